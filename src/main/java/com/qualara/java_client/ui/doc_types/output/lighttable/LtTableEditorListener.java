package com.qualara.java_client.ui.doc_types.output.lighttable;

public interface LtTableEditorListener {
	/**
	 *  Called when the table has changed.
	 */
	public void tableChanged();
	
	/**
	 * Called when the table editor has been closed.
	 */
	public void tableEditorClosed();
	
	/**
	 * Converts the table to a viz table.
	 */
	public boolean convertToVizTable();

	/**
	 * Called when the size of the table may have changed, so the container can lay it out again.
	 */
	public void relayout();
	
}
