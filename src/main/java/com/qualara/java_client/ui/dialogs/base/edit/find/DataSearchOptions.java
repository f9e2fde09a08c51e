package com.qualara.java_client.ui.dialogs.base.edit.find;

import javax.swing.JTable;

/**
 * <p>Extends the <code>SearchOptions</code> class for use in the Data Editor.</p>
 *
 */
public class DataSearchOptions extends SearchOptions 
{
	/**
	 * <p>An enum used to define the different <code>SearchType</code>'s.</p>
	 *
	 */
	public enum SearchType
	{
		contains,
		exact,
		startsWith, 
		endsWith
	}
	
	/**
	 * A new instance starts as a downward search that matches text anywhere in a cell.
	 */
	private SearchType mSearchType = SearchType.contains; 
	private boolean mSearchDown = true;
	private int mItemsSearched = 0;
	/**
	 * These stay null until setSelections is called; restoreSelections does nothing while either
	 * one is null.
	 */
	private int[] mSelectedRows = null;
	private int[] mSelectedCols = null;
	/**
	 * Until setFocusCell is called, both focus indexes are -1.
	 */
	private int mFocusedRow = -1;
	private int mFocusedCol = -1;
	private int mItemIndex = -1;
	private int mItemOffset = -1;
	/**
	 * The default matches the default downward direction; setFirstSearch copies the search
	 * direction into this flag.
	 */
	private boolean mSearchingKey = true;
	private boolean mReplaceAll = false;
	/**
	 * Java defaults this to false until setWrapped or a first search sets it.
	 */
	private boolean mWrapped;

	/**
	 * <p>Returns the direction of the search: <code>true</code> is downwards, <code>false</code> is
	 * upwards.</p>
	 * 
	 * @return boolean Returns <code>true</code> for the direction of the search being downwards, 
	 * <code>false</code> for upwards.
	 */
	public boolean getSearchDown()
	{
		return this.mSearchDown;
	}
	
	/**
	 * <p>Sets the direction of the search: <code>true</code> is downwards, <code>false</code> is
	 * upwards.</p>
	 * 
	 * @param aBool Set to <code>true</code> for the direction of the search being downwards, 
	 * <code>false</code> for upwards.
	 */
	public void setSearchDown(boolean aBool)
	{
		this.mSearchDown = aBool;
	}
	
	/**
	 * <p>Returns an enum value stating the criteria that the search matches, ie: contains, exact,
	 * etc.</p>
	 */
	public SearchType getSearchType()
	{
		return this.mSearchType;
	}
	
	/**
	 * <p>Sets an enum value stating the criteria that the search matches, ie: contains, exact,
	 * etc.</p>
	 */
	public void setSearchType(SearchType aType)
	{
		this.mSearchType = aType;
	}
	
	/**
	 * <p>Returns the number of items searched for a matching item.</p>
	 * 
	 * @return int Returns the number of items searched for a matching item.
	 */
	public int getItemsSearched()
	{
		return this.mItemsSearched;
	}
	
	/**
	 * <p>Sets the number of items searched for a matching item.</p>
	 * 
	 * @param anItemsSearched Sets the number of items searched for a matching item.
	 */
	public void setItemsSearched(int anItemsSearched)
	{
		this.mItemsSearched = anItemsSearched;
	}
	
	/**
	 * <p>Sets the selected row and column indexes.
	 * 
	 * @param aSelectedRows An array of the selected row indexes.
	 * @param aSelectedCols An array of the selected column indexes.
	 */
	public void setSelections(int[] aSelectedRows, int[] aSelectedCols)
	{
		this.mSelectedRows = aSelectedRows;
		this.mSelectedCols = aSelectedCols;
	}
	
	/**
	 * <p>Clears the saved selections for this search session.</p>
	 */
	public void clearSavedSelections()
	{
		this.mSelectedRows = null;
		this.mSelectedCols = null;
	}
	
	/**
	 * <p>Restores previous selections.</p>
	 * 
	 * @param aTable Table on which to restore the selections.
	 */
	public void restoreSelections(JTable aTable)
	{
		if(this.mSelectedRows != null && this.mSelectedCols != null)
		{
			int focusRow = getFocusedRow();
			int focusCol = getFocusedCol();

			// Scroll the focused cell into view
			aTable.scrollRectToVisible(aTable.getCellRect(focusRow, focusCol, true));

			// Reselect the rows
			aTable.getSelectionModel().clearSelection();
			aTable.getColumnModel().getSelectionModel().clearSelection();
			// If the saved indexes start at 0 and the last one equals length - 1, the sorted set
			// is taken as contiguous and added as one interval, e.g. {0,1,2,3} becomes 0..3. Any
			// other set is re-added one index at a time. An empty array adds nothing, since index 0
			// does not exist.
			if(this.mSelectedRows.length > 0 && this.mSelectedRows[0] == 0 && this.mSelectedRows[this.mSelectedRows.length - 1] == this.mSelectedRows.length - 1)
			{
				aTable.getSelectionModel().addSelectionInterval(this.mSelectedRows[0], this.mSelectedRows[this.mSelectedRows.length - 1]);
			}
			else
			{
				for(int anElementIdx : this.mSelectedRows)
				{
					aTable.getSelectionModel().addSelectionInterval(anElementIdx, anElementIdx);
				}
			}
			// Always reselect the focused row
			aTable.getSelectionModel().addSelectionInterval(focusRow, focusRow);

			// Reselect the columns
			if(this.mSelectedCols.length > 0 && this.mSelectedCols[0] == 0 && this.mSelectedCols[this.mSelectedCols.length - 1] == this.mSelectedCols.length - 1)
			{
				aTable.getColumnModel().getSelectionModel().addSelectionInterval(this.mSelectedCols[0], this.mSelectedCols[this.mSelectedCols.length - 1]);
			}
			else
			{
				for(int anElementIdx : this.mSelectedCols)
				{
					aTable.getColumnModel().getSelectionModel().addSelectionInterval(anElementIdx, anElementIdx);
				}
			}
			// Always reselect the focused column
			aTable.getColumnModel().getSelectionModel().addSelectionInterval(focusCol, focusCol);
		}
	}
	
	/**
	 * <p>Sets a cell's indexes.</p>
	 * 
	 * @param aFocusedRow Row index.
	 * @param aFocusedCol Column index.
	 */
	public void setFocusCell(int aFocusedRow, int aFocusedCol)
	{
		this.mFocusedRow = aFocusedRow;
		this.mFocusedCol = aFocusedCol;
	}

	/**
	 * <p>Returns the row index of the focused cell.</p>
	 * 
	 * @return int Row index of the focused cell.
	 */
	public int getFocusedRow()
	{
		return this.mFocusedRow;
	}
	
	/**
	 * <p>Returns the column index of the focused cell.</p>
	 * 
	 * @return int Column index of the focused cell.
	 */
	public int getFocusedCol()
	{
		return this.mFocusedCol;
	}
	
	/**
	 * <p>Returns a reference to an array of the selected row indexes.</p>
	 */
	public int[] getSelectedRows()
	{
		// This returns the stored array itself, not a copy, so a caller that changes it changes
		// the state that restoreSelections uses.
		return this.mSelectedRows;
	}
	
	/**
	 * <p>Returns a reference to an array of the selected column indexes.</p>
	 */
	public int[] getSelectedCols()
	{
		return this.mSelectedCols;
	}
	
	/**
	 * <p>Sets whether this is the first connection of a iterative search interation.</p>
	 * 
	 * @param aFirstSearch <code>true if this is the first</code>, <code>false</code> if it is one of the 
	 * subsequent search.
	 */
	public void setFirstSearch(boolean aFirstSearch)
	{
		// Call the super
		super.setFirstSearch(aFirstSearch);
		// Only a first search resets the iteration state. It drops the saved selections, searches
		// the whole area, clears the item position and the count, and turns off replace-all and
		// wrap. Later searches keep all of that state.
		if(aFirstSearch)
		{
			this.clearSavedSelections();
			this.setSearchArea(SearchOptions.SearchArea.all);
			// -1 means no item is being processed yet; the offset below uses the same rule.
			this.setItemIndex(-1);
			this.setItemOffset(-1);
			this.setItemsSearched(0);
			// The key flag is set to the search direction, so a downward search starts on the key
			// and an upward one does not.
			this.setSearchingKey(this.getSearchDown());
			this.setReplaceAll(false);
			this.setWrapped(false);
		}
	}
	
	/**
	 * <p>Returns an item index currently being processed.</p>
	 * 
	 * @return int An item index currently being processed.
	 */
	public int getItemIndex()
	{
		return this.mItemIndex;
	}
	
	/**
	 * <p>Sets an item index currently being processed.</p>
	 * 
	 * @param anItemIdx An item index currently being processed.
	 */
	public void setItemIndex(int anItemIdx)
	{
		this.mItemIndex = anItemIdx;
	}
	
	/**
	 * <p>Returns an item offset currently being processed.</p>
	 * 
	 * @return int An item offset currently being processed.
	 */
	public int getItemOffset()
	{
		return this.mItemOffset;
	}
	
	/**
	 * <p>Sets an item offset currently being processed.</p>
	 * 
	 * @param anItemOffset An item offset currently being processed.
	 */
	public void setItemOffset(int anItemOffset)
	{
		this.mItemOffset = anItemOffset;
	}
	
	/**
	 * <p>Returns <code>true</code> being asked if the search is on/not a key.</p>
	 * 
	 * @return boolean Returns <code>true</code> being asked if the search is on/not a key.
	 */
	public boolean getSearchingKey()
	{
		return this.mSearchingKey;
	}
	
	/**
	 * <p>Set to <code>true</code> being asked if the search is on/not a key.</p>
	 * 
	 * @param aBool Set to <code>true</code> being asked if the search is on/not a key.
	 */
	public void setSearchingKey(boolean aBool)
	{
		this.mSearchingKey = aBool;
	}

	/**
	 * <p>Returns <code>true</code> if we are in the streaming context of replacing all.</p>
	 * 
	 * @return boolean Returns <code>true</code> if we are in the streaming context of replacing all.
	 */
	public boolean getReplaceAll()
	{
		return this.mReplaceAll;
	}
	
	/**
	 * <p>Set <code>true</code> if we are in the streaming context of replacing all.</p>
	 * 
	 * @param aBool Set <code>true</code> if we are in the streaming context of replacing all.
	 */
	public void setReplaceAll(boolean aBool)
	{
		this.mReplaceAll = aBool;
	}

	/**
	 * <p>Returns <code>true</code> if we have wrapped our search.</p>
	 * 
	 * @return boolean Returns <code>true</code> if we have wrapped our search.
	 */
	public boolean getWrapped()
	{
		return this.mWrapped;
	}
	
	/**
	 * <p>Set to <code>true</code> if we have wrapped our search.</p>
	 * 
	 * @param aBool Set to <code>true</code> if we have wrapped our search.
	 */
	public void setWrapped(boolean aBool)
	{
		this.mWrapped = aBool;
	}
}
