/*
 * Lets the user pick an existing .zip file and imports a curated-help configuration from it
 * through CustomCuratedHelpMgr. The path field is read-only and is filled only by
 * showBrowseFileDialog, which also enables OK once an existing regular file is chosen. Pressing OK
 * first asks for Yes/No confirmation, then calls the manager and inspects the returned
 * ImportCuratedHelpResponse. A null response, invalid content or a missing file each show their
 * own error and enable OK again, and any other result closes the dialog. No check for an existing
 * configuration is made when the dialog opens.
 */
package com.qualara.java_client.ui.doc_types.ch_authoring;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.curatedhelp.v2.CustomCuratedHelpMgr;
import com.qualara.java_client.core.curatedhelp.v2.model.ImportCuratedHelpResponse;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class ImportCuratedHelpDialog extends BaseProcedureDialog {

	public ImportCuratedHelpDialog(JFrame parent) {
		super(parent, false, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());
		setTitle(getResString("IDS_CURATED_HELP_IMPORT_CURATED_HELP_CONFIGURATION"));  //$NON-NLS-1$
		setLocationRelativeTo(getParent()); //center
        setVisible(true);
        // This uses mFileBrowseButton and mCmdButtonPanel, so both must already exist by the time
        // the constructor body runs.
        setFocusTraversalPolicy();

        pack();
	}

	/**
	 * The Tab order covers the browse button and then each command-panel component in the order it
	 * was added; the path field is left out because it is made unfocusable.
	 */
	private void setFocusTraversalPolicy() {
        Vector<Component> v = new Vector<Component>();
        v.add(mFileBrowseButton);
        int numCommandButtons = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < numCommandButtons; i++) {
            v.add(mCmdButtonPanel.getComponent(i));
        }
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	}

	@Override
	public String generateSyntax() {
		return null;
	}

	@Override
	public String getIActionKey() {
		return("data_import_curated_help");
	}

	@Override
	public String getDialogHelpID() {
		// Returns the same help ID as the export dialog, so both dialogs open one help topic.
		return("chat_export_import");
	}

	/**
	 * Created in setupCmdButtonPanel; it is off until a file is chosen and while an import call is
	 * in progress.
	 */
	private JButton mOKButton;
	private JLabel mImportLabel;
	/**
	 * Holds the absolute path of the chosen .zip, or a single space before any choice; its text is
	 * handed to importCuratedHelp.
	 */
	private FileTextField mFileText;
	private JButton mFileBrowseButton;

	/**
	 * Creates the label, path field and browse button but leaves mOKButton alone; disabling OK is
	 * done in setDefaults.
	 */
	private void initVars() {

		mImportLabel = DialogUtil.createLabel(this, "IDS_CURATED_HELP_IMPORT_SELECT_FOLDER_LABEL");  //$NON-NLS-1$
		mFileText = new FileTextField(false);

        mFileText.setColumns(40);  // This affects Pref size, though that's probably okay
        // Minimum and preferred sizes are pinned at 150x28; the field widens only through the
        // weightx it gets in init.
        mFileText.setMinimumSize(new Dimension(150, 28));
		mFileText.setPreferredSize(new Dimension(150, 28));
        // Attaches a TextFieldAction keyed to the same resource as the label; setDefaults later
        // makes the field non-editable and unfocusable.
        mFileText.setAction(new TextFieldAction(this, "IDS_CURATED_HELP_IMPORT_SELECT_FOLDER_LABEL")); //$NON-NLS-1$

		// Overriding actionPerformed makes a click open only the open-file chooser, while the
		// action supplies the button's label.
		ToggleButtonAction dummyBrowseFileAction = new ToggleButtonAction(this, "IDS_CURATED_HELP_IMPORT_SELECT_FOLDER_BUTTON"){ //$NON-NLS-1$
			@Override
			public void actionPerformed(ActionEvent e){
				showBrowseFileDialog();
			}
		};

		mFileBrowseButton = new JButton(dummyBrowseFileAction);
		// Appends an ellipsis to the resource label, for example turning Browse into Browse..., to
		// show that the button opens another dialog.
		mFileBrowseButton.setText(mFileBrowseButton.getText() + "..."); //$NON-NLS-1$
	}

	/**
	 * Makes the path field read-only and unfocusable and disables OK, so a file can be set only
	 * through showBrowseFileDialog; the null check skips OK if it has not been created yet.
	 */
	private void setDefaults() {

	    mFileText.setText(" ");
	    mFileText.setEditable(false);
	    mFileText.setFocusable(false);

	    if (mOKButton != null) {
            mOKButton.setEnabled(false);
        }
	}

	@Override
	protected void init() {
		super.init();
		initVars();
		JPanel viewPanel = getViewPanel();
		viewPanel.setLayout(new GridBagLayout());

		mImportLabel.setLabelFor(mFileText);

		// Builds one row with the label, path field and browse button in columns 0, 1 and 2 as
		// xIndex is post-incremented.
		int xIndex = 0;
		int yIndex = 0;
		int interiorVertCnt = 1;
		int interiorHorCnt = 1;
		int anchorPt = GridBagConstraints.LINE_START;

		GridBagConstraints gbcFudge = new GridBagConstraints();
		gbcFudge.fill = GridBagConstraints.NONE;

		// The Insets are cloned so that setting top to 5 affects only this copy and not the object
		// returned by getStandardControlInsets.
		Insets insets1 = (Insets) (DialogUtil.getStandardControlInsets().clone());
		insets1.top = 5;
		gbcFudge.weightx = 0.0;
		gbcFudge.weighty = 0.0;
		DialogUtil.addUsingGBL(viewPanel, mImportLabel, gbcFudge, xIndex++, yIndex, interiorHorCnt, interiorVertCnt, anchorPt, insets1);

		// Only the path field stretches, with weightx 1.0 and horizontal fill, so it absorbs extra
		// width while the label and button keep their preferred sizes.
		gbcFudge.weightx = 1.0;
		gbcFudge.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, mFileText,  gbcFudge, xIndex++, yIndex, interiorHorCnt, interiorVertCnt, anchorPt, insets1);

		gbcFudge.weightx = 0.0;
        gbcFudge.fill = GridBagConstraints.NONE;
        // Anchored EAST so the browse button sits against the right side of its cell.
        DialogUtil.addUsingGBL(viewPanel, mFileBrowseButton, gbcFudge, xIndex++, yIndex, interiorHorCnt, interiorVertCnt, GridBagConstraints.EAST, insets1);

      setDefaults();
  }

  @Override
  protected JPanel setupCmdButtonPanel() {
		mOKButton = new JButton(new OkAction());
		JButton cancelButton = new JButton(new CancelAction());
		JButton helpButton = new JButton(new HelpAction());
		DialogUtil.setupMacHelpButton(helpButton);
		JPanel rVal = new JPanel(true);  // double-buffered
		Insets interiorInset = DialogUtil.getStandardButtonInsets();
		if (UIToolDialogUtil.areCommandButtonsBelow()) {
			rVal.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0)); // top, left, bottom, right
			int interiorHorizSpacing = interiorInset.left + interiorInset.right;

			boolean isMac = (OSInfo.getOSType() == OSInfo.OSType.MAC);

			// On macOS, Help is placed at the far left at the top of its cell, and Cancel's
			// weightx of 1.0 with a LINE_END anchor pushes Cancel and then OK to the right.
			if (isMac) {

				rVal.setLayout(new GridBagLayout());
				GridBagConstraints layoutConstraints = new GridBagConstraints();
				// Cancel and OK get a left gap equal to the button insets' left plus right; for
				// example, 4 and 4 give an 8-pixel gap.
				Insets helpButtonInsets = new Insets(0, interiorHorizSpacing, 0, 0);

				int yPlacement = GridBagConstraints.FIRST_LINE_START;  // Put at top for MacOS
				layoutConstraints.weightx = 0.0;
				layoutConstraints.weighty = 1.0;
				layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
				int xIndex = 0;
				DialogUtil.addUsingGBL(rVal, helpButton, layoutConstraints,
					xIndex, 0, 1, 1, yPlacement, null);

				yPlacement = GridBagConstraints.LINE_END;
				layoutConstraints.weightx = 1.0;
				layoutConstraints.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(rVal, cancelButton, layoutConstraints,
							++xIndex, 0, 1, 1, yPlacement, helpButtonInsets);

				layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
				layoutConstraints.weightx = 0.0;
				DialogUtil.addUsingGBL(rVal, mOKButton, layoutConstraints,
							++xIndex, 0, 1, 1, yPlacement, helpButtonInsets);

			} else {
				// On other systems the buttons are centred in a single row in OK, Cancel, Help
				// order, spaced by the same inset sum.
				rVal.setLayout(new FlowLayout(FlowLayout.CENTER, interiorHorizSpacing, 0));
				rVal.add(mOKButton);
				rVal.add(cancelButton);
				rVal.add(helpButton);
			}
		} else {	// side-by-side
			rVal.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0)); // top, left, bottom, right
			int interiorVertGap = interiorInset.top + interiorInset.bottom;

			// When the buttons sit beside the view they are stacked with a top strut of twice the
			// vertical inset gap and one gap after each button; for example, top 2 and bottom 2
			// give 8 pixels above OK and 4 between buttons.
			rVal.setLayout(new BoxLayout(rVal, BoxLayout.Y_AXIS));
			rVal.add(Box.createVerticalStrut(2 * interiorVertGap));
			rVal.add(mOKButton);
			rVal.add(Box.createVerticalStrut(interiorVertGap));
			rVal.add(cancelButton);
			rVal.add(Box.createVerticalStrut(interiorVertGap));
			rVal.add(helpButton);
			rVal.add(Box.createVerticalStrut(interiorVertGap));
		}
		// Registering OK as the default button lets Enter trigger the import from the dialog.
		getRootPane().setDefaultButton(mOKButton);
		DialogUtil.createCmdButtonGroup(rVal);

		return rVal;
	}

	@Override
	protected boolean isStaticDialogDataModel(){
		return true;
	}

	protected class OkAction extends AbstractAction
	{
		protected OkAction()
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));  //$NON-NLS-1$
		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
		    // Any answer other than YES_OPTION returns here with OK still enabled and nothing
		    // imported.
		    boolean isConfirmImported = (showConfirmationMessage() == SpssAlertOptionPane.YES_OPTION);
		    if (!isConfirmImported) {
		        return;
		    }

		    // OK is disabled during the import call so a repeated click cannot start a second
		    // import.
		    mOKButton.setEnabled(false);
		    ImportCuratedHelpResponse response = CustomCuratedHelpMgr.getInstance()
		            .importCuratedHelp(mFileText.getText());

		    // A null response counts as a general failure; the checks run in order, so a response
		    // flagged as both invalid and missing-file reports the invalid content.
		    if (response == null) {
		        displayErrorMessageImportFailed();
                mOKButton.setEnabled(true);
		    } else if (response.isInvalidFileContent()) {
		        // The offending file names are joined with a comma and a space, so a.xml and b.xml
		        // become "a.xml, b.xml" before being placed into the message.
		        displayInvalidFileContent(response.getFileNames());
		        mOKButton.setEnabled(true);
		    } else if (response.isNoFileFound()) {
		        displayErrorMessageImportNoFileFound();
		        mOKButton.setEnabled(true);
		    } else {
		        // Any non-null response with neither flag set counts as success and closes the
		        // dialog.
		        dispose();
		    }
		}
	}

	class CancelAction extends AbstractAction {
        public CancelAction() {
            putValue(Action.NAME, BuilderResUtil.getString("IDS_CANCEL"));
        }
        @Override
        public void actionPerformed(ActionEvent e) {
                dispose();
        }
    }

    protected class HelpAction extends AbstractAction {
        HelpAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));   //$NON-NLS-1$

            int firstToken = KeyEvent.VK_F1;
            Integer acceleratorKey = firstToken;
            putValue(Action.ACCELERATOR_KEY, acceleratorKey);
        }

        @Override
        public void actionPerformed(ActionEvent evt) {
            doHelp();
        }
    }

    /**
     * Returns the option chosen in a Yes/No box titled with the application version; OkAction
     * continues only on YES_OPTION.
     */
    private int showConfirmationMessage() {
        return SpssAlertOptionPane.showConfirmDialog(this,
            getResString("IDS_CURATED_HELP_AUTHORING_TOOL_IMPORT_CURATED_HELP_CONFIRM_MSG"), //$NON-NLS-1$
            VersionInfo.getAppVersionString()/*title*/, SpssAlertOptionPane.OptionType.YES_NO_OPTION);
    }

    private void displayErrorMessageImportFailed() {
        SpssAlertOptionPane.showErrorMessageDialog(this,
            getResString("IDS_CURATED_HELP_EXPORT_CURATED_HELP_NO_IMPORT_FAILED"), //$NON-NLS-1$
            VersionInfo.getAppVersionString()/*title*/);
    }

    private void displayErrorMessageImportNoFileFound() {
        SpssAlertOptionPane.showErrorMessageDialog(this,
            getResString("IDS_CURATED_HELP_EXPORT_CURATED_HELP_NO_IMPORT_FAILED_NO_FILE_FOUND"), //$NON-NLS-1$
            VersionInfo.getAppVersionString()/*title*/);
    }

    /**
     * Formats the resource message with String.format, passing the joined file-name string as its
     * only argument.
     */
    private void displayInvalidFileContent(List<String> fileNames) {
        SpssAlertOptionPane.showErrorMessageDialog(this,
            String.format(getResString("IDS_CURATED_HELP_EXPORT_CURATED_HELP_NO_IMPORT_FAILED_INVALID_CONTENTS"), //$NON-NLS-1$
                    String.join(", ", fileNames)), //$NON-NLS-1$
            VersionInfo.getAppVersionString()/*title*/);
    }

    /**
     * Opens an open-file chooser limited to .zip files that starts from the current field text,
     * with a null text replaced by an empty string.
     */
    private void showBrowseFileDialog() {

        String sourceZipTargetPath = mFileText.getText();
        if (null == sourceZipTargetPath) {
            sourceZipTargetPath = ""; //$NON-NLS-1$
        }

        RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic, sourceZipTargetPath/*path*/,
                false, false, false, false);

        fileChooser.setDialogTitle(getResString("IDS_CURATED_HELP_IMPORT_FILE_BROWSE_TITLE")); //$NON-NLS-1$
        RefFileFilter refFileFilter = new RefFileFilter(getResString("IDS_CURATED_HELP_IMPORT_BROWSE_REF_FILE_FILTER_DESC"),
                             "zip", ";");  //$NON-NLS-1$
        fileChooser.addChoosableFileFilter(refFileFilter);
        // Turning off the accept-all filter and selecting the zip filter leaves .zip as the only
        // listed type; no suffix is added here.
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setFileFilter(refFileFilter);
        fileChooser.setMultiSelectionEnabled(false);

        int returnVal = fileChooser.showOpenDialog(this);

        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File selectedFile = fileChooser.getSelectedFile();
            // Only an existing regular file is accepted; a directory, a missing file or a
            // cancelled chooser leaves the field and OK unchanged and shows no message.
            if (selectedFile != null && (selectedFile.exists() && selectedFile.isFile())){
                mOKButton.setEnabled(true);
                mFileText.setToolTipText(selectedFile.getAbsolutePath());
                mFileText.setText(selectedFile.getAbsolutePath());
                mFileText.setBorder(getDefaultTextFieldBorder());
            }
        }
    }

}
