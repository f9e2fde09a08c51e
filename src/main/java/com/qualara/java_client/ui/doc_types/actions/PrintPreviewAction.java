/*
 * Opens a print preview dialog for the current frame's printable content, placed with the same
 * bounds as the frame. Enabling follows the rule used for printing: a data frame needs a view
 * whose data source has at least one row, while other frames are always enabled.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.print.SpssPrintPreview;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class PrintPreviewAction extends SpssAction {

	public PrintPreviewAction() {
		this("file_print_preview");
	}

	public PrintPreviewAction(String sName) {
		super(sName);
		configureAction(true);
	}

	@Override
	public boolean getMenuItemEnableStatus(ITopWindow iTopWindow) {
		boolean enabled = true;
		if (iTopWindow instanceof DataFrame) {
			DataView dataView = ((DataFrame) iTopWindow).getDataView();
			if (dataView != null) {
				ISpssDataSrc src = dataView.getDataSrc();
				// Either a null source or a source with zero rows disables the preview.
				if ((src == null) || src.rowCount() == 0) {
					enabled = false;
				}
			} else {
				enabled = false;
			}
		}
		return enabled;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		JFrame frame = getFrame(((Container) e.getSource()).getParent());
		// instanceof also filters out a null frame, so no preview opens in that case.
		if (frame instanceof SpssFrame) {
			SpssFrame sFrame = (SpssFrame) frame;
			SpssPrintPreview dlg = new SpssPrintPreview(sFrame, sFrame.getPrintable());
			// Copying the frame's bounds makes the preview cover the frame exactly, at the same
			// position and size.
			dlg.setBounds(frame.getBounds());
			dlg.setVisible(true);
		}
	}

}
