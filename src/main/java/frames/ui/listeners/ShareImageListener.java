package frames.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.freephotoframes.christmasphotoframes.R;
import com.freephotoframes.christmasphotoframes.activity.MainActivity;

import java.io.ByteArrayOutputStream;

public class ShareImageListener implements View.OnClickListener {
    private final MainActivity activity;

    public ShareImageListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        view.setAnimation(this.activity.actionAnimation);
        this.activity.editorLayout.buildDrawingCache(true);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        final MainActivity mainActivity = this.activity;
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final Bitmap drawingCache = mainActivity.editorLayout.getDrawingCache(true);
        // With no cache there is nothing to store, so the click ends after an error toast.
        if (drawingCache == null) {
            Toast.makeText(mainActivity, mainActivity.getString(R.string.error_Saving_Image), Toast.LENGTH_SHORT).show();
            return;
        }
        // Copying to RGB_565 drops the alpha channel and uses 2 bytes per pixel; this mutable
        // copy, not the cache bitmap, is what gets stored.
        final Bitmap copy = drawingCache.copy(Bitmap.Config.RGB_565, true);
        copy.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
        final String insertImage = MediaStore.Images.Media.insertImage(mainActivity.getContentResolver(), copy, mainActivity.getString(R.string.app_name), mainActivity.getString(R.string.beautiful_Frames));
        // A null result means MediaStore did not accept the image; the cache is released before
        // returning.
        if (insertImage == null) {
            Toast.makeText(mainActivity, mainActivity.getString(R.string.error_Saving_Image), Toast.LENGTH_SHORT).show();
            mainActivity.editorLayout.destroyDrawingCache();
            return;
        }
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(insertImage));
        // startActivity returns once the chooser is launched, so the cache can be destroyed right
        // after, because the shared item now lives in MediaStore.
        mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getString(R.string.share_image_using)));
        this.activity.editorLayout.destroyDrawingCache();
    }
}
