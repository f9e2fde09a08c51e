/*
 * Swing file-chooser UI delegate that extends the Windows look-and-feel chooser UI for a
 * RemoteFileChooser. It rebuilds the chooser's lower area with encoding, save-option and
 * kept-variable controls, and adds Variables, Paste, Help and PES buttons around the approve
 * button. addControlButtons points the approve button at ApproveOpenSelectionAction and then hands
 * layout to customiseUILayout for Save Data As choosers or customiseBottomPanel for all others. On
 * approve, the typed name is trimmed, checked for pattern characters, resolved against the server
 * or PES, and has environment keywords expanded; the base approve then runs and mSelectedEncoding
 * is settled. File-type and selection changes arrive through actionPerformed and
 * ExtendedPropertyChangeListener, which enable check boxes, pick an encoding entry and cap the
 * kept-variable count for each type.
 */
package com.qualara.java_client.ui.dialogs.fopen;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileStatus.FileNodeStatus;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.SaveDataVariablesDlg;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.ChooserOption;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.ChooserType;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.PerConnectAction;
import com.qualara.java_client.ui.doc_types.actions.PerRetrieveAction;
import com.qualara.java_client.ui.doc_types.actions.PerStoreAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pes.PESBrowser;
import com.qualara.pes.ui.dialog.RetrieveFolderDialog;
import com.qualara.repository.client.application.Repository;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FixedLengthDocument;
import com.qualara.uitools.util.CharacterUtil;
import com.sun.java.swing.plaf.windows.WindowsFileChooserUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.plaf.basic.BasicFileChooserUI;

import sun.awt.shell.ShellFolder;

/**
 * Acts as the ActionListener for the file-type combo, which the layout methods register. Every
 * cast of getFileChooser() to RemoteFileChooser assumes the UI is installed on that chooser type.
 */
public class RefWindowsFileChooserUI extends WindowsFileChooserUI implements ActionListener
{
	/**
	 * Spacing in pixels used only by customiseBottomPanel; customiseUILayout takes its gaps and
	 * margins from DialogUtil instead.
	 */
	private static final int COMPONENT_GROUP_GAP = 11;
	private static final int GROUP_BOX_INNER_MARGIN = 5;
	
	/**
	 * The paste and help buttons are created in addControlButtons but added to the panel only when
	 * their visibility tests pass; PES actions click the paste button when their dialog returns
	 * PASTE.
	 */
	JButton mPasteButton;
	JButton mHelpButton;
	JTextField mFileNameTextField;
	/**
	 * Set in addControlButtons from the paste visibility test and passed to the PES retrieve and
	 * store dialogs.
	 */
	boolean mPasteEnabled = false;
	/**
	 * Approve button taken from the base button panel; the PES actions call doClick on it after
	 * writing a name into the field.
	 */
	private JButton mApproveButton1;
	/**
	 * First built in initVars for the Save Data As layout; customiseBottomPanel replaces it with a
	 * new button whose label and action depend on the chooser type.
	 */
	private JButton mPESButton;
	/**
	 * Shows the kept count against the total; built in initVars and rewritten by setKeepLabelText.
	 */
	private JLabel mKeepVarsLabel = null;
	/**
	 * Column count of the designated data frame's data source, read once at construction and 0
	 * when there is none; it is the base for every kept-variable figure.
	 */
	private int mTotalVariables = 0;
	/**
	 * Save option check boxes built in initVars; actionPerformed enables each one according to the
	 * selected file type.
	 */
	private JCheckBox mWriteCheckBox;
	private JCheckBox mSaveValueLabels;
	private JCheckBox mSaveValueLabelsToFile;
	private JCheckBox mEncryptPasswordCheckBox;
	/**
	 * Reached only through its getter and setter; nothing in this class fills it from the UI.
	 */
	private String mEncryptFilePassword = null;
	/**
	 * The base chooser's own file-type combo, moved into the new layout; actionPerformed compares
	 * event sources against it.
	 */
	private JComboBox mFileTypeComboBox;
	/**
	 * Null until the Variables button is first pressed. While null, type caps are applied to
	 * mTotalVariables instead of the dialog's keep count, and the syntax getters return null.
	 */
	private SaveDataVariablesDlg mSaveVariables = null;
	/**
	 * Set from outside through setErrorOccurred; one approve with it set skips clearing the saved
	 * variables state and then resets it.
	 */
	private boolean mErrorOccurred = false;
	
	// Track whether FileChooser is launched for "Save Data As" menu item
	private boolean mIsSaveDataAsFileChooser;
	/**
	 * Created only when hasEncodingCombo is true for the chooser. Index 0 is the UTF-8 entry, 1
	 * the local encoding, and -1 means no encoding is chosen.
	 */
	private JLabel mEncodingLabel;
	private JComboBox mEncodingComboBox;
	/**
	 * Encoding name chosen on approve or given by callers; it is set to null after an approve that
	 * leaves no selected file.
	 */
	private String mSelectedEncoding;
	/**
	 * Created only by customiseBottomPanel for certain chooser options, so both stay null in other
	 * layouts and their accessors check for that.
	 */
	private JCheckBox mMinStringWidthsCheckbox;
	private JCheckBox mReaderLockCheckbox;
	/**
	 * Found by matching a toolbar button's icon to the look-and-feel new-folder icon; stays null
	 * if no button matches.
	 */
	private JButton mNewFolderButton;
	/**
	 * The typed name with leading and trailing spaces removed but quotes kept, recorded on each
	 * approve of a non-empty name.
	 */
	private String mEnteredTrimmedText;	
	
	
	/**
	 * The cast requires a RemoteFileChooser. The Save Data As flag read here decides later, in
	 * addControlButtons, which of the two layouts is built.
	 */
	public RefWindowsFileChooserUI(JFileChooser filechooser)
	{
		super(filechooser);
		mIsSaveDataAsFileChooser = ((RemoteFileChooser)filechooser).isSaveDataAsFileChooser();
		// Initialize all variables needed while showing Save As File dialog
		initVars();
	}
	
	/**
	 * Checks the typed name each time the action is fetched and may rewrite the field before the
	 * base action is returned. A null return means the name was rejected and its text is selected
	 * for correction. An empty name skips all checks.
	 */
	public Action getApproveSelectionAction()
	{
		RemoteFileChooser chooser = (RemoteFileChooser) getFileChooser();
		String selection = getFileName();

		// Verify that some selection was actually made: if the file name text field
		// is non-empty then the user made a selection
		if (selection != null && selection.length() > 0) 
		{
			// Server names are only passed through the PES lookup; the pattern check applies to
			// local names alone.
			if (chooser.isServerFileSystem())
			{
				// Add support for PES browsing using URI
				//
				PesFile filePES = PES_Repository.getPesFile(selection);
				// A name that resolves to a PES file is written back unchanged into the field.
				if (filePES != null)
					setFileName(selection);
				
				// Brief pause before continuing
				try 
				{
					Thread.sleep(200);
				} 
				catch (InterruptedException e) 
				{}
			}
			else
			{
				// Local names containing pattern characters, or separators foreign to the
				// platform, are refused with a message.
				if (isGlobPattern(selection, chooser.getDialogType()))
				{
					String msg = String.format(ResUtil.getString("ERR_FILE_SAVE_INVALID"), selection);
				
					JFrame parentFrame = null;
					if (chooser.getParentComponent() instanceof JFrame)
					{
						parentFrame = (JFrame) chooser.getParentComponent();
					} 
				
					SpssAlertOptionPane.showInformationMessageDialog(parentFrame, msg, VersionInfo.getAppVersionString());
					getFileNameTextField().selectAll();
					return null;
				}
				else
				{				
					// Ensure the file the name is properly enclosed within quotes when it contains spaces, etc.
					boolean containsQuotes = ((selection.startsWith("\"") && selection.endsWith("\"")) || (selection.startsWith("\'") && selection.endsWith("\'")));
					// The leading quote is dropped and a quote is placed just after the last
					// separator. With Windows separators, "C:\dir\my file.sav" becomes C:\dir\"my
					// file.sav".
					if (containsQuotes && selection.indexOf(File.separator) > -1)
					{
						int pos = selection.lastIndexOf(File.separator);
						selection = selection.substring(1, pos + 1) + "\"" + selection.substring(pos + 1);				
					}
					
					// Make sure any environment keywords translate to values
					LocalFileSysUtil fileUtil = LocalFileSysUtil.getLocalFileSysUtil();
					
					// Environment keywords in the name are replaced by their values before the
					// name is stored back in the field.
					selection = fileUtil.ExpandEnvVars(selection);
					setFileName(selection);
				}
			}
		}
		return super.getApproveSelectionAction();
	}

	/**
	 * Reacts only to the file-type combo. For an open chooser it resets the encoding to the server
	 * default and clears the selected file. For a save chooser it also renames the typed file to
	 * the new extension, decides which save check boxes apply, and shows how many variables the
	 * chosen type can keep.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		if (e.getSource().equals(mFileTypeComboBox))
		{
			RemoteFileChooser chooser = (RemoteFileChooser) getFileChooser();
			
			if (chooser.getChooserType() == ChooserType.OpenFile)
			{
				// Entry 0 (UTF-8) when the server is Unicode, else entry 1 (local encoding). The
				// selected file is cleared before the encoding row is refreshed for the new type.
				boolean useUnicode = ComponentState.isUnicodeServer();
				mEncodingComboBox.setSelectedIndex((useUnicode) ? 0 : 1);
				chooser.setSelectedFile(null);
				updateEncodingComboUI(ChooserType.OpenFile);
			}
			else if (chooser.getChooserType() == ChooserType.SaveFile)
			{
				boolean useUnicode = ComponentState.isUnicodeServer();
				// Save choosers whose option has no encoding row have no combo, hence the null
				// check.
				if (null != mEncodingComboBox)
				{
					mEncodingComboBox.setSelectedIndex((useUnicode) ? 0 : 1);
					updateEncodingComboUI(ChooserType.SaveFile);
				}
				// Encryption starts disabled for every type and is re-enabled further down only
				// for the SAV and ZSAV filters.
				mEncryptPasswordCheckBox.setEnabled(false);
				// Count shown in the keep label. Each type's cap is applied to the Variables
				// dialog's keep count when that dialog exists, else to the dataset total. For
				// example, with 300 variables and no dialog, the XLS_97 type gives 256, the XLS_X
				// type 300, and the comma-delimited type 300.
				int maxAllowedVariables = 0;
				if(mFileTypeComboBox.getSelectedItem() instanceof RefFileFilter)
				{
					String filterDescription = ((RefFileFilter) mFileTypeComboBox.getSelectedItem()).getDescription();
					// The typed name takes the new filter's extension before the option states are
					// set.
					changeFileExtension(((RefFileFilter) mFileTypeComboBox.getSelectedItem()).getExtension());
				
					// The delimited text types and both XLS spreadsheet types allow writing names
					// and saving value labels, but not saving labels to a file.
					if (filterDescription.equals(CoreResUtil.getString("IDS_SAVE_TAB_DELIMITED_FILE_FILTER")) ||
						filterDescription.equals(CoreResUtil.getString("IDS_SAVE_COMMA_DELIMITED_FILE_FILTER")) ||
						filterDescription.equals(CoreResUtil.getString("IDS_SAVE_XLS_97_FILE_FILTER")) ||
						filterDescription.equals(CoreResUtil.getString("IDS_SAVE_XLS_X_FILE_FILTER")))
					{
						mWriteCheckBox.setEnabled(true);
						mSaveValueLabels.setEnabled(true);
						mSaveValueLabelsToFile.setEnabled(false);
						
						if (filterDescription.equals(CoreResUtil.getString("IDS_SAVE_XLS_97_FILE_FILTER")))
						{
							if(mSaveVariables != null)
								maxAllowedVariables = (mSaveVariables.getKeepCount() > 256) ? 256 : mSaveVariables.getKeepCount();
							else
								maxAllowedVariables = (mTotalVariables > 256) ? 256 : mTotalVariables;	
								
						}
						else if (filterDescription.equals(CoreResUtil.getString("IDS_SAVE_XLS_X_FILE_FILTER")))
						{
							if(mSaveVariables != null)
								maxAllowedVariables = (mSaveVariables.getKeepCount() > 16000) ? 16000 : mSaveVariables.getKeepCount();
							else
								maxAllowedVariables = (mTotalVariables > 16000) ? 16000 : mTotalVariables;
						}
						else
						{
							if(mSaveVariables != null)
								maxAllowedVariables = mSaveVariables.getKeepCount();
							else
								maxAllowedVariables = mTotalVariables;
						}
					}
					else if(filterDescription.equals(CoreResUtil.getString("IDS_SAVE_XLS_2_FILE_FILTER")) ||
						filterDescription.equals(CoreResUtil.getString("IDS_SAVE_WK_3_FILE_FILTER")) ||
						filterDescription.equals(CoreResUtil.getString("IDS_SAVE_WK_1_FILE_FILTER")) ||
						filterDescription.equals(CoreResUtil.getString("IDS_SAVE_WK_S_FILE_FILTER")) ||
						filterDescription.equals(CoreResUtil.getString("IDS_SAVE_SYLK_FILE_FILTER")))
					{
						// These older spreadsheet and SYLK types allow only the write-names option
						// and cap the count at 256.
						mWriteCheckBox.setEnabled(true);
						mSaveValueLabels.setEnabled(false);
						mSaveValueLabelsToFile.setEnabled(false);
						
						if(mSaveVariables != null)
							maxAllowedVariables = (mSaveVariables.getKeepCount() > 256) ? 256 : mSaveVariables.getKeepCount();
						else
							maxAllowedVariables = (mTotalVariables > 256) ? 256 : mTotalVariables;
					}
					else if(filterDescription.equals(CoreResUtil.getString("IDS_SAVE_SAS_V6_WIN_FILE_FILTER")) ||
						filterDescription.equals(CoreResUtil.getString("IDS_SAVE_SAS_V6_UNIX_FILE_FILTER")) ||
						filterDescription.equals(CoreResUtil.getString("IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER")) ||
						filterDescription.equals(CoreResUtil.getString("IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER")) ||
						filterDescription.equals(CoreResUtil.getString("IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER")) ||
						filterDescription.equals(CoreResUtil.getString("IDS_SAVE_SAS_V7_UNIX_FILE_FILTER")) ||
						filterDescription.equals(CoreResUtil.getString("IDS_SAVE_SAS_V9_WIN_FILE_FILTER")) ||
						filterDescription.equals(CoreResUtil.getString("IDS_SAVE_SAS_V9_UNIX_FILE_FILTER")))					
					{
						// The eight V6, V7 and V9 types listed here allow only saving value labels
						// to a file and keep every variable.
						mWriteCheckBox.setEnabled(false);
						mSaveValueLabels.setEnabled(false);
						mSaveValueLabelsToFile.setEnabled(true);
						
						if(mSaveVariables != null)
							maxAllowedVariables = mSaveVariables.getKeepCount();
						else
							maxAllowedVariables = mTotalVariables;
					}
					else if(filterDescription.equals(CoreResUtil.getString("IDS_SAVE_SPSS_PC_FILE_FILTER")))
					{
						// This type caps the count at 500 and allows none of the three options.
						if(mSaveVariables != null)
							maxAllowedVariables = (mSaveVariables.getKeepCount() > 500) ? 500 : mSaveVariables.getKeepCount();
						else
							maxAllowedVariables = (mTotalVariables > 500) ? 500 : mTotalVariables;
						
						mWriteCheckBox.setEnabled(false);
						mSaveValueLabels.setEnabled(false);
						mSaveValueLabelsToFile.setEnabled(false);
					}
					else if(filterDescription.equals(CoreResUtil.getString("IDS_SAVE_DBASE_4_FILE_FILTER")))
					{
						// This type and the next two differ only in their cap (255, 128 and 32)
						// and allow none of the options.
						if(mSaveVariables != null)
							maxAllowedVariables = (mSaveVariables.getKeepCount() > 255) ? 255 : mSaveVariables.getKeepCount();
						else
							maxAllowedVariables = (mTotalVariables > 255) ? 255 : mTotalVariables;
						
						mWriteCheckBox.setEnabled(false);
						mSaveValueLabels.setEnabled(false);
						mSaveValueLabelsToFile.setEnabled(false);
					}
					else if(filterDescription.equals(CoreResUtil.getString("IDS_SAVE_DBASE_3_FILE_FILTER")))
					{
						if(mSaveVariables != null)
							maxAllowedVariables = (mSaveVariables.getKeepCount() > 128) ? 128 : mSaveVariables.getKeepCount();
						else
							maxAllowedVariables = (mTotalVariables > 128) ? 128 : mTotalVariables;
						
						mWriteCheckBox.setEnabled(false);
						mSaveValueLabels.setEnabled(false);
						mSaveValueLabelsToFile.setEnabled(false);
					}
					else if(filterDescription.equals(CoreResUtil.getString("IDS_SAVE_DBASE_2_FILE_FILTER")))
					{
						if(mSaveVariables != null)
							maxAllowedVariables = (mSaveVariables.getKeepCount() > 32) ? 32 : mSaveVariables.getKeepCount();
						else
							maxAllowedVariables = (mTotalVariables > 32) ? 32 : mTotalVariables;
						
						mWriteCheckBox.setEnabled(false);
						mSaveValueLabels.setEnabled(false);
						mSaveValueLabelsToFile.setEnabled(false);
					}
					else
					{
						//Else keep all variables
						if(mSaveVariables != null)
							maxAllowedVariables = mSaveVariables.getKeepCount();
						else
							maxAllowedVariables = mTotalVariables;
						
						// Any other RefFileFilter keeps the full count with no options. Only the
						// SAV and ZSAV filters turn encryption back on, and they also disable the
						// encoding combo.
						mWriteCheckBox.setEnabled(false);
						mSaveValueLabels.setEnabled(false);
						mSaveValueLabelsToFile.setEnabled(false);
					
						if(filterDescription.equals(CoreResUtil.getString("IDS_SAVE_SAV_FILE_FILTER")) ||
							filterDescription.equals(CoreResUtil.getString("IDS_SAVE_ZSAV_FILE_FILTER")))
						{
							//Enable checkbox only for Save as type sav or zsav
							mEncryptPasswordCheckBox.setEnabled(true);		
							if(mEncodingComboBox != null)
								mEncodingComboBox.setEnabled(false);
						}	
					}
					// Passes the capped count and mTotalVariables to the label's message format.
					setKeepLabelText(maxAllowedVariables);
				}
			}
		}
	}
	
	/**
	 * Returns the name from the last approve of a non-empty name, with spaces trimmed but quotes
	 * kept; null before any such approve.
	 */
	public String GetEnteredText()
	{
		return mEnteredTrimmedText;
	}   
	
	/**
	 * Enables or clears the encoding row for the filter now selected. A selection that is neither
	 * a RefFileFilter nor the accept-all filter leaves the row untouched.
	 */
	private void updateEncodingComboUI(ChooserType type)
	{
		if ((mFileTypeComboBox.getSelectedItem() instanceof RefFileFilter)
				|| (mFileTypeComboBox.getSelectedItem() instanceof BasicFileChooserUI.AcceptAllFileFilter))
		{
			String selectedFileType = (mFileTypeComboBox.getSelectedItem() instanceof RefFileFilter) 
					? ((RefFileFilter) mFileTypeComboBox.getSelectedItem()).getDescription()
							: ((BasicFileChooserUI.AcceptAllFileFilter) mFileTypeComboBox.getSelectedItem()).getDescription();
			
			// Open choosers keep the combo usable only for Syntax choosers or the text-files
			// filter, and even then disabled while nothing is selected. Other filters clear and
			// disable it.
			if (type == ChooserType.OpenFile)
			{
				RemoteFileChooser chooser = (RemoteFileChooser) getFileChooser();
				if ((chooser.getChooserOption() == ChooserOption.Syntax)
						|| selectedFileType.equals(CoreResUtil.getString("IDS_TEXT_FILES_FILTER")))
				{
					boolean enabled = true;
					if (mEncodingComboBox.getSelectedIndex() == -1)
					{
						enabled = false;
					}
					mEncodingLabel.setEnabled(enabled);
					mEncodingComboBox.setEnabled(enabled);
				}
				else
				{
					mEncodingComboBox.setSelectedIndex(-1);
					mEncodingLabel.setEnabled(false);
					mEncodingComboBox.setEnabled(false);
				}
			}
			else if (type == ChooserType.SaveFile)
			{
				if (selectedFileType.equals(CoreResUtil.getString("IDS_SAVE_TAB_DELIMITED_FILE_FILTER"))
						|| selectedFileType.equals(CoreResUtil.getString("IDS_SAVE_COMMA_DELIMITED_FILE_FILTER"))
						|| selectedFileType.equals(CoreResUtil.getString("IDS_SAVE_FIXED_ASCII_FILE_FILTER"))
						|| selectedFileType.equals(CoreResUtil.getString("IDS_SAVE_SAS_V9_WIN_FILE_FILTER"))
						|| selectedFileType.equals(CoreResUtil.getString("IDS_SAVE_SAS_V9_UNIX_FILE_FILTER")))
				{
					if (mEncodingComboBox.getSelectedIndex() == -1)
					{
						mEncodingComboBox.setSelectedIndex(0);
					}
					// Reapplies the stored encoding name through setSelectedEncoding, which maps
					// it to the UTF-8 or local entry, or to none when no name is stored; both
					// controls are then enabled.
					setSelectedEncoding(mSelectedEncoding);
					mEncodingLabel.setEnabled(true);
					mEncodingComboBox.setEnabled(true);
				}
				else
				{
					// Other save types clear and disable the combo. On approve, a disabled combo
					// makes the encoding come from defaults rather than from the combo.
					mEncodingComboBox.setSelectedIndex(-1);
					mEncodingLabel.setEnabled(false);
					mEncodingComboBox.setEnabled(false);
				}
			}
		}
	}

	/**
	 * Delegates to the Variables dialog; null until the user has opened it.
	 */
	public String getDropVariablesSyntax()
	{
		if(mSaveVariables == null)
		{
			return null;
		}
		return mSaveVariables.getDropSyntaxString();
	}
	
	/**
	 * Same as getDropVariablesSyntax, for the keep list.
	 */
	public String getKeptVariablesString()
	{
		if(mSaveVariables == null)
		{
			return null;
		}
		return mSaveVariables.getKeepSyntaxString();
	}
	
	public JCheckBox getWriteCheckBox()
	{
		return mWriteCheckBox;
	}
	
	public JCheckBox getSaveValueLabelsCheckBox()
	{
		return mSaveValueLabels;
	}
	
	public JCheckBox getSaveValueLabelsToFileCheckBox()
	{
		return mSaveValueLabelsToFile;
	}
	
	/**
	 * False when the check box was never created in this layout.
	 */
	public boolean getIsMinimizeStringWidths()
	{
		return (mMinStringWidthsCheckbox != null)
				&& mMinStringWidthsCheckbox.isSelected();
	}
	
	public void setIsMinimizeStringWidths(boolean isMinimize)
	{
		if (mMinStringWidthsCheckbox != null)
			mMinStringWidthsCheckbox.setSelected(isMinimize);
	}
	
	/**
	 * False when the reader-lock box was never created.
	 */
	public boolean readerLock()
	{
		return mReaderLockCheckbox != null
				&& mReaderLockCheckbox.isSelected();
	}

	/**
	 * Ignored when the reader-lock box does not exist.
	 */
	public void readerLock(boolean readerLock)
	{
		if (mReaderLockCheckbox != null)
		{
			mReaderLockCheckbox.setSelected(readerLock);
		}
	}
	
	public boolean isEncodingEnabled()
	{
		return mEncodingComboBox.isEnabled();
	}
	
	public boolean isEncryptFileWithPasswordSelected()
	{
		return (null != mEncryptPasswordCheckBox)
				&& mEncryptPasswordCheckBox.isSelected();
	}
	
	public String getEncryptFilePassword()
	{
		return mEncryptFilePassword;
	}

	public void setEncryptFilePassword(String password)
	{
		mEncryptFilePassword = password;
	}

	public void selectEncryptFileWithPassword(boolean selected)
	{
		if (null != mEncryptPasswordCheckBox)
			mEncryptPasswordCheckBox.setSelected(selected);
	}
	
	/**
	 * Fills mSelectedEncoding on first use: first from the encoding detected in the chooser's
	 * selected file, then from the current charset when detection returns null or empty. Once it
	 * is set, the stored value is returned without checking the file again.
	 */
	public String getSelectedEncoding()
	{
		if ((mSelectedEncoding == null)
				|| (mSelectedEncoding.length() == 0))
		{
			String encoding = getEncoding((RemoteFileChooser)getFileChooser());
			if ((encoding != null)
					&& (encoding.length() != 0))
			{
				mSelectedEncoding = encoding;
			}
			else
			{
				mSelectedEncoding = ComponentState.getCurrentCharset().name();
			}
		}
		return mSelectedEncoding;
	}

	/**
	 * Each control is touched only if it was created.
	 */
	public void setEncodingControlsEnabled(boolean isEnabled)
	{
		if (null != mEncodingComboBox)
			mEncodingComboBox.setEnabled(isEnabled);
		if (null != mEncodingLabel)
			mEncodingLabel.setEnabled(isEnabled);
	}
	
	/**
	 * Stores the name and, when the chooser has an encoding combo, mirrors it there. Any name
	 * containing UTF-8 selects entry 0 and any other non-empty name selects entry 1; for example
	 * windows-1252 selects the local entry. A null or empty name clears the selection and leaves
	 * both controls disabled.
	 */
	public void setSelectedEncoding(String encoding)
	{
		mSelectedEncoding = encoding;
		
		if (hasEncodingCombo((RemoteFileChooser)getFileChooser())
				&& (null != mEncodingComboBox))
		{
			mEncodingComboBox.setEnabled(false);
			mEncodingLabel.setEnabled(false);
			int selectedIndex = -1;
			if ((encoding != null)
					&& (encoding.length() > 0))
			{
				if (encoding.contains("UTF-8"))
				{
					selectedIndex = 0;
				}
				else
				{
					selectedIndex = 1;
				}
			}
			mEncodingComboBox.setSelectedIndex(selectedIndex);
			if (selectedIndex > -1)
			{
				mEncodingComboBox.setEnabled(true);
				mEncodingLabel.setEnabled(true);
			}
		}
	}

	/**
	 * Any selected item that is not a RefFileFilter, such as the accept-all filter, and any type
	 * not listed fall back to the full variable count.
	 */
	public int getMaxAllowedVars()
	{
		// Returns the bare cap for the selected type, not the cap applied to the dataset: with 100
		// variables the XLS_97 type still returns 256. VariablesAction passes this value to the
		// Variables dialog as its limit.
		int maxAllowedVariables = 0;
		if (!(mFileTypeComboBox.getSelectedItem() instanceof RefFileFilter))
			return mTotalVariables;
		String filterDescription = ((RefFileFilter) mFileTypeComboBox.getSelectedItem()).getDescription();				
		if(filterDescription.equals(CoreResUtil.getString("IDS_SAVE_XLS_2_FILE_FILTER")) ||
				filterDescription.equals(CoreResUtil.getString("IDS_SAVE_WK_3_FILE_FILTER")) ||
				filterDescription.equals(CoreResUtil.getString("IDS_SAVE_WK_1_FILE_FILTER")) ||
				filterDescription.equals(CoreResUtil.getString("IDS_SAVE_WK_S_FILE_FILTER")) ||
				filterDescription.equals(CoreResUtil.getString("IDS_SAVE_SYLK_FILE_FILTER")))
		{
			
			maxAllowedVariables = 256;
		}
		else if(filterDescription.equals(CoreResUtil.getString("IDS_SAVE_XLS_97_FILE_FILTER")))
		{
			maxAllowedVariables = 256;
		}
		else if(filterDescription.equals(CoreResUtil.getString("IDS_SAVE_XLS_X_FILE_FILTER")))
		{
			maxAllowedVariables = 16000;
		}
		else if(filterDescription.equals(CoreResUtil.getString("IDS_SAVE_DBASE_4_FILE_FILTER")))
		{
			maxAllowedVariables = 255;
		}
		else if(filterDescription.equals(CoreResUtil.getString("IDS_SAVE_DBASE_3_FILE_FILTER")))
		{
			maxAllowedVariables = 128;
		}
		else if(filterDescription.equals(CoreResUtil.getString("IDS_SAVE_DBASE_2_FILE_FILTER")))
		{
			maxAllowedVariables = 32;
		}
		else if(filterDescription.equals(CoreResUtil.getString("IDS_SAVE_SPSS_PC_FILE_FILTER")))
		{
			maxAllowedVariables = 500;
		}
		else
			maxAllowedVariables = mTotalVariables;
		
		return maxAllowedVariables;
	}
	
	/**
	 * The tooltips are cleared after super.installStrings has filled them, so the save, open and
	 * cancel buttons show none.
	 */
	protected void installStrings(JFileChooser fc) 
	{
		super.installStrings(fc);
		//clear the default tooltips of the save, open and cancel buttons
		saveButtonToolTipText = null;
		openButtonToolTipText = null;
		cancelButtonToolTipText = null;
	}
	
	/**
	 * Wraps the base listener so that base handling always runs before this class's extra
	 * reactions.
	 */
	public PropertyChangeListener createPropertyChangeListener(JFileChooser filechooser) 
	{	
		PropertyChangeListener parentListener = super.createPropertyChangeListener(filechooser);		
		return new ExtendedPropertyChangeListener(parentListener);
	}	
	
	protected JPanel createList(JFileChooser filechooser)
	{
		// open the base class list, then add a data list listener
		// so that we can catch when items are added/removed from the list
		JPanel retPanel = super.createList(filechooser);
		// Change events from this model drive ExtendedListDataListener, which restores the cursor
		// after a directory has loaded.
		ListModel model = getModel();
		model.addListDataListener(new ExtendedListDataListener());		
		return retPanel;
	}	
	
	/**
	 * Rebuilds the base button column. The approve button gets ApproveOpenSelectionAction,
	 * optional Variables, Paste and Help buttons are inserted around it, spacers keep the two
	 * bottom panels level with the taller column, and one of the two layout methods replaces the
	 * bottom panel.
	 */
	protected void addControlButtons()
	{
		super.addControlButtons();
		// The toolbar is adjusted before any bottom-panel change.
		customizeTopButtons();
		// Paste is offered only when syntax is allowed, for data, output and generic-with-paste choosers
		//
		RemoteFileChooser chooser = (RemoteFileChooser) getFileChooser();
		boolean bVisible = VersionInfo.allowSyntax() &&
			(	 (chooser.getChooserOption() == ChooserOption.Data) 
				 || (chooser.getChooserOption() == ChooserOption.Output) 
				 || (chooser.getChooserOption() == ChooserOption.GenericWithPaste));  
		mPasteEnabled = bVisible;

		// Help (and the PES button) is not offered for the ExportDimensions, Script and GenericWithoutPES options
		boolean bHelpVisible = VersionInfo.allowPES() && 
		chooser.getAllowPesButton() &&
		(chooser.getChooserOption() != ChooserOption.ExportDimensions) &&
		(chooser.getChooserOption() != ChooserOption.Script) &&
		(chooser.getChooserOption() != ChooserOption.GenericWithoutPES) &&
		((OSInfo.getOSType() == OSInfo.OSType.WIN) ||
		(OSInfo.getOSType() == OSInfo.OSType.LINUX) ||
		(OSInfo.getOSType() == OSInfo.OSType.MAC));
				
		// The Variables button is shown only for Save Data As choosers with the Data or
		// ExportDimensions option.
		boolean bVisibleVariables = mIsSaveDataAsFileChooser &&
		((chooser.getChooserOption() == ChooserOption.Data) ||
				(chooser.getChooserOption() == ChooserOption.ExportDimensions));

		
		JPanel buttonPanel = getButtonPanel();
		//APPROVE
	    JPanel bottomPanel = getBottomPanel();
	    // Index 1 of the base button panel is taken to be the approve button; a different base
	    // layout would break this cast.
	    mApproveButton1 = (JButton) buttonPanel.getComponent(1); //Save button is default button  
		// This goes through the override above, so its name checks run here as well; with an empty
		// name field it simply returns the base action, which is then removed.
		mApproveButton1.removeActionListener(getApproveSelectionAction()); // the normal action handler doesn't do quite what we want
		ApproveOpenSelectionAction approveAction = new ApproveOpenSelectionAction();
		mApproveButton1.addActionListener(approveAction);

		// Save choosers are switched to SAVE_DIALOG so the approve label and isGlobPattern's save
		// rules follow it.
		if (chooser.getChooserType() == RemoteFileChooser.ChooserType.SaveFile){	
			chooser.setDialogType(JFileChooser.SAVE_DIALOG);
			mApproveButton1.setText(getApproveButtonText(chooser));
		}
	    //CANCEL
		CancelAction cancelAction = new CancelAction();
		// CancelAction is attached only when index 3 holds a JButton.
		if(buttonPanel.getComponent(3) instanceof JButton){
			((JButton)buttonPanel.getComponent(3)).addActionListener(cancelAction);
		}
		//PASTE
		ApprovePasteSelectionAction pasteAction = new ApprovePasteSelectionAction();	
		// Each extra button caps its maximum size at the widest button in the panel, so the column
		// keeps one width.
		mPasteButton = new JButton((String) pasteAction.getValue(AbstractAction.NAME)){
			public Dimension getMaximumSize()
			{
				return getButtonSize();
			}
		};

		//Help
		mHelpButton = new JButton(CoreResUtil.getString("IDS_FILE_CHOOSER_HELP_BUTTON"))
		{
			public Dimension getMaximumSize()
			{
				return getButtonSize();
			}
		};
		
		//VARIABLES
		VariablesAction variablesAction = new VariablesAction();			
		JButton variablesButton = new JButton((String)variablesAction.getValue(AbstractAction.NAME))			
		{
			public Dimension getMaximumSize()
			{
				return getButtonSize();
			}
		};		
		
		// nButtonPosition is the insert index, starting where the approve button was.
		// nRegionHeight grows by 27 for each extra button shown.
		int nButtonPosition = 1;
		int nRegionHeight = 0;
		// Removing and re-adding the approve button lets the Variables button and its spacer go
		// above it. With Variables and Paste both shown, the order from index 1 is Variables,
		// spacer, approve, spacer, Paste, followed by the base's later components.
		buttonPanel.remove(mApproveButton1);
		if (bVisibleVariables){
			variablesButton.setMargin(mApproveButton1.getMargin());
			if((OSInfo.getOSType() != OSInfo.OSType.MAC)){
				variablesButton.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_SAVE_FILE_VARIABLES_BUTTON"));
			}
			variablesButton.addActionListener(variablesAction);			
			buttonPanel.add(variablesButton, nButtonPosition++);
			buttonPanel.add(Box.createRigidArea(new Dimension(1,4)), nButtonPosition++); 
			nRegionHeight = nRegionHeight+27;
		}
		
		buttonPanel.add(mApproveButton1, nButtonPosition++);
		mApproveButton1.setPreferredSize(getButtonSize());
	    
		if (bVisible) { 
		    mPasteButton.setMargin(mApproveButton1.getMargin());
			if((OSInfo.getOSType() != OSInfo.OSType.MAC)){
				mPasteButton.setMnemonic(CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_PASTE_BUTTON"));
			}
			mPasteButton.addActionListener(pasteAction);	
			buttonPanel.add(Box.createRigidArea(new Dimension(1,4)), nButtonPosition++);
			// nButtonPosition is not advanced after Paste, because nothing further is inserted by
			// index.
			buttonPanel.add(mPasteButton, nButtonPosition);
			nRegionHeight = nRegionHeight+27;
		}

		if (bHelpVisible) {
			mHelpButton.setMargin(mApproveButton1.getMargin());
			if((OSInfo.getOSType() != OSInfo.OSType.MAC)){
				mHelpButton.setMnemonic(CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_HELP_BUTTON"));
			}
			HelpSelectedAction helpAction = new HelpSelectedAction();		
			mHelpButton.addActionListener(helpAction);	
			// Help is appended at the end of the panel, after the base components.
			buttonPanel.add(Box.createRigidArea(new Dimension(1,4)));
			buttonPanel.add(mHelpButton);
			nRegionHeight = nRegionHeight+27;
		}

		// Set again after Help is added, because getButtonSize may now find a wider button.
		mApproveButton1.setPreferredSize(getButtonSize());
		
		// Component 2 of the base bottom panel holds the file-name field at index 1, so Enter in
		// that field also runs ApproveOpenSelectionAction. Panels 2 and 0 both get a spacer of
		// nRegionHeight so they grow with the button column.
		Component apButtonPanel = bottomPanel.getComponent(2);
		
		if (apButtonPanel instanceof JPanel )
		{
			JPanel RegionPanel=(JPanel)apButtonPanel;
			RegionPanel.add(Box.createRigidArea(new Dimension(1,nRegionHeight)));
			Component[] a = RegionPanel.getComponents();
			JTextField fileNameText = (JTextField)a[1];
			fileNameText.addActionListener(approveAction);
		}
		Component fileTypPanel = bottomPanel.getComponent(0);
		if (fileTypPanel instanceof JPanel )
		{
			JPanel fileTypRegionPanel=(JPanel)fileTypPanel;
			fileTypRegionPanel.add(Box.createRigidArea(new Dimension(1,nRegionHeight)));	
		}
		// For Save Data As, the file-type listener is added here; customiseBottomPanel adds it
		// itself only when the chooser has an encoding combo.
		if(mIsSaveDataAsFileChooser){
			//create the layout for "Save Data As.." File Open Dialog
			customiseUILayout(getBottomPanel(), bVisibleVariables, bHelpVisible);
			
			//Add action listener for File Type Combo Box
			mFileTypeComboBox.addActionListener(this);		
		}
		else{
			//create the layout for other file open dialogs
			customiseBottomPanel(getBottomPanel(), bHelpVisible, chooser.ShowDownloadInfoMsg());
		}	
	}

	/**
	 * Returns the preferred size, height included, of the widest JButton in the panel, starting
	 * from the one at index 1. For example, with approve 75 pixels wide and Paste 82, Paste's size
	 * is returned.
	 */
	protected Dimension getButtonSize() {
		JPanel buttonPanel = getButtonPanel();
		JButton approveButton = (JButton) buttonPanel.getComponent(1); //Save button is default button 
		int width = approveButton.getPreferredSize().width;

		for(int i = 0; i<buttonPanel.getComponentCount(); i++)
		{
			JButton temp;
			if(buttonPanel.getComponent(i) instanceof JButton) {
				temp = (JButton) buttonPanel.getComponent(i);

				if(temp.getPreferredSize().width>width)
				{			
					width = temp.getPreferredSize().width;
					approveButton = temp;
				}
			}
		}
		Dimension size = approveButton.getPreferredSize(); 
		return size;
	}


	protected JButton getApproveButton(JFileChooser fc) 
	{
		return super.getApproveButton(fc);
	}
		
	void setErrorOccurred(boolean occurred)
	{
		mErrorOccurred = occurred;
	}
	
	/**
	 * Null until one of the layout methods has run.
	 */
	JTextField getFileNameTextField()
	{
		return mFileNameTextField;
	}
	 
	public void setFocusOnEncryptPasswordCheckBox()	{
		mEncryptPasswordCheckBox.requestFocusInWindow();
	}

	/**
	 * Does nothing when no new-folder button was found.
	 */
	void enableNewFolderButton(boolean enabled) 
	{
		if (mNewFolderButton != null)
		{
			mNewFolderButton.setEnabled(enabled);
		}	
	}
	
	/**
	 * Customise bottom panel
	 *
	 */
	private void customiseBottomPanel(JPanel bottomPanel, boolean bAddPESButton, boolean bShowDownloadInfo){

		//cache the bottom panel's parent; the bottom panel is removed from it
		//and replaced by our own panel.
		//
		Container bottomPanelParent = getBottomPanel().getParent();
		
		// Lays out every chooser other than Save Data As. It builds an optional remote-server
		// header above the toolbar, then a grid: labels in column 0, the name field, type combo
		// and optional rows in column 1, and the button column in column 2. Below these come an
		// optional separator, PES button and download note. The finished panel replaces the base
		// bottom panel in its saved parent.
		int buttonPanelIndex =0;
		RemoteFileChooser chooser = (RemoteFileChooser) getFileChooser();
        
        // For a local file system on Windows the toolbar panel sits at index 1 of the chooser,
        // otherwise at index 0.
        if (!chooser.isServerFileSystem() && OSInfo.getOSType() == OSInfo.OSType.WIN) 
        { 
        	buttonPanelIndex++;
		}
        
        //Since focus painted property has been set to false for all buttons of native WinFileChooser in custom Look and Feel, hence we are resetting it to true for all buttons
        // in the customised dialog
        JComponent buttonAndComboPanel = (JComponent) getFileChooser().getComponent(buttonPanelIndex);
        // Every toolbar button gets focus painting back, and the new-folder button is remembered
        // by comparing its icon with the look-and-feel one.
        Component[] buttonPanelComponents = buttonAndComboPanel.getComponents();
        for(Component button : buttonPanelComponents)
        {
        	if(button instanceof JButton)
        	{
        		((JButton)button).setFocusPainted(true);
        		JButton b = (JButton) button;
        		if (b.getIcon().equals(UIManager.getIcon("FileChooser.newFolderIcon")))
        			mNewFolderButton= b; 
        	}
        }
        
		GridBagConstraints gbc = new GridBagConstraints();
		//anchor is always the same, really..
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		//these are usually the same, but we need
		//an insets for the first column of the top panel,
		//since its 'group' isn't adjacent to the buttons
		//
		Insets zeroInset = new Insets(COMPONENT_GROUP_GAP,0, 0, 0);
		
		// If we are browsing the server file system, add the 'remote host' info panel
		//
		
		DataServerProxy pesServer = DataServerProxy.getDataProxy();
		// For server browsing, the chooser's first component is removed and re-added inside a new
		// top panel, below a label that names the server.
		if (chooser.isServerFileSystem()){
	
			chooser.remove(0);
	
			JPanel newTopPanel = new JPanel();
			newTopPanel.setLayout(new GridBagLayout());
	
			JLabel remoteHostLabel = new JLabel(CoreResUtil.getString("IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL") + pesServer.getServerObject().getName());
	
			gbc.weightx=1.0;
			addUsingGBL(newTopPanel,remoteHostLabel, gbc, 0,0, 1, 1, anchor, zeroInset);
			gbc.weighty=1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;

			addUsingGBL(newTopPanel, buttonAndComboPanel, gbc, 0, 1, 1, 1, anchor, zeroInset);
	
			//add the new top panel to the filechooser (i.e. the dialog)
			chooser.add(newTopPanel, BorderLayout.NORTH);
		}
			
		
		if (bottomPanelParent instanceof JPanel) {
			((JPanel)bottomPanelParent).remove(bottomPanel);
			JPanel newBottomPanel = new JPanel(new GridBagLayout());
			gbc.weightx=0;
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.HORIZONTAL; //default for this panel.
			
			// Base bottom-panel indices used here: panel 0 holds the two labels at 1 and 2, and
			// panel 2 holds the name field at 1 and the type combo at 3.
			JPanel filesOfTypeOrEncodingPanel = (JPanel) bottomPanel.getComponent(0);
			
			// These flags choose the optional rows. Reader lock is offered only to save Output
			// choosers while VersionInfo.isSmartReader() is false, and encryption only to save
			// Output or DataWithEncryption choosers.
			boolean isSyntaxorData = hasEncodingCombo(chooser);
			
			boolean hasMinStringWidods = !this.mIsSaveDataAsFileChooser && chooser.getChooserOption() == ChooserOption.Data;
			boolean hasReaderLock = !VersionInfo.isSmartReader() && chooser.getChooserType() == ChooserType.SaveFile
					&& chooser.getChooserOption() == ChooserOption.Output;
			boolean hasEncryptWithPasswordCheckBox = chooser.getChooserType() == ChooserType.SaveFile
					&& (chooser.getChooserOption() == ChooserOption.Output || chooser.getChooserOption() == ChooserOption.DataWithEncryption);
			
			JComponent fileNameLabel = (JComponent) filesOfTypeOrEncodingPanel.getComponent(1);
			JComponent fileTypeLabel = (JComponent) filesOfTypeOrEncodingPanel.getComponent(2);
			
			addUsingGBL(newBottomPanel, fileNameLabel, gbc, 0, 0, 1, 1, anchor, zeroInset);
			addUsingGBL(newBottomPanel, fileTypeLabel, gbc, 0, 1, 1, 1, anchor, zeroInset);
			
			JPanel fileTypeOrFolderPanel = (JPanel) bottomPanel.getComponent(2); // this is the "file type" panel
			
			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			
			Insets newInsets = new Insets(COMPONENT_GROUP_GAP,COMPONENT_GROUP_GAP,0,0);
			gbc.insets = newInsets;
			this.mFileNameTextField = (JTextField) fileTypeOrFolderPanel.getComponent(1);
			// setDocument swaps in a new FixedLengthDocument of 255, so any text the field held
			// before is dropped.
			this.mFileNameTextField.setDocument(new FixedLengthDocument(255));
           
			//Add to the new bottom panel
			this.mFileTypeComboBox = (JComboBox) fileTypeOrFolderPanel.getComponent(3);
			addUsingGBL(newBottomPanel, this.mFileNameTextField, gbc, 1, 0, 1, 1, anchor, newInsets);
			addUsingGBL(newBottomPanel, this.mFileTypeComboBox, gbc, 1, 1, 1, 1, anchor, newInsets);
			
			// Type changes reach actionPerformed only for Syntax and Data choosers.
			if (isSyntaxorData)
			{
				this.mFileTypeComboBox.addActionListener(this);
			}
			
			// row counts the optional rows from 2; the separator, PES button and note take the
			// rows after them.
			int row = 2;
			// Four cases: the check box alone, the encoding row alone, the encoding row followed
			// by the check box, or reader lock. Both encoding cases default to UTF-8 on a Unicode
			// server and to the local encoding otherwise.
			if (hasMinStringWidods && !isSyntaxorData) 
			{
				this.mMinStringWidthsCheckbox = new JCheckBox(CoreResUtil.getString("IDS_MIN_STRING_WIDTHS"));
				addUsingGBL(newBottomPanel, this.mMinStringWidthsCheckbox, gbc, 0, row++, 2, 1, anchor, newInsets);
			}
			else if (isSyntaxorData && !hasMinStringWidods) 
			{
				newInsets = new Insets(COMPONENT_GROUP_GAP, 0,0,0);
				gbc.insets = newInsets;
				gbc.weightx = 0.0;
                gbc.fill = GridBagConstraints.NONE;  
                
				//add a mnemonic for the encoding label
				this.mEncodingLabel = new JLabel(CoreResUtil.getString("IDS_FILE_CHOOSER_ENCODING_LABEL"));
				if ((OSInfo.getOSType() != OSInfo.OSType.MAC)){
					this.mEncodingLabel.setDisplayedMnemonic(CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_ENCODING_LABEL"));
				}
				addUsingGBL(newBottomPanel, this.mEncodingLabel, gbc, 0, row, 1, 1, anchor, newInsets);
				
				newInsets = new Insets(COMPONENT_GROUP_GAP,COMPONENT_GROUP_GAP,0,0);
				gbc.insets = newInsets;
				gbc.weightx=1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				
				String[] names = new String[2];
				names[0] = CoreResUtil.getString("IDS_UNICODE_UTF8");
				names[1] = CoreResUtil.getString("IDS_LOCAL_ENCODING");
				
				this.mEncodingComboBox = new JComboBox(names);
				this.mEncodingComboBox.setEditable(false);
				
				addUsingGBL(newBottomPanel, this.mEncodingComboBox, gbc, 1, row++, 1, 1, anchor, newInsets);
				
				this.mEncodingLabel.setLabelFor(this.mEncodingComboBox);
				boolean useUnicode = ComponentState.isUnicodeServer();
				this.mEncodingComboBox.setSelectedIndex((useUnicode) ? 0 : 1);
			}
			else if (isSyntaxorData && hasMinStringWidods) 
			{
				newInsets = new Insets(COMPONENT_GROUP_GAP, 0,0,0);
				gbc.insets = newInsets;
				gbc.weightx = 0.0;
                gbc.fill = GridBagConstraints.NONE;  
                
				//add a mnemonic for the encoding label
				this.mEncodingLabel = new JLabel(CoreResUtil.getString("IDS_FILE_CHOOSER_ENCODING_LABEL"));
				if ((OSInfo.getOSType() != OSInfo.OSType.MAC)){
					this.mEncodingLabel.setDisplayedMnemonic(CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_ENCODING_LABEL"));
				}
				addUsingGBL(newBottomPanel, this.mEncodingLabel, gbc, 0, row, 1, 1, anchor, newInsets);
				
				newInsets = new Insets(COMPONENT_GROUP_GAP,COMPONENT_GROUP_GAP,0,0);
				gbc.insets = newInsets;
				gbc.weightx=1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				
				String[] names = new String[2];
				names[0] = CoreResUtil.getString("IDS_UNICODE_UTF8");
				names[1] = CoreResUtil.getString("IDS_LOCAL_ENCODING");
				
				this.mEncodingComboBox = new JComboBox(names);
				this.mEncodingComboBox.setEditable(false);
				
				addUsingGBL(newBottomPanel, this.mEncodingComboBox, gbc, 1, row++, 1, 1, anchor, newInsets);
				
				this.mEncodingLabel.setLabelFor(this.mEncodingComboBox);
				boolean useUnicode = ComponentState.isUnicodeServer();
				this.mEncodingComboBox.setSelectedIndex((useUnicode) ? 0 : 1);
				
				this.mMinStringWidthsCheckbox = new JCheckBox(CoreResUtil.getString("IDS_MIN_STRING_WIDTHS"));
				addUsingGBL(newBottomPanel, this.mMinStringWidthsCheckbox, gbc, 0, row++, 2, 1, anchor, newInsets);
			}
			else if (hasReaderLock) 
			{
				this.mReaderLockCheckbox = new JCheckBox(ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_SMARTREADER_LOCK"));

				if (OSInfo.getOSType() != OSInfo.OSType.MAC)
				{
					this.mReaderLockCheckbox.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_FILE_CHOOSER_SMARTREADER_LOCK"));
				}
				
				addUsingGBL(newBottomPanel, this.mReaderLockCheckbox, gbc, 1, row++, 1, 1, anchor, newInsets);
			}
			
			// The encryption check box from initVars is placed in column 1 and enabled here rather
			// than by the file-type handler.
			if (hasEncryptWithPasswordCheckBox)
			{
				addUsingGBL(newBottomPanel, this.mEncryptPasswordCheckBox, gbc, 1, row++, 1, 1, anchor, newInsets);
				this.mEncryptPasswordCheckBox.setEnabled(true);
			}
						
			//finally, add the buttons
			//
			newInsets = new Insets(GROUP_BOX_INNER_MARGIN,COMPONENT_GROUP_GAP * 2,0,0);
			gbc.insets = newInsets;
			gbc.weightx=0;
			// Without a PES button the button column absorbs spare height; with one, the PES
			// button takes it further down.
			if (bAddPESButton == false) {
				//without the PES button, the button panel takes up the extra space.
				gbc.weighty = 1.0;
			}
			
			gbc.fill = GridBagConstraints.NONE;
			// The button column spans 4 rows, or 5 when an encoding, minimum-widths or reader-lock
			// row exists; the encryption row is not counted.
			int buttonPanelHeight = (!isSyntaxorData && !hasMinStringWidods && !hasReaderLock) ? 4 : 5;
			addUsingGBL(newBottomPanel, getButtonPanel(), gbc, 2, 0, 1, buttonPanelHeight, anchor, newInsets);

			if(bAddPESButton)
			{
				//let this panel take up 0 extra space.
				//
				gbc.weighty = 0.0;
				
				newInsets = new Insets(GROUP_BOX_INNER_MARGIN * 2,0,0,0);
				gbc.insets =newInsets;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				//add separator.
				//
				addUsingGBL(newBottomPanel, new JSeparator(), gbc, 0, row++, 2, 1, anchor, newInsets);

				newInsets = new Insets(GROUP_BOX_INNER_MARGIN,0,0,0);
				gbc.insets = newInsets;

				//add PES button
				//
				String labelKey = "";
				String mnemonicKey = "";
				mPESButton = new JButton(CoreResUtil.getString("IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES"));

				if (chooser.getChooserType()== ChooserType.OpenFile) { //OPEN
					labelKey = "IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES";
					mnemonicKey = "IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES";
					mPESButton.addActionListener(new PesRetrieveAction());
				}
				else if (chooser.getChooserType()== ChooserType.SaveFile   ) // SAVE
				{
					labelKey = "IDS_FILE_CHOOSER_STORE_FILE_TO_PES";
					mnemonicKey = "IDK_FILE_CHOOSER_STORE_FILE_TO_PES";
					mPESButton.addActionListener(new PesStoreAction());
				}
				else if (chooser.getChooserType()== ChooserType.OpenFolder) {		// OPEN FLDR
					labelKey = "IDS_FILE_CHOOSER_LOCATE_PES_FOLDER";
					mnemonicKey = "IDK_FILE_CHOOSER_LOCATE_PES_FOLDER";
					mPESButton.addActionListener(new PesLocateFolderAction());
				}

				mPESButton.setText(CoreResUtil.getString(labelKey));
				
				if ((OSInfo.getOSType() != OSInfo.OSType.MAC)){
					mPESButton.setMnemonic(CoreResUtil.getDlgAccessKey(mnemonicKey)); //new mnemonic
				}	

				gbc.fill = GridBagConstraints.NONE;
				anchor = GridBagConstraints.PAGE_START;
				gbc.weighty = 1.0;
				addUsingGBL(newBottomPanel,mPESButton, gbc, 0, row++, 2, 1, anchor, newInsets);

				// The download note wraps at word boundaries and cannot be edited or focused.
				if (bShowDownloadInfo)
				{
					//Allow text wrapping for the download file info message
					gbc.fill = GridBagConstraints.HORIZONTAL;
					anchor = GridBagConstraints.FIRST_LINE_START;

					gbc.weighty =  1.0;
					JTextArea downloadAreaMessage = new JTextArea(CoreResUtil.getString("IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET"));
					downloadAreaMessage.setEditable(false);
					downloadAreaMessage.setOpaque(false);
					downloadAreaMessage.setFocusable(false);
					downloadAreaMessage.setWrapStyleWord(true);
					downloadAreaMessage.setLineWrap(true);
					addUsingGBL(newBottomPanel, downloadAreaMessage, gbc, 0, row, 2, 1, anchor, newInsets);
				}
			}
			
			//this has to be used, rather than bottomPanel or filechooser, because we're using a saved reference.
			//
			bottomPanelParent.add(newBottomPanel, BorderLayout.SOUTH);
		}
	}
	
	/**
	 * True for Syntax and Data choosers. It decides whether an encoding combo is built, whether
	 * selection changes are inspected, and whether encoding is resolved on approve.
	 */
	protected boolean hasEncodingCombo(RemoteFileChooser chooser)
	{
		return (chooser.getChooserOption() == ChooserOption.Syntax)
				|| (chooser.getChooserOption() == ChooserOption.Data);
	}

	
	/**
	 * Sets position, span, anchor and insets on the shared constraints and adds the component.
	 * Fill and weights stay as the caller left them, so they carry over into later calls. Null
	 * insets become zero insets.
	 */
	private void addUsingGBL(Container c, JComponent cp, GridBagConstraints gbc, int gridX, int gridY, int gridWidth, int gridHeight, int anchor, Insets  insets)
	{
		gbc.gridx = gridX;
		gbc.gridy = gridY;
		gbc.gridwidth = gridWidth;
		gbc.gridheight = gridHeight;
		gbc.anchor = anchor;
		if (insets == null) {
			gbc.insets = new Insets(0,0,0,0);
		}
		else {
			gbc.insets = insets;
		}
		c.add(cp, gbc);
	}
	
	/**
	 * Formats the keep message with numVars as argument 0 and mTotalVariables as argument 1.
	 */
	private void setKeepLabelText(int numVars)
	{
		String msgPrefix = ResUtil.getCommonDlgString("IDS_SAVE_FILE_KEEPING_LABEL");
		String msg = MessageFormat.format(msgPrefix, numVars, mTotalVariables);
		mKeepVarsLabel.setText(msg);
	}
	
	/**
	 * Counts the columns of the designated data frame's dataset; 0 when that frame is not a
	 * DataFrame or has no dataset id.
	 */
	private int getTotalVarCount()
	{
		int totalCount = 0;
		
		SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);
		if (frame instanceof DataFrame)
		{
			DataFrame dataFrame = (DataFrame)frame;
			LocallyUniqueId dataId = dataFrame.getDatasetId();
			if (dataId != null)
			{
				DataMgr dataMgr = DataMgr.getDataMgr();
				totalCount = dataMgr.getDataSource(dataId).columnCount();

			}
		}
		return totalCount;
	}
	
	/**
	 * Builds the keep label and the save option widgets, first showing every variable as kept. The
	 * write check box starts selected, and all options start disabled until actionPerformed
	 * enables the ones the file type allows. The layout methods and actionPerformed use these
	 * widgets without null checks, so they are built here in the constructor.
	 */
	private void initVars()
	{
		
		mTotalVariables = getTotalVarCount();
		
		//Keep Labels
		String keepString = MessageFormat.format(ResUtil.getCommonDlgString("IDS_SAVE_FILE_KEEPING_LABEL"), mTotalVariables, mTotalVariables);
		mKeepVarsLabel = new JLabel(keepString);
		
		//Check options
		mWriteCheckBox = new JCheckBox(ResUtil.getCommonDlgString("IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET"));
		//set default value of mWriteCheckBox to true 
		mWriteCheckBox.setSelected(true);
		mWriteCheckBox.setEnabled(false);
		mSaveValueLabels = new JCheckBox(ResUtil.getCommonDlgString("IDS_SAVE_FILE_SAVE_VALUE_LABELS"));
		mSaveValueLabels.setEnabled(false);
		mSaveValueLabelsToFile = new JCheckBox(ResUtil.getCommonDlgString("IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE"));
		mSaveValueLabelsToFile.setEnabled(false);
		mEncryptPasswordCheckBox = new JCheckBox(ResUtil.getCommonDlgString("IDS_ENCRYPT_FILE_WITH_PASSWORD"));
		mEncryptPasswordCheckBox.setEnabled(false);
		// Selecting encryption disables the PES button. The listener reads mPESButton when
		// clicked, so it affects whichever button the field holds at that moment.
		mEncryptPasswordCheckBox.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				mPESButton.setEnabled(!mEncryptPasswordCheckBox.isSelected());
			}
		});
		//Store file
		mPESButton = new JButton(CoreResUtil.getString("IDS_FILE_CHOOSER_STORE_FILE_TO_PES"));		

		// Mnemonics are skipped on Mac, as elsewhere in this class.
		if ((OSInfo.getOSType() != OSInfo.OSType.MAC)){
			mWriteCheckBox.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET"));
			mSaveValueLabels.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_SAVE_FILE_SAVE_VALUE_LABELS"));
			mSaveValueLabelsToFile.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE"));
			mPESButton.setMnemonic(CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_STORE_FILE_TO_PES"));
			mEncryptPasswordCheckBox.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_ENCRYPT_FILE_WITH_PASSWORD"));
		}
	}
	
	private void updateKeptVarsCount()
	{
		// This assumes the Variables dialog has already been created. Any selected item that is
		// not a RefFileFilter keeps the count.
		if (!(mFileTypeComboBox.getSelectedItem() instanceof RefFileFilter))
		{
			setKeepLabelText(mSaveVariables.getKeepCount());
			return;
		}
		String filterString = ((RefFileFilter) mFileTypeComboBox.getSelectedItem()).getDescription();
		
		
		// Same caps as actionPerformed, applied to the dialog's keep count. For example, keeping
		// 300 under the type capped at 128 shows 128, while keeping 40 shows 40.
		int keptCount = mSaveVariables.getKeepCount();
		if(filterString.equals(CoreResUtil.getString("IDS_SAVE_XLS_2_FILE_FILTER")) ||
			filterString.equals(CoreResUtil.getString("IDS_SAVE_WK_3_FILE_FILTER")) ||
			filterString.equals(CoreResUtil.getString("IDS_SAVE_WK_1_FILE_FILTER")) ||
			filterString.equals(CoreResUtil.getString("IDS_SAVE_WK_S_FILE_FILTER")) ||
			filterString.equals(CoreResUtil.getString("IDS_SAVE_SYLK_FILE_FILTER")) ||
			filterString.equals(CoreResUtil.getString("IDS_SAVE_XLS_97_FILE_FILTER")))
		{
			keptCount = keptCount < 256 ? keptCount :256;
		}
		else if(filterString.equals(CoreResUtil.getString("IDS_SAVE_XLS_X_FILE_FILTER")))
		{
			keptCount = keptCount < 16000 ? keptCount :16000;
		}
		else if(filterString.equals(CoreResUtil.getString("IDS_SAVE_DBASE_4_FILE_FILTER")))
		{
			keptCount = keptCount < 255 ? keptCount :255;
		}
		else if(filterString.equals(CoreResUtil.getString("IDS_SAVE_DBASE_3_FILE_FILTER")))
		{
			keptCount = keptCount < 128 ? keptCount :128;
		}
		else if(filterString.equals(CoreResUtil.getString("IDS_SAVE_DBASE_2_FILE_FILTER")))
		{
			keptCount = keptCount < 32 ? keptCount :32;
		}
		else if(filterString.equals(CoreResUtil.getString("IDS_SAVE_SPSS_PC_FILE_FILTER")))
		{
			keptCount = keptCount < 500 ? keptCount :500;
		}
		//else keep the count
		setKeepLabelText(keptCount);
	}
		
	/**
	 * Lays out the Save Data As chooser. It places an optional keep-count row, the name and type
	 * rows, an optional encoding row and the save check boxes, then an optional separator and PES
	 * store button. The button column sits in column 2 and spans every row placed before it plus
	 * one.
	 */
	private void customiseUILayout(JPanel bottomPanel, boolean bHasVariablesButton, boolean bAddPESButton){

		//cache the bottom panel's parent; the bottom panel is removed from it
		//and replaced by our own panel.
		//
		Container bottomPanelParent = getBottomPanel().getParent();
		
		int buttonPanelIndex =0;
		RemoteFileChooser chooser = (RemoteFileChooser) getFileChooser();
		boolean isServerFileSystem = chooser.isServerFileSystem();
        
        if (!isServerFileSystem && OSInfo.getOSType() == OSInfo.OSType.WIN) 
        { 
        	buttonPanelIndex++;
		}
        
        // Since Native Win FileChooser sets the focus paint property as false, hence setting it to true.
        JComponent buttonAndComboPanel = (JComponent) getFileChooser().getComponent(buttonPanelIndex);
        Component[] buttonPanelComponents = buttonAndComboPanel.getComponents();
        for(Component button : buttonPanelComponents)
        {
        	if(button instanceof JButton)
        	{
        		((JButton)button).setFocusPainted(true);
        		JButton b = (JButton) button;
        		if (b.getIcon().equals(UIManager.getIcon("FileChooser.newFolderIcon")))
        			mNewFolderButton= b; 	// Need to save this so we disable it when the server combo is used
        	}
        }
        
		GridBagConstraints gbc = new GridBagConstraints();
		//anchor is always the same, really..
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		//these are usually the same, but we need
		//an insets for the first column of the top panel,
		//since its 'group' isn't adjacent to the buttons
		//
		Insets zeroInset = new Insets(DialogUtil.getGroupBoxInnerMargin(),0, 0, 0);
		
		// If we are browsing the server file system, add the 'remote host' info panel
		//
		
		DataServerProxy pesServer = DataServerProxy.getDataProxy();
		if (isServerFileSystem){
	
			chooser.remove(0);
	
			JPanel newTopPanel = new JPanel();
			newTopPanel.setLayout(new GridBagLayout());
	
			JLabel remoteHostLabel = new JLabel(CoreResUtil.getString("IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL") + pesServer.getServerObject().getName());
	
			gbc.weightx=1.0;
			addUsingGBL(newTopPanel,remoteHostLabel, gbc, 0,0, 1, 1, anchor, zeroInset);
			gbc.weighty=1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;

			addUsingGBL(newTopPanel, buttonAndComboPanel, gbc, 0, 1, 1, 1, anchor, zeroInset);
	
			//add the new top panel to the filechooser (i.e. the dialog)
			chooser.add(newTopPanel, BorderLayout.NORTH);
		}
		
		
		int row = 0;
		if (bottomPanelParent instanceof JPanel) {
			//Check if we need a panel for EncodingComboBox
			boolean isSyntaxorData = hasEncodingCombo(chooser); 
			((JPanel)bottomPanelParent).remove(bottomPanel);
			
			JPanel newBottomPanel = new JPanel(new GridBagLayout());
			gbc.weightx=1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL; //default for this panel.
			
			//
			JPanel filesOfTypeOrEncodingPanel = (JPanel) bottomPanel.getComponent(0);
			
			//var keep label (row 0)
			Insets newInsets = new Insets(DialogUtil.getComponentGroupGap(),DialogUtil.getComponentGroupGap(),0,0);
			gbc.insets = newInsets;
			// Row 0 holds the keep label in column 1 only when the Variables button exists; in
			// that case the name row moves down to row 1.
			if (bHasVariablesButton == true)
				addUsingGBL(newBottomPanel, mKeepVarsLabel, gbc, 1, row++, 1, 1, anchor, newInsets);
			
			//row 0
			newInsets = new Insets(DialogUtil.getComponentGroupGap(),0,0,0);
			gbc.insets = newInsets;
            gbc.weightx = 0.0;
            gbc.fill = GridBagConstraints.NONE;  
			JComponent fileNameLabel = (JComponent) filesOfTypeOrEncodingPanel.getComponent(1);
			addUsingGBL(newBottomPanel, fileNameLabel, gbc, 0, row, 1, 1, anchor, newInsets);
			
			//row 0
			//Reset current panel
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
			
			newInsets = new Insets(DialogUtil.getComponentGroupGap(),DialogUtil.getComponentGroupGap(),0,0);
			gbc.insets = newInsets;
			//Panel that contains file name "label" and "edit"
			JPanel fileTypeOrFolderPanel = (JPanel) bottomPanel.getComponent(2);
			//Add file name edit
			this.mFileNameTextField = (JTextField) fileTypeOrFolderPanel.getComponent(1);
			this.mFileNameTextField.setDocument(new FixedLengthDocument(255));
			addUsingGBL(newBottomPanel, this.mFileNameTextField, gbc, 1, row++, 1, 1, anchor, newInsets);
			
			//Add to the new bottom panel
			//row 1
			newInsets = new Insets(DialogUtil.getComponentGroupGap(),0,0,0);
			gbc.insets = newInsets;
            gbc.weightx = 0.0;
            gbc.fill = GridBagConstraints.NONE;  			
			JComponent fileTypeLabel = (JComponent) filesOfTypeOrEncodingPanel.getComponent(2);
			addUsingGBL(newBottomPanel, fileTypeLabel, gbc, 0, row, 1, 1, anchor, newInsets);			
			
			// File type combo.
			newInsets = new Insets(DialogUtil.getComponentGroupGap(),DialogUtil.getComponentGroupGap(),0,0);
			gbc.insets = newInsets;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;            
			this.mFileTypeComboBox = (JComboBox) fileTypeOrFolderPanel.getComponent(3);
			addUsingGBL(newBottomPanel, this.mFileTypeComboBox, gbc, 1, row++, 1, 1, anchor, newInsets);
					
			if (isSyntaxorData)
			{
				//row 2
				newInsets = new Insets(DialogUtil.getComponentGroupGap(), 0,0,0);
				gbc.insets = newInsets;
				gbc.weightx = 0.0;
                gbc.fill = GridBagConstraints.NONE;  

				//add a mnemonic for the encoding label
				this.mEncodingLabel = new JLabel(CoreResUtil.getString("IDS_FILE_CHOOSER_ENCODING_LABEL"));
				if ((OSInfo.getOSType() != OSInfo.OSType.MAC)){
					this.mEncodingLabel.setDisplayedMnemonic(CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_ENCODING_LABEL"));
				}
				addUsingGBL(newBottomPanel, this.mEncodingLabel, gbc, 0, row, 1, 1, anchor, newInsets);
				
				newInsets = new Insets(DialogUtil.getComponentGroupGap(),DialogUtil.getComponentGroupGap(),0,0);
				gbc.insets = newInsets;
				gbc.weightx=1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				
				String[] names = new String[2];
				names[0] = CoreResUtil.getString("IDS_UNICODE_UTF8");
				names[1] = CoreResUtil.getString("IDS_LOCAL_ENCODING");
				
				this.mEncodingComboBox = new JComboBox(names);
				
				this.mEncodingComboBox.setEditable(false);
				
				addUsingGBL(newBottomPanel, this.mEncodingComboBox, gbc, 1, row++, 1, 1, anchor, newInsets);
				
				this.mEncodingLabel.setLabelFor(this.mEncodingComboBox);
				boolean useUnicode = ComponentState.isUnicodeServer();
				this.mEncodingComboBox.setSelectedIndex((useUnicode) ? 0 : 1);
			}

			
			//finally, add the buttons
			//row 0 
			newInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getComponentGroupGap() * 2,0,0);
			gbc.insets = newInsets;
			gbc.weightx=0;
			gbc.fill = GridBagConstraints.NONE;

			JPanel buttonPanel = getButtonPanel();
			// Spans row + 1 rows, reaching the check-box row. For example, keep label, name, type
			// and encoding leave row at 4, so the column spans rows 0 to 4.
			addUsingGBL(newBottomPanel, buttonPanel, gbc, 2, 0, 1, row + 1, anchor, newInsets);

			if (bAddPESButton == false) {
				//without the PES button, the remaining rows take up the extra space.
				gbc.weighty = 1.0;
			}
			
			//mWriteVariablesCB
			if (bHasVariablesButton == true){
				newInsets = new Insets(DialogUtil.getComponentGroupGap(),DialogUtil.getComponentGroupGap(),0,0);
				gbc.insets = newInsets;
				JPanel checkBoxPanelTemp = getCheckBoxPanel();
				addUsingGBL(newBottomPanel, checkBoxPanelTemp, gbc, 1, row++, 1, 1, anchor, newInsets);
			}
			
			if(bAddPESButton)
			{
				gbc.weighty = 0.0;

				newInsets = new Insets(DialogUtil.getGroupBoxInnerMargin()*2,0,0,0);
				gbc.insets =newInsets;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				//add separator.
				//
				addUsingGBL(newBottomPanel, new JSeparator(), gbc, 0, row++, 2, 1, anchor, newInsets);

				anchor = GridBagConstraints.PAGE_START;
				newInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(),0,0,0);
				gbc.insets = newInsets;
				gbc.fill = GridBagConstraints.NONE;
				gbc.weighty = 1.0;

				addUsingGBL(newBottomPanel,mPESButton, gbc, 0, row, 2, 1, anchor, newInsets);
				// The store action is attached here because the button built in initVars has none.
				mPESButton.addActionListener(new PesStoreAction());
			}
			
			//this has to be used, rather than bottomPanel or filechooser, because we're using a saved reference.
			//
			bottomPanelParent.add(newBottomPanel, BorderLayout.SOUTH);
		}
	}
	
	/**
	 * Stacks the save check boxes in one column and leaves out the encryption box for
	 * ExportDimensions choosers. Each call builds a new panel, and adding the shared check boxes
	 * moves them out of any earlier parent.
	 */
	private JPanel getCheckBoxPanel(){
		
		JPanel checkBoxPanel = new JPanel(new GridBagLayout());
		GridBagConstraints cbpCons = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		//WriteCheckBox
		addUsingGBL(checkBoxPanel, mWriteCheckBox, cbpCons, 0, 0, 1, 1, anchor, null);
		
		//Save Value Labels CheckBox
		addUsingGBL(checkBoxPanel, mSaveValueLabels, cbpCons, 0, 1, 1, 1, anchor, null);
		
		//Save Value Labels To File CheckBox
		addUsingGBL(checkBoxPanel, mSaveValueLabelsToFile, cbpCons, 0, 2, 1, 1, anchor, null);
		
		RemoteFileChooser chooser = (RemoteFileChooser) getFileChooser();
		if(chooser.getChooserOption() != ChooserOption.ExportDimensions)
			addUsingGBL(checkBoxPanel, mEncryptPasswordCheckBox, cbpCons, 0, 3, 1, 1, anchor, null);
		return checkBoxPanel;
	}
	
	/**
	 * Called for open and save Data choosers. It shows the minimum-widths box only for SAV or ZSAV
	 * extensions, compared case-insensitively, or for the accept-all filter, and refreshes the
	 * encoding row on save choosers.
	 */
	protected void doFileFilterChanged(PropertyChangeEvent e) 
	{
		if(e.getNewValue() instanceof RefFileFilter) 
		{
			if(mMinStringWidthsCheckbox != null)
			{
				RefFileFilter filter = (RefFileFilter) e.getNewValue();
				if(filter.getExtension().toUpperCase().equals("SAV") || 
						filter.getExtension().toUpperCase().equals("ZSAV") ||
						e.getNewValue() instanceof BasicFileChooserUI.AcceptAllFileFilter)
				{
					mMinStringWidthsCheckbox.setVisible(true);
				}
				else
				{
					mMinStringWidthsCheckbox.setVisible(false);
				}
			}
			if (((RemoteFileChooser)getFileChooser()).getChooserType() == ChooserType.SaveFile)
			{
				updateEncodingComboUI(ChooserType.SaveFile);
			}
		}
		else if(e.getNewValue() instanceof BasicFileChooserUI.AcceptAllFileFilter)
		{
			if(mMinStringWidthsCheckbox != null)
				mMinStringWidthsCheckbox.setVisible(true);
		}				
	}
	/**
	 * Detects the encoding of the newly selected file and reflects it in the combo. A file is
	 * examined only when file selection is on, and a directory only when directory selection is
	 * on.
	 */
	protected void doSelectedFileChanged(PropertyChangeEvent e) {
		
		File newValue = (File) e.getNewValue();
		JFileChooser chooser = getFileChooser();
			
		if (newValue != null &&
				((chooser.isFileSelectionEnabled() && !newValue.isDirectory()) ||
						(newValue.isDirectory() && chooser.isDirectorySelectionEnabled()))) {

			try{
				// The path is lowercased, so the spsscr: test below ignores case.
				String filePath = newValue.getAbsolutePath().toLowerCase();

				if(mMinStringWidthsCheckbox != null){
					if(filePath.toUpperCase().endsWith(".SAV") || filePath.toUpperCase().endsWith(".ZSAV"))
					  mMinStringWidthsCheckbox.setVisible(true);
					else
					  mMinStringWidthsCheckbox.setVisible(false);
				}
				
				int idx;
				PesFile pesFile = null;
				
				// Check if pes file
				if (filePath.contains("spsscr:"))
				{	
					// The prefix position found in the lowercased path is used to cut the original
					// path, so the PES name keeps its own case.
					if (filePath.indexOf("spsscr:\\") > -1)
						idx = filePath.indexOf("spsscr:\\");
					else
						idx = filePath.indexOf("spsscr:/");
					
					String filePathPES = newValue.getAbsolutePath().substring(idx);
					pesFile = PES_Repository.getPesFile(filePathPES);
						
					// A PES file not yet cached is retrieved first so its bytes can be read
					// locally; after detection the cached copy is removed.
					File cacheFile = pesFile.getCacheFile();
		
					// If not retrieved yet
   					if(cacheFile == null)
					{
   						PES_Repository.RetrieveFromPES(pesFile, false);
					}
					
					newValue = pesFile.getCacheFile();
				}
				
				FileInputStream lfile = null;
				
				try
				{
					lfile = new FileInputStream(newValue);
				}
				catch (FileNotFoundException  ex)
				{	
					// A file that cannot be opened leaves the combo as it was.
					return;
				}		
				
				String charsetName = CharacterUtil.getEncoding(lfile);
				lfile.close();
				
				if(pesFile != null)
					PES_Repository.removeFromPesCache(newValue);
				
				boolean enabled = false;
				// No detected charset selects the local entry and marks the controls usable. UTF-8
				// selects entry 0, and UTF-16 in either byte order clears the selection, which
				// updateEncodingComboUI then treats as disabled. Other detected names leave the
				// selection unchanged.
				if (charsetName == null)
				{
					mEncodingComboBox.setSelectedIndex(1);
					enabled = true;
				}
				else
				{
					if (charsetName.equals("UTF-8"))
					{
						mEncodingComboBox.setSelectedIndex(0);
					}
					else if (charsetName.equals("UTF-16BE"))
					{
						mEncodingComboBox.setSelectedIndex(-1);
					}
					else if (charsetName.equals("UTF-16LE"))
					{
						mEncodingComboBox.setSelectedIndex(-1);
					}
				}
				
				if (((RemoteFileChooser)getFileChooser()).getChooserType() == ChooserType.OpenFile)
				{
					updateEncodingComboUI(ChooserType.OpenFile);
				}
				else
				{
					// Outside open choosers the controls become usable only when no charset was
					// detected.
					mEncodingLabel.setEnabled(enabled);
					mEncodingComboBox.setEnabled(enabled);
				}
			} catch (Exception e1) {
				// Any other failure is printed, and the combo keeps whatever state it had reached.
				e1.printStackTrace();
			}
		}				
	}
		
	/**
	 * Detects the encoding of the chooser's selected file with CharacterUtil; an IOException is
	 * printed and null is returned.
	 */
	private String getEncoding(RemoteFileChooser chooser)
	{
		String encoding = null;
		
		try
		{
			FileInputStream lfile = new FileInputStream(chooser.getSelectedFile());
			encoding = CharacterUtil.getEncoding(lfile);
			lfile.close();
		}
		catch (IOException e)
		{			
			e.printStackTrace();
		}

		return encoding;
	}

	/**
	 * Replaces the typed name with SpssFile's base name plus a dot and the new extension; does
	 * nothing when the base name is empty.
	 */
	private void changeFileExtension(String newExtension)
	{
        SpssFile file = new SpssFile(getFileName()); 
        String baseName = file.getBasename();
        if (baseName.length() != 0)
        {
        	baseName = baseName + "." + newExtension;
        	setFileName(baseName);
        }
	}
		
	/**
	 * Sets the cursor on the enclosing window; does nothing while the component is not yet in one.
	 */
	private void setCursor(JComponent component, int cursorName)
	{
		// Only set the cursor when the component is inside a window
		Window base = SwingUtilities.getWindowAncestor(component);
		if (base != null)
		{
			base.setCursor(Cursor.getPredefinedCursor(cursorName));
		}
	}
	
	/**
	 * Decides whether a typed name must be refused. Checks run in order and the first match wins,
	 * so a custom-dialog name containing :// is accepted before the platform checks run.
	 */
	private boolean isGlobPattern(String name, int dialogType)
	{
		boolean isPattern = false;
		
		String quote = "\"";
		boolean wasQuoted = name.startsWith(quote) && name.endsWith(quote);
		// nStartIndex is where a drive colon may sit: 1 for an unquoted name, 2 when the name is
		// wrapped in double quotes.
		int nStartIndex = (wasQuoted) ? 2 : 1;
		
		// <, > or | always reject; ? or * reject only in save dialogs; names containing spsscr:
		// skip both platform checks below.
		if (name.indexOf('<')>=0 ||
			name.indexOf('>')>=0 ||
			name.indexOf('|')>=0)
		{
			isPattern = true;
		}
		else if (dialogType == RemoteFileChooser.SAVE_DIALOG && (name.indexOf('?')>=0 
				|| name.indexOf('*')>=0))
		{
			isPattern = true;
		}
		else if (dialogType == RemoteFileChooser.CUSTOM_DIALOG && name.indexOf("://")>-1)
		{
			isPattern = false;
		}
		else if (File.separatorChar == '/' && name.indexOf("spsscr:")<0 
				&& (name.indexOf('\\')>=0 || name.indexOf(':')>=0))
		{
			// With / separators, any backslash or colon rejects the name, so C:\a.sav is refused
			// there.
			isPattern = true;
		}
		else if (File.separatorChar == '\\' && name.indexOf("spsscr:")<0 && 
					(name.indexOf(':')==0 || (!wasQuoted && name.indexOf(':', nStartIndex+1)>nStartIndex) || (!wasQuoted && name.indexOf('"')>=0) || name.indexOf('/')>=0))	
		{
			// With \ separators a name is refused for a leading colon or any /, or, when unquoted,
			// for a double quote or a colon past the drive position. For example, C:\data.sav
			// passes because the colon search from index 2 finds none, while C:\a:b.sav fails
			// because its colon at 4 lies past 1.
			isPattern = true;
		}
		
		return isPattern;
	}
	
	/**
	 * Rebuilds the chooser's toolbar when component 0 is one. Fillers are widened by 10, buttons
	 * get focus painting, on Mac the first two buttons and first two toggle buttons get new icons,
	 * and any combo box is replaced by createOwnDirectoryCombo's copy. The components are
	 * collected in order and re-added, so the toolbar keeps its order.
	 */
	private void customizeTopButtons()
	{
		int cNoOfCBs = 0;
		int cNoOfMBs = 0;
		Component c = getFileChooser().getComponent(0);

		JToolBar tb = null;
		JComboBox ownCombo = null;		
		if (c instanceof JToolBar)
		{
            tb = (JToolBar) c;
			ArrayList<Component> list = new ArrayList<Component>(); 
            for (int i = 0; i < tb.getComponentCount(); i++) 
            {
                c = tb.getComponent(i);
				if (c instanceof Box.Filler)
				{
					Rectangle before = c.getBounds();
					Rectangle after = (Rectangle)before.clone();
					after.width+=10;
					c.setBounds(after);
				}				
				
				if(c instanceof JButton)
				{
					((JButton)c).setFocusPainted(true);
									
					if (OSInfo.getOSType() == OSInfo.OSType.MAC)
					{
						URL path = null;						
						// The counters index the Mac icons: the first button gets folderUp.png and
						// the second folderNew.png, and the two toggle buttons get two named
						// images through Toolkit.
						if(cNoOfMBs==0)
						{
							path = ResUtil.getImageResource("folderUp.png");	
							cNoOfMBs++;
						}
						else if(cNoOfMBs==1)					
							path = ResUtil.getImageResource("folderNew.png");	
						
						ImageIcon imageicon = new ImageIcon(path);
						((JButton)c).setIcon(imageicon);					
						((JButton)c).putClientProperty("JButton.buttonType", "textured"); 
					}
				}
				else if(c instanceof JToggleButton)
				{	
					((JToggleButton)c).setFocusPainted(true);										
					if (OSInfo.getOSType() == OSInfo.OSType.MAC) 	
					{
						String sImageName = "";
						if(cNoOfCBs==0)
						{
							sImageName = "NSImage://NSIconViewTemplate";
							cNoOfCBs++;
						}
						else if(cNoOfCBs==1)					
							sImageName = "NSImage://NSListViewTemplate";
						
						Image image = Toolkit.getDefaultToolkit().getImage(sImageName); 						 
						ImageIcon finalImage = new ImageIcon(image);						
						((JToggleButton)c).setIcon(finalImage);
					}
				}
				else if(c instanceof JComboBox)
				{
					ownCombo = createOwnDirectoryCombo((JComboBox) c);
				}				
			    
            	// The replacement combo takes the native combo's slot; the native combo is not
            	// re-added.
            	if (c instanceof JComboBox) {
                	list.add(ownCombo);
            	}
            	else {
                	list.add(c);
            	}
            }

            tb.removeAll();
            for (Component comp2 : list) {
                tb.add(comp2);
            }
		}
	}

	/**
	 * Builds a replacement directory combo that shares the native combo's model and renderer, so
	 * it lists the same entries. It is 20 pixels wider than its natural preferred width and shows
	 * 8 rows. The toolbar's first component is cast to JLabel and linked to the new combo.
	 */
	private JComboBox createOwnDirectoryCombo(JComboBox nativeCombo) 
	{		
		JComboBox retValue = new JComboBox() {
			public Dimension getPreferredSize() 
			{
				Dimension size = super.getPreferredSize();
				size.width += 20;
				return size;
			}
		};
		
		retValue.putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");
		Component c = getFileChooser().getComponent(0);
		if ( c instanceof JToolBar ) {
			JToolBar tb = (JToolBar)c;
			Component c2 = tb.getComponent(0); 
			JLabel label = (JLabel) c2;
			label.setLabelFor(retValue);
		}


        retValue.setModel(nativeCombo.getModel());        
        retValue.addActionListener(new DirectoryComboBoxActionEx());
        retValue.setRenderer(nativeCombo.getRenderer());
        retValue.setAlignmentX(0.0F);
        retValue.setAlignmentY(0.5F);
        retValue.setMaximumRowCount(8);
        
	    return retValue;
	}	

	/**
	 * Wraps the base UI's property listener and adds handling for filter, selection and directory
	 * changes.
	 */
	protected class ExtendedPropertyChangeListener implements PropertyChangeListener
	{
		private PropertyChangeListener mParentListener;

		public ExtendedPropertyChangeListener(PropertyChangeListener parent)
		{
			mParentListener = parent;
		}
		
		public void propertyChange(PropertyChangeEvent e) 
		{
			// The base listener runs first, so the chooser's own state is current before the extra
			// reactions.
			mParentListener.propertyChange(e);

			String prop = e.getPropertyName();
			RemoteFileChooser chooser = (RemoteFileChooser) getFileChooser();
						
			if (prop.equals(JFileChooser.FILE_FILTER_CHANGED_PROPERTY)){
				if ((chooser.getChooserType() == ChooserType.OpenFile || chooser.getChooserType() == ChooserType.SaveFile) 
						&& chooser.getChooserOption() == ChooserOption.Data){
					doFileFilterChanged(e);
				}
			}
			if (prop.equals(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY)){
				if (chooser.getChooserType() == ChooserType.OpenFile && hasEncodingCombo(chooser)){
					doSelectedFileChanged(e);
				}
			}
			if (prop.equals(JFileChooser.DIRECTORY_CHANGED_PROPERTY))
			{	
				// The wait cursor set here is cleared by ExtendedListDataListener once the file
				// list model reports a full change or a removal.
				setCursor(chooser, Cursor.WAIT_CURSOR);
			}
		}
	}
	
	/**
	 * Restores the default cursor when the file list is replaced or shrinks; additions alone leave
	 * the cursor as it is.
	 */
	protected class ExtendedListDataListener implements ListDataListener
	{
		RemoteFileChooser mChooser;
		
		public ExtendedListDataListener()
		{
			mChooser = (RemoteFileChooser) getFileChooser();
		}
		
		public void contentsChanged(ListDataEvent e) 
		{
			// Called when the dataset is completely changed
			setCursor(mChooser, Cursor.DEFAULT_CURSOR);
		}

		public void intervalAdded(ListDataEvent e) 
		{
			// Called for each item added
		}

		public void intervalRemoved(ListDataEvent e) 
		{
			// Called when items are removed
			setCursor(mChooser, Cursor.DEFAULT_CURSOR);
		}
	}	

	/**
	 * Delegates entirely to the base directory combo action; createOwnDirectoryCombo attaches it
	 * to the replacement combo.
	 */
	protected class DirectoryComboBoxActionEx extends WindowsFileChooserUI.DirectoryComboBoxAction 
	{
		protected DirectoryComboBoxActionEx() {
			super();
		}

		public void actionPerformed(ActionEvent e) {
			
			super.actionPerformed(e);
		}
	}
	
	/**
	 * Clears the saved SAVE_DATA_VARIABLES state before the base cancel runs.
	 */
	protected class CancelAction extends BasicFileChooserUI.CancelSelectionAction
	{
		protected CancelAction()
		{
			super();
		}
		
		public void actionPerformed(ActionEvent e)
		{
			ProcedureDlgMgr.getMgr().savePersistentState("SAVE_DATA_VARIABLES", null);
			super.actionPerformed(e);
		}
	}	
	
	/**
	 * Lets the user pick a PES folder and approves it as an spsscr URI. It logs in if needed,
	 * stops if still not logged in, connects the backend, refreshes the repository, and shows
	 * RetrieveFolderDialog owned by the chooser's parent frame or that parent's parent.
	 */
	protected class PesLocateFolderAction extends AbstractAction{

		public void actionPerformed(ActionEvent e) {
			// Check if logged into PES
			if(PESBrowser.getLoginCount() == 0)
			{
				PerConnectAction action = new PerConnectAction();
				action.actionPerformed(e);
			}
			
			// If necessary, abort
			if(PESBrowser.getLoginCount() == 0)	
				return;
			
			if ((PESBrowser.getLoginCount()>0) && (!PerConnectAction.isBackendPESConnected()))
				PerConnectAction.doBackendPESConnect();
			
			Repository repository = PES_Repository.getRepository();
			if(repository != null)
				repository.refresh();
			
			RemoteFileChooser chooser = (RemoteFileChooser) RefWindowsFileChooserUI.this.getFileChooser();
			JFrame parentFrame = null;
			if (chooser.getParentComponent() instanceof JFrame)
				parentFrame = (JFrame) chooser.getParentComponent();
			else if ((chooser.getParentComponent() != null) && 
					(chooser.getParentComponent().getParent() instanceof JFrame)) 
			{
				parentFrame = (JFrame) chooser.getParentComponent().getParent();
			} 

			//Launch the retrieve Folder dialog
			RetrieveFolderDialog dlg = new RetrieveFolderDialog(parentFrame, null);
			dlg.setVisible(true);
			
			// Any result other than 0 stops here.
			if(dlg.getResult() != 0)
				return;
			
			String selFolder = dlg.getSeletFolderPath();
			selFolder = selFolder.replace(":\\\\", "://");
			
			int nIdx = selFolder.indexOf("://");
		
			if (nIdx > -1) {
				selFolder = "spsscr" + selFolder.substring(nIdx);
				RefWindowsFileChooserUI.this.setFileName(selFolder);
				mApproveButton1.doClick();
			}
			
		}
		
	}
	
	/**
	 * Opens the PES retrieve dialog with the MIME type mapped from the current filter's
	 * description. Unless it is cancelled, the chosen URI goes into the name field, the lock
	 * choice is copied to the chooser, and Paste or the approve button is clicked as the dialog's
	 * result asks.
	 */
	protected class PesRetrieveAction extends AbstractAction{

		public void actionPerformed(ActionEvent e) {
			PerRetrieveAction action = new PerRetrieveAction();
			JFileChooser chooser = RefWindowsFileChooserUI.this.getFileChooser();
			String pathType = PES_Repository.MapFilterToMimeType(chooser.getFileFilter().getDescription());
			
			PerRetrieveAction.DialogResult result = action.doRetrieveDialog(e, pathType, mPasteEnabled); 
			if(result != PerRetrieveAction.DialogResult.CANCEL)
			{
				RefWindowsFileChooserUI.this.setFileName(action.GetURIName());
				
				RemoteFileChooser cFileChooser = (RemoteFileChooser) chooser;
				cFileChooser.setLockSelected(action.isLockEnabled());
				
				if(result == PerRetrieveAction.DialogResult.PASTE)
					mPasteButton.doClick();
				else
					mApproveButton1.doClick();
				
			}
		}
		
	}
	
	/**
	 * Follows PesRetrieveAction's pattern, seeding the store dialog with the name currently typed
	 * and treating a null name as empty.
	 */
	protected class PesStoreAction extends AbstractAction{

		public void actionPerformed(ActionEvent e) {
			PerStoreAction action = new PerStoreAction();
			JFileChooser chooser = RefWindowsFileChooserUI.this.getFileChooser();
			String pathType = PES_Repository.MapFilterToMimeType(chooser.getFileFilter().getDescription());
			String fileName = RefWindowsFileChooserUI.this.mFileNameTextField.getText();
			if(fileName == null)
 			fileName = "";
			PerStoreAction.DialogResult result = action.doStoreDialog(e, pathType, fileName, mPasteEnabled);
			if(result != PerStoreAction.DialogResult.CANCEL)
			{
				// Change the file name..
				RefWindowsFileChooserUI.this.setFileName(action.GetURIName());
				if(result == PerStoreAction.DialogResult.PASTE)
					mPasteButton.doClick();
				else
					mApproveButton1.doClick();					
			}
		}
		
	}
	
	/**
	 * Supplies the model that hides link entries from the directory combo.
	 */
	protected WindowsFileChooserUI.DirectoryComboBoxModel createDirectoryComboBoxModel(JFileChooser fc) 
	{ 
		return new PatchedDirectoryComboBoxModel();	
	}

	/**
	 * Filters ShellFolder links out of the base model, and non-ShellFolder items always pass. The
	 * filtered list is rebuilt on every getSize and getElementAt call, so indexes always refer to
	 * the filtered view and each call walks the whole base list.
	 */
	private final class PatchedDirectoryComboBoxModel extends DirectoryComboBoxModel 
	{
	   public int getSize()
	   {
			return getElementsWithoutShortcuts().size();		   
	   }

	    public Object getElementAt(int index) 
	    {
			return getElementsWithoutShortcuts().get(index);
	    }

		private ArrayList<Object> getElementsWithoutShortcuts() 
		{
			ArrayList<Object> list = new ArrayList<Object>();

			for (int item = 0; item < super.getSize(); item++) 
			{
				Object currentItem = super.getElementAt(item);

				if (currentItem instanceof ShellFolder ) 
				{
					ShellFolder shitem = (ShellFolder) currentItem;
					if (!shitem.isLink()) 
					{
						list.add(currentItem);
					}
				} 
				else 
				{
					list.add(currentItem);
				}
			}

			return list;
		}
	}	
	
	/**
	 * Approve handler for the approve button, for Enter in the name field, and, through its
	 * subclass, for Paste. It trims the name, treats an empty name as a move into a directory,
	 * resolves server names or checks local ones, then calls the base approve and settles
	 * mSelectedEncoding.
	 */
	protected class  ApproveOpenSelectionAction extends BasicFileChooserUI.ApproveSelectionAction{

		protected ApproveOpenSelectionAction(){
			super();
		}
		

		public void actionPerformed(ActionEvent e){
			RemoteFileChooser chooser = (RemoteFileChooser) getFileChooser();

			File selectedFile = null;
			selectedFile = isDirectorySelected() ? getDirectory() : chooser.getSelectedFile(); 
			// On Mac no selected file is used, so an empty name always takes the directory branch
			// and the directory navigation further down never runs.
			if (OSInfo.getOSType() == OSInfo.OSType.MAC)
				selectedFile = null;
			String fileName = getFileName();
			// allow leading spaces and trailing spaces in file names
			int origlen = fileName.length();
			int len = fileName.length();
			// A lone dot counts as an empty name.
			if (fileName.compareTo(".")==0)
				fileName = "";
			
			if (fileName.length() > 0)
			{
				int start = 0, end = 0;
				
				// The first pass strips only spaces and records the result; the second pass also
				// strips single and double quotes. For example, two spaces, 'a b.sav' and two
				// spaces give 'a b.sav' in mEnteredTrimmedText and a b.sav in the field.
				while ((start <len) && (fileName.charAt(start) == ' '))
				{
					start++;
				}
				end = fileName.length() - 1; 
				
				while ((end >= 0) && (fileName.charAt(end) == ' '))
				{
					end--;
				}
				mEnteredTrimmedText = fileName.substring(start, end+1);
				
				int bBlankDone = 0;
				
				// Trim any leading and trailing spaces, single and double quotes
				String trim = " '\"";
				
				start = 0;
				
				while (start < origlen && trim.indexOf(fileName.charAt(start)) != -1)
				{
					start++;
					bBlankDone = 1;
				}
				end = fileName.length()-1;
				while (end >= 0 && trim.indexOf(fileName.charAt(end)) != -1)
				{
					end--;
					bBlankDone = 1;
				}
				
				if (bBlankDone > 0)
				{
					// end below start means the name held only spaces and quotes, so it becomes
					// empty.
					if (end  >= start)
						 fileName = fileName.substring(start,end+1);
					else 
						 fileName = "";
				}
			}
				
			// The field is rewritten only when something was removed.
			if (origlen != fileName.length())
			{
				setFileName(fileName);
			}
			// With nothing typed and no directory selected, the chooser is put into
			// directory-selected state, the approve label is refreshed (with the save mnemonic on
			// save choosers), and nothing is approved.
			if ( (fileName.length() == 0 ) && (selectedFile == null || !selectedFile.isDirectory()) )
			{
				setDirectorySelected(true);
				JButton approveButton = getApproveButton(chooser);
				approveButton.setText(getApproveButtonText(chooser));
				if (chooser.getChooserType() == ChooserType.SaveFile) {
						approveButton.setMnemonic(CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_SAVE_BUTTON"));
				}
				return;
			}
			
			boolean isServerFileSystem = chooser.isServerFileSystem();
			boolean isDirectory = false;	// Set if file is specifically pointed at server folder and is valid
			if (isServerFileSystem)
			{	
				// Add support for PES browsing using URI
				//
				PesFile filePES = PES_Repository.getPesFile(fileName);
				// Names that are not PES files are checked on the server. A null or error status
				// stops the approve, and a name that does not exist passes through unchanged. An
				// existing one records whether it is a directory, and a path starting with a
				// backslash is replaced by the server's form of it.
				if (filePES == null)
				{
				
					RemoteFileStatus status = chooser.validateServerFile(fileName);
					if (status == null || status.errorOccurred())
					{
						return;
					}
					else if(status.getFileStatus() == FileNodeStatus.RFS_DOES_NOT_EXIST)		// Not an error, the user makes typographical errors!
					{
						// File does not exist on server, return it to the caller and let that party use it at some future time.
						// This occurs when the user selects 'cancel', 'OK' in the client replcaement dialog.
					}
					else
					{
						// Val'd server file it is
						isDirectory = status.getFilePathIsDirectory(); 
						String tmpStr = status.getFilePath();
						if (tmpStr.length() > 0 && tmpStr.charAt(0) == '\\')
						{
							// mapped drives send back the same info they get
							setFileName(tmpStr);
						}
					}
				}
				else 
					setFileName(fileName);

				
				// Brief pause before continuing
				try 
				{
					Thread.sleep(200);
				} 
				catch (InterruptedException e1) 
				{}
			}
			else
			{
				// Do not allow typed globbing patterns
				if (isGlobPattern(fileName, chooser.getDialogType()))
				{
					// Same refusal as in getApproveSelectionAction: show a message, select the
					// text, and abandon the approve.
					String msg = String.format(ResUtil.getString("ERR_FILE_SAVE_INVALID"), fileName);
				
					JFrame parentFrame = null;
					if (chooser.getParentComponent() instanceof JFrame)
					{
						parentFrame = (JFrame) chooser.getParentComponent();
					} 
				
					SpssAlertOptionPane.showInformationMessageDialog(parentFrame, msg, VersionInfo.getAppVersionString());
					getFileNameTextField().selectAll();
					return;
				}
				else
				{				
					// Ensure the file the name is properly enclosed within quotes when it contains spaces, etc.
					boolean containsQuotes = ((fileName.startsWith("\"") && fileName.endsWith("\"")) || (fileName.startsWith("\'") && fileName.endsWith("\'")));
					if (containsQuotes && fileName.indexOf(File.separator) > -1)
					{
						int pos = fileName.lastIndexOf(File.separator);
						fileName = fileName.substring(1, pos + 1) + "\"" + fileName.substring(pos + 1);				
					}
				
					// Make sure any environment keywords translate to values
					LocalFileSysUtil fileUtil = LocalFileSysUtil.getLocalFileSysUtil();
					fileName = fileUtil.ExpandEnvVars(fileName);
					setFileName(fileName);
				}
			}

			// Navigate into the chosen directory, except in a folder chooser when the file list does not have focus
			Component focusOwner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
			boolean isFilePaneFocused = focusOwner != null && focusOwner.getClass().getName().contains("FilePane");
			// setDirectory changes the current folder before super.actionPerformed runs, so the
			// base approve sees the updated chooser state.
			if ((chooser.getChooserType() != ChooserType.OpenFolder || isFilePaneFocused)
					&& selectedFile != null && selectedFile.isDirectory())
			{
				setDirectory(selectedFile);
				setDirectorySelected(true);
				getApproveButton(chooser).setText(getApproveButtonText(chooser));
			}
			
			super.actionPerformed(e);

			// A validated server directory ends here, leaving the encoding and the saved variables
			// state untouched.
			if (isDirectory)
			{
				return;
			}

			// For Syntax and Data choosers the current charset name is the starting point. An
			// enabled combo overrides it with UTF-8 for entry 0 or the code-page charset for entry
			// 1. A disabled combo uses the detected encoding for local open choosers, or UTF-8 for
			// save choosers on a Unicode server. When no file results, the encoding is cleared.
			File resultFile = chooser.getSelectedFile();
			if ((hasEncodingCombo(chooser)) && (resultFile != null))
			{
				mSelectedEncoding = ComponentState.getCurrentCharsetName();
				int index = mEncodingComboBox.getSelectedIndex();
				
				if (mEncodingComboBox.isEnabled())
				{
					if (index == 0)
					{
						mSelectedEncoding = "UTF-8";
					}
					else if (index == 1)
					{
						mSelectedEncoding = ComponentState.getCodepageCharsetName();
					}
				}
				else
				{
					if ((chooser.getChooserType() == ChooserType.OpenFile) 
							&& !chooser.isServerFileSystem())
					{
						String encoding = getEncoding(chooser);
						if (encoding != null)
						{
							mSelectedEncoding = encoding;
						}
					}
					else if (chooser.getChooserType() == ChooserType.SaveFile)
					{
						boolean useUnicode = ComponentState.isUnicodeServer();
						if (useUnicode)
						{
							mSelectedEncoding = "UTF-8";
						}
					}
				}
			}
			else if (resultFile == null)
			{
				mSelectedEncoding = null;
			}

			// After a normal approve the saved variables state is cleared; when an error was
			// flagged it is kept this once and the flag is reset.
			if (mErrorOccurred == false)	
			{
				ProcedureDlgMgr.getMgr().savePersistentState("SAVE_DATA_VARIABLES", null);
			}
			else
			{
				mErrorOccurred = false;
			}
		}
	}	
	
	/**
	 * Sets the chooser's paste flag, then runs the full approve path of the parent action.
	 */
	protected class ApprovePasteSelectionAction extends ApproveOpenSelectionAction{
		
		protected ApprovePasteSelectionAction(){
			super();
			putValue(AbstractAction.NAME, CoreResUtil.getString("IDS_FILE_CHOOSER_PASTE_BUTTON"));
		}


		public void actionPerformed(ActionEvent e){

			RemoteFileChooser chooser = (RemoteFileChooser) getFileChooser();
			chooser.setPasteSelected(true);
			super.actionPerformed(e);
		}
	}	
	
	/**
	 * Opens a new Variables dialog on each press, limited to the selected type's cap from
	 * getMaxAllowedVars; pressing Continue updates the keep label through updateKeptVarsCount.
	 */
	protected class VariablesAction extends AbstractAction
	{
		protected VariablesAction()
		{
			putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_SAVE_FILE_VARIABLES_BUTTON"));
		}
		
		public void actionPerformed(ActionEvent e)
		{
			SpssFrame savFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);
			mSaveVariables  = new SaveDataVariablesDlg(savFrame,RefWindowsFileChooserUI.this);
			// Set the maxinum allowed variables based on the file type
			mSaveVariables.setMaxAllowedVars(getMaxAllowedVars());
			mSaveVariables.setVisible(true);
			if(mSaveVariables.wasContinuePressed() == true)
				updateKeptVarsCount();
		}
	}
	
	/**
	 * Passes the help request to the chooser's doHelp.
	 */
	protected class HelpSelectedAction extends AbstractAction{
		protected HelpSelectedAction(){
			super();
		}

		public void actionPerformed(ActionEvent e) {
			RemoteFileChooser chooser = (RemoteFileChooser) getFileChooser();
			chooser.doHelp();
		}
	}	
}
