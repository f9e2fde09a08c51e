/*
 * Holds the trace log path and trace level for the diagnostics page. The values are stored raw as
 * given and passed through cleanString each time a getter reads them. They can be loaded from a
 * J_Configuration, copied from another instance, or given directly. Instances order by trace log
 * first and then by trace level.
 */
package com.qualara.pev.driver.odbc.ui.dialogs.wizard.pages.diagnostics;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.PEV_Utils;
import com.qualara.pev.driver.configuration.J_Configuration;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Collaboration and Deployment Services\r\n\r\n" +
		"© Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class DiagnosticsParameters
implements Comparable<DiagnosticsParameters> {

	private String m_traceLog;
	private String m_traceLevel;

	public DiagnosticsParameters(J_Configuration configuration) {
		this.m_traceLog = configuration.getTraceLog();
		this.m_traceLevel = configuration.getTraceLevel();
	}

	/**
	 * Copies the cleaned values from the getters rather than the other instance's raw fields.
	 */
	public DiagnosticsParameters(DiagnosticsParameters copy) {
		this.m_traceLog = copy.getTraceLog();
		this.m_traceLevel = copy.getTraceLevel();
	}

	public DiagnosticsParameters(String traceLog, String traceLevel) {
		this.m_traceLog = traceLog;
		this.m_traceLevel = traceLevel;
	}

	/**
	 * Trace log decides the order, and trace level breaks ties. For example, ("a.log","INFO")
	 * sorts before ("b.log","DEBUG"), and ("a.log","DEBUG") sorts before ("a.log","INFO").
	 */
	@Override
	public int compareTo(DiagnosticsParameters compare) {
		int returnValue = getTraceLog().compareTo(compare.getTraceLog());
		if (returnValue == 0) {
			returnValue = getTraceLevel().compareTo(compare.getTraceLevel());
		}
		return returnValue;
	}

	public String getTraceLog() {
		return PEV_Utils.cleanString(m_traceLog);
	}

	public String getTraceLevel() {
		return PEV_Utils.cleanString(m_traceLevel);
	}

	/**
	 * Setters store the value unchanged; cleaning happens only when a getter reads it back.
	 */
	public void setTraceLog(String traceLog) {
		m_traceLog = traceLog;
	}

	public void setTraceLevel(String traceLevel) {
		m_traceLevel = traceLevel;
	}
}
