/*
 * A modal sub-dialog of DescriptivesDlg with two titled panels of check boxes: mean and sum
 * summaries, each with an optional test against a typed value, plus a block of statistics with a
 * confidence level field. init builds the controls in initVars, applies setDefaults, lays out both
 * panels and then sets a fixed tab order. Item events from the boxes that gate other controls, and
 * text edits in the three numeric fields, run setEnable and/or isValidate to turn Continue on or
 * off. continuePressed then insists on at least one summary and one statistic. All state lives in
 * the control fields, which are created once per init.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.descriptive;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Registers itself as the item, document and focus listener of its own controls, so every callback
 * below compares or reads these fields directly.
 */
public class DescriptivesStatistics extends BaseSubDialog implements ItemListener, DocumentListener, FocusListener 
{
	public DescriptivesStatistics(DescriptivesDlg theDlg)
	{
		// The title comes from the parent dialog's resources; the third argument is passed through
		// to BaseSubDialog unchanged.
		super(theDlg, theDlg.getResString("IDS_COMP_SAMP_DESC_STATISTICS_TITLE"), true);
		setLocationRelativeTo(getParent());
	}
	
	public String getDialogHelpID() {
		return "idh_idd_csan_desc_Stat";
	}
	
	/**
	 * Selects the whole text of whichever numeric field gained focus, so typing replaces the value
	 * instead of appending to it; other sources fall through all three tests.
	 */
	public void focusGained(FocusEvent fe) {
		if (fe.getSource().equals(mMeanValueText)) {
			mMeanValueText.selectAll();
		}
		if (fe.getSource().equals(mSumValueText)) {
			mSumValueText.selectAll();
		}
		if (fe.getSource().equals(mConfidenceLevelText)) {
			mConfidenceLevelText.selectAll();
		}
	}

	/* ##############################################################################
	 * (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 * ############################################################################## */
	public void focusLost(FocusEvent fe) { }	

	/**
	 * setEnable must run before isValidate, because isValidate only checks fields that are
	 * currently enabled; reversed, a field just disabled would still be validated.
	 */
	public void itemStateChanged(ItemEvent ie) {
		setEnable();
		enableContinue(isValidate());
	}

	/**
	 * Inserting or removing text revalidates immediately, so Continue tracks each keystroke;
	 * changedUpdate only reports attribute changes and is ignored.
	 */
	public void insertUpdate(DocumentEvent documentEvent) {
		enableContinue(isValidate());
	}

	public void removeUpdate(DocumentEvent documentEvent) {
		enableContinue(isValidate());
	}

	public void changedUpdate(DocumentEvent documentEvent) {
	}
	
	/**
	 * The summaries check wins when both panels are empty: with neither mean nor sum ticked the
	 * cells message is shown even if no statistic is ticked either. Returns false after the
	 * warning, true only when both panels have a selection.
	 */
	public boolean continuePressed()
	{
		String errMsg = "";
		
		if (!checkSummariesPanel() || !checkStatisticsPanel()) {
			String mbID;
			if (!checkSummariesPanel()) {
				mbID = "ERR_COMP_SAMP_FREQ_STATISTICS_CELLS_ERROR";
			} else {
				mbID = "ERR_COMP_SAMP_FREQ_STATISTICS_STATISTICS_ERROR";
			}
			errMsg = getResString(mbID);
			
			SpssAlertOptionPane.showWarningMessageDialog(this, errMsg,
					VersionInfo.getAppVersionString());
			
			return false;
		}
		
		return true;
	}
	
	/**
	 * Order matters: initVars creates the controls that setDefaults and the panel builders read.
	 * Because listeners are attached in initVars, setDefaults selecting mMeanCheck already fires
	 * itemStateChanged, which runs setEnable and disables the untested mean field before the
	 * dialog is shown.
	 */
	protected void init() 
	{
		super.init();
		
		initVars();
		setDefaults();
		
		JPanel thePanel = getViewPanel();
		
		JPanel summariesPanel = setupSummPanel();
		JPanel statisticsPanel = setupStatisticsPanel();
		
		// Both panels get full weight and BOTH fill so they stretch with the dialog; only the
		// lower statistics panel gets a top inset, of one group gap.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		//Summaries & Statistics panel
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(thePanel, summariesPanel, gbc, 0, 0, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(thePanel, statisticsPanel, gbc, 0, 1, 1, 1, anchor, insets);
		
		setFocusTraversalPolicy();

		pack();
	}
	
	//*****************************************************************************
	//			PRIVATE METHODS
	//*****************************************************************************
	
	private void initVars() 
	{	
		// Only the mean, sum, confidence, mean test and sum test boxes get this item listener,
		// because only they change which controls are enabled; the other statistic boxes just act
		// through their ToggleButtonAction.
		mMeanCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, MEAN_KEY));
		mMeanCheck.addItemListener(this);
		
		mSumCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, SUM_KEY));
		mSumCheck.addItemListener(this);
		
		mStandardCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, STANDARD_KEY));
		
		mConfidenceCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, CONFIDENCE_KEY));
		
		mCoefficientCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, COEFFICIENT_KEY));
		
		mUnweightedCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, UNWEIGHTED_KEY));
		
		mDesignCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, DESIGN_KEY));
		
		mSquareCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, SQUARE_KEY));
		
		mPopulationCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, POPULATION_KEY));
		
		// Bounds of 0 and 100 with both ends excluded, so a level must lie strictly between them.
		// Unlike the check boxes, the field's action is bound to this dialog rather than to
		// mParentDlg.
		mConfidenceLevelText = new FloatTextField(MCONFIDENCELEVEL_MIN_VALUE, MCONFIDENCELEVEL_MAX_VALUE, -1, true);
		mConfidenceLevelText.setIncludeMinRange(false);
		mConfidenceLevelText.setIncludeMaxRange(false);
		mConfidenceLevelText.setAction(new TextFieldAction(this, LEVEL_FLOAT_KEY));
		mConfidenceLevelText.getDocument().addDocumentListener(this);
		mConfidenceLevelText.addFocusListener(this);
		// A 2 by 2 minimum size keeps GridBagLayout from collapsing the field to nothing when
		// space is short.
		Dimension dm = new Dimension(CONFIDENCELEVELTEXT_WIDTH, CONFIDENCELEVELTEXT_HEIGHT);
		mConfidenceLevelText.setMinimumSize(dm);
		mConfidenceCheck.addItemListener(this);
		
		mLevel = DialogUtil.createLabel(this, "IDS_COMP_SAMP_DESC_LEVEL_LABEL");
		mLevel.setLabelFor(mConfidenceLevelText);
		
		// The listener is attached after setDocument, so it lands on the
		// FixedLengthNumericDocument; attaching it first would leave it on the replaced document
		// and edits would no longer revalidate.
		mMeanValueText = new FloatTextField();
		mMeanValueText.setDocument(new FixedLengthNumericDocument(DOCUMENT_LENGTH, false, true) );
		mMeanValueText.setAction(new TextFieldAction(this, MEAN_VALUE_TEXT));
		mMeanValueText.getDocument().addDocumentListener(this);
		mMeanValueText.addFocusListener(this);
		
		mSumValueText = new FloatTextField();
		mSumValueText.setAction(new TextFieldAction(this, SUM_VALUE_TEXT));
		mSumValueText.setDocument(new FixedLengthNumericDocument(DOCUMENT_LENGTH, false, true) );
		mSumValueText.getDocument().addDocumentListener(this);
		mSumValueText.addFocusListener(this);
		
		mMeanTestCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, MEAN_TEST_KEY));
		mMeanTestCheck.addItemListener(this);
		
		mMeanTestLabel = DialogUtil.createMultiLineLabel(this, "IDS_COMP_SAMP_DESC_MEAN_TEST_LABEL", 40);
		
		mSumTestCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, SUM_TEST_KEY));
		mSumTestCheck.addItemListener(this);
		
		mSumTestLabel = DialogUtil.createMultiLineLabel(this, "IDS_COMP_SAMP_DESC_SUM_TEST_LABEL", 40);
		mSumTestLabel.setLabelFor(mSumValueText);
		
		// Pairs each summary box with its test box, the standard and confidence boxes together,
		// and the five remaining statistic boxes in one group.
		mMeanGroup = new SpssButtonGroup();
		mMeanGroup.add(mMeanCheck);
		mMeanGroup.add(mMeanTestCheck);
		
		mSumGroup = new SpssButtonGroup();
		mSumGroup.add(mSumCheck);
		mSumGroup.add(mSumTestCheck);
		
		mStandGroup = new SpssButtonGroup();
		mStandGroup.add(mStandardCheck);
		mStandGroup.add(mConfidenceCheck);
		
		mCoefGroup = new SpssButtonGroup();
		mCoefGroup.add(mCoefficientCheck);
		mCoefGroup.add(mUnweightedCheck);
		mCoefGroup.add(mPopulationCheck);
		mCoefGroup.add(mDesignCheck);
		mCoefGroup.add(mSquareCheck);
	}
	
	/**
	 * Builds a two-column grid: row 0 holds the mean and sum boxes, row 1 the matching test
	 * sub-panels. The right column's left insets (four and six group gaps) are larger than the
	 * left column's, and only that column gets weightx 1, so extra width goes there.
	 */
	private JPanel setupSummPanel() 
	{
		JPanel thePanel = new JPanel(new GridBagLayout());
		thePanel.setBorder(new TitledBorder(getResString("IDS_COMP_SAMP_DESC_SUM_BORDER")));
		GridBagConstraints gbc = new GridBagConstraints();
		Insets comCtrlInset  = DialogUtil.getStandardControlInsets();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int controlGroupGap = DialogUtil.getComponentGroupGap();
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		Insets insets = new Insets(comCtrlInset.top + 5, controlGroupGap, controlGroupGap, comCtrlInset.right);
		DialogUtil.addUsingGBL(thePanel, mMeanCheck, gbc, 0, 0, 1, 1, anchor, insets);
		
		insets = new Insets(comCtrlInset.top + 5 , 4 * controlGroupGap, controlGroupGap, comCtrlInset.right);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;	
		DialogUtil.addUsingGBL(thePanel, mSumCheck, gbc, 1, 0, 1, 1, anchor, insets);
		
		JComponent[] controlArray = {mMeanTestCheck, mMeanTestLabel, mMeanValueText};
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		insets.set(0, 3 * controlGroupGap, comCtrlInset.bottom, comCtrlInset.right);
		DialogUtil.addUsingGBL(thePanel, setupMeanTestPanel(controlArray), gbc, 0, 1, 1, 1, anchor, insets);
		
		JComponent[] controlArray2 = {mSumTestCheck, mSumTestLabel, mSumValueText};
		insets.set(0, 6 * controlGroupGap, controlGroupGap, controlGroupGap);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(thePanel, setupMeanTestPanel(controlArray2), gbc, 1, 1, 1, 1, anchor, insets);
		
		return thePanel;
	}
	
	/**
	 * Expects exactly three components: the test box at column 0 spanning two rows, the multi-line
	 * label at column 1, and the value field at column 2 spanning six rows. Its top inset of four
	 * times the standard top drops the field below the label's first line. Used for both the mean
	 * and the sum test.
	 */
	private JPanel setupMeanTestPanel(JComponent[] theArray) 
	{
		JPanel meanPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets comCtrlInset  = DialogUtil.getStandardControlInsets();
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int controlGroupGap = DialogUtil.getComponentGroupGap();
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(meanPanel, theArray[0], gbc, 0, 0, 1, 2, anchor, null);
		
		Insets insets = new Insets(0, controlGroupGap, 0, 0);
		DialogUtil.addUsingGBL(meanPanel, theArray[1], gbc, 1, 0, 1, 1, anchor, insets);
		
		insets.set(4 * comCtrlInset.top, comCtrlInset.left, 0, 0);
		DialogUtil.addUsingGBL(meanPanel, theArray[2], gbc, 2, 0, 1, 6, anchor, insets);
		
		return meanPanel;
	}
	
	/**
	 * Columns 0 to 1 stack the standard box, the confidence box, the level label with its field
	 * and the coefficient box in rows 0 to 3; column 2 holds unweighted, population, design and
	 * square in rows 0 to 3.
	 */
	private JPanel setupStatisticsPanel() 
	{
		JPanel statisticsPanel = new JPanel(new GridBagLayout());
		statisticsPanel.setBorder(new TitledBorder(getResString("IDS_COMP_SAMP_DESC_STATISTICS_BORDER")));
		GridBagConstraints gbc = new GridBagConstraints();
		Insets comCtrlInset  = DialogUtil.getStandardControlInsets();
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int controlGroupGap = DialogUtil.getComponentGroupGap();
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		Insets insets = new Insets(comCtrlInset.top + 5, controlGroupGap, comCtrlInset.bottom, comCtrlInset.right);
		DialogUtil.addUsingGBL(statisticsPanel, mStandardCheck, gbc, 0, 0, 2, 1, anchor, insets);
		DialogUtil.addUsingGBL(statisticsPanel, mConfidenceCheck, gbc, 0, 1, 2, 1, anchor, insets);
		
		// The extra 28 on the left indents the level label under the confidence box it belongs to.
		insets.set(comCtrlInset.top + 7, comCtrlInset.left + 28, comCtrlInset.bottom, comCtrlInset.right);
		DialogUtil.addUsingGBL(statisticsPanel, mLevel, gbc, 0, 2, 1, 1, anchor, insets);
		insets.set(comCtrlInset.top + 7, 0, comCtrlInset.bottom, comCtrlInset.right);
		DialogUtil.addUsingGBL(statisticsPanel, mConfidenceLevelText, gbc, 1, 2, 1, 1, anchor, insets);
		
		// weighty 1 on row 3 gives leftover height to the last row, so the rows above keep their
		// natural height.
		gbc.weighty = 1.0;
		insets.set(comCtrlInset.top + 5, comCtrlInset.left + 10, comCtrlInset.bottom + 5, comCtrlInset.right);
		DialogUtil.addUsingGBL(statisticsPanel, mCoefficientCheck, gbc, 0, 3, 2, 1, anchor, insets);
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		insets.set(comCtrlInset.top + 5, 6 * controlGroupGap, comCtrlInset.bottom, comCtrlInset.right);
		DialogUtil.addUsingGBL(statisticsPanel, mUnweightedCheck, gbc, 2, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(statisticsPanel, mPopulationCheck, gbc, 2, 1, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(statisticsPanel, mDesignCheck, gbc, 2, 2, 1, 1, anchor, insets);
		
		gbc.weighty = 1.0;
		insets = new Insets(comCtrlInset.top + 5, 6 * controlGroupGap, controlGroupGap, comCtrlInset.right);
		DialogUtil.addUsingGBL(statisticsPanel, mSquareCheck, gbc, 2, 3, 1, 1, anchor, insets);
		
		return statisticsPanel;
	}
	
	/**
	 * The level label and field start disabled to match the unchecked confidence box; the field
	 * still holds 95, so it has a value once confidence is ticked.
	 */
	private void setDefaults() 
	{
		mLevel.setEnabled(false);
		mConfidenceLevelText.setEnabled(false);
		
		mStandardCheck.setSelected(true);
		mMeanCheck.setSelected(true);
		
		mConfidenceLevelText.setText(DEFAULT_VALUE);
	}
	
	/**
	 * Fixed order: the 14 option controls top to bottom, left column before right, then every
	 * component of mCmdButtonPanel in its container order.
	 */
	private void setFocusTraversalPolicy() 
	{
		Vector<Component> tabOrderVec = new Vector<Component>();

		tabOrderVec.add(mMeanCheck);
		tabOrderVec.add(mMeanTestCheck);
		tabOrderVec.add(mMeanValueText);
		tabOrderVec.add(mSumCheck);
		tabOrderVec.add(mSumTestCheck);
		tabOrderVec.add(mSumValueText);
		tabOrderVec.add(mStandardCheck);
		tabOrderVec.add(mConfidenceCheck);
		tabOrderVec.add(mConfidenceLevelText);
		tabOrderVec.add(mCoefficientCheck);
		tabOrderVec.add(mUnweightedCheck);
		tabOrderVec.add(mPopulationCheck);
		tabOrderVec.add(mDesignCheck);
		tabOrderVec.add(mSquareCheck);
		
		int ii = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < ii; i++) {
			tabOrderVec.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabOrderVec, false));
	}
	
	/**
	 * The mean and sum blocks follow the same rule: the value field is enabled only when both the
	 * summary box and its test box are selected, and opacity follows enabled. Clearing a summary
	 * box disables its test box without clearing the test box's selection. The level field follows
	 * the confidence box alone.
	 */
	private void setEnable() 
	{
		if (mMeanCheck.isSelected()) {
			mMeanTestCheck.setEnabled(true);
			if (mMeanTestCheck.isSelected()) {
				DialogUtil.enableHTMLComponent(mMeanTestLabel, true);
				mMeanValueText.setEnabled(true);
				mMeanValueText.setOpaque(true);
	    	} else {
	    		DialogUtil.enableHTMLComponent(mMeanTestLabel, false);
	    		mMeanValueText.setEnabled(false);
				mMeanValueText.setOpaque(false);
	    	}
		}  else {
			DialogUtil.enableHTMLComponent(mMeanTestLabel, false);
			mMeanTestCheck.setEnabled(false);
			mMeanValueText.setEnabled(false);
			mMeanValueText.setOpaque(false);
		}
		
		if (mSumCheck.isSelected()) {
			mSumTestCheck.setEnabled(true);
			if (mSumTestCheck.isSelected()) {
				DialogUtil.enableHTMLComponent(mSumTestLabel, true);
				mSumValueText.setEnabled(true);
				mSumValueText.setOpaque(true);
	    	} else {
	    		DialogUtil.enableHTMLComponent(mSumTestLabel, false);
	    		mSumValueText.setEnabled(false);
				mSumValueText.setOpaque(false);
	    	}
		} else {
			mSumTestCheck.setEnabled(false);
			DialogUtil.enableHTMLComponent(mSumTestLabel, false);
			mSumValueText.setEnabled(false);
			mSumValueText.setOpaque(false);
		}
		
		if (mConfidenceCheck.isSelected()) {
			mLevel.setEnabled(true);
			mConfidenceLevelText.setEnabled(true);
			mConfidenceLevelText.setOpaque(true);
		} else {
			mLevel.setEnabled(false);
			mConfidenceLevelText.setEnabled(false);
			mConfidenceLevelText.setOpaque(false);
		}
	}
	
	/**
	 * Only enabled fields are checked, in the order level, mean, then sum, and the first failure
	 * returns false. For example, with confidence ticked and the level field emptied the result is
	 * false whatever the other fields hold. The level field is only checked for being non-empty;
	 * its range is left to the FloatTextField.
	 */
	private boolean isValidate() 
	{
		boolean isValidate = true;
		if (mConfidenceLevelText.isEnabled()) {
			isValidate = mConfidenceLevelText.getText().length() <= 0 ? false : true;
		}
		if (!isValidate) {
			return isValidate;
		} else {
			if (mMeanValueText.isEnabled()) {
				isValidate = mMeanValueText.getText().length() <= 0 ? false : true;
				if (isValidate) {
					isValidate = !isNotValidText(mMeanValueText);
				}
			}
		}
		if (!isValidate) {
			return isValidate;
		} else {
			if (mSumValueText.isEnabled()) {
				isValidate = mSumValueText.getText().length() <= 0 ? false : true;
				if (isValidate) {
					isValidate = !isNotValidText(mSumValueText);
				}
			}
		}
		
		return isValidate;
	}
	
	// Rejects one- or two-character entries that contain no digit (e.g. a lone sign or decimal point)
	private boolean isNotValidText(FloatTextField theField) 
	{
		// Traced cases: "-" or "." returns true; "-." returns true since neither character is a
		// digit; "-5" and "5." return false; any text of three or more characters returns false
		// here.
		if (theField.getText().length() > 0) {
			if (theField.getText().length() == 1) {
				if (!Character.isDigit(theField.getText().charAt(0))) return true;
			}
			if (theField.getText().length() == 2) {
				if (!Character.isDigit(theField.getText().charAt(0)) && 
						!Character.isDigit(theField.getText().charAt(1))) return true;
			}
			
		}
		return false;
	}
	
	/**
	 * Fails only when neither mean nor sum is ticked.
	 */
	private boolean checkSummariesPanel() 
	{
		if (!mMeanCheck.isSelected() && !mSumCheck.isSelected()) return false;
		return true;
	}
	
	/**
	 * Any one of the seven statistic boxes ticked is enough to pass.
	 */
	private boolean checkStatisticsPanel() 
	{
		if (!mStandardCheck.isSelected() && !mConfidenceCheck.isSelected() && !mCoefficientCheck.isSelected() && 
			!mUnweightedCheck.isSelected() && !mDesignCheck.isSelected() && !mSquareCheck.isSelected() &&
			!mPopulationCheck.isSelected()) return false;	
	
		return true;
	}
	
	//constants
	static final int DOCUMENT_LENGTH = 20;
	/**
	 * Used only as the level field's minimum width and height.
	 */
	static final int CONFIDENCELEVELTEXT_WIDTH = 2;
	static final int CONFIDENCELEVELTEXT_HEIGHT = 2;
	/**
	 * Initial text of the confidence level field.
	 */
	static final String DEFAULT_VALUE = "95";
	
	/**
	 * Resource keys passed to ToggleButtonAction with mParentDlg for each check box.
	 */
	static final String MEAN_KEY = "IDS_COMP_SAMP_DESC_MEAN_CHECK";
	static final String SUM_KEY = "IDS_COMP_SAMP_DESC_SUM_CHECK";
	static final String STANDARD_KEY = "IDS_COMP_SAMP_DESC_STANDARD_CHECK";
	static final String CONFIDENCE_KEY = "IDS_COMP_SAMP_DESC_CONFIDENCE_CHECK";
	static final String COEFFICIENT_KEY = "IDS_COMP_SAMP_DESC_COEFFICIENT_CHECK";
	static final String UNWEIGHTED_KEY = "IDS_COMP_SAMP_DESC_UNWEIGHTED_CHECK";
	static final String DESIGN_KEY = "IDS_COMP_SAMP_DESC_DESIGN_CHECK";
	static final String SQUARE_KEY = "IDS_COMP_SAMP_DESC_SQUARE_CHECK";
	static final String POPULATION_KEY = "IDS_COMP_SAMP_DESC_POPULATION_CHECK";
	static final String LEVEL_FLOAT_KEY = "IDS_DESC_LEVEL_FLOAT_TEXTFIELD";
	
	/**
	 * Exclusive bounds for the confidence level field, as set in initVars.
	 */
	final static float MCONFIDENCELEVEL_MIN_VALUE = 0f;
	final static float MCONFIDENCELEVEL_MAX_VALUE = 100.0f;
	final static int MCONFIDENCELEVEL_PRECISION = 5;
	
	static final String MEAN_TEST_KEY = "IDS_COMP_SAMP_DESC_MEAN_TEST_CHECK";
	static final String MEAN_VALUE_TEXT = "IDS_DESC_MEAN_VALUE_TEXT";
	static final String SUM_VALUE_TEXT = "IDS_DESC_SUM_VALUE_TEXT";
	static final String SUM_TEST_KEY = "IDS_COMP_SAMP_DESC_SUM_TEST_CHECK";
	
	//controls
	private JCheckBox mMeanCheck;
	private JCheckBox mSumCheck;
	private JCheckBox mStandardCheck;
	private JCheckBox mConfidenceCheck;
	private JCheckBox mCoefficientCheck;
	private JCheckBox mUnweightedCheck;
	private JCheckBox mPopulationCheck;
	private JCheckBox mDesignCheck;
	private JCheckBox mSquareCheck;
	/**
	 * Label for the confidence level field; setEnable enables and disables it together with that
	 * field.
	 */
	private JLabel mLevel;
	private FloatTextField mConfidenceLevelText;
	
	private JCheckBox mMeanTestCheck;
	private JCheckBox mSumTestCheck;
	private JLabel mMeanTestLabel;
	private JLabel mSumTestLabel;
	
	private FloatTextField mMeanValueText;
	private FloatTextField mSumValueText;
	
	/**
	 * Created in initVars and kept for the dialog's lifetime; nothing else in this class reads
	 * them.
	 */
	private SpssButtonGroup mMeanGroup;
	private SpssButtonGroup mSumGroup;
	private SpssButtonGroup mStandGroup;
	private SpssButtonGroup mCoefGroup;
}
