package com.qualara.bagpipe.factory;

/**
 * Thin wrapper over the native cell reader; loads the library before use.
 */
public class CellText {

static {
     try {
        System.loadLibrary("jniviewer");
     } catch (Exception e) {
    	 e.printStackTrace();
     }
}

/**
 * Fills outputData in place for the cell handle within the given table.
 */
public static native void fillInCellData (CellData outputData, long tableHandle, long handle);

/**
 * Formats a numeric cell's value into its text (the light table's cell formatter).
 */
public interface CellFormatter {
	void formatCell(CellData cell);
}

/**
 * Fills outputData for the cell handle and then formats a numeric value with the table's
 * formatter, so the text follows the table's decimal and grouping settings.
 */
public static void fillInCellDataEx (CellData outputData, long tableHandle, long handle, CellFormatter formatter) {
	fillInCellData(outputData, tableHandle, handle);
	if (formatter != null && outputData.isNumeric()) {
		formatter.formatCell(outputData);
	}
}

/**
 * As fillInCellDataEx, for cells read with their hidden parts (footnotes read with hidden ones).
 */
public static void fillInCellDataEx2 (CellData outputData, long tableHandle, long handle, CellFormatter formatter) {
	fillInCellDataEx(outputData, tableHandle, handle, formatter);
}

public static void fillInCellData (CellData outputData, long tableHandle, long handle, CellFormatter formatter) {
	fillInCellDataEx(outputData, tableHandle, handle, formatter);
}

// Cell edits
public static native void SetString (long layerHandle, long handle, String text);
public static native void SetNumber (long layerHandle, long handle, double value);
public static native void SetNumberFormat (long handle, long format);
/** Colors are the table look's color strings; a null background clears the cell's own color. */
public static native void SetBackgroundColor (long handle, String color);
public static native void SetStyles (long handle, String textColor, String backgroundColor, String fontName, byte fontSize, boolean bold, boolean italic, boolean underline, boolean applyAll);
/** Horizontal and vertical alignment codes, the decimal offset and the top, bottom, left and right margins of a cell. */
public static native void SetAlignment (long handle, byte horzAlignment, byte vertAlignment, double decimalOffset, char topMargin, char bottomMargin, char leftMargin, char rightMargin);
/** Adds a new footnote with the text (and a special marker, or null for the standard one) to the cells; returns the new footnote's index. */
public static native int AddFootnote (long tableHandle, long[] cellHandles, String text, String marker);
/** Makes the cell refer to the existing footnote of the index too. */
public static native void AddExistingFootnote (long tableHandle, long cellHandle, int footnoteIndex);
}
