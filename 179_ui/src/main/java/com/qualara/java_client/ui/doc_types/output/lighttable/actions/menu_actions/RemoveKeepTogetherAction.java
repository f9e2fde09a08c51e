package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.event.ActionEvent;
import java.util.Map;

/**
 * Action for removing keep together property
 */
public class RemoveKeepTogetherAction extends LtBaseAction {

	/**
	 * Constructor
     * @param aEditorInfo
	 */
	public RemoveKeepTogetherAction(LtEditorInfo aEditorInfo) {
		super("RemoveKeepTogether", aEditorInfo);
	}

	/**
	 * Enables the item if selection can be removed. Disables otherwise
	 */
	@Override
	public boolean getMenuItemEnableStatus(LtEditorFrame aEditorFrame) {
		boolean enabled = false;
		int areaType = -1;		
		LightPivotTable lightPivotTable = mEditorInfo.getLightPivotTable();
		
		// check if all selections belong to the same area
		for (ExCellData exCellData : mEditorInfo.getSelectionMgr().getSelectedExCells()) {
			// A mix of area types disables the item; an empty selection skips this check.
			if (areaType == -1) {
				areaType = LtEditorUtil.getCellAreaType(lightPivotTable, exCellData);
			} else {
				if (areaType != LtEditorUtil.getCellAreaType(lightPivotTable, exCellData)) {
					return false;
				}
			}
		}
		
		final int selectionAreaType = mEditorInfo.getSelectionMgr().getSelectionAreaType();
		
		// check if the selection fully overlaps with existing 'keep together'
		final Map<Integer, Integer> selectedTogetherMap = getSelectedTogetherMap();
		
		// Enabled only when the selection lies within an existing group on that axis, the opposite
		// of the test in KeepTogetherAction.
		switch (selectionAreaType) {
		case 5: // column header
			enabled = contains(
					mEditorInfo.getVisibleTogetherMap(false /* column-based */),
					selectedTogetherMap);
			break;
		case 6: // row header
			enabled = contains(
					mEditorInfo.getVisibleTogetherMap(true /* row-based */),
					selectedTogetherMap);
			break;
		}

		return enabled;	
	}

	/**
	 * Removes current selection from "Keep together" properties
	 */
	@Override
	public void actionPerformed(ActionEvent aEvent) {
		int selectionAreaType;
		final Map<Integer, Integer> togetherMap;
		
		selectionAreaType = mEditorInfo.getSelectionMgr().getSelectionAreaType();
		
		// Removal trims every existing group overlapping the selection; other area types change
		// nothing but still reload.
		switch (selectionAreaType) {
		case 5: // column header
			togetherMap = getSelectedTogetherMap();
			// remove overlapping parts if they exist
			removeOverlap(
					mEditorInfo.getVisibleTogetherMap(false /* column-based */),
					togetherMap, false /* column-based */);
			break;
		case 6: // row header
			togetherMap = getSelectedTogetherMap();
			// remove overlapping parts if they exist
			removeOverlap(
					mEditorInfo.getVisibleTogetherMap(true /* row-based */),
					togetherMap, true /* row-based */);
			break;
		}

		// Unlike KeepTogetherAction, this does not set the modified flag or clear the selection.
		mEditorInfo.reloadAndRedrawTable();
	}
}
