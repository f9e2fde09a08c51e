package com.qualara.java_client.ui.doc_types.output;

/**
 * Bridge to native code that supplies RTF content.
 */
public class RtfPasteHelper {

	/**
	 * Implemented in native code.
	 * 
	 * @return the RTF content as a string
	 */
	public static native String getRtfCharArray();

}
