/*
 * Builds and drives a sub-dialog for choosing which variables get category, joint category,
 * transformation and projected-centroid plots. A shared source list, filled from the parent
 * dialog's analysis and supplementary variables, feeds four target lists through one arrow button
 * each. `init` creates the controls, applies defaults, lays them out and then runs
 * `updatePlotsOptions` once. After that, list-data and item events all funnel into
 * `updatePlotsOptions`. It recomputes which options are enabled and whether Continue is allowed.
 * `saveState` and `loadState` persist the dimensions-field state and rebuild the source list on
 * each load.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.BaseCategoryPlotsSubDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.SimpleListCellRenderer;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;

/**
 * Reacts to item events from the display checkbox and both radio buttons, and to list-data events
 * from the models it registers with; every one of these ends in `updatePlotsOptions`.
 */
public class VariablePlots extends BaseCategoryPlotsSubDlg implements ItemListener {

    /**
     * Data-model key under which `saveState` stores whether the dimensions field is enabled.
     */
    static final String VARIABLEPLOTS_DIMESION_TEXTFIELD_STATUS = "VARIABLEPLOTS_DIMENSION_TEXTFIELD_STATUS";
    /**
     * Resource keys for label text, and also the identifiers given to the target lists in
     * `setDefaults`. `DISCRIMINATION_MEASURES` serves both as the projection panel title and as
     * the last list's identifier.
     */
    static final String CATEGORY_PLOTS = "IDS_MCA_VAR_CATEGORY_PLOTS_COLON";
    static final String JOINT_CATEGORY_PLOTS = "IDS_MCA_VAR_JOINT_CATEGORY_PLOTS";
    static final String TRANSFORMATION_PLOTS = "IDS_MCA_VAR_TRANSFORMATION_PLOTS";
    static final String DIMENSIONS_FOR_MULTI_NOM = "IDS_MCA_VAR_DIMENSIONS";
    static final String INCLUDE_RESID_PLOTS = "IDS_MCA_VAR_INCL_RESID_PLOTS";
    static final String DISCRIMINATION_MEASURES = "IDS_MCA_VAR_PROJ_CENTROIDS_OF";
    static final String DISPLAY_PLOT = "IDS_MCA_VAR_PROJ_CENTROIDS_ONTO";
    static final String USE_ALL_VARS = "IDS_MCA_VAR_USE_ALL_VARS";
    static final String USE_SELECTED_VARS = "IDS_MCA_VAR_USE_SELECTED_VARS";

    /**
     * The only target list declared here. It is usable only while display-plot is checked and
     * use-selected-variables is chosen.
     */
    private TargetVariableList mDiscMeasuresVarList;

    private JCheckBox mDisplayPlot;
    private JRadioButton mUseAllVars;
    private JRadioButton mUseSelectedVars;

    /**
     * Each arrow moves variables between the shared source list and exactly one target list.
     */
    private ArrowButton mDiscMeasuresArrow;
    private ArrowButton mCatPlotsArrow;
    private ArrowButton mJointCatPlotsArrow;
    private ArrowButton mTransPlotsArrow;

    /**
     * Only forwards to the base class; controls are built later in `init`.
     */
    public VariablePlots(BaseProcedureDialog parentDlg, String title, boolean modal) {
        super(parentDlg, title, modal);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_mcan_category";
    }

    /**
     * List-data callbacks fire only for models this dialog registered with: the transformation
     * list and, while it is enabled, the projection list.
     */
    @Override
    public void intervalAdded(ListDataEvent e) {
        updatePlotsOptions();
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        updatePlotsOptions();
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
        updatePlotsOptions();
    }

    /**
     * Fired by the display-plot checkbox and both radio buttons, so toggling any of them
     * re-evaluates enablement.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        updatePlotsOptions();
    }

    @Override
    protected boolean saveState(DialogDataModel dataModel) {
        // Records whether the dimensions field is enabled before the base class saves the
        // remaining state.
        dataModel.putBoolean(VARIABLEPLOTS_DIMESION_TEXTFIELD_STATUS, mDimensionsForMultiNomEdit.isEnabled());
        return super.saveState(dataModel);
    }

    @Override
    protected void loadState(DialogDataModel dataModel) {
        // The base state is loaded first; the source list is then rebuilt from the parent's
        // current variables.
        super.loadState(dataModel);

        // The cast assumes this sub-dialog is always owned by a `MultiCorresAnalysisDlg`; any
        // other parent raises `ClassCastException`.
        MultiCorresAnalysisDlg multiCorresAnalysisDlg = ((MultiCorresAnalysisDlg) mParentDlg);
        Map varIDMap = multiCorresAnalysisDlg.getAnalysisAndSuppleVars();
        // Clearing first keeps repeated loads from stacking duplicate entries in the source list.
        mSourceVarList.getModel().removeAll();
        VarListModel sourceListModel = mSourceVarList.getModel();
        if (varIDMap.size() > 0) {
            // Entries are added in the map's key iteration order. Each value must be an
            // `ISpssVariable` or the cast fails.
            for (Object integer : varIDMap.keySet()) {
                sourceListModel.addElement((ISpssVariable) varIDMap.get(integer));
            }
        }
        // refresh the plot lists from the analysis and supplementary variables
        updateListFromLoadingMap(varIDMap, mCatPlotsVarList);
        updateListFromLoadingMap(varIDMap, mJointCatPlotsVarList);
        updateListFromLoadingMap(varIDMap, mTransPlotsVarList);
        updateListFromLoadingMap(varIDMap, mDiscMeasuresVarList);

        // Selects the first source entry after the rebuild.
        mSourceVarList.setSelectedIndex(0);
    }

    @Override
    protected JPanel setupCmdButtonPanel() {
        // The base panel is reused; only the Continue button's mnemonic is replaced with this
        // dialog's access key.
        JPanel commandBtnPanel = super.setupCmdButtonPanel();

        // locate and set IDK_MCA_VAR_CONTINUE_KEY mnemonic for Continue btn
        CommonOneSetMainDlg.setMnemonicOnContinueButton(commandBtnPanel,
                getDlgAccessKey("IDK_MCA_VAR_CONTINUE_KEY"));

        return commandBtnPanel;
    }

    @Override
    protected void init() {
        // Order matters here. The controls must exist before `setDefaults` configures them and
        // before `setupViewPanel` places them. `updatePlotsOptions` runs last so enabled states
        // match the defaults just set.
        super.init();
        initVars();
        setDefaults();
        setupViewPanel();

        updatePlotsOptions();
    }

    private void initVars() {
        // All five lists are built with the same `eKeepOriginal` move type.
        mSourceVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
        mCatPlotsVarList = new TargetVariableList(TargetVariableList.TargetListType.normal,
                VariableList.VarMoveType.eKeepOriginal);
        mJointCatPlotsVarList = new TargetVariableList(TargetVariableList.TargetListType.normal,
                VariableList.VarMoveType.eKeepOriginal);
        mTransPlotsVarList = new TargetVariableList(TargetVariableList.TargetListType.normal,
                VariableList.VarMoveType.eKeepOriginal);
        mDiscMeasuresVarList = new TargetVariableList(TargetVariableList.TargetListType.normal,
                VariableList.VarMoveType.eKeepOriginal);

        mDimensionsForMultiNom = DialogUtil.createLabel(mParentDlg, DIMENSIONS_FOR_MULTI_NOM);
        // Accepts integers from 1 to 99999999.
        mDimensionsForMultiNomEdit = new IntTextField(1, 99999999, true);
        mDimensionsForMultiNom.setLabelFor(mDimensionsForMultiNomEdit);
        mDimensionsForMultiNomEdit.addFocusListener(this);
        mInclResidPlots = new JCheckBox(new ToggleButtonAction(this, INCLUDE_RESID_PLOTS));
        mDisplayPlot = new JCheckBox(new ToggleButtonAction(this, DISPLAY_PLOT));
        // Grouping makes the two radio buttons mutually exclusive.
        SpssButtonGroup useVariablesBox = new SpssButtonGroup();
        mUseAllVars = new JRadioButton(new ToggleButtonAction(this, USE_ALL_VARS));
        mUseSelectedVars = new JRadioButton(new ToggleButtonAction(this, USE_SELECTED_VARS));
        useVariablesBox.add(mUseAllVars);
        useVariablesBox.add(mUseSelectedVars);

        mCatPlotsLabel = createLabelWithKey(CATEGORY_PLOTS, mCatPlotsVarList);
        mJointCatPlotsLabel = createLabelWithKey(JOINT_CATEGORY_PLOTS, mJointCatPlotsVarList);
        mTransPlotPanel = new JPanel();
        mTransPlotPanel.setBorder(BorderFactory.createTitledBorder(getResString(TRANSFORMATION_PLOTS)));

        mProjCentroidsOfPanel = new JPanel();
        mProjCentroidsOfPanel.setBorder(BorderFactory.createTitledBorder(getResString(DISCRIMINATION_MEASURES)));

        mDiscMeasuresArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mCatPlotsArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mJointCatPlotsArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTransPlotsArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // add all elements to focus vector
        Vector focusVector = new Vector();
        focusVector.add(mSourceVarList);
        focusVector.add(mCatPlotsArrow);
        focusVector.add(mJointCatPlotsArrow);
        focusVector.add(mTransPlotsArrow);
        focusVector.add(mDiscMeasuresArrow);
        focusVector.add(mCatPlotsVarList);
        focusVector.add(mJointCatPlotsVarList);
        focusVector.add(mTransPlotsVarList);
        focusVector.add(mDimensionsForMultiNomEdit);
        focusVector.add(mInclResidPlots);
        focusVector.add(mDisplayPlot);
        // The button group itself is added rather than each radio button.
        focusVector.add(useVariablesBox);
        focusVector.add(mDiscMeasuresVarList);
        CommonOneSetMainDlg.fillVectorWithPanelComponents(mCmdButtonPanel, focusVector);
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusVector, false));
    }

    private void setDefaults() {
        mCatPlotsVarList.setIdentifier(CATEGORY_PLOTS);
        mJointCatPlotsVarList.setIdentifier(JOINT_CATEGORY_PLOTS);
        mTransPlotsVarList.setIdentifier(TRANSFORMATION_PLOTS);
        mDiscMeasuresVarList.setIdentifier(DISCRIMINATION_MEASURES);

        mSourceVarList.setCellRenderer(new SimpleListCellRenderer());
        mCatPlotsVarList.setCellRenderer(new SimpleListCellRenderer());
        mJointCatPlotsVarList.setCellRenderer(new SimpleListCellRenderer());
        mTransPlotsVarList.setCellRenderer(new SimpleListCellRenderer());
        mDiscMeasuresVarList.setCellRenderer(new SimpleListCellRenderer());

        // The document listener is attached before the default text `"2"` is set, so it also sees
        // that initial value.
        mDimensionsForMultiNomEdit.setAction(new TextFieldAction(this, DIMENSIONS_FOR_MULTI_NOM));
        mDimensionsForMultiNomEdit.setColumns(4);
        mDimensionsForMultiNomEdit.getDocument().addDocumentListener(this);
        mDimensionsForMultiNomEdit.setText("2");

        // Only these two models are observed, because only their contents affect enablement. The
        // category and joint category lists never change option state.
        mTransPlotsVarList.getModel().addListDataListener(this);
        mDiscMeasuresVarList.getModel().addListDataListener(this);

        // The dimension controls and residual checkbox start disabled, matching the empty
        // transformation list.
        mDimensionsForMultiNom.setEnabled(false);
        mDimensionsForMultiNomEdit.setEnabled(false);
        mDimensionsForMultiNomEdit.setOpaque(false);
        mInclResidPlots.setEnabled(false);
        // With display-plot on and all-variables chosen, the projection list and its arrow start
        // disabled.
        mDisplayPlot.setSelected(true);
        mUseAllVars.setSelected(true);

        // Item listeners are attached after the defaults are selected, so those `setSelected`
        // calls do not trigger `updatePlotsOptions` before layout exists.
        mDisplayPlot.addItemListener(this);
        mUseAllVars.addItemListener(this);
        mUseSelectedVars.addItemListener(this);
    }

    private void setupViewPanel() {
        JPanel view = getViewPanel();

        // Every arrow treats the source list as its right-moving side and its own target list as
        // the left-moving side.
        mCatPlotsArrow.registerVariableList(mSourceVarList, SpssArrowButton.ButtonOrientation.right);
        mJointCatPlotsArrow.registerVariableList(mSourceVarList, SpssArrowButton.ButtonOrientation.right);
        mTransPlotsArrow.registerVariableList(mSourceVarList, SpssArrowButton.ButtonOrientation.right);
        mDiscMeasuresArrow.registerVariableList(mSourceVarList, SpssArrowButton.ButtonOrientation.right);

        mCatPlotsArrow.registerVariableList(mCatPlotsVarList, SpssArrowButton.ButtonOrientation.left);
        mJointCatPlotsArrow.registerVariableList(mJointCatPlotsVarList, SpssArrowButton.ButtonOrientation.left);
        mTransPlotsArrow.registerVariableList(mTransPlotsVarList, SpssArrowButton.ButtonOrientation.left);
        mDiscMeasuresArrow.registerVariableList(mDiscMeasuresVarList, SpssArrowButton.ButtonOrientation.left);

        GridBagConstraints gbc = new GridBagConstraints();

        final int NOTABOVECENTER = GridBagConstraints.LINE_START;
        final int ARROWANCHOR = GridBagConstraints.CENTER;
        JLabel label;
        JScrollPane scrollPane;

        label = DialogUtil.createLabel(this, "IDS_CORR_ANA_SOURCE_LIST_LABEL");
        label.setLabelFor(mSourceVarList);

        gbc.fill = GridBagConstraints.NONE;
        // Column 0 holds the source label at row 0 and the source list below it. Column 1 holds
        // the arrows; columns 2–3 hold the target lists and options.
        DialogUtil.addUsingGBL(view, label, gbc, 0, 0, 1, 1, NOTABOVECENTER, null);

        Insets insetsCont = DialogUtil.getStandardControlInsets();
        int compGroupGap = DialogUtil.getComponentGroupGap();
        int labelGap = compGroupGap;
        Insets insetsBelowLabel = new Insets(insetsCont.top, labelGap, insetsCont.bottom, labelGap);
        Insets insetsAboveLabel = new Insets(labelGap, insetsCont.left, insetsCont.bottom, insetsCont.right);
        Insets arrowBtnInsets = DialogUtil.getArrowButtonInsets();

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        scrollPane = createScrollPaneForList(mSourceVarList);
        // Spanning 14 rows (1–14) lets the source list stretch alongside every control on the
        // right.
        DialogUtil.addUsingGBL(view, scrollPane, gbc, 0, 1, 1, 14, NOTABOVECENTER, insetsCont);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        // The arrows sit in rows 1, 3, 5 and 13, level with the category, joint category,
        // transformation and projection lists.
        DialogUtil.addUsingGBL(view, mCatPlotsArrow, gbc, 1, 1, 1, 1, ARROWANCHOR, arrowBtnInsets);
        DialogUtil.addUsingGBL(view, mJointCatPlotsArrow, gbc, 1, 3, 1, 1, ARROWANCHOR, arrowBtnInsets);
        DialogUtil.addUsingGBL(view, mTransPlotsArrow, gbc, 1, 5, 1, 1, ARROWANCHOR, arrowBtnInsets);
        DialogUtil.addUsingGBL(view, mDiscMeasuresArrow, gbc, 1, 13, 1, 1, ARROWANCHOR, arrowBtnInsets);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(view, mCatPlotsLabel, gbc, 2, 0, 2, 1, NOTABOVECENTER, insetsBelowLabel);
        DialogUtil.addUsingGBL(view, mJointCatPlotsLabel, gbc, 2, 2, 2, 1, NOTABOVECENTER, insetsBelowLabel);
        // Row 6 pairs the dimensions label in column 2 with its field in column 3, anchored to the
        // line end.
        DialogUtil.addUsingGBL(view, mDimensionsForMultiNom, gbc, 2, 6, 1, 1, NOTABOVECENTER, insetsBelowLabel);
        DialogUtil.addUsingGBL(view, mInclResidPlots, gbc, 2, 7, 2, 1, NOTABOVECENTER, insetsBelowLabel);

        final int DIMENSION_EDIT_ANCHOR = GridBagConstraints.LINE_END;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(view, mDimensionsForMultiNomEdit, gbc, 3, 6, 1, 1, DIMENSION_EDIT_ANCHOR,
                insetsBelowLabel);

        final int PANEL_ANCHOR = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        scrollPane = createScrollPaneForList(mCatPlotsVarList);
        DialogUtil.addUsingGBL(view, scrollPane, gbc, 2, 1, 2, 1, PANEL_ANCHOR, insetsBelowLabel);
        scrollPane = createScrollPaneForList(mJointCatPlotsVarList);
        DialogUtil.addUsingGBL(view, scrollPane, gbc, 2, 3, 2, 1, PANEL_ANCHOR, insetsBelowLabel);
        scrollPane = createScrollPaneForList(mTransPlotsVarList);
        DialogUtil.addUsingGBL(view, scrollPane, gbc, 2, 5, 2, 1, PANEL_ANCHOR, insetsBelowLabel);

        // The checkbox and radio buttons get no stretch weight, so the extra height goes to the
        // lists.
        gbc.weightx = 0;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(view, mDisplayPlot, gbc, 2, 10, 2, 1, PANEL_ANCHOR, insetsBelowLabel);
        DialogUtil.addUsingGBL(view, mUseAllVars, gbc, 2, 11, 2, 1, PANEL_ANCHOR, insetsBelowLabel);
        DialogUtil.addUsingGBL(view, mUseSelectedVars, gbc, 2, 12, 2, 1, PANEL_ANCHOR, insetsBelowLabel);

        gbc.weightx = 1;
        gbc.weighty = 1;
        scrollPane = createScrollPaneForList(mDiscMeasuresVarList);
        DialogUtil.addUsingGBL(view, scrollPane, gbc, 2, 13, 2, 1, PANEL_ANCHOR, insetsBelowLabel);

        // Transformation plots option panel
        DialogUtil.addUsingGBL(view, mTransPlotPanel, gbc, 2, 4, 2, 5, PANEL_ANCHOR, null);
        DialogUtil.addUsingGBL(view, new JPanel(), gbc, 2, 4, 2, 1, PANEL_ANCHOR, insetsAboveLabel);
        DialogUtil.addUsingGBL(view, new JPanel(), gbc, 2, 8, 2, 1, PANEL_ANCHOR, insetsCont);

        // Projection plots option panel
        DialogUtil.addUsingGBL(view, mProjCentroidsOfPanel, gbc, 2, 9, 2, 6, PANEL_ANCHOR, null);
        DialogUtil.addUsingGBL(view, new JPanel(), gbc, 2, 9, 2, 1, PANEL_ANCHOR, insetsAboveLabel);
        DialogUtil.addUsingGBL(view, new JPanel(), gbc, 2, 14, 2, 1, PANEL_ANCHOR, insetsCont);

    }

    private void updatePlotsOptions() {
        // Example: one variable in the transformation list gives a size of 1, which is greater
        // than 0. The dimensions label, field and residual checkbox are then enabled; an empty
        // list disables all three.
        boolean enableTransSet = mTransPlotsVarList.getModel().getSize() > 0;
        mDimensionsForMultiNom.setEnabled(enableTransSet);
        mDimensionsForMultiNomEdit.setEnabled(enableTransSet);
        mDimensionsForMultiNomEdit.setOpaque(enableTransSet);
        mInclResidPlots.setEnabled(enableTransSet);

        // enable projection plot options groups
        boolean enableRightGroup = mDisplayPlot.isSelected();
        mUseAllVars.setEnabled(enableRightGroup);
        mUseSelectedVars.setEnabled(enableRightGroup);

        // The projection list is active only when display-plot is checked and
        // use-selected-variables is chosen. Checked but all-variables selected leaves it disabled.
        boolean enableDiscList = enableRightGroup && mUseSelectedVars.isSelected();
        mDiscMeasuresArrow.setEnabled(enableDiscList);
        mDiscMeasuresVarList.setEnabled(enableDiscList);
        // Removing the listener before adding it keeps repeated calls from registering this dialog
        // more than once. The arrow is re-registered so it works again after a disable.
        if (enableDiscList) {
            mDiscMeasuresArrow.registerVariableList(mSourceVarList, SpssArrowButton.ButtonOrientation.right);
            mDiscMeasuresArrow.registerVariableList(mDiscMeasuresVarList, SpssArrowButton.ButtonOrientation.left);
            mDiscMeasuresVarList.getModel().removeListDataListener(this);
            mDiscMeasuresVarList.getModel().addListDataListener(this);
        } else {
            // While disabled, the arrow is detached from both lists and the projection model is no
            // longer observed.
            mDiscMeasuresArrow.unRegisterVariableList(mSourceVarList);
            mDiscMeasuresArrow.unRegisterVariableList(mDiscMeasuresVarList);
            mDiscMeasuresVarList.getModel().removeListDataListener(this);
        }
        // The base rule runs first. In selected-variables mode it is then overridden: Continue is
        // allowed only when the projection list holds at least one variable, so display checked,
        // selected mode and an empty list disable Continue.
        updateContinue();
        if (mDisplayPlot.isSelected() && mUseSelectedVars.isSelected()) {
            enableContinue(mDiscMeasuresVarList.getModel().getSize() > 0);
        }
    }
}
