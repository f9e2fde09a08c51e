package com.qualara.java_client.core.documents.workbook;

import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.IHierarchyDocumentManager;
import com.qualara.java_client.core.documents.workbook.listener.IWorkbookDocumentListener;

import java.io.File;
import java.util.Vector;

/**
 * Manager for workbook documents and their listeners; it reports itself as the WORKBOOK manager
 * type.
 */
public interface IWorkbookManager extends IHierarchyDocumentManager<IWorkbookDocument, IWorkbookDocumentListener> {
    public IWorkbookDocument openDocument(final File fname);
    void closeWorkbookDocument(IWorkbookDocument document);

    /**
     * Returns the manager type for this hierarchy document manager
     */
    default IHierarchyDocumentManager.ManagerType getManagerType()
    {
        return IHierarchyDocumentManager.ManagerType.WORKBOOK;
    }

    /**
     * register listener for document-related event
     */
    void addDocumentListener(IWorkbookDocumentListener listener);

    void removeDocumentListener(IWorkbookDocumentListener listener);

    /**
     * returns all registered document listeners
     */
    Vector<IWorkbookDocumentListener> getAllDocumentListener();

    /**
     * queries whether an echo response with the given id is expected
     */
    boolean hasEchoResponseId(int iid);

    /**
     * beginJob and endJob are meant to be called as a pair around one backend job.
     */
    void beginJob(String string);

    void endJob();

    /**
     * Create a new document using the given target file as the document
     * location and optionally the source file as the initial model content of
     * the document. If no source file is given or it does not exist, the
     * document is created empty
     */
    IWorkbookDocument openDocument(File targetFile, File sourceFile, boolean lockDoc);

    boolean backendPkgIsNull();

    /**
     * When makeCurrent is true, the restored document also becomes the current document.
     */
    IHierarchyDocument restoreDocument(File restoredFile, File fixedFilename, boolean makeCurrent);
}
