/*
 * Hosts a ViewPager whose adapter makes one fragment per tab title: Home, Menu and More, in that
 * order. The TITLES array sets both the page count and the titles, and getItem maps each position
 * to a fragment class.
 */
package com.lanvitro.world.team_13;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanvitro.world.team_13.components.BaseActivity;

/**
 * The start: three pages, Home, Menu and More.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagesAdapter(getSupportFragmentManager()));
    }

    private static class PagesAdapter extends FragmentPagerAdapter {

        private static final String[] TITLES = {"Home", "Menu", "More"};

        PagesAdapter(FragmentManager fragmentManager) {
            // Only the shown page's fragment reaches RESUMED; neighbours kept by the pager stay
            // STARTED.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) return new FirstFragment();
            if (position == 1) return new SecondFragment();
            // Every position other than 0 and 1 gets the More page, so adding a title also needs a
            // case here.
            return new ThirdFragment();
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
