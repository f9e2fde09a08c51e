package com.qualara.java_client.ui.doc_types.output.lighttable.scripting;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.table.IPvtDimension;
import com.qualara.java_client.core.documents.output.table.IPvtPivotMgr;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.PivotingVariableType.PivotingType;

/**
 * The pivoting manager of a light table for scripting: the row, column and layer dimensions (as
 * LtDimension objects) and moving whole groups of them. Scripting indices count from the outermost
 * dimension, while the table counts from the innermost, so index i of n is the table's n-1-i
 * (LtDimension works in the table's order). Light tables carry no bookmarks.
 */
public class LtPivotMgr implements IPvtPivotMgr {

	/** The table's facet numbers of the three axes (as used by PivotTable.Pivot). */
	private static final int LAYERS = 0;
	private static final int COLUMNS = 1;
	private static final int ROWS = 2;

	private final LtEditorInfo mInfo;
	private final LtPivotTable mTable;

	public LtPivotMgr(LtEditorInfo info, LtPivotTable table) {
		mInfo = info;
		mTable = table;
	}

	private long handle() {
		return mInfo.getLightPivotTable().getTableHandle();
	}

	private static int count(long[] dims) {
		return dims == null ? 0 : dims.length;
	}

	/** Moves every dimension of one axis to the end of another, keeping their order. */
	private void moveAll(int from, int to) {
		// The count is taken once before the loop, because every Pivot call takes one dimension
		// off the source axis.
		int n = from == LAYERS ? getNumLayerDimensions() : from == ROWS ? getNumRowDimensions() : getNumColumnDimensions();
		if (n == 0) {
			return;
		}
		for (int i = 0; i < n; i++) {
			// Any target other than COLUMNS is treated as rows, so only COLUMNS or ROWS may be
			// passed.
			int targetCount = to == COLUMNS ? getNumColumnDimensions() : getNumRowDimensions();
			// The target count is read again on each pass and the source is always taken from
			// position 0, so the order is kept. For example, layers A, B moved to two columns put
			// A at 2 and then B, now at 0, at 3.
			PivotTable.Pivot(handle(), from, 0, to, targetCount);
		}
		// The table is reloaded before it is measured, so the layout reflects the pivoted
		// dimensions.
		LtScriptingUtil.reloadTable(mInfo);
		mTable.updateTableLayout();
	}

	public void MoveLayersToColumns() {
		moveAll(LAYERS, COLUMNS);
	}

	public void MoveLayersToRows() {
		moveAll(LAYERS, ROWS);
	}

	public void TransposeRowsWithColumns() {
		mInfo.getTableItem().transpose();
		LtScriptingUtil.reloadTable(mInfo);
		mTable.updateTableLayout();
	}

	/** @exception IllegalArgumentException always: a light table has no bookmarks */
	public void GotoBookmark(String bookmark) {
		throw new IllegalArgumentException("no bookmark " + bookmark); //$NON-NLS-1$
	}

	private IPvtDimension dimension(PivotingType type, int n, short index) {
		// Negative indices and indices past the count are rejected before being mapped to the
		// table's order.
		if (index < 0 || index >= n) {
			throw new ArrayIndexOutOfBoundsException(index);
		}
		// For example, with n = 3, scripting index 0 (the outermost) becomes table index 2.
		return new LtDimension(mInfo, mTable, type, n - 1 - index);
	}

	public IPvtDimension getColumnDimension(short index) {
		return dimension(PivotingType.COLUMN, getNumColumnDimensions(), index);
	}

	public IPvtDimension getLayerDimension(short index) {
		return dimension(PivotingType.LAYER, getNumLayerDimensions(), index);
	}

	public IPvtDimension getRowDimension(short index) {
		return dimension(PivotingType.ROW, getNumRowDimensions(), index);
	}

	public short getNumColumnDimensions() {
		// A null array from the table counts as no dimensions.
		return (short) count(PivotTable.GetColumnDimensions(handle()));
	}

	public short getNumLayerDimensions() {
		return (short) count(PivotTable.GetLayerDimensions(handle()));
	}

	public short getNumRowDimensions() {
		return (short) count(PivotTable.GetRowDimensions(handle()));
	}

	public short getNumBookMarks() {
		return 0;
	}

	/** @exception ArrayIndexOutOfBoundsException always: a light table has no bookmarks */
	public String getbookmark(short index) {
		throw new ArrayIndexOutOfBoundsException(index);
	}
}
