package com.qualara.java_client.core.script.base;

import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;

/** The open documents of the client by kind, as the scripting interface lists them. */
public interface IDocumentEnumerator {

    public int getDataDocCount();

    /**
     * Index runs from 0 to the count minus one. DocumentEnumerator gives null outside that.
     */
    public IDataDocument getDataDoc(int index);

    public int getOutputDocCount();

    /**
     * Same index range as getDataDoc.
     */
    public IOutputDocument getOutputDoc(int index);

    public int getSyntaxDocCount();

    /**
     * Same index range as getDataDoc.
     */
    public ISyntaxDocument getSyntaxDoc(int index);
}
