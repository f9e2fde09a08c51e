package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;

import java.awt.Image;
import java.util.ArrayList;
import java.util.Vector;

/**
 * 
 * Interface for the document to allow accessing output document items  
 *
 */
public interface IOutputDocument extends ICoreDocument {
	
	/**
	 * The format of the output file. Mainly used when saving the doc.
	 *
	 */
	public static enum OutputDocType
	{
		/**
		 * Selects the file format used when the document is saved.
		 */
		VIEWER_SPV,
		WEB_SPW,
		UNSPECIFIED
	}

	/**
	 * While are saved these are the values that the encryptflag can have.
	 *
	 */
	public static enum EncryptPW
	{
		/**
		 * Records how the password is stored when the document is saved.
		 */
		CLEAR,
		MANGLED,
		UNSPECIFIED
	}

	/**
	 * While the doc is open these are the values that output locking can have.
	 *
	 */
	public static enum Lock
	{
		/**
		 * Lock state lasts only for the open session and is not kept in the saved file.
		 */
		OFF,
		ON,
		UNSPECIFIED
	}
	
	/**
	 * This compares this document to the specified document
	 * @param aDoc
	 * @return true if docs are equal, else false
	 */
	public boolean equals(IOutputDocument aDoc);

	/**
	 * This method add procedure to document
	 * @param aProcedureItem Procedure Item to add
	 * @param selectNewItem by default the new items are not selected
	 * @return true if addition is successful else false
	 */
	public boolean addProcedure(HeaderItem aProcedureItem, boolean selectNewItem);
	
	/**
	 * Get name of this documnet
	 * @return name of the document
	 */
	public String getOutputDocumentName();

	/**
	 * Inserts item at after specified item
	 * @param aInsertAfterItem
     * @param aItem
     * @return true if insert is successful, else false
	 */
    public boolean insertItem(IOutputItem aItem, IOutputItem aInsertAfterItem);
	
	/**
	 * Inserts item at after specified item.
	 *
	 * @param aItem
	 * @param aInsertAfterItem
	 * @param aNotSelectNewItem boolean true if the new items are not to be selected
     * @return true if insert is successful, else false
	 */
    public boolean insertItem(IOutputItem aItem, IOutputItem aInsertAfterItem, boolean aNotSelectNewItem);
	
	/**
	 * Inserts item at index specified, under the specified parent item
	 *
	 * @param aItem
	 * @param aParentItem
	 * @param aIndex
     * @return true if insert is successful, else false
	 */
    public boolean insertItemAt(IOutputItem aItem, HeaderItem aParentItem, int aIndex);
	
	/**
	 * Insert an image after the specified item
	 *
	 * @param aItem
	 * @param aImage
	 */
    public void insertImageAfter(Image aImage, IOutputItem aItem);
	
	/**
	 * Delete specified item
	 * 
	 * @param aItem
     * @return delete performed
	 */
    public boolean deleteItem(IOutputItem aItem);

	/**
	 * Adds IOutputItemListener to listener list
	 *
	 * @param aListener
	 */
	public void addOutputItemListener(IOutputItemListener aListener);
	
	/**
	 * Removes IOutputItemListener from the listener list
	 *
	 * @param aListener
	 */
	public void removeOutputItemListener(IOutputItemListener aListener);
	
	 /**
	  *  Notify listeners when, new items are added to the document
	  *
	  * @param aParent
	  */
    public void notifyNewItems(HeaderItem aParent, IOutputItem aStart, boolean aNotSelectNewItem);

	/**
	 * Notify listeners when, new item is added to the document
	 * @param aItem
	 * @param aPreviousItem
	 * @param aNotSelectNewItem
	 */
    public void notifyNewOutputItem(IOutputItem aItem, IOutputItem aPreviousItem, boolean aNotSelectNewItem);
	    
	/**
	 * Notify listeners when an item is removed from document
	 *
	 * @param aItem
	 */
	public void notifyRemoveItem(IOutputItem aItem);

	/**
	 * Notify listeners when document is loaded
	 */
	public void notifyDocumentLoaded();

	/**
	 * Adds IOutputLogListener to the log list
	 *
	 * @param aListener
	 */
	public void addOutputLogListener(IOutputLogListener aListener);
	
	/**
	 * Removes IOutpuLogListener from the log list
	 *
	 * @param aListener
	 */
	public void removeOutputLogListener(IOutputLogListener aListener);
	
	/**
	 * Notify listeners that log has been created
	 * @param aOutputStr String log 
	 */
	public void notifyOutputLog(String aOutputStr);
	
	/**
	 * get the index of the specified item
	 * @param aItemIndex
	 * @return the index of the specified item
	 */
	public int getItemIndex(IOutputItem aItemIndex);
	
	/** Export the document to the kind of file specified by obj2export, all pages
	 *
	 */
	public void export(DocumentExportOptions aDocOptions, GraphExportOptions aGraphOptions, String aFileName, IExportOptions.ObjectToExport aObj2export);
	
	
    /** Export the document to the kind of file specified by obj2export and
     * have the WYSWIG representation (screen width represents page width) set by widescreen.
     *
     */
    public void export(DocumentExportOptions aDocOptions, GraphExportOptions aGraphOptions, String aFileName, IExportOptions.ObjectToExport aObj2export, boolean widescreen);

	/**
	 * Set Page setup of the document
	 * @param aPageSetupInfo
	 */
	public void setPageSetupInfo(IPageSetupInfo aPageSetupInfo);
	
	/**
	 * Get Page setup of the document
	 * @return PageSetup Info object
	 */
	public IPageSetupInfo getPageSetupInfo() ;
	
	/**
	 * Get Export HTML headers option
	 */
	public boolean getExportHTMLHeaders();
	
	/**
	 * Set Export HTML headers option
	 * @param aExportHTMLHeaders
	 */
	public void setExportHTMLHeaders(boolean aExportHTMLHeaders);

	
	/**
	 * Get the root of the output document
	 * @return the root item of the output document
	 */
	public  RootItem getRootItem();
	
	/**
	 * returns the output item found at the aIndex position using a preorder index.
	 * @param aIndex
	 * @return IOutputItem
	 */
	public IOutputItem getItemAtIndex(long aIndex);
	
	/**
	 * get the number of items in the output document (preorder)
	 * @return the number of items in the output document (preorder)
	 */
	public long getItemCount();

	/**
	 * Fetches item index given output item
	 * @param aItem given output item
	 * @return item index
	 */
	public long getPreorderItemIndex(IOutputItem aItem);

	/**
	 * Moves items to after insertAfterItem
	 *
	 * @param aItemsToMove
	 * @param aInsertAfterItem
	 * @return boolean success
	 */
	public boolean moveItemsTo(Vector<IOutputItem> aItemsToMove, IOutputItem aInsertAfterItem);

	/**
	 * Get sibling item of specified outputitem
	 * @param aItem
	 * @return previous sibling item
	 */
	public IOutputItem getPreviousSiblingItem(IOutputItem aItem);
	
	/**
	 * Moves items to under header Item
	 *
	 * @param aItemsToMove
	 * @param aItem
	 * @return boolean success
	 */
	public boolean moveItemsUnder(Vector<IOutputItem> aItemsToMove, HeaderItem aItem);

	/**
	 * Adds a chart item to the document
	 * @param item 
	 * @return whether or not the operation was a success
	 */
	public boolean addChart(IOutputItem item);
	
	/**
	 * Sets the flag to allow SPV document pivoting.
	 * @param value True to allow SPV document pivoting, false to disable.
	 */
	public void setAllowSpvPivoting(boolean value);
	
	/**
	 * Gets the flag whether to allow SPV document pivoting.
	 * @return True if pivoting is allowed, false if not.
	 */
	public boolean getAllowSpvPivoting();
	
    /**
     * Set the listener that will be notified of versioning issues in the document
     * @param aListener
     */
    public void setVersionCheckListener(IVersionCheckListener aListener);
		
	/**
	 * This method tells us if output has been added to indicate
	 * that we are still in the process of processing a loaded document.
	 * @return
	 */
	public boolean isInDocumentOpen();
	
	/**
	 * Locks or Unlocks output.  Enabled/disabled for the duration of the open session.
	 * @param locked
	 */
	public void lock(Lock locked);

	/**
	 * Gets the locked/unlocked state of the output.
	 * @return
	 */
	public Lock lock();
	
	/**
	 * See if the output is locked or not
	 * @return
	 */
	public boolean isLocked();
    
    /*************************
     * Excel export methods *
     *************************/
    public void setExportExcelSheetname(String sheetName);
    /**
     * Despite the parameter name, the value passed here is a starting cell reference, not a sheet
     * name.
     */
    public void setExportExcelStartingCellRef(String sheetName);
    public void setExportExcelOperationOptions(IExportOptions.ExcelOperationOptions exportOp);   
    public void setExportExcelLocationOption(IExportOptions.ExcelLocationOptions exportLoc);
    
    /***************
     * Pivot Table *
     ***************/
    public void setExportPivotTableOption(IExportOptions.PivotTableOptions exportOp);
    
    /***************
     * Wide tables *
     ***************/
    public void setExportWideTablesOption(IExportOptions.WideTablesOptions exportOp);

    /***********
     * Measure *
     ***********/
    public void setExportHeight(Double exportOp);
    public void setExportWidth(Double exportOp);
    public void setExportTopMargin(Double exportOp);
    public void setExportBottomMargin(Double exportOp);
    public void setExportRightMargin(Double exportOp);
    public void setExportLeftMargin(Double exportOp);
    public void setExportUnits(IExportOptions.MeasurementUnits exportOp);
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
    
    /**
     * Combines the separately set page measurements into the document's export options.
     */
    public void mergeExportPageOptions();

    // Get Export Options
    public DocumentExportOptions getExportOption();

    public void setExportIncludeFootnotesAndCaptions(Boolean includeFootnotesAndCaptions);

    /**
     * Sets the document type used for export
     * @param docType
     */
    public void setExportDocumentType(IExportOptions.ExportDocumentType docType);
	
	/**
	 * Returns whether or not items are currently being added to the document
	 * @return
	 */
	public boolean isAddingItems();

	/**
	 * Visitor pattern
	 * 
	 * @param aItemVisitor
	 */
	public void visitItems(IOutputItemVisitor aItemVisitor);

	/**
	 * Finds item by path
	 * @param aPath
	 * @return
	 */
	public IOutputItem getItemFromPath(int[] aPath);

	/**
	 * Gets the Output Manager for the document
	 * @return
	 */
	public OutputManager getOutputManager();
	
	/**
	 * Goes through map of visitors and does the visits. Fires true if output doc was modified
	 * @param aVisitor
	 * @return
	 */
	public  boolean modifyOutput(IModifySpecification aVisitor, ArrayList<IModifySpecification> aPostProcessList);
}
