package com.qualara.pivottable.util;

/**
 * Kinds of cell formats, as the cell format dialog lists them by category (number, date, time,
 * currency).
 */
public class CellFormatHelper {

	/**
	 * The kind of a cell format; INVALID while no format is chosen.
	 */
	public enum FormatType {
		NUMBER, DATE, TIME, CURRENCY, INVALID
	}

	/**
	 * Holds only the nested enum, so no instance is ever made.
	 */
	private CellFormatHelper() {
	}
}
