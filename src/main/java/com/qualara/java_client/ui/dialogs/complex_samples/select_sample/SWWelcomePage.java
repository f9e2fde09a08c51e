/*
 * Drives the first page of a sampling wizard, where the user chooses to design a new plan, edit a
 * plan file or draw a sample from one, and names the file for that choice. Radio-button events
 * enable only the chosen row, and each browse action lazily builds a remote file chooser and fills
 * its field. On Next, validate checks the file. For edit and draw it also copies the file to a
 * temporary path, imports it into a Specification and checks its variables against the active
 * dataset. On success the owning dialog rebuilds its tree and pages for that mode, and getNextPage
 * picks the next page.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.common.ErrorCodeType;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Importer;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.net.URL;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listens to its own three radio buttons for selection changes. While the page is shown, it also
 * listens to the design field's document, so typing clears the design-file validated flag.
 */
class SWWelcomePage extends SWAbstractWizardPage implements
		ItemListener, DocumentListener {

	/**
	 * Page identity passed to the base page. The other constants are resource keys, resolved
	 * through getResString or getResImageURL on the wizard dialog.
	 */
	static final String SAMPLING_WIZARD_WELCOME_PAGE_ID = "SAMPLING_WIZARD_WELCOME_PAGE_ID"; //$NON-NLS-1$
	private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD"; //$NON-NLS-1$

	private final String SAMPLING_WIZARD_HELP_ID = "idh_idd_samp_wiz_welcome"; //$NON-NLS-1$
	private final String WELCOME_PAGE_TITLE_LABEL = "IDS_SW_WELCOME_PAGE_TITLE_LABEL"; //$NON-NLS-1$
	private final String WELCOME_PAGE_FIRST_LABEL = "IDS_SW_WELCOME_PAGE_FIRST_LABEL"; //$NON-NLS-1$
	private final String WELCOME_PAGE_SECOND_LABEL = "IDS_SW_WELCOME_PAGE_SECOND_LABEL"; //$NON-NLS-1$
	private final String WELCOME_QUESTION_LABEL = "IDS_SW_WELCOME_QUESTION_LABEL"; //$NON-NLS-1$
	private final String DESIGN_SAMPLE = "IDS_SW_DESIGN_SAMPLE"; //$NON-NLS-1$
	private final String DESIGN_LABEL = "IDS_SW_DESIGN_LABEL"; //$NON-NLS-1$
	private final String DESIGN_FILE_LABEL = "IDS_SW_DESIGN_FILE_LABEL"; //$NON-NLS-1$
	private final String DESIGN_BROWSE = "IDS_SW_DESIGN_BROWSE"; //$NON-NLS-1$
	private final String EDIT_SAMPLE = "IDS_SW_EDIT_SAMPLE"; //$NON-NLS-1$
	private final String EDIT_LABEL = "IDS_SW_EDIT_LABEL"; //$NON-NLS-1$
	private final String EDIT_FILE_LABEL = "IDS_SW_EDIT_FILE_LABEL"; //$NON-NLS-1$
	private final String EDIT_BROWSE = "IDS_SW_EDIT_BROWSE"; //$NON-NLS-1$
	private final String DRAW_SAMPLE = "IDS_SW_DRAW_SAMPLE"; //$NON-NLS-1$
	private final String DRAW_LABEL = "IDS_SW_DRAW_LABEL"; //$NON-NLS-1$
	private final String DRAW_FILE_LABEL = "IDS_SW_DRAW_FILE_LABEL"; //$NON-NLS-1$
	private final String DRAW_BROWSE = "IDS_SW_DRAW_BROWSE"; //$NON-NLS-1$
	private final String WELCOME_IMAGE = "IDS_SW_WELCOME_IMAGE"; //$NON-NLS-1$
	private final String SAVE_FILE_CHOOSER_TITLE = "IDS_SW_SAVE_FILE_CHOOSER_TITLE";	//$NON-NLS-1$
	private final String OPEN_FILE_CHOOSER_TITLE = "IDS_SW_OPEN_FILE_CHOOSER_TITLE";	//$NON-NLS-1$
	private final String PLAN_FILE_EXTENSION = "IDS_SW_PLAN_FILE_EXTENSION";	//$NON-NLS-1$
	private final String PLAN_FILE_FILTER = "IDS_SW_PLAN_FILE_FILTER_DESC"; //$NON-NLS-1$
	private final String PLAN_FILE_NOT_VALID = "ERR_SW_PLAN_FILE_NOT_VALID"; //$NON-NLS-1$
	private final String SAMPLE_DESIGN_MISSING_IN_PLAN_FILE = "ERR_SW_SAMPLE_DESIGN_MISSING_IN_PLAN_FILE"; //$NON-NLS-1$

	private JRadioButton mDesignSampleRadio;

	private JTextArea mDesignSampleLabel;

	private JRadioButton mEditSampleDesignRadio;

	private JTextArea mEditSampleLabel;

	private JRadioButton mDrawSampleRadio;

	private JTextArea mDrawSampleLabel;

	private JLabel mQuestionLabel;

	private JLabel mDesignFileLabel;

	private FileTextField mDesignFileTextField;
	/**
	 * True once the design path has been accepted, either by the save chooser or by a passing
	 * validate. Any document edit to the design field resets it, so validate rechecks a typed
	 * path.
	 */
	private boolean mDesignFileFieldValidated;

	private JButton mDesignBrowseButton;

	private JLabel mEditFileLabel;

	private FileTextField mEditFileTextField;

	private JButton mEditBrowseButton;

	private JLabel mDrawFileLabel;

	private FileTextField mDrawFileTextField;

	private JButton mDrawBrowseButton;
	/**
	 * Filled by verfiyPlanVars with each plan variable name not found in the active dataset, with
	 * no duplicates. Its names are joined into the mismatch warning.
	 */
	private Vector<String> mVarsNotInPlanFile = new Vector<String>();
	/**
	 * Filled by verifyNumericPlanVars with the plan's previous weight, size measure and stage
	 * parameter variables whose dataset type is non-numeric. It is cleared at the start of each
	 * check.
	 */
	private Vector<String> mVarsShouldBeNumericInPlanFile = new Vector<String>();
	/**
	 * Set after the design branch of validate has rebuilt the dialog's design tree and pages.
	 * Going Back and then Next again with design still selected therefore does not rebuild them.
	 * The edit and draw branches clear it on success.
	 */
	private boolean mDesignSample = false;

	/**
	 * The three choosers are created on the first browse and then reused, keeping their titles and
	 * filters.
	 */
	private RemoteFileChooser mDesignFileChooser;
	private RemoteFileChooser mEditFileChooser;
	private RemoteFileChooser mDrawFileChooser;
	/**
	 * Directory of the last file picked in any of the three choosers, and each chooser opens
	 * there. A folder chosen for edit therefore also becomes the starting folder for draw and
	 * design. Null until the first approved choice.
	 */
	private String mCurrentDirPath;

	/**
	 * Passes the page id and the localized wizard title to the base page. Components are not built
	 * here but in init.
	 */
	SWWelcomePage(BaseWizardDialog wizardDialog) {
		super(SAMPLING_WIZARD_WELCOME_PAGE_ID, wizardDialog
				.getResString(SAMPLING_WIZARD_TITLE), wizardDialog,
				true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent evt) {
		// Only the SELECTED event of the newly chosen button does work. The DESELECTED event of
		// the button losing selection is ignored, because the SELECTED event on the other button
		// already sets all three rows at once.
		boolean state = false;
		if (evt.getStateChange() == ItemEvent.SELECTED){
			state = true;
		}

		// Only toggle field input if selected button state is changing

		if (evt.getSource().equals(mDesignSampleRadio)) {
			// Enables the design row and disables edit and draw. For example, choosing draw calls
			// setEnabled(false, false, true), which greys out the design and edit labels, fields
			// and browse buttons.
			if (state) {
				setEnabled(true, false, false);
			}
		} else if (evt.getSource().equals(mEditSampleDesignRadio)) {
			if (state) {
				setEnabled(false, true, false);
			}
		} else if (evt.getSource().equals(mDrawSampleRadio)) {
			if (state) {
				setEnabled(false, false, true);
			}
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseWizardPage#getDialogHelpID()
	 */
	@Override
	public String getDialogHelpID() {
		return SAMPLING_WIZARD_HELP_ID;
	}

	/**
	 * Returns the field matching the selected radio button. When neither design nor edit is
	 * selected, the draw field is returned.
	 */
	public String fileName() {
		if (mDesignSampleRadio.isSelected()) return mDesignFileTextField.getText();
		if (mEditSampleDesignRadio.isSelected()) return mEditFileTextField.getText();
		return mDrawFileTextField.getText();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.qualara.java_client.ui.dialogs.common.BaseWizardPage#init()
	 */
	@Override
	public void init() {
		// Order matters: initVars creates every component that setDefaults then enables or
		// disables and that addComponentsToWelcomePanel lays out.
		initVars();
		setDefaults();
		addComponentsToWelcomePanel();
	}

	@Override
	public boolean isLastPage() {
		return false;
	}

	@Override
	public boolean hasNextPage() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.qualara.java_client.ui.dialogs.common.BaseWizardPage#getNextPage()
	 */
	@Override
	public String getNextPage() {
		String nextPage;
		// Design continues to the first design-variable page. Edit and draw both go to the plan
		// summary page, whose content validate has already set up through the dialog.
		if (mDesignSampleRadio.isSelected()) {
			nextPage = "SW_STAGE1_DESIGN_VAR_PAGE_ID"; //$NON-NLS-1$
		} else {
			nextPage = "SW_PLAN_SUMMARY_PAGE_ID"; //$NON-NLS-1$
		}
		return nextPage;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.qualara.java_client.ui.dialogs.common.BaseWizardPage#validate()
	 */
	@Override
	public boolean validate() {
		// Design branch. If the user approves the save chooser opened for an empty field, the
		// field is filled and the validated flag is set, which skips the path check below.
		if (mDesignSampleRadio.isSelected()) {
			if (0 == mDesignFileTextField.getText().trim().length()) {
				// No file specified, so open the file chooser
				mDesignBrowseButton.doClick();
			}
			// The path check runs only when the field was typed rather than chosen. A value
			// accepted by PES_Repository.isPesUri passes without FileValidator. Otherwise
			// validatePath is given the wizard dialog and whether the data connection is remote.
			if (!mDesignFileFieldValidated) {
				boolean validFile = 
						PES_Repository.isPesUri(mDesignFileTextField.getText()) ||
								FileValidator
						.validatePath(
								mWizardDialog,
								mDesignFileTextField.getText(),
								true, DataServerProxy.getDataProxy()
										.isRemoteConnection());
				// A blank field (chooser cancelled) or a failing path keeps the user on this page,
				// with focus in the design field.
				if ((0 == mDesignFileTextField.getText().trim().length())
						|| !validFile) {
					mDesignFileTextField.requestFocusInWindow();
					return false;
				}
			}

			// This method selects a file with the .csplan
			// extension if the user
			// selected a file without an extension when they
			// clicked Ok on the save
			// dialog

			mDesignFileTextField.setText(verifySelectedFile(
					mDesignFileTextField.getText(), ".csplan")); //$NON-NLS-1$
			// The flag is set after the setText above, because setText fires the document listener
			// added in aboutToShowPanel, which would otherwise leave the flag false.
			mDesignFileFieldValidated = true;


			
			// Emptiness is checked again because the result of verifySelectedFile has just
			// replaced the field text.
			if (0 == mDesignFileTextField.getText().length()) {
				mDesignFileTextField.requestFocusInWindow();
				return false;
			}

		    // Rebuilds the dialog for design only once per entry into design mode. It also clears
		    // the other two fields, so fileName and the accessors see only the design path.
		    if (!mDesignSample) {
				designSample();
				mDesignSample = true;
				mEditFileTextField.setText(""); //$NON-NLS-1$				
				mDrawFileTextField.setText(""); //$NON-NLS-1$				

		    }
		} else if (mEditSampleDesignRadio.isSelected()) {
			// Edit branch. Unlike design, the text is passed through verifySelectedFile with the
			// plan extension before the emptiness check, and an empty field then opens the open
			// chooser.
			mEditFileTextField.setText(verifySelectedFile(mEditFileTextField
					.getText(), ".csplan")); //$NON-NLS-1$

			// If the field is empty, fire the browse action to open the
			// file chooser
			if (0 == mEditFileTextField.getText().length()) {
				mEditBrowseButton.doClick();
			}

			// Still empty after the chooser means it was cancelled, so the page stays and focuses
			// the edit field.
			if (0 == mEditFileTextField.getText().length()) {
				mEditFileTextField.requestFocusInWindow();
				return false;
			}

			// This location is used for the existence check and the copy. addDirectoryPath is
			// given the trimmed text and the remote-connection flag.
			String planFileLocation = FileValidator
					.addDirectoryPath(mEditFileTextField.getText().trim(),
							DataServerProxy.getDataProxy()
									.isRemoteConnection());

			// Build the temp file path to copy the plan file to
			StringBuffer sbDeletePath = new StringBuffer();
			// The copy target is the preferred temp directory, the platform separator and a fixed
			// file name. For example, a temp directory of /tmp gives /tmp plus a separator plus
			// that name. Edit and draw both use this same path.
			sbDeletePath.append(DialogUtil.readTempDirLocationPrefs());
			sbDeletePath.append(System.getProperties().getProperty(
					"file.separator")); //$NON-NLS-1$
			sbDeletePath.append("spss_temp"); //$NON-NLS-1$

			// Delete the temp file when the JVM exits
			File deleteFile = new File(sbDeletePath.toString());
			// deleteOnExit only registers the path for removal when the JVM terminates normally,
			// so the copy stays on disk until then.
			deleteFile.deleteOnExit();

			// Make sure file exists, is readable
			short errorCode = FileValidator.evaluateOpenFile(mWizardDialog,
					planFileLocation, false, false);
			// Codes 2 and 3 show the read-only message and code 5 shows the not-found message,
			// each formatted with the plan location. Any other code continues to the copy.
			switch (errorCode) {
			case 2:
			case 3: {
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						String.format(mWizardDialog
								.getResString("ERR_PFA_PLAN_FILE_READ_ONLY"),
								planFileLocation), VersionInfo //$NON-NLS-1$
								.getAppVersionString());
				mEditFileTextField.requestFocus();
				return false;

			}
			case 5: {
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						String.format(mWizardDialog
								.getResString("ERR_PFA_PLAN_FILE_NOT_FOUND"),
								planFileLocation), VersionInfo //$NON-NLS-1$
								.getAppVersionString());
				mEditFileTextField.requestFocus();
				return false;
			}
			}
			// Make a copy for verifying a plan file
			if (!UtilityProxy.getUtilProxy().copyServerFile(planFileLocation,
					sbDeletePath.toString(), true)) {
				// A failed copy leaves the page without this method showing a message.
				return false;
			}

			// Import in the sampling plan
			Specification csSpecification = new Specification();
			// The importer fills csSpecification from the temporary copy and returns an
			// ErrorCodeType. A parser error or a missing sample design each stops here with its
			// own message.
			Importer csImporter = new Importer(csSpecification);
			ErrorCodeType errorType = csImporter
					.getSamplePlan(sbDeletePath.toString());
			if (errorType == ErrorCodeType.CSXML_PARSER_ERROR) {
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						mWizardDialog.getResString(PLAN_FILE_NOT_VALID),
						VersionInfo.getAppVersionString()); //$NON-NLS-1$
				mEditFileTextField.requestFocus();
				return false;
			} else if (errorType == ErrorCodeType.CSXML_SAMPLEDESIGN_MISSING) {
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
												mWizardDialog.getResString(
														SAMPLE_DESIGN_MISSING_IN_PLAN_FILE),
														VersionInfo.getAppVersionString()); //$NON-NLS-1$
				
				mEditFileTextField.requestFocus();
				return false;
			}
			
			// Builds a comma-separated list of the offending names for the message. For example,
			// ["w", "m"] gives "w, m", with no separator after the last name.
			if (!verifyNumericPlanVars(csSpecification)) {
				StringBuffer sbVarString = new StringBuffer();
				for (int i = 0; i < mVarsShouldBeNumericInPlanFile.size(); i++) {
					sbVarString.append(mVarsShouldBeNumericInPlanFile.get(i));
					if (i < (mVarsShouldBeNumericInPlanFile.size() - 1)) {
						sbVarString.append(", "); //$NON-NLS-1$
					}
				}

				String msg = String.format(mWizardDialog
						.getResString("ERR_CS_PLAN_VARIABLES_REQUIRED_NUMERIC"), //$NON-NLS-1$
						sbVarString.toString());
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						msg, VersionInfo.getAppVersionString()); //$NON-NLS-1$
				mEditFileTextField.requestFocus();
				return false;
			}

			// Checks that every plan variable exists in the active dataset. That method shows its
			// own warning, so this branch only returns.
			if (!checkPlanVarsValidity(csSpecification)) {
				return false;
			}
			((SelectASampleWizardDlg)mWizardDialog).setSpecification(csSpecification);
			((SelectASampleWizardDlg)mWizardDialog).setNumStages(csSpecification.getStageListSize());
			// Only CSXML_ERROR_NONE calls editSample and clears the other fields. Any other code
			// reaching this line still sets the specification and stage count on the dialog, but
			// editSample is not called.
			if (errorType == ErrorCodeType.CSXML_ERROR_NONE){
				mDesignSample = false;
				mDesignFileTextField.setText(""); //$NON-NLS-1$
				mDrawFileTextField.setText(""); //$NON-NLS-1$
				editSample();
			}

		} else if (mDrawSampleRadio.isSelected()) {

			// Draw branch: an empty field opens the open chooser. Typed text is not passed through
			// verifySelectedFile here.
			if (0 == mDrawFileTextField.getText().length()) {
				mDrawBrowseButton.doClick();
			}
			
			if (0 == mDrawFileTextField.getText().length()) {
				mDrawFileTextField.requestFocusInWindow();
				return false;
			}

			// Unlike edit, the raw trimmed text is used without addDirectoryPath, and existence is
			// checked through RemoteFileSysUtil rather than FileValidator.
			String planFileLocation = mDrawFileTextField.getText().trim();

			// Build the temp file path to copy the plan file to
			StringBuffer sbDeletePath = new StringBuffer();
			sbDeletePath.append(DialogUtil.readTempDirLocationPrefs());
			sbDeletePath.append(System.getProperties().getProperty(
					"file.separator")); //$NON-NLS-1$
			sbDeletePath.append("spss_temp"); //$NON-NLS-1$

			// Delete the temp file when the JVM exits
			File deleteFile = new File(sbDeletePath.toString());
			deleteFile.deleteOnExit();


			// Need to determine whether the file already exists
			boolean bResolvesFile = false;
			// The file counts as found only when validateFile reports no error and a status other
			// than RFS_DOES_NOT_EXIST. A resolution error is treated the same as a missing file.
			RemoteFileStatus fileStatus = RemoteFileSysUtil.getRemoteFileSysUtil()
				.validateFile(planFileLocation);
			if (!fileStatus.errorOccurred()) {
				// No resolution error occurred, need to check the status.
				bResolvesFile = (fileStatus.getFileStatus() != RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST);
			}

			if (!bResolvesFile) {
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						String.format(mWizardDialog
								.getResString("ERR_PFA_PLAN_FILE_NOT_FOUND"),
								mDrawFileTextField.getText()), VersionInfo //$NON-NLS-1$
								.getAppVersionString());
				mDrawFileTextField.requestFocus();
				return false;
			}

			// Make a copy for verifying a plan file
			if (!UtilityProxy.getUtilProxy().copyServerFile(planFileLocation,
					sbDeletePath.toString(), true)) {
				return false;
			}
			
			// Import in the sampling plan
			Specification csSpecification = new Specification();
			Importer csImporter = new Importer(csSpecification);
			ErrorCodeType errorType = csImporter.getSamplePlan(sbDeletePath.toString());
			if (errorType == ErrorCodeType.CSXML_PARSER_ERROR) {
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						mWizardDialog.getResString(PLAN_FILE_NOT_VALID),
						VersionInfo.getAppVersionString()); //$NON-NLS-1$
				mDrawFileTextField.requestFocus();
				return false;
			} else if (errorType == ErrorCodeType.CSXML_SAMPLEDESIGN_MISSING) {
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
												mWizardDialog.getResString(
														SAMPLE_DESIGN_MISSING_IN_PLAN_FILE),
														VersionInfo.getAppVersionString()); //$NON-NLS-1$
				
				mDrawFileTextField.requestFocus();
				return false;
			}
			// The numeric and existence checks repeat the edit branch with the same message keys,
			// but focus returns to the draw field.
			if (!verifyNumericPlanVars(csSpecification)) {
				StringBuffer sbVarString = new StringBuffer();
				for (int i = 0; i < mVarsShouldBeNumericInPlanFile.size(); i++) {
					sbVarString.append(mVarsShouldBeNumericInPlanFile.get(i));
					if (i < (mVarsShouldBeNumericInPlanFile.size() - 1)) {
						sbVarString.append(", "); //$NON-NLS-1$
					}
				}

				String msg = String.format(mWizardDialog
						.getResString("ERR_CS_PLAN_VARIABLES_REQUIRED_NUMERIC"), //$NON-NLS-1$
						sbVarString.toString());
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						msg, VersionInfo.getAppVersionString()); //$NON-NLS-1$
				mDrawFileTextField.requestFocus();
				return false;
			}

			if (!checkPlanVarsValidity(csSpecification)) {
				return false;
			}
			
			((SelectASampleWizardDlg)mWizardDialog).setSpecification(csSpecification);
			((SelectASampleWizardDlg)mWizardDialog).setNumStages(csSpecification.getStageListSize());

		    // On success, draw mode is set up. The dialog's stage flags then follow the plan's
		    // stage count: 3 stages mark stages 2 and 3 as added, 2 stages mark only stage 2, and
		    // 1 stage marks neither.
		    if (errorType == ErrorCodeType.CSXML_ERROR_NONE){
				mDesignSample = false;
				mDesignFileTextField.setText(""); //$NON-NLS-1$				
				mEditFileTextField.setText(""); //$NON-NLS-1$	
				drawSample();
				// only show as many stages as already exist.
				if( csSpecification.getStageListSize() == 3){
					((SelectASampleWizardDlg)mWizardDialog).setStage2Added(true);
					((SelectASampleWizardDlg)mWizardDialog).setStage3Added(true);						
				} else if( csSpecification.getStageListSize() == 2){
					((SelectASampleWizardDlg)mWizardDialog).setStage2Added(true);
				}
		    	
		    }
		}
		
		// Detaches the design-field listener that aboutToShowPanel attaches. This line is reached
		// only on success, so after a false return the listener stays and later edits still clear
		// the flag. Each showing of the page adds it again.
		this.mDesignFileTextField.getDocument().removeDocumentListener(this);

		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.qualara.java_client.ui.dialogs.common.BaseWizardPage#aboutToShowPanel()
	 */
	@Override
	protected void aboutToShowPanel() {
		// Each time the page is shown it rewrites the shared label panel text, replaces the image,
		// hides the incomplete-stage warning, pushes itself onto the dialog's page history and
		// turns Finish off.
		loadLabelPanel();
		setupImagePanel();
		//Remove label warning user to complete incomplete stages if it is still shown 
		((SelectASampleWizardDlg)mWizardDialog).getIncompleteStageLabel().setVisible(false);
		// Push this page onto the history stack. This is so pages can later be
		// popped for 'back' navigation.
		((SelectASampleWizardDlg)mWizardDialog).pushPageInStack(this);
		mWizardDialog.enableFinish(false);
		this.mDesignFileTextField.getDocument().addDocumentListener(this);
	}

	// package accessor
	boolean isDesignSampleSelected() {
		return mDesignSampleRadio.isSelected();
	}

	boolean isEditSampleSelected() {
		return mEditSampleDesignRadio.isSelected();
	}

	boolean isDrawSampleSelected() {
		return mDrawSampleRadio.isSelected();
	}

	String getDesignSampleFileName() {
		return mDesignFileTextField.getText();
	}

	String getEditSampleFileName() {
		return mEditFileTextField.getText();
	}

	String getDrawSampleFileName() {
		return mDrawFileTextField.getText();
	}

	// -------------------------------------------------------------------------
	// private methods
	// -------------------------------------------------------------------------
	private void designSample() {
		((SelectASampleWizardDlg)mWizardDialog).cleanUp();
		((SelectASampleWizardDlg)mWizardDialog).setupDesignTree();
		((SelectASampleWizardDlg)mWizardDialog).setupDesignPages();
		// The dialog is cleaned up and its design tree and pages set up before all pages are
		// packed. The design path also passes 5 and true to markStageComplete on the dialog.
		packAllWizardDialogPages();
		((SelectASampleWizardDlg)mWizardDialog).markStageComplete(5, true);
	}

	/**
	 * Same sequence as designSample, with the edit tree and pages, and no stage marked complete.
	 */
	private void editSample() {
		((SelectASampleWizardDlg)mWizardDialog).cleanUp();
		((SelectASampleWizardDlg)mWizardDialog).setupEditTree();
		((SelectASampleWizardDlg)mWizardDialog).setupEditPages();
		packAllWizardDialogPages();
	}

	/**
	 * Same sequence with the draw tree and pages. validate sets the stage flags afterwards from
	 * the plan's stage count.
	 */
	private void drawSample() {
		((SelectASampleWizardDlg)mWizardDialog).cleanUp();
		((SelectASampleWizardDlg)mWizardDialog).setupDrawTree();
		((SelectASampleWizardDlg)mWizardDialog).setupDrawPages();
		packAllWizardDialogPages();
	}

	/**
	 * Load the labelPanel for this instance of the wizard frame with a welcome
	 * message for the label panel.
	 * 
	 */
	private void loadLabelPanel() {

		// The text is a leading space, the title, a blank line, the first paragraph, a line break
		// and the second paragraph.
		StringBuilder oldLabel = new StringBuilder();
		oldLabel.append(" "); //$NON-NLS-1$
		oldLabel
				.append(mWizardDialog.getResString(WELCOME_PAGE_TITLE_LABEL));
		oldLabel.append("\n\n"); //$NON-NLS-1$
		oldLabel
				.append(mWizardDialog.getResString(WELCOME_PAGE_FIRST_LABEL));
		oldLabel.append("\n"); //$NON-NLS-1$
		oldLabel
				.append(mWizardDialog.getResString(WELCOME_PAGE_SECOND_LABEL));

		// Requires the dialog's static label panel to hold a JTextArea as its first child. Any
		// other first component would make the cast throw ClassCastException.
		JTextArea textLabel = (JTextArea)SelectASampleWizardDlg.sLabelPanel.getComponent(0);
		textLabel.setText(oldLabel.toString());
	}
	/**
	 * Sets/resets the welcome image in the image panel.
	 */
	private void setupImagePanel() {

		// The image URL comes from the resource key. The label is anchored top-left with a group
		// gap above it and does not fill its cell.
		URL resURL = mWizardDialog.getResImageURL(WELCOME_IMAGE);

		JLabel imageLabel = new JLabel(new ImageIcon(resURL));
		GridBagConstraints gblConstraints = new GridBagConstraints();
		gblConstraints.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gblConstraints.weightx = 1.0;
		gblConstraints.weighty = 1.0;
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);

		// remove any existing components
		if (SelectASampleWizardDlg.sImagePanel.getComponentCount() > 0) {
			// Removes only the first child, so the panel holds just the single image label this
			// method adds. Without the removal, each showing would add another image at the same
			// grid cell.
			SelectASampleWizardDlg.sImagePanel.remove(0);
		}
		DialogUtil.addUsingGBL(SelectASampleWizardDlg.sImagePanel, imageLabel,
				gblConstraints, 0, 0, 1, 1, anchor, insets);
		SelectASampleWizardDlg.sImagePanel.repaint();
	}

	/**
	 * Sets the enabled state and opacity together for each row's label, field and browse button.
	 * Passing exactly one true leaves a single active row.
	 */
	private void setEnabled(boolean design, boolean edit, boolean draw) {
		mDesignFileLabel.setEnabled(design);
		mDesignFileTextField.setEnabled(design);
		mDesignFileTextField.setOpaque(design);
		mDesignBrowseButton.setEnabled(design);

		mEditFileLabel.setEnabled(edit);
		mEditFileTextField.setEnabled(edit);
		mEditFileTextField.setOpaque(edit);
		mEditBrowseButton.setEnabled(edit);

		mDrawFileLabel.setEnabled(draw);
		mDrawFileTextField.setEnabled(draw);
		mDrawFileTextField.setOpaque(draw);
		mDrawBrowseButton.setEnabled(draw);
	}
	
	/**
	 * Clears the list, then collects each plan variable that exists in the dataset with a
	 * non-numeric type. These are the previous weight, the size measure unless isMOSFromData is
	 * true, and each stage's parameter variable. Returns false if any name was added.
	 */
	private boolean verifyNumericPlanVars(Specification csSpecification) {
		mVarsShouldBeNumericInPlanFile.removeAllElements();
		boolean bNumeric = true; 
		
		if (!isNumericDataType(csSpecification.getPreviousWeight())) {
			mVarsShouldBeNumericInPlanFile.add(csSpecification.getPreviousWeight());
			bNumeric = false;
		}
		
		if (!csSpecification.isMOSFromData() 
				&& !isNumericDataType(csSpecification.getMOS())) {
			mVarsShouldBeNumericInPlanFile.add(csSpecification.getMOS());
			bNumeric = false;
		}

		// Stages run from 1 to getStageListSize inclusive, so getStage takes a one-based index.
		for (int i = 1; i <= csSpecification.getStageListSize(); i++) {
			StageInformation si = csSpecification.getStage(i);
			if (!isNumericDataType(si.getParameterVariable())) {
				mVarsShouldBeNumericInPlanFile.add(si.getParameterVariable());
				bNumeric = false;
			}
		}		
		return bNumeric;
	}
	
	/**
	 * Looks the name up in the data source of the active dataset. A variable counts as non-numeric
	 * only when it is found and its type is non-zero.
	 */
	private boolean isNumericDataType(String varName) {
		LocallyUniqueId dataSetID = ProcedureDlgMgr.getMgr()
				.getActiveDatasetId();
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetID);
		int varIndex = dataSrc.findVarIndex(varName);
		// A name that is not found returns true here. Unknown variables therefore pass this check
		// and are reported instead by checkPlanVarsValidity.
		if ((varIndex != -1) && dataSrc.getVariable(varIndex).getType() != 0) {
			return false;
		}
		return true;
	}
	
	/**
	 * Gathers every variable name the plan uses across all stages and compares them with the
	 * active dataset. If any are missing, it shows a warning listing them and returns false.
	 */
	private boolean checkPlanVarsValidity(Specification csSpecification) {
		// check to see if plan file matches active dataset variable names
		// Make a list of all the variables that are in the plan file
		Vector<String> vPlanVars = new Vector<String>();
		for (int i = 1; i <= csSpecification.getStageListSize(); i++) {
			StageInformation si = csSpecification.getStage(i);
			// Strata, cluster and category lists are indexed from 0, unlike stages.
			for (int j = 0; j < si.getStrataListSize(); j++) {
				String varName = si.getStrataVariable(j);
				vPlanVars.add(varName);
			}
			for (int j = 0; j < si.getClusterListSize(); j++) {
				String varName = si.getClusterVariable(j);
				vPlanVars.add(varName);
			}
			// The previous weight and size measure are read from the whole specification but added
			// inside the stage loop, so a two-stage plan adds each twice. verfiyPlanVars records
			// each missing name once, and empty names are skipped here.
			if (csSpecification.getPreviousWeight().length() > 0) {
				vPlanVars.add(csSpecification.getPreviousWeight());
			}
			if (csSpecification.getMOS().length() > 0) {
				vPlanVars.add(csSpecification.getMOS());
			}
			if (si.getParameterVariable().length() > 0) {
				vPlanVars.add(si.getParameterVariable());
			}
			for (int j = 0; j < si.getVariableCategoryList().getVariableListSize(); j++) {
				vPlanVars.add(si.getVariableCategoryList().getVariable(j));
			}
		}

		// Compare them to the vars in the active dataset
		if (!verfiyPlanVars(vPlanVars)) {
			// Notify user that the variable Name in the plan file doesn't
			// match
			// what is in the active dataset
			StringBuffer sbVarString = new StringBuffer();
			for (int i = 0; i < mVarsNotInPlanFile.size(); i++) {
				sbVarString.append(mVarsNotInPlanFile.get(i));
				if (i < (mVarsNotInPlanFile.size() - 1)) {
					sbVarString.append(", "); //$NON-NLS-1$
				}
			}
			String msg = mWizardDialog
					.getResString("ERR_CS_PLAN_VARIABLES_DO_NOT_MATCH"); //$NON-NLS-1$
			// The resource string is a format pattern whose argument receives the joined names,
			// for example "a, b".
			msg = String.format(msg, sbVarString.toString());

			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, msg,
					VersionInfo.getAppVersionString());
			return false;
		}
		return true;
	}

	/**
	 * Returns false if any name has no index in the active dataset. Each missing name is recorded
	 * once, in first-seen order.
	 */
	private boolean verfiyPlanVars(Vector<String> vPlanVars) {
		mVarsNotInPlanFile.removeAllElements();
		LocallyUniqueId dataSetID = ProcedureDlgMgr.getMgr()
				.getActiveDatasetId();
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataSetID);
		boolean bIsValidPlan = true;

		for (String varName : vPlanVars) {
			int varIndex = dataSrc.findVarIndex(varName);
			if (varIndex == -1) {
				bIsValidPlan = false;
				if (!mVarsNotInPlanFile.contains(varName)) {
					mVarsNotInPlanFile.add(varName);
				}
			}
		}
		return bIsValidPlan;
	}
	/**
	 * Builds a bordered GridBag panel with the question in row 0. Each mode then takes two rows:
	 * its radio button, then a row with the wrapped description in column 0 and the file label,
	 * field and browse button in columns 1 to 3. The finished panel fills the wizard page.
	 */
	private void addComponentsToWelcomePanel() {
		JPanel newWelcomePanel = new JPanel(new GridBagLayout());
		newWelcomePanel.setBorder(BorderFactory
				.createLineBorder(Color.LIGHT_GRAY));

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// set weightx to 0 so that the question label doesn't take up more
		// room than it needs
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		// The same constraints and insets objects are changed before each add, so every add takes
		// the values set just above it.
		Insets topinsets = new Insets(15, 10, DialogUtil.getGroupBoxInnerMargin(), 0);

		DialogUtil.addUsingGBL(newWelcomePanel, mQuestionLabel,
				gridBagConstraints, 0, 0, 1, 1, anchor, topinsets);

		// Design Sample Panel
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		topinsets.set(10, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		// The design and edit radios span all four columns, while the draw radio spans one.
		DialogUtil.addUsingGBL(newWelcomePanel, mDesignSampleRadio,
				gridBagConstraints, 0, 1, 4, 1, anchor, topinsets);

		topinsets.set(10, 25, 0, 0);
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.weighty = .1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(newWelcomePanel, mDesignSampleLabel,
				gridBagConstraints, 0, 2, 1, 1, anchor, topinsets);

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		topinsets.set(15, 2 * DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(newWelcomePanel, mDesignFileLabel,
				gridBagConstraints, 1, 2, 1, 1, anchor, topinsets);

		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(newWelcomePanel, mDesignFileTextField,
				gridBagConstraints, 2, 2, 1, 1, anchor, topinsets);

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		topinsets.set(15, DialogUtil.getGroupBoxInnerMargin(), 0,
				2 * DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(newWelcomePanel, mDesignBrowseButton,
				gridBagConstraints, 3, 2, 1, 1, anchor, topinsets);

		// Edit Sample Panel
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		topinsets.set(10, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(newWelcomePanel, mEditSampleDesignRadio,
				gridBagConstraints, 0, 3, 4, 1, anchor, topinsets);

		topinsets.set(10, 25, 0, 0);
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.weighty = .1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(newWelcomePanel, mEditSampleLabel,
				gridBagConstraints, 0, 4, 1, 1, anchor, topinsets);

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		topinsets.set(25, 2 * DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(newWelcomePanel, mEditFileLabel,
				gridBagConstraints, 1, 4, 1, 1, anchor, topinsets);

		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(newWelcomePanel, mEditFileTextField,
				gridBagConstraints, 2, 4, 1, 1, anchor, topinsets);

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		topinsets.set(25, DialogUtil.getGroupBoxInnerMargin(), 0,
				2 * DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(newWelcomePanel, mEditBrowseButton,
				gridBagConstraints, 3, 4, 1, 1, anchor, topinsets);

		// Draw Sample Panel
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		topinsets.set(10, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(newWelcomePanel, mDrawSampleRadio,
				gridBagConstraints, 0, 5, 1, 1, anchor, topinsets);

		topinsets.set(10, 25, 15, 0);
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.weighty = .1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(newWelcomePanel, mDrawSampleLabel,
				gridBagConstraints, 0, 6, 1, 1, anchor, topinsets);

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		topinsets.set(15, 2 * DialogUtil.getGroupBoxInnerMargin(), 10, 0);
		DialogUtil.addUsingGBL(newWelcomePanel, mDrawFileLabel,
				gridBagConstraints, 1, 6, 1, 1, anchor, topinsets);

		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(newWelcomePanel, mDrawFileTextField,
				gridBagConstraints, 2, 6, 1, 1, anchor, topinsets);

		gridBagConstraints.weightx = 0.0;
		// Row 6 gets weighty 1.0 against 0.1 for the description rows, so it receives most of the
		// extra vertical space.
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		topinsets.set(15, DialogUtil.getGroupBoxInnerMargin(), 10,
				2 * DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(newWelcomePanel, mDrawBrowseButton,
				gridBagConstraints, 3, 6, 1, 1, anchor, topinsets);
		
		// Both calls take the whole panel and run after every component has been added to it.
		DialogUtil.normalizeLabelWidths(newWelcomePanel);
		DialogUtil.createButtonGroup(newWelcomePanel);

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		topinsets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0,
				2 * DialogUtil.getGroupBoxInnerMargin());
		// The welcome panel fills cell 0,0 of the page panel, with group gaps at the top and left.
		DialogUtil.addUsingGBL(mWizardPage, newWelcomePanel, gridBagConstraints,
				0, 0, 1, 1, anchor, topinsets);
	}
	
	/**
	 * Builds every control. Each radio registers this page as its item listener, and each browse
	 * button runs an anonymous action that creates its chooser on first use.
	 */
	private void initVars() {
		mQuestionLabel = new JLabel(mWizardDialog.getResString(WELCOME_QUESTION_LABEL));
		mDesignSampleRadio = new JRadioButton(new ToggleButtonAction(
				mWizardDialog, DESIGN_SAMPLE));
		mDesignSampleRadio.addItemListener(this);
		mDesignSampleLabel = new JTextArea(mWizardDialog.getResString(DESIGN_LABEL));
		mDesignSampleLabel.setLineWrap(true);
		mDesignSampleLabel.setWrapStyleWord(true);
		mDesignSampleLabel.setBorder(null);
		mDesignSampleLabel.setOpaque(false);
		mDesignSampleLabel.setFocusable(false);
		// The description areas wrap words and are borderless, transparent and unfocusable. The
		// preset size gives the wrapped text a starting width before layout.
		mDesignSampleLabel.setSize(new Dimension(100,45));
		mDesignFileTextField = new FileTextField();
		mDesignFileTextField.setFocusable(true);
		mDesignFileTextField.setColumns(12);
		mDesignFileLabel = DialogUtil.createLabel(mWizardDialog,
				DESIGN_FILE_LABEL);
		mDesignFileLabel.setLabelFor(mDesignFileTextField);
		
		ToggleButtonAction designBrowseAction = new ToggleButtonAction(
				mWizardDialog, DESIGN_BROWSE) {
			public void actionPerformed(ActionEvent evt) {

				// Design uses a save-type chooser with the plan filter set. The accept-all filter
				// is offered only when OSInfo reports Mac; on other systems only the plan filter
				// is used.
				if (null == mDesignFileChooser) {
					mDesignFileChooser = new RemoteFileChooser(
							RemoteFileChooser.ChooserType.SaveFile,
							RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil
									.getDataFilesDirectoryPath(),
									DataServerProxy.getDataProxy()
											.isRemoteConnection(), false, true);
					mDesignFileChooser
							.setDialogTitle(mWizardDialog
									.getResString(SAVE_FILE_CHOOSER_TITLE));
					mDesignFileChooser.setAcceptAllFileFilterUsed((OSInfo.OSType.MAC == OSInfo.getOSType()));
					RefFileFilter designFilter = new RefFileFilter(
							mWizardDialog.getResString(PLAN_FILE_FILTER),
							mWizardDialog.getResString(PLAN_FILE_EXTENSION));
					mDesignFileChooser.setFileFilter(designFilter);
				}
				if (null != mCurrentDirPath) {
					mDesignFileChooser.setCurrentDirectory(new RefFile(
							mCurrentDirPath));
				}

				// On approval, the chooser's directory becomes both the data-files directory and
				// the shared current directory. The name is passed through verifySelectedFile with
				// .csplan before it fills the field. On cancel, the field keeps its text and gets
				// focus.
				int result = mDesignFileChooser.showSaveDialog(mWizardDialog);
				if (JFileChooser.APPROVE_OPTION == result) {
					FileLocationsUtil
							.setDataFilesDirectoryPath(mDesignFileChooser
									.getCurrentDirectory().getAbsolutePath());
					String sFileName = mDesignFileChooser.getSelectedFilePath();
					// This method selects a file with the .csplan
					// extension if the user
					// selected a file without an extension when they
					// clicked Ok on the save
					// dialog
					sFileName = verifySelectedFile(sFileName, ".csplan"); //$NON-NLS-1$
					mDesignFileChooser.setSelectedFile(new File(sFileName));
					mCurrentDirPath = mDesignFileChooser.getSelectedFile().getParent();
					mDesignFileTextField.setText(sFileName);
					// Set after setText so the document listener's reset does not undo it.
					// validate then skips the path check for this chosen name.
					mDesignFileFieldValidated = true;
				} else {
					mDesignFileTextField.requestFocusInWindow();
				}
			}
		};
		mDesignBrowseButton = new JButton(designBrowseAction);
		
		mEditSampleDesignRadio = new JRadioButton(new ToggleButtonAction(
				mWizardDialog, EDIT_SAMPLE));
		mEditSampleDesignRadio.addItemListener(this);
		mEditSampleLabel = new JTextArea(mWizardDialog.getResString(EDIT_LABEL));
		mEditSampleLabel.setLineWrap(true);
		mEditSampleLabel.setWrapStyleWord(true);
		mEditSampleLabel.setBorder(null);
		mEditSampleLabel.setOpaque(false);
		mEditSampleLabel.setFocusable(false);
		mEditSampleLabel.setSize(new Dimension(100,60));
		mEditFileTextField = new FileTextField();
		mEditFileTextField.setFocusable(true);
		mEditFileTextField.setColumns(12);
		mEditFileLabel = DialogUtil.createLabel(mWizardDialog,
				EDIT_FILE_LABEL);
		mEditFileLabel.setLabelFor(mEditFileTextField);
		
		ToggleButtonAction editBrowseAction = new ToggleButtonAction(
				mWizardDialog, EDIT_BROWSE) {
			public void actionPerformed(ActionEvent evt) {

				// Edit and draw use open-type choosers with the plan filter selected and the
				// accept-all filter also available on every system.
				if (null == mEditFileChooser) {

					mEditFileChooser = new RemoteFileChooser(
							RemoteFileChooser.ChooserType.OpenFile,
							RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil
									.getDataFilesDirectoryPath(),
							DataServerProxy.getDataProxy()
									.isRemoteConnection());
					mEditFileChooser
							.setDialogTitle(mWizardDialog
									.getResString(OPEN_FILE_CHOOSER_TITLE));

					RefFileFilter filter = new RefFileFilter(
							mWizardDialog.getResString(PLAN_FILE_FILTER),
							mWizardDialog.getResString(PLAN_FILE_EXTENSION));

					mEditFileChooser.addChoosableFileFilter(filter);
					mEditFileChooser.setAcceptAllFileFilterUsed(true);
					mEditFileChooser.setFileFilter(filter, true);
				}

				// Set the current directory of the File Chooser
				if (null != mCurrentDirPath) {
					mEditFileChooser.setCurrentDirectory(new RefFile(
							mCurrentDirPath));
				}

				int result = mEditFileChooser.showOpenDialog(mWizardDialog);
				if (JFileChooser.APPROVE_OPTION == result) {
					FileLocationsUtil
							.setDataFilesDirectoryPath(mEditFileChooser
									.getCurrentDirectory().getAbsolutePath());
					String sFileName = mEditFileChooser.getSelectedFilePath();
					// Passes a null extension, so the plan extension is not applied to the choice
					// here. validate later applies .csplan to the edit field text.
					sFileName = verifySelectedFile(sFileName, null);
					mEditFileChooser.setSelectedFile(new File(sFileName));
					mCurrentDirPath = mEditFileChooser.getSelectedFile().getParent();

					mEditFileTextField.setText(sFileName);
				} else {
							mEditFileTextField.requestFocusInWindow();
					}
				}
		};
		mEditBrowseButton = new JButton(editBrowseAction);
		
		mDrawSampleRadio = new JRadioButton(new ToggleButtonAction(
				mWizardDialog, DRAW_SAMPLE));
		mDrawSampleRadio.addItemListener(this);
		mDrawSampleLabel = new JTextArea(mWizardDialog.getResString(DRAW_LABEL));
		mDrawSampleLabel.setLineWrap(true);
		mDrawSampleLabel.setWrapStyleWord(true);
		mDrawSampleLabel.setBorder(null);
		mDrawSampleLabel.setOpaque(false);
		mDrawSampleLabel.setFocusable(false);
		mDrawSampleLabel.setSize(new Dimension(100,45));
		mDrawFileTextField = new FileTextField();
		mDrawFileTextField.setFocusable(true);
		mDrawFileTextField.setColumns(12);
		mDrawFileLabel = DialogUtil.createLabel(mWizardDialog,
				DRAW_FILE_LABEL);
		mDrawFileLabel.setLabelFor(mDrawFileTextField);
		ToggleButtonAction drawBrowseAction = new ToggleButtonAction(
				mWizardDialog, DRAW_BROWSE) {
			public void actionPerformed(ActionEvent evt) {

				if (null == mDrawFileChooser) {
					mDrawFileChooser = new RemoteFileChooser(
							RemoteFileChooser.ChooserType.OpenFile,
							RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil
									.getDataFilesDirectoryPath(),
							DataServerProxy.getDataProxy()
									.isRemoteConnection());
					mDrawFileChooser
							.setDialogTitle(mWizardDialog
									.getResString(OPEN_FILE_CHOOSER_TITLE));
					RefFileFilter filter = new RefFileFilter(
							mWizardDialog.getResString(PLAN_FILE_FILTER),
							mWizardDialog.getResString(PLAN_FILE_EXTENSION));
					mDrawFileChooser.addChoosableFileFilter(filter);
					mDrawFileChooser.setAcceptAllFileFilterUsed(true);
					mDrawFileChooser.setFileFilter(filter, true);
				}

				// Set the current directory of the File Chooser
				if (null != mCurrentDirPath) {
					mDrawFileChooser.setCurrentDirectory(new RefFile(
							mCurrentDirPath));
				}

				int result = mDrawFileChooser.showOpenDialog(mWizardDialog);
				if (JFileChooser.APPROVE_OPTION == result) {
					FileLocationsUtil
							.setDataFilesDirectoryPath(mDrawFileChooser
									.getCurrentDirectory().getAbsolutePath());
					String sFileName = mDrawFileChooser.getSelectedFilePath();
					// The draw choice also uses a null extension, and validate does not add one
					// for draw.
					sFileName = verifySelectedFile(sFileName, null);
					mDrawFileChooser.setSelectedFile(new File(sFileName));
					mCurrentDirPath = mDrawFileChooser.getSelectedFile().getParent();

					mDrawFileTextField.setText(sFileName);
				} else {
					mDrawFileTextField.requestFocusInWindow();
				}
			}
		};
		mDrawBrowseButton = new JButton(drawBrowseAction);
		// Design is preselected here and again in setDefaults.
		mDesignSampleRadio.setSelected(true);
	}
	
	/**
	 * Gives the same row states as setEnabled(true, false, false), with design selected and its
	 * validated flag cleared. The design row is not touched, so it keeps the enabled state its
	 * components were created with.
	 */
	private void setDefaults() {
		mDesignSampleRadio.setSelected(true);	
		mEditFileLabel.setEnabled(false);
		mEditFileTextField.setEnabled(false);
		mEditFileTextField.setOpaque(false);
		mEditBrowseButton.setEnabled(false);
		mDrawFileLabel.setEnabled(false);
		mDrawFileTextField.setEnabled(false);
		mDrawFileTextField.setOpaque(false);
		mDrawBrowseButton.setEnabled(false);
		mDesignFileFieldValidated = false; 
	}

	/**
	 * Any insert, removal or attribute change in the design field means the path must be checked
	 * again on the next validate. The three handlers therefore all clear the same flag.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		mDesignFileFieldValidated = false;
		
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		mDesignFileFieldValidated = false;		
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		mDesignFileFieldValidated = false;		
	}
}
