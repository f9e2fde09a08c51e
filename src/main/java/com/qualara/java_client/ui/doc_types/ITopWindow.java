/*
 * Exposes a top-level window's core document, viewer document, navigation tree pane, viewer panel
 * and viewer window, and through ASLExecutor whatever that interface declares.
 */
package com.qualara.java_client.ui.doc_types;

import com.qualara.java_client.core.comp_util.ASLExecutor;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.ui.doc_types.output.BaseViewerNavPane;
import com.qualara.java_client.ui.doc_types.output.BaseViewerPanel;
import com.qualara.java_client.ui.doc_types.output.IViewerWindow;

public interface ITopWindow extends ASLExecutor {

	public ICoreDocument getCoreDocument();
	public BaseViewerNavPane getViewerTreePane();
	public IHierarchyViewerDocument getViewerDocument();
	BaseViewerPanel getViewerPanel();
	IViewerWindow getIViewerWindow();
}
