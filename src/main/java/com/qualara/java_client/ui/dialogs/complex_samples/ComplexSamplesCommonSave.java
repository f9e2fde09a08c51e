package com.qualara.java_client.ui.dialogs.complex_samples;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The Save dialog shared by the complex samples logistic regression and general linear model dialogs
 */
public class ComplexSamplesCommonSave extends BaseSubDialog {


	/**
	 * The first checkBox on the dialog.
	 */
	private JCheckBox mSaveVariablesCheckBox1;

	/**
	 * The second checkBox on the dialog.
	 */
	private JCheckBox mSaveVariablesCheckBox2;

	/**
	 * The browse button for get the file path for saving the SPSS Data.
	 */
	private JButton mBrowseSpssButton;

	/**
	 * The browse button to get the file path for saving the XML.
	 */
	private JButton mBrowseXmlButton;

	/**
	 * The covariance Radio button on the dialog.
	 */
	private JRadioButton mCovarianceSPSSRadioButton;
	/**
	 * The correlations radio button on the dialog.
	 */
	private JRadioButton mCorrelationsSPSSRadioButton;
	/**
	 * The covariance Radio button on the dialog.
	 */
	private JRadioButton mCovarianceXMLRadioButton;
	/**
	 * The estimatesonly radio button on the dialog.
	 */
	private JRadioButton mEstimatesOnlyRadioButton;

	/**
	 * Constraints for the panels.
	 */
	private GridBagConstraints mConstraints;

	/**
	 * Focus order for the dialog, filled as the panels are built and then closed off with the
	 * command buttons in init(); entries are components or button groups.
	 */
	private Vector<Object> mFocus;

	/**
	 * The insets for the field panel
	 */
	private Insets mInsets;

	/**
	 * SPSS file text field
	 */
	private FileTextField mSpssFileTextField;

	/**
	 * XML File Text field
	 */
	private FileTextField mXmlFileTextField;

	public final static String FILE_PATH_SPSS_PANEL = "IDS_FILE_SPSS_PANEL";
	public final static String FILE_PATH_XML_PANEL = "IDS_FILE_XML_PANEL";

	/**
	 * Constructor
	 * @param parentDlg The parent dialog
	 * @param title The dialog title
	 * @param modeless If the dialog shall be modaless or not
	 */
	public ComplexSamplesCommonSave( BaseProcedureDialog parentDlg,
			String title, boolean modeless) {
		super(parentDlg, title, modeless);
		setLocationRelativeTo(getParent());
	}

	/**
	 * Returns the help topic id
	 * @return the help topic id
	 */
	public String getDialogHelpID() {

		// Defaults to the logistic regression topic; only a title matching the shared save title
		// keeps it.
		String retVal = "idh_idd_cslr_save";

		String glmTitle = getResString("IDS_COMPLEX_SAMPLES_COMMON_SAVE_TITLE");
		// The dialog kind is known only from the title passed to the constructor, so any title
		// other than the shared one gets the general linear topic.
		if ( !getTitle().equals(glmTitle) )	{
			retVal = "idh_idd_csgl_save";
		}
		return retVal;
	}

	/**
	 * Validates the entered file paths before the dialog is closed.
	 * @return True if the file paths are valid, false otherwise.
	 */
	public boolean continuePressed() {
		// An empty path is accepted, so the dialog can close with neither export file set.
		return validateFilePath();
	}

	/**
	 * Initialize the dialog
	 */
	protected void init() {
		// build the view and command buffer panels
		super.init();
		// Must run before setDefaults() and setSavePanel(), which use the controls and mFocus
		// created here.
		initVars();
		setDefaults();
		JPanel viewPanel = getViewPanel();
		setSavePanel(viewPanel);

		// Command buttons are appended after the panel controls so Tab reaches them last;
		// non-button components in that panel are skipped.
		int componentNum = mCmdButtonPanel.getComponentCount();
		for(int i = 0; i < componentNum; i++) {
			Component comp = mCmdButtonPanel.getComponent(i);
			if(comp instanceof JButton) {
				mFocus.add(comp);
			}
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mFocus, false));

		pack();
	}

	/**
	 * Defaults
	 */
	private void initVars() {
		mFocus = new Vector<Object>();
		mConstraints = new GridBagConstraints();
		mInsets = new Insets(0,0,0,0);
		String glmTitle = getResString("IDS_COMPLEX_SAMPLES_COMMON_SAVE_TITLE");
		// The title picks which pair of check boxes is built. If it matches neither resource
		// string, both check boxes stay null and setupSaveVariablesPanel() receives nulls.
		if ( getTitle().equals(glmTitle) )	{
			mSaveVariablesCheckBox1 = new JCheckBox(new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_CAT_CHECKBOX"));
			mSaveVariablesCheckBox2 = new JCheckBox(new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_PROB_CHECKBOX"));
		}
		else if ( getTitle().equals(getResString("IDS_COMPLEX_SAMPLES_GLM_SAVE_TITLE")) ) {
			mSaveVariablesCheckBox1 = new JCheckBox(new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_PREDICTED_VALUES_CHECKBOX"));
			mSaveVariablesCheckBox2 = new JCheckBox(new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_RESIDUALS_CHECKBOX"));
		}
		//SPSS file text field
		mSpssFileTextField = new FileTextField();
		// Both path fields share the width of 31 columns so the two export panels line up.
		mSpssFileTextField.setColumns(31);
		mSpssFileTextField.setAction(new TextFieldAction(this,FILE_PATH_SPSS_PANEL));

		//XML file text field
		mXmlFileTextField = new FileTextField();
		mXmlFileTextField.setColumns(31);
		mXmlFileTextField.setAction(new TextFieldAction(this,FILE_PATH_XML_PANEL));

		mBrowseSpssButton = new JButton(new BrowseButton(this, "IDS_COMPLEX_SAMPLES_COMMON_SAVE_DATA_BROWSE_BUTTON"));
		mBrowseXmlButton = new JButton(new BrowseButton(this, "IDS_COMPLEX_SAMPLES_COMMON_SAVE_XML_BROWSE_BUTTON"));
		mCovarianceSPSSRadioButton = new JRadioButton(new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_SPSS_RADIOBUTTON"));
		mCorrelationsSPSSRadioButton = new JRadioButton(new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_CORRELATION_RADIOBUTTON"));
		mCovarianceXMLRadioButton = new JRadioButton(new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_XML_RADIOBUTTON"));
		mEstimatesOnlyRadioButton = new JRadioButton(new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_ESTIMATES_ONLY_RADIOBUTTON"));
	}

	/**
	 * Defaults
	 */
	private void setDefaults() {
		// Each export group starts on its covariance choice, so one button in each group is always
		// selected.
		mCovarianceSPSSRadioButton.setSelected(true);
		mCovarianceXMLRadioButton.setSelected(true);
	}
	/**
	 * Check validation on paths
	 * @returns True if valid path else False
	 */
	private boolean validateFilePath()	{
		String txtFilePath = mSpssFileTextField.getText();
		// A null or empty path means no export was requested and is not validated.
		if(txtFilePath != null && txtFilePath.length() > 0 )	{
			// Validation depends on whether the data server is remote, since the path is checked
			// on that file system.
			if(!FileValidator.validatePath(this, txtFilePath, true, DataServerProxy.getDataProxy().isRemoteConnection())) {
				// Focus goes to the failing field so the user can correct it; the XML path is not
				// checked until the SPSS path passes.
				mSpssFileTextField.requestFocus();
				return false;
			}
		}
		txtFilePath = mXmlFileTextField.getText();
		if(txtFilePath != null && txtFilePath.length() > 0 )	{
			if(!FileValidator.validatePath(this, txtFilePath, true, DataServerProxy.getDataProxy().isRemoteConnection())) {
				mXmlFileTextField.requestFocus();
				return false;
			}
		}
		return true;
	}
	/**
	 * warn if an existing file is changed
	 **/
	private boolean warningDialog(String path)
	{
		boolean contFlag = true;

		// Only paths holding both a dot and a separator are checked, so a bare file name never
		// triggers the overwrite prompt.
		if((path.indexOf(".")!= -1) && (path.indexOf(File.separator) != -1))
		{
			//Check for the existence of file name. If present reprompt else accept without errors.
			int slashPos = path.lastIndexOf(File.separator) + 1;

			// A path ending in the separator names a folder, not a file, and is accepted without a
			// prompt.
			if(slashPos != (path.length())){
				String fileName = path.substring(slashPos);
			    DataServerProxy proxy = DataServerProxy.getDataProxy();
				RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(), proxy.isRemoteConnection());

				// The name is matched only against files in the chooser's default directory, not
				// the folder named in the path.
				String userHomePath = fileChooser.getFileSystemView().getDefaultDirectory().getAbsolutePath();

	            File[] filesList = fileChooser.getFileSystemView().getFiles(new RefFile(userHomePath), false);
	            for (File file : filesList) {
	            	if (file.getName().toString().equals(fileName)) {
	            		String overwrite = String.format( getResString("ERR_PROXSCAL_EXISTING_ERROR_MESSAGE"), path);

                        // Any answer other than OK (index 0) rejects the path; OK lets the loop go
                        // on and the method returns true.
                        if (SpssAlertOptionPane.showConfirmDialog(mParentDlg,  overwrite,
                                VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion,
                                SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION)
                                    != SpssAlertOptionPane.OK_OPTION) {
                            return false;
                        }
	            	}
	            }
			}
		}
		return contFlag;
	}
	/**
	 * Adds the options panel to the main save dialog.
	 * @param panel The panel to add the options pane to.
	 */
	private void setSavePanel(JPanel panel) {


		// save variables
		JPanel saveVarPanel = setupSaveVariablesPanel();

		// Export model in SPSS format
		JPanel exportSPSSPanel = setupExportSPSSDataPanel();

		// Export model in XML
		JPanel exportXMLPanel = setupExportXMLPanel();

		//add to the main Panel
		mConstraints.weightx = 1.0;
		// Set before the two setup methods run; those change mConstraints, so this block resets
		// weights and fill for the outer layout.
		mConstraints.weighty = 1.0;
		mConstraints.fill = GridBagConstraints.BOTH;
		int defAnchor = GridBagConstraints.FIRST_LINE_START;

		// The three panels are stacked in one column at rows 0, 1 and 2.
		DialogUtil.addUsingGBL(panel, saveVarPanel, mConstraints, 0,0,1,1, defAnchor, null);
		DialogUtil.addUsingGBL(panel, exportSPSSPanel, mConstraints, 0,1,1,1, defAnchor, null);
		DialogUtil.addUsingGBL(panel, exportXMLPanel, mConstraints, 0,2,1,1, defAnchor, null);
	}
	/**
	 * @return The save variables panel.
	 */
	private JPanel setupSaveVariablesPanel()	{

		// Throws or shows nothing useful if initVars() left the check boxes null for an unknown
		// title.
		JPanel svPanel = PanelFactory.getBasicPanel(new JComponent[] {mSaveVariablesCheckBox1,
				mSaveVariablesCheckBox2},
				PanelFactory.PanelType.yaxis,
				getResString("IDS_COMPLEX_SAMPLES_COMMON_SAVE_SAVE_VARIABLES_LABEL"));

		// Groups the check boxes in this panel through DialogUtil; the check boxes are then added
		// to focus one by one, not as the group.
		DialogUtil.createButtonGroup(svPanel);

			// Each check box is its own focus stop, in display order.
			mFocus.add(mSaveVariablesCheckBox1);
			mFocus.add(mSaveVariablesCheckBox2);

		return svPanel;
	}
	/**
	 * @return The export model to data file panel
	 */
	private JPanel setupExportSPSSDataPanel()	{

		JPanel field = new JPanel(new GridBagLayout());
		String exportToFileLabel = getResString("IDS_COMPLEX_SAMPLES_COMMON_SAVE_EXPORT_MODEL_SPSS_LABEL");
		field.setBorder(BorderFactory.createTitledBorder(exportToFileLabel));
		// mConstraints and mInsets are shared and mutated; every control below sets what it needs
		// just before it is added.
		mConstraints.weightx = 0;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;
		int top = DialogUtil.getGroupBoxInnerMargin();
		int defAnchor = GridBagConstraints.FIRST_LINE_START;
		Insets defInsets = 	DialogUtil.getStandardControlInsets();

		JLabel fileLabel = DialogUtil.createLabel(this, "IDS_COMPLEX_SAMPLES_COMMON_SAVE_FILE_LABEL");
		fileLabel.setLabelFor(mSpssFileTextField);
		// Label at column 0, text field at 1, browse button at 2 on row 0; the radio buttons sit
		// under the text field in column 1.
		mInsets.set(10,15,0,0);
		DialogUtil.addUsingGBL(field, fileLabel, mConstraints,0,0,1,1,defAnchor,mInsets);

		mConstraints.weightx = 1;
		mConstraints.fill = GridBagConstraints.BOTH;
		mInsets.set(10,10,0,0);
		DialogUtil.addUsingGBL(field, mSpssFileTextField, mConstraints, 1,0,1,1,defAnchor,mInsets);

		mConstraints.weightx = 0;
		mConstraints.fill = GridBagConstraints.NONE;
		// The group box inner margin is used as the right inset so the browse button clears the
		// titled border.
		mInsets.set(10,10,0,top);
		DialogUtil.addUsingGBL(field,mBrowseSpssButton, mConstraints, 2,0,1,1,defAnchor,mInsets);

		mConstraints.weightx = 1;
		mInsets.set(defInsets.top,15,0,defInsets.right);
		DialogUtil.addUsingGBL(field,mCovarianceSPSSRadioButton, mConstraints, 1,1,1,1,defAnchor,mInsets);

		// weighty 1 on the last row pushes spare height below the radio buttons, keeping them at
		// the top.
		mConstraints.weighty = 1;
		mInsets.set(0,15,defInsets.bottom,defInsets.right);
		DialogUtil.addUsingGBL(field,mCorrelationsSPSSRadioButton, mConstraints, 1,2,1,1,defAnchor,mInsets);

		// Built after the radio buttons are added so the group takes them from the panel.
		SpssButtonGroup grp = DialogUtil.createButtonGroup(field);

			mFocus.add(mSpssFileTextField);
			mFocus.add(mBrowseSpssButton);
			// The group is one focus stop between the browse button and the next panel.
			mFocus.add(grp);

		return field;
	}
	/**
	 * @return The export model to Custom XML file panel
	 */
	private JPanel setupExportXMLPanel()	{

		JPanel field = new JPanel(new GridBagLayout());
		String exportToFileLabel = getResString("IDS_COMPLEX_SAMPLES_COMMON_SAVE_EXPORT_MODEL_XML_LABEL");
		field.setBorder(BorderFactory.createTitledBorder(exportToFileLabel));
		// Same layout as the SPSS panel; the shared constraints are reset here because the
		// previous panel left weightx and weighty at 1.
		mConstraints.weightx = 0;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;
		int top = DialogUtil.getGroupBoxInnerMargin();
		int defAnchor = GridBagConstraints.FIRST_LINE_START;
		Insets defInsets = 	DialogUtil.getStandardControlInsets();

		JLabel fileLabel = DialogUtil.createLabel(this, "IDS_COMPLEX_SAMPLES_COMMON_SAVE_FILE_LABEL1");
		fileLabel.setLabelFor(mXmlFileTextField);
		mInsets.set(10,15,0,0);
		DialogUtil.addUsingGBL(field, fileLabel, mConstraints,0,0,1,1,defAnchor,mInsets);

		mConstraints.weightx = 1;
		mConstraints.fill = GridBagConstraints.BOTH;
		mInsets.set(10,10,0,0);
		DialogUtil.addUsingGBL(field, mXmlFileTextField, mConstraints, 1,0,1,1,defAnchor,mInsets);

		mConstraints.weightx = 0;
		mConstraints.fill = GridBagConstraints.NONE;
		mInsets.set(10,10,0,top);
		DialogUtil.addUsingGBL(field,mBrowseXmlButton, mConstraints, 2,0,1,1,defAnchor,mInsets);

		mConstraints.weightx = 1;
		mInsets.set(defInsets.top,15,0,defInsets.right);
		DialogUtil.addUsingGBL(field,mCovarianceXMLRadioButton, mConstraints, 1,1,1,1,defAnchor,mInsets);

		mConstraints.weighty = 1;
		mInsets.set(0,15,defInsets.bottom,defInsets.right);
		DialogUtil.addUsingGBL(field,mEstimatesOnlyRadioButton, mConstraints, 1,2,1,1,defAnchor,mInsets);

		SpssButtonGroup grp = DialogUtil.createButtonGroup(field);

			mFocus.add(mXmlFileTextField);
			mFocus.add(mBrowseXmlButton);
			mFocus.add(grp);

		return field;
	}
	/**
	 * Opens the File Dialog for getting the file path for saving the data.<br>
	 * Returns the path with the file name.
	 * @param button The browse button that was pressed
	 * @return The selected file path, or an empty string if the dialog was cancelled.
	 */
	private String getSelectedFilePath(JButton button) {
		DataServerProxy proxy = DataServerProxy.getDataProxy();
		RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(), proxy.isRemoteConnection());

	      String diagTitle ;
	      String fileFilter ;
	      String fileExtension;

	      // Any button other than the SPSS browse button is taken as the XML one.
	      if(button == mBrowseSpssButton )	{
	    	  diagTitle = getResString("IDS_COMPLEX_SAMPLES_COMMON_SAVE_SPSS_FILE_DIALOG_TITLE");
	    	  fileFilter = getResString("IDS_COMPLEX_SAMPLES_COMMON_SAVE_SPSS_FILE_FILTER");
	    	  fileExtension = getResString("IDS_COMPLEX_SAMPLES_COMMON_SAVE_SPSS_FILE_EXTENSION");
	      }
	      else {

	    	  diagTitle = getResString("IDS_COMPLEX_SAMPLES_COMMON_SAVE_XML_FILE_DIALOG_TITLE");
	    	  fileFilter = getResString("IDS_COMPLEX_SAMPLES_COMMON_SAVE_XML_FILE_FILTER");
	    	  fileExtension = getResString("IDS_COMPLEX_SAMPLES_COMMON_SAVE_XML_FILE_EXTENSION");
	      }
	      fileChooser.setDialogTitle(diagTitle);
	      fileChooser.setFileFilter(new RefFileFilter(fileFilter, fileExtension));

	      //The Accept All filter is turned off.
	      fileChooser.setAcceptAllFileFilterUsed(false);
	      fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

	      // The chooser is modal; the result is read only after it closes.
	      int returnValue = fileChooser.showSaveDialog(getParent());

	      // Stays empty on cancel, so the caller clears the field.
	      String path = "";
	      if (returnValue == JFileChooser.APPROVE_OPTION) {
	    	  // The chosen folder is stored so the next chooser opens there.
	    	  FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());

	    	  path = fileChooser.getSelectedFilePath();
	      }
			return path;
	}
	/**
	 * SaveDialog BrowseButtons Handler
	 */
	private class BrowseButton extends ToggleButtonAction {

		public BrowseButton(BaseDialog parentDlg, String actionCommand) {
			super(parentDlg, actionCommand);
		}

		public void actionPerformed(ActionEvent e)	{
			JButton b = (JButton)e.getSource();
		    if(b == mBrowseSpssButton) {
		    	mSpssFileTextField.setText(getSelectedFilePath(b));
		    	// Caret set to 0 so the start of a long path shows in the field.
		    	mSpssFileTextField.setCaretPosition(0);
		    }
		    else {
		    	mXmlFileTextField.setText(getSelectedFilePath(b));
		    	mXmlFileTextField.setCaretPosition(0);
			}
		}
	}
}
