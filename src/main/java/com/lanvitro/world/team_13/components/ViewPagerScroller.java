package com.lanvitro.world.team_13.components;

import android.content.Context;
import android.widget.Scroller;

/**
 * Finishes every scroll in DURATION ms, whatever the pager asks, so a page change ends before the
 * slide show's next frame (120 ms).
 */
public class ViewPagerScroller extends Scroller {

    /**
     * This must stay below the 120 ms frame interval noted above.
     */
    private static final int DURATION = 80;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
