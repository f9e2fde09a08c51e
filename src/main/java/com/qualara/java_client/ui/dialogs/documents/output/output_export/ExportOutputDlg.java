/*
 * Runs the export-output dialog. The user picks which output items to export (all, all visible or
 * selected), a document format with its options and file name, and a graphics format with its
 * options and root file name. Each format keeps three linked pieces of state: a live options
 * object sent to the export, a UI map of preference keys to stored values, and a display map of
 * label/value rows shown in the two option tables. loadStateFromPref fills the options objects and
 * display maps from stored preferences, and updateDataStructure writes the UI maps back. On OK,
 * okContinuePressed validates names and overwrite rules, saveExportData builds mExportData, and
 * exportData runs ExportOutputMgr and reports the result.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.output.ItemExportAction;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.ExportOutputData;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.PageSetupExportOptions;
import com.qualara.shared.export.TIFFGraphExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.util.IExportOptionConstants;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * Listens to its own two combos and the Selected radio (ItemListener), to the documents of both
 * file-name fields (DocumentListener), and to focus on those fields and the two option tables
 * (FocusListener). All three routes lead back into the enable rules for OK and paste, or into the
 * focus border shown around the option tables.
 */
public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener, FocusListener {

    /**
     * Export objects enum
     */
    private enum ObjectsExport {
        /**
         * The three constants mirror the three radio buttons. sObjectsToExport holds one of them
         * so that the dialog can reopen on the radio the user last chose.
         */
        all,
        allVisible,
        selected
    }

    /**
     * Default row count for table.
     */
    public static final int DEFAULT_TABLE_VISIBLE_ROW_COUNT = 5;
    /**
     * No of columns for tables in dialog.
     */
    public static final int NO_OF_COLS_FOR_TABLE = 2;
    /* default width for combos */
    public static final int DEFAULT_WIDTH_COMBO = 290;
    /* default width for label */
    public static final int DEFAULT_WIDTH_INFO_LABEL = 260;
    /* default height for label */
    public static final int DEFAULT_HEIGHT_INFO_LABEL = 140;
    /* default size for the text fields used in dialog. */
    public static final int DEFAULT_SIZE_TEXT_FIELD = 20;
    /* min length for the text to show in all the options textfields */
    public static final int MIN_LENGTH_OF_TEXT = 1;
    /**
     * First column size of table in dialog
     */
    public static final int TABLE_FIRST_COL_SIZE = 200;
    /**
     * Second column size of table in dialog
     */
    public static final int TABLE_SECOND_COL_SIZE = 400;
    /**
     * Default table width
     */
    public static final int DEFAULT_TABLE_WIDTH = 400;
    /**
     * Default table height
     */
    public static final int DEFAULT_TABLE_HEIGHT = 80;
    /**
     * Platform separator. It is used to detect a path that ends in a folder, to test whether the
     * text holds any folder part at all, and to join the chooser's current folder with the default
     * file name.
     */
    private static final String FILE_SEPARATOR = System.getProperties().getProperty("file.separator");
    /**
     * Held as an int so that it can be passed straight to String.lastIndexOf(int) when an
     * extension is stripped from a path.
     */
    private static final int FILE_EXTN_CHAR = '.';
    private static final String FILE_EXTN = ".";

    /**
     * The HTML graphics combo shows fewer entries than the full one. This list takes the shared
     * preference values at positions 0, 3 and 4 of the full list, in that order, so that index i
     * of the HTML combo maps to the correct stored value in getPreferenceValues and
     * loadStateFromPref.
     */
    private static final String[] GRAPH_COMBO_ELEMENT_HTML_VALUES = {IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES[0],
            IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES[3],
            IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES[4]};



    // All/visible/selected - radio buttons
    private JRadioButton mAllRadio;
    private JRadioButton mAllVisibleRadio;
    private JRadioButton mSelectedRadio;

    private JLabel mDocumentTypeLabel;
    private JComboBox mDocumentTypeCombo;
    private JLabel mDocumentOptionsLabel;
    private JTable mDocumentOptionsGrid;
    private JScrollPane mDocumentOptionsScrollPane;
    private JLabel mDocumentTypeIconLabel;
    private FocusableTextArea mDocumentStaticText;
    private JButton mDocumentChangeOptionsButton;
    private JLabel mFileNameLabel;
    private ContextEnabledTextField mFileNameText;
    private JButton mDocumentBrowseButton;
    private JLabel mGraphicsTypeLabel;
    private JComboBox mGraphicsTypeCombo;
    private JLabel mGraphicsOptionsLabel;
    private JTable mGraphicsOptionsGrid;
    private JButton mGraphicsChangeOptionsButton;
    private JLabel mRootFileNameLabel;
    private ContextEnabledTextField mRootFileNameText;
    private JButton mGraphicsBrowseButton;
    private JScrollPane mGraphicsOptionsScrollPane;
    /**
     * Parallel to the document combo: entry i is the help text shown beside the combo while entry
     * i is selected. removePowerPointOption drops the same index from this array,
     * mDocFileExtnSupportedArray and mDocTypes, so the three arrays keep the same length and order
     * as the combo.
     */
    private String[] mDocumentTypeToolTipsStringArray;
    /**
     * Filter patterns of the form "*.ext", one per document combo entry. Callers use substring(1)
     * to get ".ext" for file names and substring(2) to get "ext" for the chooser filter. The web
     * report entry can be rewritten at runtime by updateDocFileExtnArray when the report format
     * changes.
     */
    private String[] mDocFileExtnSupportedArray;
    /**
     * Same "*.ext" form, aligned with the entries of the graphics combo. It is replaced whenever
     * updateGraphicsCombo reloads the combo, so the extension at an index always belongs to the
     * label at that index.
     */
    private String[] mGraphicsFileExtnSupportedArray;
    // Remote open File Chooser
    private RemoteFileChooser mFileChooser;
    private SpssButtonGroup mObjectExportButtonGroup;
    /**
     * The original scroll pane border, kept so that focusLost can restore it after focusGained has
     * put mBlueBorder around a focused option table.
     */
    private Border mDefaultScrollPaneBorder;
    private Border mBlueBorder;
    private JCheckBox mOpenFolderCheck;
    /**
     * Live options object for one document format. saveExportData hands the chosen object to
     * mExportData as it is, so anything that loadStateFromPref, setDefaults or an options
     * sub-dialog set on it goes into the export.
     */
    private TextDocumentExportOptions mTXTPLAINDocumentExportOptions;
    private TextDocumentExportOptions mTXTUTF8DocumentExportOptions;
    private TextDocumentExportOptions mTXTUTF16DocumentExportOptions;
    private TextDocumentExportOptions mHTMLDocumentExportOptions;
    private TextDocumentExportOptions mWebReportDocumentExportOptions;
    private TextDocumentExportOptions mEXCELDocumentExportOptions;

    private TextDocumentExportOptions mEXCELXDocumentExportOptions;

    private TextDocumentExportOptions mEXCELMDocumentExportOptions;

    private TextDocumentExportOptions mWORDRTFDocumentExportOptions;

    private PDFDocumentExportOptions mPDFDocumentExportOptions;

    private PPTDocumentExportOptions mPPTDocumentExportOptions;

    /**
     * Display rows for the plain-text options table, mapping a label to the value shown. It is a
     * LinkedHashMap so that rows appear in insertion order each time the table is rebuilt.
     */
    private LinkedHashMap<Object, Object> mTXTPLAINOptionsHashMap;

    /**
     * Preference key to stored value for plain text. updateDataStructure saves this map under
     * "txt_plain_export_options", and loadStateFromPref reads it back from the same group.
     */
    private HashMap<Object, Object> mTXTPLAINOptionsUIHashMap;

    private LinkedHashMap<Object, Object> mTXTUTF8OptionsHashMap;

    private HashMap<Object, Object> mTXTUTF8OptionsUIHashMap;

    private LinkedHashMap<Object, Object> mTXTUTF16OptionsHashMap;

    private HashMap<Object, Object> mTXTUTF16OptionsUIHashMap;

    private LinkedHashMap<Object, Object> mHTMLOptionsHashMap;

    private HashMap<Object, Object> mHTMLOptionsUIHashMap;

    private LinkedHashMap<Object, Object> mWebReportOptionsHashMap;

    private HashMap<Object, Object> mWebReportOptionsUIHashMap;

    private HashMap<Object, Object> mPPTOptionsUIHashMap;

    private LinkedHashMap<Object, Object> mPPTOptionsHashMap;

    // EXCEL
    private LinkedHashMap<Object, Object> mEXCELOptionsHashMap;

    private HashMap<Object, Object> mEXCELOptionsUIHashMap;

    private LinkedHashMap<Object, Object> mEXCELXOptionsHashMap;

    private HashMap<Object, Object> mEXCELXOptionsUIHashMap;

    private LinkedHashMap<Object, Object> mEXCELMOptionsHashMap;

    private HashMap<Object, Object> mEXCELMOptionsUIHashMap;

    // WordRTF or Word
    private LinkedHashMap<Object, Object> mWORDRTFOptionsHashMap;

    private HashMap<Object, Object> mWORDRTFOptionsUIHashMap;

    // PDF
    private LinkedHashMap<Object, Object> mPDFOptionsHashMap;

    private HashMap<Object, Object> mPDFOptionsUIHashMap;

    // Graph
    // Properties of - selected format in Graph export
    private HashMap<Object, Object> mGraphOptionsUIHashMap;

    private JPGGraphExportOptions mJPEGGraphExportOptions;

    private BMPGraphExportOptions mBMPGraphExportOptions;

    private PNGGraphExportOptions mPNGGraphExportOptions;

    private TIFFGraphExportOptions mTIFFGraphExportOptions;

    private EMFGraphExportOptions mEMFGraphExportOptions;

    private EPSGraphExportOptions mEPSGraphExportOptions;

    private LinkedHashMap<Object, Object> mJPEGOptionsHashMap;

    private HashMap<Object, Object> mJPEGOptionsUIHashMap;

    private LinkedHashMap<Object, Object> mBMPOptionsHashMap;

    private HashMap<Object, Object> mBMPOptionsUIHashMap;

    private LinkedHashMap<Object, Object> mPNGOptionsHashMap;

    private HashMap<Object, Object> mPNGOptionsUIHashMap;

    private LinkedHashMap<Object, Object> mTIFFOptionsHashMap;

    private LinkedHashMap<Object, Object> mEMFOptionsHashMap;

    private HashMap<Object, Object> mTIFFOptionsUIHashMap;

    private HashMap<Object, Object> mEMFOptionsUIHashMap;

    private LinkedHashMap<Object, Object> mEPSOptionsHashMap;

    private HashMap<Object, Object> mEPSOptionsUIHashMap;

    /**
     * The output document being exported. getFileNames walks its root item tree to predict file
     * names, and exportData hands it to ExportOutputMgr together with a progress agent.
     */
    private OutputDocument mOutputDocument;

    /**
     * Running counter for numbered graphics file names. saveExportData resets it to 0 and
     * makeFullGraphicsFileName pre-increments it, so the first image of a prediction run gets the
     * number 1.
     */
    private int mInt;

    /**
     * File names predicted for the coming export. saveExportData creates the list fresh,
     * getFileNames fills it through exportOneItem, and validateMultipleFiles checks each entry for
     * overwrite and folder problems.
     */
    private ArrayList<String> mListOfNames;

    /**
     * True once the document path has passed the overwrite check, either in doValidation or
     * through an approved save chooser. okContinuePressed clears it right after each validation,
     * so every OK press checks again unless Browse approved the path in between.
     */
    private boolean mOverwriteChecked = false;

    // Get the Doc Types
    private String[] mDocTypes;

    /**
     * Built anew on each call to saveExportData. exportData and generateSyntax read it, so both
     * work on the data from the most recent successful build.
     */
    private ExportOutputData mExportData;

    /**
     * Records which format the shared common-options sub-dialog is opened for.
     * runTextChangeOptionsSubDialog sets it before creating that dialog, and getCurrentDocType
     * exposes it.
     */
    private IExportOptions.ExportDocumentType mCurrentDocType;

    /**
     * Helper that sets defaults, loads preferences and builds display rows for the Excel, Word,
     * PowerPoint and text formats on behalf of this dialog. init creates it once.
     */
    private ExportOutputUtil mUtil;
    /*
     * Page setup options for Word.
     */
    private PageSetupExportOptions mPageSetupWord = new PageSetupExportOptions();

    /*
     * Page setup options for PowerPoint.
     */
    private PageSetupExportOptions mPageSetupPpt = new PageSetupExportOptions();

    /**
     * Set when graphics go to PDF with document type None, and passed to performDataExport in
     * exportData.
     */
    boolean mExportPdfGraphOnly;

    /*
     * Flag to check caller of export output dialog from context menu.
     */
    private boolean mCallerFromContextMenu;

    /**
     * What to export in export output dialog is static, so when the user opens
     * the dialog again, his last selection will be set.
     */
    private static ObjectsExport sObjectsToExport = ObjectsExport.all;

    /**
     * Constructor.
     *
     * @param parent
     * 			The java.awt.Window from which the dialog is displayed
     * @param modal
     * 			boolean indicating whether dialog blocks user input
     * 			to other top-level windows.
     */
    public ExportOutputDlg(Window parent, boolean modal, ArrayList<String> viewerImageList, boolean bSelectionPresent,
                           OutputDocument outputDocument, boolean callerFromContextMenu) {
        // The base class receives the title resource key, the image list and the selection flag,
        // together with the common resource bundle and its image folder.
        super(parent, "IDS_EXPORTOUTPUT_DIALOG_TITLE", true, true, modal, viewerImageList, bSelectionPresent, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());
        mOutputDocument = outputDocument;
        this.mCallerFromContextMenu = callerFromContextMenu;
        // Size and location are stored under getIActionKey, the same key that saveStateToPref
        // writes, so the dialog reopens where it was last closed. Without a stored location it is
        // centred on the parent window.
        Dimension dialogSize = ProcedureDlgMgr.getMgr().getDialogSize(getIActionKey());
        if (dialogSize != null) {
            this.setSize(dialogSize);
        }

        Point point = ProcedureDlgMgr.getMgr().getDialogLocation(getIActionKey());
        if (point != null) {
            this.setLocation(point);
        } else {
            this.setLocationRelativeTo(parent);
        }
        // Relies on mUtil already being set; init is the only place in this class that creates it.
        mUtil.loadCurrentSetup();
    }

    @Override
    public String getDialogHelpID() {
        return "idh_exp_dialog";
    }

    /**
     * Getter method for <code>mCurrentDocType</code>.
     *
     * @return  ExportDocumentType
     */
    public IExportOptions.ExportDocumentType getCurrentDocType() {
        return mCurrentDocType;
    }

    public PageSetupExportOptions getPageSetupWord() {
        return mPageSetupWord;
    }

    public PageSetupExportOptions getPageSetupPpt() {
        return mPageSetupPpt;
    }

    /**
     * Returns the IAction key for this Export Output dialog.
     *
     * @return The UI IAction key.
     */
    public String getIActionKey() {
        // Key shared by the saved dialog size and location.
        return "file_export_output";
    }



    /**
     * On selection of a combo, updates the respective other fields.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // Handles three sources: the document combo, the graphics combo and the Selected radio.
        // The checks compare object identity, so one event can run more than one branch below.
        Object combo = e.getSource();
        if (combo == mDocumentTypeCombo) {
            // The document combo index addresses the help-text and extension arrays directly,
            // which is why those arrays must stay aligned with the combo entries.
            int iIndex = mDocumentTypeCombo.getSelectedIndex();
            mDocumentStaticText.setText(mDocumentTypeToolTipsStringArray[iIndex]);
            String currentString = mFileNameText.getText();
            String lastString = getSelectedItemOfDocCombo();
            if (!lastString.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
                // Rebuilds the document file name with the new extension. Example:
                // "/tmp/report.xls" switched to PDF keeps "/tmp/report" and appends ".pdf" from
                // "*.pdf", giving "/tmp/report.pdf". A text ending in the separator gets the
                // default file name added first.
                if (currentString.length() != 0) {
                    if (currentString.endsWith(FILE_SEPARATOR)) {
                        currentString += getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT");
                    } else {
                        // Only a dot after position 0 and after the last separator counts as an
                        // extension; -1 (no dot), 0 (leading dot only) or a dot in a folder name
                        // keeps the whole text as the base name.
                        int iPosition = currentString.lastIndexOf(FILE_EXTN_CHAR);
                        if (iPosition <= 0 || iPosition < currentString.lastIndexOf(FILE_SEPARATOR)) {
                            if (!currentString.contains(FILE_SEPARATOR)) {
                                // A bare name with no usable extension and no folder part is
                                // replaced entirely by the chooser's current folder plus the
                                // default file name; text that does hold a folder part is kept
                                // whole and only extended.
                                currentString = mFileChooser.getCurrentDirectory().getAbsolutePath() + FILE_SEPARATOR
                                        + getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT");
                            }
                        } else {
                            currentString = currentString.substring(0, iPosition);
                        }
                    }
                    // substring(1) turns a pattern such as "*.pdf" into ".pdf" before it is
                    // appended.
                    mFileNameText.setText(currentString
                            + mDocFileExtnSupportedArray[iIndex].substring(1));
                } else {
                    // An empty field is filled with a complete default path in the chooser's
                    // current folder.
                    mFileNameText.setText(mFileChooser.getCurrentDirectory().getAbsolutePath()
                            + FILE_SEPARATOR
                            + getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT")
                            + mDocFileExtnSupportedArray[iIndex].substring(1));
                }
                // The text just set always ends in an extension taken from the filter list, so a
                // dot is found here. The graphics root name is then derived from the document name
                // without that extension.
                int iPosition = mFileNameText.getText().lastIndexOf(FILE_EXTN_CHAR);
                currentString = mFileNameText.getText().substring(0, iPosition);
                setRootFileNameText(mGraphicsTypeCombo.getSelectedItem().toString(), currentString,
                        mGraphicsFileExtnSupportedArray[mGraphicsTypeCombo.getSelectedIndex()].substring(1));
            } else if (mImageClassNames.size() == 0) {
                mRootFileNameText.setText("");
            } else {
                // None with image classes: the root name defaults to the chooser's folder, the
                // default file name and the extension of the current graphics type.
                int iIndexGraph = mGraphicsTypeCombo.getSelectedIndex();
                mRootFileNameText.setText(mFileChooser.getCurrentDirectory().getAbsolutePath()
                        + FILE_SEPARATOR
                        + getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT")
                        + mGraphicsFileExtnSupportedArray[iIndexGraph].substring(1));
            }
            // Order matters: the options table follows the new type, then controls are enabled or
            // disabled for it, and only then is the graphics list swapped between the HTML and the
            // full list.
            updateDocumentOptionsTable(lastString);
            setEnableOrDisableComponents();
            updateGraphicsCombo();
        }//while changing graphics type, update the files extensions and update Graphics options
        // This branch can also run while the document branch above has just changed the graphics
        // list. An index of -1, meaning no graphics entry is selected, is skipped.
        int iIndexGraphics = mGraphicsTypeCombo.getSelectedIndex();
        if (combo == mGraphicsTypeCombo && iIndexGraphics > -1) {
            updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
            // When a root name exists, it is replaced by the root name stored for the new format,
            // or else by the document base name plus the new graphics extension.
            if (mRootFileNameText.getText().length() != 0) {
                // The document file name without its extension; a dot-less name is used whole.
                int iPosition = mFileNameText.getText().lastIndexOf(FILE_EXTN_CHAR);
                String currentString = iPosition >= 0 ? mFileNameText.getText().substring(0, iPosition) : mFileNameText.getText();
                setRootFileNameText(mGraphicsTypeCombo.getSelectedItem().toString(), currentString,
                        mGraphicsFileExtnSupportedArray[mGraphicsTypeCombo.getSelectedIndex()].substring(1));
            } else {
                // With no root name yet, a default path in the chooser's current folder is used.
                mRootFileNameText.setText(mFileChooser.getCurrentDirectory().getAbsolutePath()
                        + FILE_SEPARATOR
                        + getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT")
                        + mGraphicsFileExtnSupportedArray[iIndexGraphics].substring(1));
            }

            // pdf graphics options are not changeable
            String lastString = getSelectedItemOfGraphicsCombo();
            // Entries whose label contains ".pdf" have no options sub-dialog, so the options
            // button is turned off while one of them is selected.
            if (lastString.contains(".pdf")) {
                mGraphicsChangeOptionsButton.setEnabled(false);
            } else {
                mGraphicsChangeOptionsButton.setEnabled(true);
            }
        }
        if (combo == mDocumentTypeCombo || combo == mSelectedRadio) {
            // A document type change or a Selected radio toggle resets the graphics choice to
            // index 2. setSelectedIndex goes through GraphicsTypeComboBox.setSelectedItem, so the
            // PDF rule there can refuse this entry. This runs after updateGraphicsCombo and
            // setEnableOrDisableComponents, so it replaces any index those chose.
            mGraphicsTypeCombo.setSelectedIndex(2);
        }
        // Runs for every source, so OK and paste always reflect the current fields.
        setEnableOkAndPaste();
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        // Each edit of either file field re-evaluates OK and paste, so emptying a field disables
        // them at once.
        setEnableOkAndPaste();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        setEnableOkAndPaste();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        setEnableOkAndPaste();
    }

    //Handles text fields of both Document and Graphics Options
    @Override
    public void focusGained(FocusEvent e) {
        // Selecting all on focus lets a user replace the whole path by typing; a field shorter
        // than MIN_LENGTH_OF_TEXT (1), that is an empty one, is left alone.
        JTextField textField;
        Object object = e.getSource();
        if (object == mFileNameText || object == mRootFileNameText) {
            textField = (JTextField) object;
            if (textField.getText().length() >= MIN_LENGTH_OF_TEXT) {
                textField.selectAll();
            }
        } else if (object == mDocumentOptionsGrid) {
            // The blue border marks which option table has focus; focusLost puts the saved default
            // border back.
            mDocumentOptionsScrollPane.setBorder(mBlueBorder);
        } else if (object == mGraphicsOptionsGrid) {
            mGraphicsOptionsScrollPane.setBorder(mBlueBorder);
        }
    }

    @Override
    public void focusLost(FocusEvent e) {
        Object object = e.getSource();
        if (object == mDocumentOptionsGrid) {
            mDocumentOptionsScrollPane.setBorder(mDefaultScrollPaneBorder);
        } else if (object == mGraphicsOptionsGrid) {
            mGraphicsOptionsScrollPane.setBorder(mDefaultScrollPaneBorder);
        }
    }

    /**
     * Only an enabled field can block OK: a disabled document field (type None) or a disabled root
     * field does not count even when empty. Example: None chosen with image items and an empty
     * root field makes the root field enabled with length 0, which is below 1, so OK turns off.
     */
    public void setEnableOkAndPaste() {
        boolean docFilePathEmpty = mFileNameText.isEnabled()
                && mFileNameText.getText().length() < MIN_LENGTH_OF_TEXT;
        boolean graphFilePathEmpty = mRootFileNameText.isEnabled()
                && mRootFileNameText.getText().length() < MIN_LENGTH_OF_TEXT;
        enableOk(!docFilePathEmpty && !graphFilePathEmpty);
        // Paste is considered only when syntax is allowed and a paste action exists. With Selected
        // chosen it is always turned off; otherwise it follows the same empty-path test as OK.
        if (VersionInfo.allowSyntax() && mPasteAction != null) {
            if (mSelectedRadio.isSelected()) {
                mPasteAction.setEnabled(!mSelectedRadio.isSelected());
            } else {
                mPasteAction.setEnabled(!docFilePathEmpty && !graphFilePathEmpty);
            }
        }
    }

    @Override
    public String getPreferenceName() {
        return "main_dlg_export_options";
    }

    @Override
    public HashMap getPreferenceValues() {
        // Values written under "main_dlg_export_options". The keys here are the ones that
        // loadStateFromPref looks for when the dialog opens again.
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        // The stored value follows which radio is selected.
        String varListDisplayValue = mAllRadio.isSelected() ? IExportOptionConstants.EXPORT_OBJECTS_VALUES[0]
                : mAllVisibleRadio.isSelected() ? IExportOptionConstants.EXPORT_OBJECTS_VALUES[1]
                : IExportOptionConstants.EXPORT_OBJECTS_VALUES[2];
        map.put("var_list_display", varListDisplayValue);
        //add the doc combo element
        map.put("doc_combo_element_key",
                IExportOptionConstants.DOC_COMBO_ELEMENT_VALUES[mDocumentTypeCombo.getSelectedIndex()]);
        //add the doc file name
        map.put("doc_file_path", mFileNameText.getText());
        //add the graph combo element
        if(mGraphicsTypeCombo.isEnabled()) {
            map.put("graph_combo_element_key",
                    getGraphComboElementValues()[mGraphicsTypeCombo.getSelectedIndex()]);
        }
        //add the Graph Root File name
        map.put("graph_file_path", mRootFileNameText.getText());
        //add the Open containing folder checkbox status
        map.put("open_containing_folder_key", mOpenFolderCheck.isSelected() ? "Yes" : "No");
        return map;
    }

    // loads option settings from preferences
    @Override
    public void loadStateFromPref(HashMap prefTagValuesDlgState) {
        // Works in two phases: first the main dialog keys, then each format's own preference
        // group, read into its options object and used to rebuild its display rows.
        Iterator i = prefTagValuesDlgState.keySet().iterator();
        // Yes/no flags are stored as the literal "Yes" that the options dialogs write, so they
        // are compared against it and read the same in any language.
        String yes_const = "Yes"; //$NON-NLS-1$

        while (i.hasNext()) {
            String eachKey = i.next().toString();
            // The incoming map's iteration order is not fixed. Setting the document combo fires
            // itemStateChanged, which rebuilds the file name from its base and the new extension,
            // so a path applied earlier is rewritten in that way.
            String eachValue = prefTagValuesDlgState.get(eachKey).toString();
            int index;
            if (eachKey.equals("var_list_display")) {
                index = DialogUtil.getIndexOfItem(IExportOptionConstants.EXPORT_OBJECTS_VALUES, eachValue);
                DialogUtil.setSelectedButton(mObjectExportButtonGroup, index);
            } else if (eachKey.equals("doc_combo_element_key")) {
                index = DialogUtil.getIndexOfItem(IExportOptionConstants.DOC_COMBO_ELEMENT_VALUES, eachValue);
                mDocumentTypeCombo.setSelectedIndex(index);
            } else if (eachKey.equals("doc_file_path")) {
                mFileNameText.setText(eachValue);
            } else if (eachKey.equals("graph_combo_element_key")) {
                int mIndexValue = DialogUtil.getIndexOfItem(getGraphComboElementValues(), eachValue);
                // A stored graphics value not found in the current list falls back to index 0.
                mGraphicsTypeCombo.setSelectedIndex(mIndexValue > -1 ? mIndexValue : 0);
            } else if (eachKey.equals("graph_file_path")) {
                // if selected format to export is 'No Document' then use previous saved path
                if (mImageClassNames.size() > 0 && this.getSelectedItemOfDocCombo().equals(this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE")))
                    mRootFileNameText.setText(eachValue);
            } else if (eachKey.equals("open_containing_folder_key")) {
                // This flag is compared with the literal "Yes", like the other flags.
                mOpenFolderCheck.setSelected((eachValue.equals("Yes")));
            }

        }
        // setUpUI then reselects the radio from the static sObjectsToExport and applies the
        // selection and hidden-item rules, so within a session that remembered choice overrides
        // the stored var_list_display.
        this.setUpUI();

        //HTML options
        mHTMLOptionsUIHashMap = this.readValuesForPref("html_export_options");
        i = mHTMLOptionsUIHashMap.keySet().iterator();

        while (i.hasNext()) {
            String eachKey = i.next().toString();
            String eachValue = mHTMLOptionsUIHashMap.get(eachKey).toString();

            int index;
            if (eachKey.equals("html_layer_pivot_table_key")) {
                index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_LAYER_PIVOT_TABLE_VALUES, eachValue);
                // Position 0 uses the print layer setting, position 1 exports all layers, and any
                // other position exports only the visible layer.
                if (index == 0)
                    mHTMLDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
                else if (index == 1)
                    mHTMLDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportAllLayers);
                else mHTMLDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportVisibleLayer);
            }

            if (eachKey.equals("html_modelview_key")) {
                index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, eachValue);
                // Same pattern for model views: 0 uses the print setting, 1 exports all views, any
                // other position exports the visible view.
                if (index == 0)
                    mHTMLDocumentExportOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVPrintSetting);
                else if (index == 1)
                    mHTMLDocumentExportOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVExportAll);
                else mHTMLDocumentExportOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVExportVisible);

            }
            if (eachKey.equals("html_footnote_caption")) {
                mHTMLDocumentExportOptions.setIncludeFootnotesAndCaptions(eachValue.equals(yes_const));
            }
            if (eachKey.equals("html_tables_as_html_key")) {
                // HTML tables use the styled form only when the stored value equals the first
                // entry of TABLES_AS_HTML_VALUES.
                mHTMLDocumentExportOptions.setHtmlWithStyle(eachValue.equals(IExportOptionConstants.TABLES_AS_HTML_VALUES[0]));
            }
            if (eachKey.equals("html_interactive_layer")) {
                mHTMLDocumentExportOptions.setInteractiveLayer(eachValue.equals(yes_const));
            }
        }
        this.updateOptionsHashMap("html_table_values");

        //WEB REPORT  options
        mWebReportOptionsUIHashMap = this.readValuesForPref("web_report_options");
        i = mWebReportOptionsUIHashMap.keySet().iterator();
        while (i.hasNext()) {
            String eachKey = i.next().toString();
            String eachValue = mWebReportOptionsUIHashMap.get(eachKey).toString();
            // Each web report key sets one flag; the title is stored as text, and the others are
            // true only for the literal "Yes".
            if (eachKey.equals("web_report_custom_title_key")) {
                mWebReportDocumentExportOptions.setCustomReportTitle(eachValue);
            } else if (eachKey.equals("web_report_spss_format_key")) {
                mWebReportDocumentExportOptions.setSpssFormat(eachValue.equals("Yes"));
            } else if (eachKey.equals("web_report_text_key")) {
                mWebReportDocumentExportOptions.setTextExcluded(eachValue.equals("Yes"));
            } else if (eachKey.equals("web_report_logs_key")) {
                mWebReportDocumentExportOptions.setLogsExcluded(eachValue.equals("Yes"));
            } else if (eachKey.equals("web_report_notes_key")) {
                mWebReportDocumentExportOptions.setNotesExcluded(eachValue.equals("Yes"));
            } else if (eachKey.equals("web_report_warnings_key")) {
                mWebReportDocumentExportOptions.setWarningsExcluded(eachValue.equals("Yes"));
            }
        }
        //reading servers
        String serverUrls = (String)mWebReportOptionsUIHashMap.get("web_report_servers_key");
        mWebReportDocumentExportOptions.setWebServerURLs(serverUrls);
        this.updateOptionsHashMap("web_report_table_values");

        //EXCEL Options
        mEXCELOptionsUIHashMap = this.readValuesForPref("excel_export_options");
        // These formats follow the same steps, with the parsing and the row building done by mUtil
        // after the UI map has been replaced.
        mUtil.loadStateFromPrefXLS();
        mUtil.updateOptionsHashMapXLS();

        //EXCELX Options
        mEXCELXOptionsUIHashMap = this.readValuesForPref("excelx_export_options");
        mUtil.loadStateFromPrefXLSX();
        mUtil.updateOptionsHashMapXLSX();

        //EXCELM Options
        mEXCELMOptionsUIHashMap = this.readValuesForPref("excelm_export_options");
        mUtil.loadStateFromPrefXLSM();
        mUtil.updateOptionsHashMapXLSM();

        //Word (RTF) Options

        mWORDRTFOptionsUIHashMap = this.readValuesForPref("word_rtf_export_options");
        mUtil.loadStateFromPrefWordRtf();
        mUtil.updateOptionsHashMapWordRtf();

        // PPT options

        mPPTOptionsUIHashMap = this.readValuesForPref("ppt_export_options");
        mUtil.loadStateFromPrefPpt();
        mUtil.updateOptionsHashMapPpt();

        //PDF OPtions
        mPDFOptionsUIHashMap = this.readValuesForPref("pdf_export_options");
        i = mPDFOptionsUIHashMap.keySet().iterator();

        while (i.hasNext()) {
            String eachKey = i.next().toString();
            String eachValue = mPDFOptionsUIHashMap.get(eachKey).toString();

            int index;
            // PDF flags are "Yes"/"No" text; pivot layers and model views use the same position
            // rules as the HTML options above.
            if (eachKey.equals("pdf_embed_bookmarks")) {
                mPDFDocumentExportOptions.setPDFEmbedBookmarks(eachValue.equals(yes_const));

            } else if (eachKey.equals("pdf_embed_fonts")) {
                mPDFDocumentExportOptions.setPDFEmbedFonts(eachValue.equals(yes_const));

            } else if (eachKey.equals("pdf_layer_pivot_table_key")) {
                index = DialogUtil.getIndexOfItem(IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES, eachValue);
                if (index == 0)
                    mPDFDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
                else if (index == 1)
                    mPDFDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportAllLayers);
                else mPDFDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportVisibleLayer);

            } else if (eachKey.equals("pdf_modelview_key")) {
                index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, eachValue);
                if (index == 0)
                    mPDFDocumentExportOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVPrintSetting);
                else if (index == 1)
                    mPDFDocumentExportOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVExportAll);
                else mPDFDocumentExportOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVExportVisible);

            }

        }
        this.updateOptionsHashMap("pdf_table_values");

        // Graph options hold only the model view choice, which setGraphModelViewOption applies at
        // export time, so no options object is updated here.
        mGraphOptionsUIHashMap = this.readValuesForPref("graph_export_options");

        // The three text formats delegate to mUtil and rebuild their rows under their own table
        // names.
        mTXTPLAINOptionsUIHashMap = this.readValuesForPref("txt_plain_export_options");
        mUtil.loadStateFromPrefTxtPlain();
        mUtil.updateOptionsHashMapText("txt_plain_table_values");

        mTXTUTF8OptionsUIHashMap = this.readValuesForPref("txt_utf8_export_options");
        mUtil.loadStateFromPrefTxtUTF8();
        mUtil.updateOptionsHashMapText("txt_utf8_table_values");

        mTXTUTF16OptionsUIHashMap = this.readValuesForPref("txt_utf16_export_options");
        mUtil.loadStateFromPrefTxtUTF16();
        mUtil.updateOptionsHashMapText("txt_utf16_table_values");

        //if user saved any option from this tab, read and use
        //PNG options
        if (this.readValuesForPref("png_export_options").size() > 0) {
            mPNGOptionsUIHashMap = this.readValuesForPref("png_export_options");
        }
        i = mPNGOptionsUIHashMap.keySet().iterator();

        while (i.hasNext()) {
            String eachKey = i.next().toString();
            String eachValue = mPNGOptionsUIHashMap.get(eachKey).toString();

            if (eachKey.equals("png_size")) {
                // Sizes are stored as decimal text and parsed with Integer.parseInt.
                mPNGGraphExportOptions.setGraphImageSize(Integer.parseInt(eachValue));
            } else if (eachKey.equals("png_color_depth_key")) {
                int index = DialogUtil.getIndexOfItem(IExportOptionConstants.PNG_COLOR_DEPTH_VALUES, eachValue);
                // The stored value's position in PNG_COLOR_DEPTH_VALUES selects the depth, in the
                // same 0 to 6 order that updateOptionsHashMap uses to pick the display name; any
                // other position leaves the depth unchanged.
                if (index == 0)   mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.Current);
                else if (index == 1)    mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.BlackWhite);
                else if (index == 2)  mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.Grays);
                else if (index == 3)    mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.SixteenColors);
                else if (index == 4)    mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.TwoFiftySixColors);
                else if (index == 5)    mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.TrueColor24);
                else if (index == 6)    mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.TrueColor36);
            }

        }
        this.updateOptionsHashMap("png_options_table_values");

        //JPEG options
        if (this.readValuesForPref("jpeg_export_options").size() > 0) {
            mJPEGOptionsUIHashMap = this.readValuesForPref("jpeg_export_options");
        }
        i = mJPEGOptionsUIHashMap.keySet().iterator();

        while (i.hasNext()) {
            String eachKey = i.next().toString();
            String eachValue = mJPEGOptionsUIHashMap.get(eachKey).toString();

            if (eachKey.equals("jpeg_size")) {
                mJPEGGraphExportOptions.setGraphImageSize(Integer.parseInt(eachValue));
            } else if (eachKey.equals("jpeg_convert_grey_scale")) {
                // Compared ignoring case, unlike the document flags, so "yes" also counts.
                mJPEGGraphExportOptions.setJPEGConvertToGrayscale(eachValue.equalsIgnoreCase(yes_const));
            }

        }
        this.updateOptionsHashMap("jpeg_options_table_values");

        //BMP options
        if (this.readValuesForPref("bmp_export_options").size() > 0) {
            mBMPOptionsUIHashMap = this.readValuesForPref("bmp_export_options");
        }
        i = mBMPOptionsUIHashMap.keySet().iterator();

        while (i.hasNext()) {
            String eachKey = i.next().toString();
            String eachValue = mBMPOptionsUIHashMap.get(eachKey).toString();

            if (eachKey.equals("bmp_size")) {
                mBMPGraphExportOptions.setGraphImageSize(Integer.parseInt(eachValue));
            } else if (eachKey.equals("bmp_compress_image")) {
                mBMPGraphExportOptions.setBMPCompressImage(eachValue.equalsIgnoreCase(yes_const));
            }

        }
        this.updateOptionsHashMap("bmp_options_table_values");

        //TIFF options
        if (this.readValuesForPref("tiff_export_options").size() > 0) {
            mTIFFOptionsUIHashMap = this.readValuesForPref("tiff_export_options");
        }
        i = mTIFFOptionsUIHashMap.keySet().iterator();

        while (i.hasNext()) {
            String eachKey = i.next().toString();
            String eachValue = mTIFFOptionsUIHashMap.get(eachKey).toString();
            // TIFF and EMF store only an image size.
            if (eachKey.equals("tiff_size")) {
                mTIFFGraphExportOptions.setGraphImageSize(Integer.parseInt(eachValue));
            }
        }
        this.updateOptionsHashMap("tiff_options_table_values");

        //EMF options
        if (this.readValuesForPref("emf_export_options").size() > 0) {
            mEMFOptionsUIHashMap = this.readValuesForPref("emf_export_options");
        }
        i = mEMFOptionsUIHashMap.keySet().iterator();

        while (i.hasNext()) {
            String eachKey = i.next().toString();
            String eachValue = mEMFOptionsUIHashMap.get(eachKey).toString();
            if (eachKey.equals("emf_size")) {
                mEMFGraphExportOptions.setGraphImageSize(Integer.parseInt(eachValue));
            }
        }
        this.updateOptionsHashMap("emf_options_table_values");

        //EPS options
        if (this.readValuesForPref("eps_export_options").size() > 0) {
            mEPSOptionsUIHashMap = this.readValuesForPref("eps_export_options");
        }
        i = mEPSOptionsUIHashMap.keySet().iterator();
        while (i.hasNext()) {
            String eachKey = i.next().toString();
            String eachValue = mEPSOptionsUIHashMap.get(eachKey).toString();
            if (eachKey.equals("eps_image_size_key")) {
                // Position 0 means percentage sizing. Anything else means physical size, whose
                // units come from the general measurement-system preference rather than from this
                // group.
                if (DialogUtil.getIndexOfItem(IExportOptionConstants.EPS_IMAGE_SIZE_VALUES, eachValue) == 0)
                    mEPSGraphExportOptions.setImageSizeType(EPSGraphExportOptions.EPSImageSizeType.Percentage);
                else {
                    mEPSGraphExportOptions.setImageSizeType(EPSGraphExportOptions.EPSImageSizeType.PhysicalSize);
                    // measurement system from the general options preferences
                    String pref_measurement_system = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options/general").get("measurement_system", IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0]);
                    // Positions 0, 1 and 2 of the measurement-system list map to points, inches
                    // and centimetres; any other position leaves the units unchanged.
                    switch (DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES, pref_measurement_system)) {
                        case 0:
                            mEPSGraphExportOptions.setSizeUnits(IExportOptions.ImageSizeUnits.Points);
                            break;
                        case 1:
                            mEPSGraphExportOptions.setSizeUnits(IExportOptions.ImageSizeUnits.Inches);
                            break;
                        case 2:
                            mEPSGraphExportOptions.setSizeUnits(IExportOptions.ImageSizeUnits.Centimeters);
                            break;

                    }
                }
            } else if (eachKey.equals("eps_percentage"))
                mEPSGraphExportOptions.setSizePercentage(Integer.parseInt(eachValue));
            else if (eachKey.equals("eps_width_points"))
                mEPSGraphExportOptions.setWidthPoints(Integer.parseInt(eachValue));
            else if (eachKey.equals("eps_preview_image"))
                mEPSGraphExportOptions.setIncludeTIFFIamge(eachValue.equals(yes_const));
            else if (eachKey.equals("eps_fonts_key"))
                if (DialogUtil.getIndexOfItem(IExportOptionConstants.EPS_FONTS_VALUES, eachValue) == 0)
                    mEPSGraphExportOptions.setEPSFonts(EPSGraphExportOptions.EPSFonts.UseFontRef);
                else mEPSGraphExportOptions.setEPSFonts(EPSGraphExportOptions.EPSFonts.UseCurve);
        }
        this.updateOptionsHashMap("eps_options_table_values");


        // With all options objects loaded, both tables are redrawn for the current selections, and
        // the root name is re-derived from the document name. Example: "/tmp/report.doc" gives the
        // base "/tmp/report"; a name without a dot is used whole.
        this.updateGraphicsOptionsTable(this.getSelectedItemOfGraphicsCombo());
        this.updateDocumentOptionsTable(this.getSelectedItemOfDocCombo());
        //set graphics root file name
        String docFileText = mFileNameText.getText();
        int docExtnIndex = docFileText.lastIndexOf('.');
        String fileName = docExtnIndex >= 0 ? docFileText.substring(0, docExtnIndex) : docFileText;
        // setRootFileNameText prefers a root name already stored for the selected graphics format
        // over the derived one.
        this.setRootFileNameText(this.mGraphicsTypeCombo.getSelectedItem().toString(), fileName, mGraphicsFileExtnSupportedArray[mGraphicsTypeCombo.getSelectedIndex()].substring(1));
    }
  
  @Override public void updateDataStructure()
  {
    // The root name currently shown is first put into the UI map of the selected graphics format,
    // so it is saved together with the other values below.
    saveRootFilePath();
    // Save the UI state of each options sub dialog to the preferences
    saveSubDlgUIStateToPref("bmp_export_options", mBMPOptionsUIHashMap);
    saveSubDlgUIStateToPref("jpeg_export_options", mJPEGOptionsUIHashMap);
    saveSubDlgUIStateToPref("png_export_options", mPNGOptionsUIHashMap);
    saveSubDlgUIStateToPref("tiff_export_options", mTIFFOptionsUIHashMap);
    saveSubDlgUIStateToPref("emf_export_options", mEMFOptionsUIHashMap);
    saveSubDlgUIStateToPref("html_export_options", mHTMLOptionsUIHashMap);
    saveSubDlgUIStateToPref("web_report_options", mWebReportOptionsUIHashMap);
    saveSubDlgUIStateToPref("excel_export_options", mEXCELOptionsUIHashMap);
    saveSubDlgUIStateToPref("excelx_export_options", mEXCELXOptionsUIHashMap);
    saveSubDlgUIStateToPref("excelm_export_options", mEXCELMOptionsUIHashMap);
    saveSubDlgUIStateToPref("word_rtf_export_options", mWORDRTFOptionsUIHashMap);
    saveSubDlgUIStateToPref("ppt_export_options", mPPTOptionsUIHashMap);
    saveSubDlgUIStateToPref("pdf_export_options", mPDFOptionsUIHashMap);
    saveSubDlgUIStateToPref("graph_export_options", mGraphOptionsUIHashMap);
    saveSubDlgUIStateToPref("txt_plain_export_options", mTXTPLAINOptionsUIHashMap);
    saveSubDlgUIStateToPref("txt_utf8_export_options", mTXTUTF8OptionsUIHashMap);
    saveSubDlgUIStateToPref("txt_utf16_export_options", mTXTUTF16OptionsUIHashMap);
    saveSubDlgUIStateToPref("eps_export_options", mEPSOptionsUIHashMap);
    
    // save the Export Objects radioButton values
    if (mAllRadio.isSelected()) {
        sObjectsToExport = ObjectsExport.all;
    }
    else if (mAllVisibleRadio.isSelected()) {
        sObjectsToExport = ObjectsExport.allVisible;
    }
    else if (mSelectedRadio.isSelected()) {
        sObjectsToExport = ObjectsExport.selected;
    }

  }
  
  @Override
  HashMap<Object, Object> getValuesToLoadSubDlg() {
      // Returns a new empty map on each call.
      return new HashMap<Object, Object>();   // return an empty hash map
  }

  @Override
  protected String generateSyntax() {
    // Builds the syntax from the ExportOutputData made by saveExportData, titled with the dialog
    // title.
    return mExportData.generateSyntax(getResString("IDS_EXPORTOUTPUT_DIALOG_TITLE"));
  }

  @Override
  protected JPanel setupCmdButtonPanel() {
    // Marks this as a main dialog before the base class builds the command buttons.
    mMainDialog = true;
    return super.setupCmdButtonPanel();
  }

  @Override
  public boolean exportData() {

    // The log is the whole html table - no temporary files
    makeLogContentHTML();

    // Do the export
    ExportOutputMgr exportMgr = new ExportOutputMgr();
    boolean success = false;
    // The GUI-export flag is set only for HTML document exports; it is a static setting on
    // ExportOutputMgr.
    if ((mExportData.getDocOption() != null) && (mExportData.getDocOption().getDocumentType() == IExportOptions.ExportDocumentType.HTML))
    {
      ExportOutputMgr.setExportFromGui(true);
    }
    // The wait cursor goes on the top-level window and is cleared in finally, so it is restored
    // after success, failure, an exception and the early PowerPoint return alike.
    JRootPane rootPane = this.getRootPane();
    Container topLevelAncestor = rootPane.getTopLevelAncestor();
    if (topLevelAncestor != null) {
      Cursor hourglassCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
      topLevelAncestor.setCursor(hourglassCursor);
    }
    try {
      // The progress dialog is owned by this dialog's owner and is attached to the output document
      // as its progress agent before the export starts.
      SpssProgressDlg progressDlg = new SpssProgressDlg(this.getOwner(), CoreResUtil.getString("IDS_EXPORT_TITLE")); // our application parent frame
      mOutputDocument.setProgressUIAgent(progressDlg);

      // check if Windows was selected and PowerPoint installed if not warn the user
      if ((OSInfo.getOSType() == OSInfo.OSType.WIN) && (mExportData.getDocOption() != null) && 
          (mExportData.getDocOption().getDocumentType() == IExportOptions.ExportDocumentType.PPT) && !ExportOutputMgr.isPowerPointInstalled()) {
        mUtil.displayAlert((short) 9);
        return false;
      } else {
        // Do the export
        String resultPath = exportMgr.performDataExport(mOutputDocument, mExportData, true /*ExportDialog*/, mExportPdfGraphOnly);
        // if resultPath is an empty string, the export has succeeded.
        success = (resultPath != null) && (resultPath.length() == 0);
        // Warnings collected by the manager are shown one by one after the export, whether or not
        // it succeeded.
        Vector<IExportOutputResultItem> warningMsgs = (Vector<IExportOutputResultItem>) (Vector) ExportOutputMgr.getResultWarningItems();
        for (IExportOutputResultItem warningMsg : warningMsgs)
          ExportOutputUtil.displayAlert(this, warningMsg.getResultCode(), warningMsg.getLabel());

      }
    }
    catch (Exception e) {
      // Any exception is printed and counts as a failure, which leads to alert 1 below.
      success = false;
      e.printStackTrace();
    }
    finally
    {
      if (topLevelAncestor != null) {
        topLevelAncestor.setCursor(null);
      }
    }
    if (success) {         // the export succeeded
    
      // On success the manager's result code picks the alert, and the containing folder is opened
      // if the check box asks for it.
      mUtil.displayAlert(ExportOutputMgr.getResultCode());
      // OPEN CONTAINING FOLDER needs to be updated to the path of the exported file
      processOpenContainingFolder();
    }
    else {   // failed
      mUtil.displayAlert((short) 1);
    }
    return success;
  }
 
    private boolean saveExportData()
    {
      // Turns the dialog state into a new ExportOutputData and returns whether the export may go
      // ahead. The three text types and the None cases return the multi-file overwrite check; the
      // other document types return true once the viewer name is set.
      mExportData = new ExportOutputData();

      // read UI data
      // Retrieve the selected value
      String selectedGraphLabel = mGraphicsTypeCombo.getSelectedItem().toString();
      String selectedDocLabel = getSelectedItemOfDocCombo();
      // parse the results to create an instance of ExportOutputData

      mInt = 0;
      // Counter and name list start fresh for the file-name prediction done by
      // validateMultipleFiles.
      mListOfNames = new ArrayList<String>();

      String strDocNameFromDlg = mFileNameText.getText();
      String strGraphicNameFromDlg = mRootFileNameText.getText();
      // The export options and graph options in ExportOutputData can be leftovers from
      // a previous export
      mExportData.setGraphOption(null);
      mExportData.setDocOption(null);

      // SELECTED DATA
      // How many objects are to be exported All, All Visible or Selected
      if(mAllRadio.isSelected())
      {
        // The radio choice becomes the contents setting; exactly one radio is on because they
        // share a button group.
        mExportData.setContents(IExportOptions.ObjectToExport.All);
      }
      else if(mAllVisibleRadio.isSelected())
      {
        mExportData.setContents(IExportOptions.ObjectToExport.AllVisible);
      }
      else if(mSelectedRadio.isSelected())
      {
        mExportData.setContents(IExportOptions.ObjectToExport.Selected);
      }
      
      // GRAPHICS TYPE
      if(isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_JPEG_OPTION")))
      {
        // Graphics options are chosen by matching the "(*.ext)" suffix of the combo label; at most
        // one of these branches applies.
        mExportData.setGraphOption(mJPEGGraphExportOptions);
      }
      else if(isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_BMP_OPTION")))
      {
        mExportData.setGraphOption(mBMPGraphExportOptions);
      }
      else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_PNG_OPTION")))
      {
        mExportData.setGraphOption(mPNGGraphExportOptions);
      }
      else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_TIFF_OPTION")))
      {
        mExportData.setGraphOption(mTIFFGraphExportOptions);
      }
      else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_EMF_OPTION")))
      {
        mExportData.setGraphOption(mEMFGraphExportOptions);
      }
      else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_EPS_OPTION")))
      {
        mExportData.setGraphOption(mEPSGraphExportOptions);
      }
      else if ((isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_GRAPHICS_PDF_OPTION"))) &&
          (selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))))
      {
        // PDF as a graphics type counts only with document type None: the PDF document options
        // then carry the export, no document is written, and the root file name becomes the file
        // spec.
        mExportData.setDocOption(mPDFDocumentExportOptions);
        if (mExportData.getDocOption() != null)
        {
          mExportData.setExportDocument(false);
          mExportData.setFileSpec(strGraphicNameFromDlg);
          mExportPdfGraphOnly = true;     //chart options were directed to PDF with no document type
          // The multi-file check runs against the root name, so the predicted PDF file is tested
          // before exporting.
          return validateMultipleFiles(selectedGraphLabel, selectedDocLabel, strGraphicNameFromDlg);
        }
      }
      
    // If the Document Type is  None then:
    // 1. Setup graphics options
    // 2. Return
    if (selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE")))
    {
        // None with an image format: only graphics are exported, named from the root field, with
        // the model view taken from the graph options.
        GraphExportOptions graphicsOptions = mExportData.getGraphOption();
        if (graphicsOptions != null)
        {
          mExportData.setExportDocument(false);
          mExportData.setFileSpec(strGraphicNameFromDlg);
          // Update the mode view type
          setGraphModelViewOption(graphicsOptions);
          return validateMultipleFiles(selectedGraphLabel, selectedDocLabel, strGraphicNameFromDlg);
        }
     }
    else {     // there is a document type selected
      // A real document type exports a document named by the document field; graphics options, if
      // any, still apply unless the type below clears them.
      mExportData.setExportDocument(true);
      mExportData.setFileSpec(strDocNameFromDlg);
    }

    // Based on the Document Type selected set the document options
    if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN")))
    {
      mExportData.setDocOption(mTXTPLAINDocumentExportOptions);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8")))
    {
      mExportData.setDocOption(mTXTUTF8DocumentExportOptions);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16")))
    {
      mExportData.setDocOption(mTXTUTF16DocumentExportOptions);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML")))
    {
      // One options class serves both HTML and web report; the web-report flag tells them apart.
      mHTMLDocumentExportOptions.setIsWebReport(false);
      mExportData.setDocOption(mHTMLDocumentExportOptions);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML")))
    {
      mWebReportDocumentExportOptions.setIsWebReport(true);
      mExportData.setDocOption(mWebReportDocumentExportOptions);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS")))
    {
      // Excel, Word, PDF and PowerPoint clear the graphics option, so no separate graphics format
      // is sent with them.
      mExportData.setDocOption(mEXCELDocumentExportOptions);

  // Turn off any graphics options
      mExportData.setGraphOption(null);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")))
    {
      mExportData.setDocOption(mEXCELXDocumentExportOptions);

// Turn off any graphics options
      mExportData.setGraphOption(null);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")))
    {
      mExportData.setDocOption(mEXCELMDocumentExportOptions);

// Turn off any graphics options
      mExportData.setGraphOption(null);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF")))
    {
      mExportData.setDocOption(mWORDRTFDocumentExportOptions);

// Turn off any graphics options
      mExportData.setGraphOption(null);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF")))
    {
      mExportData.setDocOption(mPDFDocumentExportOptions);

// Turn off any graphics options
      mExportData.setGraphOption(null);
    }
    else if(selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PPT")))
    {
      mExportData.setDocOption(mPPTDocumentExportOptions);
  
      // Turn off any graphics options
      mExportData.setGraphOption(null);
    }
    
      // Reached with None only when the graphics label matched none of the handled formats; the
      // ".htm" suffix is removed from the document name first.
      if (selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE")))
      {
        return validateMultipleFiles(selectedGraphLabel, selectedDocLabel, removeFileExtension(strDocNameFromDlg, ".htm"));
      }
    
        // does the selected document type contain more than one item to export?
        if (!selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN")) &&
           !selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8")) &&
           !selectedDocLabel.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16")))
        {
          // Set the viewerDocName, if needed
          Window owner = this.getOwner();
          // The viewer document name is passed only when the owner is a viewer frame that is not
          // the designated one; otherwise it is cleared.
          if (owner instanceof ViewerFrame && !SpssFrameMgr.getSpssFrameMgr().isDesignated((ViewerFrame) owner))
          {
              mExportData.setViewerDocName(mOutputDocument.getUniqueDocumentName());
          }
          else {
              mExportData.setViewerDocName(null);
          }
          return true;
        }
        // get information to determine if multiple item extensions should be used in the naming convention
        return validateMultipleFiles(selectedGraphLabel, selectedDocLabel, removeFileExtension(strDocNameFromDlg, ".txt"));
   }
    
  /**
  * Remove the given file extension (if present) from the filename.
  * 
  * @param name
  *            the filename
  * @param fileExtension
  *            the file extension
  * @return the filename with the specified file format removed (if
  *         present) from the end.
  */
  private String removeFileExtension(String name, String fileExtension)
  {
    // Case-sensitive: "out.TXT" checked against ".txt" is returned unchanged, while "out.txt"
    // becomes "out".
    if (name.endsWith(fileExtension))
    {
        return name.substring(0, name.length()-fileExtension.length());
    }
    return name;
  }

  private void setGraphModelViewOption(GraphExportOptions graphicsOptions)
  {
    Set entrySet = mGraphOptionsUIHashMap.keySet();
    // An empty UI map selects the print setting. Otherwise only the "graphics_modelview_key" entry
    // matters; a non-empty map without that key leaves the option as it was.
    if (entrySet.size() < 1)
    {   // the user never displayed this graph options dialog -- use the print setting
              graphicsOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVPrintSetting);
    }
    for (Object object : entrySet)
    {
        String modelViewKeys = object.toString();
        int modelViewValue;
        String strModelViewValue = mGraphOptionsUIHashMap.get(modelViewKeys).toString();
        if (modelViewKeys.equals("graphics_modelview_key"))
        {
          // Position 1 exports all views, position 2 exports the visible one, and any other
          // position uses the print setting.
          modelViewValue = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, strModelViewValue);
          if (modelViewValue == 1)
          {
            graphicsOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVExportAll);
          }
          else if (modelViewValue == 2)
          {
              graphicsOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVExportVisible);
          }
          else {
              graphicsOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVPrintSetting);
          }
        }
       } // end for - modelViewKeys
      
  } // end method - setGraphModelViewOption
  
  private void saveRootFilePath()
  {
    // Stores the shown root name under the format's "_root_file_name" key, so setRootFileNameText
    // can restore it later. The second test in each branch also accepts the preference group name
    // in place of a combo label.
    String selectedGraphLabel = getSelectedItemOfGraphicsCombo();
    
    if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_BMP_OPTION")) ||
        selectedGraphLabel.equals("bmp_export_options"))
    {
      mBMPOptionsUIHashMap.put("bmp_root_file_name", mRootFileNameText.getText());
    } 
    else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_JPEG_OPTION")) ||
              selectedGraphLabel.equals("jpeg_export_options"))
    {
      mJPEGOptionsUIHashMap.put("jpeg_root_file_name", mRootFileNameText.getText());
    }
    else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_PNG_OPTION")) ||
        selectedGraphLabel.equals("png_export_options"))
    {
      mPNGOptionsUIHashMap.put("png_root_file_name", mRootFileNameText.getText());
    }
    else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_TIFF_OPTION")) ||
             selectedGraphLabel.equals("tiff_export_options"))
    {
      mTIFFOptionsUIHashMap.put("tiff_root_file_name", mRootFileNameText.getText());
    }
    else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_EMF_OPTION")) ||
             selectedGraphLabel.equals("emf_export_options"))
    {
      mEMFOptionsUIHashMap.put("emf_root_file_name", mRootFileNameText.getText());
    }
    else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_EPS_OPTION")) ||
             selectedGraphLabel.equals("eps_export_options"))
    {
      mEPSOptionsUIHashMap.put("eps_root_file_name", mRootFileNameText.getText());
    }
    else if (isImageTypeMatch(selectedGraphLabel, getResString("IDS_EXPORTOUTPUT_GRAPHICS_PDF_OPTION")) ||
             selectedGraphLabel.equals("pdf_export_options"))
    {
      mPDFOptionsUIHashMap.put("pdf_root_file_name", mRootFileNameText.getText());   
    }
  }
  
  private void exportOneHeading(HeaderItem heading, boolean allObjects, boolean allVisibleObjects, boolean selectedObjects,
      DocumentExportOptions docOptions, GraphExportOptions graphOptions, String outGraphicsType, String outDocumentType, String fileName)
  {
    // Depth first: the heading itself is considered first, then each child in order, recursing
    // into sub-headings.
    exportOneItem(heading, allObjects, allVisibleObjects, selectedObjects, docOptions, graphOptions, outGraphicsType, outDocumentType, fileName);
    int numChildren = heading.getChildCount();
    for (int x = 0; x < numChildren; x++)
    {
      IOutputItem anItem = heading.getChildItem(x);
      if (anItem instanceof HeaderItem)
      {
        exportOneHeading((HeaderItem) anItem, allObjects, allVisibleObjects, selectedObjects, docOptions, graphOptions, outGraphicsType, outDocumentType, fileName);
      }
      else {
        exportOneItem(anItem, allObjects, allVisibleObjects, selectedObjects, docOptions, graphOptions, outGraphicsType, outDocumentType, fileName);
      }
    }
  }
  
  private void getFileNames(String outGraphicsType, String outDocumentType, String fileName)
  {
    // Predicts output file names by walking every child of the root item; the radio choice becomes
    // one of three flags passed down unchanged.
    RootItem root = mOutputDocument.getRootItem();
    int numRootItems = root.getChildCount();
    boolean allObjects = false;
    boolean allVisibleObjects = false;
    boolean selectedObjects = false;
    // docOptions stays null along this path, so exportOneItem adds only graphics file names here.
    DocumentExportOptions docOptions = null;
    // The applicable options are already saved in chartOptions
    GraphExportOptions chartOptions = mExportData.getGraphOption();
    // Export which objects ?
    IExportOptions.ObjectToExport exportOption = mExportData.getContents();
    if (exportOption == IExportOptions.ObjectToExport.All)
    {
        allObjects = true;
    }
    else if (exportOption == IExportOptions.ObjectToExport.AllVisible)
    {
        allVisibleObjects = true;
    }
    else if (exportOption == IExportOptions.ObjectToExport.Selected)
    {
        selectedObjects = true;
    }
    for (int x = 0; x < numRootItems; x++)
    {
      IOutputItem rootItem = root.getChildItem(x);
      if (rootItem instanceof HeaderItem)
      {   // Handle recursive headers
          exportOneHeading((HeaderItem) rootItem, allObjects, allVisibleObjects, selectedObjects, docOptions, chartOptions,
              outGraphicsType, outDocumentType, fileName);
      }
      else { // not a heading
        exportOneItem(rootItem, allObjects, allVisibleObjects, selectedObjects, docOptions, chartOptions, outGraphicsType,
            outDocumentType, fileName);
      }
    }
  }
	
	
	private void exportOneItem(IOutputItem item, boolean treeChecked,
			boolean visibleChecked, boolean selectedChecked,
			DocumentExportOptions docOptions, GraphExportOptions graphOptions,
			String graphicsType, String docTypeStr, String fName) {
		// Adds to mListOfNames the file name an item would produce, depending on its type, the
		// document type and the graphics type.
		OutputItemType itemType = item.getType();
		boolean bImageItem = false;
		boolean bTextItem = false;
		boolean bHtmlItem = false;
		
		// Image items are the six types listed in isImageItem.
		if (isImageItem(itemType)) {
			bImageItem = true;
		}
		
		if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN")) || 
			 docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8")) ||
			 docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16"))) {
			bTextItem = true;
		} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML")) || docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML"))) {			
			bHtmlItem = true;
		}		
		// Inclusion follows the radio: every item, every visible item, or every selected item.
		if ((treeChecked == true) 
			|| (visibleChecked == true && item.getVisible() == true) 
			|| (selectedChecked == true && item.isSelected() == true)) {
			String fileStr = "";
			String outputFileStr = "";
			// An image with no graphics options and a non-PDF graphics type writes no file, so
			// nothing is added for it.
			if(bImageItem && (graphOptions == null && !isImageTypeMatch(graphicsType, getResString("IDS_EXPORTOUTPUT_GRAPHICS_PDF_OPTION")))) {
				//do nothing
			} else {
				if(bImageItem) {
					if (isImageTypeMatch(graphicsType, getResString("IDS_EXPORTOUTPUT_EMF_OPTION"))) {
						fileStr = ".emf";					
						// Numbered name: a base of "/tmp/out" gives "/tmp/out1.emf" for the first
						// image and "/tmp/out2.emf" for the next.
						outputFileStr = makeFullGraphicsFileName(fName, fileStr);
					} else if (isImageTypeMatch(graphicsType, getResString("IDS_EXPORTOUTPUT_EPS_OPTION"))) {
						fileStr = ".eps";
						outputFileStr = makeFullGraphicsFileName(fName, fileStr);
					} else if (isImageTypeMatch(graphicsType, getResString("IDS_EXPORTOUTPUT_JPEG_OPTION"))) {
						fileStr = ".jpg";
						outputFileStr = makeFullGraphicsFileName(fName, fileStr);
					} else if (isImageTypeMatch(graphicsType, getResString("IDS_EXPORTOUTPUT_BMP_OPTION"))) {
						fileStr = ".bmp";
						outputFileStr = makeFullGraphicsFileName(fName, fileStr);
					} else if (isImageTypeMatch(graphicsType, getResString("IDS_EXPORTOUTPUT_PNG_OPTION"))) {
						fileStr = ".png";
						outputFileStr = makeFullGraphicsFileName(fName, fileStr);
					} else if (isImageTypeMatch(graphicsType, getResString("IDS_EXPORTOUTPUT_TIFF_OPTION"))) {
						fileStr = ".tif";
						outputFileStr = makeFullGraphicsFileName(fName, fileStr);
					} else if (isImageTypeMatch(graphicsType, getResString("IDS_EXPORTOUTPUT_GRAPHICS_PDF_OPTION"))){
						fileStr = ".pdf";
						// PDF graphics go to one file, fName plus ".pdf", added again for each
						// image and without a counter.
						outputFileStr = fName+fileStr;
					}
					
					// For text and HTML documents the name is rebuilt from fName and the current
					// counter without stripping; fName "/tmp/out" with counter 1 gives
					// "/tmp/out1.png".
					if(bTextItem && isImageItem(itemType)) {
						outputFileStr = fName + String.valueOf(mInt) + fileStr;
					}
					if(bHtmlItem && isImageItem(itemType)) {
						outputFileStr = fName + String.valueOf(mInt) + fileStr;
					}
					// Graphics names are added without a duplicate check, unlike the document
					// names below.
					mListOfNames.add(outputFileStr);
				}
			}

			
			// Document names use a fixed extension per type; a name already in the list is not
			// added again.
			if (docOptions != null) {
				if(docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN"))) {
					outputFileStr = fName+".txt";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8"))) {
					outputFileStr = fName+".txt";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16"))) {
					outputFileStr = fName+".txt";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML")) || docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML"))) {
					outputFileStr = fName+".htm";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS"))) {
					outputFileStr = fName+".xls";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX"))) {
					outputFileStr = fName+".xlsx";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM"))) {
					outputFileStr = fName+".xlsm";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF"))) {
					outputFileStr = fName+".doc";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF"))) {
					outputFileStr = fName+".pdf";
				} else if (docTypeStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PPT"))) {
					outputFileStr=fName+".ppt";
				}
				// check for duplicate names in the list
				if(!mListOfNames.contains(outputFileStr))
					mListOfNames.add(outputFileStr);
			}
		} 		
	}

	private String makeFullGraphicsFileName (String prefix, String extension) {
		// Pre-increments mInt, so numbering starts at 1 after saveExportData resets it. Example:
		// prefix "/tmp/a.png" with ".png" and mInt 0 gives "/tmp/a1.png"; prefix "/tmp/a" gives
		// the same name.
		String newname = "";
		if (prefix.endsWith(extension))
			newname = prefix.substring(0, prefix.length()-extension.length()) + String.valueOf(++mInt) + extension;
		else
			newname = prefix + String.valueOf(++mInt) + extension;
		return newname;
	}
	
	private boolean isImageItem (OutputItemType itemType) {
		// Charts, graphboards, tree models, models, images and generic items all count as image
		// items.
		return itemType == OutputItemType.CHART || itemType == OutputItemType.GRAPHBOARD
		|| itemType == OutputItemType.TREEMODEL || itemType == OutputItemType.MODEL || itemType == OutputItemType.IMAGE || itemType == OutputItemType.GENERIC;
	}
	

	/**
	 * Sets dialogue to default state
	 */
	@Override
	public void reset() {
		// Restores the built-in defaults, not the stored preferences.
		setDefaults();
	}

	/**
	 * User wants to continue Input validation Save data Close dialogue
	 *
	 * @return - true if dialogue succesfully handled
	 */
	@Override
	public boolean okContinuePressed() {
		// Validation runs first, and mExportData is built only if it passes. mOverwriteChecked is
		// cleared right away, so the next OK repeats the overwrite check.
		boolean retVal = doValidation();
		mOverwriteChecked = false;

		if (retVal) {
			retVal = saveExportData();
		}
		// On failure, focus goes to the field most likely to need a change: the root name for
		// None, otherwise the document name.
		if (!retVal) {
			if (getSelectedItemOfDocCombo().equals(
					getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
				mRootFileNameText.requestFocus();
			} else {
				mFileNameText.requestFocus();
			}
		}

		return retVal;
	}

	// Validates the input and, unless already done, checks the document file for overwrite.
	private boolean doValidation(){
		// None with no image items has nothing to export, so the warning is shown and the root
		// name cleared.
		if(!hasImageItems() && (getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE") )) ) {
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING"),VersionInfo.getAppVersionString());
			mDocumentTypeCombo.requestFocus();
			mRootFileNameText.setText("");
			return false;
		}

        // Only enabled fields are checked for disallowed characters.
        if( (mFileNameText.isEnabled() && !isValidFileName(mFileNameText.getText())) || (mRootFileNameText.isEnabled() && !isValidFileName(mRootFileNameText.getText())) ) {
            SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_EXPORTOUTPUT_INVALID_FILE_WARNING"), VersionInfo.getAppVersionString());
            return false;
        }

		// Skipped when the path was already checked or approved in the chooser; None needs no
		// document check.
		if(!mOverwriteChecked) {
			String docStr = getSelectedItemOfDocCombo();		
			if(docStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
				return true;
			}		
			// Add the extension
			String fname = mFileNameText.getText();
			int selIdx = mDocumentTypeCombo.getSelectedIndex();
			// The extension is appended unless the name already ends with it, ignoring case.
			// Example: "/tmp/out" with ".pdf" becomes "/tmp/out.pdf", while "/tmp/OUT.PDF" stays.
			// A name no longer than the extension is left unchanged.
			String extStr = mDocFileExtnSupportedArray[selIdx].substring(1);
	
			int fileLength = fname.length();
			if (fileLength > extStr.length()) {
				if (!fname.substring(fileLength - extStr.length()).equalsIgnoreCase(extStr)) {
					fname += extStr;
				}
			}
			// True for every non-Excel type and for Excel types set to create a workbook; false
			// when an Excel export modifies an existing workbook, which changes how a failed check
			// is handled below.
			boolean bCreateWorkbook = ((!docStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS")) && !docStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")) && !docStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")))
					|| (docStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS")) && mEXCELDocumentExportOptions.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook)
					|| (docStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")) && mEXCELXDocumentExportOptions.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook)
					|| (docStr.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")) && mEXCELMDocumentExportOptions.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook));
	
			
			SpssFile t = new SpssFile(fname);
			// On Mac a bare file name is resolved against the working directory
			if (null == t.getParent() && OSInfo.OSType.MAC == OSCheck.getOSType()) {
				fname = System.getProperty("user.dir") + SpssFile.separator + fname;
			}
			
			// The Statistics application checks with FileValidator; other application types check
			// only that the parent folder exists.
			if(CommonState.getApplicationType() == CommonState.AppType.STATISTICS){				
				mOverwriteChecked = FileValidator.validatePath(this, fname, bCreateWorkbook, false);
			}else{
				mOverwriteChecked = validateLocalPath(fname, bCreateWorkbook);
			}
			// When modifying an existing workbook, a failed check still passes if
			// FileValidator.result() returns 4; any other result shows FileValidator's message.
			if (!mOverwriteChecked) {
				if (!bCreateWorkbook) {
					int retVal = FileValidator.result();
					if (retVal == 4) {
						mOverwriteChecked = true;
					}else{
						FileValidator.showMessage(this);
					}
				}
			}
			return mOverwriteChecked;
		}else{
			return true;
		}				 
	}
	
	// validate multiple files for overwrite check
	private boolean validateMultipleFiles (String fileName, String docTypeStr, String graphicsType) {
		// The three arguments pass straight to getFileNames in order: graphics label, document
		// label, base file name. Each predicted name is then checked, and a result of 1 or 2 stops
		// the loop. The method returns true when the last result is -2, 1 or 0, so an empty name
		// list passes.
		int iRet = -2;
		getFileNames( fileName, docTypeStr, graphicsType);
		Iterator itr = mListOfNames.iterator();
		while (itr.hasNext()) {		
		    String name = (String) itr.next();
			
			if(CommonState.getApplicationType() == CommonState.AppType.STATISTICS){
				iRet = FileValidator.validatePath(this, name, true, false, true);
			}else{
				iRet = validateLocalPath2(name, true);
	
			}
		    if (iRet == 1 || iRet == 2 ) {
		    	break;
		    }
		}
		return (iRet == -2 || iRet == 1 || iRet == 0);
	}
	

	public String getSelectedItemOfDocCombo() {
		// Label of the current entry. Most branches in this class compare that label with resource
		// strings rather than using the index.
		return mDocumentTypeCombo.getSelectedItem().toString();
	}
	
	public String getSelectedItemOfGraphicsCombo() {
		return mGraphicsTypeCombo.getSelectedItem().toString();
	}
	
	
	/**
	 * These getters return the dialog's own objects, not copies, so changes made through them show
	 * up in the export and in later table rebuilds.
	 */
	public TextDocumentExportOptions getMEXCELDocumentExportOptions() {
		return mEXCELDocumentExportOptions;		
	}
	
	public TextDocumentExportOptions getMEXCELXDocumentExportOptions() {
		return mEXCELXDocumentExportOptions;
		
	}
	
	
	public TextDocumentExportOptions getMEXCELMDocumentExportOptions() {
		return mEXCELMDocumentExportOptions;
		
	}
	
	public TextDocumentExportOptions getMHTMLDocumentExportOptions() {
		return mHTMLDocumentExportOptions;
		
	}
	
	public TextDocumentExportOptions getWebReportDocumentExportOptions() {
		return mWebReportDocumentExportOptions;
		
	}
	
	public TextDocumentExportOptions getMTXTPLAINDocumentExportOptions() {
		return mTXTPLAINDocumentExportOptions;
		
	}
	
	public TextDocumentExportOptions getMTXTUTF16DocumentExportOptions() {
		return mTXTUTF16DocumentExportOptions;
		
	}
	
	public TextDocumentExportOptions getMTXTUTF8DocumentExportOptions() {
		return mTXTUTF8DocumentExportOptions;
		
	}
	

	public TextDocumentExportOptions getMWORDRTFDocumentExportOptions() {
		return mWORDRTFDocumentExportOptions;		
	}
	
	public  PPTDocumentExportOptions getMPPTDocumentExportOptions() {
		return mPPTDocumentExportOptions;	
	}
	
	public PDFDocumentExportOptions getMPDFDocumentExportOptions() {
		return mPDFDocumentExportOptions;		
	}
	
	
	public BMPGraphExportOptions getMBMPGraphExportOptions() {
		return mBMPGraphExportOptions;		
	}
	
	public JPGGraphExportOptions getMJPEGGraphExportOptions() {
		return mJPEGGraphExportOptions;		
	}
	
	public PNGGraphExportOptions getMPNGGraphExportOptions() {
		return mPNGGraphExportOptions;		
	}
	
	public TIFFGraphExportOptions getMTIFFGraphExportOptions() {
		return mTIFFGraphExportOptions;
	}
	
	public EMFGraphExportOptions getMEMFGraphExportOptions() {
		return mEMFGraphExportOptions;
	}
	
	public EPSGraphExportOptions getMEPSGraphExportOptions() {
		return mEPSGraphExportOptions;
	}
	
	/**
	 * Display-row maps, each feeding the options table of its format.
	 */
	public LinkedHashMap getMEXCELOptionsHashMap() {
		return mEXCELOptionsHashMap;
	}
	
	public LinkedHashMap getMEXCELXOptionsHashMap() {
		return mEXCELXOptionsHashMap;
	}
	
	
	public LinkedHashMap getMEXCELMOptionsHashMap() {
		return mEXCELMOptionsHashMap;
	}
	
	public LinkedHashMap getMHTMLOptionsHashMap() {
		return mHTMLOptionsHashMap;
	}
	
	public LinkedHashMap getWebReportOptionsHashMap() {
		return mWebReportOptionsHashMap;
	}
	
	public LinkedHashMap getMTXTPLAINOptionsHashMap() {
		return mTXTPLAINOptionsHashMap;
	}
	
	public LinkedHashMap getMTXTUTF16OptionsHashMap() {
		return mTXTUTF16OptionsHashMap;
	}
	
	public LinkedHashMap getMTXTUTF8OptionsHashMap() {
		return mTXTUTF8OptionsHashMap;
	}
	

	public LinkedHashMap getMWORDRTFOptionsHashMap() {
		return mWORDRTFOptionsHashMap;
	}
	public LinkedHashMap getMPPTOptionsHashMap() {
		return mPPTOptionsHashMap;
	}
	
	public LinkedHashMap getMPDFOptionsHashMap() {
		return mPDFOptionsHashMap;
	}
	

	public LinkedHashMap getMBMPOptionsHashMap() {
		return mBMPOptionsHashMap;
	}
	
	public LinkedHashMap getMJPEGOptionsHashMap() {
		return mJPEGOptionsHashMap;
	}
	
	public LinkedHashMap getMPNGOptionsHashMap() {
		return mPNGOptionsHashMap;
	}
	
	public LinkedHashMap getMTIFFOptionsHashMap() {
		return mTIFFOptionsHashMap;
	}
	
	public LinkedHashMap getMEMFOptionsHashMap() {
		return mEMFOptionsHashMap;
	}
	
	public LinkedHashMap getMEPSOptionsHashMap() {
		return mEPSOptionsHashMap;
	}
	
	
	
	/**
	 * UI maps keyed by preference names; these same objects are saved by updateDataStructure.
	 */
	public HashMap getPNGUIMap() {
		return 	mPNGOptionsUIHashMap;
	}
	
	public HashMap getJPEGUIMap() {
		return mJPEGOptionsUIHashMap;
	}
	
	public HashMap getBMPUIMap() {
		return 	mBMPOptionsUIHashMap;
	}
	
	public HashMap getTIFFUIMap() {
		return 	mTIFFOptionsUIHashMap;
	}
	
	public HashMap getEMFUIMap() {
		return 	mEMFOptionsUIHashMap;
	}
	
	public HashMap getEPSUIMap() {
		return 	mEPSOptionsUIHashMap;
	}
	
	public HashMap getTXTPlainUIMap() {
		return 	mTXTPLAINOptionsUIHashMap;
	}
	
	public HashMap getTXTUTF8UIMap() {
		return 	mTXTUTF8OptionsUIHashMap;
	}
	
	public HashMap getTXTUTF16UIMap() {
		return mTXTUTF16OptionsUIHashMap;
	}
	
	public HashMap getEXCELUIMap() {
		return mEXCELOptionsUIHashMap;
	}
	
	public HashMap getEXCELXUIMap() {
		return mEXCELXOptionsUIHashMap;
	}
	
	
	public HashMap getEXCELMUIMap() {
		return mEXCELMOptionsUIHashMap;
	}
	
	public HashMap getHTMLUIMap() {
		return mHTMLOptionsUIHashMap;
	}
	
	public HashMap getWebReportUIMap() {
		return mWebReportOptionsUIHashMap;
	}
	

	
	public HashMap getPDFUIMap() {
		return mPDFOptionsUIHashMap;
	}
	
	public HashMap getGraphUIMap() {
		return mGraphOptionsUIHashMap;
	}
	
	public HashMap getWORDRTFUIMap() {
		return mWORDRTFOptionsUIHashMap;
	}
	 public HashMap getPPTUIMap() {
		 return  mPPTOptionsUIHashMap;
	 }

    @Override
    protected void saveStateToPref() {
        // Saves size and location under getIActionKey, which the constructor reads back.
        super.saveStateToPref();
        ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), this.getSize());
        ProcedureDlgMgr.getMgr().saveDialogLocation(getIActionKey(), this.getLocation());
    }

    @Override
    protected void init() {
        // Order matters: initVars creates the controls, then the helper is made, then the tab
        // order is set (it also lists the command buttons), then setDefaults fills the controls,
        // and the layout comes last.
        super.init() ;

        initVars();
        // Created only once; setDefaults, just below, already needs it.
        if (mUtil == null) {
            mUtil = new ExportOutputUtil(this);
        }

        setFocusTraversalPolicy(
                new DialogFocusTraversalPolicy(setTabTraversal(), false));

        JPanel viewPanel = getViewPanel();
        setDefaults() ;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        GridBagConstraints constraints = new GridBagConstraints();
        Insets controlInsets = DialogUtil.getStandardControlInsets();

        constraints.fill = GridBagConstraints.HORIZONTAL;
        // Four rows in one column: radios, document panel, graphics panel and open-folder check.
        // Only the two panels get vertical weight, so they take any extra height.
        DialogUtil.addUsingGBL(viewPanel, PanelFactory.getBasicPanel(new JComponent[]{mAllRadio, mAllVisibleRadio, mSelectedRadio}, PanelFactory.PanelType.xaxis, getResString("IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE")),  //$NON-NLS-1$
                constraints, 0, 0, 1, 1, anchor, controlInsets);

        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, setUpDocumentPanel(), constraints, 0, 1, 1, 1, anchor, controlInsets);

        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, setUpGraphicsPanel(), constraints, 0, 2, 1, 1, anchor, controlInsets);

        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, mOpenFolderCheck, constraints, 0, 3, 1, 1, anchor, controlInsets);

        pack();
    }

    /**
     * Shows the stored root file name of the given graphics type, or
     * filePath + baseFileNameTxt when none is stored.
     */
    private void setRootFileNameText(String docTypeItem, String filePath, String baseFileNameTxt){
        // setDefaults stores a root name for every image format, so this fallback applies mostly
        // to PDF or to a loaded preference group without a root entry. Example: filePath
        // "/tmp/out" and ".png" give "/tmp/out.png".
        if (isImageTypeMatch(docTypeItem, getResString("IDS_EXPORTOUTPUT_BMP_OPTION")) || //$NON-NLS-1$
                docTypeItem.equals("bmp_export_options")){ //$NON-NLS-1$
            if (mBMPOptionsUIHashMap.get("bmp_root_file_name")!=null) { //$NON-NLS-1$
                mRootFileNameText.setText(mBMPOptionsUIHashMap.get("bmp_root_file_name").toString()); //$NON-NLS-1$
            }
            else
            {
                mRootFileNameText.setText(filePath + baseFileNameTxt);
            }
        }
        else if (isImageTypeMatch(docTypeItem, getResString("IDS_EXPORTOUTPUT_JPEG_OPTION")) || //$NON-NLS-1$
                docTypeItem.equals("jpeg_export_options")){ //$NON-NLS-1$
            if (mJPEGOptionsUIHashMap.get("jpeg_root_file_name")!=null) { //$NON-NLS-1$
                mRootFileNameText.setText(mJPEGOptionsUIHashMap.get("jpeg_root_file_name").toString()); //$NON-NLS-1$
            }
            else
            {
                mRootFileNameText.setText(filePath + baseFileNameTxt);
            }
        }
        else if (isImageTypeMatch(docTypeItem, getResString("IDS_EXPORTOUTPUT_PNG_OPTION")) || //$NON-NLS-1$
                docTypeItem.equals("png_export_options")){ //$NON-NLS-1$
            if (mPNGOptionsUIHashMap.get("png_root_file_name")!=null) { //$NON-NLS-1$
                mRootFileNameText.setText(mPNGOptionsUIHashMap.get("png_root_file_name").toString()); //$NON-NLS-1$
            }
            else
            {
                mRootFileNameText.setText(filePath + baseFileNameTxt);
            }
        }
        else if (isImageTypeMatch(docTypeItem, getResString("IDS_EXPORTOUTPUT_TIFF_OPTION")) || //$NON-NLS-1$
                docTypeItem.equals("tiff_export_options")){ //$NON-NLS-1$
            if (mTIFFOptionsUIHashMap.get("tiff_root_file_name")!=null) { //$NON-NLS-1$
                mRootFileNameText.setText(mTIFFOptionsUIHashMap.get("tiff_root_file_name").toString()); //$NON-NLS-1$
            }
            else
            {
                mRootFileNameText.setText(filePath + baseFileNameTxt);
            }
        }
        else if (isImageTypeMatch(docTypeItem, getResString("IDS_EXPORTOUTPUT_EMF_OPTION")) || //$NON-NLS-1$
                docTypeItem.equals("emf_export_options")){ //$NON-NLS-1$
            if (mEMFOptionsUIHashMap.get("emf_root_file_name")!=null) { //$NON-NLS-1$
                mRootFileNameText.setText(mEMFOptionsUIHashMap.get("emf_root_file_name").toString()); //$NON-NLS-1$
            }
            else
            {
                mRootFileNameText.setText(filePath + baseFileNameTxt);
            }
        }
        else if (isImageTypeMatch(docTypeItem, getResString("IDS_EXPORTOUTPUT_EPS_OPTION")) || //$NON-NLS-1$
                docTypeItem.equals("eps_export_options")){ //$NON-NLS-1$
            if (mEPSOptionsUIHashMap.get("eps_root_file_name")!=null) { //$NON-NLS-1$
                mRootFileNameText.setText(mEPSOptionsUIHashMap.get("eps_root_file_name").toString()); //$NON-NLS-1$
            }
            else
            {
                mRootFileNameText.setText(filePath + baseFileNameTxt);
            }
        }
        else if (isImageTypeMatch(docTypeItem, getResString("IDS_EXPORTOUTPUT_GRAPHICS_PDF_OPTION")) || //$NON-NLS-1$
                docTypeItem.equals("pdf_export_options")) { //$NON-NLS-1$
            // PDF follows the same rule in a single expression.
            mRootFileNameText
                    .setText(mPDFOptionsUIHashMap.get("pdf_root_file_name") != null ? mPDFOptionsUIHashMap.get("pdf_root_file_name").toString() : //$NON-NLS-1$ //$NON-NLS-2$
                                             filePath + baseFileNameTxt);
        }
    }

    /**
     * Set default values for controls on the panels.
     */
    private void setDefaults() {

        // Default image size of 100 for all image formats.
        String defaultGraphicsSizeText = String.valueOf(100);
        String selectedText = getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED"); //$NON-NLS-1$
        String notSelectedText = getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED"); //$NON-NLS-1$
        String yesText = "Yes"; //$NON-NLS-1$
        String noText = "No"; //$NON-NLS-1$

        mAllRadio.setSelected(true);

        // The default document type is the entry whose pattern is "*.doc"; its help text uses the
        // same index.
        int selectedExtnIndex = extensionIndex("*.doc"); //$NON-NLS-1$
        mDocumentTypeCombo.setSelectedIndex(selectedExtnIndex);
        mDocumentStaticText.setText(mDocumentTypeToolTipsStringArray[selectedExtnIndex]);

        // The Linux/Mac graphics list lacks entry 1 of the full list, so index 2 there and index 3
        // elsewhere both select the same entry of the full resource list.
        if (OSInfo.getOSType() == OSInfo.OSType.LINUX || OSInfo.getOSType() == OSInfo.OSType.MAC) {
            mGraphicsTypeCombo.setSelectedIndex(2);
        } else {
            mGraphicsTypeCombo.setSelectedIndex(3);
        }
        // Default document path: the chooser's current folder, the default file name and ".doc".
        mFileNameText.setText(mFileChooser.getCurrentDirectory().getAbsolutePath() + FILE_SEPARATOR + getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT") + //$NON-NLS-1$
              mDocFileExtnSupportedArray[selectedExtnIndex].substring(1));

        // Base path without ".doc"; each image format's default root name adds a short name cut
        // from its key.
        String baseFileNameTxt = mFileNameText.getText().substring(0, mFileNameText.getText().lastIndexOf('.'));
        mDocumentOptionsGrid.clearSelection() ;
        mGraphicsOptionsGrid.clearSelection() ;

        mJPEGGraphExportOptions.setGraphImageSize(Integer.parseInt(defaultGraphicsSizeText)) ;

        mJPEGGraphExportOptions.setJPEGConvertToGrayscale(false) ;
        String[] jpegOptionsValues = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES"); //$NON-NLS-1$
        for (int i=0; i < jpegOptionsValues.length; i++ ) {
            if (i==0) {
                mJPEGOptionsHashMap.put(jpegOptionsValues[i], defaultGraphicsSizeText);
            }
            else
            {
                mJPEGOptionsHashMap.put(jpegOptionsValues[i], notSelectedText);
            }
        }




        mJPEGOptionsUIHashMap.put("jpeg_size", defaultGraphicsSizeText); //$NON-NLS-1$
        mJPEGOptionsUIHashMap.put("jpeg_convert_grey_scale", noText); //$NON-NLS-1$

        // The key up to its first underscore gives the extension: "jpeg_root_file_name" yields
        // "jpeg", so "/tmp/out" becomes "/tmp/out.jpeg". The other formats give ".png", ".tiff",
        // ".emf", ".eps" and ".bmp".
        mJPEGOptionsUIHashMap.put("jpeg_root_file_name", baseFileNameTxt + "." + "jpeg_root_file_name".substring(0, "jpeg_root_file_name".indexOf("_"))); //$NON-NLS-1$


        mPNGGraphExportOptions.setGraphImageSize(Integer.parseInt(defaultGraphicsSizeText));
        mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.TrueColor36);

        String[] pngColorDepthComboValues = getResStringArray("IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO");
        String[] pngOptionsValues = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES");



        mPNGOptionsHashMap.put(pngOptionsValues[0],defaultGraphicsSizeText);
        // Position 6 of the display combo and of PNG_COLOR_DEPTH_VALUES both match TrueColor36,
        // the default depth set above.
        mPNGOptionsHashMap.put(pngOptionsValues[1],pngColorDepthComboValues[6]);

        mPNGOptionsUIHashMap.put("png_size",defaultGraphicsSizeText); //$NON-NLS-1$
        mPNGOptionsUIHashMap.put("png_color_depth_key", IExportOptionConstants.PNG_COLOR_DEPTH_VALUES[6]); //$NON-NLS-1$

        mPNGOptionsUIHashMap.put("png_root_file_name", baseFileNameTxt+ "." + "png_root_file_name".substring(0, "png_root_file_name".indexOf("_"))); //$NON-NLS-1$



        mTIFFGraphExportOptions.setGraphImageSize(Integer.parseInt(defaultGraphicsSizeText)) ;
        String[] tiffOptionsValues = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES"); //$NON-NLS-1$

        mTIFFOptionsHashMap.put(tiffOptionsValues[0], defaultGraphicsSizeText);

        mTIFFOptionsUIHashMap.put("tiff_size", defaultGraphicsSizeText); //$NON-NLS-1$

        mTIFFOptionsUIHashMap.put("tiff_root_file_name", baseFileNameTxt+ "." + "tiff_root_file_name".substring(0, "tiff_root_file_name".indexOf("_"))); //$NON-NLS-1$


        mEMFGraphExportOptions.setGraphImageSize(Integer.parseInt(defaultGraphicsSizeText)) ;
        String[] emfOptionsValues = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES"); //$NON-NLS-1$

        mEMFOptionsHashMap.put(emfOptionsValues[0], defaultGraphicsSizeText);

        mEMFOptionsUIHashMap.put("emf_size", defaultGraphicsSizeText); //$NON-NLS-1$

        mEMFOptionsUIHashMap.put("emf_root_file_name", baseFileNameTxt+ "." + "emf_root_file_name".substring(0, "emf_root_file_name".indexOf("_"))); //$NON-NLS-1$

        mEPSGraphExportOptions.setImageSizeType(EPSGraphExportOptions.EPSImageSizeType.Percentage);
        mEPSGraphExportOptions.setSizePercentage(Integer.parseInt(defaultGraphicsSizeText)) ;
        mEPSGraphExportOptions.setIncludeTIFFIamge(true) ;
        mEPSGraphExportOptions.setEPSFonts(EPSGraphExportOptions.EPSFonts.UseFontRef);

        mEPSOptionsUIHashMap.put("eps_image_size_key",IExportOptionConstants.EPS_IMAGE_SIZE_VALUES[0]); //$NON-NLS-1$
        mEPSOptionsUIHashMap.put("eps_percentage", defaultGraphicsSizeText); //$NON-NLS-1$
        mEPSOptionsUIHashMap.put("eps_width_points",String.valueOf(300)); //$NON-NLS-1$
        mEPSOptionsUIHashMap.put("eps_preview_image",yesText); //$NON-NLS-1$
        mEPSOptionsUIHashMap.put("eps_root_file_name",baseFileNameTxt+ "." + "eps_root_file_name".substring(0, "eps_root_file_name".indexOf("_"))); //$NON-NLS-1$
        mEPSOptionsUIHashMap.put("eps_fonts_key",IExportOptionConstants.EPS_FONTS_VALUES[0]); //$NON-NLS-1$

        String[] epsOptionsValues = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES");
        // Entry 2 of the EPS names is left out here: it is the width-row template that
        // updateOptionsHashMap fills with MessageFormat when physical size is used.
        mEPSOptionsHashMap.put(epsOptionsValues[0],getResString("IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO"));
        mEPSOptionsHashMap.put(epsOptionsValues[1],defaultGraphicsSizeText);
        mEPSOptionsHashMap.put(epsOptionsValues[3],selectedText);
        mEPSOptionsHashMap.put(epsOptionsValues[4],getResString("IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO"));


        mBMPGraphExportOptions.setGraphImageSize(Integer.parseInt(defaultGraphicsSizeText)) ;
        mBMPGraphExportOptions.setBMPCompressImage(false) ;
        String[] bmpOptionsValues = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES"); //$NON-NLS-1$
        mBMPOptionsHashMap.put(bmpOptionsValues[0], defaultGraphicsSizeText);
        mBMPOptionsHashMap.put(bmpOptionsValues[1], notSelectedText);
        mBMPOptionsUIHashMap.put("bmp_size", defaultGraphicsSizeText); //$NON-NLS-1$
        mBMPOptionsUIHashMap.put("bmp_compress_image", noText); //$NON-NLS-1$
        mBMPOptionsUIHashMap.put("bmp_root_file_name", baseFileNameTxt + "." + "bmp_root_file_name".substring(0, "bmp_root_file_name".indexOf("_"))); //$NON-NLS-1$

        String[] docOptionValues = getResStringArray("IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES") ; //$NON-NLS-1$

        mHTMLDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting) ;
        mHTMLDocumentExportOptions.setInteractiveLayer(false) ;
        mHTMLDocumentExportOptions.setIncludeFootnotesAndCaptions(true) ;
        mHTMLDocumentExportOptions.setDocumentType(IExportOptions.ExportDocumentType.HTML) ;

        mHTMLOptionsUIHashMap.put("html_layer_pivot_table_key", IExportOptionConstants.HTML_LAYER_PIVOT_TABLE_VALUES[0]); //$NON-NLS-1$
        mHTMLOptionsUIHashMap.put("html_interactive_layer", noText); //$NON-NLS-1$
        mHTMLOptionsUIHashMap.put("html_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]); //$NON-NLS-1$
        mHTMLOptionsUIHashMap.put("html_footnote_caption", yesText); //$NON-NLS-1$

        mHTMLOptionsHashMap.put(docOptionValues[0], getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO")); //$NON-NLS-1$
        mHTMLOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_TABLES_AS_HTML"), //$NON-NLS-1$
                        getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO")); //$NON-NLS-1$

        mHTMLOptionsHashMap.put(docOptionValues[1], selectedText) ;
        mHTMLOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), //$NON-NLS-1$
                        getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO")) ; //$NON-NLS-1$

        // A title of "No" means no custom title; updateOptionsHashMap shows the file-name choice
        // for it.
        mWebReportDocumentExportOptions.setCustomReportTitle(noText) ;

        mWebReportDocumentExportOptions.setSpssFormat(true) ;
        mWebReportDocumentExportOptions.setTextExcluded(false) ;
        mWebReportDocumentExportOptions.setLogsExcluded(false) ;
        mWebReportDocumentExportOptions.setNotesExcluded(false) ;
        mWebReportDocumentExportOptions.setWarningsExcluded(false) ;
        mWebReportDocumentExportOptions.setDocumentType(IExportOptions.ExportDocumentType.HTML);

        mWebReportOptionsUIHashMap.put("web_report_custom_title_key", noText) ; //$NON-NLS-1$
        mWebReportOptionsUIHashMap.put("web_report_spss_format_key", yesText) ; //$NON-NLS-1$
        mWebReportOptionsUIHashMap.put("web_report_text_key", noText) ; //$NON-NLS-1$
        mWebReportOptionsUIHashMap.put("web_report_logs_key", noText) ; //$NON-NLS-1$
        mWebReportOptionsUIHashMap.put("web_report_notes_key", noText) ; //$NON-NLS-1$
        mWebReportOptionsUIHashMap.put("web_report_warnings_key", noText) ; //$NON-NLS-1$

        mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_REPORT_TITLE"), getResString("IDS_EXPORTOUTPUT_WREPORT_FILENAME_RADIO")) ; //$NON-NLS-1$
        mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_FORMAT_TITLE"), getResString("IDS_EXPORTOUTPUT_WREPORT_SPSS_RADIO")) ; //$NON-NLS-1$
        mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_TITLE"), "NONE"); //$NON-NLS-1$
        mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_RESTYLE_TITLE"), yesText);
        mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_SERVERCONN_TITLE"), "NONE"); //$NON-NLS-1$

        // Excel, Word and PowerPoint defaults come from the helper.
        mUtil.setDefaultsPpt();
        mUtil.setDefaultsXLS();
        mUtil.setDefaultsXLSX();
        mUtil.setDefaultsXLSM();
        mUtil.setDefaultsWordRtf();

        mPDFDocumentExportOptions.setPDFEmbedBookmarks(true);
        mPDFDocumentExportOptions.setPDFEmbedFonts(true) ;
        mPDFDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
        mPDFDocumentExportOptions.setDocumentType(IExportOptions.ExportDocumentType.PDF) ;


        mPDFOptionsUIHashMap.put("pdf_embed_bookmarks", yesText); //$NON-NLS-1$
        mPDFOptionsUIHashMap.put("pdf_embed_fonts", yesText); //$NON-NLS-1$
        mPDFOptionsUIHashMap.put("pdf_layer_pivot_table_key", IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES[0]); //$NON-NLS-1$
        mPDFOptionsUIHashMap.put("pdf_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]); //$NON-NLS-1$

        String[] pdfOptionsValues = getResStringArray("IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES") ; //$NON-NLS-1$
        mPDFOptionsHashMap.put(pdfOptionsValues[0], selectedText);
        mPDFOptionsHashMap.put(pdfOptionsValues[1], selectedText);
        mPDFOptionsHashMap.put(pdfOptionsValues[2], getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO")); //$NON-NLS-1$

        mPDFOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), //$NON-NLS-1$
                             getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO")) ; //$NON-NLS-1$


        String[] txtOptionsValues = getResStringArray("IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES") ; //$NON-NLS-1$


        mUtil.setDefaultsTxtPlain(txtOptionsValues);
        mUtil.setDefaultsTxtUTF8(txtOptionsValues);
        mUtil.setDefaultsTxtUTF16(txtOptionsValues);


        // Model view for graphics-only export starts at position 0, which setGraphModelViewOption
        // treats as the print setting.
        mGraphOptionsUIHashMap.put("graphics_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]); //$NON-NLS-1$

        // The document table for the default type is built last, once every display map is filled.
        updateDocumentOptionsTable(getSelectedItemOfDocCombo()) ;
    }
    
    // --------------------------------------------------------------------------
    /**
     * Sets up a document panel of the dialog.
     * 
     * @return A panel with the Document controls
     */
    private JPanel setUpDocumentPanel() {
        // Layout grid: labels on row 0, the type combo and options table on row 1 (the table spans
        // three rows), help text on rows 2 and 3 of column 0, the change button on row 4, and the
        // file path across both columns on row 6. The Insets object is reused, so each set call
        // changes the insets for the next add.
        Insets labelControlInsets = DialogUtil.getStandardControlInsets();
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets controlCtrlInsets = new Insets(0, margin, 0, margin);
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel controlPanel = new JPanel(new GridBagLayout());
        controlPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_EXPORTOUTPUT_DOC_PANEL_TITLE")));
        
        gbc.weightx = 0.0;    
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(controlPanel, mDocumentTypeLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, labelControlInsets);
        controlCtrlInsets.set(labelControlInsets.top, margin, labelControlInsets.bottom, labelControlInsets.right);
        DialogUtil.addUsingGBL(controlPanel, mDocumentOptionsLabel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0;    
        DialogUtil.addUsingGBL(controlPanel, mDocumentTypeCombo, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, labelControlInsets);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(controlPanel, mDocumentOptionsScrollPane, gbc, 1, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);

        controlCtrlInsets.set(margin, 0, 0, 0);
        gbc.fill = GridBagConstraints.BOTH;    
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(controlPanel, setUpStaticTextPanel(), gbc, 0, 2, 1, 2, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);
        
        gbc.fill = GridBagConstraints.NONE;
        controlCtrlInsets.set(margin*2, margin, 
                margin, 0);    
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(controlPanel, mDocumentChangeOptionsButton, gbc, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);
        
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;    
        gbc.weighty = 0.0;
        // The path row puts label, field and browse button in a BorderLayout, so only the field
        // stretches.
        JPanel filePathPanel = new JPanel(new BorderLayout());
        filePathPanel.add(mFileNameLabel, BorderLayout.WEST);
        filePathPanel.add(mFileNameText, BorderLayout.CENTER);
        
        JPanel browsePanel = new JPanel(new GridBagLayout());
        gbc.fill = GridBagConstraints.BOTH;
        controlCtrlInsets.set(labelControlInsets.top, 15, labelControlInsets.bottom, labelControlInsets.right);
        DialogUtil.addUsingGBL(browsePanel, mDocumentBrowseButton, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);
        filePathPanel.add(browsePanel, BorderLayout.EAST);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(controlPanel, filePathPanel, gbc, 0, 6, 2, 1, GridBagConstraints.FIRST_LINE_START, labelControlInsets);

        return controlPanel;
    }
    
    // ------------------------------------------------------------------ 
    /**
     * Sets up a static text panel of the dialog.
     * It is located inside the Document panel.
     * 
     * @return A panel with the document type icon and its static text.
     */
    private JPanel setUpStaticTextPanel() {
        // Icon and text sit side by side; the text area takes the spare space.
        GridBagConstraints gbc = new GridBagConstraints();
        int indent = DialogUtil.getGroupBoxInnerMargin();
        int icon_text_gap = DialogUtil.getComponentGroupGap();
        Insets staticTextInsets = new Insets(icon_text_gap, icon_text_gap, indent, indent);
        JPanel staticTextPanel = new JPanel(new GridBagLayout());    
        
        DialogUtil.addUsingGBL(staticTextPanel, mDocumentTypeIconLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, staticTextInsets);
        
        gbc.weightx = 1.5;
        gbc.weighty = 0.5;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(staticTextPanel, mDocumentStaticText, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, staticTextInsets);    
        return staticTextPanel;
    }
    
    // --------------------------------------------------------------------------
    /**
     * Sets up a graphics panel of the dialog.
     * 
     * @return A panel with the Graphics controls
     */
    private JPanel setUpGraphicsPanel() {
        // Same grid as the document panel, except the options table spans one row and the file
        // path sits on row 5.
        Insets labelControlInsets = DialogUtil.getStandardControlInsets();
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets controlCtrlInsets = new Insets(0, margin, 0, margin);
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel controlPanel = new JPanel(new GridBagLayout());
        controlPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE")));
        
        gbc.weightx = 0.0;    
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(controlPanel, mGraphicsTypeLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, labelControlInsets);
        controlCtrlInsets.set(labelControlInsets.top, margin, labelControlInsets.bottom, labelControlInsets.right);
        DialogUtil.addUsingGBL(controlPanel, mGraphicsOptionsLabel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0;    
        DialogUtil.addUsingGBL(controlPanel, mGraphicsTypeCombo, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, labelControlInsets);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(controlPanel, mGraphicsOptionsScrollPane, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);

        controlCtrlInsets.set(margin*2, margin, 
                margin, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(controlPanel, mGraphicsChangeOptionsButton, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);
        
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;    
        gbc.weighty = 0.0;
        JPanel filePathPanel = new JPanel(new BorderLayout());
        filePathPanel.add(mRootFileNameLabel, BorderLayout.WEST);
        filePathPanel.add(mRootFileNameText, BorderLayout.CENTER);
        
        JPanel browsePanel = new JPanel(new GridBagLayout());
        gbc.fill = GridBagConstraints.BOTH;
        controlCtrlInsets.set(labelControlInsets.top, 15, labelControlInsets.bottom, labelControlInsets.right);
        DialogUtil.addUsingGBL(browsePanel, mGraphicsBrowseButton, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlCtrlInsets);
        filePathPanel.add(browsePanel, BorderLayout.EAST);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(controlPanel, filePathPanel, gbc, 0, 5, 2, 1, GridBagConstraints.FIRST_LINE_START, labelControlInsets);

        return controlPanel;
        
    }
    
    // -------------------------------------------------------------------------
    /**
     * Sets the tab traversal of the dialog.
     * The order of traversal is as follows:
     * Radio buttons (object to export);
     *   document type combo, document static text, Document options table,
     *   Document options button, file name, browse button;
     *   graphics type combo, graphics options table, Graphics options button,
     *   root file name, browse button, open folder check box,
     *   then the command buttons.
     */
    private Vector<Object> setTabTraversal() {
        // The button group counts as one entry, and the command buttons follow in panel order, so
        // mCmdButtonPanel must exist before this runs.
        Vector<Object> tab_traversal = new Vector<Object>();
        tab_traversal.add(mObjectExportButtonGroup);
        tab_traversal.add(mDocumentTypeCombo);
        tab_traversal.add(mDocumentStaticText);
        tab_traversal.add(mDocumentOptionsGrid);
        tab_traversal.add(mDocumentChangeOptionsButton);
        tab_traversal.add(mFileNameText);
        tab_traversal.add(mDocumentBrowseButton);

        tab_traversal.add(mGraphicsTypeCombo);
        tab_traversal.add(mGraphicsOptionsGrid);
        tab_traversal.add(mGraphicsChangeOptionsButton);
        tab_traversal.add(mRootFileNameText);
        tab_traversal.add(mGraphicsBrowseButton);
        tab_traversal.add(mOpenFolderCheck);
        
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)  
            tab_traversal.add(mCmdButtonPanel.getComponent(i));
        return tab_traversal;
        
    }

    private void initVars()
    {
        // The graphs-to-PDF flag starts false for each new dialog.
        mExportPdfGraphOnly = false;
        String notSelected = getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");

        // Each radio refreshes enabled state when pressed; only the Selected radio also reaches
        // itemStateChanged, which resets the graphics choice and re-evaluates OK and paste.
        mAllRadio = new JRadioButton( new ToggleButtonAction( this, "IDS_EXPORTOUTPUT_ALL_RADIO" )
                                        {
                                            public void actionPerformed( ActionEvent e )
                                            {
                                                setEnableOrDisableComponents();
                                            }
                                        }
                                    );

        mAllVisibleRadio = new JRadioButton( new ToggleButtonAction( this, "IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO" )
                                                    {
                                                        public void actionPerformed( ActionEvent e )
                                                        {
                                                            setEnableOrDisableComponents();
                                                        }
                                                    }
                                           );

        mSelectedRadio = new JRadioButton( new ToggleButtonAction( this, "IDS_EXPORTOUTPUT_SELECTED_RADIO" )
                                                    {
                                                        public void actionPerformed( ActionEvent e )
                                                        {
                                                            setEnableOrDisableComponents();
                                                        }
                                                    }
                                           );

        mSelectedRadio.addItemListener( this );

        mObjectExportButtonGroup = new SpssButtonGroup();
        mObjectExportButtonGroup.add(mAllRadio);
        mObjectExportButtonGroup.add(mAllVisibleRadio);
        mObjectExportButtonGroup.add(mSelectedRadio);


        mDocumentTypeLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_DOC_TYPE_LABEL");
        mDocumentOptionsLabel = DialogUtil.createLabel(this, "IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL");

        // The three parallel arrays are built first, so removePowerPointOption can trim them
        // together before the combo is created from mDocTypes.
        mDocFileExtnSupportedArray = getDocFilterExtns();
        mDocumentTypeToolTipsStringArray = getDocTypeIconTexts();
        mDocTypes = getOutputTypes();
        
        // Powerpoint works only on Windows platform and not on student editions or not in Modeler
        if ( VersionInfo.isStudentVersion() || OSInfo.getOSType() != OSInfo.OSType.WIN  || CommonState.getApplicationType() == CommonState.AppType.MODELER || CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD)
        {
        	removePowerPointOption();
        }

        mDocumentTypeCombo = new JComboBox<String>(mDocTypes);
        mDocumentTypeCombo.addItemListener(this);
        mDocumentTypeCombo.setAction( new ComboboxAction( this, "DOC_TYPE_COMBO_KEY" ) );
        mDocumentTypeLabel.setLabelFor( mDocumentTypeCombo );

        ResourceBundle b = ResUtil.getBundle( CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale() );
        // The info icon is loaded from the dialog resource bundle's image folder.
        URL infoIconURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString( b, "IDS_INFO_DOT_IMAGE") );
        mDocumentTypeIconLabel = new JLabel( new ImageIcon( infoIconURL ));

        mDocumentStaticText = new FocusableTextArea("", null);
        mDocumentStaticText.setPreferredSize(new Dimension( 260, 140 ));
        String[] namesArray = getResStringArray( "IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES" );

        // Initial two-row table with the pivot-layer and footnote defaults; setDefaults rebuilds
        // it for the default type. Cells are read-only, so changes go through the options
        // sub-dialogs.
        DefaultTableModel model = new DefaultTableModel( namesArray.length, 2) {

    		public boolean isCellEditable(int row, int col) { return false; }
        };

        for ( int i = 0; i < namesArray.length; i++ )
        {
            if( i == 0 )
            {
                model.setValueAt( namesArray[0], i, 0 );
                model.setValueAt( getResString( "IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO" ), i, 1 );
            }
            if( i == 1 )
            {
                model.setValueAt( namesArray[1], i, 0 );
                model.setValueAt( getResString( "IDS_EXPORTOUTPUT_OPTION_SELECTED" ), i, 1 );
            }
        }
        mDocumentOptionsGrid = new JTable( model ){
            // A tooltip shows a cell's full text only when its rendered width exceeds the cell
            // width.
            public Component prepareRenderer(TableCellRenderer renderer,int row, int column) {
                Component c = super.prepareRenderer(renderer, row, column);
                if (c instanceof JComponent) {
                    JComponent jc = (JComponent)c;
                    if (c.getPreferredSize().width > getCellRect(row, column, false).width)
                        jc.setToolTipText((String)getValueAt(row, column));
                    else
                        jc.setToolTipText(null);
                }
                return c;
            }
        };
        mDocumentOptionsGrid.setBackground(this.getBackground());
        mDocumentOptionsGrid.setGridColor(Color.GRAY);
        // No header row; the table shows label/value pairs.
        mDocumentOptionsGrid.setTableHeader(null);
        mDocumentOptionsGrid.addFocusListener(this);

        mDocumentOptionsGrid.setMinimumSize( new Dimension( 400, 80 ) );
        mDocumentOptionsGrid.setRowHeight(21);
        mDocumentOptionsScrollPane = (new JScrollPane( mDocumentOptionsGrid,
                                                       JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                       JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED ));
        mDocumentOptionsScrollPane.setPreferredSize(mDocumentOptionsGrid.getMinimumSize());

        mDocumentOptionsLabel.setLabelFor( mDocumentOptionsGrid );

        // The scroll pane's own border is captured before any focus change, so focusLost can
        // restore it.
        mDefaultScrollPaneBorder = mDocumentOptionsScrollPane.getBorder();
        mBlueBorder = BorderFactory.createLineBorder(Color.BLUE);

        Action docChangeOptionsAction = new ToggleButtonAction( "IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON" )
        									{
                                                public void actionPerformed( ActionEvent e )
                                                {
                                                    runTextChangeOptionsSubDialog();
                                                }
                                            };

        mDocumentChangeOptionsButton = new JButton( docChangeOptionsAction );

        mFileNameText = new ContextEnabledTextField(20);
        mFileNameLabel = DialogUtil.createLabel( this, "IDS_EXPORTOUTPUT_FILE_NAME_LABEL" );

        mFileNameText.setAction( new TextFieldAction( this, "ROOT_FILE_TEXT_KEY" ) );
        mFileNameLabel.setLabelFor( mFileNameText );
        // The document listener keeps OK and paste in step with typing.
        mFileNameText.getDocument().addDocumentListener(this);
        mFileNameText.addFocusListener(this);

        Action docBrowseAction = new ToggleButtonAction( "IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON" )
									{
                                        public void actionPerformed( ActionEvent e )
                                        {
                                            // 'd' selects the document variant of the chooser; the
                                            // graphics button passes 'g'.
                                            saveFileDialog('d');
                                        }
                                    };

        mDocumentBrowseButton = new JButton( docBrowseAction );

        mGraphicsTypeLabel = DialogUtil.createLabel( this, "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL" );
        mGraphicsOptionsLabel = DialogUtil.createLabel( this, "IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL" );

        String[] typeArray = getResStringArray( "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO" );
        String[] fileExtnArray = getResStringArray( "IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN" );

        // On Linux and Mac, entry 1 of the graphics list and its extension are both left out,
        // keeping labels and extensions aligned.
        if( OSInfo.getOSType() == OSInfo.OSType.LINUX  || OSInfo.getOSType() == OSInfo.OSType.MAC )
        {
        	// drop the second graphics type on Linux and Mac
        	String[] tempArray = new String[typeArray.length - 1];
        	int k = 0;

        	for( int i = 0; i < typeArray.length; i++ )
        	{
        		if( i != 1 )
        		{
        			tempArray[k++] = typeArray[i];
        		}
        	}
        	// The combo's model keeps its own copy of the labels, so reusing tempArray for
        	// extensions below does not change the entries shown.
        	mGraphicsTypeCombo = new ExportOutputDlg.GraphicsTypeComboBox(tempArray) ;
        	mGraphicsTypeCombo.setRenderer(new MyComboRenderer());

        	// drop the matching file extension, reusing the temp array
        	k = 0;

        	for( int i = 0; i < fileExtnArray.length; i++ )
        	{
        		if( i != 1 )
        		{
        			tempArray[k++] = fileExtnArray[i];
        		}
        	}
        	mGraphicsFileExtnSupportedArray = tempArray;
        }
        else
        {
        	mGraphicsTypeCombo = new ExportOutputDlg.GraphicsTypeComboBox(typeArray) ;
        	mGraphicsTypeCombo.setRenderer(new MyComboRenderer());
                mGraphicsFileExtnSupportedArray = fileExtnArray;
        }
        // Width fixed at 290 with the combo's own preferred height.
        mGraphicsTypeCombo.setPreferredSize( new Dimension( 290, mGraphicsTypeCombo.getPreferredSize().height ) );
        mGraphicsTypeCombo.addItemListener(this);
        mGraphicsTypeLabel.setLabelFor( mGraphicsTypeCombo );
        mGraphicsTypeCombo.setAction( new ComboboxAction( this, "GRAPHICS_COMBO_KEY" ) );

        // The initial graphics table uses the JPEG option names: the size row shows the image-size
        // text and every other row shows "not selected".
        String[] grFileOptionsArray = getResStringArray( "IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES" );

        model = new DefaultTableModel( grFileOptionsArray.length, 2 ) {
    		public boolean isCellEditable(int row, int col) { return false; }
        };

        for ( int i = 0; i < grFileOptionsArray.length; i++ )
        {
            model.setValueAt( grFileOptionsArray[i], i, 0 );
            if( i == 0 )
            {
                model.setValueAt( getResString( "IDS_EXPORTOUTPUT_IMAGE_SIZE" ), i, 1 );
            }
            else
            {
                model.setValueAt( notSelected, i, 1 );
            }
        }
        mGraphicsOptionsGrid = new JTable( model ){
            public Component prepareRenderer(TableCellRenderer renderer,int row, int column) {
                Component c = super.prepareRenderer(renderer, row, column);
                if (c instanceof JComponent) {
                    JComponent jc = (JComponent)c;
                    if (c.getPreferredSize().width > getCellRect(row, column, false).width)
                        jc.setToolTipText((String)getValueAt(row, column));
                    else
                        jc.setToolTipText(null);
                }
                return c;
            }
        };
        mGraphicsOptionsGrid.setBackground(this.getBackground());
        
        mGraphicsOptionsGrid.setTableHeader(null);
        
        mGraphicsOptionsGrid.setGridColor(Color.GRAY);
        mGraphicsOptionsGrid.addFocusListener(this);

        mGraphicsOptionsGrid.setMinimumSize( new Dimension( 400, 80 ) );
        mGraphicsOptionsGrid.setRowHeight(26);
        mGraphicsOptionsScrollPane = (new JScrollPane( mGraphicsOptionsGrid,
                                                       JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                       JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED ));
        mGraphicsOptionsScrollPane.setPreferredSize( mGraphicsOptionsGrid.getMinimumSize());

        mGraphicsOptionsLabel.setLabelFor( mGraphicsOptionsGrid );

        Action graphicsChangeOptionsAction = new ToggleButtonAction( "IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON") {
        	public void actionPerformed(ActionEvent e) {
        		runImagesChangeOptionsSubDialog();
        	}
        };
        mGraphicsChangeOptionsButton = new JButton(graphicsChangeOptionsAction);

        mRootFileNameLabel = DialogUtil.createLabel( this, "IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL" );
        mRootFileNameText = new ContextEnabledTextField( 20 );

        mRootFileNameText.setAction( new TextFieldAction( this, "ROOT_FILE_TEXT_KEY" ) );
        mRootFileNameLabel.setLabelFor( mRootFileNameText );
        mRootFileNameText.getDocument().addDocumentListener(this);
        mRootFileNameText.addFocusListener(this);

        Action graphicsBrowseAction = new ToggleButtonAction( "IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON" )
											{
                                                public void actionPerformed( ActionEvent e )
                                                {
                                                    saveFileDialog('g');
                                                }
                                            };
        mGraphicsBrowseButton = new JButton( graphicsBrowseAction );

        // Save-file chooser that starts in the other-files folder.
        mFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
        		RemoteFileChooser.ChooserOption.GenericWithoutPES,
        		FileLocationsUtil.getOtherFilesDirectoryPath(),
        		false);
        // Every format gets its options object, display map and UI map here; init calls
        // setDefaults afterwards to fill them.
        mTXTPLAINDocumentExportOptions = new TextDocumentExportOptions();
        mTXTPLAINOptionsHashMap = new LinkedHashMap<Object, Object>();
        mTXTPLAINOptionsUIHashMap = new HashMap<Object, Object>();

        mTXTUTF8DocumentExportOptions = new TextDocumentExportOptions();
        mTXTUTF8OptionsHashMap = new LinkedHashMap<Object, Object>();
        mTXTUTF8OptionsUIHashMap = new HashMap<Object, Object>();

        mTXTUTF16DocumentExportOptions = new TextDocumentExportOptions();
        mTXTUTF16OptionsHashMap = new LinkedHashMap<Object, Object>();
        mTXTUTF16OptionsUIHashMap = new HashMap<Object, Object>();

        mHTMLDocumentExportOptions = new TextDocumentExportOptions();
        mHTMLOptionsHashMap = new LinkedHashMap<Object, Object>();
        mHTMLOptionsUIHashMap = new HashMap<Object, Object>();

        mWebReportDocumentExportOptions = new TextDocumentExportOptions();
        mWebReportOptionsHashMap = new LinkedHashMap<Object, Object>();
        mWebReportOptionsUIHashMap = new HashMap<Object, Object>();

        mPPTOptionsHashMap = new LinkedHashMap<Object, Object>();
        mPPTOptionsUIHashMap = new HashMap<Object, Object>();
        mPPTDocumentExportOptions = new PPTDocumentExportOptions();

        mEXCELDocumentExportOptions = new TextDocumentExportOptions();
        mEXCELOptionsHashMap = new LinkedHashMap<Object, Object>();
        mEXCELOptionsUIHashMap = new HashMap<Object, Object>();
        
        mEXCELXDocumentExportOptions = new TextDocumentExportOptions();
        mEXCELXOptionsHashMap = new LinkedHashMap<Object, Object>();
        mEXCELXOptionsUIHashMap = new HashMap<Object, Object>();
        
        mEXCELMDocumentExportOptions = new TextDocumentExportOptions();
        mEXCELMOptionsHashMap = new LinkedHashMap<Object, Object>();
        mEXCELMOptionsUIHashMap = new HashMap<Object, Object>();
        
        mWORDRTFDocumentExportOptions = new TextDocumentExportOptions();
        mWORDRTFOptionsHashMap = new LinkedHashMap<Object, Object>();
        mWORDRTFOptionsUIHashMap = new HashMap<Object, Object>();
        
        mPDFDocumentExportOptions = new PDFDocumentExportOptions();
        mPDFOptionsHashMap = new LinkedHashMap<Object, Object>();
        mPDFOptionsUIHashMap = new HashMap<Object, Object>();

        mGraphOptionsUIHashMap = new HashMap<Object, Object>();

        mJPEGGraphExportOptions = new JPGGraphExportOptions();
        mJPEGOptionsHashMap = new LinkedHashMap<Object, Object>();
        mJPEGOptionsUIHashMap = new HashMap<Object, Object>();

        mBMPGraphExportOptions = new BMPGraphExportOptions();
        mBMPOptionsHashMap = new LinkedHashMap<Object, Object>();
        mBMPOptionsUIHashMap = new HashMap<Object, Object>();

        mPNGGraphExportOptions = new PNGGraphExportOptions();
        mPNGOptionsHashMap = new LinkedHashMap<Object, Object>();
        mPNGOptionsUIHashMap = new HashMap<Object, Object>();

        mTIFFGraphExportOptions = new TIFFGraphExportOptions();
        mTIFFOptionsHashMap = new LinkedHashMap<Object, Object>();
        mTIFFOptionsUIHashMap = new HashMap<Object, Object>();

        mEMFGraphExportOptions = new EMFGraphExportOptions();
        mEMFOptionsHashMap = new LinkedHashMap<Object, Object>();
        mEMFOptionsUIHashMap = new HashMap<Object, Object>();

        mEPSGraphExportOptions = new EPSGraphExportOptions();
        mEPSOptionsHashMap = new LinkedHashMap<Object, Object>();
        mEPSOptionsUIHashMap = new HashMap<Object, Object>();

        // processOpenContainingFolder reads this check box after a successful export.
        mOpenFolderCheck = new JCheckBox( new ToggleButtonAction(this, "IDS_EXPORTOUTPUT_OPEN_FOLDER_CHECK" ) );
    }
	
	// Returns a copy of the array without the element at the given index
	private String[] copyExcept(String[] source, int skipIndex) {
		// The result is one entry shorter; for example {"a","b","c"} with skipIndex 1 gives
		// {"a","c"}.
		String[] result = new String[source.length - 1];
		int target = 0;
		for(int i = 0; i < source.length; i++) {
			if(i != skipIndex) {
				result[target] = source[i];
				target++;
			}
		}
		return result;
	}

	private int extensionIndex(String extension) {
		// Exact, case-sensitive match on the "*.ext" pattern, with -1 when absent. For "*.htm" the
		// first match, the HTML entry, is returned.
		for(int i = 0; i < mDocFileExtnSupportedArray.length; i++) {
			if(mDocFileExtnSupportedArray[i].equals(extension)) {
				return i;
			}
		}
		return -1;
	}

	private void removePowerPointOption() {
		int pptIndex = extensionIndex("*.ppt");
		// The same index is removed from all three parallel arrays, so combo labels, extensions
		// and help texts stay aligned.
		mDocFileExtnSupportedArray = copyExcept(mDocFileExtnSupportedArray, pptIndex);
		mDocumentTypeToolTipsStringArray = copyExcept(mDocumentTypeToolTipsStringArray, pptIndex);
		mDocTypes = copyExcept(mDocTypes, pptIndex);
	}
	
	private void runTextChangeOptionsSubDialog() {
		// Opens the options sub-dialog for the current document type, then rebuilds the table from
		// the display map using the preference group name as the type key. The three text types
		// share one sub-dialog class, and None opens the graph options.
		String curSelDocType = getSelectedItemOfDocCombo();

		if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN"))) {
			new ExportOutputTXTOptions(this, getResString("IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("txt_plain_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8"))) {
			new ExportOutputTXTOptions(this, getResString("IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("txt_utf8_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16"))) {
			new ExportOutputTXTOptions(this, getResString("IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("txt_utf16_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML"))) {
			// Set before the shared common-options dialog is created, so getCurrentDocType already
			// reports HTML, Word or PowerPoint at that time.
			mCurrentDocType = IExportOptions.ExportDocumentType.HTML; 
			new ExportOutputDocCommonOptions(this, getResString("IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("html_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML"))) {
			mCurrentDocType = IExportOptions.ExportDocumentType.HTML;
			new ExportOutputWebReportOptions(this, getResString("IDS_EXPORTOUTPUT_WEB_REPORT_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("web_report_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS"))) {
			new ExportOutputExcelOptions(this, getResString("IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE"), true, "excel_export_options");
			updateDocumentOptionsTable("excel_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX"))) {
			new ExportOutputExcelOptions(this, getResString("IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE"), true, "excelx_export_options");
			updateDocumentOptionsTable("excelx_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM"))) {
			new ExportOutputExcelOptions(this, getResString("IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE"), true, "excelm_export_options");
			updateDocumentOptionsTable("excelm_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF"))) {
			mCurrentDocType = IExportOptions.ExportDocumentType.WordRTF; 
			new ExportOutputDocCommonOptions(this, getResString("IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("word_rtf_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF"))) {
			new ExportOutputPDFOptions(this, getResString("IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("pdf_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PPT"))) {
			mCurrentDocType = IExportOptions.ExportDocumentType.PPT; 
			new ExportOutputDocCommonOptions(this, getResString("IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("ppt_export_options");
		} else if(curSelDocType.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
			new ExportOutputGraphOptions(this, getResString("IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE"), true);
			updateDocumentOptionsTable("graph_export_options");
		}
	}

	private void runImagesChangeOptionsSubDialog() {
		// Same pattern for the image formats; PDF has no branch, matching its disabled options
		// button.
		String curSelImageType = getSelectedItemOfGraphicsCombo();

		if(isImageTypeMatch(curSelImageType, getResString("IDS_EXPORTOUTPUT_JPEG_OPTION"))) {
			new ExportOutputJPEGOptions(this, getResString("IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE"), true);
			updateGraphicsOptionsTable("jpeg_export_options");
		} else if(isImageTypeMatch(curSelImageType, getResString("IDS_EXPORTOUTPUT_BMP_OPTION"))) {
			new ExportOutputBMPOptions(this, getResString("IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE"), true);
			updateGraphicsOptionsTable("bmp_export_options");
		} else if(isImageTypeMatch(curSelImageType, getResString("IDS_EXPORTOUTPUT_PNG_OPTION"))) {
			new ExportOutputPNGOptions(this, getResString("IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE"), true);
			updateGraphicsOptionsTable("png_export_options");
		} else if(isImageTypeMatch(curSelImageType, getResString("IDS_EXPORTOUTPUT_TIFF_OPTION"))) {
			new ExportOutputTIFFOptions(this, getResString("IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE"), true);
			updateGraphicsOptionsTable("tiff_export_options");
		} else if(isImageTypeMatch(curSelImageType, getResString("IDS_EXPORTOUTPUT_EMF_OPTION"))) {
			new ExportOutputEMFOptions(this, getResString("IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE"), true);
			updateGraphicsOptionsTable("emf_export_options");
		} else if(isImageTypeMatch(curSelImageType, getResString("IDS_EXPORTOUTPUT_EPS_OPTION"))) {
			new ExportOutputEPSOptions(this, getResString("IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE"), true);
			updateGraphicsOptionsTable("eps_export_options");
		}
	}
	
	private void saveFileDialog(char type) 
	{	RefFileFilter currentFileFilter;
		int sel_index;
		
		// 'd' uses the document combo and extension array; any other character uses the graphics
		// ones.
		if(type == 'd') {
			sel_index = mDocumentTypeCombo.getSelectedIndex();
			// substring(2) turns "*.pdf" into "pdf" for the filter.
			currentFileFilter = new RefFileFilter(mDocumentTypeCombo.getSelectedItem().toString(), mDocFileExtnSupportedArray[sel_index].substring(2));
			// The chooser warns about overwriting unless an Excel export modifies an existing
			// workbook, the same rule doValidation applies.
			boolean isOverWriteAlert = (!getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS"))
					&& !getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX"))
					&& !getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")))
					|| (getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS")) && mEXCELDocumentExportOptions.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook)
					|| (getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")) && mEXCELXDocumentExportOptions.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook)
					|| (getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")) && mEXCELMDocumentExportOptions.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook);
			mFileChooser.setOverwriteAlert(isOverWriteAlert);
		}
		
		else{
			sel_index=mGraphicsTypeCombo.getSelectedIndex();
			currentFileFilter = new RefFileFilter(mGraphicsTypeCombo.getSelectedItem().toString(), mGraphicsFileExtnSupportedArray[sel_index].substring(2));
			mFileChooser.setOverwriteAlert(true);
		}
		
		mFileChooser.setDialogTitle(getResString("IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE"));
		
		
		mFileChooser.addChoosableFileFilter(currentFileFilter);
		mFileChooser.setAcceptAllFileFilterUsed(false);
		mFileChooser.setFileFilter(currentFileFilter);

		// Approving the chooser marks the path as already checked, so doValidation skips its own
		// overwrite check; cancelling leaves the flag false.
		mOverwriteChecked = false;
		if(mFileChooser.showSaveDialog(ExportOutputDlg.this) == JFileChooser.APPROVE_OPTION) {
			mOverwriteChecked = true;
			// The chosen folder becomes the data-files folder for later choosers.
			FileLocationsUtil.setDataFilesDirectoryPath(mFileChooser.getCurrentDirectory().getAbsolutePath());
			String selectedFilePath =  mFileChooser.getSelectedFilePath();
			// Lower-cased with the application locale only to test the extension; the field keeps
			// the original case. Example: "/tmp/Out.PDF" already ends in ".pdf" and is used as is,
			// while "/tmp/Out" becomes "/tmp/Out.pdf".
			String locSelectedFilePath = selectedFilePath.toLowerCase(ComponentState.getSPSSLocale());

			if(type == 'd') {
				if(locSelectedFilePath.endsWith(mDocFileExtnSupportedArray[sel_index].substring(1))) {
					mFileNameText.setText(selectedFilePath);
				} else {
					mFileNameText.setText(selectedFilePath + 
							mDocFileExtnSupportedArray[sel_index].substring(1));
				}
				mFileNameLabel.requestFocus();
			}
			
			else {
				if(locSelectedFilePath.endsWith(mGraphicsFileExtnSupportedArray[sel_index].substring(1))) {
					mRootFileNameText.setText(selectedFilePath);
				} else {
					mRootFileNameText.setText(selectedFilePath + 
							mGraphicsFileExtnSupportedArray[sel_index].substring(1));
				}
				mRootFileNameLabel.requestFocus();
			}
		}
		// The filter is removed so the next call starts with only its own filter.
		mFileChooser.removeChoosableFileFilter(currentFileFilter);
	}
	private void setUpUI() {
		// Applies the remembered radio, then adjusts it: from a context menu with a selection,
		// Selected wins; with no selection, Selected is disabled and All is taken; All Visible is
		// enabled only when hidden items exist.
		if(sObjectsToExport == ObjectsExport.all) {
			mAllRadio.setSelected(true);
		} else if(sObjectsToExport == ObjectsExport.allVisible) {
			mAllVisibleRadio.setSelected(true);
		} else {
			mSelectedRadio.setSelected(true);
		}
		
		if(mHasSelectedItems && mCallerFromContextMenu) {
			mSelectedRadio.setEnabled(true);
			mSelectedRadio.setSelected(true);
		}
		if(!mHasSelectedItems) {
			if(mSelectedRadio.isSelected()) {
				sObjectsToExport = ObjectsExport.all;
				mAllRadio.setSelected(true);
			}
			mSelectedRadio.setEnabled(false);
		}
		mAllVisibleRadio.setEnabled(mHasHiddenItems);
		setEnableOrDisableComponents();
	}
    
   //Method to retrieve the option selection of export (graphic) and configuration settings components.	
    private void updateOptionsHashMap(String aTableName) 
    {
    	// Rebuilds one format's display rows from its options object; the table name picks the
    	// format. EPS, HTML, web report and PDF clear their map first because their row labels can
    	// change; the other formats overwrite fixed keys.
    	String optionSelected =  getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");
    	String optionNotSelected =  getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");   
    	if (aTableName.equals("png_options_table_values"))
		{
    		int count = 0;
    		String[] pngOptionNames = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES");
    		// PNG depth maps to combo positions 0 to 6 in the same order loadStateFromPref uses,
    		// and the name at that position is shown.
    		mPNGOptionsHashMap.put(pngOptionNames[0], String.valueOf(mPNGGraphExportOptions.getGraphImageSize()));
    		//Get the combo box details in vertical order
    		if(mPNGGraphExportOptions.getPNGColorDepth() == IExportOptions.PNGColorDepth.Current)		    count = 0; 
    		else if(mPNGGraphExportOptions.getPNGColorDepth() == IExportOptions.PNGColorDepth.BlackWhite)	count = 1; 
    		else if(mPNGGraphExportOptions.getPNGColorDepth() == IExportOptions.PNGColorDepth.Grays)		count = 2; 
    		else if(mPNGGraphExportOptions.getPNGColorDepth() == IExportOptions.PNGColorDepth.SixteenColors)	count = 3; 
    		else if(mPNGGraphExportOptions.getPNGColorDepth() == IExportOptions.PNGColorDepth.TwoFiftySixColors)count = 4;
    		else if(mPNGGraphExportOptions.getPNGColorDepth() == IExportOptions.PNGColorDepth.TrueColor24)	count = 5;
    		else if(mPNGGraphExportOptions.getPNGColorDepth() == IExportOptions.PNGColorDepth.TrueColor36)	count = 6;
    	
    		String[] png_colorDepthNames = getResStringArray("IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO");
    		mPNGOptionsHashMap.put(pngOptionNames[1], png_colorDepthNames[count]);
		} 
    	else if (aTableName.equals("jpeg_options_table_values"))
		{
    		String[] jpegOptionNames = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES");
    		mJPEGOptionsHashMap.put(jpegOptionNames[0], String.valueOf(mJPEGGraphExportOptions.getGraphImageSize()));
    		mJPEGOptionsHashMap.put(jpegOptionNames[1], mJPEGGraphExportOptions.isJPEGConvertToGrayscale()?optionSelected:optionNotSelected);
		}
    	else if (aTableName.equals("bmp_options_table_values"))
		{
    		String[] bmpOptionNames = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES");
    		mBMPOptionsHashMap.put(bmpOptionNames[0], String.valueOf(mBMPGraphExportOptions.getGraphImageSize()));
    		mBMPOptionsHashMap.put(bmpOptionNames[1], mBMPGraphExportOptions.getBMPCompressImage()?optionSelected:optionNotSelected);
		}
    	else if (aTableName.equals("tiff_options_table_values"))
		{
    	    String[] tiffOptionNames = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES");
    	    mTIFFOptionsHashMap.put(tiffOptionNames[0], String.valueOf(mTIFFGraphExportOptions.getGraphImageSize()));
		}
    	else if (aTableName.equals("emf_options_table_values"))
		{
    	    String[] emfOptionNames = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES");
    	    mEMFOptionsHashMap.put(emfOptionNames[0], String.valueOf(mEMFGraphExportOptions.getGraphImageSize()));
		}
    	else if (aTableName.equals("eps_options_table_values"))
		{
    		mEPSOptionsHashMap.clear();
    		String[] epsOptionNames = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES");
    		
    		EPSGraphExportOptions.EPSImageSizeType aEPSImageSizeType = mEPSGraphExportOptions.getImageSizeType();
        	// Percentage mode shows the percentage; physical size shows the width in the unit from
        	// the measurement preference.
        	if (aEPSImageSizeType == EPSGraphExportOptions.EPSImageSizeType.Percentage)
        	{ 
        		mEPSOptionsHashMap.put(epsOptionNames[0], getResString("IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO"));
        	}
        	else if (aEPSImageSizeType == EPSGraphExportOptions.EPSImageSizeType.PhysicalSize)
        	{ 
        		mEPSOptionsHashMap.put(epsOptionNames[0], getResString("IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO"));
        	}
        	if (aEPSImageSizeType == EPSGraphExportOptions.EPSImageSizeType.Percentage)
        	{ 
        		mEPSOptionsHashMap.put(epsOptionNames[1], String.valueOf(mEPSGraphExportOptions.getSizePercentage()));
        	} 
        	else 
        	{
        		int count = 0;
        		IExportOptions.ImageSizeUnits aImageSizeUnit = mEPSGraphExportOptions.getSizeUnits();
        		if (aImageSizeUnit == IExportOptions.ImageSizeUnits.Points)		count = 0;	
        		else if (aImageSizeUnit == IExportOptions.ImageSizeUnits.Inches)	count = 1;
        		else count = 2;
        			
        		String aEPS_WidthStyle = "";
            	String[] epsImageSizeStyle = {"IDS_EXPORTOUTPUT_EPS_POINTS","IDS_EXPORTOUTPUT_EPS_INCHES","IDS_EXPORTOUTPUT_EPS_CENTIMETERS"};
            	aEPS_WidthStyle = getResString(epsImageSizeStyle[count]);

            	// The unit name is placed into the width-row template, so the row label names its
            	// unit.
            	String lEPSImageSizeText = MessageFormat.format(epsOptionNames[2], (Object[]) new String[] {aEPS_WidthStyle});
            	
            	String lImageSize = "";
            	int widthPoints = mEPSGraphExportOptions.getWidthPoints();
            	//Converting image size units based on the combo box selected in configuration settings
            	if(count == 0) lImageSize = String.valueOf(widthPoints);
            	else
            	{
            		// The width is kept in points, converted with Length into the chosen unit and
            		// formatted with at most two fraction digits in the default locale.
            		UnitType [] toUnitType = {UnitType.PT, UnitType.IN, UnitType.CM}; //Point, Inches, Centimeters 
            		Length originialLength = new Length(widthPoints, UnitType.PT);
            		double newWidth = originialLength.getValueInUnits(toUnitType[count],widthPoints);
            		NumberFormat nf = NumberFormat.getNumberInstance();    
            		nf.setMaximumFractionDigits(2);    
            		lImageSize = nf.format(newWidth);
            	}
            	mEPSOptionsHashMap.put(lEPSImageSizeText, lImageSize);
        	}
        	
        	mEPSOptionsHashMap.put(epsOptionNames[3], mEPSGraphExportOptions.getIncludeTIFFIamge()?optionSelected:optionNotSelected);
        	
        	EPSGraphExportOptions.EPSFonts aCurrentEPSFonts = mEPSGraphExportOptions.getEPSFonts();
        	if (aCurrentEPSFonts == EPSGraphExportOptions.EPSFonts.UseCurve)
        	{ 
        		mEPSOptionsHashMap.put(epsOptionNames[4], getResString("IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO"));
        	}
        	else if (aCurrentEPSFonts == EPSGraphExportOptions.EPSFonts.UseFontRef)
        	{
        		mEPSOptionsHashMap.put(epsOptionNames[4], getResString("IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO"));
        	}
        	
		}
    	else if (aTableName.equals("html_table_values"))
		{
    		mHTMLOptionsHashMap.clear();
    		String aOutputTypeHtml = "";
        	String[] optionNames = getResStringArray("IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES");
        	
        	IExportOptions.PivotTableOptions aMSExcelScriptLayers = mHTMLDocumentExportOptions.getPivotTableOption(); 
        	if (aMSExcelScriptLayers == IExportOptions.PivotTableOptions.PTUsePrintLayerSetting)
        	{ 
        		aOutputTypeHtml = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO");
        	}
        	else if (aMSExcelScriptLayers == IExportOptions.PivotTableOptions.PTExportAllLayers)
        	{
        		aOutputTypeHtml = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO");
        	} 
        	else 
        	{
        		aOutputTypeHtml = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO");
        	}
        	mHTMLOptionsHashMap.put(optionNames[0], aOutputTypeHtml); 
        	
        	// Shows either the styled or the plain HTML-table choice.
        	aOutputTypeHtml = mHTMLDocumentExportOptions.isHtmlWithStyle()?getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO"):getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO");
			String htmlTableName = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_TABLES_AS_HTML");
        	mHTMLOptionsHashMap.put(htmlTableName, aOutputTypeHtml);
        	
        	mHTMLOptionsHashMap.put(optionNames[1], mHTMLDocumentExportOptions.isIncludeFootnotesAndCaptions()?optionSelected:optionNotSelected);
        	           	
        	mHTMLOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), mUtil.getModelViewUIoption(mHTMLDocumentExportOptions));
        	mHTMLOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK"), mHTMLDocumentExportOptions.isInteractiveLayer()?optionSelected:optionNotSelected);
        	
		}
    	else if (aTableName.equals("web_report_table_values"))
		{
    		mWebReportOptionsHashMap.clear();
    		String yesNo = "No";
    		String aReportTitle = mWebReportDocumentExportOptions.getCustomReportTitle();
    		// A title of "No" shows the file-name choice instead of a custom title.
    		aReportTitle = (aReportTitle.equals(yesNo)) ? getResString("IDS_EXPORTOUTPUT_WREPORT_FILENAME_RADIO") : aReportTitle;
    		mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_REPORT_TITLE"), aReportTitle);
            
    		String isSPSSFormat = mWebReportDocumentExportOptions.isSpssFormat()? getResString("IDS_EXPORTOUTPUT_WREPORT_SPSS_RADIO"): getResString("IDS_EXPORTOUTPUT_WREPORT_COGNO_RADIO");
    		mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_FORMAT_TITLE"), isSPSSFormat);
    		
    		String excludedItems = getWebReportExcludeValues();
    		mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_TITLE"), excludedItems);
    		mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_RESTYLE_TITLE"), mWebReportDocumentExportOptions.isRestyle()?optionSelected:optionNotSelected);

    		String aServerURL = mWebReportDocumentExportOptions.getServerURLsForGrid();
    		// An empty server list shows the "none" text.
    		mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_SERVERCONN_TITLE"), aServerURL.length()>0?aServerURL:getResString("IDS_ROLE_NONE"));
		}
    	else if (aTableName.equals("pdf_table_values"))
		{
    		mPDFOptionsHashMap.clear();
    		String aOutputTypePdf = "";
        	String[] optionNames = getResStringArray("IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES");

        	mPDFOptionsHashMap.put(optionNames[0], mPDFDocumentExportOptions.embedBookmarksPDF()?optionSelected:optionNotSelected);
        	mPDFOptionsHashMap.put(optionNames[1], mPDFDocumentExportOptions.embedFontsPDF()?optionSelected:optionNotSelected);
        	           
        	IExportOptions.PivotTableOptions aMSExcelScriptLayers = mPDFDocumentExportOptions.getPivotTableOption(); 
        	if (aMSExcelScriptLayers == IExportOptions.PivotTableOptions.PTUsePrintLayerSetting)
        	{ 
        		aOutputTypePdf = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO");
        	}
        	else if (aMSExcelScriptLayers == IExportOptions.PivotTableOptions.PTExportAllLayers)
        	{
        		aOutputTypePdf = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO");
        	} 
        	else 
        	{
        		aOutputTypePdf = getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO");
        	}
        	mPDFOptionsHashMap.put(optionNames[2], aOutputTypePdf);  
        	
        	mPDFOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), mUtil.getModelViewUIoption(mPDFDocumentExportOptions));
		}
    }
    //Method to returns exclude items for web report export options, if there are more than one item, it gives "," between them.
    private String getWebReportExcludeValues()
    {
    	// Joins the names of the excluded item kinds with ", " in order 0 to 3, with no separator
    	// before the first; when nothing is excluded the "none" text is returned.
    	// countEnabledValue only records the first excluded index to decide when a separator is
    	// needed.
    	StringBuilder aWebReportExcludeValues= new StringBuilder();
    	int countEnabledValue = -1;
    	for (int i = 0; i <= 3; i++) 
        {
    		if(isItemExcluded(i)){
    			if(countEnabledValue > -1) 
    				aWebReportExcludeValues.append(", ");
    			aWebReportExcludeValues.append( getResString("IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK"+i));
    			if(countEnabledValue < 0)
    				countEnabledValue = i;
    		}
        }
    	return (aWebReportExcludeValues.length()>0)?aWebReportExcludeValues.toString():getResString("IDS_ROLE_NONE");
    }
    private boolean isItemExcluded(int item)
    {
    	// Items 0 to 3 are text, logs, notes and warnings; any other number counts as not
    	// excluded.
    	boolean isExclude = false;
    	if(item == 0)
    		isExclude = mWebReportDocumentExportOptions.isTextExcluded();
    	else if(item == 1)
    		isExclude = mWebReportDocumentExportOptions.isLogsExcluded();
    	else if(item == 2)
    		isExclude = mWebReportDocumentExportOptions.isNotesExcluded();
    	else if(item == 3)
    		isExclude = mWebReportDocumentExportOptions.isWarningsExcluded();

    	return isExclude;
    }
	
	
	private void updateDocumentOptionsTable(String type) {
		// Accepts either a combo label or a preference group name, so both combo changes and
		// sub-dialog closes use it. Rows are removed from the front until the model is empty, then
		// refilled from the matching display map. Several branches also reset the graphics table.
		int RowCount = 0;
		DefaultTableModel newModel = ((DefaultTableModel) mDocumentOptionsGrid.getModel());
		DefaultTableModel graphicsModel = ((DefaultTableModel) mGraphicsOptionsGrid.getModel());

		RowCount = newModel.getRowCount();
		for (int i = 0; i < RowCount; i++) {
			newModel.removeRow(0);
		}
		
		
		// Graphics only: a single model view row, then the graphics table for the current image
		// type.
		if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE")) || type.equals("graph_export_options")) {
			String[] row = {getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO")};
			for (Iterator iterator = mGraphOptionsUIHashMap.keySet().iterator(); iterator.hasNext();) {
				String key = iterator.next().toString();
				String value = mGraphOptionsUIHashMap.get(key).toString();
				if (key.equals("graphics_modelview_key")) {
					int index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, value);
					if (index==1) {
						row[1] = getResString("IDS_EXPORTOUTPUT_MODEL_ALL_RADIO");
					} else if (index==2) {
						row[1] = getResString("IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO");
					} else {
						row[1] = getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO");
					}
				}
			}
			newModel.addRow(row);
			mDocumentOptionsGrid.setModel(newModel);
			updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
  			 
		} else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF")) || type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF")) 
					|| type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS"))|| type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")) ||
					type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")) ||type.equals("excel_export_options") || type.equals("excelx_export_options") ||
					type.equals("excelm_export_options") || type.equals("word_rtf_export_options") || type.equals("pdf_export_options")) { 
			
			// PDF, Word and Excel have no separate graphics options, so the graphics table shows a
			// single "no options" row.
			int gRowCount = graphicsModel.getRowCount();

			for (int i = 0; i < gRowCount; i++) {
				graphicsModel.removeRow(0);
			}
			String[] row = {getResString("IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE"), ""};
			graphicsModel.addRow(row);
			mGraphicsOptionsGrid.setModel(graphicsModel);

			if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS")) || type.equals("excel_export_options")) {
			
				Iterator iterator = mEXCELOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mEXCELOptionsHashMap.get(row[0]).toString();
					newModel.addRow(row);
				}
				mDocumentOptionsGrid.setModel(newModel);
				
			}
			
			 if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")) || type.equals("excelx_export_options")) {	
				 
				 Iterator iterator = mEXCELXOptionsHashMap.keySet().iterator();
					while (iterator.hasNext()) {
						row = new String[2];
						row[0] = iterator.next().toString();
						row[1] = mEXCELXOptionsHashMap.get(row[0]).toString();
						newModel.addRow(row);
					}
					mDocumentOptionsGrid.setModel(newModel);
			 }
			 
			 if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")) || type.equals("excelm_export_options")) {
				 
				 Iterator iterator = mEXCELMOptionsHashMap.keySet().iterator();
					while (iterator.hasNext()) {
						row = new String[2];
						row[0] = iterator.next().toString();
						row[1] = mEXCELMOptionsHashMap.get(row[0]).toString();
						newModel.addRow(row);
					}
					mDocumentOptionsGrid.setModel(newModel);
			 }
		
			else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF")) || type.equals("word_rtf_export_options")) {
				
				Iterator iterator = mWORDRTFOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mWORDRTFOptionsHashMap.get(row[0]).toString();
					newModel.addRow(row);
				}
				// Word's page setup is attached once, then its rows are appended after the Word
				// options.
				if (mWORDRTFDocumentExportOptions.getPageSetup() == null){  
					   mWORDRTFDocumentExportOptions.setPageSetup(mPageSetupWord);
				}
				mUtil.addPageSetupOptions(newModel, mPageSetupWord); 
				mDocumentOptionsGrid.setModel(newModel);
			}
			
			else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF")) || type.equals("pdf_export_options")) {
				
				Iterator iterator = mPDFOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mPDFOptionsHashMap.get(row[0]).toString();
					newModel.addRow(row);
				}
				mDocumentOptionsGrid.setModel(newModel);
			}
		} else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN")) || type.equals("txt_plain_export_options")) {
			Iterator iterator = mTXTPLAINOptionsHashMap.keySet().iterator();
			while (iterator.hasNext()) {
				String[] row = new String[2];
				row[0] = iterator.next().toString();
				row[1] = mTXTPLAINOptionsHashMap.get(row[0]).toString();
				newModel.addRow(row);
			}
			mDocumentOptionsGrid.setModel(newModel);
			updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
		} else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8")) || type.equals("txt_utf8_export_options")) {
			Iterator iterator = mTXTUTF8OptionsHashMap.keySet().iterator();
			while (iterator.hasNext()) {
				String[] row = new String[2];
				row[0] = iterator.next().toString();
				row[1] = mTXTUTF8OptionsHashMap.get(row[0]).toString();
				newModel.addRow(row);
			}
			mDocumentOptionsGrid.setModel(newModel);
			updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
		} else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16")) || type.equals("txt_utf16_export_options")) {
			Iterator iterator = mTXTUTF16OptionsHashMap.keySet().iterator();
			while (iterator.hasNext()) {
				String[] row = new String[2];
				row[0] = iterator.next().toString();
				row[1] = mTXTUTF16OptionsHashMap.get(row[0]).toString();
				newModel.addRow(row);
			}
			mDocumentOptionsGrid.setModel(newModel);
			updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
		} else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML")) || type.equals("html_export_options")) {
			Iterator iterator = mHTMLOptionsHashMap.keySet().iterator();
			while (iterator.hasNext()) {
				String[] row = new String[2];
				row[0] = iterator.next().toString();
				row[1] = mHTMLOptionsHashMap.get(row[0]).toString();
				newModel.addRow(row);
			}
			mDocumentOptionsGrid.setModel(newModel);
			updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
		} else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML")) || type.equals("web_report_options")) {
			Iterator iterator = mWebReportOptionsHashMap.keySet().iterator();
			while (iterator.hasNext()) {
				String[] row = new String[2];
				row[0] = iterator.next().toString();
				row[1] = mWebReportOptionsHashMap.get(row[0]).toString();
				newModel.addRow(row);
			}
			mDocumentOptionsGrid.setModel(newModel);
			updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
			// Also aligns the file extension with the chosen web report format.
			updateDocFileExtnArray();
		} else if (type.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PPT")) || type.equals("ppt_export_options")) {
			Iterator iterator = mPPTOptionsHashMap.keySet().iterator();
			while (iterator.hasNext()) {
				String[] row = new String[2];
				row[0] = iterator.next().toString();
				row[1] = mPPTOptionsHashMap.get(row[0]).toString();
				newModel.addRow(row);
			}
			if (mPPTDocumentExportOptions.getPageSetup() == null){  
				   mPPTDocumentExportOptions.setPageSetup(mPageSetupPpt);
			}
			mUtil.addPageSetupOptions(newModel, mPageSetupPpt);
			mDocumentOptionsGrid.setModel(newModel);
			updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
		} else {
			// Any other label: with no image classes the graphics table shows "no options",
			// otherwise it is rebuilt.
			if(mImageClassNames.size()==0) {
				int gRowCount = graphicsModel.getRowCount();

				for (int i = 0; i < gRowCount; i++) {
					graphicsModel.removeRow(0);
				}
				String[] row = {getResString("IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE"), ""};
				graphicsModel.addRow(row);
				mGraphicsOptionsGrid.setModel(graphicsModel);
			}
			else {
				updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
			}
		}
	}

	/**
     * Update the graphics options in the models
     * @param selectedGraphicsItem the selected graphics type
     */
	private void updateGraphicsOptionsTable(String selectedGraphicsItem) {
		int RowCount = 0;
		DefaultTableModel gridModel = (DefaultTableModel) mGraphicsOptionsGrid.getModel();

		RowCount = gridModel.getRowCount();
		for (int i = 0; i < RowCount; i++) {
			gridModel.removeRow(0);
		}
		// Without image classes only the "no options" row appears. A label matching none of the
		// six formats leaves the table empty.
		if(mImageClassNames != null && mImageClassNames.size() > 0) {
			if (isImageTypeMatch(selectedGraphicsItem, getResString("IDS_EXPORTOUTPUT_BMP_OPTION")) || selectedGraphicsItem.equals("bmp_export_options"))	{
				Iterator iterator = mBMPOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					String[] row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mBMPOptionsHashMap.get(row[0]).toString();
					gridModel.addRow(row);
				}
			} else if (isImageTypeMatch(selectedGraphicsItem, getResString("IDS_EXPORTOUTPUT_JPEG_OPTION")) || selectedGraphicsItem.equals("jpeg_export_options"))	{
				Iterator iterator = mJPEGOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					String[] row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mJPEGOptionsHashMap.get(row[0]).toString();
					gridModel.addRow(row);
				}
				
			} else if (isImageTypeMatch(selectedGraphicsItem, getResString("IDS_EXPORTOUTPUT_PNG_OPTION")) || selectedGraphicsItem.equals("png_export_options"))	{
				Iterator iterator = mPNGOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					String[] row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mPNGOptionsHashMap.get(row[0]).toString();
					gridModel.addRow(row);
				}
			} else if (isImageTypeMatch(selectedGraphicsItem, getResString("IDS_EXPORTOUTPUT_TIFF_OPTION")) || selectedGraphicsItem.equals("tiff_export_options"))	{
				Iterator iterator = mTIFFOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					String[] row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mTIFFOptionsHashMap.get(row[0]).toString();
					gridModel.addRow(row);
				}
			} else if (isImageTypeMatch(selectedGraphicsItem, getResString("IDS_EXPORTOUTPUT_EMF_OPTION")) || selectedGraphicsItem.equals("emf_export_options"))	{
				Iterator iterator = mEMFOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					String[] row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mEMFOptionsHashMap.get(row[0]).toString();
					gridModel.addRow(row);
				}
			} else if (isImageTypeMatch(selectedGraphicsItem, getResString("IDS_EXPORTOUTPUT_EPS_OPTION")) || selectedGraphicsItem.equals("eps_export_options"))	{
				Iterator iterator = mEPSOptionsHashMap.keySet().iterator();
				while (iterator.hasNext()) {
					String[] row = new String[2];
					row[0] = iterator.next().toString();
					row[1] = mEPSOptionsHashMap.get(row[0]).toString();
					gridModel.addRow(row);
				}
			}
		} else {
			String[] row = {getResString("IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE"), ""};
			gridModel.addRow(row);			
		}

		mGraphicsOptionsGrid.setModel(gridModel);
	}

	// Compares the "(*.ext)" suffix of the image type label with the selected item
	private boolean isImageTypeMatch(String selitem, String imgtype) {
		// Compares from "(*." onward: a resource label ending in "(*.png)" matches any selected
		// item that ends the same way.
		return selitem.endsWith(imgtype.substring(imgtype.indexOf("(*.")));
	}

	private void setEnableOrDisableComponents() {
		// Central enable rule for the current document type and whether image items exist.
		String selectedItem = mDocumentTypeCombo.getSelectedItem().toString();
		
		boolean isGraphsOnlyVsheet = selectedItem.equalsIgnoreCase(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"));
		boolean isXlsFileType = (selectedItem.equalsIgnoreCase(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS")) ||
				selectedItem.equalsIgnoreCase(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX")) ||
				selectedItem.equalsIgnoreCase(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM")));
		boolean isPdfFileType = selectedItem.equalsIgnoreCase(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF"));
		boolean isWordRtfFileType = selectedItem.equalsIgnoreCase(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF"));
		boolean isPptFileType = selectedItem.equalsIgnoreCase(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PPT"));
		
		//Document File Name
		mFileNameLabel.setEnabled(!isGraphsOnlyVsheet);
		// Document file controls are off only for None.
		mFileNameText.setEnabled(!isGraphsOnlyVsheet);
		mFileNameText.setOpaque(!isGraphsOnlyVsheet);
		mDocumentBrowseButton.setEnabled(!isGraphsOnlyVsheet);
		//Document Options
		if(!mDocumentOptionsGrid.isEnabled()) {
			mDocumentOptionsGrid.setForeground(Color.GRAY);
		} else {
			mDocumentOptionsGrid.setForeground(Color.BLACK);
		}
		
		
		boolean bGraphicalItem = hasImageItems();
		
		boolean isEnableGraphOptionsForHTML = !isPdfFileType && !isWordRtfFileType;
		boolean isWebReportType = selectedItem.equalsIgnoreCase(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML"));
		//Graphics type,
		mGraphicsTypeCombo.setEnabled(!isXlsFileType && isEnableGraphOptionsForHTML && bGraphicalItem && !isPptFileType && !isWebReportType);
		//Graphics Options Grid
		mGraphicsOptionsGrid.setEnabled(isEnableGraphOptionsForHTML && bGraphicalItem && !isPptFileType && !isWebReportType);
		//Graphics Change Button
		mGraphicsChangeOptionsButton.setEnabled(!isXlsFileType && isEnableGraphOptionsForHTML && bGraphicalItem && !isPptFileType && !isWebReportType);
		//Graphics type, Grid label 
		mGraphicsTypeLabel.setEnabled(isEnableGraphOptionsForHTML && bGraphicalItem && !isPptFileType && !isWebReportType);
		mGraphicsOptionsLabel.setEnabled(isEnableGraphOptionsForHTML && bGraphicalItem && !isPptFileType && !isWebReportType);
		//Base File Name
		mRootFileNameLabel.setEnabled(isGraphsOnlyVsheet && !isXlsFileType && bGraphicalItem && !isWebReportType);
		mRootFileNameText.setEnabled(isGraphsOnlyVsheet && !isXlsFileType && bGraphicalItem && !isWebReportType);
		mRootFileNameText.setOpaque(isGraphsOnlyVsheet && !isXlsFileType && bGraphicalItem && !isWebReportType);
		mGraphicsBrowseButton.setEnabled(isGraphsOnlyVsheet && !isXlsFileType && bGraphicalItem && !isWebReportType);
		if(!mGraphicsOptionsGrid.isEnabled()) {
			mGraphicsOptionsGrid.setForeground(Color.GRAY);
		} else {
			mGraphicsOptionsGrid.setForeground(Color.BLACK);
		}
		//Excel types force a fixed graphics type selection
		if(isXlsFileType) {
			// Excel types force a graphics index chosen by the combo's size: 2 when it has fewer
			// than five entries, otherwise 4.
			mGraphicsTypeCombo.setSelectedIndex((mGraphicsTypeCombo.getModel().getSize()<5)?2:4);
		}
	}
	
	/**
	 * @return whether the document provided has image/chart items.
	 */
	public boolean hasImageItems() {
		// With All or All Visible and a top-window owner, the viewer items are searched (visible
		// ones only for All Visible); otherwise the inherited image class list decides.
		boolean bHasImageItems = (mImageClassNames != null && mImageClassNames.size() > 0);
		if ((mAllRadio.isSelected() || mAllVisibleRadio.isSelected()) && getOwner() instanceof ITopWindow){
			bHasImageItems = ItemExportAction.hasImageItem(((ITopWindow)getOwner()).getViewerDocument().getViewerItems(), mAllVisibleRadio.isSelected(), null);
		}
		return bHasImageItems;
	}

	private boolean isValidFileName(String name) {
		// Empty names pass here because OK is already off for them. Names containing " * | ? < or
		// > are rejected; for example "/tmp/a?b" fails.
		if (name.length() > 0) {
			String[] disallowedStrs = { "\"", "*", "|", "?", "<", ">" };
			for (String s : disallowedStrs) {
				if (name.contains(s)) {
					return false;
				}
			}
		}
		return true;
	}

	private void makeLogContentHTML() {
		// Log items to be exported switch to their HTML document and copy the pane text into the
		// core text item, so the export sees each log as HTML. Inclusion follows the same radio
		// rule as exportOneItem.
		if (getOwner() instanceof ITopWindow && ((ITopWindow) getOwner()).getViewerDocument() instanceof ViewerDocument) {
			ViewerDocument vd = (ViewerDocument) ((ITopWindow) getOwner()).getViewerDocument();
			for (ViewerItem i : vd.getViewerItems()) {
				if (i.getComponentType() == ViewerDocument.ComponentType.log) {
					if (mAllRadio.isSelected()
							|| (mAllVisibleRadio.isSelected() && i.isVisible())
							|| (mSelectedRadio.isSelected() && i.isSelected())) {
						((TextViewerItem) i).setUseHtmlDocument();
						((TextItem) i.getCoreItem()).setContents(((TextViewerItem) i)
								.getTextPane().getText());
					}
				}
			}
		}
	}

	private void updateGraphicsCombo() {
		// Swaps the graphics list between the HTML list and the full list. The size test infers
		// which list is loaded: more than three entries means the full list, fewer than four the
		// HTML one. HTML documents and JSON chart items then select index 1.
		boolean isHTMLFileType = (getSelectedItemOfDocCombo().equals(
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML")) || getSelectedItemOfDocCombo()
				.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML"))) ? true
				: false;
		boolean hasJsonCharts = (mImageClassNames != null && (mImageClassNames
				.contains("JsonChartViewerItem")
				|| mImageClassNames.contains("JsonInteractiveViewerItem")));

		if ((isHTMLFileType || hasJsonCharts)
				&& mGraphicsTypeCombo.getModel().getSize() > 3
				|| (!isHTMLFileType && mGraphicsTypeCombo.getModel().getSize() < 4)) {
			String[] allGraphicsTypes = getResStringArray(isHTMLFileType || hasJsonCharts ? "IDS_EXPORTOUTPUT_HTML_GRAPH_TYPE_COMBO"
					: "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO");
			String[] allGraphicsTypesExtns = getResStringArray(isHTMLFileType || hasJsonCharts ? "IDS_EXPORTOUTPUT_HTML_GRAAPH_FILTER_EXTN"
					: "IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN");
			// As in initVars, Linux and Mac drop entry 1 of the full list and its extension
			// together.
			if (!(isHTMLFileType || hasJsonCharts)
					&& (OSInfo.getOSType() == OSInfo.OSType.LINUX || OSInfo.getOSType() == OSInfo.OSType.MAC)) {
				// drop the second graphics type on Linux and Mac, as in initVars
				allGraphicsTypes = copyExcept(allGraphicsTypes, 1);
				allGraphicsTypesExtns = copyExcept(allGraphicsTypesExtns, 1);
			}
			mGraphicsTypeCombo.removeAllItems();
			for (int i = 0; i < allGraphicsTypes.length; i++) {
				mGraphicsTypeCombo.addItem(allGraphicsTypes[i]);
			}
			mGraphicsFileExtnSupportedArray = allGraphicsTypesExtns;
		}
		if (isHTMLFileType || hasJsonCharts) {
			mGraphicsTypeCombo.setSelectedIndex(1);
		}
	}

	private String[] getGraphComboElementValues() {
		// Uses the same test as updateGraphicsCombo, so the value list matches the combo list
		// shown.
		boolean isHTMLFileType = (getSelectedItemOfDocCombo().equals(
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML")) || getSelectedItemOfDocCombo()
				.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML"))) ? true
				: false;
		boolean hasJsonCharts = (mImageClassNames != null && (mImageClassNames
				.contains("JsonChartViewerItem")
				|| mImageClassNames.contains("JsonInteractiveViewerItem")));
		// As in updateGraphicsCombo, JSON charts select the HTML value list, matching the
		// combo list that is shown.
		return (isHTMLFileType || hasJsonCharts ? GRAPH_COMBO_ELEMENT_HTML_VALUES
				: IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES);
	}

	private void processOpenContainingFolder() {
		// Windows runs explorer with /select and the quoted path; Mac runs open -R and waits;
		// Linux opens the parent folder with xdg-open and waits. Other systems do nothing. The
		// document path is used while its field is enabled, otherwise the root name.
		if (mOpenFolderCheck.isSelected() == false) {
			return;
		}
		try {
			final String OS = System.getProperty("os.name", "Windows")
					.toLowerCase();
			final String[] EXPLORER_SELECT = { "explorer.exe", "/select," };
			final ContextEnabledTextField textField = (mFileNameText
					.isEnabled() ? mFileNameText : mRootFileNameText);
			String selectParam = String.format("\"%s\"", textField.getText());
			String[] cmdarray = null;
			if (OS.indexOf("win") >= 0) {
				cmdarray = new String[] { EXPLORER_SELECT[0],
						EXPLORER_SELECT[1], selectParam };
			} else if (OS.startsWith("mac os x")) {
				ProcessBuilder pb = new ProcessBuilder("open", "-R",
						textField.getText());
				pb.redirectErrorStream(true);
				Process proc = pb.start();
				proc.waitFor();
			} else if (OS.startsWith("linux")) {
				File f = new File(textField.getText());
				// xdg-open gets only the parent folder, so the file itself is not highlighted; a
				// bare name is resolved to an absolute path first.
				ProcessBuilder pb = new ProcessBuilder("xdg-open", f.getAbsoluteFile().getParent());
				pb.redirectErrorStream(true);
				Process proc = pb.start();
				proc.waitFor();
			}
			if (null != cmdarray && OS.indexOf("win") >= 0) {
				// explorer.exe is started with exec and not waited for.
				Runtime.getRuntime().exec(cmdarray);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * updates the web report html/mht output extension to match the chosen
	 * web report format
	 */
	private void updateDocFileExtnArray() {
		// A web report's extension follows its format: SPSS format takes the pattern of the entry
		// just before it in the combo, the HTML entry's "*.htm"; otherwise the MHT resource
		// pattern. When it differs from the field's current extension, the array entry and the
		// field are updated; for example "/tmp/r.htm" keeps "/tmp/r" and takes the new extension.
		String selectedItem = getSelectedItemOfDocCombo();
		int selectedIdx = mDocumentTypeCombo.getSelectedIndex();
		if (selectedItem.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML"))) {
			String currentText = mFileNameText.getText();
			int lastIndexOfDot = currentText.lastIndexOf(".");
			// A file name without a dot has no existing extension, so the new one is appended.
			if (lastIndexOfDot < 0) {
				lastIndexOfDot = currentText.length();
			}
			String existingExtn = ("*" + currentText.substring(lastIndexOfDot));
			String newExtn = mWebReportDocumentExportOptions.isSpssFormat() ? mDocFileExtnSupportedArray[selectedIdx - 1]
					: getResString("IDS_EXPORTOUTPUT_MHT_FILTER_EXTN");
			if (!existingExtn.equals(newExtn)) {
				mDocFileExtnSupportedArray[selectedIdx] = newExtn;
				mFileNameText.setText(currentText.substring(0, lastIndexOfDot)
						+ mDocFileExtnSupportedArray[selectedIdx].substring(1));
			}
		}
	}

	/**
	 * Twelve labels in combo order. getDocFilterExtns and getDocTypeIconTexts give their entries
	 * at the same positions; for example position 10 is Word with "*.doc".
	 */
	public String[] getOutputTypes() {
		return new String[] { getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLS"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSX"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_XLSM"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PDF"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_PPT"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE") };
	}

	private String[] getDocFilterExtns() {
		// HTML and web report share "*.htm", and the three text types share "*.txt"; the last
		// entry comes from a resource string.
		return new String[] { "*.xls", "*.xlsx", "*.xlsm", "*.htm", "*.htm",
				"*.pdf", "*.ppt", "*.txt", "*.txt", "*.txt", "*.doc",
				getResString("IDS_EXPORTOUTPUT_GRAPHICS_ONLY_EXT") };
	}

	private String[] getDocTypeIconTexts() {
		return new String[] {
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLS"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSX"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSM"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_HTML"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_WEB"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PDF"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PPT"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT1"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT2"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_DOC"),
				getResString("IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_NONE") };
	}

	private boolean validateLocalPath(String location, boolean displayMsg) {
		// Checks only that the folder part exists. A location without the system separator makes
		// substring throw, and the catch turns that into an error. On error a warning is shown
		// when displayMsg is true, and false is returned either way.
		boolean error = false;
		String fileSeparator = System.getProperty("file.separator");
		try {
			String folderOnlyPath = location.substring(0, location
					.lastIndexOf(fileSeparator));
			File file = new File(folderOnlyPath);
			if (file.exists() == false) {
				error = true;
			}
		} catch (Exception e) {
			error = true;
		}
		if (error) {
			if (displayMsg) {
				JOptionPane
						.showMessageDialog(
								null,
								CoreResUtil
										.getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER"),
								VersionInfo.getAppVersionString(),
								JOptionPane.WARNING_MESSAGE);
			}
			return false;
		}
		return true;
	}

	private int validateLocalPath2(String location, boolean displayMsg) {
		// Returns -2 when the folder exists or the location is empty, 3 after showing the warning,
		// and -1 when the folder is missing and no message is wanted. The separator is taken from
		// the path itself, preferring "/" over "\".
		if (location.length() == 0) {
			return -2;
		}
		boolean error = false;
		String fileSeparator = System.getProperty("file.separator");
		if (location.indexOf('/') != -1) {
			fileSeparator = "/";
		} else if (location.indexOf('\\') != -1) {
			fileSeparator = "\\";
		}
		// a bare file name is resolved against its directory
		if (location.lastIndexOf(fileSeparator) == -1) {
			// For example "out.png" becomes FileValidator's directory path, then the separator,
			// then "out.png".
			location = FileValidator.getDirectoryPath(location)
					+ fileSeparator + location;
		}
		try {
			String folderOnlyPath = location.substring(0, location
					.lastIndexOf(fileSeparator));
			File file = new File(folderOnlyPath);
			if (file.exists() == false) {
				error = true;
			}
		} catch (Exception e) {
			error = true;
		}
		CoreResUtil.getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER");

		if (error) {
			if (displayMsg) {
				JOptionPane.showMessageDialog(null, CoreResUtil
						.getString("ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER"), "0",
						JOptionPane.WARNING_MESSAGE);
				return 3;
			} else {
				return -1;
			}
		}

		return -2;
	}

	public class GraphicsTypeComboBox extends JComboBox {
		/**
		 * A combo that refuses PDF entries unless Selected is chosen and the document type is
		 * None; a refused choice beeps and keeps the previous selection.
		 */
		public GraphicsTypeComboBox(String txt[]) {
			super(txt);
		}

		@Override
		public void setSelectedItem(Object aSelectedKernalName) {
			String selectedItem = getSelectedItemOfDocCombo();
			// A null selection goes straight to the base class.
			if (aSelectedKernalName == null) {

			} else if (aSelectedKernalName instanceof String) {
				if (((String) aSelectedKernalName).length() > 0
						&& ((String) aSelectedKernalName).contains(".pdf")
						&& !mSelectedRadio.isSelected()) {
					Toolkit kit = Toolkit.getDefaultToolkit();
					kit.beep();
					return;
				} else if (((String) aSelectedKernalName).length() > 0
						&& mSelectedRadio.isSelected()
						&& ((String) aSelectedKernalName).contains(".pdf")
						&& !selectedItem
								.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
					Toolkit kit = Toolkit.getDefaultToolkit();
					kit.beep();
					return;
				}
			}
			super.setSelectedItem(aSelectedKernalName);
		}
	}

	public class MyComboRenderer extends DefaultListCellRenderer {
		/**
		 * Greys out the same PDF entries that GraphicsTypeComboBox refuses; it only changes
		 * colours, while the refusal happens in setSelectedItem. Each value is cast to String.
		 */
		@Override
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {

			super.getListCellRendererComponent(list, value, index, isSelected,
					cellHasFocus);
			String selectedItem = getSelectedItemOfDocCombo();
			if (!mSelectedRadio.isSelected()
					&& ((String) value).contains(".pdf")) {
				setForeground(Color.gray);
				setBackground(list.getBackground());
			} else if (mSelectedRadio.isSelected()
					&& ((String) value).contains(".pdf")
					&& !selectedItem
							.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
				setForeground(Color.gray);
				setBackground(list.getBackground());
			} else {
				setForeground(list.getForeground());
				setBackground(list.getBackground());
			}
			return this;
		}
	}

}
