package com.qualara.pivottable;

/**
 * Told when the Pivot Table Editor is closed (see {@link TableEditor#addPTECloseListener}).
 */
public interface PTECloseListener {
	/** The editor is being closed. */
	void close();
}
