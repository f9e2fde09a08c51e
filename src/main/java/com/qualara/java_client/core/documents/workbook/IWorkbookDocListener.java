/*
 * Callbacks for creating, opening, saving as a file and closing a workbook document.
 */
package com.qualara.java_client.core.documents.workbook;

import java.io.File;

public interface IWorkbookDocListener
{
	void notifyCreateDocument(String reason);
	void notifyOpenDocument(String reason);
	void saveAsWorkbook(File dstFile);
	void notifyCloseDocument();
}
