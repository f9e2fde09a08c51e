package com.qualara.ac.output.generic.output.cluster;

/**
 * Value holder for one categorical field within one cluster. It stores the field's label, its mode
 * category value and label, the count of that mode, the cluster size and the number of categories.
 */
public class CategoricalField {
	/**
	 * Field name and cluster name are set only by the constructor. The other strings stay null
	 * until their setters are called.
	 */
	private String mFieldName, mFieldLabel, mClusterName, mModeCatValue, mModeCatLabel;
	/**
	 * All three counts are 0 until set.
	 */
	private int mCount, mClusterSize, mNumCats;
	
	public CategoricalField(final String name, final String clusterName) {
		this.mFieldName = name;
		this.mClusterName = clusterName;
	}
	
	public String getFieldLabel() {
		return mFieldLabel;
	}


	public void setFieldLabel(final String mFieldLabel) {
		this.mFieldLabel = mFieldLabel;
	}


	public String getModeCatValue() {
		return mModeCatValue;
	}


	public void setModeCatValue(final String mModeCatValue) {
		this.mModeCatValue = mModeCatValue;
	}


	public String getModeCatLabel() {
		return mModeCatLabel;
	}


	public void setModeCatLabel(final String mModeCatLabel) {
		this.mModeCatLabel = mModeCatLabel;
	}


	public int getCount() {
		return mCount;
	}


	public void setCount(final int mCount) {
		this.mCount = mCount;
	}


	public String getFieldName() {
		return mFieldName;
	}


	public String getClusterName() {
		return mClusterName;
	}
	
	public int getNumCats() {
		return mNumCats;
	}

	public void setNumCats(final int mNumCats) {
		this.mNumCats = mNumCats;
	}

	public int getClusterSize() {
		return mClusterSize;
	}

	public void setClusterSize(final int mClusterSize) {
		this.mClusterSize = mClusterSize;
	}
	
	
	
}
