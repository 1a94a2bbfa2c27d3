/*
 * Checks the Menu detail screen end to end and the bold markup helper of two adapters. assertBold
 * finds a CustomTypefaceSpan by its start index, then checks its end and that it draws in the
 * default bold face.
 */
package com.lanvitro.world.team_13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_13.adapter.MenuTextDetailAdapter;
import com.lanvitro.world.team_13.adapter.TextViewListAdapter;
import com.lanvitro.world.team_13.localData.CustomTypefaceSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTextDetailActivityTest {

    /**
     * Non-greedy, so each <b>…</b> pair is a separate match rather than one run from the first
     * open tag to the last close tag.
     */
    private static final String BOLD = "<b>(.+?)</b>";

    private static void assertBold(Spanned text, int start, int end) {
        CustomTypefaceSpan[] spans = text.getSpans(0, text.length(), CustomTypefaceSpan.class);
        // The first span is the fallback when none starts at the given index, and the range
        // asserts then fail; with no spans at all, this line throws.
        CustomTypefaceSpan span = spans[0];
        for (CustomTypefaceSpan s : spans) if (text.getSpanStart(s) == start) span = s;
        assertEquals(start, text.getSpanStart(span));
        assertEquals(end, text.getSpanEnd(span));
        TextPaint paint = new TextPaint();
        span.updateDrawState(paint);
        assertEquals(Typeface.DEFAULT_BOLD, paint.getTypeface());
    }

    @Test
    public void showsEntryPageAndOpensAssetImageLarge() {
        Intent intent = new Intent().putExtra("index", 1);
        MenuTextDetailActivity activity = Robolectric.buildActivity(MenuTextDetailActivity.class, intent).setup().get();
        assertEquals("Getting Started", activity.toolbar.getTitle());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Entry 1 has two rows.
        assertEquals(2, list.getChildCount());

        TextView text = list.getChildAt(0).findViewById(R.id.tvText);
        String shown = text.getText().toString();
        assertEquals("Welcome! Start here: each entry is a short page of notes.", shown);
        // The bold run goes from "Start here" at 9 to the colon at 19, so the span covers those
        // ten characters only.
        assertBold((Spanned) text.getText(), shown.indexOf("Start here"), shown.indexOf(":"));

        // Tapping the first row's image opens the large view with that row's asset path.
        list.getChildAt(0).findViewById(R.id.ivImage).performClick();
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuGambarDetailActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("detail/1.png", image.getStringExtra("image"));

        MenuGambarDetailActivity large = Robolectric.buildActivity(MenuGambarDetailActivity.class, image).setup().get();
        // A non-null drawable shows the asset was found and decoded.
        assertNotNull(((ImageView) large.findViewById(R.id.ivImage)).getDrawable());
        large.findViewById(R.id.closeBtn).performClick();
        assertTrue(large.isFinishing());
    }

    @Test
    public void makeSpannableBoldsEachRunAndKeepsPlainText() {
        // Built with a null context and listener; only makeSpannable is exercised.
        MenuTextDetailAdapter adapter = new MenuTextDetailAdapter(null, null);
        // The tags are stripped: xy lands at 2 to 4 and z at 7 to 8 in "a xy c z!".
        Spanned two = adapter.makeSpannable("a <b>xy</b> c <b>z</b>!", BOLD, "<b>", "</b>");
        assertEquals("a xy c z!", two.toString());
        assertEquals(2, two.getSpans(0, two.length(), CustomTypefaceSpan.class).length);
        assertBold(two, 2, 4);
        assertBold(two, 7, 8);

        // Without a match, the text comes back unchanged and without spans.
        Spanned none = adapter.makeSpannable("plain text", BOLD, "<b>", "</b>");
        assertEquals("plain text", none.toString());
        assertEquals(0, none.getSpans(0, none.length(), CustomTypefaceSpan.class).length);

        // The bold text holds $5 and a backslash, which are special in regex replacement strings;
        // they must come out literally, spanning 5 to 10.
        Spanned price = adapter.makeSpannable("only <b>$5 \\1</b>", BOLD, "<b>", "</b>");
        assertEquals("only $5 \\1", price.toString());
        assertBold(price, 5, 10);
        // TextViewListAdapter's helper must also keep those characters literal.
        Spanned listed = new TextViewListAdapter(null, null).makeSpannable("only <b>$5 \\1</b>", BOLD, "<b>", "</b>");
        assertEquals("only $5 \\1", listed.toString());
    }
}
