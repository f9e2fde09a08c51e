/*
 * Builds and fills an export dialog: a row of radio buttons choosing what to export, a document
 * panel, a graphics panel and an open-folder check box, stacked in one grid bag column. init runs
 * the base init, then initVars, creates the ExportOutputUtil helper once, installs the focus
 * policy, then calls setDefaults before laying out and packing the panels. setDefaults resets each
 * format's export-options object and fills two maps per format: an insertion-ordered map from
 * localized labels to display values, and a map from fixed internal keys to UI values. For each
 * image format the UI map also gets a default root file name derived from the document file name,
 * which setRootFileNameText later reads back. saveStateToPref stores the dialog's size and
 * location under the action key.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.shared.export.EMFGraphExportOptions;
import com.qualara.shared.export.EPSGraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PNGGraphExportOptions;
import com.qualara.shared.export.TIFFGraphExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.util.IExportOptionConstants;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.LinkedHashMap;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.event.DocumentListener;

public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener, FocusListener {

    /**
     * Read once from the system properties and used to join the chooser's current directory with
     * the default file name.
     */
    private static final String FILE_SEPARATOR = System.getProperties().getProperty("file.separator"); //$NON-NLS-1$

    /**
     * These three radios choose the export scope; they share one horizontal panel, and setDefaults
     * selects mAllRadio.
     */
    private JRadioButton mAllRadio ;
    private JRadioButton mAllVisibleRadio ;
    private JRadioButton mSelectedRadio ;

    private JComboBox mDocumentTypeCombo ;
    private JTable mDocumentOptionsGrid ;
    private FocusableTextArea mDocumentStaticText ;

    private ContextEnabledTextField mFileNameText ;
    private JComboBox mGraphicsTypeCombo ;

    private JTable mGraphicsOptionsGrid ;
    private ContextEnabledTextField mRootFileNameText ;
    /**
     * Indexed in parallel with the document type combo; setDefaults shows the entry at the combo's
     * selected index in mDocumentStaticText.
     */
    private String[] mDocumentTypeToolTipsStringArray ;
    /**
     * Indexed like the combo and tooltip arrays; each entry has its first character dropped before
     * use, so "*.doc" becomes ".doc".
     */
    private String[] mDocFileExtnSupportedArray ;

    private RemoteFileChooser mFileChooser;
    private JCheckBox mOpenFolderCheck;

    private TextDocumentExportOptions mHTMLDocumentExportOptions ;
    private TextDocumentExportOptions mWebReportDocumentExportOptions ;
    private PDFDocumentExportOptions mPDFDocumentExportOptions ;
    /**
     * Each format has a pair of maps: this insertion-ordered one is keyed by localized labels with
     * display text, so put order sets row order, and the matching UI map is keyed by fixed
     * internal strings such as "pdf_embed_fonts".
     */
    private LinkedHashMap<Object, Object> mHTMLOptionsHashMap ;
    private HashMap<Object, Object> mHTMLOptionsUIHashMap ;
    private LinkedHashMap<Object, Object> mWebReportOptionsHashMap ;
    private HashMap<Object, Object> mWebReportOptionsUIHashMap ;
    private LinkedHashMap<Object, Object> mPDFOptionsHashMap ;
    private HashMap<Object, Object> mPDFOptionsUIHashMap ;

    /**
     * Shared by all graphics formats; setDefaults stores only the model-view key in it.
     */
    private HashMap<Object, Object> mGraphOptionsUIHashMap ;

    private JPGGraphExportOptions mJPEGGraphExportOptions ;
    private BMPGraphExportOptions mBMPGraphExportOptions ;
    private PNGGraphExportOptions mPNGGraphExportOptions ;
    private TIFFGraphExportOptions mTIFFGraphExportOptions ;
    private EMFGraphExportOptions mEMFGraphExportOptions ;

    private EPSGraphExportOptions mEPSGraphExportOptions ;

    private LinkedHashMap<Object, Object> mJPEGOptionsHashMap ;
    private HashMap<Object, Object> mJPEGOptionsUIHashMap ;
    private LinkedHashMap<Object, Object> mBMPOptionsHashMap ;
    private HashMap<Object, Object> mBMPOptionsUIHashMap ;
    private LinkedHashMap<Object, Object> mPNGOptionsHashMap ;
    private HashMap<Object, Object> mPNGOptionsUIHashMap ;
    private LinkedHashMap<Object, Object> mTIFFOptionsHashMap ;
    private LinkedHashMap<Object, Object> mEMFOptionsHashMap ;
    private HashMap<Object, Object> mTIFFOptionsUIHashMap ;
    private HashMap<Object, Object> mEMFOptionsUIHashMap ;
    private LinkedHashMap<Object, Object> mEPSOptionsHashMap ;
    private HashMap<Object, Object> mEPSOptionsUIHashMap ;

    /**
     * Created in init with this dialog as argument, and used by setDefaults for the ppt, xls,
     * xlsx, xlsm, Word/RTF and text defaults.
     */
    private ExportOutputUtil mUtil ;

    @Override
    protected void saveStateToPref() {
        // The base class saves its own state first; size and location are then stored under the
        // same getIActionKey() key.
        super.saveStateToPref();
        ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), this.getSize());
        ProcedureDlgMgr.getMgr().saveDialogLocation(getIActionKey(), this.getLocation());
    }

    @Override
    protected void init() {
        super.init() ;

        initVars();
        // Creating the helper only when it is null lets init run again without replacing it; it
        // must exist before setDefaults, which calls it.
        if (mUtil == null) {
            mUtil = new ExportOutputUtil(this);
        }

        setFocusTraversalPolicy(
                new DialogFocusTraversalPolicy(setTabTraversal(), false));

        JPanel viewPanel = getViewPanel();
        // setDefaults dereferences the controls, option objects and maps, so each must exist by
        // now; it runs before the layout below and before pack.
        setDefaults() ;

        // One constraints object is reused for every add, so fill and weights must be set before
        // each call or the previous row's values carry over.
        int anchor = GridBagConstraints.FIRST_LINE_START;
        GridBagConstraints constraints = new GridBagConstraints();
        Insets controlInsets = DialogUtil.getStandardControlInsets();

        constraints.fill = GridBagConstraints.HORIZONTAL;
        // Row 0 has horizontal fill and no weight, so the scope radios never take extra vertical
        // space.
        DialogUtil.addUsingGBL(viewPanel, PanelFactory.getBasicPanel(new JComponent[]{mAllRadio, mAllVisibleRadio, mSelectedRadio}, PanelFactory.PanelType.xaxis, getResString("IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE")),  //$NON-NLS-1$
                constraints, 0, 0, 1, 1, anchor, controlInsets);

        // Rows 1 and 2 both get weightx and weighty 1.0, so extra space is split evenly between
        // the document and graphics panels.
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, setUpDocumentPanel(), constraints, 0, 1, 1, 1, anchor, controlInsets);

        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, setUpGraphicsPanel(), constraints, 0, 2, 1, 1, anchor, controlInsets);

        // weighty drops to 0 so the check box row keeps its height; weightx stays 1.0 from the
        // rows above.
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, mOpenFolderCheck, constraints, 0, 3, 1, 1, anchor, controlInsets);

        // Sizes the dialog to the preferred sizes of the controls as setDefaults left them.
        pack();
    }

    /**
     * Shows the stored root file name of the given graphics type, or
     * filePath + baseFileNameTxt when none is stored.
     */
    private void setRootFileNameText(String docTypeItem, String filePath, String baseFileNameTxt){
        // docTypeItem may be either a localized combo label, checked with isImageTypeMatch, or an
        // internal key such as "bmp_export_options"; if no branch matches, the field is left
        // unchanged.
        if (isImageTypeMatch(docTypeItem, getResString("IDS_EXPORTOUTPUT_BMP_OPTION")) || //$NON-NLS-1$
                docTypeItem.equals("bmp_export_options")){ //$NON-NLS-1$
            // A null entry falls back to filePath + baseFileNameTxt, joined with no separator, so
            // filePath must carry its own; "/tmp/" and "out" give "/tmp/out".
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
            // Same lookup as the other branches in a conditional expression; setDefaults stores no
            // "pdf_root_file_name" entry, so unless one is stored elsewhere this branch uses the
            // fallback.
            mRootFileNameText
                    .setText(mPDFOptionsUIHashMap.get("pdf_root_file_name") != null ? mPDFOptionsUIHashMap.get("pdf_root_file_name").toString() : //$NON-NLS-1$ //$NON-NLS-2$
                                             filePath + baseFileNameTxt);
        }
    }

    /**
     * Set default values for controls on the panels.
     */
    private void setDefaults() {

        // The default size is kept as text for the display maps and parsed back with
        // Integer.parseInt for the option objects, so both agree on 100.
        String defaultGraphicsSizeText = String.valueOf(100);
        String selectedText = getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED"); //$NON-NLS-1$
        String notSelectedText = getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED"); //$NON-NLS-1$
        // Plain "Yes" and "No" literals, not resource strings, are the values stored in the UI
        // maps.
        String yesText = "Yes"; //$NON-NLS-1$
        String noText = "No"; //$NON-NLS-1$

        mAllRadio.setSelected(true);

        // The same index selects the combo item, its tooltip and its extension, so all three
        // arrays must stay parallel.
        int selectedExtnIndex = extensionIndex("*.doc"); //$NON-NLS-1$
        mDocumentTypeCombo.setSelectedIndex(selectedExtnIndex);
        mDocumentStaticText.setText(mDocumentTypeToolTipsStringArray[selectedExtnIndex]);

        // The default graphics combo index depends on the OS: 2 on Linux or Mac, 3 on every other
        // OS.
        if (OSInfo.getOSType() == OSInfo.OSType.LINUX || OSInfo.getOSType() == OSInfo.OSType.MAC) {
            mGraphicsTypeCombo.setSelectedIndex(2);
        } else {
            mGraphicsTypeCombo.setSelectedIndex(3);
        }
        // For directory "/home/u", default name N and extension entry "*.doc", the field reads
        // "/home/u/N.doc".
        mFileNameText.setText(mFileChooser.getCurrentDirectory().getAbsolutePath() + FILE_SEPARATOR + getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT") + //$NON-NLS-1$
              mDocFileExtnSupportedArray[selectedExtnIndex].substring(1));

        // Strips from the last dot, so "/home/u/N.doc" gives "/home/u/N"; this relies on the
        // appended extension containing a dot, since a -1 from lastIndexOf would make substring
        // throw.
        String baseFileNameTxt = mFileNameText.getText().substring(0, mFileNameText.getText().lastIndexOf('.'));
        mDocumentOptionsGrid.clearSelection() ;
        mGraphicsOptionsGrid.clearSelection() ;

        // Each graphics options object is reset to the defaults shown in its display and UI maps,
        // so the object and the two maps describe the same state.
        mJPEGGraphExportOptions.setGraphImageSize(Integer.parseInt(defaultGraphicsSizeText)) ;

        mJPEGGraphExportOptions.setJPEGConvertToGrayscale(false) ;
        String[] jpegOptionsValues = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES"); //$NON-NLS-1$
        // The first JPEG label gets the size and every later label gets the not-selected text, in
        // resource-array order.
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

        // The extension comes from the key's text before its first underscore, so
        // "jpeg_root_file_name" yields "jpeg" and the root name becomes "/home/u/N.jpeg"; PNG,
        // TIFF, EMF, EPS and BMP below use the same pattern.
        mJPEGOptionsUIHashMap.put("jpeg_root_file_name", baseFileNameTxt + "." + "jpeg_root_file_name".substring(0, "jpeg_root_file_name".indexOf("_"))); //$NON-NLS-1$


        mPNGGraphExportOptions.setGraphImageSize(Integer.parseInt(defaultGraphicsSizeText));
        // TrueColor36 on the options object, combo entry 6 in the display map and
        // PNG_COLOR_DEPTH_VALUES[6] in the UI map must stay matched; both arrays need at least
        // seven entries.
        mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.TrueColor36);

        String[] pngColorDepthComboValues = getResStringArray("IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO");
        String[] pngOptionsValues = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES");



        mPNGOptionsHashMap.put(pngOptionsValues[0],defaultGraphicsSizeText);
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

        // EPS sizes by percentage at 100 with the TIFF preview on and font references; the UI map
        // also holds a width of 300 points alongside the percentage.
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
        // The display map gets labels 0, 1, 3 and 4 and skips label 2, so the EPS label array
        // needs at least five entries.
        mEPSOptionsHashMap.put(epsOptionsValues[0],getResString("IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO"));
        mEPSOptionsHashMap.put(epsOptionsValues[1],defaultGraphicsSizeText);
        mEPSOptionsHashMap.put(epsOptionsValues[3],selectedText);
        mEPSOptionsHashMap.put(epsOptionsValues[4],getResString("IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO"));


        // BMP starts uncompressed, shown as not-selected in the display map and "No" in the UI
        // map.
        mBMPGraphExportOptions.setGraphImageSize(Integer.parseInt(defaultGraphicsSizeText)) ;
        mBMPGraphExportOptions.setBMPCompressImage(false) ;
        String[] bmpOptionsValues = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES"); //$NON-NLS-1$
        mBMPOptionsHashMap.put(bmpOptionsValues[0], defaultGraphicsSizeText);
        mBMPOptionsHashMap.put(bmpOptionsValues[1], notSelectedText);
        mBMPOptionsUIHashMap.put("bmp_size", defaultGraphicsSizeText); //$NON-NLS-1$
        mBMPOptionsUIHashMap.put("bmp_compress_image", noText); //$NON-NLS-1$
        mBMPOptionsUIHashMap.put("bmp_root_file_name", baseFileNameTxt + "." + "bmp_root_file_name".substring(0, "bmp_root_file_name".indexOf("_"))); //$NON-NLS-1$

        // Only the first two common document labels are used here, for HTML; the other HTML rows
        // take their labels from single resource strings.
        String[] docOptionValues = getResStringArray("IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES") ; //$NON-NLS-1$

        mHTMLDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting) ;
        mHTMLDocumentExportOptions.setInteractiveLayer(false) ;
        mHTMLDocumentExportOptions.setIncludeFootnotesAndCaptions(true) ;
        mHTMLDocumentExportOptions.setDocumentType(IExportOptions.ExportDocumentType.HTML) ;

        mHTMLOptionsUIHashMap.put("html_layer_pivot_table_key", IExportOptionConstants.HTML_LAYER_PIVOT_TABLE_VALUES[0]); //$NON-NLS-1$
        mHTMLOptionsUIHashMap.put("html_interactive_layer", noText); //$NON-NLS-1$
        mHTMLOptionsUIHashMap.put("html_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]); //$NON-NLS-1$
        mHTMLOptionsUIHashMap.put("html_footnote_caption", yesText); //$NON-NLS-1$

        // Array labels and separately fetched labels are interleaved, and this put order fixes the
        // HTML table's row order.
        mHTMLOptionsHashMap.put(docOptionValues[0], getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO")); //$NON-NLS-1$
        mHTMLOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_TABLES_AS_HTML"), //$NON-NLS-1$
                        getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO")); //$NON-NLS-1$

        mHTMLOptionsHashMap.put(docOptionValues[1], selectedText) ;
        mHTMLOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), //$NON-NLS-1$
                        getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO")) ; //$NON-NLS-1$

        // Web report defaults: SPSS format on and no text, logs, notes or warnings excluded,
        // mirrored as "Yes"/"No" in the UI map.
        mWebReportDocumentExportOptions.setCustomReportTitle(noText) ;

        mWebReportDocumentExportOptions.setIsSpssFormat(true) ;
        mWebReportDocumentExportOptions.setIsTextExcluded(false) ;
        mWebReportDocumentExportOptions.setIsLogsExcluded(false) ;
        mWebReportDocumentExportOptions.setIsNotesExcluded(false) ;
        mWebReportDocumentExportOptions.setIsWarningsExcluded(false) ;
        mWebReportDocumentExportOptions.setDocumentType(IExportOptions.ExportDocumentType.HTML);

        mWebReportOptionsUIHashMap.put("web_report_custom_title_key", noText) ; //$NON-NLS-1$
        mWebReportOptionsUIHashMap.put("web_report_spss_format_key", yesText) ; //$NON-NLS-1$
        mWebReportOptionsUIHashMap.put("web_report_text_key", noText) ; //$NON-NLS-1$
        mWebReportOptionsUIHashMap.put("web_report_logs_key", noText) ; //$NON-NLS-1$
        mWebReportOptionsUIHashMap.put("web_report_notes_key", noText) ; //$NON-NLS-1$
        mWebReportOptionsUIHashMap.put("web_report_warnings_key", noText) ; //$NON-NLS-1$

        mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_REPORT_TITLE"), getResString("IDS_EXPORTOUTPUT_WREPORT_FILENAME_RADIO")) ; //$NON-NLS-1$
        mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_FORMAT_TITLE"), getResString("IDS_EXPORTOUTPUT_WREPORT_SPSS_RADIO")) ; //$NON-NLS-1$
        // The exclude and server-connection rows show the literal "NONE" rather than a resource
        // string.
        mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_TITLE"), "NONE"); //$NON-NLS-1$
        mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_RESTYLE_TITLE"), yesText);
        mWebReportOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_WREPORT_SERVERCONN_TITLE"), "NONE"); //$NON-NLS-1$

        // The helper fills defaults for the remaining document formats; these calls are why mUtil
        // must exist before setDefaults runs.
        mUtil.setDefaultsPpt();
        mUtil.setDefaultsXLS();
        mUtil.setDefaultsXLSX();
        mUtil.setDefaultsXLSM();
        mUtil.setDefaultsWordRtf();

        // PDF embeds bookmarks and fonts and follows the print-layer setting for pivot tables,
        // matching the two selected rows and the honor-print row below.
        mPDFDocumentExportOptions.setPDFEmbedBookmarks(true);
        mPDFDocumentExportOptions.setPDFEmbedFonts(true) ;
        mPDFDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
        mPDFDocumentExportOptions.setDocumentType(IExportOptions.ExportDocumentType.PDF) ;


        mPDFOptionsUIHashMap.put("pdf_embed_bookmarks", yesText); //$NON-NLS-1$
        mPDFOptionsUIHashMap.put("pdf_embed_fonts", yesText); //$NON-NLS-1$
        mPDFOptionsUIHashMap.put("pdf_layer_pivot_table_key", IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES[0]); //$NON-NLS-1$
        // PDF reuses the first HTML model-view value, as do HTML and the graphics map.
        mPDFOptionsUIHashMap.put("pdf_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]); //$NON-NLS-1$

        String[] pdfOptionsValues = getResStringArray("IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES") ; //$NON-NLS-1$
        mPDFOptionsHashMap.put(pdfOptionsValues[0], selectedText);
        mPDFOptionsHashMap.put(pdfOptionsValues[1], selectedText);
        mPDFOptionsHashMap.put(pdfOptionsValues[2], getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO")); //$NON-NLS-1$

        mPDFOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), //$NON-NLS-1$
                             getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO")) ; //$NON-NLS-1$


        String[] txtOptionsValues = getResStringArray("IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES") ; //$NON-NLS-1$


        // The three text encodings share one label array, so each gets the same rows.
        mUtil.setDefaultsTxtPlain(txtOptionsValues);
        mUtil.setDefaultsTxtUTF8(txtOptionsValues);
        mUtil.setDefaultsTxtUTF16(txtOptionsValues);


        mGraphOptionsUIHashMap.put("graphics_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]); //$NON-NLS-1$

        // Runs last, after every map is filled, so whichever map it reads for the selected
        // document type already holds the defaults.
        updateDocumentOptionsTable(getSelectedItemOfDocCombo()) ;
    }

}
