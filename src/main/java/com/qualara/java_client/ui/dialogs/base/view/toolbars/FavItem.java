/*
 * Holds a procedure name, a procedure id and an invocation count that starts at 1. Equality and
 * hash use only the name and id, while compareTo sorts by count first. Two items that are equal
 * can therefore compare as nonzero when their counts differ.
 */
package com.qualara.java_client.ui.dialogs.base.view.toolbars;

class FavItem implements Comparable<FavItem> {

	private String mProcedureName = "";
	private String mProcedureId = "";
	/**
	 * Starts at 1, so an item made by either constructor counts as invoked once.
	 */
	private int noOfTimesInvoked = 1;

	public FavItem() {

	}

	FavItem(String procedureName, String procedureId) {
		this.mProcedureName = procedureName;
		this.mProcedureId = procedureId;
	}

	public String getProcedureName() {
		return mProcedureName;
	}

	public String getProcedureId() {
		return mProcedureId;
	}
	
	public int getCount()
	{
		return noOfTimesInvoked;
	}
	public void incrementCount()
	{
		noOfTimesInvoked++;
	}

	@Override
	public String toString() {
		return getProcedureName();
	}

	public void setProcedureName(String procName) {
		this.mProcedureName = procName;
	}

	public void setProcedureId(String procId) {
		this.mProcedureId = procId;
	}

	public void setNoOfTimesInvoked(int count) {
		this.noOfTimesInvoked = count;
	}

	/**
	 * Null-aware comparison of name and id. The invocation count is ignored, so an item's equality
	 * does not change as its count grows.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		FavItem favItem = (FavItem) o;

		// Compare procedure names
		if (mProcedureName == null) {
			if (favItem.mProcedureName != null)
				return false;
		} else if (!mProcedureName.equals(favItem.mProcedureName))
			return false;

		// Compare procedure IDs
		if (mProcedureId == null) {
			if (favItem.mProcedureId != null)
				return false;
		} else if (!mProcedureId.equals(favItem.mProcedureId))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mProcedureName == null) ? 0 : mProcedureName.hashCode());
		result = prime * result + ((mProcedureId == null) ? 0 : mProcedureId.hashCode());
		return result;
	}

	/**
	 * Higher counts sort first, so counts 5 and 2 order as 5 then 2. Equal counts fall back to the
	 * name, then the id.
	 */
	@Override
	public int compareTo(FavItem other) {
		if (this.noOfTimesInvoked != other.noOfTimesInvoked) {
			return Integer.compare(other.noOfTimesInvoked, this.noOfTimesInvoked);
		}

		int nameComparison = compareStrings(this.mProcedureName, other.mProcedureName);
		if (nameComparison != 0) {
			return nameComparison;
		}

		return compareStrings(this.mProcedureId, other.mProcedureId);
	}

	/**
	 * A null value sorts before any non-null string, and two nulls are equal.
	 */
	private int compareStrings(String str1, String str2) {
		if (str1 == null && str2 == null) {
			return 0;
		}
		if (str1 == null) {
			return -1;
		}
		if (str2 == null) {
			return 1;
		}
		return str1.compareTo(str2);
	}

}
