/*
 * Reloads the active dataset from the file it was saved to. The enable check requires a Data
 * Editor front window and an active dataset that has a non-empty file spec and is modified. On
 * invoke, the frame manager is asked whether that file is already open. A revert answer closes the
 * named dataset with DATASET CLOSE syntax, and cancel stops the action. The file is then reopened
 * through the data access manager with a callback bound to the designated Data Editor window.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.event.ActionEvent;

//------------------------------------------------------------------------- Revert to Saved data
public class RevertToSavedAction extends SpssAction {

    public RevertToSavedAction() {
        this("file_revert_tosaved_data");
    }

    public RevertToSavedAction(final String  actionName) {
        super(actionName);
        configureAction(true);
    }

    /**
     * The action is enabled when the active dataset has been saved to a file
     * and has been modified since.
     * @param frm front window
     * @return true if menu item enabled
     */
    @Override
    public boolean getMenuItemEnableStatus(final ITopWindow frm) {
        if (!(frm instanceof DataFrame)) {
            return false;
        }
        boolean enabled = false;
        // The active dataset is looked up globally, so it need not be the dataset shown in frm.
        LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
        // A null data source or an empty file spec means there is no saved file to go back to, so
        // the item stays disabled.
        if (dataSrc != null && dataSrc.getFileSpec().length() > 0) {
            enabled = dataSrc.isModified();
        }
        return enabled;
    }

    @Override
    public void actionPerformed(final ActionEvent ae) {
        String syn = "";
        String docToCloseName = null;
        String saveFileName   = null;
        SpssFrame frame = null;
        LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        // The active data source is assumed to exist, as the enable check requires when the menu
        // is used.
        saveFileName = DataMgr.getDataMgr().getDataSource(id).getFileSpec();
        SpssFrameMgr.OpenInfo info = SpssFrameMgr.getSpssFrameMgr().checkForSaveFileAlreadyOpen(saveFileName);
        // Only a revert answer names a dataset to close; any answer other than cancel goes on to
        // reopen the file.
        if (info.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.revert) {
            docToCloseName = info.getDataSetName();
        } else if (info.getResponse() == SpssFrameMgr.OpenInfo.UserResponse.cancel) {
            return;
        }
        // For dataset name "DataSet2" this runs "DATASET CLOSE DataSet2.\n" before reopening; it
        // is skipped for a null or empty name.
        if (docToCloseName != null && docToCloseName.length() > 0) {
            syn = syn + "DATASET CLOSE " + docToCloseName + ".\n";
            SyntaxMgr.getSyntaxMgr().executeSyntax(syn);
        }
        // The UI callback is tied to whichever Data Editor window is designated at this point.
        frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        DacMgrUICallback uiCallback = new DacMgrUICallback(frame);
        DacMgr.getDacMgr().openRecentData(saveFileName, uiCallback);
    }
}
