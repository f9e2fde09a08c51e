/*
 * A dialog for exporting viewer output that restores its settings from preferences and saves them
 * back. loadStateFromPref first applies a serialized map to the main controls: object-scope
 * radios, document and graphics combos, file paths and the open-folder box. It then calls setUpUI,
 * reads one preference map per document and image format, copies the parsed values into the
 * matching export-option objects and refreshes each format's table. Last, it shows the tables for
 * the current combo choices and derives the root image file name. updateDataStructure does the
 * reverse: it writes the root path and every format map to preferences and records the chosen
 * object scope in a static field.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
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
import com.qualara.uitools.util.IOptionConstants;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Iterator;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

/**
 * Acts as its own item, document and focus listener, so control events come back to this dialog.
 */
public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener, FocusListener {


    // object ids
    private JRadioButton mAllRadio;
    private JRadioButton mAllVisibleRadio;
    private JRadioButton mSelectedRadio;

    // other ids
    private JComboBox mDocumentTypeCombo;
    private ContextEnabledTextField mFileNameText;
    private JComboBox mGraphicsTypeCombo;
    private ContextEnabledTextField mRootFileNameText;
    /**
     * Read in step with mGraphicsTypeCombo: the entry at the combo's selected index gives the
     * image extension used to build the root file name.
     */
    private String[] mGraphicsFileExtnSupportedArray;
    private SpssButtonGroup mObjectExportButtonGroup;
    private JCheckBox mOpenFolderCheck;



    // ui hash maps
    private HashMap<Object, Object> mTXTPLAINOptionsUIHashMap;
    private HashMap<Object, Object> mTXTUTF8OptionsUIHashMap;
    private HashMap<Object, Object> mTXTUTF16OptionsUIHashMap;
    private HashMap<Object, Object> mHTMLOptionsUIHashMap;
    private HashMap<Object, Object> mPPTOptionsUIHashMap;
    private HashMap<Object, Object> mEXCELOptionsUIHashMap;
    private HashMap<Object, Object> mEXCELXOptionsUIHashMap;
    private HashMap<Object, Object> mEXCELMOptionsUIHashMap;
    private HashMap<Object, Object> mWORDRTFOptionsUIHashMap;
    private HashMap<Object, Object> mPDFOptionsUIHashMap;
    private HashMap<Object, Object> mGraphOptionsUIHashMap;

    // used for displaying details of advanced options
    private JPGGraphExportOptions mJPEGGraphExportOptions;
    private BMPGraphExportOptions mBMPGraphExportOptions;
    private PNGGraphExportOptions mPNGGraphExportOptions;
    private TIFFGraphExportOptions mTIFFGraphExportOptions;
    private EMFGraphExportOptions mEMFGraphExportOptions;
    private EPSGraphExportOptions mEPSGraphExportOptions;

    private HashMap<Object, Object> mJPEGOptionsUIHashMap;
    private HashMap<Object, Object> mBMPOptionsUIHashMap;
    private HashMap<Object, Object> mPNGOptionsUIHashMap;
    private HashMap<Object, Object> mTIFFOptionsUIHashMap;
    private HashMap<Object, Object> mEMFOptionsUIHashMap;
    private HashMap<Object, Object> mEPSOptionsUIHashMap;

    private TextDocumentExportOptions mHTMLDocumentExportOptions;
    private PDFDocumentExportOptions mPDFDocumentExportOptions;
    private ExportOutputUtil mUtil;
    /**
     * Static, so the last confirmed object scope is shared by every instance of this dialog and
     * lasts for the life of the class; it starts as all.
     */
    private static ObjectsExport sObjectsToExport = ObjectsExport.all;

    /**
     * Mutual exclusive enum for the object export radio buttons.
     *
     * The option {@code Object Exports} holds one active value at a single point in time.
     */
    private static enum ObjectsExport{
        all,
        allVisible,
        selected;
    }

    @Override
    public void loadStateFromPref(HashMap serializedState) {
        // read state from prefs file
        Iterator it = serializedState.keySet().iterator();
        // Yes/no options are stored as localized resource text, so a saved value counts as yes
        // only if it matches this string.
        String strYes = getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");

        // get values and load ui
        while (it.hasNext()) {
            String key = it.next().toString();
            String value = serializedState.get(key).toString();

            // The saved value is looked up in the object-export value list, and its position picks
            // the radio button in the group.
            if (key.equals("var_list_display")) {

                int selectedIndex = DialogUtil.getIndexOfItem(IExportOptionConstants.EXPORT_OBJECTS_VALUES, value);
                DialogUtil.setSelectedButton(mObjectExportButtonGroup, selectedIndex);

            } else if(key.equals("doc_combo_element_key")){
                int selectedDoc = DialogUtil.getIndexOfItem(IExportOptionConstants.DOC_COMBO_ELEMENT_VALUES, value);
                 mDocumentTypeCombo.setSelectedIndex(selectedDoc);
            } else if(key.equals("doc_file_path")){
                 mFileNameText.setText(value);
            } else if(key.equals("graph_combo_element_key")){
                // A saved graphics type that is not in the current value list gives -1; the combo
                // then falls back to its first entry instead of taking an invalid index.
                int selectedGrid = DialogUtil.getIndexOfItem(getGraphComboElementValues(), value);
                mGraphicsTypeCombo.setSelectedIndex(selectedGrid > -1 ? selectedGrid : 0);
            } else if(key.equals("graph_file_path")){
                // to make sure that there is something to export in the output viewer
                   if (mImageClassNames.size() > 0
                           && getSelectedItemOfDocCombo().equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE"))) {
                        mRootFileNameText.setText(value);
                    }
                } else if(key.equals("open_containing_folder_key")){
                    // Compares with the literal "Yes", case-sensitive, unlike the other yes/no
                    // options, which use the localized strYes.
                    mOpenFolderCheck.setSelected(value.equals("Yes") ? true : false);
            }
        }
        // Runs after all main controls are set, so the UI state built here reflects the restored
        // combos and radios before the per-format options are applied.
        setUpUI();

        // html
        mHTMLOptionsUIHashMap = readValuesForPref("html_export_options");

        for (Iterator it1 = mHTMLOptionsUIHashMap.keySet().iterator(); it1.hasNext();) {
            String key = it1.next().toString();
            String value = mHTMLOptionsUIHashMap.get(key).toString();

            // Position in the value list picks the layer setting: 0 uses the print layer setting,
            // 1 exports all layers, and anything else, including -1 for an unknown value, exports
            // the visible layer.
            if (key.equals("html_layer_pivot_table_key")) {
                int index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_LAYER_PIVOT_TABLE_VALUES, value);

                if (index == 0) {
                    mHTMLDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
                } else if (index == 1) {
                    mHTMLDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportAllLayers);
                } else {
                    mHTMLDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportVisibleLayer);

                }

            }
            // Same mapping for model views: 0 follows the print setting, 1 exports all, and any
            // other index, including -1, exports only visible views.
            if (key.equals("html_modelview_key")) {
                int optionValue = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, value);
                if ( optionValue == 0) {
                    mHTMLDocumentExportOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVPrintSetting);
                } else if (optionValue == 1) {
                    mHTMLDocumentExportOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVExportAll);
                } else {
                    mHTMLDocumentExportOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVExportVisible);
                }
            }
            if (key.equals("html_footnote_caption")) {
                mHTMLDocumentExportOptions.setIncludeFootnotesAndCaptions(value.equals(strYes)? true : false);
            }
            if (key.equals("html_tables_as_html_key")) {
                // HTML styling is turned on only when the value equals the first entry of the
                // tables-as-HTML list; every other value turns it off.
                mHTMLDocumentExportOptions.setHtmlWithStyle(value.equals(IExportOptionConstants.TABLES_AS_HTML_VALUES[0]) ? true : false);
            }
            if (key.equals("html_interactive_layer")) {
                mHTMLDocumentExportOptions.setInteractiveLayer(value.equals(strYes) ? true : false);
            }
        }
        // updates the hash map of embedded html table values and stores into the map
        updateOptionsHashMap("html_table_values");

        // excel: xls, xlsx and xlsm
        mEXCELOptionsUIHashMap = readValuesForPref("excel_export_options");

        // Excel, Word and PowerPoint options are parsed by the helper; each preference map is read
        // into its field first, and then the helper loads and refreshes that format.
        mUtil.loadStateFromPrefXLS();
        mUtil.updateOptionsHashMapXLS();

        mEXCELXOptionsUIHashMap = readValuesForPref("excelx_export_options");

        mUtil.loadStateFromPrefXLSX();
        mUtil.updateOptionsHashMapXLSX();

        mEXCELMOptionsUIHashMap = readValuesForPref("excelm_export_options");

        mUtil.loadStateFromPrefXLSM();
        mUtil.updateOptionsHashMapXLSM();

        // word rtf
        mWORDRTFOptionsUIHashMap = readValuesForPref("word_rtf_export_options");

        mUtil.loadStateFromPrefWordRtf();
        mUtil.updateOptionsHashMapWordRtf();

        // ppt
        mPPTOptionsUIHashMap = readValuesForPref("ppt_export_options");

        mUtil.loadStateFromPrefPpt();
        mUtil.updateOptionsHashMapPpt();

        // pdf
        mPDFOptionsUIHashMap = readValuesForPref("pdf_export_options");
        for (Iterator it1 = mPDFOptionsUIHashMap.keySet().iterator(); it1.hasNext();) {
            String key = it1.next().toString();
            String value = mPDFOptionsUIHashMap.get(key).toString();

            if (key.equals("pdf_embed_bookmarks")) {
                mPDFDocumentExportOptions.setPDFEmbedBookmarks(value.equals(strYes) ? true : false);
            }

            if (key.equals("pdf_embed_fonts")) {
                mPDFDocumentExportOptions.setPDFEmbedFonts(value.equals(strYes) ? true : false);
            }

            if (key.equals("pdf_layer_pivot_table_key")) {
                int index = DialogUtil.getIndexOfItem(IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES, value);
                if (index == 0) {
                    mPDFDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
                } else if (index == 1) {
                    mPDFDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportAllLayers);
                } else {
                    mPDFDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportVisibleLayer);
                }
            }

            if (key.equals("pdf_modelview_key")) {
                // The model-view value is found in the HTML model-view list, so PDF and HTML share
                // one value list and the same 0, 1, else mapping.
                int optionValue = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, value);

                if ( optionValue == 0) {
                     mPDFDocumentExportOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVPrintSetting);
                } else if (optionValue == 1) {
                    mPDFDocumentExportOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVExportAll);
                } else {
                    mPDFDocumentExportOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVExportVisible);
                }
            }
        }
        // updates the hash map of embedded pdf table values and stores into the map
        updateOptionsHashMap("pdf_table_values");

        // Graphs
        mGraphOptionsUIHashMap = readValuesForPref("graph_export_options");

        // txt: plain
        mTXTPLAINOptionsUIHashMap = readValuesForPref("txt_plain_export_options");

        // Each text encoding is loaded by the helper and then refreshed under its own table-values
        // key.
        mUtil.loadStateFromPrefTxtPlain();
        mUtil.updateOptionsHashMapText("txt_plain_table_values");

        // txt: utf8
        mTXTUTF8OptionsUIHashMap = readValuesForPref("txt_utf8_export_options");

        mUtil.loadStateFromPrefTxtUTF8();
        mUtil.updateOptionsHashMapText("txt_utf8_table_values");

        // txt: utf16
        mTXTUTF16OptionsUIHashMap = readValuesForPref("txt_utf16_export_options");

        mUtil.loadStateFromPrefTxtUTF16();
        mUtil.updateOptionsHashMapText("txt_utf16_table_values");

        // graphics
        // check whether 'png' options are available and set them to ui
        String strAdv = "png_export_options"; // used for advanced export options
        // Reads the saved PNG map only to test whether it is empty; when nothing is saved, the
        // field keeps the map it already held, and the loop below applies those values instead.
        boolean bAdvOptions = readValuesForPref(strAdv).size() > 0;

        if (bAdvOptions) { // advanced options need to be updated from saved values
            mPNGOptionsUIHashMap = readValuesForPref(strAdv);
        }

        for (Iterator it1 = mPNGOptionsUIHashMap.keySet().iterator(); it1.hasNext();) {
            String key = it1.next().toString();
            String value = mPNGOptionsUIHashMap.get(key).toString();

            if (key.equals("png_size")) {
                // Integer.parseInt throws NumberFormatException if the saved size is not a whole
                // number.
                mPNGGraphExportOptions.setGraphImageSize(Integer.parseInt(value));
            } else if (key.equals("png_color_depth_key")) {

                // Indices 0 to 6 map to current, black and white, grays, 16 colors, 256 colors,
                // 24-bit and 36-bit true color; an unknown value gives -1 and leaves the color
                // depth unchanged.
                int valDepth = DialogUtil.getIndexOfItem(IExportOptionConstants.PNG_COLOR_DEPTH_VALUES, value);

                if (valDepth == 0) {
                    mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.Current);
                } else if (valDepth == 1) {
                    mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.BlackWhite);
                } else if (valDepth == 2) {
                    mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.Grays);
                } else if (valDepth == 3) {
                    mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.SixteenColors);
                } else if (valDepth == 4) {
                    mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.TwoFiftySixColors);
                } else if (valDepth == 5) {
                    mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.TrueColor24);
                } else if (valDepth == 6) {
                    mPNGGraphExportOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.TrueColor36);
                }

            }
        }
        // updates the hash map of png options and stores into the map
        updateOptionsHashMap("png_options_table_values");

        // check whether 'jpeg' options are available and set them to ui
        strAdv = "jpeg_export_options"; // used for advanced export options
        bAdvOptions = readValuesForPref(strAdv).size() > 0;

        if (bAdvOptions) { // advanced options need to be updated from saved values
            mJPEGOptionsUIHashMap = readValuesForPref(strAdv);
        }

        for (Iterator it1 = mJPEGOptionsUIHashMap.keySet().iterator(); it1.hasNext();) {
            String key = it1.next().toString();
            String value = mJPEGOptionsUIHashMap.get(key).toString();

            if (key.equals("jpeg_size")) {
                mJPEGGraphExportOptions.setGraphImageSize(Integer.parseInt(value));
            } else if (key.equals("jpeg_convert_grey_scale")) {
                // Unlike most yes/no checks in this method, this one ignores case when comparing
                // with strYes.
                mJPEGGraphExportOptions.setJPEGConvertToGrayscale(value.equalsIgnoreCase(strYes) ? true : false);
            }
        }
        // updates the hash map of jpeg options and stores into the map
        updateOptionsHashMap("jpeg_options_table_values");

        // check whether 'bmp' options are available and set them to ui
        strAdv = "bmp_export_options"; // used for advanced export options
        bAdvOptions = readValuesForPref(strAdv).size() > 0;

        if (bAdvOptions) { // advanced options need to be updated from saved values
            mBMPOptionsUIHashMap = readValuesForPref(strAdv);
        }

        for (Iterator it1 = mBMPOptionsUIHashMap.keySet().iterator(); it1.hasNext();) {
            String key = it1.next().toString();
            String value = mBMPOptionsUIHashMap.get(key).toString();

            if (key.equals("bmp_size")) {
                mBMPGraphExportOptions.setGraphImageSize(Integer.parseInt(value));
            } else if (key.equals("bmp_compress_image")) {

                // The compress flag is also compared with strYes without regard to case.
                mBMPGraphExportOptions.setBMPCompressImage(value.equalsIgnoreCase(strYes) ? true : false);
            }
        }
        // updates the hash map of bmp options and stores into the map
        updateOptionsHashMap("bmp_options_table_values");

        // check whether 'tiff' options are available and set them to ui
        strAdv = "tiff_export_options"; // used for advanced export options
        bAdvOptions = readValuesForPref(strAdv).size() > 0;

        if (bAdvOptions) { // advanced options need to be updated from saved values
            mTIFFOptionsUIHashMap = readValuesForPref(strAdv);
        }

        for (Iterator it1 = mTIFFOptionsUIHashMap.keySet().iterator(); it1.hasNext();) {
            String key = it1.next().toString();
            String value = mTIFFOptionsUIHashMap.get(key).toString();

            if (key.equals("tiff_size")) {
                // For TIFF only the image size is read; every other key in the map is ignored.
                mTIFFGraphExportOptions.setGraphImageSize(Integer.parseInt(value));
            }
        }
        // updates the hash map of tiff options and stores into the map
        updateOptionsHashMap("tiff_options_table_values");

        // check whether 'emf' options are available and set them to ui
        strAdv = "emf_export_options"; // used for advanced export options
        bAdvOptions = readValuesForPref(strAdv).size() > 0;

        if (bAdvOptions) { // advanced options need to be updated from saved values
            mEMFOptionsUIHashMap = readValuesForPref(strAdv);
        }

        for (Iterator it1 = mEMFOptionsUIHashMap.keySet().iterator(); it1.hasNext();) {
            String key = it1.next().toString();
            String value = mEMFOptionsUIHashMap.get(key).toString();

            if (key.equals("emf_size")) {
                // For EMF, likewise, only the image size is read from the saved map.
                mEMFGraphExportOptions.setGraphImageSize(Integer.parseInt(value));
            }
        }
        // updates the hash map of emf options and stores into the map
        updateOptionsHashMap("emf_options_table_values");

        // check whether 'eps' options are available and set them to ui
        strAdv = "eps_export_options"; // used for advanced export options
        bAdvOptions = readValuesForPref(strAdv).size() > 0;

        if (bAdvOptions) { // advanced options need to be updated from saved values
            mEPSOptionsUIHashMap = readValuesForPref(strAdv);
        }

        for (Iterator it1 = mEPSOptionsUIHashMap.keySet().iterator(); it1.hasNext();) {
            String key = it1.next().toString();
            String value = mEPSOptionsUIHashMap.get(key).toString();

            if (key.equals("eps_image_size_key")) {
                // Index 0 selects percentage sizing; any other index, including -1 for an unknown
                // value, selects physical sizing, whose units then come from the user's general
                // measurement preference.
                int val = DialogUtil.getIndexOfItem(IExportOptionConstants.EPS_IMAGE_SIZE_VALUES, value);

                if (val == 0) {
                    mEPSGraphExportOptions.setImageSizeType(EPSGraphExportOptions.EPSImageSizeType.Percentage);
                } else {
                    mEPSGraphExportOptions.setImageSizeType(EPSGraphExportOptions.EPSImageSizeType.PhysicalSize);

                    // preferred Unit array idx
                    String prefUnits = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options/general").get(
                            "measurement_system", IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0]);
                    int prefU = DialogUtil.getIndexOfItem(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES, prefUnits);

                    // 0 gives points, 1 inches and 2 centimeters; any other index leaves the EPS
                    // size units as they were.
                    switch (prefU) {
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
            }else if (key.equals("eps_percentage")) {
                // Percentage and width are parsed as integers, so a non-numeric saved value throws
                // NumberFormatException.
                mEPSGraphExportOptions.setSizePercentage(Integer.parseInt(value));
            } else if (key.equals("eps_width_points")) {
                mEPSGraphExportOptions.setWidthPoints(Integer.parseInt(value));
            } else if (key.equals("eps_preview_image")) {
                mEPSGraphExportOptions.setIncludeTIFFIamge(value.equals(strYes) ? true : false);
            } else if (key.equals("eps_fonts_key")) {
                // Font index 0 keeps font references; every other index, including -1, converts
                // text to curves.
                int valFonts = DialogUtil.getIndexOfItem(IExportOptionConstants.EPS_FONTS_VALUES, value);

                if (valFonts == 0) {
                    mEPSGraphExportOptions.setEPSFonts(EPSGraphExportOptions.EPSFonts.UseFontRef);
                } else {
                    mEPSGraphExportOptions.setEPSFonts(EPSGraphExportOptions.EPSFonts.UseCurve);
                }
            }
        }
        // updates the hash map of eps options and stores into the map
        updateOptionsHashMap("eps_options_table_values");

        // Runs only after all format options are loaded, so the tables shown for the selected
        // graphics and document types already hold the restored values.
        updateGraphicsOptionsTable(getSelectedItemOfGraphicsCombo()); // shows appropriate table with respect to selected image file
        updateDocumentOptionsTable(getSelectedItemOfDocCombo());

        // Takes the document file name up to its last '.', e.g. "C:/out/report.pdf" gives
        // "C:/out/report"; a name with no '.' is taken whole.
        String strBase = mFileNameText.getText();
        if (strBase.lastIndexOf('.') > -1)
            strBase = strBase.substring(0, strBase.lastIndexOf('.'));
        // The extension passed on is the supported-extension entry at the graphics combo's
        // selected index with its first character dropped, so an entry such as ".png" would give
        // "png"; this needs the array to line up with the combo's items.
        setRootFileNameText(mGraphicsTypeCombo.getSelectedItem().toString(), strBase, mGraphicsFileExtnSupportedArray[mGraphicsTypeCombo.getSelectedIndex()].substring(1));

        // Refreshes the graphics tooltip last, once the combo selection and root file name are
        // final.
        setGraphicsTooltip();
    }


    @Override
    public void updateDataStructure() {
        // this method saves all dialog settings to pref file

        saveRootFilePath();

        // Each map is written under the same key that loadStateFromPref reads, so a format saved
        // here is restored on the next load.
        saveSubDlgUIStateToPref("bmp_export_options", mBMPOptionsUIHashMap);
        saveSubDlgUIStateToPref("jpeg_export_options", mJPEGOptionsUIHashMap);
        saveSubDlgUIStateToPref("png_export_options", mPNGOptionsUIHashMap);
        saveSubDlgUIStateToPref("tiff_export_options", mTIFFOptionsUIHashMap);
        saveSubDlgUIStateToPref("emf_export_options", mEMFOptionsUIHashMap);
        saveSubDlgUIStateToPref("html_export_options", mHTMLOptionsUIHashMap);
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

        // Records the chosen scope in the static field; if no radio is selected, the previous
        // value is kept.
        if (mAllRadio.isSelected()) {
            sObjectsToExport = ObjectsExport.all;
        } else if (mAllVisibleRadio.isSelected()) {
            sObjectsToExport = ObjectsExport.allVisible;
        } else if (mSelectedRadio.isSelected()) {
            sObjectsToExport = ObjectsExport.selected;
        }
    }

}
