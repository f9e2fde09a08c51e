/*
 * Lets the user choose a target .zip file and exports the custom curated-help configuration into
 * it through CustomCuratedHelpMgr. The constructor checks once whether a custom configuration
 * exists and, if none does, queues an error message; OkAction later relies on that same stored
 * flag. The path field cannot be typed into, so showBrowseFileDialog is the only way to fill it
 * and enable OK, after it forces a .zip suffix and checks that the target folder is writable.
 * After any failed attempt OK is enabled again so the user can retry, and the dialog closes only
 * on success or Cancel.
 */
package com.qualara.java_client.ui.doc_types.ch_authoring;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.curatedhelp.v2.CustomCuratedHelpMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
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
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class ExportCuratedHelpDialog extends BaseProcedureDialog {

	public ExportCuratedHelpDialog(JFrame parent) {
		super(parent, false, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());
		setTitle(getResString("IDS_CURATED_HELP_EXPORT_CURATED_HELP_CONFIGURATION"));  //$NON-NLS-1$
		setLocationRelativeTo(getParent()); //center
        setVisible(true);
        // This uses mFolderBrowseButton and mCmdButtonPanel, so both must already exist by the
        // time the constructor body runs.
        setFocusTraversalPolicy();

        pack();

        // The flag is read once here and never refreshed, so OkAction does not see a configuration
        // that is created while the dialog is open.
        isCustomConfigExists = CustomCuratedHelpMgr.getInstance().isCustomConfigurationExits();

        if (!isCustomConfigExists) {
            // Queued on the event thread so the error box appears only after the constructor has
            // finished showing and packing the dialog.
            SwingUtilities.invokeLater(()-> displayNoConfigFoundMessage());
        }
	}

	/**
	 * Builds the Tab order from the browse button, followed by each component of the
	 * command-button panel in the order it was added; the path field is left out because
	 * setDefaults makes it unfocusable.
	 */
	private void setFocusTraversalPolicy() {
        Vector<Component> v = new Vector<Component>();
        v.add(mFolderBrowseButton);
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
		return("data_export_curated_help");
	}

	@Override
	public String getDialogHelpID() {
		// Returns the same help ID as the import dialog, so both dialogs open one help topic.
		return("chat_export_import");
	}

	/**
	 * Created in setupCmdButtonPanel; it stays disabled until a writable .zip target is chosen and
	 * is switched off while an export runs.
	 */
	private JButton mOKButton;
	private JLabel mExportLabel;
	/**
	 * Holds the absolute path of the chosen .zip, or a single space until one is picked; its text
	 * is what gets passed to exportCuratedHelp.
	 */
	private FileTextField mFolderText;
	private JButton mFolderBrowseButton;

	/**
	 * True when the manager reported a custom configuration at construction time.
	 */
	private boolean isCustomConfigExists;

	/**
	 * Creates the label, path field and browse button; it also disables mOKButton without a null
	 * check, so setupCmdButtonPanel must already have created that button when init calls this.
	 */
	private void initVars() {

		mExportLabel = DialogUtil.createLabel(this, "IDS_CURATED_HELP_EXPORT_SELECT_FOLDER_LABEL");  //$NON-NLS-1$
		mFolderText = new FileTextField(true);

        mFolderText.setColumns(40);  // This affects Pref size, though that's probably okay
        // Minimum and preferred sizes are both fixed at 150x28, so the field starts at that width
        // and grows only through the weightx it gets in init.
        mFolderText.setMinimumSize(new Dimension(150, 28));
		mFolderText.setPreferredSize(new Dimension(150, 28));

		// Overriding actionPerformed means a click only opens the save chooser, while the action
		// still supplies the button's resource-based label.
		ToggleButtonAction dummyBrowseFileAction = new ToggleButtonAction(this, "IDS_CURATED_HELP_EXPORT_SELECT_FOLDER_BUTTON"){ //$NON-NLS-1$
			@Override
			public void actionPerformed(ActionEvent e){
				showBrowseFileDialog();
			}
		};

		mFolderBrowseButton = new JButton(dummyBrowseFileAction);
		// Appends an ellipsis to the resource label, so a label Browse becomes Browse..., showing
		// that the button opens another dialog.
		mFolderBrowseButton.setText(mFolderBrowseButton.getText() + "..."); //$NON-NLS-1$
		mOKButton.setEnabled(false);
	}

	/**
	 * Makes the path field read-only and unfocusable, so the only way to set a target is through
	 * showBrowseFileDialog, which also validates it.
	 */
	private void setDefaults() {

	    mFolderText.setText(" ");
	    mFolderText.setEditable(false);
	    mFolderText.setFocusable(false);
	}

	/**
	 * Lays out the view panel as one row, with label, path field and browse button in columns 0, 1
	 * and 2 as xIndex is post-incremented.
	 */
	@Override
	protected void init() {
		super.init();
		initVars();
		JPanel viewPanel = getViewPanel();
		viewPanel.setLayout(new GridBagLayout());

		mExportLabel.setLabelFor(mFolderText);

		int xIndex = 0;
		int yIndex = 0;
		int interiorVertCnt = 1;
		int interiorHorCnt = 1;
		int anchorPt = GridBagConstraints.LINE_START;

		GridBagConstraints gbcFudge = new GridBagConstraints();
		gbcFudge.fill = GridBagConstraints.NONE;

		// The Insets are cloned so that raising top to 5 changes only this copy and not the object
		// returned by getStandardControlInsets.
		Insets insets1 = (Insets) (DialogUtil.getStandardControlInsets().clone());
		insets1.top = 5;
		gbcFudge.weightx = 0.0;
		gbcFudge.weighty = 0.0;
		DialogUtil.addUsingGBL(viewPanel, mExportLabel, gbcFudge, xIndex++, yIndex, interiorHorCnt, interiorVertCnt, anchorPt, insets1);

		// Only the path field gets weightx 1.0 and horizontal fill, so it takes all the extra
		// width on resize while the label and button keep their preferred widths.
		gbcFudge.weightx = 1.0;
		gbcFudge.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, mFolderText,  gbcFudge, xIndex++, yIndex, interiorHorCnt, interiorVertCnt, anchorPt, insets1);

		gbcFudge.weightx = 0.0;
        gbcFudge.fill = GridBagConstraints.NONE;
        // Anchored EAST so the button sits against the right edge of its cell.
        DialogUtil.addUsingGBL(viewPanel, mFolderBrowseButton, gbcFudge, xIndex++, yIndex, interiorHorCnt, interiorVertCnt, GridBagConstraints.EAST, insets1);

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

			// On macOS, Help is placed at the far left at the top of its cell, and Cancel gets
			// weightx 1.0 with a LINE_END anchor so its cell takes the spare width and pushes
			// Cancel and then OK to the right edge.
			if (isMac) {

				rVal.setLayout(new GridBagLayout());
				GridBagConstraints layoutConstraints = new GridBagConstraints();
				// Gives Cancel and OK a left gap equal to the button insets' left plus right; for
				// example, insets of 2 and 2 give a 4-pixel gap.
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
				// On other systems the three buttons are centred in one row in OK, Cancel, Help
				// order, spaced by the same left-plus-right inset sum.
				rVal.setLayout(new FlowLayout(FlowLayout.CENTER, interiorHorizSpacing, 0));
				rVal.add(mOKButton);
				rVal.add(cancelButton);
				rVal.add(helpButton);
			}
		} else {	// side-by-side
			rVal.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0)); // top, left, bottom, right
			int interiorVertGap = interiorInset.top + interiorInset.bottom;

			// When the buttons sit beside the view they are stacked vertically, with a top strut
			// twice the inset gap and one gap after each button; for example, top 3 and bottom 3
			// give 12 pixels above OK and 6 between buttons.
			rVal.setLayout(new BoxLayout(rVal, BoxLayout.Y_AXIS));
			rVal.add(Box.createVerticalStrut(2 * interiorVertGap));
			rVal.add(mOKButton);
			rVal.add(Box.createVerticalStrut(interiorVertGap));
			rVal.add(cancelButton);
			rVal.add(Box.createVerticalStrut(interiorVertGap));
			rVal.add(helpButton);
			rVal.add(Box.createVerticalStrut(interiorVertGap));
		}
		// Registering OK as the default button lets Enter trigger the export from the dialog.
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
		    // OK is disabled first so a second click cannot start another export while this one
		    // runs; each failure path turns it back on.
		    mOKButton.setEnabled(false);

		    // Uses the flag captured in the constructor and repeats the no-configuration message
		    // instead of calling the manager.
		    if (!isCustomConfigExists) {
		        displayNoConfigFoundMessage();
		        mOKButton.setEnabled(true);
		    } else {
		        // Passes the field text, which showBrowseFileDialog has set to an absolute path
		        // ending in .zip.
		        boolean isExportSuccess = CustomCuratedHelpMgr.getInstance().exportCuratedHelp(mFolderText.getText());

		        if (isExportSuccess) {
		            // The dialog closes only when the manager reports success; on failure it stays
		            // open with the same path so the user can retry.
		            dispose();
		        } else {
                    displayErrorMessageExportFailed();
                    mOKButton.setEnabled(true);
                }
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
     * Shows the no-configuration error, titled with the application version string; it is called
     * both after construction and from OkAction.
     */
    private void displayNoConfigFoundMessage() {
        SpssAlertOptionPane.showErrorMessageDialog(this,
            getResString("IDS_CURATED_HELP_EXPORT_CURATED_HELP_NO_CONFIGURATION_FOUND"), //$NON-NLS-1$
            VersionInfo.getAppVersionString()/*title*/);
    }

    private void displayErrorMessageExportFailed() {
        SpssAlertOptionPane.showErrorMessageDialog(this,
            getResString("IDS_CURATED_HELP_EXPORT_CURATED_HELP_NO_EXPORT_FAILED"), //$NON-NLS-1$
            VersionInfo.getAppVersionString()/*title*/);
    }

    /**
     * Opens a save chooser limited to .zip files that starts from the current field text, with a
     * null text replaced by an empty string.
     */
    private void showBrowseFileDialog() {

        String sourceZipTargetPath = mFolderText.getText();
        if (null == sourceZipTargetPath) {
            sourceZipTargetPath = "";
        }

        RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                RemoteFileChooser.ChooserOption.Generic, sourceZipTargetPath/* path */, false,
                false, false, false);

        fileChooser.setDialogTitle(getResString("IDS_CURATED_HELP_EXPORT_FOLDER_BROWSE_TITLE")); //$NON-NLS-1$
        RefFileFilter refFileFilter = new RefFileFilter(getResString("IDS_CURATED_HELP_EXPORT_BROWSE_REF_FILE_FILTER_DESC"), //$NON-NLS-1$
                "zip", ";");
        fileChooser.addChoosableFileFilter(refFileFilter);
        // Turning off the accept-all filter and selecting the zip filter leaves .zip as the only
        // listed type, but a typed name can still lack the suffix, which the code below handles.
        fileChooser.setAcceptAllFileFilterUsed(false);
        fileChooser.setFileFilter(refFileFilter);
        fileChooser.setMultiSelectionEnabled(false);

        int returnVal = fileChooser.showSaveDialog(this);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File selectedFile = fileChooser.getSelectedFile();
            if (selectedFile != null) {
                // The suffix test ignores case, so help.ZIP is kept, help becomes help.zip and
                // help.txt becomes help.txt.zip.
                String fileName = selectedFile.getName().toLowerCase();
                if (!fileName.endsWith(".zip")) { //$NON-NLS-1$
                    selectedFile = new File(selectedFile.getParent(), selectedFile.getName() + ".zip"); //$NON-NLS-1$
                }
                // OK is enabled and the path stored only when the parent folder is writable;
                // otherwise an error is shown and the field and OK keep their earlier state.
                if (selectedFile.getParentFile().canWrite()) {
                    mOKButton.setEnabled(true);
                    mFolderText.setToolTipText(selectedFile.getAbsolutePath());
                    mFolderText.setText(selectedFile.getAbsolutePath());
                    // Restores the default border once the field holds a valid target.
                    mFolderText.setBorder(getDefaultTextFieldBorder());
                }
                else {
                    SpssAlertOptionPane.showErrorMessageDialog(this,
                        getResString("IDS_CURATED_HELP_EXPORT_BROWSE_FOLDER_NOT_A_WRITEABLE_DIRECTORY_MSG"), //$NON-NLS-1$
                        VersionInfo.getAppVersionString()/*title*/);
                }
            }
        }
    }

    public Border getMandatoryBorder() {
        return MANDATORY_BORDER;
    }
}
