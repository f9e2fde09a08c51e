/*
 * Backs a one-column table with a list of cross-variable rules, showing each rule's name. Adding,
 * duplicating, creating and deleting rules change the list and then fire the matching row event so
 * the view stays in step. Generated names use localized text from the parent dialog's resources,
 * and a counter is bumped until no existing rule has the same name. sort reverses its direction on
 * each call.
 */
package com.qualara.java_client.ui.dialogs.validatedata.define_rules;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.uitools.dialogs.BaseDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * This class models data for table containing Cross Variable Rules.
 * 
 */

public class CrossVariableRulesTableModel extends AbstractTableModel {
    /**
     * Row order of the table; getRules hands out this list itself, so edits made through it fire
     * no table events.
     */
    private List<CrossVariableRule> mRulesList = new ArrayList<CrossVariableRule>();

    private BaseDialog mParent;
    /**
     * Starts false, so the first sort call flips it and sorts ascending.
     */
    private boolean mSortOrderAscending = false;

    /**
     * Constructor
     */
    public CrossVariableRulesTableModel( BaseDialog parent ) {
        mParent = parent;
    }

    public void addRule( CrossVariableRule rule ) {
        mRulesList.add( rule );

        // A new rule always lands in the last row, so the event covers just that index.
        fireTableRowsInserted( mRulesList.size() - 1, mRulesList.size() - 1 );
    }

    public void addDuplicateRule( int index ) {
        CrossVariableRule crossVariableRule = mRulesList.get( index );
        CrossVariableRule copy = null;
        try {
            copy = crossVariableRule.clone();
            // set copy logical expression
            copy.setLogicalExpression( crossVariableRule.getLogicalExpression() );

        } catch ( CloneNotSupportedException e ) {
            ComponentState.trace1( e.getMessage(), ComponentState.TRACE_GENERAL );
        }

        String copyName = "";

        String copyOf1 = getLocalizedString( "IDS_DEFINE_RULES_COPY_OF_PART1" );
        String copyOf2 = getLocalizedString( "IDS_DEFINE_RULES_COPY_OF_PART2" );

        int count = 0;

        // Counts existing copies: names that start with both copy parts joined, or names equal to
        // part one, a parenthesized digit run and part two. String.matches needs the whole name to
        // fit that pattern.
        for ( CrossVariableRule rule : mRulesList ) {
            if ( rule.getName().startsWith( copyOf1 + copyOf2 ) ) {
                count++;
            } else if ( rule.getName().matches( copyOf1 + "\\(" + "[1-9]*" + "\\)" + copyOf2 ) ) {
                count++;
            }
        }

        if ( count == 0 ) {
            copyName = copyOf1 + copyOf2 + crossVariableRule.getName();
        } else {
            // Later copies get a number equal to count plus one. With one existing copy the new
            // name is part one, "(2)", part two, then the base name. When the source is itself a
            // copy, everything up to and including the first occurrence of part two is stripped,
            // so prefixes don't stack.
            if ( crossVariableRule.getName().indexOf( copyOf2 ) < 0 ) {
                copyName = copyOf1 + "(" + ( ++count ) + ")" + copyOf2 + crossVariableRule.getName();
            } else {
                copyName = copyOf1 + "(" + ( ++count ) + ")" + copyOf2
                        + crossVariableRule.getName().substring(
                                crossVariableRule.getName().indexOf( copyOf2 ) + copyOf2.length(),
                                crossVariableRule.getName().length() );
            }
        }

        // make sure that the name is unique in the list
        while ( ! isNameUniqueAmongAllRules( copyName ) ) {
            if ( crossVariableRule.getName().indexOf( copyOf2 ) < 0 ) {
                copyName = copyOf1 + "(" + ( ++count ) + ")" + copyOf2 + crossVariableRule.getName();
            } else {
                copyName = copyOf1 + "(" + ( ++count ) + ")" + copyOf2
                        + crossVariableRule.getName().substring(
                                crossVariableRule.getName().indexOf( copyOf2 ) + copyOf2.length(),
                                crossVariableRule.getName().length() );
            }
        }

        // If cloning failed, nothing is added, although the name was still worked out.
        if ( copy != null ) {
            copy.setName( copyName );

            mRulesList.add( copy );
            fireTableRowsInserted( mRulesList.size() - 1, mRulesList.size() - 1 );
        }
    }

    public void addNewRule() {

        CrossVariableRule newRule = new CrossVariableRule();
        String newRuleName = "";

        String rule = getLocalizedString( "IDS_CROSS_VARIABLE_RULE_DEFAULT_NAME" );
        int count = 0;

        // With rules named D1 and D2, where D is the localized default name, count is 2 and the
        // new name is D3. If the rules are D1 and D3, count is also 2, D3 is taken, and the loop
        // moves on to D4.
        for ( CrossVariableRule cvr : mRulesList ) {
            if ( cvr.getName().startsWith( rule ) ) {
                count++;
            }
        }

        newRuleName = rule + ( ++count );

        while ( ! isNameUniqueAmongAllRules( newRuleName ) ) {
            newRuleName = rule + ( ++count );
        }

        newRule.setName( newRuleName );
        newRule.setLogicalExpression( "" );

        mRulesList.add( newRule );
        fireTableRowsInserted( mRulesList.size() - 1, mRulesList.size() - 1 );
    }

    public void deleteRule( int rowIndex ) {
        // The row is removed before the deletion event fires, so listeners see the new size.
        mRulesList.remove( rowIndex );
        fireTableRowsDeleted( rowIndex, rowIndex );
    }

    @Override
    public Class<?> getColumnClass( int columnIndex ) {
        return String.class;
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    public String getColumnName( int column ) {
        return getLocalizedString( "IDS_RULE_NAME_COLOUMN" );
    }

    @Override
    public int getRowCount() {
        return mRulesList.size();
    }

    public CrossVariableRule getRule( int rowIndex ) {
        // Out-of-range indexes, including -1 from an empty table selection, return null instead of
        // throwing.
        if ( rowIndex >= 0 && rowIndex < mRulesList.size() ) {
            return mRulesList.get( rowIndex );
        } else {
            return null;
        }
    }

    public List<CrossVariableRule> getRules() {
        return mRulesList;
    }

    @Override
    public Object getValueAt( int rowIndex, int columnIndex ) {

        // The column index is ignored because there is only one column; an out-of-range row throws
        // from List.get.
        return mRulesList.get( rowIndex ).getName();

    }

    public void refresh( int rowIndex ) {
        fireTableRowsUpdated( rowIndex, rowIndex );
    }

    public void sort() {

        // Each call toggles direction: ascending, then descending, then ascending again.
        // Collections.sort is stable, so rules with equal names keep their relative order.
        mSortOrderAscending = ! mSortOrderAscending;
        Comparator<CrossVariableRule> comparator = new Comparator<CrossVariableRule>() {
            @Override
            public int compare( CrossVariableRule a, CrossVariableRule b ) {
                return a.compareTo( b );
            }
        };

        if ( mSortOrderAscending ) {
            Collections.sort( mRulesList, comparator );
        } else {
            Collections.sort( mRulesList, Collections.reverseOrder( comparator ) );
        }

        // The whole table is reported as changed because any row may have moved.
        fireTableDataChanged();
    }

    /**
     * Method to return Localized string using current instance of resourcebundle
     * @param key
     * @return
     */
    private String getLocalizedString( String key ) {
        return mParent.getResString( key );
    }

    /**
     * It checks whether the name is unique among existing rule names in a list 
     * of rules.
     * 
     * @param ruleName
     * 
     * @return true if it is unique among existing rule names in a list 
     * of rules.
     */
    private boolean isNameUniqueAmongAllRules( String ruleName ) {

        for ( CrossVariableRule rule : mRulesList ) {
            if ( rule.getName().equals( ruleName ) ) {
                return false;
            }
        }

        return true;
    }

}
