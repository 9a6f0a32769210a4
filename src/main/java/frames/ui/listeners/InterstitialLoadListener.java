/*
 * Receives the result of an interstitial ad load and stores it in the activity's public
 * interstitialAd field: null on failure, the ad on success. On success it also attaches a
 * FullScreenCallback, so later showing or closing the ad routes back to the activity.
 */
package frames.ui.listeners;

import android.util.Log;

import com.freephotoframes.christmasphotoframes.activity.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadListener extends InterstitialAdLoadCallback {
    private final MainActivity activity;

    public InterstitialLoadListener(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field lets code that checks for null skip showing an ad that never loaded.
        this.activity.interstitialAd = null;
        Log.e("Ads", "interstitial failed to load with error: " + loadAdError.toString());
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this.activity));
        Log.e("Ads", "interstitial loaded");
    }
}
