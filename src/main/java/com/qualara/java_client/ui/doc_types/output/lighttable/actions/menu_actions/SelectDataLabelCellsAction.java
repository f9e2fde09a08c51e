/*
 * Menu action that adds data-area rows or columns to the existing selection instead of replacing
 * it. Like SelectDataCellsAction, it stores the area type found by getMenuItemEnableStatus and
 * reads it when the action fires. addDataRowOrColumnSelection builds one new area for each current
 * selection, flagged false, and appends them all to the canvas's selection list. For each
 * selection not marked secondary it also sets the repeat selection rectangle to the union of that
 * selection and its new area. The canvas is repainted only when something was added.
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
public class SelectDataLabelCellsAction extends LtBaseAction {

    private int selectionAreaType = -1;
    
    static String copyright() {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

	public SelectDataLabelCellsAction(LtEditorInfo editorInfo) {
		super("SelectLabelCells", editorInfo);
	}

	/*
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		if (addDataRowOrColumnSelection(selectionAreaType)) {
			mEditorInfo.getCanvas().repaint();
		}
	}
	
	/*
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#getMenuItemEnableStatus(com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame)
	 */
	public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
		LightPivotTable table = mEditorInfo.getLightPivotTable();

		if (mEditorInfo.getCanvas().getSelectionAreas().size() == 0) {
			return false;
		}
		
		selectionAreaType = table.getAreaType(mEditorInfo.getSelectionMgr().getUnifiedSelectionRect());
		return (selectionAreaType == 6 || selectionAreaType == 5);
	}
	
	/**
	 * The parameter hides the field. actionPerformed passes the stored value, but other callers
	 * may pass any type, and anything other than 5 or 6 returns false and changes nothing.
	 */
	public boolean addDataRowOrColumnSelection(int selectionAreaType) {
		boolean added = false;
		Rectangle da = mEditorInfo.getLightPivotTable().getDataAreaBounds();
		ArrayList selAreas = mEditorInfo.getCanvas().getSelectionAreas();
		ArrayList selects = new ArrayList();
		
		if (selectionAreaType == 6) {
			// span the data area across the rows of each selection
			Iterator itr = selAreas.iterator();
			while (itr.hasNext()) {
				SelectionArea mSelArea = (SelectionArea) itr.next();
				Rectangle newSel = new Rectangle(da.x, mSelArea.getRect().y, da.width, mSelArea.getRect().height);
				// Example: data area (100, 40, 300, 200) and selection (0, 60, 80, 20) give a new
				// area (100, 60, 300, 20).
				selects.add(new SelectionArea(mEditorInfo.getCellLocs(newSel), newSel, false));
				// Each non-secondary selection calls setRepeatSelRect in turn, so the union from
				// the last one iterated is the value set last.
				if (!mSelArea.isSecondary()) {
					Rectangle newRect = (Rectangle) mSelArea.getRect().clone();
					// Continuing the example, the union is (0, 60, 400, 20), covering the label
					// part and the data part together.
					newRect = newRect.union(newSel);
					mEditorInfo.getSelectionMgr().setRepeatSelRect(newRect);
				}
			}
		} else if (selectionAreaType == 5) {
			// span the data area down the columns of each selection
			Iterator itr = selAreas.iterator();
			while (itr.hasNext()) {
				SelectionArea mSelArea = (SelectionArea) itr.next();
				Rectangle newSel = new Rectangle(mSelArea.getRect().x, da.y, mSelArea.getRect().width, da.height);
				selects.add(new SelectionArea(mEditorInfo.getCellLocs(newSel), newSel, false));
				if (!mSelArea.isSecondary()) {
					Rectangle newRect = (Rectangle) mSelArea.getRect().clone();
					newRect = newRect.union(newSel);
					mEditorInfo.getSelectionMgr().setRepeatSelRect(newRect);
				}
			}
		}
		
		if (selects.size() > 0) {
			// Appends to the list returned by getSelectionAreas without clearing it first, so the
			// earlier areas stay ahead of the new ones.
			mEditorInfo.getCanvas().getSelectionAreas().addAll(selects);
			added = true;
		}
		
		return added;
	}
	
}
