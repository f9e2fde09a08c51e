/*
 * Builds and runs the modal options sub-dialog of the ordinal regression dialog. It holds
 * iteration limits, convergence criteria, a confidence level, a delta value, a singularity
 * tolerance and a link function. init must run initVars first, because setDefaults, both layout
 * helpers and setTabPolicy all read the controls that initVars creates. The four text fields share
 * this object as their DocumentListener, so every edit re-runs updateContinueButton, which enables
 * Continue only while all four fields are non-empty. continuePressed then checks the values'
 * ranges before saveState writes the four combo selections into the DialogDataModel.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.regression.ordinal_regression;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.DecimalFormatSymbols;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Registered as the listener on the documents of the four text fields, so that any text change
 * updates the Continue button.
 */
public class OrdinalRegressionOptions extends BaseSubDialog implements DocumentListener {
   
	/**
	 * Each key serves as the resource key for its label (DialogUtil.createLabel), as the key given
	 * to the control's action and, for the combos, as the key that saveState writes under.
	 */
	protected final static String MAX_ITERS_TEXT_KEY = "IDS_REGRESSION_ORDINAL_OPTIONS_MAX_ITERATION_TEXT";
	protected final static String MAX_STEP_HALV_TEXT_KEY = "IDS_REGRESSION_ORDINAL_OPTIONS_MAX_STEP_HALV_TEXT";
	protected final static String MAX_CONF_INTERVAL_TEXT_KEY = "IDS_REGRESSION_ORDINAL_OPTIONS_CONFIDENCE";
	protected final static String MAX_DELTA_TEXT_KEY = "IDS_REGRESSION_ORDINAL_OPTIONS_DELTA";
	protected final static String SING_TOLERANCE_COMBO_KEY = "IDS_REGRESSION_ORDINAL_OPTIONS_SINGULARITY_TOLERANCE";
	protected final static String LOG_LIKELIHOOD_COMBO_KEY = "IDS_REGRESSION_ORDINAL_OPTIONS_LOG_LIKELIHOOD_CONVERGENCE";
	protected final static String LINK_COMBO_KEY = "IDS_REGRESSION_ORDINAL_OPTIONS_LINK"; 
	protected final static String PARAM_CONV_COMBO_KEY = "IDS_REGRESSION_ORDINAL_OPTIONS_PARAMETER_CONVERGENCE";

	/**
	 * Initial texts that setDefaults puts into the confidence, delta, max-iterations and
	 * max-step-halving fields.
	 */
	protected final static String CIN_DEFAULT = "95";
    protected final static String DELTA_DEFAULT = "0";
    protected final static String LCONVERGE_COMBO_DEFAULT = "0";
    protected final static String MXITER_DEFAULT = "100";
    protected final static String MXSTEP_DEFAULT = "5";
    protected final static String PCONVERGE_COMBO_DEFAULT = "1.0E-6";
    protected final static String SINGULAR_COMBO_DEFAULT = "1.0E-8";
    protected final static String LINK_COMBO_DEFAULT = "LOGIT";
    
	protected final static String ORDINAL_REGRESSION_OPTIONS_HELP_KEY = "idh_plum_opt";
	
	/**
	 * Upper bound on the confidence level, which is exclusive because continuePressed rejects
	 * values with >=. For example, 99.9 is accepted and 100 is refused.
	 */
	private static final float MAX_CIN_VALUE = 100;
	/**
	 * A field that holds only this text is rejected before parsing, because Float.parseFloat(".")
	 * would throw NumberFormatException.
	 */
	private static final String POINT = ".";
	/**
	 * Max step halving may not be exactly this value; continuePressed rejects 0.
	 */
	private static final int MIN_STEP_VALUE = 0;
	/**
	 * Upper bound on delta, which is exclusive. The int is promoted to 1.0f in the float
	 * comparison, so 0.99 passes and 1 fails.
	 */
	private static final int MAX_DELTA_VALUE = 1;
	
	//Dialog controls   
	private JComboBox mLikelihoodValueCombo;
	/**
	 * The three numeric combos hold strings already converted to the locale's decimal separator,
	 * so the selected item is stored in that displayed form.
	 */
	private JComboBox mParameterValueCombo;
	private JComboBox mSingToleranceCombo;
	private JComboBox mLinkCombo;
	
	/**
	 * Integer fields, each backed by a FixedLengthNumericDocument with a length of 8.
	 */
	private IntTextField mMaxItersText;
	private IntTextField mMaxStepHalvText;
	
	/**
	 * Decimal fields; continuePressed parses them with Float.parseFloat.
	 */
	private FloatTextField mConfIntervalText;
	private FloatTextField mDeltaText;
	
//	 Array of fields that the tab order policy uses to set the order of traversal
//   for tabbing.
	private Vector<Object> mTabOrder;	
	
	/**
	 * Takes its title from the parent dialog's resource strings.
	 */
	public OrdinalRegressionOptions(OrdinalRegressionDlg ordinalRegressionDialog) {
		super(ordinalRegressionDialog, ordinalRegressionDialog.getResString("IDS_REGRESSION_ORDINAL_OPTIONS_TITLE"), true);
	}
	
	/**
	 * Every insert, remove or attribute change re-evaluates Continue, so clearing any one field
	 * disables it at once.
	 */
	public void insertUpdate(DocumentEvent e)      { updateContinueButton(); }
    public void removeUpdate(DocumentEvent e)      { updateContinueButton(); }
    public void changedUpdate(DocumentEvent e)     { updateContinueButton(); }
	
	public String getDialogHelpID() {
       return(ORDINAL_REGRESSION_OPTIONS_HELP_KEY);
    }
	
	/**
	 * Runs the checks in a fixed order and stops at the first failure. On a failure it shows a
	 * warning, moves focus to the offending field and returns false, so the dialog stays open. The
	 * parse calls only see non-empty text, because updateContinueButton keeps Continue disabled
	 * while any field is empty. Max iterations has no range check here.
	 */
	public boolean continuePressed() {
   	  if(mConfIntervalText.getText().equals(POINT)) {
		  SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_REGRESSION_ORDINAL_OPTIONS_CONF_WARNING_TWO"),VersionInfo.getAppVersionString());
		  mConfIntervalText.requestFocus();
		  return false;
      }
   	  else if(Float.parseFloat(mConfIntervalText.getText()) >= MAX_CIN_VALUE) {
		  SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_REGRESSION_ORDINAL_OPTIONS_CONF_WARNING_ONE"),VersionInfo.getAppVersionString());
		  mConfIntervalText.requestFocus();
		  return false;
      }      		
	  else if(mDeltaText.getText().equals(POINT)) {
		  // The lone-point case for delta reuses the same warning text as the lone-point case for
		  // confidence.
		  SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_REGRESSION_ORDINAL_OPTIONS_CONF_WARNING_TWO"),VersionInfo.getAppVersionString());
		  mDeltaText.requestFocus();
		  return false;
      }
	  else if(Float.parseFloat(mDeltaText.getText()) >= MAX_DELTA_VALUE) {
		  SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_REGRESSION_ORDINAL_OPTIONS_DELTA_WARNING"),VersionInfo.getAppVersionString());
		  mDeltaText.requestFocus();
		  return false;
      }
	  else if(Integer.parseInt(mMaxStepHalvText.getText()) == MIN_STEP_VALUE) {
		  SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_REGRESSION_ORDINAL_GREATER_THAN_ZERO_WARNING"),VersionInfo.getAppVersionString());
		  mMaxStepHalvText.requestFocus();
		  return false;
      }
      return true;
	}
	
	//Collects the data from the dialogs components and saves it to the dialog model
	protected boolean saveState(DialogDataModel dialogModel) {
		// The base class's result decides whether anything is written here; if it returns false,
		// no combo value is stored.
		boolean retValue = super.saveState(dialogModel);
		
		if (retValue) {
			
			// Values are stored as displayed, so in a locale whose separator is a comma the
			// default parameter convergence is saved as "0,000001".
			dialogModel.putString(OrdinalRegressionOptions.LOG_LIKELIHOOD_COMBO_KEY, (String) mLikelihoodValueCombo.getSelectedItem() );
			dialogModel.putString(OrdinalRegressionOptions.PARAM_CONV_COMBO_KEY, (String) mParameterValueCombo.getSelectedItem());
			dialogModel.putString(OrdinalRegressionOptions.SING_TOLERANCE_COMBO_KEY, (String) mSingToleranceCombo.getSelectedItem());
			dialogModel.putString(OrdinalRegressionOptions.LINK_COMBO_KEY, (String) 
																		mLinkCombo.getSelectedItem());
		}
		return retValue;
	}
	
	/**
	 * The order matters. initVars creates the controls that setDefaults fills, setupViewPanel
	 * places them, setTabPolicy lists them together with the command buttons, and pack sizes the
	 * window to the finished layout.
	 */
	protected void init() {
		super.init();
		initVars();
	    setDefaults();
		setupViewPanel(getViewPanel());
		setTabPolicy();
		pack();
	}
	
	//Initializes the controls on the panel
	private void initVars() {
		mMaxItersText = new IntTextField();
		mMaxItersText.setAction(new TextFieldAction(mParentDlg, MAX_ITERS_TEXT_KEY));
		mMaxItersText.setPreferredSize((Dimension) mMaxItersText.getPreferredSize().clone());
		mMaxItersText.setDocument(new FixedLengthNumericDocument(8, true, false));
		mMaxItersText.setColumns(6);
		// The listener is added after setDocument, because a listener on the replaced document
		// would not see later edits.
		mMaxItersText.getDocument().addDocumentListener(this);
		
		mMaxStepHalvText = new IntTextField();
		mMaxStepHalvText.setAction(new TextFieldAction(mParentDlg, MAX_STEP_HALV_TEXT_KEY));
		mMaxStepHalvText.setPreferredSize((Dimension) mMaxStepHalvText.getPreferredSize().clone());
		mMaxStepHalvText.setDocument(new FixedLengthNumericDocument(8, true, false));
		mMaxStepHalvText.setColumns(6);
		mMaxStepHalvText.getDocument().addDocumentListener(this);
		
		mConfIntervalText = new FloatTextField();
		mConfIntervalText.setAction(new TextFieldAction(mParentDlg, MAX_CONF_INTERVAL_TEXT_KEY));
		mConfIntervalText.setPreferredSize((Dimension) mConfIntervalText.getPreferredSize().clone());
		// Unlike the integer fields, this document is built with true as its third argument, as is
		// the delta field's.
		mConfIntervalText.setDocument(new FixedLengthNumericDocument(8, true, true));
		mConfIntervalText.setColumns(6);
		mConfIntervalText.getDocument().addDocumentListener(this);
		
		mDeltaText = new FloatTextField();
		mDeltaText.setAction(new TextFieldAction(mParentDlg, MAX_DELTA_TEXT_KEY));
		mDeltaText.setPreferredSize((Dimension) mConfIntervalText.getPreferredSize().clone());
		mDeltaText.setDocument(new FixedLengthNumericDocument(8, true, true));
		// This is also attached after setDocument, so it observes the document that the field
		// actually uses.
		mDeltaText.getDocument().addDocumentListener(this);
		mDeltaText.setColumns(6);
		
		
		ComboboxAction singTolerAction = new ComboboxAction(mParentDlg,SING_TOLERANCE_COMBO_KEY);
		
		// Choices are written with '.' and converted to the locale's decimal separator. For
		// example, with ',' the entry "0.00001" becomes "0,00001".
		String[] singTolerOptions = { "0.00001", "0.000001", "0.0000001", "0.00000001", "0.000000001", "0.0000000001"};
		
		Vector<String> singTolerVector = new Vector<String>();
		
		// The separator comes from the application's locale (UIToolResUtil.getSPSSLocale), not
		// from the JVM default.
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
		char separator = 0;
		char localeSeparator = dfs.getDecimalSeparator();		
		char baseSeparator = '.';
		for (String item : singTolerOptions) {
			String defaultItem = item;
			if (localeSeparator != baseSeparator) {
				defaultItem = item.replace(baseSeparator, localeSeparator);
			}
			singTolerVector.add(defaultItem);
		}
		mSingToleranceCombo = new JComboBox(singTolerVector);
		mSingToleranceCombo.setAction(singTolerAction);
		mSingToleranceCombo.setEnabled(true);
		// Index 3 selects "0.00000001", which is 1.0E-8.
		mSingToleranceCombo.setSelectedIndex(3);
		
		ComboboxAction likelihoodValueAction = new ComboboxAction(mParentDlg,LOG_LIKELIHOOD_COMBO_KEY);	
		
		Vector<String> logVector = new Vector<String>();
		String[] logLikelihoodOptions = { "0.1", "0.01" , "0.001" , "0.0001" , "0.00001" , "0"};
			
		for (String item : logLikelihoodOptions) {
			String defaultItem = item;
			if (localeSeparator != baseSeparator) {
				defaultItem = item.replace(baseSeparator, localeSeparator);
			}
			logVector.add(defaultItem);
		}
		mLikelihoodValueCombo = new JComboBox(logVector);
		mLikelihoodValueCombo.setAction(likelihoodValueAction);
		mLikelihoodValueCombo.setEnabled(true);
		// Index 5 selects the last entry, "0".
		mLikelihoodValueCombo.setSelectedIndex(5);
		
		ComboboxAction paramConvAction = new ComboboxAction(mParentDlg,PARAM_CONV_COMBO_KEY);
		
		String[] paramConvOptions = { "0.0001", "0.00001" , "0.000001" , "0.0000001" , "0.00000001", "0" };
		
		Vector<String> paramVector = new Vector<String>();
		
		for (String item : paramConvOptions) {
			String defaultItem = item;
			if (localeSeparator != baseSeparator) {
				defaultItem = item.replace(baseSeparator, localeSeparator);
			}
			paramVector.add(defaultItem);
		}
		mParameterValueCombo = new JComboBox(paramVector);
		mParameterValueCombo.setAction(paramConvAction);
		mParameterValueCombo.setEnabled(true);
		// Index 2 selects "0.000001", which is 1.0E-6.
		mParameterValueCombo.setSelectedIndex(2);
		
		ComboboxAction linkAction = new ComboboxAction(mParentDlg,LINK_COMBO_KEY);	
		
		// The link names are localized resource strings, so the combo holds and saves display text
		// rather than fixed codes.
		mLinkCombo = new JComboBox(new Object[] {
				getResString("IDS_REGRESSION_ORDINAL_OPTIONS_LINK_OPTION1"),
				getResString("IDS_REGRESSION_ORDINAL_OPTIONS_LINK_OPTION2"),
				getResString("IDS_REGRESSION_ORDINAL_OPTIONS_LINK_OPTION3"),
				getResString("IDS_REGRESSION_ORDINAL_OPTIONS_LINK_OPTION4"),
				getResString("IDS_REGRESSION_ORDINAL_OPTIONS_LINK_OPTION5"),
				});
		mLinkCombo.setAction(linkAction);
		mLinkCombo.setEnabled(true);
		// Selection is made by matching the resolved text of the third option. JComboBox picks the
		// first item that equals it.
		mLinkCombo.setSelectedItem(getResString("IDS_REGRESSION_ORDINAL_OPTIONS_LINK_OPTION3"));
		
		// Created empty here and filled by setTabPolicy once the layout is built.
		mTabOrder = new Vector<Object>();
	}
	
	//Sets the default values for the dialog
	private void setDefaults() {
		// Only the text fields need defaults here; the combos got their initial selection in
		// initVars. Each setText fires document events, so Continue is re-evaluated as the fields
		// fill.
		mMaxItersText.setText(MXITER_DEFAULT);
		mMaxStepHalvText.setText(MXSTEP_DEFAULT);
		mConfIntervalText.setText(CIN_DEFAULT);
		mDeltaText.setText(DELTA_DEFAULT);
	}
	
	/**
	 * Stacks two panels in one column. The iteration panel fills and stretches its cell, and the
	 * confidence panel below it keeps its natural size.
	 */
	private void setupViewPanel(JPanel viewPanel) {
		JPanel tPanel = new JPanel(true);
		tPanel.setLayout(new GridBagLayout());
		
		GridBagConstraints c = new GridBagConstraints();
	
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int controlGroupGap = DialogUtil.getComponentGroupGap();
		Insets buttonInsets = DialogUtil.getStandardControlInsets();
		
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		
		DialogUtil.addUsingGBL(viewPanel, setupIerationPanel(), c, 0, 0, 3, 1, anchor, buttonInsets);
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 1;
		DialogUtil.addUsingGBL(viewPanel, setupConfidancePanel(), c, 0, 1, 3, 1, anchor, buttonInsets);
	}
	
	/**
	 * Lays out four rows, each with a label spanning columns 0–1 and its control in column 2. The
	 * combos span two columns. weightx of 1 on the controls sends extra width to that side of the
	 * grid.
	 */
	private JPanel setupIerationPanel(){
			
		JPanel iterationPanel = new JPanel(new GridBagLayout());
		iterationPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REGRESSION_ORDINAL_OPTIONS_ITERATIONS_BORDER")));
		
		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets buttonInsets = DialogUtil.getStandardButtonInsets();
			
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_START;
			
		JLabel mMaxItersLabel = DialogUtil.createLabel(this,MAX_ITERS_TEXT_KEY);
		mMaxItersLabel.setLabelFor(mMaxItersText);
		JLabel mMaxStepHalvLabel = DialogUtil.createLabel(this,MAX_STEP_HALV_TEXT_KEY);
		mMaxStepHalvLabel.setLabelFor(mMaxStepHalvText);
		JLabel mLikelihoodValueLabel = DialogUtil.createLabel(this,LOG_LIKELIHOOD_COMBO_KEY);
		mLikelihoodValueLabel.setLabelFor(mLikelihoodValueCombo);
		JLabel mParameterConvergenceLabel = DialogUtil.createLabel(this,PARAM_CONV_COMBO_KEY);
		mParameterConvergenceLabel.setLabelFor(mParameterValueCombo);
		
		DialogUtil.addUsingGBL(iterationPanel, mMaxItersLabel, c, 0, 0, 2, 1, anchor, buttonInsets);
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(iterationPanel, mMaxItersText, c, 2, 0, 1, 1, anchor, buttonInsets);
		
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(iterationPanel, mMaxStepHalvLabel, c, 0, 1, 2, 1, anchor, buttonInsets);
		c.weightx = 1;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(iterationPanel, mMaxStepHalvText, c, 2, 1, 1, 1, anchor, buttonInsets);
		
		c.weightx = 0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(iterationPanel, mLikelihoodValueLabel, c, 0, 2, 2, 1, anchor, buttonInsets);
		c.weightx = 1;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(iterationPanel, mLikelihoodValueCombo, c, 2, 2, 2, 1, anchor, buttonInsets);
		
		c.weightx = 0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(iterationPanel, mParameterConvergenceLabel, c, 0, 3, 2, 1, anchor, buttonInsets);
		c.weightx = 1;
		// Giving only the last row a vertical weight lets it absorb extra height, which keeps the
		// earlier rows packed at the top.
		c.weighty = 1;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(iterationPanel, mParameterValueCombo, c, 2, 3, 2, 1, anchor, buttonInsets);
		
		return iterationPanel;
	}
	
	/**
	 * Lays out four rows: confidence (with a percent sign), delta, singularity tolerance and link.
	 * The delta row places its label in column 0 only and its field in column 1, unlike the other
	 * rows, which use columns 0–1 for the label and column 2 for the control.
	 */
	private JPanel setupConfidancePanel(){
				
		JPanel confidancePanel = new JPanel(new GridBagLayout());
	
		JLabel mConfIntervalLabel = DialogUtil.createLabel(this,MAX_CONF_INTERVAL_TEXT_KEY);
		mConfIntervalLabel.setLabelFor(mConfIntervalText);
		JLabel percentLabel = new JLabel(getResString("IDS_REGRESSION_ORDINAL_OPTIONS_PERCENT"),JLabel.LEADING);
		
		JLabel mDeltaLabel = DialogUtil.createLabel(this,MAX_DELTA_TEXT_KEY);
		mDeltaLabel.setLabelFor(mDeltaText);
		
		
		JLabel mSingToleranceLabel = DialogUtil.createLabel(this,SING_TOLERANCE_COMBO_KEY);
		mSingToleranceLabel.setLabelFor(mSingToleranceCombo);
		
		GridBagConstraints c = new GridBagConstraints();
			
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int controlGroupGap = DialogUtil.getComponentGroupGap();
		Insets ButtonInsets = DialogUtil.getStandardButtonInsets();
		
		//Confidance Interval Label
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		// A right inset of three component-group gaps separates the label from its text field.
		DialogUtil.addUsingGBL(confidancePanel, mConfIntervalLabel, c, 0, 0, 2, 1, anchor, new Insets(ButtonInsets.top,ButtonInsets.left,ButtonInsets.bottom,controlGroupGap * 3));
		//Confidance Interval TextBox
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		DialogUtil.addUsingGBL(confidancePanel, mConfIntervalText, c, 2, 0, 1, 1, anchor, ButtonInsets);
		//Confidance Percent Label
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		// The percent label shares cell (2,0) with the confidence field. A left inset of 30 times
		// the standard left inset pushes it past the field, and a doubled top inset shifts it
		// down.
		DialogUtil.addUsingGBL(confidancePanel, percentLabel, c, 2, 0, 1, 1, anchor, new Insets(ButtonInsets.top * 2,ButtonInsets.left * 30, 0,0));
			
		ButtonInsets = DialogUtil.getStandardButtonInsets();
		anchor = GridBagConstraints.FIRST_LINE_START;
		
		//Delta Label
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		DialogUtil.addUsingGBL(confidancePanel, mDeltaLabel, c, 0, 1, 1, 1, anchor, ButtonInsets);
		//Delta TextBox
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		DialogUtil.addUsingGBL(confidancePanel, mDeltaText, c, 1, 1, 1, 1, anchor, ButtonInsets);
		//Singularity Tolerance Label
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		// This uses the same widened right inset as the confidence label, so the labels that span
		// two columns stay apart from their controls.
		DialogUtil.addUsingGBL(confidancePanel, mSingToleranceLabel, c, 0, 2, 2, 1, anchor, new Insets(ButtonInsets.top,ButtonInsets.left,ButtonInsets.bottom,controlGroupGap * 3));
		//Singularity Tolerance ComboBox
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		DialogUtil.addUsingGBL(confidancePanel, mSingToleranceCombo, c, 2, 2, 2, 1, anchor, ButtonInsets);
			
		JLabel mLinkLabel = DialogUtil.createLabel(this,LINK_COMBO_KEY);
		mLinkLabel.setLabelFor(mLinkCombo);
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		DialogUtil.addUsingGBL(confidancePanel, mLinkLabel, c, 0, 3, 2, 1, anchor, ButtonInsets);
		//Link ComboBox
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.weighty = 0;
		DialogUtil.addUsingGBL(confidancePanel, mLinkCombo, c, 2, 3, 1, 1, anchor, ButtonInsets);
			
        return confidancePanel;
    }
	
//	 Sets up the tab traveral order for the controls on this dialog.  Once set, we
//	 set the dialog's focus traversal policy to our traversal order.
//	 The final thing to do is make sure the command buttons are set in the right
//	 order at the end, so we add them at the end of the traversal order.
	private void setTabPolicy() {
		 // Tabbing follows the on-screen order: first the iteration group, then the confidence
		 // group, then the command buttons in the order they appear in mCmdButtonPanel.
		 mTabOrder.add(mMaxItersText);
		 mTabOrder.add(mMaxStepHalvText);
		 mTabOrder.add(mLikelihoodValueCombo);
		 mTabOrder.add(mParameterValueCombo);
		 mTabOrder.add(mConfIntervalText);
		 mTabOrder.add(mDeltaText);
		 mTabOrder.add(mSingToleranceCombo);
		 mTabOrder.add(mLinkCombo);
		 int numButts = mCmdButtonPanel.getComponentCount();
		 for (int i=0; i<numButts; i++) {
			 mTabOrder.add(mCmdButtonPanel.getComponent(i));
		 }
		 this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));	
	}
	/**
	 * Only checks for emptiness; whether the values make sense is decided later by
	 * continuePressed. For example, "." keeps Continue enabled but is refused when Continue is
	 * pressed.
	 */
	private void updateContinueButton() {
		if ((mMaxItersText.getText().length() > 0) && (mMaxStepHalvText.getText().length() > 0) &&
		    (mConfIntervalText.getText().length() > 0) && (mDeltaText.getText().length() > 0)) {
			enableContinue(true);
		} else {
			enableContinue(false);
		}
	}
}
