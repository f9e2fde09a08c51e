package com.qualara.java_client.core.webapp;

import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PageSetupExportOptions;

import java.util.Locale;

/**
 * This class provides default export options for the supported document types.
 */
	
public class ExportOptionDefaults {
	/**
	 * create default PDF options
	 * @return default PDFDocumentExportOptions
	 */
	public static PDFDocumentExportOptions getDefaultPDFExportOptions() {
		PDFDocumentExportOptions options = new PDFDocumentExportOptions();

		options.setDocumentType(IExportOptions.ExportDocumentType.PDF);
		options.setPDFEmbedBookmarks(true);
		options.setPDFEmbedFonts(true);
		// Both the pivot table and model view options follow the print settings, so the export
		// matches what would be printed.
		options.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
		options.setModelViewOption(IExportOptions.ModelViewOptions.MVPrintSetting);
		return options;
	}
	
	/**
	 * create default Word Rich Text options based on country settings
	 * @param country upper case ISO 3166 two character country code; "US" and "CA"
	 * get letter size in inches, anything else gets A4 in centimeters.
	 * @return default DocumentExportOptions
	 */
	public static DocumentExportOptions getDefaultWordRTFOptions(String country) {
		DocumentExportOptions options = new DocumentExportOptions();
		
		options.setDocumentType(IExportOptions.ExportDocumentType.WordRTF);
		options.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
		options.setWideTablesOption(IExportOptions.WideTablesOptions.WT_Wrap);
		options.setIncludeFootnotesAndCaptions(true);
		options.setModelViewOption(IExportOptions.ModelViewOptions.MVPrintSetting);

		PageSetupExportOptions pageSetup = new PageSetupExportOptions();
		
		// The country is compared case-sensitively, so callers must pass upper case; a null
		// country throws a NullPointerException here.
		if (country.equals("US") || country.equals("CA")) {
			pageSetup.setUnits(IExportOptions.MeasurementUnits.Inches);
			pageSetup.setOrientation(1); // portrait
			// Letter size in inches: 8.5 x 11 with 1 inch margins leaves a 6.5 x 9 inch printable
			// area.
			pageSetup.setWidth(8.5);
			pageSetup.setHeight(11.0);
			pageSetup.setLeftMargin(1.0);
			pageSetup.setRightMargin(1.0);
			pageSetup.setTopMargin(1.0);
			pageSetup.setBottomMargin(1.0);
		} else {
			pageSetup.setUnits(IExportOptions.MeasurementUnits.Centimeters);
			pageSetup.setOrientation(1); // portrait
			// A4 in centimeters: 21 x 29.7 with 2.5 cm margins leaves a 16 x 24.7 cm printable
			// area.
			pageSetup.setWidth(21.0);
			pageSetup.setHeight(29.7);
			pageSetup.setLeftMargin(2.5);
			pageSetup.setRightMargin(2.5);
			pageSetup.setTopMargin(2.5);
			pageSetup.setBottomMargin(2.5);
		}
		options.setPageSetup(pageSetup);
		
		return options;
	}
	
	
	/**
	 * create default excel-export options
	 * @return options
	 */
	public static DocumentExportOptions getDefaultExcelOptions() {
		DocumentExportOptions options = new DocumentExportOptions();

		options.setDocumentType(IExportOptions.ExportDocumentType.Excel);
		// A new workbook is created on each export; the sheet name is left empty and output is
		// added as columns.
		options.setExcelOperationOption(IExportOptions.ExcelOperationOptions.CreateWorkbook);
		options.setExcelSheetname("");
		options.setExcelLocationOption(IExportOptions.ExcelLocationOptions.AddColumns);
		options.setPivotTableOption(IExportOptions.PivotTableOptions.PTUsePrintLayerSetting);
		options.setIncludeFootnotesAndCaptions(true);
		options.setModelViewOption(IExportOptions.ModelViewOptions.MVPrintSetting);
		
		return options;
	}

	/**
	 * create default SPW-export options
	 * @return default DocumentExportOptions
	 */
	public static DocumentExportOptions getDefaultSPWOptions() {
		DocumentExportOptions options = new DocumentExportOptions();

		// Only the document type is set; an SPW export saves the pruned document itself rather
		// than converting it.
		options.setDocumentType(IExportOptions.ExportDocumentType.SPW);

		return options;
	}
	
	/**
	 * This is a catchall default options method.
	 * @param exportDocumentType
	 * @param functionParam the country for WordRTF; null or empty uses the default
	 * locale's country, or "US" if that is empty as well.
	 * @return DocumentExportOptions, or null if the type is not supported
	 */
	public static DocumentExportOptions getDefaultExportOptions(IExportOptions.ExportDocumentType exportDocumentType, String functionParam) {
		if (exportDocumentType == IExportOptions.ExportDocumentType.PDF)
			return getDefaultPDFExportOptions();
		else if (exportDocumentType == IExportOptions.ExportDocumentType.WordRTF) {
			String country = functionParam;
			// An empty parameter falls back to the default locale's country, which can itself be
			// empty, hence the second check.
			if (country == null || country.length() == 0) {
				country = Locale.getDefault().getCountry();
			}
			if (country.length() == 0)
				country = "US";
			
			// Upper-casing here lets callers pass "us" or "ca" and still get letter size.
			return getDefaultWordRTFOptions(country.toUpperCase());
		}
		else if (exportDocumentType == IExportOptions.ExportDocumentType.Excel)
			return getDefaultExcelOptions();
		else if (exportDocumentType == IExportOptions.ExportDocumentType.SPW)
			return getDefaultSPWOptions();
		// Unsupported types give null, so callers must check the result before passing it on.
		System.err.println("That document type is not supported");
		return null;
	}
}
