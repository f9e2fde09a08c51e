/*
 * Swing tab in the proxmap output dialog where the user picks attribute tables with four
 * checkboxes and attribute graphs with three target lists fed from one source list of attributes,
 * plus a projection checkbox. The attribute list arrives only through
 * onRestrictionAttributeListener, which loadTabState subscribes to on the restriction tab; until
 * then, or when that list is empty, setDefaults keeps the controls cleared and disabled. Changes
 * to the table checkboxes, and to the projection checkbox or any target list model, are passed on
 * to registered listeners. getPrintSyntax and getPlotSyntax build syntax fragments from the
 * control state at the time they are called.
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
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class ProxmapOutputSubRestrictionTab extends ProxmapBaseTab implements IRestrictionAttributeListener, ProxmapOutputTab.OutputSubTabInterface, IGraphOutputStateProvider, ITableCheckboxStateProvider {

	private static final String BIPLOT = "BIPLOT";
	private static final String TRANSFORMATION = "TRANSFORMATION";
	private static final String RESIDUALS = "RESIDUALS";

	/**
	 * Taken from the parent tab in the constructor. It supplies resource strings for labels,
	 * actions and panel titles, and it gives access to the restriction tab in loadTabState.
	 */
	LeidenProxmapDlg mParentDlg;
	ProxmapOutputTab mParentTab;

	/* Table checkboxes */
	private JCheckBox mOriginalAttributeCheck;

	private JCheckBox mTransformedAttributeCheck;

	private JCheckBox mAttributeWeightsCheck;

	private JCheckBox mAttributeDirectionsCheck;

	/* Variable lists */
	private TargetVariableList mBiplotList;

	private TargetVariableList mTransformationList;

	private TargetVariableList mResidualsList;

	private SrcVariableList mSrcVarList;

	/* Variable list labels */
	private JLabel mAttributesTableLabel;

	private JLabel mBiplotLabel;

	private JLabel mTransformationLabel;

	private JLabel mResidualsLabel;

	/* Graphs checkbox */
	private JCheckBox mProjectionPlotCheck;

	/* Var list buttons */
	private ArrowButton biplotListArrow;
	private ArrowButton residualsListArrow;
	private ArrowButton transformationListArrow;

	/* Panels */
	private TablesAttributePanel tablesAttributePanel;
	private GraphsPanel graphsPanel;
	
	/**
	 * Listener lists filled through the add methods below, which skip listeners already present.
	 * Notifications go out in registration order.
	 */
	private List<ITableCheckboxStateListener> tableCheckboxStateListeners = new ArrayList<>();
	private List<IGraphOutputStateListener> graphOutputStateListeners = new ArrayList<>();

	/**
	 * mParentDlg must be set before initVars, because initVars builds actions and labels from it.
	 * initVars must run before renderPanel, which places tablesAttributePanel and graphsPanel;
	 * reversed, those fields would still be null.
	 */
	public ProxmapOutputSubRestrictionTab(ProxmapOutputTab parent, BaseDialog parentDlg) {
		super(parentDlg, true);
		mParentTab = parent;
		mParentDlg = mParentTab.getParentDlg();

		setLayout(new GridBagLayout());
		initVars();

	      // add panel to parent
	      renderPanel(this);
	      setFocusTraversalPolicy();
	}

	@Override
	public void saveTabState(DialogDataModel dataModel) {

	}

	/**
	 * Subscribes this tab to attribute changes from the restriction tab. The target lists are
	 * filled only through those callbacks.
	 */
	@Override
	public void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nameOption) {
		mParentDlg.getProxmapRestrTab().addIRestrictionAttributeListener(this);
	}

	/**
	 * Keywords are appended in a fixed order, each followed by a space that trim removes. Example:
	 * with original and weights checked, attrs becomes "(RAW ATTRIBUTE_WEIGHTS " and the result is
	 * " ATTRIBUTES (RAW ATTRIBUTE_WEIGHTS)".
	 */
	@Override
	public String getPrintSyntax() {
		StringBuilder str = new StringBuilder();
		StringBuilder attrs = new StringBuilder("(");

		if (mOriginalAttributeCheck.isSelected()) attrs.append("RAW ");
		if (mTransformedAttributeCheck.isSelected()) attrs.append("TRANSFORMED ");
		if (mAttributeWeightsCheck.isSelected()) attrs.append("ATTRIBUTE_WEIGHTS ");
		if (mAttributeDirectionsCheck.isSelected()) attrs.append("DIRECTIONS ");

		// A length of 1 means only the opening parenthesis is present, so no checkbox contributed
		// a keyword and an empty string is returned.
		if (attrs.length() == 1) {
			// nothing selected
			return "";
		}

		if (attrs.toString().trim().length() > 1) {
			str.append(" ATTRIBUTES ");
		}
		str.append(attrs.toString().trim()).append(")");

		return str.toString();
	}

	/**
	 * The fixed order is BIPLOT, TRANSFORMATION, PROJECTIONS, RESIDUALS, and each list contributes
	 * variable names rather than view names. Example: biplot holds v1 and v2, and projection is
	 * checked and enabled. vars becomes " BIPLOT(v1 v2) PROJECTIONS" and the result is "
	 * ATTRIBUTES (BIPLOT(v1 v2) PROJECTIONS)".
	 */
	@Override
	public String getPlotSyntax() {

		StringBuilder str = new StringBuilder(" ATTRIBUTES ");
		StringBuilder vars = new StringBuilder();

		if (mBiplotList.getModel().getSize() > 0) {
			vars.append(" BIPLOT(");
			StringBuilder rquiSyntax = new StringBuilder();
			for (int i = 0; i < mBiplotList.getModel().getSize(); i++) {
				rquiSyntax.append(mBiplotList.getModel().getElementAt(i).getName()).append(" ");
			}

			vars.append(rquiSyntax.toString().trim()).append(")");
		}

		if (mTransformationList.getModel().getSize() > 0) {
			vars.append(" TRANSFORMATION(");
			StringBuilder quanSyntax = new StringBuilder();
			for (int i = 0; i < mTransformationList.getModel().getSize(); i++) {
				quanSyntax.append(mTransformationList.getModel().getElementAt(i).getName()).append(" ");
			}

			vars.append(quanSyntax.toString().trim()).append(")");
		}

		// The projection keyword also needs the checkbox to be enabled, so a checkbox left
		// selected while disabled adds nothing.
		if (mProjectionPlotCheck.isSelected() && mProjectionPlotCheck.isEnabled()) {
			vars.append(" PROJECTIONS");
		}

		if (mResidualsList.getModel().getSize() > 0) {
			vars.append(" RESIDUALS(");
			StringBuilder quanSyntax = new StringBuilder();
			for (int i = 0; i < mResidualsList.getModel().getSize(); i++) {
				quanSyntax.append(mResidualsList.getModel().getElementAt(i).getName()).append(" ");
			}

			vars.append(quanSyntax.toString().trim()).append(")");
		}

		// The " ATTRIBUTES " prefix already sits in str, but it is discarded when no list has
		// entries and projection is off.
		if (vars.length() == 0) {
			// nothing selected
			return "";
		}

		// trim drops the leading space of the first keyword, so the fragment opens as "(BIPLOT("
		// rather than "( BIPLOT(".
		str.append("(").append(vars.toString().trim()).append(")");

		return str.toString();
	}

	@Override
	public void setDefaults() {
		mSrcVarList.removeAll();
		mBiplotList.removeAll();
		mTransformationList.removeAll();
		mResidualsList.removeAll();

		mOriginalAttributeCheck.setEnabled(false);
		mOriginalAttributeCheck.setSelected(false);

		mTransformedAttributeCheck.setSelected(false);
		mTransformedAttributeCheck.setEnabled(false);

		mAttributeWeightsCheck.setSelected(false);
		mAttributeWeightsCheck.setEnabled(false);

		mAttributeDirectionsCheck.setSelected(false);
		mAttributeDirectionsCheck.setEnabled(false);

		mProjectionPlotCheck.setSelected(false);
		mProjectionPlotCheck.setEnabled(false);

		biplotListArrow.setEnabled(false);
		residualsListArrow.setEnabled(false);
		transformationListArrow.setEnabled(false);

		mAttributesTableLabel.setEnabled(false);
		mSrcVarList.setEnabled(false);
	}

	/**
	 * The order follows the layout: the table checkboxes, then the source list, then each arrow
	 * button followed by its target list, and the projection checkbox last. setComponentOrder
	 * comes from the base tab.
	 */
	public void setFocusTraversalPolicy() {
		Vector<java.awt.Component> order = new Vector<>();

		order.add(mOriginalAttributeCheck);
		order.add(mTransformedAttributeCheck);
		order.add(mAttributeWeightsCheck);
		order.add(mAttributeDirectionsCheck);
		order.add(mSrcVarList);
		order.add(biplotListArrow);
		order.add(mBiplotList);
		order.add(transformationListArrow);
		order.add(mTransformationList);
		order.add(residualsListArrow);
		order.add(mResidualsList);
		order.add(mProjectionPlotCheck);

		setComponentOrder(order);
	}
	
	@Override
	public void onRestrictionAttributeListener(List<SpssVariable> variableList, TransformationInfo.TransformationArea area) {
		if (area == TransformationInfo.TransformationArea.ATTRIBUTES) {
			if (variableList.size() == 0) {
				setDefaults();
			} else {

				mAttributesTableLabel.setEnabled(true);
				mSrcVarList.setEnabled(true);

				Map<String, SpssVariable> attrVarMap = new LinkedHashMap<>();
				// Keys are view names, so a duplicate view name keeps the later variable. Order
				// follows variableList.
				variableList.forEach(v -> attrVarMap.put(getViewName(v), v));

				/* Retain biplot variables that are among the attributes */
				List<SpssVariable> missingVars = new ArrayList<SpssVariable>();
				for (int j = 0; j < mBiplotList.getModel().getSize(); j++) {
					// Entries whose view name is still present are replaced in place by the
					// incoming variable object, which keeps their position. Example: a variable
					// named v1 with label Age has view name "Age [v1]". If its label becomes
					// Years, its view name becomes "Years [v1]", which no longer matches, so it is
					// marked missing and removed.
					SpssVariable v = (SpssVariable) mBiplotList.getModel().getElementAt(j);
					String viewName = getViewName(v);
					if (attrVarMap.containsKey(viewName)) {
						mBiplotList.getModel().setElementAt(j, attrVarMap.get(viewName));
					} else {
						missingVars.add(v);
					}
				}

				/* Remove biplot variables that are not in the list of attributes */
				for (int i = mBiplotList.getModel().getSize()-1; i >= 0; i--) {
					if (missingVars.contains(mBiplotList.getModel().getElementAt(i))) {
						mBiplotList.getModel().removeElementAt(i);
					}
				}

				/* Retain transformation variables that are among the attributes */
				missingVars.clear();
				for (int j = 0; j < mTransformationList.getModel().getSize(); j++) {
					SpssVariable v = (SpssVariable) mTransformationList.getModel().getElementAt(j);
					String viewName = getViewName(v);
					if (attrVarMap.containsKey(viewName)) {
						mTransformationList.getModel().setElementAt(j, attrVarMap.get(viewName));
					} else {
						missingVars.add(v);
					}
				}

				/* Remove transformation variables that are not in the list of attributes */
				for (int i = mTransformationList.getModel().getSize()-1; i >= 0; i--) {
					if (missingVars.contains(mTransformationList.getModel().getElementAt(i))) {
						mTransformationList.getModel().removeElementAt(i);
					}
				}

				/* Retain residuals variables that are among the attributes */
				missingVars.clear();
				for (int k = 0; k < mResidualsList.getModel().getSize(); k++) {
					SpssVariable v = (SpssVariable) mResidualsList.getModel().getElementAt(k);
					String viewName = getViewName(v);
					if (attrVarMap.containsKey(viewName)) {
						mResidualsList.getModel().setElementAt(k, attrVarMap.get(viewName));
					} else {
						missingVars.add(v);
					}
				}

				/* Remove residuals variables that are not in the list of attributes */
				for (int j = mResidualsList.getModel().getSize()-1; j >= 0; j--) {
					if (missingVars.contains(mResidualsList.getModel().getElementAt(j))) {
						mResidualsList.getModel().removeElementAt(j);
					}
				}

				/* Add the new list of attributes to the list of attributes available */
				mSrcVarList.removeAll();

				// Checkboxes are only re-enabled, not reset, so selections made before the update
				// survive it.
				mOriginalAttributeCheck.setEnabled(true);
				mTransformedAttributeCheck.setEnabled(true);
				mAttributeWeightsCheck.setEnabled(true);
				mAttributeDirectionsCheck.setEnabled(true);
				mProjectionPlotCheck.setEnabled(true);

				variableList.forEach(v -> mSrcVarList.getModel().addElement(v));
				// Selection starts at index 0 and spans up to the list size.
				mSrcVarList.setSelectionInterval(0, mSrcVarList.getModel().getSize());

				mBiplotList.setEnabled(true);
				biplotListArrow.setEnabled(true);
				transformationListArrow.setEnabled(true);
				mTransformationList.setEnabled(true);

				mResidualsList.setEnabled(true);
				residualsListArrow.setEnabled(true);
			}
		}
	}
	
	/**
	 * Returns the view name for the given attribute
	 * 
	 * @param attr - the attribute variable
	 * 
	 * @return the label followed by the name in brackets, or the name if there is no label
	 */
	private String getViewName(SpssVariable attr) {
		// Example: label Age and name v1 give "Age [v1]". A null or empty label gives just v1, and
		// no bracket is added, because the second test checks the label again.
		String returnName = attr.getLabel();
		if (null == returnName || returnName.length() == 0) {
			returnName = attr.getName();
		}
		if (null != attr.getLabel() && attr.getLabel().length() > 0) {
			returnName = returnName + " [" + attr.getName() + "]";
		}

		return returnName;
	}
	
	/**
	 * render the panel
	 * @param settingsPanel
	 */
	private void renderPanel(JPanel settingsPanel) {

		GridBagConstraints constraints = new GridBagConstraints();
		// The insets are cloned so that changing left affects only this layout and not the
		// standard insets object.
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// Tables panel
		int iCurrentRow = 0;
		int iCurrentCol = 0;
		constraints.weightx = 1; constraints.weighty = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		insets.left = 3;
		// Row 0 holds the tables panel across two columns. It fills horizontally and takes no
		// extra height.
		DialogUtil.addUsingGBL(settingsPanel, tablesAttributePanel, constraints, iCurrentCol, iCurrentRow++, 2, 1, anchor, insets);

		// Graphs panel
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;
		// Row 1 holds the graphs panel, which fills both ways and takes all extra vertical space
		// because its weighty is 1.
		DialogUtil.addUsingGBL(settingsPanel, graphsPanel, constraints, iCurrentCol, iCurrentRow++, 2, 1, anchor, insets);

		// add unused space stretcher at bottom
		constraints.fill = GridBagConstraints.VERTICAL;
		constraints.weighty = 0;
		// A vertical box goes in row 2 with weighty 0, so it takes no share of the extra height.
		DialogUtil.addUsingGBL(settingsPanel, Box.createVerticalBox(), constraints, iCurrentCol, iCurrentRow++, 1, 1, anchor, insets);
	}

	private boolean hasGraphListData() {
		return mBiplotList.getModel().getSize() > 0 ||
				mTransformationList.getModel().getSize() > 0 ||
				mResidualsList.getModel().getSize() > 0;
	}

	@Override
	public boolean hasGraphOutput() {
		// && binds tighter than ||. The result is true when any target list has entries, or when
		// the projection checkbox is both enabled and selected.
		return hasGraphListData() || mProjectionPlotCheck.isEnabled() && mProjectionPlotCheck.isSelected();
	}

	@Override
	public void addGraphOutputStateListener(IGraphOutputStateListener listener) {
		// A listener that is already registered is not added again, so it is notified once per
		// change.
		if(!graphOutputStateListeners.contains(listener)){
			graphOutputStateListeners.add(listener);
		}
	}

	@Override
	public void removeGraphOutputStateListener(IGraphOutputStateListener listener) {
		// Removing a listener that was never added leaves the list unchanged.
		graphOutputStateListeners.remove(listener);
	}

	@Override
	public boolean hasAnyTableCheckboxSelected() {
		// This reads only selection, not enabled state, unlike the projection test in
		// hasGraphOutput.
		return mOriginalAttributeCheck.isSelected() ||
				mTransformedAttributeCheck.isSelected() ||
				mAttributeWeightsCheck.isSelected() ||
				mAttributeDirectionsCheck.isSelected();
	}

	@Override
	public void addTableCheckboxStateListener(ITableCheckboxStateListener listener) {
		if(!tableCheckboxStateListeners.contains(listener)){
			tableCheckboxStateListeners.add(listener);
		}
	}

	@Override
	public void removeTableCheckboxStateListener(ITableCheckboxStateListener listener) {
		tableCheckboxStateListeners.remove(listener);
	}
	
	/**
	 * Called from checkbox ChangeListeners, which Swing fires for any button-model change, such as
	 * rollover, press or arm, not only selection. Listeners can therefore be called several times
	 * per click and should re-query the state.
	 */
	private void notifyTableCheckboxStateChanged() {
		for (ITableCheckboxStateListener listener : tableCheckboxStateListeners) {
			listener.tableCheckboxStateChanged();
		}
	}

	private void initVars() {

		/* Table checkboxes */
		mTransformedAttributeCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_TRANSFORMED_ATTRIBUTES"));
		mAttributeWeightsCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_ATTRIBUTE_WEIGHTS"));
		mAttributeDirectionsCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_ATTRIBUTE_DIRECTIONS"));
		mOriginalAttributeCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_ORIGINAL_ATTRIBUTES"));

		mBiplotLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_BIPLOT");
		mTransformationLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_TRANSFORMATION");
		mResidualsLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_RESIDUALS");

		mProjectionPlotCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_PROJECTION_PLOT"));

		// Every list uses eKeepOriginal move behaviour.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
		mBiplotList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mBiplotList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mBiplotList.setIdentifier("IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_BIPLOT_TARGET_LIST");

		mTransformationList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mTransformationList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mTransformationList.setIdentifier("IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_TRANSFORMATION_TARGET_LIST");

		mResidualsList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mResidualsList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mResidualsList.setIdentifier("IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_RESIDUALS_TARGET_LIST");

		mAttributesTableLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_ATTRIBUTES");

		// Each arrow button is registered with the shared source list and one target list, so all
		// three target lists draw from the same attributes.
		biplotListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		biplotListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		biplotListArrow.registerVariableList(mBiplotList, SpssArrowButton.ButtonOrientation.left);

		transformationListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		transformationListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		transformationListArrow.registerVariableList(mTransformationList, SpssArrowButton.ButtonOrientation.left);

		residualsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		residualsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		residualsListArrow.registerVariableList(mResidualsList, SpssArrowButton.ButtonOrientation.left);

		// The panels are created after every control exists, since their view setup places these
		// controls.
		tablesAttributePanel = new TablesAttributePanel();
		graphsPanel = new GraphsPanel();

		// Listeners are attached last, once the checkboxes and list models exist.
		registerGraphCheckboxListeners();
		registerTableCheckboxListeners();
	}

	/**
	 * Called once from initVars. Each further call adds another listener to every table checkbox,
	 * so one change would notify listeners once per call.
	 */
	public void registerTableCheckboxListeners() {
		mOriginalAttributeCheck.addChangeListener(changeEvent -> notifyTableCheckboxStateChanged());

		mTransformedAttributeCheck.addChangeListener(changeEvent -> notifyTableCheckboxStateChanged());

		mAttributeWeightsCheck.addChangeListener(changeEvent -> notifyTableCheckboxStateChanged());

		mAttributeDirectionsCheck.addChangeListener(changeEvent -> notifyTableCheckboxStateChanged());
	}

	private void registerGraphCheckboxListeners() {
		// Covers both graph inputs: the projection checkbox and every add, remove or change event
		// in the three target list models. Each of these triggers the same notification.
		mProjectionPlotCheck.addChangeListener(changeEvent -> notifyGraphOutputStateChanged());

		mBiplotList.getModel().addListDataListener(new ListDataListener() {
			@Override
			public void intervalAdded(ListDataEvent listDataEvent) {
				notifyGraphOutputStateChanged();
			}

			@Override
			public void intervalRemoved(ListDataEvent listDataEvent) {
				notifyGraphOutputStateChanged();
			}

			@Override
			public void contentsChanged(ListDataEvent listDataEvent) {
				notifyGraphOutputStateChanged();
			}
		});

		mTransformationList.getModel().addListDataListener(new ListDataListener() {
			@Override
			public void intervalAdded(ListDataEvent listDataEvent) {
				notifyGraphOutputStateChanged();
			}

			@Override
			public void intervalRemoved(ListDataEvent listDataEvent) {
				notifyGraphOutputStateChanged();
			}

			@Override
			public void contentsChanged(ListDataEvent listDataEvent) {
				notifyGraphOutputStateChanged();
			}
		});

		mResidualsList.getModel().addListDataListener(new ListDataListener() {
			@Override
			public void intervalAdded(ListDataEvent listDataEvent) {
				notifyGraphOutputStateChanged();
			}

			@Override
			public void intervalRemoved(ListDataEvent listDataEvent) {
				notifyGraphOutputStateChanged();
			}

			@Override
			public void contentsChanged(ListDataEvent listDataEvent) {
				notifyGraphOutputStateChanged();
			}
		});
	}
	
	private void notifyGraphOutputStateChanged() {
		for (IGraphOutputStateListener listener : graphOutputStateListeners) {
			listener.graphOutputStateChanged();
		}
	}

	/**
	 * Titled panel holding the four table checkboxes.
	 */
	class TablesAttributePanel extends TitledTopBorderPanel {

		public TablesAttributePanel() {
			super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_TABLE_ATTRIBUTES"));
		}

		@Override
		public JPanel setupViewPanel() {
			// Original, transformed and weights take columns 0 to 2 of row 0, and directions wraps
			// to column 0 of row 1. Each gets a 15-pixel left inset.
			JPanel panel = new JPanel(new GridBagLayout());
			GridBagConstraints constraints = new GridBagConstraints();

			int anchor = GridBagConstraints.FIRST_LINE_START;
			Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
			insets.left = 15;

			constraints.weightx = 1; constraints.weighty = 0;
			constraints.fill = GridBagConstraints.HORIZONTAL;

			DialogUtil.addUsingGBL(panel, mOriginalAttributeCheck, constraints, 0, 0, 1, 1, anchor, insets);
			DialogUtil.addUsingGBL(panel, mTransformedAttributeCheck, constraints, 1, 0, 1, 1, anchor, insets);
			DialogUtil.addUsingGBL(panel, mAttributeWeightsCheck, constraints, 2, 0, 1, 1, anchor, insets);
			DialogUtil.addUsingGBL(panel, mAttributeDirectionsCheck, constraints, 0, 1, 1, 1, anchor, insets);

			return panel;
		}
	}

	/**
	 * Titled panel holding the source list, the three arrow buttons, the three target lists with
	 * their labels, and the projection checkbox.
	 */
	class GraphsPanel extends TitledTopBorderPanel {

		public GraphsPanel() {
			super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_RESTRICTIONS_GRAPHS"));
		}

		@Override
		public JPanel setupViewPanel() {
			JPanel panel = new JPanel(new GridBagLayout());
			GridBagConstraints constraints = new GridBagConstraints();

			int anchor = GridBagConstraints.FIRST_LINE_START;
			Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
			insets.left = 15;

			constraints.fill = GridBagConstraints.BOTH;
			// Column 0 holds the attributes label in row 0. The source list spans rows 1 to 6 with
			// a gridheight of 6, so it sits beside all three target lists.
			DialogUtil.addUsingGBL(panel, mAttributesTableLabel, constraints, 0,0, 1, 1, anchor, insets);
			constraints.weightx = 0.5; constraints.weighty = 1;
			JScrollPane srcVarScrollPane = new JScrollPane(mSrcVarList);
			// Preferred and minimum sizes both use the list's minimum size, so extra space is
			// shared by the weights. Source and target columns each have weightx 0.5.
			srcVarScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
			srcVarScrollPane.setMinimumSize(mSrcVarList.getMinimumSize());
			DialogUtil.addUsingGBL(panel, srcVarScrollPane, constraints, 0, 1, 1, 6, anchor, insets);

			constraints.weightx = 0; constraints.weighty = 0;
			constraints.fill = GridBagConstraints.NONE;
			// Column 1 holds the arrow buttons, centred and unstretched, in rows 1, 4 and 6 to
			// line up with their target lists.
			DialogUtil.addUsingGBL(panel, biplotListArrow, constraints, 1,1, 1, 1, GridBagConstraints.CENTER, insets);
			DialogUtil.addUsingGBL(panel, transformationListArrow, constraints, 1,4, 1, 1, GridBagConstraints.CENTER, insets);
			DialogUtil.addUsingGBL(panel, residualsListArrow, constraints, 1,6, 1, 1, GridBagConstraints.CENTER, insets);

			Insets listInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
			constraints.fill = GridBagConstraints.BOTH;
			constraints.weighty = 1; constraints.weightx = 0.5;
			// Target lists sit 10 pixels further right than the standard inset.
			listInsets.left += 10;

			JScrollPane biplotScrollPane = new JScrollPane(mBiplotList);
			biplotScrollPane.setPreferredSize(mBiplotList.getMinimumSize());
			biplotScrollPane.setMinimumSize(mBiplotList.getMinimumSize());
			// Column 2 puts each label directly above its list: biplot in rows 0 and 1,
			// transformation in rows 3 and 4, residuals in rows 5 and 6.
			DialogUtil.addUsingGBL(panel, biplotScrollPane, constraints, 2,1, 1, 1, anchor, listInsets);

			JScrollPane transformationScrollPane = new JScrollPane(mTransformationList);
			transformationScrollPane.setPreferredSize(mTransformationList.getMinimumSize());
			transformationScrollPane.setMinimumSize(mTransformationList.getMinimumSize());
			DialogUtil.addUsingGBL(panel, transformationScrollPane, constraints, 2,4, 1, 1, anchor, listInsets);

			JScrollPane residualsScrollPane = new JScrollPane(mResidualsList);
			residualsScrollPane.setPreferredSize(mResidualsList.getMinimumSize());
			residualsScrollPane.setMinimumSize(mResidualsList.getMinimumSize());
			DialogUtil.addUsingGBL(panel, residualsScrollPane, constraints, 2,6, 1, 1, anchor, listInsets);

			constraints.weightx = 0; constraints.weighty = 0;
			DialogUtil.addUsingGBL(panel, mBiplotLabel, constraints, 2,0, 1, 1, anchor, listInsets);
			DialogUtil.addUsingGBL(panel, mTransformationLabel, constraints, 2,3, 1, 1, anchor, listInsets);
			DialogUtil.addUsingGBL(panel, mResidualsLabel, constraints, 2,5, 1, 1, anchor, listInsets);

			// The projection checkbox goes in row 7 under the residuals list, 5 pixels further in
			// than the lists.
			listInsets.left += 5;
			DialogUtil.addUsingGBL(panel, mProjectionPlotCheck, constraints, 2,7, 1, 1, anchor, listInsets);

			return panel;
		}
	}
}
