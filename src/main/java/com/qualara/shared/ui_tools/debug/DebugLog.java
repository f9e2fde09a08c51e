package com.qualara.shared.ui_tools.debug;

import com.qualara.uitools.util.TraceSettings;

/**
 * Debug messages of the shared UI tools; written under the same trace masks as TraceSettings.
 */
public class DebugLog {

	/**
	 * Hands message and mask to TraceSettings.trace1 unchanged.
	 */
	public static void log(String msg, int mask) {
		TraceSettings.trace1(msg, mask);
	}

	private DebugLog() {
	}
}
