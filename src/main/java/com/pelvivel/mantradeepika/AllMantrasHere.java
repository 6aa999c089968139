/*
 * Supplies the strings that the reading and info screens show: a text array sized from
 * MainActivity.STOTRAS and filled in a static block, so that each index lines up with a list row,
 * plus the info parts joined into information.
 */
package com.pelvivel.mantradeepika;

/**
 * The texts that MantraTextviewLinker shows. The texts of the stotras are not in this
 * repository: each Mantramatrix entry is a placeholder that stands in for the text of the stotra
 * with the same number in the list.
 */
public class AllMantrasHere {
	// Entry i is shown under MainActivity.STOTRAS[i].
	static final String[] Mantramatrix = new String[MainActivity.STOTRAS.length];
	static {
		for (int i = 0; i < Mantramatrix.length; i++) {
			// Numbers are shown one-based, so index 0 reads "Stotra 1: ..." and index 34 reads
			// "Stotra 35: ...".
			Mantramatrix[i] = "Stotra " + (i + 1) + ": placeholder, the text is not included.";
		}
	}

	// The info screen. Kannada, in the encoding of MainActivity.STOTRAS, is drawn in brhknd.ttf.
	static final String header = "\u00aa\u00c0i\u00c1\u00bbw";
	static final String part1 = "\u00aa\u00c0\u00c4Av\u00c0\u00e6";
	/**
	 * AppTest reads parte1 and parte2 from here when it checks the bold-italic ranges on the info
	 * screen.
	 */
	static final String parte1 = "Read any of the stotras listed on the first screen.";
	static final String part2 = "\u00aa\u00c0\u00c4Av\u00c0\u00e6\u00a2\u00c3\u00a6P\u00c1";
	static final String parte2 = "Set the text size with the seek bar or the menu; it is kept for next time.";
	// Each part stands once, part1 before part2, which begins with it.
	static final String information = part1 + "\n" + parte1 + "\n\n" + part2 + "\n" + parte2;
}
