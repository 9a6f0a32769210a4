package frames.ui.listeners;

import android.util.Log;

import com.freephotoframes.christmasphotoframes.activity.MainActivity;

public class InterstitialLoadListener extends c.d.b.a.a.y.b_2 {
    private final MainActivity activity;

    public InterstitialLoadListener(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void a(c.d.b.a.a.l loadAdError) {
        // Cleared on failure so the activity keeps no ad from an earlier load.
        this.activity.interstitialAd = null;
        Log.e("Ads", "interstitial failed to load with error: " + loadAdError.toString());
    }

    @Override
    public void b(Object loadedAd) {
        c.d.b.a.a.y.a_2 interstitialAd = (c.d.b.a.a.y.a_2) loadedAd;
        this.activity.interstitialAd = interstitialAd;
        // The full-screen callback is attached as soon as the loaded ad is stored.
        interstitialAd.b(new FullScreenCallback(this.activity));
        Log.e("Ads", "interstitial loaded");
    }
}
