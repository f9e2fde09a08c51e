/*
 * Builds the Export Output dialog, where the user picks which output objects to export (all, all
 * visible or selected), a document format, a graphics format, their option grids and whether to
 * open the target folder. init runs the base setup and initVars, creates an ExportOutputUtil bound
 * to this dialog, sets defaults, then lays out four stacked grid rows and packs. setDefaults gives
 * each format an export-options object plus two maps: one keyed by localized option names with
 * display values, and one keyed by fixed internal keys such as "png_size" or "bmp_root_file_name".
 * setRootFileNameText reads those internal-key maps to fill the root file name field for the
 * chosen graphics type.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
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

/**
 * <code>ExportOutputDlg</code> This class is UI logic for displaying Export output dialog box.
 */
public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener, FocusListener {

    /**
     * Read from the system properties so the default export path joins the chooser directory and
     * file name with the platform separator.
     */
    private static final String FILE_SEPARATOR = System.getProperties().getProperty("file.separator");
    private JRadioButton mAllRadio;
    private JRadioButton mAllVisibleRadio;
    private JRadioButton mSelectedRadio;
    private JComboBox mDocumentTypeCombo;
    private JTable mDocumentOptionsGrid;
    private FocusableTextArea mDocumentStaticText;
    private ContextEnabledTextField mFileNameText;
    private JComboBox mGraphicsTypeCombo;
    private JTable mGraphicsOptionsGrid;
    private ContextEnabledTextField mRootFileNameText;
    private String[] mDocumentTypeToolTipsStringArray;
    private String[] mDocFileExtnSupportedArray;
    private RemoteFileChooser mFileChooser;
    private JCheckBox mOpenFolderCheck;
    private TextDocumentExportOptions mHTMLDocumentExportOptions;
    private PDFDocumentExportOptions mPDFDocumentExportOptions;
    /**
     * The LinkedHashMap option maps keep insertion order, so the order of the put calls in
     * setDefaults is the order their entries iterate; the plain HashMap "UI" maps are looked up
     * only by fixed string keys.
     */
    private LinkedHashMap<Object, Object> mHTMLOptionsHashMap;
    /**
     * UI maps hold internal keys mapped to "Yes"/"No", size strings, file names or entries from
     * the IExportOptionConstants value arrays, separate from the localized text in the matching
     * display map.
     */
    private HashMap<Object, Object> mHTMLOptionsUIHashMap;
    private HashMap<Object, Object> mPPTOptionsUIHashMap;
    private HashMap<Object, Object> mWORDRTFOptionsUIHashMap;
    private LinkedHashMap<Object, Object> mPDFOptionsHashMap;
    private HashMap<Object, Object> mPDFOptionsUIHashMap;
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
     * Created lazily in init, before setDefaults, which delegates the PowerPoint, spreadsheet,
     * Word/RTF and text defaults to it.
     */
    private ExportOutputUtil mUtil;

    /**
     * Returns the dialog's own map object rather than a copy, so a caller's changes alter the
     * dialog's stored graphics options.
     */
    public HashMap<Object, Object> getGraphUIMap() {
        return mGraphOptionsUIHashMap;
    }


    /**
     * Returns the live Word/RTF UI map; writes through it change the dialog's state.
     */
    public HashMap<Object, Object> getWORDRTFUIMap() {
        return mWORDRTFOptionsUIHashMap;
    }


    /**
     * Returns the live PowerPoint UI map; writes through it change the dialog's state.
     */
    public HashMap<Object, Object> getPPTUIMap() {
        return mPPTOptionsUIHashMap;
    }

   

    /**
     * After the base class saves its state, stores the current size and location under this
     * dialog's action key.
     */
    @Override
    protected void saveStateToPref() {
        super.saveStateToPref();
        ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), getSize());
        ProcedureDlgMgr.getMgr().saveDialogLocation(getIActionKey(), getLocation());
    }

    /**
     * Create the dialog box using component created by us including dummy buttons in it.
     */
    @Override
    protected void init() {
        // Order matters: initVars has to supply the controls, option objects and maps that
        // setDefaults dereferences, and mUtil must exist before setDefaults calls it.
        super.init();
        initVars();
        setGraphicsTooltip();
        // Guarded so repeated init calls reuse the existing helper instead of replacing it.
        if (mUtil == null) {
            mUtil = new ExportOutputUtil(this);
        }

        // Tab order comes from setTabTraversal.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

        JPanel viewPanel = getViewPanel();

        // Defaults are applied before the panels are added, so the controls already hold their
        // initial selections and text when pack measures them.
        setDefaults();
        int controlAnchor = GridBagConstraints.FIRST_LINE_START;
        GridBagConstraints constraints = new GridBagConstraints();
        Insets standardControlInsets = DialogUtil.getStandardControlInsets();
        // Row 0 keeps zero weights, so the radio button panel does not take extra space when the
        // dialog grows.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // Row 0
        DialogUtil.addUsingGBL(viewPanel, PanelFactory.getBasicPanel(new JComponent[]{mAllRadio, mAllVisibleRadio, mSelectedRadio}, PanelFactory.PanelType.xaxis, getResString("IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE")), constraints, 0, 0, 1, 1, controlAnchor, standardControlInsets);
        // Row 1

        constraints.weightx = 1.0f;
        // Rows 1 and 2 both get weighty 1.0, so extra vertical space is shared equally between the
        // document and graphics panels.
        constraints.weighty = 1.0f;
        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, setUpDocumentPanel(), constraints, 0, 1, 1, 1, controlAnchor, standardControlInsets);
        // Row 2

        constraints.weightx = 1.0f;
        constraints.weighty = 1.0f;
        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, setUpGraphicsPanel(), constraints, 0, 2, 1, 1, controlAnchor, standardControlInsets);
        // Row3

        constraints.weighty = 0.0f;
        // Only weighty is reset; the reused constraints keep weightx 1.0, so the open-folder check
        // box still stretches horizontally.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, mOpenFolderCheck, constraints, 0, 3, 1, 1, controlAnchor, standardControlInsets);

        // Sizes the dialog to its preferred layout after all rows are in place.
        pack();
    }

    

    /**
     * pType may be the localized combo label (matched by isImageTypeMatch) or an internal key such
     * as "png_export_options". The first matching branch wins: if that type's UI map holds a
     * "<type>_root_file_name" entry it is used; otherwise the name is pFileName + pTypeExtn, e.g.
     * "report" and ".png" give "report.png". If no branch matches, the field is left unchanged.
     */
    private void setRootFileNameText(String pType, String pFileName, String pTypeExtn) {
        if (isImageTypeMatch(pType, getResString("IDS_EXPORTOUTPUT_BMP_OPTION")) || pType.equals("bmp_export_options")) {
            if (mBMPOptionsUIHashMap.get("bmp_root_file_name") != null) {
                mRootFileNameText.setText(mBMPOptionsUIHashMap.get("bmp_root_file_name").toString());
            } else {
                mRootFileNameText.setText(pFileName + pTypeExtn);
            }
        } else if (isImageTypeMatch(pType, getResString("IDS_EXPORTOUTPUT_JPEG_OPTION")) || pType.equals("jpeg_export_options")) {
            if (mJPEGOptionsUIHashMap.get("jpeg_root_file_name") != null) {
                mRootFileNameText.setText(mJPEGOptionsUIHashMap.get("jpeg_root_file_name").toString());
            } else {
                mRootFileNameText.setText(pFileName + pTypeExtn);
            }
        } else if (isImageTypeMatch(pType, getResString("IDS_EXPORTOUTPUT_PNG_OPTION")) || pType.equals("png_export_options")) {
            if (mPNGOptionsUIHashMap.get("png_root_file_name") != null) {
                mRootFileNameText.setText(mPNGOptionsUIHashMap.get("png_root_file_name").toString());
            } else {
                mRootFileNameText.setText(pFileName + pTypeExtn);
            }
        } else if (isImageTypeMatch(pType, getResString("IDS_EXPORTOUTPUT_TIFF_OPTION")) || pType.equals("tiff_export_options")) {
            if (mTIFFOptionsUIHashMap.get("tiff_root_file_name") != null) {
                mRootFileNameText.setText(mTIFFOptionsUIHashMap.get("tiff_root_file_name").toString());
            } else {
                mRootFileNameText.setText(pFileName + pTypeExtn);
            }
        } else if (isImageTypeMatch(pType, getResString("IDS_EXPORTOUTPUT_EMF_OPTION")) || pType.equals("emf_export_options")) {
            if (mEMFOptionsUIHashMap.get("emf_root_file_name") != null) {
                mRootFileNameText.setText(mEMFOptionsUIHashMap.get("emf_root_file_name").toString());
            } else {
                mRootFileNameText.setText(pFileName + pTypeExtn);
            }
        } else if (isImageTypeMatch(pType, getResString("IDS_EXPORTOUTPUT_EPS_OPTION")) || pType.equals("eps_export_options")) {
            if (mEPSOptionsUIHashMap.get("eps_root_file_name") != null) {
                mRootFileNameText.setText(mEPSOptionsUIHashMap.get("eps_root_file_name").toString());
            } else {
                mRootFileNameText.setText(pFileName + pTypeExtn);
            }
        } else if (isImageTypeMatch(pType, getResString("IDS_EXPORTOUTPUT_SVG_OPTION")) || pType.equals("svg_export_options")) {
            // SVG has no UI map here, so its root name is always rebuilt from the given name and
            // extension.
            mRootFileNameText.setText(pFileName + pTypeExtn);
        } else if (isImageTypeMatch(pType, getResString("IDS_EXPORTOUTPUT_GRAPHICS_PDF_OPTION")) || pType.equals("pdf_export_options")) {
            // The graphics PDF choice reads the document PDF UI map; setDefaults puts no
            // "pdf_root_file_name" there, so this branch uses the fallback unless an entry is
            // stored later.
            if (mPDFOptionsUIHashMap.get("pdf_root_file_name") != null) {
                mRootFileNameText.setText(mPDFOptionsUIHashMap.get("pdf_root_file_name").toString());
            } else {
                mRootFileNameText.setText(pFileName + pTypeExtn);
            }
        }
    }

    private void setDefaults() {

        // The default size of 100 is kept as a string for the maps and parsed back to an int for
        // the option objects, so both views start equal.
        String sizeDefault = String.valueOf(100);
        String optionSelected = getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");
        String optionNotSelected = getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");
        // Literal "Yes"/"No" go into the internal-key UI maps, while the localized
        // selected/not-selected strings go into the display maps.
        String defaultYes = "Yes";
        String defaultNo = "No";


        // Document panel
        mAllRadio.setSelected(true);
        // One index serves the combo, the tooltip array and the extension array, so all three must
        // list document types in the same order.
        int docIndex = extensionIndex("*.doc");
        mDocumentTypeCombo.setSelectedIndex(docIndex);
        mDocumentStaticText.setText(mDocumentTypeToolTipsStringArray[docIndex]);

        // Graphics panel
        String pngValue = "png";
        // Falls back to item 0 when "png" is missing (-1) or lies past the combo's item count.
        int pngIndex = DialogUtil.getIndexOfItem(getGraphComboElementValues(), pngValue);
        mGraphicsTypeCombo.setSelectedIndex((pngIndex > -1 && pngIndex < mGraphicsTypeCombo.getItemCount()) ? pngIndex : 0);

        // Default path is chooser directory + separator + default name + extension. For an entry
        // of the form "*.doc", substring(1) drops the leading asterisk and leaves ".doc".
        mFileNameText.setText(mFileChooser.getCurrentDirectory().
                getAbsolutePath() + FILE_SEPARATOR + getResString("IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT")
                + mDocFileExtnSupportedArray[docIndex].substring(1));
        // Cuts at the last '.', which is the extension just appended, leaving the full path
        // without its extension as the base for every graphics root name below.
        String fileName = mFileNameText.getText().substring(0, mFileNameText.getText().lastIndexOf('.'));
        mDocumentOptionsGrid.clearSelection();
        mGraphicsOptionsGrid.clearSelection();
        
        // JPEG Options
        mJPEGGraphExportOptions.setGraphImageSize(Integer.parseInt(sizeDefault));
        mJPEGGraphExportOptions.setJPEGConvertToGrayscale(false);
        String[] optionsJPEG = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES");
        // The first JPEG option name gets the size value; every later name is marked not selected.
        for (int i = 0; i < optionsJPEG.length; i++) {
            if (i == 0) {
                mJPEGOptionsHashMap.put(optionsJPEG[i], sizeDefault);
            } else {
                mJPEGOptionsHashMap.put(optionsJPEG[i], optionNotSelected);
            }

        }
         
        mJPEGOptionsUIHashMap.put("jpeg_size", sizeDefault);
        mJPEGOptionsUIHashMap.put("jpeg_convert_grey_scale", defaultNo);
        // The prefix before the first underscore of the key, "jpeg", becomes the extension, so the
        // root name is fileName + ".jpeg"; png, tiff, emf, eps and bmp below use the same pattern.
        mJPEGOptionsUIHashMap.put("jpeg_root_file_name", fileName + "." + ("jpeg_root_file_name".substring(0, "jpeg_root_file_name".indexOf("_"))));
        
        // PNG Options
        mPNGGraphExportOptions.setGraphImageSize(Integer.parseInt(sizeDefault));
        // TrueColor36 in the option object, entry 6 of the localized color depth list and entry 6
        // of PNG_COLOR_DEPTH_VALUES are set together; a change to one needs the other two to
        // match.
        mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.TrueColor36);
        String[] optionsColorDepthCombo = getResStringArray("IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO");
        String[] optionsPNG = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES");
        mPNGOptionsHashMap.put(optionsPNG[0], sizeDefault);
        mPNGOptionsHashMap.put(optionsPNG[1], optionsColorDepthCombo[6]);
        mPNGOptionsUIHashMap.put("png_size", sizeDefault);
        mPNGOptionsUIHashMap.put("png_color_depth_key", IExportOptionConstants.PNG_COLOR_DEPTH_VALUES[6]);
        mPNGOptionsUIHashMap.put("png_root_file_name", fileName + "." + ("png_root_file_name".substring(0, "png_root_file_name".indexOf("_"))));

        // TIFF Options

        mTIFFGraphExportOptions.setGraphImageSize(Integer.parseInt(sizeDefault));
        // TIFF has only a size default; the display map gets one entry and the UI map a size and a
        // root name.
        String[] optionsTIFF = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES");
        mTIFFOptionsHashMap.put(optionsTIFF[0], sizeDefault);
        mTIFFOptionsUIHashMap.put("tiff_size", sizeDefault);
        mTIFFOptionsUIHashMap.put("tiff_root_file_name", fileName + "." + ("tiff_root_file_name".substring(0, "tiff_root_file_name".indexOf("_"))));

        // EMF Options
        mEMFGraphExportOptions.setGraphImageSize(Integer.parseInt(sizeDefault));
        // EMF mirrors TIFF: a size default plus a root name.
        String[] optionsEMF = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES");
        mEMFOptionsHashMap.put(optionsEMF[0], sizeDefault);
        mEMFOptionsUIHashMap.put("emf_size", sizeDefault);
        mEMFOptionsUIHashMap.put("emf_root_file_name", fileName + "." + ("emf_root_file_name".substring(0, "emf_root_file_name".indexOf("_"))));

        // EPS Options
        mEPSGraphExportOptions.setImageSizeType(EPSGraphExportOptions.EPSImageSizeType.Percentage);
        mEPSGraphExportOptions.setSizePercentage(Integer.parseInt(sizeDefault));
        mEPSGraphExportOptions.setIncludeTIFFIamge(true);
        mEPSGraphExportOptions.setEPSFonts(EPSGraphExportOptions.EPSFonts.UseFontRef);
        
        
        mEPSOptionsUIHashMap.put("eps_image_size_key", IExportOptionConstants.EPS_IMAGE_SIZE_VALUES[0]);
        mEPSOptionsUIHashMap.put("eps_percentage", sizeDefault);
        mEPSOptionsUIHashMap.put("eps_width_points", String.valueOf(300));
        mEPSOptionsUIHashMap.put("eps_preview_image", defaultYes);
        mEPSOptionsUIHashMap.put("eps_root_file_name", fileName + "." + ("eps_root_file_name".substring(0, "eps_root_file_name".indexOf("_"))));
        mEPSOptionsUIHashMap.put("eps_fonts_key", IExportOptionConstants.EPS_FONTS_VALUES[0]);
        
        String[] optionsEPS = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES");
        // The EPS display map is filled at name positions 0, 1, 3 and 4, and its insertion order
        // follows these calls.
        mEPSOptionsHashMap.put(optionsEPS[0], getResString("IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO"));
        mEPSOptionsHashMap.put(optionsEPS[1], sizeDefault);
        mEPSOptionsHashMap.put(optionsEPS[3], optionSelected);
        mEPSOptionsHashMap.put(optionsEPS[4], getResString("IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO"));

        // BMP Options
        mBMPGraphExportOptions.setGraphImageSize(Integer.parseInt(sizeDefault));
        // BMP starts uncompressed, matching "No" in the UI map and not selected in the display
        // map.
        mBMPGraphExportOptions.setBMPCompressImage(false);
        String[] optionsBMP = getResStringArray("IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES");
        mBMPOptionsHashMap.put(optionsBMP[0], sizeDefault);
        mBMPOptionsHashMap.put(optionsBMP[1], optionNotSelected);
        mBMPOptionsUIHashMap.put("bmp_size", sizeDefault);
        mBMPOptionsUIHashMap.put("bmp_compress_image", defaultNo);
        mBMPOptionsUIHashMap.put("bmp_root_file_name", fileName + "." + ("bmp_root_file_name".substring(0, "bmp_root_file_name".indexOf("_"))));
        
        // Common document option names are shared by the HTML and PDF display maps below.
        String[] optionsCommon = getResStringArray("IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES");
        
        // HTML output honors the print layer setting for pivot tables, has no interactive layer
        // and includes footnotes and captions; the UI map mirrors these with the first constant
        // value of each setting and "No"/"Yes".
        mHTMLDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
        mHTMLDocumentExportOptions.setInteractiveLayer(false);
        mHTMLDocumentExportOptions.setIncludeFootnotesAndCaptions(true);
        mHTMLDocumentExportOptions.setDocumentType(IExportOptions.ExportDocumentType.HTML);
        mHTMLOptionsUIHashMap.put("html_layer_pivot_table_key", IExportOptionConstants.HTML_LAYER_PIVOT_TABLE_VALUES[0]);
        mHTMLOptionsUIHashMap.put("html_interactive_layer", defaultNo);
        mHTMLOptionsUIHashMap.put("html_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]);
        mHTMLOptionsUIHashMap.put("html_footnote_caption", defaultYes);

        mHTMLOptionsHashMap.put(optionsCommon[0], getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO"));
        // Besides names from the common array, the HTML display map uses single resource strings
        // as keys, so its row text comes from two sources.
        mHTMLOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_TABLES_AS_HTML"), getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO"));
        mHTMLOptionsHashMap.put(optionsCommon[1], optionSelected);
        mHTMLOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO"));

        // PowerPoint defaults
        mUtil.setDefaultsPpt();

        // Spreadsheet and Word/RTF defaults are delegated to mUtil, which was built with this
        // dialog.
        mUtil.setDefaultsXLS();
 
        mUtil.setDefaultsXLSX();
        mUtil.setDefaultsXLSM();
        // Word - common
        mUtil.setDefaultsWordRtf();

        // PDF Options
        mPDFDocumentExportOptions.setPDFEmbedBookmarks(true);
        // PDF embeds bookmarks and fonts and honors the print layer setting; the UI map stores
        // "Yes" for both embed flags and the first value of each constant array.
        mPDFDocumentExportOptions.setPDFEmbedFonts(true);
        mPDFDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
        mPDFDocumentExportOptions.setDocumentType(IExportOptions.ExportDocumentType.PDF);

        mPDFOptionsUIHashMap.put("pdf_embed_bookmarks", defaultYes);
        mPDFOptionsUIHashMap.put("pdf_embed_fonts", defaultYes);
        mPDFOptionsUIHashMap.put("pdf_layer_pivot_table_key", IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES[0]);
        // PDF model view and, further down, the graphics model view default to the first entry of
        // HTML_MODELVIEW_VALUES, the same value HTML starts with.
        mPDFOptionsUIHashMap.put("pdf_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]);
        String[] optionsPDF = getResStringArray("IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES");
        mPDFOptionsHashMap.put(optionsPDF[0], optionSelected);
        mPDFOptionsHashMap.put(optionsPDF[1], optionSelected);
        mPDFOptionsHashMap.put(optionsPDF[2], getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO"));
        mPDFOptionsHashMap.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO"));

        // TXT

        String[] optionsTXT = getResStringArray("IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES");
        // defaults for txt plain
        mUtil.setDefaultsTxtPlain(optionsTXT);
        
        // defaults for txt utf-8
        mUtil.setDefaultsTxtUTF8(optionsTXT);
        
        // defaults for txt utf-16
        mUtil.setDefaultsTxtUTF16(optionsTXT);
        // defaults for graphics common options
        mGraphOptionsUIHashMap.put("graphics_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]);

        // Runs last so the document options grid is built for the selected document type only
        // after every option map has its defaults.
        updateDocumentOptionsTable(getSelectedItemOfDocCombo());
    }
}
