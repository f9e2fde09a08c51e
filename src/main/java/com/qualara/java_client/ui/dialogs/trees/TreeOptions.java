package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;

/**
 * Options sub-dialog whose tabs depend on the growing method and on the measurement levels of the
 * dependent and independent variables chosen in the parent TreeDlg.
 */
public class TreeOptions extends BaseTabbedSubDialog {
	
	/**
	 * Despite the name, this key stores the selected tab's title, not its index, so the selection
	 * survives tabs being added or dropped.
	 */
	static final String SELECTED_TAB_INDEX = "IDS_TREE_OPT_INDEX_KEY";
	
	TreeOptionsMissingValuesTab mMissingTab;
	TreeOptionsMisclassificationCostsTab mMissClassTab;
	TreeOptionsProfitsTab mProfittab;
	TreeOptionsPriorProbabilitiesTab PPTab;
	
	
	TreeOptionsScoresTab mScoresTab;

	public TreeOptions(BaseProcedureDialog parentDialog) {
		super(parentDialog,parentDialog.getResString("IDS_TREE_OPT_TITLE"), true);
		setLocationRelativeTo(getParent());
	}
	
	@Override
	protected void init() {
		super.init();
		
		//determine which tabs are needed by current selections
		DialogDataModel dataModel = mParentDlg.getDialogDataModel();
		// The stored combo index picks the method name from the resource array, so the array order
		// must match the combo box order.
		String selectedGrowingMethod = getResStringArray("IDS_TREE_GROWING_METHOD_ARRAY")[dataModel.getInteger("IDS_TREE_GROWING_METHOD_COMBOBOX")];
		VarListModel int_dep_varModel = ((TreeDlg)mParentDlg).getInDependentTargetVarList().getModel();
		ISpssVariable var;
		boolean containsItem = false;
		// True if any independent variable is nominal; the loop does not stop at the first match,
		// which only costs time.
		for (int i = 0; i < int_dep_varModel.getSize(); i++){
			var = int_dep_varModel.getElementAt(i);
			if (var.getDisplayMeasurementLevel().toString().equals("nominal")){ 
				containsItem = true;
			}
		}
		ISpssVariable depVariable = ((TreeDlg)mParentDlg).getDependentVariable();
		// With no dependent variable, only the missing value tab can appear, and only when some
		// independent variable is nominal.
		if (depVariable != null){
			String msrmtLevel = depVariable.getDisplayMeasurementLevel().toString();
			if (selectedGrowingMethod.equals(getResString("IDS_TREE_GROWING_METHOD_CHAID_ITEM"))||
					selectedGrowingMethod.equals(getResString("IDS_TREE_GROWING_METHOD_ECHAID_ITEM"))) {
				// A scale target under CHAID or exhaustive CHAID gets only the missing value tab,
				// even with no nominal predictors.
				if (msrmtLevel.equals("scale")){
					//add missing_value tab
					mMissingTab = new TreeOptionsMissingValuesTab(this);
					addTab(getResString("IDS_TREE_OPT_MISSINGVAL_TITLE"), mMissingTab);
					
				} else {
					//add missing_value tab if there are any nominal values
					if (containsItem == true){
						mMissingTab = new TreeOptionsMissingValuesTab(this);
						addTab(getResString("IDS_TREE_OPT_MISSINGVAL_TITLE"), mMissingTab);
					}
					//add cost tab and profits tab
					mMissClassTab = new TreeOptionsMisclassificationCostsTab(this, (TreeDlg)mParentDlg, ((TreeDlg)mParentDlg).getDependentVariable());
					addTab(getResString("IDS_TREE_OPT_MISSCLASS_TITLE"), mMissClassTab);
					mProfittab = new TreeOptionsProfitsTab(this, ((TreeDlg)mParentDlg).getDependentVariable());
					addTab(getResString("IDS_TREE_OPT_PROFITS_TITLE"), mProfittab);
					//scores tab for ordinal only
					if (msrmtLevel.equals("ordinal")){
						mScoresTab = new TreeOptionsScoresTab(this, (TreeDlg)mParentDlg, ((TreeDlg)mParentDlg).getDependentVariable());
						addTab(getResString("IDS_TREE_OPT_SCORES_TITLE"), mScoresTab);
					}
				}
			} else if (selectedGrowingMethod.equals(getResString("IDS_TREE_GROWING_METHOD_CRT_ITEM"))||
					selectedGrowingMethod.equals(getResString("IDS_TREE_GROWING_METHOD_QUEST_ITEM"))) {
				//add missing_value tab if there are any nominal values AND
				//cost, profits and priors tabs if dep var is nominal OR ordinal
				if (containsItem == true){
					//add missing value tab
					mMissingTab = new TreeOptionsMissingValuesTab(this);
					addTab(getResString("IDS_TREE_OPT_MISSINGVAL_TITLE"), mMissingTab);
				}
				// Under CRT and QUEST a scale target gets no costs, profits or priors tabs.
				if (msrmtLevel.equals("nominal") || msrmtLevel.equals("ordinal")){
					//add cost tab
					mMissClassTab = new TreeOptionsMisclassificationCostsTab(this, (TreeDlg)mParentDlg, ((TreeDlg)mParentDlg).getDependentVariable());
					addTab(getResString("IDS_TREE_OPT_MISSCLASS_TITLE"), mMissClassTab);
					//add profits and priors tabs
					mProfittab = new TreeOptionsProfitsTab(this, ((TreeDlg)mParentDlg).getDependentVariable());
					addTab(getResString("IDS_TREE_OPT_PROFITS_TITLE"), mProfittab);
					PPTab = new TreeOptionsPriorProbabilitiesTab(this, ((TreeDlg)mParentDlg).getDependentVariable());
					addTab(getResString("IDS_TREE_OPT_PPT_TITLE"), PPTab);
				}
			}
		} else if (containsItem == true){
			//no dependent variable: only the missing value tab, if there are any nominal values
			mMissingTab = new TreeOptionsMissingValuesTab(this);
			addTab(getResString("IDS_TREE_OPT_MISSINGVAL_TITLE"), mMissingTab);
		}
			
		// Tabs are added before packing so the dialog sizes to the tabs actually present; it may
		// end up with no tabs at all.
		pack();
	}

	
	
	@Override
	protected boolean saveState(DialogDataModel dataModel){
		super.saveState(dataModel);
		// Nothing is stored if no tab was added, since getSelectedIndex returns -1 on an empty pane.
		if (mTabbedPane.getSelectedIndex() != -1) {
			this.mParentDlg.getDialogDataModel().putString(TreeOptions.SELECTED_TAB_INDEX,this.mTabbedPane.getTitleAt(mTabbedPane.getSelectedIndex()));
		}
		return true;
	}
	
	@Override
	protected void loadState(DialogDataModel dataModel){
		super.loadState(dataModel);
		String title = dataModel.getString(TreeOptions.SELECTED_TAB_INDEX);
		// A title saved under another method or variable set may no longer exist; -1 falls back to
		// the first tab.
		int index = this.mTabbedPane.indexOfTab(title);
		if(index != -1) {
			this.mTabbedPane.setSelectedIndex(index);
		}
		else if (this.mTabbedPane.getTabCount() > 0) {
			//can't find the title, use default tab.
			this.mTabbedPane.setSelectedIndex(0);
		}
	}


}
