// Stand-in for the ad SDK's interstitial ad: no ad service, it loads at once and shows nothing.
package c.d.b.a.a.y;

import android.app.Activity;
import android.content.Context;

import c.d.b.a.a.k;

public class a_2 {
    private k callback;

    public static void load(Context context, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }

    /** Sets the full-screen callback. */
    public void b(k callback) {
        this.callback = callback;
    }

    /** Reports that the ad showed, then that it was dismissed. */
    public void show(Activity activity) {
        callback.c();
        callback.a();
    }
}
