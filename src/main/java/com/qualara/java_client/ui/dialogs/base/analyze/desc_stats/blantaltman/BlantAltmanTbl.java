package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.blantaltman;

import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.dialogs.common.PairedVariablesTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the common PairedVariablesTable and configures it for Blandt-Altman dialog specifics.
 */

public class BlantAltmanTbl extends PairedVariablesTable {

    /**
     * This is used only to toggle the shared buttons' enabled state.
     */
    private BlantAltmanButtonGroup mUpDownArrow; // button panel for handling pairing, etc.
    
    private List<String> columnOne;
    
    private List<String> columnTwo;
    
    /**
     * The constructor
     * @param allDataTable with all the variables
     * @param selectedRows rows with the selected variables
     * @param mUpDownArrow button panel for handling pairing, etc
     */
    public BlantAltmanTbl(SrcVariableList allDataTable, ArrayList<String> selectedRows, BlantAltmanButtonGroup mUpDownArrow){
        super(allDataTable, selectedRows);
        this.mUpDownArrow = mUpDownArrow;
    }
    
    /**
     * Get list of values in second column
     * @return variables pairs
     */
    public List<String> getListTwoValues(){
        // Only cells that hold a SpssVariable contribute their names. Blank or other cells are
        // skipped, so the list is not aligned by row with the table.
        columnTwo = new ArrayList<>();
        
        for (int i = 0; i < this.getRowCount(); i++) {
            
            Object value = this.getValueAt(i, 2);
            if (value instanceof SpssVariable) {
                SpssVariable spssVar = (SpssVariable)value;
                columnTwo.add(spssVar.getName());
            }
        }   

        return columnTwo;
        }
    
    /**
     * Get list of values in first column
     * @return variables pairs
     */
    public List<String> getListOneValues(){
        // Same rule as list two: non-variable cells are dropped, so list one and list two can
        // differ in length.
        columnOne = new ArrayList<>();
        
        for (int i = 0; i < this.getRowCount(); i++) {
            
            Object value = this.getValueAt(i, 1);
            if (value instanceof SpssVariable) {
                SpssVariable spssVar = (SpssVariable)value;
                columnOne.add(spssVar.getName());
            }
        }   

        return columnOne;
        }

    /**
     * Enable or disable arrow button depending on user actions on the table 
     * 
     */
     
     public void updateArrows(){
        
        // determine if all selected rows have a pair variable on list two
        // if one variable is not paired, disable the pair button
        if ( getSelectedRows().length >= 1 ) {
            
            // The side button is enabled only when every selected row has a non-blank column 2. An
            // empty cell must give an empty toString, and a null cell throws.
            boolean state = true;
            
            int[] thisrows = getSelectedRows();
            
            for (int i = 0; i < thisrows.length; i++) {
                String value = getValueAt(thisrows[i], 2).toString().trim();
                state = !value.isEmpty();
               
                if (!state) {
                    break;
                }
            }
            
            mUpDownArrow.getSideButton().setEnabled(state);
        }
        
        if (this.getRowCount() > 0) {

            // The branches run in order and the first match wins. With no selection,
            // getSelectedColumn returns -1, so only the side-button logic above takes effect.
            if (getSelectedColumn() == 0) {
 
                    mUpDownArrow.getSideButton().setEnabled(false);
                
                    mUpDownArrow.getUpArrowButton().setEnabled(false);
                    
                    mUpDownArrow.getDownArrowButton().setEnabled(false);
            } else if (getSelectedRow() == getRowCount() - 1) { // focus is on the last row
                
                // Focus is on column list one
                if (getSelectedColumn() == 1) {
                    
                    // Enable the pair button if list two is filled with a variable
                    if (getValueAt(getSelectedRow(), 2).toString().trim().length() > 0) {
                        mUpDownArrow.getSideButton().setEnabled(true);
                    } else {
                        mUpDownArrow.getSideButton().setEnabled(false);
                    }
                    
                    // Enable the arrow up button if not on first row
                    if (getSelectedRow() == 0) {
                        mUpDownArrow.getUpArrowButton().setEnabled(false);
                    } else {
                        mUpDownArrow.getUpArrowButton().setEnabled(true);
                    }
                    // Disable down arrow button if in the last row
                    mUpDownArrow.getDownArrowButton().setEnabled(false);
                }

                // Focus is on column list two
                // Enable pair button if list two variable on focus is populated
                if (getSelectedColumn() == 2 && getValueAt(getSelectedRow(), 2).toString().trim().length() > 0) {
                        // Unlike BlantAltmanTable, the down arrow stays disabled on the last row,
                        // because there is no row below to move into.
                        mUpDownArrow.getDownArrowButton().setEnabled(false);
                        mUpDownArrow.getSideButton().setEnabled(true);
                        // enable the up arrow if there is more than one row available
                        if (getRowCount() > 1) {
                            mUpDownArrow.getUpArrowButton().setEnabled(true);
                        } else {
                            // Disable up arrow if there are no more rows
                            mUpDownArrow.getUpArrowButton().setEnabled(false);
                        }
                }
            } else if (getSelectedColumn() == 0) {

                // Disable pair, up & down
                    mUpDownArrow.getSideButton().setEnabled(false);
                
                    mUpDownArrow.getUpArrowButton().setEnabled(false);
                    
                    mUpDownArrow.getDownArrowButton().setEnabled(false);
            } else if (getSelectedColumn() == 1 && getSelectedRow() == getRowCount() - 1 && getRowCount() == 1) {
                        
                    // Disable pair, up & down
                    mUpDownArrow.getSideButton().setEnabled(false);
                
                    mUpDownArrow.getUpArrowButton().setEnabled(false);
                    
                    mUpDownArrow.getDownArrowButton().setEnabled(false);
                    
            } else if (getSelectedColumn() == 1 && getSelectedRow() == getRowCount() - 1 && getRowCount() >= 1) {
                            
                    //disable pair button
                    mUpDownArrow.getSideButton().setEnabled(false);
                    
                    // Enable up arrow as longs as there are more than 1 row
                    mUpDownArrow.getUpArrowButton().setEnabled(true);
                    
                    // Disable down button
                    mUpDownArrow.getDownArrowButton().setEnabled(false);
            } else if (getSelectedRow() == 0 && getRowCount() > 0) {
            // First row selected: disable up arrow
            mUpDownArrow.getUpArrowButton().setEnabled(false);
            // Enable down  button
            mUpDownArrow.getDownArrowButton().setEnabled(true);
            } else if (getSelectedRow() == getRowCount() - 1 && getSelectedColumn() == 2 && getValueAt(getRowCount() - 1, 2).toString().trim().length() > 0) {
                // Enable arrow down and up
                mUpDownArrow.getDownArrowButton().setEnabled(true);
                // This case is already handled by the last-row branch above, so this branch is
                // never reached.
                mUpDownArrow.getUpArrowButton().setEnabled(true);
            } else if (getSelectedRow() == getRowCount() - 1) {
                // Disable down button
                mUpDownArrow.getDownArrowButton().setEnabled(false);

                // Enable up button
                mUpDownArrow.getUpArrowButton().setEnabled(true);
            } else if (getRowCount() <= 1) {
                // Disable up & down arrows
                    mUpDownArrow.getUpArrowButton().setEnabled(false);
                    // A single-row table with a valid selection always matches an earlier branch
                    // first.
                    mUpDownArrow.getDownArrowButton().setEnabled(false);
                    
            } else if (getSelectedRows().length > 0) {
                // Enable up & down arrows
                    mUpDownArrow.getUpArrowButton().setEnabled(true);
                    // The row is in the middle, so both directions are allowed.
                    mUpDownArrow.getDownArrowButton().setEnabled(true);
            }
        } else {
                    // Table is empty: disable pair, up & down
                    mUpDownArrow.getSideButton().setEnabled(false);
                
                    // The table is empty, so every button is disabled.
                    mUpDownArrow.getUpArrowButton().setEnabled(false);
                    
                    mUpDownArrow.getDownArrowButton().setEnabled(false);
        } 
    }

}
