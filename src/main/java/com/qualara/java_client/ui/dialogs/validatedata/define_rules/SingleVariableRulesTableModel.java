/*
 * Backs a two-column Swing table of single-variable rules, showing each rule's name and localized
 * type name. Rules are added, duplicated, deleted, renamed, retyped and sorted in one list, and
 * each change fires the matching table event so the view repaints. The parent dialog supplies
 * every localized string, and generated names are kept unique by checking them against every rule
 * in the list.
 */
package com.qualara.java_client.ui.dialogs.validatedata.define_rules;

import com.qualara.uitools.dialogs.BaseDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class SingleVariableRulesTableModel extends AbstractTableModel {
	private BaseDialog mParent = null;
	private List<SingleVariableRule> mRulesList = new ArrayList<SingleVariableRule>();

	public SingleVariableRulesTableModel(BaseDialog parent) {
		mParent = parent;
	}

	public void addRule(SingleVariableRule rule) {
		mRulesList.add(rule);
		// An appended rule always lands on the last row, index size-1.
		fireTableRowsInserted(mRulesList.size()-1, mRulesList.size()-1); // notify that a row was added
	}

	/**
	 * The copy gets a new unique name built from two resource strings A and B: duplicating "Rule"
	 * first tries "ABRule", then "A(2)BRule", "A(3)BRule" and so on until a free name is found.
	 */
	public void addDuplicateRule(int row) {
		SingleVariableRule rule = mRulesList.get(row);

		SingleVariableRule duplicate = null;
		try {
			duplicate = rule.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}

		String name = null;
		String copyOf = mParent.getResString("IDS_DEFINE_RULES_COPY_OF_PART1");
		String index = mParent.getResString("IDS_DEFINE_RULES_COPY_OF_PART2");

		String nameRaw = rule.getName();

		// strip off typical prefixes
		if (nameRaw.startsWith(copyOf)) {
			// When the source is already a copy, only the text after the first B is kept, so
			// duplicating "A(2)BRule" yields "ABRule" or "A(3)BRule" rather than nesting prefixes.
			nameRaw = nameRaw.substring(nameRaw.indexOf(index) + index.length(),
					nameRaw.length());
		}

		int counter = 0;
		while (true) {
			++counter;
			// make sure the new name is unique
			if (counter == 1)
				name = copyOf + index + nameRaw;
			else
				name = copyOf + "(" + counter + ")" + index + nameRaw;

			if (isNameUniqueAmongAllRules(name))
				break;
		}

		// If cloning failed, duplicate stays null and nothing is added even though a name was
		// computed.
		if (duplicate != null) {
			duplicate.setName(name);
			mRulesList.add(duplicate);

			fireTableRowsInserted(mRulesList.size()-1, mRulesList.size()-1); // notify that a row was added
		}
	}

	/**
	 * Numbering starts after the count of names that begin with the default prefix P and climbs
	 * until the name is free: with "P1" and "P3" present, the count is 2, "P3" is taken and "P4"
	 * is used.
	 */
	public void addNewRule() {
		SingleVariableRule rule = new SingleVariableRule();
		String prefix = getLocalizedString("IDS_SINGLE_VARIABLE_RULE_DEFAULT_NAME");

		int count = 0;
		for (SingleVariableRule r : mRulesList) {
			if (r.getName().startsWith(prefix))
				++count;
		}

		String name = null;
		do {
			name = prefix + ++count;
		} while (!isNameUniqueAmongAllRules(name)); // increment number until the new unique is found

		rule.setName(name);
		// Unlike the rule class defaults, a rule made here starts with every flag cleared.
		rule.setFlagUnlabeledValues(false);
		rule.setFlagNonIntegerValues(false);
		rule.setFlagUserMissingValues(false);
		rule.setFlagSystemMissingValues(false);
		rule.setFlagBlankValues(false);

		mRulesList.add(rule);
		fireTableRowsInserted(mRulesList.size()-1, mRulesList.size()-1); // notify that a row was added
	}

	public void deleteRule(int row) {
		mRulesList.remove(row);
		// Removing a row shifts later rules up one index.
		fireTableRowsDeleted(row, row); // notify that a row was deleted
	}

	public void updateRuleType(int row, SingleVariableRule.Type type) {
		SingleVariableRule rule = mRulesList.get(row);
		rule.setType(type);
		// Column 1 is the type column, matching getValueAt.
		fireTableCellUpdated(row, 1); // update Rule Type column
	}

	public void updateRuleName(int row, String name) {
		SingleVariableRule rule = mRulesList.get(row);
		rule.setName(name);
		fireTableCellUpdated(row, 0); // update Rule Name column
	}

	public void clear() {
		mRulesList.clear();
		fireTableDataChanged(); // notify that all rows were removed
	}

	public Class<?> getColumnClass(int columnIndex) {
		return String.class;
	}

	public int getColumnCount() {
		return 2;
	}

	public String getColumnName(int columnIndex) {
		if (columnIndex == 0)
			return getLocalizedString("IDS_RULE_NAME_COLOUMN");
		else
			return getLocalizedString("IDS_RULE_TYPE_COLOUMN");
	}

	public int getRowCount() {
		return mRulesList.size();
	}

	/**
	 * Returns null for an out-of-range row, whereas the other row methods throw
	 * IndexOutOfBoundsException from List.get.
	 */
	public SingleVariableRule getRule(int row) {
		if (row >= 0 && row < mRulesList.size())
			return mRulesList.get(row);

		return null;
	}

	/**
	 * Returns the live list; changes made through it fire no table events.
	 */
	public List<SingleVariableRule> getRules() {
		return mRulesList;
	}

	/**
	 * Column 0 shows the name, and any other column shows the type's localized text.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		SingleVariableRule rule = mRulesList.get(rowIndex);
		if (columnIndex == 0)
			return rule.getName();
		else
			return mParent.getResString(rule.getType().getKey());
	}

	public void refresh(int row) {
		fireTableRowsUpdated(row, row);
	}

	/**
	 * Each call flips the direction: the flag starts false, so the first call sorts ascending by
	 * name and the next sorts descending, because reverseOrder reverses the same name-based
	 * compareTo.
	 */
	private boolean sortOrderAscending = false;
	public void sort() {
		sortOrderAscending = !sortOrderAscending;

		Comparator<SingleVariableRule> comparator = new Comparator<SingleVariableRule>() {
			public int compare(SingleVariableRule r1, SingleVariableRule r2) {
				return r1.compareTo(r2);
			}
		};

		if (sortOrderAscending)
			Collections.sort(mRulesList, comparator);
		else
			Collections.sort(mRulesList, Collections.reverseOrder());

		fireTableDataChanged();
	}

	private String getLocalizedString(String key) {
		return mParent.getResString(key);
	}

	/**
	 * Uses exact, case-sensitive equality, so "rule1" and "Rule1" count as different names; a rule
	 * with a null name throws NullPointerException here.
	 */
	private boolean isNameUniqueAmongAllRules(String name) {
		for (SingleVariableRule rule : mRulesList) {
			if (rule.getName().equals(name))
				return false;
		}
		return true;
	}
}
