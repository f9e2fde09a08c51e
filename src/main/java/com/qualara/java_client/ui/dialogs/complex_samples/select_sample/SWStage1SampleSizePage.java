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
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.tree.TreePath;

/**
 * A page that specifies the Stage 1 sample sample size information. The page is assigned the
 * {@link #SW_STAGE1_SAMPLE_SIZE_ID} id and holds a panel containing the relevant controls.
 */
public class SWStage1SampleSizePage extends AbstractWizardPage implements ItemListener, DocumentListener,
		ListDataListener, ISizePage
{
	/**
	 * Registered page id; the wizard model looks this page up by this string, so it has to stay
	 * unique among the wizard's pages.
	 */
	public static final String SW_STAGE1_SAMPLE_SIZE_ID = "SW_STAGE1_SAMPLE_SIZE_ID"; //$NON-NLS-1$
	static final String SAMPLE_SIZE_PAGE_TITLE_LABEL = "IDS_SW_SAMPLE_SIZE_PAGE_TITLE_LABEL"; //$NON-NLS-1$
	static final String SAMPLE_SIZE_PAGE_FIRST_LABEL_NOT_LOCKED = "IDS_SW_SAMPLE_SIZE_PAGE_FIRST_LABEL_NOT_LOCKED"; //$NON-NLS-1$
	static final String SAMPLE_SIZE_PAGE_SECOND_LABEL_NOT_LOCKED = "IDS_SW_SAMPLE_SIZE_PAGE_SECOND_LABEL_NOT_LOCKED"; //$NON-NLS-1$
	private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD"; //$NON-NLS-1$
	private static final String SW_STAGE1_SAMPLE_SIZE_HELP_ID = "idh_idd_samp_wiz_size"; //$NON-NLS-1$

	private static final String SAMPLE_SIZE_PAGE_FIRST_LABEL_LOCKED = "IDS_SW_SAMPLE_SIZE_PAGE_FIRST_LABEL_LOCKED"; //$NON-NLS-1$
	private static final String VARIABLES_LABEL = "IDS_SW_VARIABLES_LABEL"; //$NON-NLS-1$
	private static final String UNITS_LABEL_COLON = "IDS_SW_UNITS_LABEL_COLON"; //$NON-NLS-1$
	private static final String UNITS_COMBO_VALUES = "IDS_SW_UNITS_COMBO_VALUES"; //$NON-NLS-1$
	private static final String UNIT_COMBO_ACTION = "UNIT_COMBO_ACTION"; //$NON-NLS-1$
	private static final String VALUE_RADIO_KEY = "IDS_SW_VALUE_LABEL_COLON"; //$NON-NLS-1$
	private static final String UNEQUAL_VALUE_RADIO_KEY = "IDS_SW_UNEQUAL_VALUES_FOR_STRATA_LABEL_COLON"; //$NON-NLS-1$
	private static final String DEFINE_BUTTON_LABEL = "IDS_SW_DEFINE_COLON"; //$NON-NLS-1$
	private static final String READ_VALUES_FROM_VAR_RADIO_KEY = "IDS_SW_READ_VALUES_FROM_VAR_LABEL_COLON"; //$NON-NLS-1$
	private static final String MINIMUM_COUNT_LABEL_COLON = "IDS_SW_MIN_COUNT_LABEL_COLON"; //$NON-NLS-1$
	private static final String MAXIMUM_COUNT_LABEL_COLON = "IDS_SW_MAX_COUNT_LABEL_COLON"; //$NON-NLS-1$
	private static final String SIZE_VALUE_LABEL = "IDS_SW_SIZE_VALUE_LABEL"; //$NON-NLS-1$
	private static final String ADD_STAGE_TWO_NODE = "IDS_SW_ADD_STAGE_TWO_NODE"; //$NON-NLS-1$
	private static final String ADD_STAGE_THREE_NODE = "IDS_SW_ADD_STAGE_THREE_NODE"; //$NON-NLS-1$
	private static final String DRAW_SAMPLE_NODE = "IDS_SW_DRAW_SAMPLE_NODE"; //$NON-NLS-1$
	private static final String STAGE_TWO_NODE = "IDS_SW_STAGE_TWO_NODE"; //$NON-NLS-1$
	private static final String STAGE_THREE_NODE = "IDS_SW_STAGE_THREE_NODE"; //$NON-NLS-1$
	private static final String PROPORTION = "IDS_SW_PROPORTION"; //$NON-NLS-1$
	private static final String COUNT = "IDS_SW_COUNT"; //$NON-NLS-1$
	private static final String SIMPLE_RANDOM_SAMPLING = "IDS_SW_SIMPLE_RANDOM_SAMPLING"; //$NON-NLS-1$
	private static final String PPS = "IDS_SW_PPS"; //$NON-NLS-1$
	private static final String EMPTY_STR = ""; //$NON-NLS-1$
	private static final String SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO = "ERR_SW_SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO"; //$NON-NLS-1$
	private static final String RANGE_INVALID = "ERR_SW_RANGE_INVALID"; //$NON-NLS-1$
	private static final String SAMPLING_PROPORTION_MORE_THAN_ONE = "ERR_SW_SAMPLING_PROPORTION_MORE_THAN_ONE"; //$NON-NLS-1$

	// Controls used in the panel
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
	private FixedLengthNumericDocument mValueIntegerDocument, mValueFloatDocument;
	private JPanel mControlsPanel;
	private SWCustomTree mMenuTree;
	private Vector<SWMenuTreeNode> mNodesToDisable;
	/**
	 * Set to true by the constructor and cleared by loadStateFromPlanFile, so plan values are
	 * loaded into the controls only once per page instance.
	 */
	boolean mIsFirstVisit = false;

	// Table data
	private Map<String, Vector<Object>> mTableRowData;
	private Vector<String> mTableColData;
	private Vector<String> mExcludeListData;
	/**
	 * The "AfterContinue" map is stored and returned here but only read and written by other
	 * classes through the accessors.
	 */
	private Map<String, Vector<Object>> mDefaultCellValMap, mDefaultCellValMapAfterContinue, mCellMap;
	private int mMaxSize;
	private int mRowSize;
	private Map<String, Vector<Object>> mEditMatrixMap;
	private Vector<String> mColumnVector;
	private Vector<String> mExcludeListVect;
	
	/**
	 * Becomes true when the Define sub dialog's table has been accepted, or when a plan with
	 * unequal sizes is loaded. While the unequal radio is selected, isPageComplete reports this
	 * flag.
	 */
	private boolean mContinuePressedOnDefine = false;
	private BaseDialog mSubDialog;
	private boolean mIsUnitValueChanged = false;
	private boolean mHasDefineSubDlgBeenOpened = false;

	/**
	 * @param wizardDialog the owning wizard dialog
	 * @param menuTree the wizard's menu tree
	 */
	SWStage1SampleSizePage(BaseWizardDialog wizardDialog, SWCustomTree menuTree) {
		// The trailing true is passed straight to AbstractWizardPage; its meaning is defined
		// there.
		super(SW_STAGE1_SAMPLE_SIZE_ID, wizardDialog.getResString(SAMPLING_WIZARD_TITLE), wizardDialog, true);
		mMenuTree = menuTree;
		mIsFirstVisit = true;
	}

	/**
	 * Sets the HelpID for the dialog
	 * 
	 */
	public String getDialogHelpID() {
		return SW_STAGE1_SAMPLE_SIZE_HELP_ID;
	}


	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate(DocumentEvent arg0) {
		// Any edit to the size value can change whether the page is complete, so the tree nodes,
		// the stage 1 completion mark and the changed flag are all refreshed on every insert.
		setTreeNodesEnabled(isPageComplete());
		((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, isPageComplete());
		((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(1);
	}


	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate(DocumentEvent arg0) {
		setTreeNodesEnabled(isPageComplete());
		((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, isPageComplete());
		((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(1);
	}


	/**
	 * DocumentListener method
	 * 
	 * @param arg0
	 *            DocumentEvent
	 */
	public void changedUpdate(DocumentEvent arg0) {

	}


	/**
	 * ListDataListener method
	 * 
	 * @param arg0
	 *            ListDataEvent
	 */
	public void intervalAdded(ListDataEvent arg0) {
		// Fired when a variable is moved into the read-values target list; adding the variable can
		// make the page complete.
		setTreeNodesEnabled(isPageComplete());
		((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, isPageComplete());
		((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(1);
	}


	/**
	 * ListDataListener method
	 * 
	 * @param arg0
	 *            ListDataEvent
	 */
	public void intervalRemoved(ListDataEvent arg0) {
		// Removing the only variable from the single-item target list makes the page incomplete
		// when the read-from-variable radio is selected.
		setTreeNodesEnabled(isPageComplete());
		((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, isPageComplete());
		((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(1);
	}


	/**
	 * ListDataListener method
	 * 
	 * @param arg0
	 *            ListDataEvent
	 */
	public void contentsChanged(ListDataEvent arg0) {
		// Don't care about this
	}


	/**
	 * ItemListener method
	 * 
	 * @param arg0
	 *            ItemEvent
	 */
	public void itemStateChanged(ItemEvent arg0) {
		// Radio buttons fire both DESELECTED and SELECTED. Each radio branch acts only on
		// SELECTED, so a switch updates the controls once. The combo branch below also acts only
		// on SELECTED.
		boolean isSelected = (arg0.getStateChange() == ItemEvent.SELECTED);

		// Enable/disable the components based on which radio button is selected
		if (arg0.getSource().equals(mValueRadio)) {
			if (isSelected) {
				setEnabled(true, false, false);
				// The value radio is selected during setDefaults, before the page is initialized;
				// the tree refresh is skipped then because isPageComplete would report false.
				if (isInitialized()) {
					setTreeNodesEnabled(isPageComplete());
					((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, isPageComplete());
				}
			}
		} else if (arg0.getSource().equals(mUnequalValuesRadio)) {

			// The page state follows whether Continue has been pressed in the Define sub dialog
			if (isSelected) {
				// This runs before setEnabled so that Next and the tree follow the Define result
				// at once. Until Continue has been pressed in the sub dialog, the page stays
				// incomplete.
				continueIsPressedOnDefine();
				setEnabled(false, true, false);
			}
		} else if (arg0.getSource().equals(mReadValuesFromVarRadio)) {
			if (isSelected) {
				setEnabled(false, false, true);
				mTargetReadValueList.requestFocus();
				setTreeNodesEnabled(isPageComplete());
				((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, isPageComplete());
			}
		} else if (arg0.getSource().equals(mUnitsComboBox) && isSelected) {
			// Index 0 is count and index 1 is proportion, matching getUnitsValue. Count uses the
			// integer document and has no min/max bounds.
			if (mUnitsComboBox.getSelectedIndex() == 0) {
				enableMinMax(false);
				// setDocument swaps in a different Document instance. The old one keeps its own
				// text and listeners, so the field is cleared and this page is registered again on
				// the new document. Without that, typing would no longer update completeness.
				mValueTextField.setDocument(mValueIntegerDocument);
				mValueTextField.setText(EMPTY_STR);
				mValueTextField.getDocument().addDocumentListener(this);

				if (isContinuePressedOnDefine()) {
					// showConfirmDialog returns 0 for OK. Accepting discards the unequal-size
					// table, because it was entered in the other unit.
					if (SpssAlertOptionPane.OK_OPTION == showMessage(mWizardDialog.getResString("ERR_SW_UNEQUAL_SIZES_WARN_MSG"))) // $NON-NLS-1$
					{
						mIsUnitValueChanged = true;
						setContinuePressedOnDefine(false);
						setDefineSubDlgBeenOpened(false);
					} else {
						// Cancel puts the combo back to its previous unit. The listener is
						// detached first so the programmatic change does not re-enter this handler
						// and ask again. The Proportion document, which still holds the previous
						// value, and the min/max state are restored.
						mUnitsComboBox.removeItemListener(this);
						mUnitsComboBox.setSelectedIndex(1);
						mUnitsComboBox.addItemListener(this);
						enableMinMax(true);
						mValueTextField.setDocument(mValueFloatDocument);
						mValueTextField.getDocument().addDocumentListener(this);
					}
				}
			} else {
				enableMinMax(true);
				// Proportion allows decimals and enables the min/max count bounds.
				mValueTextField.setDocument(mValueFloatDocument);
				mValueTextField.setText(EMPTY_STR);
				mValueTextField.getDocument().addDocumentListener(this);

				if (isContinuePressedOnDefine()) {
					if (SpssAlertOptionPane.OK_OPTION == showMessage(mWizardDialog.getResString("ERR_SW_UNEQUAL_SIZES_WARN_MSG"))) // $NON-NLS-1$
					{
						mIsUnitValueChanged = true;
						setContinuePressedOnDefine(false);
						setDefineSubDlgBeenOpened(false);
					} else {
						mUnitsComboBox.removeItemListener(this);
						mUnitsComboBox.setSelectedIndex(0);
						mUnitsComboBox.addItemListener(this);
						enableMinMax(false);
						mValueTextField.setDocument(mValueIntegerDocument);
						mValueTextField.getDocument().addDocumentListener(this);
					}
				}
			}
			// Runs only for the SELECTED event of the combo.
			setTreeNodesEnabled(isPageComplete());
			((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, isPageComplete());
		}
		((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(1);
	}


	@Override
	public boolean isUnitValueChanged() {
		return mIsUnitValueChanged;
	}


	public void setUnitValue(boolean isUnitValueChanged) {
		this.mIsUnitValueChanged = isUnitValueChanged;
	}


	public Map<String, Vector<Object>> getDefaultCellValueMapAfterContinue() {
		return mDefaultCellValMapAfterContinue;
	}


	public void setDefaultCellValueMapAfterContinue(Map<String, Vector<Object>> defaultCellValueMap) {
		this.mDefaultCellValMapAfterContinue = defaultCellValueMap;
	}


	/**
	 * Initializes the controls for the panel.
	 * 
	 */
	public void init() {
		// Order matters. The controls must exist before defaults and listeners are applied, and
		// the panel must be laid out before the button group is built from its contents.
		initVars();
		setDefaults();
		addListeners();
		addComponentsToSampleSizePanel();

		// Group the radio buttons
		DialogUtil.createButtonGroup(mControlsPanel);

	}


	/**
	 * Returns <code>false</code> indicating that this page knows about the next page (so the wizard can determine the correct page sequence).
	 * 
	 * @return <code>false</code> since this page knows about the next page
	 */
	public boolean isLastPage() {
		return false;
	}


	/**
	 * Returns <code>true</code> indicating that this page has a next page.
	 * 
	 * @return <code>true</code> since this page knows about the next page
	 */
	public boolean hasNextPage() {
		return true;
	}


	/**
	 * Gets the ID of the next page
	 * 
	 * @return The ID of the next page
	 */
	public String getNextPage() {
		// Mark the stage as changed if the define sub dialog has been opened and Continue was pressed
		if (isContinuePressedOnDefine() && hasDefineSubDlgBeenOpened()) {
			((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(1);
		}
		// Always the stage 1 output variables page; this page has no branching.
		return "SW_STAGE1_OUTPUT_VAR_PAGE_ID"; //$NON-NLS-1$
	}


	/**
	 * Returns <code>true</code> if everything is (internally) valid. In some cases should always return 'true' (e.g., when all validation is done by the afterFinish code).
	 * 
	 * @return <code>true</code> if everything is valid
	 */
	public boolean validate() {
		boolean valid = true;

		// Clearing the source list selection before validating drops any pending variable
		// selection when leaving the page.
		mSrcVariableList.clearSelection();
		// Zero is checked with BigDecimal.compareTo, so "0", "0.0" and "00" are all rejected.
		// Empty text is not checked here; isPageComplete already keeps Next disabled in that case.
		if (mValueRadio.isSelected() && mValueTextField.getText().length() > 0 && isTextZero(mValueTextField.getText())) {
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString(SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO), VersionInfo
					.getAppVersionString());
			mValueTextField.selectAll();
			mValueTextField.requestFocus();
			return false;
		}

		// Min and max are only checked while they are enabled, which happens only in proportion
		// mode. Stale text left in a disabled field is ignored.
		if (mMinCountTextField.isEnabled() && mMinCountTextField.getText().length() > 0
				&& isTextZero(mMinCountTextField.getText())) {
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString(SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO), VersionInfo
					.getAppVersionString());
			mMinCountTextField.selectAll();
			mMinCountTextField.requestFocus();
			return false;
		}

		if (mMaxCountTextField.isEnabled() && mMaxCountTextField.getText().length() > 0
				&& isTextZero(mMaxCountTextField.getText())) {
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString(SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO), VersionInfo
					.getAppVersionString());
			mMaxCountTextField.selectAll();
			mMaxCountTextField.requestFocus();
			return false;
		}

		// Equal bounds are accepted. For example, min 5 with max 3 is rejected, but 5 with 5
		// passes.
		if (mMinCountTextField.isEnabled() && mMaxCountTextField.isEnabled()&&  mMinCountTextField.getText().length() > 0 && mMaxCountTextField.getText().length() > 0
				&& isRangeInvalid()) {
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString(RANGE_INVALID), VersionInfo.getAppVersionString());
			mMaxCountTextField.selectAll();
			mMaxCountTextField.requestFocus();
			return false;
		}
		
		// If units are entered in proportions, method in method page is SRS or PPS and SamplingMethod is WoR
		// and value in sample size page for proportion is more than 1, then warn
		if (mUnitsComboBox.getSelectedIndex() == 1 && mValueRadio.isSelected() && mValueTextField.getText().length() > 0
				&& new Double(mValueTextField.getText()) > 1.0) {
			SWStage1MethodPage stage1MethodPage = (SWStage1MethodPage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
					"SW_STAGE1_METHOD_PAGE_ID"); //$NON-NLS-1$
			String methodComboSelection = (String) stage1MethodPage.getMethodTypeComboBox().getSelectedItem();
			if ((methodComboSelection.equals(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING)) || methodComboSelection.equals(mWizardDialog
					.getResString(PPS)))
					&& stage1MethodPage.getWORRadio().isSelected()) {
				SpssAlertOptionPane
						.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString(SAMPLING_PROPORTION_MORE_THAN_ONE), VersionInfo
								.getAppVersionString());
				mValueTextField.selectAll();
				mValueTextField.requestFocus();
				return false;
			}
		}
		// Reached only when no check above returned false.
		return valid;
	}


	/**
	 * The begin method is called when about to show the panel. Allows for any panel initialization required (e.g., populating values in controls).
	 * 
	 */
	protected void aboutToShowPanel() {
		loadLabelPanel();
		SWStage1MethodPage stage1MethodPage = (SWStage1MethodPage) mWizardDialog.getWizardModel().getPage("SW_STAGE1_METHOD_PAGE_ID"); //$NON-NLS-1$
		// While stage 1 is not locked, the method page's read-from-variable list is emptied each
		// time this page is shown.
		if (stage1MethodPage.isInitialized() && !((SelectASampleWizardDlg) mWizardDialog).isStage1Locked()) {
			stage1MethodPage.clearReadFromVarList();
		}
		// Populate the source list of this page with the elements in the page panel
		// of the Stage 1, Design Variables Page
		SWStage1DesignVarPage stage1DesignVarPage = (SWStage1DesignVarPage) mWizardDialog.getWizardModel().getPage(
				"SW_STAGE1_DESIGN_VAR_PAGE_ID"); //$NON-NLS-1$

		// The source list shares its model with the design variables page, so variables moved here
		// also leave that page's list.
		mSrcVariableList.setModel(stage1DesignVarPage.getSourceListModel());
		// With an empty model this selects nothing.
		mSrcVariableList.setSelectedIndex(0);

		setTreeNodeSelected();

		// If the wizard was popped up due to the Edit Selected Plan option, make sure the fields
		// from the plan file are shown
		if (((SWWelcomePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID")).isEditSampleSelected()) { //$NON-NLS-1$
			// Relies on the sample size panel being the first child of the wizard page, as added
			// by addComponentsToSampleSizePanel.
			JPanel sampleSizePanel = (JPanel) mWizardPage.getComponent(0);
			if (((SelectASampleWizardDlg) mWizardDialog).isStage1Locked()) {
				// A locked stage 1 comes from an existing plan and is shown read-only. The lists
				// are disabled separately here as well.
				DialogUtil.enableAllComponents(sampleSizePanel, false);
				mSrcVariableList.setEnabled(false);
				mTargetReadValueList.setEnabled(false);
			} else {
				DialogUtil.enableAllComponents(sampleSizePanel, true);
				// Re-enabling everything would also enable controls of unselected options, so the
				// radio-driven state is applied again afterwards.
				restoreEnabledStateOfComponents();
				mSrcVariableList.setEnabled(true);
				mTargetReadValueList.setEnabled(true);
			}
			// Only has an effect on the first visit; see mIsFirstVisit.
			loadStateFromPlanFile();
		} // else - new plan creation, or showing this page again after leaving it
		else {
			// Set the correct textfield for the current units value selected in the combo box
			if (mUnitsComboBox.getSelectedIndex() == 0) {
				// The document must match the unit selection, because the integer document rejects
				// decimal input.
				mValueTextField.setDocument(mValueIntegerDocument);
			} else {
				mValueTextField.setDocument(mValueFloatDocument);
			}

			// Enable or disable the min and max labels and controls depending on the current units selection
			enableMinMax(mUnitsComboBox.getSelectedIndex() == 1);

			// Add back any variables saved in the wizard dialog. This does nothing if none have been saved.
			restoreSourceListElements();

			// Reflects the current control state when returning to the page.
			mWizardDialog.enableNext(isPageComplete());

		}

		// Registers the page on the document currently in the field, which may have just been
		// replaced above. When the document is unchanged this is an additional addDocumentListener
		// call on it.
		mValueTextField.getDocument().addDocumentListener(this);
		// Must run after the plan values are loaded, because it may force the value radio when a
		// stratify error or a zero stratify size with unequal values was flagged.
		loadRadioButtonState();
		((SelectASampleWizardDlg) mWizardDialog).pushPageInStack(this);
		//To support drag and drop to Stage 1 lists.
		if (mWizardDialog.getGlassPane() instanceof DragPane) {
			// The glass pane is shared by all wizard pages. Drop listeners left by the previous
			// page are cleared so drops only reach this page's two lists.
			DragPane dragPane = (DragPane) mWizardDialog.getGlassPane();
			dragPane.getDropListeners().removeAllElements();
			dragPane.addDropListener(new VarListDropListener(mSrcVariableList));
			dragPane.addDropListener(new VarListDropListener(mTargetReadValueList));
		}
	}


	/**
	 * Returns the sub dialog. If the sub dialog does not exist, it is created.
	 * 
	 * @return	BaseDialog sub dialog
	 */
	BaseDialog getSubDialog() {
		// Created lazily and reused on later calls. runDefineSubDialog instead replaces this field
		// with a new dialog on every Define click.
		if (mSubDialog == null) {
			mSubDialog = new SWStage1SampleSizeDefineSubDialog(mWizardDialog, 1);
		}
		return mSubDialog;
	}


	/**
	 * @return JComboBox
	 */
	JComboBox getUnitsComboBox() {
		return mUnitsComboBox;
	}


	/**
	 * @return JTextField
	 */
	JTextField getValueTextField() {
		return mValueTextField;
	}


	/**
	 * @return JRadioButton
	 */
	JRadioButton getValueRadio() {
		return mValueRadio;
	}


	/**
	 * @return JRadioButton
	 */
	JRadioButton getReadFromVarRadio() {
		return mReadValuesFromVarRadio;
	}


	/**
	 * @return String
	 */
	String getReadFromVarName() {
		// Expects the single-item target list to hold a variable; calling this with an empty list
		// will fail at element 0.
		return mTargetReadValueList.getModel().getElementAt(0).getName();
	}


	/**
	 * @return String
	 */
	String getMinCountSize() {
		return mMinCountTextField.getText();
	}


	/**
	 * @return String
	 */
	String getMaxCountSize() {
		return mMaxCountTextField.getText();
	}


	/**
	 * @return boolean
	 */
	boolean isUnequalRadioSelected() {
		return mUnequalValuesRadio.isSelected();
	}


	/**
	 * @return String
	 */
	public String getUnitsValue() {
		// Index 1 is proportion and every other index is treated as count.
		if (mUnitsComboBox.getSelectedIndex() == 1) {
			return mWizardDialog.getResString(PROPORTION);
		}

		return mWizardDialog.getResString(COUNT);
	}


	/**
	 * @return String
	 */
	String getSizeValue() {
		return mValueTextField.getText();
	}


	/**
	 * @param radio int - indicates which type of radio is to be selected
	 */
	void setSelectedRadio(int radio) {
		// Uses 1 = fixed value, 2 = unequal per stratum, 3 = read from variable. Any other value
		// leaves the selection unchanged. This numbering is not the same as the plan codes in
		// loadSampleSize, where 2 and 3 are the other way round.
		switch (radio) {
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


	/**
	 * Test to see if the page is complete
	 * 
	 * @return boolean - was the page a valid and complete page?
	 */
	boolean isPageComplete() {
		// Before init has run, the controls are null, so an uninitialized page is always reported
		// incomplete.
		if (isInitialized()) {
			if (mValueRadio.isSelected()) {
				return mValueTextField.getText().length() > 0;
			} else if (mUnequalValuesRadio.isSelected()) {
				return isContinuePressedOnDefine();
			}
			// This is the read-from-variable case: complete once the target list holds a variable.
			return mTargetReadValueList.getModel().getSize() > 0;
		}
		return false;
	}


	/**
	 * Loads the panel controls with data from a plan file
	 * 
	 */
	void loadStateFromPlanFile() {
		if (mIsFirstVisit) {
			// Skipped when the sample size page is unregistered. The first-visit flag is still
			// cleared, so the plan is never loaded later.
			if (!((SelectASampleWizardDlg) mWizardDialog).isSampleSizePageUnregistered()) {

				StageInformation stageInformation = ((SelectASampleWizardDlg) mWizardDialog).getSpecification().getStage(1);

				// Load the units combo and the proper settings for that combo here
				loadUnitsComboBox(stageInformation);

				loadSampleSize(stageInformation);

				((SelectASampleWizardDlg) mWizardDialog).setStateChanged(false);
				((SelectASampleWizardDlg) mWizardDialog).markStageComplete(5, true);
			}
			mIsFirstVisit = false;
		}
	}


	/**
	 * Sets the column vector
	 * 
	 * @param list Vector of column vector
	 */
	public void setEditColumnVector(Vector<String> list) {
		this.mColumnVector = list;
	}


	/**
	 * Sets the map for editing
	 * 
	 * @param table Map of maps
	 */
	public void setEditColumnDataMap(Map<String, Vector<Object>> table) {
		this.mEditMatrixMap = table;
	}


	/**
	 * Sets the data in the Edit table to make it appear correctly.
	 * 
	 */
	@SuppressWarnings("unchecked")
	void populateEditTableContents() {
		SWStage1DesignVarPage stage1DesignVarPage = (SWStage1DesignVarPage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SW_STAGE1_DESIGN_VAR_PAGE_ID"); //$NON-NLS-1$

		Specification spec = ((SelectASampleWizardDlg) mWizardDialog).getSpecification();

		if (null != spec) {

			StageInformation st = spec.getStage(1);

			if (null != st) {

				VariableCategoryList varCatList = st.getVariableCategoryList();

				if (null != varCatList && varCatList.getVariableListSize() > 0) {

					// Both containers are rebuilt from the plan. They are cleared only when the
					// plan has category variables, otherwise earlier contents remain.
					mEditMatrixMap.clear();
					mColumnVector.clear();

					ISpssDataSrc dataSrc = null;

					// Value labels are resolved against the dataset of the designated data window.
					// If there is none, dataSrc stays null and is passed on as null.
					SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
					if (frame instanceof DataFrame) {

						LocallyUniqueId uniqueId = ((DataFrame) frame).getDatasetId();
						dataSrc = DataMgr.getDataMgr().getDataSource(uniqueId);
					}

					Vector vect1 = new Vector();
					Vector list = new Vector();
					Vector data = new Vector();

					long varCatListSize = varCatList.getVariableListSize();
					for (int i = 0; i < varCatListSize; i++) {
						vect1.add(i, varCatList.getVariable(i));
						mColumnVector.add(i, varCatList.getVariable(i));
					}
					// list holds one entry, the vector of variable names. copyCategoryKeysValues
					// is given it to fill in the keys, and it fills data with the sizes.
					list.add(vect1);

					varCatList.copyCategoryKeysValues(list, data, dataSrc);

					Vector rows = new Vector(); // vector of vectors - ie row list

					// With no sizes in the plan, the edit table and exclude list are left
					// unchanged.
					if (data.size() > 0) {
						int k = 0;

						// One row is built for each category variable. Row i takes element k (= i)
						// of each vector in list, and the value is looked up with column k's
						// variable.
						long columnVectorSize = mColumnVector.size();
						for (int i = 0; i < columnVectorSize; i++) {

							int listSize = list.size();
							// created inside the loop so that data of the previous row does not re-appear
							Vector rowData = new Vector();

							for (int j = 0; j < listSize; j++) {
								Vector vect = (Vector) list.get(j);

								if (k < vect.size()) {

									String colVal = (String) vect.get(k);
									Object cellVal = getValue(colVal, mColumnVector.get(k));
									// This is an identity comparison. It works because getValue
									// returns the EMPTY_STR constant itself when a label map
									// exists but has no entry for the value.
									if (cellVal == EMPTY_STR) {
										// No label found; retry with the last '.' replaced by ','
										int index = colVal.lastIndexOf('.');
										if (index != -1) {
											StringBuffer temp = new StringBuffer(colVal);
											temp.setCharAt(index, ',');
											cellVal = getValue(temp.toString(), mColumnVector.get(k));
										}

									}
									rowData.add(cellVal);

								}

							}

							k++;

							// Every row is padded with three empty trailing cells; the units
							// column below is padded the same way so all columns stay the same
							// length.
							rowData.add(EMPTY_STR);
							rowData.add(EMPTY_STR);
							rowData.add(EMPTY_STR);

							rows.add(rowData);
						}

						// Create a map and populate it from vector
						for (int i = 0; i < mColumnVector.size(); i++) {
							Map map3 = mEditMatrixMap;
							// Each category variable name keys its own row vector. rows has
							// exactly one entry per column, so get(i) is in range.
							map3.put(mColumnVector.get(i), rows.get(i)); // i represents the key
						}

						// This copy is taken before the units column is appended, so only real
						// strata variables are removed from the exclude list below.
						Vector tempTemp = new Vector(mColumnVector);

						String unitStr = getUnitsValue();

						// The units label becomes the last column key; its cells are the plan's
						// size values formatted as text.
						mColumnVector.add(unitStr);

						Vector vector = new Vector();
						// This cast assumes copyCategoryKeysValues filled data with Double values;
						// anything else will fail here.
						for (Double val : (Vector<Double>) data) {
							vector.add(val.toString());
						}
						vector.add(EMPTY_STR);
						vector.add(EMPTY_STR);
						vector.add(EMPTY_STR);

						mEditMatrixMap.put(unitStr, vector);
						// Row size is taken from the first row, which is the same length as every
						// other row.
						setRowSize(((Vector) rows.get(0)).size());

						mExcludeListVect.clear();
						// Excluded variables are the strata variables with no column in the edit
						// table.
						mExcludeListVect.addAll(new Vector(stage1DesignVarPage.getStrataVarList()));
						mExcludeListVect.removeAll(tempTemp);

						stage1DesignVarPage.setEditPlanFileStage1Updated(false);
					}
				}
			}
		}
	}


	/**
	 * Handles the <code>setContinuePressedOnDefine</code> event
	 * 
	 * @param value
	 */
	public void setContinuePressedOnDefine(boolean value) {
		mContinuePressedOnDefine = value;

	}


	/**
	 * Handles the <code>continueIsPressedOnDefine</code> event
	 * 
	 */
	public void continueIsPressedOnDefine() {
		// Next, the stage 1 mark and the tree all follow the Define flag together.
		mWizardDialog.enableNext(isContinuePressedOnDefine());

		if (isContinuePressedOnDefine()) {
			((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, true);
			setTreeNodesEnabled(true);
		} else {
			((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, false);
			setTreeNodesEnabled(false);
		}
	}


	/**
	 * Returns the tablerow data
	 * 
	 * @return	Map
	 */
	public Map<String, Vector<Object>> getTableRowData() {
		return mTableRowData;
	}


	/**
	 * Sets the tablerow data
	 * 
	 * @param tableRowData
	 */
	public void setTableRowData(Map<String, Vector<Object>> tableRowData) {
		this.mTableRowData = tableRowData;
	}


	/**
	 * Returns the table column vector
	 * 
	 * @return	Vector
	 */
	public Vector<String> getTableColumnData() {
		return mTableColData;
	}


	/**
	 * Sets the table column vector
	 * 
	 * @param tableColumnData
	 */
	public void setTableColumnData(Vector<String> tableColumnData) {
		this.mTableColData = tableColumnData;
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.complex_samples.select_sample.ISizePage#getExcludeListData()
	 */
	public Vector<String> getExcludeListData() {
		return mExcludeListData;
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.complex_samples.select_sample.ISizePage#setExcludeListData(java.util.Vector)
	 */
	public void setExcludeListData(Vector<String> excludeList) {
		mExcludeListData = excludeList;
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.complex_samples.select_sample.ISizePage#getDefaultCellValueMap()
	 */
	public Map<String, Vector<Object>> getDefaultCellValueMap() {
		return mDefaultCellValMap;
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.complex_samples.select_sample.ISizePage#setDefaultCellValueMap(java.util.Map)
	 */
	public void setDefaultCellValueMap(Map<String, Vector<Object>> defaultCellValueMap) {
		this.mDefaultCellValMap = defaultCellValueMap;
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.complex_samples.select_sample.ISizePage#getCellValueMap()
	 */
	public Map<String, Vector<Object>> getCellValueMap() {
		return mCellMap;
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.complex_samples.select_sample.ISizePage#setCellValueMap(java.util.Map)
	 */
	public void setCellValueMap(Map<String, Vector<Object>> cellValueMap) {
		this.mCellMap = cellValueMap;
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.complex_samples.select_sample.ISizePage#getMaxSize()
	 */
	public int getMaxSize() {
		return mMaxSize;
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.complex_samples.select_sample.ISizePage#setMaxSize(int)
	 */
	public void setMaxSize(int maxSize) {
		this.mMaxSize = maxSize;
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.complex_samples.select_sample.ISizePage#getRowSize()
	 */
	public int getRowSize() {
		return mRowSize;
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.complex_samples.select_sample.ISizePage#setRowSize(int)
	 */
	public void setRowSize(int rowSize) {
		this.mRowSize = rowSize;
	}


	/**
	 * Method to get the column vector for edit
	 * 
	 * @return	Vector
	 */
	public Vector<String> getEditColumnVector() {
		return mColumnVector;
	}


	/**
	 * Method to get the data map for edit
	 * 
	 * @return	Map
	 */
	public Map<String, Vector<Object>> getEditColumnDataMap() {
		return mEditMatrixMap;
	}


	/**
	 * Returns the strata variables that are not used as columns of the edit table
	 * 
	 * @return	Vector
	 */
	Vector<String> getEditExcludeListValues() {
		return mExcludeListVect;
	}


	/**
	 * Gets the value from the object to commit in the cell
	 * 
	 * @param obj Object - the object value
	 * @param mColVarName String - the column name
	 * 
	 * @return Object - the object containing the cell's final value
	 */
	@SuppressWarnings("unchecked")
	Object getValue(Object obj, String mColVarName) {
		// If a label exists, the label is returned. If the column has no label map at all, the raw
		// value is returned. If the map exists but has no entry, or obj is null, the EMPTY_STR
		// constant is returned; populateEditTableContents tests for that constant by identity.
		Object ret = null;

		SWStage1DesignVarPage stage1DesignVarPage = (SWStage1DesignVarPage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SW_STAGE1_DESIGN_VAR_PAGE_ID"); //$NON-NLS-1$
		Map catgryLabelsMap = stage1DesignVarPage.getValueLabelMap();

		// Assumes getValueLabelMap returns a map; a null map would throw here, before any of the
		// checks below.
		Map varLabelMap = (Map) catgryLabelsMap.get(mColVarName);

		if ((varLabelMap != null) && (obj != null) && (varLabelMap.get(obj.toString()) != null)) {
			ret = varLabelMap.get(obj.toString());
		} else if (varLabelMap == null) {
			ret = obj;
		} else {
			ret = EMPTY_STR;
		}

		return ret;
	}


	/**
	 * Returns whether the Continue Button is pressed.
	 * 
	 * @return boolean <code>true</code> if Continue is pressed, else <code>false</code>. 
	 */
	public boolean isContinuePressedOnDefine() {
		return mContinuePressedOnDefine;
	}


	/**
	 * Sets whether the define sub dialog has been opened
	 * 
	 * @param isDefineSubDlgBeenOpened
	 */
	void setDefineSubDlgBeenOpened(boolean isDefineSubDlgBeenOpened) {
		mHasDefineSubDlgBeenOpened = isDefineSubDlgBeenOpened;
	}


	/**
	 * @return whether the define sub dialog has been opened
	 */
	boolean hasDefineSubDlgBeenOpened() {
		return mHasDefineSubDlgBeenOpened;
	}


	/**
	 * Sets the state of the menu tree nodes depending on the state of this page
	 * 
	 * @param enableNodes - whether to enable or disable the Stage 2 and 3 nodes
	 */
	void setTreeNodesEnabled(boolean enableNodes) {
		// The disabled-node vector is rebuilt from scratch on every call. A node stays disabled
		// only if this pass adds it again.
		mNodesToDisable.removeAllElements();

		// Stage 1 is always enabled, but the enabled state of the Stage1OutputVarPage and Stage1SummaryPage names
		// will be dependent upon whether or not this page is complete
		addStage1Nodes(enableNodes);

		// Stage 2 and 3 are always enabled or disabled wrt this page, so have to do the following...
		boolean isStage2Complete = true, isStage3Complete = true;

		// When stage 2 has not been added, only the "Add Stage 2" entry is disabled, and only
		// while this page is incomplete.
		if (((SelectASampleWizardDlg) mWizardDialog).isStage2Added()) {
			isStage2Complete = addStage2Nodes(enableNodes);
			if (!enableNodes) {
				// Make sure to disable the Stage 2 node itself too. Even though the addStage2Nodes method
				// will add the Design Var, Sample Size and Method pages to the vector, we should
				// to disable the parent node under which the above mentioned three nodes fall.
				mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(STAGE_TWO_NODE))); //$NON-NLS-1$
			}
		} else {
			if (!enableNodes) {
				mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(ADD_STAGE_TWO_NODE)));
			}
		}

		if (((SelectASampleWizardDlg) mWizardDialog).isStage3Added()) {
			isStage3Complete = addStage3Nodes(enableNodes);
			if (!enableNodes) {
				// Make sure to disable the Stage 3 node itself too . Even though the addStage3Nodes method
				// will add the Design Var, Sample Size and Method pages to the vector, we should
				// to disable the parent node under which the above mentioned three nodes fall.
				mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(STAGE_THREE_NODE)));
			}
		}

		// The stage 2 size page may not be registered, so this can be null. The "Add Stage 3"
		// entry is disabled unless both this page and the stage 2 size page are complete.
		SWStage2SampleSizePage stage2DesignSizePage = (SWStage2SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SW_STAGE2_SAMPLE_SIZE_ID"); //$NON-NLS-1$
		boolean addStage3ToDisable = false;
		if (stage2DesignSizePage != null) {
			// If this page or the Stage 2 size page is not complete, the Add Stage Three node has to be disabled
			if (!enableNodes || !stage2DesignSizePage.isPageComplete()) // Stage 2 not really complete (yet)?
			{
				addStage3ToDisable = true;
			}
		}

		if (addStage3ToDisable) {
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(ADD_STAGE_THREE_NODE)));
		}

		// The Draw Sample node (and all child nodes) are dependent upon whether or not this page is complete. They are
		// also dependent on all other stages, so only change their state if all stages are complete.

		addRemainingNodes((enableNodes && isStage2Complete && isStage3Complete));
	
		((SWCustomTreeCellRenderer) mMenuTree.getCellRenderer()).setNodesToDisableVector(mNodesToDisable);
		// Next always follows this page's completeness, whatever the state of the other stages.
		mWizardDialog.enableNext(enableNodes);

	}


	/**
	 * Enable or disable the min, max labels and controls
	 * 
	 * @param isEnabled True or False
	 */
	private void enableMinMax(boolean isEnabled) {
		DialogUtil.enableHTMLComponent(mMinCountLabel, isEnabled);
		mMinCountTextField.setEnabled(isEnabled);
		// Opacity is switched together with the enabled state, so disabled fields show the panel
		// background.
		mMinCountTextField.setOpaque(isEnabled);

		DialogUtil.enableHTMLComponent(mMaxCountLabel, isEnabled);
		mMaxCountTextField.setEnabled(isEnabled);
		mMaxCountTextField.setOpaque(isEnabled);
	}


	/**
	 * Sets the enabled state of the controls based on which of the second grouping of controls is enabled (which is set based on the radio button choices)
	 * 
	 * @param valueIsSelected whether or not the value is enabled
	 * @param unequalValuesIsSelected whether or not the unequal values is enabled
	 * @param varIsSelected whether or not the value choice is enabled
	 */
	private void setEnabled(boolean valueIsSelected, boolean unequalValuesIsSelected, boolean varIsSelected) {
		// Exactly one of the three option groups should be active. The source list and its label
		// go with read-from-variable, because they only feed the target list.
		mValueTextField.setEnabled(valueIsSelected);
		mValueTextField.setOpaque(valueIsSelected);
		mSizeValueLabel.setEnabled(valueIsSelected);

		mDefineButton.setEnabled(unequalValuesIsSelected);

		mTargetReadValueArrowButton.setEnabled(varIsSelected);
		mTargetReadValueList.setEnabled(varIsSelected);
		mTargetReadValueList.setOpaque(varIsSelected);
		mSrcVariableList.setEnabled(varIsSelected);
		mVariablesLabel.setEnabled(varIsSelected);

	}


	/**
	 * Tests that the value in the min is not greater than the value in the max
	 * 
	 * @return Whether the min count is greater than the max count
	 */
	private boolean isRangeInvalid() {
		// Throws NumberFormatException on text BigDecimal cannot parse. Callers only call this
		// with non-empty text, and the IntTextField only accepts integer input.
		BigDecimal minVal = new BigDecimal(mMinCountTextField.getText());
		BigDecimal maxVal = new BigDecimal(mMaxCountTextField.getText());

		// Max < min
		return (maxVal.compareTo(minVal) == -1);
	}


	/**
	 * Tests to see if the passed in text value is zero or not
	 * 
	 * @param testText The text to test
	 * 
	 * @return Whether the string value converts to 0
	 */
	private boolean isTextZero(String testText) {
		BigDecimal testVal = new BigDecimal(testText);

		// compareTo is used rather than equals so that the scale is ignored: "0.00" counts as
		// zero.
		return (0 == testVal.compareTo(new BigDecimal(0)));
	}


	/**
	 * Sets the enabled state of the controls based on which button is selected
	 * 
	 */
	private void restoreEnabledStateOfComponents() {
		if (mValueRadio.isSelected()) {
			setEnabled(true, false, false);
		} else if (mUnequalValuesRadio.isSelected()) {
			setEnabled(false, true, false);

		} else // must be the ReadValue radio
		{
			setEnabled(false, false, true);

		}

		// Enable or disable the min and max labels and controls depending on the current units selection
		enableMinMax(mUnitsComboBox.getSelectedIndex() == 1);
	}


	/**
	 * Adds the variables saved in the wizard dialog back to the source list
	 * 
	 */
	private void restoreSourceListElements() {
		// Move the elements saved in the wizard back to the list. The length of the vector handles the check
		// for whether or not we have a previous setting.
		Vector<ISpssVariable> removedElements = ((SelectASampleWizardDlg) mWizardDialog).getVarsToBeAdded();
		// The wizard holds the variables to add back. The list is cleared after copying, so they
		// are restored once only.
		for (ISpssVariable element : removedElements) {
			mSrcVariableList.getModel().addElement(element);
		}
		((SelectASampleWizardDlg) mWizardDialog).clearVarsTobeAdded();
	}


	/**
	 * Loads the values for the sample size. The current units combo and radio button selections are used for this. They will have already been set before this function is called.
	 * 
	 * @param stageInfo the StageInformation from which to get the information
	 * 
	 */
	private void loadSampleSize(StageInformation stageInfo) {
		LocallyUniqueId currentLUI = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc currentDataSource = DataMgr.getDataMgr().getDataSource(currentLUI);
		// Plan code 1 means a fixed value and 2 means read from a variable. Code 3 means unequal
		// sizes per stratum, which is taken as already accepted in Define. Other codes leave the
		// radios unchanged.
		switch (stageInfo.getParameterGiven().getValue()) {

		case 1:
			mValueRadio.setSelected(true);
			break;
		case 2:
			mReadValuesFromVarRadio.setSelected(true);
			// Looked up by name in the active dataset. If the variable is not found, -1 is
			// returned and the plan setting is dropped without any message.
			int varIndex = currentDataSource.findVarIndex(stageInfo.getParameterVariable());

			// If the variable was not found in the current list, silently ignore
			if (varIndex != -1) {
				ISpssVariable varInfo = currentDataSource.getVariable(varIndex);

				TargetVariableList targetList = mTargetReadValueList;
				// set the variable into our target list for reading values from a variable
				targetList.getModel().addElement(varInfo);
			}
			break;
		case 3:
			// Unequal values: fill the edit table from the plan
			setContinuePressedOnDefine(true);
			mUnequalValuesRadio.setSelected(true);
			populateEditTableContents();
			break;
		default:

			break;
		}
	}


	/**
	 * Loads the units combo box with the proper values and sets it to the proper units
	 * 
	 */
	private void loadUnitsComboBox(StageInformation stageInfo) {
		// Code 1 means count and code 2 means proportion. The combo listener is detached so that
		// setting the plan's unit does not clear the field or raise the unequal-sizes warning.
		switch (stageInfo.getKeySubcommand().getValue()) {
		case 1:
			enableMinMax(false);
			mUnitsComboBox.removeItemListener(this);
			mUnitsComboBox.setSelectedIndex(0);
			mUnitsComboBox.addItemListener(this);
			mValueTextField.setDocument(mValueIntegerDocument);
			// The value is only filled in when the value radio is already selected. Since
			// loadSampleSize runs after this, that is normally the default selection from
			// setDefaults.
			if (mValueRadio.isSelected()) {
				// Counts are shown as whole numbers: a stored 25.0 appears as "25".
				mValueTextField.setText(String.valueOf((int) stageInfo.getParameterValue()));
			}
			setTreeNodesEnabled(isPageComplete());
			((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, isPageComplete());			
			break;

		case 2:
			enableMinMax(true);
			mUnitsComboBox.removeItemListener(this);
			mUnitsComboBox.setSelectedIndex(1);
			mUnitsComboBox.addItemListener(this);
			mValueTextField.setDocument(mValueFloatDocument);
			if (mValueRadio.isSelected()) {
				// Proportions are shown through float, so a stored 0.1 appears as "0.1".
				mValueTextField.setText(String.valueOf((float) stageInfo.getParameterValue()));
			}
			// A stored bound of 0 is taken to mean no bound and leaves the field empty. This
			// matches validate, which rejects zero bounds.
			if (stageInfo.getMinimumSize() != 0) {
				mMinCountTextField.setText(String.valueOf((int) stageInfo.getMinimumSize()));
			}
			if (stageInfo.getMaximumSize() != 0) {
				mMaxCountTextField.setText(String.valueOf((int) stageInfo.getMaximumSize()));
			}
			setTreeNodesEnabled(isPageComplete());
			((SelectASampleWizardDlg) mWizardDialog).markStageComplete(1, isPageComplete());			
			break;
		default:
			break;
		}
	}


	/**
	 * Enables or disables the unequal radioButton based on whether or not there are any elements in the stratify list. Also enables or disables the define button accordingly.
	 * 
	 */
	private void loadRadioButtonState() {
		// We want to enable the unequal values radio if there is at least
		// one strata variable, otherwise we want to disable it.
		SWStage1DesignVarPage stage1DesignVarPage = (SWStage1DesignVarPage) mWizardDialog.getWizardModel().getPage(
				"SW_STAGE1_DESIGN_VAR_PAGE_ID"); //$NON-NLS-1$

		// The size-value label is shown only when there are strata, and the control labels are
		// then aligned again because it changes the panel's width.
		if (stage1DesignVarPage.getStratifyListModel().getSize() > 0) {
			mSizeValueLabel.setVisible(true);
			DialogUtil.normalizeLabelWidths(mControlsPanel);
		} else {
			mSizeValueLabel.setVisible(false);

		}

		// After a stratify error, or when unequal sizes were chosen with zero strata, the page
		// falls back to the fixed value. The flags are reset so this happens only once.
		if (((SelectASampleWizardDlg) mWizardDialog).hasStage1StratifyErrorOccurred()
				|| ((SelectASampleWizardDlg) mWizardDialog).isStage1StratifySizeZeroAndUnequal()) {
			// In this case we need to force the code to be on the first radio button because we need to get the
			// value for the sample size parameter.
			if (mUnequalValuesRadio.isSelected()) {
				mValueRadio.setSelected(true);
			}
			((SelectASampleWizardDlg) mWizardDialog).setStage1StratifyErrorOccurred(false);
			((SelectASampleWizardDlg) mWizardDialog).setStage1StratifySizeZeroAndUnequal(false);
		}



		// A locked stage 1 keeps the state set in aboutToShowPanel. Otherwise unequal sizes need
		// at least one stratify variable, and Define needs that radio to be selected as well.
		if (!((SelectASampleWizardDlg) mWizardDialog).isStage1Locked()) {
			mUnequalValuesRadio.setEnabled(stage1DesignVarPage.getStratifyListModel().getSize() > 0);
			mDefineButton.setEnabled((mUnequalValuesRadio.isSelected() && stage1DesignVarPage.getStratifyListModel().getSize() > 0));
		}
		 
	}


	/**
	 * Adds the Output Variables and Summary nodes of Stage One to the vector of disabled nodes if this page is not complete.
	 * 
	 * @param isComplete - whether or not this page is complete
	 */
	private void addStage1Nodes(boolean isComplete) {
		if (!isComplete) {
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE1_OUTPUT_VAR_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE1_SUMMARY_PAGE_ID")); //$NON-NLS-1$
		}
	}


	/**
	 * Adds the nodes in the Stage Two block of the Select Sample Wizard to the vector of disabled nodes, depending on whether this
	 * page and the Stage 2 size page are complete.
	 * 
	 * @param isPageComplete - whether or not the page is complete
	 * 
	 * @return boolean - whether or not Stage 2 is complete (used for determining 2nd Section enabled state)
	 */
	private boolean addStage2Nodes(boolean isPageComplete) {
		// If this page is incomplete, the stage 2 entry pages are disabled along with its output
		// and summary pages.
		if (!isPageComplete) {
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE2_DESIGN_VAR_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE2_METHOD_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE2_SAMPLE_SIZE_ID")); //$NON-NLS-1$
		}

		SWStage2SampleSizePage stage2DesignSizePage = (SWStage2SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SW_STAGE2_SAMPLE_SIZE_ID"); //$NON-NLS-1$
		if (isPageComplete) {
			// If the Stage 2 size page is not complete, then we need to disable the following nodes
			if (!stage2DesignSizePage.isPageComplete()) {
				mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE2_OUTPUT_VAR_PAGE_ID")); //$NON-NLS-1$
				mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE2_SUMMARY_PAGE_ID")); //$NON-NLS-1$
				return false;
			} else {
				return true;
			}
		} else {
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE2_OUTPUT_VAR_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE2_SUMMARY_PAGE_ID")); //$NON-NLS-1$
			// This returns true while this page is incomplete. Draw Sample is still disabled in
			// that case, because the caller also requires enableNodes.
			return true;
		}
	}


	/**
	 * Adds the nodes in the Stage Three block of the Select Sample Wizard to the vector of disabled nodes, depending on whether this
	 * page and the Stage 2 and Stage 3 size pages are complete.
	 * 
	 * @param isPageComplete - whether or not the page is complete
	 * 
	 * @return boolean - whether or not Stage 3 is complete (used for determining 2nd Section enabled state)
	 */
	private boolean addStage3Nodes(boolean isPageComplete) {
		if (!isPageComplete) {
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_DESIGN_VAR_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_METHOD_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_SAMPLE_SIZE_ID")); //$NON-NLS-1$
		}

		SWStage3SampleSizePage stage3SizePage = (SWStage3SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
				"SW_STAGE3_SAMPLE_SIZE_ID"); //$NON-NLS-1$

		// Stage 3 entry pages are also disabled when stage 2's size page is incomplete. This
		// covers nodes that were enabled earlier, before stage 2 became incomplete.
		if (isPageComplete) {
			// If the Stage 2 page is not complete, then we need to disable the Stage 3 nodes which could have
			// possibly been enabled before Stage 2 was disabled
			SWStage2SampleSizePage stage2SizePage = (SWStage2SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog).getWizardModel().getPage(
					"SW_STAGE2_SAMPLE_SIZE_ID"); //$NON-NLS-1$
			if (!stage2SizePage.isPageComplete()) {
				mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_DESIGN_VAR_PAGE_ID")); //$NON-NLS-1$
				mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_METHOD_PAGE_ID")); //$NON-NLS-1$
				mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_SAMPLE_SIZE_ID")); //$NON-NLS-1$
			}
			// If the Stage 3 size page is not complete, then we need to disable the following nodes
			if (!stage3SizePage.isPageComplete()) {
				mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_OUTPUT_VAR_PAGE_ID")); //$NON-NLS-1$
				mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_SUMMARY_PAGE_ID")); //$NON-NLS-1$
				return false;
			} else {
				return true;
			}
		} else {
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_OUTPUT_VAR_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_SUMMARY_PAGE_ID")); //$NON-NLS-1$
			// Same convention as stage 2: true here does not enable Draw Sample on its own.
			return true;
		}
	}


	/**
	 * Adds the nodes that are not part of the "Specify Stage..." or "Add Stage ..." sections of the Select Sample Wizard (Currently, this means the "Draw Sample" group of nodes), to the vector of
	 * disabled nodes if the stages are not complete.
	 * 
	 * @param isPageComplete - whether or not the page is complete
	 */
	private void addRemainingNodes(boolean isPageComplete) {
		if (!isPageComplete) {
			// Disable the Draw Sample main group node ...
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(DRAW_SAMPLE_NODE))); //$NON-NLS-1$
			// ... and its children
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_SELECTION_OPTIONS_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_OUTPUT_FILES_PAGE_ID")); //$NON-NLS-1$
			mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_COMPLETION_PAGE_ID")); //$NON-NLS-1$
		}
	}


	/**
	 * Loads the panel label
	 * 
	 */
	private void loadLabelPanel() {
		StringBuilder sb = new StringBuilder();
		sb.append(mWizardDialog.getResString(SAMPLE_SIZE_PAGE_TITLE_LABEL));
		sb.append("\n\n"); //$NON-NLS-1$

		if (((SelectASampleWizardDlg) mWizardDialog).isStage1Locked()) {
			sb.append(mWizardDialog.getResString(SAMPLE_SIZE_PAGE_FIRST_LABEL_LOCKED));
			// The trailing space after the line break comes from here; the unlocked branch instead
			// joins two messages with a plain line break.
			sb.append("\n "); //$NON-NLS-1$
		} else {
			sb.append(mWizardDialog.getResString(SAMPLE_SIZE_PAGE_FIRST_LABEL_NOT_LOCKED));
			sb.append("\n"); //$NON-NLS-1$
			sb.append(mWizardDialog.getResString(SAMPLE_SIZE_PAGE_SECOND_LABEL_NOT_LOCKED));
		}
		// The label panel is static and shared by all pages; its first child is assumed to be the
		// text area that holds the page instructions.
		JTextArea area = (JTextArea) SelectASampleWizardDlg.sLabelPanel.getComponent(0);
		area.setText(sb.toString());
	}


	/**
	 * Sets the selected node in the tree to the correct one (This node).
	 * 
	 */
	private void setTreeNodeSelected() {
		// The tree's own selection listener is detached so that selecting this page's node does
		// not trigger navigation back into the wizard.
		mMenuTree.removeTreeSelectionListener(mMenuTree);
		SWMenuTreeNode node = ((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(getID());
		node.setIsVisited(true);
		TreePath path = new TreePath(node.getPath());
		mMenuTree.setSelectionPath(path);
		mMenuTree.scrollPathToVisible(path);
		mMenuTree.addTreeSelectionListener(mMenuTree);
	}


	/**
	 * Places the controls on the Panel
	 * 
	 */
	private void addComponentsToSampleSizePanel() {
		// Now actually do the layout
		JPanel sampleSizePanel = new JPanel(new GridBagLayout());
		sampleSizePanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// The same Insets object is changed with set() before each add, so each addUsingGBL call
		// sees the values set just before it.
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);

		DialogUtil.addUsingGBL(sampleSizePanel, mVariablesLabel, gbc, 0, 0, 1, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		insets.set(0, DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin() * 2, 0);
		DialogUtil.addUsingGBL(sampleSizePanel, mSrcScrollPane, gbc, 0, 1, 1, 1, anchor, insets);

		// The controls panel spans both rows, beside the variables label and the source list.
		DialogUtil.addUsingGBL(sampleSizePanel, setupControlsPanel(), gbc, 1, 0, 1, 2, anchor, insets);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, DialogUtil.getGroupBoxInnerMargin() * 2);
		DialogUtil.addUsingGBL(mWizardPage, sampleSizePanel, gbc, 1, 1, 1, 1, anchor, insets);
	}


	private JPanel setupUnitsPanel() {
		JPanel unitsPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0, 0);
		DialogUtil.addUsingGBL(unitsPanel, mUnitslabel, gbc, 0, 0, 1, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		insets.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(unitsPanel, mUnitsComboBox, gbc, 1, 0, 1, 1, anchor, insets);

		return unitsPanel;
	}


	private JPanel setupControlsPanel() {
		mControlsPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0, 0);
		JPanel unitsPanel = setupUnitsPanel();
		DialogUtil.addUsingGBL(mControlsPanel, unitsPanel, gbc, 1, 0, 2, 1, anchor, insets);

		JSeparator sep = new JSeparator();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getComponentGroupGap(), 0, 0, DialogUtil.getGroupBoxInnerMargin() * 2);
		DialogUtil.addUsingGBL(mControlsPanel, sep, gbc, 1, 1, 2, 1, anchor, insets);

		anchor = GridBagConstraints.LAST_LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);
		DialogUtil.addUsingGBL(mControlsPanel, mValueRadio, gbc, 1, 2, 2, 1, anchor, insets);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.CENTER;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 6, 0, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(mControlsPanel, mValueTextField, gbc, 1, 3, 1, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(mControlsPanel, mSizeValueLabel, gbc, 2, 3, 1, 1, anchor, insets);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);
		DialogUtil.addUsingGBL(mControlsPanel, mUnequalValuesRadio, gbc, 1, 4, 2, 1, anchor, insets);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(0, DialogUtil.getGroupBoxInnerMargin() * 6, 0, DialogUtil.getGroupBoxInnerMargin() * 2);
		DialogUtil.addUsingGBL(mControlsPanel, mDefineButton, gbc, 1, 5, 2, 1, anchor, insets);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);
		DialogUtil.addUsingGBL(mControlsPanel, mReadValuesFromVarRadio, gbc, 1, 6, 2, 1, anchor, insets);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// A separate Insets object keeps the arrow button's margins out of the shared one.
		Insets buttonInsets = new Insets(0, 10, 0, 10);
		DialogUtil.addUsingGBL(mControlsPanel, mTargetReadValueArrowButton, gbc, 0, 7, 1, 1, anchor, buttonInsets);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 6, 0, DialogUtil.getGroupBoxInnerMargin() * 2);
		DialogUtil.addUsingGBL(mControlsPanel, mTargetReadValueScrollPane, gbc, 1, 7, 2, 1, anchor, insets);

		JPanel panel = setupCountPanel();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin() * 2);
		DialogUtil.addUsingGBL(mControlsPanel, panel, gbc, 1, 8, 2, 1, anchor, insets);

		return mControlsPanel;
	}


	private JPanel setupCountPanel() {
		JPanel countPanel = new JPanel(new GridBagLayout());
		DialogUtil.applyTopBorder(countPanel);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(countPanel, mMinCountLabel, gbc, 0, 0, 1, 1, anchor, insets);

		insets.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(countPanel, mMinCountTextField, gbc, 1, 0, 1, 1, anchor, insets);

		insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(countPanel, mMaxCountLabel, gbc, 2, 0, 1, 1, anchor, insets);

		gbc.weighty = 1.0;
		insets.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(countPanel, mMaxCountTextField, gbc, 3, 0, 1, 1, anchor, insets);

		return countPanel;
	}


	/**
	 * Creates and shows the define sub dialog.
	 * 
	 */
	private void runDefineSubDialog() {

		// A new dialog is built on every click, replacing the one cached by getSubDialog.
		mSubDialog = new SWStage1SampleSizeDefineSubDialog(mWizardDialog, 1);
		mSubDialog.setVisible(true);
	}


	/**
	 * Method to initialize the UI variables. <i>Does not</i> place the controls in the panel (see {@link #addComponentsToSampleSizePanel()} for that).
	 * 
	 */
	private void initVars() {
		mSrcVariableList = new SrcVariableList();
		mSrcScrollPane = new JScrollPane(mSrcVariableList);
		Dimension dim = mSrcVariableList.getMinimumSize();
		// Widening the minimum size gives the source list a usable fixed width for the scroll
		// pane's preferred and minimum sizes.
		dim.width = 170;
		mSrcVariableList.setMinimumSize(dim);
		mSrcScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());
		mSrcScrollPane.setMinimumSize(mSrcVariableList.getMinimumSize());
		
		mVariablesLabel = DialogUtil.createLabel(mWizardDialog, VARIABLES_LABEL);
		mVariablesLabel.setLabelFor(mSrcVariableList);
		mUnitslabel = DialogUtil.createLabel(mWizardDialog, UNITS_LABEL_COLON);

		String[] units = mWizardDialog.getResStringArray(UNITS_COMBO_VALUES);
		mUnitsComboBox = new JComboBox(units);
		mUnitsComboBox.setAction(new ComboboxAction(mWizardDialog, UNIT_COMBO_ACTION));
		mUnitslabel.setLabelFor(mUnitsComboBox);

		ToggleButtonAction valueAction = new ToggleButtonAction(mWizardDialog, VALUE_RADIO_KEY);
		mValueRadio = new JRadioButton(valueAction);
		mValueTextField = new ContextEnabledTextField();
		mValueTextField.setColumns(10);
		mValueTextField.setMinimumSize(new Dimension(60, mValueTextField.getPreferredSize().height));

		ToggleButtonAction unequalAction = new ToggleButtonAction(mWizardDialog, UNEQUAL_VALUE_RADIO_KEY);
		mUnequalValuesRadio = new JRadioButton(unequalAction);

		ToggleButtonAction readAction = new ToggleButtonAction(mWizardDialog, READ_VALUES_FROM_VAR_RADIO_KEY);
		mReadValuesFromVarRadio = new JRadioButton(readAction);

		// The first Define click records that the sub dialog was opened; getNextPage uses this
		// flag together with the Continue flag.
		ToggleButtonAction definebuttonAction = new ToggleButtonAction(mWizardDialog, DEFINE_BUTTON_LABEL) {
			public void actionPerformed(ActionEvent actionEvent) {
				if (!hasDefineSubDlgBeenOpened())
					setDefineSubDlgBeenOpened(true);
				runDefineSubDialog();
			}
		};
		mDefineButton = new JButton(definebuttonAction);

		// The target list holds one variable at most, which getReadFromVarName reads at index 0.
		mTargetReadValueList = new TargetVariableList(TargetVariableList.TargetListType.single_item);

		SpssVarFilter filter = new SpssVarFilter(8, true, false);
		mTargetReadValueList.addVarFilter(filter);
		mTargetReadValueScrollPane = new JScrollPane(mTargetReadValueList);
		mTargetReadValueScrollPane.setPreferredSize(mTargetReadValueList.getMinimumSize());
		mTargetReadValueScrollPane.setMinimumSize(mTargetReadValueList.getMinimumSize());
		mTargetReadValueScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// Scrollbars are never shown, because the single-item list only needs one row.
		mTargetReadValueScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		mTargetReadValueArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mTargetReadValueArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mTargetReadValueArrowButton.registerVariableList(mTargetReadValueList, SpssArrowButton.ButtonOrientation.left);

		mMinCountTextField = new IntTextField(true);
		mMinCountTextField.setColumns(5);
		mMinCountTextField.setMinimumSize(new Dimension(60, mMinCountTextField.getPreferredSize().height));
		int minCntWdth = 60;
		// Labels get more width on the Mac platform.
		if(OSInfo.getOSType() == OSInfo.OSType.MAC) {
			minCntWdth = 100;
		}
		
		mMinCountLabel = DialogUtil.createMultiLineLabel(mWizardDialog, MINIMUM_COUNT_LABEL_COLON, minCntWdth);
		mMinCountLabel.setLabelFor(mMinCountTextField);
		mMinCountLabel.setMinimumSize(new Dimension(minCntWdth, mMinCountLabel.getMinimumSize().height));

		mMaxCountTextField = new IntTextField(true);
		mMaxCountTextField.setColumns(5);
		mMaxCountTextField.setMinimumSize(new Dimension(60, mMaxCountTextField.getPreferredSize().height));
		mMaxCountLabel = DialogUtil.createMultiLineLabel(mWizardDialog, MAXIMUM_COUNT_LABEL_COLON, minCntWdth);
		mMaxCountLabel.setLabelFor(mMaxCountTextField);
		mMaxCountLabel.setMinimumSize(new Dimension(minCntWdth, mMaxCountLabel.getMinimumSize().height));

		// Both documents allow up to 10 characters; only the float one accepts decimals. Which one
		// is used depends on the units combo.
		mValueIntegerDocument = new FixedLengthNumericDocument(10, true, false);
		mValueFloatDocument = new FixedLengthNumericDocument(10, true, true);
		 
		int labelWidth = 130;
		if(OSInfo.getOSType() == OSInfo.OSType.MAC) {
			labelWidth = 160;
		}
		mSizeValueLabel = new SpssMultiLineLabel(mWizardDialog.getResString(SIZE_VALUE_LABEL), null, labelWidth);
		// Hidden until loadRadioButtonState finds at least one stratify variable.
		mSizeValueLabel.setVisible(false);
		mNodesToDisable = new Vector<SWMenuTreeNode>();
		
		// These containers must exist before populateEditTableContents clears and refills them.
		mEditMatrixMap = new HashMap<String,Vector<Object>>(); 
		mColumnVector=new Vector<String>();
		mExcludeListVect=new Vector<String>();
		mTableColData=new Vector<String>();
	}

	/**
	 * Sets component defaults and enables or disables the controls appropriately
	 * 
	 */
	private void setDefaults() {
		// The value option is the default. All controls of the other two options start disabled,
		// and min/max start disabled because count is the default unit.
		mValueRadio.setSelected(true);
		
		mTargetReadValueList.setEnabled(false);
		mTargetReadValueList.setOpaque(false);
		mTargetReadValueArrowButton.setEnabled(false);

		mSrcVariableList.setEnabled(false);
		mVariablesLabel.setEnabled(false);

		mDefineButton.setEnabled(false);

		mMinCountLabel.setEnabled(false);
		mMinCountTextField.setEnabled(false);
		mMinCountTextField.setOpaque(false);
		mMaxCountLabel.setEnabled(false);
		mMaxCountTextField.setEnabled(false);
		mMaxCountTextField.setOpaque(false);
	}


	/**
	 * Adds the listeners to the necessary components.
	 * 
	 */
	private void addListeners() {
		mUnitsComboBox.addItemListener(this);
		mValueRadio.addItemListener(this);
		// This registers on the initial document only. Every later setDocument has to be followed
		// by another addDocumentListener call.
		mValueTextField.getDocument().addDocumentListener(this);
		mUnequalValuesRadio.addItemListener(this);
		mReadValuesFromVarRadio.addItemListener(this);
		// Listens to the target list model so that moving a variable in or out updates
		// completeness.
		mTargetReadValueList.getModel().addListDataListener(this);
	}


	/**
	 * Shows a specified message via SpssAlertOptionPane
	 * 
	 * @param messageText String the message whose frame will be shown
	 * @return	int - Status code
	 */
	private int showMessage(String messageText) {

		// Returns the chosen option; callers treat 0 as OK.
		int showConfirm = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, messageText, VersionInfo.getAppVersionString(),
				SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
		return showConfirm;
	}

}
