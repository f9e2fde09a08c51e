package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.event.ActionEvent;

/**
 * Defines the "Go To Imputation" action.
 */

public class GoToImputationAction extends SpssAction {

    /**
     * Constructor.
     */
    public GoToImputationAction() {
        this("edit_goto_imputation");
    }

    /**
     * Constructor.
     * 
     * @param n
     *            the name of the action's resources
     */
    public GoToImputationAction(String n) {
        super(n);
        configureAction(true);
    }

    /**
     * This method should return true if the menu item that this action
     * represents should be enabled.
     */
    public boolean getMenuItemEnableStatus(SpssFrame sf) {
        // The designated data window is used, not the frame passed in, so sf is ignored.
        DataFrame frm = (DataFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);

        // There must be a data frame open and it must have a  dataset.
        if (frm == null || frm.getDatasetId() == null) {
            return false;
        }

        // Disabled when view 0 is active and this is a data-free client.
        if (frm.getDataView().getActiveView() == 0
                && DataMgr.getDataMgr().isDataFreeClient()) {
            return false;
        }

        // Make sure there is data.
        ISpssDataSrc dsrc = DataMgr.getDataMgr().getDataSource(frm.getDatasetId());
        if (null == dsrc) {
            return false;
        } else if (dsrc.columnCount() > 0 && dsrc.isMultipleImputation()) {
            return true;
        }

        return false;
    }

    /**
     * Action to be performed when this action is invoked
     */
    public void actionPerformed(ActionEvent e) {
        // Looks up the designated data window again rather than using the event source, so it acts
        // on the same frame the enable check used.
        DataFrame frm = (DataFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);

        if (frm != null) {
            // 2 selects the imputation mode of the shared Go To dialog; 0 is case and 1 is
            // variable.
            frm.showGoToDataDlg(2);
        }
    }
}
