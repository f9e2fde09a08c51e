/*
 * Abstract viewer frame whose subclasses supply document access, outline size, saved copy formats,
 * select-all, closing all items and the modify-output dialog; getOutputPane returns a
 * BaseViewerContentPane, the type chart items expect as their parent.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.SpssFrame;

public abstract class BaseViewerFrame extends SpssFrame
{
	public BaseViewerFrame(String winId, String title) {
		super(winId, title);
	}

	public abstract void performCloseAllItems();

	public abstract IHierarchyViewerDocument getDocument();

	public abstract BaseViewerNavPane.TreeImageSize getOutlineSize();

	public abstract void setSavedCopyFormats(int copyFormats);

	public abstract void selectAll();

	public abstract BaseViewerContentPane getOutputPane();

	public abstract void launchModifyOutputDialog();

}
