/*
 * Collects a single dependent variable, a model expression and a parameter list, and turns them
 * into syntax together with the settings that the Parameters, Loss, Constraints, Save and Options
 * sub dialogs store in the shared dialog data model. generateSyntax reads those stored flags and
 * values and chooses NLR or CNLR. It then writes the model program, the COMPUTE lines for PRED_,
 * LOSS_ and any CONSTRn_ values, and the command with its subcommands, in that order. Changes to
 * the dependent list, the parameter list or the expression text reach updateOKPaste through the
 * list and document listener callbacks. init must create the controls in initVars before
 * setDefaults and setupPanel use them.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CalcWidget;
import com.qualara.java_client.ui.controls.ExpressionAreaArrowButton;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.FunctionListControls;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.WidgetListNumericCellRenderer;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Main dialog of nonlinear regression (Analyze > Regression > Nonlinear): a dependent variable, a
 * model expression over variables and parameters, and the Parameters, Loss, Constraints, Save and
 * Options sub dialogs. It builds the model program (parameters with their starting values,
 * PRED_, an optional LOSS_ and nonlinear constraint functions) and the NLR command, or CNLR when
 * sequential quadratic programming, a loss function or constraints are asked for.
 */
public class NonlinearRegressionDlg extends BaseProcedureDialog implements ListDataListener, DocumentListener {

    /**
     * Data model key for the raw expression text; saveDialogState writes it and loadDialogState
     * reads it back.
     */
    static final String NONLINEAR_MODEL_EXPRESSION_TEXT_KEY = "IDS_NONLINEAR_MODEL_EXPRESSION_TEXT";
    /**
     * Identifier handed to the PlainList constructor for the parameter list.
     */
    static final String NONLINEAR_PARAMS_KEY = "IDS_NON_LINEAR_PARAMS";
    /** File the parameter estimates are written to, and read back for "use starting values". */
    private static final String OUTFILE_NAME = "SPSSFNLR.TMP";

    private SrcVariableList mSrcVarList;
    /**
     * Single-item target list; updateOKPaste requires exactly one entry, and generateSyntax writes
     * it as the dependent of NLR or CNLR.
     */
    private TargetVariableList mDependentList;
    private ArrowButton mDependentArrow;
    /**
     * Filled by the arrow button, the calculator widget and the function lists; its document
     * listener re-runs updateOKPaste on every edit.
     */
    private ExpressionBuilderTextArea mExpressionArea;
    private ExpressionAreaArrowButton mExpressionArrow;
    /**
     * Its model is replaced with a DefaultListModel in initVars, and getModelProgram and reset
     * cast to that class, so the model must stay a DefaultListModel.
     */
    private PlainList mParamList;
    private CalcWidget mCalcWidget;
    private FunctionListControls mFunctionListControls;

    public NonlinearRegressionDlg(JFrame frame) {
        super(frame, false, ProStatsResBundle.getDefaultResourceBundleName(), ProStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_NONLINEAR_REGRESSION"));
        setLocationRelativeTo(getParent());
    }

    @Override
    public String getDialogHelpID() {
        return "IDH_NLRE";
    }

    @Override
    public String getIActionKey() {
        return "analyze_regression_nonlinear";
    }

    /** The list of parameters (RegressionParam items) the Parameters sub dialog fills. */
    public JList getParamList() {
        return mParamList;
    }

    public SrcVariableList getSrcVarList() {
        return mSrcVarList;
    }

    /** Where the parameter estimates are saved, and read from for starting values. */
    public String getOutfileLocation() {
        // The path is rebuilt from java.io.tmpdir on each call, so /FILE and /OUTFILE name the
        // same file and a run that asks for starting values reads what the previous run wrote.
        return new File(System.getProperty("java.io.tmpdir"), OUTFILE_NAME).getPath();
    }

    /** The dataset variable of that name (source or dependent list), or null. */
    public ISpssVariable findSpssVaribleByName(String name) {
        // Searches the source list first and then the dependent list, comparing names without
        // regard to case, and returns the first match.
        VarListModel[] models = {mSrcVarList.getModel(), mDependentList.getModel()};
        for (VarListModel model : models) {
            for (int i = 0; i < model.getSize(); i++) {
                if (model.getElementAt(i).getName().equalsIgnoreCase(name)) {
                    return model.getElementAt(i);
                }
            }
        }
        return null;
    }

    /**
     * The model program as the sub dialogs validate their expressions in it: the parameters with
     * their starting values and the predicted values PRED_; with residuals, RESID_ too (a loss
     * function may use both).
     */
    public String getModelProgramStringForValidation(boolean withResiduals) {
        // Example: parameters a=1 and b=0.5, expression a*exp(b*x) and residuals asked for give
        // "MODEL PROGRAM a=1 b=0.5.", then "_COMPUTE PRED_=a*exp(b*x).", then a _COMPUTE RESID_
        // line with the dependent's name minus PRED_.
        StringBuilder sb = new StringBuilder(getModelProgram());
        sb.append("_COMPUTE PRED_=").append(getModelExpression()).append(".\n");
        // The RESID_ line needs a dependent variable on its left side, so it is left out while the
        // dependent list is empty, even when residuals are requested.
        if (withResiduals && mDependentList.getModel().getSize() > 0) {
            sb.append("_COMPUTE RESID_=").append(mDependentList.getVariablesStringList()).append("-PRED_.\n");
        }
        return sb.toString();
    }

    /** Ends the model program that getModelProgramStringForValidation opens. */
    public String getClearModelProgram() {
        return "CLEAR MODEL PROGRAMS.\n";
    }

    private String getModelExpression() {
        String text = mExpressionArea.getText().trim();
        // A blank expression becomes "0", so the PRED_ line is still a complete COMPUTE before
        // anything is typed.
        return text.length() > 0 ? text : "0";
    }

    /** "MODEL PROGRAM a=1 b=0.5." from the parameter list. */
    private String getModelProgram() {
        // With no parameters the result is just "MODEL PROGRAM.\n"; each value is appended in the
        // string form that getParamValue gives.
        StringBuilder sb = new StringBuilder("MODEL PROGRAM");
        DefaultListModel params = (DefaultListModel) mParamList.getModel();
        for (int i = 0; i < params.getSize(); i++) {
            RegressionParam param = (RegressionParam) params.getElementAt(i);
            sb.append(" ").append(param.getParamName()).append("=").append(param.getParamValue());
        }
        return sb.append(".\n").toString();
    }

    @Override
    public String generateSyntax() {
        DialogDataModel mdl = getDialogDataModel();
        // The loss function only counts when its radio is on and its expression is not blank; with
        // the radio on and empty text, no LOSS_ line and no /LOSS subcommand are written.
        boolean loss = isOn(mdl, NonlinearRegressionLoss.NONLINEAR_LOSS_FUNCTION_RADIO_KEY)
                && value(mdl, NonlinearRegressionLoss.NONLINEAR_LOSS_EXPRESSION_TEXT_KEY, "").trim().length() > 0;
        // Null when the Constraints sub dialog has never stored a list, which is why constrained
        // also checks for null and for an empty array.
        SerializableObject[] constraints = mdl.getSerializableArray(NonlinearRegressionParameterConstraints.NONLINEAR_PARAM_CONSTRAINT_LIST_KEY);
        boolean constrained = isOn(mdl, NonlinearRegressionParameterConstraints.NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO_KEY)
                && constraints != null && constraints.length > 0;
        // Choosing sequential quadratic programming, an active loss function, any constraint or
        // bootstrap switches the command to CNLR and the criteria to the sequential set below.
        boolean sequential = isOn(mdl, NonlinearRegressionOptions.NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO_KEY) || loss || constrained
                || isOn(mdl, NonlinearRegressionOptions.NONLINEAR_OPTIONS_BOOTSTRAP_CHECK_KEY);

        // Everything that defines PRED_, LOSS_ and CONSTRn_ must come before the main command that
        // refers to them.
        StringBuffer sb = SyntaxUtil.startSyntax();
        sb.append("* ").append(getResString("IDS_NONLINEAR_REGRESSION_SYNTAX_TITLE")).append(".\n");
        sb.append(getModelProgram());
        sb.append("COMPUTE PRED_=").append(getModelExpression()).append(".\n");
        if (loss) {
            sb.append("COMPUTE LOSS_=").append(value(mdl, NonlinearRegressionLoss.NONLINEAR_LOSS_EXPRESSION_TEXT_KEY, "").trim()).append(".\n");
        }
        StringBuilder bounds = new StringBuilder();
        if (constrained) {
            // Only constraints judged nonlinear get a computed variable, numbered from 1 in list
            // order; for a list of one linear and two nonlinear constraints these are CONSTR1_ and
            // CONSTR2_, and the linear one keeps its own expression in /BOUNDS.
            int nonlinear = 0;
            for (SerializableObject so : constraints) {
                RegressionConstraint c = (RegressionConstraint) so;
                String left = c.getExpression().trim();
                if (!NonlinearRegressionUtil.isLinearConstraint(left)) {
                    nonlinear++;
                    sb.append("COMPUTE CONSTR").append(nonlinear).append("_=").append(left).append(".\n");
                    left = "CONSTR" + nonlinear + "_";
                }
                // Bounds are separated by "; ", for example "a >= 0; CONSTR1_ <= 5".
                bounds.append(bounds.length() > 0 ? "; " : "").append(left).append(" ").append(c.getOperator())
                      .append(" ").append(c.getConstraint());
            }
        }

        sb.append(SyntaxUtil.getMainCommand(sequential ? "CNLR " : "NLR "));
        sb.append(mDependentList.getVariablesStringList());
        // /FILE is only added when starting values from the previous analysis are asked for, while
        // /OUTFILE is always written, so each run leaves estimates for the next one.
        if (isOn(mdl, NonlinearRegressionParameters.NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK_KEY)) {
            sb.append("\n").append(SyntaxUtil.getSubCommand("/FILE=")).append(SyntaxUtil.wrapTextSingleQuotes(getOutfileLocation()));
        }
        sb.append("\n").append(SyntaxUtil.getSubCommand("/OUTFILE=")).append(SyntaxUtil.wrapTextSingleQuotes(getOutfileLocation()));
        sb.append("\n").append(SyntaxUtil.getSubCommand("/PRED PRED_"));
        if (loss) {
            sb.append("\n").append(SyntaxUtil.getSubCommand("/LOSS LOSS_"));
        }
        if (bounds.length() > 0) {
            sb.append("\n").append(SyntaxUtil.getSubCommand("/BOUNDS ")).append(bounds);
        }

        StringBuilder save = new StringBuilder();
        // Keywords collect with leading spaces; LOSS is only saved when a loss function is in
        // effect, and /SAVE is omitted when nothing is checked.
        if (isOn(mdl, NonlinearRegressionSave.NONLINEAR_SAVE_PREDICTED_CHECK_KEY)) save.append(" PRED");
        if (isOn(mdl, NonlinearRegressionSave.NONLINEAR_SAVE_RESIDUALS_CHECK_KEY)) save.append(" RESID");
        if (isOn(mdl, NonlinearRegressionSave.NONLINEAR_SAVE_DERIVATIVES_CHECK_KEY)) save.append(" DERIVATIVES");
        if (loss && isOn(mdl, NonlinearRegressionSave.NONLINEAR_SAVE_LOSS_CHECK_KEY)) save.append(" LOSS");
        if (save.length() > 0) {
            sb.append("\n").append(SyntaxUtil.getSubCommand("/SAVE")).append(save);
        }
        if (isOn(mdl, NonlinearRegressionOptions.NONLINEAR_OPTIONS_BOOTSTRAP_CHECK_KEY)) {
            sb.append("\n").append(SyntaxUtil.getSubCommand("/BOOTSTRAP"));
        }

        // /CRITERIA is always written; ITER, OPTOL and FPR are dropped when unset, while STEPLIMIT
        // 2, ISTEP 1E+20, SSCONVERGENCE 1E-8 and PCON 1E-8 fill in for empty values.
        sb.append("\n").append(SyntaxUtil.getSubCommand("/CRITERIA"));
        if (sequential) {
            appendCriterion(sb, "ITER", mdl.getString(NonlinearRegressionOptions.NONLINEAR_OPTIONS_SEQ_MAX_ITER_EDIT_KEY));
            appendCriterion(sb, "STEPLIMIT", value(mdl, NonlinearRegressionOptions.NONLINEAR_OPTIONS_STEP_LIMIT_EDIT_KEY, "2"));
            appendCriterion(sb, "OPTOL", mdl.getString(NonlinearRegressionOptions.OPTIONS_OPT_TOL_COMBO_SELECTED_VAL));
            appendCriterion(sb, "FPR", mdl.getString(NonlinearRegressionOptions.NONLINEAR_OPTIONS_FUNCT_PREC_COMBO_KEY));
            appendCriterion(sb, "ISTEP", value(mdl, NonlinearRegressionOptions.NONLINEAR_OPTIONS_INFINITE_STEP_COMBO_KEY, "1E+20"));
        } else {
            appendCriterion(sb, "ITER", mdl.getString(NonlinearRegressionOptions.NONLINEAR_OPTIONS_LEVEN_MAX_ITER_EDIT_KEY));
            appendCriterion(sb, "SSCONVERGENCE", value(mdl, NonlinearRegressionOptions.OPTIONS_SUM_SQR_COMBO_SELECTED_VAL, "1E-8"));
            appendCriterion(sb, "PCON", value(mdl, NonlinearRegressionOptions.OPTIONS_PARAM_CONV_COMBO_SELECTED_VAL, "1E-8"));
        }
        sb.append(SyntaxUtil.terminateSyntax());
        return sb.toString();
    }

    /**
     * Null or blank values add nothing; other values are trimmed and written as " KEYWORD value".
     */
    private static void appendCriterion(StringBuffer sb, String keyword, String value) {
        if (value != null && value.trim().length() > 0) {
            sb.append(" ").append(keyword).append(" ").append(value.trim());
        }
    }

    /**
     * An unset key counts as off.
     */
    private static boolean isOn(DialogDataModel mdl, String key) {
        Boolean b = mdl.getBoolean(key);
        return b != null && b.booleanValue();
    }

    /**
     * Falls back only for null or empty strings; a string of spaces is returned as it is.
     */
    private static String value(DialogDataModel mdl, String key, String defaultValue) {
        String s = mdl.getString(key);
        return (s != null && s.length() > 0) ? s : defaultValue;
    }

    @Override
    public void reset() {
        // Clearing the lists and the expression fires the listeners; setDefaults then reloads the
        // source list and disables OK and Paste.
        super.reset();
        mDependentList.removeAll();
        mExpressionArea.setText("");
        ((DefaultListModel) mParamList.getModel()).clear();
        mFunctionListControls.reset();
        setDefaults();
    }

    @Override
    protected void init() {
        super.init();
        // Controls must exist before setDefaults loads the source list and before setupPanel lays
        // them out; pack sizes the window from the finished panel.
        initVars();
        setDefaults();
        setupPanel(getViewPanel());
        pack();
    }

    @Override
    protected void loadDialogState() {
        super.loadDialogState();
        String expression = getDialogDataModel().getString(NONLINEAR_MODEL_EXPRESSION_TEXT_KEY);
        // Null when no expression was ever saved; the current text is then left as it is.
        if (expression != null) {
            mExpressionArea.setText(expression);
        }
        mFunctionListControls.loadFunctionState(getDialogDataModel());
        mSrcVarList.setSelectedIndex(0);
        // Re-evaluates OK and Paste against the restored lists and expression.
        updateOKPaste();
    }

    @Override
    protected void saveDialogState() {
        super.saveDialogState();
        getDialogDataModel().putString(NONLINEAR_MODEL_EXPRESSION_TEXT_KEY, mExpressionArea.getText());
        mFunctionListControls.saveFunctionState(getDialogDataModel());
    }

    @Override
    protected JPanel setupOptionsButtonPanel() {
        JPanel buttonPanel = super.setupOptionsButtonPanel();
        // Each click builds a new sub dialog, passing this dialog, and runSubDialog runs it.
        addOptionsPanelButton(buttonPanel, new JButton(new ToggleButtonAction(this, "IDS_NONLINEAR_PARAMETERS_3DOT") {
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new NonlinearRegressionParameters(NonlinearRegressionDlg.this));
            }
        }));
        addOptionsPanelButton(buttonPanel, new JButton(new ToggleButtonAction(this, "IDS_NONLINEAR_LOSS_3DOT") {
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new NonlinearRegressionLoss(NonlinearRegressionDlg.this));
            }
        }));
        addOptionsPanelButton(buttonPanel, new JButton(new ToggleButtonAction(this, "IDS_NONLINEAR_CONSTRAINTS_3DOT") {
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new NonlinearRegressionParameterConstraints(NonlinearRegressionDlg.this));
            }
        }));
        addOptionsPanelButton(buttonPanel, new JButton(new ToggleButtonAction("IDS_COMMON_SAVE_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new NonlinearRegressionSave(NonlinearRegressionDlg.this));
            }
        }));
        addOptionsPanelButton(buttonPanel, new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new NonlinearRegressionOptions(NonlinearRegressionDlg.this));
            }
        }));
        return buttonPanel;
    }

    /** OK and Paste need the dependent variable, a model expression and at least one parameter. */
    private void updateOKPaste() {
        // For example, a dependent variable and an expression with an empty parameter list keep OK
        // and Paste disabled.
        enableOkPaste(mDependentList.getModel().getSize() == 1
                && mExpressionArea.getText().trim().length() > 0
                && mParamList.getModel().getSize() > 0);
    }

    /**
     * Every list and document change funnels into the same OK and Paste check.
     */
    public void intervalAdded(ListDataEvent e) { updateOKPaste(); }
    public void intervalRemoved(ListDataEvent e) { updateOKPaste(); }
    public void contentsChanged(ListDataEvent e) { updateOKPaste(); }
    public void insertUpdate(DocumentEvent e) { updateOKPaste(); }
    public void removeUpdate(DocumentEvent e) { updateOKPaste(); }
    public void changedUpdate(DocumentEvent e) { updateOKPaste(); }

    private void initVars() {
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
        mDependentList = new TargetVariableList(TargetVariableList.TargetListType.single_item, VariableList.VarMoveType.eKeepOriginal);
        mDependentList.setIdentifier("NonlinearDependentList");
        mDependentList.getModel().addListDataListener(this);
        mDependentArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mDependentArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mDependentArrow.registerVariableList(mDependentList, SpssArrowButton.ButtonOrientation.left);

        mExpressionArea = new ExpressionBuilderTextArea();
        mExpressionArea.setLineWrap(true);
        mExpressionArea.setWrapStyleWord(true);
        mExpressionArea.getDocument().addDocumentListener(this);
        mExpressionArrow = new ExpressionAreaArrowButton(SpssArrowButton.ButtonOrientation.right);
        mExpressionArrow.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mExpressionArrow.registerComponents(mExpressionArea, SpssArrowButton.ButtonOrientation.left);

        mParamList = new PlainList(NONLINEAR_PARAMS_KEY);
        // The listener is added after setModel because it must be attached to the new model, not
        // the list's original one.
        mParamList.setModel(new DefaultListModel<>());
        mParamList.setCellRenderer(new WidgetListNumericCellRenderer());
        mParamList.getModel().addListDataListener(this);

        // The calculator buttons insert their text into the expression area.
        mCalcWidget = new CalcWidget(mExpressionArea, CalcWidget.CalcType.eRelationalWithTilde);
        mFunctionListControls = new FunctionListControls(true, true);
        mFunctionListControls.setExpressionArea(mExpressionArea);
        mFunctionListControls.setFunctionGroupIdentifier("Function Grp in NLR");
        mFunctionListControls.setFunctionListIdentifier("Function list in NLR");
    }

    private void setDefaults() {
        // Reloads the source list from the active dataset and selects the first variable; OK and
        // Paste stay off until updateOKPaste allows them.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        enableOkPaste(false);
    }

    private void setupPanel(JPanel panel) {
        // One GridBagConstraints is reused, so each fill and weight setting carries over to the
        // following adds until it is changed; column 0 holds the source and parameter lists,
        // column 1 the arrows, and columns 2 and 3 the dependent, expression, calculator and
        // function lists.
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        int gap = DialogUtil.getComponentGroupGap();

        JLabel srcLabel = DialogUtil.createLabel(this, "IDS_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL");
        srcLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(panel, srcLabel, gbc, 0, 0, 1, 1, anchor, null);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        JScrollPane srcScroll = new JScrollPane(mSrcVarList);
        srcScroll.setPreferredSize(mSrcVarList.getMinimumSize());
        // The source list spans rows 1 to 4, so the dependent and expression rows sit beside it.
        DialogUtil.addUsingGBL(panel, srcScroll, gbc, 0, 1, 1, 4, anchor, null);
        JLabel paramLabel = DialogUtil.createLabel(this, "IDS_NONLINEAR_PARAM_CONS_PARAMETERS_COLON");
        paramLabel.setLabelFor(mParamList);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(panel, paramLabel, gbc, 0, 5, 1, 1, anchor, new Insets(gap, 0, 0, 0));
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 0.5;
        JScrollPane paramScroll = new JScrollPane(mParamList);
        paramScroll.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight() / 2));
        DialogUtil.addUsingGBL(panel, paramScroll, gbc, 0, 6, 1, 1, anchor, null);

        JLabel depLabel = DialogUtil.createLabel(this, "IDS_NONLINEAR_DEPENDENT_COLON");
        depLabel.setLabelFor(mDependentList);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(panel, depLabel, gbc, 2, 0, 2, 1, anchor, null);
        DialogUtil.addUsingGBL(panel, mDependentArrow, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, arrowInsets);
        JScrollPane depScroll = new JScrollPane(mDependentList);
        depScroll.setPreferredSize(mDependentList.getMinimumSize());
        // A single dependent never needs a vertical scroll bar.
        depScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(panel, depScroll, gbc, 2, 1, 2, 1, anchor, null);

        JLabel exprLabel = DialogUtil.createLabel(this, "IDS_NONLINEAR_MODEL_EXP_COLON");
        exprLabel.setLabelFor(mExpressionArea);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        DialogUtil.addUsingGBL(panel, exprLabel, gbc, 2, 2, 2, 1, anchor, new Insets(gap, 0, 0, 0));
        DialogUtil.addUsingGBL(panel, mExpressionArrow, gbc, 1, 3, 1, 1, GridBagConstraints.CENTER, arrowInsets);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 0.5;
        JScrollPane exprScroll = new JScrollPane(mExpressionArea);
        exprScroll.setPreferredSize(new Dimension(2 * DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight() / 3));
        DialogUtil.addUsingGBL(panel, exprScroll, gbc, 2, 3, 2, 1, anchor, null);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        // The calculator spans rows 4 to 6 in column 2, beside the function group and function
        // lists stacked in column 3.
        DialogUtil.addUsingGBL(panel, mCalcWidget, gbc, 2, 4, 1, 3, anchor, new Insets(gap, 0, 0, 0));
        JLabel functionLabel = DialogUtil.createLabel(this, "IDS_NONLINEAR_MODEL_FUNCTIONS_COLON");
        JList groups = mFunctionListControls.getFunctionGroupList();
        functionLabel.setLabelFor(groups);
        DialogUtil.addUsingGBL(panel, functionLabel, gbc, 3, 4, 1, 1, anchor, new Insets(gap, gap, 0, 0));
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 0.5;
        gbc.weighty = 0.5;
        JScrollPane groupScroll = new JScrollPane(groups);
        groupScroll.setPreferredSize(new Dimension(DialogUtil.getFunctionGroupListWidth(), DialogUtil.getFunctionGroupListHeight()));
        DialogUtil.addUsingGBL(panel, groupScroll, gbc, 3, 5, 1, 1, anchor, new Insets(0, gap, 0, 0));
        JScrollPane functionScroll = new JScrollPane(mFunctionListControls.getFunctionList());
        functionScroll.setPreferredSize(new Dimension(DialogUtil.getFunctionGroupListWidth(), DialogUtil.getFunctionGroupListHeight()));
        DialogUtil.addUsingGBL(panel, functionScroll, gbc, 3, 6, 1, 1, anchor, new Insets(gap, gap, 0, 0));
    }
}
