/*
 * Pages through a caller-built list of FragmentSlideShow frames, one page per list element, in
 * list order.
 */
package com.lanvitro.world.team_13.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanvitro.world.team_13.fragment.FragmentSlideShow;

import java.util.List;

public class SlideShowAdapter extends FragmentStatePagerAdapter {

    private final List<FragmentSlideShow> fragments;

    public SlideShowAdapter(FragmentManager fragmentManager, List<FragmentSlideShow> fragments) {
        // The state adapter destroys the fragments of pages outside the pager's kept range and
        // keeps only their saved state; only the shown page is resumed.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's own instance, so the list must hold a distinct fragment per page.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
