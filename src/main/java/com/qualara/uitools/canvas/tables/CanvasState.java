package com.qualara.uitools.canvas.tables;

/**
 * What the table canvas and the layer canvas share: the dimension whose variables carry the
 * summary statistics (the statistics source), the dimension the statistics labels are shown in,
 * whether they are hidden, and where category labels go (the comperimeter state: the default, the
 * row labels moved to the columns, or the column labels moved to the rows). Both canvases are
 * reached through it.
 */
public class CanvasState {

	/** Where category labels are placed. */
	public enum ComperimeterState {
		defaultState, rowsInColumns, columnsInRows
	}

	/**
	 * none means no dimension supplies the statistics; reset returns to it.
	 */
	private TableDimension.Type mStatSource = TableDimension.Type.none;
	private TableDimension.Type mStatPosition = TableDimension.Type.columns;
	private ComperimeterState mCatPosition = ComperimeterState.defaultState;
	private boolean mStatsHidden = false;
	/**
	 * Both canvases stay null until set; the getters may return null.
	 */
	private TableCanvas mTableCanvas;
	private LayerCanvas mLayerCanvas;

	/** Back to the state of a new table: no statistics source, labels in the columns and shown. */
	public void reset() {
		mStatSource = TableDimension.Type.none;
		mStatPosition = TableDimension.Type.columns;
		mCatPosition = ComperimeterState.defaultState;
		mStatsHidden = false;
	}

	public TableDimension.Type getStatSource() {
		return mStatSource;
	}

	public void setStatSource(TableDimension.Type type) {
		// A null source is stored as none, so getStatSource never returns null. The position
		// setters below keep a null as given.
		mStatSource = type == null ? TableDimension.Type.none : type;
	}

	public TableDimension.Type getStatPosition() {
		return mStatPosition;
	}

	public void setStatPosition(TableDimension.Type type) {
		mStatPosition = type;
	}

	public ComperimeterState getCatPosition() {
		return mCatPosition;
	}

	public void setCatPosition(ComperimeterState state) {
		mCatPosition = state;
	}

	public boolean getStatsHidden() {
		return mStatsHidden;
	}

	public void setStatsHidden(boolean hidden) {
		mStatsHidden = hidden;
	}

	public TableCanvas getTableCanvas() {
		return mTableCanvas;
	}

	public void setTableCanvas(TableCanvas canvas) {
		mTableCanvas = canvas;
	}

	public LayerCanvas getLayerCanvas() {
		return mLayerCanvas;
	}

	public void setLayerCanvas(LayerCanvas canvas) {
		mLayerCanvas = canvas;
	}
}
