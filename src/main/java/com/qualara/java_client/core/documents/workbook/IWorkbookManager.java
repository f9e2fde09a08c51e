/*
 * Declares the operations of a workbook document manager: opening, restoring and closing
 * workbooks, registering workbook listeners, marking the start and end of a job, checking echo
 * response ids, and sending a cancel for genomic processing keyed by workbook GUID.
 */
package com.qualara.java_client.core.documents.workbook;

import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.IHierarchyDocumentManager;
import com.qualara.java_client.core.documents.workbook.listener.IWorkbookDocumentListener;

import java.io.File;
import java.util.Vector;

public interface IWorkbookManager extends IHierarchyDocumentManager<IWorkbookDocument, IWorkbookDocumentListener>
{
    @Override
    IWorkbookDocument openDocument(File file);

    void closeWorkbookDocument(IWorkbookDocument workbookDocument);

    @Override
    default ManagerType getManagerType()
    { return ManagerType.WORKBOOK; }

    public abstract void addDocumentListener(IWorkbookDocumentListener listener);

    public abstract void removeDocumentListener(IWorkbookDocumentListener listener);

    public abstract Vector<IWorkbookDocumentListener> getAllDocumentListener();

    public abstract boolean hasEchoResponseId(int responseId);

    public abstract void beginJob(String jobName);

    public abstract void endJob();

    IWorkbookDocument openDocument(File newWorkbookfile, File openWorkbookFile, boolean b);

    boolean backendPkgIsNull();

    IHierarchyDocument restoreDocument(File saveFileOfWB, File saveFile, boolean launchTestArgs);
    void sendCancelGenomicProcessingMsg(String workbookGUID);
}
