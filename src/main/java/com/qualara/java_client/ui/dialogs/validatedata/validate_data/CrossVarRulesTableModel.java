package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.ui.dialogs.validatedata.define_rules.CrossVariableRule;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.table.AbstractTableModel;

/**
 * The data model wrapper around a table, specifically for Cross Variable Rules.
 *
 */
public class CrossVarRulesTableModel extends AbstractTableModel {
    static final int APPLY_COL = 0; // apply column
    static final int NAME_COL = 1; // name column
    static final int EXPR_COL = 2; // expression column
    static final int NUM_COLS = 3; // how many columns

    /**
     * Cross Variable rules table column headers
    */
    private String[] mColumnNames;

    /**
     * Cross variable rules these entries do not have the selected information
     */
    private List<CrossVariableRule> mCrossRules = new ArrayList<CrossVariableRule>();

    /**
     * selected rules are a subset of the mCrossRules list
     */
    private Set<CrossVariableRule> mSelections = new HashSet<CrossVariableRule>();

    /**
     * Sets selected rules
     * @param selections set of selected rules
     */
    public void setSelections(Set<CrossVariableRule> selections) {
        // Replaces the set with the caller's object rather than copying it; later table edits
        // modify that same set.
        mSelections = selections;
        fireTableDataChanged();
    }
    
    /** 
 	 * Sets the column headers.
 	
 	
 	 * @param columnNames the column headers.
    */
    public void setColumnNames(List<String> columnNames){
        mColumnNames = new String[columnNames.size()];
        for (int i = 0; i < columnNames.size(); i++) {
            mColumnNames[i] = columnNames.get(i);
        }
    }

    /** 
 	 * Adds a cross-variable rule to the table and selects it.
 	
 	
 	 * @param rule the new cross-variable rule.
    */
    public void addRule(CrossVariableRule rule){
    	mCrossRules.add(rule);
    	mSelections.add(rule);
        // A new rule is always appended as the last row and starts out selected.
        fireTableRowsInserted(mCrossRules.size()-1, mCrossRules.size()-1);
    }

    /** 
 	 * Add the rules
 	 * @param addedRules
    */
    public void addRules(List<CrossVariableRule> addedRules){
        mCrossRules.addAll(addedRules);
        mSelections.addAll(addedRules);
        fireTableDataChanged();
    }

    /** 
 	 * Deletes set of cross-variable rules.
 	
 	
 	 * @param deletedRules The cross-variable rules to delete.
    */
    public void deleteRules(List<CrossVariableRule> deletedRules) {
        // Removal uses rule equality; matching entries are taken out of both the list and the
        // selection set to keep selections a subset of the rules.
        mCrossRules.removeAll(deletedRules);
        for (CrossVariableRule rule : deletedRules) {
            mSelections.remove(rule);
        }
        fireTableDataChanged();
    }

    /** 
 	 * Clears cross-variable rules table.
 	
    */
    public void clear(){
        mCrossRules.clear();
        mSelections.clear();
        fireTableDataChanged();
    }

    /** 
 	 * Returns the total number of rows in the table.
 	
 	
 	 * @return The total number of rows in the table.
    */
    public int getRowCount(){
        return mCrossRules != null ? mCrossRules.size() : 0;
    }

    /** 
 	 * Returns the total number of columns in the table.
 	
 	
 	 * @return The total number of columns in the table.
    */
    public int getColumnCount() {
        return NUM_COLS;
    }

    /** 
 	 * Gets the cross-variable rule value at a certain "cell" in the table.
 	
 	
 	 * @param row The row of the cell to look at.
 	 * @return The cross-variable rule value at a certain "cell" in the table.
    */
    public Object getValueAt(int row, int col) {
        Object val = null;
        switch (col) {
            case APPLY_COL:
            	// Returns a Boolean so the Apply column renders and edits as a check box, as
            	// getColumnClass declares.
            	val =mSelections.contains(mCrossRules.get(row));
                break;
            case NAME_COL:
                val = (mCrossRules.get(row)).getName();
                break;
            case EXPR_COL:
                val = (mCrossRules.get(row)).getLogicalExpression();
                break;
        }

        return val;
    }

    /** 
 	 * Sets the cross-variable rule value at a certain "cell" in the table.
 	
 	
 	 * @param val The value.
 	 * @param row The row.
    */
    public void setValueAt(Object val, int row, int col) {
    	// Only the Apply column is editable; non-Boolean or null values are ignored. No change
    	// event is fired here.
    	if (col == APPLY_COL) {
    		CrossVariableRule rule = mCrossRules.get(row);
    		if (val != null && val instanceof Boolean) {
    			if ((Boolean)val) {
    				mSelections.add(rule);
    			} else {
    				mSelections.remove(rule);
    			}
    		}
    	}
    }

    /** 
 	 * Gets the column name at a certain cell.
 	
 	
 	 * @param column The column.
 	 * @return The column name at a certain cell.
    */
    public String getColumnName(int column) {
        // Throws if setColumnNames has not been called yet or if the column index exceeds the
        // names given.
        return mColumnNames[column];
    }

    public Class<?> getColumnClass(int col){
        Class<?> columnClass = String.class;
        if (col == 0)
        	columnClass = Boolean.class;
        return columnClass;
    }

    public List<CrossVariableRule> getCrossRules()
    {
        // Returns the live list, not a copy; callers that change it change the table's rows.
        return mCrossRules;
    }

    public Set<CrossVariableRule> getSelectedRules() {
        return mSelections;
    }
    
    /**
     * Only cells in the first column can be edited, in order to check or uncheck
     * the check boxes
     */
    public boolean isCellEditable(int row, int col) {
        if ( col == APPLY_COL) 
        	return true;
        else 
        	return false;
    }

}
