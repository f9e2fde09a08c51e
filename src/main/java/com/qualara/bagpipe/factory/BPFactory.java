/*
 * A lazily created single instance that loads the native viewer library, sends messages to it with
 * ProcessMessage, and routes each finished table to the listener registered under its message id.
 */
package com.qualara.bagpipe.factory;

import com.qualara.uitools.util.TraceSettings;

import java.util.HashMap;

public class BPFactory {

static String copyright() {return "\n\n(C) Copyright Sample Vendor Inc. 2010.\n\n";}

static {
     try {
        System.loadLibrary("jniviewer");
     } catch (Exception e) {
    	 e.printStackTrace();
     }
}

static private BPFactory sInstance = null;
private HashMap<Long,LightTableListener> mTableListeners;

static public BPFactory get() {
	if (sInstance == null) {
		sInstance = new BPFactory();
	}
	return sInstance;
}

protected BPFactory() {
	if (TraceSettings.getTrace() == 0) {
		TraceSettings.loadTrace(0);
	}
	mTableListeners = new HashMap<Long,LightTableListener>();
}

public void addTableListener(long messageId, LightTableListener tableListener) {
	if (tableListener != null) {
		mTableListeners.put(messageId, tableListener);
	}
}

public native boolean ProcessMessage (byte[] message);

public void tableComplete(long messageId, long tableHandle) {
	try {
		// A registered listener receives the handle and is then removed, so it fires once per
		// message id. A table that no listener claims is destroyed here instead.
		if (mTableListeners.containsKey(messageId)) {
			mTableListeners.get(messageId).tableComplete(messageId, tableHandle);
			mTableListeners.remove(messageId);
		}
		else {
			PivotTable.Destroy(tableHandle);
		}		
	}
	catch (Exception e) {
		e.printStackTrace();
	}
}

}
