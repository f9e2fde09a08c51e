/*
 * Builds the tables-and-lists page of the CATPCA output sub-dialog on top of BaseOutputSubDlg.
 * initVars creates the check boxes, variable lists and arrow buttons. setDefaults then wires
 * listeners, identifiers, renderers and arrow-to-list links, and setupTablesPanel lays the check
 * boxes out in a two-column grid. loadState refills the two source lists from the parent
 * CatPrincipalComponentsDlg's variable maps and passes the merged map to each target list.
 * itemStateChanged keeps the sort-by-size option enabled only while component loadings is ticked,
 * and hands object-scores changes to the base class.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.BaseOutputSubDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.SimpleListCellRenderer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.Iterator;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class Output extends BaseOutputSubDlg
{
    /**
     * These IDS_ strings are resource keys for control texts; the list constants are also set as
     * the identifiers of the matching lists in setDefaults.
     */
    static final String LABELING_VARS                = "IDS_CATPCA_OP_LABELING_VARS";
    static final String QUANTIFIED_VARS              = "IDS_CATPCA_OP_QUANTIFIED_VARS";
    static final String DESC_STATS                   = "IDS_CATPCA_OP_DESC_STATS";
    static final String CAT_QUANTS                   = "IDS_CATPCA_OP_CAT_QUANTS";
    static final String OBJ_SCORES_LABEL_BY          = "IDS_CATPCA_OP_OBJ_SCORES_LABEL_BY";
    static final String OBJ_SCORES_INCL_CATS         = "IDS_CATPCA_OP_OBJ_SCORES_INCL_CATS";
    static final String VARIANCE_ACC_FOR             = "IDS_CATPCA_OP_VARIANCE_ACC_FOR";
    static final String CORRE_TRANS_VALS             = "IDS_CATPCA_OP_CORRE_TRANS_VALS";
    static final String CORRE_ORIGINAL_VALS          = "IDS_CATPCA_OP_CORRE_ORIGINAL_VALS";
    static final String ITERATION_HISTORY            = "IDS_CATPCA_OP_ITERATION_HISTORY";
    static final String COMPONENTS_LOADING           = "IDS_CATPCA_OP_COMPONENTS_LOADING";
    static final String OBJECT_SCORES                = "IDS_CATPCA_OP_OBJECT_SCORES";

    /**
     * Check boxes owned by this page; mObjectScores and the variable list fields used next to them
     * are declared in the base class, not here.
     */
    private JCheckBox           mComponentLoadings;
    private JCheckBox           mSortBySizeCheck;
    private JCheckBox           mIterationHistory;
    private JCheckBox           mCorreOriginalVars;
    private JCheckBox           mCorreTransVars;
    private JCheckBox           mVariance;

    /**
     * mObjectScores is assigned in initVars, so it must already exist once the superclass
     * constructor returns; focus goes to it, and then the object-scores panel is brought up to
     * date.
     */
    public Output(BaseProcedureDialog parent,String dialogTitle, boolean modal)
    {
        super(parent, dialogTitle, modal);
        mObjectScores.requestFocus();
        updateObjectScoresPanel();
    }

    public String getDialogHelpID() {
        return "idh_cpca_output";
    }

    /**
     * setDefaults registers this listener only on mObjectScores and mComponentLoadings; events
     * from any other source fall through both branches and are ignored.
     */
    @Override
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == mObjectScores)
            super.itemStateChanged(e);
        else if (e.getSource() == mComponentLoadings)
        {
            // Sort by size belongs to the component loadings table, so it is usable only while
            // that box is ticked.
            if (mComponentLoadings.isSelected())
                mSortBySizeCheck.setEnabled(true);
            else
                mSortBySizeCheck.setEnabled(false);
        }
    }

    /**
     * The parent must be a CatPrincipalComponentsDlg, otherwise the casts below throw
     * ClassCastException.
     */
    protected void loadState(DialogDataModel inDataModel)
    {
        super.loadState(inDataModel);
        Map analysisAndSuppleVars = ((CatPrincipalComponentsDlg)mParentDlg).getAnalysisAndSuppleVars();

        // The source list is cleared first so that a reload does not stack variables from an
        // earlier load on top of the new ones.
        mQuantifiedVars.getModel().removeAll();
        VarListModel quantifiedVarsInfo = mQuantifiedVars.getModel();
        if (analysisAndSuppleVars.size() > 0)
        {
            // Map values, not keys, go into the list, in the map's own iteration order; an empty
            // map leaves the list empty.
            Iterator iter = analysisAndSuppleVars.keySet().iterator();
            while(iter.hasNext())
            {
                quantifiedVarsInfo.addElement((ISpssVariable)analysisAndSuppleVars.get(iter.next()));
            }
        }
        // The first quantified variable is preselected only when the list has entries, because
        // index 0 does not exist otherwise.
        if (mQuantifiedVars.getModel().getSize() > 0)
            mQuantifiedVars.setSelectedIndex(0);

        Map labelingVarsMap = ((CatPrincipalComponentsDlg)mParentDlg).getLabelingVars();
        mLabelingVars.getModel().removeAll();
        VarListModel labelingVarInfo = mLabelingVars.getModel();
        if (labelingVarsMap.size() > 0)
        {
            Iterator iter = labelingVarsMap.keySet().iterator();
            while(iter.hasNext())
            {
                labelingVarInfo.addElement((ISpssVariable)labelingVarsMap.get(iter.next()));
            }
        }

        // putAll writes the labeling variables into the map object returned by
        // getAnalysisAndSuppleVars; a labeling entry whose key is already present replaces the
        // analysis or supplementary entry.
        analysisAndSuppleVars.putAll(labelingVarsMap);
        // Each of the four target lists is given the merged map of analysis, supplementary and
        // labeling variables.
        updateListFromLoadingMap(analysisAndSuppleVars, mCatQuantificatoins);
        updateListFromLoadingMap(analysisAndSuppleVars, mDescStats);
        updateListFromLoadingMap(analysisAndSuppleVars, mObjScoresIncludeCat);
        updateListFromLoadingMap(analysisAndSuppleVars, mObjScoresLabelBy);
    }

    protected JPanel setupCmdButtonPanel()
    {
        JPanel panel = super.setupCmdButtonPanel();

        // add mnemonics to continue button
        CommonOneSetMainDlg.setMnemonicOnContinueButton(panel, getDlgAccessKey("IDK_CATPCA_OP_CONTINUE_KEY"));
        return panel;
    }

    /**
     * Creates every control that setDefaults and the layout methods use; each check box takes its
     * text from the resource key handed to its ToggleButtonAction.
     */
    protected void initVars()
    {
        mObjectScores          = new JCheckBox(new ToggleButtonAction(this,OBJECT_SCORES));
        mComponentLoadings     = new JCheckBox(new ToggleButtonAction(this,COMPONENTS_LOADING));
        mSortBySizeCheck       = new JCheckBox(new ToggleButtonAction(this,"IDS_CATPCA_OP_SORTED_BY_SIZE"));
        mIterationHistory      = new JCheckBox(new ToggleButtonAction(this,ITERATION_HISTORY));
        mCorreOriginalVars     = new JCheckBox(new ToggleButtonAction(this,CORRE_ORIGINAL_VALS));
        mCorreTransVars        = new JCheckBox(new ToggleButtonAction(this,CORRE_TRANS_VALS));
        mVariance              = new JCheckBox(new ToggleButtonAction(this,VARIANCE_ACC_FOR));


        mQuantifiedVars        = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
        mLabelingVars          = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
        mCatQuantificatoins    = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eKeepOriginal);
        mCatQuantificatoinsArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mDescStats             = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eKeepOriginal);
        mDescStatsArrow        = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mObjScoresIncludeCat   = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eKeepOriginal);
        mObjScoresIncludeCatArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mObjScoresIncludeCatLabel = createLabelWithKey(OBJ_SCORES_INCL_CATS, mObjScoresIncludeCat);
        // The label-by list is the only target list built as single_item; the other three target
        // lists are normal.
        mObjScoresLabelBy      = new TargetVariableList(TargetVariableList.TargetListType.single_item, VariableList.VarMoveType.eKeepOriginal);
        mObjScoresLabelByArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mObjScoresLabelByLabel = createLabelWithKey(OBJ_SCORES_LABEL_BY, mObjScoresLabelBy);
        // The object-scores panel starts empty here and gets its titled border in setDefaults.
        mObjScoresPanel        = new JPanel(new GridBagLayout());

        mQuantifiedVariablesLabel = createLabelWithKey(QUANTIFIED_VARS, mQuantifiedVars);
        mLabelingVariablesLabel = createLabelWithKey(LABELING_VARS, mLabelingVars);
        mCategoryQuantificationsLabel = createLabelWithKey(CAT_QUANTS, mCatQuantificatoins);
        mDescriptiveStatisticsLabel   = createLabelWithKey(DESC_STATS, mDescStats);
    }

    /**
     * Must run after initVars, because every field it touches is created there.
     */
    protected void setDefaults()
    {
        mObjectScores.addItemListener(this);
        // These setSelected calls run before mComponentLoadings gets its item listener, so no
        // event fires for them and sort by size keeps its initial enabled state. That state is
        // consistent only because component loadings starts ticked; with an unticked default, sort
        // by size would stay enabled until the box is toggled.
        mComponentLoadings.setSelected(true);
        mSortBySizeCheck.setSelected(false);
        mCorreTransVars.setSelected(true);

        mQuantifiedVars.addFocusListener(this);
        mLabelingVars.addFocusListener(this);
        mCatQuantificatoins.addFocusListener(this);
        mDescStats.addFocusListener(this);

        mQuantifiedVars.addListSelectionListener(this);
        mLabelingVars.addListSelectionListener(this);

        mComponentLoadings.addItemListener(this);

        mQuantifiedVars.setIdentifier(QUANTIFIED_VARS);
        mLabelingVars.setIdentifier(LABELING_VARS);
        mCatQuantificatoins.setIdentifier(CAT_QUANTS);
        mDescStats.setIdentifier(DESC_STATS);
        mObjScoresIncludeCat.setIdentifier(OBJ_SCORES_INCL_CATS);
        mObjScoresLabelBy.setIdentifier(OBJ_SCORES_LABEL_BY);

        mQuantifiedVars.setCellRenderer(new SimpleListCellRenderer());
        mLabelingVars.setCellRenderer(new SimpleListCellRenderer());
        mCatQuantificatoins.setCellRenderer(new SimpleListCellRenderer());
        mDescStats.setCellRenderer(new SimpleListCellRenderer());
        mObjScoresIncludeCat.setCellRenderer(new SimpleListCellRenderer());
        mObjScoresLabelBy.setCellRenderer(new SimpleListCellRenderer());

        // Each arrow is bound to its own target list with left orientation; the
        // category-quantifications arrow is also bound to the quantified-variables source list
        // with right orientation.
        mCatQuantificatoinsArrow.registerVariableList(mCatQuantificatoins, SpssArrowButton.ButtonOrientation.left);
        mDescStatsArrow.registerVariableList(mDescStats, SpssArrowButton.ButtonOrientation.left);
        mObjScoresIncludeCatArrow.registerVariableList(mObjScoresIncludeCat, SpssArrowButton.ButtonOrientation.left);
        mObjScoresLabelByArrow.registerVariableList(mObjScoresLabelBy, SpssArrowButton.ButtonOrientation.left);

        mCatQuantificatoinsArrow.registerVariableList(mQuantifiedVars, SpssArrowButton.ButtonOrientation.right);
        registerArrowButtonsToQuant();
        // The category-quantifications and descriptive-statistics arrows start disabled.
        mCatQuantificatoinsArrow.setEnabled(false);
        mDescStatsArrow.setEnabled(false);

        mObjScoresPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATPCA_OP_OBJECT_SCORES_OPTIONS")));
        mObjScoresPanel.setOpaque(false);
        // The object-score controls start in step with the initial state of the object-scores box.
        enableObjectScoreControls(mObjectScores.isSelected());
    }

    /**
     * Column 0 holds object scores, component loadings, sort by size and iteration history in rows
     * 0 to 3. Column 1 holds original-variable correlations, transformed-variable correlations and
     * variance in rows 0, 1 and 3. Sort by size spans both columns in row 2, which is why column 1
     * skips that row.
     */
    protected JPanel setupTablesPanel()
    {
        JPanel tables = new JPanel(new GridBagLayout());
        tables.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATPCA_OP_TABLES")));
        GridBagConstraints gbc = new GridBagConstraints();
        int lineAnchorToStart = GridBagConstraints.WEST;
        Insets indentInsets = DialogUtil.getStandardControlInsets();

        // Horizontal fill with weights of 1.0 in both directions shares spare space evenly among
        // the cells.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(tables, mObjectScores, gbc, 0, 0, 1, 1, lineAnchorToStart, indentInsets);
        DialogUtil.addUsingGBL(tables, mComponentLoadings, gbc, 0, 1, 1, 1, lineAnchorToStart, indentInsets);
        // sort-by-size sits indented under component loadings
        Insets subInsets = new Insets(indentInsets.top, indentInsets.left + 7, indentInsets.bottom, indentInsets.right);
        DialogUtil.addUsingGBL(tables, mSortBySizeCheck, gbc, 0, 2, 2, 1, lineAnchorToStart, subInsets);

        DialogUtil.addUsingGBL(tables, mIterationHistory, gbc, 0, 3, 1, 1, lineAnchorToStart, indentInsets);
        DialogUtil.addUsingGBL(tables, mCorreOriginalVars, gbc, 1, 0, 1, 1, lineAnchorToStart, indentInsets);
        DialogUtil.addUsingGBL(tables, mCorreTransVars, gbc, 1, 1, 1, 1, lineAnchorToStart, indentInsets);
        DialogUtil.addUsingGBL(tables, mVariance, gbc, 1, 3, 1, 1, lineAnchorToStart, indentInsets);

        DialogUtil.createButtonGroup(tables);

        return tables;
    }

}
