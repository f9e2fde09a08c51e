/*
 * Clears the selection in the frame that holds the event source by calling its doDelete, and
 * decides when the command is enabled. Syntax frames need selected text. Data frames need a
 * copyable active table, unless the variable view's selection is only the name column. Viewer
 * frames need a selected item, and they are disabled when the document is locked and
 * VersionInfo.isSmartReader is true.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

/**
 * Deletes items from Output or datasets.
 */
public class DeleteAction extends SpssAction {

	public DeleteAction(String fullKey) {
		super(fullKey);	
		configureAction(true);
	}
	
	public void actionPerformed(ActionEvent ae) {
		// The milestone is recorded before the frame is looked up and the delete runs.
		setDialogMilestone();
		Object source = ae.getSource();
		SpssFrame top = getFrame(((Container)source).getParent());
		top.doDelete();
	}
	
	public String getIActionKey() {
		return "edit_clear";
	}

	/**
	 * Determines if the menu item should be enabled.
	 */
	public boolean getMenuItemEnableStatus(ITopWindow iTop) {
		if (iTop instanceof SyntaxFrame) {
			SyntaxFrame top = (SyntaxFrame) iTop;
			return top.getSyntaxView().getSelectedText().length() > 0;
		}
		
		if (iTop instanceof DataFrame) {
			DataFrame top = (DataFrame)iTop;
			DataView view = top.getDataView();
			if (view != null) {
				JTable	activeTable = view.getDataTable(view.getActiveView());
				boolean	canCopy = DataSerializer.canCopy(activeTable);
				boolean	isVarView = false;
				if (activeTable instanceof VarViewTable) {
					// Can't clear the cells in the variable names in a variable view.
					int[] selectedColumns = activeTable.getSelectedColumns();
					VarViewTableModel model = (VarViewTableModel) activeTable.getModel();
					// Disabled only when exactly one column is selected and it is the name column;
					// a selection that spans name and other columns stays enabled.
					if (selectedColumns != null
							&& selectedColumns.length == 1
							&& selectedColumns[0] == model.columnIdToColumnIndex("name")) {
						isVarView = true;
					}
				}
				return canCopy && (isVarView == false);
			}
		} else if (iTop instanceof ViewerFrame) {
			// Output Window
			ViewerFrame top = (ViewerFrame) iTop;
			// A locked document stays clearable unless VersionInfo.isSmartReader is also true.
			return (top.getDocument().getSelectedItemCount(true) > 0) && 
					!(top.getDocument().getCoreDocument().isLocked() && VersionInfo.isSmartReader());
		}
		// Other window types, and data frames with a null view, are disabled.
		return false;
	}
}
