/*
 * Mutable holder for the settings of one syntax run, which callers pass to
 * ServerConnection.sendSyntax. The constructor fills every field except the output stream. That
 * stream must be attached afterwards with setOutputStream. The data-socket threads in
 * StatisticsApiImpl build one with fixed values and a temporary SPV file.
 */
package com.qualara.java_client.core.webapp;

import java.io.OutputStream;

public class SyntaxExecutionParameters {

	private boolean unicode;
	private String locale;
	private String outputLanguage;
	/**
	 * StatisticsApiImpl's data threads pass their wait time in seconds times 1000, so a wait of 30
	 * is stored as 30000. sendStatisticsSyntax passes its timeout through unchanged.
	 */
	private long waitTime;
	private String outputFilename;
	private String outputType;
	/**
	 * Stays null unless setOutputStream is called. sendStatisticsSyntax copies it from
	 * OutputExecutionParameters, while the data threads leave it null.
	 */
	private OutputStream outputStream;
	 
	/**
	 * Constructor
	 * @param unicode
	 * @param locale
	 * @param outputLanguage
	 * @param waitTime
	 * @param outputFilename
	 * @param outputType
	 */
	public SyntaxExecutionParameters(boolean unicode, String locale, String outputLanguage, 
			long waitTime, String outputFilename, String outputType) {
		this.unicode = unicode;
		this.locale = locale;
		this.outputLanguage = outputLanguage;
		this.waitTime = waitTime;
		this.outputFilename = outputFilename;
		this.outputType = outputType;
	}
	
	public boolean isUnicode() {
		return unicode;
	}
	
	public void setUnicode(boolean unicode) {
		this.unicode = unicode;
	}
	
	public String getLocale() {
		return locale;
	}
	
	public void setLocale(String locale) {
		this.locale = locale;
	}
	
	public String getOutputLanguage() {
		return outputLanguage;
	}
	
	public void setOutputLanguage(String outputLanguage) {
		this.outputLanguage = outputLanguage;
	}
	
	public long getWaitTime() {
		return waitTime;
	}
	
	public void setWaitTime(long waitTime) {
		this.waitTime = waitTime;
	}
	
	public String getOutputFilename() {
		return outputFilename;
	}
	
	public void setOutputFilename(String outputFilename) {
		this.outputFilename = outputFilename;
	}
	
	public String getOutputType() {
		return outputType;
	}
	
	public void setOutputType(String outputType) {
		this.outputType = outputType;
	}
	
	public OutputStream getOutputStream() {
		return this.outputStream;
	}
	
	public void setOutputStream(OutputStream oStream){
		this.outputStream = oStream;
	}
}
