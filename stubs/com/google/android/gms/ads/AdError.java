// Stand-in for the Google Mobile Ads SDK (not served here): an error; b is its message.
package com.google.android.gms.ads;

public class AdError {
    public final String b;

    public AdError(String message) {
        this.b = message;
    }
}
