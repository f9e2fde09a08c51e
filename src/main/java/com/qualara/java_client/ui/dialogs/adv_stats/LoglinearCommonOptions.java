package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.ui.dialogs.adv_stats.logit.LogitDlg;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DecimalFormatSymbols;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Options dialog shared by the Loglinear and Logit dialogs.
 */
public class LoglinearCommonOptions extends BaseSubDialog implements  DocumentListener, FocusListener {

    /** Combo values */
    public static String[] CONVERGENCE_COMBO = { "0.1", "0.01", "0.001",
            "0.0001", "0.00001", "0.000001" };

    // field names
    static final String FREQUNCY_CHECK = "IDS_OPT_FREQ_CHECK";

    static final String RESIDUAL_CHECK = "IDS_OPT_RESIDU_CHECK";

    static final String DES_MATRIX_CHECK = "IDS_OPT_MATRIX_CHECK";

    static final String ESTIMATE_CHECK = "IDS_OPT_ESTIMAT_CHECK";

    static final String ITERATION_CHECK = "IDS_OPT_ITERATE_CHECK";

    static final String ADJUST_CHECK = "IDS_OPT_ADJUST_CHECK";

    static final String NORM_ADJUST_CHECK = "IDS_OPT_NORM_ADJUST";

    static final String DEVIANCE_CHECK = "IDS_OPT_DEVIANCE_CHECK";

    static final String NORM_DEVIANCE = "IDS_OPT_NORM_DEVIANCE";

    static final String CONFI_INTERVAL = "IDS_OPT_CONFI_INTER";

    static final String MAX_ITER_TEXT = "IDS_OPT_MAX_ITER_TEXT";

    static final String DELTA_TEXT = "IDS_OPT_DELTA_TEXT";

    static final String CONVERGE_CHOICE = "IDS_OPT_CONVERG_CHOICE";

    private static final double CONFI_MINVALUE = 50.0d;
    
    private static final double CONFI_MAXVALUE = 99.99d;
    
    private static final int CONFI_PRECISION = 3;
    
    private static final String CONFI_PERCENT_DEFAULT_VALUES = "95";

    private static final String MAX_IT_DEFAULT_VALUE = "20";
    
    private static final double DELTA_MINVAL = 0.0d;
    
    private static final double DELTA_MAXVAL = 1.0d;
    
    private static final String DELTA_DEFAULT_VALUE = ".5";
    
    /** Indicates whether to show frequencies */
    private JCheckBox mFrequencies;

    /** Show residuals */
    private JCheckBox mResiduals;

    private JCheckBox mDesignMatrix;

    private JCheckBox mEstimates;

    private JCheckBox mItHistory;

    private JCheckBox mAdResidual;

    private JCheckBox mNormAdjust;

    private JCheckBox mDeviance;

    private JCheckBox mNormDeviance;

    private JTextField mConfiText;

    private JTextField mMaxItText;

    private JTextField mDeltaText;

    private JComboBox mConvergCombo;

    public LoglinearCommonOptions(BaseProcedureDialog parent, String title) {
        super(parent, title, true);
    }
    
    
    /**
     * FocusListener method. Ensures that the old value is destroyed when the user starts
     * typing.
     * 
     *  */
    public void focusGained(FocusEvent e) {
        // Selecting the whole text on focus means typing replaces the old value rather than adding
        // to it.
        if (e.getSource().equals(mConfiText)) {
            mConfiText.selectAll();
        } else if (e.getSource().equals(mDeltaText)) {
            mDeltaText.selectAll();
        } else if (e.getSource().equals(mMaxItText)) {
            mMaxItText.selectAll();
        }
	}

	/**
	 * FocusListener method. 
	 * 
	 *  */
	public void focusLost(FocusEvent e) {
	}

    /**
     * DocumentListener method. 
     *  */
    public void insertUpdate(DocumentEvent e) {
        // Continue is turned back on only when all three criteria fields hold text; any one empty
        // field keeps it off.
        if (mConfiText.getText().length() > 0 
        		&& mMaxItText.getText().length() > 0
        		&& mDeltaText.getText().length() > 0
        	) 
        {
            enableContinue(true);
        }
    }

    /**
     * DocumentListener method. 
     *  */
    public void removeUpdate(DocumentEvent e) {
        // Clearing any one of the three fields disables Continue, so an empty criterion can never
        // be submitted.
        if (mConfiText.getText().length() == 0 
        		|| mMaxItText.getText().length() == 0 
        		|| mDeltaText.getText().length() == 0)
        {
            enableContinue(false);
        }
    }

    /**
     * DocumentListener method. 
     *  */
    public void changedUpdate(DocumentEvent e) {
         
    }
    
    /** Retrieves the help topic for the dialog */
    public String getDialogHelpID() {
        // The same options dialog serves both parents, so the help topic is chosen from the
        // parent's type.
        if (getParent() instanceof LogitDlg) {
            return "idh_logt_opt"; //$NON-NLS-1$
        } else {
            return "idh_logl_opt"; //$NON-NLS-1$
        }
    }
    
    /**
     * Method to return the user's choices of model subcommand options in the form of a
     * command syntax string that can be sent to the engine. This allows dialogs invoking
     * this to set this whole string as a single field/value in the model of the parent
     * dialog.
     */
    public static String getOptionSyntax(DialogDataModel myModel) {
        // Builds the options as command syntax: display options, then /PLOT, then /CRITERIA, each
        // ended by a newline.
        StringBuffer optBuf = new StringBuffer();
        boolean atLeastOne = false;

        // Display
        Boolean freqBool = myModel.getBoolean(FREQUNCY_CHECK);
        // A null entry counts as selected, matching setDefault(), which checks frequencies and
        // residuals; a model never filled by the dialog still asks for these outputs.
        if (freqBool == null || freqBool.booleanValue()) {
            optBuf.append("FREQ"); //$NON-NLS-1$
            atLeastOne = true;
        }

        freqBool = myModel.getBoolean(RESIDUAL_CHECK);
        if (freqBool == null || freqBool.booleanValue()) {
            optBuf.append(" RESID ADJRESID ZRESID DEV"); //$NON-NLS-1$
            atLeastOne = true;
        }

        // If the design matrix setting is null, the remaining display
        // settings are left at their system defaults
        freqBool = myModel.getBoolean(DES_MATRIX_CHECK);
        if (freqBool != null) {
            if (freqBool.booleanValue()) {
                optBuf.append(" DESIGN"); //$NON-NLS-1$
                atLeastOne = true;
            }
            // Once the design matrix entry is non-null, the estimate and iteration entries are
            // unboxed directly and must also be set, or this throws a NullPointerException.
            if (myModel.getBoolean(ESTIMATE_CHECK).booleanValue()) {
                optBuf.append(" ESTIM CORR COV"); //$NON-NLS-1$
                atLeastOne = true;
            }
            if (myModel.getBoolean(ITERATION_CHECK).booleanValue()) {
                optBuf.append(" ITERATION"); //$NON-NLS-1$
                atLeastOne = true;
            }
        }

        // With nothing selected the display list becomes "NONE"; otherwise the list is only
        // terminated. The leading space of every later item follows "FREQ", so when FREQ is off
        // the list starts with a space.
        if (!atLeastOne) {
            optBuf.append("NONE\n"); //$NON-NLS-1$
        } else {
            optBuf.append("\n"); //$NON-NLS-1$
        }

        // Plot - only write the plot selections if the model
        // custom state is set
        Boolean customPlotBool = myModel
                .getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY);
        if (customPlotBool != null && customPlotBool.booleanValue()) {
            // Some children underneath this
            optBuf.append(SyntaxUtil.getSubCommand("/PLOT=")); //$NON-NLS-1$
            // Always true here, as the enclosing test already required it. atLeastOne is reset so
            // that it now counts plot items only.
            if (customPlotBool.booleanValue()) {
                atLeastOne = false;
                boolean isResidSet = false;
                boolean isNormProbSet = false;

                // Plot residiuals
                freqBool = myModel.getBoolean(ADJUST_CHECK);
                // As with the display items, a null adjusted residual entry counts as selected,
                // while a null deviance entry counts as not selected. Example: adjusted on,
                // deviance on gives "RESID(ADJRESID DEV)"; adjusted off, deviance on gives
                // "RESID(DEV)".
                if (freqBool == null || freqBool.booleanValue()) {
                    optBuf.append("RESID(ADJRESID"); //$NON-NLS-1$
                    isResidSet = true;
                    atLeastOne = true;
                }
                freqBool = myModel.getBoolean(DEVIANCE_CHECK);
                if (freqBool != null && freqBool.booleanValue()) {
                    if (isResidSet) {
                        optBuf.append(" DEV)"); //$NON-NLS-1$
                    } else {
                        optBuf.append("RESID(DEV)"); //$NON-NLS-1$
                        atLeastOne = true;
                    }
                } else {
                    // Closes the parenthesis opened for ADJRESID when deviance is not added.
                    if (isResidSet) {
                        optBuf.append(")"); //$NON-NLS-1$
                    }
                }

                // Plot normal prob
                freqBool = myModel.getBoolean(NORM_ADJUST_CHECK);
                int len = optBuf.length();
                // The buffer is never empty here: the /PLOT= subcommand was just appended, so len
                // - 1 is valid. lastChar is taken once, before any NORMPROB text, so it tells
                // whether anything followed "/PLOT=" from the residual checks; the separating
                // space depends on it.
                Character lastChar = new Character(optBuf.charAt(len - 1));
                // Normal probability follows the same pattern: a null adjusted entry counts as
                // selected, giving "NORMPROB(ADJRESID DEV)" or "NORMPROB(ADJRESID)" when deviance
                // is off.
                if (freqBool == null || freqBool.booleanValue()) {
                    if (lastChar.equals(new Character('='))) {
                        optBuf.append("NORMPROB(ADJRESID"); //$NON-NLS-1$
                    } else {
                        optBuf.append(" NORMPROB(ADJRESID"); //$NON-NLS-1$
                    }
                    isNormProbSet = true;
                    atLeastOne = true;
                }
                freqBool = myModel.getBoolean(NORM_DEVIANCE);
                if (freqBool != null && freqBool.booleanValue()) {
                    if (isNormProbSet) {
                        optBuf.append(" DEV)"); //$NON-NLS-1$
                    } else {
                        if (lastChar.equals(new Character('='))) {
                            optBuf.append("NORMPROB(DEV)"); //$NON-NLS-1$
                        } else {
                            optBuf.append(" NORMPROB(DEV)"); //$NON-NLS-1$
                        }
                        atLeastOne = true;
                    }
                } else {
                    if (isNormProbSet) {
                        optBuf.append(")"); //$NON-NLS-1$
                    }
                }
                if (atLeastOne == false) {
                    optBuf.append("NONE\n"); //$NON-NLS-1$
                } else {
                    optBuf.append("\n"); //$NON-NLS-1$
                }
            }
        } else {
            // Outside the custom model state no plot choices are written at all, since the plot
            // check boxes are disabled then.
            optBuf.append(SyntaxUtil.getSubCommand("/PLOT=NONE")); //$NON-NLS-1$
            optBuf.append("\n"); //$NON-NLS-1$
        }

        // Criteria
        String confiStr = CONFI_PERCENT_DEFAULT_VALUES;
        String maxStr = MAX_IT_DEFAULT_VALUE;
        String converStr = "0.001"; //$NON-NLS-1$
        String deltaStr = DELTA_DEFAULT_VALUE;
        
        int comboIndex = 0;

        // Only the confidence string decides whether the model holds criteria; when it is set, the
        // max iteration, delta and convergence choice entries are read without null checks and
        // must be present too. With nothing stored the output is "CIN(95) ITERATE(20)
        // CONVERGE(0.001) DELTA(.5)".
        if (myModel.getString(CONFI_INTERVAL) != null) {
            confiStr = myModel.getString(CONFI_INTERVAL);
            maxStr = myModel.getString(MAX_ITER_TEXT);
            comboIndex = myModel.getInteger(CONVERGE_CHOICE).intValue();
            deltaStr = myModel.getString(DELTA_TEXT);
            // The combo index is mapped through the stored "comboValues" array of
            // CONVERGENCE_COMBO, not the displayed items, so the syntax always carries a '.'
            // decimal point even when the combo shows a locale separator. An index outside 0..5
            // throws.
            converStr = myModel.getArray("comboValues")[comboIndex]
                    .toString();
        }

        // The confidence value ends with ") " so that the ITERATE item that follows needs no
        // leading space.
        optBuf.append(SyntaxUtil.getSubCommand("/CRITERIA=CIN(")); //$NON-NLS-1$
        optBuf.append(confiStr + ") "); //$NON-NLS-1$
        optBuf.append("ITERATE(" + maxStr + ")"); //$NON-NLS-1$ //$NON-NLS-2$
        optBuf.append(" CONVERGE(" + converStr + ")"); //$NON-NLS-1$ //$NON-NLS-2$
        optBuf.append(" DELTA(" + deltaStr + ")\n"); //$NON-NLS-1$ //$NON-NLS-2$
        return optBuf.toString();
    }

    /**
     * Subclasses need to override this method to perform initialisation after having
     * created and realised core stats procedure dialog.
     */
    protected void init() {
        // setDefault() writes into the controls made by initVars() and placed by setupPanel(), so
        // this order must be kept.
        super.init();
        initVars();
        setupPanel(getViewPanel());
        setDefault(); // this must come after setupPanel()
        setFocusTraversalPolicy();
        this.pack();
    }

    /**
     * Initialise components involved in this Dialog.
     */
    private void initVars() {
        // Display check boxes
        ToggleButtonAction ta = new ToggleButtonAction(mParentDlg,
                FREQUNCY_CHECK);
        mFrequencies = new JCheckBox(ta);

        ta = new ToggleButtonAction(mParentDlg, RESIDUAL_CHECK);
        mResiduals = new JCheckBox(ta);

        ta = new ToggleButtonAction(mParentDlg, DES_MATRIX_CHECK);
        mDesignMatrix = new JCheckBox(ta);

        ta = new ToggleButtonAction(mParentDlg, ESTIMATE_CHECK);
        mEstimates = new JCheckBox(ta);

        ta = new ToggleButtonAction(mParentDlg, ITERATION_CHECK);
        mItHistory = new JCheckBox(ta);

        // Plot check boxes
        ta = new ToggleButtonAction(mParentDlg, ADJUST_CHECK);
        mAdResidual = new JCheckBox(ta);

        ta = new ToggleButtonAction(mParentDlg, NORM_ADJUST_CHECK);
        mNormAdjust = new JCheckBox(ta);

        ta = new ToggleButtonAction(mParentDlg, DEVIANCE_CHECK);
        mDeviance = new JCheckBox(ta);

        ta = new ToggleButtonAction(mParentDlg, NORM_DEVIANCE);
        mNormDeviance = new JCheckBox(ta);

        // Check box choices

        ta = new ToggleButtonAction(mParentDlg, ITERATION_CHECK);
        mItHistory = new JCheckBox(ta);

        // Text boxes
        // Confidence interval
        TextFieldAction tfa = new TextFieldAction(mParentDlg, CONFI_INTERVAL);
        // The confidence field accepts values from 50 to 99.99 with up to 3 decimal places; the
        // default of 95 lies inside this range.
        mConfiText = new FloatTextField(CONFI_MINVALUE, CONFI_MAXVALUE, CONFI_PRECISION);
        mConfiText.setAction(tfa);
        mConfiText.setColumns(6);
        mConfiText.getDocument().addDocumentListener(this);
        mConfiText.addFocusListener(this);

        tfa = new TextFieldAction(mParentDlg, MAX_ITER_TEXT);
        // Maximum iterations are limited to whole numbers from 1 to 999.
        mMaxItText = new IntTextField(1, 999, true);
        mMaxItText.setColumns(6);
        mMaxItText.setAction(tfa);
        mMaxItText.getDocument().addDocumentListener(this);
        mMaxItText.addFocusListener(this);
        
        tfa = new TextFieldAction(mParentDlg, DELTA_TEXT);
        // Delta is limited to 0 through 1; the default ".5" lies inside this range.
        mDeltaText = new FloatTextField(DELTA_MINVAL, DELTA_MAXVAL, 3);
        mDeltaText.setAction(tfa);
        mDeltaText.setColumns(6);
        mDeltaText.getDocument().addDocumentListener(this);
        mDeltaText.addFocusListener(this);

        ComboboxAction ca = new ComboboxAction(mParentDlg, CONVERGE_CHOICE);
        Vector convergeData = new Vector();
        DecimalFormatSymbols dfs = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
        Object object = null;
        for (String convergence : CONVERGENCE_COMBO) {
             object = convergence;
            // Only the displayed text uses the locale's decimal separator, e.g. "0,001" where the
            // separator is a comma; the syntax still uses the '.' values stored below.
            if( dfs.getDecimalSeparator() != '.') {
                object = convergence.replace('.', dfs.getDecimalSeparator());
            }            
            convergeData.add(object);
        }
        mConvergCombo = new JComboBox(convergeData);
        mConvergCombo.setAction(ca);

        // store the model value for latter retrieval
        mParentDlg.getDialogDataModel().putArray("comboValues", CONVERGENCE_COMBO); //$NON-NLS-1$

        mConvergCombo.setMaximumRowCount(5);
    }

    /**
     * Set the default value for all controls
     */
    private void setDefault() {
        // if model custom state is true, enable the "Residules" and
        // "Deviance" of the "Plots" group
        boolean isCustom = false;
        Boolean customBool = mParentDlg.getDialogDataModel()
                .getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY);
        // A null custom state is treated as not custom, as in getOptionSyntax().
        if (customBool != null && customBool.booleanValue()) {
            isCustom = true;
        }

        // Plot options only take effect in the custom model state, so the plot boxes are enabled
        // only then.
        if (isCustom) {
            mAdResidual.setEnabled(true);
            mNormAdjust.setEnabled(true);
            mDeviance.setEnabled(true);
            mNormDeviance.setEnabled(true);
        } else {
            mAdResidual.setEnabled(false);
            mNormAdjust.setEnabled(false);
            mDeviance.setEnabled(false);
            mNormDeviance.setEnabled(false);
        }

        // Display check boxes
        mFrequencies.setSelected(true);
        mResiduals.setSelected(true);

        // Plots check boxes
        mAdResidual.setSelected(true);
        mNormAdjust.setSelected(true);

        // Criteria text box - confidence interval
        mConfiText.setText(CONFI_PERCENT_DEFAULT_VALUES);

        // Criteria text box - max iteration
        mMaxItText.setText(MAX_IT_DEFAULT_VALUE);
        
        // Criteria text box - delta
        mDeltaText.setText(DELTA_DEFAULT_VALUE);

        // Index 2 is "0.001", matching the convergence default used in getOptionSyntax().
        mConvergCombo.setSelectedIndex(2);
    }

    /**
     * Setup focus traversal as applies in UE design.
     */
    private void setFocusTraversalPolicy() {
        // The order here sets the Tab order; the convergence combo comes before delta to match its
        // row in the criteria panel.
        Vector order = new Vector();
        // All of the components on the dialog
        order.add(mFrequencies);
        order.add(mResiduals);
        order.add(mDesignMatrix);
        order.add(mEstimates);
        order.add(mItHistory);
        order.add(mAdResidual);
        order.add(mNormAdjust);
        order.add(mDeviance);
        order.add(mNormDeviance);
        order.add(mConfiText);
        order.add(mMaxItText);
        order.add(mConvergCombo);
        order.add(mDeltaText);

        // Add the command buttons in their natural sequence
        int numButtons = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < numButtons; i++) {
            order.add(mCmdButtonPanel.getComponent(i));
        }

        // Use the order vector as the new policy.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false/* isImplicitDownCycleTraversal */));
    }

    /**
     * Fill contents of panel with the options available when invoking the Loglinear Analysis
     * Options dialog. Devolve to helper methods for specific portions of the dialog.
     */
    private void setupPanel(JPanel controlPanel) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1; // Expand horizontally
        gbc.weighty = 1; // Expand vertically
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getComponentGroupGap();
        gbc.fill = GridBagConstraints.BOTH; // Fill both ways

        // Plot and Display Group Boxes
        JPanel displayPanel = setupDisplayPanel();
        JPanel percentPanel = setupPercentPanel();
        JPanel criteriaPanel = setupCriteriaPanel();
        JPanel plotPanel = this.setupPlotPanel();

        // This label is created but never added to the panel; setupPercentPanel() creates the one
        // that is shown.
        JLabel percentLabel = DialogUtil.createLabel(this,"IDS_OPT_CONFI_INTER_LABEL"); 
        percentLabel.setLabelFor(mConfiText);
        // Put all of the group boxes on the panel
        DialogUtil.addUsingGBL(controlPanel, displayPanel, gbc, 0, 0, 1, 1, anchor, null);
        Insets insets = new Insets(0, gap, 0, 0);
        DialogUtil.addUsingGBL(controlPanel, plotPanel, gbc, 1, 0, 1, 1, anchor, insets);

        // Confidence interval
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0;
        insets.set(gap, 3, 0, 0);
        DialogUtil.addUsingGBL(controlPanel, percentPanel, gbc, 0, 1, 1, 1, anchor, insets);

        // Criteria with Max Iterations and Convergence (plus enclosing box)
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1;
        // The criteria panel spans both columns under the display and plot panels.
        DialogUtil.addUsingGBL(controlPanel, criteriaPanel, gbc, 0, 2, 2, 1, anchor, null);
    }

    /**
     * Setup the Display panel
     */
    private JPanel setupDisplayPanel() {
        JPanel parentPanel = new JPanel(new GridBagLayout());

        parentPanel.setBorder(new TitledBorder(getResString("IDS_OPT_DISPLAY_TITLE"))); //$NON-NLS-1$

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        // Componentes in this panel don't expand vertically
        // except for the bottom one (history)
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Internal margin for this pane
        Insets margin = DialogUtil.getStandardControlInsets();
        Insets insets = new Insets(margin.top, margin.left, 0, 0);

        // As all of the checkboxes have the same anchor
        // and insets, do a quick fudge and re-use them
        // in the addUsingGBL() calls
        DialogUtil.addUsingGBL(parentPanel, mFrequencies, gbc, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(parentPanel, mResiduals, gbc, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(parentPanel, mDesignMatrix, gbc, 0, 2, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(parentPanel, mEstimates, gbc, 0, 3, 1, 1, anchor, insets);

        // Add a bottom margin below the "History" check box
        insets = new Insets(insets.top, insets.left, DialogUtil.getGroupBoxInnerMargin(), 0);
        // Bottom item on this pane, so covers any vertical expansion
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(parentPanel, mItHistory, gbc, 0, 4, 1, 1, anchor, insets);

        DialogUtil.createButtonGroup(parentPanel);

        return parentPanel;
    }

    /**
     * Setup the Plot panel
     */
    private JPanel setupPlotPanel() {
        JPanel parentPanel = new JPanel(new GridBagLayout());

        parentPanel.setBorder(new TitledBorder(getResString("IDS_OPT_PLOT_TITLE"))); //$NON-NLS-1$

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        // Componentes in this panel don't expand vertically
        // except for the bottom one
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // As all of the checkboxes have the same anchor
        // and insets, do a quick fudge and re-use them
        // in the addUsingGBL() calls
        Insets insets = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(parentPanel, mAdResidual, gbc, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(parentPanel, mNormAdjust, gbc, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(parentPanel, mDeviance, gbc, 0, 2, 1, 1, anchor, insets);

        insets = DialogUtil.getStandardControlInsets();
        // Bottom item on this pane, so covers any vertical expansion
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(parentPanel, mNormDeviance, gbc, 0, 3, 1, 1, anchor, insets);

        DialogUtil.createButtonGroup(parentPanel);

        return parentPanel;
    }

    /**
     * Setup the confidence interval panel.
     */
    private JPanel setupPercentPanel() {
        Insets margin = DialogUtil.getStandardControlInsets();
        JPanel percentPanel = new JPanel(new GridBagLayout());
        JLabel percentLabel = DialogUtil.createLabel(this,"IDS_OPT_CONFI_INTER_LABEL");
        percentLabel.setLabelFor(mConfiText);

        GridBagConstraints gbc = new GridBagConstraints();
        JLabel percentageLabel = new JLabel(getResString("IDS_OPT_PERCENT_LABEL"), JLabel.LEADING); //$NON-NLS-1$

        // input for percent label is a known width, so no fill.
        gbc.fill = GridBagConstraints.NONE;

        int anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(percentPanel, percentLabel, gbc, 0, 0, 1, 1, anchor, margin);
        // The left inset is 2 inner margins minus 3 bottom control margins, and it can be negative
        // if those margins differ enough.
        Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin()
                * 2 - margin.bottom * 3, DialogUtil.getGroupBoxInnerMargin(), 0);
        DialogUtil.addUsingGBL(percentPanel, mConfiText, gbc, 1, 0, 1, 1, anchor, insets);
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(percentPanel, percentageLabel, gbc, 2, 0, 1, 1, anchor, margin);

        return percentPanel;
    }

    /**
     * Setup criteria panel guts
     */
    private JPanel setupCriteriaPanel() {
        Insets margin = DialogUtil.getStandardControlInsets();
        Insets insets = new Insets(0, 0, 0, 0);
        JPanel parentPanel = new JPanel(new GridBagLayout());
        parentPanel.setBorder(new TitledBorder(getResString("IDS_OPT_CRITERIA_TITLE"))); //$NON-NLS-1$

        GridBagConstraints gbc = new GridBagConstraints();

        // Labels have fixed width
        gbc.fill = GridBagConstraints.NONE;
        // Labels don't expand horizontally
        gbc.weightx = 0;

        // Max iterations label
        JLabel maxIterLabel = DialogUtil.createLabel(this,"IDS_OPT_MAX_ITER_LABEL");
        maxIterLabel.setLabelFor(mMaxItText);
        
        // Convergence label
        JLabel convergLabel = DialogUtil.createLabel(this,"IDS_OPT_CONVERG_LABEL");
        convergLabel.setLabelFor(mConvergCombo);
  
        JLabel deltaIterLabel = DialogUtil.createLabel(this,"IDS_OPT_DELTA_LABEL");
        deltaIterLabel.setLabelFor(mDeltaText);
        
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Add the components to the panel
        DialogUtil.addUsingGBL(parentPanel, maxIterLabel, gbc, 0, 0, 1, 1, anchor, margin);

        // Edit box takes the extra horizontal space
        gbc.weightx = 1;

        DialogUtil.addUsingGBL(parentPanel, mMaxItText, gbc, 1, 0, 1, 1, anchor, margin);

        gbc.weightx = 0;

        // Use internal margin
        insets.set(DialogUtil.getGroupBoxInnerMargin(), margin.left,
                margin.bottom, margin.right);
        DialogUtil.addUsingGBL(parentPanel, convergLabel, gbc, 0, 1, 1, 1, anchor, insets);

        gbc.weightx = 1;
        DialogUtil.addUsingGBL(parentPanel, mConvergCombo, gbc, 1, 1, 1, 1, anchor, insets);

        // Now for the DELTA text/value boxes
        gbc.weighty = 1;
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(parentPanel, deltaIterLabel, gbc, 0, 2, 1, 1, anchor, insets);
        gbc.weightx = 1;

        // Reset insets to add the bottom margin
        insets.set(DialogUtil.getGroupBoxInnerMargin(), margin.left,
                DialogUtil.getGroupBoxInnerMargin(), margin.right);

        DialogUtil.addUsingGBL(parentPanel, mDeltaText, gbc, 1, 2, 1, 1, anchor, insets);

        return parentPanel;
    }
}
