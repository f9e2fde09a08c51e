/*
 * Removes a display breakpoint at the selected header cell. The enablement check and the action
 * both hit-test the center of the first selected rectangle to find a cell location. They then use
 * the breakpoint index one past that column (area type 5) or row (area type 6) in the matching
 * visible breakpoint set; the action removes that index and reloads the table.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Set;

/**
 * Action for removing break here
 */
public class RemoveBreakHereAction extends LtBaseAction {


	/**
	 * Constructor
     * @param aEditorInfo
	 */
	public RemoveBreakHereAction(LtEditorInfo aEditorInfo) {
		super("RemoveBreakHere", aEditorInfo);
	}

	/**
	 * Enables the item if selection can be removed. Disables otherwise
	 */
	@Override
	public boolean getMenuItemEnableStatus(LtEditorFrame aEditorFrame) {
		boolean enabled = false;
		Rectangle selectedRect = mEditorInfo.getSelectionMgr().getFirstSelectedRect();
		// Without a selection there is no cell to hit-test, so the item is disabled.
		if ( selectedRect == null ) {
			return false;
		}
		int selectionAreaType;
		selectionAreaType = mEditorInfo.getSelectionMgr().getSelectionAreaType();
	
		// Hit-testing the center point resolves a rectangle spanning several cells to one cell
		// location, where x is the column and y is the row.
		Point cellLocation = mEditorInfo.getLightPivotTable().getHitTester().getCellLocation(new Point((int)selectedRect.getCenterX(), (int)selectedRect.getCenterY()));			
		switch (selectionAreaType) {
		case 5: // column header
			Set<Integer> displayColumnBreakpoints = mEditorInfo.getVisibleBreakpointIndexSet(false);
			// The breakpoint is looked up by the index after the selected cell, so a selected
			// column 3 checks for breakpoint 4.
			enabled = displayColumnBreakpoints.contains(cellLocation.x + 1);
			break;
		case 6: // row header
			Set<Integer> displayRowBreakpoints = mEditorInfo.getVisibleBreakpointIndexSet(true);
			enabled = displayRowBreakpoints.contains(cellLocation.y + 1);
			break;
		}		
		
		return enabled;	
	}

	/**
	 * Removes the breakpoint at the current selection and re-draws the table
	 */
	@Override
	public void actionPerformed(ActionEvent aEvent) {
		Rectangle breakRect = mEditorInfo.getSelectionMgr().getFirstSelectedRect();
		
		int selectionAreaType;
		selectionAreaType = mEditorInfo.getSelectionMgr().getSelectionAreaType();
		Point cellLocation = mEditorInfo.getLightPivotTable().getHitTester().getCellLocation(new Point((int)breakRect.getCenterX(), (int)breakRect.getCenterY()));			

		switch (selectionAreaType) {
		case 5: // column header
			// This uses the same +1 offset as the enablement check, so the action removes exactly
			// the breakpoint that enabled the item.
			mEditorInfo.getVisibleBreakpointIndexSet(false).remove(cellLocation.x + 1);
			break;
		case 6: // row header
			mEditorInfo.getVisibleBreakpointIndexSet(true).remove(cellLocation.y + 1);
			break;
		// Any other area type leaves the breakpoints unchanged and skips the reload.
		default:
			return;
		}
		mEditorInfo.reloadAndRedrawTable();	}
}
