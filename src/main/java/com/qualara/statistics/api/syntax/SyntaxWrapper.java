/*
 * Holds a syntax string and a charset name, both set in the constructor; getSyntax returns the
 * stored syntax.
 */
package com.qualara.statistics.api.syntax;

public class SyntaxWrapper {

	private String mSyntax = "";
	private String mCharset = "UTF-8";

	public SyntaxWrapper(String syntax, String charset) {
		mSyntax = syntax;
		mCharset = charset;
	}

	public String getSyntax(String syntax) {
		return this.mSyntax;
	}	
}
