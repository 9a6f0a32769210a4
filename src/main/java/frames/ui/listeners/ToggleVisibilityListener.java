/*
 * Click handler that animates the view and flips the activity's togglePanel between shown and
 * gone.
 */
package frames.ui.listeners;

import android.view.View;

import com.freephotoframes.christmasphotoframes.activity.MainActivity;

public class ToggleVisibilityListener implements View.OnClickListener {
    private final MainActivity activity;

    public ToggleVisibilityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(this.activity.toolAnimation);
        final MainActivity mainActivity = this.activity;
        // Only VISIBLE counts as shown, so an INVISIBLE panel becomes VISIBLE on the next click.
        final boolean visible = mainActivity.togglePanel.getVisibility() == View.VISIBLE;
        mainActivity.togglePanel.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
