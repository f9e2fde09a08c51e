/*
 * Declares the contract for a document that holds a tree of output items under a RootItem, with
 * HeaderItem nodes serving as procedures. It covers inserting, deleting and moving items, indexing
 * them, page setup, listener registration, export and naming. It extends ICoreDocument and gives
 * access back to its IHierarchyDocumentManager.
 */
package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.documents.output.IModifySpecification;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IOutputItemListener;
import com.qualara.java_client.core.documents.output.IOutputLogListener;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.uitools.dialogs.IProgressUIAgent;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Generic document interface between the workbook and viewer parts of the application.
 */
public interface IHierarchyDocument extends ICoreDocument {
    void notifyDocumentLoaded();
    boolean isInDocumentOpen();
    /**
     * Places itemToInsert by reference to siblingItem; the three-argument form adds
     * keepNextMarker, and its effect is left to implementations.
     */
    boolean insertItem(IOutputItem itemToInsert, IOutputItem siblingItem);
    boolean insertItem(IOutputItem itemToInsert, IOutputItem siblingItem, boolean keepNextMarker);
    boolean isLocked();
    boolean deleteItem(IOutputItem itemToInsert);
    RootItem getRootItem();
    IPageSetupInfo getPageSetupInfo();
    void setPageSetupInfo(IPageSetupInfo info);
    /**
     * Inserts under a given HeaderItem at a child position, whereas insertItem positions by
     * sibling.
     */
    boolean insertItemAt(final IOutputItem itemToInsert, HeaderItem parent_proc, int destIndexInChildren);
    /**
     * Item counts and indexes are long rather than int.
     */
    long getItemCount();
    IOutputItem getItemAtIndex(long index);
    /**
     * moveItemsTo targets an output item, whereas moveItemsUnder takes a HeaderItem instead.
     */
    boolean moveItemsTo(Vector<IOutputItem> fromItems, IOutputItem toItem);
    IOutputItem getPreviousSiblingItem(IOutputItem sibling);
    boolean moveItemsUnder(Vector<IOutputItem> fromItems, HeaderItem toProcedure);

    long getPreorderItemIndex(IOutputItem anItem);

    /**
     * Return the document's document manager
     * @return IHierarchyDocumentManager
     * @see IHierarchyDocumentManager
     */
    IHierarchyDocumentManager getDocumentManager();

    void notifyRemoveItem(IOutputItem item);

    /**
     * Item listeners and log listeners are registered separately, and notifyOutputLog takes a
     * process name.
     */
    void addOutputItemListener(IOutputItemListener outItemListener);
    void removeOutputItemListener(IOutputItemListener outItemsListener);

    void addOutputLogListener(IOutputLogListener outputLogsListener);
    void removeOutputLogListener(IOutputLogListener outputLogsListener);

    void notifyOutputLog(String processName);

    void setProgressUIAgent(IProgressUIAgent outputExportProgressUIAgent);
    IProgressUIAgent getProgressUIAgent();

    /**
     * The three export overloads share their first four parameters; the longer forms add switches
     * for overwrite confirmation and for interrupting on error.
     */
    void export(DocumentExportOptions docExportOptions,
                GraphExportOptions graphExportOptions,
                String outputFilePath,
                IExportOptions.ObjectToExport objectTypeToExport,
                boolean overwriteConfirmEnabled);
    void export(DocumentExportOptions docExportOptions,
                GraphExportOptions graphExportOptions,
                String outputFilePath,
                IExportOptions.ObjectToExport objectTypeToExport,
                boolean overwriteConfirmEnabled,
                boolean interruptOnErrorEnabled);
    void export(DocumentExportOptions docExportOptions,
                GraphExportOptions graphExportOptions,
                String outputFilePath,
                IExportOptions.ObjectToExport objectTypeToExport);

    String getUniqueDocumentName();

    boolean modifyOutput(IModifySpecification modifySpecs, ArrayList<IModifySpecification> contextRoots);
    void notifyObjectPropertyChange(IOutputItem item);

    boolean addProcedure(HeaderItem procedure,
                         boolean isCommandProc);

    /**
     * EncryptPW, OutputDocType and Lock each include UNSPECIFIED alongside their concrete values.
     */
    public enum EncryptPW {CLEAR, MANGLED, UNSPECIFIED};

    public enum OutputDocType {
        VIEWER_SPV, UNSPECIFIED, WORKBOOK_ENTRY, WORKBOOK
    };

    public enum Lock {OFF, ON, UNSPECIFIED};
}
