package com.qualara.ae.excelparser2.formats.dates;

import java.util.Objects;

import org.apache.poi.ss.usermodel.CellStyle;

/**
 * Lookup key for the fixed date formats: an Excel built-in format index together with its format
 * pattern. Two keys are equal only when both the index and the pattern match.
 */
public final class ExcelDateFormatKey {

	private final int formatIndex;
	private final String formatString;

	public ExcelDateFormatKey(int formatIndex, String formatString) {
		this.formatIndex = formatIndex;
		this.formatString = formatString;
	}

	/**
	 * Key of the data format carried by the given cell style.
	 */
	public ExcelDateFormatKey(CellStyle cellStyle) {
		// The style's short format index is widened to int, so the same index gives equal keys
		// from either constructor.
		this(cellStyle.getDataFormat(), cellStyle.getDataFormatString());
	}

	public int getFormatIndex() {
		return formatIndex;
	}

	public String getFormatString() {
		return formatString;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ExcelDateFormatKey)) {
			return false;
		}
		ExcelDateFormatKey other = (ExcelDateFormatKey) obj;
		return formatIndex == other.formatIndex && Objects.equals(formatString, other.formatString);
	}

	@Override
	public int hashCode() {
		// Must stay consistent with equals: both use the index and the pattern, and a null pattern
		// hashes as 0.
		return 31 * formatIndex + (formatString == null ? 0 : formatString.hashCode());
	}

	@Override
	public String toString() {
		return formatIndex + ":" + formatString;
	}
}
