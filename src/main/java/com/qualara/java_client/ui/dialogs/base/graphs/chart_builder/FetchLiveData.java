/*
 * Loads the native "ctaggr" library on construction and declares native calls that share one long
 * handle: Create returns it, and AddStatistic, AddVariable, PopulateData and Destroy each take it
 * as their first argument.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import java.nio.ByteBuffer;

/**
 * Java interface to the native "ctaggr" aggregating library.
 * 
 *
 */
public class FetchLiveData {

    public FetchLiveData() throws Exception {

        try {
            System.loadLibrary("ctaggr");
        }
        catch(UnsatisfiedLinkError ex) {

            String pathName = "java.library.path";
            System.getProperty(pathName);
            // A failed load is rethrown as a checked Exception whose message holds the current
            // java.library.path value and the link error text.
            throw new Exception("\n" + pathName + " " + System.getProperty(pathName) + "\n" + ex.getMessage() + ex.getStackTrace());
        }
    }
    public native long Create();
    public native void AddStatistic(long ptr, int n);
    public native void AddVariable(long ptr, int n);
    public native byte[] PopulateData(long ptr);
    public native void Destroy(long ptr);
    public ByteBuffer fetchLiveData() {

        return null;
    }
}
