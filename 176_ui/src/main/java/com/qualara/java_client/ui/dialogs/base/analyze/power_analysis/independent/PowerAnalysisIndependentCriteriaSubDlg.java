package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.independent;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Title:        Power Analysis
 * Description:  Dialog for the Criteria Sub Dialog
 */

public class PowerAnalysisIndependentCriteriaSubDlg extends BaseSubDialog implements DocumentListener {
    // keys for the data model
    public static final String POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";

    /**
     * This is a copy, so the static constants never share an Insets object with the one DialogUtil
     * returned.
     */
    private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
    /**
     * Each level adds 20 pixels of left indent. With a base left inset of 5, level one is 25 and
     * level two is 45.
     */
    private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
    private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);

    // This has to be a FloatTextField
    private FloatTextField mSignificanceLevelField;

    private SpssButtonGroup mTestDirectionRBGroup;
    private JRadioButton mTestDirectionNonDirectionalRB;
    private JRadioButton mTestDirectionDirectionalRB;

    public PowerAnalysisIndependentCriteriaSubDlg(BaseProcedureDialog parent, String title, boolean modal){
        super(parent, title, true);
        setDefaults();
        addListeners();
        setLocationRelativeTo( parent );
        setSize(new Dimension(450, 200));
    }

    /**
     * This returns false when the directional key was never stored in the model.
     */
    public static boolean isTestDirectionDirectional(DialogDataModel dataModel) {
        // When the key is present, the primitive value is boxed back into a Boolean for the
        // conditional.
        Boolean value = dataModel.containsBooleanKey("IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO") ?
            dataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO").booleanValue() : false;
        return value.booleanValue();
    }

    public String getDialogHelpID() {
        return "idh_power_independent_criteria";
    }

    /**
     * Retrieve the SUBCOMMAND portion of the syntax for this dialog only.
     */
    public static String getSubDialogSyntax(DialogDataModel dataModel) {
        StringBuffer sb = new StringBuffer();
        sb.append(SyntaxUtil.getSubCommand("/CRITERIA"));
        String value = (String)dataModel.getString(POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL);
        sb.append(" SIGNIFICANCE=");
        sb.append(value != null ? value : ".05");  // TODO: need to handle validation
        // The test direction is read from the non-directional key. Only an explicit false there
        // produces DIRECTIONAL.
        Boolean nonDirectional = dataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO");
        sb.append(" TEST=");
        // A missing value gives NONDIRECTIONAL, which matches the radio button selected in
        // setDefaults.
        sb.append(nonDirectional != null ? (nonDirectional.booleanValue() ? "NONDIRECTIONAL" : "DIRECTIONAL") : "NONDIRECTIONAL");
        return sb.toString();
    }

    /* Initialization Functions
     */
    protected void init() {
        super.init();

        initVars();
        setupPanel( getViewPanel() );

        pack();

        setFocusTraversalPolicy();
    }


    protected void initVars()
    {
        // Significance Level textfield
        mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
        mSignificanceLevelField.setAllowMinMax(false, false);
        mSignificanceLevelField.setColumns(8);
        mSignificanceLevelField.setAction(new TextFieldAction(mParentDlg, POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL));

        // Radio buttons
        mTestDirectionNonDirectionalRB   = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
        // Both buttons store their state in this dialog's model under their own keys.
        // getSubDialogSyntax reads the non-directional key.
        mTestDirectionDirectionalRB   = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
        // Grouping the buttons makes them mutually exclusive, so only one direction can be
        // selected at a time.
        mTestDirectionRBGroup = new SpssButtonGroup();
        mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
        mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);
    }

    /**
     * Add any listeners for this dialog.
     * For PowerAnalysisIndependentCriteriaSubDlg, this includes:
     *     Add Document Listeners to the significance level field
     */
    private void addListeners() {
            mSignificanceLevelField.getDocument().addDocumentListener(this);
    }

    /**
     * Set up defaults for this dialog.
     * For PowerAnalysisIndependentCriteriaSubDlg, this includes:
     *    Set default Sig Level and test direction
     */
    private void setDefaults() {
        mSignificanceLevelField.setText( "0.05" );
        // Starts non-directional, which agrees with the syntax fallback when nothing has been
        // stored yet.
        mTestDirectionNonDirectionalRB.setSelected(true);
    }

    /** This method constructs the gui of the dialog. */
    private void setupPanel(JPanel aParentsJPanel) {
        // -----------------------
        // panel layout properties
        // -----------------------

        GridBagConstraints gbc = new GridBagConstraints();
        int componentGroupGap = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(componentGroupGap / 2, 0, componentGroupGap / 2 , 0);

        // Initializing GridBagConstraints
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        // Significance Level textfield
        mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
        mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));

        JPanel panel = new JPanel(new GridBagLayout());

        JLabel pSigLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL);
        pSigLabel.setLabelFor(mSignificanceLevelField);

            JPanel pnl = new JPanel(new FlowLayout(FlowLayout.LEFT));
        pnl.add(pSigLabel);
        pnl.add(mSignificanceLevelField);

        // The test-direction group goes in row 0 and the significance row goes below it in row 1.
        DialogUtil.addUsingGBL(panel, createTestDirectionPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
        DialogUtil.addUsingGBL(panel, pnl, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
        // Push it to the top
        gbc.weighty = 1.0;
        // This filler is at column 2, row 0, and carries the vertical weight that keeps both rows
        // at the top.
        DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

        // needed to keep spacing between ok/cancel and all components the same between all dialogs
        gbc.weighty = 0.0;
        // Now add this small panel to its parent
        DialogUtil.addUsingGBL(aParentsJPanel, panel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

        // always add an extra comp for the extra weight of 1.0,
            // to keep spacing between ok/cancel and all components the same between all dialogs
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // take up the remaining space
        DialogUtil.addUsingGBL(aParentsJPanel, new JPanel(), gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
    }

    /**
     * The radio buttons are stacked in rows 0 and 1 inside a titled border.
     */
    private JPanel createTestDirectionPanel() {
        final String TITLE_KEY = "IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL";

        JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());
        panel.setBorder(new TitledBorder(getResString(TITLE_KEY)));
        GridBagConstraints gbc = new GridBagConstraints();

        // Initializing GridBagConstraints
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        Insets insets;
        insets = DialogUtil.getStandardControlInsets();
        // NONE keeps each radio button at its natural size even though the column has horizontal
        // weight.
        gbc.fill     = GridBagConstraints.NONE;

        // Add the "Non directional" radiobutton
        DialogUtil.addUsingGBL(panel, mTestDirectionNonDirectionalRB, gbc,
                                    0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

        // Add the "Directional" radiobutton
        DialogUtil.addUsingGBL(panel, mTestDirectionDirectionalRB, gbc,
                                    0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

        return panel;
    }

    /**
    * Add components to a Vector in the desired order of traversal and then create a comparator using that vector and call the
    * appropriate method on this dialog to set the object as the focus policy
    */
    private void setFocusTraversalPolicy() {
        Vector focusOrder = new Vector();

        // note: do NOT add the viewbuttonpanel in this vector, add command buttons only in right order
        focusOrder.add(mTestDirectionNonDirectionalRB);
        focusOrder.add(mSignificanceLevelField);

         // add command buttons from command button panel
        int count = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < count; i++)
            focusOrder.add(mCmdButtonPanel.getComponent(i));
        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(focusOrder, false);
        setFocusTraversalPolicy(policy);
    }

    /**
     * Only the significance text controls Continue. The radio group always has a selection, so it
     * never blocks Continue.
     */
    private boolean canEnableContinue() {
        boolean status = true;

        // TODO: We should validate the range of the sig level
        if (mSignificanceLevelField.getText().length() <= 0) {
                status = false;
        }
        return status;
    }

    /*
     * --- DocumentListener interface methods ---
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
