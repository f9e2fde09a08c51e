package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.SpssTable;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import java.awt.Color;

/*
 * Event class to represent color events.  Colour of selection could be anything from a wholeTable selection
 * to a cell selection, however the action, no matter what the current selection type, is always the same.
 * This sets the property of all selected columns to the passed in colour.
 */

public class ColorCellsEdit extends FormatCellsEdit
{
	private Color   mColor        = null;
	private boolean mIsBackground = false;
	
	/**
	 * constructor
	 * @param manager
	 * @param table
	 * @param dataTable
	 * @param dataSource
	 * @param color
	 * @param isBackground
	 */
	public ColorCellsEdit(SpssUndoManager manager, SpssTable table, DataViewTable dataTable, ISpssDataSrc dataSource, Color color, boolean isBackground)

	{
		// Format type 0 stands for background and 1 for foreground.
		super (manager, table, dataTable, dataSource, (isBackground ? 0 : 1));
		
		mColor        = color;
		mIsBackground = isBackground;
		
		// The color is applied at once through the redo path, so construction and redo share one
		// code path.
		doFormatCellRedo(); // first undoable is stored as a redo
	}
	
	/**
	 * die
	 */
	@Override
	public void die()
	{
		// intentionally does not call super.die()
	}
	
	//-------------------
   // PROTECTED STUFF 
	//-------------------
	
	@Override
	protected void redoFormatWholeTableBased()
	{
		if (mIsBackground)
			mDataTable.setWholeTableBKColor(mColor);
		else
			mDataTable.setWholeTableForegroundColor(mColor);
	}
	
	@Override
	protected void redoFormatColBased(int[] iColumnsSelected)
	{
		if (mIsBackground)
			mDataTable.setWholeBKColumnsColor(iColumnsSelected, mColor);
		else
			mDataTable.setWholeForegroundColumnsColor(iColumnsSelected, mColor);
	}
	
	@Override
	protected void redoFormatRowBased()
	{
		if (mIsBackground)
			mDataTable.setWholeBKRowsColor(mRowCaseIDS, mColor);
		else
			mDataTable.setWholeForegroundRowsColor(mRowCaseIDS, mColor);
	}
	
	
	@Override
	protected void redoFormatCellBased()
	{
		if (mIsBackground)
			mDataTable.setCellsBkColorInfo(mRowCaseIDS, mSelColumns, mColor);
		else
			mDataTable.setCellsForegroundColorInfo(mRowCaseIDS, mSelColumns, mColor);
	}
	
	
}
