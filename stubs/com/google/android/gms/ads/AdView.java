// Stand-in for the Google Mobile Ads SDK (not served here): a banner view of its ad size;
// a load succeeds at once and shows a plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    public AdSize adSize;
    public String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.width * density));
        setMinimumHeight((int) (adSize.height * density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Ignores the request and fetches nothing, unlike the SDK, which loads over the network.
        setBackgroundColor(Color.LTGRAY);
    }

    public void destroy() {
        setBackground(null);
    }
}
