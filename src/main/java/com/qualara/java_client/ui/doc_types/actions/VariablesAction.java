/*
 * Forwards the Variables command to the action registered as "utilities_variables" in the action
 * catalog. It first confirms that data is present, then builds a new event whose source is the
 * data view table of the enclosing data frame, or null when the frame is not a data frame.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.base.utilities.VariablesDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class VariablesAction extends SpssAction {
    private VariablesDlg dialog;

    public VariablesAction() {
        this("utilities_variables");
    }
    public VariablesAction(String actionId) {
        super(actionId);
        configureAction(true);
    }

    public void actionPerformed(ActionEvent ae) {
        // Stops here when DocUtil.checkForData reports no data for this action id.
        if (!DocUtil.checkForData(getActionId()))
            return;

        /*
         * The Utilities Variables Action is fired via numerous components such
         * that it is just easier to locate the action from the action catalog
         * and let that action fire.
         *
         */
        SpssAction utilityVariablesAction =
            ActionCatalog.getActionCatalog()
                         .getSpssAction("utilities_variables");

        // The event source must be a Container; its parent is used to find the enclosing frame.
        Container src = (Container) ae.getSource();
        SpssFrame frame = getFrame(src.getParent());

        DataViewTable dataViewTable = null;
        // For any frame other than a DataFrame, the forwarded event has a null source.
        if (frame instanceof DataFrame) {
            dataViewTable = ((DataFrame) frame).getDataView()
                                               .getDataViewTable();
        }
        // The new event carries the table as its source and "Variables..." as its command string.
        ActionEvent actionEvent =
            new ActionEvent(dataViewTable, ActionEvent.ACTION_PERFORMED,
                            "Variables...");
        utilityVariablesAction.actionPerformed(actionEvent);
    }
}
