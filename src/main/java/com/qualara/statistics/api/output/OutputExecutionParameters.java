/*
 * Carries the settings for writing output: Unicode mode, locale, output language, file name and
 * type, plus an optional stream and handler. The constructor fills the five basic settings, while
 * the stream and handler start as null and are set only through their setters. Every field has a
 * plain getter and setter, so any value can change after construction.
 */
package com.qualara.statistics.api.output;

import java.io.OutputStream;

public class OutputExecutionParameters {

	private boolean mUnicode;
	private String mLocale;
	private String outputLanguage;
	private String mOutputFilename;
	private String mOutputType;
	private OutputStream mOutputStream;
	private IOutputHandler mOuputHandler;
	
	//constructors
	public OutputExecutionParameters(boolean unicode, String locale,
			String outputLanguage, String outFileName, String outputType) {
		this.mUnicode = unicode;
		this.mLocale = locale;
		this.outputLanguage = outputLanguage;
		this.mOutputFilename = outFileName;
		this.mOutputType = outputType;
	}

	public boolean isUnicode() {
		return mUnicode;
	}
	public void setUnicode(boolean unicode) {
		this.mUnicode = unicode;
	}
	public String getLocale() {
		return mLocale;
	}
	public void setLocale(String locale) {
		this.mLocale = locale;
	}
	public String getOutputLanguage() {
		return outputLanguage;
	}
	public void setOutputLanguage(String outputLanguage) {
		this.outputLanguage = outputLanguage;
	}
	public String getOutputFilename() {
		return mOutputFilename;
	}
	public void setOutputFilename(String outputFilename) {
		this.mOutputFilename = outputFilename;
	}

	public String getOutputType() {
		return mOutputType;
	}

	public void setOutputType(String outputType) {
		this.mOutputType = outputType;
	}

	public OutputStream getOutputStream() {
		return mOutputStream;
	}

	public void setOutputStream(OutputStream outputStream) {
		this.mOutputStream = outputStream;
	}

	public IOutputHandler getOuputHandler() {
		return mOuputHandler;
	}

	public void setOuputHandler(IOutputHandler ouputHandler) {
		this.mOuputHandler = ouputHandler;
	}
}
