/*
 * Holds a tree of output items under a RootItem and keeps item and log listeners informed as items
 * are added, moved, removed or changed. Procedures arrive as HeaderItem subtrees through
 * addProcedure. Log text arrives through notifyOutputLog, is buffered, and is flushed by a
 * one-second timer or before any other item is inserted, so log text and items keep their relative
 * order. Saving writes the tree into a jar: one XML entry per top-level child plus binary side
 * entries per item. Opening reads those entries back in sorted name order on a background thread,
 * while modify requests wait on mModifyLock until the load completes. Export checks options and
 * content, then hands items one by one to an exporter or passes the whole job to the UI agent for
 * PDF and PPT.
 */
package com.qualara.java_client.core.documents.output;

import com.obvezo.core.container.DefaultContainer;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.CoreDocument;
import com.qualara.java_client.core.documents.HierarchyDocuments;
import com.qualara.java_client.core.documents.ICoreDocumentUIAgent;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.SaveSyntaxGenerator;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.chart.GraphServiceItem;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.java_client.core.documents.output.chart.graphservice.adapter.IChartAdapter;
import com.qualara.java_client.core.documents.output.export.CorePdfExporter;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.export.IOutputExporter;
import com.qualara.java_client.core.documents.output.export.OutputExporter;
import com.qualara.java_client.core.documents.output.export.cloudclient.CloudClientExporter;
import com.qualara.java_client.core.documents.output.export.cloudclient.CloudClientOption;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.modify.ModifyOutputMgr;
import com.qualara.java_client.core.documents.output.modify.specification.ModifyEventSpecification;
import com.qualara.java_client.core.documents.output.rgraph.ImageItem;
import com.qualara.java_client.core.documents.output.table.NotesItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.table.WarningItem;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.output.text.PageTitleItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.autoscripts.AutoscriptEvent;
import com.qualara.java_client.core.script.autoscripts.AutoscriptMgr;
import com.qualara.java_client.core.script.autoscripts.IAutoscriptEvent;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.ViewerXmlMsg;
import com.qualara.java_client.core.template.viewer.ViewerUserOptions;
import com.qualara.java_client.core.webapp.ServerConnectionMgr;
import com.qualara.pes.util.io.FileUtil;
import com.qualara.shared.core_tools.utils.PassEncrypt;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.ExportError;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.PageSetupExportOptions;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.dialogs.IProgressUIAgent;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.OutOfMemoryErrorHandler;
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
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.prefs.Preferences;
import java.util.zip.CRC32;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OutputDocument extends CoreDocument implements IOutputDocument, ILogFlusher {
	/**
	 * Root of the whole tree. Every insert, save, export and index lookup starts here, and it also
	 * carries the lock state, the page setup info and the mangled encryption password written on
	 * save.
	 */
	private final RootItem mRoot = new RootItem();
	/**
	 * Told about every new, removed or changed item and about real changes of the modified flag.
	 * Vector methods are synchronized, and addOutputItemListener skips duplicates, so one listener
	 * is never called twice per event.
	 */
	private final Vector<IOutputItemListener> mOutputItemListeners = new Vector<IOutputItemListener>();
	private final Vector<IOutputLogListener> mLogListeners = new Vector<IOutputLogListener>();
	/**
	 * Log item that receives appended log text. Null means the next notifyOutputLog creates a new
	 * LogItem at the end of the root. Every non-log insert resets it to null, so log output after
	 * an item starts a new log below that item instead of growing an earlier one.
	 */
	private LogItem mCurrentLog = null;
	/**
	 * One-shot width and title for the first log created while a file is being opened;
	 * notifyOutputLog applies them and then resets them to 0 and "".
	 */
	private int mInitialLogWidth = 0;
	private String mInitialLogTitle = "";
	private boolean mIsLogVisible = true;
	/**
	 * True while a file or stream is being read. It is passed on to listeners, and it makes
	 * notifyOutputLog create a fresh LogItem for each log chunk instead of buffering.
	 */
	private boolean mIsFromOpen = false;
	/**
	 * Set when the opened file lies under the autorecovery directory. After loading, the modified
	 * flag is set to this value and the field is reset.
	 */
	private boolean mIsRestoring = false;
	private boolean mIsAddingOutputItems = false;
	private boolean mExportHTMLHeaders = true;
	private boolean mStoreModelSystemFileOptionAvailable = false;
	/**
	 * Created lazily by cacheLogLine to run LogTask every second. flushLog cancels it and sets it
	 * to null, so the next cached line starts a new timer.
	 */
	private Timer mLogTimer = null;
	/**
	 * Guards mCurrentLogLines and mLogTimer, which are touched both by the "logtimer" thread and
	 * by callers that insert items.
	 */
	private final Object LOG_LOCK = new Object();
	/**
	 * Log text waiting to be appended to mCurrentLog. It is always replaced by a new buffer rather
	 * than cleared.
	 */
	private StringBuffer mCurrentLogLines = new StringBuffer("");
	private boolean mAllowPivoting = true;
	protected DocumentExportOptions mdocExportOptions = new DocumentExportOptions();
	private PageSetupExportOptions mPageOptions = new PageSetupExportOptions();
	private IProgressUIAgent mProgressBarDlg = null;
	private IVersionCheckListener mVersionCheckListener;
	private IHierarchyDocument.OutputDocType mType = IHierarchyDocument.OutputDocType.VIEWER_SPV;
	/**
	 * Work counters for getItems. moveItemsTo and moveItemsUnder reset them before each call,
	 * because nested calls share them to track how many list entries still belong to the current
	 * header.
	 */
	int mLoopCounter = 0;
	int mChildLoopCounter = -1;
	private IOutputManager mOutputManager;
	private int mOutputItemsCountForLastSyntax = 0;

	// work variables for output document save
	private ArrayList<String> mSavedMapFiles = new ArrayList<String>();  //Store map files that have been processed
	private Hashtable<String,String> mSavedModelSystemFiles = new Hashtable<String,String>();  //Store interactive modelviewer systemfiles that have been processed

	/**
	 * True from the start of an open until the completion step on the Swing thread. It is volatile
	 * because modifyOutput reads it from other threads and waits on mModifyLock while it is true.
	 */
	private volatile boolean mIsOpenFile;
	private final Object mModifyLock = new Object();

	private Minimized mMinimized = Minimized.OFF;
	private StoreModel mStoreModel = StoreModel.NO;
	private boolean isThinClient = VersionInfo.IsApplicationOnThinClient();
	private boolean isFromSyntax = false;
	
	/**
	 * Uses the shared OutputManager singleton for naming, status events and the document lock; the
	 * other constructor takes the manager from the caller. Both record a "New"/"Output" client
	 * event.
	 */
	public OutputDocument() {
		super();
		if (ServerConnectionMgr.isMultipleConnectionsRunning()) {
			System.err.println("Should not be calling OutputDocument() from ServerConnection sessions");
			mOutputManager = null;
		}
		mOutputManager = OutputManager.getOutputManager();
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("New", "Output");
	}
	
	public OutputDocument(IOutputManager outputManager) {
		super();
		mOutputManager = outputManager;
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("New", "Output");
	}

	// ****************************************************************************
	// IDocument Implementation
	// ****************************************************************************
	public synchronized long getItemCount() { return countItems(mRoot); }

	/**
	 * Compares document names only. This overloads Object.equals with an IOutputDocument parameter
	 * rather than overriding it, so collections that call equals(Object) do not use it.
	 */
	public boolean equals(IOutputDocument d) {
		return d != null && this.getDocName().equals(d.getDocName());
	}

	// ****************************************************************************
	// IOutputDocument Implementation
	// ****************************************************************************
	public synchronized boolean addProcedure(HeaderItem procHdr, boolean runAutoscript) {
		// Page titles are first moved out of the header to the end of the root, so they come
		// before the procedure. The result starts as whether any title moved. It is replaced by
		// the insert result only if the header still has children, so a header that held only page
		// titles returns true without being inserted.
		ComponentState.tracePerformance(procHdr.mProcName);

		boolean isok = this.extractPageTitles(procHdr);

		if (procHdr.getChildCount() > 0) {
			isok = mRoot.insertChildItem(procHdr, -1);
			if (isok) {
				notifyNewItems(procHdr, null, runAutoscript);
			}
		}

		if (isok) {
			setModifiedFlag(true);
		}

		return isok;
	}

	/**
	 * Same as the three-argument form with isselitem false, so a selected HeaderItem receives the
	 * new item as its first child.
	 */
	public boolean insertItem(IOutputItem newItem, IOutputItem selItem) {
		return insertItem(newItem, selItem, false);
	}

	/**
	 * Picks the target header from the selection. With no selection it is the last top-level
	 * header, or the root if there is none. With a selected header it is that header itself, or
	 * its parent when isselitem is true. For any other selected item it is the item's parent. An
	 * item already under the target is not inserted again, but listeners are still notified and
	 * the modified flag is still set.
	 */
	public boolean insertItem(IOutputItem newItem, IOutputItem selItem, boolean isselitem) {
		HeaderItem procHdr = null;
		if (selItem == null) {
			procHdr = this.getLastHeaderItem();
		} else if (selItem instanceof HeaderItem) {
			if(isselitem){
				procHdr = (HeaderItem) selItem.getParentItem();
			}else{
				procHdr = (HeaderItem) selItem;
			}
		}
		else {
			procHdr = (HeaderItem) selItem.getParentItem();
		}
		// A selection whose parent is not a header falls back to the last top-level header.
		// getLastHeaderItem returns the root when there is none.
		if (procHdr == null) {
			procHdr = this.getLastHeaderItem();
			if (procHdr == null)   {
				return false;
			}
		}

		
		int insertIndex = 0;
		boolean isLogNewItem = newItem instanceof LogItem;
		// Only a selected header that is not itself the insertion anchor takes the new item as a
		// child; otherwise the item becomes a sibling placed after the selection.
		boolean canHaveChildren = isselitem?false:selItem instanceof HeaderItem;
		// Finds the slot just after the selection. For example, a selection at child index 2 gives
		// insertIndex 3. A selection not found among the children, including a header receiving a
		// child, leaves the index at 0.
		for (int i = 0; i < procHdr.getChildCount(); i++) {
			if (procHdr.getChildItem(i) == selItem) {
				insertIndex = i + 1;
				break;
			}
		}

		boolean isOK = true;
		if (canHaveChildren) {
			if (((HeaderItem) selItem).getItemIndex(newItem) < 0) {
				isOK = ((HeaderItem) selItem).insertChildItem(newItem, 0);
			}
		} else if (procHdr.getItemIndex(newItem) < 0) {
			isOK = procHdr.insertChildItem(newItem, insertIndex);
		}

		if (isOK) {
			// Log items go to log listeners rather than item listeners. Pending log text is
			// flushed into the old log first. mCurrentLog points at the new log only during the
			// notification and is then cleared, so later log output starts a fresh LogItem instead
			// of appending to this one.
			if (isLogNewItem) {
				this.flushLog();
				mCurrentLog = (LogItem) newItem;
				for (IOutputLogListener itemListener : mLogListeners) {
					itemListener.notifyOutputLog(mCurrentLog, mCurrentLog.getContents(), mCurrentLog.getVisible(), 
							selItem == null ? procHdr : selItem, mIsFromOpen);
				}
				mCurrentLog = null;
			} else {
				notifyNewOutputItem(newItem, selItem == null ? procHdr : selItem, true);
			}
			setModifiedFlag(true);
		}

		return isOK;
	}

	/**
	 * Puts the item in place and marks the document modified without telling any listener. It is
	 * meant for changes the caller shows by its own means.
	 */
	public boolean insertItemSilentlyAt(IOutputItem newItem, HeaderItem hdrItem, int index) {
		if (newItem == null || hdrItem == null){
			return false;
		}
		int childCount = hdrItem.getChildCount();
		// An out-of-range index means append. For example, with 3 children an index of 7 or -1
		// becomes 3.
		if (index < 0 || index > childCount){
			index = childCount;
		}
		hdrItem.insertChildItem(newItem, index);
		setModifiedFlag(true);
		return true;
	}
	
	public boolean insertItemAt(IOutputItem newItem, HeaderItem hdrItem, int index) {
		if (newItem == null || hdrItem == null){
			return false;
		}
		int childCount = hdrItem.getChildCount();
		if (index < 0 || index > childCount){
			index = childCount;
		}
		hdrItem.insertChildItem(newItem, index);
		boolean isLogNewItem = newItem instanceof LogItem;
		int itemIndex = hdrItem.getItemIndex(newItem);
		// The listener anchor is the preceding sibling, or the header itself when the item landed
		// at position 0, so the view can place the item exactly.
		IOutputItem previousItem = itemIndex == 0 ? hdrItem : hdrItem.getChildItem(itemIndex - 1);
		if (isLogNewItem) {
			this.flushLog();
			mCurrentLog = (LogItem) newItem;
			for (IOutputLogListener itemListener : mLogListeners) {
				itemListener.notifyOutputLog(mCurrentLog, mCurrentLog.getContents(), mCurrentLog.getVisible(), 
						previousItem, mIsFromOpen);
			}
			mCurrentLog = null;
		} else {
			notifyNewOutputItem(newItem, previousItem, false);
		}
		setModifiedFlag(true);
		return true;
	}
	
	/**
	 * Moves items so they follow hdSelItem inside hdSelItem's parent. hdSelItem must be a header,
	 * since it is cast when found. Each moved item is first removed through deleteItem, which
	 * notifies listeners, and is then inserted and announced, so listeners see a remove followed
	 * by an add.
	 */
	public boolean moveItemsTo(Vector<IOutputItem> items,IOutputItem hdSelItem){
		if ((hdSelItem == null) || (items == null) || (items.size() == 0)) {
			return false; // Sanity check
		}
		
		boolean isOK = true;
		// get the parent item of hdSelItem
		HeaderItem parentItem = (HeaderItem)hdSelItem.getParentItem();
		Vector<HeaderItem> headerItemList = new Vector<HeaderItem>();
		if (parentItem == null) {
			return false;
		}
			
		// Insert position just after hdSelItem in its parent, or the end of the parent if
		// hdSelItem is not found there. Each insert post-increments it, so moved items keep their
		// order.
		int curselItemIndex = -1;
		for(int i = 0; i < parentItem.getChildCount(); i++) {
			if (parentItem.getChildItem(i) == hdSelItem) {
				HeaderItem temp = (HeaderItem)parentItem.getChildItem(i);
				for(int ind = 0; ind < temp.getChildCount(); ind++){
					if(temp.getChildItem(ind) instanceof HeaderItem) {
						headerItemList.add((HeaderItem)temp.getChildItem(ind));
					}
				}
				curselItemIndex = i + 1;
				break;
			}
		}
		
		if(curselItemIndex == -1){
			curselItemIndex = parentItem.getChildCount();
		}
		
		// A header followed by its own child means a whole procedure is being dragged. For each
		// sub-header of hdSelItem, getItems takes the matching header and its descendants off the
		// front of items. Those entries are removed from items itself, so the per-item loop below
		// only sees what is left.
		if (items.size() > 1) {
			if(items.get(0) instanceof HeaderItem){
				if(items.get(1).getParentItem() == items.get(0)){
					// Looks like we are dealing with a whole proc being drug, we need to iterate through the list of headers we have and find out if there are 
					//    any of our selected items in them by selecting the proper index of our children and then issuing the insert
					for (IOutputItem header : headerItemList) {
						mChildLoopCounter = -1;
						mLoopCounter = 0;
						Vector<IOutputItem> copyItems = new Vector<IOutputItem>();
						Vector<IOutputItem> getitems = this.getItems(items, (HeaderItem)header, copyItems);
						if ((getitems != null) && (getitems.size() > 0)){
							insertProcedureAsChildOf(getitems, hdSelItem, parentItem, curselItemIndex++);
						}
					}
				}
			}
		}
		
		// When the first moved item is a LogItem, runs of non-log items are gathered and moved as
		// one procedure by insertProcedureAsChildOf, which needs the run to start with a
		// HeaderItem. Log items, and every item when the first is not a log, are moved one by one.
		Vector<IOutputItem> logItems = new Vector<IOutputItem>();
		for (IOutputItem outputItem : items) {
			if ((outputItem.getType() != OutputItemType.LOG) && (items.get(0) instanceof LogItem)) {
				logItems.add(outputItem);
			} else {
				if (logItems.size() > 0) {
					insertProcedureAsChildOf(logItems, hdSelItem, parentItem, curselItemIndex++);
					logItems.clear();
				}
				// Delete the object from the old location
				deleteItem(outputItem);
				// Add the object at the new location. 
				parentItem.insertChildItem(outputItem, curselItemIndex++);
				
				boolean isLogNewItem = outputItem.getType() == OutputItemType.LOG;
				if (isLogNewItem) {
					this.flushLog();
					mCurrentLog = (LogItem) outputItem;
					for (IOutputLogListener itemListener : mLogListeners) {
						itemListener.notifyOutputLog(mCurrentLog, mCurrentLog.getContents(), mCurrentLog.getVisible(), 
								hdSelItem, mIsFromOpen);
					}
					mCurrentLog = null;
				} else {
					notifyNewOutputItem(outputItem, hdSelItem, true);
				}
				setModifiedFlag(true);	
			}
		}
		if (logItems.size() > 0) {
			insertProcedureAsChildOf(logItems, hdSelItem, parentItem, curselItemIndex++);
			logItems.clear();
		}
		return isOK;
	}
	
	/**
	 * Appends the items as the last children of hdSelItem, in list order. The dragged-procedure
	 * branch looks for matches among hdSelItem's siblings, not its children. Each group is
	 * anchored after hdSelItem's current last child, which is read again before every insert.
	 */
	public boolean moveItemsUnder(Vector<IOutputItem> items,HeaderItem hdSelItem){
		if ((hdSelItem == null) || (items == null)) {
			return false; // Sanity check
		}
		
		boolean isOK = true;
		// get the parent item of hdSelItem
		HeaderItem parentItem = (HeaderItem)hdSelItem.getParentItem();
		Vector<HeaderItem> headerItemList = new Vector<HeaderItem>();
			
		// Sibling headers are collected only when hdSelItem has a parent. For a top-level item
		// directly under the root the parent is the root, which is itself a HeaderItem.
		for(int i = 0; parentItem != null && i < parentItem.getChildCount(); i++) {
			if(parentItem.getChildItem(i) instanceof HeaderItem) {
				headerItemList.add((HeaderItem)parentItem.getChildItem(i));
			}
		}
		
		if (items.size() > 1) {
			if(items.get(0) instanceof HeaderItem){
				if(items.get(1).getParentItem() == items.get(0)){
					// Looks like we are dealing with a whole proc being drug, we need to iterate through the list of headers we have and find out if there are 
					//    any of our selected items in them by selecting the proper index of our children and then issuing the insert
					for (IOutputItem header : headerItemList) {
						mChildLoopCounter = -1;
						mLoopCounter = 0;
						Vector<IOutputItem> copyItems = new Vector<IOutputItem>();
						Vector<IOutputItem> getitems = this.getItems(items, (HeaderItem)header, copyItems);
						int count = hdSelItem.getChildCount();
						if ((getitems != null) && (getitems.size() > 0)){
							insertProcedureAsChildOf(getitems, hdSelItem.getChildItem(count - 1), hdSelItem, count);
						}
					}
				}
			}
		}
		
		Vector<IOutputItem> logItems = new Vector<IOutputItem>();
		for (IOutputItem outputItem : items) {
			if ((outputItem.getType() != OutputItemType.LOG) && (items.get(0) instanceof LogItem)) {
				logItems.add(outputItem);
			} else {
				if (logItems.size() > 0) {
					int count = hdSelItem.getChildCount();
					insertProcedureAsChildOf(logItems, hdSelItem.getChildItem(count - 1), hdSelItem, count);
					logItems.clear();
				}
				// Delete the object from the old location
				deleteItem(outputItem);
				// Add the object at the new location. 
				if (hdSelItem.insertChildItem(outputItem, hdSelItem.getChildCount())) {
					
					boolean isLogNewItem = outputItem.getType() == OutputItemType.LOG;
					if (isLogNewItem) {
						this.flushLog();
						mCurrentLog = (LogItem) outputItem;
						for (IOutputLogListener itemListener : mLogListeners) {
							itemListener.notifyOutputLog(mCurrentLog, mCurrentLog.getContents(), mCurrentLog.getVisible(), hdSelItem, mIsFromOpen);
						}
						mCurrentLog = null;
					} else {
						notifyNewOutputItem(outputItem, null, true);
					}
					setModifiedFlag(true);	
				}
			}
		}
		if (logItems.size() > 0) {
			int count = hdSelItem.getChildCount();
			insertProcedureAsChildOf(logItems, hdSelItem.getChildItem(count - 1), hdSelItem, count);
			logItems.clear();
		}
		return isOK;
	}
	
	/**
	 * Wraps the image in a GenericItem. With no selection, or with the root selected, it is
	 * appended to the root. Otherwise it goes right after the selection in the selection's parent,
	 * or at the end of that parent if the selection is not found there.
	 */
	public synchronized void insertImageAfter(Image i, IOutputItem selItem)  {
		boolean isOK;
		GenericItem item = new GenericItem(i);
		if (selItem == null || selItem instanceof RootItem) {
			isOK = mRoot.insertChildItem(item,-1);
		} else {
			HeaderItem procHdr = (HeaderItem) selItem.getParentItem();
			int index = procHdr.getItemIndex(selItem);
			if(index >= 0 && index < procHdr.getChildCount()) {
				index = index + 1;
			} else {
				index = procHdr.getChildCount();
			}
			isOK = procHdr.insertChildItem(item, index);
		}
		
		if(isOK)   {
			notifyNewOutputItem(item, selItem, true);
			setModifiedFlag(true);
		}			
	}

	/**
	 * Only items whose parent is a HeaderItem can be deleted; the root and detached items return
	 * false. If the item is the current log, pending text is flushed into it before it goes.
	 * Listeners are told before the item is detached, while it is still in the tree.
	 */
	public boolean deleteItem(IOutputItem item) {

		boolean isOK = false;
		IOutputItem parentItem = item.getParentItem();
		if (parentItem instanceof HeaderItem) {
			if(item == mCurrentLog){
				this.flushLog();
				mCurrentLog = null;
			}
			notifyRemoveItem(item);
			HeaderItem hdi = (HeaderItem)parentItem; 
			hdi.removeChildItem(hdi.getItemIndex(item));
			isOK = true;   // your item has been deleted.
			setModifiedFlag(true);
		}

		return isOK;
	}


	/**
	 * Same detach as deleteItem, including the log flush, but no listener hears of it, so any view
	 * has to be updated by the caller.
	 */
	public boolean deleteItemSilently(IOutputItem item) {
		
		boolean isOK = false;
		IOutputItem parentItem = item.getParentItem();
		if (parentItem instanceof HeaderItem) {
			if(item == mCurrentLog){
				this.flushLog();
				mCurrentLog = null;
			}
			HeaderItem hdi = (HeaderItem)parentItem; 
			hdi.removeChildItem(hdi.getItemIndex(item));
			isOK = true;   // your item has been deleted.
			setModifiedFlag(true);
		}
		
		return isOK;
	}

	/**
	 * Position among the root's direct children only; nested items are not found here. Use
	 * getPreorderItemIndex for a position in the whole tree.
	 */
	public synchronized int getItemIndex(IOutputItem item)  {
		return mRoot.getItemIndex(item);
	}

	/**
	 * Returns null for a first child, and for an item whose parent is missing or is neither a
	 * heading nor the root.
	 */
	public IOutputItem getPreviousSiblingItem(IOutputItem item) {
		IOutputItem parentItem = item.getParentItem();
		if (parentItem != null &&
				(parentItem.getType() == OutputItemType.HEAD || parentItem.getType() == OutputItemType.ROOT)) {

			int index = ((HeaderItem)parentItem).getItemIndex(item);
			if (index > 0)  {
				return ((HeaderItem)parentItem).getChildItem(index-1);
			}
			return null;

		} else {
			return null;
		}
	}

	/**
	 * Appends to the last top-level header, or to the root when there is none, and announces the
	 * item with no anchor.
	 */
	public boolean addChart(IOutputItem obj) {

		HeaderItem procHdr = this.getLastHeaderItem();
		if (procHdr.insertChildItem(obj, -1)) {
			notifyNewOutputItem(obj, null, true);
			setModifiedFlag(true);
			return true;
		}
		return false;
	}

	public void setAllowSpvPivoting(boolean allow) {
		mAllowPivoting = allow;
	}

	public boolean getAllowSpvPivoting() {
		return mAllowPivoting;
	}
	// *********************************************************************
	// ICoreDocument Implementation
	// *********************************************************************
	public boolean openDocument(final File file) {
		// The chosen file is both the name the document takes and the bytes that are read.
		return this.openDocument(file, file);
	}

	/**
	 * fileSpec gives the document its name, while tempSpec supplies the bytes read. An unreadable
	 * file sets result code 10 and returns false. Otherwise true only means the load has started.
	 * It runs inline in multiple-connection or server-admin mode, and on an "SPV Open" thread
	 * otherwise. mIsOpenFile is set before the thread starts, so a modifyOutput call right after
	 * this waits for the load.
	 */
	public boolean openDocument(final File fileSpec, final File tempSpec) {
		if (fileSpec == null || !fileSpec.canRead()) {
			ExportOutputMgr.setResultCode((short) 10);
			return false;
		}
		mFileSpec = fileSpec;
		mIsOpenFile = true;
		if (ServerConnectionMgr.isMultipleConnectionsRunning() || DataServerProxy.isServerAdmin()) {
			doOpenDocument(tempSpec);
		} else {
			new Thread(new Runnable() {
				public void run() {
					doOpenDocument(tempSpec);
				}
			}, "SPV Open").start();
		}
		return true;
	}

	/**
	 * Same load sequence as doOpenDocument, but it reads a stream the caller supplies, always on
	 * an "Output Stream Open" thread, and it closes the stream when done. The OutputManager's
	 * document lock keeps two loads through that manager from overlapping.
	 */
	public boolean openDocumentFromStream(final InputStream inputStream)  {
		mIsOpenFile = true;
		new Thread(() -> {
			synchronized (((OutputManager) mOutputManager).getDocumentLock()) {
				try {
					mIsFromOpen = true;
					mOutputManager.notifyStatusEvent("OPENING>");
					mIsOpenFile = true;
					if (openDocument(inputStream) && mFileSpec != null) {
						this.setDocName(mFileSpec.getName());
					}else{
						mFileSpec = null;
					}
				} catch(Exception e){
					mFileSpec = null;
					ExportOutputMgr.setResultCode((short) 10);
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				} catch (Throwable e) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
					mFileSpec = null;
					if (e instanceof OutOfMemoryError ||
							(e.getCause() != null && e.getCause() instanceof OutOfMemoryError)) {
						AppMgr.getAppMgr().handleOutOfMemoryCondition();
					} else {
						ErrorDispatcher.getErrorDispatcher().dispatchError((short) 30, e.toString());
					}
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				} finally {
					try {
						if (inputStream != null) {
							inputStream.close();
						}
					} catch (IOException e) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
					}
					mOutputManager.notifyStatusEvent("STATISTICS>");
				}

				mIsFromOpen = false;
				// The completion runs on the Swing thread. mIsOpenFile is cleared inside
				// mModifyLock before notifyAll, so waiting modify threads see false when they
				// re-check their loop and go on.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						setModifiedFlag(mIsRestoring);
						notifyDocumentLoaded();
						synchronized (mModifyLock) {
							mIsOpenFile = false;
							// notify the modify thread 
							mModifyLock.notifyAll();
						}
						mIsRestoring = false;
					}
				});
			}
		}, "Output Stream Open").start();
		return true;
	}

	/**
	 * Non-silent save: on success the document takes the target's name, clears its modified flag
	 * and updates the recent-files list.
	 */
	public synchronized boolean saveDocument(File file, boolean isPasteSyntax) {
			return saveDocument(file, isPasteSyntax, false);
	}
	
	/**
	 * Either pastes an OUTPUT SAVE command, when isPasteSyntax is true, or writes the jar itself.
	 * When silent, the file, name, modified flag and recent-files list are all left unchanged. Any
	 * exception is logged and returns false.
	 */
	public synchronized boolean saveDocument(File fileSpec, boolean isPasteSyntax, boolean silent) {
		boolean retval = true;
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Save", "Output");
		
		if (fileSpec == null) {
			return false;
		}
		// Pending log text must reach its LogItem before the tree is serialized, or the saved log
		// would miss its last lines.
		this.flushLog();
		FileUtil.getExtension(fileSpec.getPath(), true);
		JarOutputStream outputStream = null;
		
		try {
			String pesURI = null;
			// Files known to the repository are addressed by their repository URI, and plain files
			// by their canonical path.
			PesFile pesFile = PES_Repository.getPesFile(fileSpec.getAbsolutePath());
			if (pesFile == null) {
				pesURI = fileSpec.getCanonicalPath();
			} else {
				pesURI = pesFile.getUri();
			}
		
			if (isPasteSyntax) {
				
				// Builds one command, for example "OUTPUT SAVE NAME=<unique name> OUTFILE=<quoted
				// path> LOCK=NO." with each keyword on its own line. The command is passed to
				// SyntaxMgr, and its return value becomes the save result; no file is written
				// here.
				StringBuilder sb = new StringBuilder();
				sb.append("\nOUTPUT SAVE NAME=");
				sb.append(mOutputManager.getDocumentUniqueName(this));
				sb.append("\n OUTFILE=");
				sb.append(CharacterUtil.smartQuote(pesURI));
				sb.append("\n LOCK=");
				IHierarchyDocument.Lock lock = mRoot.lock();
				if (lock == IHierarchyDocument.Lock.ON) {
					sb.append("YES");
				} else {
					sb.append("NO");
				}
				// STOREMODEL is only written when the option was made available through
				// setStoreModelOptionAvailable.
				if (mStoreModelSystemFileOptionAvailable ) {
					sb.append("\n STOREMODEL=");
					if (this.getStoreModel() == IOutputDocument.StoreModel.YES) {
						sb.append("YES");
					} else {
						sb.append("NO");
					}
				}
				// A plain password is turned into PassEncrypt's printable form before it goes into
				// the command; an already mangled one is used as it is.
				if (getPassword() != null && getPassword().length() > 0) {
					String password = getPassword();
					if (!getPasswordMangled()) {
						byte[] pwd = new PassEncrypt().encryptPrintableString(password.getBytes(), "'\"");
						password = new String(pwd);
					}
					String encrString = SaveSyntaxGenerator.getEncryptFileSyntax(password, true);
					if (encrString != null) {
						sb.append(encrString);
					}
				}
				sb.append(".");
				// For repository files, a REPOSITORY ATTRIBUTES command follows the save command
				// in the same pasted text.
				if (pesFile != null) {
					String attrSyntax = pesFile.getResourceAttributesSyntax();
					if (attrSyntax != null) {
						sb.append("\nREPOSITORY ATTRIBUTES\n  FILE=");
						sb.append(CharacterUtil.smartQuote(pesFile.getUri()));
						sb.append(attrSyntax);
						sb.append(".");
					}
				}
				retval = SyntaxMgr.getSyntaxMgr().pasteSyntax(sb.toString());
					
			} else {

				// get temp directory from prefs or system
				String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
				// The preferences temp path is used when set, and the JVM temp directory
				// otherwise.
				if (tempPath == null || tempPath.length() == 0) {
					tempPath = System.getProperty("java.io.tmpdir");
				}
				File tempDir = new File(tempPath);
				if (!tempDir.exists()) {
					tempDir.mkdirs();
					tempDir.deleteOnExit();
				}
				File savingFile;
				boolean saveAsTempFile = false;
				File originalFile = fileSpec;
				// Repository files saved to their current location are written in place. When the
				// document has no file yet, a temp file named after the target is used and is not
				// flagged as temporary, so after upload the document takes it as its file. A save
				// to a new location uses a random temp file that is removed afterward.
				if (pesFile != null) {

					// for repository files, check whether to save in place or to a temp location
					if (mFileSpec == null || (fileSpec.compareTo(mFileSpec) != 0)) {
						try {
							if (mFileSpec == null) {
								// try pesname in the temp path - if it fails, create a prefixed, randomly-generated temp file
								File tempFile = new File(tempDir, fileSpec.getName());
								if (tempFile.createNewFile()) {
									savingFile = tempFile;
								} else {
									savingFile = PASWFileUtil.createTempFile("pes", "", tempDir);
								}

							} else {
								// create a prefix randomly generated temp file
								savingFile = PASWFileUtil.createTempFile("pes", "", tempDir);
								saveAsTempFile = true;
							}
							savingFile.deleteOnExit();
						} catch  (IOException fe) {
							// If no temp file can be made, the jar is written straight to the
							// target and treated as a plain file, so no repository upload happens.
							savingFile = originalFile;
							pesFile = null; // so the following code saves to the file instead of the repository
						}
					} else {
						savingFile = fileSpec; // saving to the same location
					}
				} else {
					// Plain files always go to a temp jar first, which is later copied over the
					// target. If the temp file cannot be made, the jar is written to the target
					// directly.
					try {
						// create a prefix randomly generated temp file
						savingFile = PASWFileUtil.createTempFile("temp_output", "", tempDir);
						savingFile.deleteOnExit();
						saveAsTempFile = true;
					} catch (IOException fe) {
						savingFile = originalFile;
					}
				}
				// The stream defaults to DEFLATED. Each entry still sets its size and CRC, which
				// matters after a generic item switches the stream to STORED.
				FileOutputStream docOutputStream = new FileOutputStream(savingFile, false);
				outputStream = new JarOutputStream(docOutputStream);
				outputStream.setMethod(ZipOutputStream.DEFLATED);

				// An empty document still gets one entry, outputViewer0000000000.xml, holding only
				// the root heading. processOneProcedure returns a fresh heading element each time,
				// so every XML entry holds exactly one top-level child.
				int numItems = mRoot.getChildCount();
				Element rootElement = mRoot.createRootHeading();
				if (mRoot.getPageSetupInfo() != null) {
					mRoot.createPagesetupElement(rootElement);
				}
				if (numItems == 0) {
					String id = String.format("%010d", 0);
					String entryName = "outputViewer" + id + ".xml";
					rootElement = processOneProcedure(rootElement, tempPath + entryName, entryName, outputStream, mRoot);
				}

				// The map and model system file lists dedupe shared data within one save only, so
				// they start empty each time.
				mSavedMapFiles.clear();
				mSavedModelSystemFiles.clear();
				// Ids are zero-padded to ten digits; for example, child 3 gives "0000000003" and
				// outputViewer0000000003_heading.xml for a header. Padding makes the name order
				// used by readEntries' TreeMap match document order when the file is opened.
				for(int i = 0; i < numItems; i++) {
					boolean isHeading = false;
					String id = String.format("%010d", i);
					IOutputItem oneItem = mRoot.getChildItem(i);
					if (oneItem instanceof HeaderItem) {
						isHeading = true;
						retval = processOneHeading((HeaderItem)oneItem, rootElement, outputStream, id, mSavedMapFiles, mSavedModelSystemFiles, getStoreModel());
					} else {
						processOneOutputItem(oneItem, rootElement, outputStream, id, mSavedMapFiles, mSavedModelSystemFiles, getStoreModel());
					}
					String entryName = "outputViewer" + id;
					if (isHeading) entryName += "_heading";
					entryName += ".xml";
					rootElement = processOneProcedure(rootElement, tempPath + entryName, entryName, outputStream, mRoot);
				}
				
				// write the MANIFEST.MF file
				JarEntry entry = new JarEntry("META-INF/MANIFEST.MF");
				// The manifest carries only the pivoting flag, as "allowPivoting=true" or
				// "allowPivoting=false" in UTF-8.
				String contents = String.format("allowPivoting=%s", getAllowSpvPivoting() ? "true" : "false");
				byte[] contentData = contents.getBytes("UTF-8");
				CRC32 crc = new CRC32(); 
				crc.update(contentData);
				entry.setSize(contentData.length);
				entry.setCrc(crc.getValue());
				outputStream.putNextEntry(entry);
				outputStream.write(contentData);
				outputStream.closeEntry();
				
				// The jar must be closed before the copy or upload below so the file is complete.
				// Setting the stream to null stops the finally block from closing it again.
				outputStream.close();
				outputStream = null;

				// For a plain file, the temp jar is copied byte for byte over the target. The temp
				// copy is removed afterward, only if it was a temp file. When the jar was written
				// straight to the target, there is nothing to copy.
				if (pesFile == null) {
					// real file
					if (savingFile != originalFile) {
					FileOutputStream fos = null;
					FileInputStream fis = null;
					try {
						// If the target cannot be opened for writing, the method returns false and
						// the temp jar is left for removal on exit.
						fos = new FileOutputStream(originalFile);
					} catch(FileNotFoundException f) {
						TraceSettings.trace1("==> Cannot write to file: " + originalFile.getAbsolutePath(), 3840);
						return false;
					}
					try {
						fis = new FileInputStream(savingFile);
						byte[] buf = new byte[2048]; 
						int nofbytes = 0;
						while ((nofbytes = fis.read(buf)) > 0) { 
							fos.write(buf, 0, nofbytes); 
						}
					} catch(IOException ioexp) {
						TraceSettings.trace1("==> Copying file:" + savingFile.getAbsolutePath() + " to file:" + originalFile.getAbsolutePath() + "failed.", 3840);
						return false;	
					} finally {
						if (fis != null) fis.close();
						if (fos != null) fos.close();
						if (saveAsTempFile) {
							savingFile.delete();
						}
					}
					}
					// Only a non-silent save makes the document take the target's name.
					if (!silent) {
						mFileSpec = originalFile;
						this.setDocName(mFileSpec.getName());
					}
				} else {
					// A repository file without stored attributes is uploaded with the spv mime
					// type and the current charset; otherwise its existing attributes are reused.
					// A returned message is shown to the user and makes the save fail.
					String errMessage = null;
					if (pesFile.getResourceAtrributes() == null) {					
						errMessage = PES_Repository.StoreToPES(savingFile, 
								pesFile,
								PES_Repository.MapFilterToMimeType("(*.spv)"),ComponentState.getCurrentCharset().displayName());			
					} else {
						// best to use existing attributes
						errMessage = PES_Repository.StoreToPES(savingFile, pesFile);
					}
					// A random temp file is removed after upload. A temp file named after the
					// target becomes the document's file.
					if (saveAsTempFile) {
						savingFile.delete();
						PES_Repository.removeFromPesCache(savingFile);
					} else {
						mFileSpec = savingFile;
						this.setDocName(mFileSpec.getName());
					}
					if (errMessage != null) {
						mOutputManager.processUserAlert(errMessage, true, false);
						return false;
					}
				}

				// Password-protected documents are left out of the recent-files list, though the
				// modified flag is still cleared.
				if (!silent) {
					this.setModifiedFlag(false);
					String nameForMRU = null;
					if (pesFile != null) {
						nameForMRU = pesFile.getUri();
					} else {
						nameForMRU = mFileSpec.getCanonicalPath();
					}
					if (!isPasswordProtected()) {
						MRUMgr.getMRUMgr().addOtherDocumentPath(nameForMRU);
					}
				}
			}

		} catch (Exception ex) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
			retval = false;
		} finally {
			// The jar is still open here only when a failure happened before the normal close, so
			// partial output is finished and closed.
			if (outputStream != null) {
				try {
					outputStream.flush();
					outputStream.finish();
					outputStream.close();
				} catch (IOException c) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(c, true);
				}
			}
		}

		return retval;
	}

	/**
	 * Records a close event, drops the file from the repository cache, resets the base state,
	 * releases log, export and progress state, and destroys every item in the tree.
	 */
	public synchronized void closeDocument() { 
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Close", "Output");
		PES_Repository.removeFromPesCache(mFileSpec);
		this.initialize();
		mCurrentLog = null;
		mLogTimer = null;
		mCurrentLogLines = null;
		mdocExportOptions = null;
		mPageOptions = null;
		mProgressBarDlg = null;
		mVersionCheckListener = null;
		destroyItems(mRoot);
	}

	//Recursively destroy all items
	private void destroyItems(HeaderItem hdi) {
		// Children are removed from the end backward so earlier indices stay valid. Each child is
		// detached before destroy, and the header is destroyed after all its children.
		for (int i = hdi.getChildCount() - 1; i >= 0; i--) {
			IOutputItem item = hdi.getChildItem(i);
			if (item instanceof HeaderItem) {
				destroyItems((HeaderItem) item);
			}
			hdi.removeChildItem(i);
			item.destroy();
		}
		hdi.destroy();
	}
	
	/**
	 * A document that holds only a log still counts as non-empty.
	 */
	public synchronized boolean isDocumentEmpty()  { return(mRoot.getChildCount() == 0); }

	/**
	 * Only leaf items are tested for visibility; headers count only through their contents. A
	 * header with no items, or with only empty headers, counts as all hidden.
	 */
	public boolean isAllItemsHidden(HeaderItem hdi)  {
		int numchild = hdi.getChildCount();

		IOutputItem ioi;
		for (int i = 0; i < numchild; i++) {
			ioi = hdi.getChildItem(i);
			if (ioi instanceof HeaderItem) {
				if (!isAllItemsHidden((HeaderItem)ioi)) {
					return false;
				}
			}
			else if (ioi.getVisible()) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * True when no graphic item (chart, graphboard, JSON chart, image, model, tree model, generic
	 * or graph service) would be exported. The filter follows the export type: visibility for
	 * AllVisible, selection for Selected, and every item for any other type.
	 */
	public boolean isNoImages(HeaderItem hdi, IExportOptions.ObjectToExport exportType)  {
		int numchild = hdi.getChildCount();
		IOutputItem ioi;
		boolean flag;
		for (int i = 0; i < numchild; i++) {
			ioi = hdi.getChildItem(i);
			if (ioi instanceof HeaderItem) {
				if (!isNoImages((HeaderItem)ioi, exportType)) {
					return false;
				}
			}
			else {
				if (exportType == IExportOptions.ObjectToExport.AllVisible) {
					flag = ioi.getVisible();
				}
				else if (exportType == IExportOptions.ObjectToExport.Selected) {
					flag = ioi.isSelected();
				}
				else {
					flag = true;
				}
				if (flag) {
					OutputItemType type = ioi.getType();
	 				if (type == OutputItemType.CHART ||type == OutputItemType.GRAPHBOARD 
							|| type == OutputItemType.JSONCHART || type == OutputItemType.IMAGE 
							|| type == OutputItemType.MODEL || type == OutputItemType.TREEMODEL
							|| type == OutputItemType.GENERIC|| type == OutputItemType.GRAPHSERVICE) {
						return false;
					}
				}
			}
		}
		return true;
	}
	
	/**
	 * Listeners hear only real changes. Setting the flag to its current value notifies no one.
	 */
	public void setModifiedFlag(boolean modified) {
		boolean notifyItemListeners = (modified != this.getModifiedFlag());
		super.setModifiedFlag(modified);
		if (notifyItemListeners) {
			for (IOutputItemListener itemListener : mOutputItemListeners) {
				itemListener.notifyChangedModifiedFlag(modified);
			}
		}
	}

	//Get the index of an item in the doc based on the itemIndex in its parent
	public synchronized long getPreorderItemIndex(IOutputItem item) {
		// Preorder numbering with the root as 0, returning -1 when the item is absent. For
		// root[H1[A,B],C], H1 is 1, A is 2, B is 3 and C is 4.
		if (item.equals(mRoot)) {
			return 0;
		}
		
		return this.retrievePreorderItemIndex(mRoot, item, 0);
	}

	// *******************************************************************
	// IOutputItemListener management
	// *******************************************************************
	public void notifyNewItems(HeaderItem procHdr, IOutputItem afterItem, boolean runAutoscript) {
		
		// Announces a header subtree. Header listeners get notifyNewItems, then the header gets a
		// generic new-item event. Nested headers are announced recursively after their previous
		// sibling, or after the parent when first, while leaf children get no anchor. A collapsed
		// header is reported as collapsed after all of its contents.
		this.setIsAddingItems(true);
		
		for (IOutputItemListener itemListener : mOutputItemListeners) {
			itemListener.notifyNewItems(procHdr, afterItem, runAutoscript);
		}
		//Send a generic newoutputitem event too
		notifyNewOutputItem(procHdr, afterItem, runAutoscript);
		int numChildren = procHdr.getChildCount();
		IOutputItem previousItem = null;
		for (int i = 0; i < numChildren; i++) {
			IOutputItem childItem = procHdr.getChildItem(i);
			if (childItem instanceof HeaderItem) {
				if (previousItem == null) {
					notifyNewItems((HeaderItem) childItem, procHdr, runAutoscript);
				} else {
					notifyNewItems((HeaderItem) childItem, previousItem, runAutoscript);
				}
			} else {
				notifyNewOutputItem(childItem, null, runAutoscript);
			}
			previousItem = childItem;
		}
		if (procHdr.isCollapsed()) {
			for (IOutputItemListener itemListener : mOutputItemListeners) {
				itemListener.notifyHeaderCollapsed(procHdr);
			}
		}
		
		this.setIsAddingItems(false);
	}

	/**
	 * Every item insertion passes through here. The pending log is flushed and mCurrentLog cleared
	 * under the document monitor, so a log open before this item is not extended past it. When
	 * requested, an autoscript event is raised for the item.
	 */
	public void notifyNewOutputItem(IOutputItem outputItem, IOutputItem afterItem, boolean runAutoscript) {

		if (!(outputItem  instanceof HeaderItem) && !(outputItem instanceof TextItem) && !(outputItem instanceof TitleItem)) {
			String msg = "  Inserting " + outputItem.getClass().getSimpleName() + ": " + outputItem.getDescription();
			ComponentState.tracePerformance(msg);
		}
		
		this.setIsAddingItems(true);
		
		//We need to dump any pending log output so that one log doesn't
		//end up hanging in an xml-like state
		synchronized (this) {
			this.flushLog();
			mCurrentLog = null;
			for (IOutputItemListener itemListener : mOutputItemListeners) {
				itemListener.notifyNewOutputItem(outputItem, afterItem, outputItem.getVisible(), mIsFromOpen);
			}
			if (runAutoscript) {
				AutoscriptEvent event = new AutoscriptEvent(this, outputItem);
				AutoscriptMgr.getInstance().handleAutoscriptEvent(event);
			}
		}

		this.setIsAddingItems(false);

	}

	/**
	 * Runs under the document monitor, so a removal does not interleave with other synchronized
	 * changes to the tree.
	 */
	public void notifyRemoveItem(IOutputItem outputItem) {
		synchronized (this) {
			for (IOutputItemListener itemListener : mOutputItemListeners) {
				itemListener.notifyRemoveItem(outputItem);
			}
		}

	}

	/**
	 * Used after a load finishes. The UI agent is assumed to be an IOutputDocumentUIAgent.
	 */
	public void notifyDocumentLoaded() {
		ICoreDocumentUIAgent uiAgent = this.getUIAgent();
		if (uiAgent != null) {
			((IOutputDocumentUIAgent) uiAgent).notifyDocumentLoadComplete();
		}
		
	}

	public void addOutputItemListener(IOutputItemListener itemListener) {
		if (!mOutputItemListeners.contains(itemListener)) {
			mOutputItemListeners.add(itemListener);
		}
	}

	public void removeOutputItemListener(IOutputItemListener itemListener) {
		mOutputItemListeners.remove(itemListener);
	}

	// *******************************************************************
	// IOutputLogListener management
	// *******************************************************************
	public void addOutputLogListener(IOutputLogListener logListener) {
		// Duplicates are skipped, so a listener registered twice still gets each log event once.
		if (!mLogListeners.contains(logListener)) {
			mLogListeners.add(logListener);
		}
	}

	public void removeOutputLogListener(IOutputLogListener logListener) {
		mLogListeners.remove(logListener);
	}

	/**
	 * Entry point for all log text. With no current log, or while opening, a new LogItem is
	 * appended to the root and filled at once. Otherwise the text is buffered with a leading
	 * newline and delivered by the timer or the next flush. While opening, visibility comes from
	 * getLogVisible, which is then reset to true, and the one-shot width and title are applied.
	 */
	public synchronized void notifyOutputLog(String logContents) {
		boolean needCaching = true;
		if (mCurrentLog == null || mIsFromOpen) {
			mCurrentLog = new LogItem();
			if (mIsFromOpen) {

				mCurrentLog.setVisible(this.getLogVisible());
				this.setLogVisible(true);
				if (mInitialLogWidth > 0) {
					mCurrentLog.setWidth(mInitialLogWidth);
					mInitialLogWidth = 0;
				}
				if (mInitialLogTitle != null && mInitialLogTitle.length() > 0) {
					mCurrentLog.setDescription(mInitialLogTitle);
					mInitialLogTitle = "";
				}
			}
			// Plain text gets a style header built from the viewer font preferences; text that
			// already has html or head markup is left unchanged.
			logContents = processNewLog(logContents);
			/*
			 * Set the log item visibility the first time
			 * the actual instance is created
			 * so setting the log options after will not affect it.  
			 */
			if (!mIsFromOpen) {
				// Visibility is read from the "log_contents" preference only when a new log is
				// created. The first allowed value shows the log and the second hides it; any
				// other value keeps the LogItem default.
				Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("viewer");
				String contentsPref = prefs.get("log_contents", PrefDefaults.DEF_LOG_CONTENTS);
				if (contentsPref.equals(IOptionConstants.VIEWER_CONTENTS_VALUES[0])) {
					mCurrentLog.setVisible(true); 
				} else if (contentsPref.equals(IOptionConstants.VIEWER_CONTENTS_VALUES[1])) {
					mCurrentLog.setVisible(false);
				}
			}
			// New logs are placed directly under the root with the procedure name "log".
			mCurrentLog.setProcedureName("log");
			mRoot.insertChildItem(mCurrentLog, -1);
			
			needCaching = false;
		}
		// needCaching is false only when a new log was just created. That text is appended right
		// away, while text for an existing log waits in the buffer.
		if (needCaching) {
			cacheLogLine("\n" + logContents);
		} else {
			processNewLogData(logContents);
		}
	}
	
	// *******************************************************************
	// IOutputExporter Management
	// *******************************************************************

	public void export(final DocumentExportOptions docOptions, 
			final GraphExportOptions graphOptions,
			final String fileSpec, final IExportOptions.ObjectToExport exportType, boolean isInGUI) {

		//If exporting in the UI, show progress and allow it to be canceled
		if (isInGUI) {
			// In the UI, the export runs on an "Output Export" thread. The progress dialog is
			// given that thread so cancel can interrupt it, and the thread removes the dialog when
			// it ends. ExportError is reported as error -16, and out-of-memory shows a message.
			// Outside the UI, export runs inline and exceptions are only logged.
			Runnable export = new Runnable() {
				public void run() {
					try {
						internalExport(docOptions, graphOptions, fileSpec, exportType, false);
					} catch (ExportError e) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
						ErrorDispatcher.getErrorDispatcher().dispatchError((short) -16, e.getMessage());
					} catch (OutOfMemoryError ex) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
						OutOfMemoryErrorHandler.showErrorMessage();
					}finally {
						removeProgressWindow();
					}
				}
			};
			Thread exportThread = new Thread(export, "Output Export");
			exportThread.start();
			// The dialog is shown after the thread starts, so the export may already be running
			// when it appears.
			if (mProgressBarDlg != null) {
				mProgressBarDlg.setInterruptThread(exportThread);
				mProgressBarDlg.setVisible(true);
			}
			
		} else {
			try {
				this.internalExport(docOptions, graphOptions, fileSpec, exportType, false);
			} catch(Exception ex) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
			}
		}
	}
	
	public void export(final DocumentExportOptions docOptions, final GraphExportOptions graphOptions,final String fileSpec,
						final IExportOptions.ObjectToExport exportType, boolean isInGUI, boolean isExportPdfGraphOnly) {
		//If exporting in the UI, show progress and allow it to be canceled
		if (isInGUI) {
			// Same threading as the five-argument export. The extra flag is passed on to PDF
			// export through internalExport.
			Runnable export = new Runnable() {
				public void run() {
					try {
						internalExport(docOptions, graphOptions, fileSpec, exportType, isExportPdfGraphOnly);
					} catch (ExportError e) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
						ErrorDispatcher.getErrorDispatcher().dispatchError((short) -16, e.getMessage());
					} catch (OutOfMemoryError ex) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
						OutOfMemoryErrorHandler.showErrorMessage();
					}finally {
						removeProgressWindow();
					}
				}
			};
			Thread exportThread = new Thread(export, "Output Export");
			exportThread.start();
			if (mProgressBarDlg != null) {
				mProgressBarDlg.setInterruptThread(exportThread);
				mProgressBarDlg.setVisible(true);
			}
		} else {
			try {
				this.internalExport(docOptions, graphOptions, fileSpec, exportType, isExportPdfGraphOnly);
			} catch(Exception ex) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
			}
		} 
	}
	
	public synchronized void export(DocumentExportOptions docOptions, 
			GraphExportOptions graphOptions,
			String fileSpec,
			IExportOptions.ObjectToExport exportType,
			IAutoscriptEvent autoscriptEvent) {
		
		try{
		
			// Result codes for refused exports: 1 when there are no options at all, 4 for an empty
			// document, 5 when AllVisible finds nothing visible, and 6 when only graph options are
			// given and no graphic item qualifies.
			if ((docOptions == null) && (graphOptions == null)) {
				ExportOutputMgr.setResultCode((short) 1);
				return;
			}
			
			else if (this.isDocumentEmpty()) {
				ExportOutputMgr.setResultCode((short) 4);
				return;
				
			}
			else if ((exportType == IExportOptions.ObjectToExport.AllVisible) && this.isAllItemsHidden(mRoot)) {
				ExportOutputMgr.setResultCode((short) 5);
				return;
				
			}
			else {
				boolean hasDocOptions = false;
				boolean hasGraphOptions = false;
				if (docOptions != null) {
					hasDocOptions = true;
				}
				if (graphOptions != null) {
					hasGraphOptions = true;
				}
				if (!hasDocOptions && hasGraphOptions && isNoImages(mRoot, exportType)) {
					ExportOutputMgr.setResultCode((short) 6);
				    return;
				}
			}
			//we need to dump any pending log output so that one log doesn't
			//end up hanging in an xml-like state
			this.flushLog();
			// After the same checks as internalExport, this variant always passes the job to the
			// UI agent's PPT export together with the autoscript event, treating docOptions as PPT
			// options. Nothing happens without a UI agent.
			ICoreDocumentUIAgent uiAgent = this.getUIAgent();
			if (uiAgent != null) {
				((IOutputDocumentUIAgent) uiAgent).doPptExport((PPTDocumentExportOptions) docOptions, fileSpec, exportType, autoscriptEvent); 
			}
		}catch(Exception ex){
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ex, true);
		}
	}
	
	/**
	 * Always non-interactive, so it returns only after the export has run.
	 */
	public void export(DocumentExportOptions docOptions, GraphExportOptions graphOptions, String fileSpec, IExportOptions.ObjectToExport exportType) {	
		this.export(docOptions, graphOptions, fileSpec, exportType, false);
	}
	
	public String getUniqueDocumentName() {
		return mOutputManager.getDocumentUniqueName(this);
	}

	public synchronized void setPageSetupInfo(IPageSetupInfo psi) { mRoot.setPageSetupInfo(psi); }

	public synchronized IPageSetupInfo getPageSetupInfo() { return mRoot.getPageSetupInfo(); } 

	public boolean getExportHTMLHeaders() {
		return mExportHTMLHeaders;
	}

	public void setExportHTMLHeaders(boolean exportHTMLHeaders) {
		mExportHTMLHeaders = exportHTMLHeaders;
	}

	/**
	 * Reverse of getPreorderItemIndex. For root[H1[A,B],C], index 0 is the root, 3 is B and 4 is
	 * C. Indices past the end return null.
	 */
	public synchronized IOutputItem getItemAtIndex(long itemIndex) {
		if (itemIndex == 0) {
			return mRoot;
		}
		return this.retrieveItemAtIndex(mRoot, 1, itemIndex);
	}

	public synchronized RootItem getRootItem() { return mRoot; }

	/**
	 * Locked means the root's lock is ON; saving writes it as LOCK=YES in the pasted command.
	 */
	public boolean isLocked() {
		return (mRoot.lock() == IHierarchyDocument.Lock.ON);
	}

	//Send a document name changed event even if the
	//underlying document changed
	public void notifyDocumentNameChanged() {
		// Resends the current modified flag so listeners refresh their title even when the flag
		// itself has not changed.
		for (IOutputItemListener itemListener : mOutputItemListeners) {
			itemListener.notifyChangedModifiedFlag(this.getModifiedFlag());
		}
	}

	// *************************************************************************
	// ILogFlusher implementation
	// *************************************************************************
	public void flushLog(String logContents) {
		// Treats the text as new log output; it does not empty the pending buffer itself.
		this.notifyOutputLog(logContents);
	}

	/**
	 * Held only until the next log is created during an open; notifyOutputLog then resets it to 0.
	 */
	public void setLogItemWidth(int width) {
		mInitialLogWidth = width;
	}

	public void setLogTitle(String title) {
		mInitialLogTitle = title;
	}

	public void setLogVisible(boolean isLogVisible) {
		mIsLogVisible = isLogVisible;
	}

	public boolean getLogVisible() {
		return mIsLogVisible;
	}

	/**
	 * Export uses this agent for progress messages, cancel polling and interrupting the export
	 * thread. removeProgressWindow disposes it and clears it after each export.
	 */
	public void setProgressUIAgent(IProgressUIAgent prog){
		mProgressBarDlg = prog;
	}
	
	public IProgressUIAgent getProgressUIAgent(){
		return mProgressBarDlg;
	}
	
	// *******************************************************************
	// IVersionCheckManager Implementation
	// *******************************************************************
	public void setVersionCheckListener(IVersionCheckListener cl) {
		// During an open outside production, the listener receives the bytes of the first XML
		// entry only.
		mVersionCheckListener = cl;
	}

	// ********************************************************************************************************************
	// end of IOutputDocument Implementation - other methods from here on down
	// ********************************************************************************************************************
	public boolean isInDocumentOpen() {
		// True only while a file or stream is being read.
		return mIsFromOpen;
	}

	/**
	 * The lock lives on the root. openDocument restores it from the first entry it reads.
	 */
	public synchronized void lock(IHierarchyDocument.Lock lockReader) { mRoot.lock(lockReader); }

	public synchronized IHierarchyDocument.Lock lock() { return mRoot.lock(); }

	/**
	 * The root keeps the mangled form for writing into the saved file. A plain password is run
	 * through PassEncrypt first, while null or empty values are stored unchanged.
	 */
	@Override
	public void setPassword(String password, boolean isMangled) {
		super.setPassword(password, isMangled);
		String mangledPass = password;
		if (password != null && password.length() > 0 && !super.getPasswordMangled()) {
			byte[] pwd = new PassEncrypt().encryptPrintableString(password.getBytes(), "'\"");
			mangledPass = new String(pwd);
		}
		mRoot.setEncryptFilePassword(mangledPass);
		
	} 
	
	public void setType(IHierarchyDocument.OutputDocType type) {
		mType = type;
	}
	
	public IHierarchyDocument.OutputDocType getType() {
		return mType;
	}
	
	/**
	 * Document export settings are kept in mdocExportOptions. The page size, margins and units set
	 * below are kept apart in mPageOptions until mergeExportPageOptions copies them in.
	 */
	public void setExportExcelSheetname(String name) {
		mdocExportOptions.setExcelSheetname(name);
	}
	public void setExportExcelStartingCellRef(String name) {
		mdocExportOptions.setExcelStartingCellRef(name);
	}
	public void setExportExcelOperationOptions(IExportOptions.ExcelOperationOptions option) {
		mdocExportOptions.setExcelOperationOption(option);
	}
	public void setExportExcelLocationOption(IExportOptions.ExcelLocationOptions option){
		mdocExportOptions.setExcelLocationOption(option);
	}
	public void setExportWideTablesOption(IExportOptions.WideTablesOptions option) {
		mdocExportOptions.setWideTablesOption(option);
	}
	public void setExportHeight(Double height) {
		mPageOptions.setHeight(height);
	}
	public void setExportWidth(Double width) {
		mPageOptions.setWidth(width);
	}
	public void setExportTopMargin(Double margin) {
		mPageOptions.setTopMargin(margin);
	}
	public void setExportBottomMargin(Double margin) {
		mPageOptions.setBottomMargin(margin);
	}
	public void setExportRightMargin(Double margin) {
		mPageOptions.setRightMargin(margin);
	}
	public void setExportLeftMargin(Double margin) {
		mPageOptions.setLeftMargin(margin);
	}
	public void setExportUnits(IExportOptions.MeasurementUnits units) {
		mPageOptions.setUnits(units);
	}
	public String getExportExcelSheetname() {
		return mdocExportOptions.getExcelSheetname();
	}
	public String getExportExcelStartingCellRef() {
		return mdocExportOptions.getExcelStartingCellRef();
	}
	public IExportOptions.ExcelOperationOptions getExportExcelOperationOptions() {
		return mdocExportOptions.getExcelOperationOption();
	}
	public IExportOptions.ExcelLocationOptions getExportExcelLocationOption(){
		return mdocExportOptions.getExcelLocationOption();
	}
	public IExportOptions.WideTablesOptions getExportWideTablesOption() {
		return mdocExportOptions.getWideTablesOption();
	}
	public Double getExportHeight() {
		return mPageOptions.getHeight();
	}
	public Double getExportWidth() {
		return mPageOptions.getWidth();
	}
	public Double getExportTopMargin() {
		return mPageOptions.getTopMargin();
	}
	public Double getExportBottomMargin() {
		return mPageOptions.getBottomMargin();
	}
	public Double getExportRightMargin() {

		return mPageOptions.getRightMargin();
	}
	public Double getExportLeftMargin() {

		return mPageOptions.getLeftMargin();
	}
	public IExportOptions.MeasurementUnits getExportUnits() {
		return mPageOptions.getUnits();
	}
	/**
	 * Must be called after the page setters and before exporting, or the document options keep
	 * their earlier page setup.
	 */
	public void mergeExportPageOptions(){
		mdocExportOptions.setPageSetup(mPageOptions);
	}
	public DocumentExportOptions getExportOption(){
		return mdocExportOptions;
	}
	
	public void setExportPivotTableOption(IExportOptions.PivotTableOptions option) {
		mdocExportOptions.setPivotTableOption(option);
	}

	public void setExportIncludeFootnotesAndCaptions(Boolean option) {
		mdocExportOptions.setIncludeFootnotesAndCaptions(option);
	}
	
	public void setExportDocumentType(IExportOptions.ExportDocumentType type) {
		mdocExportOptions.setDocumentType(type);
	}
	
	// *******************************************************************
	// "Private" Helper methods 
	// *******************************************************************
	
	private synchronized void internalExport(
			final DocumentExportOptions docOptions, 
			final GraphExportOptions graphOptions,
			final String fileSpec,
			final IExportOptions.ObjectToExport exportType,
			boolean isExportPdfGraphOnly) {
		// Checks run in order and stop at the first failure, with the same result codes as the
		// autoscript export. PDF goes to the UI agent when there is one, and to CorePdfExporter
		// otherwise. PPT goes to the UI agent only. Every other format walks the tree in preorder
		// through OutputExporter.
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Export", "Start");
		
		// Set only after the early checks, so an export they refuse never calls endDocumentExport
		// in the finally block. An export that passes them always does, even when prepareExport
		// fails or the export is cancelled.
		boolean hasDocOptions = false;
		
		IOutputExporter exporter = new OutputExporter();
		
		try{
		
			if ((docOptions == null) && (graphOptions == null)) {
				ExportOutputMgr.setResultCode((short) 1);
				return;
			}
			
			else if (this.isDocumentEmpty()) {
				ExportOutputMgr.setResultCode((short) 4);
				return;
				
			}
			else if ((exportType == IExportOptions.ObjectToExport.AllVisible) && this.isAllItemsHidden(mRoot)) {
				ExportOutputMgr.setResultCode((short) 5);
				return;
				
			}
			boolean hasGraphOptions = false;
			if (docOptions != null) {
				hasDocOptions = true;
			}
			if (graphOptions != null) {
				hasGraphOptions = true;
			}
			if (!hasDocOptions && hasGraphOptions && isNoImages(mRoot, exportType)) {
				ExportOutputMgr.setResultCode((short) 6);
			    return;
			}
			//If we're logging, we need to dump any pending log output
			if (docOptions != null && !docOptions.isLogsExcluded()) {
			  // Logs are flushed only when they will be exported, so excluded log text stays
			  // buffered.
			  this.flushLog();
			}

			TraceSettings.tracePerformance("OutputDocument.internalExport( START )");


			//PDF export is handed to the UI agent if there is one, otherwise to the core PDF exporter
			if (docOptions instanceof PDFDocumentExportOptions) {
				
				// Both PDF paths return early, but the finally block still closes the progress
				// window and records the end event.
				ICoreDocumentUIAgent uiAgent = this.getUIAgent();
				if (uiAgent != null) {
					((IOutputDocumentUIAgent) uiAgent).doPdfExport((PDFDocumentExportOptions) docOptions, fileSpec, exportType, mProgressBarDlg, isExportPdfGraphOnly);
					return;
				} else {
					new CorePdfExporter((PDFDocumentExportOptions) docOptions, fileSpec, exportType).export(this);
					return;
				}
				
			}

			//PPT export is handed to the UI agent
			if (docOptions instanceof PPTDocumentExportOptions) {
				// Without a UI agent, a PPT export does nothing apart from the finally block.
				ICoreDocumentUIAgent uiAgent = this.getUIAgent();
				if (uiAgent != null) {
					((IOutputDocumentUIAgent) uiAgent).doPptExport((PPTDocumentExportOptions) docOptions, fileSpec, exportType);
				}
				return;
			}

			// Exactly one filter is set for All, AllVisible or Selected. Any other export type
			// leaves all three false, so exportOneItem writes nothing.
			boolean writeAllObjects = false;
			boolean writeVisibleObjects = false;
			boolean writeSelectedObjects = false;
	
			if (exportType == IExportOptions.ObjectToExport.All) {
	
				writeAllObjects = true;
			}
			else if (exportType == IExportOptions.ObjectToExport.AllVisible) {
				writeVisibleObjects = true;
			}
			else if (exportType == IExportOptions.ObjectToExport.Selected) {
	
				writeSelectedObjects = true;
			}
	
			if (docOptions != null) {
				docOptions.setExportHTMLHeaders(this.mExportHTMLHeaders);
			}
	
			// Exports not started from the GUI are flagged as backend calls for the exporter.
			exporter.setFromBackendCall(!ExportOutputMgr.isExportFromGui());
			boolean bexportok = exporter.prepareExport(fileSpec, docOptions, graphOptions);

			if (!bexportok) {
				return;
			}
			
			// Top-level headers go through exportOneHeading, which exports the header before its
			// children, so the output follows document order.
			int numChildren = mRoot.getChildCount();

			IOutputItem oneItem;
			
			for (int i = 0; i < numChildren; i++) {
				oneItem = mRoot.getChildItem(i);
				if  (oneItem instanceof HeaderItem) {
					exportOneHeading((HeaderItem) oneItem, hasGraphOptions, exporter, writeAllObjects, writeVisibleObjects, writeSelectedObjects, docOptions);
				}
				else {
					exportOneItem(oneItem, hasGraphOptions, exporter, writeAllObjects, writeVisibleObjects, writeSelectedObjects, docOptions);
				}
			}	
			
			// The exporter's image count is published to ExportOutputMgr after a full walk; a
			// cancelled walk still reaches this line.
			ExportOutputMgr.setImageCount(((OutputExporter)exporter).getImageCount());
		}finally {
			/*
			 * Have the exporter end the document in either
			 * a success or error case. 
			 */
			if (hasDocOptions) {
				if (mProgressBarDlg != null) {
					mProgressBarDlg.setMessage(CoreResUtil.getString("IDS_END_EXPORTING_MSG"));
				}
				exporter.endDocumentExport();
			} 
			if (exporter.getExportWarnings() != null) {
				ExportOutputMgr.addResultWarningItems(new ArrayList<>(exporter.getExportWarnings()));
			}
			TraceSettings.tracePerformance("OutputDocument.internalExport( END )");
			removeProgressWindow();
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Export", "End");
		}
	}
	
	/**
	 * Safe to call more than once; the exporter thread and internalExport both call it.
	 */
	public void removeProgressWindow() {
		if (mProgressBarDlg != null) {
			mProgressBarDlg.dispose();
		}
		mProgressBarDlg = null;
	}
	
	/**
	 * Exports document in html format.
	 * @param docOptions
	 * @param fileSpec
	 * @param objsToExport
	 */
	private void exportCloudReport(final DocumentExportOptions docOptions, 
			final String fileSpec,
			final IExportOptions.ObjectToExport objsToExport) {
		
		try{
			
			docOptions.setIncludeFootnotesAndCaptions(true);
			File outputFile = new File(fileSpec);
			CloudClientOption config = new CloudClientOption(docOptions, objsToExport);
			
			String outputContent = new CloudClientExporter(config, this, outputFile).doHtmlExport();
			
			FileOutputStream fos = new FileOutputStream(outputFile); 	
			fos.write(outputContent.getBytes("UTF-8"));
			fos.close();
			
		} catch(Exception ex) {
			return;
		} finally {
			removeProgressWindow();
		}
		
	}
	
	/**
	 * The header itself passes through exportOneItem first, so its filters and cancel check apply
	 * to it as to any item.
	 */
	private void exportOneHeading(HeaderItem procHdr, boolean hasGraphOptions, IOutputExporter exporter, boolean writeAllObjects, boolean writeVisibleObjects, boolean writeSelectedObjects, DocumentExportOptions exportOptions) {
		
		exportOneItem(procHdr, hasGraphOptions, exporter, writeAllObjects, writeVisibleObjects, writeSelectedObjects, exportOptions);
		
		int numChildren = procHdr.getChildCount();
		IOutputItem oneItem;
		for (int i = 0; i < numChildren; i++) {
			oneItem = procHdr.getChildItem(i);
			if  (oneItem instanceof HeaderItem) {
				exportOneHeading((HeaderItem)oneItem, hasGraphOptions, exporter, writeAllObjects, writeVisibleObjects, writeSelectedObjects, exportOptions);
			}
			else {
				exportOneItem(oneItem, hasGraphOptions, exporter, writeAllObjects, writeVisibleObjects, writeSelectedObjects, exportOptions);
			}
		}
	}

	private void exportOneItem(IOutputItem oneItem, boolean hasGraphOptions, IOutputExporter exporter, boolean writeAllObjects, boolean writeVisibleObjects, boolean writeSelectedObjects, DocumentExportOptions exportOptions) {

		// Cancel is checked per item. After an abort the walk continues, but every remaining item
		// returns here at once.
		if (isCancel()) {
			return;
		}
		OutputItemType type = oneItem.getType();		
		// Under the React UI, notes are exported only for an All export that does not exclude
		// them.
		if (exportOptions != null && type == OutputItemType.NOTE && VersionInfo.IsApplicationReactUI()) {
			if(!writeAllObjects || exportOptions.isNotesExcluded())
				return;
		}
		// Warnings, text, syntax and logs can each be excluded by the document options; graph-only
		// exports have no document options and skip these checks.
		if (exportOptions != null) {
			if ((type == OutputItemType.WARNING && exportOptions.isWarningsExcluded())
					|| (type == OutputItemType.TEXT && exportOptions.isTextExcluded()) 
					|| (type == OutputItemType.SYNTAX && exportOptions.isSyntaxExcluded())
					|| (type == OutputItemType.LOG && exportOptions.isLogsExcluded())) {
				return;
			}
		}
		// Graphic items, and interactive JSON items, get endGraphExport after doExport when graph
		// options are present, which closes each graph separately.
		boolean isGraph = false;
		if (type == OutputItemType.CHART ||type == OutputItemType.GRAPHBOARD || type == OutputItemType.IMAGE 
				|| type == OutputItemType.TREEMODEL || type == OutputItemType.JSONCHART
				|| type == OutputItemType.GENERIC || type == OutputItemType.GRAPHSERVICE) {		
			isGraph = true;
		}
		// An item is exported when the active filter accepts it: every item for All, visible items
		// for AllVisible, selected items for Selected.
		boolean exportObject = writeAllObjects ||
		(writeVisibleObjects && oneItem.getVisible()) ||
		(writeSelectedObjects && oneItem.isSelected());

		if (exportObject) {
			this.showProgessBarMeasureMsg(oneItem);	//Show progress bar when export a object		
			exporter.doExport(oneItem);
			if (hasGraphOptions && isGraph) {
				exporter.endGraphExport();	
			}else if (hasGraphOptions && (oneItem instanceof JsonInteractiveItem)) {
				exporter.endGraphExport();
			}
		}
	}
	
	//return last HeaderItem in mRoot, if none there, return mRoot
	protected synchronized HeaderItem getLastHeaderItem() {

		// Only direct children of the root are scanned, from the end, so nested headers are never
		// chosen.
		HeaderItem procHdr = null;
		for (int i = mRoot.getChildCount() - 1; i >= 0; i--) {
			IOutputItem tempItem = mRoot.getChildItem(i);
			if (tempItem instanceof HeaderItem) {
				procHdr = (HeaderItem) tempItem;
				break;
			}
		}
		if (procHdr == null) {
			procHdr = mRoot;
		}

		return procHdr;
	}

	/**
	 * Only the header's direct children are touched; charts inside nested headers keep their data
	 * link state.
	 */
	public static void clearChartDataLinks(HeaderItem procHdr){
		for(int i = 0; i < procHdr.getChildCount(); i++){			
			IOutputItem item=  procHdr.getChildItem(i);
			if(item instanceof ChartItem){
				((ChartItem)item).setDataLinkState(false);
			}
		}
	}
	/**
	 * Later chunks that contain "<head" lose everything up to and including "</head>", the 7
	 * characters added after its index, so only the first chunk's style header remains. For
	 * example, "\n<head>…</head><BR>text" is stored as "<BR>text". The timer fires first after 1 s
	 * and then every second.
	 */
	private void cacheLogLine(String logContents) {
		synchronized(LOG_LOCK) {
			if (mCurrentLogLines.length() > 0) {
				if (logContents.contains("<head")) {
					logContents = logContents.substring(logContents.indexOf("</head>")+7);
				}
				mCurrentLogLines.append(logContents);
			} else {
				mCurrentLogLines = new StringBuffer(logContents);
			}
			if (mLogTimer == null) {
				mLogTimer = new Timer("logtimer");
				mLogTimer.schedule(new LogTask(), 1000, 1000);
			}
		}
	}
	
	/**
	 * The check outside the lock skips locking when nothing is pending. The check inside the lock
	 * is needed because the timer thread may have flushed in between. Cancelling the timer lets
	 * the next cached line start a new one.
	 */
	private void flushLog() {
		if (mCurrentLogLines != null && mCurrentLogLines.length() > 0) {
			synchronized(LOG_LOCK) {
				if (mCurrentLogLines.length() > 0) {
					mLogTimer.cancel();
					mLogTimer = null;
					processNewLogData(mCurrentLogLines.toString());
					mCurrentLogLines = new StringBuffer("");
				}
			}
		}
	}
	
	/**
	 * Needs a current log. When contents are null nothing is appended, but listeners are still
	 * told with null text.
	 */
	private void processNewLogData(String logContents) {
		if (logContents != null) {
			if (mCurrentLog.getContents() == null) {
				mCurrentLog.setContents("");
			}
			mCurrentLog.append(logContents);
		}
		for (IOutputLogListener waiting : mLogListeners) {
			waiting.notifyOutputLog(mCurrentLog, logContents, mCurrentLog.getVisible(), null, mIsFromOpen);
		}
	}
	
	/**
	 * Runs flushLog on the "logtimer" thread, so buffered log text appears at most about one
	 * second late.
	 */
	class LogTask extends TimerTask {

		public LogTask() {
		}
		public void run() {
			flushLog();
		}
	}
	
	protected void initialize() {
		super.initialize();

	}
	
	/**
	 * Only text without html or head markup gets a style header with a CSS p rule built from the
	 * viewer font preferences, followed by a line break. The color is the preference int in hex;
	 * for example, 255 becomes "ff".
	 */
	private String processNewLog(String procLog) {
		if (!procLog.contains("<html") && !procLog.contains("<head")) {
			String htmlStyle = "<head><style type=\"text/css\">p{color:%s;font-family:%s;font-size:%spt;font-style:%s;font-weight:%s;text-decoration:%s}</style></head><BR>";
			
			//Get the viewer text output font preferences
			Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("viewer");
			//Font Face
			String textPrefFont = ViewerUserOptions.getFontNameForTextOutput();
			
			//Text output font size
			String textPrefSize = prefs.get("output_font_size", String.valueOf(PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE));
			
			//Bold
			String textPrefBold = prefs.getBoolean("output_font_bold", false) ? "bold" : "normal";
			//Italics
			String textPrefItalics = prefs.getBoolean("output_font_italic", false) ? "italic" : "normal";
			//Underlined
			String textPrefUnderline = prefs.getBoolean("output_font_underline", false) ? "underline" : "none";
			//Font color
			String textPrefColor = Integer.toHexString(prefs.getInt("output_font_color", 0x0));
			String style = String.format(htmlStyle, textPrefColor, textPrefFont, textPrefSize, textPrefItalics, textPrefBold, textPrefUnderline);
			procLog = style + procLog;
		} 
		return procLog;
	}

	/**
	 * Writes the XML built so far for one top-level child as a jar entry, with size and CRC set up
	 * front. Empty output writes no entry. It returns a fresh heading element for the next child,
	 * or null after a failure, which is only traced.
	 */
	static public Element processOneProcedure(Element rootElem, String filePath, String entryName, JarOutputStream outputStream, RootItem itemRoot) {
	
		Element returnElement = null;
		
		try {
	
			ByteArrayOutputStream byteArrayOutStream = new ByteArrayOutputStream(1024);
	
			itemRoot.writeXML(rootElem, byteArrayOutStream);
			byteArrayOutStream.close();
			byte[] contents = byteArrayOutStream.toByteArray();
			if (contents != null && contents.length > 0) {
				CRC32 crc = new CRC32(); 
				crc.update(contents);
				JarEntry entry = new JarEntry(entryName);
				entry.setSize(contents.length);
				entry.setCrc(crc.getValue());
				outputStream.putNextEntry(entry);
				outputStream.write(contents);
				outputStream.closeEntry();
			}
			
			returnElement = itemRoot.createHeading();
		} 
		catch(Exception e) {
			ComponentState.trace1("Error processing " + filePath, ComponentState.TRACE_GENERAL);
		}
		
		return returnElement;	
	}


	/**
	 * Writes the header element under its parent, then each child under it. Child ids append the
	 * child index to the parent id; for example, child 1 of "0000000002" is "00000000021", and
	 * that child's child 0 is "000000000210".
	 */
	public static boolean processOneHeading(HeaderItem oneItem, Element parent, JarOutputStream ostream, String id, ArrayList<String> mapDataFileNames, Hashtable<String,String> systemFileNames, StoreModel storeModel) {
		boolean success = true;
		Element curNode = oneItem.createXMLElement(parent);

		int numofchildren = oneItem.getChildCount();
		for(int k = 0; k < numofchildren; k++) {
			IOutputItem childitem = oneItem.getChildItem(k);
			String newid = id + k;
			if (childitem instanceof HeaderItem) {
				success = processOneHeading((HeaderItem)childitem, curNode, ostream, newid, mapDataFileNames, systemFileNames, storeModel);
			} else {
				success = processOneOutputItem(childitem, curNode, ostream, newid, mapDataFileNames, systemFileNames, storeModel);
			}
		}


		return success;

	}

	/**
	 * Writes one item's XML node plus its binary side entries. Entry names start with the saved
	 * prefix; for example, a pivot table with id "00000000021" produces
	 * "00000000021_tableData.bin" and "00000000021_table.xml". Data the items keep compressed is
	 * decompressed before writing, and the jar compresses it again.
	 */
	public static boolean processOneOutputItem(IOutputItem oneitem, Element parent, JarOutputStream ostream, String id, ArrayList<String> mapDataFileNames, Hashtable<String,String> systemFileNames, StoreModel storeModel) {
		boolean success = true;
		// The prefix is stored on the item so the save names every entry consistently.
		oneitem.setSavedFilePref(id);

		OutputItemType itemtype = oneitem.getType();

		// ModelItem writes its own form of the element and curNode stays null. That is why the
		// model system file handling below applies only to JsonInteractiveItem.
		Element curNode = null;	
		// ModelItem nodes are written in their existing ModelItem form
		if (itemtype == OutputItemType.MODEL && oneitem instanceof ModelItem) {
			ModelItem mi = (ModelItem) oneitem;
			mi.createXMLElement(parent, true); 
		} else {
			curNode = oneitem.createXMLElement(parent);
		}

		// Only these types have binary side data and a separate XML entry; other items live
		// entirely in the procedure XML.
		if (itemtype == OutputItemType.NOTE 
				|| itemtype == OutputItemType.PIVOT 
				|| itemtype == OutputItemType.WARNING 
				|| itemtype == OutputItemType.CHART 
				|| itemtype == OutputItemType.MODEL
				|| itemtype == OutputItemType.GRAPHBOARD 
				|| itemtype == OutputItemType.IMAGE
				|| itemtype == OutputItemType.GENERIC
				|| itemtype == OutputItemType.TREEMODEL
				|| itemtype == OutputItemType.JSONCHART
				|| itemtype == OutputItemType.JSONTABLE
				|| itemtype == OutputItemType.GRAPHSERVICE
				) {
			try {
				int sizeOfSerializedData = 0;
				String prefix = oneitem.getSavedFilePref();
				// Tree model display data goes into prefix_DiagramData.xml, and the item's XML
				// entry becomes prefix_Diagram.xml.
				if (itemtype == OutputItemType.TREEMODEL) {
					TreeModelItem tm = (TreeModelItem) oneitem;
					byte[] bytesModelInfo = ZipUtil.decompressBytes(tm.getDisplayData());
					sizeOfSerializedData = bytesModelInfo.length;

					String filePath = prefix + "_" + "DiagramData.xml";
					JarEntry entry = new JarEntry(filePath);
					CRC32 crc = new CRC32(); 

					crc.update(bytesModelInfo);
					entry.setSize(sizeOfSerializedData);
					entry.setCrc(crc.getValue());
					ostream.putNextEntry(entry);
					ostream.write(bytesModelInfo);
					ostream.closeEntry();

					prefix = prefix + "_" + "Diagram.xml";
				} else if (itemtype == OutputItemType.CHART || itemtype == OutputItemType.PIVOT || itemtype == OutputItemType.MODEL 
						|| itemtype == OutputItemType.GRAPHBOARD || itemtype == OutputItemType.IMAGE 
						|| itemtype == OutputItemType.WARNING || itemtype == OutputItemType.NOTE
						|| itemtype == OutputItemType.JSONCHART || itemtype == OutputItemType.JSONTABLE 
						|| itemtype == OutputItemType.GRAPHSERVICE) {
					ByteBuffer binaryData = null;
					String tail = "";
					// for json charts/tables
					Hashtable<Long, ByteBuffer> geoIdVDP = new Hashtable<Long, ByteBuffer>();
					Map<String, ByteBuffer> externalMaps = new HashMap<String, ByteBuffer>();

					// JSON tables, and light tables whose subtype is "JsonWarning", store their
					// data as _jsontableData.bin. Other light tables are serialized into a notes,
					// warning or table entry chosen by item type.
					if (oneitem instanceof LightTableItem) {
						// The subtype is compared by value.
						if(itemtype == OutputItemType.JSONTABLE || "JsonWarning".equals(oneitem.getSubType())){
							binaryData = ((JsonTableItem)oneitem).getVDPData();
							tail = "_jsontableData.bin";
						}else{
							binaryData = ByteBuffer.wrap(((LightTableItem)oneitem).serialize());
							if (itemtype == OutputItemType.NOTE) {
								tail = "_lightNotesData.bin";
							} else if (itemtype == OutputItemType.WARNING) {
								tail = "_lightWarningData.bin";
							} else {
								tail = "_lightTableData.bin";
							}
						}
					} else if (itemtype == OutputItemType.CHART || itemtype == OutputItemType.GRAPHBOARD) {
						// Chart data is written only for a non-zero data id. Image data, when
						// present, becomes an extra _imageData.bin entry.
						if (((ChartItem)oneitem).getVDPid() != 0) {
							binaryData = ((ChartItem)oneitem).getVDPData();
							tail = "_chartData.bin";
						}
						if(((ChartItem)oneitem).getImageData() != null) {
							externalMaps.put("_imageData.bin", ((ChartItem)oneitem).getImageData());
						}
					} else if (itemtype == OutputItemType.IMAGE) {
						binaryData = ((ImageItem)oneitem).getVDPData();
						tail = "_imageData.bin";
						
					} else if (itemtype == OutputItemType.GRAPHSERVICE) {
						//get chart data
						externalMaps.put("_chartData.bin", ((GraphServiceItem)oneitem).getVDPData());
						//get image data
						externalMaps.put("_imageData.bin", ((GraphServiceItem)oneitem).getImageData());
					} else if (itemtype == OutputItemType.PIVOT) {
						binaryData = ((TableItem)oneitem).getVDPData();
						tail = "_tableData.bin"; 

					} else if (itemtype == OutputItemType.NOTE) {
						binaryData = ((NotesItem)oneitem).getVDPData();
						tail = "_notesData.bin";
					} else if (itemtype == OutputItemType.MODEL) {
						// ModelItem data goes to _modelData.bin. Interactive JSON models extend
						// the prefix with their data id, gather one geo buffer per geo id, and may
						// embed the model system file.
						if (oneitem instanceof ModelItem) {
							//for java viewer
							binaryData = ((ModelItem)oneitem).getVDPData();
							tail = "_modelData.bin";
						} else if (oneitem instanceof JsonInteractiveItem) {
							//for js viewer
							prefix = prefix + "_" + ((JsonInteractiveItem)oneitem).getVDPid();
							// get interactive model Data
							binaryData = ((JsonInteractiveItem)oneitem).getVDPData();
							tail = "_jsoninteractiveData.bin";
							//get geo data
							for (Long geoId : ((JsonInteractiveItem)oneitem).getGeoJsonIDs()) {
								geoIdVDP.put(geoId, OutputManager.getOutputManager().getVDP(geoId).getData());
							}
							//get model system file data
							if (((JsonInteractiveItem)oneitem).getModelSystemFilePath() != null && ((JsonInteractiveItem)oneitem).getModelSystemFilePath().length() > 0 && storeModel == IOutputDocument.StoreModel.YES) {
								// Each distinct model system file path is embedded once per save,
								// as prefix_<id>_jsoninteractiveModelSystemFile.bin, and the name
								// is recorded. Later items with the same path get their
								// modelSystemFilePath text rewritten to that entry name.
								if(systemFileNames.get(((JsonInteractiveItem)oneitem).getModelSystemFilePath()) == null){
									String pref =  oneitem.getSavedFilePref();
									String systemFileName = pref + "_" + ((JsonInteractiveItem)oneitem).getVDPid();
									String systemFileTail = "_jsoninteractiveModelSystemFile.bin";
									ByteBuffer byteData = ((JsonInteractiveItem)oneitem).getModelSystemFileData();
									if (byteData != null && byteData.hasArray() ) {
										String filePath = systemFileName + systemFileTail;
										JarEntry entry = new JarEntry(filePath);
										byte[] bytes = null;
										CRC32 crc = new CRC32(); 
										byte[] sp = byteData.array();
										if(sp.length > 0){
											bytes = ZipUtil.decompressBytes(sp);
											sizeOfSerializedData = bytes.length;
											crc.update(bytes);
											entry.setSize(sizeOfSerializedData);
											entry.setCrc(crc.getValue());
											ostream.putNextEntry(entry);
											ostream.write(bytes);
										}else{
											entry.setSize(0);
											entry.setCrc(crc.getValue());
											ostream.putNextEntry(entry);
										}
										ostream.closeEntry();
									}
									systemFileNames.put(((JsonInteractiveItem)oneitem).getModelSystemFilePath(), systemFileName + systemFileTail );
								}else{
									NodeList list = curNode.getElementsByTagName("vtb:modelSystemFilePath");
									if (list.getLength() > 0) {
										Node sfp = list.item(0);
										sfp.getFirstChild().setNodeValue(systemFileNames.get(((JsonInteractiveItem)oneitem).getModelSystemFilePath()));
									}
								}
							} else {
								// When models are not stored, or the item has no path, the path
								// text is removed from the XML.
								NodeList list = curNode.getElementsByTagName("vtb:modelSystemFilePath");
								if (list.getLength() > 0) {
									Node sfp = list.item(0);
									sfp.removeChild(sfp.getFirstChild());
								}
							}
						}
					} else if (itemtype == OutputItemType.WARNING) {
						binaryData = ((WarningItem)oneitem).getVDPData();
						tail = "_warningData.bin";
					} else if (itemtype == OutputItemType.JSONCHART) {
						// The JSON chart prefix also carries the data id, and one geo buffer per
						// geo id is gathered.
						prefix = prefix + "_" + ((JsonChartItem)oneitem).getVDPid();
						binaryData = ((JsonChartItem)oneitem).getVDPData();
						tail = "_jsonchartData.bin";
						for (Long geoId : ((JsonChartItem)oneitem).getGeoJsonIDs()) {
							geoIdVDP.put(geoId, OutputManager.getOutputManager().getVDP(geoId).getData());
						}
					}

					// The main data entry needs a buffer with a backing array. An empty array
					// still writes a zero-length entry with the CRC of no bytes.
					if (binaryData != null && binaryData.hasArray() ) {
						String filePath = prefix + tail;
						JarEntry entry = new JarEntry(filePath);
						byte[] bytes = null;
						CRC32 crc = new CRC32(); 
						byte[] sp = binaryData.array();
						if(sp.length > 0){
							bytes = ZipUtil.decompressBytes(sp);
							sizeOfSerializedData = bytes.length;
							crc.update(bytes);
							entry.setSize(sizeOfSerializedData);
							entry.setCrc(crc.getValue());
							ostream.putNextEntry(entry);
							ostream.write(bytes);
						}else{
							entry.setSize(0);
							entry.setCrc(crc.getValue());
							ostream.putNextEntry(entry);
						}
						ostream.closeEntry();
					}
					
					//external maps
					for(String fileName : externalMaps.keySet()){
						// Extra entries append their key to the prefix, for example
						// "<prefix>_imageData.bin". Null buffers are skipped, and HashMap order
						// means these entries come out in no fixed order.
						String filePath = prefix + fileName;
						JarEntry entry = new JarEntry(filePath);
						byte[] bytes = null;
						CRC32 crc = new CRC32(); 
						ByteBuffer buffer = externalMaps.get(fileName);
						
						if (buffer != null) {
							byte[] sp = buffer.array();
							if(sp.length > 0){
								bytes = ZipUtil.decompressBytes(sp);
								sizeOfSerializedData = bytes.length;
								crc.update(bytes);
								entry.setSize(sizeOfSerializedData);
								entry.setCrc(crc.getValue());
								ostream.putNextEntry(entry);
								ostream.write(bytes);
							}else{
								entry.setSize(0);
								entry.setCrc(crc.getValue());
								ostream.putNextEntry(entry);
							}
							ostream.closeEntry();
						}
					}
					
					//geo json data
					Enumeration<Long> it = geoIdVDP.keys();
					// Geo entries use the saved prefix, not the extended one, plus the geo id; for
					// example, "0000000004_17_geoJsonData.bin". Each item writes its own copy even
					// when geo ids repeat.
					while(it.hasMoreElements()){
						Long geoId = it.nextElement();
						ByteBuffer geoData = geoIdVDP.get(geoId);
						String pref =  oneitem.getSavedFilePref();
						String geoFileName = pref + "_" + geoId +  "_geoJsonData.bin";
						if (geoData != null && geoData.hasArray() ) {
							JarEntry entry = new JarEntry(geoFileName);
							byte[] bytes = null;
							CRC32 crc = new CRC32(); 
							byte[] sp = geoData.array();
							if(sp.length > 0){
								bytes = ZipUtil.decompressBytes(sp);
								sizeOfSerializedData = bytes.length;
								crc.update(bytes);
								entry.setSize(sizeOfSerializedData);
								entry.setCrc(crc.getValue());
								ostream.putNextEntry(entry);
								ostream.write(bytes);
							}else{
								entry.setSize(0);
								entry.setCrc(crc.getValue());
								ostream.putNextEntry(entry);
							}
							ostream.closeEntry();
						}
					}
					
					// Chooses the item's XML entry name. Charts and graphboards use _chart.xml,
					// and charts whose adapter is not VizML also get a _chartSpec.json entry.
					// Images stop here with no XML entry. Graph service items keep the bare
					// prefix. Pivot, notes and model items use their own names, and any other type
					// reaching the else, JSON charts and tables included, uses _warning.xml.
					if (itemtype == OutputItemType.CHART || itemtype == OutputItemType.GRAPHBOARD) {
						if (itemtype == OutputItemType.CHART) {
							IChartAdapter chartAdapter = ((ChartItem)oneitem).getChartAdapter();
							if (chartAdapter != null && chartAdapter.getChartType() != ChartType.VIZML_CHART) {
								String chartSpecName = prefix + "_chartSpec.json";
								byte[] bytesChartSpec = ZipUtil.decompressBytes(((ChartItem)oneitem).getChartOptionsForMicroService(null).getBytes());
								saveToJarFile(ostream, chartSpecName, bytesChartSpec, bytesChartSpec.length);
							}
						}
						prefix = prefix + "_" + "chart.xml";
					}else if(itemtype == OutputItemType.IMAGE){
						return true;
					}else if(itemtype == OutputItemType.GRAPHSERVICE){
						//GraphService items keep the prefix unchanged
					} else {
						if (itemtype == OutputItemType.PIVOT) {
							prefix = prefix + "_" + "table.xml";
						} else if (itemtype == OutputItemType.NOTE) {
							prefix = prefix + "_" + "notes.xml";
						} else if (itemtype == OutputItemType.MODEL) {
							prefix = prefix + "_" + "model.xml";
						} else {
							prefix = prefix + "_" + "warning.xml";
						}
					}
				} else if (itemtype == OutputItemType.GENERIC) {
					// generic items are stored as a png image only
					Image image = ((GenericItem)oneitem).getImage();
					// Generic items are stored only as a PNG named prefix + "generic.png", with no
					// underscore. The image must be a BufferedImage. The stream is then set to
					// STORED, which ZipOutputStream accepts only for entries that set size and CRC
					// first, as every other entry here does.
					JarEntry entry = new JarEntry(prefix + "generic.png");
					ostream.setMethod(ZipOutputStream.DEFLATED);
					ostream.putNextEntry(entry);
					ImageIO.write((BufferedImage) image, "png", ostream);
					ostream.closeEntry();
					ostream.setMethod(ZipOutputStream.STORED);
					return true;
				}
				// Only traces tables whose table look was not applied; the save is not affected.
				if (oneitem instanceof TableItem) {
					if(!((TableItem)oneitem).isTableLookApplied()){
						ComponentState.trace1("TL NOT APPLIED: " + ((TableItem)oneitem).getTableLookId(), ComponentState.TRACE_GENERAL);
					}
				} 
				
				// The item's compressed XML is decompressed and written under the name chosen
				// above. A null or empty buffer writes no XML entry.
				byte[] bytes = null;
				ByteBuffer buffer = oneitem.getCompressedXML();
				if (buffer != null) {
					byte[] bb = buffer.array();
					if(bb.length > 0){
						bytes = ZipUtil.decompressBytes(buffer.array());
						sizeOfSerializedData = bytes.length;
						saveToJarFile(ostream, prefix, bytes, sizeOfSerializedData);
					}
				}
				// Graph service items also get _chart.json and _metaData.json entries beside their
				// XML.
				if (oneitem instanceof GraphServiceItem) {
					//add chart.json
					String chart_json_fileName = prefix + "_chart.json";
					byte[] chart_json_bytes = ZipUtil.decompressBytes(((GraphServiceItem)oneitem).getChartOptions().getBytes());
					saveToJarFile(ostream, chart_json_fileName, chart_json_bytes, chart_json_bytes.length);
					//add metaData.json
					String metaData_json_fileName = prefix + "_metaData.json";
					byte[] metaData_json_bytes = ZipUtil.decompressBytes(((GraphServiceItem)oneitem).itemMetaData2JSON().toString().getBytes());
					saveToJarFile(ostream, metaData_json_fileName, metaData_json_bytes, metaData_json_bytes.length);
				}
				// Model containers are serialized into _pmml.scf and _stats.scf using the saved
				// prefix.
				if (oneitem instanceof ModelItem) {
					ModelItem modelItem = (ModelItem)oneitem;
					DefaultContainer pmmlContainer = (DefaultContainer)modelItem.getPMMLContainer();
					DefaultContainer statContainer = (DefaultContainer)modelItem.getStatXMLContainer();
					
					if (pmmlContainer != null) {
						ByteArrayOutputStream bos = new ByteArrayOutputStream();
						pmmlContainer.writeContainer(bos);
						saveToJarFile(ostream, oneitem.getSavedFilePref() + "_pmml.scf", bos.toByteArray(), bos.size());
					}
					if (statContainer != null) {
						ByteArrayOutputStream bos1 = new ByteArrayOutputStream();
						statContainer.writeContainer(bos1);
						saveToJarFile(ostream, oneitem.getSavedFilePref() + "_stats.scf", bos1.toByteArray(), bos1.size());
					}
				}
				// Map data entries are named from the stripped map URI plus "_map.bin" and are
				// written once per save. Graphboards that share a map all rely on the one entry.
				if(itemtype == OutputItemType.GRAPHBOARD){
					ChartItem chartItem = ((ChartItem)oneitem);
					if (chartItem.getMainMapData() != null) {
						byte[] prettyData = chartItem.getMainMapData().array();
						String dmapName = ChartItem.stripTemplateName(chartItem.getDataMapURI()) + "_map.bin";
						if (!mapDataFileNames.contains(dmapName)) {
							saveToJarFile(ostream, dmapName, prettyData, prettyData.length);
							mapDataFileNames.add(dmapName);
						}
					}
					if (chartItem.getRefMapData() != null) {
						byte[] prettyData = chartItem.getRefMapData().array();
						String refName = ChartItem.stripTemplateName(chartItem.getRefMapURI()) + "_map.bin";
						if (!mapDataFileNames.contains(refName)) {
							saveToJarFile(ostream, refName, prettyData, prettyData.length);
							mapDataFileNames.add(refName);

						}
					}
				}
				// CSV data entries are named "<id>_csv.bin" and deduped through the same per-save
				// list as the maps.
				if(oneitem instanceof ChartItem){
					Map<Long, ByteBuffer> csvFileDataMap = ((ChartItem)oneitem).getCsvFileDataMap();
					if(csvFileDataMap.size() > 0) {
						for (Long csvId : csvFileDataMap.keySet()) {
							String refName = csvId + "_csv.bin";
							if (!mapDataFileNames.contains(refName)) {
								ByteBuffer prettyData = csvFileDataMap.get(csvId);
								saveToJarFile(ostream, refName, prettyData.array(), prettyData.array().length);
								mapDataFileNames.add(refName);
							}
						}
					}
				}
			} catch (Exception e) {
				// A failure marks the item as failed, but entries already written for it stay in
				// the jar.
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				success = false;
			}
		}

		return success;

	}
	/**
	 * Size and CRC are set before putNextEntry, so the entry is valid in both DEFLATED and STORED
	 * mode. Write failures are only logged, so the caller goes on with the next entry.
	 */
	private static void saveToJarFile(JarOutputStream ostream, String entryname, byte[] bytes, int sizeOfSerializedData) {
		JarEntry entry = new JarEntry(entryname);
		CRC32 crc = new CRC32(); 

		crc.update(bytes);
		entry.setSize(sizeOfSerializedData);
		entry.setCrc(crc.getValue());
		try {
			ostream.putNextEntry(entry);
			ostream.write(bytes);
			ostream.closeEntry();
		} catch (IOException e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}
	
	
	/**
	 * Reads the whole jar. Entries whose names contain "outputViewer" go into a TreeMap, so they
	 * come back sorted by their zero-padded ids. The manifest is ignored. Every other entry is
	 * written as a file under the temp path, marked for deletion on exit, so item loading can find
	 * its side data there. Errors in one entry are traced and reading goes on.
	 */
	public static TreeMap<String, byte[]> readEntries(JarInputStream istream) {
		
		TreeMap<String, byte[]> procedureMap = new TreeMap<String, byte[]>();
		String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
		ByteBuffer buf = null;
		
		try {
			
			JarEntry entry = istream.getNextJarEntry();
	
			while(entry != null) {
				
				try {
					String entryName = entry.getName();
					// Generic images are stored under their simple name, so a folder part in the
					// entry name is dropped.
					String simpleName = (new File(entryName)).getName();
					// PNG entries are decoded and written out again as PNG rather than copied byte
					// for byte.
					if (entryName.endsWith("generic.png")) {
						File fName = new File(tempPath + simpleName);
						if (!isInsideFolder(tempPath, fName)) {
							ComponentState.trace1("Skipping entry " + entryName, ComponentState.TRACE_GENERAL);
							istream.closeEntry();
							entry = istream.getNextJarEntry();
							continue;
						}
						BufferedImage im = ImageIO.read(istream);
						fName.deleteOnExit();
						OutputStream os = new FileOutputStream(fName);
						ImageIO.write(im, "png", os);
					} else {
						buf = readEntry(istream);
						if (entryName.contains("outputViewer")) {
							procedureMap.put(entryName, buf.array());
						} else if (!entryName.equals("META-INF/MANIFEST.MF")) {
							// The temp path is joined without a separator, so it is expected to
							// end with one. Entries that resolve outside it are skipped; for
							// example, "../a" under "/tmp/x/" resolves to "/tmp/a" and is
							// rejected.
							File fileName = new File(tempPath + entryName);
							if (!isInsideFolder(tempPath, fileName)) {
								ComponentState.trace1("Skipping entry " + entryName, ComponentState.TRACE_GENERAL);
								istream.closeEntry();
								entry = istream.getNextJarEntry();
								continue;
							}
							fileName.deleteOnExit();
							OutputStream os = new FileOutputStream(fileName);
							os.write(buf.array());
							os.flush();
							os.close();
						}
					}
				} catch(Exception ex) {
					ComponentState.trace1("Error reading entry", ComponentState.TRACE_GENERAL);
				}
				
				istream.closeEntry();
				entry = istream.getNextJarEntry();
			}
		}catch(Exception jex) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(jex, true);
		}
		
	
		return procedureMap;
	}	
	
	/**
	 * The base folder is the canonical parent of basePath + "entry", so "/tmp/x/" gives "/tmp/x"
	 * while "/tmp/x" gives "/tmp". The trailing separator keeps "/tmp/xy/f" from matching the base
	 * "/tmp/x".
	 */
	private static boolean isInsideFolder(String basePath, File file) throws IOException {
		File baseDir = new File(basePath + "entry").getCanonicalFile().getParentFile();
		if (baseDir == null) {
			return false;
		}
		String base = baseDir.getPath();
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}
	
	// extract any page titles out of the heading item
	// return true if a page title was extracted
	private boolean extractPageTitles(HeaderItem newItem) {

		// Scans direct children from the end so removals do not shift unvisited indices. As a
		// result, several titles reach the root in reverse order; for example, titles at 0 and 2
		// are appended as 2 then 0.
		boolean status = false;
		for (int i = newItem.getChildCount() - 1; i >= 0; i--) {
			IOutputItem outItem = newItem.getChildItem(i);
			if (outItem instanceof PageTitleItem) {
				newItem.removeChildItem(i);
				if (mRoot.insertChildItem(outItem, -1)) {
					notifyNewOutputItem(outItem, null, true);
					status = true;
				}
			}
		}
		return status;
	}
	
	/**
	 * currIndex counts each child as it is visited. After a header subtree misses, it skips that
	 * subtree's size minus one, since the header was already counted. For root[H1[A,B],C],
	 * searching C gives H1=1, A=2, B=3, then 1+3−1=3, and C=4.
	 */
	private long retrievePreorderItemIndex(IOutputItem hdi, IOutputItem item, long itemIndex) {
		
		long currIndex = itemIndex;	
		
		int numChildren = ((HeaderItem)hdi).getChildCount();
		for (int i = 0; i < numChildren; i++) {
			
			currIndex++;
			IOutputItem igi = ((HeaderItem)hdi).getChildItem(i);
			
			//We've found the object we're looking for, return the its item index
			if (igi.equals(item)) {
				return currIndex;
			}
			
			if (igi instanceof HeaderItem) {	
				long temp = this.retrievePreorderItemIndex(igi, item, currIndex);
				if (temp != -1) {
					return temp;
				}
				//Increment by the number of items under the heading item
				currIndex = currIndex + this.countItems(igi) - 1;
			}
		}
		
		return -1;
	}

	/**
	 * Numbers children from itemIndex and skips whole header subtrees by their size. For
	 * root[H1[A,B],C] with target 4: H1 is 1, the recursion checks A=2 and B=3, then 1+3=4 matches
	 * C.
	 */
	private IOutputItem retrieveItemAtIndex(IOutputItem hdi, long itemIndex, long targetIndex) {
		long currIndex = itemIndex;	
		
		int numChildren = ((HeaderItem)hdi).getChildCount();
		for (int i = 0; i < numChildren; i++) {
			
			IOutputItem igi = ((HeaderItem)hdi).getChildItem(i);
			
			if (currIndex == targetIndex) {
				return igi;
			}
			
			if (igi instanceof HeaderItem) {	
	
				IOutputItem temp = this.retrieveItemAtIndex(igi, currIndex + 1, targetIndex);
				if (temp != null) {
					return temp;
				}
			
				//Increment by the number of items under the heading item
				currIndex += this.countItems(igi);
			}
			else {
				currIndex++;
			}
		}
		return null;
	}

	/**
	 * A header counts itself plus all descendants, so the root of an empty document counts 1.
	 */
	private long countItems(IOutputItem hItem) {
		if(hItem instanceof HeaderItem) {
			long total = 1;
			int numChildren = ((HeaderItem)hItem).getChildCount();
			for (int i = 0; i < numChildren; i++) {
				total += countItems(((HeaderItem)hItem).getChildItem(i));
			}
			return total;
		} 
		else {
			return 1;
		}
	}
	

	/**
	 * Preorder walk that visits the root first, then each header before its children.
	 */
	public void visitItems(IOutputItemVisitor visitor) {
		this.visitItem(this.getRootItem(), visitor);
	}
	
	private void visitItem(IOutputItem item, IOutputItemVisitor visitor) {
		visitor.visit(item);
		if (item instanceof HeaderItem) {
			int childCount = ((HeaderItem)item).getChildCount();
			for (int i = 0; i < childCount; i++) {
				this.visitItem(((HeaderItem)item).getChildItem(i), visitor);
			}
		}
	}

	/**
	 * Each path entry is a child index. An empty path returns the root, and reaching a leaf before
	 * the path ends returns null.
	 */
	public IOutputItem getItemFromPath(int[] path) {	
		IOutputItem targetItem = (IOutputItem)this.getRootItem();
		for (int pathIndex : path) {
			if (targetItem instanceof HeaderItem) {
				targetItem = ((HeaderItem)targetItem).getChildItem(pathIndex);
			}
			else {
				return null;
			}
		}
		return targetItem;
	}

	public int getOutputItemsCountForLastSyntax()
	{
		return this.mOutputItemsCountForLastSyntax;
	}
	
	public synchronized void setOutputItemsCountForLastSyntax( int count)
	{
		this.mOutputItemsCountForLastSyntax = count;
	}
	
	/**
	 * Reads to the end of the current jar entry. On an I/O error the partial data is discarded and
	 * an empty buffer is returned.
	 */
	public static ByteBuffer readEntry(JarInputStream jis) {
		ByteArrayOutputStream stOut = new ByteArrayOutputStream();

		byte[] byteChunk = new byte[2048];
		int n;
		try {
			while ((n = jis.read(byteChunk, 0, byteChunk.length)) != -1) {
				stOut.write(byteChunk, 0, n);
			}
		} catch (IOException e) {
			stOut.reset();
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
		
		return ByteBuffer.wrap(stOut.toByteArray());
		
	}
	
	/**
	 * items[0] must be a HeaderItem. All items are removed back to front, then the header is
	 * inserted at index. The rest are re-added under the most recent header seen, and each later
	 * header becomes the parent for what follows. For example, [H,A,H2,B] puts A and H2 under H
	 * and B under H2. Each item is announced after its previous list entry.
	 */
	private boolean insertProcedureAsChildOf(Vector<IOutputItem> items, IOutputItem selectedItem, HeaderItem hdSelItem, int index){
		
		int size = items.size();
		HeaderItem outputItem = (HeaderItem)items.get(0);
		
		for (int i = size - 1; i >= 0; i--) {
			IOutputItem deleteItem = items.get(i);
			this.deleteItem(deleteItem);
		}
		
		hdSelItem.insertChildItem(outputItem, index);
		this.notifyNewOutputItem(outputItem, selectedItem, true);
		int ind = 0;
		for(int i = 1; i < size; i++){
			IOutputItem item = items.get(i);
			outputItem.insertChildItem(item, ind++);
			IOutputItem prevItem;
			if(i == 1){
				prevItem = outputItem;
			}else{
				prevItem = items.get(i - 1);
			}
			if (item instanceof HeaderItem){
				outputItem = (HeaderItem)item;
				ind = 0;
			}
			boolean isLogNewItem = item instanceof LogItem;
			if (isLogNewItem) {
				this.flushLog();
				mCurrentLog = (LogItem) item;
				for (IOutputLogListener itemListener : mLogListeners) {
					itemListener.notifyOutputLog(mCurrentLog, mCurrentLog.getContents(), mCurrentLog.getVisible(), prevItem, mIsFromOpen);
				}
				mCurrentLog = null;
			} else {
				this.notifyNewOutputItem(item, prevItem, true);
			}
		}	
		this.setModifiedFlag(true);
		return true;
	}
	
	/**
	 * Matches only when the list starts with this header. It then moves the header and its
	 * descendants from the front of copyItems into temp. For example, H with leaf children A and B
	 * and the list [H,A,B,X] gives [H,A,B] and leaves [X]. Nested calls share the field counters,
	 * adding each nested header's child count to the budget. Returns null when there is no match.
	 */
	private Vector<IOutputItem> getItems(Vector<IOutputItem> copyItems, HeaderItem item, Vector<IOutputItem> temp){
		if(copyItems.size() > 0 && copyItems.get(0) == item){
			mLoopCounter = mLoopCounter + item.getChildCount();
			for(int i = 0; i <= item.getChildCount(); i++){
				mChildLoopCounter++;
				if(mChildLoopCounter <= mLoopCounter && copyItems.size() > 0){
					temp.add(copyItems.get(0));
					copyItems.remove(0);
				}
				if(i < item.getChildCount() && item.getChildItem(i) instanceof HeaderItem){
					this.getItems(copyItems, (HeaderItem)item.getChildItem(i), temp);
				}
			}
			return temp;
		}
		return null;
	}
	
	/**
	 * Shows the item's description after the exporting message while each item is written.
	 */
	private void showProgessBarMeasureMsg(IOutputItem oneItem) {
		if (oneItem != null && mProgressBarDlg != null) {
			mProgressBarDlg.setMessage(CoreResUtil.getString("IDS_EXPORTING_MSG")
					+ oneItem.getDescription());
		}
	}

	/**
	 * Polled before each item, so cancelling stops export at item granularity.
	 */
	private boolean isCancel() {
		return (mProgressBarDlg != null && mProgressBarDlg.abort());
	}

	/**
	 * Reads tempSpec under the OutputManager's document lock and names the document after
	 * mFileSpec on success, clearing mFileSpec on any failure. The completion steps run later on
	 * the Swing thread in the same order as for stream opens.
	 */
	private void doOpenDocument(File tempSpec) {

		InputStream inputStream = null;
		synchronized(((OutputManager)mOutputManager).getDocumentLock()) {
			try {
				mIsFromOpen = true;
				mOutputManager.notifyStatusEvent("OPENING>");
				inputStream = new FileInputStream(tempSpec);
				mIsOpenFile = true;
				if (openDocument(inputStream) && mFileSpec != null) {
					this.setDocName(mFileSpec.getName());
				} else {
					mFileSpec = null;
				}
			} catch (Exception e1) {
				mFileSpec = null;
				ExportOutputMgr.setResultCode((short) 10);
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e1, true);
			} catch (Throwable e) {
				mFileSpec = null;
	
				if (e instanceof OutOfMemoryError ||
						(e.getCause() != null && e.getCause() instanceof OutOfMemoryError)) {
					AppMgr.getAppMgr().handleOutOfMemoryCondition();
				} else {
					ErrorDispatcher.getErrorDispatcher().dispatchError((short) 30, e.toString());
				}	
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			} finally {
				try {
					if (inputStream != null) {
						inputStream.close();
					}
				} catch (IOException e) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				}
				mOutputManager.notifyStatusEvent("STATISTICS>");
			}
	
			// determine whether this file opened during autorecovery; if so, mark it as
			// modified so that it is resaved when shut down next time.
			mIsFromOpen = false;
			// The check is a plain path-prefix test against the autorecovery root.
			if (tempSpec.getAbsolutePath().startsWith(AutoRecoveryMgr.getAutoRecoveryMgr().getRootDir().getAbsolutePath())) {
				mIsRestoring = true;
			}
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					setModifiedFlag(mIsRestoring);
					notifyDocumentLoaded();
					synchronized (mModifyLock) {
						mIsOpenFile = false;
						// notify the modify thread 
						mModifyLock.notifyAll();
					}
					mIsRestoring = false;
				}
			});
		}
	}
	
	/**
	 * Returns false only when the jar has no outputViewer entries. Each entry is parsed on its
	 * own, and a failing entry is logged and skipped, so a partly damaged file still loads what it
	 * can.
	 */
	private boolean openDocument(InputStream inputStream) throws IOException {
		ViewerXmlMsg viewerMsg = null;
		ByteBuffer xmlbuffer = null;
		TreeMap<String, byte[]> map = readEntries(new JarInputStream(inputStream));
		
		Iterator<String> it = map.keySet().iterator();
		if (!it.hasNext()) {
			return false;
		}

		// The aggregator uses DOM parsing here and builds one temporary header per entry.
		ProcedureAggregator pagg = new ProcedureAggregator(this);
		pagg.setUseSax(false);
		String entryName = null;
		boolean versionSet = true;
		boolean isfirstTime = true;
		boolean isHeading;
		byte[] xmlbytes;
		
		while (it.hasNext()) {
			try {
				isHeading = true;
				entryName = it.next();
				if(!entryName.contains("_heading")){
					isHeading = false;
				}
				xmlbytes = map.get(entryName);

				// Outside production, the version listener gets only the first entry. versionSet
				// starts true, and checkVersion returns true, so !true && true makes it false;
				// after that checkVersion(false) returns false, and !false && false stays false.
				if (!CommandLine.isProduction()) {
					versionSet = !checkVersion(xmlbytes, versionSet) && versionSet;
				}

				xmlbuffer = ByteBuffer.wrap(xmlbytes);
				viewerMsg = new ViewerXmlMsg(xmlbuffer, xmlbytes.length);
				if (pagg.processMsg(viewerMsg)) {
					HeaderItem tempProc = pagg.buildProcHeader();
					if (tempProc != null) {
						//Clear out chart data links so they won't be accidentally
						//relinked
						OutputDocument.clearChartDataLinks(tempProc);

						// The first successful entry supplies the page setup, marked modified, and
						// the document lock.
						if (isfirstTime) {
							IPageSetupInfo psi = pagg.acquirePageSetupInfo();
							if (psi != null) {
								psi.setModified(true);
								this.setPageSetupInfo(psi);
							}
							mRoot.lock(pagg.lockReader());
							isfirstTime = false;
						}
						// Table-look entries register table properties instead of adding items.
						if (viewerMsg.isTableLookMessage()) {
							TableProperties props = pagg.getTableProperties();
							HierarchyDocuments.addTableProperty(viewerMsg.getTableLookID() + "", props);
						} else if (tempProc.getChildCount() > 0) {
							// Heading entries go through addProcedure without autoscripts. Other
							// entries carry a single item, which is appended to the root and
							// announced after the previous root child, with autoscripts.
							if(isHeading){
								this.addProcedure(tempProc, false);
							}else{
								mRoot.insertChildItem(tempProc.getChildItem(0), mRoot.getChildCount());
		        				this.notifyNewOutputItem(tempProc.getChildItem(0), mRoot.getChildCount() < 2 ? null : mRoot.getChildItem(mRoot.getChildCount()-2), true);
							}
						} 		
					}

				}
			}catch (Exception e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		}
		return true;
	}

	/**
	 * Calls the listener only when versionSet is true, and returns that same value.
	 */
	private boolean checkVersion(byte[] xmlbytes, boolean versionSet) {
		if (versionSet) {
			if (mVersionCheckListener != null) {
				mVersionCheckListener.checkVersion(xmlbytes);
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Reports whether a new-item notification is in progress; the flag is set and cleared around
	 * each notification.
	 */
	public synchronized boolean isAddingItems() {
		return mIsAddingOutputItems;
	}
	
	private synchronized void setIsAddingItems(boolean isAdding) {
		mIsAddingOutputItems = isAdding;
	}
	
	/**
	 * Assumes the manager is an OutputManager.
	 */
	public OutputManager getDocumentManager() {
		return (OutputManager)mOutputManager;
	}

	/**
	 * Acts only for a password-protected document with both files given. The document takes
	 * encFile as its file and name, a mangled password is decoded first, and decrFile is encrypted
	 * into encFile. The recent-files entry is added whatever the encrypt result, and an I/O error
	 * returns false.
	 */
	@Override
	public boolean encryptDocument(File encFile, File decrFile) {
		boolean retVal = false;
		String password = this.getPassword();
		if (isPasswordProtected() && encFile != null && decrFile != null) {
			mFileSpec = encFile;
			// at this point we need to honor the decrypted file as the doc name so we can do save
			setDocName(mFileSpec.getName());
			try {
				// encrypt the temp output file with current password and store as output
				if (getPasswordMangled()) {
					byte[] pwd = new PassEncrypt().decryptPrintableString(password.getBytes());
					password = new String(pwd, "UTF-8");
				}
				retVal = OutputCrypt.encrypt(password, decrFile.getCanonicalPath(), encFile.getCanonicalPath());
				MRUMgr.getMRUMgr().addOtherDocumentPath(encFile.getCanonicalPath());
			} catch (IOException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		}
		
		return retVal;
	}
	
	/**
	 * Changes only the file; the document name stays as it is.
	 */
	public void overrideFileSpec(File fileSpec) {
		mFileSpec = fileSpec;
	}
	
	public boolean modifyOutput(final IModifySpecification procSpec, final ArrayList<IModifySpecification> activeSpecs) {
		// During an open, this returns true at once and applies the change on a new thread once
		// mIsOpenFile turns false. The while loop re-checks the flag after each wake-up. The UI
		// agent is not notified on this path.
		if (mIsOpenFile) {
			// modifyOutput after open document
			new Thread(){
				public void run() {
					try {
						synchronized (mModifyLock) {
							while (mIsOpenFile) {
								mModifyLock.wait();
							}
						}
						doModifyOutput(procSpec, activeSpecs);
					} catch (InterruptedException e1) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e1, true);
					}
				}
			}.start();
			
			return true;		
		} else {
			// Without an open in progress, the change runs inline and the UI agent hears of it.
			boolean result = doModifyOutput(procSpec, activeSpecs);
			ICoreDocumentUIAgent uiAgent = this.getUIAgent();
			if (uiAgent != null) {
				((IOutputDocumentUIAgent) uiAgent).notifyOutputDocumentModified();
			}
			
			return result;
		}
	}
	
	public boolean doModifyOutput(IModifySpecification procSpec, ArrayList<IModifySpecification> activeSpecs) {
			
		// Only ModifyEventSpecification selects items. Any other spec, an empty selection or no
		// active specs returns false.
		ArrayList<IOutputItem> itemsToProcess = null;
		//Apply selection spec on output document
		
		if (procSpec instanceof ModifyEventSpecification) {
				itemsToProcess = ((ModifyEventSpecification) procSpec).selectItems(OutputDocument.this);
		}
		
		// Every active spec is applied to every selected item. Each item gets its position in the
		// selection as its index and is counted once if any spec changed it. Exceptions from one
		// spec are logged and the other specs still run.
		if (itemsToProcess != null && itemsToProcess.size() > 0 && activeSpecs != null && activeSpecs.size() > 0) {
			//If we found items to process
			if (itemsToProcess.size() > 0) 	{
				
				int itemCount = 0;
				// iterate through all items
				for (IOutputItem item : itemsToProcess) {
					boolean itemModified = false;
					//Apply each format spec in the list of active format specs
					for (IModifySpecification spec : activeSpecs) {
						try { 
							//The callback is set again for every item
							spec.setCompleteCallback(mOutputItemListeners);
							// Set value needed in spec to process an object
							item.setIndex(itemCount);
							//Apply the format and save the current result
							itemModified |= spec.doModify(this, item);	
						} catch(Exception e) {
							CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
						}
					}
					itemCount++;
					if (itemModified) {
						ModifyOutputMgr.addObjectModifiedCount(1);
						this.setModifiedFlag(true);	//Mark document as modified
					}
				}
				// cleanup
				for (IOutputItem item : itemsToProcess) {
					// Second pass: every spec's cleanup runs on the same items, and items changed
					// by cleanup are counted again.
					boolean itemModified = false;
					//Apply each format spec in the list of active format specs
					for (IModifySpecification spec : activeSpecs) {
						try { 
							//Apply the format and save the current result
							itemModified |= spec.cleanup(this, item);	
						} catch(Exception e) {
							CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
						}
					}
					itemCount++;
					if (itemModified) {
						ModifyOutputMgr.addObjectModifiedCount(1);
						this.setModifiedFlag(true);	//Mark document as modified
					}
				}
				
			}
			return true;
		}	else {
			return false;
		}
		
	}
	
	/**
	 * Runs under the document monitor so listeners are not called in the middle of another
	 * synchronized change.
	 */
	public void notifyObjectPropertyChange(IOutputItem item) {
		//notify outputItemlisteners
		synchronized(this) {
			for (IOutputItemListener itemListener : mOutputItemListeners) {
				itemListener.notifyObjectPropertyChange(item);
			}
		}
	}
	
	public void notifyOutputItemChange(IOutputItem item) {
		//notify outputItemlisteners
		synchronized(this) {
			for (IOutputItemListener itemListener : mOutputItemListeners) {
				itemListener.notifyOutputItemChange(item);
			}
		}
	}
	
	public Minimized getMinimized() {
		return mMinimized;
	}
	
	public void setMinimized(Minimized minimized) {
		mMinimized = minimized;
	}

	/**
	 * YES makes the save embed model system files, but the pasted command only includes STOREMODEL
	 * when that option was made available.
	 */
	public StoreModel getStoreModel() {
		return mStoreModel;
	}

	public void setStoreModel(StoreModel storeModel) {
		mStoreModel = storeModel;
	}

	@Override
	public void setStoreModelOptionAvailable(boolean storeModelOptionAvailable) {
		mStoreModelSystemFileOptionAvailable = storeModelOptionAvailable;
	}
	
	/**
	 * Selects every leaf whose type string equals typeName exactly. It never deselects anything,
	 * so earlier selections remain.
	 */
	public void selectAllByTypeName(String typeName) {
		IOutputItem rootItem = this.getRootItem();
		selectAllItemsByTypeName(rootItem, typeName);
	}
	
	private void selectAllItemsByTypeName(IOutputItem item, String typeName) {
		int childCount = ((HeaderItem)item).getChildCount();
		for (int i = 0; i < childCount; i++) {
			IOutputItem childItem = ((HeaderItem)item).getChildItem(i);
			if (childItem instanceof HeaderItem) {
				selectAllItemsByTypeName(childItem, typeName);
			}
			else {
				if (childItem.getItemTypeString().equals(typeName)) {
					childItem.setSelected(true);
				}
			}
		}
	}
	
	/**
	 * Counts all descendants but not the item itself, so a leaf gives 0 and root[H1[A,B],C] gives
	 * 4.
	 */
	public static int getChildNodeCount(IOutputItem parentItem){
		int count = 0;
		if (parentItem instanceof HeaderItem) {
			for(int i = 0; i < ((HeaderItem)parentItem).getChildCount(); i++){
				IOutputItem item = ((HeaderItem)parentItem).getChildItem(i);
				count++;
				if(item instanceof HeaderItem){
					count += getChildNodeCount(item);
				}
			}
		}
		return count;
	}
	
	/**
	 * Walks the path one child index at a time. An index past the end returns null, and reaching a
	 * leaf early returns that leaf and ignores the rest of the path.
	 */
	public static IOutputItem getNodeByBFS(List<Integer> nodePath, RootItem rootItem){
		IOutputItem item = (IOutputItem)rootItem;
		for(int n : nodePath){
			if(item instanceof HeaderItem){
				if(n >= ((HeaderItem)item).getChildCount()){
					return null;
				}
				item = ((HeaderItem)item).getChildItem(n);
			}else{
				break;
			}
		}
		return item;
	}
	
	/**
	 * Finds the item at preorder position nodePos, where rootItem sits at currentCount, and
	 * returns null when nodePos lies past this subtree. For root[H1[A,B],C] with (root,0,4): H1's
	 * span ends at 3, which is below 4, so it is skipped. C's span ends at 4, so the call recurses
	 * to (C,4,4) and returns C.
	 */
	public static IOutputItem getNodeByDFS(IOutputItem rootItem, int currentCount, int nodePos){
		IOutputItem item = null;
		if (nodePos == currentCount){
			return rootItem;
		}
		if (rootItem instanceof HeaderItem){
			int childNodeCount = getChildNodeCount(rootItem);
			int index = currentCount;
			if ((childNodeCount + currentCount) < nodePos) {
				return item;
			}
			for (int i = 0; i < ((HeaderItem)rootItem).getChildCount(); i++){
				IOutputItem childItem = ((HeaderItem)rootItem).getChildItem(i);
				int childIndex = index + 1 + getChildNodeCount(childItem);
				if (childIndex >= nodePos){
					item = getNodeByDFS(childItem, index + 1, nodePos);
				}
				if (item != null){
					break;
				}
				index = childIndex;
			}
		}
		return item;
	}

	public void setIsFromSyntax() {
		isFromSyntax = true;
	}
	
}
