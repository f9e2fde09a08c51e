/*
 * Serves the scripting interface's document listing by asking the data, output and syntax managers
 * on every call, so counts and documents are those open at that moment; nothing is kept here.
 */
package com.qualara.java_client.core.script.base;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;

/** Lists the open documents from the data, output and syntax managers at the time of each call. */
public class DocumentEnumerator implements IDocumentEnumerator {

    public int getDataDocCount() {
        return DataMgr.getDataMgr().getDataDocumentCount();
    }

    /**
     * An index outside 0 to count minus one gives null without reaching the manager, e.g. with two
     * data documents index 2 or -1 gives null; the output and syntax getters below check the same
     * way.
     */
    public IDataDocument getDataDoc(int index) {
        return index >= 0 && index < getDataDocCount() ? DataMgr.getDataMgr().getDataDocument(index) : null;
    }

    public int getOutputDocCount() {
        return OutputManager.getOutputManager().getDocumentCount();
    }

    public IOutputDocument getOutputDoc(int index) {
        return index >= 0 && index < getOutputDocCount() ? OutputManager.getOutputManager().getDocumentAt(index) : null;
    }

    public int getSyntaxDocCount() {
        return SyntaxMgr.getSyntaxMgr().getSyntaxDocumentCount();
    }

    public ISyntaxDocument getSyntaxDoc(int index) {
        return index >= 0 && index < getSyntaxDocCount() ? SyntaxMgr.getSyntaxMgr().getSyntaxDocument(index) : null;
    }
}
