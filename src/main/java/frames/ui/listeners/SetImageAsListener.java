package frames.ui.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.freephotoframes.christmasphotoframes.R;
import com.freephotoframes.christmasphotoframes.activity.MainActivity;

public class SetImageAsListener implements View.OnClickListener {
    private final MainActivity activity;

    public SetImageAsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        view.setAnimation(this.activity.actionAnimation);
        this.activity.editorLayout.buildDrawingCache(true);
        Bitmap drawingCache = this.activity.editorLayout.getDrawingCache(true);
        // insertImage returns the new item's URI as a string, or null. A null cache is folded into
        // that same null, so both cases end in the single error toast below.
        String insertImage = drawingCache == null ? null : MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), drawingCache.copy(Bitmap.Config.RGB_565, true), this.activity.getString(R.string.app_name), this.activity.getString(R.string.beautiful_Frames));
        if (insertImage == null) {
            Toast.makeText(this.activity, this.activity.getString(R.string.error_Saving_Image), Toast.LENGTH_SHORT).show();
            this.activity.editorLayout.destroyDrawingCache();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.setDataAndType(Uri.parse(insertImage), "image/*");
        intent.putExtra("jpg", "image/*");
        final MainActivity mainActivity = this.activity;
        mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getString(R.string.set_Image_As)));
        // The cache is destroyed on both the error and the success path, so the next capture is
        // rebuilt from the current layout.
        this.activity.editorLayout.destroyDrawingCache();
    }
}
