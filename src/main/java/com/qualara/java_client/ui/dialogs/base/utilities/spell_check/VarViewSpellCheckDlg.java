/*
 * Spell-checks the Variable View of a DataFrame, walking its cells with a
 * SpellCheckTableCellCycler and checking either a variable's label or one of its value labels at
 * each step. doSpellCheck starts a session, saves the table's selection and calls doNextRow.
 * doNextRow asks the cycler for the next cell and dispatches it. Each check hands text to the
 * inherited checkText with a callback that writes the user's correction back; cells with nothing
 * to check call doNextRow directly. A data-source observer ends the session when variables are
 * inserted, deleted or moved, and endSpellCheckSession unregisters it, restores the saved
 * selection and clears the values-cell override text.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.spell_check;

import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.dialogs.base.analyze.DataViewObserverAdapter;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.java_client.ui.doc_types.data.undo.VarViewValueLabelsEdit;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.util.TableUtilities;

import java.awt.Point;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/*--------------------------------------------------------------------------------------------------------
                                                VarViewSpellCheckDlg
   ---------------------------------------------------------------------------------------------------------*/

public class VarViewSpellCheckDlg extends SpellingDlg {

    private DataFrame mFrame;

    /**
     * Captured by doSpellCheck and restored when the session ends; both stay null until
     * doSpellCheck runs.
     */
    int mOriginalSelectedRows[] = null;
    int mOriginalSelectedCols[] = null;
    int valueLabelIndex = 0;
    /**
     * This initializer runs after super(frame) but before mFrame is assigned, so the observer's
     * constructor calls endSpellCheckSession while mFrame is still null.
     */
    MyDataSourceObserver myDataSourceObserver = new MyDataSourceObserver();
    /**
     * Replaced by each doSpellCheck call; doNextRow requires it to be non-null.
     */
    SpellCheckTableCellCycler tableCellCycler;

    public VarViewSpellCheckDlg(DataFrame frame) {
        super(frame);
        mFrame = frame;
    }

    protected void startSpellCheckSession(boolean restartFromBeginning){
        super.startSpellCheckSession(restartFromBeginning);
        mFrame.getDataSource().addObserver(myDataSourceObserver);                // We need to know if variables are added or removed from the data model.
    }

    protected void  endSpellCheckSession(){
        // The null check turns the call made during field initialization, before mFrame is set,
        // into a no-op.
        if (mFrame != null) {
            super.endSpellCheckSession();
            mFrame.getDataSource().removeObserver(myDataSourceObserver);

            VarViewTable varViewTable = getVarViewTable();
            if (varViewTable != null) {
                // Any active cell edit is stopped before the original selection is restored.
                varViewTable.stopCellEditing();
                if ((mOriginalSelectedRows != null) && (mOriginalSelectedCols != null)) TableUtilities.restoreSelections(varViewTable, mOriginalSelectedRows, mOriginalSelectedCols);
                // Clears the "{value, label}..." text that spellCheckValue puts on the values
                // button cell.
                getVarViewTableModel().setButtonCellOverrideText(null, null);
            }
        }
    }


    /*---------------------------------------------------------------------------------------------------------
                                                 Spell Check methods.
    ------------------------------------------------------------------------------------------------------------*/
    public void doSpellCheck(){
        startSpellCheckSession(true);

        VarViewTable varViewTable = getVarViewTable();
        // Editing is stopped before the selection is read and before the checks change the model.
        varViewTable.stopCellEditing();

        mOriginalSelectedRows = varViewTable.getSelectedRows();
        mOriginalSelectedCols = varViewTable.getSelectedColumns();

        tableCellCycler = new SpellCheckTableCellCycler(varViewTable);
        // Each doNextRow call handles one cell; cells with nothing to check call it again directly
        // to move on.
        doNextRow();
    }

    protected void doNextRow() {

        // Only the label column is checked as a label; any other cell the cycler lands on is
        // checked as a value label, using the cycler's active value-label index.
        int labelColumn= getVarViewTableModel().getLabelColumn();

        // Once the cycler reports that no cells remain, the session ends and nothing is checked.
        if (!tableCellCycler.cycleNext()) {
            endSpellCheckSession();
            return;
        }

        int activeRow = tableCellCycler.getActiveRow();
        int activeColumn = tableCellCycler.getActiveColumn();
        int activeValueLabelindex = tableCellCycler.getActiveValueLabelIndex();
        if (activeColumn == labelColumn) {
            spellCheckLabel(activeRow);
        } else {
            spellCheckValue(activeRow, activeValueLabelindex);
        }
    }

    private VarViewTable getVarViewTable() {
        // The Variable View is the data view's table at index 1.
        return (VarViewTable) mFrame.getDataView().getDataTable(1);
    }

    private VarViewTableModel getVarViewTableModel() {
        VarViewTable varViewTable = getVarViewTable();
        return (VarViewTableModel)varViewTable.getModel();
    }

    private void spellCheckLabel(final int row) {
        final int labelColumn = getVarViewTableModel().getLabelColumn();
        final String label = (getVarViewTableModel().getValueAt(row, labelColumn)).toString();
        String inputText = (label == null) ? "" : label;
        // Selects only the label cell, so the user sees which text is being checked.
        TableUtilities.restoreSelections(getVarViewTable(), new int[]{row}, new int[]{labelColumn});

        checkText(inputText, new CheckTextCallback() {
            // The corrected text is written straight into the label cell of the same row.
            public void spellingChangeByUser(String finalText) {
                (getVarViewTableModel()).setValueAt(finalText, row, labelColumn);

           }
        });

    }

    private void spellCheckValue(final int row, final int valueIndex) {
        VarViewTable varViewTable = getVarViewTable();
        final VarViewTableModel varModel = getVarViewTableModel();
        // The table row index is used directly as the variable index.
        final ISpssVariable var = varModel.getDataSource().getVariable(row);

        if (var != null) {
            IValueLabelMap vlm = var.getValueLabels();
            // The entries are copied into an array so that valueIndex selects one entry in the
            // map's iteration order.
            Object vle[] = vlm.getValueLabelEntries().toArray();
            SPSS_Format varFormat = var.getFormat();
            final int valueColumn = varModel.getValuesColumn();
            final HashMap newLabels = varViewTable.createDuplicateOBStoLabelMap(vlm);

            if ((vle != null) && (vle.length > 0)) {

                // valueIndex comes from the cycler and must be within the range of this variable's
                // entries.
                final Map.Entry<OBS, String> entry = (Map.Entry<OBS, String>) vle[valueIndex];
                String valueText = CellValueFormatter.obsToString(entry.getKey(), varFormat);
                String labelText = entry.getValue();

                // Like the empty-map branch, an empty label advances to the next cell.
                if ((labelText == null) || (labelText.length() <= 0)) { doNextRow(); return; } // There is no labelText to spell check.
                TableUtilities.restoreSelections(varViewTable, new int[]{row}, new int[]{valueColumn});
                // For example, value text 1 with label Male becomes "{1, Male}...", which is shown
                // on the values button cell while that label is checked.
                String cellText = "{" + valueText + ", " + labelText + "}...";
                varModel.setButtonCellOverrideText(new Point(valueColumn, row), cellText);
                TableUtilities.restoreSelections(varViewTable, new int[]{row}, new int[]{valueColumn});

                checkText(labelText, new CheckTextCallback() {
                    public void spellingChangeByUser(String finalText) {
                        newLabels.put(entry.getKey(), finalText);
                        // The map holding the corrected label is passed to a
                        // VarViewValueLabelsEdit for this row and for the column whose id is
                        // "values".
                        new VarViewValueLabelsEdit(varModel, newLabels, row, varModel.columnIdToColumnIndex("values"));
                    }
                });


            } else {
                doNextRow();   // no value labels to check, move on to the next cell.
            }
        } else {
            doNextRow(); // no variable for this row, move on to the next cell.
        }
    }

    /* -------------------------------------------------------------------------------------------------------
                                             MyDataSourceObserver
       ------------------------------------------------------------------------------------------------------*/
    protected class MyDataSourceObserver extends DataViewObserverAdapter {

        /**
         * Constructed during field initialization, when mFrame is still null, so this
         * endSpellCheckSession call does nothing.
         */
        protected MyDataSourceObserver() {
            endSpellCheckSession();   // stop the session if we are registered.
        }

        /**
         * Inserting, deleting or moving variables shifts the rows the session is walking, so each
         * of these notifications ends the session.
         */
        public void notifyVariableInserted(int varIndex, ORIGINATOR_ID notifyingOriginator) {
            endSpellCheckSession();
        }


        public void notifyVariablesInserted(Vector<Integer> newVarIndexes, ORIGINATOR_ID notifyingOriginator) {
            endSpellCheckSession();
        }

        public void notifyVariablesDeleted(int rowIndex, int startRowAffected, int endRowAffected, ORIGINATOR_ID notifyingOriginator) {
            endSpellCheckSession();
        }

        public void notifyVariablesMoved(int rowIndex, int startRowAffected, int endRowAffected, ORIGINATOR_ID notifyingOriginator) {
            endSpellCheckSession();
        }

        /**
         * New case rows do not change the variable rows, so the session continues.
         */
        public void notifyNewRows(long startNewRow, long endNewRow) {

        }

    }
}
