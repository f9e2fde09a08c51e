/*
 * List model that keeps the objects of a SimpleMoveList in a Vector and fires Swing list events
 * for changes. Adds and inserts first ask the list whether it accepts the object. When the list is
 * a JList, additions and changes to the label or sort settings re-sort the items with a
 * ComparatorFactory comparator and restore the previous selection. The show-labels flag is read
 * from user preferences at construction and on reset.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.uitools.util.ComparatorFactory;
import com.qualara.uitools.util.IOptionConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.JList;

public class BaseMoveListModel extends AbstractListModel
{
	/**
	 * Backing store whose order is the displayed order; sort rewrites it in place.
	 */
	protected Vector<Object> mListObjects;
	/**
	 * True when the preference names the first entry of VAR_LIST_DISPLAY_VALUES; setShowVarLabels
	 * can change it later.
	 */
	protected boolean mShowVarLabels;
	protected boolean mSortAscending;
	protected SimpleMoveList mList;

	protected BaseMoveListModel(final SimpleMoveList list)
	{
		mList = null;
		mListObjects = new Vector<Object>();
		mShowVarLabels = false;
		mSortAscending = true;
		mList = list;
		readDisplayPrefs();
	}

	public int getSize()
	{
		return mListObjects.size();
	}

	/**
	 * Out-of-range indexes throw ArrayIndexOutOfBoundsException rather than returning null, as in
	 * setElementAt and removeElementAt.
	 */
	public Object getElementAt(final int index)
	{
		Object obj = null;
		if (index >= 0 && index < mListObjects.size())
		{
			obj = mListObjects.get(index);
		}
		else
		{
			throw new ArrayIndexOutOfBoundsException(index);
		}
		return obj;
	}

	/**
	 * Replaces the object in place; no list event is fired.
	 */
	public void setElementAt(final int idx, final Object obj)
	{
		if (idx >= 0 && idx < mListObjects.size())
		{
			mListObjects.set(idx, obj);
		}
		else
		{
			throw new ArrayIndexOutOfBoundsException(idx);
		}
	}

	public Object removeElementAt(final int idx)
	{
		Object item = null;
		if (idx >= 0 && idx < mListObjects.size())
		{
			item = mListObjects.remove(idx);
			fireIntervalRemoved(this, idx, idx);
		}
		else
		{
			throw new ArrayIndexOutOfBoundsException(idx);
		}
		return item;
	}

	public boolean removeElement(final Object anObject)
	{
		// The index is taken before removal so the event reports where the first matching object
		// was; nothing is fired when the object is absent.
		final int idx = mListObjects.indexOf(anObject);
		final boolean success = mListObjects.removeElement(anObject);
		if (idx >= 0)
		{
			fireIntervalRemoved(this, idx, idx);
		}
		return success;
	}

	public void removeAll()
	{
		final int numItems = mListObjects.size();
		mListObjects.clear();

		// One event covers the whole range, so 5 items fire a removal of 0..4, and an empty model
		// fires none.
		if (numItems > 0)
		{
			fireIntervalRemoved(this, 0, numItems - 1);
		}
	}

	/**
	 * Clears the items and re-reads the label preference, so a changed preference takes effect.
	 */
	public void reset()
	{
		removeAll();
		readDisplayPrefs();
	}

	/**
	 * Returns false and leaves the model unchanged when the list rejects the variable. Otherwise
	 * it inserts, fires the addition at idx and re-sorts, which can move the variable away from
	 * idx.
	 */
	public boolean insertElementAt(final ISpssVariable var, final int idx)
	{
		if (!mList.canIncludeObject(var))
		{
			return false;
		}
		mListObjects.insertElementAt(var, idx);
		fireIntervalAdded(this, idx, idx);
		if (mList instanceof JList)
		{
			sort();
		}
		return true;
	}

	public boolean addElement(final Object o)
	{
		return addElement(o, true);
	}

	/**
	 * Appends at the end; with sort false the item stays there until a later sort.
	 */
	public boolean addElement(final Object obj, final boolean sort)
	{
		if (!mList.canIncludeObject(obj))
		{
			return false;
		}
		final int idx = mListObjects.size();
		mListObjects.addElement(obj);
		fireIntervalAdded(this, idx, idx);
		if (sort && mList instanceof JList)
		{
			sort();
		}
		return true;
	}

	public boolean getShowVarLabels()
	{
		return mShowVarLabels;
	}

	public void setShowVarLabels(final boolean showVarLabels)
	{
		mShowVarLabels = showVarLabels;
		// only sort if we are a moveList
		if (mList instanceof JList)
		{
			sort();
		}
	}

	/**
	 * Returns the positions of all items whose toString equals s ignoring case, in list order, or
	 * an empty array when none match.
	 */
	public Integer[] findElementIndexesByName(final String s)
	{
		final ArrayList<Integer> a = new ArrayList<Integer>();
		for (int i = 0; i < mListObjects.size(); i++)
		{
			if (mListObjects.get(i).toString().equalsIgnoreCase(s))
			{
				a.add(new Integer(i));
			}
		}
		return a.toArray(new Integer[a.size()]);
	}

	/**
	 * Finds the first item with the same toString as obj, case-sensitive, or returns -1; obj must
	 * not be null.
	 */
	public int findElementIndex(final Object obj)
	{
		int idx = -1;
		for (int i = 0; i < mListObjects.size(); i++)
		{
			final Object test = mListObjects.get(i);
			if (obj.toString().equals(test.toString()))
			{
				idx = i;
				break;
			}
		}
		return idx;
	}

	public boolean isSortAscending()
	{
		return mSortAscending;
	}

	public void setSortDirection(final boolean ascending)
	{
		mSortAscending = ascending;
		if (mList instanceof JList)
		{
			sort();
		}
	}

	/**
	 * The selection is saved as values before sorting and restored after, because indexes change.
	 * Any exception is printed and ignored.
	 */
	public void sort()
	{
		try
		{
			final Object[] selected = mList.getSelectedValues();
			final ComparatorFactory.AscendingComparator comparator = mSortAscending ? getAscendingComparator(true) : getAscendingComparator(false);
			Collections.sort(mListObjects, comparator);
			mList.clearSelection();
			mList.setSelection(selected);
			// The list has changed but not the length, so we need to tell
			// the model
			fireContentsChanged(this, 0, getSize());
		}
		catch (final Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Gets a comparator from ComparatorFactory and sets its direction from the argument, so false
	 * yields a descending order despite the method name.
	 */
	public ComparatorFactory.AscendingComparator getAscendingComparator(final boolean ascending)
	{
		final ComparatorFactory.AscendingComparator comparator;
		comparator = ComparatorFactory.getAscendingComparator();
		comparator.setAscending(ascending);
		return comparator;
	}

	void setListCtrl(final SimpleMoveList ctrl)
	{
		mList = ctrl;
	}

	/**
	 * True only if every element of vars is present by equals.
	 */
	public boolean containsAll(final List vars)
	{
		boolean hasAllListItems = false;
		if ((mListObjects != null) && mListObjects.containsAll(vars))
		{
			hasAllListItems = true;
		}
		return hasAllListItems;
	}

	public boolean contains(final Object var)
	{
		boolean hasOneListItems = false;
		if ((mListObjects != null) && mListObjects.contains(var))
		{
			hasOneListItems = true;
		}
		return hasOneListItems;
	}

	/**
	 * Falls back to DEF_VAR_LIST_DISPLAY_LABELS when the option is unset.
	 */
	private void readDisplayPrefs()
	{
		// get preferences
		final String dispChoice = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general")
				.get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS);
		mShowVarLabels = dispChoice.equals(IOptionConstants.VAR_LIST_DISPLAY_VALUES[0]);
	}

}
