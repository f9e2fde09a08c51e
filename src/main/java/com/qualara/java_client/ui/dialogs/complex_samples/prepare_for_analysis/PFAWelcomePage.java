/*
 * A wizard welcome page that asks whether to create a new plan file or edit an existing one, and
 * sets the wizard up for the chosen path. init builds the controls and lays them out, and it must
 * run before any other method reads the fields. The radios' item events enable one file row and
 * disable the other, and the browse buttons open remote file choosers. When the page is left,
 * validate checks the chosen path. For an existing file, it copies the file to a temporary
 * location and parses it into a Specification. It then checks the plan's variables against the
 * data before handing the specification to the PFAWizardDlg and building that dialog's page tree.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.UtilityProxy;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.complex_samples.common.ErrorCodeType;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Importer;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.Border;

/**
 * The page registers itself as the action listener of both browse buttons and the item listener of
 * both radios, so actionPerformed and itemStateChanged dispatch on the event source.
 */
class PFAWelcomePage extends AbstractWizardPage implements ActionListener, ItemListener
{

	/**
	 * Resource keys that are resolved through the wizard dialog's getResString, never shown
	 * directly.
	 */
	private static final String PREPARE_FOR_ANALYSIS_WIZARD_TITLE = "IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD";

	static final String WELCOME_PAGE_TITLE_LABEL = "IDS_PFA_WELCOME_PAGE_TITLE";
	static final String WELCOME_PAGE_FIRST_LABEL = "IDS_PFA_WELCOME_PAGE_FIRST_LABEL";
	static final String WELCOME_PAGE_SECOND_LABEL = "IDS_PFA_WELCOME_PAGE_SECOND_LABEL";

	/**
	 * Page identifier passed to the superclass in the constructor.
	 */
	public static final String WELCOME_PAGE_ID = "WELCOME_PAGE_ID";
	public static final String WELCOME_PAGE_TITLE = "IDS_PFA_WELCOME_PAGE_TITLE";
	private static final String WELCOME_QUESTION_LABEL = "IDS_PFA_WELCOME_QUESTION_LABEL";
	private static final String CREATE_PLAN_FILE = "IDS_PFA_CREATE_PLAN_FILE";
	private static final String CREATE_LABEL = "IDS_PFA_CREATE_LABEL";
	private static final String CREATE_FILE_LABEL = "IDS_PFA_CREATE_FILE_LABEL";
	private static final String CREATE_BROWSE = "IDS_PFA_CREATE_BROWSE";
	private static final String EDIT_PLAN_FILE = "IDS_PFA_EDIT_PLAN_FILE";
	private static final String EDIT_LABEL = "IDS_PFA_EDIT_LABEL";
	private static final String EDIT_FILE_LABEL = "IDS_PFA_EDIT_FILE_LABEL";
	private static final String EDIT_BROWSE = "IDS_PFA_EDIT_BROWSE";
	private static final String INFO_LABEL = "IDS_PFA_INFO_LABEL";
	private static final String WELCOME_PAGE_HELP_ID = "idh_idd_anal_wiz_welcome";

	/**
	 * Static, so every instance shares it; initVars replaces it with a new Vector each time a page
	 * is initialised.
	 */
	private static Vector<String> mPlanElements;

	// Components for GUI
	private JRadioButton mCreatePlanRadio;
	private JTextArea mCreatePlanLabel;
	private JRadioButton mEditPlanFileRadio;
	private JTextArea mEditPlanFileLabel;
	private SpssButtonGroup mButtongrp;
	private JLabel mQuestionLabel;
	// Create new plan file
	private JLabel mCreatePlanFileLabel;
	private FileTextField mCreatePlanFileTextField;
	private JButton mCreatePlanBrowseButton;
	// Edit plan file
	private JLabel mEditFileLabel;
	private FileTextField mEditFileTextField;
	private JButton mEditBrowseButton;

	/**
	 * Guards createPlanFile so that repeated Next presses on the create path rebuild the
	 * create-plan pages only once; the edit path sets it back to false before parsing.
	 */
	private boolean mCreatePlanVisited;

	/**
	 * Plan file variables that must be numeric but are not numeric in the active dataset.
	 */
	private Vector<String> mVarsShouldBeNumericInPlanFile = new Vector<String>();


	/**
	 * The wizard title is looked up from the dialog's resources before the page is built; the
	 * controls themselves are only created later by init.
	 */
	PFAWelcomePage(BaseWizardDialog wnd)
	{
		super(WELCOME_PAGE_ID, wnd.getResString(PREPARE_FOR_ANALYSIS_WIZARD_TITLE), wnd, true);
		mCreatePlanVisited = false;
	}

	/**
	 * The Frame Help ID associated with this page.
	 */
	public String getDialogHelpID()
	{
		return WELCOME_PAGE_HELP_ID;
	}

	/**
	 * The welcome page is never the last page and always has a following page, whichever radio is
	 * selected.
	 */
	public boolean isLastPage()
	{
		return false;
	}

	public boolean hasNextPage()
	{
		return true;

	}

	/**
	 * @category AbstractWizardPage override - finalizes any user settings @ "Next" || "Finish"
	 */
	public boolean validate()
	{
		// Create path: a blank name first triggers the browse button, which fills the field from
		// the save chooser; a cancelled chooser yields an empty string, so the second blank check
		// keeps the user on this page.
		if (mCreatePlanRadio.isSelected())
		{
			if (mCreatePlanFileTextField.getText().trim().length() == 0)
				mCreatePlanBrowseButton.doClick();
			if (mCreatePlanFileTextField.getText().trim().length() == 0)
			{
				mCreatePlanFileTextField.requestFocusInWindow();
				return false;
			}
			// The path is validated against the server file system when the session uses a remote
			// connection, and locally otherwise.
			boolean isRemoteServerConnection = DataServerProxy.getDataProxy().isRemoteConnection();
			if (!FileValidator.validatePath(mWizardDialog, mCreatePlanFileTextField.getText(),
					true, isRemoteServerConnection))
			{
				mCreatePlanFileTextField.requestFocusInWindow();
				return false;
			}

			// The create-plan setup runs once per visit; going back and pressing Next again keeps
			// the pages already built.
			if (!mCreatePlanVisited)
			{
				createPlanFile();
				mCreatePlanVisited = true;
			}
		}
		else if (mEditPlanFileRadio.isSelected())
		{

			// Edit path: a blank field opens the open chooser, but the warning and a false result
			// follow either way, so the user must press Next again once a file has been picked.
			String planFilePath = mEditFileTextField.getText().trim();

			// Invalid file path (blank)
			if (mEditFileTextField.getText().trim().length() == 0)
			{
				openRemoteFile();
				SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
						mWizardDialog.getResString("ERR_PFA_PLAN_FILE_NOT_VALID"),
						VersionInfo.getAppVersionString());
				mEditFileTextField.requestFocus();
				return false;
			}

			// Build the temporary location the plan file is copied to
			StringBuffer tempPathBuffer = new StringBuffer();
			// The temporary path is the preferred temp directory, a separator and a fixed file
			// name; a directory of /tmp with "/" as separator gives /tmp/spss_temp. Each Next on
			// this path reuses the same file.
			tempPathBuffer.append(DialogUtil.readTempDirLocationPrefs());
			tempPathBuffer.append(System.getProperties().getProperty("file.separator"));
			tempPathBuffer.append("spss_temp");
			String tempFilePath = tempPathBuffer.toString();
			new File(tempFilePath).deleteOnExit(); // Make sure we delete it sometime

			// Open status 2 or 3 leads to the read-only message and 5 to the not-found message;
			// any other status continues to the copy step.
			short openStatus = FileValidator.evaluateOpenFile(mWizardDialog, planFilePath, false, false);
			if (openStatus == 2 || openStatus == 3)
			{
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog, String.format(mWizardDialog
						.getResString("ERR_PFA_PLAN_FILE_READ_ONLY"), mEditFileTextField.getText()),
						VersionInfo.getAppVersionString());
				mEditFileTextField.requestFocus();
				return false;
			}
			else if (openStatus == 5)
			{
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog, String.format(mWizardDialog
						.getResString("ERR_PFA_PLAN_FILE_NOT_FOUND"), mEditFileTextField.getText()),
						VersionInfo.getAppVersionString());
				mEditFileTextField.requestFocus();
				return false;
			}

			// Copy plan file to temporary location on server for processing of stage info
			if (!UtilityProxy.getUtilProxy().copyServerFile(planFilePath, tempFilePath, true))
				return false;

			// Parse the plan file
			mCreatePlanVisited = false;
			// The plan file is parsed from the copied temporary file, not the user's path, into a
			// fresh Specification that is later handed to the dialog.
			Specification spec = new Specification();
			Importer planFileReader = new Importer(spec);
			ErrorCodeType errorCode = planFileReader.getAnalysisPlan(tempFilePath);
			if (errorCode == ErrorCodeType.CSXML_ERROR_NONE)
			{
				// MUST HAVE ANALYSIS Plan
				if (!spec.isAnalysisMode())
				{
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog
							.getResString("ERR_PFA_PLAN_DOES_NOT_CONTAIN_ANALYSIS_PLAN"), VersionInfo
							.getAppVersionString());
					mEditFileTextField.requestFocus();
					return false;
				}

				// Read plan file vars
				mPlanElements.clear();
				// Stages are numbered from 1 through numStages inclusive, while strata and cluster
				// lists are indexed from 0. For example, two stages with one stratum and one
				// cluster each, plus a parameter given by variable name in stage 1, add 2+2+1
				// names; the weight then makes 6. Duplicate names are kept and each is looked up
				// separately.
				long numStages = spec.getStageListSize();
				for (long stageID = 1; stageID <= numStages; ++stageID)
				{
					StageInformation stageInfo = spec.getStage(stageID);
					long numStrataLists = stageInfo.getStrataListSize();
					for (long strataVar = 0; strataVar < numStrataLists; ++strataVar)
						mPlanElements.addElement(stageInfo.getStrataVariable(strataVar)); // add strat vars from plan file
					long numClusterLists = stageInfo.getClusterListSize();
					for (long clusterVar = 0; clusterVar < numClusterLists; ++clusterVar)
						mPlanElements.addElement(stageInfo.getClusterVariable(clusterVar)); // add cluster vars from plan file
					// parameter var
					if (stageInfo.getParameterGiven().equals(StageInformation.ParameterGivenType.BY_VARNAME))
						mPlanElements.addElement(stageInfo.getParameterVariable()); // add param var from plan file
				}
				// The weight name is appended unconditionally, after every stage's variables.
				mPlanElements.addElement(spec.getWeight());// finally, add weight var from plan file


				// Compare plan var usage to data file variable list
				int numPlanVars = mPlanElements.size(), numPlanVarsFound = 0;
				StringBuffer varsNotFound = new StringBuffer();
				// Names are matched against the dataset of the designated data editor window,
				// whereas isNumericDataType asks ProcedureDlgMgr for the active dataset.
				LocallyUniqueId lui = ((DataFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(
						DocType.DE_DOC)).getDatasetId();
				ISpssDataSrc aSpssDataSrc = DataMgr.getDataMgr().getDataSource(lui);
				int numDataVars = aSpssDataSrc.columnCount();
				for (int curIndex = 0; curIndex < numPlanVars; curIndex++)
				{
					// what vars does the plan file use?
					String curName = mPlanElements.elementAt(curIndex);
					boolean found = false;
					for (int iname = 0; iname < numDataVars; iname++)
					{
						// compare plan vars to data vars
						String curVarName = aSpssDataSrc.getVariable(iname).getName();
						// Matching ignores case, so a plan name "Strat" matches a dataset variable
						// "STRAT".
						if (curVarName.equalsIgnoreCase(curName))
						{
							found = true;
							numPlanVarsFound++;
							break;
						}
					}
					if (!found)
					{
						// Each missing name is followed by ", ". For missing names strat and wt
						// the buffer holds "strat, wt, ", and the trim below leaves "strat, wt".
						varsNotFound.append(curName).append(", ");
					}
				}
				if (numPlanVarsFound != numPlanVars)
				// at least one of the mPlanElements' vars could not be found
				{
					String varList = varsNotFound.toString();
					// Reaching this block means at least one name was appended, so the buffer is
					// at least two characters long and the substring cannot go negative.
					varList = varList.substring(0, varList.length() - 2); //remove trailing ", ".
					varsNotFound.delete(0, varsNotFound.length());
					String errorMsg = String.format(mWizardDialog
							.getResString("ERR_PFA_PLAN_VARIABLES_DO_NOT_MATCH"), varList);
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, errorMsg, VersionInfo
							.getAppVersionString());
					mEditFileTextField.requestFocus();
					return false;

				}
			}
			else if (errorCode == ErrorCodeType.CSXML_PARSER_ERROR)
			{
				// parsing error
				SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog
						.getResString("ERR_PFA_PLAN_FILE_NOT_VALID"), VersionInfo.getAppVersionString());
				mEditFileTextField.requestFocus();
				return false;
			}
			else
			{
				// Verify that variables that need to be numeric are numeric in plan file
				if (!verifyNumericPlanVars(spec))
				{
					// Names are joined with ", " only between entries, so the list has no trailing
					// separator.
					StringBuffer varListBuffer = new StringBuffer();
					for (int i = 0; i < mVarsShouldBeNumericInPlanFile.size(); i++)
					{
						varListBuffer.append(mVarsShouldBeNumericInPlanFile.get(i));
						if (i < mVarsShouldBeNumericInPlanFile.size() - 1)
							varListBuffer.append(", ");
					}
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, String.format(mWizardDialog
							.getResString("ERR_CS_PLAN_VARIABLES_REQUIRED_NUMERIC"), varListBuffer
							.toString()), VersionInfo.getAppVersionString());
					mEditFileTextField.requestFocus();
					return false;
				}
			}

			((PFAWizardDlg) mWizardDialog).setSpecification(spec);
			((PFAWizardDlg) mWizardDialog).setNumStages((int) spec.getStageListSize());
			// Runs only after the specification and its stage count have been handed to the
			// dialog, and only when every check above passed.
			editPlanFile();

		}
		// Reached when the selected branch passed all its checks.
		return true;
	}

	@Override
	public String getNextPage()
	{
		// Creating a plan continues to the first stage design page, and editing goes straight to
		// the plan summary page.
		if (mCreatePlanRadio.isSelected())
			return "STAGE1_DESIGN_PAGE_ID";
		else
			return "PLAN_SUMMARY_PAGE_ID";
	}

	public void actionPerformed(ActionEvent e)
	{
		// The chooser result is written directly into the field, so cancelling the save chooser
		// clears any name typed earlier.
		if (e.getSource().equals(mCreatePlanBrowseButton))
			mCreatePlanFileTextField.setText(saveRemoteFile());
		if (e.getSource().equals(mEditBrowseButton))
			openRemoteFile();
	}

	/**
	 * Each radio enables its own label, field and browse button and disables the other group's;
	 * the opacity change makes a disabled field blend into the panel background.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource().equals(mCreatePlanRadio))
		{
			mCreatePlanFileLabel.setEnabled(true);
			mCreatePlanBrowseButton.setEnabled(true);
			mCreatePlanFileTextField.setEnabled(true);
			mCreatePlanFileTextField.setOpaque(true);

			mEditFileLabel.setEnabled(false);
			mEditBrowseButton.setEnabled(false);
			mEditFileTextField.setEnabled(false);
			mEditFileTextField.setOpaque(false);
		}
		else if (e.getSource().equals(mEditPlanFileRadio))
		{
			mCreatePlanFileLabel.setEnabled(false);
			mCreatePlanBrowseButton.setEnabled(false);
			mCreatePlanFileTextField.setEnabled(false);
			mCreatePlanFileTextField.setOpaque(false);

			mEditFileLabel.setEnabled(true);
			mEditBrowseButton.setEnabled(true);
			mEditFileTextField.setEnabled(true);
			mEditFileTextField.setOpaque(true);
		}
	}


	/**
	 * Returns the untrimmed text of whichever field belongs to the selected radio.
	 */
	public String fileName()
	{
		if (mCreatePlanRadio.isSelected())
			return mCreatePlanFileTextField.getText();
		else
			return mEditFileTextField.getText();
	}

	public boolean isEditPlanFileRadioSelected()
	{
		return mEditPlanFileRadio.isSelected();
	}

	/**
	 * Controls must exist before they are laid out, hence initVars before
	 * addComponentsToWelcomePanel.
	 */
	public void init()
	{

		initVars();
		addComponentsToWelcomePanel();
	}

	@Override
	protected void aboutToShowPanel()
	{
		// Runs each time the page is shown, so the shared label and image panels, the
		// incomplete-stage label and the focus order are reset to this page's state on every
		// visit. The page is also pushed onto the dialog's page stack.
		mWizardDialog.enableFinish(false);
		setupLabelPanel();
		setupImagePanel();
		((PFAWizardDlg) mWizardDialog).getInCompleteStageLabel().setVisible(false);//default, incomplete label is invisible
		((PFAWizardDlg) mWizardDialog).pushPageInStack(this);
		mWizardDialog.setFocusTraversalPolicy(getTabTraversalPolicy());
	}

	/**
	 * Brings up a File Chooser so file can be saved to allow user to specify the save
	 * location and file name.
	 * 
	 * @return - String value of the file specified, returns empty string upon cancel.
	 */
	protected String saveRemoteFile()
	{
		// The chooser starts in the remembered data files directory and browses the server when
		// the connection is remote.
		boolean isRemoteServerConnection = DataServerProxy.getDataProxy().isRemoteConnection();
		RemoteFileChooser fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
				RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(),
				isRemoteServerConnection);
		// The accept-all filter is offered only on Mac; elsewhere only the plan file filter is
		// shown.
		fc.setAcceptAllFileFilterUsed(OSInfo.getOSType() == OSInfo.OSType.MAC);

		RefFileFilter savFilefilter = new RefFileFilter(
				mWizardDialog.getResString("IDS_PFA_SPSS_DATAFILE_FILTER"), mWizardDialog
						.getResString("IDS_PFA_SPSS_DATAFILE_EXT"));
		fc.setFileFilter(savFilefilter);
		fc.setDialogTitle(mWizardDialog.getResString("IDS_PFA_SAVE_DATA_AS"));
		fc.setApproveButtonText(mWizardDialog.getResString("IDS_PFA_SPSS_DATAFILE_SAVE"));
		int returnVal = fc.showSaveDialog(mWizardDialog);
		if (returnVal == RemoteFileChooser.APPROVE_OPTION) // approved
		{
			// The chosen directory is stored as the new data files directory, so the next chooser
			// from either button opens there.
			String newDataFilesPath = fc.getCurrentDirectory().getAbsolutePath();
			FileLocationsUtil.setDataFilesDirectoryPath(newDataFilesPath);
			fc.setCurrentDirectory(fc.getSelectedFile());
			String newFName = fc.getSelectedFilePath();
			// The check looks only at the trailing letters. "myplan" becomes "myplan.csaplan",
			// while a name that already ends in "csaplan", with or without a dot, is returned
			// unchanged.
			if (!newFName.endsWith("csaplan"))
				newFName += ".csaplan";
			return newFName;
		}
		return "";// means, user has canceled.
	}

	/**
	 * Returns true only when the user approves a file, which is then written into the edit field;
	 * validate ignores the result.
	 */
	protected boolean openRemoteFile()
	{
		boolean isRemoteServerConnection = DataServerProxy.getDataProxy().isRemoteConnection();

		RemoteFileChooser fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
				RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(),
				isRemoteServerConnection);

		RefFileFilter savFilefilter = new RefFileFilter(mWizardDialog
				.getResString("IDS_PFA_SPSS_DATAFILE_FILTER"), mWizardDialog
				.getResString("IDS_PFA_SPSS_DATAFILE_EXT"));
		fc.addChoosableFileFilter(savFilefilter);
		fc.setAcceptAllFileFilterUsed(true);
		fc.setFileFilter(savFilefilter);
		fc.setDialogTitle(mWizardDialog.getResString("IDS_PFA_OPEN_FILE"));
		fc.setApproveButtonText(mWizardDialog.getResString("IDS_PFA_SPSS_DATAFILE_OPEN"));

		int returnVal = fc.showOpenDialog(mWizardDialog);
		if (returnVal == RemoteFileChooser.APPROVE_OPTION) // approved
		{
			String newDataFilesPath = fc.getCurrentDirectory().getAbsolutePath();
			FileLocationsUtil.setDataFilesDirectoryPath(newDataFilesPath);
			fc.setCurrentDirectory(fc.getSelectedFile());
			String newFName = fc.getSelectedFilePath();
			mEditFileTextField.setText(newFName);
		}
		else
		{
			return false;
		}
		return true;
	}

	//-------------- Private Methods --------------
	/**
	 * Verifies that the plan variables that need to be numeric are numeric in the active dataset.
	 * 
	 * @param specification
	 *            The specification read from the plan file.
	 * @return Returns true if all variables that need to be numeric variables are indeed numeric variables.
	 */
	private boolean verifyNumericPlanVars(Specification specification)
	{
		/* Variables checked here are:
		 * Previous Weight, Measure of Size, and each stage's Parameter
		 */
		boolean passed = true;
		// The list is cleared first, so the message built by validate shows only the failures from
		// this call.
		mVarsShouldBeNumericInPlanFile.removeAllElements();

		// Previous weight
		if (!isNumericDataType(specification.getPreviousWeight()))
		{
			// The previous weight is always checked, whereas the measure of size is checked only
			// when it is not taken from the data.
			mVarsShouldBeNumericInPlanFile.add(specification.getPreviousWeight());
			passed = false;
		}

		// Measure of size
		if (!specification.isMOSFromData())
			if (!isNumericDataType(specification.getMOS()))
			{
				mVarsShouldBeNumericInPlanFile.add(specification.getMOS());
				passed = false;
			}

		// Stage variables
		for (int currentStage = 1; currentStage <= specification.getStageListSize(); ++currentStage)
		{
			// Each stage's parameter variable is checked whatever its parameter-given type; names
			// absent from the dataset count as numeric in isNumericDataType.
			StageInformation stageInfo = specification.getStage(currentStage);

			// Parameter
			if (!isNumericDataType(stageInfo.getParameterVariable()))
			{
				mVarsShouldBeNumericInPlanFile.add(stageInfo.getParameterVariable());
				passed = false;
			}

		}

		// If all checks passed, return true
		return passed;
	}

	/**
	 * Returns false only if the given variable exists in the active dataset and is not numeric.
	 * 
	 * @param variableName
	 *            Variable name.
	 * @return Returns true if the variable is numeric or not found, false otherwise.
	 */
	private boolean isNumericDataType(String variableName)
	{
		// findVarIndex returns -1 for a name missing from the active dataset, and that case
		// returns true. So only a variable that is present and has a type other than 0 fails the
		// check.
		LocallyUniqueId lui = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc aSpssDataSrc = DataMgr.getDataMgr().getDataSource(lui);
		int varIndex = aSpssDataSrc.findVarIndex(variableName);
		// type 0 is numeric
		if (varIndex != -1 && aSpssDataSrc.getVariable(varIndex).getType() != 0)
			return false;
		return true;
	}


	/** Clean the data structures before we go down the EditPlanFileTree */
	private void editPlanFile()
	{
		((PFAWizardDlg) mWizardDialog).cleanUpFlags();
		((PFAWizardDlg) mWizardDialog).setupEditPlanFileTree();
		((PFAWizardDlg) mWizardDialog).setupEditPlanFilePages();
		// The pages are packed after the dialog has rebuilt its tree and pages for the edit path.
		packAllWizardDialogPages();
	}

	/**
	 * Mirrors editPlanFile for the create path: it clears the dialog's flags, builds the
	 * create-plan tree and pages, then packs every page.
	 */
	private void createPlanFile()
	{
		((PFAWizardDlg) mWizardDialog).cleanUpFlags();
		((PFAWizardDlg) mWizardDialog).setupCreatePlanFileTree();
		((PFAWizardDlg) mWizardDialog).setupCreatePlanFilePages();
		packAllWizardDialogPages();
	}

	/**
	 * Initializes variables for GUI
	 */
	private void initVars()
	{
		// Both radios join one button group, so selecting one deselects the other.
		mButtongrp = new SpssButtonGroup();

		mQuestionLabel = new JLabel(mWizardDialog.getResString(WELCOME_QUESTION_LABEL));

		//*** Create New Plan File 
		Action createPlanAction = new ToggleButtonAction(mWizardDialog, CREATE_PLAN_FILE);

		mCreatePlanRadio = new JRadioButton(createPlanAction);
		mButtongrp.add(mCreatePlanRadio);

		mCreatePlanLabel = new JTextArea(mWizardDialog.getResString(CREATE_LABEL));//passed in resource key
		mCreatePlanLabel.setLineWrap(true);
		mCreatePlanLabel.setWrapStyleWord(true);
		mCreatePlanLabel.setBorder(null);
		mCreatePlanLabel.setOpaque(false);
		mCreatePlanLabel.setFocusable(false);
		mCreatePlanLabel.setPreferredSize(new Dimension(100, 50));

		mCreatePlanFileTextField = new FileTextField();
		mCreatePlanFileTextField.setColumns(12);
		mCreatePlanFileTextField.setFocusable(true);

		mCreatePlanFileLabel = DialogUtil.createLabel(mWizardDialog, CREATE_FILE_LABEL);
		mCreatePlanFileLabel.setLabelFor(mCreatePlanFileTextField);

		Action createPlanBrowseAction = new ToggleButtonAction(mWizardDialog, CREATE_BROWSE);
		mCreatePlanBrowseButton = new JButton(createPlanBrowseAction);

		mCreatePlanRadio.addItemListener(this);

		//**** Edit plan file radio
		Action editPlanAction = new ToggleButtonAction(mWizardDialog, EDIT_PLAN_FILE);

		// Like the create row, the wrapped description uses a fixed preferred size of 100 by 50
		// and cannot take focus, so tabbing skips it.
		mEditPlanFileRadio = new JRadioButton(editPlanAction);
		mButtongrp.add(mEditPlanFileRadio);

		mEditPlanFileLabel = new JTextArea(mWizardDialog.getResString(EDIT_LABEL));
		mEditPlanFileLabel.setLineWrap(true);
		mEditPlanFileLabel.setWrapStyleWord(true);
		mEditPlanFileLabel.setBorder(null);
		mEditPlanFileLabel.setOpaque(false);
		mEditPlanFileLabel.setFocusable(false);
		mEditPlanFileLabel.setPreferredSize(new Dimension(100, 50));

		mEditFileTextField = new FileTextField();
		mEditFileTextField.setColumns(12);

		mEditFileLabel = DialogUtil.createLabel(mWizardDialog, EDIT_FILE_LABEL);
		mEditFileLabel.setLabelFor(mEditFileTextField);

		Action editBrowseAction = new ToggleButtonAction(mWizardDialog, EDIT_BROWSE);
		mEditBrowseButton = new JButton(editBrowseAction);

		mCreatePlanRadio.setSelected(true);

		mCreatePlanBrowseButton.addActionListener(this);
		mEditBrowseButton.addActionListener(this);

		mEditPlanFileRadio.addItemListener(this);

		mEditFileLabel.setEnabled(false);
		mEditBrowseButton.setEnabled(false);
		mEditFileTextField.setEnabled(false);
		mEditFileTextField.setOpaque(false);

		// The minimum width keeps the path fields from collapsing when the grid bag layout is
		// short of space.
		mCreatePlanFileTextField.setMinimumSize(new Dimension(252, 22));
		mEditFileTextField.setMinimumSize(new Dimension(252, 22));

		// Re-created on every init, which also drops names read by any earlier instance, since the
		// field is static.
		mPlanElements = new Vector<String>();
	}


	/**
	 * Loads components onto welcomePanel
	 */
	private void addComponentsToWelcomePanel()
	{
		// The grid has one row for the question and one for each radio, each radio spanning four
		// columns. Each radio has a row below it holding its description, file label, field and
		// browse button in columns 0 to 3, and the last row holds the info icon and text.
		JPanel welcomePanel = new JPanel(new GridBagLayout());
		// Plain light gray line border around the panel
		Border lineBorder = BorderFactory.createLineBorder(Color.LIGHT_GRAY);
		welcomePanel.setBorder(lineBorder);

		/*********************************
		 * Begin creating GBL constraints
		 *********************************/
		GridBagConstraints gc = new GridBagConstraints();
		gc.weightx = 0;
		gc.weighty = 0;
		gc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// One Insets instance is reset with set before each add, and the GridBagConstraints object
		// is also reused with its weights and fill switched between adds.
		Insets inset = new Insets(15, 10, DialogUtil.getGroupBoxInnerMargin(), 0);

		/*********************************
		 * Add question label
		 *********************************/
		DialogUtil.addUsingGBL(welcomePanel, mQuestionLabel, gc, 0, 0, 1, 1, anchor, inset);

		/*********************************
		 * Add radio button labels
		 *********************************/
		inset.set(10, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(welcomePanel, mCreatePlanRadio, gc, 0, 1, 4, 1, anchor, inset);

		/*******************************
		 * Create radio button sublabels
		 *******************************/
		inset.set(10, 25, 0, 0);
		// Only the description text areas and the file fields get a horizontal weight of 1, so
		// they alone absorb extra width while labels and buttons keep their preferred sizes.
		gc.weightx = 1;
		gc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(welcomePanel, mCreatePlanLabel, gc, 0, 2, 1, 1, anchor, inset);
		gc.weightx = 0;
		gc.fill = GridBagConstraints.NONE;
		inset.set(15, DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(welcomePanel, mCreatePlanFileLabel, gc, 1, 2, 1, 1, anchor, inset);
		gc.weightx = 1;
		gc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(welcomePanel, mCreatePlanFileTextField, gc, 2, 2, 1, 1, anchor, inset);
		gc.weightx = 0;
		gc.fill = GridBagConstraints.NONE;
		inset.set(15, DialogUtil.getGroupBoxInnerMargin(), 0, 2 * DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(welcomePanel, mCreatePlanBrowseButton, gc, 3, 2, 1, 1, anchor, inset);

		/*********************************
		 * Add radio button labels
		 *********************************/
		inset.set(10, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(welcomePanel, mEditPlanFileRadio, gc, 0, 3, 4, 1, anchor, inset);

		/*******************************
		 * Create radio button sublabels
		 *******************************/
		inset.set(10, 25, 0, 0);
		gc.weightx = 1;
		gc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(welcomePanel, mEditPlanFileLabel, gc, 0, 4, 1, 1, anchor, inset);
		gc.weightx = 0;
		gc.fill = GridBagConstraints.NONE;
		inset.set(25, DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(welcomePanel, mEditFileLabel, gc, 1, 4, 1, 1, anchor, inset);
		gc.weightx = 1;
		gc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(welcomePanel, mEditFileTextField, gc, 2, 4, 1, 1, anchor, inset);
		gc.weightx = 0;
		gc.fill = GridBagConstraints.NONE;
		inset.set(25, DialogUtil.getGroupBoxInnerMargin(), 0, 2 * DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(welcomePanel, mEditBrowseButton, gc, 3, 4, 1, 1, anchor, inset);

		/*********************************
		 * Create notification panel
		 *********************************/
		JTextArea infoLabel = new JTextArea(mWizardDialog.getResString(INFO_LABEL));
		infoLabel.setLineWrap(true);
		infoLabel.setWrapStyleWord(true);
		infoLabel.setBorder(null);
		infoLabel.setOpaque(false);
		infoLabel.setFocusable(false);

		// Get the common dialog resource bundle for the current locale
		ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
				ResUtil.getLocale());
		// Get image full path from image folder + info dot image name
		URL iconURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
				+ ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
		// The info icon's file name comes from the common dialog bundle for the current locale,
		// appended to the common image folder.
		ImageIcon infoPanelIcon = new ImageIcon(iconURL);
		JLabel infoPanelIconLabel = new JLabel(infoPanelIcon);

		inset.set(2 * DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(),
				DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL(welcomePanel, infoPanelIconLabel, gc, 0, 5, 1, 1, anchor, inset);

		inset
				.set(2 * DialogUtil.getComponentGroupGap(), 5 * DialogUtil.getComponentGroupGap(),
						DialogUtil.getComponentGroupGap(), 0);
		gc.weightx = 1;
		gc.weighty = 1;
		gc.fill = GridBagConstraints.BOTH;
		// The info text shares cell (0, 5) with the icon and spans four columns. Its left inset of
		// five group gaps places the text to the right of the icon, and its weighty of 1 lets this
		// row take the spare vertical space.
		DialogUtil.addUsingGBL(welcomePanel, infoLabel, gc, 0, 5, 4, 1, anchor, inset);

		/*********************************
		 * And finally, add welcomePanel to wizard page
		 *********************************/
		inset.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0,
				2 * DialogUtil.getGroupBoxInnerMargin());
		// The assembled panel is placed at cell (1, 1) of the page's own panel, reusing the last
		// anchor and constraints.
		DialogUtil.addUsingGBL(mWizardPage, welcomePanel, gc, 1, 1, 1, 1, anchor, inset);

	}

	/**
	 * Removal at index 0 is unconditional, so the shared static image panel must hold at least one
	 * component whenever the page is shown; the new image label then takes its place.
	 */
	private void setupImagePanel()
	{
		// Remove the blank text label
		PFAWizardDlg.sImagePanel.remove(0);//index 0

		// Get the image path 
		URL imageURL = mWizardDialog.getResImageURL("IDS_PREPARE_FOR_ANALYSIS_IMAGE");

		// Put the image on a label so we can add it to the image panel
		JLabel imageLabel = new JLabel(" ");
		imageLabel.setIcon(new ImageIcon(imageURL));

		// Add the label to the image panel
		/*********************************
		 * Begin creating GBL constraints
		 *********************************/
		GridBagConstraints gc = new GridBagConstraints();
		gc.weightx = 1;
		gc.weighty = 1;
		gc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets inset = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(PFAWizardDlg.sImagePanel, imageLabel, gc, 0, 0, 1, 1, anchor, inset);

		PFAWizardDlg.sImagePanel.repaint();

	}

	/**
	 * When the shared label panel already has components, the code relies on its first three being
	 * a JLabel, a JTextArea and a JLabel, and sets their texts. Otherwise it only normalises label
	 * widths.
	 */
	private void setupLabelPanel()
	{
		// If components have previously been added, only their texts need changing
		if (PFAWizardDlg.sLabelPanel.getComponentCount() > 0)
		{
			// Change the page title
			((JLabel) PFAWizardDlg.sLabelPanel.getComponent(0)).setText(mWizardDialog.getResString(WELCOME_PAGE_TITLE));

			// Change instruction line one label
			((JTextArea) PFAWizardDlg.sLabelPanel.getComponent(1)).setText(mWizardDialog.getResString(
					WELCOME_PAGE_FIRST_LABEL));

			// Change instruction line two label
			((JLabel) PFAWizardDlg.sLabelPanel.getComponent(2)).setText(mWizardDialog.getResString(
					WELCOME_PAGE_SECOND_LABEL));
		}

		DialogUtil.normalizeLabelWidths(PFAWizardDlg.sLabelPanel);
	}


	/**
	 * Tab order runs from the radio group through the create field and button to the edit field
	 * and button. The list is passed through the dialog's getTabTraversal, whose result becomes
	 * the policy order.
	 */
	private FocusTraversalPolicy getTabTraversalPolicy()
	{
		Vector v = new Vector();
		v.add(mButtongrp);
		v.add(mCreatePlanFileTextField);
		v.add(mCreatePlanBrowseButton);
		v.add(mEditFileTextField);
		v.add(mEditBrowseButton);

		v = ((PFAWizardDlg) mWizardDialog).getTabTraversal(v);
		return new DialogFocusTraversalPolicy(v, false);
	}


}
