/*
 * Builds the model sub-tab of the Proxmap output options and turns its state into MODEL clauses:
 * table checkboxes feed getPrintSyntax, and common-space checkboxes, individual-space controls and
 * four graph target lists (filled from a shared source list) feed getPlotSyntax. The owning dialog
 * pushes changes in through the listener methods for three-way model, data type, sources and
 * reduced rank, which enable or disable controls and refill the source list. A validation rule
 * keeps Common Space Configuration selected while no other graph output exists here or in
 * registered tabs. Graph-output and table-checkbox changes are broadcast to listener lists.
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
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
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
import java.util.ArrayList;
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
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Acts both as a graph-output provider (hasGraphOutput) and as a listener on other tabs'
 * providers, so two tabs registered with each other each see the other's graph output when they
 * validate.
 */
public class ProxmapOutputSubModelTab extends ProxmapBaseTab implements ProxmapOutputTab.OutputSubTabInterface, IThreeWayModelListerner, IDataTypeChangeListener, ISourceChangeListener, IReducedRankListener, IGraphOutputStateProvider, IGraphOutputStateListener, ITableCheckboxStateProvider {

    /**
     * Top-level dialog reached through the owning output tab. It supplies resource strings, the
     * checkbox factory context, the glass pane for drag and drop and the list move handler, so it
     * must be set before initVars runs.
     */
    LeidenProxmapDlg mParentDlg;

    JCheckBox mCoordinatesCheckBox;
    JCheckBox mDistancesCheckBox;
    JCheckBox mTransformedDataCheckBox;
    JCheckBox mResidualsCheckBox;
    JCheckBox mSpaceWeightsCheckBox;
    JCheckBox mVariableDirectionsCheckBox;
    JCheckBox mCommonSpaceConfigurationCheckBox;
    JCheckBox mMultivariateBiPlotCheckBox;
    JCheckBox mReducedRankBiPlotCheckBox;
    JCheckBox mVoronoiCheckBox;
    JCheckBox mMinimumSpanningTreeCheckBox;
    JCheckBox mNeighborsCheckBox;
    JCheckBox mThresholdCheckBox;
    /**
     * Upper bound is fixed once, at construction, from the active dataset's row count; see
     * getNeighboursMaxValue.
     */
    IntTextField mNeighborsValueTextField;
    /**
     * Limited to 0.0 through 1.0 in initVars; setDefaults puts 0.33 into it.
     */
    FloatTextField mThresholdValueTextField;
    JLabel mIndividualSpaceConfigurationLabel;
    JCheckBox mSpaceWeightsIndividualSpaceCheckBox;
    /**
     * Target list for the individual-space configuration. It is written as INDIVIDUAL only while
     * enabled, and hasGraphListData does not count it.
     */
    ConfigurationList mConfigurationTargetVarList;
    PlainListArrowButtonExtended mIndividualSpaceConfigurationArrowButton;
    /**
     * Shared list of PMSourceSet items, filled by sourceChanged and registered with all five arrow
     * buttons.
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
     * Keys under which saveTabState and loadTabState keep the two space-weights checkboxes in the
     * DialogDataModel; state stored under a different key is not found by loadTabState.
     */
    private final String INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX = "individual_space_weights_checkbox";
    private final String SPACE_WEIGHTS_CHECKBOX = "space_weights_checkbox";

    // Panels
    private TablesPanel mTablesPanel;
    private GraphsPanel mGraphsPanel;

    // Graph output state change listeners
    private List<IGraphOutputStateListener> graphOutputStateListeners;

    // Reference to providers from the other tabs
    private List<IGraphOutputStateProvider> otherTabProviders;

    // Table checkbox state change listeners
    private List<ITableCheckboxStateListener> tableCheckboxStateListeners;

    // Flag to track if dialog is initializing
    private boolean isInitializing = true;

    // Flag to prevent recursive checkbox changes
    private boolean isHandlingCheckboxChange = false;


    /**
     * Order matters here. initVars reads mParentDlg for checkbox creation, resource strings and
     * each list's drag-and-drop setup; registerListeners needs every control and list model to
     * exist; renderPanel places the panels initVars built.
     */
    public ProxmapOutputSubModelTab(ProxmapOutputTab parentDlg, BaseDialog dlg) {
        super(dlg, true);
        // The listener and provider lists are created before initVars, because any checkbox change
        // fired after that point walks these lists.
        graphOutputStateListeners = new ArrayList<>();
        otherTabProviders = new ArrayList<>();
        tableCheckboxStateListeners = new ArrayList<>();
        mParentDlg = parentDlg.getParentDlg();
        setLayout(new GridBagLayout());

        initVars();
        registerListeners();
        renderPanel(this);
        setFocusTraversalPolicy();
    }

    private void registerListeners() {
        // Add listeners to enable/disable Neighbours and Threshold fields
        setNeighborsFieldEnableState();
        mNeighborsCheckBox.addChangeListener(e -> setNeighborsFieldEnableState());

        setThresholdFieldEnableState();
        mThresholdCheckBox.addChangeListener(e -> setThresholdFieldEnableState());

        // Add listener to validate Common Space Configuration checkbox changes
        mCommonSpaceConfigurationCheckBox.addChangeListener(e -> handleCommonSpaceConfigurationChange());

        // Add listeners to validate other graph checkbox changes
        mMultivariateBiPlotCheckBox.addChangeListener(e -> handleOtherGraphCheckboxChange());
        // Because these are ChangeListeners, the handler runs on every model change of the
        // checkbox, including rollover, armed and pressed. Validation and the graph-output
        // notification therefore repeat often, not only when the selection toggles.
        mReducedRankBiPlotCheckBox.addChangeListener(e -> handleOtherGraphCheckboxChange());
        mMinimumSpanningTreeCheckBox.addChangeListener(e -> handleOtherGraphCheckboxChange());
        
        // Add listeners to model list data changes
        mGraphsTransformationTargetVarList.getListModel().addListDataListener(new ListDataListener() {
            @Override
            public void intervalAdded(ListDataEvent e) {
                // Adding, removing or changing items in a graph list changes hasGraphListData, so
                // each list event re-runs the same validation as the graph checkboxes. Emptying
                // the last non-empty list while Common Space Configuration is unchecked re-selects
                // it.
                handleOtherGraphCheckboxChange();
            }
            
            @Override
            public void intervalRemoved(ListDataEvent e) {
                handleOtherGraphCheckboxChange();
            }
            
            @Override
            public void contentsChanged(ListDataEvent e) {
                handleOtherGraphCheckboxChange();
            }
        });
        
        // Residuals, Fit and Shepard get the same three-event listener as Transformation, so all
        // four graph lists take part in the validation.
        mGraphsResidualsTargetVarList.getListModel().addListDataListener(new ListDataListener() {
            @Override
            public void intervalAdded(ListDataEvent e) {
                handleOtherGraphCheckboxChange();
            }
            
            @Override
            public void intervalRemoved(ListDataEvent e) {
                handleOtherGraphCheckboxChange();
            }
            
            @Override
            public void contentsChanged(ListDataEvent e) {
                handleOtherGraphCheckboxChange();
            }
        });
        
        mGraphsFitTargetVarList.getListModel().addListDataListener(new ListDataListener() {
            @Override
            public void intervalAdded(ListDataEvent e) {
                handleOtherGraphCheckboxChange();
            }
            
            @Override
            public void intervalRemoved(ListDataEvent e) {
                handleOtherGraphCheckboxChange();
            }
            
            @Override
            public void contentsChanged(ListDataEvent e) {
                handleOtherGraphCheckboxChange();
            }
        });
        
        mGraphsShepardTargetVarList.getListModel().addListDataListener(new ListDataListener() {
            @Override
            public void intervalAdded(ListDataEvent e) {
                handleOtherGraphCheckboxChange();
            }
            
            @Override
            public void intervalRemoved(ListDataEvent e) {
                handleOtherGraphCheckboxChange();
            }
            
            @Override
            public void contentsChanged(ListDataEvent e) {
                handleOtherGraphCheckboxChange();
            }
        });
    }

    /**
     * Keeps the neighbors count editable only while its checkbox is selected; getPlotSyntax
     * likewise reads the text only when that checkbox is selected.
     */
    private void setNeighborsFieldEnableState() {
        mNeighborsValueTextField.setEnabled(mNeighborsCheckBox.isSelected());
    }

    /**
     * Same rule for the threshold value and its checkbox.
     */
    private void setThresholdFieldEnableState() {
        mThresholdValueTextField.setEnabled(mThresholdCheckBox.isSelected());
    }

    /**
     * Checks if any of the graph lists have data (items in any of the 4 lists under Graphs)
     * @return true if any graph list has items, false otherwise
     */
    private boolean hasGraphListData() {
        // Counts only the four Graphs target lists. The individual-space configuration list is not
        // included, so items there do not satisfy the Common Space Configuration rule. Example:
        // only Fit holds one item → true.
        return !mGraphsTransformationTargetVarList.getListModel().isEmpty() ||
               !mGraphsResidualsTargetVarList.getListModel().isEmpty() ||
               !mGraphsFitTargetVarList.getListModel().isEmpty() ||
               !mGraphsShepardTargetVarList.getListModel().isEmpty();
    }

    /**
     * Handles Common Space Configuration checkbox state changes.
     * If user unchecks it when no other graphs/graph outputs/graph lists are available, 
     * shows warning and prevents the change.
     */
    private void handleCommonSpaceConfigurationChange() {
        // Prevent recursive calls
        if (isHandlingCheckboxChange) {
            return;
        }
        
        // Only validate if checkbox is being unchecked
        if (!mCommonSpaceConfigurationCheckBox.isSelected()) {
            // Snapshot of every other source of graph output; all five conditions must hold for
            // the uncheck to be refused. These checks read selection only, whereas hasGraphOutput
            // also requires Multivariate BiPlot to be enabled.
            boolean multivariateUnchecked = !mMultivariateBiPlotCheckBox.isSelected();
            boolean reducedRankUnchecked = !mReducedRankBiPlotCheckBox.isSelected();
            boolean minimumSpanningTreeUnchecked = !mMinimumSpanningTreeCheckBox.isSelected();
            boolean noGraphListData = !hasGraphListData();
            // Example: the user unchecks Common Space Configuration with no biplot or tree
            // checked, all four graph lists empty and no other tab reporting output; it is checked
            // again and the uncheck warning appears. With one item in the Shepard list, the
            // uncheck stands.
            boolean noOtherTabGraphOutput = !hasOtherTabsGraphOutput();

            // If all graph checkboxes are unchecked, no graph lists have data, and no other tabs have graph output, show warning and prevent uncheck
            if (multivariateUnchecked && reducedRankUnchecked && minimumSpanningTreeUnchecked 
                    && noGraphListData && noOtherTabGraphOutput) {
                try {
                    // The flag is raised before setSelected(true) because that call fires this
                    // same ChangeListener synchronously. The re-entrant call sees the flag and
                    // returns without notifying, and finally clears the flag even if the call
                    // throws.
                    isHandlingCheckboxChange = true;
                    mCommonSpaceConfigurationCheckBox.setSelected(true);
                    
                    // Show warning message if not initializing
                    if (!isInitializing) {
                        // invokeLater defers the modal warning until the current change event has
                        // finished, so the checkbox is already selected again when the dialog
                        // appears.
                        SwingUtilities.invokeLater(() -> {
                            SpssAlertOptionPane.showWarningMessageDialog(this,
                                    mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_CRITERIA_GRAPHS_CONFIGURATION_UNCHECK_WARNINGS"),
                                    mParentDlg.getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
                        });
                    }
                } finally {
                    isHandlingCheckboxChange = false;
                }
            }
        }
        
        // Notify graph output state changed
        notifyGraphOutputStateChanged();
    }

    /**
     * Handles changes to other graph-related checkboxes (Multivariate BiPlot, Reduced Rank BiPlot, Minimum Spanning Tree)
     * or to the Graph list models (Transformation, Residuals, Fit, Shepard).
     * If no graph output remains in this or the other tabs while Common Space Configuration is unchecked,
     * re-selects Common Space Configuration and shows a warning.
     */
    private void handleOtherGraphCheckboxChange() {
        // Prevent recursive calls
        if (isHandlingCheckboxChange) {
            return;
        }
        
        // Only validate if Common Space Configuration is unchecked
        boolean multivariateUnchecked = !mMultivariateBiPlotCheckBox.isSelected();
        boolean reducedRankUnchecked = !mReducedRankBiPlotCheckBox.isSelected();
        boolean minimumSpanningTreeUnchecked = !mMinimumSpanningTreeCheckBox.isSelected();
        boolean noGraphListData = !hasGraphListData();
        // Unlike the Common Space handler, this one acts whenever the rule is broken, whatever
        // control broke it. That makes it the entry point for list events and for other tabs'
        // notifications via graphOutputStateChanged. Example: with Common Space Configuration off
        // and Tree the only output, unchecking Tree re-selects Common Space Configuration and
        // warns.
        boolean noOtherTabGraphOutput = !hasOtherTabsGraphOutput();

        // If all graph checkboxes are unchecked, no graph lists have data, no other tabs have graph output, and Common Space Configuration is unchecked, re-select it and show a warning
        if (multivariateUnchecked && reducedRankUnchecked && minimumSpanningTreeUnchecked 
                && noGraphListData && noOtherTabGraphOutput && !mCommonSpaceConfigurationCheckBox.isSelected()) {
            try {
                // Same guard as in the Common Space handler: setSelected(true) fires that handler,
                // which returns early because the flag is set.
                isHandlingCheckboxChange = true;
                mCommonSpaceConfigurationCheckBox.setSelected(true);
                
                // Show warning message if not initializing
                if (!isInitializing) {
                    // This path shows the CONFIGURATION_WARNINGS text, not the uncheck text used
                    // when the user clears Common Space Configuration directly.
                    SwingUtilities.invokeLater(() -> {
                        SpssAlertOptionPane.showWarningMessageDialog(this,
                                mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_CRITERIA_GRAPHS_CONFIGURATION_WARNINGS"),
                                mParentDlg.getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
                    });
                }
            } finally {
                isHandlingCheckboxChange = false;
            }
        }
        
        // Notify graph output state changed
        notifyGraphOutputStateChanged();
    }

    /**
     * Returns the active dataset's row count, or -1 when the data manager has no data source for
     * the active document id.
     */
    private long getActiveDatasetRowCount() {
        long lTotCases = -1;

        // Check if there's an active data set
        LocallyUniqueId luid = DataMgr.getDataMgr().getActiveDocumentId();
        ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(luid);
        if (dataSrc != null) {
            lTotCases = dataSrc.rowCount();
        }

        return lTotCases;
    }

    /**
     * Derives the neighbors upper bound as rows minus one, with a floor of 1. Examples: 100 rows →
     * 99; 2 rows → 1; 1 row or no dataset (-1) → 1. initVars reads it once, so a later dataset
     * change leaves the field's maximum as it was.
     */
    private Long getNeighboursMaxValue() {
        Long nMax = getActiveDatasetRowCount();
        if (nMax >= 2)
            nMax = nMax - 1;
        else
            nMax = 1L;
        return nMax;
    }

    /**
     * Creates every control. mGraphsSourceVariableList comes first because each arrow button
     * registers it. The panels are created last, after all the controls they place exist.
     */
    private void initVars() {
        mGraphsSourceVariableList = new DataSourceList();
        
        // Tables
        mCoordinatesCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COORDINATES"));
        mDistancesCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_DISTANCES"));
        mTransformedDataCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_TRANSFORMED_DATA"));
        mResidualsCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_RESIDUALS"));

        mSpaceWeightsCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_SPACE_WEIGHTS"));
        mVariableDirectionsCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_VARIABLE_DIRECTIONS"));

        // Graphs - Common Space
        mCommonSpaceConfigurationCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_CONFIGURATION"));
        mMultivariateBiPlotCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_MULTIVARIATE_BIPLOT"));

        mReducedRankBiPlotCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_REDUCED_RANK_BIPLOT"));
        mVoronoiCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_VORONOI"));

        mMinimumSpanningTreeCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_MINIMUM_SPANNING_TREE"));
        mNeighborsCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_NEIGHBORS"));
        mThresholdCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_THRESHOLD"));

	    // Text fields
	    mNeighborsValueTextField = new IntTextField(1, getNeighboursMaxValue().intValue(), true);
	    mNeighborsValueTextField.setColumns(7);
	    // Threshold takes a decimal between 0.0 and 1.0.
	    mThresholdValueTextField = new FloatTextField();
	    mThresholdValueTextField.setColumns(7);
	    mThresholdValueTextField.setMinVal(0.0d);
	    mThresholdValueTextField.setMaxVal(1.0d);
	    
	    // Individual Space
	    mIndividualSpaceConfigurationLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_MODEL_INDIVIDUAL_SPACE_CONFIGURATION");
	    mSpaceWeightsIndividualSpaceCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_INDIVIDUAL_SPACE_SPACE_WEIGHTS"));
	    mConfigurationTargetVarList = new ConfigurationList();
        // The individual-space button starts pointing left and disabled, with its target list
        // registered on the right and the source list on the left. This is the reverse of the
        // graph-list buttons below; setEnableIndividualConfiguration repeats this registration.
        mIndividualSpaceConfigurationArrowButton = new PlainListArrowButtonExtended(SpssArrowButton.ButtonOrientation.left);
        mIndividualSpaceConfigurationArrowButton.registerVariableList(mConfigurationTargetVarList, SpssArrowButton.ButtonOrientation.right);
	    mIndividualSpaceConfigurationArrowButton.registerVariableList(mGraphsSourceVariableList, SpssArrowButton.ButtonOrientation.left);
        mIndividualSpaceConfigurationArrowButton.setEnabled(false);
	    
	    // Graphs - Source
	    mGraphsSourceListLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_SOURCES_LIST_LABEL");
	    mGraphsSourceListLabel.setLabelFor(mGraphsSourceVariableList);
	    
	    // Graphs - Transformation
	    mGraphsTransformationLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_TRANSFORMATION");
        mGraphsTransformationTargetVarList = new TransformationList();
        // Each graph button starts pointing right and disabled and pairs its own target list with
        // the shared source list. getRightSidePanel places it between those two lists.
        mGraphsTransformationArrowButton = new PlainListArrowButtonExtended(SpssArrowButton.ButtonOrientation.right);
        mGraphsTransformationArrowButton.registerVariableList(mGraphsTransformationTargetVarList, SpssArrowButton.ButtonOrientation.left);
	    mGraphsTransformationArrowButton.registerVariableList(mGraphsSourceVariableList, SpssArrowButton.ButtonOrientation.right);
        mGraphsTransformationArrowButton.setEnabled(false);
        
	    // Graphs - Residuals
	    mGraphsResidualsLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_RESIDUALS");
	    mGraphsResidualsTargetVarList = new ResidualsList();
        mGraphsResidualsArrowButton = new PlainListArrowButtonExtended(SpssArrowButton.ButtonOrientation.right);
        mGraphsResidualsArrowButton.registerVariableList(mGraphsResidualsTargetVarList, SpssArrowButton.ButtonOrientation.left);
	    mGraphsResidualsArrowButton.registerVariableList(mGraphsSourceVariableList, SpssArrowButton.ButtonOrientation.right);
        mGraphsResidualsArrowButton.setEnabled(false);
        
	    // Graphs - Fit
	    mGraphsFitLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_FIT");
	    mGraphsFitTargetVarList = new FitList();
        mGraphsFitArrowButton = new PlainListArrowButtonExtended(SpssArrowButton.ButtonOrientation.right);
        mGraphsFitArrowButton.registerVariableList(mGraphsFitTargetVarList, SpssArrowButton.ButtonOrientation.left);
	    mGraphsFitArrowButton.registerVariableList(mGraphsSourceVariableList, SpssArrowButton.ButtonOrientation.right);
        mGraphsFitArrowButton.setEnabled(false);
        
	    // Graphs - Shepard
	    mGraphsShepardLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_SHEPARD");
	    mGraphsShepardTargetVarList = new ShepardList();
        mGraphsShepardArrowButton = new PlainListArrowButtonExtended(SpssArrowButton.ButtonOrientation.right);
        mGraphsShepardArrowButton.registerVariableList(mGraphsShepardTargetVarList, SpssArrowButton.ButtonOrientation.left);
	    mGraphsShepardArrowButton.registerVariableList(mGraphsSourceVariableList, SpssArrowButton.ButtonOrientation.right);
        mGraphsShepardArrowButton.setEnabled(false);
        
        // Panels
	    mTablesPanel = new TablesPanel();
	    mGraphsPanel = new GraphsPanel();
	    
	    // Register listeners for table checkboxes
	    registerTableCheckboxListeners();
    }
    
    /**
     * Registers listeners for table checkboxes to notify listeners of state changes
     */
    public void registerTableCheckboxListeners() {
        // Only Coordinates, Space Weights and Variable Directions notify table listeners, the same
        // three checkboxes that hasAnyTableCheckboxSelected and getPrintSyntax read. Calling this
        // method a second time adds a second listener to each checkbox, so each change would then
        // notify twice.
        mCoordinatesCheckBox.addChangeListener(e -> {
            notifyTableCheckboxStateChanged();
        });
        
        mSpaceWeightsCheckBox.addChangeListener(e -> {
            notifyTableCheckboxStateChanged();
        });
        
        mVariableDirectionsCheckBox.addChangeListener(e -> {
            notifyTableCheckboxStateChanged();
        });
    }
    
    /**
     * Notifies all listeners that table checkbox state has changed
     */
    private void notifyTableCheckboxStateChanged() {
        // Listeners run in registration order, synchronously, on the thread that fired the
        // checkbox change.
        for (ITableCheckboxStateListener listener : tableCheckboxStateListeners) {
            listener.tableCheckboxStateChanged();
        }
    }

    /**
     * Stacks the Tables panel above the Graphs panel in one column. The insets are cloned, so
     * raising top to 10 for the Graphs row leaves the shared standard insets unchanged.
     */
    private void renderPanel(JPanel parentPanel) {
        // create the constraints
        GridBagConstraints constraints = new GridBagConstraints();

        // get the insets (for how much control padding is between controls):
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        int alignment = GridBagConstraints.FIRST_LINE_START;
        int xPlace = 0;
        int yPlace = 0;
        
        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        
        // Tables
        DialogUtil.addUsingGBL(parentPanel, mTablesPanel, constraints, xPlace, yPlace++, 1, 1, alignment, insets);
        
        // Graphs
        insets.top = 10;
        // Only the Graphs row gets vertical weight, so extra height goes to the graph lists while
        // Tables keeps its preferred height.
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weighty = 1.0;
        DialogUtil.addUsingGBL(parentPanel, mGraphsPanel, constraints, xPlace, yPlace, 1, 1, alignment, insets);
        
    }

    @Override
    public String getPrintSyntax() {
        // A MODEL clause is emitted only when at least one counted table option applies.
        // Coordinates counts whenever selected; Space Weights and Variable Directions count only
        // while enabled. Example: Coordinates plus an enabled, selected Variable Directions gives
        // [COORDINATES, DIRECTIONS], joined by the dialog helper inside " MODEL (" and ")". With
        // nothing selected, the result is an empty string.
        StringBuilder modelCriteria = new StringBuilder();
        if (mCoordinatesCheckBox.isSelected() || mSpaceWeightsCheckBox.isEnabled() && mSpaceWeightsCheckBox.isSelected()
                || mVariableDirectionsCheckBox.isEnabled() && mVariableDirectionsCheckBox.isSelected()) {
            modelCriteria.append(" MODEL (");
            List<String> outputOptionList = new ArrayList<String>(6);
            if (mCoordinatesCheckBox.isSelected()) outputOptionList.add("COORDINATES");
            if (mSpaceWeightsCheckBox.isEnabled() && mSpaceWeightsCheckBox.isSelected()) outputOptionList.add("SPACEWEIGHTS");
            if (mVariableDirectionsCheckBox.isEnabled() && mVariableDirectionsCheckBox.isSelected()) outputOptionList.add("DIRECTIONS");
            modelCriteria.append(LeidenProxmapDlg.getSpaceSeparatedListString(outputOptionList));
            modelCriteria.append(")");
        }
        return modelCriteria.toString();
    }

    @Override
    public String getPlotSyntax() {
        // The guard mirrors the appended parts one for one, so the clause is produced exactly when
        // at least one keyword will be written. Keywords follow a fixed order, and each one after
        // CONFIGURATION carries its own leading space.
        StringBuilder modelCriteria = new StringBuilder();
        if (mCommonSpaceConfigurationCheckBox.isSelected() ||
            mMultivariateBiPlotCheckBox.isEnabled() && mMultivariateBiPlotCheckBox.isSelected() ||
            mReducedRankBiPlotCheckBox.isEnabled() && mReducedRankBiPlotCheckBox.isSelected() ||
            mMinimumSpanningTreeCheckBox.isSelected() ||
            mNeighborsCheckBox.isSelected() ||
            mThresholdCheckBox.isSelected() ||
            mConfigurationTargetVarList.isEnabled() && !mConfigurationTargetVarList.getListModel().isEmpty() ||
            mSpaceWeightsIndividualSpaceCheckBox.isEnabled() && mSpaceWeightsIndividualSpaceCheckBox.isSelected() ||
            !mGraphsTransformationTargetVarList.getListModel().isEmpty() ||
            !mGraphsResidualsTargetVarList.getListModel().isEmpty() ||
            !mGraphsFitTargetVarList.getListModel().isEmpty() ||
            !mGraphsShepardTargetVarList.getListModel().isEmpty()) {
            modelCriteria.append(" MODEL (");

            // Example: Common Space Configuration plus Neighbors with text 2 produces " MODEL
            // (CONFIGURATION NEIGHBORS (2))". With Configuration unchecked, the text after the
            // parenthesis starts with the next keyword's leading space.
            if (mCommonSpaceConfigurationCheckBox.isSelected()) modelCriteria.append("CONFIGURATION");
            if (mMultivariateBiPlotCheckBox.isEnabled() && mMultivariateBiPlotCheckBox.isSelected()) modelCriteria.append(" MULTIVARIATEBIPLOT");
            if (mReducedRankBiPlotCheckBox.isEnabled() && mReducedRankBiPlotCheckBox.isSelected()) modelCriteria.append(" REDUCEDRANKBIPLOT");
            if (mMinimumSpanningTreeCheckBox.isSelected()) modelCriteria.append(" TREE");
            // The neighbor and threshold values are copied as the fields' text; no range check
            // happens here.
            if (mNeighborsCheckBox.isSelected()) modelCriteria.append(" NEIGHBORS (").append(mNeighborsValueTextField.getText()).append(")");
            if (mThresholdCheckBox.isSelected()) modelCriteria.append(" THRESHOLD (").append(mThresholdValueTextField.getText()).append(")");
            // Individual configuration counts only while its list is enabled, that is while the
            // three-way model is not IDENTITY. Items left in a disabled list are skipped.
            if (mConfigurationTargetVarList.isEnabled() && !mConfigurationTargetVarList.getListModel().isEmpty()) modelCriteria.append(" INDIVIDUAL (").append(mConfigurationTargetVarList.getVariablesStringList()).append(")");
            if (mSpaceWeightsIndividualSpaceCheckBox.isEnabled() && mSpaceWeightsIndividualSpaceCheckBox.isSelected()) modelCriteria.append(" SPACEWEIGHTS");
            // Each graph list contributes its items through getVariablesStringList. For example, a
            // Transformation list holding A and B gives " TRANSFORMATION (A B)".
            if (!mGraphsTransformationTargetVarList.getListModel().isEmpty()) modelCriteria.append(" TRANSFORMATION (").append(mGraphsTransformationTargetVarList.getVariablesStringList()).append(")");
            if (!mGraphsResidualsTargetVarList.getListModel().isEmpty()) modelCriteria.append(" RESIDUALS (").append(mGraphsResidualsTargetVarList.getVariablesStringList()).append(")");
            if (!mGraphsFitTargetVarList.getListModel().isEmpty()) modelCriteria.append(" FIT (").append(mGraphsFitTargetVarList.getVariablesStringList()).append(")");
            if (!mGraphsShepardTargetVarList.getListModel().isEmpty()) modelCriteria.append(" SHEPARD (").append(mGraphsShepardTargetVarList.getVariablesStringList()).append(")");
            modelCriteria.toString().trim();

            modelCriteria.append(")");
        }
        return modelCriteria.toString();
    }

    /**
     * Order matters. Common Space Configuration is selected first, so unchecking the other graph
     * checkboxes and clearing the graph lists below never finds the rule broken. isInitializing is
     * cleared only at the very end, so no warning appears while defaults are applied.
     */
    @Override
    public void setDefaults() {
        // Restore default
        // Common Space Configuration = true
        mCommonSpaceConfigurationCheckBox.setSelected(true);
        
        // All other checkboxes = false
        mCoordinatesCheckBox.setSelected(false);
        mDistancesCheckBox.setSelected(false);
        mTransformedDataCheckBox.setSelected(false);
        mResidualsCheckBox.setSelected(false);
        mSpaceWeightsCheckBox.setSelected(false);
        mVariableDirectionsCheckBox.setSelected(false);
        mMultivariateBiPlotCheckBox.setSelected(false);
        mReducedRankBiPlotCheckBox.setSelected(false);
        mVoronoiCheckBox.setSelected(false);
        mMinimumSpanningTreeCheckBox.setSelected(false);
        mNeighborsCheckBox.setSelected(false); // Reset to default - "2" with checkbox unchecked
        // Setting text leaves the fields' enabled state alone; that state follows the checkboxes
        // through the listeners.
        mNeighborsValueTextField.setText("2");
        mThresholdCheckBox.setSelected(false);
        mThresholdValueTextField.setText("0.33");
        
        // All list boxes = empty
        mGraphsSourceVariableList.clearList();
        // Only selection and contents are reset; enabled states set by the model, data-type and
        // reduced-rank listeners stay as they are. Clearing each graph list fires its list data
        // listener and so handleOtherGraphCheckboxChange. The source list stays empty until
        // sourceChanged refills it.
        mConfigurationTargetVarList.clearList();
        mSpaceWeightsIndividualSpaceCheckBox.setSelected(false);
        mGraphsTransformationTargetVarList.clearList();
        mGraphsResidualsTargetVarList.clearList();
        mGraphsFitTargetVarList.clearList();
        mGraphsShepardTargetVarList.clearList();
        
        // Set initialization complete flag after setting defaults
        // so that later changes show validation warnings
        isInitializing = false;
    }
    
    /**
     * Passes the explicit tab order to the base class's setComponentOrder. The order runs from the
     * tables checkboxes through common space and individual space to each graph list, with its
     * label and button.
     */
    public void setFocusTraversalPolicy() {
        Vector<Component> order = new Vector<Component>();
        order.add(mCoordinatesCheckBox);
        order.add(mDistancesCheckBox);
        order.add(mTransformedDataCheckBox);
        order.add(mResidualsCheckBox);
        order.add(mSpaceWeightsCheckBox);
        order.add(mVariableDirectionsCheckBox);
        order.add(mCommonSpaceConfigurationCheckBox);
        order.add(mMultivariateBiPlotCheckBox);
        order.add(mReducedRankBiPlotCheckBox);
        order.add(mVoronoiCheckBox);
        order.add(mMinimumSpanningTreeCheckBox);
        order.add(mNeighborsCheckBox);
        order.add(mNeighborsValueTextField);
        order.add(mThresholdCheckBox);
        order.add(mThresholdValueTextField);
        order.add(mIndividualSpaceConfigurationLabel);
        order.add(mConfigurationTargetVarList);
        order.add(mIndividualSpaceConfigurationArrowButton);
        order.add(mSpaceWeightsIndividualSpaceCheckBox);
        order.add(mGraphsSourceVariableList);
        order.add(mGraphsTransformationLabel);
        order.add(mGraphsTransformationTargetVarList);
        order.add(mGraphsTransformationArrowButton);
        order.add(mGraphsResidualsLabel);
        order.add(mGraphsResidualsTargetVarList);
        order.add(mGraphsResidualsArrowButton);
        order.add(mGraphsFitLabel);
        order.add(mGraphsFitTargetVarList);
        order.add(mGraphsFitArrowButton);
        order.add(mGraphsShepardLabel);
        order.add(mGraphsShepardTargetVarList);
        order.add(mGraphsShepardArrowButton);
        setComponentOrder(order);
    }

    @Override
    public void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nameLabelOption) {
        // Restores only the two space-weights checkboxes, and each one only when its key exists; a
        // data model lacking a key leaves that checkbox as it is. threeWayModelChanged also sets
        // Space Weights, so whichever runs later decides its selection.
        if (dataModel.containsBooleanKey(INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX)) {
            mSpaceWeightsIndividualSpaceCheckBox.setSelected(dataModel.getBoolean(INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX));
        }
        if (dataModel.containsBooleanKey(SPACE_WEIGHTS_CHECKBOX)) {
            mSpaceWeightsCheckBox.setSelected(dataModel.getBoolean(SPACE_WEIGHTS_CHECKBOX));
        }
    }

    @Override
    public void saveTabState(DialogDataModel dataModel) {
        // Writes both keys unconditionally, even for disabled checkboxes, so loadTabState can
        // always find them afterwards.
        dataModel.putBoolean(INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX, mSpaceWeightsIndividualSpaceCheckBox.isSelected());
        dataModel.putBoolean(SPACE_WEIGHTS_CHECKBOX, mSpaceWeightsCheckBox.isSelected());
    }

    @Override
    public void threeWayModelChanged(String model) {
        // Compares the model name case-insensitively; a null model would throw. IDENTITY unchecks
        // and disables Space Weights and disables individual space weights and the configuration.
        // GENERALIZED keeps Space Weights and the configuration enabled but disables individual
        // space weights. Any other name enables all three and checks Space Weights, overriding an
        // earlier choice.
        mSpaceWeightsCheckBox.setSelected(!model.equalsIgnoreCase("IDENTITY"));
        mSpaceWeightsCheckBox.setEnabled(!model.equalsIgnoreCase("IDENTITY"));
        mSpaceWeightsIndividualSpaceCheckBox.setEnabled(!model.equalsIgnoreCase("IDENTITY") && !model.equalsIgnoreCase("GENERALIZED"));
        setEnableIndividualConfiguration(!model.equalsIgnoreCase("IDENTITY"));
    }

    /**
     * Enabling re-registers both lists with the button, since the last disable unregistered them.
     * The button is enabled only when the source list has items and a selection. Disabling
     * unregisters them, points the arrow left and disables the button; the configuration list
     * keeps its items.
     */
    private void setEnableIndividualConfiguration(boolean enable) {
        mIndividualSpaceConfigurationLabel.setEnabled(enable);
        mConfigurationTargetVarList.setEnabled(enable);
        if (enable) {
            // Register variable lists between variable list and list arrow button.
            mIndividualSpaceConfigurationArrowButton.registerVariableList(mConfigurationTargetVarList, SpssArrowButton.ButtonOrientation.right);
            mIndividualSpaceConfigurationArrowButton.registerVariableList(mGraphsSourceVariableList, SpssArrowButton.ButtonOrientation.left);
            if (!mGraphsSourceVariableList.getListModel().isEmpty() && !mGraphsSourceVariableList.isSelectionEmpty()) {
                mIndividualSpaceConfigurationArrowButton.setEnabled(true);
            }
        } else {
            // De-register variable lists between variable list and list arrow button.
            mIndividualSpaceConfigurationArrowButton.unRegisterVariableList(mConfigurationTargetVarList);
            mIndividualSpaceConfigurationArrowButton.unRegisterVariableList(mGraphsSourceVariableList);
            mIndividualSpaceConfigurationArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
            mIndividualSpaceConfigurationArrowButton.setEnabled(false);
        }
    }

    @Override
    public void dataTypeChanged(IDataTypeChangeListener.DataType type) {
        // Only MULTIVARIATE_DATA enables the multivariate biplot and variable directions.
        // Disabling leaves their selection as it is, but both syntax methods check isEnabled, so a
        // disabled selection emits nothing.
        mMultivariateBiPlotCheckBox.setEnabled(type == IDataTypeChangeListener.DataType.MULTIVARIATE_DATA);
        mVariableDirectionsCheckBox.setEnabled(type == IDataTypeChangeListener.DataType.MULTIVARIATE_DATA);
    }

    @Override
    public void sourceChanged(Object[] sources) {
        // Replaces the source list's contents with the pushed sources. Each element must be a
        // PMSourceSet or the cast throws ClassCastException. Equal entries are kept once, because
        // addElement skips elements already present. The graph and configuration lists are not
        // cleared.
        mGraphsSourceVariableList.clearList();
        List<Object> sourceList = Arrays.asList(sources);

        sourceList.forEach((pmSrouce) -> {
            PMSourceSet source = (PMSourceSet) pmSrouce;
            mGraphsSourceVariableList.addElement(source);
        });
    }

    @Override
    public void reducedRankValueChanged(boolean isAvailable, Integer reducedRankValue) {
        // Enabled only when available and the rank equals 1: (true, 1) enables, (true, 2) or
        // (false, any) disables. The Integer is unboxed only when isAvailable is true, so a null
        // value is harmless when unavailable but throws NullPointerException otherwise.
        mReducedRankBiPlotCheckBox.setEnabled(isAvailable && reducedRankValue == 1);
    }

    @Override
    public boolean hasGraphOutput() {
        // Read by other tabs through their hasOtherTabsGraphOutput. Multivariate BiPlot counts
        // only while enabled; Reduced Rank BiPlot and Minimum Spanning Tree count whenever
        // selected. Common Space Configuration is not counted, so a tab with only that checked
        // reports false.
        boolean hasCheckboxGraphOutput = (mMultivariateBiPlotCheckBox.isEnabled() && mMultivariateBiPlotCheckBox.isSelected()) || mReducedRankBiPlotCheckBox.isSelected() || mMinimumSpanningTreeCheckBox.isSelected();
        boolean hasListGraphOutput = hasGraphListData();
        return hasCheckboxGraphOutput || hasListGraphOutput;
    }

    @Override
    public void addGraphOutputStateListener(IGraphOutputStateListener listener) {
        // Duplicates by equals are ignored, so registering the same listener twice still yields
        // one callback per change.
        if (!graphOutputStateListeners.contains(listener)) {
            graphOutputStateListeners.add(listener);
        }
    }

    @Override
    public void removeGraphOutputStateListener(IGraphOutputStateListener listener) {
        // Removes one occurrence; removing a listener that was never added does nothing.
        graphOutputStateListeners.remove(listener);
    }

    /**
     * Notifies all registered listeners about graph output state change
     */
    private void notifyGraphOutputStateChanged() {
        // Runs synchronously, so a listening tab re-validates through its graphOutputStateChanged
        // before this loop moves on.
        for (IGraphOutputStateListener listener : graphOutputStateListeners) {
            listener.graphOutputStateChanged();
        }
    }

    /**
     * Another tab's change can remove the last graph output elsewhere, so this tab re-checks the
     * rule. The handler then notifies this tab's own listeners in turn.
     */
    @Override
    public void graphOutputStateChanged() {
        // This is called when other tabs change their graph output state
        // Re-validate our current state
        handleOtherGraphCheckboxChange();
    }

    /**
     * Registers another tab's provider to listen to their graph output state changes
     */
    public void registerOtherTabProvider(IGraphOutputStateProvider provider) {
        // Links in one direction only: hasOtherTabsGraphOutput consults the provider, and this tab
        // subscribes to its changes. Self and repeat registrations are ignored. For the reverse
        // direction, the other tab must register this tab itself.
        if (!otherTabProviders.contains(provider) && provider != this) {
            otherTabProviders.add(provider);
            provider.addGraphOutputStateListener(this);
        }
    }

    /**
     * Check if any of the other tabs have graph output
     */
    private boolean hasOtherTabsGraphOutput() {
        // Stops at the first provider reporting output. With no providers registered the result is
        // false, so the rule then depends only on this tab.
        for (IGraphOutputStateProvider provider : otherTabProviders) {
            if (provider.hasGraphOutput()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasAnyTableCheckboxSelected() {
        // Variable Directions counts only while enabled, as in getPrintSyntax. Space Weights counts
        // even when disabled, which getPrintSyntax ignores.
        return mCoordinatesCheckBox.isSelected() ||
               mSpaceWeightsCheckBox.isSelected() ||
               (mVariableDirectionsCheckBox.isEnabled() && mVariableDirectionsCheckBox.isSelected());
    }

    @Override
    public void addTableCheckboxStateListener(ITableCheckboxStateListener listener) {
        // Same duplicate check as the graph-output listener list.
        if (!tableCheckboxStateListeners.contains(listener)) {
            tableCheckboxStateListeners.add(listener);
        }
    }

    @Override
    public void removeTableCheckboxStateListener(ITableCheckboxStateListener listener) {
        tableCheckboxStateListeners.remove(listener);
    }

    /**
     * The target lists differ only in their accName resource key; each takes its non-source,
     * no-duplicate setup from BaseTargetList.
     */
    private class TransformationList extends BaseTargetList {
        public TransformationList() {
            super("IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_TRANSFORMATION_LIST", PlainList.DragType.eAutoDragCopy);
        }
    }

    private class ResidualsList extends BaseTargetList {
        public ResidualsList() {
            super("IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_RESIDUALS_LIST", PlainList.DragType.eAutoDragCopy);
        }
    }

    private class FitList extends BaseTargetList {
        public FitList() {
            super("IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_FIT_LIST", PlainList.DragType.eAutoDragCopy);
        }
    }

    private class ShepardList extends BaseTargetList {
        public ShepardList() {
            super("IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_SHEPARD_LIST", PlainList.DragType.eAutoDragCopy);
        }
    }

    private class DataSourceList extends BaseModelList {
        public DataSourceList() {
            super("IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_SOURCE_LIST", PlainList.DragType.eAutoDragCopy);
            // Marks this list as the data-source side, the opposite of BaseTargetList.
            setDataSource(true);
            setAllowDuplicates(false);
        }

        /**
         * Copies this list's items into another list, replacing its contents unless
         * appendToExistingList is true. The destination's addElement drops items it already holds.
         * Example: appending A and B to a list holding B yields B, A.
         */
        public void copyTo(BaseModelList dstList, boolean appendToExistingList) {
            if (!appendToExistingList) {
                dstList.getListModel().removeAllElements();
            }
            getListItems().forEach(dstList::addElement);
        }
    }
    
    private class ConfigurationList extends BaseTargetList {
        public ConfigurationList() {
            super("IDS_PROXMAP_OUTPUT_MODEL_INDIVIDUAL_SPACE_CONFIGURATION_LIST", PlainList.DragType.eAutoDragCopy);
        }
    }

    private class BaseTargetList extends BaseModelList {
        public BaseTargetList(String accName, PlainList.DragType dragType) {
            super(accName, dragType);
            setDataSource(false); // All non-data source target lists should have this
            setAllowDuplicates(false); // Do not allow users to add duplicates to the list!
        }
    }

    private class BaseModelList extends PlainList {
        /**
         * Own DefaultListModel installed with setModel, so getListModel, addElement and the list
         * data listeners all work on this one instance.
         */
        private DefaultListModel<PMSourceSet> listModel;
        /**
         * Starts false, so addElement skips elements already in the model unless
         * setAllowDuplicate(true) is called.
         */
        private boolean allowDuplicates = false;

        public BaseModelList(String accName, PlainList.DragType dragType) {
            super(accName, dragType);
            listModel = new DefaultListModel<>();
            setModel(listModel);
            // Drag and drop is wired in the constructor, so mParentDlg's glass pane must already
            // be a DragPane when any list is created; otherwise the cast in addDragAndDropSupport
            // throws.
            addDragAndDropSupport();
            setPreferredSize(new Dimension(200, 50));
        }

        private void addDragAndDropSupport() {
            // Handle drag and drop from this list
            DragPane glassPane = (DragPane) mParentDlg.getGlassPane();
            // Swaps the list's mouse input listeners for a drag adapter bound to the glass pane.
            // Each list also adds its own drop listener to the shared glass pane, so every list
            // instance registers one.
            DialogUtil.modifyMouseInputListeners(this, new PlainListDragAdapter(this, glassPane, "PlainList"));

            // Handle items being dropped into this list
            glassPane.addDropListener(new PlainListDropListener(this, mParentDlg.getPlainListVarMoveHandler()));
        }

        public void addElement(PMSourceSet element) {
            if (allowDuplicates) {
                // Duplicate detection uses DefaultListModel.contains, which compares with equals.
                // Each insertion fires intervalAdded, which on a graph list triggers validation.
                listModel.addElement(element);
            } else if (!listModel.contains(element)) {
                listModel.addElement(element);
            }
        }

        public DefaultListModel<PMSourceSet> getListModel() {
            return listModel;
        }

        public List<PMSourceSet> getListItems() {
            // Returns a new List snapshot of the model; later model changes do not affect it.
            return Arrays.stream(listModel.toArray()).map(o -> (PMSourceSet) o).collect(Collectors.toList());
        }

        protected void setAllowDuplicate(boolean allow) {
            this.allowDuplicates = allow;
        }

        protected void clearList() {
            listModel.removeAllElements();
        }
        
        /**
         * Joins the items' toString values with single spaces by appending a space after each and
         * cutting the last character. Example: items A and B build "A B " and return "A B"; an
         * empty list returns an empty string.
         */
        public String getVariablesStringList() {
            StringBuilder builder = new StringBuilder();
            getListItems().forEach(model -> {
                builder.append(model.toString()).append(" ");
            });
            return builder.toString().isEmpty()
                ? ""
                : builder.substring(0, builder.toString().length() - 1);
        }
        
        @Override 
        public void setSelection(Object[] objectArray) {
            // On macOS only, sets the command-key flag to true before delegating to
            // PlainList.setSelection.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                setHasCmdKeyPressed(true);
            }
            super.setSelection(objectArray);
        }
    }

    private class GraphsPanel extends TitledTopBorderPanel {
        public GraphsPanel() {
            super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_BORDER_GRAPHS"));
        }

        @Override
        public JPanel setupViewPanel() {
            // Grid trace: Common Space goes at (0,0) and yPlace moves to 1; Individual Space goes
            // at (0,1), then xPlace moves to 1 and yPlace back to 0. The right side goes at (1,0)
            // spanning two rows, so it is as tall as both left panels. Column weights are .3 on
            // the left and .7 on the right.
            JPanel graphsPanel = new JPanel(new GridBagLayout());
            GridBagConstraints constraints = new GridBagConstraints();
            int alignment = GridBagConstraints.FIRST_LINE_START;
            int xPlace = 0;
            int yPlace = 0;
            Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
            
            // Common Space
            constraints.weightx = .3;
            constraints.weighty = 1;
            constraints.fill = GridBagConstraints.BOTH;
            DialogUtil.addUsingGBL(graphsPanel, getCommonSpacePanel(), constraints, xPlace, yPlace++, 1, 1, alignment, insets);
            
            // Individual Spaces
            DialogUtil.addUsingGBL(graphsPanel, getIndividualSpacesPanel(), constraints, xPlace++, yPlace--, 1, 1, alignment, insets);
            
            // Right Side
            constraints.weightx = .7;
            DialogUtil.addUsingGBL(graphsPanel, getRightSidePanel(), constraints, xPlace, yPlace, 1, 2, alignment, insets);
            
            return graphsPanel;
        }
        
        private JPanel getCommonSpacePanel() {
            // Panel
            JPanel commonSpacePanel = new JPanel(new GridBagLayout());
            // Rows 0 to 3 hold the four checkboxes, row 4 the neighbors pair, row 5 the threshold
            // pair, and row 6 a vertical filler with weighty 1 that pushes the controls to the
            // top.
            commonSpacePanel.setBorder(BorderFactory.createTitledBorder(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_BORDER_COMMON_SPACE")));

            // Create the constraints
            GridBagConstraints constraints = new GridBagConstraints();
            int alignment = GridBagConstraints.FIRST_LINE_START;
            
            // Add common space labels
            Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
            insets.left = 9;
            int xPlace = 0;
            int yPlace = 0;

            constraints.weightx = 1;
            constraints.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(commonSpacePanel, mCommonSpaceConfigurationCheckBox, constraints, xPlace, yPlace++, 1, 1, alignment, insets);
            DialogUtil.addUsingGBL(commonSpacePanel, mMultivariateBiPlotCheckBox, constraints, xPlace, yPlace++, 1, 1, alignment, insets);
            DialogUtil.addUsingGBL(commonSpacePanel, mReducedRankBiPlotCheckBox, constraints, xPlace, yPlace++, 1, 1, alignment, insets);
            DialogUtil.addUsingGBL(commonSpacePanel, mMinimumSpanningTreeCheckBox, constraints, xPlace, yPlace++, 1, 1, alignment, insets);
            // The two checkbox-plus-field rows get a smaller left inset and no top gap, because
            // their FlowLayout adds its own horizontal gap.
            insets.left = 4;
            insets.top = 0;
            DialogUtil.addUsingGBL(commonSpacePanel, getNeighborsField(), constraints, xPlace, yPlace++, 1, 1, alignment, insets);
            DialogUtil.addUsingGBL(commonSpacePanel, getThresholdField(), constraints, xPlace, yPlace++, 1, 1, alignment, insets);
            
            // Add space-filler
            constraints.weighty = 1;
            constraints.fill = GridBagConstraints.VERTICAL;
            DialogUtil.addUsingGBL(commonSpacePanel, Box.createVerticalBox(), constraints, xPlace, yPlace, 1, 1, alignment, insets);
            
            return commonSpacePanel;
        }
        
        private JPanel getNeighborsField() {
            // A vertical gap of 0 keeps the row flush. Both checkboxes get a preferred width of
            // 100, so the neighbors and threshold fields line up in the same column.
            FlowLayout flowLayout = new FlowLayout(FlowLayout.LEADING );
            flowLayout.setVgap(0);
            JPanel neighborsPanel = new JPanel(flowLayout);
            mNeighborsCheckBox.setPreferredSize(new Dimension(100, 20));
            neighborsPanel.add(mNeighborsCheckBox);
            neighborsPanel.add(mNeighborsValueTextField);
            return neighborsPanel;
        }
        
        private JPanel getThresholdField() {
            FlowLayout flowLayout = new FlowLayout(FlowLayout.LEADING );
            flowLayout.setVgap(0);
            JPanel thresholdPanel = new JPanel(flowLayout);
            mThresholdCheckBox.setPreferredSize(new Dimension(100, 20));
            thresholdPanel.add(mThresholdCheckBox);
            thresholdPanel.add(mThresholdValueTextField);
            return thresholdPanel;
        }
        
        private JPanel getIndividualSpacesPanel() {
            // Panel
            JPanel individualSpacesPanel = new JPanel(new GridBagLayout());
            individualSpacesPanel.setBorder(BorderFactory.createTitledBorder(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_BORDER_INDIVIDUAL_SPACE")));

            // Create the constraints
            GridBagConstraints constraints = new GridBagConstraints();
            int alignment = GridBagConstraints.FIRST_LINE_START;

            // Add individual space controls
            Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
            insets.left = 9;
            int xPlace = 0;
            int yPlace = 0;

            constraints.weightx = 1;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            // Label at (0,0), configuration list at (0,1) with all vertical weight, and the
            // individual space weights checkbox at (0,2). The xPlace++ and yPlace-- steps then put
            // the arrow button at (1,1), centred beside the list with no stretch.
            DialogUtil.addUsingGBL(individualSpacesPanel, mIndividualSpaceConfigurationLabel, constraints, xPlace, yPlace++, 1, 1, alignment, insets);
            
            JScrollPane configurationScrollPane = getScrollPane(mConfigurationTargetVarList);
            insets.left = 9;
            constraints.weighty = 1;
            constraints.fill = GridBagConstraints.BOTH;
            DialogUtil.addUsingGBL(individualSpacesPanel, configurationScrollPane, constraints, xPlace, yPlace++, 1, 1, alignment, insets);
            insets.left = 9;
            constraints.weighty = 0;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(individualSpacesPanel, mSpaceWeightsIndividualSpaceCheckBox, constraints, xPlace++, yPlace--, 1, 1, alignment, insets);
            
            
            constraints.weightx = 0;
            constraints.weighty = 0;
            constraints.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(individualSpacesPanel, mIndividualSpaceConfigurationArrowButton, constraints, xPlace, yPlace, 1, 1, GridBagConstraints.CENTER, insets);
            
            return individualSpacesPanel;
        }
        
        private JScrollPane getScrollPane(JComponent component) {
            JScrollPane scrollPane = new JScrollPane(component);
            // Preferred width is fixed at 200; the height is read from the component's size at the
            // time of this call.
            scrollPane.setPreferredSize(new Dimension(200, component.getHeight()));
            return scrollPane;
        }
        
        private JPanel getRightSidePanel() {
            // Create the constraints
            JPanel rightSidePanel = new JPanel(new GridBagLayout());
            GridBagConstraints constraints = new GridBagConstraints();
            int alignment = GridBagConstraints.FIRST_LINE_START;
            
            // Add source labels
            Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
            int xPlace = 0;
            int yPlace = 0;

            // Source
            constraints.weightx = 1;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            // Column 0 holds the source list, column 1 the arrow buttons and column 2 the four
            // labelled target lists. The source label sits at (0,0).
            DialogUtil.addUsingGBL(rightSidePanel, mGraphsSourceListLabel, constraints, xPlace, yPlace++, 1, 1, alignment, insets);
            
            JScrollPane sourceScrollPane = getScrollPane(mGraphsSourceVariableList);
            constraints.weighty = 1;
            constraints.fill = GridBagConstraints.BOTH;
            // The source scroll pane sits at (0,1) and spans seven rows, 1 through 7, alongside
            // every target row; xPlace then moves to column 1.
            DialogUtil.addUsingGBL(rightSidePanel, sourceScrollPane, constraints, xPlace++, yPlace, 1, 7, alignment, insets);
            
            // Transformations
            
            constraints.weighty = 0; 
            constraints.weightx = 0;
            constraints.fill = GridBagConstraints.NONE;
            // xPlace++ and yPlace-- put the Transformation button at (1,1) and step to (2,0). Its
            // label therefore sits on row 0 and its list on row 1, level with the button.
            DialogUtil.addUsingGBL(rightSidePanel, mGraphsTransformationArrowButton, constraints, xPlace++, yPlace--, 1, 1, GridBagConstraints.CENTER, insets);
            
            constraints.weightx = 1;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(rightSidePanel, mGraphsTransformationLabel, constraints, xPlace, yPlace++, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);  
 
            // Transformation Variable List
            JScrollPane transformationScrollPane = getScrollPane(mGraphsTransformationTargetVarList);
            constraints.weighty = 1;
            constraints.fill = GridBagConstraints.BOTH;
            DialogUtil.addUsingGBL(rightSidePanel, transformationScrollPane, constraints, xPlace, yPlace++, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

            // Add Residuals labels
            constraints.weighty = 0;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(rightSidePanel, mGraphsResidualsLabel, constraints, xPlace, yPlace++, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);  
 
            // Residuals Variable List
            JScrollPane residualsScrollPane = getScrollPane(mGraphsResidualsTargetVarList);
            constraints.weighty = 1;
            constraints.fill = GridBagConstraints.BOTH;
            // xPlace-- after the Residuals list at (2,3) steps back to column 1, so its button
            // lands at (1,3). The next xPlace++ and yPlace++ return to column 2, row 4.
            DialogUtil.addUsingGBL(rightSidePanel, residualsScrollPane, constraints, xPlace--, yPlace, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
            
            // Residuals Button
            constraints.weighty = 0; 
            constraints.weightx = 0;
            constraints.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(rightSidePanel, mGraphsResidualsArrowButton, constraints, xPlace++, yPlace++, 1, 1, GridBagConstraints.CENTER, insets);
            // Add Fit Labels
            alignment = GridBagConstraints.FIRST_LINE_START;
            constraints.weighty = 0;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(rightSidePanel, mGraphsFitLabel, constraints, xPlace, yPlace++, 1, 1, alignment, insets);  
 
            // Fit Variable List
            JScrollPane fitScrollPane = getScrollPane(mGraphsFitTargetVarList);
            constraints.weighty = 1;
            constraints.fill = GridBagConstraints.BOTH;
            // Fit repeats the pattern: label (2,4), list (2,5), button (1,5). Shepard below uses
            // label (2,6), list (2,7), button (1,7).
            DialogUtil.addUsingGBL(rightSidePanel, fitScrollPane, constraints, xPlace--, yPlace, 1, 1, alignment, insets);
            
            // Fit Button
            constraints.weighty = 0; 
            constraints.weightx = 0;
            constraints.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(rightSidePanel, mGraphsFitArrowButton, constraints, xPlace++, yPlace++, 1, 1, GridBagConstraints.CENTER, insets);

            // Add Shepard Labels
            alignment = GridBagConstraints.FIRST_LINE_START;
            constraints.weighty = 0;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(rightSidePanel, mGraphsShepardLabel, constraints, xPlace, yPlace++, 1, 1, alignment, insets);  
 
            // Shepard Variable List
            JScrollPane shepardScrollPane = getScrollPane(mGraphsShepardTargetVarList);
            constraints.weighty = 1;
            constraints.fill = GridBagConstraints.BOTH;
            DialogUtil.addUsingGBL(rightSidePanel, shepardScrollPane, constraints, xPlace--, yPlace, 1, 1, alignment, insets);
            
            // Shepard Button 
            constraints.weighty = 0; 
            constraints.weightx = 0;
            constraints.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(rightSidePanel, mGraphsShepardArrowButton, constraints, xPlace++, yPlace++, 1, 1, GridBagConstraints.CENTER, insets);
            
            return rightSidePanel;
        }
    }

    private class TablesPanel extends TitledTopBorderPanel {
        public TablesPanel() {
            super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_BORDER_TABLES"));
        }

        @Override
        public JPanel setupViewPanel() {
            JPanel tablesPanel = new JPanel(new GridBagLayout());
            GridBagConstraints constraints = new GridBagConstraints();
            int alignment = GridBagConstraints.FIRST_LINE_START;
            Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
            insets.left = 15;
            int xPlace = 0;
            int yPlace = 0;
            constraints.weightx = 1;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            
            // Start inserting
            DialogUtil.addUsingGBL(tablesPanel, mCoordinatesCheckBox, constraints, xPlace++, yPlace, 1, 1, alignment, insets);
            // All three checkboxes share row 0: Coordinates at (0,0), Variable Directions at
            // (1,0), Space Weights at (2,0).
            DialogUtil.addUsingGBL(tablesPanel, mVariableDirectionsCheckBox, constraints, xPlace++, yPlace, 1, 1, alignment, insets);
            DialogUtil.addUsingGBL(tablesPanel, mSpaceWeightsCheckBox, constraints, xPlace--, yPlace++, 1, 1, alignment, insets);
            
            return tablesPanel;
        }
    }
}
