/*
 * Runs the General tab of the production job dialog: it lists the job files found in a folder,
 * loads the selected job, edits it and saves or runs it. The tab lists job files from a chosen
 * folder, and selecting one reads it into a ProductionDocument that the parent dialog loads.
 * loadTabDocState copies that document into the controls, and saveTabDocState copies the controls
 * back into it. Edits are caught by focusLost, tableChanged and the button handlers, which call
 * setJobFileDirty; that marks the list entry with " *" and sets the parent's modified flag.
 * mCurrentJobFileIndex ties the marker to the loaded job. Switching jobs, pressing New or browsing
 * first asks through querySaveDiscard whether to save or discard.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import com.qualara.java_client.core.common.ComponentState;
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
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.controls.AddDeleteButton;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssAddDeleteButtons;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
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
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

/**
 * The tab is its own listener for several controls. Focus events from the combos, output field,
 * print check box and encoding controls feed dirty tracking; action events serve the syntax table
 * buttons and combos; both table models report edits to it; and the job file list reports
 * selection changes to it.
 */
public class ProductionGeneralTab extends BaseProcedureTab implements FocusListener, ActionListener, TableModelListener, ListSelectionListener
{
    //==========================================================================
    public final int LOCATION_FILE_TEXT_FIELD_SIZE = 25;
    public final int OUTPUT_FILE_TEXT_FIELD_SIZE   = 25;

    public static final String OUTPUT_FILE_PATH = "IDS_GENERAL_OUTPUT_FILE_PATH";

    /**
     * Column indices of the runtime values table. The fourth column, index 3, holds a Boolean
     * quote flag and has no constant here; the save and sizing code address it by number.
     */
    public static final int SYMB_VAL_COL_IND       = 0;   //symbol vs runtime values  table columns 
    public static final int DEF_VAL_COL_IND        = 1;
    public static final int USER_PROMPT_COL_IND    = 2;

    //==========================================================================
    private JTextArea  mJobNameLabel;
    
    private JLabel        mLocationFieldLabel;
    private FileTextField mLocationField;
    private JButton       mLocationBrowseButton;
    
    private JTable                 mSyntaxFileTable;
    private SyntaxFileTableModel   mSyntaxFileTableModel;
    private JScrollPane            mSyntaxFileTableScrollPane;
    
    private ArrowButton     mUpButton;
    private ArrowButton     mDownButton;
    private AddDeleteButton mAddButton;
    private AddDeleteButton mDeleteButton;
    
    private JLabel     mSyntaxFormatComboLabel;
    private JComboBox  mSyntaxFormatCombo;
    
    private JLabel     mErrorProcessingComboLabel;
    private JComboBox  mErrorProcessingCombo;
    
    private JLabel        mOutputFileFieldLabel;
    private FileTextField mOutputFileField;
    private JButton       mOutputFileBrowseButton;
    
    private JLabel     mOutputFormatComboLabel;
    private JComboBox  mOutputFormatCombo;
    private JButton    mOutputOptionsButton;

    private JCheckBox  mPrintOnCompletionCheck;

    private JButton    mNewButton;
    private JButton    mSaveButton;
    private JButton    mSaveAsButton;
    private JButton    mRunButton;

    /**
     * Look-and-feel border for table scroll panes. It can be null, which is why the syntax pane
     * only takes it after a null check.
     */
    private Border    mDefaultScrollPaneBorder = UIManager.getBorder("Table.ScrollPaneBorder");

    /**
     * Static, so every tab instance in the process shares it. Each press of New uses the current
     * value for the new job's name and then increments it, so successive new jobs get distinct
     * numbers.
     */
    private static int sDocumentCounter = 1;

    /**
     * The file the loaded job was read from or last saved to. It is null for a job made by New,
     * and doSave then falls back to Save As.
     */
    File mFile = null;

    private PlainTable                   mRuntimeValuesTable;
    private RuntimeValuesTableModel      mRuntimeValuesTableModel;
    private JScrollPane                  mRuntimeValuesTableScrollPane;
    
    private JTextArea   mNote;
    private FocusableLabel   mPrintNote;

    ProductionJobDlg      mParentDlg;            // The parent dialog
    
    /**
     * Index in the job file list of the entry for the loaded job, or -1 when none. setJobFileDirty
     * and setJobFileClean use it to add or strip the " *" marker, and valueChanged uses it to
     * restore the selection.
     */
    int mCurrentJobFileIndex  = -1;

    /**
     * Options dialogs, one per format family. getOptionsDialog creates each one on first use and
     * keeps it, so options set in one survive later openings and are saved with the job.
     */
    ProductionHTMLOptionsDlg    mHTMLDialog;
    ProductionPPTOptionsDlg    mPPTDialog;
    ProductionPDFOptionsDlg    mPDFDialog;
    ProductionTextOptionsDlg    mTextDialog;

    /**
     * Its model is always a DefaultListModel, which the code casts to everywhere it edits entries.
     */
    private JList mJobFilesList ;
    private JScrollPane mJobFilesListScrollPane;

    private SpssButtonGroup mEncodingButtonGroup;

    private JRadioButton mUnicodeOnRadio;
    private JRadioButton mUnicodeOffRadio;
    private JCheckBox    mCodepageSyntaxFiles;

    /**
     * Cleared while the output file text is replaced by code. setText removes the old text before
     * inserting the new, and with this flag off the removal does not run enableUIItems against an
     * empty field; the insertion that follows still does.
     */
    private boolean mProcessRemoveUpdate = true;

    //==========================================================================
    public ProductionGeneralTab(ProductionJobDlg p, boolean init)
    {
        // The base constructor gets false so it does not build the panel before this tab's fields
        // are set; the panel is built here only when init is true.
        super(p, false);  // Don't initialize until we are ready
        mParentDlg = p;    // The parent dialog invoking this tab
        
        if(init)
        {
            initPanel();        // Call now since we are ready, and set our flag
            setInitialized(true);
        }
    }

    //==========================================================================
    public String getDialogHelpID()
    {
        // Help topic id that the dialog framework uses for this tab.
        return "idh_prod";
    }

    //==========================================================================
    public void reset()
    {
        // After the base reset, loading a null document puts every control back to its no-job
        // defaults and empties both tables.
        super.reset();

        loadTabDocState(null);
    }

    //==========================================================================
    protected void initPanel()
    {
        // The order matters: initVariables creates every component, setupPanel places them, and
        // the sizing calls need the scroll panes and table models built by those two. Enabling and
        // focus order come last because they touch every control.
        super.initPanel();

        initVariables();
        setupPanel();
        // Fixes the syntax pane's height from the table's row height, which is only known once the
        // table exists.
        sizeSyntaxFileTable();  // Be sure to call this after setupPanel().
        sizeRuntimeValuesTable();  // Be sure to call this after setupPanel().

        // Sets the initial enabled state; with no document loaded, almost everything except New
        // and the job list starts disabled.
        enableUIItems();

        // Registers the Tab order, which includes the parent's Close and Help buttons, so it must
        // run after the parent dialog exists.
        setFocusTraversalPolicy();
    }

    //==========================================================================
    protected void loadDialogState()
    {
        // Get the active dialog data model
        DialogDataModel dataModel = mParentDlg.getDialogDataModel();

        // Disable name label modifications.
        BaseProcedureDialog.loadState(dataModel, this,
                                      BaseProcedureDialog.NameLabelOption.no_override);

        // The stored default directory may name a file rather than a folder; in that case the
        // file's parent folder is shown, and the same rule is applied in initVariables.
        String sLocation = FileLocationsUtil.getOtherFilesDirectoryPath();
        
        File f = new File(sLocation);
        if(f.isFile())
        {
            mLocationField.setText(f.getParent());
            mLocationField.setToolTipText(f.getParent());
        }
        else
        {
            mLocationField.setText(sLocation);
            mLocationField.setToolTipText(sLocation);
        }
        
        // Filling the list selects its first entry. That fires valueChanged, which can read that
        // job into the parent dialog before the controls are loaded from the parent's document
        // below.
        if (mLocationField.getText() != null)
        {
            PopulateJobFilesListbox(mLocationField.getText().trim());
            enableJobFilesList();
        }
        
        // Loads whatever document the parent now holds, which may be the job just read from the
        // list.
        loadTabDocState(mParentDlg.getDocument());
    }
    
    //==========================================================================
    protected void saveDialogState()
    {
        // Get the active dialog data model
        DialogDataModel dataModel = mParentDlg.getDialogDataModel();

        // Dialog-level state is stored and made persistent under the dialog's action key before
        // the controls are copied into the job document.
        BaseProcedureDialog.saveState(dataModel,this);
        
        ProcedureDlgMgr.getMgr().savePersistentState(mParentDlg.getIActionKey(),dataModel);
        
        // Copies the current control values into the parent's document, so a later saveDocument
        // writes what the user sees.
        saveTabDocState(mParentDlg.getDocument());
    }

    //==========================================================================
    void loadTabDocState(ProductionDocument doc)
    {
        // The syntax table gets a new model for every load, so its fixed height is applied again
        // straight away.
        loadSyntaxFileTableModel(doc);
        sizeSyntaxFileTable();

        // The format is set before the output path below. Changing the format combo fires
        // actionPerformed, which rewrites the extension of the old path; the document's path set
        // next then replaces it.
        loadOutputFormat(doc);

        // With no document, each combo falls back to its first option, the print box is cleared
        // and the Unicode "on" choice is selected.
        if (doc == null)
        {
            mJobNameLabel.setText(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG"));
            mOutputFileField.setText(null);
            mOutputFileField.setToolTipText(null);
            mSyntaxFormatCombo.getModel().setSelectedItem(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0"));
            mErrorProcessingCombo.getModel().setSelectedItem( getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0"));
            mPrintOnCompletionCheck.setSelected(false);
            mUnicodeOnRadio.setSelected(true);
            this.mUnicodeOffRadio.setSelected(false);
            mCodepageSyntaxFiles.setSelected(false);
        }
        else
        {
            // The label takes the document name, and saveTabDocState later copies it back into the
            // document.
            mJobNameLabel.setText(doc.getDocName());
            mOutputFileField.setText(doc.getJob().getOutput().getPath());
            mOutputFileField.setToolTipText(doc.getJob().getOutput().getPath());
            
            // The combos hold display strings, so enum values are mapped to option 0 or option 1:
            // INTERACTIVE and CONTINUE to option 0, anything else to option 1.
            if (doc.getJob().getSyntaxFormat() == ProductionJob.SyntaxFormat.INTERACTIVE)
            {
                mSyntaxFormatCombo.getModel().setSelectedItem(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0"));
            }
            else
            {
                mSyntaxFormatCombo.getModel().setSelectedItem(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1"));
            }
            
            if (doc.getJob().getSyntaxErrorHandling() == ProductionJob.SyntaxErrorHandling.CONTINUE)
            {
                mErrorProcessingCombo.getModel().setSelectedItem(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0"));
            }
            else
            {
                mErrorProcessingCombo.getModel().setSelectedItem(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1"));
            }
            
            // The two radios are set as a complementary pair from one Unicode flag, so exactly one
            // of them ends up selected.
            mPrintOnCompletionCheck.setSelected(doc.getJob().print());
            mUnicodeOnRadio.setSelected(doc.getJob().getUnicode());
            this.mUnicodeOffRadio.setSelected(!doc.getJob().getUnicode());
            mCodepageSyntaxFiles.setSelected(doc.getJob().getCodepageSyntaxFiles());

        }
        
        // The runtime values table is rebuilt last; it always ends with one blank row for new
        // entries.
        loadRuntimeValuesTableModel(doc);
    }
    
    //==========================================================================
    void saveTabDocState(ProductionDocument doc)
    {
        // Does nothing without a document; everything below writes into doc's job.
        if (doc == null)
        {
            return ;
        }
        
        // The syntax file list and output format, with the format's options dialog, are saved
        // first.
        saveSyntaxFileTableModel(doc);
        saveOutputFormat(doc);
        
        // Takes the name from the label, which holds the document name or the new-job prompt text.
        doc.setDocName(mJobNameLabel.getText());

        // Makes the stored path end with the current format's extension. For example,
        // "C:\out\report" with Viewer selected becomes "report" followed by the Viewer extension
        // resource; a path already ending in that extension is left alone.
        appendOutputFileExtension();  //ensure odd cases don't get bad file names.

        doc.getJob().getOutput().setPath(mOutputFileField.getText());

        // A path starting with "spsscr:" is treated as a repository location. When neither the job
        // nor the application has a repository connection, a connect dialog is opened on the
        // parent window, which must be an SpssFrame for the cast to succeed.
        if(doc.getJob().getOutput().getPath().startsWith("spsscr:"))  //$NON-NLS-1$
        {
        	if ((doc.getJob().getRepositoryConnectionDescriptor()==null) && (PES_Repository.getRepository()==null))
        	{
    			new PerConnectAction().doConnect( (SpssFrame) mParentDlg.getParent(), true, false );
    			PES_Repository.getRepository();
        	}
        }
        
        // The combo's first option maps to INTERACTIVE; every other selection is saved as BATCH.
        if (mSyntaxFormatCombo.getModel().getSelectedItem() == getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0"))
        {
            doc.getJob().setSyntaxFormat(ProductionJob.SyntaxFormat.INTERACTIVE);
        }
        else
        {
            doc.getJob().setSyntaxFormat(ProductionJob.SyntaxFormat.BATCH);
        }

        // As with syntax format, option 0 means CONTINUE and anything else STOP.
        if (mErrorProcessingCombo.getModel().getSelectedItem() == getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0"))
        {
            doc.getJob().setSyntaxErrorHandling(ProductionJob.SyntaxErrorHandling.CONTINUE);
        }
        else
        {
            doc.getJob().setSyntaxErrorHandling(ProductionJob.SyntaxErrorHandling.STOP);
        }
        
        // The Unicode flag is read from the "on" radio alone, since the button group keeps the two
        // radios exclusive.
        doc.getJob().setPrint(mPrintOnCompletionCheck.isSelected());

        doc.getJob().setUnicode(mUnicodeOnRadio.isSelected()) ;
        doc.getJob().setCodepageSyntaxFiles(mCodepageSyntaxFiles.isSelected());

        // The symbol map is rebuilt from the table rows; a blank row adds nothing.
        saveRuntimeValuesTableModel(doc);

    }

    //==========================================================================
    private void saveOutputFormat(ProductionDocument doc)
    {
        // Only called with a job present; null returns without changes.
        if (doc == null)
        {
            return ;
        }
        
        ProductionOutput output = doc.getJob().getOutput();
        
        // Converts the combo's display text back to an OutputFormat, falling back to VIEWER for
        // unmatched text.
        OutputFormat fmt = getOutputFormatType((String)mOutputFormatCombo.getModel().getSelectedItem());
        
        output.setOutputFormat(fmt);

        // Also save the format options.
        ProductionOptionsDlg od = this.getOptionsDialog(fmt);

        // getOptionsDialog returns null for formats without options (for example Viewer, Word and
        // the Excel formats), so those only store the format. For formats with options it may
        // create the dialog and load its options on this first call, then save them.
        if (od != null)
        {
           od.saveOptions();
        }

    }
    
    //==========================================================================
    @Override
    public void focusGained(FocusEvent fe)
    {
    }
    
    //==========================================================================
    @Override
    public void focusLost(FocusEvent fe)
    {
        // Dirty tracking only applies when the parent holds a document; with no job there is
        // nothing to compare against.
        ProductionJob job = null;
        
        if (mParentDlg != null)
        {
            ProductionDocument doc = mParentDlg.getDocument();
            
            if (doc != null)
            {
                job = doc.getJob();
            }
        }
        
        // Each branch below compares the control that lost focus with the value in the job and
        // calls setJobFileDirty only when they differ, so tabbing through fields without editing
        // leaves the job clean.
        if (job == null)
        {
            return ;
        }

        // If any UI value is changed, set the SPJ file to dirty.
        if (fe.getSource() == mSyntaxFormatCombo)
        {
            // A change is detected when the job says INTERACTIVE but the combo shows option 1, or
            // the job says BATCH and the combo shows option 0.
            ProductionJob.SyntaxFormat cf = job.getSyntaxFormat();
            String cv = (String)mSyntaxFormatCombo.getModel().getSelectedItem();
            if ((cf == ProductionJob.SyntaxFormat.INTERACTIVE && cv.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1"))) ||
                (cf == ProductionJob.SyntaxFormat.BATCH && cv.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0"))))
            {
                // Changed value
                setJobFileDirty();
            }
        }
        else if (fe.getSource() == mErrorProcessingCombo)
        {
            // Same comparison for error handling: CONTINUE against option 1 or STOP against option
            // 0 counts as a change.
            ProductionJob.SyntaxErrorHandling ce = job.getSyntaxErrorHandling();
            String cv = (String)mErrorProcessingCombo.getModel().getSelectedItem();
            if ((ce == ProductionJob.SyntaxErrorHandling.CONTINUE && cv.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1"))) ||
                (ce == ProductionJob.SyntaxErrorHandling.STOP && cv.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0"))))
            {
                // Changed value
                setJobFileDirty();
            }
        }
        else if (fe.getSource() == mOutputFileField)
        {
            // Paths are compared as File objects, so the platform's path equality decides, not the
            // raw strings.
            ProductionOutput out = job.getOutput();
            String cf = (out != null) ? out.getPath() : null;
            String cv = mOutputFileField.getText();
            
            // When the job already has a path, a different entry is normalized and marked dirty;
            // when the job has none, any entry counts as new and always marks the job dirty.
            if (cf != null)
            {
                File f = new File(cf);
                File v = new File(cv);

                // Changed value
                if (!f.equals(v))
                {
                    // A path already ending in any known output extension has that extension
                    // swapped for the current format's; otherwise the format's extension is
                    // appended. For example, a name ending in the HTML extension with PDF selected
                    // keeps its stem and takes the PDF extension.
                    if (isOutputFileExtensionValid())
                    {
                        replaceOutputFileFieldExtension();
                    }
                    else
                    {
                        appendOutputFileExtension();
                    }
                    
                    setJobFileDirty();
                }
            }
            else
            {
                // New value
                if (isOutputFileExtensionValid())
                {
                    // The same extension rule applies to a path the job did not have before.
                    replaceOutputFileFieldExtension();
                }
                else
                {
                    appendOutputFileExtension();
                }
                
                setJobFileDirty();
            }
        }
        else if (fe.getSource() == mOutputFormatCombo)
        {
            // The format branch also fires when the parent is already modified, so the path
            // extension is brought in line on every focus loss in that state.
            ProductionOutput out = job.getOutput();
            OutputFormat fmt = getOutputFormatType((String)mOutputFormatCombo.getModel().getSelectedItem());
       
            // Comparing with the job's stored format detects a new choice; the extension is then
            // normalized exactly as for the output field.
            if ((fmt != out.getOutputFormat()) || this.mParentDlg.getModified())
            {
                 if (isOutputFileExtensionValid())
                 {
                      replaceOutputFileFieldExtension();
                 }
                 else
                 {
                      appendOutputFileExtension();
                 }
                 
                 setJobFileDirty();
            }
        }
        else if (fe.getSource() == mPrintOnCompletionCheck)
        {
            // Only a mismatch between the check box and the job's print flag marks the job dirty.
            if (job.print() != mPrintOnCompletionCheck.isSelected())
            {
                 setJobFileDirty();
            }
        }
        else if ( fe.getSource() == mUnicodeOnRadio  ||  fe.getSource() == mUnicodeOffRadio)
        {
            // Either radio losing focus triggers the check, and the "on" radio alone stands for
            // the Unicode setting.
            if (job.getUnicode() != mUnicodeOnRadio.isSelected())
            {
                setJobFileDirty();
            }
        }
        else if ( fe.getSource() == mCodepageSyntaxFiles )
        {
            // Compares the code-page syntax check box with the job's flag.
            if (job.getCodepageSyntaxFiles() != mCodepageSyntaxFiles.isSelected())
            {
                setJobFileDirty();
            }
        }
    }
    
    //==========================================================================
    void setJobFileDirty()
    {
        // Cast is safe because the list is always built with a DefaultListModel.
        DefaultListModel listModel = (DefaultListModel)mJobFilesList.getModel();
        
        // The index check skips the marker when no job entry is current (-1) or the list was
        // repopulated under a stale index.
        if ((listModel != null) && (mCurrentJobFileIndex > -1) && (mCurrentJobFileIndex < listModel.getSize()))
        {
             String itemAt = listModel.get(mCurrentJobFileIndex).toString();
             
             // Adds the marker only once, so "weekly" becomes "weekly *" and stays that way on
             // further edits.
             if (itemAt.lastIndexOf(" *") == -1)
             {
                  listModel.set(mCurrentJobFileIndex, itemAt + " *");
             }
        }
        
        // The parent's modified flag is what New, browse and job switching check before asking to
        // save.
        if (!mParentDlg.getModified())
        {
             mParentDlg.setModified(true);
        }
    }
    
    //==========================================================================
    void setJobFileClean()
    {        
        // Reverses setJobFileDirty: the entry loses its " *" marker and the parent's modified flag
        // is cleared.
        DefaultListModel listModel = (DefaultListModel)mJobFilesList.getModel();
        
        if ((listModel != null) && (mCurrentJobFileIndex > -1) && (mCurrentJobFileIndex < listModel.getSize()))
        {
             String itemAt = listModel.get(mCurrentJobFileIndex).toString();
             
             // Cuts at the last " *", so "weekly *" goes back to "weekly"; an entry without the
             // marker is left as is.
             if (itemAt.lastIndexOf(" *") != -1)
             {
                  listModel.set(mCurrentJobFileIndex, itemAt.substring(0, itemAt.lastIndexOf(" *")));
             }
        }
        
        // Clearing the flag means the next job switch or New proceeds without a save prompt.
        if (mParentDlg.getModified())
        {
             mParentDlg.setModified(false);
        }
    }
    
    //==========================================================================
    private void PopulateJobFilesListbox(String sPath)
    {
        // The old entry is cleaned while the current index still points at it, before the list is
        // emptied.
        setJobFileClean();
        
        // Empties the list so entries from a previous folder do not remain.
        ClearListboxModel();
        
        // Only names ending in the job extension resource are listed; the match is case-sensitive,
        // because endsWith is.
        FilenameFilter filter = new FilenameFilter()
        {
            public boolean accept(File dir, String name)
            {
                return name.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN"));
            }
        } ;
        
        File folder = new File(sPath.trim());
        // list returns null when the path is not a readable directory, and the list then simply
        // stays empty.
        String[] fileNames = folder.list(filter);
        
        if (null != fileNames)
        {
            // Sort the file names.
            Arrays.sort(fileNames, String.CASE_INSENSITIVE_ORDER);
            // Names are sorted case-insensitively first, so "alpha" and "Beta" sort as a before b.
            ArrayList<String> sortedFiles = new ArrayList<String>(Arrays.asList(fileNames));
            DefaultListModel listModel = (DefaultListModel)mJobFilesList.getModel();
            
            // Remove the value changed listener, to prevent firing of list selection events.
            mJobFilesList.removeListSelectionListener(this);
            
            // The selection listener is removed around this loop so that adding entries cannot
            // fire valueChanged and read a job halfway through filling.
            for (String strFile : sortedFiles)
            {
                // Show just the file name, without the directory.
                File jobFile = new File(strFile);
                listModel.addElement(jobFile.getName());
            }
            
            // Add back the listener.
            mJobFilesList.addListSelectionListener(this);
            
            // Selecting the first entry happens with the listener back in place, so it fires
            // valueChanged, which reads that job or asks to save the current one.
            if (listModel.getSize() > 0)
            {
                 mJobFilesList.setSelectedIndex(0);
            }
        }
    }

    //==========================================================================
    private void ClearListboxModel()
    {
        // Removes every entry; mCurrentJobFileIndex is not changed here.
        DefaultListModel listModel = (DefaultListModel)mJobFilesList.getModel();
        listModel.removeAllElements();
    }
    
    //==========================================================================
    @Override
    public void valueChanged(ListSelectionEvent lse)
    {
        // Intermediate events during a mouse drag are ignored; only the final selection reads a
        // job.
        if (lse.getValueIsAdjusting())
        {
            return ;
        }

        // The tab also listens to other selection sources through its interface, so only events
        // from the job file list are handled.
        if (lse.getSource().equals(mJobFilesList))
        {
            // File selection has changed.
            if (!(lse.getValueIsAdjusting()) && (mJobFilesList != null) && (mJobFilesList.getSelectedValue() != null))
            {
                // With unsaved changes, the user must save or discard before another job is
                // loaded.
                if (mParentDlg.getModified())
                {
                    // When the user cancels, or saving fails, the previous selection is restored
                    // and nothing is read.
                    if (!querySaveDiscard())
                    {
                        // Restore selected index to the previously selected item.
                        int selectedIndex = (mJobFilesList.getSelectedIndex() == lse.getFirstIndex())? lse.getLastIndex() : lse.getFirstIndex();
                        // The event's first and last indices bound the change, and the one that is
                        // not the new selection is the old one. Moving from 2 to 5 gives first 2
                        // and last 5, and since 5 is selected it restores 2; moving from 5 to 2
                        // selects 2, which equals first, so it restores 5. The listener is off
                        // meanwhile to avoid re-entering this method.
                        mJobFilesList.removeListSelectionListener(this);
                        mJobFilesList.setSelectedIndex(selectedIndex);
                        mCurrentJobFileIndex = selectedIndex;
                        mJobFilesList.addListSelectionListener(this);

                        return ;
                    }
                }
                
                // The old entry's marker is cleared while mCurrentJobFileIndex still points at it,
                // then the index moves to the new entry.
                setJobFileClean();
                
                mCurrentJobFileIndex = mJobFilesList.getSelectedIndex();
                // The list holds bare names, so the full path is rebuilt from the location field.
                String strFile = mJobFilesList.getSelectedValue().toString();

                // The list holds just the file name, not the path.
                String sLocation = mLocationField.getText().trim();

                // Append the file name to the navigation path (with potential leading slash).
                if (sLocation.endsWith(File.separator))
                {
                    // No second separator is added when the location already ends with one:
                    // "C:\jobs\" and "weekly" give "C:\jobs\weekly", as does "C:\jobs".
                    strFile = sLocation + strFile;
                }
                else
                {
                    strFile = sLocation + File.separator + strFile;
                }

                // Reads the file and, on success, hands the document to the parent dialog and
                // updates the title and name label.
                ReadJobFile(strFile);
            }
        }
    }
    
    //==========================================================================
    public static boolean strEmpty(String s)
    {
        // Whitespace-only text counts as not empty here; only null and "" return true.
        return s == null || s.length() == 0;
    }
    
    //==========================================================================
    // Handle button events
    public void actionPerformed(ActionEvent e)
    {
        // All four syntax-table buttons and the output format combo route here. Events from the
        // other controls registered as action sources match no branch; their changes are picked up
        // in focusLost instead.
        if (e.getSource() == mUpButton)
        {
            // Move selected row up.
            int firstRow = this.mSyntaxFileTable.getSelectedRow();

            // Row 0 cannot move up, and no selection (-1) fails this test too. The moved row stays
            // selected and is scrolled into view.
            if (firstRow > 0)
            {
                int lastRow = firstRow - 1;
                mSyntaxFileTableModel.moveRow(firstRow, firstRow, lastRow);
                mSyntaxFileTable.getSelectionModel().setSelectionInterval(lastRow, lastRow);
                mSyntaxFileTable.scrollRectToVisible(mSyntaxFileTable.getCellRect(lastRow, 0, false));
            }
        }
        else if (e.getSource() == mDownButton)
        {
            // Move selected row down.
            int firstRow = mSyntaxFileTable.getSelectedRow();

            // The down button is only enabled with a selected row that is not last, so firstRow +
            // 1 is still a valid row.
            if (firstRow < (mSyntaxFileTableModel.getRowCount() - 1))
            {
                int lastRow = firstRow + 1;
                mSyntaxFileTableModel.moveRow(firstRow, firstRow, lastRow);
                mSyntaxFileTable.getSelectionModel().setSelectionInterval(lastRow, lastRow);
                mSyntaxFileTable.scrollRectToVisible(mSyntaxFileTable.getCellRect(lastRow, 0,false));
            }
        }
        else if (e.getSource() == mAddButton)
        {
            // Get the syntax file.
            String selectedFile = showFileDialog(OpenSaveType.OPEN,
                                                 getResString("IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION"),
                                                 getResString("IDS_PRODUCTION_JOB_SPS_FILE_FILTER"),
                                                 getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE"));
            // A cancelled chooser returns null and nothing is added.
            if ((selectedFile != null) && (selectedFile.trim().length() > 0))
            {
                // Add a row to the table model.
                int rowNum = mSyntaxFileTable.getRowCount();
                mSyntaxFileTableModel.setValueAt(selectedFile, rowNum, 0);
                sizeSyntaxFileTable();
            }
        }
        else if (e.getSource() == mDeleteButton)
        {
            // Remove row
            int rowNum = mSyntaxFileTable.getSelectedRow();
            // The delete button is enabled only while a row is selected, so the index is a real
            // row.
            mSyntaxFileTableModel.removeRow(rowNum);
            sizeSyntaxFileTable();
        }
        else if (e.getSource() == mOutputFormatCombo)
        {
            // The options button follows the chosen format, and the output path's extension is
            // rewritten at once rather than waiting for focus loss.
            OutputFormat fmt = getOutputFormatType((String)mOutputFormatCombo.getModel().getSelectedItem());
            
            // If the output format has options, enable the options button. Otherwise, disable it.
            mOutputOptionsButton.setEnabled(fmt.hasOptions());

            // Same extension rule as in focusLost: replace a known extension, otherwise append the
            // format's one.
            if (isOutputFileExtensionValid())
            {
                replaceOutputFileFieldExtension();
            }
            else
            {
                appendOutputFileExtension();
            }
        }
    }

    //==========================================================================
    void enableUIItems()
    {
        // Recomputes every control's enabled state from whether a document is loaded, the syntax
        // table selection and whether the job is complete; the parent dialog calls this after most
        // changes.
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
        enableUnicodeRadioButtons();
    }
    
    //==========================================================================
    private void initVariables() 
    {
        // A non-focusable, borderless, wrapping text area is used so long job names wrap instead
        // of being cut off like a JLabel.
        mJobNameLabel = new JTextArea(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG"));
        
        mJobNameLabel.setLineWrap(true);
        mJobNameLabel.setWrapStyleWord(true);
        mJobNameLabel.setBorder(null);
        mJobNameLabel.setOpaque(false);
        mJobNameLabel.setFocusable(false);
        
        // Read-only; the location only changes through the Browse button and doUpdateFromFile.
        mLocationField = new FileTextField();
        mLocationField.setColumns(LOCATION_FILE_TEXT_FIELD_SIZE);
        mLocationField.setEditable(false);
        mLocationField.setOpaque(false);
        mLocationField.setAction(new TextFieldAction(
                mParentDlg, "IDS_LOCATION_FIELD_KEY"));
        
        // Same file-or-folder rule as loadDialogState: a stored path naming a file shows its
        // parent folder.
        String sLocation = FileLocationsUtil.getOtherFilesDirectoryPath();
        
        File f = new File(sLocation);
        if(f.isFile())
        {
            mLocationField.setText(f.getParent());
            mLocationField.setToolTipText(f.getParent());
        }
        else
        {
            mLocationField.setText(sLocation);
            mLocationField.setToolTipText(sLocation);
        }
        
        // The mnemonic focuses the location field through setLabelFor.
        mLocationFieldLabel  = new JLabel(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL"));
        mLocationFieldLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL_KEY").intValue()); 
        mLocationFieldLabel.setLabelFor(mLocationField);
        
        // Only attribute changes reach the parent's enableUIItems; text inserts and removals are
        // ignored here.
        mLocationField.getDocument().addDocumentListener( new DocumentListener() {
            public void insertUpdate(DocumentEvent de) {}
            public void removeUpdate(DocumentEvent de) {}
            
            public void changedUpdate(DocumentEvent de)
            {
                mParentDlg.enableUIItems();
            }
        });
        
        mLocationBrowseButton = DialogUtil.createButton(mParent,
                                    "IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL",
                                    this);
        // The button in use carries its own action, which opens the location chooser by way of
        // processLocationBrowseButton, and gets its mnemonic next.
        mLocationBrowseButton = new JButton(new AbstractAction(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL"))
        {
            @Override
            public void actionPerformed(ActionEvent ae)
            {
                if (ae.getSource() == mLocationBrowseButton)
                {
                    processLocationBrowseButton();
                }
            }
        });
        mLocationBrowseButton.setMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY").intValue());
        
        // The tab is a selection listener from the start, so selecting an entry reads that job.
        mJobFilesList = new JList(new DefaultListModel()) ;
        mJobFilesList.addListSelectionListener(this);
        
        Border border = BorderFactory.createLineBorder(Color.BLACK);
        mJobFilesList.setBorder(border);
        
        // Fixed 160 by 100 minimum and preferred size, so the list column does not change width
        // with its contents.
        mJobFilesListScrollPane = new JScrollPane(mJobFilesList);
        Dimension size = mJobFilesList.getPreferredSize();
        size.width = 160;
        size.height = 100;
        mJobFilesListScrollPane.setMinimumSize(size);
        mJobFilesListScrollPane.setPreferredSize(size);
        
        // Add, delete, up and down all report to actionPerformed on this tab.
        mAddButton    = new AddDeleteButton(SpssAddDeleteButtons.ButtonType.add);
        mAddButton.addActionListener(this);
        
        mDeleteButton = new AddDeleteButton(SpssAddDeleteButtons.ButtonType.delete);
        mDeleteButton.addActionListener(this); 
        
        mUpButton     = new ArrowButton(true, SpssArrowButton.ButtonOrientation.up);
        mUpButton.addActionListener(this);
        
        mDownButton   = new ArrowButton(true, SpssArrowButton.ButtonOrientation.down);
        mDownButton.addActionListener(this);
        
        // All four small buttons are fixed at 18 by 18 pixels.
        mAddButton.setPreferredSize(new Dimension(18, 18));
        mDeleteButton.setPreferredSize(new Dimension(18, 18));
        mUpButton.setPreferredSize(new Dimension(18, 18));
        mDownButton.setPreferredSize(new Dimension(18, 18));
        
        // SyntaxFileTable re-runs enableUIItems on every selection change, so the arrow and delete
        // buttons track the selected row.
        mSyntaxFileTable = new SyntaxFileTable();

        // Set the column header renderer before the table model is loaded.
        mSyntaxFileTable.getTableHeader().setDefaultRenderer(new MyTableHeaderRenderer());

        // Single-cell selection; the row index of the selected cell drives the move and delete
        // buttons.
        mSyntaxFileTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);  // No ranges, only
                                                                               // one row
        mSyntaxFileTable.setRowSelectionAllowed(false);   // Rows should not be
                                                        // selected
        mSyntaxFileTable.setCellSelectionEnabled(true);   // Cells should be
                                                        // selected
        mSyntaxFileTable.setColumnSelectionAllowed(false); // Columns should not be
                                                         // selected
        mSyntaxFileTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        
        // COLUMN_NAMES is static, so the header text is set on the class before any model is built
        // and is shared by every instance.
        SyntaxFileTableModel.COLUMN_NAMES[0] = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE");
        // Builds an empty model; this first call must use null because the old-model clean-up in
        // the document branch needs an existing model.
        loadSyntaxFileTableModel(null);
        mSyntaxFileTable.setDefaultRenderer(Object.class, new DefaultTableCellRenderer());
        mSyntaxFileTable.getColumnModel().getColumn(0).setPreferredWidth(300);
        // Preferred width 300 and a height of row height times the current row count;
        // sizeSyntaxFileTable later fixes the pane's height.
        mSyntaxFileTable.setPreferredSize(new Dimension(300, mSyntaxFileTable.getRowHeight() * mSyntaxFileTable.getRowCount()));
        mSyntaxFileTable.getTableHeader().setPreferredSize(new Dimension(300, mSyntaxFileTable.getRowHeight()));
        mSyntaxFileTable.getTableHeader().setReorderingAllowed(false);
        
        // The scroll pane is only created once, so rebuilding the table model does not replace it.
        if (mSyntaxFileTableScrollPane == null)
        {
            mSyntaxFileTableScrollPane =
                new JScrollPane(mSyntaxFileTable,
                                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        }
        
        // Keeps the pane's own border when the look and feel supplies none.
        if (mDefaultScrollPaneBorder != null)
        {
            mSyntaxFileTableScrollPane.setBorder(mDefaultScrollPaneBorder);
        }
        
        // Tab and Shift+Tab normally move between cells in a JTable. These actions, bound on both
        // tables below, move focus out of the table instead so keyboard users can leave it.
        AbstractAction tabInAction = new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        } ;
        
        AbstractAction tabOutAction = new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        } ;
        
        // The bindings apply only while the table itself has focus.
        mSyntaxFileTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB,0), "tabOut");
        mSyntaxFileTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK ), "tabIn");
        mSyntaxFileTable.getActionMap().put("tabIn", tabInAction);
        mSyntaxFileTable.getActionMap().put("tabOut", tabOutAction);
        
        mSyntaxFileTable.addFocusListener(this);
        
        // The two display strings are also the values that load and save compare against, so order
        // matters: option 0 is INTERACTIVE.
        String syntaxFormatChoices[] = { getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0"),
                                         getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1") };
        
        // Registered for focus so focusLost can compare its value with the job.
        mSyntaxFormatCombo = new JComboBox(syntaxFormatChoices);
        mSyntaxFormatCombo.addActionListener(this);
        mSyntaxFormatCombo.addFocusListener(this);

        // Set minimum width of combo to 60 pixels
        Dimension d = mSyntaxFormatCombo.getMinimumSize();
        // Only the width is forced to 60 pixels; the height keeps the combo's own minimum.
        d.width = 60;
        mSyntaxFormatCombo.setMinimumSize(d);
        
        mSyntaxFormatComboLabel  = new JLabel(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL"));
        mSyntaxFormatComboLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY").intValue());
        mSyntaxFormatComboLabel.setLabelFor(mSyntaxFormatCombo);

        String errorProcessingChoices[] = {  getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0"),
                             getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1") };

        // Option 0 is CONTINUE and option 1 STOP, matching loadTabDocState and saveTabDocState.
        mErrorProcessingCombo = new JComboBox(errorProcessingChoices);
        mErrorProcessingCombo.addActionListener(this);
        mErrorProcessingCombo.addFocusListener(this);

        mErrorProcessingComboLabel  = new JLabel(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL"));
        mErrorProcessingComboLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY").intValue());
        mErrorProcessingComboLabel.setLabelFor(mErrorProcessingCombo);

        // Focus loss on this field triggers extension normalization and dirty marking in
        // focusLost.
        mOutputFileField = new FileTextField();
        mOutputFileField.setColumns(OUTPUT_FILE_TEXT_FIELD_SIZE);
        mOutputFileField.addFocusListener(this);
        
        mOutputFileFieldLabel  = new JLabel(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL"));
        mOutputFileFieldLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY").intValue());
        mOutputFileFieldLabel.setLabelFor(mOutputFileField);

        // Any text change re-enables the parent's controls, since Save, Save As and Run need a
        // non-blank output path.
        mOutputFileField.getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent de) 
            {
                mParentDlg.enableUIItems();
            }
            
            public void removeUpdate(DocumentEvent de) 
            {
                // Skipped while mProcessRemoveUpdate is false, that is during the code's own
                // setText calls.
                if (mProcessRemoveUpdate)
                {
                    mParentDlg.enableUIItems();
                }
            }
            
            public void changedUpdate(DocumentEvent de) 
            {
                mParentDlg.enableUIItems();
            }
        });

        // The combo lists every format from getOutputTypes, and the dropdown shows them all
        // without scrolling. PowerPoint is then removed on platforms other than Windows, and
        // loadOutputFormat maps a stored PowerPoint format to Viewer there.
        mOutputFormatCombo = new JComboBox(getOutputTypes());
        mOutputFormatCombo.setMaximumRowCount(getOutputTypes().length);
        
        if (OSCheck.getOSType() != OSInfo.OSType.WIN)
        {
            mOutputFormatCombo.removeItem(getOutputFormatName(OutputFormat.POWER_POINT));
        }
        
        mOutputFormatCombo.addActionListener(this);
        mOutputFormatCombo.addFocusListener(this);
        
        mOutputFormatComboLabel  = new JLabel(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL"));
        mOutputFormatComboLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY").intValue());
        mOutputFormatComboLabel.setLabelFor(mOutputFormatCombo);

        // Opens the options dialog for the selected format; formats without options get no dialog,
        // and the button is disabled for them anyway.
        mOutputOptionsButton  = new JButton(new AbstractAction(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL"))
        {
            @Override
            public void actionPerformed(ActionEvent ae)
            {
                // Looks up the format from the combo at click time, so the dialog always matches
                // the current choice.
                OutputFormat fmt = getOutputFormatType((String)mOutputFormatCombo.getModel().getSelectedItem());
                
                // Get a reference to the format dialog
                ProductionOptionsDlg od = ProductionGeneralTab.this.getOptionsDialog(fmt);
                
                // setVisible shows the dialog; its options are written into the job later by
                // saveOutputFormat.
                if (od != null)
                {
                    od.setVisible(true);
                }
            }
        });
        mOutputOptionsButton.setMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY").intValue());
        
        // The chooser starts in the folder of the current output path, with the format's extension
        // and its display name as the file filter.
        mOutputFileBrowseButton = new JButton(new AbstractAction(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL"))
        {
            @Override
            public void actionPerformed(ActionEvent ae)
            {
                // The format's display name serves as the filter description, not as the chooser
                // title.
                String chooserTitle = (String) mOutputFormatCombo.getModel().getSelectedItem();
                String extension = getOutputFileExtension();
                OutputFormat fmt = getOutputFormatType(chooserTitle);
                String location = mOutputFileField.getText();
                
                // Trims the path to its folder: "C:\out\a.ext" becomes "C:\out". A path with no
                // separator, or with one only at index 0, is passed unchanged.
                if (null != location && location.length() > 0 && location.lastIndexOf(File.separatorChar) > 0)
                {
                    location = location.substring(0, location.lastIndexOf(File.separatorChar));
                }
                
                String selectedFile;
                
                // Only the Viewer format may target the repository; the other formats use a
                // file-system-only chooser.
                if (fmt == OutputFormat.VIEWER)
                {
                    selectedFile = showFileDialog(OpenSaveType.OUTPUT, extension, chooserTitle, getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE"), true/*allowPES*/, location);

                    // A repository selection is turned into its URI form through PesFile before it
                    // is put in the field.
                    if (null != selectedFile && PES_Repository.isPesUri(selectedFile))
                    {
                        PesFile pesFile = new PesFile(selectedFile);
                        selectedFile = pesFile.getUri();
                    }
                }
                else
                {
                    selectedFile = showFileDialog(OpenSaveType.OUTPUT, extension, chooserTitle, getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE"), false/*allowPES*/, location);
                }
                
                // A cancelled or blank choice leaves the field unchanged.
                if ((selectedFile != null) && (selectedFile.trim().length() > 0))
                {
                    mOutputFileField.setText(selectedFile.trim());
                    mOutputFileField.setToolTipText(selectedFile.trim());
                }
            }
        });
        
        mOutputFileBrowseButton.setMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY").intValue());
        
        // Registered for focus so focusLost can compare it with the job's print flag.
        mPrintOnCompletionCheck = new JCheckBox(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX"));
        mPrintOnCompletionCheck.setMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY").intValue());
        mPrintOnCompletionCheck.addActionListener(this);
        mPrintOnCompletionCheck.addFocusListener(this);

        // A FocusableLabel so the note appears in the keyboard focus order.
        mPrintNote = new FocusableLabel(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_NOTE"));

        // Starts a blank job. The save-or-discard prompt only runs when the tabs validate and the
        // job is modified; if the user cancels it, nothing changes.
        mNewButton  = new JButton(new AbstractAction(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON"))
        {
            @Override
            public void actionPerformed(ActionEvent ae)
            {
                // When validation fails, no prompt is shown and the current edits are replaced by
                // the new job.
                if (mParentDlg.validateTabs())
                {
                    if (mParentDlg.getModified())
                    {
                        if (!querySaveDiscard())
                        {
                            return ;
                        }
                    }
                }
                
                // The old list entry loses its marker while the current index still points at it.
                setJobFileClean();
                
                // Clear the selection of the job file list.
                mJobFilesList.removeSelectionInterval(mCurrentJobFileIndex, mCurrentJobFileIndex) ;
                // No list entry belongs to a new job until it is saved.
                mCurrentJobFileIndex = -1;
                
                // The name pattern is filled with the counter, which then increments; with the
                // counter at 1, this job gets 1 and the next one 2.
                String docName = String.format(getResString("IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME"), sDocumentCounter++);
                
                // The job extension is added so the name is also a usable default file name.
                docName = docName + getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN");
                
                ProductionDocument doc = new ProductionDocument();
                doc.setDocName(docName);
                
                // The parent loads the new document, which resets this tab's controls through
                // loadTabDocState.
                mParentDlg.loadState(doc);
                
                // Marked modified at once so switching away asks to save the new job.
                mParentDlg.setModified(true);

                //Handle dialog titles
                String fileTitle = getResString ("IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE");
                mParentDlg.setTitle(fileTitle);
                
                // Clearing mFile makes the first Save go through Save As.
                mFile = null;
                mParentDlg.enableUIItems();
            }
        });
        
        mNewButton.setMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY").intValue());

        // Save writes to mFile, or asks for a name when there is none.
        mSaveButton  = new JButton(new AbstractAction(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON"))
        {
            @Override
            public void actionPerformed(ActionEvent ae)
            {
                doSave();
            }
        });
        
        mSaveButton.setMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY").intValue());

        mSaveAsButton  = new JButton(new AbstractAction(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON"))
        {
            @Override
            public void actionPerformed(ActionEvent ae)
            {
                doSaveAs();
            }
        });
        
        mSaveAsButton.setMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY").intValue());
        
        mRunButton  = new JButton(new AbstractAction(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON"))
        {
            @Override
            public void actionPerformed(ActionEvent ae)
            {
                doRun();
            }
        });
        
        mRunButton.setMnemonic(getDlgAccessKey("IDK_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON_KEY").intValue());

        // Explanatory note above the runtime values table; it is read-only but focusable so
        // keyboard users can reach it.
        mNote = new JTextArea(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_NOTE"));
        mNote.setLineWrap(true);
        mNote.setWrapStyleWord(true);
        mNote.setBorder(null);
        mNote.setOpaque(false);
        // Focusable while not editable, matching its place in the focus order.
        mNote.setFocusable(true);
        mNote.setEditable(false);
        mNote.setPreferredSize(new Dimension(450,70));
        
        // The runtime values table subclass selects the whole cell text on edit and sets the text
        // direction for bidirectional layouts. When editing stops in the symbol column, it removes
        // emptied rows and re-opens the cell when the symbol is invalid.
        mRuntimeValuesTable = new PlainTable()
        {
            // Cell being edited, recorded when editing stops and read by validateSymbol and the
            // deferred re-edit.
            private int mRow = -1 ;
            private int mCol = -1 ;
            
            @Override
            public boolean editCellAt(int row, int column, EventObject e)
            {
                // Extra handling only runs when the base class actually started an editor.
                boolean b = super.editCellAt(row, column, e);
                
                if (!b)
                {
                    return false;
                }
                
                Component cr = this.getEditorComponent();
                
                if ((cr != null) && (cr instanceof JTextComponent))
                {
                    // The run direction is set only under a bidirectional component state and for
                    // the first three columns; the quote column is not a text cell.
                    if (ComponentState.isBtdRtlOrLtr() && ( column == SYMB_VAL_COL_IND || column == DEF_VAL_COL_IND || column == USER_PROMPT_COL_IND ) )
                    {
                        if (((JTextComponent)cr).getDocument() != null)
                        {
                            // A BTD value of 1 selects right-to-left; any other value in this mode
                            // selects left-to-right.
                            if (ComponentState.getBTD() == 1)
                            {
                                // RTL
                                ((JTextComponent)cr).getDocument().putProperty(TextAttribute.RUN_DIRECTION,
                                                           TextAttribute.RUN_DIRECTION_RTL);
                            }
                            else
                            {
                                // LTR
                                ((JTextComponent)cr).getDocument().putProperty(TextAttribute.RUN_DIRECTION,
                                                           TextAttribute.RUN_DIRECTION_LTR);
                            }
                        }
                    }
                    
                    ((JTextComponent)cr).selectAll() ;
                }
                
                // Selecting all text means typing replaces the old value instead of appending to
                // it.
                return b ;
            }
            
            @Override
            public void editingStopped(ChangeEvent e)
            {
                // The cell is recorded before the base class ends editing, so validateSymbol knows
                // which cell was just committed.
                mRow = getSelectedRow() ;
                mCol = getSelectedColumn() ;

                // The base call commits the edited value into the model before it is checked.
                super.editingStopped(e) ;

                validateSymbol() ;
            }

            private void validateSymbol()
            {
                // Only the symbol column is checked; default, prompt and quote edits are accepted
                // as typed.
                if (mCol == SYMB_VAL_COL_IND && mRow != -1)
                {
                    String symbol = (String) mRuntimeValuesTable.getValueAt(mRow, mCol);
                     
                    // Clearing a symbol deletes its whole row, so an emptied row never reaches the
                    // save.
                    if (symbol == null || symbol.trim().length() == 0)
                    {
                        mRuntimeValuesTableModel.removeRow(mRow);
                    }
                    else
                    {
                        // A symbol must start with '@'. Otherwise a warning is shown and the same
                        // cell is re-opened for editing.
                        if (symbol.charAt(0) != '@')
                        {
                            String msg = getResString("ERR_PRODUCTION_JOB_GENERAL_TAB_SYMBOL_ERROR");
                            
                            // Warn the user
                            SpssAlertOptionPane.showConfirmDialog(
                                      mParentDlg, msg,
                                      VersionInfo.getAppVersionString(),
                                      null);
                            
                            // The re-edit is deferred with invokeLater so it runs after the
                            // current editingStopped has finished; starting a new edit from inside
                            // it would clash with the editor being taken down.
                            SwingUtilities.invokeLater(new Runnable() { public void run() { changeSelection(mRow, mCol, false, false); editCellAt(mRow, mCol, null); getEditorComponent().requestFocusInWindow() ; }  } ) ;
                        }
                        else
                        {
                            // The text after '@' is checked as a symbol name; for "@region" that
                            // is "region".
                            ProductionSymbol ps = new ProductionSymbol();
                            ps.setName(symbol.substring(1));
                            
                            // An invalid name re-opens the cell, as for a missing '@'.
                            if (ps.validateName() == false)
                            {
                                SwingUtilities.invokeLater(new Runnable() { public void run() { changeSelection(mRow, mCol, false, false); editCellAt(mRow, mCol, null); getEditorComponent().requestFocusInWindow() ; }  } ) ;
                            }
                        }
                    }
                }
            }
        } ;

        // Single-cell selection, as on the syntax table.
        mRuntimeValuesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);  // No ranges, only one row
        mRuntimeValuesTable.setRowSelectionAllowed(false);   // Rows should not be
                                                      // selected
        mRuntimeValuesTable.setCellSelectionEnabled(true);   // Cells should be
                                                      // selected
        mRuntimeValuesTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

        // Static column names shared by all instances; they must be set before the model is built
        // below.
        RuntimeValuesTableModel.COLUMN_NAMES[0] = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_1");
        RuntimeValuesTableModel.COLUMN_NAMES[1] = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_2");
        RuntimeValuesTableModel.COLUMN_NAMES[2] = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_3");
        RuntimeValuesTableModel.COLUMN_NAMES[3] = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_4");

        // Starts with one blank row for the first entry.
        loadRuntimeValuesTableModel(null);

        // Under a bidirectional layout, cell strings are prepared for bidi display, and every body
        // cell takes the table header's border and colours.
        if (ComponentState.isBtdRtlOrLtr())
        {
            mRuntimeValuesTable.setDefaultRenderer(Object.class, new DefaultTableCellRenderer()
            {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object obj, boolean isSelected, boolean hasFocus, int row, int column) 
                {
                    if (null == table)
                    {
                        return this;
                    }

                    JLabel l;

                    // Only non-empty strings are prepared for bidi; other values, the quote flag
                    // included, pass through unchanged.
                    if (obj != null && obj instanceof String && ((String)obj).length() > 0)
                    {
                        // Apply BIDI rules before sending the string to the JLabel.
                        String txt = ComponentState.prepareStringForBidiRendering((String)obj);
                        l = (JLabel) super.getTableCellRendererComponent(table, txt, isSelected, hasFocus, row, column);
                    }
                    else
                    {
                        l = (JLabel) super.getTableCellRendererComponent(table, obj, isSelected, hasFocus, row, column);
                    }

                    // This is always the same for all table-header-cells:
                    l.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    // Cells take the header's background and foreground colours.
                    l.setBackground(table.getTableHeader().getBackground());
                    l.setForeground(table.getTableHeader().getForeground());

                    return l;
                    
                }

             });
        }
        else
        {
            // Without bidi, a plain default renderer is used.
            mRuntimeValuesTable.setDefaultRenderer(Object.class, new DefaultTableCellRenderer());
        }

        // An edit stays open when focus leaves the table. validateTab stops it explicitly so the
        // typed value is committed before the job is checked or saved.
        mRuntimeValuesTable.putClientProperty("terminateEditOnFocusLost", Boolean.FALSE); //$NON-NLS-1$
        // Initial 500-pixel preferred width; sizeRuntimeValuesTable later sets the scroll pane's
        // heights.
        mRuntimeValuesTable.setPreferredSize(new Dimension(500, mRuntimeValuesTable.getRowHeight() * mRuntimeValuesTable.getRowCount()));
        mRuntimeValuesTable.getTableHeader().setPreferredSize(new Dimension(500, mRuntimeValuesTable.getRowHeight()));
        
        if (mRuntimeValuesTableScrollPane == null)
        {
            mRuntimeValuesTableScrollPane =
                new JScrollPane(mRuntimeValuesTable,
                                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        }
        
        mRuntimeValuesTableScrollPane.setBorder(mDefaultScrollPaneBorder);

        // Same Tab and Shift+Tab focus actions as the syntax table.
        mRuntimeValuesTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        mRuntimeValuesTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "tabIn");
        mRuntimeValuesTable.getActionMap().put("tabIn", tabInAction);
        mRuntimeValuesTable.getActionMap().put("tabOut", tabOutAction);
        
        //-------------------------------------------------------------------------------------
        ToggleButtonAction unicodeOnAction = new ToggleButtonAction ( mParentDlg,  "IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_ON_RADIO" );
        // The radios take their text and behaviour from ToggleButtonAction objects keyed by
        // resource ids.
        ToggleButtonAction unicodeOffAction = new ToggleButtonAction ( mParentDlg,  "IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_OFF_RADIO" );

        // Both radios and the check box are focus sources for dirty tracking.
        mUnicodeOnRadio = new JRadioButton ( unicodeOnAction ) ;
        mUnicodeOnRadio.addFocusListener(this); 
        
        mUnicodeOffRadio = new JRadioButton ( unicodeOffAction ) ;
        mUnicodeOffRadio.addFocusListener(this);

        ToggleButtonAction cscAction = new ToggleButtonAction ( mParentDlg,  "IDS_PRODUCTION_JOB_GENERAL_TAB_CODEPAGESYNTAX_CHECK" );
        
        // The code-page syntax check box is built the same way.
        mCodepageSyntaxFiles = new JCheckBox ( cscAction );
        mCodepageSyntaxFiles.addFocusListener(this);
 
        // The group keeps the two radios exclusive, which is why only the "on" radio is read when
        // saving.
        mEncodingButtonGroup = new SpssButtonGroup () ;        
        mEncodingButtonGroup.add ( mUnicodeOnRadio ) ;
        mEncodingButtonGroup.add ( mUnicodeOffRadio ) ;
        
        // "On" is selected by default, matching the no-document state in loadTabDocState.
        mEncodingButtonGroup.setSelected ( mUnicodeOnRadio.getModel(), true ) ;

    }

    /**
     * The tooltip shows the full first-column text of the selected row, useful when paths are cut
     * off; with no selection it is cleared. enableSyntaxFileTable calls this on each refresh.
     */
    private void updateSyntaxFileTableToolTip()
    {
        int row = mSyntaxFileTable.getSelectedRow();
        String toolTip;
        if (row >= 0)
        {
            TableModel tableModel = mSyntaxFileTable.getModel();
            toolTip = tableModel.getValueAt(row, 0).toString();
        }
        else
        {
            toolTip = null;
        }
        mSyntaxFileTable.setToolTipText(toolTip);
    }
    
    //==========================================================================
    private void ReadJobFile(String pathname)
    {        
        // Asks the repository layer whether the path names a repository item; a null result means
        // a plain file that is read directly.
        PesFile file = PES_Repository.getPesFile(new File(pathname).getAbsolutePath());
        
        // A repository file is first retrieved to a local cache copy, and that copy is what gets
        // read.
        if (file != null)
        {
            // The returned message only matters when retrieval fails.
            String strMessage = PES_Repository.RetrieveFromPES(file, false);
            
            // Upon error, a message is returned and the cache file is null.
            File cacheFile = file.getCacheFile();
            
            // A null cache file marks failure: the message is shown and nothing is loaded.
            if (cacheFile != null)
            {
                pathname = cacheFile.getAbsolutePath();
            }
            else
            {
                // Notify of error
                SpssAlertOptionPane.showWarningMessageDialog(mParentDlg,
                    strMessage, VersionInfo.getAppVersionString());
                return ;
            }
        }
        
        // mFile becomes this object, so after a repository read it refers to the cache copy.
        SpssFile job = new SpssFile(pathname);
        
        // A legacy production job is not supported; tell the user.
        if (job.hasExtension(SpssFile.Extension.SPSS_LEGACY_PRODUCTION_JOB))
        {
            // Legacy job files are refused with an information message, and the current job stays
            // loaded.
            String infoMsg = getResString("ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG");
            
            // Notify the user.
            SpssAlertOptionPane.showInformationMessageDialog(mParentDlg, infoMsg,
                VersionInfo.getAppVersionString());
            
            return ;
        }
         
        // A fresh document is filled from the file; when openDocument returns false, nothing in
        // the dialog changes.
        ProductionDocument productionDoc = new ProductionDocument();
        
        // On success the title is formatted with the file name, the parent loads the document, the
        // label shows the name and the controls are re-enabled.
        if (productionDoc.openDocument(job))
        {
            String docName = job.getName();
            String tabFileTitle = String.format(
                                      getResString ("IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE"),
                                      docName);
            mParentDlg.setTitle(tabFileTitle);
            // The parent's loadState is what refreshes this tab's controls from the new document.
            mParentDlg.loadState(productionDoc);
            
            mJobNameLabel.setText(docName);
            
            // Later Save calls write back to this file.
            mFile = job;
            
            mParentDlg.enableUIItems();
        }
    }

    //==========================================================================
    private void setupPanel() {
        // Three columns under a full-width top row: the job list on the left grows only
        // vertically, the editing panels in the centre take all extra space, and the buttons on
        // the right keep their natural size.
        setLayout(new GridBagLayout());

        Insets ins1 = (Insets) (DialogUtil.getStandardControlInsets().clone());  
        Insets ins2 = (Insets) (DialogUtil.getStandardDialogInsets().clone()); 
        
        // Create a GridBagLayout for this panel
        GridBagConstraints c = new GridBagConstraints();

        // The top panel
        JPanel topPanel = initTopPanel();

        // the left panel 
        JPanel leftPanel = initLeftPanel();

        // Center panel
        JPanel centerPanel = initCenterPanel();

        // the right panel 
        JPanel rightPanel = initRightPanel();

        // Layout the components
        c.fill = GridBagConstraints.HORIZONTAL;
        // The top row stretches horizontally across all three columns.
        c.weightx = 1.0;
        c.weighty = 0.0;
        DialogUtil.addUsingGBL(this, topPanel, c, 0, 0, 3, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(ins2.top, ins1.left,
                        ins1.bottom, ins1.right));
        
        // The job list grows in height only.
        c.fill = GridBagConstraints.VERTICAL;
        c.weightx = 0.0;
        c.weighty = 1.0;
        DialogUtil.addUsingGBL(this, leftPanel, c, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(0, ins1.left,
                        ins1.bottom, ins2.right));
        
        // The centre panel takes both extra width and extra height.
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 1.0;
        DialogUtil.addUsingGBL(this, centerPanel, c, 1, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, ins1.bottom,
                        ins1.right));
        
        // The button column neither grows nor fills.
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(this, rightPanel, c, 2, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(0, ins1.left,
                        ins1.bottom, ins1.right));
    }
    
    //==========================================================================
    private JPanel initTopPanel() 
    {
        // Row 0 holds the location label, field and Browse button; row 1 holds the job list label.
        JPanel p = new JPanel(new GridBagLayout(), true);
        p.setBorder(BorderFactory.createEmptyBorder());
        
        Insets ins1 = (Insets) (DialogUtil.getStandardControlInsets().clone());  
        Insets ins2 = (Insets) (DialogUtil.getStandardDialogInsets().clone()); 
        
        GridBagConstraints c = new GridBagConstraints();

        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        c.weighty = 0.0;
        DialogUtil.addUsingGBL(p, mLocationFieldLabel, c, 0, 0,
                1, 1, GridBagConstraints.LINE_START, 
                new Insets(ins1.top, ins1.left, ins1.bottom, ins1.right));
        
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        // The location field spans three columns and takes the extra width.
        DialogUtil.addUsingGBL(p, mLocationField, c, 1, 0,
                3, 1, GridBagConstraints.LINE_START,
                new Insets(ins1.top, ins1.left, ins1.bottom, ins1.right));

        c.weightx = 0.0;
        DialogUtil.addUsingGBL(p, mLocationBrowseButton, c, 4, 0, 
                1, 1, GridBagConstraints.LINE_START, 
                new Insets(ins1.top, ins1.left, ins1.bottom, ins1.right));
        
        // The label is tied to the job list so its mnemonic focuses the list.
        JLabel l = DialogUtil.createLabel(mParentDlg, "IDS_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL");
        l.setLabelFor(mJobFilesList);
        
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.0;
        DialogUtil.addUsingGBL(p, l, c, 0, 1,
                1, 1, GridBagConstraints.LINE_START, 
                new Insets(ins2.top, ins1.left, ins1.bottom, ins1.right));
        
        return p;
    }

    //==========================================================================
    private JPanel initLeftPanel() 
    {
        JPanel p = new JPanel(new GridBagLayout(), true);
        
        Insets ins1 = (Insets) (DialogUtil.getStandardControlInsets().clone());  
        
        GridBagConstraints c = new GridBagConstraints();
        
        c.fill = GridBagConstraints.VERTICAL;
        c.weightx = 0.0;
        c.weighty = 1.0;
        // The list's scroll pane stretches vertically to fill the left column.
        DialogUtil.addUsingGBL(p, mJobFilesListScrollPane, c, 0, 0,
                 1, 1, GridBagConstraints.FIRST_LINE_START, 
                 new Insets(ins1.top, ins1.left, ins1.bottom, ins1.right));
        
        return p;
    }

    //==========================================================================
    private JPanel initCenterPanel() 
    {
        // Stacks the job name, syntax, output, runtime values and Unicode panels vertically.
        JPanel p = new JPanel(new GridBagLayout(), true);
        
        Insets ins1 = (Insets) (DialogUtil.getStandardControlInsets().clone());  
        
        GridBagConstraints c = new GridBagConstraints();

        // The syntax panel
        JPanel syntaxPanel = initSyntaxPanel();

        // Output panel
        JPanel outputPanel = initOutputPanel();

        // Run time values panel
        JPanel runtimeValuesPanel = initRuntimeValuesPanel();

        // Unicode panel
        final JPanel unicodePanel = initDefaultUnicodePanel();
        
        // The job name        
        c.weightx = 1.0;
        // Only the runtime values row has vertical weight, so it absorbs any extra dialog height
        // while the other rows keep their natural height.
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(p, mJobNameLabel, c, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, 
                new Insets(ins1.top, ins1.left, ins1.bottom, 0));
        
        // Add the syntax panel
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(p, syntaxPanel, c, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, 
                new Insets(0, ins1.left, ins1.bottom, 0));
     
        // Add the output panel
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(p, outputPanel, c, 0, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, 
                new Insets(0, ins1.left, ins1.bottom, 0));
        
        // Add the run time values panel
        c.weightx = 1.0;
        // The runtime values panel fills both directions.
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(p, runtimeValuesPanel, c, 0, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, 
                new Insets(0, ins1.left, ins1.bottom, 0));
        
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(p, unicodePanel, c, 0, 4, 1, 1, 
                GridBagConstraints.FIRST_LINE_START, 
                new Insets(0, ins1.left, ins1.bottom, 0));
        
        return p;
    }

    //==========================================================================
    private JPanel initRightPanel() 
    {
        // Stacks the New, Save, Save As and Run buttons in one column.
        JPanel p = new JPanel(new GridBagLayout(), true);

        Insets ins1 = (Insets) (DialogUtil.getStandardControlInsets().clone());  
        
        GridBagConstraints c = new GridBagConstraints();
        // Placeholder text area above the buttons
        c.fill = GridBagConstraints.BOTH;
        c.weighty = 0.0; 
        c.weightx = 0.0; 
        // A top gap of 7 pixels between the lower buttons.
        Insets ins4 = new Insets(7, ins1.left, 0, ins1.right);
        // An empty, non-focusable text area fills row 0 so the New button starts one row lower.
        JTextArea placeHolderTA = new JTextArea("");
        placeHolderTA.setOpaque(false);
        placeHolderTA.setFocusable(false);
        
        // All buttons fill their cells, so they share the width of the widest one.
        DialogUtil.addUsingGBL(p, placeHolderTA, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(ins1.top, ins1.left, ins1.bottom, 0));
        DialogUtil.addUsingGBL(p, mNewButton, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, ins1.left, 0, ins1.right));
       
        DialogUtil.addUsingGBL(p, mSaveButton, c, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, ins4);
        DialogUtil.addUsingGBL(p, mSaveAsButton, c, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, ins4);
        DialogUtil.addUsingGBL(p, mRunButton, c, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, ins4);
        return p;
    }

    //==========================================================================
    private JPanel initSyntaxPanel() 
    {
        // The syntax group has the file table on the left, the add, up, down and delete buttons
        // beside it, and the two combos underneath.
        JPanel p = new JPanel(new GridBagLayout(), true);

        String title = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP");
        p.setBorder(BorderFactory.createTitledBorder(title));

        Insets ins1 = (Insets) (DialogUtil.getStandardControlInsets().clone());  
        
        GridBagConstraints c = new GridBagConstraints();

        // Add file table
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        // The table spans two columns and four rows, one row for each button beside it.
        DialogUtil.addUsingGBL(p, mSyntaxFileTableScrollPane, c, 0, 0, 2, 4,
                GridBagConstraints.FIRST_LINE_START, new Insets(ins1.top, ins1.left,
                        ins1.bottom, ins1.right));

        // add the arrow buttons
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.NONE;
        // The Add button gets a larger top inset, twice the top plus the bottom inset.
        DialogUtil.addUsingGBL(p, mAddButton, c, 2, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(2 * ins1.top + ins1.bottom, ins1.left, ins1.bottom, ins1.right));

        DialogUtil.addUsingGBL(p, mUpButton, c, 2, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(ins1.top, ins1.left, ins1.bottom, ins1.right));

        DialogUtil.addUsingGBL(p, mDownButton, c, 2, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(ins1.top, ins1.left, ins1.bottom, ins1.right));

        DialogUtil.addUsingGBL(p, mDeleteButton, c, 2, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(ins1.top, ins1.left,
                        ins1.bottom, ins1.right));

        // Create new JPanels to hold the labels and combo boxes
        JPanel jPanel1 = new JPanel();
        // Each label sits above its combo in a vertical box, both aligned left.
        jPanel1.setLayout(new BoxLayout(jPanel1, BoxLayout.PAGE_AXIS));   
        mSyntaxFormatComboLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
        jPanel1.add(mSyntaxFormatComboLabel);
        mSyntaxFormatCombo.setAlignmentX(Component.LEFT_ALIGNMENT);
        jPanel1.add(mSyntaxFormatCombo);
        
        c.fill = GridBagConstraints.HORIZONTAL;
        // The two combo boxes share the width equally, each with weight 0.5.
        c.weightx = 0.5;
        c.weighty = 0.0;
        DialogUtil.addUsingGBL(p, jPanel1, c, 0, 4,
                1, 1, GridBagConstraints.FIRST_LINE_START, 
                ins1);

        JPanel jPanel2 = new JPanel();
        jPanel2.setLayout(new BoxLayout(jPanel2, BoxLayout.PAGE_AXIS));   
        mErrorProcessingComboLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
        jPanel2.add(mErrorProcessingComboLabel);
        mErrorProcessingCombo.setAlignmentX(Component.LEFT_ALIGNMENT);
        jPanel2.add(mErrorProcessingCombo);
        
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.5;
        c.weighty = 0.0;
        DialogUtil.addUsingGBL(p, jPanel2, c, 1, 4,
                1, 1, GridBagConstraints.FIRST_LINE_START, 
                ins1);

        return p;
    }

    //==========================================================================
    private JPanel initOutputPanel() 
    {
        // Output group: a path row and a format row, each with a label, a control and a button,
        // then the print check box and its note.
        JPanel p = new JPanel(new GridBagLayout(), true);

        String title = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP");
        p.setBorder(BorderFactory.createTitledBorder(title));

        Insets ins1 = (Insets) (DialogUtil.getStandardControlInsets().clone());  
        
        GridBagConstraints c = new GridBagConstraints();

        // The output label
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0.0;
        c.weighty = 0.0;
        DialogUtil.addUsingGBL(p, mOutputFileFieldLabel, c, 0, 0,
                1, 1, GridBagConstraints.LINE_START, ins1);

        // The output edit
        c.weightx = 1.0;
        DialogUtil.addUsingGBL(p, mOutputFileField, c, 1, 0,
                1, 1, GridBagConstraints.LINE_START, 
                ins1);

        // The output browse button
        c.weightx = 0.0;
        DialogUtil.addUsingGBL(p, mOutputFileBrowseButton, c, 2, 0,
                1, 1, GridBagConstraints.LINE_START, 
                ins1);

        // The format label
        c.weightx = 0.0;
        DialogUtil.addUsingGBL(p, mOutputFormatComboLabel, c, 0, 1,
                1, 1, GridBagConstraints.LINE_START, 
                new Insets(0, ins1.left, ins1.bottom, ins1.right));

        // The format combo
        c.weightx = 1.0;
        DialogUtil.addUsingGBL(p, mOutputFormatCombo, c, 1, 1,
                1, 1, GridBagConstraints.LINE_START, 
                new Insets(0, ins1.left, ins1.bottom, ins1.right));

        // The options button
        c.weightx = 0.0;
        DialogUtil.addUsingGBL(p, mOutputOptionsButton, c, 2, 1,
                1, 1, GridBagConstraints.LINE_START, 
                new Insets(0, ins1.left, ins1.bottom, ins1.right));
        
        // The print on completion check box
        c.weighty = 0.0;
        c.weightx = 1.0;
        // The print check box and its note are indented 15 pixels and span two columns.
        DialogUtil.addUsingGBL(p, mPrintOnCompletionCheck, c, 0, 2,
                2, 1, GridBagConstraints.LINE_START, new Insets(ins1.top, ins1.left + 15, ins1.bottom, ins1.right));
        
        c.weighty = 0.0;
        c.weightx = 1.0;
        DialogUtil.addUsingGBL(p, mPrintNote, c, 0, 3,
                2, 1, GridBagConstraints.LINE_START, new Insets(ins1.top, ins1.left + 15, ins1.bottom, ins1.right));

        return p;
    }

    //==========================================================================
    private JPanel initRuntimeValuesPanel() 
    {
        // The note sits above the runtime values table, and the table takes the panel's extra
        // space.
        JPanel p = new JPanel(new GridBagLayout(), true);

        String title = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_RUNTIME_VALUES_GROUP");
        p.setBorder(BorderFactory.createTitledBorder(title));

        Insets ins1 = (Insets) (DialogUtil.getStandardControlInsets().clone());  
        
        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(p, mNote, c, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START,
                new Insets(0, ins1.left, ins1.bottom, ins1.right));

        // The table pane fills the remaining space in both directions.
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(p, mRuntimeValuesTableScrollPane, c, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, new Insets(0, ins1.left, ins1.bottom,ins1.right));

        return p;
    }
    
    //==========================================================================
    private JPanel initDefaultUnicodePanel() 
    {
        // The two radios and the check box are laid out by PanelFactory under the Unicode group
        // title, with 2 as its grid argument.
        String title = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_GROUP_BOX");
        
        JComponent [] panelComps = {mUnicodeOnRadio, mUnicodeOffRadio, mCodepageSyntaxFiles };
        
        return PanelFactory.getGridPanel(panelComps, title, 2);
    }

    //==========================================================================
    private void setFocusTraversalPolicy() 
    {
        // Tab order follows this list from the location Browse button through the editors to the
        // action buttons.
        mComponentOrder.add(mLocationBrowseButton);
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
        
        // The button group is one entry, so Tab reaches the Unicode choice as a single stop.
        mComponentOrder.add(mEncodingButtonGroup);

        mComponentOrder.add(mNewButton);
        mComponentOrder.add(mSaveButton);
        mComponentOrder.add(mSaveAsButton);
        mComponentOrder.add(mRunButton);
        
        // The order ends with the parent dialog's Close and Help buttons.
        mComponentOrder.add(mParentDlg.getCloseButton());
        mComponentOrder.add(mParentDlg.getHelpButton());
        
    }

    //==========================================================================
    private void loadSyntaxFileTableModel(ProductionDocument doc)
    {
        // Builds a fresh model from the job's syntax file names, in order; with no document the
        // table is empty.
        Vector rows = new Vector();
        
        // Only the document branch touches the old model. That is why initVariables can call this
        // with null before any model exists.
        if (doc != null)
        {
            // Detaches all listeners from the model being replaced so it no longer reports to this
            // tab.
            for (TableModelListener l : mSyntaxFileTableModel.getTableModelListeners())
            {
                mSyntaxFileTableModel.removeTableModelListener(l);
            }
            
            LinkedList ff = doc.getJob().getSyntaxFilenames();
            
            for (String f : (LinkedList<String>)ff)
            {
                rows.addElement(f);
            }
        }
        
        // The tab becomes a listener only after the rows are in place, so building the model does
        // not count as an edit.
        mSyntaxFileTableModel =
            new SyntaxFileTableModel(rows, mSyntaxFileTable);
        mSyntaxFileTableModel.addTableModelListener(this);
        
        mSyntaxFileTable.setModel(mSyntaxFileTableModel);
        
        // Selecting the first row fires the table's selection handling, which refreshes the button
        // states.
        if (mSyntaxFileTableModel.getRowCount() > 0)
        {
             mSyntaxFileTable.getSelectionModel().setSelectionInterval(0, 0);
        }
    }

    //==========================================================================
    private void sizeSyntaxFileTable()
    {
        // Set the min, max, and preferred size of the syntax file table scroll
        // pane to the same value, so that it is not resized.
        Dimension size = mSyntaxFileTableScrollPane.getSize();
        // 5 rows high + 2 for a border
        size.height = (5 * mSyntaxFileTable.getRowHeight()) + 2;
        // Minimum, preferred and maximum size all get the same value, fixing the pane at five rows
        // plus 2 pixels for the border. A row height of 16 gives 82; the width is the pane's
        // current one.
        mSyntaxFileTableScrollPane.setMinimumSize(size);
        mSyntaxFileTableScrollPane.setPreferredSize(size);
        mSyntaxFileTableScrollPane.setMaximumSize(size);
    }

    //==========================================================================
    private void loadOutputFormat(ProductionDocument doc)
    {
        // Without a document the combo keeps its current choice.
        if (doc == null)
        {
            return ;
        }
        
        OutputFormat fmt = doc.getJob().getOutput().getOutputFormat();
        
        // If the platform is not Windows and the output format is Power Point, change the format to Viewer.
        if ((OSCheck.getOSType() != OSInfo.OSType.WIN) && (fmt == OutputFormat.POWER_POINT))
        {
             // PowerPoint was removed from the combo on platforms other than Windows, so a job
             // stored with it shows Viewer there.
             fmt = OutputFormat.VIEWER;
        }
        
        // Selecting the item fires actionPerformed, which updates the options button and the
        // output path extension.
        mOutputFormatCombo.getModel().setSelectedItem(getOutputFormatName(fmt));
    }
    
    //==========================================================================
    private void processLocationBrowseButton()
    {
        // Choose to proceed or not.
        if (mParentDlg.validateTabs())
        {
            // The prompt runs only when the tabs validate and the job is modified; a cancel leaves
            // everything as it was.
            if (mParentDlg.getModified())
            {
                if (!querySaveDiscard())
                {
                    return ;
                }
            }
        }
        
        // Opens a job file chooser that may also browse the repository, since allowPES is true.
        String dialogTitle = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_TITLE");
        String extension   = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN");
        String description = getResString("IDS_PRODUCTION_JOB_SPJ_FILE_FILTER");
        final String selectedFile =
            showFileDialog(OpenSaveType.OPEN, extension, description,
                           dialogTitle,
                           true);
        
        // A cancelled chooser returns null and nothing changes.
        if (selectedFile != null)
        {
            String strPathName = selectedFile.trim();
            
            // If it's a pesuri, get the repository object.
            if (PES_Repository.isPesUri(strPathName))
            {
                // A repository selection is turned into its URI form before use.
                PesFile pf = new PesFile(strPathName);
                strPathName = pf.getUri().trim();
            }
            
            // A blank result is ignored.
            if (strPathName.length() > 0)
            {
                File f = new File(strPathName);
                doUpdateFromFile(f);
            }
        }
    }
    
    //==========================================================================
    private void doUpdateFromFile(File f)
    {
        // The folder part is what precedes the file name, taken at its last occurrence in the
        // path.
        String strPathName = f.getPath().trim();
        String fname       = f.getName();
        // For "C:\jobs\weekly.ext" this gives "C:\jobs\".
        String strPath     = strPathName.substring(0, strPathName.lastIndexOf(fname));
        
        // Convert any relative path into an absolute path.
        File fpath = new File(strPath);
        // Turning it into an absolute path resolves a relative folder against the working
        // directory.
        strPath = fpath.getAbsolutePath();
        
        // Remember location for next time used.
        FileLocationsUtil.setOtherFilesDirectoryPath(strPath);
        
        // Then update the open dialog.
        mLocationField.setText(strPath);
        // The chosen folder becomes the shown location and the stored default.
        mLocationField.setToolTipText(strPath);
        
        // Set previously selected job to clean
        // and then clear the model of the job listbox.
        // Then populate with the job files of the folder
        // and then read contents of the chosen job file.
        PopulateJobFilesListbox(strPath);

        // Enabling the list checks that the folder exists and clears the list if it does not.
        enableJobFilesList();

        // Selecting the chosen file fires valueChanged like a click; the direct read below loads
        // it as well.
        mJobFilesList.setSelectedValue(fname, true);
        mCurrentJobFileIndex = mJobFilesList.getSelectedIndex();

        // Reads the full original path rather than the rebuilt one.
        ReadJobFile(strPathName);
    }

    //==========================================================================
    @Override
    protected boolean validateTab()
    {
    	// Commits a runtime value still being edited, since edits are not ended by focus loss on
    	// that table.
    	if ( mRuntimeValuesTable.isEditing() )
    	{
    		mRuntimeValuesTable.getCellEditor().stopCellEditing();
    	}
    		
        // Only the committed value is then checked by the base validation.
        return super.validateTab();
    }
    
    //==========================================================================
    private String showFileDialog(OpenSaveType direction, String extension, String description, String title)
    {
    	// Shorthand that does not allow the repository and starts in the default folder.
    	return showFileDialog( direction, extension, description, title, false ); 
    }
    //==========================================================================
    private String showFileDialog(OpenSaveType direction, String extension, String description, String title, boolean allowPES)
    {
    	// Passing "" as the location makes the main method use the stored default folder.
    	return showFileDialog( direction, extension, description, title, allowPES, "" );
    }
    
    //==========================================================================
    // Prompt user for file name and location
    private String showFileDialog(OpenSaveType direction, String extension,
    		String description, String title, boolean allowPES, String location)
    {
    	// An empty location falls back to the stored default folder.
    	if ( null == location || location.length()<=0 )
    		location = FileLocationsUtil.getOtherFilesDirectoryPath();
    	
        RemoteFileChooser chooser;
        
        // Save and output choosers with repository access use the Generic option; the extra flags
        // are passed as given.
        if ((direction == OpenSaveType.SAVE || direction == OpenSaveType.OUTPUT) && allowPES)
        {
             chooser = new RemoteFileChooser( RemoteFileChooser.ChooserType.SaveFile, 
                                     				RemoteFileChooser.ChooserOption.Generic, 
                                     				location, false, false, false, true);
        }
        else if (direction == OpenSaveType.OPEN && allowPES)
        {
            // Open with repository access uses the same Generic option for reading.
            chooser = new RemoteFileChooser(
            			RemoteFileChooser.ChooserType.OpenFile,
            			RemoteFileChooser.ChooserOption.Generic, location,
            			false, false, false, true );
        }
        else if (direction == OpenSaveType.SAVE || direction == OpenSaveType.OUTPUT)
        {
            // The last two branches use a chooser limited to the file system.
            chooser = new RemoteFileChooser(
            			RemoteFileChooser.ChooserType.SaveFile,
            			RemoteFileChooser.ChooserOption.GenericWithoutPES,
            			location, false );
        }
        else
        {
            chooser = new RemoteFileChooser(
            		RemoteFileChooser.ChooserType.OpenFile,
            		RemoteFileChooser.ChooserOption.GenericWithoutPES,
            		location, false );
        }

        // Only files can be chosen, never folders.
        chooser.setDialogTitle(title);
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        
        // Use a file filter
        RefFileFilter spvFilter = new RefFileFilter(description,extension);
        // A filter built from the description and extension is added and pre-selected below.
        chooser.addChoosableFileFilter(spvFilter);
        
        // Save and output dialogs, and repository opens, offer only this filter; plain opens also
        // offer "All files".
        if (direction == OpenSaveType.SAVE || direction == OpenSaveType.OUTPUT)
        {
             chooser.setAcceptAllFileFilterUsed(false);
        }
        else if (direction == OpenSaveType.OPEN && allowPES)
        {
            chooser.setAcceptAllFileFilterUsed(false);
        }
        else
        {
            chooser.setAcceptAllFileFilterUsed(true);
        }
        
        // The job or output filter starts as the active one.
        chooser.setFileFilter(spvFilter);
        
        int returnVal;
        
        // A job save suggests the job name from the label; an output choice suggests the current
        // output file's name.
        if (direction == OpenSaveType.SAVE)
        {
            returnVal = chooser.showSaveDialog(this.mParentDlg, mJobNameLabel.getText());
        }
        else if (direction == OpenSaveType.OUTPUT)
        {
            // Only the name part of the current output path is used as the suggestion.
            File fl = new File(mOutputFileField.getText());
            returnVal = chooser.showSaveDialog(this.mParentDlg, fl.getName());
        }
        else
        {
            returnVal = chooser.showOpenDialog(this.mParentDlg);
        }
        
        // Any result other than approval returns null, as callers expect for a cancel.
        if(returnVal == JFileChooser.APPROVE_OPTION)
        {
            // The approved file's absolute path is used, trimmed.
            String strPathName = chooser.getSelectedFile().getAbsolutePath().trim();
            
            // Only job saves get an extension, and only when the path has no '.' at all.
            // "C:\jobs\weekly" gets the job extension, but "C:\my.dir\weekly" does not, because of
            // the dot in the folder name.
            if ((direction == OpenSaveType.SAVE) && (strPathName.lastIndexOf(".") == -1))
            {
                 strPathName = strPathName.concat(extension);
            }
            
            return strPathName;
        }
        else
        {
            return null;
        }
    }

    //==========================================================================
    boolean isComplete()
    {
        // A job is complete when a document is loaded, the first syntax row has non-blank text and
        // the output path is non-blank. Save, Save As and Run are enabled only then.
        boolean b = false;

        // Without a document the answer is always false.
        if (this.hasDocument())
        {
            String f1 = (String)mSyntaxFileTableModel.getValueAt(0, 0);
            String f2 = mOutputFileField.getText();

            // Whitespace-only entries do not count.
            if ((f1 != null) && (f1.trim().length() > 0) && (f2 != null) && (f2.trim().length() > 0))
            {
                b = true;
            }
        }
        
        return b;
    }

    //==========================================================================
    boolean hasDocument()
    {
        // Without a parent dialog there is never a document.
        return mParentDlg != null ? mParentDlg.hasDocument() : false;
    }

    //==========================================================================
    boolean validateOutputFile()
    {
        // Puts the format's extension on the path before it is checked, so the path validated is
        // the one the job will use.
        appendOutputFileExtension();  //ensure odd cases don't get bad file names.
    	
    	// FileValidator checks the output path on behalf of this tab before a run.
    	return FileValidator.validatePath(this, mOutputFileField.getText(), true, false);
    }
    
    //==========================================================================
    private void replaceOutputFileFieldExtension()
    {
        // File.getPath removes repeated and trailing separators, so the comparison and cut work on
        // a normalized path.
        String strPathName = (new File(mOutputFileField.getText().trim())).getPath();
        // Callers only come here after isOutputFileExtensionValid, so the path ends in a known
        // extension and has a '.'. The cut keeps everything before the last one.
        String strName     = strPathName.substring(0, strPathName.lastIndexOf("."));
        String extension   = getOutputFileExtension();
        String strFileName = strName + extension;
        
        // The update flag is cleared only for non-empty new text, so clearing the field still
        // refreshes the controls.
        if (strFileName.length() > 0)
        {
             mProcessRemoveUpdate = false;
        }
        
        // The swap happens even when the extension already matches, so the field is rewritten with
        // the same text.
        mOutputFileField.setText(strFileName);
        // Restored right after setText so later user edits are handled again.
        mProcessRemoveUpdate = true;
    }
    
    //==========================================================================
    void appendOutputFileExtension()
    {
        // The path is normalized by File before the extension check.
        String strPathName = (new File(mOutputFileField.getText().trim())).getPath();
        String extension   = getOutputFileExtension();

        // If it has text, but not with the right extension, add it.
        if ((strPathName.length() > 0)  && (!strPathName.endsWith(extension)))
        {
             // Empty text stays empty, and a path already ending in the extension is not given a
             // second one. "report" with Viewer becomes "report" followed by the Viewer extension.
             strPathName += extension;
        }
        
        // As in the replace method, the removal notification is suppressed only when text will
        // remain.
        if ((strPathName != null) && (strPathName.length() > 0))
        {
             mProcessRemoveUpdate = false;
        }
        
        // The field gets the normalized path even when nothing was appended.
        mOutputFileField.setText(strPathName);
        mProcessRemoveUpdate = true;
    }
    
    //==========================================================================
    private boolean isOutputFileExtensionValid()
    {
        // True when the path ends in any of the ten known output extensions, whichever format is
        // selected; callers use this to choose between replacing and appending.
        String strPathName = (new File(mOutputFileField.getText().trim())).getPath();
        
        return strPathName.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN")) ||
               strPathName.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN")) ||
               strPathName.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN")) ||
               strPathName.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN"))  ||
               strPathName.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_XLSX_EXTN")) ||
               strPathName.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_XLSM_EXTN")) ||
               strPathName.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN")) ||
               strPathName.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN")) ||
               strPathName.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN")) ||
               strPathName.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN"));
    }
    
    //==========================================================================
    private String getOutputFileExtension() 
    {
        // Stays empty for any format without a case below.
        String ext = "";
        OutputFormat fmt = getOutputFormatType((String)mOutputFormatCombo.getModel().getSelectedItem());
        
        switch (fmt)
        {
            case VIEWER:
                ext = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN");
                break;
                
            case HTML:
                ext = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN");
                break;
                
            case EXCEL:
                ext = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN");
                break;
                
            case EXCELX:
                ext = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_XLSX_EXTN");
                break;
                
            case EXCELM:
                ext = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_XLSM_EXTN");
                break;
                
            case WORD:
                ext = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN");
                break;
                
            case POWER_POINT:
                ext = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN");
                break;
      
            case PDF:
                ext = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN");
                break;
                
            // All three text encodings share one extension resource.
            case TEXT_CODEPAGE:
                ext = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN");
                break;
                
            case TEXT_UTF8:
                ext = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN");
                break;
                
            case TEXT_UTF16:
                ext = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN");
                break;
        }
        
        return ext;
    }
    
    //==========================================================================
    private OutputFormat getOutputFormatType(String str)
    {
        // Maps a combo display string to its format. Any unmatched string yields VIEWER, which
        // also makes VIEWER the result when resource strings change.
        OutputFormat fmt = OutputFormat.VIEWER;
        
        if (str.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_VIEWER")))
        {
             fmt = OutputFormat.VIEWER;
        }
        else if (str.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_HTML")))
        {
             fmt = OutputFormat.HTML;
        }
        else if (str.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCEL")))
        {
             fmt = OutputFormat.EXCEL;
        }
        else if (str.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELX")))
        {
             fmt = OutputFormat.EXCELX;
        }
        else if (str.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELM")))
        {
             fmt = OutputFormat.EXCELM;
        }
        else if (str.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WORD")))
        {
             fmt = OutputFormat.WORD;
        }
        else if (str.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_POWER_POINT")))
        {
             fmt = OutputFormat.POWER_POINT;
        }
        else if (str.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_PDF")))
        {
             fmt = OutputFormat.PDF;
        }
        else if (str.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_CODEPAGE")))
        {
             fmt = OutputFormat.TEXT_CODEPAGE;
        }
        else if (str.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF8")))
        {
             fmt = OutputFormat.TEXT_UTF8;
        }
        else if (str.equals(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF16")))
        {
             fmt = OutputFormat.TEXT_UTF16;
        }

        return fmt;
    }
    
    //==========================================================================
    private String getOutputFormatName(OutputFormat fmt)
    {
        // The reverse of getOutputFormatType; the Viewer name is the default for any format
        // without a case.
        String formatString = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_VIEWER");
        
        switch (fmt)
        {
            case VIEWER:
                formatString = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_VIEWER");
                break;
                
            case HTML:
                 formatString = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_HTML");
                 break;
                 
            case EXCEL:
                 formatString = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCEL");
                 break;
                 
            case EXCELX:
                formatString = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELX");
                break;
                
            case EXCELM:
                formatString = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELM");
                break;
                
            case WORD:
                 formatString = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WORD");
                 break;
            
            case POWER_POINT:
                 formatString = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_POWER_POINT");
                 break;
                 
            case PDF:
                 formatString = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_PDF");
                 break;
                  
            case TEXT_CODEPAGE:
                 formatString = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_CODEPAGE");
                 break;
                
            case TEXT_UTF8:
                 formatString = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF8");
                 break;
                 
            case TEXT_UTF16:
                 formatString = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF16");
                 break;
        }
        
        return formatString;
    }
    
    //==========================================================================
    boolean querySaveDiscard()
    {
        // Returns true when the caller may go on, either because the job was saved or because the
        // user chose to proceed without saving; false means stay on the current job.
        boolean b = false;
        
        // A complete job gets a three-way save question; an incomplete one cannot be saved, so it
        // only offers discard or stay.
        if (this.isComplete())
        {
             String msg = String.format(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG"),
                                        mJobNameLabel.getText());
             
             // Warn the user
             int rc = SpssAlertOptionPane.showConfirmDialog(
                          this.mParentDlg, msg,
                          VersionInfo.getAppVersionString(),
                          SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION);
             
             // A result of 1 saves first, and proceeding then depends on whether the save worked.
             if (rc == 1)
             {
                  b = doSave();
             }
             else if (rc == 2)
             {
                  // A result of 2 proceeds without saving; any other result, such as cancel, keeps
                  // the false default.
                  b = true;
             }
        }
        else
        {
             // The message is filled with the job name from the label.
             String msg = String.format(getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG"),
                                        mJobNameLabel.getText());
             
             // Inform the user
             int rc = SpssAlertOptionPane.showConfirmDialog(
                          this.mParentDlg, msg,
                          VersionInfo.getAppVersionString(),
				          SpssAlertOptionPane.OptionType.YES_NO_OPTION);
             
             // Here only a result of 1 proceeds; the edits are discarded by whatever the caller
             // loads next.
             if (rc == 1)
             {
                  b = true;
             }
        }
        
        return b;
    }
    
    //==========================================================================
    public void tableChanged(TableModelEvent tme)
    {
        // Both table models report here, so any edit, insert or delete in either table marks the
        // job dirty.
        setJobFileDirty();
        
        // The controls are refreshed only when the syntax table's first cell holds a value.
        if (mSyntaxFileTable.getModel().getValueAt(0, 0) != null)
        {
             mParentDlg.enableUIItems();
        }
    }
    
    //==========================================================================
    public String getOutputFormatString(OutputFormat format)
    {
        // The key is built from the enum's ordinal, so ordinal 3 reads "..._OPTION_3" from the
        // utilities bundle for the current locale. The enum order and these resource keys must
        // stay in step.
        String key = String.format("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_%d", format.ordinal());
        return UIToolResUtil.getString(ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),  key);
    }
       
    //==========================================================================
    private ProductionOptionsDlg getOptionsDialog(OutputFormat fmt)
    {
        // Returns the shared options dialog for a format, creating it and loading its options on
        // first use; null for formats without options.
        ProductionOptionsDlg od = null;
        
        switch (fmt)
        {
            case HTML:
                 
                 // Options are loaded only when the dialog is created; later calls reuse it with
                 // whatever the user last set.
                 if (this.mHTMLDialog == null)
                 {
                     mHTMLDialog = new ProductionHTMLOptionsDlg(mParentDlg, getResString("IDS_PRODUCTION_HTML_OPTIONS_TITLE"), true);
                     mHTMLDialog.loadOptions();
                 }
                 
                 od = this.mHTMLDialog;
                 break;
                 
            case POWER_POINT:
                 
                 if (this.mPPTDialog == null)
                 {
                     mPPTDialog = new ProductionPPTOptionsDlg(mParentDlg, getResString("IDS_PRODUCTION_PPT_OPTIONS_TITLE"), true);
                     mPPTDialog.loadOptions();
                 }
                 
                 od = this.mPPTDialog;
                 break;
                 
            case PDF:
                 
                 if (this.mPDFDialog == null)
                 {
                     mPDFDialog = new ProductionPDFOptionsDlg(mParentDlg, getResString("IDS_PRODUCTION_PDF_OPTIONS_TITLE"), true);
                     mPDFDialog.loadOptions();
                 }
                 
                 od = this.mPDFDialog;
                 break;
                 
            // All three text encodings share one dialog, so their options are common.
            case TEXT_CODEPAGE:
            case TEXT_UTF8:
            case TEXT_UTF16:
 
                if (this.mTextDialog == null)
                {
                    this.mTextDialog = new ProductionTextOptionsDlg(mParentDlg, getResString("IDS_PRODUCTION_TEXT_OPTIONS_TITLE"), true);
                    mTextDialog.loadOptions();
                }
                
                od = this.mTextDialog;
                break;
        }
        
        return od;
    }
    
    //==========================================================================
    private void saveSyntaxFileTableModel(ProductionDocument doc) 
    {
    
        // Replaces the job's syntax file list with the table's non-empty first-column values, in
        // row order.
        if (doc == null)
        {
            return ;
        }
        
        LinkedList ff = doc.getJob().getSyntaxFilenames();
        
        // Clearing first means rows deleted in the table also leave the job.
        ff.clear();
        
        // Null and empty cells are skipped, so a blank trailing row adds nothing.
        for (int i = 0; i < mSyntaxFileTableModel.getRowCount(); i++)
        {
            String f = (String)mSyntaxFileTableModel.getValueAt(i, 0);
            
            if (f != null)
            {
                if (f.length() > 0)
                {
                     ff.add(f);
                }
            }
        }
    }
    
    //==========================================================================
    private boolean doSave()
    {
        // Returns whether the job ended up saved; querySaveDiscard relies on it.
        boolean b = true;
        
        // A job never saved has no file, so the user is asked for one.
        if (mFile == null)
        {
             b = doSaveAs();
        }
        else
        {
             b = save(mFile);
        }
        
        return b;
    }
    
    //==========================================================================
    private boolean save(File file)
    {
        // The window title shows the target file name before the write.
        boolean b = false;
        
        if (file != null)
        {
             String name = file.getName();
             // The title pattern is filled with the bare file name.
             String fileTitle = String.format(getResString("IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE"), name);
             
             // Handle dialog titles
             mParentDlg.setTitle(fileTitle);

             // saveJob pushes the dialog state into the document and writes it; on failure the
             // entry stays marked dirty.
             if (!this.saveJob(file))
                 return false;
             // Only after a successful write are the marker and the modified flag cleared.
             setJobFileClean();
             
             // The label takes the saved file's name, and the next saveTabDocState uses it as the
             // document name.
             mJobNameLabel.setText(name);
             
             b = true;
        }
        
        return b;
    }
    
    //==========================================================================
    private boolean doSaveAs()
    {
        // Returns true only when a file was chosen and written.
        boolean b = false;
        String title = getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE");
        String extension = getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN");
        String description = getResString("IDS_PRODUCTION_JOB_SPJ_FILE_FILTER");
        
        // SAVE adds the job extension when the chosen name has no dot.
        String selectedFile = showFileDialog(OpenSaveType.SAVE, extension, description, title);
        
        // A cancelled dialog returns null, so the result stays false.
        if ((selectedFile != null) && (selectedFile.length() > 0))
        {
            File f = new File(selectedFile);
            b = save(f);
            
            if (b)
            {
                 // After saving, the location moves to the file's folder, the list is reloaded and
                 // the saved file is selected and read back, which also sets mFile.
                 doUpdateFromFile(f);
                 mSaveAsButton.requestFocusInWindow();
            }
            else
            {
                 // On failure mFile is cleared so the next Save asks for a name again.
                 mFile = null;
            }
        }
        
        return b;
    }
    
    //==========================================================================
    private boolean doRun()
    {
        // Always returns true; the outcome of a run is not reported to the caller.
        boolean b = true;
        
        // Brings the list marker in line with the parent's modified flag before the run.
        if (this.mParentDlg.getModified())
        {
             setJobFileDirty();
        }
        else
        {
             setJobFileClean();
        }
        
        // The run uses a temporary copy, so the job file itself is not written and its dirty state
        // is kept.
        File f = saveTempJob();
        
        if (f != null)
        {
            // The output path gets its extension and is validated before the run options are
            // shown.
            if (validateOutputFile())
            {
                String name = f.getName();
                // The job name for the run is the file name without its last extension, so
                // "weekly.ext" gives "weekly"; names with no dot, or only a leading one, are kept
                // whole.
                int ext = name.lastIndexOf(".");
                
                if (ext > 0)
                {
                     name = name.substring(0, ext);
                }
                
                // A modal dialog collects the run choices; when it is dismissed without
                // confirming, nothing runs.
                RunOptionsDlg rod = new RunOptionsDlg(mParentDlg);
                rod.setVisible(true);
                
                boolean rc = rod.getModalResult();
                
                // On confirmation the run is started with the temp file, the interactive choice,
                // both encoding flags and the server the dialog selected.
                if (rc)
                {
                    boolean inter = rod.runInteractively();                    
                    new ProductionRunJob(mParentDlg, name, (File)f, inter, mUnicodeOnRadio.isSelected(), mCodepageSyntaxFiles.isSelected(), rod.getServerObject());
                }
            }
        }
        
        return b;
    }
    
    //==========================================================================
    public File saveTempJob() 
    {
        // Writes the current job to the preference temp folder under the document name and returns
        // the file, or null when the write fails.
        File dir = new File(PrefsMgr.getPrefsMgr().getTempPath());
        String fileName = mParentDlg.getDocument().getDocName();
        
        // Adds the job extension only when the name lacks it.
        if (!fileName.endsWith(getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN")))
        {
            fileName = fileName + getResString("IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN");
        }
        
        File f = new File(dir, fileName);
        // The file is removed when the application exits, so temp copies do not pile up.
        f.deleteOnExit();
        
        // The same write path as a normal save, so the temp copy matches what Save would write.
        if (!saveJob(f))
        {
            f = null;
        }
        
        return f;
    }
    
    //==========================================================================
    private boolean saveJob(File file)
    {
        // The parent's saveState runs first so the document picks up the current control values
        // before it is written.
        mParentDlg.saveState();
        // Returns the document's own result, which decides success for save, Save As and the temp
        // copy alike.
        return mParentDlg.getDocument().saveDocument(file, false);
    }

    //==========================================================================
    private boolean enableNewButton()
    {
        // New is always available, so a job can be started even when no folder or document is set.
        boolean b = true;
        mNewButton.setEnabled(b);
        
        return b;
    }

    //==========================================================================
    private boolean enableJobFilesList()
    {
        // The list is usable only when the location is blank or names an existing folder;
        // otherwise it is cleared and disabled.
        boolean b = validatePath(mLocationField.getText().trim());
        
        // Clearing prevents entries from an old folder being picked against a path that no longer
        // exists.
        if (!b)
        {
             ClearListboxModel();
        }

        mJobFilesList.setEnabled(b);
        mJobFilesList.repaint();
        
        return b;
    }
    
    //==========================================================================
    private boolean validatePath(String path)
    {
        // Empty or null counts as valid, so a blank location neither warns nor disables the list.
        boolean isValid = false;
        
        // The empty check also covers the null text that getText can give.
        if ((path == null) || (path.length() == 0))
        {
             isValid = true;
        }
        else
        {
            // Otherwise the path must exist and be a directory; a file path is rejected.
            File file = new File(path);
            
            // Is it a valid path?
            if (file != null && file.exists()  && file.isDirectory())
            {
                isValid = true;
            }
        }
        
        return isValid;
    }
    
    //==========================================================================
    private boolean enableSyntaxFileTable()
    {
        // The syntax table and its header are enabled only with a loaded job, and the tooltip is
        // refreshed at the same time.
        boolean b = hasDocument();
        
        mSyntaxFileTable.setEnabled(b);
        mSyntaxFileTable.getTableHeader().setEnabled(b);
        mSyntaxFileTableScrollPane.setEnabled(b);
        updateSyntaxFileTableToolTip();
        
        return b;
    }
    
    //==========================================================================
    private boolean enableSyntaxFileUpArrowButton()
    {
        // The up button needs a loaded job and a selected row below the first.
        int sel = mSyntaxFileTable.getSelectedRow();
        int tot = mSyntaxFileTableModel.getRowCount();

        boolean b = hasDocument();
        
        // sel > 0 excludes both "no selection" (-1) and the top row.
        b = b && (sel > 0);

        mUpButton.setEnabled(b);
        return b;
    }
    
    //==========================================================================
    private boolean enableSyntaxFileDownArrowButton()
    {
        // The down button needs a selected row that is not the last one.
        int sel = mSyntaxFileTable.getSelectedRow();
        int tot = mSyntaxFileTableModel.getRowCount();

        boolean b = hasDocument();

        // With three rows, only rows 0 and 1 enable it; with none selected (-1) it stays off.
        b = b && (sel > -1) && (sel < tot - 1);
        
        mDownButton.setEnabled(b);
        
        return b;
    }
    
    //==========================================================================
    private boolean enableSyntaxFileAddArrowButton()
    {
        // Adding files only needs a loaded job.
        boolean b = hasDocument();

        mAddButton.setEnabled(b);
        
        return b;
    }
    
    //==========================================================================
    private boolean enableSyntaxFileDeleteArrowButton()
    {
        // Delete needs a loaded job and any selected row.
        int sel = mSyntaxFileTable.getSelectedRow();

        boolean b = hasDocument();
        
        b = b && (sel > -1);
        
        mDeleteButton.setEnabled(b);
        return b;
    }
    
    //==========================================================================
    private void enableSyntaxFileArrowButtons()
    {
        // Each helper sets its own button; the up and down checks read the table selection live.
        enableSyntaxFileAddArrowButton();
        enableSyntaxFileUpArrowButton();
        enableSyntaxFileDownArrowButton();
        enableSyntaxFileDeleteArrowButton();
    }
    
    //==========================================================================
    private boolean enableSyntaxFormatCombo()
    {
        // The syntax format label and combo follow whether a job is loaded.
        boolean b = hasDocument();

        mSyntaxFormatComboLabel.setEnabled(b);
        mSyntaxFormatCombo.setEnabled(b);

        return b;
    }

    //==========================================================================
    private boolean enableErrorProcessingCombo()
    {
        // The error handling label and combo follow the same rule.
        boolean b = hasDocument();

        mErrorProcessingComboLabel.setEnabled(b);
        mErrorProcessingCombo.setEnabled(b);

        return b;
    }

    //==========================================================================
    private boolean enableOutputFileFields()
    {
        // The output path label, field and browse button follow the same rule.
        boolean b = hasDocument();
        
        mOutputFileFieldLabel.setEnabled(b);
        mOutputFileField.setEnabled(b);
        mOutputFileBrowseButton.setEnabled(b);

        return b;
    }
    
    //==========================================================================
    private boolean enableOutputFormatControls()
    {
        // The format combo and its label need only a loaded job.
        boolean b = hasDocument();
        
        mOutputFormatCombo.setEnabled(b);
        mOutputFormatComboLabel.setEnabled(b);
        
        b = hasDocument();
        // The options button also needs a format that has options.
        b = b && getOutputFormatType((String)mOutputFormatCombo.getModel().getSelectedItem()).hasOptions();
        
        mOutputOptionsButton.setEnabled(b);
        
        return b;
    }

    //==========================================================================
    private boolean enablePrintOnCompletionCheck()
    {
        // The print check box follows the document rule.
        boolean b = hasDocument();
        
        mPrintOnCompletionCheck.setEnabled(b);

        return b;
    }

    //==========================================================================
    private boolean enableUnicodeRadioButtons()
    {
        // Both radios and the code-page check box follow the document rule.
        boolean b = hasDocument();
        this.mUnicodeOnRadio.setEnabled(b);
        this.mUnicodeOffRadio.setEnabled(b);
        this.mCodepageSyntaxFiles.setEnabled(b);
        
        return b;
    }

    //==========================================================================
    private boolean enableRuntimeValuesTable()
    {
        // The same check as hasDocument, written out.
        boolean b = mParentDlg != null ? mParentDlg.hasDocument() : false;
        this.mRuntimeValuesTable.setEnabled(b);

        return b;
    }

    //==========================================================================
    private boolean enableSaveAsButton()
    {
        // Save As, Save and Run are all enabled only for a complete job.
        boolean b = this.isComplete();
        this.mSaveAsButton.setEnabled(b);
        
        return b;
    }
    
    //==========================================================================
    private boolean enableSaveButton()
    {
        // Save needs a complete job even when mFile is set.
        boolean b = this.isComplete();
        this.mSaveButton.setEnabled(b);
        
        return b;
    }
    
    //==========================================================================
    private boolean enableRunButton()
    {
        // Running also needs a complete job.
        boolean b = this.isComplete();
        mRunButton.setEnabled(b);
        
        return b;
    }
    
    //==========================================================================
    private void saveRuntimeValuesTableModel(ProductionDocument doc) 
    {
    
        // Rebuilds the job's symbol map from the table; rows with an empty symbol, such as the
        // trailing blank row, are skipped.
        if (doc == null)
        {
            return ;
        }
        
        // The map is cleared and refilled, so removed rows vanish and row order becomes map order.
        LinkedHashMap<String,ProductionSymbol> symbols = doc.getJob().getSymbols();

        // Clearing first also drops symbols whose rows were deleted.
        symbols.clear();

        for (int i = 0; i < mRuntimeValuesTableModel.getRowCount(); i++)
        {
            String symbol = (String)mRuntimeValuesTableModel.getValueAt(i, 0);
            
            if (symbol != null)
            {
                if (symbol.length() > 0)
                {
                	ProductionSymbol ps = new ProductionSymbol();
                	// The first character, the '@' the editor requires, is dropped, so "@region"
                	// is stored as "region".
                	String sym = symbol.substring(1);

                	ps.setName(sym);
                	ps.setDefault((String)mRuntimeValuesTableModel.getValueAt(i, 1));
                    ps.setPrompt((String)mRuntimeValuesTableModel.getValueAt(i, 2));
                    // Column 3 holds the quote flag as a Boolean.
                    ps.setQuoteValue((Boolean)mRuntimeValuesTableModel.getValueAt(i, 3));
                	// Symbols are keyed by name. Two rows with the same name leave one entry,
                	// holding the later row's values but at the first row's position in the map.
                	symbols.put(sym, ps);
                }
            }
        }
    }
    
    //==========================================================================
    private void loadRuntimeValuesTableModel(ProductionDocument doc)
    {
        // Builds a fresh model from the job's symbols with '@' put back in front of each name,
        // plus one blank row.
        Vector rows = new Vector();
        
        if (doc != null)
        {
            // As for the syntax table, listeners are removed only when replacing an existing
            // model, so the first call from initVariables must pass null.
            for (TableModelListener l : mRuntimeValuesTableModel.getTableModelListeners())
            {
                mRuntimeValuesTableModel.removeTableModelListener(l);
            }
            
            LinkedHashMap<String,ProductionSymbol> symbols = doc.getJob().getSymbols();
            
            Set<Map.Entry<String, ProductionSymbol>> es = symbols.entrySet();
            for (Map.Entry<String, ProductionSymbol> e : es)
            {
                ProductionSymbol ps = e.getValue();
                // Each symbol becomes a row of name with '@', default, prompt and quote flag, in
                // the map's order.
                rows.addElement(new RuntimeValuesTableItem(String.format("@%s", ps.getName()), ps.getDefault(), ps.getPrompt(), ps.quoteValue()));
            }
            
            // A blank last row is always added so a new symbol can be typed without an add button.
            rows.addElement(new RuntimeValuesTableItem("", "", "", false));
        }
        else
        {
            // An empty job still gets its one blank entry row.
            rows.addElement(new RuntimeValuesTableItem("", "", "", false));
        }
        
        // The tab listens from now on, so later cell edits mark the job dirty.
        mRuntimeValuesTableModel =
            new RuntimeValuesTableModel(rows, mRuntimeValuesTable);
        mRuntimeValuesTableModel.addTableModelListener(this);
        
        mRuntimeValuesTable.setModel(mRuntimeValuesTableModel);
    }

    //==========================================================================
    private void sizeRuntimeValuesTable()
    {
        // Set table column sizes
        mRuntimeValuesTable.getColumnModel().getColumn(SYMB_VAL_COL_IND).setPreferredWidth(65);
        // Preferred column widths of 65, 65, 300 and 65 pixels; the prompt column gets the most
        // room.
        mRuntimeValuesTable.getColumnModel().getColumn(DEF_VAL_COL_IND).setPreferredWidth(65);
        mRuntimeValuesTable.getColumnModel().getColumn(USER_PROMPT_COL_IND).setPreferredWidth(300);
        // Column 3, the quote flag, is addressed by number.
        mRuntimeValuesTable.getColumnModel().getColumn(3).setPreferredWidth(65);

        // Set the preferred, min and max size of the runtime values table scroll panel.
        int rows = mRuntimeValuesTable.getRowCount() + 1;
        // The three heights are computed in turn on one Dimension taken from the pane's current
        // size; each height is a number of rows times the row height plus 2 for the border.
        Dimension size = mRuntimeValuesTableScrollPane.getSize();
        // rows high + 2 for a border
        size.height = (rows * mRuntimeValuesTable.getRowHeight()) + 2;
        // The preferred height is one row more than the table has: with 3 rows of height 16 that
        // is 4 × 16 + 2 = 66.
        mRuntimeValuesTableScrollPane.setPreferredSize(size);
        
        // Min size of 2 rows high.
        size.height = (2 * mRuntimeValuesTable.getRowHeight()) + 2;
        // The minimum is two rows: 2 × 16 + 2 = 34 for a row height of 16.
        mRuntimeValuesTableScrollPane.setMinimumSize(size);
        
        size.height = (5 * mRuntimeValuesTable.getRowHeight()) + 2;
        // The maximum is five rows: 5 × 16 + 2 = 82.
        mRuntimeValuesTableScrollPane.setMaximumSize(size);
    }
    
    //==========================================================================
    public String [] getOutputTypes() 
    {
        // Display order of the format combo. It differs from the enum order, so the combo index
        // cannot stand in for the format; getOutputFormatType maps by text instead.
        String choicesList [] = { 
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_VIEWER"),
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WORD"), 
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCEL"), 
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELX"), 
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_HTML"),
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_PDF"),
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_POWER_POINT"), 
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_CODEPAGE"), 
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF8"), 
                getResString("IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF16") };

        return choicesList;

    }

    //==========================================================================
    class MyTableHeaderRenderer extends DefaultTableCellRenderer 
    {
        //======================================================================
        public Component getTableCellRendererComponent(
            JTable table, Object obj, boolean isSelected, boolean hasFocus,
            int row, int column) 
        {
            // A null table returns the renderer as it is.
            if (null == table)
            {
                return this;
            }
            // Table cells will be disabled when the table is disabled
            Component a;
            // Header strings are prepared for bidi display only under a bidirectional state and
            // only when non-empty.
            if (ComponentState.isBtdRtlOrLtr() && obj != null && obj instanceof String && ((String)obj).length() > 0)
            {
                String s;
                s = ComponentState.prepareStringForBidiRendering((String)obj);
                a = super.getTableCellRendererComponent(table, s, isSelected, hasFocus, row, column);
            }
            else
            {
                a = super.getTableCellRendererComponent(table, obj, isSelected, hasFocus, row, column);
            }
            
            Color color;
            // The header text turns gray while the table is disabled, so headers look disabled
            // along with their cells.
            if (table.isEnabled())
            {
                color = UIManager.getColor("Table.foreground");
            }
            else
            {
                color = Color.gray;
            }

            a.setForeground(color);

            return a;
        }
     }

    //==========================================================================
    class SyntaxFileTable extends JTable
    {
        //======================================================================
        // Override of JTable's method
        public void valueChanged(ListSelectionEvent lse)
        {
            // After the table's own selection handling, the tab's controls are refreshed so the
            // arrow and delete buttons match the new row.
            super.valueChanged(lse);
            enableUIItems();
        }
        
        //======================================================================
        public String getToolTipText(MouseEvent e)
        {
            // The tooltip is the first-column text of the row under the mouse.
            java.awt.Point p = e.getPoint();
            int rowIndex     = mSyntaxFileTable.rowAtPoint(p);
            TableModel model = mSyntaxFileTable.getModel();
            return model.getValueAt(rowIndex, 0).toString();
        }
     }
    
    //=========================================================================
    class FilePathVerifier extends InputVerifier
    {
        //======================================================================
        public boolean verify(JComponent input)
        {
            // verify the file path
            FileTextField cur_field = (FileTextField) input;
            // The verifier removes itself while it runs so that setText and the warning dialog
            // cannot call it again, and puts itself back before returning.
            cur_field.setInputVerifier(null);
            
            boolean valid = true;
            String strFilePath = cur_field.getText();
            
            // A null text is turned into "", and surrounding spaces are trimmed and written back
            // to the field.
            if (strFilePath == null)
            {
                strFilePath = "";
                cur_field.setText(strFilePath);
            }
            else
            {
                // The field is only rewritten when trimming changed the text.
                String temp = strFilePath;
                strFilePath = strFilePath.trim();
                
                if (!temp.equals(strFilePath))
                     cur_field.setText(strFilePath);
            }
            
            // are we ok with the path?
            if (strFilePath.length() != 0)
            {
                 // validate the file path
                 if (!validatePath(strFilePath))
                 {
                      // A non-empty path must name an existing folder; empty text always passes.
                      valid = false;
                 }
            }
            
            // A failed check warns the user; returning false makes Swing keep focus in the field.
            if (!valid)
            {
                 String msg = CoreResUtil.getString("ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE");
                 
                 // Warn the user
                 SpssAlertOptionPane.showWarningMessageDialog(
                          ProductionGeneralTab.this, msg,
                          VersionInfo.getAppVersionString());
            }
            
            // Re-installed so the next focus change is checked again.
            cur_field.setInputVerifier(this);
            
            return valid;
        }
    }
    
    /**
     * Selects the chooser mode. OPEN reads a file. SAVE writes a job file, suggests the job name
     * and adds the extension to names without a dot. OUTPUT chooses an output path and suggests
     * the current output file's name.
     */
    private enum OpenSaveType
    {
         OPEN,
         SAVE,
         OUTPUT
    }
    
}
