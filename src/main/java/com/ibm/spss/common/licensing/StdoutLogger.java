/*
 * Writes each log message to standard output, prefixed with T:, E: or W: for trace, error and
 * warning, with no level filtering.
 */
package com.ibm.spss.common.licensing;

import com.qualara.shared.core_tools.logging.LicenseLogger;

public class StdoutLogger implements LicenseLogger {

	@Override
	public void logTrace(String message) {
		
		System.out.println("T: " + message);

	}

	@Override
	public void logError(String message) {
		
		System.out.println("E: " + message);
		
	}

	@Override
	public void logWarning(String message) {
		System.out.println("W: " + message);
		
	}
	
	

}
