/*
 * Builds and checks the criteria sub-dialog of the multinomial logistic regression dialog. It
 * covers iteration limits, step halving, convergence and singularity tolerances, delta, iteration
 * history and data point separation. init runs initVars first, which creates every control and
 * sets the focus order. The two panel builders then lay out those fields and set most defaults.
 * Item and document listeners keep the history and separation fields' enabled state and the
 * Continue button in step with the entries, and continuePressed runs the final range check on step
 * halving, history and delta.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.multinomial_logistic;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormatSymbols;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * It listens for item events on its two checkboxes and for document events on three text fields.
 * The separation and delta fields have no document listener, so editing them never changes whether
 * Continue is enabled.
 */
public class MultinomialLogisticRegressionCriteria extends BaseSubDialog 
								implements ItemListener, DocumentListener
{
	/**
	 * Entries are written with '.' and copied into the combos by initVars with the locale's
	 * separator. The builders select defaults by index, so reordering entries changes the
	 * defaults.
	 */
	private static String[] PARAMETER_COMBO =
		{ "0.0001", "0.00001","0.000001","0.0000001","0.00000001","0"};
    
	private static String[] CONVERGENCE_COMBO =
		{ "0.1", "0.01","0.001","0.0001","0.00001","0"};
	
	private static String[] SINGULAR_COMBO =
		{ "0.00001", "0.000001", "0.0000001", "0.00000001","0.000000001","0.0000000001"};

	private JCheckBox    mIterationHistoryCheckBox;
    private IntTextField mIterationHistoryTextField;
    /**
     * The separation count is enabled while its checkbox is selected, which is the default, and
     * continuePressed never checks its value.
     */
    private JCheckBox    mDatapointSeperationCheckBox;
    private IntTextField mDatapointSeperationTextField;
    /**
     * These fields are created in initVars but get their documents, actions and default text only
     * in setupIterationsPanel.
     */
    private IntTextField mIterationField;
    private IntTextField mStepHalvedField;
    private JComboBox mConvergenceComboBox;
    private JComboBox mParameterComboBox;
    private JComboBox mSingularityComboBox;
    /**
     * continuePressed reads this delta field under the name dataPointSepString.
     */
    private FloatTextField mDeltaField; 
    

	public MultinomialLogisticRegressionCriteria(MultinomialLogisticRegressionDlg parentDlg)
	{
		super(parentDlg, parentDlg.getResString("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_TITLE"), true);
		setLocationRelativeTo(parentDlg);
	}

	public MultinomialLogisticRegressionDlg getParent()
	{
		// The cast holds because the constructor accepts only this parent type.
		return ((MultinomialLogisticRegressionDlg) super.getParent());
	}

 
	/**
	 * For a checkbox the event item is the box itself, so comparing getItem with the fields finds
	 * the source. Turning history on with an empty count disables Continue, and turning it off
	 * always enables it, even with the count blank. Opacity follows the enabled state, so the
	 * field's background is painted only while it is enabled.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		Object itemsource = e.getItem();
		boolean setEnabled = (e.getStateChange() == ItemEvent.SELECTED);

		if (itemsource == mIterationHistoryCheckBox) {
			mIterationHistoryTextField.setEnabled(setEnabled);
			mIterationHistoryTextField.setOpaque(setEnabled);
			enableContinue(!setEnabled || !mIterationHistoryTextField.getText().equals(""));
		} else if (itemsource == mDatapointSeperationCheckBox) {
			mDatapointSeperationTextField.setEnabled(setEnabled);
			mDatapointSeperationTextField.setOpaque(setEnabled);
		}
	}
	
	public boolean continuePressed()
	{
		String iterationHistory = null;
		String dataPointSepString = null, stepString = null;
	
		stepString = mStepHalvedField.getText();
		iterationHistory = mIterationHistoryTextField.getText();
		dataPointSepString = mDeltaField.getText();
		
		// Range checks run only when all three texts are non-empty. An empty delta field, for
		// example, skips every check and the method returns true.
		if (dataPointSepString.length() > 0 &&iterationHistory.length() > 0 && stepString.length() > 0) {
			Integer step = Integer.parseInt(stepString);
			Integer history = Integer.parseInt(iterationHistory);
			Float dataPointSep = Float.parseFloat(dataPointSepString);
			
			// Delta is checked through intValue, which truncates: 0.9 gives 0 and passes, while
			// 1.5 gives 1 and is rejected. A zero history count is an error only while its
			// checkbox is selected.
			if (step.intValue() == 0 ||
			    (history.intValue() == 0 && mIterationHistoryCheckBox.isSelected()) ||
				dataPointSep.intValue() >= 1) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE"),VersionInfo.getAppVersionString());	
				// Focus is requested for each failing field in the order step, history, delta. The
				// history field is included whenever its value is 0, even with its checkbox
				// cleared.
				if (step.intValue() == 0) {
					mStepHalvedField.requestFocus();
					mStepHalvedField.selectAll();
				}
				if (history.intValue() == 0) {
					mIterationHistoryTextField.requestFocus();
					mIterationHistoryTextField.selectAll();
				}
				if (dataPointSep.intValue() >= 1) {
					mDeltaField.requestFocus();
					mDeltaField.selectAll();
				}
				// Returning false rejects the entries; non-empty values within range fall through
				// to true.
				return false;
			}
		}
		return true;
			
	}

	//--------------------------------------------------------------------
	// DocumentListener Interface
	//--------------------------------------------------------------------
	public void insertUpdate(DocumentEvent e)
	{
		// Continue needs non-empty maximum iterations, step halving and history texts. The history
		// text counts even while its checkbox is cleared and the field is disabled.
		enableContinue(mIterationField.getText().length() > 0 &&
					   mStepHalvedField.getText().length() > 0 &&
					   !mIterationHistoryTextField.getText().equals(""));
	}

	public void removeUpdate(DocumentEvent e)
	{
		// Deleting text re-runs the same rule as insertUpdate.
		enableContinue(mIterationField.getText().length() > 0 &&
					   mStepHalvedField.getText().length() > 0 &&
					   !mIterationHistoryTextField.getText().equals(""));
	}

	public void changedUpdate(DocumentEvent e)
	{
		// Attribute changes re-run the same rule.
		enableContinue(mIterationField.getText().length() > 0 &&
					   mStepHalvedField.getText().length() > 0 &&
					   !mIterationHistoryTextField.getText().equals(""));
	}

	
	public String getDialogHelpID()
	{
		return "idh_mnlr_crit";
	}
	
	protected void init()
	{
		super.init();
		
		// initVars must come before the panel builders, which configure and place the fields it
		// creates.
		initVars();

		// This overrides whatever the history listener set when initVars filled that field with
		// "1". The later defaults for iterations and step halving are set before their listeners
		// are attached, so they trigger no re-check.
		enableContinue(true);

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = gbc.weighty = 1.0;
		// The iterations panel fills both directions and takes all extra height. The row below it
		// stretches only horizontally and has no bottom inset.
		DialogUtil.addUsingGBL(getViewPanel(), setupIterationsPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, null);
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(getViewPanel(), setupRestOfThingsPanel(), gbc, 0, 1, 1, 1, 
					GridBagConstraints.CENTER, new Insets(UIToolDialogUtil.getStandardDialogInsets().top,UIToolDialogUtil.getStandardDialogInsets().left,0,
							UIToolDialogUtil.getStandardDialogInsets().right));
      
		pack();
	}

    private void initVars()
    {
	   mIterationField = new IntTextField(true);
	   mStepHalvedField = new IntTextField(true);
		mIterationHistoryCheckBox = new JCheckBox(
											new ToggleButtonAction(getParent(),
																   "IDS_ITERATION_HISTORY"));
		mIterationHistoryTextField = new IntTextField();
		mIterationHistoryTextField.setColumns(3);
		// setDocument replaces the document, so the listener is attached afterwards; attached
		// first, it would stay on the discarded document.
		mIterationHistoryTextField.setDocument(new FixedLengthNumericDocument(8, true, false));
		mIterationHistoryTextField.setAction(new TextFieldAction(getParent(), "IDS_ITERATION_HISTORY_STEPS"));
		mIterationHistoryTextField.getDocument().addDocumentListener(this);
		// Disabled by default so have to disable and set opaque to false
		mIterationHistoryTextField.setEnabled(false);
		mIterationHistoryTextField.setOpaque(false);
		// Setting "1" fires insertUpdate here, which works because mIterationField and
		// mStepHalvedField already exist.
		mIterationHistoryTextField.setText("1");

		mDatapointSeperationCheckBox = new JCheckBox(
										new ToggleButtonAction(getParent(), "IDS_CHECK_DATA_POINT_SEPARATION"));
		mDatapointSeperationCheckBox.setSelected(true);
		mDatapointSeperationTextField = new IntTextField(true);
		mDatapointSeperationTextField.setDocument(new FixedLengthNumericDocument(8, true, false));
		mDatapointSeperationTextField.setAction(new TextFieldAction(getParent(), "IDS_CHECK_DATA_POINT_SEPARATION_ITERATION"));
		mDatapointSeperationTextField.setText("20");
				
		// Listeners are added after setSelected(true), so that initial selection does not run
		// itemStateChanged, and the separation field keeps its default enabled state.
		mDatapointSeperationCheckBox.addItemListener(this);
		mIterationHistoryCheckBox.addItemListener(this);
				
		mDeltaField = new FloatTextField();
		mDeltaField.setAllowMinMax(true,true);
		mDeltaField.setDocument(new FixedLengthNumericDocument(8, false, true));
	
		// Combo entries use the locale's decimal separator
		Vector v = new Vector();
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
		for (String parameterCombo : PARAMETER_COMBO) {
			// With a comma separator, for example, "0.0001" becomes "0,0001"; "0" has no dot and
			// stays unchanged.
			if (dfs.getDecimalSeparator() != '.') {
				parameterCombo = parameterCombo.replace('.', dfs.getDecimalSeparator());
			}
			v.add(parameterCombo);
		}
		mParameterComboBox = new JComboBox(v);
		
		v = new Vector();
		for (String convergenceCombo : CONVERGENCE_COMBO) {
			if (dfs.getDecimalSeparator() != '.') {
				convergenceCombo = convergenceCombo.replace('.', dfs.getDecimalSeparator());
			}
			v.add(convergenceCombo);
		}
		mConvergenceComboBox = new JComboBox(v);
		
		v = new Vector();
		for (String singularCombo : SINGULAR_COMBO) {
			if (dfs.getDecimalSeparator() != '.') {
				singularCombo = singularCombo.replace('.', dfs.getDecimalSeparator());
			}
			v.add(singularCombo);
		}
		mSingularityComboBox = new JComboBox(v);
		

		// This runs last so every field it lists already exists.
		setFocusTraversalPolicy();
	}

	/**
	 * Tab order runs down the iterations panel, then delta and singularity, then the buttons in
	 * mCmdButtonPanel at this moment. Buttons added later are not in the list.
	 */
	private void setFocusTraversalPolicy() 
	{
		Vector v = new Vector();
		int num;

		v.add(mIterationField);
		v.add(mStepHalvedField);
		v.add(mConvergenceComboBox);
		v.add(mParameterComboBox);
		v.add(mIterationHistoryCheckBox);
		v.add(mIterationHistoryTextField);
		v.add(mDatapointSeperationCheckBox);
		v.add(mDatapointSeperationTextField);
		v.add(mDeltaField);
		v.add(mSingularityComboBox);

		num = mCmdButtonPanel.getComponentCount();
		
		for (int i = 0; i < num; i++)
			v.add(mCmdButtonPanel.getComponent(i));
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v,false));
	}

	/**
	 * Lays out one row: the delta label and field, then the singularity label, which alone takes
	 * extra width (weightx 1), then its combo. Delta starts at "0" and gets its action here rather
	 * than in initVars.
	 */
	private JPanel setupRestOfThingsPanel()
	{
		JPanel p = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		JLabel label = DialogUtil.createLabel(this, "IDS_DELTA");

		label.setLabelFor(mDeltaField);
		mDeltaField.setAction(new TextFieldAction(getParent(), "IDS_DELTA"));
		
		mDeltaField.setText("0");

		 mSingularityComboBox.setAction(new ComboboxAction(getParent(), "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE"));
		mSingularityComboBox.setSelectedIndex(3);
		// The initial value is 0.00000001
		
		
		DialogUtil.addUsingGBL(p, label, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		DialogUtil.addUsingGBL(p, mDeltaField, gbc, 1, 0, 1, 1,
								GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

		label = DialogUtil.createLabel(this, "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE");
		label.setLabelFor(mSingularityComboBox);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(p, label, gbc, 2, 0, 1, 1,GridBagConstraints.LINE_END, DialogUtil.getStandardControlInsets());
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(p, mSingularityComboBox, gbc, 3, 0, 1, 1, GridBagConstraints.LINE_START,
								DialogUtil.getStandardControlInsets());
		return p;
	}	

	/**
	 * Rows 0 to 3 each pair a label with a control. Labels fill horizontally while controls keep
	 * their preferred size, so fill is reset before each add because gbc is reused. weightx stays
	 * 1.0 throughout.
	 */
	private JPanel setupIterationsPanel()
    {
		JPanel p;
		p = new JPanel(new GridBagLayout());
		p.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_ITERATIONS")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JLabel label = DialogUtil.createLabel(this, "IDS_MAXIMUM_ITERATIONS");
		mIterationField.setDocument(new FixedLengthNumericDocument(8, true, false));
		label.setLabelFor(mIterationField);
		mIterationField.setAction(new TextFieldAction(getParent(), "IDS_MAXIMUM_ITERATIONS"));
		mIterationField.setText("100");
		// The listener is attached after setText, so filling in "100" does not re-check Continue.
		mIterationField.selectAll();
		mIterationField.getDocument().addDocumentListener(this);

		DialogUtil.addUsingGBL(p, label, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(p, mIterationField, gbc, 1, 0, 1, 1, GridBagConstraints.LINE_START,
								DialogUtil.getStandardControlInsets());
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		label = DialogUtil.createLabel(this, "IDS_MAXIMUM_STEP_HALVING");
		mStepHalvedField.setDocument(new FixedLengthNumericDocument(8, true, false));
		label.setLabelFor(mStepHalvedField);
		mStepHalvedField.setAction(new TextFieldAction(getParent(), "IDS_MAXIMUM_STEP_HALVING"));
		mStepHalvedField.setText("5");
		mStepHalvedField.getDocument().addDocumentListener(this);

		DialogUtil.addUsingGBL(p, label, gbc, 0, 1, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(p, mStepHalvedField, gbc, 1, 1, 1, 1, GridBagConstraints.LINE_START,
								DialogUtil.getStandardControlInsets());
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		label = DialogUtil.createLabel(this, "IDS_LOG_LIKELIHOOD_CONVERGENCE");
		label.setLabelFor(mConvergenceComboBox);
		mConvergenceComboBox.setAction(new ComboboxAction(getParent(), "IDS_LOG_LIKELIHOOD_CONVERGENCE"));
		// Index 5 is "0" in CONVERGENCE_COMBO. Parameter convergence below starts at index 2,
		// "0.000001".
		mConvergenceComboBox.setSelectedIndex(5);
		  DialogUtil.addUsingGBL(p, label, gbc, 0, 2, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(p, mConvergenceComboBox, gbc, 1, 2, 1, 1, 
								GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

		gbc.fill = GridBagConstraints.HORIZONTAL;	
		
		label = DialogUtil.createLabel(this, "IDS_PARAMETER_CONVERGENCE");
		label.setLabelFor(mParameterComboBox);
		mParameterComboBox.setAction(new ComboboxAction(getParent(), "IDS_PARAMETER_CONVERGENCE"));
		mParameterComboBox.setSelectedIndex(2);
		
		DialogUtil.addUsingGBL(p, label, gbc, 0, 3, 1, 1,
				GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(p, mParameterComboBox, gbc, 1, 3, 1, 1, 
				GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());		
		
		JPanel innerP = new JPanel(new GridBagLayout());
		GridBagConstraints ibc = new GridBagConstraints();

		DialogUtil.addUsingGBL(innerP, mIterationHistoryCheckBox, ibc, 0, 0, 1, 1,
								GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
		
		DialogUtil.addUsingGBL(innerP, mIterationHistoryTextField, ibc, 1, 0, 1, 1,
								GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());

		DialogUtil.addUsingGBL(innerP, new JLabel(getResString("IDS_ITERATION_HISTORY_STEPS")), ibc, 2, 0, 1, 1,
								GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
	    // Rows 4 and 5 span both columns, each an inner panel of checkbox, count field and
	    // trailing label. gbc fill is still NONE from the combo row.
	    DialogUtil.addUsingGBL(p, innerP, gbc, 0, 4, 2, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		
		innerP = new JPanel(new GridBagLayout());
		ibc = new GridBagConstraints();
		
		DialogUtil.addUsingGBL(innerP, mDatapointSeperationCheckBox, ibc, 0, 0, 1, 1, 
								GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
		DialogUtil.addUsingGBL(innerP, mDatapointSeperationTextField, ibc, 1, 0, 1, 1, 
								GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
		DialogUtil.addUsingGBL(innerP, new JLabel(getResString("IDS_CHECK_DATA_POINT_SEPARATION_ITERATION")), ibc, 2, 0,
										1, 1,GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
		DialogUtil.addUsingGBL(p, innerP, gbc, 0, 5, 2, 1, GridBagConstraints.LINE_START,DialogUtil.getStandardControlInsets());
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = gbc.weighty = 1.0;
		// An empty filler panel in row 6 with weighty 1 absorbs extra height and keeps the rows
		// above at the top.
		DialogUtil.addUsingGBL(p, new JPanel(), gbc, 0, 6, 2, 1, GridBagConstraints.LINE_START, null);
		
		return (p);
	}

}
