/*
 * Serves the scanned variables to a four-column table and keeps a sorted view over them without
 * reordering the caller's list. Columns 0 to 2 show a ScannedVariable's unlabeled, measurement and
 * role icons, and column 3 shows its variable name. Until sortList is first called, each row maps
 * straight to the list; afterwards mSorterList holds list indices in display order and getValueAt
 * translates each view row through it. ScannedVarsHeaderRenderer calls sortList with the chosen
 * SortOrder, which rebuilds the index list, sorts it with VariableComparator and fires a full
 * table change.
 */
package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import com.qualara.java_client.ui.dialogs.base.data.define_var_properties.ScannedVarsHeaderRenderer.SortOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

public class ScannedVarsTableModel extends AbstractTableModel {

    /**
     * The column names are the digits "0" to "3" so ScannedVarsHeaderRenderer can parse each into
     * the index of its header label.
     */
    private static final String[] COLUMN_HEADERS = { "0", "1", "2", "3" };

    /**
     * List of Scanned Variables
     */
    private List<ScannedVariable> mScannedVariablesList;

    /**
     * this is a sorter list, which is used to sort the VISIBLE list of
     * variables (for example sort by type etc...) when doing sort of
     * variables - we change the view of this model without changing the
     * original variables list - according to this view list
     */
    private List<Integer> mSorterList;

    private List<Integer> mNameSortedList;

    public ScannedVarsTableModel(List<ScannedVariable> scannedVars) {
        // The list is kept by reference; getRowCount reads its current size on each call.
        mScannedVariablesList = scannedVars;
        mNameSortedList = new ArrayList<Integer>();
    }

    @Override
    public String getColumnName(int c) {
        return COLUMN_HEADERS[c];
    }

    @Override
    public Class<?> getColumnClass(int col) {
        // Takes the class from the value in the first displayed row, so at least one row must
        // exist when the table asks; after a sort this is the first sorted variable.
        return getValueAt(0, col).getClass();
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        return false;
    }

    @Override
    public int getRowCount() {
        return mScannedVariablesList.size();
    }

    @Override
    public int getColumnCount() {
        return COLUMN_HEADERS.length;
    }

    @Override
    public Object getValueAt(int row, int col) {

        Object retValue = null;

        // Before any sort, row 2 reads list entry 2; after a sort that puts entry 5 first, row 0
        // reads entry 5.
        int convertedRow = mSorterList != null ? mSorterList.get(row)
                .intValue() : row;
        ScannedVariable scannedVar = mScannedVariablesList.get(convertedRow);

        // A null list entry gives null in every column.
        if (scannedVar == null) {
            return retValue;
        }

        switch (col) {
            case 0:
                retValue = scannedVar.getUnlabeledIcon();
                break;
            case 1:
                retValue = scannedVar.getMeasurementIcon();
                break;
            case 2:
                retValue = scannedVar.getRoleIcon();
                break;
            // Any column index past 2 shows the variable name.
            default:
                retValue = scannedVar.getVariable().getName();
                break;
        }

        return retValue;
    }

    /**
     * Builds the identity mapping 0 to size-1, so each sort starts from list order rather than
     * from the previous sort.
     */
    private List<Integer> makeCleanSorterList() {

        List<Integer> frameList = new ArrayList<Integer>();

        for (int i = 0; i < mScannedVariablesList.size(); i++) {
            frameList.add(Integer.valueOf(i));
        }

        return frameList;
    }

    protected void sortList(SortOrder sortOrder) {

        mSorterList = makeCleanSorterList();

        VariableComparator varsComparator = new VariableComparator(sortOrder);
        // Collections.sort is stable, so indices the comparator ranks equal keep their list order.
        Collections.sort(mSorterList, varsComparator);

        // A bare TableModelEvent tells listeners that all rows changed, since any row may now show
        // a different variable.
        fireTableChanged(new TableModelEvent(this));
    }

    private LinkedHashMap sortHashMapByValues(HashMap map,
            boolean sortByKeysAfterAdding) {

        List keys = new ArrayList(map.keySet());
        List values = new ArrayList(map.values());

        Collections.sort(values);
        Collections.sort(keys);

        if (!sortByKeysAfterAdding) {
            Collections.reverse(values);
        }

        LinkedHashMap sortedHashMap = new LinkedHashMap();

        Iterator valIt = values.iterator();

        while (valIt.hasNext()) {
            boolean valueFound = false;
            Object nextVal = valIt.next();

            Iterator keyIt = keys.iterator();
            while (keyIt.hasNext() && !valueFound) {

                Object nextKey = keyIt.next();

                if (map.get(nextKey).toString().equals(nextVal.toString())) {

                    valueFound = true;

                    map.remove(nextKey);
                    keys.remove(nextKey);
                    sortedHashMap.put(nextKey, nextVal);
                    continue;
                }
            }
        }

        return sortedHashMap;
    }

    @SuppressWarnings("rawtypes")
    private class VariableComparator implements Comparator {

        private SortOrder mSortOrder;

        public VariableComparator(SortOrder sortOrder) {
            mSortOrder = sortOrder;
        }

        @Override
        public int compare(Object obj1, Object obj2) {

            // each object is index according to the list of variables
            ScannedVariable var1 = mScannedVariablesList.get(((Integer) obj1)
                    .intValue());
            ScannedVariable var2 = mScannedVariablesList.get(((Integer) obj2)
                    .intValue());

            int iRetValue = 0;

            // Reverse orders negate the forward result; eNone matches no case and leaves 0.
            switch (mSortOrder) {

                case eUnlabeledForward:
                    iRetValue = sortByLabeled(var1, var2);
                    break;
                case eUnlabeledReverse:
                    iRetValue = -sortByLabeled(var1, var2);
                    break;
                case eMeasurementForward:
                    iRetValue = sortByMeasurementLevel(var1, var2);
                    break;
                case eMeasurementReverse:
                    iRetValue = -sortByMeasurementLevel(var1, var2);
                    break;
                case eRolesForward:
                    iRetValue = sortByRole(var1, var2);
                    break;
                case eRolesReverse:
                    iRetValue = -sortByRole(var1, var2);
                    break;
                case eNameForward:
                    iRetValue = sortByVarname(var1, var2);
                    break;
                case eNameReverse:
                    iRetValue = -sortByVarname(var1, var2);
                    break;
            }

            // apply regular varname sort case we couldn't do sort..
            if (iRetValue == 0
                && (mSortOrder != SortOrder.eNameForward && mSortOrder != SortOrder.eNameReverse)) {
                iRetValue = sortByVarname(var1, var2);
            }

            return iRetValue;
        }

        /**
         * In forward order, variables without unlabeled values come first: if var1 has 2 unlabeled
         * values and var2 has none, the result is 1 and var1 goes after var2.
         */
        private int sortByLabeled(ScannedVariable var1, ScannedVariable var2) {
            int iRetValue = 0;

            boolean bContainsUnlabeledVariables1 = var1
                    .getUnlabeledValuesCount() > 0;
            boolean bContainsUnlabeledVariables2 = var2
                    .getUnlabeledValuesCount() > 0;

            if (bContainsUnlabeledVariables1 == bContainsUnlabeledVariables2) {
                iRetValue = 0;
            } else if (bContainsUnlabeledVariables1) {
                iRetValue = 1;
            } else {
                iRetValue = -1;
            }

            return iRetValue;
        }

        private int sortByMeasurementLevel(ScannedVariable var1,
                ScannedVariable var2) {
            int iRetValue = 0;

            // Uses the natural ordering of the values returned by getMeasurementLevel.
            iRetValue = var1.getVariable().getMeasurementLevel()
                    .compareTo(var2.getVariable().getMeasurementLevel());

            return iRetValue;
        }

        private int sortByRole(ScannedVariable var1, ScannedVariable var2) {

            int iRetValue = 0;

            // Uses the natural ordering of the values returned by getRole.
            iRetValue = var1.getVariable().getRole()
                    .compareTo(var2.getVariable().getRole());

            return (iRetValue);
        }

        private int sortByVarname(ScannedVariable var1, ScannedVariable var2) {
            int iRetValue = 0;

            String name1 = var1.getVariable().getName();
            String name2 = var2.getVariable().getName();

            // String.compareTo is case-sensitive on UTF-16 code units, so "Zeta" sorts before
            // "alpha".
            iRetValue = name1.compareTo(name2);

            return iRetValue;
        }
    }
}
