/*
 * Backs a six-column Swing table of one variable's value labels: row number, changed flag, missing
 * flag, count, value and label. One extra blank row follows the list so the user can type a new
 * value. setValueLabelGrid binds the model to a ScannedVariable and takes that variable's row
 * list. It also records the initial row count, which decides how editable each row is. setValueAt
 * writes edits back: a value typed into the trailing blank row is appended as a new row, and
 * toggling the missing column rewrites the variable's discrete missing values. A label edit also
 * adjusts the scanned variable's count of unlabeled values. setValueAt and isCellEditable read the
 * bound ScannedVariable, so setValueLabelGrid must be called with a non-null variable before any
 * edit reaches them.
 */
package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.Component;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

public class ValueLabelGridTableModel extends AbstractTableModel {

    /**
     * The array starts with six null entries; its length fixes getColumnCount at 6, and
     * getColumnName returns whatever entry is stored at that index.
     */
    protected static String[] COLUMN_NAMES = new String[6];

    /**
     * Row header toggle buttons, kept at least one longer than the grid so the blank editing row
     * also has a header; the list only grows.
     */
    private List<Component> mRowHeaderLabels;
    /**
     * The most negative double value; setValueAt rejects a new value whose number equals it,
     * warning that the value is wrong for the variable type.
     */
    private final double mValueOBS = -1.7976931348623157E308;
    private List<ValueLabelGridRow> mValueLabelGrid;
    private ScannedVariable         mScannedVariable;
    private ScannedVariable         mPreviousScannedVariable;//copy of mScannedVariable of previous selected var
    private DefineVariablePropertiesDlg   mParentDialog; //needed to present missing count error msg.
    /**
     * Grid size captured when a variable is bound; rows at or above this index were added
     * afterwards and are limited to value and label edits.
     */
    private int                     mInitRowCount;
    /**
     * Gates whether a label edit in column 5 marks the row as changed and refreshes column 0.
     */
    private boolean isChange = false;//value label name change flag of value data

    public ValueLabelGridTableModel(List<ValueLabelGridRow> valueLabelGrid) {
        this.mValueLabelGrid = valueLabelGrid;
        mRowHeaderLabels = new ArrayList<Component>(mValueLabelGrid.size() + 1);
        // The loop bound is inclusive, so a grid of 3 rows gets 4 buttons numbered 1 to 4, the
        // last one for the blank row.
        for (int i = 0; i <= mValueLabelGrid.size(); i++) {
            mRowHeaderLabels.add(getRowHeaderComponent(i));
        }
    }

    public ValueLabelGridTableModel(List<ValueLabelGridRow> valueLabelGrid, DefineVariablePropertiesDlg parentDialog) {
        this(valueLabelGrid);
        mParentDialog = parentDialog; //needed to present missing count error msg.
    }

    public String getColumnName(int col) {
        return COLUMN_NAMES[col];
    }

    public int getRowCount() {
        int genSize = this.mValueLabelGrid.size();
        // Example: 3 rows report 4. An empty grid reports 1 blank row only while the dialog's
        // ISELEMENTSELETED flag is set, otherwise 0.
        if ( genSize > 0) {
            return genSize + 1; //reserve one new blank row for editing
        }
        if( DefineVariablePropertiesDlg.ISELEMENTSELETED)
          return 1;

        return 0;
    }

    public int getColumnCount() {
        return COLUMN_NAMES.length;
    }

    public Object getValueAt(int row, int col) {
        Object val = null;

        // Any row past the list is the blank entry row, with its 1-based number, unchecked flags,
        // an empty count, a fresh OBS value and an empty label.
        if( row >= mValueLabelGrid.size() ) {
            switch( col ) {
            case 0:
                val = String.valueOf(row+1);
                break;
            case 1:
                val = false;
                break;
            case 2:
                val = false;
                break;
            case 3:
                val = "";
                break;
            case 4:
                val = new OBS();
                break;
            default:
                val = "";
            }
            return val;
        }
        ValueLabelGridRow vlgRow = mValueLabelGrid.get(row);
        // A null entry yields null for every column of that row.
        if (vlgRow == null) {
            return val;
        }

        switch(col){
        case 0:
            val = String.valueOf(row + 1);
            break;
        case 1:
            val = vlgRow.isChanged();
            break;
        case 2:
            val = vlgRow.isMissing();
            break;
        case 3:
            double count = vlgRow.getCount();
            // A count of -1 marks a row with no count, such as rows added through the blank row,
            // and shows as empty.
            if (count == -1) {
                val = "";
            } else {
                String counstStr = String.valueOf(count);
                //Try to remove decimal ".0" from the count.
                if (counstStr.contains(".0")) {
                    // Every ".0" in the text is removed, so a count of 12.0 is shown as "12".
                    counstStr = counstStr.replace(".0", "");
                }
                val = counstStr;
            }
            break;
        case 4:
            val = vlgRow.getValue();
            break;
        default:
            val = vlgRow.getLabel();
            break;
        }

        return val;
    }

    public void setValueAt(Object value, int row, int col) {
        // Under bidirectional layout, a non-empty label in column 5 is passed through
        // prepareStringForBidiRendering before the base call.
        if (ComponentState.isBtdRtlOrLtr() && col == 5  && value != null && ((String)value).length() > 0) {
            //prepare the label so it is shown in the right direction
            super.setValueAt(ComponentState.prepareStringForBidiRendering((String)value), row, col);

        } else {
            super.setValueAt(value, row, col);
        }

        // A value typed into the blank row is handled separately and always returns here without
        // reaching the per-column handling below. It is rejected with a warning if it equals the
        // sentinel or equals any existing row's value. Otherwise it becomes a new row.
        if (row >= mValueLabelGrid.size() && value instanceof OBS) {
            OBS temp = (OBS)value;
            if (temp.getNum() == mValueOBS) {
                SpssAlertOptionPane.showWarningMessageDialog(mParentDialog,
                        mParentDialog.getResString("ERR_INCORRECT_VAL_FOR_VAR_TYPE"), VersionInfo.getAppVersionString());
                return;
            } else {
                Iterator<ValueLabelGridRow> itr = mValueLabelGrid.iterator();
                while(itr.hasNext()) {
                    ValueLabelGridRow r = itr.next();
                    if (r.getValue().equals(value)) {
                        SpssAlertOptionPane.showWarningMessageDialog(mParentDialog,
                                mParentDialog.getResString("ERR_DVP_DISTINCT_VALUES_MSG"), VersionInfo.getAppVersionString());
                        return ;
                    }
                }

                // The new row gets an empty label, count -1 and the changed flag, and uses the
                // bound variable, so mScannedVariable must already be set.
                ValueLabelGridRow temp1 = new ValueLabelGridRow((OBS)value, "", mScannedVariable.getVariable());
                temp1.setCount(-1);
                temp1.setChanged(true);
                mValueLabelGrid.add(temp1);
                return;
            }
        }

        // From here on only existing rows are edited; negative or out-of-range rows are ignored.
        if (row < 0 || row >= mValueLabelGrid.size())
            return ;

        ValueLabelGridRow vlgRow = mValueLabelGrid.get(row);
        if (vlgRow == null) {
            return ;
        }
        ISpssVariable.Rule missingRule = null;
        OBS missingValues[] = null;
        switch (col) {
            case 0:
                break;
            case 1:
                break;
            case 2: {
                boolean missing = ((Boolean)value).booleanValue();
                // Checking a row when the scanned variable already reports three missing values
                // shows a warning and breaks before setMissing, so the row stays unchecked.
                if (mScannedVariable.isMissingCountThree() && missing) {
                    SpssAlertOptionPane.showWarningMessageDialog(mParentDialog,
                            mParentDialog.getResString("ERR_DVP_MISSING_COUNT_ERROR_MSG"), VersionInfo.getAppVersionString());
                    break;
                }
                ISpssVariable var = mScannedVariable.getVariable();
                if (missing) {
                    mScannedVariable.incrementMissingCount();
                    // The three OBS holders passed to getMissingValues are then read as the
                    // variable's current missing values, alongside the returned rule.
                    OBS missingValuesArr[] = new OBS[3];
                    for(int i=0; i < 3; i++)
                        missingValuesArr[i] = new OBS();
                    missingValues = missingValuesArr;
                    missingRule = var.getMissingValues(missingValues[0], missingValues[1], missingValues[2]);
                    OBS temp = (OBS)vlgRow.getValue();
                    // For string formats, a value longer than 8 bytes in the current charset is
                    // cut to its first 8 bytes and decoded again, and the row's value is replaced.
                    // On any exception the trace is printed and the uncut value is used.
                    if (var.getFormat().getFormatType().isStringFormat()) { //truncate value to 8 bytes
                        try {
                            byte ba[] = temp.getString().getBytes(ComponentState.getCurrentCharsetName());
                            if (ba.length > 8) {
                                ByteBuffer bb = ByteBuffer.wrap(ba, 0, 8);
                                String temp5 = ComponentState.getCurrentCharsetDecoder().decode(bb).toString();
                                temp = new OBS(temp5);
                                vlgRow.setValue(temp);
                            }
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The value fills the next free slot: none becomes one, one becomes two, two
                    // becomes three. Other rules leave the variable's missing values unchanged.
                    if (missingRule == ISpssVariable.Rule.none) {
                        var.setMissingValues(ISpssVariable.Rule.one, temp, null, null);
                    } else if (missingRule == ISpssVariable.Rule.one) {
                        var.setMissingValues(ISpssVariable.Rule.two, missingValues[0], temp, null);
                    } else if (missingRule == ISpssVariable.Rule.two) {
                        var.setMissingValues(ISpssVariable.Rule.three, missingValues[0], missingValues[1], temp);
                    }
                } else {
                    // Unchecking removes the row's value and closes the gap. For example, with
                    // three values A, B and C, removing B leaves rule two with A and C.
                    mScannedVariable.decrementMissingCount();
                    OBS missingValuesArr[] = new OBS[3];
                    for(int i=0; i < 3; i++)
                        missingValuesArr[i] = new OBS();
                    missingValues = missingValuesArr;
                    missingRule = var.getMissingValues(missingValues[0], missingValues[1], missingValues[2]);
                    OBS temp = (OBS)vlgRow.getValue();
                    if (missingRule == ISpssVariable.Rule.one) {
                        var.setMissingValues(ISpssVariable.Rule.none, null, null, null);
                    } else if (missingRule == ISpssVariable.Rule.two) {
                        ISpssVariable.Rule newMissingRule = ISpssVariable.Rule.one;
                        if (missingValues[0].equals(temp)) {
                            var.setMissingValues(newMissingRule, missingValues[1], null, null);
                        } else {
                            var.setMissingValues(newMissingRule, missingValues[0], null, null);
                        }
                    } else if (missingRule == ISpssVariable.Rule.three) {
                        ISpssVariable.Rule newMissingRule = ISpssVariable.Rule.two;
                        if (missingValues[0].equals(temp)) { // missingValues[0] is removed
                            var.setMissingValues(newMissingRule, missingValues[1], missingValues[2], null);
                        } else if (missingValues[1].equals(temp)) { // missingValues[1] is removed
                            var.setMissingValues(newMissingRule, missingValues[0], missingValues[2], null);
                        } else { // missingValues[2] is removed
                            var.setMissingValues(newMissingRule, missingValues[0], missingValues[1], null);
                        }
                    }
                }
                // The row's flag is updated only after the variable's missing values have been
                // rewritten; the rejected case above never reaches this line.
                vlgRow.setMissing(missing);
                break;
            }
            case 3:
                break;
            case 4:
                // Editing an existing row's value marks the row changed and refreshes only that
                // cell.
                vlgRow.setValue(value);
                vlgRow.setChanged(true); //set dirty flag
                fireTableCellUpdated(row, col);
                break;
            case 5: {
                String vl = value.toString();

                // Labels are capped at 120 characters before any counting or storing.
                if (vl.length() > 120) {
                    vl = vl.substring(0, 120);
                }

                String strTemp = vlgRow.getLabel();

                // Clearing a non-empty label increments the unlabeled count, and labeling an
                // unlabeled value decrements it. Edits from empty to empty or between two
                // non-empty labels leave the count unchanged.
                if(strTemp != null && strTemp.length() > 0) {
                    if(vl == null || vl.length() == 0) {
                        mScannedVariable.incUnlabeledValuesCount();
                    }
                }else { // last value label
                    if(vl != null && vl.length() > 0) {
                        mScannedVariable.decUnlabeledValuesCount();
                    }
                }
                //check if the previous selected var and the current selected var is same ?
                //if same just set the vaule label name
                //else do not set value label name
                if(mPreviousScannedVariable.getVariable().getName().equals(mScannedVariable.getVariable().getName())){
                    vlgRow.setLabel(vl);
                }else{
                    vlgRow.setLabel(strTemp);
                }
                //set dirty flag only when the label change flag is set
                if(isChange){
                   vlgRow.setChanged(true); //set dirty flag
                   fireTableCellUpdated(row, 0);//need to set first column to update dirty flag update
                }
                fireTableCellUpdated(row, col);
                break;

            }
        }

    }

    public void setChange(boolean isChange){
       this.isChange=isChange;
    }

    /**
     * Column classes come from row 0. On an empty grid row 0 is the blank row, giving String,
     * Boolean, Boolean, String, OBS and String.
     */
    public Class<?> getColumnClass(int c) {
        Object val = getValueAt(0, c);
        return val.getClass();
    }

    public boolean isCellEditable(int row, int col) {
        // Rows added after binding, including the blank row, allow only the value and label
        // columns to be edited.
        if (row >= this.mInitRowCount) {
            return (col == 4 || col == 5); //new rows allow editing the value and the label
        }

        if (col == 5) {
            return true; //label column -- always editable
        }

        // The missing flag of original rows is editable only when the variable's missing rule is
        // neither range nor range_plus. Count, value and the flag columns of original rows are
        // never editable.
        if (col == 2) { //Missing Values column
            ISpssVariable.Rule missingRule = mScannedVariable.getMissingValueRule(); //Can't edit if its a RANGE (? plus 1 value field)
            return (missingRule != ISpssVariable.Rule.range && missingRule != ISpssVariable.Rule.range_plus);
        }
        return false;
    }

    protected void setValueLabelGrid(ScannedVariable puVar, ScannedVariable variableTask){
        // A null variable empties the grid and notifies listeners but keeps the previously bound
        // variables and mInitRowCount.
        if (puVar == null) {
            this.mValueLabelGrid = new ArrayList<ValueLabelGridRow>(0);
            fireTableChanged(new TableModelEvent(this));
            return;
        }
        this.mScannedVariable = puVar;
        mPreviousScannedVariable = variableTask;
        mValueLabelGrid = this.mScannedVariable.getValueLabelGrid();
        // Headers are grown to grid size plus one, so a larger variable still has a header for
        // every row and for the blank row.
        if (mValueLabelGrid.size() + 1 > mRowHeaderLabels.size()) {
            for (int i = mRowHeaderLabels.size(); i <= mValueLabelGrid.size(); i++ ) {
                mRowHeaderLabels.add(getRowHeaderComponent(i));
            }
        }
        fireTableChanged(new TableModelEvent(this));
        // The initial row count is recorded after the change event, so listeners reacting to that
        // event still see the previous count.
        mInitRowCount = mValueLabelGrid.size();

    }

    /**
     * Builds the header for a 0-based row as a raised toggle button labeled with the 1-based row
     * number.
     */
    private Component getRowHeaderComponent(int row) {
        JToggleButton b = new JToggleButton(String.valueOf(row+1));
        b.setHorizontalTextPosition(SwingConstants.LEFT);
        b.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        b.setOpaque(true);
        return b;
    }
}
