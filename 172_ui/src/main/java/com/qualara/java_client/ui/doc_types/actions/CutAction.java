package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.output.BaseViewerPanel;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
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
 * Cut selected items in the output viewer or in the text of syntax windows.
 *
 */
public class CutAction extends SpssAction {

	/**
     * Constructs a new action.  All necessary initialization is handled by the
     * object's base class.
     *
     * @param actionKey The key of the action (i.e., the key in the file
     *                  properties.xml)
     */
    public CutAction(String actionKey) {
        super(actionKey);
        configureAction(true);
    }

    /**
     * The transaction is handled in the focus owner. Defer to selected panel to
     * handle.
     *
     * @param evt The object describing the event
     */
    public void actionPerformed(final ActionEvent evt) {

        //  Get top-level component of the event source, i.e. the top level SpssFrame
        Component sourceTopLevel = ((Container)evt.getSource()).getParent();

        // As in copy, the parent of the event source is what gets resolved to the top window.
        final ITopWindow activeFrame = getTopWindow(sourceTopLevel);

        // SpssFrames cut themselves; other windows cut through their viewer panel, and only when
        // they have one.
        if (activeFrame instanceof SpssFrame) {
            ((SpssFrame) activeFrame).doCut();
            setDialogMilestone();
        }
        else {
            BaseViewerPanel viewerPanel = activeFrame.getViewerPanel();
            if (viewerPanel != null) {
                viewerPanel.doCut();
                setDialogMilestone();
            }
        }
    }

    /**
     * Return whether or not this menu item should be enabled
     * @param activeFrame   The component requiring action
     * @return            True if the menu item should be enabled, false otherwise
     */
    public boolean getMenuItemEnableStatus(ITopWindow activeFrame) {
        // There is no overview-tab check here, unlike copy and delete.
        if (activeFrame instanceof SyntaxFrame) {
            SyntaxFrame syntSrc = (SyntaxFrame) activeFrame;
            return syntSrc.getSyntaxView().getSelectedText().length() > 0;
        }
        else if (activeFrame instanceof DataFrame) {
            DataView dataView = ((DataFrame) activeFrame).getDataView();

            if (dataView != null){
            	int currentViewType = dataView.getActiveView();
                // Views 0 and 2 never allow cut; the other views fall back to the same test copy
                // uses.
                if (currentViewType == 0 || currentViewType == 2){
                // Cut not supported on views 0 and 2
                return false;
                }
            	else {
            		JTable activeTable = dataView.getDataTable(currentViewType);
            		return DataSerializer.canCopy(activeTable);
            	}
            }else
            	return false;  // not yet completely loaded
        }
        // Viewer frames: enable only with a selection, and not when the
        // document is locked in the Smart Reader.
        else if (activeFrame instanceof ViewerFrame) {
        	ViewerFrame viewerFrame = (ViewerFrame) activeFrame;

            // The lock only blocks cut in the Smart Reader; a locked document still allows cut
            // elsewhere if items are selected.
            return viewerFrame.getDocument().getSelectedItemCount(true) > 0 &&
                !(viewerFrame.getDocument().getCoreDocument().isLocked() && VersionInfo.isSmartReader());
        }
        else if (activeFrame instanceof WorkbookFrame) {
            // The cast assumes a workbook frame's viewer document is always a
            // WorkbookViewerDocument.
            WorkbookViewerDocument bookDoc =
                (WorkbookViewerDocument) activeFrame.getViewerDocument();

            if (bookDoc != null) {
				// Requires at least one selection and a valid set of core items, the same rule
				// copy applies.
				return bookDoc.getSelectedItemCount(true) > 0 &&
						WorkbookItems.validSelectionItems(
								Arrays.stream(bookDoc.getSelectedItems(true))
										.map(ViewerItem::getCoreItem)
										.collect(Collectors.toList()));
            }
        }
        else {    	// all other client frames use an IHierarchyViewerDocument
        	IHierarchyViewerDocument viewerDocument = activeFrame.getViewerDocument();
        	if (viewerDocument!=null) {
        		return viewerDocument.getSelectedItemCount(true) > 0;
        	}
        }
        // Reached when a workbook or other frame has no document.
        return false;
    }

    /**
     * @return the key of the appropriate action.
     */
    public String getIActionKey() {
        return "edit_cut";
    }
}
