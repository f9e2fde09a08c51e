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
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.font.FontRenderContext;
import java.util.ArrayList;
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

	public PivotTable2d getPivotTable2d() {
		return mPivotTable2d;
	}

	public void applyTableAction(JSONObject action) {
		if (action != null)
			mActions.add(action);
	}

	public TableComponent getTableComponent() {
		return mComponent;
	}

	/** The component that shows the table; getLighttable() makes its light table. */
	public class TableComponent extends JComponent {

		private static final long serialVersionUID = 1L;
		private LightPivotTable mLightTable;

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
					PivotTable.AppendCategory(handle, s, d, c, dim.getCategoryLabel(c), 0, 0);
			}
		if (t.getCaption().length() > 0)
			PivotTable.SetCaption(handle, t.getCaption());
		// cells: the engine takes category ids in segment order, the JSON in dimension order
		int n = t.getDimensionCount();
		int[] pos = new int[n];
		int[] engine = new int[n];
		for (boolean more = n > 0; more;) {
			String text = t.getCell(pos);
			if (text != null && text.length() > 0) {
				for (int i = 0; i < n; i++)
					engine[i] = pos[indexOf(t, order.get(i))];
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
		boolean showSigLessThan = PrefsMgr.getPrefsMgr().getOptionsPrefsValue("general", "display_sig_lessthan",
				PrefDefaults.DEF_SHOW_SIG_LESSTHAN).equalsIgnoreCase(IOptionConstants.OUTPUT_DISPLAY_SIG_LESSTHAN_VALUES[0]);
		boolean showFootnotes = PrefsMgr.getPrefsMgr().getOptionsPrefsValue("tables", "show_footnotes", "true")
				.equalsIgnoreCase("true");
		LightPivotTable table = new LightPivotTable(Long.reverse(handle), handle, new FontRenderContext(null, true, false),
				PivotTableImpl.getInstance(), CellTextImpl.getInstance(), DisplayHeadingsImpl.getInstance(),
				showSigLessThan, showFootnotes);
		if (mTableLook != null && !mTableLook.isEmpty())
			table.applyTableLook(mTableLook, false, false, true);
		return table;
	}

	private static int indexOf(PivotTable2d t, Dimension2d d) {
		for (int i = 0; i < t.getDimensionCount(); i++)
			if (t.getDimension(i) == d)
				return i;
		return -1;
	}
}
