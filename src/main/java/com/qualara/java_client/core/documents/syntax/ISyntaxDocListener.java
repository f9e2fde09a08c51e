package com.qualara.java_client.core.documents.syntax;

/** The view of a syntax document: told when the document is opened, saved or closed, and asked to hand over its text. */
public interface ISyntaxDocListener {

    /** The document was opened with the given text. */
    public void notifyOpenDocument(String content);

    /**
     * Unlike notifyOpenDocument, the save and close notifications carry no text.
     */
    public void notifySaveDocument();

    public void notifyCloseDocument();

    /** Puts the text being edited into the document. */
    public void syncContent();
}
