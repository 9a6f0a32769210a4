package frames.ui.listeners;

import android.util.Log;

import androidx.activity.ComponentActivity;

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
        ((ComponentActivity) this.activity).h_2.a();
        Log.e("Ads", "onAdDismissedFullScreenContent");
    }

    @Override
    public void b(c.d.b.a.a.a_2 adError) {
        ((ComponentActivity) this.activity).h_2.a();
        Log.e("Ads", "onAdFailedToShowFullScreenContent");
    }

    @Override
    public void c() {
        ((ComponentActivity) this.activity).h_2.a();
        Log.e("Ads", "onAdShowedFullScreenContent");
    }
}
