/*
 * Builds seasonal-decomposition command syntax (a TSET command, then SEASON) from the variables
 * the user moves from the source list into the target list. Changes to the target list and key
 * releases re-check OK/Paste, which is enabled only while at least one target variable is present.
 * The dataset's trends info supplies the period: init disposes the dialog when the period is below
 * 2, and updateUI shows the period and turns the moving-average radios off when it is odd, which
 * drops /MA from the syntax. The save choice held in mSaveSelection comes from loadDialogState or
 * SetSaveSelection and decides both the NEWVAR clause and whether okPastePressed asks for
 * confirmation.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.seasonal_decomp;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.trends.res.TrendsResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class SeasonalDecompDlg extends BaseProcedureDialog implements ListDataListener, KeyListener, ItemListener, FocusListener {
	
	public static final String SOURCE_LIST_IDENTIFIER_KEY = "sourcevars";
	public static final String TARGET_LIST_IDENTIFIER_KEY = "targetvars";
	/**
	 * Multiplied by the target list size for both MXNEWVAR and the confirmation message, so 3
	 * target variables give 12.
	 */
	static final int NEW_VARS_FACTOR = 4;							// For each source var, we add at most 4 new vars
	static final String DISPLAYCASEWISE_CHECK_KEY = "IDS_TIME_SERIES_SEASONAL_DECOMP_DISPLAY_CASEWISE";
	static final String PARTIAL_AUTOCORRELATIONS_CHECK_KEY = "IDS_AUTOCORR_PARTIAL_AUTOCORRELATIONS";
	static final String IDS_OPTIONS_KEY = "IDS_TIME_SERIES_SEASONAL_DECOMP_SAVE_BUTTON_LABEL";
	static final String MULTIPLICATIVE_RADIO = "IDS_TIME_SERIES_SEASONAL_DECOMP_MULTIPLICATIVE";
	static final String ADDITIVE_RADIO = "IDS_TIME_SERIES_SEASONAL_DECOMP_ADDITIVE";
	static final String ALL_RADIO = "IDS_TIME_SERIES_SEASONAL_DECOMP_ALL_POINTS_EQUAL";
	static final String END_POINTS_RADIO = "IDS_TIME_SERIES_SEASONAL_DECOMP_ENDPOINTS_WEIGHTED";
	static final String DEFAULT_DIFFERENCE_TXTFLD_VALUE = "1";
	static final String DEFAULT_SEASONALLY_DIFFERENCE_TXTFLD_VALUE = "1";
	/**
	 * Maps onto the TSET NEWVAR clause: ADDTOFILE gives ALL, REPLACEEXISTING gives CURRENT, and
	 * DONOTCREATE gives NONE with no MXNEWVAR.
	 */
	protected enum SaveSelection { ADDTOFILE, REPLACEEXISTING, DONOTCREATE };

	/*************************************
	 * Private Data Members
	 *************************************/
	private SrcVariableList mSrcVarList;
	private TargetVariableList mTargetVarList;
	private JScrollPane mSrcScrollPane;
	private JScrollPane mTargetScrollPane;
	private ArrowButton mArrowButton;
	
	private JButton mSaveButton;
	private JCheckBox mDisplayCasewiseCheck;
	private SpssButtonGroup mModelGroup;
	private JRadioButton mModelMultiplicativeRadio;
	private JRadioButton mModelAdditiveRadio;
	private SpssButtonGroup mAveGroup;
	private JRadioButton mAveAllEqualRadio;
	private JRadioButton mAveEndWeightedRadio;
	private JLabel mPeriodicityLabel;
	/**
	 * Re-read from the data source by init and by every updateUI call, so it follows later changes
	 * to the dataset's periodicity.
	 */
	private ITrendsInfo mTrendsInfo;
	/**
	 * Kept as a field so enableDisablePanel can dim its titled border along with the two radios.
	 */
	private JPanel mAvePanel;
	/**
	 * Read by generateSyntax and okPastePressed; assigned by loadDialogState and SetSaveSelection.
	 */
	private SaveSelection mSaveSelection;
	/**
	 * True after defaults are applied and passed to the save sub-dialog's constructor;
	 * runSaveSubDialog clears it after the first run.
	 */
	private boolean mResetSubDialog = true;
	
	/**
	 * When the trends info changes, refreshes the periodicity label and moving-average panel, then
	 * puts focus and the first selection back on the source list.
	 */
	public class DataObserver extends DataViewObserverAdapter {
		public DataObserver() {
			super();
		}
		
		@Override
		public void notifyTrendsInfo() {
			updateUI();

			mSrcVarList.requestFocus();
			mSrcVarList.setSelectedIndex(0);
		}
	}

	public SeasonalDecompDlg(JFrame _owner) {
		super(_owner, false, TrendsResBundle.getDefaultResourceBundleName(), TrendsResBundle.getImageFolder());
	}
	
	/*************************************
	 * BaseDialog Implementation
	 *************************************/
	@Override
	public void reset() {
		// Restores the base state, reapplies defaults (which empty the target list), then
		// refreshes the period-dependent controls.
		super.reset();
		setDefaults();
		updateUI();
		// OK/Paste is turned off explicitly because the target list is now empty.
		enableOkPaste(false);
	}

	@Override
	public String getIActionKey() {
		return "analyze_time_series_seasonal_decomp";
	}

	@Override
	public String generateSyntax() {
		StringBuffer buff = SyntaxUtil.startSyntax();
		buff.append(SyntaxUtil.getMainCommand("* Seasonal Decomposition."));
		buff.append("\n");
		String format;
		String syntax;

		// Generate the TSET command
		Integer newVarCount = mTargetVarList.getModel().getSize() * NEW_VARS_FACTOR;
		format = "TSET PRINT=";
		if (mDisplayCasewiseCheck.isSelected()) {
			format += "DEFAULT ";
		} else {
			format += "BRIEF ";
		}
		format += "NEWVAR=";
		if (mSaveSelection == SaveSelection.DONOTCREATE) {
			format += "NONE";	
		} else {
			if (mSaveSelection == SaveSelection.ADDTOFILE) {
				format += "ALL ";
			} else if (mSaveSelection == SaveSelection.REPLACEEXISTING) {
				format += "CURRENT ";
			}
			format += "MXNEWVAR=%d";
		}
		// Example: casewise unchecked, ADDTOFILE and 2 targets give "TSET PRINT=BRIEF NEWVAR=ALL
		// MXNEWVAR=8".
		syntax = String.format(format, newVarCount);
		buff.append(syntax);
		buff.append(SyntaxUtil.terminateSyntax());
		
		// Generate the SEASON command
		buff.append("SEASON");
		buff.append("\n  /VARIABLES=");
		// Target variable names are joined by single spaces in list order.
		for (int itor = 0; itor < mTargetVarList.getModel().getSize(); itor++) {
			ISpssVariable var = mTargetVarList.getModel().getElementAt(itor);
			if (itor > 0)
				buff.append(" ");
			buff.append(var.getName());
		}
		
		buff.append("\n");
		buff.append("  /MODEL=");
		if (mModelMultiplicativeRadio.isSelected()) {
			buff.append("MULTIPLICATIVE");
		} else {
			buff.append("ADDITIVE");
		}

		// The radios' enabled state stands for "period is even", set by updateUI; with an odd
		// period such as 7 the /MA subcommand is left out.
		if (mAveAllEqualRadio.isEnabled()) {
			buff.append("\n");
			buff.append("  /MA=");
			if (mAveAllEqualRadio.isSelected()) { 
				buff.append("EQUAL");
			} else {
				buff.append("CENTERED");
			}
		}
		
		buff.append(SyntaxUtil.terminateSyntax());
		return buff.toString();
	}

	@Override
	public boolean okPastePressed() {
		// When new variables will be created, the user must confirm the count; only OK lets the
		// command proceed, and the base implementation is not called on this path.
		if (mSaveSelection != SaveSelection.DONOTCREATE) {
			int newVarCount = mTargetVarList.getModel().getSize() * NEW_VARS_FACTOR;
			
			// Present the user with a confirmation dialog to warn them of the 
			// number of new variables that will be created.
			int selection = SpssAlertOptionPane.showConfirmDialog(this, 
					String.format(getResString("ERR_TIME_SERIES_SEASONAL_DECOMP_CREATE_VARS_MSG"),
					newVarCount, 
					newVarCount), 
					VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			
			return selection == SpssAlertOptionPane.OK_OPTION;
		}
		
		return super.okPastePressed();
	}

	@Override
	public String getDialogHelpID() {
		return "idh_seas";
	}

	/*************************************
	 * ListDataListener Overrides
	 *************************************/
	public void intervalAdded(ListDataEvent e) {
		// Adding or removing target variables re-evaluates whether OK/Paste may be used.
		enableDisableOkPaste();
	}

	public void intervalRemoved(ListDataEvent e) {
		enableDisableOkPaste();
	}

	public void contentsChanged(ListDataEvent e) {
	}

	/*************************************
	 * KeyListener Implementation
	 *************************************/
	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
		// Any key release re-checks OK/Paste against the current target list size.
		enableDisableOkPaste();
	}

	/*************************************
	 * ItemListener Implementation
	 *************************************/
	public void itemStateChanged(ItemEvent e) {
		// Only the casewise check box triggers a re-check; other item sources are ignored.
		if (e.getSource().equals(mDisplayCasewiseCheck)) {
			enableDisableOkPaste();
		}
	}

	/*************************************
	 * FocusListener implementation
	 *************************************/
	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
	}
	
	/*************************************
	 * BaseProcedureDialog overrides
	 *************************************/
	@Override
	protected void init() {
		// The order below matters: initVars creates the controls that setDefaults, setupPanel and
		// the focus policy use, and pack runs after the panel is filled.
		setVisible(false);  // Prevent flashing - will be made visible when frame is completely set up.
		super.init(); 
		setTitle(getResString("IDS_TIME_SERIES_SEASONAL_DECOMP_DIALOG_TITLE"));
		setLocationRelativeTo(getParent());

		
		initVars();
		setDefaults();
		setupPanel(getViewPanel());
		setFocusTraversalPolicy();
		pack(); 

		// The period decides whether the dialog is usable at all.
		mTrendsInfo = getDataSource().getTrendsInfo();
		int period = mTrendsInfo.getPeriod();
			
		// A period below 2 (for example 1) means there is no season to decompose, so an error is
		// shown and the dialog is disposed without being made visible; a period such as 12
		// continues.
		if (period < 2) { 	
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("ERR_TIME_SERIES_SEASONAL_DECOMP_NOT_PERIODIC_MSG"), 
					VersionInfo.getAppVersionString());
			dispose();
		} else { 
			updateUI();
			setVisible(true);
		}

	}

	/*************************************
	 * DialogBase Overrides
	 *************************************/
	@Override
	protected void loadDialogState() {	
		// After the base class restores saved control state, the source list's first item is
		// selected.
		super.loadDialogState();

		// Set initial selection in the source list
		mSrcVarList.setSelectedIndex(0);

		// When the dialog is re-opened after the first time, reload the previous save selection
		DialogDataModel model = getDialogDataModel();
		// A missing value (null) or true selects ADDTOFILE, so a first opening with no stored
		// state defaults to adding new variables to the file.
		if (model.getBoolean("IDS_TIME_SERIES_SEASONAL_DECOMP_ADD_TO_FILE_RADIO") == null || model.getBoolean("IDS_TIME_SERIES_SEASONAL_DECOMP_ADD_TO_FILE_RADIO") == true) {
			mSaveSelection = SaveSelection.ADDTOFILE;
		} else if (model.getBoolean("IDS_TIME_SERIES_SEASONAL_DECOMP_DO_NOT_CREATE_RADIO")) {
			mSaveSelection = SaveSelection.DONOTCREATE;
		} else {
			mSaveSelection = SaveSelection.REPLACEEXISTING;
		}
	}

	/*************************************
	 * BaseDialog overrides
	 *************************************/
	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel panel = super.setupOptionsButtonPanel();
		// The extra Save button opens the save sub-dialog instead of toggling state.
		ToggleButtonAction saveAction = new ToggleButtonAction(this, "IDS_TIME_SERIES_SEASONAL_DECOMP_SAVE_BUTTON_LABEL") {
			public void actionPerformed(ActionEvent e) {
				runSaveSubDialog();
			}	
		};
		mSaveButton = new JButton(saveAction);
		addOptionsPanelButton(panel, mSaveButton);
		return panel;
	}
	
	/*************************************
	 * Private Interface
	 *************************************/
	private void initVars() {

		// Create and setup the source variable list
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier(SOURCE_LIST_IDENTIFIER_KEY);
		// The same filter is applied to the target list below, so both lists accept the same kind
		// of variables.
		mSrcVarList.addVarFilter(new SpssVarFilter(8, false));
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		
		// Create the Casewise check box and register it as a content change observer
		ToggleButtonAction action = new ToggleButtonAction(this, DISPLAYCASEWISE_CHECK_KEY);
		mDisplayCasewiseCheck = new JCheckBox(action);
		// Registered so toggling the check box re-checks OK/Paste through itemStateChanged.
		mDisplayCasewiseCheck.addItemListener(this);

		// Create and setup the target variable list
		mTargetVarList = new TargetVariableList();
		mTargetVarList.setIdentifier(TARGET_LIST_IDENTIFIER_KEY);
		mTargetVarList.addVarFilter(new SpssVarFilter(8, false));
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetScrollPane = new JScrollPane(mTargetVarList);
		
		// Listen for changes to the target variable list
		mTargetVarList.getModel().addListDataListener(this);
		// At most 100 targets, which with NEW_VARS_FACTOR caps the request at 400 new variables.
		mTargetVarList.setMaxLimitOfList(100);
		mTargetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
		
		// Setup the arrow button. Default is initially to move from left to right
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Registering both lists with opposite orientations lets one arrow button move variables
		// in either direction, depending on which list is active.
		mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
		
		// Create the model group
		mModelGroup = new SpssButtonGroup();
		mModelGroup.setToggleBehaveAsRadioGroup(true);
		ToggleButtonAction mult = new ToggleButtonAction(this, MULTIPLICATIVE_RADIO);
		mModelMultiplicativeRadio = new JRadioButton(mult);
		ToggleButtonAction additive = new ToggleButtonAction(this, ADDITIVE_RADIO);
		mModelAdditiveRadio = new JRadioButton(additive);
		mModelGroup.add(mModelMultiplicativeRadio);
		mModelGroup.add(mModelAdditiveRadio);

		// Create the moving average weight group
		mAveGroup = new SpssButtonGroup();
		mAveGroup.setToggleBehaveAsRadioGroup(true);
		ToggleButtonAction all = new ToggleButtonAction(this, ALL_RADIO);
		mAveAllEqualRadio = new JRadioButton(all);
		ToggleButtonAction endpoints = new ToggleButtonAction(this, END_POINTS_RADIO);
		mAveEndWeightedRadio = new JRadioButton(endpoints);
		mAveGroup.add(mAveAllEqualRadio);
		mAveGroup.add(mAveEndWeightedRadio);
		
		// Starts with the prefix only; updateUI appends the period once the trends info is known.
		String periodicity = getResString("IDS_TIME_SERIES_CURRENT_PERIODICITY_PREFIX"); 
		mPeriodicityLabel = new JLabel(periodicity);
	}

	private ISpssDataSrc getDataSource() {
		// Looks up the designated data editor window and returns its dataset's source, or null
		// when that window is not a DataFrame.
		ISpssDataSrc dataSrc = null;
		SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if (frame instanceof DataFrame) {
			LocallyUniqueId LUID = ((DataFrame)frame).getDatasetId();
			dataSrc = DataMgr.getDataMgr().getDataSource(LUID);
		}
		
		return dataSrc;
	}

	private void setFocusTraversalPolicy() {
		// Tab order: source list, arrow, target list, the two radio groups, the casewise check,
		// the Save button, then each command button in panel order.
		Vector focusTraversalVector = new Vector();
		focusTraversalVector.add(mSrcVarList);
		focusTraversalVector.add(mArrowButton);
		focusTraversalVector.add(mTargetVarList);

		focusTraversalVector.add(mModelGroup);
		focusTraversalVector.add(mAveGroup);
		focusTraversalVector.add(mDisplayCasewiseCheck);
		focusTraversalVector.add(mSaveButton);
		
		// Add the remaining buttons from the button panel in order they appear
		int cmdBtnCount = mCmdButtonPanel.getComponentCount();
		for (int itor = 0; itor < cmdBtnCount; itor++) {
			Component component = mCmdButtonPanel.getComponent(itor);
			focusTraversalVector.add(component);
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusTraversalVector , false));
	}
	
	private void enableDisableOkPaste() {
		// OK/Paste is enabled exactly when at least one target variable is present.
		if (mTargetVarList.getModel().getSize() > 0) {
			enableOkPaste(true);			
		} else {
			enableOkPaste(false);
		}
	}
	
	private void setDefaults() {
		
		// Setup the source var list filter and reload the source variables
		SpssVarFilter filter = new SpssVarFilter(8, true, false);
		mSrcVarList.addVarFilter(filter);
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
		
		// Emptying the targets is what leaves OK/Paste disabled after defaults are applied.
		mTargetVarList.getModel().removeAll();
		
		mModelMultiplicativeRadio.setSelected(true);
		mModelAdditiveRadio.setSelected(false);
		
		mAveAllEqualRadio.setSelected(true);
		mAveEndWeightedRadio.setSelected(false);
		
		mDisplayCasewiseCheck.setSelected(false);
		
		// The next opening of the save sub-dialog receives true.
		mResetSubDialog = true;
	}
	
	private void runSaveSubDialog() {
		// Only the first run after defaults receives true; later runs in the same session receive
		// false.
		runSubDialog(new SeasonalDecompSaveSubDlg(this, mResetSubDialog));
		mResetSubDialog = false;
	}
	
	private void setupPanel(JPanel _panel) {
		
		// Setup constraints of insets and growability
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.fill = GridBagConstraints.BOTH;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets dialogInsets = DialogUtil.getArrowButtonInsets();
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		
		// Source scroll list on the left
		DialogUtil.addUsingGBL(_panel, mSrcScrollPane, constraints, 0, 0, 1, 5, anchor, controlInsets);
		
		// Now change so check box adheres to grid
		constraints.fill = GridBagConstraints.NONE;
		// Zero vertical weight keeps the check box at its natural height below the stretching
		// source list.
		constraints.weighty = 0;		
		DialogUtil.addUsingGBL(_panel, mDisplayCasewiseCheck, constraints, 0, 5, 1, 1, anchor, controlInsets);
		
		// Add the label above the target list
		JLabel label = DialogUtil.createLabel(this, "IDS_TIME_SERIES_SEASONAL_DECOMP_VARIABLES");
		label.setLabelFor(mTargetVarList);		
		DialogUtil.addUsingGBL(_panel, label, constraints, 2, 0, 1, 1, anchor, controlInsets);
		
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1;
		constraints.weighty = 1;
		DialogUtil.addUsingGBL(_panel, mTargetScrollPane, constraints, 2, 1, 1, 1, anchor, controlInsets);
		
		JPanel modPanel = new JPanel();
		modPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_MODEL")));
		modPanel.setLayout(new GridBagLayout());
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 1;
		constraints.weighty = 0;
		DialogUtil.addUsingGBL(modPanel, mModelMultiplicativeRadio, constraints, 0, 0, 1, 1, anchor, null);
		constraints.weighty = 1;
		DialogUtil.addUsingGBL(modPanel, mModelAdditiveRadio, constraints, 0, 1, 1, 1, anchor, null);
		
		mAvePanel = new JPanel();
		mAvePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_SEASONAL_DECOMP_MOVING_AVE_WEIGHT")));
		mAvePanel.setLayout(new GridBagLayout());
		constraints.weighty = 0;
		DialogUtil.addUsingGBL(mAvePanel, mAveAllEqualRadio, constraints, 0, 0, 1, 1, anchor, null);
		constraints.weighty = 1;
		DialogUtil.addUsingGBL(mAvePanel, mAveEndWeightedRadio, constraints, 0, 1, 1, 1, anchor, null);
		
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weighty = 0;
		// The grouped panels get the group gap above and to the left, separating them from the
		// lists.
		controlInsets = new Insets(DialogUtil.getComponentGroupGap() ,DialogUtil.getComponentGroupGap(),0,0);
		DialogUtil.addUsingGBL(_panel, modPanel, constraints, 1, 2, 2, 1, anchor, controlInsets);
		DialogUtil.addUsingGBL(_panel, mAvePanel, constraints, 1, 3, 2, 1, anchor, controlInsets);
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(_panel, mPeriodicityLabel, constraints, 1, 4, 2, 1, anchor, controlInsets);
		constraints.fill = GridBagConstraints.NONE;

		// The arrow is centred and given no horizontal weight so it stays narrow between the two
		// lists.
		anchor = GridBagConstraints.CENTER;
		constraints.weightx = 0;
		DialogUtil.addUsingGBL(_panel, mArrowButton, constraints, 1, 1, 1, 1, anchor, dialogInsets);	
	}
	
	private void updateUI () {

		// Update the Periodicity Label
		mTrendsInfo = getDataSource().getTrendsInfo();
		String periodicity = getResString("IDS_TIME_SERIES_CURRENT_PERIODICITY_PREFIX"); 
		periodicity += Integer.toString(mTrendsInfo.getPeriod());
		mPeriodicityLabel.setText(periodicity);
		
		// An odd period such as 7 disables the moving-average choice, and an even period such as
		// 12 enables it; generateSyntax writes /MA only while it is enabled.
		if (mTrendsInfo.getPeriod() % 2 != 0) {
			enableDisablePanel(false);
		} else {
			enableDisablePanel(true);
		}
	}

	private void enableDisablePanel(boolean toggle) {
		mAveAllEqualRadio.setEnabled(toggle);
		mAveEndWeightedRadio.setEnabled(toggle);
		// The border title is dimmed or restored together with the radios, and the repaint shows
		// the change at once.
		DialogUtil.enableTitledBorder(mAvePanel, toggle);
		this.repaint();
	}	
	
	@Override
	protected DataViewObserverAdapter createDataSourceObserver() {
		// Supplies the observer that refreshes this dialog when the trends info changes.
		return new DataObserver();
	}
	
	/**
	 * Records the save choice; generateSyntax and okPastePressed read it the next time they run.
	 */
	protected void SetSaveSelection(SaveSelection saveSelection) {
		mSaveSelection = saveSelection;
	}
}
