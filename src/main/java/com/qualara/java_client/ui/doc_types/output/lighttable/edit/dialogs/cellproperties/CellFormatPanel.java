package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.cellproperties;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

/**
 * The cell formats of the light table's cell properties: one list ("All", category 0) of 30 named
 * formats (numbers, then dates and times), followed by the dollar currency (index 30) and the five
 * custom currencies CCA to CCE (31 to 35). The names are the patterns shown to the user and taken
 * by scripting (NumericFormat). Each index stands for a format type and width; a number of
 * decimals is added for numbers, currencies, and times with seconds.
 */
public final class CellFormatPanel {

	/** Index of the dollar format; the custom currencies follow it. */
	private static final int DOLLAR_INDEX = 30;

	private static final String[] sAllNames = {
		"#.#", "#,###.##", "#.###,##", "##.#%", "#.###E+##", "000#", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		"dd-mmm-yyyy", "dd-mmm-yy", "mm/dd/yyyy", "mm/dd/yy", "dd.mm.yyyy", "dd.mm.yy", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		"yyyy/mm/dd", "yy/mm/dd", "yyyyddd", "yyddd", "q Q yyyy", "q Q yy", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		"mmm yyyy", "mmm yy", "ww WK yyyy", "ww WK yy", "dd-mmm-yyyy hh:mm", "dd-mmm-yyyy hh:mm:ss", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		"hh:mm", "hh:mm:ss", "ddd hh:mm", "ddd hh:mm:ss", "Monday, Tuesday, ...", "January, February, ..." //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	};

	/** Format type of each index (the names above, then $ and CCA to CCE). */
	private static final FormatType[] sTypes = {
		FormatType.F, FormatType.COMMA, FormatType.DOT, FormatType.PERCENT, FormatType.E, FormatType.N,
		FormatType.DATE, FormatType.DATE, FormatType.ADATE, FormatType.ADATE, FormatType.EDATE, FormatType.EDATE,
		FormatType.SDATE, FormatType.SDATE, FormatType.JDATE, FormatType.JDATE, FormatType.QYR, FormatType.QYR,
		FormatType.MOYR, FormatType.MOYR, FormatType.WKYR, FormatType.WKYR, FormatType.DATETIME, FormatType.DATETIME,
		FormatType.TIME, FormatType.TIME, FormatType.DTIME, FormatType.DTIME, FormatType.WKDAY, FormatType.MONTH,
		FormatType.DOLLAR, FormatType.CCA, FormatType.CCB, FormatType.CCC, FormatType.CCD, FormatType.CCE
	};

	/** Width of each index, without decimals. */
	private static final short[] sWidths = {
		8, 8, 8, 8, 10, 8,
		11, 9, 10, 8, 10, 8,
		10, 8, 7, 5, 8, 6,
		8, 6, 10, 8, 17, 20,
		5, 8, 9, 12, 9, 9,
		8, 8, 8, 8, 8, 8
	};

	private CellFormatPanel() {
	}

	/** The names of the named formats (indices 0 to 29). */
	public static String[] getAllNames() {
		return sAllNames.clone();
	}

	/** Whether the format at the index takes decimals. */
	private static boolean takesDecimals(int index) {
		FormatType type = sTypes[index];
		if (type.isNumericFormat() && !type.isDateOrTimeFormat()) {
			return type != FormatType.N;
		}
		return sAllNames[Math.min(index, sAllNames.length - 1)].endsWith(":ss"); //$NON-NLS-1$
	}

	/**
	 * The format at the index of the category's list with the decimals (ignored by formats that
	 * take none). Only the list of all formats (category 0) is kept.
	 * @exception IllegalArgumentException for another category or an index outside the list
	 */
	public static SPSS_Format getCurrentSpssFormat(int category, int index, int decimals) {
		if (category != 0 || index < 0 || index >= sTypes.length) {
			throw new IllegalArgumentException("format " + category + "/" + index); //$NON-NLS-1$ //$NON-NLS-2$
		}
		int dec = takesDecimals(index) ? Math.max(0, Math.min(16, decimals)) : 0;
		short width = sWidths[index];
		if (dec > 0) {
			width = (short) (width + (sTypes[index].isDateOrTimeFormat() ? dec + 1 : Math.max(0, dec - 2)));
		}
		return new SPSS_Format(sTypes[index], width, (byte) dec);
	}

	/** Index of a number format type (0, the plain number, for types not in the list). */
	public static int getNumberFormatIndex(FormatType type) {
		for (int i = 0; i < DOLLAR_INDEX; i++) {
			if (sTypes[i] == type) {
				return i;
			}
		}
		return 0;
	}

	/** Index of a currency format type: 30 for the dollar, 31 to 35 for CCA to CCE. */
	public static int getCurrencyIndex(FormatType type) {
		for (int i = DOLLAR_INDEX; i < sTypes.length; i++) {
			if (sTypes[i] == type) {
				return i;
			}
		}
		return DOLLAR_INDEX;
	}

	/**
	 * Index of a date or time format: the entry of its type and width (widths of formats with
	 * seconds are taken without their decimals), else the first of its type, else 0.
	 */
	public static int getDateTimeIndex(SPSS_Format format) {
		FormatType type = format.getFormatType();
		int width = format.getWidth();
		if (format.getDecimals() > 0) {
			width -= format.getDecimals() + 1;
		}
		int first = -1;
		for (int i = 0; i < DOLLAR_INDEX; i++) {
			if (sTypes[i] == type) {
				if (sWidths[i] == width) {
					return i;
				}
				if (first < 0) {
					first = i;
				}
			}
		}
		return first < 0 ? 0 : first;
	}
}
