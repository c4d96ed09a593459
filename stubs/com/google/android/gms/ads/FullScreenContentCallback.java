// Stand-in for the Google Mobile Ads SDK (not served here): a full-screen ad's events,
// c() when it is shown, a() when it is dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void a() {
    }

    public void c() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
