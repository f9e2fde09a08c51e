package com.qualara.java_client.ui.controlbar;

/**
 * Plain holder for one search hit; the type setter takes an int but the field is a long.
 */
public class SearchResultItem {
	
	private long mType;
	private String mLink;
	private String mValue;
	private String mTopLabel;
	
	public SearchResultItem() {
		
	}
	
	public long getmType() {
		return mType;
	}
	public void setmType(int mType) {
		this.mType = mType;
	}
	public String getmLink() {
		return mLink;
	}
	public void setmLink(String mLink) {
		this.mLink = mLink;
	}
	public String getmValue() {
		return mValue;
	}
	public void setmValue(String mValue) {
		this.mValue = mValue;
	}
	public String getmTopLabel() {
		return mTopLabel;
	}

	public SearchResultItem(long mType, String mLink, String mValue,
			String mTopLabel) {
		super();
		this.mType = mType;
		this.mLink = mLink;
		this.mValue = mValue;
		this.mTopLabel = mTopLabel;
	}


}
