/*
 * Chooses the ad provider from the country of the device's first configured locale.
 */
package quiz.ads;

import android.content.Context;

public final class AdsHelper {
    /** Yandex ads serve devices whose country is Russia, AdMob all others. */
    public static boolean useYandex(Context context) {
        return "RU".equals(context.getResources().getConfiguration().getLocales().get(0).getCountry());
    }
}
