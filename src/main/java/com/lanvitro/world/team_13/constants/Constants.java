package com.lanvitro.world.team_13.constants;

import android.app.Activity;
import android.widget.LinearLayout;

import standin.ads.StandInAds;

public class Constants {

    /**
     * 1: the reward callback runs as soon as the ad was watched; 2: BaseFragment only sets
     * finishWatch, and the page unlocks in onResume.
     */
    public static final int rewardType = 1;
    /**
     * Every this many taps on unlocked entries, an interstitial shows before the detail.
     */
    public static final int numberOfClickForAds = 3;

    /**
     * Fills a row's ad container with a native ad: type 1 the larger Home card, 2 the small list row.
     */
    public static void setupNativeAds(LinearLayout llAds, Activity activity, int type) {
        // Clears the container first, so rebinding a recycled row does not stack a second ad.
        llAds.removeAllViews();
        // Any type other than 1 gets the small row.
        llAds.addView(StandInAds.nativeAd(activity, type == 1));
    }
}
