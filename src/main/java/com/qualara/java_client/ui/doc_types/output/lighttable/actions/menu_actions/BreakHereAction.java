package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

public class BreakHereAction extends LtBaseAction {

	static String copyright() { return "\n\n(C) Copyright Example Corp. 1989, 2011.\n\n"; }

	public BreakHereAction(LtEditorInfo editorInfo) {
		super("BreakHere", editorInfo);
	}

	/**
	 * Menu item is enabled only when a single cell lies in a row or column heading and no visible
	 * break already sits just after it.
	 */
	public boolean getMenuItemEnableStatus(LtEditorFrame editorFrame) {
		
		boolean enableStatus = false;
		
		// if there is a selection representing on element only, 
		// and that element satisfies the conditions described in
		// the actionPerformed() method
		// then enable this menu item
		//
		
		// only enable if a single cell is selected 
		//
		if (mEditorInfo.getSelectionMgr().getSelectedCells().size() > 1) {
			enableStatus = false;
		}
		else {
			Rectangle selRect = mEditorInfo.getSelectionMgr().getFirstSelectedRect();
			if (selRect == null) {
				enableStatus = false;
			}
			else {
				int areaType = mEditorInfo.getSelectionMgr().getSelectionAreaType();
				// The center of the selection rectangle is hit-tested to find the grid cell it
				// covers.
				Point location = new Point((int)selRect.getCenterX(), 
										   (int)selRect.getCenterY());
				Point cellLocation = mEditorInfo.getLightPivotTable().getHitTester().getCellLocation(location);
				
				switch(areaType) {
				case 6: // row area
					// The break index is the row after the selected cell, so for cell row 3 the
					// break is stored as 4.
					enableStatus = !mEditorInfo.getVisibleBreakpointIndexSet(true).contains(cellLocation.y+1);
					break;
					
				case 5: // column area
					enableStatus = !mEditorInfo.getVisibleBreakpointIndexSet(false).contains(cellLocation.x+1);
					break;
				}
			}
		}		
		return enableStatus;
	}
	
	
	/**
	 * Adds a forced break after the selected heading cell, matching the index the enable check
	 * tests.
	 */
	public void actionPerformed(ActionEvent e) {
		
		// adds a forced-break to the row or column area
		// preceeding the selection
		//
		Rectangle selRect = mEditorInfo.getSelectionMgr().getFirstSelectedRect();
		int areaType = mEditorInfo.getSelectionMgr().getSelectionAreaType();
		Point location = new Point((int)selRect.getCenterX(), 
								   (int)selRect.getCenterY());
		Point cellLocation = mEditorInfo.getLightPivotTable().getHitTester().getCellLocation(location);
		
		switch(areaType) {
		case 6: // row area
			mEditorInfo.getVisibleBreakpointIndexSet(true).add(cellLocation.y+1);
			break;
			
		case 5: // column area
			mEditorInfo.getVisibleBreakpointIndexSet(false).add(cellLocation.x+1);
			break;
			
		// Other areas add nothing, and the table is not reloaded.
		default:
			return;
		}
		mEditorInfo.reloadAndRedrawTable();
	}
}
