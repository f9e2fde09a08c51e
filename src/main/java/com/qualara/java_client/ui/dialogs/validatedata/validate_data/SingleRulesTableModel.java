/*
 * Backs the rule checklist of the Validate Data dialog. Its rows are the single-variable rules
 * whose type matches the variables selected in a separate analysis-variables table, and a checkbox
 * column shows and sets which rules apply to those variables. The constructor subscribes to that
 * table's selection. Each finished selection change, and each table-model change this model
 * receives, rebuilds the visible rows through refreshRulesVisibleModel. The master list holds
 * rules of every type and the visible list is filtered from it, while a per-variable map of rule
 * sets records the ticks; adding, deleting and clearing keep all three in step.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.validatedata.define_rules.SingleVariableRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Table Model for Single Variables Rules table in 'Validate Data' dialog
 */
public class SingleRulesTableModel extends AbstractTableModel implements ListSelectionListener, TableModelListener {
    /**
     * Model column indexes: the checkbox comes first and the rule name second, and NUM_COLS is the
     * fixed column count.
     */
    static final int APPLY_COL = 0, NAME_COL = 1, NUM_COLS = 2;
    private String[] mColumnNames;
    /**
     * Master list of rules of every type; the visible rows are a filtered subset of it.
     */
    private List<SingleVariableRule> mUniversalRules = new ArrayList<SingleVariableRule>();
    private List<SingleVariableRule> mCurrentRules = new ArrayList<SingleVariableRule>();

    /**
     * Rules ticked for each analysis variable, edited in place. A variable gets an empty set the
     * first time it is selected alone or with variables of the same kind, and getValueAt and
     * setValueAt rely on that entry existing for every current variable.
     */
    private Map<ISpssVariable, Set<SingleVariableRule>> mSelectionsMap = new HashMap<ISpssVariable, Set<SingleVariableRule>>();
    /**
     * Variables currently selected in the analysis table. It is emptied when nothing or a mix of
     * kinds is selected, so checkbox edits then touch no variable.
     */
    private List<ISpssVariable> mCurrentVars = new ArrayList<ISpssVariable>();
    private JTable mAnalysisVarsTable;
    /**
     * Type of the rules shown; it becomes null after an empty selection, which keeps addRule from
     * showing any new rule.
     */
    private SingleVariableRule.Type mCurrentRuleType;

    public SingleRulesTableModel(JTable analysisVarsTable) {
        mAnalysisVarsTable = analysisVarsTable;
        mAnalysisVarsTable.getSelectionModel().addListSelectionListener(this);
    }

    public void setColumnNames(List<String> columnNames) {
        mColumnNames = new String[columnNames.size()];
        for (int i = 0; i < columnNames.size(); i++) {
            mColumnNames[i] = columnNames.get(i);
        }
    }

    /**
     * Every rule enters the master list, but it becomes a visible row, announced by a row-insert
     * event at the end, only when its type matches the type currently shown.
     */
    public void addRule(SingleVariableRule rule) {
        mUniversalRules.add(rule);
        if (rule.getType().equals(mCurrentRuleType)) {
            mCurrentRules.add(rule);
            fireTableRowsInserted(mCurrentRules.size() - 1, mCurrentRules.size() - 1);
        }
    }

    /**
     * Skips rules already in the master list (by equals), so loading the same list twice adds
     * nothing. The closing full-change event follows the per-row inserts.
     */
    public void addRules(List<SingleVariableRule> rules) {
        for (SingleVariableRule rule : rules) {
            if (!mUniversalRules.contains(rule)) {
                mUniversalRules.add(rule);
                if (rule.getType().equals(mCurrentRuleType)) {
                    mCurrentRules.add(rule);
                    fireTableRowsInserted(mCurrentRules.size() - 1, mCurrentRules.size() - 1);
                }
            }
        }
        fireTableDataChanged();
    }

    /**
     * Removes each rule from every variable's ticked set, from the visible rows and from the
     * master list, then fires one full refresh; rules that are not present are ignored.
     */
    public void deleteRules(List<SingleVariableRule> rulesToDelete) {
        Collection<Set<SingleVariableRule>> allRulesSelections = mSelectionsMap.values();

        for (SingleVariableRule rule : rulesToDelete) {
            for (Set<SingleVariableRule> iterRules : allRulesSelections) {
                if (iterRules.contains(rule))
                    iterRules.remove(rule);
            }

            if (mCurrentRules.contains(rule)) {
                mCurrentRules.remove(rule);
            }
            mUniversalRules.remove(rule);
        }

        fireTableDataChanged();
    }

    /**
     * Returns the master list object itself, holding rules of every type, not only the visible
     * ones.
     */
    public List<SingleVariableRule> getRules() {
        return mUniversalRules;
    }

    /**
     * Number of rules ticked for the variable; 0 for a variable that has never been selected.
     */
    public int getRulesCount(ISpssVariable ssVar) {
        int count = 0;
        Set<SingleVariableRule> ruleSet = mSelectionsMap.get(ssVar);
        if (ruleSet != null) {
            count = ruleSet.size();
        }
        return count;
    }

    @Override
    public int getColumnCount() {
        return NUM_COLS;
    }

    @Override
    public int getRowCount() {
        return mCurrentRules != null ? mCurrentRules.size() : 0;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        if (e.getValueIsAdjusting())
            return;

        refreshRulesVisibleModel();
    }


    public Map<ISpssVariable, Set<SingleVariableRule>> getSelectionsMap() {
        return mSelectionsMap;
    }

    /**
     * Replaces the entries of the existing map rather than the map object, so a map returned
     * earlier by getSelectionsMap stays current; the rule sets stored are the caller's own set
     * objects.
     */
    public void setSelectionsMap(Map<ISpssVariable, Set<SingleVariableRule>> selMap) {
        mSelectionsMap.clear();
        mSelectionsMap.putAll(selMap);
        fireTableDataChanged();
    }

    @Override
    public void tableChanged(TableModelEvent e) {
        refreshRulesVisibleModel();
    }

    @Override
    public String getColumnName(int column) {
        return mColumnNames[column];
    }

    @Override
    public Object getValueAt(int rowIdx, int colIdx) {
        Object retobj = null;
        SingleVariableRule singleVarRule = mCurrentRules.get(rowIdx);
        if (colIdx == NAME_COL) {
            retobj = singleVarRule.getName();
        } else if (colIdx == APPLY_COL) {
            if (mCurrentVars.size() == 1) {
                retobj = mSelectionsMap.get(mCurrentVars.get(0)).contains(singleVarRule);
            } else if (mCurrentVars.size() > 1) {
                Boolean retSelected = true;
                Iterator<ISpssVariable> currentVarsIter = mCurrentVars.iterator();
                while (currentVarsIter.hasNext() && retSelected)
                    retSelected = mSelectionsMap.get(currentVarsIter.next()).contains(singleVarRule);
                retobj = retSelected;
            }
        }

        return retobj;
    }

    @Override
    public Class getColumnClass(int columnIdx) {
        return columnIdx == APPLY_COL ? Boolean.class : String.class;
    }

    @Override
    public boolean isCellEditable(int rowIdx, int colIdx) {
        return colIdx == APPLY_COL;
    }

    @Override
    public void setValueAt(Object value, int rowIdx, int colIdx) {
        if (colIdx == APPLY_COL) {
            SingleVariableRule singleVarRule = mCurrentRules.get(rowIdx);
            if (value instanceof Boolean) {
                if ((Boolean) value) {
                    for (ISpssVariable ssVar : mCurrentVars) {
                        mSelectionsMap.get(ssVar).add(singleVarRule);
                    }
                } else {
                    for (ISpssVariable ssVar : mCurrentVars) {
                        mSelectionsMap.get(ssVar).remove(singleVarRule);
                    }
                }
                fireTableCellUpdated(rowIdx, colIdx);
            }
        }
    }

    public void clearAllRules() {
        // Clears the master list, the visible rows and every variable's rule set, keeping the map
        // entries, then refreshes the table.
        mUniversalRules.clear();
        mCurrentRules.clear();
        for (Set<SingleVariableRule> ruleSet : mSelectionsMap.values())
            ruleSet.clear();
        fireTableDataChanged();
    }

    // **********************************Private Methods**************

    private void refreshRulesVisibleModel() {
        mCurrentVars.clear();
        int[] selRowsArray = mAnalysisVarsTable.getSelectedRows();
        TableModel analysisVarsModel = mAnalysisVarsTable.getModel();
        Set<SingleVariableRule.Type> typeSet = new HashSet<SingleVariableRule.Type>();

        for (int rowIdx : selRowsArray) {
            ISpssVariable currVar = (ISpssVariable) analysisVarsModel.getValueAt(rowIdx, 0);
            mCurrentVars.add(currVar);
            // A positive type marks a string variable; otherwise the variable's format decides
            // between a date rule type and a numeric one.
            if (currVar.getType() > 0)
                typeSet.add(SingleVariableRule.Type.eSTRING);
            else
                typeSet.add(currVar.getFormat().getFormatType().isDateOrTimeFormat() ?
                        SingleVariableRule.Type.eDATE : SingleVariableRule.Type.eNUMERIC);
        }

        if (typeSet.size() == 0) {    // No Selection
            mCurrentRuleType = null;
            mCurrentRules.clear();
            fireTableDataChanged();
            return;
        } else if (typeSet.size() > 1) {    // Mixed selection type
            mCurrentVars.clear();
            mCurrentRules.clear();
        } else {
            // One kind only: show every master rule of that type, in master-list order.
            mCurrentRuleType = typeSet.iterator().next();

            mCurrentRules.clear();
            for (SingleVariableRule singleVar : mUniversalRules) {
                if (singleVar.getType().equals(mCurrentRuleType)) {
                    mCurrentRules.add(singleVar);
                }
            }

            // Update universal selections map
            for (ISpssVariable ssVar : mCurrentVars) {
                if (!mSelectionsMap.containsKey(ssVar))
                    mSelectionsMap.put(ssVar, new HashSet<SingleVariableRule>());
            }
        }
        fireTableDataChanged();
    }
}
