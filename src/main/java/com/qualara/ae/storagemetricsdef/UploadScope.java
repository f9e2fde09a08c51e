package com.qualara.ae.storagemetricsdef;

import com.qualara.utilities.thread.ThreadScope;

/**
 * Thread scope holding whether the current thread's file writes are an upload (the upload size quota applies).
 */
public class UploadScope extends ThreadScope<Boolean> {

	/**
	 * The only instance; get() always returns it. The value it holds belongs to each thread.
	 */
	private static final UploadScope THIS = new UploadScope();

	private UploadScope() {
		super(true);
	}

	public static UploadScope get() {
		return THIS;
	}
}
