/*
 * Callbacks that receive raw document bytes for a version check, in spv or workbook JSON form.
 */
package com.qualara.java_client.core.documents.output;

public interface IVersionCheckListener {
	
	public void checkVersion(byte[] spvBytes);
	public void checkWorkbookJsonVersion(byte[] spvBytes);
}
