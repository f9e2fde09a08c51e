/*
 * Creates a new workbook document through the hierarchy document manager and logs the
 * workbook-opened milestone. The menu item is enabled only while workbook mode is on.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.event.ActionEvent;

/**
 * Implements the new workbook action.
 */
public class NewWorkbookAction extends SpssAction {

    /**
     * Standard Constructor
     */
    public NewWorkbookAction() {
        this("file_new_workbook");
    }

    /**
     * Parameterized Constructor
     */
    public NewWorkbookAction(final String idIn) {
        super(idIn);
        super.configureAction(true);
    }

    @Override
    public boolean getMenuItemEnableStatus(final ITopWindow doc) {
        
        // This is the inverse of the new-syntax action, which is enabled only when workbook mode
        // is off.
        return VersionInfo.workbookEnabled();
    }

    /**
     * The actual function this action performs. Which here initiates a New Workbook
     */
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        
        // The document kind that results depends on which manager is designated; that manager is
        // set to WORKBOOK when workbook mode is restored.
        HierarchyDocumentManager.getManager().newDocument();
        MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.OPENED_WORKBOOK,  super.mActionId, "UIMilestone");
    }

}
