// Stand-in for the ad SDK's show error (ads are not served here).
package com.google.android.gms.ads;

public class AdError {
}
