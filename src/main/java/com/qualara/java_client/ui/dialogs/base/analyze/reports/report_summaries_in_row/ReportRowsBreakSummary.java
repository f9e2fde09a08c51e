/*
 * Collects per-break summary choices for a report: twelve check boxes, three of which unlock
 * numeric text fields for thresholds. The dialog title comes from the parent's resource string
 * with the caller's title substituted in. init builds the controls through initVars before laying
 * them out and setting tab order, since both of those read the fields it creates. After that, item
 * and document listeners keep the Continue button in step with the inputs, and continuePressed
 * rejects a low bound above the high bound. loadState and saveState move every setting through a
 * DialogDataModel, with each key prefixed by the parent's current break selection name.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_row;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.SPSSTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ReportRowsBreakSummary extends BaseSubDialog implements ItemListener, DocumentListener {

	/**
	 * Resource ids handed to ToggleButtonAction and TextFieldAction to set up each control. The
	 * model keys in loadState and saveState are the literal constant names (for example
	 * "SUM_OF_VALUES"), not these values.
	 */
	static final String SUM_OF_VALUES = "IDS_REPORT_BREAK_SUM"; //$NON-NLS-1$
	static final String MEAN_OF_VALUES = "IDS_REPORT_BREAK_MEAN"; //$NON-NLS-1$
	static final String MINIMUM_VALUES = "IDS_REPORT_BREAK_MINIMUM"; //$NON-NLS-1$
	static final String MAXIMUM_VALUES = "IDS_REPORT_BREAK_MAXIMUM"; //$NON-NLS-1$
	static final String NUMBER_OF_CASES = "IDS_REPORT_BREAK_CASES"; //$NON-NLS-1$
	static final String PERCENTAGE_ABOVE = "IDS_REPORT_BREAK_PERCENTAGEABOVE"; //$NON-NLS-1$
	static final String PERCENTAGE_BELOW = "IDS_REPORT_BREAK_PERCENTAGEBELOW"; //$NON-NLS-1$
	static final String PERCENTAGE_INSIDE = "IDS_REPORT_BREAK_PERCENTAGEINSIDE"; //$NON-NLS-1$
	static final String STANDARD_DEVIATION = "IDS_REPORT_BREAK_DEVIATION"; //$NON-NLS-1$
	static final String KURTOSIS = "IDS_REPORT_BREAK_KURTOIS"; //$NON-NLS-1$
	static final String VARIANCE = "IDS_REPORT_BREAK_VARIANCE"; //$NON-NLS-1$
	static final String SKEWNESS = "IDS_REPORT_BREAK_SKEWNESS"; //$NON-NLS-1$
	static final String PERCENTAGE_ABOVE_VALUE_TEXT = "IDS_REPORT_BREAK_PERCINS_ABOVE_TEXT"; //$NON-NLS-1$
	static final String PERCENTAGE_BELOW_VALUE_TEXT = "IDS_REPORT_BREAK_PERCINS_BELOW_TEXT"; //$NON-NLS-1$
	static final String PERCENTAGE_INSIDE_LOW_TEXT = "IDS_REPORT_BREAK_PERCINS_LOW_TEXT"; //$NON-NLS-1$
	static final String PERCENTAGE_INSIDE_HIGH_TEXT = "IDS_REPORT_BREAK_PERCINS_HIGH_TEXT"; //$NON-NLS-1$
	
	private JCheckBox mSumOfvalues;
	private JCheckBox mMeanOfValues;
	private JCheckBox mMinimumValues;
	private JCheckBox mMaximumValues;
	private JCheckBox mNumberOfCases;
	private JCheckBox mPercentageAbove;
	private JCheckBox mPercentageBelow;
	private JCheckBox mPercentageInside;
	private JCheckBox mStandardDeviation;
	private JCheckBox mKurtosis;
	private JCheckBox mVariance;
	private JCheckBox mSkewness;
	/**
	 * The four labels and four float fields below belong to the three percentage options. They
	 * start disabled and are switched on together with their check box.
	 */
	private JLabel mPercentageAboveValue;
	private JLabel mPercentageBelowValue;
	private JLabel mPercentageInsideLow;
	private JLabel mPercentageInsideHigh;
	private FloatTextField mPercentageAboveText;
	private FloatTextField mPercentageBelowText;
	private FloatTextField mPercentageInsideLowText;
	private FloatTextField mPercenatgeInsideHighText;
	/**
	 * Prefix for every model key, read from the parent dialog in initVars. If the name is
	 * "region", the sum box is stored under "regionSUM_OF_VALUES", so each break selection keeps
	 * its own settings in the same model.
	 */
	private String mCurrentListSelectionVariableName;
	
	public ReportRowsBreakSummary(BaseProcedureDialog dlg, String title) {		
		super(dlg, String.format((dlg.getResString("IDS_REPORT_BREAK_SUMMARIES")), title), true);//$NON-NLS-1$
	} // end constructor
	
	/**
	 * initVars registers this listener on only the three percentage boxes. A field, its label and
	 * its opacity therefore follow exactly one box. The Continue state is recomputed because a
	 * newly checked option may bring an empty required field.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// getItem is the check box whose state changed, so identity comparison picks the branch.
		// Events from any other source fall through with no effect.
		final Object item = e.getItem();
		final boolean isSelected = e.getStateChange() == ItemEvent.SELECTED;
		
		if(item == mPercentageAbove){
			mPercentageAboveText.setEnabled(isSelected);
			mPercentageAboveText.setOpaque(isSelected);
			mPercentageAboveValue.setEnabled(isSelected);
			updateContinueButton();			
		} else if (item == mPercentageBelow){
			mPercentageBelowText.setEnabled(isSelected);
			mPercentageBelowText.setOpaque(isSelected);			
			mPercentageBelowValue.setEnabled(isSelected);
			updateContinueButton();			
		} else if (item == mPercentageInside){
			// The inside option owns two fields and two labels: the low label sits beside the box
			// and the high label sits inside the percentage panel.
			mPercentageInsideLowText.setEnabled(isSelected);
			mPercentageInsideLowText.setOpaque(isSelected);
			mPercentageInsideLow.setEnabled(isSelected);
			mPercenatgeInsideHighText.setEnabled(isSelected);
			mPercenatgeInsideHighText.setOpaque(isSelected);
			mPercentageInsideHigh.setEnabled(isSelected);
			updateContinueButton();			
		} // end if-else
	} // end method		
	
	/**
	 * The three DocumentListener callbacks all recompute Continue, so typing, deleting or
	 * attribute changes in any of the four fields revalidate at once.
	 */
	@Override
	public void insertUpdate(DocumentEvent arg0) {
		updateContinueButton();		
	} // end method

	@Override
	public void removeUpdate(DocumentEvent arg0) {
		updateContinueButton();		
	} // end method

	@Override
	public void changedUpdate(DocumentEvent arg0) {
		updateContinueButton();	
	} // end method	

	/**
	 * Runs the one check that needs both inside bounds. Emptiness is already enforced by
	 * updateContinueButton, so here only the order of the two values is compared.
	 */
	@Override	
	public boolean continuePressed() {
		// Both fields must be non-empty before parsing. Equal values pass: low 10 and high 10 is
		// not greater, so true is returned, while low 50 and high 10 fails.
		if (mPercentageInside.isSelected() && !mPercentageInsideLowText.getText().equals("") && 
				!mPercenatgeInsideHighText.getText().equals("") &&
				Float.valueOf(mPercentageInsideLowText.getText()) > Float.valueOf(mPercenatgeInsideHighText.getText())){
			// On failure the low field's whole text is selected and focused so the user can retype
			// it directly. Returning false reports the failed check to the base dialog.
			SPSSTextField.showWarningDialog(mPercentageInsideLowText, getResString("ERR_REPORT_COMPARE_WARNING"), VersionInfo.getAppVersionString());
			mPercentageInsideLowText.setSelectionStart(0);
			mPercentageInsideLowText.setSelectionEnd(mPercentageInsideLowText.getText().length());
			mPercentageInsideLowText.requestFocus();
			return false;
		} // end if
		else 
			return true;

	} // end method
	
	@Override
	public String getDialogHelpID() {
		return "idh_rptr_brksummary"; //$NON-NLS-1$
	}

	/**
	 * Each value is applied only when the model returns non-null; otherwise the control keeps the
	 * state initVars gave it. setSelected on a percentage box fires itemStateChanged when the
	 * state changes, which enables its fields.
	 */
	@Override
	protected void loadState(DialogDataModel model) {
		Boolean boolVal = model.getBoolean(mCurrentListSelectionVariableName + "SUM_OF_VALUES");
		if(boolVal != null){
			mSumOfvalues.setSelected(boolVal);
		}
		boolVal = model.getBoolean(mCurrentListSelectionVariableName + "MEAN_OF_VALUES");
		if(boolVal != null){
			mMeanOfValues.setSelected(boolVal);
		}
		boolVal = model.getBoolean(mCurrentListSelectionVariableName + "MINIMUM_VALUES");
		if(boolVal != null){
			mMinimumValues.setSelected(boolVal);
		}
		boolVal = model.getBoolean(mCurrentListSelectionVariableName + "MAXIMUM_VALUES");
		if(boolVal != null){
			mMaximumValues.setSelected(boolVal);
		}
		boolVal = model.getBoolean(mCurrentListSelectionVariableName + "NUMBER_OF_CASES");
		if(boolVal != null){
			mNumberOfCases.setSelected(boolVal);
		}
		boolVal = model.getBoolean(mCurrentListSelectionVariableName + "PERCENTAGE_ABOVE");
		if(boolVal != null){
			mPercentageAbove.setSelected(boolVal);
		}
		boolVal = model.getBoolean(mCurrentListSelectionVariableName + "PERCENTAGE_BELOW");
		if(boolVal != null){
			mPercentageBelow.setSelected(boolVal);
		}
		boolVal = model.getBoolean(mCurrentListSelectionVariableName + "PERCENTAGE_INSIDE");
		if(boolVal != null){
			mPercentageInside.setSelected(boolVal);
		}
		boolVal = model.getBoolean(mCurrentListSelectionVariableName + "STANDARD_DEVIATION");
		if(boolVal != null){
			mStandardDeviation.setSelected(boolVal);
		}
		boolVal = model.getBoolean(mCurrentListSelectionVariableName + "KURTOSIS");
		if(boolVal != null){
			mKurtosis.setSelected(boolVal);
		}
		boolVal = model.getBoolean(mCurrentListSelectionVariableName + "VARIANCE");
		if(boolVal != null){
			mVariance.setSelected(boolVal);
		}
		boolVal = model.getBoolean(mCurrentListSelectionVariableName + "SKEWNESS");
		if(boolVal != null){
			mSkewness.setSelected(boolVal);
		}
		// Text values are restored after every check box. Each setText then fires the document
		// listener, so updateContinueButton sees the final check box states when it runs.
		String strValue = model.getString(mCurrentListSelectionVariableName + "PERCENTAGE_ABOVE_VALUE_TEXT");
		if(strValue != null){
			mPercentageAboveText.setText(strValue);
		}
		strValue = model.getString(mCurrentListSelectionVariableName + "PERCENTAGE_BELOW_VALUE_TEXT");
		if(strValue != null){
			mPercentageBelowText.setText(strValue);
		}
		strValue = model.getString(mCurrentListSelectionVariableName + "PERCENTAGE_INSIDE_LOW_TEXT");
		if(strValue != null){
			mPercentageInsideLowText.setText(strValue);
		}
		strValue = model.getString(mCurrentListSelectionVariableName + "PERCENTAGE_INSIDE_HIGH_TEXT");
		if(strValue != null){
			mPercenatgeInsideHighText.setText(strValue);
		}			
	} // end method

	/**
	 * Writes all sixteen keys on each call, including text from fields whose option is unchecked.
	 * A later loadState therefore restores those fields too. Always returns true.
	 */
	@Override
	protected boolean saveState(DialogDataModel model) {
		model.putBoolean(mCurrentListSelectionVariableName + "SUM_OF_VALUES", mSumOfvalues.isSelected());
		model.putBoolean(mCurrentListSelectionVariableName + "MEAN_OF_VALUES", mMeanOfValues.isSelected());
		model.putBoolean(mCurrentListSelectionVariableName + "MINIMUM_VALUES", mMinimumValues.isSelected());
		model.putBoolean(mCurrentListSelectionVariableName + "MAXIMUM_VALUES", mMaximumValues.isSelected());
		model.putBoolean(mCurrentListSelectionVariableName + "NUMBER_OF_CASES", mNumberOfCases.isSelected());
		model.putBoolean(mCurrentListSelectionVariableName + "PERCENTAGE_ABOVE", mPercentageAbove.isSelected());
		model.putBoolean(mCurrentListSelectionVariableName + "PERCENTAGE_BELOW", mPercentageBelow.isSelected());
		model.putBoolean(mCurrentListSelectionVariableName + "PERCENTAGE_INSIDE", mPercentageInside.isSelected());
		model.putBoolean(mCurrentListSelectionVariableName + "STANDARD_DEVIATION", mStandardDeviation.isSelected());
		model.putBoolean(mCurrentListSelectionVariableName + "KURTOSIS", mKurtosis.isSelected());
		model.putBoolean(mCurrentListSelectionVariableName + "VARIANCE", mVariance.isSelected());
		model.putBoolean(mCurrentListSelectionVariableName + "SKEWNESS", mSkewness.isSelected());
		model.putString(mCurrentListSelectionVariableName + "PERCENTAGE_ABOVE_VALUE_TEXT", mPercentageAboveText.getText());
		model.putString(mCurrentListSelectionVariableName + "PERCENTAGE_BELOW_VALUE_TEXT", mPercentageBelowText.getText());
		model.putString(mCurrentListSelectionVariableName + "PERCENTAGE_INSIDE_LOW_TEXT", mPercentageInsideLowText.getText());
		model.putString(mCurrentListSelectionVariableName + "PERCENTAGE_INSIDE_HIGH_TEXT", mPercenatgeInsideHighText.getText());
		return true;
	}	

	/**
	 * The order matters: initVars must create every control before setTabTraversal lists them and
	 * before the layout adds them. pack runs last so the window is sized to the finished grid.
	 */
	@Override
	protected void init() {
		
		super.init();
		
		initVars();
		
		// The second argument to DialogFocusTraversalPolicy is passed as false here.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		
		JPanel viewPanel = getViewPanel();		
		final Insets defaultInsets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
				
		// One GridBagConstraints is reused for all cells, so weightx, weighty and fill carry over
		// from call to call until they are reset.
		gbc.weightx = 0.0;
		// Column 0 holds the eight check boxes in rows 0 to 7. Column 1 holds the labels for the
		// percentage rows. Column 2 holds the four remaining statistics and then the percentage
		// field panel.
		DialogUtil.addUsingGBL(viewPanel, mSumOfvalues, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);
		DialogUtil.addUsingGBL(viewPanel, mMeanOfValues, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);
		DialogUtil.addUsingGBL(viewPanel, mMinimumValues, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);		
		DialogUtil.addUsingGBL(viewPanel, mMaximumValues, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);
		DialogUtil.addUsingGBL(viewPanel, mNumberOfCases, gbc, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);
		DialogUtil.addUsingGBL(viewPanel, mPercentageAbove, gbc, 0, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);
		DialogUtil.addUsingGBL(viewPanel, mPercentageBelow, gbc, 0, 6, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);
		// weighty 1.0 on row 7 gives that last row the spare vertical space, so the rows above
		// stay packed at the top.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(viewPanel, mPercentageInside, gbc, 0, 7, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);
		// weightx 1.0 on column 2 lets the right column take extra width. It is reset to 0 before
		// the label column so that column stays narrow.
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(viewPanel, mStandardDeviation, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);		
		DialogUtil.addUsingGBL(viewPanel, mKurtosis, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);
		DialogUtil.addUsingGBL(viewPanel, mVariance, gbc, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);
		DialogUtil.addUsingGBL(viewPanel, mSkewness, gbc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);		
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(viewPanel, mPercentageAboveValue, gbc, 1, 5, 1, 1, GridBagConstraints.CENTER, defaultInsets);
		DialogUtil.addUsingGBL(viewPanel, mPercentageBelowValue, gbc, 1, 6, 1, 1, GridBagConstraints.CENTER, defaultInsets);				
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(viewPanel, mPercentageInsideLow, gbc, 1, 7, 1, 1, GridBagConstraints.PAGE_START, defaultInsets);		
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.BOTH;
		// The field panel spans rows 5 to 7 of column 2 and fills its cell both ways, so each
		// field lines up beside its check box and label.
		DialogUtil.addUsingGBL(viewPanel, setUPPercentagePanel(), gbc, 2, 5, 1, 3, GridBagConstraints.FIRST_LINE_START, defaultInsets);			
		
		DialogUtil.createButtonGroup(viewPanel);		

		pack();
		
	} // end method
	
	/**
	 * Builds a nested grid: the above, below and low fields stack in column 0, rows 0 to 2. The
	 * high label and high field sit in columns 1 and 2 of row 2, so low and high share one line.
	 */
	private JPanel setUPPercentagePanel() {
		final Insets defaultInsets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		
		JPanel percentagePanel = new JPanel();
		percentagePanel.setLayout(new GridBagLayout());
		// A small minimum size keeps the nested panel from collapsing to zero when the grid has
		// little room.
		percentagePanel.setMinimumSize(new Dimension(20, 20));
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;		
		DialogUtil.addUsingGBL(percentagePanel, mPercentageAboveText, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);
		DialogUtil.addUsingGBL(percentagePanel, mPercentageBelowText, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);
		DialogUtil.addUsingGBL(percentagePanel, mPercentageInsideLowText, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// fill NONE and weightx 0 keep the high label at its natural width between the two inside
		// fields.
		DialogUtil.addUsingGBL(percentagePanel, mPercentageInsideHigh, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);		
		gbc.weightx = 1.0;
		// weighty 1.0 on the last row makes it absorb the panel's spare height, keeping the
		// earlier rows at the top.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(percentagePanel, mPercenatgeInsideHighText, gbc, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, defaultInsets);		
		
		return percentagePanel;
	} // end method
	
	/**
	 * Casts the parent to ReportSummariesInRowsDlg, so this sub-dialog only works under that
	 * parent type. It reads the break name before any control is built, so the model keys are
	 * ready for loadState.
	 */
	private void initVars() {
		mCurrentListSelectionVariableName = ((ReportSummariesInRowsDlg) mParentDlg).getCurrentBreakSelectionName();
		
		// Each check box is driven by a ToggleButtonAction tied to the parent dialog and a
		// resource id from the constants above.
		ToggleButtonAction sum_of_values = new ToggleButtonAction(mParentDlg, SUM_OF_VALUES);
		mSumOfvalues = new JCheckBox(sum_of_values);
		ToggleButtonAction mean_of_value = new ToggleButtonAction(mParentDlg, MEAN_OF_VALUES);
		mMeanOfValues = new JCheckBox(mean_of_value);
		ToggleButtonAction minimum_values = new ToggleButtonAction(mParentDlg, MINIMUM_VALUES);
		mMinimumValues = new JCheckBox(minimum_values);
		ToggleButtonAction maximum_values = new ToggleButtonAction(mParentDlg, MAXIMUM_VALUES);
		mMaximumValues = new JCheckBox(maximum_values);
		ToggleButtonAction number_of_cases = new ToggleButtonAction(mParentDlg, NUMBER_OF_CASES);
		mNumberOfCases = new JCheckBox(number_of_cases);
		// Only the three percentage boxes get this class as an ItemListener, since they alone
		// control other widgets.
		ToggleButtonAction percentage_above = new ToggleButtonAction(mParentDlg, PERCENTAGE_ABOVE);
		mPercentageAbove = new JCheckBox(percentage_above);
		mPercentageAbove.addItemListener(this);
		ToggleButtonAction percentage_below = new ToggleButtonAction(mParentDlg, PERCENTAGE_BELOW);
		mPercentageBelow = new JCheckBox(percentage_below);
		mPercentageBelow.addItemListener(this);
		ToggleButtonAction percentage_inside = new ToggleButtonAction(mParentDlg, PERCENTAGE_INSIDE);
		mPercentageInside = new JCheckBox(percentage_inside);
		mPercentageInside.addItemListener(this);
		ToggleButtonAction standard_deviation = new ToggleButtonAction(mParentDlg, STANDARD_DEVIATION);
		mStandardDeviation = new JCheckBox(standard_deviation);
		ToggleButtonAction kurtosis = new ToggleButtonAction(mParentDlg, KURTOSIS);
		mKurtosis = new JCheckBox(kurtosis);
		ToggleButtonAction variance = new ToggleButtonAction(mParentDlg, VARIANCE);
		mVariance = new JCheckBox(variance);
		ToggleButtonAction skewness = new ToggleButtonAction(mParentDlg, SKEWNESS);
		mSkewness = new JCheckBox(skewness);
		mPercentageAboveValue = DialogUtil.createLabel(this, "IDS_REPORT_BREAK_PERCABOVE_VAL");
		mPercentageAboveValue.setEnabled(false);
		// Each threshold field gets the same arguments: bounds of -9.999999999E09 and
		// 9.9999999999E10, 15, and false, with ten visible columns.
		mPercentageAboveText = new FloatTextField(-9.999999999E09, 9.9999999999E10, 15 , false);
		mPercentageAboveText.setColumns(10);
		mPercentageAboveText.setAction(new TextFieldAction(mParentDlg, PERCENTAGE_ABOVE_VALUE_TEXT));
		// Fields start disabled and non-opaque to match their unchecked boxes. itemStateChanged
		// reverses both together when a box is checked.
		mPercentageAboveText.setEnabled(false);
		mPercentageAboveText.setOpaque(false);
		// The document listener is attached after the initial setup, so later edits and the text
		// restored by loadState trigger updateContinueButton.
		mPercentageAboveText.getDocument().addDocumentListener(this);
		// setLabelFor links the label to its field, so the label's mnemonic and accessibility
		// target refer to that field.
		mPercentageAboveValue.setLabelFor(mPercentageAboveText);
		mPercentageBelowValue = DialogUtil.createLabel(this, "IDS_REPORT_BREAK_PERCBEL_VAL");
		mPercentageBelowValue.setEnabled(false);
		mPercentageBelowText = new FloatTextField(-9.999999999E09, 9.9999999999E10, 15 , false);
		mPercentageBelowText.setColumns(10);
		mPercentageBelowText.setAction(new TextFieldAction(mParentDlg, PERCENTAGE_BELOW_VALUE_TEXT));
		mPercentageBelowText.setEnabled(false);
		mPercentageBelowText.setOpaque(false);
		mPercentageBelowText.getDocument().addDocumentListener(this);
		mPercentageBelowValue.setLabelFor(mPercentageBelowText);
		mPercentageInsideLow = DialogUtil.createLabel(this, "IDS_REPORT_BREAK_PERCINS_LOW");
		mPercentageInsideLow.setEnabled(false);
		mPercentageInsideLowText = new FloatTextField(-9.999999999E09, 9.9999999999E10, 15 , false);
		mPercentageInsideLowText.setColumns(10);
		mPercentageInsideLowText.setAction(new TextFieldAction(mParentDlg, PERCENTAGE_INSIDE_LOW_TEXT));
		mPercentageInsideLowText.setEnabled(false);
		mPercentageInsideLowText.setOpaque(false);
		mPercentageInsideLowText.getDocument().addDocumentListener(this);
		mPercentageInsideLow.setLabelFor(mPercentageInsideLowText);
		mPercentageInsideHigh = DialogUtil.createLabel(this, "IDS_REPORT_BREAK_PERCINS_HIGH");
		mPercentageInsideHigh.setEnabled(false);
		mPercenatgeInsideHighText = new FloatTextField(-9.999999999E09, 9.9999999999E10, 15 , false);
		mPercenatgeInsideHighText.setColumns(10);
		mPercenatgeInsideHighText.setAction(new TextFieldAction(mParentDlg, PERCENTAGE_INSIDE_HIGH_TEXT));
		mPercenatgeInsideHighText.setEnabled(false);
		mPercenatgeInsideHighText.setOpaque(false);
		mPercenatgeInsideHighText.getDocument().addDocumentListener(this);
		mPercentageInsideHigh.setLabelFor(mPercenatgeInsideHighText);		
		
	} // end method	
	
	/**
	 * Tab order differs from the visual grid: all plain statistics come first, right column
	 * included, then each percentage box followed directly by its own field or fields. The command
	 * buttons come last, in panel order.
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> traversalSequence = new Vector<Object>();
		
		traversalSequence.add(mSumOfvalues);
		traversalSequence.add(mMeanOfValues);
		traversalSequence.add(mMinimumValues);
		traversalSequence.add(mMaximumValues);
		traversalSequence.add(mNumberOfCases);
		traversalSequence.add(mStandardDeviation);
		traversalSequence.add(mKurtosis);
		traversalSequence.add(mVariance);
		traversalSequence.add(mSkewness);
		traversalSequence.add(mPercentageAbove);
		traversalSequence.add(mPercentageAboveText);
		traversalSequence.add(mPercentageBelow);
		traversalSequence.add(mPercentageBelowText);
		traversalSequence.add(mPercentageInside);
		traversalSequence.add(mPercentageInsideLowText);
		traversalSequence.add(mPercenatgeInsideHighText);
		
		// Append the command buttons
		for(int i=0; i < mCmdButtonPanel.getComponentCount(); i++){
			traversalSequence.add(mCmdButtonPanel.getComponent(i));
		} // end for
		return traversalSequence;			
	} // end method		

	/**
	 * Starts enabled, and each checked percentage option can only narrow the result. Unchecked
	 * options are ignored whatever their text. Example: above checked with "5", inside checked
	 * with low "1" and high empty gives false, so Continue is disabled.
	 */
	private void updateContinueButton() {
		boolean isEnabled = true;
		if(mPercentageAbove.isSelected()){
			// Assigned rather than combined with &&, which works only because this is the first
			// check after the true default.
			isEnabled = mPercentageAboveText.getText().length() > 0;
		} // end if
		if(mPercentageBelow.isSelected()){
			isEnabled = isEnabled && mPercentageBelowText.getText().length() > 0;
		} // end if
		if(mPercentageInside.isSelected()){
			// Only emptiness is tested here; the numeric order of the two bounds is left to
			// continuePressed.
			isEnabled = isEnabled && mPercentageInsideLowText.getText().length() > 0 && mPercenatgeInsideHighText.getText().length() > 0;
		} // end if		
		enableContinue(isEnabled);
	} // end method	
}
