package com.qualara.pivottable;

/**
 * Told when the table of the Pivot Table Editor must be laid out again (see
 * {@link TableEditor#fireLayoutChange}).
 */
public interface TableLayoutListener {
	/**
	 * Takes no arguments; the listener gets whatever it needs itself.
	 */
	void relayout();
}
