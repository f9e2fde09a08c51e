/*
 * Builds and validates the Options sub-dialog for complex-samples ordinal regression. It covers
 * the estimation method, the iteration and convergence limits, and the missing-value and
 * confidence settings. init() creates the widgets in initVars(), fills their defaults in
 * setDefaults(), lays them out in nested GridBag panels, and fixes the tab order, so the widget
 * fields must exist before the defaults and layout code runs. Checkboxes and one radio button
 * route their item events to itemStateChanged(), which enables or disables the dependent fields.
 * continuePressed() then refuses to close while a required or currently enabled field is empty.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.ordinal_regression;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonDialogType;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonOptionsPanel;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * <code>OrdinalRegressionOptions</code> displays the ordinal
 * regression options sub-dialog.
 */
public class OrdinalRegressionOptions extends BaseSubDialog implements ItemListener {

    // Constant labels
    public static final String MAX_ITERATION_KEY =                      "IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_ITERATION_LABEL";
    /**
     * Resource keys that label widgets and name their actions; the label helpers and action
     * constructors in initVars() and setupEstimationCriteriaPanel() read these same keys.
     */
    public static final String MAX_STEP_KEY =                           "IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_STEP_LABEL";
    public static final String MIN_PARAMETER_KEY =                      "MIN_CHANGE_PARAMETER_KEY";
    public static final String MIN_LOG_KEY =                            "MIN_CHANGE_LOG_KEY";
    public static final String TYPE_PARAMETER_KEY =                     "TYPE_PARAMETER_KEY";
    public static final String TYPE_LOG_KEY =                           "TYPE_LOG_KEY";
    public static final String START_ITERATION_KEY =                    "IDS_LOGISTIC_REGRESSION_OPTIONS_START_ITERATION_LABEL";
    public static final String INCREMENT_KEY =                          "IDS_LOGISTIC_REGRESSION_OPTIONS_INCREMENT_LABEL";
    public static final String LIMIT_PARA_CHECKBOX_KEY =                "IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_PARA_ESTIMATES_CHECKBOX";
    public static final String LIMIT_LOG_CHECKBOX_KEY =                 "IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_LOG_CHECKBOX";
    public static final String CHECK_DATA_POINTS_CHECKBOX =             "IDS_LOGISTIC_REGRESSION_OPTIONS_CHECK_DATAPOINTS_CHECKBOX";
    public static final String BEFORE_SWITCHING_TEXT_FIELD =            "IDS_CS_ORDINAL_BEFORE_SWITCHING_FIELD";
    public static final String ORDINAL_NEWTON_RADIO =                   "IDS_CS_ORDINAL_NEWTON_RADIO";
    
    // Constant values
    public static final int MAX_ITERATIONS = 100;
    public static final int MAX_STEP_ITERATIONS = 5;
    /**
     * Kept as a string and written into the float field unchanged, so the field shows exactly this
     * decimal rather than a formatted double.
     */
    public static final String MIN_PARAMETER = "0.000001";
    public static final int START_ITERATION = 20;
    public static final int INCREMENT = 1;

    //GUI interface components
    private IntTextField    mMaxIterationTextfield;         // Max Iterations textfield
    private IntTextField    mMaxStepTextfield;              // Max # of Step Halving
    private JLabel          mMinChangeParameterLabel;       // Min Change in Parameter Estimate label 
    private FloatTextField  mMinChangeParameterTextfield;   // Min Change in Parameter Estimate textfield
    private JLabel          mTypeParameterLabel;            // Type combo box label
    private JComboBox       mTypeParameterComboBox;         // Type of change in Parameter Estimate Convergence Criterion
    private JLabel          mMinChangeLogLabel;             // Min Change in Log-likelihood label
    private FloatTextField  mMinChangeLogTextfield;         // Min Change in Log-likelihood textfield
    private JLabel          mTypeLogLabel;                  // Type combo box label
    private JComboBox       mTypeLogComboBox;               // Type of change in Log-likelihood Convergence Criterion
    private JCheckBox       mCheckDataPointsCheckBox;       // Data point check box
    private JLabel          mStartIterationLabel;           // Start Iteration label
    private IntTextField    mStartIterationTextField;       // Start Iteration field
    private JCheckBox       mDisplayHistoryCheckBox;        // Display History checkbox
    private JLabel          mIncrementLabel;                // Increment label
    private IntTextField    mIncrementTextField;            // Increment field
    /**
     * Shared complex-samples panel; besides its own layout it supplies extra tab-order components
     * and the confidence panel and text field used in init(), setFocusTraversalPolicy() and
     * continuePressed().
     */
    private ComplexSamplesCommonOptionsPanel mMissingValuesPanel;
    private JCheckBox       mLimitParameterEstimatesCheckBox;    // Iterations for Parameter Estimates checkbox
    private JCheckBox       mLimitLogLikelihoodCheckBox;         // Iterations for Loglikelihood checkbox
    private JRadioButton    mNewtonRadio, mFisherRadio, mNewFisherRadio;       // Estimation method radio buttons
    /**
     * Enabled and opaque only while mNewFisherRadio is selected, and checked for emptiness in
     * continuePressed() only in that case; setDefaults() gives it the text 1.
     */
    private IntTextField    mMaxBeforeSwitchField;
    /**
     * Holds the three estimation-method radios so that selecting one deselects the others; it is
     * also added to the tab order as a single stop.
     */
    private SpssButtonGroup mNewRaphsonGroup;

    /**
     * Constructor for the Ordinal Regression -> Options submenu.
     * 
     * @param parentDialog the procedure's main dialog
     * @param title the text for the submenu's title
     * @param modal whether the submenu is modal or not
     */
    public OrdinalRegressionOptions(BaseProcedureDialog parentDialog, String title, boolean modal) {
        // Positions the dialog relative to its parent window.
        super(parentDialog, title, modal);
        setLocationRelativeTo(getParent());
    }

    /**
     * Return the help context ID for Ordinal Regression -> Options.
     * 
     * @return the help context ID
     */
    public String getDialogHelpID() {
        // Help context key returned for this sub-dialog.
        return "idh_idd_csord_options";
    }

    /**
     * Event handler for check and radio boxes.
     * 
     * @param event the event that triggered the action
     */
    public void itemStateChanged(ItemEvent event) {
        // Set which components need to be enabled and disabled based on the event state
        JComponent[] comps;
        // Each checkbox maps to the components it governs, and setStateOfComponents() copies the
        // box's selection onto them. The minimum-change labels are handled apart through
        // DialogUtil.enableHTMLComponent, outside the component arrays.
        if (event.getSource() == mLimitParameterEstimatesCheckBox) {
            comps = new JComponent[] { mMinChangeParameterTextfield,
                                       mTypeParameterLabel,
                                       mTypeParameterComboBox
            };
            DialogUtil.enableHTMLComponent(mMinChangeParameterLabel, mLimitParameterEstimatesCheckBox.isSelected());
            setStateOfComponents(comps, mLimitParameterEstimatesCheckBox);
        } else if (event.getSource() == mLimitLogLikelihoodCheckBox) {
            comps = new JComponent[] {mMinChangeLogTextfield, mTypeLogLabel, mTypeLogComboBox};
            DialogUtil.enableHTMLComponent(mMinChangeLogLabel, mLimitLogLikelihoodCheckBox.isSelected());
            setStateOfComponents(comps, mLimitLogLikelihoodCheckBox);
        } else if (event.getSource() == mCheckDataPointsCheckBox) {
            comps = new JComponent[] {mStartIterationLabel, mStartIterationTextField};
            setStateOfComponents(comps, mCheckDataPointsCheckBox);
        } else if (event.getSource() == mDisplayHistoryCheckBox) {
            comps = new JComponent[] {mIncrementLabel, mIncrementTextField};
            setStateOfComponents(comps, mDisplayHistoryCheckBox);
        }

        // This test is separate from the checkbox chain. Only mNewFisherRadio has this listener,
        // yet choosing Newton or Fisher still lands here, because the button group deselects
        // mNewFisherRadio and fires a DESELECTED event that disables the switch field.
        if (event.getSource() == mNewFisherRadio) {
            mMaxBeforeSwitchField.setOpaque(mNewFisherRadio.isSelected());
            mMaxBeforeSwitchField.setEnabled(mNewFisherRadio.isSelected());
        }
    }

    /**
     * Checks run in a fixed order and stop at the first empty field, so the user is sent to one
     * field at a time. Maximum iterations and step-halving are always required. The other fields
     * are required only while the checkbox or radio that enables them is selected; for example, an
     * empty start-iteration field passes if the data-point check is cleared.
     */
    public boolean continuePressed() {                
        // Ensure that text fields are filled out
        if (mMaxIterationTextfield.getText().trim().equals(""))
        {            
            // popUpEmptyErrorMessage() shows the warning, moves focus to the field and always
            // returns false, so its result can be returned directly.
            return popUpEmptyErrorMessage(mMaxIterationTextfield);            
        } 
        
        if(mMaxStepTextfield.getText().trim().equals(""))
        {  
            return popUpEmptyErrorMessage(mMaxStepTextfield);
        } 
        
        if (mMinChangeParameterTextfield.getText().trim().equals("") && mLimitParameterEstimatesCheckBox.isSelected())
        {
            return popUpEmptyErrorMessage(mMinChangeParameterTextfield);
        }

        if (mMinChangeLogTextfield.getText().trim().equals("") && mLimitLogLikelihoodCheckBox.isSelected())
        {            
            return popUpEmptyErrorMessage(mMinChangeLogTextfield);            
        }

        if (mStartIterationTextField.getText().trim().equals("") && mCheckDataPointsCheckBox.isSelected())
        {            
            return popUpEmptyErrorMessage(mStartIterationTextField);            
        }

        if (mIncrementTextField.getText().trim().equals("") && mDisplayHistoryCheckBox.isSelected())
        {            
            return popUpEmptyErrorMessage(mIncrementTextField);            
        }
        // The switch field gets its own message key inside popUpEmptyErrorMessage(), unlike the
        // other text fields checked here.
        if (mMaxBeforeSwitchField.getText().trim().equals("") && mNewFisherRadio.isSelected()) {
            return popUpEmptyErrorMessage(mMaxBeforeSwitchField);
        }
        // The confidence field belongs to the shared panel, so it gets its own message key and is
        // checked last, whatever the other settings are.
        if (mMissingValuesPanel.getConfidenceTextField().getText().equals("")) {
            SpssAlertOptionPane.showWarningMessageDialog(this,
                                                         getResString("IDS_CS_ORDINAL_OPTIONS_CONFI_EMPTY_FIELD_ERROR"), 
                                                         VersionInfo.getAppVersionString());
            mMissingValuesPanel.getConfidenceTextField().requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Order matters here: initVars() must create every widget before setDefaults() writes to them,
     * and both must run before the panel builders place those widgets.
     */
    protected void init() {
        super.init();
        JPanel viewPanel = getViewPanel();
        initVars();
        setDefaults();
        JPanel estimationCriteriaPanel = setupEstimationCriteriaPanel();
        
        // Add each control group in to the control panel
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1d;
        gbc.weighty = 1d;

        int gap = DialogUtil.getComponentGroupGap();
        JPanel methodPanel = setupEstimationMethodPanel();
        DialogUtil.addUsingGBL(viewPanel, methodPanel, gbc, 0, 0, 1, 1, anchor, null);
        // A left gap separates the criteria column from the method column; the rows below instead
        // get a top gap.
        Insets insets = new Insets(0, gap, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, estimationCriteriaPanel, gbc, 1, 0, 1, 2, anchor, insets);
        insets.set(gap, 0, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, mMissingValuesPanel, gbc, 0, 1, 1, 1, anchor, insets);
        // The confidence row gets no vertical weight, so extra height goes to the rows above it
        // and the confidence controls stay compact at the bottom.
        gbc.weighty = 0d;
        gbc.weightx = 1d;
        JPanel confidencePanel = mMissingValuesPanel.setupConfidencePanel();
        DialogUtil.addUsingGBL(viewPanel, confidencePanel, gbc, 0, 2, 1, 1, anchor, insets);
        // The tab order is set only after every component exists, because the private method below
        // lists them by reference. pack() then sizes the dialog to the finished layout.
        setFocusTraversalPolicy();
        pack();
    }

    /**
     * Builds the tab order as a list: the method radios and switch field, then the shared panel's
     * components, the criteria fields top to bottom, and the confidence field. It hands the list
     * to the inherited Container.setFocusTraversalPolicy overload, which takes a policy argument
     * and is not this no-argument method.
     */
    private void setFocusTraversalPolicy() {
        Vector champList = new Vector();
        champList.add(mNewRaphsonGroup);
        champList.add(mMaxBeforeSwitchField);
        champList.addAll(mMissingValuesPanel.getTabTraversalComponents());
        champList.add(mMaxIterationTextfield);
        champList.add(mMaxStepTextfield);
        champList.add(mLimitParameterEstimatesCheckBox);
        champList.add(mMinChangeParameterTextfield);
        champList.add(mTypeParameterComboBox);
        champList.add(mLimitLogLikelihoodCheckBox);
        champList.add(mMinChangeLogTextfield);
        champList.add(mTypeLogComboBox);
        champList.add(mCheckDataPointsCheckBox);
        champList.add(mStartIterationTextField);
        champList.add(mDisplayHistoryCheckBox);
        champList.add(mIncrementTextField);
        champList.add(mMissingValuesPanel.getConfidenceTextField());
        
        // Only JButton children of the command button panel join the tab order after the
        // confidence field; other children of that panel are skipped.
        int count = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < count; i++) {
            Component comp = mCmdButtonPanel.getComponent(i);
            if (comp instanceof JButton) {
                champList.add(comp);
            }
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(champList, false));
    }

    /**
     * Fill in default values for the widgets.
     */
    private void setDefaults() {
        // Set default values for the text fields
        mMaxIterationTextfield.setText(String.valueOf(MAX_ITERATIONS));
        mMaxStepTextfield.setText(String.valueOf(MAX_STEP_ITERATIONS));
        mMinChangeParameterTextfield.setText(MIN_PARAMETER);
        mStartIterationTextField.setText(String.valueOf(START_ITERATION));
        mIncrementTextField.setText(String.valueOf(INCREMENT));
        
        // Set default check box selections and radio button selections
        mLimitParameterEstimatesCheckBox.setSelected(true);
        mCheckDataPointsCheckBox.setSelected(true);
        
        // Turn off log components
        mMinChangeLogTextfield.setEnabled(false);
        // Disabled text fields are also made non-opaque, matching what setStateOfComponents() does
        // when a box is cleared.
        mMinChangeLogTextfield.setOpaque(false);
        mTypeLogLabel.setEnabled(false);
        DialogUtil.enableHTMLComponent(mMinChangeLogLabel, false);
        mTypeLogComboBox.setEnabled(false);
        
        // Turn off display history components
        mIncrementLabel.setEnabled(false);
        mIncrementTextField.setEnabled(false);
        mIncrementTextField.setOpaque(false);
        
        // Enable the Continue button
        enableContinue(true);
        
        // With Newton selected, mNewFisherRadio never becomes selected and fires no event here, so
        // the switch field is disabled directly just below.
        mNewtonRadio.setSelected(true);
        mMaxBeforeSwitchField.setText("1");
        mMaxBeforeSwitchField.setOpaque(false);
        mMaxBeforeSwitchField.setEnabled(false);
        mLimitLogLikelihoodCheckBox.setSelected(false);
    }

    /**
     * Initialize the components to be used on this dialog.
     */
    private void initVars() {
        
        // The shared panel must exist before the focus order and layout ask it for its components.
        // It is built with the dialog's data model taken from the parent procedure dialog.
        mMissingValuesPanel = 
            new ComplexSamplesCommonOptionsPanel(ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION,
                                                 this,
                                                 mParentDlg.getDialogDataModel());
        
        // Max Iterations textfield
        mMaxIterationTextfield = new IntTextField (0, Integer.MAX_VALUE, true);
        mMaxIterationTextfield.setAction(new TextFieldAction(this, MAX_ITERATION_KEY));
        mMaxIterationTextfield.setColumns(5);
        // Each of these text fields gets the focus adapter that selects all text on focus, so
        // typing replaces the old value.
        mMaxIterationTextfield.addFocusListener(new textFieldFocusAdapter());
        
        // Max step-halving textfield
        mMaxStepTextfield = new IntTextField(1, Integer.MAX_VALUE, true);
        mMaxStepTextfield.setAction(new TextFieldAction(this, MAX_STEP_KEY));
        mMaxStepTextfield.setColumns(5);
        mMaxStepTextfield.addFocusListener(new textFieldFocusAdapter());            
        
        // Limit Iterations for parameter estimates
        mLimitParameterEstimatesCheckBox = new JCheckBox(new ToggleButtonAction(this,LIMIT_PARA_CHECKBOX_KEY));
        mLimitParameterEstimatesCheckBox.addItemListener(this);
        
        // Min change parameter estimates
        mMinChangeParameterLabel = DialogUtil.createLabel(this,"IDS_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_PARA_LABEL");
        mMinChangeParameterTextfield = new FloatTextField(0, Double.MAX_VALUE, Integer.MAX_VALUE,true);
        mMinChangeParameterTextfield.setAction(new TextFieldAction(this, MIN_PARAMETER_KEY));
        mMinChangeParameterTextfield.setColumns(5);
        mMinChangeParameterTextfield.addFocusListener(new textFieldFocusAdapter());
        mMinChangeParameterLabel.setLabelFor(mMinChangeParameterTextfield);
        
        // Type
        mTypeParameterLabel = DialogUtil.createLabel(this,"IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE1_LABEL");
        // Both type combo boxes are filled from the same resource string array, but each holds its
        // own instance and its own action key.
        mTypeParameterComboBox = new JComboBox(getResStringArray("IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE_COMBO"));
        mTypeParameterComboBox.setAction(new ComboboxAction(this, TYPE_PARAMETER_KEY));
        mTypeParameterLabel.setLabelFor(mTypeParameterComboBox);
        
        // Limit Iterations for loglikelihood  
        mLimitLogLikelihoodCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_LOG_CHECKBOX"));
        mLimitLogLikelihoodCheckBox.addItemListener(this);
        
        // Min Change log-likelihood
        mMinChangeLogLabel = DialogUtil.createLabel(this,"IDS_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_LOG_LABEL");
        mMinChangeLogTextfield = new FloatTextField(0, Double.MAX_VALUE, Integer.MAX_VALUE, true);
        mMinChangeLogTextfield.setAction(new TextFieldAction(this, MIN_LOG_KEY));
        mMinChangeLogTextfield.setColumns(5);
        mMinChangeLogTextfield.addFocusListener(new textFieldFocusAdapter());
        mMinChangeLogLabel.setLabelFor(mMinChangeLogTextfield);
        
        // Type
        mTypeLogLabel = DialogUtil.createLabel(this,"IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE2_LABEL");
        mTypeLogComboBox = new JComboBox(getResStringArray("IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE_COMBO"));
        mTypeLogComboBox.setAction(new ComboboxAction(this, TYPE_LOG_KEY));
        mTypeLogLabel.setLabelFor(mTypeLogComboBox);
        
        // Data point check       
        mCheckDataPointsCheckBox = new JCheckBox(new ToggleButtonAction(this,CHECK_DATA_POINTS_CHECKBOX));
        mCheckDataPointsCheckBox.addItemListener(this);
        
        // Start iteration 
        mStartIterationLabel = DialogUtil.createLabel(this, START_ITERATION_KEY);
        mStartIterationTextField = new IntTextField(0, Integer.MAX_VALUE, true);
        mStartIterationTextField.setAction(new TextFieldAction(this, START_ITERATION_KEY));
        mStartIterationTextField.setColumns(5);
        mStartIterationTextField.addFocusListener(new textFieldFocusAdapter());
        mStartIterationLabel.setLabelFor(mStartIterationTextField);
        
        // Display history checkbox
        mDisplayHistoryCheckBox = new JCheckBox(new ToggleButtonAction(this,"IDS_LOGISTIC_REGRESSION_OPTIONS_DISPLAY_ITERATION_CHECKBOX"));
        mDisplayHistoryCheckBox.addItemListener(this);
        
        // Increment 
        mIncrementLabel = DialogUtil.createLabel(this, INCREMENT_KEY);
        mIncrementTextField = new IntTextField(1, Integer.MAX_VALUE, true);
        mIncrementTextField.setAction(new TextFieldAction(this, INCREMENT_KEY));
        mIncrementTextField.setColumns(5);
        mIncrementTextField.addFocusListener(new textFieldFocusAdapter());
        mIncrementLabel.setLabelFor(mIncrementTextField);
        
        // Estimation method radio buttons
        mNewtonRadio = new JRadioButton(new ToggleButtonAction(this, ORDINAL_NEWTON_RADIO));
        mFisherRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_CS_ORDINAL_FISHER_RADIO"));
        mNewFisherRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_CS_ORDINAL_NEW_FISHER_RADIO"));
        mNewFisherRadio.addItemListener(this);
        mNewRaphsonGroup = new SpssButtonGroup();
        mNewRaphsonGroup.add(mNewtonRadio);
        mNewRaphsonGroup.add(mFisherRadio);
        mNewRaphsonGroup.add(mNewFisherRadio);
        
        // This field is laid out in setupMaxIterationPanel() and labeled there.
        mMaxBeforeSwitchField = new IntTextField(1, Integer.MAX_VALUE, true);
        mMaxBeforeSwitchField.setAction(new TextFieldAction(this, BEFORE_SWITCHING_TEXT_FIELD));
    }
    
    /**
     * A simple wrapper to avoid repeated code.
     * 
     * @param widget the widget that failed its content check
     */
    private boolean popUpEmptyErrorMessage(JComponent widget) {
        // Picks one of two warning keys, one for the switch field and one for every other field.
        // It shows the warning with the application version string as the dialog title argument,
        // then moves focus to the offending widget.
        String errorMsg = "";
        if (widget == mMaxBeforeSwitchField) {
            errorMsg = getResString("ERR_CS_ORDINAL_OPTIONS_EMPTY_FIELD_ERROR2");
        } else {
            errorMsg = getResString("ERR_CS_ORDINAL_OPTIONS_EMPTY_FIELD_ERROR1");
        }
        SpssAlertOptionPane.showWarningMessageDialog(OrdinalRegressionOptions.this, errorMsg,
                                                     VersionInfo.getAppVersionString());
        widget.requestFocus();
        // Always false, so continuePressed() can return this result to keep the dialog open.
        return false;
    }

    /**
     * Set up the estimation criteria panel.
     * 
     * @return a panel holding all the estimation criteria widgets
     */
    private JPanel setupEstimationCriteriaPanel() {
        // Lays out a titled grid of ten rows. Rows 0 and 1 hold the iteration labels and fields,
        // rows 2 to 5 each checkbox with its criteria sub-panel, and rows 6 to 9 the data-point
        // and history checkboxes with their indented label and field pairs.
        JPanel estCriteriaPanel = new JPanel(new GridBagLayout());
        estCriteriaPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CS_ORDINAL_OPTIONS_ESTIMATION_CRITERIA_PANEL")));
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getGroupBoxInnerMargin();  // Gap between controls in the border
        // The right column uses the standard control inset as the gap between each label and its
        // field.
        int endGap = DialogUtil.getStandardControlInsets().left;    // Utility to get end gap

        // Create widgets
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = new Insets(0, 0, 0, 0);
        gbc.fill = GridBagConstraints.NONE;

        JLabel lbl = DialogUtil.createLabel(this, MAX_ITERATION_KEY);
        lbl.setLabelFor(mMaxIterationTextfield);
        insets.set(gap, gap, 0, 0);
        DialogUtil.addUsingGBL(estCriteriaPanel, lbl, gbc, 0, 0, 1, 1, anchor, insets);
        insets.set(gap, endGap, 0, gap);
        // Giving the field column horizontal weight while labels keep none keeps labels at their
        // natural width and pushes the leftover width to the right.
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(estCriteriaPanel, mMaxIterationTextfield, gbc, 1, 0, 1, 1, anchor, insets);

        lbl = DialogUtil.createLabel(this, MAX_STEP_KEY);
        lbl.setLabelFor(mMaxStepTextfield);
        insets.set(15, gap, 0, 0);
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(estCriteriaPanel, lbl, gbc, 0, 1, 1, 1, anchor, insets);
        insets.set(15, endGap, 0, gap);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(estCriteriaPanel, mMaxStepTextfield, gbc, 1, 1, 1, 1, anchor, insets);
        
        insets.set(15, gap, 0, gap);
        // The checkboxes and sub-panels span three columns, so they are not squeezed into the
        // label column.
        DialogUtil.addUsingGBL(estCriteriaPanel, mLimitParameterEstimatesCheckBox, gbc, 0, 2, 3, 1, anchor, insets);
        JPanel minChangeParPanel = setupMinChangeParameterEstimatesPanel();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        // The criteria sub-panels fill the row horizontally so their internal combo-box weight can
        // take up the spare width.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(estCriteriaPanel, minChangeParPanel, gbc, 0, 3, 3, 1, anchor, insets);
        
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(10, gap, 0, gap);
        DialogUtil.addUsingGBL(estCriteriaPanel, mLimitLogLikelihoodCheckBox, gbc, 0, 4, 3, 1, anchor, insets);
        JPanel minChangeLogPanel = setupMinChangeLogLikelihoodPanel();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(estCriteriaPanel, minChangeLogPanel, gbc, 0, 5, 3, 1, anchor, insets);
        
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(10, gap, 0, gap);
        DialogUtil.addUsingGBL(estCriteriaPanel, mCheckDataPointsCheckBox, gbc, 0, 6, 3, 1, anchor, insets);
        // Start Iteration label and textfields
        gbc.weightx = 0.0;
        // A left inset of 22 indents the start-iteration and increment labels under their
        // checkboxes.
        insets.set(gap, 22, 0, 0);
        DialogUtil.addUsingGBL(estCriteriaPanel, mStartIterationLabel, gbc, 0, 7, 1, 1, anchor, insets);
        gbc.weightx = 1.0;
        insets.set(gap, endGap, 0, gap);
        DialogUtil.addUsingGBL(estCriteriaPanel, mStartIterationTextField, gbc, 1, 7, 1, 1, anchor, insets);
        insets.set(10, gap, 0, gap);
        DialogUtil.addUsingGBL(estCriteriaPanel, mDisplayHistoryCheckBox, gbc, 0, 8, 3, 1, anchor, insets);
        gbc.weightx = 0.0;
        // The last row takes all the vertical weight and a bottom inset, so extra height collects
        // below it and the rows above stay packed at the top.
        gbc.weighty = 1.0;
        insets.set(gap, 22, 0, 0);
        DialogUtil.addUsingGBL(estCriteriaPanel, mIncrementLabel, gbc, 0, 9, 1, 1, anchor, insets);
        
        gbc.weightx = 1.0;
        insets.set(gap, endGap, gap, gap);
        DialogUtil.addUsingGBL(estCriteriaPanel, mIncrementTextField, gbc, 1, 9, 1, 1, anchor, insets);
        
        DialogUtil.createButtonGroup(estCriteriaPanel);
        
        return estCriteriaPanel;
    }
    
    /**
     * Sets up the local method panel box controls and internal controls.
     */
    private JPanel setupEstimationMethodPanel() {
        // Stacks the three method radios in rows 0 to 2 and the switch-field panel in row 3. Only
        // that last row gets vertical weight, so spare height falls below the controls.
        JPanel methodPanel = new JPanel(new GridBagLayout());
        methodPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CS_ORDINAL_OPTIONS_METHOD_PANEL")));
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = DialogUtil.getStandardControlInsets();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1d;
        gbc.weighty = 0d;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(methodPanel, mNewtonRadio, gbc, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(methodPanel, mFisherRadio, gbc, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(methodPanel, mNewFisherRadio, gbc, 0, 2, 1, 1, anchor, insets);
        gbc.weighty = 1d;
        
        int gap = DialogUtil.getComponentGroupGap();
        // The switch-field panel gets a left gap so it reads as subordinate to the radio above it.
        insets = new Insets(gap, gap, 0, 0);
        JPanel maxIterationPanel = setupMaxIterationPanel();
        DialogUtil.addUsingGBL(methodPanel, maxIterationPanel, gbc, 0, 3, 1, 1, anchor, insets);
        return methodPanel;
    }
    
    /**
     * Sets up the local Maximum iteration panel box controls and internal controls.
     */
    private JPanel setupMaxIterationPanel() {
        // Places the multi-line label beside the switch field on one row, with both using the same
        // insets.
        JPanel maxIterationPanel = new JPanel(new GridBagLayout());
        JLabel maxIterationLabel = DialogUtil.createMultiLineLabel(this, "IDS_CS_ORDINAL_MAX_ITERATION_LABEL", 150);
        
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // A 13-pixel indent matches the left inset of the minimum-change labels in the criteria
        // sub-panels.
        int xIndent = 13;
        int yIndent = 1;
        
        Insets insets = new Insets(0, xIndent, yIndent, 3);
        maxIterationLabel.setLabelFor(mMaxBeforeSwitchField);
        
        DialogUtil.addUsingGBL(maxIterationPanel, maxIterationLabel, gbc, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(maxIterationPanel, mMaxBeforeSwitchField, gbc, 1, 0, 1, 1, anchor, insets);
        return maxIterationPanel;
    }

    /**
     * Layout the controls for min change in parameter estimates
     * 
     * @return a panel populated with controls for min change in parameter estimates
     */
    private JPanel setupMinChangeParameterEstimatesPanel() {
        // Lays out one row of label, value field, type label and type combo box. Only the combo
        // column has horizontal weight, so spare width goes to the right end and the row stays
        // left-aligned.
        JPanel minChangeParEstimatesPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0d;
        gbc.weighty = 0d;
        gbc.fill = GridBagConstraints.NONE;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getGroupBoxInnerMargin(); // Gap between controls in the border
        Insets insets = new Insets(0, 0, 0, 0);
        // The label is indented 13 pixels, the type label is set 20 pixels from the value field,
        // and the combo box sits 10 pixels from its label.
        insets.set(gap, 13, 0, 0);
        DialogUtil.addUsingGBL(minChangeParEstimatesPanel, mMinChangeParameterLabel, gbc, 0, 0, 1, 1, anchor, insets);
        insets.set(gap, gap, 0, 0);
        DialogUtil.addUsingGBL(minChangeParEstimatesPanel, mMinChangeParameterTextfield, gbc, 1, 0, 1, 1, anchor, insets);
        insets.set(gap, 20, 0, 0);
        DialogUtil.addUsingGBL(minChangeParEstimatesPanel, mTypeParameterLabel, gbc, 2, 0, 1, 1, anchor, insets);
        gbc.weightx = 1.0;
        insets.set(gap, 10, 0, 0);
        DialogUtil.addUsingGBL(minChangeParEstimatesPanel, mTypeParameterComboBox, gbc, 3, 0, 1, 1, anchor, insets);

        return minChangeParEstimatesPanel;
    }
    
    /**
     * Layout the controls for min change in -2 log likelihood
     * 
     * @return a panel populated with controls for min change in -2 log likelihood
     */
    private JPanel setupMinChangeLogLikelihoodPanel() {
        // Uses the same four-column arrangement and insets as the parameter-estimates row, so the
        // two criteria rows line up under each other.
        JPanel minChangeLogPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0d;
        gbc.weighty = 0d;
        gbc.fill = GridBagConstraints.NONE;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getGroupBoxInnerMargin(); // Gap between controls in the border
        Insets insets = new Insets(0, 0, 0, 0);
        insets.set(gap, 13, 0, 0);
        DialogUtil.addUsingGBL(minChangeLogPanel, mMinChangeLogLabel, gbc, 0, 0, 1, 1, anchor, insets);
        insets.set(gap, gap, 0, 0);
        DialogUtil.addUsingGBL(minChangeLogPanel, mMinChangeLogTextfield, gbc, 1, 0, 1, 1, anchor, insets);
        insets.set(gap, 20, 0, 0);
        DialogUtil.addUsingGBL(minChangeLogPanel, mTypeLogLabel, gbc, 2, 0, 1, 1, anchor, insets);
        gbc.weightx = 1.0;
        insets.set(gap, 10, 0, 0);
        DialogUtil.addUsingGBL(minChangeLogPanel, mTypeLogComboBox, gbc, 3, 0, 1, 1, anchor, insets);

        return minChangeLogPanel;
    }

    /**
     * Enables or disables all of the components in an array according to the
     * selection state of the given check box; text fields also get a matching opacity.
     *
     * @param jcArray the array of components which will have their states enabled/disabled
     * @param checkBox the check box whose selection state is applied
     */    
    private void setStateOfComponents(JComponent[] jcArray, JCheckBox checkBox) {
        // Copies the checkbox's selection to every component in the array. Only JTextField
        // instances also change opacity, so a disabled field drops its background while labels and
        // combo boxes are just disabled.
        boolean enabled = checkBox.isSelected();
        for (int i = 0; i < jcArray.length; i++) {
            jcArray[i].setEnabled(enabled);
            if (jcArray[i] instanceof JTextField) {
                jcArray[i].setOpaque(enabled);
            }
        }
    }

    /**
     * Focus listener shared by most numeric text fields; selecting the whole text on focus means a
     * new entry replaces the old value instead of being appended to it.
     */
    private class textFieldFocusAdapter extends FocusAdapter {
        public void focusGained(FocusEvent e) {
            Object comp = e.getSource();
            if (comp instanceof JTextField) {
                ((JTextField)comp).selectAll();
            }
        }
    }
}
