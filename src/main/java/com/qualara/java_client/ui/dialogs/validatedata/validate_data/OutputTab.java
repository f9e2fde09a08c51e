package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Validate Data: Output tab.
 */
public class OutputTab extends BaseProcedureTab
    implements ItemListener
{
    //---------------------------------------------------------------------------------------
    private static final int  TEXT_BOX_GAP = 6;
    static final int VLD_OUT_MIN_NUM_EDIT_DEFAULT = 1;
    static final int VLD_OUT_MAX_NUM_EDIT_DEFAULT = 100;

    // Resource keys of the tab's controls.
            static final String VLD_OUT_MIN_NUM_EDIT       = "IDS_VLD_OUT_MIN_NUM_EDIT";
            static final String VLD_OUT_MAX_NUM_EDIT       = "IDS_VLD_OUT_MAX_NUM_EDIT";
            static final String VLD_OUT_LISTALL_CHECK      = "IDS_VLD_OUT_LISTALL_CHECK";
            static final String VLD_OUT_SUM_VIOL_VAR_CHECK = "IDS_VLD_OUT_SUM_VIOL_VAR_CHECK";
            static final String VLD_OUT_SUM_VIOL_RULE_CHECK= "IDS_VLD_OUT_SUM_VIOL_RULE_CHECK";
            static final String VLD_OUT_DISPLAY_CHECK       = "IDS_VLD_OUT_DISPLAY_CHECK";
            static final String VLD_OUT_MOVE_CHECK          = "IDS_VLD_OUT_MOVE_CHECK";

    private JCheckBox mListCheck;
    private JCheckBox mSumVarCheck;
    private JCheckBox mSumRuleCheck;
    private JCheckBox mDisplayCheck;
    private JCheckBox mMoveCheck;
    private JLabel    mMinimumLabel;
    private IntTextField  mMinNumEdit;
    private JLabel    mMaximumLabel;
    private IntTextField  mMaxNumEdit;

    //---------------------------------------------------------------------------------------
    /**
     * Create a new instance of the Output tab.
     *
     * @param parent the Validate Data dialog.
     */
    public OutputTab(BaseTabbedDialog parent)
    {
        super(parent, true);
    }

    //---------------------------------------------------------------------------------------
    /**
     * Reset this tab to its default state.
     */
    @Override
    public void reset()
    {
        // The superclass reset runs first, and setDefaults then applies the values specific to
        // this tab.
        super.reset();
        setDefaults();
    }

    //---------------------------------------------------------------------------------------
    /**
     * ItemEvent method handler.
     */
    @Override
    public void itemStateChanged(ItemEvent iEvent)
    {
        // Only mListCheck registers this tab as an item listener, so this source test guards
        // against any other listener registration. A field is enabled only when the list check is
        // both selected and enabled. Unchecking it disables the min and max labels and fields
        // together.
        if (iEvent.getSource() == mListCheck)
        {
            // Calculate if the label minimum and new num edit (for min viol) should be enabled.
            boolean enabled = mListCheck.isSelected() && mListCheck.isEnabled();
            mMinimumLabel.setEnabled(enabled);
            mMinNumEdit.setEnabled(enabled);
            // Opacity follows the enabled state so that a disabled field does not paint its own
            // background.
            mMinNumEdit.setOpaque(enabled);

            // Calculate if the label maximum number and new num edit (for max cases) should be
            // enabled.
            mMaximumLabel.setEnabled(enabled);
            mMaxNumEdit.setEnabled(enabled);
            mMaxNumEdit.setOpaque(enabled);
        }
    }

    //---------------------------------------------------------------------------------------
    /**
     * Get the idh_xxx help topic id for this tab.
     */
    @Override
    public String getDialogHelpID()
    {
        return "idh_idd_vdtab_output";
    }

    //---------------------------------------------------------------------------------------
    /**
     * Return the component in the tab that is to get the focus when the tab is first
     * activated.
     */
    @Override
    protected JComponent getDefaultFocusComponent()
    {
        return mListCheck;
    }

    //---------------------------------------------------------------------------------------
    /**
     * About to show tab page.  Enable the controls according to the analysis variables and
     * the rules applied on the other tabs.
     */
    @Override
    protected void aboutToShowTab()
    {
        // The enabled state is recomputed each time the tab is shown, because the variables and
        // rules on the other tabs may have changed since the last visit.
        super.aboutToShowTab();

        // Calculate if the variables list has any analysis variables. We will not allow the
        // display option if no analysis variables have been defined.
        boolean analysisVarPresent =
                ((ValidateDataDlg)mParent).getVariablesTab().isAnalysisVarPresent();

        boolean singleRulesApplied =
                ((ValidateDataDlg)mParent).getSingleVarRulesTab().isSingleRulesApplied();

        boolean crossRulesApplied =
            ((ValidateDataDlg)mParent).getCrossVarRulesTab().isCrossRulesApplied();


        // The two summary options are enabled only when single-variable rules are applied.
        // Cross-variable rules alone do not enable them.
        mSumVarCheck.setEnabled(singleRulesApplied);
        mSumRuleCheck.setEnabled(singleRulesApplied);

        // Listing cases needs either single-variable rules or cross-variable rules to be applied.
        mListCheck.setEnabled(singleRulesApplied || crossRulesApplied);

        // Calculate if the label minimum and
        // new num edit (for min viol) should be enabled.
        mMinimumLabel.setEnabled(singleRulesApplied || crossRulesApplied);
        mMinNumEdit.setEnabled(singleRulesApplied || crossRulesApplied);
        mMinNumEdit.setOpaque(singleRulesApplied || crossRulesApplied);

        // Calculate if the label maximum number and
        // new num edit (for max cases) should be enabled.
        mMaximumLabel.setEnabled(singleRulesApplied || crossRulesApplied);
        mMaxNumEdit.setEnabled(singleRulesApplied || crossRulesApplied);
        mMaxNumEdit.setOpaque(singleRulesApplied || crossRulesApplied);

        // The display option depends only on analysis variables being present. The move option
        // depends only on the rules.
        mDisplayCheck.setEnabled(analysisVarPresent);
        mMoveCheck.setEnabled(singleRulesApplied || crossRulesApplied);
    }

    //---------------------------------------------------------------------------------------
    /**
     * Initialize this panel. Several steps for add and layout controls.
     */
    @Override
    protected void initPanel()
    {
        super.initPanel();
        setLayout(new GridBagLayout());
        // The controls must be created before layout, because the panel builders below add the m*
        // fields directly.
        initVars();

        int gridX    = 0;
        int gridY    = 0;
        int gridW    = 1;
        int gridH    = 1;
        int iAnchor = GridBagConstraints.FIRST_LINE_START;
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        // Now, add to the main panel to do a layout.
        DialogUtil.addUsingGBL(this, setupCasewiseReportPanel(),
                          gbc, gridX, gridY, gridW, gridH, iAnchor, null);
        gridY += 1;
        DialogUtil.addUsingGBL(this, setupSingleValidationPanel(),
                          gbc, gridX, gridY, gridW, gridH, iAnchor, null);

        Insets displayMoveInsets = DialogUtil.getStandardControlInsets();
        int topM    = displayMoveInsets.top    * 1;
        // Only the left inset is doubled, which indents the display and move checks. For example,
        // a standard left inset of 5 becomes 10, while top, bottom and right stay the same.
        int leftM   = displayMoveInsets.left   * 2;
        int bottomM = displayMoveInsets.bottom * 1;
        int rightM  = displayMoveInsets.right  * 1;
        displayMoveInsets = new Insets(topM, leftM, bottomM, rightM);

        // Reset weight and fill for the next two.
        gridY += 1;
        // The display row gets no extra vertical space.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(this, mDisplayCheck,
                          gbc, gridX, gridY, gridW, gridH, iAnchor, displayMoveInsets);
        gridY += 1;
        // The move check is the last row and takes the remaining vertical weight, which keeps the
        // rows above it packed at the top.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(this, mMoveCheck,
                          gbc, gridX, gridY, gridW, gridH, iAnchor, displayMoveInsets);
    } // end initPanel()

    //---------------------------------------------------------------------------------------
    /**
     * Validate the tab by checking the minimum and maximum fields.
     *
     * @return <code>true</code> If both fields hold a valid value and the superclass
     *         validation succeeds.
     *         <code>false</code> If the min or max field are not complete and correct.
     */
    @Override
    protected boolean validateTab()
    {
        // Check on Min number.
        if (!checkMinimumEdit())
        {
            return false;
        }

        // Check on Max number.
        if (!checkMaximumEdit())
        {
            return false;
        }

        // Validation succeeded. Run the superclass's equivalent method.
        return super.validateTab();
    } // validateTab()

    //---------------------------------------------------------------------------------------
    /**
     * Validate the "Min:" field. Checks text length > 0, numberformat and range.
     * If everything is OK, return true.
     * If the minimum number of violations is incorrect, warn user, refocus and select
     * string, then return false.
     *
     * @return <code>true</code> If the field has a number in the correct range.
     *         <code>false</code> If field is not present and/or valid
     */
    private boolean checkMinimumEdit()
    {
        boolean valid = false;

        String minNumTxt =  mMinNumEdit.getText();

        long min = 0;
        if (minNumTxt != null && minNumTxt.length() > 0)
        {
            try
            {
                min = Long.parseLong (minNumTxt);
                // Only 1 through 99999999999 inclusive is accepted. The text is parsed as a long
                // because that upper bound does not fit in an int. "0" and negative values fail
                // the range test. Non-numeric text or text past the long range throws
                // NumberFormatException, which is traced at level 15 and then leads to the warning
                // below.
                if (min > 0 && min <= 99999999999L)
                {
                    valid = true;
                }
            }
            catch (NumberFormatException nfe)
            {
                ComponentState.trace1(nfe.getMessage(), ComponentState.TRACE_GENERAL);
            }
        }
        if (!valid)
        {
            SpssAlertOptionPane.showWarningMessageDialog
                (
                    mParent,
                    getResString("ERR_VLD_OUT_ENTER_POSITIVE_INT"),
                    VersionInfo.getAppVersionString()
                );
            // Run on EDT. Without it setSelection will be done before error dialog.
            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    // After dismissing warning, refocus and select.
                    mMinNumEdit.requestFocus();
                    mMinNumEdit.setSelectionStart(0);
                    mMinNumEdit.setCaretPosition(0);
                }
            });
        }
        return valid;
    } // checkMinimumEdit()

    //---------------------------------------------------------------------------------------
    /**
     * Validate the "Maximum:" field. Checks text length > 0, numberformat and range.
     * If everything is OK, return true.
     * If max number of cases in report is incorrect, warn user, refocus and select string,
     * then return false.
     *
     * @return <code>true</code> If the field has an int in the correct range.
     *         <code>false</code> If field is not present and/or valid
     */
    private boolean checkMaximumEdit()
    {
        boolean valid = false;
        String maxNumTxt =  mMaxNumEdit.getText();

        int max = 0;
        if (maxNumTxt != null && maxNumTxt.length() > 0)
        {
            try
            {
                max = Integer.parseInt (maxNumTxt);
                // Only 1 through 1000 inclusive is accepted. Text too large for an int, such as
                // "3000000000", throws NumberFormatException instead of failing the range test, so
                // both cases end in the same warning.
                if (max > 0 && max <= 1000)
                {
                    valid = true;
                }
            }
            catch (NumberFormatException nfe)
            {
                ComponentState.trace1(nfe.getMessage(), ComponentState.TRACE_GENERAL);
            }
        }
        if (!valid)
        {
            SpssAlertOptionPane.showWarningMessageDialog
                (
                    mParent,
                    getResString("ERR_VLD_OUT_ENTER_WITHIN_1000_VALUE"),
                    VersionInfo.getAppVersionString()
                );
            // Run on EDT. Without it setSelection will be done before error dialog.
            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    // After dismissing warning, refocus and select.
                    mMaxNumEdit.requestFocus();
                    mMaxNumEdit.setSelectionStart(0);
                    mMaxNumEdit.setCaretPosition(0);
                }
            });
        }
        return valid;
    } // checkMaximumEdit()

    //---------------------------------------------------------------------------------------
    /**
     * Super handy method to setup casewise report panel.
     *
     * @return The created panel all nicely laid out.
     */
    private JPanel setupCasewiseReportPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder(getResString("IDS_VLD_OUT_REPORT_CAPTION")));

        int gridX   = 0;
        int gridY   = 0;
        int gridW   = 1;
        int gridH   = 1;
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // Some constants for GBL and Insets usage.
        int iAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets stdCtrlInsets = DialogUtil.getStandardControlInsets();
        int    compGrpGap    = DialogUtil.getComponentGroupGap();

        // Now, add to the main panel to do a layout.
        // Controls exist, now lay them out.
        Insets listCheck = new Insets
                               (
                                    stdCtrlInsets.top,
                                    stdCtrlInsets.left,
                                    compGrpGap,
                                    stdCtrlInsets.right
                               );
        // The list check spans both columns so it sits above the label and field pairs.
        DialogUtil.addUsingGBL(panel, mListCheck,
                         gbc, gridX, gridY, 2, gridH, iAnchor, listCheck);

        gridY = 1;
        gbc.fill = GridBagConstraints.NONE;
        Insets labelInsets = new Insets
                                 (
                                      stdCtrlInsets.top,
                                      compGrpGap * 2,
                                      stdCtrlInsets.bottom,
                                      stdCtrlInsets.right
                                 );
        DialogUtil.addUsingGBL(panel, mMinimumLabel,
                         gbc, gridX, gridY, gridW, gridH, iAnchor, labelInsets);

        gridX += 1;
        // The field column takes all horizontal weight. With fill NONE, the field keeps its
        // 5-column width and stays anchored to the left.
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mMinNumEdit,
                         gbc, gridX, gridY, gridW, gridH, iAnchor, stdCtrlInsets);

        gridX = 0;
        gridY = 2;
        gbc.weightx = 0.0;
        // The last row takes the vertical weight of the panel, which keeps the rows above it
        // packed at the top.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        labelInsets = new Insets
                          (
                               TEXT_BOX_GAP,
                               compGrpGap * 2,
                               compGrpGap * 2,
                               stdCtrlInsets.right
                          );
        DialogUtil.addUsingGBL(panel, mMaximumLabel,
                         gbc, gridX, gridY, gridW, gridH, iAnchor, labelInsets);

        gridX = 1;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        labelInsets = new Insets
                          (
                               TEXT_BOX_GAP,
                               stdCtrlInsets.left,
                               stdCtrlInsets.bottom,
                               stdCtrlInsets.right
                          );
        DialogUtil.addUsingGBL(panel, mMaxNumEdit,
                         gbc, gridX, gridY, gridW, gridH, iAnchor, labelInsets);

        return panel;
    } // setupCasewiseReportPanel()

    //---------------------------------------------------------------------------------------
    /**
     * Super handy method to setup single variable validation panel. The two check boxes
     * share a button group.
     *
     * @return The created panel all nicely laid out.
     */
    private JPanel setupSingleValidationPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder(
                getResString("IDS_VLD_OUT_SINGLE_VALIDATION_CAPTION")));

        int gridX   = 0;
        int gridY   = 0;
        int gridW   = 1;
        int gridH   = 1;
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // Some constants for GBL and Insets usage.
        int iAnchor = GridBagConstraints.FIRST_LINE_START;

        Insets stdCtrlInsets = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(panel, mSumVarCheck,
                         gbc, gridX, gridY, gridW, gridH, iAnchor, stdCtrlInsets);

        gridY = 1;
        // The second summary check takes the vertical weight, which keeps both checks at the top
        // of the panel.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, mSumRuleCheck,
                         gbc, gridX, gridY, gridW, gridH, iAnchor, stdCtrlInsets);
        return panel;
    } // setupSingleValidationPanel()

    //---------------------------------------------------------------------------------------
    /**
     * Super handy method to initialize ui variables.
     */
    private void initVars()
    {
        ToggleButtonAction listCheckAction =
                new ToggleButtonAction(mParent, VLD_OUT_LISTALL_CHECK);
        mListCheck = new JCheckBox(listCheckAction);

        // Setup with numeric document. Checked using Long.parseLong
        mMinNumEdit = new IntTextField(true);
        // Five columns set the preferred display width only. The number of characters that can be
        // typed is set by the document.
        mMinNumEdit.setColumns(5);

        // Document used to limit number of characters that can be typed.
        mMinNumEdit.setDocument(
                new FixedLengthNumericDocument(30000, true, false));

        // Set the text field action with a text field.
        TextFieldAction minNumEditAction =
                new TextFieldAction(mParent, VLD_OUT_MIN_NUM_EDIT);
        mMinNumEdit.setAction(minNumEditAction);
        // Remove the field's own focus listener.
        removeFocusListenerFrom(mMinNumEdit);

        mMaxNumEdit = new IntTextField(true);
        mMaxNumEdit.setColumns(5);

        // Document used to limit number of characters that can be typed.
        mMaxNumEdit.setDocument(
                new FixedLengthNumericDocument(30000, true, false));

        // Set the text field action with a text field.
        TextFieldAction maxNumEditAction =
                new TextFieldAction(mParent, VLD_OUT_MAX_NUM_EDIT);
        mMaxNumEdit.setAction(maxNumEditAction);

        // Remove the field's own focus listener.
        removeFocusListenerFrom(mMaxNumEdit);

        mMinimumLabel  = DialogUtil.createLabel(mParent, "IDS_VLD_OUT_MIN_VIOL_COLON");
        mMinimumLabel.setLabelFor(mMinNumEdit);
        mMaximumLabel = DialogUtil.createLabel(mParent, "IDS_VLD_OUT_MAXCASES_COLON");
        mMaximumLabel.setLabelFor(mMaxNumEdit);


        ToggleButtonAction sumVarCheckAction =
                new ToggleButtonAction(mParent, VLD_OUT_SUM_VIOL_VAR_CHECK);
        mSumVarCheck = new JCheckBox(sumVarCheckAction);

        ToggleButtonAction sumRuleCheckAction =
                new ToggleButtonAction(mParent, VLD_OUT_SUM_VIOL_RULE_CHECK);
        mSumRuleCheck = new JCheckBox(sumRuleCheckAction);

        // The two summary checks are added to a shared button group.
        SpssButtonGroup sumButtonGroup = new SpssButtonGroup();
        sumButtonGroup.add(mSumVarCheck);
        sumButtonGroup.add(mSumRuleCheck);

        ToggleButtonAction displayCheckAction =
                new ToggleButtonAction(mParent, VLD_OUT_DISPLAY_CHECK);
        mDisplayCheck = new JCheckBox(displayCheckAction);

        ToggleButtonAction moveCheckAction =
                new ToggleButtonAction(mParent, VLD_OUT_MOVE_CHECK);
        mMoveCheck = new JCheckBox(moveCheckAction);

        // The display and move checks are added to a second button group of their own.
        SpssButtonGroup displayButtonGroup = new SpssButtonGroup();
        displayButtonGroup.add(mDisplayCheck);
        displayButtonGroup.add(mMoveCheck);

        // Listen for events.
        mListCheck.addItemListener(this);

        // Finish off the defaults.
        setDefaults();

        // Add components to the component order.
        addToComponentOrder(mListCheck);
        // The order of these calls sets the component order: the list check, then min, max, the
        // two summary checks, display, and move.
        addToComponentOrder(mMinNumEdit);
        addToComponentOrder(mMaxNumEdit);
        addToComponentOrder(mSumVarCheck);
        addToComponentOrder(mSumRuleCheck);
        addToComponentOrder(mDisplayCheck);
        addToComponentOrder(mMoveCheck);
    } // initVars()

    //---------------------------------------------------------------------------------------
    /**
     * Remove every focus listener of the given field that is itself an IntTextField.
     *
     * @param field The edit box whose focus listeners are to be removed
     */
    private void removeFocusListenerFrom(IntTextField field)
    {
        FocusListener[] listeners = field.getFocusListeners();
        if (listeners != null)
        {
            for (FocusListener listener : listeners)
            {
                // A listener of any other type is left on the field.
                if (listener instanceof IntTextField)
                {
                    field.removeFocusListener(listener);
                }
            }
        }
    }

    /**
     * Set the initial state of all ui components.
     */
    private void setDefaults()
    {
        // determine appropriate defaults (which are also the initial state)
        // for all controls within the tab.
        mListCheck.setSelected(true);
        // The defaults 1 and 100 lie inside the ranges that checkMinimumEdit and checkMaximumEdit
        // accept, so an untouched tab passes validation.
        mMinNumEdit.setText(Integer.toString(VLD_OUT_MIN_NUM_EDIT_DEFAULT));
        mMaxNumEdit.setText(Integer.toString(VLD_OUT_MAX_NUM_EDIT_DEFAULT));
        mSumVarCheck.setSelected(true);
        mSumRuleCheck.setSelected(false);

        mDisplayCheck.setSelected(false);
        mMoveCheck.setSelected(false);

        // Disable the summary and display/move options.
        mSumRuleCheck.setEnabled(false);
        mSumVarCheck.setEnabled(false);
        mDisplayCheck.setEnabled(false);
        mMoveCheck.setEnabled(false);
    }

} // OutputTab class
