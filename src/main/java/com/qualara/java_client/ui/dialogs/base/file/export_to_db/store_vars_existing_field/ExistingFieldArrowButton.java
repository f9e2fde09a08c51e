/*
 * Moves an SPSS variable between a source variable list and one row of an existing-table mapping
 * grid, acting as the arrow button of the export-to-database dialog. A right-pointing arrow
 * assigns the list's selected variable to the table's selected row. It first checks the variable's
 * width against the field width held in that row and warns the user when the variable is larger. A
 * left-pointing arrow takes the row's variable back into the list. After each completed move the
 * arrow flips direction, so right means the row is open and left means it holds a variable.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_existing_field;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBArrowButton;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBScrollPane;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.StoreInExistingTableModel;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;

public class ExistingFieldArrowButton extends ExportToDBArrowButton {
    private JList mList;
    private JTable mTable;
    private BaseWizardDialog mParent;
    private ExportToDBScrollPane mScroll;

    public ExistingFieldArrowButton(BaseWizardDialog parent, ButtonOrientation
                                                        arrowType, JList list, ExportToDBScrollPane scroll)
    {
        super(parent, arrowType);
        mList = list;
        mScroll = scroll;
        // The main table is read from the scroll pane once, so the button always acts on that
        // table and its model.
        mTable = mScroll.getMainTable();
        mParent = parent;
        mList.setModel(list.getModel());
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        // The cast requires a StoreInExistingTableModel; column 1 holds the assigned variable,
        // column 2 the row name used in warnings and column 4 the field width as text.
        StoreInExistingTableModel storeInModel = (StoreInExistingTableModel)mTable.getModel();
        //the right arrow moves from the var list to the ui table
        if(getArrowOrientation() == ButtonOrientation.right){
            Object selected = mList.getSelectedValue();
            int row = mTable.getSelectedRow();
            // Nothing happens unless both a list entry and a table row are selected.
            if(selected != null && row != -1){
                ISpssVariable var = (ISpssVariable)selected;
                boolean bIsString = (var.getFormat().getFormatType().isStringFormat());
                String width = (String)storeInModel.getValueAt(row,4);
                String rowName = (String)storeInModel.getValueAt(row,2);
                short colWidth = var.getFormat().getWidth();
                // When the width cell is null or empty, no assignment is made and the arrow keeps
                // its orientation.
                if(width != null && width.length() > 0){
                    int opt;
                    // Only a strictly larger variable width warns: width 12 against "10" warns, 10
                    // against "10" does not. A width cell that is not an integer makes parseInt
                    // throw NumberFormatException.
                    if(colWidth > Integer.parseInt(width)) {
                        // String and numeric variables get different warning texts, both formatted
                        // with the row name.
                        if(bIsString)
                        opt = SpssAlertOptionPane.showConfirmDialog(mParent, 
                                MessageFormat.format( mParent.getResString("ERR_EX2DB_WIDTH_GREATER_THAN_SPECIFIED"), rowName),
                                VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
                        else
                        opt = SpssAlertOptionPane.showConfirmDialog(mParent,
                                MessageFormat.format( mParent.getResString("ERR_EX2DB_NUMERIC_WIDTH_GREATER_THAN_SPECIFIED"), rowName),
                                VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
                   		((VarListModel)mList.getModel()).removeElement((ISpssVariable)selected);
                        // The variable has already been removed from the list, so OK completes the
                        // move while Cancel must put it back.
                        if( opt == JOptionPane.OK_OPTION ) {
                        	storeInModel.setValueAt(var, row, 1);
                            mTable.getSelectionModel().setSelectionInterval(row,row);
                            mTable.requestFocus();
                            this.setArrowOrientation(ButtonOrientation.left);
                        }
                        else {
                            // On Cancel the variable is re-added and reselected, and the arrow
                            // stays right so the row remains open.
                            mList.requestFocus();
                        	((VarListModel)mList.getModel()).addElement(var, true); // VarList
                            mList.setSelectedValue(var, true);
                            this.setArrowOrientation(ButtonOrientation.right);
                        }
                    }
                    else {
                    	// The width fits, so the variable is assigned without asking.
                    	storeInModel.setValueAt(var, row, 1);
                        mTable.getSelectionModel().setSelectionInterval(row,row);
                        ((VarListModel)mList.getModel()).removeElement((ISpssVariable)selected);
                        mTable.requestFocus();
                        this.setArrowOrientation(ButtonOrientation.left);
                    }
                }
            }
        } else if(getArrowOrientation() == ButtonOrientation.left) //the left arrow moves from the ui table to the variable list
        {	//used when removing or deleting selections.
            int row = mTable.getSelectedRow();
            if(row != -1)
            {
                // Column 1's variable is read before the cell is replaced so that it can be
                // returned to the list.
                ISpssVariable var = (ISpssVariable)storeInModel.getValueAt(row,1);
                //we have only removed the variable from the table cell the variable itself is never deleted...
                storeInModel.setValueAt(new SpssVariable(), row, 1);
                //...We add it back to the list
                ((VarListModel)mList.getModel()).addElement(var, true);
                //now deselect the row in the table
                int columnSelectedRow = mTable.getSelectedColumn();
                int rowSelected = mTable.getSelectedRow();
                // getSelectedColumn can be -1 while a row is selected, in which case the main
                // table's selection is left as it is.
                if(columnSelectedRow != -1 && rowSelected != -1)
                {
                    mTable.removeRowSelectionInterval(rowSelected,rowSelected);
                    mTable.removeColumnSelectionInterval(columnSelectedRow,columnSelectedRow);
                }
                // The row is selected in the scroll pane's fixed table instead, on its first
                // column.
                mScroll.getFixedTable().setRowSelectionInterval(row,row); //the fixed representative column
                mScroll.getFixedTable().setColumnSelectionInterval(0,0); //most be selected to update changes
                mList.requestFocus();
                //set the variable in the variable list to be selected as well
                mList.setSelectedValue(var, true);
                //all actions performed so put addback the arrow
                this.setArrowOrientation(ButtonOrientation.right);
            }
        }
    }
}
