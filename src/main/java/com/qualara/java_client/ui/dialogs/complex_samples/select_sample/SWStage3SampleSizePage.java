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
 * Stage 3 Sample Size page. Handles user input for sample size.
 */
@SuppressWarnings("serial")
public class SWStage3SampleSizePage extends AbstractWizardPage implements
		ItemListener, DocumentListener, ListDataListener, ISizePage {

	public static final String SW_STAGE3_SAMPLE_SIZE_ID = "SW_STAGE3_SAMPLE_SIZE_ID"; //$NON-NLS-1$

	private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD"; //$NON-NLS-1$
	private static final String SW_STAGE1_SAMPLE_SIZE_HELP_ID = "idh_idd_samp_wiz_size"; //$NON-NLS-1$
	private static final String STAGE3_SAMPLE_SIZE_PAGE_TITLE_LABEL = "IDS_SW_STAGE3_SAMPLE_SIZE_PAGE_TITLE_LABEL"; //$NON-NLS-1$ 
	private static final String SAMPLE_SIZE_PAGE_FIRST_LABEL = "IDS_SW_SAMPLE_SIZE_PAGE_FIRST_LABEL_NOT_LOCKED"; //$NON-NLS-1$
	private static final String SAMPLE_SIZE_PAGE_SECOND_LABEL = "IDS_SW_SAMPLE_SIZE_PAGE_SECOND_LABEL_NOT_LOCKED"; //$NON-NLS-1$
	private static final String VARIABLES_LABEL = "IDS_SW_VARIABLES_LABEL"; //$NON-NLS-1$
	private static final String SIZE_VALUE_LABEL = "IDS_SW_SIZE_VALUE_LABEL"; //$NON-NLS-1$
	private static final String UNITS_LABEL_COLON = "IDS_SW_UNITS_LABEL_COLON"; //$NON-NLS-1$
	private static final String UNITS_COMBO_BOX_VALUES = "IDS_SW_UNITS_COMBO_VALUES";
	private static final String UNIT_COMBO_ACTION = "UNIT_COMBO_ACTION"; //$NON-NLS-1$
	private static final String VALUE_RADIO_KEY = "IDS_SW_VALUE_LABEL_COLON"; //$NON-NLS-1$
	private static final String UNEQUAL_VALUE_RADIO_KEY = "IDS_SW_UNEQUAL_VALUES_FOR_STRATA_LABEL_COLON"; ////$NON-NLS-1$
	private static final String DEFINE_BUTTON_LABEL = "IDS_SW_DEFINE_COLON"; //$NON-NLS-1$
	private static final String READ_VALUES_FROM_VAR_RADIO_KEY = "IDS_SW_READ_VALUES_FROM_VAR_LABEL_COLON"; //$NON-NLS-1$
	private static final String MINIMUM_COUNT_LABEL_COLON = "IDS_SW_MIN_COUNT_LABEL_COLON"; //$NON-NLS-1$
	private static final String MAXIMUM_COUNT_LABEL_COLON = "IDS_SW_MAX_COUNT_LABEL_COLON"; //$NON-NLS-1$
	private static final String PROPORTION = "IDS_SW_PROPORTION"; //$NON-NLS-1$
	private static final String COUNT = "IDS_SW_COUNT"; //$NON-NLS-1$
	private static final String SIMPLE_RANDOM_SAMPLING = "IDS_SW_SIMPLE_RANDOM_SAMPLING"; //$NON-NLS-1$
	private static final String PPS = "IDS_SW_PPS"; //$NON-NLS-1$
	private static final String DRAW_SAMPLE_NODE = "IDS_SW_DRAW_SAMPLE_NODE"; //$NON-NLS-1$
	
	/* Error Strings */
	private static final String SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO = "ERR_SW_SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO"; //$NON-NLS-1$
	private static final String RANGE_INVALID = "ERR_SW_RANGE_INVALID"; //$NON-NLS-1$
	private static final String SAMPLING_PROPORTION_MORE_THAN_ONE = "ERR_SW_SAMPLING_PROPORTION_MORE_THAN_ONE"; //$NON-NLS-1$
	
	/* GUI Components */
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
	private SWCustomTree mMenuTree;
	private FixedLengthNumericDocument mValueIntegerDocument;
	private FixedLengthNumericDocument mValueFloatDocument;
	private JPanel mControlsPanel;
	private Vector<SWMenuTreeNode> mNodesToDisable;
	private boolean mIsFirstVisit = false;
	private Map<String, Vector<Object>> mTableRowData; // to hold row Values on Finish.
	private Vector<String> mTableColData; // to hold Column Names.
	private Vector<String> mExcludeListData;
	private Map<String, Vector<Object>> mDefaultCellValMap; // to hold default values of certain cells.
	private Map<String, Vector<Object>> mDefaultCellValMapAfterContinue;
	private Map<String, Vector<Object>> mCellMap;
	private int mMaxSize;
	private int mRowSize;
	private Map<String, Vector<Object>> mEditMatrixMap;
	private Vector<String> mColumnVector;
	private Vector<String> mExcludeListVect;
	private boolean mContinuePressedOnDefine = false;
	private BaseDialog mSubDialog;
	private boolean mIsUnitValueChanged = false;
	private boolean mHasDefineSubDlgBeenOpened = false;
	
	/**
	 * Constructor
	 * 
	 * @param wizardDialog
	 *            The wizard dialog this page is being added to.
	 * @param customTree
	 *            The custom tree on the wizard dialog.
	 */
	SWStage3SampleSizePage(BaseWizardDialog wizardDialog,
			SWCustomTree customTree) {
		super(SW_STAGE3_SAMPLE_SIZE_ID, wizardDialog.getResString(SAMPLING_WIZARD_TITLE),
				wizardDialog, true);

		mMenuTree = customTree;
		mIsFirstVisit = true;
	}
	
	public String getDialogHelpID() {
		return SW_STAGE1_SAMPLE_SIZE_HELP_ID;
	}
	
	/** Public Methods */
	
	/**
	 * Listen to events fired when the value JTextField gains text. Makes the
	 * Next button enabled when text is present.
	 * 
	 * @param d
	 *            The fired event.
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate(DocumentEvent d) {
		setTreeNodesEnabled(isPageComplete());
		((SelectASampleWizardDlg) mWizardDialog).markStageComplete(
				3, isPageComplete());
		((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(3);
	}

	/**
	 * Listen to events fired when the value JTextField becomes empty. Disables
	 * the Next button if the "Value" radio button is selected.
	 * 
	 * @param d
	 *            The fired event.
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate(DocumentEvent d) {
		setTreeNodesEnabled(isPageComplete());
		((SelectASampleWizardDlg) mWizardDialog).markStageComplete(
				3, isPageComplete());
		((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(3);
	}

	@Override
	/**
	 * "Do nothing" method
	 */
	public void changedUpdate(DocumentEvent d) {
	}

	/**
	 * Listen to events fired when the "Read from" target list gains an item.
	 * Updates the page completion state.
	 * 
	 * @param item
	 *            The fired event.
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent item) {
		setTreeNodesEnabled(isPageComplete());
		((SelectASampleWizardDlg) mWizardDialog).markStageComplete(
				3, isPageComplete());
		((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(3);
	}

	/**
	 * Listen to events fired when an item is removed from the "Read from"
	 * target list. Updates the page completion state.
	 * 
	 * @param item
	 *            The fired event.
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent item) {
		setTreeNodesEnabled(isPageComplete());
		((SelectASampleWizardDlg) mWizardDialog).markStageComplete(
				3, isPageComplete());
		((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(3);
	}

	@Override
	/**
	 * "Do nothing" method
	 */
	public void contentsChanged(ListDataEvent item) {
	}

	/**
	 * Listen to events fired when a radio button or the "Units" combo box is
	 * changed.
	 * 
	 * @param event
	 *            The fired event.
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent event) {
		boolean selected = (event.getStateChange() == ItemEvent.SELECTED);
		if (event.getSource().equals(mValueRadio)) {
			if (selected) {
				setEnabled(true, false, false);
				// Selection events can fire during setup before the controls exist, so the
				// completion check is deferred until the page is initialized.
				if (isInitialized()) {
					setTreeNodesEnabled(isPageComplete());
					((SelectASampleWizardDlg) mWizardDialog).markStageComplete(
							3, isPageComplete());
				}
			}
		} else if (event.getSource().equals(mUnequalValuesRadio)) {
			if (selected) {
				setEnabled(false, true, false);
				// Completion of the unequal-values mode follows the Define dialog state instead of
				// the value text.
				continueIsPressedOnDefine(); // completion follows the Define sub dialog state
			}
		} else if (event.getSource().equals(mReadValuesFromVarRadio)) {
			if (selected) {
				setEnabled(false, false, true);
				mTargetReadValueList.requestFocus();
				setTreeNodesEnabled(isPageComplete());
				((SelectASampleWizardDlg) mWizardDialog).markStageComplete(
						3, isPageComplete());
			}
		} else if (event.getSource().equals(mUnitsComboBox) && selected) {
			if (mUnitsComboBox.getSelectedIndex() == 0) { // Count
				enableMinMax(false);
				// Count accepts integers only, so the field gets the integer document. Setting a
				// new document drops the listeners on the old one, so this page is registered
				// again on the new document.
				mValueTextField.setDocument(mValueIntegerDocument);
				mValueTextField.setText(""); //$NON-NLS-1$
				mValueTextField.getDocument().addDocumentListener(this);
				if (isContinuePressedOnDefine()) {
					// Changing units after Continue was pressed in the Define dialog asks for
					// confirmation. A return of 0 is taken as OK: it clears the Define state and
					// records the unit change through setUnitValue(true).
					if (showMessage(mWizardDialog
							.getResString("ERR_SW_UNEQUAL_SIZES_WARN_MSG")) == SpssAlertOptionPane.OK_OPTION) { //$NON-NLS-1$
						setUnitValue(true);
						setContinuePressedOnDefine(false);
						setDefineSubDlgBeenOpened(false);
					} else {
						// Cancel on the warning restores the previous unit. The listener is
						// detached first so the programmatic reselection does not fire this
						// handler again and show the warning a second time.
						mUnitsComboBox.removeItemListener(this);
						mUnitsComboBox.setSelectedIndex(1);
						mUnitsComboBox.addItemListener(this);
						enableMinMax(true);
						mValueTextField.setDocument(mValueFloatDocument);
						mValueTextField.getDocument().addDocumentListener(this);
					}
				}
				// Proportion
			} else {
				enableMinMax(true);
				// Proportion accepts decimals and enables the min/max count fields. The document
				// swap clears the listener, so it is added back on the next line but one.
				mValueTextField.setDocument(mValueFloatDocument);
				mValueTextField.setText(""); //$NON-NLS-1$
				mValueTextField.getDocument().addDocumentListener(this);
				if (isContinuePressedOnDefine()) {
					if (showMessage(mWizardDialog
							.getResString("ERR_SW_UNEQUAL_SIZES_WARN_MSG")) == SpssAlertOptionPane.OK_OPTION) { //$NON-NLS-1$
						setUnitValue(true);
						setContinuePressedOnDefine(false);
						setDefineSubDlgBeenOpened(false);
					} else {
						// Cancel restores Count as the unit, with the listener detached so the
						// reset does not re-enter this handler. The Count document, which still
						// holds the previous value, and the min/max state are restored.
						mUnitsComboBox.removeItemListener(this);
						mUnitsComboBox.setSelectedIndex(0);
						mUnitsComboBox.addItemListener(this);
						enableMinMax(false);
						mValueTextField.setDocument(mValueIntegerDocument);
						mValueTextField.getDocument().addDocumentListener(this);
					}
				}
			}
			setTreeNodesEnabled(isPageComplete());
			((SelectASampleWizardDlg) mWizardDialog).markStageComplete(
					3,
					isPageComplete());
		}
		((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(3);
	}
	
	/**
	 * Returns the boolean true if the unit value is changed after Continue is
	 * pressed on the Define dialog. false otherwise.
	 * 
	 * @return boolean
	 */
	public boolean isUnitValueChanged() {
		return mIsUnitValueChanged;
	}

	/**
	 * Sets the boolean value to true if the Units value is changed after
	 * Continue is pressed.
	 * 
	 * @param unitValue
	 *            the boolean value to set true if the Units value is changed.
	 */
	public void setUnitValue(boolean unitValue) {
		mIsUnitValueChanged = unitValue;
	}
	
	/**
	 * Gets the Default Data map of Non editable cells after the
	 * Continue is pressed for all the columns in Define.
	 * 
	 * @return Map<String, Vector<Object>> DefaultCellMapAfterContinue map
	 */
	public Map<String, Vector<Object>> getDefaultCellValueMapAfterContinue() {
		return mDefaultCellValMapAfterContinue;
	}
	
	/**
	 * sets the Default Data map of Non editable cells after the
	 * Continue is pressed for all the columns in Define.
	 * 
	 * @param cellMap defaultCellmap
	 */
	public void setDefaultCellValueMapAfterContinue(Map<String, 
			Vector<Object>> cellMap) {
		mDefaultCellValMapAfterContinue = cellMap;
	}

	/**
	 * Initialize this page to its default values
	 */
	public void init() {
		initVars();
		setDefaults();
		addListeners();
		addComponentsToSampleSizePanel();
		DialogUtil.createButtonGroup(mControlsPanel);
	}

	/**
	 * Indicates whether this is the final page of a branch.
	 * 
	 * @return True if the current page is the final one in a branch. This page
	 *         will return false.
	 */
	public boolean isLastPage() {
		return false;
	}

	/**
	 * Indicates that this page can advance to a next page.
	 * 
	 * @return True if this page can advance to a subsequent page. This method
	 *         will always return true.
	 */
	public boolean hasNextPage() {
		return true;
	}

	/**
	 * Returns the unique ID of the next page following this page. The
	 * SW_STAGE3_OUTPUT_VAR_PAGE_ID will always be returned.
	 * 
	 * @return The unique string ID of the next page
	 */
	public String getNextPage() {
		// Leaving this page after Define was both opened and confirmed marks stage 1 state as
		// changed.
		if (isContinuePressedOnDefine() && hasDefineSubDlgBeenOpened()) {
			((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(1);
		}
		return "SW_STAGE3_OUTPUT_VAR_PAGE_ID"; //$NON-NLS-1$
	}
	
	/**
	 * Validates the state of this page, which is typically called when the
	 * Next button is clicked.
	 * 
	 * @return True if this page is in a valid state and can advance to a next
	 *         page (or finish), false otherwise.
	 */
	public boolean validate() {
		// unselect selected items
		mSrcVariableList.clearSelection();
		
		// Empty fields are skipped here, because completion checks already block an empty value.
		// BigDecimal comparison treats "0", "0.0" and "00" all as zero.
		if (mValueRadio.isSelected() && mValueTextField.getText().length() > 0) {
			if (isTextZero(mValueTextField.getText())) {
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						mWizardDialog.getResString(SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO),
						VersionInfo.getAppVersionString());
				mValueTextField.selectAll();
				mValueTextField.requestFocus();
				return false;
			}
		}
		
		if (mMinCountTextField.isEnabled() && mMinCountTextField.getText().length() > 0) {
			if (isTextZero(mMinCountTextField.getText())) {
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						mWizardDialog.getResString(SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO),
						VersionInfo.getAppVersionString());
				mMinCountTextField.selectAll();
				mMinCountTextField.requestFocus();
				return false;
			}
		}
		
		if (mMaxCountTextField.isEnabled() && mMaxCountTextField.getText().length() > 0) {
			if (isTextZero(mMaxCountTextField.getText())) {
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						mWizardDialog.getResString(SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO),
						VersionInfo.getAppVersionString());
				mMaxCountTextField.selectAll();
				mMaxCountTextField.requestFocus();
				return false;
			}
		}
		
		// The range is checked only when both bounds are enabled and filled. Max equal to min is
		// accepted.
		if (mMinCountTextField.isEnabled() && mMaxCountTextField.isEnabled()
				&& mMinCountTextField.getText().length() > 0
				&& mMaxCountTextField.getText().length() > 0) {
			if (isRangeInvalid()) {
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						mWizardDialog.getResString(RANGE_INVALID),
						VersionInfo.getAppVersionString());
				mMaxCountTextField.selectAll();
				mMaxCountTextField.requestFocus();
				return false;				
			}
		}
		
		/* 
		 * if (proportion is selected and the value textbox is greater than 1)
		 * 	 if (stage3MethodCombo has simple or pps is selected and worRadio is selected)
		 * 		showWarning();
		 * 	   return false;
		 */
		if (mUnitsComboBox.getSelectedIndex() == 1 && mValueRadio.isSelected() &&
				mValueTextField.getText().length() > 0) {
			if (new Double(mValueTextField.getText()) > 1) {
				SWStage3MethodPage stSubpage = (SWStage3MethodPage) 
						((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
								"SW_STAGE3_METHOD_PAGE_ID"); //$NON-NLS-1$
				String methodCmboStr = (String) stSubpage.getMethodTypeComboBox().getSelectedItem();
				if ((methodCmboStr.equals(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING)) ||
						methodCmboStr.equals(mWizardDialog.getResString(PPS))) && stSubpage.getWORRadio().isSelected()) {
					SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog, 
							mWizardDialog.getResString(SAMPLING_PROPORTION_MORE_THAN_ONE), 
							VersionInfo.getAppVersionString());
					mValueTextField.selectAll();
					mValueTextField.requestFocus();
					return false;
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Hook method triggered just before this page's panel is displayed.
	 */
	protected void aboutToShowPanel() {
		loadLabelPanel();

		// Initialize elements on the JPanel
		SWStage1DesignVarPage stage1DesignVarPage = (SWStage1DesignVarPage) mWizardDialog.
							getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID"); //$NON-NLS-1$
		mSrcVariableList.setModel(stage1DesignVarPage.getSourceListModel());
		// The source list shares the stage 1 design page's source model instead of keeping its
		// own.
		mSrcVariableList.setSelectedIndex(0);
		
		setTreeNodeSelected();
		// In edit mode the page state is restored from the plan file.
		if (((SWWelcomePage) (((SelectASampleWizardDlg) mWizardDialog)
				.getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID"))) //$NON-NLS-1$
				.isEditSampleSelected()) {
			// In edit mode the plan file sets both the document and the min/max state, and the
			// document then follows the current unit. Otherwise the document also follows the
			// current unit: index 0 is Count, and anything else is Proportion.
			loadStateFromPlanFile();
			mValueTextField.setDocument((mUnitsComboBox.getSelectedIndex() == 0)
					? mValueIntegerDocument : mValueFloatDocument);
		} else {
			if(mUnitsComboBox.getSelectedIndex()==0){
				mValueTextField.setDocument(mValueIntegerDocument);
			}else{
				mValueTextField.setDocument(mValueFloatDocument);
			}
			enableMinMax((mUnitsComboBox.getSelectedIndex() == 0) ? false : true);
		}
		mWizardDialog.enableNext(isPageComplete());
		// The listener is added after the document has been chosen, so it attaches to the document
		// that is actually in use.
		mValueTextField.getDocument().addDocumentListener(this);
		loadRadioButtonState();
		
		((SelectASampleWizardDlg) mWizardDialog).pushPageInStack(this);
		
		// Drop listeners are shared on the glass pane. Clearing them stops pages shown earlier
		// from receiving drops meant for this page's lists.
		if(mWizardDialog.getGlassPane() instanceof DragPane){
			DragPane glassPane = (DragPane)mWizardDialog.getGlassPane();
			glassPane.getDropListeners().removeAllElements();
			glassPane.addDropListener(new VarListDropListener(mSrcVariableList));
			glassPane.addDropListener(new VarListDropListener(mTargetReadValueList));
		}
	}	
	
	JComboBox getUnitsComboBox() {
		return mUnitsComboBox;
	}
	
	JTextField getValueTextField() {
		return mValueTextField;
	}
	
	JRadioButton getValueRadio() {
		return mValueRadio;
	}
	
	JRadioButton getReadFromVarRadio() {
		return mReadValuesFromVarRadio;
	}
	String getReadFromVarName() {
		// This assumes the target list is non-empty, because element 0 is read directly.
		return mTargetReadValueList.getModel().getElementAt(0).getName();
	}
	
	VarListModel getReadFromListModel() {
		return mTargetReadValueList.getModel();
	}
	
	String getMinCountSize() {
		return mMinCountTextField.getText();
	}
	
	String getMaxCountSize() {
		return mMaxCountTextField.getText();
	}

	/**
	 * Called when a sample has been selected via the SelectAFileDlg/ Welcome
	 * page. The JComponents on the JPanel are initialized accordingly.
	 */
	void loadStateFromPlanFile() {
		// The plan file is applied only on the first visit, so edits made on later visits are not
		// overwritten. Stage 3 values are read only when the plan has three stages and stage 3 was
		// not removed during editing.
		if (mIsFirstVisit) {
			if (((SelectASampleWizardDlg) mWizardDialog).getNumStages() == 3
					&& !((SelectASampleWizardDlg) mWizardDialog).isStage3RemovedViaEdit()) {
				StageInformation si = ((SelectASampleWizardDlg) mWizardDialog)
						.getSpecification().getStage(3);
				// Units are loaded before the sample size. loadSampleSize runs second and selects
				// the radio, so the value text in loadUnitsComboBox is filled only if the Value
				// radio is already selected, which it is by default.
				loadUnitsComboBox(si);
				loadSampleSize(si);
			}
			((SelectASampleWizardDlg) mWizardDialog).setStateChanged(false);
			mIsFirstVisit = false;
		}
	}

	/**
	 * Checks if this page is complete. Specifically, this means that a valid
	 * <code>sample size</code> has been set for the currently selected radio
	 * button.
	 * 
	 * @return True if this page is currently complete, false if not.
	 */
	boolean isPageComplete() {
		// Before init() the controls do not exist, so an uninitialized page is never complete.
		if (isInitialized()) {
			if (mValueRadio.isSelected()) {
				return (mValueTextField.getText().length() > 0);
			} else if (mUnequalValuesRadio.isSelected()) {
				// With unequal values, completion depends only on Continue having been pressed in
				// the Define dialog.
				return isContinuePressedOnDefine();
			} else {
				// The Read values radio needs exactly one variable in the single-item target list.
				return (mTargetReadValueList.getModel().getSize() > 0);
			}
		}

		return false;
	}

	/**
	 * Returns the selection state of the "Unequal" radio button.
	 * 
	 * @return True if the radio button is selected, false if not
	 */
	boolean isUnequalRadioSelected() {
		return mUnequalValuesRadio.isSelected();
	}

	/**
	 * Returns the "Define" sub dialog that is accessed by this page.
	 * 
	 * @return The "Define" sub dialog
	 */
	BaseDialog getSubDialog() {
		return mSubDialog;
	}

	// sets the column names of the edit table
	@Override
	public void setEditColumnVector(Vector<String> editColumnVector) {
		mColumnVector = editColumnVector;
	}

	// sets the column data of the edit table
	@Override
	public void setEditColumnDataMap(final Map<String, 
			Vector<Object>> editColVectorMap) {
		mEditMatrixMap = editColVectorMap;
	}

	/**
	 * Populates the Define table contents and the exclude list from the
	 * stage 3 information of the plan file being edited.
	 */
	void populateEditTableContents() {
		SWStage2DesignVarPage stage2DesignVarPage = (SWStage2DesignVarPage) ((SelectASampleWizardDlg) mWizardDialog)
				.getWizardModel().getPage(
						"SW_STAGE2_DESIGN_VAR_PAGE_ID"); //$NON-NLS-1$

		SWStage1DesignVarPage stage1DesignVarPage = (SWStage1DesignVarPage) ((SelectASampleWizardDlg) mWizardDialog)
				.getWizardModel().getPage(
						"SW_STAGE1_DESIGN_VAR_PAGE_ID"); //$NON-NLS-1$
		
		int i = 0, j = 0;
		if (((SelectASampleWizardDlg) mWizardDialog).getSpecification() != null) {
			final Specification mCurrentSpec = ((SelectASampleWizardDlg) mWizardDialog)
					.getSpecification();
			
			StageInformation mCurrentStage = mCurrentSpec
					.getStage(3);
			if (mCurrentStage != null) {
				VariableCategoryList variableList = mCurrentStage
						.getVariableCategoryList();
				if (variableList != null
						&& variableList.getVariableListSize() > 0) {

					// Edit-table state is rebuilt from scratch each time, so entries from an
					// earlier call do not survive.
					mEditMatrixMap.clear();
					mColumnVector.clear();
					ISpssDataSrc dataSrc = null;
					final SpssFrame spssFrame = SpssFrameMgr.getSpssFrameMgr()
							.getDesignatedWindow(DocType.DE_DOC);
					if (spssFrame instanceof DataFrame) {
						final LocallyUniqueId id = ((DataFrame) spssFrame)
								.getDatasetId();
						final DataMgr mDataMgr = DataMgr.getDataMgr();
						dataSrc = mDataMgr.getDataSource(id);

					}
					Vector<String> varNames = new Vector<String>();
					Vector<Vector<String>> categories = new Vector<Vector<String>>();
					Vector<Double> keyValues = new Vector<Double>();
					long varListSize = variableList.getVariableListSize();

					for (i = 0; i < varListSize; i++) {
						varNames.add(i, variableList.getVariable(i));
						mColumnVector.add(i, variableList.getVariable(i));
					}
					categories.add(varNames);
					variableList.copyCategoryKeysValues(categories, keyValues,
							dataSrc);
					long countStrata;

					/* get the category keys, get the cell data from doc map,
					 * copy into the cached copy vector until the size is reached*/
					Vector<Object> cellVect;
					Vector<Vector<Object>> mDummyVect = new Vector<Vector<Object>>();
					
					// The stage 1 size page resolves value labels for the cells
					SWStage1SampleSizePage size1page = (SWStage1SampleSizePage)
							mWizardDialog.getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID"); //$NON-NLS-1$
								
					// Only iterate when sizes are available for the strata
					if (keyValues.size() > 0) {
						// k advances once per strata column, and each row j contributes its k-th
						// key. For example, with two strata columns and one key row ["1","2"],
						// column 0 gets ["1"] and column 1 gets ["2"], each followed by three
						// empty padding cells.
						int k = 0;
						countStrata = mColumnVector.size();
						
						for (i = 0; i < countStrata; i++) {
							int countKeys = categories.size();
							cellVect = new Vector<Object>();
							/*
							 * Iterates over the category rows to find values
							 * for the cells of the current strata variable
							 */
							for (j = 0; j < countKeys; j++) {
								Vector<String> colVect = categories.get(j);
								
								if (k < colVect.size()) {
									Object cellVal = size1page.getValue(
											(String) colVect.get(k), mColumnVector.get(k));
									// When no label is found for the key, its last '.' is replaced
									// with ',' and the lookup is retried. For example, "1.5" is
									// retried as "1,5".
									if (cellVal == ""){
										int count  = colVect.get(k).lastIndexOf('.');
										if (count != -1){
										StringBuffer sb = new StringBuffer(colVect.get(k));
										sb.setCharAt(count, ',');
										cellVal = getValue(sb.toString(),mColumnVector.get(k));
										}
									}
									cellVect.add(cellVal);
								}									
							} // end for - j < categories.size()
							k++;
							// Three empty cells pad every column, and the same padding is added to
							// the size column below, so all columns keep the same length.
							cellVect.add("");
							cellVect.add("");
							cellVect.add("");
							mDummyVect.add(cellVect);
						} // end for - i < stratacount
						
						// mColumnVector holds only the strata variables here, so index i pairs
						// each variable with the column built for it above.
						for (i = 0; i < mColumnVector.size(); i++) {
							mEditMatrixMap.put(mColumnVector.get(i), mDummyVect
									.get(i));
						}
					
					final String labelMessage = getUnitsValue();
					// cols is taken before the units label is appended, so only strata variables
					// are removed from the exclude list.
					Vector<String> cols = new Vector<String>(mColumnVector);
					// The size column is keyed by the localized unit name, Proportion or Count,
					// from getUnitsValue.
					mColumnVector.add(labelMessage);
					cellVect = new Vector<Object>();
					
					for (Double currValue : keyValues) {
						cellVect.add(currValue.toString());
					}
					cellVect.add("");
					cellVect.add("");
					cellVect.add("");
					mEditMatrixMap.put(labelMessage, cellVect);
					
					// The row size is the length of the first strata column, including the three
					// padding cells.
					setRowSize(mDummyVect.get(0).size());
					SWStage3DesignVarPage stage3DesignVarPage = (SWStage3DesignVarPage) ((SelectASampleWizardDlg) mWizardDialog)
							.getWizardModel().getPage(
									"SW_STAGE3_DESIGN_VAR_PAGE_ID"); //$NON-NLS-1$
					// The exclude list is the union of the strata and cluster variables from
					// stages 1 and 2 and the stage 3 strata, minus the variables used as table
					// columns.
					mExcludeListVect.clear();
					final Vector s1Strata = new Vector(
							stage1DesignVarPage.getStrataVarList());
					mExcludeListVect.addAll(s1Strata);
					final Vector s2Strata = new Vector(
							stage1DesignVarPage.getClusterVarList());
					mExcludeListVect.addAll(s2Strata);
					final Vector s3Stratify = new Vector(
							stage2DesignVarPage.getStrataVarList());
					mExcludeListVect.addAll(s3Stratify);
					final Vector s4Cluster = new Vector(
							stage2DesignVarPage.getClusterVarList());
					mExcludeListVect.addAll(s4Cluster);
					final Vector s5Stratify = new Vector(
							stage3DesignVarPage.getStrataVarList());
					mExcludeListVect.addAll(s5Stratify);
					// Updates the final Exclude variable list
					mExcludeListVect.removeAll(cols);
					
					// Reset the plan file update flags of the design pages
					stage1DesignVarPage.setEditPlanFileStage1Updated(false);
					stage2DesignVarPage.setEditPlanFileStage2Updated(false);
					stage3DesignVarPage.setEditPlanFileStage3Updated(false);
					}
				}
			}
		}
	}

	// Updates the page completion state from the Define sub dialog state.
	public void continueIsPressedOnDefine() {
		mWizardDialog.enableNext(isContinuePressedOnDefine());
		if (isContinuePressedOnDefine()) {
			((SelectASampleWizardDlg) mWizardDialog).markStageComplete(
					3, true);
			setTreeNodesEnabled(true);
			
		} else {
			((SelectASampleWizardDlg) mWizardDialog).markStageComplete(
					3, false);
			setTreeNodesEnabled(false);
			
		}
	}
	
	//Called to set the flag for pressing continue on the define dialog to true/false.
	public void setContinuePressedOnDefine(boolean cont) {
		mContinuePressedOnDefine = cont;
	}
	
	public String getUnitsValue() {
		if (mUnitsComboBox.getSelectedIndex() == 1) { // proportion
			return mWizardDialog.getResString(PROPORTION);
		} else {
			return mWizardDialog.getResString(COUNT);
		}
	}
	
	String getSizeValue() {
		return mValueTextField.getText();
	}
	
	/**
	 * Gets the table row Data value map. which contains all the row values. Map<String, Vector<Object>> tableMap 
	 * 
	 * @return Map table map.
	 */

	public Map<String, Vector<Object>> getTableRowData() {
		return mTableRowData;
	}
	
	/**
	 * sets the table row Data value map. which contains all the row values. Map<String, Vector<Object>> tableMap 
	 * 
	 * @param tableRowData table map.
	 */

	public void setTableRowData(Map<String, 
			Vector<Object>> tableRowData) {
		mTableRowData = tableRowData;
	}

	/**
	 * gets the table col Data value vector. which contains all the col values. Vector<String> columnVector 
	 * 
	 * @return Vector col str vect.
	 */

	public Vector<String> getTableColumnData() {
		return mTableColData;
	}

	/**
	 * sets the table col Data value vector. which contains all the col values. Vector<String> columnVector
	 * 
	 * @param tableColumnData col str vect.
	 */

	public void setTableColumnData(Vector<String> tableColumnData) {
		mTableColData = tableColumnData;
	}
	
	/**
	 * gets the exclude list data. Vector<String> excludeListData
	 * 
	 * @return excludeListData
	 */

	public Vector<String> getExcludeListData() {
		return mExcludeListData;
	}

	/**
	 * sets the exclude list data. Vector<String> excludeListData
	 * 
	 * @param excludeListData
	 */

	public void setExcludeListData(Vector<String> excludeListData) {
		mExcludeListData = excludeListData;
	}

	/**
	 * Gets the Default Data map of Non editable cells for all the columns.
	 * 
	 * @return DefaultCellMap map
	 */
	public Map<String, Vector<Object>> getDefaultCellValueMap() {
		return mDefaultCellValMap;
	}
	
	
	/**
	 * sets the Default Data map of Non editable cells for all the columns.
	 * 
	 * @param cellMap defaultCellmap
	 */
	public void setDefaultCellValueMap(Map<String, 
			Vector<Object>> cellMap) {
		mDefaultCellValMap = cellMap;
	}
	
	/**
	 * Gets the Cell Data map of all the columns.
	 * 
	 * @return cellmap
	 */
	public Map<String, Vector<Object>> getCellValueMap() {
		return mCellMap;
	}
	
	/**
	 * sets the Cell Data map of all the columns.
	 * 
	 * @param cellMap cellmap
	 */
	public void setCellValueMap(Map<String, Vector<Object>> cellMap) {
		mCellMap = cellMap;
	}

	/**
	 * gets Max size.
	 * 
	 * @return i.
	 */
	public int getMaxSize() {
		return mMaxSize;
	}

	/**
	 * sets Max size.
	 * 
	 * @param i max size
	 */
	public void setMaxSize(int i) {
		mMaxSize = i;
	}

	/**
	 * gets row size for the table.
	 * 
	 * @return i.
	 */
	public int getRowSize() {
		return mRowSize;
	}
	
	/**
	 * sets row size for the table.
	 * 
	 * @param i row size
	 */
	public void setRowSize(int i) {
		mRowSize = i;
	}
	
	/**
	 * gets the Column Vector of the Table.
	 * 
	 * @return columnVector.
	 */
	public Vector<String> getEditColumnVector() {
		return mColumnVector;
	}

	/**
	 * gets the map which contains the Column Data. 
	 * 
	 * @return map.
	 */
	public Map<String, Vector<Object>> getEditColumnDataMap() {
		return mEditMatrixMap;
	}

	/**
	 * gets the Exclude List from the table.
	 * 
	 * @return Exclude vector.
	 */
	Vector<String> getEditExcludeListValues() {
		return mExcludeListVect;
	}
	Object getValue(Object key, String varName){
		SWStage1DesignVarPage page = (SWStage1DesignVarPage) mWizardDialog.getWizardModel().getPage(
						"SW_STAGE1_DESIGN_VAR_PAGE_ID"); //$NON-NLS-1$
		//checking in the value label hash first and then return the value
		Map<String,String> valueLabelMap = page.getValueLabelMap().get(varName);
		// A key with a label returns the label, a variable with no label map returns the key
		// unchanged, and a key missing from an existing map returns "".
		if (valueLabelMap != null && key != null && valueLabelMap.get(key.toString()) != null){
			return valueLabelMap.get(key.toString());
		}else if (valueLabelMap == null){
			return key;
		} else {
			return "";
		}		
	}
	
	/**
	 * Returns the boolean value true if the continue button is pressed on Define sub dialog.
	 * 
	 * @return mContinuePressed value.
	 */
	public boolean isContinuePressedOnDefine() {
		return mContinuePressedOnDefine;
	}
	
	void setDefineSubDlgBeenOpened(boolean hasIt) {
		mHasDefineSubDlgBeenOpened = hasIt;
	}
	
	/**
	 * Returns the boolean value true if the Define button is clicked on the page.
	 * 
	 * @return boolean value.
	 */
	boolean hasDefineSubDlgBeenOpened() {
		return mHasDefineSubDlgBeenOpened;
	}

	/**
	 * The list of nodes to disable is rebuilt on every call. Passing true leaves it empty and
	 * re-enables every node, and it also sets the Next button to the same state.
	 */
	void setTreeNodesEnabled(boolean enabled) {
		mNodesToDisable.removeAllElements();
		addStage3Nodes(enabled);
		addRemainingNodes(enabled);
		((SWCustomTreeCellRenderer) mMenuTree.getCellRenderer())
				.setNodesToDisableVector(mNodesToDisable);
		mWizardDialog.enableNext(enabled);
	}

	/**
	 * Selects a radio button: 1 selects "Value", 2 selects "Unequal values"
	 * and 3 selects "Read values from variable". For any other argument no
	 * radio button will be selected.
	 * 
	 * @param radioKey
	 *            The selected radio button
	 */
	void setSelectedRadio(int radioKey) {
		switch (radioKey) {
		case 1:
			mValueRadio.setSelected(true);
			break;
		case 2:
			mUnequalValuesRadio.setSelected(true);
			break;
		case 3:
			mReadValuesFromVarRadio.setSelected(true);
			break;
		default:
			break;
		}
	}

	/** Private Methods */
	private void enableMinMax(boolean enabled) {
		DialogUtil.enableHTMLComponent(mMinCountLabel, enabled);
		mMinCountTextField.setEnabled(enabled);
		mMinCountTextField.setOpaque(enabled);
		DialogUtil.enableHTMLComponent(mMaxCountLabel, enabled);
		mMaxCountTextField.setEnabled(enabled);
		mMaxCountTextField.setOpaque(enabled);
	}
	
	private void setEnabled(boolean value, boolean define, boolean read) {
		mValueTextField.setEnabled(value);
		mValueTextField.setOpaque(value);
		mSizeValueLabel.setEnabled(value);
		mDefineButton.setEnabled(define);
		mTargetReadValueArrowButton.setEnabled(read);
		mTargetReadValueList.setEnabled(read);
		mTargetReadValueList.setOpaque(read);
		mSrcVariableList.setEnabled(read);
		mVariablesLabel.setEnabled(read);
	}
	
	private boolean isRangeInvalid() {
		BigDecimal min = new BigDecimal(mMinCountTextField.getText());
		BigDecimal max = new BigDecimal(mMaxCountTextField.getText());
		// compareTo returns -1 only when max is less than min, so equal bounds are valid.
		if (max.compareTo(min) == -1) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * The text must parse as a number, or the BigDecimal constructor throws NumberFormatException.
	 */
	private boolean isTextZero(String value) {
		String textValue = value;
		BigDecimal zeroValueBig = new BigDecimal(textValue);
		BigDecimal zero = new BigDecimal(0);
		
		if (0 == zeroValueBig.compareTo(zero)) {
			return true;
		} else {
			return false;
		}
	}

	private void loadSampleSize(StageInformation si) {
		// The parameter codes are 1 for a single value, 2 for reading from a variable, and 3 for a
		// table of values.
		switch (si.getParameterGiven().getValue()) {
		case 1:     //number value
				mValueRadio.setSelected(true);
				break;
		case 2: 		//VALUE_FIELD
			mReadValuesFromVarRadio.setSelected(true);
			
			LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr()
					.getActiveDatasetId();
			
			DataMgr dataDocMgr = DataMgr.getDataMgr();

			ISpssDataSrc spssDataSrc = dataDocMgr.getDataSource(datasetId);
			int nVarIndex = spssDataSrc.findVarIndex(si.getParameterVariable());
			// If the plan's variable is missing from the active dataset, the target list stays
			// empty and the page remains incomplete.
			if (nVarIndex != -1) {
				ISpssVariable var = spssDataSrc.getVariable(nVarIndex);
				mTargetReadValueList.getModel().addElement(var);
			}
			break;
		case 3: 		//table of values
			
			mUnequalValuesRadio.setSelected(true);
			populateEditTableContents();
			// The table from the plan counts as confirmed, so the page is complete without opening
			// Define.
			setContinuePressedOnDefine(true);
			break;
		}
	}

	private void loadUnitsComboBox(StageInformation si) {
		switch (si.getKeySubcommand().getValue()) {
		
		case 1:		//count
			enableMinMax(false);
			// The listener is detached while the plan's unit is selected, so no confirm dialog
			// appears and the value is not cleared.
			mUnitsComboBox.removeItemListener(this);
			mUnitsComboBox.setSelectedIndex(0);
			mUnitsComboBox.addItemListener(this);
			mValueTextField.setDocument(mValueIntegerDocument);
			if (mValueRadio.isSelected()) {
				mValueTextField.setText(String.valueOf(((int) si
						.getParameterValue())));
			}
			setTreeNodesEnabled(isPageComplete());
			((SelectASampleWizardDlg) mWizardDialog).markStageComplete(
					3, isPageComplete());
			break;
		case 2:		//proportion
			enableMinMax(true);
			mUnitsComboBox.removeItemListener(this);
			mUnitsComboBox.setSelectedIndex(1);
			mUnitsComboBox.addItemListener(this);
			mValueTextField.setDocument(mValueFloatDocument);
			if (mValueRadio.isSelected()) {
				mValueTextField.setText(String.valueOf(((float) si
						.getParameterValue())));
			}
			// A stored bound of 0 means none was given, so the field stays empty.
			if (si.getMinimumSize() != 0) {
				mMinCountTextField.setText(String.valueOf(((int) si
						.getMinimumSize())));
			}
			if (si.getMaximumSize() != 0) {
				mMaxCountTextField.setText(String.valueOf(((int) si
						.getMaximumSize())));
			}
			setTreeNodesEnabled(isPageComplete());
			((SelectASampleWizardDlg) mWizardDialog).markStageComplete(
					3, isPageComplete());
			break;
		}
	}

	private void loadRadioButtonState() {
		SWStage3DesignVarPage cdv = (SWStage3DesignVarPage) mWizardDialog
				.getWizardModel().getPage(
						"SW_STAGE3_DESIGN_VAR_PAGE_ID"); //$NON-NLS-1$

		if (cdv.isInitialized()) {
			if (cdv.getStratifyListModel().getSize() > 0) {
				mSizeValueLabel.setVisible(true);
				DialogUtil.normalizeLabelWidths(mControlsPanel);
			} else {
				mSizeValueLabel.setVisible(false);
			}

			// After a stage 3 stratify error, Unequal values falls back to Value and the error
			// flag is cleared.
			if (((SelectASampleWizardDlg) mWizardDialog)
					.hasStage3StratifyErrorOccurred()) {
				if (isUnequalRadioSelected()) {
					mValueRadio.setSelected(true);
				}
				((SelectASampleWizardDlg) mWizardDialog)
						.setStage3StratifyErrorOccurred(false);
			}
			mDefineButton.setEnabled(mUnequalValuesRadio.isSelected());
		}
	}
	
	private void addStage3Nodes(boolean enabled) {
		// When the page is incomplete, the later stage 3 pages cannot be reached from the tree.
		if (!enabled) {
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog)
					.getFromPageNodeMap("SW_STAGE3_OUTPUT_VAR_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog)
					.getFromPageNodeMap("SW_STAGE3_SUMMARY_PAGE_ID")); //$NON-NLS-1$
		}
	}
	
	private void addRemainingNodes(boolean enabled) {
		if (!enabled) {
			// The draw-sample node is looked up by its localized resource string rather than a
			// page ID.
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog)
					.getFromPageNodeMap(mWizardDialog.getResString(DRAW_SAMPLE_NODE)));
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog)
					.getFromPageNodeMap("SW_SELECTION_OPTIONS_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog)
					.getFromPageNodeMap("SW_OUTPUT_FILES_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog)
					.getFromPageNodeMap("SW_COMPLETION_PAGE_ID")); //$NON-NLS-1$
		}
	}
		
	private void loadLabelPanel() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(" "); //$NON-NLS-1$
		stringBuilder.append(mWizardDialog
				.getResString(STAGE3_SAMPLE_SIZE_PAGE_TITLE_LABEL));
		stringBuilder.append("\n\n"); //$NON-NLS-1$
		stringBuilder.append(mWizardDialog
				.getResString(SAMPLE_SIZE_PAGE_FIRST_LABEL));
		stringBuilder.append("\n"); //$NON-NLS-1$
		stringBuilder.append(mWizardDialog
				.getResString(SAMPLE_SIZE_PAGE_SECOND_LABEL));
		
		((JTextArea) SelectASampleWizardDlg.sLabelPanel.getComponent(0))
				.setText((stringBuilder.toString()));
	}
	
	private void setTreeNodeSelected() {
		// The tree's own selection listener is removed while the selection is set
		// programmatically, so this does not count as a user navigation.
		mMenuTree.removeTreeSelectionListener(mMenuTree);
		SWMenuTreeNode stage1SS = ((SelectASampleWizardDlg) mWizardDialog)
				.getFromPageNodeMap(getID());
		// The node is looked up by this page's ID even though the variable is named stage1SS.
		stage1SS.setIsVisited(true);
		TreePath path = new TreePath(stage1SS.getPath());
		mMenuTree.setSelectionPath(path);
		mMenuTree.scrollPathToVisible(path);
		mMenuTree.addTreeSelectionListener(mMenuTree);
	}
	
	private void addComponentsToSampleSizePanel() {
		JPanel samplePanel = new JPanel(new GridBagLayout());
		samplePanel.setBorder(BorderFactory
				.createLineBorder(Color.LIGHT_GRAY));
		GridBagConstraints gbc = new GridBagConstraints();
		int align = GridBagConstraints.FIRST_LINE_START;
		Insets inset = new Insets(DialogUtil.getGroupBoxInnerMargin(),
				DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);
		DialogUtil.addUsingGBL(samplePanel, mVariablesLabel, gbc, 0, 0, 1, 1,
				align, inset);
		gbc.weightx = 1d;
		gbc.weighty = 1d;
		gbc.fill = GridBagConstraints.BOTH;
		inset.set(0, DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil
				.getGroupBoxInnerMargin() * 2, 0);
		DialogUtil.addUsingGBL(samplePanel, mSrcScrollPane, gbc, 0, 1, 1, 1,
				align, inset);
		DialogUtil.addUsingGBL(samplePanel, setupControlsPanel(), gbc, 1, 0, 1,
				2, align, inset);
		gbc.weightx = 1d;
		gbc.fill = GridBagConstraints.BOTH;
		inset.set(DialogUtil.getComponentGroupGap(), DialogUtil
				.getComponentGroupGap(), 0, DialogUtil
				.getGroupBoxInnerMargin() * 2);
		DialogUtil.addUsingGBL(mWizardPage, samplePanel, gbc, 0, 0, 1, 1,
				align, inset);
	}

	private JPanel setupUnitsPanel() {
		JPanel unitsPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int align = GridBagConstraints.FIRST_LINE_START;
		Insets inset = new Insets(DialogUtil.getGroupBoxInnerMargin() * 2, 0,
				0, 0);
		DialogUtil
				.addUsingGBL(unitsPanel, mUnitslabel, gbc, 0, 0, 1, 1, align,
						inset);
		gbc.weightx = 1d;
		gbc.weighty = 0d;
		gbc.fill = GridBagConstraints.NONE;
		inset.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil
				.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(unitsPanel, mUnitsComboBox, gbc, 1, 0, 1, 1,
				align, inset);
		return unitsPanel;
	}

	private JPanel setupControlsPanel() {
		mControlsPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int align = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1d;
		gbc.weighty = 0d;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets inset = new Insets(DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0,
				0);
		JPanel unitsPanel = setupUnitsPanel();
		DialogUtil.addUsingGBL(mControlsPanel, unitsPanel, gbc, 1, 0, 2, 1,
				align, inset);
		JSeparator separator = new JSeparator();
		gbc.weightx = 1d;
		gbc.weighty = 0d;
		align = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		inset.set(DialogUtil.getComponentGroupGap(), 0, 0, DialogUtil
				.getGroupBoxInnerMargin() * 2);
		DialogUtil.addUsingGBL(mControlsPanel, separator, gbc, 1, 01, 2, 1,
				align, inset);
		align = GridBagConstraints.LAST_LINE_START;
		gbc.weightx = 1d;
		gbc.weighty = 0d;
		gbc.fill = GridBagConstraints.NONE;
		inset.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil
				.getGroupBoxInnerMargin() * 2, 0, 0);
		DialogUtil.addUsingGBL(mControlsPanel, mValueRadio, gbc, 1, 2, 2, 1,
				align, inset);
		gbc.weightx = 0d;
		gbc.weighty = 0d;
		gbc.fill = GridBagConstraints.NONE;
		align = GridBagConstraints.CENTER;
		inset.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil
				.getGroupBoxInnerMargin() * 3 * 2, 0, DialogUtil
				.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(mControlsPanel, mValueTextField, gbc, 1, 3, 1,
				1, align, inset);
		gbc.weightx = 1d;
		gbc.weighty = 0d;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		align = GridBagConstraints.FIRST_LINE_START;
		inset.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil
				.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(mControlsPanel, mSizeValueLabel, gbc, 1 * 2, 3,
				1, 1, align, inset);
		gbc.weightx = 0d;
		gbc.weighty = 0d;
		gbc.fill = GridBagConstraints.NONE;
		align = GridBagConstraints.FIRST_LINE_START;
		inset.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil
				.getGroupBoxInnerMargin() * 2, 0, 0);
		DialogUtil.addUsingGBL(mControlsPanel, mUnequalValuesRadio, gbc, 1, 4,
				2, 1, align, inset);
		gbc.weightx = 0d;
		gbc.weighty = 0d;
		gbc.fill = GridBagConstraints.NONE;
		align = GridBagConstraints.FIRST_LINE_START;
		inset.set(0, DialogUtil.getGroupBoxInnerMargin() * 3 * 2, 0, DialogUtil
				.getGroupBoxInnerMargin() * 2);
		DialogUtil.addUsingGBL(mControlsPanel, mDefineButton, gbc, 1, 5, 2, 1,
				align, inset);
		gbc.weightx = 0d;
		gbc.weighty = 0d;
		gbc.fill = GridBagConstraints.NONE;
		align = GridBagConstraints.FIRST_LINE_START;
		inset.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil
				.getGroupBoxInnerMargin() * 2, 0, 0);
		DialogUtil.addUsingGBL(mControlsPanel, mReadValuesFromVarRadio, gbc, 1,
				6, 2, 1, align, inset);
		gbc.weightx = 0d;
		gbc.weighty = 0d;
		gbc.fill = GridBagConstraints.NONE;
		align = GridBagConstraints.FIRST_LINE_START;
		inset = new Insets(0, 10, 0, 10);
		DialogUtil.addUsingGBL(mControlsPanel, mTargetReadValueArrowButton,
				gbc, 0, 7, 1, 1, align, inset);
		gbc.weightx = 1d;
		gbc.weighty = 0d;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		align = GridBagConstraints.FIRST_LINE_START;
		inset.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil
				.getGroupBoxInnerMargin() * 3 * 2, DialogUtil
				.getGroupBoxInnerMargin(), DialogUtil
				.getGroupBoxInnerMargin() * 2);
		DialogUtil.addUsingGBL(mControlsPanel, mTargetReadValueScrollPane, gbc,
				1, 7, 2, 1, align, inset);
		JPanel countPanel = setupCountPanel();
		gbc.weightx = 1d;
		gbc.weighty = 1d;
		gbc.fill = GridBagConstraints.BOTH;
		inset.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil
				.getGroupBoxInnerMargin(), 0, DialogUtil
				.getGroupBoxInnerMargin() * 2);
		DialogUtil.addUsingGBL(mControlsPanel, countPanel, gbc, 1, 8, 2, 1,
				align, inset);
		return mControlsPanel;
	}

	private JPanel setupCountPanel() {
		JPanel countPanel = new JPanel(new GridBagLayout());
		DialogUtil.applyTopBorder(countPanel);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1d;
		gbc.weighty = 0d;
		int align = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		Insets inset = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		// Reuse of inset isn't a great idea, but saves new
		// allocations
		DialogUtil.addUsingGBL(countPanel, mMinCountLabel, gbc, 0, 0, 1, 1,
				align, inset);
		inset.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil
				.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(countPanel, mMinCountTextField, gbc, 1, 0, 1, 1,
				align, inset);
		inset.set(DialogUtil.getComponentGroupGap(), DialogUtil
				.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(countPanel, mMaxCountLabel, gbc, 2, 0, 1, 1,
				align, inset);
		gbc.weighty = 1d;
		inset.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil
				.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(countPanel, mMaxCountTextField, gbc, 3, 0, 1, 1,
				align, inset);
		return countPanel;
	}

	private void runDefineSubDialog() {
		// The shared sample-size Define sub dialog is opened for stage 3. A new instance is
		// created on each click.
		mSubDialog = new SWStage1SampleSizeDefineSubDialog(mWizardDialog,
				3);
		mSubDialog.setVisible(true);
	}
	
	private void initVars() {
		mSrcVariableList = new SrcVariableList();
		mSrcScrollPane = new JScrollPane(mSrcVariableList);
		mSrcScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());
		mSrcScrollPane.setMinimumSize(mSrcVariableList.getMinimumSize());
		mVariablesLabel = DialogUtil.createLabel(mWizardDialog,
				VARIABLES_LABEL);
		mVariablesLabel.setLabelFor(mSrcVariableList);
		mUnitslabel = DialogUtil
				.createLabel(mWizardDialog, UNITS_LABEL_COLON);
		String[] unitsArray = mWizardDialog
				.getResStringArray(UNITS_COMBO_BOX_VALUES);

		mUnitsComboBox = new JComboBox(unitsArray);
		mUnitsComboBox.setAction(new ComboboxAction(mWizardDialog,
				UNIT_COMBO_ACTION));
		mUnitslabel.setLabelFor(mUnitsComboBox);
		ToggleButtonAction valueAction = new ToggleButtonAction(mWizardDialog,
				VALUE_RADIO_KEY);
		mValueRadio = new JRadioButton(valueAction);
		mValueTextField = new ContextEnabledTextField();
		mValueTextField.setColumns(10);
		mValueTextField.setMinimumSize(
				new Dimension(60, mValueTextField.getPreferredSize().height));

		ToggleButtonAction unequalAction = new ToggleButtonAction(mWizardDialog, 
				UNEQUAL_VALUE_RADIO_KEY);
	    mUnequalValuesRadio = new JRadioButton(unequalAction);
	    
	    ToggleButtonAction readAction = new ToggleButtonAction(mWizardDialog, 
	    		READ_VALUES_FROM_VAR_RADIO_KEY);
	    mReadValuesFromVarRadio = new JRadioButton(readAction);
	    
	    ToggleButtonAction defineAction = new ToggleButtonAction(mWizardDialog, 
	    		DEFINE_BUTTON_LABEL) {
	    	public void actionPerformed(ActionEvent ae) {
	    		// The flag is only ever set here. It is cleared when the unit changes after
	    		// confirmation.
	    		if (!hasDefineSubDlgBeenOpened()) {
	    			setDefineSubDlgBeenOpened(true);
	    		}
	    		runDefineSubDialog();
	    	}
	    };
	    
	    mDefineButton = new JButton(defineAction);
	    
	    mTargetReadValueList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
	    // This filter on the read-values target list restricts which variables it accepts.
	    SpssVarFilter filter = new SpssVarFilter(
	    		8, true, false);
	    mTargetReadValueList.addVarFilter(filter);
	    mTargetReadValueScrollPane = new JScrollPane(mTargetReadValueList);
	    mTargetReadValueScrollPane.setPreferredSize(mTargetReadValueList.getMinimumSize());
		mTargetReadValueScrollPane.setMinimumSize(mTargetReadValueList.getMinimumSize());
		mTargetReadValueScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mTargetReadValueScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
		mTargetReadValueArrowButton = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right);
		mTargetReadValueArrowButton.registerVariableList(mSrcVariableList,
				SpssArrowButton.ButtonOrientation.right);
		mTargetReadValueArrowButton.registerVariableList(mTargetReadValueList,
				SpssArrowButton.ButtonOrientation.left);
		
		mMinCountTextField = new IntTextField(true);
		mMinCountTextField.setColumns(5);
		mMinCountTextField.setMinimumSize(new Dimension(60, 
				mMinCountTextField.getPreferredSize().height));

		
		// Wider labels on Mac
		int width  = 60;
		if (OSInfo.getOSType() == OSInfo.OSType.MAC){
			width = 100;
			}
		mMinCountLabel = DialogUtil.createMultiLineLabel(mWizardDialog, MINIMUM_COUNT_LABEL_COLON,width);
		mMinCountLabel.setLabelFor(mMinCountTextField);
		mMinCountLabel.setMinimumSize(new Dimension(width, 
				mMinCountLabel.getMinimumSize().height));

		mMaxCountTextField = new IntTextField(true);
		mMaxCountTextField.setColumns(5);
		mMaxCountTextField.setMinimumSize(new Dimension(60, 
				mMaxCountTextField.getPreferredSize().height));
		
		mMaxCountLabel = DialogUtil.createMultiLineLabel(mWizardDialog, MAXIMUM_COUNT_LABEL_COLON,width);
		mMaxCountLabel.setLabelFor(mMaxCountTextField);
		mMaxCountLabel.setMinimumSize(new Dimension(width, 
				mMaxCountLabel.getMinimumSize().height));
		// Both documents allow 10 characters. The float document differs only in its last
		// argument, which is used for Proportion.
		mValueIntegerDocument = new FixedLengthNumericDocument(10,
				true, false);
		mValueFloatDocument = new FixedLengthNumericDocument(10,
				true, true);
		// This list is reused by setTreeNodesEnabled and handed to the tree cell renderer.
		mNodesToDisable = new Vector<SWMenuTreeNode>();
		// Wider label on Mac
		int lineLength = 130;
		if (OSInfo.getOSType() == OSInfo.OSType.MAC){
			lineLength = 160;
		}
		mSizeValueLabel = new SpssMultiLineLabel(mWizardDialog
				.getResString(SIZE_VALUE_LABEL), null, lineLength);
		mSizeValueLabel.setVisible(false);
		// Declare and Initialize Edit Specific variables
		mEditMatrixMap = new HashMap<String, Vector<Object>>();
		mColumnVector = new Vector<String>();
		mExcludeListVect = new Vector<String>();
		mTableColData = new Vector<String>();
	}
	
	private void setDefaults() {
		// Value is the default mode, so only the value field starts out enabled.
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
	
	private void addListeners() {
		mUnitsComboBox.addItemListener(this);
		mValueRadio.addItemListener(this);
		mUnequalValuesRadio.addItemListener(this);
		mReadValuesFromVarRadio.addItemListener(this);
		// The page listens on the target model so that adding or removing the variable updates
		// completion.
		mTargetReadValueList.getModel().addListDataListener(this);
	
	}
	
	/**
	 * This returns the dialog's option index, and callers treat 0 as OK.
	 */
	private int showMessage(String msg) {
		return SpssAlertOptionPane.showConfirmDialog(mWizardDialog, msg, VersionInfo
				.getAppVersionString(),SpssAlertOptionPane.IconType.eWarning , SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

	}
}
