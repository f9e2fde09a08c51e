package com.qualara.shared.export.table_export.common;

import java.util.LinkedList;

/**
 * Paragraph made of an ordered list of text runs sharing one alignment.
 */
public class SpssExportTextParaItem
{
	private LinkedList<SpssExportTextItemInfo>	mTextList;
	private String								mParaAlignment;

	public SpssExportTextParaItem()
	{
		initVars();
	}

	/**
	 * @return the textList
	 */
	public LinkedList<SpssExportTextItemInfo> getTextList()
	{
		// The live list is returned and there is no setter, so runs are added through it.
		return mTextList;
	}

	/**
	 * @return the paraAlignment
	 */
	public String getParaAlignment()
	{
		return mParaAlignment;
	}

	/**
	 * @param paraAlignment
	 *            the paraAlignment to set
	 */
	public void setParaAlignment(String paraAlignment)
	{
		this.mParaAlignment = paraAlignment;
	}

	/**
	 * Initialize the variables
	 */
	private void initVars()
	{
		mTextList = new LinkedList<SpssExportTextItemInfo>();
		// Defaults to "left" until set.
		mParaAlignment = "left";
	}
}
