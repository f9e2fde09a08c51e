package com.qualara.output.client.table;

import com.ibm.json.java.JSONObject;
import com.ibm.statistics.lighttable.table2d.Dimension2d;
import com.ibm.statistics.lighttable.table2d.PivotTable2d;
import com.qualara.bagpipe.factory.CellTextImpl;
import com.qualara.bagpipe.factory.DisplayHeadingsImpl;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.bagpipe.factory.PivotTableImpl;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.shared.export.table_look.SysDefaultTableProperties;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.util.IOptionConstants;

import com.ibm.json.java.JSONArray;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.SimpleRenderer;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.JComponent;

/**
 * A pivot table given as table JSON (with its data model and filter), read into a
 * {@link PivotTable2d}; its component builds the light table shown for it in the table engine.
 */
public class OutputTable {

	private final JSONObject mDataModel;
	private final JSONObject mFilter;
	private final TableProperties mTableLook;
	private final PivotTable2d mPivotTable2d;
	/** Table actions sent by the caller, kept for the next build of the table. */
	private final List<JSONObject> mActions = new ArrayList<JSONObject>();
	private final TableComponent mComponent = new TableComponent();
	/** Source category of each shown row of the first row dimension, or null in table order. */
	private int[] mRowOrder;
	/** Told about the user's actions on the table, or null. */
	private OutputTableCallback mCallback;

	/**
	 * @param table the table JSON
	 * @param dataModel the data model the table was made from (may be null)
	 * @param filter the filter model, carrying at least the table "locale"
	 * @param tableLook the look to show the table in (may be null or empty: the default look)
	 */
	public OutputTable(JSONObject table, JSONObject dataModel, JSONObject filter, TableProperties tableLook) {
		mDataModel = dataModel;
		mFilter = filter;
		mTableLook = tableLook;
		mPivotTable2d = new PivotTable2d(table);
	}

	/** A table in the default look. */
	public OutputTable(JSONObject table, JSONObject dataModel, JSONObject filter) {
		this(table, dataModel, filter, null);
	}

	public PivotTable2d getPivotTable2d() {
		return mPivotTable2d;
	}

	/**
	 * Applies an action to the table and keeps it: {"action": {"selectAction" | "hoverAction":
	 * {"rowMeta": [row key]}}} highlights the row with that key, "deselectAction" and
	 * "unhoverAction" clear the highlight, "sortAction": {"columnIndex", "ascending"} sorts the
	 * rows by that data column.
	 */
	public void applyTableAction(JSONObject action) {
		if (action == null)
			return;
		// Kept even when it carries no action this method knows.
		mActions.add(action);
		Object inner = action.get("action");
		if (!(inner instanceof JSONObject))
			return;
		JSONObject a = (JSONObject) inner;
		// Sorting comes before selecting, so a row key in the same action is found in the new
		// order.
		if (a.get("sortAction") instanceof JSONObject) {
			JSONObject sort = (JSONObject) a.get("sortAction");
			Object col = sort.get("columnIndex");
			Object asc = sort.get("ascending");
			// A missing or non-boolean "ascending" sorts ascending.
			if (col instanceof Number)
				mComponent.sortDataColumn(((Number) col).intValue(), !(asc instanceof Boolean) || ((Boolean) asc).booleanValue());
		}
		for (String key : new String[] { "selectAction", "hoverAction" }) {
			if (a.get(key) instanceof JSONObject) {
				Object rows = ((JSONObject) a.get(key)).get("rowMeta");
				// Only the first key is used. An unknown key highlights nothing (-1).
				if (rows instanceof JSONArray && !((JSONArray) rows).isEmpty())
					mComponent.highlightingRow(rowOfKey(String.valueOf(((JSONArray) rows).get(0))));
			}
		}
		// Checked last, so it wins over a select or hover in the same action.
		if (a.containsKey("deselectAction") || a.containsKey("unhoverAction"))
			mComponent.highlightingRow(-1);
	}

	/** The first row dimension, whose categories are the rows (and their keys), or null. */
	private Dimension2d rowDimension() {
		return mPivotTable2d.getRowDimension(0);
	}

	/** The key of the displayed row: the label of its category in the first row dimension. */
	private String keyOfRow(int row) {
		Dimension2d rows = rowDimension();
		// Out of range (including -1 from a pointer outside the rows) gives null.
		if (rows == null || row < 0 || row >= rows.getCategoryCount())
			return null;
		return rows.getCategoryLabel(sourceCategory(rows, row));
	}

	/** The displayed row whose key is given, or -1. */
	private int rowOfKey(String key) {
		Dimension2d rows = rowDimension();
		for (int r = 0; rows != null && r < rows.getCategoryCount(); r++)
			if (key.equals(keyOfRow(r)))
				return r;
		return -1;
	}

	/** The category shown at position c of the dimension (rows may be sorted). */
	private int sourceCategory(Dimension2d dim, int c) {
		// The dimension is compared by identity. Other dimensions are never reordered.
		return mRowOrder != null && dim == rowDimension() ? mRowOrder[c] : c;
	}

	/** The position at which category c of the dimension is shown. */
	private int shownCategory(Dimension2d dim, int c) {
		if (mRowOrder == null || dim != rowDimension())
			return c;
		for (int i = 0; i < mRowOrder.length; i++)
			if (mRowOrder[i] == c)
				return i;
		// A category not in the order stays where it is.
		return c;
	}

	/**
	 * Orders the rows (categories of the first row dimension) by the text of their cells in the
	 * given data column (first layer, first category of any other row dimension); numbers compare
	 * as numbers, other text by the collation of the default locale.
	 */
	private void sortRows(int column, final boolean ascending) {
		final Dimension2d rows = rowDimension();
		if (rows == null || column < 0)
			return;
		final PivotTable2d t = mPivotTable2d;
		List<Dimension2d> cols = new ArrayList<Dimension2d>();
		for (int i = 0; t.getColumnDimension(i) != null; i++)
			cols.add(t.getColumnDimension(i));
		final int[] pos = new int[t.getDimensionCount()];
		// The column index is split like a mixed-radix number, the last column dimension varying
		// fastest. With dimensions of 2 and 3 categories, column 4 gives positions 1 and 1.
		int rest = column;
		for (int i = cols.size() - 1; i >= 0; i--) {
			// An empty dimension counts as 1 so the division never is by zero.
			int n = Math.max(1, cols.get(i).getCategoryCount());
			pos[indexOf(t, cols.get(i))] = rest % n;
			rest /= n;
		}
		final int rowIndex = indexOf(t, rows);
		Integer[] order = new Integer[rows.getCategoryCount()];
		for (int i = 0; i < order.length; i++)
			order[i] = i;
		final Collator collator = Collator.getInstance();
		Arrays.sort(order, new Comparator<Integer>() {
			public int compare(Integer a, Integer b) {
				int c = compareText(cellText(a), cellText(b));
				return ascending ? c : -c;
			}

			private String cellText(int category) {
				// Cloned because each call sets its own row position.
				int[] p = pos.clone();
				p[rowIndex] = category;
				String s = t.getCell(p);
				return s == null ? "" : s;
			}

			private int compareText(String x, String y) {
				try {
					// Both texts must be numbers; otherwise both compare as text, so empty cells
					// sort by collation.
					return Double.compare(Double.parseDouble(x.trim()), Double.parseDouble(y.trim()));
				} catch (NumberFormatException e) {
					return collator.compare(x, y);
				}
			}
		});
		// Indexes are source categories, since cellText reads the JSON in table order.
		mRowOrder = new int[order.length];
		for (int i = 0; i < order.length; i++)
			mRowOrder[i] = order[i];
	}

	public TableComponent getTableComponent() {
		return mComponent;
	}

	/** Sets who is told about the user's actions on the table (null: nobody). */
	public void setCallback(OutputTableCallback callback) {
		mCallback = callback;
	}

	public OutputTableCallback getCallback() {
		return mCallback;
	}

	/** Passes a user action on the table to the callback, if any. */
	protected void fireTableAction(JSONObject actionData) {
		if (mCallback != null && actionData != null)
			mCallback.takeAction(actionData);
	}

	/** The component that shows the table; getLighttable() makes its light table. */
	public class TableComponent extends JComponent {

		private static final long serialVersionUID = 1L;
		private LightPivotTable mLightTable;
		private boolean mInteractJsonTable;
		private boolean mMouseoverEnabled;
		private boolean mMouseLockSupported;
		private boolean mAllowSort;
		private int mHighlightedRow = -1;
		private int mHoverRow = -1;

		public TableComponent() {
			MouseAdapter mouse = new MouseAdapter() {
				@Override
				public void mouseMoved(MouseEvent e) {
					if (!mMouseoverEnabled)
						return;
					int row = rowAt(e.getY());
					// Only a change of row is sent, not every pointer move.
					if (row != mHoverRow) {
						mHoverRow = row;
						// Leaving the data area (row -1) sends unhoverAction with an empty
						// rowMeta.
						String key = keyOfRow(row);
						fireTableAction(key != null ? rowAction("hoverAction", key) : rowAction("unhoverAction", null));
					}
				}

				@Override
				public void mouseExited(MouseEvent e) {
					if (mMouseoverEnabled && mHoverRow >= 0) {
						mHoverRow = -1;
						fireTableAction(rowAction("unhoverAction", null));
					}
				}

				@Override
				public void mouseClicked(MouseEvent e) {
					// Clicks do nothing unless selecting or mouse lock is on.
					if (!mInteractJsonTable && !mMouseLockSupported)
						return;
					int row = rowAt(e.getY());
					String key = keyOfRow(row);
					if (key == null)
						return;
					// Deselecting needs mouse lock and a click on the highlighted row. Otherwise
					// the click selects again.
					boolean deselect = mMouseLockSupported && row == mHighlightedRow;
					highlightingRow(deselect ? -1 : row);
					fireTableAction(rowAction(deselect ? "deselectAction" : "selectAction", key));
				}
			};
			addMouseListener(mouse);
			addMouseMotionListener(mouse);
		}

		/**
		 * A null key gives an empty "rowMeta" array. The shape matches what applyTableAction
		 * reads.
		 */
		private JSONObject rowAction(String name, String key) {
			JSONObject rows = new JSONObject();
			JSONArray meta = new JSONArray();
			if (key != null)
				meta.add(key);
			rows.put("rowMeta", meta);
			JSONObject inner = new JSONObject();
			inner.put(name, rows);
			JSONObject action = new JSONObject();
			action.put("action", inner);
			return action;
		}

		/** Clicks select rows (and send them to the callback). */
		public void setInteractJsonTable(boolean interact) {
			mInteractJsonTable = interact;
		}

		/** Moving the pointer over rows sends hover actions to the callback. */
		public void setMouseoverEnabled(boolean enabled) {
			mMouseoverEnabled = enabled;
		}

		/** A second click on the selected row deselects it. */
		public void setMouseLockSupported(boolean supported) {
			mMouseLockSupported = supported;
		}

		/** Whether the rows may be sorted by a column. */
		public void setInteractiveTableAllowSort(boolean allow) {
			mAllowSort = allow;
		}

		public boolean isInteractiveTableAllowSort() {
			return mAllowSort;
		}

		/** Builds the light table again (after a change of locale, sort or look) and shows it. */
		public synchronized void refreshTable() {
			// Dropped so the next getLighttable builds it again with the current row order, look
			// and preferences. Synchronized with getLighttable so no build in progress is lost.
			mLightTable = null;
			revalidate();
			repaint();
		}

		/** Highlights the displayed row (-1: none). */
		public void highlightingRow(int row) {
			// row is a shown position, as given by rowAt.
			mHighlightedRow = row;
			repaint();
		}

		public int getHighlightedRow() {
			return mHighlightedRow;
		}

		/** Sorts the rows by the text of the given data column and shows them in that order. */
		public void sortDataColumn(int column, boolean ascending) {
			sortRows(column, ascending);
			refreshTable();
		}

		/** The cells of the row header, row by row. */
		public ArrayList<ArrayList<ExCellData>> getRowHeaderExCells() {
			ArrayList<ArrayList<ExCellData>> result = new ArrayList<ArrayList<ExCellData>>();
			TableLayer layer = getLighttable().getCurrentLayer();
			HeaderCellData[][] cells = layer == null || layer.getRowHeader() == null ? null : layer.getRowHeader().getRowHeaderData();
			for (int r = 0; cells != null && r < cells.length; r++) {
				ArrayList<ExCellData> row = new ArrayList<ExCellData>();
				for (int c = 0; cells[r] != null && c < cells[r].length; c++)
					if (cells[r][c] != null)
						row.add(new ExCellData((CellData) cells[r][c], r, c));
				// A row without cells is still added, so list indexes match header rows.
				result.add(row);
			}
			return result;
		}

		private int rowCount() {
			TableLayer layer = getLighttable().getCurrentLayer();
			return layer == null ? 0 : layer.getRowHeaderRowCount();
		}

		/** The bounds of the displayed data row, from the data area divided evenly among the rows. */
		private Rectangle rowBounds(int row) {
			Rectangle data = getLighttable().getDataAreaBounds();
			int n = rowCount();
			if (data == null || n <= 0 || row < 0 || row >= n)
				return null;
			// At least 1 pixel per row. Height 100 over 3 rows gives 33, so row 2 starts at data.y
			// + 66.
			int h = Math.max(1, data.height / n);
			return new Rectangle(0, data.y + row * h, getWidth(), h);
		}

		private int rowAt(int y) {
			Rectangle data = getLighttable().getDataAreaBounds();
			int n = rowCount();
			if (data == null || n <= 0 || y < data.y || y >= data.y + data.height)
				return -1;
			// Clamped because the leftover pixels fall past the last row: with 100 over 3 rows,
			// offset 99 gives 3, shown as row 2.
			return Math.min(n - 1, (y - data.y) / Math.max(1, data.height / n));
		}

		/** Scrolls an enclosing scroll pane so the row is visible. */
		public void scrollDataRowToVisible(int row) {
			Rectangle r = rowBounds(row);
			if (r != null)
				scrollRectToVisible(r);
		}

		@Override
		public Dimension getPreferredSize() {
			Dimension d = getLighttable().getTableSize();
			return d != null ? d : super.getPreferredSize();
		}

		@Override
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			SimpleRenderer renderer = new SimpleRenderer(getLighttable());
			renderer.setHighlightRow(mHighlightedRow);
			renderer.render(g);
		}

		/**
		 * The light table of the JSON table, built in the table engine: layer, row and column
		 * dimensions with their leaf categories, then every non-empty cell.
		 */
		public synchronized LightPivotTable getLighttable() {
			if (mLightTable == null)
				mLightTable = build();
			return mLightTable;
		}
	}

	private LightPivotTable build() {
		PivotTable2d t = mPivotTable2d;
		List<Dimension2d> layers = new ArrayList<Dimension2d>(), rows = new ArrayList<Dimension2d>(),
				cols = new ArrayList<Dimension2d>();
		for (int i = 0; i < t.getDimensionCount(); i++) {
			Dimension2d d = t.getDimension(i);
			("layer".equals(d.getRole()) ? layers : "row".equals(d.getRole()) ? rows : cols).add(d);
		}
		long handle = PivotTable.CreateTable(t.getTitle(), layers.size(), cols.size(), rows.size());
		// segments: 0 layers, 1 rows, 2 columns (as the engine numbers them)
		List<List<Dimension2d>> segments = new ArrayList<List<Dimension2d>>();
		segments.add(layers);
		segments.add(rows);
		segments.add(cols);
		List<Dimension2d> order = new ArrayList<Dimension2d>();
		for (int s = 0; s < 3; s++)
			for (int d = 0; d < segments.get(s).size(); d++) {
				Dimension2d dim = segments.get(s).get(d);
				order.add(dim);
				for (int c = 0; c < dim.getCategoryCount(); c++)
					PivotTable.AppendCategory(handle, s, d, c, dim.getCategoryLabel(sourceCategory(dim, c)), 0, 0);
			}
		// An empty caption is not set.
		if (t.getCaption().length() > 0)
			PivotTable.SetCaption(handle, t.getCaption());
		// cells: the engine takes category ids in segment order, the JSON in dimension order
		int n = t.getDimensionCount();
		// pos counts through every category combination like an odometer, the last dimension
		// fastest. Empty cells are skipped.
		int[] pos = new int[n];
		int[] engine = new int[n];
		// No dimensions means no cells.
		for (boolean more = n > 0; more;) {
			String text = t.getCell(pos);
			if (text != null && text.length() > 0) {
				for (int i = 0; i < n; i++)
					engine[i] = shownCategory(order.get(i), pos[indexOf(t, order.get(i))]);
				PivotTable.AddCell(handle, engine, text, 0, 0);
			}
			more = false;
			for (int d = n - 1; d >= 0 && !more; d--) {
				if (++pos[d] < t.getDimension(d).getCategoryCount())
					more = true;
				else
					pos[d] = 0;
			}
		}
		// Read at each build, so refreshTable picks up changed preferences. It is on only when the
		// preference equals the first of the option values.
		boolean showSigLessThan = PrefsMgr.getPrefsMgr().getOptionsPrefsValue("general", "display_sig_lessthan",
				PrefDefaults.DEF_SHOW_SIG_LESSTHAN).equalsIgnoreCase(IOptionConstants.OUTPUT_DISPLAY_SIG_LESSTHAN_VALUES[0]);
		// Footnotes show unless the preference is other than "true".
		boolean showFootnotes = PrefsMgr.getPrefsMgr().getOptionsPrefsValue("tables", "show_footnotes", "true")
				.equalsIgnoreCase("true");
		LightPivotTable table = new LightPivotTable(Long.reverse(handle), handle, new FontRenderContext(null, true, false),
				PivotTableImpl.getInstance(), CellTextImpl.getInstance(), DisplayHeadingsImpl.getInstance(),
				showSigLessThan, showFootnotes);
		// no look (or an empty one) is the system default look, as the light table items take it
		table.applyTableLook(mTableLook != null && !mTableLook.isEmpty() ? mTableLook
				: SysDefaultTableProperties.getSysDefaultTableProp(), false, false, true);
		// the first layer is shown (and measured), as the light table items choose their layer
		table.setCurrentLayerIndex(0);
		return table;
	}

	/**
	 * By identity. -1 when the dimension is not in the table.
	 */
	private static int indexOf(PivotTable2d t, Dimension2d d) {
		for (int i = 0; i < t.getDimensionCount(); i++)
			if (t.getDimension(i) == d)
				return i;
		return -1;
	}
}
