package frames.ui.listeners;

import android.util.Log;

import com.freephotoframes.christmasphotoframes.activity.MainActivity;

/**
 * Dismissal, show failure and showing all run the same step on the activity before logging.
 */
public class FullScreenCallback extends c.d.b.a.a.k {
    private final MainActivity activity;

    public FullScreenCallback(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void a() {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
        Log.e("Ads", "onAdDismissedFullScreenContent");
    }

    @Override
    public void b(c.d.b.a.a.a_2 adError) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
        Log.e("Ads", "onAdFailedToShowFullScreenContent");
    }

    @Override
    public void c() {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
        Log.e("Ads", "onAdShowedFullScreenContent");
    }
}
