/*
 * Callbacks a document listener receives: documents designated or closed, status text, interactor
 * messages and aborted visualizations.
 */
package com.qualara.java_client.core.documents;

public interface IHierarchyDocumentListener {

    void notifyInteractorMsgEvent(String interMsg);
    void abortVisualizations();
    void notifyDesignateHierarchyDocument(IHierarchyDocument doc, boolean new_doc);
    void notifyCloseHierarchyDocument( IHierarchyDocument doc);
    void notifyStatusEvent(String msg);
}
