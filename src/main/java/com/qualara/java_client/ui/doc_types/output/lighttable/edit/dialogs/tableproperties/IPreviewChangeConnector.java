package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties;

/**
 * interface to get notifications when preview specs are changed
 *
 */
public interface IPreviewChangeConnector {
	/**
	 * Called when a preview spec's XML content has changed.
	 */
	public void xmlChanged();
	
	/**
	 * Called when the preview scale has changed.
	 */
	public void scaleChanged();
}
