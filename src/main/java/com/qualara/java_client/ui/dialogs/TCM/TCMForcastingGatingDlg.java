/*
 * Presents a modal dialog where the user picks a model file and chooses between re-estimating
 * models and running scenarios, then checks that choice before the next dialog opens. Continue is
 * enabled only while the path is non-blank and one of the two toggle buttons is selected. On
 * Continue, continuePressed checks the file, then initTCMApplyGatingInfo runs callBackend on a
 * worker thread behind a progress dialog, and that call fills the static mTCMForecastGatingInfo.
 * The date/time, cyclic and data-model field names in that object are then checked against the
 * active dataset. getNextProcDlgActionKey picks the follow-up dialog from whichever toggle button
 * is selected.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.ASMapsError;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * This is a special gating dialog specific to time series forecasting. 
 */ 

public class TCMForcastingGatingDlg extends BaseGatingDialog { 
	
	// Images 
	ImageIcon mReestimateUnselectedNoFocus;
	/**
	 * Each toggle button has four icons, one for each pairing of selected or unselected with
	 * focused or unfocused; updateRestimateIconImages chooses among these.
	 */
	ImageIcon mReestimateUnselectedFocus;
	ImageIcon mReestimateSelectedNoFocus;
	ImageIcon mReestimateSelectedFocus;
	
	/**
	 * The same four-state icon set for the run-scenarios button, chosen by
	 * updateRunScenariosIconImages.
	 */
	ImageIcon mRunScenariosUnselectedNoFocus;
	ImageIcon mRunScenariosUnselectedFocus;
	ImageIcon mRunScenariosSelectedNoFocus;
	ImageIcon mRunScenariosSelectedFocus;
	
	// Constants 
	public static final String EARLIEST_LATEST_OBSERVATIONS_TYPE_DEFAULT = "Latest";
	public static final int EARLIEST_LATEST_NUM_OBSERVATIONS_DEFAULT = 100000;
	public static final int EARLIEST_LATEST_OBSERVATIONS_EXCLUDE_DEFAULT = 0;
	public static final int CONFIDENCE_LEVEL_DEFULT = 95;
	public static final int OUTLIER_THRESHOLD_DEFULT = 95;

	JFrame mParentFrame; 
	
	protected JLabel mWhatToDoLabel;

	protected JLabel mModelSystemFileLabel; 
	FileTextField mModelFilePath;
	JButton mBrowseButton;
	SpssButtonGroup mRadioButtonGroup;
	
	protected FocusableTextArea mRestimateModelsTextArea;
	protected JToggleButton mRestimateModelsButton; 

	protected FocusableTextArea mRunScenariosTextArea;
	protected JToggleButton mRunScenariosButton; 
	
	protected String mNextActionKey; 
	
	// Gating Info object 
	
	/** Gathers the output from the Define UI options */
	public static  TCMForecastGatingInfo mTCMForecastGatingInfo = null;
	
	/** Generates unique IDs for the app */
	static LocallyUniqueId.LocallyUniqueIDGenerator sIdGenerator = new LocallyUniqueId.LocallyUniqueIDGenerator(
			ORIGINATOR_ID.DATAMGR_ORIGINATOR);
	
	/** The thread that queries the backend while the progress dialog is shown */
	private Thread mTCMInteractiveThread;
	
	
	// Dialog Code 
	
	public TCMForcastingGatingDlg(JFrame parentFrame) throws HeadlessException {
		super(parentFrame, TCMResBundle.getDefaultResourceBundleName(), TCMResBundle.getImageFolder());
		
		mParentFrame = parentFrame; 
		setTitle(getResString("IDS_TS_FORECASTING_GATING_TITLE")  );
		setLocationRelativeTo(getParent());
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);

		// Sets the Define button state from the current path text and toggle selection, so the
		// dialog opens in a consistent state.
		updateEnableStatus();
	}

	/** 
	 * Returns the help ID of the dialog. See BaseDlg#getDialogHelpID
	 */
	public String getDialogHelpID() {
		return "idh_tcm_apply_intro";
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseGatingDialog#getIActionKey()
	 */
	@Override
	public String getIActionKey() {
		return "analyze_ts_apply_gating_dialog";
	}	
	
	/**
	 * Implementation of the abstract method in BaseGatingDialog. 
	 * Do all the validation and set the gating object.
	 *
	 * @see com.qualara.java_client.ui.dialogs.common.BaseDlg
	 * 
	 */
	@Override
	public boolean continuePressed() {
		// Validation runs in a fixed order: file check, backend parse, date/time field, cyclic
		// fields, data model fields. Each step runs only while validXML is still true, so at most
		// one error dialog is shown per press.
		String errHeader = getResString("IDS_TS_FORECASTING_EMPTY_FILE_NAME_ERROR");

		boolean validXML = TCMUtilities.isValidFile(this, mModelFilePath.getText().trim(), errHeader, getResString("IDS_TCM_GATING_FILE_ERROR"));

		// Initialize the new TCM Forecast Dialog Gating object.
		// If XML Parsing not successful then there won't be any object created
		if (validXML) {
			initTCMApplyGatingInfo();		
			// Null here means the backend or parse failed, or the progress dialog closed before
			// the work finished; any error message has already been shown.
			if (mTCMForecastGatingInfo == null)
				validXML = false; 
			else {
				// The mode is taken from the run-scenarios button; any other state, including
				// neither button selected, maps to FORECASTING.
				TCMForecastGatingInfo.Mode mode = mRunScenariosButton.isSelected() ? TCMForecastGatingInfo.Mode.SCENARIOS : TCMForecastGatingInfo.Mode.FORECASTING; 
				mTCMForecastGatingInfo.setMode(mode);
			}
		}
			
		if (validXML && (mTCMForecastGatingInfo != null)) {
			String dateTimeField = mTCMForecastGatingInfo.getDateTimeInfo() != null ? mTCMForecastGatingInfo.getDateTimeInfo().getDateTimeField() : null;
			
			// validate - Date / Time Field is in the Active Dataset
			if (validXML && dateTimeField != null) {
				// A date/time field is accepted if its variable has either a string format or a
				// date/time format. For example, a numeric non-date variable is rejected.
				ISpssVariable svar = TCMUtilities.findVariableInActiveDataset(dateTimeField);
				Boolean isDateFormat2 = null;
				Boolean isDateFormat = null;
				
				// if var is not found then isDateFormat and isDateFormat2 remain null
				if (svar != null) {
					isDateFormat2 = Boolean.valueOf(svar.getFormat().getFormatType().isStringFormat()); 
					isDateFormat = Boolean.valueOf(svar.getFormat().getFormatType().isDateOrTimeFormat()); 
				}
				
				// When svar is null the || short-circuits, so the two Boolean objects, which are
				// still null, are never unboxed; the comparisons only run once both hold values.
				if (svar == null || (isDateFormat == false && isDateFormat2 == false)) { 
					String dateTimeErrString = MessageFormat.format(getResString("IDS_TCM_GATING_DATE_TIME_ERROR"), dateTimeField);
					throwErrorDialog(dateTimeErrString);
					validXML = false;
				}
			}
			
			
			// Validate - cyclic fields are numeric and are in Active data
			if (validXML && mTCMForecastGatingInfo.getCyclicInfo() != null) {
				ArrayList<String> cfields = mTCMForecastGatingInfo.getCyclicInfo().getCyclicFieldNames();
				// Names come back in cyclic-field order; this method throws if getCyclicFieldNames
				// returns null, because it iterates the list directly.
				ArrayList<String> notInActiveOrNonNumericFields = getNotInActiveOrNonNumericFieldNames(cfields);
				// Validate cyclic fields are in active data set and are numeric
				if (notInActiveOrNonNumericFields != null && notInActiveOrNonNumericFields.size() > 0) {
					String cyclicFields = createCommaSeparatedVarNameText(notInActiveOrNonNumericFields);
					String cyclicErrorString = MessageFormat.format(getResString("IDS_TCM_GATING_CYCLIC_ERROR"), cyclicFields);
					throwErrorDialog(cyclicErrorString);
					validXML = false;
				}
			}
			
			// Validate Data Model
			if (validXML) {
				Fields fields = mTCMForecastGatingInfo.getDataModel().getFields();
				ArrayList<String> dataModelFields = getNotInActiveFieldNames(fields);
				// Computed before the size check; for an empty list it is null, but it is only
				// used when the list has entries.
				String dataModelFieldsStr = createCommaSeparatedVarNameText(dataModelFields);

				if (dataModelFields != null && dataModelFields.size() > 0 ) {
					String dataModelErrString = MessageFormat.format(getResString("IDS_TCM_GATING_DATAMODEL_ERROR"), dataModelFieldsStr);
					throwErrorDialog(dataModelErrString);
					validXML = false;
				}
			}
		}
		
		return validXML;
	}
	
	/** Create a comma separated list of string from an array list
	 * @param arrList	array list of strings
	 * @return			a new comma separate list of strings, or null if there is none
	 */
	private String createCommaSeparatedVarNameText(ArrayList<String> arrList) {
		// Joins entries with ", ". For example, ["A","B","C"] gives "A, B, C", and a null or empty
		// list gives null rather than "".
		StringBuffer ret = new StringBuffer();  
		if (arrList != null && arrList.size() > 0) {
			for (int i=0; i < arrList.size(); i++) {
				String sval = arrList.get(i);
				if (i == 0)
					ret.append(sval);
				else
					ret.append(", " + sval);
			}
		}
		
		// This returns null, not an empty string, when nothing was appended, so callers can tell
		// that there are no names.
		return ret.length() == 0 ? null : ret.toString();
	}
		
	/**
	 * List the fields of the data model that are not in the active dataset.
	 * Field names starting with "$" are skipped.
	 * 
	 * @param dataModelFields
	 * @return not in active variables
	 */
	public static ArrayList<String> getNotInActiveFieldNames(Fields dataModelFields) {
		// Returns an empty list, never null, when the model has no fields or dataModelFields is
		// null.
		ArrayList<String> ret = new ArrayList<String>();
		
		if (dataModelFields != null) {
			Iterator itt =  dataModelFields.iterator();
			while(itt.hasNext()) {
				Field field = (Field)itt.next();
				// Names beginning with "$" are skipped, so they are never reported as missing from
				// the active dataset.
				if (!field.getName().startsWith("$") &&
					TCMUtilities.findVariableInActiveDataset(field.getName()) == null) {
					ret.add(field.getName());
				}
			}
		}
		
		return ret;
	}
	
	/**
	 * List the invalid fields, i.e. fields either not in the active dataset or typed not numeric
	 * @param cFields
	 * @return invalid fields
	 */
	public static ArrayList<String> getNotInActiveOrNonNumericFieldNames(ArrayList<String> cFields) {
		// cFields must not be null, because the iterator is taken from it directly. The result
		// keeps input order and repeats duplicates.
		ArrayList<String> ret = new ArrayList<String>();
		
		Iterator<String> itt =  cFields.iterator();
		while(itt.hasNext()) {
			String cField = itt.next();

			// $casecount is not in active data but its type is numeric
			if (!cField.equals("$casecount")) {
				ISpssVariable svar = TCMUtilities.findVariableInActiveDataset(cField);
				if (svar == null || !svar.getFormat().getFormatType().isNumericFormat())
					ret.add(cField);
			}
		}

		return ret;
	}
	
	/** 
	 * Passing the backend Gating information to the dialog call back into the back end.
	 * 
	 */
	private void initTCMApplyGatingInfo() {
		// The progress dialog doubles as the wait: the worker thread marks it done and disposes
		// it, so setVisible returns after the work ends or after the user closes the dialog.
		SpssProgressDlg mProgressDlg =
		  	new SpssProgressDlg(this, VersionInfo.getAppVersionString());
		mProgressDlg.setMessage(getResString("IDS_TCM_PROGRESS_DLG_TEXT"));
		mProgressDlg.setLocationRelativeTo(this);

		// Cleared first, so a result from an earlier Continue is never mistaken for this run's
		// result.
		mTCMForecastGatingInfo = null;
		
		TCMInteractiveCallRunnable smr = new TCMInteractiveCallRunnable (mProgressDlg);
		mTCMInteractiveThread = new Thread(smr);
		// The thread starts before setVisible, so that the backend call runs while the progress
		// dialog is up.
		mTCMInteractiveThread.start();
			  
		mProgressDlg.setVisible(true);

		// when dialog is disposed, check to see if thread is still running and interrupt, if it is
		if (mProgressDlg.isWorkDone() == false)
		{
			if (mTCMInteractiveThread != null)
				mTCMInteractiveThread.interrupt();
		}
		else {
			// Read only after the dialog has closed with the work done, so the runnable has
			// already stored its outcome.
			InteractiveCallReturn backendCallReturn = smr.getConnectErrorType();
			
			if (backendCallReturn != InteractiveCallReturn.NO_ERROR) {
				String errorMessage = "";
				// There are only two error values, so errorMessage is always replaced with a
				// resource string before it is shown.
				if (backendCallReturn == InteractiveCallReturn.BACKEND_ERROR) {
					errorMessage = getResString("IDS_TCM_PROGRESS_ERROR_TEXT");
				}
				else if (backendCallReturn == InteractiveCallReturn.PARSING_XML_ERROR) {
					errorMessage = getResString("IDS_TCM_PARSING_ERROR_TEXT");
				}
				
				// Cleared even if callBackend built an object, because a parse error means its
				// contents must not be used.
				mTCMForecastGatingInfo = null;
				throwErrorDialog(errorMessage);
				return;
			}

			// Set the model file path
			if (mTCMForecastGatingInfo != null)
				mTCMForecastGatingInfo.setModelFilePath(mModelFilePath.getText());
						
			// If the progress thread is still going then interrupt it
			if (mTCMInteractiveThread != null)
			{
				mTCMInteractiveThread.interrupt();
				mTCMInteractiveThread = null;
			}
		}		
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseDlg#getNextProcDlgActionKey()
	 */
	@Override
	public String getNextProcDlgActionKey() {
		// The re-estimate button selects the forecasting dialog; any other state, including
		// neither button selected, selects the scenarios dialog.
		mNextActionKey = (mRestimateModelsButton.isSelected() == true) ? 
				"analyze_tcm_forecasting_dialog" : "analyze_tcm_scenarios_dialog";
		return mNextActionKey;
	}	
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseDlg#loadDialogState()
	 */
	public void loadDialogState() {
		super.loadDialogState();
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseDlg#saveDialogState()
	 */
	public void saveDialogState() {
		super.saveDialogState();
	}
	
	protected void updateEnableStatus(){
		// Note the null branch: a null path text also counts as passing this test, while an empty
		// or all-blank path fails it.
		boolean test1 = (mModelFilePath.getText() == null || mModelFilePath.getText().trim().length() > 0);
		boolean test2 = mRestimateModelsButton.isSelected() || mRunScenariosButton.isSelected();
		// Called from the text document listener and from both toggle action listeners, so this
		// state follows every edit and click.
		mDefineButton.setEnabled(test1 && test2);
	}
	
	public void init() {
		super.init();
		// initVars must run first, because the panel builders and setTabTraversal below read the
		// controls it creates.
		initVars();
		
		GridBagConstraints gbc = new GridBagConstraints();

		// reset
		// gridy - increment for each new row
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = java.awt.GridBagConstraints.BOTH;
		// The view panel has three rows in a single column: gridy 0 is the file row, 1 is the
		// prompt label and 2 is the button rows.
		final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
		final int DOMARGIN = DialogUtil.getGroupBoxInnerMargin();
		Insets defIns1 = new Insets(0, DOMARGIN, DOMARGIN, DOMARGIN);
		// defIns4 indents by 30 more pixels than defIns1 on the left, so the prompt and the choice
		// buttons sit to the right of the file row.
		Insets defIns4 = new Insets(defIns1.top, defIns1.left + 30, defIns1.bottom, defIns1.right);
		
		JPanel viewPanel = this.getViewPanel();
		// Model/System File Panel
		JPanel panel1 = createModelSystemFilePanel();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPanel, panel1, gbc, 0, 0, 1, 1, ANCHOR, defIns1);

		// What to do Panel
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPanel, this.mWhatToDoLabel, gbc, 0, 1, 1, 1, ANCHOR, defIns4);

		
		// Re-Estimate models and Run Scenario buttons and text 
		JPanel panel4 = createRestimateRunSceenariosButtonsPanel();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(viewPanel, panel4, gbc, 0, 2, 1, 1, ANCHOR, defIns4);

		setDefault();
		
		// The traversal policy is built from setTabTraversal, which reads mCmdButtonPanel, so it
		// must be set after super.init and after the panels are built.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		// pack runs last, once every row is added, so the preferred sizes set in initVars (400x80
		// and 400x100) decide the dialog size.
		pack();
	}
	
	/**
	 * set order of widget tab traversal
	 * @return Vector of controls.
	 */
	@SuppressWarnings("unchecked")
	private Vector<Object> setTabTraversal() {
		// Tab order: path field, Browse, the two choice buttons, then each command button in the
		// order it appears in mCmdButtonPanel.
		Vector<Object> controls = new Vector();
		
		controls.add(mModelFilePath);
		controls.add(mBrowseButton);
		controls.add(mRestimateModelsButton);
		controls.add(mRunScenariosButton);
		
		// Add button panel
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			controls.add(mCmdButtonPanel.getComponent(i));
		}

		return  controls;
	}
	
	// Panel for Model/System File Panel
	private JPanel createModelSystemFilePanel() {
		JPanel ret = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
		final int DOMARGIN = DialogUtil.getGroupBoxInnerMargin();
		// The extra 6 pixels on top space this row further from what sits above it than the other
		// edges are spaced.
		Insets loose = new Insets(DOMARGIN + 6, DOMARGIN, DOMARGIN, DOMARGIN);

		// Model/System File Label
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// Label in column 0 and Browse in column 2 keep their natural width, because weightx is 0;
		// only the text field in column 1 takes extra horizontal space.
		DialogUtil.addUsingGBL(ret, this.mModelSystemFileLabel, gbc, 0, 0, 1, 1, ANCHOR, loose);

		// Model/System File Text Box
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(ret, this.mModelFilePath, gbc, 1, 0, 1, 1, ANCHOR, loose);

		// Browse button
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(ret, this.mBrowseButton, gbc, 2, 0, 1, 1, ANCHOR, loose);
		
		return ret;
	}
	
	
	// Create the Re-Estimate and Run Scenarios buttons and text
	private JPanel createRestimateRunSceenariosButtonsPanel() {
		JPanel ret = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
		final int DOMARGIN = DialogUtil.getGroupBoxInnerMargin();
		// Same inset scheme as the file row. Each row puts a fixed-size button in column 0 and a
		// stretching description in column 1.
		Insets loose = new Insets(DOMARGIN + 6, DOMARGIN, DOMARGIN, DOMARGIN);

		// Reestimate models row
		// Reestimate button
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(ret, this.mRestimateModelsButton, gbc, 0, 0, 1, 1, ANCHOR, loose);

		// Reestimate description
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The descriptions use CENTER rather than ANCHOR, so they center vertically against the
		// taller icon buttons.
		DialogUtil.addUsingGBL(ret, this.mRestimateModelsTextArea, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, loose);

		
		// Run scenarios row
		// Run scenarios button
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(ret, this.mRunScenariosButton, gbc, 0, 1, 1, 1, ANCHOR, loose);

		// Run scenarios description
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(ret, this.mRunScenariosTextArea, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, loose);
		
		return ret;
	}
	
	// Miscellaneous
	private JPanel createTieredText(JLabel topLine, JLabel bottomLine) {
		// Stacks two labels in one column; the bottom one reuses the top one's constraints but
		// gets no bottom inset.
		JPanel ret = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		final int DOMARGIN = DialogUtil.getGroupBoxInnerMargin();
		Insets loose = new Insets(0, DOMARGIN, DOMARGIN, 0);

		// top line
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(ret, topLine, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, loose);

		// bottom line
		DialogUtil.addUsingGBL(ret, bottomLine, gbc, 0, 1, 1, 1,
				GridBagConstraints.CENTER, new Insets(0, DOMARGIN, 0, 0));
		return ret;
	}

	// Miscellaneous
	private void setDefault() {
	}
	
	private void initVars() {
		mModelSystemFileLabel = DialogUtil.createLabel(this, "IDS_TS_FORECASTING_GATING_MODEL_FILE_LABEL");
		
		mModelFilePath = new FileTextField(); 
		mModelFilePath.setEditable(true);
		mModelFilePath.setColumns(20);
		// All three document events call updateEnableStatus, so typing, deleting and setText from
		// Browse all refresh the Define button.
		mModelFilePath.getDocument().addDocumentListener(new DocumentListener() {

			@Override
			public void changedUpdate(DocumentEvent e) {
				updateEnableStatus();
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				updateEnableStatus();
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				updateEnableStatus();
			}
			
		});
		
		// Links the label to the field for mnemonics and accessibility.
		mModelSystemFileLabel.setLabelFor(mModelFilePath);
		
		mWhatToDoLabel = new JLabel(getResString("IDS_TS_FORECASTING_GATING_WHAT_TO_DO_LABEL"));
		
		// Open the Browse dialog box
		ToggleButtonAction act = new ToggleButtonAction (this, "IDS_TS_FORECASTING_GATING_BROWSE_BUTTON"); // "Browse..." 
		// The button takes its text from the action built on the resource key; the separate
		// listener then opens the file chooser.
		mBrowseButton = new JButton (act); 
		mBrowseButton.addActionListener(new ActionListener() {
	        public void actionPerformed(final ActionEvent event) {
	          	processBrowse(); 
	        }
		});
		

		// ======================================================================
		// Image Icons 
		// ======================================================================
		mReestimateUnselectedNoFocus = new ImageIcon(getResImageURL("IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_IMAGE"));
		mReestimateUnselectedFocus = new ImageIcon(getResImageURL("IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_UNSEL_FOCUS_IMAGE"));
		mReestimateSelectedNoFocus = new ImageIcon(getResImageURL("IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_SEL_IMAGE"));
		mReestimateSelectedFocus = new ImageIcon(getResImageURL("IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_SEL_FOCUS_IMAGE"));
		mRunScenariosUnselectedNoFocus = new ImageIcon(getResImageURL("IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_IMAGE"));
		mRunScenariosUnselectedFocus = new ImageIcon(getResImageURL("IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_UNSEL_FOCUS_IMAGE"));
		mRunScenariosSelectedNoFocus = new ImageIcon(getResImageURL("IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_SEL_IMAGE"));
		mRunScenariosSelectedFocus = new ImageIcon(getResImageURL("IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_SEL_FOCUS_IMAGE"));

		// -----------------------------
		// Re-estimate models 
		mRestimateModelsTextArea = new FocusableTextArea(getResString("IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_LABEL"));  // Re-estimate models
		mRestimateModelsTextArea.setPreferredSize(new Dimension(400, 80)); 
				
		mRestimateModelsButton = new JToggleButton();
        // Starts with the unselected, unfocused icon; the focus and action listeners below swap it
        // afterwards.
        mRestimateModelsButton.setIcon(mReestimateUnselectedNoFocus);
        mRestimateModelsButton.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		mRestimateModelsButton.getAccessibleContext().setAccessibleName(getResString("IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_LABEL"));
		mRestimateModelsButton.getAccessibleContext().setAccessibleDescription(getResString("IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_LABEL"));
        
        // Focus changes redraw the icon, so it shows focus without changing the selection.
        mRestimateModelsButton.addFocusListener(new FocusListener() {
        	public void focusGained(FocusEvent e) {
        		updateRestimateIconImages(true);
        	}
        	public void focusLost(FocusEvent e) {
        		updateRestimateIconImages(false);
        	}        	
        });
		
		// The two toggle buttons are made exclusive by hand rather than by a button group.
		// Clicking one clears the other. Clicking an already selected one unselects it, so neither
		// may be selected, and updateEnableStatus then disables Define.
		ActionListener restimateActionListener = new ActionListener() {
			public void actionPerformed(final ActionEvent event) {
				mRunScenariosButton.setSelected(false);
				// The clicked button is drawn in its focused form and the other in its unfocused
				// form, matching where focus goes after a click.
				updateRestimateIconImages(true);
				updateRunScenariosIconImages(false);
				updateEnableStatus();
			}
		};
		mRestimateModelsButton.addActionListener(restimateActionListener);

		// -----------------------------
		// Run Scenarios 
		mRunScenariosTextArea = new FocusableTextArea(getResString("IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_LABEL"));
		mRunScenariosTextArea.setPreferredSize(new Dimension(400, 100)); 
		
		mRunScenariosButton = new JToggleButton();
        mRunScenariosButton.setIcon(mRunScenariosUnselectedNoFocus);
        mRunScenariosButton.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		mRunScenariosButton.getAccessibleContext().setAccessibleName(getResString("IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_LABEL"));
		mRunScenariosButton.getAccessibleContext().setAccessibleDescription(getResString("IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_LABEL"));
        
		mRunScenariosButton.addFocusListener(new FocusListener() {
        	public void focusGained(FocusEvent e) {
        		updateRunScenariosIconImages(true);
        	}
        	public void focusLost(FocusEvent e) {
        		updateRunScenariosIconImages(false);
        	}        	
        });
		
		// Mirror of the re-estimate listener: it clears the re-estimate button and redraws both
		// icons.
		ActionListener runScenariosActionListener = new ActionListener() {
			public void actionPerformed(final ActionEvent event) {
				mRestimateModelsButton.setSelected(false);
				updateRestimateIconImages(false);
				updateRunScenariosIconImages(true);
				updateEnableStatus();
			}
		};
		mRunScenariosButton.addActionListener(runScenariosActionListener);

	}
	
	/**
	 * Picks one of four icons from isFocused and the current selection. For example, focused and
	 * not selected gives mReestimateUnselectedFocus.
	 */
	private void updateRestimateIconImages(boolean isFocused) {
		if (isFocused) {
			if (mRestimateModelsButton.isSelected() == true)
				mRestimateModelsButton.setIcon(mReestimateSelectedFocus);
			else
				mRestimateModelsButton.setIcon(mReestimateUnselectedFocus);
		}
		else {
			if (mRestimateModelsButton.isSelected() == true)
				mRestimateModelsButton.setIcon(mReestimateSelectedNoFocus);
			else
				mRestimateModelsButton.setIcon(mReestimateUnselectedNoFocus);
		}
	}

	/**
	 * Same four-way choice as updateRestimateIconImages, applied to the run-scenarios button.
	 */
	private void updateRunScenariosIconImages(boolean isFocused) {
		if (isFocused) {
			if (mRunScenariosButton.isSelected() == true)
				mRunScenariosButton.setIcon(mRunScenariosSelectedFocus);
			else
				mRunScenariosButton.setIcon(mRunScenariosUnselectedFocus);
		}
		else {
			if (mRunScenariosButton.isSelected() == true)
				mRunScenariosButton.setIcon(mRunScenariosSelectedNoFocus);
			else
				mRunScenariosButton.setIcon(mRunScenariosUnselectedNoFocus);
		}
	}

	/**
	 * prompt user to select an model xml file & get model info; if cancel, do nothing
	 */
	private void processBrowse() {

		// get contents of messages from resource bundle
		String[] messages = getResStringArray("IDS_TS_FORECASTING_GATING_XML_FILE_FILTER_ARRY");       	  // Limit files to newly added type(s)
		String[] types = getResStringArray("IDS_TS_FORECASTING_GATING_XML_FILE_EXT_ARRY");
		String[] ts = TemporalCausalModeling.showOpenFileDialog(this,
				getResString("IDS_TS_FORECASTING_GATING_FILE_BROWSE_TITLE"), messages, types); 
		
		// The chooser result is used only when it has exactly two entries, the first being the
		// path; a null result, such as from cancelling, leaves the field unchanged.
		if (ts != null && ts.length == 2) {
			// setText fires the document listener, so the Define button state updates at once.
			mModelFilePath.setText(ts[0]);
			parsingModelXML(ts[0]); 
		}
	    
	}	
	
	/**
	 * Hook for checking the model XML file; currently does nothing.
	 * 
	 * @param text
	 */
	private void parsingModelXML(String text) {
	}
	
	private void setDefaults() {
	}
	
	@Override
	protected void processCancelAction() {
		super.processCancelAction();
	}

	@Override
	protected void processContinueAction(ActionEvent e) {
		super.processContinueAction(e);
	}
	
	private void throwErrorDialog(String errMsg) {
		// Shows a warning with a single OK option and the app version as its title.
		final String appVers = VersionInfo.getAppVersionString();

		String okLabel = ResUtil.getCommonDlgString("IDS_OK");
		Object[] options = { okLabel };
		
		SpssAlertOptionPane.showOptionDialog(this,
				errMsg, appVers, SpssAlertOptionPane.IconType.eWarning, options, options[0]);
	}
	
	/**
	 * Outcome of callBackend: NO_ERROR, a failure reported by the backend call, or a model object
	 * that was built but reported a parse exception.
	 */
	protected enum InteractiveCallReturn { 
		NO_ERROR,
		BACKEND_ERROR,
		PARSING_XML_ERROR
	}
	
	/**
	 * The runnable launched in a thread which wraps around the interactive call.
	 * This is used to spawn the progress dialog and update it's status.
	 *
	 */
	class TCMInteractiveCallRunnable implements Runnable 
	{
		private SpssProgressDlg mSpssProgressDlg;
		/**
		 * Defaults to NO_ERROR and is overwritten once callBackend returns; the EDT reads it
		 * through getConnectErrorType after the dialog closes.
		 */
		private InteractiveCallReturn mBackEndRequestSuccess = InteractiveCallReturn.NO_ERROR;
		
		public TCMInteractiveCallRunnable(SpssProgressDlg modalDlg)
		{
			mSpssProgressDlg = modalDlg;
		}
		
		public void run()
		{
			// If the thread was interrupted while callBackend ran, the result is still stored, but
			// the progress dialog is left alone because it has already closed.
			mBackEndRequestSuccess = callBackend();
			// if thread is interrupted, exit method without further processing
			if (Thread.currentThread().isInterrupted()) 
			{  
				return;
			}	 
			// work has been completed.
			mSpssProgressDlg.setWorkDone(true); 
			// Marks the work done before disposing, so the waiting code sees isWorkDone true once
			// setVisible returns.
			mSpssProgressDlg.dispose();		
		}

		public InteractiveCallReturn getConnectErrorType()
		{
			return mBackEndRequestSuccess;
		}
	}

	/** Actual back-end connection used to get param information from the xml modeling file. */	    
	private InteractiveCallReturn callBackend() {
		InteractiveCallReturn connectSuccess = InteractiveCallReturn.NO_ERROR;

		Vector<String>v0 = new Vector<String>();
		Vector<String>v2 = new Vector<String>();
		Vector<String>v3 = new Vector<String>();
		Vector<String>v4 = new Vector<String>();
		Vector<String>v5 = new Vector<String>();
		Vector<String>v6 = new Vector<String>();


		// The returned dataset id is not stored.
		SpssMgr.getSpssMgr().getActiveClientDatasetId();

		String xmlFile = mModelFilePath.getText();

		// Calling the Backend with a list of output string vectors
		ASMapsError retErrorVal = SysFileProxy.getSysFileProxy().getModelCapabilities(xmlFile, v0, v2, v3, v4, v5, v6); 
				
		if (retErrorVal.getHasError()) {
			
			String errString = retErrorVal.getMessage();
			String errDetail = retErrorVal.getExplain();
			SpssAlertOptionPane.showWarningMessageDialog(this,
					errString + " " + errDetail,
					VersionInfo.getAppVersionString());
			// The warning is shown here with the backend's message and explanation, so
			// initTCMApplyGatingInfo then shows its own generic error as well.
			return InteractiveCallReturn.BACKEND_ERROR;
		}
		else {
				// Arguments are passed in the order v4, v6, v5. get(0) throws if the backend left
				// one of these vectors empty.
				TCMForcastingGatingDlg.mTCMForecastGatingInfo = new TCMForecastGatingInfo(v4.get(0), v6.get(0), v5.get(0));

				// The parse outcome is read from a static on TCMForecastGatingInfo, not from the
				// new instance.
				if (TCMForecastGatingInfo.getExceptionType() != TCMForecastGatingInfo.ExceptionType.NONE)
				{
					connectSuccess = InteractiveCallReturn.PARSING_XML_ERROR;
				}
		}
		
		return connectSuccess;
	}

	// Builds a panel with an info icon followed by the given text area
	public static JPanel createInfoPanel(FocusableTextArea pInfoDesc) {
    	
		final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
		// Places the shared info-dot icon in column 0 and the given text area in column 1 of a new
		// panel. Both cells get weightx 1.0.
		JPanel infoPanel = new JPanel(new java.awt.GridBagLayout());
    	
	    final ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		// The icon file name is looked up in the common dialog bundle and resolved inside the
		// common image folder.
		URL infoIconPathURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
		JLabel infoIconLabel = new JLabel(new ImageIcon(infoIconPathURL));

		final GridBagConstraints gbc = new GridBagConstraints();

		// Help Text
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		final int DOMARGIN = DialogUtil.getGroupBoxInnerMargin();
		Insets loose = new Insets(0, DOMARGIN, DOMARGIN, DOMARGIN);
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(infoPanel, infoIconLabel, gbc, 0, 0, 1, 1, ANCHOR, loose);
		DialogUtil.addUsingGBL(infoPanel, pInfoDesc, gbc, 1, 0, 1, 1, ANCHOR, loose);
    	
    	return (infoPanel);
    }
    
    
	public class HelpPanel extends javax.swing.JPanel
    {
	    private JTextArea mInfoDesc;
		private JLabel mHelpIconLabel;
        
		public HelpPanel ()
		{
			super();
			this.setLayout(new GridBagLayout());
			this.setBorder(new EmptyBorder(0, 0, 0, 0));
			initLayout(this.getFont());
			
			// Focus changes only repaint the panel; paintComponent then adds or leaves out the
			// focus rectangle.
			this.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					repaint();
				}
				@Override
				public void focusLost(FocusEvent e) {
					repaint();
					
				}
			});
		} // HelpPanel ctor
		
		protected void initLayout (Font aFont)
		{
			// The text area is transparent, wraps at word boundaries and cannot take focus, so
			// focus stays on the panel, which draws its own focus outline.
			mInfoDesc = new javax.swing.JTextArea();
			mInfoDesc.setOpaque(false);
			mInfoDesc.setFont(aFont);
			mInfoDesc.setLineWrap(true);
			mInfoDesc.setWrapStyleWord(true);
			mInfoDesc.setText ("");
			mInfoDesc.setFocusable (false);
			mHelpIconLabel = new JLabel();
			// The text is set before layout; mHelpIconLabel is never given an icon here, so it
			// starts out empty.
			setHelpText();
        
			GridBagConstraints gbc = new GridBagConstraints();
			final int ANCHOR = GridBagConstraints.FIRST_LINE_START;
			DialogUtil.getGroupBoxInnerMargin();

			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			// The text fills the first column and takes all spare space; the icon label sits in
			// column 1 at its natural size.
			DialogUtil.addUsingGBL(this, mInfoDesc, gbc, 0, 0, 1, 1, ANCHOR, null);

			gbc.weightx = 0.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(this, mHelpIconLabel, gbc, 1, 0, 1, 1, ANCHOR, null);

		}
		
		public void setHelpText() {			
			String helpText = getResString("IDS_SIMULATION_SELECTION_DESCRIPTION");
			mInfoDesc.setText(helpText);
			
			// Update the enables states
			mInfoDesc.setEnabled(true);
			mHelpIconLabel.setEnabled(true);
				
			// The panel's accessible name and description are both the help text, because the text
			// area itself cannot take focus.
			this.getAccessibleContext().setAccessibleName(mInfoDesc.getText());
			this.getAccessibleContext().setAccessibleDescription (mInfoDesc.getText());			
		}

		@Override
		public void paintComponent(Graphics g) {
	        super.paintComponent(g);
	        // Show the keyboard focus
	        if (hasFocus()) {
	        	paintFocus(g);
	        }
	    }

		/**
		 * Draws a dashed focus rectangle along the border of the panel.
		 */
		public void paintFocus(Graphics g) {
			g.setColor(UIManager.getColor("ToggleButton.focus"));
			// The rectangle uses local coordinates from 0,0 at full width and height, so the
			// outline traces the panel's own edge.
			Rectangle localRect = new Rectangle(0,0,this.getBounds().width,this.getBounds().height);
			BasicGraphicsUtils.drawDashedRect(g, localRect.x, localRect.y, localRect.width, localRect.height);
		}
    } // HelpPanel
}
