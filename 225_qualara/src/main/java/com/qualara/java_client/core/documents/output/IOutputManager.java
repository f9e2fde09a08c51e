/*
 * Narrows the generic hierarchy document manager to output documents and output listeners, so
 * document-returning calls yield IOutputDocument. Most members re-declare inherited ones with
 * these types. A few defaults supply behavior: the manager type is fixed to OUTPUT, the job hooks
 * do nothing, and restoring a document returns null.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.IHierarchyDocumentManager;

import java.io.File;
import java.util.Vector;

/**
 * Core output interface
 * Model to view controller for output documents
 *
 */
public interface IOutputManager extends IHierarchyDocumentManager<IOutputDocument, IOutputListener> {
	boolean isConnected();

	@Override
	IOutputDocument newDocument();

	@Override
	IOutputDocument openDocument(File theInputFile);
	@Override
	IOutputDocument openDocument(File theInputFile, File theSpvFile, boolean doDeletePreviewFile);

	@Override
	void closeDocument(IOutputDocument theDocument);

	@Override
	IOutputDocument getDesignatedDocument();

	@Override
	boolean designateDocument(IOutputDocument theDocument);

	@Override
	int getDocumentCount();

	@Override
	IOutputDocument getDocumentAt(int i);

	@Override
	void interruptProcessor();

	@Override
	void addDocumentListener(IOutputListener theListener);

	@Override
	void removeDocumentListener(IOutputListener theActiveOutputListener);

	@Override
	Vector<IOutputListener> getAllDocumentListener();

	@Override
	void addEchoResponseRequest(int length, Thread currentThread);

	@Override
	void abortVisualizations();

	@Override
	default ManagerType getManagerType() {
	    return ManagerType.OUTPUT;
	}

	@Override
	boolean hasEchoResponseId(int theEchoID);

    /**
     * Both job hooks do nothing by default and ignore the command string, so an implementation
     * that doesn't override them gets no job-boundary handling.
     */
    @Override
    default void beginJob(String theCmd) {}

    @Override
    default void endJob(){}

    /**
     * Returns null whatever files are passed, so a caller using this default must handle a missing
     * document.
     */
    @Override
    default IHierarchyDocument restoreDocument(File theInputFile, File theSpvFile, boolean doDeletePreviewFile) {
        return null;
    }

    @Override
    boolean backendPkgIsNull();
}
