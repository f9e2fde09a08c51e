package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;

import java.awt.Image;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
* Represents an IOutputDocument:  defines an interface for Output Document functionality
*/
public interface IOutputDocument extends IHierarchyDocument {
	/**
	 * Whether the document stores a model; it is used only by the store-model accessors below.
	 */
	public enum StoreModel { NO, YES };

    /**
     * UNSPECIFIED lets a document leave the minimized state unset instead of forcing OFF.
     */
    public enum Minimized { OFF, ON, UNSPECIFIED };

    /**
     * Test this output document for equality with another output document.
     *
     * @param outputDocument the document object to check for equality.
     * @return true if and only if {@code outputDocument} is the same as this
     *         output document.
     */
    boolean equals(IOutputDocument outputDocument);

    boolean addProcedure(HeaderItem header, boolean fromServerLoad);

    String getUniqueDocumentName();

    /**
     * Inserts the specified item immediately before the specified sibling.
     *
     * @param toInsert the item to insert
     * @param sibling the sibling before which to add
     * @return true if the item is inserted successfully
     */
    boolean insertItem(IOutputItem toInsert, IOutputItem sibling);

    /**
     * Inserts the specified item immediately before the specified sibling.
     *
     * @param toInsert the item to insert
     * @param sibling the sibling before which the item is inserted
     * @param isUndo true if the insert is for an undo operation
     * @return true if the item is inserted successfully
     */
    boolean insertItem(IOutputItem toInsert, IOutputItem sibling, boolean isUndo);

    /**
     * Inserts the specified output item at a given position under the parent.
     *
     * @param toInsert       the item to insert
     * @param parent         the parent of the item to insert
     * @param position       the position relative to the parent item at which to insert
     * @return true if inserted successfully
     */
    boolean insertItemAt(IOutputItem toInsert, HeaderItem parent, int position);

    /**
     * Insert an image after the given item.
     *
     * @param image the image to be inserted
     * @param item the item after which the image is inserted
     */
    void insertImageAfter(Image image, IOutputItem item);

    /**
     * Remove the item from the document.
     *
     * @param toDelete the item to delete
     * @return true if item is deleted successfully
     */
    boolean deleteItem(IOutputItem toDelete);

    /**
     * Handles notification of a list of added output items
     *
     * @param rootOfNewItemsClient  the <code>HeaderItem</code> serving as root of new items received
     * @param nextSibling           the next sibling of the list of new items
     *                              being appended
     * @param blnSelect             true if selected
     */
    void notifyNewItems(HeaderItem rootOfNewItemsClient, IOutputItem nextSibling, boolean blnSelect);

    /**
     * Handles the notification of an individual added output item.
     *
     * @param newOutputItem the newly-added output item
     * @param nextSibling   the output item immediately after the inserted item
     * @param select        true if the inserted item should be selected
     */
    void notifyNewOutputItem(IOutputItem newOutputItem, IOutputItem nextSibling, boolean select);

    /**
     * Handles notification of an item to remove
     *
     * @param oiToRemove
     */
    void notifyRemoveItem(IOutputItem oiToRemove);

    /**
     * Notify the document that loading is complete
     */
    void notifyDocumentLoaded();

    /**
     * Handle new output log file content.
     *
     * @param strLog log content received
     */
    void notifyOutputLog(String strLog);

    /**
     * Obtain the index of an output item.
     *
     * @param oi the item to check
     * @return the index for the item
     */
    int getItemIndex(IOutputItem oi);

    /**
     * Export the document in the specified file type.
     *
     * @param docOptions   Document export option
     * @param chartOptions Chart export option
     * @param targetFile   Target file
     * @param objectToExport Type of content to export
     */
    void export(
            DocumentExportOptions docOptions,
            GraphExportOptions chartOptions,
            String targetFile,
            IExportOptions.ObjectToExport objectToExport
    );

    /**
     * @param docExportOptions document export options to use
     * @param chartExportOptions chart export options to use
     * @param targetFile the target file to export (full path)
     * @param objectsToExport Type of content to export
     * @param blnGeneratedExportDocument
     */
    void export(DocumentExportOptions docExportOptions, GraphExportOptions chartExportOptions, String targetFile, IExportOptions.ObjectToExport objectsToExport,
                  boolean blnGeneratedExportDocument);

    /**
     * Sets the pagesetup info for the document
     * @param pageSetupInfo
     */
    void setPageSetupInfo(IPageSetupInfo pageSetupInfo);

    /**
     * Returns the pagesetup info for the document
     * @return
     */
    IPageSetupInfo getPageSetupInfo();

    /**
     * Provides access to the flag indicating whether HTML headers should be exported
     *
     * @return
     */
    boolean getExportHTMLHeaders();

    /**
     * Sets the flag indicating whether HTML headers should be exported
     * @param value the new value
     */
    void setExportHTMLHeaders(boolean value);


    // =============================================================================
    //                       ITEM NAVIGATION FUNCTIONS
    // =============================================================================

    RootItem getRootItem();

    IOutputItem getItemAtIndex(long indexTotal);

    long getItemCount();

    long getPreorderItemIndex(IOutputItem oi);

    boolean moveItemsTo(Vector<IOutputItem> toMove, IOutputItem target);

    IOutputItem getPreviousSiblingItem(IOutputItem current);

    boolean moveItemsUnder(Vector<IOutputItem> toMove, HeaderItem target);

    boolean addChart(IOutputItem newChart);

    /**
     * Set this document's <code>allowSpvPivoting</code> property.
     *
     * @param allowSpvPivoting the new value
     */
    void setAllowSpvPivoting(boolean allowSpvPivoting);

    /**
     * Get the value of this document's <code>allowSpvPivoting</code>
     * property.
     *
     * @return the value of <code>allowSpvPivoting</code>
     */
    boolean getAllowSpvPivoting();

    void setVersionCheckListener(IVersionCheckListener callback);

    boolean isInDocumentOpen();

    /**
     * Lock this document with the given action.
     */
    void lock(Lock action);

    /**
     * Used to determine the current state of the lock of this document.
     *
     * @return the current lock
     */
    Lock lock();

    /**
     * Used to determine whether this document is locked.
     *
     * @return {@code true} if the document is locked
     */
    boolean isLocked();

    //---------------------------------------------------------------------
    // EXPORT OPTIONS
    //---------------------------------------------------------------------
    public void setExportExcelSheetname (String sheetname);
    public void setExportExcelStartingCellRef (String startingCellRef);
    public void setExportExcelOperationOptions(IExportOptions.ExcelOperationOptions value);
    public void setExportExcelLocationOption(IExportOptions.ExcelLocationOptions value);
    public void setExportWideTablesOption(IExportOptions.WideTablesOptions value);
    public void setExportHeight(Double value);
    public void setExportWidth(Double value);
    public void setExportTopMargin(Double value);
    public void setExportBottomMargin(Double value);
    public void setExportRightMargin(Double value);
    public void setExportLeftMargin(Double value);
    public void setExportUnits(IExportOptions.MeasurementUnits value);


    //---------------------------------------------------------------------
    // EXPORT OPTIONS ACCESSORS
    //---------------------------------------------------------------------
    public String getExportExcelSheetname();
    public String getExportExcelStartingCellRef();
    public IExportOptions.ExcelOperationOptions getExportExcelOperationOptions();
    public IExportOptions.ExcelLocationOptions getExportExcelLocationOption();
    public IExportOptions.WideTablesOptions getExportWideTablesOption();
    public Double getExportHeight();
    public Double getExportWidth();
    public Double getExportTopMargin();
    public Double getExportBottomMargin();
    public Double getExportRightMargin();
    public Double getExportLeftMargin();
    public IExportOptions.MeasurementUnits getExportUnits();

    public void mergeExportPageOptions();

    /**
     * Returns the document export options.
     * @return
     */
    public DocumentExportOptions getExportOption();

    /**
     * This default always returns null whatever arguments are given.
     */
    static IOutputItem getNodeByDFS (IOutputItem outputItem, int clientCounter, int index)
    {
        return null;
    }

    /**
     * This default always returns null for any path.
     */
    static IOutputItem getNodeByBFS (List<Integer> path) {
        return null;
    }

    /**
     * This default always returns 0, so callers cannot use it to count children.
     */
    static int getChildNodeCount (IOutputItem outputItem) {
        return 0;
    }

    void setExportPivotTableOption(IExportOptions.PivotTableOptions value);
    void setExportIncludeFootnotesAndCaptions(Boolean value);
    void setExportDocumentType(IExportOptions.ExportDocumentType value);

    boolean isAddingItems();

    void visitItems(IOutputItemVisitor visitor);

    IOutputItem getItemFromPath (int[] path);

    OutputManager getDocumentManager();

    void selectAllByTypeName( String outputItemTypeName);

    /**
     * The store list is passed alongside the spec; its role is left to implementations.
     */
    public boolean modifyOutput( IModifySpecification spec, ArrayList<IModifySpecification> store );

    public Minimized getMinimized();
    public void setMinimized( Minimized minimized );
    public StoreModel getStoreModel();
    public void setStoreModel( StoreModel storeModel );
    public void setStoreModelOptionAvailable(boolean available);

}
