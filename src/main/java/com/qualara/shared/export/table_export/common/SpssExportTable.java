package com.qualara.shared.export.table_export.common;

import java.util.LinkedList;
import java.util.TreeMap;

/**
 * Grid model of an exported table: a rows-by-columns array of cells, per-column widths, and
 * optional title, footer and caption text items.
 */
public class SpssExportTable
{
	private int										mRows;
	private int										mColumns;
	private TreeMap<Integer, LinkedList<SpssExportTableColumn>>	mHashMap;
	private SpssExportTableColumn[][]				mTableGrid;
	private float[]									mColumnsWidths;
	private SpssExportTextItemInfo					mTableTitle;
	private SpssExportTextItemInfo					mTableSubTitle;
	private SpssExportTextItemInfo					mTableSubSubTitle;
	private SpssExportTextItemInfo					mTableFooter;
	private SpssExportTextItemInfo					mTableSubFooter;
	private SpssExportTextItemInfo					mTableSubSubFooter;
	private SpssExportTextItemInfo					mCaptionTextInfo;

	/**
	 * Every grid slot gets its own new cell, so no slot is null and no two slots share a cell;
	 * negative sizes throw from the array allocation.
	 */
	public SpssExportTable(int rows,int columns)
	{
		initVars();
		mTableGrid = new SpssExportTableColumn[rows][columns];
		// Widths start at 0 for every column.
		mColumnsWidths = new float[columns];

		// Initialize the Grid
		for(int row=0;row<rows;row++)
		{
			for(int col=0;col<columns;col++)
			{
				SpssExportTableColumn column = new SpssExportTableColumn();
				mTableGrid[row][col] = column;
			}
		}

		// These counts are separate copies of the grid size; setRows and setColumns change only
		// the counts, not the array.
		this.mRows = rows;
		this.mColumns = columns;
	}

	/**
	 * @return the rows
	 */
	public int getRows()
	{
		return mRows;
	}

	/**
	 * @param rows
	 *            the rows to set
	 */
	public void setRows(int rows)
	{
		// Does not resize the grid or the widths array.
		this.mRows = rows;
	}

	/**
	 * @return the columns
	 */
	public int getColumns()
	{
		return mColumns;
	}

	/**
	 * @param columns
	 *            the columns to set
	 */
	public void setColumns(int columns)
	{
		this.mColumns = columns;
	}

	/**
	 * @return the hashMap
	 */
	public TreeMap<Integer, LinkedList<SpssExportTableColumn>> getTreeMap()
	{
		// Starts empty; nothing in this class fills it.
		return mHashMap;
	}

	/**
	 * @return the tableGrid
	 */
	public SpssExportTableColumn[][] getTableGrid()
	{
		return mTableGrid;
	}

	/**
	 * @param mTableGrid
	 *            the tableGrid to set
	 */
	public void setTableGrid(SpssExportTableColumn[][] mTableGrid)
	{
		// Replaces the grid without updating the row and column counts or the widths array.
		this.mTableGrid = mTableGrid;
	}

	/**
	 * @return the captionTextInfo
	 */
	public SpssExportTextItemInfo getCaptionTextInfo()
	{
		// Not null by default, because initVars creates an empty item; the other title and footer
		// items start null.
		return mCaptionTextInfo;
	}

	/**
	 * @param caption
	 *            the captionTextInfo to set
	 */
	public void setCaptionTextInfo(SpssExportTextItemInfo caption)
	{
		this.mCaptionTextInfo = caption;
	}

	/**
	 * @return the columnsWidths
	 */
	public float[] getColumnsWidths()
	{
		return mColumnsWidths;
	}

	/**
	 * @param mColWidths
	 *            the columnsWidths to set
	 */
	public void setColumnsWidths(float[] mColWidths)
	{
		this.mColumnsWidths = mColWidths;
	}

	/**
	 * @param title
	 *            the mTableTitle to set
	 */
	public void setTableTitle(SpssExportTextItemInfo title)
	{
		this.mTableTitle = title;
	}

	/**
	 * @return the mTableTitle
	 */
	public SpssExportTextItemInfo getTableTitle()
	{
		return mTableTitle;
	}

	/**
	 * @param subTitle
	 *            the mTableSubTitle to set
	 */
	public void setTableSubTitle(SpssExportTextItemInfo subTitle)
	{
		this.mTableSubTitle = subTitle;
	}

	/**
	 * @return the mTableSubTitle
	 */
	public SpssExportTextItemInfo getTableSubTitle()
	{
		return mTableSubTitle;
	}

	/**
	 * @param subSubTitle
	 *            the mTableSubSubTitle to set
	 */
	public void setTableSubSubTitle(SpssExportTextItemInfo subSubTitle)
	{
		this.mTableSubSubTitle = subSubTitle;
	}

	/**
	 * @return the mTableSubSubTitle
	 */
	public SpssExportTextItemInfo getTableSubSubTitle()
	{
		return mTableSubSubTitle;
	}

	/**
	 * @param tableFooter
	 *            the mTableFooter to set
	 */
	public void setTableFooter(SpssExportTextItemInfo tableFooter)
	{
		this.mTableFooter = tableFooter;
	}

	/**
	 * @return the mTableFooter
	 */
	public SpssExportTextItemInfo getTableFooter()
	{
		return mTableFooter;
	}

	/**
	 * @param tableSubFooter
	 *            the mTableSubFooter to set
	 */
	public void setTableSubFooter(SpssExportTextItemInfo tableSubFooter)
	{
		this.mTableSubFooter = tableSubFooter;
	}

	/**
	 * @return the mTableSubFooter
	 */
	public SpssExportTextItemInfo getTableSubFooter()
	{
		return mTableSubFooter;
	}

	/**
	 * @param tableSubSubFooter
	 *            the mTableSubSubFooter to set
	 */
	public void setTableSubSubFooter(SpssExportTextItemInfo tableSubSubFooter)
	{
		this.mTableSubSubFooter = tableSubSubFooter;
	}

	/**
	 * @return the mTableSubSubFooter
	 */
	public SpssExportTextItemInfo getTableSubSubFooter()
	{
		return mTableSubSubFooter;
	}

	/**
	 * Widths are read from the first row only, so column widths must be set on row 0 cells.
	 */
	public float[] getColumnWidthFromHTML()
	{
		float[] colWidth = null;

		// Returns null when there is no grid or it has zero rows.
		if (mTableGrid == null || mTableGrid.length <= 0)
			return colWidth;

		// With 0 columns this gives an empty array, not null.
		colWidth = new float[mTableGrid[0].length];
		for (int outerLoop = 0; outerLoop < mTableGrid[0].length; outerLoop++)
		{
			colWidth[outerLoop] = mTableGrid[0][outerLoop].getColumnWidth();
		}

		return colWidth;
	}

	/**
	 * Initialise all the variables
	 */
	private void initVars()
	{
		mCaptionTextInfo = new SpssExportTextItemInfo();
		mHashMap = new TreeMap<Integer, LinkedList<SpssExportTableColumn>>();
	}
}
