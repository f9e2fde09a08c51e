package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.ShowHiddenColumnEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.ShowHiddenRowEdit;

import java.awt.event.ActionEvent;

    /**
     * Show all the hidden categories
     */
    public class ShowAllCategoriesAction
            extends LtBaseAction 
    {
	/**
	 * These flags are cached by getMenuItemEnableStatus and read by actionPerformed, so the status
	 * must be checked first.
	 */
	private boolean hasHiddenColumn;
	private boolean hasHiddenRow;
	private boolean hasHiddenCategory;

	static String copyright() {
            return "\n\n(C) Copyright Example Software 1989, 2012.\n\n";
	}

	public ShowAllCategoriesAction(LtEditorInfo the_ltEditorInfo) {
            super("ShowCategories", the_ltEditorInfo);
	}

	//check if enable the menu item
	public boolean getMenuItemEnableStatus(LtEditorFrame the_frame) {
            // check if there are hiddencolumn
            hasHiddenColumn = false;
            // A column counts as hidden when its measured width is 0.
            int [] cols = mEditorInfo.getLightPivotTable().getTableMeasurer().getColumnWidths();
            for (int width : cols) {
                if (width ==0) {
                    hasHiddenColumn = true;
                    break;
                }
            }
            // check if there are hidden row
            hasHiddenRow = false;
            // A row counts as hidden when its measured height is 0.
            int [] rows = mEditorInfo.getLightPivotTable().getTableMeasurer().getRowHeights();
            for (int height : rows) {
                if (height ==0) {
                    hasHiddenRow = true;
                    break;
                }
            }

            // check if there are hidden labels in pivot tree
            hasHiddenCategory = hasHiddenCategory();

            // enable the menu item only if there are hidden columns
            // or row or labels in pivot tree
            return
		    hasHiddenColumn || 
		    hasHiddenRow || 
		    hasHiddenCategory;
	}

	public void actionPerformed(final ActionEvent e) {

            // show all hidden columns
            if ( hasHiddenColumn )
            {
                // The column and row edits are separate, so each is undone on its own.
                new ShowHiddenColumnEdit(mEditorInfo, true);
            }

            // show all hidden rows
            if ( hasHiddenRow )
            {
                new ShowHiddenRowEdit(mEditorInfo, true);
            }

            // show all hidden labels in pivot tree, without a compound edit
            if ( hasHiddenCategory )
            {
		// A null compound is passed, so these changes are not grouped with the row and column
		// edits.
		showAllHiddenCategory(null);
		mEditorInfo.reloadAndRedrawTable(true);
            }
	}
    }
