package com.qualara.ae.excelparser2;

import java.util.ArrayList;

/**
 * The cells of one spreadsheet row, in column order as read.
 */
public class SSRow extends ArrayList<SSCell> {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty; cells are added through the ArrayList methods.
	 */
	public SSRow() {
	}
}
