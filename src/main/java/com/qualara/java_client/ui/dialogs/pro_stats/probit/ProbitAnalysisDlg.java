/*
 * Builds a modal Probit Analysis dialog and turns its choices into PROBIT command syntax. initVars
 * creates the source list, four target lists and their arrow buttons, setupComponents lays them
 * out, and the dialog listens to the target list models so that the Define Range button and
 * OK/Paste follow the list contents. The factor list uses its own model and formatter, which share
 * one map from variable id to a range suffix such as "(? ?)" or "(1 5)". That map is saved and
 * restored with the dialog state. generateSyntax reads the lists, the radio buttons and the values
 * that the options sub dialog stores in the DialogDataModel.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.probit;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList.TargetListType;
import com.qualara.java_client.ui.controls.VariableList.VarMoveType;
import com.qualara.java_client.ui.dialogs.base.analyze.AnalyzeDefineRange;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class ProbitAnalysisDlg extends BaseProcedureDialog implements ListDataListener, ActionListener {

	/**
	 * Identifiers given to the target lists in initVars; the factor key also names the map that
	 * saveDialogState and loadDialogState store.
	 */
	private static final String TARGET_RES_FREQ_VAR_LIST_KEY = "IDS_PROBIT_RES_FREQ_KEY";
	private static final String TARGET_TOTAL_VAR_LIST_KEY = "IDS_PROBIT_TOTAL_KEY";
	private static final String TARGET_FACTOR_VAR_LIST_KEY = "IDS_PROBIT_FACTOR_KEY";
	private static final String TARGET_COV_VAR_LIST_KEY = "IDS_PROBIT_COV_KEY";
	/**
	 * ComboboxAction stores the selected transform index under this key, and generateSyntax reads
	 * it back to choose the /LOG argument.
	 */
	private static final String TRANSFORM_COMBO_KEY = "IDS_PROBIT_TRANS_VALUE";
	
	private SrcVariableList mSrcVarList;
	private TargetVariableList mResFreqTargetVarList;
	private TargetVariableList mTotalTargetVarList;
	private TargetVariableList mFactorTargetVarList;
	private TargetVariableList mCovariateTargetVarList;
	
	private ArrowButton mFactorArrowButton;
	private ArrowButton mResFreqArrowButton;
	private ArrowButton mTotalArrowButton;
	private ArrowButton mCovariateArrowButton;
	
	
	private JComboBox  mTransformComboBox;
	private SpssButtonGroup mModelGroup;
	private JRadioButton mProbitRadioButton;
	private JButton mDefineButton;
	
	/**
	 * This one formatter is shared by the factor list model, its cell renderer and the save/load
	 * state methods, so they all read and write the same id-to-range map.
	 */
	private FactorSpssVarFormatter mFactorFormatter;
	
	
	
	public ProbitAnalysisDlg(JFrame jFrame) {
		super(jFrame,false,ProStatsResBundle.getDefaultResourceBundleName(),ProStatsResBundle.getImageFolder());
		setTitle(getResString("IDS_PROBIT_ANALYSIS"));
		setLocationRelativeTo(getParent());
	}

	@Override
	public String getDialogHelpID() {
		return "idh_prob";
	}

	@Override
	public String generateSyntax() {
		// Assumes the response frequency and total lists each hold a variable, as getElementAt(0)
		// is read unguarded; updateOKPaste requires both before OK/Paste is enabled.
		DialogDataModel dialogDataModel = getDialogDataModel();
		String strVar = "";
		StringBuffer syntaxBuffer = SyntaxUtil.startSyntax();
		syntaxBuffer.append(SyntaxUtil.getMainCommand("PROBIT"));
		//response frequency
		syntaxBuffer.append(SyntaxUtil.getMainCommandParamters(mResFreqTargetVarList.getModel().getElementAt(0).getName())); 
		//total observed (OF)
		syntaxBuffer.append(" OF ").append( mTotalTargetVarList.getModel().getElementAt(0).getName());
		//factor with its range (BY)
		if(mFactorTargetVarList.getModel().getSize() == 1)
		{
			// The range comes from the data model keys that AnalyzeDefineRange fills, not from the
			// formatter map, so min 1 and max 5 on factor dose give " BY dose(1 5)".
			String strMin = dialogDataModel.getString("IDS_DEFINE_RANGE_MINIMUM");
			String strMax = dialogDataModel.getString("IDS_DEFINE_RANGE_MAXIMUM");
			syntaxBuffer.append(" BY ").append(mFactorTargetVarList.getModel().getElementAt(0).getName())
				.append("(").append(strMin).append(" ").append(strMax).append(")");
		}
		
		//covariates (WITH)
		for (int i = 0; i < mCovariateTargetVarList.getModel().getSize(); i++) {
			// Each covariate name gets a leading space, so covariates dose and age give " WITH
			// dose age".
			strVar = strVar + " " + mCovariateTargetVarList.getModel().getElementAt(i).getName();
		}
		syntaxBuffer.append(" WITH").append(strVar);
		
		//transform (/LOG)
		int nIndexTrans = dialogDataModel.getInteger(TRANSFORM_COMBO_KEY).intValue();
		// The combo index maps to " NONE", " 10" or an empty string, so index 1 yields "/LOG 10"
		// and index 2 yields a bare "/LOG".
		strVar = getTransformMap().get(nIndexTrans);
		syntaxBuffer.append("\n");
		syntaxBuffer.append(SyntaxUtil.getSubCommand("/LOG"));
		syntaxBuffer.append(strVar);
		
		syntaxBuffer.append("\n");
		if (mProbitRadioButton.isSelected()) {
			syntaxBuffer.append(SyntaxUtil.getSubCommand("/MODEL PROBIT"));
		} else {
			syntaxBuffer.append(SyntaxUtil.getSubCommand("/MODEL LOGIT"));
		}
		//for /Print
		Vector<String> printVector = new Vector<String>();
		//FREQ.
		Boolean freSel = dialogDataModel.getBoolean("IDS_PROBIT_FREQUECIES");
		// A null Boolean means the option was never stored and counts as selected, so FREQ, CI and
		// RMP default on, while PARALLEL below needs an explicit true.
		if(freSel == null || freSel.booleanValue()== true){
			printVector.add("FREQ");
		}
		//CI only when there is at most one covariate
		Boolean ciSel = dialogDataModel.getBoolean("IDS_PROBIT_FIDUCIAL");
		// With two or more covariates, CI and RMP are left out; with none stored, one covariate
		// and one factor the list becomes "FREQ CI RMP".
		if((ciSel == null || ciSel.booleanValue() == true) && isCovariateHasOneElement()){
			printVector.add("CI");
		}
		Boolean medianSel = dialogDataModel.getBoolean("IDS_PROBIT_MEDIAN");
		if((medianSel == null || medianSel.booleanValue() == true) && isCovariateHasOneElement() && isFactorHasElement()){
			printVector.add("RMP");
		}
		Boolean parSel = dialogDataModel.getBoolean("IDS_PROBIT_PARALLELISM");
		if(parSel != null && parSel.booleanValue() && isFactorHasElement()){
			printVector.add("PARALLEL");
		}
		// Joins the collected keywords with leading spaces; if none were collected, "/PRINT NONE"
		// is written instead.
		strVar = "";
		for (int i = 0; i < printVector.size(); i++) {
			strVar = strVar + " " + printVector.get(i);
		}
		syntaxBuffer.append("\n");
		syntaxBuffer.append(SyntaxUtil.getSubCommand("/PRINT"));
		if(printVector.size() > 0)
		{
			syntaxBuffer.append(strVar);
		}else
		{
			syntaxBuffer.append(" NONE");
		}
		//dealwith natural response
		Boolean calDataSel = dialogDataModel.getBoolean("IDS_PROBIT_CAL_DATA");
		// The two natural response checks are tested independently, and each one that is set adds
		// its own subcommand line.
		if(calDataSel != null && calDataSel.booleanValue()){
			syntaxBuffer.append("\n");
			syntaxBuffer.append(SyntaxUtil.getSubCommand("/NATRES"));
		}
		//NATRES=
		Boolean valueSel = dialogDataModel.getBoolean("IDS_PROBIT_VALUE");
		if(valueSel != null && valueSel.booleanValue()){
			String strValue = dialogDataModel.getString("IDS_PA_VALUE_TEXT");
			syntaxBuffer.append("\n");
			syntaxBuffer.append(SyntaxUtil.getSubCommand("/NATRES="));
			syntaxBuffer.append(strValue);
		}

		//for /CRITERIA
		//significance level
		strVar = "";
		// printVector is reused to collect the /CRITERIA keywords after the /PRINT text has
		// already been appended.
		printVector.removeAllElements();
		String sigValue = "0.15";
		Boolean pvalSel = dialogDataModel.getBoolean("IDS_PROBIT_FIDUCIAL");  
		// P(...) follows the same fiducial check and covariate limit as CI, and falls back to 0.15
		// when no significance text is stored.
		if((pvalSel == null || pvalSel.booleanValue() == true) && isCovariateHasOneElement()){
			if(dialogDataModel.getString("IDS_PA_SIGNIFICANCE") != null){
				sigValue = dialogDataModel.getString("IDS_PA_SIGNIFICANCE");
			}
			printVector.add("P(" + sigValue + ")");
		}
		//iterate
		String strIterate = "20";
		if(dialogDataModel.getString("IDS_PA_MAX_ITR") != null){
			strIterate = dialogDataModel.getString("IDS_PA_MAX_ITR");
		}
		printVector.add("ITERATE(" + strIterate + ")");
		//steplimit
		Integer stepLimit = 1;
		if(dialogDataModel.getInteger("IDS_PA_STEP_LIM") != null){
			stepLimit = dialogDataModel.getInteger("IDS_PA_STEP_LIM");
		}
		String[] strs = ProbitAnalysisOptions.STEP_LIMIT_COMBO;
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
		strIterate = strs[stepLimit.intValue()].trim();
		// Swaps the locale decimal separator for a period, so an entry shown as "0,1" in a comma
		// locale is written as "0.1".
		if(strIterate.indexOf(dfs.getDecimalSeparator()) != -1){
			strIterate = strIterate.replace(dfs.getDecimalSeparator(), '.');
		}
		printVector.add("STEPLIMIT(" +strIterate + ")" );
		//OPTOLERANCE
		
		Integer toleranceIndex = dialogDataModel.getInteger("IDS_PA_OPT_TOL");
		// Index 0 adds no OPTOLERANCE keyword; a higher index selects the value at that position
		// in the resource array.
		if(dialogDataModel.getInteger("IDS_PA_OPT_TOL") != null)
		{	
			if(toleranceIndex.intValue() > 0){
				String [] tolValues = getResStringArray("IDS_PROBIT_OPT_TOLERANCE_VALUES");
				printVector.add("OPTOLERANCE(" + tolValues[toleranceIndex.intValue()] + ")");
			}
		}
		for (int i = 0; i < printVector.size(); i++) {
			strVar = strVar + " " + printVector.get(i);
		}
		syntaxBuffer.append("\n");
		syntaxBuffer.append(SyntaxUtil.getSubCommand("/CRITERIA"));
		syntaxBuffer.append(strVar);
		// With every default the criteria part reads "/CRITERIA P(0.15) ITERATE(20)
		// STEPLIMIT(...)" before the terminator is added.
		syntaxBuffer.append(SyntaxUtil.terminateSyntax());
		String strRet  = syntaxBuffer.toString();
		return strRet; 
	}

	@Override
	public String getIActionKey() {
		return "analyze_regression_probit";
	}

	@Override
	public void reset() {
		// Clears all four target lists; setDefaults then reloads the source list and turns
		// OK/Paste and Define Range back off.
		super.reset();
		mCovariateTargetVarList.removeAll();
		mFactorTargetVarList.removeAll();
		mResFreqTargetVarList.removeAll();
		mTotalTargetVarList.removeAll();
		setDefaults();
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		// Each model change recomputes both states from the current list sizes, so events can
		// arrive in any order.
		setEnabledDefineRange();
		updateOKPaste();
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		updateOKPaste();
		setEnabledDefineRange();
		// Only removal from the factor list clears the stored minimum and maximum, so a factor
		// added later does not inherit the old range.
		if(e.getSource().equals(mFactorTargetVarList.getModel()))
		{
			resetFactorRange();
		}
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		setEnabledDefineRange();
		updateOKPaste();
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// Only mDefineButton registers this dialog as its action listener, so this opens the range
		// sub dialog for the current factor.
		AnalyzeDefineRange rangeDlg = new AnalyzeDefineRange(this,getResString("IDS_PROBIT_DEFINE_RANGE"),
    			"idh_5430", -999, 9999,false,false,false);
		runSubDialog(rangeDlg);
		DialogDataModel dialogDataModel = getDialogDataModel();
		// After runSubDialog returns, the static flag tells whether the user confirmed; on cancel
		// the factor keeps its previous suffix.
		if(AnalyzeDefineRange.isContinueButtonPressed)
		{
			setFactorRange(dialogDataModel.getString("IDS_DEFINE_RANGE_MINIMUM"),dialogDataModel.getString("IDS_DEFINE_RANGE_MAXIMUM"));
		}
	}

	/**
	 * Returns true for zero or one covariate; generateSyntax uses it to include CI, RMP and the P
	 * criterion.
	 */
	public boolean isCovariateHasOneElement()
	{
		if(mCovariateTargetVarList.getModel().getSize() > 1 )//has more than one element
		{
			return false;
		}
		return true;
	}
	
	public boolean isFactorHasElement()
	{
		// The factor list is single_item, so a size of 1 means a factor is present.
		if(mFactorTargetVarList.getModel().getSize() == 1)
		{
			return true;
		}
		return false;
	}
	
	//if the factor is set range
	public void setFactorRange(String minValue, String maxValue)
	{
		// Writes the suffix for the factor at index 0, e.g. "(1 5)", which FactorListModel stores
		// in the formatter map and announces as a contents change.
		if (minValue != null && maxValue != null){
			String val = "(" + minValue + " " + maxValue + ")";
			((FactorListModel) mFactorTargetVarList.getModel()).setElementPropertyAt(0,val);
		}
		//enable OK/Paste only when all required lists are filled
		enableOkPaste(mResFreqTargetVarList.getModel().getSize() == 1 && mTotalTargetVarList.getModel().getSize() == 1 && mCovariateTargetVarList.getModel().getSize() >= 1 &&
			isFactorContainsRange());
	}
	
	@Override
	protected void init() {
		// Components must exist before setDefaults selects and disables them, and before
		// setupComponents and the focus policy reference them.
		super.init();
		initVars();
		setDefaults();
		setupComponents(getViewPanel());
		
		setFocusTraversalPolicy();
		pack();
	}

	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		// Restores the factor range suffixes saved under the factor list identifier, so a restored
		// factor is shown with its range.
		mFactorFormatter.setVarMap(getDialogDataModel().getMap(mFactorTargetVarList.getIdentifier()));
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
	}

	@Override
	protected void saveDialogState() {
		super.saveDialogState();
		// Saves the formatter map under the same identifier that loadDialogState reads.
		getDialogDataModel().putMap(mFactorTargetVarList.getIdentifier(),mFactorFormatter.getVarMapForSerialization());
	}


	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel optPanel = super.setupOptionsButtonPanel();
		// Adds an Options button that opens the ProbitAnalysisOptions sub dialog, which stores its
		// choices for generateSyntax.
		ToggleButtonAction optAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT"){
			@Override
			public void actionPerformed(ActionEvent e) {
				runOptionsSubDialog();
			}};	
		addOptionsPanelButton(optPanel, new JButton(optAction));
		return optPanel;
	}

	private void setFocusTraversalPolicy(){
		
		// Tab order: source list, the four arrow buttons, the target lists with Define Range after
		// the factor list, the transform combo and model group, then the buttons of the options
		// and command panels.
		Vector<Object> vc = new Vector<Object>();
		vc.add(mSrcVarList);
		vc.add(mResFreqArrowButton);
		vc.add(mTotalArrowButton);
		vc.add(mFactorArrowButton);
		vc.add(mCovariateArrowButton);
		vc.add(mResFreqTargetVarList);
		vc.add(mTotalTargetVarList);
		vc.add(mFactorTargetVarList);
		vc.add(mDefineButton);
		vc.add(mCovariateTargetVarList);
		vc.add(mTransformComboBox);
		vc.add(mModelGroup);
		for(int i = 0, n = mOptionButtonPanel.getComponentCount(); i < n; ++i) {
			Component comp = mOptionButtonPanel.getComponent(i);
			// Only JButton children are added from the two panels; other components in them are
			// skipped.
			if(comp instanceof JButton){
				vc.add(comp);
			}
		}
		for(int i = 0, len = mCmdButtonPanel.getComponentCount(); i < len; ++i) {
			Component comp = mCmdButtonPanel.getComponent(i);
			if(comp instanceof JButton){
				vc.add(comp);
			}
		}
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(vc,false);
		setFocusTraversalPolicy(policy);
	}

		private static Map<Integer, String> getTransformMap()
		{
			// A new map is built on each call; index 2 maps to an empty string, so nothing follows
			// /LOG.
			Map<Integer, String> transformMap = new HashMap<Integer,String>();
			transformMap.put(0," NONE");
			transformMap.put(1," 10");
			
			transformMap.put(2,"");
			return transformMap; 
		}

	
	private void runOptionsSubDialog(){
		ProbitAnalysisOptions optDlg = new ProbitAnalysisOptions(this, getResString("IDS_PROBIT_OPT_TITLE"),true);
		runSubDialog(optDlg);
	}

	private void updateOKPaste()
	{
		// OK/Paste needs exactly one response frequency variable, one total variable, at least one
		// covariate, and a factor range check that passes when no factor is present.
		boolean bEnable = (mResFreqTargetVarList.getModel().getSize() == 1 && mTotalTargetVarList.getModel().getSize() == 1 &&
				mCovariateTargetVarList.getModel().getSize() >= 1 && isFactorContainsRange());
		enableOkPaste(bEnable);
	}

	private void setEnabledDefineRange()
	{
		// Define Range is usable only while a factor variable is present.
		mDefineButton.setEnabled(mFactorTargetVarList.getModel().getSize() == 1);
	}
	
	private void resetFactorRange()
	{
		DialogDataModel defaultDataModel = getDialogDataModel();
		// Nulls on both keys make isFactorContainsRange fail for a new factor until a range is
		// defined again.
		defaultDataModel.putString("IDS_DEFINE_RANGE_MINIMUM",null);
		defaultDataModel.putString("IDS_DEFINE_RANGE_MAXIMUM",null);
	}
	
	private boolean isFactorContainsRange()
	{
		// With no factor this returns true; with a factor it returns false only when both strings
		// it reads from the data model are null.
		if(mFactorTargetVarList.getModel().getSize() == 1)
		{
			DialogDataModel defaultDataModel = getDialogDataModel();
			String strMax = defaultDataModel.getString("IDS_DEFINE_RANGE_MAXIMUM");
			String strMin = defaultDataModel.getString("IDS_DEFINE_RANGE_MAXIMUM");
			if(strMax == null && strMin == null)
			{
				return false;
			}
		}
		return true;
	}
	
	private  void  setDefaults()
	{
		// Fills the source list from the active dataset and selects its first entry so keyboard
		// focus starts there.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		enableOkPaste(false);
		mProbitRadioButton.setSelected(true);
		mTransformComboBox.setSelectedIndex(0);
		mDefineButton.setEnabled(false);
	}
	private void setupComponents(JPanel viewPanel) {
		// The single item target panes never show scroll bars and take the list minimum size as
		// their preferred size.
		JScrollPane resFreqPane = new JScrollPane(mResFreqTargetVarList);
		resFreqPane.setPreferredSize(mResFreqTargetVarList.getMinimumSize());
		resFreqPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		resFreqPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
		JScrollPane totalPane = new JScrollPane(mTotalTargetVarList);
		totalPane.setPreferredSize(mTotalTargetVarList.getMinimumSize());
		totalPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		totalPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
		JScrollPane factorPane = new JScrollPane(mFactorTargetVarList);
		factorPane.setPreferredSize(mFactorTargetVarList.getMinimumSize());
		factorPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		factorPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
		JScrollPane srcPane = new JScrollPane(mSrcVarList);
		srcPane.setPreferredSize(mSrcVarList.getMinimumSize());
		
		JLabel resFreqLabel = DialogUtil.createLabel(this, "IDS_PROBIT_RES_FREQ");
		resFreqLabel.setLabelFor(mResFreqTargetVarList);
		
		JLabel totalLabel = DialogUtil.createLabel(this, "IDS_PROBIT_TOTAL");
		totalLabel.setLabelFor(mTotalTargetVarList);
		
		JLabel factorLabel = DialogUtil.createLabel(this, "IDS_PROBIT_FACTOR");
		factorLabel.setLabelFor(mFactorTargetVarList);

		//mSrcVarList
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0d;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JLabel srcLabel = DialogUtil.createLabel(this, "IDS_PROBIT_SOURCE_LABEL");	
		srcLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(viewPanel, srcLabel, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);
		// Only the source list and the covariate panel get vertical weight, so extra height goes
		// to them.
		gbc.weighty = 1.0f;
		gbc.fill = GridBagConstraints.BOTH;
		Insets insets = new Insets(0,0,0,DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(viewPanel, srcPane, gbc, 0, 1, 1, 7,
				GridBagConstraints.FIRST_LINE_START, null);
		
		//left   ----> button  
		gbc.weightx = 0.0d;
		gbc.weighty = 0.0f;
		gbc.fill = GridBagConstraints.NONE;
		insets = new Insets(0, DialogUtil.getArrowButtonInsets().left + 3, 0, DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(viewPanel, mResFreqArrowButton, gbc, 1, 0, 1, 2,
				GridBagConstraints.PAGE_END, insets);
		
		//right
		gbc.weightx = 1.0d;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// insets is reused and changed in place before each add, so each call sets all four sides
		// it needs.
		insets.set(0, 0, 0, DialogUtil.getComponentGroupGap() + 9);
		DialogUtil.addUsingGBL(viewPanel, resFreqLabel, gbc, 2, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		
		insets.set(0, 0, 0, DialogUtil.getComponentGroupGap() + 13);
		DialogUtil.addUsingGBL(viewPanel, resFreqPane, gbc, 2, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		//left ----> button
		gbc.weightx = 0.0d;
		gbc.fill = GridBagConstraints.NONE;
		insets = new Insets(0, DialogUtil.getArrowButtonInsets().left + 3, 0, DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(viewPanel, mTotalArrowButton, gbc, 1, 2, 1, 2,
				GridBagConstraints.PAGE_END, insets);
		
		//right
		gbc.weightx = 1.0d;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getComponentGroupGap(), 0, 0, DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(viewPanel, totalLabel, gbc, 2, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		insets.set(0, 0, 0, DialogUtil.getComponentGroupGap() + 13);
		DialogUtil.addUsingGBL(viewPanel, totalPane, gbc, 2, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		//left
		gbc.weightx = 0.0d;
		gbc.fill = GridBagConstraints.NONE;
		insets = new Insets(0, DialogUtil.getArrowButtonInsets().left + 3, 0, DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(viewPanel, mFactorArrowButton, gbc, 1, 4, 1, 2,
				GridBagConstraints.PAGE_END, insets);
		
		//right
		gbc.weightx = 1.0d;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(viewPanel, factorLabel, gbc, 2, 4, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		insets.set(0, 0, 0, DialogUtil.getComponentGroupGap() + 13);
		DialogUtil.addUsingGBL(viewPanel, factorPane, gbc, 2, 5, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0d;
		insets.set(DialogUtil.getComponentGroupGap() - 2, 0, 0, 0);
		// Define Range sits directly under the factor list in the same column.
		DialogUtil.addUsingGBL(viewPanel, mDefineButton, gbc, 2, 6, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0d;
		gbc.weightx = 1.0d;
		insets.set(DialogUtil.getComponentGroupGap(),5,0,0);
		DialogUtil.addUsingGBL(viewPanel,setUpCovariatePanel() , gbc, 1, 7, 2, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		
		insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(viewPanel, setUpModelPanel(), gbc, 0, 8, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
	}

	private JPanel setUpCovariatePanel()
	{
		JScrollPane covariatePane = new JScrollPane(mCovariateTargetVarList);
		Dimension dimension = mCovariateTargetVarList.getMinimumSize();
		// Enlarges the covariate pane's preferred size beyond the list minimum by 20 wide and 30
		// high.
		dimension.height += 30;
		dimension.width += 20;
		covariatePane.setPreferredSize(dimension);
		
		JLabel transListLabel = DialogUtil.createLabel(this,"IDS_PROBIT_TRANSFORM");
		transListLabel.setLabelFor(mTransformComboBox);
		
		JLabel titleLabel = DialogUtil.createLabel(this,"IDS_PROBIT_COVARIATE");
		//covariatePanel
		JPanel covariatePanel = new JPanel(new GridBagLayout());
		JPanel titlePanel = new JPanel(new GridBagLayout());
		// The border has a blank title; titleLabel, styled with the border's title font and
		// colour, supplies the visible caption and a labelFor link to the covariate list.
		TitledBorder titledBorder = new TitledBorder(" ");
		titleLabel.setOpaque(true);
		titleLabel.setFont(titledBorder.getTitleFont());
		titleLabel.setForeground(titledBorder.getTitleColor());
		titleLabel.setLabelFor(mCovariateTargetVarList);
		JPanel northTile = new JPanel();
		titlePanel.setBorder(titledBorder);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0d;
		gbc.weighty = 0.0d;
		
		//button of the covariate
		gbc.fill = GridBagConstraints.NONE;
		// Inside the bordered panel, the covariate arrow sits in column 0 and the list spans
		// columns 1 and 2; the transform label and combo share row 1 below it.
		Insets insets = new Insets(0, 5, 0, DialogUtil.getArrowButtonInsets().right);
		DialogUtil.addUsingGBL(titlePanel, mCovariateArrowButton, gbc, 0, 0, 1, 1,
				GridBagConstraints.CENTER, insets);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0d;
		gbc.weighty = 1.0d;
		
		insets.set(0, 0, 0, DialogUtil.getComponentGroupGap() + 9);
		DialogUtil.addUsingGBL(titlePanel, covariatePane, gbc, 1, 0, 2, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.0d;
		gbc.weighty = 0.0d;
		insets.set(DialogUtil.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap());
		
		DialogUtil.addUsingGBL(titlePanel, transListLabel, gbc, 1, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(titlePanel,mTransformComboBox , gbc, 2, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		northTile.add(titlePanel,BorderLayout.NORTH);
		
		insets.set(0,8,0,0);
		gbc.fill = GridBagConstraints.NONE;
		// titleLabel and titlePanel share cell 0,0; Swing paints earlier added children above
		// later ones, so the opaque label lies over the top border with an 8 pixel left inset.
		DialogUtil.addUsingGBL(covariatePanel,titleLabel, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
				
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0d;
		gbc.weighty = 1.0d;
		DialogUtil.addUsingGBL(covariatePanel,titlePanel , gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);
		
		return covariatePanel;
	}
	
	private JPanel setUpModelPanel()
	{
		JPanel modelPanel = new JPanel(new GridBagLayout());
		modelPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROBIT_MODEL")));
		JRadioButton logitRadioButton = new JRadioButton(new ToggleButtonAction(this,"IDS_PROBIT_LOGIT"));
		// The group makes Probit and Logit exclusive; generateSyntax tests only the Probit button
		// and writes LOGIT in every other case.
		mModelGroup.add(mProbitRadioButton);
		mModelGroup.add(logitRadioButton);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0d;
		gbc.weighty = 0.0d;
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(modelPanel, mProbitRadioButton, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		gbc.weightx = 1.0d;
		gbc.weighty = 1.0d;
		DialogUtil.addUsingGBL(modelPanel, logitRadioButton, gbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		return modelPanel;
	}
	
	private void initVars() {

		mSrcVarList = new SrcVariableList(VarMoveType.eMoveOriginal);
		// Every list gets the same SpssVarFilter, so the same set of variables can move between
		// them.
		mSrcVarList.addVarFilter(new SpssVarFilter(8, false));
		
        // The response, total and factor lists are single_item and move the original variable; the
        // covariate list is normal and can hold several.
        mResFreqTargetVarList = new TargetVariableList(TargetListType.single_item);
        mResFreqTargetVarList.setDragType(VarMoveType.eMoveOriginal);
        mResFreqTargetVarList.addVarFilter(new SpssVarFilter(8, false));
		
        mTotalTargetVarList = new TargetVariableList(TargetListType.single_item);
        mTotalTargetVarList.setDragType(VarMoveType.eMoveOriginal);
        mTotalTargetVarList.addVarFilter(new SpssVarFilter(8, false));
        
        mFactorTargetVarList = new TargetVariableList(TargetListType.single_item);
        mFactorTargetVarList.setDragType(VarMoveType.eMoveOriginal);
        mFactorTargetVarList.addVarFilter(new SpssVarFilter(8, false));
        
        mCovariateTargetVarList = new TargetVariableList(TargetListType.normal);
        mCovariateTargetVarList.addVarFilter(new SpssVarFilter(8, false));
        
		// Each arrow button links the shared source list with one target list and moves variables
		// in either direction.
		mResFreqArrowButton = new ArrowButton(ButtonOrientation.right);
		mResFreqArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
		mResFreqArrowButton.registerVariableList(mResFreqTargetVarList, ButtonOrientation.left);
	
		mTotalArrowButton = new ArrowButton(ButtonOrientation.right);
		mTotalArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
		mTotalArrowButton.registerVariableList(mTotalTargetVarList, ButtonOrientation.left);
		
		mFactorArrowButton = new ArrowButton(ButtonOrientation.right);
		mFactorArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
		mFactorArrowButton.registerVariableList(mFactorTargetVarList, ButtonOrientation.left);
		
		mCovariateArrowButton = new ArrowButton(ButtonOrientation.right);
		mCovariateArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
		mCovariateArrowButton.registerVariableList(mCovariateTargetVarList, ButtonOrientation.left);
        
		mProbitRadioButton = new JRadioButton(new ToggleButtonAction(this,"IDS_PROBIT_PROBIT"));
		mTransformComboBox  = new JComboBox(getResStringArray("IDS_PROBIT_MODEL_VALUES"));
		// The combo's action records its selected index under TRANSFORM_COMBO_KEY.
		mTransformComboBox.setAction(new ComboboxAction(this,TRANSFORM_COMBO_KEY));
		mModelGroup =  new  SpssButtonGroup();
		mDefineButton = new JButton(new ToggleButtonAction(this,"IDS_PROBIT_DEFINE"));
		mDefineButton.addActionListener(this);
		
		// Listeners go on the current models; the factor list gets its listener only after its
		// model is replaced below, because a listener added earlier would stay on the discarded
		// model.
		mResFreqTargetVarList.getModel().addListDataListener(this);
		mTotalTargetVarList.getModel().addListDataListener(this);
		mCovariateTargetVarList.getModel().addListDataListener(this);
		
		mResFreqTargetVarList.setIdentifier(TARGET_RES_FREQ_VAR_LIST_KEY);
		mTotalTargetVarList.setIdentifier(TARGET_TOTAL_VAR_LIST_KEY);
		mFactorTargetVarList.setIdentifier(TARGET_FACTOR_VAR_LIST_KEY);
		mCovariateTargetVarList.setIdentifier(TARGET_COV_VAR_LIST_KEY);
		
		// The formatter is built first because both the new model and the renderer are given it.
		mFactorFormatter = new FactorSpssVarFormatter(mFactorTargetVarList);
		mFactorTargetVarList.setModel(new FactorListModel(mFactorFormatter));
		mFactorTargetVarList.setCellRenderer(new CustomVarListCellRenderer(mFactorFormatter));
		mFactorTargetVarList.getModel().addListDataListener(this);
	}
		
		private class FactorSpssVarFormatter extends SpssVarFormatter {
			public FactorSpssVarFormatter(TargetVariableList varList) {
				super(varList);
			}
			@Override
			public String getDisplayText(ISpssVariable sv) {
				// Display text is the name plus the suffix stored for the variable id, e.g.
				// "dose(? ?)" before a range is defined and "dose(1 5)" after.
				String varProperty = (String) getVarMap().get(sv.getId().asInt());

				return sv.getName() + varProperty ;
			}
		}
		
		private class FactorListModel extends CustomVarListModel {
			public FactorListModel(SpssVarFormatter vf) {
				super(vf);
			}
			@Override
			public boolean insertElementAt(ISpssVariable sv, int index) {
				//the range starts out undefined
				mVarFormatter.getVarMap().put(sv.getId().asInt(), "(? ?)");
				return super.insertElementAt(sv, index);
			}
			@Override
			public boolean addElement(ISpssVariable sv) {
				//the range starts out undefined
				mVarFormatter.getVarMap().put(sv.getId().asInt(), "(? ?)");
				return super.addElement(sv);
			}
			public void setElementPropertyAt(int index ,String property)
			{
				// Out of range indexes throw instead of writing a suffix for a variable that is
				// not in the list.
				if(index >= 0 && index < mVariables.size()) {
					ISpssVariable sv = getElementAt(index);
					mVarFormatter.getVarMap().put(sv.getId().asInt(), property);
					// The change event reaches this dialog's contentsChanged, which recomputes
					// Define Range and OK/Paste, and makes the list redraw the row with its new
					// suffix.
					fireContentsChanged(sv,index,index);
				} else
					throw new ArrayIndexOutOfBoundsException(index);
			}
			
			@Override
			public void fireContentsChanged(Object source,int index0,int index1)
			{
				// This override only calls the superclass, with public access, which
				// setElementPropertyAt relies on.
				super.fireContentsChanged(source, index0, index1);
			}
			
		}
}
