/*
 * Draws the scanned-variables table header as bevelled labels and turns header clicks into sort
 * requests on ScannedVarsTableModel. The same object acts as the header renderer and as a mouse
 * listener on the header. Pressing a column lowers that label's bevel and releasing raises it
 * again. A click picks the next SortOrder and calls sortList. mSortOrder remembers the current
 * order, so a second click on the same column reverses it, while a click on another column starts
 * that column's forward order. After sorting, the row that was selected is found again by its
 * variable name and reselected.
 */
package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class ScannedVarsHeaderRenderer implements TableCellRenderer, MouseListener {

    /**
     * Shared by all instances; each label takes the text held here when its renderer is
     * constructed, so entries set afterwards do not change existing labels.
     */
    protected static String[] HEADER_STRINGS = new String[4];
    /**
     * One label per header column, indexed 0 to 3 to match the model's columns; the same instances
     * are returned on every paint, so a border set on one stays until changed.
     */
    private JLabel[] mTableHeaderButtons = { createLabel(HEADER_STRINGS[0]), createLabel(
                                                                                         HEADER_STRINGS[1]),
                                            createLabel(HEADER_STRINGS[2]), createLabel(
                                                                                        HEADER_STRINGS[3]) };

    private SortOrder mSortOrder;
    private JTableHeader mTableHeader;
    /**
     * View column under the last mouse press, or -1 once the press has been released or landed
     * outside every column.
     */
    private int mClickedHeaderIndex;
    private ScannedVarsTableModel mScannedVarsTableModel;

    /**
     * Column holding the variable name, used to find the previously selected row again after a
     * sort.
     */
    private static final int VARIABLE_COLUMN = 3;

    public ScannedVarsHeaderRenderer(JTableHeader tableHeader,
            ScannedVarsTableModel scannedVarsTableModel) {
        mTableHeader = tableHeader;
        mScannedVarsTableModel = scannedVarsTableModel;
        mSortOrder = SortOrder.eNone;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int column) {

        // The header value is the model's column name, "0" to "3", so parsing it gives the label
        // index directly; "2" yields the third label.
        int intValue = Integer.parseInt(value.toString());
        return mTableHeaderButtons[intValue];
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        JTable scannedVarsTable = mTableHeader.getTable();
        int selRowIndex = scannedVarsTable.getSelectedRow();
        String varNameBefore = "";

        if (selRowIndex >= 0) {
            varNameBefore = scannedVarsTable.getValueAt(selRowIndex,
                    VARIABLE_COLUMN).toString();
        }

        int iColumn = mTableHeader.getColumnModel().getColumnIndexAtX(
                e.getX());

        // Clicking the sorted column flips its direction, e.g. eRolesForward becomes
        // eRolesReverse; while unsorted, eNone maps to -1, so a click past the last column (index
        // -1) matches it and the order stays eNone, which the comparator treats as a name sort.
        if (iColumn == sortOrderToColumn(mSortOrder)) {
            mSortOrder = inverseOrder(mSortOrder);
        } else {
            // Any other column starts in forward order; an index outside 0 to 2, including -1,
            // falls to the name order.
            mSortOrder = columnToForwardOrder(iColumn);
        }

        mScannedVarsTableModel.sortList(mSortOrder);

        // Sorting reorders rows, so the old row index no longer points at the same variable; the
        // first row whose name equals the saved one is reselected, and the selection is left alone
        // if none matches.
        if (selRowIndex >= 0) {
            int tableRowCount = scannedVarsTable.getRowCount();
            for (int i = 0; i < tableRowCount; i++) {
                if (varNameBefore.equals(scannedVarsTable.getValueAt(i,
                        VARIABLE_COLUMN))) {
                    scannedVarsTable.changeSelection(i, 0, false, false);
                    break;
                }
            }
        }
    }

    /**
     * Maps both directions of an order to its column index; eNone gives -1, which no real column
     * equals.
     */
    private int sortOrderToColumn(SortOrder order) {

        int iRet = -1;
        switch (order) {
            case eUnlabeledForward:
            case eUnlabeledReverse:
                iRet = 0;
                break;
            case eMeasurementForward:
            case eMeasurementReverse:
                iRet = 1;
                break;
            case eRolesForward:
            case eRolesReverse:
                iRet = 2;
                break;
            case eNameForward:
            case eNameReverse:
                iRet = 3;
                break;
        }

        return iRet;
    }

    private SortOrder columnToForwardOrder(int column) {

        SortOrder sortOrderRet;

        switch (column) {
            case 0:
                sortOrderRet = SortOrder.eUnlabeledForward;
                break;
            case 1:
                sortOrderRet = SortOrder.eMeasurementForward;
                break;
            case 2:
                sortOrderRet = SortOrder.eRolesForward;
                break;
            default:
                sortOrderRet = SortOrder.eNameForward;
                break;
        }

        return sortOrderRet;
    }

    /**
     * Swaps forward and reverse of the same column; eNone comes back unchanged.
     */
    private SortOrder inverseOrder(SortOrder order) {
        SortOrder newSortOrder;
        switch (order) {
            case eUnlabeledForward:
                newSortOrder = SortOrder.eUnlabeledReverse;
                break;
            case eUnlabeledReverse:
                newSortOrder = SortOrder.eUnlabeledForward;
                break;
            case eMeasurementForward:
                newSortOrder = SortOrder.eMeasurementReverse;
                break;
            case eMeasurementReverse:
                newSortOrder = SortOrder.eMeasurementForward;
                break;
            case eRolesForward:
                newSortOrder = SortOrder.eRolesReverse;
                break;
            case eRolesReverse:
                newSortOrder = SortOrder.eRolesForward;
                break;
            case eNameForward:
                newSortOrder = SortOrder.eNameReverse;
                break;
            case eNameReverse:
                newSortOrder = SortOrder.eNameForward;
                break;
            default:
                newSortOrder = SortOrder.eNone;
                break;
        }
        return newSortOrder;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        mClickedHeaderIndex = mTableHeader.getColumnModel()
                .getColumnIndexAtX(e.getX());
        // A press outside every column changes no label and leaves the index at -1, so
        // mouseReleased skips its reset too.
        if (mClickedHeaderIndex == -1) {
            return;
        }
        mTableHeaderButtons[mClickedHeaderIndex].setBorder(BorderFactory
                .createBevelBorder(BevelBorder.LOWERED));

        // this will cause the header to repaint itself
        mTableHeader.paintImmediately(mTableHeader.getBounds());
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        if (mClickedHeaderIndex != -1) {
            mTableHeaderButtons[mClickedHeaderIndex].setBorder(BorderFactory
                    .createBevelBorder(BevelBorder.RAISED));

            // this will cause the header to repaint itself
            mTableHeader.paintImmediately(mTableHeader.getBounds());

            // Clearing the index makes a later release without a new press do nothing.
            mClickedHeaderIndex = -1;
        }
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        // Ignore
    }

    @Override
    public void mouseExited(MouseEvent e) {
        // Ignore
    }

    /**
     * Labels start raised, which mousePressed lowers and mouseReleased restores.
     */
    private JLabel createLabel(String text) {
        JLabel answer = new JLabel(text);
        answer.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        return answer;
    }

    // *****************************************************************************************************************
    // sort order enum

    public enum SortOrder {
        /**
         * Each sortable column has a forward and a reverse value; eNone is the state before any
         * header click.
         */
        eNone, eNameForward, eNameReverse, eUnlabeledForward, eUnlabeledReverse, eMeasurementForward, eMeasurementReverse, eRolesForward, eRolesReverse
    }

}
