/*
 * Callback contract for workbook events: new and opened workbooks, each flagged with whether a new
 * backend session began, the document that became the active job, and a genomic event with no
 * arguments.
 */
package com.qualara.java_client.core.documents.workbook.listener;

import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.IHierarchyDocumentListener;
import com.qualara.java_client.core.documents.workbook.IWorkbookDocument;

public interface IWorkbookDocumentListener
        extends IHierarchyDocumentListener
{
    void notifyNewWorkbookDocument(IWorkbookDocument newWb, boolean isNewBackendSession);

    void notifyActiveJobDocument(IHierarchyDocument document);

    void notifyOpenWorkbookDocument(IWorkbookDocument openedWb, boolean isNewBackendSession);

    void notifyOpenWorkbookDocument(IWorkbookDocument openedWb, String name, boolean isNewBackendSession);

    void notifyGenomicEvent();
}
