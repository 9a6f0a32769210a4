package frames.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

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
        // The cache must be built before getDrawingCache below, and is destroyed once the chooser
        // starts.
        this.activity.editorLayout.buildDrawingCache(true);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        final MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // An RGB_565 copy, so the image stays usable after the drawing cache is destroyed at the
        // end.
        final Bitmap copy = mainActivity.editorLayout.getDrawingCache(true).copy(Bitmap.Config.RGB_565, true);
        copy.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
        // The content URI from the gallery insert, not the bitmap, is what the share intent
        // carries.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(mainActivity.getContentResolver(), copy, mainActivity.getString(R.string.app_name), mainActivity.getString(R.string.beautiful_Frames))));
        final MainActivity mainActivity2 = this.activity;
        mainActivity2.startActivity(Intent.createChooser(intent, mainActivity2.getString(R.string.share_image_using)));
        this.activity.editorLayout.destroyDrawingCache();
    }
}
