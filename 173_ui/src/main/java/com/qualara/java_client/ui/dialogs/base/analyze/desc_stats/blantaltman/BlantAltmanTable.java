package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.blantaltman;

import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

/**
 * The specific table implementation for the Blandt-Altman dialog.
 */
public class BlantAltmanTable extends JTable {

    /**
     * The table only enables or disables this panel's buttons and never adds them to a layout. It
     * is assigned after initTable, so any updateArrows call made during construction would see
     * null.
     */
    private BlantAltmanButtonGroup mUpDownArrow; // button panel for handling pairing, etc.
    
    private List<String> columnOne;
    
    private List<String> columnTwo;

    /**
     * Extend JTable and configure it for Blandt-Altman table specifics
     * @param model : the implementation for the table model
     * @param arrows a reference to the button panel
     */
    public BlantAltmanTable(BlantAltmanPairingTable model, BlantAltmanButtonGroup arrows) {
        super(model);
        initTable();
        mUpDownArrow = arrows;
    }

    /**
     * Main table inits
     */
    public void initTable(){
        
        // A null editor for Object.class covers every column type that falls back to it.
        this.setDefaultEditor(Object.class, null); // prevent in-place editing

        this.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN); //set to resize only the last column
        // Columns 0 to 2 are indexed directly, so the model must have at least three columns, or
        // this throws.
        this.getColumnModel().getColumn(0).setPreferredWidth(50); //We set up preferred widths
        this.getColumnModel().getColumn(1).setPreferredWidth(150);
        this.getColumnModel().getColumn(2).setPreferredWidth(150);

        
        this.getColumnModel().setColumnSelectionAllowed(false);
        // The loop bound of 3 must match the three columns configured above.
        for (int i = 0; i < 3; i++) {
            this.getColumnModel().getColumn(i).setResizable(false); //disable resizing of columns
            
        }    
        this.getTableHeader().setResizingAllowed(false); //disable resizing of columns
        this.getTableHeader().setReorderingAllowed(false); //disable user reordering (drag and drop)
        this.getTableHeader().setBackground(Color.gray);
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            this.setGridColor(this.getGridColor().darker());  // it looks better
        }
    }
    
    /**
     * Get list of values in first column
     * @return variables pairs
     */
    public List<String> getListOneValues(){
        // The column is scanned for the first bracketed text, for example "Age [age1]" gives
        // "age1". Cells with no brackets are skipped.
        columnOne = new ArrayList<>();
        
        // variable is reset for each row, so a row with no bracketed text is dropped instead of
        // repeating the previous row's value.
        String variable = "";
        for (int i = 0; i < this.getRowCount(); i++) {
            variable = "";
            // If a cell value is null, toString throws here, so cells must hold non-null values,
            // such as an empty string.
            String value = this.getValueAt(i, 1).toString().trim();
            Pattern p = Pattern.compile("\\[(.*?)\\]");
            Matcher m = p.matcher(value);
            if (m.find()) {
                 variable = m.group(1).trim();
            }
            if (!variable.isEmpty()) {
                columnOne.add(variable);  
            }
        }   

        return columnOne;
        }
    
    /**
     * Get list of values in second column
     * @return variables pairs
     */
    public List<String> getListTwoValues(){
        // Unlike list one, a blank cell in column 2 is kept as an empty string, so the list stays
        // aligned by row with the table.
        columnTwo = new ArrayList<>();
        
        // As in list one, a non-blank cell without brackets is dropped.
        String variable = "";
        for (int i = 0; i < this.getRowCount(); i++) {
            String value = this.getValueAt(i, 2).toString().trim();
            if (value.trim().length() <= 0) {
                columnTwo.add(value);
            } else {
                variable = "";
                Pattern p = Pattern.compile("\\[(.*?)\\]");
                Matcher m = p.matcher(value);
                if (m.find()) {
                     variable = m.group(1).trim();
                }
                if (!variable.isEmpty()) {
                    columnTwo.add(variable);  
                }
            }
        }   

        return columnTwo;
        }
    
 
    /**
     * Determines if "Paired variables only" checkbox should be checked
     * Whenever there are unequal values of list1 and list2, "Paired variables only" is unchecked
     * @return state of the 'paired var only' checkbox
     */
    public boolean withIsNeeded(){ 
        // true means every row has both columns filled; any blank cell in either column makes it
        // false.
        boolean state = true;
        
        if (unPairedvariablesAreThere()) {
            state = false;
        }

        return state;
        }
    
    /**
     * Do we have unpaired variables?
     * @return true if there are some blank cells in the table
     */
    private boolean unPairedvariablesAreThere() {

        // An empty table has no blank cells, so the result is false, and withIsNeeded returns
        // true.
        for (int i = 0; i < this.getRowCount(); i++) {
            if (this.getValueAt(i, 1).toString().trim().isEmpty()) {
                return true;
            }
            if (this.getValueAt(i, 2).toString().trim().isEmpty()) {
                return true;
            }
        }
        return false;
        
    }
    
    @Override
    public void setCellSelectionEnabled(boolean cellSelectionEnabled) {
        // The argument is ignored: cell selection is always forced on.
        super.setCellSelectionEnabled(true);
    }
    
    @Override
    public void setRowSelectionAllowed(boolean rowSelectionAllowed) {
        // The argument is ignored: row selection is always forced off, so clicks select single
        // cells.
        super.setRowSelectionAllowed(false);
    }
    
    @Override
    public void valueChanged(ListSelectionEvent e) {
        // The superclass runs first so the selection state is current before the button states are
        // worked out.
        super.valueChanged(e); 
        
        // The paired-only checkbox is enabled as soon as any row has a non-blank column 2 value.
        List<String> secondTwo = getListTwoValues();
        
        long count = secondTwo.stream().filter(string -> string.trim().length() > 0).count();
        boolean state = count > 0;
        // This is a static field on the dialog, so the checkbox must exist before the first
        // selection event.
        BlantAltmanDialog.mPairedOnly.setEnabled(state);
        
        updateArrows();
    }

    /**
     * Enable or disable arrow button depending on user actions on the table 
     * 
     */
   
    public void updateArrows(){
        
        // determine if all selected rows have a pair variable on list two
        // if one variable is not paired, disable the pair button
        if ( getSelectedRows().length >= 1 ) {
            
            // The side button is enabled only if every selected row has a non-blank column 2 cell.
            // The branches below may override this result.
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
        
        // The branches run in order and the first match wins. Some later conditions cannot fire
        // because an earlier branch already covers them; for example, column 0 is handled by the
        // first branch.
        if (this.getRowCount() > 0) {

            // With nothing selected, the selected column and row are both -1. In that case none of
            // the branches below change the buttons.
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
                // Enable down button if list two variable on focus is populated
                if (getSelectedColumn() == 2 && getValueAt(getSelectedRow(), 2).toString().trim().length() > 0) {
                        // In the last row with a filled column 2, the down arrow is enabled here.
                        // BlantAltmanTbl disables it in the same case.
                        mUpDownArrow.getDownArrowButton().setEnabled(true);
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
                // When the last row is selected, these later branches are reached only for column
                // 2 with a blank value. This happens because the last-row branch above matched
                // first and changed nothing.
                mUpDownArrow.getUpArrowButton().setEnabled(true);
            } else if (getSelectedRow() == getRowCount() - 1) {
                // Disable down button
                mUpDownArrow.getDownArrowButton().setEnabled(false);

                // Enable up button
                mUpDownArrow.getUpArrowButton().setEnabled(true);
            } else if (getRowCount() <= 1) {
                // Disable up & down arrows
                    mUpDownArrow.getUpArrowButton().setEnabled(false);
                    // This branch handles a single-row table when the row is neither the first nor
                    // the last. This state cannot occur with a valid selection.
                    mUpDownArrow.getDownArrowButton().setEnabled(false);
                    
            } else if (getSelectedRows().length > 0) {
                // Enable up & down arrows
                    mUpDownArrow.getUpArrowButton().setEnabled(true);
                    // The row is in the middle of the table, so moving it both up and down is
                    // allowed.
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
