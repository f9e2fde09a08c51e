package com.qualara.java_client.ui.dialogs.pro_stats.linear_reg;

import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This is the Statistics sub-dialog for the Linear Regression procedure dialog.
 */
public class LinearRegressionStatistics extends BaseSubDialog implements ItemListener, DocumentListener, FocusListener {
    /** Name of the IDS string for the Confidence Level text label */
    static final String LEVEL_PER_TEXT = "IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL";

    /** The min value of the Outliers text field */
    private static final double  MIN_VALUE = 0.01d;

    /** The max value of the Outliers text field */
    private static final double MAX_VALUE  = 999.;

    /** The precision of the Outliers text field */
    private static final int    MAX_PRECISION =  3;

    /** Initial range and precision values */
    private static final String DEFAULT_LEVEL_VALUE = "95";
    private static final double MIN_LEVEL_VALUE = 50.0d;
    private static final double MAX_LEVEL_VALUE = 100.0d;

    /** Constrains for laying out the controls on LinearStatistics panel */
    private GridBagConstraints mConstraints;

    /** The anchor constraint for the GridBagLayout */
    private int mAnchor;

    /** The insets for the individual components of the panel */
    private Insets mInsets;

    /** The Estimates checkbox */
    private JCheckBox      mEstimatesCheckBox;

    /** The Model Fit checkbox */
    private JCheckBox      mModelFitCheckBox;

    /** The Casewise Diagnostics checkbox */
    private JCheckBox      mCasewiseCheckBox;

    /** The Outliers and ouside radio button */
    private JRadioButton   mOutliersRadioButton;

    /** The All Cases radio button */
    private JRadioButton   mAllCasesRadioButton;

    /** The Outliers outside text box */
    private FloatTextField mOutliersTextField;

    /** The standard deviations label */
    private JLabel         mStdDevLabel;

    /** The components that can take the focus */
    private Vector<Object> mFocus;


    /** Confidence intervals CheckBox */
    private JCheckBox   mConfIntervalCheck;

    /** The Level Per label */
    private JLabel      mLevelPerLabel;

    /** The level per text field */
    private JTextField mLevelPerText;

    private JCheckBox mCovarianceMatrixCheck;

    /** Constructor */
    public LinearRegressionStatistics(BaseProcedureDialog parent) {
        super(parent, parent.getResString("IDS_REG_LINEAR_STATISTICS_DLG_TITLE"), true);

    }   //  end  constructor


    /**
     * Returns the help id build for the dialog.
     *
     * @return the dialog help id.
     */
    public String getDialogHelpID() {
        return "idh_regr_sta";
    }   //  end  getDialogHelpID


    /**
     *  Handle a document event.
     *
     * @param e  the document event
     */
    public void insertUpdate(DocumentEvent e) {
        setEnableContinue();
    }   //  end  insertUpdate


    /**
     *  Handle a document event.
     *
     * @param e  the document event
     */
    public void removeUpdate(DocumentEvent e) {
        setEnableContinue();
    }   //  end  removeUpdate


    /**
     *  Handle a document event.
     *
     * @param e  the document event
     */
    public void changedUpdate(DocumentEvent e) {}


    /**
     * Handle an item state changed.
     *
     * This is called whenever the Casewise Diagnostics checkbox,
     * the Outliers radio button, the All Cases radio button button
     * or the Confidence Intervals checkbox changes.
     *
     * @param e    the item state changed event
     */
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == mCasewiseCheckBox) {
            // When Casewise Diagnostics is turned back on, the text field follows the current
            // radio selection instead of being enabled unconditionally.
            if (mCasewiseCheckBox.isSelected()) {
                mOutliersRadioButton.setEnabled(true);

                if (mOutliersRadioButton.isSelected()) {
                    mOutliersTextField.setEnabled(true);
                    mOutliersTextField.setOpaque(true);
                } else {
                    mOutliersTextField.setEnabled(false);
                    mOutliersTextField.setOpaque(false);
                }

                mStdDevLabel.setEnabled(true);
                mAllCasesRadioButton.setEnabled(true);
            } else {
                // With Casewise Diagnostics off, the whole outlier group is disabled, but the
                // radio selection and the typed value are kept for later.
                mOutliersRadioButton.setEnabled(false);
                mOutliersTextField.setEnabled(false);
                mOutliersTextField.setOpaque(false);
                mStdDevLabel.setEnabled(false);
                mAllCasesRadioButton.setEnabled(false);
            }
        } else if (e.getSource() == mAllCasesRadioButton) {
            mOutliersTextField.setEnabled(false);
            mOutliersTextField.setOpaque(false);
        } else if (e.getSource() == mOutliersRadioButton) {
            mOutliersTextField.setEnabled(true);
            mOutliersTextField.setOpaque(true);
        }
        else if (e.getSource() == mConfIntervalCheck){
            enableConfInterval(mConfIntervalCheck.isSelected());
        }

        // This check runs after every item change, because whether the Outliers text is required
        // depends on both the checkbox and the radio button.
        setEnableContinue();
    }   //  end  itemStateChanged

    /**
     * Helper method to enable or disable the Conf Interval Components
     * @param bEnabled A boolean indicating the enabled or disabled state to set
     */
    private void enableConfInterval(boolean bEnabled){
        mLevelPerLabel.setEnabled(bEnabled);
        mLevelPerText.setEnabled(bEnabled);
        // The default is restored only when the field is empty. A value the user typed survives
        // unchecking and rechecking Confidence Intervals, while a cleared field gets "95" back on
        // the next toggle.
        if (mLevelPerText.getText().length() < 1){
            mLevelPerText.setText(DEFAULT_LEVEL_VALUE);
        }
        // Opacity follows the enabled state so a disabled field is drawn without its background,
        // as with the Outliers field.
        mLevelPerText.setOpaque(bEnabled);
    }

    /**
     * Initialize the sub-dialog first by setting up the variables
     * second set the default values
     * third layout the display objects
     */
    protected void init() {
        super.init();
        // Order matters: initVars creates the controls, setDefaults touches them and creates
        // mFocus, and setupUI lays them out and fills mFocus.
        initVars();
        setDefaults();
        setupUI(getViewPanel());

        //  add the command buttons to the focus  traversal
        for (Component component : mCmdButtonPanel.getComponents()) {
            if (component instanceof JButton) {
                mFocus.add(component);
            }
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mFocus, false));
        // Packing happens only after every panel and the traversal policy are in place, so the
        // preferred size covers all rows.
        this.pack();
    }   //  end  init


    /**
     * Initialize the constraints and insets.
     */
    private void initVars() {
        mConstraints = new GridBagConstraints();
        mAnchor = GridBagConstraints.WEST;
        mInsets = new Insets(0, 0, 0, 0);

        mEstimatesCheckBox = new JCheckBox(new ToggleButtonAction(this,
                                                                  "IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX"));
        mModelFitCheckBox =
                new JCheckBox(new ToggleButtonAction(this, "IDS_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX"));
        mCasewiseCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX"));
        mCasewiseCheckBox.addItemListener(this);
        mOutliersRadioButton = new JRadioButton(new ToggleButtonAction(this,
                                                                       "IDS_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON"));
        mOutliersRadioButton.addItemListener(this);
        mAllCasesRadioButton =
                new JRadioButton(new ToggleButtonAction(this, "IDS_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON"));
        mAllCasesRadioButton.addItemListener(this);
        mOutliersTextField = new FloatTextField(MIN_VALUE, MAX_VALUE, MAX_PRECISION, true);
        mOutliersTextField.setAction(new TextFieldAction(this, "IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL"));
        // setDocument swaps out the field's document, so the listener on the next line must be
        // attached afterwards. Otherwise it would sit on the discarded document and edits would
        // never reach setEnableContinue.
        mOutliersTextField.setDocument(new FixedLengthNumericDocument(3, true, true));
        mOutliersTextField.getDocument().addDocumentListener(this);
        mStdDevLabel = new JLabel(getResString("IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL"));
        ToggleButtonAction interval = new ToggleButtonAction(this, "IDS_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX");
        mConfIntervalCheck = new JCheckBox(interval);
        mConfIntervalCheck.addItemListener(this);
        mLevelPerLabel = DialogUtil.createLabel(this, LEVEL_PER_TEXT);
        // The level field has its lower bound of 50 marked inclusive and its upper bound of 100
        // marked exclusive by the two calls below.
        mLevelPerText = new FloatTextField(MIN_LEVEL_VALUE, MAX_LEVEL_VALUE, -1, true);
        ((FloatTextField)mLevelPerText).setIncludeMaxRange(false);
        ((FloatTextField)mLevelPerText).setIncludeMinRange(true);
        mLevelPerText.setAction(new TextFieldAction(this, LEVEL_PER_TEXT));
        mLevelPerLabel.setLabelFor(mLevelPerText);
        mLevelPerText.addFocusListener(this);
        mLevelPerText.getDocument().addDocumentListener(this);
        mCovarianceMatrixCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX"));
    }   //  end  initVars


    /**
     * Set the default values.
     */
    private void setDefaults() {
        // This runs while the level field is still empty, so it fills in "95". The document
        // listener fires setEnableContinue at that point, which passes because Confidence
        // Intervals is not yet selected.
        enableConfInterval(false);
        mEstimatesCheckBox.setSelected(true);
        mModelFitCheckBox.setSelected(true);
        mOutliersRadioButton.setSelected(true);
        this.mOutliersRadioButton.setEnabled(false);
        this.mAllCasesRadioButton.setEnabled(false);
        // The Outliers document listener is already attached, so this setText also triggers
        // setEnableContinue. It passes because Casewise Diagnostics starts unselected.
        mOutliersTextField.setText("3");
        mOutliersTextField.setEnabled(false);
        mOutliersTextField.setOpaque(false);
        mStdDevLabel.setEnabled(false);
        // mFocus must exist before setupUI, because every setup*Panel method appends to it. init
        // keeps this order by calling setDefaults before setupUI.
        mFocus = new Vector<Object>();
    }   //  end  setDefaults


    /**
     * setupUI : Set up the display components on the panel (sub-dialog)
     *
     * The Regression Coefficients panel is added to the RowOne panel  - At RowColPos  0,0
     * The Checkbox panel is added to the RowOne panel                 - At RowColPos  0,1
     * The Residuals panel is added to the RowOne panel                - At RowColPos  1,0
     * The RowOne panel is added to the parent panel                   - At RowColPos  0,0
     *
     * @param a_parentPanel  The panel passed by which the components are added to.
     */
    private void setupUI(JPanel a_parentPanel) {
        JPanel RowOnePanel = new JPanel(new GridBagLayout());

        JPanel StatsCoeffPanel = setupRegressionCoefficientsPanel();
        JPanel CheckboxPanel   = setupCheckboxPanel();
        // setupResidualsPanel runs before the weights below are set, and it leaves mConstraints
        // with weighty 1 and fill NONE. Lines 307-309 therefore reset all three fields before the
        // shared constraints are reused.
        JPanel ResidualPanel   = setupResidualsPanel();

        int gBI = DialogUtil.getGroupBoxInnerMargin();

        //  add the Regression Coefficients panel to RowOne - At RowColPos  0,0
        mConstraints.weightx = 1.;
        mConstraints.weighty = 1.;
        mConstraints.fill    = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(RowOnePanel, StatsCoeffPanel, mConstraints, 0, 0, 1, 1, mAnchor, null);

        //  add the CheckboxPanel Panel to RowOne - At RowColPos 0,1
        mInsets.set(0, gBI, 0, 0);
        DialogUtil.addUsingGBL(RowOnePanel, CheckboxPanel, mConstraints, 1, 0, 1, 1, mAnchor, mInsets);

        //  add the Residuals panel to RowOne - At RowColPos  1,0
        DialogUtil.addUsingGBL(RowOnePanel, ResidualPanel, mConstraints, 0, 1, 2, 1, mAnchor, null);

        //  add the RowOne panel to the parent Display Panel - At RowColPos  0,0
        mConstraints.weightx = 1.;
        mConstraints.weighty = 1.;
        mConstraints.fill    = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(a_parentPanel, RowOnePanel, mConstraints, 0, 0, 1, 1, mAnchor, null);
    }   //  end  setupUI


    /**
     * Build the Regression Coefficients panel.
     *
     * @return JPanel
     */
    private JPanel setupRegressionCoefficientsPanel() {
        JPanel panel = new JPanel(new GridBagLayout(), true);
        panel.setBorder(new TitledBorder(this.getResString("IDS_REG_LINEAR_STATISTICS_REG_COEFF_PANEL")));

        GridBagConstraints axg = new GridBagConstraints();

        // Add the estimates checkbox to the top of the panel
        axg.weightx = 0;
        axg.weighty = 0;

        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.WEST;
        DialogUtil.addUsingGBL(panel, mEstimatesCheckBox,  axg, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(panel, mConfIntervalCheck,axg, 0, 1, 1, 1, anchor, insets);

        // indent the level label and text under the confidence intervals checkbox
        Insets levelInsets = new Insets(insets.top, insets.left * 8,
                                insets.bottom, insets.right);
        DialogUtil.addUsingGBL(panel, setupLabelTextPanel(mLevelPerLabel, mLevelPerText), axg, 0, 2, 1, 1, anchor, levelInsets);
        // This weight applies from the covariance row on, so surplus height collects below the
        // last control rather than between rows.
        axg.weighty = 1.0;

        DialogUtil.addUsingGBL(panel, mCovarianceMatrixCheck, axg, 0, 3, 1, 1, anchor, insets);

        //  add the checkboxes to the focus traversal
        mFocus.add(mEstimatesCheckBox);
        mFocus.add(mConfIntervalCheck);
        mFocus.add(mLevelPerText);
        mFocus.add(mCovarianceMatrixCheck);

        //  add the controls to the button group
        SpssButtonGroup intervalsGroup = new SpssButtonGroup();
        intervalsGroup.add(mEstimatesCheckBox);
        intervalsGroup.add(mConfIntervalCheck);
        intervalsGroup.add(mCovarianceMatrixCheck);

        return panel;
    }


    /***
     * helper method to layout a label and text field horizontally
     * @param controlLabel the label placed on the left
     * @param controlText the text field placed on the right
     * @return the panel holding both controls
     **/
    private JPanel setupLabelTextPanel (JLabel controlLabel, JTextField controlText){
        JPanel val = new JPanel(new GridBagLayout(), true);
        GridBagConstraints axg  = new GridBagConstraints();
        axg.weightx = 0;
        axg.weighty = 0;

        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.WEST;
        DialogUtil.addUsingGBL(val, controlLabel,  axg, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(val, controlText,  axg, 1, 0, 1, 1, anchor, insets);
        return val;
    }

    /**
     * Build the  Residuals panel.
     *
     * @return JPanel
     */
    private JPanel setupResidualsPanel() {
        JPanel panel = new JPanel(new GridBagLayout());

        panel.setBorder(BorderFactory.createTitledBorder(this.getResString("IDS_REG_LINEAR_STATISTICS_RESIDUALS_PANEL")));

        // mConstraints still has its default fill here, because setupUI has not yet set it. Each
        // row below sets the fields it needs before adding.
        mConstraints.weightx = 0.;
        mConstraints.weighty = 0.;

        int    CStandard = DialogUtil.getComponentGroupGap();
        Insets ITop      = DialogUtil.getStandardControlInsets();
        int    IInner    = DialogUtil.getGroupBoxInnerMargin();

        JCheckBox DurbinCheck = new JCheckBox(new ToggleButtonAction(this,
                                                                     "IDS_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX"));

        // Add the Durbin Watson checkbox to the panel (top)
        //   - with less vertical space below the checkbox
        mInsets.set(IInner, IInner, 0, IInner);
        DialogUtil.addUsingGBL(panel, DurbinCheck, mConstraints, 0, 0, 1, 1, mAnchor, mInsets);

        // Add the Casewise Diagnostics checkbox to the panel
        //   - with less  vertical space above the checkbox
        mInsets.set(ITop.bottom, IInner, 0, IInner);
        DialogUtil.addUsingGBL(panel, mCasewiseCheckBox, mConstraints, 0, 1, 1, 1, mAnchor, mInsets);

        // Add the Outliers and outside radio button
        //   - with less vertical space below the button AND
        //   - with less horizontal space on the left of the button
        mInsets.set(ITop.top, CStandard + CStandard, 0, 0);
        mConstraints.weightx = 0.;
        mConstraints.fill    = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mOutliersRadioButton, mConstraints, 0, 2, 1, 1, mAnchor, mInsets);

        // Add the outliers and outside text field
        //   - with less vertical space below the text AND
        //   - with less horizontal space on the left of the text
        mInsets.set(ITop.top, ITop.left, 0, 0);
        DialogUtil.addUsingGBL(panel, mOutliersTextField, mConstraints, 1, 2, 1, 1, mAnchor, mInsets);

        // Add the std deviations label
        //   - with less vertical space below the label
        mInsets.set(ITop.top, IInner, 0, IInner);
        // Only the label in column 2 takes extra width, so the radio button and text field stay at
        // their preferred sizes on the left.
        mConstraints.weightx = 1.;
        mConstraints.fill    = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mStdDevLabel, mConstraints, 2, 2, 1, 1, mAnchor, mInsets);

        // Add the All Cases radio button
        //   - with more vertical space above the button AND
        //   - with less horizontal space to the right of the button
        mInsets.set(ITop.top, CStandard + CStandard, IInner, IInner);
        mConstraints.weightx = 0.;
        mConstraints.fill    = GridBagConstraints.NONE;
        // The weighty of 1 on the last row pushes any extra height below the All Cases button,
        // keeping the rows packed at the top.
        mConstraints.weighty = 1.;
        DialogUtil.addUsingGBL(panel, mAllCasesRadioButton, mConstraints, 0, 3, 1, 1, mAnchor, mInsets);

        // add the  radio button to a group
        SpssButtonGroup OutliersGroup = new SpssButtonGroup();
        OutliersGroup.add(mOutliersRadioButton);
        OutliersGroup.add(mAllCasesRadioButton);

        //  add  the controls to the focus traversal
        mFocus.add(DurbinCheck);
        mFocus.add(mCasewiseCheckBox);
        // The group object itself is added to the focus list rather than each radio button, which
        // is why mFocus holds Object.
        mFocus.add(OutliersGroup);
        mFocus.add(mOutliersTextField);

        //  add the checkboxes to the button group
        SpssButtonGroup resGroup = new SpssButtonGroup();
        resGroup.add(DurbinCheck);
        resGroup.add(mCasewiseCheckBox);

        return (panel);
    }   //  end  setupResidualsPanel


    /**
     * Build the  Checkbox panel.
     *
     * @return JPanel
     */
    private JPanel setupCheckboxPanel() {
        JCheckBox RSquareCheck = new JCheckBox(new ToggleButtonAction(this,
                                                                      "IDS_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX"));

        JCheckBox DescriptivesCheck = new JCheckBox(new ToggleButtonAction(this,
                                                                           "IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX"));

        JCheckBox PartAndPartialCheck = new JCheckBox(new ToggleButtonAction(this,
                                                                             "IDS_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX"));

        JCheckBox CollinearityCheck = new JCheckBox(new ToggleButtonAction(this,
                                                                           "IDS_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX"));

        JPanel panel = PanelFactory.getBasicPanel(new JComponent[] { mModelFitCheckBox, RSquareCheck, DescriptivesCheck,
                                                                 PartAndPartialCheck,
                                              CollinearityCheck }, PanelFactory.PanelType.yaxis, null);

        //  add the checkboxes to the focus traversal
        mFocus.add(mModelFitCheckBox);
        mFocus.add(RSquareCheck);
        mFocus.add(DescriptivesCheck);
        mFocus.add(PartAndPartialCheck);
        mFocus.add(CollinearityCheck);

        //  add the checkboxes to the button group
        SpssButtonGroup aGroup = new SpssButtonGroup();
        aGroup.add(mModelFitCheckBox);
        aGroup.add(RSquareCheck);
        aGroup.add(DescriptivesCheck);
        aGroup.add(PartAndPartialCheck);
        aGroup.add(CollinearityCheck);

        return (panel);
    }   //  end  setupCheckboxPanel


    /*
     * This method enables the Continue button only when the required text is present.
     * If the user selects Casewise Diagnostics with Outliers outside, a value for
     * Standard Deviations must be entered; if Confidence Intervals is selected,
     * a Level must be entered.
     */
    private void setEnableContinue() {
        if (getOutliersTextStatus() && getLevelTextStatus()) {
            this.enableContinue(true);
        } else {
            this.enableContinue(false);
        }
    }   //  end  setEnableContinue


    /**
     * Returns the status of the Outliers text.
     *
     * @return  true  if it is ok to enable the continue button;
     *          false  otherwise
     */
    private boolean getOutliersTextStatus() {
        boolean status = true;    // assume we need to enable the Continue button

        if (mCasewiseCheckBox.isSelected() && mOutliersRadioButton.isSelected()) {
            // Only emptiness is checked here. An empty field blocks Continue only when Casewise
            // Diagnostics and Outliers outside are both selected.
            status = (mOutliersTextField.getText().length() > 0);
        }

        return (status);
    }   //  end  getOutliersTextStatus

    /**
     * Returns the status of the Level text.
     *
     * @return  true  if it is ok to enable the continue button;
     *          false  otherwise
     */
    private boolean getLevelTextStatus() {
        boolean status = true;    // assume we need to enable the Continue button

        if (mConfIntervalCheck.isSelected()){
            // As with the outliers text, only a non-empty level is required, and only while
            // Confidence Intervals is checked.
            status = (mLevelPerText.getText().length() > 0);
        }
        return status;
    }

    /**
     * Called when focus lost.
     * @param e The focus event.
     */
    public void focusLost(FocusEvent e) {
    }   //  end  focusLost

    /**
     * This event occurs when focus is gained.
     * When focus is gained all of the text is selected.
     * @param e The FocusEvent.
     */
    public void focusGained(FocusEvent e) {
            // Only mLevelPerText registers this listener, so the source is always that text field
            // and the cast holds.
            JTextField src = (JTextField)e.getSource();
            src.setSelectionStart(0);
            // Selecting the whole text lets typing replace the current level directly.
            src.setSelectionEnd(src.getText().length());
    }   //  end  focusGained
}   //  end  class LinearRegressionStatistics
