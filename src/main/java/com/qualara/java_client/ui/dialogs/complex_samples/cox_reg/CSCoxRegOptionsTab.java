/*
 * Builds and runs the Options tab of the complex-samples Cox regression dialog. The tab holds
 * estimation limits, tie breaking, survival method, confidence-interval choices, user-missing
 * handling and a confidence level. The constructor creates every control in initVars, loads
 * defaults in setDefaults, lays the controls into titled panels, and then sets a tab order that
 * also takes in the parent dialog's command buttons. Check boxes and the transformed-interval
 * radio report item changes back to this tab, which enables or disables their dependent controls
 * through enableControls. validateTab checks the fields in on-screen order and ends with
 * validateUserMissing, which may ask the parent to clear missing-value settings. Several methods
 * cast the parent to CSCoxRegressionDlg, so the tab only works inside that dialog.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormatSymbols;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class CSCoxRegOptionsTab extends BaseProcedureTab implements ItemListener, FocusListener {

    // unique keys for SpssActions
    public static final String MIN_PARAMETER_KEY = "MIN_CHANGE_PARAMETER_KEY";
    public static final String TYPE_PARAMETER_KEY = "TYPE_PARAMETER_KEY";
    public static final String MIN_LOG_KEY = "MIN_CHANGE_LOG_KEY";
    public static final String TYPE_LOG_KEY = "TYPE_LOG_KEY";
    public static final String CONFIDENCE_KEY = "CONFIDENCE_TEXT_KEY";
    public static final String TRANSFORMATION_KEY = "CONF_TRANSFORMATION";

    // constants
    private final int mIndent = DialogUtil.getGroupingIndent();
    private final int mMargin = DialogUtil.getGroupBoxInnerMargin();
    private final Insets mInsets = DialogUtil.getStandardControlInsets();

    // Group control values
    private enum GroupType {
        GR_LIMIT_PAR, GR_LIMIT_LOG, GR_DISPLAY, GR_TRANSFORM
    }

    private IntTextField mMaxIterationTextfield;
    private IntTextField mMaxStepTextfield;

    // ESTIMATION
    private JCheckBox mLimitParameterEstimatesCheckBox;
    private JLabel mMinChangeParameterLabel;
    private FloatTextField mMinChangeParameterTextfield;
    private JLabel mTypeParameterLabel;
    private JComboBox mTypeParameterComboBox;
    private JCheckBox mLimitLogLikelihoodCheckBox;
    private JLabel mMinChangeLogLabel;
    private FloatTextField mMinChangeLogTextfield;
    private JLabel mTypeLogLabel;
    private JComboBox mTypeLogComboBox;
    private JCheckBox mDisplayHistoryCheckBox;
    private JLabel mIncrementLabel;
    private IntTextField mIncrementTextField;
    private JRadioButton mTieEfronRadio;
    private JRadioButton mTieBreslowRadio;
    private SpssButtonGroup mTieBreakingGroup;
    private JRadioButton mMetEfronRadio;
    private JRadioButton mMetBreslowRadio;
    private JRadioButton mProductLimitRadio;
    private SpssButtonGroup mMethodBaselineGroup;
    private JRadioButton mConfTransformedRadio;
    private JLabel mConfTransformationLabel;
    private JComboBox mConfTransformationComboBox;
    private JRadioButton mConfOriginalRadio;
    private SpssButtonGroup mConfIntervalsGroup;
    private JRadioButton mInValidRadioButton;
    private JRadioButton mValidRadioButton;
    private JTextArea mUserMisTextArea;
    private SpssButtonGroup mUserMisGroup;
    private JLabel mConfidenceLabel;
    private FloatTextField mConfidenceTextField;

    /**
     * initializePanel needs mParent, so super must run first; the tab is fully built and holds its
     * defaults when the constructor returns.
     */
    public CSCoxRegOptionsTab(BaseTabbedDialog parent) {
        super(parent, true);
        initializePanel();
    }

    /**
     * Restores every control to the values set at construction, including the enable state of the
     * dependent fields.
     */
    @Override
    public void reset() {
        setDefaults();
    }

    @Override
    public JComponent getDefaultFocusComponent() {
        return mMaxIterationTextfield;
    }

    @Override
    public void focusGained(FocusEvent e) {
    }

    @Override
    public void focusLost(FocusEvent e) {
    }

    /**
     * Routes each item event by its source to the matching GroupType, passing the control's new
     * selected state. mConfOriginalRadio has no listener here, so the transformation combo changes
     * state only through events on mConfTransformedRadio itself.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        if (mLimitParameterEstimatesCheckBox == e.getSource()) {
            enableControls(GroupType.GR_LIMIT_PAR, mLimitParameterEstimatesCheckBox.isSelected());
        }
        else if (mLimitLogLikelihoodCheckBox == e.getSource()) {
            enableControls(GroupType.GR_LIMIT_LOG, mLimitLogLikelihoodCheckBox.isSelected());
        }
        else if (mDisplayHistoryCheckBox == e.getSource()) {
            enableControls(GroupType.GR_DISPLAY, mDisplayHistoryCheckBox.isSelected());
        }
        else if (mConfTransformedRadio == e.getSource()) {
            enableControls(GroupType.GR_TRANSFORM, mConfTransformedRadio.isSelected());
        }
    }

    @Override
    public String getDialogHelpID() {
        return "idh_cscoxreg_options";
    }

    /**
     * Returns false at the first failed check, after moving focus to the offending field. Fields
     * behind an unchecked check box are skipped, so an empty disabled field does not block the
     * dialog. When every field passes, the result is whatever validateUserMissing decides.
     */
    @Override
    public boolean validateTab() {
        String val;

        // make sure all text fields have a value
        if (mMaxIterationTextfield.getText().trim().length() < 1)
            return errorMessageForValue(mMaxIterationTextfield);

        // The trimmed text is kept in val so the positive check below can parse it; that check is
        // reached only when the field is not empty.
        if ((val = mMaxStepTextfield.getText().trim()).length() < 1)
            return errorMessageForValue(mMaxStepTextfield);
        else {
            // additional check for negative or zero integer
            if (Integer.parseInt(val) < 1)
                return errorMessageForPosValue(mMaxStepTextfield);
        }

        // The minimum-change value is required only while its check box is ticked; with the
        // default settings it already holds a formatted value.
        if (mLimitParameterEstimatesCheckBox.isSelected()) {
            if (mMinChangeParameterTextfield.getText().trim().length() < 1)
                return errorMessageForValue(mMinChangeParameterTextfield);
        }

        // This field is empty by default, so ticking the log-likelihood box without typing a value
        // fails here.
        if (mLimitLogLikelihoodCheckBox.isSelected()) {
            if (mMinChangeLogTextfield.getText().trim().length() < 1)
                return errorMessageForValue(mMinChangeLogTextfield);
        }

        // The increment is required and must be at least 1 only while iteration history is shown;
        // for example, "0" fails the parse check below.
        if (mDisplayHistoryCheckBox.isSelected()) {
            if ((val = mIncrementTextField.getText().trim()).length() < 1)
                return errorMessageForValue(mIncrementTextField);
            else {
                // additional check for negative value
                if (Integer.parseInt(val) < 1)
                    return errorMessageForPosValue(mIncrementTextField);
            }
        }

        // An empty confidence field always fails, while any non-empty text goes through the range
        // check below.
        if (!((val = mConfidenceTextField.getText().trim()).length() < 1)) {
            // The locale's decimal separator is turned into '.' so that Double.parseDouble accepts
            // it. In a locale that uses a comma, "97,5" becomes "97.5".
            double val1 = Double.parseDouble(val.replace(DecimalFormatSymbols.getInstance(ComponentState.getSPSSLocale()).getDecimalSeparator(), '.'));
            // Accepts 50 <= value < 100: 50 and 99.9 pass, while 49.9 and 100 fail. In this case
            // focus moves to the field and no message is shown.
            if (val1 < 50 || !(val1 < 100)) {
                mConfidenceTextField.grabFocus();
                return false;
            }
        }
        else {
            return errorMessageForValue(mConfidenceTextField);
        }

        return validateUserMissing();
    }

    /**
     * Acts only when user-missing values are treated as invalid. If the parent reports
     * missing-value settings for the event, subgroups or plots, it asks the user to confirm.
     * Cancel blocks the dialog. OK has the parent reset the flagged settings; afterwards the
     * dialog still blocks when the event setting was among them, and otherwise passes.
     */
    public boolean validateUserMissing() {
        if (!mInValidRadioButton.isSelected())
            return true;

        // These three queries require the parent to be a CSCoxRegressionDlg; the cast fails with a
        // ClassCastException for any other parent.
        boolean bEventMisVal = ((CSCoxRegressionDlg) mParent).isEventMisValPresent();
        boolean bSubgroupsMisVal = ((CSCoxRegressionDlg) mParent).isSubgroupsMisValPresent();
        boolean bPlotsMisVal = ((CSCoxRegressionDlg) mParent).isPlotsMisValPresent();
        if (bEventMisVal || bSubgroupsMisVal || bPlotsMisVal) {
            int result =
                    SpssAlertOptionPane.showConfirmDialog(mParent, getResString("ERR_CSCOX_OPT_MIS_VAL"), VersionInfo.getAppVersionString(),
                            SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
            // The flags are passed back so the parent resets only the settings that were found
            // present.
            if (result == JOptionPane.OK_OPTION) {
                ((CSCoxRegressionDlg) mParent).resetMisValue(bEventMisVal, bSubgroupsMisVal, bPlotsMisVal);
                // Even after the reset, a flagged event setting stops validation, so the user
                // returns to the dialog instead of going on.
                if (bEventMisVal) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * True when user-missing values are treated as valid. Because the two radios share
     * mUserMisGroup, this is the opposite of the default choice made in setDefaults.
     */
    public boolean isUserMissingIncluded() {
        return mValidRadioButton.isSelected();
    }

    /**
     * Shows the shared empty-field warning, moves focus to the field and returns false, so callers
     * can return its result directly.
     */
    private boolean errorMessageForValue(JComponent component) {
        SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_CS_ORDINAL_OPTIONS_EMPTY_FIELD_ERROR1"),
                VersionInfo.getAppVersionString());
        component.grabFocus();
        return false;
    }

    /**
     * Only moves focus and returns false; no message is shown for a non-positive value.
     */
    private boolean errorMessageForPosValue(JComponent component) {
        component.grabFocus();
        return false;
    }

    /**
     * The order is required. Controls must exist before setDefaults touches them and before the
     * setup methods place them. The setup methods create the three button groups, so
     * setFocusTraversalPolicy has to run last, or those groups would enter the tab order as null.
     */
    private void initializePanel() {

        initVars();
        setDefaults();

        GridBagConstraints gbc = new GridBagConstraints();
        // Each of the four panels gets the same gap on the top, left and right and none on the
        // bottom.
        int vMargin = DialogUtil.getComponentGroupGap();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(vMargin, vMargin, 0, vMargin);

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;

        // The estimation panel is added with a span of 2 where the other three panels get 1, which
        // sets it beside the survival and user-missing panels stacked on the other side.
        DialogUtil.addUsingGBL(this, setupEstimationPanel(), gbc, 0, 0, 1, 2, anchor, insets);
        DialogUtil.addUsingGBL(this, setupSurvivalPanel(), gbc, 1, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(this, setupUserMissingPanel(), gbc, 1, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(this, setupConfidencePanel(), gbc, 0, 2, 1, 1, anchor, insets);

        setFocusTraversalPolicy();
    }

    /**
     * Builds the estimation group: the two iteration fields, the two limit sections, the history
     * increment and the tie-breaking radios. gbc is shared across the additions, so a weight or
     * fill set for one row carries over to later rows until it is changed again.
     */
    private JPanel setupEstimationPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_LOGISTIC_REGRESSION_OPTIONS_ESTIMATION_LABEL")));

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(0, 0, 0, 0);

        // max iteration
        JLabel maxIterationLabel = DialogUtil.createLabel(mParent, "IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_ITERATION_LABEL");
        JLabel maxStepLabel = DialogUtil.createLabel(mParent, "IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_STEP_LABEL");
        int maxIterationWidth = maxIterationLabel.getPreferredSize().width;
        int maxStepWidth = maxStepLabel.getPreferredSize().width;
        int height = maxStepLabel.getPreferredSize().height;

        // Both labels take the wider preferred width so the two text fields start at the same x.
        // With label widths 120 and 90, both labels become 120 wide.
        if (maxIterationWidth < maxStepWidth)
            maxIterationWidth = maxStepWidth;
        maxIterationLabel.setPreferredSize(new Dimension(maxIterationWidth, height));
        maxStepLabel.setPreferredSize(new Dimension(maxIterationWidth, height));

        // Links the label to the field for mnemonic and accessibility use; the same setLabelFor
        // pairing is repeated for each labelled control.
        maxIterationLabel.setLabelFor(mMaxIterationTextfield);
        JPanel maxIterationPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        maxIterationPanel.add(maxIterationLabel);
        maxIterationPanel.add(Box.createHorizontalStrut(mMargin));
        maxIterationPanel.add(mMaxIterationTextfield);

        insets.set(mMargin, mMargin, 0, 0);
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(panel, maxIterationPanel, gbc, 0, 0, 1, 1, anchor, insets);

        // max step
        maxStepLabel.setLabelFor(mMaxStepTextfield);
        JPanel maxStepPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        maxStepPanel.add(maxStepLabel);
        maxStepPanel.add(Box.createHorizontalStrut(mMargin));
        maxStepPanel.add(mMaxStepTextfield);

        // Spacing grows down the panel: one margin above the first row, two above the second and
        // three above the first check box.
        insets.set(mMargin * 2, mMargin, 0, 0);
        DialogUtil.addUsingGBL(panel, maxStepPanel, gbc, 0, 1, 1, 1, anchor, insets);

        // limit parameter estimates
        insets.set(mMargin * 3, mMargin, 0, mMargin);
        DialogUtil.addUsingGBL(panel, mLimitParameterEstimatesCheckBox, gbc, 0, 2, 3, 1, anchor, insets);
        JPanel parameterParmsPanel = setupMinChangeParameterEstimatesPanel();
        // From here on rows do not take extra vertical space; the min-change row fills
        // horizontally so its weighted combo column can stretch.
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, parameterParmsPanel, gbc, 0, 3, 3, 1, anchor, insets);

        // limit log likelihood
        gbc.fill = GridBagConstraints.NONE;
        insets.set(mMargin * 2, mMargin, 0, mMargin);
        DialogUtil.addUsingGBL(panel, mLimitLogLikelihoodCheckBox, gbc, 0, 4, 3, 1, anchor, insets);
        JPanel logLikelihoodPanel = setupMinChangeLogLikelihoodPanel();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, logLikelihoodPanel, gbc, 0, 5, 3, 1, anchor, insets);

        // display iteration history
        gbc.fill = GridBagConstraints.NONE;
        insets.set(mMargin * 2, mMargin, 0, mMargin);
        DialogUtil.addUsingGBL(panel, mDisplayHistoryCheckBox, gbc, 0, 6, 3, 1, anchor, insets);

        JPanel displayPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        displayPanel.add(mIncrementLabel);
        displayPanel.add(Box.createHorizontalStrut(mMargin));
        displayPanel.add(mIncrementTextField);
        gbc.weightx = 0;

        // The increment row is indented by mIndent beneath its check box, matching the indent of
        // the limit sections' sub-rows.
        insets.set(mMargin, mMargin + mIndent, 0, 0);
        DialogUtil.addUsingGBL(panel, displayPanel, gbc, 0, 7, 1, 1, anchor, insets);

        // build tie breaking portion of estimation
        JLabel tieBreakLabel = DialogUtil.createLabel(mParent, "IDS_CSCOX_OPT_TIE_BREAK_LABEL");
        // Tie-breaking controls sit in their own GridBag panel so the two radios can be indented
        // under their label independently of the outer grid.
        JPanel tiePanel = new JPanel(new GridBagLayout());
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.FIRST_LINE_START;

        insets.set(mMargin, mMargin, 0, 0);
        DialogUtil.addUsingGBL(tiePanel, tieBreakLabel, gbc, 0, 0, 1, 1, anchor, insets);

        insets.set(mInsets.top, mMargin + mIndent, 0, 0);
        DialogUtil.addUsingGBL(tiePanel, mTieEfronRadio, gbc, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(tiePanel, mTieBreslowRadio, gbc, 0, 2, 1, 1, anchor, insets);

        // The group is built from the radios already added to tiePanel, so the radios have to be
        // added first.
        mTieBreakingGroup = DialogUtil.createButtonGroup(tiePanel);

        // As the last row it takes the remaining vertical space, which keeps the rows above packed
        // at the top.
        gbc.weighty = 1;
        insets.set(mMargin, mInsets.left, 0, mMargin);
        DialogUtil.addUsingGBL(panel, tiePanel, gbc, 0, 8, 1, 1, anchor, insets);

        return panel;
    }

    /**
     * Builds the survival group, with the baseline method radios stacked vertically and then the
     * confidence-interval choice. The transformation label and combo sit indented between the two
     * interval radios.
     */
    private JPanel setupSurvivalPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CSCOX_OPT_SURVIVAL_TITLE")));

        JLabel methodLabel = DialogUtil.createLabel(mParent, "IDS_CSCOX_OPT_METHOD_LABEL");
        JLabel confIntervalLabel = DialogUtil.createLabel(mParent, "IDS_CSCOX_OPT_CONF_INT_LABEL");

        JPanel methodPanel = new JPanel();
        methodPanel.setLayout(new BoxLayout(methodPanel, BoxLayout.Y_AXIS));
        methodPanel.add(mMetEfronRadio);
        methodPanel.add(mMetBreslowRadio);
        methodPanel.add(mProductLimitRadio);
        // Groups the three method radios added just above into one exclusive group; mMetEfronRadio
        // is selected by setDefaults.
        mMethodBaselineGroup = DialogUtil.createButtonGroup(methodPanel);

        JPanel intervalPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        Insets insets = new Insets(0, 0, 0, 0);

        // Both interval radios span two columns so their text is not squeezed into the label
        // column of the transformation row.
        insets.set(mMargin, mInsets.left, 0, mMargin);
        DialogUtil.addUsingGBL(intervalPanel, mConfTransformedRadio, gbc, 0, 0, 2, 1, anchor, insets);

        insets.set(mMargin, mMargin + mIndent, 0, mMargin);
        DialogUtil.addUsingGBL(intervalPanel, mConfTransformationLabel, gbc, 0, 1, 1, 1, anchor, insets);
        insets.set(mMargin, mMargin, 0, mMargin);
        DialogUtil.addUsingGBL(intervalPanel, mConfTransformationComboBox, gbc, 1, 1, 1, 1, anchor, insets);

        insets.set(mMargin, mInsets.left, 0, mMargin);
        DialogUtil.addUsingGBL(intervalPanel, mConfOriginalRadio, gbc, 0, 2, 2, 1, anchor, insets);
        // Built after intervalPanel is filled, so it takes in the transformed and original radios.
        mConfIntervalsGroup = DialogUtil.createButtonGroup(intervalPanel);

        // assemble the main panel
        gbc.weightx = 1;

        insets.set(mInsets.top, mMargin, 0, mMargin);
        DialogUtil.addUsingGBL(panel, methodLabel, gbc, 0, 0, 1, 1, anchor, insets);
        insets.set(mInsets.top, mMargin + mIndent, 0, mMargin);
        DialogUtil.addUsingGBL(panel, methodPanel, gbc, 0, 1, 1, 1, anchor, insets);
        insets.set(mMargin * 2, mMargin, 0, mMargin);
        DialogUtil.addUsingGBL(panel, confIntervalLabel, gbc, 0, 2, 1, 1, anchor, insets);
        // weighty 1 on the final row absorbs leftover height so the survival controls stay near
        // the top.
        gbc.weighty = 1;
        insets.set(mInsets.top, mMargin + mIndent, 0, mMargin);
        DialogUtil.addUsingGBL(panel, intervalPanel, gbc, 0, 3, 2, 1, anchor, insets);

        return panel;
    }

    /**
     * Builds the user-missing group: two exclusive radios above a read-only wrapping note.
     */
    private JPanel setupUserMissingPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_USER_MISSING_VALUES_LABEL")));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(0, 0, 0, 0);

        insets.set(mInsets.top, mMargin, 0, mMargin);
        DialogUtil.addUsingGBL(panel, mInValidRadioButton, gbc, 0, 0, 2, 1, anchor, insets);
        DialogUtil.addUsingGBL(panel, mValidRadioButton, gbc, 0, 1, 2, 1, anchor, insets);

        // The note row takes the leftover height so the radios stay at the top of the group.
        gbc.weighty = 1;
        insets.set(mMargin * 2, mMargin, 0, 0);
        DialogUtil.addUsingGBL(panel, mUserMisTextArea, gbc, 0, 3, 1, 1, anchor, insets);

        // Created from the panel after both radios are added; the non-focusable note area does not
        // affect the group.
        mUserMisGroup = DialogUtil.createButtonGroup(panel);

        return panel;
    }

    /**
     * A single leading-aligned row with the confidence label, a margin-wide strut and the field.
     */
    private JPanel setupConfidencePanel() {
        JPanel confidencePanel = new JPanel(new FlowLayout(FlowLayout.LEADING));

        confidencePanel.add(mConfidenceLabel);
        confidencePanel.add(Box.createHorizontalStrut(mMargin));
        confidencePanel.add(mConfidenceTextField);

        return confidencePanel;
    }

    /**
     * Builds one row with the minimum-change label and field on the left and the type label and
     * combo on the right, each label indented by mIndent.
     */
    private JPanel setupMinChangeParameterEstimatesPanel() {
        JPanel parameterParmsPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(0, 0, 0, 0);

        // left-hand column
        insets.set(mMargin, mMargin + mIndent, 0, 0);
        DialogUtil.addUsingGBL(parameterParmsPanel, mMinChangeParameterLabel, gbc, 0, 0, 1, 1, anchor, insets);
        insets.set(mMargin, mMargin, 0, 0);
        DialogUtil.addUsingGBL(parameterParmsPanel, mMinChangeParameterTextfield, gbc, 1, 0, 1, 1, anchor, insets);

        // right-hand column
        insets.set(mMargin, mMargin + mIndent, 0, 0);
        DialogUtil.addUsingGBL(parameterParmsPanel, mTypeParameterLabel, gbc, 2, 0, 1, 1, anchor, insets);
        // Only the last column gets horizontal weight, so extra width pools to the right of the
        // combo and the other three cells stay packed left.
        gbc.weightx = 1;
        insets.set(mMargin, mMargin, 0, 0);
        DialogUtil.addUsingGBL(parameterParmsPanel, mTypeParameterComboBox, gbc, 3, 0, 1, 1, anchor, insets);

        return parameterParmsPanel;
    }

    /**
     * Same layout as setupMinChangeParameterEstimatesPanel, applied to the log-likelihood
     * controls.
     */
    private JPanel setupMinChangeLogLikelihoodPanel() {
        JPanel logLikelihoodPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(0, 0, 0, 0);

        // left-hand column
        insets.set(mMargin, mMargin + mIndent, 0, 0);
        DialogUtil.addUsingGBL(logLikelihoodPanel, mMinChangeLogLabel, gbc, 0, 0, 1, 1, anchor, insets);
        insets.set(mMargin, mMargin, 0, 0);
        DialogUtil.addUsingGBL(logLikelihoodPanel, mMinChangeLogTextfield, gbc, 1, 0, 1, 1, anchor, insets);

        // right-hand column
        insets.set(mMargin, mMargin + mIndent, 0, 0);
        DialogUtil.addUsingGBL(logLikelihoodPanel, mTypeLogLabel, gbc, 2, 0, 1, 1, anchor, insets);
        // As in the parameter row, only the combo column stretches.
        gbc.weightx = 1;
        insets.set(mMargin, mMargin, 0, 0);
        DialogUtil.addUsingGBL(logLikelihoodPanel, mTypeLogComboBox, gbc, 3, 0, 1, 1, anchor, insets);

        return logLikelihoodPanel;
    }

    /**
     * Lists focus targets in the order Tab moves through them. Button groups are added as single
     * entries, and the confidence field comes between the estimation and survival controls.
     * setComponentOrder receives the finished list.
     */
    private void setFocusTraversalPolicy() {
        Vector compOrder = new Vector();

        compOrder.add(mMaxIterationTextfield);
        compOrder.add(mMaxStepTextfield);
        compOrder.add(mLimitParameterEstimatesCheckBox);
        compOrder.add(mMinChangeParameterTextfield);
        compOrder.add(mTypeParameterComboBox);
        compOrder.add(mLimitLogLikelihoodCheckBox);
        compOrder.add(mMinChangeLogTextfield);
        compOrder.add(mTypeLogComboBox);
        compOrder.add(mDisplayHistoryCheckBox);
        compOrder.add(mIncrementTextField);
        compOrder.add(mTieBreakingGroup);
        compOrder.add(mConfidenceTextField);
        compOrder.add(mMethodBaselineGroup);
        compOrder.add(mConfIntervalsGroup);
        compOrder.add(mConfTransformationComboBox);
        compOrder.add(mUserMisGroup);

        // Add all of the standard dialog buttons into the order.
        JPanel jp = ((CSCoxRegressionDlg) mParent).getCmdButtonPanel();
        for (int i = 0; i < jp.getComponentCount(); i++) {
            Component comp = jp.getComponent(i);
            // Non-button children of the command panel, such as spacers, are skipped.
            if (comp instanceof JButton)
                compOrder.add(comp);
        }

        setComponentOrder(compOrder);
    }

    // create all controls
    private void initVars() {
        // left-hand column
        mMaxIterationTextfield = new IntTextField(0, Integer.MAX_VALUE, true);
        // The resource key doubles as the action key for this field; the max-step and increment
        // fields follow the same pattern, while the float fields use the public key constants.
        mMaxIterationTextfield.setAction(new TextFieldAction(mParent, "IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_ITERATION_LABEL"));
        mMaxIterationTextfield.setColumns(5);
        mMaxIterationTextfield.addFocusListener(new textFieldFocusAdapter());

        // The max-iteration field above is built with 0 as its first argument where this one uses
        // 1, matching the rule in validateTab that the step count must be positive.
        mMaxStepTextfield = new IntTextField(1, Integer.MAX_VALUE, true);
        mMaxStepTextfield.setAction(new TextFieldAction(mParent, "IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_STEP_LABEL"));
        mMaxStepTextfield.setColumns(5);
        mMaxStepTextfield.addFocusListener(new textFieldFocusAdapter());

        // limit parameter estimates
        mLimitParameterEstimatesCheckBox = DialogUtil.createCheckBox(mParent, "IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_PARA_ESTIMATES_CHECKBOX", null);
        // Registering this tab means every toggle reaches itemStateChanged, which enables or
        // disables the minimum-change row.
        mLimitParameterEstimatesCheckBox.addItemListener(this);

        mMinChangeParameterLabel = DialogUtil.createLabel(mParent, "IDS_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_PARA_LABEL");
        // The two minimum-change fields are built with the same arguments; setDefaults fills only
        // the parameter field and leaves the log-likelihood field empty.
        mMinChangeParameterTextfield = new FloatTextField(0.0, Double.MAX_VALUE, Integer.MAX_VALUE, true);
        mMinChangeParameterTextfield.setAction(new TextFieldAction(mParent, MIN_PARAMETER_KEY));
        mMinChangeParameterTextfield.setColumns(6);
        mMinChangeParameterTextfield.addFocusListener(new textFieldFocusAdapter());
        mMinChangeParameterLabel.setLabelFor(mMinChangeParameterTextfield);

        mTypeParameterLabel = DialogUtil.createLabel(mParent, "IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE1_LABEL");
        // Both type combos load the same resource array, so each index has the same meaning in
        // both.
        mTypeParameterComboBox = new JComboBox(getResStringArray("IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE_COMBO"));
        mTypeParameterComboBox.setAction(new ComboboxAction(mParent, TYPE_PARAMETER_KEY));
        mTypeParameterLabel.setLabelFor(mTypeParameterComboBox);

        // limit log likelihood
        mLimitLogLikelihoodCheckBox = DialogUtil.createCheckBox(mParent, "IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_LOG_CHECKBOX", null);
        mLimitLogLikelihoodCheckBox.addItemListener(this);

        mMinChangeLogLabel = DialogUtil.createLabel(mParent, "IDS_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_LOG_LABEL");
        mMinChangeLogTextfield = new FloatTextField(0.0, Double.MAX_VALUE, Integer.MAX_VALUE, true);
        mMinChangeLogTextfield.setAction(new TextFieldAction(mParent, MIN_LOG_KEY));
        mMinChangeLogTextfield.setColumns(6);
        mMinChangeLogTextfield.addFocusListener(new textFieldFocusAdapter());
        mMinChangeLogLabel.setLabelFor(mMinChangeLogTextfield);

        mTypeLogLabel = DialogUtil.createLabel(mParent, "IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE2_LABEL");
        mTypeLogComboBox = new JComboBox(getResStringArray("IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE_COMBO"));
        mTypeLogComboBox.setAction(new ComboboxAction(mParent, TYPE_LOG_KEY));
        mTypeLogLabel.setLabelFor(mTypeLogComboBox);

        // display iteration
        mDisplayHistoryCheckBox = DialogUtil.createCheckBox(mParent, "IDS_LOGISTIC_REGRESSION_OPTIONS_DISPLAY_ITERATION_CHECKBOX", null);
        mDisplayHistoryCheckBox.addItemListener(this);

        mIncrementLabel = DialogUtil.createLabel(mParent, "IDS_LOGISTIC_REGRESSION_OPTIONS_INCREMENT_LABEL");
        // Like max step, the increment field is built with 1 as its first argument, and
        // validateTab also rejects values below 1.
        mIncrementTextField = new IntTextField(1, Integer.MAX_VALUE, true);
        mIncrementTextField.setAction(new TextFieldAction(mParent, "IDS_LOGISTIC_REGRESSION_OPTIONS_INCREMENT_LABEL"));
        mIncrementTextField.setColumns(5);
        mIncrementTextField.addFocusListener(new textFieldFocusAdapter());
        mIncrementLabel.setLabelFor(mIncrementTextField);

        // These two radios are grouped later in setupEstimationPanel, once they have been added to
        // tiePanel.
        mTieEfronRadio = DialogUtil.createRadioButton(mParent, "IDS_CSCOX_OPT_TIE_EFRON_RADIO", null);
        mTieBreslowRadio = DialogUtil.createRadioButton(mParent, "IDS_CSCOX_OPT_TIE_BRESLOW_RADIO", null);

        // right-hand column
        mMetEfronRadio = DialogUtil.createRadioButton(mParent, "IDS_CSCOX_OPT_MET_EFRON_RADIO", null);
        mMetBreslowRadio = DialogUtil.createRadioButton(mParent, "IDS_CSCOX_OPT_MET_BRESLOW_RADIO", null);
        mProductLimitRadio = DialogUtil.createRadioButton(mParent, "IDS_CSCOX_OPT_PROD_LIMIT_RADIO", null);

        ToggleButtonAction tba = new ToggleButtonAction(mParent, "IDS_CSCOX_OPT_CONF_TRANS_RADIO");
        // The multi-line radio is built from a ToggleButtonAction rather than through
        // DialogUtil.createRadioButton, and only the transformed radio gets an item listener.
        mConfTransformedRadio = new SpssMultiLineRadioButton(tba, 220);
        mConfTransformedRadio.addItemListener(this);

        mConfTransformationLabel = DialogUtil.createLabel(mParent, "IDS_CSCOX_OPT_TRANSFORM_LABEL");
        // The transformation combo is enabled only while mConfTransformedRadio is selected.
        mConfTransformationComboBox = new JComboBox(getResStringArray("IDS_CSCOX_OPT_TRANSFORM_COMBO"));
        mConfTransformationComboBox.setAction(new ComboboxAction(mParent, TRANSFORMATION_KEY));
        mConfTransformationLabel.setLabelFor(mConfTransformationComboBox);

        tba = new ToggleButtonAction(mParent, "IDS_CSCOX_OPT_CONF_ORIG_RADIO");
        mConfOriginalRadio = new SpssMultiLineRadioButton(tba, 170);

        // User Missing
        mInValidRadioButton = DialogUtil.createRadioButton(mParent, "IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_INVALID_RADIOBUTTON", null);
        mValidRadioButton = DialogUtil.createRadioButton(mParent, "IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_VALID_RADIOBUTTON", null);
        // The note text is set here; its look and wrapping are set later in setDefaults.
        mUserMisTextArea = new JTextArea(getResString("IDS_CSCOX_OPT_USER_MIS_NOTE"));

        mConfidenceLabel = DialogUtil.createLabel(mParent, "IDS_CSCOX_OPT_CONF_LABEL");
        // Built with 50.0 and 100.0 as its first two arguments, matching the bounds validateTab
        // checks with 50 <= value < 100.
        mConfidenceTextField = new FloatTextField(50.0, 100.0, -1, true);
        mConfidenceTextField.setAction(new TextFieldAction(mParent, CONFIDENCE_KEY));
        mConfidenceLabel.setLabelFor(mConfidenceTextField);
    }

    // Initialize all components to their default status.
    private void setDefaults() {
        // Besides reset, this also runs once during construction, right after initVars and before
        // any layout.
        mMaxIterationTextfield.setText("100");
        mMaxStepTextfield.setText("5");
        mLimitParameterEstimatesCheckBox.setSelected(true);
        // Formatted with the product locale so the separator matches what validateTab expects;
        // "%f" gives six decimals, so 0.000001 shows as "0.000001", or as "0,000001" in a comma
        // locale.
        mMinChangeParameterTextfield.setText(String.format(ComponentState.getSPSSLocale(), "%f", 0.000001));
        mTypeParameterComboBox.setSelectedIndex(0);
        mLimitLogLikelihoodCheckBox.setSelected(false);
        // Left empty because the log-likelihood limit starts unticked; validateTab asks for a
        // value only once the box is ticked.
        mMinChangeLogTextfield.setText("");
        mTypeLogComboBox.setSelectedIndex(0);
        mDisplayHistoryCheckBox.setSelected(false);
        mIncrementTextField.setText("1");
        mTieEfronRadio.setSelected(true);

        // force label enable/disable updates
        enableControls(GroupType.GR_LIMIT_PAR, true);
        // Swing fires an item event only when a selection actually changes, so on reset a box
        // already in its default state would leave its dependent controls unchanged. These
        // explicit calls keep the enable state in step either way.
        enableControls(GroupType.GR_LIMIT_LOG, false);
        enableControls(GroupType.GR_DISPLAY, false);

        // right-hand side
        mMetEfronRadio.setSelected(true);
        // Called directly after selecting the radio for the same reason as the calls above, since
        // no event fires if the radio was already selected.
        mConfTransformedRadio.setSelected(true);
        mConfTransformationComboBox.setSelectedIndex(0);

        // force label enable/disable updates
        enableControls(GroupType.GR_TRANSFORM, true);

        // User Missing
        mInValidRadioButton.setSelected(true);
        // These settings are applied each time setDefaults runs, not only at creation. They make
        // the note a read-only, wrapping, borderless, non-focusable label that blends into the tab
        // background.
        mUserMisTextArea.setOpaque(false);
        mUserMisTextArea.setLineWrap(true);
        mUserMisTextArea.setWrapStyleWord(true);
        mUserMisTextArea.setBorder(BorderFactory.createEmptyBorder());
        mUserMisTextArea.setBackground(getBackground());
        mUserMisTextArea.setEditable(false);
        mUserMisTextArea.setRows(2);
        mUserMisTextArea.setFocusable(false);
        // The note's preferred width is taken from the log-likelihood check box, so the text wraps
        // at that width.
        mUserMisTextArea.setPreferredSize(new Dimension(mLimitLogLikelihoodCheckBox.getPreferredSize().width, mUserMisTextArea.getHeight()));

        // The default is 95, which lies inside the 50 to below-100 range that validateTab accepts.
        mConfidenceTextField.setText("95");
        mConfidenceTextField.setIncludeMaxRange(false);
    }

    // Handle updates to the enable states of various controls.
    private void enableControls(GroupType grp, boolean state) {
        // Each branch toggles the label and input controls of one group. The minimum-change labels
        // go through DialogUtil.enableHTMLComponent, while the other labels use plain setEnabled.
        if (grp == GroupType.GR_LIMIT_PAR) {
            DialogUtil.enableHTMLComponent(mMinChangeParameterLabel, state);
            mMinChangeParameterTextfield.setEnabled(state);
            mTypeParameterLabel.setEnabled(state);
            mTypeParameterComboBox.setEnabled(state);
        }
        else if (grp == GroupType.GR_LIMIT_LOG) {
            DialogUtil.enableHTMLComponent(mMinChangeLogLabel, state);
            mMinChangeLogTextfield.setEnabled(state);
            mTypeLogLabel.setEnabled(state);
            mTypeLogComboBox.setEnabled(state);
        }
        else if (grp == GroupType.GR_DISPLAY) {
            // Only the label and field are toggled; the check box that governs them stays enabled.
            mIncrementLabel.setEnabled(state);
            mIncrementTextField.setEnabled(state);

        }
        else if (grp == GroupType.GR_TRANSFORM) {
            // Only the label and combo are toggled; both interval radios stay active.
            mConfTransformationLabel.setEnabled(state);
            mConfTransformationComboBox.setEnabled(state);
        }
    }

    /**
     * Added to the integer and float fields in initVars, though not to the confidence field.
     */
    private class textFieldFocusAdapter extends FocusAdapter {
        /**
         * Selecting all the text on focus means typing replaces the old value rather than
         * inserting into it.
         */
        public void focusGained(FocusEvent e) {
            Object obj = e.getSource();
            // Checked before casting because the adapter only knows it got a FocusEvent; for a
            // source that is not a text field it does nothing.
            if (obj instanceof JTextField) {
                ((JTextField) obj).selectAll();
            }
        }
    }
}
