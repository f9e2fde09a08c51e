package com.qualara.pivottable;

/**
 * State shared between the scripting of pivot tables and the editor's actions: whether the
 * screen is updated after each scripted change, and the text a scripted action uses.
 */
public class ScriptDataUtil {
	/**
	 * Starts true, so each change redraws the table until a script turns screen updates off.
	 */
	private static boolean sUpdateScreen = true;
	/**
	 * Null until a script sets text for an action.
	 */
	private static String sStringData = null;

	/**
	 * Only static state, so no instances are made.
	 */
	private ScriptDataUtil() {
	}

	/**
	 * @return true if the table is redrawn after each change (false while a script runs with
	 *         screen updates off)
	 */
	public static synchronized boolean getUpdateScreen() {
		return sUpdateScreen;
	}

	public static synchronized void setUpdateScreen(boolean update) {
		sUpdateScreen = update;
	}

	/**
	 * @return the text given by a script to the action it runs (e.g. a title), or null
	 */
	public static synchronized String getStringData() {
		return sStringData;
	}

	public static synchronized void setStringData(String data) {
		sStringData = data;
	}
}
