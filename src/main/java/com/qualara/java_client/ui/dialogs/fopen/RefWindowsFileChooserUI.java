/*
 * Customizes the Metal file chooser UI for a RemoteFileChooser, which it casts the chooser to
 * throughout. The constructor builds the save-data option controls. When Swing installs the UI,
 * addControlButtons reorders the button column and rebuilds the bottom area in one of two ways: as
 * the save-data grid, which actionPerformed rebuilds on every file type change, or as a one-time
 * generic grid with optional encoding, string-width, reader-lock, encryption, Python and model
 * system file rows. Approving runs ApproveOpenSelectionAction, which trims and checks the typed
 * name, handles server and repository names, then turns the encoding combo's index into
 * mSelectedEncoding for callers to read. Property and list listeners keep the encoding combo in
 * step with the chosen filter or file, and show a wait cursor while a directory loads.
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
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMImpactDiagramInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMModelSystemInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMOutlierRootCauseAnalysisInteractiveItem;
import com.qualara.java_client.core.documents.syntax.SyntaxEncodingMarkerUtils;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.dialogs.base.file.SaveDataVariablesDlg;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.ChooserOption;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.ChooserType;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.PerConnectAction;
import com.qualara.java_client.ui.doc_types.actions.PerRetrieveAction;
import com.qualara.java_client.ui.doc_types.actions.PerStoreAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.pes.ui.dialog.RetrieveFolderDialog;
import com.qualara.repository.client.application.jaxws.Repository;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FixedLengthDocument;
import com.qualara.uitools.util.CharacterUtil;
import javax.swing.plaf.metal.MetalFileChooserUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.font.TextAttribute;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicFileChooserUI;
import javax.swing.table.DefaultTableModel;

import javax.swing.filechooser.FileSystemView;

public class RefWindowsFileChooserUI extends MetalFileChooserUI implements ActionListener {

    // Set while the approve action runs, so selection changes don't reset the encoding
    public boolean mInApproveOpenSelectionAction = false;

    /**
     * Gap in pixels between rows and between label and field in the generic bottom grid; the
     * save-data grid takes its gap from DialogUtil instead.
     */
    private final static int COMPONENT_GROUP_GAP = 11;
    /**
     * Inner margin of the generic grid, used as the top inset of the button column and of the PES
     * rows, and doubled above the PES separator.
     */
    private final static int GROUP_BOX_INNER_MARGIN = 5;
    JPanel mCustomBottomPanel;
    JButton mPasteButton;
    JButton mHelpButton;
    /**
     * Decided once in addControlButtons from the license flags, the chooser's allow-PES setting,
     * its option and the OS. Both bottom layouts read it to add the separator and PES button, and
     * it also decides whether the Help button is added.
     */
    boolean mShowPESButton;
    /**
     * True when the Paste button was added; it is passed to the PES retrieve and store dialogs so
     * they can offer a paste result.
     */
    boolean mPasteEnabled = false;
    boolean mShowDownloadInfoMsg;
    /**
     * True only for a save-data chooser with the Data or ExportDimensions option. It adds the
     * Variables button, the kept-variables label row and the spreadsheet check box rows.
     */
    boolean mShowVariables;
    /**
     * The save-data layout caches the bottom panel's parent, the panel itself, its label and
     * filter sub-panels and their first components on the first rebuild. It must do so because
     * each rebuild removes every child of the bottom panel, after which they can no longer be
     * found by index.
     */
    JComponent mBottomPanelParent;
    JPanel mBottomPanel;
    JPanel mFilterPanel;
    JPanel mLabelPanel;
    JComponent mLabelPanelComponent1;
    JComponent mLabelPanelComponent2;
    /**
     * Shared by both layouts; the approve action strips the left-to-right marks from its text
     * before approving and puts them back on every exit.
     */
    JTextField mFileNameTextField;
    /**
     * The Metal approve button taken from index 0 of the button panel; the PES actions click it to
     * approve a repository name they have set into the field.
     */
    private JButton mApproveButton1;
    private JButton mPESButton;
    private JLabel mKeepVarsLabel;
    /**
     * Column count of the designated data frame's dataset at construction, 0 when there is none;
     * it is the default keep count and the limit for types without a cap.
     */
    private int mTotalVariables;
    private JCheckBox mWriteCheckBox;
    private JRadioButton mWriteNamesRB;
    private JRadioButton mWriteLabelsRB;
    private JLabel mSheetNameLabel;
    private JTextField mSheetNameTextField;
    private JCheckBox mAppendSheetToExistingFileCheckBox;
    private JCheckBox mSaveValueLabels;
    private JCheckBox mSaveValueLabelsToFile;
    private JCheckBox mEncryptPasswordCheckBox;
    /**
     * Set by callers through setEncryptFilePassword and handed back by getEncryptFilePassword only
     * while encryption counts as selected.
     */
    private String mEncryptFilePassword = null;
    private JCheckBox mStoreModelSystemFileCheckBox;
    private JButton mSMSFMoreInfoButton;
    private AffectedModelViewersSubDlg mMoreInfoSubDlg;
    /**
     * Set as a side effect of getTCMItemsWithMSF, so it reflects the output document only after
     * the generic bottom panel has been built.
     */
    private boolean mStoreModelSystemFileOptionAvailable = false;
    private JComboBox mFileTypeComboBox;
    /**
     * Null until the Variables button opens the dialog. While null, kept counts fall back to
     * mTotalVariables and the drop and keep syntax getters return null.
     */
    private SaveDataVariablesDlg mSaveVariables;
    /**
     * Set when reading the selected file's encoding fails; the approve action then skips clearing
     * the saved variables state once and resets the flag.
     */
    private boolean mErrorOccurred;
    private boolean mIsSaveDataAsFileChooser;
    private JLabel mEncodingLabel;
    private JComboBox mEncodingComboBox;
    /**
     * Holds a charset name or the as-declared text, written by the approve action,
     * setSelectedEncoding or lazily by getSelectedEncoding; approving with no file selected sets
     * it back to null.
     */
    private String mSelectedEncoding;
    private JCheckBox mMinStringWidthsCheckbox;
    private JLabel mMinStringWidthsPlaceHolder;
    private JCheckBox mReaderLockCheckbox;
    private JButton mNewFolderButton;
    private JButton mUpButton;
    private String mEnteredTrimmedText; // Trimmed entered file name. 
    /**
     * True while the encoding combo carries the extra as-declared entry, giving the short list
     * three items instead of two; the text-file branches use it to know which item count means the
     * short list.
     */
    private boolean mAsDeclaredEncoding = false;
    /**
     * Item count of the short encoding list (UTF-8 at 0, local at 1); the as-declared entry, when
     * present, is appended at index 2.
     */
    private static short OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES = 2;
    /**
     * Item count of the full list: UTF-8, UTF-16, UTF-16BE, UTF-16LE and local encoding, at
     * indexes 0 to 4 in that order.
     */
    private static short OPEN_FILES_ENCODING_DROPDOWN_COUNT_TEXT_FILES = 5;

    private JLabel mPythonVersionLabel;
    private JRadioButton mPython2;
    private JRadioButton mPython3;
    /**
     * Written by the setter and overwritten by the getter from whichever radio button is selected.
     */
    private String mSelectedPythonVersion;

	/**
	 * A new panel is made by getDataCheckBoxPanel on each save-data rebuild; the old one is
	 * removed from the bottom panel before the new one is added.
	 */
	JPanel mCheckBoxPanel;
	JPanel mSheetNamePanel;

    /**
     * The save-data flag is read first for the later addControlButtons call. initVars creates
     * every option control, and it runs before Swing installs this UI, so enableControls and the
     * layout code find the controls non-null.
     */
    public RefWindowsFileChooserUI(JFileChooser filechooser) {
        super(filechooser);
        mIsSaveDataAsFileChooser = ((RemoteFileChooser) filechooser).isSaveDataAsFileChooser();
        initVars();
        enableControls();
    }

    /**
     * Swing asks for the approve action through this method, so the typed name is normalized here
     * before Metal's action is returned. For a local name that isGlobPattern flags, an error is
     * shown, the field text is selected and null is returned instead of an action.
     */
    public Action getApproveSelectionAction() {
        RemoteFileChooser fc = (RemoteFileChooser) getFileChooser();

        // The field's component name carries the bidi path. When that path needs bidi processing,
        // the visible text is replaced by the path with its left-to-right marks removed.
        if ((mFileNameTextField != null) && (mFileNameTextField.getName() != null)
                && (FileTextField.isPathBidiProcessingNeeded(mFileNameTextField.getName()))) {
            mFileNameTextField.setText(FileTextField.removeLRM(mFileNameTextField.getName()));
        }

        String fname = getFileName();
        if (fname != null && fname.length() > 0) {

            // On a server file system the name is not checked locally; only repository names are
            // written back, so they replace whatever an earlier setFileName left.
            if (fc.isServerFileSystem()) {
                if (PES_Repository.getPesFile(fname) != null) {
                    // If "filename" is a PES file,
                    // then set filename to it to defeat 
                    // contents of previous "setFileName" call.
                    setFileName(fname);
                }
                try {
                    // Give the server 0.2 seconds to add a new folder, if any.
                    Thread.sleep(200);
                } catch (InterruptedException ex) {
                }
            } else {
                /*
                 * WHATEVER the file system, if it has a glob string, show the
                 * warning dialog and don't do anything otherwise
                 */
                if (isGlobPattern(fname, fc.getDialogType()) == true) {
                    String errMsg = String.format(ResUtil.getString("ERR_FILE_SAVE_INVALID"), fname);
                    // The owner stays null unless the chooser's parent component is itself a
                    // JFrame.
                    JFrame dialogOwner = null;
                    if (fc.getParentComponent() instanceof JFrame) {
                        dialogOwner = (JFrame) fc.getParentComponent();
                    }
                    SpssAlertOptionPane.showInformationMessageDialog(dialogOwner, errMsg, VersionInfo.getAppVersionString());

                    getFileNameTextField().selectAll();
                    return null;
                } else {
                    /*
                     * Presumably a local, just verify the used variables
                     */
                    boolean isQuoted = (fname.startsWith("\"") && fname.endsWith("\"")
                            || (fname.startsWith("'") && fname.endsWith("'")));
                    // Worked example on Windows: "C:\d\a.sav" with surrounding double quotes
                    // becomes C:\d\"a.sav". The leading quote is dropped and a quote is placed
                    // after the last separator, so only the file name part stays quoted.
                    if (isQuoted == true && fname.contains(File.separator)) {
                        int lastIndex = fname.lastIndexOf(File.separator);
                        fname = fname.substring(1, lastIndex + 1) + "\"" + fname.substring(lastIndex + 1);
                    }
                    LocalFileSysUtil pathUtil = LocalFileSysUtil.getLocalFileSysUtil();
                    // Environment variable references are expanded by LocalFileSysUtil before the
                    // name is written back through setFileName, which may add left-to-right marks
                    // again.
                    fname = pathUtil.ExpandEnvVars(fname);
                    setFileName(fname);
                }
            }
        }

        return super.getApproveSelectionAction();
    }

    /**
     * Handles two sources: the file type combo and the model system file More Info button. A
     * change of the type combo resets the encoding and enables the options that fit the new type.
     * This class is also registered on the file name field in the generic layout, whose events
     * match neither branch.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        if (event.getSource().equals(mFileTypeComboBox)) {
            RemoteFileChooser fc = (RemoteFileChooser) getFileChooser();
            if (fc.getChooserType() == ChooserType.OpenFile) {
                // On opening, the encoding first falls back to UTF-8 (index 0) on a Unicode server
                // and otherwise to the last entry, the local encoding. updateEncodingComboUI then
                // reshapes the list for the new type.
                boolean isUnicodeServer = ComponentState.isUnicodeServer();
                if (mEncodingComboBox != null) {
                    mEncodingComboBox.setSelectedIndex(isUnicodeServer ? 0 : mEncodingComboBox.getItemCount() - 1);
                    updateEncodingComboUI(ChooserType.OpenFile);
                }
                // Clears the file picked under the old filter, so the approve path and the
                // encoding detection start from the new type.
                fc.setSelectedFile(null); // clears out selected file.

                // PES is re-enabled on every type change; only the encrypted syntax filter turns
                // it off again below.
                mPESButton.setEnabled(true);
                if (mFileTypeComboBox.getSelectedItem() instanceof RefFileFilter) {
                    String selType = getSelectedFileTypeDescription();
                    // Every type test here compares the selected filter's description with a
                    // localized resource string, so the checks follow the resources rather than
                    // the filter objects. The SAV and syntax filters move the selection to the
                    // first entry.
                    if (selType.equals(CoreResUtil.getString("IDS_SAV_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SYNTAX_FILE_FILTER"))) {
                        mFileTypeComboBox.setSelectedIndex(0);
                    }

                    if (selType.equals(CoreResUtil.getString("IDS_SYNTAX_ENCRYPTED_FILE_FILTER"))) {
                        mPESButton.setEnabled(false);
                    }
                }
            } else if (fc.getChooserType() == ChooserType.SaveFile) {
                boolean isUnicodeServer = ComponentState.isUnicodeServer();
                if (mEncodingComboBox != null) {
                    mEncodingComboBox.setSelectedIndex(isUnicodeServer ? 0 : mEncodingComboBox.getItemCount() - 1);
                    updateEncodingComboUI(ChooserType.SaveFile);
                }
                // Encryption is turned off for every save type until the output filter or a
                // SAV-family filter turns it back on below.
                mEncryptPasswordCheckBox.setEnabled(false); //default is false;

                mPESButton.setEnabled(true);

                if (mFileTypeComboBox.getSelectedItem() instanceof RefFileFilter) {
                    // The name's extension is switched to the new filter's extension first. For
                    // example, if the base name of report.sav is report, choosing a csv filter
                    // gives report.csv.
                    changeFileExtension(((RefFileFilter) mFileTypeComboBox.getSelectedItem()).getExtension());

                    String selType = getSelectedFileTypeDescription();
                    if (selType.equals(CoreResUtil.getString("IDS_SAVE_SAV_FILE_FILTER"))) {
                        mFileTypeComboBox.setSelectedIndex(0);
                    }

                    // Saving output needs only the encryption and reader-lock options. Returning
                    // here leaves the spreadsheet controls, the kept label and the save-data grid
                    // as they were.
                    if (selType.equals(CoreResUtil.getString("IDS_OUTPUT_SAVE_FILE_FILTER"))) {
                        mEncryptPasswordCheckBox.setEnabled(true);
                        if (mReaderLockCheckbox != null) {
                            mReaderLockCheckbox.setEnabled(true);
                        }
                        return;
                    }

                    // Disable the spreadsheet options; the selected type enables what applies
                    mWriteCheckBox.setEnabled(false);
                    mWriteNamesRB.setEnabled(false);
                    mWriteLabelsRB.setEnabled(false);
                    mSheetNameLabel.setEnabled(false);
                    mSheetNameTextField.setEnabled(false);
                    mAppendSheetToExistingFileCheckBox.setEnabled(false);
                    mSaveValueLabels.setEnabled(false);

                    // Count shown as kept in the label: the Variables dialog's keep count if the
                    // dialog was opened, otherwise all variables, capped at the type's column
                    // limit. Worked example: 300 variables with the XLS 97 filter gives 256, with
                    // XLS X gives 300, and with the tab-delimited filter stays 300 because no cap
                    // applies.
                    int keepVarCount = -1;

                    // Delimited text and newer spreadsheet types enable the write-names check box
                    // and reset the choice to names; value labels written to a separate file don't
                    // apply to them.
                    if (selType.equals(CoreResUtil.getString("IDS_SAVE_TAB_DELIMITED_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SAVE_COMMA_DELIMITED_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SAVE_XLS_97_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SAVE_XLS_X_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SAVE_ODF_CALC_FILTER"))) { // enable VariableNames check box
                        mWriteCheckBox.setEnabled(true);
                        mWriteNamesRB.setSelected(true);
                        mSaveValueLabelsToFile.setEnabled(false);
                        if (selType.equals(CoreResUtil.getString("IDS_SAVE_TAB_DELIMITED_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SAVE_COMMA_DELIMITED_FILE_FILTER"))) {
                            mSaveValueLabels.setEnabled(true);
                        }
                        // XLS 97 adds value labels and the names/labels choice, with a 256-column
                        // cap.
                        if (selType.equals(CoreResUtil.getString("IDS_SAVE_XLS_97_FILE_FILTER"))) {
                            mSaveValueLabels.setEnabled(true);
                            mWriteNamesRB.setEnabled(true);
                            mWriteLabelsRB.setEnabled(true);
                            if (mSaveVariables != null) {
                                keepVarCount = mSaveVariables.getKeepCount() > 256 ? 256 : mSaveVariables.getKeepCount();
                            } else {
                                keepVarCount = (mTotalVariables > 256 ? 256 : mTotalVariables);
                            }

                        } else if (selType.equals(CoreResUtil.getString("IDS_SAVE_XLS_X_FILE_FILTER"))) {
                            // XLS X also enables the sheet name and append options, and caps at
                            // 16000 columns.
                            mSaveValueLabels.setEnabled(true);
                            mWriteNamesRB.setEnabled(true);
                            mWriteLabelsRB.setEnabled(true);
                            mSheetNameLabel.setEnabled(true);
                            mSheetNameTextField.setEnabled(true);
                            mAppendSheetToExistingFileCheckBox.setEnabled(true);
                            if (mSaveVariables != null) {
                                keepVarCount = mSaveVariables.getKeepCount() > 16000 ? 16000 : mSaveVariables.getKeepCount();
                            } else {
                                keepVarCount = (mTotalVariables > 16000 ? 16000 : mTotalVariables);
                            }
                        } else if (selType.equals(CoreResUtil.getString("IDS_SAVE_ODF_CALC_FILTER"))) {
                            // ODF Calc caps at 256 columns but enables neither value labels nor
                            // the names/labels choice.
                            if (mSaveVariables != null) {
                                keepVarCount = mSaveVariables.getKeepCount() > 256 ? 256 : mSaveVariables.getKeepCount();
                            } else {
                                keepVarCount = (mTotalVariables > 256 ? 256 : mTotalVariables);
                            }
                        } else {
                            // Tab- and comma-delimited files have no column cap.
                            if (mSaveVariables != null) {
                                keepVarCount = mSaveVariables.getKeepCount();
                            } else {
                                keepVarCount = mTotalVariables;
                            }
                        }
                    } else if (selType.equals(CoreResUtil.getString("IDS_SAVE_XLS_2_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SAVE_WK_3_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SAVE_WK_1_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SAVE_WK_S_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SAVE_SYLK_FILE_FILTER"))) { // enable variable names check box

                        {
                            // Older spreadsheet formats can write variable names but not value
                            // labels, with a 256-column cap.
                            mWriteCheckBox.setEnabled(true);
                            mSaveValueLabels.setEnabled(false);
                            mSaveValueLabelsToFile.setEnabled(false);
                            if (mSaveVariables != null) {
                                keepVarCount = mSaveVariables.getKeepCount() > 256 ? 256 : mSaveVariables.getKeepCount();
                            } else {
                                keepVarCount = (mTotalVariables > 256 ? 256 : mTotalVariables);
                            }
                        }
                    } else if (selType.equals(CoreResUtil.getString("IDS_SAVE_SAS_V6_WIN_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SAVE_SAS_V6_UNIX_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SAVE_SAS_V7_UNIX_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SAVE_SAS_V9_WIN_FILE_FILTER")) || selType.equals(CoreResUtil.getString("IDS_SAVE_SAS_V9_UNIX_FILE_FILTER"))) { // disable variable names check box

                        // SAS types can write value labels to a separate file but not variable
                        // names, and keep every variable.
                        mWriteCheckBox.setEnabled(false);
                        mSaveValueLabels.setEnabled(false);
                        mSaveValueLabelsToFile.setEnabled(true);
                        if (mSaveVariables != null) {
                            keepVarCount = mSaveVariables.getKeepCount();
                        } else {
                            keepVarCount = mTotalVariables;
                        }
                    } else {
                        // Remaining types: the SPSS_PC filter caps at 500 and the three DBASE
                        // filters at 255, 128 and 32; any other type keeps every variable.
                        if (selType.equals(CoreResUtil.getString("IDS_SAVE_SPSS_PC_FILE_FILTER"))) {
                            if (mSaveVariables != null) {
                                keepVarCount = mSaveVariables.getKeepCount() > 500 ? 500 : mSaveVariables.getKeepCount();
                            } else {
                                keepVarCount = (mTotalVariables > 500 ? 500 : mTotalVariables);
                            }
                        } else if (selType.equals(CoreResUtil.getString("IDS_SAVE_DBASE_4_FILE_FILTER"))) {
                            if (mSaveVariables != null) {
                                keepVarCount = mSaveVariables.getKeepCount() > 255 ? 255 : mSaveVariables.getKeepCount();
                            } else {
                                keepVarCount = (mTotalVariables > 255 ? 255 : mTotalVariables);
                            }
                        } else if (selType.equals(CoreResUtil.getString("IDS_SAVE_DBASE_3_FILE_FILTER"))) {
                            if (mSaveVariables != null) {
                                keepVarCount = mSaveVariables.getKeepCount() > 128 ? 128 : mSaveVariables.getKeepCount();
                            } else {
                                keepVarCount = (mTotalVariables > 128 ? 128 : mTotalVariables);
                            }
                        } else if (selType.equals(CoreResUtil.getString("IDS_SAVE_DBASE_2_FILE_FILTER"))) {
                            if (mSaveVariables != null) {
                                keepVarCount = mSaveVariables.getKeepCount() > 32 ? 32 : mSaveVariables.getKeepCount();
                            } else {
                                keepVarCount = (mTotalVariables > 32 ? 32 : mTotalVariables);
                            }
                        } else {
                            if (mSaveVariables != null) {
                                keepVarCount = mSaveVariables.getKeepCount();
                            } else {
                                keepVarCount = mTotalVariables;
                            }
                        }

                        // Disable the spreadsheet and value label options for the remaining types
                        mWriteCheckBox.setEnabled(false);
                        mWriteNamesRB.setEnabled(false);
                        mWriteLabelsRB.setEnabled(false);
                        mSaveValueLabels.setEnabled(false);
                        mSaveValueLabelsToFile.setEnabled(false);

                        // SAV-family types allow password encryption, and PES stays available only
                        // while the encrypt box isn't ticked.
                        if (selType.equals(CoreResUtil.getString("IDS_SAVE_SAV_FILE_FILTER"))
                                || selType.equals(CoreResUtil.getString("IDS_SAVE_ZSAV_FILE_FILTER"))
                                || selType.equals(CoreResUtil.getString("IDS_SAVE_SAV_CP_FILE_FILTER"))) {
                            mEncryptPasswordCheckBox.setEnabled(true);
                            mPESButton.setEnabled(!mEncryptPasswordCheckBox.isSelected());
                            // For SAV and ZSAV the encoding is fixed, so the combo is disabled;
                            // the SAV CP type leaves the combo as it was.
                            if (!selType.equals(CoreResUtil.getString("IDS_SAVE_SAV_CP_FILE_FILTER"))) {
                                if (mEncodingComboBox != null) {
                                    mEncodingComboBox.setEnabled(false);
                                }
                            }
                        } else {
                            if (selType.equals(CoreResUtil.getString("IDS_SYNTAX_ENCRYPTED_FILE_FILTER"))) {
                                mPESButton.setEnabled(false);
                            }
                        }
                    }
                    // The label is updated first. Then the whole save-data grid is rebuilt, so
                    // controls disabled above drop out of the layout and enabled ones appear.
                    setKeepLabelText(keepVarCount);
                    customiseSaveDataUIBottomLayout();
                }

            }
        } else if (event.getSource() == this.mSMSFMoreInfoButton) {
            // The sub-dialog is created only when getTCMItemsWithMSF found items, which is also
            // the only case in which the button is laid out and listened to.
            mMoreInfoSubDlg.setVisible(true);
        }
    }

    /**
     * Returns the name as typed with only leading and trailing blanks removed, before quotes are
     * stripped. The approve action sets it, and it stays null until a non-empty name has been
     * approved.
     */
    public String GetEnteredText() {
        return mEnteredTrimmedText;
    }

    /**
     * Returns null when no filter is selected; both branches read the same FileFilter description.
     */
    public String getSelectedFileTypeDescription() {
        String dscr = null;

        Object selectedItem = mFileTypeComboBox.getSelectedItem();
        if (selectedItem != null) {
            if (selectedItem instanceof RefFileFilter) {
                dscr = ((RefFileFilter) selectedItem).getDescription();
            } else {
                dscr = ((FileFilter) selectedItem).getDescription();
            }
        }
        return dscr;
    }

    /**
     * Returns Metal's name with any U+200E left-to-right marks removed, so callers don't see the
     * bidi marks that setFileName may add.
     */
    public String getFileName() {
        String fileName = super.getFileName();
        if (fileName != null && fileName.length() > 0 && fileName.indexOf('\u200E') != -1) {
            // strip left-to-right marks from the file name
            fileName = FileTextField.removeLRM(fileName);
        }
        return fileName;
    }

    /**
     * Adds left-to-right marks to names that need bidi handling, then stores the name through
     * Metal. Names holding File.pathSeparator (';' on Windows, ':' on Unix) are stored as they
     * are.
     */
    public void setFileName(String fileName) {
        if (fileName != null && fileName.length() > 0 && !fileName.contains(File.pathSeparator) && FileTextField.isPathBidiProcessingNeeded(fileName) == true) {
            fileName = FileTextField.insertLRM(fileName);
        }
        super.setFileName(fileName);

    }

    /**
     * Both variable syntax getters need the Variables dialog to have been opened and return null
     * otherwise.
     */
    public String getDropVariablesSyntax() {
        if (mSaveVariables == null) {
            return null;
        }
        return mSaveVariables.getDropSyntaxString();
    }

    public String getKeptVariablesString() {
        if (mSaveVariables == null) {
            return null;
        }
        return mSaveVariables.getKeepSyntaxString();
    }

    public JCheckBox getWriteCheckBox() {
        return mWriteCheckBox;
    }

    public JRadioButton getWriteVarLabelsRB() {
        return mWriteLabelsRB;
    }

    public JCheckBox getSaveValueLabelsCheckBox() {
        return mSaveValueLabels;
    }

    public JCheckBox getSaveValueLabelsToFileCheckBox() {
        return mSaveValueLabelsToFile;
    }

    /**
     * Reads the field even while it is disabled, so callers get the last typed sheet name whatever
     * the current file type.
     */
    public String getSheetNameString() {
        return mSheetNameTextField.getText();
    }

    public JCheckBox getAppendSheetToExistingFileCheckBox() {
        return mAppendSheetToExistingFileCheckBox;
    }

    /**
     * The check box is built only in the generic layout for the Data option; without it this
     * reports false and the setter does nothing.
     */
    public boolean getIsMinimizeStringWidths() {
        return (mMinStringWidthsCheckbox != null
                && mMinStringWidthsCheckbox.isSelected());
    }

    public void setIsMinimizeStringWidths(boolean isMinString) {
        if (mMinStringWidthsCheckbox != null) {
            mMinStringWidthsCheckbox.setSelected(isMinString);
        }
    }

    /**
     * The lock box is built only in the generic layout when saving output and
     * VersionInfo.isSmartReader() is false; otherwise it reads as unlocked and setting it does
     * nothing.
     */
    public boolean readerLock() {
        return (mReaderLockCheckbox != null
                && mReaderLockCheckbox.isSelected());
    }

    public void readerLock(boolean lock) {
        if (mReaderLockCheckbox != null) {
            mReaderLockCheckbox.setSelected(lock);
        }
    }

    public boolean getStoreModelSystemFileOptionAvailable() {
        return mStoreModelSystemFileOptionAvailable;
    }

    /**
     * The check box is created ticked in initVars, so this returns true by default even when its
     * row was never laid out. Pair it with getStoreModelSystemFileOptionAvailable.
     */
    public boolean getStoreModelSystemFileFlag() {
        return (mStoreModelSystemFileCheckBox != null
                && mStoreModelSystemFileCheckBox.isSelected());
    }

    /**
     * Requires the encoding combo to exist, which is the case only for Syntax and Data choosers
     * after the bottom panel is built.
     */
    public boolean isEncodingEnabled() {
        return mEncodingComboBox.isEnabled();
    }

    /**
     * For save choosers that show the password box, only a ticked and enabled box counts. For
     * Syntax choosers, encryption is inferred from the selected filter's extension being spsx in
     * any letter case, and that filter must be a RefFileFilter. Other choosers report false.
     */
    public boolean isEncryptFileWithPasswordSelected() {
        RemoteFileChooser fc = (RemoteFileChooser) getFileChooser();
        boolean isSelected = false;

        if (hasEncryptCheckbox(fc)) {
            isSelected = mEncryptPasswordCheckBox != null && mEncryptPasswordCheckBox.isEnabled() && mEncryptPasswordCheckBox.isSelected();
        } else if (fc.getChooserOption() == ChooserOption.Syntax) {
            RefFileFilter aFilter = (RefFileFilter) mFileTypeComboBox.getSelectedItem();
            isSelected = aFilter.getExtension().equalsIgnoreCase("spsx");
        }
        return isSelected;
    }

    /**
     * The stored password is returned only while isEncryptFileWithPasswordSelected holds;
     * otherwise null, even if one was set.
     */
    public String getEncryptFilePassword() {
        String password = null;
        if (isEncryptFileWithPasswordSelected()) {
            password = mEncryptFilePassword;
        }
        return password;
    }

    public void setEncryptFilePassword(String password) {
        mEncryptFilePassword = password;
    }

    /**
     * With the password box, the tick changes only while the box is enabled, and PES is disabled
     * whenever encryption is on. For Syntax choosers, the filter at index 1 is selected and PES is
     * disabled.
     */
    public void selectEncryptFileWithPassword(boolean isSelected) {
        RemoteFileChooser fc = (RemoteFileChooser) getFileChooser();

        if (hasEncryptCheckbox(fc)) {
            if (mEncryptPasswordCheckBox != null && mEncryptPasswordCheckBox.isEnabled()) {
                mEncryptPasswordCheckBox.setSelected(isSelected);
                mPESButton.setEnabled(!isSelected);
            }
        } else if (fc.getChooserOption() == ChooserOption.Syntax) {
            mFileTypeComboBox.setSelectedIndex(1);
            mPESButton.setEnabled(false);  // PES doen't support encrypted file types.
        }
    }

    /**
     * Fills mSelectedEncoding lazily when it is null or empty: first the encoding detected in the
     * selected file, otherwise the current charset's name. A failed read sets mErrorOccurred
     * through getEncoding.
     */
    public String getSelectedEncoding() {
        if (mSelectedEncoding == null || mSelectedEncoding.length() == 0) {
            RemoteFileChooser fc = (RemoteFileChooser) getFileChooser();
            String encoding = getEncoding(fc);
            if (encoding != null && encoding.length() != 0) {
                mSelectedEncoding = encoding;
            } else {
                // fall back to the current charset
                Charset codepageCharset = ComponentState.getCurrentCharset();
                mSelectedEncoding = codepageCharset.name();
            }
        }
        return mSelectedEncoding;
    }

    /**
     * Returns -1 both when no combo exists and when the combo has no selection.
     */
    public int getEncodingComboBoxSelectedItem() {
        if (mEncodingComboBox == null) {
            return -1;
        } else {
            return mEncodingComboBox.getSelectedIndex();
        }
    }

    public void setEncodingControlsEnabled(boolean enabled) {
        if (mEncodingComboBox != null) {
            mEncodingComboBox.setEnabled(enabled);
        }
        if (mEncodingLabel != null) {
            mEncodingLabel.setEnabled(enabled);
        }
    }

    /**
     * Stores the name and maps it to a combo index by the combo's current length, enabling the
     * controls only when an index was found. Worked example with the five-item list on save:
     * "UTF-16BE" gives 2, and it must be tested before plain "UTF-16", which every BE and LE name
     * also contains, or it would land on 1. A null or empty name keeps -1, which clears the
     * selection and leaves both controls disabled.
     */
    public void setSelectedEncoding(String aSelectedEncoding) {
        mSelectedEncoding = aSelectedEncoding;
        RemoteFileChooser fc = (RemoteFileChooser) getFileChooser();
        if (supportsEncodingCombo(fc) && mEncodingComboBox != null) {
            mEncodingComboBox.setEnabled(false);
            mEncodingLabel.setEnabled(false);
            int index = -1;
            if (mSelectedEncoding != null && mSelectedEncoding.length() > 0) {
                // Three items means the short list plus the as-declared entry. UTF-8 maps to 0, a
                // name containing "Locale" to the local entry at 1, and anything else to the
                // as-declared entry at the end.
                if (mEncodingComboBox.getItemCount() == OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES + 1) {
                    if (mSelectedEncoding.contains("UTF-8")) {
                        index = 0;
                    } else if (mSelectedEncoding.contains("Locale")) {
                        index = 1;
                    } else {
                        index = mEncodingComboBox.getItemCount() - 1;
                    }
                } else if (mEncodingComboBox.getItemCount() > OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES) {
                    if (mSelectedEncoding.contains("UTF-8")) {
                        index = 0;
                    } else if (mSelectedEncoding.contains("UTF-16BE")
                            && fc.getChooserType() == ChooserType.SaveFile) {
                        index = 2;
                    } else if (mSelectedEncoding.contains("UTF-16LE")
                            && fc.getChooserType() == ChooserType.SaveFile) {
                        index = 3;
                    } else if (mSelectedEncoding.contains("UTF-16")
                            && fc.getChooserType() == ChooserType.SaveFile) {
                        index = 1;
                    } else {
                        index = mEncodingComboBox.getItemCount() - 1;
                    }
                } else {
                    if (mSelectedEncoding.contains("UTF-8")) {
                        index = 0;
                    } else {
                        index = mEncodingComboBox.getItemCount() - 1;
                    }
                }
            }

            // an index of -1 clears the selection
            if (mEncodingComboBox.getItemCount() > index) {
                mEncodingComboBox.setSelectedIndex(index);
            }
            if (index > -1) {
                mEncodingComboBox.setEnabled(true);
                mEncodingLabel.setEnabled(true);
            }
        }
    }

    /**
     * Column limit handed to the Variables dialog for the selected save type, matching the caps
     * actionPerformed applies to the kept count. Types without a cap return mTotalVariables.
     */
    public int getMaxAllowedVars() {
        String selFileDscr = getSelectedFileTypeDescription();
        if (selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_XLS_2_FILE_FILTER"))
                || selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_WK_3_FILE_FILTER"))
                || selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_WK_1_FILE_FILTER"))
                || selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_WK_S_FILE_FILTER"))
                || selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_SYLK_FILE_FILTER"))
                || selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_XLS_97_FILE_FILTER"))
                || selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_ODF_CALC_FILTER"))) {
            return 256;
        } else if (selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_XLS_X_FILE_FILTER"))) {
            return 16000;
        } else if (selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_DBASE_4_FILE_FILTER"))) {
            return 255;
        } else if (selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_DBASE_3_FILE_FILTER"))) {
            return 128;
        } else if (selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_DBASE_2_FILE_FILTER"))) {
            return 32;
        } else if (selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_SPSS_PC_FILE_FILTER"))) {
            return 500;
        } else {
            return mTotalVariables;
        }
    }

    public void setPythonVersionControlsVisible(boolean isVisible) {
        if (mPython2 != null) {
            mPython2.setVisible(isVisible);
        }
        if (mPython3 != null) {
            mPython3.setVisible(isVisible);
        }
        if (mPythonVersionLabel != null) {
            mPythonVersionLabel.setVisible(isVisible);
        }
    }

    public void setPythonVersionControlsEnabled(boolean enabled) {
        if (mPython2 != null) {
            mPython2.setEnabled(enabled);
        }
        if (mPython3 != null) {
            mPython3.setEnabled(enabled);
        }
        if (mPythonVersionLabel != null) {
            mPythonVersionLabel.setEnabled(enabled);
        }
    }

    /**
     * Stores the version and ticks the matching radio button only for Script choosers whose
     * controls exist. "2" is tested first, so a value containing both digits, such as "3.2",
     * selects Python 2.
     */
    public void setSelectedPythonVersion(String aSelectedPythonVersion) {
        mSelectedPythonVersion = aSelectedPythonVersion;
        RemoteFileChooser fc = (RemoteFileChooser) getFileChooser();
        if (hasPythonRadioButton(fc) && mPythonVersionLabel != null && mSelectedPythonVersion != null && mSelectedPythonVersion.length() > 0) {
            if (mSelectedPythonVersion.contains("2")) {
                mPython2.setSelected(true);
            } else if (mSelectedPythonVersion.contains("3")) {
                mPython3.setSelected(true);
            }
        }
    }

    /**
     * Requires the Script layout's radio buttons. The stored value is overwritten with "2" or "3"
     * from whichever button is selected, replacing any earlier setSelectedPythonVersion input.
     */
    public String getSelectedPythonVersion() {
        mSelectedPythonVersion = mPython2.isSelected() ? "2" : "3";
        return mSelectedPythonVersion;
    }

    /**
     * Clearing the tool tip texts after Metal installs them leaves the save, open and cancel
     * buttons without tool tips.
     */
    protected void installStrings(JFileChooser fc) {
        super.installStrings(fc);

        saveButtonToolTipText = null;
        openButtonToolTipText = null;
        cancelButtonToolTipText = null;
    }

    /**
     * Wraps Metal's listener, so Metal handles each event first and the extensions run after it.
     */
    public PropertyChangeListener createPropertyChangeListener(JFileChooser fc) {
        PropertyChangeListener pcl = super.createPropertyChangeListener(fc);
        return new ExtendedPropertyChangeListener(pcl);
    }

    /**
     * Listens to the file list model so the wait cursor set on a directory change is cleared once
     * the list reports new contents.
     */
    protected JPanel createList(JFileChooser fc) {
        JPanel panel = super.createList(fc);
        getModel().addListDataListener(new ExtendedListDataListener());
        return panel;
    }

    /**
     * Metal calls this while installing the chooser's components. The order matters: the toolbar
     * is customized, the button flags are computed and the button column is rearranged before the
     * bottom panel is rebuilt, because the rebuild moves that column into its own grid.
     */
    protected void addControlButtons() {
        super.addControlButtons();

        customizeTopButtons();

        RemoteFileChooser fc = (RemoteFileChooser) getFileChooser();

        // Enable the 'Paste' button only when edit operations are allowed
        boolean pasteEnabled =
                VersionInfo.allowSyntax() && (fc.getChooserOption() == RemoteFileChooser.ChooserOption.Data || fc.getChooserOption() == RemoteFileChooser.ChooserOption.Output || fc.getChooserOption() == RemoteFileChooser.ChooserOption.GenericWithPaste);

        mPasteEnabled = pasteEnabled;


        mShowPESButton =
                VersionInfo.allowPES() && fc.getAllowPesButton()
                && fc.getChooserOption() != ChooserOption.ExportDimensions
                && fc.getChooserOption() != ChooserOption.Script
                && fc.getChooserOption() != ChooserOption.GenericWithoutPES
                && (OSInfo.getOSType() == OSInfo.OSType.WIN || OSInfo.getOSType() == OSInfo.OSType.LINUX || OSInfo.getOSType() == OSInfo.OSType.MAC);

        mShowVariables =
                mIsSaveDataAsFileChooser && (fc.getChooserOption() == RemoteFileChooser.ChooserOption.Data
                || fc.getChooserOption() == ChooserOption.ExportDimensions);

        JPanel buttonPanel = getButtonPanel();
        JPanel bottomPanel = getBottomPanel();  // layout of buttons is dependent on bottom panel

        // Index 0 of the button panel is the approve button, and index 1 the cancel button, as the
        // Metal look and feel builds it.
        mApproveButton1 = (JButton) buttonPanel.getComponent(0);

        // Removing by the action from the overridden getApproveSelectionAction first runs that
        // method's name checks on the current name; an empty name skips them. The Metal action it
        // returns is the listener that gets detached.
        mApproveButton1.removeActionListener(getApproveSelectionAction());

        // The same replacement action is also attached to the file name field below, so Enter and
        // the button share one approve path.
        ApproveOpenSelectionAction approveSelectionAction = new ApproveOpenSelectionAction();
        mApproveButton1.addActionListener(approveSelectionAction);
        // Save choosers switch the dialog type here, which isGlobPattern and the Mac traversal
        // rule later read, and relabel the button to match.
        if (fc.getChooserType() == RemoteFileChooser.ChooserType.SaveFile) {
            fc.setDialogType(JFileChooser.SAVE_DIALOG);
            mApproveButton1.setText(getApproveButtonText(fc));
        }

        // Added alongside Metal's own cancel listener; it clears the saved Variables dialog state
        // and then cancels.
        CancelAction cancelSelectionAction = new CancelAction();
        if (buttonPanel.getComponent(1) instanceof JButton) {
            ((JButton) buttonPanel.getComponent(1)).addActionListener(cancelSelectionAction);
        }

        ApprovePasteSelectionAction pasteSelectionAction = new ApprovePasteSelectionAction();
        // Each added button reports the widest button's preferred size as its maximum, so the
        // buttons stretch to one width.
        mPasteButton = new JButton((String) pasteSelectionAction.getValue(Action.NAME)) {
            public Dimension getMaximumSize() {
                // All buttons have the same size.
                return getButtonSize();
            }
        };

        mHelpButton = new JButton(CoreResUtil.getString("IDS_FILE_CHOOSER_HELP_BUTTON")) {
            public Dimension getMaximumSize() {
                // All buttons have the same size.
                return getButtonSize();
            }
        };

        VariablesAction aVariablesAction = new VariablesAction();
        JButton mButtonVariables = new JButton((String) aVariablesAction.getValue(Action.NAME)) {
            public Dimension getMaximumSize() {
                // All buttons have the same size.
                return getButtonSize();
            }
        };

        // widthIndent adds 27 pixels per extra button. It becomes the height of the rigid areas
        // put under the name and filter rows, so the bottom grid leaves room for the taller button
        // column. Worked example: Variables plus Paste gives 54.
        int widthIndent = 0;
        // Moving OK button to top
        int btnOffset = 0; // button index offset from top will be need to increase when using other button like variables, paste and help
        // The approve button is removed and re-added at btnOffset, so it comes first, or second
        // after Variables, ahead of the other buttons.
        buttonPanel.remove(mApproveButton1);

        if (mShowVariables) {
            mButtonVariables.setMargin(mApproveButton1.getMargin());
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                mButtonVariables.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_SAVE_FILE_VARIABLES_BUTTON").intValue());
            }
            mButtonVariables.addActionListener(aVariablesAction);
            // Variables goes first, followed by a 4-pixel spacer.
            buttonPanel.add(mButtonVariables, btnOffset++);
            buttonPanel.add(Box.createRigidArea(new Dimension(1, 4)), btnOffset++);
            widthIndent += 27;
        }

        buttonPanel.add(mApproveButton1, btnOffset++);
        Dimension newButtonSize = getButtonSize();
        // Widened by 30 pixels for now; below it is replaced by the widest button's size once
        // every button is in place.
        newButtonSize.width += 30;
        mApproveButton1.setPreferredSize(newButtonSize);


        if (pasteEnabled) {
            mPasteButton.setMargin(mApproveButton1.getMargin());
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                mPasteButton.setMnemonic(CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_PASTE_BUTTON").intValue());
            }
            mPasteButton.addActionListener(pasteSelectionAction);
            buttonPanel.add(Box.createRigidArea(new Dimension(1, 4)), btnOffset++);
            buttonPanel.add(mPasteButton, btnOffset);
            widthIndent += 27;
        }

        if (mShowPESButton) {
            mHelpButton.setMargin(mApproveButton1.getMargin());
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                mHelpButton.setMnemonic(CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_HELP_BUTTON").intValue());
            }
            mHelpButton.addActionListener(new HelpSelectedAction());
            // Help is appended at the end of the panel, after Metal's cancel button.
            buttonPanel.add(Box.createRigidArea(new Dimension(1, 4)));
            buttonPanel.add(mHelpButton);
            widthIndent += 27;
        }

        mApproveButton1.setPreferredSize(getButtonSize());

        // Bottom panel index 2 is the filter panel; the file name field is component 1 of the file
        // name panel, index 0. Pressing Enter in that field runs the same approve action as the button.
        Component comp = bottomPanel.getComponent(2);
        if (comp instanceof JPanel) {
            // Space under buttons
            ((JPanel) comp).add(Box.createRigidArea(new Dimension(1, widthIndent)));
            ((JTextField) ((JPanel) bottomPanel.getComponent(0)).getComponent(1)).addActionListener(approveSelectionAction);
        }

        comp = bottomPanel.getComponent(0);
        if (comp instanceof JPanel) {
            ((JPanel) comp).add(Box.createRigidArea(new Dimension(1, widthIndent)));
        }

        // The save-data chooser gets a grid that is rebuilt on type changes and listens to the
        // type combo; other choosers get a one-time grid from customiseOtherTypesBottomPanel.
        if (mIsSaveDataAsFileChooser) {
            // Customize layout of the save data file chooser
            customiseSaveDataUILayout();
            mFileTypeComboBox.addActionListener(this);
        } else {
            customiseOtherTypesBottomPanel(getBottomPanel(), mShowPESButton, fc.ShowDownloadInfoMsg());
        }
    }

    /**
     * Returns the preferred size of the widest JButton in the button panel, starting from
     * component 0, which must be a JButton; on ties the earlier button wins. Worked example:
     * widths 75, 90 and 90 give the size of the first 90-wide button.
     */
    protected Dimension getButtonSize() {
        JPanel buttonPanel = getButtonPanel();
        JButton firstButton = (JButton) buttonPanel.getComponent(0);
        int maxWidth = firstButton.getPreferredSize().width;
        for (int i = 0; i < buttonPanel.getComponentCount(); i++) {
            Component comp = buttonPanel.getComponent(i);
            if (comp instanceof JButton) {
                JButton jButton = (JButton) comp;
                if (jButton.getPreferredSize().width > maxWidth) {
                    maxWidth = jButton.getPreferredSize().width;
                    firstButton = jButton;
                }
            }
        }
        return firstButton.getPreferredSize();
    }

    protected JButton getApproveButton(JFileChooser fc) {
        return super.getApproveButton(fc);
    }

    void setErrorOccurred(boolean errorOccurred) {
        mErrorOccurred = errorOccurred;
    }

    /**
     * Each list change ends a directory load, so the window gets the default cursor again; the
     * chooser is captured when the listener is created.
     */
    protected class ExtendedListDataListener implements ListDataListener {

        RemoteFileChooser mChooser = (RemoteFileChooser) getFileChooser();

        public void contentsChanged(ListDataEvent e) {
            setCursor(mChooser, Cursor.DEFAULT_CURSOR);
        }

        public void intervalAdded(ListDataEvent e) {
            setCursor(mChooser, Cursor.DEFAULT_CURSOR);
        }

        public void intervalRemoved(ListDataEvent e) {
            setCursor(mChooser, Cursor.DEFAULT_CURSOR);
        }
    }

    protected class ExtendedPropertyChangeListener implements PropertyChangeListener {

        private PropertyChangeListener mParentListener;

        public ExtendedPropertyChangeListener(PropertyChangeListener parentListener) {

            mParentListener = parentListener;
        }

        /**
         * File filter changes matter only to Data choosers, open or save. Selected-file changes
         * matter only to open choosers with an encoding combo. Directory changes set the wait
         * cursor that ExtendedListDataListener clears.
         */
        public void propertyChange(PropertyChangeEvent e) {
            mParentListener.propertyChange(e);
            String prop = e.getPropertyName();
            RemoteFileChooser fc = (RemoteFileChooser) getFileChooser();

            if (prop.equals(JFileChooser.FILE_FILTER_CHANGED_PROPERTY)) {
                if (fc.getChooserType() == ChooserType.OpenFile
                        || fc.getChooserType() == ChooserType.SaveFile) {
                    if (fc.getChooserOption() == ChooserOption.Data) {
                        doFileFilterChanged(e);
                    }
                }
            }

            if (prop.equals(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY)) {
                if (fc.getChooserType() == ChooserType.OpenFile) {
                    if (supportsEncodingCombo(fc)) {
                        doSelectedFileChanged(e);
                    }
                }
            }
            if (prop.equals(JFileChooser.DIRECTORY_CHANGED_PROPERTY)) {
                // Show the wait cursor until the file list reports its new contents.
                setCursor(fc, Cursor.WAIT_CURSOR);
            }
        }
    }

    /**
     * Installs a model that hides links from the directory combo.
     */
    protected DirectoryComboBoxModel createDirectoryComboBoxModel(JFileChooser fc) {
        return new PatchedDirectoryComboBoxModel();
    }

    /**
     * Filters Metal's directory model on every call: entries that FileSystemView reports as links
     * are dropped and null entries are kept. Size and index both come from the filtered list, so
     * index 2 means the third remaining entry, and each call rescans the whole underlying list.
     */
    private final class PatchedDirectoryComboBoxModel extends DirectoryComboBoxModel {

        public int getSize() {
            return getElementsWithoutShortcuts().size();
        }

        public File getElementAt(int index) {
            return getElementsWithoutShortcuts().get(index);
        }

        private ArrayList<File> getElementsWithoutShortcuts() {

            ArrayList<File> elements = new ArrayList<File>();
            // Scanning for elements that are not shortcuts. Will update 'elements' array
            for (int i = 0; i < super.getSize(); i++) {
                File element = (File) super.getElementAt(i);
                if (element != null) {
                    if (FileSystemView.getFileSystemView().isLink(element) == false) {
                        elements.add(element);
                    }
                } else {
                    elements.add(element);
                }
            }
            return elements;
        }
    }

    /**
     * Used by the replacement directory combo; it acts exactly as Metal's directory combo action.
     */
    protected class DirectoryComboBoxActionEx extends DirectoryComboBoxAction {

        protected DirectoryComboBoxActionEx() {
            super();
        }

        public void actionPerformed(ActionEvent e) {
            super.actionPerformed(e);
        }
    }

    @Deprecated
    public void setFocusOnEncryptPasswordCheckBox() {
        mEncodingComboBox.requestFocusInWindow();
    }

    /**
     * The button is found only by the generic and save-data layouts through its action command;
     * before that, this does nothing.
     */
    void enableNewFolderButton(boolean enabled) {
        if (mNewFolderButton != null) {
            mNewFolderButton.setEnabled(enabled);
        }
    }

    void enableUpFolderButton(boolean enabled) {
        if (mUpButton != null) {
            mUpButton.setEnabled(enabled);
        }
    }

    /**
     * Builds the generic bottom grid once. Column 0 holds labels, column 1 fields and options, and
     * column 2 the button column spanning the first rows. Rows 0 and 1 are the name and type, and
     * later rows are added as the chooser type and option call for them, with gridy tracking the
     * next free row. The original bottom panel is removed from its parent and the new grid put in
     * at BorderLayout.SOUTH.
     */
    private void customiseOtherTypesBottomPanel(final JPanel panel, boolean showPESButton,
            boolean showDownloadMsg) {

        Container parent = getBottomPanel().getParent();
        int fcMainPanelindex = 0;

        RemoteFileChooser recentFC = (RemoteFileChooser) getFileChooser();

        // Component 0 of the chooser is the top pane; its own component 0 holds the toolbar
        // buttons scanned below.
        final JComponent sameFilePane = (JComponent) getFileChooser().getComponent(fcMainPanelindex);

        // the top panel's buttons are in its button panel, component 0
        for (Component compObj : ((JComponent) sameFilePane.getComponent(0)).getComponents()) {
            if (compObj instanceof javax.swing.JButton) {
                ((JButton) compObj).setFocusPainted(true);
                JButton button = (JButton) compObj;
                // The new-folder button is recognized by its action's command, the file pane's
                // "New Folder" (the look and feel may give its buttons no icons).
                if ("New Folder".equals(button.getActionCommand())) {
                    mNewFolderButton = button;
                }
            }
        }

        GridBagConstraints gc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gapBewCompGrp = COMPONENT_GROUP_GAP;
        int innerMargin = GROUP_BOX_INNER_MARGIN;
        // One Insets object is reused for every add. GridBagLayout stores a clone of the
        // constraints, insets included, so later set calls affect only later adds.
        Insets insets = new Insets(gapBewCompGrp, 0, 0, 0);
        DataServerProxy dataProxy = DataServerProxy.getDataProxy();

        // On a server file system the top pane is detached from the chooser, placed under a label
        // naming the server, and the new panel is put back at the north.
        if (recentFC.isServerFileSystem()) // Process Files on Remote system
        {
            // Replace the top panel with one that also shows the server name
            recentFC.remove(0);
            JPanel remoteFSPanel = new JPanel();
            remoteFSPanel.setLayout(new GridBagLayout());
            JLabel serverLabel = new JLabel(CoreResUtil.getString("IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL") + dataProxy.getServerObject().getName());
            gc.weightx = 1;
            addUsingGBL(remoteFSPanel, serverLabel, gc, 0, 0, 1, 1, anchor, insets);
            gc.weighty = 1;
            gc.fill = GridBagConstraints.HORIZONTAL;
            addUsingGBL(remoteFSPanel, sameFilePane, gc, 0, 1, 1, 1, anchor, insets);
            recentFC.add(remoteFSPanel, BorderLayout.NORTH);

        }
        if (parent instanceof JComponent) {

            parent.remove(panel);
            JPanel filePanel = new JPanel(new GridBagLayout());

            gc.weightx = 0.0;
            gc.weighty = 0.0;
            gc.fill = GridBagConstraints.HORIZONTAL;

            // Layout components in new file panel
            JPanel objFilePanel = (JPanel) panel.getComponent(0);

            boolean showEncoding = supportsEncodingCombo(recentFC);

            boolean showPython = hasPythonRadioButton(recentFC);

            // The minimum precision option is applicable only for data files.
            // With encoding, there's a drop down, so the minimum precision option
            // is moved to be below it. Without encoding, it goes in place of the encoding option.
            boolean hasMinStringWidthOpt =
                    !mIsSaveDataAsFileChooser && recentFC.getChooserOption() == ChooserOption.Data;

            // Reader lock is offered only when saving output and VersionInfo.isSmartReader() is
            // false.
            boolean hasReaderLock =
                    !VersionInfo.isSmartReader() && recentFC.getChooserType() == RemoteFileChooser.ChooserType.SaveFile && recentFC.getChooserOption() == ChooserOption.Output;

            boolean hasEncryptPassword = hasEncryptCheckbox(recentFC);

            // Component 0 of the file name panel and of the filter panel are the labels for the name
            // and the type. Their positions are fixed by the look and feel's bottom panel.
            addUsingGBL(filePanel, (JComponent) (objFilePanel.getComponent(0)), gc, 0, 0, 1, 1, anchor, insets);
            addUsingGBL(filePanel, (JComponent) ((JPanel) panel.getComponent(2)).getComponent(0), gc, 0, 1, 1, 1, anchor, insets);

            gc.weightx = 1.0;
            JPanel objFilterPanel = (JPanel) panel.getComponent(2);
            insets.set(gapBewCompGrp, gapBewCompGrp, 0, 0);
            this.mFileNameTextField = (JTextField) objFilePanel.getComponent(0);
            // The name field gets a FixedLengthDocument sized 255. Its run direction follows
            // ComponentState.getBTD(), where 1 gives right to left and any other value left to
            // right.
            mFileNameTextField.setDocument(new FixedLengthDocument(255));

            //If a layout is explicitly provided by the application, the 
            //currentComponentOrientation property is ignored for that container. 
            //So, adjusting textField manually with Property_ name.

            if (ComponentState.getBTD() == 1) {

                mFileNameTextField.getDocument().putProperty(
                        TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
            } else {
                mFileNameTextField.getDocument().putProperty(
                        TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
            }
            mFileNameTextField.addActionListener(this);

            this.mFileTypeComboBox = (JComboBox) objFilterPanel.getComponent(0);

            addUsingGBL(filePanel, mFileNameTextField, gc, 1, 0, 1, 1, anchor, insets);
            addUsingGBL(filePanel, mFileTypeComboBox, gc, 1, 1, 1, 1, anchor, insets);
            // The type combo is listened to when encoding applies or when saving output, the two
            // cases that actionPerformed acts on.
            if (showEncoding
                    || recentFC.getChooserType() == RemoteFileChooser.ChooserType.SaveFile
                    && recentFC.getChooserOption() == RemoteFileChooser.ChooserOption.Output) {
                mFileTypeComboBox.addActionListener(this);
            }
            int gridy = 2;
            // Without encoding, the string-width option takes row 2. A blank placeholder with the
            // check box's preferred size shares the same cell, and the filter and selection
            // handlers show only one of them, so the row keeps its height either way.
            if (hasMinStringWidthOpt && !showEncoding) {
                mMinStringWidthsCheckbox = new JCheckBox(CoreResUtil.getString("IDS_MIN_STRING_WIDTHS"));
                mMinStringWidthsCheckbox.setMnemonic(CoreResUtil.getDlgAccessKey("IDK_MIN_STRING_WIDTHS").intValue());
                mMinStringWidthsPlaceHolder = new JLabel("          ");
                mMinStringWidthsPlaceHolder.setPreferredSize(mMinStringWidthsCheckbox.getPreferredSize());
                addUsingGBL(filePanel, mMinStringWidthsPlaceHolder, gc, 0, gridy, 2, 1, anchor, insets);
                addUsingGBL(filePanel, mMinStringWidthsCheckbox, gc, 0, gridy++, 2, 1, anchor, insets);
            } else if (showEncoding) {
                // The encoding combo starts with the five-item list; updateEncodingComboUI
                // shortens it to two items for syntax files.
                insets.set(gapBewCompGrp, 0, 0, 0);
                gc.weightx = 0.0;
                gc.fill = GridBagConstraints.NONE;
                mEncodingLabel = new JLabel(CoreResUtil.getString("IDS_FILE_CHOOSER_ENCODING_LABEL"));
                if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                    mEncodingLabel.setDisplayedMnemonic(CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_ENCODING_LABEL").intValue());
                }
                addUsingGBL(filePanel, mEncodingLabel, gc, 0, gridy, 1, 1, anchor, insets);
                insets.set(gapBewCompGrp, gapBewCompGrp, 0, 0);
                gc.weightx = 1;
                gc.fill = GridBagConstraints.HORIZONTAL;

                String[] encodings = {CoreResUtil.getString("IDS_UNICODE_UTF8"), CoreResUtil.getString("IDS_UNICODE_UTF16"), CoreResUtil.getString("IDS_UNICODE_UTF16BE"), CoreResUtil.getString("IDS_UNICODE_UTF16LE"), CoreResUtil.getString("IDS_LOCAL_ENCODING")};

                mEncodingComboBox = new JComboBox(encodings);
                mEncodingComboBox.setEditable(false);
                addUsingGBL(filePanel, mEncodingComboBox, gc, 1, gridy++, 1, 1, anchor, insets);

                mEncodingLabel.setLabelFor(mEncodingComboBox);

                boolean isUnicodeServer = ComponentState.isUnicodeServer();
                // UTF-8 on a Unicode server, otherwise the local encoding in the last slot.
                mEncodingComboBox.setSelectedIndex(isUnicodeServer ? 0 : mEncodingComboBox.getItemCount() - 1);
                if (hasMinStringWidthOpt) {
                    // 'minimize string widths' goes below the encoding
                    mMinStringWidthsCheckbox = new JCheckBox(CoreResUtil.getString("IDS_MIN_STRING_WIDTHS"));
                    mMinStringWidthsCheckbox.setMnemonic(CoreResUtil.getDlgAccessKey("IDK_MIN_STRING_WIDTHS").intValue());
                    mMinStringWidthsPlaceHolder = new JLabel("          ");
                    mMinStringWidthsPlaceHolder.setPreferredSize(mMinStringWidthsCheckbox.getPreferredSize());
                    addUsingGBL(filePanel, mMinStringWidthsPlaceHolder, gc, 0, gridy, 2, 1, anchor, insets);
                    addUsingGBL(filePanel, mMinStringWidthsCheckbox, gc, 0, gridy++, 2, 1, anchor, insets);
                }
            } else if (hasReaderLock) {
                mReaderLockCheckbox = new JCheckBox(ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_SMARTREADER_LOCK"));
                if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                    mReaderLockCheckbox.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_FILE_CHOOSER_SMARTREADER_LOCK").intValue());
                }
                addUsingGBL(filePanel, mReaderLockCheckbox, gc, 1, gridy++, 1, 1, anchor, insets);
            }
            // Encryption starts enabled here, and PES is disabled if the box is already ticked.
            if (hasEncryptPassword) {
                addUsingGBL(filePanel, mEncryptPasswordCheckBox, gc, 1, gridy++, 1, 1, anchor, insets);
                mEncryptPasswordCheckBox.setEnabled(true);
                mPESButton.setEnabled(!mEncryptPasswordCheckBox.isSelected());

            }

            // The Python row is a nested grid: the label, then the two grouped radio buttons with
            // Python 3 preselected, placed in column 1 at the current row.
            if (showPython) {
                JPanel accessoriesPanel = new JPanel();
                accessoriesPanel.setLayout(new GridBagLayout());

                GridBagConstraints accGc = new GridBagConstraints();

                accGc.weightx = 0.0;
                accGc.fill = GridBagConstraints.EAST;

                mPythonVersionLabel = new JLabel(CoreResUtil.getString("IDS_FILE_CHOOSER_PYTHON_VERSION_LABEL"));
                addUsingGBL(accessoriesPanel, mPythonVersionLabel, accGc, 0, gridy, 1, 1, anchor, insets);

                mPython2 = new JRadioButton(CoreResUtil.getString("IDS_PYTHON2"));
                mPython3 = new JRadioButton(CoreResUtil.getString("IDS_PYTHON3"));
                if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                    mPython2.setMnemonic(CoreResUtil.getDlgAccessKey("IDS_PYTHON2").intValue());
                    mPython3.setMnemonic(CoreResUtil.getDlgAccessKey("IDS_PYTHON3").intValue());
                }

                ButtonGroup group = new ButtonGroup();
                group.add(mPython2);
                group.add(mPython3);

                mPython3.setSelected(true); //default

                accGc.weightx = 0.0;
                addUsingGBL(accessoriesPanel, mPython2, accGc, 1, gridy, 1, 1, anchor, insets);
                addUsingGBL(accessoriesPanel, mPython3, accGc, 2, gridy, 1, 1, anchor, insets);

                insets.set(gapBewCompGrp, 0, 0, 0);
                addUsingGBL(filePanel, accessoriesPanel, accGc, 1, gridy, 1, 1, anchor, insets);
            }

            /*
             * Add "Store model system file with target" checkbox
             */
            HashMap<String, IOutputItem> modelViewersWithMSFAvailable = getTCMItemsWithMSF(recentFC);
            // Model system file rows appear only when saving output whose document holds model
            // items with an existing file. They add an info icon and text, the store check box
            // pulled closer to the text, and an indented More Info button. The sub-dialog is built
            // now but shown only from actionPerformed.
            if (modelViewersWithMSFAvailable.size() > 0) {
                // Add info icon
                ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
                URL url = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
                JLabel mInfoIcon = new JLabel(new ImageIcon(url));
                addUsingGBL(filePanel, mInfoIcon, gc, 0, gridy, 1, 1, GridBagConstraints.EAST, insets);
                // Add "affected model viewers" info text
                JTextArea aTextArea = new JTextArea(ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_STORE_MODEL_INFO"));
                aTextArea.setEditable(false);
                aTextArea.setLineWrap(true);
                aTextArea.setWrapStyleWord(true);
                addUsingGBL(filePanel, aTextArea, gc, 1, gridy++, 1, 1, anchor, insets);
                // Lifts the check box 10 pixels toward the text; the top inset is restored right
                // after, and the left inset grows by 30 for the button.
                insets.top -= 10;
                addUsingGBL(filePanel, mStoreModelSystemFileCheckBox, gc, 1, gridy++, 1, 1, anchor, insets);
                insets.top += 10;
                insets.left += 30;
                gc.fill = GridBagConstraints.NONE;
                addUsingGBL(filePanel, mSMSFMoreInfoButton, gc, 1, gridy++, 1, 1, anchor, insets);
                mSMSFMoreInfoButton.addActionListener(this);
                // Create more info subdialog, but don't show
                mMoreInfoSubDlg = new AffectedModelViewersSubDlg(null, modelViewersWithMSFAvailable);
            }

            // The button column gets the inner margin on top and 22 pixels on the left; without
            // PES it also takes the spare vertical space.
            insets.set(innerMargin, 22, 0, 0);
            gc.weightx = 0.0;
            if (showPESButton == false) {
                gc.weighty = 1;
            }
            gc.fill = GridBagConstraints.NONE;

            // The button column spans five rows when one of these option rows was added after name
            // and type, otherwise four.
            boolean supportsE = (hasMinStringWidthOpt && !showEncoding)
                    || showEncoding
                    || hasReaderLock
                    || showPython;
            int pesBtnGridWidth = supportsE ? 5 : 4;
            addUsingGBL(filePanel, this.getButtonPanel(), gc, 2, 0, 1, pesBtnGridWidth, anchor, insets);
            // With PES, a separator and the PES button follow the last option row. The button's
            // label, mnemonic and action depend on whether a file is opened, a file is saved or a
            // folder is opened.
            if (showPESButton) {
                gc.weighty = 0;
                insets.set(2 * innerMargin, 0, 0, 0);
                gc.fill = GridBagConstraints.HORIZONTAL;
                addUsingGBL(filePanel, new JSeparator(), gc, 0, gridy++, 2, 1, anchor, insets);

                insets.set(innerMargin, 0, 0, 0);
                gc.fill = GridBagConstraints.NONE;
                gc.weighty = 1;

                String textAndMnemonic = "";
                String helperText = "";
                if (recentFC.getChooserType() == RemoteFileChooser.ChooserType.OpenFile) {
                    textAndMnemonic = "IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES";
                    helperText = "IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES";
                    mPESButton.addActionListener(new PesRetrieveAction());
                } else if (recentFC.getChooserType() == RemoteFileChooser.ChooserType.SaveFile) {
                    textAndMnemonic = "IDS_FILE_CHOOSER_STORE_FILE_TO_PES";
                    helperText = "IDK_FILE_CHOOSER_STORE_FILE_TO_PES";
                    mPESButton.addActionListener(new PesStoreAction());
                } else if (recentFC.getChooserType() == RemoteFileChooser.ChooserType.OpenFolder) {
                    textAndMnemonic = "IDS_FILE_CHOOSER_LOCATE_PES_FOLDER";
                    helperText = "IDK_FILE_CHOOSER_LOCATE_PES_FOLDER";
                    mPESButton.addActionListener(new PesLocateFolderAction());
                }
                mPESButton.setText(CoreResUtil.getString(textAndMnemonic));
                if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                    mPESButton.setMnemonic(CoreResUtil.getDlgAccessKey(helperText).intValue());
                }
                gc.fill = GridBagConstraints.NONE;
                anchor = GridBagConstraints.PAGE_START;
                gc.weighty = 1;
                addUsingGBL(filePanel, mPESButton, gc, 0, gridy++, 2, 1, anchor, insets);

                // The download note sits under the PES button; it is read-only, transparent and
                // outside the focus order.
                if (showDownloadMsg) {
                    anchor = GridBagConstraints.FIRST_LINE_START;
                    gc.fill = GridBagConstraints.HORIZONTAL;
                    gc.weighty = 1;
                    JTextArea textInfoDownload = new JTextArea(CoreResUtil.getString("IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET"));
                    textInfoDownload.setEditable(false);
                    textInfoDownload.setOpaque(false);
                    textInfoDownload.setFocusable(false);
                    textInfoDownload.setWrapStyleWord(true);
                    textInfoDownload.setLineWrap(true);
                    addUsingGBL(filePanel, textInfoDownload, gc, 0, gridy, 2, 1, anchor, insets);
                }
            }

            parent.add(filePanel, BorderLayout.SOUTH);
        }
    }

    /**
     * Same icon lookup as the info label in the generic layout; the affected-model-viewers dialog
     * uses it.
     */
    private ImageIcon getInfoImageIcon() {
        ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        URL url = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
        return new ImageIcon(url);
    }

    /**
     * Decides which rule isEncryptFileWithPasswordSelected and selectEncryptFileWithPassword
     * follow: the check box for these save choosers, or the filter for Syntax choosers.
     */
    private boolean hasEncryptCheckbox(RemoteFileChooser recentFC) {

        return recentFC.getChooserType() == RemoteFileChooser.ChooserType.SaveFile
                && ((recentFC.getChooserOption() == RemoteFileChooser.ChooserOption.Output)
                || (recentFC.getChooserOption() == RemoteFileChooser.ChooserOption.Data)
                || recentFC.getChooserOption() == RemoteFileChooser.ChooserOption.DataWithEncryption);
    }

    /**
     * Syntax and Data choosers show the encoding combo; property events and the approve action
     * touch the combo only for these.
     */
    protected boolean supportsEncodingCombo(RemoteFileChooser recentFC) {
        return recentFC.getChooserOption() == RemoteFileChooser.ChooserOption.Syntax
                || recentFC.getChooserOption() == RemoteFileChooser.ChooserOption.Data;
    }

    private boolean hasPythonRadioButton(RemoteFileChooser recentFC) {
        return recentFC.getChooserOption() == RemoteFileChooser.ChooserOption.Script;
    }

	/***
	 * Adds a component to a GridBag container at the given cell, span, anchor and insets
	 */
	private void addUsingGBL(Container cont, JComponent jComponent, GridBagConstraints gc, int x, int y, int w, int h, int anchor, Insets insets) {
		gc.gridx = x;
		gc.gridy = y;
		gc.gridwidth = w;
		gc.gridheight = h;
		gc.anchor = anchor;
		// A null inset means no margin; otherwise the caller's object is assigned, and
		// GridBagLayout keeps its own copy when the component is added.
		if (insets == null) {
			gc.insets = new Insets(0, 0, 0, 0);
		} else {
			gc.insets = insets;
		}
		
		cont.add(jComponent, gc);
	}
	/**
	 * Formats the localized keeping label with the kept count and the total; the wording comes
	 * from the resource.
	 */
	private void setKeepLabelText(int count) {
		String s = MessageFormat.format(ResUtil.getCommonDlgString("IDS_SAVE_FILE_KEEPING_LABEL"), new Object[] {
				Integer.valueOf(count), Integer.valueOf(mTotalVariables)});

        mKeepVarsLabel.setText(s);
    }

    //
    // number of columns of current & to be saved
    //
    private int getTotalVarCount() {
        // Counts the columns of the dataset behind the designated DE_DOC frame; returns 0 when
        // there is no data frame, no dataset id or no data source.
        int varCount = 0;
        SpssFrame deFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);

        if (deFrame instanceof DataFrame) {
            LocallyUniqueId id = ((DataFrame) deFrame).getDatasetId();
            if (id != null) {
                ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
                if (dataSrc != null) {
                    varCount = dataSrc.columnCount();
                }
            }
        }
        return varCount;
    }

    /**
     * Runs in the constructor, so it builds controls before any layout. Every save-data option
     * starts disabled, and actionPerformed enables what the selected type allows. On Mac, it first
     * puts localized file pane strings into UIManager, which affects every file chooser created
     * afterward.
     */
    private void initVars() {
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            UIManager.put("FileChooser.viewMenuLabelText", ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_FILE_PANE_VIEW"));
            UIManager.put("FileChooser.refreshActionLabelText", ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_FILE_PANE_REFRESH"));
            UIManager.put("FileChooser.newFolderActionLabelText", ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_FILE_PANE_NEW_FOLDER"));
            UIManager.put("FileChooser.listViewActionLabelText", ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_FILE_PANE_LIST"));
            UIManager.put("FileChooser.detailsViewActionLabelText", ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_FILE_PANE_DETAILS"));
            UIManager.put("FileChooser.fileNameHeaderText", ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_FILE_PANE_NAME"));
            UIManager.put("FileChooser.fileSizeHeaderText", ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_FILE_PANE_SIZE"));
            UIManager.put("FileChooser.fileDateHeaderText", ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_FILE_PANE_MODIFIED"));
        }

        // At first, the label reads all variables as kept out of all.
        mTotalVariables = getTotalVarCount();

        String text = MessageFormat.format(ResUtil.getCommonDlgString("IDS_SAVE_FILE_KEEPING_LABEL"), new Object[]{Integer.valueOf(mTotalVariables), Integer.valueOf(mTotalVariables)});

        mKeepVarsLabel = new JLabel(text);

        mWriteCheckBox = new JCheckBox(ResUtil.getCommonDlgString("IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET"));
        mWriteCheckBox.setSelected(true);
        mWriteCheckBox.setEnabled(false);
        // Toggling write names enables or disables the names/labels radio buttons through
        // enableControls.
        mWriteCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                enableControls();
            }
        });

        mWriteNamesRB = new JRadioButton(ResUtil.getCommonDlgString("IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_NAMES"));
        mWriteNamesRB.setSelected(true);
        mWriteNamesRB.setEnabled(false);

        mWriteLabelsRB = new JRadioButton(ResUtil.getCommonDlgString("IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_LABELS"));
        mWriteLabelsRB.setSelected(false);
        mWriteLabelsRB.setEnabled(false);

        ButtonGroup group = new ButtonGroup();
        group.add(mWriteNamesRB);
        group.add(mWriteLabelsRB);


        String sheetLabel = ResUtil.getCommonDlgString("IDS_SAVE_FILE_SHEET_NAME");
        mSheetNameLabel = new JLabel(sheetLabel);
        mSheetNameTextField = new JTextField();
        mSheetNameTextField.setSize(new Dimension(220, 25));
        mSheetNameTextField.setPreferredSize(new Dimension(200, 25));
        // Sheet names use a FixedLengthDocument sized 31, and every edit re-runs enableControls so
        // the append box follows whether a name has been typed.
        mSheetNameTextField.setDocument(new FixedLengthDocument(31));
        mSheetNameTextField.getDocument().addDocumentListener(new MyDocumentListener());
        mSheetNameTextField.addKeyListener(new KeyAdapter() {
            /*
             * Performs restriction of certain characters while entering
             * 
             * @param ke - KeyEvent value
             */
            @Override
            public void keyTyped(KeyEvent ke) {
                char c = ke.getKeyChar();
                // Restricting invalid characters while entering the sheet name
                if ((c == '/') || (c == '\\') || (c == '[') || (c == ']')
                        || (c == '?') || (c == '*') || (c == ':')) {
                    Toolkit.getDefaultToolkit().beep();
                    ke.consume();
                }
            }
        });
        mAppendSheetToExistingFileCheckBox = new JCheckBox(ResUtil.getCommonDlgString("IDS_SAVE_APPEND_SHEET_TO_EXISTING_FILE"));
        mSheetNameLabel.setLabelFor(mSheetNameTextField);
        mSheetNameLabel.setEnabled(false);
        mSheetNameTextField.setEnabled(false);
        mAppendSheetToExistingFileCheckBox.setEnabled(false);

        mSaveValueLabels = new JCheckBox(ResUtil.getCommonDlgString("IDS_SAVE_FILE_SAVE_VALUE_LABELS"));
        mSaveValueLabels.setEnabled(false);

        mSaveValueLabelsToFile = new JCheckBox(ResUtil.getCommonDlgString("IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE"));
        mSaveValueLabelsToFile.setEnabled(false);

        // Add PES button to "Save Data As" dialog
        mPESButton = new JButton(CoreResUtil.getString("IDS_FILE_CHOOSER_STORE_FILE_TO_PES"));

        mEncryptPasswordCheckBox = new JCheckBox(ResUtil.getCommonDlgString("IDS_ENCRYPT_FILE_WITH_PASSWORD"));
        mEncryptPasswordCheckBox.setEnabled(false);
        mEncryptPasswordCheckBox.addActionListener(new ActionListener() {
            // The PES button is unavailable while encryption is selected
            public void actionPerformed(ActionEvent ae) {
                // PES is also re-enabled when the box itself is disabled, so a tick on a disabled
                // box doesn't block it.
                mPESButton.setEnabled(!mEncryptPasswordCheckBox.isEnabled() || !mEncryptPasswordCheckBox.isSelected());
            }
        });

        // Checkbox: Add 'Store model system file with target' checkbox to "Save Data As" dialog
        mStoreModelSystemFileCheckBox = new JCheckBox(ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_STORE_MODEL_SYSTEM_FILE"));
        mStoreModelSystemFileCheckBox.setEnabled(true);
        mStoreModelSystemFileCheckBox.setSelected(true);
        // Button: Add 'More Info...' button to "Save Data As" dialog
        mSMSFMoreInfoButton = new JButton(ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_STORE_MORE_INFO"));

        // Mnemonics are set only on systems other than Mac, as elsewhere in this class.
        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            mWriteCheckBox.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET").intValue());
            mWriteNamesRB.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_NAMES").intValue());
            mWriteLabelsRB.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_LABELS").intValue());
            mSaveValueLabels.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_SAVE_FILE_SAVE_VALUE_LABELS").intValue());
            mSaveValueLabelsToFile.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE").intValue());

            mPESButton.setMnemonic(CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_STORE_FILE_TO_PES").intValue());
            mEncryptPasswordCheckBox.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_ENCRYPT_FILE_WITH_PASSWORD").intValue());
            mStoreModelSystemFileCheckBox.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_FILE_CHOOSER_STORE_MODEL_SYSTEM_FILE").intValue());
            mSMSFMoreInfoButton.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_FILE_CHOOSER_STORE_MORE_INFO").intValue());
            mSheetNameLabel.setDisplayedMnemonic(ResUtil.getCommonDlgAccessKey("IDK_SAVE_FILE_SHEET_NAME").intValue());
            mAppendSheetToExistingFileCheckBox.setMnemonic(ResUtil.getCommonDlgAccessKey("IDK_SAVE_APPEND_SHEET_TO_EXISTING_FILE").intValue());
        }
    }

    // Search output doc for items of type model system
    private HashMap<String, IOutputItem> getTCMItemsWithMSF(RemoteFileChooser fc) {
        // Keeps at most one item per key. The key is the item class's simple name followed by 1 or
        // 0 for forecasting, and the first item in document order with an existing model system
        // file wins. Worked example: two TCMModelSystemInteractiveItem items with forecasting on
        // and existing files yield one entry, TCMModelSystemInteractiveItem1, holding the first.
        // Also records in mStoreModelSystemFileOptionAvailable whether anything was found.
        HashMap<String, IOutputItem> mResults = new HashMap<String, IOutputItem>();

        if (fc.getChooserType() == ChooserType.SaveFile
                && fc.getChooserOption() == ChooserOption.Output) {
            SpssFrameMgr mgr = SpssFrameMgr.getSpssFrameMgr();
            SpssFrame docFrame = mgr.getDesignatedFrame(DocType.OUTPUT_DOC);
            if (docFrame instanceof ViewerFrame) {
                ViewerDocument viewerDoc = ((ViewerFrame) docFrame).getViewerDocument();
                if (viewerDoc != null) {
                    OutputDocument outputDoc = (OutputDocument) viewerDoc.getCoreDocument();
                    if (outputDoc != null) {
                        for (int i = 0; i < outputDoc.getItemCount(); i++) {
                            IOutputItem item = outputDoc.getItemAtIndex(i);

                            // Add item to hash map if it is of a type that supports MSFs
                            if (item instanceof TCMModelSystemInteractiveItem
                                    || item instanceof TCMImpactDiagramInteractiveItem
                                    || item instanceof TCMOutlierRootCauseAnalysisInteractiveItem) {

                                if (((JsonInteractiveItem) item).getModelSystemFilePath() != null) {
                                    File file = new File(((JsonInteractiveItem) item).getModelSystemFilePath());
                                    String key = item.getClass().getSimpleName()
                                            + (((JsonInteractiveItem) item).isForecasting() ? 1 : 0);

                                    if (file.exists() && !mResults.containsKey(key)) {
                                        mResults.put(key, item);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        mStoreModelSystemFileOptionAvailable = mResults.size() > 0;

        return mResults;
    }

    /**
     * Called after the Variables dialog ends with Continue. It caps the dialog's keep count for
     * the selected type, as actionPerformed does, and refreshes the label; it requires
     * mSaveVariables to be set.
     */
    private void updateKeptVarsCount() {
        String selFileDscr = getSelectedFileTypeDescription();
        int keepCount = mSaveVariables.getKeepCount();
        if (selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_XLS_2_FILE_FILTER"))
                || selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_WK_3_FILE_FILTER"))
                || selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_WK_1_FILE_FILTER"))
                || selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_WK_S_FILE_FILTER"))
                || selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_SYLK_FILE_FILTER"))
                || selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_XLS_97_FILE_FILTER"))
                || selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_ODF_CALC_FILTER"))) {
            keepCount = keepCount < 256 ? keepCount : 256;
        } else if (selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_XLS_X_FILE_FILTER"))) {
            keepCount = keepCount < 16000 ? keepCount : 16000;
        } else if (selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_DBASE_4_FILE_FILTER"))) {
            keepCount = keepCount < 255 ? keepCount : 255;
        } else if (selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_DBASE_3_FILE_FILTER"))) {
            keepCount = keepCount < 128 ? keepCount : 128;
        } else if (selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_DBASE_2_FILE_FILTER"))) {
            keepCount = keepCount < 32 ? keepCount : 32;
        } else if (selFileDscr.equals(CoreResUtil.getString("IDS_SAVE_SPSS_PC_FILE_FILTER"))) {
            keepCount = keepCount < 500 ? keepCount : 500;
        }
        setKeepLabelText(keepCount);
    }

	/**
	 * Same server-name top pane and New Folder lookup as the generic layout, but using
	 * DialogUtil's inner margin; it runs once, from customiseSaveDataUILayout.
	 */
	private void customiseSaveDataUITopLayout()
	{
		int fcMainPanelindex = 0;
		
		RemoteFileChooser recentFC = (RemoteFileChooser)getFileChooser();
        
		final JComponent sameFilePane = (JComponent)getFileChooser().getComponent(fcMainPanelindex);       
		
        for (Component compObj : ((JComponent) sameFilePane.getComponent(0)).getComponents()) 
        {
			
        	if(compObj instanceof javax.swing.JButton)
        	{
        		((JButton)compObj).setFocusPainted(true);
        		JButton button = (JButton)compObj;
        		if ("New Folder".equals(button.getActionCommand()))
        		{
        			mNewFolderButton = button;
        		}
        	}
        }
        
		GridBagConstraints gc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int innerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(innerMargin, 0, 0, 0);
		DataServerProxy dataProxy = DataServerProxy.getDataProxy();
		
		if (recentFC.isServerFileSystem()) // Process Files on Remote system
		{
			// Replace the top panel with one that also shows the server name
			recentFC.remove(0);
			JPanel remoteFSPanel = new JPanel();
			remoteFSPanel.setLayout(new GridBagLayout());
			JLabel serverLabel = new JLabel(CoreResUtil.getString("IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL") + dataProxy.getServerObject().getName());
			gc.weightx = 1;
			addUsingGBL(remoteFSPanel, serverLabel, gc, 0, 0, 1, 1, anchor, insets);
			gc.weighty = 1;
			gc.fill = GridBagConstraints.HORIZONTAL;
			addUsingGBL(remoteFSPanel, sameFilePane, gc, 0, 1, 1, 1, anchor, insets);
			recentFC.add(remoteFSPanel, BorderLayout.NORTH);
		}
	}
    private void customiseSaveDataUILayout() {
        customiseSaveDataUITopLayout();
        customiseSaveDataUIBottomLayout();
    }

    // Rebuilds the bottom panel of the save data chooser for the current file type
    private void customiseSaveDataUIBottomLayout() {
        RemoteFileChooser recentFC = (RemoteFileChooser) getFileChooser();
        boolean showVariables = mShowVariables;
        GridBagConstraints gc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gapBewCompGrp = DialogUtil.getComponentGroupGap();
        int innerMargin = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(innerMargin, 0, 0, 0);
        int gridy = 0;
        // The parent is cached on first use, so later rebuilds run even if getBottomPanel no
        // longer reports a JComponent parent.
        if (mBottomPanelParent != null || getBottomPanel().getParent() instanceof JComponent) {
            if (mBottomPanelParent == null) {
                mBottomPanelParent = (JComponent) getBottomPanel().getParent();
            }
            // firstLayout is true only on the first call, and it gates the PES listener so that
            // repeated rebuilds don't add it again.
            boolean firstLayout = mBottomPanel == null;
            mBottomPanel = mBottomPanel == null ? getBottomPanel() : mBottomPanel;
            mLabelPanel = mLabelPanel == null ? (JPanel) mBottomPanel.getComponent(0) : mLabelPanel;
            mFilterPanel = mFilterPanel == null ? (JPanel) mBottomPanel.getComponent(2) : mFilterPanel;
            boolean showEncoding = supportsEncodingCombo(recentFC);
            // Every child is removed and the panel switched to a GridBagLayout, then refilled in
            // this order: the kept label when variables apply, the name row, the type row, enabled
            // encoding rows, the sheet row and check box panel for variables, the button column in
            // column 2, and finally the PES separator and button.
            Component[] components = mBottomPanel.getComponents();
            for (int i = 0; i < components.length; i++) {
                mBottomPanel.remove(components[i]);
            }
            mBottomPanel.setLayout(new GridBagLayout());
            gc.weightx = 1.0;
            gc.fill = GridBagConstraints.HORIZONTAL;
            insets.set(gapBewCompGrp, gapBewCompGrp, 0, 0);
            if (showVariables) {
                addUsingGBL(mBottomPanel, mKeepVarsLabel, gc, 1, gridy++, 1, 1, anchor, insets);
            }
            insets.set(gapBewCompGrp, 0, 0, 0);
            gc.weightx = 0.0;
            gc.fill = GridBagConstraints.NONE;
            mLabelPanelComponent1 = mLabelPanelComponent1 == null ? (JComponent) mLabelPanel.getComponent(0)
                    : mLabelPanelComponent1;
            addUsingGBL(mBottomPanel, mLabelPanelComponent1, gc, 0, gridy, 1, 1, anchor, insets);
            gc.weightx = 1.0;
            gc.fill = GridBagConstraints.HORIZONTAL;
            insets.set(gapBewCompGrp, gapBewCompGrp, 0, 0);
            mFileNameTextField = mFileNameTextField == null ? (JTextField) mLabelPanel.getComponent(0)
                    : mFileNameTextField;
            addUsingGBL(mBottomPanel, mFileNameTextField, gc, 1, gridy++, 1, 1, anchor, insets);
            insets.set(gapBewCompGrp, 0, 0, 0);
            gc.weightx = 0.0;
            gc.fill = GridBagConstraints.NONE;
            mLabelPanelComponent2 = mLabelPanelComponent2 == null ? (JComponent) mFilterPanel.getComponent(0)
                    : mLabelPanelComponent2;
            addUsingGBL(mBottomPanel, mLabelPanelComponent2, gc, 0, gridy, 1, 1, anchor, insets);
            insets.set(gapBewCompGrp, gapBewCompGrp, 0, 0);
            gc.weightx = 1.0;
            gc.fill = GridBagConstraints.HORIZONTAL;
            mFileTypeComboBox = mFileTypeComboBox == null ? (JComboBox) mFilterPanel.getComponent(0) : mFileTypeComboBox;
            addUsingGBL(mBottomPanel, mFileTypeComboBox, gc, 1, gridy++, 1, 1, anchor, insets);
            if (showEncoding) {
                insets.set(gapBewCompGrp, 0, 0, 0);
                gc.weightx = 0.0;
                gc.fill = GridBagConstraints.NONE;
                if (mEncodingLabel == null) {
                    mEncodingLabel = new JLabel(CoreResUtil.getString("IDS_FILE_CHOOSER_ENCODING_LABEL"));
                    if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                        mEncodingLabel.setDisplayedMnemonic(CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_ENCODING_LABEL").intValue());
                    }
                }
                // Encoding controls are laid out only while enabled, so a type that disables them
                // drops their rows on the next rebuild.
                if (mEncodingLabel.isEnabled()) {
                    addUsingGBL(mBottomPanel, mEncodingLabel, gc, 0, gridy, 1, 1, anchor, insets);
                }
                insets.set(gapBewCompGrp, gapBewCompGrp, 0, 0);
                gc.weightx = 1.0;
                gc.fill = GridBagConstraints.HORIZONTAL;
                if (mEncodingComboBox == null) {
                    String[] encodings = {CoreResUtil.getString("IDS_UNICODE_UTF8"), CoreResUtil.getString("IDS_UNICODE_UTF16"), CoreResUtil.getString("IDS_UNICODE_UTF16BE"), CoreResUtil.getString("IDS_UNICODE_UTF16LE"), CoreResUtil.getString("IDS_LOCAL_ENCODING")};
                    mEncodingComboBox = new JComboBox(encodings);
                    mEncodingComboBox.setEditable(false);
                    mEncodingLabel.setLabelFor(mEncodingComboBox);
                    boolean isUnicodeServer = ComponentState.isUnicodeServer();
                    mEncodingComboBox.setSelectedIndex(isUnicodeServer ? 0 : mEncodingComboBox.getItemCount() - 1);
                }
                if (mEncodingComboBox.isEnabled()) {
                    addUsingGBL(mBottomPanel, mEncodingComboBox, gc, 1, gridy++, 1, 1, anchor, insets);
                }
            }
            if (!mShowPESButton) {
                gc.weighty = 1.0;
            }
            if (showVariables) {
                insets.set(gapBewCompGrp, 0, 0, 0);
                if (mCheckBoxPanel != null) {
                    mBottomPanel.remove(mCheckBoxPanel);
                }
                // The sheet row appears only when the sheet label is enabled, which
                // actionPerformed does only for XLS X.
                if (mSheetNameLabel.isEnabled()) {
                    gc.fill = GridBagConstraints.NONE;
                    gc.weightx = 0.0;
                    gc.weighty = 0.0;
                    addUsingGBL(mBottomPanel, mSheetNameLabel, gc, 0, gridy, 1, 1, anchor,
                            new Insets(innerMargin + 10, 0, 0, 0));
                    gc.fill = GridBagConstraints.HORIZONTAL;
                    gc.weightx = 1.0;
                    gc.weighty = 0.0;
                    addUsingGBL(mBottomPanel, createSheetNamePanel(), gc, 1, gridy++, 1, 1, anchor,
                            new Insets(0, 10, 0, 0));
                }
                gc.fill = GridBagConstraints.NONE;
                gc.weightx = 1.0;
                gc.weighty = 1.0;
                // A new check box panel is built each time and spans two columns.
                addUsingGBL(mBottomPanel, getDataCheckBoxPanel(), gc, 1, gridy++, 2, 1, anchor, insets);
            }
            insets.set(innerMargin, gapBewCompGrp * 2, 0, 0);
            gc.weightx = 0.0;
            gc.fill = GridBagConstraints.NONE;
            // The button column's height is gridy, the number of rows placed so far.
            addUsingGBL(mBottomPanel, getButtonPanel(), gc, 2, 0, 1, gridy, anchor, insets);
            int pesGridy = gridy;
            if (mShowPESButton) {
                gc.weighty = 0.0;
                insets.set(innerMargin * 2, 0, 0, 0);
                gc.fill = GridBagConstraints.HORIZONTAL;
                addUsingGBL(mBottomPanel, new JSeparator(), gc, 0, pesGridy++, 2, 1, anchor, insets);
                insets.set(innerMargin, 0, 0, 0);
                gc.fill = GridBagConstraints.NONE;
                gc.weighty = 1.0;
                addUsingGBL(mBottomPanel, mPESButton, gc, 0, pesGridy, 2, 1, GridBagConstraints.PAGE_START, insets);
                // The panel is rebuilt on every file type change; register the store action once
                if (firstLayout) {
                    mPESButton.addActionListener(new PesStoreAction());
                }
            }
            // revalidate and repaint are needed because the panel's children changed after it was
            // shown.
            mBottomPanelParent.revalidate();
            mBottomPanelParent.repaint();
        }
        // Focus returns to the type combo after each rebuild, and enableControls re-derives the
        // append and radio button states.
        mFileTypeComboBox.requestFocusInWindow();
        enableControls();
    }

    /**
     * Puts the sheet field and the append check box on one row; a new panel is made on each
     * rebuild around the same two controls.
     */
    private JPanel createSheetNamePanel() {
        mSheetNamePanel = new JPanel(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gc.weightx = 1.1;
        gc.weighty = 0.0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        addUsingGBL(mSheetNamePanel, mSheetNameTextField, gc, 0, 0, 1, 1, anchor,
                new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0));
        gc.weightx = 0.0;
        gc.weighty = 0.0;
        gc.fill = GridBagConstraints.NONE;
        addUsingGBL(mSheetNamePanel, mAppendSheetToExistingFileCheckBox, gc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END,
                new Insets(DialogUtil.getComponentGroupGap(), 10, 0, 0));
        return mSheetNamePanel;
    }

    /**
     * Adds only enabled options, each on its own row, except the names/labels radio buttons, which
     * sit beside the write check box. The encrypt box is left out for ExportDimensions.
     */
    private JPanel getDataCheckBoxPanel() {
        mCheckBoxPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gridy = 0;
        if (mWriteCheckBox.isEnabled()) {
            addUsingGBL(mCheckBoxPanel, mWriteCheckBox, gc, 0, gridy, 1, 1, anchor, new Insets(0, 10, 0, 0));
            if (mWriteNamesRB.isEnabled()) {
                addUsingGBL(mCheckBoxPanel, mWriteNamesRB, gc, 1, gridy, 1, 1, anchor, new Insets(0, 10, 0, 0));
            }
            if (mWriteLabelsRB.isEnabled()) {
                addUsingGBL(mCheckBoxPanel, mWriteLabelsRB, gc, 2, gridy, 1, 1, anchor, new Insets(0, 10, 0, 0));
            }
            gridy++;
        }
        gc.insets.left = 0;
        gc.weightx = 1.0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        if (mSaveValueLabels.isEnabled()) {
            addUsingGBL(mCheckBoxPanel, mSaveValueLabels, gc, 0, gridy++, 3, 1, anchor, new Insets(0, 10, 0, 0));
        }
        gc.weightx = 0.0;
        gc.fill = GridBagConstraints.NONE;
        if (mSaveValueLabelsToFile.isEnabled()) {
            addUsingGBL(mCheckBoxPanel, mSaveValueLabelsToFile, gc, 0, gridy++, 3, 1, anchor, new Insets(0, 10, 0, 0));
        }
        if (mEncryptPasswordCheckBox.isEnabled() && ((RemoteFileChooser) getFileChooser()).getChooserOption()
                != ChooserOption.ExportDimensions) {
            addUsingGBL(mCheckBoxPanel, mEncryptPasswordCheckBox, gc, 0, gridy++, 1, 1, anchor,
                    new Insets(0, 10, 0, 0));
        }
        return mCheckBoxPanel;
    }

    /**
     * Any change to the sheet name text re-derives the append check box state.
     */
    public class MyDocumentListener implements DocumentListener {

        public void insertUpdate(DocumentEvent e) {
            enableControls();
        }

        public void removeUpdate(DocumentEvent e) {
            enableControls();
        }

        public void changedUpdate(DocumentEvent e) {
            enableControls();
        }
    }

    /*
     * Updates the minimum string widths option and the encoding controls for the new file filter.
     */
    protected void doFileFilterChanged(PropertyChangeEvent e) {
        Object newValue = e.getNewValue();
        if (newValue instanceof RefFileFilter) {

            if (mMinStringWidthsCheckbox != null) {
                // For data files, only for SPSS files can we specify min string precision
                RefFileFilter refFilter = (RefFileFilter) e.getNewValue();
                // Worked example: a filter with extension csv shows the placeholder, while sav or
                // zsav in any letter case shows the check box.
                if (!refFilter.getExtension().toUpperCase().equals("SAV")
                        && !refFilter.getExtension().toUpperCase().equals("ZSAV")
                        && !(e.getNewValue() instanceof AcceptAllFileFilter)) {
                    mMinStringWidthsPlaceHolder.setVisible(true);
                    mMinStringWidthsCheckbox.setVisible(false);
                } else {
                    mMinStringWidthsPlaceHolder.setVisible(false);
                    mMinStringWidthsCheckbox.setVisible(true);
                }
            }

            RemoteFileChooser fc = (RemoteFileChooser) getFileChooser();
            // On save, the encoding list and its enabled state follow the new filter.
            if (fc.getChooserType() == ChooserType.SaveFile) {
                updateEncodingComboUI(ChooserType.SaveFile);
            }
        } else if (e.getNewValue() instanceof AcceptAllFileFilter) {
            // Update UI based on selected file format
            if (mMinStringWidthsCheckbox != null) {
                mMinStringWidthsPlaceHolder.setVisible(false);
                mMinStringWidthsCheckbox.setVisible(true);
            }
        }
    }

    /**
     * Reshapes and enables the encoding combo for the selected type. On open, the syntax filter of
     * a Syntax chooser gets the two-item list, text and CSV filters the five-item list, and
     * anything else an empty, disabled combo. On save, delimited, fixed ASCII, SAS V9 and syntax
     * types keep an enabled combo, with two items for SAS V9 and Syntax choosers and five
     * otherwise, and mSelectedEncoding is re-applied; other types disable it.
     */
    private void updateEncodingComboUI(ChooserType chooserType) {
        if (mFileTypeComboBox.getSelectedItem() instanceof RefFileFilter
                || mFileTypeComboBox.getSelectedItem() instanceof AcceptAllFileFilter) {
            String selType = getSelectedFileTypeDescription();

            RemoteFileChooser fc = (RemoteFileChooser) getFileChooser();

            if (chooserType == ChooserType.OpenFile) {
                if (fc.getChooserOption() == RemoteFileChooser.ChooserOption.Syntax
                        && (selType.equals(CoreResUtil.getString("IDS_SYNTAX_FILE_FILTER")))) {
                    boolean enable = true;
                    // Shrinks the list only from five items, leaving a list that is already short
                    // or carries the as-declared entry alone.
                    if (mEncodingComboBox.getItemCount() == OPEN_FILES_ENCODING_DROPDOWN_COUNT_TEXT_FILES) {
                        String[] encodings = {CoreResUtil.getString("IDS_UNICODE_UTF8"), CoreResUtil.getString("IDS_LOCAL_ENCODING"),};

                        mEncodingComboBox.removeAllItems();
                        for (String s : encodings) {
                            mEncodingComboBox.addItem(s);
                        }
                        boolean isUnicodeServer = ComponentState.isUnicodeServer();
                        mEncodingComboBox.setSelectedIndex(isUnicodeServer ? 0 : mEncodingComboBox.getItemCount() - 1);
                    }
                    // An empty selection leaves both controls disabled.
                    if (mEncodingComboBox.getSelectedIndex() == -1) {
                        enable = false;
                    }
                    mEncodingLabel.setEnabled(enable);
                    mEncodingComboBox.setEnabled(enable);
                } else if (selType.equals(CoreResUtil.getString("IDS_TEXT_FILES_FILTER")) || selType.equals(CoreResUtil.getString("IDS_CSV_TEXT_FILES_FILTER"))) {
                    // Restores the five-item list only when the list has the short list's current
                    // length, two items or three with the as-declared entry.
                    int EncodingCount = mAsDeclaredEncoding ? OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES + 1 : OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES;
                    if (mEncodingComboBox.getItemCount() == EncodingCount) {
                        String[] encodings = {CoreResUtil.getString("IDS_UNICODE_UTF8"), CoreResUtil.getString("IDS_UNICODE_UTF16"), CoreResUtil.getString("IDS_UNICODE_UTF16BE"), CoreResUtil.getString("IDS_UNICODE_UTF16LE"), CoreResUtil.getString("IDS_LOCAL_ENCODING"),};

                        mEncodingComboBox.removeAllItems();
                        for (String s : encodings) {
                            mEncodingComboBox.addItem(s);
                        }
                    }
                    mEncodingLabel.setEnabled(true);
                    mEncodingComboBox.setEnabled(true);
                } else {
                    mEncodingComboBox.setSelectedIndex(-1);
                    mEncodingLabel.setEnabled(false);
                    mEncodingComboBox.setEnabled(false);
                }
            } else if (chooserType == ChooserType.SaveFile) {
                if (selType.equals(CoreResUtil.getString("IDS_SAVE_TAB_DELIMITED_FILE_FILTER"))
                        || selType.equals(CoreResUtil.getString("IDS_SAVE_COMMA_DELIMITED_FILE_FILTER"))
                        || selType.equals(CoreResUtil.getString("IDS_SAVE_FIXED_ASCII_FILE_FILTER"))
                        || selType.equals(CoreResUtil.getString("IDS_SAVE_SAS_V9_WIN_FILE_FILTER"))
                        || selType.equals(CoreResUtil.getString("IDS_SAVE_SAS_V9_UNIX_FILE_FILTER"))
                        || selType.equals(CoreResUtil.getString("IDS_SYNTAX_FILE_FILTER"))) {

                    // When nothing is selected, UTF-8 is picked first.
                    if (mEncodingComboBox.getSelectedIndex() == -1)
                    {
						mEncodingComboBox.setSelectedIndex(0); // first one being UTF-8, as default for save operations
					}

                    // SAS and syntax files offer only UTF-8 and the local encoding
                    if (selType.equals(CoreResUtil.getString("IDS_SAVE_SAS_V9_WIN_FILE_FILTER"))
                            || selType.equals(CoreResUtil.getString("IDS_SAVE_SAS_V9_UNIX_FILE_FILTER")) || fc.getChooserOption() == RemoteFileChooser.ChooserOption.Syntax) {
						if (mEncodingComboBox.getItemCount() == OPEN_FILES_ENCODING_DROPDOWN_COUNT_TEXT_FILES) {
							String[] encodings = {
								CoreResUtil.getString("IDS_UNICODE_UTF8"),
								CoreResUtil.getString("IDS_LOCAL_ENCODING")
							};
							mEncodingComboBox.removeAllItems();
							for (String s : encodings) {
								mEncodingComboBox.addItem(s);
							}
						}
					} else {
                        int EncodingCount = mAsDeclaredEncoding ? OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES + 1 : OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES;
                        if (mEncodingComboBox.getItemCount() == EncodingCount) {
                            String[] encodings = {CoreResUtil.getString("IDS_UNICODE_UTF8"), CoreResUtil.getString("IDS_UNICODE_UTF16"), CoreResUtil.getString("IDS_UNICODE_UTF16BE"), CoreResUtil.getString("IDS_UNICODE_UTF16LE"), CoreResUtil.getString("IDS_LOCAL_ENCODING"),
                            };

                            mEncodingComboBox.removeAllItems();
                            for (String s : encodings) {
                                mEncodingComboBox.addItem(s);
                            }
                        }
                    }
                    // setSelectedEncoding maps the stored name onto the new list and disables the
                    // controls; they are re-enabled right after, even when no index matched.
                    setSelectedEncoding(mSelectedEncoding);
                    mEncodingLabel.setEnabled(true);
                    mEncodingComboBox.setEnabled(true);
                } else {
                    mEncodingComboBox.setSelectedIndex(-1);
                    mEncodingLabel.setEnabled(false);
                    mEncodingComboBox.setEnabled(false);
                }
            }
        }
    }

    /**
     * For an open chooser, detects the picked file's encoding and preselects it. Only a selectable
     * file or folder is read, and repository names are read through their cached copy, which is
     * removed afterward. For Syntax choosers, a declared encoding marker adds the as-declared
     * entry and selects it. Any exception is printed, and the combo is left as the code had set it
     * so far.
     */
    protected void doSelectedFileChanged(PropertyChangeEvent e) {
        File f = (File) e.getNewValue();
        JFileChooser fc = getFileChooser();

        if (f != null
                && ((fc.isFileSelectionEnabled() && !f.isDirectory())
                || (f.isDirectory() && fc.isDirectorySelectionEnabled()))) {
            try {
                String name = f.getAbsolutePath().toLowerCase();

                if (mMinStringWidthsCheckbox != null) {
                    // For data files, only for SPSS files can we specify min string precision
                    if (!name.toUpperCase().endsWith(".SAV")
                            && !name.toUpperCase().endsWith(".ZSAV")) {
                        mMinStringWidthsPlaceHolder.setVisible(true);
                        mMinStringWidthsCheckbox.setVisible(false);
                    } else {
                        mMinStringWidthsPlaceHolder.setVisible(false);
                        mMinStringWidthsCheckbox.setVisible(true);
                    }
                }

                PesFile pesFile = null;
                // A repository file is read through its cached copy
                if (name.contains("spsscr:")) {
                    String pesFileName;
                    // The repository name is cut from the absolute path at the prefix, for either
                    // separator style, and a cache copy is fetched when none exists yet.
                    if (name.contains("spsscr:\\")) {
                        pesFileName = f.getAbsolutePath().substring(name.indexOf("spsscr:\\"));
                    } else {
                        pesFileName = f.getAbsolutePath().substring(name.indexOf("spsscr:/"));
                    }
                    pesFile = PES_Repository.getPesFile(pesFileName);
                    if (pesFile != null) {
                        if (pesFile.getCacheFile() == null) {
                            PES_Repository.RetrieveFromPES(pesFile, false);
                        }
                        f = pesFile.getCacheFile();
                    } else {
                        // An unknown repository name stops here without touching the combo.
                        f = null;
                        return;
                    }
                }

                if (f == null) {
                    return;
                }

                FileInputStream stream;
                try {
                    stream = new FileInputStream(f);
                } catch (FileNotFoundException notFound) {
                    return;
                }

                // CharacterUtil reads the encoding from the stream, which is closed right after.
                String encoding = CharacterUtil.getEncoding(stream);
                stream.close();

				RemoteFileChooser recentFC = (RemoteFileChooser) getFileChooser();
                if (recentFC.getChooserType() == ChooserType.OpenFile
                        && recentFC.getChooserOption() == ChooserOption.Syntax) {
                    SyntaxEncodingMarkerUtils encodingUtils = new SyntaxEncodingMarkerUtils();
                    String documentNeedToBeEncoded = encodingUtils.getDocumentEncodingMarkerValue(f);
                    if (documentNeedToBeEncoded != null) {
                        // With a marker, the as-declared entry is appended at index 2 when the
                        // combo holds the two-item list, and the detected encoding is replaced by
                        // that entry's text.
                        mAsDeclaredEncoding = true;
                        if (mEncodingComboBox.getItemCount() == OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES) {
                            mEncodingComboBox.addItem(CoreResUtil.getString("IDS_AS_DECLARED_ENCODING"));
                        }
                        encoding = CoreResUtil.getString("IDS_AS_DECLARED_ENCODING");
                    } else {
                        // Without a marker, an as-declared entry left from an earlier file is
                        // removed from the three-item list.
                        if (mAsDeclaredEncoding) {
                            if (mEncodingComboBox.getItemCount() == OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES + 1) {
                                mEncodingComboBox.removeItemAt(OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES);
                            }
                        }
                        BitSet encodingMarker = encodingUtils.getDocumentEncodingMarkerValidation(f);
                        // An error dialog is shown when bit 0 of the marker check is set and bit 3
                        // is not.
                        if (encodingMarker.get(0) && !encodingMarker.get(3)) {
                            SpssAlertOptionPane.showErrorMessageDialog(getFileChooser(), CoreResUtil.getString("IDS_AS_DECLARED_ENCODING_ERROR"), CoreResUtil.getString("IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE"));
                        }
                        mAsDeclaredEncoding = false;
                    }
                }
                // Delete the temp file if it exists after getting its encoding
                if (pesFile != null) {
                    PES_Repository.removeFromPesCache(f);
                }
                boolean doEnable = false;
                // When no encoding is detected outside an approve, the default is picked: UTF-8 on
                // a Unicode server, else the last entry. During an approve, the user's choice is
                // kept.
                if (encoding == null) {
                    if (!mInApproveOpenSelectionAction) {
                        if(ComponentState.isUnicodeServer()){
                        	mEncodingComboBox.setSelectedIndex(0);
                        }else
                        {
                        	mEncodingComboBox.setSelectedIndex(mEncodingComboBox.getItemCount()-1);
                        }
                        
                        doEnable = true;
                    }
                } else if (encoding.equals("UTF-8")) {
                    mEncodingComboBox.setSelectedIndex(0);
                } else if (encoding.equals("UTF-16BE") && mEncodingComboBox.getItemCount() > OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES) {
                    mEncodingComboBox.setSelectedIndex(2);
                } else if (encoding.equals("UTF-16LE") && mEncodingComboBox.getItemCount() > OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES) {
                    mEncodingComboBox.setSelectedIndex(3);
                } else if (encoding.equals("UTF-16") && mEncodingComboBox.getItemCount() > OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES) {
                    mEncodingComboBox.setSelectedIndex(1);
                } else if (encoding.equals(CoreResUtil.getString("IDS_AS_DECLARED_ENCODING"))) {
                    // The as-declared entry sits at index 2, where it was appended above.
                    mEncodingComboBox.setSelectedIndex(2);
                }

                // Open choosers re-run updateEncodingComboUI, which can reshape the list for the
                // current filter.
                if (recentFC.getChooserType() == ChooserType.OpenFile) {
                    updateEncodingComboUI(ChooserType.OpenFile);
                } else {
                    mEncodingLabel.setEnabled(doEnable);
                    mEncodingComboBox.setEnabled(doEnable);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Clearing the selection also drops the as-declared entry from the three-item list.
        if (f == null && mAsDeclaredEncoding) {
            if (mEncodingComboBox.getItemCount() == OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES + 1) {
                mEncodingComboBox.removeItemAt(OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES);
            }
        }
    }

    /**
     * Reads the encoding of the chooser's selected file
     *
     */
    private String getEncoding(RemoteFileChooser fc) {
        String result = null;

        // A file that can't be opened only sets mErrorOccurred; other IO failures also print the
        // trace. In both cases null is returned.
        try {
            FileInputStream stream =
                    new FileInputStream(fc.getSelectedFile());
            result = CharacterUtil.getEncoding(stream);
            stream.close();
        } catch (FileNotFoundException fnfe) {
            mErrorOccurred = true;
        } catch (IOException ioe) {
            mErrorOccurred = true;
            ioe.printStackTrace();
        }
        return result;
    }

    JTextField getFileNameTextField() {
        return mFileNameTextField;
    }

    /*
     * Changes the extension of the file
     *  
     * @param extension - extension name of the file to be changed
     */
    private void changeFileExtension(String extension) {
        // An empty base name leaves the name unchanged; otherwise the base plus the new extension
        // replaces it. Worked example: if the base of data.sav is data, the extension csv gives
        // data.csv.
        SpssFile spssFile = new SpssFile(getFileName());
        String baseName = spssFile.getBasename();
        if (baseName.length() != 0) {
            setFileName(baseName + "." + extension);
        }
    }

    /**
     * Append to existing file needs an enabled, non-blank sheet name; both names/labels radio
     * buttons need the write check box to be enabled and ticked.
     */
    private void enableControls() {
        mAppendSheetToExistingFileCheckBox.setEnabled(mSheetNameTextField.isEnabled()
                && mSheetNameTextField.getText().trim().length() > 0);
        mWriteNamesRB.setEnabled(mWriteCheckBox.isEnabled() && mWriteCheckBox.isSelected());
        mWriteLabelsRB.setEnabled(mWriteCheckBox.isEnabled() && mWriteCheckBox.isSelected());
    }

    /**
     * Applies to the whole window holding the view, and does nothing before the view is in a
     * window.
     */
    private void setCursor(JComponent view, int cursorType) {
        Window parentWindow = SwingUtilities.getWindowAncestor(view);
        if (parentWindow != null) {
            parentWindow.setCursor(Cursor.getPredefinedCursor(cursorType));
        }
    }

    /**
     * Flags names that can't be used as local paths, checking in order and stopping at the first
     * match. It flags <, > or | always, and ? or * only in save dialogs. A custom dialog name with
     * :// is accepted. On '/' systems it flags any \ or : outside a spsscr: name. On '\' systems
     * it flags a leading colon, a colon past the drive prefix or a double quote in an unquoted
     * name, and any /.
     */
    private boolean isGlobPattern(String fname, int FileChooserMode) {

        boolean isGlob = false;
        boolean isQuoted = false;
        if (fname.startsWith("\"") && fname.endsWith("\"")) {
            isQuoted = true;
        }
        // Worked example on Windows: for C:\d\a.sav, quoteLength is 1 and the search for ':'
        // starts at index 2, finds none, and the name passes. For C:\d:x, the colon at index 4 is
        // past 1, so the name is flagged. Quoted names skip both the colon and quote tests.
        int quoteLength = isQuoted ? 2 : 1;

        if (fname.indexOf('<') >= 0 || fname.indexOf('>') >= 0 || fname.indexOf('|') >= 0) {
            isGlob = true;
        } else if (FileChooserMode == RemoteFileChooser.SAVE_DIALOG && (fname.indexOf('?') >= 0 || fname.indexOf('*') >= 0)) {
            isGlob = true;
        } else if (FileChooserMode == RemoteFileChooser.CUSTOM_DIALOG && fname.contains("://")) {
            // Don't consider the "://" in a URL type filename as a glob char
            isGlob = false;
        } else if (File.separatorChar == '/'
                && (!fname.contains("spsscr:") && (fname.indexOf('\\') >= 0 || fname.indexOf(':') >= 0))) {
            // Backslashes and colons are not allowed in local Unix-style paths
            isGlob = true;
        } else if (File.separatorChar == '\\'
                && (!fname.contains("spsscr:")
                && (fname.indexOf(':') == 0 // never allow ':' as the first char
                || (!isQuoted && fname.indexOf(':', quoteLength + 1) > quoteLength) // a ':' after the drive prefix
                || (!isQuoted && fname.indexOf('\"') >= 0) || fname.indexOf('/') >= 0))) {
            isGlob = true;
        }

        return isGlob;
    }

    /**
     * Rebuilds the toolbar in place and keeps its order: fillers are widened by 10 pixels, every
     * button paints focus, and the directory combo is swapped for createOwnDirectoryCombo's copy.
     * On Mac, an own up-folder button is appended first, and the first two buttons met in the
     * toolbar are hidden.
     */
    private void customizeTopButtons() {
        Component topComp = getFileChooser().getComponent(0);
        if (topComp instanceof JToolBar) {
            JToolBar toolBar = (JToolBar) topComp;
            ArrayList<Component> toolBarComps = new ArrayList<Component>();
            JComboBox directoryCombo = null;
            int macButtonCount = 0;
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                // Own 'up folder' button; the first two toolbar buttons are hidden below
                JButton upButton = new JButton();
                URL url = ResUtil.getImageResource("folderUp.png");
                upButton.setIcon(new ImageIcon(url));
                upButton.setToolTipText(CoreResUtil.getString("IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT"));
                upButton.putClientProperty("JButton.buttonType", "textured");
                upButton.setVisible(true);
                upButton.setEnabled(true);
                upButton.setFocusPainted(false);
                upButton.addActionListener(getChangeToParentDirectoryAction());
                toolBar.add(upButton);
            }
            for (int i = 0; i < toolBar.getComponentCount(); i++) {
                Component comp = toolBar.getComponent(i);
                if (comp instanceof Box.Filler) {
                    Rectangle bounds = (Rectangle) comp.getBounds().clone();
                    bounds.width += 10;
                    comp.setBounds(bounds);
                }
                if (comp instanceof JButton) {
                    JButton button = (JButton) comp;
                    button.setFocusPainted(true);
                    if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                        if (macButtonCount < 2) {
                            button.setVisible(false);
                        }
                        macButtonCount++;
                    }
                } else if (comp instanceof JComboBox) {
                    directoryCombo = createOwnDirectoryCombo((JComboBox) comp);
                }
                // The directory combo is replaced by our own
                if (comp instanceof JComboBox) {
                    toolBarComps.add(directoryCombo);
                } else {
                    toolBarComps.add(comp);
                }
            }
            toolBar.removeAll();
            for (Component comp : toolBarComps) {
                toolBar.add(comp);
            }
        }
    }

    /**
     * Shares the original combo's model and renderer, so it shows the link-filtered directory
     * list. It adds 20 pixels to the preferred width, and points the toolbar's component 0, which
     * must be a JLabel, at the new combo.
     */
    private JComboBox createOwnDirectoryCombo(JComboBox originalCombo) {
        JComboBox directoryCombo = new JComboBox() {
            @Override
            public Dimension getPreferredSize() {
                Dimension size = super.getPreferredSize();
                size.width += 20;
                return size;
            }
        };
        directoryCombo.putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");
        ((JLabel) ((JToolBar) getFileChooser().getComponent(0)).getComponent(0)).setLabelFor(directoryCombo);
        directoryCombo.setModel(originalCombo.getModel());
        directoryCombo.addActionListener(new DirectoryComboBoxActionEx());
        directoryCombo.setRenderer(originalCombo.getRenderer());
        directoryCombo.setAlignmentX(0.0F);
        directoryCombo.setAlignmentY(0.5F);
        directoryCombo.setMaximumRowCount(8);
        return directoryCombo;
    }

    /**
     * Default (Overriden) - 'OK' Button Action
     */
    protected class ApproveOpenSelectionAction extends BasicFileChooserUI.ApproveSelectionAction {

        protected ApproveOpenSelectionAction() {

            super();
        }

        /**
         * Approves in steps: strip bidi marks, trim blanks and quotes, handle an empty name, check
         * the name on the server or locally, step into a picked directory, let Metal approve, then
         * derive mSelectedEncoding. Every early return restores the marks and clears
         * mInApproveOpenSelectionAction.
         */
        public void actionPerformed(ActionEvent e) {
            mInApproveOpenSelectionAction = true;
            RemoteFileChooser fc = (RemoteFileChooser) getFileChooser();
            // Appending a sheet to an existing file turns off the overwrite alert.
            if (mAppendSheetToExistingFileCheckBox.isEnabled()
                    && mAppendSheetToExistingFileCheckBox.isSelected()) {
                fc.setOverwriteAlert(false);
            }

            boolean isEnterTextContainsLRMChars = (mFileNameTextField != null && mFileNameTextField.getText() != null
                    && FileTextField.isPathBidiProcessingNeeded(mFileNameTextField.getText()) == true);

            if (isEnterTextContainsLRMChars) {
                mFileNameTextField.setText(FileTextField.removeLRM(mFileNameTextField.getText()));
            }

            // Takes the file picked in the list or, when the UI marks a directory as selected,
            // that directory; it is used later to step into folders.
            File selectedFile = !isDirectorySelected() ? fc.getSelectedFile()
                    : getDirectory();

            String filename = getFileName();
            int extIndex = filename.lastIndexOf(".");
            boolean hasFileExt = (extIndex != -1);

            // Automatic folder traversal is disabled on Mac for saving and for opening names with an extension
            if (OSInfo.getOSType() == OSInfo.OSType.MAC && (fc.getDialogType() == JFileChooser.SAVE_DIALOG
                    || (fc.getChooserType() == ChooserType.OpenFile && hasFileExt))) {
                selectedFile = null;
            }

            int originalLength = filename.length();
            // A lone dot is treated as an empty name.
            if (filename.compareTo(".") == 0) {
                filename = "";
            }
            // Worked example: for two spaces, 'a.sav', one space, the first pass stores 'a.sav'
            // with its quotes as the entered text. The second pass strips spaces and both quote
            // kinds from each end, giving a.sav, and its shorter length makes the field update
            // below.
            if (filename.length() > 0) {
                int begChar = 0;
                int endChar;
                boolean didStripping = false;

                // Find first non-space character from beginning
                for (; begChar < originalLength && filename.charAt(begChar) == ' '; begChar++) {
                }
                // Find first non-space character from end.
                for (endChar = filename.length() - 1; endChar >= 0 && filename.charAt(endChar) == ' '; endChar--) {
                }
                // A name of only blanks trims to an empty string
                mEnteredTrimmedText = endChar >= begChar ? filename.substring(begChar, endChar + 1) : "";

				// Try removing any combination and number of quotes, spaces.
                // in a particular order
                final String charsToBeRemoved = " '\""; // leading spaces then quotes. This is the order removal occurs.
                int theChar = 0;

                // Remove beginning spaces and quotes.
                while (theChar < originalLength && charsToBeRemoved.indexOf(filename.charAt(theChar)) != -1) {
                    didStripping = true;
                    theChar++;
                }
                begChar = theChar;
                theChar = filename.length() - 1;
                // Remove ending spaces and quotes.
                while (theChar >= 0 && charsToBeRemoved.indexOf(filename.charAt(theChar)) != -1) {
                    didStripping = true;
                    theChar--;
                }
                endChar = theChar;

                if (didStripping) {
                    // A name made only of spaces and quotes becomes empty.
                    if (endChar >= begChar) {
                        filename = filename.substring(begChar, endChar + 1);
                    } else {
                        filename = "";
                    }
                }
            }

            if (originalLength != filename.length()) {
                setFileName(filename);
            }

            // An empty name with a folder picked goes on to step into that folder. Otherwise the
            // UI marks a directory as selected, refreshes the button text and stops without
            // approving.
            if (filename == null || filename.length() == 0) {
                if (selectedFile != null && selectedFile.isDirectory()) {
                    // do nothing
                } else {
                    setDirectorySelected(true);
                    final JButton mButtonTemp = getApproveButton(fc);
                    mButtonTemp.setText(getApproveButtonText(fc));

                    if (fc.getChooserType() == ChooserType.SaveFile) {
                        mButtonTemp.setMnemonic(CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_SAVE_BUTTON").intValue());
                    }
                    if (isEnterTextContainsLRMChars) {
                        mFileNameTextField.setText(FileTextField.insertLRM(mFileNameTextField.getText()));
                    }
                    mInApproveOpenSelectionAction = false;
                    return;
                }
            }

            // Handle remote file systems.
            boolean fail = false;
            if (fc.isServerFileSystem()) {
                // For server names, repository names are accepted as they are. Others are
                // validated on the server, and the approve stops on a null or failed status. An
                // existing path that is a directory sets fail, so the encoding step after Metal's
                // approve is skipped.
                if (PES_Repository.getPesFile(filename) != null) {
                    // If "filename" is a PES file,
                    // then set filename to it to defeat
                    // contents of previous "setFileName" call.
                    setFileName(filename);
                } else {
                    RemoteFileStatus status = fc.validateServerFile(filename);
                    if (status == null || status.errorOccurred()) {
                        if (isEnterTextContainsLRMChars) {
                            mFileNameTextField.setText(FileTextField.insertLRM(mFileNameTextField.getText()));
                        }
                        mInApproveOpenSelectionAction = false;
                        return;
                    }
                    if (status.getFileStatus() != RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST) {
                        fail = status.getFilePathIsDirectory();
                        String fp = status.getFilePath();
                        if (fp.indexOf(0) == '\\') {
                            setFileName(fp);
                        }
                    }
                }
                try {
                    // Give the server 0.2 seconds to add a new folder, if any.
                    Thread.sleep(200);
                } catch (InterruptedException ex) {
                }
            } else {
                /*
                 * WHATEVER the file system, if it has a glob string, show the
                 * warning dialog and don't do anything otherwise
                 */
                if (isGlobPattern(filename, fc.getDialogType())) {
                    String errMsg = String.format(ResUtil.getString("ERR_FILE_SAVE_INVALID"), filename);

                    JFrame dialogOwner = null;
                    if (fc.getParentComponent() instanceof JFrame) {
                        dialogOwner = (JFrame) fc.getParentComponent();
                    }
                    SpssAlertOptionPane.showInformationMessageDialog(dialogOwner, errMsg, VersionInfo.getAppVersionString());

                    if (isEnterTextContainsLRMChars) {
                        mFileNameTextField.setText(FileTextField.insertLRM(mFileNameTextField.getText()));
                    }
                    getFileNameTextField().selectAll();
                    mInApproveOpenSelectionAction = false;
                    return;
                } else {
                    /*
                     * Presumably a local, just verify the used variables
                     */
                    boolean isQuoted = (filename.startsWith("\"") && filename.endsWith("\"")
                            || (filename.startsWith("'") && filename.endsWith("'")));
                    if (isQuoted == true && filename.contains(File.separator)) {
                        int lastIndex = filename.lastIndexOf(File.separator);
                        filename = filename.substring(1, lastIndex + 1) + "\"" + filename.substring(lastIndex + 1);
                    }
                    LocalFileSysUtil pathUtil = LocalFileSysUtil.getLocalFileSysUtil();
                    String temp = pathUtil.ExpandEnvVars(filename);
                    setFileName(temp);
                }
            }

            // For an OpenFolder chooser, a picked folder is stepped into only when focus is in the
            // file list, whose class name contains FilePane. When focus is in the name field, the
            // folder itself is approved.
            Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
            boolean isFilePaneFocusOwner = (c != null && c.getClass().getName().contains("FilePane"));

            if (!(fc.getChooserType() == ChooserType.OpenFolder && !isFilePaneFocusOwner)
                    && selectedFile != null && selectedFile.isDirectory()) {
                // Change into the selected directory instead of approving it.
                setDirectory(selectedFile);
                setDirectorySelected(true);
                final JButton mButtonTemp1 = getApproveButton(fc);
                mButtonTemp1.setText(getApproveButtonText(fc));
            }
            // Metal's approve runs even after stepping into a folder.
            super.actionPerformed(e);
            if (fail) {
                if (isEnterTextContainsLRMChars) {
                    mFileNameTextField.setText(FileTextField.insertLRM(mFileNameTextField.getText()));
                }
                mInApproveOpenSelectionAction = false;
                return;
            }

            final File selectedFileTemp = fc.getSelectedFile();

            // Process encoding
            if (supportsEncodingCombo(fc)
                    && selectedFileTemp != null) {
                // Starts from the current charset name, then overrides it from the combo index
                // when the combo is enabled. The three list shapes are the same as in
                // setSelectedEncoding, read in reverse.
                mSelectedEncoding = ComponentState.getCurrentCharsetName();

                int selectedIndex = mEncodingComboBox.getSelectedIndex();
                if (mEncodingComboBox.isEnabled()) {
                    if (mEncodingComboBox.getItemCount() == OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES + 1) {
                        if (selectedIndex == 0) {
                            mSelectedEncoding = "UTF-8";
                        } else if (selectedIndex == 1) {
                            mSelectedEncoding = ComponentState.getCodepageCharsetName(); // local codepage
                        } else if (selectedIndex == mEncodingComboBox.getItemCount() - 1) { // last is 'as declared'
                            mSelectedEncoding = CoreResUtil.getString("IDS_AS_DECLARED_ENCODING");
                        }
                    } else if (mEncodingComboBox.getItemCount() > OPEN_FILES_ENCODING_DROPDOWN_COUNT_SYNTAX_FILES) {
                        if (selectedIndex == 0) {
                            mSelectedEncoding = "UTF-8";
                        } else if (selectedIndex == 1) {
                            mSelectedEncoding = "UTF-16";
                        } else if (selectedIndex == 2) {
                            mSelectedEncoding = "UTF-16BE";
                        } else if (selectedIndex == 3) {
                            mSelectedEncoding = "UTF-16LE";
                        } else if (selectedIndex == mEncodingComboBox.getItemCount() - 1) { // last is local codepage
                            mSelectedEncoding = ComponentState.getCodepageCharsetName();
                        }
                    } else {
                        if (selectedIndex == 0) {
                            mSelectedEncoding = "UTF-8";
                        } else if (selectedIndex == mEncodingComboBox.getItemCount() - 1) { // last is local codepage
                            mSelectedEncoding = ComponentState.getCodepageCharsetName();
                        }
                    }
                } else {
                    // With the combo disabled, an open local file uses its detected encoding, a
                    // save on a Unicode server uses UTF-8, and anything else keeps the current
                    // charset.
                    if (fc.getChooserType() == ChooserType.OpenFile && !fc.isServerFileSystem()) {
                        String needEncoding = getEncoding(fc);
                        if (needEncoding != null) {
                            mSelectedEncoding = needEncoding;
                        }
                    } else if (fc.getChooserType() == ChooserType.SaveFile
                            && ComponentState.isUnicodeServer()) {
                        mSelectedEncoding = "UTF-8";
                    }
                }
            } else if (selectedFileTemp == null) {
                // No selected file clears the stored encoding, so getSelectedEncoding derives it
                // again later.
                mSelectedEncoding = null;
            }

            // Clears the saved Variables dialog state after a clean approve; after an encoding
            // read error the state is left and the flag reset.
            if (!mErrorOccurred) {
                ProcedureDlgMgr.getMgr().savePersistentState("SAVE_DATA_VARIABLES", null);
            } else {
                mErrorOccurred = false;
            }
            if (isEnterTextContainsLRMChars) {
                mFileNameTextField.setText(FileTextField.insertLRM(mFileNameTextField.getText()));
            }

            mInApproveOpenSelectionAction = false;
        }
    }


	/**
	 * 'Paste' Button Action Handler
	 */
	protected class ApprovePasteSelectionAction extends ApproveOpenSelectionAction
	{
		/**
		 * Same approve path under the Paste name, with the chooser's paste flag set first.
		 */
		protected ApprovePasteSelectionAction()
		{
		
			super();
			putValue(Action.NAME, CoreResUtil.getString("IDS_FILE_CHOOSER_PASTE_BUTTON"));			
		}
		
		public void actionPerformed(ActionEvent e)
		{
		
			RemoteFileChooser fc = (RemoteFileChooser)getFileChooser();
			
			// Set before approving so the chooser can report a paste; this action doesn't clear
			// it.
			fc.setPasteSelected(true);
			
			if (mAppendSheetToExistingFileCheckBox.isEnabled() &&
					mAppendSheetToExistingFileCheckBox.isSelected()) {
				fc.setOverwriteAlert(false); // Explicit overwrite. No Alert.
			}
			super.actionPerformed(e);
			
		}
	}

	// Desc.:  Handles 'Help' Button action
	protected class HelpSelectedAction extends AbstractAction
	{
		public void actionPerformed(ActionEvent e)
		{
			RemoteFileChooser fc = (RemoteFileChooser)getFileChooser();
			fc.doHelp();
		}
	}

	// Desc.: Handles 'Variables' Button action
	protected class VariablesAction extends AbstractAction
	{
		protected VariablesAction()
		{

			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_SAVE_FILE_VARIABLES_BUTTON"));	
		}

		/**
		 * Opens a new dialog on every click, with the limit for the current type. The kept count
		 * is refreshed only when the dialog ended with Continue.
		 */
		public void actionPerformed(ActionEvent e)
		{
			SpssFrame activeFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.DE_DOC);

			mSaveVariables = new SaveDataVariablesDlg(activeFrame, RefWindowsFileChooserUI.this);
			mSaveVariables.setMaxAllowedVars(getMaxAllowedVars());
			mSaveVariables.setVisible(true);
			if (mSaveVariables.wasContinuePressed()) {
				updateKeptVarsCount();
			}
		}
	}

    protected class PesRetrieveAction extends AbstractAction {

        /**
         * Opens the repository retrieve dialog with the MIME type mapped from the current filter's
         * description. Unless it is canceled, the chosen URI becomes the name, the lock choice is
         * passed on, and Paste or OK is clicked so the normal approve path runs.
         */
        public void actionPerformed(ActionEvent event) {
            PerRetrieveAction action = new PerRetrieveAction();
            JFileChooser fc = getFileChooser();
            PerRetrieveAction.DialogResult result = action.doRetrieveDialog(event, PES_Repository.MapFilterToMimeType(fc.getFileFilter().getDescription()), mPasteEnabled);
            if (result != PerRetrieveAction.DialogResult.CANCEL) {
                setFileName(action.GetURIName());
                ((RemoteFileChooser) fc).setLockSelected(action.isLockEnabled());
                if (result == PerRetrieveAction.DialogResult.PASTE) {
                    mPasteButton.doClick();
                } else {
                    mApproveButton1.doClick();
                }
            }
        }
    }

    /*
     * Handles "Retrieve Folder" button click event
     */
    protected class PesLocateFolderAction extends AbstractAction {

        /**
         * Tries to log in when no login exists and stops if that fails. It then connects the back
         * end if needed and refreshes the repository before showing the folder dialog.
         */
        public void actionPerformed(ActionEvent e) {
            if (PESBrowser.getLoginCount() == 0) {
                PerConnectAction peAction = new PerConnectAction();
                peAction.actionPerformed(e);
            }

            if (PESBrowser.getLoginCount() == 0) {
                return;
            }
            if (PESBrowser.getLoginCount() > 0 && !PerConnectAction.isBackendPESConnected()) {
                PerConnectAction.doBackendPESConnect();
            }

            Repository PESRepo = PES_Repository.getRepository();
            if (PESRepo != null) {
                PESRepo.refresh();
            }

            RemoteFileChooser fc = (RemoteFileChooser) getFileChooser();
            JFrame owningFrame = null;

            // The owner is the chooser's parent when that is a frame, or the parent's parent when
            // that is a frame; otherwise null.
            if (fc.getParentComponent() instanceof JFrame) {
                // if custom component is owned by frame
                owningFrame = (JFrame) fc.getParentComponent();
            } else if (fc.getParentComponent() != null && fc.getParentComponent().getParent() instanceof JFrame) {
                // if custom component is embedded under a frame
                owningFrame = (JFrame) fc.getParentComponent().getParent();
            }

            RetrieveFolderDialog dlg = new RetrieveFolderDialog(owningFrame, null); // retrieve PES folder
            dlg.setVisible(true);

            int retVal = dlg.getResult();
            if (retVal != JOptionPane.OK_OPTION) {
                return;
            }

            String folderPath = dlg.getSeletFolderPath();
            folderPath = folderPath.replace(":\\\\", "://");
            // Replace the scheme with the repository scheme
            int schemeIndex = folderPath.indexOf("://");
            if (schemeIndex > -1) {
                String urlPart = folderPath.substring(schemeIndex);
                folderPath = "spsscr" + urlPart;

                setFileName(folderPath);
                mApproveButton1.doClick();
            }
        }
    }

    protected class PesStoreAction extends AbstractAction {

        /**
         * Works like retrieve, but the store dialog also gets the current field text, or an empty
         * string if the text is null.
         */
        public void actionPerformed(ActionEvent event) {
            PerStoreAction action = new PerStoreAction();
            JFileChooser fc = getFileChooser();
            String name = mFileNameTextField.getText();
            if (name == null) {
                name = "";
            }
            PerStoreAction.DialogResult result = action.doStoreDialog(event, PES_Repository.MapFilterToMimeType(fc.getFileFilter().getDescription()), name, mPasteEnabled);

            if (result != PerStoreAction.DialogResult.CANCEL) {
                setFileName(action.GetURIName());
                if (result == PerStoreAction.DialogResult.PASTE) {
                    mPasteButton.doClick();
                } else {
                    mApproveButton1.doClick();
                }
            }
        }
    }

    protected class CancelAction extends BasicFileChooserUI.CancelSelectionAction {

        protected CancelAction() {
            super();
        }

        public void actionPerformed(ActionEvent e) {
            // Delete the stored "Save Data Variables" dialog state
            ProcedureDlgMgr.getMgr().savePersistentState("SAVE_DATA_VARIABLES", null);
            super.actionPerformed(e);
        }
    }

	/**
	 * This helper class lists the Model Viewers which are affected by the
	 * chosen file save/file type.  The list is displayed in a table with columns
	 * for the item name/alias, viewer, and MSF filename/path
	 */
	private class AffectedModelViewersSubDlg extends JDialog
	{
		public AffectedModelViewersSubDlg(JFrame inParent, HashMap<String, IOutputItem> inTCMItems)
		{
			// Modal with a null owner; build runs before pack so that pack sizes the finished
			// content.
			super(inParent,
				ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_TITLE"),
				true);

			build(inTCMItems);

			pack();
			setLocationRelativeTo(getFileChooser().getTopLevelAncestor());
		}

		private void build(HashMap<String, IOutputItem> inTCMItems)
		{
			JTextArea textArea = new JTextArea(ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_INFO"));
			textArea.setEditable(false);
			textArea.setLineWrap(true);
			textArea.setWrapStyleWord(true);
			JTable table = createTable(inTCMItems);
			JScrollPane scrollPane = new JScrollPane(table);
			scrollPane.setViewportView(table);
			scrollPane.setPreferredSize(new Dimension(615, 210));
			scrollPane.setMinimumSize(new Dimension(615, 210));

			Container contentPane = getContentPane();
			contentPane.setLayout(new GridBagLayout());
			GridBagConstraints gc = new GridBagConstraints();
			int anchor = GridBagConstraints.FIRST_LINE_START;
			int gapBewCompGrp = DialogUtil.getComponentGroupGap();
			Insets insets = new Insets(0, gapBewCompGrp, 0, gapBewCompGrp);
			
			// Close button
			JButton button = new JButton(ResUtil.getCommonDlgString("IDS_CLOSE"));
			// Close only hides the dialog, so the same instance can be shown again from More Info.
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					AffectedModelViewersSubDlg.this.setVisible(false);
				}
			});
			JPanel buttonPanel = new JPanel();
			buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
			buttonPanel.add(button);
			
			// Layout the components
			JLabel infoImage = new JLabel(getInfoImageIcon());
			// Layout: row 0 holds the icon and the text, row 1 the table in column 1 taking the
			// spare space, and row 2 the centered Close button spanning both columns.
			addUsingGBL(contentPane, infoImage, gc, 0, 0, 1, 1, GridBagConstraints.EAST, insets);
			gc.weightx = 1.0;
			gc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(contentPane, textArea, gc, 1, 0, 1, 1, anchor,
				new Insets(gapBewCompGrp, gapBewCompGrp, 0, gapBewCompGrp * 2));
			DialogUtil.addUsingGBL(contentPane, buttonPanel, gc, 0, 2, 2, 1, anchor,
				new Insets(gapBewCompGrp * 3, gapBewCompGrp, gapBewCompGrp, gapBewCompGrp * 2));
			gc.fill = GridBagConstraints.BOTH;
			gc.weighty = 1.0;
			DialogUtil.addUsingGBL(contentPane, scrollPane, gc, 1, 1, 1, 1, anchor,
				new Insets(gapBewCompGrp * 3, gapBewCompGrp, 0, gapBewCompGrp * 2));
		}

		/**
		 * Creates and loads the JTable which displays the affected model viewers info
		 * @param inTCMItems a HashMap of model viewers affected
		 * @return a JTable of the affect model viewers
		 */
		private JTable createTable(HashMap<String, IOutputItem> inTCMItems)
		{
			JTable table = new JTable();

			String[] headers = new String[] {
				ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_HEADER0"),
				ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_HEADER1"),
				ResUtil.getCommonDlgString("IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_HEADER2")
			};
			DefaultTableModel tableModel = new DefaultTableModel((Object[][]) null, headers) {
				/**
				 * Every column holds strings
				 */
				@Override
				public Class<?> getColumnClass(int column) {
					return String.class;
				}

				/**
				 * Prevents the cells from begin edited.
				 */
				@Override
				public boolean isCellEditable(int row, int col) {
					return false;
				}
			};
			loadTable(tableModel, inTCMItems);
			table.setModel(tableModel);

			// Table layout adjustments
			table.setRowHeight(table.getRowHeight() + 4);
			// Rows are 4 pixels taller than the default, the last column absorbs resizing, and
			// columns can't be reordered.
			table.setRowSelectionAllowed(true);
			table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
			table.getTableHeader().setReorderingAllowed(false);

			return table;
		}

		/**
		 * Parses the contents of the inTCMItems hash map and builds the table
		 * @param inTableModel the datamodel of table display
		 * @param inTCMItems the datastructure built from the output doc
		 */
		private void loadTable(DefaultTableModel inTableModel, HashMap<String, IOutputItem> inTCMItems)
		{
			// Load, sort, and display records
			ArrayList<String[]> infoData = getInfoList(inTCMItems);
			for (String[] rowData : infoData) {
				inTableModel.addRow(rowData);
			}
		}

		/**
		 * Creates an ArrayList of the Model Viewer info
		 * @param inTCMItems the datastructure built from the output doc
		 * @return an ArrayList of String arrays containing the MV info to be
		 * used for setting the JTable model data
		 */
		private ArrayList<String[]> getInfoList(HashMap<String, IOutputItem> inTCMItems)
		{
			// Get item info
			ArrayList<String[]> infoList = new ArrayList<String[]>();
			// Each item adds the rows from its getInfoStrings; items of other classes or with null
			// data add nothing.
			for (String key : inTCMItems.keySet()) {
				IOutputItem item = inTCMItems.get(key);
				String[][] infoData = null;

				if (item instanceof TCMModelSystemInteractiveItem) {
					infoData = ((TCMModelSystemInteractiveItem) item).getInfoStrings();
				} else if (item instanceof TCMImpactDiagramInteractiveItem) {
					infoData = ((TCMImpactDiagramInteractiveItem) item).getInfoStrings();
				} else if (item instanceof TCMOutlierRootCauseAnalysisInteractiveItem) {
					infoData = ((TCMOutlierRootCauseAnalysisInteractiveItem) item).getInfoStrings();
				}
				if (infoData != null) {
					infoList.addAll(Arrays.asList(infoData));
				}
			}

			// Sort table data
			Collections.sort(infoList, new Comparator<String[]>() {
				@Override
				public int compare(String[] o1, String[] o2) {
						return o1[1].compareTo(o2[1]);
				}
			});
			Collections.sort(infoList, new Comparator<String[]>() {
				@Override
				public int compare(String[] o1, String[] o2) {
						return o1[0].compareTo(o2[0]);
				}
			});

			// Collections.sort is stable, so sorting by column 1 and then by column 0 orders rows
			// by column 0, with ties kept in column 1 order. Worked example: rows (b,2), (a,3),
			// (a,1) become (a,1), (a,3), (b,2).
			return infoList;
		}
	}
}
