package com.lanvitro.world.team_13.components;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The leaving page stays in place under the next one while it fades and shrinks; the next one slides
 * over it.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        // From -1 to 0 the page is moving off to the left. At 0 it is centred, and positive values
        // lie to the right.
        boolean leaving = position > -1 && position < 0;
        // For example, position -0.5 gives scale 0.75 + 0.25 * 0.5 = 0.875 and alpha 0.5.
        float scale = leaving ? MIN_SCALE + (1 - MIN_SCALE) * (1 + position) : 1;
        // This cancels the pager's sliding, so the leaving page stays in place.
        page.setTranslationX(leaving ? -position * page.getWidth() : 0);
        // The leaving page is drawn beneath the one sliding over it.
        page.setTranslationZ(leaving ? -1 : 0);
        page.setAlpha(leaving ? 1 + position : 1);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
