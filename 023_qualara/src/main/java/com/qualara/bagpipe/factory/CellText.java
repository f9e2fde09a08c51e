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
}
