/*
 * Holds the state of one column in a file chooser's details view: whether it can be sorted, which
 * sort routine it uses, and the last sort direction.
 */
package com.qualara.java_client.ui.dialogs.fopen;

class FileDetailsColumn
{
	/**
	 * NO_SORT (-1) marks a column with no sort routine. The other values choose the name, size or
	 * date comparison.
	 */
	public static final int NO_SORT          = -1;
	public static final int DO_FILENAME_SORT = 1;
	public static final int DO_FILESIZE_SORT = 2;
	public static final int DO_FILEDATE_SORT = 3;
	
	private int fColumnNumber           = -1;
	private boolean fSortable           = false;
	/**
	 * Ascending until the header click handler records the direction of the latest sort.
	 */
	private boolean fSortSequenceAscending = true;
	private int fSortRoutine            = NO_SORT; 
	
	public FileDetailsColumn(int columnNumber, boolean sortable, int sortRoutine)
	{
		fColumnNumber = columnNumber;
		fSortable     = sortable;
		fSortRoutine  = sortRoutine;
	}

	public int getColumnNumber()
	{
		return fColumnNumber;
	}

	public boolean isSortable()
	{
		return fSortable;
	}

	public boolean isSortSequenceAscending()
	{
		return fSortSequenceAscending;
	}

	public void setSortSequenceAscending(boolean sortSequenceAscending)
	{
		fSortSequenceAscending = sortSequenceAscending;
	}

	public int getSortRoutine()
	{
		return fSortRoutine;
	}	
} // End FileDetailsColumn
