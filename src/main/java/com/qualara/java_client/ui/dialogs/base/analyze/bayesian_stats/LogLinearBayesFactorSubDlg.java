/*
 * Builds a sub-dialog for choosing a Bayes factor model for a two-way table (Poisson, multinomial
 * or nonparametric), and turns the saved choices into /ESTBF syntax. The controls come from
 * initVars, which init calls; setupPanel lays them out, and setDefaults then selects the starting
 * radios. Each radio click re-runs onMultinomial, onNonparametric or onConjugate, so that only the
 * controls belonging to the current model stay enabled. Both tables take their rows and columns
 * from the category lists that the parent ScanBaseDlg returns for the chosen row and column
 * variables. saveState writes the variable arrays and the tables' live data vectors to the
 * DialogDataModel, and the static getBFDlgSyntax later reads those same keys back to build the
 * subcommand text.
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
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Sub-dialog whose enabled controls always follow the selected model radio. Its two tables hold
 * the prior values as strings, with a label in column 0 and values from column 1 onward.
 */
public class LogLinearBayesFactorSubDlg extends BaseSubDialog {


    /**
     * Data model key for the shape-parameter table's row vectors; saveState writes it and
     * getBFDlgSyntax reads it for SHAPEPARAMS.
     */
    private static final String LOGLINEAR_SP_TABLE_VECTOR_KEY =
            "IDS_LOGLINEAR_SP_TABLE_VECTOR";
    /**
     * Data model key for the Dirichlet table's row vectors, read back by getBFDlgSyntax for
     * LAMBDAS.
     */
    private static final String LOGLINEAR_DIR_TABLE_VECTOR_KEY =
            "IDS_LOGLINEAR_DIR_TABLE_VECTOR";
    /**
     * Public keys under which saveState stores the row and column variables taken from the two
     * VarListModels.
     */
    public static final String LOGLINEAR_BF_ROW_VAR_ARRAY_KEY =
            "IDS_LOGLINEAR_BF_ROW_VAR_ARRAY_KEY";
    public static final String LOGLINEAR_BF_COL_VAR_ARRAY_KEY =
            "IDS_LOGLINEAR_BF_COL_VAR_ARRAY_KEY";

    private JRadioButton mPoissonRadio;
    private JRadioButton mMultinomialRadio;
    private JRadioButton mNonparametricRadio;
    /**
     * Groups the three model radios so that only one can be selected at a time. The enabling logic
     * reads each radio's selected and enabled state rather than reading this group.
     */
    private SpssButtonGroup mPMNGroup;

    //multinomial fixed point
    private JRadioButton mMGrandRadio;
    private JRadioButton mMRowRadio;
    private JRadioButton mMColumnRadio;
    private SpssButtonGroup mGRCGroup;
    private JRadioButton mConjugateRadio;
    private JRadioButton mMixtureRadio;
    private JRadioButton mIntrinsicRadio;
    private SpssButtonGroup mCMIGroup;

    //nonparametric fixed point
    private JRadioButton mNRowRadio;
    private JRadioButton mNColumnRadio;
    private SpssButtonGroup mRCGroup;


    private JLabel mShapeParamsTableLabel;
    private ShapeParamsTable mShapeParamsTable;
    private JButton mShapeParamsTableResetButton;

    private JLabel mScaleParamLabel;
    private FloatTextField mScaleParamField;

    private JLabel mDirichletTableLabel;
    private DirichletTable mDirichletTable;
    private JButton mDirichletTableResetButton;

    /**
     * True when the parent dialog reports its distribution radio as selected. In that case the
     * model radios are disabled and continuePressed skips table validation.
     */
    private boolean mIsDistRadioSelected;

    private VarListModel mRowVarModel; //from scanbase where user select row variable
    private VarListModel mColVarModel; //from scanbase where user select col variable

    /**
     * Cached copies of the table data vectors from the data model. After saveState they are the
     * tables' own live vectors, not copies.
     */
    private Vector mShapeParamsTableVector;
    private Vector mDirichletTableVector;

    /**
     * The parent dialog, cast once so that the tables can look up scanned variables and their
     * category lists. The parent must therefore be a ScanBaseDlg, or this cast throws
     * ClassCastException.
     */
    private ScanBaseDlg mScanBaseDlg; //for gettin ScannedVariable


    public LogLinearBayesFactorSubDlg(BaseProcedureDialog parentDlg, String title,
                                      boolean isDistRadioSelected, VarListModel rowVarModel,
                                      VarListModel colVarModel) {
        super(parentDlg, title, true);
        mIsDistRadioSelected = isDistRadioSelected;
        mRowVarModel = rowVarModel;
        mColVarModel = colVarModel;

        // Taken from mParentDlg rather than the parameter, so it relies on the base class having
        // stored the parent by this point.
        mScanBaseDlg = (ScanBaseDlg)mParentDlg;

        // setupPanel places the radios, labels and buttons created by initVars, and it creates
        // both tables. setDefaults must come after it, because onEntering enables and disables
        // those tables.
        setupPanel(getViewPanel());
        pack();
        setFocusTraversalPolicy();
        setDefaults();
        setLocationRelativeTo(parentDlg);
    }

    public String getDialogHelpID() {
        return "idh_bayesian_loglinear_bayes";
    }

    /**
     * Validates only when the model radios are active. Each table is checked only while it is
     * enabled, so the multinomial-with-mixture or intrinsic case checks neither table. The &&
     * short-circuit means super.continuePressed runs only after validation passes; a failing table
     * shows its warning and keeps the dialog open.
     */
    public boolean continuePressed() {
        boolean isValid = mIsDistRadioSelected ||
                ((!mShapeParamsTable.isEnabled() ||
                        mShapeParamsTable.validateTable(false)) &&
                        (!mDirichletTable.isEnabled() ||
                                mDirichletTable.validateTable(false)));
        return (isValid && super.continuePressed());
    }

    /** Returns proc-specific syntax based upon what the dialog's user-input is.
     *
     * @param dataModel the dialog's registered DialogDataModel.
     * @param isSyntaxFlagged true if no proc-specific syntax is to be generated.
     * @return an empty String if proc-specific syntax generation is not required; the generated
     * syntax String otherwise.
     */
    public static String getBFDlgSyntax(final DialogDataModel dataModel,
                                        final boolean isSyntaxFlagged) {
        // A flagged call returns the empty string, so callers can append the result
        // unconditionally.
        if (isSyntaxFlagged) {
            return "";
        }

        StringBuffer syntax = new StringBuffer();

        syntax.append("\n");
        syntax.append(SyntaxUtil.getSubCommand("/ESTBF"));

        // Each flag below falls back to the dialog's default when its key is absent. An empty
        // model therefore yields MODEL=MULTINOMIAL FIX_MARGIN=TOTAL PRIOR_TYPE=CONJUGATE
        // SHAPEPARAMS=1, with the 1 coming from getTableSyntaxValues finding no stored table.
        String paramVal = null;

        // poisson or multinomial or non-parametric
        Boolean poissonChecked =
                dataModel.containsBooleanKey("IDS_LOG_LINEAR_BF_POISSON") ?
                        dataModel.getBoolean("IDS_LOG_LINEAR_BF_POISSON") : false;
        Boolean multiChecked =
                dataModel.containsBooleanKey("IDS_LOG_LINEAR_BF_MULTI") ?
                        dataModel.getBoolean("IDS_LOG_LINEAR_BF_MULTI") : true;
        Boolean grandChecked =
                dataModel.containsBooleanKey("IDS_LOG_LINEAR_BF_GRAND") ?
                        dataModel.getBoolean("IDS_LOG_LINEAR_BF_GRAND") : true;
        Boolean mrowChecked =
                dataModel.containsBooleanKey("IDS_LOG_LINEAR_BF_MROW") ?
                        dataModel.getBoolean("IDS_LOG_LINEAR_BF_MROW") : false;
        Boolean mconjugateChecked =
                dataModel.containsBooleanKey("IDS_LOG_LINEAR_BF_CONJUGATE") ?
                        dataModel.getBoolean("IDS_LOG_LINEAR_BF_CONJUGATE") : true;
        Boolean mmixtureChecked =
                dataModel.containsBooleanKey("IDS_LOG_LINEAR_BF_MIXTURE") ?
                        dataModel.getBoolean("IDS_LOG_LINEAR_BF_MIXTURE") : false;
        Boolean nrowChecked =
                dataModel.containsBooleanKey("IDS_LOG_LINEAR_BF_NROW") ?
                        dataModel.getBoolean("IDS_LOG_LINEAR_BF_NROW") : false;

        // The model keyword is chosen with Poisson first, then multinomial; nonparametric is
        // assumed when neither flag is set.
        syntax.append(" MODEL=").append(
                (poissonChecked.booleanValue()) ? "POISSON" : (multiChecked.booleanValue()) ?
                        "MULTINOMIAL" : "NONPARAMETRIC");

        // The multinomial margin falls back the same way: TOTAL if the grand radio was on, else
        // ROW, else COLUMN. The prior type likewise falls to INTRINSIC when neither conjugate nor
        // mixture is set.
        if (multiChecked) {
            paramVal = (grandChecked.booleanValue()) ?
                    "TOTAL" : (mrowChecked.booleanValue()) ? "ROW" : "COLUMN";
            syntax.append(" FIX_MARGIN=").append(paramVal);
            paramVal = (mconjugateChecked.booleanValue()) ?
                    "CONJUGATE" : (mmixtureChecked.booleanValue()) ?
                    "MIXTURE_DIRICHLET" : "INTRINSIC";
            syntax.append(" PRIOR_TYPE=").append(paramVal);
            // Shape parameters are written only for the conjugate prior, matching onConjugate,
            // which enables the shape table only in that case. Rows in this output are separated
            // by ";".
            if (mconjugateChecked) {
                syntax.append(" SHAPEPARAMS=");
                syntax.append(getTableSyntaxValues(dataModel, LOGLINEAR_SP_TABLE_VECTOR_KEY, false));
            }
        }
        else if (poissonChecked) {
            syntax.append(" SHAPEPARAMS=");
            syntax.append(getTableSyntaxValues(dataModel, LOGLINEAR_SP_TABLE_VECTOR_KEY, false));

            // The same key is the one the scale field's TextFieldAction is built with. A null or
            // empty value writes SCALEPARAM=DATA, so a blank field means DATA.
            paramVal = dataModel.getString("IDS_LOG_LINEAR_BF_SCALE_PARAM");
            paramVal = (paramVal != null && paramVal.length() > 0) ? paramVal : "DATA";
            syntax.append(" SCALEPARAM=").append(paramVal);
        }
        else {
            // The nonparametric margin is ROW only when the row radio was saved as selected. The
            // Dirichlet column is written with is2DArray true, so its values come out space
            // separated.
            syntax.append(" FIX_MARGIN=").append((nrowChecked.booleanValue() ? "ROW" : "COLUMN"));
            syntax.append(" LAMBDAS=").append(getTableSyntaxValues(dataModel, LOGLINEAR_DIR_TABLE_VECTOR_KEY, true));
        }

        return syntax.toString();
    }

    /**
     * Builds the syntax String of the table values for the /ESTBF subcommand.
     * In case all the values are the same, only that single value is returned. If this is not
     * the case, the values are returned space separated, with rows separated by ";"
     * (or by a space if is2DArray is true).
     *
     * @param dataModel DialogDataModel instance
     * @param tableKey key of the table vector in the data model
     * @param is2DArray true to separate rows by a space instead of ";"
     * @return String table values.
     */
    private static String getTableSyntaxValues(DialogDataModel dataModel,
                                               String tableKey, boolean is2DArray) {
        // The default "1" is returned when the key was never stored, which matches the value every
        // new cell starts with.
        String tableValues = "1";
        Vector theVector = (Vector)dataModel.getObject(tableKey);
        if (theVector == null) {
            return tableValues;
        }

        //Check that all values are the same.
        boolean isDiff = false;
        // The reference value is the first value cell of the first row (index 1, since index 0
        // holds the row label). Every non-empty value cell is compared with it.
        String refValue = (String)((Vector)theVector.get(0)).get(1);

        // Both loops stop as soon as one differing cell is found. Empty or null cells are ignored
        // and never count as a difference.
        for (int row = 0; row < theVector.size() && !isDiff; row++) {
            Vector rowVec = (Vector)theVector.get(row);
            for (int col = 1; col < rowVec.size() && !isDiff; col++) {
                String cellValue = (String)rowVec.get(col);
                if (cellValue != null && cellValue.length() > 0) {
                    isDiff = !refValue.equals(cellValue);
                }
            }
        }

        if (isDiff) {
            StringBuffer buff = new StringBuffer();

            // Worked example: for rows ["a","1","2"] and ["b","3","4"], this produces "1 2;3 4".
            // With is2DArray true it produces "1 2 3 4". A Dirichlet table with rows
            // ["lambda1","2"] and ["lambda2","3"] gives "2 3".
            for (int row = 0; row < theVector.size(); row++) {
                Vector rowVector = (Vector)theVector.get(row);
                for (int col = 1; col < rowVector.size(); col++) {
                    String cellVal = (String)rowVector.get(col);
                    if (cellVal != null && cellVal.length() > 0) {
                        buff.append(cellVal);
                        // Within a row, the space is added after any value that is not in the
                        // row's last column. Skipped empty cells add nothing.
                        if (col < rowVector.size() - 1) {
                            buff.append(" ");
                        }
                    }
                }
                buff.trimToSize();
                if (row < theVector.size() - 1) {
                    buff.append((is2DArray) ? " " : ";");
                }
            }
            tableValues = buff.toString();
        }
        else {
            // All values matched, for example every cell "1", so one value stands for the whole
            // table.
            tableValues = refValue;
        }

        return tableValues;
    }

    protected void init() {
        super.init();
        initVars();
    }

    protected void loadState(DialogDataModel dataModel) {
        super.loadState(dataModel);

        // Either key may be missing, which leaves the cached vector null and the table as initVars
        // and setupPanel built it.
        mShapeParamsTableVector = (Vector)dataModel.getObject(LOGLINEAR_SP_TABLE_VECTOR_KEY);
        mDirichletTableVector = (Vector)dataModel.getObject(LOGLINEAR_DIR_TABLE_VECTOR_KEY);

        if ((mShapeParamsTableVector != null) && (mShapeParamsTable != null)) {
            mShapeParamsTable.reloadTable(mShapeParamsTableVector);
        }

        if ((mDirichletTableVector != null) && (mDirichletTable != null)) {
            mDirichletTable.reloadTable(mDirichletTableVector);
        }

        // Recomputes which controls are enabled, to match whatever radio selection the base
        // loadState restored.
        onMultinomial();
        onNonparametric();
    }

    /**
     * The variable arrays are stored along with the table contents, so that the saved priors can
     * be matched to the variables they were built from.
     */
    protected boolean saveState(DialogDataModel dataModel) {
        dataModel.putVarArray(LOGLINEAR_BF_ROW_VAR_ARRAY_KEY,
                BULRPriorsSubDlg.getVarArray(mRowVarModel));
        dataModel.putVarArray(LOGLINEAR_BF_COL_VAR_ARRAY_KEY,
                BULRPriorsSubDlg.getVarArray(mColVarModel));

        if (mShapeParamsTable != null) {
            // getDataVector returns DefaultTableModel's own vector of row vectors, so the data
            // model holds a live reference. In each row vector, element 0 is the label and the
            // values follow, which is the layout getTableSyntaxValues expects.
            mShapeParamsTableVector =
                    ((DefaultTableModel)mShapeParamsTable.getModel()).getDataVector();
            dataModel.putObject(LOGLINEAR_SP_TABLE_VECTOR_KEY, mShapeParamsTableVector);
        }
        if (mDirichletTable != null) {
            mDirichletTableVector =
                    ((DefaultTableModel)mDirichletTable.getModel()).getDataVector();
            dataModel.putObject(LOGLINEAR_DIR_TABLE_VECTOR_KEY, mDirichletTableVector);
        }

        return super.saveState(dataModel);
    }

    private void initVars() {
        // Each model radio re-runs both enabling passes. onMultinomial also covers the Poisson
        // case through onConjugate.
        mPoissonRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_LOG_LINEAR_BF_POISSON") {
            public void actionPerformed(ActionEvent e) {
                onMultinomial();
                onNonparametric();
            }
        });
        mMultinomialRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_LOG_LINEAR_BF_MULTI") {
            public void actionPerformed(ActionEvent e) {
                onMultinomial();
                onNonparametric();
            }
        });
        mNonparametricRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_LOG_LINEAR_BF_NONPARAM") {
            public void actionPerformed(ActionEvent e) {
                onMultinomial();
                onNonparametric();
            }
        });
        mPMNGroup = new SpssButtonGroup();
        mPMNGroup.add(mPoissonRadio);
        mPMNGroup.add(mMultinomialRadio);
        mPMNGroup.add(mNonparametricRadio);

        // The margin radios have plain actions. Their selection only matters for syntax and needs
        // no enabling changes.
        mMGrandRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_LOG_LINEAR_BF_GRAND"));
        mMRowRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_LOG_LINEAR_BF_MROW"));
        mMColumnRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_LOG_LINEAR_BF_MCOLUMN"));
        mGRCGroup = new SpssButtonGroup();
        mGRCGroup.add(mMGrandRadio);
        mGRCGroup.add(mMRowRadio);
        mGRCGroup.add(mMColumnRadio);

        // Each prior-type radio re-enables the shape controls, passing the current model radios so
        // that onConjugate picks the right branch.
        mConjugateRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_LOG_LINEAR_BF_CONJUGATE") {
            public void actionPerformed(ActionEvent e) {
                onConjugate(mMultinomialRadio.isSelected(), mPoissonRadio.isSelected());
            }
        });
        mMixtureRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_LOG_LINEAR_BF_MIXTURE") {
            public void actionPerformed(ActionEvent e) {
                onConjugate(mMultinomialRadio.isSelected(), mPoissonRadio.isSelected());
            }
        });
        mIntrinsicRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_LOG_LINEAR_BF_INTRINSIC") {
            public void actionPerformed(ActionEvent e) {
                onConjugate(mMultinomialRadio.isSelected(), mPoissonRadio.isSelected());
            }
        });
        mCMIGroup = new SpssButtonGroup();
        mCMIGroup.add(mConjugateRadio);
        mCMIGroup.add(mMixtureRadio);
        mCMIGroup.add(mIntrinsicRadio);

        // Switching the nonparametric margin rebuilds the Dirichlet table from the other variable
        // list, so any edited lambda values are replaced by "1".
        mNRowRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_LOG_LINEAR_BF_NROW") {
            public void actionPerformed(ActionEvent e) {
                onRowColSum();
            }
        });
        mNColumnRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_LOG_LINEAR_BF_NCOLUMN") {
            public void actionPerformed(ActionEvent e) {
                onRowColSum();
            }
        });
        mRCGroup = new SpssButtonGroup();
        mRCGroup.add(mNRowRadio);
        mRCGroup.add(mNColumnRadio);

        //reset buttons
        ToggleButtonAction dmbAction = new ToggleButtonAction(this,
                "IDS_BULR_PRIORS_RESET",
                "IDK_BULR_PRIORS_MEAN_RESET_KEY") {
            public void actionPerformed(ActionEvent event) {
                onResetButton(true);
            }
        };
        mDirichletTableResetButton = new JButton(dmbAction);

        ToggleButtonAction vcmbAction = new ToggleButtonAction(this,
                "IDS_BULR_PRIORS_RESET",
                "IDK_BULR_PRIORS_VCM_RESET_KEY") {
            public void actionPerformed(ActionEvent event) {
                onResetButton(false);
            }
        };
        mShapeParamsTableResetButton = new JButton(vcmbAction);

        //scale param field
        mScaleParamField = new FloatTextField(0.0, Double.NaN, 5, true);
        mScaleParamField.setIncludeMinRange(false);
        mScaleParamField.setIncludeMaxRange(false);
        mScaleParamField.setAction(new TextFieldAction(mParentDlg,"IDS_LOG_LINEAR_BF_SCALE_PARAM"));
        mScaleParamField.setColumns(8);

        //create the table label
        mShapeParamsTableLabel = DialogUtil.createLabel(this,
                "IDS_LOG_LINEAR_BF_SHAPE_PARAM");
    }

    private void onResetButton(boolean isDirichlet) {
        if (isDirichlet) {
            mDirichletTable.resetTable();
        }
        else {
            mShapeParamsTable.resetTable();
        }
    }

    /**
     * The default selections are multinomial, grand total margin, row margin and conjugate prior.
     * onEntering then applies the enabling rules for these defaults and for mIsDistRadioSelected.
     */
    private void setDefaults() {
        mMultinomialRadio.setSelected(true);
        mMGrandRadio.setSelected(true);
        mNRowRadio.setSelected(true);
        mConjugateRadio.setSelected(true);
        onEntering();

        mScaleParamField.setText("");

        // Clearing empties whatever vectors were cached from the data model. If one is a table's
        // live data vector, that table's rows go with it.
        if (mShapeParamsTableVector != null) {
            mShapeParamsTableVector.clear();
        }

        if (mDirichletTableVector != null) {
            mDirichletTableVector.clear();
        }
    }

    private void onRowColSum() {
        mDirichletTable.updateDirichletTable(mNRowRadio.isSelected());
    }

    /**
     * isEnabled is true only if the conjugate radio is both enabled and selected. That relies on
     * onMultinomial having updated the radio's enabled state before calling this method.
     */
    private void onConjugate(boolean isMultiSelected, boolean isPoissonSelected) {
        boolean isEnabled = mConjugateRadio.isEnabled() && mConjugateRadio.isSelected();

        // For a multinomial model, the shape table follows the conjugate choice and the scale
        // field stays off. For Poisson, the shape table and scale field are both always on. For
        // nonparametric, neither applies.
        if (isMultiSelected) {
            mShapeParamsTableLabel.setEnabled(isEnabled);
            mShapeParamsTable.setEnabled(isEnabled);
            mScaleParamLabel.setEnabled(false);
            mScaleParamField.setEnabled(false);
            mShapeParamsTableResetButton.setEnabled(isEnabled);
        }
        else if (isPoissonSelected) {
            mShapeParamsTableLabel.setEnabled(true);
            mShapeParamsTable.setEnabled(true);
            mScaleParamLabel.setEnabled(true);
            mScaleParamField.setEnabled(true);
            mShapeParamsTableResetButton.setEnabled(true);
        }
        else {
            mShapeParamsTableLabel.setEnabled(false);
            mShapeParamsTable.setEnabled(false);
            mScaleParamLabel.setEnabled(false);
            mScaleParamField.setEnabled(false);
            mShapeParamsTableResetButton.setEnabled(false);
        }
    }

    private void onEntering() {
        // When the distribution radio was chosen in the parent, all three model radios are
        // disabled. Because the passes below test isEnabled() && isSelected(), every
        // model-specific control then ends up disabled, including the shape table through
        // onConjugate's last branch.
        boolean isEntering = !mIsDistRadioSelected;

        mPoissonRadio.setEnabled(isEntering);
        mMultinomialRadio.setEnabled(isEntering);
        mNonparametricRadio.setEnabled(isEntering);

        onMultinomial();
        onNonparametric();
    }

    private void onMultinomial() {
        // A radio counts as selected only while it is also enabled, so disabled model radios never
        // turn their sub-controls on.
        boolean isMultiSelected = mMultinomialRadio.isEnabled() &&
                mMultinomialRadio.isSelected();
        boolean isPoissonSelected = mPoissonRadio.isEnabled() && mPoissonRadio.isSelected();

        mMGrandRadio.setEnabled(isMultiSelected);
        mMRowRadio.setEnabled(isMultiSelected);
        mMColumnRadio.setEnabled(isMultiSelected);
        mConjugateRadio.setEnabled(isMultiSelected);
        mMixtureRadio.setEnabled(isMultiSelected);
        mIntrinsicRadio.setEnabled(isMultiSelected);

        onConjugate(isMultiSelected, isPoissonSelected);
    }

    /**
     * Enables the nonparametric margin radios and the Dirichlet table together. The table's cells
     * separately require the nonparametric radio to be selected before they can be edited.
     */
    private void onNonparametric() {
        boolean isSelected = mNonparametricRadio.isEnabled() &&
                mNonparametricRadio.isSelected();

        mNRowRadio.setEnabled(isSelected);
        mNColumnRadio.setEnabled(isSelected);
        mDirichletTableLabel.setEnabled(isSelected);
        mDirichletTable.setEnabled(isSelected);
        mDirichletTableResetButton.setEnabled(isSelected);
    }

    /**
     * The indented insets offset the two model panels 30 pixels to the right of their radios. The
     * shared constraints object keeps its weighty setting between calls, so the order of the
     * weighty changes decides which cells take extra height.
     */
    private void setupPanel(JPanel viewPanel) {
        final GridBagConstraints gbc = new GridBagConstraints();
        final Insets ctlInsets = DialogUtil.getStandardControlInsets();
        Insets nextRowInsets = (Insets)ctlInsets.clone();
        nextRowInsets.left += 30;

        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.BOTH;

        int anchor = GridBagConstraints.FIRST_LINE_START;

        //1st row
        DialogUtil.addUsingGBL(viewPanel, mPoissonRadio, gbc, 0, 0, 2, 1, anchor, ctlInsets);
        //2nd row
        DialogUtil.addUsingGBL(viewPanel, mMultinomialRadio, gbc, 0, 1, 1, 1, anchor, ctlInsets);
        //3rd row
        JPanel mfpPanel = createMFPPanel();
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(viewPanel, mfpPanel, gbc, 0, 2, 1, 1, anchor, nextRowInsets);
        //3rd row, second column
        DialogUtil.addUsingGBL(viewPanel, createNFPPanel(), gbc, 1, 2, 1, 2, anchor, nextRowInsets);
        //2nd row, second column
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(viewPanel, mNonparametricRadio, gbc, 1, 1, 1, 1, anchor, ctlInsets);
    }

    /**
     * Puts the three margin radios in a flow-layout titled group. Below that, the prior group
     * holds conjugate, the indented shape and scale controls, mixture, and intrinsic.
     */
    private JPanel createMFPPanel() {
        final JPanel mfpPanel = new JPanel(new GridBagLayout());

        //JPanel fixedMarginsGroup
        JPanel fmgPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 15, 0));
        fmgPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_LOG_LINEAR_BF_FIXED_MARGINS_GROUP")));
        fmgPanel.add(mMGrandRadio);
        fmgPanel.add(mMRowRadio);
        fmgPanel.add(mMColumnRadio);

        //JPanel priorDistGroup
        JPanel pdgPanel = new JPanel(new GridBagLayout());
        pdgPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_LOG_LINEAR_BF_PRIOR_DIST_GROUP")));
        final Insets ctlInsets = DialogUtil.getStandardControlInsets();
        Insets nextRowInsets = (Insets)ctlInsets.clone();
        nextRowInsets.left += 30;

        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.BOTH;

        int anchor = GridBagConstraints.FIRST_LINE_START;

        //1st row
        DialogUtil.addUsingGBL(pdgPanel, mConjugateRadio, gbc, 0, 0, 1, 1, anchor, ctlInsets);

        //2nd row
        JPanel ssParamsPanel = createShapeScaleParamsTablePanel();
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(pdgPanel, ssParamsPanel, gbc, 0, 1, 1, 1, anchor, nextRowInsets);

        //3rd row
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(pdgPanel, mMixtureRadio, gbc, 0, 2, 1, 1, anchor, ctlInsets);

        //4th row
        DialogUtil.addUsingGBL(pdgPanel, mIntrinsicRadio, gbc, 0, 3, 1, 1, anchor, ctlInsets);

        DialogUtil.addUsingGBL(mfpPanel, fmgPanel, gbc, 0, 0, 1, 1, anchor, ctlInsets);

        // The prior group gets all of mfpPanel's extra vertical space.
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mfpPanel, pdgPanel, gbc, 0, 1, 1, 1, anchor, ctlInsets);

        return mfpPanel;
    }

    /**
     * Holds the nonparametric margin radios above the Dirichlet prior panel. createPriorTablePanel
     * creates mDirichletTable and its label, which onNonparametric needs later.
     */
    private JPanel createNFPPanel() {
        final JPanel nfpPanel = new JPanel(new GridBagLayout());

        //JPanel fixedMarginsGroup
        JPanel fmgPanel = new JPanel(new FlowLayout(FlowLayout.LEADING, 19, 0));
        fmgPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_LOG_LINEAR_BF_FIXED_MARGINS_GROUP")));
        fmgPanel.add(mNRowRadio);
        fmgPanel.add(mNColumnRadio);

        JPanel priorPanel = createPriorTablePanel();

        final Insets ctlInsets = DialogUtil.getStandardControlInsets();
        Insets nextRowInsets = (Insets)ctlInsets.clone();
        nextRowInsets.left += 30;

        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.BOTH;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(nfpPanel, fmgPanel, gbc, 0, 0, 1, 1, anchor, ctlInsets);

        gbc.weighty = 1;
        DialogUtil.addUsingGBL(nfpPanel, priorPanel, gbc, 0, 1, 1, 1, anchor, ctlInsets);

        return nfpPanel;
    }


    /**
     * mShapeParamsTableLabel must already exist from initVars. The scale label is created here and
     * attached to the field that initVars built.
     */
    private JPanel createShapeScaleParamsTablePanel() {
        final JPanel ssParamsPanel = new JPanel(new GridBagLayout());

        //shape params table
        mShapeParamsTable = createShapeParamsTable();
        mShapeParamsTableLabel.setLabelFor(mShapeParamsTable);
        // Auto-resize is turned off and combined with the getScrollableTracksViewportWidth
        // override in createShapeParamsTable. Many category columns then scroll horizontally,
        // while a narrow table still fills the viewport.
        mShapeParamsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        //scale param
        mScaleParamLabel = DialogUtil.createLabel(this, "IDS_LOG_LINEAR_BF_SCALE_PARAM");
        mScaleParamLabel.setLabelFor(mScaleParamField);

        final JScrollPane svp = new JScrollPane(mShapeParamsTable);
        svp.setPreferredSize(new Dimension(250, 200));

        final GridBagConstraints gbc = new GridBagConstraints();
        final Insets ctlInsets = DialogUtil.getStandardControlInsets();
        gbc.weightx = 1;

        int anchor = GridBagConstraints.NORTHWEST;
        // The label spans columns 0 and 1 in row 0. The reset button sits in column 2 of row 1,
        // beside the scrolling table, and the scale label and field share row 2.
        DialogUtil.addUsingGBL(ssParamsPanel, mShapeParamsTableLabel, gbc, 0, 0, 2, 1, anchor, ctlInsets);

        gbc.weightx = 0;
        DialogUtil.addUsingGBL(ssParamsPanel, mShapeParamsTableResetButton, gbc, 2, 1, 1, 1, anchor, ctlInsets);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;

        DialogUtil.addUsingGBL(ssParamsPanel, svp, gbc, 0, 1, 2, 1, anchor, ctlInsets);

        gbc.weighty = 0;

        DialogUtil.addUsingGBL(ssParamsPanel, mScaleParamLabel, gbc, 0, 2, 1, 1, anchor, ctlInsets);
        DialogUtil.addUsingGBL(ssParamsPanel, mScaleParamField, gbc, 1, 2, 1, 1, anchor, ctlInsets);

        return ssParamsPanel;
    }

    private JPanel createPriorTablePanel() {
        // Builds the Dirichlet column headers from a resource array. The table model's rows are
        // added later by updateDirichletTable, each as a label in column 0 and a value in column
        // 1.
        String[] colHeaders = getResStringArray("IDS_LOG_LINEAR_BF_DIRICHLET_TABLE_COL_NAMES");

        JPanel prPanel = new JPanel(new GridBagLayout());
        prPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_LOG_LINEAR_BF_PRIOR_DIST_GROUP")));

        //Dirichlet label
        mDirichletTableLabel = DialogUtil.createLabel(
                this, "IDS_LOG_LINEAR_BF_DIRICHLET");

        DefaultTableModel tblModel = new DefaultTableModel(colHeaders, 0) {
            // The column class is taken from the value in row 0, which is a String for both
            // columns once rows exist.
            public Class getColumnClass(final int col) {
                return getValueAt(0, col).getClass();
            }
        };

        // Bounds 0.0 and NaN are passed on to the cell editors. The table starts from the
        // column-variable categories, matching the row margin radio that setDefaults selects.
        mDirichletTable = new DirichletTable(tblModel, 0.0, Double.NaN, false);
        mDirichletTable.updateDirichletTable(true);

        final JScrollPane svp = new JScrollPane(mDirichletTable);
        svp.setPreferredSize(new Dimension(250, 200));
        svp.setMinimumSize(new Dimension(250, 150));

        mDirichletTableLabel.setLabelFor(mDirichletTable);

        final GridBagConstraints gbc = new GridBagConstraints();
        final Insets ctlInsets = DialogUtil.getStandardControlInsets();

        gbc.weightx = 1;

        int anchor = GridBagConstraints.NORTHWEST;
        DialogUtil.addUsingGBL(prPanel, mDirichletTableLabel, gbc, 0, 0, 1, 1, anchor, ctlInsets);

        gbc.weightx = 0;
        // The reset button is in column 1 of row 1, to the right of the scroll pane. The scroll
        // pane takes all the extra space.
        DialogUtil.addUsingGBL(prPanel, mDirichletTableResetButton, gbc, 1, 1, 1, 1, anchor, ctlInsets);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;

        DialogUtil.addUsingGBL(prPanel, svp, gbc, 0, 1, 1, 1, anchor, ctlInsets);

        return prPanel;
    }

    /**
     * Builds the shape grid. Column 0 is a blank-headed label column, followed by one column per
     * category of each column variable. There is one row per category of each row variable, with
     * every value "1". Example: a column variable with categories A and B, and a row variable with
     * X, Y and Z, give headers ["", A, B] and three rows such as ["X","1","1"].
     */
    private ShapeParamsTable createShapeParamsTable() {
        ArrayList colSourceVars =
                BULRPriorsSubDlg.getVariables(mColVarModel, null);

        ArrayList headerList = new ArrayList();
        headerList.add("");

        for (Iterator itr = colSourceVars.iterator(); itr.hasNext();) {
            ISpssVariable inVar = (ISpssVariable)itr.next();
            ScannedVariable inScVar = mScanBaseDlg.findScannedVariable(inVar);
            ArrayList tmpHdrsList = mScanBaseDlg.getCatsList(inScVar);
            // Categories are appended in the order getCatsList returns them, one variable after
            // another, so several column variables produce one wide header row.
            for (Iterator itr2 = tmpHdrsList.iterator(); itr2.hasNext();)
                headerList.add((String)itr2.next());
        }

        final String[] colHeaders = (String[]) headerList.toArray(
                new String[colSourceVars.size()]);

        final DefaultTableModel tblModel = new DefaultTableModel(colHeaders, 0) {
            public Class getColumnClass(final int col) {
                return getValueAt(0, col).getClass();
            }

        };

        ArrayList rowSourceVars =
                BULRPriorsSubDlg.getVariables(mRowVarModel, null);
        String[] rowValues;
        for (Iterator itr = rowSourceVars.iterator(); itr.hasNext();) {
            ISpssVariable inVar = (ISpssVariable)itr.next();
            ScannedVariable inScVar = mScanBaseDlg.findScannedVariable(inVar);
            ArrayList tmpRowsList = mScanBaseDlg.getCatsList(inScVar);

            for (Iterator itr2 = tmpRowsList.iterator(); itr2.hasNext();) {
                // Each row array is sized from the model's column count, so it matches the headers
                // built above. The label then overwrites the "1" in slot 0.
                rowValues = new String[tblModel.getColumnCount()];
                Arrays.fill(rowValues, "1");
                rowValues[0] = (String)itr2.next();
                tblModel.addRow(rowValues);
            }
        }

        return new ShapeParamsTable(tblModel, 0.0, Double.NaN, false) {
            // The table stretches to the viewport only while its preferred width is smaller than
            // the parent's width. Otherwise it keeps its own width and scrolls.
            public boolean getScrollableTracksViewportWidth() {
                return this.getPreferredSize().width < getParent().getWidth();
            }
        };
    }

    private void setFocusTraversalPolicy() {
        // Sets the focus order: model, margin and prior radio groups, then the shape table, its
        // reset button and the scale field, then the nonparametric margins and the Dirichlet table
        // with its reset. The command panel's buttons come last.
        Vector ftpCompsList = new Vector();
        ftpCompsList.add(mPMNGroup);
        ftpCompsList.add(mGRCGroup);
        ftpCompsList.add(mCMIGroup);
        ftpCompsList.add(mShapeParamsTable);
        ftpCompsList.add(mShapeParamsTableResetButton);
        ftpCompsList.add(mScaleParamField);
        ftpCompsList.add(mRCGroup);
        ftpCompsList.add(mDirichletTable);
        ftpCompsList.add(mDirichletTableResetButton);

        int numComps = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < numComps; i++) {
            Component curComp = mCmdButtonPanel.getComponent(i);
            ftpCompsList.add(curComp);
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
                ftpCompsList, false));
    }

    //**************************************************************************/

    class ShapeParamsTable extends BayesianBaseDlg.BaseTable {
        ShapeParamsTable(
                final TableModel tblModel,
                final double clBound,
                final double chBound,
                final boolean fIsStringValue) {
            super(tblModel);
            setupColumns();
            setupCellEditors(clBound, chBound, fIsStringValue);
        }

        /**
         * Stops at the first empty or zero-valued cell, scanning row by row. With fDoException
         * false, it shows a warning and selects and focuses that cell; with true, it only reports
         * the result. The method returns true when no cell produced a warning.
         */
        protected boolean validateTable(final boolean fDoException) {
            String warningMsg = null;

            outer:
            for (int row = 0; row < this.getRowCount(); row++) {
                for (int col = 1; col < this.getColumnCount(); col++) {
                    String valueStr = (String)getValueAt(row, col);
                    if (valueStr.length() == 0) {
                        warningMsg = getResString("ERR_MSG_EMPTY_VALUE_WARNING");
                    }
                    else if ((valueStr.length() > 0) && Double.parseDouble(valueStr) == 0) {
                        warningMsg = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MSG_GREATER_THAN"), Integer.valueOf(0));
                    }

                    if (warningMsg != null) {
                        if (!fDoException) {
                            SPSSTextField.showWarningDialog(this, warningMsg,
                                    UIToolResUtil.getString("IDS_WARNING_TITLE"));
                            setRowSelectionInterval(row, row);
                            setColumnSelectionInterval(col, col);
                            requestFocus();
                        }
                        break outer;
                    }
                }
            }
            return (warningMsg == null);
        }

        /**
         * The editor is looked up per cell from mTableCellEditors by row, then column. Label cells
         * and cells of a disabled table get no editor.
         */
        public TableCellEditor getCellEditor(int row, int col) {
            if (isEnabled() && col > 0) {
                return mTableCellEditors.get(row).get(col);
            }
            return null;
        }

        public boolean isCellEditable(int row, int col) {
            return (isEnabled() && col > 0);
        }

        /**
         * Reset the shape parameter cell values to the default value (1).
         */
        private void resetTable() {
            // Writes "1" into every value cell, the same starting value that
            // createShapeParamsTable gives each cell, while leaving the labels alone.
            for (int row = 0; row < getRowCount(); row++) {
                for (int col = 1; col < getColumnCount(); col++) {
                    setValueAt("1", row, col);
                }
            }
        }

        private void setupColumns() {
            // A model with no columns has nothing to render, so the column setup is skipped.
            if (columnModel.getColumnCount() == 0) {
                return;
            }

            TableColumn col = columnModel.getColumn(0);
            col.setCellRenderer(new BayesianBaseDlg.VarLabelRenderer(true));
            col.setPreferredWidth(50);
            col.setMinWidth(50);

            int columnCount = getModel().getColumnCount();

            BayesianBaseDlg.ValueRenderer renderer = new BayesianBaseDlg.ValueRenderer();
            for (int colNum = 1; colNum < columnCount; colNum++) {
                col = columnModel.getColumn(colNum);
                col.setCellRenderer(renderer);
                col.setPreferredWidth(50);
                col.setMinWidth(50);
            }
        }
    }

    //**************************************************************************/
    class DirichletTable extends BayesianBaseDlg.BaseTable {
        DirichletTable(
                final TableModel tblModel,
                final double clBound,
                final double chBound,
                final boolean fIsStringValue) {
            super(tblModel);
            // Fills the rows from the current variable lists before setting up the renderers and
            // editors.
            updateDirichletTable(true);
            setupColumns();
            setupCellEditors(clBound, chBound, fIsStringValue);
        }

        /**
         * Removes every row, then adds one row per category of each variable on the opposite side
         * of the chosen margin: column variables when the row margin is chosen, row variables
         * otherwise. Numbering restarts for each variable, so column variables with 3 and 2
         * categories give lambda1, lambda2, lambda3, lambda1, lambda2, each with value "1".
         */
        void updateDirichletTable(boolean isRowSelected) {

            DefaultTableModel tblModel = (DefaultTableModel)getModel();
            while (tblModel.getRowCount() > 0) {
                tblModel.removeRow(0);
            }

            ArrayList targetVars = (isRowSelected) ?
                    BULRPriorsSubDlg.getVariables(mColVarModel, null) :
                    BULRPriorsSubDlg.getVariables(mRowVarModel, null);

            for (Iterator itr = targetVars.iterator(); itr.hasNext();) {
                ISpssVariable curVar = (ISpssVariable)itr.next();
                ScannedVariable inScVar = mScanBaseDlg.findScannedVariable(curVar);
                ArrayList variableCats = mScanBaseDlg.getCatsList(inScVar);
                for (int sz = 1; sz <= variableCats.size(); sz++) {
                    String lambdaTxt = "lambda" + sz;
                    ((DefaultTableModel)getModel()).addRow(new Object[]{lambdaTxt, "1"});
                }
            }
        }

        /**
         * Checks only that each value in column 1 is non-empty, and stops at the first empty one.
         * With fDoException false, it warns and selects that cell.
         */
        protected boolean validateTable(final boolean fDoException) {
            String warningMsg = null;

            for (int row = 0; row < this.getRowCount(); row++) {
                String valueStr = (String)getValueAt(row, 1);
                if (valueStr.length() == 0)
                    warningMsg = getResString("ERR_MSG_EMPTY_VALUE_WARNING");
                if (warningMsg != null) {
                    if (!fDoException) {
                        SPSSTextField.showWarningDialog(this, warningMsg,
                                UIToolResUtil.getString("IDS_WARNING_TITLE"));
                        setRowSelectionInterval(row, row);
                        setColumnSelectionInterval(1, 1);
                        requestFocus();
                    }
                    break;
                }
            }
            return (warningMsg == null);
        }

        /**
         * Editing is tied to the nonparametric radio being selected, not to whether the table is
         * enabled. Only column 1 gets an editor.
         */
        public TableCellEditor getCellEditor(int row, int col) {
            if (mNonparametricRadio.isSelected() && col == 1) {
                return mTableCellEditors.get(row).get(col);
            }
            return null;
        }

        public boolean isCellEditable(int row, int col) {
            return (mNonparametricRadio.isSelected() && col == 1);
        }

        /**
         * Reset the Dirichlet parameter cell values to the default value (1).
         */
        private void resetTable() {
            // Sets every value back to "1", the value updateDirichletTable gives each new row.
            for (int row = 0; row < getRowCount(); row++) {
                setValueAt("1", row, 1);
            }
        }

        /**
         * Column 0 gets the label renderer and a 60-pixel width; column 1 gets the value renderer.
         * Column setup is skipped if the model has no columns.
         */
        private void setupColumns() {
            if (columnModel.getColumnCount() == 0) {
                return;
            }

            TableColumn col = columnModel.getColumn(0);
            col.setCellRenderer(new BayesianBaseDlg.VarLabelRenderer(true));
            col.setPreferredWidth(60);
            col.setMinWidth(60);

            BayesianBaseDlg.ValueRenderer renderer = new BayesianBaseDlg.ValueRenderer();
            col = columnModel.getColumn(1);
            col.setCellRenderer(renderer);
            col.setPreferredWidth(50);
            col.setMinWidth(50);
        }
    }
}
