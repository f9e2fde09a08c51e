/*
 * Restores the export dialog from saved preferences in one pass through loadStateFromPref. It
 * first walks the dialog-state map to set the object-export button group, the document and
 * graphics type combos, the file paths and the open-folder check, then calls setUpUI. Next, for
 * each export format it reads that format's stored option map into a field and copies recognised
 * keys into the matching export-options object, either directly (HTML, web report, PDF, PNG, JPEG,
 * BMP, TIFF, EMF, EPS) or by delegating to mUtil (Excel variants, Word, PPT, text), and then
 * refreshes that format's table key. Finally it refreshes both option tables and derives the
 * graphics root file name from the document file name and the selected graphics type's extension.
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
import javax.swing.event.DocumentListener;

// This file is one excerpt of the ExportOutputDlg class. It reads saved export settings into the
// dialog's option maps and controls, and rebuilds the root file name from the chosen graphics type.
// Members used here but declared elsewhere in the class:
//   public String getSelectedItemOfDocCombo()
//   public String getSelectedItemOfGraphicsCombo()
//   private void setRootFileNameText(String s, String s1, String s2)
//   private void setUpUI()
//   private void updateOptionsHashMap(String s)
//   private void updateDocumentOptionsTable(String s)
//   private void updateGraphicsOptionsTable(String s)
//   private String[] getGraphComboElementValues()
public class ExportOutputDlg extends BaseExportDialog implements ItemListener, DocumentListener, FocusListener {

    private  JComboBox mDocumentTypeCombo;
    private  ContextEnabledTextField mFileNameText;
    private  JComboBox mGraphicsTypeCombo;
    private  ContextEnabledTextField mRootFileNameText;
    /**
     * Extension entries parallel to the graphics combo; the selected combo index picks the entry,
     * and its first character is dropped when building the root file name.
     */
    private  String[] mGraphicsFileExtnSupportedArray;
    private  SpssButtonGroup mObjectExportButtonGroup;
    private  JCheckBox mOpenFolderCheck;
    private  TextDocumentExportOptions mHTMLDocumentExportOptions;
    private  TextDocumentExportOptions mWebReportDocumentExportOptions;
    private  PDFDocumentExportOptions mPDFDocumentExportOptions;
    /**
     * Per-format option maps keyed by preference tag; each is replaced with the result of
     * readValuesForPref when preferences are loaded.
     */
    private  HashMap<Object, Object> mTXTPLAINOptionsUIHashMap;
    private  HashMap<Object, Object> mTXTUTF8OptionsUIHashMap;
    private  HashMap<Object, Object> mTXTUTF16OptionsUIHashMap;
    private  HashMap<Object, Object> mHTMLOptionsUIHashMap;
    private  HashMap<Object, Object> mWebReportOptionsUIHashMap;
    private  HashMap<Object, Object> mPPTOptionsUIHashMap;
    private  HashMap<Object, Object> mEXCELOptionsUIHashMap;
    private  HashMap<Object, Object> mEXCELXOptionsUIHashMap;
    private  HashMap<Object, Object> mEXCELMOptionsUIHashMap;
    private  HashMap<Object, Object> mWORDRTFOptionsUIHashMap;
    private  HashMap<Object, Object> mPDFOptionsUIHashMap;
    private  HashMap<Object, Object> mGraphOptionsUIHashMap;
    private  JPGGraphExportOptions mJPEGGraphExportOptions;
    private  BMPGraphExportOptions mBMPGraphExportOptions;

    private  PNGGraphExportOptions mPNGGraphExportOptions;
    private  TIFFGraphExportOptions mTIFFGraphExportOptions;
    private  EMFGraphExportOptions mEMFGraphExportOptions;
    private  EPSGraphExportOptions mEPSGraphExportOptions;


    /**
     * The image-format maps are replaced only when saved preferences for that format are
     * non-empty, so they must already hold a map before loading, because loading iterates them
     * unconditionally.
     */
    private  HashMap<Object, Object> mJPEGOptionsUIHashMap;

    private  HashMap<Object, Object> mBMPOptionsUIHashMap;

    private  HashMap<Object, Object> mPNGOptionsUIHashMap;
    private  HashMap<Object, Object> mTIFFOptionsUIHashMap;
    private  HashMap<Object, Object> mEMFOptionsUIHashMap;
    private  HashMap<Object, Object> mEPSOptionsUIHashMap;


    /**
     * Helper that loading delegates to for the Excel, Word, PPT and plain-text formats; it is
     * called only after the matching map field has been assigned.
     */
    private ExportOutputUtil mUtil;

    // loads option settings from preferences
    @Override
    public void loadStateFromPref(HashMap prefTagValuesDlgState) {
        // Each key is matched against a fixed set of tags; keys that match none are ignored, and
        // every value is turned into text with toString before use.
        Iterator i = prefTagValuesDlgState.keySet().iterator();
        // Localized "selected" text; boolean options are stored as display strings, so a stored
        // value counts as true only when it equals this text.
        String yes_const = this.getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");

        while (i.hasNext()) {
            String eachKey = i.next().toString();
            String eachValue = prefTagValuesDlgState.get(eachKey).toString();
            int index;
            if (eachKey.equals("var_list_display")) {
                // The stored value's position in the constant value list becomes the index of the
                // radio button to select.
                index = DialogUtil.getIndexOfItem(IExportOptionConstants.EXPORT_OBJECTS_VALUES, eachValue);
                DialogUtil.setSelectedButton(mObjectExportButtonGroup, index);
            } else if (eachKey.equals("doc_combo_element_key")) {
                // The document combo's items are assumed to follow the same order as
                // DOC_COMBO_ELEMENT_VALUES, since the list position is used directly as the combo
                // index.
                index = DialogUtil.getIndexOfItem(IExportOptionConstants.DOC_COMBO_ELEMENT_VALUES, eachValue);
                mDocumentTypeCombo.setSelectedIndex(index);
            } else if (eachKey.equals("doc_file_path")) {
                mFileNameText.setText(eachValue);
            } else if (eachKey.equals("graph_combo_element_key")) {
                // getIndexOfItem returns -1 when the stored value is not in the current graph
                // list; for example, an unknown type gives -1, and the combo falls back to its
                // first item, index 0.
                int mIndexValue = DialogUtil.getIndexOfItem(getGraphComboElementValues(), eachValue);
                mGraphicsTypeCombo.setSelectedIndex(mIndexValue > -1 ? mIndexValue : 0);
            } else if (eachKey.equals("graph_file_path")) {
                // if selected format to export is 'No Document' then use previous saved path
                if (mImageClassNames.size() > 0 && this.getSelectedItemOfDocCombo().equals(this.getResString("IDS_EXPORTOUTPUT_DOC_TYPE_NONE")))
                    mRootFileNameText.setText(eachValue);
            } else if (eachKey.equals("open_containing_folder_key")) {
                // Unlike the option maps, this flag compares against the literal "Yes" rather than
                // the localized yes_const.
                mOpenFolderCheck.setSelected((eachValue.equals("Yes")));
            }

        }
        // Runs after the controls hold their restored selections, so the layout it builds reflects
        // them, and before any per-format option object is filled in.
        this.setUpUI();

        //HTML options
        mHTMLOptionsUIHashMap = this.readValuesForPref("html_export_options");
        // The HTML map is replaced wholesale; only the five keys tested below affect
        // mHTMLDocumentExportOptions, and any others stay in the map for the table refresh.
        i = mHTMLOptionsUIHashMap.keySet().iterator();

        while (i.hasNext()) {
            String eachKey = i.next().toString();
            String eachValue = mHTMLOptionsUIHashMap.get(eachKey).toString();

            int index;
            if (eachKey.equals("html_layer_pivot_table_key")) {
                index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_LAYER_PIVOT_TABLE_VALUES, eachValue);
                // Index 0 maps to the print-layer setting and 1 to all layers; any other index,
                // including -1 for an unrecognised value, falls through to visible-layer only.
                if (index == 0)
                    mHTMLDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
                else if (index == 1)
                    mHTMLDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportAllLayers);
                else mHTMLDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportVisibleLayer);
            }

            // These are separate ifs rather than an else-if chain, but the tags are distinct, so
            // each key triggers at most one branch.
            if (eachKey.equals("html_modelview_key")) {
                index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, eachValue);
                // Same three-way mapping as the pivot table option: 0 is the print setting, 1 is
                // export all, and anything else, including -1, is export visible.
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
                // HTML-with-style is on only when the stored value equals the first entry of
                // TABLES_AS_HTML_VALUES; any other value, including an unknown one, turns it off.
                mHTMLDocumentExportOptions.setHtmlWithStyle(eachValue.equals(IExportOptionConstants.TABLES_AS_HTML_VALUES[0]));
            }
            if (eachKey.equals("html_interactive_layer")) {
                mHTMLDocumentExportOptions.setInteractiveLayer(eachValue.equals(yes_const));
            }
        }
        // The table refresh happens after the HTML options object is filled, so the refreshed
        // values reflect what was just loaded.
        this.updateOptionsHashMap("html_table_values");

        //WEB REPORT  options
        mWebReportOptionsUIHashMap = this.readValuesForPref("web_report_options");
        i = mWebReportOptionsUIHashMap.keySet().iterator();
        while (i.hasNext()) {
            String eachKey = i.next().toString();
            String eachValue = mWebReportOptionsUIHashMap.get(eachKey).toString();
            if (eachKey.equals("web_report_custom_title_key")) {
                // The title is copied verbatim, with no trimming or validation.
                mWebReportDocumentExportOptions.setCustomReportTitle(eachValue);
            } else if (eachKey.equals("web_report_spss_format_key")) {
                // The web-report flags, like the open-folder check, compare against the literal
                // "Yes", not yes_const.
                mWebReportDocumentExportOptions.setIsSpssFormat(eachValue.equals("Yes"));
            } else if (eachKey.equals("web_report_text_key")) {
                mWebReportDocumentExportOptions.setIsTextExcluded(eachValue.equals("Yes"));
            } else if (eachKey.equals("web_report_logs_key")) {
                mWebReportDocumentExportOptions.setIsLogsExcluded(eachValue.equals("Yes"));
            } else if (eachKey.equals("web_report_notes_key")) {
                mWebReportDocumentExportOptions.setIsNotesExcluded(eachValue.equals("Yes"));
            } else if (eachKey.equals("web_report_warnings_key")) {
                mWebReportDocumentExportOptions.setIsWarningsExcluded(eachValue.equals("Yes"));
            }
        }
        //reading servers
        String serverUrls = (String)mWebReportOptionsUIHashMap.get("web_report_servers_key");
        // The server list is read outside the loop by direct lookup; HashMap.get yields null when
        // the tag was never saved, and that null is passed on as-is.
        mWebReportDocumentExportOptions.setWebServerURLs(serverUrls);
        this.updateOptionsHashMap("web_report_table_values");

        //EXCEL Options
        mEXCELOptionsUIHashMap = this.readValuesForPref("excel_export_options");
        // Each of these blocks follows the same order: assign the map field, then load the options
        // through mUtil, then refresh the table values.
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
        // The PDF map is handled like HTML, but through an else-if chain and with its own tags.
        i = mPDFOptionsUIHashMap.keySet().iterator();

        while (i.hasNext()) {
            String eachKey = i.next().toString();
            String eachValue = mPDFOptionsUIHashMap.get(eachKey).toString();

            int index;
            if (eachKey.equals("pdf_embed_bookmarks")) {
                mPDFDocumentExportOptions.setPDFEmbedBookmarks(eachValue.equals(yes_const));

            } else if (eachKey.equals("pdf_embed_fonts")) {
                mPDFDocumentExportOptions.setPDFEmbedFonts(eachValue.equals(yes_const));

            } else if (eachKey.equals("pdf_layer_pivot_table_key")) {
                index = DialogUtil.getIndexOfItem(IExportOptionConstants.PDF_LAYER_PIVOT_TABLE_VALUES, eachValue);
                // For example, a stored value at position 1 of PDF_LAYER_PIVOT_TABLE_VALUES
                // selects all layers, and a value missing from the list gives -1 and selects the
                // visible layer only.
                if (index == 0)
                    mPDFDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
                else if (index == 1)
                    mPDFDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportAllLayers);
                else mPDFDocumentExportOptions.setPivotTableOption(IExportOptions.PivotTableOptions.PTExportVisibleLayer);

            } else if (eachKey.equals("pdf_modelview_key")) {
                // The stored model-view value is looked up in HTML_MODELVIEW_VALUES, and the same
                // 0, 1, other mapping applies as for HTML.
                index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, eachValue);
                if (index == 0)
                    mPDFDocumentExportOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVPrintSetting);
                else if (index == 1)
                    mPDFDocumentExportOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVExportAll);
                else mPDFDocumentExportOptions.setModelViewOption(IExportOptions.ModelViewOptions.MVExportVisible);

            }

        }
        // The refresh runs after all PDF keys are applied.
        this.updateOptionsHashMap("pdf_table_values");

        // The graph options map is only stored here; nothing in this method reads individual keys
        // from it.
        mGraphOptionsUIHashMap = this.readValuesForPref("graph_export_options");

        mTXTPLAINOptionsUIHashMap = this.readValuesForPref("txt_plain_export_options");
        mUtil.loadStateFromPrefTxtPlain();
        // The text formats refresh through mUtil with their own table key, rather than through
        // updateOptionsHashMap.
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
            // Preferences are read twice: once to test for emptiness and once to assign. When
            // nothing was saved, the existing map and the defaults it carries are kept.
            mPNGOptionsUIHashMap = this.readValuesForPref("png_export_options");
        }
        i = mPNGOptionsUIHashMap.keySet().iterator();

        while (i.hasNext()) {
            String eachKey = i.next().toString();
            String eachValue = mPNGOptionsUIHashMap.get(eachKey).toString();

            if (eachKey.equals("png_size")) {
                // Integer.parseInt throws NumberFormatException if the stored size is not a plain
                // integer, which aborts the rest of loading.
                mPNGGraphExportOptions.setGraphImageSize(Integer.parseInt(eachValue));
            } else if (eachKey.equals("png_color_depth_key")) {
                int index = DialogUtil.getIndexOfItem(IExportOptionConstants.PNG_COLOR_DEPTH_VALUES, eachValue);
                // Indices 0 to 6 map in list order onto the seven color depths; -1 or any higher
                // index matches no branch, so the depth already set is left unchanged.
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
                // This comparison ignores case, unlike the HTML and PDF booleans, so "YES" and
                // "yes" both count as selected.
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
                // The check ignores case here as well, matching the JPEG grayscale flag.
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
            if (eachKey.equals("tiff_size")) {
                // TIFF has only one restored option, the image size, so any other stored key is
                // ignored.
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
                // EMF likewise restores only its image size.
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
                // Position 0 in EPS_IMAGE_SIZE_VALUES selects percentage sizing; any other value,
                // including one not found (-1), selects physical size.
                if (DialogUtil.getIndexOfItem(IExportOptionConstants.EPS_IMAGE_SIZE_VALUES, eachValue) == 0)
                    mEPSGraphExportOptions.setImageSizeType(EPSGraphExportOptions.EPSImageSizeType.Percentage);
                else {
                    mEPSGraphExportOptions.setImageSizeType(EPSGraphExportOptions.EPSImageSizeType.PhysicalSize);
                    // measurement system from the general options preferences
                    String pref_measurement_system = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options/general").get("measurement_system", IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[0]);
                    // Index 0 gives points, 1 inches and 2 centimeters; an unrecognised value (-1)
                    // matches no case, so the units already set are left unchanged.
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
        // The refresh runs after all EPS keys are applied, so the table shows the size type, units
        // and font handling that were just set.
        this.updateOptionsHashMap("eps_options_table_values");


        // Both visible option tables are refreshed only now, after every options object is filled,
        // so they show the loaded state for the current combo selections.
        this.updateGraphicsOptionsTable(this.getSelectedItemOfGraphicsCombo());
        this.updateDocumentOptionsTable(this.getSelectedItemOfDocCombo());
        //set graphics root file name
        String fileName = mFileNameText.getText();
        // Only the text after the last dot is removed; for example, "report.final.out" becomes
        // "report.final", and a name with no dot is kept whole.
        if (fileName.lastIndexOf('.') > -1)
            fileName = fileName.substring(0, fileName.lastIndexOf('.'));
        // The selected index also indexes the extension array, so the two must stay parallel;
        // substring(1) drops the entry's first character, so an entry ".ext" contributes "ext".
        this.setRootFileNameText(this.mGraphicsTypeCombo.getSelectedItem().toString(), fileName, mGraphicsFileExtnSupportedArray[mGraphicsTypeCombo.getSelectedIndex()].substring(1));
    }
}
