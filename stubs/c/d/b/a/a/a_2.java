// Stand-in for the ad SDK's show error (ads are not served here).
package c.d.b.a.a;

public class a_2 {
}
