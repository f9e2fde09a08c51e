/*
 * Moves export settings between three stores that the owning dialog keeps for each output format:
 * a key-to-value UI map of stored selections, an export options object, and an ordered
 * label-to-text summary map. Each format has up to three methods. A loadStateFromPref method turns
 * the UI map's stored strings into enums and fields on the options object. An updateOptionsHashMap
 * method clears and rebuilds the summary from that object. A setDefaults method writes matching
 * defaults into all three stores. XLS, XLSX and XLSM share one key set and one mapping, as do the
 * plain, UTF-8 and UTF-16 text formats. RTF and PPT also send unmatched keys to a page-setup
 * object. Shared helpers build localized model-view and wide-table text, add page-setup rows to a
 * table model, and pick and show a warning for an error code.
 */
package com.qualara.java_client.ui.dialogs.documents.output.output_export;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions.ExcelLocationOptions;
import com.qualara.shared.export.IExportOptions.ExcelOperationOptions;
import com.qualara.shared.export.IExportOptions.ExportDocumentType;
import com.qualara.shared.export.IExportOptions.MeasurementUnits;
import com.qualara.shared.export.IExportOptions.ModelViewOptions;
import com.qualara.shared.export.IExportOptions.PivotTableOptions;
import com.qualara.shared.export.IExportOptions.TextOptions;
import com.qualara.shared.export.IExportOptions.WideTablesOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.PageSetupExportOptions;
import com.qualara.shared.export.TextDocumentExportOptions;
import com.qualara.uitools.util.IExportOptionConstants;

import java.awt.Window;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.swing.table.DefaultTableModel;

public class ExportOutputUtil 
{
        /**
         * Dialog that owns every UI map, options object, summary map and page-setup object used
         * here. All methods reach that state through its getters, so this helper keeps no export
         * settings of its own, and changes made here are seen at once by the dialog.
         */
        private ExportOutputDlg mParent;
        /**
         * Localized text for a selected option. It is written as the summary value of yes/no
         * settings. The preserve-break-points and slide-titles loads also compare stored text
         * against it, so those stored values must be this localized text.
         */
        private String mOptionYes;
        /**
         * Localized text for an unselected option. It only appears as a summary value; no load
         * compares stored text against it.
         */
        private String mOptionNo;
                    
        /**
         * Both localized strings are fetched once, here, so the parent must already be able to
         * serve resource strings when this helper is built. A later change of locale is not picked
         * up by an existing instance.
         */
        public ExportOutputUtil(ExportOutputDlg parent)
		{
                mParent = parent;
                mOptionYes = mParent.getResString("IDS_EXPORTOUTPUT_OPTION_SELECTED");
                mOptionNo = mParent.getResString("IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED");
		}

   /**
    * Copies each stored XLS selection from the parent's XLS UI map onto the XLS options object.
    * Keys are matched by exact string, and keys outside the chain below are skipped. Footnotes are
    * switched on only when the stored text is exactly the literal Yes; any other text, a localized
    * yes included, turns them off. Enum choices are made by finding the stored text's position in
    * a constant array.
    */
   public void loadStateFromPrefXLS() 
    {
    	HashMap<String, Object> excelMapCopy = mParent.getEXCELUIMap();
    	TextDocumentExportOptions excelDocumentExportOptionsCopy = mParent.getMEXCELDocumentExportOptions();
    	
		// HashMap gives no iteration order, so each key is handled on its own. Every branch below
		// writes a different setter and reads only its own value.
		Iterator<String> keysExcel = excelMapCopy.keySet().iterator();
				
		while (keysExcel.hasNext())    
	    {
			String excelKey = keysExcel.next().toString();
			// toString() is called on whatever Object is stored. A key mapped to null therefore
			// throws NullPointerException here, and the keys not yet visited are left unapplied.
			String excelValue = excelMapCopy.get(excelKey).toString();
			
			if(excelKey.equals("xls_layer_pivot_table_key"))
			{
				// Position 0 in XLS_LAYER_PIVOT_TABLE_VALUES selects print-layer, position 1
				// selects all layers, and every other index selects the visible layer only. For
				// example, the text stored at element [1] gives index 1 and PTExportAllLayers.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES, excelValue);
					
				if(index == 0)
					excelDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
				else if(index == 1)
					excelDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTExportAllLayers);
				else
					excelDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTExportVisibleLayer);				
			}

			else if(excelKey.equals("xls_footnote_caption"))
				excelDocumentExportOptionsCopy.setIncludeFootnotesAndCaptions(excelValue.equals("Yes")?true:false);
			
			else if(excelKey.equals("xls_sheet_name_caption"))
				excelDocumentExportOptionsCopy.setExcelSheetname(excelValue);
			
			else if(excelKey.equals("xls_output_location_key"))
			{
				// Index 0 adds the output as columns and index 1 as rows. Any other index selects
				// overwrite at the cell reference, which is read separately from
				// xls_starting_cell_ref_caption.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES, excelValue);
					
				if(index == 0)
					excelDocumentExportOptionsCopy.setExcelLocationOption(ExcelLocationOptions.AddColumns);
				else if(index == 1)
					excelDocumentExportOptionsCopy.setExcelLocationOption(ExcelLocationOptions.AddRows);
				else
					excelDocumentExportOptionsCopy.setExcelLocationOption(ExcelLocationOptions.OverwriteAtCellRef);	
			}	
			
			else if(excelKey.equals("xls_starting_cell_ref_caption"))
				excelDocumentExportOptionsCopy.setExcelStartingCellRef(excelValue);
			
			else if(excelKey.equals("xls_output_operation_key"))
			{
				// Index 0 creates a new workbook and index 1 a new worksheet. Every other index
				// modifies an existing worksheet, so the third choice doubles as the catch-all.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.XLS_OUTPUT_OPERATION_VALUES, excelValue);
					
				if(index == 0)
					excelDocumentExportOptionsCopy.setExcelOperationOption(ExcelOperationOptions.CreateWorkbook);
				else if(index == 1)
					excelDocumentExportOptionsCopy.setExcelOperationOption(ExcelOperationOptions.CreateWorksheet);
				else
					excelDocumentExportOptionsCopy.setExcelOperationOption(ExcelOperationOptions.ModifyWorksheet);	
			}		
			
			else if(excelKey.equals("xls_modelview_key"))
			{
				// The spreadsheet key is looked up in the HTML model-view array: index 0 selects
				// the print setting, index 1 exports all, and any other index exports the visible
				// view.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, excelValue);
					
				if(index == 0)
					excelDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVPrintSetting);
				else if(index == 1)
					excelDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVExportAll);
				else
					excelDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVExportVisible);		
			}		
	    }
    }
  
    /**
     * Rebuilds the XLS summary from the options object in display order: operation, sheet name,
     * location, starting cell (only for overwrite-at-cell), layers, footnotes and model view. The
     * target is a LinkedHashMap, so the insertion order below is the order in which anyone
     * iterating it sees the rows.
     */
    public void updateOptionsHashMapXLS()
    {
		LinkedHashMap<String, String> excelOptionsHashMapCopy =  mParent.getMEXCELOptionsHashMap();
		TextDocumentExportOptions excelDocumentExportOptionsCopy = mParent.getMEXCELDocumentExportOptions();
		// Clearing first is needed because the starting-cell row is conditional. Without the clear
		// it would stay after the location changes from overwrite-at-cell to adding rows or
		// columns.
		excelOptionsHashMapCopy.clear();
		
		// Labels come from resource arrays as used below: docOptions[0] labels the layer row and
		// docOptions[1] the footnote row, while excelOptions[0] labels the sheet name and
		// excelOptions[1] the starting cell. Each array needs at least two entries, or an
		// ArrayIndexOutOfBoundsException is thrown.
		String[] docOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES");
		String[] excelOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_XLS_OPTIONS");

		String excelOperationOption_value = "";
		String excelLocationOption_value = "";
		String excelStartingCellRef_value = "";
		String pivotTableOption_value = "";
		
		// Only CreateWorkbook and CreateWorksheet are tested. Any other value, null included,
		// shows the modify-worksheet text.
		ExcelOperationOptions excelOperationOption = 	excelDocumentExportOptionsCopy.getExcelOperationOption();
		
		if(excelOperationOption ==  ExcelOperationOptions.CreateWorkbook)
			excelOperationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO"); 
		else if(excelOperationOption == ExcelOperationOptions.CreateWorksheet)
			excelOperationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO");  
		else
			excelOperationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO");  
		
		excelOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE"), excelOperationOption_value);	
		// The sheet name is shown exactly as the object holds it, so the empty name set by
		// setDefaultsXLS shows as an empty value.
		excelOptionsHashMapCopy.put(excelOptions[0], excelDocumentExportOptionsCopy.getExcelSheetname());
		
		ExcelLocationOptions excelLocationOption = 	excelDocumentExportOptionsCopy.getExcelLocationOption();

		if (excelLocationOption == ExcelLocationOptions.AddColumns)
			excelLocationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO");  
		else if(excelLocationOption == ExcelLocationOptions.AddRows)
			excelLocationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO");  
		else
		{
			excelLocationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO");  
			// The cell reference is read only for overwrite-at-cell. For the other two locations
			// it stays empty and, because of the test below, is never shown.
			excelStartingCellRef_value = excelDocumentExportOptionsCopy.getExcelStartingCellRef();
		}
	
		excelOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE"), excelLocationOption_value);	
	
		// The same enum is tested again so that the starting-cell row lands right after the
		// location row. Example: OverwriteAtCellRef with reference B3 gives the cell-location
		// text, then B3 under excelOptions[1].
		if(excelLocationOption == ExcelLocationOptions.OverwriteAtCellRef)
			excelOptionsHashMapCopy.put(excelOptions[1], excelStartingCellRef_value);
		
		PivotTableOptions pivotTableOption = 	excelDocumentExportOptionsCopy.getPivotTableOption();
		
		// Print-layer and all-layers get their own text. Every other value, including null, shows
		// the visible-layer text.
		if(pivotTableOption == PivotTableOptions.PTUsePrintLayerSetting)
			pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO");  
		else if(pivotTableOption == PivotTableOptions.PTExportAllLayers)
			pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO");  
		else
			pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO");  
			
		excelOptionsHashMapCopy.put(docOptions[0], pivotTableOption_value);
		
		// The summary shows the localized yes or no text, not the literal Yes that the UI map
		// holds for this setting.
		excelOptionsHashMapCopy.put(docOptions[1], excelDocumentExportOptionsCopy.isIncludeFootnotesAndCaptions()? mOptionYes : mOptionNo);
		// The model-view text comes from getModelViewUIoption. It maps anything other than
		// export-all or export-visible to the print-setting text.
		excelOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), getModelViewUIoption(excelDocumentExportOptionsCopy));
    }

    /**
     * Resets XLS to its defaults in all three stores: the options object, the UI map and the
     * summary map. Unlike updateOptionsHashMapXLS, it does not clear the summary map, so entries
     * under labels not written here stay in it, for example a starting-cell row added earlier.
     */
    public void setDefaultsXLS()
    {
		HashMap<String, Object> excelMapCopy = mParent.getEXCELUIMap();
		TextDocumentExportOptions excelDocumentExportOptionsCopy = mParent.getMEXCELDocumentExportOptions();
		LinkedHashMap<String, String> excelOptionsHashMapCopy =  mParent.getMEXCELOptionsHashMap();

		String[] docOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES");
		String[] excelOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_XLS_OPTIONS");
	    
		// Among the XLS methods, only this one sets the document type. The load and update methods
		// leave it as it is, so setDefaultsXLS has to run before the object is used as an XLS
		// export.
		excelDocumentExportOptionsCopy.setDocumentType(ExportDocumentType.Excel);
		
		excelDocumentExportOptionsCopy.setExcelOperationOption(ExcelOperationOptions.CreateWorkbook);
		// The object gets an empty sheet name and cell reference, while the UI map below gets
		// Sheet1 and A1. A later loadStateFromPrefXLS copies the UI map values onto the object, so
		// after a load the object holds Sheet1 and A1.
		excelDocumentExportOptionsCopy.setExcelSheetname("");

		excelDocumentExportOptionsCopy.setExcelLocationOption(ExcelLocationOptions.AddColumns);
		excelDocumentExportOptionsCopy.setExcelStartingCellRef("");
		
		excelDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
		excelDocumentExportOptionsCopy.setIncludeFootnotesAndCaptions(true);
		excelDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVPrintSetting);	
		
		// Each enum default is stored as the first element of its constant array. The load maps
		// that back to index 0: CreateWorkbook, AddColumns, print-layer and print-setting, which
		// are the values just set on the object.
		excelMapCopy.put("xls_output_operation_key", IExportOptionConstants.XLS_OUTPUT_OPERATION_VALUES[0]);
		excelMapCopy.put("xls_sheet_name_caption", "Sheet1");
		excelMapCopy.put("xls_output_location_key", IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES[0]);
		excelMapCopy.put("xls_starting_cell_ref_caption", "A1");
		excelMapCopy.put("xls_layer_pivot_table_key", IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES[0]);
		// This stores the literal "Yes" that the options dialog writes; on reload it counts as
		// true in any language.
		excelMapCopy.put("xls_footnote_caption", "Yes");	
		excelMapCopy.put("xls_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]);

		// The summary rows match what updateOptionsHashMapXLS would produce for these defaults.
		// Because the location is add-columns, no starting-cell row is written.
		excelOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE"), 
				mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO"));	    
		// The empty value matches the empty sheet name on the object, not the Sheet1 text in the
		// UI map.
		excelOptionsHashMapCopy.put(excelOptions[0], "");	
		excelOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE"), 
				mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO"));	
		excelOptionsHashMapCopy.put(docOptions[0], 
				mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO"));	
		excelOptionsHashMapCopy.put(docOptions[1], mOptionYes);	
		excelOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), 
				mParent.getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO"));	
    }
    
   /**
    * Applies the same keys and the same mapping as loadStateFromPrefXLS to the XLSX UI map and
    * XLSX options object. The XLSX map also uses the xls_ key names. As in the XLS load, footnotes
    * are on only for the exact literal Yes, and keys outside the chain are ignored.
    */
   public void loadStateFromPrefXLSX() 
   {
       HashMap<String, Object> excelMapCopy = mParent.getEXCELXUIMap();
       TextDocumentExportOptions excelxDocumentExportOptionsCopy = mParent.getMEXCELXDocumentExportOptions();
       
		Iterator<String> keysExcelx = excelMapCopy.keySet().iterator();
				
		while (keysExcelx.hasNext())    
        {
			String excelxKey = keysExcelx.next().toString();
			// A key whose stored value is null throws NullPointerException at toString(), and the
			// remaining keys are not applied.
			String excelxValue = excelMapCopy.get(excelxKey).toString();
				
			if(excelxKey.equals("xls_layer_pivot_table_key"))
			{
				// Index 0 selects print-layer and index 1 all layers; any other index selects the
				// visible layer.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES, excelxValue);
					
				if(index == 0)
					excelxDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
				else if(index == 1)
					excelxDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTExportAllLayers);
				else
					excelxDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTExportVisibleLayer);				
			}
								
			else if(excelxKey.equals("xls_footnote_caption"))
				excelxDocumentExportOptionsCopy.setIncludeFootnotesAndCaptions(excelxValue.equals("Yes")?true:false);
			
			else if(excelxKey.equals("xls_sheet_name_caption"))
				excelxDocumentExportOptionsCopy.setExcelSheetname(excelxValue);
			
			else if(excelxKey.equals("xls_output_location_key"))
			{
				// Index 0 adds columns and index 1 adds rows; every other index selects overwrite
				// at the starting cell reference.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES, excelxValue);
					
				if(index == 0)
					excelxDocumentExportOptionsCopy.setExcelLocationOption(ExcelLocationOptions.AddColumns);
				else if(index == 1)
					excelxDocumentExportOptionsCopy.setExcelLocationOption(ExcelLocationOptions.AddRows);
				else
					excelxDocumentExportOptionsCopy.setExcelLocationOption(ExcelLocationOptions.OverwriteAtCellRef);	
			}	
			
			else if(excelxKey.equals("xls_starting_cell_ref_caption"))
				excelxDocumentExportOptionsCopy.setExcelStartingCellRef(excelxValue);
			
			else if(excelxKey.equals("xls_output_operation_key"))
			{
				// Index 0 creates a workbook and index 1 a worksheet; any other index modifies an
				// existing worksheet.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.XLS_OUTPUT_OPERATION_VALUES, excelxValue);
					
				if(index == 0)
					excelxDocumentExportOptionsCopy.setExcelOperationOption(ExcelOperationOptions.CreateWorkbook);
				else if(index == 1)
					excelxDocumentExportOptionsCopy.setExcelOperationOption(ExcelOperationOptions.CreateWorksheet);
				else
					excelxDocumentExportOptionsCopy.setExcelOperationOption(ExcelOperationOptions.ModifyWorksheet);	
			}		
			
			else if(excelxKey.equals("xls_modelview_key"))
			{
				// The shared HTML model-view array decides the choice: index 0 selects the print
				// setting, 1 exports all, and others export the visible view.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, excelxValue);
					
				if(index == 0)
					excelxDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVPrintSetting);
				else if(index == 1)
					excelxDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVExportAll);
				else
					excelxDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVExportVisible);		
			}		
        }
    }
  
   /**
    * Rebuilds the XLSX summary in the same row order as the XLS version, from the XLSX options
    * object. The map is cleared first, so a starting-cell row from an earlier overwrite-at-cell
    * choice cannot survive a change of location.
    */
   public void updateOptionsHashMapXLSX()
    {
		LinkedHashMap<String, String> excelOptionsxHashMapCopy =  mParent.getMEXCELXOptionsHashMap();
		TextDocumentExportOptions excelxDocumentExportOptionsCopy = mParent.getMEXCELXDocumentExportOptions();
		excelOptionsxHashMapCopy.clear();
		
		String[] docOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES");
		String[] excelOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_XLS_OPTIONS");

		String excelOperationOption_value = "";
		String excelLocationOption_value = "";
		String excelStartingCellRef_value = "";
		String pivotTableOption_value = "";
		
		// Any operation other than CreateWorkbook or CreateWorksheet, null included, shows the
		// modify text.
		ExcelOperationOptions excelOperationOption = excelxDocumentExportOptionsCopy.getExcelOperationOption();
		
		if(excelOperationOption == ExcelOperationOptions.CreateWorkbook)
			excelOperationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO"); 
		else if(excelOperationOption == ExcelOperationOptions.CreateWorksheet)
			excelOperationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO"); 
		else
			excelOperationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO");  
		
		excelOptionsxHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE"), excelOperationOption_value);	
		
		// The sheet name is copied as held on the object; an empty name gives an empty value.
		excelOptionsxHashMapCopy.put(excelOptions[0], excelxDocumentExportOptionsCopy.getExcelSheetname());
		
		ExcelLocationOptions excelLocationOption = 	excelxDocumentExportOptionsCopy.getExcelLocationOption();

		if (excelLocationOption == ExcelLocationOptions.AddColumns)
			excelLocationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO");   
		else if(excelLocationOption == ExcelLocationOptions.AddRows)
			excelLocationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO");  
		else
		{
			excelLocationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO");  
			// The cell reference is taken only for overwrite-at-cell and is shown only in that
			// case, by the test below.
			excelStartingCellRef_value = excelxDocumentExportOptionsCopy.getExcelStartingCellRef();
		}
	
		excelOptionsxHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE"), excelLocationOption_value);	
	
		// Example: AddRows gives the row-location text and no starting-cell row;
		// OverwriteAtCellRef with C5 gives the cell text, then C5.
		if(excelLocationOption == ExcelLocationOptions.OverwriteAtCellRef)
			excelOptionsxHashMapCopy.put(excelOptions[1], excelStartingCellRef_value);
		
		PivotTableOptions pivotTableOption = excelxDocumentExportOptionsCopy.getPivotTableOption();
		
		if(pivotTableOption == PivotTableOptions.PTUsePrintLayerSetting)
			pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO");  
		else if(pivotTableOption == PivotTableOptions.PTExportAllLayers)
			pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO");  
		else
			pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO");  
			
		excelOptionsxHashMapCopy.put(docOptions[0], pivotTableOption_value);
		
		// The localized yes/no text is shown here, not the literal stored in the UI map.
		excelOptionsxHashMapCopy.put(docOptions[1], excelxDocumentExportOptionsCopy.isIncludeFootnotesAndCaptions()? mOptionYes : mOptionNo);
		excelOptionsxHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), getModelViewUIoption(excelxDocumentExportOptionsCopy));
    }

   /**
    * Writes the XLSX defaults into the options object, the UI map and the summary map. They match
    * the XLS defaults apart from the document type Excelx. The summary map is added to, not
    * cleared, so rows under other labels remain.
    */
   public void setDefaultsXLSX()
   {
		HashMap<String, Object> excelMapCopy = mParent.getEXCELXUIMap();
		TextDocumentExportOptions excelxDocumentExportOptionsCopy = mParent.getMEXCELXDocumentExportOptions();
		LinkedHashMap<String, String> excelxOptionsHashMapCopy =  mParent.getMEXCELXOptionsHashMap();

		String[] docOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES");
		String[] excelOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_XLS_OPTIONS");
	    
		// This is the only XLSX method that sets the document type; the load and update methods
		// leave it unchanged.
		excelxDocumentExportOptionsCopy.setDocumentType(ExportDocumentType.Excelx);
		
		excelxDocumentExportOptionsCopy.setExcelOperationOption(ExcelOperationOptions.CreateWorkbook);
		// An empty sheet name and cell reference go on the object, while the UI map gets Sheet1
		// and A1. A later load copies those onto the object.
		excelxDocumentExportOptionsCopy.setExcelSheetname("");

		excelxDocumentExportOptionsCopy.setExcelLocationOption(ExcelLocationOptions.AddColumns);
		excelxDocumentExportOptionsCopy.setExcelStartingCellRef("");
		
		excelxDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
		excelxDocumentExportOptionsCopy.setIncludeFootnotesAndCaptions(true);
		excelxDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVPrintSetting);	
		
		// First elements of the constant arrays load back as index 0, which gives the same enums
		// set on the object above.
		excelMapCopy.put("xls_output_operation_key", IExportOptionConstants.XLS_OUTPUT_OPERATION_VALUES[0]);
		excelMapCopy.put("xls_sheet_name_caption", "Sheet1");
		excelMapCopy.put("xls_output_location_key", IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES[0]);
		excelMapCopy.put("xls_starting_cell_ref_caption", "A1");
		excelMapCopy.put("xls_layer_pivot_table_key", IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES[0]);
		// "Yes" reads back as true in any language.
		excelMapCopy.put("xls_footnote_caption", "Yes");	
		excelMapCopy.put("xls_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]);

		// No starting-cell row is written, since add-columns is the default location.
		excelxOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE"), 
				mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO"));	    
		// The empty value mirrors the empty sheet name on the object.
		excelxOptionsHashMapCopy.put(excelOptions[0], "");	
		excelxOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE"), 
				mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO"));	
		excelxOptionsHashMapCopy.put(docOptions[0], 
				mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO"));	
		excelxOptionsHashMapCopy.put(docOptions[1], mOptionYes);	

		excelxOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), 
				mParent.getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO"));	
   }
   
   /**
    * Applies the shared spreadsheet keys to the XLSM UI map and options object, with the same
    * index-to-enum mapping as the XLS and XLSX loads. Footnotes need the exact literal Yes, and
    * unmatched keys are skipped.
    */
   public void loadStateFromPrefXLSM() 
   {
       HashMap<String, Object> excelMapCopy = mParent.getEXCELMUIMap();
       TextDocumentExportOptions excelmDocumentExportOptionsCopy = mParent.getMEXCELMDocumentExportOptions();
       
		Iterator<String> keysExcelm = excelMapCopy.keySet().iterator();
				
		while (keysExcelm.hasNext())    
        {
			String excelmKey = keysExcelm.next().toString();
			// A null stored value throws NullPointerException here and ends the load before later
			// keys are applied.
			String excelmValue = excelMapCopy.get(excelmKey).toString();
				
			if(excelmKey.equals("xls_layer_pivot_table_key"))
			{
				// Index 0 selects print-layer and 1 all layers; everything else selects the
				// visible layer.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES, excelmValue);
					
				if(index == 0)
					excelmDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
				else if(index == 1)
					excelmDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTExportAllLayers);
				else
					excelmDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTExportVisibleLayer);				
			}
								
			else if(excelmKey.equals("xls_footnote_caption"))
				excelmDocumentExportOptionsCopy.setIncludeFootnotesAndCaptions(excelmValue.equals("Yes")?true:false);
			
			else if(excelmKey.equals("xls_sheet_name_caption"))
				excelmDocumentExportOptionsCopy.setExcelSheetname(excelmValue);
			
			else if(excelmKey.equals("xls_output_location_key"))
			{
				// Index 0 selects columns and 1 rows; any other index selects overwrite at the
				// cell reference stored under xls_starting_cell_ref_caption.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES, excelmValue);
					
				if(index == 0)
					excelmDocumentExportOptionsCopy.setExcelLocationOption(ExcelLocationOptions.AddColumns);
				else if(index == 1)
					excelmDocumentExportOptionsCopy.setExcelLocationOption(ExcelLocationOptions.AddRows);
				else
					excelmDocumentExportOptionsCopy.setExcelLocationOption(ExcelLocationOptions.OverwriteAtCellRef);	
			}	
			
			else if(excelmKey.equals("xls_starting_cell_ref_caption"))
				excelmDocumentExportOptionsCopy.setExcelStartingCellRef(excelmValue);
			
			else if(excelmKey.equals("xls_output_operation_key"))
			{
				// Index 0 selects a new workbook and 1 a new worksheet; other indexes select
				// modify.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.XLS_OUTPUT_OPERATION_VALUES, excelmValue);
					
				if(index == 0)
					excelmDocumentExportOptionsCopy.setExcelOperationOption(ExcelOperationOptions.CreateWorkbook);
				else if(index == 1)
					excelmDocumentExportOptionsCopy.setExcelOperationOption(ExcelOperationOptions.CreateWorksheet);
				else
					excelmDocumentExportOptionsCopy.setExcelOperationOption(ExcelOperationOptions.ModifyWorksheet);	
			}		
			
			else if(excelmKey.equals("xls_modelview_key"))
			{
				// Index 0 selects the print setting and 1 export all; any other index selects
				// export visible.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, excelmValue);
					
				if(index == 0)
					excelmDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVPrintSetting);
				else if(index == 1)
					excelmDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVExportAll);
				else
					excelmDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVExportVisible);		
			}		
        }
    }
  
   /**
    * Rebuilds the XLSM summary in the fixed order used by the other spreadsheet formats, after
    * clearing it. The starting-cell row appears only for overwrite-at-cell.
    */
   public void updateOptionsHashMapXLSM()
    {
		LinkedHashMap<String, String> excelmOptionsHashMapCopy =  mParent.getMEXCELMOptionsHashMap();
		TextDocumentExportOptions excelmDocumentExportOptionsCopy = mParent.getMEXCELMDocumentExportOptions();
		excelmOptionsHashMapCopy.clear();
		
		String[] docOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES");
		String[] excelOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_XLS_OPTIONS");

		String excelOperationOption_value = "";
		String excelLocationOption_value = "";
		String excelStartingCellRef_value = "";
		String pivotTableOption_value = "";
		
		// Any value other than the two tested, null included, shows the modify-worksheet text.
		ExcelOperationOptions excelOperationOption = excelmDocumentExportOptionsCopy.getExcelOperationOption();
		
		if(excelOperationOption == ExcelOperationOptions.CreateWorkbook)
			excelOperationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO"); 
		else if(excelOperationOption == ExcelOperationOptions.CreateWorksheet)
			excelOperationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO"); 
		else
			excelOperationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO");  
		
		excelmOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE"), excelOperationOption_value);	
		
		// The sheet name appears exactly as stored on the object.
		excelmOptionsHashMapCopy.put(excelOptions[0], excelmDocumentExportOptionsCopy.getExcelSheetname());
		
		ExcelLocationOptions excelLocationOption = 	excelmDocumentExportOptionsCopy.getExcelLocationOption();

		if (excelLocationOption == ExcelLocationOptions.AddColumns)
			excelLocationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO");   
		else if(excelLocationOption == ExcelLocationOptions.AddRows)
			excelLocationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO");  
		else
		{
			excelLocationOption_value = mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO");  
			// The cell reference is read and shown only when overwriting at a cell.
			excelStartingCellRef_value = excelmDocumentExportOptionsCopy.getExcelStartingCellRef();
		}
	
		excelmOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE"), excelLocationOption_value);	
	
		// Repeating the enum test keeps the starting-cell row directly after the location row in
		// the ordered map.
		if(excelLocationOption == ExcelLocationOptions.OverwriteAtCellRef)
			excelmOptionsHashMapCopy.put(excelOptions[1], excelStartingCellRef_value);
		
		PivotTableOptions pivotTableOption = excelmDocumentExportOptionsCopy.getPivotTableOption();
		
		if(pivotTableOption == PivotTableOptions.PTUsePrintLayerSetting)
			pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO");  
		else if(pivotTableOption == PivotTableOptions.PTExportAllLayers)
			pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO");  
		else
			pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO");  
			
		excelmOptionsHashMapCopy.put(docOptions[0], pivotTableOption_value);
		
		// The footnote row shows the localized yes or no from the constructor.
		excelmOptionsHashMapCopy.put(docOptions[1], excelmDocumentExportOptionsCopy.isIncludeFootnotesAndCaptions()? mOptionYes : mOptionNo);
		excelmOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), getModelViewUIoption(excelmDocumentExportOptionsCopy));
    }

   /**
    * Resets XLSM defaults in all three stores with document type Excelm. The other defaults are
    * the same as for XLS and XLSX. The summary map is not cleared first.
    */
   public void setDefaultsXLSM()
   {
		HashMap<String, Object> excelmMapCopy = mParent.getEXCELMUIMap();
		TextDocumentExportOptions excelmDocumentExportOptionsCopy = mParent.getMEXCELMDocumentExportOptions();
		LinkedHashMap<String, String> excelmOptionsHashMapCopy =  mParent.getMEXCELMOptionsHashMap();

		String[] docOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES");
		String[] excelOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_XLS_OPTIONS");
	    
		// This is the only XLSM method that sets the document type.
		excelmDocumentExportOptionsCopy.setDocumentType(ExportDocumentType.Excelm);
		
		excelmDocumentExportOptionsCopy.setExcelOperationOption(ExcelOperationOptions.CreateWorkbook);
		// The object's sheet name and cell reference are empty, while the UI map gets Sheet1 and
		// A1, which a later load copies onto the object.
		excelmDocumentExportOptionsCopy.setExcelSheetname("");

		excelmDocumentExportOptionsCopy.setExcelLocationOption(ExcelLocationOptions.AddColumns);
		excelmDocumentExportOptionsCopy.setExcelStartingCellRef("");
		
		excelmDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
		excelmDocumentExportOptionsCopy.setIncludeFootnotesAndCaptions(true);
		excelmDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVPrintSetting);	
		
		// The stored first elements load back as index 0: CreateWorkbook, AddColumns, print-layer
		// and print-setting.
		excelmMapCopy.put("xls_output_operation_key", IExportOptionConstants.XLS_OUTPUT_OPERATION_VALUES[0]);
		excelmMapCopy.put("xls_sheet_name_caption", "Sheet1");
		excelmMapCopy.put("xls_output_location_key", IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES[0]);
		excelmMapCopy.put("xls_starting_cell_ref_caption", "A1");
		excelmMapCopy.put("xls_layer_pivot_table_key", IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES[0]);
		// "Yes" reads back as true in any language.
		excelmMapCopy.put("xls_footnote_caption", "Yes");	
		excelmMapCopy.put("xls_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]);

		// The summary rows equal what updateOptionsHashMapXLSM would build for these defaults; no
		// starting-cell row is written for add-columns.
		excelmOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE"), 
				mParent.getResString("IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO"));	    
		excelmOptionsHashMapCopy.put(excelOptions[0], "");	
		excelmOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE"), 
				mParent.getResString("IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO"));	
		excelmOptionsHashMapCopy.put(docOptions[0], 
				mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO"));	
		// Footnotes default to on, shown with the localized yes text.
		excelmOptionsHashMapCopy.put(docOptions[1], mOptionYes);	

		excelmOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), 
				mParent.getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO"));	
   }
   
   /**
    * Copies stored RTF selections onto the RTF options object and the RTF page-setup object. Five
    * keys are matched here. Preserve break points is true only when the stored text equals the
    * localized mOptionYes, while footnotes need the literal Yes. Every other key goes to
    * loadPageSetupWord.
    */
   public void loadStateFromPrefWordRtf() 
   {
       HashMap<String, Object> wordrtfMapCopy = mParent.getWORDRTFUIMap();
       TextDocumentExportOptions wordrtfDocumentExportOptionsCopy = mParent.getMWORDRTFDocumentExportOptions();
       PageSetupExportOptions pageSetupWord = mParent.getPageSetupWord();
       
		Iterator<String> keysWordrtf = wordrtfMapCopy.keySet().iterator();
		
		while (keysWordrtf.hasNext())    
	    {
			String wordrtfKey = keysWordrtf.next().toString();
			// A null stored value throws NullPointerException at toString() and stops the loop.
			String wordrtfValue = wordrtfMapCopy.get(wordrtfKey).toString();
				
			if(wordrtfKey.equals("word_rtf_layer_pivot_table_key"))
			{
				// The RTF layer array decides the choice: index 0 selects print-layer, 1 all
				// layers, and any other index the visible layer.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.WORD_RTF_LAYER_PIVOT_TABLE_VALUES, wordrtfValue);
					
				if(index == 0)
					wordrtfDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
				else if(index == 1)
					wordrtfDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTExportAllLayers);
				else
					wordrtfDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTExportVisibleLayer);				
			}
			
			else if(wordrtfKey.equals("word_wide_table_key"))
			{
				// Index 0 wraps wide tables and 1 shrinks them; any other index extends them.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.WORD_WIDETABLE_VALUES, wordrtfValue);
					
				if(index == 0)
					wordrtfDocumentExportOptionsCopy.setWideTablesOption(WideTablesOptions.WT_Wrap);
				else if(index == 1)
					wordrtfDocumentExportOptionsCopy.setWideTablesOption(WideTablesOptions.WT_Shrink);
				else
					wordrtfDocumentExportOptionsCopy.setWideTablesOption(WideTablesOptions.WT_Extend);	
			}	
			
			else if(wordrtfKey.equals("word_rtf_preserve_break_points"))
				wordrtfDocumentExportOptionsCopy.setPreserveBreakPoints(wordrtfValue.equals(mOptionYes)?true:false);
			
			else if(wordrtfKey.equals("word_rtf_footnote_caption"))
				wordrtfDocumentExportOptionsCopy.setIncludeFootnotesAndCaptions(wordrtfValue.equals("Yes")?true:false);
			
			else if(wordrtfKey.equals("word_modelview_key"))
			{
				// Index 0 selects the print setting and 1 export all; any other index exports the
				// visible view.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, wordrtfValue);
					
				if(index == 0)
					wordrtfDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVPrintSetting);
				else if(index == 1)
					wordrtfDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVExportAll);
				else
					wordrtfDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVExportVisible);			
			}
			
			else // page setup options
			{	
				// Everything not matched above, unknown keys included, reaches the page-setup
				// loader, so this branch has to stay last in the chain.
				loadPageSetupWord(pageSetupWord, wordrtfKey, wordrtfValue);
			}
	    }
    }
  
   /**
    * Applies one stored page-setup value, chosen by key, to the given page-setup object; keys it
    * does not know change nothing. The size and margin keys are parsed with Double.parseDouble, so
    * a non-numeric or null value throws, and the caller's loop ends there.
    */
   public void loadPageSetupWord(PageSetupExportOptions pageSetupWord, String key, String value)
   {
		if(key.equals("word_meas_units_key")) 
		{
			// Units: index 0 selects inches, 1 millimetres, 2 centimetres and 3 print points.
			// Unlike the enum mappings in the load methods, there is no catch-all, so any other
			// index leaves the units as they were.
			int index = DialogUtil.getIndexOfItem(IExportOptionConstants.PAGE_MEAS_UNITS_VALUES, value);
				
			if(index == 0)
				pageSetupWord.setUnits(MeasurementUnits.Inches);
			else if(index == 1)
				pageSetupWord.setUnits(MeasurementUnits.Millimeters);
			else if(index == 2)
				pageSetupWord.setUnits(MeasurementUnits.Centimeters);
			else if(index == 3)
				pageSetupWord.setUnits(MeasurementUnits.PrintPoints);
		} 
		
		else if(key.equals("word_orientation_key"))
		{
			// Only index 1 of the orientation array stores 0; every other index, 0 included,
			// stores 1. addPageSetupOptions tests for 1 when it picks the orientation label.
			int index = DialogUtil.getIndexOfItem(IExportOptionConstants.PAGE_ORIENTATION_VALUES, value);
				
			if(index == 1)
				pageSetupWord.setOrientation(0);
			else
				pageSetupWord.setOrientation(1);
		}
		
		else if(key.equals("word_page_width_key"))
			pageSetupWord.setWidth(Double.parseDouble(value));
		
		else if(key.equals("word_page_height_key"))
			pageSetupWord.setHeight(Double.parseDouble(value));
		
		else if(key.equals("word_page_lmargin_key"))
			pageSetupWord.setLeftMargin(Double.parseDouble(value));			

		else if(key.equals("word_page_tmargin_key"))
			pageSetupWord.setTopMargin(Double.parseDouble(value));

		else if(key.equals("word_page_rmargin_key"))
			pageSetupWord.setRightMargin(Double.parseDouble(value));			

		else if(key.equals("word_page_bmargin_key"))
			pageSetupWord.setBottomMargin(Double.parseDouble(value));
	}
	    
   /**
    * Rebuilds the RTF summary in this order after clearing it: layers, wide tables, preserve break
    * points, footnotes and model view. Page-setup values are not part of this map.
    */
   public void updateOptionsHashMapWordRtf()
   {
		LinkedHashMap<String, String> wordrtfOptionsHashMapCopy =  mParent.getMWORDRTFOptionsHashMap();
		TextDocumentExportOptions wordrtfDocumentExportOptionsCopy = mParent.getMWORDRTFDocumentExportOptions();
		// The map is cleared so that only the five rows written below remain.
		wordrtfOptionsHashMapCopy.clear();
		
		// Only the first two common labels are used: docOptions[0] for layers and docOptions[1]
		// for footnotes.
		String[] docOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES");
		String pivotTableOption_value = "";

		PivotTableOptions pivotTableOption = wordrtfDocumentExportOptionsCopy.getPivotTableOption();
			
		if(pivotTableOption == PivotTableOptions.PTUsePrintLayerSetting)
			pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO");  
		else if(pivotTableOption == PivotTableOptions.PTExportAllLayers)
			pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO");  
		else
			pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO");  
				
		wordrtfOptionsHashMapCopy.put(docOptions[0], pivotTableOption_value);
		// The wide-table text comes from getWideTablesUIoption, which shows extend for any value
		// other than wrap or shrink.
		wordrtfOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE"), getWideTablesUIoption(wordrtfDocumentExportOptionsCopy));
		// The break-points row uses the localized yes/no text, which is also the text the load
		// compares against for this setting.
		wordrtfOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HTML_PRESERVE_BREAK_POINTS"), 
				wordrtfDocumentExportOptionsCopy.isPreserveBreakPoints()?mOptionYes:mOptionNo);	
		wordrtfOptionsHashMapCopy.put(docOptions[1], 
				wordrtfDocumentExportOptionsCopy.isIncludeFootnotesAndCaptions()?mOptionYes:mOptionNo);	
		wordrtfOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), 
				getModelViewUIoption(wordrtfDocumentExportOptionsCopy));	
    }

   /**
    * Same key-to-setter logic as loadPageSetupWord, for the ppt_ keys and the PPT page-setup
    * object. Unknown keys are ignored, and a non-numeric size or margin throws
    * NumberFormatException out of the caller's loop.
    */
   public void loadPageSetupPpt(PageSetupExportOptions pageSetupPpt, String key, String value)
   {
		if(key.equals("ppt_meas_units_key"))
		{
			// Index 0 selects inches, 1 millimetres, 2 centimetres and 3 print points; any other
			// index leaves the units unchanged.
			int index = DialogUtil.getIndexOfItem(IExportOptionConstants.PAGE_MEAS_UNITS_VALUES, value);
				
			if(index == 0)
				pageSetupPpt.setUnits(MeasurementUnits.Inches);
			else if(index == 1)
				pageSetupPpt.setUnits(MeasurementUnits.Millimeters);
			else if(index == 2)
				pageSetupPpt.setUnits(MeasurementUnits.Centimeters);
			else if(index == 3)
				pageSetupPpt.setUnits(MeasurementUnits.PrintPoints);
		}
		
		else if(key.equals("ppt_orientation_key"))
		{
			// Orientation index 1 stores 0, and any other index stores 1, matching the 1 test in
			// addPageSetupOptions.
			int index = DialogUtil.getIndexOfItem(IExportOptionConstants.PAGE_ORIENTATION_VALUES, value);
				
			if(index == 1)
				pageSetupPpt.setOrientation(0);
			else
				pageSetupPpt.setOrientation(1);
		}
		
		else if(key.equals("ppt_page_width_key"))
			pageSetupPpt.setWidth(Double.parseDouble(value)); 
		
		else if(key.equals("ppt_page_height_key"))
			pageSetupPpt.setHeight(Double.parseDouble(value));
		
		else if(key.equals("ppt_page_lmargin_key"))
			pageSetupPpt.setLeftMargin(Double.parseDouble(value));			

		else if(key.equals("ppt_page_tmargin_key"))
			pageSetupPpt.setTopMargin(Double.parseDouble(value));

		else if(key.equals("ppt_page_rmargin_key"))
			pageSetupPpt.setRightMargin(Double.parseDouble(value));			

		else if(key.equals("ppt_page_bmargin_key"))
			pageSetupPpt.setBottomMargin(Double.parseDouble(value));
	}
   
   /**
    * Resets the RTF defaults. The options object gets preserve break points turned on, but this
    * method writes no break-points entry to the UI map or summary map and no page-setup keys.
    * Existing entries for those settings stay, and a later load applies them over the object's
    * values.
    */
   public void setDefaultsWordRtf()
   {
		HashMap<String, Object> wordrtfMapCopy = mParent.getWORDRTFUIMap();
		TextDocumentExportOptions wordrtfDocumentExportOptionsCopy = mParent.getMWORDRTFDocumentExportOptions();
		LinkedHashMap<String, String> wordrtfOptionsHashMapCopy =  mParent.getMWORDRTFOptionsHashMap();

		String[] docOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES");
	    
		// This is the only RTF method here that sets the document type, so it must run before the
		// object is used as an RTF export.
		wordrtfDocumentExportOptionsCopy.setDocumentType(ExportDocumentType.WordRTF);		
		wordrtfDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
		wordrtfDocumentExportOptionsCopy.setWideTablesOption(WideTablesOptions.WT_Wrap);
		wordrtfDocumentExportOptionsCopy.setPreserveBreakPoints(true);		
		wordrtfDocumentExportOptionsCopy.setIncludeFootnotesAndCaptions(true);
		wordrtfDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVPrintSetting);	

		// The first elements of the RTF layer and wide-table arrays load back as index 0, giving
		// print-layer and wrap, as set on the object above.
		wordrtfMapCopy.put("word_rtf_layer_pivot_table_key", IExportOptionConstants.WORD_RTF_LAYER_PIVOT_TABLE_VALUES[0]);
		wordrtfMapCopy.put("word_wide_table_key", IExportOptionConstants.WORD_WIDETABLE_VALUES[0]);	
		// Reads back as true in any language.
		wordrtfMapCopy.put("word_rtf_footnote_caption", "Yes");
		wordrtfMapCopy.put("word_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]);	

		// The summary map is not cleared, so a break-points row written earlier by
		// updateOptionsHashMapWordRtf stays in it.
		wordrtfOptionsHashMapCopy.put(docOptions[0], 
				mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO"));	
		wordrtfOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE"), 
				mParent.getResString("IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO"));	
		wordrtfOptionsHashMapCopy.put(docOptions[1], mOptionYes);	
		wordrtfOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), 
				mParent.getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO"));	
   }
   
   /**
    * Copies stored PPT selections onto the PPT options object and sends every unmatched key to
    * loadPageSetupPpt. Slide titles are compared against the localized mOptionYes, while footnotes
    * need the literal Yes.
    */
   public void loadStateFromPrefPpt() 
   {
       HashMap<String, Object> pptMapCopy = mParent.getPPTUIMap();
       PPTDocumentExportOptions pptDocumentExportOptionsCopy = mParent.getMPPTDocumentExportOptions();
       PageSetupExportOptions pageSetupPpt = mParent.getPageSetupPpt();
       
		Iterator<String> keysPpt = pptMapCopy.keySet().iterator();
		
		while (keysPpt.hasNext())    
	    {
			String pptKey = keysPpt.next().toString();
			// A key mapped to null throws NullPointerException here before any branch is tried.
			String pptValue = pptMapCopy.get(pptKey).toString();
				
			if(pptKey.equals("powerpoint_layer_pivot_table_key"))
			{
				// Index 0 of the PPT layer array selects print-layer and 1 all layers; any other
				// index selects the visible layer.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.POWERPOINT_LAYER_PIVOT_TABLE_VALUES, pptValue);
					
				if(index == 0)
					pptDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
				else if(index == 1)
					pptDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTExportAllLayers);
				else
					pptDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTExportVisibleLayer);				
			}
			
			else if(pptKey.equals("powerpoint_wide_table_key"))
			{
				// The PPT wide-table key is looked up in the same WORD_WIDETABLE_VALUES array as
				// the RTF format: index 0 wraps, 1 shrinks, and others extend.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.WORD_WIDETABLE_VALUES, pptValue);
					
				if(index == 0)
					pptDocumentExportOptionsCopy.setWideTablesOption(WideTablesOptions.WT_Wrap);
				else if(index == 1)
					pptDocumentExportOptionsCopy.setWideTablesOption(WideTablesOptions.WT_Shrink);
				else
					pptDocumentExportOptionsCopy.setWideTablesOption(WideTablesOptions.WT_Extend);	
			}	
			
			else if(pptKey.equals("powerpoint_footnote_caption"))
				pptDocumentExportOptionsCopy.setIncludeFootnotesAndCaptions(pptValue.equals("Yes")?true:false);
			
			else if(pptKey.equals("powerpoint_slide_titles"))
				pptDocumentExportOptionsCopy.setPPTUseViewerOutlines(pptValue.equals(mOptionYes)?true:false);
			
			else if(pptKey.equals("powerpoint_modelview_key"))
			{
				// Index 0 selects the print setting and 1 export all; anything else exports the
				// visible view.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, pptValue);
					
				if(index == 0)
					pptDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVPrintSetting);
				else if(index == 1)
					pptDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVExportAll);
				else
					pptDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVExportVisible);		
			}
			
			else // page setup options
			{	
				// Unmatched keys, unknown ones included, go to the page-setup loader, so this
				// branch must remain the final else.
				loadPageSetupPpt(pageSetupPpt, pptKey, pptValue);
			}
			
			
	    }
    }
		     
    /**
     * Rebuilds the PPT summary after clearing it, in this order: layers, wide tables, footnotes,
     * slide titles and model view. The labels come from the PPT-specific resource array.
     */
    public void updateOptionsHashMapPpt()
    {
		LinkedHashMap<String, String> pptOptionsHashMapCopy =  mParent.getMPPTOptionsHashMap();
		PPTDocumentExportOptions pptDocumentExportOptionsCopy = mParent.getMPPTDocumentExportOptions();
		pptOptionsHashMapCopy.clear();
		
		// The array needs at least three labels: [0] for layers, [1] for footnotes and [2] for
		// slide titles.
		String[] docOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES");
		String pivotTableOption_value = "";

		PivotTableOptions pivotTableOption = pptDocumentExportOptionsCopy.getPivotTableOption();
				
		if(pivotTableOption == PivotTableOptions.PTUsePrintLayerSetting)
			pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO");  
		else if(pivotTableOption == PivotTableOptions.PTExportAllLayers)
			pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO");  
		else
			pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO");  
				
		pptOptionsHashMapCopy.put(docOptions[0], pivotTableOption_value);
		
		// Wide-table text comes from getWideTablesUIoption, shared with the RTF summary.
		pptOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE"), getWideTablesUIoption(pptDocumentExportOptionsCopy));		
		pptOptionsHashMapCopy.put(docOptions[1], pptDocumentExportOptionsCopy.isIncludeFootnotesAndCaptions()?mOptionYes:mOptionNo);			
		// Slide titles use the localized yes/no text, the same text the load compares against.
		pptOptionsHashMapCopy.put(docOptions[2], pptDocumentExportOptionsCopy.isPPTUseViewerOutlines()?mOptionYes:mOptionNo);			
		pptOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), getModelViewUIoption(pptDocumentExportOptionsCopy));	
    }

    /**
     * Resets the PPT options object, UI map and summary map to their defaults: print-layer, wrap,
     * footnotes on, slide titles off and the print-setting model view. Page-setup keys are not
     * written, and the summary map is not cleared.
     */
    public void setDefaultsPpt()
    {
		HashMap<String, Object> pptMapCopy = mParent.getPPTUIMap();
		PPTDocumentExportOptions pptDocumentExportOptionsCopy = mParent.getMPPTDocumentExportOptions();
		LinkedHashMap<String, String> pptOptionsHashMapCopy =  mParent.getMPPTOptionsHashMap();

		String[] docOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES");
	    
 		// This is the only PPT method that sets the document type.
 		pptDocumentExportOptionsCopy.setDocumentType(ExportDocumentType.PPT);		
 		pptDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
 		pptDocumentExportOptionsCopy.setWideTablesOption(WideTablesOptions.WT_Wrap);		
 		pptDocumentExportOptionsCopy.setIncludeFootnotesAndCaptions(true);
 		pptDocumentExportOptionsCopy.setPPTUseViewerOutlines(false);
 		pptDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVPrintSetting);	

		pptMapCopy.put("powerpoint_layer_pivot_table_key", IExportOptionConstants.POWERPOINT_LAYER_PIVOT_TABLE_VALUES[0]);
		pptMapCopy.put("powerpoint_wide_table_key", IExportOptionConstants.WORD_WIDETABLE_VALUES[0]);	
		pptMapCopy.put("powerpoint_footnote_caption", "Yes");
		// The literal No differs from the localized yes text, so the load reads it back as false,
		// which matches setPPTUseViewerOutlines(false) above.
		pptMapCopy.put("powerpoint_slide_titles", "No");
		pptMapCopy.put("powerpoint_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]);	

 		pptOptionsHashMapCopy.put(docOptions[0], 
				mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO"));	
 		pptOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE"), 
				mParent.getResString("IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO"));	
 		pptOptionsHashMapCopy.put(docOptions[1], mOptionYes);	
 		// Slide titles show the localized no text in the summary.
 		pptOptionsHashMapCopy.put(docOptions[2], mOptionNo);			

 		pptOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), 
				mParent.getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO"));	
     }
    
    
   /**
    * Copies stored plain-text selections onto the plain-text options object. Unlike the RTF and
    * PPT loads, there is no catch-all branch, so unmatched keys are ignored. txt_no_of_chars goes
    * through Integer.parseInt and the border keys through charAt(0). A non-integer or empty value
    * therefore throws and ends the load, and a longer border value keeps only its first character.
    */
   public void loadStateFromPrefTxtPlain() 
   {
      HashMap<String, Object> txtPlainMapCopy = mParent.getTXTPlainUIMap();
      TextDocumentExportOptions txtPlainDocumentExportOptionsCopy = mParent.getMTXTPLAINDocumentExportOptions();
       
		Iterator<String> keysTxtPlain = txtPlainMapCopy.keySet().iterator();
		
		while (keysTxtPlain.hasNext())    
	    {
			String txtPlainKey = keysTxtPlain.next().toString();
			// A null stored value throws NullPointerException here, and later keys are not
			// applied.
			String txtPlainValue = txtPlainMapCopy.get(txtPlainKey).toString();
				
			if(txtPlainKey.equals("txt_pivot_table_format_key"))
			{
				// Index 0 selects tab-separated columns; any other index selects spaces.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES, txtPlainValue);
					
				if(index == 0)
					txtPlainDocumentExportOptionsCopy.setTextDocOption(TextOptions.TxtUseTabs);
				else
					txtPlainDocumentExportOptionsCopy.setTextDocOption(TextOptions.TxtUseSpaces);				
			}
			
			else if(txtPlainKey.equals("txt_column_width_key"))
			{
				// Autofit is on only for index 0. Any other index leaves it off, and the fixed
				// width then comes from txt_no_of_chars.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_PLAIN_COLUMN_WIDTH_VALUES, txtPlainValue);
					
				txtPlainDocumentExportOptionsCopy.setTextWidthAutofit(index == 0);					
			}	
			
			else if(txtPlainKey.equals("txt_no_of_chars"))
				txtPlainDocumentExportOptionsCopy.setTxtColumnWidth(Integer.parseInt(txtPlainValue));
			
			else if(txtPlainKey.equals("txt_row_border_char"))
				txtPlainDocumentExportOptionsCopy.setRowTxtBorderCharacter(txtPlainValue.charAt(0));
			
			else if(txtPlainKey.equals("txt_col_border_char"))
				txtPlainDocumentExportOptionsCopy.setColTxtBorderCharacter(txtPlainValue.charAt(0));
			
			else if(txtPlainKey.equals("txt_layer_pivot_table_key"))
			{
				// Index 0 selects print-layer and 1 all layers; others select the visible layer.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_PLAIN_LAYER_PIVOT_TABLE_VALUES, txtPlainValue);
					
				if(index == 0)
					txtPlainDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
				else if(index == 1)
					txtPlainDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTExportAllLayers);
				else
					txtPlainDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTExportVisibleLayer);		
			}
			
			else if(txtPlainKey.equals("txt_footnote_caption"))
				txtPlainDocumentExportOptionsCopy.setIncludeFootnotesAndCaptions(txtPlainValue.equals("Yes")?true:false);
					
			else if(txtPlainKey.equals("txtp_modelview_key"))
			{
				// This format's model view is stored under txtp_modelview_key. Index 0 selects the
				// print setting, 1 export all, and others export visible.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, txtPlainValue);
					
				if(index == 0)
					txtPlainDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVPrintSetting);
				else if(index == 1)
					txtPlainDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVExportAll);
				else
					txtPlainDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVExportVisible);		
			}
	    }
    }
   
   /**
    * Copies stored UTF-8 selections onto the UTF-8 options object, using utf8_ keys and
    * txtu8_modelview_key. The mapping is the same as for plain text. Integer.parseInt on
    * utf8_no_of_chars and charAt(0) on the border keys throw on a non-integer or empty value, and
    * unmatched keys are skipped.
    */
   public void loadStateFromPrefTxtUTF8() 
   {
      HashMap<String, Object> txtUtf8MapCopy = mParent.getTXTUTF8UIMap();
      TextDocumentExportOptions txtUtf8DocumentExportOptionsCopy = mParent.getMTXTUTF8DocumentExportOptions();
       
		Iterator<String> keysTxtUtf8 = txtUtf8MapCopy.keySet().iterator();
		
		while (keysTxtUtf8.hasNext())    
		{
			String txtUtf8Key = keysTxtUtf8.next().toString();
			// A null value throws NullPointerException at toString().
			String txtUtf8Value = txtUtf8MapCopy.get(txtUtf8Key).toString();
				
			if(txtUtf8Key.equals("utf8_pivot_table_format_key"))
			{
				// Index 0 selects tabs; any other index selects spaces.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_UTF8_PIVOT_TABLE_FORMAT_VALUES, txtUtf8Value);
				
				if(index == 0)
					txtUtf8DocumentExportOptionsCopy.setTextDocOption(TextOptions.TxtUseTabs);
				else
					txtUtf8DocumentExportOptionsCopy.setTextDocOption(TextOptions.TxtUseSpaces);				
			}
			
			else if(txtUtf8Key.equals("utf8_column_width_key"))
			{
				// Autofit only for index 0; otherwise the width stored under utf8_no_of_chars
				// applies.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_UTF8_COLUMN_WIDTH_VALUES, txtUtf8Value);
				
				txtUtf8DocumentExportOptionsCopy.setTextWidthAutofit(index == 0);					
			}	
			
			else if(txtUtf8Key.equals("utf8_no_of_chars"))
				txtUtf8DocumentExportOptionsCopy.setTxtColumnWidth(Integer.parseInt(txtUtf8Value));
			
			else if(txtUtf8Key.equals("utf8_row_border_char"))
				txtUtf8DocumentExportOptionsCopy.setRowTxtBorderCharacter(txtUtf8Value.charAt(0));
			
			else if(txtUtf8Key.equals("utf8_col_border_char"))
				txtUtf8DocumentExportOptionsCopy.setColTxtBorderCharacter(txtUtf8Value.charAt(0));
			
			else if(txtUtf8Key.equals("utf8_layer_pivot_table_key"))
			{
				// Index 0 selects print-layer and 1 all layers; any other index selects the
				// visible layer.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_UTF8_LAYER_PIVOT_TABLE_VALUES, txtUtf8Value);
				
				if(index == 0)
					txtUtf8DocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
				else if(index == 1)
					txtUtf8DocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTExportAllLayers);
				else
					txtUtf8DocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTExportVisibleLayer);		
			}
			
			else if(txtUtf8Key.equals("utf8_footnote_caption"))
				txtUtf8DocumentExportOptionsCopy.setIncludeFootnotesAndCaptions(txtUtf8Value.equals("Yes")?true:false);
			
			else if(txtUtf8Key.equals("txtu8_modelview_key"))
			{
				// Index 0 selects the print setting and 1 export all; other indexes export the
				// visible view.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, txtUtf8Value);
				
				if(index == 0)
					txtUtf8DocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVPrintSetting);
				else if(index == 1)
					txtUtf8DocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVExportAll);
				else
					txtUtf8DocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVExportVisible);		
			}
		}
    }
   
   /**
    * Copies stored UTF-16 selections onto the UTF-16 options object, using utf16_ keys and
    * txtu16_modelview_key, with the same mapping as the other text loads. A non-integer width or
    * empty border value throws out of the loop, and keys outside the chain are ignored.
    */
   public void loadStateFromPrefTxtUTF16() 
   {
      HashMap<String, Object> txtUtf16MapCopy = mParent.getTXTUTF16UIMap();
      TextDocumentExportOptions txtUtf16DocumentExportOptionsCopy = mParent.getMTXTUTF16DocumentExportOptions();
       
		Iterator<String> keysTxtUTF16 = txtUtf16MapCopy.keySet().iterator();
		
		while (keysTxtUTF16.hasNext())    
		{
			String txtUtf16Key = keysTxtUTF16.next().toString();
			// toString() on a null stored value throws NullPointerException and stops the load.
			String txtUtf16Value = txtUtf16MapCopy.get(txtUtf16Key).toString();
				
			if(txtUtf16Key.equals("utf16_pivot_table_format_key"))
			{
				// Index 0 selects tabs; every other index selects spaces.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_UTF16_PIVOT_TABLE_FORMAT_VALUES, txtUtf16Value);
				
				if(index == 0)
					txtUtf16DocumentExportOptionsCopy.setTextDocOption(TextOptions.TxtUseTabs);
				else
					txtUtf16DocumentExportOptionsCopy.setTextDocOption(TextOptions.TxtUseSpaces);				
			}
			
			else if(txtUtf16Key.equals("utf16_column_width_key"))
			{
				// Autofit is on only for index 0; any other index means the fixed width from
				// utf16_no_of_chars.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_UTF16_COLUMN_WIDTH_VALUES, txtUtf16Value);
				
				txtUtf16DocumentExportOptionsCopy.setTextWidthAutofit(index == 0);					
			}	
			
			else if(txtUtf16Key.equals("utf16_no_of_chars"))
				txtUtf16DocumentExportOptionsCopy.setTxtColumnWidth(Integer.parseInt(txtUtf16Value));
			
			else if(txtUtf16Key.equals("utf16_row_border_char"))
				txtUtf16DocumentExportOptionsCopy.setRowTxtBorderCharacter(txtUtf16Value.charAt(0));
			
			else if(txtUtf16Key.equals("utf16_col_border_char"))
				txtUtf16DocumentExportOptionsCopy.setColTxtBorderCharacter(txtUtf16Value.charAt(0));
			
			else if(txtUtf16Key.equals("utf16_layer_pivot_table_key"))
			{
				// Index 0 selects print-layer and 1 all layers; other indexes select the visible
				// layer.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.TXT_UTF16_LAYER_PIVOT_TABLE_VALUES, txtUtf16Value);
				
				if(index == 0)
					txtUtf16DocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
				else if(index == 1)
					txtUtf16DocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTExportAllLayers);
				else
					txtUtf16DocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTExportVisibleLayer);		
			}
			
			else if(txtUtf16Key.equals("utf16_footnote_caption"))
				txtUtf16DocumentExportOptionsCopy.setIncludeFootnotesAndCaptions(txtUtf16Value.equals("Yes")?true:false);
			
			else if(txtUtf16Key.equals("txtu16_modelview_key"))
			{
				// Index 0 selects the print setting and 1 export all; anything else exports
				// visible.
				int index = DialogUtil.getIndexOfItem(IExportOptionConstants.HTML_MODELVIEW_VALUES, txtUtf16Value);
				
				if(index == 0)
					txtUtf16DocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVPrintSetting);
				else if(index == 1)
					txtUtf16DocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVExportAll);
				else
					txtUtf16DocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVExportVisible);		
			}
		}
    }
    
   
   /**
    * Rebuilds the summary for one of the three text formats, chosen by tableValues.
    * txt_plain_table_values picks plain text and txt_utf8_table_values picks UTF-8. Any other
    * string, a mistyped one included, picks UTF-16. A null tableValues throws NullPointerException
    * at the first equals.
    */
   public void updateOptionsHashMapText(String tableValues)
   {
	      TextDocumentExportOptions txtDocumentExportOptionsCopy = null;
	      LinkedHashMap<String, String> txtOptionsHashMapCopy = null;
	      
	   		if(tableValues.equals("txt_plain_table_values"))
	   		{
	   			txtDocumentExportOptionsCopy = mParent.getMTXTPLAINDocumentExportOptions();
	   			txtOptionsHashMapCopy =  mParent.getMTXTPLAINOptionsHashMap();  
	   		}
	   		else if(tableValues.equals("txt_utf8_table_values"))
	   		{
	   			txtDocumentExportOptionsCopy = mParent.getMTXTUTF8DocumentExportOptions();
	   			txtOptionsHashMapCopy =  mParent.getMTXTUTF8OptionsHashMap(); 
	   		}
	   		else
	   		{
	   			txtDocumentExportOptionsCopy = mParent.getMTXTUTF16DocumentExportOptions();
	   			txtOptionsHashMapCopy =  mParent.getMTXTUTF16OptionsHashMap(); 
	   		}
			
	   		// Clearing is required because rows [1] to [4] depend on the column format. Switching
	   		// to tabs must remove the width and border rows left from an earlier spaces choice.
	   		txtOptionsHashMapCopy.clear();
			
			// The text-option label array must hold at least seven entries, since labels [0] to
			// [6] are used below.
			String[] docOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES");
			
			String pivotTableOption_value = "";

			TextOptions pivotTableFormatOption = txtDocumentExportOptionsCopy.getTextDocOption();
			
			// With tabs, only the format row is written. Width and border rows belong to
			// space-separated columns.
			if(pivotTableFormatOption == TextOptions.TxtUseTabs)
				txtOptionsHashMapCopy.put(docOptions[0], mParent.getResString("IDS_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO"));  
			else
			{
				txtOptionsHashMapCopy.put(docOptions[0], mParent.getResString("IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO"));  
				
				// Example: spaces with autofit off and width 20 give rows [0] spaces text, [1]
				// custom text, [2] "20", then [3] and [4] with the border characters, such as "-"
				// and "|".
				if(txtDocumentExportOptionsCopy.isTextWidthAutofit())
					txtOptionsHashMapCopy.put(docOptions[1], mParent.getResString("IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO"));  
				else
				{
					txtOptionsHashMapCopy.put(docOptions[1], mParent.getResString("IDS_EXPORTOUTPUT_TEXT_CUSTOM_RADIO"));  
					txtOptionsHashMapCopy.put(docOptions[2], String.valueOf(txtDocumentExportOptionsCopy.getTxtColumnWidth()));
				}
				
				// Each border char becomes a one-character string through String.valueOf(char).
				txtOptionsHashMapCopy.put(docOptions[3], String.valueOf(txtDocumentExportOptionsCopy.getRowTxtBorderCharacter()));
				txtOptionsHashMapCopy.put(docOptions[4], String.valueOf(txtDocumentExportOptionsCopy.getColTxtBorderCharacter()));
			}
				
			// Print-layer and all-layers get their own text; any other value, null included, shows
			// the visible-layer text.
			PivotTableOptions pivotTableOption = 	txtDocumentExportOptionsCopy.getPivotTableOption();
			 
			if(pivotTableOption == PivotTableOptions.PTUsePrintLayerSetting)
				pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO");  
			else if(pivotTableOption == PivotTableOptions.PTExportAllLayers)
				pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO");  
			else
				pivotTableOption_value = mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO");  
					
			// The layer and footnote rows use labels [5] and [6] and are inserted after whichever
			// optional rows were written, which sets their position in the ordered map.
			txtOptionsHashMapCopy.put(docOptions[5], pivotTableOption_value);			
			txtOptionsHashMapCopy.put(docOptions[6], txtDocumentExportOptionsCopy.isIncludeFootnotesAndCaptions()? mOptionYes : mOptionNo);			
			txtOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), getModelViewUIoption(txtDocumentExportOptionsCopy));	
    }
    
   
   /**
    * Resets plain text to its defaults: space-separated columns, autofit, width 15, '-' and '|'
    * borders, print-layer, footnotes on and the print-setting model view. txtControlsNames
    * supplies the summary labels and needs at least seven entries. Index 2 is not written, just as
    * updateOptionsHashMapText writes label [2] only when autofit is off.
    */
   public void setDefaultsTxtPlain(String[] txtControlsNames)
   {
		HashMap<String, Object> txtPlainMapCopy = mParent.getTXTPlainUIMap();
		TextDocumentExportOptions txtPlainDocumentExportOptionsCopy = mParent.getMTXTPLAINDocumentExportOptions();
		LinkedHashMap<String, String> txtPlainOptionsHashMapCopy =  mParent.getMTXTPLAINOptionsHashMap();
	    
 		// This is the only method that sets the plain-text document type.
 		txtPlainDocumentExportOptionsCopy.setDocumentType(ExportDocumentType.Text);
 		txtPlainDocumentExportOptionsCopy.setTextDocOption(TextOptions.TxtUseSpaces);
 		txtPlainDocumentExportOptionsCopy.setTextWidthAutofit(true);
 		// Width 15 is kept on the object even with autofit on, so a later switch to a fixed width
 		// starts from 15. The UI map stores the same value as text below.
 		txtPlainDocumentExportOptionsCopy.setTxtColumnWidth(15);			
 		txtPlainDocumentExportOptionsCopy.setRowTxtBorderCharacter('-');	
 		txtPlainDocumentExportOptionsCopy.setColTxtBorderCharacter('|');	
		txtPlainDocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
 		txtPlainDocumentExportOptionsCopy.setIncludeFootnotesAndCaptions(true);
 		txtPlainDocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVPrintSetting);	
 		
 		// The summary map is not cleared here, so a row under txtControlsNames[2] from an earlier
 		// fixed width stays in it.
 		txtPlainOptionsHashMapCopy.put(txtControlsNames[0], 
 	    		mParent.getResString("IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO"));	
 		txtPlainOptionsHashMapCopy.put(txtControlsNames[1], 
 	    		mParent.getResString("IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO"));	
 		txtPlainOptionsHashMapCopy.put(txtControlsNames[3], "-");	
 		txtPlainOptionsHashMapCopy.put(txtControlsNames[4], "|");
  		txtPlainOptionsHashMapCopy.put(txtControlsNames[5], 
 				mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO"));	
		txtPlainOptionsHashMapCopy.put(txtControlsNames[6], mOptionYes);	

 		txtPlainOptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), 
				mParent.getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO"));	

		// Element [1] of the format array loads back as index 1, which gives TxtUseSpaces. Element
		// [0] of the column-width array loads back as autofit.
		txtPlainMapCopy.put("txt_pivot_table_format_key", IExportOptionConstants.TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES[1]);
		txtPlainMapCopy.put("txt_column_width_key", IExportOptionConstants.TXT_PLAIN_COLUMN_WIDTH_VALUES[0]);
		// The width is stored as the text "15" because the load parses this key with
		// Integer.parseInt.
		txtPlainMapCopy.put("txt_no_of_chars",  String.valueOf(15));	
		// One-character strings, because the load keeps only charAt(0) of each border value.
		txtPlainMapCopy.put("txt_row_border_char", "-");
		txtPlainMapCopy.put("txt_col_border_char", "|");
		txtPlainMapCopy.put("txt_layer_pivot_table_key", IExportOptionConstants.TXT_UTF16_LAYER_PIVOT_TABLE_VALUES[0]);
		// Reads back as true in any language.
		txtPlainMapCopy.put("txt_footnote_caption", "Yes");	
		txtPlainMapCopy.put("txtp_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]);
    }
   
   /**
    * Writes the same defaults as setDefaultsTxtPlain, with document type UTF8, to the UTF-8
    * options object, the summary map and the UI map under utf8_ keys. As there, txtControlsNames
    * needs seven entries, and index 2 is skipped while autofit is on.
    */
   public void setDefaultsTxtUTF8(String[] txtControlsNames)
   {
		HashMap<String, Object> txtUtf8MapCopy = mParent.getTXTUTF8UIMap();
		TextDocumentExportOptions txtUtf8DocumentExportOptionsCopy = mParent.getMTXTUTF8DocumentExportOptions();
		LinkedHashMap<String, String> txtUtf8OptionsHashMapCopy =  mParent.getMTXTUTF8OptionsHashMap();
	    
 		txtUtf8DocumentExportOptionsCopy.setDocumentType(ExportDocumentType.UTF8);
 		txtUtf8DocumentExportOptionsCopy.setTextDocOption(TextOptions.TxtUseSpaces);
 		txtUtf8DocumentExportOptionsCopy.setTextWidthAutofit(true);
 		// Width 15 stays on the object with autofit on, ready for a later switch to a fixed width.
 		txtUtf8DocumentExportOptionsCopy.setTxtColumnWidth(15);			
 		txtUtf8DocumentExportOptionsCopy.setRowTxtBorderCharacter('-');	
 		txtUtf8DocumentExportOptionsCopy.setColTxtBorderCharacter('|');	
		txtUtf8DocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
 		txtUtf8DocumentExportOptionsCopy.setIncludeFootnotesAndCaptions(true);
 		txtUtf8DocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVPrintSetting);	
 		
 		// The summary map is added to without a clear, so rows under other labels remain.
 		txtUtf8OptionsHashMapCopy.put(txtControlsNames[0], 
 	    		mParent.getResString("IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO"));	
 		txtUtf8OptionsHashMapCopy.put(txtControlsNames[1], 
 	    		mParent.getResString("IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO"));	
 		txtUtf8OptionsHashMapCopy.put(txtControlsNames[3], "-");	
 		txtUtf8OptionsHashMapCopy.put(txtControlsNames[4], "|");
  		txtUtf8OptionsHashMapCopy.put(txtControlsNames[5], 
 				mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO"));	
		txtUtf8OptionsHashMapCopy.put(txtControlsNames[6], mOptionYes);	

 		txtUtf8OptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), 
				mParent.getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO"));	

		txtUtf8MapCopy.put("utf8_pivot_table_format_key", IExportOptionConstants.TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES[1]);
		txtUtf8MapCopy.put("utf8_column_width_key", IExportOptionConstants.TXT_PLAIN_COLUMN_WIDTH_VALUES[0]);
		// Stored as text so that Integer.parseInt in loadStateFromPrefTxtUTF8 reads back 15.
		txtUtf8MapCopy.put("utf8_no_of_chars",  String.valueOf(15));	
		txtUtf8MapCopy.put("utf8_row_border_char", "-");
		txtUtf8MapCopy.put("utf8_col_border_char", "|");
		txtUtf8MapCopy.put("utf8_layer_pivot_table_key", IExportOptionConstants.TXT_UTF16_LAYER_PIVOT_TABLE_VALUES[0]);
		// The literal Yes reads back as footnotes on, since the load compares with exactly this
		// text.
		txtUtf8MapCopy.put("utf8_footnote_caption", "Yes");	
		txtUtf8MapCopy.put("txtu8_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]);
    }
   
   /**
    * Writes the text defaults for the UTF-16 options object, the summary map and the UI map under
    * utf16_ keys, with document type UTF16. txtControlsNames needs seven entries, and index 2 is
    * not written.
    */
   public void setDefaultsTxtUTF16(String[] txtControlsNames)
   {
		HashMap<String, Object> txtUtf16MapCopy = mParent.getTXTUTF16UIMap();
		TextDocumentExportOptions txtUtf16DocumentExportOptionsCopy = mParent.getMTXTUTF16DocumentExportOptions();
		LinkedHashMap<String, String> txtUtf16OptionsHashMapCopy =  mParent.getMTXTUTF16OptionsHashMap();
	    
 		// This is the only method that sets the UTF-16 document type.
 		txtUtf16DocumentExportOptionsCopy.setDocumentType(ExportDocumentType.UTF16);
 		txtUtf16DocumentExportOptionsCopy.setTextDocOption(TextOptions.TxtUseSpaces);
 		txtUtf16DocumentExportOptionsCopy.setTextWidthAutofit(true);
 		// Width 15 is kept even though autofit is on, so a later fixed width starts from it.
 		txtUtf16DocumentExportOptionsCopy.setTxtColumnWidth(15);			
 		txtUtf16DocumentExportOptionsCopy.setRowTxtBorderCharacter('-');	
 		txtUtf16DocumentExportOptionsCopy.setColTxtBorderCharacter('|');	
		txtUtf16DocumentExportOptionsCopy.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
 		txtUtf16DocumentExportOptionsCopy.setIncludeFootnotesAndCaptions(true);
 		txtUtf16DocumentExportOptionsCopy.setModelViewOption(ModelViewOptions.MVPrintSetting);	
 		
 		txtUtf16OptionsHashMapCopy.put(txtControlsNames[0], 
 	    		mParent.getResString("IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO"));	
 		txtUtf16OptionsHashMapCopy.put(txtControlsNames[1], 
 	    		mParent.getResString("IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO"));	
 		txtUtf16OptionsHashMapCopy.put(txtControlsNames[3], "-");	
 		txtUtf16OptionsHashMapCopy.put(txtControlsNames[4], "|");
  		txtUtf16OptionsHashMapCopy.put(txtControlsNames[5], 
 				mParent.getResString("IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO"));	
		txtUtf16OptionsHashMapCopy.put(txtControlsNames[6], mOptionYes);	

 		txtUtf16OptionsHashMapCopy.put(mParent.getResString("IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE"), 
				mParent.getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO"));	

		txtUtf16MapCopy.put("utf16_pivot_table_format_key", IExportOptionConstants.TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES[1]);
		txtUtf16MapCopy.put("utf16_column_width_key", IExportOptionConstants.TXT_PLAIN_COLUMN_WIDTH_VALUES[0]);
		// Stored as the text "15" for Integer.parseInt in loadStateFromPrefTxtUTF16.
		txtUtf16MapCopy.put("utf16_no_of_chars",  String.valueOf(15));	
		txtUtf16MapCopy.put("utf16_row_border_char", "-");
		txtUtf16MapCopy.put("utf16_col_border_char", "|");
		txtUtf16MapCopy.put("utf16_layer_pivot_table_key", IExportOptionConstants.TXT_UTF16_LAYER_PIVOT_TABLE_VALUES[0]);
		// The UTF-16 load treats only the exact literal Yes as footnotes on, so this default reads
		// back as on.
		txtUtf16MapCopy.put("utf16_footnote_caption", "Yes");	
		txtUtf16MapCopy.put("txtu16_modelview_key", IExportOptionConstants.HTML_MODELVIEW_VALUES[0]);
    }
    
   /**
    * Returns the localized model-view text for any options object. Export-all and export-visible
    * get their own text, and every other value, null included, falls to the print-setting text. A
    * null docOptionsCopy throws NullPointerException.
    */
   public String getModelViewUIoption(DocumentExportOptions docOptionsCopy)		
   {
		String model_value = "";
		
		ModelViewOptions modelviewOption = docOptionsCopy.getModelViewOption();
				
		if(modelviewOption == ModelViewOptions.MVExportAll)
			model_value = mParent.getResString("IDS_EXPORTOUTPUT_MODEL_ALL_RADIO");  
		else if (modelviewOption == ModelViewOptions.MVExportVisible)
			model_value = mParent.getResString("IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO");  
		else
			model_value = mParent.getResString("IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO");  
		
		return model_value;
	}
   
   /**
    * Returns the localized wide-table text used by the RTF and PPT summaries. Wrap and shrink get
    * their own text; any other value, null included, shows extend.
    */
   public String getWideTablesUIoption(DocumentExportOptions docOptionsCopy)		
   {
		String wide_value = "";
		
		WideTablesOptions widetableOption = docOptionsCopy.getWideTablesOption();
		
		if(widetableOption == WideTablesOptions.WT_Wrap)
			wide_value = mParent.getResString("IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO");  
		else if (widetableOption == WideTablesOptions.WT_Shrink)
			wide_value = mParent.getResString("IDS_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO");  
		else
			wide_value = mParent.getResString("IDS_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO");  
		
		return wide_value;
	}
   
   /**
    * Seeds the RTF and PPT page-setup objects from the same default PageFormat of the platform's
    * printer job, so both start from the same page format.
    */
   public void loadCurrentSetup()
   {
	   PrinterJob job = PrinterJob.getPrinterJob();
	   // defaultPage() gives a new default PageFormat and opens no print dialog.
	   PageFormat pf=job.defaultPage();
	   
	   mParent.getPageSetupWord().setPage(pf, false);
	   mParent.getPageSetupPpt().setPage(pf, false);
   }
   
   /**
    * Appends eight [label, value] rows for the given page setup to the table model: units,
    * orientation, width, height, then top, bottom, left and right margins. A null page setup adds
    * nothing. IDS_EXPORTOUTPUT_PAGE_SETUP_OPTIONS needs at least nine entries and
    * IDS_EXPORTOUTPUT_PAGE_MEASURE_UNITS at least five.
    */
   public void addPageSetupOptions(DefaultTableModel tableModel, PageSetupExportOptions pageSetupOption)  
   {	
	   if(pageSetupOption == null)
		   return;
	   
		String[] pageSetupOptions = mParent.getResStringArray("IDS_EXPORTOUTPUT_PAGE_SETUP_OPTIONS");
		String[] pageSetupMeasureUnits = mParent.getResStringArray("IDS_EXPORTOUTPUT_PAGE_MEASURE_UNITS");
		String[] tempPairs = new String[2];

		// measurement units
		tempPairs[0] = pageSetupMeasureUnits[0];
		
		// The units row is labelled with measure-units [0]. Inches, millimetres and centimetres
		// show [1] to [3], and any other value, print points included, shows [4].
		if(pageSetupOption.getUnits() == MeasurementUnits.Inches)
			tempPairs[1] = pageSetupMeasureUnits[1];
		else if(pageSetupOption.getUnits() == MeasurementUnits.Millimeters)
			tempPairs[1] = pageSetupMeasureUnits[2];
		else if(pageSetupOption.getUnits() == MeasurementUnits.Centimeters)
			tempPairs[1] = pageSetupMeasureUnits[3];
		else
			tempPairs[1] = pageSetupMeasureUnits[4];
				
		// Each row is a fresh two-element array, so no row's cells are tied to another's.
		tableModel.addRow(tempPairs);
			
		// orientation
		tempPairs = new String[2];
		
		tempPairs[0] = pageSetupOptions[0];
		
		// Orientation 1 shows label [1] and any other value shows [2]. The page-setup loaders
		// store 0 only for orientation index 1.
		if(pageSetupOption.getOrientation() == 1)
			tempPairs[1] = pageSetupOptions[1];
		else
			tempPairs[1] = pageSetupOptions[2];	

		tableModel.addRow(tempPairs);
			
		// width
		tempPairs = new String[2];
		tempPairs[0] = pageSetupOptions[3];
		// Numbers are displayed with Double.toString, so 8.5 shows as 8.5 and 11 as 11.0.
		tempPairs[1] = Double.toString(pageSetupOption.getWidth());
		tableModel.addRow(tempPairs);
			
		// height
		tempPairs = new String[2];
		tempPairs[0] = pageSetupOptions[4];
		tempPairs[1] = Double.toString(pageSetupOption.getHeight());
		tableModel.addRow(tempPairs);
		
		// top margin
		tempPairs = new String[2];
		// Margins are added top, bottom, left, right with labels [5] to [8]. This order differs
		// from the left, top, right, bottom order of the load keys.
		tempPairs[0] = pageSetupOptions[5];
		tempPairs[1] = Double.toString(pageSetupOption.getTopMargin());
		tableModel.addRow(tempPairs);
		
		// bottom margin
		tempPairs = new String[2];
		tempPairs[0] = pageSetupOptions[6];
		tempPairs[1] = Double.toString(pageSetupOption.getBottomMargin());
		tableModel.addRow(tempPairs);
			
		// left margin
		tempPairs = new String[2];
		tempPairs[0] = pageSetupOptions[7];
		tempPairs[1] = Double.toString(pageSetupOption.getLeftMargin());
		tableModel.addRow(tempPairs);
		
		// right margin
		tempPairs = new String[2];
		tempPairs[0] = pageSetupOptions[8];
		tempPairs[1] = Double.toString(pageSetupOption.getRightMargin());
		tableModel.addRow(tempPairs);
   }
   /**
    * Shows the alert with this helper's dialog as owner and no argument.
    */
   public void displayAlert(short errorType)
   {
	   displayAlert(this.mParent, errorType, null);
   }
   /**
    * Picks a localized warning for errorType and shows it through the alert pane, together with
    * the application version string. Codes 1, 4, 5, 6, 9 and -1 take their text from the owner and
    * need it to be an ExportOutputDlg. Code -3 uses application-wide resources and works with any
    * owner.
    */
   public static void displayAlert(Window owner, short errorType, String argument)
   {
		String errorMessage = null;
		ExportOutputDlg parent = null;
		// Any other Window leaves parent null, so code -3 is the only one that can produce a
		// message for it.
		if(owner instanceof ExportOutputDlg)
			parent = (ExportOutputDlg)owner;
				
		if((parent != null) && (errorType == 1))
		{
			errorMessage = parent.getResString("ERR_EXPORTOUTPUT_GENERAL_FALURE");	
		}
	   
		else if((parent != null) && (errorType == 4))
		{
			errorMessage = parent.getResString("ERR_EXPORTOUTPUT_VIEWER_EMPTY");	
		}
		
		else if((parent != null) && (errorType == 5))
		{
			errorMessage = parent.getResString("ERR_EXPORTOUTPUT_NO_VISIBLE_ITEMS");	
		}
		
		else if((parent != null) && (errorType == 6))
		{
			errorMessage = parent.getResString("ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING");	
		}		
		
		else if((parent != null) && (errorType == 9))
		{
			errorMessage = parent.getResString("ERR_EXPORTOUTPUT_PPT_NOT_INSTALLED");	
		}
		else if(errorType == -3)
		{
			// The long-row-label text is formatted with the application locale and filled with
			// argument. The instance overload passes null for argument.
			errorMessage = String.format(ComponentState.getSPSSLocale(), ResUtil.getString("IDS_TABLE_LONG_ROW_LABEL"), argument);
		}	
		else if((parent != null) && (errorType == -1))
		{
			errorMessage = parent.getResString("ERR_EXPORTOUTPUT_MAX_COL_EXCEED_ERROR_MSG");	
		}
		
		// Unknown codes, or a non-dialog owner with a dialog-only code, leave errorMessage null,
		// and the method returns without showing anything. For example, errorType 2 shows nothing.
		if (errorMessage != null)
		   SpssAlertOptionPane.showWarningMessageDialog(owner, errorMessage, VersionInfo.getAppVersionString());

	}
}
