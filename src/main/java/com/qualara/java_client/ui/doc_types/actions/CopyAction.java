/*
 * Copies the current selection of the active window. actionPerformed resolves the top window from
 * the source's parent. SpssFrame windows copy through doCopy, and a data frame is first set to a
 * plain copy without labels; other top windows copy through their viewer panel.
 * getMenuItemEnableStatus enables the item when a syntax window has selected text, a data table
 * can be copied, or a viewer document has selected items.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

/*** Copy the selected cell selection in the active data view. **/
@SuppressWarnings("serial")
public class CopyAction extends SpssAction {

	public CopyAction(String actionID) {
		super(actionID);
		configureAction(true);
	}

	/*******************************************************************/
	/************************* RESPONSES *******************************/
	/*******************************************************************/

	@Override
	public void actionPerformed(ActionEvent e) {
		Container source = (Container) e.getSource();
		ITopWindow activeTopWindow = getTopWindow(source.getParent());
		if (activeTopWindow instanceof SpssFrame) {
			SpssFrame frame = (SpssFrame)activeTopWindow;
			if (activeTopWindow instanceof DataFrame){
				DataFrame dataFrame = (DataFrame)activeTopWindow;
				DataView dataView = dataFrame.getDataView();
				// The plain copy type is set explicitly because CopyWithVariableLabelAction sets
				// COPY_WITH_LABEL on the same data view before copying.
				dataView.setCopyType(DataView.CopyType.COPY_WITH_NONE);
			}
			frame.doCopy();
		}
		else{
			// Top windows that are not frames copy through their viewer panel, and only if they
			// have one.
			com.qualara.java_client.ui.doc_types.output.BaseViewerPanel view = activeTopWindow.getViewerPanel();
			if (view != null)
				view.doCopy();
		}
	}

	/*******************************************************************/

	@Override
	public boolean getMenuItemEnableStatus(ITopWindow activeTopWindow) {
		boolean result = false;
		if (activeTopWindow instanceof SyntaxFrame){
			String selectedText = ((SyntaxFrame)activeTopWindow).getSyntaxView().getSelectedText();
			// A syntax window enables copy only when the selection is non-empty.
			if (selectedText.length() > 0)
				result = true;
			else
				result = false;
		}
		else if (activeTopWindow instanceof DataFrame) {
			int viewType;

			DataFrame activeDataFrame = (DataFrame)activeTopWindow;
			DataView view = activeDataFrame.getDataView();
			if (view != null) {
				viewType = view.getActiveView();
				JTable viewTable = view.getDataTable(viewType);
				// DataSerializer.canCopy decides from the table of whichever view is active.
				result = DataSerializer.canCopy(viewTable);
			}
		}
		else {
			com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument doc = activeTopWindow.getViewerDocument();
			if (doc != null) {
				// The viewer document must report at least one selected item from
				// getSelectedItemCount(true).
				result = doc.getSelectedItemCount(true) > 0;
			}
		}

		return result;
	}
}
