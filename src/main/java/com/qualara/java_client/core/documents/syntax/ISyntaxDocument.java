package com.qualara.java_client.core.documents.syntax;

import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.shared.syntaxeditor.SyntaxHighlightDocument;

import java.io.File;
import java.nio.charset.Charset;

/**
 * A syntax document of the client.
 */
public interface ISyntaxDocument extends ICoreDocument {

    public boolean openDocument(File fileSpec);

    /**
     * Two files are given here, the ambient one and the source. The three-argument form also takes
     * the encoding.
     */
    public boolean openDocument(File ambientFileSpec, File sourceFileSpec);

    public boolean openDocument(File ambientFileSpec, File sourceFileSpec, Charset encoding);

    /**
     * This overload returns a boolean, whereas the Charset overloads return a result code.
     */
    public boolean saveDocument(File fileSpec, boolean appendTail);

    /** Saves the syntax in the given encoding; returns the document's result code (OK on success). */
    public int saveDocument(File fileSpec, Charset encoding);

    /**
     * Saves the syntax in the given encoding; with doExceptionDlg a failure is also reported to
     * the user. Returns the document's result code (OK on success).
     */
    public int saveDocument(File fileSpec, Charset encoding, boolean doExceptionDlg);

    /** The styled text of the syntax that the editor shows and edits. */
    public SyntaxHighlightDocument getCoreSyntaxDocument();

    public boolean encryptDocument(File encryptedDocumentFileSpec, File fileSpec);

    public void overrideFileSpec(File fileSpec);

    public void closeDocument();

    public boolean isDocumentEmpty();

    public String getSyntax();

    public void setSyntax(String lines);

    public void pasteSyntax(String lines);

    public void setDocumentListener(ISyntaxDocListener listener);

    public void removeDocumentListener(ISyntaxDocListener listener);

    /**
     * Encodings here are names held as String, while open and save take a Charset.
     */
    public String getDocumentEncoding();

    public void setDocumentEncoding(String encoding);

    public void setLastEncodingSetting(String lastEncodingSetting);

    public String getlastEncodingSetting();
}
