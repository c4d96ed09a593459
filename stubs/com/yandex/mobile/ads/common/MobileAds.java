// Stand-in for the Yandex Mobile Ads SDK (not served here): initialisation.
package com.yandex.mobile.ads.common;

import android.content.Context;

public class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
