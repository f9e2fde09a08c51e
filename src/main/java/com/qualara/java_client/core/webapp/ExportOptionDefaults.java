/*
 * Builds fresh default export option objects, one builder per output format, with
 * getDefaultExportOptions as the dispatcher that picks a builder from the requested document type.
 * Each call constructs a new options object, so callers can change the result without affecting
 * later calls. For Word/RTF the page setup depends on a country code, which the dispatcher fills
 * in from the default locale when the caller gives none. Unsupported types print a message to
 * standard error and yield null, so callers must check for null.
 */
package com.qualara.java_client.core.webapp;

import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions.ExcelLocationOptions;
import com.qualara.shared.export.IExportOptions.ExcelOperationOptions;
import com.qualara.shared.export.IExportOptions.ExportDocumentType;
import com.qualara.shared.export.IExportOptions.MeasurementUnits;
import com.qualara.shared.export.IExportOptions.ModelViewOptions;
import com.qualara.shared.export.IExportOptions.PivotTableOptions;
import com.qualara.shared.export.IExportOptions.WideTablesOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PageSetupExportOptions;

import java.util.Locale;

public class ExportOptionDefaults {
    /**
     * Turns on bookmark and font embedding and leaves page setup, wide tables and footnotes at the
     * values DocumentExportOptions starts with.
     */
    public static PDFDocumentExportOptions getDefaultPDFExportOptions() {
   	 		PDFDocumentExportOptions options = new PDFDocumentExportOptions();
   	 		
   	 		options.setDocumentType(ExportDocumentType.PDF);
   	 		
   	 		options.setPDFEmbedBookmarks(true);
   	 		options.setPDFEmbedFonts(true);


   	 		// We handle selection based on already chosen print/export settings...i.e.  
   	 		// pass these through
   	 		options.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
   	 		options.setModelViewOption(ModelViewOptions.MVPrintSetting);
   	 		
   	 		return options;       	
    }
    
    /**
     * The country must be non-null and upper case, because it is compared with equals: "us" would
     * fall into the A4 branch, while the dispatcher upper-cases it first.
     */
    public static DocumentExportOptions getDefaultWordRTFOptions(String country) {
    	DocumentExportOptions options = new DocumentExportOptions();
    	
    	options.setDocumentType(ExportDocumentType.WordRTF);
        options.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
        
        options.setWideTablesOption(WideTablesOptions.WT_Wrap);
        options.setIncludeFootnotesAndCaptions(true);
        options.setModelViewOption(ModelViewOptions.MVPrintSetting);
    
    	PageSetupExportOptions pso = new PageSetupExportOptions();
    	
    	// US and Canada use Letter size in inches, everyone else A4 in millimeters
    	if (country.equals("US") || country.equals("CA") ){
    		pso.setUnits(MeasurementUnits.Inches);
    		pso.setOrientation(1);        		
    		// Letter with 1 inch margins on each side leaves a 6.5 by 9 inch text area.
    		pso.setWidth(8.5);
    		pso.setHeight(11);
    		pso.setLeftMargin(1);
    		pso.setRightMargin(1);
    		pso.setTopMargin(1);
    		pso.setBottomMargin(1);
    	 } else {
    		pso.setUnits(MeasurementUnits.Millimeters);
    		pso.setOrientation(1);
    		// A4 with 25 mm margins on each side leaves a 160 by 247 mm text area.
    		pso.setWidth(210);
    		pso.setHeight(297);
    		pso.setLeftMargin(25);
    		pso.setRightMargin(25);
    		pso.setTopMargin(25);
    		pso.setBottomMargin(25);			
    	 }

        options.setPageSetup(pso);

    	
    	return options;
    }
    
    /**
     * The type is stored as given, so the same defaults serve all three Excel variants the
     * dispatcher routes here, each set to create a new workbook with the AddColumns location
     * option.
     */
    public static DocumentExportOptions getDefaultExcelOptions(ExportDocumentType exportType) {
    	DocumentExportOptions options = new DocumentExportOptions();
    	
    	options.setDocumentType(exportType);
    	options.setExcelOperationOption(ExcelOperationOptions.CreateWorkbook);
    	options.setExcelSheetname("");
    	options.setExcelLocationOption(ExcelLocationOptions.AddColumns);
    	options.setPivotTableOption(PivotTableOptions.PTUsePrintLayerSetting);
        
    	options.setIncludeFootnotesAndCaptions(true);
        options.setModelViewOption(ModelViewOptions.MVPrintSetting);

    	    	
    	return options;
    	
    }
    
    /**
     * Only the document type is set; every other option keeps the value a new
     * DocumentExportOptions starts with.
     */
    public static DocumentExportOptions getDefaultSPWOptions() {
    	DocumentExportOptions options = new DocumentExportOptions();
    	
    	options.setDocumentType(ExportDocumentType.SPW);
    	
    	return options;
    }
    
    /**
     * Enum values are compared by identity, and each branch returns a new object from the matching
     * builder.
     */
    public static DocumentExportOptions getDefaultExportOptions(ExportDocumentType exportType, String country) {
    	if (exportType == ExportDocumentType.PDF) {
    		return getDefaultPDFExportOptions();
    	}
    	if (exportType == ExportDocumentType.WordRTF) {
    		// A null or empty country is replaced by the JVM default locale's country, for example
    		// "CA" for a Canadian default locale.
    		if (country == null || country.length() == 0) {
    			country = Locale.getDefault().getCountry();
    		}
    		// A default locale with no country, such as a language-only locale, gives an empty
    		// string, which falls back to "US" and so to Letter size.
    		if (country.length() == 0) country = "US";
    		return getDefaultWordRTFOptions(country.toUpperCase());
    	}
    	if (exportType == ExportDocumentType.Excel || exportType == ExportDocumentType.Excelx || 
    			exportType == ExportDocumentType.Excelm) {
    		return getDefaultExcelOptions(exportType);
    	}
    	if (exportType == ExportDocumentType.SPW) {
    		return getDefaultSPWOptions();
    	}
        // Any type not matched above, including null, reaches this point and returns null.
        System.err.println ("That document type is not supported");
    	
    	return null;
    }

}
