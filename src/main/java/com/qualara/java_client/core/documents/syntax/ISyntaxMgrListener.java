package com.qualara.java_client.core.documents.syntax;

/** The user interface side of the syntax manager: opens windows for new documents and shows alerts. */
public interface ISyntaxMgrListener {

    /** A syntax document was created; viewVisible says whether its window is shown. */
    public void createNewSyntaxDocument(ISyntaxDocument document, boolean viewVisible);

    /** Shows a message; isQuery asks a question. Returns the user's yes (true) or no. */
    public boolean processUserAlert(String msg, boolean isQuery);
}
