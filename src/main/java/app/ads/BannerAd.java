/*
 * Creates an AdMob banner view on demand. show() sizes the view to the given width and a height
 * taken from resources, adds it to the caller's container and starts loading it. The bannerView
 * field also serves as the shown flag: show() sets it and hide() tears the view down and nulls it.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import net.prirenia.tvshowquiz.R;

public class BannerAd extends BannerAdBase {
    public BannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public AdView bannerView = null;

    @Override
    public void show(float width, LinearLayout container) {
        // Each call makes a new AdView, and hide() tears down only the one last stored in
        // bannerView.
        this.bannerView = new AdView(this.activity);
        // The width is truncated to int, for example 360.7 becomes 360. The height is the
        // banner_bottom_ads_height integer resource.
        this.bannerView.setAdSize(new AdSize((int)width, this.activity.getResources().getInteger(R.integer.banner_bottom_ads_height)));
        this.bannerView.setAdUnitId(this.adUnitId);
        container.addView(this.bannerView);
        this.bannerView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void hide() {
        // Only a shown banner is hidden. The view is removed from its container and destroyed, and
        // the dropped reference makes isShowing() false.
        if (this.isShowing()) {
            this.bannerView.setVisibility(View.GONE);
            ((ViewGroup) this.bannerView.getParent()).removeView(this.bannerView);
            this.bannerView.destroy();
            this.bannerView = null;
        }

    }

    @Override
    public boolean isShowing() {
        return this.bannerView != null;
    }
}
