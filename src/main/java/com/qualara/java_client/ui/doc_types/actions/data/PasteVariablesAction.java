/*
 * Pastes copies of one copied variable into the Data Editor variable view. The user picks a base
 * name and a count. The action clones the copied variable that many times, names each clone from
 * the base name plus a rising number, and writes the clones into a variable-row byte stream. The
 * serializer then inserts that stream at the variable view selection. The menu item is enabled
 * only when view 1 is active, every column of the variable view is selected, and the copied data
 * holds exactly one element.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OutDataStream;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.edit.PasteVariablesDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializerPasteVariables;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

public class PasteVariablesAction extends SpssAction {

    /**
     * Made once per action and reused; it supplies the copied variables and inserts the built rows
     * into the table.
     */
    private DataSerializerPasteVariables mSerializer;

    public PasteVariablesAction(final String actionName) {
        super(actionName);
        configureAction(true);
        mSerializer = new DataSerializerPasteVariables();
    }

    @Override
    public void actionPerformed(final ActionEvent ae) {
        SpssFrame frame = getFrame(((Container) ae.getSource()).getParent());
        PasteVariablesDlg dlg = new PasteVariablesDlg(frame);
        // Only the first copied variable is used; the enable check asks for a count of exactly
        // one, so the list is expected to hold at least one entry.
        ISpssVariable v = mSerializer.getCopiedItems().get(0);
        dlg.getVariableNameTextField().setText(v.getName());
        VarViewTable table = (VarViewTable) ((DataFrame) frame).getDataView().getDataTable(DataView.VARIABLE_VIEW);
        // The suggested number of new variables defaults to the number of rows selected in the
        // variable view.
        dlg.getNumberOfVarsCreated().setText("" + table.getSelectedRowCount());
        dlg.setVisible(true);

        if (dlg.isOkPressed()) {
            PasteVariablesDlg.DataModel data = dlg.getData();
            int noOfVarsToCreate = data.getNoOfVariablesToCreate();
            int suffix = data.getVariableSuffix();
            String actualName = data.getVarName();
            OutDataStream os = new OutDataStream();
            os.setCharSetName(ComponentState.getCurrentCharsetName());
			// The payload starts with the selection type name and the count, followed by each
			// serialized variable; this is the byte layout wrapped as VariableRows below.
			os.process(DataSerializer.SelectionType.VAR_ROWS.name());
            os.process(noOfVarsToCreate);
            for (int i = 0; i < noOfVarsToCreate; i++) {
                ISpssVariable x;
                try {
                    // A fresh clone on each pass keeps renaming from changing the copied variable
                    // or earlier clones.
                    x = v.clone();
                } catch (CloneNotSupportedException e) {
                    
                    TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
                    // A failed clone ends the whole paste before anything is deserialized, so no
                    // partial set of variables is inserted.
                    return;
                }
                // The suffix is post-incremented, so base name "score", suffix 3 and count 2 give
                // "score3" and then "score4".
                x.setName(actualName + suffix++);
                x.serialize(os);
            }
            // The bytes are taken before the stream is reset; resetting first would leave nothing
            // to wrap.
            DataSerializer.VariableRows rows = new DataSerializer.VariableRows(os.getStreamAsBytes());
            os.reset();
            mSerializer.deserializeVariableViewSelection(table, rows);
        }
    }

    @Override
    public boolean getMenuItemEnableStatus(final ITopWindow frm) {
        if (frm instanceof DataFrame) {
            DataView dv = ((DataFrame) frm).getDataView();
            int active = dv.getActiveView();
            // view 1 is the variable view
            JTable table = dv.getDataTable(DataView.VARIABLE_VIEW);
            // A selection that covers every column means whole variable rows are selected, which
            // is what the paste replaces.
            if ((active == 1) && (table.getSelectedColumnCount() == table.getColumnCount())) {
                int varCount = 0;
                // Variable rows are checked first; column data from the data view is used only
                // when no variable rows are available.
                if (DataSerializer.varRowsAvailable()) {
                    varCount = mSerializer.numberOfElementsSelected(DataSerializer.VAR_ROW_FLAVOR);
                } else if (DataSerializer.dataColsAvailable()) {
                    varCount = mSerializer.numberOfElementsSelected(DataSerializer.DATA_COL_FLAVOR);
                } else if (DataSerializer.dataColsAvailable()) {
                    varCount = mSerializer.numberOfElementsSelected(DataSerializer.DATA_COL_FLAVOR);
                }
                // Enabled only for a single copied element, since actionPerformed clones just one
                // variable.
                return (varCount == 1);
            }
        }

        return false;
    }
}
