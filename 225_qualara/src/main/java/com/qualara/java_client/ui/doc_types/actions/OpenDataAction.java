/*
 * Lets the user open a data source by handing a UI callback bound to the invoking frame to the
 * data-access manager. When the acquisition succeeds, the data-opened milestone is logged. If the
 * user also chose to paste syntax and the application is in classic mode, the caret of the
 * designated syntax window is moved to the end of its text.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * Implements the Open Data action.
 */
public class OpenDataAction extends SpssAction {

    /**
     * Standard Constructor
     */
    public OpenDataAction() {
        this("file_open_data");
    }

    /**
     * Parameterized Constructor
     */
    public OpenDataAction(final String idIn) {
        super(idIn);
        super.configureAction(true);
    }

    /**
     * The actual function this action performs.
     */
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        
        // The event is written to the client events file before the dialog opens, so it is logged
        // even if the user cancels.
        CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Open", "Data");
        // The callback records whether the user chose to paste rather than run, and this method
        // queries that choice once acquireData returns.
        DacMgrUICallback callback = new DacMgrUICallback(getFrame((Container) actionEvent.getSource()));
        // Everything below runs only when acquireData reports success; on a cancel or failure no
        // caret move and no milestone happen.
        if (DacMgr.getDacMgr().acquireData(null, callback)) {
            if (callback.wasPasteOperationSelected() && !VersionInfo.workbookEnabled()) {
                SpssFrame syntaxframe = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.SYNTAX_DOC);
                // The instanceof test also rejects a null result, which covers the case where
                // there is no designated syntax frame.
                if (syntaxframe instanceof SyntaxFrame) {
                    // The highlight document's length is the offset just past its last character,
                    // so setting the caret there puts it at the end of the text.
                    int syntaxLength = 
                        ((SyntaxFrame) syntaxframe).getSyntaxView().getSyntaxMasterPanel().getSyntaxHighlightDocument().getLength();
                    ((SyntaxFrame) syntaxframe).getSyntaxView().getSyntaxMasterPanel().getActiveSpssTextPane().setCaretPosition(
                            syntaxLength);
                }
            }
            MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.OPENED_DATA_FILE,  super.mActionId, "UIMilestone");
        }
    }
}
