package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.event.ActionEvent;

/**
 * The action to create a new output document.
 */
public class NewOutputAction extends SpssAction {
    /**
     * The constructor.
     */
    public NewOutputAction() {
        this("file_new_output");
    }

    /**
     * The constructor.
     * 
     * @param actionID
     *            the action ID.
     */
    public NewOutputAction(final String actionID) {
        super(actionID);

        configureAction(true);
    }

    /**
     * Opens an empty output document and records it under the same milestone name the syntax
     * action uses, keyed by this action's ID.
     */
    @Override
    public void actionPerformed(final ActionEvent evt) {
        OutputManager.getOutputManager().newDocument();
        MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.OPENED_SYNTAX, this.mActionId, "UIMilestone");
    }
}
