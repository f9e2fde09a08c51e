package com.qualara.java_client.core.documents.output;

import com.obvezo.core.container.DefaultContainer;
import com.qualara.bagpipe.factory.FatTable;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.CoreDocument;
import com.qualara.java_client.core.documents.ICoreDocumentUIAgent;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.export.CorePdfExporter;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.export.IOutputExporter;
import com.qualara.java_client.core.documents.output.export.OutputExporter;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.table.NotesItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.table.WarningItem;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.output.text.PageTitleItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.autoscripts.AutoscriptEvent;
import com.qualara.java_client.core.script.autoscripts.AutoscriptMgr;
import com.qualara.java_client.core.script.autoscripts.IAutoscriptEvent;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.ViewerXmlMsg;
import com.qualara.java_client.core.template.viewer.ViewerUserOptions;
import com.qualara.java_client.core.webapp.ServerConnectionMgr;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.ExportError;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions.ExcelLocationOptions;
import com.qualara.shared.export.IExportOptions.ExcelOperationOptions;
import com.qualara.shared.export.IExportOptions.ExportDocumentType;
import com.qualara.shared.export.IExportOptions.MeasurementUnits;
import com.qualara.shared.export.IExportOptions.ObjectToExport;
import com.qualara.shared.export.IExportOptions.PivotTableOptions;
import com.qualara.shared.export.IExportOptions.WideTablesOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.PageSetupExportOptions;
import com.qualara.shared.export.table_export.LightTableHTMLExporter;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.dialogs.IProgressUIAgent;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.prefs.Preferences;
import java.util.zip.CRC32;
import java.util.zip.Checksum;
import java.util.zip.ZipEntry;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.w3c.dom.Element;

/**
 * Class OutputDocument is an extension of CoreDocument.
 * <p>
 * It is a container that stores the output from procedures. The output is held
 * in instances of <code>OutputItem</code> which may be grouped under an instance of <code>HeaderItem</code>.
 */
public class OutputDocument extends CoreDocument implements IOutputDocument, ILogFlusher {
  
  /** Container for the entire set of OutputItems */
  private final RootItem mRoot = new RootItem();
  
  /** Output item listeners for this output document */
  private final Vector<IOutputItemListener> mOutputItemListeners = new Vector<IOutputItemListener>();
  
  private final Vector<IOutputLogListener> mLogListeners = new Vector<IOutputLogListener>();
  
  private LogItem mCurrentLog = null;
  
  private int mInitialLogWidth = 0;
  
  private String mInitialLogTitle = "";
  
  private boolean mIsLogVisible = true;
  
  /** cache of table properties that need to be applied to pivot table items */
  private static Hashtable<String, TableProperties> sTableLooks =
    new Hashtable<String, TableProperties>();
  
  /** Whether items are being added to a new output document by opening a save file, or normal procedure output */
  private boolean mIsFromOpen = false;
  
  /** set while new items are being announced to the listeners */
  private boolean mIsAddingOutputItems = false;
  
  /** whether HTML headers and metadata should be exported */
  private boolean mExportHTMLHeaders = true;
  
  /** timer used by log item append */
  private Timer mLogTimer = null;
  
  private final Object LOG_LOCK = new Object();
  
  /** lines appended quickly are collected to maximize efficiency */
  private StringBuffer mCurrentLogLines = new StringBuffer("");
  
  /** Whether pivoting is allowed for tables of saved SPV files; written to the manifest on save. */
  private boolean mAllowPivoting = true;
  
  /** document export options; the page setup options are merged into it on request */ 
  protected DocumentExportOptions mdocExportOptions = new DocumentExportOptions();
  
  private PageSetupExportOptions mPageOptions = new PageSetupExportOptions();
  
  /** Progress bar agent displaying export progress */
  private IProgressUIAgent mProgressBarDlg = null;
  /* reference to dialog that warns users who open very old files */
  private IVersionCheckListener mVersionCheckListener;

  /**
   * type of this output document, i.e. SPV or SPW
   */
  private OutputDocType mType = IOutputDocument.OutputDocType.VIEWER_SPV;
  /**
   * block size used when copying the saved file to its destination
   */
  int mMaxBytesCanBeCopied=67076096;
  
  /**
   * The output manager of the session this document belongs to.
   */
  private OutputManager mOutputManager;

  /**Keep track of the  duplicate map names in arraylist for SPW format */
  private ArrayList<String> mSavedMapFiles= new ArrayList<String>();
  
  /**
   * Constuctor - set default attributes
   * @summary Constructor
   */
  public OutputDocument() {
     // When several connections run, this constructor only logs a message. It still falls through
     // and takes the default output manager.
     if( ServerConnectionMgr.isMultipleConnectionsRunning() ){
         System.err.println( "Should not be calling OutputDocument() from ServerConnection sessions" );
         mOutputManager = null;
     }
     mOutputManager = OutputManager.getOutputManager();
  }

  /**
   * Constuctor - set default attributes
   * @param outputManager explicit OuputManager for desired session
   * @summary Constructor
   */
  public OutputDocument( OutputManager outputManager ) {
      // The given manager is used without a null check. Saving as syntax and getOutputDocumentName
      // dereference it.
      mOutputManager = outputManager;
  }

  /**
   * Return the item count preorder of this OutputDoc.
   * 
   * @return  the item count preorder.
   */
  public synchronized long getItemCount() {
    return countItems(mRoot);
  }
  
  /**
   * Check equality of this document with the given parameter, by doc name
   * @return true if equal, false if not equal
   */
  public boolean equals( IOutputDocument rhs )
  {
    // Documents are equal when their names are equal. The document name must not be null.
    return rhs != null && getDocName().equals( rhs.getDocName() );
  }

  /**
   * Add a procedure to the document.
   * @param item  procedure header to add.
   * @param runAutoscripts true if output items are signalled
   * @return Whether something was added to this document
   */
  public synchronized boolean addProcedure( HeaderItem item, boolean runAutoscripts )
  {
    // Page titles are moved to the root first. This alone may count as an addition even when the
    // procedure ends up empty.
    boolean addedSomething = extractPageTitles( item );
    // A procedure with no children left after page titles are removed is not added to the tree.
    if( item.getChildCount() > 0 )
    {
      // An index of -1 appends the procedure to the end of the root.
      addedSomething = mRoot.insertChildItem( item, -1 );
      if( addedSomething )
      {
        // The new procedure is added in chronological order
        notifyNewItems( item, null, runAutoscripts );
      }
    }
    if( addedSomething ) setModifiedFlag( true );
    return addedSomething;
  }
  
  /**
   * Insert an output item at a specified location.
   * If the reference is a container the item becomes its first child.
   * If the reference is not a container (a leaf) the item is added to the reference's container, just
   * after the reference.
   * @param theItem   item which is to be inserted
   * @param refItem   item which is reference for insertion
   * @return  true if item was successfully added
   */
  public boolean insertItem( IOutputItem theItem, IOutputItem refItem )
  {
    return insertItem( theItem, refItem, false );
  }
  
  /**
   * Insert an output item at a specified location.
   * If the reference is a container the item becomes its first child, unless ignoreContainer is set.
   * Otherwise the item is added to the reference's container, just after the reference.
   * @param theItem   item which is to be inserted
   * @param refItem   item which is reference for insertion
   * @param ignoreContainer true to insert as a sibling even if the reference is a container
   * @return  true if item was successfully added
   */
  public boolean insertItem( IOutputItem theItem, IOutputItem refItem, boolean ignoreContainer )
  {
    /**
     * Always calling refItem.getParentItem() with the assumption that the
     * direct parent of refItem is a HeaderItem is risky. In some situations,
     * refItem can have a null parent.
     */
    HeaderItem refParent = null;
    
    // in some redo situations, the ref item is null, so use the last heading
    if( refItem == null ){
    	// A null reference falls back to the last root heading, or to the root itself if there is
    	// no heading.
    	refParent = getLastHeaderItem();
    }else if( refItem instanceof HeaderItem ){
    	// if instructed to add as a sibling AND the reference is a container,
    	// then the item is added into the container's direct parent
    	if( ignoreContainer ){
    		refParent = (HeaderItem) refItem.getParentItem();
    	}else{
    		refParent = (HeaderItem)refItem;
    	}
    }else{
    	// any non-header item is added after the reference item
    	refParent = (HeaderItem) refItem.getParentItem();
    }
    
    // fall back to the last heading when no parent was found
    if( refParent == null ){
    	refParent = getLastHeaderItem();
    	if(refParent == null){
    		// getLastHeaderItem falls back to the root, so this return is only reached if the root
    		// is null.
    		return false;
    	}
    }

    // If refItem is not among the parent's children, for example when it is null, the item goes in
    // as the first child.
    int refIndex = 0;
    boolean added = true;
    boolean isLog = theItem instanceof LogItem;
    // If the item is not to be added as sibling, is it a container?
    boolean isIntoHeader = !ignoreContainer && refItem instanceof HeaderItem; 
    // insert just after the reference, or at the start if it is not found
    for( int i = 0; i < refParent.getChildCount(); i++ ){
      if( refParent.getChildItem( i ) == refItem ){
        refIndex = i + 1;
        break;
      }
    }
    
    // If the item is not inserted already ..
    if( isIntoHeader ){
    	// An item already in the target container is not inserted again. added stays true, so
    	// listeners are still notified.
    	if( ((HeaderItem) refItem).getItemIndex( theItem ) < 0 ){
    		// Insert into the header container as its first child
    		added = ((HeaderItem) refItem).insertChildItem( theItem, 0 );
    	}
    }else if( refParent.getItemIndex(theItem) < 0 ){
    	// Insert into the same container as the reference
    	added = refParent.insertChildItem( theItem, refIndex );
    }
    
    if( added ){
      // Log items are announced through the log listeners. Pending lines go to the previous log
      // first, and mCurrentLog is set only for the call.
      if ( isLog ){
        flushLog();
        mCurrentLog = (LogItem) theItem;
        for (IOutputLogListener listener : mLogListeners){
          // The listener gets the original reference, or the chosen parent when there was none.
          listener.notifyOutputLog( mCurrentLog, mCurrentLog.getContents(), mCurrentLog.getVisible(), refItem == null ? refParent : refItem, mIsFromOpen );       
        }
        // A moved or inserted log never becomes the current log, so later log text does not append
        // to it.
        mCurrentLog = null;
      }else{
        notifyNewOutputItem(theItem, refItem == null ? refParent : refItem, true);
      }
      setModifiedFlag(true);
    }
    return added;
  }

  /**
   * Inserts the argument item as a child of the given parent at the indicated index.
   * If the index is out of range it is appended at the end.
   * @param item the item
   * @param parent the parent heading
   * @param index the insertion point
   * @return true if item is added
   */
public boolean insertItemAt(IOutputItem item, HeaderItem parent, int index) {
		if ((item != null) && (parent != null)) {
			int children = parent.getChildCount();
			// Any index below 0 or above the child count appends. With three children, index 7
			// becomes 3.
			if((index < 0) || (index > children)){
				index = children;
			}
			parent.insertChildItem( item, index );
			boolean isLog = item instanceof LogItem;
			// the reference is the parent for a first child, otherwise the previous sibling
			int nearcopy = parent.getItemIndex(item);
			// At index 0 the reference is the parent. Otherwise it is the child just before the
			// item.
			IOutputItem refItem = nearcopy == 0 ? parent : parent.getChildItem(nearcopy - 1);
			if( isLog ){
				flushLog();
				mCurrentLog = (LogItem) item;
				for (IOutputLogListener listener : mLogListeners){
					listener.notifyOutputLog( mCurrentLog, mCurrentLog.getContents(), mCurrentLog.getVisible(),
				refItem, mIsFromOpen );       
				}
				mCurrentLog = null;
			}else{
				notifyNewOutputItem(item, refItem, false);
			}
			setModifiedFlag(true);
			return true;
		}else{
			return false;
		}
}
  
/**
   * Moves an array of output items to a new place.
   * The items may come from anywhere in the container.
   * @param theItems array of output items in preorder with optional procedure headers
   * @param refItem refItem   item which is reference for insertion, this item is usually not being moved and
   * so adding the new items involves sending notifications for any new items not bound to old items.
   * @return  true if items were successfully added
   */
  @SuppressWarnings("unchecked")
  public boolean moveItemsTo( Vector <IOutputItem> theItems, IOutputItem refItem )
  {
	  // The items are placed after refItem inside refItem's parent. When the moved items start
	  // with a procedure header followed by its children, the procedures found under refItem
	  // are re-inserted together with their children first.
	  if( refItem == null ) return false;
	  // An empty or null list moves nothing and returns false.
	  if( theItems == null || theItems.size() == 0 ) return false;

	  HeaderItem refParent = (HeaderItem) refItem.getParentItem();
	  // A reference without a parent cannot be used as an anchor, so nothing is moved.
	  if( refParent == null ) return false;
	  
	  Vector<IOutputItem> preExistingProcedures = null;
	  int startIndex = -1;  // flag to insert at end
	  for (int index = 0; index < refParent.getChildCount(); index++) {
		  if (refParent.getChildItem(index) == refItem) {
			  // This cast requires refItem to be a heading whenever it is found among its parent's
			  // children.
			  HeaderItem refProc = (HeaderItem) refParent.getChildItem(index);
			  // Only the direct sub-headings of the reference heading are considered as procedures
			  // to re-insert.
			  preExistingProcedures = new Vector<IOutputItem>();
			  for( int i = 0; i < refProc.getChildCount(); i++) {
				  if( refProc.getChildItem(i) instanceof HeaderItem ){
					  preExistingProcedures.add(refProc.getChildItem(i));
				  }
			  }
			  // insert just after refItem
			  startIndex = index + 1;
			  break;
		  }
	  }
	  
	  // Without a match the items are appended to the end of the parent.
	  if( startIndex == -1 ){
		  // refItem not found, append at the end
		  startIndex = refParent.getChildCount();
	  }
	  // first item is a procedure header followed by its own child
if (theItems.size() > 1 && theItems.get(0) instanceof HeaderItem &&
 theItems.get(1).getParentItem() == theItems.get(0)) {
  // Each matching procedure is re-inserted with its subtree at the next position, and the used
  // items are taken out of theItems.
  for (IOutputItem theHeader : preExistingProcedures) {
    // getItems keeps its progress in these two fields, so they must be reset before each top-level
    // call.
    mChildLoopCounter = -1;
    mLoopCounter = 0;
    Vector<IOutputItem> loopedItems = new Vector <IOutputItem> ();
    Vector<IOutputItem> filteredItems = getItems(theItems, (HeaderItem) theHeader, loopedItems);
    if (filteredItems != null && filteredItems.size() > 0) {
      insertProcedureAsChildOf(filteredItems, refItem, refParent, startIndex++);
    }
  }
}

	  Vector <IOutputItem> nextProcedure = new Vector <IOutputItem> ();
		for (IOutputItem theItem : theItems) {
      // collect non log items into a procedure and insert them in one batch
      if ( theItem.getType() == OutputItemType.LOG || !( theItems.get(0) instanceof LogItem ) ) {
	      // If the last procedure has some items in it go ahead and insert them
	      if (nextProcedure.size() > 0) {
	        insertProcedureAsChildOf(nextProcedure, refItem, refParent, startIndex++);
	        nextProcedure.clear();
	      }
      
        // The item must be detached first. deleteItem also flushes pending lines if it was the
        // current log.
        deleteItem(theItem);  // detach from the old position first
        // startIndex grows after each insert, so the moved items keep their relative order.
        refParent.insertChildItem(theItem, startIndex++);
        if (theItem.getType() == OutputItemType.LOG) {
			flushLog();
			mCurrentLog = (LogItem) theItem;
			for (IOutputLogListener listener : mLogListeners){
				listener.notifyOutputLog( mCurrentLog, mCurrentLog.getContents(), mCurrentLog.getVisible(),
					refItem, mIsFromOpen );       
				}
			mCurrentLog = null;
        }else{
        notifyNewOutputItem(theItem, refItem, true);
        }
			setModifiedFlag(true);
      } else {
        // throw the non log items into a group to insert as a procedure 
        nextProcedure.add(theItem);
      }
    }
    if (nextProcedure.size() > 0) {
      // A trailing batch is inserted at the last position. The index is not needed after this.
      insertProcedureAsChildOf(nextProcedure, refItem, refParent, startIndex);
      nextProcedure.clear();
    }
		return true;
  }

  /**
   * Moves an array of output items into being children of a selected item.
   * The items may come from anywhere in the container.
   * @param theItems array of output items in preorder with optional procedure headers
   * @param refItem refItem item which would now be the parent
   * @return  true if items were successfully added
   */
  @SuppressWarnings("unchecked")
  public boolean moveItemsUnder( Vector <IOutputItem> theItems, HeaderItem refItem )
  {
    if( refItem == null || theItems == null ) return false;
	  // The root heading has no parent, and then there are no sibling procedures to scan.
	  HeaderItem refParent = (HeaderItem) refItem.getParentItem();

	  
	  Vector<IOutputItem> preExistingProcedures = new Vector<IOutputItem>();
	  for( int i = 0; refParent != null && i < refParent.getChildCount(); i++) {
		  if( refParent.getChildItem(i) instanceof HeaderItem ){
			  preExistingProcedures.add(refParent.getChildItem(i));
		  }
	  }
	  // first item is a procedure header followed by its own child
	  if (theItems.size() > 1 && theItems.get(0) instanceof HeaderItem && theItems.get(1).getParentItem() == theItems.get(0) ){  
			for (IOutputItem theHeader : preExistingProcedures) {
				mChildLoopCounter = -1;
				mLoopCounter = 0;
				Vector<IOutputItem> loopedItems = new Vector <IOutputItem> ();
				// take the header and its items (flat) out of the moved items
				Vector<IOutputItem> filteredItems = getItems( theItems, (HeaderItem) theHeader, loopedItems);
				// Each re-inserted procedure is appended after the current last child of refItem.
				int startIndex = refItem.getChildCount();
				if (filteredItems != null && filteredItems.size() > 0){
					// The reference for notification is the current last child. With no children
					// this index is -1.
					insertProcedureAsChildOf(filteredItems, refItem.getChildItem(startIndex-1), refItem, startIndex);
				}
			}
		}
	  
		Vector <IOutputItem> nextProcedure = new Vector <IOutputItem> ();
		for (IOutputItem theItem : theItems) {
      // collect non log items into a procedure and insert them in one batch
      if ( theItem.getType() == OutputItemType.LOG || !( theItems.get(0) instanceof LogItem ) ) {
	      // If the last procedure has some items in it go ahead and insert them
	      if (nextProcedure.size() > 0) {
		      int startIndex = refItem.getChildCount();
	        insertProcedureAsChildOf(nextProcedure, refItem.getChildItem(startIndex-1), refItem, startIndex);
	        nextProcedure.clear();
	      }
      
        deleteItem(theItem);  // detach from the old position first
        // Items are always appended at the end of refItem, keeping their order in the list.
        if (refItem.insertChildItem(theItem, refItem.getChildCount())) {
			if (theItem.getType() == OutputItemType.LOG) {
				flushLog();
				mCurrentLog = (LogItem) theItem;
				for (IOutputLogListener listener : mLogListeners){
					listener.notifyOutputLog( mCurrentLog, mCurrentLog.getContents(), mCurrentLog.getVisible(),
												refItem, mIsFromOpen );
				}
				mCurrentLog = null;
			} else {
				notifyNewOutputItem(theItem, null, true);
			}
			setModifiedFlag(true);
		}
    } else {
        // throw the non log items into a group to insert as a procedure 
        nextProcedure.add(theItem);
      }
    }
    if (nextProcedure.size() > 0) {
        int startIndex = refItem.getChildCount();
        insertProcedureAsChildOf(nextProcedure, refItem.getChildItem(startIndex-1), refItem, startIndex);
        nextProcedure.clear();
    }
	return true;
  }

//Counters used by getItems while walking the children of a procedure.
int mLoopCounter = 0;
int mChildLoopCounter = -1;
/**
 * return the items in the passed-in vector that match the given header item
 * so that the appropriate items can be inserted (in a hierarchy) into this item
 * @param items the given items
 * @param headerItem the header item to process
 * @param loopedItems an array to hold the filtered items
 * @return a vector of items that match the given header item
 */
private Vector<IOutputItem> getItems(Vector <IOutputItem> items, HeaderItem headerItem, Vector <IOutputItem> loopedItems) {  
        // The walk applies only when the list starts with this header. Each consumed item is
        // removed from the front of the list and added to loopedItems.
        if (items.size() > 0 && items.get(0) == headerItem) {
                // mLoopCounter grows by each visited header's child count, and mChildLoopCounter
                // counts taken items. An item is taken only while the second does not exceed the
                // first.
                mLoopCounter += headerItem.getChildCount();
                // The loop runs one more time than the child count: the header itself is taken,
                // then its children in turn.
                for (int i = 0; i <= headerItem.getChildCount(); i++) {
                        mChildLoopCounter++;
                        if (mChildLoopCounter <= mLoopCounter) {
                                if (items.size() > 0) {
                                        loopedItems.add(items.get(0));
                                        items.remove(0);
                                }
                        }   
                        // Sub-headings recurse right after they are taken, so their items follow
                        // them in preorder.
                        if (i < headerItem.getChildCount() && headerItem.getChildItem(i) instanceof HeaderItem) {
                                getItems(items, (HeaderItem) headerItem.getChildItem(i), loopedItems);
                        }
                }       
                return loopedItems;
        }
        // A null return means the list does not start with this header.
        return null;
}

  /**
   * Insert an image at a specified location.
   * 
   * @param theItem
   *          img generically data bearing image in document
   * @param refItem
   *          insertion is made after this item
   */
  public synchronized void insertImageAfter(Image theItem, IOutputItem refItem)
  {
    boolean added = false;
    GenericItem theImage = new GenericItem(theItem);
    // A null or root reference appends the image to the end of the root.
    if (refItem == null || refItem instanceof RootItem)
    {
      added = mRoot.insertChildItem(theImage,-1);
    }
    else
    {
      HeaderItem refParent = (HeaderItem) refItem.getParentItem();
        
      int refIndex = refParent.getItemIndex(refItem);
      // A reference that is not found appends the image to the end of its parent.
      if (refIndex >= 0 && refIndex < refParent.getChildCount()) refIndex += 1;
      else refIndex = refParent.getChildCount();  // append
      added = refParent.insertChildItem(theImage,refIndex);
    }

    if (added)
    {
      notifyNewOutputItem(theImage,refItem,true);
      setModifiedFlag(true);
    }
  }

  /**
   * Delete an output item from its parent heading.
   * @param theItem item to be removed
   * @return  true if item was removed
   */
  public boolean deleteItem( IOutputItem theItem )
  {
    IOutputItem parent = theItem.getParentItem();
    boolean removed = false;
    // Items without a heading parent, such as the root or detached items, are not removed, and
    // false is returned.
    if( parent instanceof HeaderItem )
    {
      // Pending log lines are written before the current log is removed, and it stops being
      // current.
      if (theItem == mCurrentLog) {
          flushLog();
          mCurrentLog = null;
      }
      
      // remove it from the visible display
      notifyRemoveItem(theItem);
        
      ((HeaderItem) parent).removeChildItem( ((HeaderItem)parent).getItemIndex(theItem) );
      
      setModifiedFlag(true);
      removed = true;
    }
    return removed;
  }

  /**
   * Returns index of item in document.
   * 
   * @param theItem
   *          item to look up
   * @return item index
   */
  public synchronized int getItemIndex(IOutputItem theItem)
  {
    int index = mRoot.getItemIndex(theItem);
    return index;
  }

  /**
   * Returns the previous sibling of an item inside a heading or the root.
   * @param msgItem the item
   * @return the previous sibling, or null if there is none
   */
  public IOutputItem getPreviousSiblingItem(IOutputItem msgItem){
	  IOutputItem parent = (IOutputItem) msgItem.getParentItem();
	  if(parent != null && (parent.getType() == OutputItemType.HEAD || parent.getType() == OutputItemType.ROOT)){
		  int index = ((HeaderItem) parent).getItemIndex(msgItem);
		  if (index > 0){
			  IOutputItem previousSibling = ((HeaderItem) parent).getChildItem(index-1);
			  return previousSibling;
		  }
	  }	  
	  return null;
  }
  /**
   * Add a new chart to the document and show it.
   * 
   * @param theItem
   *          item to be added
   * @return true if added false otherwise
   */
  public boolean addChart( IOutputItem theItem )
  {
    // New charts always go to the end of the last root heading, or the root if there is none.
    boolean added = getLastHeaderItem().insertChildItem( theItem, -1 );
    if( added )
    {
      notifyNewOutputItem( theItem, null, true );
      setModifiedFlag( true );
    }

    return added;
  }
  
  /**
   * Sets whether pivot tables of the saved SPV file may be pivoted.
   * 
   * @param allowPivoting
   */
  public void setAllowSpvPivoting( boolean allowPivoting ) {
      mAllowPivoting = allowPivoting;
  }

  /**
   * Gets whether pivot tables of the saved SPV file may be pivoted.
   * @return true if pivoting is allowed
   */
  public boolean getAllowSpvPivoting() {
      return mAllowPivoting;
  }
  
  /**
   * Loads a viewer document from the indicated file.
   * 
   * If the document fails to load, then document is treated as unloaded.
   * 
   * @param theSource
   *          source of document to load.
   * @return true if accepted for later processing, false if errors occur
   *         immediately
   */
  public boolean openDocument(File theSource)
  {
    boolean opening = false;

    // mFileSpec is set before the load starts and is cleared again if the load fails.
    if (theSource != null && theSource.canRead())
    {
      mFileSpec = theSource;

      // With several server connections or in server administration the file is read on the
      // calling thread. Otherwise a background thread reads it, and the method returns before the
      // document is loaded.
      if( ServerConnectionMgr.isMultipleConnectionsRunning() ||
              DataServerProxy.isServerAdmin() ){
          doOpenDocument(theSource);
      } else {
          Runnable runnable = new Runnable() {
            public void run()
            {
              OutputDocument.this.doOpenDocument(theSource);
            }
          };

          Thread loadThread = new Thread(runnable, "SPV Open");
          loadThread.start();
      }
      opening = true;
    }
    else
    {
      // An unreadable or null file sets result code 10, the same code doOpenDocument sets when
      // reading throws.
      ExportOutputMgr.setResultCode((short) 10);
    }

    return opening;
  }

  /**
   * Saves document to a disk file or as syntax in the syntax editor.
   * 
   * @param fileSpec
   *          the File specification for the saved document
   * @param asSyntax
   *          if true, pastes OUTPUT SAVE syntax for the document;
   *          otherwise saves it to a disk file.
   * @return true if the save operation is completed, false otherwise.
   */
  public synchronized boolean saveDocument(File fileSpec, boolean asSyntax )
  {
      // Check args
      if( fileSpec == null ) return false;
      
      // Write pending log lines first
      flushLog();
      
      boolean saved = true;
      JarOutputStream jop = null;
  
      try
      {
          PesFile targetPesFile = PES_Repository.getPesFile( fileSpec.getAbsolutePath() );
          
          String filePath;
          if( targetPesFile == null ) filePath = fileSpec.getCanonicalPath();
          else filePath = targetPesFile.getUri();
          
          if( asSyntax ){
              StringBuffer outputSyntax = new StringBuffer( "\nOUTPUT SAVE NAME=" );
              outputSyntax.append( mOutputManager.getOutputDocumentUniqueName( this ));
              outputSyntax.append( "\n OUTFILE=" ).append( CharacterUtil.smartQuote(filePath) );
              outputSyntax.append( "\n LOCK=" );
              if( mRoot.lock() == Lock.ON )
                  outputSyntax.append( "YES" );
              else
                  outputSyntax.append( "NO" );
  
              outputSyntax.append( "." );
              
              // Add repository attributes if available
              if( targetPesFile != null ){
                  String attributeSyntax = targetPesFile.getResourceAttributesSyntax();
                  if( attributeSyntax != null ){
                      outputSyntax.append( "\nREPOSITORY ATTRIBUTES\n  FILE=" );
                      outputSyntax.append( CharacterUtil.smartQuote(targetPesFile.getUri())); 
                      outputSyntax.append( attributeSyntax );
                      outputSyntax.append( "." );
                  }
              }
             
              saved = SyntaxMgr.getSyntaxMgr().pasteSyntax( outputSyntax.toString() );
          }else{
              
              // The document is written to a temporary file first and then
              // copied to its destination or committed to the repository
              String tempPathName = PrefsMgr.getPrefsMgr().getTempPath();
              if(( tempPathName == null ) || ( tempPathName.length() == 0 )){
                  tempPathName = System.getProperty( "java.io.tmpdir" );
              }
              // The temporary folder is created when missing and marked for deletion at exit. Only
              // an empty folder can be deleted then.
              File tempPath = new File( tempPathName );
              if( !tempPath.exists() ) {
                  tempPath.mkdirs();
                  tempPath.deleteOnExit();
              }
              
              /* whether the written file is a temporary one that is deleted afterwards */
              boolean isCopyNeeded = false;
              File oldFileSpec = fileSpec;
        		  if(targetPesFile != null){
        			  // A new name for a repository document gets a local temporary file
        			  if( mFileSpec == null || fileSpec.compareTo(mFileSpec ) != 0 ){
        				  try{
        					  if( mFileSpec == null ){
        						  File newFile = new File( tempPath, fileSpec.getName() );
        						  // For a first save, the temporary file keeps the target's own
        						  // name when that name is still free in the temp folder.
        						  // Otherwise it gets a generated name.
        						  if( newFile.createNewFile() ){
        							  fileSpec = newFile;
        						  } else {
        							  fileSpec = PASWFileUtil.createTempFile("pes", "", tempPath);
        						  }
        					  } else{
        						  fileSpec = PASWFileUtil.createTempFile("pes", "", tempPath);
        						  isCopyNeeded = true;
        					  }
        					  fileSpec.deleteOnExit();
        				  }
        				  catch( IOException e ){
        					  // Reference original as a naked file instead
        					  fileSpec = oldFileSpec;
        					  targetPesFile = null;
        				  }
        			  }
        		  }
        		  else{
        			  try{
        				  // Plain file saves always write to a temporary file first and copy it
        				  // afterwards, so the destination is opened for writing only once the jar
        				  // is complete.
        				  fileSpec = PASWFileUtil.createTempFile("temp_output", "", tempPath);
        				  fileSpec.deleteOnExit();
        				  isCopyNeeded = true;
        			  }
        			  catch( IOException io ){
        				  // Just try to reference original as a last resort
        				  fileSpec = oldFileSpec;
        			  }
        		  }
        		          
              FileOutputStream fos = new FileOutputStream(fileSpec, false /*dont append*/); 
              jop = new JarOutputStream(fos);
              // The jar is deflated by default. Entries that switch to STORED rely on the size and
              // CRC being set before putNextEntry.
              jop.setMethod(JarOutputStream.DEFLATED);
          
              int rootItems = mRoot.getChildCount();
          
              // Each call to processOneProcedure writes the root XML built so far as one entry and
              // returns a fresh heading element for the next root item.
              Element previousEl = mRoot.createRootHeading();
              if (mRoot.getPageSetupInfo() != null) {
                  mRoot.createPagesetupElement(previousEl);
              }      	  
              // An empty document still writes one "outputViewer0000000000.xml" entry, so that the
              // file opens as a document with a root.
              if (rootItems == 0) {
            	  	String formattedText = String.format("%010d", 0);
                  	String filename = "outputViewer" + formattedText + ".xml";
                  processOneProcedure(previousEl, tempPathName + filename, filename, jop);
              }
              // The list of saved map files is per save. Clearing it lets shared map data be
              // written again into the new jar.
              mSavedMapFiles.clear();
              // Save root items
              for( int i = 0; i < rootItems; i++ )
              {
                  boolean isHeading = false;
            	  // The index is padded to ten digits so that name order matches numeric order.
            	  // "outputViewer0000000002" sorts before "outputViewer0000000010", whereas
            	  // unpadded "10" would sort before "2".
            	  String formattedText = String.format("%010d", i);//append 0 to the number
                  
                  IOutputItem rootItem = mRoot.getChildItem( i );  
                  if( rootItem instanceof HeaderItem )
                  {
                      isHeading = true;
                      saved = processOneHeading((HeaderItem) rootItem, previousEl, jop,formattedText);
                  }
                  else if (this.getType() == OutputDocType.WEB_SPW)
                  {
                      processOneOutputItemforSPW(rootItem, previousEl, jop,formattedText,mSavedMapFiles);
                  }
                  else
                  {
                	  processOneOutputItem(rootItem, previousEl, jop,formattedText);
                  }
                  String filename = "outputViewer" + formattedText;
                  // The "_heading" suffix is what openDocument tests to decide whether an entry is
                  // added as a whole procedure or as a single root item. Renaming it breaks the
                  // round trip.
                  if (isHeading) filename += "_heading"; // so we can keep track of headings between save/load
                  filename += ".xml";
                  previousEl = processOneProcedure(previousEl,tempPathName + filename, filename, jop);	
              }
              ZipEntry ze = new JarEntry("META-INF/MANIFEST.MF");
              // The manifest carries only the pivoting flag as "allowPivoting=true" or
              // "allowPivoting=false".
              byte[] data = String.format("allowPivoting=%s", getAllowSpvPivoting() ? "true" : "false").getBytes("UTF-8");
              Checksum checksum = new CRC32();
              checksum.update(data, 0, data.length); 
        		  // Size and CRC are set up front, as for every entry, so the entry stays valid
        		  // whichever compression method the stream is in.
        		  ze.setSize(data.length);
        		  ze.setCrc(checksum.getValue());
        		  jop.putNextEntry(ze);
        		  jop.write(data);
        		  jop.closeEntry();
              // jop is nulled after closing so that the finally block does not close it a second
              // time.
              jop.close();
              jop = null;
              
              // Only copy to original name if naive output
              if( targetPesFile == null ){
                  FileChannel out = null; // output file we're writing to  
                  try{
                      // The destination is opened before the temporary file is read. If it cannot
                      // be opened, the save returns false and the temporary file stays until exit.
                      out = (new FileOutputStream(oldFileSpec)).getChannel();
                  }
                  catch (FileNotFoundException f) {
                      TraceSettings.trace1("==> Cannot write to file: " + oldFileSpec.getAbsolutePath(), 3840);
                      return false;
                  }
                  // Copy file contents to the final destination
                  FileChannel in = null; // Stream we're reading from disk
                  try {
                      in = (new FileInputStream(fileSpec)).getChannel();
                      long size = in.size();

                      // large files must be done in blocks!
                      long position = 0;
                      while (position < size) {
                              // transferTo may move fewer bytes than asked, so the loop advances
                              // by the count actually returned. Each call asks for at most
                              // mMaxBytesCanBeCopied bytes, 67076096, which is 64 MiB less 32 KiB.
                              position += in.transferTo(position, mMaxBytesCanBeCopied, out);
                      }
                  } catch (ClosedByInterruptException e) {
                      String msg = String.format(CoreResUtil
                                      .getString("ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED"), oldFileSpec.getCanonicalPath());

                      ErrorDispatcher.getErrorDispatcher().dispatchError(msg, null);
                      // clear the interrupted flag and try again
                      Thread.interrupted();
                      // The retry returns its own result, so the outcome of the interrupted
                      // attempt is discarded.
                      return saveDocument(oldFileSpec, asSyntax);
                  } finally {
                      if (in != null) {
                          in.close();
                      }
                      if (out != null) {
                          out.close();
                      }
                      if (isCopyNeeded) {
                          // The temporary file is deleted only after both channels are closed.
                          fileSpec.delete();
                      }
                  }
                  // Try change back name after copy
                  mFileSpec = oldFileSpec;
                  setDocName(mFileSpec.getName());
              }
              // Save the revised jar to PES repository
              else{
                  // Set parameters if new PES
                  String errorMsg = null;
                  // A repository resource without attributes is treated as new, so the mime type
                  // and current charset are sent with it.
                  if( targetPesFile.getResourceAtrributes() == null ){
                      if (this.getType() == OutputDocType.WEB_SPW) {
                          errorMsg = PES_Repository.StoreToPES(fileSpec, targetPesFile, PES_Repository.MapFilterToMimeType( "(*.spw)" ), (ComponentState.getCurrentCharset()).displayName());
                      } else {
                      errorMsg = PES_Repository.StoreToPES(fileSpec, targetPesFile, PES_Repository.MapFilterToMimeType( "(*.spv)" ), (ComponentState.getCurrentCharset()).displayName());
                      }
                  } else {
                      errorMsg = PES_Repository.StoreToPES(fileSpec, targetPesFile);
                  }

                  // Clean up temp if one should exist, else reference new name
                  if( isCopyNeeded ){
                      fileSpec.delete();
                      // Must remove this from the cache so it does not cause possible confusion
                      PES_Repository.removeFromPesCache(fileSpec);
                  }
                  else{
                      mFileSpec = fileSpec;
                      setDocName(mFileSpec.getName());
                  }

                  // Show error if found
                  if (errorMsg != null ){
                      mOutputManager.processUserAlert( errorMsg, true, false );
                      return false;
                  }
              }
              setModifiedFlag( false );
              
              // Add the saved document to the viewer MRU list
              String path;
              if( targetPesFile != null )
                  path = targetPesFile.getUri();
              else
                  path = mFileSpec.getCanonicalPath();
              MRUMgr.getMRUMgr().addOtherDocumentPath(path);
          }
      }
      catch (Exception e)
      {
          // Any failure makes the save return false without changing the modified flag.
          saved = false;
          e.printStackTrace();
      } 
      finally
      {
          // jop is still set only when writing stopped with an exception, so this closes the
          // partly written jar.
          if (jop != null)
          {
              try {
                  jop.flush();
                  jop.finish();
                  jop.close();
              } catch (IOException e) {
                  e.printStackTrace();
              }
          }
      }
      return saved;
  }

  /**
   * Close this output document. Discards everything.
   */
  public synchronized void closeDocument()
  {
    // Reset local and CoreDocument variables to pristine state
    PES_Repository.removeFromPesCache( mFileSpec );
    initialize();
    
    mCurrentLog = null;
    mLogTimer = null;
    // After closing, the log buffer and export options are null. Calls that use them must not
    // follow a close.
    mCurrentLogLines = null;
    mdocExportOptions = null;
    mPageOptions = null;
    mProgressBarDlg = null;
    mVersionCheckListener = null;
    
    destroyItems( mRoot );
  }

  /**
   * Recursively destroys all the items in a root or heading
   * @param theItem heading header to perform action on
   */
  private void destroyItems(HeaderItem theItem)
  {
    // Children are removed from last to first so that the indices still to visit stay valid.
    for( int i = theItem.getChildCount() - 1; i >= 0; i-- )
    {
      IOutputItem item = theItem.getChildItem( i );
      if( item instanceof HeaderItem )
      {
        // Sub-headings are emptied before being removed and destroyed, so destruction runs bottom
        // up.
        destroyItems( (HeaderItem) item );
      }

      theItem.removeChildItem( i );
      item.destroy();
    }
  }
  
  public synchronized boolean isDocumentEmpty()
  {
    return mRoot.getChildCount() == 0;
  }

  /**
   * Check to see whether all items under a given header are hidden (including
   * those in subheadings)
   * 
   * @param header
   *          HeaderItem to perform check on
   * @return true if all items under the given header are hidden, false
   *         otherwise
   */
  public boolean isAllItemsHidden(HeaderItem header)
  {
    int n = header.getChildCount();
    IOutputItem child;
    for (int i = 0; i < n; i++)
    {
      child = header.getChildItem(i);
      if (child instanceof HeaderItem)
      {
        // Headings count as hidden when all their contents are. Their own visibility is not
        // checked, and an empty heading counts as hidden.
        if (!isAllItemsHidden((HeaderItem) child))
        {
          return false;
        }
      }
      else
      {
        if (child.getVisible())
        {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Check to see whether there are any images in the document eligible for
   * export
   * 
   * @param header
   *          HeaderItem to perform check on
   * @param option
   *          which items are considered for export
   * @return true if there are no images, false otherwise
   */
  public boolean isNoImages(HeaderItem header, ObjectToExport option)
  {
    int n = header.getChildCount();
    IOutputItem child;
    OutputItemType itemType;
    for (int i = 0; i < n; i++)
    {
      child = header.getChildItem(i);
      if (child instanceof HeaderItem)
      {
        if (!isNoImages((HeaderItem) child, option))
        {
          return false;
        }
      }
      else
      {
        boolean isSelected = false;
        // An option other than AllVisible or Selected counts every item.
        if (option == ObjectToExport.AllVisible)
        {
          isSelected = child.getVisible();
        }
        else if (option == ObjectToExport.Selected)
        {
          isSelected = child.isSelected();
        }
        else
        {
          isSelected = true;
        }

        if (isSelected)
        {
          itemType = child.getType();
          // MODEL counts as an image here, but exportOneItem does not end a graph export for it.
          if (itemType == OutputItemType.CHART
              || itemType == OutputItemType.GRAPHBOARD
              || itemType == OutputItemType.IMAGE
              || itemType == OutputItemType.MODEL
              || itemType == OutputItemType.TREEMODEL
              || itemType == OutputItemType.GENERIC)

          {
            return false;
          }
        }
      }
    }
    return true;
  }
  
  /**
   * Sets the modified flag. Changing the value
   * notifies the output item listeners.
   * @param newFlagValue the new modified state
   */
  @Override
  public void setModifiedFlag (boolean newFlagValue )
  {
      // Listeners are called only when the flag actually changes value.
      boolean dirtyDataUpdate = newFlagValue != getModifiedFlag();
      super.setModifiedFlag( newFlagValue );   
      
      if( dirtyDataUpdate ){
          for( IOutputItemListener listener : mOutputItemListeners ){
              listener.notifyChangedModifiedFlag();
          }
      }
  }
  
  /**
   * Gets one-based item index in preorder, the root being 0
   * @param theItem item to fetch
   */
  public synchronized long getPreorderItemIndex(IOutputItem theItem){
    // The root is position 0 and its first child is 1. The search returns -1 when the item is not
    // in the tree.
    long rValue = theItem.equals(mRoot) ? 0 : retrievePreorderItemIndex(mRoot, theItem, 0);
    return rValue;
  }

  /**
   * Notify output manager listener of new items
   * 
   * @param theItem
   *          item to notify of
   */
  public void notifyNewItems(HeaderItem theItem, IOutputItem previousItem, boolean runAutoscripts)
  {
    // Set and unset the adding output items flag. The flag is checked elsewhere.
    setIsAddingItems(true);

    // The header is announced before its children, so listeners always see a parent before its
    // items.
    notifyNewOutputItem(theItem,previousItem,runAutoscripts);
    int n = theItem.getChildCount();
    IOutputItem prev = null;
    for (int i = 0; i < n; i++)
    {
      IOutputItem child = theItem.getChildItem(i);
      if (child instanceof HeaderItem)
      {
        // A sub-heading's reference is its parent heading when it is the first child, otherwise
        // the previous sibling.
        if (prev == null)
        {
          notifyNewItems((HeaderItem) child,theItem,runAutoscripts);
        }
        else
        {
          notifyNewItems((HeaderItem) child,prev,runAutoscripts);
        }
      }
      else
      {
        // previousItem is always null - so do not pass in
        notifyNewOutputItem(child,null,runAutoscripts);
      }
      prev = child;
    }
    
    // Collapse is signalled only after all children have been announced.
    if ( theItem.isCollapsed()) {
      for( IOutputItemListener listener : mOutputItemListeners ){
        listener.notifyHeaderCollapsed(theItem);
      }
    }

    setIsAddingItems(false);
    
  }

  /**
   * Notify output manager listener of a new item
   * 
   * @param theItem
   *          item to notify of
   * @param previousItem
   *          item which is used as a reference insertion point
   */
  public void notifyNewOutputItem(IOutputItem theItem, IOutputItem previousItem, boolean runAutoscripts)
  {
	setIsAddingItems(true);

    // Notify the current log item to finish up, if a log is present
    synchronized (this)
    {
      // Pending log lines are written to the old log before mCurrentLog is cleared, so they do not
      // end up in a log that is no longer current.
      flushLog();
      // Any new non-log item ends the current log. The next log notice starts a new LogItem.
      mCurrentLog = null;

      for (IOutputItemListener listener : mOutputItemListeners){
        listener.notifyNewOutputItem( theItem, previousItem, theItem.getVisible(),mIsFromOpen );       
      }
      
      // Autoscripts run inside the document monitor, right after the listeners are notified.
      if (runAutoscripts){
        AutoscriptEvent theEvent = new AutoscriptEvent( this, theItem );
        AutoscriptMgr.getInstance().handleAutoscriptEvent( theEvent );
      }
    }
    setIsAddingItems(false);

  }
  
  /**
   * Signal the listeners that an item has been removed
   * @param theItem item to notify of
   */
  public void notifyRemoveItem(IOutputItem theItem)
  {
    synchronized (this)
    {
      for (IOutputItemListener listener : mOutputItemListeners)
      {
        listener.notifyRemoveItem(theItem);
      }
    }
  }
  
  /**
   * Signal the UI agent that the document has finished loading
   */
  public void notifyDocumentLoaded() {
      // Notify UI listener
      ICoreDocumentUIAgent uiAgent = getUIAgent();
      if( uiAgent != null )
      {
          ((IOutputDocumentUIAgent) uiAgent).notifyDocumentLoadComplete();
      }
   
  }

  /**
   * Register output item listener with this document
   * 
   * @param listener
   *          to register
   */
  public void addOutputItemListener(IOutputItemListener listener)
  {
    // A listener is added only once, however often it is registered.
    if (!mOutputItemListeners.contains(listener))
    {
      mOutputItemListeners.add(listener);
    }
  }

  /**
   * Remove listener from this document
   * 
   * @param listener
   *          to remove
   */
  public void removeOutputItemListener(IOutputItemListener listener)
  {
    mOutputItemListeners.remove(listener);
  }

  /**
   * Register an output log listener with this document.
   * @param listener the listener that will get log notices.
   */
  public void addOutputLogListener(IOutputLogListener listener)
  {
    if (!mLogListeners.contains(listener))
    {
      mLogListeners.add(listener);
    }
  }

  /**
   * Remove a listener from the list for output document log notices.
   * @param listener the listener that will lose log notices.
   */
  public void removeOutputLogListener(IOutputLogListener listener)
  {
    mLogListeners.remove(listener);
  }

  /**
   * Called via the log listener as the log is constructed, notify the gui of the new text.
   * A new log item is started when none is current or the document is being opened.
   */
  public synchronized void notifyOutputLog(String theText)
  {
    // A new log starts when no log is current or a file is being opened. Otherwise the text is
    // buffered and appended to the current log within about a second.
    boolean isAppend = true;
    // If no log has been started, create one for this document
    if (mCurrentLog == null || mIsFromOpen)
    {
      mCurrentLog = new LogItem();
      // If item is loaded rather than built set flag and width on model log.
      if ( mIsFromOpen ) {
         mCurrentLog.setVisible( getLogVisible() );
         // Allow log item to be visible, in spite of saved state after opening.
         setLogVisible( true );
        // Width and title set before opening are used once and then reset, so only the first log
        // created afterwards gets them.
        if( mInitialLogWidth > 0 ) {
            mCurrentLog.setWidth( mInitialLogWidth );
            mInitialLogWidth = 0;
        }
        if( mInitialLogTitle != null && mInitialLogTitle.length() > 0) {
            mCurrentLog.setDescription( mInitialLogTitle );
            mInitialLogTitle = "";
        }
      }
      
      // Only the first chunk of a log gets the style header. Appended chunks have theirs stripped
      // in cacheLogLine.
      theText = processNewLog(theText);
      
      // A new log item in the output follows the log contents preference
      if( !mIsFromOpen ) {
          // The log contents preference applies only to logs made by procedures. The first value
          // shows the log, the second hides it, and any other value leaves the default visibility.
          String selectedLogContent = PrefsMgr.getPrefsMgr().getUIUserPrefs().node( "options" ).node( "viewer" ).get("log_contents", PrefDefaults.DEF_LOG_CONTENTS);
          if( selectedLogContent.equals( IOptionConstants.VIEWER_CONTENTS_VALUES[0] ) ) {      // show all
              mCurrentLog.setVisible(true);
          } else if( selectedLogContent.equals( IOptionConstants.VIEWER_CONTENTS_VALUES[1] ) ) { // hide all
              mCurrentLog.setVisible(false);
          }
      }
      
      mCurrentLog.setProcedureName("log");

      // A new log is always appended at the end of the root, not under a procedure heading.
      mRoot.insertChildItem( mCurrentLog, -1);

      isAppend = false;
    }
    
    if (isAppend){
      // cache rapid fire log lines
      cacheLogLine("\n" + theText);
    }
    else{
      // The first chunk is written into the new log right away instead of through the timed
      // buffer.
      processNewLogData(theText);
    }
  }
 
  public boolean isInOpenDocument() {
      return mIsFromOpen;
  }
  
  /**
   * Export the document.
   * 
   * @param exportOption
   *          DocumentExportOptions possible options for document related export
   * @param graphOptions
   *          GraphExportOptions one or more options for graph export
   * @param fileSpec
   *          filename and path
   * @param objTExport
   *          ObjectToExport how to determine which objects should be exported
   * @param async
   *          export on a separate thread?
   */
  public void export(DocumentExportOptions exportOption, GraphExportOptions graphOptions,
      String fileSpec, ObjectToExport objTExport,boolean async){
    // The async path copies the arguments into finals for the thread and returns at once. Errors
    // are reported through the error dispatcher with code -16.
    if (async){
		final GraphExportOptions fGraphOptions = graphOptions;
		final DocumentExportOptions fDocOptions = exportOption;
    	final String fFileSpec = fileSpec;
    	final ObjectToExport fObjTExport = objTExport;

		Runnable runnable = new Runnable()
		{ 
			public void run()
			{
				try{
					OutputDocument.this.internalExport(fDocOptions, fGraphOptions, fFileSpec, fObjTExport);
				}catch(ExportError ee){
					ee.printStackTrace();
					ErrorDispatcher mgr = ErrorDispatcher.getErrorDispatcher();
					String msg = ee.getMessage();
					mgr.dispatchError( (short) -16, msg); 
				}
			}
		};    	
		Thread exportThread = new Thread(runnable, "Output Export");
		exportThread.start();
		// There is no progress window for server administration.
		if (mProgressBarDlg != null){
			((IProgressUIAgent) mProgressBarDlg).setInterruptThread(exportThread);
			((IProgressUIAgent) mProgressBarDlg).setVisible(true);
		}		
    } else {
    	try {
    		internalExport(exportOption, graphOptions, fileSpec, objTExport);
    	} catch(Exception ee){
    		// Synchronous export errors are only printed. The caller learns of failures only
    		// through the result codes.
    		ee.printStackTrace();
    	}
    }
  }
  
  public synchronized void export(DocumentExportOptions exportOption, GraphExportOptions graphOptions,
			String fileSpec, ObjectToExport objTExport, IAutoscriptEvent event){
	  try{
		  if(exportOption == null && graphOptions == null ){
			  ExportOutputMgr.setResultCode((short) 1);
			  return;
		  }
		  if(isDocumentEmpty()){
			  // it's empty, hence no content.
			  ExportOutputMgr.setResultCode((short) 4);
			  return ;
		  }
		  if( objTExport == ObjectToExport.AllVisible && isAllItemsHidden(mRoot)) {
			  // none visible, hence no content.
			  ExportOutputMgr.setResultCode((short) 5);
			  return;
		  }
		  
		  boolean isDocEmpty = true;
		  boolean isGraphEmpty = true;
		  if(exportOption != null){
			  isDocEmpty = false;
		  }
		  if(graphOptions != null){
			  isGraphEmpty = false;
		  }
		  if(isDocEmpty && !isGraphEmpty){
			  if(isNoImages(mRoot, objTExport)){
				  ExportOutputMgr.setResultCode((short) 6);
				  return ;
				}
		  }
		  // force the pending log lines into the log before exporting
		  flushLog();
		  // Notify UI listener
		  ICoreDocumentUIAgent uiAgent = getUIAgent();
		  if( uiAgent != null )
		  {
			  ((IOutputDocumentUIAgent) uiAgent).doPptExport( (PPTDocumentExportOptions) exportOption, fileSpec, objTExport, event);
		  }
	  }catch(Exception e){
		  e.printStackTrace();
	  }
  }
  
  public void export(DocumentExportOptions exportOption, GraphExportOptions graphOptions,
		  String fSpec, ObjectToExport obj){
	  export(exportOption, graphOptions, fSpec, obj, false);
  }
  
  public String getOutputDocumentName() {
      return mOutputManager.getOutputDocumentUniqueName( this );
  }
  
  public synchronized void setPageSetupInfo(IPageSetupInfo pageSetup ){
	  
	  mRoot.setPageSetupInfo(pageSetup);
	  
  }
  
  public synchronized IPageSetupInfo getPageSetupInfo() {
	  return(mRoot.getPageSetupInfo());
  }

  public boolean getExportHTMLHeaders() {
	  return mExportHTMLHeaders;
  }
  
  public void setExportHTMLHeaders(boolean value) {
	  mExportHTMLHeaders = value;
  }

  /**
   * Gets the pre order item at the indicated position.
   * 
   * @return the IOutputItem at one based pre order position in output document.
   */
  public synchronized IOutputItem getItemAtIndex(long theIndex)
  {
    // Position 0 is the root. Positions past the last item return null.
    return theIndex == 0 ? mRoot : retrieveItemAtIndex(mRoot, 1, theIndex);
  }

  /**
   * Return the root item of this OutputDoc.
   * 
   * @return the root item.
   */
  public synchronized RootItem getRootItem()
  {
    return mRoot;
  }
 
  /**
   * Add a table look to the cache.
   * @param name table look name
   * @param look TableProperties instance
   */
  public static void addTableProperty(String name, TableProperties look) {
      if (name == null || name.length() == 0 ||
              look == null) return;
      
      // The look cache is static, so looks loaded by one document can be found by every other
      // document.
      sTableLooks.put(name, look);
  }
  
  /**
   * Retrieve a Table Look.
   * @param name the look name
   * @return the TableProperties instance
   */
  public static TableProperties getTableProperty(String name) {
      // Null or empty names always give null.
      if (name == null || name.length() == 0) return null;
      
      return sTableLooks.get(name);
  } 
 
  /**
   * Get the lock state
   * @return true if locked; false otherwise
   */
  public synchronized boolean isLocked(){
  	if (mRoot.lock() == Lock.ON){
  		return true;
  	} else{
  		return false;
  	}
  }
  
  /**
   * A name change reuses the modified flag notice so that listeners refresh the title.
   */
  public void notifyDocumentNameChanged(){
    for (IOutputItemListener listener : mOutputItemListeners){
      listener.notifyChangedModifiedFlag();
    }    
  }

 ///// implement the log flusher interface
 /**
  * Passes the text on as a log notice.
  */
  public void flushLog(String text) {
	  notifyOutputLog(text);
  }
  
  /**
   * argument set for log item size at creation
   * @param width
   */
  public void setLogItemWidth ( int width ){
	  mInitialLogWidth = width;
  }

  /**
   * argument set for log item title at creation
   * @param text the name of the log window in the viewer tree
   */
  public void setLogTitle ( String text ){
      mInitialLogTitle = text;
  }
  
  /**
   * argument set for log item visibility at creation
   */
  public void setLogVisible( boolean isVisible )
  {
    mIsLogVisible = isVisible;
  }
 
  public boolean getLogVisible()
  {
    return mIsLogVisible;
  }
  
  /**
   * Set the agent responsible for displaying user feedback and blocking user interaction until user response
   * @param agent
   */
  public void setProgressUIAgent(IProgressUIAgent agent)
  {
	  mProgressBarDlg = agent;
  }

  public IProgressUIAgent getProgressUIAgent(){return mProgressBarDlg;}
 
  /**
   * Set listener responsible for reporting results from version check of
   * serialized data read when opening a document.
   * @param vListener
   */
  public void setVersionCheckListener(IVersionCheckListener vListener)
  {
    mVersionCheckListener = vListener;
  }
  
  /**
   * @return Whether items are being added to a new output document by opening a save file, or normal procedure output
   */
  public boolean isInDocumentOpen() {
    return mIsFromOpen;
  }
  
          
  /**
   * Sets the lock state of the document
   */
  public synchronized void lock(Lock theNewLock
  ){
    mRoot.lock(theNewLock);
  }
  
  /**
   * Gets the lock state of the document
   */
  public synchronized Lock lock(
      ){
    return mRoot.lock();
  }
/**
 * keep the type of the outpe document
 * @param mType type of the output document i,e.,SPV or SPW 
 */
public void setType(OutputDocType mType) {
	this.mType = mType;
}
/**
 * retrieves the type of the output document i,.e. SPV or SPW
 * @return
 */
public OutputDocType getType() {
	return mType;
}
/**
 * Set export excel sheet name option
 * @param string
 */
public void setExportExcelSheetname(String string) {
	mdocExportOptions.setExcelSheetname(string);
}

/**
 * Set export excel starting cell reference option
 * @param string
 */
public void setExportExcelStartingCellRef(String string) {
	mdocExportOptions.setExcelStartingCellRef(string);
}

/**
 * Set export excel operation option
 * @param append
 */
public void setExportExcelOperationOptions(ExcelOperationOptions append) {
	mdocExportOptions.setExcelOperationOption(append);
}

/**
 * Set export excel location option
 * @param locationOption
 */
public void setExportExcelLocationOption(ExcelLocationOptions locationOption) {
	mdocExportOptions.setExcelLocationOption(locationOption);
}

/**
 * Set export Wide Table Option
 * @param wide_tables_options
 */
public void setExportWideTablesOption(WideTablesOptions wide_tables_options) {
	mdocExportOptions.setWideTablesOption(wide_tables_options);
}

/**
 * Set export page height option
 * @param height
 */
public void setExportHeight(Double height) {
	mPageOptions.setHeight(height);
}

/**
 * Set export page width option
 * @param width
 */
public void setExportWidth(Double width) {
	mPageOptions.setWidth(width);
}

/**
 * Set export page top margin option
 * @param topMargin
 */
public void setExportTopMargin(Double topMargin) {
	mPageOptions.setTopMargin(topMargin);
}

/**
 * Set export page bottom margin option
 * @param bottomMargin
 */
public void setExportBottomMargin(Double bottomMargin) {
	mPageOptions.setBottomMargin(bottomMargin);
}

/**
 * Set export page right margin option
 * @param rightMargin
 */
public void setExportRightMargin(Double rightMargin) {
	mPageOptions.setRightMargin(rightMargin);
}

/**
 * Set export page left margin option
 * @param leftMargin
 */
public void setExportLeftMargin(Double leftMargin) {
	mPageOptions.setLeftMargin(leftMargin);
}

/**
 * Set export unit options
 * @param units
 */
public void setExportUnits(MeasurementUnits units) {
	mPageOptions.setUnits(units);
}

/**
 * Get export excel sheet name
 * @return the sheet name used when exporting to excel
 */
public String getExportExcelSheetname() {
	return mdocExportOptions.getExcelSheetname();
}

/**
 * Get export excel starting cell reference 
 * @return the cell reference that is used when exporting to Excel.
 */
public String getExportExcelStartingCellRef() {
	return mdocExportOptions.getExcelStartingCellRef();
}

/**
 * Returns the export excel operation option
 * @return
 */
public ExcelOperationOptions getExportExcelOperationOptions() {
	return mdocExportOptions.getExcelOperationOption();
}

/**
 * Returns the export excel location option
 * @return
 */
public ExcelLocationOptions getExportExcelLocationOption() {
	return mdocExportOptions.getExcelLocationOption();
}

/**
 * returns the export wide table option
 * @return
 */
public WideTablesOptions getExportWideTablesOption() {
	return mdocExportOptions.getWideTablesOption();
}

/**
 * Retrieves the export height option
 * @return size of the page height 
 */
public Double getExportHeight() {
	return mPageOptions.getHeight();
}

/**
 * Retrieves the export width option
 * @return size of the page width
 */
public Double getExportWidth() {
	return mPageOptions.getWidth();
}

/**
 * Retrieves the export top margin option
 * @return size of the page's top margin
 */
public Double getExportTopMargin() {
	return mPageOptions.getTopMargin();		
}

/**
 * retrieves the export bottom margin option
 * @return size of the page's bottom margin
 */
public Double getExportBottomMargin() {
	return mPageOptions.getBottomMargin();
}

/**
 * retrieves the export right margin option
 * @return size of the page's right margin
 */
public Double getExportRightMargin() {
	return mPageOptions.getRightMargin();
}

/**
 * retrieves the export left margin option
 * @return size of the page's left margin
 */
public Double getExportLeftMargin() {
	return mPageOptions.getLeftMargin();
}

/**
 * retrieves the export units option
 * @return the unit used by the export
 */
public MeasurementUnits getExportUnits() {
	return mPageOptions.getUnits();
}

/**
 * merges the separately specified page and table/graph export options
 */
public void mergeExportPageOptions() {
	// The page options object is shared with the export options, not copied, so later page setters
	// also affect them.
	mdocExportOptions.setPageSetup(mPageOptions);
}

/**
 * returns the combined document and page export options
 * @return the document export options
 */
public DocumentExportOptions getExportOption() {
	return mdocExportOptions;
}

/**
 * sets the pivot table export option
 * @param option the pivot table option
 */
public void setExportPivotTableOption(PivotTableOptions option) {
    mdocExportOptions.setPivotTableOption(option);
}

/**
 * turn on or off the export of footnotes and captions
 * @param option true to include footnotes and captions
 */
public void setExportIncludeFootnotesAndCaptions(Boolean option) {
    mdocExportOptions.setIncludeFootnotesAndCaptions(option);
}

/** sets the export document type */
public void setExportDocumentType(ExportDocumentType type) {
    mdocExportOptions.setDocumentType(type);
}

/**
 * Handle the request to export the viewer to a file according to the indicated options.
 * Do the actual export.
 * 
 * @param theOption
 *          options for document
 * @param theGraphOptions
 *          options for exported images
 * @param theFileSpec
 *          filename and path
 * @param objTExport
 *          whether to export all, selected or all visible
 */
private synchronized void internalExport(DocumentExportOptions theOption, GraphExportOptions theGraphOptions,
    String theFileSpec, ObjectToExport objTExport){
  // This method should execute one at a time for a given output document.
  boolean isDocExport = false;
  
  IOutputExporter exp = new OutputExporter();
  try{
	  // The checks below set result codes in the same order as the synchronous export method: no
	  // options, empty document, nothing visible, and graph only export with no images.
	  if(theOption == null && theGraphOptions == null ){
		  ExportOutputMgr.setResultCode((short) 1);
		  return;
	  }
	  
	  if(isDocumentEmpty()){
		  // it's empty, hence no content.
		  ExportOutputMgr.setResultCode((short) 4);
		  return ;
	  }
	  if( objTExport == ObjectToExport.AllVisible && isAllItemsHidden(mRoot)) {
		  // none visible, hence no content.
		  ExportOutputMgr.setResultCode((short) 5);
		  return;
	  }
	  
	  boolean isGraphExport = false;
	  if(theOption != null){
		  isDocExport = true;
	  }
	  if(theGraphOptions != null){
		  isGraphExport = true;
	  }
	  if(!isDocExport && isGraphExport){
		  if(isNoImages(mRoot, objTExport)){
			ExportOutputMgr.setResultCode((short) 6);
			return ;
		  }
	  }
	  // force the pending log lines into the log before exporting
	  flushLog();
	  
	  TraceSettings.tracePerformance( "OutputDocument.internalExport( START )" );
	  
	  // PDF and PowerPoint exports are handed to the UI agent and return early. The finally block
	  // still runs for them.
	  if(theOption instanceof PDFDocumentExportOptions){
		  // Notify UI listener
		  ICoreDocumentUIAgent uiAgent = getUIAgent();
		  if( uiAgent != null )
		  {
			  ((IOutputDocumentUIAgent) uiAgent).doPdfExport( (PDFDocumentExportOptions) theOption, theFileSpec, objTExport, mProgressBarDlg);
		  }
		  else {
		      // running headless
		      new CorePdfExporter((PDFDocumentExportOptions) theOption, theFileSpec, objTExport).export(this);
		  }
		  // Without a UI agent, PDF is exported here, while PowerPoint without an agent exports
		  // nothing.
		  return;
	  }
	  if(theOption instanceof PPTDocumentExportOptions){
		  // Notify UI listener
		  ICoreDocumentUIAgent uiAgent = getUIAgent();
		  if( uiAgent != null )
		  {
			  ((IOutputDocumentUIAgent) uiAgent).doPptExport( (PPTDocumentExportOptions) theOption, theFileSpec, objTExport);
		  }
		  return;
	  }
	  
	  // Set export processing as being either all visible data or all data.
	  // Selected is the third option.
	  boolean isAll = false;
	  boolean isAllVisible = false;
	  boolean isSelection = false;
	  
	  if ( objTExport == ObjectToExport.All ){
		  isAll = true;
	  } else if ( objTExport == ObjectToExport.AllVisible ){
		  isAllVisible = true;
	  } else if ( objTExport == ObjectToExport.Selected ){
		  isSelection = true;
	  }
	  if (theOption != null)
	  {
	      // Set HTML headers. Only applicable to html
	      theOption.setExportHTMLHeaders(mExportHTMLHeaders);
	  }
	  
	  // When prepareExport fails no item is exported, but a document export is still ended in the
	  // finally block.
	  if (!exp.prepareExport(theFileSpec, theOption, theGraphOptions))
	  {
		  return;
	  }
	  
	  int n = mRoot.getChildCount();
	  for (int i = 0; i < n; i++)
	  {
		  IOutputItem child = mRoot.getChildItem(i);
		  if (child instanceof HeaderItem)
		  {
			  exportOneHeading((HeaderItem) child, isGraphExport, exp, isAll, isAllVisible, isSelection );
		  }else{
			  exportOneItem(child, isGraphExport, exp, isAll, isAllVisible, isSelection);
		  }        
	  }
	  
	  ExportOutputMgr.setImageCount(((OutputExporter)exp).getImageCount());
  }
  finally
  {
	  // A document export is always finished off
	  if (isDocExport)
	  {
		  if (mProgressBarDlg != null)
		  {
			  // The closing message is shown only for document exports with a progress window.
			  mProgressBarDlg.setMessage(CoreResUtil.getString("IDS_END_EXPORTING_MSG"));  //$NON-NLS-1$
		  }
		  exp.endDocumentExport();
		  
	  }
	  // add the export warnings collected during the export process
	  if(exp.getExportWarnings()!= null){
	  ExportOutputMgr.addResultWarningItems(new ArrayList<String>(exp.getExportWarnings()));
	  }
	  TraceSettings.tracePerformance( "OutputDocument.internalExport( END )" );
	  // If progress bar dialog still exists then dispose of it.	 
	  removeProgressWindow();    
  }  
}

/**
 * remove the Progress Bar window after the export file generation
 * 
 */
public void removeProgressWindow() {
	// If progress bar dialog still exists then dispose of it.
	if (mProgressBarDlg != null){
		((IProgressUIAgent) mProgressBarDlg).dispose();
	}
	mProgressBarDlg = null;
}

/**
 * Export the contents of one output heading.
 * This recursively calls this method for each child
 * heading of this heading and exports all
 * other items contained in the heading
 * @param headerItem     header item to export
 * @param graphStarted     flag indicating whether graph exports have to be ended
 * @param exporter    instance of exporter to use
 * @param isAll         true if exporting all items
 * @param isVisible    true if exporting visible items only
 * @param isSelection    true if exporting selected items only
 */
private void exportOneHeading(HeaderItem headerItem, boolean graphStarted,
    IOutputExporter exporter, boolean isAll, boolean isVisible, boolean isSelection)
{
  // Export this heading
  exportOneItem(headerItem, graphStarted, exporter, isAll, isVisible, isSelection);
  int n = headerItem.getChildCount();
  for (int i = 0; i < n; i++)
  {
    IOutputItem child = headerItem.getChildItem(i);
    if (child instanceof HeaderItem)
    {
      exportOneHeading((HeaderItem) child, graphStarted, exporter,
          isAll, isVisible, isSelection);
    }
    else
    {
      exportOneItem(child, graphStarted, exporter, isAll, isVisible, isSelection);
    }
  }// end for
}

/**
 * Export the contents of one output item.
 * 
 * @param item
 *          item to export
 * @param graphStarted
 *          flag indicating whether graph exports have to be ended
 * @param exporter
 *          instance of exporter to use
 * @param isAll
 *          true if exporting all items
 * @param isVisible
 *          true if exporting visible items only
 * @param isSelection
 *          true if exporting selected items only
 */
private void exportOneItem(IOutputItem item, boolean graphStarted, IOutputExporter exporter,
    boolean isAll, boolean isVisible, boolean isSelection)
{
  // An abort in the progress window skips each later item, but the loops still walk the whole
  // tree.
  if(isCancel()) {
    return;
  }

  boolean isGraphicsItem = false;
  OutputItemType itemType = item.getType();
  if (itemType == OutputItemType.CHART 
      || itemType == OutputItemType.GRAPHBOARD 
      || itemType == OutputItemType.IMAGE 
      || itemType == OutputItemType.TREEMODEL 
      || itemType == OutputItemType.GENERIC)
  {
    isGraphicsItem = true;
  }
  
  // && binds tighter than ||, so this reads: all, or visible and shown, or selected and chosen.
  if (isAll || isVisible && item.getVisible() || isSelection && item.isSelected())
  {
    showProgessBarMeasureMsg(item);
    exporter.doExport(item);
    // Graph exports are closed after each graphics item when graph options were given.
    if (graphStarted && isGraphicsItem)
    {
            exporter.endGraphExport();
    }
  }
}
  /**
   * Search the last, highest heading item in the root. If none can be found the root itself is returned as the heading.
   * 
   * @return  HeadItem heading in which log item should be displayed
   */
  protected synchronized HeaderItem getLastHeaderItem()
  {
    HeaderItem header = null;
    // Only direct children of the root are searched, from the end, so the last top-level heading
    // wins.
    for(int i=mRoot.getChildCount()-1; i>=0; i-- ) {
      IOutputItem item = mRoot.getChildItem(i);
      if( item instanceof HeaderItem ) {
        header = (HeaderItem) item;
        break;
      }
    }
    
    if( header == null ){
      header = mRoot;
    }
    
    return header;
  }

  /**
   * Clears the data link state from the ChartItems directly under the passed-in HeaderItem.
   * @param item HeaderItem to clear
   */
  private void clearChartDataLinks(HeaderItem item)
  {
    // Only direct chart children are cleared. Charts in sub-headings keep their data link state.
    for (int i=0;i<item.getChildCount();i++)
    {
      IOutputItem child = item.getChildItem(i);
      if (child instanceof ChartItem) {
        ((ChartItem)child).setDataLinkState(false);
      }
    }
  }
    
  /**
   * Acquire the contents of a new line of log text
   * @param line the raw text
   */
  private void cacheLogLine( String line) {
    synchronized( LOG_LOCK )
    {
        if (mCurrentLogLines.length() > 0) {
            // Only the first chunk of a log carries the style header from processNewLog. Later
            // appends have any "<head>...</head>" cut off so the header does not repeat in the
            // log.
            int headIndex = line.indexOf("<head");
            if (headIndex>-1)
                line = line.substring(line.indexOf("</head>")+7);
            
            mCurrentLogLines.append(line);
        } else {
            // With an empty buffer the line starts a new buffer as is, without header stripping.
            mCurrentLogLines = new StringBuffer(line);
        }
        
        // One timer per pending batch. It first fires after 1000 ms and then every 1000 ms until
        // flushLog cancels it.
        if( mLogTimer == null ){
            mLogTimer = new Timer("logtimer");
            mLogTimer.schedule( new LogTask(), 1000, 1000);
        }
    }
}

  private void flushLog()
  {
    // The unlocked test skips the lock in the common empty case. It is repeated under the lock
    // because the timer thread may have flushed in between.
    if( mCurrentLogLines != null && mCurrentLogLines.length() > 0 ){
        synchronized( LOG_LOCK )
        {
            if(mCurrentLogLines.length() > 0){
                // The timer is cancelled and cleared in the same step as the buffer is emptied, so
                // the next cached line schedules a fresh one.
                mLogTimer.cancel();
                mLogTimer = null;
                // The buffered text is appended to mCurrentLog, which must be set whenever lines
                // are pending.
                processNewLogData( mCurrentLogLines.toString());
                mCurrentLogLines = new StringBuffer("");
            }
        }
    }
  }
  
  /**
   * Timer task that periodically flushes the cached log lines into the current log item.
   */
  class LogTask extends TimerTask {
    public LogTask(){
    }
    
    @Override
    public void run() {
        // Runs on the timer thread, so flushLog is reached from outside the document's monitor.
        OutputDocument.this.flushLog();
    }
  }
 
  /**
   * Internal Viewer method to update log item contents with appended text.
   * Calls listeners to update screen log.
   * @param newLine text to append to log
   */
  private void processNewLogData(String newLine)
  {
      if( newLine != null ){
          if(mCurrentLog.getContents() == null)
          {
              mCurrentLog.setContents("");
          }
          mCurrentLog.append( newLine );
      }
      
      for( IOutputLogListener listener : mLogListeners )
      {
          listener.notifyOutputLog( mCurrentLog, newLine, mCurrentLog.getVisible(), null, mIsFromOpen);
      }
  }
  
  @Override
  protected void initialize() {
      super.initialize();
  }
  
  
  /**
   * Process the incoming log text when the log is first generated by inserting html header info if it is missing.
   * @param newLine most recent text passed in log notice
   */
  private String processNewLog(String newLine)
  {
      // If the text is not set up to process as html log text, make it appear in normal plain text with defined font.
      if (newLine.indexOf("<html") > -1 || newLine.indexOf("<head") > -1){
          // Text that already carries html or head markup is passed through unchanged, and no
          // style header is added.
          return newLine;
      }else{
        // The style header sets colour, font family, size in points, style, weight and decoration
        // for paragraphs in the log.
        final String initFormat = "<head><style type=\"text/css\">p{color:%s;font-family:%s;font-size:%spt;font-style:%s;font-weight:%s;text-decoration:%s}</style></head><BR>";
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node( "options" ).node( "viewer" );
        String fontName =  ViewerUserOptions.getFontNameForTextOutput();
        String fontSize = prefs.get( "output_font_size", String.valueOf(PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE));
        String fontWeight = prefs.getBoolean("output_font_bold", false) ? "bold" : "normal";
        String fontStyle = prefs.getBoolean( "output_font_italic", false ) ? "italic" : "normal";
        String fontDecoration = prefs.getBoolean("output_font_underline", false) ? "underline" : "none";
        // The colour preference is an RGB integer shown in hex, with black as the default.
        String color =  Integer.toHexString(prefs.getInt("output_font_color", 0x000000));  // black

        newLine = String.format(initFormat,
                                color, 
                                fontName, 
                                fontSize, 
                                fontStyle, 
                                fontWeight, 
                                fontDecoration) + newLine;
        return( newLine );
    }
  }  
  
  /**
   * Writes the XML of the root built so far as one entry of the jar file
   * and starts a new heading element for the next procedure.
   * @param PrevEl the element to write
   * @param tempFullFilename name used in the trace on failure
   * @param filename name of the jar entry
   * @param zos jar output stream
   * @return the new heading element, or null on failure
   */
  private Element processOneProcedure(Element PrevEl, String tempFullFilename, String filename, JarOutputStream zos)
  {
	Element newElement = null;
	// The root XML is rendered into memory first so that its size and CRC are known before the
	// entry starts.
	try{
		ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
    	mRoot.writeXML(PrevEl, baos);
	    baos.close();
	    byte[] data = baos.toByteArray();
	
		if (data != null && data.length > 0) {
			Checksum checksum = new CRC32();
			checksum.update(data, 0, data.length);
			
			ZipEntry ze = new JarEntry(filename);
			ze.setSize(data.length);
			ze.setCrc(checksum.getValue());
		
			zos.putNextEntry(ze);
			zos.write(data);
			zos.closeEntry();
			
		}
    	// A new heading element is created even when the XML was empty and no entry was written.
    	newElement = mRoot.createHeading();
	}
	catch(Exception e)
	{
		// On failure the method returns null, and the next root item is written under a null
		// parent element.
		ComponentState.trace1("Error processing " + tempFullFilename, 15);
	}
	return newElement;
  }
  
  /**
   * Saves a heading and, recursively, all items under it into the jar file.
   * @param folderItem the HeaderItem to save
   * @param previousEl the parent Element
   * @param zos jar output stream
   * @param filePrefix prefix of the entry names
   * @return the result of the last saved child, true if there are none
   */
  private boolean processOneHeading(HeaderItem folderItem,
		  Element previousEl,
		  JarOutputStream zos, String filePrefix)
  {
	  boolean succeeded = true;
	  Element newElement = folderItem.createXMLElement(previousEl);
	  
	  // Save the children of this heading; nested headings are processed recursively
	  int cc = folderItem.getChildCount();
	  for (int i = 0; i < cc; i++)
	  {
		  IOutputItem output = folderItem.getChildItem(i);
		  // Nested prefixes append the child index without padding, e.g. "0000000003" then
		  // "00000000031". They only need to be unique within the jar, because they are not used
		  // to order the top level entries.
		  String filePrefix2 = filePrefix + i;
		  if (output instanceof HeaderItem){
			  succeeded = processOneHeading((HeaderItem) output, newElement, zos,filePrefix2);
		  } else if (this.getType() == OutputDocType.WEB_SPW) {
			  succeeded = processOneOutputItemforSPW(output, newElement, zos,filePrefix2,mSavedMapFiles);
		  }else{
			  succeeded = processOneOutputItem(output, newElement, zos,filePrefix2);
		  }
	  }

	  return succeeded;
  }

  /**
   * Saves a single OutputItem's data to the jar file
   * (data for tables/graphs and xml for features common to both types)
   * @param output OutputItem to record
   * @param newDocEl parent element of the item
   * @param zos jar output stream
   * @param prefix prefix of the entry names
   * @return whether this processing succeeded
   */
  private boolean processOneOutputItem(IOutputItem output, Element newDocEl,
		  JarOutputStream zos, String prefix)
  {
   
	  boolean succeeded = true;
	  output.setSavedFilePref(prefix);
	  OutputItemType outputType = output.getType();
	  
	  if (outputType == OutputItemType.MODEL)
	  {
		  ((ModelItem)output).createXMLElement(newDocEl,true);
	  }
	  else
	  {
		  output.createXMLElement(newDocEl);
	  }
	  
	  if (	outputType == OutputItemType.NOTE ||
			  outputType == OutputItemType.PIVOT ||
			  outputType == OutputItemType.WARNING ||
			  outputType == OutputItemType.CHART ||
			  outputType == OutputItemType.MODEL ||
			  outputType == OutputItemType.GRAPHBOARD ||
			  outputType == OutputItemType.IMAGE ||
			  outputType == OutputItemType.GENERIC ||
			  outputType == OutputItemType.TREEMODEL) 
	  {
		try{
			String fullFilename = output.getSavedFilePref();
			if (outputType == OutputItemType.TREEMODEL)
			{
				byte[] uncomp = ZipUtil.decompressBytes(((TreeModelItem)output).getDisplayData());
				int size = uncomp.length;
				ZipEntry zipEntryNew = 	new JarEntry(fullFilename + "_DiagramData.xml");
				Checksum checkSum = new CRC32();
				checkSum.update(uncomp, 0, uncomp.length);  
				zipEntryNew.setSize(size);
				zipEntryNew.setCrc(checkSum.getValue());
				zos.putNextEntry(zipEntryNew);
				zos.write(uncomp);
				zos.closeEntry();
				// Tree models write their diagram data as a separate entry and their display XML
				// under "_Diagram.xml".
				fullFilename += "_Diagram.xml";
			}
			else if (outputType == OutputItemType.CHART ||
					outputType == OutputItemType.PIVOT ||
					outputType == OutputItemType.MODEL ||
					outputType == OutputItemType.GRAPHBOARD ||
					outputType == OutputItemType.IMAGE ||
					outputType == OutputItemType.WARNING ||
					outputType == OutputItemType.NOTE)
			{
				ByteBuffer theVDPBuffer = null;
				String chartOrTable = "";
				if ( output instanceof LightTableItem ){
					theVDPBuffer = 
						ByteBuffer.wrap(((LightTableItem)output).serialize());
					if(outputType == OutputItemType.NOTE){
						chartOrTable = "_lightNotesData.bin";
					}else if (outputType == OutputItemType.WARNING) {
                        chartOrTable = "_lightWarningData.bin";
					}else{
						chartOrTable = "_lightTableData.bin";
					}
				}else if (outputType == OutputItemType.CHART || outputType == OutputItemType.GRAPHBOARD)
				{
					// A chart with VDP id 0 has no data entry. Only its XML is written.
					if (((ChartItem)output).getVDPid()!=0)
					{
						theVDPBuffer = ((ChartItem)output).getVDPData();
						chartOrTable = "_chartData.bin";
					}
				}
                else if (outputType == OutputItemType.IMAGE) {
                    theVDPBuffer = ((ImageItem) output).getVDPData();
                    chartOrTable = "_imageData.bin";
                }
                else if (outputType == OutputItemType.PIVOT) {
                    theVDPBuffer = ((TableItem) output).getVDPData();
                    chartOrTable = "_tableData.bin";
                }
                else if (outputType == OutputItemType.NOTE) {
                    theVDPBuffer = ((NotesItem) output).getVDPData();
                    chartOrTable = "_notesData.bin";
                }
                else if (outputType == OutputItemType.MODEL) {
                    theVDPBuffer = ((ModelItem) output).getVDPData();
                    chartOrTable = "_modelData.bin";
                }
                else if (outputType == OutputItemType.WARNING) {
                    theVDPBuffer = ((WarningItem) output).getVDPData();
                    chartOrTable = "_warningData.bin";
                }
                
                if (theVDPBuffer!=null) {
                    // Only array backed buffers are written. A direct buffer leaves out the data
                    // entry without reporting a failure.
                    if (theVDPBuffer.hasArray()) {
                        // The stored VDP data is compressed in memory and written decompressed.
                        // The jar applies its own compression.
                        byte[] uncomp = ZipUtil.decompressBytes(theVDPBuffer.array());
                        int size = uncomp.length;
                        ZipEntry zipEntryNew = 	new JarEntry(fullFilename + chartOrTable);
                        Checksum checkSum = new CRC32();
                        checkSum.update(uncomp, 0, uncomp.length);  
                        zipEntryNew.setSize(size);
                        zipEntryNew.setCrc(checkSum.getValue());
                        zos.putNextEntry(zipEntryNew);
                        zos.write(uncomp);
                        zos.closeEntry();
                    }
                } 
                // The XML entry name depends on the item type: "_chart.xml", "_table.xml",
                // "_notes.xml", "_model.xml" or "_warning.xml". Images return before any XML is
                // written.
                if(outputType != OutputItemType.CHART && outputType != OutputItemType.GRAPHBOARD) {
                    if (outputType == OutputItemType.IMAGE) {
                        // images need no xml
                        return true;
                    } else if (outputType == OutputItemType.PIVOT) {
                        fullFilename = fullFilename + "_table.xml";
                    } else if (outputType == OutputItemType.NOTE) {
                        fullFilename = fullFilename + "_notes.xml";
                    } else if (outputType == OutputItemType.MODEL){
                        fullFilename = fullFilename + "_model.xml";
                    } else {
                        fullFilename = fullFilename + "_warning.xml";
                    }
                } else {
                    fullFilename = fullFilename + "_chart.xml";
                }
            }
            else if (outputType == OutputItemType.GENERIC)
            {
                Image img = ((GenericItem) output).getImage();
                ZipEntry zipEntryNew = new JarEntry(fullFilename + "generic.png");
                // The PNG entry is written deflated. The method is then set to STORED, and later
                // entries depend on their preset size and CRC.
                zos.setMethod(JarOutputStream.DEFLATED);
                zos.putNextEntry(zipEntryNew);
                // The cast requires the item's image to be a BufferedImage. Any other Image type
                // throws here, and the item is reported as failed.
                ImageIO.write((BufferedImage) img, "png", zos);
                zos.closeEntry();
                zos.setMethod(JarOutputStream.STORED);
                return true;
            }
            // A table whose look was not applied is still saved. The look id is only traced.
            if (output instanceof TableItem) {
                if (!((TableItem) output).isTableLookApplied()) {
                    ComponentState.trace1("TL NOT APPLIED: " + ((TableItem) output).getTableLookId(),
                                          15);
                }
            }

            ByteBuffer theDisplayBuf = output.getCompressedXML();
            if (theDisplayBuf != null) {
                byte[] uncomp = ZipUtil.decompressBytes(theDisplayBuf.array());
                saveToJarFile(zos, fullFilename, uncomp, uncomp.length);
            }
            if (output instanceof ModelItem) {
                ModelItem modelItem = (ModelItem) output;
                DefaultContainer pmmlContainer =
                    (DefaultContainer) modelItem.getPMMLContainer();
                DefaultContainer statXMLContainer =
                    (DefaultContainer) modelItem.getStatXMLContainer();

                if (pmmlContainer != null) {
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    pmmlContainer.writeContainer(os);
                    // PMML and statistics containers use the item prefix directly, so they sit
                    // next to "_model.xml" with the same prefix.
                    saveToJarFile(zos, output.getSavedFilePref() + "_pmml.scf",
                                  os.toByteArray(), os.size());
                }
                if (statXMLContainer != null) {
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    statXMLContainer.writeContainer(os);
                    saveToJarFile(zos, output.getSavedFilePref() +
                                  "_stats.scf", os.toByteArray(), os.size());
                }
            }
            if (outputType == OutputItemType.GRAPHBOARD) {
                ChartItem chartItem = (ChartItem) output;
                ByteBuffer buffer = null;
                if (chartItem.getMainMapData() != null) {
                    buffer = chartItem.getMainMapData();
                    byte[] mapData = buffer.array();
                    String mapFullFilename =
                        ChartItem.stripTemplateName(chartItem.getDataMapURI()) +
                        "_map.bin";
                    // Map data may be shared by several graphboard charts. It is written once per
                    // save, keyed by the template-stripped map name.
                    if (!mSavedMapFiles.contains(mapFullFilename)) {
                        saveToJarFile(zos, mapFullFilename, mapData,
                                      mapData.length);
                        mSavedMapFiles.add(mapFullFilename);
                    }
                }
                if (chartItem.getRefMapData() != null) {
                    buffer = chartItem.getRefMapData();
                    byte[] mapData = buffer.array();
                    String refMapFullFilename = ChartItem.stripTemplateName
                        (chartItem.getRefMapURI()) + "_map.bin";
                    if (!mSavedMapFiles.contains(refMapFullFilename)) {
                        saveToJarFile(zos, refMapFullFilename, mapData,
                                      mapData.length);
                        mSavedMapFiles.add(refMapFullFilename);
                    }
                }
            }
        }catch(Exception e){
        	// A failed item returns false. processOneHeading passes on only the result of its last
        	// child, so an earlier failure can be hidden.
        	e.printStackTrace();
        	return false;
        }
    }
    return succeeded;
	}
  
  private static void saveToJarFile(JarOutputStream zos, String fullFileName,
                                    byte[] outBytes, int size) {
    // Size and CRC are computed before writing so the entry is valid even when the stream has been
    // left in STORED mode by an image entry.
    JarEntry zipEntryNew = new JarEntry(fullFileName);
    Checksum checkSum = new CRC32();
    checkSum.update(outBytes, 0, outBytes.length);
    zipEntryNew.setSize(size);
    zipEntryNew.setCrc(checkSum.getValue());
    try {
      zos.putNextEntry(zipEntryNew);
      zos.write(outBytes);
      zos.closeEntry();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
 /**
  * Saves a single OutputItem's data to the jar file for the SPW format.
  * @param output This would be reference to chunk of data that is going to be saved in the SPW format
  * @param newDocEl parent element of the item
  * @param zos jar output stream
  * @param prefix prefix of the entry names
  * @param savedListOfMapFiles names of the map files already saved
  * @return whether this processing succeeded
  */
  public static boolean processOneOutputItemforSPW(IOutputItem output, Element newDocEl, JarOutputStream zos, String prefix,ArrayList<String> savedListOfMapFiles)
  {
	  boolean succeeded = true;
	  output.setSavedFilePref(prefix);
	  OutputItemType outputType = output.getType();
	  if(output.getType() == OutputItemType.TREEMODEL)
	  {
		  ((TreeModelItem)output).createXMLElement(newDocEl,true);
	  }
	  else if(output.getType() == OutputItemType.MODEL)
	  {
		  ((ModelItem)output).createXMLElement(newDocEl,true); 
	  }
	  else if(output instanceof TextItem)
	  {
		  ((TextItem)output).createXMLElement(newDocEl,true); 
	  }
	  else
	  {
		  output.createXMLElement(newDocEl);
	  }
	  
	  if (	output.getType() == OutputItemType.NOTE ||
			  output.getType() == OutputItemType.PIVOT ||
			  output.getType() == OutputItemType.WARNING ||
			  output.getType() == OutputItemType.CHART ||
			  output.getType() == OutputItemType.GRAPHBOARD ||
			  output.getType() == OutputItemType.TREEMODEL ||
			  output.getType() == OutputItemType.MODEL ||
			  output.getType() == OutputItemType.IMAGE ||
			  output.getType() == OutputItemType.GENERIC) 
	  {
		try{
			String fullFilename = output.getSavedFilePref();
			if (output.getType() == OutputItemType.TREEMODEL)
			{
				// In SPW files a tree model is saved as a rendered PNG only, with no data or XML.
				java.awt.image.BufferedImage img = output.render();
				ZipEntry zipEntryNew = 	new JarEntry(fullFilename + ".png");
				zos.setMethod(JarOutputStream.DEFLATED);
				zos.putNextEntry(zipEntryNew);
				javax.imageio.ImageIO.write(img, "png", zos);
				zos.closeEntry();
				zos.setMethod(JarOutputStream.STORED);
				return true; //don't need xml
			}
			else if (output.getType() == OutputItemType.CHART ||
					output.getType() == OutputItemType.PIVOT ||
					output.getType() == OutputItemType.GRAPHBOARD ||
					output.getType() == OutputItemType.NOTE ||
					output.getType() == OutputItemType.MODEL ||
					output.getType() == OutputItemType.IMAGE ||
					output.getType() == OutputItemType.WARNING)
			{
				ByteBuffer theVDPBuffer = null;
				String chartOrTable = "";
				if ( output instanceof LightTableItem ){
					theVDPBuffer = 
						ByteBuffer.wrap(((LightTableItem)output).serialize());
					if(output.getType() == OutputItemType.NOTE){
						chartOrTable = "_lightNotesData.bin";
					}else if (output.getType() == OutputItemType.WARNING) {
					chartOrTable = "_lightWarningData.bin";
					}else{
						chartOrTable = "_lightTableData.bin";
					}
				}else if (output.getType() == OutputItemType.CHART || output.getType() == OutputItemType.GRAPHBOARD)
				{
					if (((ChartItem)output).getVDPid()!=0)
					{
						theVDPBuffer = ((ChartItem)output).getVDPData();
						chartOrTable = "_chartData.bin";
					}
				}
                else if (output.getType() == OutputItemType.IMAGE) {
                    theVDPBuffer = ((ImageItem) output).getVDPData();
                    chartOrTable = "_imageData.bin";
                }
                else if (output.getType() == OutputItemType.PIVOT) {
                    ((TableItem) output).applyTableLook();
                    theVDPBuffer = ((TableItem) output).getVDPData();
                    chartOrTable = "_tableData.bin";
                }
                else if (output.getType() == OutputItemType.NOTE) {
                    theVDPBuffer = ((NotesItem) output).getVDPData();
                    chartOrTable = "_notesData.bin";
                }
                else if (output.getType() == OutputItemType.MODEL) {
                    theVDPBuffer = ((ModelItem) output).getVDPData();
                    chartOrTable = "_modelData.bin";
                }
                else {
                    theVDPBuffer = ((WarningItem) output).getVDPData();
                    chartOrTable = "_warningData.bin";
                }
                
                if (theVDPBuffer!=null) {
                    if (theVDPBuffer.hasArray()) {
                        byte[] uncomp = ZipUtil.decompressBytes(theVDPBuffer.array());
                        int size = uncomp.length;
                        ZipEntry zipEntryNew = 	new JarEntry(fullFilename + chartOrTable);
                        Checksum checkSum = new CRC32();
                        checkSum.update(uncomp, 0, uncomp.length);  
                        zipEntryNew.setSize(size);
                        zipEntryNew.setCrc(checkSum.getValue());
                        zos.putNextEntry(zipEntryNew);
                        zos.write(uncomp);
                        zos.closeEntry();
                    }
                } 
                if(output.getType() != OutputItemType.CHART && output.getType() != OutputItemType.GRAPHBOARD) {
                    if (output.getType() == OutputItemType.IMAGE) {
                        // images need no xml
                        return true;
                    } else if (output.getType() == OutputItemType.PIVOT) {
                        // The layer controller is added to the table XML before the XML is read
                        // back at the end of this method.
                        updateWithLabelController(output);
                        fullFilename = fullFilename + "_table.xml";
                    } else if (output.getType() == OutputItemType.NOTE) {
                        fullFilename = fullFilename + "_notes.xml";
                    } else if (output.getType() == OutputItemType.MODEL){
                        fullFilename = fullFilename + "_model.xml";
                    } else {
                        fullFilename = fullFilename + "_warning.xml";
                    }
                } else {
                    fullFilename = fullFilename + "_chart.xml";
                }
            }
            else if (output.getType() == OutputItemType.GENERIC)
            {
                Image img = ((GenericItem) output).getImage();
                ZipEntry zipEntryNew = new JarEntry(fullFilename + "generic.png");
                zos.setMethod(JarOutputStream.DEFLATED);
                zos.putNextEntry(zipEntryNew);
                ImageIO.write((BufferedImage) img, "png", zos);
                zos.closeEntry();
                zos.setMethod(JarOutputStream.STORED);
                return true;
            }


            ByteBuffer theDisplayBuf = output.getCompressedXML();
            if (theDisplayBuf != null) {
                byte[] uncomp = ZipUtil.decompressBytes(theDisplayBuf.array());
                saveToJarFile(zos, fullFilename, uncomp, uncomp.length);
            }
            if (outputType == OutputItemType.GRAPHBOARD) {
                ChartItem chartItem = (ChartItem) output;
                ByteBuffer buffer = null;
                if (chartItem.getMainMapData() != null) {
                    buffer = chartItem.getMainMapData();
                    byte[] mapData = buffer.array();
                    String mapFullFilename =
                        ChartItem.stripTemplateName(chartItem.getDataMapURI()) +
                        "_map.bin";
                    if (!savedListOfMapFiles.contains(mapFullFilename)) {
                        saveToJarFile(zos, mapFullFilename, mapData,
                                      mapData.length);
                        savedListOfMapFiles.add(mapFullFilename);
                    }
                }
                if (chartItem.getRefMapData() != null) {
                    buffer = chartItem.getRefMapData();
                    byte[] mapData = buffer.array();
                    String refMapFullFilename = ChartItem.stripTemplateName
                        (chartItem.getRefMapURI()) + "_map.bin";
                    if (!savedListOfMapFiles.contains(refMapFullFilename)) {
                        saveToJarFile(zos, refMapFullFilename, mapData,
                                      mapData.length);
                        savedListOfMapFiles.add(refMapFullFilename);
                    }
                }
            }
        }catch(Exception e){
             // SPW item failures return false without a trace.
             return false;
        }
    }
    return succeeded;
	}
/**
 * Construct a TableItem that holds the content of the given FatTable
 * in place of the LightTableItem.
 * @param lightTableItem the light table item being replaced
 * @param fatTable the fat table with the content
 * @return the replacement table item
 */
 private static TableItem makeFatTableItem(LightTableItem lightTableItem, FatTable fatTable) {
 	TableItem newFatTableItem = null;
 	if(lightTableItem.getType()==OutputItemType.NOTE){
 		newFatTableItem = new NotesItem();
 	}else if(lightTableItem.getType()==OutputItemType.WARNING) {
 		newFatTableItem = new WarningItem();
 	}else{
 		newFatTableItem = new TableItem();
 	}
 	newFatTableItem.setAlignment(lightTableItem.getAlignment());
	newFatTableItem.setAppliedTableLook(false);
	// The fat table's XML and VDP bytes are compressed before storing, matching the compressed
	// buffers the save code decompresses.
	newFatTableItem.setCompressedXML(ByteBuffer.wrap(ZipUtil.compressBytes(fatTable.getViZml())));
	newFatTableItem.setVDPData(ByteBuffer.wrap(ZipUtil.compressBytes(fatTable.getVdp())));
	newFatTableItem.setDescription(lightTableItem.getDescription());
	newFatTableItem.setEditable(true);
	newFatTableItem.setPageBreak( lightTableItem.getPageBreak() );
	newFatTableItem.setProcedureName(lightTableItem.getProcedureName());
	newFatTableItem.setSelected(true);
	newFatTableItem.setSubType(lightTableItem.getSubType());
	newFatTableItem.setValid(true);
	// The VDP id and the viz source id are both based on the clock. The 1 ms sleep keeps the
	// second one later than the first.
	newFatTableItem.setVDPid(System.currentTimeMillis());
	// wait so the viz source id gets a later time than the VDP id
	try {
		Thread.sleep(1);
	} catch (InterruptedException e) {
		e.printStackTrace();
	}
	newFatTableItem.setVizSourceId( String.valueOf( System.currentTimeMillis()));
	
	return newFatTableItem;
}
  
  /**
   * Convert a LightPivot Table to HTML. All layers are exported
   * if the table has several layers and prints all of them.
   * @param pt The light table
   * @return UTF-8 encoded HTML text
   * @throws Exception
   */
  private static byte [] convertLightPivotTableToHTML( LightPivotTable pt ) throws Exception
  {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      LightTableHTMLExporter htmlExporter = new LightTableHTMLExporter();
      
      PrintWriter pw = new PrintWriter(new OutputStreamWriter(baos, "UTF-8"));
      
      boolean hasLayers = pt.getLayerCount() > 1;
      boolean printAllLayers = pt.getPrintSettings().isPrintAllLayers();
      // Every layer is written only when there are several layers and printing all of them is set.
      // The current layer is restored afterwards.
      if( hasLayers && printAllLayers ) {
          int layerSaved = pt.getCurrentLayerIndex();
          
          for (int i = 0; i < pt.getLayerCount(); i++)  {
              pt.setCurrentLayerIndex(i);
              writeHTMLTable(pt, pw, htmlExporter);
          }
          pt.setCurrentLayerIndex(layerSaved);
      } else {
          writeHTMLTable(pt, pw, htmlExporter);
      }
      
      // The writer is flushed but not closed. The bytes are taken from the in-memory buffer.
      pw.flush();
    
      return baos.toByteArray();
  }
  
  /**
   * Writes one layer of the table as HTML, wrapped in a left aligned table.
   * @param pt The pivot table
   * @param pw The print writer
   * @param htmlExporter The html exporter
   */
  private static void writeHTMLTable( LightPivotTable pt, PrintWriter pw, LightTableHTMLExporter htmlExporter )
  {
      DocumentExportOptions options = new DocumentExportOptions();
      options.isExportAllLayers(true);
      options.getExportHTMLHeaders();
      options.setDocumentType(ExportDocumentType.HTML);
      String defaultAlignment = "LEFT";
      pw.append( "<TABLE WIDTH=\"100%\"><TR><TD ALIGN=\"").append(defaultAlignment).append("\">\n");
      if( !htmlExporter.exportTable(pt, options, pw))
      {
          System.err.println( "HTML export of light table failed" );
      }
      pw.append("<BR></TD></TR></TABLE>\n");
  }
  
  /**
   * Adds a layer controller to the table XML if it has layers but no controller yet.
   */
  private static void updateWithLabelController(IOutputItem outputItem) {
      byte[] table = ZipUtil.decompressBytes(outputItem.getCompressedXML().array());
      String theLabelString = null;
      try {
          theLabelString = new String(table,"UTF-8"); 
      } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
          return;
      }
      
      boolean theNeedsLabelController = false;
      // A controller is added only when the XML has layers and no controller yet. Otherwise the
      // XML is left unchanged.
      if (!theLabelString.contains("<layerController") && theLabelString.contains("<layer")){
          theNeedsLabelController = true;
      }else{
          return;
      }
      if (theNeedsLabelController){
          int index = theLabelString.lastIndexOf("</visualization>" );
          // The controller goes right before the last closing visualization tag. Without that tag
          // nothing is changed.
          if (index > 0){
              String head = theLabelString.substring(0,index);
              String updatedString = head + "<layerController source=\"tableData\" target=\"label\"/>\n";
              updatedString += theLabelString.substring(index);
              try {
                  outputItem.replaceCompressedXML(updatedString.getBytes("UTF-8"));
              } catch (UnsupportedEncodingException e) {
                  e.printStackTrace();
              }
          }
      }
  }

  /**
   * Reads an entire jar file, keeping the viewer XML entries in a TreeMap sorted by name
   * and writing all other entries to the temp folder.
   * @param zis the jar input stream
   * @return TreeMap map of the viewer XML entries
   */
  private TreeMap<String, byte[]> readEntries(JarInputStream zis) {
	  ByteBuffer fromPES = null;
	  JarEntry entry = null;
	  // The entry names keep the output items in the correct order
		TreeMap<String, byte[]> theItems = new TreeMap<String, byte[]>();
		String tempPathName = PrefsMgr.getPrefsMgr().getTempPath();
		
		try {
			entry = zis.getNextJarEntry();
			while (entry != null)
			{
				try
				{
					String filename = entry.getName();
					if (filename.endsWith("generic.png")){
						// entries that would resolve outside the temp folder are skipped
						File oo = new File(tempPathName + filename);
						// Entry names come from the file being opened. An entry is written only
						// when its name has no ".." and it resolves inside the temp folder; any
						// other entry is read past and not written.
						if (!filename.contains("..") && isInsideTempFolder(tempPathName, oo)){
							java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(zis);
							oo.deleteOnExit();
							FileOutputStream fos = new FileOutputStream(oo);
							// The PNG is decoded from the jar stream and re-encoded into the temp
							// folder, not copied byte for byte.
							javax.imageio.ImageIO.write(img, "png", fos);
						}
					}else{
						fromPES = readEntry(zis);
						if (filename.contains("outputViewer"))
						{
							theItems.put(filename, fromPES.array());
						} else {
							File oo = new File(tempPathName + filename);
							// The manifest is skipped here because its only content, the pivoting
							// flag, is not restored from disk by this reader.
							if (!filename.equals("META-INF/MANIFEST.MF") && !filename.contains("..")
									&& isInsideTempFolder(tempPathName, oo)){
								oo.deleteOnExit();
								FileOutputStream fos = new FileOutputStream(oo);
								fos.write(fromPES.array());
								fos.flush();
								fos.close();
								fos = null;
							}
						} 
					}
				}
				catch (Exception e)
				{
					ComponentState.trace1("Error reading entry", 15);
	                // go on with the rest of the entries if one fails
				}
				// Each entry is closed even when its processing failed, so the next
				// getNextJarEntry starts cleanly.
				zis.closeEntry();
				entry = zis.getNextJarEntry();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return theItems;
	}

  /**
   * Checks that a file built from the temp path prefix resolves inside the temp folder.
   * @param tempPathName the temp path prefix
   * @param target the resolved file
   * @return true if the file lies inside the temp folder
   */
  private static boolean isInsideTempFolder(String tempPathName, File target) throws IOException {
	  // The temp path prefix may or may not end with a separator, so "x" is appended and its
	  // parent taken to get the folder either way. Both "/tmp/" and "/tmp" give "/tmp".
	  File base = new File(tempPathName + "x").getCanonicalFile().getParentFile();
	  if (base == null) {
		  return false;
	  }
	  String basePath = base.getPath();
	  // The trailing separator stops a sibling folder that shares the prefix from passing the
	  // check. With a base of "/tmp/", the path "/tmpdata/a" does not start with it.
	  if (!basePath.endsWith(File.separator)) {
		  basePath += File.separator;
	  }
	  // Both sides are canonical, so "..", "." and symbolic links in the entry name are resolved
	  // before the prefix comparison.
	  return target.getCanonicalPath().startsWith(basePath);
  }
  
  /**
   * Hunt the incoming output procedure item for page titles and promote them to the root
   * @param item the procedure header to process
   */
  private boolean extractPageTitles(HeaderItem item)
  {
    boolean result = false;

    PageTitleItem pt;
    // Page titles are taken from the end backwards, so removing one does not shift the items still
    // to visit.
    for (int i = item.getChildCount() - 1; i >= 0; i--)
    {
      IOutputItem child = item.getChildItem(i);
      if (child instanceof PageTitleItem)
      {
        pt = (PageTitleItem) child;
        item.removeChildItem(i);
        // Titles are appended to the root in reverse of their order in the procedure.
        if (mRoot.insertChildItem(pt, -1))
        {
          notifyNewOutputItem(pt, null,true);
          result = true;
        }
      }
    }
    return result;
  }

  /**
   * Recursively find the preorder position of an item under the given heading
   * @param theTarget heading to search
   * @param theItem item to find
   * @param currentPosition preorder position of the heading
   * @return the position, or -1 if not found
   */
  private long retrievePreorderItemIndex(IOutputItem theTarget, IOutputItem theItem, long currentPosition){
    long currentIndex = currentPosition;
    long result = -1;
    
    for(int i=0, n = ((HeaderItem) theTarget).getChildCount(); i<n; i++ ){
      // The position is counted before the comparison, so the first child of a heading at position
      // p is p + 1.
      currentIndex++;
      
      IOutputItem item = ((HeaderItem) theTarget).getChildItem(i);
      
      if(item.equals(theItem)){
        result = currentIndex;
        break;
      }
      
      if( item instanceof HeaderItem ){
        long nextIndex;
        if ((nextIndex = retrievePreorderItemIndex(item,theItem,currentIndex))!= -1){
          return nextIndex;
        }
        // After a heading, the counter skips its subtree. It has already been incremented for the
        // heading, hence minus one. A heading holding two leaves at position 4 moves the counter
        // to 6.
        currentIndex += countItems(item)-1;
      }
    }        
    
    return result;
  }
  
  /**
   * Recursively retrieve the item located at this preorder position in this document (one-based)
   * @param theTarget heading to search
   * @param currentPosition position of the heading's first child
   * @param theIndex the position wanted
   */
  private IOutputItem retrieveItemAtIndex(IOutputItem theTarget, long currentPosition, long theIndex){
    // currentPosition is the position of the heading's first child, so the root starts at 1.
    long indexx = currentPosition;
    IOutputItem result = null;
    
    for(int i=0, n = ((HeaderItem) theTarget).getChildCount(); i<n; i++ ){
      IOutputItem item = ((HeaderItem) theTarget).getChildItem(i);
      // If the index counter reaches the intended value, we are done
      if (indexx == theIndex){
        result = item;
        break;
      }
      
      if( item instanceof HeaderItem ){
        IOutputItem nextItem;
        // A heading's first child is one past the heading, hence indexx + 1.
        if ((nextItem = retrieveItemAtIndex(item,indexx+1,theIndex))!= null){
          return nextItem;
        }
        // Skipping a heading moves past it and its whole subtree. A heading with two leaves at 5
        // sends the next sibling to 8.
        indexx += countItems(item);
      }else{
        indexx++;
      }
    }
    
    return result;    
  }
  
  
  /**
   * return the total number of items under the target (the '+ 1' is for the item itself) recursively
   * @return long count of items in preorder
   */
  private long countItems(IOutputItem target){
    // The count includes the target itself, so a leaf is 1 and a heading with two leaves is 3.
    long result = 1;

    if( target instanceof HeaderItem ){
      for(int i=0, n = ((HeaderItem) target).getChildCount(); i<n; i++ ){
        IOutputItem curChild = ((HeaderItem) target).getChildItem(i);
        result += countItems(curChild);
      }
    }
    
    return result;
  }
  
  /**
   * use a visitor to work on every item in the document
   * @param visitor2go the actual work object
   */
  public void visitItems(IOutputItemVisitor visitor2go){
    visitItem(getRootItem(), visitor2go);
  }
  
  /*
   * a recursive case for the entry point to apply the visitor to all items
   */
  private void visitItem(IOutputItem item, IOutputItemVisitor visitor2go){
    visitor2go.visit(item);
    if( item instanceof HeaderItem ){
      HeaderItem header = (HeaderItem) item;
      for(int i=0, n = header.getChildCount(); i<n; i++ ){
        visitItem(header.getChildItem(i), visitor2go);
      }
    }
  }

  /**
   * Return the item indicated by the the series of moves down the tree.
   * @param pathFromRootToItem array of indicies of an item in the viewer
   * @return the item, or null if the path leads through a non-heading
   */
  public IOutputItem getItemFromPath(int[] pathFromRootToItem) { 
    IOutputItem result  = getRootItem();
    for (int i = 0, n = pathFromRootToItem.length; i< n; i++){
      // A path that steps through a non-heading returns null. An out of range index is left to
      // getChildItem.
      if (!(result instanceof HeaderItem))
        return null;
      result = ((HeaderItem)result).getChildItem(pathFromRootToItem[i]);
    }   
    return result; 
  }

  /**
   * Reads the current entry of a jar file.
   * @param js the jar input stream
   * @return the entry contents, empty on read failure
   */
  private ByteBuffer readEntry(JarInputStream js)
  {
      ByteArrayOutputStream o = new ByteArrayOutputStream();
      try
      {
          byte[] buf = new byte[2048];
          // The entry is read in 2048-byte blocks until the end of the current entry, not the end
          // of the jar.
          int i = js.read(buf, 0, 2048);
          while (i != -1)
          {
              o.write(buf, 0, i);
              i = js.read(buf, 0, 2048);
          }
      }
      catch (IOException e)
      {
          // After a read error the buffer is emptied, so the caller gets a zero-length array
          // instead of partial data.
          o.reset();
          e.printStackTrace();
      }
      return ByteBuffer.wrap(o.toByteArray());
  }

	/**
	 * Inserts a procedure header and the items following it at the given position.
	 * The first item is the header; later headers in the list take the items after them.
	 */
	private boolean insertProcedureAsChildOf(Vector<IOutputItem> filteredItems,
									IOutputItem refItem,
									HeaderItem refParent,
									int startIndex)
	{
   		// The first item must be a HeaderItem, and it becomes the procedure header.
   		int totalItems = filteredItems.size();
		HeaderItem procHeader = (HeaderItem) filteredItems.get(0);
		// detach all items from their old positions
		for (int i = totalItems-1; i >= 0; i--)
		{
			deleteItem((IOutputItem) filteredItems.get(i));
		}
		refParent.insertChildItem(procHeader, startIndex++);

			notifyNewOutputItem(procHeader, refItem, true);
		
		int childPoint = 0;
		IOutputItem aItem = null;

		for (int idx = 1; idx < totalItems; idx++)
		{
			aItem = (IOutputItem) filteredItems.get(idx);
			// Items go in at increasing positions under the current header. A header in the list
			// then becomes the container for the items that follow it.
			procHeader.insertChildItem(aItem, childPoint++);
			// the reference is the header for the first item, otherwise the previous item
			IOutputItem heldRef = null;
			// The notification reference is the header for the first child, otherwise the previous
			// item in the list.
			if(idx == 1){
				heldRef = procHeader;
			}else{
				heldRef = (IOutputItem) filteredItems.get(idx-1);
			}
			if (aItem instanceof HeaderItem) { 
				procHeader = (HeaderItem) aItem;
				// After switching headers, insertion restarts at position 0 of the new header.
				childPoint = 0;
			}   
			if(aItem instanceof LogItem ){
				// flush current log before switching to another item
				flushLog();
				mCurrentLog = (LogItem) aItem;
				for (IOutputLogListener listener : mLogListeners){
					listener.notifyOutputLog( mCurrentLog, mCurrentLog.getContents(), mCurrentLog.getVisible(),
							heldRef, mIsFromOpen );       
				}
				mCurrentLog = null;
			}else{
				notifyNewOutputItem(aItem, heldRef, true);
			}
		}
		setModifiedFlag(true);
		return true;
	}

  /**
   * Shows the name of the item being exported in the progress window.
   */
  private void showProgessBarMeasureMsg(IOutputItem item)
  {
    if (item != null && mProgressBarDlg != null)
    {
      // The message is the localized prefix followed by the item's description.
      mProgressBarDlg.setMessage(CoreResUtil.getString("IDS_EXPORTING_MSG") + item.getDescription());
    }
  }

  /**
   * @return true if the user aborted the export in the progress window
   */
  private boolean isCancel()
  {
    // Without a progress window an export can never be cancelled.
    return mProgressBarDlg != null && mProgressBarDlg.abort();
  }

  /**
   * Reads the document file and builds its items, then signals that loading has completed.
   * @param theSource the file to read
   */
  private void doOpenDocument(File theSource)
  {
    InputStream is = null;
    // Opening holds the output manager's document lock, so two opens through the same manager do
    // not interleave.
    synchronized (mOutputManager.getDocumentLock())
    {
      try
      {
        // While mIsFromOpen is set, each log notice starts a new LogItem, and listeners are told
        // the item comes from a file.
        mIsFromOpen = true;
        mOutputManager.notifyStatusEvent("OPENING>");
        is = new FileInputStream(theSource);
        if (openDocument(is) && mFileSpec != null)
        {
          setDocName(mFileSpec.getName());
        }
        else
        {
          mFileSpec = null;
        }
      }
      catch (Exception e)
      {
        mFileSpec = null;
        ExportOutputMgr.setResultCode((short) 10);
        e.printStackTrace();
      }
      catch (Throwable t)
      {
        mFileSpec = null;
        // Out of memory, direct or as a cause, goes to the application handler instead of the
        // error dialog.
        if (!(t instanceof OutOfMemoryError) && !(t.getCause() instanceof OutOfMemoryError))
        {
          ErrorDispatcher.getErrorDispatcher().dispatchError((short) 30, t.toString());
        }
        else
        {
          AppMgr.getAppMgr().handleOutOfMemoryCondition();
        }
        t.printStackTrace();
      }
      finally
      {
        try
        {
          if (is != null)
          {
            is.close();
          }
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
        mOutputManager.notifyStatusEvent("STATISTICS>");
      }
      // The flag is cleared after the finally block, so it is also reset when opening fails.
      mIsFromOpen = false;
      // The modified flag is cleared and load completion is signalled on the Swing event thread.
      // This runs after the adds made during opening have set the flag.
      SwingUtilities.invokeLater(new Runnable() {
        public void run()
        {
          OutputDocument.this.setModifiedFlag(false);
          OutputDocument.this.notifyDocumentLoaded();
        }
      });
    }
  }

  /**
   * Builds the document items from the viewer XML entries of a saved jar file.
   * @param is the saved file contents
   * @return false if the file holds no viewer entries
   */
  private boolean openDocument(InputStream is) throws IOException
  {
    // The TreeMap orders the viewer XML entries by name, and that order is the order in which
    // items are rebuilt. It depends on the zero padded numbering used on save.
    TreeMap<String, byte[]> entries = readEntries(new JarInputStream(is));
    Iterator<String> names = entries.keySet().iterator();
    // An empty map means the file held no "outputViewer" entries. Returning false makes
    // doOpenDocument clear mFileSpec.
    if (!names.hasNext())
    {
      return false;
    }
    ProcedureAggregator aggregator = new ProcedureAggregator(this);
    aggregator.setUseSax(false);
    boolean needsVersionCheck = true;
    boolean isFirst = true;
    while (names.hasNext())
    {
      try
      {
        String name = names.next();
        // This must match the suffix written by saveDocument for root level headings.
        boolean isHeading = name.contains("_heading");
        byte[] data = entries.get(name);
        // only the first entry is version checked
        needsVersionCheck &= !checkVersion(data, needsVersionCheck);
        ByteBuffer buffer = ByteBuffer.wrap(data);
        ViewerXmlMsg msg = new ViewerXmlMsg(buffer, data.length);
        if (aggregator.processMsg(msg))
        {
          HeaderItem header = aggregator.buildProcHeader();
          if (header != null)
          {
            clearChartDataLinks(header);
            // Page setup and the lock state are taken only from the first header that is built.
            // Later entries do not override them.
            if (isFirst)
            {
              IPageSetupInfo info = aggregator.acquirePageSetupInfo();
              if (info != null)
              {
                info.setModified(true);
                setPageSetupInfo(info);
              }
              mRoot.lock(aggregator.lockReader());
              isFirst = false;
            }
            // Table look entries only fill the static look cache and add nothing to the tree.
            if (msg.isTableLookMessage())
            {
              TableProperties tableProperties = aggregator.getTableProperties();
              // Looks are keyed by the decimal text of the look id. getTableProperty needs the
              // same string form to find them.
              addTableProperty("" + msg.getTableLookID(), tableProperties);
              continue;
            }
            if (header.getChildCount() > 0)
            {
              if (isHeading)
              {
                addProcedure(header, false);
                continue;
              }
              // A non-heading entry wraps exactly one item, which is appended to the root. Its
              // previous sibling is then at count - 2, because the new item is now last. With
              // three root items after the insert, the reference is index 1.
              mRoot.insertChildItem(header.getChildItem(0), mRoot.getChildCount());
              notifyNewOutputItem(header.getChildItem(0),
                  mRoot.getChildCount() < 2 ? null : mRoot.getChildItem(mRoot.getChildCount() - 2),
                  true);
            }
          }
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    return true;
  }

  /**
   * Passes the data to the version check listener if a check is still needed.
   * @return true if the check was done
   */
  private boolean checkVersion(byte[] data, boolean isNeeded)
  {
    // Once the first call has done the check, later calls never reach the listener. A null
    // listener still counts as checked.
    if (isNeeded)
    {
      if (mVersionCheckListener != null)
      {
        mVersionCheckListener.checkVersion(data);
      }
      return true;
    }
    return false;
  }

  /**
   * The flag is read and written under the document monitor. Nested notifications set it back to
   * false as soon as the innermost one ends.
   */
  public synchronized boolean isAddingItems()
  {
    return mIsAddingOutputItems;
  }

  private synchronized void setIsAddingItems(boolean isAdding)
  {
    mIsAddingOutputItems = isAdding;
  }

  public OutputManager getOutputManager()
  {
    return mOutputManager;
  }

}
