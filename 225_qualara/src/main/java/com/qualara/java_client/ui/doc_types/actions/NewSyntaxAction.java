package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.event.ActionEvent;

/**
 * Implements the new syntax action.
 */
public class NewSyntaxAction extends SpssAction {

    /**
     * Standard Constructor
     */
    public NewSyntaxAction() {
        this("file_new_syntax");
    }

    /**
     * Parameterized Constructor
     */
    public NewSyntaxAction(final String idIn) {
        super(idIn);
        super.configureAction(true);
    }

    /**
     * The actual function this action performs. Which here creates a new
     * Syntax document
     */
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {

        SyntaxMgr.getSyntaxMgr().newSyntaxDocument();
        // New syntax records the same OPENED_SYNTAX milestone as new script.
        MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.OPENED_SYNTAX,  super.mActionId, "UIMilestone");
    }
    
    /*
     * de/activate overridden function 
     * @see com.qualara.java_client.ui.doc_types.actions.SpssAction#getMenuItemEnableStatus(com.qualara.java_client.ui.doc_types.ITopWindow)
     */
    @Override
    public boolean getMenuItemEnableStatus(final ITopWindow doc) {
        
        // Syntax documents are only offered in classic mode; this is the inverse of
        // NewWorkbookAction's rule.
        return !VersionInfo.workbookEnabled();
    }
}
