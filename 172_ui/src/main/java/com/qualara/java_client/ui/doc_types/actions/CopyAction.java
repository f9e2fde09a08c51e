package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.output.BaseViewerPanel;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookViewerDocument;
import com.qualara.java_client.ui.doc_types.workbook.items.WorkbookItems;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.stream.Collectors;

import javax.swing.JTable;

/**
 * Copy text to clipboard. This will work with text in input fields as well as selected
 * items in the output viewer and output editor.
 *
 */
public class CopyAction extends SpssAction {

	/**
     * Constructs a new action.  All necessary initialization is handled by the
     * object's base class.
     *
     * @param actionKey The key of the action (i.e., the key in the file
     *                  properties.xml)
     */
    public CopyAction(String actionKey) {
        super(actionKey);
        configureAction(true);
    }

    /**
     * The transaction is handled in the focus owner. Defer to selected panel to
     * handle.
     *
     * @param event The object describing the event
     */
    public void actionPerformed(final ActionEvent event) {

        //  Get top-level component of the event source, i.e. the top level SpssFrame
        Component sourceTopLevel = ((Container)event.getSource()).getParent();
        // The source's parent, not the source itself, is what gets resolved to the top window; the
        // source is assumed to be a Container.
        final ITopWindow activeFrame = getTopWindow(sourceTopLevel);

        if (activeFrame instanceof SpssFrame) {
            // Plain copy resets the copy type, so an earlier copy with names or labels does not
            // carry over into this one.
            if (activeFrame instanceof DataFrame) {
                ((DataFrame) activeFrame).getDataView().setCopyType(DataView.CopyType.COPY_WITH_NONE);
            }
            ((SpssFrame) activeFrame).doCopy();
            setDialogMilestone();
        }
        else {
            // Frames that are not SpssFrames copy through their viewer panel; with no panel
            // nothing is copied and no milestone is recorded.
            BaseViewerPanel viewerPanel = activeFrame.getViewerPanel();
            if (viewerPanel != null) {
                viewerPanel.doCopy();
                setDialogMilestone();
            }
        }
    }

    /**
     * Return whether this menu item should be enabled
     * @param frame   The component requiring action
     * @return            True if the menu item should be enabled, false otherwise
     */
    public boolean getMenuItemEnableStatus(ITopWindow frame) {

    	// The data overview tab is checked first, before any frame-specific test, so copy stays
    	// disabled there whatever the selection.
    	if (frame instanceof SpssFrame  && SpssFrame.isDataFrameOverviewTab((SpssFrame)frame)) {
            return false;
        }
        else if (frame instanceof SyntaxFrame) {
            SyntaxFrame syntSrc = (SyntaxFrame) frame;
            // Enabled only when the syntax text has a non-empty selection.
            return syntSrc.getSyntaxView().getSelectedText().length() > 0;
        }
        else if (frame instanceof DataFrame) {
            DataView dataView = ((DataFrame) frame).getDataView();
            if (dataView != null){
            	// Whether copy is allowed depends on the table of the currently active data view.
            	JTable activeTable = dataView.getDataTable(dataView.getActiveView());
            	return DataSerializer.canCopy(activeTable);
            }else{
            	return false;  // not yet completely loaded
            }
        }
        else if (frame instanceof WorkbookFrame) {
            WorkbookViewerDocument wvDocument = ((WorkbookFrame)frame).getDocument();
            if (wvDocument != null) {
				// A workbook needs at least one selected item, and the core items behind the
				// selection must pass the workbook validity check.
				return wvDocument.getSelectedItemCount(true) > 0 &&
						WorkbookItems.validSelectionItems(
								Arrays.stream(wvDocument.getSelectedItems(true))
										.map(ViewerItem::getCoreItem)
										.collect(Collectors.toList()));
            }
        }
        else {    	// ViewerFrame and all other client frames use an IHierarchyViewerDocument
        	IHierarchyViewerDocument viewerDocument = frame.getViewerDocument();
        	if (viewerDocument!=null) {
        		return viewerDocument.getSelectedItemCount(true) > 0;
        	}
       }
       // Reached when a workbook or viewer frame has no document yet.
       return false;
    }

    /**
     * @return the key of the appropriate action.
     */
    public String getIActionKey() {
        return "edit_copy";
    }


}
