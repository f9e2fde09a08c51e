/*
 * Extends the core document UI agent with one workbook frame designation call.
 */
package com.qualara.java_client.core.documents.workbook;

import com.qualara.java_client.core.documents.ICoreDocumentUIAgent;

public interface IWorkbookDocumentUIAgent extends ICoreDocumentUIAgent
{
    void designateWorkbookFrame();
}
