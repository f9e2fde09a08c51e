/*
 * Menu action that replaces each current selection with a copy stretched across the data area.
 * getMenuItemEnableStatus gets the area type of the unified selection rectangle from getAreaType
 * and stores it in selectionAreaType, and actionPerformed reads that stored value. The enable
 * check therefore has to run before the action, or nothing is selected. For type 6 each selection
 * keeps its rows and takes the data area's full width; for type 5 it keeps its columns and takes
 * the full height.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.SelectionArea;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Default Menu entry
 */
public class SelectDataCellsAction extends LtBaseAction {

    /**
     * -1 until the enable check runs; only 5 and 6 produce new selections.
     */
    private int selectionAreaType = -1;
    
    static String copyright() {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

	public SelectDataCellsAction(LtEditorInfo editorInfo) {
		super("SelectDataCells", editorInfo);
	}

	/*
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		Rectangle da = mEditorInfo.getLightPivotTable().getDataAreaBounds();
		ArrayList selAreas = mEditorInfo.getCanvas().getSelectionAreas();
		ArrayList selects = new ArrayList();
		
		if (selectionAreaType == 6) {
			// span the data area across the rows of each selection
			Iterator itr = selAreas.iterator();
			while (itr.hasNext()) {
				SelectionArea mSelArea = (SelectionArea) itr.next();
				// Example: data area (100, 40, 300, 200) and selection (0, 60, 80, 20) give (100,
				// 60, 300, 20).
				Rectangle newSel = new Rectangle(da.x, mSelArea.getRect().y, da.width, mSelArea.getRect().height);
				selects.add(new SelectionArea(mEditorInfo.getCellLocs(newSel), newSel));
			}
		} else if (selectionAreaType == 5) {
			// span the data area down the columns of each selection
			Iterator itr = selAreas.iterator();
			while (itr.hasNext()) {
				SelectionArea mSelArea = (SelectionArea) itr.next();
				// Example: data area (100, 40, 300, 200) and selection (150, 0, 50, 30) give (150,
				// 40, 50, 200).
				Rectangle newSel = new Rectangle(mSelArea.getRect().x, da.y, mSelArea.getRect().width, da.height);
				selects.add(new SelectionArea(mEditorInfo.getCellLocs(newSel), newSel));
			}
		}
		
		// With no selections, or with any other area type, the list stays empty and the current
		// selection is kept as it is.
		if (selects.size() > 0) {
			mEditorInfo.getCanvas().clearSelection();
			addSelections(selects);
		}
	}
	
	/*
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#getMenuItemEnableStatus(com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame)
	 */
	public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
		LightPivotTable table = mEditorInfo.getLightPivotTable();
		// With nothing selected there is nothing to stretch, so the entry is disabled and the
		// stored type keeps its earlier value.
		if (mEditorInfo.getCanvas().getSelectionAreas().size() == 0) {
			return false;
		}
		
		selectionAreaType = table.getAreaType(mEditorInfo.getSelectionMgr().getUnifiedSelectionRect());
		return (selectionAreaType == 6 || selectionAreaType == 5);
	}
	
}
