/*
 * Declares the manager of the client's syntax documents, which also listens to the package
 * manager. It creates, opens, designates and closes documents, locates them by int index, and runs
 * or wraps syntax text. getSyntaxDocument takes an index, and findDocumentIndex maps a document
 * back to one.
 */
package com.qualara.java_client.core.documents.syntax;

import com.qualara.java_client.core.server.packages.IPkgMgrListener;

import java.io.File;
import java.nio.charset.Charset;

/**
 * The manager of the client's syntax documents.
 */
public interface ISyntaxMgr extends IPkgMgrListener {

    public boolean isConnected();

    public void initializePackage(String pkgName);

    public void closePackage(String pkgName);

    public int syntaxDocumentCount();

    public int getSyntaxDocumentCount();

    public ISyntaxDocument getSyntaxDocument(int docId);

    public ISyntaxDocument getDesignatedDocument();

    public boolean designateDocument(ISyntaxDocument syntaxDoc);

    public int findDocumentIndex(ISyntaxDocument theDoc);

    public ISyntaxDocument newSyntaxDocument();

    public ISyntaxDocument openSyntaxDocument(File srcFile);

    /**
     * Overload that takes an explicit Charset; the one-argument form leaves the encoding to the
     * implementation.
     */
    public ISyntaxDocument openSyntaxDocument(File srcFile, Charset charset);

    public void closeSyntaxDocument(ISyntaxDocument syntaxDoc);

    public boolean executeSyntax(String inCmds);

    /**
     * Overload with a flag named for syncing active datasets; the one-argument form leaves that
     * choice to the implementation.
     */
    public boolean executeSyntax(String inCmds, boolean syncActiveDatasets);

    public String wrapSyntax(String text);

    public String wrapSyntaxForPaste(String text);
}
