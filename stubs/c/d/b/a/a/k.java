// Stand-in for the ad SDK's full-screen callback (ads are not served here).
package c.d.b.a.a;

public class k {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** The ad showed. */
    public void c() {
    }
}
