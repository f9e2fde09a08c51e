package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis;

/**
 * 
 * Encapsualtes the information about a groups table.  Holds number of groups, total group size, largest and smallest proportions, and whether all group means are the same
 */
public class GroupTableInfo {
	/**
	 * Plain holder filled only by the constructor; the proportions are boxed, so callers that
	 * divide by them must not pass null.
	 */
	int mNumGoups;
	int mGroupSizeTotal;
	Double mSmallestProportion;
	Double mLargestProportion;
	boolean mAllGroupMeansTheSame;
	
	/**
	 * No checks here: a zero proportion or zero groups is stored as given and only shows up later
	 * when bounds are derived.
	 */
	public GroupTableInfo(int numGroups, int groupSizeTotal, Double smallestProportion, Double largestProportion, boolean areAllGroupMeansTheSame) {
		mNumGoups = numGroups;
		mGroupSizeTotal = groupSizeTotal;
		mSmallestProportion = smallestProportion;
		mLargestProportion = largestProportion;
		mAllGroupMeansTheSame = areAllGroupMeansTheSame;
	}
	
	/**
	 * @return the mNumGoups
	 */
	public int getNumGoups() {
		return mNumGoups;
	}


	/**
	 * @return the mGroupSizeTotal
	 */
	public int getGroupSizeTotal() {
		return mGroupSizeTotal;
	}


	/**
	 * @return the mSmallestProportion
	 */
	public Double getSmallestProportion() {
		return mSmallestProportion;
	}


	/**
	 * @return the mLargestProportion
	 */
	public Double getLargestProportion() {
		return mLargestProportion;
	}


	/**
	 * @return the mAllGroupMeansTheSame
	 */
	public boolean getAreAllGroupMeansTheSame() {
		return mAllGroupMeansTheSame;
	}

	
}
