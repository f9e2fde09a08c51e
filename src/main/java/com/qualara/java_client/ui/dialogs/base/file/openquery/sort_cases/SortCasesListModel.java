/*
 * A Swing list model backed by the caller's list of DBListEntry items, which it shares and changes
 * in place. The constructor records each entry's text in mSaveList, fixing the first order. Each
 * add appends, moves the new entry back into place by that order, then fires an add event at its
 * final index.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases;

import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBListEntry;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;

import java.util.ArrayList;

import javax.swing.DefaultListModel;

public class SortCasesListModel extends DefaultListModel 
{
	private ArrayList<DBListEntry> mDataList;
	
	/**
	 * A text's position here is its sort key; a text that was not present at construction gets -1.
	 */
	private ArrayList<String> mSaveList = new ArrayList<String>();
	
	private BaseWizardDialog mParent = null;

	public SortCasesListModel(ArrayList<DBListEntry> dataList, BaseWizardDialog parent)
	{
		mDataList = dataList;
		mParent = parent;
		
		for (int i = 0; i < dataList.size(); ++i)
		{
			mSaveList.add(i,dataList.get(i).getText());
		}
	}

	public int getSize()
	{
		return mDataList.size();
	}

	public Object getElementAt(int index)
	{
		return mDataList.get(index);
	}
	
	public void addElement(String text)
	{
		DBListEntry entry = 
			new DBListEntry(text, 
					mParent.getResImageURL("IDS_DB_SELECT_DATA_TABLES_IMG"));		
		mDataList.add(entry);

		if (mDataList.size() > 1)
		{
			sort();
		}

		// This is ArrayList.indexOf, which matches by entry, not the text-based indexOf below.
		int index = mDataList.indexOf(entry);
		fireIntervalAdded(this, index, index);
	}
	
	/** Puts an entry (a field taken back from the sort table) into the list, in its first order. */
	public void addElement(DBListEntry entry)
	{
		mDataList.add(entry);
		if (mDataList.size() > 1)
		{
			sort();
		}
		int index = mDataList.indexOf(entry);
		fireIntervalAdded(this, index, index);
	}

	/** The entries of the list (the live list). */
	public ArrayList<DBListEntry> getDataList()
	{
		return mDataList;
	}

	public boolean removeElement(Object obj)
	{
		// The index is read before removal so the event reports where the entry was.
		int index = mDataList.indexOf(obj);
		boolean result = mDataList.remove(obj);
		if (index >= 0)
		{
			fireIntervalRemoved(this, index, index);
		}
		return result;
	}
	
	/**
	 * Matches obj against each entry's text, returning the first hit or -1.
	 */
	public int indexOf(Object obj)
	{
		int totalSize = getSize();
		int index = -1;
		
		for (int i = 0; i < totalSize; ++i)
		{
			DBListEntry entry = (DBListEntry)getElementAt(i);
			String text = entry.getText();
			if (text.equals(obj))
			{
				index = i;
				break;
			}
		}
		return index;
	}
	
	/**
	 * A single insertion step: only the last entry moves, so the rest must already be in order.
	 * Example: saved order [A,B,C], list [A,C,B]; B (1) is less than C (2), so B shifts before C.
	 */
	private void sort()
	{
		DBListEntry entries[] = new DBListEntry[mDataList.size()];
		int j,indexJ,indexJPlusOne;
		for (int i = 0; i < mDataList.size(); ++i)
		{
			entries[i] = mDataList.get(i);
		}
		
		// j is the index of the last element in the array.
		j = mDataList.size()-1;
		
		indexJ = mSaveList.indexOf(entries[j].getText());
		indexJPlusOne = mSaveList.indexOf(entries[j-1].getText());
		
		DBListEntry temp = entries[j];
		
		while (j > 0 && indexJ < indexJPlusOne)
		{
			entries[j] = entries[j-1];
			j--;
			// indexJ stays fixed because the same entry, temp, keeps moving.
			if (j > 0) indexJPlusOne = mSaveList.indexOf(entries[j-1].getText());
		}
		entries[j] = temp;
		
		
		mDataList.clear();
		for (int i = 0; i < entries.length; ++i)  
		{
			mDataList.add(entries[i]);
		}
	}

}
