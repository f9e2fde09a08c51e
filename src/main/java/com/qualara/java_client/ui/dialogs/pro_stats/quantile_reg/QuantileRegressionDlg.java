/*
 * Collects a target variable, factors, covariates and an optional weight variable, moved from the
 * source list by four arrow buttons. generateSyntax reads the settings that the Criteria, Model,
 * Display, Save and Export sub dialogs store in the shared data model, and builds a QUANTREG
 * command with its subcommands in a fixed order. The Display and Save parts come from static
 * helpers of those sub dialogs. Custom model terms pass through existInTargetLists, so terms
 * naming variables no longer in the factor or covariate lists are dropped. Each list has this
 * dialog as its data listener, which keeps OK and Paste current.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.quantile_reg;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Main dialog of quantile regression (Analyze > Regression > Quantile): one target variable,
 * factors, covariates and an optional weight variable; its Criteria, Model, Display, Save and
 * Export sub dialogs keep their settings in this dialog's data model, from which the QUANTREG
 * command is built.
 */
public class QuantileRegressionDlg extends BaseProcedureDialog implements ListDataListener {

    /** Key of the quantile values list of the Criteria sub dialog (its ACR widget's list). */
    private static final String QUANTILE_LIST_KEY = "LIST_ACTION";

    private SrcVariableList mSrcVarList;
    /**
     * Target and weight are single-item lists; factors and covariates take any number of
     * variables.
     */
    private TargetVariableList mTargetList;
    private TargetVariableList mFactorsList;
    private TargetVariableList mCovariatesList;
    private TargetVariableList mWeightList;
    private ArrowButton mTargetArrow;
    private ArrowButton mFactorsArrow;
    private ArrowButton mCovariatesArrow;
    private ArrowButton mWeightArrow;

    public QuantileRegressionDlg(JFrame frame) {
        super(frame, false, ProStatsResBundle.getDefaultResourceBundleName(), ProStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_QUANTILE_REGRESSION_TITLE"));
        setLocationRelativeTo(getParent());
    }

    /**
     * True when every variable named in the model term (names joined by '*' or nested in
     * parentheses) is still among the factors or covariates.
     */
    static boolean existInTargetLists(String term, VarListModel factorsModel, VarListModel covModel) {
        // Splits on '*', '(' and ')' and skips empty pieces; for example "A*B(C)" checks A, B and
        // C. The any flag makes a term with no names, such as "" or "()", return false.
        boolean any = false;
        for (String name : term.split("\\*|\\(|\\)")) {
            name = name.trim();
            if (name.length() == 0) {
                continue;
            }
            if (factorsModel.findElementIndexesByName(name).length == 0
                    && covModel.findElementIndexesByName(name).length == 0) {
                return false;
            }
            any = true;
        }
        return any;
    }

    @Override
    public String getDialogHelpID() {
        return "idh_quantile";
    }

    @Override
    public String getIActionKey() {
        return "analyze_regression_quantile";
    }

    @Override
    public String generateSyntax() {
        DialogDataModel mdl = getDialogDataModel();
        VarListModel factors = mFactorsList.getModel();
        VarListModel covariates = mCovariatesList.getModel();

        StringBuffer sb = SyntaxUtil.startSyntax();
        // Factors follow BY and covariates follow WITH; either part is left out when its list is
        // empty.
        sb.append(SyntaxUtil.getMainCommand("QUANTREG "));
        sb.append(mTargetList.getVariablesStringList());
        if (factors.getSize() > 0) {
            sb.append(" BY ").append(mFactorsList.getVariablesStringList());
        }
        if (covariates.getSize() > 0) {
            sb.append(" WITH ").append(mCovariatesList.getVariablesStringList());
        }
        if (mWeightList.getModel().getSize() > 0) {
            // /REGWGT is written only when a weight variable was moved in.
            sb.append("\n").append(SyntaxUtil.getSubCommand("/REGWGT="));
            sb.append(mWeightList.getVariablesStringList());
        }

        // Criteria sub dialog; its defaults apply while it has never been opened.
        sb.append("\n").append(SyntaxUtil.getSubCommand("/CRITERIA "));
        // AUTO is used unless the simplex or interior point radio is stored as on.
        String method = "AUTO";
        if (isOn(mdl, "IDS_ESTIMATION_SIMPLEX_RADIO", false)) {
            method = "SIMPLEX";
        } else if (isOn(mdl, "IDS_ESTIMATION_INTERIOR_POINT_RADIO", false)) {
            method = "IPM";
        }
        sb.append("METHOD=").append(method);
        // Unset values fall back to the Criteria defaults: 2000 iterations, a 95 percent level,
        // convergence 0.000001 and tolerance 0.000000000001.
        sb.append(" MAXITER=").append(value(mdl, "IDS_NUMERIC_METHOD_MAXITERATION", "2000"));
        sb.append(" CILEVEL=").append(value(mdl, "IDS_QUANTILE_CONFIDENCE_INTERVAL", "95"));
        sb.append(" CONVERGE=").append(value(mdl, "IDS_NUMERIC_METHOD_CONVERGENCE", "0.000001"));
        sb.append(" SINGULAR=").append(value(mdl, "IDS_NUMERIC_METHOD_TOLERANCE", "0.000000000001"));
        // IID defaults to TRUE when unset; the bandwidth is BOFINGER unless Hall-Sheather is
        // chosen.
        sb.append(" IID=").append(isOn(mdl, "IDS_POSTESTIMATION_IID", true) ? "TRUE" : "FALSE");
        sb.append(" BANDWIDTH=").append(isOn(mdl, "IDS_POSTESTIMATION_HALLSHEATHER_RADIO", false) ? "HS" : "BOFINGER");

        sb.append("\n").append(SyntaxUtil.getSubCommand("/MISSING CLASSMISSING="));
        sb.append(isOn(mdl, "IDS_MISSING_INCLUDE", false) ? "INCLUDE" : "EXCLUDE");

        sb.append("\n").append(SyntaxUtil.getSubCommand("/QUANTILES "));
        Object[] quantiles = mdl.getArray(QUANTILE_LIST_KEY);
        // Without stored quantiles the median 0.5 is used; stored values are written in list
        // order, separated by single spaces.
        if (quantiles == null || quantiles.length == 0) {
            sb.append("0.5");
        } else {
            for (int i = 0; i < quantiles.length; i++) {
                sb.append(i > 0 ? " " : "").append(quantiles[i]);
            }
        }

        // The Display syntax sits between /QUANTILES and /MODEL and gets the live factor and
        // covariate models.
        sb.append(DisplaySubDlg.generateDisplaySyntax(mdl, factors, covariates));

        // Model sub dialog: main effects of all factors and covariates unless custom terms are built.
        sb.append("\n").append(SyntaxUtil.getSubCommand("/MODEL "));
        StringBuilder terms = new StringBuilder();
        Object[] modelTerms = mdl.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
        // Custom terms need both the flag and a stored array. For example, stored terms A, A*B and
        // C, after C has left the covariates, give "A A*B INTERCEPT=TRUE".
        if (isOn(mdl, AbstractModelSubDialog.MODEL_CUSTOM_KEY, false) && modelTerms != null) {
            for (Object term : modelTerms) {
                if (existInTargetLists(term.toString(), factors, covariates)) {
                    terms.append(term).append(" ");
                }
            }
        } else {
            // Main effects list every factor and then every covariate in list order; each name
            // ends with a space so INTERCEPT follows cleanly.
            for (int i = 0; i < factors.getSize(); i++) {
                terms.append(factors.getElementAt(i).getName()).append(" ");
            }
            for (int i = 0; i < covariates.getSize(); i++) {
                terms.append(covariates.getElementAt(i).getName()).append(" ");
            }
        }
        sb.append(terms);
        sb.append("INTERCEPT=").append(isOn(mdl, "IDS_QUANTILE_INCLUDE_INTERCEPT", true) ? "TRUE" : "FALSE");

        // Save syntax comes before the Export sub dialog's /OUTFILE.
        sb.append(SaveSubDlg.getSaveDlgSyntax(mdl));
        sb.append(getOutfileSyntax(mdl));

        sb.append(SyntaxUtil.terminateSyntax());
        return sb.toString();
    }

    /** The Export sub dialog's /OUTFILE subcommand, or "" when nothing is exported. */
    private static String getOutfileSyntax(DialogDataModel mdl) {
        // Key suffix 0 selects COVB and suffix 1 selects CORB, so the checkbox, radio, path and
        // dataset-name keys for each matrix share the same index.
        String[] matrices = {"COVB", "CORB"};
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < matrices.length; i++) {
            if (!isOn(mdl, "IDS_QUANTILE_MATRIX_CHECK" + i, false)) {
                continue;
            }
            // A data file target is written as a quoted path; a dataset target is written as a
            // bare name.
            String target = isOn(mdl, "IDS_QUANTILE_DATAFILE_RADIO" + i, false)
                    ? SyntaxUtil.wrapTextSingleQuotes(value(mdl, "IDS_QUANTILE_DATAFILE_PATH" + i, ""))
                    : value(mdl, "IDS_QUANTILE_DATASET_NAME" + i, "");
            out.append(" ").append(matrices[i]).append("=").append(target);
        }
        if (out.length() > 0) {
            // SINGLE is only meaningful with at least one matrix, and it defaults to TRUE.
            out.append(" SINGLE=").append(isOn(mdl, "IDS_QUANTILE_FILESAVE_SINGLE_CHECK", true) ? "TRUE" : "FALSE");
        }
        if (isOn(mdl, "IDS_QUANTILE_EXPORTMODEL_CHECK", false)) {
            // The model is exported either as parameters or as the full model, always to the
            // quoted XML path.
            out.append(isOn(mdl, "IDS_QUANTILE_PARAM_RADIO", false) ? " PARAMETER=" : " MODEL=");
            out.append(SyntaxUtil.wrapTextSingleQuotes(value(mdl, "IDS_QUANTILE_XMLFIlE_PATH", "")));
        }
        // Returns nothing rather than a bare /OUTFILE when neither a matrix nor the model is
        // exported.
        if (out.length() == 0) {
            return "";
        }
        return "\n" + SyntaxUtil.getSubCommand("/OUTFILE") + out;
    }

    /**
     * Unlike a plain null check, an unset key takes the given default, which lets some options
     * default to on.
     */
    private static boolean isOn(DialogDataModel mdl, String key, boolean defaultValue) {
        Boolean b = mdl.getBoolean(key);
        return b != null ? b.booleanValue() : defaultValue;
    }

    private static String value(DialogDataModel mdl, String key, String defaultValue) {
        String s = mdl.getString(key);
        return (s != null && s.length() > 0) ? s : defaultValue;
    }

    @Override
    public void reset() {
        super.reset();
        // Emptying the four lists fires intervalRemoved; setDefaults then reloads the source list
        // and disables OK and Paste.
        mTargetList.removeAll();
        mFactorsList.removeAll();
        mCovariatesList.removeAll();
        mWeightList.removeAll();
        setDefaults();
    }

    @Override
    protected void init() {
        super.init();
        // initVars must run before setDefaults and setupPanel, which use the lists and arrows it
        // creates.
        initVars();
        setDefaults();
        setupPanel(getViewPanel());
        pack();
    }

    @Override
    protected void loadDialogState() {
        super.loadDialogState();
        mSrcVarList.setSelectedIndex(0);
        // Re-evaluates OK and Paste against the restored lists.
        updateOKPaste();
    }

    @Override
    protected JPanel setupOptionsButtonPanel() {
        JPanel buttonPanel = super.setupOptionsButtonPanel();
        // Each click builds a new sub dialog; Model and Display get the live factor and covariate
        // models, so they see the current lists.
        addOptionsPanelButton(buttonPanel, new JButton(new ToggleButtonAction(this, "IDS_QUANTILE_CRITERIA_3DOT") {
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new CriteriaSubDlg(QuantileRegressionDlg.this, getResString("IDS_QUANTILE_REGRESSION_CRITERIA_TITLE")));
            }
        }));
        addOptionsPanelButton(buttonPanel, new JButton(new ToggleButtonAction("IDS_COMMON_MODEL_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new ModelSubDlg(QuantileRegressionDlg.this, getResString("IDS_QUANTILE_REGRESSION_MODEL_TITLE"),
                        mFactorsList.getModel(), mCovariatesList.getModel()));
            }
        }));
        addOptionsPanelButton(buttonPanel, new JButton(new ToggleButtonAction(this, "IDS_QUANTILE_DISPLAY_3DOT") {
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new DisplaySubDlg(QuantileRegressionDlg.this, getResString("IDS_QUANTILE_REGRESSION_DISPLAY_TITLE"),
                        mFactorsList.getModel(), mCovariatesList.getModel()));
            }
        }));
        addOptionsPanelButton(buttonPanel, new JButton(new ToggleButtonAction("IDS_COMMON_SAVE_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new SaveSubDlg(QuantileRegressionDlg.this, getResString("IDS_QUANTILE_REGRESSION_SAVE_TITLE")));
            }
        }));
        addOptionsPanelButton(buttonPanel, new JButton(new ToggleButtonAction(this, "IDS_QUANTILE_EXPORT_3DOT") {
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new ExportSubDlg(QuantileRegressionDlg.this, getResString("IDS_QUANTILE_REGRESSION_EXPORT_TITLE")));
            }
        }));
        return buttonPanel;
    }

    public void intervalAdded(ListDataEvent e) {
        // Clears the source selection after variables are moved into any target list.
        mSrcVarList.clearSelection();
        updateOKPaste();
    }

    public void intervalRemoved(ListDataEvent e) {
        updateOKPaste();
    }

    public void contentsChanged(ListDataEvent e) {
        updateOKPaste();
    }

    /** OK and Paste need the target variable and at least one factor or covariate. */
    private void updateOKPaste() {
        // For example, a target with only a weight variable keeps OK and Paste disabled.
        enableOkPaste(mTargetList.getModel().getSize() == 1
                && (mFactorsList.getModel().getSize() + mCovariatesList.getModel().getSize()) > 0);
    }

    private TargetVariableList createTarget(TargetVariableList.TargetListType type, String identifier) {
        TargetVariableList list = new TargetVariableList(type, VariableList.VarMoveType.eKeepOriginal);
        list.setIdentifier(identifier);
        // Registering this dialog here covers all four target lists.
        list.getModel().addListDataListener(this);
        return list;
    }

    private ArrowButton createArrow(TargetVariableList target) {
        ArrowButton arrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // The arrow moves from the source list into its target when pointing right, and back when
        // pointing left.
        arrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        arrow.registerVariableList(target, SpssArrowButton.ButtonOrientation.left);
        return arrow;
    }

    private void initVars() {
        // The source list must exist before createArrow registers it with each arrow.
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
        mTargetList = createTarget(TargetVariableList.TargetListType.single_item, "QuantileTargetList");
        mFactorsList = createTarget(TargetVariableList.TargetListType.normal, "QuantileFactorsList");
        mCovariatesList = createTarget(TargetVariableList.TargetListType.normal, "QuantileCovariatesList");
        mWeightList = createTarget(TargetVariableList.TargetListType.single_item, "QuantileWeightList");
        mTargetArrow = createArrow(mTargetList);
        mFactorsArrow = createArrow(mFactorsList);
        mCovariatesArrow = createArrow(mCovariatesList);
        mWeightArrow = createArrow(mWeightList);
    }

    private void setDefaults() {
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        enableOkPaste(false);
    }

    private void setupPanel(JPanel panel) {
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        int gap = DialogUtil.getComponentGroupGap();

        JLabel srcLabel = DialogUtil.createLabel(this, "IDS_QUANTILE_REGRESSION_SOURCE_LIST_LABEL");
        srcLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(panel, srcLabel, gbc, 0, 0, 1, 1, anchor, null);
        JScrollPane srcScroll = new JScrollPane(mSrcVarList);
        srcScroll.setPreferredSize(mSrcVarList.getMinimumSize());
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        // The source list spans 8 grid rows, two for each of the four target rows.
        DialogUtil.addUsingGBL(panel, srcScroll, gbc, 0, 1, 1, 8, anchor, null);

        // Each row gives a label resource key, its list and its arrow; row i uses grid row 2i for
        // the label and 2i+1 for the arrow and list.
        Object[][] rows = {
            {"IDS_QUANTILE_TARGET", mTargetList, mTargetArrow},
            {"IDS_FACTORS", mFactorsList, mFactorsArrow},
            {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE", mCovariatesList, mCovariatesArrow},
            {"IDS_QUANTILE_WEIGHT", mWeightList, mWeightArrow},
        };
        for (int i = 0; i < rows.length; i++) {
            TargetVariableList list = (TargetVariableList) rows[i][1];
            // Single-item lists get no scroll bars, fill only horizontally and take no vertical
            // weight, so the multi-item lists absorb the extra height.
            boolean single = list.getTargetType() == TargetVariableList.TargetListType.single_item;
            JLabel label = DialogUtil.createLabel(this, (String) rows[i][0]);
            label.setLabelFor(list);
            JScrollPane scroll = new JScrollPane(list);
            scroll.setPreferredSize(list.getMinimumSize());
            if (single) {
                scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
                scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            }
            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 0;
            gbc.weighty = 0;
            // Every label after the first is pushed down by the group gap.
            DialogUtil.addUsingGBL(panel, label, gbc, 2, 2 * i, 1, 1, anchor, new Insets(i == 0 ? 0 : gap, 0, 0, 0));
            DialogUtil.addUsingGBL(panel, (ArrowButton) rows[i][2], gbc, 1, 2 * i + 1, 1, 1, GridBagConstraints.CENTER, arrowInsets);
            gbc.fill = single ? GridBagConstraints.HORIZONTAL : GridBagConstraints.BOTH;
            gbc.weightx = 1;
            gbc.weighty = single ? 0 : 1;
            DialogUtil.addUsingGBL(panel, scroll, gbc, 2, 2 * i + 1, 1, 1, anchor, null);
        }
    }
}
