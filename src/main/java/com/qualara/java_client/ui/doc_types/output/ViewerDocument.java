package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.mgo_helpers.ChartItemHelper;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IOutputItemListener;
import com.qualara.java_client.core.documents.output.IOutputLogListener;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.output.text.PageTitleItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.ui.dialogs.base.edit.find.IReplaceAllCallback;
import com.qualara.java_client.ui.dialogs.base.edit.find.ISearchProxy;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.undo.OutputUndoableEdit;
import com.qualara.java_client.ui.doc_types.output.undo.UndoItemInfo;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.IUISearchAndReplaceProxy;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.Graphics2DProcessor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.accessibility.AccessibleContext;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.undo.CompoundEdit;

public class ViewerDocument implements IOutputItemListener,
		IOutputLogListener, ISearchProxy, IUISearchAndReplaceProxy,
		ILocaleListener, IHierarchyViewerDocument {
	/* NOTE ON THREAD SAFETY:
	 * ---------------------
	 *
	 * mViewerDocument contains a vector of ViewerItems that are created asynchronously
	 * and accessed in many places. In order to prevent this vector from being changed
	 * between (and during) access operations, it must be protected with a synchronized
	 * block. Synchronization could be easily achieved by marking each method as synchronized.
	 *
	 * However, this is rife with deadlock potential since this ViewerDocument class must
	 * first obtain its own lock and then obtain the lock for the core output document in order
	 * to fetch the latest items. Since there is a notification mechanism from the core document
	 * to the viewer document (namely with its implementation of the IOutputItemListener interface),
	 * we will have created a potential deadlock situation by having all methods here be marked
	 * as synchronized.
	 *
	 * Rather than risking this deadlock potential, I created a final Object in this class that we can
	 * lock on whenever we need to synchronize access to the vector. This way, there is no risk of
	 * deadlock.
	 *
	 * Methods that fetch the latest items retrieve them from the core document, so we don't really
	 * have to synchronize around those. However, methods that make decisions based on the returned
	 * items should do so within a synchronized(ITEMS_LOCK) block to make sure no list mutations happen
	 * while we are accessing the list. Also, mutating the list should occur within a block that is
	 * synchronized on the same lock.
	 */
	
	// Fields
	private IOutputDocument mCoreDocument = null;
	private Vector<ViewerItem> mViewerItems = new Vector<ViewerItem>();
	
	// Lock used to synchronize access to mViewerItems
	private final Object ITEMS_LOCK = new Object();
	
	private Vector<IViewerItemListener> mListeners = new Vector<IViewerItemListener>();
	private ViewerItem mFocusedViewerItem = null;
	private IViewerWindow mWindow = null;
	
	private WeakReference<ViewerItem> mLastAddedItem;
	private Stack<WeakReference<ViewerItem>> mProcedureHeaderItemStack = new Stack<WeakReference<ViewerItem>>();
	private ViewerFindDlg mPivotTableSearchWindow = null;
	
	private LogViewerItem mCurrentLog = null;
	
	// fields used for delayed Replace All - where the tables won't update automatically after each match
	private Timer mSearchTimer = null;
	private boolean mSearchStopped = false;
	private CompoundEdit mBigEdit = null;
	private int mReplaceAllCount = 0;
	private IReplaceAllCallback mReplaceAllCallback = null;
	private ViewerSearchOptions mReplaceAllContext = null;
	
	// The component types are those of IHierarchyViewerDocument.ComponentType (inherited).
	
	public ViewerDocument (IViewerWindow window) {
		mWindow = window;
		ComponentState.addLocaleListener(this);
	}
	
	public void close() {

		ComponentState.removeLocaleListener(this);
		
		if (mSearchTimer != null) {
			mSearchTimer.stop();
			mSearchTimer = null;
		}
		
		mViewerItems.clear();
		mListeners.clear();
		mProcedureHeaderItemStack.clear();
		
		// After close, methods that use these fields without a null check throw;
		// setFocusedViewerItem checks first and returns quietly.
		mViewerItems = null;
		mListeners = null;
		mProcedureHeaderItemStack = null;
		
		mCoreDocument = null;
		mFocusedViewerItem = null;
		mWindow = null;
		mLastAddedItem = null;
		// the search dialog is not closed here, only its reference is released
		mPivotTableSearchWindow = null;
		mCurrentLog = null;
	}
	
	public void insertImageAfter(Image image, ViewerItem afterItem) {
		mCoreDocument.insertImageAfter(image, afterItem != null ? afterItem.getCoreItem() : null);
	}
	
	public boolean itemsPending () {
		boolean bItemsPending = false;
		synchronized (ITEMS_LOCK) {
			for (ViewerItem item : mViewerItems) {
				if (item.getCoreItem().isValid()) {
					if (!item.getCoreItem().isComplete()) {
						bItemsPending = true;
						break;
					}
				}
			}
		}
		return bItemsPending;
	}
	
	public int deleteSelected() {
		// go through the list and collect the selected items
		Vector<IOutputItem> selectedItems = new Vector<IOutputItem>();
		Map<IOutputItem, UndoItemInfo> itemMap = new LinkedHashMap<IOutputItem, UndoItemInfo>();
		synchronized (ITEMS_LOCK) {
			for (ViewerItem item : mViewerItems) {

				if (item.isInEditMode())
					item.endEdit();						// end edit first
				
				if (item.isSelected()) {
					HeaderItem parentItem = (HeaderItem) item.getCoreItem().getParentItem();
					if (parentItem == null)
						continue;
					
					int itemIndex = parentItem.getItemIndex(item.getCoreItem());
					// hold on to the previous sibling item for use with redo
					IOutputItem prevSiblingItem;
					// The first child records its parent as the previous sibling so undo can
					// reinsert it at the front.
					if (itemIndex == 0)
						prevSiblingItem = parentItem;
					else
						prevSiblingItem = parentItem.getChildItem(itemIndex - 1);

					// build up the undo info
					UndoItemInfo undoInfo = new UndoItemInfo(parentItem, prevSiblingItem);				
					itemMap.put(item.getCoreItem(), undoInfo);
					selectedItems.add(item.getCoreItem());

					// for headers, we just always mark selected head items and their decendents as deleted so we don't have to traverse.
					if (item.getCoreItem() instanceof HeaderItem) {
						// Descendants of a deleted header are collected here as well, so the undo
						// map holds every removed item with its position.
						deleteChildItemsFromOneHeader((HeaderItem)item.getCoreItem(), itemMap, selectedItems);
					}
				}
			}

		} // end synchronized (ITEMS_LOCK)

		// create a new deleted undo event
		new OutputUndoableEdit(mWindow, itemMap);
		// delete the items all at once 
		for (IOutputItem item : selectedItems) {
			mCoreDocument.deleteItem(item);
		}
		// The count includes descendants of deleted headers and leaves out selected items that
		// have no parent, such as the root.
		return selectedItems.size();
	}
	
	// used for recursion to delete a selected items and descendents of one header item
	// creates the nodes and fills out maps as it goes
	private IOutputItem deleteChildItemsFromOneHeader (HeaderItem headerItem, Map<IOutputItem, UndoItemInfo> itemMap,
	                   Vector<IOutputItem> selectedItems) {
		IOutputItem prevItem = headerItem;
		int childCount = headerItem.getChildCount();
		for (int i = 0; i < childCount; i++) {
			
			IOutputItem item = headerItem.getChildItem(i);
			
			// add this to the list of deleted items
			itemMap.put(item, new UndoItemInfo(headerItem, prevItem));
			selectedItems.add(item);
			prevItem = item;
			
			// do it recursively if item is a header
			if (item instanceof HeaderItem) {
				// After a nested header, the last item of that subtree becomes the previous
				// sibling of the next child. This matches the preorder position the undo record
				// must restore.
				prevItem = deleteChildItemsFromOneHeader ((HeaderItem)item, itemMap, selectedItems);
			}
			
		}
		// Returns the last item visited in preorder, which is the header itself when it has no
		// children.
		return prevItem;
	}
	
	public void setPageBreaksOnSelected (boolean pageBreakState) {
		
		synchronized (ITEMS_LOCK) {
			for (ViewerItem item : mViewerItems) {
				if (item.isSelected()) {
					if (item.getPageBreak() != pageBreakState)
						item.setPageBreak (pageBreakState);
				}
			}
		}
	}
	
	/**
	 * Reads mViewerItems without ITEMS_LOCK, unlike most readers in this class.
	 */
	public ViewerItem getFirstSelectedItem() {
		for (ViewerItem item : mViewerItems) {
			if (item.isSelected()) {
				return item;
			}
		}
		return null;
	}
	
	public ViewerItem [] getSelectedItems(boolean includingHeaders){
		synchronized (ITEMS_LOCK) {
			// Order comes from the core document, not from mViewerItems. Core items that have no
			// viewer item yet are left out.
			Vector<ViewerItem> orderedItems = getOrderedItems();
			LinkedList<ViewerItem> selectedItems = new LinkedList<ViewerItem>();
			for (ViewerItem item : orderedItems) {
				// An item is taken when it is selected or hidden under a selected collapsed
				// ancestor. When headers are excluded they are skipped even if selected.
				if (((includingHeaders == false) && item instanceof HeaderViewerItem) 
						|| ((!item.isSelected()) && (!ancestorSelectedAndCollapsed(item)))) {
				} else {
					selectedItems.add(item);
				}
			}
			ViewerItem [] arr = new ViewerItem[selectedItems.size()];
			return selectedItems.toArray(arr);
		}
	}
	
	public Vector<ViewerItem> getOrderedItems(){
		Vector<ViewerItem> orderedItems = new Vector<ViewerItem>();
		
		if(mCoreDocument != null){
			long count = mCoreDocument.getItemCount();
			for(int i=0; i<count; ++i){
				ViewerItem item = locateItem(mCoreDocument.getItemAtIndex(i));
				if (item != null){
					orderedItems.add(item);
				}
			}
		}

		return orderedItems;
	}
        
        /**
         * The following 2 methods are needed to map the viewer items to their level 1 headings.
         * @param level
         * @return 
         */
        public Vector<ViewerItem> getViewerItemsAtlevel(int level){
             Vector<ViewerItem> orderedItems = getOrderedItems();
             Vector<ViewerItem> levelList = new Vector<ViewerItem>();
             if(orderedItems != null){
                 for(int i = 0; i < orderedItems.size(); i++){
                     int itemLevel = orderedItems.get(i).getCoreItem().getTreeLevel();
                     if(itemLevel == level){
                        levelList.add(orderedItems.get(i)); 
                     }
                 }
             }
             return levelList;
        }
        
        public HashMap<ViewerItem, Integer> createViewerItemToIndexMap(){
            Vector<ViewerItem> viewerItems = getViewerItemsAtlevel(1); // level 1
            // Counts repeats of each trimmed level 1 procedure name. For three headings named "A",
            // "B", "A", the map gives A=1, B=1, A=2.
            HashMap<String, Integer> mapped = new HashMap(); // key is the heading name e.g "Requested Plots", the values are its index
            HashMap<ViewerItem, Integer> viewerItemToIndex = new HashMap();//this will be returned, viewerItem => level 1 index
            for(ViewerItem item : viewerItems){
                String name = item.getCoreItem().getProcedureName().trim();
                Integer index = 1;
                Integer mapIndex = mapped.get(name);
                if(mapIndex  != null){
                    index = mapIndex;
                    index++; // next occurrence of the same heading name
                }
                mapped.put(name, index);
                viewerItemToIndex.put(item, index);                
            }
            return viewerItemToIndex;
        }
        /**
         * End of methods needed to map viewer items to their level 1 headings.
         */
	
	public int getSelectedItemCount(boolean includingHeaders){
		int count = 0;
		Vector<HeaderItem> selectedHeaders = new Vector<HeaderItem>();
		int selectedHeaderIndex = -1;
		boolean descendentOfSelectedHeader = false;
		
		synchronized (ITEMS_LOCK) {
			for (ViewerItem item : mViewerItems) {			
				// Relies on mViewerItems being in outline order, so the collapsed children of a
				// selected header come right after it.
				if(descendentOfSelectedHeader && !item.isSelected() && item.isCollapsed()){
					
					// An unselected collapsed item is counted only while it still belongs
					// to the most recently selected header.
					HeaderItem selectedHeader = selectedHeaderIndex >= 0 ? selectedHeaders.get(selectedHeaderIndex) : null;
					// Counting stops at the first collapsed item that is not a direct child of the
					// last selected header. Deeper descendants are not counted.
					if(count > 0 && selectedHeaderIndex >= 0 && 
							selectedHeaders.get(selectedHeaderIndex) != null &&
							selectedHeader.getItemIndex(item.getCoreItem()) >= 0){
						
						// count the collapsed child of the selected header
						++count;
					}
					else{
						descendentOfSelectedHeader = false;
					}
				}
				if(item.isSelected() && 
						((includingHeaders)  || !(item instanceof HeaderViewerItem))){
					++count;
					
					// remember the selected header so its collapsed children are counted
					if(item.getCoreItem() instanceof HeaderItem){
						selectedHeaders.add((HeaderItem)item.getCoreItem());
						++selectedHeaderIndex;
						descendentOfSelectedHeader = true;
					}
				}
			} // for each item in viewer items
		}

		return count;
	}

	public Image getSelectionImage(boolean bTransparent)
	{
		Rectangle bounds = new Rectangle(0, 0, 0, 0);

		ViewerItem [] selectedItems = getSelectedItems(false);

		for (ViewerItem item : selectedItems)
		{
			if(canCopyRaster(item)){
                final Dimension size = item.getSize();
                    	// Selected items are stacked vertically, so the image takes the widest
                    	// width and the sum of the heights. A 200x50 item and a 150x80 item give
                    	// 200x130.
                    	bounds.width = bounds.width > size.width ? bounds.width : size.width;
                bounds.height += size.height;
			}
		}

        // Nothing rasterizable is selected, or every size is zero; no image is made.
        if((bounds.width == 0) || (bounds.height == 0)){
            return null;
        }
        if (!canConvertImageToBytes(bounds.width, bounds.height)){
            return null;
        }

        BufferedImage image = null;
        
        try {
    		
        	// Might throw OutOfMemoryError
        	if (bTransparent)
        		image = new BufferedImage(bounds.width, bounds.height, BufferedImage.TYPE_4BYTE_ABGR);
        	else
        		image = new BufferedImage(bounds.width, bounds.height, BufferedImage.TYPE_INT_RGB);
        	
        } catch (OutOfMemoryError ex) {
        	// The full-colour buffer did not fit in memory; an indexed-colour image needs less and
        	// is tried before giving up.
        	image = null;
        	try {
	        	image = new BufferedImage (bounds.width, bounds.height, BufferedImage.TYPE_BYTE_INDEXED);
        	} catch (OutOfMemoryError e2) {
            	image = null;
        	}
        }
        
        // Check if either of the two create attempt succeded
        if (image == null) {
        	return null;
        }        

        Graphics2D g2d = image.createGraphics();
        
        // fill the image with a transparent color so that the alpha channel is set correctly
        Color transparentWhite = new Color(255,255,255,0);
        g2d.setBackground(transparentWhite);
        g2d.setColor(transparentWhite);
        g2d.clearRect(0, 0, bounds.width, bounds.height);
		
		for (ViewerItem vi : selectedItems)
		{
			if(canCopyRaster(vi)){
                final Dimension size = vi.getSize();
				// The clip is relative to the current translation, so each item can only paint
				// within its own band.
				g2d.setClip(0, 0, size.width, size.height);
				
				if (vi instanceof LightTableViewerItem) {
				    ((LightTableViewerItem)vi).getRenderer().render(g2d);
				} else if (vi instanceof ModelViewerItem) {
				    ((ModelViewerItem)vi).renderModelNoThumbnail(g2d);
				} else if (vi instanceof TableViewerItem) {
					// Viewer tables are 'hollow', so Graphics2DProcessor is used to get
					// a snapshot figure of the table contents.
					try {
						Graphics2DProcessor g2dProcessor = new Graphics2DProcessor(g2d);
						((TableItem)vi.getCoreItem()).getExportVisualization().runProcessor(g2dProcessor);
					} catch (VisualizationException e) {
						// Failed to save graphics, just swallow the exception.
						e.printStackTrace();
					}
				} else if(bTransparent) {
					vi.renderWithTransparency(g2d);
				}else {
					vi.renderContents(g2d);	
				}
				
				// Moves the origin below this item so the next one is drawn under it, matching the
				// height sum above.
				g2d.translate(0, size.height);
			}
		}
		
		g2d.dispose();
		
		return image;
	}
	
	public void abortVisualizations()
	{
		synchronized (ITEMS_LOCK) {
			BufferedImage image = null;
			for (ViewerItem item : mViewerItems)
			{
				if (item.getCoreItem().isValid()) {
					if (!item.getCoreItem().isComplete())
					{
						if (image == null){
							// One shared placeholder is made lazily and only when at least one
							// item is still unfinished.
							image = ImageGenerator2.getImageGenerator().generateInfoImage(ResUtil.getString("IDS_BAD_TABLE"), 300, 120);
						}
						// Items that are already invalid or complete are left as they are.
						item.getCoreItem().setValid(false);
						item.renderingComplete(image);
					}
				}
			}
		}
	}

	public final Vector<ViewerItem> getViewerItems() {
		return mViewerItems;
	}
	
	public void setFocusedViewerItem (ViewerItem item) {
		setFocusedViewerItem (item, true);
	}
	
	/**
	 * Sets the item to have focus - thus it gets highlighted.
	 * @param focusedItem Indicates the viewer item to receive focus
	 * @param fScroll indicates whether the viewer should attempt to scroll to the newly focused item.
	 */
	public void setFocusedViewerItem (ViewerItem focusedItem, boolean fScroll) {
		
		if(mCoreDocument == null || mListeners == null){
			return;
		}
	
		if (mFocusedViewerItem != focusedItem) {
			// These item kinds can be in an editing state, which ends when focus moves to another
			// item.
			if (mFocusedViewerItem instanceof ChartViewerItem || 
					mFocusedViewerItem instanceof GraphBoardViewerItem ||
					mFocusedViewerItem instanceof ModelViewerItem) {
				mFocusedViewerItem.endEdit();
			}	
			
			// clear accessible descriptor of prior item to prevent screen reader from
			// reading things that no longer have focus
			ViewerItem previousItem = mFocusedViewerItem;
			
			mFocusedViewerItem = focusedItem;
			
			//clear then set the accessible descriptor
			handleScreenReader(previousItem, mFocusedViewerItem);
		}
		// Listeners are notified even when focus does not change, so a request to scroll still
		// reaches them.
		notifyFocusedItem(focusedItem, fScroll);	// notify even when focus isn't changing

	}
	
	public ViewerItem getFocusedViewerItem() {
		return mFocusedViewerItem;
	}

	public void moveFocus(boolean previous) {

		ViewerItem item = mFocusedViewerItem;
		
		synchronized (ITEMS_LOCK) {
			if (item != null) {
				int currPos = mViewerItems.indexOf(item);
				
				// Steps past hidden items. Reaching either end gives currPos -1 and the item
				// becomes null, which ends the loop; focus then does not move.
				do {
					if (previous == true) {
						if (currPos > 0) {
							currPos--;
						} else {
							currPos = -1;
						}
					} else {
						if (currPos < mViewerItems.size() -1) {
							currPos++;
						} else {
							currPos = -1;
						}
					}
					
					item = (currPos > -1) ? mViewerItems.get(currPos) : null;
					
					if (item == mFocusedViewerItem) {
						item = null;
					}
				} while (item != null && item.isVisible() != true);
			} else {
				// With nothing focused, focus goes to the first item, which is the root header
				// added in setCoreDocument.
				if (mViewerItems.size() > 0) {
					item = mViewerItems.get(0);
				}
			}
		}

		if (item != null) {
			this.setFocusedViewerItem(item);
		}
	}
	
	
	public boolean saveModified()
	{
		// With no core document the method reports success without prompting, but it then reaches
		// mCoreDocument below while it is null.
		if (mCoreDocument == null)
		{
			TraceSettings.trace1("Null core document in ViewerDocument.saveModified()", TraceSettings.TRACE_GENERAL);
			return true;
		}
		else if (mCoreDocument.getModifiedFlag())
		{
			if (mCoreDocument.getPromptToSaveFlag())
			{
				if (mWindow.getExtendedState() == Frame.ICONIFIED)
				{
					mWindow.setExtendedState(Frame.NORMAL);
				}
				Toolkit.getDefaultToolkit().beep();

				String name = null;
				if (mCoreDocument.getFileSpec() == null) {
					// display viewer - get name of document and the unique ID assigned to the doc
					String uniqueName = OutputManager.getOutputManager().getOutputDocumentUniqueName(mCoreDocument);
					name = mCoreDocument.getDocName() + " [" + uniqueName + ']';
				} else {
					name = mCoreDocument.getFileSpec().getPath();
				}

				String query = String.format(ResUtil.getString("ERR_VIEWER_SAVE_QUERY"), name);
				String title = VersionInfo.getAppVersionString();
				
				SpssAlertOptionPane.OptionType optionType;
				if ( VersionInfo.isSmartReader() ){
					optionType = SpssAlertOptionPane.OptionType.YES_NO_OPTION;
				}
				else{
					optionType = SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION;

				}
				int iResult = SpssAlertOptionPane.showConfirmDialog((Window)mWindow,
                        query, title, optionType);

				// A dialog result of 3 means Cancel when Cancel is offered, and -1 is treated as a
				// cancelled dialog. Both keep the document open.
				if( (optionType == SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION && iResult == SpssAlertOptionPane.CANCEL_OPTION)
						|| iResult == SpssAlertOptionPane.CLOSED_OPTION) {
					return false;
				} else {
					// Result 1 saves. If the save fails, closing is stopped only when Cancel was
					// offered; in the yes/no form the close goes on.
					if (iResult == SpssAlertOptionPane.YES_OPTION) {
						if (!mWindow.saveCoreDocument()) {
							if( optionType == SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION){
								return false;
							}
						}
					}
				}
			}
		}
        // make sure no images are hanging around in the cache.
        ImageCache.getImageCache().clean();
        
        // Listeners are removed only on the paths that return true, so a cancelled close keeps
        // receiving output.
        mCoreDocument.removeOutputItemListener(this);
        mCoreDocument.removeOutputLogListener(this);
        
        return true;
    }

	public void selectionChanged (ViewerItem item, boolean selection, boolean resetOthers) {
		if (item.isSelected() != selection) {
			item.setSelected (selection);
			notifySelectionChange (item, selection, resetOthers);
		}
	}
	
	// Public function to clear header node selections
	public void deselectHeaderNodes(){
		notifyClearHeaderSelections();
	}
	
	public void addItemListener (IViewerItemListener listener) {
		mListeners.add (listener);
	}
	
	public void removeItemListener (IViewerItemListener listener) {
		mListeners.remove (listener);
	}
	
	public IOutputDocument getCoreDocument () {
		return mCoreDocument;
	}

	public String getDocumentName () {
		return (null != mCoreDocument) ? mCoreDocument.getDocName() : "";
	}
	
	public void setCoreDocument (IOutputDocument core) {
		mCoreDocument = core;
		// The root viewer item is added after the listeners are registered; items that arrive
		// during this window are queued through invokeLater and run after this method.
		mCoreDocument.addOutputItemListener (this);
		mCoreDocument.addOutputLogListener (this);
		HeaderViewerItem root = new HeaderViewerItem (core.getRootItem(), "", "");
		synchronized (ITEMS_LOCK) {
			mViewerItems.add (root);
		}
		setFocusedViewerItem (root);
	}

	public void notifyKeyEvent (KeyEvent e) {
		for (IViewerItemListener listener : mListeners) {
			listener.notifyKeyEvent (e);
		}
	}
	
	public void selectAllNotes() {
		deselectHeaderNodes();
		synchronized (ITEMS_LOCK) {
			for (ViewerItem item : mViewerItems) {
				IOutputItem itemCoreItem = item.getCoreItem();
				if ((itemCoreItem instanceof LightTableItem || itemCoreItem instanceof TableItem) && itemCoreItem.getType() == OutputItemType.NOTE) {
					selectionChanged(item, true, true);
				}
			}
		}
	}

	/**
	 * Selects every item of type NOTE, whatever its core item class.
	 */
    public void selectAllNotesEx() {
        deselectHeaderNodes();
        synchronized (ITEMS_LOCK) {
            for (ViewerItem item : mViewerItems) {
                if (item.getCoreItem().getType() == OutputItemType.NOTE) {
                    selectionChanged(item, true, true);
                }
            }
        }

    }
	
	public final Object getItemLock() {
		return ITEMS_LOCK;
	}

	public void notifySpssLocaleChange(Locale locale) {
	}

	public void notifyCharsetChange(String charsetName) {
	}

	/**
	 *  Called when the UI locale changes
	 *  It tells each ViewerItem to reload its strings (which may have changed) and re-attach the tool tip. 
	 */
	public void notifyILangChange(Locale UILocale) {
		ViewerItem.resetResStrings();
		synchronized (ITEMS_LOCK) {
			for (ViewerItem item : mViewerItems) {
				item.resetTipText();
			}
		}
	}

	public ViewerFindDlg getSearchDialog(Window srcWin) {
		ViewerFindDlg sd = null;

		if (srcWin instanceof ITopWindow) {
			ITopWindow tw = (ITopWindow) srcWin;
			// The main document window always uses its own dialog. Any other window gets one
			// shared table search dialog, made again whenever the owning window changes.
			sd = (tw.getIViewerWindow()).getSearchDialog();
		} else if (srcWin != null) {
			if (mPivotTableSearchWindow != null) {
				// should be a window for search in a pivot table in place edit
				if (mPivotTableSearchWindow.getParent() != srcWin) {
					mPivotTableSearchWindow = new ViewerFindDlg(srcWin, this, false);
				}
			} else {
				mPivotTableSearchWindow = new ViewerFindDlg(srcWin, this, false);
			}
			sd = mPivotTableSearchWindow;
		}
		
		return sd;
	}
	
	/**
	 * Adds the viewer item to the list, scrolling to it if the output pane
	 * is set to scroll to new output.
	 */
	protected void addItem(ViewerItem item, IOutputItem insertAfterItem) {
		addItem(item, insertAfterItem, mWindow.getOutputPane().isScrollToNewOutput());
	}
	
	protected void addItem(ViewerItem item, IOutputItem insertAfterItem, boolean scrollTo) {
		IOutputItem coreItem = item.getCoreItem();
		HeaderItem parentItem = (HeaderItem) coreItem.getParentItem();
		if (parentItem == null) {
			return;
		}

		int itemIndex = parentItem.getItemIndex(coreItem);
		int insertAt = itemIndex;
		// A negative index means the child is not under this parent yet; it is treated as the last
		// child.
		if (insertAt < 0 || insertAt > parentItem.getChildCount()) {
			insertAt = parentItem.getChildCount();
		}

		synchronized (ITEMS_LOCK) {
			// find the parent item, then offset from it
			int itemCount = mViewerItems.size();
			int i = 0;
			for (; i < itemCount; i++) {
				ViewerItem bad = mViewerItems.get(i);
				if (bad.getCoreItem() == parentItem) {
					// found the parent - bump by one more so we insert after
					// it.
					insertAt += i + 1;
					break;
				}
			}
			// Clamped so an offset past the end, or a parent that was never found, still yields a
			// valid insert position.
			insertAt = Math.min(insertAt, mViewerItems.size());

			// With no insert-after item the new item is always appended, and the computed position
			// is used only when inserting relative to an existing item.
			if (insertAfterItem != null) {
				mViewerItems.add(insertAt, item);
			} else {
				mViewerItems.add(item);
			}
		}

		// update any UI for document window, etc.
		notifyNewItem(item, insertAfterItem, scrollTo);

		// Marking the item as valid to start the rendering process
		item.invalidate();

		if (itemIndex == 0
				&& item.getCoreItem().getTreeLevel() == 2) {
			if(scrollTo){
				// If we are scrolling we will need to wait for the node's location before
				// new selection may be set.
				final ViewerItem itemFinal=item;
				final boolean scrollToFinal = scrollTo;
				SwingUtilities.invokeLater( new Runnable() {
					public void run() {
						if (!itemFinal.isHidden() && !itemFinal.isCollapsed()) {
							setFocusedViewerItem(itemFinal, scrollToFinal);
						}
					}
				});
			}
			else{
				setFocusedViewerItem(item, scrollTo);
			}
		}

		if (item instanceof TableViewerItem || item instanceof ChartViewerItem || item instanceof GraphBoardViewerItem) {
			mWindow.updateToolbarEnableStatus();
		}

	}

	/**
	 * Return the Viewer item that corresponds to the given core Item.
	 * 
	 * @param coreItem
	 * 
	 * @return ViewerItem null if not found.
	 */
	public ViewerItem locateItem(IOutputItem coreItem) {
		// Matching is by reference, and the first viewer item found is returned. The caller must
		// hold ITEMS_LOCK if the list may change during the scan.
		for (ViewerItem item : mViewerItems) {
			if (item.getCoreItem() == coreItem) {
				return item;
			}
		}
		return null;
	}
	
	private boolean canCopyRaster(ViewerItem vi) {
		return (!(vi.getCoreItem() instanceof TextItem));
	}
	
	// Notifies all registered listeners (i.e. the tree list)
	private void notifyNewItem(ViewerItem item, IOutputItem insertAfter, boolean scrollTo) {
		for (IViewerItemListener listener : mListeners) {
			listener.notifyNewItem(item, insertAfter, scrollTo);
		}
	}

	private void notifyRemoveItem(ViewerItem viewerItem) {
		for (IViewerItemListener listener : mListeners) {
			listener.notifyRemoveItem(viewerItem);
		}
	}
	
	// Notifies all registered listeners (i.e. the tree list)
	public void notifyObjectPropertyChange(IOutputItem item) {
		for (IViewerItemListener listener : mListeners) {
			listener.notifyObjectPropertyChange(item);
		}

	}
	
	public void notifyOutputItemChange(IOutputItem item) {

	}
	
	// Notifies all registered listeners (i.e. the tree list)
	private void notifyFocusedItem(ViewerItem viewerItem, boolean scrollTo) {

		for (IViewerItemListener listener : mListeners) {
			listener.notifyFocusedItem(viewerItem, scrollTo);
		}

	}

	/**
	 * Tries the container's default focus component first, then the next component in its focus
	 * cycle if that lies inside it, and finally the component itself. Returns whichever got the
	 * focus request, or null.
	 */
	static Component compositeRequestFocus(Component component) {
		if (component instanceof Container) {
			Container container = (Container)component;
			if (container.isFocusCycleRoot()) {
				FocusTraversalPolicy policy = container.getFocusTraversalPolicy();
				Component comp = policy.getDefaultComponent(container);
				if (comp!=null) {
					comp.requestFocus();
					return comp;
				}
			}

			Container rootAncestor = container.getFocusCycleRootAncestor();
			if (rootAncestor!=null) {
				FocusTraversalPolicy policy = rootAncestor.getFocusTraversalPolicy();
				Component comp = policy.getComponentAfter(rootAncestor, container);

				if (comp!=null && SwingUtilities.isDescendingFrom(comp, container)) {
					comp.requestFocus();
					return comp;
				}
			}
		}
		if (component.isFocusable()) {
			component.requestFocus();
			return component;
		} else {
			return null;
		}
	}
	
	private void notifySelectionChange (ViewerItem viewerItem, boolean selection, boolean resetOthers) {
		for (IViewerItemListener listener : mListeners) {
			listener.notifySelectionChange (viewerItem, selection, resetOthers);
			
		}
	}
	
	private void notifyClearHeaderSelections () {
		for (IViewerItemListener listener : mListeners) {
			listener.notifyClearHeaderSelections ();
		}
	}
	
	public void notifyNewItems (HeaderItem item, IOutputItem after, boolean visible) {
	}
	
	/**
	 * The core document may call from another thread; the Swing work is posted to the event thread
	 * so mViewerItems is changed there.
	 */
	public synchronized void notifyNewOutputItem (final IOutputItem item, 
			final IOutputItem afterItem, final boolean visible, final boolean fFromOpen) {
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				insertNewOutputItemImpl(item, afterItem, visible, fFromOpen);
		}});
	}

	public void notifyChangedModifiedFlag () {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (mWindow != null) {
					mWindow.updateTitleBar();
					mWindow.updateToolbarEnableStatus();
				}
			}
		});
	}
	
	/**
	 * callback indicating a procedure header item has been collapsed.  The collapsed
	 * node is selected and its selection is marked as collapsed.
	 * @param item  the newly collapsed item
	 */
	
	public void notifyHeaderCollapsed (final HeaderItem item) {
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				mWindow.setSelected(item, true);
				mWindow.setSelectionExpandState(false);
		}});
	}
	
	private void insertNewOutputItemImpl(final IOutputItem item, 
			IOutputItem afterItem, boolean visible, boolean fFromOpen) {
		
		if (mWindow.getUndoManager() != null) {
			ITopWindow tw = mWindow.getUndoManager().getTopFrame();
			if (tw instanceof Window) {
				((Window) tw).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			}
		}
		
		try{
			ViewerItem viewerItem = null;
			
			// convert to viewer item
			switch (item.getType()) {

			case HEAD:
				viewerItem = new HeaderViewerItem(item, item.getDescription(), "");
				// Weak references let header items be collected after removal without this stack
				// keeping them alive.
				mProcedureHeaderItemStack.push(new WeakReference<ViewerItem>(viewerItem));
				break;

			case LOG:
				viewerItem = new LogViewerItem(item, item.getDescription(), item.getContentAsText());
				break;

			case PIVOT:
			case NOTE:
			case WARNING:
				viewerItem = makeTableItem(item);
				break;

			case CHART:
			case IGRAPH:
				viewerItem = new ChartViewerItem(item);
				break;

			case TEXT:
				viewerItem = new TextViewerItem(item, item.getDescription(), ((TextItem) item).getContents());
				break;
				
			case TITLE:
				viewerItem = new TitleViewerItem(item, item.getDescription(), ((TitleItem) item).getContents());
				break;
			
			case PAGETITLE:
				viewerItem = new PageTitleViewerItem(item, item.getDescription(), ((PageTitleItem) item).getContents());
				break;

			case TREEMODEL:
				viewerItem = new TreeModelViewerItem(item, item.getDescription());
				break;

			case GENERIC:
				viewerItem = new GenericViewerItem(item);
				break;

			case IMAGE:
				viewerItem = new ImageViewerItem(item);
				break;

			case MODEL:
				if(item instanceof JsonInteractiveItem){
					viewerItem = new JsonInteractiveViewerItem(item);
				}else{
					viewerItem = new ModelViewerItem(item);
				}
				break;
			
			case GRAPHBOARD:
				viewerItem = new GraphBoardViewerItem(item);
				break;
				
			case JSONCHART:
				viewerItem = new JsonChartViewerItem(item);
				break;

			case JSONTABLE:
				viewerItem = new LightTableViewerItem(item);
				break;

			case GRAPHSERVICE:
				viewerItem = new GraphServiceViewerItem(item);
				break;

			case UNKNOWN:
				viewerItem = new UnknownViewerItem(item);
				break;
			// An unhandled type adds nothing. The finally block still restores the cursor.
			default:
				assert (false);
				return;
			}

			viewerItem.setVisible(visible);
			
			// Items loaded from a file never scroll the view, whatever the pane setting.
			addItem(viewerItem, afterItem, !fFromOpen 
					&& mWindow.getOutputPane().isScrollToNewOutput());
			
			mLastAddedItem = new WeakReference<ViewerItem> (viewerItem);
						
			if(viewerItem instanceof TextViewerItem){
				((TextViewerItem)viewerItem).setInitialPosition();
			}

		}finally {
			if(mWindow.getUndoManager() != null)
			{
				ITopWindow tw = mWindow.getUndoManager().getTopFrame();
				if (tw instanceof Window) {
					((Window) tw).setCursor(null);
				}
			}
		}
	
	}

	private ViewerItem makeTableItem(IOutputItem coreItem) {
		ViewerItem item = null;

		if (coreItem instanceof TableItem) {
			switch (coreItem.getType()) {
			case PIVOT:
				item = new TableViewerItem (coreItem, coreItem.getDescription());
				break;
			case NOTE:
				item = new NotesViewerItem (coreItem, coreItem.getDescription());
				break;
			case WARNING:
				item = new WarningViewerItem (coreItem, coreItem.getDescription());
				break;
			}
		} else if (coreItem instanceof LightTableItem) {
			item = new LightTableViewerItem(coreItem);
		}

		return item;
	}

	public ViewerItem getLastAddedItem() {
		return (null != mLastAddedItem) ? mLastAddedItem.get() : null;
	}

	ViewerItem getLastAddedHeaderItem() {
		return mProcedureHeaderItemStack.size() > 0 ? mProcedureHeaderItemStack.peek().get() : null;
	}

	ViewerItem getNextAddedHeaderItem() {
		// The bottom entry is never popped, so the first header pushed stays reachable.
		if (mProcedureHeaderItemStack.size() > 1) {
			mProcedureHeaderItemStack.pop();
			return mProcedureHeaderItemStack.peek().get();
		} else {
			return null;
		}
	}

	public synchronized void notifyRemoveItem(final IOutputItem removeItem) {
			
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
		
				removeItemImpl(removeItem);
			}
		});
	}
	
	private void removeItemImpl(final IOutputItem removeItem) {
		synchronized (ITEMS_LOCK) {
			for (ViewerItem viewerItem : mViewerItems) {

				if (viewerItem.getCoreItem() != removeItem)
					continue;

				if (getFocusedViewerItem() == viewerItem) {
					// Since we are about to delete this item and our current
					// focused outline item is the same, move the focus to the
					// previous item, or to the last item if there is no
					// previous one.
					int currIdx = mViewerItems.indexOf(viewerItem);
					// When the focused item is first in the list, focus wraps to the last item
					// instead; with a single item that index is the item being removed, so focus
					// stays on it until it is gone.
					int focusIdx = (currIdx == 0) ? mViewerItems.size() - 1
							: currIdx - 1;
					// Focus is moved before notifying listeners and removing the item, while the
					// index is still valid.
					setFocusedViewerItem(mViewerItems.get(focusIdx));

				}

				// notify listeners that the item is being removed.
				notifyRemoveItem(viewerItem);

				// remove the item from the list
				mViewerItems.remove(viewerItem);

				// unregister for icons
				ImageGenerator2.getImageGenerator().clearItem(viewerItem);
				// Only the first viewer item for this core item is removed. Breaking out also
				// avoids changing the vector while it is being iterated.
				break;
			}
		}
	}
	
	public synchronized void notifyOutputLog(LogItem logItem, String logText,
				boolean startNewline, IOutputItem afterItem, boolean loadingOutput) {
		
		// Empty log text is dropped before anything is posted to the event thread.
		if(logText.length() == 0)
			return;
		
		final String newLog = logText;
		final LogItem currLog = logItem;
		final IOutputItem afterItemFinal=afterItem;
		final boolean loadingDocument=loadingOutput;
		SwingUtilities.invokeLater(new Runnable(){
			public void run() {
				outputLogImpl(newLog, currLog, afterItemFinal, loadingDocument);
			}
		});
	}
	
	private void outputLogImpl(String newLog, LogItem currLog, IOutputItem afterItem, boolean loadingOutput) {
		// A new log item is made only when the core log item changes; later text for the same log
		// is appended to the existing viewer item.
		if (mCurrentLog == null || mCurrentLog.getCoreItem() != currLog) {
			String desc = currLog.getDescription();
			if (desc == null || desc.length() == 0) {
				desc = ResUtil.getString("IDS_VIEWER_ITEM_LOG");
			}
			mCurrentLog = new LogViewerItem(currLog, desc, newLog);
			mCurrentLog.getCoreItem().setDescription(mCurrentLog.getName());
			addItem(mCurrentLog, null);
			mLastAddedItem = new WeakReference<ViewerItem> (mCurrentLog);
			mCurrentLog.setInitialPosition();

		} else {
			if (afterItem != null) {
				// Adds the same log viewer item again at a new position, so it can appear in
				// mViewerItems more than once.
				addItem(mCurrentLog, afterItem);
			} else {
				mCurrentLog.append(newLog);
				mWindow.getOutputScrollPane().revalidate();
			}
		}
		// Text replayed while a document loads does not mark it modified.
		if (!loadingOutput) {
			mWindow.setModified(true);
		}
	}
	
	// Searching Context - Interface Functions
	
	public boolean findNext (String findStr, SearchOptions optsIn) {
		ViewerSearchOptions opts = (ViewerSearchOptions) optsIn;
		boolean bFound = false;
        
        if (!areaSearchable(opts)) {
        	opts.setItemsSearched(0);
        	return bFound;
        }
        
		// There are 2 panes to search:
		// One is the hierarchical contents in the outline pane.
		// The other is the contents of the content pane.
		// The search either covers all items or just the selected ones,
		// according to the search area, and the pane selection decides
		// which of the panes are searched.
		//
		// Search starts at the focused item, or at the first item if no
		// item has focus.
		mWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		try {
			boolean fFirstSearch = opts.isFirstSearch();
			if (fFirstSearch) {
				saveSelections(opts);
			}

			// Get the starting point for the beginning of the search or return false
			// if there is no actual item to start with (such as the outline pane is selected
			// but doesn't contain any items or everything is filter out from searching in some way).
			ViewerItem item = fFirstSearch ? getFirstSearchItem(opts) : getNextSearchItem(opts);

			while (item != null) {
				// keep track of how many items we search (used for reporting)
				opts.incrementItemsSearched();

				// search according to the find type (normal or expression)
				if (opts.getFindType() == ViewerSearchOptions.FindType.findrange) {
					bFound = findExpression(findStr, item, opts);
					
				}else{
					bFound = findText(findStr, item, opts);
				}

				// The search stops at the first match. opts keeps the current item and offset so
				// the next call carries on from there.
				if (bFound) {
					break;
				}

				// Move to the next Item
				if (!opts.getInitiatedFromInPlaceEdit()) {
					ViewerItem currentItem = opts.getCurrentItem();
					item = getNextSearchItem(opts);
					
					if (opts.getFindType() == ViewerSearchOptions.FindType.findrange) {
						// In range mode, an unchanged current item means its cells are used up.
						// Edits are committed and the search moves on to the next item.
						if (currentItem == item){
							
							//final item we looked at didn't have any more selectable cells -- commit any changes so far and try the next item
							mWindow.commitEdits(opts);
							item = nextItem(opts, item);
							opts.setCurrentItem (item);
						}
					}
				}	
				else
					item = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			mWindow.setCursor(null);
		}
		return bFound;
	}

		
	public boolean replaceNext(String findStr, String repStr, SearchOptions optsIn) {
		ViewerSearchOptions opts = (ViewerSearchOptions) optsIn;
		boolean bFound = false;
		
        if (!areaSearchable(opts)) {
        	opts.setItemsSearched(0);
        	return bFound;
        }
        // A replace happens only when the current selection already matches. Otherwise the call
        // only finds the next match, so the first call of a series never replaces anything.
        if (opts.isFirstSearch() || !selectionIsSearchString(opts, findStr)) {
        	bFound = findNext(findStr, opts);
        } else {
			mWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			try {
				// selection is the search string - do the replace
				// then do a findnext
				// set the search string so that performSearch (entered by findNext)
				// doesn't move the current pivot table cell selection to the next match.
				opts.setSearchString(findStr);
				mWindow.replaceEditingTextSelection(opts, repStr);
				// Later offsets in the same text move by the length change. Replacing "ab" with
				// "abcd" at offset 10 moves the search point to 12.
				int iDiff = repStr.length() - findStr.length();
				opts.setOffset(opts.getOffset() + iDiff);
				bFound = findNext(findStr, opts);
			} catch (Exception e) {
				e.printStackTrace();
			} catch (AssertionError e) {
				e.printStackTrace();
			} finally {
				// Cleared in finally so later finds go back to moving the table cell selection.
				opts.setSearchString(null);
			}
			mWindow.setCursor(null);
		}
		return bFound;

	}
	
	public int replaceAll(String findStr, String repStr, SearchOptions optsIn) {
		ViewerSearchOptions opts = (ViewerSearchOptions) optsIn;
		int replaceCount = 0;
		boolean bFound = true;
		
        if (!areaSearchable(opts)) {
        	opts.setItemsSearched(0);
        	return replaceCount;
        }
		CompoundEdit bigEdit = new CompoundEdit();
		// All replacements are grouped into one undo step. It is ended when at least one was made,
		// and otherwise marked dead.
		mWindow.getUndoManager().addEdit(bigEdit);

		saveSelections(opts);

		// a current selected match will get replaced without another findNext
		if (!opts.isFirstSearch() && selectionIsSearchString(opts, findStr))
			replaceCount++;
		
		// replace one match at a time until no more are found
		bFound = replaceNext(findStr, repStr, opts);
		while (bFound){
			replaceCount++;				
			opts.setFirstSearch(false);
			bFound = replaceNext(findStr, repStr, opts);
		}

		if (replaceCount > 0) {
			bigEdit.end();
			ViewerItem editingItem = (mWindow.getOutputPane().getEditingItem());
			
			// we are in an pivot table editor (in place edit) and the current table is the one we searched -- refresh it
			if (editingItem != null && 
				editingItem == opts.getCurrentItem() &&
				editingItem instanceof TableViewerItem && 
				editingItem.isInEditMode()) {
				
				opts.getTableSearcher().restoreOriginalSearchLayer (opts);
				if(opts.isReplaceAll()){
					((TableViewerItem)editingItem).getTableEditor().getPivotTableInfo().redrawTable(null);
				}
			}
			opts.getTableSearcher().clear();
		} else {
			bigEdit.die();
		}
		
		// update the toolbar - if the viewer has a selected search string,
		// this may get disabled
		mWindow.updateToolbarEnableStatus();
		return replaceCount;

	}

    /**
     * The delayed replace allows a Replace All function that operates in the
     * background so that the performance is adequate even for source contents that
     * contain substantial quantities of large tables. Instead of replacing everything
     * at once, we set up a timer to step through them periodically, searching and
     * replacing one match at a time - generally allowing repainting to occur one or
     * more times during the process so that the UI updates periodically.
     * 
     * @param findStr the string to find
     * @param repStr the string to replace
     * @param optsIn search options
     * @param callback the callback to notify when the Replace All completes.
     */
	public void delayedReplaceAll(final String findStr, final String repStr,
			SearchOptions optsIn, IReplaceAllCallback callback) {
		ViewerSearchOptions opts = (ViewerSearchOptions) optsIn;

		if (!areaSearchable (opts)) {
			opts.setItemsSearched (0);
			return;
		}
		
		saveSelections (opts);
		mReplaceAllContext = opts;
		mReplaceAllCallback = callback;
		mBigEdit = new CompoundEdit();
		mWindow.getUndoManager().addEdit (mBigEdit);
		mReplaceAllCount = 0;
		if (!opts.isFirstSearch() && selectionIsSearchString (opts, findStr)) {
			mReplaceAllCount++;
			opts.incrementItemsSearched();
		}
		
		mSearchStopped = false;
		// One replacement is made every 100 ms on the Swing event thread, so painting can happen
		// between steps. Coalescing drops backed-up ticks.
		mSearchTimer = new javax.swing.Timer(100, new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// stopSearch only sets the flag; the work is wound down on the next timer tick.
				if (mSearchStopped){
					replaceAllComplete();
				}else{
					doReplaceOne (findStr, repStr);
				}
			}
			
		});
		
		mSearchTimer.setCoalesce (true);
		mSearchTimer.start();
	}
	
	private void doReplaceOne (String findStr, String repStr) {
		boolean bFound = replaceNext (findStr, repStr, mReplaceAllContext);
		if (bFound) {
			mReplaceAllCount++;
			mReplaceAllContext.setFirstSearch(false);
		} else {
			replaceAllComplete();
		}
	}
	
	/**
	 * Safe to reach through the stop flag or through a failed replaceNext. The timer is stopped
	 * first so no further tick runs.
	 */
	private void replaceAllComplete () {
		if (mSearchTimer != null) {
			mSearchTimer.stop();
		}
		mSearchTimer = null;
		mSearchStopped = true;
		if (mReplaceAllCount > 0) {
			mBigEdit.end();
			ViewerItem editingItem = (mWindow.getOutputPane().getEditingItem());
			
			// we are in an pivot table editor (in place edit) and the current table is the one we searched -- refresh it
			if (editingItem != null && 
				editingItem == mReplaceAllContext.getCurrentItem() &&
				editingItem instanceof TableViewerItem && 
				editingItem.isInEditMode()) {
				
				mReplaceAllContext.getTableSearcher().restoreOriginalSearchLayer (mReplaceAllContext);
				
				//Need to redraw now if replace all since autorefresh is off.
				if(mReplaceAllContext.isReplaceAll()){
					((TableViewerItem)editingItem).getTableEditor().getPivotTableInfo().redrawTable(null);
				}
			} else if (editingItem instanceof TableViewerItem && editingItem.isInEditMode() && mReplaceAllContext.getCurrentItem() == null) {
				//We did a replace all in the table editor
				if (mReplaceAllContext.isReplaceAll()) {//Need to redraw now if replace all since autorefresh is off.
					((TableViewerItem)editingItem).getTableEditor().getPivotTableInfo().redrawTable(null);
				}
			}else if(editingItem instanceof LightTableViewerItem){
				//Need to redraw now if replace all since autorefresh is off.
				if(mReplaceAllContext.isReplaceAll()){
					((LightTableViewerItem)editingItem).getEditorFrame().getEditorInfo().reloadAndRedrawTable();
				}
			}
			mReplaceAllContext.getTableSearcher().clear();
		} else {
			mBigEdit.die();
		}
		// The callback is told once with the final count before the shared replace state is reset.
		mReplaceAllCallback.notifyReplaceAllComplete (mReplaceAllCount, 0);
		mReplaceAllContext = null;
		mReplaceAllCallback = null;
		mBigEdit = null;
		mReplaceAllCount = 0;
		// update the toolbar - if the viewer has a selected search string, this may get disabled
		mWindow.updateToolbarEnableStatus();
	}

	public void stopSearch() {
		mSearchStopped = true;
	}
	
	public void showFindDialog (Window srcWin, boolean fReplace) {
		ViewerFindDlg sd = getSearchDialog(srcWin);
		if (sd != null) {
			sd.selectReplace(fReplace);
			sd.setVisible(true);
		}
	}

	public boolean isSearchWindowVisible(Window srcWin) {
		boolean bVisible = false;
		ViewerFindDlg sd = null;
		
		if (mWindow == srcWin) {
			sd = mWindow.getSearchDialog();
		} else if (srcWin != null && mPivotTableSearchWindow != null){
			// must be a table search window
			sd = mPivotTableSearchWindow;
		}
		if (sd != null){
			// Visible only if the dialog belongs to the asking window, so the document window's
			// dialog does not count for a table editing window.
			bVisible = (sd.getParent() == srcWin) && sd.isVisible();
		}
			
		return bVisible;
	}
	
	/**
	 * Called by viewer UI findAgain button.
	 * 
	 * @param srcWin the window where we are doing the findAgain.
	 * @return true if findAgain actually found something.
	 */
	public boolean doFindAgain (Window srcWin) {
		boolean bFindAgain = false;
		ViewerFindDlg dlg = getSearchDialog(srcWin);
		if (dlg != null){
			if (dlg.getLastFindValue().length() > 0) {
				bFindAgain = dlg.findNext();
			}
		}
		return bFindAgain;
	}
       
	public boolean hasFindItem (Window srcWin) {
		ViewerFindDlg dlg = getSearchDialog(srcWin);
		return (null != dlg && dlg.getLastFindValue().length() > 0);
	}
	
	private void saveSelections (ViewerSearchOptions opts) {
		if (opts.getSearchArea() == SearchOptions.SearchArea.selected) {
			ViewerItem list [] = getSelectedItems (true);
			opts.setSelectedItems (list);
		}
	}
	
	private boolean selectionIsSearchString (ViewerSearchOptions opts, String findStr) {
		return mWindow.selectionIsSearchString (opts, findStr);
	}

	
    
	private boolean areaSearchable (ViewerSearchOptions opts) {
		boolean bAreaSearchable = true;
         // An empty core document is never searchable. Otherwise at least one item must pass the
         // area, visibility and pane filters.
         if (getCoreDocument().isDocumentEmpty()) {
        	 bAreaSearchable = false;
         } else {
        	synchronized(ITEMS_LOCK) {
        	 bAreaSearchable = false;
	         for (ViewerItem item : mViewerItems) {
	        	if (searchableItem (item, opts)) {
	       		 	bAreaSearchable = true;
	       		 	break;
	        	}
	        }
        	}
         }
		
		return bAreaSearchable;
	}
	
	private boolean searchableItem (ViewerItem item, ViewerSearchOptions opts) {
		boolean bSearchable = true;
		
		if (opts.getSearchArea() == SearchOptions.SearchArea.selected)	{
			if (!item.isSelected()){
				bSearchable = false;
			}
		}
		
		if (bSearchable) {
			bSearchable = opts.getIncludeHidden() || item.isVisible();
		}
		
		// non-searchable items and information "hidden" to the output viewer thru outlining are not searchable
		// for charts, they are searched but not in the output pane and therefore ignored.
		if (bSearchable) {
			// These items have no text in the content pane, so they are searched only while the
			// outline pane is current.
			if (item instanceof ChartViewerItem ||
					item instanceof GraphBoardViewerItem ||
					item instanceof TreeModelViewerItem ||
					item instanceof ModelViewerItem ||
					item instanceof ImageViewerItem ||
					item instanceof JsonChartViewerItem ||
					item instanceof GenericViewerItem) {
				bSearchable = (opts.getCurrentPane() == IViewerWindow.PaneType.Outline);
			}
		}
		
		return bSearchable;
	}

	private ViewerItem getFirstSearchItem (ViewerSearchOptions opts) {
		ViewerItem item = null;

		synchronized(ITEMS_LOCK) {
	        if (mFocusedViewerItem != null) {
	        	item = mFocusedViewerItem;
	        } else if (mViewerItems.size() > 0) {
	        	item = mViewerItems.firstElement();
	        }
		}
		opts.setStartItem(item);
        opts.setItemDone(false);
        
        boolean bGoUp = (opts.getSearchDirection() == SearchOptions.SearchDirection.up);
        
		// Walks with wraparound until a searchable item is found. Coming back to the start ends
		// the walk with null.
		while (item != null && !searchableItem(item, opts)) {
			// hold the lock while walking the item list
			synchronized(ITEMS_LOCK) {
				int loc = mViewerItems.indexOf(item);
				if (bGoUp) {
					// wrap around to last item if necessary
					item = loc > 0 ? mViewerItems.get(loc - 1) : mViewerItems.lastElement();
				} else {
					// wrap around to first item if necessary
					item = (loc < mViewerItems.size() - 1) ? mViewerItems.get(loc + 1) : mViewerItems.firstElement();
				}
				// Without this check the loop would never end when no item is searchable.
				if (item == opts.getStartItem()) {
					item = null;
				}
			}
		}
		opts.setStartItem(item);
		opts.setCurrentItem(item);
		
		// when the search area is everything, we will guess which pane to start searching
		// the log window will not be searched.
		if (item != null && item.isInEditMode() && opts.getPaneSelection() != ViewerSearchOptions.PaneSelection.outline) {
			opts.setCurrentPane(IViewerWindow.PaneType.Content);
		} else if (bGoUp && opts.getPaneSelection() != ViewerSearchOptions.PaneSelection.outline) {
			opts.setCurrentPane(IViewerWindow.PaneType.Content);
		} else if (!bGoUp && opts.getPaneSelection() != ViewerSearchOptions.PaneSelection.contents) {
			opts.setCurrentPane(IViewerWindow.PaneType.Outline);
		}
		
		if (item instanceof TableViewerItem) {
			// starting at the beginning of a cell in search up will cause the current cell to be ignored
			opts.setOffset (opts.getSearchDirection() == SearchOptions.SearchDirection.up ? -1 : 0);
		} else {
			opts.setOffset (0);
		}

		return item;
	}

	private ViewerItem getNextSearchItem (ViewerSearchOptions opts) {
		boolean bNewItem = false; 
		ViewerItem item = opts.getCurrentItem();
		
		if (item == null) {
			return null;
		}
		
		 if (opts.getItemDone() || !searchableItem(item, opts)) {
			if (!opts.getInitiatedFromOutOfPlaceFrame()) {
				mWindow.commitEdits(opts);
				item = nextItem(opts, item);
				bNewItem = true;
			} else {
				if (item instanceof TableViewerItem) {
					TableViewerItem ti = (TableViewerItem)item;
					if (ti.getTableEditor().getPivotTableInfo().getTextEditor() != null) {
						ti.getTableEditor().getPivotTableInfo().getTextEditor().commitEdit();
					} 
					// A search started from a separate table editor window stays within that one
					// table.
					item = null; // can't go beyond single selected pivot table
				} else if (item instanceof LightTableViewerItem) {
					item = null; // can't go beyond single selected pivot table
				}
			}
			opts.setItemDone(false);
		}
		
		boolean bGoUp = (opts.getSearchDirection() == SearchOptions.SearchDirection.up);
		// Before moving to another item, the other allowed pane of the same item is tried: content
		// before outline when searching up, outline after content when searching down.
		while (item != null && !searchableItem(item, opts)) {
			if (bGoUp && opts.getPaneSelection() != ViewerSearchOptions.PaneSelection.outline && 
					opts.getCurrentPane() == IViewerWindow.PaneType.Outline ) {
				opts.setCurrentPane(IViewerWindow.PaneType.Content);
			} else if (!bGoUp && opts.getPaneSelection() != ViewerSearchOptions.PaneSelection.contents && 
					opts.getCurrentPane() == IViewerWindow.PaneType.Content) {
				opts.setCurrentPane(IViewerWindow.PaneType.Outline);
			} else {
				item = nextItem (opts, item);
				opts.setItemDone(false);
				bNewItem = true;
			}
		}
		
		opts.setCurrentItem(item);

		if (item != null && bNewItem) {
			if (bGoUp && opts.getPaneSelection() != ViewerSearchOptions.PaneSelection.outline) {
				opts.setCurrentPane(IViewerWindow.PaneType.Content);
			} else if (!bGoUp && opts.getPaneSelection() != ViewerSearchOptions.PaneSelection.contents) {
				opts.setCurrentPane(IViewerWindow.PaneType.Outline);
			}
			
			if (item instanceof TableViewerItem) {
				// starting at the beginning of a cell in search up will cause the current cell to be ignored
				opts.setOffset (opts.getSearchDirection() == SearchOptions.SearchDirection.up ? -1 : 0);
			} else {
				opts.setOffset (0);
			}	
		}
		
		return item;
	}

	/**
	 * Works on core document order under ITEMS_LOCK, then maps the result back to its viewer item.
	 */
	private ViewerItem nextItem (ViewerSearchOptions opts, ViewerItem startItem) {
		ViewerItem nextItem = null;
		boolean bGoUp = (opts.getSearchDirection() == SearchOptions.SearchDirection.up);

		// Walk the core document in preorder, wrapping around at either end.
		
		synchronized (ITEMS_LOCK) {
			int len = (int)mCoreDocument.getItemCount();
			int ix = (int)mCoreDocument.getPreorderItemIndex(startItem.getCoreItem());
	        IOutputItem coreNextItem;
	        
			if (bGoUp) {
				// Preorder order wraps: stepping up from the first item goes to the last, and
				// stepping down from the last goes to the first.
				coreNextItem = (ix > 0) ? mCoreDocument.getItemAtIndex(ix - 1) : mCoreDocument.getItemAtIndex(len - 1); 
			} else {
				coreNextItem = (ix < len - 1) ? mCoreDocument.getItemAtIndex(ix + 1) : mCoreDocument.getItemAtIndex(0);
			}
			
			nextItem = getItemFromCoreItem(coreNextItem);
		}
		// A full loop back to the start item ends the search with null, and focus returns to the
		// start item.
		if (nextItem == opts.getStartItem()) {
        	// we've reached the first search item - set it focused
        	setFocusedViewerItem(opts.getStartItem());
        	nextItem = null;
		}
		
		return nextItem;
	}
	
	private ViewerItem getItemFromCoreItem (IOutputItem coreItem) {
		for (ViewerItem item : mViewerItems) {
			
			if (coreItem == item.getCoreItem()) {
				return item;
			}
		}
		return null;
	}
	
	private boolean findExpression (String findStr, ViewerItem item, ViewerSearchOptions opts) {
		boolean bFound = false;
		// Only light tables support range expressions; other item types never match.
		if (item instanceof LightTableViewerItem) {
            opts.setCurrentPane(IViewerWindow.PaneType.Content);
            LightTableViewerItem tItem = ((LightTableViewerItem)item);
            bFound = tItem.findExpression(findStr, opts);
            if (bFound) {
                // A match moves the view to the item that holds the found range.
                mWindow.activateAndSelect(opts, 0);
            }
        }
		return bFound;
	}
	
	/**
	 * The procedure header item added last.
	 */
	public ViewerItem getLastProcHeaderItem() {
		return getLastAddedHeaderItem();
	}
	
	/**
	 * The viewer item whose core item has the given id, or null.
	 */
	public ViewerItem getViewerItemById(int id) {
		synchronized (ITEMS_LOCK) {
			for (ViewerItem item : mViewerItems) {
				if (item != null && item.getCoreItem() != null && item.getCoreItem().getId() == id) {
					return item;
				}
			}
		}
		return null;
	}
	
	/**
	 * The viewer items, in document order, whose core items sit at the given tree level.
	 */
	public Vector<ViewerItem> getViewerItemsAtLevel(int viewerLevel) {
		Vector<ViewerItem> items = new Vector<ViewerItem>();
		synchronized (ITEMS_LOCK) {
			for (ViewerItem item : getOrderedItems()) {
				if (item.getCoreItem().getTreeLevel() == viewerLevel) {
					items.add(item);
				}
			}
		}
		return items;
	}
	
	/**
	 * The core document's modified flag changed; the title bar and toolbar show it.
	 */
	public void notifyChangedModifiedFlag (boolean flagState) {
		notifyChangedModifiedFlag();
	}
	
	/**
	 * Workbook items are not shown by the output viewer.
	 */
	public void notifyRemoveWorkbookItem(IOutputItem workbookItem, String prevStateInfo, int wbId) {
	}
	
	/**
	 * The output under the given header was cleared: the viewer items of its descendants are
	 * removed.
	 */
	public void notifyClearOutput(final HeaderItem headerItem) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				Vector<ViewerItem> removed = new Vector<ViewerItem>();
				synchronized (ITEMS_LOCK) {
					for (ViewerItem item : mViewerItems) {
						IOutputItem parent = item.getCoreItem().getParentItem();
						while (parent != null && parent != headerItem) {
							parent = parent.getParentItem();
						}
						if (parent == headerItem) {
							removed.add(item);
						}
					}
					mViewerItems.removeAll(removed);
				}
				for (ViewerItem item : removed) {
					if (item == mFocusedViewerItem) {
						mFocusedViewerItem = null;
					}
					notifyRemoveItem(item);
				}
			}
		});
	}
	
	/**
	 * Walks up the core parents; true when any ancestor is selected and its viewer item is
	 * collapsed (the item is then part of the selection though not selected itself).
	 */
	private boolean ancestorSelectedAndCollapsed(ViewerItem item) {
		IOutputItem parent = item.getCoreItem().getParentItem();
		if (parent == null) {
			return false;
		}
		ViewerItem parentItem = getItemFromCoreItem(parent);
		if (parentItem == null) {
			return false;
		}
		if (parent.isSelected() && parentItem.isCollapsed()) {
			return true;
		}
		return ancestorSelectedAndCollapsed(parentItem);
	}
	
	/**
	 * An image of the given size can be rastered into one byte array: neither side above 65500
	 * pixels, and width * height does not overflow an int.
	 */
	private boolean canConvertImageToBytes(int width, int height) {
		final int maxRasterSize = 65500;
		return width > 0 && height > 0 && width <= maxRasterSize && height <= maxRasterSize
				&& ((width * (height - 1)) + width) > 0;
	}
	
	/**
	 * Moves the accessible description from the item that lost the focus to the one that got it,
	 * so a screen reader reads only the focused item.
	 */
	private void handleScreenReader(ViewerItem previousItem, ViewerItem focusedItem) {
		if (previousItem != null) {
			AccessibleContext ac = previousItem.getAccessibleContext();
			if (ac != null) {
				ac.setAccessibleDescription(null);
			}
		}
		if (focusedItem != null && mWindow != null) {
			AccessibleContext ac = focusedItem.getAccessibleContext();
			if (ac != null) {
				String title = mWindow.getOutlineTitle(focusedItem);
				ac.setAccessibleName(title);
				ac.setAccessibleDescription(title);
			}
		}
	}
	
	/**
	 * Searches one item, in the pane the options point at, for findStr from the offset the
	 * options hold. The outline pane searches the item's outline title, the content pane the text
	 * of text items and the cells of tables. A match is selected in the window and the offset is
	 * left after it (searching down) or at its start (searching up). When the current pane holds
	 * no further match, the other pane of the same item is tried if both are searched; otherwise
	 * the item is marked done.
	 */
	private boolean findText (String findStr, ViewerItem item, ViewerSearchOptions opts) {
		if (findStr == null || findStr.length() == 0 || item == null) {
			return false;
		}
		boolean bGoUp = (opts.getSearchDirection() == SearchOptions.SearchDirection.up);
		int flags = opts.getMatchCase() ? 0 : (Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
		Pattern pattern = Pattern.compile(Pattern.quote(findStr), flags);
		int matchLength = findStr.length();
		boolean bFound = false;
		
		if (opts.getCurrentPane() == IViewerWindow.PaneType.Outline) {
			String title = mWindow.getOutlineTitle(item);
			bFound = findInString(title, pattern, opts, bGoUp);
		} else if (item instanceof TextViewerItem) {
			javax.swing.text.Document doc = ((TextViewerItem) item).getTextPane().getDocument();
			String text = "";
			try {
				text = doc.getText(0, doc.getLength()).replace('\u00A0', ' ');
			} catch (javax.swing.text.BadLocationException e) {
				e.printStackTrace();
			}
			bFound = findInString(text, pattern, opts, bGoUp);
		} else if (item instanceof TableViewerItem) {
			try {
				bFound = opts.getTableSearcher().findPattern((TableViewerItem) item, pattern, opts,
						opts.getMatchCells() ? matchLength : -1);
			} catch (VisualizationException e) {
				e.printStackTrace();
			}
		} else if (item instanceof LightTableViewerItem) {
			bFound = ((LightTableViewerItem) item).findPattern(pattern, opts, opts.getMatchCells() ? matchLength : -1);
		}
		
		if (bFound) {
			int start = opts.getOffset();
			mWindow.activateAndSelect(opts, matchLength);
			if (!bGoUp && !(item instanceof TableViewerItem) && !(item instanceof LightTableViewerItem)) {
				opts.setOffset(start + matchLength);
			}
			return true;
		}
		
		// Nothing (more) in this pane: try the other pane of the same item, else move on.
		if (!bGoUp && opts.getCurrentPane() == IViewerWindow.PaneType.Outline
				&& opts.getPaneSelection() != ViewerSearchOptions.PaneSelection.outline) {
			opts.setCurrentPane(IViewerWindow.PaneType.Content);
			opts.setOffset(0);
			return findText(findStr, item, opts);
		} else if (bGoUp && opts.getCurrentPane() == IViewerWindow.PaneType.Content
				&& opts.getPaneSelection() != ViewerSearchOptions.PaneSelection.contents) {
			opts.setCurrentPane(IViewerWindow.PaneType.Outline);
			opts.setOffset(-1);
			return findText(findStr, item, opts);
		}
		opts.setItemDone(true);
		return false;
	}
	
	/**
	 * Finds the pattern in a string from the options' offset (down) or before it (up; a negative
	 * offset means from the end), leaving the match start in the options.
	 */
	private boolean findInString (String text, Pattern pattern, ViewerSearchOptions opts, boolean bGoUp) {
		if (text == null) {
			return false;
		}
		int offset = opts.getOffset();
		Matcher m = pattern.matcher(text);
		if (!bGoUp) {
			if (offset < 0) {
				offset = 0;
			}
			if (offset <= text.length() && m.find(offset)) {
				opts.setOffset(m.start());
				return true;
			}
			return false;
		}
		int limit = (offset < 0 || offset > text.length()) ? text.length() : offset;
		int found = -1;
		while (m.find()) {
			if (m.end() > limit) {
				break;
			}
			found = m.start();
		}
		if (found >= 0) {
			opts.setOffset(found);
			return true;
		}
		return false;
	}
}
