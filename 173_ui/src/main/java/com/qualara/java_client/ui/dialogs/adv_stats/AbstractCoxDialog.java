/*
 * Builds the shared part of a Cox regression procedure dialog. Variables from one source list feed
 * three single-item target lists (Time, Status and Strata) and a layered covariate list, where
 * each block carries its own entry method such as ENTER or FSTEP(LR). Every arrow move runs
 * through CoxRegressionVarMoveHandler. It refuses to put a covariate into a single-item list, and
 * it keeps mCount, mSetCovariateVariables and the categorical array in the DialogDataModel in step
 * as covariates come and go. List data, selection, focus and item events recompute which buttons
 * are enabled; OK/Paste needs a time variable, a status variable and a defined event. init runs
 * initVars before any layout, and saveDialogState and loadDialogState round-trip this state
 * through the dialog data model.
 */
package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.CustomVarListModel;
import com.qualara.java_client.ui.controls.LayeredListWidget;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.regression.binary_logistic.SpssVariableSimpleTextCellRenderer;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog is its own listener for list data, focus, selection and combo item events, and each
 * handler decides what to do by comparing the event source with its own lists.
 */
public abstract  class AbstractCoxDialog extends BaseProcedureDialog implements ListDataListener, FocusListener,
		ListSelectionListener, ItemListener {

	/**
	 * Data model key for the array of covariates marked categorical. The covariate renderer reads
	 * it to add the category suffix, and updateModel rewrites it when a covariate's last
	 * occurrence leaves the blocks.
	 */
	public static final String CAT_TARGET_VAR_KEY = "CAT_TARGET_VAR";

	/**
	 * Holds the event value chosen in the define-event sub-dialog. A null value means no event is
	 * defined, which keeps OK/Paste disabled.
	 */
	protected static final String EVENT_VALUE_KEY = "EVENT_KEY";
	
	protected static final  String CATEGORIAL_VALUES_ARRAY = "IDS_CATEGORIAL_VALUES_ARRAY";
	
	/**
	 * Set to true only while the define-event sub-dialog runs, so that sub-dialog can tell whether
	 * the status variable is a string (type greater than zero).
	 */
	protected static String IS_STATUS_STRING_VARIABLE = "IS_STATUS_STRING_VARIABLE"; 

	/**
	 * Persists mCount between openings of the dialog.
	 */
	static final String COUNT_KEY = "COUNT_KEY";
	
	/**
	 * Identifiers of the three single-item lists; the status identifier also keys the formatter
	 * map that is saved with the dialog state.
	 */
	private static String TIME_LIST = "TIME_LIST";
	private static String STRATA_LIST = "STRATA_LIST";
	private static String STATUS_LIST = "STATUS_LIST";

	/**
	 * Persists mSetCovariateVariables as an array, because the data model stores variable arrays
	 * rather than sets.
	 */
	private static final String VAR_SET_KEY = "VAR_SET";
	/**
	 * Persists mMethodStr, the method syntax for each covariate block, in layer order.
	 */
	private static final String METHOD_KEY = "METHOD_KEY";

	protected SrcVariableList mSrcList;

	protected TargetVariableList mTimeList;
	protected TargetVariableList mStatusList;
	protected TargetVariableList mStrataList;
	protected ArrowButton mArrowButtonForTimeList;
	protected ArrowButton mArrowButtonForStatusList;
	protected ArrowButton mArrowButtonForStrataList;
	protected JButton mDefineEventButton;
	protected JButton mCategoricalButton;
	protected JButton mSaveButton;
	protected JButton mOptionsButton;
	protected ListWidget mLayeredListWidget;
	protected JComboBox mMethodCombo;
	/**
	 * Method syntax strings indexed by block (layer) number. A block that is reached without a
	 * stored entry is given ENTER.
	 */
	protected ArrayList<String> mMethodStr;
	protected JButton mMergeButton;
	/**
	 * Extra variables that are not in the active dataset but may appear as factors of interaction
	 * terms. It is never assigned here, and isTimeCovariate treats a null value as an empty list.
	 */
	protected ArrayList<ISpssVariable> mTimeCovariateVariables;
	/**
	 * Variables currently used as covariates, matched by name. When a merged term is built, each
	 * of its source variables is added here, so the move handler can refuse any of them for Time,
	 * Status or Strata.
	 */
	protected HashSet<ISpssVariable> mSetCovariateVariables;
	/**
	 * Localized combo labels. Index i must line up with the i-th keyword in getMethodSyntaxStr and
	 * itemOfCombo, so the resource array needs at least seven entries in that order.
	 */
	private String[] mMethodComboitem;
	
	/**
	 * The last categorical array seen by the covariate renderer. saveDialogState writes it back
	 * under CAT_TARGET_VAR_KEY, and reset clears it.
	 */
	private ISpssVariable[] mCategoryObjectArray;
	/**
	 * Count of covariate terms added: new arrow moves and new merged terms increase it, and moves
	 * back to the source list decrease it. The categorical button is enabled only while it is
	 * above zero.
	 */
	private int mCount;
	private Insets mArrowInsets;

	private boolean mDefineEventSelected;

	private CoxCategoricalSpssVarFormatter mFormatter;

	private StatusListModel mStatusListModel;

	/**
	 * Variables that updateModel dropped from the categorical array, collected for other code
	 * through getElementsToRemoveList.
	 */
	private ArrayList<ISpssVariable> mElementsToRemove;
	/**
	 * Optional; enableBootstrappingButton does nothing while it is null.
	 */
	protected JButton mBootstrappingButton;

	public AbstractCoxDialog(JFrame parent) {
		super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
	}
	
	/**
	 * Define Event is usable only while the status list has focus and holds a variable. Focus
	 * arriving from any other registered component disables it.
	 */
	@Override
	public void focusGained(FocusEvent fe) {
		if (fe.getSource().equals(mStatusList)) {
			mDefineEventButton.setEnabled(mStatusList.getModel().getSize() > 0);
		} else
			mDefineEventButton.setEnabled(false);
	}

	/**
	 * Returns the live list, not a copy, so callers see later additions made by updateModel.
	 */
	public ArrayList<ISpssVariable> getElementsToRemoveList() {
		return mElementsToRemove;
	}

	@Override
	public void focusLost(FocusEvent fe) {
	}

	/**
	 * A new status variable starts with no event, so the event flag is reset first. Time and
	 * status changes recompute OK/Paste, and any other model that reports here (strata or
	 * covariate blocks) enables the categorical button.
	 */
	@Override
	public void intervalAdded(ListDataEvent lde) {
		if (lde.getSource().equals(mStatusList.getModel())) {
			mDefineEventSelected = false;
			enableOkPaste(okPasteValue());
		}else if (lde.getSource().equals(mTimeList.getModel())) {
			enableOkPaste(okPasteValue());
		}else {
			mCategoricalButton.setEnabled(true);
		}
	}

	/**
	 * Removing the status variable clears the stored event and disables Define Event, so the next
	 * status variable must get its own event.
	 */
	@Override
	public void intervalRemoved(ListDataEvent lde) {
		enableOkPaste(okPasteValue());
		if (lde.getSource().equals(mStatusListModel)) {
			getDialogDataModel().putString(EVENT_VALUE_KEY, null);
			mDefineEventSelected = false;
			mDefineEventButton.setEnabled(false);
		}
		mCategoricalButton.setEnabled(mCount > 0 ? true : false);
	}

	@Override
	public void contentsChanged(ListDataEvent lde) {

	}

	/**
	 * Merge needs at least two selected source variables, because it joins them into one
	 * interaction term.
	 */
	@Override
	public void valueChanged(ListSelectionEvent selectionEvent) {
		if (selectionEvent.getSource().equals(mSrcList)) {
			ISpssVariable[] selectedValues = mSrcList.getSelectedValues();
			mMergeButton.setEnabled(selectedValues.length > 1 ? true : false);
		}
		if (selectionEvent.getSource().equals(mTimeList)) {
			enableOkPaste(okPasteValue());
		}
		if (selectionEvent.getSource().equals(mStatusList)) {
			enableOkPaste(okPasteValue());
		}
	}

	/**
	 * The categorical button is re-derived from mCount on every combo event, whichever component
	 * fired it.
	 */
	@Override
	public void itemStateChanged(ItemEvent ae) {
		if (mCount > 0) {
			mCategoricalButton.setEnabled(true);
		} else {
			mCategoricalButton.setEnabled(false);
		}
		// The chosen method is stored at the current layer index. An existing slot is overwritten;
		// otherwise add(currLayer, ...) works only when currLayer equals the list size, that is,
		// for the block right after the last stored one.
		if (ae.getSource().equals(mMethodCombo)) {
			int currLayer = mLayeredListWidget.getCurrentLayer();
			String str = getMethodSyntaxStr();

			if (mMethodStr.size() > currLayer) {
				mMethodStr.set(currLayer, str);
			}else{
				mMethodStr.add(currLayer, str);
			}
			
		}
		
		// The combo is then set from mMethodStr for the current layer, and bootstrapping is
		// rechecked, because any non-ENTER block disables it.
		mMethodCombo.setSelectedItem(mMethodStr.get(mLayeredListWidget.getCurrentLayer()));
		enableOkPaste(okPasteValue());
		enableBootstrappingButton();
	}
	
	/**
	 * Counts how often targetVarName appears across all blocks: a plain entry counts once, and
	 * each matching factor of a '*' term counts once, with or without the category suffix.
	 * Example: blocks holding 'age' and 'age*sex' give 2 for 'age' (one plain entry and one
	 * factor) and 1 for 'sex'.
	 */
	public int getVarCountInLayeredPanel(String targetVarName){
		String title = "(" + getResString("IDS_COX_CAT_CAT_VALUE") + ")";
		int varCount = 0;

		for(VarListModel model : mLayeredListWidget.getVarListModels()){
			for(int i=0; i < model.getSize(); i++){
				String varName = model.getElementAt(i).getName();
				if(varName.contains("*")){
					Scanner sc = new Scanner(varName);
					sc.useDelimiter("\\*");
					while(sc.hasNext()){
						String name = sc.next();
						if(name.equals(targetVarName)|| name.equals(targetVarName + title))
							varCount++;
					}
				}
				
				if(varName.equals(targetVarName))
					varCount++;				
			}
		}
		
		return varCount;
	}
	/**
	 * The combo is reset before mMethodStr is cleared, so any entry the item listener writes
	 * during the reset is discarded as well. setDefaults then disables the buttons again.
	 */
	@Override
	public void reset() {
		super.reset();
		mSrcList.removeAll();
		mTimeList.removeAll();
		mStatusList.removeAll();
		mStrataList.removeAll();
		mMethodCombo.setSelectedIndex(0);
		mSrcList.requestFocus();
		mCount = 0;
		mSetCovariateVariables.clear();
		mLayeredListWidget.resetLayeredListWidget();
		mMethodCombo.setSelectedIndex(0);
		mMethodStr.clear();
		setDefaults();
		mCategoryObjectArray = null;
	}
	
	public Set<ISpssVariable> getVariableSet(){
		return mSetCovariateVariables;
	}

	/**
	 * initVars must run first, because the panel builders read the lists, buttons and mArrowInsets
	 * it creates. The source list spans four rows in column 0; the time, status, covariate-block
	 * and strata panels stack in column 1.
	 */
	@Override
	protected void init() {
		super.init();
		
		initVars();
		
		JPanel mainPanel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int offset = DialogUtil.getComponentGroupGap();

		Insets srcListInsets = new Insets(offset + DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane srcScrollPane = new JScrollPane(mSrcList);
		srcScrollPane.setPreferredSize(mSrcList.getMinimumSize());
		DialogUtil.addUsingGBL(mainPanel, srcScrollPane, gbc, 0, 0, 1, 4, anchor, srcListInsets);
		
		gbc.weighty = 0.0;
		Insets categoricalPanelInsets = new Insets(0, offset * 2, 0, 0);
		DialogUtil.addUsingGBL(mainPanel, setUpTimeListPanel(), gbc , 1, 0, 2, 1, anchor, categoricalPanelInsets);
		
		// Panels below the time panel get a top gap of one component-group offset.
		categoricalPanelInsets.top = offset;
		DialogUtil.addUsingGBL(mainPanel, setUpStatusListPanel(), gbc , 1, 1, 2, 1, anchor, categoricalPanelInsets);
		
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(mainPanel, mLayeredListWidget, gbc, 
				1, 2, 2, 1 ,anchor, new Insets(0,offset/2,0,0));
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(mainPanel, setUpStrataListPanel(), gbc, 
				1, 3, 1, 1 ,anchor, categoricalPanelInsets);
		
		// setDefaults uses mCategoricalButton and mMergeButton, so both must exist by this point;
		// the tab policy is set only after every component has been added.
		setDefaults();
		setTabTraversalPolicy();
		pack();
	}

	/**
	 * The block widget restores its lists first, because the combo label is chosen for the
	 * widget's current layer. If no block holds a variable, mCount is forced to zero, so a stale
	 * saved count cannot enable the categorical button.
	 */
	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		DialogDataModel dataModel = getDialogDataModel();
		mLayeredListWidget.loadListState(dataModel);
		if (dataModel.getArray(METHOD_KEY) != null) {
			mMethodStr.addAll(Arrays.asList((String[]) dataModel
					.getArray(METHOD_KEY)));
			mMethodCombo.setSelectedItem(itemOfCombo(mMethodStr.get(mLayeredListWidget.getCurrentLayer())));
		}
		
		if (getDialogDataModel().getInteger(COUNT_KEY) != null) {
			mCount = getDialogDataModel().getInteger(COUNT_KEY);
		} else
			mCount = 0;
		int count = 0;
		for(VarListModel model : mLayeredListWidget.getVarListModels()){
			count += model.getSize();
		}
		if (count == 0)
			mCount = 0;
		if (mCount > 0) {
			mCategoricalButton.setEnabled(true);
		} else
			mCategoricalButton.setEnabled(false);
		
		// A stored event value counts as a defined event, so a reopened dialog can enable OK/Paste
		// straight away.
		mDefineEventSelected = getDialogDataModel().getString(EVENT_VALUE_KEY) != null;
		ISpssVariable[] varArray = getDialogDataModel().getVarArray(VAR_SET_KEY);
		if (varArray != null) {
			mSetCovariateVariables.clear();
			mSetCovariateVariables.addAll(Arrays.asList(varArray));
		}
		
		// Restores the formatter map, which holds the '(value)' text shown next to the status
		// variable.
		mFormatter.setVarMap(dataModel.getMap(mStatusList.getIdentifier()));
		
		enableOkPaste(okPasteValue());
		mSrcList.setSelectedIndex(0);
		enableBootstrappingButton();
	}
	

	/**
	 * The method array is written only when at least one block has a method; otherwise whatever
	 * METHOD_KEY held before is left in place.
	 */
	@Override
	protected void saveDialogState() {
		super.saveDialogState();
		DialogDataModel dataModel = getDialogDataModel();
		mLayeredListWidget.saveListState(dataModel);
		
		dataModel.putVarArray(CAT_TARGET_VAR_KEY, mCategoryObjectArray);
		dataModel.putInteger(COUNT_KEY, mCount);

		ISpssVariable[] arr = new ISpssVariable[mSetCovariateVariables.size()];
		dataModel.putVarArray(VAR_SET_KEY, mSetCovariateVariables.toArray(arr));
		
		dataModel.putMap(mStatusList.getIdentifier(), mFormatter.getVarMapForSerialization());
		if (mMethodStr.size() > 0) {
			String str[] = new String[mMethodStr.size()];
			dataModel.putArray(METHOD_KEY, mMethodStr.toArray(str));
		}
	}

	/**
	 * Reinstalls the covariate renderer, so block entries are redrawn with their current
	 * categorical suffixes.
	 */
	protected void runCategoricalSubDialog() {
		updateLayeredPanel();
	}

	protected void runOptionsSubDialog() {
		CoxOptions coxOptionsDialog = new CoxOptions(this);
		runSubDialog(coxOptionsDialog);
	}

	/**
	 * Reads the variable at index 0, which relies on focusGained enabling this button only while
	 * the status list is non-empty. A string variable has a type greater than zero.
	 */
	protected void runDefineEventSubDialog() {
		boolean isStringVar = mStatusList.getModel().getElementAt(0).getType()>0 ? true
				: false;
		getDialogDataModel().putBoolean(IS_STATUS_STRING_VARIABLE, isStringVar);
		CoxDefineEvent coxDefineEventDialog = new CoxDefineEvent(this);
		runSubDialog(coxDefineEventDialog);
		
		// A defined event is shown next to the status variable in parentheses; an event value of
		// 1, for example, is displayed as '(1)' through the formatter map.
		if(getDialogDataModel().getString(EVENT_VALUE_KEY) != null){
			String ids = "(" + getDialogDataModel().getString(EVENT_VALUE_KEY) + ")";
			((StatusListModel)mStatusList.getModel()).setElementPropertyAt(0, ids);
			mDefineEventSelected = true;
			enableOkPaste(okPasteValue());
		}else{
			mDefineEventSelected = false;
			enableOkPaste(okPasteValue());
		}
		// The string flag is put back to false, so it applies only while the sub-dialog runs.
		getDialogDataModel().putBoolean(IS_STATUS_STRING_VARIABLE, false);
	}

	/**
	 * Called at the end of init, after every component has been placed.
	 */
	protected abstract void setTabTraversalPolicy(); 
	

	/**
	 * Compares by name rather than identity, because merged terms are new SpssVariable objects and
	 * duplicates can only be recognized by name.
	 */
	protected boolean isVariableExist(VarListModel model, ISpssVariable sourceVar) {
		boolean isVarExist = false;
		for (int i = 0; i < model.getSize(); i++) {
			ISpssVariable var = model.getElementAt(i);
			if (sourceVar.getName().equals(var.getName())) {
				isVarExist = true;
				break;
			}
		}
		return isVarExist;
	}

	/**
	 * Maps combo index 0 to ENTER, 1 to 3 to the forward methods and 4 to 6 to the backward
	 * methods (COND, LR, WALD); an item that matches no label yields an empty string.
	 */
	private String getMethodSyntaxStr() {
		String methodStr = "";
		if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[0])) {
			methodStr = "ENTER";
		}
		if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[1])) {
			methodStr = "FSTEP(COND)";
		}
		if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[2])) {
			methodStr = "FSTEP(LR)";
		}
		if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[3])) {
			methodStr = "FSTEP(WALD)";
		}
		if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[4])) {
			methodStr = "BSTEP(COND)";
		}
		if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[5])) {
			methodStr = "BSTEP(LR)";
		}
		if (mMethodCombo.getSelectedItem().equals(mMethodComboitem[6])) {
			methodStr = "BSTEP(WALD)";
		}
		return methodStr;
	}

	private void updateLayeredPanel() {
		TargetVariableList varList = mLayeredListWidget.getTargetVariableList();
		varList.setCellRenderer(new CovariateListRenderer());

	}
	

	
	/**
	 * The arrow sits in column 0, anchored to the page end. The label sits above a single-item
	 * list with no scroll bars, sized to its preferred size, in columns 1 to 2.
	 */
	private JPanel setUpTimeListPanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mArrowButtonForTimeList, gbc, 0, 0, 1, 1, GridBagConstraints.PAGE_END, mArrowInsets);
				
		gbc.weightx = 1.0;		
		JPanel subpanel = new JPanel(new GridBagLayout());
		int componentInsetGap = DialogUtil.getGroupBoxInnerMargin();
		JLabel labelTimeList = DialogUtil.createLabel(this, "IDS_COX_REG_TIME_COLON");	
		DialogUtil.addUsingGBL(subpanel, labelTimeList, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
				
		JScrollPane timeListScrollPane = new JScrollPane(mTimeList);
		timeListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		timeListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		timeListScrollPane.setPreferredSize(mTimeList.getPreferredSize());
		
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(subpanel, timeListScrollPane, gbc, 0, 1, 1, 1, GridBagConstraints.PAGE_END, null);
		int anchor = GridBagConstraints.PAGE_END;
		DialogUtil.addUsingGBL(panel, subpanel, gbc, 1, 0, 2, 1, anchor, new Insets(0,componentInsetGap, 0, 0));
				
		return panel;
	}
	

	/**
	 * Built like the time panel, with the Define Event button added in the row below the status
	 * list.
	 */
	private JPanel setUpStatusListPanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mArrowButtonForStatusList, gbc, 0, 0, 1, 1, GridBagConstraints.PAGE_END, mArrowInsets);
		
		gbc.weightx = 1.0;
		JPanel subpanel = new JPanel(new GridBagLayout());
		int componentInsetGap = DialogUtil.getGroupBoxInnerMargin();
		JLabel labelStatusList = DialogUtil.createLabel(this, "IDS_COX_REG_STATUS_COLON");
		DialogUtil.addUsingGBL(subpanel, labelStatusList, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		JScrollPane statusListScrollPane = new JScrollPane(mStatusList);
		statusListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		statusListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		statusListScrollPane.setPreferredSize(mStatusList.getPreferredSize());				
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(subpanel, statusListScrollPane, gbc, 0, 1, 1, 1, GridBagConstraints.PAGE_END, null);
		int anchor = GridBagConstraints.PAGE_END;
		DialogUtil.addUsingGBL(panel, subpanel, gbc, 1, 0, 2, 1, anchor, new Insets(0,componentInsetGap, 0, 0));
		
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mDefineEventButton, gbc, 1, 1, 1, 1, anchor, 
				new Insets(componentInsetGap, componentInsetGap, componentInsetGap, 0));
				
		return panel;
	}

	/**
	 * Built like the time panel, except that the label and list span a single column.
	 */
	private JPanel setUpStrataListPanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mArrowButtonForStrataList, gbc, 0, 0, 1, 1, GridBagConstraints.PAGE_END, mArrowInsets);
				
		gbc.weightx = 1.0;
		JPanel subpanel = new JPanel(new GridBagLayout());
		int componentInsetGap = DialogUtil.getGroupBoxInnerMargin();
		JLabel labelStrataList = DialogUtil.createLabel(this, "IDS_COX_REG_STRATA_COLON");
		DialogUtil.addUsingGBL(subpanel, labelStrataList, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
				
		JScrollPane strataListScrollPane = new JScrollPane(mStrataList);
		strataListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		strataListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		strataListScrollPane.setPreferredSize(mStrataList.getPreferredSize());
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(subpanel, strataListScrollPane, gbc, 0, 1, 1, 1, GridBagConstraints.PAGE_END, null);
		int anchor = GridBagConstraints.PAGE_END;
		DialogUtil.addUsingGBL(panel, subpanel, gbc, 1, 0, 1, 1, anchor, new Insets(0,componentInsetGap, 0, 0));
		
		return panel;
	}
	
	/**
	 * The order matters: mFormatter must exist before the status model and renderer use it, and
	 * mVarMoveHandler and mMethodCombo must exist before ListWidget is constructed, because its
	 * constructor and panel read them.
	 */
	protected void initVars() {
		mSrcList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
		mSrcList.addListSelectionListener(this);

		mTimeList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTimeList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTimeList.setIdentifier(TIME_LIST);
		SpssVarFilter filter = new SpssVarFilter(8, true, false);
		mTimeList.addVarFilter(filter);
		mTimeList.getModel().addListDataListener(this);

		mStatusList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mStatusList.setIdentifier(STATUS_LIST);
		mStatusList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		
		// The formatter's map from variable id to display text lets the status renderer and
		// StatusListModel share the '(?)' or '(event)' suffix.
		mFormatter = new CoxCategoricalSpssVarFormatter(mStatusList);
		mStatusListModel = new StatusListModel(mFormatter);
		mStatusList.setModel(mStatusListModel);
		mStatusList.setCellRenderer(new CustomVarListCellRenderer(mFormatter));
		mStatusList.addListSelectionListener(this);
		mStatusList.addFocusListener(this);
		mStatusList.getModel().addListDataListener(this);

		mStrataList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mStrataList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mStrataList.setIdentifier(STRATA_LIST);
		mStrataList.getModel().addListDataListener(this);

		// One handler is shared by all four arrows, so every move passes the same checks.
		mVarMoveHandler = new CoxRegressionVarMoveHandler();

		// Each arrow points right (move in) for the source list and left (move back) for its own
		// target list.
		mArrowButtonForTimeList = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForTimeList.setVarMoveHandler(mVarMoveHandler);
		mArrowButtonForTimeList.registerVariableList(mSrcList,
				SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForTimeList.registerVariableList(mTimeList,
				SpssArrowButton.ButtonOrientation.left);

		mArrowButtonForStrataList = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForStrataList.setVarMoveHandler(mVarMoveHandler);
		mArrowButtonForStrataList.registerVariableList(mSrcList,
				SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForStrataList.registerVariableList(mStrataList,
				SpssArrowButton.ButtonOrientation.left);

		mArrowButtonForStatusList = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForStatusList.setVarMoveHandler(mVarMoveHandler);
		mArrowButtonForStatusList.registerVariableList(mSrcList,
				SpssArrowButton.ButtonOrientation.right);
		mArrowButtonForStatusList.registerVariableList(mStatusList,
				SpssArrowButton.ButtonOrientation.left);

		// Build mSetCovariateVariables before ListWidget is constructed, because the merge action
		// and move handler add to it.
		mSetCovariateVariables = new HashSet<ISpssVariable>();
		mArrowInsets = new Insets(0, DialogUtil.getStandardControlInsets().right,
				DialogUtil.getMainButtonGap(), DialogUtil.getArrowButtonInsets().right);
		// Method labels come from a resource array, and the combo is created from it, so combo
		// indices equal array indices.
		mMethodComboitem = getResStringArray("IDS_COX_REG_METHOD_COMBO");
		mMethodCombo = new JComboBox(mMethodComboitem);
		mMethodCombo.addItemListener(this);
		mMethodStr = new ArrayList<String>();
		mElementsToRemove = new ArrayList<ISpssVariable>();

		mLayeredListWidget = new ListWidget(getResString(" IDS_COX_REG_COVARIATES_COLON"), this);
		// Zeroing left and bottom changes the shared mArrowInsets object, which every later layout
		// that reads it sees, including the three target panels built in init.
		Insets tempInsets = mArrowInsets;
		mArrowInsets.left = 0;
		mArrowInsets.bottom = 0;
		
		// There is no limit on the number of covariate blocks.
		mLayeredListWidget.setMaxNoOfLayers(Integer.MAX_VALUE);
		mLayeredListWidget.setSrcList(mSrcList);
		mDefineEventButton = DialogUtil.createButton(this, "IDS_COX_REG_DEFINE_EVENT_3DOT", new ToggleButtonAction(this, "IDS_COX_REG_DEFINE_EVENT_3DOT") {
			@Override
			public void actionPerformed(ActionEvent e) {
				runDefineEventSubDialog();
			}
		});
	}

	/**
	 * Checks and bookkeeping that run before each arrow move. It returns false only to refuse a
	 * move into Time, Status or Strata.
	 */
	class CoxRegressionVarMoveHandler implements IVarMoveHandler {

		@Override
		public boolean preMoveVariables(ISpssVariable[] variables, VariableList targetOrSrcList) {
			String title = getResString("IDS_COX_CAT_CAT_VALUE");
			TargetVariableList varList = mLayeredListWidget.getCovariateList();
			VarListModel model = (VarListModel) varList.getModel();
			// Into a single-item list: the move is refused with an information message when the
			// first selected source variable, by name, is already a covariate or a factor of a
			// merged covariate.
			if (targetOrSrcList.equals(mTimeList)
					|| targetOrSrcList.equals(mStatusList)
					|| targetOrSrcList.equals(mStrataList)) {
				ISpssVariable sourceVar = (ISpssVariable) mSrcList.getSelectedValue();
				if (sourceVar != null
						&& isVariableExistinArrayList(mSetCovariateVariables,
								sourceVar.getName())) {
					SpssAlertOptionPane
							.showInformationMessageDialog(
									AbstractCoxDialog.this,
									ResUtil.getCommonDlgString("ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST"),
									VersionInfo.getAppVersionString());
					return false;
				}
			} else if (targetOrSrcList.equals(varList)) {
			    for(ISpssVariable sourceVar : variables)
				if (!isVariableExist(model, sourceVar)) {
					mCount++;
					mSetCovariateVariables.add(sourceVar);
				}
			} else if (targetOrSrcList.equals(mSrcList)) {
			    for(ISpssVariable v : variables){
				if (isVariableExist(model, v)) {
					mCount--;
					
					//Tokenize the variable
					if(v.getName().contains("*")) {
						// A merged term is split on '*'. A factor ending in '(' plus the category
						// label is cut back to the text before '(', then looked up in the active
						// dataset; index -1 sends the lookup to the time covariates.
						Scanner sc = new Scanner(v.getName());
						sc.useDelimiter("\\*");
						while(sc.hasNext()) {
							String name = sc.next();
							ISpssVariable timeCoVar = null;
							LocallyUniqueId docId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
							ISpssDataSrc doc = DataMgr.getDataMgr().getDataSource(docId);                  
							if(name.contains(title))
								name = name.substring(0, name.indexOf("("));
							int index = doc.findVarIndex(name);
							if(index == -1 )
								timeCoVar = findTimeCovarateVar(name);
							else
								timeCoVar = doc.getVariable(index);
							if(timeCoVar != null){
								// Only update the model when this term holds the variable's last occurrence in the layered panel.
								if(getVarCountInLayeredPanel(timeCoVar.getName())==1)
									updateModel(timeCoVar);
								// Each factor is dropped from the covariate set, whether or not it
								// still occurs elsewhere.
								removeVarFromSetIfExist(mSetCovariateVariables, (SpssVariable) timeCoVar);
							}
						}
					}else{
						// A plain variable leaves the categorical array and the covariate set only
						// when this is its last occurrence; for example, 'age' that also appears
						// inside 'age*sex' counts 2 and is kept.
						if(getVarCountInLayeredPanel(v.getName())==1){
							updateModel(v);
							removeVarFromSetIfExist(mSetCovariateVariables, (SpssVariable) v);
						}
					}
				}
				
			} }
			return true;
		}

		/**
		 * Linear search by name; returns null when no time covariate matches.
		 */
		private ISpssVariable findTimeCovarateVar(String variableName) {
			ISpssVariable timeCovarateVar = null;
			for(ISpssVariable element : mTimeCovariateVariables){
				if(element.getName().equals(variableName)){
					timeCovarateVar = element;
					break;
				}
			}
			return timeCovarateVar;
		}
		/**
		 * Removes the first member with a matching name and returns at once, so the loop ends
		 * right after the removal instead of iterating a modified set. Returns false when no name
		 * matches.
		 */
		private boolean removeVarFromSetIfExist(HashSet<ISpssVariable> mSetCovariateVariables2,
				SpssVariable v) {
			for(ISpssVariable element : mSetCovariateVariables2){
				if(element.getName().equals(v.getName())){
					mSetCovariateVariables2.remove(element);
					return true;
				}
			}
			return false;			
		}
	}
	
	private void setDefaults(){
		mDefineEventSelected = false;
		mDefineEventButton.setEnabled(false);
		enableOkPaste(false);
		mCategoricalButton.setEnabled(false);
		mMergeButton.setEnabled(false);
	}

	/**
	 * All three conditions are required: a time variable, a status variable and a defined event.
	 */
	private boolean okPasteValue() {
		boolean isEnable;
		
		if (mTimeList.getModel().getSize() > 0
				&& mStatusList.getModel().getSize() > 0 && mDefineEventSelected) {
			isEnable = true;
		} else
			isEnable = false;
		return isEnable;
	}
	
	/**
	 * Rewrites CAT_TARGET_VAR_KEY without removeObject, treating a missing array as empty.
	 * ArrayList.remove drops only the first element equal to removeObject, and the variable is
	 * recorded in mElementsToRemove even when it was not in the array.
	 */
	private void updateModel(ISpssVariable removeObject) {
		DialogDataModel model = getDialogDataModel();
		ISpssVariable[] varArray = model.getVarArray(CAT_TARGET_VAR_KEY);
		ArrayList<ISpssVariable> arrayList = new ArrayList<ISpssVariable>();
		if (varArray != null)
			arrayList.addAll(Arrays.asList(varArray));
		arrayList.remove(removeObject);
		mElementsToRemove.add(removeObject);
		model.putVarArray(CAT_TARGET_VAR_KEY, arrayList.toArray(new ISpssVariable[arrayList.size()]));
	}

	/**
	 * The inverse of getMethodSyntaxStr; any unknown syntax falls back to the ENTER label at index
	 * 0.
	 */
	private String itemOfCombo(String methodStr) {
		if (methodStr.equals("ENTER")) {
			return mMethodComboitem[0];
		}
		if (methodStr.equals("FSTEP(COND)")) {
			return mMethodComboitem[1];
		}
		if (methodStr.equals("FSTEP(LR)")) {
			return mMethodComboitem[2];
		}
		if (methodStr.equals("FSTEP(WALD)")) {
			return mMethodComboitem[3];
		}
		if (methodStr.equals("BSTEP(COND)")) {
			return mMethodComboitem[4];
		}
		if (methodStr.equals("BSTEP(LR)")) {
			return mMethodComboitem[5];
		}
		if (methodStr.equals("BSTEP(WALD)")) {
			return mMethodComboitem[6];
		}
		return mMethodComboitem[0];
	}
	/**
	 * Matches a plain name or any '*'-separated factor of a merged name, compared exactly as
	 * written.
	 */
	private boolean isVariableExistinArrayList(HashSet<ISpssVariable> mSetCovariateVariables2, String sourceVarName) {
		boolean isExist = false;
		for (ISpssVariable str : mSetCovariateVariables2) {
			if(str.getName().contains("*")) {
				Scanner sc = new Scanner(str.getName());
				sc.useDelimiter("\\*");
				while(sc.hasNext()) {
					String name = sc.next();
					if (name.equals(sourceVarName)) {
						isExist = true;
						break;
					}
				}
			}
			if (str.getName().equals(sourceVarName)) {
				isExist = true;
				break;
			}
		}
		return isExist;
	}

	/**
	 * Covariate-block widget. It wires the shared move handler into its arrow, keeps mMethodStr in
	 * step with block navigation and builds the block panel with the merge button and method
	 * combo.
	 */
	@SuppressWarnings("unchecked")
	protected class ListWidget extends LayeredListWidget {

		public ListWidget(String title, ListDataListener dataListener) {
			super(title, dataListener);
			mArrow.setVarMoveHandler(mVarMoveHandler);
		}
		/**
		 * Exposes the block's variable list so the move handler can recognize moves into it.
		 */
		public TargetVariableList getCovariateList() {
			return mVarList;
		}
		/**
		 * Name-based membership test used by the base widget; a null list means there are no time
		 * covariates.
		 */
		@Override
		protected boolean isTimeCovariate(String varName){
			if (mTimeCovariateVariables == null){
				return false;
			}
			return mTimeCovariateVariables.stream()
				.anyMatch(var -> var.getName().equals(varName));
		}
		
		/**
		 * The first addition to block 0 seeds ENTER, so the first block has a method before the
		 * combo is ever changed.
		 */
		@Override
		public void intervalAdded(ListDataEvent e) {
			super.intervalAdded(e);
			int currLayer = getCurrentLayer();
			if (mMethodStr.size() == 0 && currLayer == 0) {
				mMethodStr.add("ENTER");
			}
			if (mCount > 0) {
				mCategoricalButton.setEnabled(true);
			}
		}
		
		@Override
		public void intervalRemoved(ListDataEvent e) {
			super.intervalRemoved(e);
			if(mCount == 0){
				mCategoricalButton.setEnabled(false);
			}
		}

		/**
		 * Makes sure mMethodStr has an entry for the layer index returned here, appending ENTER if
		 * it is missing, and shows that method's label before the base class moves on.
		 */
		@Override
		protected void moreOperationOnNext() {
			int currLayer = getCurrentLayer();
			String str = "ENTER";
			if(mMethodStr.size() > currLayer ) {
				str = mMethodStr.get(currLayer);
			}else {
				mMethodStr.add(str);
			}
			mMethodCombo.setSelectedItem(itemOfCombo(str));
			super.moreOperationOnNext();
		}

		/**
		 * Requires an entry for the current layer, which earlier forward navigation or loading
		 * must have created.
		 */
		@Override
		protected void moreOperationOnPrevious() {
			mMethodCombo.setSelectedItem(itemOfCombo(mMethodStr
					.get(getCurrentLayer())));
			super.moreOperationOnPrevious();
		}

		@Override
		protected void setIndependentBorder() {
			mBorderTitle = getResString("IDS_COX_REG_BLOCK_TITLE");
			super.setIndependentBorder();
		}
		/**
		 * Builds the arrow, the merge action and the panel; mVarList is assigned before the
		 * renderer and arrow are attached to it.
		 */
		@Override
		protected JPanel setupIndependentPanel() {
			
			mBorderTitle = getResString("IDS_COX_REG_BLOCK_TITLE");
			mVarList.setCellRenderer(new CovariateListRenderer());
			setLayeredList(mVarList);
			mArrow = new ArrowButton(
					SpssArrowButton.ButtonOrientation.right) {
				@Override
				public void actionPerformed(ActionEvent e) {
					super.actionPerformed(e);
					
					// Moving left removes the selected terms from this block's model directly,
					// then re-registers the list with the widget.
					if (mArrow.getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.left)) {
						ISpssVariable[] selectedValues = mVarList.getSelectedValues();
						for(ISpssVariable removeElement : selectedValues){
							mVarList.getModel().removeElement(removeElement);
							if(removeElement.getName().contains("*")) {
								Scanner sc = new Scanner(removeElement.getName());
								sc.useDelimiter("\\*");
								while(sc.hasNext()) {
									String name = sc.next();
									ISpssVariable tempElement = new SpssVariable();
									tempElement.setName(name);
								}
							}
						}
						setLayeredList(mVarList);
					}
					// Moving right adds each selected source variable that is not already present
					// by name, then selects all of them (existing ones by their current index) and
					// clears the source selection.
					if (mArrow.getArrowOrientation().equals(
							SpssArrowButton.ButtonOrientation.right)) {
						ISpssVariable[] sourceVars = mSrcList
								.getSelectedValues();
						int[] indexArray = new int[sourceVars.length];
						for (int i = 0; i < sourceVars.length; i++) {
							VarListModel model = mVarList.getModel();
							if (!isVariableExist(model, sourceVars[i])) {
								model.addElement(sourceVars[i]);
								indexArray[i] = model
										.findElementIndex(sourceVars[i]);
							} else
								indexArray[i] = mVarList.getModel()
										.findElementIndex(sourceVars[i]);

						}
						mVarList.setSelectedIndices(indexArray);
						mSrcList.clearSelection();
						
						mVarList.requestFocus();
						this.setEnabled(true);
					}
					// Re-derives the categorical button from mCount after any arrow action.
					if (mCount > 0) {
						mCategoricalButton.setEnabled(true);
					} else
						mCategoricalButton.setEnabled(false);
				}

			};
			
			// Builds one interaction term from the selected source variables. A string variable's
			// name gets the category suffix; the names are sorted so the same selection always
			// gives the same term, then joined with '*'. Example: 'sex' (string) and 'age' become
			// 'age*sex(' plus the label plus ')'.
			ToggleButtonAction action = new ToggleButtonAction(AbstractCoxDialog.this, "IDS_COX_REG_MULTIPLE_ADD") {
				@Override
				public void actionPerformed(ActionEvent e) {
					String title = "(" + getResString("IDS_COX_CAT_CAT_VALUE") + ")";
					ISpssVariable[] sourceVars = mSrcList.getSelectedValues();
					VarListModel model = mVarList.getModel();
					String[] name = new String[sourceVars.length];

					for (int i = 0; i < sourceVars.length; i++) {
						if (sourceVars[i].getType()>0)
							name[i] = sourceVars[i].getName() + title;
						else
						name[i] = sourceVars[i].getName();
						// Every factor joins the covariate set, so none of them can later be moved
						// into Time, Status or Strata.
						mSetCovariateVariables.add(sourceVars[i]);
					}
					java.util.Arrays.sort(name);
					String prefixName = "";
					for (int i = 0; i < name.length - 1; i++) {
						prefixName = prefixName + name[i] + "*";
					}
					name[name.length - 1] = prefixName
							+ name[name.length - 1];
					ISpssVariable var = new SpssVariable();
					var.setName(name[name.length-1]);
					// A new term is added, counted and selected; an existing term is only
					// selected, and the loop keeps the last index whose name matches.
					if (!isVariableExist(model, var)) {
						mVarList.getModel().addElement(var);
						mCount++;
						mVarList.setSelectedIndex(mVarList.getModel()
								.findElementIndex(var));
						mArrow.setEnabled(true);
					} else {
						int index = -1;
						for (int i = 0; i < mVarList.getModel().getSize(); i++) {
							ISpssVariable varr = mVarList.getModel()
									.getElementAt(i);
							if (var.getName().equals(varr.getName())) {
								index = i;

							}
						}
						mVarList.setSelectedIndex(index);
					}
					if (mCount > 0) {
						mCategoricalButton.setEnabled(true);
					} else
						mCategoricalButton.setEnabled(false);

					mSrcList.clearSelection();
				}
			};
			// Assigned here, so mMergeButton is non-null only after the block panel has been
			// built.
			mMergeButton = DialogUtil.createButton(AbstractCoxDialog.this,
					"IDS_COX_REG_MULTIPLE_ADD", action);

			mVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		
			
			mArrow.registerVariableList(mVarList,
				SpssArrowButton.ButtonOrientation.left);
			mIndependentListLabel = DialogUtil.createLabel(AbstractCoxDialog.this,
					"IDS_COX_REG_COVARIATES_COLON");
			setUpPanel();
			return mLayeredListPanel;
		}
				
		/**
		 * Row 0 holds the navigation buttons and row 1 the covariate label. Row 2 has the arrow
		 * and merge buttons beside the scrolling list, and row 3 has the method label and combo.
		 */
		private void setUpPanel(){
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			
			int anchor = GridBagConstraints.FIRST_LINE_START;
			
			Insets topBorderInsets = new Insets(DialogUtil.getStandardControlInsets().top + 2, DialogUtil.getStandardControlInsets().left + 5,
					DialogUtil.getStandardControlInsets().bottom + 2, 0);
			mLayeredListPanel = new JPanel(new GridBagLayout());
			// The title combines the block label, the layer number counted from 1 and
			// getNoOfLayers() + 1; at layer index 0 with zero layers, both numbers show as 1.
			mLayeredListPanel.setBorder(new TitledBorder(mBorderTitle + (getCurrentLayer() +1) + 
					ResUtil.getCommonDlgString("IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2") + (getNoOfLayers() +1)));
			
			DialogUtil.addUsingGBL(mLayeredListPanel, setupButtonPanel(), gbc, 0, 0, 2, 1, 
					anchor, topBorderInsets);
			
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			Insets standardInsets = DialogUtil.getStandardControlInsets();
			Insets labelInsets = new Insets(standardInsets.top + 5, 0, standardInsets.bottom + 2, standardInsets.right + 5);
			DialogUtil.addUsingGBL(mLayeredListPanel, mIndependentListLabel, gbc, 
					1, 1, 1, 1, anchor, labelInsets);
		
			
			JPanel panel = new JPanel(new GridBagLayout());
			anchor = GridBagConstraints.PAGE_END;
			
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.NONE;		
			
			DialogUtil.addUsingGBL(panel, mArrow, gbc, 0, 0, 1, 1, anchor, mArrowInsets);
			
			DialogUtil.addUsingGBL(panel, mMergeButton, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, mArrowInsets);
			
			DialogUtil.addUsingGBL(mLayeredListPanel, panel, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, null);
			
			gbc.weighty = 1.0;
			anchor = GridBagConstraints.FIRST_LINE_START;
			gbc.fill = GridBagConstraints.BOTH;
			JScrollPane scrollPane = new JScrollPane(mVarList);
			Dimension firstListSize = mVarList.getMinimumSize();
			scrollPane.setPreferredSize(new Dimension(firstListSize.width, firstListSize.height + 5));
			scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			Insets panelInsets = new Insets(0, 0, standardInsets.bottom + 10, standardInsets.right + 5);
			DialogUtil.addUsingGBL(mLayeredListPanel, scrollPane, gbc, 1, 2, 1, 1, anchor, panelInsets);
	
			//Method Combo stuff
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.NONE;
			anchor = GridBagConstraints.PAGE_END;
			JLabel methodLabel = DialogUtil.createLabel(AbstractCoxDialog.this, "IDS_COX_REG_METHOD_COLON");
			methodLabel.setLabelFor(mMethodCombo);
			labelInsets = DialogUtil.getStandardControlInsets();
			DialogUtil.addUsingGBL(mLayeredListPanel, methodLabel, gbc, 0, 3, 1, 1, anchor, labelInsets);
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(mLayeredListPanel, mMethodCombo, gbc, 1, 3, 2, 1, anchor, labelInsets);			
		}
	}

	/**
	 * Computes the text shown for a block entry. Categorical variables, and string variables by
	 * type, get '(' plus the category label plus ')'; in merged terms, each factor that matches a
	 * categorical name gets it once.
	 */
	private class CovariateListRenderer extends
			SpssVariableSimpleTextCellRenderer {
		@Override
		protected String getViewText(ISpssVariable var) {
			String title = "(" + getResString("IDS_COX_CAT_CAT_VALUE") + ")";
			// The renderer also records the current categorical array in mCategoryObjectArray,
			// which saveDialogState writes back.
			ISpssVariable[] catVars = getDialogDataModel().getVarArray(CAT_TARGET_VAR_KEY);
			String str = var.getName();

			if (catVars != null) {
				mCategoryObjectArray = new ISpssVariable[catVars.length];
				mCategoryObjectArray = catVars;
				// Every categorical entry must be an SpssVariable, because System.arraycopy into
				// an SpssVariable[] rejects other element types.
				SpssVariable[] catVarsCopy = new SpssVariable[catVars.length];
				System.arraycopy(catVars, 0, catVarsCopy, 0, catVars.length);
				for (ISpssVariable element : catVarsCopy) {
					// A merged term is rebuilt factor by factor on the first pass of the loop and
					// returned at once; the contains check stops a factor that already carries the
					// suffix from getting it twice.
					if (var.getName().contains("*")) {						
						String newStr = var.getName();
						str = "";

						Scanner sc = new Scanner(newStr);
						sc.useDelimiter("\\*");
						while (sc.hasNext()) {
							String name = sc.next();
							
							for(SpssVariable elementCopy : catVarsCopy){
								if (name.equals(elementCopy.getName())) {
									if (!name.contains(title)) {										
										name = name + title;
									}								
								}
							}
							str = str + name + "*";
						}
						
						// Removes the trailing '*' added after the last factor.
						str = str.substring(0, str.length() - 1);
						
						return str;
					}
					else {
						// A plain entry is matched to a categorical variable by id, not by name.
						if (element.getId().equals(var.getId())) {
							return str + title;
						}
					}
				}
			}
			// Falls back to type when nothing categorical matched: string variables (type greater
			// than zero) still get the suffix.
			if (var.getType() > 0) {
				return str + title;
			} else
				return str;

		}
	}
	
	/**
	 * Status model that gives every new variable the '(?)' placeholder until an event is defined.
	 */
	private class StatusListModel extends CustomVarListModel{
		
		public StatusListModel(SpssVarFormatter formatter){
			super(formatter);
		}
		
		@Override
		public boolean insertElementAt(ISpssVariable var, int index) {
			mVarFormatter.getVarMap().put(var.getId().asInt(), "(?)");
			return super.insertElementAt(var, index);
		}
		
		@Override
		public boolean addElement(ISpssVariable var) {
			mVarFormatter.getVarMap().put(var.getId().asInt(), "(?)");
			return super.addElement(var);
		}
		
		/**
		 * Replaces the suffix text for the variable at index and fires contentsChanged, so the
		 * renderer repaints that row; an out-of-range index throws.
		 */
		public void setElementPropertyAt(int index, String property){
			if(index < 0 || index >= mVariables.size())
				throw new ArrayIndexOutOfBoundsException(index);
			
			ISpssVariable var = getElementAt(index);
			mVarFormatter.getVarMap().put(var.getId().asInt(), property);			
			fireContentsChanged(var, index, index);		
		}
	}
	
	/**
	 * The button is enabled only when every block uses ENTER, and is then forced off for
	 * multiple-imputation data or when the file browse callback reports a model-node caller.
	 */
	private void enableBootstrappingButton() {
		if (mBootstrappingButton != null) {
			if (!areMethodAllENTER()) {
				mBootstrappingButton.setEnabled(false);
			} else {
				mBootstrappingButton.setEnabled(true);
			}

			// No bootstrapping for data in MI mode or when called from a Modeler model node.
			if (BootstrapDlg.isCurrentDatasetInMIMode()) {
				mBootstrappingButton.setEnabled(false);
			} else {
				if (CommandLine.isClementineCaller() && RemoteFileChooser.getFileBrowseCallback() != null && RemoteFileChooser.getFileBrowseCallback().isFromModelerModelNode()) {
					mBootstrappingButton.setEnabled(false);
				}
			}
		}
	}	

	/**
	 * Compares case-insensitively; an empty method list counts as all ENTER.
	 */
	private boolean areMethodAllENTER() {
		boolean isAllEnter = true;
		for (String method : mMethodStr) {
			if (!method.equalsIgnoreCase("ENTER")) {
				isAllEnter = false;
				break;
			}
		}
		return isAllEnter;
	}
}
