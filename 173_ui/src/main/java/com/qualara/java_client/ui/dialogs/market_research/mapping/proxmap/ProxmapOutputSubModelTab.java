/*
 * Builds the model-output tab of a proximity-mapping procedure dialog and turns its settings into
 * the MODEL part of the print and plot syntax. The constructor creates every control in initVars,
 * ties the neighbor and threshold value fields to their check boxes, lays the controls out in a
 * tables panel above a graphs panel, and sets the tab order. Other parts of the dialog drive this
 * tab through the listener callbacks: the three-way model, data type and reduced-rank changes
 * enable or disable controls, and source changes refill the shared source list. Five arrow buttons
 * copy entries from that source list into the individual-configuration and four graph target
 * lists. getPrintSyntax and getPlotSyntax read the controls and list contents and return either an
 * empty string or a " MODEL (...)" fragment.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainListArrowButtonExtended;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ProxmapOutputSubModelTab extends ProxmapBaseTab implements ProxmapOutputTab.OutputSubTabInterface,
        IThreeWayModelListerner, IDataTypeChangeListener, ISourceChangeListener, IReducedRankListener {

    /**
     * Owning dialog, used for resource strings, control creation and the drag-and-drop glass pane;
     * it must be set before initVars runs, because the check boxes and the list constructors read
     * it.
     */
    LeidenProxmapDlg mParentDlg;
    /**
     * Table options; getPrintSyntax reads these five boxes, and the space-weights box counts only
     * while it is enabled.
     */
    JCheckBox mCoordinatesCheckBox;
    JCheckBox mDistancesCheckBox;
    JCheckBox mTransformedDataCheckBox;
    JCheckBox mResidualsCheckBox;
    JCheckBox mSpaceWeightsCheckBox;

    /**
     * Common-space plot options, read by getPlotSyntax; the biplot boxes count only while enabled,
     * because other tabs switch them through the data-type and reduced-rank callbacks.
     */
    JCheckBox mCommonSpaceConfigurationCheckBox;
    JCheckBox mMultivariateBiPlotCheckBox;
    JCheckBox mReducedRankBiPlotCheckBox;
    JCheckBox mVoronoiCheckBox;
    JCheckBox mMinimumSpanningTreeCheckBox;
    JCheckBox mNeighborsCheckBox;
    JCheckBox mThresholdCheckBox;
    /**
     * Neighbor count is bounded by 1 and the active dataset's row count minus one, taken once at
     * construction; threshold is bounded to 0.0–1.0.
     */
    IntTextField mNeighborsValueTextField;
    FloatTextField mThresholdValueTextField;

    /**
     * Individual-space controls, all switched together by threeWayModelChanged; entries in the
     * configuration list reach the syntax only while the list is enabled.
     */
    JLabel mIndividualSpaceConfigurationLabel;
    JCheckBox mDimensionWeightsCheckBox;
    ConfigurationList mConfigurationTargetVarList;
    PlainListArrowButtonExtended mIndividualSpaceConfigurationArrowButton;

    /**
     * Single source list shared by all five arrow buttons; it is filled only by sourceChanged and
     * emptied by setDefaults.
     */
    DataSourceList mGraphsSourceVariableList;

    JLabel mGraphsSourceListLabel;
    JLabel mGraphsTransformationLabel;
    TransformationList mGraphsTransformationTargetVarList;
    PlainListArrowButtonExtended mGraphsTransformationArrowButton;
    JLabel mGraphsResidualsLabel;
    ResidualsList mGraphsResidualsTargetVarList;
    PlainListArrowButtonExtended mGraphsResidualsArrowButton;
    JLabel mGraphsFitLabel;
    FitList mGraphsFitTargetVarList;
    PlainListArrowButtonExtended mGraphsFitArrowButton;
    JLabel mGraphsShepardLabel;
    ShepardList mGraphsShepardTargetVarList;
    PlainListArrowButtonExtended mGraphsShepardArrowButton;

    /**
     * Two titled sections of the tab, created last in initVars, after every control they lay out
     * already exists.
     */
    private TablesPanel mTablesPanel;
    private GraphsPanel mGraphsPanel;

    public ProxmapOutputSubModelTab(ProxmapOutputTab parentTab, BaseDialog dlg) {
        // The order below matters: controls must exist before listeners attach to them, and before
        // renderPanel and setFocusTraversalPolicy place them.
        super(dlg, true);
        this.mParentDlg = parentTab.getParentDlg();
        this.setLayout(new GridBagLayout());
        this.initVars();
        registerListeners();
        this.renderPanel(this);
        this.setFocusTraversalPolicy();
    }

    /**
     * Sets each value field's enabled state once from its check box, then keeps it in step on
     * every later change, so the field starts correct even before the user touches the box.
     */
    private void registerListeners() {
        this.setNeighborsFieldEnableState();
        this.mNeighborsCheckBox.addChangeListener(cl -> this.setNeighborsFieldEnableState());
        this.setThresholdFieldEnableState();
        this.mThresholdCheckBox.addChangeListener(cl -> this.setThresholdFieldEnableState());
    }


    private void setNeighborsFieldEnableState() {
        mNeighborsValueTextField.setEnabled(mNeighborsCheckBox.isSelected());
    }

    private void setThresholdFieldEnableState() {
        mThresholdValueTextField.setEnabled(mThresholdCheckBox.isSelected());
    }

    /**
     * Returns -1 when the active document has no data source, so callers must treat any value
     * below 1 as "no rows known".
     */
    private long getActiveDatasetRowCount(){
        long rowCount = -1;
        LocallyUniqueId activeDocId = DataMgr.getDataMgr().getActiveDocumentId();
        ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(activeDocId);
        if(dataSrc != null) rowCount = dataSrc.rowCount();
        return rowCount;
    }

    /**
     * Upper bound for the neighbor count: a case can have at most rows-minus-one neighbors. With
     * 50 rows this returns 49; with 1 row, 0 rows or no data source (-1) it falls back to 1, so
     * the field's range never ends up below its minimum of 1.
     */
    private Long getNeighboursMaxValue(){
        long rowCount = getActiveDatasetRowCount();
        if(rowCount >= 2){
            return rowCount - 1;
        }else{
            return (long) 1;
        }
    }

    private void initVars() {
        mGraphsSourceVariableList = new DataSourceList();
        mCoordinatesCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COORDINATES"));
        mDistancesCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_DISTANCES"));
        mTransformedDataCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_TRANSFORMED_DATA"));
        mResidualsCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_RESIDUALS"));
        mSpaceWeightsCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_SPACE_WEIGHTS"));

        mCommonSpaceConfigurationCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_CONFIGURATION"));
        mMultivariateBiPlotCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_MULTIVARIATE_BIPLOT"));
        mReducedRankBiPlotCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_REDUCED_RANK_BIPLOT"));
        mVoronoiCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_VORONOI"));
        mMinimumSpanningTreeCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_MINIMUM_SPANNING_TREE"));
        mNeighborsCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_NEIGHBORS"));
        mThresholdCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_THRESHOLD"));
        // Range 1 to the bound above, narrowed to int; the bound is fixed here and is not
        // recomputed when the active dataset changes later.
        mNeighborsValueTextField = new IntTextField(1, getNeighboursMaxValue().intValue(), true);
        mNeighborsValueTextField.setColumns(7);
        mThresholdValueTextField = new FloatTextField();
        mThresholdValueTextField.setColumns(7);
        mThresholdValueTextField.setMinVal(0.0);
        mThresholdValueTextField.setMaxVal(1.0);


        mIndividualSpaceConfigurationLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_MODEL_INDIVIDUAL_SPACE_CONFIGURATION");
        mDimensionWeightsCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_INDIVIDUAL_SPACE_DIMENSION_WEIGHTS"));
        mConfigurationTargetVarList = new ConfigurationList();
        // This button starts pointing left and registers the target list on the right side, the
        // mirror of the four graph buttons, matching the layout where the configuration list sits
        // left of the source list while the graph target lists sit to its right.
        mIndividualSpaceConfigurationArrowButton = new PlainListArrowButtonExtended(SpssArrowButton.ButtonOrientation.left);
        mIndividualSpaceConfigurationArrowButton.registerVariableList(mConfigurationTargetVarList, SpssArrowButton.ButtonOrientation.right);
        mIndividualSpaceConfigurationArrowButton.registerVariableList(mGraphsSourceVariableList, SpssArrowButton.ButtonOrientation.left);
        // Every arrow button starts disabled; the button and list classes decide when a selection
        // enables it.
        mIndividualSpaceConfigurationArrowButton.setEnabled(false);

        mGraphsSourceListLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_SOURCES_LIST_LABEL");
        mGraphsSourceListLabel.setLabelFor(mGraphsSourceVariableList);
        mGraphsTransformationLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_TRANSFORMATION");
        mGraphsTransformationTargetVarList = new TransformationList();
        mGraphsTransformationArrowButton = new PlainListArrowButtonExtended(SpssArrowButton.ButtonOrientation.right);
        mGraphsTransformationArrowButton.registerVariableList(mGraphsTransformationTargetVarList, SpssArrowButton.ButtonOrientation.left);
        mGraphsTransformationArrowButton.registerVariableList(mGraphsSourceVariableList, SpssArrowButton.ButtonOrientation.right);
        mGraphsTransformationArrowButton.setEnabled(false);

        mGraphsResidualsLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_RESIDUALS");
        mGraphsResidualsTargetVarList = new ResidualsList();
        mGraphsResidualsArrowButton = new PlainListArrowButtonExtended(SpssArrowButton.ButtonOrientation.right);
        mGraphsResidualsArrowButton.registerVariableList(mGraphsResidualsTargetVarList, SpssArrowButton.ButtonOrientation.left);
        mGraphsResidualsArrowButton.registerVariableList(mGraphsSourceVariableList, SpssArrowButton.ButtonOrientation.right);
        mGraphsResidualsArrowButton.setEnabled(false);

        mGraphsFitLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_FIT");
        mGraphsFitTargetVarList = new FitList();
        mGraphsFitArrowButton = new PlainListArrowButtonExtended(SpssArrowButton.ButtonOrientation.right);
        mGraphsFitArrowButton.registerVariableList(mGraphsFitTargetVarList, SpssArrowButton.ButtonOrientation.left);
        mGraphsFitArrowButton.registerVariableList(mGraphsSourceVariableList, SpssArrowButton.ButtonOrientation.right);
        mGraphsFitArrowButton.setEnabled(false);

        mGraphsShepardLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_SHEPARD");
        mGraphsShepardTargetVarList = new ShepardList();
        mGraphsShepardArrowButton = new PlainListArrowButtonExtended(SpssArrowButton.ButtonOrientation.right);
        mGraphsShepardArrowButton.registerVariableList(mGraphsShepardTargetVarList, SpssArrowButton.ButtonOrientation.left);
        mGraphsShepardArrowButton.registerVariableList(mGraphsSourceVariableList, SpssArrowButton.ButtonOrientation.right);
        mGraphsShepardArrowButton.setEnabled(false);

        // The panels are built after all controls, because their view setup adds those controls.
        mTablesPanel = new TablesPanel();
        mGraphsPanel = new GraphsPanel();

    }

    private void renderPanel(JPanel mainPanel) {
        GridBagConstraints gbc = new GridBagConstraints();
        // Insets are cloned because they are changed below; editing the shared standard insets
        // would shift every other dialog that uses them.
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0D;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int offsetX = 0;
        int offsetY = 0;
        DialogUtil.addUsingGBL(mainPanel, mTablesPanel, gbc, offsetX, offsetY++, 1, 1, anchor, insets);
        // A 10-pixel gap above the graphs section, which alone takes extra vertical space (weighty
        // 1) while the tables row keeps its preferred height.
        insets.top = 10;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0D;
        DialogUtil.addUsingGBL(mainPanel, mGraphsPanel, gbc, offsetX, offsetY++, 1, 1, anchor, insets);
    }
    @Override
    public String getPrintSyntax() {
        StringBuilder optionSubs = new StringBuilder();
        if (this.mCoordinatesCheckBox.isSelected() || this.mDistancesCheckBox.isSelected() || this.mTransformedDataCheckBox.isSelected() || this.mResidualsCheckBox.isSelected()
                || (this.mSpaceWeightsCheckBox.isEnabled() && this.mSpaceWeightsCheckBox.isSelected())) {
            optionSubs.append(" MODEL (");
            if (this.mCoordinatesCheckBox.isSelected()) {
                optionSubs.append("COORDINATES");
            }
            if (this.mDistancesCheckBox.isSelected()) {
                optionSubs.append(" DISTANCES");
            }
            if (this.mTransformedDataCheckBox.isSelected()) {
                optionSubs.append(" TRANSFORMED");
            }
            if (this.mResidualsCheckBox.isSelected()) {
                optionSubs.append(" RESIDUALS");
            }
            if (this.mSpaceWeightsCheckBox.isEnabled() && this.mSpaceWeightsCheckBox.isSelected()) {
                optionSubs.append(" WEIGHTS");
            }

            optionSubs.toString().trim();

            optionSubs.append(")");
        }
        return optionSubs.toString();
    }

    @Override
    public String getPlotSyntax() {
        StringBuilder optionSubs = new StringBuilder();
        if (this.mCommonSpaceConfigurationCheckBox.isSelected() || (this.mMultivariateBiPlotCheckBox.isEnabled() && this.mMultivariateBiPlotCheckBox.isSelected())  ||
                (this.mReducedRankBiPlotCheckBox.isEnabled() && this.mReducedRankBiPlotCheckBox.isSelected()) || this.mVoronoiCheckBox.isSelected()
        || this.mMinimumSpanningTreeCheckBox.isSelected() || this.mNeighborsCheckBox.isSelected() || this.mThresholdCheckBox.isSelected()
        || (this.mConfigurationTargetVarList.isEnabled() && !this.mConfigurationTargetVarList.getListModel().isEmpty()) || (this.mDimensionWeightsCheckBox.isEnabled() && this.mDimensionWeightsCheckBox.isSelected())
        || !mGraphsTransformationTargetVarList.getListModel().isEmpty() || !mGraphsResidualsTargetVarList.getListModel().isEmpty()
        || !mGraphsFitTargetVarList.getListModel().isEmpty() || !mGraphsShepardTargetVarList.getListModel().isEmpty()) {

            optionSubs.append(" MODEL (");
            if (this.mCommonSpaceConfigurationCheckBox.isSelected()) {
                optionSubs.append("CONFIGURATION");
            }
            if (this.mMultivariateBiPlotCheckBox.isEnabled() && this.mMultivariateBiPlotCheckBox.isSelected()) {
                optionSubs.append(" MULTIVARIATEBIPLOT");
            }
            if (this.mReducedRankBiPlotCheckBox.isEnabled() && this.mReducedRankBiPlotCheckBox.isSelected()) {
                optionSubs.append(" REDUCEDRANKBIPLOT");
            }
            if (this.mVoronoiCheckBox.isSelected()) {
                optionSubs.append(" VORONOI");
            }
            if (this.mMinimumSpanningTreeCheckBox.isSelected()) {
                optionSubs.append(" TREE");
            }
            if (this.mNeighborsCheckBox.isSelected()) {
                optionSubs.append(" NEIGHBORS").append(" ").append(this.mNeighborsValueTextField.getText());
            }

            if (this.mThresholdCheckBox.isSelected()) {
                optionSubs.append(" THRESHOLD").append(" ").append(this.mThresholdValueTextField.getText());
            }

            // The individual list is tested for being enabled as well as non-empty, so entries
            // left in it after switching to the IDENTITY model are not emitted.
            if (this.mConfigurationTargetVarList.isEnabled() && !this.mConfigurationTargetVarList.getListModel().isEmpty()) {
                optionSubs.append(" INDIVIDUAL").append(" ").append(this.mConfigurationTargetVarList.getVariablesStringList());
            }
            if(this.mDimensionWeightsCheckBox.isEnabled() && this.mDimensionWeightsCheckBox.isSelected()) {
                optionSubs.append(" SPACEWEIGHTS");
            }

            // The four graph lists have no enabled test; any entry in them always reaches the
            // syntax.
            if (!mGraphsTransformationTargetVarList.getListModel().isEmpty()) {
                optionSubs.append(" TRANSFORMATION").append(" ").append(this.mGraphsTransformationTargetVarList.getVariablesStringList());
            }
            if (!mGraphsResidualsTargetVarList.getListModel().isEmpty()) {
                optionSubs.append(" RESIDUALS").append(" ").append(this.mGraphsResidualsTargetVarList.getVariablesStringList());
            }
            if (!mGraphsFitTargetVarList.getListModel().isEmpty()) {
                optionSubs.append(" FIT").append(" ").append(this.mGraphsFitTargetVarList.getVariablesStringList());
            }
            if(!mGraphsShepardTargetVarList.getListModel().isEmpty()) {
                optionSubs.append(" SHEPARD").append(" ").append(this.mGraphsShepardTargetVarList.getVariablesStringList());
            }
            optionSubs.toString().trim();
            optionSubs.append(")");
        }
        return optionSubs.toString();
    }


    @Override
    public void setDefaults() {
        this.mCommonSpaceConfigurationCheckBox.setSelected(true);
        this.mCoordinatesCheckBox.setSelected(false);
        this.mDistancesCheckBox.setSelected(false);
        this.mTransformedDataCheckBox.setSelected(false);
        this.mResidualsCheckBox.setSelected(false);
        this.mSpaceWeightsCheckBox.setSelected(false);
        this.mCommonSpaceConfigurationCheckBox.setSelected(false);
        this.mMultivariateBiPlotCheckBox.setSelected(false);
        this.mReducedRankBiPlotCheckBox.setSelected(false);
        this.mVoronoiCheckBox.setSelected(false);
        this.mMinimumSpanningTreeCheckBox.setSelected(false);
        this.mNeighborsCheckBox.setSelected(false);
        // Value fields keep text even while disabled, so the default number is present when the
        // box is later ticked.
        this.mNeighborsValueTextField.setText("2");
        this.mThresholdCheckBox.setSelected(false);
        this.mThresholdValueTextField.setText("0.33");
        this.mGraphsSourceVariableList.clearList();
        this.mConfigurationTargetVarList.clearList();
        this.mDimensionWeightsCheckBox.setSelected(false);
        this.mGraphsTransformationTargetVarList.clearList();
        this.mGraphsResidualsTargetVarList.clearList();
        this.mGraphsFitTargetVarList.clearList();
        this.mGraphsShepardTargetVarList.clearList();
    }

    /**
     * Tab order follows the visual layout: table options, then common-space options with each
     * value field right after its check box, then the individual-space group, the source list, and
     * each graph label, list and arrow button in turn.
     */
    public void setFocusTraversalPolicy() {
        Vector<Component> components = new Vector<Component>();
        components.add(mCoordinatesCheckBox);
        components.add(mDistancesCheckBox);
        components.add(mTransformedDataCheckBox);
        components.add(mResidualsCheckBox);
        components.add(mSpaceWeightsCheckBox);
        components.add(mCommonSpaceConfigurationCheckBox);
        components.add(mMultivariateBiPlotCheckBox);
        components.add(mReducedRankBiPlotCheckBox);
        components.add(mVoronoiCheckBox);
        components.add(mMinimumSpanningTreeCheckBox);
        components.add(mNeighborsCheckBox);
        components.add(mNeighborsValueTextField);
        components.add(mThresholdCheckBox);
        components.add(mThresholdValueTextField);
        components.add(mIndividualSpaceConfigurationLabel);
        components.add(mConfigurationTargetVarList);
        components.add(mIndividualSpaceConfigurationArrowButton);
        components.add(mDimensionWeightsCheckBox);
        components.add(mGraphsSourceVariableList);
        components.add(mGraphsTransformationLabel);
        components.add(mGraphsTransformationTargetVarList);
        components.add(mGraphsTransformationArrowButton);
        components.add(mGraphsResidualsLabel);
        components.add(mGraphsResidualsTargetVarList);
        components.add(mGraphsResidualsArrowButton);
        components.add(mGraphsFitLabel);
        components.add(mGraphsFitTargetVarList);
        components.add(mGraphsFitArrowButton);
        components.add(mGraphsShepardLabel);
        components.add(mGraphsShepardTargetVarList);
        components.add(mGraphsShepardArrowButton);
        this.setComponentOrder(components);
    }

    @Override
    public void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption option) {

    }

    @Override
    public void saveTabState(DialogDataModel model) {

    }


    @Override
    public void threeWayModelChanged(String model) {
        mSpaceWeightsCheckBox.setSelected(!model.equalsIgnoreCase("IDENTITY"));
        mSpaceWeightsCheckBox.setEnabled(!model.equalsIgnoreCase("IDENTITY"));
        mDimensionWeightsCheckBox.setEnabled(!model.equalsIgnoreCase("IDENTITY"));
        setEnableIndividualConfiguration(!model.equalsIgnoreCase("IDENTITY"));
    }

    /**
     * Enabling re-registers both lists with the button, since disabling removed them, and turns
     * the button on only when the source list has entries and a current selection. Disabling
     * unregisters both lists, resets the arrow to its initial left orientation and turns the
     * button off, so no entries can move into the configuration list while it is inactive.
     */
    private void setEnableIndividualConfiguration(boolean enable) {
        mIndividualSpaceConfigurationLabel.setEnabled(enable);
        mConfigurationTargetVarList.setEnabled(enable);
        if(enable) {
            mIndividualSpaceConfigurationArrowButton.registerVariableList(mConfigurationTargetVarList, SpssArrowButton.ButtonOrientation.right);
            mIndividualSpaceConfigurationArrowButton.registerVariableList(mGraphsSourceVariableList, SpssArrowButton.ButtonOrientation.left);
            if(!mGraphsSourceVariableList.getListModel().isEmpty() && !mGraphsSourceVariableList.isSelectionEmpty()) {
                mIndividualSpaceConfigurationArrowButton.setEnabled(true);
            }
        }
        else {
            mIndividualSpaceConfigurationArrowButton.unRegisterVariableList(mConfigurationTargetVarList);
            mIndividualSpaceConfigurationArrowButton.unRegisterVariableList(mGraphsSourceVariableList);
            mIndividualSpaceConfigurationArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
            mIndividualSpaceConfigurationArrowButton.setEnabled(false);
        }
    }

    @Override
    public void dataTypeChanged(DataType dataType) {
        mMultivariateBiPlotCheckBox.setEnabled(dataType == DataType.MULTIVARIATE_DATA);
    }

    @Override
    public void sourceChanged(Object[] variables) {
        mGraphsSourceVariableList.clearList();
        Arrays.asList(variables).forEach(e ->{
            PMSourceSet var = (PMSourceSet) e;
            mGraphsSourceVariableList.addElement(var);
        });
    }

    @Override
    public void reducedRankValueChanged(boolean visible, Integer defaultValue) {
        mReducedRankBiPlotCheckBox.setEnabled(visible && defaultValue == 1);
    }

    /**
     * Source side of every arrow button: marked as a data source, using auto-copy dragging so
     * entries stay here when copied out.
     */
    private class DataSourceList extends BaseModelList {
        public DataSourceList() {
            super("IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_SOURCE_LIST", PlainList.DragType.eAutoDragCopy);
            setDataSource(true);
            setAllowDuplicates(false);
        }

        /**
         * Without duplicates allowed, the target is emptied first and then receives every source
         * entry; with them allowed, entries are appended. The target's own addElement still
         * applies its duplicate rule.
         */
        public void copyTo(BaseModelList targetLst, boolean allowDuplicate) {
            if (!allowDuplicate) {
                targetLst.getListModel().removeAllElements();
            }

            this.getListItems().forEach(item ->{
                PMSourceSet var = item;
                targetLst.addElement(var);
            });
        }
    }

    private class ConfigurationList extends BaseTargetList{
        public ConfigurationList() {
            super("IDS_PROXMAP_OUTPUT_MODEL_INDIVIDUAL_SPACE_CONFIGURATION_LIST", PlainList.DragType.eAutoDragCopy);
        }
    }

    private class TransformationList extends BaseTargetList{
        public TransformationList() {
            super("IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_TRANSFORMATION_LIST", PlainList.DragType.eAutoDragCopy);
        }
    }

    private class ResidualsList extends BaseTargetList{
        public ResidualsList() {
            super("IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_RESIDUALS_LIST", PlainList.DragType.eAutoDragCopy);
        }
    }

    private class FitList extends BaseTargetList{
        public FitList() {
            super("IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_FIT_LIST", PlainList.DragType.eAutoDragCopy);
        }
    }

    private class ShepardList extends BaseTargetList{
        public ShepardList() {
            super("IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_SHEPARD_LIST", PlainList.DragType.eAutoDragCopy);
        }
    }

    /**
     * Common base of the five target lists, marked as not being a data source so they only receive
     * entries.
     */
    private class BaseTargetList extends BaseModelList {

        public BaseTargetList(String fldName, PlainList.DragType dragType) {
            super(fldName, dragType);
            setDataSource(false);
            setAllowDuplicates(false);
        }
    }

    /**
     * List backed by its own model of PMSourceSet entries, with duplicate filtering and
     * drag-and-drop wired to the dialog's glass pane.
     */
    private class BaseModelList extends PlainList {
        private DefaultListModel<PMSourceSet> listModel;
        private boolean allowDuplicates;

        public BaseModelList(String fldName, DragType dragType) {
            super(fldName, dragType);
            this.allowDuplicates = false;
            // The model is installed here, so getListModel and the syntax builders always see the
            // list's current contents.
            this.listModel = new DefaultListModel();
            this.setModel(listModel);
            this.addDragAndDropSupport();
            this.setPreferredSize(new Dimension(200, 50 ));
        }

        private void addDragAndDropSupport() {
            // The glass pane is cast to DragPane, so the owning dialog must use one; the drop
            // listener moves entries through the dialog's shared move handler.
            DragPane dragPane = (DragPane)mParentDlg.getGlassPane();
            DialogUtil.modifyMouseInputListeners(this, new PlainListDragAdapter(this, dragPane, "PlainList"));
            dragPane.addDropListener(new PlainListDropListener(this, mParentDlg.getPlainListVarMoveHandler()));
        }

        /**
         * With duplicates off, an entry equal to one already present is silently skipped;
         * DefaultListModel.contains compares with equals.
         */
        public void addElement(PMSourceSet variable) {
            if (this.allowDuplicates) {
                this.listModel.addElement(variable);
            } else if (!this.listModel.contains(variable)) {
                this.listModel.addElement(variable);
            }

        }

        public DefaultListModel<PMSourceSet> getListModel() {
            return listModel;
        }

        /**
         * Returns a new list built from the model's current entries, so later changes to the model
         * are not reflected in it.
         */
        public List<PMSourceSet> getListItems() {
            return Arrays.stream(this.listModel.toArray()).map(item -> (PMSourceSet) item).collect(Collectors.toList());
        }

        protected void setAllowDuplicate(boolean allowDuplicate) {
            this.allowDuplicates = allowDuplicate;
        }

        protected void clearList() {
            this.listModel.removeAllElements();
        }

        /**
         * Joins each entry's toString with single spaces and cuts the trailing one: entries X and
         * Y give "X Y"; an empty list gives "".
         */
        public String getVariablesStringList() {
            StringBuilder ret = new StringBuilder();
            getListItems().forEach(item ->{
                ret.append(item.toString()).append(" ");
            });
            return ret.toString().isEmpty() ? "" :ret.substring(0, ret.toString().length() - 1);
        }

        @Override
        public void setSelection(Object[] selection) {
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                this.setHasCmdKeyPressed(true);
            }

            super.setSelection(selection);
        }
    }

    private class TablesPanel extends TitledTopBorderPanel {
        public TablesPanel() {
            super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_BORDER_TABLES"));
        }

        @Override
        public JPanel setupViewPanel() {
            JPanel panel = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
            insets.left = 15;
            int offsetX = 0;
            int offsetY = 0;
            gbc.weightx = 1.0D;
            gbc.fill = GridBagConstraints.HORIZONTAL;

            DialogUtil.addUsingGBL(panel, mCoordinatesCheckBox, gbc, offsetX++, offsetY, 1, 1, anchor, insets);
            DialogUtil.addUsingGBL(panel, mTransformedDataCheckBox, gbc, offsetX++, offsetY, 1, 1, anchor, insets);
            DialogUtil.addUsingGBL(panel, mSpaceWeightsCheckBox, gbc, offsetX, offsetY++, 1, 1, anchor, insets);
            offsetX = 0;
            DialogUtil.addUsingGBL(panel, mDistancesCheckBox, gbc, offsetX, offsetY, 1, 1, anchor, insets);
            DialogUtil.addUsingGBL(panel, mResidualsCheckBox, gbc, ++offsetX, offsetY, 1, 1, anchor, insets);
            return panel;
        }
    }

    private class GraphsPanel extends TitledTopBorderPanel {
        public GraphsPanel() {
            super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_BORDER_GRAPHS"));
        }

        @Override
        public JPanel setupViewPanel() {
            JPanel panel = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
            int offsetX = 0;
            int offsetY = 0;
            gbc.weightx = .3;
            gbc.weighty = 1d;
            gbc.fill = GridBagConstraints.BOTH;
            DialogUtil.addUsingGBL(panel, getCommonSpacePanel(), gbc, offsetX, offsetY++, 1, 1, anchor, insets);
            DialogUtil.addUsingGBL(panel, getIndividualSpacesPanel(), gbc, offsetX++, offsetY--, 1, 1, anchor, insets);
            gbc.weightx = .7;
            DialogUtil.addUsingGBL(panel, getRightSidePanel(), gbc, offsetX, offsetY, 1, 2, anchor, insets);
            return panel;
        }

        private JPanel getCommonSpacePanel() {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createTitledBorder(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_BORDER_COMMON_SPACE")));
            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
            insets.left = 9;
            int offsetX = 0;
            int offsetY = 0;

            gbc.weightx = 1.0D;
            // One check box per row in rows 0–4, then the neighbor and threshold rows at 5 and 6,
            // and a stretching box at row 7.
            gbc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(panel, mCommonSpaceConfigurationCheckBox, gbc, offsetX, offsetY++, 1, 1, anchor, insets);
            DialogUtil.addUsingGBL(panel, mMultivariateBiPlotCheckBox, gbc, offsetX, offsetY++, 1, 1, anchor, insets);
            DialogUtil.addUsingGBL(panel, mReducedRankBiPlotCheckBox, gbc, offsetX, offsetY++, 1, 1, anchor, insets);
            DialogUtil.addUsingGBL(panel, mVoronoiCheckBox, gbc, offsetX, offsetY++, 1, 1, anchor, insets);
            DialogUtil.addUsingGBL(panel, mMinimumSpanningTreeCheckBox, gbc, offsetX, offsetY++, 1, 1, anchor, insets);
            // FlowLayout panels add their default 5-pixel horizontal gap, so a left inset of 4
            // lines their check boxes up with the inset-9 boxes above.
            insets.left = 4;
            insets.top = 0;
            DialogUtil.addUsingGBL(panel, getNeighborsField(), gbc, offsetX, offsetY++, 1, 1, anchor, insets);
            DialogUtil.addUsingGBL(panel, getThresholdField(), gbc, offsetX, offsetY++, 1, 1, anchor, insets);

            gbc.weighty = 1.0D;
            gbc.fill = GridBagConstraints.VERTICAL;
            // This empty box takes all extra height (weighty 1), keeping the options packed at the
            // top of the bordered panel.
            DialogUtil.addUsingGBL(panel, Box.createVerticalBox(), gbc, offsetX, offsetY, 1, 1, anchor, insets);
            return panel;
        }

        private JPanel getNeighborsField() {
            // Zero vertical gap keeps this row as tall as a plain check box row.
            FlowLayout flowLayout = new FlowLayout(FlowLayout.LEADING);
            flowLayout.setVgap(0);
            JPanel panel = new JPanel(flowLayout);
            // Fixed 100-pixel check box width, shared with the threshold row, so both value fields
            // start at the same horizontal position.
            mNeighborsCheckBox.setPreferredSize(new Dimension(100, 20));
            panel.add(mNeighborsCheckBox);
            panel.add(mNeighborsValueTextField);
            return panel;
        }

        private JPanel getThresholdField() {
            FlowLayout flowLayout = new FlowLayout(FlowLayout.LEADING);
            flowLayout.setVgap(0);
            JPanel panel = new JPanel(flowLayout);
            mThresholdCheckBox.setPreferredSize(new Dimension(100, 20));
            panel.add(mThresholdCheckBox);
            panel.add(mThresholdValueTextField);
            return panel;
        }

        private JPanel getIndividualSpacesPanel() {
            // Label at (0,0), scrolling configuration list at (0,1) taking the extra height,
            // dimension weights at (0,2); the post-increments then move to (1,1), so the arrow
            // button sits centered beside the list, between it and the source list to its right.
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createTitledBorder(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_BORDER_INDIVIDUAL_SPACE")));
            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
            insets.left = 9;
            int offsetX = 0;
            int offsetY = 0;

            gbc.weightx = 1.0D;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(panel, mIndividualSpaceConfigurationLabel, gbc, offsetX, offsetY++, 1, 1, anchor, insets);
            JScrollPane scrollPane = getScrollPane(mConfigurationTargetVarList);
            insets.left = 9;
            gbc.weighty = 1.0D;
            gbc.fill = GridBagConstraints.BOTH;
            DialogUtil.addUsingGBL(panel, scrollPane, gbc, offsetX, offsetY++, 1, 1, anchor, insets);
            insets.left = 9;
            gbc.weighty = 0.D;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(panel, mDimensionWeightsCheckBox, gbc, offsetX++, offsetY--, 1, 1, anchor, insets);
            gbc.weightx = 0.D;
            gbc.weighty = 0.D;
            gbc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(panel, mIndividualSpaceConfigurationArrowButton, gbc, offsetX, offsetY, 1, 1, GridBagConstraints.CENTER, insets);
            return panel;
        }

        private JScrollPane getScrollPane(JComponent component) {
            // Width fixed at 200 with whatever height the component reports when this is called;
            // the layout weights decide the final size.
            JScrollPane scrollPane = new JScrollPane(component);
            scrollPane.setPreferredSize(new Dimension(200, component.getHeight()));
            return scrollPane;
        }

        private JPanel getRightSidePanel() {
            // Three columns: the source list in column 0 spans rows 1–7; column 1 holds the arrow
            // buttons; column 2 stacks label and list pairs for transformation (rows 0–1),
            // residuals (2–3), fit (4–5) and Shepard (6–7).
            JPanel panel = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
            int offsetX = 0;
            int offsetY = 0;

            gbc.weightx = 1.0D;
            gbc.fill = GridBagConstraints.HORIZONTAL;

            DialogUtil.addUsingGBL(panel, mGraphsSourceListLabel, gbc, offsetX, offsetY++, 1, 1, anchor, insets);
            JScrollPane scrollPane = getScrollPane(mGraphsSourceVariableList);
            gbc.weighty = 1.0D;
            gbc.fill = GridBagConstraints.BOTH;
            DialogUtil.addUsingGBL(panel, scrollPane, gbc, offsetX++, offsetY, 1, 7, anchor, insets);

            gbc.weighty = 0.D;
            gbc.weightx = 0.D;
            gbc.fill = GridBagConstraints.NONE;
            // After this, offsetX is 2 and offsetY drops back to 0, so the transformation label
            // starts the right-hand column at the top row.
            DialogUtil.addUsingGBL(panel, mGraphsTransformationArrowButton, gbc, offsetX++, offsetY--, 1, 1, GridBagConstraints.CENTER, insets);

            gbc.weightx = 1.0D;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(panel, mGraphsTransformationLabel, gbc, offsetX, offsetY++, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
            JScrollPane scrollPane2 = getScrollPane(mGraphsTransformationTargetVarList);
            gbc.weighty = 1.0D;
            gbc.fill = GridBagConstraints.BOTH;
            DialogUtil.addUsingGBL(panel, scrollPane2, gbc, offsetX, offsetY++, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
            gbc.weighty = 0.D;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(panel, mGraphsResidualsLabel, gbc, offsetX, offsetY++, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
            JScrollPane scrollPane3 = getScrollPane(mGraphsResidualsTargetVarList);
            gbc.weighty = 1.D;
            gbc.fill = GridBagConstraints.BOTH;
            // The post-decrement returns offsetX to column 1, so the residuals arrow shares row 3
            // with its list; the increments after it restore column 2 and move on to row 4.
            DialogUtil.addUsingGBL(panel, scrollPane3, gbc, offsetX--, offsetY, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
            gbc.weighty = 0.D;
            gbc.weightx = 0.D;
            gbc.fill = GridBagConstraints.NONE;
            // Each arrow takes no extra space (weights 0, no fill) and is centered in its cell,
            // beside the target list it serves.
            DialogUtil.addUsingGBL(panel, mGraphsResidualsArrowButton, gbc, offsetX++, offsetY++, 1, 1, GridBagConstraints.CENTER, insets);
            gbc.weighty = 0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(panel, mGraphsFitLabel, gbc, offsetX, offsetY++, 1, 1, anchor, insets);
            JScrollPane scrollPane4 = getScrollPane(mGraphsFitTargetVarList);
            gbc.weighty = 1.D;
            gbc.fill = GridBagConstraints.BOTH;
            // Same step back as for residuals: the fit arrow goes to column 1 of row 5, next to
            // the fit list.
            DialogUtil.addUsingGBL(panel, scrollPane4, gbc, offsetX--, offsetY, 1, 1, anchor, insets);
            gbc.weighty = 0.D;
            gbc.weightx = 0.D;
            gbc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(panel, mGraphsFitArrowButton, gbc, offsetX++, offsetY++, 1, 1, GridBagConstraints.CENTER, insets);
            gbc.weighty = 0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(panel, mGraphsShepardLabel, gbc, offsetX, offsetY++, 1, 1, anchor, insets);
            JScrollPane scrollPane5 = getScrollPane(mGraphsShepardTargetVarList);
            gbc.weighty = 1.D;
            gbc.fill = GridBagConstraints.BOTH;
            // The last pair follows the same pattern, leaving the Shepard arrow at column 1 of row
            // 7, the final row that the source list spans.
            DialogUtil.addUsingGBL(panel, scrollPane5, gbc, offsetX--, offsetY, 1, 1, anchor, insets);
            gbc.weighty = 0.D;
            gbc.weightx = 0.D;
            gbc.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(panel, mGraphsShepardArrowButton, gbc, offsetX++, offsetY++, 1, 1, GridBagConstraints.CENTER, insets);
            return panel;
        }
    }
}
