/*
 * Robolectric tests of taps on the Home and More lists and of one text page. To check the target
 * class and extras, they read the next started intent from the activity shadow instead of running
 * the target.
 */
package com.lanvitro.world.team_13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_13.adapter.HomeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeAndMoreTest {

    @Test
    public void homeRowOpensSlideShowAndMoreRowOpensTextPage() {
        MainActivity activity = MainActivityTest.start();
        // The first Home row, at position 0, must arrive as index 1.
        MainActivityTest.pageList(activity, 0).getChildAt(0).performClick();
        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals(SlideShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(1, show.getIntExtra("index", 0));
        assertEquals("Slide show 1", show.getStringExtra("title"));

        // The fourth More row, at position 3, maps to the fourth id in ThirdFragment's IDS.
        MainActivityTest.pageList(activity, 2).getChildAt(3).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextViewListActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("contact_us", page.getStringExtra("id"));
    }

    @Test
    public void adRowBoundIntoAShowRowsHolderOpensNothing() {
        MainActivity activity = MainActivityTest.start();
        RecyclerView home = MainActivityTest.pageList(activity, 0);
        HomeAdapter.ViewHolder row = (HomeAdapter.ViewHolder) home.findViewHolderForAdapterPosition(0);
        ((HomeAdapter) home.getAdapter()).onBindViewHolder(row, 2);
        // The first row's holder was rebound with the ad row at position 2, so its click must
        // follow the new binding and start nothing.
        row.itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void textPageShowsTitleAndEntriesAndUpArrowCloses() {
        // TextViewListActivity picks its page from the id extra.
        TextViewListActivity activity = Robolectric.buildActivity(TextViewListActivity.class,
                new Intent().putExtra("id", "privacy_policy")).setup().get();
        assertEquals("Privacy Policy", activity.toolbar.getTitle());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Expects 17 entries for privacy_policy; the first row's title is hidden and the second
        // row's title is shown.
        assertEquals(17, list.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tvTitle).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tvTitle).getVisibility());

        // Clicking the home menu item, which is the toolbar's up arrow, must finish the page.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
