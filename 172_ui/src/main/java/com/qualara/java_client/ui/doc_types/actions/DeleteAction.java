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
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.doc_types.workbook.items.SyntaxViewerItem;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

/**
 * DeleteAction - When this action is performed, delete the selection
 * in the active frame.
 *
 */
public class DeleteAction extends SpssAction {

	/**
     * Constructs a new action.  All necessary initialization is handled by the
     * object's base class.
     *
     * @param actionKey The key of the action (i.e., the key in the file
     *                  properties.xml)
     */
    public DeleteAction(String actionKey) {
        super(actionKey);
        configureAction(true);
    }

    /**
     * When activated, this method deletes the selection in the frame of the
     * event source.
     *
     * @param evt Object describing the event
     */
    public void actionPerformed(final ActionEvent evt) {

        // The milestone is logged before the delete is attempted.
        setDialogMilestone();

        //  Get top-level component of the event source, i.e. the top level SpssFrame
        Component sourceTopLevel = ((Container)evt.getSource()).getParent();

        // getFrame is expected to return a frame here; the result is used without a null check.
        final SpssFrame activeFrame = this.getFrame(sourceTopLevel);
        activeFrame.doDelete();
    }

    /**
     * @return the key of the appropriate action.
    **/
    public String getIActionKey() {
        return "edit_clear";
    }

    /**
     * Return whether or not this menu item should be enabled
     * @param activeFrame   The component requiring action
     * @return           true if the menu item should be enabled, else false
     */
    public boolean getMenuItemEnableStatus(ITopWindow activeFrame) {

        if (activeFrame instanceof SpssFrame  && SpssFrame.isDataFrameOverviewTab((SpssFrame)activeFrame)) {
            return false;
        }
        else if (activeFrame instanceof SyntaxFrame) {
            SyntaxFrame syntSrc = (SyntaxFrame) activeFrame;
            return syntSrc.getSyntaxView().getSelectedText().length() > 0;
        }
        else if (activeFrame instanceof DataFrame) {
            DataView dataView = ((DataFrame) activeFrame).getDataView();
            if (dataView != null){
                JTable activeTable = dataView.getDataTable(dataView.getActiveView());
            	// Delete starts from the copy rule and is then narrowed by the variable-view check
            	// below.
            	boolean canDelete = DataSerializer.canCopy(activeTable);
                int fullRowSelect = 0;
                // In the variable view, a selection of only the "name" column counts as whole
                // rows, and delete is refused. For example, selected columns {nameIndex} disables
                // it, but {nameIndex, other} does not.
                if (activeTable instanceof VarViewTable) {
	            	int[] colsSelected = activeTable.getSelectedColumns();
	            	VarViewTableModel varViewTableModel = (VarViewTableModel) activeTable.getModel();
	            	if (colsSelected != null && colsSelected.length == 1) {
	            		// The column is looked up by id, so reordering the columns does not break
	            		// this check.
	            		int colIndex = varViewTableModel.columnIdToColumnIndex("name");
	            		if (colsSelected[0] == colIndex) {
	            			fullRowSelect = 1;
	            		}
	            	}
                }
            	canDelete &= fullRowSelect == 0;
            	return canDelete;

            }else
            	return false;  // not yet completely loaded
        }

        // Viewer frames: enable only with a selection, and not when the
        // document is locked in the Smart Reader.
        else if (activeFrame instanceof ViewerFrame) {
        	ViewerFrame viewerFrame = (ViewerFrame) activeFrame;

            return viewerFrame.getDocument().getSelectedItemCount(true) > 0 &&
                !(viewerFrame.getDocument().getCoreDocument().isLocked() && VersionInfo.isSmartReader());
        }

        // Workbook frames: desensitize the menu if only syntax items are selected,
        // or if the document is locked in the Smart Reader.

        else if (activeFrame instanceof WorkbookFrame) {
        	WorkbookFrame workbookFrame = (WorkbookFrame) activeFrame;

            int numSelectedItems = workbookFrame.getDocument().getSelectedItemCount(true);
            if (numSelectedItems > 0) {
                // The flag ends true only if every selected item is a SyntaxViewerItem; the first
                // non-syntax item clears it and stops the loop.
                boolean isOnlySyntaxItems = false;

                ViewerItem[] selectedItems = workbookFrame.getDocument().getSelectedItems(true);

                for (int i = 0; i < selectedItems.length; i++) {
                    if (selectedItems[i] instanceof SyntaxViewerItem) {
                        isOnlySyntaxItems = true;
                    }
                    else {
                        isOnlySyntaxItems = false;
                        break;
                    }
                }

                // If all of the selected items are syntax items, then desensitize the menu
                if (isOnlySyntaxItems) {
                    return false;
                }
            }

            // The count is checked again here, because the syntax check above is skipped when
            // nothing is selected.
            return numSelectedItems > 0 &&
                !(workbookFrame.getDocument().getCoreDocument().isLocked() && VersionInfo.isSmartReader());
        }
        return false;
    }
}
