/*
 * Prints the current frame's printable content through PrintUtilities. Printing is enabled for
 * every frame except a data frame whose view or data source is missing or has no rows.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.print.PrintUtilities;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class PrintAction extends SpssAction {

	public PrintAction() {
		this("file_print");
	}

	public PrintAction(String sName) {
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
				// A null source and a source with zero rows both disable printing, just as a
				// missing view does.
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
		SpssFrame frame = getFrame(((Container) e.getSource()).getParent());
		// instanceof is false for null, so a null frame prints nothing.
		if (frame instanceof SpssFrame) {
			PrintUtilities.print(frame, frame.getPrintable());
		}
	}

}
