/*
 * Shows a modal dialog listing the documents whose auto-recovery saves are tracked by a running
 * auto-recovery thread, grouped into data, syntax and output sections. The user can pick files
 * whose auto-recovery is disabled, turn auto-recovery off as a whole, or stop this dialog from
 * being shown again. createOptionsTable takes a snapshot of the save info into mDocSaveInfo and
 * gives every table row that entry's position in the list, and the OK action maps the selected
 * indices back through that same list. init runs setupPanel before setTabTraversal, because the
 * traversal order reads the checkboxes and the table that setupPanel creates.
 */
package com.qualara.java_client.ui.dialogs.base.autorecovery;

import com.qualara.java_client.core.documents.AutoRecoveryHandler;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.AutoRecoveryThread;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxDocument;
import com.qualara.java_client.ui.controls.SpssStaticText;
import com.qualara.java_client.ui.dialogs.base.edit.OptionsUtil;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

@SuppressWarnings("serial")

public class DisableAutoRecoveryDlg extends BaseDialog implements ItemListener {
	/**
	 * Built by createTablePanel; itemStateChanged and the OK action both read it, so it must exist
	 * before the enable checkbox can fire.
	 */
	private FilesTable mFilesTable;
	private JCheckBox mEnabledCheckbox;
	private JCheckBox mDontShowCheckbox;
	// List of auto-recovery info for each document
	private ArrayList<AutoRecoveryThread.AdditionalInfo> mDocSaveInfo;
	
	/**
	 * Application-modal, so other windows cannot be used until the user presses OK or Cancel.
	 */
	public DisableAutoRecoveryDlg(JFrame owner) throws HeadlessException {
		super(owner, true, ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				CommonDlgResBundle.getImageFolder());
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		setTitle(getResString("IDS_AR_DISABLE_TITLE")); //$NON-NLS-1$
		setLocationRelativeTo(owner);
	}
	
	/**
	 * Display help topic for the dialog.
	 */
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_auto_recovery"); //$NON-NLS-1$
	}
	
	/**
	 * Initialization
	 */
	protected void init() {
		super.init();
		((JPanel) getContentPane()).setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));
		setupPanel(getViewPanel());
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		pack();
	}
	
	/**
	 * Create the command button panel with an OK action that disables
	 * auto-recovery for the selected files.
	 */
	protected JPanel setupCmdButtonPanel() {
		JPanel cmdButtonPanel = new JPanel(true);
		Insets buttonInsets = DialogUtil.getStandardButtonInsets();
		// create appropriate actions
		ToggleButtonAction okAction = new ToggleButtonAction("IDS_OK") { //$NON-NLS-1$ 
			public void actionPerformed(ActionEvent e) {
				// An index is used only when it is below the size of mDocSaveInfo; any larger
				// index is skipped and causes no error.
				for (Integer index : mFilesTable.getSelectedIndices()) {
					if (mDocSaveInfo.size() > index) {
						AutoRecoveryMgr.getAutoRecoveryMgr().
								disableAutoRecoveryForFile(
										mDocSaveInfo.get(index).getCoreDocument());
					}
				}
				// Clearing the enable checkbox turns auto-recovery off entirely, on top of any
				// per-file disabling done in the loop above.
				if (!mEnabledCheckbox.isSelected()) {
					AutoRecoveryHandler.getAutoRecoveryHandler().disable();
				}
				// The null check covers a press that comes before setupPanel has created the
				// checkbox.
				if (null != mDontShowCheckbox && mDontShowCheckbox.isSelected()) {
					AutoRecoveryHandler.getAutoRecoveryHandler().setShowTooLongDialog(false);
				}
				DisableAutoRecoveryDlg.this.dispose();
			}
		};

		ToggleButtonAction cancelAction = new ToggleButtonAction("IDS_CANCEL") { //$NON-NLS-1$
			public void actionPerformed(ActionEvent e) {
				DisableAutoRecoveryDlg.this.dispose();
			}
		};

	    
		JButton okBtn = new JButton(okAction);
		JButton cancelBtn = new JButton(cancelAction);
		JButton helpBtn = new JButton(createHelpAction());
		DialogUtil.setupMacHelpButton(helpBtn);
		
		cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
		// system specific layout
		
		// gap used for inter-button spacing		
		int width = buttonInsets.left + buttonInsets.right;
		// On Mac the order is Help, Cancel, OK; Cancel's weightx of 1.0 with a FIRST_LINE_END
		// anchor takes up the extra width and pushes Cancel and OK to the right edge. Elsewhere a
		// centred FlowLayout places OK, Cancel, Help with a gap equal to the summed left and right
		// button insets.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC){
			cmdButtonPanel.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			// Left gap only, so there is space between Help and Cancel and between Cancel and OK.
			Insets insets = new Insets(0, width, 0, 0 );
			int anchor = GridBagConstraints.FIRST_LINE_START;
			// help button on the left
			gbc.weightx = 0.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			
			DialogUtil.addUsingGBL(cmdButtonPanel, helpBtn, gbc, 0, 0, 1, 1, anchor, null);
			anchor = GridBagConstraints.FIRST_LINE_END;		
			
			// cancel button takes the extra width - pushes other comps right
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(cmdButtonPanel, cancelBtn, gbc, 1, 0, 1, 1, anchor, insets);

			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 0.0;	

			DialogUtil.addUsingGBL(cmdButtonPanel, okBtn, gbc, 2, 0, 1, 1,	anchor, insets);

			
		}else {
			// let the FlowLayout do the work
			cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, width, 0));
			
			// add buttons
		    cmdButtonPanel.add(okBtn);
		    cmdButtonPanel.add(cancelBtn);
		    cmdButtonPanel.add(helpBtn);		    		    		
		    
		}		
			
	    // Pressing Enter in the dialog triggers the OK action.
	    getRootPane().setDefaultButton(okBtn);		
	    DialogUtil.createCmdButtonGroup(cmdButtonPanel);
		return cmdButtonPanel;
		
	}
	
	protected void setupPanel(JPanel viewPanel) {
		// The table panel is built first so that mFilesTable exists before setSelected(true) below
		// can fire itemStateChanged.
		JPanel tablePanel = createTablePanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int componentInsets = DialogUtil.getComponentGroupGap();
		Insets groupInsets = new Insets(componentInsets,componentInsets,componentInsets,componentInsets);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// Check box for enabling auto-recovery
		int row = 0;
		ToggleButtonAction enableAction = new ToggleButtonAction(this, "IDS_AR_ENABLED"); //$NON-NLS-1$
		mEnabledCheckbox = new JCheckBox(enableAction);
		mEnabledCheckbox.addItemListener(this);
		// enabled by default
		mEnabledCheckbox.setSelected(true);
		// Grid rows: the checkbox takes row 0, the info text spans rows 1 and 2 (height 2, hence
		// row += 2), the table goes in row 3 and the don't-show checkbox in row 4.
		OptionsUtil.addUsingGBL(viewPanel, mEnabledCheckbox, gbc, 0, row++, 1, 1, anchor, groupInsets);

		// Text telling user the reason for disabling auto-recovery (spans two rows)
		OptionsUtil.addUsingGBL(viewPanel, new SpssStaticText(getResString("INFO_AR_LONG_TIME")),//$NON-NLS-1$ 
				gbc, 0, row, 1, 2, anchor, groupInsets);
		row += 2;
		
		// Table for selecting to-be-disabled documents
		gbc.weighty = 1.0;
		// weighty 1.0 makes the table row absorb any extra vertical space; it is set back to 0.0
		// before the last checkbox is added.
		OptionsUtil.addUsingGBL(viewPanel, tablePanel, gbc, 0, row++, 1, 1, anchor, groupInsets);

		// Checkbox for turning on/off this dialog
		ToggleButtonAction dontShowAction = new ToggleButtonAction(this, "IDS_AR_DONT_SHOW_DIALOG"); //$NON-NLS-1$
		mDontShowCheckbox = new JCheckBox(dontShowAction);
		mDontShowCheckbox.setSelected(false);
		gbc.weighty = 0.0;
		OptionsUtil.addUsingGBL(viewPanel, mDontShowCheckbox, gbc, 0, row, 1, 1, anchor, groupInsets);
		
	}

	/**
	 * Returns an empty list when no thread exists or it is not RUNNING, so callers can test the
	 * size without first checking the thread.
	 */
	private static ArrayList<AutoRecoveryThread.AdditionalInfo> getDocumentSaveInfo() {
		ArrayList<AutoRecoveryThread.AdditionalInfo> retVal = new ArrayList<AutoRecoveryThread.AdditionalInfo>();
		AutoRecoveryThread artThread = AutoRecoveryMgr.getAutoRecoveryMgr().getAutoRecoveryThread();
		if (null != artThread && artThread.getThreadStatus() == AutoRecoveryThread.AutoRecoveryThreadStatus.RUNNING) {
			retVal = artThread.getDocumentSaveTimes();
		}
		return retVal;
	}

	/**
	 * Takes its own snapshot through getDocumentSaveInfo, separate from the mDocSaveInfo that the
	 * dialog builds later.
	 */
	public static boolean hasSavedDocumentsToShow() {
		ArrayList<AutoRecoveryThread.AdditionalInfo> listOfTimes = getDocumentSaveInfo();
		return listOfTimes.size() > 0;

	}

	private JPanel createTablePanel() {
		
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int row = 0;
		
		mFilesTable = createOptionsTable();
		
		JScrollPane scrollPane = new JScrollPane(mFilesTable);
		// The preferred size is 500x250, and the minimum keeps the height at 200 or more when the
		// dialog shrinks.
		scrollPane.setPreferredSize(new Dimension(500, 250));
		scrollPane.setMinimumSize(new Dimension(500, 200));
		JLabel filesLabel = DialogUtil.createLabel(this, "IDS_DISABLE_AR_FILES"); //$NON-NLS-1$
		filesLabel.setLabelFor(mFilesTable);
		DialogUtil.addUsingGBL(panel, filesLabel, gbc, 0, row++, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 0, row, 1, 1, anchor, insets);

		return panel;
	}
	
	/**
	 * The five headers match the row layout in addToVector; the blank last header is for the
	 * column that holds each row's index into mDocSaveInfo.
	 */
	private FilesTable createOptionsTable() {
		// look up table header names
		String headerTokens[] = new String[] { 
				getResString("IDS_AR_TABLE_TYPE"), 
				getResString("IDS_AR_TABLE_FILENAME"), 
				getResString("IDS_DISABLE_AR_TABLE_TIMETOSAVE"),
				getResString("IDS_DISABLE_AR_TABLE_SELECT"),
				""
		};
		
		// This list is the one the OK action indexes into, so the indices stored in the rows must
		// refer to it.
		mDocSaveInfo = getDocumentSaveInfo();
		Vector<Object> vec = new Vector<Object>();
		ArrayList <FileInfo> dataDocs = new ArrayList <FileInfo>();
		ArrayList <FileInfo> outputDocs = new ArrayList <FileInfo>();
		ArrayList <FileInfo> syntaxDocs = new ArrayList <FileInfo>();
		
		ICoreDocument doc;
		int index = 0;
		for (AutoRecoveryThread.AdditionalInfo info : mDocSaveInfo) {
			doc = info.getCoreDocument();
			if (doc instanceof DataDocument) {
				dataDocs.add(new FileInfo(info, index));			
			}
			else if (doc instanceof OutputDocument) {
				outputDocs.add(new FileInfo(info, index));
			}
			else if (doc instanceof SyntaxDocument) {
				syntaxDocs.add(new FileInfo(info, index));
			}		
			// index is advanced for every entry, including documents of other types that get no
			// row, so each stored mIndex stays equal to the entry's position in mDocSaveInfo.
			index++;
		}
		// Groups are appended as data, then syntax, then output, whatever order the list had; for
		// example [syntax, data, output] gives rows carrying indices 1, 0, 2.
		if (dataDocs.size() > 0) {
			addToVector(vec, dataDocs, getResString("IDS_AR_DATA_EDITOR")); //$NON-NLS-1$
		}
		if (syntaxDocs.size() > 0) {
			addToVector(vec, syntaxDocs, getResString("IDS_AR_SYNTAX")); //$NON-NLS-1$
		}
		if (outputDocs.size() > 0) {
			addToVector(vec, outputDocs, getResString("IDS_AR_OUTPUT")); //$NON-NLS-1$
		}
		
		// table model
		FilesTable filesTable = new FilesTable();
		// setup the source and column headers.
		filesTable.setModel(new FilesTableModel(vec, headerTokens));		
		return filesTable;
	}
	
	/**
	 * Each row is {type title or null, document name, elapsed time text, Boolean.FALSE for the
	 * selection cell, index into mDocSaveInfo}.
	 */
	private void addToVector(Vector<Object> vec, ArrayList <FileInfo> list, String title) {
		int row = 0;
		// the group title is shown only on the first row of the group
		for (FileInfo entry : list) {
			Vector<Object> rowVec = new Vector<Object>();
			String documentName = entry.mInfo.getDocumentName();	
			String timeToSave = entry.mInfo.getElapsedTimeToDisplay();
			// Only the group's first row holds the title; the rows below hold null. The base
			// table's left-arrow handling walks upward past null cells in a multi-spanned column
			// until it finds a value, so the non-null title must sit at the top of each group.
			rowVec.add((row++ == 0) ? title : null);
			rowVec.add(documentName);
			rowVec.add(timeToSave);
			rowVec.add(Boolean.FALSE);
			rowVec.add(entry.mIndex);
			vec.add(rowVec);			
		}
	}
	
	/**
	 * Build the focus traversal order.
	 * 
	 * @return focus traversal vector
	 */
	private Vector<Object> setTabTraversal() {
		// Tab order follows the on-screen order, top to bottom, then the command buttons in the
		// order they were added to their panel.
		Vector<Object> traversalOrder = new Vector<Object>();
		traversalOrder.add(mEnabledCheckbox);
		traversalOrder.add(mFilesTable);
		traversalOrder.add(mDontShowCheckbox);

		
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			traversalOrder.add(mCmdButtonPanel.getComponent(i));
		}
		return traversalOrder;
	}
	
	/**
	 * Reports the dialog as disabled once the user has ticked "don't show", and as enabled at all
	 * other times.
	 */
	public boolean isEnabled() {
		if(null != mDontShowCheckbox && mDontShowCheckbox.isSelected()) {
			return false;
		}
		return true;
	}
	/**
	 * Registered only on mEnabledCheckbox; it reads that checkbox's current state, so the table
	 * follows whether auto-recovery stays on.
	 */
	public void itemStateChanged(ItemEvent e) {
		mFilesTable.setEnabled(mEnabledCheckbox.isSelected());
	}
	
	// pairs an auto-recovery info entry with its index in the document save info list
	static class FileInfo {
		/**
		 * The auto-recovery entry whose name and elapsed time fill the row.
		 */
		AutoRecoveryThread.AdditionalInfo mInfo;
		/**
		 * Position of mInfo in mDocSaveInfo, stored in the row's last column.
		 */
		int mIndex;
		
		FileInfo(AutoRecoveryThread.AdditionalInfo info, int index) {
			mInfo = info;
			mIndex = index;
		}
	}

}
