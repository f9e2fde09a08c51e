/*
 * Publishes viewer output through the PES browser. The action is enabled only for a viewer frame
 * that holds a non-empty document. When run, it first makes sure a PES login and back-end
 * connection exist, then gathers the facts the publish dialog needs. From the selected items, or
 * from all items when nothing is selected, it collects the distinct simple class names of chart,
 * image, JSON chart and graph board items. It also notes whether any item is hidden, then opens
 * PublishOutputDlg with these values.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.ui.dialogs.documents.output.output_export.PublishOutputDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.ChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.GraphBoardViewerItem;
import com.qualara.java_client.ui.doc_types.output.ImageViewerItem;
import com.qualara.java_client.ui.doc_types.output.JsonChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.pes.jaxws.PESBrowser;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

public class PerPublishAction extends SpssAction {

	public PerPublishAction() {
		this("file_per_publish");
	}

	public PerPublishAction(String sName) {
		super(sName);
		configureAction(false);
	}

	@Override
	public boolean getMenuItemEnableStatus(ITopWindow iTopWindow) {
		// The null check runs first so that isDocumentEmpty is never called on a missing document;
		// a frame that is not a viewer stays disabled even when it has content.
		return (iTopWindow.getCoreDocument() != null && iTopWindow instanceof ViewerFrame
				&& !iTopWindow.getCoreDocument().isDocumentEmpty());
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// The PES browser gets the enclosing frame as its parent before it can show any dialog,
		// including the login dialog started below.
		PESBrowser.setParentFrame(getFrame(((Container) e.getSource()).getParent()));
		// With no login yet, the connect action runs with the same event; the count is read again
		// afterwards because the user may have cancelled, and then nothing is published.
		if (PESBrowser.getLoginCount() == 0) {
			new PerConnectAction().actionPerformed(e);
		}
		if (PESBrowser.getLoginCount() == 0) {
			return;
		}
		// A login exists at this point, so only the back-end connection may still be missing.
		if (PESBrowser.getLoginCount() > 0 && !PerConnectAction.isBackendPESConnected()) {
			PerConnectAction.doBackendPESConnect();
		}
		boolean canExport = false;
		ViewerFrame vf = (ViewerFrame) getFrame(((Container) e.getSource()).getParent());
		ViewerDocument doc = vf.getDocument();
		OutputDocument toplevel = (OutputDocument) vf.getCoreDocument();
		// The number of selected items decides where chart types are taken from and whether
		// exporting the selection is offered.
		int count = doc.getSelectedItemCount(true);
		ViewerItem thisVis[];
		ArrayList<String> chartTypes = new ArrayList<String>();
		if (count > 0) {
			canExport = true;
			// Example: two selected charts of one class plus one image give a list of two names,
			// the chart class and the image class, because a name is added only when it is not
			// already present.
			for (int i = 0; i < count; i++) {
				thisVis = doc.getSelectedItems(true);
				if ((thisVis[i] instanceof ChartViewerItem || (thisVis[i] instanceof ImageViewerItem)
						|| (thisVis[i] instanceof JsonChartViewerItem) || thisVis[i] instanceof GraphBoardViewerItem)
						&& !chartTypes.contains(thisVis[i].getClass().getSimpleName())) {
					chartTypes.add(thisVis[i].getClass().getSimpleName());
				}
			}
		} else {
			// With nothing selected, every item in the document is scanned instead, and canExport
			// stays false.
			for (ViewerItem thisVi : doc.getViewerItems()) {
				if ((thisVi instanceof ChartViewerItem || (thisVi instanceof ImageViewerItem)
						|| (thisVi instanceof JsonChartViewerItem) || thisVi instanceof GraphBoardViewerItem)
						&& !chartTypes.contains(thisVi.getClass().getSimpleName())) {
					chartTypes.add(thisVi.getClass().getSimpleName());
				}
			}
		}
		boolean hiddenItems = false;
		// The scan stops at the first hidden item, since the dialog only needs to know that one
		// exists.
		for (ViewerItem vi : doc.getViewerItems()) {
			if (vi.isHidden()) {
				hiddenItems = true;
				break;
			}
		}
		PublishOutputDlg dlg = new PublishOutputDlg(vf, hiddenItems, chartTypes, canExport, toplevel);
		dlg.setVisible(true);
	}
}
