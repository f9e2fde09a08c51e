package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.ExportOutputData;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.PageSetupExportOptions;
import com.qualara.shared.export.TIFFGraphExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.util.IExportOptionConstants;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener, FocusListener {

    /**
     * Export objects enum
     */
    private enum ObjectsExport {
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
     * Platform separator; paths built here use it, so a path typed with the other separator is not
     * split on it.
     */
    private static final String FILE_SEPARATOR = System.getProperties().getProperty("file.separator");
    /**
     * Kept as an int so lastIndexOf uses the character overload.
     */
    private static final int FILE_EXTN_CHAR = '.';
    private static final String FILE_EXTN = ".";

    /**
     * Holds only entries 0, 3 and 4 of the full graphics list, in that order.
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
    private String[] mDocumentTypeToolTipsStringArray;
    private String[] mDocFileExtnSupportedArray;
    private String[] mGraphicsFileExtnSupportedArray;
    // Remote open File Chooser
    private RemoteFileChooser mFileChooser;
    private SpssButtonGroup mObjectExportButtonGroup;
    private Border mDefaultScrollPaneBorder;
    private Border mBlueBorder;
    private JCheckBox mOpenFolderCheck;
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

    private LinkedHashMap<Object, Object> mTXTPLAINOptionsHashMap;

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

    private OutputDocument mOutputDocument;

    private int mInt;

    private ArrayList<String> mListOfNames;

    private boolean mOverwriteChecked = false;

    // Get the Doc Types
    private String[] mDocTypes;

    private ExportOutputData mExportData;

    private IExportOptions.ExportDocumentType mCurrentDocType;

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
     * Package-private, unlike the other fields, so classes in this package can read and set it
     * directly.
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
        // The title is a resource key, resolved through the common dialog resource bundle.
        super(parent, "IDS_EXPORTOUTPUT_DIALOG_TITLE", true, true, modal, viewerImageList, bSelectionPresent, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());
        mOutputDocument = outputDocument;
        this.mCallerFromContextMenu = callerFromContextMenu;
        // A saved size and location for this action key win; otherwise the dialog is centred on
        // its parent.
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
        // mUtil is not assigned here, so it must already be set by the time the superclass
        // constructor returns, or this call throws.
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
        return "file_export_output";
    }



    /**
     * On selection of a combo, updates the respective other fields.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        Object combo = e.getSource();
        if (combo == mDocumentTypeCombo) {
            int iIndex = mDocumentTypeCombo.getSelectedIndex();
            mDocumentStaticText.setText(mDocumentTypeToolTipsStringArray[iIndex]);
            String currentString = mFileNameText.getText();
            String lastString = getSelectedItemOfDocCombo();
            if (!lastString.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
                if (currentString.length() != 0) {
                    // A path ending in the separator names a folder; the default file name is
                    // appended so the result still names a file.
                    if (currentString.endsWith(FILE_SEPARATOR)) {
                        currentString += getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT");
                    } else {
                        // Only a dot after position 0 counts as an extension; -1 (no dot) or 0
                        // (leading dot only) keeps the whole text as the base name.
                        int iPosition = currentString.lastIndexOf(FILE_EXTN_CHAR);
                        if (iPosition <= 0) {
                            // A bare name with no separator is replaced by the chooser's current
                            // directory plus the default file name, so the typed name is dropped.
                            if (!currentString.contains(FILE_SEPARATOR)) {
                                currentString = mFileChooser.getCurrentDirectory().getAbsolutePath() + FILE_SEPARATOR
                                        + getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT");
                            }
                        } else {
                            currentString = currentString.substring(0, iPosition);
                        }
                    }
                    // The stored extensions begin with a character that substring(1) drops, so
                    // each table entry must have at least one leading character before the
                    // extension text.
                    mFileNameText.setText(currentString
                            + mDocFileExtnSupportedArray[iIndex].substring(1));
                } else {
                    mFileNameText.setText(mFileChooser.getCurrentDirectory().getAbsolutePath()
                            + FILE_SEPARATOR
                            + getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT")
                            + mDocFileExtnSupportedArray[iIndex].substring(1));
                }
                // The text was just built with an extension appended, so a dot is expected here;
                // if none were present, lastIndexOf returns -1 and substring would throw.
                int iPosition = mFileNameText.getText().lastIndexOf(FILE_EXTN_CHAR);
                currentString = mFileNameText.getText().substring(0, iPosition);
                // The graphics root name is derived from the document name minus its extension, so
                // the two outputs share a base path.
                setRootFileNameText(mGraphicsTypeCombo.getSelectedItem().toString(), currentString,
                        mGraphicsFileExtnSupportedArray[mGraphicsTypeCombo.getSelectedIndex()].substring(1));
            } else if (mImageClassNames.size() == 0) {
                mRootFileNameText.setText("");
            } else {
                int iIndexGraph = mGraphicsTypeCombo.getSelectedIndex();
                mRootFileNameText.setText(mFileChooser.getCurrentDirectory().getAbsolutePath()
                        + FILE_SEPARATOR
                        + getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT")
                        + mGraphicsFileExtnSupportedArray[iIndexGraph].substring(1));
            }
            // Options table, enabled state and graphics combo are refreshed after the file names,
            // since they depend on the new document type.
            updateDocumentOptionsTable(lastString);
            setEnableOrDisableComponents();
            updateGraphicsCombo();
        }//while changing graphics type, update the files extensions and update Graphics options
        // This runs for every event source, not only the graphics combo; an index of -1 means
        // nothing is selected and the branch is skipped.
        int iIndexGraphics = mGraphicsTypeCombo.getSelectedIndex();
        if (combo == mGraphicsTypeCombo && iIndexGraphics > -1) {
            updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo());
            if (mRootFileNameText.getText().length() != 0) {
                // Relies on the document file name holding a dot; an empty or dot-less document
                // name makes substring throw here.
                int iPosition = mFileNameText.getText().lastIndexOf(FILE_EXTN_CHAR);
                String currentString = mFileNameText.getText().substring(0, iPosition);
                setRootFileNameText(mGraphicsTypeCombo.getSelectedItem().toString(), currentString,
                        mGraphicsFileExtnSupportedArray[mGraphicsTypeCombo.getSelectedIndex()].substring(1));
            } else {
                mRootFileNameText.setText(mFileChooser.getCurrentDirectory().getAbsolutePath()
                        + FILE_SEPARATOR
                        + getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT")
                        + mGraphicsFileExtnSupportedArray[iIndexGraphics].substring(1));
            }

            // pdf graphics options are not changeable
            String lastString = getSelectedItemOfGraphicsCombo();
            // Graphics options are fixed for PDF, so the change button is disabled whenever the
            // selected graphics item names a PDF type.
            if (lastString.contains(".pdf")) {
                mGraphicsChangeOptionsButton.setEnabled(false);
            } else {
                mGraphicsChangeOptionsButton.setEnabled(true);
            }
        }
        // Switching document type or choosing the selected-objects radio resets the graphics type
        // to the third entry; this fires itemStateChanged again for the graphics combo.
        if (combo == mDocumentTypeCombo || combo == mSelectedRadio) {
            mGraphicsTypeCombo.setSelectedIndex(2);
        }
        // Runs last so OK and Paste reflect the file names set above.
        setEnableOkAndPaste();
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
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
        JTextField textField;
        Object object = e.getSource();
        if (object == mFileNameText || object == mRootFileNameText) {
            textField = (JTextField) object;
            // Select-all only when there is text, so focusing an empty field leaves the caret
            // alone.
            if (textField.getText().length() >= MIN_LENGTH_OF_TEXT) {
                textField.selectAll();
            }
        } else if (object == mDocumentOptionsGrid) {
            // The blue border marks which options grid has focus; focusLost restores the default
            // border.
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
     * OK is enabled only when every enabled path field holds at least MIN_LENGTH_OF_TEXT
     * characters; a disabled field never blocks it.
     */
    public void setEnableOkAndPaste() {
        boolean docFilePathEmpty = mFileNameText.isEnabled()
                && mFileNameText.getText().length() < MIN_LENGTH_OF_TEXT;
        boolean graphFilePathEmpty = mRootFileNameText.isEnabled()
                && mRootFileNameText.getText().length() < MIN_LENGTH_OF_TEXT;
        enableOk(!docFilePathEmpty && !graphFilePathEmpty);
        // With the selected-objects radio on, Paste is always disabled, whatever the path fields
        // hold.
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
    public HashMap<Object, Object> getPreferenceValues() {
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        // The stored value follows which radio is enabled, not which is selected; if the first two
        // are disabled, the third value is stored.
        String varListDisplayValue = mAllRadio.isEnabled() ? IExportOptionConstants.EXPORT_OBJECTS_VALUES[0]
                : mAllVisibleRadio.isEnabled() ? IExportOptionConstants.EXPORT_OBJECTS_VALUES[1]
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

}
