/*
 * Drives the second page's entry list under Robolectric by tapping rows, answering the dialogs
 * that pop up and checking which detail screen is started. Each test builds a fresh MainActivity
 * through the field initializers. Every tap or dialog answer drains the main looper so that posted
 * click handlers run before anything is asserted. A row counts as locked while its overlay view is
 * visible, and an unlock is checked in the list, in LocalDataSource and again after a second
 * start.
 */
package com.lanvitro.world.team_13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_13.localData.LocalDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SecondFragmentTest {

    /**
     * Field initializers run for each test instance, so every test gets its own activity and its
     * own list from page 1.
     */
    private final MainActivity activity = MainActivityTest.start();
    private final RecyclerView list = MainActivityTest.pageList(activity, 1);

    private void tap(int row) {
        // The row must already be laid out, or findViewHolderForAdapterPosition gives null; idling
        // runs the click work posted to the main looper.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the given button on the most recently shown dialog, then idles so its callback runs.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextDetail() {
        // Each call consumes the intent it returns, so a second call gives null unless another
        // activity was started in between.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static boolean locked(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.overlayView).getVisibility() == View.VISIBLE;
    }

    @Test
    public void opensUnlockedEntryAndUnlocksLockedOneWithRewardedAd() {
        // Row 4 holds one view in its llAds slot, and the page's adContainer holds one view.
        assertEquals(1, ((ViewGroup) list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.llAds)).getChildCount());
        assertEquals(1, ((ViewGroup) ((View) list.getParent()).findViewById(R.id.adContainer)).getChildCount());
        tap(0);
        Intent detail = nextDetail();
        assertEquals(MenuTextDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra is the row position plus one, so row 0 opens index 1.
        assertEquals(1, detail.getIntExtra("index", 0));

        assertTrue(locked(list, 2));
        tap(2);
        assertNull(nextDetail());
        // Two positive answers are needed before row 2's detail opens with index 3.
        answer(DialogInterface.BUTTON_POSITIVE);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(3, nextDetail().getIntExtra("index", 0));
        assertTrue(LocalDataSource.getMenu2().get(2).isUnlock());
        assertFalse(locked(list, 2));

        // A second start reloads the unlock state: row 2 stays open while row 3 is still locked.
        RecyclerView restarted = MainActivityTest.pageList(MainActivityTest.start(), 1);
        assertFalse(locked(restarted, 2));
        assertTrue(locked(restarted, 3));
    }

    @Test
    public void everyThirdUnlockedTapShowsInterstitialThenOpensDetailOnce() {
        tap(0);
        assertEquals(1, nextDetail().getIntExtra("index", 0));
        tap(1);
        assertEquals(2, nextDetail().getIntExtra("index", 0));
        // The third unlocked tap shows a dialog instead of opening the detail; closing it opens
        // the detail, and the later null proves it opens only once.
        tap(1);
        assertNull(nextDetail());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, nextDetail().getIntExtra("index", 0));
        assertNull(nextDetail());
    }

    @Test
    public void answeringNoLeavesEntryLocked() {
        tap(3);
        // Answering no starts nothing and leaves the entry locked, both in the list and in the
        // stored data.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(nextDetail());
        assertTrue(locked(list, 3));
        assertFalse(LocalDataSource.getMenu2().get(3).isUnlock());
    }
}
