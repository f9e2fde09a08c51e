/*
 * Provides the tree criteria sub-dialog, whose tabs depend on the growing method stored in the
 * parent TreeDlg's dialog model. init maps the stored combo index through a resource array and
 * creates the matching tabs. continuePressed validates only the tab being shown. saveState and
 * loadState remember the selected tab by its title rather than its index.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;

public class TreeCriteria extends BaseTabbedSubDialog {

	public TreeCriteria(BaseProcedureDialog parent) {
		super(parent, parent.getResString("IDS_TREE_CRI_TITLE"), true);
		setLocationRelativeTo(getParent());
	}

	/**
	 * Tabs not built for the current method stay null and are skipped; if no listed tab is
	 * showing, Continue is allowed.
	 */
	public boolean continuePressed() {

		if ((mGLTab != null) && mGLTab.isShowing()) {
			return mGLTab.isValidate();
		} else if ((mCHAIDTab != null) && mCHAIDTab.isShowing()) {
			return mCHAIDTab.isValidate();
		} else if ((mCRTTab != null) && mCRTTab.isShowing()) {
			return mCRTTab.isValidate();
		} else if ((mPrunTab != null) && mPrunTab.isShowing()) {
			return mPrunTab.isValidate();
		} else if ((mSgateTab != null) && mSgateTab.isShowing()) {
			return mSgateTab.isValidate();
		} else if ((mInvalsTab != null) && mInvalsTab.isShowing()) {
			return mInvalsTab.isValidate();
		} else if ((mQuestTab != null) && mQuestTab.isShowing()) {
			return mQuestTab.isValidate();
		}

		return true;
	}

	/**
	 * Hook to save state - remember the current tab 
	 */
	protected boolean saveState(DialogDataModel model) {
		super.saveState(model);
		// here I will put the value of the selected tab 
		mParentDlg.getDialogDataModel().putString(SELECTED_TAB_INDEX, mTabbedPane.getTitleAt(mTabbedPane.getSelectedIndex()));
		return true;
	}

	/**
	 * Hook to load data from the model
	 */
	protected void loadState(DialogDataModel model) {
		super.loadState(model);
		// here I will set the current tab 
	   // the value is key (string) and i need value (index) of tab
			String tabName = model.getString(SELECTED_TAB_INDEX);
			int index = mTabbedPane.indexOfTab(tabName);
			// indexOfTab gives -1 when no tab has the saved title, such as a pruning title saved
			// under CRT when the method is now CHAID. The first tab is then selected.
			if (index != -1) {
				mTabbedPane.setSelectedIndex(index);
			}
			else {
				mTabbedPane.setSelectedIndex(0);
			}

	}
	
	/**
	 * Create the tabs for the selected growing method.
	 */
	@Override
	protected void init() {
		super.init();

		DialogDataModel model = ((TreeDlg) mParentDlg).getDialogDataModel();
		// The stored combo index must fall inside the resource array, or the lookup throws.
		String GrowingMethod = getResStringArray("IDS_TREE_GROWING_METHOD_ARRAY")[model.getInteger("IDS_TREE_GROWING_METHOD_COMBOBOX").intValue()];

		//Add tabs according to growing method
		if (GrowingMethod.equals(getResString("IDS_TREE_GROWING_METHOD_CHAID_ITEM")) || GrowingMethod.equals(getResString("IDS_TREE_GROWING_METHOD_ECHAID_ITEM"))) {

			// Create tabs 
			mGLTab = new TreeCriteriaGrowthLimitTab(this);
			mCHAIDTab = new TreeCriteriaCHAIDTab(this);

			// Add tabs
			addTab(getResString("IDS_CRI_GLTAB_TITLE"), mGLTab);
			addTab(getResString("IDS_CRI_CHAIDTAB_TITLE"), mCHAIDTab);

			// add for invals tab
			if (((TreeDlg) mParentDlg).isContainsScale()) {
				mInvalsTab = new TreeCriteriaIntervalsTab(this);
				addTab(getResString("IDS_CRI_INVALS_TAB_TITLE"), mInvalsTab);
			}
		}

		// The checks are separate ifs; a method matching none of the items adds no tabs here.
		if (GrowingMethod.equals(getResString("IDS_TREE_GROWING_METHOD_CRT_ITEM"))) {

			// Create tabs 
			mGLTab = new TreeCriteriaGrowthLimitTab(this);
			mCRTTab = new TreeCriteriaCRTTab(this);
			mPrunTab = new TreeCriteriaPruningTab(this);
			mSgateTab = new TreeCriteriaSurrogatesTab(this);

			// Add tabs
			addTab(getResString("IDS_CRI_GLTAB_TITLE"), mGLTab);
			addTab(getResString("IDS_CRI_CRTTAB_TITLE"), mCRTTab);
			addTab(getResString("IDS_CRI_PRUNETAB_TITLE"), mPrunTab);
			addTab(getResString("IDS_CRI_SGATETAB_TITLE"), mSgateTab);
		}

		if (GrowingMethod.equals(getResString("IDS_TREE_GROWING_METHOD_QUEST_ITEM"))) {

			// Create tabs 
			mGLTab = new TreeCriteriaGrowthLimitTab(this);
			mQuestTab = new TreeCriteriaQuestTab(this);
			mPrunTab = new TreeCriteriaPruningTab(this);
			mSgateTab = new TreeCriteriaSurrogatesTab(this);

			// Add tabs
			addTab(getResString("IDS_CRI_GLTAB_TITLE"), mGLTab);
			addTab(getResString("IDS_CRI_QUESTTAB_TITLE"), mQuestTab);
			addTab(getResString("IDS_CRI_PRUNETAB_TITLE"), mPrunTab);
			addTab(getResString("IDS_CRI_SGATETAB_TITLE"), mSgateTab);
		}

		// Packing after all tabs are added sizes the dialog to the chosen tab set.
		pack();
	}

	
	static final String SELECTED_TAB_INDEX = "IDS_CRI_INDEX_KEY";

	// Tree Criteria Tabs
	TreeCriteriaGrowthLimitTab mGLTab;
	TreeCriteriaCHAIDTab mCHAIDTab;
	TreeCriteriaIntervalsTab mInvalsTab;
	TreeCriteriaCRTTab mCRTTab;
	TreeCriteriaPruningTab mPrunTab;
	TreeCriteriaSurrogatesTab mSgateTab;
	TreeCriteriaQuestTab mQuestTab;
}
