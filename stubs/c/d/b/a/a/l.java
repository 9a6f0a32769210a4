// Stand-in for the ad SDK's load error (ads are not served here).
package c.d.b.a.a;

public class l {
    private final String message;

    public l(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
