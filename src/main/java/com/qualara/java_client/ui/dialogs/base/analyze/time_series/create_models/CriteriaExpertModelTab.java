package com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class CriteriaExpertModelTab extends BaseProcedureTab {
	static final String MIN_WIDTH_KEY = "IDS_MIN_WIDTH";
	
	private JRadioButton mAllModelsRadio;
	private JRadioButton mExponentialOnlyRadio;
	private JRadioButton mARIMAOnlyRadio;
	
	private JCheckBox mConsiderSeasonalCheck;
	private JLabel mIndependentVariablesLabel;
	private JTable mEventsTable;
	protected static String[] COLUMN_NAMES = new String[3];
	private JScrollPane mScrollPane;
	
	private SpssButtonGroup mModelTypeButtonGrp;
	
	private Vector<CriteriaExpertModelTabWrapper> mWrapperVector;
	
	//...CTOR
	public CriteriaExpertModelTab(BaseDialog parent, boolean isBridgeTab) {
		super(parent, isBridgeTab);
	}

	public String getDialogHelpID() {
		return "idh_idd_tab_expmod_crit_model";
	}
	
	/**
	 * Reset tab to defaults
	 */
	public void reset() {
		super.reset();
		setDefaults();
	}
	
	//...copy the vars to be saved from the local store into the data model
	protected void saveTabState(DialogDataModel lqdm) {
		super.saveTabState(lqdm);
		
		//...save the vector of wrapper objects into the parent's model (Create Models)
		SerializableObject[] objs = new SerializableObject[mWrapperVector.size()];
    ((CreateModelsMainDlg)((CriteriaExpertDlg)mParent).getParent()).getDialogDataModel().putSerializableArray("IDS_WRAPPER_VECTOR", mWrapperVector.toArray(objs));
	}
	
	/**
	 * Loads the tab state through the base class.
	 */
	protected void loadTabState(DialogDataModel lqdm, BaseProcedureDialog.NameLabelOption mNameLabelOption) {
    super.loadTabState(lqdm, mNameLabelOption);
	}
	
	
	//...GUI
	protected void initPanel() {
		super.initPanel();
		
		//...componenets
		initVars();
		setupPanel();
		setDefaults();
		setFocusTraversalPolicy();
		enableDisableExpertModelerCheckbox();
	}
	
	/**Enable the Consider Seasonal checkbox if we have seasonal data (periods > 1), else disable it*/
	private void enableDisableExpertModelerCheckbox() {
		// A period number above 1 means the data are seasonal; with 1 or less the checkbox is
		// disabled, yet it is still left selected.
		if (((CreateModelsMainDlg)mParent.getParent()).getPeriodNum() > 1)
			mConsiderSeasonalCheck.setEnabled(true);
		else
			mConsiderSeasonalCheck.setEnabled(false);
		
		mConsiderSeasonalCheck.setSelected(true); //always default to be selected
	}

	/**
	 * Set the defaults
	 */
	private void setDefaults() {
		//...Exponential Smoothing type radio buttons
		mAllModelsRadio.setSelected(true);
		mExponentialOnlyRadio.setSelected(false);
		mARIMAOnlyRadio.setSelected(false);
		
		//...set focus on 1st cell
		if (mEventsTable.getSelectedColumn() < 0 ||  mEventsTable.getSelectedRow() < 0)
			mEventsTable.changeSelection(0, 0, false, false);
	}

	/**Setup this panel */
	private void setupPanel(){
		Insets is = (Insets)DialogUtil.getStandardControlInsets().clone();
		Insets dis = (Insets)DialogUtil.getStandardDialogInsets().clone();
		is.left = dis.left;
		
		//...ExponentialSmoothing Type group
		JPanel typeGroupPanel = new JPanel(new GridBagLayout(), true);
		TitledBorder typeBorder = BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_TYPE_GROUP_BOX"));
		typeGroupPanel.setBorder(typeBorder);
		
		//...constraints for this group
		GridBagConstraints typeGroupPanelGBC = new GridBagConstraints();
		// Without a horizontal weight every cell would collapse into the leftmost column.
		typeGroupPanelGBC.weightx = 1.0; //specify this else they will be STACKED underneath in the left most column (BAD!!!)
		typeGroupPanelGBC.weighty = 0.0; //have so space below this group
		typeGroupPanelGBC.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.NORTHWEST;
		
		//...Add RadioButtons
		DialogUtil.addUsingGBL(typeGroupPanel, mAllModelsRadio, typeGroupPanelGBC, 0, 0, 1, 1,
															anchor, is);
		DialogUtil.addUsingGBL(typeGroupPanel, mExponentialOnlyRadio, typeGroupPanelGBC, 0, 1, 1, 1, 
															anchor, is);
		DialogUtil.addUsingGBL(typeGroupPanel, mARIMAOnlyRadio, typeGroupPanelGBC, 0, 2, 1, 1, 
															anchor, is);
		
		//...add separator
		JSeparator sep= new JSeparator();
		DialogUtil.addUsingGBL(typeGroupPanel, sep, typeGroupPanelGBC, 0, 3, 3, 1, 
															anchor, is);
		
		//...Consider Seasonal
		typeGroupPanelGBC.weighty = 1.0; //cause this guy to eat up all extra vertical real estate
		DialogUtil.addUsingGBL(typeGroupPanel, mConsiderSeasonalCheck, typeGroupPanelGBC, 0, 4, 1, 1, 
															anchor, is);
		//...period text
		JLabel periodTextLabel = new JLabel(((CreateModelsMainDlg)mParent.getParent()).getPeriodText());
    // The period text uses default constraints, so it is centered and never stretched by this
    // group's weights.
    DialogUtil.addUsingGBL(typeGroupPanel, periodTextLabel, new GridBagConstraints(), 0, 5, 1, 1, 
    		GridBagConstraints.CENTER, is);
		
		//...Events group
		JPanel eventsGroupPanel = new JPanel(new GridBagLayout(), true);
		TitledBorder eventsBorder = BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EVENTS_GROUP_BOX"));
		eventsGroupPanel.setBorder(eventsBorder);
		
		//...constraints for this group
		GridBagConstraints eventsGroupPanelGBC = new GridBagConstraints();
		eventsGroupPanelGBC.weightx = 1.0; //specify this else they will be STACKED underneath in the left most column (BAD!!!)
		eventsGroupPanelGBC.weighty = 0.0; //have so space below this group
		anchor = GridBagConstraints.FIRST_LINE_START;
		
		//...independentVarsList
		DialogUtil.addUsingGBL(eventsGroupPanel, mIndependentVariablesLabel, eventsGroupPanelGBC, 0, 0, 1, 1, 
				anchor, is);
		
		//...set Table in ScrollPane
		eventsGroupPanelGBC.weighty = 1.0;
		eventsGroupPanelGBC.weightx = 1.0;
		eventsGroupPanelGBC.fill = GridBagConstraints.BOTH;
		
		// The table uses the group-box inner margin on both sides instead of the control insets,
		// so it lines up with the group border.
		Insets tis =  new Insets(	is.top,
															DialogUtil.getGroupBoxInnerMargin(),
															is.bottom,
															DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(eventsGroupPanel, mScrollPane, eventsGroupPanelGBC, 0, 1, 1, 1, 
				anchor, tis);
	
		
		//...info: indicators col
		GridBagConstraints eventsGroupPanelGBCdetail = new GridBagConstraints();	
		JTextArea text3 = new JTextArea(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EVENT_VARS_TEXT_LABEL"));
		text3.setLineWrap(true);
		text3.setWrapStyleWord(true);
		text3.setBorder(null);
		text3.setOpaque(false);
		text3.setFocusable(false);
		eventsGroupPanelGBCdetail.fill = GridBagConstraints.BOTH;
		eventsGroupPanelGBCdetail.weighty = 0.0;
		eventsGroupPanelGBCdetail.weightx = 1.0;
    DialogUtil.addUsingGBL(eventsGroupPanel, text3, eventsGroupPanelGBCdetail, 0, 2, 1, 1, 
			anchor, is);
    
    //...info: when you have events defined
		JTextArea text4 = new JTextArea(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_CHECK_ALL_TEXT_LABEL"));
		text4.setLineWrap(true);
		text4.setWrapStyleWord(true);
		text4.setBorder(null);
		text4.setOpaque(false);
		text4.setFocusable(false);
		eventsGroupPanelGBCdetail.fill = GridBagConstraints.BOTH;
		// Only the last text area takes extra vertical space, which keeps the table and the first
		// note together at the top.
		eventsGroupPanelGBCdetail.weighty = 1.0;
    DialogUtil.addUsingGBL(eventsGroupPanel, text4, eventsGroupPanelGBCdetail, 0, 3, 1, 1, 
			anchor, is);
    
    //set preferred/minimum contained components for events table+extra text
		Dimension d = eventsGroupPanel.getSize();
		// The fixed 400 x 300 size acts as both preferred and minimum size, so the table and notes
		// never shrink below it when the tab is laid out.
		d.width = 400;
		d.height = 300;
		eventsGroupPanel.setPreferredSize(d);
		eventsGroupPanel.setMinimumSize(d);
		
		//...set this tab's properties
		this.setLayout(new GridBagLayout());
		anchor = GridBagConstraints.NORTHEAST;
		
		//...param: Type group
		eventsGroupPanelGBCdetail.weightx = 1.0;
		eventsGroupPanelGBCdetail.weighty = 0.0; 
		DialogUtil.addUsingGBL(this, typeGroupPanel, eventsGroupPanelGBCdetail, 0, 0, 1, 1, 
																	anchor, new Insets(	dis.top, 
																											dis.left, 
																											DialogUtil.getComponentGroupGap(), 
																											dis.right));
		//...param: Events group
		eventsGroupPanelGBCdetail.weightx = 1.0;
		eventsGroupPanelGBCdetail.weighty = 1.0;
		DialogUtil.addUsingGBL(this, eventsGroupPanel, eventsGroupPanelGBCdetail, 0, 1, 1, 1, 
																	anchor, new Insets(	0, 
																											dis.left, 
																											dis.bottom, 
																											dis.right));
	}

	
	/**
	 * Setup the Tab focus policy
	 */
	private void setFocusTraversalPolicy() {
		// The entries are added in this order, which follows the layout from top to bottom: type
		// group, seasonal checkbox, events table.
		mComponentOrder.add(mModelTypeButtonGrp);
		mComponentOrder.add(mConsiderSeasonalCheck);
		mComponentOrder.add(mEventsTable);
	}
	
	//...general methods
	/**
	 * Fill data into the table
	 */
	protected void loadTableData() {
		//...fill data
		String[] columnNames = new String [] {
									getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_INDEPENDENT_VARS_COL1_HEADER"),
									getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_INDEPENDENT_VARS_COL2_HEADER"),
									getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_INDEPENDENT_VARS_COL3_HEADER")};
		
		VariablesTab eventsTab = ((CreateModelsMainDlg)((CriteriaExpertDlg)mParent).getParent()).getVariablesTab();
		TargetVariableList indieVarsList = eventsTab.getIndependentVars();
		if (indieVarsList.getModel().getSize() > 0) {
			// When independent variables exist, "exponential only" cannot be chosen, because
			// exponential smoothing is not offered with predictors.
			mExponentialOnlyRadio.setEnabled(false);
			
			// A stored array from an earlier saveTabState takes precedence over rebuilding, so the
			// checked state of each row survives closing and reopening this dialog; the list is
			// rebuilt only when nothing was saved.
			SerializableObject[] wrappersArray = ((CreateModelsMainDlg)((CriteriaExpertDlg)mParent).getParent()).getDialogDataModel().getSerializableArray("IDS_WRAPPER_VECTOR");
			if (wrappersArray == null) {
				mWrapperVector = fillData();
			}
			else {
				//...always re-create this vector and replace previous one
				try {
					Vector<CriteriaExpertModelTabWrapper> tempWrapperVector = new Vector<CriteriaExpertModelTabWrapper>();
					for (SerializableObject wrapper : wrappersArray) {
						CriteriaExpertModelTabWrapper curWrapper = (CriteriaExpertModelTabWrapper)wrapper;
						// The show-label flag is refreshed from the variables list on every load,
						// because the saved value may be stale if the list's label mode changed
						// since the save.
						curWrapper.setShowLabel(indieVarsList.getShowVarLabels());
						// Each entry is cloned so the table edits new objects, and the saved array
						// keeps its values until the next save.
						tempWrapperVector.add((CriteriaExpertModelTabWrapper)curWrapper.clone()); 
					}
					mWrapperVector = tempWrapperVector; 
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
				}
			}
			
			CriteriaExpertTableModel model = new CriteriaExpertTableModel(mWrapperVector, columnNames);
			mEventsTable.setModel(model);
	  }
		else {
			//...always clear this variable
			mWrapperVector.clear();
			mExponentialOnlyRadio.setEnabled(true);
			((CreateModelsMainDlg)((CriteriaExpertDlg)mParent).getParent()).getDialogDataModel().putSerializableArray("IDS_WRAPPER_VECTOR", null);
		}
		
		//...create and set model
		CriteriaExpertTableModel model = new CriteriaExpertTableModel(mWrapperVector, columnNames);
		mEventsTable.setModel(model);
			
		//...set column width params
		TableColumnModel columnModel = mEventsTable.getColumnModel();
		// Only the first two columns get a narrow preferred width of 40; the third column takes
		// the remaining width, and no horizontal scrollbar is shown.
		if (columnModel != null) {
			int width = 40; // preferred width
			
			//...first column
			TableColumn col = columnModel.getColumn(0);
			col.setPreferredWidth(width);
			
			//...second column
			col = columnModel.getColumn(1);
			col.setPreferredWidth(width);
		}
	}
	
	//...local methods
	/**
	 * Init data
	 */
	private void initVars() {
		mWrapperVector = new Vector<CriteriaExpertModelTabWrapper>();
		
		//...ExponentialSmoothing Type radio buttons
		mAllModelsRadio = new JRadioButton(new ToggleButtonAction(	mParent,
																													"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ALL_MODELS_RADIO_BUTTON"));
		mExponentialOnlyRadio = new JRadioButton(new ToggleButtonAction(	mParent,
																															"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EXPONENTIAL_ONLY_RADIO_BUTTON"));
		mARIMAOnlyRadio = new JRadioButton(new ToggleButtonAction(	mParent,
																															"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ARIMA_ONLY_RADIO_BUTTON"));
		
		//...create the ButtonGroup for mutually exclusive selection
		mModelTypeButtonGrp = new SpssButtonGroup();
		mModelTypeButtonGrp.add(mAllModelsRadio);
		mModelTypeButtonGrp.add(mExponentialOnlyRadio);
		mModelTypeButtonGrp.add(mARIMAOnlyRadio);
	
		//...generate toggle button using action property
		ToggleButtonAction  considerSeasonalT = new ToggleButtonAction(	mParent,
																															"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_CONSIDER_SEASONAL_CHECK_BOX");
		mConsiderSeasonalCheck = new JCheckBox(considerSeasonalT);
		
		//...adjust the UI components
		//...table
		mEventsTable = new JTable();
		mEventsTable.setCellSelectionEnabled(true);
	  
	  //...independent vars label and table
	  mIndependentVariablesLabel =  DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_INDEPENDENT_VARS_LABEL");
	  mIndependentVariablesLabel.setLabelFor(mEventsTable);

	  // A table that gets focus with no cell selected has its first cell selected, so keyboard use
	  // starts at row 0, column 0.
	  final FocusAdapter focusListener = new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				//...check to see if a cell has been selected and if not then select 1st cell
				if (mEventsTable.getSelectedColumn() < 0 ||  mEventsTable.getSelectedRow() < 0)
					mEventsTable.changeSelection(0, 0, false, false);
			}
		};
	  mEventsTable.addFocusListener(focusListener);
	  
	  //...scroll pane for the table
	  mScrollPane = new JScrollPane(mEventsTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
	  		JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	  Dimension d = mScrollPane.getSize();
	  d.width = 300;
	  d.height = 100;
	  mScrollPane.setPreferredSize(d);
	  mScrollPane.setMinimumSize(d);
	}
	
	/**Get selected ExponetialSmoothing Type radio button text*/
	protected String getModelTypeName() {
		// The result is empty only if no radio button is selected; the button group normally keeps
		// exactly one selected.
		String modelName = "";
		
		if (mAllModelsRadio.isSelected() == true) { 
			modelName = mAllModelsRadio.getText();
		}
		else if (mExponentialOnlyRadio.isSelected() == true) {
			modelName = mExponentialOnlyRadio.getText();
		}
		else if (mARIMAOnlyRadio.isSelected() == true) {
			modelName = mARIMAOnlyRadio.getText();
		}
		
		return modelName;
	}
	
	/**Set the ExponetialSmoothing Type radio button state to ARIMA type*/
	protected void setModelToARIMA() {
		mARIMAOnlyRadio.setSelected(true);
		
		//...save the Exponential type radio button
		ToggleButtonAction allModelsAction = (ToggleButtonAction)mAllModelsRadio.getAction();
		((CreateModelsMainDlg)((CriteriaExpertDlg)mParent).getParent()).getDialogDataModel().putBoolean(allModelsAction.getActionKey(), mAllModelsRadio.isSelected());
		
		ToggleButtonAction exponentialOnlyAction = (ToggleButtonAction)mExponentialOnlyRadio.getAction();
		((CreateModelsMainDlg)((CriteriaExpertDlg)mParent).getParent()).getDialogDataModel().putBoolean(exponentialOnlyAction.getActionKey(), mExponentialOnlyRadio.isSelected());
		
		ToggleButtonAction ARIMAOnlyAction = (ToggleButtonAction)mARIMAOnlyRadio.getAction();
		((CreateModelsMainDlg)((CriteriaExpertDlg)mParent).getParent()).getDialogDataModel().putBoolean(ARIMAOnlyAction.getActionKey(), mARIMAOnlyRadio.isSelected());
	}
	
	/**Get consider seasonal state*/
	protected boolean getConsiderSeasonal() {
		return mConsiderSeasonalCheck.isSelected();
	}
	
	/** Fill with available independent vars */
	private Vector<CriteriaExpertModelTabWrapper> fillData() {
		// This assigns the field as well as returning it, so callers that use the return value and
		// callers that use the field see the same list.
		mWrapperVector = new Vector<CriteriaExpertModelTabWrapper>();

		VariablesTab eventsTab = ((CreateModelsMainDlg)((CriteriaExpertDlg)mParent).getParent()).getVariablesTab();
		TargetVariableList indieVarsList = eventsTab.getIndependentVars();
		boolean showVarLabels = indieVarsList.getShowVarLabels();
		
		int size = indieVarsList.getModel().getSize();
		for(int i=0; i<size; i++){
			ISpssVariable spssVar = indieVarsList.getModel().getElementAt(i);
			Icon icon = indieVarsList.getIcon(indieVarsList.getModel().getElementAt(i));
			CriteriaExpertModelTabWrapper wrapper = new CriteriaExpertModelTabWrapper(spssVar, icon, false, showVarLabels);
			
			mWrapperVector.add(wrapper);			
		}
		return mWrapperVector;
	}
	
	/**
	 * Override this to fill data when i am the selected tab
	 */
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		loadTableData();
	}

	public Vector<CriteriaExpertModelTabWrapper> getWrapperVector() {
		return mWrapperVector;
	}

	public void setWrapperVector(Vector<CriteriaExpertModelTabWrapper> wrapperVector) {
		mWrapperVector = wrapperVector;
	}
}
