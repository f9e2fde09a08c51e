package com.qualara.bagpipe.factory;

/**
 * Native accessors for table headings and data rows. The handles they return are native.
 */
public class DisplayHeadings {

static {
     try {
        System.loadLibrary("jniviewer");
     } catch (Exception e) {
    	 e.printStackTrace();
     }
}

// Corner Heading Display
public static native long[] GetCornerText (long dimHandle, long tableHandle);

public static native long[] GetColumnHead (long dimHandle, int column);

/**
 * Row heads take the column title handle, so the column heading should be read first.
 */
public static native long[] GetRowHead (long dimHandle, long columnTitleHandles, int row);

// Data Value Display
public static native long[] GetRow (long dimHandle, long layerTitleHandle, long rowTitleHandle, int irow);

// Data Format Display
public static native long[] GetColumnFormats (long dimHandle, long layerTitleHandle, long columnTitleHandle, long rowTitleHandle, int irow);

// Layer Heading Display
public static native long LayerHeadingConstruct (long dimHandle, boolean controlFootnix);
/**
 * Layer, column and row iterators come from their Construct call and must each be passed to the
 * matching Destroy call once work is done.
 */
public static native boolean LayerHeadingNextLayer (long layerIterator);
public static native long[] LayerHeadingGetLayerTitles (long layerIterator);
public static native int[] LayerHeadingGetFootnoteIds (long layerIterator, long tableHandle);
public static native boolean LayerHeadingDestroy (long layerIterator);

// Column Heading Display
public static native long ColumnHeadingConstruct (long dimHandle, boolean splitHeadings);
public static native int ColumnHeadingNColumns (long columnIterator);
public static native int ColumnHeadingNRows (long columnIterator);
public static native boolean ColumnHeadingDestroy (long columnIterator);

// Row Heading Display
public static native long RowHeadingConstruct (long dimHandle, boolean splitIntoFootnotes, boolean doAutoFootnotes);
public static native int RowHeadingNColumns (long rowIterator);
public static native int RowHeadingNRows (long rowIterator);
public static native boolean RowHeadingDestroy (long rowIterator);
}
