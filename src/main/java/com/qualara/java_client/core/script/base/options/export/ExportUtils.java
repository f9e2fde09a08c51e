/*
 * Routes an ExportOptions constant to the getter or setter of the matching per-format options
 * class, so callers can read or write any export preference through one entry point.
 * checkPreference reads a value into the shared static preferenceValue and then returns it, while
 * changePreference hands a string to a setter that does its own checking and storage. Both methods
 * switch on the same constants in the same grouping (XLS, HTML, Word/RTF, PDF, JPEG, BMP, PNG,
 * TIF, EPS, three text encodings, then the main output options). A constant added to one switch
 * needs a matching case in the other for its value to round-trip.
 */
package com.qualara.java_client.core.script.base.options.export;

import java.util.prefs.BackingStoreException;

public class ExportUtils {

	/**
	 * Shared by every checkPreference call rather than local to it: it holds the value from the
	 * most recent lookup, and the return statement reads it after the switch.
	 */
	static String preferenceValue;

	/**
	 * Values come back as strings even for numeric settings. The JPEG, PNG and TIF size getters
	 * read an int and convert it with Integer.toString, so a stored 150 comes back as "150". A
	 * null argument fails at the switch with a NullPointerException, as switching on a null enum
	 * does in Java.
	 */
	public static String checkPreference(ExportOptions exportOptions) throws BackingStoreException 
	{

		switch(exportOptions)
		{
			//XLS Export
			case XLSLayers : 
				// Each case assigns and then breaks, so exactly one getter runs per call; without
				// the break, the value would be overwritten by the next case's getter.
				preferenceValue = XLSExportOptions.getXlsLayers();
				break;
			case XLSFootnotes :
				preferenceValue = XLSExportOptions.getXlsFootnotes();
				break;
			case XLSLocation :
				preferenceValue = XLSExportOptions.getXlsOutputLocation();
				break;

				//HTML Export
			case HTMLayers : 
				// When nothing is stored, the HTML getters fall back to the first
				// HTML_LAYER_PIVOT_TABLE_VALUES entry for layers and to "Yes" for footnotes.
				preferenceValue = HTMExportOptions.getHtmLayers();
				break;
			case HTMFootnotes :
				preferenceValue = HTMExportOptions.getHtmFootnotes();
				break;

				//WordRTF Export
			case WordRTFLayers : 
				preferenceValue = WordRTFExportOptions.getWordRtfLayers();
				break;
			case WordRTFFootnotes :
				preferenceValue = WordRTFExportOptions.getWordRtfFootnotes();
				break;

				//ExportPDF
			case PDFEmbedBookmarks :
				preferenceValue = PDFExportOptions.getPdfEmbedBookmark();
				break;
			case PDFEmbedFonts : 
				preferenceValue = PDFExportOptions.getPdfEmbedFont();
				break;
			case PDFLayers :
				preferenceValue = PDFExportOptions.getPdfLayers();
				break;

				//JPEGExport
			case JPEGSize : 
				// The JPEG size getter falls back to 100 when the key is absent, so an unset
				// preference reads as "100" rather than null.
				preferenceValue = JPEGExportOptions.getJpegImageSize();
				break;
			case JPEGGreyScale : 
				preferenceValue = JPEGExportOptions.getJpegConvertGrayScale();
				break;

				//BMPExport
			case BMPSize : 
				preferenceValue = BMPExportOptions.getBmpImageSize();
				break;



			case BMPCompressImage : 
				preferenceValue = BMPExportOptions.getBmpCompressImage();
				break;

				//PNGExport
			case PNGSize : 
				// PNG color depth falls back to the seventh PNG_COLOR_DEPTH_VALUES entry when
				// unset.
				preferenceValue = PNGExportOptions.getPngImageSize();
				break;
			case PNGColorDepth : 
				preferenceValue = PNGExportOptions.getPngColorDepth();
				break;
				//TIFExport
			case TIFSize : 
				preferenceValue = TIFExportOptions.getTifImageSize();
				break;

				//EPSExport
			case EPSSize : 
				preferenceValue = EPSExportOptions.getEpsImageSizeType();
				break;
			case EPSPercent : 
				preferenceValue = EPSExportOptions.getEpsPercent();
				break;
			case EPSWidthPoints : 
				preferenceValue = EPSExportOptions.getEpsWidthPoints();
				break;
			case EPSPreviewImage : 
				preferenceValue = EPSExportOptions.getEpsPreviewImage();
				break;
			case EPSFont : 
				preferenceValue = EPSExportOptions.getEpsFont();
				break;

				//TXTPlainExport
			case TXTPlainTabsOrSpaces:
				// The three text export groups repeat the same eight settings, differing only in
				// which options class they call.
				preferenceValue = TXTPlainExportOptions.getTxtPlainTabsSpacesColumns();
				break;

			case TXTPlainColumnWidthType :
				preferenceValue = TXTPlainExportOptions.getTxtPlainColumnWidth();
				break;

			case TXTPlainNoOfChars : 
				preferenceValue = TXTPlainExportOptions.getTxtPlainNoOfChars();
				break;     
			case TXTPlainRowBorderChar :
				preferenceValue = TXTPlainExportOptions.getTxtPlainRowBorderChar();
				break;
			case TXTPlainColBorderChar:
				preferenceValue = TXTPlainExportOptions.getTxtPlainColBorderChar();
				break;
			case TxtPlainLayersInPivotTable : 
				preferenceValue = TXTPlainExportOptions.getTxtPlainLayersInPivotTable();
				break;
			case TXTPlainFootnoteCaption:
				preferenceValue = TXTPlainExportOptions.getTxtPlainFootnotesAndCaption();
				break;
			case TXTPlainInsertPageBreak:
				preferenceValue = TXTPlainExportOptions.getTxtPlainInsertPageBreak();
				break;
				//TXTUTF8Export
			case TXTUTF8TabsOrSpaces:
				preferenceValue = TXTUTF8ExportOptions.getTxtUTF8TabsSpacesColumns();
				break;

			case TXTUTF8ColumnWidthType :
				preferenceValue = TXTUTF8ExportOptions.getTxtUTF8ColumnWidth();
				break;

			case TXTUTF8NoOfChars : 
				preferenceValue = TXTUTF8ExportOptions.getTxtUTF8NoOfChars();
				break;     
			case TXTUTF8RowBorderChar :
				preferenceValue = TXTUTF8ExportOptions.getTxtUTF8RowBorderChar();
				break;
			case TXTUTF8ColBorderChar:
				preferenceValue = TXTUTF8ExportOptions.getTxtUTF8ColBorderChar();
				break;
			case TxtUTF8LayersInPivotTable : 
				preferenceValue = TXTUTF8ExportOptions.getTxtUTF8LayersInPivotTable();
				break;
			case TXTUTF8FootnoteCaption:
				preferenceValue = TXTUTF8ExportOptions.getTxtUTF8FootnotesAndCaption();
				break;
			case TXTUTF8InsertPageBreak:
				preferenceValue = TXTUTF8ExportOptions.getTxtUTF8InsertPageBreak();
				break;

				//TXTUTF16Export
			case TXTUTF16TabsOrSpaces:
				preferenceValue = TXTUTF16ExportOptions.getTxtUTF16TabsSpacesColumns();
				break;

			case TXTUTF16ColumnWidthType :
				preferenceValue = TXTUTF16ExportOptions.getTxtUTF16ColumnWidth();
				break;

			case TXTUTF16NoOfChars : 
				preferenceValue = TXTUTF16ExportOptions.getTxtUTF16NoOfChars();
				break;     
			case TXTUTF16RowBorderChar :
				preferenceValue = TXTUTF16ExportOptions.getTxtUTF16RowBorderChar();
				break;
			case TXTUTF16ColBorderChar:
				preferenceValue = TXTUTF16ExportOptions.getTxtUTF16ColBorderChar();
				break;
			case TxtUTF16LayersInPivotTable : 
				preferenceValue = TXTUTF16ExportOptions.getTxtUTF16LayersInPivotTable();
				break;
			case TXTUTF16FootnoteCaption:
				preferenceValue = TXTUTF16ExportOptions.getTxtUTF16FootnotesAndCaption();
				break;
			case TXTUTF16InsertPageBreak:
				preferenceValue = TXTUTF16ExportOptions.getTxtUTF16InsertPageBreak();
				break;


			// These five cases are served by ExportOutputMainOption instead of a format-specific
			// class.
			case ObjectsToExport: 
				preferenceValue = ExportOutputMainOption.getObjectToExport();
				break;
			case DocExportType : 
				preferenceValue = ExportOutputMainOption.getDocumentExportType();
				break;
			case  DocFilePath: 
				preferenceValue = ExportOutputMainOption.getDocumentFilePath();
				break;
			case GraphExportType : 
				preferenceValue = ExportOutputMainOption.getGraphExportType();
				break;
			case GraphFilePath : 
				preferenceValue = ExportOutputMainOption.getGraphFilePath();
				break;

			// A constant with no case leaves preferenceValue unchanged, so the method returns
			// whatever the previous lookup stored, or null if no lookup has assigned it yet.
			default: 
				break;

		} 

		return preferenceValue;//returns the preference value
	}

	/**
	 * Passes value unchanged to the matching setter, so an invalid value surfaces here as that
	 * setter's exception. For example, JPEGSize with "250" fails the 1 to 200 range check and
	 * throws IllegalArgumentException. With "abc", Integer.parseInt throws NumberFormatException
	 * before any range check.
	 */
	public static  void changePreference(ExportOptions exportOptions, String value) throws BackingStoreException 
	{
		// As in checkPreference, a null constant throws NullPointerException at the switch, and
		// the default case makes an unhandled constant a no-op that stores nothing.
		switch(exportOptions)
		{
			//XLS Export
			case XLSLayers : 
				XLSExportOptions.setXlsLayers(value);
				break;
			case XLSFootnotes : 
				XLSExportOptions.setXlsFootnotes(value);
				break;
			case XLSLocation : 
				XLSExportOptions.setXlsOutputLocation(value);
				break;

				//HTML Export
			case HTMLayers : 
				// setHtmLayers stores the canonical spelling from HTML_LAYER_PIVOT_TABLE_VALUES,
				// so a later checkPreference may return a different letter case than was passed
				// in; setHtmFootnotes stores the value exactly as given.
				HTMExportOptions.setHtmLayers(value);
				break;
			case HTMFootnotes : 
				HTMExportOptions.setHtmFootnotes(value);
				break;

				//WordRTF Export
			case WordRTFLayers : 
				WordRTFExportOptions.setWordRtfLayers(value);
				break;
			case WordRTFFootnotes : 
				WordRTFExportOptions.setWordRtfFootnotes(value);
				break;

				//ExportPDF
			case PDFEmbedBookmarks : 
				// The PDF bookmark and font setters accept only "Yes" or "No" in any case and
				// store the text as passed, so "yes" reads back as "yes".
				PDFExportOptions.setPdfEmbedBookmark(value);
				break;
			case PDFEmbedFonts : 
				PDFExportOptions.setPdfEmbedFont(value);
				break;
			case PDFLayers : 
				PDFExportOptions.setPdfLayers(value);
				break;

				//JPEGExport
			case JPEGSize : 
				JPEGExportOptions.setJpegImageSize(value);
				break;
			case JPEGGreyScale : 
				JPEGExportOptions.setJpegConvertGrayScale(value);
				break;

				//BMPExport
			case BMPSize : 
				BMPExportOptions.setBmpImageSize(value);
				break;
			case BMPCompressImage : 
				BMPExportOptions.setBmpCompressImage(value);
				break;

				//PNGExport
			case PNGSize : 
				// PNG size has the same 1 to 200 range check as JPEG, and color depth must match a
				// PNG_COLOR_DEPTH_VALUES entry, ignoring case.
				PNGExportOptions.setPngImageSize(value);
				break;
			case PNGColorDepth : 
				PNGExportOptions.setPngColorDepth(value);
				break;

				//TIFExport
			case TIFSize : 
				TIFExportOptions.setTifImageSize(value);
				break;

				//EPSExport
			case EPSSize : 
				EPSExportOptions.setEpsImageSizeType(value);
				break;
			case EPSPercent : 
				EPSExportOptions.setEpsPercent(value);
				break;
			case EPSWidthPoints :
				EPSExportOptions.setEpsWidthPoints(value);
				break;
			case EPSPreviewImage : 
				EPSExportOptions.setEpsPreviewImage(value);
				break;
			case EPSFont : 
				EPSExportOptions.setEpsFont(value);
				break;

				//TXTPlainExport
			case TXTPlainTabsOrSpaces:
				TXTPlainExportOptions.setTxtPlainTabsSpacesColumns(value);
				break;

			case TXTPlainColumnWidthType :
				TXTPlainExportOptions.setTxtPlainColumnWidth(value);
				break;

			case TXTPlainNoOfChars : 
				TXTPlainExportOptions.setTxtPlainNoOfChars(value);
				break;     
			case TXTPlainRowBorderChar :
				TXTPlainExportOptions.setTxtPlainRowBorderChar(value);
				break;
			case TXTPlainColBorderChar:
				TXTPlainExportOptions.setTxtPlainColBorderChar(value);
				break;
			case TxtPlainLayersInPivotTable : 
				TXTPlainExportOptions.setTxtPlainLayersInPivotTable(value);
				break;
			case TXTPlainFootnoteCaption:
				TXTPlainExportOptions.setTxtPlainFootnotesAndCaption(value);
				break;
			case TXTPlainInsertPageBreak:
				TXTPlainExportOptions.setTxtPlainInsertPageBreak(value);
				break;

				//TXTUTF8Export
			case TXTUTF8TabsOrSpaces:
				TXTUTF8ExportOptions.setTxtUTF8TabsSpacesColumns(value);
				break;

			case TXTUTF8ColumnWidthType :
				TXTUTF8ExportOptions.setTxtUTF8ColumnWidth(value);
				break;

			case TXTUTF8NoOfChars : 
				TXTUTF8ExportOptions.setTxtUTF8NoOfChars(value);
				break;     
			case TXTUTF8RowBorderChar :
				TXTUTF8ExportOptions.setTxtUTF8RowBorderChar(value);
				break;
			case TXTUTF8ColBorderChar:
				TXTUTF8ExportOptions.setTxtUTF8ColBorderChar(value);
				break;
			case TxtUTF8LayersInPivotTable : 
				TXTUTF8ExportOptions.setTxtUTF8LayersInPivotTable(value);
				break;
			case TXTUTF8FootnoteCaption:
				TXTUTF8ExportOptions.setTxtUTF8FootnotesAndCaption(value);
				break;
			case TXTUTF8InsertPageBreak:
				TXTUTF8ExportOptions.setTxtUTF8InsertPageBreak(value);
				break;

				//TXTUTF16Export
			case TXTUTF16TabsOrSpaces:
				TXTUTF16ExportOptions.setTxtUTF16TabsSpacesColumns(value);
				break;

			case TXTUTF16ColumnWidthType :
				TXTUTF16ExportOptions.setTxtUTF16ColumnWidth(value);
				break;

			case TXTUTF16NoOfChars : 
				TXTUTF16ExportOptions.setTxtUTF16NoOfChars(value);
				break;     
			case TXTUTF16RowBorderChar :
				TXTUTF16ExportOptions.setTxtUTF16RowBorderChar(value);
				break;
			case TXTUTF16ColBorderChar:
				TXTUTF16ExportOptions.setTxtUTF16ColBorderChar(value);
				break;
			case TxtUTF16LayersInPivotTable : 
				TXTUTF16ExportOptions.setTxtUTF16LayersInPivotTable(value);
				break;
			case TXTUTF16FootnoteCaption:
				TXTUTF16ExportOptions.setTxtUTF16FootnotesAndCaption(value);
				break;
			case TXTUTF16InsertPageBreak:
				TXTUTF16ExportOptions.setTxtUTF16InsertPageBreak(value);
				break;
				
			case ObjectsToExport : 
				ExportOutputMainOption.setObjectToExport(value);
				break;

			case DocExportType : 
				ExportOutputMainOption.setDocumentExportType(value);
				break;

			case DocFilePath : 
				ExportOutputMainOption.setDocumentFilePath(value);
				break;

			case GraphExportType : 
				ExportOutputMainOption.setGraphExportType(value);
				break;

			case GraphFilePath : 
				ExportOutputMainOption.setGraphFilePath(value);
				break;

			default: 
				break;

		}
	
	}//end of changePreference()
	
}
