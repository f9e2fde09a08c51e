/*
 * Read-only carrier of a group count, a total group size and the smallest and largest proportions,
 * all fixed at construction; the proportions are boxed Doubles stored exactly as passed, null
 * included.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis;

public class GroupTableInfo
{

	int mNumGoups;
	int mGroupSizeTotal;
	Double mSmallestProportion;
	Double mLargestProportion;

	public GroupTableInfo(int nNumGroups, int nGroupSizeTotal, Double smallestProportion, Double largestProportion)
	{
		this.mNumGoups = nNumGroups;
		this.mGroupSizeTotal = nGroupSizeTotal;
		this.mSmallestProportion = smallestProportion;
		this.mLargestProportion = largestProportion;
	}

	public int getNumGoups()
	{
		return mNumGoups;
	}

	public int getGroupSizeTotal()
	{
		return mGroupSizeTotal;
	}

	public Double getSmallestProportion()
	{
		return mSmallestProportion;
	}

	public Double getLargestProportion()
	{
		return mLargestProportion;
	}
	
}
