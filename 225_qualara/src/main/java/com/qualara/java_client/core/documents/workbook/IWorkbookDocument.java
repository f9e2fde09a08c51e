/*
 * Declares what a workbook document offers on top of a hierarchy document. It covers reaching and
 * rearranging the item tree under a root item, and creating, finding and activating paragraph
 * items. It also covers importing syntax and exported output, and locking. A family of notify
 * methods announces changes to paragraphs, items and logs. Only signatures appear here, so any
 * call order or threading rules come from the implementing class.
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

public interface IWorkbookDocument extends IHierarchyDocument
{
   boolean addProcedure(HeaderItem procedureItem, boolean addingToUI);

   boolean activateJobParagraph(int id);

   ParagraphItem getUIActiveParagraph();

   void setUIActiveParagraph(ParagraphItem item);

   ParagraphItem getParagraphItemById(int iid);

   void insertImageAfter(Image img, IOutputItem sibling);

   int getParagraphIndex(ParagraphItem prgItem);

   int getItemIndex(IOutputItem item);

   void notifyNewParagraphItem(ParagraphItem item, ParagraphItem sibling);

   void notifyRemoveParagraphItem(ParagraphItem item);

   void notifyParagraphLog(String log);

   void notifyNewWorkbookItem(IOutputItem item, IOutputItem sibling, int id, boolean isOpenExport);

   public void notifyDocumentLoaded();

   public int getId();

   public boolean isLocked();

   /**
    * Overloaded pair: the no-argument form returns the current Lock and the one-argument form
    * replaces it, while isLocked answers the yes/no question separately.
    */
   public Lock lock();

   public void lock(Lock lock);
   
   public RootItem getRootItem();
   
   public boolean insertItemAt(IOutputItem item, HeaderItem parentHeader, int destIndex);
   
   /**
    * Item counts and positions are long here, whereas getItemIndex and getParagraphIndex return
    * int.
    */
   public long getItemCount();

	public IOutputItem getItemAtIndex(long itemIndex);

	/**
	 * moveItemsTo places the selection relative to a sibling item, while moveItemsUnder places it
	 * beneath a parent header.
	 */
	public boolean moveItemsTo(Vector<IOutputItem> selectedItemsToMove, IOutputItem sibling);

	public IOutputItem getPreviousSiblingItem(IOutputItem dstItem);

	public boolean moveItemsUnder(Vector<IOutputItem> selectedItemsToMove, HeaderItem parentheader);

	public void clearOutputs(ParagraphItem backendParagraph);

	/**
	 * The two overloads differ only by the trailing syntax string.
	 */
	ParagraphItem addNewParagraphItemAfter(ParagraphItem.ParagraphType paragraphType, 
			boolean addingToUI, ParagraphItem selectedParagraphItem, String syntax);

	ParagraphItem addNewParagraphItemAfter(ParagraphItem.ParagraphType paragraphType, 
			boolean addingToUI, ParagraphItem selectedParagraphItem);
	
	public WorkbookManager getDocumentManager();

	public void notifyRemoveItem(IOutputItem removedItem);

	public ParagraphItem getActiveJobParagraphItem();

	public void setActiveJobParagraphItem(ParagraphItem paragraphItem);

	public void notifyOutputLog(String logItemId);

	public ParagraphItem getTargetParagraph();

	/**
	 * Syntax can be imported either from a string or from a file decoded with the given charset.
	 */
	public SyntaxItem importSyntaxItem(String text);

	public SyntaxItem importSyntaxItem(File inputFile, Charset charset);

	public boolean importOutput(File exportedCmdFile, File destExportFile, Consumer<Boolean> executionStatusConsumer);
	
	public void setVersionCheckListener(IVersionCheckListener verChkListener);

	public void notifyExportOutputMsg();

	public void notifyModifyOutputMsg();

    public void notifyControlOutputMsg(String msg);

}
