/*
 * Declares the application calls open to scripts: running or inserting commands, listing open
 * documents, a busy check and reading options.
 */
package com.qualara.java_client.core.script.base;

/**
 * The application object of the scripting interface.
 */
public interface ISpssApplication {

    public boolean executeCommands(String commands, boolean isSynch);

    public IDocumentEnumerator getDocuments();

    public boolean isSPSSBusy();

    public String getSPSSOptions();

    public void ExecuteInsert(String sFilePath, boolean batch, boolean stopOnError, boolean cd, boolean isSynch);
}
