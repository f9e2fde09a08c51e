/*
 * Builds a modal sub-dialog of cell display options: checkboxes for counts, percentages, a
 * column-proportion z-test and residuals, plus radio buttons for noninteger weights. Each control
 * is bound to an action built from the parent dialog and a resource-key constant. init creates the
 * controls, places the five group panels on a two-column grid and sets the keyboard focus order.
 * Every checkbox reports to itemStateChanged, and the threshold field reports edits through a
 * document listener. Both paths end in updateState, which keeps Continue, the p-value adjustment
 * box and the threshold controls enabled in step with the current selections.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.crosstabs;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CrossTabsCells extends BaseSubDialog implements ItemListener {
	// Resource Constants for Counts
	static final String OBSERVED = "IDS_OBSERVED";
	static final String EXPECTED = "IDS_EXPECTED"; 
	static final String HIDE_SMALL = "IDS_HIDE_SMALL";
	/**
	 * LESS_THAN is used twice: as the text key of the threshold label and as the key of the
	 * threshold field's action.
	 */
	static final String LESS_THAN = "IDS_LESS_THAN"; 

	// Resource Constants for Percentages and Z-Test
	static final String ROW = "IDS_ROW";
	static final String COLUMN = "IDS_COLUMN";
	static final String COMPARE_COLUMN_PROPORTIONS = "IDS_COMPARE_COLUMN_PROPORTIONS";
	static final String ADJUST_P_VALUES = "IDS_ADJUST_P_VALUES";

	// Resource Constants for Percentages
	static final String TOTAL = "IDS_TOTAL";
	static final String APA_TABLE = "IDS_APA_TABLE";

	// Resource Constants for Residuals
	static final String ADJUSTED = "IDS_ADJUSTED";
	static final String STANDARDIZED = "IDS_STANDARDIZED";
	static final String UNSTANDARDIZED ="IDS_UNSTANDARDIZED";
	
	// Resource Constants for Noninteger Weights
	static final String ROUND_CELL = "IDS_ROUND_CELL";
	static final String TRUNCATE_CELL = "IDS_TRUNCATE_CELL";
	static final String NO_ADJUST = "IDS_NO_ADJ"; 
	static final String ROUND_CASE = "IDS_ROUND_CASE"; 
	static final String TRUNCATE_CASE = "IDS_TRUNCATE_CASE";
	
	/**
	 * Starts selected, so the dialog opens with at least one option chosen.
	 */
	private JCheckBox mObservedCheck;
	private JCheckBox mExpectedCheck;
	private JCheckBox mHideSmallCheck;
	private JLabel mLessThanLabel;
	/**
	 * Holds the small-count threshold. It starts as "5" and disabled, matching the unchecked
	 * hide-small box. Once that box is checked, an empty field keeps Continue disabled.
	 */
	private IntTextField mLessThanEdit;

	private JCheckBox mRowCheck;
	private JCheckBox mColCheck;
	
	/**
	 * The adjust box is enabled only while the compare box is selected. Disabling it does not
	 * clear its selection.
	 */
	private JCheckBox mCompareColumnProportionsCheck;
	private JCheckBox mAdjustPValuesCheck;
	
	private JCheckBox mTotalCheck;
	private JCheckBox mAPATableCheck;

	private JCheckBox mUnStdCheck;
	private JCheckBox mStdCheck;
	private JCheckBox mAdjCheck;

	/**
	 * Created in setupWeightPanel, so it stays null until that method runs.
	 * setFocusTraversalPolicy adds it to the focus order as a single entry.
	 */
	private SpssButtonGroup mRadioButtonGroup;

	public CrossTabsCells(BaseProcedureDialog parent) {
		// The title comes from the parent dialog's resource strings, under the IDS_CELLS_TITLE
		// key.
		super(parent, parent.getResString("IDS_CELLS_TITLE"), true);
	}
	
	// ItemStateChanged event listener for the checkboxes
	@Override
	public void itemStateChanged(ItemEvent event) {
		Object source = event.getSource();
		boolean checked = (event.getStateChange() == ItemEvent.SELECTED);

		// While the APA-table box is checked, the percentage boxes are locked and the counts are
		// forced to observed-only. Unchecking it re-enables the controls but keeps the forced
		// values. For example, if only Expected was selected, checking APA selects Observed,
		// clears Expected and greys both out. Unchecking APA leaves Observed selected and Expected
		// cleared.
		if (source == mAPATableCheck){
			mRowCheck.setEnabled(!checked);
			mColCheck.setEnabled(!checked);
			mTotalCheck.setEnabled(!checked);
			if(checked)
			{
				// The selections are changed before the boxes are disabled. Each setSelected that
				// changes a value fires another item event into this method. That nested call only
				// runs updateState, because its source is not the APA box.
				if(!mObservedCheck.isSelected())
					mObservedCheck.setSelected(true);

				if(mExpectedCheck.isSelected())
					mExpectedCheck.setSelected(false);
			}
			mObservedCheck.setEnabled(!checked);
			mExpectedCheck.setEnabled(!checked);
		}
		
		// Runs for every checkbox event, not only the APA box, so that Continue and the dependent
		// controls follow each toggle.
		updateState();
	}

	private void updateState()
	{
		// Continue is enabled only when isAnyCheckBoxChecked returns true. That method also
		// rejects an empty threshold while hide-small is on.
		enableContinue(isAnyCheckBoxChecked());
		mAdjustPValuesCheck.setEnabled(mCompareColumnProportionsCheck.isSelected());
		// The label and the field both follow the hide-small box, so the threshold can only be
		// edited while small counts are hidden.
		mLessThanLabel.setEnabled(mHideSmallCheck.isSelected());
		mLessThanEdit.setEnabled(mHideSmallCheck.isSelected());
	}
	
	//Context Sensitive Help ID
	@Override
	public String getDialogHelpID() {
		// Returns the context-sensitive help ID for this dialog.
		return "idh_xtab_cell";
	}
	
	@Override
	protected void init() {
		// Initialize attributes
		super.init();
		// Must run before the setup methods, because each of them places controls that initVars
		// creates.
		initVars();
		
		// Get the initial panel
		JPanel rootPanel = getViewPanel();
		
		JPanel countPanel = setupCountPanel();
		JPanel percentPlusPanel = setupPercentPlusPanel();
		JPanel zTestPanel = setupZTestPanel();
		JPanel residualPanel = setupResidualPanel();
		// setupWeightPanel also creates mRadioButtonGroup, which setFocusTraversalPolicy reads
		// further down.
		JPanel weightPanel = setupWeightPanel();
		
		// Setup the main panel
		GridBagConstraints gbc = new GridBagConstraints();
		// Nonzero weights on the shared constraints let every group panel share extra space when
		// the dialog grows.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		
		// Add each group panel at its appropriate spot
		{
			Insets insets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
			gbc.fill = GridBagConstraints.BOTH;
			DialogUtil.createButtonGroup(countPanel);
			// The grid has two columns. Counts sits at (0,0), the z-test at (1,0), percentages
			// with the APA box at (0,1) and residuals at (1,1). The weights panel spans both
			// columns on row 2.
			DialogUtil.addUsingGBL(rootPanel, countPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		}
		{
			Insets insets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
			DialogUtil.createButtonGroup(zTestPanel);
			DialogUtil.addUsingGBL(rootPanel, zTestPanel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets); 
		}
		{
			// Only this panel has a right-hand gap, which separates the left column from the
			// residuals panel beside it.
			Insets insets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap());
			DialogUtil.createButtonGroup(percentPlusPanel);
			DialogUtil.addUsingGBL(rootPanel, percentPlusPanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		}
		{
			Insets insets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
			DialogUtil.createButtonGroup(residualPanel);
			DialogUtil.addUsingGBL(rootPanel, residualPanel, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		}
		DialogUtil.addUsingGBL(rootPanel, weightPanel, gbc, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, null);

		pack();
		// Runs after pack and after all the panels exist, so every control and command button
		// listed in the focus order is already in place.
		setFocusTraversalPolicy();
		
		// No item event fires while the dialog is built, so the adjust box's initial enabled state
		// is set here directly. The compare box starts unchecked, so the adjust box starts
		// disabled.
		mAdjustPValuesCheck.setEnabled(mCompareColumnProportionsCheck.isSelected());
	}
	

	private void initVars()
	{
		// Initialize count checkboxes and associated controls
		{
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, OBSERVED);
			mObservedCheck = new JCheckBox(action);
			// The box is selected before this dialog is added as its listener, so this does not
			// trigger itemStateChanged.
			mObservedCheck.setSelected(true);
			mObservedCheck.addItemListener(this);
		}
		{	
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, EXPECTED);
			mExpectedCheck = new JCheckBox(action);
			mExpectedCheck.addItemListener(this);
		}
		{	
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, HIDE_SMALL);
			mHideSmallCheck = new JCheckBox(action);
			mHideSmallCheck.addItemListener(this);
		}
		{
			mLessThanLabel = new JLabel(getResString(LESS_THAN));
			mLessThanEdit = new IntTextField(2, Integer.MAX_VALUE, true);
			mLessThanEdit.setText("5");
			mLessThanEdit.setAction(new TextFieldAction(mParentDlg, LESS_THAN));
			// Starts disabled because hide-small starts unchecked. After this, updateState takes
			// over the field's enabled state.
			mLessThanEdit.setEnabled(false);
			// Every insert, removal or attribute change reruns updateState, so Continue is
			// disabled the moment the field is emptied while hide-small is checked.
			mLessThanEdit.getDocument().addDocumentListener(new DocumentListener() {
				@Override
				public void insertUpdate(DocumentEvent e) {
					updateState();
				}
				@Override
				public void removeUpdate(DocumentEvent e) {
					updateState();
				}
				@Override
				public void changedUpdate(DocumentEvent e) {
					updateState();
				}
			});
		}

		// Initialize percent and z-test checkboxes
		{
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, ROW);
			mRowCheck = new JCheckBox(action);
			mRowCheck.addItemListener(this);
		}
		{
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, COLUMN);
			mColCheck = new JCheckBox(action);
			mColCheck.addItemListener(this);			
		}
		{
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, COMPARE_COLUMN_PROPORTIONS);
			mCompareColumnProportionsCheck = new JCheckBox(action);
			mCompareColumnProportionsCheck.addItemListener(this);			
		}
		{
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, ADJUST_P_VALUES);
			mAdjustPValuesCheck = new JCheckBox(action);
			mAdjustPValuesCheck.addItemListener(this);			
		}
		{
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, TOTAL);
			mTotalCheck = new JCheckBox(action);
			mTotalCheck.addItemListener(this);			
		}
		{
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, APA_TABLE);
			mAPATableCheck = new JCheckBox(action);
			mAPATableCheck.addItemListener(this);			
		}
		
		//	Initialize residual checkboxes
		{
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, UNSTANDARDIZED);
			mUnStdCheck = new JCheckBox(action);
			mUnStdCheck.addItemListener(this);			
		}
		{
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, STANDARDIZED);
			mStdCheck = new JCheckBox(action);
			mStdCheck.addItemListener(this);			
		}
		{
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, ADJUSTED);
			mAdjCheck = new JCheckBox(action);
			mAdjCheck.addItemListener(this);
		}
	}
	
	private void setFocusTraversalPolicy() {
		// Add components of this dialog to focus vector in correct order
		Vector focusVector = new Vector();
		
		// Add checkboxes in the dialog
		focusVector.add(mObservedCheck);
		focusVector.add(mExpectedCheck);
		focusVector.add(mHideSmallCheck);
		focusVector.add(mLessThanEdit);
		focusVector.add(mRowCheck);
		focusVector.add(mColCheck);
		focusVector.add(mTotalCheck);
		focusVector.add(mAPATableCheck);
		focusVector.add(mCompareColumnProportionsCheck);
		focusVector.add(mAdjustPValuesCheck);
		focusVector.add(mUnStdCheck);
		focusVector.add(mStdCheck);
		focusVector.add(mAdjCheck);
		
		// Add the button group that follows the Residuals checkboxes.
		focusVector.add(mRadioButtonGroup);
		
		// Add the command buttons
		int numButtons = mCmdButtonPanel.getComponentCount();
		// The command buttons come last, in the order they were added to their panel.
		for(int i = 0; i < numButtons; i++)
			focusVector.add(mCmdButtonPanel.getComponent(i));
			
		// Set focus traversal policy to special dialog-specific policy
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusVector, false));
	}
	

	private JPanel setupCountPanel()
	{
		// Create count panel and set title
		JPanel countPanel = new JPanel();
		countPanel.setLayout(new GridBagLayout());
		countPanel.setBorder(new TitledBorder(getResString("IDS_COUNTS")));
		
		// Set up constraints and fill up the panel
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// The copy lets this method change the left offset without altering the object the utility
		// returned.
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		DialogUtil.addUsingGBL(countPanel, mObservedCheck, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(countPanel, mExpectedCheck, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);		
		DialogUtil.addUsingGBL(countPanel, mHideSmallCheck, gbc, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);		
		
		// Only the last row gets vertical weight, so the rows above stay packed at the top of the
		// panel.
		gbc.weighty = 1.0;
		// Shifts the threshold label right so it sits under the checkbox text rather than under
		// the box.
		insets.left += 18; // indent the label under the checkbox text
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(countPanel, mLessThanLabel, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		// Sets a fixed 1-pixel gap between the label and the field, replacing the indented value
		// used for the label.
		insets.left = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The field sits in column 1 beside its label, while the three checkboxes above span both
		// columns.
		DialogUtil.addUsingGBL(countPanel, mLessThanEdit, gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		return countPanel;
	}

	private JPanel setupPercentPlusPanel()
	{
		// Stacks the titled percentages panel above the APA-table checkbox, which sits outside the
		// border.
		JPanel panel = new JPanel(new GridBagLayout());
		
		// Create percentage panel and set title
		JPanel percentagePanel = new JPanel();
		percentagePanel.setLayout(new GridBagLayout());
		percentagePanel.setBorder(new TitledBorder(getResString("IDS_PERCENTAGE_PANEL_TITLE")));
		
		// Set up constraints and fill up the panel
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets insets = DialogUtil.getStandardControlInsets();
		
		DialogUtil.addUsingGBL(percentagePanel, mRowCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(percentagePanel, mColCheck, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		// The last percentage box and the two rows of the outer panel get vertical weight, so
		// spare height collects there.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(percentagePanel, mTotalCheck, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
	
		// Add percentage panel and APA table checkbox to parent panel
		DialogUtil.addUsingGBL(panel, percentagePanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		// Offsets the APA checkbox to the right of the titled panel above it.
		insets.left += 7;
		DialogUtil.addUsingGBL(panel, mAPATableCheck, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		return panel;
	}
	
	private JPanel setupZTestPanel()
	{
		// Create z-test. panel and set title
		JPanel zTestPanel = new JPanel();
		zTestPanel.setLayout(new GridBagLayout());
		zTestPanel.setBorder(new TitledBorder(getResString("IDS_Z_TEST")));
		
		// Set up constraints and fill up the panel
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets insets = DialogUtil.getStandardControlInsets();
		
		DialogUtil.addUsingGBL(zTestPanel, mCompareColumnProportionsCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		gbc.weighty = 1.0;
		// Uses a fresh copy of the insets, so the indent applies only to the dependent
		// adjust-p-values box.
		insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		insets.left += 12; // indent the dependent checkbox
		DialogUtil.addUsingGBL(zTestPanel, mAdjustPValuesCheck, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		return zTestPanel;
	}
	
	private JPanel setupResidualPanel()
	{
		// Create residual panel and set title
		JPanel residualPanel = new JPanel();
		residualPanel.setLayout(new GridBagLayout());
		residualPanel.setBorder(new TitledBorder(getResString("IDS_RESIDUALS_CELL_DISPLAY")));
		
		// Set up constraints and fill up the panel
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(residualPanel, mUnStdCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(residualPanel, mStdCheck, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		// As in the other group panels, only the bottom row takes spare height.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(residualPanel, mAdjCheck, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		return residualPanel;
	}
	
	private JPanel setupWeightPanel()
	{
		JPanel weightPanel = new JPanel();
		weightPanel.setLayout(new GridBagLayout());
		weightPanel.setBorder(new TitledBorder(getResString("IDS_NONINT_WT")));
		
		JRadioButton roundCellButton;
		{
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, ROUND_CELL);
			roundCellButton = new JRadioButton(action);
			// Rounding cell counts is the default choice when the dialog opens.
			roundCellButton.setSelected(true);
		}
		JRadioButton roundCaseButton;
		{	
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, ROUND_CASE);
			roundCaseButton = new JRadioButton(action);
		}
		JRadioButton truncateCellButton;
		{	
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, TRUNCATE_CELL);
			truncateCellButton = new JRadioButton(action);
		}
		JRadioButton truncateCaseButton;
		{	
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, TRUNCATE_CASE);
			truncateCaseButton = new JRadioButton(action);
		}
		JRadioButton noAdjustButton;
		{	
			ToggleButtonAction action = new ToggleButtonAction(mParentDlg, NO_ADJUST);
			noAdjustButton = new JRadioButton(action);
		}
		
		// Grouping the buttons makes the five weight options mutually exclusive. The buttons are
		// added down the left column and then the right, unlike the row-by-row layout below.
		mRadioButtonGroup = new SpssButtonGroup();
		mRadioButtonGroup.add(roundCellButton);
		mRadioButtonGroup.add(truncateCellButton);
		mRadioButtonGroup.add(noAdjustButton);
		mRadioButtonGroup.add(roundCaseButton);
		mRadioButtonGroup.add(truncateCaseButton);

		// Lay out the buttons in two columns
		GridBagConstraints gbc = new GridBagConstraints();
		// Cell options go in column 0 with zero horizontal weight, and case options go in column 1
		// with weight 1. Column 1 therefore absorbs any extra width, and the no-adjust button sits
		// alone at the bottom of column 0.
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(weightPanel, roundCellButton, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(weightPanel, roundCaseButton, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(weightPanel, truncateCellButton, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(weightPanel, truncateCaseButton, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		gbc.weighty = 1.0;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(weightPanel, noAdjustButton, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		return weightPanel;
	}
	
	private boolean isAnyCheckBoxChecked()
	{
		// Returns true when at least one of the eleven listed boxes is selected. The
		// adjust-p-values box is not listed, so it cannot enable Continue on its own.
		boolean retValue = false;
		retValue = (
				mObservedCheck.isSelected() ||
				mExpectedCheck.isSelected() || 
				mAPATableCheck.isSelected() || 
				mRowCheck.isSelected() || 
				mColCheck.isSelected() || 
				mTotalCheck.isSelected() || 
				mUnStdCheck.isSelected() || 
				mStdCheck.isSelected() || 
				mAdjCheck.isSelected() ||
				mCompareColumnProportionsCheck.isSelected() ||
				mHideSmallCheck.isSelected());
		// A checked hide-small box with an empty threshold field counts as no valid choice, even
		// if other boxes are selected. For example, with Observed and hide-small checked, the text
		// "5" returns true and the text "" returns false.
		if(mHideSmallCheck.isSelected())
		{
			if(mLessThanEdit.getText().length() == 0)
				retValue = false;
		}
		return retValue;
	}

}
