/*
 * Builds the supplementary-properties output sub-tab of a proxmap dialog and turns its settings
 * into command syntax. It offers four table checkboxes, a source list of property variables, and
 * three target lists (biplot, transformation, residuals) that share that source through arrow
 * buttons, plus marker and projection options. The source list is filled only when the
 * supplementary tab calls onRestrictionAttributeListener with the PROPERITES area, and
 * loadTabState registers this object for that call. getPrintSyntax and getPlotSyntax read the
 * current control states and return PROPERTIES fragments, or empty strings when nothing is chosen.
 * The marker controls are enabled only while the biplot list is non-empty, which a list data
 * listener and the markers checkbox action keep in step.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class ProxmapOutputSubSupplementaryTab extends ProxmapBaseTab
		implements
			IRestrictionAttributeListener,
			ProxmapOutputTab.OutputSubTabInterface {

	LeidenProxmapDlg mParentDlg;
	ProxmapOutputTab mParentTab;

	private JCheckBox mOriginalPropertiesCheck;
	private JCheckBox mPropertyDirectionsCheck;
	private JCheckBox mTransformationsCheck;
	private JCheckBox mFittedPropertiesCheck;

	private SrcVariableList mSrcVarList;
	private TargetVariableList mBiplotList;
	private TargetVariableList mTransformationList;
	private JLabel mBiplotLabel;
	private JLabel mTransformationLabel;
	private JLabel mResidualsLabel;
	private JCheckBox mAddMarkersCheck;
	private JCheckBox mProjectionPlotCheck;
	private JRadioButton mNoneRadio;
	private JRadioButton mOriginalRadio;
	private JRadioButton mTransformedRadio;
	private TargetVariableList mResidualsList;

	private ArrowButton biplotListListArrow;
	private ArrowButton residualsListArrow;
	private ArrowButton transformationListArrow;
	private ButtonGroup mAddLebalButtonGroup;
	private TablesAttributePanel tablesAttributePanel;
	private GraphsPanel graphsPanel;
	private JLabel mPropertiesTableLabel;

	public ProxmapOutputSubSupplementaryTab(ProxmapOutputTab parentTab,
			BaseDialog parentDlg) {
		// The parentDlg argument is used only here; every resource lookup below goes through
		// mParentDlg, which is taken from the parent tab.
		super(parentDlg, true);
		mParentTab = parentTab;
		mParentDlg = mParentTab.getParentDlg();
		setLayout(new GridBagLayout());
		// initVars must run before renderPanel and setFocusTraversalPolicy, because both use the
		// controls and the two titled panels it creates; calling them earlier would pass null
		// components to the layout and focus order.
		initVars();
		renderPanel(this);
		setFocusTraversalPolicy();
	}

	private void initVars() {

		mOriginalPropertiesCheck = new JCheckBox(
				new ToggleButtonAction(
						mParentDlg,
						"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_ORIGINAL_PROPERTIES"));
		mPropertyDirectionsCheck = new JCheckBox(
				new ToggleButtonAction(
						mParentDlg,
						"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_PROPERTY_DIRECTIONS"));
		mTransformationsCheck = new JCheckBox(
				new ToggleButtonAction(
						mParentDlg,
						"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_TRANSFORMATIONS"));
		mFittedPropertiesCheck = new JCheckBox(
				new ToggleButtonAction(
						mParentDlg,
						"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_FITTED_PROPERTIES"));
		// Its action enables the three label radio buttons only while the box is checked, so a
		// label choice is offered only when markers are requested.
		mAddMarkersCheck = new JCheckBox(
				new ToggleButtonAction(
						mParentDlg,
						"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_ADD_MARKERS") {
					@Override
					public void actionPerformed(ActionEvent e) {
						if (mAddMarkersCheck.isSelected()) {
							mOriginalRadio.setEnabled(true);
							mTransformedRadio.setEnabled(true);
							mNoneRadio.setEnabled(true);
						} else {
							mOriginalRadio.setEnabled(false);
							mTransformedRadio.setEnabled(false);
							mNoneRadio.setEnabled(false);
						}

					}
				});
		mProjectionPlotCheck = new JCheckBox(
				new ToggleButtonAction(
						mParentDlg,
						"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_PROJECTION_PLOT"));

		mOriginalRadio = new JRadioButton(
				new ToggleButtonAction(
						mParentDlg,
						"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_ORIGINAL"));
		mTransformedRadio = new JRadioButton(
				new ToggleButtonAction(
						mParentDlg,
						"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_TRANSFORMED"));
		mNoneRadio = new JRadioButton(
				new ToggleButtonAction(
						mParentDlg,
						"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_NO_VALUES"));
		// The three radio buttons share one group, so exactly one label mode is chosen at a time;
		// setDefaults selects the none button so a choice already exists when markers are first
		// enabled.
		mAddLebalButtonGroup = new SpssButtonGroup();
		mAddLebalButtonGroup.add(mNoneRadio);
		mAddLebalButtonGroup.add(mOriginalRadio);
		mAddLebalButtonGroup.add(mTransformedRadio);
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
		mBiplotList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mBiplotList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mBiplotList
				.setIdentifier("IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_BIPLOT_TARGET_LIST");
		mTransformationList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mTransformationList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mTransformationList
				.setIdentifier("IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_TRANSFORMATION_TARGET_LIST");
		mResidualsList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mResidualsList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mResidualsList
				.setIdentifier("IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_RESIDUALS_TARGET_LIST");

		// Each of the three arrow buttons is registered with the same source list on its right
		// side and a different target list on its left, so one pool of properties feeds all three
		// targets.
		biplotListListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		biplotListListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		biplotListListArrow.registerVariableList(mBiplotList,
				SpssArrowButton.ButtonOrientation.left);

		transformationListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		transformationListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		transformationListArrow.registerVariableList(mTransformationList,
				SpssArrowButton.ButtonOrientation.left);

		residualsListArrow = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		residualsListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);
		residualsListArrow.registerVariableList(mResidualsList,
				SpssArrowButton.ButtonOrientation.left);

		mBiplotLabel = DialogUtil.createLabel(mParentDlg,
				"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_BIPLOT");
		mTransformationLabel = DialogUtil
				.createLabel(mParentDlg,
						"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_TRANSFORMATION");
		mResidualsLabel = DialogUtil.createLabel(mParentDlg,
				"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_RESIDUALS");
		mPropertiesTableLabel = DialogUtil.createLabel(mParentDlg,
				"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_PROPERTIES");
		// Keeps the markers checkbox usable only while the biplot list holds at least one
		// variable, and the radios enabled only when markers are also checked. Only
		// contentsChanged clears the checkbox on an empty list; the add and remove handlers just
		// disable it. getPlotSyntax checks isEnabled as well as isSelected, so a disabled but
		// checked box emits no MARKERS.
		mBiplotList.getModel().addListDataListener(new ListDataListener() {

			@Override
			public void intervalAdded(ListDataEvent e) {
				if (mBiplotList.getModel().getSize() == 0) {
					mAddMarkersCheck.setEnabled(false);
					mOriginalRadio.setEnabled(false);
					mTransformedRadio.setEnabled(false);
					mNoneRadio.setEnabled(false);
				} else {
					mAddMarkersCheck.setEnabled(true);
					if (mAddMarkersCheck.isSelected()) {
						mOriginalRadio.setEnabled(true);
						mTransformedRadio.setEnabled(true);
						mNoneRadio.setEnabled(true);
					}
				}

			}

			@Override
			public void intervalRemoved(ListDataEvent e) {
				if (mBiplotList.getModel().getSize() == 0) {
					mAddMarkersCheck.setEnabled(false);
					mOriginalRadio.setEnabled(false);
					mTransformedRadio.setEnabled(false);
					mNoneRadio.setEnabled(false);
				} else {
					mAddMarkersCheck.setEnabled(true);
					if (mAddMarkersCheck.isSelected()) {
						mOriginalRadio.setEnabled(true);
						mTransformedRadio.setEnabled(true);
						mNoneRadio.setEnabled(true);
					}
				}
			}

			@Override
			public void contentsChanged(ListDataEvent e) {
				if (mBiplotList.getModel().getSize() == 0) {
					mAddMarkersCheck.setEnabled(false);
					mOriginalRadio.setEnabled(false);
					mTransformedRadio.setEnabled(false);
					mAddMarkersCheck.setSelected(false);
					mNoneRadio.setEnabled(false);
				} else {
					mAddMarkersCheck.setEnabled(true);
					if (mAddMarkersCheck.isSelected()) {
						mNoneRadio.setEnabled(true);
						mOriginalRadio.setEnabled(true);
						mTransformedRadio.setEnabled(true);
					}
				}

			}
		});
		tablesAttributePanel = new TablesAttributePanel();
		graphsPanel = new GraphsPanel();
	}

	@Override
	public void saveTabState(DialogDataModel dataModel) {
	}

	@Override
	public void loadTabState(DialogDataModel dataModel,
			BaseProcedureDialog.NameLabelOption nameLabelOption) {
		// Registers this tab with the supplementary tab so later changes to its property selection
		// reach onRestrictionAttributeListener; saveTabState stores nothing.
		mParentDlg.getmProxmapSuppleTab().addIRestrictionAttributeListener(
				this);
	}

	@Override
	public String getPrintSyntax() {
		// The tokens follow a fixed order (RAW, TRANSFORMED, FITTED, DIRECTIONS) whatever order
		// the boxes were checked in.
		StringBuilder returnString = new StringBuilder(" PROPERTIES ");
		StringBuilder propertySyntax = new StringBuilder("(");
		if (mOriginalPropertiesCheck.isSelected()) {
			propertySyntax.append("RAW ");
		}
		if (mTransformationsCheck.isSelected()) {
			propertySyntax.append("TRANSFORMED ");
		}
		if (mFittedPropertiesCheck.isSelected()) {
			propertySyntax.append("FITTED ");
		}
		if (mPropertyDirectionsCheck.isSelected()) {
			propertySyntax.append("DIRECTIONS ");
		}
		// A length of one means only the opening parenthesis was written, so no table was chosen.
		// Example: original and fitted checked gives " PROPERTIES (RAW FITTED)", with the trailing
		// space trimmed before the closing parenthesis.
		if (propertySyntax.length() == 1) {
			return "";
		} else {
			return returnString.append(propertySyntax.toString().trim())
					.append(")").toString();
		}

	}

	@Override
	public String getPlotSyntax() {
		// Each part begins with a space and the whole is trimmed at the end. Example: biplot A and
		// B, markers checked with Original, residuals C gives " PROPERTIES (BIPLOT(A B) MARKERS
		// LABELS(ORIGINAL) RESIDUALS(C))".
		StringBuilder returnString = new StringBuilder(" PROPERTIES ");
		StringBuilder plotSyntax = new StringBuilder();
		if (mBiplotList.getModel().getSize() > 0) {
			plotSyntax.append(" BIPLOT(");
			StringBuilder biplotString = new StringBuilder();
			for (int i = 0; i < mBiplotList.getModel().getSize(); i++) {
				biplotString.append(mBiplotList.getModel().getElementAt(i)
						.getName() + " ");
			}
			plotSyntax.append(biplotString.toString().trim()).append(")");
			// Both MARKERS and LABELS are written only inside the biplot branch and only when the
			// checkbox is both selected and enabled, so a selection left over from an emptied list
			// is ignored.
			if (mAddMarkersCheck.isSelected() && mAddMarkersCheck.isEnabled()) {
				plotSyntax.append(" MARKERS");
			}
			if (mAddMarkersCheck.isSelected() && mAddMarkersCheck.isEnabled()) {
				plotSyntax.append(" LABELS(");
				if (mNoneRadio.isSelected()) {
					plotSyntax.append("NONE");
				} else if (mOriginalRadio.isSelected()) {
					plotSyntax.append("ORIGINAL");
				} else if (mTransformedRadio.isSelected()) {
					plotSyntax.append("TRANSFORMED");
				}
				plotSyntax.append(")");
			}

		}
		if (mTransformationList.getModel().getSize() > 0) {
			plotSyntax.append(" TRANSFORMATION(");
			StringBuilder plotString = new StringBuilder();
			for (int i = 0; i < mTransformationList.getModel().getSize(); i++) {
				plotString.append(mTransformationList.getModel()
						.getElementAt(i).getName() + " ");
			}
			plotSyntax.append(plotString.toString().trim()).append(")");
		}
		// PROJECTIONS does not depend on any list and is written whenever the checkbox is selected
		// and enabled.
		if (mProjectionPlotCheck.isSelected()
				&& mProjectionPlotCheck.isEnabled()) {
			plotSyntax.append(" PROJECTIONS");
		}
		if (mResidualsList.getModel().getSize() > 0) {
			plotSyntax.append(" RESIDUALS(");
			StringBuilder residualsString = new StringBuilder();
			for (int i = 0; i < mResidualsList.getModel().getSize(); i++) {
				residualsString.append(mResidualsList.getModel().getElementAt(
						i).getName() + " ");
			}
			plotSyntax.append(residualsString.toString().trim()).append(")");
		}
		// No biplot, transformation, residuals or projection part means no plot clause at all, not
		// an empty "PROPERTIES ()".
		if (plotSyntax.length() == 0) {
			return "";
		}
		return returnString.append("(").append(plotSyntax.toString().trim())
				.append(")").toString();
	}

	@Override
	public void setDefaults() {
		// Used when the supplementary tab reports no selected properties. It deselects and
		// disables every table and plot option and disables the arrows, the source list and its
		// label, so nothing can be added until properties come back.
		mSrcVarList.removeAll();
		mBiplotList.removeAll();
		mTransformationList.removeAll();
		mResidualsList.removeAll();
		mOriginalPropertiesCheck.setEnabled(false);
		mOriginalPropertiesCheck.setSelected(false);
		mPropertyDirectionsCheck.setSelected(false);
		mPropertyDirectionsCheck.setEnabled(false);
		mTransformationsCheck.setSelected(false);
		mTransformationsCheck.setEnabled(false);
		mFittedPropertiesCheck.setSelected(false);
		mFittedPropertiesCheck.setEnabled(false);
		mAddMarkersCheck.setSelected(false);
		mAddMarkersCheck.setEnabled(false);
		mProjectionPlotCheck.setSelected(false);
		mProjectionPlotCheck.setEnabled(false);
		mOriginalRadio.setEnabled(false);
		mTransformedRadio.setEnabled(false);
		mNoneRadio.setSelected(true);
		mNoneRadio.setEnabled(false);
		biplotListListArrow.setEnabled(false);
		residualsListArrow.setEnabled(false);
		transformationListArrow.setEnabled(false);
		mPropertiesTableLabel.setEnabled(false);
		mSrcVarList.setEnabled(false);
	}

	/**
	 * Builds the display key used to match variables between selections: label "Age group" and
	 * name "agegrp" give "Age group [agegrp]", while an empty or null label gives just "agegrp".
	 */
	private String getViewName(SpssVariable var) {
		String varName = var.getLabel();
		if (null == varName || varName.length() == 0) {
			varName = var.getName();
		}
		if (null != var.getLabel() && var.getLabel().length() > 0) {
			varName = varName + " [" + var.getName() + "]";
		}
		return varName;
	}

	@Override
	public void onRestrictionAttributeListener(
			List<SpssVariable> selectedListInPropertyTab,
			TransformationInfo.TransformationArea transformationArea) {
		// Only notifications for the PROPERITES area are handled; any other area leaves this tab
		// unchanged.
		if (transformationArea == TransformationInfo.TransformationArea.PROPERITES) {
			if (selectedListInPropertyTab.size() == 0) {
				setDefaults();
			} else {
				mPropertiesTableLabel.setEnabled(true);
				mSrcVarList.setEnabled(true);
				// Keys are display names, so a target entry survives a new selection only if both
				// its label and name still match. The LinkedHashMap keeps selection order, and two
				// variables with the same display name leave only the later one.
				Map<String, SpssVariable> varMap = new LinkedHashMap<String, SpssVariable>();
				selectedListInPropertyTab.forEach(var -> varMap.put(
						getViewName(var), var));
				List<SpssVariable> varAvailableForBiplot = new ArrayList<SpssVariable>();
				// Entries still present in the new selection are replaced in place by the new
				// variable objects, and the rest are collected for removal. Example: biplot holds
				// X and Y and the new selection is X and Z, so X is swapped for the new X object
				// and Y is collected.
				for (int i = 0; i < mBiplotList.getModel().getSize(); i++) {
					SpssVariable existVar = (SpssVariable) mBiplotList
							.getModel().getElementAt(i);
					String tempStr = getViewName(existVar);
					if (varMap.containsKey(tempStr)) {
						mBiplotList.getModel().setElementAt(i,
								varMap.get(tempStr));
					} else {
						varAvailableForBiplot.add(existVar);
					}
				}
				// Removing from the highest index down keeps the lower indices valid; an ascending
				// loop would skip the element that shifts into a removed slot.
				for (int i = mBiplotList.getModel().getSize() - 1; i >= 0; i--) {
					if (varAvailableForBiplot.contains(mBiplotList.getModel()
							.getElementAt(i))) {
						mBiplotList.getModel().removeElementAt(i);
					}
				}
				// Same replace-then-remove pass as for the biplot list, applied to the
				// transformation targets.
				List<SpssVariable> varAvailableForTransformation = new ArrayList<SpssVariable>();
				for (int i = 0; i < mTransformationList.getModel().getSize(); i++) {
					SpssVariable existVar = (SpssVariable) mTransformationList
							.getModel().getElementAt(i);
					String tempStr = getViewName(existVar);
					if (varMap.containsKey(tempStr)) {
						mTransformationList.getModel().setElementAt(i,
								varMap.get(tempStr));
					} else {
						varAvailableForTransformation.add(existVar);
					}
				}
				for (int i = mTransformationList.getModel().getSize() - 1; i >= 0; i--) {
					if (varAvailableForTransformation
							.contains(mTransformationList.getModel()
									.getElementAt(i))) {
						mTransformationList.getModel().removeElementAt(i);
					}
				}
				// Same pass again for the residuals targets, so all three lists hold only
				// variables still selected in the supplementary tab.
				List<SpssVariable> varAvailableResiduals = new ArrayList<SpssVariable>();
				for (int i = 0; i < mResidualsList.getModel().getSize(); i++) {
					SpssVariable existVar = (SpssVariable) mResidualsList
							.getModel().getElementAt(i);
					String tempStr = getViewName(existVar);
					if (varMap.containsKey(tempStr)) {
						mResidualsList.getModel().setElementAt(i,
								varMap.get(tempStr));
					} else {
						varAvailableResiduals.add(existVar);
					}
				}
				for (int i = mResidualsList.getModel().getSize() - 1; i >= 0; i--) {
					if (varAvailableResiduals.contains(mResidualsList.getModel()
							.getElementAt(i))) {
						mResidualsList.getModel().removeElementAt(i);
					}
				}
				// The source list is rebuilt from the new selection, so it mirrors that tab
				// exactly, while entries already moved to a target list stay where they are.
				mSrcVarList.removeAll();
				mOriginalPropertiesCheck.setEnabled(true);
				mPropertyDirectionsCheck.setEnabled(true);
				mTransformationsCheck.setEnabled(true);
				mFittedPropertiesCheck.setEnabled(true);
				mAddMarkersCheck.setEnabled(true);
				mProjectionPlotCheck.setEnabled(true);
				selectedListInPropertyTab.forEach(var -> mSrcVarList.getModel()
						.addElement(var));
				// The interval runs from 0 to the list size, one past the last index, so every
				// source entry ends up selected.
				mSrcVarList.setSelectionInterval(0, mSrcVarList.getModel()
						.getSize());
				if(mAddMarkersCheck.isSelected()){
					mNoneRadio.setEnabled(true);
					mOriginalRadio.setEnabled(true);
					mTransformedRadio.setEnabled(true);
				}else{
					mNoneRadio.setEnabled(false);
					mOriginalRadio.setEnabled(false);
					mTransformedRadio.setEnabled(false);
				}
				mBiplotList.setEnabled(true);
				biplotListListArrow.setEnabled(true);
				mOriginalRadio.setEnabled(true);
				mTransformedRadio.setEnabled(true);
				mNoneRadio.setEnabled(true);
				mAddMarkersCheck.setEnabled(true);
				// This repeats the rule that the radio buttons follow the markers checkbox and
				// overrides the blanket enable just above it.
				if (mAddMarkersCheck.isSelected()) {
					mNoneRadio.setEnabled(true);
					mOriginalRadio.setEnabled(true);
					mTransformedRadio.setEnabled(true);
				} else {
					mNoneRadio.setEnabled(false);
					mOriginalRadio.setEnabled(false);
					mTransformedRadio.setEnabled(false);
				}
				transformationListArrow.setEnabled(true);
				mTransformationList.setEnabled(true);
				mResidualsList.setEnabled(true);
				residualsListArrow.setEnabled(true);
				// With an empty biplot list, markers and labels cannot apply, so they are disabled
				// last, after the earlier enabling steps.
				if (mBiplotList.getModel().getSize() == 0) {
					mAddMarkersCheck.setEnabled(false);
					mNoneRadio.setEnabled(false);
					mOriginalRadio.setEnabled(false);
					mTransformedRadio.setEnabled(false);
				}
			}
		}
	}

	private void renderPanel(JPanel parentPanel) {
		GridBagConstraints gbl = new GridBagConstraints();
		// The standard insets are cloned so that changing left here does not alter the object
		// getStandardControlInsets returns.
		Insets nullTopInsets = ((Insets) DialogUtil.getStandardControlInsets()
				.clone());
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbl.weightx = 1;
		gbl.fill = GridBagConstraints.HORIZONTAL;
		nullTopInsets.left = 3;
		DialogUtil.addUsingGBL(parentPanel, tablesAttributePanel,
				gbl, 0, 0, 3, 1, anchor, nullTopInsets);
		// Only the graphs panel takes vertical weight, so extra height goes to its lists while the
		// tables panel keeps its natural height.
		gbl.weighty = 1.0;
		gbl.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(parentPanel, graphsPanel, gbl, 0, 2,
				3, 1, anchor, nullTopInsets);
		gbl.fill = GridBagConstraints.VERTICAL;
		gbl.weighty = 0.0;
		// An empty vertical box is placed in row 3 below the graphs panel.
		DialogUtil.addUsingGBL(parentPanel, Box.createVerticalBox(), gbl, 0, 3,
				1, 1, anchor, nullTopInsets);
	}

	public void setFocusTraversalPolicy() {
		// Keyboard focus follows the visual layout: the table checkboxes in grid order, then the
		// source list, then the biplot, transformation and residuals blocks each after its arrow,
		// then the projection checkbox.
		Vector orderVector = new Vector();
		orderVector.add(mOriginalPropertiesCheck);
		orderVector.add(mTransformationsCheck);
		orderVector.add(mPropertyDirectionsCheck);
		orderVector.add(mFittedPropertiesCheck);
		orderVector.add(mSrcVarList);
		orderVector.add(biplotListListArrow);
		orderVector.add(mBiplotList);
		orderVector.add(mAddMarkersCheck);
		orderVector.add(mAddLebalButtonGroup);
		orderVector.add(transformationListArrow);
		orderVector.add(mTransformationList);
		orderVector.add(residualsListArrow);
		orderVector.add(mResidualsList);
		orderVector.add(mProjectionPlotCheck);
		this.setComponentOrder(orderVector);
	}

	/**
	 * Titled section holding the four table checkboxes: three in the first row and the
	 * fitted-properties box under the middle one.
	 */
	class TablesAttributePanel extends TitledTopBorderPanel {

		public TablesAttributePanel() {
			super(
					mParentDlg
							.getResString("IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_TABLES"));
		}

		@Override
		public JPanel setupViewPanel() {
			JPanel tempViewPanel = new JPanel(new GridBagLayout());
			GridBagConstraints gbl = new GridBagConstraints();
			int anchor = GridBagConstraints.FIRST_LINE_START;
			Insets insets = (Insets) DialogUtil.getStandardControlInsets()
					.clone();
			// The indent is applied to a cloned copy so the shared standard insets stay unchanged.
			insets.left = 15;
			gbl.weightx = 1;
			gbl.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(tempViewPanel, mOriginalPropertiesCheck,
					gbl, 0, 0, 1, 1, anchor, insets);
			DialogUtil.addUsingGBL(tempViewPanel, mTransformationsCheck, gbl, 1,
					0, 1, 1, anchor, insets);
			DialogUtil.addUsingGBL(tempViewPanel, mPropertyDirectionsCheck,
					gbl, 2, 0, 1, 1, anchor, insets);
			DialogUtil.addUsingGBL(tempViewPanel, mFittedPropertiesCheck, gbl,
					1, 1, 1, 1, anchor, insets);
			return tempViewPanel;
		}
	}

	/**
	 * Titled section with four columns: the source list in column 0 spanning rows 1 to 8, arrows
	 * in column 1, target lists with their labels in column 2, and marker options in column 3 next
	 * to the biplot list.
	 */
	class GraphsPanel extends TitledTopBorderPanel {

		public GraphsPanel() {
			super(
					mParentDlg
							.getResString("IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_GRAPHS"));
		}

		@Override
		public JPanel setupViewPanel() {
			JPanel tempView = new JPanel(new GridBagLayout());
			GridBagConstraints gbl = new GridBagConstraints();
			int anchor = GridBagConstraints.FIRST_LINE_START;
			Insets insets = (Insets) DialogUtil.getStandardControlInsets()
					.clone();
			insets.left = 15;
			gbl.fill = GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(tempView, mPropertiesTableLabel, gbl, 0, 0,
					1, 1, anchor, insets);
			gbl.weightx = 0.5;
			gbl.weighty = 1.0;
			JScrollPane propertiesScroll = new JScrollPane(mSrcVarList);
			// Setting the scroll pane's preferred size to the list's minimum keeps the list from
			// asking for extra room; the 0.5 weights then share the spare width between the source
			// column and the target column.
			propertiesScroll.setPreferredSize(mSrcVarList.getMinimumSize());
			propertiesScroll.setMinimumSize(mSrcVarList.getMinimumSize());
			DialogUtil.addUsingGBL(tempView, propertiesScroll, gbl, 0, 1, 1, 8,
					anchor, insets);
			gbl.weightx = 0;
			gbl.weighty = 0;
			gbl.fill = GridBagConstraints.NONE;
			// The arrows sit in rows 1, 3 and 6, the same rows as the biplot, transformation and
			// residuals lists, so each arrow lines up with the list it fills.
			DialogUtil.addUsingGBL(tempView, biplotListListArrow, gbl, 1, 1, 1,
					1, GridBagConstraints.CENTER, insets);
			DialogUtil.addUsingGBL(tempView, transformationListArrow, gbl, 1,
					3, 1, 1, GridBagConstraints.CENTER, insets);
			DialogUtil.addUsingGBL(tempView, residualsListArrow, gbl, 1, 6, 1,
					1, GridBagConstraints.CENTER, insets);
			Insets listInsets = (Insets) DialogUtil.getStandardControlInsets()
					.clone();
			gbl.fill = GridBagConstraints.BOTH;
			gbl.weighty = 1;
			gbl.weightx = 0.5;
			// Target lists and their labels are indented 10 pixels more than the standard inset to
			// separate them from the arrow column.
			listInsets.left = listInsets.left + 10;
			JScrollPane biplotScroll = new JScrollPane(mBiplotList);
			biplotScroll.setPreferredSize(mBiplotList.getMinimumSize());
			biplotScroll.setMinimumSize(mBiplotList.getMinimumSize());
			DialogUtil.addUsingGBL(tempView, biplotScroll, gbl, 2, 1, 1, 1,
					anchor, listInsets);
			JScrollPane transformationScroll = new JScrollPane(
					mTransformationList);
			transformationScroll.setPreferredSize(mTransformationList
					.getMinimumSize());
			transformationScroll.setMinimumSize(mTransformationList
					.getMinimumSize());
			DialogUtil.addUsingGBL(tempView, transformationScroll, gbl, 2, 3,
					1, 1, anchor, listInsets);
			JScrollPane residualsScroll = new JScrollPane(mResidualsList);
			residualsScroll.setPreferredSize(mResidualsList.getMinimumSize());
			residualsScroll.setMinimumSize(mResidualsList.getMinimumSize());
			DialogUtil.addUsingGBL(tempView, residualsScroll, gbl, 2, 6, 1, 1,
					anchor, listInsets);
			gbl.weightx = 0;
			gbl.weighty = 0;
			DialogUtil.addUsingGBL(tempView, mBiplotLabel, gbl, 2, 0, 1, 1,
					anchor, listInsets);
			DialogUtil.addUsingGBL(tempView, mTransformationLabel, gbl, 2, 2,
					1, 1, anchor, listInsets);
			DialogUtil.addUsingGBL(tempView, mResidualsLabel, gbl, 2, 5, 1, 1,
					anchor, listInsets);
			// The marker panel gets 5 pixels less indent than the lists and spans rows 0 and 1,
			// beside the biplot label and list.
			listInsets.left = listInsets.left - 5;
			DialogUtil.addUsingGBL(tempView, getMarkers(), gbl, 3, 0, 1, 2,
					anchor, listInsets);
			// The projection checkbox sits in row 4, between the transformation list and the
			// residuals label, with its own fixed insets.
			DialogUtil.addUsingGBL(tempView, mProjectionPlotCheck, gbl, 2, 4,
					1, 1, GridBagConstraints.LINE_START, new Insets(5, 10, 5, 0));
			return tempView;
		}

		/**
		 * Stacks the markers checkbox above the three label radio buttons, which are indented 20
		 * pixels to show they depend on it. Zero top and bottom insets keep the four rows tight.
		 */
		private JPanel getMarkers() {
			JPanel markerPanel = new JPanel(new GridBagLayout());
			GridBagConstraints gbl = new GridBagConstraints();
			Insets insets = (Insets) DialogUtil.getStandardControlInsets()
					.clone();
			insets.top = 0;
			insets.bottom = 0;
			DialogUtil.addUsingGBL(markerPanel, mAddMarkersCheck, gbl, 0, 0, 1,
					1, GridBagConstraints.FIRST_LINE_START, insets);
			insets.left = 20;
			DialogUtil.addUsingGBL(markerPanel, mNoneRadio, gbl, 0, 1, 1, 1,
					GridBagConstraints.FIRST_LINE_START, insets);
			DialogUtil.addUsingGBL(markerPanel, mOriginalRadio, gbl, 0, 2, 1,
					1, GridBagConstraints.FIRST_LINE_START, insets);
			DialogUtil.addUsingGBL(markerPanel, mTransformedRadio, gbl, 0, 3, 1,
					1, GridBagConstraints.FIRST_LINE_START, insets);
			return markerPanel;
		}

	}
}
