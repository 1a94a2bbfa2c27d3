/*
 * A TypefaceSpan that puts its own Typeface on the paint instead of looking one up by family name.
 */
package com.lanvitro.world.team_13.localData;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Draws and measures its text with the given Typeface.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface type;

    /**
     * The family name goes to the superclass, but the overrides below never use it.
     */
    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        this.type = type;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(type);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Setting the typeface for measuring as well as drawing keeps the measured width equal to
        // the drawn text.
        paint.setTypeface(type);
    }
}
