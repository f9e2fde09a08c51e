package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;
import com.qualara.java_client.ui.dialogs.complex_samples.common.VariableCategoryList;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.tree.TreePath;

/**
 * The second stage specification panel.
 */
public class SWStage2SampleSizePage extends AbstractWizardPage implements ItemListener, DocumentListener, ListDataListener, ISizePage
{
	// Local strings
	public static final String SW_STAGE2_SAMPLE_SIZE_ID = "SW_STAGE2_SAMPLE_SIZE_ID"; 
	private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD";

	// Help ID
	private static final String SW_STAGE1_SAMPLE_SIZE_HELP_ID = "idh_idd_samp_wiz_size";

	// Localized strings from resource bundle
	private final static String STAGE2_SAMPLE_SIZE_PAGE_TITLE_LABEL = "IDS_SW_STAGE2_SAMPLE_SIZE_PAGE_TITLE_LABEL";
	private final static String SAMPLE_SIZE_PAGE_FIRST_LABEL_NOT_LOCKED = "IDS_SW_SAMPLE_SIZE_PAGE_FIRST_LABEL_NOT_LOCKED";
	private final static String SAMPLE_SIZE_PAGE_SECOND_LABEL_NOT_LOCKED = "IDS_SW_SAMPLE_SIZE_PAGE_SECOND_LABEL_NOT_LOCKED";
	private final static String SAMPLE_SIZE_PAGE_FIRST_LABEL_LOCKED = "IDS_SW_SAMPLE_SIZE_PAGE_FIRST_LABEL_LOCKED";
	private final static String VARIABLES_LABEL = "IDS_SW_VARIABLES_LABEL";
	private final static String UNITS_LABEL_COLON = "IDS_SW_UNITS_LABEL_COLON";
	private final static String SIZE_VALUE_LABEL = "IDS_SW_SIZE_VALUE_LABEL";
	private final static String UNITS_COMBO_BOX_VALUES = "IDS_SW_UNITS_COMBO_VALUES";
	private final static String UNIT_COMBO_ACTION = "UNIT_COMBO_ACTION";
	private final static String VALUE_RADIO_KEY = "IDS_SW_VALUE_LABEL_COLON";
	private final static String UNEQUAL_VALUE_RADIO_KEY = "IDS_SW_UNEQUAL_VALUES_FOR_STRATA_LABEL_COLON";
	private final static String DEFINE_BUTTON_LABEL = "IDS_SW_DEFINE_COLON";
	private final static String READ_VALUES_FROM_VAR_RADIO_KEY = "IDS_SW_READ_VALUES_FROM_VAR_LABEL_COLON";
	private final static String MINIMUM_COUNT_LABEL_COLON = "IDS_SW_MIN_COUNT_LABEL_COLON";
	private final static String MAXIMUM_COUNT_LABEL_COLON = "IDS_SW_MAX_COUNT_LABEL_COLON";

	// Other localized strings
	private final static String PROPORTION = "IDS_SW_PROPORTION";
	private final static String COUNT = "IDS_SW_COUNT";
	private final static String SIMPLE_RANDOM_SAMPLING = "IDS_SW_SIMPLE_RANDOM_SAMPLING";
	private final static String PPS = "IDS_SW_PPS";
	private final static String DRAW_SAMPLE_NODE = "IDS_SW_DRAW_SAMPLE_NODE";
	private final static String STAGE_THREE_NODE = "IDS_SW_STAGE_THREE_NODE";
	private final static String ADD_STAGE_THREE_NODE = "IDS_SW_ADD_STAGE_THREE_NODE";
	
	// Error messages
	private static final String SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO = "ERR_SW_SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO";
	private static final String RANGE_INVALID = "ERR_SW_RANGE_INVALID";
	private static final String SAMPLING_PROPORTION_MORE_THAN_ONE = "ERR_SW_SAMPLING_PROPORTION_MORE_THAN_ONE";

	// Units Control Tracking Fields
	private JLabel mVariablesLabel;
	private SrcVariableList mSrcVariableList;
	private JScrollPane mSrcScrollPane;
	private ArrowButton mTargetReadValueArrowButton;
	private JComboBox mUnitsComboBox;
	private JLabel mUnitslabel;

	private JRadioButton mValueRadio;
	private ContextEnabledTextField mValueTextField;
	private JLabel mSizeValueLabel;

	private JRadioButton mUnequalValuesRadio;
	private JRadioButton mReadValuesFromVarRadio;
	private TargetVariableList mTargetReadValueList;
	private JScrollPane mTargetReadValueScrollPane;


	private JLabel mMinCountLabel;
	private JTextField mMinCountTextField;
	private JLabel mMaxCountLabel;
	private JTextField mMaxCountTextField;

	private JButton mDefineButton;

	private FixedLengthNumericDocument mValueIntegerDocument; 
	private FixedLengthNumericDocument mValueFloatDocument; 
	private SWCustomTree mMenuTree;

	private Vector<SWMenuTreeNode> mNodesToDisable; // Used to disable nodes  when page is not complete
	private JPanel mControlsPanel; // Units + controls panel

	private boolean mIsFirstVisit = false;
	

	

	// Fields for stage 2 methods
	private Map<String, Vector<Object>> mTableRowData;
	private Vector<String> mTableColData;
	private Vector<String> mExcludeListData;
	private Map<String,Vector<Object>> mDefaultCellValMap;

	private Map<String,Vector<Object>> mDefaultCellValMapAfterContinue;
	//Fields need for Edit

	private Map<String,Vector<Object>> mCellMap;
	private int mMaxSize;
	private int mRowSize;
	private Map<String, Vector<Object>> mEditMatrixMap;
	private Vector<String> mColumnVector;
	private Vector<String> mExcludeListVect;



	private boolean _continuePressedOnDefine = false;
	
	// Reference to the sub dialog opened by the Define button.
	private BaseDialog mSubDialog;
	
	private boolean mIsUnitValueChanged = false;
	private boolean mHasDefineSubDlgBeenOpened = false;

	
	public String getDialogHelpID() {
		return SW_STAGE1_SAMPLE_SIZE_HELP_ID;
	}
	
	

	/**
	 * Constructor
	 * 
	 * @param dialog The Wizard Dialog
	 * @param menuTree The menu tree used for navigation
	 */
	SWStage2SampleSizePage(BaseWizardDialog dialog, SWCustomTree menuTree)
	{
		super(SW_STAGE2_SAMPLE_SIZE_ID, 
				dialog.getResString(SAMPLING_WIZARD_TITLE), 
				dialog,
				true); // has help

		mMenuTree = menuTree;
		mIsFirstVisit = true;
	}

	/**
	 * Disables or enables the tree nodes
	 */
	public void insertUpdate(DocumentEvent e) {
		// Every edit of the value text re-evaluates completeness and pushes it to the tree, the
		// Next button and the stage 2 state.
		setTreeNodesEnabled(isPageComplete());
		((SelectASampleWizardDlg)mWizardDialog).markStageComplete(2,  isPageComplete());
		((SelectASampleWizardDlg)mWizardDialog).markStateHasChanged(2);
	}
	
	public void removeUpdate(DocumentEvent e) {
		setTreeNodesEnabled(isPageComplete());
		((SelectASampleWizardDlg)mWizardDialog).markStageComplete(2,  isPageComplete());
		((SelectASampleWizardDlg)mWizardDialog).markStateHasChanged(2);
	}

	public void changedUpdate(DocumentEvent e) {
	}
	
	/**
	 * The read-from-variable target list drives completeness too, so adding or removing its single
	 * variable refreshes the nodes.
	 */
	public void intervalAdded(ListDataEvent e) {
		setTreeNodesEnabled(isPageComplete());
		((SelectASampleWizardDlg)mWizardDialog).markStageComplete(2,  isPageComplete());
		((SelectASampleWizardDlg)mWizardDialog).markStateHasChanged(2);
	}

	public void intervalRemoved(ListDataEvent e) {
		setTreeNodesEnabled(isPageComplete());
		((SelectASampleWizardDlg)mWizardDialog).markStageComplete(2,  isPageComplete());
		((SelectASampleWizardDlg)mWizardDialog).markStateHasChanged(2);
	}

	public void contentsChanged(ListDataEvent e) {
	}
	
	public void itemStateChanged(ItemEvent e) {
		boolean isSelected = (e.getStateChange() == ItemEvent.SELECTED);
		
		if (e.getSource().equals(mValueRadio)) 
		{
			if (isSelected)
			{
				setEnabled(true, false, false);
				
				// During setDefaults the radio is selected before the page is initialized, so tree
				// updates are skipped until then.
				if(isInitialized())
				{
					setTreeNodesEnabled(isPageComplete());
					((SelectASampleWizardDlg)mWizardDialog).markStageComplete(2,  isPageComplete());
				}
			}
		}
		else if (e.getSource().equals(mUnequalValuesRadio)) 
		{
			if (isSelected) 
			{
				setEnabled(false, true, false);
				// Choosing "Unequal values" counts as complete only if Continue was already
				// pressed in the Define sub dialog.
				continueIsPressedOnDefine();
		}	
		}
		else if (e.getSource().equals(mReadValuesFromVarRadio)) 
		{
			if (isSelected) {
				setEnabled(false, false, true);
				mTargetReadValueList.requestFocus();
				setTreeNodesEnabled(isPageComplete());
				((SelectASampleWizardDlg)mWizardDialog).markStageComplete(2,  isPageComplete());
			}
		}
		else if (e.getSource().equals(mUnitsComboBox) && isSelected) 
		{
			// Index 0 is Count and index 1 is Proportion throughout this page.
			if ((mUnitsComboBox.getSelectedIndex() == 0))
			{
				enableMinMax(false);				
				// Index 0 is Count, so the value field is switched to the integer-only document.
				// Swapping documents drops listeners attached to the old one, so this page is
				// registered again on the new document.
				mValueTextField.setDocument(mValueIntegerDocument);
				mValueTextField.setText("");
				// Without re-adding the listener, typing into the new document would no longer
				// update tree nodes or stage completion.
				mValueTextField.getDocument().addDocumentListener(this);
				
				if( isContinuePressedOnDefine() )
				{
					int optionPaneResult;
					
					optionPaneResult = showMessage( mWizardDialog.getResString("ERR_SW_UNEQUAL_SIZES_WARN_MSG") );
					// OK pressed
					if( optionPaneResult == SpssAlertOptionPane.OK_OPTION )
					{
						// Changes in the UI must be confirmed first
						mIsUnitValueChanged = true;
						// Accepting the unit change throws away the per-stratum table, so the page
						// is no longer complete under "Unequal values" until Define is continued
						// again.
						setContinuePressedOnDefine(false);
						setDefineSubDlgBeenOpened(false);						
					}
					else
					{
						// Reset the UnitComboBox value
						mUnitsComboBox.removeItemListener(this);
						// Cancel puts the units back to index 1 without this listener attached, so
						// the switch back does not re-enter this handler and ask again.
						mUnitsComboBox.setSelectedIndex(1);
						mUnitsComboBox.addItemListener(this);
						enableMinMax(true);
						mValueTextField.setDocument(mValueFloatDocument);
						mValueTextField.getDocument().addDocumentListener(this);
					}					
				}							
			}
			else
			{
				enableMinMax(true);				
				// Any other index is Proportion: it takes decimals and enables the min/max count
				// limits.
				mValueTextField.setDocument(mValueFloatDocument);
				mValueTextField.setText("");
				mValueTextField.getDocument().addDocumentListener(this);
				
				if( isContinuePressedOnDefine() )
				{
					int optionPaneResult;
					
					optionPaneResult = showMessage( mWizardDialog.getResString("ERR_SW_UNEQUAL_SIZES_WARN_MSG") );
					// OK pressed
					if( optionPaneResult == SpssAlertOptionPane.OK_OPTION )
					{
						// Changes in the UI must be confirmed first
						mIsUnitValueChanged = true;
						// Same reset as the Count branch: the per-stratum sizes must be defined
						// again for the new unit.
						setContinuePressedOnDefine(false);
						setDefineSubDlgBeenOpened(false);
					}
					else
					{
						// Reset the UnitComboBox value
						mUnitsComboBox.removeItemListener(this);
						// Cancel restores index 0 with the listener detached so the restore does
						// not fire another confirmation round.
						mUnitsComboBox.setSelectedIndex(0);
						mUnitsComboBox.addItemListener(this);
						enableMinMax(false);
						mValueTextField.setDocument(mValueIntegerDocument);
						mValueTextField.getDocument().addDocumentListener(this);
					}
				}				
			}
			
			setTreeNodesEnabled(isPageComplete());
			((SelectASampleWizardDlg)mWizardDialog).markStageComplete(2, isPageComplete());
		}
		
		((SelectASampleWizardDlg)mWizardDialog).markStateHasChanged(2);		
	}
	
	/**
	 * @return true if the units value was changed after confirmation
	 */
	public boolean isUnitValueChanged()
	{	
		return mIsUnitValueChanged;		
	}
	
	
	/**
	 * Sets whether the units value was changed.
	 */
	public void setUnitValue(boolean unitValue)
	{
		mIsUnitValueChanged = unitValue;
	}
	

	/**
	 * @return the content of default table. 
	 */
	public Map<String, Vector<Object>> getDefaultCellValueMapAfterContinue()
	{
		return mDefaultCellValMapAfterContinue;
	}

	/**
	 * Sets the contents of the default table in the page.
	 * 
	 * @param defaultCellValMapAfterContinue contents of the default table in the page.
	 */
	public void setDefaultCellValueMapAfterContinue(
			Map<String, Vector<Object>> defaultCellValMapAfterContinue)
	{
		mDefaultCellValMapAfterContinue = defaultCellValMapAfterContinue;
	}


	public void init()
	{
		initVars();

		setDefaults();

		addListeners();

		// Arrange layout of panel
		addComponentsToSampleSizePanel();

		// create a button group for the controls panel so we can select only one at a time
		DialogUtil.createButtonGroup(mControlsPanel);
	}

	/**
	 * It is not the last page
	 * @return false
	 */
	public boolean isLastPage()
	{
		return false;
	}

	/**
	 * Next page is always available
	 * @return true
	 */
	public boolean hasNextPage()
	{
		return true;
	}

	/**
	 * Next page is second stage output variable page.
	 */
	public String getNextPage()
	{
		// getNextPage marks stage 1 as changed when the Define sub dialog was opened and
		// continued, before moving on.
		if(isContinuePressedOnDefine() && hasDefineSubDlgBeenOpened()){
			((SelectASampleWizardDlg)mWizardDialog).markStateHasChanged(1);
		}
			return "SW_STAGE2_OUTPUT_VAR_PAGE_ID";
	}


	@Override
	/**
	 * Validates that the sample size amounts are non-zero and meet the base rate requirements/limits
	 * @return true if page is ok, false if not
	 */
	public boolean validate()
	{
		// Deselect any selected variable in the list
		mSrcVariableList.clearSelection();
		
		// All zero checks run only on non-empty text, because an empty field is handled by
		// isPageComplete, not here. BigDecimal treats "0", "0.0" and "00" alike as zero.
		if (mValueRadio.isSelected() && mValueTextField.getText().length() > 0 && isTextZero(mValueTextField.getText())) {
			SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog, mWizardDialog.getResString(SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO), VersionInfo.getAppVersionString());
			mValueTextField.selectAll();
			mValueTextField.requestFocus();
			return false;
		}
		else if (mMinCountTextField.isEnabled() && mMinCountTextField.getText().length() > 0 && isTextZero(mMinCountTextField.getText())){
			SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog, mWizardDialog.getResString(SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO), VersionInfo.getAppVersionString());
			mMinCountTextField.selectAll();
			mMinCountTextField.requestFocus();
			return false;
		}
		else if (mMaxCountTextField.isEnabled() && mMaxCountTextField.getText().length() > 0 && isTextZero(mMaxCountTextField.getText())){
			SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog, mWizardDialog.getResString(SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO), VersionInfo.getAppVersionString());
			mMaxCountTextField.selectAll();
			mMaxCountTextField.requestFocus();
			return false;
		}else if (mMinCountTextField.isEnabled() && mMaxCountTextField.isEnabled() &&
				  mMinCountTextField.getText().length() > 0 && mMaxCountTextField.getText().length() > 0 && isRangeInvalid()){
			// Maximum count should not be less than Minimum count
			SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog, mWizardDialog.getResString(RANGE_INVALID), VersionInfo.getAppVersionString());			
			mMaxCountTextField.selectAll();
			mMaxCountTextField.requestFocus();
			return false;
		}
		// Proportion (> 1) under some sampling methods (Simple Random Sampling, PPS)
		// without replacement should give alert
		// Sample Size Amount > 1 AND UNIT is 'Proportion'      
		else if (mUnitsComboBox.getSelectedIndex() == 1 && mValueRadio.isSelected()
				&& mValueTextField.getText().length() > 0 && (new Double(mValueTextField.getText())) > 1) { 
			SWStage2MethodPage prevPg = (SWStage2MethodPage) ((SelectASampleWizardDlg)mWizardDialog).getWizardModel().getPage("SW_STAGE2_METHOD_PAGE_ID");
			String methodType = (String )prevPg.getMethodTypeComboBox().getSelectedItem();
			// Method names are compared as localized strings, so they must come from the same
			// resource keys the method page uses.
			if ((methodType.equals(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING))) || (methodType.equals(mWizardDialog.getResString(PPS)))) 
			{
				// Option: without replacement is selected
				if ( prevPg.getWORRadio().isSelected())
				{
					SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog, mWizardDialog.getResString(SAMPLING_PROPORTION_MORE_THAN_ONE), VersionInfo.getAppVersionString());
					mValueTextField.selectAll();
					mValueTextField.requestFocus();
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Called when the user arrives at the panel.
	 */
	protected void aboutToShowPanel() {
		// The top label text depends on whether stage 2 is locked, so it is rebuilt on every
		// visit.
		loadLabelPanel();

		// Load Source List with variables
		SWStage1DesignVarPage stage1Page = (SWStage1DesignVarPage) ((SelectASampleWizardDlg)mWizardDialog).getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
		// The source list shares the stage 1 design-variable page's model, so moves here affect
		// that page's list as well.
		mSrcVariableList.setModel(stage1Page.getSourceListModel());
		mSrcVariableList.setSelectedIndex(0);

		setTreeNodeSelected();
		
		SWWelcomePage welcPage = (SWWelcomePage)((SelectASampleWizardDlg)mWizardDialog).getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID");
		// When editing an existing sample, a locked stage 2 grays out the whole panel; otherwise
		// the radio and units state decide which controls are enabled again.
		if (welcPage.isEditSampleSelected()) {
			JPanel panel = (JPanel) mWizardPage.getComponent(0);
			if (((SelectASampleWizardDlg)mWizardDialog).isStage2Locked()) {
				DialogUtil.enableAllComponents(panel, false);
				mSrcVariableList.setEnabled(false);
				mTargetReadValueList.setEnabled(false);
			}
			else {
				DialogUtil.enableAllComponents(panel, true);
				restoreEnabledStateOfComponents();
				// enable the src and target list
				mSrcVariableList.setEnabled(true);
				mTargetReadValueList.setEnabled(true);
			}
			// Load the state from the plan file if something needs to be overridden.
			loadStateFromPlanFile();	
			// The plan file sets the document only when it holds stage 2, so the document then
			// follows the current unit: index 0 is Count, and anything else is Proportion.
			mValueTextField.setDocument((mUnitsComboBox.getSelectedIndex() == 0)
					? mValueIntegerDocument : mValueFloatDocument);
		}
		else {
			// enable/disable Value field if Units are Counts
			if (mUnitsComboBox.getSelectedIndex() == 0) 
			{
				mValueTextField.setDocument(mValueIntegerDocument);
			}
			else
			{
				mValueTextField.setDocument(mValueFloatDocument);
			}
			
			// Min/max limits apply only when the units are Proportion (index 1).
			enableMinMax((mUnitsComboBox.getSelectedIndex() == 1 ? true : false));
			restoreSourceListElements();
		}
	
		mWizardDialog.enableNext(isPageComplete());

		// The document in use may have just been swapped, so the listener is attached to whatever
		// document the field now holds.
		mValueTextField.getDocument().addDocumentListener(this);

		loadRadioButtonState();
		
		((SelectASampleWizardDlg)mWizardDialog).pushPageInStack(this);
		
		// Register movable variable lists with the drag pane glass pane
		if(mWizardDialog.getGlassPane() instanceof DragPane)
		{
			DragPane dp = (DragPane) mWizardDialog.getGlassPane();
			// The glass pane is shared by every wizard page; older drop targets are dropped so
			// only this page's two lists accept drags.
			dp.getDropListeners().removeAllElements();
			dp.addDropListener(new VarListDropListener(mSrcVariableList));
			dp.addDropListener(new VarListDropListener(mTargetReadValueList));
		}
		
	}

	/**
	 * @return the units combobox value
	 */
	JComboBox getUnitsComboBox() {
		return mUnitsComboBox;
	}

	/**
	 * @return the value textfield
	 */
	JTextField getValueTextField() {
		return mValueTextField;
	}

	/**
	 * @return the value radio button
	 */
	JRadioButton getValueRadio() {
		return mValueRadio;
	}

	JRadioButton getReadFromVarRadio() {
		return mReadValuesFromVarRadio;
	}

	/**
	 * @return the name of the read from variable.
	 */
	String getReadFromVarName() {
		// Assumes the target list holds a variable; it is a single-item list, so element 0 is the
		// one chosen.
		return mTargetReadValueList.getModel().getElementAt(0).getName();
	}

	/**
	 * @return the read from variable list model.
	 */
	VarListModel getReadFromListModel() {
		return mTargetReadValueList.getModel();
	}

	/**
	 * @return the string representing the minimum count size
	 */
	String getMinCountSize() {
		return mMinCountTextField.getText();
	}

	/**
	 * @return the string representing the maximum count size
	 */
	String getMaxCountSize() {
		return mMaxCountTextField.getText();
	}

	/**
	 * @return true if the "Unequal values for strata" radio is selected
	 */
	boolean isUnequalRadioSelected() {
		return mUnequalValuesRadio.isSelected();
	}

	/**
	 * Loads the state of the dialog from the plan file.
	 */
	void loadStateFromPlanFile()
	{
		// Runs once per page instance. Stage 2 data is read only when the plan has more than one
		// stage and stage 2 was not removed during this edit.
		if(mIsFirstVisit)
		{
			if(((SelectASampleWizardDlg)mWizardDialog).getNumStages() > 1 && 
					!((SelectASampleWizardDlg)mWizardDialog).isStage2RemovedViaEdit())
			{
				StageInformation stage2Info = ((SelectASampleWizardDlg)mWizardDialog).getSpecification().getStage(2);
				loadUnitsComboBox(stage2Info);
				loadSampleSize(stage2Info);
			}
			// Loading the plan fills controls and fires change events; if nothing had changed
			// before loading, the changed flag is reset so that loading alone does not count as a
			// user change.
			if(!((SelectASampleWizardDlg)mWizardDialog).hasStateChanged())
				((SelectASampleWizardDlg)mWizardDialog).setStateChanged(false);
			mIsFirstVisit = false;
		}
	}

	/**
	 * Complete means: Value with non-empty text, or Unequal with Continue pressed on Define, or
	 * otherwise (read from variable) one variable in the target list. An uninitialized page is
	 * never complete.
	 */
	boolean isPageComplete()
	{
		if ( isInitialized() ){	
			if( mValueRadio.isSelected() ){
				if (mValueTextField.getText().length() > 0){
					return true;
				}
				else{
					return false;
				}
			}
			if( mUnequalValuesRadio.isSelected()){
				return isContinuePressedOnDefine();
			}
			else{
				if (mTargetReadValueList.getModel().getSize() > 0)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		}
		return false;
	}


	BaseDialog getSubDialog()	
	{
		return mSubDialog;
	}

	/*
	 * Methods related to Edit button
	 */

	public void setEditColumnVector(Vector<String> colInfoVector) {
		mColumnVector = colInfoVector;
	}

	public void setEditColumnDataMap(Map<String, Vector<Object>> colInfoVector) {
		mEditMatrixMap = colInfoVector;
	}


	/**
	 * Next, the stage 2 completion mark and the tree nodes all follow whether Continue was pressed
	 * on Define.
	 */
	public void continueIsPressedOnDefine()
	{
		// marks the stage complete when continue was pressed on the define subdialog
		((SelectASampleWizardDlg)mWizardDialog).enableNext(isContinuePressedOnDefine());
		if( isContinuePressedOnDefine() )
		{
			((SelectASampleWizardDlg)mWizardDialog).markStageComplete(2, true);
			setTreeNodesEnabled(true);
		}
		else
		{
			((SelectASampleWizardDlg)mWizardDialog).markStageComplete(2, false);
			setTreeNodesEnabled(false);
		}

	}

	public void setContinuePressedOnDefine(boolean status)
	{
		_continuePressedOnDefine = status;
	}
	
	
	/**
	 * Rebuilds the per-stratum edit table from the stage 2 category list in the plan: one column
	 * per category variable plus one for the units, each with three empty rows at the end for
	 * manual entry.
	 */
	void populateEditTableContents()
	{
		SWStage2DesignVarPage stage2Page = (SWStage2DesignVarPage)((SelectASampleWizardDlg)mWizardDialog).getWizardModel().getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");
		SWStage1DesignVarPage stage1Page = (SWStage1DesignVarPage)((SelectASampleWizardDlg)mWizardDialog).getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
		Specification spec = ((SelectASampleWizardDlg)mWizardDialog).getSpecification();
		
		if (spec != null)
		{
			StageInformation stageInfo = spec.getStage(2);
			if (stageInfo != null)
			{
				VariableCategoryList vcl = stageInfo.getVariableCategoryList();

		
				if(vcl != null)
				{
					if(vcl.getVariableListSize() > 0)
					{
						//clear the old data to be filled in table
						mEditMatrixMap.clear();
						mColumnVector.clear();
		
						// Create a Vector of Category Variables 
						Vector <String> varNames = null;
		
						Vector categoryKeyRows =null;
						Vector categoryValues = null;
		
						ISpssDataSrc datasrcObj = null;
		
						// The data source may stay null if the designated data window is not a
						// DataFrame; it is passed on as is.
						SpssFrame spssFrameObj = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		
						if (spssFrameObj instanceof DataFrame)
						{
							LocallyUniqueId dataSetId = ((DataFrame)spssFrameObj).getDatasetId();
							DataMgr datamObj =	DataMgr.getDataMgr();
							datasrcObj = datamObj.getDataSource(dataSetId);
						}
		
						varNames = new Vector<String>();
						categoryKeyRows = new Vector();
						categoryValues = new Vector();
		
						long numVarsInVCL = vcl.getVariableListSize(); 
		
						for(int i =0; i <numVarsInVCL; i++)
						{
							//Captures the names of the variables in the Category List
							varNames.add(i,vcl.getVariable(i));
							mColumnVector.add(i,vcl.getVariable(i));
						}
		
						// Row 0 of categoryKeyRows holds the variable names;
						// copyCategoryKeysValues adds one row of keys per category and fills
						// categoryValues with the matching sizes.
						categoryKeyRows.add(varNames);
		
						vcl.copyCategoryKeysValues(categoryKeyRows,categoryValues,datasrcObj);
		
						Vector <Vector> singleColumnListVector = new Vector <Vector>();
						Vector <Object> singleColumnVector = null;
		
						SWStage1SampleSizePage prevPage = (SWStage1SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog)
						.getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID");
		
						int index = 0;
		
						if( categoryValues.size() > 0 )
						{

							for(int k = 0; k < mColumnVector.size(); k++)
							{
								// Iterate through the Category List
								// varNames are categoryKeyRows.get(0),cat1,cat2,cat3..so on
		
								int rowCount = categoryKeyRows.size();
		
								singleColumnVector = new Vector<Object>();
		
								for(int i=0; i < rowCount ; i++ )
								{
									Object value;
		
									Vector vec = (Vector)categoryKeyRows.get(i);
		
									if (index < vec.size())
									{
										// Capture the varValues Vector for a particular variable
										String categoryKey =(String)vec.get(index);
		
										// Formatted Value::Value concatenated with ValueLabel
										value = prevPage.getValue(categoryKey,mColumnVector.get(index));
		
										if(value == "")
										{
											// Value without ValueLabel
											int valNameSeperatorPos = categoryKey.lastIndexOf('.');
											StringBuffer strBuff;
		
											if(valNameSeperatorPos != -1)
											{
												strBuff = new StringBuffer(categoryKey);
												strBuff.setCharAt(valNameSeperatorPos,',');
												categoryKey = strBuff.toString();
												value = getValue(categoryKey,mColumnVector.get(index));
											}
										}
										singleColumnVector.add(value);
									}
		
								}
		
								index ++;
		
								// Three blank trailing cells per column, matching the three manual
								// rows added to the units column below.
								singleColumnVector.add(""); // Initially the values are empty
								singleColumnVector.add(""); // Initially the values are empty
								singleColumnVector.add(""); // Initially the values are empty
		
								singleColumnListVector.add(singleColumnVector);
							}
		
		
							for(int j= 0; j< mColumnVector.size(); j++)
							{
								mEditMatrixMap.put(mColumnVector.get(j), (Vector<Object>)singleColumnListVector.get(j));
							}
		
							// Adding the additional column data information
							String columnVectorName = getUnitsValue();
		
							// Capturing the column vector containing the variable names of the Category
							// Variables
		
							// Creating a duplicate copy..this copy will be used for computation 
							Vector duplicateVector = new Vector(mColumnVector);
		
							// Added new column data which is appended at the end 
							// Adding the name of the new variable in units column vector
							mColumnVector.add(columnVectorName);
		
							Vector additionalVector = new Vector();
		
							for(Object obj:categoryValues)
							{
								additionalVector.add(obj.toString());
							}
		
							/*
							 * Adding a manual row data
							 */
							additionalVector.add("");
							additionalVector.add("");
							additionalVector.add("");
		
							mEditMatrixMap.put(columnVectorName, additionalVector);
		
		
							// Row size comes from the first category column: its category rows
							// plus the three blank ones.
							setRowSize(singleColumnListVector.get(0).size()); //Number of rows for each column
		
		
							mExcludeListVect.clear();
		
							Vector allInVector = new Vector();
		
							Vector stage1StrataVar = new Vector(stage1Page.getStrataVarList());
							allInVector.addAll(stage1StrataVar);
		
							Vector stage1ClstrVar = new Vector(stage1Page.getClusterVarList());
							allInVector.addAll(stage1ClstrVar);
		
							Vector stage2StrataVar = new Vector(stage2Page.getStrataVarList());
							allInVector.addAll(stage2StrataVar);
		
							// The exclude list holds the stage 1 strata and cluster variables and
							// the stage 2 strata variables, except those that are already category
							// columns here.
							allInVector.removeAll(duplicateVector);
		
							mExcludeListVect.addAll(allInVector);
		
		
							// The edit table now reflects the current design, so the stage 1 and
							// stage 2 "updated" flags are cleared.
							stage1Page.setEditPlanFileStage1Updated(false);
							stage2Page.setEditPlanFileStage2Updated(false);
		
						}
					}
				}
			}
		}
	}
	
	/**
	 * @return the value string from the combo box
	 */
	public String getUnitsValue() {
		String value;
		if (mUnitsComboBox.getSelectedIndex() == 1) 
			value = mWizardDialog.getResString(PROPORTION);
		else 
			value = mWizardDialog.getResString(COUNT);

		return value;
	}

	/**
	 * @return the string representing the size value
	 */
	String getSizeValue() {
		return mValueTextField.getText();
	}

	/**
	 * Returns the Data option panel table row Data.
	 * @return Data in the table for datoptions
	 */
	public Map<String,Vector<Object>> getTableRowData()
	{
		return mTableRowData;
	}


	public void setTableRowData(Map<String,Vector<Object>> tableRowData)
	{
		mTableRowData = tableRowData;
	}

	/**
	 * @return the table column data
	 */
	public Vector<String> getTableColumnData()
	{
		return mTableColData;
	}

	public void setTableColumnData(Vector<String> tableColData)
	{
		mTableColData = tableColData;
	}

	/**
	 * Returns the vector containing the names of the  variables which
	 * are one of the strata or cluster variables for which data has to 
	 * exclude
	 * @return Vector exclude variable 
	 */
	public Vector<String> getExcludeListData()
	{
		return mExcludeListData;
	}

	public void setExcludeListData(Vector <String> excldData)
	{
		mExcludeListData= excldData;
	}

	public Map<String,Vector<Object>> getDefaultCellValueMap()
	{
		return mDefaultCellValMap;
	}

	public void setDefaultCellValueMap(Map<String,Vector<Object>>dftCellValMap)
	{
		 mDefaultCellValMap = dftCellValMap;
	}

	public Map<String,Vector<Object>> getCellValueMap()
	{
		return mCellMap;
	}

	public void setCellValueMap(Map<String,Vector<Object>>cellValMap)
	{
		 mCellMap = cellValMap;
	}

	public int getMaxSize()
	{
		return mMaxSize;
	}

	public void setMaxSize(int maxSize)
	{
		 mMaxSize = maxSize;
	}

	public int getRowSize()
	{
		return mRowSize;
	}

	public void setRowSize( int rowSize)
	{
		 mRowSize = rowSize;
	}

	public Vector<String> getEditColumnVector() {

		return mColumnVector;
	}

	public Map<String, Vector<Object>> getEditColumnDataMap() {

		return mEditMatrixMap;
	}

	Vector<String> getEditExcludeListValues()
	{
		return mExcludeListVect;
	}

	/**
	 * Returns the value label for value in varName's label map. If the variable has no label map,
	 * the value itself is returned; if it has a map but no label for this value, "" is returned.
	 */
	Object getValue(Object value,String varName)
	{
		Object retValue = "";
		SWStage1DesignVarPage dvPage = (SWStage1DesignVarPage) ((SelectASampleWizardDlg) mWizardDialog)
		.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");

		Map valuesLabelMap =(Map) dvPage.getValueLabelMap().get(varName);

		if (valuesLabelMap != null && value != null && valuesLabelMap.get(value.toString()) != null)
		{
			retValue = valuesLabelMap.get(value.toString());
		}
		else if(valuesLabelMap == null)
		{
			retValue = value;
		}

		return retValue;
	}

	
	/**
	 * Enables or disables the tree nodes depending on whether the page is complete.
	 * @param isPageComplete whether the page is complete
	 */
	void setTreeNodesEnabled(boolean isPageComplete)
	{
		// The disabled list is rebuilt from scratch on every call and handed to the tree renderer
		// at the end.
		mNodesToDisable.removeAllElements();
		
		boolean continueWithStage3 = true;
		
		// Step 1: Account for Stage 2 Nodes
		addStage2Nodes(isPageComplete);
		
		// Step 2: Account for Stage 3 or "Add Stage Three..." node.
		if( ((SelectASampleWizardDlg)mWizardDialog).isStage3Added() )
		{
			// With stage 3 present, the nodes after stage 3 stay enabled only if this page and the
			// stage 3 size page are both complete.
			continueWithStage3 = addStage3Nodes(isPageComplete);			
			
			// If this page is not complete, then add the Stage Three node to the disabled list.
			if( !isPageComplete )
				mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap( mWizardDialog.getResString(STAGE_THREE_NODE)));
		} 
		else 
		{
			if( !isPageComplete )
				mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap( mWizardDialog.getResString(ADD_STAGE_THREE_NODE)));
		}
	
		// Step3:  Account for the remaining nodes (Draw Sample, Selection Options, Output Files, Completion)
		addRemainingNodes( isPageComplete && continueWithStage3);
		
		((SWCustomTreeCellRenderer)(mMenuTree.getCellRenderer())).setNodesToDisableVector(mNodesToDisable);
		mWizardDialog.enableNext(isPageComplete );
	}
	
	public boolean isContinuePressedOnDefine(){
		return _continuePressedOnDefine;
	}
	
	void setDefineSubDlgBeenOpened(boolean value){
		mHasDefineSubDlgBeenOpened = value;
	}
	
	boolean hasDefineSubDlgBeenOpened(){
		return mHasDefineSubDlgBeenOpened;
	}

	
	/**
	 * Radio indices: 1 Value, 2 Unequal values, 3 Read from variable; any other index leaves the
	 * selection unchanged.
	 */
	void setSelectedRadio( int radioIndex )
	{
		switch( radioIndex )
		{
			case 1:
				mValueRadio.setSelected( true );
				break;
			case 2:
				mUnequalValuesRadio.setSelected( true );	
				break;
			case 3:
				mReadValuesFromVarRadio.setSelected( true );
				break;
			default:
				break;	
		}
	}
	
	/**
	 * Enables or disables (grays out) the minimum and maximum count controls based on isEnabled.
	 * @param isEnabled true if enabled otherwise false.
	 */
	private void enableMinMax(boolean isEnabled)
	{
		DialogUtil.enableHTMLComponent(mMinCountLabel, isEnabled);
		mMinCountTextField.setEnabled(isEnabled);
		// Opacity follows the enabled state so disabled fields show the panel background.
		mMinCountTextField.setOpaque(isEnabled);
		DialogUtil.enableHTMLComponent(mMaxCountLabel, isEnabled);
		mMaxCountTextField.setEnabled(isEnabled);
		mMaxCountTextField.setOpaque(isEnabled);
	}
	
	/**
	 * Enables or disables the controls of the different radio button groups. This method is called
	 * each time a radio button in the radio button group is selected.
	 * 
	 * @param valFlag    The Value radio button group
	 * @param defFlag    The DefineButton radio button group
	 * @param readFlag   The Read Value from Variable radio button group
	 */
	private void setEnabled(boolean valFlag, boolean defFlag, boolean readFlag)
	{
		// Set the ValueRadio button group
		mValueTextField.setEnabled(valFlag);
		mValueTextField.setOpaque(valFlag);
		mSizeValueLabel.setEnabled(valFlag);
		
		// Set the Define Button radio button group
		mDefineButton.setEnabled(defFlag);
		
		// Set the ReadValuesFomVarRadio button group
		mTargetReadValueArrowButton.setEnabled(readFlag);
		mTargetReadValueList.setEnabled(readFlag);
		mTargetReadValueList.setOpaque(readFlag);
		mSrcVariableList.setEnabled(readFlag);
		mVariablesLabel.setEnabled(readFlag);
	}
	
	/**
	 * @return true if minimum is greater than maximum
	 */
	private boolean isRangeInvalid() {
		BigDecimal min = new BigDecimal(mMinCountTextField.getText());
		BigDecimal max = new BigDecimal(mMaxCountTextField.getText());
		// Invalid only when max is strictly below min; equal limits are allowed. For example min
		// 5, max 3 is invalid; min 5, max 5 passes. Both texts must parse as numbers.
		return (max.compareTo(min) == -1);
	}
	
	/**
	 * @return true if the passed in text value is zero.
	 */
	private boolean isTextZero(String valueTxt) {
		BigDecimal decimalValue = new BigDecimal(valueTxt);
		BigDecimal zero = new BigDecimal(0);
		// compareTo ignores scale, so "0.00" counts as zero even though equals would not.
		return (zero.compareTo(decimalValue) == 0);
	}

	/**
	 * Restores the enabled/disabled (grayed out) state of the components from the
	 * selected radio button and units.
	 */
	private void restoreEnabledStateOfComponents() {
		if (mValueRadio.isSelected())
			setEnabled(true, false, false);
		else if (mUnequalValuesRadio.isSelected())
			setEnabled(false, true, false);
		else
			// read from variable is selected
			setEnabled(false, false, true);
		
		enableMinMax((mUnitsComboBox.getSelectedIndex() == 1 ? true : false));
	}
	

	/**
	 * Moves vars from list to be added back into source list.
	 */
	private void restoreSourceListElements() {
		// Variables that other pages left to be returned go back into the shared source list once,
		// after which the pending set is emptied.
		for( ISpssVariable var : ((SelectASampleWizardDlg)mWizardDialog).getVarsToBeAdded() )
			mSrcVariableList.getModel().addElement(var);
		((SelectASampleWizardDlg)mWizardDialog).clearVarsTobeAdded();
	}
	
	/**
	 * Loads the sample size panel from the plan file.
	 * 
	 * @param stage2Info The StageInformation object.
	 */
	private void loadSampleSize( StageInformation stage2Info )
	{
		// Plan option codes: 1 fixed value, 2 read from a variable, 3 unequal per-stratum sizes.
		// Other codes leave the radios as they are.
		int sampleSizeOption = stage2Info.getParameterGiven().getValue();
		switch( sampleSizeOption )
		{
			case 1:
				mValueRadio.setSelected(true);
				break;
			case 2:
				mReadValuesFromVarRadio.setSelected(true);
				LocallyUniqueId datasetID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
				ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(datasetID);
				// A variable missing from the active dataset is skipped, which leaves the
				// read-from list empty and the page incomplete.
				int varIndex = dataSrc.findVarIndex(stage2Info.getParameterVariable());
				if( varIndex != -1 )
				{
					ISpssVariable pVar = dataSrc.getVariable( varIndex );
					mTargetReadValueList.getModel().addElement(pVar);
				}
				break;
			case 3:
				mUnequalValuesRadio.setSelected(true);
				populateEditTableContents();
				// A loaded per-stratum table counts as if Continue had been pressed on Define, so
				// the page starts complete.
				setContinuePressedOnDefine(true);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Loads the unit combo box from the plan file.
	 * 
	 * @param stage2Info The StageInformation object.
	 */
	private void loadUnitsComboBox(StageInformation stage2Info) {
		// Key subcommand codes: 1 Count, 2 Proportion; other codes keep the current units.
		int value = stage2Info.getKeySubcommand().getValue();
		switch( value )
		{
			case 1:
                // (sample size is given by count)
				enableMinMax(false);
				// The index is set with the listener detached so loading does not clear the field
				// or show the unequal-sizes warning.
				mUnitsComboBox.removeItemListener(this);
				mUnitsComboBox.setSelectedIndex(0);
				mUnitsComboBox.addItemListener(this);
				mValueTextField.setDocument(mValueIntegerDocument);
				if( mValueRadio.isSelected() ) {
					double stageValue = stage2Info.getParameterValue();
					// Counts are shown as whole numbers; for example 25.0 from the plan shows as
					// "25".
					mValueTextField.setText(String.valueOf((int) stageValue));
				}
				setTreeNodesEnabled(isPageComplete());
				((SelectASampleWizardDlg)mWizardDialog).markStageComplete(2,  isPageComplete());
				break;
			case 2:
                // (sample size is given by proportion)
				enableMinMax(true);
				mUnitsComboBox.removeItemListener(this);
				mUnitsComboBox.setSelectedIndex(1);
				mUnitsComboBox.addItemListener(this);
				
				mValueTextField.setDocument(mValueFloatDocument);
				
				if(mValueRadio.isSelected()){
					double stageValue  = stage2Info.getParameterValue();
					// Proportions are shown as float text; for example 0.1 shows as "0.1".
					mValueTextField.setText(String.valueOf((float) stageValue));
				}
				
				// A zero min or max in the plan means no limit, so the field stays empty.
				if (stage2Info.getMinimumSize() != 0.0) {
					mMinCountTextField.setText(String.valueOf((int)stage2Info.getMinimumSize()));
				}
				
				if (stage2Info.getMaximumSize() != 0.0)
					mMaxCountTextField.setText(String.valueOf((int)stage2Info.getMaximumSize()));
				
				setTreeNodesEnabled(isPageComplete());
				((SelectASampleWizardDlg)mWizardDialog).markStageComplete(2,  isPageComplete());
				break;
			default:
				break;
		}
	}
	
	/**
	 * Updates the sample size radio buttons and related controls.
	 */
	private void loadRadioButtonState(){
		// The size value label is shown only when stage 2 has stratify variables
		if (((SWStage2DesignVarPage)((SelectASampleWizardDlg)mWizardDialog).getWizardModel().getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID")).getStratifyListModel().getSize() > 0){
			mSizeValueLabel.setVisible(true);
			DialogUtil.normalizeLabelWidths(mControlsPanel);
		}
		else
			mSizeValueLabel.setVisible(false);
		
		// After a stage 2 stratify error, "Unequal values" falls back to Value, because a
		// per-stratum table built on the old strata no longer applies. The error flag is consumed
		// here.
		if( ((SelectASampleWizardDlg)mWizardDialog).hasStage2StratifyErrorOccurred() ){
			if( mUnequalValuesRadio.isSelected() ){
				mValueRadio.setSelected(true);
			}
			((SelectASampleWizardDlg)mWizardDialog).setStage2StratifyErrorOccurred(false);
		}
		
		mDefineButton.setEnabled(mUnequalValuesRadio.isSelected());		
	}

	/**
	 * Adds the Stage 2 nodes to the disabled list.
	 * @param isPageComplete whether the page is complete
	 */
	private void addStage2Nodes( boolean isPageComplete ) 
	{	
		if( !isPageComplete )
		{					
			mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap( "SW_STAGE2_OUTPUT_VAR_PAGE_ID"));
			mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap( "SW_STAGE2_SUMMARY_PAGE_ID"));
		}

	}

	/**
	 * Adds the Stage 3 nodes to the disabled list.
	 * @param isPageComplete whether the page is complete
	 * @return false if this page is complete but the stage 3 sample size page is not
	 */
	private boolean addStage3Nodes(boolean isPageComplete)
	{	
		if (!isPageComplete)
		{
			mNodesToDisable.add( ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_STAGE3_DESIGN_VAR_PAGE_ID"));
			mNodesToDisable.add( ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_STAGE3_METHOD_PAGE_ID"));
			mNodesToDisable.add( ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_STAGE3_SAMPLE_SIZE_ID"));
		}
		
		SWStage3SampleSizePage stage3SampleSize = (SWStage3SampleSizePage) ((SelectASampleWizardDlg)mWizardDialog).getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID");
		// Returns false when this page is complete but the stage 3 size page is not, so the caller
		// keeps the later nodes disabled. When this page is incomplete it returns true, because
		// the later nodes are disabled by the caller anyway.
		if( isPageComplete)
		{
			if (!stage3SampleSize.isPageComplete())
			{
				mNodesToDisable.add( ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_STAGE3_OUTPUT_VAR_PAGE_ID"));
				mNodesToDisable.add( ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_STAGE3_SUMMARY_PAGE_ID"));
				return false;
			}
			else
			{				
				return true;
			}

		}
		else
		{
			mNodesToDisable.add( ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_STAGE3_OUTPUT_VAR_PAGE_ID"));
			mNodesToDisable.add( ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_STAGE3_SUMMARY_PAGE_ID"));
			return true;
		}		
	}

	private void addRemainingNodes(boolean isPageComplete){

		if (!isPageComplete)
		{
			mNodesToDisable.add( ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(DRAW_SAMPLE_NODE)));
			mNodesToDisable.add( ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_SELECTION_OPTIONS_PAGE_ID"));
			mNodesToDisable.add( ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_OUTPUT_FILES_PAGE_ID"));
			mNodesToDisable.add( ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap("SW_COMPLETION_PAGE_ID"));
		}
	}
	
	

	/**
	 * Loads the label panel that lies at the top of the page.
	 */
	private void loadLabelPanel()
	{
		StringBuilder text = new StringBuilder();
		text.append(mWizardDialog.getResString(STAGE2_SAMPLE_SIZE_PAGE_TITLE_LABEL));
		text.append("\n\n");
		
		if(((SelectASampleWizardDlg)mWizardDialog).isStage2Locked())
		{
			text.append(mWizardDialog.getResString(SAMPLE_SIZE_PAGE_FIRST_LABEL_LOCKED));
			text.append("\n ");
		}
		else
		{
			text.append(mWizardDialog.getResString(SAMPLE_SIZE_PAGE_FIRST_LABEL_NOT_LOCKED));
			text.append("\n");
			text.append(mWizardDialog.getResString(SAMPLE_SIZE_PAGE_SECOND_LABEL_NOT_LOCKED));
		}
		
		((JTextArea)SelectASampleWizardDlg.sLabelPanel.getComponent(0)).setText(text.toString());
	}

	/**
	 * Sets the tree node corresponding this page to be selected.
	 */
	private void setTreeNodeSelected()
	{
		// The tree is its own selection listener; it is detached while selecting this page's node
		// so the selection does not trigger navigation again.
		mMenuTree.removeTreeSelectionListener(mMenuTree);
		SWMenuTreeNode node = ((SelectASampleWizardDlg)mWizardDialog).getFromPageNodeMap(getID());
		node.setIsVisited(true);
		TreePath path = new TreePath(node.getPath());
		mMenuTree.setSelectionPath(path);
		mMenuTree.scrollPathToVisible(path);
		mMenuTree.addTreeSelectionListener(mMenuTree);
	}

	private void addComponentsToSampleSizePanel()
	{
		// panel containing the variable list
		JPanel srcPanel = new JPanel(new GridBagLayout());
		srcPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

		GridBagConstraints c = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets inset = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin()*2, 0, 0);
		DialogUtil.addUsingGBL(srcPanel, mVariablesLabel, c, 0, 0, 1, 1, anchor, inset);

		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		inset.set(0, DialogUtil.getGroupBoxInnerMargin()*2, DialogUtil.getGroupBoxInnerMargin()*2, 0);
		DialogUtil.addUsingGBL(srcPanel, mSrcScrollPane, c, 0, 1, 1, 1, anchor, inset);

		DialogUtil.addUsingGBL(srcPanel, setupControlsPanel(), c, 1, 0, 1, 2, anchor, inset);


		// now add srcPanel to the dialog
		c.weightx = 1;
		c.fill = GridBagConstraints.BOTH;
		inset.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(),  0, DialogUtil.getGroupBoxInnerMargin()*2);
		DialogUtil.addUsingGBL(mWizardPage, srcPanel, c, 0, 0, 1, 1, anchor, inset);
	}

	/**
	 * Units JPanel contains the units value and the combo box
	 * @return the panel that holds the units elements
	 */
	private JPanel setupUnitsPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets inset = new Insets(2*DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);

		DialogUtil.addUsingGBL(panel, mUnitslabel, c, 0, 0, 1, 1, anchor, inset);

		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		inset.set(2*DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);

		DialogUtil.addUsingGBL(panel, mUnitsComboBox, c, 1, 0, 1, 1, anchor, inset);

		return panel;
	}

	/**
	 * Sets up the panel holding the units panel and the sample size controls.
	 */
	private JPanel setupControlsPanel()
	{
		mControlsPanel = new JPanel(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		Insets inset = new Insets(2*DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);

		JPanel unitsPanel = setupUnitsPanel();
		DialogUtil.addUsingGBL(mControlsPanel, unitsPanel, c, 1,0,2,1,anchor,inset);

		JSeparator sep = new JSeparator();
		c.weightx = 1;
		c.weighty = 0;
		anchor = GridBagConstraints.CENTER;
		c.fill = GridBagConstraints.HORIZONTAL;
		inset.set(DialogUtil.getComponentGroupGap(), 0, 0, 2*DialogUtil.getGroupBoxInnerMargin());

		DialogUtil.addUsingGBL(mControlsPanel, sep, c,1,1,2,1, anchor, inset);

		anchor = GridBagConstraints.LAST_LINE_START;
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		inset = new Insets(DialogUtil.getGroupBoxInnerMargin(), 2*DialogUtil.getGroupBoxInnerMargin(), 0, 0);

		DialogUtil.addUsingGBL( mControlsPanel, mValueRadio, c, 1,2,2,1,anchor,inset);

		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.CENTER;
		inset.set(DialogUtil.getGroupBoxInnerMargin(), 6*DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin() );
		DialogUtil.addUsingGBL( mControlsPanel, mValueTextField, c, 1,3,1,1,anchor,inset);
		
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		inset.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin() );
		DialogUtil.addUsingGBL( mControlsPanel, mSizeValueLabel, c, 2,3,1,1,anchor,inset);

		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		inset.set(2*DialogUtil.getGroupBoxInnerMargin(), 2*DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL( mControlsPanel, mUnequalValuesRadio, c, 1,4,2,1,anchor,inset);

		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		inset.set(0, 6*DialogUtil.getGroupBoxInnerMargin(), 0, 2*DialogUtil.getGroupBoxInnerMargin() );
		DialogUtil.addUsingGBL( mControlsPanel, mDefineButton, c, 1,5,2,1,anchor,inset);

		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		inset.set(2*DialogUtil.getGroupBoxInnerMargin(), 2*DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL( mControlsPanel, mReadValuesFromVarRadio,c, 1,6,2,1,anchor,inset);

		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		Insets arrowInset = new Insets(0, 10, 0, 10);
		DialogUtil.addUsingGBL( mControlsPanel, mTargetReadValueArrowButton, c, 0,7,1,1,anchor,arrowInset);

		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		inset.set(DialogUtil.getGroupBoxInnerMargin(), 6*DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 
				2*DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL( mControlsPanel, mTargetReadValueScrollPane, c, 1,7,2,1,anchor,inset);

		JPanel countpanel = setupCountPanel();
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		inset.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 
				  0, 2*DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL( mControlsPanel, countpanel, c, 1,8,2,1,anchor,inset);

		return mControlsPanel;
	}

	/**
	 * Setup the minimum and maximum textfields/labels.
	 * @return the JPanel containing the min/max size fields.
	 */
	private JPanel setupCountPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		DialogUtil.applyTopBorder( panel );

		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1;
		c.weighty = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.NONE;
		Insets inset = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);

		DialogUtil.addUsingGBL(panel, mMinCountLabel, c, 0, 0, 1,1, anchor, inset);

		inset.set(2*DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(panel, mMinCountTextField, c, 1, 0, 1, 1, anchor, inset);

		inset.set(DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(panel, mMaxCountLabel, c, 2, 0, 1,1, anchor, inset);

		c.weighty = 1;
		inset.set(2*DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(panel, mMaxCountTextField, c, 3, 0, 1, 1, anchor, inset);

		return panel;
	}

	/**
	 * Creates the sub dialog used when "Defines" button is pressed.
	 */
	private void runDefineSubDialog()
	{
		// A new sub dialog is made on every Define press; 2 is passed as the stage number to the
		// shared stage 1 define dialog.
		mSubDialog = new SWStage1SampleSizeDefineSubDialog(mWizardDialog,2);
		mSubDialog.setVisible(true);
	}

	/**
	 * Initialize variables.
	 */
	private void initVars()
	{
		// Set up the buttons
		mSrcVariableList = new SrcVariableList();
		mSrcScrollPane = new JScrollPane(mSrcVariableList);
		mSrcScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());
		mSrcScrollPane.setMinimumSize(mSrcVariableList.getMinimumSize());
		mVariablesLabel = DialogUtil.createLabel(mWizardDialog, VARIABLES_LABEL);
		mVariablesLabel.setLabelFor(mSrcVariableList);

		mUnitslabel = DialogUtil.createLabel(mWizardDialog, UNITS_LABEL_COLON);
		String[] unitsItems = (mWizardDialog.getResStringArray(UNITS_COMBO_BOX_VALUES));
		mUnitsComboBox = new JComboBox(unitsItems);
		mUnitsComboBox.setAction(new ComboboxAction(mWizardDialog, UNIT_COMBO_ACTION));
		mUnitslabel.setLabelFor(mUnitsComboBox);

		ToggleButtonAction valueAction = new ToggleButtonAction(mWizardDialog, VALUE_RADIO_KEY);
		mValueRadio = new JRadioButton(valueAction);
		mValueTextField = new ContextEnabledTextField();
		mValueTextField.setColumns(10);
		mValueTextField.setMinimumSize(new Dimension(60, mValueTextField.getPreferredSize().height));

		ToggleButtonAction unequalValuesAction = new ToggleButtonAction(mWizardDialog, UNEQUAL_VALUE_RADIO_KEY);
		mUnequalValuesRadio = new JRadioButton(unequalValuesAction);

		ToggleButtonAction readValuesAction = new ToggleButtonAction(mWizardDialog, READ_VALUES_FROM_VAR_RADIO_KEY);
		mReadValuesFromVarRadio = new JRadioButton(readValuesAction);

		ToggleButtonAction defineAction = new ToggleButtonAction(mWizardDialog, DEFINE_BUTTON_LABEL)
		{
			public void actionPerformed(ActionEvent e) 
			{
				// Records that Define was opened at least once; getNextPage uses this together
				// with the Continue flag.
				if( !hasDefineSubDlgBeenOpened() )	
					setDefineSubDlgBeenOpened(true);

				runDefineSubDialog();
			}
		};
		mDefineButton = new JButton(defineAction);

		// Make the target var list
		mTargetReadValueList = new TargetVariableList(TargetVariableList.TargetListType.single_item );
		// The read-from-variable target list takes a single variable that passes this filter.
		SpssVarFilter varFilter = new SpssVarFilter(8, true, false );
		mTargetReadValueList.addVarFilter(varFilter);
		mTargetReadValueScrollPane = new JScrollPane(mTargetReadValueList);
		mTargetReadValueScrollPane.setPreferredSize(mTargetReadValueList.getMinimumSize());
		mTargetReadValueScrollPane.setMinimumSize(mTargetReadValueList.getMinimumSize());
		mTargetReadValueScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mTargetReadValueScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);		

		mTargetReadValueArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mTargetReadValueArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mTargetReadValueArrowButton.registerVariableList(mTargetReadValueList, SpssArrowButton.ButtonOrientation.left);

		int minCountWidth = 60;
		
		mMinCountTextField = new IntTextField(true);
		((IntTextField)mMinCountTextField).setColumns(5);
		mMinCountTextField.setMinimumSize(new Dimension(minCountWidth, mMinCountTextField.getPreferredSize().height));
		// The Mac width is set after the min text field is sized, so only the labels get the wider
		// width.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC)
			minCountWidth = 100;
		mMinCountLabel = DialogUtil.createMultiLineLabel(mWizardDialog, MINIMUM_COUNT_LABEL_COLON, minCountWidth);
		mMinCountLabel.setLabelFor(mMinCountTextField);
		mMinCountLabel.setMinimumSize(new Dimension(minCountWidth, mMinCountLabel.getMinimumSize().height));

		mMaxCountTextField = new IntTextField(true);
		((IntTextField)mMaxCountTextField).setColumns(5);
		mMaxCountTextField.setMinimumSize(new Dimension(60, mMaxCountTextField.getPreferredSize().height));
		mMaxCountLabel = DialogUtil.createMultiLineLabel(mWizardDialog, MAXIMUM_COUNT_LABEL_COLON, minCountWidth);
		mMaxCountLabel.setLabelFor(mMaxCountTextField);
		mMaxCountLabel.setMinimumSize(new Dimension(minCountWidth, mMaxCountLabel.getMinimumSize().height));
		
		// documents used for value
		mValueIntegerDocument = new FixedLengthNumericDocument(10, true, false);
		mValueFloatDocument = new FixedLengthNumericDocument(10, true, true);
		
		int valueWidth = 130;
		if (OSInfo.getOSType() == OSInfo.OSType.MAC)
			valueWidth = 160;
		mSizeValueLabel = new SpssMultiLineLabel(mWizardDialog.getResString(SIZE_VALUE_LABEL), null, valueWidth);
		mSizeValueLabel.setVisible(false);
		
		mNodesToDisable = new Vector<SWMenuTreeNode>();
		
		mEditMatrixMap = new HashMap<String,Vector<Object>>();
		mColumnVector = new Vector <String>();
		mExcludeListVect = new Vector<String>();
		
		mTableColData = new Vector<String>();
		
	}

	private void setDefaults()
	{
		// Value is the default choice, so only the value field starts enabled; min/max start
		// disabled because the default units are Count.
		mValueRadio.setSelected(true);
		
		mTargetReadValueList.setEnabled(false);
		mTargetReadValueList.setOpaque(false);
		
		mTargetReadValueArrowButton.setEnabled(false);
		
		mDefineButton.setEnabled(false);
		
		mMinCountLabel.setEnabled(false);
		mMinCountTextField.setEnabled(false);
		mMinCountTextField.setOpaque(false);
		
		mMaxCountLabel.setEnabled(false);
		mMaxCountTextField.setEnabled(false);
		mMaxCountTextField.setOpaque(false);
		
		mSrcVariableList.setEnabled(false);
		mVariablesLabel.setEnabled(false);
	}

	private void addListeners()
	{
		mUnitsComboBox.addItemListener(this);

		mValueRadio.addItemListener(this);
		mUnequalValuesRadio.addItemListener(this);
		mReadValuesFromVarRadio.addItemListener(this);

		// The listener is attached to the target list's model, not to the list, so replacing the
		// model would lose it.
		mTargetReadValueList.getModel().addListDataListener(this);
	}	
	
	private int showMessage(String msg)
	{
		String messageValue,messageTitle;

		messageValue = msg;
		messageTitle = VersionInfo.getAppVersionString();

		return SpssAlertOptionPane.showConfirmDialog(mWizardDialog, 
				messageValue,messageTitle, SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
	}
}
