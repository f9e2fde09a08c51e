/*
 * Declares callbacks that a hierarchy-document listener receives when a workbook document is
 * created or opened, optionally with a text encoding, or when a job document becomes active; the
 * boolean passes whether the workbook is active.
 */
package com.qualara.java_client.core.documents.workbook.listener;

import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.IHierarchyDocumentListener;
import com.qualara.java_client.core.documents.workbook.IWorkbookDocument;

public interface IWorkbookDocumentListener extends IHierarchyDocumentListener {

    public void notifyNewWorkbookDocument(IWorkbookDocument workbookDocument, boolean isActive);

    public void notifyActiveJobDocument(IHierarchyDocument jobDocument);

    public void notifyOpenWorkbookDocument(IWorkbookDocument workbookDocument, boolean isActive);

    public void notifyOpenWorkbookDocument(IWorkbookDocument workbookDocument, String encoding,
                                           boolean isActive);

}
