/*
 * Builds the supplementary-properties output tab of the proxmap dialog and turns its settings into
 * syntax fragments. It has three table checkboxes and one shared source list that feeds three
 * target lists (biplot, transformation, residuals), plus a projection-plot checkbox. The source
 * list stays empty and the controls stay disabled until the dialog's supplementary tab reports the
 * chosen property variables through onRestrictionAttributeListener; loadTabState registers for
 * those reports. getPrintSyntax and getPlotSyntax each read the current control state on demand
 * and return either an empty string or a " PROPERTIES (...)" clause.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ProxmapOutputSubSupplementaryTab extends ProxmapBaseTab
		implements IRestrictionAttributeListener, ProxmapOutputTab.OutputSubTabInterface {
	/**
	 * Taken from the parent tab in the constructor; it supplies the toggle actions, labels and
	 * resource strings that initVars and both inner panels need.
	 */
	LeidenProxmapDlg mParentDlg;
	ProxmapOutputTab mParentTab;

	private JCheckBox mOriginalPropertiesCheck;
	private JCheckBox mPropertyDirectionsCheck;
	private JCheckBox mTransformationsCheck;
	/**
	 * Single source shared by all three arrow buttons; its contents are replaced wholesale on
	 * every restriction update.
	 */
	private SrcVariableList mSrcVarList;
	private TargetVariableList mBiplotList;
	private TargetVariableList mTransformationList;
	private JLabel mBiplotLabel;
	private JLabel mTransformationLabel;
	private JLabel mResidualsLabel;
	private JCheckBox mProjectionPlotCheck;
	private TargetVariableList mResidualsList;
	private ArrowButton biplotListListArrow;
	private ArrowButton residualsListArrow;
	private ArrowButton transformationListArrow;
	private TablesAttributePanel tablesAttributePanel;
	private GraphsPanel graphsPanel;
	private JLabel mPropertiesTableLabel;

	/**
	 * The order matters: mParentDlg must be set before initVars, because the inner panel
	 * constructors call mParentDlg.getResString. initVars must create every control before
	 * renderPanel lays them out and before setFocusTraversalPolicy lists them.
	 */
	public ProxmapOutputSubSupplementaryTab(ProxmapOutputTab parentTab, BaseDialog dialog) {
		super(dialog, true);
		this.mParentTab = parentTab;
		this.mParentDlg = this.mParentTab.getParentDlg();
		this.setLayout(new GridBagLayout());
		initVars();

		renderPanel(this);

		setFocusTraversalPolicy();
	}

	private void initVars() {
		mOriginalPropertiesCheck = new JCheckBox(new ToggleButtonAction(this.mParentDlg,
				"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_ORIGINAL_PROPERTIES"));
		mPropertyDirectionsCheck = new JCheckBox(new ToggleButtonAction(this.mParentDlg,
				"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_PROPERTY_DIRECTIONS"));
		mTransformationsCheck = new JCheckBox(new ToggleButtonAction(this.mParentDlg,
				"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_TRANSFORMATIONS"));
		mProjectionPlotCheck = new JCheckBox(new ToggleButtonAction(this.mParentDlg,
				"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_PROJECTION_PLOT"));

		// The source list and each target list are built with VarMoveType.eKeepOriginal.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
		mBiplotList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mBiplotList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mBiplotList.setIdentifier("IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_BIPLOT_TARGET_LIST");

		mTransformationList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mTransformationList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mTransformationList.setIdentifier("IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_TRANSFORMATION_TARGET_LIST");

		mResidualsList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mResidualsList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mResidualsList.setIdentifier("IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_RESIDUALS_TARGET_LIST");

		// Each arrow is registered with the shared source list as its right side and one target
		// list as its left side, so each target list has its own arrow.
		biplotListListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		biplotListListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		biplotListListArrow.registerVariableList(mBiplotList, SpssArrowButton.ButtonOrientation.left);

		transformationListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		transformationListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		transformationListArrow.registerVariableList(mTransformationList, SpssArrowButton.ButtonOrientation.left);

		residualsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		residualsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		residualsListArrow.registerVariableList(mResidualsList, SpssArrowButton.ButtonOrientation.left);

		mBiplotLabel = DialogUtil.createLabel(this.mParentDlg,
				"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_BIPLOT");
		mTransformationLabel = DialogUtil.createLabel(this.mParentDlg,
				"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_TRANSFORMATION");
		mResidualsLabel = DialogUtil.createLabel(this.mParentDlg,
				"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_RESIDUALS");

		mPropertiesTableLabel = DialogUtil.createLabel(this.mParentDlg,
				"IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_PROPERTIES");

		// Created last so their setupViewPanel methods can place the checkboxes, lists, arrows and
		// labels made above.
		tablesAttributePanel = new TablesAttributePanel();
		graphsPanel = new GraphsPanel();
	}

	@Override
	public void saveTabState(DialogDataModel dm) {

	}

	@Override
	public void loadTabState(DialogDataModel dm, BaseProcedureDialog.NameLabelOption option) {
		// Subscribes to the dialog's supplementary tab so that its variable changes for the
		// properties area reach onRestrictionAttributeListener; nothing is read from the data
		// model here.
		mParentDlg.getmProxmapSuppleTab().addIRestrictionAttributeListener(this);
	}

	@Override
	public String getPrintSyntax() {
		// Checkbox order fixes the keyword order. For example, original and directions checked
		// gives " PROPERTIES (RAW DIRECTIONS)".
		StringBuilder syntax = new StringBuilder(" PROPERTIES ");
		// Seeded with "(" so that a length of 1 afterwards means no checkbox was selected.
		StringBuilder subCommand = new StringBuilder("(");
		if(mOriginalPropertiesCheck.isSelected()) {
			subCommand.append("RAW ");
		}
		if(mTransformationsCheck.isSelected()) {
			subCommand.append("TRANSFORMED ");
		}
		if(mPropertyDirectionsCheck.isSelected()) {
			subCommand.append("DIRECTIONS ");
		}
		// With no table option selected the whole PROPERTIES clause is left out rather than
		// emitted empty.
		if(subCommand.length() == 1)
			return "";
		// trim removes the trailing space left by the last keyword before the closing parenthesis
		// is added.
		syntax.append(subCommand.toString().trim()).append(")");
		return syntax.toString();
	}

	@Override
	public String getPlotSyntax() {
		// Emits keywords in the fixed order BIPLOT, TRANSFORMATION, PROJECTIONS, RESIDUALS, each
		// list as space-separated variable names. For example, biplot list {a, b} with projections
		// checked gives " PROPERTIES (BIPLOT(a b) PROJECTIONS)".
		StringBuilder syntax = new StringBuilder(" PROPERTIES ");
		StringBuilder subCommand = new StringBuilder();
		if(mBiplotList.getModel().getSize() > 0) {
			subCommand.append(" BIPLOT(");
			StringBuilder names = new StringBuilder();
			for(int index = 0; index <mBiplotList.getModel().getSize(); index++) {
				names.append(mBiplotList.getModel().getElementAt(index).getName()).append(" ");
			}
			subCommand.append(names.toString().trim()).append(")");
		}
		if(mTransformationList.getModel().getSize() > 0) {
			subCommand.append(" TRANSFORMATION(");
			StringBuilder names = new StringBuilder();
			for(int index = 0; index <mTransformationList.getModel().getSize(); index++) {
				names.append(mTransformationList.getModel().getElementAt(index).getName()).append(" ");
			}
			subCommand.append(names.toString().trim()).append(")");
		}
		// Projections count only while the checkbox is also enabled; setDefaults disables it when
		// no property variables exist, so a stale selection cannot leak into the syntax.
		if(mProjectionPlotCheck.isSelected() && mProjectionPlotCheck.isEnabled())
			subCommand.append(" PROJECTIONS");
		if(mResidualsList.getModel().getSize() > 0) {
			subCommand.append(" RESIDUALS(");
			StringBuilder names = new StringBuilder();
			for(int index = 0; index <mResidualsList.getModel().getSize(); index++) {
				names.append(mResidualsList.getModel().getElementAt(index).getName()).append(" ");
			}
			subCommand.append(names.toString().trim()).append(")");
		}
		// An empty builder means no list has entries and projections are off, so no PROPERTIES
		// clause is produced.
		if(subCommand.length() == 0)
			return "";
		// Each keyword was added with a leading space; trim drops the first one before the group
		// is wrapped in parentheses.
		syntax.append("(").append(subCommand.toString().trim()).append(")");
		return syntax.toString();
	}

	@Override
	public void setDefaults() {
		// Returns the tab to its no-properties state by emptying every list, then unchecking and
		// disabling the checkboxes, arrows, table label and source list.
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
		mProjectionPlotCheck.setSelected(false);
		mProjectionPlotCheck.setEnabled(false);

		biplotListListArrow.setEnabled(false);
		residualsListArrow.setEnabled(false);
		transformationListArrow.setEnabled(false);
		mPropertiesTableLabel.setEnabled(false);
		mSrcVarList.setEnabled(false);

	}

	/**
	 * Builds the text used to match variables across updates. Label "Age" with name "v1" gives
	 * "Age [v1]"; a null or empty label gives just "v1".
	 */
	private String getViewName(SpssVariable var) {
		String viewName = var.getLabel();
		if(null == viewName || viewName.length() == 0)
			viewName = var.getName();
		if(null != var.getLabel() && var.getLabel().length() > 0) {
			// 如果有Label，再放进去，用于显示
			viewName = viewName + " [" + var.getName() + "]";
		}
		return viewName;
	}

	/**
	 * Only updates for the properties area matter; other areas are ignored. An empty variable list
	 * resets the tab; otherwise target lists are reconciled against the new variables and the
	 * source list is refilled.
	 */
	@Override
	public void onRestrictionAttributeListener(List<SpssVariable> targetVars, TransformationInfo.TransformationArea area) {
		if(area != TransformationInfo.TransformationArea.PROPERITES) {
			return;
		}
		if(targetVars.size() == 0) {
			setDefaults();
		} else {
			mPropertiesTableLabel.setEnabled(true);
			mSrcVarList.setEnabled(true);
			// Keys are view names, so a variable whose label changed no longer matches its old
			// entry. A LinkedHashMap keeps input order; on duplicate view names the later variable
			// wins.
			Map<String, SpssVariable> varMap = new LinkedHashMap<>();
			targetVars.forEach(var -> varMap.put(getViewName(var), var));

			// Reconciliation for each target list: entries whose view name is still present are
			// replaced in place with the incoming SpssVariable object, and the others are
			// collected for removal.
			List<SpssVariable> removes = new ArrayList<>();
			// biplotList根据情况更新
			for(int index = 0; index < mBiplotList.getModel().getSize(); index++) {
				SpssVariable var = (SpssVariable) mBiplotList.getModel().getElementAt(index);
				String viewName = getViewName(var);
				if(varMap.containsKey(viewName)) {
					mBiplotList.getModel().setElementAt(index, varMap.get(viewName));
				} else {
					removes.add(var);
				}
			}
			// Removal runs backwards in a second pass so that deleting an element does not shift
			// the indexes still to be visited. Matching uses List.contains, that is equals on
			// SpssVariable.
			for(int index = mBiplotList.getModel().getSize() - 1; index >= 0; index--) {
				if(removes.contains(mBiplotList.getModel().getElementAt(index))) {
					mBiplotList.getModel().removeElementAt(index);
				}
			}

			removes = new ArrayList<>();
			// transformationList
			for(int index = 0; index < mTransformationList.getModel().getSize(); index++) {
				SpssVariable var = (SpssVariable) mTransformationList.getModel().getElementAt(index);
				String viewName = getViewName(var);
				if(varMap.containsKey(viewName)) {
					mTransformationList.getModel().setElementAt(index, varMap.get(viewName));
				} else {
					removes.add(var);
				}
			}
			for(int index = mTransformationList.getModel().getSize() - 1; index >= 0; index--) {
				if(removes.contains(mTransformationList.getModel().getElementAt(index))) {
					mTransformationList.getModel().removeElementAt(index);
				}
			}

			// residualsList
			removes = new ArrayList<>();
			for(int index = 0; index < mResidualsList.getModel().getSize(); index++) {
				SpssVariable var = (SpssVariable) mResidualsList.getModel().getElementAt(index);
				String viewName = getViewName(var);
				if(varMap.containsKey(viewName)) {
					mResidualsList.getModel().setElementAt(index, varMap.get(viewName));
				} else {
					removes.add(var);
				}
			}
			for(int index = mResidualsList.getModel().getSize() - 1; index >= 0; index--) {
				if(removes.contains(mResidualsList.getModel().getElementAt(index))) {
					mResidualsList.getModel().removeElementAt(index);
				}
			}

			// The source list is always rebuilt from targetVars in their given order, while the
			// target lists keep only their surviving entries.
			mSrcVarList.removeAll();
			mOriginalPropertiesCheck.setEnabled(true);
			mPropertyDirectionsCheck.setEnabled(true);
			mTransformationsCheck.setEnabled(true);
			mProjectionPlotCheck.setEnabled(true);
			targetVars.forEach(var -> mSrcVarList.getModel().addElement(var));
			mSrcVarList.setSelectionInterval(0, mSrcVarList.getModel().getSize());

			mBiplotList.setEnabled(true);
			biplotListListArrow.setEnabled(true);
			transformationListArrow.setEnabled(true);
			mTransformationList.setEnabled(true);
			mResidualsList.setEnabled(true);
			residualsListArrow.setEnabled(true);

		}

	}

	/**
	 * Stacks the tables panel at row 0 and the graphs panel at row 2, both three columns wide.
	 * Only the graphs panel gets vertical weight, so it takes any extra height.
	 */
	private void renderPanel(JPanel container){
		GridBagConstraints constraints = new GridBagConstraints();
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		int align = GridBagConstraints.FIRST_LINE_START;
		int gridx = 0;
		int gridy = 0;
		int gridwidth = 1;
		int gridheight = 1;

		constraints.weightx = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// The left inset is overridden on a clone so the shared standard insets stay unchanged.
		insets.left = 3;

		// 添加表格menu
		gridx = 0;
		gridy = 0;
		gridwidth = 3;
		gridheight = 1;
		DialogUtil.addUsingGBL(container, tablesAttributePanel, constraints, gridx, gridy, gridwidth,
				gridheight, align, insets);

		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		gridx = 0;
		gridy = 2;
		gridwidth = 3;
		gridheight = 1;
		DialogUtil.addUsingGBL(container, graphsPanel, constraints, gridx, gridy, gridwidth,
				gridheight, align, insets);

		// A filler box below the graphs panel at row 3, with zero weight.
		constraints.fill = GridBagConstraints.VERTICAL;
		constraints.weighty = 0;
		gridx = 0;
		gridy = 3;
		gridwidth = 1;
		gridheight = 1;
		DialogUtil.addUsingGBL(container, Box.createVerticalBox(), constraints, gridx, gridy, gridwidth,
				gridheight, align, insets);
	}

	/**
	 * Lists the controls in keyboard focus order for setComponentOrder: table checkboxes, then
	 * source list, each arrow before its target list, and the projection checkbox last.
	 */
	public void setFocusTraversalPolicy(){
		Vector<Component> v = new Vector<Component>();
		v.add(mOriginalPropertiesCheck);
		v.add(mTransformationsCheck);
		v.add(mPropertyDirectionsCheck);

		v.add(mSrcVarList);
		v.add(biplotListListArrow);
		v.add(mBiplotList);
		v.add(transformationListArrow);
		v.add(mTransformationList);
		v.add(residualsListArrow);
		v.add(mResidualsList);

		v.add(mProjectionPlotCheck);
		setComponentOrder(v);
	}

	// 表格部分
	class TablesAttributePanel extends TitledTopBorderPanel {

		/**
		 * Titled panel holding the three table checkboxes in one row.
		 */
		public TablesAttributePanel() {
			super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_TABLES"));
		}

		/**
		 * Places the original, transformations and directions checkboxes in columns 0 to 2, each
		 * indented 15 pixels. Their order matches the keyword order in getPrintSyntax.
		 */
		@Override
		public JPanel setupViewPanel() {
			JPanel container = new JPanel(new GridBagLayout());

			GridBagConstraints constraints = new GridBagConstraints();
			int align = GridBagConstraints.FIRST_LINE_START;
			Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
			int gridx = 0;
			int gridy = 0;
			int gridwidth = 1;
			int gridheight = 1;

			// checkbox部分
			insets.left = 15;
			constraints.weightx = 1;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			gridx = 0;
			gridy = 0;
			gridwidth = 1;
			gridheight = 1;
			DialogUtil.addUsingGBL(container, mOriginalPropertiesCheck, constraints, gridx, gridy, gridwidth,
					gridheight, align, insets);

			gridx = 1;
			gridy = 0;
			gridwidth = 1;
			gridheight = 1;
			DialogUtil.addUsingGBL(container, mTransformationsCheck, constraints, gridx, gridy, gridwidth,
					gridheight, align, insets);

			gridx = 2;
			gridy = 0;
			gridwidth = 1;
			gridheight = 1;
			DialogUtil.addUsingGBL(container, mPropertyDirectionsCheck, constraints, gridx, gridy, gridwidth,
					gridheight, align, insets);

			return container;
		}
	}

	/**
	 * Titled panel holding the source list, the three arrows and the three target lists with their
	 * labels.
	 */
	class GraphsPanel extends TitledTopBorderPanel {

		/**
		 * Uses mParentDlg from the enclosing tab, which is why the tab must set that field before
		 * creating this panel.
		 */
		public GraphsPanel() {
			super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_GRAPHS"));
		}

		@Override
		public JPanel setupViewPanel() {
			JPanel container = new JPanel(new GridBagLayout());

			GridBagConstraints constraints = new GridBagConstraints();
			int align = GridBagConstraints.FIRST_LINE_START;
			Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();

			int gridx = 0;
			int gridy = 0;
			int gridwidth = 1;
			int gridheight = 1;
			insets.left = 15;
			constraints.fill = GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(container, mPropertiesTableLabel, constraints, gridx, gridy, gridwidth,
					gridheight, align, insets);

			// The source list spans rows 1 to 8 of column 0, so it runs alongside all three target
			// lists and the projection checkbox. Half the horizontal weight goes to it and half to
			// column 2.
			gridx = 0;
			gridy = 1;
			gridwidth = 1;
			gridheight = 8;
			constraints.weightx = 0.5;
			constraints.weighty = 1;
			JScrollPane srcPane = new JScrollPane(mSrcVarList);
			// Preferred size is set to the list's minimum, so the panel's size comes from the grid
			// weights rather than from how many variables the list holds.
			srcPane.setPreferredSize(mSrcVarList.getMinimumSize());
			srcPane.setMinimumSize(mSrcVarList.getMinimumSize());
			DialogUtil.addUsingGBL(container, srcPane, constraints, gridx, gridy, gridwidth, gridheight, align, insets);

			// Arrows sit in column 1 at rows 1, 3 and 5, level with the target list each one
			// serves. They have zero weight and no fill, so they keep their natural size.
			gridx = 1;
			gridy = 1;
			gridwidth = 1;
			gridheight = 1;
			constraints.weightx = 0;
			constraints.weighty = 0;
			constraints.fill = GridBagConstraints.NONE;

			DialogUtil.addUsingGBL(container, biplotListListArrow, constraints, gridx, gridy, gridwidth,
					gridheight, GridBagConstraints.CENTER, insets);

			gridx = 1;
			gridy = 3;
			gridwidth = 1;
			gridheight = 1;
			DialogUtil.addUsingGBL(container, transformationListArrow, constraints, gridx, gridy, gridwidth,
					gridheight, GridBagConstraints.CENTER, insets);

			gridx = 1;
			gridy = 5;
			gridwidth = 1;
			gridheight = 1;
			DialogUtil.addUsingGBL(container, residualsListArrow, constraints, gridx, gridy, gridwidth,
					gridheight, GridBagConstraints.CENTER, insets);

			// A separate inset copy with 10 more pixels on the left sets the target column apart
			// from the arrows.
			Insets wrapperInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
			constraints.fill = GridBagConstraints.BOTH;
			constraints.weighty = 1;
			constraints.weightx = 0.5;
			wrapperInsets.left += 10;

			// Target lists go in column 2 at rows 1, 3 and 5, directly under their labels.
			JScrollPane biplotPane = new JScrollPane(mBiplotList);
			biplotPane.setPreferredSize(mBiplotList.getMinimumSize());
			biplotPane.setMinimumSize(mBiplotList.getMinimumSize());
			DialogUtil.addUsingGBL(container, biplotPane, constraints, 2, 1, 1, 1, align, wrapperInsets);

			JScrollPane transPane = new JScrollPane(mTransformationList);
			transPane.setPreferredSize(mTransformationList.getMinimumSize());
			transPane.setMinimumSize(mTransformationList.getMinimumSize());
			DialogUtil.addUsingGBL(container, transPane, constraints, 2, 3, 1, 1, align, wrapperInsets);

			JScrollPane residualPane = new JScrollPane(mResidualsList);
			residualPane.setPreferredSize(mResidualsList.getMinimumSize());
			residualPane.setMinimumSize(mResidualsList.getMinimumSize());
			DialogUtil.addUsingGBL(container, residualPane, constraints, 2, 5, 1, 1, align, wrapperInsets);

			constraints.weightx = 0;
			constraints.weighty = 0;

			// Labels take rows 0, 2 and 4 with zero weight, so they keep their natural height and
			// the lists absorb spare space.
			DialogUtil.addUsingGBL(container, mBiplotLabel, constraints, 2, 0, 1, 1, align, wrapperInsets);
			DialogUtil.addUsingGBL(container, mTransformationLabel, constraints, 2, 2, 1, 1, align, wrapperInsets);
			DialogUtil.addUsingGBL(container, mResidualsLabel, constraints, 2, 4, 1, 1, align, wrapperInsets);

			wrapperInsets.left -=5;
			// The projection checkbox goes at row 6, below the residuals list, with its own fixed
			// insets.
			DialogUtil.addUsingGBL(container, mProjectionPlotCheck, constraints, 2, 6, 1, 1,
					GridBagConstraints.LINE_START, new Insets(5, 10, 5, 0));

			return container;
		}
	}
}
