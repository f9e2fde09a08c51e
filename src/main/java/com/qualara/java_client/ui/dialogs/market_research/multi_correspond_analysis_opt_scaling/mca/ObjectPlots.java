/*
 * Builds a plots sub-dialog for a MultiCorresAnalysisDlg host. It has two plot check boxes and two
 * variable pickers, each made of an available list, an arrow button and a selected list. initVars
 * creates the controls, setDefaults wires groups, listeners, arrows and focus order, and
 * setupPlotsPanel places the check boxes. Item events route either to updatePanels or to the
 * list-enabling helpers, so the panels follow the current choices. loadState fills the available
 * lists from the host's variable maps, and saveState records which plots are both enabled and
 * checked.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.mca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.BaseObjectPlotsSubDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.OptimalScalingDropListener;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.SimpleListCellRenderer;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

public class ObjectPlots extends BaseObjectPlotsSubDlg {	
	static final String OBJECT_POINTS = "IDS_MCA_OBJ_OBJECT_POINTS"; //$NON-NLS-1$
	static final String BIPLOT = "IDS_MCA_OBJ_BIPLOT"; //$NON-NLS-1$
	static final String BI_TRI_ALL_VARS = "IDS_MCA_OBJ_ALL_VARS"; //$NON-NLS-1$
	static final String BI_TRI_SELECTED_VARS = "IDS_MCA_OBJ_SELECTED_VARS"; //$NON-NLS-1$
	static final String BI_TRI_VARS_AVAILABLE = "IDS_MCA_OBJ_BI_TRI_VARS_AVAILABLE"; //$NON-NLS-1$
	static final String BI_TRI_VARS_SELECTED = "IDS_MCA_OBJ_BI_TRI_VARS_SELECTED"; //$NON-NLS-1$
	static final String LABEL_OBJS_CASE_NUMBER = "IDS_MCA_OBJ_CASE_NUMBER"; //$NON-NLS-1$
	static final String LABEL_OBJS_VARIABLE = "IDS_MCA_OBJ_VARIABLE"; //$NON-NLS-1$
	static final String LABEL_OBJS_AVAILABLE = "IDS_MCA_OBJ_LABEL_AVAILABLE"; //$NON-NLS-1$
	static final String LABEL_OBJS_SELECTED = "IDS_MCA_OBJ_LABEL_SELECTED"; //$NON-NLS-1$
	/**
	 * These two keys are where saveState stores the plot flags in the data model; the keys above
	 * serve as action keys, label keys and list identifiers instead.
	 */
	static final String OBJECT_POINTS_STATE = "IDS_MCA_OBJ_OBJECT_POINTS_STATE"; //$NON-NLS-1$
	static final String BIPLOT_STATE = "IDS_MCA_OBJ_BIPLOT_STATE"; //$NON-NLS-1$
	
	
	public ObjectPlots(BaseProcedureDialog parentDlg, String title, boolean modal) {
		super(parentDlg, title, modal);
	}
		
	public String getDialogHelpID() {		
		return "idh_mcan_object"; //$NON-NLS-1$
	}
	
	public void pack() {
		super.pack();
		// need to add drag and drop listeners to the ghost components in the glasspane
		if (getGlassPane() instanceof DragPane){
			// remove what might be on it
			DialogUtil.removeDragAdapters((DragPane)getGlassPane(), this);
			// The two arrays are built in the same order, the biplot pair first and then the label
			// pair, so each source sits at the same index as its target.
			SrcVariableList[] srcLists = {mBTAvailableVars, mLabelObjAvailableVars};
			TargetVariableList[] targetLists = {mBTSelectedVars, mLabelObjSelectedVars};
			OptimalScalingDropListener.addDragAdapters((DragPane)getGlassPane(), this, this, srcLists, targetLists);
		}  
	}
	
	public void itemStateChanged(ItemEvent evt) {
		// Both plot check boxes go through updatePanels, which reads both boxes again, so one
		// toggle can change both dependent panels.
		if (evt.getSource() == mObjectPoints) {
			updatePanels();			
		} else if (evt.getSource() == mBiplot) {
			updatePanels();			
		} else if ((evt.getSource() == mBTIncludeAllVars) || (evt.getSource() == mBTIncludeSelectedVars)) {
			enableBTLists(mBTIncludeSelectedVars.isSelected());
		} else if ((evt.getSource() == mLabelObjLabelByCaseNumber) || (evt.getSource() == mLabelObjLabelByVar)) {
			enableLabelObjectLists(mLabelObjLabelByVar.isSelected());
		}
	}
	
	/*
	 * MCA only
	 */
	protected void loadState(DialogDataModel ddm) {
		super.loadState(ddm);
		// The cast makes loadState fail with ClassCastException under any other parent dialog
		// type.
		MultiCorresAnalysisDlg host = (MultiCorresAnalysisDlg)mParentDlg;
		// Biplot / Triplot Panel
		Map atMap = host.getAnalysisAndSuppleVars();
		updateListFromLoadingMap(atMap, mBTAvailableVars);
		updateListFromLoadingMap(atMap, mBTSelectedVars);
		// After both lists are refreshed from the map, every value in the map is appended to the
		// available model, once per key.
		VarListModel btAvailable = mBTAvailableVars.getModel();
		if (atMap.size() > 0){
			Iterator keys = atMap.keySet().iterator();
			while (keys.hasNext()){
				btAvailable.addElement((ISpssVariable)atMap.get(keys.next()));
			}
		}
		
		// label objects panel
		Map allVars = host.getAllVars();
		updateListFromLoadingMap(allVars, mLabelObjAvailableVars);
		updateListFromLoadingMap(allVars, mLabelObjSelectedVars);
		VarListModel landObjAvailable = mLabelObjAvailableVars.getModel();
		if (allVars.size() > 0){
			Iterator keys2 = allVars.keySet().iterator();
			while (keys2.hasNext()){
				landObjAvailable.addElement((ISpssVariable)allVars.get(keys2.next()));
			}
		}
		
		// the biplot checkbox is disabled for the fourth normalization method option
		String normMethod = mParentDlg.getDialogDataModel().getString("IDS_MCA_OPTS_NORM_METHOD_OPTIONS"); //$NON-NLS-1$
		// A null or empty stored method skips the check, and a match only disables the biplot box;
		// nothing here enables it again on a later load.
		if ((normMethod != null) && (normMethod.length() > 0) &&
			(normMethod.equals(getResStringArray("IDS_MCA_OPTS_NORM_METHOD_OPTIONS")[3]))){ //$NON-NLS-1$
			mBiplot.setEnabled(false);
		}	
		// sort the new lists
		mBTAvailableVars.setSortType(SpssVariableSortType.file);
		mLabelObjAvailableVars.setSortType(SpssVariableSortType.file);
		// enable / disable lists accordingly
		enableBTLists(mBTIncludeSelectedVars.isEnabled() && mBTIncludeSelectedVars.isSelected());
		enableLabelObjectLists(mLabelObjLabelByVar.isEnabled() && mLabelObjLabelByVar.isSelected());
	}				
	
	/*
	 * MCA only
	 */
	protected boolean saveState(DialogDataModel ddm){
		boolean result = super.saveState(ddm);
		// here we also save the plot states
		ddm.putBoolean(OBJECT_POINTS_STATE, mObjectPoints.isEnabled() && mObjectPoints.isSelected());
		ddm.putBoolean(BIPLOT_STATE, mBiplot.isEnabled() && mBiplot.isSelected());
		// The flags are written whatever the base class returned, and that result is passed back
		// unchanged.
		return result;
	}	
	

	protected void setDefaults() {
		// Grouping each radio pair lets the focus list below treat the pair as one stop.
		SpssButtonGroup includeGroup = new SpssButtonGroup();
		includeGroup.add(mBTIncludeAllVars);
		includeGroup.add(mBTIncludeSelectedVars);
		SpssButtonGroup objGroup = new SpssButtonGroup();
		objGroup.add(mLabelObjLabelByCaseNumber);
		objGroup.add(mLabelObjLabelByVar);
		// add listeners
		mObjectPoints.addItemListener(this);
		mBiplot.addItemListener(this);
		mBTIncludeAllVars.addItemListener(this);
		mBTIncludeSelectedVars.addItemListener(this);
		mLabelObjLabelByCaseNumber.addItemListener(this);
		mLabelObjLabelByVar.addItemListener(this);
		// set cell renderers
		mBTAvailableVars.setCellRenderer(new SimpleListCellRenderer());
		mBTSelectedVars.setCellRenderer(new SimpleListCellRenderer());		
		mLabelObjAvailableVars.setCellRenderer(new SimpleListCellRenderer());
		mLabelObjSelectedVars.setCellRenderer(new SimpleListCellRenderer());
		// register variable lists with arrow buttons
		mBTArrow.registerVariableList(mBTAvailableVars, SpssArrowButton.ButtonOrientation.right);
		mBTArrow.registerVariableList(mBTSelectedVars, SpssArrowButton.ButtonOrientation.left);
		mLabelObjArrow.registerVariableList(mLabelObjAvailableVars, SpssArrowButton.ButtonOrientation.right);
		mLabelObjArrow.registerVariableList(mLabelObjSelectedVars, SpssArrowButton.ButtonOrientation.left);
		// set default selection
		mObjectPoints.setSelected(true);
		mBTIncludeAllVars.setSelected(true);
		mLabelObjLabelByCaseNumber.setSelected(true);
		// create focus list for focus manager
		Vector list = new Vector();
		list.add(mObjectPoints);
		list.add(mBiplot);
		list.add(includeGroup);
		list.add(mBTAvailableVars);
		list.add(mBTArrow);
		list.add(mBTSelectedVars);
		list.add(objGroup);
		list.add(mLabelObjAvailableVars);
		list.add(mLabelObjArrow);
		list.add(mLabelObjSelectedVars);
		CommonOneSetMainDlg.fillVectorWithPanelComponents(mCmdButtonPanel, list);
		// set focus management
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(list, false));
	}

	protected JPanel setupCmdButtonPanel() {
		JPanel cmdButtonPanel = super.setupCmdButtonPanel();
		CommonOneSetMainDlg.setMnemonicOnContinueButton(cmdButtonPanel, getDlgAccessKey("IDK_MCA_OBJ_CONTINUE_KEY")); //$NON-NLS-1$
		return cmdButtonPanel;
	}
	
	protected void initVars() {
		mObjectPoints = new JCheckBox(new ToggleButtonAction(this, OBJECT_POINTS));
		// The checkbox and radio actions take their keys from the constants above; the same keys
		// name the list identifiers set at the end.
		mBiplot = new JCheckBox(new ToggleButtonAction(this, BIPLOT));
		SpssButtonGroup plotsButtonGroup = new SpssButtonGroup();
		// Both plot check boxes are put into one button group.
		plotsButtonGroup.add(mObjectPoints);
		plotsButtonGroup.add(mBiplot);
		// biplot / triplot
		mBTAvailableVars = new SrcVariableList();
		mBTSelectedVars = new TargetVariableList();
		mBTArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// label objects
		mLabelObjAvailableVars = new SrcVariableList();
		mLabelObjSelectedVars = new TargetVariableList();
		mLabelObjArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		
		mBTPanel = new JPanel(new GridBagLayout());
		mBTPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MCA_OBJ_BIPLOT_TRIPLOT_VARS"))); //$NON-NLS-1$
		mBTInclude = new JLabel(getResString("IDS_MCA_OBJ_INCLUDE_COLON")); //$NON-NLS-1$
		mBTIncludeAllVars = new JRadioButton(new ToggleButtonAction(this, BI_TRI_ALL_VARS));
		mBTIncludeSelectedVars = new JRadioButton(new ToggleButtonAction(this, BI_TRI_SELECTED_VARS));
		// Each label is built for its own list, pairing the caption with that list.
		mBTAvailable = createLabelFromKeyForVarlist(BI_TRI_VARS_AVAILABLE, mBTAvailableVars);
		mBTSelected = createLabelFromKeyForVarlist(BI_TRI_VARS_SELECTED, mBTSelectedVars);
		
		mLabelObjPanel = new JPanel(new GridBagLayout());
		mLabelObjPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MCA_OBJ_LABEL_OBJECTS"))); //$NON-NLS-1$
		mLabelObjLabelBy = new JLabel(getResString("IDS_MCA_OBJ_LABEL_BY")); //$NON-NLS-1$
		mLabelObjLabelByCaseNumber = new JRadioButton(new ToggleButtonAction(this, LABEL_OBJS_CASE_NUMBER));
		mLabelObjLabelByVar = new JRadioButton(new ToggleButtonAction(this, LABEL_OBJS_VARIABLE));
		mLabelObjAvailable = createLabelFromKeyForVarlist(LABEL_OBJS_AVAILABLE, mLabelObjAvailableVars);
		mLabelObjSelected = createLabelFromKeyForVarlist(LABEL_OBJS_SELECTED, mLabelObjSelectedVars);		
		
		mPlotsPanel = new JPanel(new GridBagLayout());
		mPlotsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MCA_OBJ_PLOTS"))); //$NON-NLS-1$
	
		// The scroll panes wrap the lists here but are placed by layout code outside this class.
		mAvailableVarsScrollPane = new JScrollPane(mBTAvailableVars);
		mSelectedVarsScrollPane = new JScrollPane(mBTSelectedVars);
		mAvailabelVarsLabelScrollPane = new JScrollPane(mLabelObjAvailableVars);
		mSelectedVarsLabelScrollPane = new JScrollPane(mLabelObjSelectedVars);
		
		// identifiers		
		mBTAvailableVars.setIdentifier(BI_TRI_VARS_AVAILABLE);
		mBTSelectedVars.setIdentifier(BI_TRI_VARS_SELECTED);
		mLabelObjAvailableVars.setIdentifier(LABEL_OBJS_AVAILABLE);
		mLabelObjSelectedVars.setIdentifier(LABEL_OBJS_SELECTED);
	}

	protected JPanel setupPlotsPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		// With fill HORIZONTAL and both weights 1.0, the boxes stretch across the panel and share
		// spare height.
		int noType = GridBagConstraints.LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
				
		// The two check boxes stack in column 0: object points on row 0, biplot on row 1.
		DialogUtil.addUsingGBL(mPlotsPanel, mObjectPoints, gbc, 0, 0, 1, 1, noType, insets);
		DialogUtil.addUsingGBL(mPlotsPanel, mBiplot, gbc, 0, 1, 1, 1, noType, insets);				
		
		return mPlotsPanel;
	}
	
	private void updatePanels() {
		boolean objectPointsSelected = mObjectPoints.isSelected();
		// Biplot counts only if it is enabled, so a disabled but checked biplot leaves the
		// biplot/triplot panel off. For example, object points off and biplot checked but disabled
		// gives false for both panels.
		boolean biplotSelected = (mBiplot.isEnabled() && mBiplot.isSelected());
		// if biplot is available and selected, we need to enable the BT panel
		enableBTPanel(biplotSelected);		
		// if either object points or biplot is selected, we need to enable the Label Objects panel
		enableLabelObjectPanel(objectPointsSelected || biplotSelected);		
	}
}
