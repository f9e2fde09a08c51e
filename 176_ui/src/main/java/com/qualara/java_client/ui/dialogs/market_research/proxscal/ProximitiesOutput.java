/*
 * Builds the output sub-dialog of a procedure dialog: twelve display check boxes and five save
 * panels, each save panel pairing a check box, a file button, a file text field and a data set
 * choice. init creates the controls, applies defaults, sets the tab order and lays them out.
 * loadState restores the save panels and file names from a DialogDataModel under the keys declared
 * here, and enables some display boxes from flags in the parent dialog's model; saveState writes
 * the same keys back. Continue stays enabled only while every checked save box has file text and
 * no save panel reports an enabled data set with an empty name.
 */
package com.qualara.java_client.ui.dialogs.market_research.proxscal;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.MultiDimensionalCommonSavePanel;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The sub-dialog is its own ItemListener, so itemStateChanged receives events from any component
 * it was added to; only the five save-panel check boxes are acted on.
 */
public class ProximitiesOutput extends BaseSubDialog implements
		ItemListener {

	// String constants
	static final String COMMOM_COORDINATES = "IDS_PROXSCAL_COMMON_COORDI";
	
	/**
	 * The display keys are used both as resource keys and as action keys through
	 * ToggleButtonAction, so renaming one changes both the label lookup and the stored toggle
	 * state.
	 */
	static final String INDV_COORDINATES = "IDS_PROXSCAL_INDV_COORDI";
	
	static final String INDV_WEIGHTS = "IDS_PROXSCAL_INDV_WGTS";

	static final String DISTANCES = "IDS_PROXSCAL_DISTANCES";

	static final String TRANS_PROX = "IDS_PROXSCAL_TRANS_PROX";

	static final String INPUT_DATA = "IDS_PROXSCAL_INPUT_DATA";
	
	static final String STRESS_FOR_RAND_STARTS = "IDS_PROXSCAL_STRESS_FOR_RAND";
	
	static final String ITER_HISTORY = "IDS_PROXSCAL_ITER_HISTORY";

	static final String MULT_STRESS_MEASURE = "IDS_PROXSCAL_MULT_STRESS";

	static final String STRESS_DECOMP = "IDS_PROXSCAL_STRESS_DECOMP";

	static final String TRANS_IND_VARS = "IDS_PROXSCAL_TRANS_IND_VARS";

	static final String VAR_AND_DIMEN_CORRELATION = "IDS_PROXSCAL_VAR_AND_COR";

	/**
	 * These labels are resolved with getResString in initVars and passed as the captions of the
	 * five save panels.
	 */
	static final String SAVE_COMMOM_COORDINATES = "IDS_PROXSCAL_SAVE_COMMON_COORDI";

	static final String SAVE_INDV_WEIGHTS = "IDS_PROXSCAL_SAVE_INDV_WGTS";

	static final String SAVE_DISTANCES = "IDS_PROXSCAL_SAVE_DISTANCES";

	static final String SAVE_TRANS_PROX = "IDS_PROXSCAL_SAVE_TRANS_PROX";

	static final String SAVE_TRANS_IND_VARS = "IDS_PROXSCAL_SAVE_TRANS_IND_VARS";

	static final String FILE_BUTTON = "IDS_PROXSCAL_FILE_3_DOTS";
	
	
	static final String[] FILE_TEXT_EDIT = { "TEXT1", "TEXT2", "TEXT3",
			"TEXT4", "TEXT5" };

	// Keys to preserve the last visited values of the corresponding controls 
	
	final static String COMMON_TEXT_FIELD = "IDS_COMMON_TEXT_FIELD";

	final static String SPACE_TEXT_FIELD = "IDS_SPACE_TEXT_FIELD";
		
	final static String DIST_TEXT_FIELD = "IDS_DIST_TEXT_FIELD";
	
	final static String TRANS_TEXT_FIELD = "IDS_TRANS_TEXT_FIELD";
	
	final static String TRANSIND_TEXT_FIELD = "IDS_TRANSIND_TEXT_FIELD";
	
	/**
	 * The dataset-selection keys hold Boolean values written by saveState and read by loadState; a
	 * missing key leaves the matching panel's radio choice unchanged.
	 */
	final static String COMMON_DATASET_SELECTION_STATE = "IDS_COMMON_DATASET_SELECTION_STATE";

	final static String SPACE_DATASET_SELECTION_STATE = "IDS_SPACE_DATASET_SELECTION_STATE";
	
	final static String DIST_DATASET_SELECTION_STATE = "IDS_DIST_DATASET_SELECTION_STATE";
	
	final static String TRANS_DATASET_SELECTION_STATE = "IDS_TRANS_DATASET_SELECTION_STATE";
	
	final static String TRANSIND_DATASET_SELECTION_STATE = "IDS_TRANSIND_DATASET_SELECTION_STATE";
	
	/**
	 * The data set name keys are written even when empty, but loadState ignores empty values, so
	 * an empty stored name never clears a panel's current name.
	 */
	final static String COMMON_DATASETNAME_TEXT_FIELD = "IDS_DATASETNAME_COMMON_TEXT_FIELD";
	
	final static String SPACE_DATASETNAME_TEXT_FIELD = "IDS_DATASETNAME_SPACE_TEXT_FIELD";

	final static String DIST_DATASETNAME_TEXT_FIELD = "IDS_DATASETNAME_DIST_TEXT_FIELD";
	
	final static String TRANS_DATASETNAME_TEXT_FIELD = "IDS_DATASETNAME_TRANS_TEXT_FIELD";
	
	final static String TRANSIND_DATASETNAME_TEXT_FIELD = "IDS_DATASETNAME_TRANSIND_TEXT_FIELD";

	
	// Control definitions

	JComponent[] mFileButtons;

	/**
	 * mCheckBoxes, mFileButtons, mTextField and mFileName are parallel arrays of length 5 built in
	 * initVars, in the fixed order common coordinates, individual weights, distances, transformed
	 * proximities, transformed independent variables; loadState and saveState depend on that same
	 * index order.
	 */
	FileTextField[] mTextField;

	JCheckBox[] mCheckBoxes;

	/**
	 * Holds the file name to show in each text field; seeded from the panels in initVars,
	 * overwritten by loadState from the model, and copied into the text fields only when validate
	 * runs.
	 */
	String[] mFileName;

	// Private control definitions
	private JCheckBox mCommonSpaceCord;

	private JCheckBox mIndvSpaceCord;

	private JCheckBox mIndvSpaceWgts;

	private JCheckBox mDistances;

	private JCheckBox mTransProx;

	private JCheckBox mInputData;
	
	private JCheckBox mStressForRandStarts;
	
	private JCheckBox mIterHistory;

	private JCheckBox mMultStressMeasures;

	private JCheckBox mStressDecomp;

	private JCheckBox mTransIndVars;

	private JCheckBox mVarAndDimenCor;

	private MultiDimensionalCommonSavePanel mSpaceCoordiPanel;

	private MultiDimensionalCommonSavePanel mIndividualSpWtPanel;

	private MultiDimensionalCommonSavePanel mDistancesPanel;

	private MultiDimensionalCommonSavePanel mTransformProxPanel;

	private MultiDimensionalCommonSavePanel mTransformIndPanel;


	public ProximitiesOutput(BaseProcedureDialog bpd) {
		// Passes the title resolved by the parent dialog and true to the base constructor;
		// controls are created later, in init, not here.
		super(bpd, bpd.getResString("IDS_PROXSCAL_OUTPUT_TITLE"), true);
	}

	/* Handles state changes of the save check boxes by enabling or
	 * disabling the matching file controls.
	 */
	public void itemStateChanged(ItemEvent e) {

		// A deselect event has the state DESELECTED, so bSelected is false and the matching file
		// controls are disabled.
		boolean bSelected = e.getStateChange() == ItemEvent.SELECTED;

		for (int i = 0; i < mCheckBoxes.length; i++) {
			if (e.getSource() == mCheckBoxes[i]) {
				mFileButtons[i].setEnabled(bSelected);
				mTextField[i].setEnabled(bSelected);
				if (bSelected) {
					// When a save box is turned on, Continue depends on the file fields of all
					// checked boxes, so an empty checked box keeps it disabled.
					canEnableContinueButton();
					// The break stops the scan after the matching box; on deselection there is no
					// break, so the loop runs to the end and the continue check below runs once
					// instead.
					break;
				}
			}
		}
		// An unchecked box no longer demands a file name, so Continue may become enabled again;
		// for example, unchecking the only checked box whose field is empty turns Continue back
		// on.
		if (!bSelected) {
			canEnableContinueButton();
		}
	}

	/* Validates the dialog and fills in the stored file names. */
	public void validate() {

		// The base validate runs first, then the stored names are pushed into the text fields;
		// null or empty entries leave a field's current text as it is.
		super.validate();

		/* Assign the filenames to the textfields. */
		for (int i = 0; i < mCheckBoxes.length; i++) {
			if (mFileName[i] != null && mFileName[i].length() > 0) {
				mTextField[i].setText(mFileName[i]);
			}
		}
	}

	public String getDialogHelpID() {
		return "idh_prxa_output";
	}

	/** Determines if the continue button should be enabled or not
	 * based on the parameter
	 * @param bEnable
	 */
	public void enableContinue(boolean bEnable) {

		// Defaults to true so that a call before initVars has built the panels only passes bEnable
		// through.
		boolean bDatasetOck = true;

		/* If no save panel has an enabled data set with an empty name
		   then the continue button can be enabled. */
		if ((mSpaceCoordiPanel != null) && (mIndividualSpWtPanel != null)
				&& (mDistancesPanel != null) && (mTransformProxPanel != null)
				&& (mTransformIndPanel != null)) {
			// One panel with an enabled, empty data set name is enough to block Continue; for
			// example, bEnable true with the distances panel empty gives bEnable && false, so
			// Continue is disabled.
			bDatasetOck = (mSpaceCoordiPanel.hasEnabledEmptyDataset()
					|| mIndividualSpWtPanel.hasEnabledEmptyDataset()
					|| mDistancesPanel.hasEnabledEmptyDataset()
					|| mTransformProxPanel.hasEnabledEmptyDataset() || mTransformIndPanel
					.hasEnabledEmptyDataset()) ? false : true;
		}
		// The base class receives the combined result, so a caller that passes true can still end
		// with a disabled Continue button.
		super.enableContinue(bEnable && bDatasetOck);
	}

	/** Processes subdialog data after it is instantiated.  Used to program
	 * the dialog to a specified state from the dialog model.
	 *
	 * @param model Dialog data model that is used to specify the select the
	 * subdialog state.
	 */
	protected void loadState(DialogDataModel model) {

		// The five blocks below repeat one pattern per save panel: radio choice, then data set
		// name, then file name into mFileName at that panel's index (0 common coordinates through
		// 4 transformed independent variables).
		super.loadState(model);

		/* Setting data set name and radio button and also the text field for controls */
		if (model
				.getBoolean(COMMON_DATASET_SELECTION_STATE) != null) {

			mSpaceCoordiPanel
					.setCreateNewDataSetRadio(((Boolean) model
							.getBoolean(COMMON_DATASET_SELECTION_STATE))
							.booleanValue());
		}

		String strTemp = model.getString(COMMON_DATASETNAME_TEXT_FIELD);
		
		if (strTemp != null && strTemp.length() > 0) {

			mSpaceCoordiPanel.setDatasetNameText(strTemp);

		}

		strTemp = model.getString(COMMON_TEXT_FIELD);
		
		if (strTemp != null && strTemp.length() > 0) {

			// Only the mFileName entry is updated here; the text field itself is filled when
			// validate copies the array.
			mFileName[0] = strTemp;

		}

		
		if (model
				.getBoolean(SPACE_DATASET_SELECTION_STATE) != null) {

			mIndividualSpWtPanel
					.setCreateNewDataSetRadio(((Boolean) model
							.getBoolean(SPACE_DATASET_SELECTION_STATE))
							.booleanValue());
		}

		strTemp = model.getString(SPACE_DATASETNAME_TEXT_FIELD);
		
		if (strTemp != null && strTemp.length() > 0) {

			mIndividualSpWtPanel.setDatasetNameText(strTemp);

		}

		strTemp = model.getString(SPACE_TEXT_FIELD);
		
		if (strTemp != null && strTemp.length() > 0) {

			mFileName[1] = strTemp;

		}

		
		if (model
				.getBoolean(DIST_DATASET_SELECTION_STATE) != null) {

			mDistancesPanel
					.setCreateNewDataSetRadio(((Boolean) model
							.getBoolean(DIST_DATASET_SELECTION_STATE))
							.booleanValue());
		}

		strTemp = model.getString(DIST_DATASETNAME_TEXT_FIELD);
		
		if (strTemp != null && strTemp.length() > 0) {

			mDistancesPanel.setDatasetNameText(strTemp);

		}

		strTemp = model.getString(DIST_TEXT_FIELD);
		
		if (strTemp != null && strTemp.length() > 0) {

			mFileName[2] = strTemp;

		}


		if (model
				.getBoolean(TRANS_DATASET_SELECTION_STATE) != null) {

			mTransformProxPanel
					.setCreateNewDataSetRadio(((Boolean) model
							.getBoolean(TRANS_DATASET_SELECTION_STATE))
							.booleanValue());
		}

		strTemp = model.getString(TRANS_DATASETNAME_TEXT_FIELD);
		
		if (strTemp != null && strTemp.length() > 0) {

			mTransformProxPanel.setDatasetNameText(strTemp);

		}

		strTemp = model.getString(TRANS_TEXT_FIELD);
		
		if (strTemp != null && strTemp.length() > 0) {

			mFileName[3] = strTemp;

		}

		
		if (model
				.getBoolean(TRANSIND_DATASET_SELECTION_STATE) != null) {

			mTransformIndPanel
					.setCreateNewDataSetRadio(((Boolean) model
							.getBoolean(TRANSIND_DATASET_SELECTION_STATE))
							.booleanValue());
		}

		strTemp = model.getString(TRANSIND_DATASETNAME_TEXT_FIELD);
		
		if (strTemp != null && strTemp.length() > 0) {

			mTransformIndPanel.setDatasetNameText(strTemp);

		}

		strTemp = model.getString(TRANSIND_TEXT_FIELD);
		
		if (strTemp != null && strTemp.length() > 0) {

			mFileName[4] = strTemp;

		}

		/* Since the main dialog is not yet closed state of the global check boxes will be got from there */

		/* Enable or disable Individual Weight and Coordinates based upon Restrictions -- Identity */
		if (mParentDlg.getDialogDataModel().getBoolean(
				"IDS_PROXSCAL_IDENTITY") != null) {
			// The identity flag is inverted: when it is true, the individual coordinates and
			// weights boxes and that panel's save check are disabled; a missing flag disables them
			// too.
			boolean bEnableIWandC = ((Boolean) mParentDlg.getDialogDataModel()
					.getBoolean(
							"IDS_PROXSCAL_IDENTITY"))
					.booleanValue();
			bEnableIWandC = !bEnableIWandC;
			mIndvSpaceCord.setEnabled(bEnableIWandC);
			mIndvSpaceWgts.setEnabled(bEnableIWandC);
			mIndividualSpWtPanel.setCreateCheckEnabled(bEnableIWandC);
		} else {
			mIndvSpaceCord.setEnabled(false);
			mIndvSpaceWgts.setEnabled(false);
			mIndividualSpWtPanel.setCreateCheckEnabled(false);
		}

		/* Enable or disable Transformation of Independent Variables based upon Restrictions -- Linear Combination */
		if (mParentDlg.getDialogDataModel().getBoolean(
				"IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON") != null) {
			// Unlike the identity flag, the linear combination flag is used as is, so true enables
			// both independent-variable boxes and the matching save check.
			boolean bEnableLCandICT = ((Boolean) mParentDlg
					.getDialogDataModel()
					.getBoolean(
							"IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON"))
					.booleanValue();
			mTransIndVars.setEnabled(bEnableLCandICT);
			mVarAndDimenCor.setEnabled(bEnableLCandICT);
			mTransformIndPanel.setCreateCheckEnabled(bEnableLCandICT);
		} else {
			mTransIndVars.setEnabled(false);
			mVarAndDimenCor.setEnabled(false);
			mTransformIndPanel.setCreateCheckEnabled(false);
		}

		/* Checking whether the Multiple Random Start is switched on */
		if (mParentDlg.getDialogDataModel().getBoolean(
				"IDS_PROXSCAL_MULT_RAND_START") != null) {
			// The random-starts stress box follows the multiple random start flag directly and is
			// disabled when the flag is absent.
			mStressForRandStarts
					.setEnabled(((Boolean) mParentDlg
							.getDialogDataModel()
							.getBoolean(
									"IDS_PROXSCAL_MULT_RAND_START"))
							.booleanValue());
		}else
			mStressForRandStarts
			.setEnabled(false);


		/* Disable save sections when running from Clementine */
		if (CommandLine.isClementineCaller()) {
			// Saving is disabled again here because the flag-driven steps above may have
			// re-enabled some save checks after setDefaults already disabled them.
			disableSaving();
		}
		
		// Passing true lets enableContinue decide from the save panels' data set state alone,
		// after every restored value is in place.
		enableContinue(true);
	}

	/** Saves sub-dialog data to dialog model for permanent retention.  Used to
	 * store all subdialog data.
	 * @param model Dialog data model used to save the sub-dialog state.
	 * @return Returns true if the dialog model was updated.  Otherwise, false will
	 * be returned.
	 */
	protected boolean saveState(DialogDataModel model) {

		// The return value is the base class result only; the fifteen entries written below do not
		// affect it.
		boolean bSaved = super.saveState(model);

		/* Saving all the text field status and radio button selection to dialog data model  */
		model.putBoolean(COMMON_DATASET_SELECTION_STATE,
				mSpaceCoordiPanel.isCreateNewDataSetRadioSelected());

		// The SPACE keys hold the individual weights panel, index 1, matching the SPACE keys read
		// in loadState.
		model.putBoolean(SPACE_DATASET_SELECTION_STATE,
				mIndividualSpWtPanel.isCreateNewDataSetRadioSelected());

		model.putBoolean(DIST_DATASET_SELECTION_STATE,
				mDistancesPanel.isCreateNewDataSetRadioSelected());

		model.putBoolean(TRANS_DATASET_SELECTION_STATE,
				mTransformProxPanel.isCreateNewDataSetRadioSelected());

		model.putBoolean(TRANSIND_DATASET_SELECTION_STATE,
				mTransformIndPanel.isCreateNewDataSetRadioSelected());
		
		model.putString(COMMON_DATASETNAME_TEXT_FIELD,
				mSpaceCoordiPanel.getDatasetNameText());
		
		model.putString(SPACE_DATASETNAME_TEXT_FIELD,
				mIndividualSpWtPanel.getDatasetNameText());
		
		model.putString(DIST_DATASETNAME_TEXT_FIELD,
				mDistancesPanel.getDatasetNameText());
		
		model.putString(TRANS_DATASETNAME_TEXT_FIELD,
				mTransformProxPanel.getDatasetNameText());
		
		model.putString(TRANSIND_DATASETNAME_TEXT_FIELD,
				mTransformIndPanel.getDatasetNameText());
		
		// File text is read from the panels here, whereas loadState writes it back into mFileName,
		// so a saved name returns only after validate runs.
		model.putString(COMMON_TEXT_FIELD, mSpaceCoordiPanel.getFileText());
		
		model.putString(SPACE_TEXT_FIELD, mIndividualSpWtPanel.getFileText());
		
		model.putString(DIST_TEXT_FIELD, mDistancesPanel.getFileText());
		
		model.putString(TRANS_TEXT_FIELD, mTransformProxPanel.getFileText());
		
		model.putString(TRANSIND_TEXT_FIELD, mTransformIndPanel.getFileText());

		return bSaved;
	}

	/** Performs custom initialization of the sub-dialog and its components.
	 */
	protected void init() {

		// The order matters: initVars must build the check boxes and arrays before setDefaults
		// selects boxes and setTabTraversal reads mCheckBoxes and mFileButtons, and the layout
		// must exist before pack sizes the dialog.
		super.init();

		/* Initialize local variables */
		initVars();

		/* Set the default values */
		setDefaults();

		/* Set the focus traversal policy of the dialog */
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
				setTabTraversal(), false));

		/* Set up the view panel */
		setupViewPanel(getViewPanel());

		/* Ensure the minimum size for the overall dialog */
		pack();
	}

	/* Creates the check boxes and save panels of the dialog. */
	private void initVars() {

		// Each check box gets its own ToggleButtonAction bound to the parent dialog and a resource
		// key, so one variable is reused for all twelve.
		ToggleButtonAction act;

		/* Initialize Check Boxes. */
		act = new ToggleButtonAction(mParentDlg, COMMOM_COORDINATES);
		mCommonSpaceCord = new JCheckBox(act);

		act = new ToggleButtonAction(mParentDlg, INDV_COORDINATES);
		mIndvSpaceCord = new JCheckBox(act);

		act = new ToggleButtonAction(mParentDlg, INDV_WEIGHTS);
		mIndvSpaceWgts = new JCheckBox(act);

		act = new ToggleButtonAction(mParentDlg, DISTANCES);
		mDistances = new JCheckBox(act);

		act = new ToggleButtonAction(mParentDlg, TRANS_PROX);
		mTransProx = new JCheckBox(act);

		act = new ToggleButtonAction(mParentDlg, INPUT_DATA);
		mInputData = new JCheckBox(act);

		act = new ToggleButtonAction(mParentDlg, STRESS_FOR_RAND_STARTS);
		mStressForRandStarts = new JCheckBox(act);
		
		act = new ToggleButtonAction(mParentDlg, ITER_HISTORY);
		mIterHistory = new JCheckBox(act);

		act = new ToggleButtonAction(mParentDlg, MULT_STRESS_MEASURE);
		mMultStressMeasures = new JCheckBox(act);

		act = new ToggleButtonAction(mParentDlg, STRESS_DECOMP);
		mStressDecomp = new JCheckBox(act);

		act = new ToggleButtonAction(mParentDlg, TRANS_IND_VARS);
		mTransIndVars = new JCheckBox(act);

		act = new ToggleButtonAction(mParentDlg, VAR_AND_DIMEN_CORRELATION);
		mVarAndDimenCor = new JCheckBox(act);

		// All five save panels share the same file chooser title, filter and extension; only the
		// caption and the final key differ.
		mSpaceCoordiPanel = new MultiDimensionalCommonSavePanel(this,
				getResString(SAVE_COMMOM_COORDINATES),
				getResString("IDS_MULTI_UNFOLD_SAVE_FILE_CHOOSER_TITLE"),
				getResString("IDS_MULTI_UNFOLD_FILE_FILTER"),
				getResString("IDS_MULTI_UNFOLD_FILE_EXTENSION"),
				"IDS_PROXSCAL_SAVE_COMMON_COORDI");

		mIndividualSpWtPanel = new MultiDimensionalCommonSavePanel(this,
				getResString(SAVE_INDV_WEIGHTS),
				getResString("IDS_MULTI_UNFOLD_SAVE_FILE_CHOOSER_TITLE"),
				getResString("IDS_MULTI_UNFOLD_FILE_FILTER"),
				getResString("IDS_MULTI_UNFOLD_FILE_EXTENSION"),
				"IDS_PROXSCAL_SAVE_INDV_WGTS");

		mDistancesPanel = new MultiDimensionalCommonSavePanel(this,
				getResString(SAVE_DISTANCES),
				getResString("IDS_MULTI_UNFOLD_SAVE_FILE_CHOOSER_TITLE"),
				getResString("IDS_MULTI_UNFOLD_FILE_FILTER"),
				getResString("IDS_MULTI_UNFOLD_FILE_EXTENSION"),
				"IDS_PROXSCAL_SAVE_DISTANCES");

		mTransformProxPanel = new MultiDimensionalCommonSavePanel(this,
				getResString(SAVE_TRANS_PROX),
				getResString("IDS_MULTI_UNFOLD_SAVE_FILE_CHOOSER_TITLE"),
				getResString("IDS_MULTI_UNFOLD_FILE_FILTER"),
				getResString("IDS_MULTI_UNFOLD_FILE_EXTENSION"),
				"IDS_PROXSCAL_SAVE_TRANS_PROX");

		mTransformIndPanel = new MultiDimensionalCommonSavePanel(this,
				getResString(SAVE_TRANS_IND_VARS),
				getResString("IDS_MULTI_UNFOLD_SAVE_FILE_CHOOSER_TITLE"),
				getResString("IDS_MULTI_UNFOLD_FILE_FILTER"),
				getResString("IDS_MULTI_UNFOLD_FILE_EXTENSION"),
				"IDS_PROXSCAL_SAVE_TRANS_IND_VARS");

		// The index order set here is the one loadState, saveState and itemStateChanged assume for
		// indices 0 to 4.
		mCheckBoxes = new JCheckBox[5];
		mCheckBoxes[0] = mSpaceCoordiPanel.getCheckBox();
		mCheckBoxes[1] = mIndividualSpWtPanel.getCheckBox();
		mCheckBoxes[2] = mDistancesPanel.getCheckBox();
		mCheckBoxes[3] = mTransformProxPanel.getCheckBox();
		mCheckBoxes[4] = mTransformIndPanel.getCheckBox();

		mFileButtons = new JComponent[mCheckBoxes.length];
		mFileButtons[0] = mSpaceCoordiPanel.getFileButton();
		mFileButtons[1] = mIndividualSpWtPanel.getFileButton();
		mFileButtons[2] = mDistancesPanel.getFileButton();
		mFileButtons[3] = mTransformProxPanel.getFileButton();
		mFileButtons[4] = mTransformIndPanel.getFileButton();

		mTextField = new FileTextField[mCheckBoxes.length];
		mTextField[0] = mSpaceCoordiPanel.getTextField();
		mTextField[1] = mIndividualSpWtPanel.getTextField();
		mTextField[2] = mDistancesPanel.getTextField();
		mTextField[3] = mTransformProxPanel.getTextField();
		mTextField[4] = mTransformIndPanel.getTextField();

		// Each entry starts from the panel's own file name; loadState may replace it later with a
		// stored value.
		mFileName = new String[mCheckBoxes.length];
		mFileName[0] = mSpaceCoordiPanel.getFileName();
		mFileName[1] = mIndividualSpWtPanel.getFileName();
		mFileName[2] = mDistancesPanel.getFileName();
		mFileName[3] = mTransformProxPanel.getFileName();
		mFileName[4] = mTransformIndPanel.getFileName();
	}

	private void setDefaults() {

		// Four display boxes start selected: common space coordinates, individual space weights,
		// multiple stress measures and transformed independent variables.
		mCommonSpaceCord.setSelected(true);
		
		mIndvSpaceWgts.setSelected(true);

		mMultStressMeasures.setSelected(true);

		mTransIndVars.setSelected(true);

		// Disable saving controls if running from Clementine
		if (CommandLine.isClementineCaller()) {
			disableSaving();
		}
	}

	private void disableSaving() {
		// Only each panel's create check is disabled; the panels stay visible, and their stored
		// values are still written by saveState.
		mSpaceCoordiPanel.setCreateCheckEnabled(false);
		mIndividualSpWtPanel.setCreateCheckEnabled(false);
		mDistancesPanel.setCreateCheckEnabled(false);
		mTransformProxPanel.setCreateCheckEnabled(false);
		mTransformIndPanel.setCreateCheckEnabled(false);
	}

	/** Sets the tab traversal order between components contained within the subdialog.
	 *
	 * @return Returns a vector containing components that specifies the desired
	 *         focus traversal policy.
	 */
	private Vector<Object> setTabTraversal() {

		// Tab order runs through the twelve display boxes, then each save panel's check box and
		// file button in index order, then the command buttons; the file text fields are not part
		// of this list.
		Vector<Object> vector = new Vector<Object>();

		vector.add(mCommonSpaceCord);
		vector.add(mIndvSpaceCord);
		vector.add(mIndvSpaceWgts);
		vector.add(mDistances);
		vector.add(mTransProx);
		vector.add(mInputData);
		vector.add(mStressForRandStarts);
		vector.add(mIterHistory);
		vector.add(mMultStressMeasures);
		vector.add(mStressDecomp);
		vector.add(mTransIndVars);
		vector.add(mVarAndDimenCor);

		for (int i = 0; i < mCheckBoxes.length; i++) {
			vector.add(mCheckBoxes[i]);
			vector.add(mFileButtons[i]);
		}

		// mCmdButtonPanel comes from the base class and must already hold its buttons, which is
		// why this list is built after super.init.
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
			vector.add(mCmdButtonPanel.getComponent(i));

		return vector;
	}

	private void setupViewPanel(JPanel parent) {
		JPanel dispPanel = setupDisplayPanel();
		JPanel faktFilePanel = setupSaveToNewFilePanel();
		GridBagConstraints gbc = new GridBagConstraints();

		int gbcAnchor = GridBagConstraints.FIRST_LINE_START;
		// Both panels get full weight and BOTH fill, so extra space when the dialog is resized is
		// shared between them.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		/* Add Display Panel */
		Insets insets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL(parent, dispPanel, gbc, 0, 0, 1, 1, gbcAnchor,
				insets);

		/* Add Save to New File Panel */
		insets.set(0, 0, 0, DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(parent, faktFilePanel, gbc, 0, 1, 1, 1,
				gbcAnchor, null);

		/* Create button groups */
		DialogUtil.createButtonGroup(dispPanel);
		DialogUtil.createButtonGroup(faktFilePanel);
	}

	private JPanel setupDisplayPanel() {
		// The array order fixes the order in which the boxes appear in the grid panel, and it
		// matches the first part of the tab order in setTabTraversal.
		JComponent[] buttons = new JComponent[12];

		buttons[0] = mCommonSpaceCord;
		buttons[1] = mIndvSpaceCord;
		buttons[2] = mIndvSpaceWgts;
		buttons[3] = mDistances;
		buttons[4] = mTransProx;
		buttons[5] = mInputData;
		buttons[6] = mStressForRandStarts;
		buttons[7] = mIterHistory;
		buttons[8] = mMultStressMeasures;
		buttons[9] = mStressDecomp;
		buttons[10] = mTransIndVars;
		buttons[11] = mVarAndDimenCor;

		return PanelFactory.getGridPanel(buttons, getResString("IDS_PROXSCAL_DISPLAY_PANEL"),
				6);
	}

	private JPanel setupSaveToNewFilePanel() {
		JPanel panel = PanelFactory.getEmptyPanel(getResString("IDS_PROXSCAL_SAVE_TO_NEW_FILE_PANEL"));

		GridBagConstraints gbc = new GridBagConstraints();
		int gbcAnchor = GridBagConstraints.FIRST_LINE_START;
		// Zero weights and NONE fill keep each save panel at its preferred size rather than
		// stretching it.
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		Insets ins = DialogUtil.getStandardControlInsets();

		// The panels take the positions (0,1), (0,2), (1,1), (1,2) and (2,1) as passed to
		// addUsingGBL, so the fifth panel sits alone and position (2,2) is left empty.
		DialogUtil.addUsingGBL(panel, mSpaceCoordiPanel, gbc, 0, 1, 1, 1,
				gbcAnchor, ins);
		DialogUtil.addUsingGBL(panel, mIndividualSpWtPanel, gbc, 0, 2, 1, 1,
				gbcAnchor, ins);
		DialogUtil.addUsingGBL(panel, mDistancesPanel, gbc, 1, 1, 1, 1,
				gbcAnchor, ins);
		DialogUtil.addUsingGBL(panel, mTransformProxPanel, gbc, 1, 2, 1, 1,
				gbcAnchor, ins);
		DialogUtil.addUsingGBL(panel, mTransformIndPanel, gbc, 2, 1, 1, 1,
				gbcAnchor, ins);

		return panel;
	}

	/**
	 * Enables the continue button if all checked items (if
	 * any) have at least one character.  Otherwise, the continue
	 * button is disabled.
	 */
	private void canEnableContinueButton() {
		// Starts true so that the result stays true when no save box is checked.
		boolean bCanEnable = true;
		for (int i = 0; i < mCheckBoxes.length; i++) {
			if (mCheckBoxes[i].isSelected()) {
				// The non-short-circuit & still reads every checked field; for example, boxes 0
				// and 2 checked with texts "a.sav" and "" give true & true, then true & false, so
				// the result is false.
				bCanEnable = bCanEnable & !mTextField[i].getText().equals("");
			}
		}
		// The result is then combined in enableContinue with the data set name check, so non-empty
		// file fields alone do not guarantee an enabled Continue.
		enableContinue(bCanEnable);
	}
}
