/*
 * Reacts to a full-screen ad's lifecycle by sending the activity a back press through its
 * OnBackPressedDispatcher whenever the ad is shown, dismissed or fails to show, and logs each
 * event under the "Ads" tag. InterstitialLoadListener attaches a new instance to each interstitial
 * that loads, so every loaded ad reports back through this path.
 */
package frames.ui.listeners;

import android.util.Log;

import com.freephotoframes.christmasphotoframes.activity.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenCallback extends FullScreenContentCallback {
    private final MainActivity activity;

    public FullScreenCallback(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
        Log.e("Ads", "onAdDismissedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
        Log.e("Ads", "onAdFailedToShowFullScreenContent");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
        Log.e("Ads", "onAdShowedFullScreenContent");
    }
}
