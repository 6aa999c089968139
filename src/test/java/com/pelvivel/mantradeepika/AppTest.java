/*
 * Robolectric tests that walk through the app as a user would. They use StartApp to launch the
 * splash screen, wait out its delay and open each activity that the previous one started. They
 * then check the list rows, the reading screen's text and sizes, the zoom menu, the seek bar and
 * the styled info text. The reading sizes depend on the "FontFactor" entry in the default
 * SharedPreferences, which the seek bar and the menu write and a later reading screen reads back.
 */
package com.pelvivel.mantradeepika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * WORD and TITLE are the two Kannada-encoded words that the info text's font spans must cover;
	 * TITLE begins with WORD.
	 */
	static final String WORD = "\u00aa\u00c0\u00c4Av\u00c0\u00e6";
	static final String TITLE = WORD + "\u00a2\u00c3\u00a6P\u00c1";
	static final String INFO = "\u00aa\u00c0i\u00c1\u00bbw";

	/** Clicks a row of the list and opens the screen that the click starts. */
	static MantraTextviewLinker read(int position) throws Exception {
		// Each call starts a fresh splash screen and list, so one test can call it several times
		// while the stored preferences stay.
		MainActivity<?> main = StartApp.list();
		shadowOf(StartApp.listView(main)).performItemClick(position);
		return (MantraTextviewLinker) StartApp.open(shadowOf(main).getNextStartedActivity());
	}

	static SharedPreferences preferences(Activity activity) {
		return PreferenceManager.getDefaultSharedPreferences(activity);
	}

	static void assertSizes(Activity reader, float first, float second) {
		assertEquals(first, ((TextView) reader.findViewById(R.id.textviewid1)).getTextSize(), 0);
		assertEquals(second, ((TextView) reader.findViewById(R.id.textviewid2)).getTextSize(), 0);
	}

	@Test
	public void splashOpensTheListOnceItsDelayHasPassed() throws Exception {
		// The start time is taken before launch, so the waits below end 1499 and 1500 ms after
		// this moment, however far the launch itself moved the clock.
		long start = SystemClock.uptimeMillis();
		Activity splash = StartApp.launch();
		assertTrue(splash instanceof SplashScreenActivity);
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		looper.idleFor(Duration.ofMillis(start + 1499 - SystemClock.uptimeMillis()));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		// One more millisecond reaches 1500 ms, by which point the list must have been started and
		// the splash screen must be finishing.
		looper.idleFor(Duration.ofMillis(1));
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Back during the delay closes the splash screen, and the list then never opens.
		ActivityController<SplashScreenActivity> left = Robolectric.buildActivity(SplashScreenActivity.class).setup();
		left.get().onBackPressed();
		left.pause().stop().destroy();
		looper.idleFor(Duration.ofMillis(1500));
		assertNull(shadowOf(left.get()).getNextStartedActivity());
	}

	@Test
	public void listShowsItsTitleAndEveryStotraInNewAndRecycledRows() throws Exception {
		MainActivity<?> main = StartApp.list();
		assertEquals(TITLE, ((TextView) main.findViewById(R.id.kannadatitletext)).getText().toString());
		ListView listView = StartApp.listView(main);
		assertEquals(35, listView.getCount());
		View row = null;
		for (int i = 0; i < 35; i++) {
			// Passing the previous row back as the reusable view sends every call after the first
			// through the adapter's recycling path; the first call gets null.
			row = listView.getAdapter().getView(i, row, listView);
			assertEquals(MainActivity.STOTRAS[i], ((TextView) row.findViewById(R.id.kannada)).getText().toString());
			// The number label is WORD, a space and the one-based position, so row 0 reads WORD +
			// " 1".
			assertEquals(WORD + " " + (i + 1), ((TextView) row.findViewById(R.id.stotranumber)).getText().toString());
			assertEquals((int) MainActivity.images[i], shadowOf(((ImageView) row.findViewById(R.id.thumb)).getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void rowOpensItsStotraInTheStoredSize() throws Exception {
		MantraTextviewLinker reader = read(34);
		assertEquals("|| " + MainActivity.STOTRAS[34] + " ||", ((TextView) reader.findViewById(R.id.textviewid1)).getText().toString());
		assertEquals(AllMantrasHere.Mantramatrix[34] + "\n\n", ((TextView) reader.findViewById(R.id.textviewid2)).getText().toString());
		// With no stored FontFactor the title is 34 and the text 30; a stored factor f gives 24 +
		// f and 20 + f, so 3 gives 27 and 23.
		assertSizes(reader, 34, 30);
		// commit writes synchronously, so the next reading screen, opened from a fresh list,
		// already finds factor 3.
		preferences(reader).edit().putInt("FontFactor", 3).commit();
		assertSizes(read(2), 27, 23);
	}

	@Test
	public void seekBarSetsAndKeepsTheSizeFromFiveOn() throws Exception {
		MantraTextviewLinker reader = read(0);
		SeekBar seekBar = (SeekBar) reader.findViewById(R.id.seekBar);
		// Progress 4 changes neither the sizes nor the stored preference; from 5 on, the progress
		// is stored, and 5 gives 29 and 25.
		seekBar.setProgress(4);
		assertSizes(reader, 34, 30);
		assertFalse(preferences(reader).contains("FontFactor"));
		seekBar.setProgress(5);
		assertSizes(reader, 29, 25);
		assertEquals(5, preferences(reader).getInt("FontFactor", 0));
	}

	@Test
	public void zoomMenuStepsTheSizeAndBlanksTheChosenTitle() throws Exception {
		MantraTextviewLinker reader = read(0);
		reader.openOptionsMenu();
		Menu menu = shadowOf(reader).getOptionsMenu();
		assertEquals("NA NA NA", menu.getItem(0).getTitle().toString());
		assertEquals("\u00b2\u00e6\u00c3 \u00b2\u00e6\u00c3 \u00b2\u00e6\u00c3", menu.getItem(1).getTitle().toString());
		// From the default sizes, which match factor 10, zoom-out stores 11 and the sizes become
		// 35 and 31.
		menu.performIdentifierAction(R.id.zoomout, 0);
		assertSizes(reader, 35, 31);
		assertEquals(11, preferences(reader).getInt("FontFactor", 0));
		assertEquals("", menu.findItem(R.id.zoomout).getTitle().toString());
		// Two zoom-ins step 11 down to 9, giving 33 and 29.
		menu.performIdentifierAction(R.id.zoomin, 0);
		menu.performIdentifierAction(R.id.zoomin, 0);
		assertSizes(reader, 33, 29);
		assertEquals(9, preferences(reader).getInt("FontFactor", 0));
	}

	@Test
	public void infoButtonOpensTheStyledInfo() throws Exception {
		MainActivity<?> main = StartApp.list();
		main.openOptionsMenu();
		Menu menu = shadowOf(main).getOptionsMenu();
		assertEquals(INFO, menu.getItem(0).getTitle().toString());
		menu.performIdentifierAction(R.id.infobutton, 0);
		Activity info = StartApp.open(shadowOf(main).getNextStartedActivity());
		TextView header = (TextView) info.findViewById(R.id.textviewid1);
		assertEquals(INFO, header.getText().toString());
		assertTrue((header.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
		assertEquals(32, header.getTextSize(), 0);
		TextView body = (TextView) info.findViewById(R.id.textviewid2);
		assertEquals(30, body.getTextSize(), 0);
		Spanned text = (Spanned) body.getText();
		CustomTypefaceSpan[] kannada = text.getSpans(0, text.length(), CustomTypefaceSpan.class);
		assertEquals(2, kannada.length);
		assertEquals(WORD, spanned(text, kannada[0]));
		assertEquals(TITLE, spanned(text, kannada[1]));
		// Because TITLE begins with WORD, this order check makes sure the first span covers part1
		// itself and not the start of part2.
		assertTrue(text.getSpanEnd(kannada[0]) <= text.getSpanStart(kannada[1]));
		StyleSpan[] english = text.getSpans(0, text.length(), StyleSpan.class);
		AbsoluteSizeSpan[] sizes = text.getSpans(0, text.length(), AbsoluteSizeSpan.class);
		assertEquals(2, english.length);
		assertEquals(2, sizes.length);
		for (int i = 0; i < 2; i++) {
			assertEquals(Typeface.BOLD_ITALIC, english[i].getStyle());
			// Each English part is bold italic at 17 dip, and its style span and its size span
			// cover exactly the same range.
			assertEquals(17, sizes[i].getSize());
			assertTrue(sizes[i].getDip());
			assertEquals(spanned(text, english[i]), spanned(text, sizes[i]));
		}
		assertEquals(AllMantrasHere.parte1, spanned(text, english[0]));
		assertEquals(AllMantrasHere.parte2, spanned(text, english[1]));
	}

	static String spanned(Spanned text, Object span) {
		// Returns the characters from the span's start up to its end, so the assertions can
		// compare plain strings.
		return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
	}
}
