/*
 * Modal sub-dialog for the save options of the multinomial logistic regression dialog: a panel of
 * four check boxes for saved variables, and an XML export panel with a path field, a Browse button
 * and a covariance-matrix check box. The dialog listens to its own Browse button. actionPerformed
 * opens a save-mode RemoteFileChooser limited to one XML filter and writes the chosen path into
 * the field, appending the extension when it is missing. When
 * RemoteFileChooser.enableSaveInModeler() is false, initVars disables the path controls and
 * continuePressed accepts without validating.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.multinomial_logistic;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

/**
 * Save dialog of the Multinomial Logistic Regression dialog box.
 *
 */
@SuppressWarnings("serial")
public class MultinomialLogisticRegressionSave extends BaseSubDialog implements ActionListener {

	// Panel Components
	private JButton mBrowseButton;
	private FileTextField mFileNameField;
	
	public MultinomialLogisticRegressionSave(MultinomialLogisticRegressionDlg parent) {
		super(parent, parent.getResString("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_TITLE"), true);
        setLocationRelativeTo(parent);
	}

	/**
	 * Launch a FileChooser to allow user to enter the XML file name.
	 */ 
	public void actionPerformed(ActionEvent ev) {
		// Setup and show a file chooser; insert the selected file path
		// into the FileTextField
		boolean serverIsRemote = DataServerProxy.getDataProxy().isRemoteConnection();
		RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
				                                              RemoteFileChooser.ChooserOption.Generic,
				                                              FileLocationsUtil.getDataFilesDirectoryPath(), serverIsRemote);
		String chooserTitle = getResString("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_FILE_CHOOSER_TITLE");
		fileChooser.setDialogTitle(chooserTitle);
		String fileExt = getResString("IDS_XML_FILE_FILTER_EXTENSION");
		RefFileFilter fileFilter = new RefFileFilter(getResString("IDS_XML_FILE_FILTER"), fileExt);
		fileChooser.setFileFilter(fileFilter);
		// Only the XML filter is offered; the accept-all filter is removed.
		fileChooser.setAcceptAllFileFilterUsed(false);
		String defaultExt = "";
		// The default extension is the text after the last period: for an extension string ".ext",
		// extPeriod is 0 and defaultExt becomes "ext". With no period it stays "".
		int extPeriod = fileExt.lastIndexOf('.');
		if (extPeriod >= 0) {
			defaultExt = fileExt.substring(extPeriod + 1);
		}
		fileChooser.setDefaultExt(defaultExt);
		fileChooser.setApproveButtonText(getResString("IDS_FILE_SAVE"));
		int rc = fileChooser.showSaveDialog(getParent());
		if (rc == JFileChooser.APPROVE_OPTION) {
			// Save the chosen directory for the next time.
			FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
			String fileName = fileChooser.getSelectedFilePath();
			File file = fileChooser.getSelectedFile();
			// Display the chosen name, appending the extension if it is missing
			if (fileName.length() > 0) {
				// This is a case-insensitive suffix test. With extension ".ext", "a.EXT" matches
				// and is kept as is, while "out" gives offset -1, so regionMatches returns false
				// and "out.ext" is shown.
				if (!fileExt.regionMatches(true, 0, fileName, fileName.length() - fileExt.length(), fileExt.length())) {
					mFileNameField.setText(fileName + fileExt);
					// The bare file name is located inside the full path to split off its
					// directory; if it is not found, the chooser's directory is set from the file
					// itself.
					int iFileNameStart = fileName.lastIndexOf(file.getName());
					if (iFileNameStart == -1) {
						// No directory path in the file name
						fileChooser.setCurrentDirectory(file);
					}
					else {
						// Directory path in the file name
						String newDir = fileName.substring(0, iFileNameStart);
						fileChooser.setCurrentDirectory(new File(newDir));
					}
				}
				else {
					mFileNameField.setText(fileName);
					fileChooser.setCurrentDirectory(file);
				}
			}
		}
	}

	@Override
	public boolean continuePressed() {
		// Validate the file name value being returned by the dialog.
	    boolean showCheckbox = RemoteFileChooser.enableSaveInModeler();
	    // enableSaveInModeler false means the path controls were disabled in initVars, so nothing
	    // is validated.
	    if (showCheckbox == false) {
	    	// Not running in modeler, so there is no file path to validate.
	    	return true;
	    }
		String filePath = mFileNameField.getText();
		boolean ok = FileValidator.validatePath(this, filePath, true, DataServerProxy.getDataProxy().isRemoteConnection());
    	if (ok == false) {
    		// Focus returns to the path field so the user can correct the rejected value.
    		mFileNameField.requestFocus();
    	}	
    	return ok;
	}
	
	@Override
	public MultinomialLogisticRegressionDlg getParent() {
        return (MultinomialLogisticRegressionDlg)super.getParent();
    }

	@Override
	public String getDialogHelpID() {
        return "idh_mnlr_save";
    }

	@Override
	protected void init()
	{
		super.init();

		initVars();

		GridBagConstraints gbc = new GridBagConstraints();
		
		// + Panel
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// The saved-variables panel fills both directions and takes all extra height.
		DialogUtil.addUsingGBL(getViewPanel(), setupSavedVariablesPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, null);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0.0;
		// The export panel stretches only horizontally, and weighty 0 keeps it at its preferred
		// height.
		DialogUtil.addUsingGBL(getViewPanel(), setupExportToXmlPanel(), gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, null);

		pack();
	}

	private void initVars() {
		mFileNameField = new FileTextField();
		// Thirty columns sets the field's preferred width, which pack uses for the dialog size.
		mFileNameField.setColumns(30);
		mFileNameField.setAction(new TextFieldAction(mParentDlg, "EXPORT_XML_FILE_PATH"));
		mFileNameField.setFocusable(true);

		mBrowseButton = new JButton(new ToggleButtonAction(getParent(), "IDS_BROWSE"));
		// Browse clicks are handled by this dialog's actionPerformed.
		mBrowseButton.addActionListener(this);

	    boolean showCheckbox = RemoteFileChooser.enableSaveInModeler();
	    if(showCheckbox == false) {
			mBrowseButton.setEnabled(false);
			mFileNameField.setEnabled(false);	    	
	    }
	}

	private JPanel setupExportToXmlPanel() {
		JPanel exportToXmlPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		
		exportToXmlPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_EXPORT_TO_XML_FILE")));

		JCheckBox includeCovariance = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_INCLUDE_COVARIANCE_MATRIX"));
		// The covariance check box starts selected and is local; its state is reached only through
		// its ToggleButtonAction.
		includeCovariance.setSelected(true);

		// File Text Field
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(exportToXmlPanel, mFileNameField, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());

		// Browse Button
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		// The Browse button keeps its natural size beside the stretching path field; the check box
		// below spans both columns.
		DialogUtil.addUsingGBL(exportToXmlPanel, mBrowseButton, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());

		// Include Covariance Matrix Check Box
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(exportToXmlPanel, includeCovariance, gbc, 0, 1, 2, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());

		return exportToXmlPanel;
	}
	
	private JPanel setupSavedVariablesPanel() {
		JPanel savedVariablesPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		savedVariablesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_SAVED_VARIABLES")));

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;

		// All four saved-variable check boxes are added to this one SpssButtonGroup, each on its
		// own row.
		SpssButtonGroup savedVariablesButtonGroup = new SpssButtonGroup();

		JCheckBox estimatedProbs = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_ESTIMATED_RESPONSE_PROBABLITIES"));
		savedVariablesButtonGroup.add(estimatedProbs);
		DialogUtil.addUsingGBL(savedVariablesPanel, estimatedProbs, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());

		JCheckBox predictedCategory = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_PREDICTED_CATEGORY"));
		savedVariablesButtonGroup.add(predictedCategory);
		DialogUtil.addUsingGBL(savedVariablesPanel, predictedCategory, gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());

		JCheckBox predictedCategoryProb = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_PREDICTED_CATEGORY_PROBABILITY"));
		savedVariablesButtonGroup.add(predictedCategoryProb);
		DialogUtil.addUsingGBL(savedVariablesPanel, predictedCategoryProb, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());

		JCheckBox actualCategoryProb = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_ACTUAL_CATEGORY_PROBABILITY"));
		savedVariablesButtonGroup.add(actualCategoryProb);
		DialogUtil.addUsingGBL(savedVariablesPanel, actualCategoryProb, gbc, 0, 3, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());

		return savedVariablesPanel;
	}

}
