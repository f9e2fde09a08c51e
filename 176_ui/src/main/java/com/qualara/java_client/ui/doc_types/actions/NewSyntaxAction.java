package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.event.ActionEvent;

/**
 * The action to create a new syntax document.
 */
public class NewSyntaxAction extends SpssAction {
    /**
     * The constructor.
     */
    public NewSyntaxAction() {
        this("file_new_syntax");
    }

    /**
     * The constructor.
     * 
     * @param actionID
     *            the action ID.
     */
    public NewSyntaxAction(final String actionID) {
        super(actionID);

        configureAction(true);
    }

    /**
     * Opens an empty syntax document, then records the same milestone used by the other "new"
     * actions.
     */
    @Override
    public void actionPerformed(final ActionEvent evt) {
        SyntaxMgr.getSyntaxMgr().newSyntaxDocument();
        MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.OPENED_SYNTAX, this.mActionId, "UIMilestone");
    }
}
