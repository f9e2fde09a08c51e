package com.qualara.java_client.ui.controlbar;

import javax.swing.JTextField;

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



	/** Shown as the tool tip of the value; null when the item has none. */
	private String mTooltip;

	private JTextField mValueField;

	/** A search hit with the tool tip of its value (stored trimmed; empty means none). */
	public SearchResultItem(long mType, String mLink, String mValue,
			String mTopLabel, String tooltip) {
		this(mType, mLink, mValue, mTopLabel);
		if (tooltip != null && !tooltip.isEmpty())
			this.mTooltip = tooltip.trim();
	}

	/** The result kind: 1 a link opened in the browser, 2 a menu action, 5 an extension bundle. */
	public long getType() {
		return mType;
	}

	public String getLink() {
		return mLink;
	}

	/** The value as the text field the result list shows, with the tool tip set. */
	public JTextField getValue() {
		if (mValueField == null) {
			mValueField = new JTextField(mValue);
			if (mTooltip != null)
				mValueField.setToolTipText(mTooltip);
		}
		return mValueField;
	}

	public String getTooltip() {
		return mTooltip;
	}

}
