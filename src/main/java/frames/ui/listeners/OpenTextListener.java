/*
 * Click handler that plays the action animation and starts TextActivity for a result.
 */
package frames.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.freephotoframes.christmasphotoframes.activity.MainActivity;
import com.freephotoframes.christmasphotoframes.activity.TextActivity;

public class OpenTextListener implements View.OnClickListener {
    private final MainActivity activity;

    public OpenTextListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(this.activity.actionAnimation);
        Intent intent = new Intent(this.activity, TextActivity.class);
        // Request code 3 lets the activity's result handler tell text input apart from its other
        // launches, which use 1 and 700.
        this.activity.startActivityForResult(intent, 3);
    }
}
