/*
 * Builds the Supplementary sub tab of the proximity map output dialog. It has a Tables section
 * with three check boxes, and a Graphs section where variables move from one shared source list
 * into biplot, transformation and residuals target lists, plus a projection plot check box. The
 * parent dialog's supplementary tab feeds in the current property variables through
 * onRestrictionAttributeListener, which is registered in loadTabState: a non-empty list fills the
 * source list, refreshes or prunes the target lists and enables the controls, while an empty one
 * resets everything through setDefaults. getPrintSyntax and getPlotSyntax turn the check boxes and
 * list contents into PROPERTIES fragments, and every check box or list model change is forwarded
 * to the registered table and graph state listeners.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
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
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This panel is shown for Proximity Map's Output: sub tab Supplementary
 */
public class ProxmapOutputSubSupplementaryTab extends ProxmapBaseTab implements IRestrictionAttributeListener, ProxmapOutputTab.OutputSubTabInterface, IGraphOutputStateProvider, ITableCheckboxStateProvider {
	/**
	 * Taken from the parent tab in the constructor; it supplies resource strings, owns the toggle
	 * actions and gives access to the supplementary tab whose property list drives this panel.
	 */
	LeidenProxmapDlg						mParentDlg;
	ProxmapOutputTab						mParentTab;

	private JCheckBox mOriginalPropertiesCheck; 		// \PROPERTIES (RAW)
	private JCheckBox mPropertyDirectionsCheck;			// \PROPERTIES (DIRECTIONS)
	private JCheckBox mTransformationsCheck;			// \PROPERTIES (TRANSFORMED)

	private SrcVariableList mSrcVarList;				// source list box for properties


	/**
	 * Target lists whose variable names become the BIPLOT, TRANSFORMATION and RESIDUALS clauses of
	 * getPlotSyntax, in list order.
	 */
	private TargetVariableList mBiplotList;
	private TargetVariableList mTransformationList;

	private JLabel mBiplotLabel;
	private JLabel mTransformationLabel;
	private JLabel mResidualsLabel;
	private JCheckBox mProjectionPlotCheck;
	private TargetVariableList mResidualsList;
	/**
	 * Each arrow button links the one shared mSrcVarList to a single target list, so all three
	 * graph lists draw from the same source.
	 */
	private ArrowButton biplotListListArrow;
	private ArrowButton residualsListArrow;
	private ArrowButton transformationListArrow;
	private TablesAttributePanel tablesAttributePanel;
	private GraphsPanel graphsPanel;
	private JLabel mPropertiesTableLabel;
	/**
	 * Listener lists hold no duplicates because the add methods check contains first; listeners
	 * are called in registration order.
	 */
	private List<ITableCheckboxStateListener> tableCheckboxStateListeners = new ArrayList<>();
	private List<IGraphOutputStateListener> graphOutputStateListeners = new ArrayList<>();
	
	/**
	 * Show sub tab for supplementary output
	 * @param parentTab parent output tab
	 */
	public ProxmapOutputSubSupplementaryTab(ProxmapOutputTab parentTab, BaseDialog dialog) {
		super(dialog, true);

		mParentTab = parentTab;
		// Must be set before initVars, because every toggle action, label and titled panel there
		// is built from mParentDlg.
		mParentDlg			= mParentTab.getParentDlg();

		setLayout(new GridBagLayout());

		// initialize member variables
		initVars();

		// render
		renderPanel(this);

		// set focus traversal policy
		setFocusTraversalPolicy();
	}

	/**
	 * Initialize member variables
	 */
	private void initVars() {

		// Output Properties
		mOriginalPropertiesCheck 	= new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_ORIGINAL_PROPERTIES"));
		mPropertyDirectionsCheck 	= new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_PROPERTY_DIRECTIONS"));
		mTransformationsCheck 	= new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_TRANSFORMATIONS"));
		mProjectionPlotCheck 	= new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_PROJECTION_PLOT"));

		// The source list is created before the arrow buttons, which register it as their
		// right-hand list.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);

		// all the same type
		mBiplotList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		// Each target list uses the same move type as the source list.
		mBiplotList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mBiplotList.setIdentifier("IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_BIPLOT_TARGET_LIST");

		mTransformationList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mTransformationList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mTransformationList.setIdentifier("IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_TRANSFORMATION_TARGET_LIST");

		mResidualsList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mResidualsList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mResidualsList.setIdentifier("IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_RESIDUALS_TARGET_LIST");

		biplotListListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		biplotListListArrow.registerVariableList(mSrcVarList	, SpssArrowButton.ButtonOrientation.right);
		biplotListListArrow.registerVariableList(mBiplotList		, SpssArrowButton.ButtonOrientation.left);

		transformationListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		transformationListArrow.registerVariableList(mSrcVarList	, SpssArrowButton.ButtonOrientation.right);
		transformationListArrow.registerVariableList(mTransformationList		, SpssArrowButton.ButtonOrientation.left);

		residualsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		residualsListArrow.registerVariableList(mSrcVarList	, SpssArrowButton.ButtonOrientation.right);
		residualsListArrow.registerVariableList(mResidualsList		, SpssArrowButton.ButtonOrientation.left);

		mBiplotLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_BIPLOT");
		mTransformationLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_TRANSFORMATION");
		mResidualsLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_RESIDUALS");

		mPropertiesTableLabel = DialogUtil.createLabel(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_PROPERTIES");
		
		// The titled panels are built after every control their setupViewPanel methods place, so
		// those fields are already assigned when layout reads them.
		tablesAttributePanel = new TablesAttributePanel();
		graphsPanel = new GraphsPanel();
		
		// Listeners are attached once, here, so each check box and list model notifies for the
		// lifetime of the panel.
		registerGraphCheckboxListeners();
		registerTableCheckboxListeners();
	}
	
	/**
	 * Register table check box listeners
	 */
	public void registerTableCheckboxListeners() {
		// A ChangeListener on a JCheckBox fires on any button model change, such as rollover,
		// press or arm, not only on selection, so listeners may be called several times per click
		// and should re-read the state rather than count events.
		mOriginalPropertiesCheck.addChangeListener(e -> notifyTableCheckboxStateChanged());
		mPropertyDirectionsCheck.addChangeListener(e -> notifyTableCheckboxStateChanged());
		mTransformationsCheck.addChangeListener(e -> notifyTableCheckboxStateChanged());
	}
	
	/**
	 * Register graph output listeners on the projection plot check box and the graph lists
	 */
	private void registerGraphCheckboxListeners() {
		// Graph output depends on both the projection check box and the three list models, so all
		// four sources notify the same graph listeners.
		mProjectionPlotCheck.addChangeListener(e -> notifyGraphOutputStateChanged());
		
		// Every add, remove or replace in a target list model notifies the graph listeners, so the
		// setElementAt and removeElementAt calls in onRestrictionAttributeListener each trigger a
		// notification.
		mBiplotList.getModel().addListDataListener(new ListDataListener() {
			public void intervalAdded(ListDataEvent e) {
				notifyGraphOutputStateChanged();
			}

			public void intervalRemoved(ListDataEvent e) {
				notifyGraphOutputStateChanged();
			}

			public void contentsChanged(ListDataEvent e) {
				notifyGraphOutputStateChanged();
			}
		});
		mTransformationList.getModel().addListDataListener(new ListDataListener() {
			public void intervalAdded(ListDataEvent e) {
				notifyGraphOutputStateChanged();
			}

			public void intervalRemoved(ListDataEvent e) {
				notifyGraphOutputStateChanged();
			}

			public void contentsChanged(ListDataEvent e) {
				notifyGraphOutputStateChanged();
			}
		});
		mResidualsList.getModel().addListDataListener(new ListDataListener() {
			public void intervalAdded(ListDataEvent e) {
				notifyGraphOutputStateChanged();
			}

			public void intervalRemoved(ListDataEvent e) {
				notifyGraphOutputStateChanged();
			}

			public void contentsChanged(ListDataEvent e) {
				notifyGraphOutputStateChanged();
			}
		});
	}
	
	/**
	 * Notify graph output state changed
	 */
	private void notifyGraphOutputStateChanged() {
		// Listeners are told only that something changed; they are expected to query
		// hasGraphOutput themselves.
		for (IGraphOutputStateListener listener : graphOutputStateListeners) {
			listener.graphOutputStateChanged();
		}	
	}

	@Override
	public void saveTabState(DialogDataModel dataModel) {
	}

	@Override
	public void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nameLabelOption) {
		// Registration with the supplementary tab happens on every load rather than in the
		// constructor, so property updates only start arriving once the tab state is loaded.
		mParentDlg.getmProxmapSuppleTab().addIRestrictionAttributeListener(this);
	}


	@Override
	public String getPrintSyntax() {
		// Output order is always RAW, TRANSFORMED, DIRECTIONS, whatever the on-screen order. For
		// example, RAW and DIRECTIONS ticked gives " PROPERTIES (RAW DIRECTIONS)".
		StringBuilder sb_Syntax = new StringBuilder(" PROPERTIES ");
		StringBuilder sb_options = new StringBuilder("(");

		if (mOriginalPropertiesCheck.isSelected()) {
			sb_options.append("RAW ");
		}

		if (mTransformationsCheck.isSelected()) {
			sb_options.append("TRANSFORMED ");
		}

		if (mPropertyDirectionsCheck.isSelected()) {
			sb_options.append("DIRECTIONS ");
		}
		
		// A length of 1 means only the opening "(" was written, so no box is ticked and no clause
		// is emitted.
		if (sb_options.length() == 1) {
			return "";
		}

		// trim drops the trailing space left by the last option before the closing parenthesis.
		return  sb_Syntax.append(sb_options.toString().trim()).append(")").toString();
	}
	
	@Override
	public String getPlotSyntax() {
		// Each non-empty list adds a clause of space-separated variable names. For example, biplot
		// {a, b} with projections ticked and enabled gives " PROPERTIES (BIPLOT(a b)
		// PROJECTIONS)".
		StringBuilder sb_Syntax = new StringBuilder(" PROPERTIES ");
		StringBuilder sb_options = new StringBuilder();
		
		if (mBiplotList.getModel().getSize() > 0) {
			sb_options.append(" BIPLOT(");
			
			StringBuilder varnames = new StringBuilder();
			for (int i = 0; i < mBiplotList.getModel().getSize(); i++) {
				ISpssVariable var = mBiplotList.getModel().getElementAt(i);
				varnames.append(var.getName()).append(" ");
			}
			sb_options.append(varnames.toString().trim()).append(")");
		}
		
		if (mTransformationList.getModel().getSize() > 0) {
			sb_options.append(" TRANSFORMATION(");
			
			StringBuilder varnames = new StringBuilder();
			for (int i = 0; i < mTransformationList.getModel().getSize(); i++) {
				ISpssVariable var = mTransformationList.getModel().getElementAt(i);
				varnames.append(var.getName()).append(" ");
			}
			sb_options.append(varnames.toString().trim()).append(")");
		}
		
		// The check box must be both selected and enabled; setDefaults disables it, so a stale
		// tick left on a disabled box does not produce PROJECTIONS.
		if (mProjectionPlotCheck.isSelected() && mProjectionPlotCheck.isEnabled()) {
			sb_options.append(" PROJECTIONS");
		}
		
		if (mResidualsList.getModel().getSize() > 0) {
			sb_options.append(" RESIDUALS(");
			
			StringBuilder varnames = new StringBuilder();
			for (int i = 0; i < mResidualsList.getModel().getSize(); i++) {
				ISpssVariable var = mResidualsList.getModel().getElementAt(i);
				varnames.append(var.getName()).append(" ");
			}
			sb_options.append(varnames.toString().trim()).append(")");
		}
		
		// With no list entries and no projections, the whole PROPERTIES clause is omitted.
		if (sb_options.length() == 0) {
			return "";
		}

		// trim removes the leading space of the first clause, so the fragment reads "(BIPLOT(...".
		return  sb_Syntax.append("(").append(sb_options.toString().trim()).append(")").toString();
	}

	@Override
	public void setDefaults() {
		// Resets the tab to its no-properties state: all lists are emptied, every check box is
		// cleared and disabled, and the arrows, label and source list are disabled.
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
	 * @param var
	 * @return view name of var
	 */
	private String getViewName(SpssVariable var) {
		// Builds the key used to match variables across property updates. For example, label "Age
		// group" and name "agegrp" give "Age group [agegrp]", while an empty or null label gives
		// just "agegrp".
		String viewName = var.getLabel();
		
		// if no label use name for view
		if (null == viewName || viewName.length() == 0) {
			viewName = var.getName();
		}
		
		// if variable has a label, then append name in brackets
		if (null != var.getLabel() && var.getLabel().length() > 0) {
			viewName += " [" + var.getName() + "]";
		}
		return viewName;
	}

	@Override
	public void onRestrictionAttributeListener(List<SpssVariable> properties,
			TransformationInfo.TransformationArea oTransformationArea) {
		// Only updates for the PROPERITES area are handled; calls for any other area leave this
		// panel unchanged.
		if (oTransformationArea == TransformationInfo.TransformationArea.PROPERITES) {
			// An empty property list means there is nothing to offer, so the tab falls back to its
			// defaults.
			if (properties.size() == 0) {
				setDefaults();
			} else {
				mPropertiesTableLabel.setEnabled(true);
				mSrcVarList.setEnabled(true);
				
				// get list of properties
				Map<String, SpssVariable> varMap = new LinkedHashMap<>();
				// Maps view name to the newly supplied variable, in input order. If two properties
				// share a view name, the later variable replaces the earlier one under the same
				// key.
				properties.forEach(p -> varMap.put(getViewName(p), p));
				
				// update biplot
				List<SpssVariable> notFound = new ArrayList<>();
				// Each biplot entry whose view name is still among the properties is replaced by
				// the new variable object, so the list holds current instances. Entries with no
				// match are collected for removal.
				for (int i = 0; i < mBiplotList.getModel().getSize(); i++) {
					SpssVariable var = (SpssVariable)mBiplotList.getModel().getElementAt(i);
					String viewName = getViewName(var);
					if (varMap.containsKey(viewName)) {
						mBiplotList.getModel().setElementAt(i, varMap.get(viewName));
					} else {
						notFound.add(var);
					}
				}
				// remove properties not found
				for (int i = mBiplotList.getModel().getSize() - 1; i >= 0; i--) {
					if (notFound.contains(mBiplotList.getModel().getElementAt(i))) {
						mBiplotList.getModel().removeElementAt(i);
					}
				}
				
				// update Transformation
				notFound = new ArrayList<>();
				// The same replace-then-prune pass as for the biplot list, applied to the
				// transformation list.
				for (int i = 0; i < mTransformationList.getModel().getSize(); i++) {
					SpssVariable var = (SpssVariable)mTransformationList.getModel().getElementAt(i);
					String viewName = getViewName(var);
					if (varMap.containsKey(viewName)) {
						mTransformationList.getModel().setElementAt(i, varMap.get(viewName));
					} else {
						notFound.add(var);
					}
				}
				// remove properties not found
				for (int i = mTransformationList.getModel().getSize() - 1; i >= 0; i--) {
					if (notFound.contains(mTransformationList.getModel().getElementAt(i))) {
						mTransformationList.getModel().removeElementAt(i);
					}
				}
				
				// update Residuals
				notFound = new ArrayList<>();
				// The same replace-then-prune pass, applied to the residuals list.
				for (int i = 0; i < mResidualsList.getModel().getSize(); i++) {
					SpssVariable var = (SpssVariable)mResidualsList.getModel().getElementAt(i);
					String viewName = getViewName(var);
					if (varMap.containsKey(viewName)) {
						mResidualsList.getModel().setElementAt(i, varMap.get(viewName));
					} else {
						notFound.add(var);
					}
				}
				// remove properties not found
				for (int i = mResidualsList.getModel().getSize() - 1; i >= 0; i--) {
					if (notFound.contains(mResidualsList.getModel().getElementAt(i))) {
						mResidualsList.getModel().removeElementAt(i);
					}
				}
				
				// The source list is rebuilt from scratch, so it always mirrors the latest
				// property list in its given order, independent of what the target lists hold.
				mSrcVarList.removeAll();
				mOriginalPropertiesCheck.setEnabled(true);
				mPropertyDirectionsCheck.setEnabled(true);
				mTransformationsCheck.setEnabled(true);
				mProjectionPlotCheck.setEnabled(true);
				// All properties are added and then selected at once, so a single arrow press can
				// move every property.
				properties.forEach(p -> mSrcVarList.getModel().addElement(p));
				mSrcVarList.setSelectionInterval(0, mSrcVarList.getModel().getSize());
				mBiplotList.setEnabled(true);
				biplotListListArrow.setEnabled(true);
				transformationListArrow.setEnabled(true);
				mTransformationList.setEnabled(true);
				mResidualsList.setEnabled(true);
				residualsListArrow.setEnabled(true);
			}
		}
	}
	
	/**
	 * @return true if any of the graph list boxes have data
	 */
	private boolean hasGraphListData() {
		// True if any graph target list holds at least one variable.
		return (mBiplotList.getModel().getSize() > 0 ||
				mTransformationList.getModel().getSize() > 0 ||
				mResidualsList.getModel().getSize() > 0);
	}

	/**
	 * For example, empty lists with the projection box ticked but disabled give false, while one
	 * residuals entry gives true whatever the check box shows.
	 */
	@Override
	public boolean hasGraphOutput() {
		// true if any graph list is non empty or the associated check box is enabled and selected
		return (hasGraphListData() || (mProjectionPlotCheck.isEnabled() && mProjectionPlotCheck.isSelected()));
	}
	
	@Override
	public void addGraphOutputStateListener(IGraphOutputStateListener listener) {
		// Adding a listener that is already registered is ignored, so it is never notified twice
		// per change.
		if (!graphOutputStateListeners.contains(listener)) {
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
		// any table check box selected
		return (mOriginalPropertiesCheck.isSelected() || mPropertyDirectionsCheck.isSelected()
			|| mTransformationsCheck.isSelected());
	}
	
	@Override
	public void addTableCheckboxStateListener(ITableCheckboxStateListener listener) {
		if (!tableCheckboxStateListeners.contains(listener)) {
			tableCheckboxStateListeners.add(listener);
		}
	}

	@Override
	public void removeTableCheckboxStateListener(ITableCheckboxStateListener listener) {
		tableCheckboxStateListeners.remove(listener);
	}
	
	private void notifyTableCheckboxStateChanged() {
		// Table listeners are only told that a check box changed; they can read the result through
		// hasAnyTableCheckboxSelected.
		for (ITableCheckboxStateListener listener : tableCheckboxStateListeners) {
			listener.tableCheckboxStateChanged();
		}
	}
	
	/**
	 * Render the panel
	 * @param panel
	 */
	private void renderPanel(JPanel panel) {
		GridBagConstraints gbc = new GridBagConstraints();
		// The standard insets are cloned so that changing the left inset here leaves the object
		// DialogUtil returned untouched.
		Insets controlInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		controlInsets.left = 3;
		// The Tables section spans three columns in row 0 and stretches horizontally only.
		DialogUtil.addUsingGBL(panel, tablesAttributePanel, gbc, 0, 0, 3, 1, anchor, controlInsets);

		// The Graphs section in row 2 takes all extra vertical space, so its lists grow when the
		// dialog is resized.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, graphsPanel, gbc, 0, 2, 3, 1, anchor, controlInsets);
		
		// vertical filler
		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(panel, Box.createVerticalBox(), gbc, 0, 3, 1, 1, anchor, controlInsets);
		
	}

	public void setFocusTraversalPolicy() {
		// Focus order follows the layout: the table check boxes left to right, then the source
		// list, then each arrow before its target list, and finally the projection plot box.
		Vector<Component> components = new Vector<Component>();
		components.add(mOriginalPropertiesCheck);
		components.add(mTransformationsCheck);
		components.add(mPropertyDirectionsCheck);
		components.add(mSrcVarList);
		components.add(biplotListListArrow);
		components.add(mBiplotList);
		components.add(transformationListArrow);
		components.add(mTransformationList);
		components.add(residualsListArrow);
		components.add(mResidualsList);
		components.add(mProjectionPlotCheck);
		setComponentOrder(components);
	}
	
	/** 
	 * Panel that displays the table attributes panel
	 */
	class TablesAttributePanel extends TitledTopBorderPanel {

		public TablesAttributePanel() {
			// The section title is read from the parent dialog's resources, so the outer
			// mParentDlg must already be set when this panel is built.
			super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_TABLES"));
		}

		@Override
		public JPanel setupViewPanel() {
			JPanel panel = new JPanel(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			int anchor = GridBagConstraints.FIRST_LINE_START;
			Insets controlInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
			// Left padding of 15 indents the controls under the titled border; the clone keeps
			// that change local to this panel.
			controlInsets.left = 15;
			
			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			
			// The three table check boxes sit side by side in columns 0 to 2 of one row, each
			// sharing the horizontal space equally through weightx 1.
			DialogUtil.addUsingGBL(panel, mOriginalPropertiesCheck, gbc, 0, 0, 1, 1, anchor, controlInsets);
			DialogUtil.addUsingGBL(panel, mTransformationsCheck, gbc, 1, 0, 1, 1, anchor, controlInsets);
			DialogUtil.addUsingGBL(panel, mPropertyDirectionsCheck, gbc, 2, 0, 1, 1, anchor, controlInsets);
			
			return panel;
		}
	}
	
	/**
	 * Panel that displays the graphs panel
	 */
	class GraphsPanel extends TitledTopBorderPanel {

		public GraphsPanel() {
			super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_SUPPLEMENTARY_GRAPHS"));
		}

		@Override
		public JPanel setupViewPanel() {
			JPanel panel = new JPanel(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			int anchor = GridBagConstraints.FIRST_LINE_START;
			Insets controlInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
			controlInsets.left = 15;
			
			// The grid has three columns: source list in column 0, arrows in column 1, and target
			// labels, lists and the projection check box in column 2.
			gbc.fill = GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(panel, mPropertiesTableLabel, gbc, 0, 0, 1, 1, anchor, controlInsets);
			gbc.weightx = 0.5;
			gbc.weighty = 1;
			JScrollPane scrollPane = new JScrollPane(mSrcVarList);
			scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
			scrollPane.setMinimumSize(mSrcVarList.getMinimumSize());
			// The source list spans rows 1 to 8, so it stays alongside all three target lists,
			// which sit in rows 1, 3 and 5.
			DialogUtil.addUsingGBL(panel, scrollPane, gbc, 0, 1, 1, 8, anchor, controlInsets);
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.NONE;
			// Arrows do not stretch and are centred in the same rows as the target lists they
			// feed.
			DialogUtil.addUsingGBL(panel, biplotListListArrow, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, controlInsets);
			DialogUtil.addUsingGBL(panel, transformationListArrow, gbc, 1, 3, 1, 1, GridBagConstraints.CENTER, controlInsets);
			DialogUtil.addUsingGBL(panel, residualsListArrow, gbc, 1, 5, 1, 1, GridBagConstraints.CENTER, controlInsets);
			Insets listInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weighty = 1;
			gbc.weightx = 0.5;
			// Target lists get 10 extra pixels of left padding to separate them from the arrow
			// column, and share width equally with the source list through weightx 0.5.
			listInsets.left += 10;
			JScrollPane listScrollPane = new JScrollPane(mBiplotList);
			listScrollPane.setPreferredSize(mBiplotList.getMinimumSize());
			listScrollPane.setMinimumSize(mBiplotList.getMinimumSize());
			DialogUtil.addUsingGBL(panel, listScrollPane, gbc, 2, 1, 1, 1, anchor, listInsets);
			listScrollPane = new JScrollPane(mTransformationList);
			listScrollPane.setPreferredSize(mTransformationList.getMinimumSize());
			listScrollPane.setMinimumSize(mTransformationList.getMinimumSize());
			DialogUtil.addUsingGBL(panel, listScrollPane, gbc, 2, 3, 1, 1, anchor, listInsets);
			listScrollPane = new JScrollPane(mResidualsList);
			listScrollPane.setPreferredSize(mResidualsList.getMinimumSize());
			listScrollPane.setMinimumSize(mResidualsList.getMinimumSize());
			DialogUtil.addUsingGBL(panel, listScrollPane, gbc, 2, 5, 1, 1, anchor, listInsets);
			gbc.weightx = 0;
			gbc.weighty = 0;
			// Labels sit in the even rows directly above their lists, with zero weight so that
			// only the lists grow.
			DialogUtil.addUsingGBL(panel, mBiplotLabel, gbc, 2, 0, 1, 1, anchor, listInsets);
			DialogUtil.addUsingGBL(panel, mTransformationLabel, gbc, 2, 2, 1, 1, anchor, listInsets);
			DialogUtil.addUsingGBL(panel, mResidualsLabel, gbc, 2, 4, 1, 1, anchor, listInsets);
			listInsets.left -= 5;
			// The projection check box uses its own fixed insets in row 6 below the residuals
			// list, so the listInsets adjustment above does not apply to it.
			DialogUtil.addUsingGBL(panel, mProjectionPlotCheck, gbc, 2, 6, 1, 1, GridBagConstraints.LINE_START, new Insets(5,10,5,0));
			
			return panel;
		}
	}


}
