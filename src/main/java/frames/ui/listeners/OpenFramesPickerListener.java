/*
 * Click handler that animates the pressed view and opens FramesPickerActivity, expecting a result
 * back.
 */
package frames.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.freephotoframes.christmasphotoframes.activity.FramesPickerActivity;
import com.freephotoframes.christmasphotoframes.activity.MainActivity;

public class OpenFramesPickerListener implements View.OnClickListener {
    private final MainActivity activity;

    public OpenFramesPickerListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(this.activity.menuAnimation);
        final MainActivity mainActivity = this.activity;
        // Request code 700 identifies this launch when the result returns to the activity's
        // onActivityResult.
        mainActivity.startActivityForResult(new Intent(mainActivity, FramesPickerActivity.class), 700);
    }
}
