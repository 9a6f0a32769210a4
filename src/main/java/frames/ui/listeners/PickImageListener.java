/*
 * Click handler that opens the system picker so the user can choose an image.
 */
package frames.ui.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.freephotoframes.christmasphotoframes.activity.MainActivity;

public class PickImageListener implements View.OnClickListener {
    private final MainActivity activity;

    public PickImageListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(this.activity.menuAnimation);
        // ACTION_PICK over the external images content URI lists gallery photos, and the chosen
        // one comes back with request code 1.
        final Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        this.activity.startActivityForResult(intent, 1);
    }
}
