package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;

import java.awt.event.ActionEvent;

/**
 * Go To Variable Action. Shows the Go To dialog for variables in the
 * designated data editor.
 */
public class GoToVariableAction extends SpssAction {

    /**
     * Go To action constructor. This action has the default name.
     */
    public GoToVariableAction() {
        this("edit_goto_variable");
    }
    /**
     * Go To action constructor.
     * @param actionId The ID for this action.
     */
    public GoToVariableAction(String actionId) {
        super(actionId);
        configureAction(true);
    }

    
    public boolean getMenuItemEnableStatus(ITopWindow iFrame) {

        // Enabled only when the designated data editor has a dataset whose source has at least one
        // column.
        boolean rval = false;

        DataFrame dataFrame = (DataFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        if ((dataFrame != null) && (dataFrame.getDatasetId() != null)) {
            // View index 0 on a data-free client is disabled, the same rule as the imputation
            // action.
            if ((dataFrame.getDataView().getActiveView() == DataView.DATA_VIEW) && (DataMgr.getDataMgr().isDataFreeClient())) {
                return(false);
            }
            ISpssDataSrc spssDataSrc = (DataMgr.getDataMgr().getDataSource(dataFrame.getDatasetId()));
            if (spssDataSrc == null) {
                return(false);
            }
            int varCount = spssDataSrc.columnCount();
            rval = (varCount > 0);
        }

        return(rval);
    } // getMenuItemEnableStatus


    /**
     * Respond to the action event.
     * @param actionEvent The event that triggered it.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        DataFrame dataFrame = (DataFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);

        if (dataFrame != null) {
            // Mode 1 opens the Go To dialog on variables.
            dataFrame.showGoToDataDlg(1, actionEvent.getSource() instanceof javax.swing.JButton);
        }
    } // actionPerformed


} // class GoToVariableAction
