/*
 * Lets the user pick reference or conjugate priors and keeps its choices in the parent dialog's
 * DialogDataModel for the syntax builder. getParameterNames lists the regression parameters, and
 * buildTables turns them into a mean table and a variance-covariance table with default values.
 * loadTables then overwrites the defaults with the saved state, but only when the saved tables
 * still match the current factors and covariates. saveState writes the radio choice, the shape and
 * scale text, the variable lists and the table rows under the keys below. The static
 * getPriorsDlgSyntax reads those same keys back to build the /PRIOR subcommand.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.data.define_var_properties.ScannedVariable;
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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Priors sub dialog of the Bayesian linear regression and of the Bayesian one-way ANOVA.
 * Reference priors, or conjugate priors given by the shape and scale parameters of the error
 * variance, the means of the regression parameters and their variance-covariance matrix.
 * The regression parameters are the intercept, the covariates and one parameter per category of
 * each factor (categories as scanned by the parent dialog, the last one being the reference).
 */
public class BULRPriorsSubDlg extends BaseSubDialog {

    /**
     * Keys in the parent's DialogDataModel. saveState writes them, and loadTables and
     * getPriorsDlgSyntax read them. REFERENCE_KEY, CONJUGATE_KEY and the two parameter keys are
     * also passed to the radio actions, labels and text field actions.
     */
    static final String REFERENCE_KEY = "IDS_BULR_PRIORS_REFERENCE";
    static final String CONJUGATE_KEY = "IDS_BULR_PRIORS_CONJUGATE";
    static final String SHAPE_PARAM_KEY = "IDS_BULR_PRIORS_SHAPE_PARAM";
    static final String SCALE_PARAM_KEY = "IDS_BULR_PRIORS_SCALE_PARAM";
    static final String FACTOR_MODEL_KEY = "IDS_PRIORS_FACTOR_MODEL_KEY";
    static final String COVARIATE_MODEL_KEY = "IDS_PRIORS_COVARIATE_MODEL_KEY";
    /**
     * These two keys hold row vectors. Index 0 of each row is the parameter name and index 1
     * onward holds the cell values.
     */
    static final String MEAN_TABLE_KEY = "IDS_PRIORS_MEAN_TABLE_VECTOR";
    static final String VCM_TABLE_KEY = "IDS_PRIORS_VCM_TABLE_VECTOR";

    private JRadioButton mReferenceRadio;
    private JRadioButton mConjugateRadio;
    private SpssButtonGroup mPriorsGroup;
    private JLabel mShapeLabel;
    private FloatTextField mShapeField;
    private JLabel mScaleLabel;
    private FloatTextField mScaleField;
    /**
     * Both tables are ParamTable instances. For n parameters the mean table has n rows and 2
     * columns, and the matrix has n rows and n+1 columns.
     */
    private BayesianBaseDlg.BaseTable mMeanTable;
    private BayesianBaseDlg.BaseTable mVcmTable;

    /**
     * When true, both radios and every conjugate control are disabled, and a saved conjugate
     * choice is not restored.
     */
    private final boolean mIsBayesFactorSelected;
    /**
     * These models set the parameter rows, and they are compared with the saved variable arrays to
     * decide whether the saved tables still fit.
     */
    private final VarListModel mFactorsModel;
    private final VarListModel mCovariatesModel;
    private final boolean mIsAnova;
    private final String mHelpID;

    public BULRPriorsSubDlg(BaseProcedureDialog parentDlg, String title, boolean isBayesFactorSelected,
            VarListModel factorsModel, VarListModel covariatesModel, boolean isAnova) {
        // The help id depends only on isAnova.
        this(parentDlg, title, isBayesFactorSelected, factorsModel, covariatesModel, isAnova,
                isAnova ? "idh_bayesian_anova_priors" : "idh_bayesian_linear_priors");
    }

    public BULRPriorsSubDlg(BaseProcedureDialog parentDlg, String title, boolean isBayesFactorSelected,
            VarListModel factorsModel, VarListModel covariatesModel, boolean isAnova, String helpID) {
        super(parentDlg, title, true);
        mIsBayesFactorSelected = isBayesFactorSelected;
        mFactorsModel = factorsModel;
        mCovariatesModel = covariatesModel;
        mIsAnova = isAnova;
        mHelpID = helpID;
        // The order matters. buildTables lays out the radios and fields, so the controls from
        // initVars must already exist. loadTables compares saved row counts against the built
        // tables and overrides setDefaults. onPriorsRadio comes last so the enabling matches the
        // restored radio.
        buildTables();
        setDefaults();
        loadTables(mParentDlg.getDialogDataModel());
        onPriorsRadio();
        setLocationRelativeTo(parentDlg);
    }

    @Override
    public String getDialogHelpID() {
        return mHelpID;
    }

    //----------------------------------------------------------------------
    // Helpers shared with the other Bayesian sub dialogs
    //----------------------------------------------------------------------

    /** The variables of a list model as an array (empty for no model). */
    public static ISpssVariable[] getVarArray(VarListModel model) {
        // A null model gives an empty array, because getVariables still returns a new empty list.
        ArrayList<ISpssVariable> vars = getVariables(model, null);
        return vars.toArray(new ISpssVariable[vars.size()]);
    }

    /**
     * The variables of a list model, added to the list given (a new list when null).
     * @param model list model (may be null)
     * @param vars list to add to, or null
     * @return the list
     */
    public static ArrayList<ISpssVariable> getVariables(VarListModel model, ArrayList<ISpssVariable> vars) {
        // Variables are appended in model order, and a list passed in is modified and returned.
        ArrayList<ISpssVariable> result = vars != null ? vars : new ArrayList<ISpssVariable>();
        if (model != null) {
            for (int i = 0; i < model.getSize(); i++) {
                result.add(model.getElementAt(i));
            }
        }
        return result;
    }

    //----------------------------------------------------------------------
    /**
     * /PRIOR subcommand. With Bayes factors alone no prior is written; otherwise reference priors,
     * or the conjugate priors stored by this dialog.
     * @param dm the procedure's model
     * @param isBayesFactorSelected Bayes factor only analysis
     * @return the syntax, starting on a new line
     */
    //----------------------------------------------------------------------
    public static String getPriorsDlgSyntax(DialogDataModel dm, boolean isBayesFactorSelected) {
        // A Bayes-factor-only analysis writes no /PRIOR subcommand at all.
        if (isBayesFactorSelected) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        sb.append("\n");
        sb.append(SyntaxUtil.getSubCommand("/PRIOR"));
        // Conjugate output needs the key to hold TRUE and both table vectors to exist; otherwise
        // TYPE=REFERENCE is written.
        boolean conjugate = dm.containsBooleanKey(CONJUGATE_KEY) && Boolean.TRUE.equals(dm.getBoolean(CONJUGATE_KEY));
        Vector meanRows = (Vector) dm.getObject(MEAN_TABLE_KEY);
        Vector vcmRows = (Vector) dm.getObject(VCM_TABLE_KEY);
        if (!conjugate || meanRows == null || vcmRows == null) {
            sb.append(" TYPE=REFERENCE");
            return sb.toString();
        }
        sb.append(" TYPE=CONJUGATE");
        // The shape and scale are written exactly as the field text that saveState stored.
        sb.append(" SHAPEPARAM=").append(dm.getString(SHAPE_PARAM_KEY));
        sb.append(" SCALEPARAM=").append(dm.getString(SCALE_PARAM_KEY));
        sb.append(" MEANVECTOR=");
        // Only column 1 of each mean row is written. For example, rows [Intercept, 0] and [x, 1.5]
        // give MEANVECTOR=0 1.5.
        for (int i = 0; i < meanRows.size(); i++) {
            sb.append(i > 0 ? " " : "").append(((Vector) meanRows.get(i)).get(1));
        }
        sb.append(" VMATRIX=");
        // Rows are separated by ";" and each row is cut at its diagonal. For 3 parameters with the
        // default identity matrix, i=0 writes "1", i=1 writes "0 1" and i=2 writes "0 0 1", giving
        // VMATRIX=1;0 1;0 0 1. The j < row.size() test stops at short rows.
        for (int i = 0; i < vcmRows.size(); i++) {
            Vector row = (Vector) vcmRows.get(i);
            if (i > 0) {
                sb.append(";");
            }
            // lower triangle, diagonal included
            for (int j = 1; j <= i + 1 && j < row.size(); j++) {
                sb.append(j > 1 ? " " : "").append(row.get(j));
            }
        }
        return sb.toString();
    }

    //----------------------------------------------------------------------
    // Dialog
    //----------------------------------------------------------------------

    @Override
    protected void init() {
        super.init();
        initVars();
    }

    protected void initVars() {
        // Both radios run onPriorsRadio so the enabled state follows the selection, and the button
        // group keeps them exclusive.
        mReferenceRadio = new JRadioButton(new ToggleButtonAction(this, REFERENCE_KEY) {
            @Override
            public void actionPerformed(ActionEvent e) {
                onPriorsRadio();
            }
        });
        mConjugateRadio = new JRadioButton(new ToggleButtonAction(this, CONJUGATE_KEY) {
            @Override
            public void actionPerformed(ActionEvent e) {
                onPriorsRadio();
            }
        });
        mPriorsGroup = new SpssButtonGroup();
        mPriorsGroup.add(mReferenceRadio);
        mPriorsGroup.add(mConjugateRadio);

        mShapeLabel = DialogUtil.createLabel(this, SHAPE_PARAM_KEY);
        mShapeField = new FloatTextField(true);
        mShapeField.setColumns(8);
        // The field actions are bound to the parent dialog under the same keys that saveState
        // writes.
        mShapeField.setAction(new TextFieldAction(mParentDlg, SHAPE_PARAM_KEY));
        mShapeLabel.setLabelFor(mShapeField);
        mScaleLabel = DialogUtil.createLabel(this, SCALE_PARAM_KEY);
        mScaleField = new FloatTextField(true);
        mScaleField.setColumns(8);
        mScaleField.setAction(new TextFieldAction(mParentDlg, SCALE_PARAM_KEY));
        mScaleLabel.setLabelFor(mScaleField);
    }

    /** Names of the regression parameters: intercept, covariates, factor categories but the last. */
    private ArrayList<String> getParameterNames() {
        ArrayList<String> names = new ArrayList<String>();
        // The intercept always comes first, then the covariates in list order, then the factor
        // categories.
        names.add(getResString("IDS_BULR_PRIORS_INTERCEPT"));
        for (ISpssVariable var : getVariables(mCovariatesModel, null)) {
            names.add(var.getName());
        }
        // Category names come only from a ScanBaseDlg parent. Under any other parent, or for a
        // factor that was not scanned, the factor adds no rows.
        ScanBaseDlg scanDlg = mParentDlg instanceof ScanBaseDlg ? (ScanBaseDlg) mParentDlg : null;
        for (ISpssVariable var : getVariables(mFactorsModel, null)) {
            ScannedVariable scanned = scanDlg != null ? scanDlg.findScannedVariable(var) : null;
            if (scanned == null) {
                continue;
            }
            ArrayList<String> cats = scanDlg.getCatsList(scanned);
            // The last category is left out. Categories a, b, c add a and b; a single category
            // adds nothing, and an empty list gives a bound of -1, so the loop does not run.
            for (int i = 0; i < cats.size() - 1; i++) {
                names.add(cats.get(i));
            }
        }
        return names;
    }

    /** Builds the mean and variance-covariance tables with default values and lays out the dialog. */
    private void buildTables() {
        ArrayList<String> names = getParameterNames();
        String[] meanCols = { getResString("IDS_BULR_PRIORS_PARAMETER_COLUMN"), getResString("IDS_BULR_PRIORS_MEAN_COLUMN") };
        DefaultTableModel meanModel = new DefaultTableModel(meanCols, 0);
        String[] vcmCols = new String[names.size() + 1];
        // Column 0 of the matrix holds the row names, so its header is empty and the parameter
        // names label columns 1 to n.
        vcmCols[0] = "";
        for (int i = 0; i < names.size(); i++) {
            vcmCols[i + 1] = names.get(i);
        }
        DefaultTableModel vcmModel = new DefaultTableModel(vcmCols, 0);
        for (int i = 0; i < names.size(); i++) {
            // Defaults are the strings "0" for every mean and an identity matrix: "1" where i ==
            // j, which is the cell ParamTable treats as diagonal (column - 1 == row).
            meanModel.addRow(new Object[] { names.get(i), "0" });
            Object[] row = new Object[names.size() + 1];
            row[0] = names.get(i);
            for (int j = 0; j < names.size(); j++) {
                row[j + 1] = (i == j) ? "1" : "0";
            }
            vcmModel.addRow(row);
        }
        // Only the second table is treated as a matrix, with lower-triangle editing, mirroring and
        // the diagonal check.
        mMeanTable = new ParamTable(meanModel, false);
        mVcmTable = new ParamTable(vcmModel, true);
        // Layout follows table creation because setupPanel wraps the tables in scroll panes, and
        // the focus policy lists them.
        setupPanel(getViewPanel());
        pack();
        setFocusTraversalPolicy();
    }

    private void setDefaults() {
        // These defaults stand unless loadTables finds saved values.
        mReferenceRadio.setSelected(true);
        mShapeField.setText("2");
        mScaleField.setText("2");
    }

    /** Restores the saved tables when they were made for the same factors and covariates. */
    private void loadTables(DialogDataModel dm) {
        // Without a model, all defaults and the default tables stay.
        if (dm == null) {
            return;
        }
        // The conjugate choice is restored only when it was saved as TRUE and the analysis is not
        // Bayes-factor-only; otherwise the reference radio from setDefaults stays.
        if (dm.containsBooleanKey(CONJUGATE_KEY) && Boolean.TRUE.equals(dm.getBoolean(CONJUGATE_KEY)) && !mIsBayesFactorSelected) {
            mConjugateRadio.setSelected(true);
        }
        String shape = dm.getString(SHAPE_PARAM_KEY);
        // A missing or empty saved text keeps the default "2".
        if (shape != null && shape.length() > 0) {
            mShapeField.setText(shape);
        }
        String scale = dm.getString(SCALE_PARAM_KEY);
        if (scale != null && scale.length() > 0) {
            mScaleField.setText(scale);
        }
        Vector meanRows = (Vector) dm.getObject(MEAN_TABLE_KEY);
        Vector vcmRows = (Vector) dm.getObject(VCM_TABLE_KEY);
        // Saved tables are reused only when both exist, their row counts equal the new tables and
        // the factor and covariate names match in order. Matching counts alone would accept, for
        // example, one covariate swapped for another.
        if (meanRows != null && vcmRows != null && meanRows.size() == mMeanTable.getRowCount()
                && vcmRows.size() == mVcmTable.getRowCount()
                && sameVars(dm.getVarArray(FACTOR_MODEL_KEY), mFactorsModel)
                && sameVars(dm.getVarArray(COVARIATE_MODEL_KEY), mCovariatesModel)) {
            mMeanTable.reloadTable(meanRows);
            mVcmTable.reloadTable(vcmRows);
        }
    }

    /**
     * Variables are compared by name in order, so saved [x, y] against model [y, x] fails. A null
     * saved array matches only an empty model.
     */
    private static boolean sameVars(ISpssVariable[] saved, VarListModel model) {
        ISpssVariable[] current = getVarArray(model);
        if (saved == null) {
            return current.length == 0;
        }
        if (saved.length != current.length) {
            return false;
        }
        for (int i = 0; i < saved.length; i++) {
            if (!saved[i].getName().equals(current[i].getName())) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean saveState(DialogDataModel dm) {
        // Every value is stored whichever radio is selected, so the fields and tables come back
        // after switching to reference and back.
        boolean result = super.saveState(dm);
        dm.putBoolean(CONJUGATE_KEY, Boolean.valueOf(mConjugateRadio.isSelected()));
        dm.putString(SHAPE_PARAM_KEY, mShapeField.getText());
        dm.putString(SCALE_PARAM_KEY, mScaleField.getText());
        dm.putVarArray(FACTOR_MODEL_KEY, getVarArray(mFactorsModel));
        dm.putVarArray(COVARIATE_MODEL_KEY, getVarArray(mCovariatesModel));
        // Each table is stored as a new Vector of the model's row vectors, read back by loadTables
        // and getPriorsDlgSyntax.
        dm.putObject(MEAN_TABLE_KEY, new Vector(((DefaultTableModel) mMeanTable.getModel()).getDataVector()));
        dm.putObject(VCM_TABLE_KEY, new Vector(((DefaultTableModel) mVcmTable.getModel()).getDataVector()));
        return result;
    }

    @Override
    public boolean continuePressed() {
        // Tables are checked only for conjugate priors, since reference priors do not use them.
        if (mConjugateRadio.isSelected()) {
            for (BayesianBaseDlg.BaseTable table : new BayesianBaseDlg.BaseTable[] { mMeanTable, mVcmTable }) {
                // A cell still being edited is committed first. If its editor refuses the text,
                // Continue is refused and the editor stays open. validateTable(false) then warns
                // about the first empty cell or non-positive diagonal.
                if (table.isEditing() && !table.getCellEditor().stopCellEditing()) {
                    return false;
                }
                if (!table.validateTable(false)) {
                    return false;
                }
            }
        }
        return super.continuePressed();
    }

    /** Conjugate settings apply only to conjugate priors, which need a posterior analysis. */
    private void onPriorsRadio() {
        // Called from the constructor and from both radios. Bayes-factor-only mode disables the
        // radios themselves, and the conjugate controls need the conjugate radio selected.
        mReferenceRadio.setEnabled(!mIsBayesFactorSelected);
        mConjugateRadio.setEnabled(!mIsBayesFactorSelected);
        boolean conjugate = !mIsBayesFactorSelected && mConjugateRadio.isSelected();
        mShapeLabel.setEnabled(conjugate);
        mShapeField.setEnabled(conjugate);
        mScaleLabel.setEnabled(conjugate);
        mScaleField.setEnabled(conjugate);
        // Disabling a table also makes its cells non-editable through isCellEditable, and the
        // value renderers grey out.
        mMeanTable.setEnabled(conjugate);
        mVcmTable.setEnabled(conjugate);
    }

    /**
     * Grid rows 0 and 1 hold the radios across two columns, row 2 the error variance panel, and
     * row 3 the mean table (column 0) beside the matrix (column 1).
     */
    private void setupPanel(JPanel content) {
        content.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(content, mReferenceRadio, c, 0, 0, 2, 1, anchor, insets);
        DialogUtil.addUsingGBL(content, mConjugateRadio, c, 0, 1, 2, 1, anchor, insets);

        JPanel variancePanel = new JPanel(new GridBagLayout());
        variancePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_BULR_PRIORS_ERROR_VARIANCE")));
        GridBagConstraints v = new GridBagConstraints();
        DialogUtil.addUsingGBL(variancePanel, mShapeLabel, v, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(variancePanel, mShapeField, v, 1, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(variancePanel, mScaleLabel, v, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(variancePanel, mScaleField, v, 1, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(content, variancePanel, c, 0, 2, 2, 1, anchor, insets);

        // The fill and weights are set only after the upper rows are added, so only the two table
        // scroll panes take extra space.
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 1.0;
        JScrollPane meanScroll = new JScrollPane(mMeanTable);
        meanScroll.setPreferredSize(new Dimension(220, 150));
        meanScroll.setBorder(BorderFactory.createTitledBorder(getResString("IDS_BULR_PRIORS_MEANS")));
        DialogUtil.addUsingGBL(content, meanScroll, c, 0, 3, 1, 1, anchor, insets);
        JScrollPane vcmScroll = new JScrollPane(mVcmTable);
        vcmScroll.setPreferredSize(new Dimension(360, 150));
        vcmScroll.setBorder(BorderFactory.createTitledBorder(getResString("IDS_BULR_PRIORS_VCM")));
        DialogUtil.addUsingGBL(content, vcmScroll, c, 1, 3, 1, 1, anchor, insets);
    }

    private void setFocusTraversalPolicy() {
        Vector<Object> comps = new Vector<Object>();
        // Focus runs from the radio group through the two fields and both tables to the command
        // buttons.
        comps.add(mPriorsGroup);
        comps.add(mShapeField);
        comps.add(mScaleField);
        comps.add(mMeanTable);
        comps.add(mVcmTable);
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            comps.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
    }

    /**
     * Table of prior values: the first column names the parameter, the others hold numbers. In the
     * variance-covariance matrix the diagonal must be positive and only the lower triangle (which
     * the syntax uses) is edited; editing a cell mirrors it to keep the matrix symmetric.
     */
    class ParamTable extends BayesianBaseDlg.BaseTable {
        private final boolean mIsMatrix;

        ParamTable(DefaultTableModel model, boolean isMatrix) {
            super(model);
            mIsMatrix = isMatrix;
            // Column 0 shows names, greyed when disabled. Every value column gets a renderer and
            // an editor with NaN bounds, which accepts any number.
            TableColumn col = columnModel.getColumn(0);
            col.setCellRenderer(new BayesianBaseDlg.VarLabelRenderer(true));
            BayesianBaseDlg.ValueRenderer renderer = new BayesianBaseDlg.ValueRenderer();
            for (int i = 1; i < columnModel.getColumnCount(); i++) {
                col = columnModel.getColumn(i);
                col.setCellRenderer(renderer);
                col.setCellEditor(new BayesianBaseDlg.FloatValueCellEditor(Double.NaN, Double.NaN, false));
            }
            // The matrix keeps its column widths and scrolls sideways as parameters are added; the
            // mean table fills the width.
            setAutoResizeMode(isMatrix ? AUTO_RESIZE_OFF : AUTO_RESIZE_ALL_COLUMNS);
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // Value column c belongs to parameter c - 1. In the matrix a cell is editable only
            // when c - 1 <= row, the lower triangle with the diagonal. For example, row 0 edits
            // column 1 and row 2 edits columns 1 to 3. A disabled table edits nothing.
            return column > 0 && (!mIsMatrix || column <= row + 1) && isEnabled();
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            super.setValueAt(value, row, column);
            // An off-diagonal matrix edit is copied to the transposed cell (column - 1, row + 1).
            // Editing row 2, column 1 also sets row 0, column 3. The second call goes through
            // super, so it is not mirrored again.
            if (mIsMatrix && column - 1 != row && column - 1 < getRowCount() && row + 1 < getColumnCount()) {
                super.setValueAt(value, column - 1, row + 1);
            }
        }

        @Override
        protected boolean validateTable(boolean quiet) {
            // Every value cell is checked in row order, the mirrored upper triangle included, and
            // checking stops at the first problem. An empty cell fails, and so does a matrix
            // diagonal cell (col - 1 == row) of zero or less. quiet suppresses only the warning,
            // not the false result.
            for (int row = 0; row < getRowCount(); row++) {
                for (int col = 1; col < getColumnCount(); col++) {
                    String value = String.valueOf(getValueAt(row, col)).trim();
                    String message = null;
                    if (value.length() == 0) {
                        message = getResString("ERR_BULR_PRIORS_EMPTY_VALUE");
                    } else if (mIsMatrix && col - 1 == row && Double.parseDouble(value) <= 0.0) {
                        message = getResString("ERR_BULR_PRIORS_DIAGONAL_VALUE");
                    }
                    if (message != null) {
                        if (!quiet) {
                            onDisplayWarning(message, row, col);
                        }
                        return false;
                    }
                }
            }
            return true;
        }
    }
}
