package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * Action to close all items of the output viewer.
 */
public class CloseOutputItemsAction extends OutputContextMenuAction {

    /**
     * Default constructor such as used for JMenuItem or JButton
     */
    public CloseOutputItemsAction() {
        this("window_output_close_items");
    }

    public CloseOutputItemsAction(String menuId) {
        super(menuId);
    }

    /**
     * Do not enable without a viewer document, for a locked document in the
     * Smart Reader, or when the document has no items
     *
     * @param topWindow
     * @return
     */
    public boolean getMenuItemEnableStatus(ITopWindow topWindow) {
        // topWindow must not be null, because it is dereferenced without a check.
        com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument viewerDoc = topWindow.getViewerDocument();
        if (viewerDoc == null) {
            return false;
        } else {
            // In Smart Reader a locked document may not have its items closed.
            if (viewerDoc.getCoreDocument().isLocked() && VersionInfo.isSmartReader()) {
                return false;
            }
        }

        // An empty document has nothing to close, so the inherited check is skipped.
        if (viewerDoc.getViewerItems().size() == 0) {
            return false;
        }
        return super.getMenuItemEnableStatus(topWindow);
    }

    /**
     * delegates action to the viewer frame, which closes all items
     *
     * @param event
     */
    public void actionPerformed(ActionEvent event) {
        // The frame is looked up from the parent of the event source, not from the source itself.
        Container container = ((Container) event.getSource()).getParent();
        SpssFrame frame = getFrame(container);
        if (frame instanceof ViewerFrame) {
            ((ViewerFrame) frame).performCloseAllItems();
        }
    }
}
