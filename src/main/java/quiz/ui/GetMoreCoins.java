/*
 * A click handler that plays the click sound and asks the fragment's CoinsManager to show a
 * rewarded video, which adds coins when the reward is earned.
 */
package quiz.ui;

import android.view.View;

public class GetMoreCoins implements View.OnClickListener {

    public final PackListFragment fragment;

    public GetMoreCoins(PackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppUtils.trackAction(1, fragment.getActivity().getApplicationContext());
        fragment.coinsManager.showRewardedVideo();
    }
}
