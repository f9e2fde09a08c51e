/*
 * Builds and runs a modal sub-dialog where the user sets up the contrast part of an ANOVA power
 * analysis: a linear-contrast test with one coefficient per group and a test direction, and
 * pairwise comparisons with a significance adjustment. The constructor sizes the coefficient list,
 * creates the controls, lays them out and applies defaults, in that order. The coefficients table
 * reports edits through the TableCallback methods, which refresh the running total shown under the
 * table. loadState and saveState move the coefficients between the table and the shared
 * DialogDataModel. The static methods read that model to turn the choices into /CONTRAST
 * subcommand syntax.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;

/**
 * The main class for
 * Power Analysis ANOVA Contrast Sub dialog.
 */

public class PowerAnalysisAnovaContrastSubDlg extends BaseSubDialog implements TableCallback {

    /**
     * Cloned so that the indented insets derived below do not change the object DialogUtil
     * returns.
     */
    private final static Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
    /**
     * First indent level: standard insets shifted 20 pixels right, used for labels under a group
     * checkbox.
     */
    private final static Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
    /**
     * Second indent level, 40 pixels right of the standard insets, used for radio buttons and the
     * table under a label.
     */
    private final static Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

    /**
     * Model key for the coefficient list, an ArrayList of String with one entry per table row.
     */
    public static final String COEFFICIENTS_TABLE_KEY = "COEFFICIENTS_TABLE_KEY"; //$NON-NLS-1$
    /**
     * These strings serve both as ToggleButtonAction keys and as the keys the static syntax
     * methods read from the model.
     */
    public static final String TEST_WITH_LINEAR_CONTRAST = "IDS_POWER_ANALYSIS_ANOVA_CONTRAST_TEST_LINEAR_CHECK";
    public static final String DIRECTIONAL_RADIO = "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO";
    public static final String NONDIRECTIONAL_RADIO = "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO";
    public static final String MAX_ITERATIONS = "IDS_MAX_ITERATIONS_LABEL";
    public static final String POWER_ANALYSIS_ANOVA_CONTRAST_ESTIMATE_POWER_CHECK = "IDS_POWER_ANALYSIS_ANOVA_CONTRAST_ESTIMATE_POWER_CHECK";
    public static final String BONFERRONI_RADIO = "IDS_POWER_ANALYSIS_ANOVA_CONTRAST_BONFFERONI_RADIO";
    public static final String SIDAK_RADIO = "IDS_POWER_ANALYSIS_ANOVA_CONTRAST_SIDAK_RADIO";
    public static final String LDS_RADIO = "IDS_POWER_ANALYSIS_ANOVA_CONTRAST_LSD_RADIO";

    private JCheckBox mTestWithLinearContrastCheck;
    private SpssButtonGroup mTestDirectionRBGroup;
    private JRadioButton mDirectionalRadio;
    private JRadioButton mNonDirectionalRadio;

    private ArrayList<String> mContrastCoefficientsList;
    private JLabel mCoefficientsTableLabel;
    private CoefficientsTable mCoefficientsTable;
    private CoefficientsTableModel mCoefficientsTableModel;
    private JScrollPane mTableScrollPane;
    /**
     * Package-visible and created here rather than in myInitVars; it shows the running sum of the
     * coefficients.
     */
    JLabel mTotalCoefficientsLabel = new JLabel();

    private JCheckBox mEstimatePowerOfTestingCheck;
    private SpssButtonGroup mEstimatePowerOfTestingRBGroup;
    private JRadioButton mBonferroniRadio;
    private JRadioButton mSidakRadio;
    private JRadioButton mLSDRadio;

    private JLabel mTestDirectionLabel;
    private JLabel mAdjustSignificanceLabel;

    public PowerAnalysisAnovaContrastSubDlg(BaseProcedureDialog parent, String title, int nColumns) {
        // The coefficient list must exist before myInit, because myInitVars passes it to the table
        // model.
        super(parent, title, true);

        // setup coefficients table model
        mContrastCoefficientsList = getDefaultCoefficients(nColumns);

        // Controls are created and laid out before setDefaults, which selects buttons and computes
        // the total from the table.
        myInit();
        setDefaults();

        setLocationRelativeTo(parent);
        pack();
    }

    @Override
    public String getDialogHelpID() {
        return "idh_power_anova_contrast"; //$NON-NLS-1$
    }

    /**
     * Callback from the coefficients table after an edit: the sum label is recomputed before
     * Continue is re-enabled.
     */
    public void processTableChange() {
        updateTotalsLabel();
        enableContinue(canEnableContinue());
    }

    /**
     * Invalid cell values need no handling in this dialog.
     */
    public void processInvalidCellValue(final int row, final int col) {
        // nothing to do here
    }

    public void processSelectionChange() {
        updateTotalsLabel();
    }

    /**
     * Returns one empty string per group, so a fresh table shows blank rows; with nColumns of 0
     * the list is empty.
     */
    public ArrayList<String> getDefaultCoefficients(int nColumns) {
        ArrayList<String> defaultCoeffList = new ArrayList<String>();
        for (int i = 0; i < nColumns; i++) {
            defaultCoeffList.add(new String());
        }
        return defaultCoeffList;
    }

    @Override
    protected void loadState(final DialogDataModel model) {
        super.loadState(model);

        // Restores saved coefficients only when their count matches the current row count, so a
        // list saved for 4 groups is ignored when the table has 3 rows and the blank defaults
        // stay.
        ArrayList<String> coeffList = (ArrayList<String>) model.getObject(PowerAnalysisAnovaContrastSubDlg.COEFFICIENTS_TABLE_KEY);
        if (coeffList != null && coeffList.size() == mCoefficientsTable.getRowCount()) {
            mCoefficientsTable.setCoefficients(coeffList);
        }

        // Enabling is recomputed because the base class may have restored the checkbox states.
        enableControls();
    }

    @Override
    protected boolean saveState(final DialogDataModel model) {
        // Stores the table's current row data under the shared key before the base class saves the
        // other controls.
        if (mCoefficientsTable != null)
            model.putObject(PowerAnalysisAnovaContrastSubDlg.COEFFICIENTS_TABLE_KEY,
                    ((CoefficientsTableModel)mCoefficientsTable.getModel()).getRowDatas());

        return super.saveState(model);
    }

    /**
     * Clears coefficients from the model.
     * */
    public static void clearCoefficientsTable(DialogDataModel model) {
        // Storing null makes getSubDialogSyntax treat the coefficients as missing, and makes
        // modelChangeRequiresReselections report true while the linear contrast test is selected.
        model.putObject(COEFFICIENTS_TABLE_KEY, null);
    }

    /**
     * Checks whether the linear contrast test is selected while the model
     * holds no coefficients.
     */
    public static boolean modelChangeRequiresReselections(DialogDataModel model) {
        // A missing Boolean counts as not selected.
        Boolean testWithLinearContrastCandidate = model.getBoolean(TEST_WITH_LINEAR_CONTRAST);
        ArrayList<String> coefficients = (ArrayList<String>)model.getObject(COEFFICIENTS_TABLE_KEY);

        // True only when the test is selected and the list is null or has no entries; a list of
        // blank strings still counts as present.
        return testWithLinearContrastCandidate != null && testWithLinearContrastCandidate &&
                (coefficients == null || coefficients.size() == 0);
    }

    /**
     * Generate Contrast Sub Dialog sytax string.
     */
    public static String getSubDialogSyntax(DialogDataModel model){
        StringBuffer sbSyntax = new StringBuffer();

        // Absent check box keys are treated as unchecked, so a model without these keys yields an
        // empty string.
        boolean bTestWithLinearContrast = model.getBoolean(TEST_WITH_LINEAR_CONTRAST) != null? model.getBoolean(TEST_WITH_LINEAR_CONTRAST):false;
        Boolean bModelEstimatePowerCandidate = model.getBoolean(POWER_ANALYSIS_ANOVA_CONTRAST_ESTIMATE_POWER_CHECK);
        boolean bEstimatePowerOfTesting = bModelEstimatePowerCandidate != null? bModelEstimatePowerCandidate:false;

        if (bTestWithLinearContrast || bEstimatePowerOfTesting) {

            sbSyntax.append(SyntaxUtil.getSubCommand("/CONTRAST")); //$NON-NLS-1$

            String strTestDirection = "NONDIRECTIONAL";
            // Direction defaults to nondirectional when the model has no value for the radio
            // button.
            boolean bNonDirectional = model.getBoolean(NONDIRECTIONAL_RADIO) != null? model.getBoolean(NONDIRECTIONAL_RADIO):true;

            String strAdjustmentToSignificanceLevel = getAdjustSignificanceLevelBySyntax(model);

            if (bTestWithLinearContrast) {
                // [COEFFICIENTS (valuelist)]
                sbSyntax.append(PowerAnalysisAnovaContrastSubDlg.getCoefficientsSyntax(model));

                // TEST
                sbSyntax.append(" TEST=");
                // Only the linear contrast test writes TEST; for example coefficients 1, 0, -1
                // with the directional radio selected give " COEFFICIENTS=1 0 -1
                // TEST=DIRECTIONAL".
                if (!bNonDirectional) {
                    strTestDirection = "DIRECTIONAL";
                }
                sbSyntax.append(strTestDirection);
            }

            // Inside this branch PAIRWISE is always TRUE, because the branch runs only when the
            // estimate-power check box is selected.
            if (bEstimatePowerOfTesting) {
                // PAIRWISE
                sbSyntax.append(" PAIRWISE=");
                sbSyntax.append((bEstimatePowerOfTesting) ? "TRUE" : "FALSE"); //$NON-NLS-1$

                // ADJUST
                sbSyntax.append(" ADJUST=");
                sbSyntax.append(strAdjustmentToSignificanceLevel);
            }
        }
        return sbSyntax.toString();
    }

    /**
     * Generate result parameter <COEFFICIENTS> syntax.
     */
    public static String getCoefficientsSyntax(DialogDataModel model) {
        // Assumes the model holds a coefficient list under COEFFICIENTS_TABLE_KEY; the caller
        // reaches this only when the linear contrast test is selected.
        StringBuffer sbSyntax = new StringBuffer();

        sbSyntax.append(" COEFFICIENTS=");
        ArrayList<String> coeffList = (ArrayList<String>) model.getObject(COEFFICIENTS_TABLE_KEY);
        for (int i = 0; i < coeffList.size(); i++) {
            String coeffValue = (String) coeffList.get(i);
            // Blank entries are skipped, so only entered values are written, separated by single
            // spaces.
            if (coeffValue != null && coeffValue.trim().length() > 0) {
                sbSyntax.append(coeffValue);
                if (i + 1 < coeffList.size()) {
                    sbSyntax.append(" ");
                }
            }
        }
        return sbSyntax.toString();
    }

    static String getAdjustSignificanceLevelBySyntax(DialogDataModel model) {
        // Sidak is checked first, then LSD, and Bonferroni is used when neither reads as selected.
        String strAdjustSignificanceLevel = "BONFERRONI";

        boolean bSidak = model.getBoolean(SIDAK_RADIO) != null? model.getBoolean(SIDAK_RADIO):true;
        boolean bLSD = model.getBoolean(LDS_RADIO) != null? model.getBoolean(LDS_RADIO):true;

        if (bSidak)
            strAdjustSignificanceLevel = "SIDAK";
        else
        if (bLSD)
            strAdjustSignificanceLevel = "LSD";

        return strAdjustSignificanceLevel;
    }

    // initialize this dialog's variables
    //
    protected void myInit() {
        // Controls must be created before enableControls touches them.
        myInitVars();
        enableControls();

        setupPanel(getViewPanel());
        pack();

        // Runs last because it also collects the command buttons that the base class placed in
        // mCmdButtonPanel.
        setFocusTraversalPolicy();
    }

    // initialize this dialog's member variables
    //
    protected void myInitVars() {
        //
        // Contrast Test Panel controls
        //
        mTestWithLinearContrastCheck = new JCheckBox(new ToggleButtonAction(this, TEST_WITH_LINEAR_CONTRAST));
        // Toggling the check box enables or disables the direction and coefficient controls below
        // it.
        mTestWithLinearContrastCheck.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                enableControls();
            }
        });

        mTestDirectionLabel = new JLabel(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL"));

        mDirectionalRadio = new JRadioButton(new ToggleButtonAction(this, DIRECTIONAL_RADIO));
        mNonDirectionalRadio = new JRadioButton(new ToggleButtonAction(this, NONDIRECTIONAL_RADIO));

        // Makes the two direction radio buttons mutually exclusive.
        mTestDirectionRBGroup = new SpssButtonGroup();
        mTestDirectionRBGroup.add(mDirectionalRadio);
        mTestDirectionRBGroup.add(mNonDirectionalRadio);

        //set up coefficients table
        mCoefficientsTableModel = new CoefficientsTableModel(this, getResString("IDS_POWER_ANALYSIS_ANOVA_CONTRAST_VALUES"), mContrastCoefficientsList);

        mCoefficientsTableLabel = new JLabel(getResString("IDS_POWER_ANALYSIS_ANOVA_TABLE_LABEL"));

        // The dialog itself is passed as the TableCallback, so table edits come back through
        // processTableChange and processSelectionChange.
        mCoefficientsTable = new CoefficientsTable(mCoefficientsTableModel, this);

        mTableScrollPane = new JScrollPane(mCoefficientsTable);
        // Preferred and minimum sizes are both fixed so GridBagLayout does not collapse the table
        // when the dialog is small.
        mTableScrollPane.setPreferredSize(new Dimension(200, 125));
        mTableScrollPane.setMinimumSize(new Dimension(200, 125));

        //
        // Pairwise Comparison Panel controls
        //
        mEstimatePowerOfTestingCheck = new JCheckBox(new ToggleButtonAction(this,
                POWER_ANALYSIS_ANOVA_CONTRAST_ESTIMATE_POWER_CHECK));
        // Toggling this check box enables or disables the significance-adjustment radio buttons.
        mEstimatePowerOfTestingCheck.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                enableControls();
            }
        });

        mAdjustSignificanceLabel = new JLabel(getResString("IDS_POWER_ANALYSIS_ANOVA_CONTRAST_ADJUST_SIGNIFICANCE_LABEL"));

        mBonferroniRadio = new JRadioButton(new ToggleButtonAction(this, BONFERRONI_RADIO));
        mSidakRadio = new JRadioButton(new ToggleButtonAction(this, SIDAK_RADIO));
        mLSDRadio = new JRadioButton(new ToggleButtonAction(this, LDS_RADIO));

        // Groups the three adjustment methods so only one can be selected.
        mEstimatePowerOfTestingRBGroup = new SpssButtonGroup();
        mEstimatePowerOfTestingRBGroup.add(mBonferroniRadio);
        mEstimatePowerOfTestingRBGroup.add(mSidakRadio);
        mEstimatePowerOfTestingRBGroup.add(mLSDRadio);
    }

    /**
     * Each check box governs only its own group: the linear-contrast check controls direction,
     * table and total label, and the estimate-power check controls the adjustment radios.
     */
    private void enableControls() {
        boolean bControlEnabled = mTestWithLinearContrastCheck.isSelected();
        mTestDirectionLabel.setEnabled(bControlEnabled);
        mDirectionalRadio.setEnabled(bControlEnabled);
        mNonDirectionalRadio.setEnabled(bControlEnabled);
        mCoefficientsTableLabel.setEnabled(bControlEnabled);
        mTableScrollPane.setEnabled(bControlEnabled);
        mCoefficientsTable.setEnabled(bControlEnabled);
        mTotalCoefficientsLabel.setEnabled(bControlEnabled);

        bControlEnabled = mEstimatePowerOfTestingCheck.isSelected();
        mAdjustSignificanceLabel.setEnabled(bControlEnabled);
        mBonferroniRadio.setEnabled(bControlEnabled);
        mSidakRadio.setEnabled(bControlEnabled);
        mLSDRadio.setEnabled(bControlEnabled);

        // Re-evaluated after every enabling change; canEnableContinue currently always returns
        // true.
        enableContinue(canEnableContinue());
    }

    private void setDefaults() {
        mTestWithLinearContrastCheck.setSelected(false);
        // Defaults are nondirectional and Bonferroni, with both check boxes cleared so their
        // groups start disabled.
        mNonDirectionalRadio.setSelected(true);

        mEstimatePowerOfTestingCheck.setSelected(false);
        mBonferroniRadio.setSelected(true);

        // show the initial coefficients total
        updateTotalsLabel();
    }

    double calculateCoefficientsTotal() {
        // BigDecimal sums the decimal strings exactly, so 0.1, 0.2 and -0.3 total exactly zero,
        // where double addition would leave a small residue.
        BigDecimal coeffsSum = new BigDecimal(0);

        boolean coeffentsTableIsEmpty = true;
        int rowCount = mCoefficientsTable.getRowCount();
        for (int i = 0; i < rowCount; i++) {
            String coeffValue = mCoefficientsTable.getRowDataAt(i);
            if (coeffValue != null && coeffValue.trim().length() > 0) {
                // Throws NumberFormatException for text that BigDecimal cannot parse.
                BigDecimal value = new BigDecimal(coeffValue);
                coeffsSum = coeffsSum.add(value);
                coeffentsTableIsEmpty = false;
            }
        }

        // Only non-negative sums below 1e-11 are snapped to zero; a tiny negative sum is left as
        // it is.
        if (coeffsSum.doubleValue() >= 0 && coeffsSum.doubleValue() < 0.00000000001) {
            coeffsSum = new BigDecimal(0);
        }

        // when the Coeffients table is empty then return -1
        return coeffentsTableIsEmpty == true? -1.0 : coeffsSum.doubleValue();
    }

    public void updateTotalsLabel() {
        String strSum = "";
        double totals = calculateCoefficientsTotal();
        // A sentinel -1 shows the warning resource text instead of a formatted number.
        if (totals == -1.0) {
            strSum = getResString("IDS_POWER_ANALYSIS_ANOVA_CONTRAST_COEFFICIENT_TOTAL_WARNING");
        }
        else {
            // Large sums are cut to their first 10 integer digits plus an ellipsis, for example
            // 12345678901 gives "1234567890..."; anything above Integer.MAX_VALUE has at least 10
            // digits, so the substring is in range.
            if (totals > Integer.MAX_VALUE) {
                String formatedValue = String.format("%.12f", totals);
                String arr[] = formatedValue.split("\\.");
                if(arr[0].length() > 0) {
                    strSum = arr[0].substring(0, 10) + "...";
                }
            }
            else {
                // Up to 10 decimal places with trailing zeros dropped: 0.5 gives "0.5", 2.0 gives
                // "2" and -1.25 gives "-1.25".
                String format = "#0.##########";
                DecimalFormat df = new DecimalFormat(format);
                strSum = df.format(totals);
            }
        }

        // The resource text is a MessageFormat pattern whose {0} receives the sum string.
        String sMessage = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_ANOVA_CONTRAST_COEFFICIENT_TOTAL"),
                new Object[] {strSum});
        mTotalCoefficientsLabel.setText(sMessage);
    }

    /**
     * Layout the View panel.
     */
    private void setupPanel(JPanel viewPanel) {
        Insets insets = DialogUtil.getStandardControlInsets();
        GridBagConstraints gbc = new GridBagConstraints();
        int gap = DialogUtil.getComponentGroupGap();
        // Section insets split the group gap evenly above and below the outer panel.
        Insets sectionInsets = new Insets(gap / 2, 0, gap / 2, 0);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        JPanel outerPanel = new JPanel(new GridBagLayout());
        int anchor = GridBagConstraints.NORTHWEST;

        // The contrast test and pairwise panels sit side by side in columns 0 and 1 of one row
        // with zero weight, so they keep their preferred sizes.
        DialogUtil.addUsingGBL(outerPanel,
                createContrastTestPanel(), gbc, 0, 0, 1, 1, anchor, insets);

        DialogUtil.addUsingGBL(outerPanel,
                createPairwiseDifferencePanel(), gbc, 1, 0, 1, 1, anchor, insets);

        // Add a panel which is "filler", causing the top-shelf controls to be
        // top-aligned.
        gbc.weightx = 1.0;
        // These weights stay set for the next two additions, so the filler in column 2 takes all
        // spare width and the outer panel can grow inside the view panel.
        gbc.weighty = 1.0;

        DialogUtil.addUsingGBL(outerPanel,
                new JPanel(), gbc, 2, 0, 1, 1, anchor, insets);

        // The outer panel goes into row 2 of the view panel and is anchored northwest, keeping the
        // controls at its top left.
        DialogUtil.addUsingGBL(viewPanel,
                outerPanel, gbc, 0, 2, 1, 1, anchor, sectionInsets);
    }

    /**
     * Create the contrast test panel
     */
    private JPanel createContrastTestPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_ANOVA_CONTRAST_CONTRAST_TEST_GRPBOX")));
        GridBagConstraints gbc = new GridBagConstraints();
        // Horizontal fill lets the check box, label and radio buttons share the column width.
        gbc.fill = GridBagConstraints.HORIZONTAL;

        int anchor = GridBagConstraints.NORTHWEST;

        DialogUtil.addUsingGBL(panel,
                mTestWithLinearContrastCheck, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(panel, mTestDirectionLabel, gbc, 0, 1, 1, 1, anchor,
                LEVEL_ONE__INSETS);
        DialogUtil.addUsingGBL(panel, mNonDirectionalRadio, gbc, 0, 2, 1, 1, anchor,
                LEVEL_TWO_INSETS);
        DialogUtil.addUsingGBL(panel, mDirectionalRadio, gbc, 0, 3, 1, 1, anchor,
                LEVEL_TWO_INSETS);

        // Fill is turned off for the table and its labels so the scroll pane keeps its fixed 200
        // by 125 size instead of stretching.
        gbc.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(panel, mCoefficientsTableLabel, gbc, 0, 4, 1, 1, anchor,
                LEVEL_ONE__INSETS);
        DialogUtil.addUsingGBL(panel, mTableScrollPane, gbc, 0, 5, 1, 1, anchor,
                LEVEL_TWO_INSETS);
        DialogUtil.addUsingGBL(panel, mTotalCoefficientsLabel, gbc, 0, 6, 1, 1, anchor,
                LEVEL_ONE__INSETS);

        return panel;
    }

    /**
     * Create the pairwise difference panel
     */
    private JPanel createPairwiseDifferencePanel() {
        // Same layout scheme as the contrast panel: check box at base indent, label at first
        // level, radio buttons at second level.
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder((getResString("IDS_POWER_ANALYSIS_ANOVA_CONTRAST_PAIRWISE_GRPBOX"))));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;

        int anchor = GridBagConstraints.NORTHWEST;

        DialogUtil.addUsingGBL(panel,
                mEstimatePowerOfTestingCheck, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(panel, mAdjustSignificanceLabel, gbc, 0, 1, 1, 1, anchor,
                LEVEL_ONE__INSETS);
        DialogUtil.addUsingGBL(panel, mBonferroniRadio, gbc, 0, 2, 1, 1, anchor, LEVEL_TWO_INSETS);
        DialogUtil.addUsingGBL(panel, mSidakRadio, gbc, 0, 3, 1, 1, anchor, LEVEL_TWO_INSETS);
        DialogUtil.addUsingGBL(panel, mLSDRadio, gbc, 0, 4, 1, 1, anchor, LEVEL_TWO_INSETS);

        return panel;
    }

    /**
     * Set the focus traversal policy.
     */
    private void setFocusTraversalPolicy() {
        // Focus order follows the visual order within each panel; labels are left out because they
        // take no input.
        Vector<Component> controlVector = new Vector<Component>();

        controlVector.add(mTestWithLinearContrastCheck);
        controlVector.add(mNonDirectionalRadio);
        controlVector.add(mDirectionalRadio);
        controlVector.add(mCoefficientsTable);

        controlVector.add(mEstimatePowerOfTestingCheck);
        controlVector.add(mBonferroniRadio);
        controlVector.add(mSidakRadio);
        controlVector.add(mLSDRadio);

        // The command buttons from the base class are appended last, so Tab moves from the LSD
        // radio to the dialog's buttons.
        int nIndex, nCount = mCmdButtonPanel.getComponentCount();
        for (nIndex = 0; nIndex < nCount; nIndex++) {
            controlVector.add(mCmdButtonPanel.getComponent(nIndex));
        }
        // DialogFocusTraversalPolicy receives the assembled order of controls.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(controlVector, false));
    }

    /**
     * Any null or whitespace-only row makes the result false; a table with no rows returns true.
     */
    public boolean isFullCoeficientsTable(){
        // check that each table entry has a value

        boolean bValue = true;
        int rowCount = mCoefficientsTable.getRowCount();
        for (int i = 0; i < rowCount; i++) {
            String strValue = mCoefficientsTable.getRowDataAt(i);
            if (strValue == null || strValue.trim().length() == 0)
                bValue = false;
        }

        return bValue;
    }

    /**
     * Blank rows are skipped, so a table of only blanks also returns true; the first nonzero value
     * returns false at once.
     */
    public boolean areAllTableEntriesZero() {
        // check whether all virtical Entries are Zero

        boolean bValue = true;
        int rowCount = mCoefficientsTable.getRowCount();
        for (int i = 0; i < rowCount; i++) {
            String strValue = mCoefficientsTable.getRowDataAt(i);
            if (strValue != null && strValue.trim().length() > 0) {
                // Double.parseDouble throws NumberFormatException for text it cannot parse.
                Double dValue = Double.parseDouble(strValue);

                if (dValue.doubleValue() != 0) {
                    return false;
                }
            }
        }

        return bValue;
    }

    /**
     * Always true, so Continue stays enabled and validation happens in continuePressed instead.
     */
    private boolean canEnableContinue() {
        return true;
    }

    /**
     * Only blocks closing when the linear contrast test is selected; the pairwise settings need no
     * check here.
     */
    public boolean continuePressed() {
        double coeffSum = calculateCoefficientsTotal();
        boolean fullTable = isFullCoeficientsTable();
        boolean allZero = areAllTableEntriesZero();
        boolean displayedError = false;

        if (mTestWithLinearContrastCheck.isSelected()) {
            // The coefficients must be complete and sum to exactly zero: 1, -1 and a blank row sum
            // to 0 but fail as incomplete, an all-blank table gives -1 and fails, and 1, 1, -2
            // passes.
            if  (!(coeffSum == 0 && fullTable)) {
                SpssAlertOptionPane.showErrorMessageDialog(this,
                        getResString("IDS_POWER_ANALYSIS_ANOVA_CONTRAST_COEFFICIENT_TOTAL_ERROR"),"");
                // After the error, the first cell is selected and focused so the user can correct
                // the values.
                mCoefficientsTable.changeSelection(0, 0, false, false);
                mCoefficientsTable.requestFocusInWindow();
                displayedError = true;
            }
            else
            if (fullTable && allZero) {
                SpssAlertOptionPane.showErrorMessageDialog(this,
                        getResString("IDS_POWER_ANALYSIS_ANOVA_CONTRAST_COEFFICIENT_ALL_ZERO_WARNING"),"");
                mCoefficientsTable.changeSelection(0, 0, false, false);
                mCoefficientsTable.requestFocusInWindow();
                displayedError = true;
            }
        }

        // super.continuePressed() is evaluated first and runs even when an error was shown; the
        // dialog reports success only when both agree.
        return super.continuePressed() && !displayedError;

    }

    /**
     * Copies saved coefficients into the table when their count matches its rows, then always
     * reports the model as valid.
     */
    public boolean isValidContrastModel(DialogDataModel dialogModel){

        // update table values
        ArrayList<String> coeffList = (ArrayList<String>) dialogModel.getObject(PowerAnalysisAnovaContrastSubDlg.COEFFICIENTS_TABLE_KEY);
        if (coeffList != null && coeffList.size() == mCoefficientsTable.getRowCount()) {
            mCoefficientsTable.setCoefficients(coeffList);
        }

        return true;
    }

    /**
     * Each document change re-evaluates the Continue button's enabled state.
     */
    public void insertUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }
    public void removeUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }
    public void changedUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

}
