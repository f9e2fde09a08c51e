package com.qualara.java_client.core.documents.output.lighttable;

/**
 * Converts between the sizes users give in points (logical) and the sizes light tables keep,
 * which are in units of a 96 per inch reference resolution (physical), as the table look reader
 * converts them.
 */
public final class LtFontManager {

	/** Physical units per inch. */
	public static final int REFERENCE_DPI = 96;
	/** Points per inch. */
	public static final int POINTS_PER_INCH = 72;

	/**
	 * Holds only static conversions, so no instances are made.
	 */
	private LtFontManager() {
	}

	/** Points to physical units, rounded: 9 gives 12, 10 gives 13. */
	public static int logicalToPhysicalSize(int points) {
		// 11 points gives 14.67, rounded to 15. The float arithmetic keeps the fraction that
		// integer division would cut off.
		return Math.round(points * (float) REFERENCE_DPI / POINTS_PER_INCH);
	}

	/** Physical units to points, rounded: 12 gives 9, 13 gives 10. */
	public static int physicalToLogicalSize(int physical) {
		// A physical size does not always survive a round trip: 14 gives 10.5, rounded to 11
		// points, which converts back to 15.
		return Math.round(physical * (float) POINTS_PER_INCH / REFERENCE_DPI);
	}
}
