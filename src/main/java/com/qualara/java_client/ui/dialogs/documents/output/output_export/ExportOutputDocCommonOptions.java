/*
 * Builds and runs a shared options dialog for exporting viewer output as HTML, Word/RTF or
 * PowerPoint, showing only the controls that apply to the parent dialog's current document type.
 * init reads that type from the parent, then initVars creates the controls and applies defaults,
 * and finally the panels are laid out row by row. When options are confirmed, updateDataStructure
 * copies the selections into three places held by the parent ExportOutputDlg: its export-options
 * object, a display map of localized labels, and a recipe map of stable key/value strings.
 * loadStateFromPref reverses the recipe step, mapping stored strings back onto the controls, so
 * the keys and value tables it reads must match the ones the loadPrefMap methods write.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.documents.output.pagesetup.PageSetupUtil;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOptions.ExportDocumentType;
import com.qualara.shared.export.IExportOptions.MeasurementUnits;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.PageSetupExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.util.IExportOptionConstants;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * ***************************************************************************************
 * This file includes the common options for PPT, Word/RTF and HTML types.
 * **************************************************************************************
 */

public class ExportOutputDocCommonOptions extends BaseExportDialog implements ItemListener
{

	private JRadioButton mHonorPrintLayerRadio;
	private JRadioButton mAllLayerRadio;
	private JRadioButton mVisibleLayerRadio;
	/**
	 * Shown only for HTML; setDefaults and itemStateChanged enable it only when the document type
	 * is HTML.
	 */
	private JCheckBox    mInteractiveLayerCheckBox;    // html only
	private JCheckBox    mFootNoteCaptionCheckBox;
	private JCheckBox    mUseViewerOutlineCheckBox;
	/**
	 * Holds the honor-print, all-layers and visible-layer radios in that order, so button index 0,
	 * 1 and 2 match entries 0, 1 and 2 of each layer-pivot value table.
	 */
	private SpssButtonGroup  mPivotTablesButtonGroup; 	//same used by html,word/rtf, and ppt
	private ExportOutputDlg mParent;
	/**
	 * Set in init before initVars runs; when false, the viewer-outline check box is never created,
	 * so every use of it is guarded by this flag.
	 */
	private boolean          mIsPowerPoint;
	private	ViewsOfModelsButtonGroup	mViewsOfModels; 	// same used by html,word/rtf, and ppt
	/**
	 * Created only for Word/RTF and PPT, so any code that touches it first checks the document
	 * type.
	 */
	private WideTablesButtonGroup	mWideTables;	// same used by word/rtf, and ppt
	/**
	 * Read from the parent in init and never changed afterwards; every branch that picks controls,
	 * help IDs, recipe keys or export targets tests this value.
	 */
	private ExportDocumentType 	mCurrentDocType;
	/**
	 * Created only for Word/RTF and PPT; it opens the printer page dialog through
	 * runPageSetupDialog.
	 */
	private JButton				mPageSetupButton;
	private JRadioButton		mHtmlExportStyleRadio;
	private JRadioButton		mHtmlExportNoStyleRadio;
	private	SpssButtonGroup 	mTablesTHMLButtonGroup;
	private JCheckBox			mPreserveBreakPointsCheckBox;		//word and rtf only

    /**
     * ****************************************************************************
     * Constructor
     *
     * @param f           the parent export dialog
     * @param title       the title
     * @param mWaitCursor flag passed on to the base dialog
     *                    ******************************************************************************
     */
    public ExportOutputDocCommonOptions( ExportOutputDlg f, String title, boolean mWaitCursor )
    {
        // The dialog is created and shown in one step; setVisible is the last call, after the
        // parent reference is stored.
        super(f, title, mWaitCursor, false, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());

        mParent = f;

        setLocationRelativeTo( getParent() );
        this.setVisible( true );

    }

    /**
     * The Help manual ID
     *
     * @return the manual id
     */
    public String getDialogHelpID()
    {
        // Each supported type maps to its own help topic; if the type is none of the three, an
        // empty ID is returned.
        if ( mCurrentDocType == ExportDocumentType.WordRTF)
            return "idh_exp_word_options_dlg";
        else if ( mCurrentDocType == ExportDocumentType.HTML)
            return "idh_exp_html_options_dlg";
        else if ( mCurrentDocType == ExportDocumentType.PPT)
            return "idh_exp_ppt_export_options";
        else
            return "";
    }

    /**
     * Make the UI map available to the calling dialog so it can be
     * used to update recipe
     *
     * @return a hashmap of the parameters and their values
     */
    HashMap<Object, Object> getValuesToLoadSubDlg()
    {
        //Tell parent what generic use dialog (word, ppt or html) to ask for the UI map for that dialog.
        String     selItem = mParent.getSelectedItemOfDocCombo();

        // Matches the combo text against localized resource strings, so it works in any language;
        // any selection other than HTML or Word/RTF falls through to the PowerPoint map.
        if (  selItem.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML") ))
            return mParent.getHTMLUIMap();
        else if ( selItem.equals(getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF") ))
            return mParent.getWORDRTFUIMap();
        else
            return mParent.getPPTUIMap();
    }


    /**
     * Get the string used to save values in the recipe
     *
     * @return the string used in the recipe
     */
    public String getPreferenceName()
    {
        //Tell parent what generic use dialog (word, ppt or html) to ask for the UI map for that dialog.
        String     selItem = mParent.getSelectedItemOfDocCombo();

        // Uses the same combo comparison as getValuesToLoadSubDlg, so the preference name and the
        // UI map always refer to the same document type.
        if (selItem.equals( getResString("IDS_EXPORTOUTPUT_DOC_TYPE_HTML") ))
            return  "html_export_options" ;
        else if (selItem.equals( getResString("IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF") ))
            return  "word_rtf_export_options";
        else
            return "ppt_export_options";
    }

    /**
     * To be called when recipe is being built!
     * Implement abstract method. Update to recipe.
     *
     * @return a hashmap of values to be stored in the recipe
     */
    public HashMap<Object, Object> getPreferenceValues()
    {
        // A fresh map is built on each call; if the document type is none of the three, the
        // returned map is empty.
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        if ( mCurrentDocType == ExportDocumentType.HTML )
            loadPrefMapHtml(map);
        else if (mCurrentDocType == ExportDocumentType.WordRTF)
            loadPrefMapWordRtf(map);
        else if (mCurrentDocType == ExportDocumentType.PPT)
            loadPrefMapPpt(map);
        return map;
    }

    // load pref map/recipe used only for HTML.
    private void loadPrefMapHtml(HashMap<Object, Object> map)
    {
        // Output doc
        map.put( "html_layer_pivot_table_key", mHonorPrintLayerRadio.isSelected() ? IExportOptionConstants.HTML_LAYER_PIVOT_TABLE_VALUES[0] :
                mAllLayerRadio.isSelected() ? IExportOptionConstants.HTML_LAYER_PIVOT_TABLE_VALUES[1] : IExportOptionConstants.HTML_LAYER_PIVOT_TABLE_VALUES[2]);
        // Index 0 stands for the with-style radio and index 1 for the no-style radio; the load
        // step turns a stored value back into a button index in the same order.
        map.put( "html_tables_as_html_key", mHtmlExportStyleRadio.isSelected() ? IExportOptionConstants.TABLES_AS_HTML_VALUES[0] :
                IExportOptionConstants.TABLES_AS_HTML_VALUES[1]);
        // Stores the recipe form of the model-view option, not the mapped value used by the export
        // options object.
        map.put( "html_modelview_key", mViewsOfModels.getSelectedOption()); // ViewsOfModels GUI has the remapped tables for ui use.
        // The literal "Yes"/"No" strings must match the yes constant that loadStateFromPref
        // compares against, or check boxes will not restore.
        map.put( "html_footnote_caption", mFootNoteCaptionCheckBox.isSelected() ? "Yes" : "No");
        map.put( "html_interactive_layer", mInteractiveLayerCheckBox.isSelected() ? "Yes" : "No");
    }

    /**
     * Writes the Word/RTF recipe entries, then adds the Word page setup values, so a Word recipe
     * carries page size and margins as well.
     */
    private void loadPrefMapWordRtf(HashMap<Object, Object> map)
    {
        // Honor, all or visible layers map to value entries 0, 1 or 2; the third entry is the
        // fallback when neither of the first two radios is selected.
        map.put( "word_rtf_layer_pivot_table_key", mHonorPrintLayerRadio.isSelected() ? IExportOptionConstants.WORD_RTF_LAYER_PIVOT_TABLE_VALUES[0] :
                mAllLayerRadio.isSelected() ? IExportOptionConstants.WORD_RTF_LAYER_PIVOT_TABLE_VALUES[1] : IExportOptionConstants.WORD_RTF_LAYER_PIVOT_TABLE_VALUES[2]);
        map.put( "word_rtf_preserve_break_points", mPreserveBreakPointsCheckBox.isSelected() ? "Yes" : "No");
        map.put( "word_rtf_footnote_caption", mFootNoteCaptionCheckBox.isSelected() ? "Yes" : "No");
        map.put( "word_modelview_key", mViewsOfModels.getSelectedOption());
        map.put( "word_wide_table_key", mWideTables.getSelectedOption());
        // Page setup values come from the parent's Word setup object, not from controls in this
        // dialog.
        savePageSetupWord(map);
    }

    /**
     * Stores the Word page setup as strings; for example a width of 8.5 is saved as "8.5" by
     * Double.toString.
     */
    private void savePageSetupWord(HashMap<Object, Object> map )
    {
    	PageSetupExportOptions setup = mParent.getPageSetupWord();
    	IExportOptions.MeasurementUnits units = setup.getUnits();
    	// getIndex turns the unit into a position in the shared units value table.
    	map.put( "word_meas_units_key", IExportOptionConstants.PAGE_MEAS_UNITS_VALUES[getIndex(units)]);
    	int orientationIndex = 0;
    	// Only LANDSCAPE picks index 1; PORTRAIT and any other orientation, such as
    	// REVERSE_LANDSCAPE, are saved as index 0.
    	if ( setup.getOrientation() == PageFormat.LANDSCAPE)
    		orientationIndex = 1;
    	map.put( "word_orientation_key", IExportOptionConstants.PAGE_ORIENTATION_VALUES[orientationIndex]);
    	map.put( "word_page_width_key", Double.toString(setup.getWidth()));
    	map.put( "word_page_height_key", Double.toString(setup.getHeight()));
    	map.put( "word_page_lmargin_key", Double.toString(setup.getLeftMargin()));
    	map.put( "word_page_tmargin_key", Double.toString(setup.getTopMargin()));
    	map.put( "word_page_rmargin_key", Double.toString(setup.getRightMargin()));
    	map.put( "word_page_bmargin_key", Double.toString(setup.getBottomMargin()));
    }

    /**
     * Maps units to table positions: Inches 0, Millimeters 1, Centimeters 2, PrintPoints 3.
     */
    private int getIndex(MeasurementUnits units)
    {
    	if ( units == MeasurementUnits.Inches)
    		return 0;
    	if ( units == MeasurementUnits.Millimeters)
    		return 1;
    	if ( units == MeasurementUnits.Centimeters)
    		return 2;
    	if ( units == MeasurementUnits.PrintPoints)
    		return 3;
    	// Any other value, including null, falls back to 0, the same as Inches.
    	return 0;
    }

    /**
     * Mirrors loadPrefMapWordRtf with PowerPoint keys, plus the slide-titles flag taken from the
     * viewer-outline check box.
     */
    private void loadPrefMapPpt(HashMap<Object, Object> map)
    {
        // Output doc
        map.put( "powerpoint_layer_pivot_table_key", mHonorPrintLayerRadio.isSelected() ? IExportOptionConstants.POWERPOINT_LAYER_PIVOT_TABLE_VALUES[0] :
                mAllLayerRadio.isSelected() ? IExportOptionConstants.POWERPOINT_LAYER_PIVOT_TABLE_VALUES[1] : IExportOptionConstants.POWERPOINT_LAYER_PIVOT_TABLE_VALUES[2]);
        map.put( "powerpoint_wide_table_key", mWideTables.getSelectedOption());
        map.put( "powerpoint_footnote_caption", mFootNoteCaptionCheckBox.isSelected() ? "Yes" : "No");
        // The check box exists only when mIsPowerPoint is true, and this method runs only for the
        // PPT document type, so it is never null here.
        map.put( "powerpoint_slide_titles", mUseViewerOutlineCheckBox.isSelected() ? "Yes" : "No");
        map.put( "powerpoint_modelview_key", mViewsOfModels.getSelectedOption());
        savePageSetupPpt(map);
    }

    /**
     * Same layout as savePageSetupWord, but reads the parent's PPT setup object and writes ppt_
     * keys.
     */
    private void savePageSetupPpt(HashMap<Object, Object> map )
    {
    	PageSetupExportOptions setup = mParent.getPageSetupPpt();
    	IExportOptions.MeasurementUnits units = setup.getUnits();
    	map.put( "ppt_meas_units_key", IExportOptionConstants.PAGE_MEAS_UNITS_VALUES[getIndex(units)]);
    	int orientationIndex = 0;
    	if ( setup.getOrientation() == PageFormat.LANDSCAPE)
    		orientationIndex = 1;
    	map.put( "ppt_orientation_key", IExportOptionConstants.PAGE_ORIENTATION_VALUES[orientationIndex]);
    	map.put( "ppt_page_width_key", Double.toString(setup.getWidth()));
    	map.put( "ppt_page_height_key", Double.toString(setup.getHeight()));
    	map.put( "ppt_page_lmargin_key", Double.toString(setup.getLeftMargin()));
    	map.put( "ppt_page_tmargin_key", Double.toString(setup.getTopMargin()));
    	map.put( "ppt_page_rmargin_key", Double.toString(setup.getRightMargin()));
    	map.put( "ppt_page_bmargin_key", Double.toString(setup.getBottomMargin()));
    }

    /**
     * Called when recipe is run to load all UI from recipe
     * Values comes from recipe.
     *
     * @param map contains values read from recipe
     */
    public void loadStateFromPref(HashMap map)
    {
        String key;
        String val;
        // Keys are visited in the map's own order; each key is handled on its own, so the order
        // does not change the result.
        Iterator     iter = map.keySet().iterator();

        int index ;
        String yes = "Yes";

       	// Only keys with the current document type's prefix are acted on; keys for the other types
       	// are skipped without error.
       	if ( mCurrentDocType == ExportDocumentType.HTML)
        {
            while (iter.hasNext())		// for each entry
            {
                key = iter.next().toString();
                // Every value in the map must be non-null, because toString is called on it
                // directly.
                val = map.get(key).toString();
                if (key.equals("html_layer_pivot_table_key"))		//	Output doc
                {
                    // Turns the stored string back into a radio index; for example the second
                    // value in the table selects the all-layers radio.
                    index =  DialogUtil.getIndexOfItem( IExportOptionConstants.HTML_LAYER_PIVOT_TABLE_VALUES, val );
                    DialogUtil.setSelectedButton(mPivotTablesButtonGroup, index);
                }
                if (key.equals("html_tables_as_html_key"))
                {
                    index =  DialogUtil.getIndexOfItem( IExportOptionConstants.TABLES_AS_HTML_VALUES, val );
                    DialogUtil.setSelectedButton(mTablesTHMLButtonGroup, index);
                }
                // Starts a new if/else chain, so the footnote and interactive-layer keys below are
                // checked only when the key is not the model-view key.
                if (key.equals("html_modelview_key" ))						//	ViewsOfModels
                {
                    index =  DialogUtil.getIndexOfItem( IExportOptionConstants.HTML_MODELVIEW_VALUES, val );
                    DialogUtil.setSelectedButton(mViewsOfModels.getButtonGroup(), index);
                }
                else if (key.equals("html_footnote_caption" ))					// check box
                    mFootNoteCaptionCheckBox.setSelected( val.equals(yes));
                else if (key.equals("html_interactive_layer" ))					// checkbox
                    mInteractiveLayerCheckBox.setSelected( val.equals(yes));
            }
        }
        else if ( mCurrentDocType == ExportDocumentType.WordRTF )
        {
            while (iter.hasNext())		// for each entry
            {
                key = iter.next().toString();
                val = map.get(key).toString();
                // Pivot, footnote and break-point keys share one if/else chain; wide-table and
                // model-view keys are tested separately afterwards.
                if (key.equals("word_rtf_layer_pivot_table_key"))		//	Output doc
                {
                    index =  DialogUtil.getIndexOfItem( IExportOptionConstants.WORD_RTF_LAYER_PIVOT_TABLE_VALUES, val );
                    DialogUtil.setSelectedButton(mPivotTablesButtonGroup, index);
                }
                else if (key.equals("word_rtf_footnote_caption" ))					// check box
                    mFootNoteCaptionCheckBox.setSelected( val.equals(yes));
                else if (key.equals("word_rtf_preserve_break_points" ))	// checkbox
                    mPreserveBreakPointsCheckBox.setSelected( val.equals(yes));

                // Word/RTF wide tables are restored from the Word wide-table value table.
                if (key.equals("word_wide_table_key" ))			// Wide Table
                {
                    index =  DialogUtil.getIndexOfItem( IExportOptionConstants.WORD_WIDETABLE_VALUES, val );
                    DialogUtil.setSelectedButton(mWideTables.getButtonGroup(), index);
                }
                if (key.equals("word_modelview_key" ))						//	ViewsOfModels
                {
                    // The model-view index is looked up in the HTML model-view value table for
                    // every document type.
                    index =  DialogUtil.getIndexOfItem( IExportOptionConstants.HTML_MODELVIEW_VALUES, val );
                    DialogUtil.setSelectedButton(mViewsOfModels.getButtonGroup(), index);
                }

            }
        }
        else if ( mCurrentDocType == ExportDocumentType.PPT)
	     {
	    	while (iter.hasNext())		// for each entry
	        {
	            key = iter.next().toString();
	            val = map.get(key).toString();
	            // Handled the same way as the Word/RTF branch, using powerpoint_ keys and the
	            // viewer-outline check box in place of break points.
	            if (key.equals("powerpoint_layer_pivot_table_key"))		//	Output doc
	            {
	            	index =  DialogUtil.getIndexOfItem( IExportOptionConstants.POWERPOINT_LAYER_PIVOT_TABLE_VALUES, val );
	                DialogUtil.setSelectedButton(mPivotTablesButtonGroup, index);
	            }
	            else if (key.equals("powerpoint_footnote_caption" ))					// check box
	                mFootNoteCaptionCheckBox.setSelected( val.equals(yes));
	            else if (key.equals("powerpoint_slide_titles" ))	// checkbox
	                mUseViewerOutlineCheckBox.setSelected( val.equals(yes));

	            if (key.equals("powerpoint_wide_table_key"))			// Wide Table
	            {
	                // PowerPoint wide tables are also looked up in the Word wide-table value
	                // table.
	                index =  DialogUtil.getIndexOfItem( IExportOptionConstants.WORD_WIDETABLE_VALUES, val );
	                DialogUtil.setSelectedButton(mWideTables.getButtonGroup(), index);
	            }
	            if (key.equals("powerpoint_modelview_key" ))						//	ViewsOfModels
	            {
	            	index =  DialogUtil.getIndexOfItem( IExportOptionConstants.HTML_MODELVIEW_VALUES, val );
	                DialogUtil.setSelectedButton(mViewsOfModels.getButtonGroup(), index);
	            }

	        }
	     }
    }

    /**
     * Fill in the export parameters and the UI map based on the current
     * user selections in the dialog.
     */
    public void updateDataStructure()
    {
        // Dispatches by document type; if the type is none of the three, nothing is updated.
        if ( mCurrentDocType == ExportDocumentType.WordRTF )
            updateDataStructureWordRtf();
        else if ( mCurrentDocType == ExportDocumentType.HTML )
            updateDataStructureHtml();
        else if ( mCurrentDocType == ExportDocumentType.PPT )
            updateDataStructurePpt();
    }

    /**
     * Writes three outputs in order: the HTML export options object, the display map shown to the
     * user, and finally the recipe map.
     */
    private void updateDataStructureHtml()
    {
        TextDocumentExportOptions	htmlParms = mParent.getMHTMLDocumentExportOptions();
        htmlParms.setDocumentType( ExportDocumentType.HTML );
        //			Output Doc
        htmlParms.setPivotTableOption(
                mHonorPrintLayerRadio.isSelected() ? IExportOptions.PivotTableOptions.PTUsePrintLayerSetting :
                        mAllLayerRadio.isSelected() ? IExportOptions.PivotTableOptions.PTExportAllLayers : IExportOptions.PivotTableOptions.PTExportVisibleLayer);

        // The export object takes the mapped model-view value, while the recipe map gets the plain
        // option string.
        htmlParms.setModelViewOption(mViewsOfModels.getSelectedOptionMV()); // need mappped tables
        htmlParms.setIncludeFootnotesAndCaptions( mFootNoteCaptionCheckBox.isSelected());
        htmlParms.setHtmlWithStyle(mHtmlExportStyleRadio.isSelected());
        // A check that is on but disabled, as it is when visible-layer export is chosen, is
        // exported as off.
        htmlParms.setInteractiveLayer(mInteractiveLayerCheckBox.isEnabled() && mInteractiveLayerCheckBox.isSelected());

        // now fill in the UI map
        LinkedHashMap<Object, Object> uiMap = mParent.getMHTMLOptionsHashMap();
        // The common names array supplies the display keys; index 0 labels the layer setting and
        // index 1 labels footnotes and captions.
        String[]    keys = getResStringArray("IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES");    //since it is a common resource bundle
        String sel = getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");
        String notSel = getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");

        // The UI map holds the actual option strings of the controls.
        uiMap.put(keys[0], mHonorPrintLayerRadio.isSelected() ? mHonorPrintLayerRadio.getText() :
                mAllLayerRadio.isSelected() ? mAllLayerRadio.getText() : mVisibleLayerRadio.getText());		// Layered Pivot Tables
        uiMap.put( getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_TABLES_AS_HTML"),
                mHtmlExportStyleRadio.isSelected() ? getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO") :
                        getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO"));		// tables with style info
        uiMap.put(keys[1], mFootNoteCaptionCheckBox.isSelected() ? sel : notSel);		// include captions
        uiMap.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), mViewsOfModels.getSelectedOptionUI());		// Views of Models
        // Uses the same enabled-and-selected rule as the export object, so the summary and the
        // export agree.
        uiMap.put(getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK"),
                mInteractiveLayerCheckBox.isEnabled() && mInteractiveLayerCheckBox.isSelected() ? sel : notSel );	// optional interactive layer

        // update the recipe mParam to be used for saving values in a recipe.
        loadPrefMapHtml( mParent.getHTMLUIMap());
    }

    /**
     * Same three-step update as the HTML version, adding the wide-table and break-point options
     * and leaving out the HTML style and interactive layer.
     */
    private void updateDataStructureWordRtf()
    {
        TextDocumentExportOptions	wordParms = mParent.getMWORDRTFDocumentExportOptions();
        wordParms.setDocumentType( ExportDocumentType.WordRTF );
        wordParms.setPivotTableOption(
                mHonorPrintLayerRadio.isSelected() ? IExportOptions.PivotTableOptions.PTUsePrintLayerSetting :
                        mAllLayerRadio.isSelected() ? IExportOptions.PivotTableOptions.PTExportAllLayers : IExportOptions.PivotTableOptions.PTExportVisibleLayer);
        // Wide tables use the mapped value, just as the model-view option does.
        wordParms.setWideTablesOption(mWideTables.getSelectedOptionMV());
        wordParms.setPreserveBreakPoints( mPreserveBreakPointsCheckBox.isSelected());
        wordParms.setIncludeFootnotesAndCaptions( mFootNoteCaptionCheckBox.isSelected());
        wordParms.setModelViewOption(mViewsOfModels.getSelectedOptionMV()); // need mappped tables

       // now fill in the UI map
        LinkedHashMap<Object, Object> uiMap = mParent.getMWORDRTFOptionsHashMap();
        // Shares the common names array with HTML, so keys[0] and keys[1] label the same settings
        // in both summaries.
        String[]    keys = getResStringArray("IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES");    //since it is a common resource bundle
        String sel = getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");
        String notSel = getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");

        uiMap.put(keys[0], mHonorPrintLayerRadio.isSelected() ? mHonorPrintLayerRadio.getText() :
                mAllLayerRadio.isSelected() ? mAllLayerRadio.getText() : mVisibleLayerRadio.getText());		// Layered Pivot Tables
        // The display map is a LinkedHashMap, so entries appear in the summary in the order they
        // are put.
        uiMap.put(getResString("IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE"), mWideTables.getSelectedOptionUI());
        uiMap.put( getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_PRESERVE_BREAK_POINTS"), mPreserveBreakPointsCheckBox.isSelected() ? sel : notSel);		// preserve break points
        uiMap.put(keys[1], mFootNoteCaptionCheckBox.isSelected() ? sel : notSel);		// include captions
        uiMap.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), mViewsOfModels.getSelectedOptionUI());		// Views of Models

        loadPrefMapWordRtf( mParent.getWORDRTFUIMap());
    }

    /**
     * Same three-step update for PowerPoint, also recording the viewer-outline (slide titles)
     * choice.
     */
    private void updateDataStructurePpt()
    {
        PPTDocumentExportOptions	pptParms = mParent.getMPPTDocumentExportOptions();
        pptParms.setDocumentType( ExportDocumentType.PPT );
        pptParms.setPivotTableOption(
                mHonorPrintLayerRadio.isSelected() ? IExportOptions.PivotTableOptions.PTUsePrintLayerSetting :
                        mAllLayerRadio.isSelected() ? IExportOptions.PivotTableOptions.PTExportAllLayers : IExportOptions.PivotTableOptions.PTExportVisibleLayer);
        pptParms.setWideTablesOption(mWideTables.getSelectedOptionMV());
        pptParms.setIncludeFootnotesAndCaptions( mFootNoteCaptionCheckBox.isSelected());
        pptParms.setPPTUseViewerOutlines( mUseViewerOutlineCheckBox.isSelected());
        pptParms.setModelViewOption(mViewsOfModels.getSelectedOptionMV()); // need mappped tables

        // now fill in the UI map
        LinkedHashMap<Object, Object> uiMap = mParent.getMPPTOptionsHashMap();
        // PowerPoint uses its own names array, which needs a third entry at index 2 for the
        // outline option.
        String[]    keys = getResStringArray("IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES");    //since it is a common resource bundle
        String sel = getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");
        String notSel = getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");

        uiMap.put(keys[0], mHonorPrintLayerRadio.isSelected() ? mHonorPrintLayerRadio.getText() :
                mAllLayerRadio.isSelected() ? mAllLayerRadio.getText() : mVisibleLayerRadio.getText());		// Layered Pivot Tables
        uiMap.put(getResString("IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE"), mWideTables.getSelectedOptionUI());		// Wide Tables
        uiMap.put(keys[1], mFootNoteCaptionCheckBox.isSelected() ? sel : notSel);		// include captions
        uiMap.put(keys[2], mUseViewerOutlineCheckBox.isSelected() ? sel : notSel);			// PPT use viewer outlines
        uiMap.put(getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), mViewsOfModels.getSelectedOptionUI());		// Views of Models

        loadPrefMapPpt( mParent.getPPTUIMap());
    }


    /**
     * Implement abstract method. Nothing is exported by this dialog itself.
     *
     * @return true
     */
    public boolean exportData()
    {
        // This dialog only collects options, so it always reports success; the export itself is
        // done elsewhere.
        return true;
    }

	/**
	 * Reset to default values.
	 */
	public void reset()
	{
		// Restores the same defaults that initVars applies when the controls are created.
		setDefaults();
	}

    /* ********************************************************************
     * Create the controls and set their defaults
     * before the dialog is viewable
     *
     * *********************************************************************/
    private void initVars()
    {
        // Output Document
    	mHonorPrintLayerRadio = new JRadioButton( new ToggleButtonAction( this,"IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO"));
        // Each control's action is built from a resource key together with this dialog.
        mAllLayerRadio = new JRadioButton(new ToggleButtonAction( this,"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO"));
        mVisibleLayerRadio = new JRadioButton(new ToggleButtonAction( this,"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO"));
        mInteractiveLayerCheckBox = new JCheckBox (new ToggleButtonAction( this,"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK"));
        mFootNoteCaptionCheckBox = new JCheckBox(new ToggleButtonAction( this,"IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK"));
        mPreserveBreakPointsCheckBox = new JCheckBox(new ToggleButtonAction( this,"IDS_EXPORTOUTPUT_DOC_COMMON_PRESERVE_BREAKPOINT_CHECK"));
        // The outline check box is created only for PowerPoint; every other use checks
        // mIsPowerPoint first.
        if (mIsPowerPoint) {
        	mUseViewerOutlineCheckBox = new JCheckBox(new ToggleButtonAction( this,"IDS_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK"));
        }


        // Putting the three radios in one group makes them exclusive, and their order sets the
        // index used by setSelectedButton.
        mPivotTablesButtonGroup = new SpssButtonGroup();
        mPivotTablesButtonGroup.add(mHonorPrintLayerRadio);
        mPivotTablesButtonGroup.add(mAllLayerRadio);
        mPivotTablesButtonGroup.add(mVisibleLayerRadio);

        // Views Of Models
        mViewsOfModels = new ViewsOfModelsButtonGroup(this);

        // Wide-table and page setup controls exist only for Word/RTF and PPT; they stay null for
        // HTML.
        if ( mCurrentDocType == ExportDocumentType.WordRTF || mCurrentDocType == ExportDocumentType.PPT)
		{
        	mWideTables = new WideTablesButtonGroup(this);

        	// An anonymous action overrides actionPerformed so the button opens the page dialog
        	// directly.
        	ToggleButtonAction action = new ToggleButtonAction("IDS_EXPORTOUTPUT_PAGE_SETUP_BUTTON")
        	{
        		public void actionPerformed( ActionEvent e )
        		{
        			runPageSetupDialog();
        		}
        	};
        	mPageSetupButton = new JButton(action);
		}

        // The HTML style radios are created for every type but are placed on the panel only for
        // HTML.
        mHtmlExportStyleRadio = new JRadioButton(new ToggleButtonAction( this,"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO"));
        mHtmlExportNoStyleRadio = new JRadioButton(new ToggleButtonAction( this,"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO"));
        mTablesTHMLButtonGroup = new SpssButtonGroup();
        mTablesTHMLButtonGroup.add(mHtmlExportStyleRadio);
        mTablesTHMLButtonGroup.add(mHtmlExportNoStyleRadio);

        // Defaults are applied before the item listeners are added, so selecting the honor-print
        // radio here fires no itemStateChanged; setDefaults sets the interactive box's enabled
        // state itself.
        setDefaults();

        // Only these two radios are listened to; choosing visible layers deselects one of them,
        // and that deselect event disables the interactive check box.
        mHonorPrintLayerRadio.addItemListener( this);
        mAllLayerRadio.addItemListener(this);
    }

	/**
	 * Opens the standard printer page dialog, seeded from a page format shared through static
	 * methods of PageSetupExportOptions, and stores a changed result in the Word or PPT setup.
	 */
	private void runPageSetupDialog()
	{
		PrinterJob job = PrinterJob.getPrinterJob();
		PageSetupExportOptions setup = null;
		if (mCurrentDocType == ExportDocumentType.PPT)
			setup		= mParent.getPageSetupPpt();
		else if (mCurrentDocType == ExportDocumentType.WordRTF)
			setup		= mParent.getPageSetupWord();
		// For HTML there is no page setup object, so the method returns without showing a dialog.
		if ( setup == null)
			return;

		// The shared format is kept across calls, so Word and PPT both start from the last format
		// chosen in either one.
		PageFormat pageFormat = PageSetupExportOptions.getPageFormat();
		if ( pageFormat == null)
		{
			// On first use, the printer's default page is adjusted with the viewer frame's
			// orientation and paper, then saved as the shared format.
			pageFormat = job.defaultPage();
			// The parent dialog's owner must be a ViewerFrame, or this cast throws.
			ViewerFrame frame = (ViewerFrame)mParent.getOwner();
			pageFormat.setOrientation(PageSetupUtil.getOrientation(frame, pageFormat.getOrientation() ));
			pageFormat.setPaper(PageSetupUtil.getPaper(frame, pageFormat.getPaper() ));
			PageSetupExportOptions.setPageFormat(pageFormat);
		}

		// PrinterJob.pageDialog returns the original object unchanged when the user cancels, so
		// the equals test below skips the update on cancel.
		PageFormat pf2 = job.pageDialog(pageFormat);
		if (! pf2.equals( pageFormat))
		{
			// Only a changed format is written into the setup and remembered for the next call.
			setup.setPage(pf2, true);
			// remember the chosen format
			PageSetupExportOptions.setPageFormat(pf2);

		}
	}

    /**
     * Restores each control to its default; the wide-table and HTML style groups are touched only
     * for the types that use them.
     */
    private void setDefaults( )
    {
    	// default for all
    	mHonorPrintLayerRadio.setSelected(true);
    	// Enabled state depends only on the type here, because the honor-print radio, which allows
    	// the interactive layer, is selected just above.
    	mInteractiveLayerCheckBox.setEnabled( mCurrentDocType == ExportDocumentType.HTML);		// option only for html
    	mInteractiveLayerCheckBox.setSelected(false);
    	mFootNoteCaptionCheckBox.setSelected(true);
    	mPreserveBreakPointsCheckBox.setSelected(true);
    	if (mIsPowerPoint)
    		mUseViewerOutlineCheckBox.setSelected(false);

        // Index 0 selects the first model-view choice for every document type.
        DialogUtil.setSelectedButton(mViewsOfModels.getButtonGroup(), 0);
        if ( mCurrentDocType == ExportDocumentType.WordRTF )
        	DialogUtil.setSelectedButton(mWideTables.getButtonGroup(), 0);
        if ( mCurrentDocType == ExportDocumentType.PPT )
        	DialogUtil.setSelectedButton(mWideTables.getButtonGroup(), 0);
        if ( mCurrentDocType == ExportDocumentType.HTML )
        	mHtmlExportStyleRadio.setSelected(true);

    }

    /**
     * *******************************************************************************
     * Initialize the dialog based on the options currently selected
     * <p/>
     * This dialog will be constructed and drawn differently for
     * html, rtf and ppt
     * *******************************************************************************
     */
    protected void init()
    {
        // The document type and PowerPoint flag must be set before initVars, because it decides
        // which controls to create from them.
        super.init();
        // The type is read through getParent rather than mParent.
        mCurrentDocType = ((ExportOutputDlg)getParent()).getCurrentDocType();
        mIsPowerPoint = (mCurrentDocType == ExportDocumentType.PPT);
        // Controls are added to the base dialog's view panel, one per GridBag row, in a single
        // column.
        JPanel panel = getViewPanel();
        initVars();
        int row = 0;

        // Datapanel into mViewPanel;
        GridBagConstraints constr = new GridBagConstraints();
        // Every section is anchored at the top-left of its cell.
        int                align = GridBagConstraints.FIRST_LINE_START;

        Insets insets = DialogUtil.getStandardControlInsets();
        int gap = DialogUtil.getComponentGroupGap();

        JPanel[]	buttonPanel = new JPanel[1];
        Insets	innerInsets;

	   // *************   Pivot Tables
        JComponent		[]items	=
            { mHonorPrintLayerRadio ,
                mAllLayerRadio,
                mVisibleLayerRadio,
                mInteractiveLayerCheckBox};

		// These constraints carry over to later rows until they are changed again, so each section
		// sets only the fields it needs.
		constr.weighty = 1.0;
		constr.fill = GridBagConstraints.BOTH;
		buttonPanel[0] = PanelFactory.getBasicPanel(items, PanelFactory.PanelType.yaxis, getResString("IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE"));
		// The interactive-layer box shares the pivot panel with the radios, so for non-HTML types
		// it appears there but stays disabled.
		DialogUtil.addUsingGBL(panel, buttonPanel[0], constr, 0, row++, 1, 1, align, insets);

	    // *************   Wide Table
		insets = DialogUtil.getStandardControlInsets();  // retrieve default and use gap
		// Inner insets add a group gap above the section, which separates grouped panels from the
		// rows before them.
		innerInsets = new Insets(gap, insets.left, insets.bottom, insets.right);
		if ( mCurrentDocType == ExportDocumentType.WordRTF || mCurrentDocType == ExportDocumentType.PPT)
		{
 			constr.fill = GridBagConstraints.BOTH;
 			constr.weightx = 1.0;
			constr.weighty = 1.0;
			DialogUtil.addUsingGBL(panel, mWideTables.getPanel(), constr, 0, row++, 1, 1, align, innerInsets);
		}
		// TABLES AS HTML
	    if ( mCurrentDocType == ExportDocumentType.HTML)
	    {
	        JPanel[]	htmlPanel = new JPanel[1];
	        items = new JComponent[]
                {mHtmlExportStyleRadio ,
                 mHtmlExportNoStyleRadio};

	        htmlPanel[0] = PanelFactory.getBasicPanel(items, PanelFactory.PanelType.yaxis, getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_TABLES_AS_HTML"));
		    // The HTML style panel uses the standard insets with the fill and weights carried over
		    // from the pivot section.
		    DialogUtil.addUsingGBL(panel, htmlPanel[0], constr, 0, row++, 1, 1, align, insets); 	// use normal insets for others
	    }

	   // *************   Footnotes and captions
		constr.fill = GridBagConstraints.NONE;
		constr.weightx = 1.0;
		constr.weighty = 0.0;
		insets = DialogUtil.getStandardControlInsets();
		// Break points are laid out only for Word/RTF, although the check box exists for every
		// type.
		if ( mCurrentDocType == ExportDocumentType.WordRTF)
			DialogUtil.addUsingGBL(panel, mPreserveBreakPointsCheckBox, constr, 0, row++, 1, 1, align, insets);
		DialogUtil.addUsingGBL(panel, mFootNoteCaptionCheckBox, constr, 0, row++, 1, 1, align, insets);
		if ( mIsPowerPoint)
			DialogUtil.addUsingGBL(panel, mUseViewerOutlineCheckBox, constr, 0, row++, 1, 1, align, insets);

    // *************   ViewOfModels
		constr.fill = GridBagConstraints.BOTH;
		constr.weighty = 1.0;
		// The model-view panel stretches again and reuses the inner insets, keeping a gap above
		// it.
		DialogUtil.addUsingGBL(panel, mViewsOfModels.getPanel(), constr, 0, row++, 1, 1, align, innerInsets);

    // *************   Page Setup
		if ( mCurrentDocType == ExportDocumentType.WordRTF || mCurrentDocType == ExportDocumentType.PPT)
		{
			constr.weightx = 0.0;
			constr.weighty = 0.0;
			constr.fill = GridBagConstraints.NONE;
			// Sets the gap both above and below the page setup button, so it stands apart from the
			// model-view panel and the command buttons.
			innerInsets.set(gap, insets.left, gap, insets.right);
			DialogUtil.addUsingGBL(panel, mPageSetupButton, constr, 0, row++, 1, 1, align, innerInsets);
		}

		setFocusTraversalPolicy();
        // pack sizes the dialog to the rows that were actually added for this type.
        this.pack();
    }

    /**
     * Builds the tab order to match the layout order, section by section, for the current document
     * type.
     */
    private void setFocusTraversalPolicy()
    {
    	Vector comp = new Vector();
    	// Button groups are added as single entries, so one stop covers a whole radio group.
    	comp.add(mPivotTablesButtonGroup);
    	comp.add(mInteractiveLayerCheckBox);
		// The same type checks as in init decide which controls are included, so the order never
		// lists a control that was not laid out.
		if ( mCurrentDocType == ExportDocumentType.WordRTF || mCurrentDocType == ExportDocumentType.PPT)
			comp.add(mWideTables.getButtonGroup());
		if ( mCurrentDocType == ExportDocumentType.HTML)
	        comp.add(mTablesTHMLButtonGroup);
		if ( mCurrentDocType == ExportDocumentType.WordRTF)
			comp.add(mPreserveBreakPointsCheckBox);
		comp.add(mFootNoteCaptionCheckBox );
		if ( mIsPowerPoint)
			comp.add(mUseViewerOutlineCheckBox);
	    comp.add(mViewsOfModels.getButtonGroup());
		if ( mCurrentDocType == ExportDocumentType.WordRTF || mCurrentDocType == ExportDocumentType.PPT)
			comp.add(mPageSetupButton);
	    // add command buttons has be last
       	int numButtons = mCmdButtonPanel.getComponentCount();
    	// Command buttons from the base dialog's panel go last, in the order they were added to
    	// that panel.
    	for ( int i = 0 ; i < numButtons ; i++)
    		comp.add( mCmdButtonPanel.getComponent(i));

		// The second argument is passed to DialogFocusTraversalPolicy as false.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comp, false));
    }

    /**
     * *******************************************************************************
     * Enables the interactive layer check box only while the honor print layer
     * or export all layers radio is selected, and only for HTML
     * *******************************************************************************
     */
    public void itemStateChanged(ItemEvent event)
    {
        // The item is the button whose state changed, selected or deselected.
        Object source = event.getItem();

        if (source == mHonorPrintLayerRadio  ||
                source ==	mAllLayerRadio) {
        	JRadioButton button = (JRadioButton)source;
            // Enabled only while the changed radio is selected and the type is HTML; for example,
            // moving from honor-print to visible layers deselects honor-print, so the box is
            // disabled.
            mInteractiveLayerCheckBox.setEnabled (button.isSelected() && mCurrentDocType == ExportDocumentType.HTML);
        }

    }
}

// End dialog ExportOutputDocCommonOptions


// end ExportOutputDocCommonOptions.java
