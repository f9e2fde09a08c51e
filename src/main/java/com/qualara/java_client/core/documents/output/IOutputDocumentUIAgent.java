package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.documents.ICoreDocumentUIAgent;
import com.qualara.java_client.core.script.autoscripts.IAutoscriptEvent;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.uitools.dialogs.IProgressUIAgent;

/**
 * Carries out the user-interface actions on an output document: selecting, editing, exporting and
 * inserting items.
 */
public interface IOutputDocumentUIAgent extends ICoreDocumentUIAgent
{
	/**
	 * The splitter position sets the boundary between the outline tree pane and the content pane.
	 */
	public long getSplitterPosition();

	/**
	 * Throws IllegalArgumentException if the position is out of range.
	 */
	public void setSplitterPosition(long forPos) throws IllegalArgumentException;

	public void selectAll();

	/**
	 * PivotRichTables plumbing
	 * Selects all item(s) of the type(s) specified
	 */
	public void selectAllTables();
	/**
	 * Each of these selects every item of one type, in the same way as selectAllTables.
	 */
	public void selectAllTitles();
	public void selectAllCharts();
	public void selectAllText();
	public void selectAllNotes();
	public void selectAllLogs();
	public void selectAllWarnings();
	public void selectAllModels();
	public void selectAllOther();
	
	/**
	 * Selects the first title in the last block of output that is
	 * related to the last procedure that produced output
	 */
	public void selectLastOutput();

	public void selectAllPageTitles();

	/**
	 * Selects the given output item
	 * @param forItem
	 * @param forScroll
	 */
	public void setSelected(IOutputItem forItem, boolean forScroll);

	/**
	 * Clears the selection but leaves the items themselves in place.
	 */
	public void clearSelection();

	public void copy();

	public void cut();

	/**
	 * Deletes the selected items; remove() keeps them and only clears their contents.
	 */
	public void delete();

	/**
	 * Clears contents of currently selected output items without deleting them
	 */
	public void remove();

	/**
	 * Pastes the clipboard contents after or before the current item.
	 */
	public void pasteAfter();

	public void pasteBefore();

	public void undo();

	public void doPdfExport(PDFDocumentExportOptions forOpts,
		String forOutputFileName,
		IExportOptions.ObjectToExport forFormattedObjectsToExport, IProgressUIAgent forProgressUIAgent);

	public void doPdfExport(PDFDocumentExportOptions forOpts,
		String forOutputFileName,
		IExportOptions.ObjectToExport forFormattedObjectsToExport, IProgressUIAgent forProgressUIAgent,
		boolean isExportInResponseToScriptCall);

	public void doPptExport(PPTDocumentExportOptions forOpts,
		String forOutputFileName,
		IExportOptions.ObjectToExport forFormattedObjectsToExport);

	public void doPptExport(PPTDocumentExportOptions forOpts,
		String forOutputFileName,
		IExportOptions.ObjectToExport forFormattedObjectsToExport,
		IAutoscriptEvent paramAutoscriptEvent);

	/**
	 * Inserts a new item at the current position and returns it.
	 */
	public IOutputItem InsertHeading(String forInfo);

	public IOutputItem InsertTitle(String forInfo, String forOutlineInfo);

	public IOutputItem InsertTable(String info, int rows, int cols, int nTableLook);

	public IOutputItem InsertPageTitle(String htmlTitle, String htmlSubtitle);

	/**
	 * Promote and Demote shift the current item one level up or down in the outline.
	 */
	public void Promote();

	public void Demote();

	public IOutputItem getCurrentItem();

	/**
	 * When forScroll is true, the view scrolls to bring the item into sight.
	 */
	public void setCurrentItem(IOutputItem item, boolean forScroll);

	/**
	 * Sets the value of the current print range.
	 *
	 * @param forPrintRange One of the print range constants
	 */
	public boolean setPrintRange(long forPrintRange);

	public void closeDocument();

	public void setVisible(IOutputItem forItem);

	/**
	 * Expands or collapses the items that carry the given label code.
	 */
	public void setExpanded(int forLabelCode, boolean forExpanded);

	public void deSelectAll();
	
	public boolean getExpanded(int forLabelCode);

	// conveys item change to UI agent
	void updateTreePaneForItem(IOutputItem targetItem);
	
	/**
	 * Notifies the UI agent that the document has completed loading
	 */
	public void notifyDocumentLoadComplete();

	/**
	 * Notifies the UI agent that the document was modified outside its undoable edits
	 */
	public void notifyOutputDocumentModified();

	/** Copy Special: the formats chosen, and whether the last copy has finished. */
	public int getCopyFormats();

	public void setCopyFormats(int copyFormats);

	public boolean isCopyDone();

	/** Selects every table, note or warning item of the document. */
	public void selectAllTablesEx();

	public void selectAllNotesEx();

	public void selectAllWarningsEx();

	/** A standard (legacy) table made from the given table item. */
	public IOutputItem convertToStdTable(IOutputItem outputItem);
}
