package com.qualara.java_client.ui.doc_types.actions;

/**
 * Native helper for changing the working directory of the process.
 */
public class ChangeOSDirectory {
	static {
		// The native library is loaded once, when the class is first used. Only Exception is
		// caught, so a load failure that throws an Error still propagates.
		try {
			System.loadLibrary("jniviewer"); //$NON-NLS-1$
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*****************************************************************************/

	public static native void changeWorkingDirectory(String dir);

	/*****************************************************************************/

}
