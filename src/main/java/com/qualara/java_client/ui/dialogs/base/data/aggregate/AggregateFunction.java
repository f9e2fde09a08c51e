/*
 * Implements a modal sub-dialog where the user picks one aggregate function and, for the
 * percentage, fraction and count functions, a comparison against one value or a low/high pair. It
 * builds every control in initVars, sets starting selections in setDefaults, and then lays out two
 * panels: a three-column grid of summary, specific and case-count radios, and a panel of
 * comparison radios with their text fields. All radios and text fields report to this same object
 * as item, document and focus listener. itemStateChanged and the two document callbacks keep the
 * fields' enabled state and the Continue button in step with the current choice. loadState
 * restores selections and enabled states from the dialog data model, and continuePressed checks
 * that low is not above high before the dialog closes.
 */
package com.qualara.java_client.ui.dialogs.base.data.aggregate;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class AggregateFunction extends BaseSubDialog implements FocusListener, ItemListener, DocumentListener {

    /* flag indicates if "continue" button was pressed in dialog */
    public static boolean sIsContinueButtonPressed = false;

    // constants for FloatTextField constructor
    private static final double MIN_VAL = -9999999.0;
    /**
     * MIN_VAL, MAX_VAL and PRECISION_VAL are passed as the first three arguments to every
     * FloatTextField created in initVars, so all three numeric fields share the same settings.
     */
    private static final double MAX_VAL = 99999999.0;
    private static final int PRECISION_VAL = 7;

    // Section: summary
    private JRadioButton mNoneRadio;
    private JRadioButton mMeanRadio;
    private JRadioButton mMedianRadio;
    private JRadioButton mSumRadio;
    private JRadioButton mStandardDevRadio;

    private JLabel mSummaryLabel;

    // Section: specific
    private JRadioButton mFirstRadio;
    private JRadioButton mLastRadio;
    private JRadioButton mMinimumRadio;
    private JRadioButton mMaximumRadio;

    private JLabel mSpecificLabel;

    // Section: number of cases
    private JRadioButton mWeightedRadio;
    private JRadioButton mWeightedMissingRadio;
    private JRadioButton mUnweightedRadio;
    private JRadioButton mUnweightedMissingRadio;

    private JLabel mNumberOfCasesLabel;

    // group of radios in top section of dialog (summmary, specific, number of cases)
    private SpssButtonGroup mFirstRadioGroup;

    // group of radios in bottom part of dialog (PFC radios)
    private SpssButtonGroup mSecondRadioGroup;

    /**
     * At most one of these four comparison radios is selected at a time, because they form their
     * own button group. They are enabled only while Percentages, Fractions or Counts is selected
     * in the top group.
     */
    private JRadioButton mPFCAboveRadio;
    private JRadioButton mPFCBelowRadio;
    private JRadioButton mPFCInsideRadio;
    private JRadioButton mPFCOutsideRadio;

    private JLabel mPFCLabel;

    private JRadioButton mPercentagesRadio;
    private JRadioButton mFractionsRadio;
    private JRadioButton mCountsRadio;

    private JLabel mPFCValueLabel;
    private JLabel mPFCLowLabel;
    private JLabel mPFCHighLabel;

    /**
     * The three text fields are StringTextField or FloatTextField depending on the STRING flag.
     * Each one shares this object as its document and focus listener, so the callbacks below
     * re-check all three fields rather than the one that changed.
     */
    private JTextField mPFCValueTxt;
    private JTextField mPFCLowTxt;
    private JTextField mPFCHighTxt;

    /**
     * One GridBagConstraints instance is reused for every layout call in the file. Each block
     * therefore sets fill, weightx and weighty before adding, because values left over from the
     * previous add would otherwise carry into the next component.
     */
    private GridBagConstraints mGridConstraints;

    /**
     * Passes the parent dialog, a title looked up through the parent's resource strings, and true
     * to the base sub-dialog constructor.
     */
    public AggregateFunction(AggregateDlg parentDlg) {
        super(parentDlg, parentDlg.getResString("IDS_AD_FUNCTION_TITLE"), true);
    }

    /**
     * Returns the help topic key the base dialog uses for this sub-dialog.
     */
    @Override
    public String getDialogHelpID() {
        return "idh_aggr_funct";
    }

    /**
     * Returns false only when low is greater than high for Inside or Outside and the user declines
     * the swap. In every other case, including a null STRING flag, it returns true. The flag is
     * read from the parent's data model, not from the model passed to loadState.
     */
    @Override
    public boolean continuePressed() {
        // numeric variables compare low/high as numbers, string variables compare them as text
        Boolean b = mParentDlg.getDialogDataModel().getBoolean("STRING");
        // The numeric branch parses both fields with Float.parseFloat. For example, low 10 and
        // high 9.5 gives 10.0 > 9.5, so the swap prompt appears. This branch also requires the
        // Inside or Outside radio to be enabled.
        if (b != null && b == false) {
            // By Java precedence, this condition groups as (inside enabled and selected and low >
            // high) or (outside enabled and selected and low > high).
            if (mPFCInsideRadio.isEnabled() && mPFCInsideRadio.isSelected() && (Float.parseFloat(mPFCLowTxt.getText()) > Float.parseFloat(mPFCHighTxt.getText())) ||
                mPFCOutsideRadio.isEnabled() && mPFCOutsideRadio.isSelected() && (Float.parseFloat(mPFCLowTxt.getText()) > Float.parseFloat(mPFCHighTxt.getText()))) {
                // Asks a yes/no question with the error text as message and the application
                // version string as title.
                int res = SpssAlertOptionPane.showConfirmDialog(this,
                        getResString("ERR_AD_ERR_MESSAGE_SWITCH_VALUES"),
                        VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.OptionType.YES_NO_OPTION);
                // On Yes, the two field texts are exchanged before the dialog continues. Low 10
                // and high 9.5 become low 9.5 and high 10.
                if (SpssAlertOptionPane.YES_OPTION == res) {
                    String s1 = mPFCLowTxt.getText();
                    String s2 = mPFCHighTxt.getText();
                    mPFCLowTxt.setText(s2);
                    mPFCHighTxt.setText(s1);
                    // Returning true here lets the dialog close with the swapped pair.
                    return true;
                } else {
                    // On No, the dialog stays open and the low field gets focus with its whole
                    // text selected, ready to be retyped.
                    mPFCLowTxt.requestFocus();
                    mPFCLowTxt.selectAll();
                    return false;
                }
            }
        } else if (b != null && b == true) {
            // The string branch compares the texts lexicographically with compareTo. Low "10" and
            // high "9" does not trigger the prompt, because '1' sorts before '9'. Low "b" and high
            // "a" does trigger it. Unlike the numeric branch, this one does not check isEnabled.
            if (mPFCInsideRadio.isSelected() && (mPFCLowTxt.getText().compareTo(mPFCHighTxt.getText()) > 0) ||
                mPFCOutsideRadio.isSelected() && (mPFCLowTxt.getText().compareTo(mPFCHighTxt.getText()) > 0)) {
                int res = SpssAlertOptionPane.showConfirmDialog(this,
                        getResString("ERR_AD_ERR_MESSAGE_SWITCH_VALUES"),
                        VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.OptionType.YES_NO_OPTION);
                if (SpssAlertOptionPane.YES_OPTION == res) {
                    String s1 = mPFCLowTxt.getText();
                    String s2 = mPFCHighTxt.getText();
                    mPFCLowTxt.setText(s2);
                    mPFCHighTxt.setText(s1);
                    return true;
                } else {
                    mPFCLowTxt.requestFocus();
                    mPFCLowTxt.selectAll();
                    return false;
                }
            }
        }
        // This is reached when STRING is null, when neither Inside nor Outside is selected, or
        // when low is not above high.
        return true;
    }

    /**
     * Selecting all text on focus means the first keystroke replaces the old value instead of
     * appending to it. This applies to all three fields, whether tabbed into or clicked.
     */
    @Override
    public void focusGained(FocusEvent evt) {
        if (evt.getSource() == mPFCValueTxt) {
            mPFCValueTxt.selectAll();
        }
        if (evt.getSource() == mPFCLowTxt) {
            mPFCLowTxt.selectAll();
        }
        if (evt.getSource() == mPFCHighTxt) {
            mPFCHighTxt.selectAll();
        }
    }

    @Override
    public void focusLost(FocusEvent evt) {
        // no-op
    }

    @Override
    public void itemStateChanged(ItemEvent evt) {
        // Swing delivers an item event both when a radio is deselected and when it is selected.
        // Moving from Percentages to Mean therefore runs the Percentages branch and the
        // top-section branch.
        Object target = evt.getSource();
        
        // Picking any summary, specific or case-count function means no comparison value is
        // needed, so all three fields are turned off and Continue is allowed whatever their text
        // holds.
        if (target == mMeanRadio
            || target == mMedianRadio
            || target == mSumRadio
            || target == mStandardDevRadio
            || target == mFirstRadio
            || target == mLastRadio
            || target == mMinimumRadio
            || target == mMaximumRadio
            || target == mWeightedRadio
            || target == mWeightedMissingRadio
            || target == mUnweightedRadio
            || target == mUnweightedMissingRadio) {
            // disable edit fields for top section changes
            mPFCValueLabel.setEnabled(false);
            mPFCLowLabel.setEnabled(false);
            mPFCHighLabel.setEnabled(false);
            mPFCValueTxt.setEnabled(false);
            mPFCValueTxt.setOpaque(false);
            mPFCLowTxt.setEnabled(false);
            mPFCLowTxt.setOpaque(false);
            mPFCHighTxt.setEnabled(false);
            mPFCHighTxt.setOpaque(false);

            // Continue is enabled even if a field was empty, because the fields no longer apply
            // once a top-section function is chosen.
            enableContinue(true);
        } else if (target == mPercentagesRadio
                || target == mFractionsRadio
                || target == mCountsRadio) {
            // A change among Percentages, Fractions and Counts first decides whether the four
            // comparison radios are usable. The field updates that follow read those enabled
            // states, so this call must come first.
            onSelectionInFirstGroup();
            onAboveAndBelow();
            onInsideAndOutside();
        } else if (target == mPFCAboveRadio
                || target == mPFCBelowRadio) {
            // onAboveAndBelow turns on the value field only. Continue then follows whether that
            // field already has text: an empty value field disables Continue, and any text
            // re-enables it.
            onAboveAndBelow();
            // Only the text length is tested here. Whether the text parses as a number is left to
            // the field class and to continuePressed.
            if (mPFCValueTxt.getText().length() == 0) {
                enableContinue(false);
            } else if (mPFCValueTxt.getText().length() >= 1) {
                enableContinue(true);
            }
        } else if (target == mPFCInsideRadio
                || target == mPFCOutsideRadio) {
            // For Inside and Outside, both low and high must be non-empty before Continue is
            // enabled. For example, low "5" with high "" keeps Continue disabled.
            onInsideAndOutside();
            // The two checks cover every case, so Continue always ends up set in this branch.
            if (mPFCLowTxt.getText().length() == 0 || mPFCHighTxt.getText().length() == 0) {
                enableContinue(false);
            } else if (mPFCLowTxt.getText().length() >= 1 && mPFCHighTxt.getText().length() >= 1) {
                enableContinue(true);
            }
        }
    }

    /**
     * Fires for typing or pasting into any of the three fields. It only ever enables Continue,
     * when the selected comparison has all its fields filled. Disabling is left to removeUpdate.
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        // With Above or Below selected, one non-empty value field is enough.
        if ((mPFCAboveRadio.isSelected() || mPFCBelowRadio.isSelected())
            && (mPFCValueTxt.getText().length() > 0)) {
            enableContinue(true);
        }
        // With Inside or Outside selected, both low and high must be non-empty. Typing "7" into an
        // empty high field while low holds "5" enables Continue here.
        if ((mPFCInsideRadio.isSelected() || mPFCOutsideRadio.isSelected())
            && (mPFCLowTxt.getText().length() > 0 && mPFCHighTxt.getText().length() > 0)) {
            enableContinue(true);
        }
    }

    /**
     * Fires when text is deleted from any field. It only ever disables Continue, when a field
     * needed by the selected comparison has become empty.
     */
    @Override
    public void removeUpdate(DocumentEvent e) {
        // Clearing the value field while Above or Below is selected blocks Continue.
        if ((mPFCAboveRadio.isSelected() || mPFCBelowRadio.isSelected())
            && mPFCValueTxt.getText().length() == 0) {
            enableContinue(false);
        }
        // Emptying either low or high while Inside or Outside is selected blocks Continue, even if
        // the other field still has text.
        if ((mPFCInsideRadio.isSelected() || mPFCOutsideRadio.isSelected())
            && (mPFCLowTxt.getText().length() == 0 || mPFCHighTxt.getText().length() == 0)) {
            enableContinue(false);
        }
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        // no-op
    }

    /**
     * Order matters here. initVars must create the controls before setDefaults and the panel
     * builders use them. The focus policy is built after layout and reads the command buttons from
     * mCmdButtonPanel. pack then sizes the dialog to the finished layout.
     */
    @Override
    protected void init() {
        super.init();
        // setDefaults selects radios after initVars has attached the item listeners, so those
        // selections already pass through itemStateChanged.
        initVars();
        setDefaults();

        JPanel viewPanel = getViewPanel();
        JPanel summarySpecificNumberOfCases = setupSummarySpecificNumberOfCasesPanel();
        JPanel pfcPanel = setupPFCPanel();

        // The group gap separates the function grid from the comparison panel below it.
        int gap = DialogUtil.getComponentGroupGap();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        
        mGridConstraints.weightx = 1.0;
        mGridConstraints.weighty = 0.0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        // The function grid sits at row 0 with weighty 0, so it keeps its natural height and
        // stretches only horizontally.
        DialogUtil.addUsingGBL(viewPanel, summarySpecificNumberOfCases, mGridConstraints, 0, 0, 1, 1, anchor, null);

        // The comparison panel at row 1 gets weighty 1, so any extra dialog height goes to it
        // rather than to the grid above.
        final Insets contentInsets = new Insets(gap,0,0,0);
        mGridConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL(viewPanel, pfcPanel, mGridConstraints, 0, 1, 1, 1, anchor, contentInsets);

        // This calls the private no-argument helper below, which installs the custom tab order.
        setFocusTraversalPolicy();
        pack();
    }

    /**
     * Each key is read as a Boolean, and a null result skips that branch. STRINGD and STRING are
     * tested independently, so both blocks can run and the later one decides the enabled state of
     * the mean, median, sum and deviation radios. The PFC radio states set here are replaced at
     * the end by onSelectionInFirstGroup.
     */
    @Override
    protected void loadState(DialogDataModel dataModel) {
        super.loadState(dataModel);

        // With STRINGD set, the four numeric summaries and all four comparison radios are
        // disabled. If NONE is also set, the hidden None radio is selected, the three fields are
        // emptied and Continue is disabled.
        if (dataModel.getBoolean("STRINGD") != null && dataModel.getBoolean("STRINGD")) {
            mMeanRadio.setEnabled(false);
            mMedianRadio.setEnabled(false);
            mSumRadio.setEnabled(false);
            mStandardDevRadio.setEnabled(false);
            mPFCAboveRadio.setEnabled(false);
            mPFCBelowRadio.setEnabled(false);
            mPFCInsideRadio.setEnabled(false);
            mPFCOutsideRadio.setEnabled(false);
            // NONE true selects the hidden None radio so no visible function appears chosen.
            // Continue stays disabled until the user picks one.
            if (dataModel.getBoolean("NONE") != null && dataModel.getBoolean("NONE")) {
                mNoneRadio.setSelected(true);
                // clear text fields
                mPFCLowTxt.setText("");
                mPFCHighTxt.setText("");
                mPFCValueTxt.setText("");
                enableContinue(false);
            } else if (dataModel.getBoolean("NONE") != null && !dataModel.getBoolean("NONE")) {
                mNoneRadio.setSelected(false);
                enableContinue(true);
            }
        }
        // For string input, mean, median, sum and standard deviation are disabled while the
        // comparison radios are re-enabled. This undoes the STRINGD block above when both flags
        // are set.
        if (dataModel.getBoolean("STRING") != null && dataModel.getBoolean("STRING")) {
            mMeanRadio.setEnabled(false);
            mMedianRadio.setEnabled(false);
            mSumRadio.setEnabled(false);
            mStandardDevRadio.setEnabled(false);
            mPFCAboveRadio.setEnabled(true);
            mPFCBelowRadio.setEnabled(true);
            mPFCInsideRadio.setEnabled(true);
            mPFCOutsideRadio.setEnabled(true);
            if (dataModel.getBoolean("NONE") != null && dataModel.getBoolean("NONE")) {
                mNoneRadio.setSelected(true);
                enableContinue(false);
            } else if (dataModel.getBoolean("NONE") != null && !dataModel.getBoolean("NONE")) {
                mNoneRadio.setSelected(false);
                enableContinue(true);
            }
        } else if (dataModel.getBoolean("STRING") != null && !dataModel.getBoolean("STRING")) {
            // For numeric input, all summaries and comparison radios are enabled.
            mMeanRadio.setEnabled(true);
            mMedianRadio.setEnabled(true);
            mSumRadio.setEnabled(true);
            mStandardDevRadio.setEnabled(true);
            mPFCAboveRadio.setEnabled(true);
            mPFCBelowRadio.setEnabled(true);
            mPFCInsideRadio.setEnabled(true);
            mPFCOutsideRadio.setEnabled(true);
            if (dataModel.getBoolean("NONE") != null && dataModel.getBoolean("NONE")) {
                mNoneRadio.setSelected(true);
                enableContinue(false);
            } else if (dataModel.getBoolean("NONE") != null && !dataModel.getBoolean("NONE")) {
                mNoneRadio.setSelected(false);
                enableContinue(true);
            }
        }

        // Only the first true key among Percentages, Fractions and Counts is applied. Selecting it
        // fires itemStateChanged, which updates the comparison radios and fields.
        if (dataModel.getBoolean("IDS_AD_PERCENTAGES") != null && dataModel.getBoolean("IDS_AD_PERCENTAGES")) {
            mPercentagesRadio.setSelected(true);
        } else if (dataModel.getBoolean("IDS_AD_FRACTIONS") != null && dataModel.getBoolean("IDS_AD_FRACTIONS")) {
            mFractionsRadio.setSelected(true);
        } else if (dataModel.getBoolean("IDS_AD_COUNTS") != null && dataModel.getBoolean("IDS_AD_COUNTS")) {
            mCountsRadio.setSelected(true);
        }

        // The saved comparison choice turns on the fields it needs. Above and Below enable the
        // single value field, while Inside and Outside enable the low and high pair.
        if (dataModel.getBoolean("IDS_AD_PFC_ABOVE") != null && dataModel.getBoolean("IDS_AD_PFC_ABOVE")) {
            mPFCValueTxt.setEnabled(true);
            mPFCValueTxt.setOpaque(true);
            mPFCValueLabel.setEnabled(true);
        } else if (dataModel.getBoolean("IDS_AD_PFC_BELOW") != null && dataModel.getBoolean("IDS_AD_PFC_BELOW")) {
            mPFCValueTxt.setEnabled(true);
            mPFCValueTxt.setOpaque(true);
            mPFCValueLabel.setEnabled(true);
        } else if (dataModel.getBoolean("IDS_AD_PFC_INSIDE") != null && dataModel.getBoolean("IDS_AD_PFC_INSIDE")) {
            mPFCHighLabel.setEnabled(true);
            mPFCHighTxt.setEnabled(true);
            mPFCHighTxt.setOpaque(true);
            mPFCLowLabel.setEnabled(true);
            mPFCLowTxt.setEnabled(true);
            mPFCLowTxt.setOpaque(true);
        } else if (dataModel.getBoolean("IDS_AD_PFC_OUTSIDE") != null && dataModel.getBoolean("IDS_AD_PFC_OUTSIDE")) {
            mPFCHighLabel.setEnabled(true);
            mPFCHighTxt.setEnabled(true);
            mPFCHighTxt.setOpaque(true);
            mPFCLowLabel.setEnabled(true);
            mPFCLowTxt.setEnabled(true);
            mPFCLowTxt.setOpaque(true);
        }
        // This runs last so the comparison radios end up enabled exactly when Percentages,
        // Fractions or Counts is selected, whatever the string flags set above.
        onSelectionInFirstGroup();
    }

    /**
     * continuePressed may show the swap prompt and change the field texts before the base class
     * saves. Its result only decides whether the static sIsContinueButtonPressed flag, shared by
     * all instances, is set to true. The return value comes from super.saveState.
     */
    @Override
    protected boolean saveState(DialogDataModel dataModel) {
        // Once set, the static flag is not set back to false anywhere in this class.
        if (continuePressed()) {
            sIsContinueButtonPressed = true;
        }
        // This runs after any low/high swap, so the swapped texts are the ones the base class
        // sees.
        return super.saveState(dataModel);
    }

    /**
     * Each radio gets a ToggleButtonAction keyed by a resource id, and this object as item
     * listener. It then builds the three text fields, forms the two button groups and creates the
     * shared constraints object.
     */
    private void initVars() {
        // Section: summary
        mNoneRadio = new JRadioButton();
        // The None radio is disabled and is not placed in any panel built here. It exists so
        // loadState can select it through the button group, leaving every visible function radio
        // unselected.
        mNoneRadio.setEnabled(false);
        ToggleButtonAction meanAction = new ToggleButtonAction(mParentDlg, "IDS_AD_MEAN");
        mMeanRadio = new JRadioButton(meanAction);
        mMeanRadio.addItemListener(this);
        ToggleButtonAction medianAction = new ToggleButtonAction(mParentDlg, "IDS_AD_MEDIAN");
        mMedianRadio = new JRadioButton(medianAction);
        mMedianRadio.addItemListener(this);
        ToggleButtonAction sumAction = new ToggleButtonAction(mParentDlg, "IDS_AD_SUM");
        mSumRadio = new JRadioButton(sumAction);
        mSumRadio.addItemListener(this);
        ToggleButtonAction sdAction = new ToggleButtonAction(mParentDlg, "IDS_AD_DEVIATION");
        mStandardDevRadio = new JRadioButton(sdAction);
        mStandardDevRadio.addItemListener(this);

        // Section: specific
        ToggleButtonAction firstAction = new ToggleButtonAction(mParentDlg, "IDS_AD_FIRST");
        mFirstRadio = new JRadioButton(firstAction);
        mFirstRadio.addItemListener(this);
        ToggleButtonAction lastAction = new ToggleButtonAction(mParentDlg, "IDS_AD_LAST");
        mLastRadio = new JRadioButton(lastAction);
        mLastRadio.addItemListener(this);
        ToggleButtonAction minimumAction = new ToggleButtonAction(mParentDlg, "IDS_AD_MINIMUM");
        mMinimumRadio = new JRadioButton(minimumAction);
        mMinimumRadio.addItemListener(this);
        ToggleButtonAction maximumAction = new ToggleButtonAction(mParentDlg, "IDS_AD_MAXIMUM");
        mMaximumRadio = new JRadioButton(maximumAction);
        mMaximumRadio.addItemListener(this);

        // Section: number of cases
        ToggleButtonAction weightedAction = new ToggleButtonAction(mParentDlg, "IDS_AD_WEIGHTED");
        mWeightedRadio = new JRadioButton(weightedAction);
        mWeightedRadio.addItemListener(this);
        ToggleButtonAction weightedMissingAction = new ToggleButtonAction(mParentDlg, "IDS_AD_WEIGHTEDMISSING");
        mWeightedMissingRadio = new JRadioButton(weightedMissingAction);
        mWeightedMissingRadio.addItemListener(this);
        ToggleButtonAction unweightedAction = new ToggleButtonAction(mParentDlg, "IDS_AD_UNWEIGHTED");
        mUnweightedRadio = new JRadioButton(unweightedAction);
        mUnweightedRadio.addItemListener(this);
        ToggleButtonAction unweightedMissingAction = new ToggleButtonAction(mParentDlg, "IDS_AD_UNWEIGHTEDMISSING");
        mUnweightedMissingRadio = new JRadioButton(unweightedMissingAction);
        mUnweightedMissingRadio.addItemListener(this);

        ToggleButtonAction pfcAboveAction = new ToggleButtonAction(mParentDlg, "IDS_AD_PFC_ABOVE");
        mPFCAboveRadio = new JRadioButton(pfcAboveAction);
        mPFCAboveRadio.addItemListener(this);
        ToggleButtonAction pfcBelowAction = new ToggleButtonAction(mParentDlg, "IDS_AD_PFC_BELOW");
        mPFCBelowRadio = new JRadioButton(pfcBelowAction);
        mPFCBelowRadio.addItemListener(this);
        ToggleButtonAction pfcInsideAction = new ToggleButtonAction(mParentDlg, "IDS_AD_PFC_INSIDE");
        mPFCInsideRadio = new JRadioButton(pfcInsideAction);
        mPFCInsideRadio.addItemListener(this);
        ToggleButtonAction pfcOutsideAction = new ToggleButtonAction(mParentDlg, "IDS_AD_PFC_OUTSIDE");
        mPFCOutsideRadio = new JRadioButton(pfcOutsideAction);
        mPFCOutsideRadio.addItemListener(this);

        // Each field's label is linked with setLabelFor, so the label's mnemonic moves focus to
        // that field.
        mPFCValueLabel = new JLabel(getResString("IDS_AD_PFC_VALUE"));
        // now the boolean var is the check to see what kind of input
        Boolean b = mParentDlg.getDialogDataModel().getBoolean("STRING");
        // STRING true gives a StringTextField. False or null gives a FloatTextField built with the
        // range and precision constants. The kind is fixed when initVars runs, and later flag
        // changes do not replace the field.
        if (b != null && b == true) {
            mPFCValueTxt = new StringTextField();
        } else {
            mPFCValueTxt = new FloatTextField(MIN_VAL, MAX_VAL, PRECISION_VAL, false);
        }
        mPFCValueLabel.setLabelFor(mPFCValueTxt);
        TextFieldAction tfAction = new TextFieldAction(mParentDlg, "IDS_AD_PFC_VALUE_TXT");
        mPFCValueTxt.setAction(tfAction);
        // Registering this object on the field's document lets insertUpdate and removeUpdate
        // update Continue as the user types.
        mPFCValueTxt.getDocument().addDocumentListener(this);
        mPFCValueTxt.addFocusListener(this);
        mPFCLowLabel = new JLabel(getResString("IDS_AD_PFC_LOW"));
        if (b != null && b == true) {
            mPFCLowTxt = new StringTextField();
        } else {
            mPFCLowTxt = new FloatTextField(MIN_VAL, MAX_VAL, PRECISION_VAL, false);
        }
        mPFCLowLabel.setLabelFor(mPFCLowTxt);
        TextFieldAction tfLowAction = new TextFieldAction(mParentDlg, "IDS_AD_PFC_LOW_TXT");
        mPFCLowTxt.setAction(tfLowAction);
        mPFCLowTxt.getDocument().addDocumentListener(this);
        mPFCLowTxt.addFocusListener(this);
        mPFCHighLabel = new JLabel(getResString("IDS_AD_PFC_HIGH"));
        if(b != null && b == true) {
            mPFCHighTxt = new StringTextField();
        } else {
            mPFCHighTxt = new FloatTextField(MIN_VAL, MAX_VAL, PRECISION_VAL, false);
        }
        mPFCHighLabel.setLabelFor(mPFCHighTxt);
        TextFieldAction tfHighAction = new TextFieldAction(mParentDlg, "IDS_AD_PFC_HIGH_TXT");
        mPFCHighTxt.setAction(tfHighAction);
        mPFCHighTxt.getDocument().addDocumentListener(this);
        mPFCHighTxt.addFocusListener(this);

        // organize top radio buttons into a group
        mFirstRadioGroup = new SpssButtonGroup();
        // All function radios, including Percentages, Fractions and Counts added below, share one
        // group. Choosing Mean therefore deselects Percentages, which in turn disables the
        // comparison radios.
        mFirstRadioGroup.add(mNoneRadio);

        mFirstRadioGroup.add(mMeanRadio);
        mFirstRadioGroup.add(mMedianRadio);
        mFirstRadioGroup.add(mSumRadio);
        mFirstRadioGroup.add(mStandardDevRadio);

        mFirstRadioGroup.add(mFirstRadio);
        mFirstRadioGroup.add(mLastRadio);
        mFirstRadioGroup.add(mMinimumRadio);
        mFirstRadioGroup.add(mMaximumRadio);

        mFirstRadioGroup.add(mWeightedRadio);
        mFirstRadioGroup.add(mWeightedMissingRadio);
        mFirstRadioGroup.add(mUnweightedRadio);
        mFirstRadioGroup.add(mUnweightedMissingRadio);

        mSummaryLabel = new JLabel(getResString("IDS_AD_SUMMARY"));
        mSpecificLabel = new JLabel(getResString("IDS_AD_SPECIFIC"));
        mNumberOfCasesLabel = new JLabel(getResString("IDS_AD_NUMBER_OF_CASES"));
        mPFCLabel = new JLabel(getResString("IDS_AD_PFC"));

        ToggleButtonAction percentagesAction = new ToggleButtonAction(mParentDlg, "IDS_AD_PERCENTAGES");
        mPercentagesRadio = new JRadioButton(percentagesAction);
        mPercentagesRadio.addItemListener(this);
        ToggleButtonAction fractionsAction = new ToggleButtonAction(mParentDlg, "IDS_AD_FRACTIONS");
        mFractionsRadio = new JRadioButton(fractionsAction);
        mFractionsRadio.addItemListener(this);
        ToggleButtonAction countsAction = new ToggleButtonAction(mParentDlg, "IDS_AD_COUNTS");
        mCountsRadio = new JRadioButton(countsAction);
        mCountsRadio.addItemListener(this);

        // Placing these three in the first group is what makes them exclusive with the summary,
        // specific and case-count radios.
        mFirstRadioGroup.add(mPercentagesRadio);
        mFirstRadioGroup.add(mFractionsRadio);
        mFirstRadioGroup.add(mCountsRadio);

        // organize bottom radio buttons into a group
        mSecondRadioGroup = new SpssButtonGroup();
        // The comparison radios form a separate group, so one of them stays selected independently
        // of the function choice.
        mSecondRadioGroup.add(mPFCAboveRadio);
        mSecondRadioGroup.add(mPFCBelowRadio);
        mSecondRadioGroup.add(mPFCInsideRadio);
        mSecondRadioGroup.add(mPFCOutsideRadio);

        // init grid constratints once
        mGridConstraints = new GridBagConstraints();
    }

    /**
     * The three fields start disabled and transparent. Mean and Above are selected as starting
     * choices, and loadState may replace both.
     */
    private void setDefaults() {
        // disable edit field, text fields
        mPFCValueLabel.setEnabled(false);
        mPFCLowLabel.setEnabled(false);
        mPFCHighLabel.setEnabled(false);
        mPFCValueTxt.setEnabled(false);
        mPFCValueTxt.setOpaque(false);
        mPFCLowTxt.setEnabled(false);
        mPFCLowTxt.setOpaque(false);
        mPFCHighTxt.setEnabled(false);
        mPFCHighTxt.setOpaque(false);
        // Because the item listeners are already attached, these two selections reach
        // itemStateChanged just as a user click would.
        mMeanRadio.setSelected(true);
        mPFCAboveRadio.setSelected(true);
    }

    /**
     * Enables the four comparison radios only when Percentages, Fractions or Counts is selected,
     * and disables them for any other function.
     */
    private void onSelectionInFirstGroup() {
        boolean b = mPercentagesRadio.isSelected()
                    || mFractionsRadio.isSelected()
                    || mCountsRadio.isSelected();

        // Only the radios are changed here. The text fields are updated separately by
        // onAboveAndBelow and onInsideAndOutside, which read these enabled states.
        mPFCAboveRadio.setEnabled(b);
        mPFCBelowRadio.setEnabled(b);
        mPFCInsideRadio.setEnabled(b);
        mPFCOutsideRadio.setEnabled(b);
    }

    /**
     * Turns on the value label and field only when Above or Below is both selected and enabled. A
     * selected but disabled Above radio, as after choosing Mean, turns the value field off.
     */
    private void onAboveAndBelow() {
        boolean b = ((mPFCAboveRadio.isEnabled() && mPFCAboveRadio.isSelected()) ||
                (mPFCBelowRadio.isEnabled() && mPFCBelowRadio.isSelected()));

        mPFCValueLabel.setEnabled(b);
        mPFCValueTxt.setEnabled(b);
        mPFCValueTxt.setOpaque(b);
    }

    /**
     * Turns the low and high labels and fields on or off together, using the same
     * selected-and-enabled test for Inside and Outside.
     */
    private void onInsideAndOutside() {
        boolean b = ((mPFCInsideRadio.isEnabled() && mPFCInsideRadio.isSelected()) ||
                (mPFCOutsideRadio.isEnabled() && mPFCOutsideRadio.isSelected()));

        mPFCLowLabel.setEnabled(b);
        mPFCHighLabel.setEnabled(b);
        mPFCLowTxt.setEnabled(b);
        mPFCLowTxt.setOpaque(b);
        mPFCHighTxt.setEnabled(b);
        mPFCHighTxt.setOpaque(b);
    }

    /**
     * Builds three side-by-side columns (summary, specific, case counts), each with a heading
     * label above a bordered panel of four radios. The case-count column is returned with weightx
     * 1.
     */
    private JPanel setupSummarySpecificNumberOfCasesPanel() {
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        int grpMargin = DialogUtil.getGroupBoxInnerMargin();
        final Insets standardInsets = DialogUtil.getStandardControlInsets();

        // The constraints are reset here because init left weightx 1 and fill HORIZONTAL on the
        // shared object.
        mGridConstraints.weightx = 0.0;
        mGridConstraints.weighty = 0.0;
        mGridConstraints.fill = GridBagConstraints.NONE;

        JPanel sectionSummaryContentPanel = new JPanel(new GridBagLayout());
        // ensure all radio buttons are the same large size, based on largest radio size
        int maxWidth;
        // The wider of two radios' minimum widths is used as the preferred width for the last
        // radio in the first two columns. Those columns then match the case-count column, which
        // contains the widest label.
        maxWidth = Math.max((mUnweightedMissingRadio.getMinimumSize()).width,
                (mStandardDevRadio.getMinimumSize()).width);
        // The height is taken from the same reference radio, so the widened radio keeps a matching
        // row height.
        mStandardDevRadio.setPreferredSize(new Dimension(maxWidth,
                (mUnweightedMissingRadio.getMinimumSize()).height));
        DialogUtil.applyTopBorder(sectionSummaryContentPanel);
        // Mean radio button
        final Insets summaryInsets = new Insets(standardInsets.top, grpMargin, 0, standardInsets.right);
        DialogUtil.addUsingGBL(sectionSummaryContentPanel, mMeanRadio, mGridConstraints, 0, 1, 1, 1, anchor, summaryInsets);
        // Median radio button
        DialogUtil.addUsingGBL(sectionSummaryContentPanel, mMedianRadio, mGridConstraints, 0, 2, 1, 1, anchor, summaryInsets);
        // Sum radio button
        DialogUtil.addUsingGBL(sectionSummaryContentPanel, mSumRadio, mGridConstraints, 0, 3, 1, 1, anchor, summaryInsets);
        // Standard Deviation radio button
        mGridConstraints.weighty = 1.0;
        // The last radio in each column gets weighty 1, so spare height falls below it and the
        // radios stay packed at the top.
        DialogUtil.addUsingGBL(sectionSummaryContentPanel, mStandardDevRadio, mGridConstraints, 0, 4, 1, 1, anchor, summaryInsets);

        JPanel sectionSpecificContentPanel = new JPanel(new GridBagLayout());
        // The last radio in the specific column gets the same widened size as the standard
        // deviation radio.
        mMaximumRadio.setPreferredSize(new Dimension(maxWidth, (mUnweightedMissingRadio.getMinimumSize()).height));
        DialogUtil.applyTopBorder(sectionSpecificContentPanel);
        // First radio button
        mGridConstraints.weighty = 0.0;
        // The summary Insets object is reset before reuse in the second column.
        summaryInsets.set(standardInsets.top, grpMargin, 0, standardInsets.right);
        DialogUtil.addUsingGBL(sectionSpecificContentPanel, mFirstRadio, mGridConstraints, 1, 1, 1, 1, anchor, summaryInsets);
        // Last radio button
        DialogUtil.addUsingGBL(sectionSpecificContentPanel, mLastRadio, mGridConstraints, 1, 2, 1, 1, anchor, summaryInsets);
        // Minimum radio button
        DialogUtil.addUsingGBL(sectionSpecificContentPanel, mMinimumRadio, mGridConstraints, 1, 3, 1, 1, anchor, summaryInsets);
        // Maximum radio button
        mGridConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL(sectionSpecificContentPanel, mMaximumRadio, mGridConstraints, 1, 4, 1, 1, anchor, summaryInsets);

        JPanel sectionNumberOfCasesContentPanel = new JPanel(new GridBagLayout());
        DialogUtil.applyTopBorder(sectionNumberOfCasesContentPanel);
        // Weighted radio button
        mGridConstraints.weighty = 0.0;
        // The case-count column uses the group margin on the right as well as the left, where the
        // other two columns use the standard right inset.
        summaryInsets.set(standardInsets.top, grpMargin, 0, grpMargin);
        DialogUtil.addUsingGBL(sectionNumberOfCasesContentPanel, mWeightedRadio, mGridConstraints, 2, 1, 1, 1, anchor, summaryInsets);
        // Weighted w/missing radio button
        DialogUtil.addUsingGBL(sectionNumberOfCasesContentPanel, mWeightedMissingRadio, mGridConstraints, 2, 2, 1, 1, anchor, summaryInsets);
        // Unweighted radio button
        DialogUtil.addUsingGBL(sectionNumberOfCasesContentPanel, mUnweightedRadio, mGridConstraints, 2, 3, 1, 1, anchor, summaryInsets);
        // Unweighted w/missing radio button
        mGridConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL(sectionNumberOfCasesContentPanel, mUnweightedMissingRadio, mGridConstraints, 2, 4, 1, 1, anchor, summaryInsets);

        JPanel sectionContainerPanel = new JPanel(new GridBagLayout());

        JPanel vertSectionSummaryContainerPanel = new JPanel(new GridBagLayout());
        mGridConstraints.weightx = 0.0;
        mGridConstraints.weighty = 0.0;
        DialogUtil.addUsingGBL(vertSectionSummaryContainerPanel, mSummaryLabel, mGridConstraints, 0, 0, 1, 1, anchor, standardInsets);
        DialogUtil.addUsingGBL(vertSectionSummaryContainerPanel, sectionSummaryContentPanel, mGridConstraints, 0, 1, 1, 1, anchor, standardInsets);

        JPanel vertSectionSpecificContainerPanel = new JPanel(new GridBagLayout());
        DialogUtil.addUsingGBL(vertSectionSpecificContainerPanel, mSpecificLabel, mGridConstraints, 0, 0, 1, 1, anchor, standardInsets);
        DialogUtil.addUsingGBL(vertSectionSpecificContainerPanel, sectionSpecificContentPanel, mGridConstraints, 0, 1, 1, 1, anchor, standardInsets);

        JPanel vertSectionNumberOfCasesContainerPanel = new JPanel(new GridBagLayout());
        DialogUtil.addUsingGBL(vertSectionNumberOfCasesContainerPanel, mNumberOfCasesLabel, mGridConstraints, 0, 0, 1, 1, anchor, standardInsets);
        DialogUtil.addUsingGBL(vertSectionNumberOfCasesContainerPanel, sectionNumberOfCasesContentPanel, mGridConstraints, 0, 1, 1, 1, anchor, standardInsets);

        DialogUtil.addUsingGBL(sectionContainerPanel, vertSectionSummaryContainerPanel, mGridConstraints, 0, 0, 1, 1, anchor, null);
        DialogUtil.addUsingGBL(sectionContainerPanel, vertSectionSpecificContainerPanel, mGridConstraints, 1, 0, 1, 1, anchor, null);
        // Only the last column gets horizontal weight, so extra width goes after the case-count
        // column rather than between the columns.
        mGridConstraints.weightx = 1.0;
        DialogUtil.addUsingGBL(sectionContainerPanel, vertSectionNumberOfCasesContainerPanel, mGridConstraints, 2, 0, 1, 1, anchor, null);

        return sectionContainerPanel;
    }

    /**
     * Builds a row of Percentages, Fractions and Counts spanning three columns. Below it, Above
     * and Below sit beside the value field, and Inside and Outside sit beside the low and high
     * fields, all in one bordered panel under a heading.
     */
    private JPanel setupPFCPanel() {
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        int grpMargin = DialogUtil.getGroupBoxInnerMargin();
        final Insets standardInsets = DialogUtil.getStandardControlInsets();
        int gap = DialogUtil.getComponentGroupGap();

        // The constraints are reset because the previous builder left weighty 1 on the shared
        // object.
        mGridConstraints.fill = GridBagConstraints.NONE;
        mGridConstraints.weightx = 0.0;
        mGridConstraints.weighty = 0.0;

        // percentages / fractions / counts row
        JPanel sectionPercentagesPanel = new JPanel();

        // This panel keeps JPanel's default FlowLayout. The two 20-pixel rigid areas set fixed
        // gaps between the three radios.
        sectionPercentagesPanel.add(mPercentagesRadio);
        sectionPercentagesPanel.add(Box.createRigidArea(new Dimension(20, 0)));
        sectionPercentagesPanel.add(mFractionsRadio);
        sectionPercentagesPanel.add(Box.createRigidArea(new Dimension(20, 0)));
        sectionPercentagesPanel.add(mCountsRadio);

        // The Above and Below radios are indented by the group margin plus 10.
        JPanel sectionPFC_AI_Panel = new JPanel(new GridBagLayout());
        final Insets summaryInsets = new Insets(0, grpMargin+10, 0, standardInsets.right);
        DialogUtil.addUsingGBL(sectionPFC_AI_Panel, mPFCAboveRadio, mGridConstraints, 0, 0, 1, 1, anchor, summaryInsets);
        summaryInsets.set(standardInsets.top, grpMargin+10, 0, standardInsets.right);
        DialogUtil.addUsingGBL(sectionPFC_AI_Panel, mPFCBelowRadio, mGridConstraints, 0, 1, 1, 1, anchor, summaryInsets);

        // value label and edit field
        JPanel sectionPFC_A_Panel = new JPanel(new GridBagLayout());
        // The label and its field are pushed down by three group margins.
        summaryInsets.set(grpMargin*3, gap, 0, standardInsets.right);
        DialogUtil.addUsingGBL(sectionPFC_A_Panel, mPFCValueLabel, mGridConstraints, 0, 1, 1, 1, anchor, summaryInsets);
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        mGridConstraints.weightx = 1.0;
        summaryInsets.set(grpMargin*3, standardInsets.left, 0, standardInsets.right);
        DialogUtil.addUsingGBL(sectionPFC_A_Panel, mPFCValueTxt, mGridConstraints, 1, 1, 1, 1, anchor, summaryInsets);

        JPanel sectionPFC_O_I_Panel = new JPanel(new GridBagLayout());
        // Inside radio button
        mGridConstraints.fill = GridBagConstraints.NONE;
        mGridConstraints.weightx = 0.0;
        summaryInsets.set(standardInsets.top, grpMargin+10, 0, standardInsets.right);
        DialogUtil.addUsingGBL(sectionPFC_O_I_Panel, mPFCInsideRadio, mGridConstraints, 0, 0, 1, 1, anchor, summaryInsets);
        // Outside radio button
        summaryInsets.set(standardInsets.top, grpMargin+10, 0, standardInsets.right);
        DialogUtil.addUsingGBL(sectionPFC_O_I_Panel, mPFCOutsideRadio, mGridConstraints, 0, 1, 1, 1, anchor, summaryInsets);

        // low label and edit field
        JPanel sectionPFC_L_Panel = new JPanel(new GridBagLayout());
        summaryInsets.set(grpMargin*3, gap, 0, standardInsets.right);
        DialogUtil.addUsingGBL(sectionPFC_L_Panel, mPFCLowLabel, mGridConstraints, 0, 1, 1, 1, anchor, summaryInsets);
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        mGridConstraints.weightx = 1.0;
        summaryInsets.set(grpMargin*3, gap, standardInsets.bottom, standardInsets.right);
        DialogUtil.addUsingGBL(sectionPFC_L_Panel, mPFCLowTxt, mGridConstraints, 1, 1, 1, 1, anchor, summaryInsets);

        JPanel sectionPFC_H_Panel = new JPanel(new GridBagLayout());
        mGridConstraints.fill = GridBagConstraints.NONE;
        mGridConstraints.weightx = 0.0;
        summaryInsets.set(grpMargin*3, gap, 0, standardInsets.right);
        DialogUtil.addUsingGBL(sectionPFC_H_Panel, mPFCHighLabel, mGridConstraints, 2, 1, 1, 1, anchor, summaryInsets);
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        mGridConstraints.weightx = 1.0;
        summaryInsets.set(grpMargin*3, gap, standardInsets.bottom, standardInsets.right);
        DialogUtil.addUsingGBL(sectionPFC_H_Panel, mPFCHighTxt, mGridConstraints, 3, 1, 1, 1, anchor, summaryInsets);

        // combine the containers above into a single container
        JPanel sectionContentPFC_Panel = new JPanel(new GridBagLayout());
        DialogUtil.applyTopBorder(sectionContentPFC_Panel);

        mGridConstraints.fill = GridBagConstraints.NONE;
        mGridConstraints.weightx = 0.0;
        mGridConstraints.weighty = 0.0;
        // Row 1 holds the three-radio row, spanning all three columns of the combined panel.
        DialogUtil.addUsingGBL(sectionContentPFC_Panel, sectionPercentagesPanel, mGridConstraints, 0, 1, 3, 1, anchor, standardInsets);

        mGridConstraints.fill = GridBagConstraints.NONE;
        mGridConstraints.weightx = 0.0;
        // The Above/Below row gets weighty 1, so extra height in this panel goes there.
        mGridConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL(sectionContentPFC_Panel, sectionPFC_AI_Panel, mGridConstraints, 0, 2, 1, 1, anchor, standardInsets);
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        mGridConstraints.weightx = 1.0;
        // The value field's panel takes column 1 with weightx 1, so it stretches to fill the
        // remaining width of that row.
        DialogUtil.addUsingGBL(sectionContentPFC_Panel, sectionPFC_A_Panel, mGridConstraints, 1, 2, 1, 1, anchor, standardInsets);

        mGridConstraints.fill = GridBagConstraints.NONE;
        mGridConstraints.weightx = 0.0;
        DialogUtil.addUsingGBL(sectionContentPFC_Panel, sectionPFC_O_I_Panel, mGridConstraints, 0, 3, 1, 1, anchor, standardInsets);
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        mGridConstraints.weightx = 1.0;
        DialogUtil.addUsingGBL(sectionContentPFC_Panel, sectionPFC_L_Panel, mGridConstraints, 1, 3, 1, 1, anchor, standardInsets);
        DialogUtil.addUsingGBL(sectionContentPFC_Panel, sectionPFC_H_Panel, mGridConstraints, 2, 3, 1, 1, anchor, standardInsets);

        JPanel sectionPFCContainerPanel = new JPanel(new GridBagLayout());
        DialogUtil.addUsingGBL(sectionPFCContainerPanel, mPFCLabel, mGridConstraints, 0, 0, 1, 1, anchor, standardInsets);
        // The bordered content panel sits under the heading with only a bottom margin.
        DialogUtil.addUsingGBL(sectionPFCContainerPanel, sectionContentPFC_Panel, mGridConstraints, 0, 1, 1, 1, anchor, new Insets(0,0,grpMargin,0));

        return sectionPFCContainerPanel;
    }

    /**
     * Builds the tab order as: the whole first radio group, the whole comparison group, then the
     * value, low and high fields. Every JButton found in the command button panel follows, in the
     * panel's component order.
     */
    private void setFocusTraversalPolicy() {
        int ii=0;
        // The raw Vector mixes button groups and components. Its meaning is left to
        // DialogFocusTraversalPolicy.
        Vector v = new Vector();
        // first tab is radio set 1
        v.add(mFirstRadioGroup);
        // second tab is radio set 2
        v.add(mSecondRadioGroup);

        v.add(mPFCValueTxt);
        v.add(mPFCLowTxt);
        v.add(mPFCHighTxt);

        // then add the command buttons
        for (ii=0; ii < mCmdButtonPanel.getComponentCount(); ii++) {
            // Only JButton children are added, so any other component in the command panel stays
            // out of the tab order.
            if (mCmdButtonPanel.getComponent(ii) instanceof JButton) {
                v.add(mCmdButtonPanel.getComponent(ii));
            }
        }

        // This calls the inherited single-argument setFocusTraversalPolicy with the list built
        // above. It is separate from the private no-argument helper of the same name.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
    }
}
