/*
 * Groups a run of row or column labels into a new group and opens an in-place editor on the
 * group's label. The enable check accepts only row (5) or column (6) selections that are
 * continuous on the outer row or column and whose checked cells include no dimension label. It
 * stores the sorted selected locations in a field that checkSelection then reads. The action
 * builds a GroupEdit from the current layer's heading handles and a freshly sorted location list,
 * reloads the table, selects the new group cell and defers creating the editor.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.GroupEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionMgr;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.SwingUtilities;

public class GroupAction extends LtBaseAction {
    static String copyright() { return "\n\n(C) Copyright Example Software 1989, 2012.\n\n"; } 
	/**
	 * Set by getMenuItemEnableStatus and read by checkSelection, so checkSelection depends on the
	 * enable check having just run; actionPerformed does not use it.
	 */
	private ArrayList<Point> mSortedSelectedLocs;

    public GroupAction(LtEditorInfo editorInfo) {
        super("Group", editorInfo);
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame editorFrame) {
		boolean result = false;
		
		LtSelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
		int selectionAreaType = selectionMgr.getSelectionAreaType();
		
		// must be row (5) or column (6) selection
		if (selectionAreaType == 6 || selectionAreaType == 5) {
            // True is passed for a row selection and false for a column selection.
            mSortedSelectedLocs = selectionMgr.getSortedSelectedCellLocs(selectionAreaType != 6);
			if (checkSelection(selectionAreaType)) {
				result = true;
			}

		}

		return result;
    }

    public void actionPerformed(ActionEvent evt) {
        TableLayer currentLayer = mEditorInfo.getLightPivotTable().getCurrentLayer();
        LtSelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
        int selectionAreaType = selectionMgr.getSelectionAreaType();
        long rowLabelHandle = currentLayer.getRowHeadingHandle();
		long colLabelHandle = currentLayer.getColumnHeadingHandle();
       
        // get a sorted array of the selected cell locs
        ArrayList sortedSelectedCellLocs = selectionMgr.getSortedSelectedCellLocs(selectionAreaType != 6);
        GroupEdit groupEdit = new GroupEdit(mEditorInfo, rowLabelHandle, colLabelHandle, 
                                            selectionAreaType, sortedSelectedCellLocs, true);
        mEditorInfo.reloadAndRedrawTable(true);

        // make the in place editor show so that the user can enter a label.
        int absoluteRow = groupEdit.getAbsoluteRow();
        int absoluteCol = groupEdit.getAbsoluteCol();
        // The group's cell position comes from the edit, and its spanned rectangle becomes the
        // sole canvas selection before the editor is created.
        Rectangle selection =  mEditorInfo.getLightPivotTable().getCellSpanRect(absoluteRow, absoluteCol);
        mEditorInfo.getCanvas().clearSelection();
        mEditorInfo.getCanvas().addSelectionRect(selection);
        // The nested invokeLater postpones creating the editor until events already queued on the
        // event thread, and any events those queue in turn, have been handled.
        SwingUtilities.invokeLater (new Runnable() {
            public void run() {
                SwingUtilities.invokeLater (new Runnable() {
                    public void run() {
                        InPlaceEditor editor = new InPlaceEditor(mEditorInfo);
                    }
                });
            }
        });     
    }

	private boolean checkSelection(int selectionAreaType) {
		boolean result = true;
		LtSelectionMgr selMgr = mEditorInfo.getSelectionMgr();
		// validate the selection area
		if (selectionAreaType == 6) {
			// A column selection must be continuous on the outer column and a row selection on the
			// outer row; otherwise grouping is refused.
			if ( selMgr.isContinuousSelectionOnOuterColumn() == false ) {
				return false;   	
			}
		}
		else if (selectionAreaType == 5) {
			if ( selMgr.isContinuousSelectionOnOuterRow() == false ) {
				return false;   	
			}
		}
		
		// check for selected dimension labels
		if (mSortedSelectedLocs != null && mSortedSelectedLocs.size() > 0) {
			Point firstPoint = mSortedSelectedLocs.get(0);
			for (Iterator iter = mSortedSelectedLocs.iterator(); iter.hasNext();) {
				Point point = (Point) iter.next();
				int row = (int)point.getY();
				int col = (int)point.getX();
				
				// For column type 6 with sorted locations (2,0), (2,1) and (3,0) given as (x, y),
				// x is the column, so only the first two are checked and (3,0) is skipped.
				if (selectionAreaType == 6) {
					// only items on the same col as the first one are checked
					if (col != firstPoint.x) {
						continue;
    				}
				}
				else if (selectionAreaType == 5) {
					// only items on the same row as the first one are checked
					if (row != firstPoint.y) {
						continue;
    				}
					
				} 
				
				// Any checked cell whose heading role is a dimension label makes the selection
				// invalid.
				int headingRole = LtEditorUtil.getHeadingRole(mEditorInfo.getLightPivotTable(), selectionAreaType, row, col);
				if (headingRole == DisplayHeadings.ROLE_DIMENSION) {
					result = false;
					break;
				}
				
			}  // end for
		}
		
		return result;
	}
}
