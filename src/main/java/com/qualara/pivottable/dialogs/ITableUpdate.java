package com.qualara.pivottable.dialogs;

/**
 * Implemented by the holders of a pivot table (the editor frame, the viewer item) that redraw it
 * when the rows it displays (its data filter: rows per page, orphan tolerance) change.
 */
public interface ITableUpdate {

	/**
	 * Redraws the table after its data filter changed, keeping the current page position.
	 */
	void tableRedraw();
}
