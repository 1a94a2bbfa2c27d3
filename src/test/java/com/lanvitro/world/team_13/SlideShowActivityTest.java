/*
 * Tests the slide show screen, started with index 1 and a title. It covers playback moving the
 * pager, pause, the step buttons, the seek bar, closing, and stopping on the last frame. Virtual
 * time is advanced through the main looper in steps of 120 ms, so at least one frame is expected
 * per step.
 */
package com.lanvitro.world.team_13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlideShowActivityTest {

    private final SlideShowActivity activity = Robolectric.buildActivity(SlideShowActivity.class,
            new Intent().putExtra("index", 1).putExtra("title", "Slide show 1")).setup().get();
    private final ViewPager pager = activity.findViewById(R.id.viewPager);

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void wait(int intervals) {
        // Runs every message due within the given time; for example, wait(5) advances 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120L * intervals));
    }

    private int playButton() {
        // Identifies the button's current image by the drawable resource it was created from.
        return shadowOf(activity.findViewById(R.id.btnPlay).getBackground()).getCreatedFromResId();
    }

    @Test
    public void playsPausesSeeksStepsAndCloses() {
        assertEquals("Slide show 1", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(20, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        click(R.id.btnPlay);
        wait(5);
        // Five steps of time must give at least five frame advances.
        assertTrue(pager.getCurrentItem() >= 5);
        assertEquals(R.drawable.pause_button, playButton());
        click(R.id.btnPlay);
        int paused = pager.getCurrentItem();
        wait(5);
        assertEquals(paused, pager.getCurrentItem());
        assertEquals(R.drawable.play_button, playButton());

        click(R.id.btnNext);
        // Next and previous each move exactly one frame from the paused position.
        assertEquals(paused + 1, pager.getCurrentItem());
        click(R.id.btnPrevious);
        assertEquals(paused, pager.getCurrentItem());
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(50);
        // A progress of 50 maps to item 10 of the 20 frames.
        assertEquals(10, pager.getCurrentItem());

        click(R.id.closeBtn);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playingPastLastFrameStopsOnIt() {
        click(R.id.btnPlay);
        // 25 steps is more than the 19 advances needed, so playback must stop on frame 19 and show
        // the play image again.
        wait(25);
        assertEquals(19, pager.getCurrentItem());
        assertEquals(R.drawable.play_button, playButton());
        // Further waiting must not wrap back to the first frame.
        wait(5);
        assertEquals(19, pager.getCurrentItem());
    }
}
