/*
 * Swaps the values in columns 1 and 2 of each selected PlainTable row when an action fires. The
 * constructor attaches a mouse adapter to the table that enables or disables the given button on
 * each click according to the current selection. The table and button passed in are shared by both
 * the swap and the enabling logic.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.ui.controls.PlainTable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

public class SwapTableContentListener implements ActionListener {

    private PlainTable mTable;
    private JButton mButton;

    public SwapTableContentListener(PlainTable table, JButton button) {
        super();
        mTable = table;
        mButton = button;

        mTable.addMouseListener(new MyMouseAdapater());
    }

    public void actionPerformed(ActionEvent e) {

        int[] selectedRows = mTable.getSelectedRows();

        for (int i = 0; i < selectedRows.length; i++) {
            // Both values are read before either write, so neither one is overwritten and lost.
            Object molecule = mTable.getModel().getValueAt(selectedRows[i], 1);
            Object denominator = mTable.getModel().getValueAt(selectedRows[i], 2);

            // swap the values of columns 1 and 2
            mTable.getModel().setValueAt(molecule, selectedRows[i], 2);
            mTable.getModel().setValueAt(denominator, selectedRows[i], 1);
        }
    }

    class MyMouseAdapater extends MouseAdapter {

        @Override
        public void mouseClicked(MouseEvent e) {

            // The first selected column other than 0 decides the result: the button is enabled
            // only if exactly one row is selected.
            int[] selectedColumns = mTable.getSelectedColumns();
            for (int i = 0; i < selectedColumns.length; i++) {
                if (selectedColumns[i] != 0) {
                    if (mTable.getSelectedRows().length == 1) {
                        mButton.setEnabled(true);
                        return;
                    } else {
                        mButton.setEnabled(false);
                        return;
                    }
                }
            }
            
            // Reached only when column 0 alone, or no column, is selected. Any selected row with
            // Strings in both columns 1 and 2 disables the button; otherwise, including when no
            // row is selected, it is enabled.
            int[] selectedRows = mTable.getSelectedRows();
                          
            for (int i = 0; i < selectedRows.length; i++){              
                Object molecule = mTable.getModel().getValueAt(selectedRows[i], 1);
                Object denominator = mTable.getModel().getValueAt(selectedRows[i], 2);

                if (molecule instanceof String && denominator instanceof String) {
                    mButton.setEnabled(false);
                    return;
                }
                  
            }
           
            mButton.setEnabled(true);   
        }
    }
}
