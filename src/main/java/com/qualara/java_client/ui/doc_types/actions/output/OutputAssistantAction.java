package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.output.ai_assistant.OutputAssistantDlg;

import java.awt.event.ActionEvent;

/**
 * Show the AI Output Assistant
 */
public class OutputAssistantAction extends OutputContextMenuAction {

    public OutputAssistantAction() {
        this("context_output_ai");//$NON-NLS-1$
    }

    public OutputAssistantAction(String actionId) {
        super(actionId);
    }

    /**
     * Checks if the menu item should be enabled
     * 
     * @param  topWindow the window to check
     * 
     * @return  true if the menu item should be enabled
     */
    @Override
    public boolean getMenuItemEnableStatus(ITopWindow topWindow) {
        IHierarchyViewerDocument viewerDocument = topWindow.getViewerDocument();

        // Disabled with no document, a locked document, or in the Smart Reader edition.
        if (null == viewerDocument || null == viewerDocument.getCoreDocument() || viewerDocument.getCoreDocument().isLocked() || VersionInfo.isSmartReader()) {
            return false;
        } else {
            // If there are no non-header items in the Viewer Document, the menu item should be disabled
            if (0 == getNonHeaderItemCount(viewerDocument)) {
                return false;
            } else {
                return super.getMenuItemEnableStatus(topWindow);
            }
        }
    }

    /**
     * Get the number of non-header viewer items in a viewer document
     * 
     * @param viewerDocument the viewer document to count view items from
     * @return the number of non-header view items in the viewer document
     */
    public static int getNonHeaderItemCount(IHierarchyViewerDocument viewerDocument) {
        int count = 0;

        for (ViewerItem viewerItem : viewerDocument.getViewerItems()) {
            // Ignore elements of type ROOT and HEAD.
            OutputItemType outputItemType = viewerItem.getCoreItem().getType();

            // ROOT and HEAD items are structural and do not count as output the assistant could
            // use.
            if ((OutputItemType.ROOT != outputItemType) && (OutputItemType.HEAD != outputItemType)) {
                count++;
            }
        }

        return count;
    }

    /**
     * Shows the AI assistant
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Keep going unless the cancel button was pushed
        boolean wasOKButtonPressed = OutputAssistantDlg.runAIQuery(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame());

        if (!wasOKButtonPressed) {
            // Cancelling only writes a trace message; nothing else happens.
            ComponentState.trace1("Cancel was pressed on the AI Assistant dialog", 16777216);//$NON-NLS-1$
        }
    }
}
