/*
 * Forwards each execution callback (init, progress, message, error, success and cancel) to a
 * native listener. Each public method passes the stored pointer and its own arguments unchanged to
 * a matching private native method. The static block loads the native library when the class is
 * initialized, before any callback can reach native code.
 */
package com.ibm.spss.eas.adaptor.local;

import com.ibm.spss.eas.adaptor.execution.spi.ASExecutionListener;

/**
 * Receives progress updates, error reports and other information from an execution
 * and forwards them to the native listener.
 */
public class JniASExecutionListener implements ASExecutionListener {

    static {
        System.loadLibrary("embedded_as_native");
    }

    public JniASExecutionListener(long ptr) {
        this.listenerPtr = ptr;
	}

    public void onCancel() {
        onCancel(this.listenerPtr);
    }

    public void onError(String category, String messageId, String messageText) {
        onError(this.listenerPtr, category, messageId, messageText);
    }

    public void onInit(String executionId) {
        onInit(this.listenerPtr, executionId);
    }

    public void onMessage(String messageText) {
		onMessage(this.listenerPtr, messageText);
	}

	public void onProgress(float progress) {
        onProgress(this.listenerPtr, progress);
	}

	public void onSuccess() {
        onSuccess(this.listenerPtr);
	}

    private native void onCancel(long ptr);
    private native void onError(long ptr, String category, String messageId, String messageText);
    private native void onInit(long ptr, String executionId);
    private native void onMessage(long ptr, String messageText);
    private native void onProgress(long ptr, float progress);
    private native void onSuccess(long ptr);

	/**
	 * Protected so the extended listener can hand the same native pointer to its own native
	 * method.
	 */
	protected long listenerPtr;
}
