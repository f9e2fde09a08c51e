package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties;

import java.util.Vector;

/**
 * Y and X are kept as parallel lists: index i of mYList pairs with index i of mXList. Every
 * mutator changes both lists together and flags mElProps as modified.
 */
public class YXPairs 
{
	private Vector<String> mXList = null;
	private Vector<String> mYList = null;
	
	private Props.ElProps mElProps;
	
	public YXPairs(Props.ElProps elProps)
	{
		super();
		mElProps = elProps;
		mXList = new Vector<String>();
		mYList = new Vector<String>();
	}
	
	public int getCount()
	{
		return mYList.size();
	}

	/**
	 * Returns the pair as "Y - X", e.g. "sales - year". An out-of-range index gives an empty
	 * string.
	 */
	public String getAt(int index)
	{
		String yx = "";
		
		if (index >= 0 && index < mYList.size())
			yx = new String(mYList.get(index) + " - " + mXList.get(index));
		return yx;
	}
	
	/**
	 * Same pair as getAt but comma-joined with no spaces, e.g. "sales,year".
	 */
	public String get(int index)
	{
		String xy = "";
		
		if (index >= 0 && index < mYList.size())
			xy = new String(mYList.get(index) + "," +mXList.get(index));
		return xy;
	}
	
	public String getX(int index)
	{
		String x = "";
		
		if (index >= 0 && index < mXList.size())
			x = mXList.get(index);
		return x;
	}
	
	public String getY(int index)
	{
		String y = "";
		
		if (index >= 0 && index < mYList.size())
			y = mYList.get(index);
		return y;
	}
	
	public void add(String thisY, String thisX)
	{
		mYList.add(thisY);
		mXList.add(thisX);
		mElProps.setModified(true);
	}
	
	public boolean remove(int iIndex)
	{
		boolean result = false;
		
		if (iIndex >= 0 && iIndex < mYList.size())
		{
			mYList.remove(iIndex);
			mXList.remove(iIndex);
			mElProps.setModified(true);
			result = true;
		}
		return result;
	}
	
	/**
	 * Removes every whole pair whose Y matches. Going through remove() also drops the paired X and
	 * sets the modified flag once per match.
	 */
	public void deleteYvar(String sName)
	{
		// --- Search list of Y variables and remove matches.
		// --- NB. We traverse the list from the end backwards to prevent 
		// --- indices altering whilst removing.
		for (int nIdx = mYList.size() - 1; nIdx >= 0; nIdx--) 
		{
			if (mYList.get(nIdx).equals(sName)) {
				remove(nIdx);
			}
		}
	}
	
	public void deleteXvar(String sName)
	{
		// --- Search list of X variables and remove matches.
		// --- NB. We traverse the list from the end backwards to prevent 
		// --- indices altering whilst removing.
		for (int nIdx = mXList.size() - 1; nIdx >= 0; nIdx--) 
		{
			if (mXList.get(nIdx).equals(sName)) {
				remove(nIdx);
			}
		}
	}
	
	/**
	 * nPos equal to the count appends. Any other out-of-range position is ignored and does not set
	 * the modified flag.
	 */
	public void insert(String sVarY, String sVarX, int nPos)
	{
		// --- Make sure position is valid.
		if (nPos >= 0 && nPos <= mYList.size()) {
			mXList.add(nPos, sVarX);
			mYList.add(nPos, sVarY);
			mElProps.setModified(true);
		}
	}

	public void clear()
	{
		mYList.clear();
		mXList.clear();
		mElProps.setModified(true);
	}
	
	/**
	 * True if the name appears as either an X or a Y in any pair.
	 */
	public boolean containsVariable(String sVariable)
	{
		// --- Test if the X or Y list contains the specified variable.
		for (String sXVar : mXList) {
			if (sXVar.equals(sVariable))
				return true;
		}
		
		for (String sYVar : mYList) {
			if (sYVar.equals(sVariable))
				return true;
		}
		
		return false;
	}
}
