/*
 * Starts MainActivity under Robolectric and checks the three tab titles and the row counts of the
 * Home and Menu lists. Its helpers are shared with HomeAndMoreTest.
 */
package com.lanvitro.world.team_13;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Shows the given page of MainActivity and returns that page's list. */
    static RecyclerView pageList(MainActivity activity, int page) {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(page, false);
        // Lets the main looper run for 100 ms so the pager can create and lay out the selected
        // fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>.
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + page);
        return shown.requireView().findViewById(R.id.recyclerView);
    }

    static MainActivity start() {
        // setup runs create, start and resume, so the pager's first pages exist when it returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startsOnHomeMenuAndMoreWithRows() {
        MainActivity activity = start();
        PagerAdapter pages = ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter();
        assertEquals(3, pages.getCount());
        assertEquals("Home", pages.getPageTitle(0));
        assertEquals("Menu", pages.getPageTitle(1));
        assertEquals("More", pages.getPageTitle(2));
        // Home shows its two show rows plus the ad row; Menu shows five rows.
        assertEquals(3, pageList(activity, 0).getChildCount());
        assertEquals(5, pageList(activity, 1).getChildCount());
    }
}
