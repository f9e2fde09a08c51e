/*
 * Declares what a workbook document offers beyond the hierarchy document. It covers adding,
 * finding, indexing, inserting and moving paragraphs and output items beneath header items under a
 * root item, and tracking the UI-active paragraph and the active job paragraph. It also covers
 * locking, importing syntax and output files, and a family of notify methods that report added or
 * removed items, logs, theme changes and a loaded document.
 */
package com.qualara.java_client.core.documents.workbook;

import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IVersionCheckListener;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.documents.workbook.item.SyntaxItem;

import java.awt.Image;
import java.io.File;
import java.nio.charset.Charset;
import java.util.Vector;
import java.util.function.Consumer;

public interface IWorkbookDocument extends IHierarchyDocument {
	/**
	 * Returns whether the header was added; doNotRefresh lets the caller suppress the refresh for
	 * this single addition.
	 */
	public boolean addProcedure(HeaderItem anHeaderItem, boolean doNotRefresh);

	public boolean activateJobParagraph(int aJobID);

	public ParagraphItem getUIActiveParagraph();

	public void setUIActiveParagraph(ParagraphItem aParagraphItem);

	public ParagraphItem getParagraphItemById(int aParagraphId);

	public void insertImageAfter(Image anImage, IOutputItem anOutputItem);

	public int getParagraphIndex(ParagraphItem aParagraphItem);

	public int getItemIndex(IOutputItem anOutputitem);

	// Workbook notification
	public void notifyNewParagraphItem(ParagraphItem aNewParagraphItem, ParagraphItem anBeforeThisParagraphItem);

	public void notifyRemoveParagraphItem(ParagraphItem aRemovedParagraphItem);

	public void notifyParagraphLog(String aLog);

	public void notifyWorkbookThemeName(String aName);

	public void notifyDefaultWorkbookTheme();

	/**
	 * Unlike notifyNewParagraphItem, this form also carries a page number and a forceRefresh flag
	 * with the new item and the item it precedes.
	 */
	public void notifyNewWorkbookItem(IOutputItem aNewParagraphItem, IOutputItem anBeforeThisParagraphItem, int aPageNo, boolean forceRefresh);

	public void notifyDocumentLoaded();

	public int getId();

	public boolean isLocked();

	/**
	 * Two lock forms: this one produces a Lock for the caller, while the overload below takes a
	 * Lock the caller already holds.
	 */
	public Lock lock();
	
	public void lock(Lock tempHierarchyLock);
	
	public RootItem getRootItem();

	/**
	 * indexAt is a position paired with parentHeader, not a document-wide index like the long one
	 * used by getItemAtIndex.
	 */
	public boolean insertItemAt(IOutputItem itemToInsert, HeaderItem parentHeader, int indexAt);

	public long getItemCount();

	public IOutputItem getItemAtIndex(long index);

	/**
	 * Moves items relative to an anchor item, whereas moveItemsUnder takes a header that becomes
	 * the destination parent.
	 */
	public boolean moveItemsTo(Vector<IOutputItem> selectedItems, IOutputItem lastFoundItem);

	public IOutputItem getPreviousSiblingItem(IOutputItem item);

	public boolean moveItemsUnder(Vector<IOutputItem> movedItems, HeaderItem title);

	public void clearOutputs(ParagraphItem paraItem);

	// Added for inserting new paragraph after specified one
	public ParagraphItem addNewParagraphItemAfter(ParagraphItem.ParagraphType aType, boolean aSyntaxSelectedFlag, ParagraphItem anInsertAfterParagraphItem,
			String aSyntaxStr, boolean updateDocumentFlag);

	// Added for inserting new paragraph after specified one
	public ParagraphItem addNewParagraphItemAfter(ParagraphItem.ParagraphType aType, boolean aSyntaxSelectedFlag, ParagraphItem anInsertAfterParagraphItem,
			String aSyntaxStr);

	// Added for inserting new paragraph after specified one
	public ParagraphItem addNewParagraphItemAfter(ParagraphItem.ParagraphType aType, boolean aSyntaxSelectedFlag, ParagraphItem anInsertAfterParagraphItem);

	public WorkbookManager getDocumentManager();

	public void notifyRemoveItem(IOutputItem item);

	public ParagraphItem getActiveJobParagraphItem();

	public void setActiveJobParagraphItem(ParagraphItem activeJobParagraphItem);

	public void notifyOutputLog(String aLog);

	public ParagraphItem getTargetParagraph();

	/**
	 * Two import forms: this one takes a path string, and the next takes a File plus an explicit
	 * Charset for decoding its text.
	 */
	public SyntaxItem importSyntaxItem(String aFileSpec);

	public SyntaxItem importSyntaxItem(File aFileSpec, Charset charset);

	/**
	 * The result comes through two channels: the boolean return value and a callback that accepts
	 * a Boolean.
	 */
	public boolean importOutput(File aFileSpec, File cacheFileSpec, Consumer<Boolean> callback);

	public boolean isLastItemEmptySyntaxParagraph();
	
	public void setVersionCheckListener(IVersionCheckListener versionListener);

	public void notifyExportOutputMsg();
	
	public void notifyModifyOutputMsg();
	
	public void notifyControlOutputMsg(String filename);
}
