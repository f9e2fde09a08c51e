/*
 * Static native entry points over tables held on the native side and named by long handles. They
 * read and change titles, footnotes, widths, area looks and dimensions, pivot dimensions, build
 * new tables, and serialize and export tables. The static block loads the viewer library when the
 * class initialises, before any of these calls runs; an Exception thrown there is printed and not
 * rethrown. DeSerialize and CreateTable return table handles, Destroy takes one, and BPFactory
 * calls Destroy for finished tables that no listener claims.
 */
package com.qualara.bagpipe.factory;

import com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings;

public class PivotTable {

static {
     try {
        System.loadLibrary("jniviewer");
     } catch (Exception e) {
    	 e.printStackTrace();
     }
}

public static native void SetTableId(long tableHandle, long tableID);
public static native boolean ShowTitle(long tableHandle);
public static native long GetTableTitle(long tableHandle);
public static native long GetCaption(long tableHandle);
/**
 * This overload takes a footnote handle; the overload further down takes the table handle and a
 * flag for keeping empty footnotes.
 */
public static native long[] GetFootnote (long footnoteHandle, int footnoteId);
public static native boolean[] GetRotateSettings (long tableHandle);
/**
 * The isRow flag chooses between the row and column limits, and SetMinMaxWidth writes the same
 * pair back with the same flag.
 */
public static native int[] GetMinMaxWidth (long tableHandle, boolean isRow);
public static native void SetMinMaxWidth (long tableHandle, int minWidth, int maxWidth, boolean isRow);
public static native boolean HasFootnotes(long tableHandle);
public static native boolean HasSignifanceMarkers(long tableHandle);

// Locale name used by the table
public static native String GetLocaleName(long tableHandle);

// Table Properties
public static native byte[] GetTableProperties(long tableHandle);
/**
 * Properties, border information and print settings travel as byte arrays that no code here
 * interprets, so pass back what the matching Get call returned.
 */
public static native void SetTableProperties(long tableHandle, byte[] tableProperties);
public static native byte[] GetTableBorderInfo(long tableHandle);
public static native void SetTableBorderInfo(long tableHandle, byte[] tableBorderInfo);
public static native int[] GetColumnWidths(long tableHandle);
public static native void SetColumnWidths(long tableHandle, int[] widths);
/**
 * Fills the given AreaData in place for one AreaType code instead of returning a new object, so
 * the caller creates or reuses the instance first.
 */
public static native void GetAreaData(long tableHandle, int areaType, AreaData outputData);
public static native void SetAreaData(long tableHandle, int areaType, AreaData inputData);
public static native byte[] GetTablePrintSettings(long tableHandle);
public static native void SetTablePrintSettings(long tableHandle, byte[] printSettings);

// Serialize / Deserialize
public static native byte[] Serialize(long tableHandle);
/**
 * Rebuilds a table from the byte form that Serialize produces and returns the new table's handle.
 */
public static native long DeSerialize(byte[] vdp);
/**
 * Because the method returns void, its results come back through the FatTable argument, which the
 * caller reads afterwards.
 */
public static native void ConvertToViz(long tableHandle, boolean bCompress, boolean printerOutput, FatTable fatTable);

public static native long[] GetFootnote (long tableHandle, int footnoteId, boolean keepEmptyFootnotes);
public static native boolean ShowCaption(long tableHandle);
public static native void SetShowCaption(long tableHandle, boolean show);
public static native void SetShowTitle(long tableHandle, boolean show);
public static native void SetTableTitle(long tableHandle, String title);
public static native void SetCaption(long tableHandle, String caption);
public static native int[] GetRowHeights(long tableHandle);
public static native void SetRowHeights(long tableHandle, int[] heights);
public static native boolean FitLabelsOnly(long tableHandle);
public static native String GetTableSummary(long tableHandle);

// Dimensions, layers and pivoting
public static native long[] GetLayerDimensions(long tableHandle);
/**
 * Each dimension getter returns the dimension handles of one area of the table, and Pivot moves a
 * dimension between these areas.
 */
public static native long[] GetColumnDimensions(long tableHandle);
public static native long[] GetRowDimensions(long tableHandle);
/**
 * Moves a dimension; the recipient codes follow the table's dimension areas (1 column, 2 row).
 */
public static native boolean Pivot(long tableHandle, int category, int recipient, int indexInRecipient, int indexInCategory);
public static native int GetLayerLoc(long tableHandle);
public static native void SetLayerLoc(long tableHandle, int layerLoc);
public static native long[] GetLayerCategories(long tableHandle, int layer);
public static native long[] GetLayerCategoryNodes(long tableHandle, int layer);
public static native void SetRotateSettings(long tableHandle, boolean rotateRowLabels, boolean rotateColumnLabels);

// Footnotes and corner
public static native void DeleteFootnote(long tableHandle, int footnoteId);
public static native void HideFootnote(long tableHandle, int footnoteId);
public static native void SetFootnote(long tableHandle, int footnoteId, String footnote, String marker);
public static native boolean AnyFootnotesHidden(long tableHandle);
public static native int[] ShowAllFootnotes(long tableHandle);
public static native long GetCornerTextHandle(long tableHandle);
public static native long SetCornerText(long tableHandle, String text, double value, long variableHandles);

// Building tables
public static native long CreateTable(String name, int variables, int columnDims, int rowDims);
/**
 * AppendCategory and AddCell fill a table made by CreateTable. AddCell locates its cell by the
 * array of category ids and returns a handle.
 */
public static native void AppendCategory(long tableHandle, int segmentId, int categoryId, int variableId, String label, double numValue, long stringValue);
public static native long AddCell(long tableHandle, int[] categoryIds, String displayName, double value, long variableHandles);
public static native void RemoveFormats(long tableHandle);
/**
 * Fills the formatting settings (decimal and grouping symbols, custom currencies) in place.
 */
public static native void FillInFormatSettings(LtFormatSettings formatSettings, long tableHandle);

// Output language and variable/value display modes
public static native void SetOLang(long tableHandle, String language, String locale);
public static native String GetOLang(long tableHandle);
/**
 * The variable and value display modes are set together in one call and read back separately
 * through the two getters below.
 */
public static native void SetMode(long tableHandle, int variableMode, int valueMode);
public static native int GetVariableMode(long tableHandle);
public static native int GetValueMode(long tableHandle);

// Table information and other forms
public static native String GetDatasetName(long tableHandle);
public static native String GetDatasetFileName(long tableHandle);
/**
 * The creation date is read as three separate ints, one call per field.
 */
public static native int GetCreationYear(long tableHandle);
public static native int GetCreationMonth(long tableHandle);
public static native int GetCreationDay(long tableHandle);
public static native String GetMiscProperties(long tableHandle);
public static native String ExportToHTML(long tableHandle);
public static native void ExportToSAV(long tableHandle, String fileName, String hiddenVariables);
/**
 * Closes the string table files the native side keeps open; called when the application shuts down.
 */
public static native void ReleaseStringTableFileHandles();

//Destroy
public static native long Destroy(long tableHandle);

}
