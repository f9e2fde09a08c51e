package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;

import java.awt.Image;
import java.util.Vector;

/**
 The interface for all output documents.
 */
public interface IOutputDocument extends ICoreDocument
{
	// Constants
	public static enum Lock 
	{ 
		/**
		 * OFF and ON set the document lock, and UNSPECIFIED leaves it without an explicit setting.
		 */
		OFF,
		ON,
		UNSPECIFIED 
	};
	/**
	 * The kinds of output document: viewer (SPV), web (SPW), or not yet known.
	 */
	public static enum OutputDocType { VIEWER_SPV, WEB_SPW, UNSPECIFIED };
		
	/**
		equals - This compares two output documents and returns true if they are equal,
			otherwise returns false. 
		@param doc is an output document to compare.
	 */
	public boolean equals(IOutputDocument doc);

	/**
		addProcedure - This adds a procedure.
		@param head is the header for the new procedure.
		@param forceScroll means to force scrolling selecting the new procedure.
		@return <code>true</code> if the procedure was added successfully.
	 */
	public boolean addProcedure(HeaderItem head, boolean forceScroll);

	/**
		getOutputDocumentName is used to get the output document name.
		@return The name of the outout document.
	 */
	public String getOutputDocumentName();

	/**
		insertItem(IOutputItem, IOutputItem) - Insert the supplied output item
		after the specified output item.
		@param item is the item to be inserted.
		@param forAfterItem Insert the new item after this item, null = insert as first child of
			current header.
		@return <code>true</code> if the item is inserted successfully,
			otherwise returns <code>false</code>
	 */
	public boolean insertItem(IOutputItem item, IOutputItem forAfterItem);

	/**
		insertItem(IOutputItem, IOutputItem, boolean) - Insert the supplied output item
		after the specified output item.
		@param item is the item to be inserted.
		@param forAfterItem Insert the new item after this item, null = insert as first child of
			current header.
		@param mForceScroll means to force scrolling to the new item
		@return <code>true</code> if the item is inserted successfully,
			otherwise returns <code>false</code>
	 */
	public boolean insertItem(IOutputItem item, IOutputItem forAfterItem,
		boolean mForceScroll);

	/**
		insertItemAt(IOutputItem, HeaderItem, int) inserts the item at specified index within
		the header item in terms of children indices, with integer being the index.
		@param item is the item to be inserted.
		@param header_item is the header item into which the item is to be inserted.
		@param index is the index where the item is to be inserted.
		@return <code>true</code> if the item is inserted successfully,
			otherwise returns <code>false</code>
	 */
	public boolean insertItemAt(IOutputItem item, HeaderItem header_item,
		int index);

	/**
		insertImageAfter - Insert an image as a generic output item after the current item.
		@param forImage The image to attch to the output item.
		@param forAfterItem The item that we're going to insrt this item after.
	 */
	public void insertImageAfter(Image forImage, IOutputItem forAfterItem);

	/**
		deleteItem(IOutputItem)
		@param toDelete - the item to delete
		@return - true if the item was deleted
	 */
	public boolean deleteItem(IOutputItem toDelete);

	/**
		addOutputItemListener is used to add an item to the output item listener.
		@param listener_in is the listener that is being added to.
	 */
	public void addOutputItemListener(IOutputItemListener listener_in);

	/**
		removeOutputItemListener is used to remove the item listener.
		@param listener_in is the listener that is being removed from the item.
	 */
	public void removeOutputItemListener(IOutputItemListener listener_in);

	/**
		notifyNewItems
	 */
	public void notifyNewItems(HeaderItem oi, IOutputItem item_in, boolean flag_in);

	/**
		notifyNewOutputItem is used to notify about a new item for output.
		@param item is the item to be notified about.
		@param item_in
		@param flag_in
	 */
	public void notifyNewOutputItem(IOutputItem item,
		IOutputItem item_in, boolean flag_in);

	/**
		notifyRemoveItem is used to notify about the removal of an item.
		@param iOutItem is the item that is to be removed.
	 */
	public void notifyRemoveItem(IOutputItem iOutItem);

	/**
		notifyDocumentLoaded is used to notify about the completed loading of the output
		that will be seen by the java UI.
	 */
	public void notifyDocumentLoaded();

	/**
		addOutputLogListener is used to add the listener for the log of the output.
		@param listener_in is the listener_in that is being added to the Log to be informed.
	 */
	public void addOutputLogListener(IOutputLogListener listener_in);

	/**
		removeOutputLogListener is used to remove a listener for the output log.
		@param listener_in is the collection that is being removed.
	 */
	public void removeOutputLogListener(IOutputLogListener listener_in);

	/**
		notifyOutputLog is used to notify about the log of the output.
		@param toWrite is the content that the log will be notified about.
	 */
	public void notifyOutputLog(String toWrite);

	/**
		getItemIndex is used to get the index of the item in the output.
		@param forItem is the item whose index needs to be found out.
		@return The index of the item.
	 */
	public int getItemIndex(IOutputItem forItem);

	/**
		export - This exports the document to the specified file format.
		@param docOptions are the document options:
			versionOption = Specify which version of the document to export
				(spv, xml, etc.).
			exportFormat = Specify the document type in one or both of the
				version option cases.
			document export options dialog settings example - 
				version flag = version of the exported document(xml, spv, etc)
				format flags = {spv, pdf} choices for 1:{doc,html,rtf}
		@param graphOptions are the graph options settings for example: format
			of charts
		@param fileName is the name of the file to export.
		@param objectToExport = ObjectToExport.ALLOBJECTS, ALLVISIBLEOBJECTS,
			SELECTEDOBJECTS
		@param compressed Can be <code>true</code> to generate compressed documents.
	 */
	public void export(DocumentExportOptions docOptions,
		GraphExportOptions graphOptions, String fileName,
		IExportOptions.ObjectToExport objectToExport);
	/**
	 * Same as the four-argument export, but the compressed flag asks for compressed output
	 * documents.
	 */
	public void export(DocumentExportOptions docOptions,
		GraphExportOptions graphOptions, String fileName,
		IExportOptions.ObjectToExport objectToExport, boolean compressed);

	/**
		setPageSetupInfo - Saves the page setup object in the java
		doc.
		@param ps = the page setup object passed in from the dialog
	 */
	public void setPageSetupInfo(IPageSetupInfo ps);
	/**
	 * Returns the page setup object most recently given to setPageSetupInfo.
	 */
	public IPageSetupInfo getPageSetupInfo();

	/**
		getExportHTMLHeaders is used to provide the value of the boolean for exporting HTML
		headers
		@return <code>true</code> if it has to be exported as HTML header, otherwise returns
			<code>false</code>.
	 */
	public boolean getExportHTMLHeaders();

	/**
		setExportHTMLHeaders sets the value for exporting the HTML Headers
		@param forExportHTMLHeaders is to set the value.
	 */
	public void setExportHTMLHeaders(boolean forExportHTMLHeaders);

	/**
		getRootItem - Get the document root header item
		@return - the item
	 */
	public RootItem getRootItem();

	/**
		getItemAtIndex - Get the item at the specified index
		@param index - the index
		@return - the item
	 */
	public IOutputItem getItemAtIndex(long index);

	/**
		getItemCount
		@return the total number of items
	 */
	public long getItemCount();
	/**
	 * Gives the item's position when the item tree is walked in preorder, which is the order
	 * getItemAtIndex uses.
	 */
	public long getPreorderItemIndex(IOutputItem item);

	/**
		moveItemsTo - Moves items to the specified place
		@param item_list the list of items to move
		@param forAfterItem the item after which the specified items are to be pasted
		@return true if the move was successful
	 */
	public boolean moveItemsTo(Vector<IOutputItem> item_list,
		IOutputItem forAfterItem);
	/**
	 * Gives the sibling that comes just before the given item under the same parent header.
	 */
	public IOutputItem getPreviousSiblingItem(IOutputItem forItem);
	/**
	 * Moves the listed items so that they become children of the given header, unlike moveItemsTo,
	 * which places them after an item.
	 */
	public boolean moveItemsUnder(Vector<IOutputItem> item_list,
		HeaderItem hhead);

	/**
		addChart inserts a chart generated by chart utilities 
		@param chart the image representation
	 */
	public boolean addChart(IOutputItem chart);

	/**
	 * Sets whether pivoting is allowed on tables in SPV documents.
	 */
	public void setAllowSpvPivoting(boolean val);

	public boolean getAllowSpvPivoting();
	
	/**
		Sets the listener that should be notified if we encounter
		an output document with an unknown client version
	 */
	public void setVersionCheckListener(IVersionCheckListener forListener);
	
	/** 
		Returns true if we are currently in the middle of loading a doc,
		false otherwise
	 */
	public boolean isInDocumentOpen();
	/**
	 * Setting the lock to OFF, ON or UNSPECIFIED controls whether the document can be edited.
	 */
	public void lock(Lock forLock); // PLUMBING
	
	/**
	 * Returns the current lock setting without changing it.
	 */
	public Lock lock(); // PLUMBING
	
	/**
	 * Reports whether the document is locked right now.
	 */
	public boolean isLocked();
	
	/**
	 * The export settings below may be left null; mergeExportPageOptions fills the null ones from
	 * the client's live settings.
	 */
	public void setExportExcelSheetname(String forExportExcelSheetname);
			
	public void setExportExcelStartingCellRef(String forExportExcelStartingCellRef);
	
	public void setExportExcelOperationOptions(IExportOptions.ExcelOperationOptions forExportExcelOperationOptions);
	
	public void setExportExcelLocationOption(IExportOptions.ExcelLocationOptions forExportExcelLocationOption);
	
	public void setExportWideTablesOption(IExportOptions.WideTablesOptions forExportWideTablesOption);
	
	/**
	 * The page size and margin values are read in the units given by setExportUnits.
	 */
	public void setExportHeight(Double forExportHeight);
	
	public void setExportWidth(Double forExportWidth);
	
	public void setExportTopMargin(Double forExportTopMargin);
	
	public void setExportBottomMargin(Double forExportBottomMargin);
	
	public void setExportRightMargin(Double forExportRightMargin);
	
	public void setExportLeftMargin(Double forExportLeftMargin);
	
	public void setExportUnits(IExportOptions.MeasurementUnits forExportUnits);
	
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

	// fill in null member variables with live client settings
	public void mergeExportPageOptions();
	
	/**
	 * Gives the document export options built up from the settings above.
	 */
	public DocumentExportOptions getExportOption();
	
	// used to hold PivotTableOption from user input
	// this is set directly to the Export Object at export time
	public void setExportPivotTableOption(IExportOptions.PivotTableOptions forExportPivotTableOption);

	/**
	 * Setting this to null leaves the choice to be filled in by mergeExportPageOptions.
	 */
	public void setExportIncludeFootnotesAndCaptions(Boolean forExportIncludeFootnotesAndCaptions);

	/**
	 * Sets which document type the export will write.
	 */
	public void setExportDocumentType(IExportOptions.ExportDocumentType forExportDocumentType);
}
