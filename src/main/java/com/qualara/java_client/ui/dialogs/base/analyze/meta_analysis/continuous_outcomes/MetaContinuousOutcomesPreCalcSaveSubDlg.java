/*
 * Lets the user pick which per-study results of a continuous-outcomes effect-size meta-analysis to
 * save and give each a variable name, and turns those picks into a /SAVE subcommand. Each result
 * is one row made of a check box, a caption label and a name text field, and all three share one
 * resource key. That key also names the entry in the DialogDataModel that the static
 * getSubDialogSyntax reads, so the syntax can be built from the model without a dialog instance.
 * Toggling any check box re-runs processControlStates, and continuePressed checks that every
 * checked name is valid and differs from the other checked names.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.continuous_outcomes;

import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.MetaHelpIDHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.VariableNameValidationHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.IMetaConstants;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class MetaContinuousOutcomesPreCalcSaveSubDlg extends BaseSubDialog 
		implements IMetaConstants, ItemListener{

	/**
	 * Fallback variable names, used in the syntax when a checked row's name is blank and loaded
	 * into the text fields by setDefaults.
	 */
	private static String DEFAULT_ES = "ES";
	private static String DEFAULT_seES ="seES";
	private static String DEFAULT_lowerES ="lowerES";
	private static String DEFAULT_upperES ="upperES";
	private static String DEFAULT_Pval ="Pval";
	private static String DEFAULT_Weight ="Weight";
	private static String DEFAULT_WeightPct = "WeightPct";
	private static String DEFAULT_CumES ="CumES";
	private static String DEFAULT_seCumES ="seCumES";
	private static String DEFAULT_lowerCumES ="lowerCumES";
	private static String DEFAULT_upperCumES ="upperCumES";
	private static String DEFAULT_CumPval ="CumPval";
	
	/**
	 * Each key is passed to DialogUtil for a row's check box and label and to TextFieldAction for
	 * its text field. appendSaveSyntax reads the same key from the DialogDataModel both as the
	 * row's boolean and as its name string.
	 */
	private static String INDIVIDUAL_EFFECT_SIZE_CHECKBOX ="IDS_META_SAVE_INDIVIDUAL_EFFECT_SIZE_CHECKBOX"; 	
	private static String SAVE_STANDARD_ERROR_CHECKBOX =  "IDS_META_SAVE_STANDARD_ERROR_CHECKBOX";
	private static String CONFIDENCE_INTERVAL_LOWER_CHECKBOX = "IDS_META_SAVE_CON_INTERVAL_LOWER_CHECKBOX"; 	
	private static String CONFIDENCE_INTERVAL_UPPER_CHECKBOX = "IDS_META_SAVE_CON_INTERVAL_UPPER_CHECKBOX"; 	
	private static String PVALUE_CHECKBOX = "IDS_META_SAVE_PVALUE_CHECKBOX"; 	
	private static String STUDY_WEIGHT_CHECKBOX = "IDS_META_SAVE_STUDY_WEIGHT_CHECKBOX";	
	private static String PERCENTAGE_OF_STUDY_WEIGHT_CHECKBOX = "IDS_META_SAVE_PERCENTAGE_OF_STUDY_WEIGHT_CHECKBOX";
		
	
	private JLabel mSaveHeaderLabel;
	private JLabel mItemToSaveHeaderLabel;
	private JLabel mCustomVarNameLabel;
	
	private JLabel mCumSaveHeaderLabel;
	private JLabel mCumItemToSaveHeaderLabel;
	private JLabel mCumCustomVarNameLabel;
	
	private JCheckBox mStandardErrorCheck ;
	private JLabel mStandardErrorLabel ;
	private JTextField mStandardErrorTextField ;
	private JCheckBox mConfidenceIntervalLowerBoundCheck;
	private JLabel mConfidenceIntervalLowerBoundLabel ;
	private JTextField mConfidenceIntervalLowerBoundTextField ;
	private JCheckBox mConfidenceIntervalUpperBoundCheck;
	private JLabel mConfidenceIntervalUpperBoundLabel ;
	private JTextField mConfidenceIntervalUpperBoundTextField ;
	private JCheckBox mPValueCheck ;
	private JLabel mPValueLabel ;
	private JTextField mPValueTextField ;
	private JCheckBox mStudyWeightCheck ;
	private JLabel mStudyWeightLabel ;
	private JTextField mStudyWeightTextField ;
	private JCheckBox mStudyWeightPercentCheck ;
	private JLabel mStudyWeightPercentLabel ;
	private JTextField mStudyWeightPercentTextField ;
	
	
	private boolean mIsCumulative;
	/**
	 * Gates the standard error row everywhere: its syntax, its validation, its place in the
	 * duplicate-name list, and whether its controls are enabled.
	 */
	private boolean mIsVariance;

	/**
	 * setDefaults and processControlStates dereference controls that only initVars assigns, so
	 * those controls must already exist when the superclass constructor returns.
	 */
	public MetaContinuousOutcomesPreCalcSaveSubDlg(BaseProcedureDialog parentDlg, 
				String title,boolean isCumulative, boolean isVariance) {
		super(parentDlg, title, true);
		this.mIsCumulative = isCumulative;
		this.mIsVariance = isVariance;
		setDefaults();				
		processControlStates(); 		
		setLocationRelativeTo (parentDlg);
	}
	
	/**
	 * The help ID depends only on the analysis type, so it is the same for every instance and
	 * every flag combination.
	 */
	public String getDialogHelpID(){
		return MetaHelpIDHelper.getSaveDialogHelp(new MainPageInfo(MainPageInfo.MetaAnalysisType.ContinuousOutcomesEffectSize,null,null,false));		
	}
	
	
	
	/**
	 * Output order is fixed: SE_ES (only when isVariance), CIL_ES, CIU_ES, PVAL_ES, WEIGHT,
	 * WEIGHT_PCT. For example, if only the lower bound is checked and its name is blank, the
	 * result is a newline, then SyntaxUtil.getSubCommand("/SAVE "), then " CIL_ES(lowerES)".
	 */
	public static String getSubDialogSyntax(DialogDataModel dialogDataModel, boolean isCumulative, boolean isVariance) {
		StringBuilder retVal = new StringBuilder();				
				
		// When isVariance is false the standard error entry is skipped even if the model holds
		// true for its key.
		if (isVariance){
			appendSaveSyntax(dialogDataModel, retVal, "SE_ES", DEFAULT_seES, SAVE_STANDARD_ERROR_CHECKBOX);
		}
		appendSaveSyntax(dialogDataModel, retVal, "CIL_ES", DEFAULT_lowerES, CONFIDENCE_INTERVAL_LOWER_CHECKBOX);
		appendSaveSyntax(dialogDataModel, retVal, "CIU_ES", DEFAULT_upperES, CONFIDENCE_INTERVAL_UPPER_CHECKBOX);
		appendSaveSyntax(dialogDataModel, retVal, "PVAL_ES", DEFAULT_Pval, PVALUE_CHECKBOX);
		appendSaveSyntax(dialogDataModel, retVal, "WEIGHT", DEFAULT_Weight, STUDY_WEIGHT_CHECKBOX);
		appendSaveSyntax(dialogDataModel, retVal, "WEIGHT_PCT", DEFAULT_WeightPct, PERCENTAGE_OF_STUDY_WEIGHT_CHECKBOX);		

		
		StringBuffer subCommandSyntax = new StringBuffer();
		// If nothing was checked, an empty string is returned, so no /SAVE line is emitted at all.
		if (retVal.toString().trim().length() > 0) {
			subCommandSyntax.append("\n");
			subCommandSyntax.append(SyntaxUtil.getSubCommand("/SAVE "));
			subCommandSyntax.append(retVal.toString());
		}
		return subCommandSyntax.toString();
	}
	
	
	
	/**
	 * Appends " PREFIX(name)" to retVal only when the model both contains the boolean key and
	 * holds true for it, so a missing key counts as unchecked. The name comes from the same key
	 * read as a string, and a name that is empty or only whitespace after trimming is replaced by
	 * the default.
	 */
	private static void appendSaveSyntax(DialogDataModel dialogDataModel, StringBuilder retVal,
			String varSavePrefix, String defaultVarNamePrefix, String saveVarCheckBoxKey) {
		
		boolean isSelected = dialogDataModel.containsBooleanKey(saveVarCheckBoxKey) ? dialogDataModel.getBoolean(saveVarCheckBoxKey) : false;
		if (isSelected) {
			retVal.append(" ");
			retVal.append(varSavePrefix);
			String varName = dialogDataModel.getSafeString(saveVarCheckBoxKey);
			// A non-blank name is appended untrimmed, so its surrounding spaces go into the syntax
			// inside the parentheses.
			if (varName.trim().length() <= 0) {
				varName = defaultVarNamePrefix;
			}
			
			retVal.append("(");
			retVal.append(varName);
			retVal.append(")");
		}
	}
	
	
	
	/**
	 * Returns false as soon as any checked row has a name the validation helper rejects.
	 */
	public boolean continuePressed(){
		return validateVariableNames();				
	}
	
	
	/**
	 * An unchecked row always passes. For a checked row, the helper gets the parent dialog, the
	 * row's text field and the names of every other checked row, so it can reject both invalid
	 * names and duplicates.
	 */
	public boolean validateVariableName(JCheckBox check, JTextField text){		
		if (check.isSelected()){						
			Vector<String> otherVariableNames = getOtherVariableNames(check);		
			if (!VariableNameValidationHelper.isValidVarName(mParentDlg,text,
					otherVariableNames))
				return false;	
			return true;
		}	
		return true;
	}
	
	/**
	 * Rows are checked top to bottom and the first failure stops the scan, so later rows are not
	 * looked at. The standard error row is skipped unless mIsVariance is set.
	 */
	public boolean validateVariableNames(){
		
		if (mIsVariance && mStandardErrorCheck.isSelected())
			if (!validateVariableName(mStandardErrorCheck,mStandardErrorTextField))
				return false;
		
		
		if (mConfidenceIntervalLowerBoundCheck.isSelected())
			if (!validateVariableName(mConfidenceIntervalLowerBoundCheck,mConfidenceIntervalLowerBoundTextField))
				return false;
		
		if (mConfidenceIntervalUpperBoundCheck.isSelected())
			if (!validateVariableName(mConfidenceIntervalUpperBoundCheck,mConfidenceIntervalUpperBoundTextField))
				return false;
		
		if (mPValueCheck.isSelected())
			if (!validateVariableName(mPValueCheck,mPValueTextField))
				return false;
		
		if (mStudyWeightCheck.isSelected())
			if (!validateVariableName(mStudyWeightCheck,mStudyWeightTextField))
				return false;
		
		if (mStudyWeightPercentCheck.isSelected())
			if (!validateVariableName(mStudyWeightPercentCheck,mStudyWeightPercentTextField))
				return false;
		
		
		return true;
		
	}	
		
	/**
	 * Collects the current text of every checked row except the given one, matched by object
	 * identity. For example, with the lower bound and the p-value checked, validating the lower
	 * bound returns just the p-value field's text. Texts are added as typed, without trimming.
	 */
	public Vector<String> getOtherVariableNames(JCheckBox originalCheck){
		Vector<String> otherVariableNames = new Vector<String>(); 
		
		// The standard error name counts only when mIsVariance is set, in step with
		// validateVariableNames and processControlStates.
		if (mIsVariance && originalCheck != mStandardErrorCheck && mStandardErrorCheck.isSelected())
			otherVariableNames.add(mStandardErrorTextField.getText());
		
		if (originalCheck != mConfidenceIntervalLowerBoundCheck && mConfidenceIntervalLowerBoundCheck.isSelected())
			otherVariableNames.add(mConfidenceIntervalLowerBoundTextField.getText());
		
		if (originalCheck != mConfidenceIntervalUpperBoundCheck && mConfidenceIntervalUpperBoundCheck.isSelected())
			otherVariableNames.add(mConfidenceIntervalUpperBoundTextField.getText());
		
		if (originalCheck != mPValueCheck && mPValueCheck.isSelected())
			otherVariableNames.add(mPValueTextField.getText());
		
		if (originalCheck != mStudyWeightCheck && mStudyWeightCheck.isSelected())
			otherVariableNames.add(mStudyWeightTextField.getText());
		
		if (originalCheck != mStudyWeightPercentCheck && mStudyWeightPercentCheck.isSelected())
			otherVariableNames.add(mStudyWeightPercentTextField.getText());
		
		
		
		return otherVariableNames;
	}
	
	
	/**
	 * Order matters here. Controls must exist before setupPanel places them, pack must follow
	 * layout so the size covers the panel, and the focus policy reads mCmdButtonPanel, so it runs
	 * last, after super.init.
	 */
	protected void init(){
		super.init();
		initVars();
		setupPanel(getViewPanel());
		pack();	
		setFocusTraversalPolicy();		

	}

	
	/**
	 * Every row follows the same pattern. The check box text is cleared because the caption comes
	 * from the separate label in column 1. Each check box registers this dialog as its item
	 * listener, and each field's TextFieldAction is bound to the row's shared key. The preferred
	 * size of 150 by 25 gives every name field the same starting width.
	 */
	protected void initVars(){
		mSaveHeaderLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_SAVE_HEADER");
		mItemToSaveHeaderLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_ITEM_TO_SAVE_HEADER");
		mCustomVarNameLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_CUST_VAR_NAME_HEADER");
		
		mCumSaveHeaderLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_SAVE_HEADER");
		mCumItemToSaveHeaderLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_ITEM_TO_SAVE_HEADER");
		mCumCustomVarNameLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_CUST_VAR_NAME_HEADER");
		
		mStandardErrorCheck = DialogUtil.createCheckBox(this, SAVE_STANDARD_ERROR_CHECKBOX);
		mStandardErrorCheck.setText("");
		mStandardErrorCheck.addItemListener(this);
		mStandardErrorLabel = DialogUtil.createLabel (this, SAVE_STANDARD_ERROR_CHECKBOX);
		mStandardErrorTextField = new JTextField();		
		mStandardErrorTextField.setPreferredSize(new Dimension(150, 25));
		mStandardErrorTextField.setAction(new TextFieldAction(this, SAVE_STANDARD_ERROR_CHECKBOX));
		
		mConfidenceIntervalLowerBoundCheck = DialogUtil.createCheckBox(this, CONFIDENCE_INTERVAL_LOWER_CHECKBOX);
		mConfidenceIntervalLowerBoundCheck.setText("");
		mConfidenceIntervalLowerBoundCheck.addItemListener(this);
		mConfidenceIntervalLowerBoundLabel = DialogUtil.createLabel (this, CONFIDENCE_INTERVAL_LOWER_CHECKBOX);
		mConfidenceIntervalLowerBoundTextField = new JTextField();
		mConfidenceIntervalLowerBoundTextField.setPreferredSize(new Dimension(150, 25));
		mConfidenceIntervalLowerBoundTextField.setAction(new TextFieldAction(this, CONFIDENCE_INTERVAL_LOWER_CHECKBOX));
		
		mConfidenceIntervalUpperBoundCheck = DialogUtil.createCheckBox(this, CONFIDENCE_INTERVAL_UPPER_CHECKBOX);
		mConfidenceIntervalUpperBoundCheck.setText("");
		mConfidenceIntervalUpperBoundCheck.addItemListener(this);
		mConfidenceIntervalUpperBoundLabel = DialogUtil.createLabel (this, CONFIDENCE_INTERVAL_UPPER_CHECKBOX);
		mConfidenceIntervalUpperBoundTextField = new JTextField();
		mConfidenceIntervalUpperBoundTextField.setPreferredSize(new Dimension(150, 25));
		mConfidenceIntervalUpperBoundTextField.setAction(new TextFieldAction(this, CONFIDENCE_INTERVAL_UPPER_CHECKBOX));
				
		mPValueCheck= DialogUtil.createCheckBox(this, PVALUE_CHECKBOX);
		mPValueCheck.setText("");
		mPValueCheck.addItemListener(this);
		mPValueLabel= DialogUtil.createLabel (this, PVALUE_CHECKBOX);
		mPValueTextField = new JTextField();
		mPValueTextField.setPreferredSize(new Dimension(150, 25));
		mPValueTextField.setAction(new TextFieldAction(this, PVALUE_CHECKBOX));
		
		mStudyWeightCheck = DialogUtil.createCheckBox(this, STUDY_WEIGHT_CHECKBOX);
		mStudyWeightCheck.setText("");
		mStudyWeightCheck.addItemListener(this);
		mStudyWeightLabel = DialogUtil.createLabel (this, STUDY_WEIGHT_CHECKBOX);
		mStudyWeightTextField = new JTextField();
		mStudyWeightTextField.setPreferredSize(new Dimension(150, 25));
		mStudyWeightTextField.setAction(new TextFieldAction(this, STUDY_WEIGHT_CHECKBOX));
		
		mStudyWeightPercentCheck = DialogUtil.createCheckBox(this, PERCENTAGE_OF_STUDY_WEIGHT_CHECKBOX);
		mStudyWeightPercentCheck.setText("");
		mStudyWeightPercentCheck.addItemListener(this);
		mStudyWeightPercentLabel = DialogUtil.createLabel (this, PERCENTAGE_OF_STUDY_WEIGHT_CHECKBOX);
		mStudyWeightPercentTextField = new JTextField();
		mStudyWeightPercentTextField.setPreferredSize(new Dimension(150, 25));	
		mStudyWeightPercentTextField.setAction(new TextFieldAction(this, PERCENTAGE_OF_STUDY_WEIGHT_CHECKBOX));

				
	}
	
	/**
	 * Overwrites every name field with its fallback name, including the standard error field,
	 * which keeps its text even while disabled.
	 */
	private void setDefaults(){
		mStandardErrorTextField.setText(DEFAULT_seES);
		mConfidenceIntervalLowerBoundTextField.setText(DEFAULT_lowerES);
		mConfidenceIntervalUpperBoundTextField.setText(DEFAULT_upperES);
		mPValueTextField.setText(DEFAULT_Pval);
		mStudyWeightTextField.setText(DEFAULT_Weight);
		mStudyWeightPercentTextField.setText(DEFAULT_WeightPct);
		
		if (mStudyWeightPercentTextField.getText().trim().length() == 0)
			mStudyWeightPercentTextField.setText(DEFAULT_WeightPct);
		
	}
	
	
	  /**
     * Processes control state changes where one variable requires changes to other controls
     * in this dialog.
     */
    public void processControlStates(){
    	// The standard error check box and label are enabled only for variance input. Its text
    	// field also needs the box to be checked, so a box checked earlier stays checked but
    	// cannot be edited once mIsVariance is false.
    	boolean stdErrSelected = mStandardErrorCheck.isSelected();
    	mStandardErrorCheck.setEnabled(mIsVariance);
    	mStandardErrorLabel.setEnabled(mIsVariance);
    	mStandardErrorTextField.setEnabled((stdErrSelected && mIsVariance));
    	
    	// The other check boxes are always enabled, and each row's text field is enabled only
    	// while its box is checked.
    	boolean lowBoundSelected = mConfidenceIntervalLowerBoundCheck.isSelected();    	
    	mConfidenceIntervalLowerBoundTextField.setEnabled(lowBoundSelected);
    	
    	boolean upperBoundSelected = mConfidenceIntervalUpperBoundCheck.isSelected();    	
    	mConfidenceIntervalUpperBoundTextField.setEnabled(upperBoundSelected);
    	
    	boolean pValSelected = mPValueCheck.isSelected();
    	mPValueTextField.setEnabled(pValSelected);
    	
    	boolean weightSelected = mStudyWeightCheck.isSelected();
    	mStudyWeightTextField.setEnabled(weightSelected);
    	
    	boolean pctWeightSelected = mStudyWeightPercentCheck.isSelected();
    	mStudyWeightPercentTextField.setEnabled(pctWeightSelected);

  	
    	
    }
    /**
     * The group box of individual-study rows fills grid row 0, and an empty JPanel is placed in
     * row 1 beneath it.
     */
    private void setupPanel(JPanel mainPanel){
    	Insets controlIns = DialogUtil.getStandardControlInsets();    	    	   	
    	GridBagConstraints gbc = new GridBagConstraints();   	
    	int anchor = GridBagConstraints.NORTHWEST;
    	gbc.weightx = 1D;
    	gbc.weighty = 0D;
    	gbc.fill = GridBagConstraints.BOTH;
    	    	
    	DialogUtil.addUsingGBL(mainPanel, getIndividualStudiesPanel(), gbc, 0,0, 1,1,anchor, controlIns);
    	DialogUtil.addUsingGBL(mainPanel, new JPanel() , gbc, 0,1, 1,1,anchor, controlIns);
 
    	
    	
    }
    
    /**
     * Builds a three-column grid: column 0 holds the header and the check boxes, column 1 the item
     * header and the captions, and column 2 the name header and the text fields. Grid row 0 holds
     * the headers and rows 1 to 6 hold one result each, in the same order as the syntax.
     */
    private JPanel getIndividualStudiesPanel(){
    	JPanel indStudiesPanel = new JPanel(new GridBagLayout());    	
    	GridBagConstraints gbc = new GridBagConstraints();
    	Insets controlIns = DialogUtil.getStandardControlInsets();
    	int anchor = GridBagConstraints.NORTHWEST;
    	// Compared with the standard insets, all three add 10 on the left. Headers and text fields
    	// add 5 at the bottom, while captions add 5 at the top instead.
    	Insets headerIns = new Insets(controlIns.top, controlIns.left + 10, controlIns.bottom + 5, controlIns.right);
    	Insets labelIns = new Insets(controlIns.top + 5, controlIns.left + 10, controlIns.bottom, controlIns.right);
    	Insets textFieldIns = new Insets(controlIns.top, controlIns.left + 10, controlIns.bottom + 5, controlIns.right);
    	indStudiesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_SAVE_INDIVIDUAL_GRPBOX")));
    	

    	
    	DialogUtil.addUsingGBL(indStudiesPanel, mSaveHeaderLabel, gbc, 0,0, 1,1, anchor, controlIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mStandardErrorCheck, gbc, 0,1, 1,1, anchor, controlIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalLowerBoundCheck, gbc, 0,2, 1,1, anchor, controlIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalUpperBoundCheck, gbc, 0,3, 1,1, anchor, controlIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mPValueCheck, gbc, 0,4, 1,1, anchor, controlIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mStudyWeightCheck, gbc, 0,5, 1,1, anchor, controlIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mStudyWeightPercentCheck, gbc, 0,6, 1,1, anchor, controlIns);

    	
    	DialogUtil.addUsingGBL(indStudiesPanel, mItemToSaveHeaderLabel, gbc, 1,0, 1,1, anchor, headerIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mStandardErrorLabel, gbc, 1,1, 1,1, anchor, labelIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalLowerBoundLabel, gbc, 1,2, 1,1, anchor, labelIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalUpperBoundLabel, gbc, 1,3, 1,1, anchor, labelIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mPValueLabel, gbc, 1,4, 1,1, anchor, labelIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mStudyWeightLabel, gbc, 1,5, 1,1, anchor, labelIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mStudyWeightPercentLabel, gbc, 1,6, 1,1, anchor, labelIns);
    	

    	
    	// These constraints change only before column 2 is added, so that column gets the
    	// horizontal weight and fill that let the text fields stretch with the dialog.
    	gbc.weightx = 1D;
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	DialogUtil.addUsingGBL(indStudiesPanel, mCustomVarNameLabel, gbc, 2,0, 1,1, anchor, textFieldIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mStandardErrorTextField, gbc, 2,1, 1,1, anchor, textFieldIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalLowerBoundTextField, gbc, 2,2, 1,1, anchor, textFieldIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalUpperBoundTextField, gbc, 2,3, 1,1, anchor, textFieldIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mPValueTextField, gbc, 2,4, 1,1, anchor, textFieldIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mStudyWeightTextField, gbc, 2,5, 1,1, anchor, textFieldIns);
    	DialogUtil.addUsingGBL(indStudiesPanel, mStudyWeightPercentTextField, gbc, 2,6, 1,1, anchor, textFieldIns);
    	
    	    	
    	return indStudiesPanel;    	    	
    }
    
    /**
     * Tab order runs row by row, check box then text field, and ends with each component of the
     * command button panel in its child order. Headers and caption labels are left out of the
     * cycle.
     */
    private void setFocusTraversalPolicy(){
    	Vector policyVector = new Vector();
    	policyVector.add(mStandardErrorCheck);
    	policyVector.add(mStandardErrorTextField);
    	policyVector.add(mConfidenceIntervalLowerBoundCheck);
    	policyVector.add(mConfidenceIntervalLowerBoundTextField);
    	policyVector.add(mConfidenceIntervalUpperBoundCheck);
    	policyVector.add(mConfidenceIntervalUpperBoundTextField);
    	policyVector.add(mPValueCheck);
    	policyVector.add(mPValueTextField);
    	policyVector.add(mStudyWeightCheck);
    	policyVector.add(mStudyWeightTextField);
    	policyVector.add(mStudyWeightPercentCheck);
    	policyVector.add(mStudyWeightPercentTextField);

    	int count = mCmdButtonPanel.getComponentCount();
    	for (int i = 0; i < count; i++)
    		policyVector.add(mCmdButtonPanel.getComponent(i));
    	
    	setFocusTraversalPolicy(
				new DialogFocusTraversalPolicy(policyVector, false));
    }
	
	/**
	 * The event is ignored because every state is recomputed from the current selections, so
	 * checking and unchecking are handled the same way.
	 */
	public void itemStateChanged(ItemEvent check) {
		processControlStates();
	}
	

}
