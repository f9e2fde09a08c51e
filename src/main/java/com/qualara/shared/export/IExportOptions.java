/*
 * Declares the value sets shared across the export options and the setters that any document
 * export options type offers. Only the document type has a getter here, so the other settings are
 * read through the implementing classes.
 */
package com.qualara.shared.export;

/**
 * Options of an export of output documents, and the choices they are made of.
 */
public interface IExportOptions {

    /**
     * In generated syntax, Text, UTF8 and UTF16 share the TEXT subcommand, and the three Excel
     * types share XLS.
     */
    public enum ExportDocumentType { HTML, Text, UTF8, UTF16, Excel, Excelx, Excelm, WordRTF, WordDOCX, PDF, PPT, SPW }

    public enum ExportGraphicType { PNG, JPG, BMP, EMF, EPS, TIF, SVG }

    /**
     * All, AllVisible and Selected are written as EXPORT=ALL, VISIBLE and SELECTED; ALLOBJECTS is
     * written as ALL.
     */
    public enum ObjectToExport { All, AllVisible, Selected, ALLOBJECTS }

    public enum PivotTableOptions { PTExportAllLayers, PTExportVisibleLayer, PTUsePrintLayerSetting }

    public enum WideTablesOptions { WT_Wrap, WT_Shrink, WT_Extend }

    public enum ModelViewOptions { MVPrintSetting, MVExportAll, MVExportVisible }

    public enum MeasurementUnits { Inches, Centimeters, Millimeters, PrintPoints }

    public enum ExcelOperationOptions { CreateWorkbook, CreateWorksheet, ModifyWorksheet }

    public enum ExcelLocationOptions { AddColumns, AddRows, OverwriteAtCellRef }

    public enum TextOptions { TxtUseTabs, TxtUseSpaces, TxtCustom }

    public enum PNGColorDepth { Current, BlackWhite, Grays, SixteenColors, TwoFiftySixColors, TrueColor24, TrueColor36 }

    public enum ImageSizeUnits { Inches, Centimeters, Points }

    public void setDocumentType(ExportDocumentType type);

    public ExportDocumentType getDocumentType();

    public void setPivotTableOption(PivotTableOptions option);

    public void setWideTablesOption(WideTablesOptions option);

    public void setIncludeFootnotesAndCaptions(boolean include);

    public void setModelViewOption(ModelViewOptions option);

    public void setExcelOperationOption(ExcelOperationOptions option);

    public void setPageSetup(PageSetupExportOptions pageSetup);
}
