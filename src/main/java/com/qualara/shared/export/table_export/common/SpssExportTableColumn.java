package com.qualara.shared.export.table_export.common;

import java.awt.Color;
import java.awt.Font;
import java.util.LinkedList;

/**
 * One cell of the export grid, holding its text, alignment, colours, font, spans and width.
 */
public class SpssExportTableColumn
{

	private String					mHorAlignMent;
	private String					mVerAlignMent;
	private String					mColumnData;
	private Color					mBGColor;
	private Font					mFont;
	private Color					mFontColor;
	/**
	 * Exposed as isRowHeader and setRowHeader.
	 */
	private boolean					isHeaderElement;
	/**
	 * Spans default to 0, not 1, and initVars does not set them.
	 */
	private int						rowSpan;
	private int						columnSpan;
	private LinkedList<SpssExportTextItemInfo>	mColumnTextInfoList;
	/**
	 * Defaults to 0 until set; SpssExportTable reads it from row 0 cells to build column widths.
	 */
	private float					mColumnWidth;

	public SpssExportTableColumn()
	{
		initVars();
	}

	/**
	 * @return the verAlignMent
	 */
	public String getVerAlignMent()
	{
		return mVerAlignMent;
	}

	/**
	 * @param verAlignMent
	 *            the verAlignMent to set
	 */
	public void setVerAlignMent(String verAlignMent)
	{
		this.mVerAlignMent = verAlignMent;
	}

	/**
	 * @return the horAlignMent
	 */
	public String getHorAlignMent()
	{
		return mHorAlignMent;
	}

	/**
	 * @param horAlignMent
	 *            the horAlignMent to set
	 */
	public void setHorAlignMent(String horAlignMent)
	{
		this.mHorAlignMent = horAlignMent;
	}

	/**
	 * @return the bGColor
	 */
	public Color getBGColor()
	{
		return mBGColor;
	}

	/**
	 * @param bgColor
	 *            the bGColor to set
	 */
	public void setBGColor(Color bgColor)
	{
		this.mBGColor = bgColor;
	}

	/**
	 * @return the columnData
	 */
	public String getColumnData()
	{
		return mColumnData;
	}

	/**
	 * @param columnData
	 *            the columnData to set
	 */
	public void setColumnData(String columnData)
	{
		this.mColumnData = columnData;
	}

	/**
	 * @return the font
	 */
	public Font getFont()
	{
		return mFont;
	}

	/**
	 * @param f
	 *            the Font to set
	 */
	public void setFont(Font f)
	{
		this.mFont = f;
	}

	/**
	 * @return the color
	 */
	public Color getFontColor()
	{
		return mFontColor;
	}

	/**
	 * @param fontColor
	 *            the fontColor to set
	 */
	public void setFontColor(Color fontColor)
	{
		this.mFontColor = fontColor;
	}

	/**
	 * @return the isHeaderElement
	 */
	public boolean isRowHeader()
	{
		return isHeaderElement;
	}

	/**
	 * @param isHeaderElement
	 *            the isHeaderElement to set
	 */
	public void setRowHeader(boolean isHeaderElement)
	{
		this.isHeaderElement = isHeaderElement;
	}

	/**
	 * @return the columnSpan
	 */
	public int getColumnSpan()
	{
		return columnSpan;
	}

	/**
	 * @param columnSpan
	 *            the columnSpan to set
	 */
	public void setColumnSpan(int columnSpan)
	{
		this.columnSpan = columnSpan;
	}

	/**
	 * @return the rowSpan
	 */
	public int getRowSpan()
	{
		return rowSpan;
	}

	/**
	 * @param rowSpan
	 *            the rowSpan to set
	 */
	public void setRowSpan(int rowSpan)
	{
		this.rowSpan = rowSpan;
	}

	/**
	 * @param columnWidth
	 *            the columnWidth to set
	 */
	public void setColumnWidth(float columnWidth)
	{
		this.mColumnWidth = columnWidth;
	}

	/**
	 * @return the columnWidth
	 */
	public float getColumnWidth()
	{
		return mColumnWidth;
	}

	public LinkedList<SpssExportTextItemInfo> getColumnTextInfoList()
	{
		return mColumnTextInfoList;
	}

	public void setColumnTextInfoList(LinkedList<SpssExportTextItemInfo> textList)
	{
		this.mColumnTextInfoList = textList;
	}

	/**
	 * Initialise all the variables
	 */
	private void initVars()
	{
		// Alignments default to the empty string, not null, while the cell text stays null until
		// set.
		mHorAlignMent = "";
		mVerAlignMent = "";
		mColumnData = null;
		// Defaults are black background with light grey 12 point plain monospaced text.
		mBGColor = new Color(0,0,0);
		mFont = new Font("Monospaced", Font.PLAIN, 12);
		mFontColor = new Color(192,192,192);
		// Each cell gets its own empty list, so a new cell never returns null here.
		mColumnTextInfoList = new LinkedList<SpssExportTextItemInfo>();
	}
}
