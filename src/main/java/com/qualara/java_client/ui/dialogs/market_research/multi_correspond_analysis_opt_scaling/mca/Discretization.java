/*
 * Lets the user assign a discretization method to each variable of the MCA analysis and shows that
 * choice beside each name. DiscListModel holds the variables and writes their labels into the
 * DiscVarFormatter map, which CustomVarListCellRenderer reads, so model and renderer must share
 * the single formatter built in initVars. Pressing Change runs actionPerformed, which builds a
 * label from the method combo box, the number-of-categories controls or the equal-intervals value
 * and stores it for every selected row. loadState reconciles the list with the parent dialog's
 * analysis and supplementary variables and restores labels saved under VARIABLES; saveState writes
 * them back under the same key.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.BaseDiscretizationSubDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class Discretization extends BaseDiscretizationSubDlg {
	/**
	 * Identifier given to the equal-intervals text field's action.
	 */
	static String EQUAL_INTERVAL_VALUE = "IDS_MCA_DISC_INTERVAL_VALUE"; //$NON-NLS-1$
	/**
	 * Data-model key under which the per-variable label map is saved and restored.
	 */
	public static final String VARIABLES = "IDS_MCA_DISC_VARIABLES"; //$NON-NLS-1$
	/**
	 * Default category count, inside the accepted range of 2 to 35.
	 */
	private static final int NUMBER_OF_CATEGORIES = 7;
	/**
	 * Shared by the list model and the cell renderer; holds the id-to-label map that both use.
	 */
	private DiscVarFormatter mVarListFormatter;
	
	//-------------------------------------------
	public Discretization(BaseProcedureDialog pParentDlg, String pTitle, boolean pIsModal) {
		super(pParentDlg, pTitle, pIsModal);
		setLocationRelativeTo(pParentDlg);
	}

	//-------------------------------------------
	@Override
	public String getDialogHelpID() {
		return "idh_mcan_discretize"; //$NON-NLS-1$
	}
	
	//-------------------------------------------
	//Discretization sub-dialog. 
	@Override
	public void actionPerformed(ActionEvent evt) {
		// methodText becomes the label applied to the selected rows. doesTheValueExist is set to 1
		// when validation fails, which skips the update below.
		String methodText = ""; //$NON-NLS-1$
		int doesTheValueExist = 0;
		String strGrouping = getResString("IDS_OS_GROUPING_DISPLAY_TEXT"); //$NON-NLS-1$

		// Number-of-categories branch: the count must lie between 2 and 35. For a valid count k
		// with normal distribution, the label is the grouping text, a space, the normal text, a
		// space and k. With grouping text G, normal text N and k 7, the row ends up as "(G N 7)"
		// once the model wraps it.
		if(mNumberOfCategories.isEnabled() && mNumberOfCategories.isSelected()) {  
			if (isInvalidNumberOfCategoriesRange(mNumberOfCategoriesEdit.getText())){
				SpssAlertOptionPane.showWarningMessageDialog(this, 
						getResString("ERR_MCA_OPTS_VAL_OUT_OF_RANGE"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
				// Selecting and focusing the rejected text lets the user retype it straight away.
				mNumberOfCategoriesEdit.selectAll();
				mNumberOfCategoriesEdit.requestFocus();
				doesTheValueExist = 1;
			}else{
				if (mDistributionNormal.isSelected()){
					methodText = strGrouping + " " + getResString("IDS_OS_NORMAL_DISPLAY_TEXT") + " "+mNumberOfCategoriesEdit.getText(); //$NON-NLS-1$ //$NON-NLS-2$ 
				}else{
					methodText = strGrouping + " " + getResString("IDS_OS_UNIFORM_DISPLAY_TEXT") + " "+mNumberOfCategoriesEdit.getText(); //$NON-NLS-1$ //$NON-NLS-2$ 
				}
			}
		} else {
			if(mEqualIntervals.isEnabled() && mEqualIntervals.isSelected()) {  

				// A zero interval is rejected with the same warning. Any other value follows the
				// grouping text, so "2.5" gives "G 2.5".
				float num = new Float(mEqualIntervalsEdit.getText()).floatValue();
				if(num == 0) { //invalid range
					SpssAlertOptionPane.showWarningMessageDialog(this, 
							getResString("ERR_MCA_OPTS_VAL_OUT_OF_RANGE"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
					mEqualIntervalsEdit.selectAll();
					mEqualIntervalsEdit.requestFocus();
					doesTheValueExist = 1;
				} else {
					methodText = strGrouping + " " + mEqualIntervalsEdit.getText(); //$NON-NLS-1$
				}
			} else {
				// When neither grouping radio button is active, the label is the combo box text
				// exactly as shown.
				methodText = (String)mMethodComboBox.getSelectedItem();
			}
		}

		// Labels are applied to every selected index only when no warning was shown; with nothing
		// selected, the loop does nothing.
		if (doesTheValueExist == 0){
			int[] indices = mVariablesList.getSelectedIndices();
			for(int index : indices) {
				((DiscListModel)mVariablesList.getModel()).setElementPropertyAt(index, methodText);
			}
		}
		
		// Continue is enabled after every action, whichever branch ran.
		enableContinue(true);
	}
	
	//-------------------------------------------
	@Override
	protected JPanel setupCmdButtonPanel() {
		JPanel panel = super.setupCmdButtonPanel();
		// Gives the Continue button this dialog's access key through the shared MCA helper.
		CommonOneSetMainDlg.setMnemonicOnContinueButton(panel,getDlgAccessKey("IDK_MCA_MV_CONTINUE_KEY")); //$NON-NLS-1$
		return panel;
	}

	//-------------------------------------------
	@Override
	protected void loadState(DialogDataModel pDdm) {
		
		super.loadState(pDdm);
		// Clears the list before it is rebuilt from the parent dialog's variables.
		mVariablesList.getModel().removeAll();
		this.mVarListFormatter.setUpdateNameMap(true);

		Map analysisAndSuppleVars = ((MultiCorresAnalysisDlg)mParentDlg).getAnalysisAndSuppleVars();
		
		// Labels saved by an earlier saveState; installing them in the formatter lets restored
		// variables keep their methods.
		HashMap aMap = (HashMap)pDdm.getMap(VARIABLES);

		mVarListFormatter.setVarMap(aMap);

		VarListModel varListModel = mVariablesList.getModel();
		int listSize = varListModel.getSize();
		
		// Each listed variable that the parent also has is kept, and it is dropped from
		// analysisAndSuppleVars so it is not appended twice. Any other variable is removed from
		// the list and from the saved labels. Decrementing listSize and i after a removal
		// re-checks the element that shifted into slot i: removing index 1 of 3 re-checks the new
		// index 1 with listSize 2.
		for(int i = 0; i < listSize; i++) {
			ISpssVariable var = varListModel.getElementAt(i);
			int id = var.getId().asInt();
			
			if( analysisAndSuppleVars.containsKey(id) ){
				analysisAndSuppleVars.remove(id);
			}else{
				varListModel.removeElement(var);
				if (aMap != null && aMap.containsKey(id)){
					aMap.remove(id);
				}
				listSize--;
				i--;
			}
		}
		//Add variables only which are excluded at this dialog, but available in Main Dialog.
		if (analysisAndSuppleVars.size() > 0){
			for (Object key : analysisAndSuppleVars.keySet()) {
				varListModel.addElement((ISpssVariable)analysisAndSuppleVars.get(key));
			}
		}
		// Reselects number-of-categories grouping on every load.
		mNumberOfCategories.setSelected(true);
	}

	//-------------------------------------------
	@Override
	protected boolean saveState(DialogDataModel pDdm) {
		
		boolean result = super.saveState(pDdm); 
	
		// Stored under VARIABLES, the key loadState reads, so the same label map comes back on the
		// next load.
		pDdm.putMap(VARIABLES, this.mVarListFormatter.getVarMapForSerialization());

		return result;
	}

	//-------------------------------------------
	@Override
	protected void initVars() {
		// Index 0 is the unspecified method; setDefaults selects index 1.
		mMethodComboBox = new JComboBox(new String[] {
				getResString("IDS_MCA_METHOD_UNSPECIFIED"),getResString("IDS_MCA_METHOD_GROUPING"),getResString("IDS_MCA_METHOD_RANKING"),getResString("IDS_MCA_METHOD_MULTIPLYING") } ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		mDistribution = new JLabel(getResString("IDS_MCA_DISC_DISTRIBUTION_COLON")); //$NON-NLS-1$
		mNumberOfCategories = new JRadioButton(getResString("IDS_MCA_DISC_NUMBER_OF_CAT")); //$NON-NLS-1$
		// Built with the bounds 2 and 35, the same bounds that isInvalidNumberOfCategoriesRange
		// checks.
		mNumberOfCategoriesEdit = new IntTextField(2, 35, true);
		mDistributionNormal = new JRadioButton(getResString("IDS_MCA_DISTRIBUTION_NORMAL")); //$NON-NLS-1$
		mDistributionUniform = new JRadioButton(getResString("IDS_MCA_DISTRIBUTION_UNIFORM")); //$NON-NLS-1$

		mEqualIntervals = new JRadioButton(getResString("IDS_MCA_DISC_EQUAL_INERVALS_COLON")); //$NON-NLS-1$
		mEqualIntervalsEdit = new ContextEnabledTextField();
		mEqualIntervalsEdit.setAction(new TextFieldAction(this, EQUAL_INTERVAL_VALUE));
		mEqualIntervalsEdit.setDocument(new FixedLengthNumericDocument(8, true, true));
		// Registered after setDocument so the listener attaches to the document actually in use; a
		// listener on the replaced document would never fire.
		mEqualIntervalsEdit.getDocument().addDocumentListener(this);
		mVariablesList = new TargetVariableList();
		mVarListFormatter = new DiscVarFormatter(mVariablesList, this);
		mChangeButton = new JButton(getResString("IDS_MCA_DISC_CHANGE")); //$NON-NLS-1$
		mGroupingPanel = new JPanel(new GridBagLayout());
		mGroupingPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MCA_DISC_GROUPING_TITLE"))); //$NON-NLS-1$


		// Mnemonics are not set on Mac.
		if (OSInfo.getOSType() != OSInfo.OSType.MAC){
			mNumberOfCategories.setMnemonic(getDlgAccessKey("IDK_MCA_DISC_NUMBER_OF_CAT_KEY").intValue()); //$NON-NLS-1$
			mDistributionNormal.setMnemonic(getDlgAccessKey("IDK_MCA_DISTRIBUTION_NORMAL_KEY").intValue()); //$NON-NLS-1$
			mDistributionUniform.setMnemonic(getDlgAccessKey("IDK_MCA_DISTRIBUTION_UNIFORM_KEY").intValue()); //$NON-NLS-1$
			mEqualIntervals.setMnemonic(getDlgAccessKey("IDK_MCA_DISC_EQUAL_INERVALS_COLON_KEY").intValue()); //$NON-NLS-1$
			mChangeButton.setMnemonic(getDlgAccessKey("IDK_MCA_DISC_CHANGE_KEY").intValue()); //$NON-NLS-1$
		}

		mVariablesLabel = DialogUtil.createLabel(mParentDlg, "IDS_MCA_DISC_VARIABLES_COLON"); //$NON-NLS-1$
		// Linking each label to its control lets the label's mnemonic move focus to that control.
		mVariablesLabel.setLabelFor(mVariablesList);
		mMethodLabel = DialogUtil.createLabel(mParentDlg, "IDS_MCA_DISC_METHOD_COLON"); //$NON-NLS-1$
		mMethodLabel.setLabelFor(mMethodComboBox);
	
		// The dialog itself is registered for item, action, document and list-selection events
		// from these controls.
		mMethodComboBox.addItemListener(this);
		mNumberOfCategories.addItemListener(this);
		mEqualIntervals.addItemListener(this);
		mChangeButton.addActionListener(this);
		mNumberOfCategoriesEdit.getDocument().addDocumentListener(this);
		mEqualIntervalsEdit.getDocument().addDocumentListener(this);
		mVariablesList.addListSelectionListener(this);
		mVariablesList.setIdentifier("IDS_MCA_DISC_VARIABLES");
		mVarListFormatter.setUpdateNameMap(false);
	}
	
	//-------------------------------------------
	@Override
	protected  void setDefaults() {	
		mNumberOfCategoriesEdit.setColumns(4);	
		mEqualIntervalsEdit.setColumns(4); 

		// Model and renderer share mVarListFormatter, so a label written by the model is exactly
		// what the renderer displays.
		DiscListModel discListModel = new DiscListModel(this,mVarListFormatter);
		mVariablesList.setModel(discListModel);
		mVariablesList.setCellRenderer(new CustomVarListCellRenderer(mVarListFormatter));

		mMethodComboBox.setSelectedIndex(1);
		mNumberOfCategories.setSelected(true);
		mDistributionNormal.setSelected(true);
		// Continue and Change start disabled; actionPerformed enables Continue.
		enableContinue(false);
		mChangeButton.setEnabled(false);
		mNumberOfCategoriesEdit.setText(String.valueOf(NUMBER_OF_CATEGORIES));
	}

	//-------------------------------------------
	private boolean isInvalidNumberOfCategoriesRange(String numOfCat) {
		// Both bounds are inclusive: 2 and 35 pass, while 1 and 36 are rejected.
		Integer integer = new Integer(numOfCat);

		return integer.intValue() < 2 || integer.intValue() > 35;
	}

}
