package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.ui.doc_types.output.IViewerWindow;
import com.qualara.java_client.ui.doc_types.output.TableSearcher;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;

import java.awt.Point;
import java.awt.Window;

/**
 * Intended as a means to carry various bits of information, which should be
 * thread-safe, between the {@code BaseFindDlg} and its corresponding
 * {@code SwingWorker} instance.
 * 
 * 
 */
public class ViewerSearchOptions extends SearchOptions
{
	/** FindType */
	public enum FindType {
		/**
		 * Kind of operation the worker carries out; findrange goes with the range panel.
		 */
		find, replace, replaceall, findrange
	}


	/** PaneSelection */
	public enum PaneSelection {
		/**
		 * Which viewer panes are searched; both is the default.
		 */
		both, contents, outline
	}

	/**
	 * the selected panes (contents, outline, or both)
	 */
	private PaneSelection mPaneSelection = PaneSelection.both;
	
	/**
	 * determines if hidden items should also be searched
	 */
	private boolean mIncludeHidden = false;
	
	/**
	 * false for substring match and true to match entire cell
	 */
	private boolean mMatchCells = false;
	
	/**
	 * the first item in the tree structure to be searched
	 */
	private ViewerItem mStartItem = null;
	
	/**
	 * the item currently being searched
	 */
	private ViewerItem mCurrentItem = null;
	
	/**
	 * the panetype of the previous find
	 */
	private IViewerWindow.PaneType mLastPane = IViewerWindow.PaneType.Outline;
	
	/**
	 * the offset into the current item for searching
	 */
	private int mOffset = 0;
	
	/**
	 * the initial offset into the current item for searching
	 */
	private int mStartOffset = 0;
	
	/**
	 * flag to indicate whether the current viewer item is done being searched
	 */
	private boolean mItemDone = false;
	
	/**
	 * the number of items that have been searched
	 */
	private int mItemsSearched = 0;
	
	/**
	 * flag to indicate whether the search starting from the beginning of the tree
	 */
	private boolean mIsWrapped = false;
	
	/**
	 * the list of currently selected items
	 */
	private ViewerItem[] mSelectedItems = null;
	
	/**
	 * the table searcher
	 */
	private TableSearcher mTableSearcher = new TableSearcher();
	
	/**
	 * the index of the start of the current selection in the contents pane
	 */
	private int mStartSelection = 0;
	
	/**
	 * the index of the end of the current selection in the contents pane
	 */
	private int mEndSelection = 0;
	
	/**
	 * whether the search was initiated from an in-place edit
	 */
	private boolean mInitiatedFromInPlaceEdit = false;
	
	/**
	 * whether the current frame is not an in-place edit frame
	 */
	private boolean mInitiatedFromOutOfPlaceFrame = false;
	
	/**
	 * the name of the layer specified in the contents pane when in-place editing
	 */
	private String[] mCurrentLayer = null;
	
	/**
	 * previously hidden item, to restore after finding a result
	 */
	private ViewerItem mPreviouslyHiddenItem = null;

	/**
	 * top frame for in place edit search
	 */
	private Window mTopFrame = null;
	
	/**
	 * whether its a replace-all operation
	 */
	private boolean mIsReplaceAll = false;
	
	/**
	 * light table cell selection
	 */
	private Point mLightTableCell = new Point(-1, -1);
	
	
	/**
	 * light table layer 
	 */
	private int mOriginalLightTableLayer = -1;
	
	/**
	 * find/replace search string
	 */
	private String mSearchString;
	
	/**
	 * find/replace find type 
	 */
	private FindType mFindType;

	/**
	 * find/replace replace string 
	 */
	private String mReplaceString;
	
	/**
	 * Whether the current find runs backward; defaults to false.
	 */
	private boolean mIsPreviousFind;
	private boolean mFootnoteMarkerOnly = false;

	/**
	 * Default constructor.
	 */
	public ViewerSearchOptions()
	{
	}

	/**
	 * @return the indicator as to whether hidden items should be included in
	 *         the search
	 */
	public boolean getIncludeHidden()
	{
		return mIncludeHidden;
	}

	/**
	 * @param includeHidden
	 *            the indicator as to whether hidden items should be included in
	 *            the search
	 */
	public void setIncludeHidden(boolean includeHidden)
	{
		mIncludeHidden = includeHidden;
	}

	/**
	 * @return the indicator as to whether cells match the search string exactly
	 */
	public boolean getMatchCells()
	{
		return mMatchCells;
	}

	/**
	 * @param matchCells
	 *            the indicator as to whether cells match the search string
	 *            exactly
	 */
	public void setMatchCells(boolean matchCells)
	{
		mMatchCells = matchCells;
	}

	/**
	 * @return the indicator as to which panes are searched
	 */
	public PaneSelection getPaneSelection()
	{
		return mPaneSelection;
	}

	/**
	 * @param paneSelection
	 *            the indicator as to which panes are searched
	 */
	public void setPaneSelection(PaneSelection paneSelection)
	{
		mPaneSelection = paneSelection;
	}

	/**
	 * @return the {@code ViewerItem} at which to start searching
	 */
	public ViewerItem getStartItem()
	{
		return mStartItem;
	}

	/**
	 * @param item
	 *            the {@code ViewerItem} at which to start searching
	 */
	public void setStartItem(ViewerItem item)
	{
		mStartItem = item;
	}

	/**
	 * @return the current {@code ViewerItem} being searched
	 */
	public ViewerItem getCurrentItem()
	{
		return mCurrentItem;
	}

	/**
	 * @param item
	 *            the current {@code ViewerItem} being searched
	 */
	public void setCurrentItem(ViewerItem item)
	{
		mCurrentItem = item;
	}

	/**
	 * @return the current pane
	 */
	public IViewerWindow.PaneType getCurrentPane()
	{
		return mLastPane;
	}

	/**
	 * @param lastPane
	 *            the current pane
	 */
	public void setCurrentPane(IViewerWindow.PaneType lastPane)
	{
		this.mLastPane = lastPane;
	}

	/**
	 * @return the offset at which to begin searching the current item
	 */
	public int getOffset()
	{
		return mOffset;
	}

	/**
	 * @param offset
	 *            the offset at which to begin searching the current item
	 */
	public void setOffset(int offset)
	{
		mOffset = offset;
	}

	/**
	 * Indicates whether the current search on an individual item is done
	 * 
	 * @param done
	 *            {@code true} if the current search on individual item is done,
	 *            or {@code false} if the current search on individual item is
	 *            not done yet
	 */
	public void setItemDone(boolean done)
	{
		// Marking an item done resets all per-item state so the next item starts at offset 0 with
		// no wrap and no light table cell or layer.
		mItemDone = done;
		if (done == true) {
			setOffset(0);
			setStartOffset(0);
			setIsWrapped(false);
			// (-1, -1) and -1 are the same "no selection" values the fields start with.
			mLightTableCell = new Point(-1, -1);
			mOriginalLightTableLayer = -1;
			// An item shown so a match could be displayed is hidden again and forgotten once its
			// search ends.
			if (mPreviouslyHiddenItem != null) {
				mPreviouslyHiddenItem.setVisible(false);
				mPreviouslyHiddenItem = null;
			}
		}
	}

	/**
	 * Returns whether the current search on an individual item is done
	 * 
	 * @return {@code true} if the current search on individual item is done, or
	 *         {@code false} if the current search on individual item is not
	 *         done yet
	 */
	public boolean getItemDone()
	{
		return mItemDone;
	}

	/**
	 * @return the selected items
	 */
	public ViewerItem[] getSelectedItems()
	{
		return mSelectedItems;
	}

	/**
	 * @param selectedItems
	 *            the selected items
	 */
	public void setSelectedItems(ViewerItem[] selectedItems)
	{
		this.mSelectedItems = selectedItems;
	}

	/**
	 * @return the number of items that have been searched during the current
	 *         search
	 */
	public int getItemsSearched()
	{
		return mItemsSearched;
	}

	/**
	 * @param itemsSearched
	 *            the number of items that have been searched during the current
	 *            search
	 */
	public void setItemsSearched(int itemsSearched)
	{
		this.mItemsSearched = itemsSearched;
	}

	/**
	 * Increments the number of items searched
	 */
	public void incrementItemsSearched()
	{
		mItemsSearched++;
	}

	/**
	 * @return the previously hidden item during the search
	 */
	public ViewerItem getPreviouslyHiddenItem()
	{
		return mPreviouslyHiddenItem;
	}

	/**
	 * @param item
	 *            the previously hidden item during the search
	 */
	public void setPreviouslyHiddenItem(ViewerItem item)
	{
		mPreviouslyHiddenItem = item;
	}

	/**
	 * @param firstSearch
	 *            the flag as to whether this is the first search
	 */
	@Override
	public void setFirstSearch(boolean firstSearch)
	{
		super.setFirstSearch(firstSearch);
		// A new search restarts the count of searched items and clears the wrap flag; passing
		// false leaves both as they are.
		if (firstSearch == true) {
			setItemsSearched(0);
			setIsWrapped(false);
		}
	}

	/**
	 * @return the table searcher
	 */
	public TableSearcher getTableSearcher()
	{
		return mTableSearcher;
	}

	/**
	 * @return the start offset at which to begin a new search
	 */
	public int getStartOffset()
	{
		return mStartOffset;
	}

	/**
	 * @param startOfset
	 *            the start offset at which to begin a new search
	 */
	public void setStartOffset(int startOfset)
	{
		this.mStartOffset = startOfset;
	}

	/**
	 * @return {@code true} if the search has wrapped back to the beginning,
	 *         <code>false<code> otherwise
	 */
	public boolean getIsWrapped()
	{
		return mIsWrapped;
	}

	/**
	 * @param isWrapped
	 *            {@code true} if the search has wrapped back to the beginning,
	 *            <code>false<code> otherwise
	 */
	public void setIsWrapped(boolean isWrapped)
	{
		this.mIsWrapped = isWrapped;
	}

	/**
	 * @return the end of the current contents pane selection
	 */
	public int getEndSelection()
	{
		return mEndSelection;
	}

	/**
	 * @param endSelection
	 *            the end of the current contents pane selection
	 */
	public void setEndSelection(int endSelection)
	{
		mEndSelection = endSelection;
	}

	/**
	 * @return the beginning of the current contents pane selection
	 */
	public int getStartSelection()
	{
		return mStartSelection;
	}

	/**
	 * @param startSelection
	 *            the beginning of the current contents pane selection
	 */
	public void setStartSelection(int startSelection)
	{
		mStartSelection = startSelection;
	}

	/**
	 * @return true if the search was initiated from an in-place edit
	 */
	public boolean getInitiatedFromInPlaceEdit()
	{
		return mInitiatedFromInPlaceEdit;
	}

	/**
	 * @param initiatedFromInPlaceEdit
	 *            true if the search was initiated from an in-place edit
	 */
	public void setInitiatedFromInPlaceEdit(boolean initiatedFromInPlaceEdit)
	{
		mInitiatedFromInPlaceEdit = initiatedFromInPlaceEdit;
	}

	/**
	 * @return true if the search was initiated from a frame other than the
	 *         in-place edit frame
	 */
	public boolean getInitiatedFromOutOfPlaceFrame()
	{
		return mInitiatedFromOutOfPlaceFrame;
	}

	/**
	 * @param initiatedFromOutOfPlaceFrame
	 *            true if the search was initiated from a frame other than the
	 *            in-place edit frame
	 */
	public void setInitiatedFromOutOfPlaceFrame(boolean initiatedFromOutOfPlaceFrame)
	{
		mInitiatedFromOutOfPlaceFrame = initiatedFromOutOfPlaceFrame;
	}

	/**
	 * @return the current layer when in-place editing
	 */
	public String[] getCurrentLayer()
	{
		return mCurrentLayer;
	}

	/**
	 * @param currentLayer
	 *            the current layer when in-place editing
	 */
	public void setCurrentLayer(String[] currentLayer)
	{
		mCurrentLayer = currentLayer;
	}

	/**
	 * Obtains the 'top' input window, which will be the in-place edit frame (or
	 * its nested frame) if in-place editing.
	 * 
	 * @return the 'top' input window if searching in a table, or {@code null}
	 *         if not searching in a table
	 */
	public Window getTopFrame()
	{
		return mTopFrame;
	}

	/**
	 * Sets the 'top' input window.
	 * 
	 * @param aFrame
	 *            {@code aFrame} the 'top' input window if searching in a table,
	 *            or {@code null} if not searching in a table
	 */
	public void setTopFrame(Window aFrame)
	{
		mTopFrame = aFrame;
	}


	/**
	 * Sets the replace all flag.
	 * @param isReplaceAll
	 */
	public void setReplaceAll(boolean isReplaceAll)
	{
		mIsReplaceAll = isReplaceAll;
	}
	
	/**
	 * Indicates whether a replace all operation is in progress.
	 * @return true if a replace all operation is in progress.
	 */
	public boolean isReplaceAll()
	{
		return mIsReplaceAll;
	}
	
	/**
	 * @return the current light table cell selection
	 */
	public Point getLightTableCell()
	{
		return mLightTableCell;
	}

	/**
	 * @param lightTableCell
	 *            the current light table cell selection
	 */
	public void setLightTableCell(Point lightTableCell)
	{
	  // Null is ignored, so the cell is never null; use setItemDone(true) to reset it to (-1, -1).
	  if (lightTableCell != null)
	    mLightTableCell = lightTableCell;
	}

	/**
	 * @return the light table layer
	 */
	public int getOriginalLightTableLayer()
	{
		return mOriginalLightTableLayer;
	}

	/**
	 * @param originalLightLayer
	 *            the light table layer
	 */
	public void setOriginalLightTableLayer(int originalLightLayer)
	{
		mOriginalLightTableLayer = originalLightLayer;
	}
	
	
	public String getSearchString()
	{
		return mSearchString;
	}

	public void setSearchString( String searchString )
	{
		mSearchString = searchString;
	}

	
	public FindType getFindType()
	{
		return mFindType;
	}

	public void setFindType( FindType findType )
	{
		mFindType = findType;
	}

	
	public String getReplaceString()
	{
		return mReplaceString;
	}

	public void setReplaceString( String replaceString )
	{
		mReplaceString = replaceString;
	}


	public boolean isPreviousFind()
	{
		return mIsPreviousFind;
	}

	public void setPreviousFind(boolean isPreviousFind)
	{
		mIsPreviousFind = isPreviousFind;
	}
	
	/**
	 * When true, only footnote markers are searched.
	 */
	public boolean getFootnoteMarkerOnly()
	{
        return mFootnoteMarkerOnly;
    }

    /*
     * mFootnoteMarkerOnly determines whether just footnote markers are searched.
     */
    public void setFootnoteMarkerOnly(boolean footnoteMarkerOnly)
    {
        mFootnoteMarkerOnly = footnoteMarkerOnly;
    }
}
