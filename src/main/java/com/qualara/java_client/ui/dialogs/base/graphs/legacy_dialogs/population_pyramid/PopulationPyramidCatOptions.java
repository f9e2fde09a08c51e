/*
 * Builds the categorical-options sub-dialog for a population pyramid chart: a missing-values
 * group, a checkbox row with the error-bar switch, and a panel choosing how error bars are shown.
 * init calls initVars to create every control plus the shared mConstraints and mInsets, then each
 * setup method lays out one panel. Those setup methods change the shared constraints and insets in
 * sequence, so each depends on what the previous one left set. The error-bar checkbox action, the
 * radio item listener and the document listeners together enable the confidence-level field and
 * keep Continue disabled while that enabled field is empty. continuePressed then accepts only a
 * level from 50 to 99.9.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.population_pyramid;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Serves as the document listener for all three text fields and the item listener for all three
 * error radios; every document event checks only the confidence field's text.
 */
public class PopulationPyramidCatOptions extends BaseSubDialog implements DocumentListener, ItemListener
{

    /**
     * Resource keys used both as labels and as action identifiers for the matching controls.
     */
    static final String MISSING_VALUE_CHECK = "IDS_POPU_PYRAMID_DISPLAY_GROUPS_DEFINED_BY_MISSING_VALUES";
    static final String DISPLAY_ERROR_BAR_CHECK = "IDS_POPU_PYRAMID_DISPLAY_ERROR_BARS";
    static final String CONFIDENCE_INTERVAL_RADIO = "IDS_POPU_PYRAMID_CONFIDENCE_INTERVALS"; 
    static final String CONFIDENCE_INTERVAL_TEXT = "IDS_LEVEL";

    private JRadioButton mConfidenceRadioButton;
    private JRadioButton mStdErrorRadioButton;
    private JRadioButton mStdDeviationRadioButton;

    private ContextEnabledTextField mConfidenceText;
    private IntTextField mStdErrorText;
    private IntTextField mStdDeviationText;

    private JCheckBox mMissingValuesCheckBox;
    private JCheckBox mErrorBarsCheckBox;

    private GridBagConstraints mConstraints;
    private Insets mInsets;

    private JLabel mLevelLabel;
    private JLabel mMultiplierLabel1;
    private JLabel mMultiplierLabel2;

    /**
     * Texts written into the three fields by setDefaults.
     */
    private final String STD_DEVIATION_DEFAULT_VALUE = "2";
    private final String STD_ERROR_DEFAULT_VALUE = "2";
    private final String CONFIDENCE_DEFAULT_VALUE = "95";
    /**
     * Starts false and is overwritten only when the model carries ENABLE_DISPLAY_ERROR_BAR, so a
     * later load without that key keeps the previous value.
     */
    private boolean isDispErrorBarEnable;

    public PopulationPyramidCatOptions(BaseProcedureDialog pd)
    {
        super(pd, pd.getResString("IDS_POPU_PYRAMID_CAT_TITLE_SUB"), true);
    }

    @Override
    public String getDialogHelpID()
    {
        return "IDH_GROP";
    }

    @Override
    public void itemStateChanged(ItemEvent ie)
    {
        // Runs for any of the three grouped radios, but only the confidence radio's selection
        // decides whether the level label and field are usable.
        if (mConfidenceRadioButton.isSelected())
        {
            mLevelLabel.setEnabled(true);
            mConfidenceText.setEnabled(true);
            mConfidenceText.setOpaque(true);

            // used when switching between radio buttons
            checkContinueButtonState(mConfidenceText);
        }
        else
        {
            mLevelLabel.setEnabled(false);
            mConfidenceText.setEnabled(false);
            mConfidenceText.setOpaque(false);
        }
    }

    @Override
    public void insertUpdate(DocumentEvent de) {
        // Fires for edits in any of the three fields, yet always tests the confidence field; while
        // that field is disabled checkContinueButtonState does nothing.
        checkContinueButtonState(mConfidenceText);
    }

    @Override
    public void removeUpdate(DocumentEvent de) {
         checkContinueButtonState(mConfidenceText);
    }

    @Override
    public void changedUpdate(DocumentEvent de) {
    }
    @Override
    public boolean continuePressed()
    {
        String confIntervalEntered = mConfidenceText.getText();
        // A lone "." or empty text can hold no number, so it goes straight to the range warning
        // instead of being parsed. Empty text does not reach here in the usual flow, since Continue
        // is disabled while the enabled field is empty.
        if (!confIntervalEntered.equals(".") && confIntervalEntered.length() > 0)
        {
            // Example: "95" parses to 95.0 and is accepted. "49.5" or "100" fall through to the
            // warning. This check also runs when error bars are unchecked and the field is
            // disabled, so the default "95" still has to pass.
            Double conf = Double.parseDouble(confIntervalEntered);
            // Both bounds are inclusive: 50 and 99.9 pass, while 99.95 does not.
            if (conf >= 50 && conf <= 99.9)
            {
                return true;
            }
        }

        SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_POPU_PYRAMID_CONF_INTERVAL_RANGE"), VersionInfo.getAppVersionString());
        // Returning false keeps the sub-dialog open after the warning.
        return false;
    }

    @Override
    protected void loadState(DialogDataModel wd)
    {
        // Base state is loaded first, so the lines below read the error-bar checkbox selection as
        // it stands afterward.
        super.loadState(wd);

        // getBoolean can return null, and the null check prevents an unboxing
        // NullPointerException.
        if (wd.getBoolean("ENABLE_DISPLAY_ERROR_BAR") != null)
        {
            isDispErrorBarEnable = wd.getBoolean("ENABLE_DISPLAY_ERROR_BAR");
        }
        // The checkbox can be switched on only when the model allows it. The confidence controls
        // follow the checkbox selection, not its enabled state.
        mErrorBarsCheckBox.setEnabled(isDispErrorBarEnable);
        mConfidenceRadioButton.setEnabled(mErrorBarsCheckBox.isSelected());
        mConfidenceText.setEnabled(mErrorBarsCheckBox.isSelected());
        mConfidenceText.setOpaque(mErrorBarsCheckBox.isSelected());
        mLevelLabel.setEnabled(mErrorBarsCheckBox.isSelected());
    }

    @Override
    protected boolean saveState(DialogDataModel wd)
    {
        // Nothing is saved beyond what the base class stores.
        return super.saveState(wd);
    }

    @Override
    protected void init()
    {
        // The base init runs first, so the view panel and command buttons exist before layout
        // starts.
        super.init();

        JPanel vp = getViewPanel();
        // Must come before any setup method because initVars creates the controls and the shared
        // mConstraints and mInsets they fill.
        initVars();
        JPanel missingValuesPanel = setupMissingValuesPanel();

        // Row 0: the missing-values panel gets weight in both directions and fills its cell.
        mConstraints.weightx = 1.0;
        mConstraints.weighty = 1.0;
        mConstraints.fill = GridBagConstraints.BOTH;
        int marg = DialogUtil.getComponentGroupGap();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(vp, missingValuesPanel, mConstraints, 0, 0, 1,1, anchor, null);

        mConstraints.fill = GridBagConstraints.NONE;
        JPanel errorBarsPanel = setupCheckBoxPanel();
        mConstraints.weighty = 0.0;
        mInsets.set(marg, DialogUtil.getStandardControlInsets().left, 0, 0);
        // Row 1 holds the checkbox panel with no vertical weight. The representation panel goes to
        // row 3, and row 2 stays empty.
        DialogUtil.addUsingGBL(vp, errorBarsPanel, mConstraints, 0, 1,1,1, anchor, mInsets);

        // Built before fill is reset, so its first rows are laid out with the HORIZONTAL fill left
        // by setupCheckBoxPanel.
        JPanel confidenceIntervalRepresentPaner = setupErrorsRepresentPanel();
        mConstraints.weighty = 1.0;
        mConstraints.fill = GridBagConstraints.BOTH;
        mInsets.set(marg, 0, 0, 0);
        DialogUtil.addUsingGBL(vp, confidenceIntervalRepresentPaner, mConstraints, 0, 3,1,1, anchor, mInsets);

        // The group makes the three representation radios mutually exclusive. This is why
        // unselecting the confidence radio fires itemStateChanged.
        SpssButtonGroup errorOptionToggleGroup = new SpssButtonGroup();
        errorOptionToggleGroup.add(mConfidenceRadioButton);
        errorOptionToggleGroup.add(mStdErrorRadioButton);
        errorOptionToggleGroup.add(mStdDeviationRadioButton);


        setupFocusTraversalPolicy();

        pack();
    }

    private void setupFocusTraversalPolicy()
    {
        // The list order is the Tab order. The standard-error and standard-deviation controls and
        // the disabled radios and checkbox built in the panel methods are not in it.
        Vector focusOrder = new Vector();

        focusOrder.add(mMissingValuesCheckBox);
        focusOrder.add(mErrorBarsCheckBox);
        focusOrder.add(mConfidenceRadioButton);
        focusOrder.add(mConfidenceText);

        // Takes the first three components of the command button panel as Continue, Cancel and
        // Help, in that order.
        Component contb = mCmdButtonPanel.getComponent(0);
        Component cancelb = mCmdButtonPanel.getComponent(1);
        Component helpb = mCmdButtonPanel.getComponent(2);

        focusOrder.add(contb);
        focusOrder.add(cancelb);
        focusOrder.add(helpb);

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
    }

    /**
     * Assigned in both setupMissingValuesPanel and setupErrorsRepresentPanel. After init it holds
     * the border from whichever of the two ran last.
     */
    private TitledBorder mTitleBorder;
    private JPanel setupErrorsRepresentPanel()
    {
        // Two-column grid: each radio spans both columns at column 0, and each label sits in
        // column 0 with its text field in column 1 of the next row.
        JPanel retPanel = new JPanel(new GridBagLayout());
        mTitleBorder = new TitledBorder(getResString("IDS_POPU_PYRAMID_ERROR_BARS_REPRESENT"));
        retPanel.setBorder(mTitleBorder);

        mConstraints.weightx = 1.0;
        mConstraints.weighty = 0.0;
       
        int marg = DialogUtil.getGroupBoxInnerMargin();
        Insets contInsets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        

        mInsets.set(marg, marg, 0, marg);
        DialogUtil.addUsingGBL(retPanel, mConfidenceRadioButton, mConstraints, 0, 0,2,1, anchor, mInsets);
        
        mConstraints.weightx = 0.0;
        // Example: a group gap of 6 gives the labels a left indent of 6 * 2 + 3 = 15, placing them
        // under the radio text.
        int vmarg = DialogUtil.getComponentGroupGap();
        // indented insets shared by the level and multiplier labels
        Insets labelInsets = new Insets(0, vmarg * 2 + 3,5,3);
        DialogUtil.addUsingGBL(retPanel, mLevelLabel, mConstraints, 0, 1,1,1, anchor, labelInsets);
        
        
       
        // No fill, so the text field keeps its five-column preferred width instead of stretching.
        mConstraints.fill = GridBagConstraints.NONE;
        mInsets.set(contInsets.top, contInsets.left, 0, marg);
        DialogUtil.addUsingGBL(retPanel, mConfidenceText, mConstraints, 1, 1,1,1, anchor, mInsets);
        
        mConstraints.weightx = 1.0;
        mInsets.set(marg, marg, 0, marg);
        DialogUtil.addUsingGBL(retPanel, mStdErrorRadioButton, mConstraints, 0, 2,2,1, anchor, mInsets);
               
        mConstraints.weightx = 0.0;
        DialogUtil.addUsingGBL(retPanel, mMultiplierLabel1, mConstraints, 0, 3,1,1, anchor, labelInsets);
        
        mConstraints.fill = GridBagConstraints.NONE;
        mInsets.set(contInsets.top, contInsets.left, 0, marg);
        DialogUtil.addUsingGBL(retPanel, mStdErrorText, mConstraints, 1, 3, 1,1, anchor, mInsets);
        mConstraints.weightx = 1.0;
        mInsets.set(marg, marg, 0, marg);
        DialogUtil.addUsingGBL(retPanel, mStdDeviationRadioButton, mConstraints, 0, 4,2,1, anchor, mInsets);
        mConstraints.weightx = 0.0;
        DialogUtil.addUsingGBL(retPanel, mMultiplierLabel2, mConstraints, 0, 5,1,1, anchor, labelInsets);
        // Only the last row has vertical weight, so spare height collects below the
        // standard-deviation field.
        mConstraints.weighty = 1.0;
        mConstraints.fill = GridBagConstraints.NONE;
        // The bottom and right insets use the group-box margin so the last field clears the titled
        // border.
        mInsets.set(DialogUtil.getStandardControlInsets().top,DialogUtil.getStandardControlInsets().left, DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(retPanel, mStdDeviationText, mConstraints, 1, 5,1,1, anchor, mInsets);
        
        return retPanel;
    }

    private JPanel setupCheckBoxPanel()
    {
        JPanel retPanel = new JPanel(new GridBagLayout());
        mConstraints.weightx = 1.0;
        mConstraints.weighty = 0.0;

        Insets contInsets = DialogUtil.getStandardControlInsets();
        int marg = DialogUtil.getGroupBoxInnerMargin();
        int vmarg = DialogUtil.getComponentGroupGap();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // first checkbox is always disabled
        mInsets.set(0, marg, 0, marg);
        // Created locally and disabled, so nothing else in this class reads or changes it.
        JCheckBox valueLabelsCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg,"IDS_POPU_PYRAMID_DISPLAY_CHART_WITH_CASE_LABELS"));
        valueLabelsCheckBox.setEnabled(false);
        DialogUtil.addUsingGBL(retPanel, valueLabelsCheckBox, mConstraints, 0, 0,1,1, anchor, mInsets);
        JSeparator dv = new JSeparator(JSeparator.HORIZONTAL);
        // HORIZONTAL fill stretches the separator across the panel; the error-bar checkbox row
        // below also uses it.
        mConstraints.fill = GridBagConstraints.HORIZONTAL;
        dv.setBounds(0, 0, 100, 100);
        dv.setEnabled(true);
        dv.setSize(50, 1);
        DialogUtil.addUsingGBL(retPanel, dv, mConstraints, 0, 1,1,1, anchor, new Insets(vmarg, vmarg, vmarg, vmarg));
        mInsets.set(contInsets.top, marg, 0, marg);
        // Vertical weight on the last row pushes spare height below the error-bar checkbox.
        mConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL(retPanel, mErrorBarsCheckBox, mConstraints, 0, 2,1,1, anchor, mInsets);
        return retPanel;
    }

    private JPanel setupMissingValuesPanel()
    {
        JPanel retPanel = new JPanel(new GridBagLayout());
        mTitleBorder = new TitledBorder(getResString("IDS_POPU_PYRAMID_MISSING_VALUES"));
        retPanel.setBorder(mTitleBorder);
        mConstraints.weightx = 0.0;
        mConstraints.weighty = 0.0;
        mConstraints.fill = GridBagConstraints.HORIZONTAL;
        SpssButtonGroup radioButtonsGroup = new SpssButtonGroup();
        // Listwise exclusion is preselected. Both exclusion radios are local and disabled, so the
        // choice cannot be changed here.
        JRadioButton listwise = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_POPU_PYRAMID_EXCLUDE_CASES_LISTWISE"));
        listwise.setSelected(true);
        listwise.setEnabled(false);

        JRadioButton byVariable = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_POPU_PYRAMID_EXCLUDE_CASES_VARIABLE_BY_VARIABLE"));
        byVariable.setEnabled(false);
        radioButtonsGroup.add(listwise);
        radioButtonsGroup.add(byVariable);

        mConstraints.weightx = 1.0;
        int marg = DialogUtil.getGroupBoxInnerMargin();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        mInsets.set(marg, marg, 0, marg);
        DialogUtil.addUsingGBL(retPanel, listwise, mConstraints, 0, 0,1,1, anchor, mInsets);
        mConstraints.weighty = 1.0;
        Insets contInsets = DialogUtil.getStandardControlInsets();
        // These insets, with a bottom margin, are reused unchanged for the by-variable radio, the
        // separator and the missing-values checkbox.
        mInsets.set(contInsets.top, marg, marg, marg);
        DialogUtil.addUsingGBL(retPanel, byVariable, mConstraints, 0, 1,1,1, anchor, mInsets);
        JSeparator dv = new JSeparator(JSeparator.HORIZONTAL);
        dv.setBounds(0, 0, 99, 99);
        dv.setSize(100, 1);
        mConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(retPanel, dv, mConstraints, 0, 2, 1,1, anchor, mInsets);
        mConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(retPanel, mMissingValuesCheckBox, mConstraints, 0, 3,1,1, anchor, mInsets);
        return retPanel;
    }

    private void initVars()
    {
        // Actions here are bound to this sub-dialog. The disabled value-labels checkbox and
        // exclusion radios use mParentDlg instead.
        ToggleButtonAction a = new ToggleButtonAction(this, CONFIDENCE_INTERVAL_RADIO);
        mConfidenceRadioButton = new JRadioButton(a);
        mConfidenceRadioButton.addItemListener(this);
        //confidence
        mLevelLabel = DialogUtil.createLabel(this, "IDS_POPU_PYRAMID_LEVEL"); 
        
                //confidence
        mConfidenceText = new ContextEnabledTextField(5);
        FixedLengthNumericDocument textDoc = new FixedLengthNumericDocument(5, true, true);
        // Replaces the document created by the constructor, so the listener must be added
        // afterward through getDocument to reach the document in use.
        mConfidenceText.setDocument(textDoc);
        mConfidenceText.setColumns(5);
        mConfidenceText.setAction(new TextFieldAction(this, CONFIDENCE_INTERVAL_TEXT));
        mConfidenceText.getDocument().addDocumentListener(this);

        //std error
        a = new ToggleButtonAction(this, "IDS_POPU_PYRAMID_STANDARD_ERROR");

        // The item listener is attached before setDefaults runs, so the setSelected call there
        // already reaches itemStateChanged.
        mStdErrorRadioButton = new JRadioButton(a);
        mStdErrorRadioButton.addItemListener(this);
        mMultiplierLabel1 = DialogUtil.createLabel(this, "IDS_POPU_PYRAMID_MULTIPLIER1"); 
        mStdErrorText = new IntTextField(1, 99999,true);
        mStdErrorText.setColumns(5);
        mStdErrorText.setDocument(new FixedLengthNumericDocument(5, true, false));
        mStdErrorText.setAction(new TextFieldAction(this, "IDS_POPU_PYRAMID_MULTIPLIER1"));
        mStdErrorText.getDocument().addDocumentListener(this);

        a = new ToggleButtonAction(this, "IDS_POPU_PYRAMID_STANDARD_DEVIATION");
        mStdDeviationRadioButton = new JRadioButton(a);
        mStdDeviationRadioButton.addItemListener(this);

        mMultiplierLabel2 = DialogUtil.createLabel(this, "IDS_POPU_PYRAMID_MULTIPLIER2"); 
        mStdDeviationText = new IntTextField(1, 99999,true);
        mStdDeviationText.setColumns(5);
        mStdDeviationText.setDocument(new FixedLengthNumericDocument(5, true, false));
        mStdDeviationText.setAction(new TextFieldAction(this, "IDS_POPU_PYRAMID_MULTIPLIER2"));
        mStdDeviationText.getDocument().addDocumentListener(this);

        a = new ToggleButtonAction(this, MISSING_VALUE_CHECK);
        mMissingValuesCheckBox = new JCheckBox(a);
        

        mErrorBarsCheckBox = new JCheckBox();
        // Overrides actionPerformed without calling the inherited one, and toggles the confidence
        // controls directly from the checkbox's new state.
        mErrorBarsCheckBox.setAction(new ToggleButtonAction(this, DISPLAY_ERROR_BAR_CHECK)
        {
            @Override
            public void actionPerformed(ActionEvent ae)
            {
                JCheckBox cb = (JCheckBox) ae.getSource();
                if (cb.isSelected())
                {
                    mConfidenceRadioButton.setEnabled(true);
                    mConfidenceText.setEnabled(true);
                    mConfidenceText.setOpaque(true);
                    mLevelLabel.setEnabled(true);
                }
                else
                {
                    mConfidenceRadioButton.setEnabled(false);
                    mConfidenceText.setEnabled(false);
                    mConfidenceText.setOpaque(false);
                    mLevelLabel.setEnabled(false);
                    // With the field disabled its text no longer gates Continue, so Continue is
                    // re-enabled. Checking the box again does not re-test the text.
                    enableContinue(true);
                }
            }
        });

        // Created last, which is why init reads them only after initVars returns.
        mConstraints = new GridBagConstraints();
        mInsets = new Insets(0, 0, 0, 0);
        setDefaults();
    }

    private void setDefaults()
    {
        mMissingValuesCheckBox.setEnabled(true);

        // setSelected fires itemStateChanged, which briefly enables the level label and field. The
        // next lines turn them off again. Setting "95" while the field is still enabled runs the
        // document listener, which leaves Continue enabled because the text is non-empty.
        mConfidenceRadioButton.setSelected(true); 
        mConfidenceRadioButton.setEnabled(false);
        mLevelLabel.setEnabled(false);
        mConfidenceText.setText(CONFIDENCE_DEFAULT_VALUE);
        mConfidenceText.setEnabled(false);
        mConfidenceText.setOpaque(false);

        // Both multiplier options start and stay disabled, since nothing in this class enables
        // them.
        mStdErrorRadioButton.setEnabled(false); 
        mMultiplierLabel1.setEnabled(false);
        mStdErrorText.setText(STD_ERROR_DEFAULT_VALUE);
        mStdErrorText.setEnabled(false);
        mStdErrorText.setOpaque(false);

        mStdDeviationRadioButton.setEnabled(false);
        mMultiplierLabel2.setEnabled(false);
        mStdDeviationText.setText(STD_DEVIATION_DEFAULT_VALUE);
        mStdDeviationText.setEnabled(false);
        mStdDeviationText.setOpaque(false);
    }

    private void checkContinueButtonState(JTextField field)
    {
        // A disabled field never changes Continue; it keeps whatever state was last set.
        if (field.isEnabled())
        {
            // Example: emptying the field gives length 0 and disables Continue. Typing "9" gives
            // length 1 and enables it again. The range is checked only in continuePressed.
            boolean value = field.getText().length() > 0;
            enableContinue(value);
        }
    }
}
