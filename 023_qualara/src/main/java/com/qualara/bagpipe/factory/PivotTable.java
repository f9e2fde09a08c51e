package com.qualara.bagpipe.factory;

/**
 * Static native interface to a pivot table identified by a long handle.
 */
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
public static native long[] GetFootnote (long footnoteHandle, int footnoteId);
public static native boolean[] GetRotateSettings (long tableHandle);
public static native int[] GetMinMaxWidth (long tableHandle, boolean isRow);
public static native void SetMinMaxWidth (long tableHandle, int minWidth, int maxWidth, boolean isRow);
public static native boolean HasFootnotes(long tableHandle);
public static native boolean HasSignifanceMarkers(long tableHandle);

// Locale name used by the table
public static native String GetLocaleName(long tableHandle);

// Table Properties
public static native byte[] GetTableProperties(long tableHandle);
public static native void SetTableProperties(long tableHandle, byte[] tableProperties);
public static native byte[] GetTableBorderInfo(long tableHandle);
public static native void SetTableBorderInfo(long tableHandle, byte[] tableBorderInfo);
public static native int[] GetColumnWidths(long tableHandle);
public static native void SetColumnWidths(long tableHandle, int[] widths);
/**
 * Copies the area's look into outputData; areaType is one of the AreaType codes.
 */
public static native void GetAreaData(long tableHandle, int areaType, AreaData outputData);
public static native void SetAreaData(long tableHandle, int areaType, AreaData inputData);
public static native byte[] GetTablePrintSettings(long tableHandle);
public static native void SetTablePrintSettings(long tableHandle, byte[] printSettings);

// Serialize / Deserialize
public static native byte[] Serialize(long tableHandle);
/**
 * Returns a new native handle that must later be released with Destroy.
 */
public static native long DeSerialize(byte[] vdp);
/**
 * Writes its output into the given FatTable rather than returning it.
 */
public static native void ConvertToViz(long tableHandle, boolean bCompress, boolean printerOutput, FatTable fatTable);

//Destroy
public static native long Destroy(long tableHandle);

}
