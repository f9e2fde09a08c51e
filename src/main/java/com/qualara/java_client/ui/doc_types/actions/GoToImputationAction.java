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
 * Go To Imputation Action. Shows the Go To dialog for imputations in the
 * designated data editor.
 */
public class GoToImputationAction extends SpssAction {

    /**
     * Go To action constructor. This action has the default name.
     */
    public GoToImputationAction() {
        this("edit_goto_imputation");
    }
    /**
     * Go To action constructor.
     * @param actionId The ID for this action.
     */
    public GoToImputationAction(String actionId) {
        super(actionId);
        configureAction(true);
    }

    
    public boolean getMenuItemEnableStatus(ITopWindow iFrame) {

        // Enabled only for a designated data editor with a dataset, at least one variable and a
        // multiple-imputation source.
        boolean rval = false;

        DataFrame dataFrame = (DataFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        if ((dataFrame != null) && (dataFrame.getDatasetId() != null)) {
            // View index 0 on a data-free client has no variables to navigate, so the item is
            // disabled.
            if ((dataFrame.getDataView().getActiveView() == DataView.DATA_VIEW) && (DataMgr.getDataMgr().isDataFreeClient())) {
                return(false);
            }
            ISpssDataSrc spssDataSrc = (DataMgr.getDataMgr().getDataSource(dataFrame.getDatasetId()));
            // The data source can be null even with a dataset id set, for example after the
            // dataset is closed.
            if (spssDataSrc == null) {
                return(false);
            }
            int varCount = spssDataSrc.columnCount();
            rval = (varCount > 0 && spssDataSrc.isMultipleImputation());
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
            // Mode 2 opens the Go To dialog on imputations; Go To Variable uses 1 and Go To Case
            // uses 0.
            dataFrame.showGoToDataDlg(2, actionEvent.getSource() instanceof javax.swing.JButton);
        }
    } // actionPerformed


} // class GoToImputationAction
