package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Title:        Power Analysis
 * Description:  Dialog for the Criteria Sub Dialog
 */

public class PowerAnalysisAnovaCriteriaSubDlg extends BaseSubDialog implements DocumentListener {
    // keys for the data model
    public static final String POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";

    // This has to be a FloatTextField
    private FloatTextField mSignificanceLevelField;

    /**
     * setDefaults and addListeners use mSignificanceLevelField, which is only created in initVars
     * through init(). That means init() must already have run during the super constructor, or
     * these calls fail on a null field.
     */
    public PowerAnalysisAnovaCriteriaSubDlg(BaseProcedureDialog parent, String title, boolean modal){
        super(parent, title, true);
        setDefaults();
        addListeners();
        setLocationRelativeTo( parent );
        // The fixed size is applied after setLocationRelativeTo, so centring is worked out from
        // the size the dialog had at that point.
        setSize(new Dimension(400, 200));
    }

    public String getDialogHelpID() {
        return "idh_power_anova_criteria";
    }

    /**
     * Retrieve the SUBCOMMAND portion of the syntax for this dialog only.
     */
    public static String getSubDialogSyntax(DialogDataModel dataModel) {
        // Builds only the CRITERIA subcommand for this dialog. The caller joins it into the full
        // command.
        StringBuffer sb = new StringBuffer();
        sb.append(SyntaxUtil.getSubCommand("/CRITERIA"));
        // The significance level is read back as the text the field stored under this key. It is
        // passed through with no numeric check.
        String value = dataModel.getString(POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL);
        sb.append(" SIGNIFICANCE=");
        // If the field never stored a value, this falls back to .05, which matches the 0.05 field
        // default.
        sb.append(value != null ? value : ".05");  // TODO: need to handle validation
        return sb.toString();
    }

    /* Initialization Functions
     */
    protected void init() {
        // Order matters here. The fields must exist before setupPanel places them, and the panel
        // must be packed before the focus policy collects the command buttons.
        super.init();

        initVars();
        setupPanel( getViewPanel() );

        pack();

        setFocusTraversalPolicy();
    }


    /**
     * Called from init(), so it runs before setDefaults and addListeners in the constructor.
     */
    protected void initVars()
    {
        // Significance Level textfield
        mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
        // The field is bounded by 0.0 and 1.0. These flags decide whether the two bounds
        // themselves are accepted.
        mSignificanceLevelField.setAllowMinMax(false, false);
        mSignificanceLevelField.setColumns(8);
        // Committing the text stores it in the parent dialog's model under the significance key,
        // where getSubDialogSyntax reads it back.
        mSignificanceLevelField.setAction(new TextFieldAction(mParentDlg, POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL));
    }

    /**
     * Add any listeners for this dialog.
     * For PowerAnalysisAnovaCriteriaSubDlg, this includes:
     *     Add Document Listeners to the significance level field
     */
    private void addListeners() {
            // Every edit to the text re-evaluates whether Continue can be enabled.
            mSignificanceLevelField.getDocument().addDocumentListener(this);
    }

    /**
     * Set up defaults for this dialog.
     * For PowerAnalysisAnovaCriteriaSubDlg, this includes:
     *    Set default Sig Level
     */
    private void setDefaults() {
        // Setting the text also fires the document listener if it is already attached. Here it
        // runs before addListeners, so Continue starts in its initial state.
        mSignificanceLevelField.setText( "0.05" );
    }

    /** This method constructs the gui of the dialog. */
    private void setupPanel(JPanel aParentsJPanel) {
        // -----------------------
        // panel layout properties
        // -----------------------

        Insets baseInsets = DialogUtil.getStandardControlInsets();
        GridBagConstraints gbc = new GridBagConstraints();
        int componentGroupGap = DialogUtil.getComponentGroupGap();
        // Half the group gap goes above and half below, so two stacked groups end up one full gap
        // apart.
        Insets insets = new Insets(componentGroupGap / 2, 0, componentGroupGap / 2 , 0);

        // Initializing GridBagConstraints
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        // Significance Level textfield
        mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
        // The minimum width keeps the field usable when the dialog shrinks below its preferred
        // width.
        mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));

        JPanel panel = new JPanel(new GridBagLayout());

        JLabel pSigLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_ANOVA_CRITERIA_SIG_LEVEL);
        pSigLabel.setLabelFor(mSignificanceLevelField);

            JPanel pnl = new JPanel(new FlowLayout(FlowLayout.LEFT));
        pnl.add(pSigLabel);
        pnl.add(mSignificanceLevelField);
        // The label and field sit together in a left-aligned flow row, which keeps the label right
        // next to the field.
        DialogUtil.addUsingGBL(panel, pnl, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, baseInsets);

        // Push it to the top
        gbc.weighty = 1.0;
        // This empty filler at column 1 takes the vertical weight, so the row above stays pinned
        // to the top-left.
        DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, baseInsets);

        // needed to keep spacing between ok/cancel and all components the same between all dialogs
        gbc.weighty = 0.0;
        // Now add this small panel to its parent
        DialogUtil.addUsingGBL(aParentsJPanel, panel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        // always add an extra comp for the extra weight of 1.0,
            // to keep spacing between ok/cancel and all components the same between all dialogs
        gbc.weightx = 1.0;
        // The trailing filler in row 1 takes all spare width and height, so the content never
        // stretches or drifts toward the buttons.
        gbc.weighty = 1.0;
        // take up the remaining space
        DialogUtil.addUsingGBL(aParentsJPanel, new JPanel(), gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, baseInsets);
    }

    /**
    * Add components to a Vector in the desired order of traversal and then create a comparator using that vector and call the
    * appropriate method on this dialog to set the object as the focus policy
    */
    private void setFocusTraversalPolicy() {
        Vector focusOrder = new Vector();

        // note: do NOT add the viewbuttonpanel in this vector, add command buttons only in right order
        focusOrder.add(mSignificanceLevelField);

         // add command buttons from command button panel
        int count = mCmdButtonPanel.getComponentCount();
        // The command buttons are appended in the order they appear in their panel, and that
        // becomes the Tab order after the field.
        for (int i = 0; i < count; i++)
            focusOrder.add(mCmdButtonPanel.getComponent(i));
        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(focusOrder, false);
        setFocusTraversalPolicy(policy);
    }

    /**
     * Continue is enabled for any non-empty text. An empty field disables it, and values are not
     * range-checked here.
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
      // All three document events give the same result, so any kind of edit keeps the Continue
      // state current.
      enableContinue(canEnableContinue());
    }

    public void removeUpdate(DocumentEvent e) {
      enableContinue(canEnableContinue());
    }

    public void changedUpdate(DocumentEvent e) {
      enableContinue(canEnableContinue());
    }
}
