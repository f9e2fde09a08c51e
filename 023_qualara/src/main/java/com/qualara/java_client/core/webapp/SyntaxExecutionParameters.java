/*
 * Holds the settings ServerConnection reads when it wraps and runs syntax: unicode, locale, output
 * language and output type become the SET and OMS commands, and the wait time and output filename
 * steer the run and the copy of its result.
 */
package com.qualara.java_client.core.webapp;

public class SyntaxExecutionParameters {
	/**
	 * Written as SET UNICODE=YES or NO before the OMS command.
	 */
	private boolean unicode;
	private String locale;
	private String outputLanguage;
	/**
	 * Milliseconds passed to executeSynchronousSyntax; the manual test passes 10000.
	 */
	private long waitTime;
	/**
	 * Target of copyServerFile for the OMS temp file, copied only when the syntax run succeeded.
	 */
	private String outputFilename;
	/**
	 * Used as the OMS FORMAT value, "SPW" in the manual test.
	 */
	private String outputType;
	
	public SyntaxExecutionParameters(boolean useUnicode, String syntaxLocale, String outputLan, long waitInMilliseconds, String outFilename, String type)
	{
		this.unicode = useUnicode;
		this.locale = syntaxLocale;
		this.outputLanguage = outputLan;
		this.waitTime = waitInMilliseconds;
		this.outputFilename = outFilename;
		this.outputType = type; 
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
	
	public String getOutputType()
	{
		return this.outputType;
	}
	
	public void setOutputType(String outputType)
	{
		this.outputType = outputType;
	}
}
