/*
 * Builds the Variables tab shared by the multilayer perceptron and radial basis function dialogs;
 * mIsRBF, fixed at construction, picks the command name, the help topic and whether an extra
 * dependent-rescaling combo is shown. Variables move from one source list into three target lists.
 * Every change to a target list's model calls back through the ListDataListener methods, which
 * recompute whether the parent dialog's OK and Paste buttons are enabled. Sibling tabs read this
 * tab through getSrcListModel, getTargetListModel and checkDepentVarMeasurement.
 * getVariablesTabSyntax builds the command head and records in mHasRescaleCommand whether a
 * /RESCALE line was written, so hasRescaleCommand only means something after that call.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.neural_networks;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Variables tab of the Multilayer Perceptron and Radial Basis Function dialogs: the dependent
 * variables, the factors and the covariates, and how covariates (and, for RBF, scale dependents) are
 * rescaled. It writes the start of the command:
 * "MLP|RBF dep (MLEVEL=N|O|S) ... BY factors WITH covariates /RESCALE COVARIATE=... [DEPENDENT=...]".
 * The other tabs ask it what kind of dependents there are (checkDepentVarMeasurement) and for the
 * dependent list itself (getTargetListModel).
 */
public class VariablesTab extends BaseProcedureTab implements ListDataListener {

    private static final long serialVersionUID = 1L;

    /** The measurement levels of the dependent variables taken together. */
    public enum DepVarMeasurment {
        /** No dependent variable yet. */
        UNDEFINED,
        /** Every dependent is nominal or ordinal. */
        ALL_CATEGORICAL,
        /** Every dependent is scale. */
        ALL_SCALE,
        /** Some categorical and some scale dependents. */
        MIXED
    }

    /**
     * Identifiers handed to the three target lists through setIdentifier; they follow the
     * resource-key naming but are not looked up in a bundle in this class.
     */
    static final String DEPENDENT_LIST_KEY = "IDS_NNET_MLP_DEP_VARIABLES_LIST"; //$NON-NLS-1$
    static final String FACTOR_LIST_KEY = "IDS_NNET_MLP_FACTOR_LIST"; //$NON-NLS-1$
    static final String COVARIATE_LIST_KEY = "IDS_NNET_MLP_COVARIATES_LIST"; //$NON-NLS-1$
    /**
     * Keys under which saveTabState and loadTabState store the two combo indices in the
     * DialogDataModel.
     */
    static final String COVARIATE_RESCALING_KEY = "IDS_NNET_MLP_RESCALING_COMBO"; //$NON-NLS-1$
    static final String DEPENDENT_RESCALING_KEY = "IDS_NNET_RBF_RESCALING_COMBO"; //$NON-NLS-1$

    /** Syntax keywords of the rescaling choices, in the order of IDS_NNET_MLP_RESCALING_VALUES. */
    private static final String[] RESCALING_KEYWORDS = { "STANDARDIZED", "NORMALIZED", "ADJNORMALIZED", "NONE" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    /**
     * Set once in the constructor. It chooses RBF or MLP for the command name, the help topic, the
     * extra combo rows, the tab order and the DEPENDENT rescale clause.
     */
    private final boolean mIsRBF;

    private SrcVariableList mSrcVarList;
    private TargetVariableList mDependentList;
    private TargetVariableList mFactorList;
    private TargetVariableList mCovariateList;
    private ArrowButton mDependentArrow;
    private ArrowButton mFactorArrow;
    private ArrowButton mCovariateArrow;
    /**
     * Both combos always exist, but the dependent one is laid out and written to syntax only for
     * RBF. Its index is still saved and restored for MLP.
     */
    private JComboBox mCovariateRescaling;
    private JComboBox mDependentRescaling;

    /** Whether the last syntax written holds a /RESCALE subcommand. */
    private boolean mHasRescaleCommand;

    public VariablesTab(BaseTabbedDialog parent, boolean isRBF) {
        super(parent, true);
        // Must be assigned before initializePanel runs, because the layout and the component order
        // both read it.
        mIsRBF = isRBF;
        initializePanel();
    }

    public String getDialogHelpID() {
        return mIsRBF ? "idh_rbf_variables" : "idh_mlp_variables"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    private void initializePanel() {
        // Split variables are not offered: the file is already analysed per split group.
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        // Added before loadFromActiveDataset, so the filter is already in place when the list is
        // first filled.
        mSrcVarList.addVarFilter(getSplitVarFilter());
        mSrcVarList.loadFromActiveDataset();

        // Each target list registers this tab on its model, which is what drives the OK/Paste
        // check.
        mDependentList = createTargetList(DEPENDENT_LIST_KEY);
        mFactorList = createTargetList(FACTOR_LIST_KEY);
        mCovariateList = createTargetList(COVARIATE_LIST_KEY);
        // Each arrow links the one shared source list with a single target list.
        mDependentArrow = createArrow(mDependentList);
        mFactorArrow = createArrow(mFactorList);
        mCovariateArrow = createArrow(mCovariateList);

        // Both combos are built from the same four-item array, and each JComboBox makes its own
        // model from it, so their selections are independent. The item order must match
        // RESCALING_KEYWORDS, because the selected index is used directly as an index into that
        // array.
        String[] rescaling = getResStringArray("IDS_NNET_MLP_RESCALING_VALUES"); //$NON-NLS-1$
        mCovariateRescaling = new JComboBox(rescaling);
        mDependentRescaling = new JComboBox(rescaling);

        // One GridBagConstraints object is reused for every cell, so weights and fill must be
        // reset before each group of adds. Column 0 holds the source list, column 1 the arrows,
        // and column 2 the labels, target lists and combos.
        GridBagConstraints gbc = new GridBagConstraints();
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        // Only a top gap, placed above each label to separate the groups.
        Insets labelInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);

        JLabel srcLabel = createLabel("IDS_NNET_MLP_VARIABLES_LABEL", mSrcVarList); //$NON-NLS-1$
        DialogUtil.addUsingGBL(this, srcLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The source list spans rows 1 to 6, beside the three label and list pairs that take rows
        // 0 to 5.
        DialogUtil.addUsingGBL(this, new JScrollPane(mSrcVarList), gbc, 0, 1, 1, 6,
                GridBagConstraints.FIRST_LINE_START, null);

        // The targets start at rows 0, 2 and 4. Each label sits on its row, with its arrow and
        // list on the row below; for example, the covariate label is on row 4 and its list on row
        // 5.
        addTarget("IDS_NNET_MLP_DEP_VARIABLES_LABEL", mDependentList, mDependentArrow, 0, gbc, arrowInsets, labelInsets); //$NON-NLS-1$
        addTarget("IDS_NNET_MLP_FACTOR_LABEL", mFactorList, mFactorArrow, 2, gbc, arrowInsets, labelInsets); //$NON-NLS-1$
        addTarget("IDS_NNET_MLP_COVARIATES_LABEL", mCovariateList, mCovariateArrow, 4, gbc, arrowInsets, labelInsets); //$NON-NLS-1$

        // addTarget leaves gbc with weight 1.0 and BOTH fill, so they are cleared here; otherwise
        // the rescaling label and combo would stretch.
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(this, createLabel("IDS_NNET_MLP_RESCALING_LABEL", mCovariateRescaling), gbc, 2, 6, 1, 1, //$NON-NLS-1$
                GridBagConstraints.FIRST_LINE_START, labelInsets);
        DialogUtil.addUsingGBL(this, mCovariateRescaling, gbc, 2, 7, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        // This is the next free row after the covariate combo on row 7. For RBF, the
        // dependent-rescaling label and combo take rows 8 and 9, which pushes the note down to row
        // 10.
        int row = 8;
        if (mIsRBF) {
            DialogUtil.addUsingGBL(this, createLabel("IDS_NNET_RBF_RESCALING_LABEL", mDependentRescaling), gbc, 2, row++, 1, 1, //$NON-NLS-1$
                    GridBagConstraints.FIRST_LINE_START, labelInsets);
            DialogUtil.addUsingGBL(this, mDependentRescaling, gbc, 2, row++, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        }

        JTextArea note = new JTextArea(getResString("IDS_NNET_MLP_VARIABLES_MESG")); //$NON-NLS-1$
        // Being non-editable, non-focusable and transparent, the text area acts as a wrapping
        // label that keyboard traversal never stops on.
        note.setEditable(false);
        note.setFocusable(false);
        note.setOpaque(false);
        note.setLineWrap(true);
        note.setWrapStyleWord(true);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Spans all three columns and fills only horizontally, since gbc.weighty is still 0.0 from
        // the combo rows.
        DialogUtil.addUsingGBL(this, note, gbc, 0, row, 3, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);

        // Keyboard order follows the layout: the source list, then each arrow before its list,
        // then the combos. The dependent-rescaling combo joins only for RBF, the only case in
        // which it is laid out.
        addToComponentOrder(mSrcVarList);
        addToComponentOrder(mDependentArrow);
        addToComponentOrder(mDependentList);
        addToComponentOrder(mFactorArrow);
        addToComponentOrder(mFactorList);
        addToComponentOrder(mCovariateArrow);
        addToComponentOrder(mCovariateList);
        addToComponentOrder(mCovariateRescaling);
        if (mIsRBF) {
            addToComponentOrder(mDependentRescaling);
        }
        // Selects index 0 in both combos, which maps to STANDARDIZED in RESCALING_KEYWORDS.
        setDefaults();
    }

    private TargetVariableList createTargetList(String key) {
        TargetVariableList list = new TargetVariableList(TargetVariableList.TargetListType.normal);
        list.setDragType(VariableList.VarMoveType.eMoveOriginal);
        list.setIdentifier(key);
        // The tab listens to the model rather than the list, so an add, remove or change from any
        // source rechecks OK/Paste.
        list.getModel().addListDataListener(this);
        return list;
    }

    private ArrowButton createArrow(TargetVariableList target) {
        ArrowButton arrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        arrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        arrow.registerVariableList(target, SpssArrowButton.ButtonOrientation.left);
        return arrow;
    }

    private JLabel createLabel(String key, JComponent labelFor) {
        JLabel label = new JLabel(getResString(key));
        // The mnemonic key is derived from the label key: IDS_NNET_MLP_FACTOR_LABEL becomes
        // IDK_NNET_MLP_FACTOR_LABEL_KEY. A null result leaves the label without a mnemonic.
        Integer mnemonic = getDlgAccessKey(key.replaceFirst("IDS_", "IDK_") + "_KEY"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        if (mnemonic != null) {
            label.setDisplayedMnemonic(mnemonic.intValue());
        }
        // setLabelFor ties the label's mnemonic to the component, so pressing the mnemonic moves
        // focus to that component.
        label.setLabelFor(labelFor);
        return label;
    }

    private void addTarget(String labelKey, TargetVariableList list, ArrowButton arrow, int row, GridBagConstraints gbc,
            Insets arrowInsets, Insets labelInsets) {
        // The label and arrow get no weight and no fill. The scroll pane then gets weight 1.0 and
        // BOTH fill, so extra space goes to the lists.
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(this, createLabel(labelKey, list), gbc, 2, row, 1, 1, GridBagConstraints.FIRST_LINE_START,
                labelInsets);
        // The arrow sits in column 1 on the list's row, centred between the source list and its
        // target.
        DialogUtil.addUsingGBL(this, arrow, gbc, 1, row + 1, 1, 1, GridBagConstraints.CENTER, arrowInsets);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(this, new JScrollPane(list), gbc, 2, row + 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    }

    private void setDefaults() {
        mCovariateRescaling.setSelectedIndex(0);
        mDependentRescaling.setSelectedIndex(0);
    }

    public void reset() {
        // super.reset runs first. The targets are then cleared, and the source is reloaded from
        // the active dataset rather than being handed the removed items back.
        super.reset();
        mDependentList.removeAll();
        mFactorList.removeAll();
        mCovariateList.removeAll();
        mSrcVarList.loadFromActiveDataset();
        // The arrows are set back to point right, toward the now-empty targets.
        mDependentArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mFactorArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mCovariateArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        setDefaults();
        // Called explicitly, so OK/Paste ends up disabled whether or not removeAll fired any list
        // events.
        checkEnableOkPaste();
    }

    protected JComponent getDefaultFocusComponent() {
        return mSrcVarList;
    }

    public void intervalAdded(ListDataEvent e) {
        // All three ListDataListener callbacks run the same recheck, whichever list or interval
        // changed.
        checkEnableOkPaste();
    }

    public void intervalRemoved(ListDataEvent e) {
        checkEnableOkPaste();
    }

    public void contentsChanged(ListDataEvent e) {
        checkEnableOkPaste();
    }

    /** OK and Paste need a dependent and at least one factor or covariate. */
    private void checkEnableOkPaste() {
        // Example: one dependent, no factors and one covariate enables the buttons. One dependent
        // with neither factors nor covariates disables them.
        boolean enable = mDependentList.getModel().getSize() > 0
                && (mFactorList.getModel().getSize() > 0 || mCovariateList.getModel().getSize() > 0);
        // Only the two known parent dialog types receive the result; with any other parent the
        // buttons are left as they are.
        if (mParent instanceof NeuralNetworksMLPModelDlg) {
            ((NeuralNetworksMLPModelDlg) mParent).enableOkPaste(enable);
        } else if (mParent instanceof NeuralNetworksRBFModelDlg) {
            ((NeuralNetworksRBFModelDlg) mParent).enableOkPaste(enable);
        }
    }

    /**
     * The source variables list; the partitions tab shows the same model, so a variable chosen as
     * partitioning variable leaves the variables tab and the other way round.
     */
    public VarListModel getSrcListModel() {
        return mSrcVarList.getModel();
    }

    /** A filter that keeps the split variables of the active dataset out of a list. */
    public IVarFilter getSplitVarFilter() {
        // Returns a new filter on each call; the filter holds no state.
        return new SplitVarFilter();
    }

    private static final class SplitVarFilter implements IVarFilter {
        public boolean canIncludeVariable(ISpssVariable var) {
            // Reads the active dataset on every call, so the check uses the dataset that is active
            // when a variable is filtered, not when the filter was created.
            ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(SpssMgr.getSpssMgr().getActiveClientDatasetId());
            // With no data source or no variable there is nothing to compare against, so the
            // variable is allowed.
            if (dataSource == null || var == null) {
                return true;
            }
            for (int i = 0; i < dataSource.getNSplitVars(); i++) {
                ISpssVariable splitVar = dataSource.getVariable(dataSource.getSplitVarIndex(i));
                // Matched by id rather than by name. A null split variable at some index is
                // skipped.
                if (splitVar != null && var.getId().equals(splitVar.getId())) {
                    return false;
                }
            }
            return true;
        }
    }

    /** The dependent variables list. */
    public VarListModel getTargetListModel() {
        return mDependentList.getModel();
    }

    /** What kind of dependents are chosen: none, all categorical, all scale, or a mix. */
    public DepVarMeasurment checkDepentVarMeasurement() {
        VarListModel model = mDependentList.getModel();
        // An empty list returns UNDEFINED before the loop runs.
        if (model.getSize() == 0) {
            return DepVarMeasurment.UNDEFINED;
        }
        boolean hasScale = false;
        boolean hasCategorical = false;
        for (int i = 0; i < model.getSize(); i++) {
            // Any level other than nominal or ordinal, including an unknown one, counts as scale
            // here.
            if (isCategorical(model.getElementAt(i))) {
                hasCategorical = true;
            } else {
                hasScale = true;
            }
        }
        // Example: one nominal and one scale dependent set both flags and give MIXED, while two
        // ordinal dependents give ALL_CATEGORICAL.
        if (hasScale && hasCategorical) {
            return DepVarMeasurment.MIXED;
        }
        return hasScale ? DepVarMeasurment.ALL_SCALE : DepVarMeasurment.ALL_CATEGORICAL;
    }

    private static boolean isCategorical(ISpssVariable var) {
        MeasurementLevel level = var.getMeasurementLevel();
        return level == MeasurementLevel.nominal || level == MeasurementLevel.ordinal;
    }

    /** The MLEVEL keyword for a dependent's measurement level; null when the level is unknown. */
    private static String getMeasurementKeyword(ISpssVariable var) {
        MeasurementLevel level = var.getMeasurementLevel();
        if (level == MeasurementLevel.nominal) {
            return "N"; //$NON-NLS-1$
        }
        if (level == MeasurementLevel.ordinal) {
            return "O"; //$NON-NLS-1$
        }
        if (level == MeasurementLevel.scale) {
            return "S"; //$NON-NLS-1$
        }
        // With null, getVariablesTabSyntax writes the dependent's name without an MLEVEL clause.
        return null;
    }

    /** At least one dependent variable must be chosen, once OK or Paste is pressed. */
    public boolean validateTab() {
        // The warning appears only after OK or Paste; when neither was pressed, an empty dependent
        // list still passes.
        if (mDependentList.getModel().getSize() == 0 && ((BaseProcedureDialog) mParent).wasOkPastePressed()) {
            SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_NNET_MLP_VARIABLES_WARNING"), //$NON-NLS-1$
                    VersionInfo.getAppVersionString());
            return false;
        }
        return true;
    }

    /** Whether the syntax written last holds a /RESCALE subcommand, which the architecture tab then extends. */
    public boolean hasRescaleCommand() {
        return mHasRescaleCommand;
    }

    /** The command name, the variables and their rescaling. */
    public String getVariablesTabSyntax() {
        StringBuilder buf = new StringBuilder();
        // The command name, RBF or MLP with its trailing space, goes through
        // SyntaxUtil.getMainCommand, and the dependents follow it.
        buf.append(SyntaxUtil.getMainCommand(mIsRBF ? "RBF " : "MLP ")); //$NON-NLS-1$ //$NON-NLS-2$
        VarListModel deps = mDependentList.getModel();
        for (int i = 0; i < deps.getSize(); i++) {
            ISpssVariable var = deps.getElementAt(i);
            // Dependents are separated by spaces, each followed by its level: a nominal y and a
            // scale z give "y (MLEVEL=N) z (MLEVEL=S)".
            if (i > 0) {
                buf.append(' ');
            }
            buf.append(var.getName());
            String level = getMeasurementKeyword(var);
            if (level != null) {
                buf.append(" (MLEVEL=").append(level).append(')'); //$NON-NLS-1$
            }
        }
        // BY and WITH are written only for non-empty lists, so a model with covariates alone has
        // no BY clause.
        if (mFactorList.getModel().getSize() > 0) {
            buf.append(" BY ").append(mFactorList.getVariablesStringList()); //$NON-NLS-1$
        }
        boolean hasCovariates = mCovariateList.getModel().getSize() > 0;
        if (hasCovariates) {
            buf.append(" WITH ").append(mCovariateList.getVariablesStringList()); //$NON-NLS-1$
        }

        StringBuilder rescale = new StringBuilder();
        if (hasCovariates) {
            // getSelectedIndex returns -1 when nothing is selected, and Math.max maps that to 0,
            // which is STANDARDIZED. Index 1 gives COVARIATE=NORMALIZED.
            rescale.append(" COVARIATE=").append(RESCALING_KEYWORDS[Math.max(0, mCovariateRescaling.getSelectedIndex())]); //$NON-NLS-1$
        }
        // DEPENDENT is written only for RBF with at least one scale dependent, that is ALL_SCALE
        // or MIXED. MLP never writes it here.
        if (mIsRBF && checkDepentVarMeasurement() != DepVarMeasurment.ALL_CATEGORICAL
                && checkDepentVarMeasurement() != DepVarMeasurment.UNDEFINED) {
            rescale.append(" DEPENDENT=").append(RESCALING_KEYWORDS[Math.max(0, mDependentRescaling.getSelectedIndex())]); //$NON-NLS-1$
        }
        // Set on every call before returning, so hasRescaleCommand reports the latest build. For
        // example, MLP with factors only gives false and no /RESCALE line.
        mHasRescaleCommand = rescale.length() > 0;
        if (mHasRescaleCommand) {
            // The subcommand goes on its own line. With covariate index 0 and RBF scale dependents
            // at index 3, the clauses read COVARIATE=STANDARDIZED DEPENDENT=NONE.
            buf.append('\n').append(SyntaxUtil.getSubCommand("/RESCALE")).append(rescale); //$NON-NLS-1$
        }
        return buf.toString();
    }

    protected void saveTabState(DialogDataModel model) {
        super.saveTabState(model);
        // Raw indices are stored, including -1 when nothing is selected; loadTabState skips such
        // values.
        model.putInteger(COVARIATE_RESCALING_KEY, mCovariateRescaling.getSelectedIndex());
        model.putInteger(DEPENDENT_RESCALING_KEY, mDependentRescaling.getSelectedIndex());
    }

    protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption option) {
        super.loadTabState(model, option);
        Integer covariateIndex = model.getInteger(COVARIATE_RESCALING_KEY);
        // A missing, negative or too-large index leaves the current selection unchanged instead of
        // being passed to setSelectedIndex.
        if (covariateIndex != null && covariateIndex >= 0 && covariateIndex < mCovariateRescaling.getItemCount()) {
            mCovariateRescaling.setSelectedIndex(covariateIndex);
        }
        Integer dependentIndex = model.getInteger(DEPENDENT_RESCALING_KEY);
        if (dependentIndex != null && dependentIndex >= 0 && dependentIndex < mDependentRescaling.getItemCount()) {
            mDependentRescaling.setSelectedIndex(dependentIndex);
        }
        // Recomputed after loading, so OK/Paste matches the target lists as they stand once
        // super.loadTabState has returned.
        checkEnableOkPaste();
    }
}
