/*
 * Sorts the rows of a light pivot table by the values of the selected cells, as an undoable edit.
 * The constructor snapshots the whole table as serialized bytes and gathers the selected cells
 * into RowsSortInfo entries ordered by the given comparator. It then registers the edit and
 * applies it at once. Applying moves row heading nodes one at a time so each sorted entry lands at
 * its target row; undoing replaces the current table with the snapshot.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.SelectionArea;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.RowsSortInfo;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class SortRowsEdit extends AbstractBaseUndoableEdit {
	
	/**
	 * Count of display rows above the row headings (title, layer labels, corner); subtracting it
	 * turns a cell's display row into a row heading index.
	 */
	private int mRowOffset;
	/**
	 * Display row of the first collected cell, read before sorting; the i-th sorted entry is moved
	 * to this row plus i.
	 */
	private int mFirstRow;
	/**
	 * Serialized table taken before any row moves; undo rebuilds the table from it.
	 */
	private byte[] mCashedTable;
	private Comparator mComparator;
	private ArrayList<RowsSortInfo> mCellsArray;
	
	static String copyright() {
		return "\n\n(C) Copyright Example Vendor 1989, 2013.\n\n";
	}
	
	public SortRowsEdit(LtEditorInfo ltEditorInfo, Comparator comparator) {
		super.init(ltEditorInfo);
		mComparator = comparator;
		mCashedTable = PivotTable.Serialize(mEditorInfo.getLightPivotTable().getTableHandle());
		initialization();
		super.addUndoableEdit(this);
		doEdit(false);
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.AbstractBaseUndoableEdit#doEdit(boolean)
	 */
	@Override
	protected void doEdit(boolean isUndoOperation) {
		if(isUndoOperation) {
			LightPivotTable lightPivotTable = mEditorInfo.getLightPivotTable();
			// The current native table is destroyed before the snapshot is deserialized, and the
			// rebuilt handle is given the displayed table's id.
			PivotTable.Destroy(lightPivotTable.getTableHandle());
			long tableHandle = PivotTable.DeSerialize(mCashedTable);
			PivotTable.SetTableId(tableHandle, lightPivotTable.getTableId());
			mEditorInfo.setDisplayedTableProperties(null);
		} else {
			sortRows();
		}
	}
	
	private void initialization() {
		LightPivotTable lightPivotTable = mEditorInfo.getLightPivotTable();
		// For example, a title row, a layer area with two label rows and a corner three rows high
		// give 1 + 2 + 3 = 6.
		mRowOffset = ( lightPivotTable.getTitleCellBounds().height>0 ? 1 : 0 )
				+ ( lightPivotTable.getLayerCellBounds().height>0 ? lightPivotTable.getlayerLabelRowCount() : 0 )
				+ lightPivotTable.getCornerCellDimensions().height;
		
		Rectangle rectangle;
		//A single cell was selected: extend the selection to its column or row group
		ArrayList<ExCellData> exCell = mEditorInfo.getSelectionMgr().getSelectedExCells();
		if(isSingleCellSelected(exCell)) {
			// Selection type 5 widens the selection to the full data-area height of its columns.
			// Otherwise the cell's row group bounds from GetGroupBoundingRows give a one-column
			// range.
			if( mEditorInfo.getSelectionMgr().getSelectionAreaType() == 5 ){
				SelectionArea selectionArea = ( mEditorInfo.getCanvas().getSelectionAreas() ).get( 0 );
				Rectangle dataAreaBounds      = lightPivotTable.getDataAreaBounds();
				rectangle = new Rectangle(  selectionArea.getRect().x, dataAreaBounds.y, selectionArea.getRect().width, dataAreaBounds.height );
			} else {
				TableLayer tableLayer = lightPivotTable.getCurrentLayer();
				ExCellData exCellData = exCell.get(0);
				int[] leafRows = DisplayHeadings.GetGroupBoundingRows(tableLayer.getRowHeadingHandle(), exCellData.getRow() - mRowOffset);
				
				rectangle = lightPivotTable.getCellRangeRect( leafRows[0] + mRowOffset, exCellData.getColumn(),
																leafRows[1] + mRowOffset, exCellData.getColumn() );
			}
			
			if(rectangle != null) {
				// The list from the selection manager is cleared and refilled, row by row, with
				// the non-null cells of the range.
				exCell.clear();				
				Iterator<ArrayList<ExCellData>> iterator = lightPivotTable.getRangeExCells( rectangle ).iterator();
				while( iterator.hasNext() ) {
					ArrayList<ExCellData> rowArr = iterator.next();
						for( ExCellData exCell2 : rowArr ) {
							if(exCell2 != null) exCell.add( exCell2 );
						}
				}
			}
		}
		
		// Numeric cells carry their number and no text, text cells carry their text and 0.0, and
		// cells without data carry negative infinity.
		mCellsArray = new ArrayList<RowsSortInfo>();
		for(ExCellData exCellData : exCell) {
			CellData cellData = exCellData.getCelldata();
			if(cellData != null) {
				if(cellData.isNumeric()) {
					mCellsArray.add(new RowsSortInfo(exCellData.getRow(), exCellData.getColumn(), null, cellData.getNumber()));
				} else {
					mCellsArray.add(new RowsSortInfo(exCellData.getRow(), exCellData.getColumn(), exCellData.getCelldata()==null ? null : exCellData.getCelldata().getCellText(), 0.0d));
				}
			} else {
				mCellsArray.add(new RowsSortInfo(exCellData.getRow(), exCellData.getColumn(), null, Double.NEGATIVE_INFINITY));
			}
			
		}
		// Needs at least one cell; read before the sort, so it keeps the row of the first cell in
		// selection order.
		mFirstRow = mCellsArray.get(0).getRow();
		//sort cells
		Collections.sort(mCellsArray, mComparator);
	}
	
	private void sortRows() {
		LightPivotTable lightPivotTable = mEditorInfo.getLightPivotTable();
		TableLayer tableLayer = lightPivotTable.getCurrentLayer();
		int relativePosition = 0;
		int resultCode = 0;
		int[] rows = currentRows();
		for(int i=0; i<mCellsArray.size(); i++) {
			int sourceRow = rows[i] - mRowOffset;
			int targetRow = mFirstRow - mRowOffset + i;
			if(sourceRow == targetRow) {
				continue;
			}
			long[] sourceDimNodes = DisplayHeadings.GetRowCategories(tableLayer.getRowHeadingHandle(), sourceRow, true);
			long[] targetDimNodes = DisplayHeadings.GetRowCategories(tableLayer.getRowHeadingHandle(), targetRow, true);
			// A move happens only when both rows resolve to exactly one heading node; otherwise
			// that entry is left in place.
			if(sourceDimNodes.length == 1 && targetDimNodes.length == 1) {
				resultCode = DisplayHeadings.MoveNode(	tableLayer.getRowHeadingHandle(),
												relativePosition,
												sourceDimNodes[0],
												targetDimNodes[0],
												2, false);
				// A moved row pushes the rows it passes down by one, so their recorded rows are
				// bumped. With offset 0, rows [5,2,3] and first row 2: row 5 moves to 2, and rows
				// 2 and 3 become 3 and 4, which already match their targets.
				for(int j=i+1; j<mCellsArray.size(); j++) {
					if( rows[j] < rows[i] ) {
						rows[j] = rows[j] + 1;
					}
				}
				// On result code 1 the table is reloaded, and the layer, cells and rows are
				// gathered again, so later moves use the reloaded heading handle.
				if(resultCode == 1) {
					tableLayer = refreshTable(lightPivotTable);
					initialization();
					rows = currentRows();
					// restart from the first cell after the table was rebuilt
					i = -1;
				}
			}
		}
	}
	
	/**
	 * Returns the rows of the entries in sorted order as a separate array; sortRows adjusts this
	 * array, not the entries.
	 */
	private int[] currentRows() {
		int[] rows = new int[mCellsArray.size()];
		for(int k=0; k<rows.length; k++) {
			rows[k] = mCellsArray.get(k).getRow();
		}
		return rows;
	}
	
	/**
	 * Reloads the table, restores its settings and selects layer 0, returning that layer.
	 */
	private TableLayer refreshTable(LightPivotTable lightPivotTable) {
		lightPivotTable.reloadTable();
		lightPivotTable.restoreSettings();
		lightPivotTable.setCurrentLayerIndex(0);
		return lightPivotTable.getCurrentLayer();
	}
	
	/**
	 * True for a one-element list, and otherwise when at most one entry has cell data, which
	 * includes an empty list. Counting stops at the second entry with data.
	 */
	public static boolean isSingleCellSelected( ArrayList<ExCellData> exCellDataList ) {
		if( exCellDataList.size() == 1 )
			return true;

		boolean singleCellSelected = true;
		int      count               = 0;
		for( ExCellData exCellData : exCellDataList ){
			if( exCellData.getCelldata() != null ){
				count++;
			}
			if( count > 1 ){
				singleCellSelected = false;
				break;
			}
		}
		return singleCellSelected;
	}

}
