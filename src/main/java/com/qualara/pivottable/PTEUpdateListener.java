package com.qualara.pivottable;

/**
 * Told when a script changed the table of the Pivot Table Editor, so the viewer showing it can
 * update (see {@link TableEditor#addViewerUpdateListener}).
 */
public interface PTEUpdateListener {
	/**
	 * @param changed true if the image of the table must be made again
	 */
	void update(boolean changed);
}
