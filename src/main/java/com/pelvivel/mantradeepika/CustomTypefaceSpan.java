/*
 * Applies one fixed Typeface to a span's text when it is measured and when it is drawn; these
 * overrides ignore the family name given to the superclass.
 */
package com.pelvivel.mantradeepika;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A TypefaceSpan that measures and draws its text in the given typeface, such as the Kannada
 * font from the assets, rather than in a font family looked up by name.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
	private final Typeface newType;

	public CustomTypefaceSpan(String family, Typeface type) {
		super(family);
		newType = type;
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setTypeface(newType);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		// Measuring must use the same face as drawing, or line widths come from one font and the
		// glyphs from another.
		paint.setTypeface(newType);
	}
}
