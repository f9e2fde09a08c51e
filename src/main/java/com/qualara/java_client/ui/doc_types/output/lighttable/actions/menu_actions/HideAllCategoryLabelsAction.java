package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.HideAllCategoryLabelsEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionMgr;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Hides every category label of one dimension in the row or column heading area.
 */
public class HideAllCategoryLabelsAction extends LtBaseAction {

	static String copyright() {
		 return "\n\n(C) Copyright Sample Vendor Inc. 1989, 2011.\n\n";
	}


	public HideAllCategoryLabelsAction(LtEditorInfo editorInfo) {
		super("HideAllCategoryLabels", editorInfo); //$NON-NLS-1$
	}

	// Implements LtBaseAction#getMenuItemEnableStatus()
	@Override
	public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
		boolean enableStatus = false;
		LtSelectionMgr mgr = mEditorInfo.getSelectionMgr();
		LightPivotTable table = mEditorInfo.getLightPivotTable();
		
		int selectionType = mgr.getSelectionAreaType();
		
		// 6 = row labels, 5 = column labels
		if(selectionType == 6 || selectionType == 5)
		{
			enableStatus = true;
			// Any single non-category heading disables the action, even if others qualify.
			for (Iterator iter = mgr.getSelectedExCells().iterator(); iter.hasNext();) {
				ExCellData exCellData = (ExCellData) iter.next();
				// enabled only when every selected heading is a category heading
				int role = LtEditorUtil.getHeadingRole(table, selectionType, exCellData.getRow(), exCellData.getColumn());
				if(role != DisplayHeadings.ROLE_CATEGORY)
				{
					return false;
				}
			}
		}
		
		return enableStatus;
	}

	@Override
	public void actionPerformed(ActionEvent event) {

		LightPivotTable table = mEditorInfo.getLightPivotTable();
		TableLayer tlayer = table.getCurrentLayer();
		LtSelectionMgr mgr = mEditorInfo.getSelectionMgr();
		
		int selectionType = mgr.getSelectionAreaType();
		// heading kind: 2 = row heading, 1 = column heading
		int headingKind = selectionType == 6 ? 2 : 1;
				
		ArrayList selectedExCellArray = mgr.getSelectedExCells();
		ExCellData exCellData = null;
		// With an empty selection nothing is done; only the first selected cell picks the
		// dimension.
		if (selectedExCellArray.size() > 0)
			exCellData = (ExCellData) selectedExCellArray.get(0);
		if (exCellData == null)
			return;

		int dimensionNdx = LtEditorUtil.getDimensionIndex(table, selectionType,	exCellData.getRow(), exCellData.getColumn());
		// A negative index means no dimension matched, so no edit is made and the table is not
		// redrawn.
		if(dimensionNdx > -1)
		{
			// The heading handle and kind must match: row labels pair with the row heading handle
			// and kind 2, column labels with the column handle and kind 1.
			long headingHandle = selectionType == 6 ? tlayer.getRowHeadingHandle() : tlayer.getColumnHeadingHandle();
			new HideAllCategoryLabelsEdit(mEditorInfo, headingHandle, headingKind, dimensionNdx, false);
			mEditorInfo.reloadAndRedrawTable(true);
		}
	}
}
