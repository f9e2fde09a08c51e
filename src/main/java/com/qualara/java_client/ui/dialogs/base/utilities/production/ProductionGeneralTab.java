/*
 * Builds and runs the general tab of the production job dialog: a folder of job files listed on
 * the left, the selected job's syntax files, syntax and error options, output path and format,
 * print and encoding choices and a table of runtime symbols in the centre, and New, Save, Save As
 * and Run buttons on the right. initPanel creates and lays out every control, and loadTabDocState
 * and saveTabDocState copy a ProductionDocument into those controls and back, so the controls must
 * exist before either is called. Selecting a list entry reads that file through ReadJobFile and
 * passes the new document to the parent dialog's loadState. Edits reach setFileInListDirty through
 * focusLost, itemStateChanged and tableChanged, which keeps a " *" marker on the edited list
 * entry, currentDirtyFileIndex and the parent's modified flag in step. enableUIItems then
 * recomputes every control's enabled state from hasDocument and isComplete.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.production.OutputFormat;
import com.qualara.java_client.core.documents.production.ProductionDocument;
import com.qualara.java_client.core.documents.production.ProductionJob;
import com.qualara.java_client.core.documents.production.ProductionOutput;
import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.PerConnectAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.TableModelListener;

/**
 * ProductionGeneralTab represents the general tab on the production job dialog.
 * It manages those components on the dialog that have default values for the production job.
 * It is also the primary point of contact for the user to create, load, save, and run production
 * jobs.  Toward that end, the dialog contains buttons to allow these high-level actions.
 *
 */
public class ProductionGeneralTab extends com.qualara.java_client.ui.dialogs.common.BaseProcedureTab implements java.awt.event.FocusListener,
        java.awt.event.ActionListener,
        javax.swing.event.TableModelListener,
        javax.swing.event.ListSelectionListener,
        java.awt.event.ItemListener {

    /**
     * Sizes of text fields.
     */
    public final int LOCATION_FILE_TEXT_FIELD_SIZE = 25;
    /**
     * Passed to setColumns in initVariables, which sets the preferred width in character columns;
     * it does not limit how much text the output field accepts.
     */
    public final int OUTPUT_FILE_TEXT_FIELD_SIZE = 25;

    /**
     * Resource key for the output file path.
     */
    public static final String OUTPUT_FILE_PATH = "IDS_GENERAL_OUTPUT_FILE_PATH";

    /**
     * A wrapping JTextArea that cannot be edited or focused, used as a label. Its text is also the
     * job name: saveTabDocState copies it into the document name, querySaveDiscard formats it into
     * its prompts, and a SAVE file dialog suggests it as the file name, so whatever is shown here
     * becomes the saved name.
     */
    private javax.swing.JTextArea mJobNameLabel;									 // Name of job file 
    private javax.swing.JLabel mLocationFieldLabel;									 // Location label
    /**
     * Made read-only in initVariables. It holds the folder whose job files fill mJobFilesList, and
     * enableJobFilesList checks it to decide whether the list is enabled or cleared.
     */
    private FileTextField mLocationField;							 // Location 
    private javax.swing.JButton mLocationBrowseButton;								 // Browse position

    /**
     * A one-column table of syntax file paths. isComplete reads only row 0, so a job counts as
     * complete once its first row is non-blank.
     */
    private javax.swing.JTable mSyntaxFileTable;										 // Files to be run
    /**
     * Replaced with a new instance each time loadSyntaxFileTableModel runs, so code must read this
     * field again rather than keep an older reference.
     */
    private SyntaxFileTableModel mSyntaxFileTableModel;								 // Data model for files to be run
    private javax.swing.JScrollPane mSyntaxFileTableScrollPane;						 //  Scroll pane for files to be run
    private com.qualara.java_client.ui.controls.ArrowButton mUpButton;					 //  Move files up
    private com.qualara.java_client.ui.controls.ArrowButton mDownButton;					 //  Move files down
    private com.qualara.java_client.ui.controls.AddDeleteButton mAddButton;				 //  Add a file
    private com.qualara.java_client.ui.controls.AddDeleteButton mDeleteButton;			 //  Delete a file
    private javax.swing.JLabel mSyntaxFormatComboLabel;								 //  Syntax format label
    private javax.swing.JComboBox mSyntaxFormatCombo;									 //  Syntax format selection
    private javax.swing.JLabel mErrorProcessingComboLabel;							 //  Error processing label
    private javax.swing.JComboBox mErrorProcessingCombo;								 //  Error processing selection
    private javax.swing.JLabel mOutputFileFieldLabel;									 //  Output file field label
    private FileTextField mOutputFileField;	 //  Output file field
    private javax.swing.JButton mOutputFileBrowseButton;							 //  Output file browse location
    private javax.swing.JLabel mOutputFormatComboLabel;								 //  Output format type label
    private javax.swing.JComboBox mOutputFormatCombo;									 //  Output format type selection
    private javax.swing.JButton mOutputOptionsButton;									 //  Output options specifications
    private javax.swing.JCheckBox mPrintOnCompletionCheck;							 //  Should the output be printed upon completion
    private javax.swing.JButton mNewButton;											 //  Start a new job
    private javax.swing.JButton mSaveButton;											 //  save a job
    private javax.swing.JButton mSaveAsButton;											 //  save a job as...
    private javax.swing.JButton mRunButton;											 //  run the job(s)

    private javax.swing.border.Border mDefaultScrollPaneBorder =
            javax.swing.UIManager.getBorder("Table.ScrollPaneBorder");              //  scroll pane border

    /**
     * Static, so every instance of this tab in the JVM shares it. The New button uses it and then
     * increments it, which keeps new job names from repeating within a session; nothing resets it.
     */
    private static int sDocumentCounter = 1;										 //  The sequential number used to name new files

    /**
     * Null means the current job has not been saved to a file, which sends doSave to doSaveAs.
     * ReadJobFile sets it; the New button and a failed Save As set it back to null.
     */
    File mFile = null;														           //  The current file
    private com.qualara.java_client.ui.controls.PlainTable mRuntimeValuesTable;		 //  Table of symbols
    private RuntimeValuesTableModel mRuntimeValuesTableModel;						 //  The symbol table model
    private javax.swing.JScrollPane mRuntimeValuesTableScrollPane;					 //  SCroll pane for table of symbols
    private javax.swing.JTextArea mNote;												 //  Useful to note to user
    private com.qualara.uitools.controls.FocusableLabel mPrintNote;						 //  Note about printing
    ProductionJobDlg mParentDlg;													 //  The parent dialog
    /**
     * -1 means no list entry carries the " *" marker. Otherwise it is the index of the marked
     * entry, and valueChanged returns the selection to this index when the user refuses to leave a
     * modified job.
     */
    int currentDirtyFileIndex = -1;													 //  The file we're curently editing
    /**
     * The four options dialogs are created lazily by getOptionsDialog and then reused for the life
     * of the tab, so options typed into one stay there while the user switches formats.
     */
    ProductionHTMLOptionsDlg mHTMLDialog;											 //  HTML options dialog
    ProductionPPTOptionsDlg mPPTDialog;												 //  Powerpoint options dialog
    ProductionPDFOptionsDlg mPDFDialog;												 //  PDF options dialog
    ProductionTextOptionsDlg mTextDialog;											 //  Text options dialog

    /**
     * Its DefaultListModel holds bare file names, not paths; valueChanged rebuilds the full path
     * from the stored other-files directory. Several methods cast the model to DefaultListModel,
     * so the model must stay of that type.
     */
    private javax.swing.JList mJobFilesList;                                                          //  List of files in this directory
    private javax.swing.JScrollPane mJobFilesListScrollPane;                                          //  Scroll pane for files in this directory
    /**
     * Holds the on and off encoding radios. It is added to mComponentOrder as a single entry
     * rather than as two radios.
     */
    private com.qualara.java_client.ui.controls.SpssButtonGroup mEncodinButtonGroup;                     //  The encoding radio button group
    private javax.swing.JRadioButton mEncodingOnRadio;                                                //  encoding on selection
    private javax.swing.JRadioButton mEncodingOffRadio;                                               //  encoding off selection

    /**
     * Cleared by the two extension helpers around setText. A plain-text setText replaces content
     * as a remove followed by an insert, so while this is false the remove event is skipped and
     * only the insert calls enableUIItems, which then sees the finished path instead of a briefly
     * empty field.
     */
    private boolean mProcessRemoveUpdate = true;                                                    // indicates if RemoveUpdate should be processed	

    /**
     * Constructor for ProductionGeneralTab.
     *
     * @param parent the parent dialog
     * @param initiallyVisible true if the tab is initially visible, false otherwise
     */
    public ProductionGeneralTab(ProductionJobDlg parent, boolean initiallyVisible) {
        // Controls are built here only when initiallyVisible is true. Otherwise every field
        // created by initVariables stays null until initPanel runs, so no method that touches a
        // control may be called before then.
        super(parent, false);

        mParentDlg = parent;

        // Initialize the panel if it is initially visible; we won't 
        // have received a show event for this.
        if (initiallyVisible) {
            // initPanel must come before setInitialized(true), which records that the controls now
            // exist.
            initPanel();
            setInitialized(true);
        }
    }


    /**
     * Returns the help ID for the generic JDialog object.  Not internationalized.
     *
     * @return the dialog help ID
     */
    public String getDialogHelpID() {
        return ("idh_prod");
    }

    /**
     * Call this to reset the selections to the default positions.
     */
    public void reset() {
        // loadTabDocState(null) restores the no-document defaults: the click-New prompt as job
        // name, an empty output path, the first option of each combo, print off, encoding on and a
        // single blank runtime row. The output format combo keeps whatever it showed before,
        // because loadOutputFormat returns early on null.
        super.reset();
        loadTabDocState(null);
    }

    /**
     * Initialize the controls and the layout of the panel.
     */
    @Override
    protected void initPanel() {
        // The order matters: initVariables creates the controls, setupPanel places them, the two
        // size methods need the scroll panes created in initVariables, and enableUIItems reads the
        // table models.
        super.initPanel();
        initVariables();
        setupPanel();
        sizeSyntaxFileTable();
        sizeRuntimeValuesTable();
        enableUIItems();

        // Runs last because it adds control references to mComponentOrder, and those references
        // are still null before initVariables.
        setFocusTraversalPolicy();
    }

    /**
     * Load persistent state from the persistent model to the tab.
     */
    protected void loadDialogState() {
        // load the dialog data first so its variables are accessible by the tabs
        BaseProcedureDialog.loadState(mParentDlg.getDialogDataModel(), this, BaseProcedureDialog.NameLabelOption.no_override);

        // 	Get the saved patch from the Utilities preferences
        mLocationField.setText(FileLocationsUtil.getOtherFilesDirectoryPath());

        // Fills the list from the stored folder before the document is loaded.
        // PopulateJobFilesListbox begins with setFileInListDirty(false), so loading dialog state
        // also clears any dirty marker and the parent's modified flag.
        if (mLocationField.getText() != null) {
            PopulateJobFilesListbox(mLocationField.getText().trim());
            enableJobFilesList();
        }

        // then notify each tab to load the appropriate data items
        loadTabDocState(mParentDlg.getDocument());
    }

    /**
     * Save persistent state.
     */
    protected void saveDialogState() {
        // The dialog-level control state is written to the dialog data model and stored under the
        // parent's action key, and only then are the controls copied into the parent's document.
        DialogDataModel dlgDataModel = mParentDlg.getDialogDataModel();

        BaseProcedureDialog.saveState(dlgDataModel, this);
        ProcedureDlgMgr.getMgr().savePersistentState(mParentDlg.getIActionKey(), dlgDataModel);

        saveTabDocState(mParentDlg.getDocument());
    }

    /**
     * Update the data model of the tab from the given document object.
     * <p>
     * If document is null, simply load a default tab state.
     */
    void loadTabDocState(ProductionDocument document) {
        // The syntax table model is rebuilt first and the runtime table model last, with the
        // combos and fields set in between. Both rebuilds replace their models, so they also
        // attach this tab again as the model listener.
        loadSyntaxFileTableModel(document);
        sizeSyntaxFileTable();
        loadOutputFormat(document);

        // set values that depend on document state
        if (document == null) {
            // Defaults for no document: the output path and its tooltip are cleared, and both
            // combos go to their first option, which is the same option a new document's
            // INTERACTIVE and CONTINUE settings select.
            mJobNameLabel.setText(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG"));
            mOutputFileField.setText(null);
            mOutputFileField.setToolTipText(null);
            mSyntaxFormatCombo.getModel().setSelectedItem(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0"));
            mErrorProcessingCombo.getModel().setSelectedItem(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0"));
            mPrintOnCompletionCheck.setSelected(false);
            mEncodingOnRadio.setSelected(true);
            mEncodingOffRadio.setSelected(false);
        } else {
            // The document name, not its file name, is shown as the job name.
            mJobNameLabel.setText(document.getDocName());
            mOutputFileField.setText(document.getJob().getOutput().getPath());
            mOutputFileField.setToolTipText(document.getJob().getOutput().getPath());
            // INTERACTIVE selects option 0 and any other syntax format selects option 1;
            // saveTabDocState maps them back the other way.
            if (document.getJob().getSyntaxFormat() == ProductionJob.SyntaxFormat.INTERACTIVE) {
                mSyntaxFormatCombo.getModel().setSelectedItem(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0"));
            } else {
                mSyntaxFormatCombo.getModel().setSelectedItem(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1"));
            }
            // CONTINUE selects option 0 of the error combo and any other handling selects option
            // 1.
            if (document.getJob().getSyntaxErrorHandling() == ProductionJob.SyntaxErrorHandling.CONTINUE) {
                mErrorProcessingCombo.getModel().setSelectedItem(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0"));
            } else {
                mErrorProcessingCombo.getModel().setSelectedItem(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1"));
            }
            mPrintOnCompletionCheck.setSelected(document.getJob().print());
            // Both radios are set explicitly, which keeps the group consistent even if the group
            // itself leaves both unselected.
            mEncodingOnRadio.setSelected(document.getJob().encoding());
            mEncodingOffRadio.setSelected(!document.getJob().encoding());
        }
        loadRuntimeValuesTableModel(document);
    }

    /**
     * Update the document from the data model of the tab.
     * <p>
     * If document is null, do nothing; the tab state is invalid.
     */
    void saveTabDocState(ProductionDocument document) {
        // With no document the tab state has nothing to write into, so the method returns without
        // touching anything.
        if (document == null)
            return;

        saveSyntaxFileTableModel(document);
        saveOutputFormat(document);

        document.setDocName(mJobNameLabel.getText());
        // The path is normalized before it is copied, so a non-empty stored path always ends with
        // the extension of the selected output format.
        appendOutputFileExtension();
        document.getJob().getOutput().setPath(mOutputFileField.getText());

        // If this is an SPSSCR location; make sure we have a connection
        if ((document.getJob().getOutput().getPath().startsWith("spsscr:")) && (document.getJob().getRepositoryConnectionDescriptor() == null) && (PES_Repository.getRepository() == null)) {
            new PerConnectAction().doConnect((SpssFrame) mParentDlg.getParent(), true, false);
            PES_Repository.getRepository();
        }

        // Option 0 maps to INTERACTIVE and any other selection to BATCH, the reverse of the
        // mapping in loadTabDocState.
        if (mSyntaxFormatCombo.getModel().getSelectedItem() == getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0")) {
            document.getJob().setSyntaxFormat(ProductionJob.SyntaxFormat.INTERACTIVE);
        } else {
            document.getJob().setSyntaxFormat(ProductionJob.SyntaxFormat.BATCH);
        }
        // Option 0 maps to CONTINUE and any other selection to STOP.
        if (mErrorProcessingCombo.getModel().getSelectedItem() == getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0")) {
            document.getJob().setSyntaxErrorHandling(ProductionJob.SyntaxErrorHandling.CONTINUE);
        } else {
            document.getJob().setSyntaxErrorHandling(ProductionJob.SyntaxErrorHandling.STOP);
        }
        document.getJob().setPrint(mPrintOnCompletionCheck.isSelected());
        document.getJob().setEncoding(mEncodingOnRadio.isSelected());

        // The runtime values are written last, after every job setting above.
        saveRuntimeValuesTableModel(document);
    }

    /**
     * Save the output format.
     */
    private void saveOutputFormat(ProductionDocument document) {
        // Any null document is ignored, the same as in saveTabDocState.
        if (document == null)
            return;

        // save the state of the active options dialog
        ProductionOutput output = document.getJob().getOutput();
        // The combo holds localized display strings, so the selection is turned back into an
        // OutputFormat before it is stored.
        OutputFormat format = getOutputFormatType((String) mOutputFormatCombo.getModel().getSelectedItem());
        output.setOutputFormat(format);
        // Only HTML, POWER_POINT, PDF and the three text formats have an options dialog; the other
        // formats get null and no options are saved. Asking for the dialog here creates it and
        // loads its options if it does not exist yet.
        ProductionOptionsDlg dlg = getOptionsDialog(format);
        if (dlg != null)
            dlg.saveOptions();
    }

    /**
     * Gain focus listener. 
     *
     * @param e the focus event
     */
    public void focusGained(java.awt.event.FocusEvent e) {
    }

    /**
     * Lose focus listener.
     *
     * @param e the focus event
     */
    public void focusLost(java.awt.event.FocusEvent e) {

        // if the syntax format was changed we have to mark this file as dirty
        // mark to save it later...

        if (e.getSource() == mSyntaxFormatCombo) {
            // Each branch compares the document's stored value with the control and calls
            // setFileInListDirty only when they differ, so leaving an unchanged control does not
            // mark the job. This needs a loaded document; enableUIItems disables these controls
            // whenever hasDocument is false.
            ProductionJob.SyntaxFormat sformat = mParentDlg.getDocument().getJob().getSyntaxFormat();
            String sfstr = (String) mSyntaxFormatCombo.getModel().getSelectedItem();
            if ((sformat == ProductionJob.SyntaxFormat.INTERACTIVE && sfstr.equals(this.getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1"))) ||
                    (sformat == ProductionJob.SyntaxFormat.BATCH && sfstr.equals(this.getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0")))) {
                setFileInListDirty(true);
            }
        }
        // if syntax error handling was changed we have to mark the file as dirty 	
        else if (e.getSource() == mErrorProcessingCombo) {
            // The same comparison as for the syntax format: CONTINUE stored with option 1 shown,
            // or STOP stored with option 0 shown, counts as a change.
            ProductionJob.SyntaxErrorHandling serrors = mParentDlg.getDocument().getJob().getSyntaxErrorHandling();
            String errstr = (String) mErrorProcessingCombo.getModel().getSelectedItem();
            if ((serrors == ProductionJob.SyntaxErrorHandling.CONTINUE && errstr.equals(this.getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1"))) ||
                    (serrors == ProductionJob.SyntaxErrorHandling.STOP && errstr.equals(this.getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0")))) {
                setFileInListDirty(true);
            }
        }
        // if the output file name was changed we have to mark this file as dirty
        else if (e.getSource() == mOutputFileField) {
            // The document's output may be null; in that case the else branch below treats any
            // text as a change.
            ProductionOutput output = mParentDlg.getDocument().getJob().getOutput();
            String oldFile = output != null ? output.getPath() : null;

            if (oldFile != null) {
                // The paths are compared as File objects, so the usual File equality applies,
                // including case-insensitive comparison on Windows.
                if (!new File(oldFile).equals(new File(mOutputFileField.getText()))) {

                    // A path that already ends with a known output extension has that extension
                    // swapped for the selected format's one; any other path has the extension
                    // appended. Both helpers leave an empty field empty.
                    if (isOutputFileExtensionValid())
                        replaceOutputFileFieldExtension();
                    else
                        appendOutputFileExtension();

                    setFileInListDirty(true);
                }
            } else {

                // With no stored output the path is always normalized and the job always marked
                // dirty, even if the field is empty.
                if (isOutputFileExtensionValid())
                    replaceOutputFileFieldExtension();
                else
                    appendOutputFileExtension();

                setFileInListDirty(true);
            }
        }
        // if the output format was changed we have to mark this file as dirty
        else if (e.getSource() == mOutputFormatCombo) {
            // A format change, or any focus loss while the dialog is already modified, normalizes
            // the extension again.
            ProductionOutput output = mParentDlg.getDocument().getJob().getOutput();
            OutputFormat oldOutFormat = output.getOutputFormat();
            OutputFormat newOutFormat = getOutputFormatType((String) mOutputFormatCombo.getModel().getSelectedItem());

            if ((oldOutFormat != newOutFormat) || (mParentDlg.getModified())) {

                // select appropriate extension; also done when the dialog is in modified state
                if (isOutputFileExtensionValid())
                    replaceOutputFileFieldExtension();
                else
                    appendOutputFileExtension();

                setFileInListDirty(true);
            }
        }
        // if the print selection was changed mark the file as dirty
        else if (e.getSource() == mPrintOnCompletionCheck) {
            // The print checkbox counts as changed only when it differs from the job's stored
            // print flag.
            if (mParentDlg.getDocument().getJob().print() != mPrintOnCompletionCheck.isSelected())
                setFileInListDirty(true);
        }

    }

    /**
     * Set the file at the current index in our list of files as being 'dirty' e.g. changed but
     * not saved. If reset is true remove the dirty flag.
     *
     * @param dirty true to indiate that the current file is dirty; false to indicate that it has been saved
     */
    void setFileInListDirty(boolean dirty) {
        // actually we have two indications , one in the listbox and one in the UI
        DefaultListModel DLM = (DefaultListModel) mJobFilesList.getModel();
        // Two markers are kept in step: a " *" suffix on the list entry and the parent's modified
        // flag.
        if (DLM != null) {
            String ele = "";

            // Only the first dirty call marks the list. Later calls find currentDirtyFileIndex
            // already set and leave the entry alone, so the suffix is added only once.
            if (dirty && currentDirtyFileIndex == -1) {
                currentDirtyFileIndex = mJobFilesList.getSelectedIndex();
                // With no selection getSelectedIndex returns -1, so nothing is marked and
                // currentDirtyFileIndex stays -1; the next dirty call tries again.
                if (currentDirtyFileIndex > -1) {
                    ele = DLM.get(currentDirtyFileIndex).toString();
                    // Example: an entry "weekly" becomes "weekly *".
                    DLM.setElementAt(ele + " *", currentDirtyFileIndex);
                }
            } else if (!dirty && (currentDirtyFileIndex > -1) && (currentDirtyFileIndex < DLM.getSize())) {
                ele = DLM.get(currentDirtyFileIndex).toString();
                if (ele.lastIndexOf(" *") != -1) {
                    // Only the text from the last " *" onward is removed, so "weekly *" becomes
                    // "weekly" again.
                    DLM.setElementAt(ele.substring(0, ele.lastIndexOf(" *")), currentDirtyFileIndex);
                }
            }
        }
        // The index is reset even when the list model is null, so a clean call always leaves no
        // marked entry.
        if (!dirty && (currentDirtyFileIndex > -1)) {
            currentDirtyFileIndex = -1;
        }

        // the same way - indicate that the document is dirty
        if (mParentDlg.getModified() != dirty)
            mParentDlg.setModified(dirty);
    }

    /** 
     * Populate the listbox with job files from the directory. 
     *
     * @param patch the directory path
     */
    private void PopulateJobFilesListbox(String patch) {

        // Clearing first resets currentDirtyFileIndex to -1 and clears the parent's modified flag
        // before the old entries are discarded.
        setFileInListDirty(false);

        ClearListboxModel();

        // The folder path is trimmed again here, so surrounding blanks from callers do not matter.
        File curdir = new File(patch.trim());
        ArrayList<String> filenames = null;
        String[] filesa = null;

        // Only names ending with the job-file extension resource are listed. File.list returns
        // null when the folder does not exist or cannot be read, which leaves the list empty.
        filesa = curdir.list(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return name.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN"));
            }
        });

        if (filesa != null) {
            // A case-insensitive sort, so names that differ only in case sit next to each other.
            Arrays.sort(filesa, String.CASE_INSENSITIVE_ORDER);
            filenames = new ArrayList<String>(Arrays.asList(filesa));
            DefaultListModel DLM = (DefaultListModel) mJobFilesList.getModel();

            // The listener is detached while entries are added, so filling the list does not
            // trigger valueChanged and read a file.
            mJobFilesList.removeListSelectionListener(this);

            for (String filename : filenames) {
                File flatname = new File(filename);
                DLM.addElement(flatname.getName());
            }
            if (DLM.getSize() > 0) {
                // currentDirtyFileIndex is -1 here after the reset above, so no entry ends up
                // selected.
                mJobFilesList.setSelectedIndex(currentDirtyFileIndex);
            }
            mJobFilesList.addListSelectionListener(this);
        }
    }

    /**
     * Clear the listbox model of job files.
     */
    private void ClearListboxModel() {
        DefaultListModel DLM = (DefaultListModel) mJobFilesList.getModel();
        DLM.removeAllElements();
    }

    /**
     * read the file that was selected in the listbox 
     */
    public void valueChanged(javax.swing.event.ListSelectionEvent e) {
        String fname;
        String pathname = "";

        // Events from a selection that is still being dragged are ignored; only the final
        // selection is handled.
        if (e.getValueIsAdjusting()) {
            return;
        }

        //handle list selection changes
        if (e.getSource().equals(mJobFilesList)) {

            // when selecting another file check if we have a modified file first
            if (!e.getValueIsAdjusting() && (mJobFilesList != null)) {

                // The selection is null when it has been cleared, and then nothing is read.
                if (mJobFilesList.getSelectedValue() != null) {

                    // querySaveDiscard returns true when the job was saved or the user chose to
                    // discard it. Otherwise the selection returns to the marked entry with the
                    // listener detached, so the revert itself does not call this method again.
                    if (mParentDlg.getModified() && !querySaveDiscard()) {

                        //   revert selection to the dirty file and return
                        mJobFilesList.removeListSelectionListener(this);
                        mJobFilesList.setSelectedIndex(currentDirtyFileIndex);
                        mJobFilesList.addListSelectionListener(this);
                        return;
                    }
                    // The marker and modified flag are cleared before the new file is read, so the
                    // job that was just left no longer counts as modified.
                    setFileInListDirty(false);

                    // read new file name
                    fname = mJobFilesList.getSelectedValue().toString();

                    // The full path is built from the stored folder, not from mLocationField. A
                    // separator is added only when the folder does not already end with one, so
                    // "/jobs" and "/jobs/" with the name "weekly" both give "/jobs/weekly".
                    String patch = FileLocationsUtil.getOtherFilesDirectoryPath();
                    if (patch.endsWith(File.separator))
                        pathname = patch + fname;
                    else
                        pathname = patch + File.separator + fname;

                    // On success ReadJobFile loads the document into the parent, sets mFile and
                    // refreshes the controls.
                    ReadJobFile(pathname);
                }
            }
        }
    }

    /**
     * item state changed listener.
     */
    public void itemStateChanged(java.awt.event.ItemEvent e) {

        // The tab is registered only on the encoding radios, but the test keeps any other item
        // event from reaching the code below.
        if (!((e.getSource() == mEncodingOnRadio) || (e.getSource() == mEncodingOffRadio)))
            return;

        // Item events can arrive before any document is loaded, and then there is nothing to
        // compare against.
        if ((mParentDlg == null) || (mParentDlg.getDocument() == null))
            return;

        // when pressing one of the encding radio buttons we should take care...
        ProductionJob job = mParentDlg.getDocument().getJob();
        // Each click fires events on both radios; the comparison with the stored flag marks the
        // job dirty only when the on radio differs from it.
        boolean enc_on = mEncodingOnRadio.isSelected();
        if (job.encoding() != enc_on)
            this.setFileInListDirty(true);
    }

    /**
     * Returns true if the string is empty (null or length == 0).
     *
     * @param in the string being tested for emptiness
     */
    public static boolean strEmpty(String in) {
        // Both null and the empty string count as empty; a string of only blanks does not.
        return ((in == null) || (in.length() == 0));
    }

    /** 
     * Action button event processing (called from Acton i/f).  Processes up, down, add, and delete buttons
     * and the output format combo. 
     *
     * @param e the action event
     */
    public void actionPerformed(ActionEvent e) {
        // Only the selected row moves, one step up, and it is then selected again and scrolled
        // into view. A selection of row 0 or no selection (-1) fails the test and nothing moves.
        if (e.getSource() == mUpButton) {
            int aRow = mSyntaxFileTable.getSelectedRow();
            if (aRow > 0) {
                int newaRow = aRow - 1;
                mSyntaxFileTableModel.moveRow(aRow, aRow, newaRow);
                mSyntaxFileTable.getSelectionModel().setSelectionInterval(newaRow, newaRow);
                mSyntaxFileTable.scrollRectToVisible(mSyntaxFileTable.getCellRect(newaRow, 0, false));
            }
        } else if (e.getSource() == mDownButton) {
            int aRow = mSyntaxFileTable.getSelectedRow();
            // The selected row moves one step down unless it is the last row.
            // enableSyntaxFileDownArrowButton keeps this button disabled when no row is selected.
            if (aRow < (mSyntaxFileTableModel.getRowCount() - 1)) {
                int newaRow = aRow + 1;
                mSyntaxFileTableModel.moveRow(aRow, aRow, newaRow);
                mSyntaxFileTable.getSelectionModel().setSelectionInterval(newaRow, newaRow);
                mSyntaxFileTable.scrollRectToVisible(mSyntaxFileTable.getCellRect(newaRow, 0, false));
            }
        } else if (e.getSource() == mAddButton) {
            // An OPEN chooser is shown without PES, filtered to the syntax-file extension;
            // cancelling returns null and a blank result is ignored.
            String filePath = showFileDialog(OpenSaveType.OPEN, getResString("IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION"), getResString("IDS_PRODUCTION_JOB_SPS_FILE_FILTER"), getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE"));
            if ((filePath != null) && (filePath.trim().length() > 0)) {
                // The new path is written at index rowCount, one past the last existing row.
                int row = mSyntaxFileTable.getRowCount();
                mSyntaxFileTableModel.setValueAt(filePath, row, 0);
                sizeSyntaxFileTable();
            }
        } else if (e.getSource() == mDeleteButton) {
            // Removes the selected row; enableSyntaxFileDeleteArrowButton disables this button
            // when nothing is selected.
            int aRow = mSyntaxFileTable.getSelectedRow();
            mSyntaxFileTableModel.removeRow(aRow);
            sizeSyntaxFileTable();
        } else if (e.getSource() == mOutputFormatCombo) {
            // The options button follows the new format at once, and the extension is normalized
            // as soon as the selection changes, before focus leaves the combo. The syntax format,
            // error processing and print controls also send action events here but match no
            // branch; their changes are picked up in focusLost.
            OutputFormat format = getOutputFormatType((String) mOutputFormatCombo.getModel().getSelectedItem());
            mOutputOptionsButton.setEnabled(format.hasOptions());

            // select appropriate extension
            if (isOutputFileExtensionValid())
                replaceOutputFileFieldExtension();
            else
                appendOutputFileExtension();
        }
    }

    /**
     * Enable-disable UI items, according to state.  <p> Helper for all modifications involving the UI data.
     */
    void enableUIItems() {
        // Each helper recomputes its controls from hasDocument or isComplete, so the method can
        // safely be called again and again, which the document listeners do on every edit of the
        // output field.
        enableNewButton();
        enableJobFilesList();
        enableSyntaxFileTable();
        enableSyntaxFileArrowButtons();
        enableSyntaxFormatCombo();
        enableErrorProcessingCombo();
        enableOutputFileFields();
        enableOutputFormatControls();
        enablePrintOnCompletionCheck();
        enableSaveButton();
        enableSaveAsButton();
        enableRunButton();
        enableRuntimeValuesTable();
        enableEncodingRadioButtons();
    }

    /**
     * Initialize all of the variable and control objects prior to setting up the visible layout.
     */
    private void initVariables() {
        // init Job Name tags
        mJobNameLabel = new javax.swing.JTextArea(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG"));
        // Configured to look like a label: wrapping by word, with no border, no background and no
        // focus.
        mJobNameLabel.setLineWrap(true);
        mJobNameLabel.setWrapStyleWord(true);
        mJobNameLabel.setBorder(null);
        mJobNameLabel.setOpaque(false);
        mJobNameLabel.setFocusable(false);

        // init File Locations variables
        mLocationField = new FileTextField();
        // The field cannot be edited; its text changes only through setText, in loadDialogState,
        // doUpdateFromFile and here.
        mLocationField.setColumns(LOCATION_FILE_TEXT_FIELD_SIZE);
        mLocationField.setEditable(false);
        mLocationField.setOpaque(false);

        // The action is keyed by IDS_LOCATION_FIELD_KEY and bound to the parent dialog.
        mLocationField.setAction(new TextFieldAction(mParentDlg, "IDS_LOCATION_FIELD_KEY"));
        mLocationField.setText(FileLocationsUtil.getOtherFilesDirectoryPath());
        mLocationField.setToolTipText(FileLocationsUtil.getOtherFilesDirectoryPath());
        mLocationFieldLabel = new javax.swing.JLabel(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL"));
        mLocationFieldLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL_KEY").intValue());
        mLocationFieldLabel.setLabelFor(mLocationField);
        // Only changedUpdate calls enableUIItems. Plain-text edits, including setText, fire insert
        // and remove events, which this listener ignores.
        mLocationField.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {

            public void insertUpdate(DocumentEvent e) {
            }

            public void removeUpdate(DocumentEvent e) {
            }

            public void changedUpdate(DocumentEvent e) {
                mParentDlg.enableUIItems();
            }

        });

        mLocationBrowseButton = com.qualara.java_client.ui.dialogs.common.DialogUtil.createButton(mParent, "IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL", this);
        // The action checks the event source, so only clicks that come from mLocationBrowseButton
        // run processLocationBrowseButton.
        mLocationBrowseButton = new JButton(new AbstractAction(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL")) {
            public void actionPerformed(ActionEvent evt) {
                if (evt.getSource() == mLocationBrowseButton)
                    processLocationBrowseButton();
            }
        });

        mLocationBrowseButton.setMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY").intValue());

        // init listbox of job files
        mJobFilesList = new JList(new DefaultListModel());
        // This tab listens for list selections; valueChanged reads the chosen job file.
        mJobFilesList.addListSelectionListener(this);

        Border border = BorderFactory.createLineBorder(Color.BLACK);
        mJobFilesList.setBorder(border);
        mJobFilesListScrollPane = new JScrollPane(mJobFilesList);
        // The list's own preferred size is used only as a Dimension to fill in; the scroll pane
        // gets a fixed 160 by 100 as both minimum and preferred size.
        Dimension size = mJobFilesList.getPreferredSize();
        size.width = 160;
        size.height = 100;
        mJobFilesListScrollPane.setMinimumSize(size);
        mJobFilesListScrollPane.setPreferredSize(size);

        //init Syntax Files variables
        mAddButton = new com.qualara.java_client.ui.controls.AddDeleteButton(com.qualara.java_client.ui.controls.SpssAddDeleteButtons.ButtonType.add);
        mAddButton.addActionListener(this);
        mDeleteButton = new com.qualara.java_client.ui.controls.AddDeleteButton(com.qualara.java_client.ui.controls.SpssAddDeleteButtons.ButtonType.delete);
        mDeleteButton.addActionListener(this);
        mUpButton = new com.qualara.java_client.ui.controls.ArrowButton(true, com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation.up);
        mUpButton.addActionListener(this);
        mDownButton = new com.qualara.java_client.ui.controls.ArrowButton(true, com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation.down);
        mDownButton.addActionListener(this);
        // All four table buttons are given the same 18 by 18 preferred size so they stack evenly
        // beside the table.
        mAddButton.setPreferredSize(new java.awt.Dimension(18, 18));
        mDeleteButton.setPreferredSize(new java.awt.Dimension(18, 18));
        mUpButton.setPreferredSize(new java.awt.Dimension(18, 18));
        mDownButton.setPreferredSize(new java.awt.Dimension(18, 18));

        // init Syntax File Table
        mSyntaxFileTable = new SyntaxFileTable();
        mSyntaxFileTable.getTableHeader().setDefaultRenderer(new MyTableHeaderRenderer());
        // One cell at a time can be selected, and with one column that means one file.
        mSyntaxFileTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        mSyntaxFileTable.setRowSelectionAllowed(false);
        mSyntaxFileTable.setCellSelectionEnabled(true);
        mSyntaxFileTable.setColumnSelectionAllowed(false);
        mSyntaxFileTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_LAST_COLUMN);
        // COLUMN_NAMES is a static array, so this header text applies to every
        // SyntaxFileTableModel. It must be set before loadSyntaxFileTableModel builds the first
        // model.
        SyntaxFileTableModel.COLUMN_NAMES[0] = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE");
        // The null path is required here because mSyntaxFileTableModel is still null, and the
        // document branch would read listeners from it.
        loadSyntaxFileTableModel(null);
        mSyntaxFileTable.setDefaultRenderer(Object.class, new javax.swing.table.DefaultTableCellRenderer());
        mSyntaxFileTable.getColumnModel().getColumn(0).setPreferredWidth(300);
        // The preferred height is the row height times the row count, which is zero for the empty
        // first model; sizeSyntaxFileTable later fixes the height of the scroll pane.
        mSyntaxFileTable.setPreferredSize(new java.awt.Dimension(300, (mSyntaxFileTable.getRowHeight() * mSyntaxFileTable.getRowCount())));
        mSyntaxFileTable.getTableHeader().setPreferredSize(new java.awt.Dimension(300, mSyntaxFileTable.getRowHeight()));
        mSyntaxFileTable.getTableHeader().setReorderingAllowed(false);

        // init scroll pane to contain syntax file table
        if (mSyntaxFileTableScrollPane == null)
            mSyntaxFileTableScrollPane =
                    new javax.swing.JScrollPane(mSyntaxFileTable, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                            javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // The look-and-feel may have no scroll pane border, and then the default border is kept.
        if (mDefaultScrollPaneBorder != null)
            mSyntaxFileTableScrollPane.setBorder(mDefaultScrollPaneBorder);

        // These two actions move keyboard focus to the next or previous component in the panel's
        // focus order.
        AbstractAction focusNextAction =
                new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        };

        AbstractAction focusPreviousAction =
                new AbstractAction() {
            public void actionPerformed(ActionEvent evt) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        };

        // By default a JTable uses Tab to move between its cells. Binding Tab and Shift+Tab to
        // these actions makes the keys leave the table instead.
        mSyntaxFileTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        mSyntaxFileTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "tabIn");
        mSyntaxFileTable.getActionMap().put("tabIn", focusPreviousAction);
        mSyntaxFileTable.getActionMap().put("tabOut", focusNextAction);
        // focusLost has no branch for the table, so this listener does not mark the job dirty.
        mSyntaxFileTable.addFocusListener(this);

        //init Syntax Format combo box
        String order[] = {
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0"),
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1")};
        // The option order matters: index 0 maps to INTERACTIVE in loadTabDocState and
        // saveTabDocState.
        mSyntaxFormatCombo = new javax.swing.JComboBox(order);
        mSyntaxFormatCombo.addActionListener(this);
        mSyntaxFormatCombo.addFocusListener(this);
        // Only the width of the minimum size is lowered to 60; the height stays as the combo
        // computed it.
        Dimension minSize = mSyntaxFormatCombo.getMinimumSize();
        minSize.width = 60;
        mSyntaxFormatCombo.setMinimumSize(minSize);
        mSyntaxFormatComboLabel = new javax.swing.JLabel(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL"));
        mSyntaxFormatComboLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY").intValue());
        mSyntaxFormatComboLabel.setLabelFor(mSyntaxFormatCombo);

        //init Error Processing  combo box
        String order2[] = {
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0"),
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1")};
        mErrorProcessingCombo = new javax.swing.JComboBox(order2);
        mErrorProcessingCombo.addActionListener(this);
        mErrorProcessingCombo.addFocusListener(this);
        mErrorProcessingComboLabel = new javax.swing.JLabel(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL"));
        mErrorProcessingComboLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY").intValue());
        mErrorProcessingComboLabel.setLabelFor(mErrorProcessingCombo);

        //init Output File Name variables
        mOutputFileField = new FileTextField();
        mOutputFileField.setColumns(OUTPUT_FILE_TEXT_FIELD_SIZE);
        mOutputFileField.addFocusListener(this);
        mOutputFileFieldLabel = new javax.swing.JLabel(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL"));
        mOutputFileFieldLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY").intValue());
        mOutputFileFieldLabel.setLabelFor(mOutputFileField);
        // Any insert or attribute change refreshes the controls, so Save, Save As and Run follow
        // the output field as the user types.
        mOutputFileField.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                mParentDlg.enableUIItems();
            }

            // Skipped while an extension helper is replacing the text, so the empty state between
            // the remove and the insert is never seen.
            public void removeUpdate(DocumentEvent e) {
                if (mProcessRemoveUpdate) {
                    mParentDlg.enableUIItems();
                }
            }

            public void changedUpdate(DocumentEvent e) {
                mParentDlg.enableUIItems();
            }

        });

        //      init Output Format variables
        mOutputFormatCombo = new javax.swing.JComboBox(getOutputTypes());
        // The row count is taken from the full list of eleven, before POWER_POINT may be removed
        // below.
        mOutputFormatCombo.setMaximumRowCount(getOutputTypes().length);
        // The POWER_POINT entry exists only on the WIN OS type. loadOutputFormat maps a stored
        // POWER_POINT to VIEWER elsewhere, so the combo never has to select a missing item.
        if (OSCheck.getOSType() != OSInfo.OSType.WIN) {
            // PowerPoint is only enabled on Windows
            mOutputFormatCombo.removeItem(getOutputFormatName(OutputFormat.POWER_POINT));
        }
        // The combo reports to both actionPerformed and focusLost, and both normalize the
        // extension.
        mOutputFormatCombo.addActionListener(this);
        mOutputFormatCombo.addFocusListener(this);
        mOutputFormatComboLabel = new javax.swing.JLabel(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL"));
        mOutputFormatComboLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY").intValue());
        mOutputFormatComboLabel.setLabelFor(mOutputFormatCombo);

        //init Output Options variables
        mOutputOptionsButton = new JButton(new AbstractAction(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL")) {
            public void actionPerformed(ActionEvent evt) {
                // The dialog comes from getOptionsDialog, so it is created and loaded on first
                // use; formats without options give null and nothing is shown.
                OutputFormat format = getOutputFormatType((String) mOutputFormatCombo.getModel().getSelectedItem());
                ProductionOptionsDlg dlg = getOptionsDialog(format);
                if (dlg != null) {
                    dlg.setVisible(true);
                }
            }
        });
        mOutputOptionsButton.setMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY").intValue());

        //init Output File Name Browse button
        mOutputFileBrowseButton = new JButton(new AbstractAction(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL")) {
            public void actionPerformed(ActionEvent evt) {
                // The extension and format are taken from the current selection so the chooser
                // filters for the matching file type.
                String format = (String) mOutputFormatCombo.getModel().getSelectedItem();
                String ext = getOutputFileExtension();
                OutputFormat fmt = getOutputFormatType(format);
                // When the current path has a separator after its first character, only the folder
                // part is kept as the chooser's start. Example: "/out/run/report" becomes
                // "/out/run". A path whose only separator is its first character is passed
                // unchanged.
                String outName = mOutputFileField.getText();
                // specify the initial path (if absolute)
                if ((outName != null) && (outName.length() > 0) && (outName.lastIndexOf(File.separatorChar) > 0))
                    outName = outName.substring(0, outName.lastIndexOf(File.separatorChar));
                // VIEWER and WEB_REPORTS use a chooser that can select PES locations; every other
                // format uses one without PES.
                String newName = null;
                // only the save dialog is used for the browse button
                if ((fmt == OutputFormat.VIEWER || fmt == OutputFormat.WEB_REPORTS)) {
                    newName = showFileDialog(OpenSaveType.OUTPUT, ext, format, getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE"), true, outName);

                    // A PES selection is stored as the file's PES URI instead of the chooser's
                    // path.
                    if ((newName != null) && (PES_Repository.isPesUri(newName))) {
                        // 	the user selected a PES path - produce the URI for this file and place it in the output path.
                        PesFile oFile = new PesFile(newName);
                        newName = oFile.getUri();
                    }
                } else
                    newName = showFileDialog(OpenSaveType.OUTPUT, ext, format, getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE"), false, outName);
                // The OUTPUT chooser does not append an extension; focusLost or the next save
                // normalizes it.
                if ((newName != null) && (newName.trim().length() > 0)) {
                    mOutputFileField.setText(newName.trim());
                    mOutputFileField.setToolTipText(newName.trim());
                }
            }
        });
        mOutputFileBrowseButton.setMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY").intValue());

        //init Print On Completion variables
        mPrintOnCompletionCheck = new JCheckBox(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX"));
        mPrintOnCompletionCheck.setMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY").intValue());
        mPrintOnCompletionCheck.addActionListener(this);
        mPrintOnCompletionCheck.addFocusListener(this);

        // init print note control
        mPrintNote = new com.qualara.uitools.controls.FocusableLabel(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_NOTE"));

        //init New button variables
        mNewButton = new JButton(new AbstractAction(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON")) {
            // The guard returns only when validation passes, the job is modified and the user
            // cancels the prompt. When validateTabs returns false the prompt is skipped and the
            // new job replaces the current one.
            public void actionPerformed(ActionEvent evt) {

                // validate and rollback if neccessary
                if (mParentDlg.validateTabs() &&
                        mParentDlg.getModified() &&
                        !querySaveDiscard())

                    return;

                // The marker is cleared before the selection is dropped, so the entry of the old
                // job is left unmarked.
                setFileInListDirty(false);
                // With no selection, getSelectedIndex returns -1 for both ends of the interval.
                mJobFilesList.removeSelectionInterval(mJobFilesList.getSelectedIndex(), mJobFilesList.getSelectedIndex());

                // set the new job name=file name
                String docName = String.format(getResString("IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME"), sDocumentCounter++);
                docName = docName + getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN");

                // also set the document title in the parent dialog so user can view it...
                ProductionDocument document = new ProductionDocument();
                document.setDocName(docName);
                mParentDlg.loadState(document);
                // mark this as modified
                mParentDlg.setModified(true);
                // The title is set from the title format resource with no file name argument.
                mParentDlg.setTitle(getResString("IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE"));
                // A null mFile sends the first Save of this job to Save As.
                mFile = null;
                mParentDlg.enableUIItems();

            }
        });

        mNewButton.setMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY").intValue());

        //init Save button variables
        mSaveButton = new JButton(new AbstractAction(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON")) {
            public void actionPerformed(ActionEvent evt) {
                doSave();
            }
        });
        mSaveButton.setMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY").intValue());

        //init Save As button variables
        mSaveAsButton = new JButton(new AbstractAction(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON")) {
            public void actionPerformed(ActionEvent evt) {
                doSaveAs();
            }
        });
        mSaveAsButton.setMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY").intValue());

        //init Run button variables
        mRunButton = new JButton(new AbstractAction(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON")) {
            public void actionPerformed(ActionEvent evt) {
                doRun();
            }
        });
        mRunButton.setMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON_KEY").intValue());

        // Fixed at 450 by 70 as preferred size so the wrapped text does not stretch the panel.
        mNote = new javax.swing.JTextArea(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_NOTE"));
        mNote.setLineWrap(true);
        mNote.setWrapStyleWord(true);
        mNote.setBorder(null);
        mNote.setOpaque(false);
        // The note can take focus and is listed in mComponentOrder, but it cannot be edited.
        mNote.setFocusable(true);
        mNote.setEditable(false);
        mNote.setPreferredSize(new Dimension(450, 70));

        // init Runtime Values table variables
        mRuntimeValuesTable = new com.qualara.java_client.ui.controls.PlainTable() {
            private int mRow = -1;
            private int mCol = -1;

            // When an edit starts, all of the editor's text is selected, so typing replaces the
            // old value.
            public boolean editCellAt(int row, int column, EventObject e) {
                boolean bitResult = super.editCellAt(row, column, e);
                if (!bitResult)
                    return bitResult;

                Component comp = getEditorComponent();
                if ((comp != null) && (comp instanceof javax.swing.text.JTextComponent))
                    ((javax.swing.text.JTextComponent) comp).selectAll();
                return bitResult;
            }
            public void editingStopped(ChangeEvent e) {

                // The selected cell is taken before super.editingStopped commits the value and
                // removes the editor.
                mRow = getSelectedRow();
                mCol = getSelectedColumn();

                // The value is committed to the model before it is checked.
                super.editingStopped(e);

                //
                // 	validate the symbol name
                //
                validateSymbol();
            }

            private void validateSymbol() {
                // Only column 0, the symbol name, is checked; the other columns accept any value.
                if ((mCol == 0) && (mRow != -1)) {
                    String symVal = (String) mRuntimeValuesTable.getValueAt(mRow, mCol);
                    if ((symVal != null) && (symVal.trim().length() != 0)) {
                        // Names must begin with '@'. Example: "year" shows an error and reopens
                        // the editor, while "@year" is checked further as "year".
                        if (symVal.charAt(0) != '@') {
                            String mes = getResString("ERR_PRODUCTION_JOB_GENERAL_TAB_SYMBOL_ERROR");
                            SpssAlertOptionPane.showConfirmDialog(mParentDlg, mes, VersionInfo.getAppVersionString(), null);
                            // The retry reselects the cell, restarts editing and focuses the
                            // editor. It is posted with invokeLater so it runs after the current
                            // edit-stopping event has finished.
                            Runnable r = new Runnable() {
                                public void run() {
                                    changeSelection(mRow, mCol, false, false);
                                    editCellAt(mRow, mCol, null);
                                    getEditorComponent().requestFocusInWindow();
                                }
                            };

                            SwingUtilities.invokeLater(r);
                        } else {

                            //
                            //	create the symbol and instruct it to validate itself
                            //
                            ProductionSymbol pSym = new ProductionSymbol();
                            // The '@' is stripped before the name is checked, the same way
                            // saveRuntimeValuesTableModel strips it before saving.
                            symVal = symVal.substring(1);
                            pSym.setName(symVal);

                            // if the name is invalid force the user to reenter the valid name...
                            if (!pSym.validateName()) {
                                // An invalid name sends the user straight back into the cell, with
                                // no message shown from this code.
                                Runnable r = new Runnable() {
                                    public void run() {
                                        changeSelection(mRow, mCol, false, false);
                                        editCellAt(mRow, mCol, null);
                                        getEditorComponent().requestFocusInWindow();
                                    }
                                };
                                SwingUtilities.invokeLater(r);
                            }
                        }
                    } else {
                        // Clearing a name removes the whole row, including its default, prompt and
                        // quote values.
                        mRuntimeValuesTableModel.removeRow(mRow);
                    }
                }
            }

        };

        mRuntimeValuesTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        mRuntimeValuesTable.setRowSelectionAllowed(false);
        mRuntimeValuesTable.setCellSelectionEnabled(true);
        mRuntimeValuesTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_LAST_COLUMN);
        // The four static column names must be set before the first RuntimeValuesTableModel is
        // built.
        RuntimeValuesTableModel.COLUMN_NAMES[0] = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_1");
        RuntimeValuesTableModel.COLUMN_NAMES[1] = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_2");
        RuntimeValuesTableModel.COLUMN_NAMES[2] = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_3");
        RuntimeValuesTableModel.COLUMN_NAMES[3] = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_4");
        // The null path is required on this first call because mRuntimeValuesTableModel is still
        // null; it yields one blank row.
        loadRuntimeValuesTableModel(null);
        mRuntimeValuesTable.setDefaultRenderer(Object.class, new javax.swing.table.DefaultTableCellRenderer());
        // An edit is kept open when the table loses focus; validateTab stops it explicitly so the
        // typed value reaches the model.
        mRuntimeValuesTable.putClientProperty("terminateEditOnFocusLost", Boolean.FALSE);
        // The preferred height is one row height per row, one row here.
        mRuntimeValuesTable.setPreferredSize(new java.awt.Dimension(500, (mRuntimeValuesTable.getRowHeight() * mRuntimeValuesTable.getRowCount())));
        mRuntimeValuesTable.getTableHeader().setPreferredSize(new java.awt.Dimension(500, mRuntimeValuesTable.getRowHeight()));

        // init scroll pane to contain runtime values table
        if (mRuntimeValuesTableScrollPane == null)
            mRuntimeValuesTableScrollPane = new javax.swing.JScrollPane(mRuntimeValuesTable, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mRuntimeValuesTableScrollPane.setBorder(mDefaultScrollPaneBorder);

        mRuntimeValuesTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        mRuntimeValuesTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "tabIn");
        mRuntimeValuesTable.getActionMap().put("tabIn", focusPreviousAction);
        mRuntimeValuesTable.getActionMap().put("tabOut", focusNextAction);

        // The radio labels and actions come from ToggleButtonAction, keyed by the two encoding
        // resources and bound to the parent dialog.
        ToggleButtonAction actionOn = new ToggleButtonAction(mParentDlg, "IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_ON_RADIO");
        ToggleButtonAction actionOff = new ToggleButtonAction(mParentDlg, "IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_OFF_RADIO");
        mEncodingOnRadio = new javax.swing.JRadioButton(actionOn);
        mEncodingOffRadio = new javax.swing.JRadioButton(actionOff);
        mEncodinButtonGroup = new com.qualara.java_client.ui.controls.SpssButtonGroup();

        mEncodinButtonGroup.add(mEncodingOnRadio);
        mEncodinButtonGroup.add(mEncodingOffRadio);
        // The on radio is selected before the item listeners are added, so this default does not
        // reach itemStateChanged.
        mEncodinButtonGroup.setSelected(mEncodingOnRadio.getModel(), true);
        mEncodingOnRadio.addItemListener(this);
        mEncodingOffRadio.addItemListener(this);

    }

    /**
     * Accessory to handle tooltips.
     */
    private void updateSyntaxFileTableToolTip() {
        // set the tooltip to the item not visible
        int myRow = mSyntaxFileTable.getSelectedRow();

        // Setting non-null text registers the table with the tooltip manager, and null unregisters
        // it. The text actually shown comes from SyntaxFileTable.getToolTipText(MouseEvent), which
        // reports the row under the pointer.
        if (myRow >= 0) {
            String name = mSyntaxFileTable.getModel().getValueAt(myRow, 0).toString();
            mSyntaxFileTable.setToolTipText(name);
        } else {
            mSyntaxFileTable.setToolTipText(null);
        }
    }

    /**
     * Read the file from the jobfiles directory. 
     *
     * @param pathName the complete path to the file
     */
    private void ReadJobFile(String pathName) {
        File openedFile = null;
        // The absolute path is checked against the PES repository; a plain local file gives null
        // and is read directly.
        PesFile pFile = PES_Repository.getPesFile(new File(pathName).getAbsolutePath());
        if (pFile != null) {
            // The retrieval fills the file's local cache; its returned message is shown only when
            // no cache file was produced.
            String mes = PES_Repository.RetrieveFromPES(pFile, false);
            openedFile = pFile.getCacheFile();
            // Without a cache file the job cannot be read, so the warning is shown and nothing
            // changes.
            if (openedFile == null) {
                SpssAlertOptionPane.showWarningMessageDialog(mParentDlg, mes, VersionInfo.getAppVersionString());
                return;
            } else {
                // From here on the cached local copy is read instead of the repository path.
                pathName = openedFile.getAbsolutePath();
            }
        }

        SpssFile openedSpssFile = new SpssFile(pathName);
        // Files with the legacy production job extension are refused with an information message
        // and are not loaded.
        if (openedSpssFile.hasExtension(SpssFile.Extension.SPSS_LEGACY_PRODUCTION_JOB)) {
            String mes = getResString("ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG");
            SpssAlertOptionPane.showInformationMessageDialog(mParentDlg,
                    mes,
                    VersionInfo.getAppVersionString());
            return;
        }

        ProductionDocument doc = new ProductionDocument();
        // If openDocument fails, nothing changes: the current job, title and mFile stay as they
        // were.
        if (doc.openDocument(openedSpssFile)) {
            // set the name of the job to the doc name
            String pname = openedSpssFile.getName();
            String docname = String.format(getResString("IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE"), pname);
            mParentDlg.setTitle(docname);
            // set the document inside the gui
            mParentDlg.loadState(doc);
            mJobNameLabel.setText(pname);
            // SpssFile is stored as the current file, so a later Save writes back to the same
            // path.
            mFile = openedSpssFile;
            mParentDlg.enableUIItems();

        }
    }

    /**
     * Set up the visible panel.
     */
    private void setupPanel() {
        // A three-column grid: the top panel spans all three columns of row 0, and row 1 holds the
        // job list, the job settings and the buttons.
        setLayout(new java.awt.GridBagLayout());

        // The shared standard insets are cloned, so changes to these copies never affect other
        // dialogs.
        Insets controlInsets = (Insets) com.qualara.java_client.ui.dialogs.common.DialogUtil.getStandardControlInsets().clone();
        Insets dialogInsets = (Insets) com.qualara.java_client.ui.dialogs.common.DialogUtil.getStandardDialogInsets().clone();
        java.awt.GridBagConstraints tgbc = new java.awt.GridBagConstraints();

        // Anchoring at the first line start keeps every panel in the top-left corner of its cell
        // when it does not fill it.
        int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
        tgbc.fill = GridBagConstraints.HORIZONTAL;

        JPanel topPanel = this.initTopPanel();
        JPanel leftPanel = this.initLeftPanel();
        JPanel centerPanel = this.initCenterPanel();
        JPanel rightPanel = this.initRightPanel();

        tgbc.fill = GridBagConstraints.HORIZONTAL;
        tgbc.weightx = 1.0;
        tgbc.weighty = 0.0;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(this, topPanel, tgbc, 0, 0, 3, 1, defaultAnchor, new Insets(dialogInsets.top, controlInsets.left, controlInsets.bottom, controlInsets.right));

        tgbc.fill = GridBagConstraints.VERTICAL;
        tgbc.weightx = 0.0;
        tgbc.weighty = 1.0;
        // The job list grows only vertically, so its width stays fixed at the size set in
        // initVariables.
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(this, leftPanel, tgbc, 0, 1, 1, 1, defaultAnchor, new Insets(0, controlInsets.left, controlInsets.bottom, dialogInsets.right));

        tgbc.fill = GridBagConstraints.BOTH;
        tgbc.weightx = 1.0;
        tgbc.weighty = 1.0;
        // Only the centre panel takes extra width, so enlarging the dialog widens the job
        // settings.
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(this, centerPanel, tgbc, 1, 1, 1, 1, defaultAnchor, new Insets(0, 0, controlInsets.bottom, controlInsets.right));

        tgbc.weightx = 0.0;
        tgbc.weighty = 0.0;
        tgbc.fill = GridBagConstraints.NONE;
        // The button column neither grows nor fills, so the buttons keep their own sizes.
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(this, rightPanel, tgbc, 2, 1, 1, 1, defaultAnchor, new Insets(0, controlInsets.left, controlInsets.bottom, controlInsets.right));
    }

    /**
     * Set up the top panel.
     */
    private JPanel initTopPanel() {
        Insets controlInsets = (Insets) com.qualara.java_client.ui.dialogs.common.DialogUtil.getStandardControlInsets().clone();
        Insets dialogInsets = (Insets) com.qualara.java_client.ui.dialogs.common.DialogUtil.getStandardDialogInsets().clone();
        GridBagConstraints tgbc = new GridBagConstraints();
        JPanel locPanel = new JPanel(new GridBagLayout(), true);
        locPanel.setBorder(BorderFactory.createEmptyBorder());
        int defaultAnchor = GridBagConstraints.LINE_START;

        // add location field components to panelLocStatus
        tgbc.fill = GridBagConstraints.NONE;
        tgbc.weightx = 0.0;
        tgbc.weighty = 0.0;
        // The location label, the field spanning three columns, and the browse button form row 0;
        // only the field takes extra width.
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(locPanel, mLocationFieldLabel, tgbc, 0, 0, 1, 1, defaultAnchor, new Insets(controlInsets.top, controlInsets.left, controlInsets.bottom, controlInsets.right));

        tgbc.fill = GridBagConstraints.HORIZONTAL;
        tgbc.weightx = 1.0;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(locPanel, mLocationField, tgbc, 1, 0, 3, 1, defaultAnchor, new Insets(controlInsets.top, controlInsets.left, controlInsets.bottom, controlInsets.right));
        tgbc.weightx = 0.0;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(locPanel, mLocationBrowseButton, tgbc, 4, 0, 1, 1, defaultAnchor, new Insets(controlInsets.top, controlInsets.left, controlInsets.bottom, controlInsets.right));

        // job files label 
        JLabel mJobFilesLabel = com.qualara.java_client.ui.dialogs.common.DialogUtil.createLabel(mParentDlg, "IDS_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL");
        // Linking the label to the list lets its mnemonic move focus to the list.
        mJobFilesLabel.setLabelFor(mJobFilesList);
        tgbc.fill = GridBagConstraints.HORIZONTAL;
        tgbc.weightx = 0.0;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(locPanel, mJobFilesLabel, tgbc, 0, 1, 1, 1, defaultAnchor, new Insets(dialogInsets.top, controlInsets.left, controlInsets.bottom, controlInsets.right));

        return locPanel;
    }

    /**
     * Set up the left panel.
     */
    private JPanel initLeftPanel() {
        Insets controlInsets = (Insets) com.qualara.java_client.ui.dialogs.common.DialogUtil.getStandardControlInsets().clone();
        Insets dialogInsets = (Insets) com.qualara.java_client.ui.dialogs.common.DialogUtil.getStandardDialogInsets().clone();
        GridBagConstraints tgbc = new GridBagConstraints();
        JPanel listPanel = new JPanel(new GridBagLayout(), true);

        int defaultAnchor = GridBagConstraints.FIRST_LINE_START;

        // fill the list panel
        tgbc.fill = GridBagConstraints.VERTICAL;
        tgbc.weightx = 0.0;
        tgbc.weighty = 1.0;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(listPanel, mJobFilesListScrollPane, tgbc, 0, 0, 1, 1, defaultAnchor, new Insets(controlInsets.top, controlInsets.left, controlInsets.bottom, controlInsets.right));

        return listPanel;
    }

    /**
     * Set up the center panel.
     */
    private JPanel initCenterPanel() {
        Insets controlInsets = (Insets) com.qualara.java_client.ui.dialogs.common.DialogUtil.getStandardControlInsets().clone();
        Insets dialogInsets = (Insets) com.qualara.java_client.ui.dialogs.common.DialogUtil.getStandardDialogInsets().clone();
        GridBagConstraints tgbc = new GridBagConstraints();
        int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
        JPanel pane = new JPanel(new GridBagLayout(), true);

        // create the sub panels
        JPanel syntaxFilesPanel = initSyntaxPanel();
        JPanel outputFilesPanel = initOutputPanel();
        JPanel runtimeValuesPanel = initRuntimeValuesPanel();
        JPanel defEncodingPanel = initDefaultEncodingPanel();

        tgbc.weightx = 1.0;
        tgbc.weighty = 0.0;
        tgbc.fill = GridBagConstraints.HORIZONTAL;
        // Rows 0 to 4 hold the job name, syntax files, output, runtime values and encoding. Only
        // the runtime values row below has a vertical weight, so it takes any extra height.
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(pane, mJobNameLabel, tgbc, 0, 0, 1, 1, defaultAnchor, new Insets(controlInsets.top, controlInsets.left, controlInsets.bottom, 0));

        tgbc.weightx = 1.0;
        tgbc.weighty = 0.0;
        tgbc.fill = GridBagConstraints.HORIZONTAL;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(pane, syntaxFilesPanel, tgbc, 0, 1, 1, 1, defaultAnchor, new Insets(0, controlInsets.left, controlInsets.bottom, 0));

        tgbc.weightx = 1.0;
        tgbc.weighty = 0.0;
        tgbc.fill = GridBagConstraints.HORIZONTAL;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(pane, outputFilesPanel, tgbc, 0, 2, 1, 1, defaultAnchor, new Insets(0, controlInsets.left, controlInsets.bottom, 0));

        tgbc.weightx = 1.0;
        tgbc.weighty = 1.0;
        tgbc.fill = GridBagConstraints.BOTH;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(pane, runtimeValuesPanel, tgbc, 0, 3, 1, 1, defaultAnchor, new Insets(0, controlInsets.left, controlInsets.bottom, 0));

        tgbc.weightx = 1.0;
        tgbc.weighty = 0.0;
        tgbc.fill = GridBagConstraints.HORIZONTAL;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(pane, defEncodingPanel, tgbc, 0, 4, 1, 1, defaultAnchor, new Insets(0, controlInsets.left, controlInsets.bottom, 0));

        return pane;
    }

    /**
     * Set up the right panel.
     */
    private JPanel initRightPanel() {
        Insets controlInsets = (Insets) com.qualara.java_client.ui.dialogs.common.DialogUtil.getStandardControlInsets().clone();
        GridBagConstraints tgbc = new GridBagConstraints();
        int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
        JPanel pane = new JPanel(new GridBagLayout(), true);

        tgbc.fill = GridBagConstraints.BOTH;
        tgbc.weighty = 0.0;
        tgbc.weightx = 0.0;
        // A top inset of 7 spaces out Save, Save As and Run below New.
        Insets newinset = new Insets(7, controlInsets.left, 0, controlInsets.right);
        // An empty, non-focusable text area fills row 0, so the buttons start one row below the
        // top of the column.
        JTextArea label = new JTextArea("");
        label.setOpaque(false);
        label.setFocusable(false);
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(pane, label, tgbc, 0, 0, 1, 1, defaultAnchor, new Insets(controlInsets.top, controlInsets.left, controlInsets.bottom, 0));
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(pane, mNewButton, tgbc, 0, 1, 1, 1, defaultAnchor, new Insets(0, controlInsets.left, 0, controlInsets.right));
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(pane, mSaveButton, tgbc, 0, 2, 1, 1, defaultAnchor, newinset);
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(pane, mSaveAsButton, tgbc, 0, 3, 1, 1, defaultAnchor, newinset);
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(pane, mRunButton, tgbc, 0, 4, 1, 1, defaultAnchor, newinset);

        return pane;

    }

    /**
     * Set up the syntax panel.
     */
    private JPanel initSyntaxPanel() {
        Insets controlInsets = (Insets) com.qualara.java_client.ui.dialogs.common.DialogUtil.getStandardControlInsets().clone();
        Insets dialogInsets = (Insets) com.qualara.java_client.ui.dialogs.common.DialogUtil.getStandardDialogInsets().clone();
        GridBagConstraints tgbc = new GridBagConstraints();
        int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
        JPanel topPanel = new JPanel(new GridBagLayout(), true);
        topPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP")));

        tgbc.fill = GridBagConstraints.HORIZONTAL;
        tgbc.weightx = 1.0;
        tgbc.weighty = 0.0;
        tgbc.fill = GridBagConstraints.HORIZONTAL;
        // The table's scroll pane spans two columns and four rows, leaving column 2 for the four
        // buttons stacked beside it.
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, mSyntaxFileTableScrollPane, tgbc, 0, 0, 2, 4, defaultAnchor, new Insets(controlInsets.top, controlInsets.left, controlInsets.bottom, controlInsets.right));

        // add the arrow/add/delete buttons
        tgbc.weightx = 0.0;
        tgbc.weighty = 0.0;
        tgbc.fill = GridBagConstraints.NONE;
        // The add button gets a larger top inset than the others, which moves the button stack
        // down.
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, mAddButton, tgbc, 2, 0, 1, 1, defaultAnchor, new Insets(2 * controlInsets.top + controlInsets.bottom, controlInsets.left, controlInsets.bottom, controlInsets.right));
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, mUpButton, tgbc, 2, 1, 1, 1, defaultAnchor, new Insets(controlInsets.top, controlInsets.left, controlInsets.bottom, controlInsets.right));
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, mDownButton, tgbc, 2, 2, 1, 1, defaultAnchor, new Insets(controlInsets.top, controlInsets.left, controlInsets.bottom, controlInsets.right));
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, mDeleteButton, tgbc, 2, 3, 1, 1, defaultAnchor, new Insets(controlInsets.top, controlInsets.left, controlInsets.bottom, controlInsets.right));

        // fill the combo fields 
        tgbc.fill = GridBagConstraints.HORIZONTAL;
        JPanel syntaxPanel = new JPanel();
        syntaxPanel.setLayout(new BoxLayout(syntaxPanel, BoxLayout.PAGE_AXIS));

        mSyntaxFormatComboLabel.setAlignmentX(LEFT_ALIGNMENT);
        syntaxPanel.add(mSyntaxFormatComboLabel);
        mSyntaxFormatCombo.setAlignmentX(LEFT_ALIGNMENT);
        syntaxPanel.add(mSyntaxFormatCombo);
        // The two combo panels share row 4 with equal weights, so they split the width of the
        // table.
        tgbc.weightx = 0.5;
        tgbc.weighty = 0.0;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, syntaxPanel, tgbc, 0, 4, 1, 1, defaultAnchor, controlInsets);

        JPanel errorPanel = new JPanel();
        errorPanel.setLayout(new BoxLayout(errorPanel, BoxLayout.PAGE_AXIS));
        mErrorProcessingComboLabel.setAlignmentX(LEFT_ALIGNMENT);
        errorPanel.add(mErrorProcessingComboLabel);
        mErrorProcessingCombo.setAlignmentX(LEFT_ALIGNMENT);
        errorPanel.add(mErrorProcessingCombo);
        tgbc.weightx = 0.5;
        tgbc.weighty = 0.0;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, errorPanel, tgbc, 1, 4, 1, 1, defaultAnchor, controlInsets);

        return topPanel;
    }

    /**
     * Set up the output panel.
     */
    private JPanel initOutputPanel() {
        Insets controlInsets = (Insets) com.qualara.java_client.ui.dialogs.common.DialogUtil.getStandardControlInsets().clone();
        GridBagConstraints tgbc = new GridBagConstraints();
        int defaultAnchor = GridBagConstraints.LINE_START;

        JPanel topPanel = new JPanel(new GridBagLayout(), true);
        topPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP")));

        tgbc.fill = GridBagConstraints.HORIZONTAL;
        tgbc.weightx = 0.0;
        tgbc.weighty = 0.0;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, mOutputFileFieldLabel, tgbc, 0, 0, 1, 1, defaultAnchor, controlInsets);
        tgbc.weightx = 1.0;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, mOutputFileField, tgbc, 1, 0, 1, 1, defaultAnchor, controlInsets);
        tgbc.weightx = 0.0;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, mOutputFileBrowseButton, tgbc, 2, 0, 1, 1, defaultAnchor, controlInsets);
        tgbc.weightx = 0.0;

        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, mOutputFormatComboLabel, tgbc, 0, 1, 1, 1, defaultAnchor, new Insets(0, controlInsets.left, controlInsets.bottom, controlInsets.right));
        tgbc.weightx = 1.0;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, mOutputFormatCombo, tgbc, 1, 1, 1, 1, defaultAnchor, new Insets(0, controlInsets.left, controlInsets.bottom, controlInsets.right));
        tgbc.weightx = 0.0;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, mOutputOptionsButton, tgbc, 2, 1, 1, 1, defaultAnchor, new Insets(0, controlInsets.left, controlInsets.bottom, controlInsets.right));
        tgbc.weighty = 0.0;
        tgbc.weightx = 1.0;
        // The print checkbox and its note are indented 15 more to the left than the other output
        // controls.
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, mPrintOnCompletionCheck, tgbc, 0, 2, 2, 1, defaultAnchor, new Insets(controlInsets.top, controlInsets.left
                + 15, controlInsets.bottom, controlInsets.right));

        tgbc.weighty = 0.0;
        tgbc.weightx = 1.0;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, mPrintNote, tgbc, 0, 3, 2, 1, defaultAnchor, new Insets(controlInsets.top, controlInsets.left
                + 15, controlInsets.bottom, controlInsets.right));

        return topPanel;
    }

    /**
     * Set up the runtime values panel.
     */
    private JPanel initRuntimeValuesPanel() {
        Insets controlInsets = (Insets) com.qualara.java_client.ui.dialogs.common.DialogUtil.getStandardControlInsets().clone();
        GridBagConstraints tgbc = new GridBagConstraints();
        int defaultAnchor = GridBagConstraints.FIRST_LINE_START;

        JPanel topPanel = new JPanel(new GridBagLayout(), true);
        topPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_RUNTIME_VALUES_GROUP")));

        tgbc.weightx = 0.0;
        tgbc.weighty = 0.0;
        tgbc.fill = GridBagConstraints.HORIZONTAL;
        // The note sits above the table; the table takes all extra space in this panel.
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, mNote, tgbc, 0, 0, 1, 1, defaultAnchor, new Insets(0, controlInsets.left, controlInsets.bottom, controlInsets.right));

        tgbc.weightx = 1.0;
        tgbc.weighty = 1.0;
        tgbc.fill = GridBagConstraints.BOTH;
        com.qualara.java_client.ui.dialogs.common.DialogUtil.addUsingGBL(topPanel, mRuntimeValuesTableScrollPane, tgbc, 0, 1, 1, 1, defaultAnchor, new Insets(0, controlInsets.left, controlInsets.bottom, controlInsets.right));

        return topPanel;
    }

    /**
     * Set up the encoding panel.
     */
    private JPanel initDefaultEncodingPanel() {
        javax.swing.JRadioButton[] radioStarr = {mEncodingOnRadio, mEncodingOffRadio};
        // The two encoding radios go into one horizontal titled panel built by PanelFactory.
        return com.qualara.java_client.ui.controls.PanelFactory.getBasicPanel(radioStarr, com.qualara.java_client.ui.controls.PanelFactory.PanelType.xaxis, getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_GROUP_BOX"));
    }

    /**
     * Set focus traversal policy for the panel.
     */
    private void setFocusTraversalPolicy() {
        // explicitly specify the focus order within the panel's container
        mComponentOrder.add(mLocationBrowseButton);
        // The order runs from the location browse button down through the job controls, then the
        // side buttons, and ends with the parent dialog's Close and Help buttons.
        mComponentOrder.add(mJobFilesList);
        mComponentOrder.add(mSyntaxFileTable);
        mComponentOrder.add(mAddButton);
        mComponentOrder.add(mUpButton);
        mComponentOrder.add(mDownButton);
        mComponentOrder.add(mDeleteButton);
        mComponentOrder.add(mSyntaxFormatCombo);
        mComponentOrder.add(mErrorProcessingCombo);
        mComponentOrder.add(mOutputFileField);
        mComponentOrder.add(mOutputFileBrowseButton);
        mComponentOrder.add(mOutputFormatCombo);
        mComponentOrder.add(mOutputOptionsButton);
        mComponentOrder.add(mPrintOnCompletionCheck);
        mComponentOrder.add(mPrintNote);
        mComponentOrder.add(mNote);
        mComponentOrder.add(mRuntimeValuesTable);
        mComponentOrder.add(mEncodinButtonGroup);
        mComponentOrder.add(mNewButton);
        mComponentOrder.add(mSaveButton);
        mComponentOrder.add(mSaveAsButton);
        mComponentOrder.add(mRunButton);
        // The parent's buttons must already exist when initPanel calls this method.
        mComponentOrder.add(mParentDlg.getCloseButton());
        mComponentOrder.add(mParentDlg.getHelpButton());
    }

    /**
     * Load the syntax file table.
     */
    private void loadSyntaxFileTableModel(ProductionDocument document) {
        // we have to change this as we make changes to the table model...
        Vector<String> rowData = new Vector<String>();
        // Listeners are removed from the old model only when loading a document; on the first,
        // null call the old model does not exist yet.
        if (document != null) {
            for (TableModelListener listener : mSyntaxFileTableModel.getTableModelListeners())
                mSyntaxFileTableModel.removeTableModelListener(listener);

            // File names are copied in the job's order, which becomes the table's row order.
            for (Object filename : document.getJob().getSyntaxFilenames())
                rowData.addElement((String) filename);

        }

        // A new model replaces the old one, and this tab listens to it so later edits mark the job
        // dirty.
        mSyntaxFileTableModel = new SyntaxFileTableModel(rowData, mSyntaxFileTable);
        mSyntaxFileTableModel.addTableModelListener(this);
        mSyntaxFileTable.setModel(mSyntaxFileTableModel);

        // Selecting row 0 fires the table's selection handling, which calls enableUIItems.
        if (mSyntaxFileTableModel.getRowCount() > 0) {
            mSyntaxFileTable.getSelectionModel().setSelectionInterval(0, 0);
        }

    }

    /**
     * Size the syntax file table.
     */
    private void sizeSyntaxFileTable() {
        // The table area is fixed at five rows whatever the file count; more files scroll.
        int numberOfRowsToDisplay = 5;

        // size the syntax file scroll pane so that it is big enough to hold numberOfRowsToDisplay rows
        Dimension dim = mSyntaxFileTableScrollPane.getSize();
        // Example: a row height of 16 gives 5 times 16 plus 2, which is 82. Minimum, preferred and
        // maximum all get this height, and the width is whatever the pane had.
        dim.height = (numberOfRowsToDisplay * (mSyntaxFileTable.getRowHeight())) + 2;
        mSyntaxFileTableScrollPane.setMinimumSize(dim);
        mSyntaxFileTableScrollPane.setPreferredSize(dim);
        mSyntaxFileTableScrollPane.setMaximumSize(dim);
    }

    /**
     * Load the output formats.
     */
    private void loadOutputFormat(ProductionDocument document) {
        // With no document the combo keeps its current selection.
        if (document == null)
            return;

        OutputFormat format = document.getJob().getOutput().getOutputFormat();
        // The POWER_POINT item is removed from the combo on other OS types, so a stored
        // POWER_POINT job is shown as VIEWER.
        if ((OSCheck.getOSType() != OSInfo.OSType.WIN) && (format == OutputFormat.POWER_POINT))
            format = OutputFormat.VIEWER;
        mOutputFormatCombo.getModel().setSelectedItem(getOutputFormatName(format));
    }

    /**
     * Process a click on the location browse button.
     */
    private void processLocationBrowseButton() {
        // if we have a modified document and has problems with validating or cancel is chosen -> return
        if (mParentDlg.validateTabs() && mParentDlg.getModified() && !querySaveDiscard()) {
            return;
        }

        // Get the title and the filter for the dialog

        String title = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_TITLE");
        String fileExtension = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN");
        String filter = getResString("IDS_PRODUCTION_JOB_SPJ_FILE_FILTER");

        // The chooser opens a job file rather than a folder; the folder of the chosen file becomes
        // the new location, and the file itself is then selected.
        String filePath = showFileDialog(OpenSaveType.OPEN, fileExtension, filter, title, true);
        if (filePath == null)
            return;

        filePath = filePath.trim();

        //  the user selected a PES path - use the URI of the file
        if (PES_Repository.isPesUri(filePath)) {
            // A PES selection is replaced by the URI of the chosen file.
            PesFile pesFile = new PesFile(filePath);
            filePath = pesFile.getUri().trim();
        }
        // Cancelling returns null earlier; a blank path does nothing.
        if (filePath.length() > 0) {
            doUpdateFromFile(new File(filePath));
        }
    }

    /**
     * Update the path and reading of files.
     */
    private void doUpdateFromFile(File file) {
        String patch = file.getPath().trim();
        String fname = file.getName();
        // The folder part is the path up to the last occurrence of the file name. Example:
        // "/jobs/weekly" with the name "weekly" gives "/jobs/".
        String pathname = patch.substring(0, patch.lastIndexOf(fname));

        // 	set the file for further editing
        File fullPath = new File(pathname);
        // Made absolute, so a relative path is resolved against the working folder.
        pathname = fullPath.getAbsolutePath();

        // save the last location for browse support
        FileLocationsUtil.setOtherFilesDirectoryPath(pathname);
        // Display the new location to the user
        mLocationField.setText(pathname);
        mLocationField.setToolTipText(pathname);
        // repopulate the listbox and fill it with the files from this new location
        PopulateJobFilesListbox(pathname);
        // The list is enabled only if the new folder is a directory; otherwise it is cleared and
        // disabled.
        enableJobFilesList();
        // Selecting the file fires valueChanged, which reads it.
        mJobFilesList.setSelectedValue(fname, true);
    }


    /**
     * Update all non-UI components from the UI.
     */
    protected boolean validateTab() {

        // Needed because terminateEditOnFocusLost is off: without this call an open edit would
        // stay in the editor and never reach the model before saving.
        if (mRuntimeValuesTable.isEditing())
            mRuntimeValuesTable.getCellEditor().stopCellEditing();

        // The base class's validation result is returned after the edit is committed.
        return super.validateTab();
    }

    /**
     * Show file dialog, based on specs and type.
     */
    private String showFileDialog(
            OpenSaveType type,
            String fileExtension,
            String filter,
            String title) {
        // The short form treats the file as not a viewer document, which picks the choosers
        // without PES.
        return showFileDialog(type, fileExtension, filter, title, false);
    }

    /**
     * Show file dialog, based on specs and type.
     *
     * @param type OPEN, SAVE, or OUTPUT
     * @param fileExtension the file extension
     * @param filter the filter
     * @param title the title
     * @param isViewerDoc true if this is a viewer document
     */
    private String showFileDialog(
            OpenSaveType type,
            String fileExtension,
            String filter,
            String title,
            boolean isViewerDoc) {
        // An empty start path falls back to the other-files directory in the full form.
        return showFileDialog(type, fileExtension, filter, title, isViewerDoc, "");
    }

    /**
     * Show a file dialog chooser based on the sent info.  Type is one of OPEN, SAVE, or OUTPUT.
     *
     * @param type OPEN, SAVE, or OUTPUT
     * @param fileExtension the file extension
     * @param filter the filter
     * @param title the title
     * @param isViewerDoc true if this is a viewer document
     * @param initialPath the initial path; the other files directory is used if empty
     */
    private String showFileDialog(
            OpenSaveType type,
            String fileExtension,
            String filter,
            String title,
            boolean isViewerDoc, String initialPath) {
        // An empty or null start path starts in the stored other-files directory.
        if ((initialPath == null) || (initialPath.length() <= 0))
            initialPath = FileLocationsUtil.getOtherFilesDirectoryPath();

        RemoteFileChooser fileChooser;
        // Four choosers: a save chooser with PES for SAVE or OUTPUT viewer documents, an open
        // chooser with PES for OPEN viewer documents, and choosers without PES otherwise.
        if ((type == OpenSaveType.SAVE || type == OpenSaveType.OUTPUT) && isViewerDoc) {
            fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic, initialPath,
                    false/*selectDirectories*/, false/*includeHomeFolder*/, false/*selectDB*/, true/*selectPes*/);
        } else if (type == OpenSaveType.OPEN && isViewerDoc) {
            fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic, initialPath,
                    false/*selectDirectories*/, false/*includeHomeFolder*/, false/*selectDB*/, true/*selectPes*/);
        } else if ((type == OpenSaveType.SAVE) || (type == OpenSaveType.OUTPUT))
            fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.GenericWithoutPES, initialPath, false);
        else
            fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.GenericWithoutPES, initialPath, false);

        fileChooser.setDialogTitle(title);

        // only allow files to be selected
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        // use a reference filter

        RefFileFilter refFilter = new RefFileFilter(filter, fileExtension);
        // One filter, made from the description and extension, is added and made current below.
        fileChooser.addChoosableFileFilter(refFilter);

        // okay to use 'all files' filter returning any filename

        if ((type == OpenSaveType.SAVE) || (type == OpenSaveType.OUTPUT))
            fileChooser.setAcceptAllFileFilterUsed(false);
        else if ((type == OpenSaveType.OPEN) && isViewerDoc) {
            // set accept all files filter to false so the pes source selection dialog will be enabled.
            fileChooser.setAcceptAllFileFilterUsed(false);
        } else
            fileChooser.setAcceptAllFileFilterUsed(true);

        // set initial filter
        fileChooser.setFileFilter(refFilter);

        // Show the file chooser dialog
        int result;
        // The two save dialogs are given a suggested name: the job name for SAVE and the current
        // output path for OUTPUT.
        if (type == OpenSaveType.SAVE)
            result = fileChooser.showSaveDialog(mParentDlg, mJobNameLabel.getText());
        else if (type == OpenSaveType.OUTPUT)
            result = fileChooser.showSaveDialog(mParentDlg, mOutputFileField.getText());
        else
            result = fileChooser.showOpenDialog(mParentDlg);

        if (result == JFileChooser.APPROVE_OPTION) {
            // The selected file is returned as a trimmed absolute path.
            String newFileName = fileChooser.getSelectedFile().getAbsolutePath().trim();

            // if this is a save dialog and the name entered
            // does not have a period ('.'), append the ext
            if ((type == OpenSaveType.SAVE) && (newFileName.lastIndexOf(".") == -1))
                newFileName = newFileName.concat(fileExtension);

            // Only SAVE appends the extension, and only when the whole path has no '.'. Example:
            // "/jobs/weekly" gains the extension, but "/jobs/v1.2/weekly" does not, because the
            // folder contains a dot.
            return newFileName;
        }

        // Null means the user cancelled.
        return null;
    }

    /**
     * Returns true if the model is complete; if not, return false.
     */
    boolean isComplete() {
        // False whenever no document is loaded.
        boolean bitResult = false;

        if (hasDocument()) {
            // first row of syntax table
            String fName = (String) mSyntaxFileTableModel.getValueAt(0, 0);

            // output field
            String outputFile = mOutputFileField.getText();

            // Example: first file "a.sps" with output "out" is complete; a blank first file or
            // blank output is not. Only the first row is checked, so blank later rows do not
            // matter.
            bitResult = ((fName != null) &&
                    (fName.trim().length() > 0) &&
                    (outputFile != null) &&
                    (outputFile.trim().length() > 0));
        }

        return bitResult;
    }

    /**
     * Returns true if there is an open document; returns false if not.
     */
    boolean hasDocument() {
        // True only when a parent exists and it reports a document.
        return ((mParentDlg != null) &&
                mParentDlg.hasDocument() ? true : false);
    }


    /**
     * Validate the output file name.
     */
    boolean validateOutputFile() {
        // The extension is normalized first, so the path that is checked is the one that will be
        // saved.
        appendOutputFileExtension();

        return FileValidator.validatePath(this, mOutputFileField.getText(), true, false);
    }

    /**
     * Replace the extension of the file in the output field by the corresponding extension of the selected file type. 
     */
    private void replaceOutputFileFieldExtension() {
        // The path is normalized by File, then everything from its last '.' is replaced. It is
        // called only when isOutputFileExtensionValid holds, so the path ends in a known
        // extension.
        String fullpath = new File(mOutputFileField.getText().trim()).getPath();
        fullpath = fullpath.substring(0, fullpath.lastIndexOf("."));
        fullpath = fullpath + getOutputFileExtension();
        // The path is never null here; the flag is cleared only for non-empty text.
        if ((fullpath != null) && (fullpath.length() > 0))
            this.mProcessRemoveUpdate = false;
        mOutputFileField.setText(fullpath);
        this.mProcessRemoveUpdate = true;
    }

    /**
     * Append an extension to the file name in the output field according to the selected output file type. 
     */
    void appendOutputFileExtension() {
        // Example: "report" becomes "report" plus the extension for the selected format, and a
        // path that already ends with that extension is left as it is.
        String fullpath = new File(mOutputFileField.getText().trim()).getPath();
        String ext = getOutputFileExtension();
        // A path ending in another format's extension has the new one appended after it, which is
        // why focusLost uses replaceOutputFileFieldExtension for such paths.
        if ((fullpath.length() > 0) && (!fullpath.endsWith(ext)))
            fullpath = fullpath + ext;
        if ((fullpath != null) && (fullpath.length() > 0))
            this.mProcessRemoveUpdate = false;
        mOutputFileField.setText(fullpath);
        this.mProcessRemoveUpdate = true;
    }

    /**
     * Is output file extension among the ones defined for output types?
     *
     * @return true if the extension is one of a defined output type
     */
    private boolean isOutputFileExtensionValid() {
        // Checks the path against the ten extension resources with endsWith, so the check is
        // case-sensitive and an extension in a different case counts as unknown.
        String fullpath = new File(mOutputFileField.getText().trim()).getPath();
        return (fullpath.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN")) ||
                fullpath.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN")) ||
                fullpath.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN")) ||
                fullpath.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN")) ||
                fullpath.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_XLSX_EXTN")) ||
                fullpath.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_XLSM_EXTN")) ||
                fullpath.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN")) ||
                fullpath.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN")) ||
                fullpath.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN")) ||
                fullpath.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN")));
    }

    /**
     * Get the output file extension based on the selected output file type.
     */
    private String getOutputFileExtension() {
        // Stays empty when the format matches no case.
        String outputFileExtension = "";
        OutputFormat outputFormat = getOutputFormatType((String) mOutputFormatCombo.getModel().getSelectedItem());

        // The three text formats share the TXT extension resource, and EXCEL, EXCELX and EXCELM
        // each have their own.
        switch (outputFormat) {
            case VIEWER:
                outputFileExtension = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN");
                break;
            case WEB_REPORTS:
                outputFileExtension = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN");
                break;
            case HTML:
                outputFileExtension = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN");
                break;
            case EXCEL:
                outputFileExtension = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN");
                break;
            case EXCELX:
                outputFileExtension = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_XLSX_EXTN");
                break;
            case EXCELM:
                outputFileExtension = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_XLSM_EXTN");
                break;
            case WORD:
                outputFileExtension = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN");
                break;
            case POWER_POINT:
                outputFileExtension = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN");
                break;
            case PDF:
                outputFileExtension = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN");
                break;
            case TEXT_CODEPAGE:
                outputFileExtension = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN");
                break;
            case TEXT_UTF8:
                outputFileExtension = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN");
                break;
            case TEXT_UTF16:
                outputFileExtension = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN");
                break;
        }

        return (outputFileExtension);
    }

    /**
     * Get output format type based on the user selection string.
     */
    private OutputFormat getOutputFormatType(String selectedFormatValue) {
        // Turns a localized combo string back into an OutputFormat by comparing it with each
        // resource string in turn.
        OutputFormat outputFormat;

        // Any string that matches no resource gives VIEWER.
        outputFormat = OutputFormat.VIEWER;

        if (selectedFormatValue.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_VIEWER"))) {
            outputFormat = OutputFormat.VIEWER;
        } else if (selectedFormatValue.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WEB_REPORTS"))) {
            outputFormat = OutputFormat.WEB_REPORTS;
        } else if (selectedFormatValue.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_HTML"))) {
            outputFormat = OutputFormat.HTML;
        } else if (selectedFormatValue.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCEL"))) {
            outputFormat = OutputFormat.EXCEL;
        } else if (selectedFormatValue.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELX"))) {
            outputFormat = OutputFormat.EXCELX;
        } else if (selectedFormatValue.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELM"))) {
            outputFormat = OutputFormat.EXCELM;
        } else if (selectedFormatValue.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WORD"))) {
            outputFormat = OutputFormat.WORD;
        } else if (selectedFormatValue.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_POWER_POINT"))) {
            outputFormat = OutputFormat.POWER_POINT;
        } else if (selectedFormatValue.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_PDF"))) {
            outputFormat = OutputFormat.PDF;
        } else if (selectedFormatValue.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_CODEPAGE"))) {
            outputFormat = OutputFormat.TEXT_CODEPAGE;
        } else if (selectedFormatValue.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF8"))) {
            outputFormat = OutputFormat.TEXT_UTF8;
        } else if (selectedFormatValue.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF16"))) {
            outputFormat = OutputFormat.TEXT_UTF16;
        }

        return (outputFormat);
    }

    /**
     * Get the output format into the proper language string, based on the OutputFormat type.
     */
    private String getOutputFormatName(OutputFormat type) {
        String format = null;

        // The reverse of getOutputFormatType; a format with no case gives the VIEWER string.
        format = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_VIEWER");
        switch (type) {
            case VIEWER:
                format = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_VIEWER");
                break;
            case WEB_REPORTS:
                format = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WEB_REPORTS");
                break;
            case HTML:
                format = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_HTML");
                break;
            case EXCEL:
                format = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCEL");
                break;
            case EXCELX:
                format = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELX");
                break;
            case EXCELM:
                format = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELM");
                break;
            case WORD:
                format = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WORD");
                break;
            case POWER_POINT:
                format = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_POWER_POINT");
                break;
            case PDF:
                format = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_PDF");
                break;
            case TEXT_CODEPAGE:
                format = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_CODEPAGE");
                break;
            case TEXT_UTF8:
                format = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF8");
                break;
            case TEXT_UTF16:
                format = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF16");
                break;
        }

        return format;
    }

    /**
     * Save or discard changes.
     */
    boolean querySaveDiscard() {
        // Returns true when the caller may go on, either because the job was saved or because the
        // user chose to discard it.
        boolean bitResult = false;

        // A complete job can be saved, so the user is offered Yes, No and Cancel.
        if (isComplete()) {
            String message =
                    String.format(
                            getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG"),
                            mJobNameLabel.getText());

            int save = SpssAlertOptionPane.showConfirmDialog(mParentDlg,
                    message,
                    VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION);
            // Yes returns the result of doSave, so a cancelled or failed save keeps the caller
            // where it is; No discards; Cancel leaves the result false.
            if (save == SpssAlertOptionPane.YES_OPTION) {
                // yes: save the changes
                bitResult = doSave();
            } else if (save == SpssAlertOptionPane.NO_OPTION)
                // no: discard the changes
                bitResult = true;
        } else {
            // An incomplete job cannot be saved, so the user can only confirm discarding it.
            String message =
                    String.format(
                            getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG"),
                            mJobNameLabel.getText());

            int save = SpssAlertOptionPane.showConfirmDialog(mParentDlg,
                    message,
                    VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.OptionType.YES_NO_OPTION);
            // Any answer other than Yes keeps the result false.
            if (save == SpssAlertOptionPane.YES_OPTION) {
                bitResult = true;
            }
        }
        return bitResult;
    }

    /**
     * Called when any change happens to the syntax file table.
     */
    public void tableChanged(javax.swing.event.TableModelEvent e) {
        // Both table models report to this method, so any edit to the syntax files or the runtime
        // values marks the job dirty.
        this.setFileInListDirty(true);
        // The controls are refreshed only when the syntax table's first cell holds a value.
        if (mSyntaxFileTable.getModel().getValueAt(0, 0) != null)
            mParentDlg.enableUIItems();
    }


    /**
     * Output target types enum.
     */
    private enum OpenSaveType {
        /**
         * OPEN shows an open dialog.
         */
        OPEN,
        SAVE,
        /**
         * OUTPUT shows a save dialog like SAVE but suggests the current output path and never
         * appends an extension.
         */
        OUTPUT
    }


    /**
     * MyTableHeaderRenderer
     */
    class MyTableHeaderRenderer extends javax.swing.table.DefaultTableCellRenderer {

        /**
         * Only the text colour is changed; all other rendering is the default renderer's.
         */
        public Component getTableCellRendererComponent(
                JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus, int row,
                int column) {
            Component result =
                    super.getTableCellRendererComponent(
                            table,
                            value,
                            isSelected,
                            hasFocus,
                            row,
                            column);
            // enableSyntaxFileTable disables the table and its header together, and the header
            // text then turns gray.
            result.setForeground(table.isEnabled() ?
                    javax.swing.UIManager.getColor("Table.foreground") :
                    Color.gray);
            return result;
        }
    }


    /**
     * SyntaxFileTable
     */
    class SyntaxFileTable extends JTable {

        /**
         * JTable's own selection handling runs first, and then the buttons are updated.
         */
        public void valueChanged(javax.swing.event.ListSelectionEvent e) {
            // still allow the table to do its normal stuff first
            super.valueChanged(e);
            enableUIItems();
        }

        /**
         * Reports the file in the row under the pointer rather than the selected row.
         */
        @Override
        public String getToolTipText(java.awt.event.MouseEvent event) {
            String filename;

            // Locate cell under mouse
            int index = mSyntaxFileTable.rowAtPoint(event.getPoint());

            // Get tip text
            filename = mSyntaxFileTable.getModel().getValueAt(index, 0).toString();

            // Return the tip
            return filename;
        }

    }

    /**
     * Verifies that a file path field names an existing folder.
     */
    class FilePathVerifier extends InputVerifier {

        /**
         * Accepts an empty path or an existing folder, and warns otherwise.
         */
        public boolean verify(JComponent comp) {
            boolean bitResult = false;

            FileTextField tf = (FileTextField) comp;
            // this prevents a re-entrant situation
            tf.setInputVerifier(null);

            // The verifier is removed for the duration of the check, since showing the warning can
            // move focus and would call it again.
            String filePath = tf.getText();
            if (filePath != null) {
                String originalFilePath = filePath;
                filePath = filePath.trim();
                if (!originalFilePath.equals(filePath))
                    tf.setText(filePath);
            } else {
                filePath = "";
                tf.setText(filePath);
            }

            // Surrounding blanks were trimmed and written back to the field above, so the field
            // holds exactly what was checked.
            bitResult =
                    ((filePath.length() == 0) ||
                            validatePath(filePath, false)
                    );
            if (!bitResult)
                SpssAlertOptionPane.showWarningMessageDialog(ProductionGeneralTab.this,
                        com.qualara.java_client.core.resources.CoreResUtil.getString("ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE"),
                        com.qualara.java_client.core.common.VersionInfo.getAppVersionString());

            // The verifier is put back in every case.
            tf.setInputVerifier(this);

            return bitResult;
        }
    }

    /**
     * Validate the path: it must be an existing directory; an empty path is considered valid.
     */
    private boolean validatePath(String fullPath, boolean create) {
        // Accepts null or empty paths; otherwise the path must name an existing directory, and the
        // create flag is not read.
        boolean bitResult = false;
        if ((fullPath != null) && (fullPath.length() != 0)) {

            File path = new File(fullPath);

            if (path.exists() && path.isDirectory()) {
                bitResult = true;
            }
        } else {
            bitResult = true;
        }
        return bitResult;
    }


    /**
     * Return the localized output format string for the given format.
     */
    public String getOutputFormatString(OutputFormat outputFormat) {
        // The key is built from the enum's ordinal, so the string returned depends on
        // OutputFormat's declaration order. Example: the third constant, ordinal 2, reads the key
        // ending in "_2".
        String selectorKey = String.format("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_%d", outputFormat.ordinal());
        return (UIToolResUtil.getString(ResUtil.getBundle(com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), selectorKey));
    }


    /** 
     * Get the options dialog for the given output format, creating it on first use. 
     */

    private ProductionOptionsDlg getOptionsDialog(OutputFormat format) {
        // Only HTML, POWER_POINT, PDF and the three text formats get a dialog; every other format
        // returns null.
        ProductionOptionsDlg dlg = null;
        // Each dialog is created once, modal to the parent, with its options loaded right after
        // creation; later calls return the same instance.
        switch (format) {
            case HTML:
                if (mHTMLDialog == null) {
                    mHTMLDialog = new ProductionHTMLOptionsDlg(mParentDlg, getResString("IDS_PRODUCTION_HTML_OPTIONS_TITLE"), true);
                    mHTMLDialog.loadOptions();
                }
                dlg = mHTMLDialog;
                break;
            case POWER_POINT:
                if (mPPTDialog == null) {
                    mPPTDialog = new ProductionPPTOptionsDlg(mParentDlg, getResString("IDS_PRODUCTION_PPT_OPTIONS_TITLE"), true);
                    mPPTDialog.loadOptions();
                }
                dlg = mPPTDialog;
                break;
            case PDF:
                if (mPDFDialog == null) {
                    mPDFDialog = new ProductionPDFOptionsDlg(mParentDlg, getResString("IDS_PRODUCTION_PDF_OPTIONS_TITLE"), true);
                    mPDFDialog.loadOptions();
                }
                dlg = mPDFDialog;
                break;
            // The three text formats share one dialog.
            case TEXT_CODEPAGE:
            case TEXT_UTF8:
            case TEXT_UTF16:
                if (mTextDialog == null) {
                    mTextDialog = new ProductionTextOptionsDlg(mParentDlg, getResString("IDS_PRODUCTION_TEXT_OPTIONS_TITLE"), true);
                    mTextDialog.loadOptions();
                }
                dlg = mTextDialog;
                break;
        }
        return (dlg);
    }

    /** 
     * Save the state of the syntax file table model. 
     */
    private void saveSyntaxFileTableModel(ProductionDocument document) {

        // Without a document nothing is written.
        if (document == null) {
            return;
        }

        // The job's own list is cleared and refilled, keeping its identity.
        LinkedList mSyntaxFilenames = document.getJob().getSyntaxFilenames();
        mSyntaxFilenames.clear();

        // Rows are copied in table order; empty rows are dropped.
        for (int nRow = 0; nRow < mSyntaxFileTableModel.getRowCount(); nRow++) {
            String filename = (String) mSyntaxFileTableModel.getValueAt(nRow, 0);
            if ((filename != null) && (filename.length() > 0)) {
                mSyntaxFilenames.add((Object) filename);
            }
        }
    }

    /** 
     * Do the save. 
     */

    private boolean doSave() {
        // A job with no file yet is sent to Save As, which asks for a name.
        if (mFile == null)
            return doSaveAs();
        else
            return save(mFile);
    }

    /** 
     * Save-do some auxiliary code.
     */

    private boolean save(File f) {
        // Returns true only when the job was written.
        boolean saved = false;
        if (f != null) {
            // The title changes to the file name before the save is attempted, even when the save
            // then fails.
            String fileName = f.getName();
            String docName = String.format(getResString("IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE"), fileName);
            mParentDlg.setTitle(docName);
            // After a successful save the marker and modified flag are cleared, and the job name
            // becomes the file name.
            if (saveJob(f)) {
                setFileInListDirty(false);
                mJobNameLabel.setText(fileName);
                saved = true;
            }
        }
        return saved;
    }


    /** 
     * Do the save as. 
     */
    private boolean doSaveAs() {
        // Cancelling the chooser returns false and leaves mFile unchanged.
        boolean saved = false;

        String title = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE");
        String extension = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN");
        String filter = getResString("IDS_PRODUCTION_JOB_SPJ_FILE_FILTER");

        // SAVE appends the job extension when the name has no dot.
        String fileName = showFileDialog(OpenSaveType.SAVE, extension, filter, title);

        if ((fileName != null) && (fileName.length() > 0)) {
            File f = new File(fileName);
            // now we can set this as the file to work with
            saved = save(f);
            // After success, doUpdateFromFile shows the file's folder and selects the file, and
            // the list's handler reads it back, which sets mFile. Focus then returns to the Save
            // As button.
            if (saved) {
                doUpdateFromFile(f);
                mSaveAsButton.requestFocusInWindow();
            } else
                mFile = null;
        }
        return saved;
    }


    /** 
     * Do the run. 
     */
    private boolean doRun() {
        // The method returns true whether or not the job ran.
        boolean bitResult = true;

        // The flag is remembered so it can be restored after the temporary save, so running never
        // counts as saving the job.
        boolean modified = mParentDlg.getModified();
        // The job is run from a temporary copy, not from its saved file.
        File tFile = saveTempJob();

        if (tFile != null) {
            // The output path is checked with its extension normalized; an invalid path stops the
            // run.
            if (validateOutputFile()) {

                String jobname = tFile.getName();
                // The job name is the file name without its last extension; a name starting with
                // '.' is kept whole.
                int i = jobname.lastIndexOf(".");
                if (i > 0)
                    jobname = jobname.substring(0, i);

                // The run options dialog chooses between interactive and server runs; confirming
                // it is needed for the job to run.
                RunOptionsDlg rod = new RunOptionsDlg(mParentDlg);
                rod.setVisible(true);
                // If the dialog is not confirmed, nothing runs.
                if (rod.getModalResult()) {
                    // run job based on user selection and the encoding settings
                    boolean interactive = rod.runInteractively();
                    new ProductionRunJob(
                            mParentDlg,
                            jobname,
                            tFile,
                            interactive,
                            mEncodingOnRadio.isSelected(),
                            false, // this tab offers no code page syntax files option
                            rod.getServerObject());
                }
            }
        }
        // Restores the flag remembered before the temporary save.
        setFileInListDirty(modified);
        return bitResult;
    }

    /** 
     * Save the 'temporary' job - the name is according to the UI filename.
     * This is only a temporary job that is used to process the SPS from. 
     */

    public File saveTempJob() {
        // Returns null if writing fails.
        File tFile = null;

        // The copy goes to the preferences temp folder, named after the document.
        File dir = new File(PrefsMgr.getPrefsMgr().getTempPath());
        String fname = mParentDlg.getDocument().getDocName();
        // The job extension is appended when the document name lacks it.
        if (!fname.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN")))
            fname += getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN");

        tFile = new File(dir, fname);
        // Marked for deletion when the JVM exits.
        tFile.deleteOnExit();

        // A failed write returns null so doRun stops.
        if (!saveJob(tFile))
            tFile = null;

        return tFile;
    }

    /** 
     * Used to save the job in the parent dialog. 
     */
    private boolean saveJob(File saveTo) {
        // The parent's state is saved first so the document matches the controls before it is
        // written.
        mParentDlg.saveState();
        // Returns true when saveDocument succeeds.
        return (mParentDlg.getDocument().saveDocument(saveTo, false));
    }

    /** 
     * Indicates whether the new button is enabled or not. 
     */
    private boolean enableNewButton() {
        // New is always available, even with no document.
        mNewButton.setEnabled(true);
        return true;
    }

    /** 
     * Enable the listbox of job files. 
     */
    private boolean enableJobFilesList() {
        // An empty location counts as valid, so the list stays enabled though empty; an invalid
        // folder clears and disables it.
        boolean bitResult = validatePath(mLocationField.getText().trim(), false);
        if (!bitResult) {
            ClearListboxModel();
        }
        mJobFilesList.setEnabled(bitResult);
        mJobFilesList.repaint();
        return bitResult;
    }

    /** 
     * Syntax file table - indicates whether its enabled or not. 
     */
    private boolean enableSyntaxFileTable() {
        // The table, its header and scroll pane follow whether a document is loaded.
        boolean bitResult = hasDocument();
        mSyntaxFileTable.setEnabled(bitResult);
        mSyntaxFileTable.getTableHeader().setEnabled(bitResult);
        mSyntaxFileTableScrollPane.setEnabled(bitResult);
        // The tooltip then follows the current selection.
        updateSyntaxFileTableToolTip();
        return bitResult;
    }

    /** 
     * Syntax Enable the up arrow to allow arranging of the syntax file table. 
     */
    private boolean enableSyntaxFileUpArrowButton() {
        int aRow = mSyntaxFileTable.getSelectedRow();
        int rowCount = mSyntaxFileTableModel.getRowCount();

        // Up needs a document and a selected row other than the first. Example with three rows:
        // row 0 disables up and row 2 enables it.
        boolean bitResult = hasDocument() && (aRow > 0);

        mUpButton.setEnabled(bitResult);
        return bitResult;
    }

    /** 
     * Enable the down arrow to allow arranging of the syntax file table 
     */
    private boolean enableSyntaxFileDownArrowButton() {
        int aRow = mSyntaxFileTable.getSelectedRow();
        int rowCount = mSyntaxFileTableModel.getRowCount();

        // Down needs a document and a selected row other than the last. Example with three rows:
        // row 2 disables down and row 0 enables it.
        boolean bitResult = hasDocument() && (aRow > -1) && (aRow < (rowCount - 1));

        mDownButton.setEnabled(bitResult);
        return bitResult;
    }

    /** 
     * Enable the add button to allow adding of files to the list. 
     */
    private boolean enableSyntaxFileAddArrowButton() {
        boolean bitResult = hasDocument();
        mAddButton.setEnabled(bitResult);
        return bitResult;
    }

    /** 
     * Enable the button that deletes the selected entry in the syntax file table. 
     */
    private boolean enableSyntaxFileDeleteArrowButton() {
        int aRow = mSyntaxFileTable.getSelectedRow();
        // Delete needs a document and any selected row.
        boolean bitResult = hasDocument() && (aRow > -1);

        mDeleteButton.setEnabled(bitResult);
        return bitResult;
    }

    /** 
     * Enable all of the syntax file table buttons
     */
    private void enableSyntaxFileArrowButtons() {
        // The four buttons are updated together after each selection change.
        enableSyntaxFileAddArrowButton();
        enableSyntaxFileUpArrowButton();
        enableSyntaxFileDownArrowButton();
        enableSyntaxFileDeleteArrowButton();

    }

    /** 
     * Enables the syntax format combo box.
     */
    private boolean enableSyntaxFormatCombo() {
        boolean bitResult = hasDocument();

        mSyntaxFormatComboLabel.setEnabled(bitResult);
        mSyntaxFormatCombo.setEnabled(bitResult);

        return bitResult;
    }

    /** 
     * Enables the error processing combo.
     */
    private boolean enableErrorProcessingCombo() {
        boolean bitResult = hasDocument();

        mErrorProcessingComboLabel.setEnabled(bitResult);
        mErrorProcessingCombo.setEnabled(bitResult);

        return bitResult;
    }

    /** 
     * Enable the fields in the output file area.
     */
    private boolean enableOutputFileFields() {
        boolean bitResult = hasDocument();

        mOutputFileFieldLabel.setEnabled(bitResult);
        mOutputFileField.setEnabled(bitResult);
        mOutputFileBrowseButton.setEnabled(bitResult);

        return bitResult;
    }

    /** 
     * Enable the fields in the output format area. 
     */
    private boolean enableOutputFormatControls() {
        boolean bitResult = hasDocument();

        mOutputFormatCombo.setEnabled(bitResult);
        mOutputFormatComboLabel.setEnabled(bitResult);

        // The options button also needs a format with options.
        bitResult = hasDocument() && getOutputFormatType((String) mOutputFormatCombo.getModel().getSelectedItem()).hasOptions();

        mOutputOptionsButton.setEnabled(bitResult);

        return bitResult;
    }

    /** 
     * Enable the print on completion checkbox.
     */
    private boolean enablePrintOnCompletionCheck() {
        boolean bitResult = hasDocument();

        mPrintOnCompletionCheck.setEnabled(bitResult);

        return bitResult;
    }

    /** 
     * Enables the encoding radio buttons.
     */
    private boolean enableEncodingRadioButtons() {
        boolean bitResult = hasDocument();

        mEncodingOnRadio.setEnabled(bitResult);
        mEncodingOffRadio.setEnabled(bitResult);

        return bitResult;
    }

    /** 
     * Enables symbol list table that is used to persist the document runtime values
     */
    private boolean enableRuntimeValuesTable() {
        boolean bitResult = ((mParentDlg != null) && mParentDlg.hasDocument()) ? true : false;
        mRuntimeValuesTable.setEnabled(bitResult);
        return bitResult;
    }

    /** 
     * Enables the save as button. 
     */
    private boolean enableSaveAsButton() {
        // Save, Save As and Run all follow isComplete.
        boolean bitResult = isComplete();
        mSaveAsButton.setEnabled(bitResult);

        return bitResult;
    }

    /** 
     * Enables the save button. 
     */
    private boolean enableSaveButton() {
        boolean bitResult = isComplete();
        mSaveButton.setEnabled(bitResult);

        return bitResult;
    }

    /** 
     * Enables the run button. 
     */
    private boolean enableRunButton() {
        boolean bitResult = isComplete();
        mRunButton.setEnabled(bitResult);

        return bitResult;
    }

    /** 
     * Save the state of the runtime values table model. 
     */
    private void saveRuntimeValuesTableModel(ProductionDocument document) {
        if (document == null) {
            return;
        }

        // The job's map is cleared and refilled, keeping its identity.
        LinkedHashMap mSymbols = document.getJob().getSymbols();
        mSymbols.clear();

        // Rows are copied in table order; rows with empty names, such as the trailing blank row,
        // are dropped.
        for (int nRow = 0; nRow < mRuntimeValuesTableModel.getRowCount(); nRow++) {
            String name = (String) mRuntimeValuesTableModel.getValueAt(nRow, 0);
            if ((name != null) && (name.length() > 0)) {

                // Each row becomes a new symbol object.
                ProductionSymbol psymbol = new ProductionSymbol();
                // since we don't want to save the @ sign at the beginning of the name - pass it to the set method 
                // without this character...
                name = name.substring(1);
                // The first character is dropped; it is the '@' enforced when editing, so "@year"
                // is saved as "year".
                psymbol.setName(name);
                psymbol.setDefault((String) mRuntimeValuesTableModel.getValueAt(nRow, 1));
                psymbol.setPrompt((String) mRuntimeValuesTableModel.getValueAt(nRow, 2));
                // Column 3 must hold a Boolean.
                psymbol.setQuoteValue((Boolean) mRuntimeValuesTableModel.getValueAt(nRow, 3));
                // Keyed by the stripped name; for a duplicate name the later row's values replace
                // the earlier one's, and the entry keeps its first position in the map.
                mSymbols.put(name, psymbol);
            }
        }
    }

    /** 
     * Load the runtime values table model. 
     */
    private void loadRuntimeValuesTableModel(ProductionDocument document) {
        // we have to change this as we make changes to the table model...
        Vector<RuntimeValuesTableItem> rowData = new Vector<RuntimeValuesTableItem>();
        // Listeners are removed only when loading a document; on the first, null call the old
        // model does not exist.
        if (document != null) {
            for (TableModelListener listener : mRuntimeValuesTableModel.getTableModelListeners())
                mRuntimeValuesTableModel.removeTableModelListener(listener);

            for (Object item : document.getJob().getSymbols().entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                ProductionSymbol symbol = (ProductionSymbol) entry.getValue();
                // Each name gets '@' added back, so "year" shows as "@year".
                rowData.addElement(new RuntimeValuesTableItem(String.format("@%s", symbol.getName()), symbol.getDefault(), symbol.getPrompt(), symbol.quoteValue()));
            }
            // now we will add an empty row at the end to make it easy for the user to type new items...
            rowData.addElement(new RuntimeValuesTableItem("", "", "", false));
        } else { // we have a blank doc so add a blank row...
            // A blank document gets one blank row; every load ends with a blank row for typing a
            // new symbol.
            rowData.addElement(new RuntimeValuesTableItem("", "", "", false));
        }
        // A new model replaces the old one, and this tab listens to it.
        mRuntimeValuesTableModel = new RuntimeValuesTableModel(rowData, mRuntimeValuesTable);
        mRuntimeValuesTableModel.addTableModelListener(this);
        mRuntimeValuesTable.setModel(mRuntimeValuesTableModel);
    }

    /** 
     * Size the runtime values table.
     */
    private void sizeRuntimeValuesTable() {
        // set the column widths
        mRuntimeValuesTable.getColumnModel().getColumn(0).setPreferredWidth(65);
        mRuntimeValuesTable.getColumnModel().getColumn(1).setPreferredWidth(65);
        mRuntimeValuesTable.getColumnModel().getColumn(2).setPreferredWidth(300);
        mRuntimeValuesTable.getColumnModel().getColumn(3).setPreferredWidth(65);

        // One more than the current row count, so an empty row's height is always planned in.
        int numberOfRowsToDisplay = mRuntimeValuesTable.getRowCount() + 1;

        // size the runtime values scroll pane so that it is big enough to hold numberOfRowsToDisplay rows
        Dimension dim = mRuntimeValuesTableScrollPane.getSize();
        // Example with a row height of 16 and three rows: the preferred height is 4 times 16 plus
        // 2, which is 66.
        dim.height = (numberOfRowsToDisplay * (mRuntimeValuesTable.getRowHeight())) + 2;
        mRuntimeValuesTableScrollPane.setPreferredSize(dim);

        // The minimum height is two rows, 34 with a row height of 16.
        dim.height = (2 * (mRuntimeValuesTable.getRowHeight())) + 2;
        mRuntimeValuesTableScrollPane.setMinimumSize(dim);

        // The maximum height is five rows, 82 with a row height of 16.
        dim.height = (5 * (mRuntimeValuesTable.getRowHeight())) + 2;
        mRuntimeValuesTableScrollPane.setMaximumSize(dim);
    }

    /** 
     * Retrieve output types as a String array.
     *
     * @return the output types
     */
    public String[] getOutputTypes() {
        // Eleven entries, in the order the combo shows them. EXCELM, which the mapping methods
        // know, is not among them.
        String outputTypes[] = {
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_VIEWER"),
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WEB_REPORTS"),
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WORD"),
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCEL"),
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELX"),
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_HTML"),
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_PDF"),
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_POWER_POINT"),
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_CODEPAGE"),
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF8"),
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF16")
        };

        // A new array is built on every call, which initVariables calls twice.
        return outputTypes;
    }
}
