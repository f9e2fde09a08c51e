package com.qualara.pivottable.gui;

/**
 * The part of the table a canvas component shows when the headers of the table are frozen:
 * the whole table, or one of the regions it is split into.
 */
public enum ComponentRole {
	/** the whole table */
	all,
	/** the title area above the table */
	title,
	/** the caption and footnotes below the table */
	caption,
	/** the corner cell */
	corner,
	/** the column labels */
	colHeader,
	/** the row labels */
	rowHeader,
	/** the data cells */
	dataCells
}
