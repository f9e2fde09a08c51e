/*
 * Adapts a scripting PivotManager to the core IPvtPivotMgr interface by forwarding every call to
 * the one manager given to the constructor. The layout and bookmark commands pass straight
 * through. Dimension getters wrap each result in a DimensionDelegator, so callers only ever see
 * core interface types. Dimension counts are cast to short.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.documents.output.table.IPvtDimension;
import com.qualara.java_client.core.documents.output.table.IPvtPivotMgr;
import com.qualara.pivottable.scripting.PivotManager;

public class PivotManagerDelegator implements IPvtPivotMgr {

	public PivotManagerDelegator(PivotManager delegate) {
		mPivotManager = delegate;
	}
	
	@Override
	public void MoveLayersToColumns() {
		mPivotManager.MoveLayersToColumns();
	}

	@Override
	public void MoveLayersToRows() {
		mPivotManager.MoveLayersToRows();
	}

	@Override
	public void TransposeRowsWithColumns() {
		mPivotManager.TransposeRowsWithColumns();		
	}

	@Override
	public void GotoBookmark(String bookmark) {
		mPivotManager.GotoBookmark(bookmark);
	}

	@Override
	public IPvtDimension getColumnDimension(short pivottableIndex) {
		// A new DimensionDelegator is built on each call, so two calls for the same index return
		// different wrapper objects around the manager's dimension.
		return new DimensionDelegator(mPivotManager.getColumnDimension(pivottableIndex));
	}

	@Override
	public IPvtDimension getLayerDimension(short pivottableIndex) {
		return new DimensionDelegator(mPivotManager.getLayerDimension(pivottableIndex));
	}

	@Override
	public IPvtDimension getRowDimension(short pivottableIndex) {
		return new DimensionDelegator(mPivotManager.getRowDimension(pivottableIndex));
	}

	@Override
	public short getNumColumnDimensions() {
		// The cast keeps only the low 16 bits of the count, so the result matches only while the
		// count fits in a short (up to 32767).
		return (short) mPivotManager.getNumColumnDimensions();
	}

	@Override
	public short getNumLayerDimensions() {
		return (short) mPivotManager.getNumLayerDimensions();
	}

	@Override
	public short getNumRowDimensions() {
		return (short) mPivotManager.getNumRowDimensions();
	}

	@Override
	public short getNumBookMarks() {
		return mPivotManager.getNumBookMarks();
	}

	@Override
	public String getbookmark(short bookmakrIndex) {
		return mPivotManager.getbookmark(bookmakrIndex);
	}
	
	// delegates for <code>PivotManager</code>
    private PivotManager mPivotManager;

}
