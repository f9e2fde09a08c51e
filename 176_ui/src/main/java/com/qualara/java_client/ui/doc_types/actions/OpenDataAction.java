/*
 * Opens a data file through the data-access manager, using a UI callback bound to the frame of the
 * event source. When acquisition succeeds and the callback reports that the paste operation was
 * selected, the caret of the designated syntax window moves to the end of its document. Every
 * successful acquisition records a data-file milestone.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * The action to open a data file.
 */
public class OpenDataAction extends SpssAction {
    /**
     * The constructor.
     */
    public OpenDataAction() {
        this("file_open_data");
    }

    /**
     * The constructor.
     * 
     * @param actionID
     *            the action ID.
     */
    public OpenDataAction(final String actionID) {
        super(actionID);

        configureAction(true);
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {
        DacMgrUICallback callback = new DacMgrUICallback(getFrame((Container) evt.getSource()));

        // A false result skips both the caret move and the milestone.
        if (DacMgr.getDacMgr().acquireData(null, callback)) {
            if (callback.wasPasteOperationSelected()) {
                // The designated frame may be absent or may not be a SyntaxFrame; then the caret
                // is left alone, but the milestone is still added.
                SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.SYNTAX_DOC);
                if ((frame != null) && (frame instanceof SyntaxFrame) && (frame != null)) {
                    // move the caret to the end of the syntax doc
                    int lenTotal = ((SyntaxFrame) frame).getSyntaxView().getSyntaxMasterPanel()
                            .getSyntaxHighlightDocument().getLength();
                    ((SyntaxFrame) frame).getSyntaxView().getSyntaxMasterPanel().getActiveSpssTextPane()
                            .setCaretPosition(lenTotal);
                }
            }

            // add Milestone for Open Data file
            MilestoneMgr
                    .addMilestoneForAllUser(MilestoneMgr.MilestoneName.OPENED_DATA_FILE, this.mActionId, "UIMilestone");
        }
    }
}
