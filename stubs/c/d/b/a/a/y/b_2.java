// Stand-in for the ad SDK's interstitial load callback (ads are not served here).
package c.d.b.a.a.y;

import c.d.b.a.a.l;

public class b_2 {
    /** The load failed. */
    public void a(l error) {
    }

    /** The ad loaded. */
    public void b(Object ad) {
    }
}
