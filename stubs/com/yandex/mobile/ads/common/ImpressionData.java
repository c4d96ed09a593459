// Stand-in for the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.common;

public class ImpressionData {
}
