/*
 * Builds the model output sub-tab of the proxmap dialog. It has a tables group of check boxes and
 * a graphs group with common-space options, an individual-space configuration list, and four graph
 * target lists that are filled from one shared source list. The constructor creates every control,
 * wires the neighbors and threshold enable rules, lays out the two titled panels and then sets the
 * focus order. Callbacks for the three-way model, data type, source set and reduced rank enable or
 * disable controls and refill the source list. getPrintSyntax and getPlotSyntax turn the current
 * state into MODEL (...) fragments, while loadTabState and saveTabState persist only the two
 * space-weights check boxes.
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

public class ProxmapOutputSubModelTab extends ProxmapBaseTab
		implements ProxmapOutputTab.OutputSubTabInterface, IThreeWayModelListerner, IDataTypeChangeListener,
		ISourceChangeListener, IReducedRankListener {

	/**
	 * Parent proxmap dialog, taken from the owning output tab rather than from the parentDlg
	 * argument. It supplies resource strings, the glass pane used for drag and drop, and the list
	 * move handler.
	 */
	LeidenProxmapDlg mParentDlg;

	// Tables panel
	JCheckBox mCoordinatesCheckBox;;
	JCheckBox mDistancesCheckBox;
	JCheckBox mTransformedDataCheckBox;
	JCheckBox mResidualsCheckBox;
	JCheckBox mSpaceWeightsCheckBox;
	JCheckBox mVariableDirectionsCheckBox;

	// Graphs panel
	JCheckBox mCommonSpaceConfigurationCheckBox;
	JCheckBox mMultivariateBiPlotCheckBox;
	JCheckBox mReducedRankBiPlotCheckBox;
	JCheckBox mVoronoiCheckBox;
	JCheckBox mMinimumSpanningTreeCheckBox;
	JCheckBox mNeighborsCheckBox;
	JCheckBox mThresholdCheckBox;
	IntTextField mNeighborsValueTextField;
	FloatTextField mThresholdValueTextField;

	JLabel mIndividualSpaceConfigurationLabel;
	JCheckBox mSpaceWeightsIndividualSpaceCheckBox;
	ConfigurationList mConfigurationTargetVarList;
	PlainListArrowButtonExtended mIndividualSpaceConfigurationArrowButton;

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
	 * Keys in the DialogDataModel under which saveTabState stores the two space-weights check
	 * boxes and from which loadTabState reads them back.
	 */
	private final String INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX = "individual_space_weights_checkbox"; //$NON-NLS-1$
	private final String SPACE_WEIGHTS_CHECKBOX = "space_weights_checkbox"; //$NON-NLS-1$

	private TablesPanel mTablesPanel;
	private GraphsPanel mGraphsPanel;

	/**
	 * The order of these calls matters: initVars must run first, because registerListeners,
	 * renderPanel and setFocusTraversalPolicy all read the fields it assigns and would otherwise
	 * see nulls.
	 */
	public ProxmapOutputSubModelTab(ProxmapOutputTab parem, BaseDialog parentDlg) {
		super(parentDlg, true);
		mParentDlg = parem.getParentDlg();
		this.setLayout(new GridBagLayout());
		initVars();
		registerListeners();
		renderPanel(this);
		setFocusTraversalPolicy();
	}

	/**
	 * Each enable state is applied once right away, so the text field starts out matching its
	 * check box. The change listener then keeps the two in step on every later toggle.
	 */
	private void registerListeners() {
		// enabling and disabling neighbors editing
		setNeighborsFieldEnableState();
		mNeighborsCheckBox.addChangeListener(e -> {
			setNeighborsFieldEnableState();
		});
		// enabling and disabling threshold editing
		setThresholdFieldEnableState();
		mThresholdCheckBox.addChangeListener(e -> {
			setThresholdFieldEnableState();
		});
	}

	/**
	 * The neighbors value can only be edited while its box is ticked, and getPlotSyntax emits the
	 * NEIGHBORS value only in that same state.
	 */
	private void setNeighborsFieldEnableState() {
		mNeighborsValueTextField.setEnabled(mNeighborsCheckBox.isSelected());
	}

	private void setThresholdFieldEnableState() {
		mThresholdValueTextField.setEnabled(mThresholdCheckBox.isSelected());
	}

	/**
	 * Get the active dataset row count, or -1 if there is no data source
	 */
	private long getActiveDatasetRowCount() {
		// Returns -1 when DataMgr has no data source for the active document id, so callers must
		// treat a negative value as "no data".
		long rowCount = -1;
		LocallyUniqueId curDocId = DataMgr.getDataMgr().getActiveDocumentId();
		ISpssDataSrc spssDataSrc = DataMgr.getDataMgr().getDataSource(curDocId);
		if (spssDataSrc != null) {
			rowCount = spssDataSrc.rowCount();
		}
		return rowCount;
	}

	/**
	 * Get the number of neighbors maximum value
	 */
	private Long getNeighboursMaxValue() {
		// Upper bound for the neighbors field is the row count minus one, so 10 rows allow 1..9.
		// With 0 or 1 rows, or -1 when there is no data, it returns 1 so the range [1, 1] stays
		// valid. It is read once in initVars, so the bound reflects the dataset present when the
		// tab was built.
		long rowCount = getActiveDatasetRowCount();
		if (rowCount >= 2) {
			return rowCount - 1l;
		} else {
			return 1l;
		}
	}

	/**
	 * Initialize the variables
	 */
	private void initVars() {
		// The source list is created first because every arrow button below registers it as its
		// source side.
		mGraphsSourceVariableList = new DataSourceList();

		// Tables
		mCoordinatesCheckBox = DialogUtil
				.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COORDINATES")); //$NON-NLS-1$
		mDistancesCheckBox = DialogUtil
				.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_DISTANCES")); //$NON-NLS-1$
		mTransformedDataCheckBox = DialogUtil
				.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_TRANSFORMED_DATA")); //$NON-NLS-1$
		mResidualsCheckBox = DialogUtil
				.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_RESIDUALS")); //$NON-NLS-1$
		mSpaceWeightsCheckBox = DialogUtil
				.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_SPACE_WEIGHTS")); //$NON-NLS-1$
		mVariableDirectionsCheckBox = DialogUtil
				.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_VARIABLE_DIRECTIONS")); //$NON-NLS-1$

		// Graphs
		mCommonSpaceConfigurationCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_CONFIGURATION")); //$NON-NLS-1$
		mMultivariateBiPlotCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_MULTIVARIATE_BIPLOT")); //$NON-NLS-1$
		mReducedRankBiPlotCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_REDUCED_RANK_BIPLOT")); //$NON-NLS-1$
		mVoronoiCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_VORONOI")); //$NON-NLS-1$
		mMinimumSpanningTreeCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_MINIMUM_SPANNING_TREE")); //$NON-NLS-1$
		mNeighborsCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_NEIGHBORS")); //$NON-NLS-1$
		mThresholdCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_COMMON_SPACE_THRESHOLD")); //$NON-NLS-1$
		// The neighbors field accepts integers from 1 up to the bound computed from the active
		// dataset's row count.
		mNeighborsValueTextField = new IntTextField(1, getNeighboursMaxValue().intValue(), true);
		mNeighborsValueTextField.setColumns(7);
		mThresholdValueTextField = new FloatTextField();
		mThresholdValueTextField.setColumns(7);
		// The threshold is restricted to the range 0..1, and setDefaults puts 0.33 in it.
		mThresholdValueTextField.setMinVal(0d);
		mThresholdValueTextField.setMaxVal(1d);

		mIndividualSpaceConfigurationLabel = DialogUtil.createLabel(mParentDlg,
				"IDS_PROXMAP_OUTPUT_MODEL_INDIVIDUAL_SPACE_CONFIGURATION");
		mSpaceWeightsIndividualSpaceCheckBox = DialogUtil.createCheckBox(mParentDlg,
				mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_INDIVIDUAL_SPACE_SPACE_WEIGHTS"));
		mConfigurationTargetVarList = new ConfigurationList();
		// The configuration arrow is built facing left and registers its target list on the right
		// and the source list on the left. This is the reverse of the four graph arrows, which
		// register their target on the left and the source on the right. It starts disabled and is
		// enabled by setEnableIndividualConfiguration.
		mIndividualSpaceConfigurationArrowButton = new PlainListArrowButtonExtended(
				SpssArrowButton.ButtonOrientation.left);
		mIndividualSpaceConfigurationArrowButton.registerVariableList(mConfigurationTargetVarList,
				SpssArrowButton.ButtonOrientation.right);
		mIndividualSpaceConfigurationArrowButton.registerVariableList(mGraphsSourceVariableList,
				SpssArrowButton.ButtonOrientation.left);
		mIndividualSpaceConfigurationArrowButton.setEnabled(false);

		mGraphsSourceListLabel = DialogUtil.createLabel(mParentDlg,
				"IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_SOURCES_LIST_LABEL");
		mGraphsSourceListLabel.setLabelFor(mGraphsSourceVariableList);

		mGraphsTransformationLabel = DialogUtil.createLabel(mParentDlg,
				"IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_TRANSFORMATION");
		mGraphsTransformationTargetVarList = new TransformationList();
		// Transformation, residuals, fit and Shepard each follow the same pattern: a label, a
		// target list and an arrow button that moves items between that target list and the shared
		// source list. Each button starts disabled.
		mGraphsTransformationArrowButton = new PlainListArrowButtonExtended(SpssArrowButton.ButtonOrientation.right);
		mGraphsTransformationArrowButton.registerVariableList(mGraphsTransformationTargetVarList,
				SpssArrowButton.ButtonOrientation.left);
		mGraphsTransformationArrowButton.registerVariableList(mGraphsSourceVariableList,
				SpssArrowButton.ButtonOrientation.right);
		mGraphsTransformationArrowButton.setEnabled(false);

		mGraphsResidualsLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_RESIDUALS");
		mGraphsResidualsTargetVarList = new ResidualsList();
		mGraphsResidualsArrowButton = new PlainListArrowButtonExtended(SpssArrowButton.ButtonOrientation.right);
		mGraphsResidualsArrowButton.registerVariableList(mGraphsResidualsTargetVarList,
				SpssArrowButton.ButtonOrientation.left);
		mGraphsResidualsArrowButton.registerVariableList(mGraphsSourceVariableList,
				SpssArrowButton.ButtonOrientation.right);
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
		mGraphsShepardArrowButton.registerVariableList(mGraphsShepardTargetVarList,
				SpssArrowButton.ButtonOrientation.left);
		mGraphsShepardArrowButton.registerVariableList(mGraphsSourceVariableList,
				SpssArrowButton.ButtonOrientation.right);
		mGraphsShepardArrowButton.setEnabled(false);

		// The two panels are created last, after all of the controls they place.
		mTablesPanel = new TablesPanel();
		mGraphsPanel = new GraphsPanel();
	}

	private void renderPanel(JPanel buildPanel) {
		GridBagConstraints gbc = new GridBagConstraints();
		// The standard insets are cloned so that setting top to 10 for the graphs panel changes
		// only this local copy.
		Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		int defaultAnchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int curCol = 0;
		int curRow = 0;
		// Tables panel
		DialogUtil.addUsingGBL(buildPanel, mTablesPanel, gbc, curCol, curRow++, 1, 1, defaultAnchor, controlInsets);

		// Graphs panel
		controlInsets.top = 10;
		// Only the graphs panel gets weighty 1 and fills both ways, so extra height goes to it
		// while the tables panel keeps its natural height.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(buildPanel, mGraphsPanel, gbc, curCol, curRow, 1, 1, defaultAnchor, controlInsets);
	}

	@Override
	public String getPrintSyntax() {
		StringBuilder retString = new StringBuilder();
		if (mCoordinatesCheckBox.isSelected()
				|| mSpaceWeightsCheckBox.isEnabled() && mSpaceWeightsCheckBox.isSelected()
				|| mVariableDirectionsCheckBox.isEnabled() && mVariableDirectionsCheckBox.isSelected()) {
			retString.append(" MODEL ("); //$NON-NLS-1$
			// At most three parameters are added, so the capacity of 6 is never exceeded.
			List<String> params = new ArrayList<String>(6);
			if (mCoordinatesCheckBox.isSelected()) {
				params.add("COORDINATES"); //$NON-NLS-1$
			}
			if (mSpaceWeightsCheckBox.isEnabled() && mSpaceWeightsCheckBox.isSelected()) {
				params.add("SPACEWEIGHTS"); //$NON-NLS-1$
			}
			if (mVariableDirectionsCheckBox.isEnabled() && mVariableDirectionsCheckBox.isSelected()) {
				params.add("DIRECTIONS"); //$NON-NLS-1$
			}
			retString.append(LeidenProxmapDlg.getSpaceSeparatedListString(params));
			retString.append(")"); //$NON-NLS-1$
		}
		return retString.toString();
	}

	@Override
	public String getPlotSyntax() {
		// The guard repeats every append condition below, so the MODEL ( wrapper is written only
		// when at least one token will go inside it. With configuration ticked and neighbors
		// ticked with value 2, the result is " MODEL (CONFIGURATION NEIGHBORS (2))". Every token
		// except CONFIGURATION carries a leading space, so with only TREE selected it becomes "
		// MODEL ( TREE)".
		StringBuilder retString = new StringBuilder();
		if (mCommonSpaceConfigurationCheckBox.isSelected()
				|| mMultivariateBiPlotCheckBox.isEnabled() && mMultivariateBiPlotCheckBox.isSelected()
				|| mReducedRankBiPlotCheckBox.isEnabled() && mReducedRankBiPlotCheckBox.isSelected()
				|| mMinimumSpanningTreeCheckBox.isSelected() || mNeighborsCheckBox.isSelected()
				|| mThresholdCheckBox.isSelected()
				|| mConfigurationTargetVarList.isEnabled() && !mConfigurationTargetVarList.getListModel().isEmpty()
				|| mSpaceWeightsIndividualSpaceCheckBox.isEnabled() && mSpaceWeightsIndividualSpaceCheckBox.isSelected()
				|| !mGraphsTransformationTargetVarList.getListModel().isEmpty()
				|| !mGraphsResidualsTargetVarList.getListModel().isEmpty()
				|| !mGraphsFitTargetVarList.getListModel().isEmpty()
				|| !mGraphsShepardTargetVarList.getListModel().isEmpty()) {
			retString.append(" MODEL ("); //$NON-NLS-1$
			if (mCommonSpaceConfigurationCheckBox.isSelected()) {
				retString.append("CONFIGURATION"); //$NON-NLS-1$
			}
			if (mMultivariateBiPlotCheckBox.isEnabled() && mMultivariateBiPlotCheckBox.isSelected()) {
				retString.append(" MULTIVARIATEBIPLOT"); //$NON-NLS-1$
			}
			if (mReducedRankBiPlotCheckBox.isEnabled() && mReducedRankBiPlotCheckBox.isSelected()) {
				retString.append(" REDUCEDRANKBIPLOT"); //$NON-NLS-1$
			}
			if (mMinimumSpanningTreeCheckBox.isSelected()) {
				retString.append(" TREE"); //$NON-NLS-1$
			}
			if (mNeighborsCheckBox.isSelected()) {
				// The field text is inserted as typed; the range check belongs to IntTextField.
				retString.append(" NEIGHBORS (").append(mNeighborsValueTextField.getText()).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (mThresholdCheckBox.isSelected()) {
				retString.append(" THRESHOLD (").append(mThresholdValueTextField.getText()).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// The individual list is emitted only while enabled, that is, while the three-way
			// model is not IDENTITY. The names come from getVariablesStringList and are separated
			// by spaces.
			if (mConfigurationTargetVarList.isEnabled() && !mConfigurationTargetVarList.getListModel().isEmpty()) {
				retString.append(" INDIVIDUAL (").append(mConfigurationTargetVarList.getVariablesStringList())
						.append(")"); //$NON-NLS-1$
			}
			if (mSpaceWeightsIndividualSpaceCheckBox.isEnabled() && mSpaceWeightsIndividualSpaceCheckBox.isSelected()) {
				retString.append(" SPACEWEIGHTS"); //$NON-NLS-1$
			}
			if (!mGraphsTransformationTargetVarList.getListModel().isEmpty()) {
				retString.append(" TRANSFORMATION (") //$NON-NLS-1$
						.append(mGraphsTransformationTargetVarList.getVariablesStringList()).append(")"); //$NON-NLS-1$
			}
			if (!mGraphsResidualsTargetVarList.getListModel().isEmpty()) {
				retString.append(" RESIDUALS (") //$NON-NLS-1$
						.append(mGraphsResidualsTargetVarList.getVariablesStringList()).append(")"); //$NON-NLS-1$
			}
			if (!mGraphsFitTargetVarList.getListModel().isEmpty()) {
				retString.append(" FIT (").append(mGraphsFitTargetVarList.getVariablesStringList()).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (!mGraphsShepardTargetVarList.getListModel().isEmpty()) {
				retString.append(" SHEPARD (").append(mGraphsShepardTargetVarList.getVariablesStringList()).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			retString.toString().trim();
			// Closes the MODEL ( group opened above.
			retString.append(")"); //$NON-NLS-1$
		}
		return retString.toString();
	}

	@Override
	public void setDefaults() {
		// After defaults, only common-space configuration is ticked, so getPlotSyntax yields "
		// MODEL (CONFIGURATION)" and getPrintSyntax yields an empty string. Enabled states are not
		// touched here; the listener callbacks still govern them.
		mCommonSpaceConfigurationCheckBox.setSelected(true);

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
		mNeighborsCheckBox.setSelected(false);
		// Default values are restored even though clearing the check boxes disables these fields
		// through their change listeners.
		mNeighborsValueTextField.setText("2");
		mThresholdCheckBox.setSelected(false);
		mThresholdValueTextField.setText("0.33");
		// The source list is emptied here and refilled only by sourceChanged.
		mGraphsSourceVariableList.clearList();
		mConfigurationTargetVarList.clearList();
		mSpaceWeightsIndividualSpaceCheckBox.setSelected(false);
		mGraphsTransformationTargetVarList.clearList();
		mGraphsResidualsTargetVarList.clearList();
		mGraphsFitTargetVarList.clearList();
		mGraphsShepardTargetVarList.clearList();
	}

	public void setFocusTraversalPolicy() {
		// Focus follows the visual reading order: the tables boxes, the common-space controls with
		// each value field right after its box, the individual-space group, then the source list
		// and the four label, list and arrow triples. The vector is handed to setComponentOrder.
		Vector<Component> focusVector = new Vector<>();
		focusVector.add(mCoordinatesCheckBox);
		focusVector.add(mDistancesCheckBox);
		focusVector.add(mTransformedDataCheckBox);
		focusVector.add(mResidualsCheckBox);
		focusVector.add(mSpaceWeightsCheckBox);
		focusVector.add(mVariableDirectionsCheckBox);

		focusVector.add(mCommonSpaceConfigurationCheckBox);
		focusVector.add(mMultivariateBiPlotCheckBox);
		focusVector.add(mReducedRankBiPlotCheckBox);
		focusVector.add(mVoronoiCheckBox);
		focusVector.add(mMinimumSpanningTreeCheckBox);
		focusVector.add(mNeighborsCheckBox);
		focusVector.add(mNeighborsValueTextField);
		focusVector.add(mThresholdCheckBox);
		focusVector.add(mThresholdValueTextField);

		focusVector.add(mIndividualSpaceConfigurationLabel);
		focusVector.add(mConfigurationTargetVarList);
		focusVector.add(mIndividualSpaceConfigurationArrowButton);

		focusVector.add(mSpaceWeightsIndividualSpaceCheckBox);

		focusVector.add(mGraphsSourceVariableList);

		focusVector.add(mGraphsTransformationLabel);
		focusVector.add(mGraphsTransformationTargetVarList);
		focusVector.add(mGraphsTransformationArrowButton);

		focusVector.add(mGraphsResidualsLabel);
		focusVector.add(mGraphsResidualsTargetVarList);
		focusVector.add(mGraphsResidualsArrowButton);

		focusVector.add(mGraphsFitLabel);
		focusVector.add(mGraphsFitTargetVarList);
		focusVector.add(mGraphsFitArrowButton);

		focusVector.add(mGraphsShepardLabel);
		focusVector.add(mGraphsShepardTargetVarList);
		focusVector.add(mGraphsShepardArrowButton);
		setComponentOrder(focusVector);
	}

	@Override
	public void loadTabState(DialogDataModel dlgDataModel, BaseProcedureDialog.NameLabelOption nameLabelOption) {
		// Only the two space-weights boxes are restored. A key missing from the model leaves that
		// box in its current state instead of clearing it.
		if (dlgDataModel.containsBooleanKey(INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX)) {
			mSpaceWeightsIndividualSpaceCheckBox
					.setSelected(dlgDataModel.getBoolean(INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX));
		}
		if (dlgDataModel.containsBooleanKey(SPACE_WEIGHTS_CHECKBOX)) {
			mSpaceWeightsCheckBox.setSelected(dlgDataModel.getBoolean(SPACE_WEIGHTS_CHECKBOX));
		}
	}

	@Override
	public void saveTabState(DialogDataModel dlgDataModel) {
		// Selection is stored whatever the enabled state, so a tick kept on a disabled box
		// survives a save and load cycle.
		dlgDataModel.putBoolean(INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX,
				mSpaceWeightsIndividualSpaceCheckBox.isSelected());
		dlgDataModel.putBoolean(SPACE_WEIGHTS_CHECKBOX, mSpaceWeightsCheckBox.isSelected());
	}

	@Override
	public void threeWayModelChanged(String selectedModel) {
		// The model name is compared without regard to case. IDENTITY unticks and disables space
		// weights, disables individual weights and disables the individual configuration.
		// GENERALIZED ticks and enables space weights and enables the configuration, but disables
		// individual weights. Any other model enables all of them and ticks space weights, so this
		// call overrides a state that loadTabState restored earlier.
		mSpaceWeightsCheckBox.setSelected(!(selectedModel.equalsIgnoreCase("IDENTITY"))); //$NON-NLS-1$
		mSpaceWeightsCheckBox.setEnabled(!(selectedModel.equalsIgnoreCase("IDENTITY"))); //$NON-NLS-1$
		mSpaceWeightsIndividualSpaceCheckBox
				.setEnabled(!(selectedModel.equalsIgnoreCase("IDENTITY")) && !(selectedModel.equalsIgnoreCase("GENERALIZED"))); //$NON-NLS-1$ //$NON-NLS-2$
		setEnableIndividualConfiguration(!(selectedModel.equalsIgnoreCase("IDENTITY"))); //$NON-NLS-1$
	}

	/**
	 * Disabling unregisters both lists from the arrow button, so enabling must register them again
	 * with the same orientations as in initVars. On enable, the button is switched on only if the
	 * source list has items and a selection; otherwise its current state is kept. On disable, the
	 * arrow is reset to face left and turned off.
	 */
	private void setEnableIndividualConfiguration(boolean enable) {
		mIndividualSpaceConfigurationLabel.setEnabled(enable);
		mConfigurationTargetVarList.setEnabled(enable);
		if (enable) {
			mIndividualSpaceConfigurationArrowButton.registerVariableList(mConfigurationTargetVarList,
					SpssArrowButton.ButtonOrientation.right);
			mIndividualSpaceConfigurationArrowButton.registerVariableList(mGraphsSourceVariableList,
					SpssArrowButton.ButtonOrientation.left);
			if (!mGraphsSourceVariableList.getListModel().isEmpty() && !mGraphsSourceVariableList.isSelectionEmpty()) {
				mIndividualSpaceConfigurationArrowButton.setEnabled(true);
			}
		} else {
			mIndividualSpaceConfigurationArrowButton.unRegisterVariableList(mConfigurationTargetVarList);
			mIndividualSpaceConfigurationArrowButton.unRegisterVariableList(mGraphsSourceVariableList);
			mIndividualSpaceConfigurationArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			mIndividualSpaceConfigurationArrowButton.setEnabled(false);
		}
	}

	@Override
	public void dataTypeChanged(DataType dataType) {
		// Both boxes are usable only for MULTIVARIATE_DATA. They keep their tick when disabled,
		// but both syntax methods skip a disabled box.
		mMultivariateBiPlotCheckBox.setEnabled(dataType == DataType.MULTIVARIATE_DATA);
		mVariableDirectionsCheckBox.setEnabled(dataType == DataType.MULTIVARIATE_DATA);
	}

	@Override
	public void sourceChanged(Object[] sourceSet) {
		// The source list is rebuilt from scratch. Each element must be a PMSourceSet, or the cast
		// throws ClassCastException, and addElement drops equal duplicates. Only the source list
		// is replaced; the target lists keep their entries.
		mGraphsSourceVariableList.clearList();
		Arrays.asList(sourceSet).forEach(source -> {
			PMSourceSet pmSourceSet = (PMSourceSet) source;
			mGraphsSourceVariableList.addElement(pmSourceSet);
		});
	}

	@Override
	public void reducedRankValueChanged(boolean enabled, Integer reducedRankValue) {
		// The reduced-rank biplot is allowed only when reduced rank is enabled with a value of
		// exactly 1; for example, enabled with 2 disables it. Because && short-circuits, the
		// Integer is unboxed only when enabled is true.
		mReducedRankBiPlotCheckBox.setEnabled(enabled && reducedRankValue == 1);
	}

	/**
	 * The shared source list that every arrow button draws from. It is flagged as a data source
	 * and uses copy-style dragging.
	 */
	private class DataSourceList extends BaseModelList {

		public DataSourceList() {
			super("IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_SOURCE_LIST", DragType.eAutoDragCopy); //$NON-NLS-1$

			// Just a list to hold the source set
			setDataSource(true);
			setAllowDuplicates(false);
		}

		/**
		 * With keepOriginals false, the destination is emptied first. Items go through
		 * destList.addElement, so the destination's duplicate rule applies. For example, copying
		 * [A, B] into [A] with originals kept gives [A, B] when duplicates are not allowed.
		 */
		public void copyTo(BaseModelList destList, boolean keepOriginals) {
			if (!keepOriginals) {
				// Remove all elements
				destList.getListModel().removeAllElements();
			}

			// Now add all the elements to the the destination list
			getListItems().forEach(item -> {
				destList.addElement(item);
			});
		}

	}

	/**
	 * The five target list types differ only in the resource key passed up as the border key.
	 */
	private class ConfigurationList extends BaseTargetList {
		public ConfigurationList() {
			super("IDS_PROXMAP_OUTPUT_MODEL_INDIVIDUAL_SPACE_CONFIGURATION_LIST", DragType.eAutoDragCopy);
		}
	}

	private class TransformationList extends BaseTargetList {
		public TransformationList() {
			super("IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_TRANSFORMATION_LIST", DragType.eAutoDragCopy); //$NON-NLS-1$
		}
	}

	private class ResidualsList extends BaseTargetList {
		public ResidualsList() {
			super("IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_RESIDUALS_LIST", DragType.eAutoDragCopy); //$NON-NLS-1$
		}
	}

	private class FitList extends BaseTargetList {
		public FitList() {
			super("IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_FIT_LIST", DragType.eAutoDragCopy); //$NON-NLS-1$
		}
	}

	private class ShepardList extends BaseTargetList {
		public ShepardList() {
			super("IDS_PROXMAP_OUTPUT_MODEL_GRAPHS_SHEPARD_LIST", DragType.eAutoDragCopy); //$NON-NLS-1$
		}
	}

	/**
	 * Places only three of the six tables check boxes: coordinates, variable directions and space
	 * weights, in that order along one row.
	 */
	private class TablesPanel extends TitledTopBorderPanel {

		public TablesPanel() {
			super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_BORDER_TABLES")); //$NON-NLS-1$
		}

		@Override
		public JPanel setupViewPanel() {
			JPanel buildPanel = new JPanel(new GridBagLayout());
			final GridBagConstraints gbc = new GridBagConstraints();
			int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
			Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
			// A left inset of 15 indents the row of boxes inside the titled border.
			controlInsets.left = 15;

			int curCol = 0;
			int curRow = 0;

			// All check boxes side by side in one row
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;

			DialogUtil.addUsingGBL(buildPanel, mCoordinatesCheckBox, gbc, curCol++, curRow, 1, 1, defaultAnchor,
					controlInsets);
			DialogUtil.addUsingGBL(buildPanel, mVariableDirectionsCheckBox, gbc, curCol++, curRow, 1, 1, defaultAnchor,
					controlInsets);
			DialogUtil.addUsingGBL(buildPanel, mSpaceWeightsCheckBox, gbc, curCol, curRow++, 1, 1, defaultAnchor,
					controlInsets);
			return buildPanel;
		}
	}

	private class GraphsPanel extends TitledTopBorderPanel {

		public GraphsPanel() {
			super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_BORDER_GRAPHS")); //$NON-NLS-1$
		}

		@Override
		public JPanel setupViewPanel() {
			JPanel buildGraphsPanel = new JPanel(new GridBagLayout());
			final GridBagConstraints gbc = new GridBagConstraints();
			int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
			Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();

			int curCol = 0;
			int curRow = 0;

			// Left column: common space above individual spaces; right panel spans both rows
			gbc.weightx = 0.3;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(buildGraphsPanel, getCommonSpacePanel(), gbc, curCol, curRow++, 1, 1, defaultAnchor,
					controlInsets);
			DialogUtil.addUsingGBL(buildGraphsPanel, getIndividualSpacesPanel(), gbc, curCol++, curRow--, 1, 1,
					defaultAnchor, controlInsets);

			gbc.weightx = 0.7;
			DialogUtil.addUsingGBL(buildGraphsPanel, getRightSidePanel(), gbc, curCol, curRow, 1, 2, defaultAnchor,
					controlInsets);
			return buildGraphsPanel;
		}

		/**
		 * Check boxes use fill NONE so they keep their natural width and stack from the top. The
		 * trailing vertical box takes weighty 1 and absorbs leftover height.
		 */
		private JPanel getCommonSpacePanel() {
			JPanel commonSpacePanel = new JPanel(new GridBagLayout());
			commonSpacePanel.setBorder(BorderFactory
					.createTitledBorder(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_BORDER_COMMON_SPACE"))); //$NON-NLS-1$
			final GridBagConstraints gbc = new GridBagConstraints();
			int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
			Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
			controlInsets.left = 9;

			int curCol = 0;
			int curRow = 0;
			
			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(commonSpacePanel, mCommonSpaceConfigurationCheckBox, gbc, curCol, curRow++, 1, 1,
					defaultAnchor, controlInsets);
			DialogUtil.addUsingGBL(commonSpacePanel, mMultivariateBiPlotCheckBox, gbc, curCol, curRow++, 1, 1,
					defaultAnchor, controlInsets);
			DialogUtil.addUsingGBL(commonSpacePanel, mReducedRankBiPlotCheckBox, gbc, curCol, curRow++, 1, 1,
					defaultAnchor, controlInsets);
			DialogUtil.addUsingGBL(commonSpacePanel, mMinimumSpanningTreeCheckBox, gbc, curCol, curRow++, 1, 1,
					defaultAnchor, controlInsets);
			
			// The two value rows use a left inset of 4 because FlowLayout adds its default 5-pixel
			// horizontal gap before the first child. 4 + 5 = 9 lines them up with the boxes above,
			// and a top inset of 0 plus vgap 0 keeps the rows tight.
			controlInsets.left = 4;
			controlInsets.top = 0;
			DialogUtil.addUsingGBL(commonSpacePanel, getNeighborsField(), gbc, curCol, curRow++, 1, 1,
					defaultAnchor, controlInsets);
			DialogUtil.addUsingGBL(commonSpacePanel, getThresholdField(), gbc, curCol, curRow++, 1, 1,
					defaultAnchor, controlInsets);
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.VERTICAL;
			DialogUtil.addUsingGBL(commonSpacePanel, Box.createVerticalBox(), gbc, curCol, curRow, 1, 1,
					defaultAnchor, controlInsets);
			return commonSpacePanel;
		}

		private JPanel getNeighborsField() {
			FlowLayout layout = new FlowLayout(FlowLayout.LEADING);
			layout.setVgap(0);
			JPanel fieldAndLabelPanel = new JPanel(layout);
			// A fixed 100 by 20 size for both check boxes gives the neighbors and threshold labels
			// the same width, so their text fields line up.
			mNeighborsCheckBox.setPreferredSize(new Dimension(100,20));
			fieldAndLabelPanel.add(mNeighborsCheckBox);
			fieldAndLabelPanel.add(mNeighborsValueTextField);
			return fieldAndLabelPanel;
		}

		private JPanel getThresholdField() {
			FlowLayout layout = new FlowLayout(FlowLayout.LEADING);
			layout.setVgap(0);
			JPanel fieldAndLabelPanel = new JPanel(layout);
			mThresholdCheckBox.setPreferredSize(new Dimension(100,20));
			fieldAndLabelPanel.add(mThresholdCheckBox);
			fieldAndLabelPanel.add(mThresholdValueTextField);
			return fieldAndLabelPanel;
		}

		/**
		 * Grid trace: the label is at (0,0) and the list's scroll pane at (0,1) with weighty 1.
		 * The space-weights box is at (0,2), after which the column moves to 1 and the row back to
		 * 1. The arrow therefore sits at (1,1), centered beside the list.
		 */
		private JPanel getIndividualSpacesPanel() {
			JPanel individualSpacePanel = new JPanel(new GridBagLayout());
			individualSpacePanel.setBorder(BorderFactory
					.createTitledBorder(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_MODEL_BORDER_INDIVIDUAL_SPACE"))); //$NON-NLS-1$
			final GridBagConstraints gbc = new GridBagConstraints();
			int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
			Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
			controlInsets.left = 9;

			int curCol = 0;
			int curRow = 0;

			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(individualSpacePanel, mIndividualSpaceConfigurationLabel, gbc, curCol, curRow++, 1,
					1, defaultAnchor, controlInsets);
			JScrollPane configScrollPane = getScrollPane(mConfigurationTargetVarList);
			controlInsets.left = 9;
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(individualSpacePanel, configScrollPane, gbc, curCol, curRow++, 1, 1, defaultAnchor,
					controlInsets);
			controlInsets.left = 9;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(individualSpacePanel, mSpaceWeightsIndividualSpaceCheckBox, gbc, curCol++,
					curRow--, 1, 1, defaultAnchor, controlInsets);
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(individualSpacePanel, mIndividualSpaceConfigurationArrowButton, gbc, curCol, curRow,
					1, 1, GridBagConstraints.CENTER, controlInsets);
			return individualSpacePanel;
		}

		/**
		 * The width is fixed at 200. The height comes from the component's current size, which is
		 * 0 for a component not yet laid out.
		 */
		private JScrollPane getScrollPane(JComponent comp) {
			JScrollPane configScrollPane = new JScrollPane(comp);
			configScrollPane.setPreferredSize(new Dimension(200, comp.getHeight()));
			return configScrollPane;
		}

		/**
		 * Grid trace: the source label is at (0,0) and the source list at (0,1), spanning seven
		 * rows. The transformation arrow is at (1,1), with its label at (2,0) and list at (2,1).
		 * Residuals, fit and Shepard follow with labels at rows 2, 4 and 6 and lists at rows 3, 5
		 * and 7 in column 2. Each arrow sits in column 1 on the same row as its list, alongside
		 * the tall source list.
		 */
		private JPanel getRightSidePanel() {
			JPanel rightSidePanel = new JPanel(new GridBagLayout());
			final GridBagConstraints gbc = new GridBagConstraints();
			int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
			Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();

			int curCol = 0;
			int curRow = 0;

			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(rightSidePanel, mGraphsSourceListLabel, gbc, curCol, curRow++, 1, 1, defaultAnchor,
					controlInsets);
			JScrollPane sourceScrollPane = getScrollPane(mGraphsSourceVariableList);
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(rightSidePanel, sourceScrollPane, gbc, curCol++, curRow, 1, 7, defaultAnchor,
					controlInsets);
			gbc.weighty = 0;
			gbc.weightx = 0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(rightSidePanel, mGraphsTransformationArrowButton, gbc, curCol++, curRow--, 1, 1,
					GridBagConstraints.CENTER, controlInsets);
			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(rightSidePanel, mGraphsTransformationLabel, gbc, curCol, curRow++, 1, 1,
					defaultAnchor, controlInsets);
			JScrollPane transformationScrollPane = getScrollPane(mGraphsTransformationTargetVarList);
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(rightSidePanel, transformationScrollPane, gbc, curCol, curRow++, 1, 1,
					defaultAnchor, controlInsets);
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(rightSidePanel, mGraphsResidualsLabel, gbc, curCol, curRow++, 1, 1, defaultAnchor,
					controlInsets);
			JScrollPane residualsScrollPane = getScrollPane(mGraphsResidualsTargetVarList);
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(rightSidePanel, residualsScrollPane, gbc, curCol--, curRow, 1, 1, defaultAnchor,
					controlInsets);
			gbc.weighty = 0;
			gbc.weightx = 0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(rightSidePanel, mGraphsResidualsArrowButton, gbc, curCol++, curRow++, 1, 1,
					GridBagConstraints.CENTER, controlInsets);
			defaultAnchor = GridBagConstraints.FIRST_LINE_START;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(rightSidePanel, mGraphsFitLabel, gbc, curCol, curRow++, 1, 1, defaultAnchor,
					controlInsets);
			JScrollPane fitScrollPane = getScrollPane(mGraphsFitTargetVarList);
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(rightSidePanel, fitScrollPane, gbc, curCol--, curRow, 1, 1, defaultAnchor,
					controlInsets);
			gbc.weighty = 0;
			gbc.weightx = 0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(rightSidePanel, mGraphsFitArrowButton, gbc, curCol++, curRow++, 1, 1,
					GridBagConstraints.CENTER, controlInsets);
			defaultAnchor = GridBagConstraints.FIRST_LINE_START;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(rightSidePanel, mGraphsShepardLabel, gbc, curCol, curRow++, 1, 1, defaultAnchor,
					controlInsets);
			JScrollPane shepardsScrollPane = getScrollPane(mGraphsShepardTargetVarList);

			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(rightSidePanel, shepardsScrollPane, gbc, curCol--, curRow, 1, 1, defaultAnchor,
					controlInsets);
			gbc.weighty = 0;
			gbc.weightx = 0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(rightSidePanel, mGraphsShepardArrowButton, gbc, curCol++, curRow++, 1, 1,
					GridBagConstraints.CENTER, controlInsets);
			return rightSidePanel;
		}
	}

	/**
	 * Base for the lists that receive items from the source list; setDataSource(false) marks them
	 * as targets rather than sources.
	 */
	private class BaseTargetList extends BaseModelList {

		public BaseTargetList(String borderKey, DragType dragType) {
			super(borderKey, dragType);
			// Just a list to hold the source set
			setDataSource(false);
			setAllowDuplicates(false);
		}

	}

	/**
	 * Owns a DefaultListModel of PMSourceSet, installs it as the list model and hooks the list
	 * into the dialog's drag and drop. All additions should go through addElement so the duplicate
	 * rule is applied.
	 */
	private class BaseModelList extends PlainList {

		private DefaultListModel<PMSourceSet> listModel;
		/**
		 * When false, addElement ignores an element already equal to one in the model.
		 */
		private boolean allowDuplicates = false;

		public BaseModelList(String borderKey, DragType dragType) {
			super(borderKey, dragType);
			listModel = new DefaultListModel<>();
			setModel(listModel);
			addDragAndDropSupport();
			// The preferred size of 200 by 50 sets the starting size that the wrapping scroll pane
			// reports.
			setPreferredSize(new Dimension(200, 50));
		}

		private void addDragAndDropSupport() {

			// The dialog's glass pane must be a DragPane, or this cast throws ClassCastException.
			// The drag adapter is attached to this list's mouse input, and the drop listener is
			// registered on the pane with the dialog's list move handler.
			DragPane dragPane = (DragPane) mParentDlg.getGlassPane();
			PlainListDragAdapter drag_adaptor = new PlainListDragAdapter(this, dragPane, "PlainList"); //$NON-NLS-1$
			DialogUtil.modifyMouseInputListeners(this, drag_adaptor);
			PlainListDropListener drop_listener = new PlainListDropListener(this, mParentDlg.getPlainListVarMoveHandler());
			dragPane.addDropListener(drop_listener);
		}

		/**
		 * Adds element to the Lis model
		 */
		public void addElement(PMSourceSet element) {
			// The presence test uses equals, so two distinct PMSourceSet objects that compare
			// equal count as duplicates.
			if (allowDuplicates) {
				listModel.addElement(element);
			} else {
				if (!listModel.contains(element)) {
					listModel.addElement(element);
				}
			}
		}

		public DefaultListModel<PMSourceSet> getListModel() {
			return listModel;
		}

		public List<PMSourceSet> getListItems() {
			// DefaultListModel.toArray returns Object[], so each item is cast back to PMSourceSet
			// to build a typed list in model order.
			return Arrays.stream(listModel.toArray()).map(item -> {
				return (PMSourceSet) item;
			}).collect(Collectors.toList());
		}

		protected void setAllowDuplicate(boolean allowDuplicates) {
			this.allowDuplicates = allowDuplicates;
		}

		protected void clearList() {
			listModel.removeAllElements();
		}

		/**
		 * Joins each item's toString with single spaces and removes the trailing space. For
		 * example, [A, B] gives "A B", and an empty list gives "".
		 */
		public String getVariablesStringList() {
			StringBuilder varListStr = new StringBuilder();
			getListItems().forEach(item -> {
				varListStr.append(item.toString()).append(" "); //$NON-NLS-1$
			});
			String retString = varListStr.toString().isEmpty() ? "" //$NON-NLS-1$
					: varListStr.substring(0, varListStr.toString().length() - 1);
			return retString;
		}

		// On Mac, mark the command key as pressed so that a multiple
		// selection is kept when the selection is set.
		@Override
		public void setSelection(Object[] selection) {
			// On other platforms the selection is passed on unchanged.
			if (OSInfo.OSType.MAC == OSInfo.getOSType()) {
				setHasCmdKeyPressed(true);
			}
			super.setSelection(selection);
		}
	}
}
