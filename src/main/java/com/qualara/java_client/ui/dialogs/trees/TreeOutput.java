/*
 * Builds the tree dialog's Output subdialog as a set of tabs and remembers which tab was selected.
 * init adds the tree and statistics tabs, then a plots tab only when the parent dialog's settings
 * call for it, then the rules tab last, so later tabs move up one position when plots is left out.
 * saveState and loadState store and restore the selected position. continuePressed lets the
 * visible tree or rules tab block closing.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;

/**
 * Output subdialog of the tree dialog.
 */
public class TreeOutput extends BaseTabbedSubDialog {
	private static final String SELECTED_TAB_INDEX = "IDS_TREE_OUTPUT_SELECTED_TAB_INDEX";

	TreeOutputTree mTreeTab;
	TreeOutputStats mStatsTab;
	TreeOutputPlots mPlotsTab;
	TreeOutputRules mRulesTab;

	public TreeOutput(BaseProcedureDialog c) {
		super(c, c.getResString("IDS_TREE_OUTPUT_TITLE"), true);
	}

	/**
	 * Only the visible tab is checked: the tree tab validates itself, the rules tab validates with
	 * true, and any other tab lets Continue go ahead.
	 */
	public boolean continuePressed() {
		if (mTreeTab.isShowing()) {
			return mTreeTab.isValidate();
		} else if (mRulesTab.isShowing()) {
			return mRulesTab.isValidate(true);
		}

		return true;
	}

	protected boolean saveState(DialogDataModel dm) {
		super.saveState(dm);
		dm.putInteger(SELECTED_TAB_INDEX, mTabbedPane.getSelectedIndex());
		return true;
	}

	/**
	 * The stored value is a tab position, not a tab identity; with no plots tab there are three
	 * tabs, so a saved 3 fails the count check (3 > 3 is false) and the current selection stays.
	 */
	protected void loadState(DialogDataModel dm) {
		super.loadState(dm);
		// default is 0 = the tree model tab
		Integer logicIndex = dm.getInteger(SELECTED_TAB_INDEX) != null ? dm
				.getInteger(SELECTED_TAB_INDEX).intValue() : 0;
		// only select the saved tab if it exists
		if (mTabbedPane.getComponentCount() > logicIndex.intValue())
			mTabbedPane.setSelectedIndex(logicIndex);
	}

	protected void init() {
		super.init();

		DialogDataModel dm = mParentDlg.getDialogDataModel();
		mTreeTab = new TreeOutputTree(this);
		addTab(getResString("IDS_TREE_OUTPUT_TREE"), mTreeTab);

		mStatsTab = new TreeOutputStats(this);
		addTab(getResString("IDS_TREE_OUTPUT_STATISTICS"), mStatsTab);

		// add "Plots" Tab only if:
		// Growing Method == "Classification and Regression Tree" OR
		// Dependent Variable.Measurement Level == Scale OR
		// (Dependent Variable.Measurement Level != Scale
		// AND
		// ("Target Category Defined in MAIN Dialog" OR "Profit Customized"
		// checkbox is marked (IDS_TREE_OPT_PROFIT_CUSTOM == true)).
		String growingMethod = getResStringArray("IDS_TREE_GROWING_METHOD_ARRAY")[dm
				.getInteger("IDS_TREE_GROWING_METHOD_COMBOBOX").intValue()];

		// A missing dependent variable counts as categorical; otherwise any measurement level
		// whose value is not 3 does.
		ISpssVariable variable = ((TreeDlg) this.getParent())
				.getDependentVariable();
		boolean isCategorical = true;
		if (variable != null) {
			isCategorical = (variable.getMeasurementLevel().value() != 3);
		}

		boolean answerIsTrue = ((TreeDlg) this.getParent())
				.isTargetCategoryDefined();
		boolean isProfitCustomized = false;
		Boolean checkBox = dm.getBoolean("IDS_TREE_OPT_PROFIT_CUSTOM");
		if (checkBox != null)
			isProfitCustomized = checkBox.booleanValue();

		// Example: a non-CRT method with a categorical dependent, no target category and no custom
		// profit fails every test, so no plots tab is added and the rules tab takes position 2.
		if (growingMethod
				.equals(getResString("IDS_TREE_GROWING_METHOD_CRT_ITEM"))
				|| !isCategorical
				|| (isCategorical
						&& (answerIsTrue || isProfitCustomized))) {
			mPlotsTab = new TreeOutputPlots(this);
			addTab(getResString("IDS_TREE_OUTPUT_PLOTS"), mPlotsTab);
		}

		mRulesTab = new TreeOutputRules(this);
		addTab(getResString("IDS_TREE_OUTPUT_RULES"), mRulesTab);

		pack();
	}

}
