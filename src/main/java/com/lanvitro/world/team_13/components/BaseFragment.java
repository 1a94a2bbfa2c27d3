package com.lanvitro.world.team_13.components;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lanvitro.world.team_13.R;
import com.lanvitro.world.team_13.constants.Constants;

import standin.ads.StandInAds;

/**
 * Base of the app's pages: a rewarded ad, an interstitial and a banner.
 */
public class BaseFragment extends Fragment {

    /**
     * Set when a rewarded ad was watched and Constants.rewardType is 2; the page acts on it in onResume.
     */
    protected boolean finishWatch = false;
    private StandInAds.FullScreenAd rewardAd;
    private StandInAds.FullScreenAd intersAd;

    /**
     * Prepares a rewarded ad; once it was watched, onReward runs (rewardType 1) or finishWatch is set.
     */
    protected void initiateReward(Runnable onReward) {
        // rewardType is read when the ad is watched, not when it is prepared.
        rewardAd = new StandInAds.FullScreenAd(true, () -> {
            if (Constants.rewardType == 2) finishWatch = true;
            else onReward.run();
        });
    }

    protected void showRewardAds(Context context) {
        // initiateReward must run first, or rewardAd is null.
        rewardAd.show(context);
    }

    /**
     * Prepares an interstitial whose closing runs onClosed.
     */
    protected void initiateInters(Runnable onClosed) {
        intersAd = new StandInAds.FullScreenAd(false, onClosed);
    }

    /**
     * Shows the interstitial; fallback runs only when none is ready, so the next step happens once.
     */
    protected void showIntersAds(Runnable fallback) {
        if (intersAd == null) fallback.run();
        else intersAd.show(getActivity());
    }

    protected void setupBanner() {
        // requireView throws before the view exists, so call this from onViewCreated or later.
        StandInAds.showBanner(requireView().findViewById(R.id.adContainer));
    }
}
