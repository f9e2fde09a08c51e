package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.canvas.ICanvasVariable;
import com.qualara.uitools.res.IResourceAccessor;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Vector;
import java.util.prefs.Preferences;

/**
 * The table canvas of custom tables: the columns area across the top and the rows area down the
 * left, each an outline of its variable nodes. Besides the dimensions' part of the TABLE
 * subcommand it writes the variable labels, computed categories and categories subcommands of
 * CTABLES for the variables of the table.
 */
public class TableCanvas extends BaseTableCanvas {

	private static final long serialVersionUID = 1L;

	/** The canvas as saved before the second version of the dialog state. */
	public static final int CANVAS_VERSION_1 = 1;
	public static final int CANVAS_VERSION_2 = 2;

	/** How nodes are shown: with their categories, or by their labels only. */
	public enum NodeView {
		full, compact
	}

	private final TableDimension mRows = new TableDimension(TableDimension.Type.rows, this);
	private final TableDimension mColumns = new TableDimension(TableDimension.Type.columns, this);
	private NodeView mNodeView = NodeView.full;
	private Preferences mPreferences;

	public TableCanvas(CanvasState state, IResourceAccessor resources) {
		super(state, resources, null);
		state.setTableCanvas(this);
		// The focus starts on the rows root, so there is a focus node before anything is selected.
		mSelectionHandler.setFocusNode(mRows, mRows.getRootNode());
	}

	protected TableDimension[] getDimensions() {
		return new TableDimension[] { mRows, mColumns };
	}

	/** The column area runs along the top right of the row area's width; the rows take the left below it. */
	protected Rectangle getDimensionBounds(TableDimension dim) {
		// E.g. a 600 by 400 canvas with a columns outline 60 high: rowWidth 300 and colHeight
		// max(60, 100) = 100, so columns get (300, 0, 300, 100) and rows (0, 100, 300, 300).
		int w = Math.max(getWidth(), 300);
		int h = Math.max(getHeight(), 250);
		int rowWidth = w / 2;
		int colHeight = Math.max(outlineHeight(mColumns), h / 4);
		if (dim == mColumns)
			return new Rectangle(rowWidth, 0, w - rowWidth, colHeight);
		return new Rectangle(0, colHeight, rowWidth, h - colHeight);
	}

	protected String getEmptyText(TableDimension dim) {
		return mResources.getResString(dim == mRows ? "IDS_ROWS" : "IDS_COLUMNS");
	}

	protected Dimension computePreferredSize() {
		return new Dimension(420, Math.max(300, outlineHeight(mColumns) + outlineHeight(mRows) + 20));
	}

	public NodeView getNodeView() {
		return mNodeView;
	}

	public void setNodeView(NodeView view) {
		mNodeView = view;
		// The view is stored only once setPreferences has given preferences; before that a change
		// is not kept.
		if (mPreferences != null)
			mPreferences.put("node_view", view.name());
		refresh();
	}

	/** In the full view a categorical node also lists the categories it shows. */
	protected String getNodeText(TreeNode node) {
		String text = node.getNodeLabel();
		if (mNodeView == NodeView.full && node.getNodeVar().isCategorical()) {
			StringBuilder cats = new StringBuilder();
			for (CatBag bag : node.getCatVector()) {
				// Excluded categories are left out of the list; when all are excluded no
				// parentheses are added.
				if (bag.hasFlag(ITreeNodeFlags.CAT_EXCLUDED))
					continue;
				cats.append(cats.length() == 0 ? "" : ", ").append(TreeNode.getCategoryText(bag));
			}
			if (cats.length() > 0)
				text += " (" + cats + ")";
		}
		return text;
	}

	/** The preferences of the dialog the canvas keeps its view in. */
	public void setPreferences(Preferences prefs) {
		mPreferences = prefs;
	}

	/** The VLABELS subcommand: the variables of the table, shown as the output label options say. */
	@SuppressWarnings("rawtypes")
	public void generateVLabelsSyntax(StringBuffer buffer, Vector nodes) {
		// An empty vector writes nothing, not even the subcommand name. Names are separated by
		// single spaces, e.g. /VLABELS VARIABLES=age sex DISPLAY=DEFAULT.
		if (nodes.isEmpty())
			return;
		buffer.append("  /VLABELS VARIABLES=");
		for (int i = 0; i < nodes.size(); i++) {
			if (i > 0)
				buffer.append(' ');
			buffer.append(((TreeNode) nodes.get(i)).getVarName());
		}
		buffer.append(" DISPLAY=DEFAULT\n");
	}

	/**
	 * The PCOMPUTE and PPROPERTIES subcommands of the computed categories of the nodes; null when
	 * there are none.
	 */
	@SuppressWarnings("rawtypes")
	public StringBuffer generatePComputeSyntax(Vector nodes, CanvasState.ComperimeterState catPos) {
		StringBuffer sb = null;
		for (Object o : nodes) {
			TreeNode node = (TreeNode) o;
			for (CatBag bag : node.getCatVector()) {
				// Only computed categories with a name are written; the buffer is made on the
				// first one, so null means there were none.
				if (!bag.hasFlag(ITreeNodeFlags.CAT_COMPUTED) || bag.getName() == null)
					continue;
				if (sb == null)
					sb = new StringBuffer();
				sb.append("  /PCOMPUTE ").append(bag.getName()).append(" = EXPR(").append(bag.getFormattedValue()).append(")\n");
				sb.append("  /PPROPERTIES ").append(bag.getName()).append(" LABEL = ").append(quote(bag.getLabel()))
						.append(" HIDESOURCECATS=").append(bag.hasFlag(ITreeNodeFlags.CAT_HIDE_SUMMED) ? "YES" : "NO")
						.append('\n');
			}
		}
		return sb;
	}

	/** The CATEGORIES subcommands of the categorical variables among the nodes. */
	@SuppressWarnings("rawtypes")
	public void generateCategoriesSyntax(StringBuffer buffer, Vector nodes, CanvasState.ComperimeterState catPos) {
		for (Object o : nodes) {
			TreeNode node = (TreeNode) o;
			ICanvasVariable var = node.getNodeVar();
			if (var == null || !var.isCategorical())
				continue;
			int flags = node.getNodeFlags();
			buffer.append("\n  /CATEGORIES VARIABLES=").append(node.getVarName()).append(' ');
			CatBag total = null;
			boolean listed = false;
			// A total is remembered wherever it stands. Any subtotal, computed category or
			// excluded category that is not the missing one calls for an explicit list; otherwise
			// the sort keys below are written.
			for (CatBag bag : node.getCatVector()) {
				if (bag.hasFlag(ITreeNodeFlags.CAT_TOTAL))
					total = bag;
				else if (bag.isSubtotalOrCompCat() || (bag.hasFlag(ITreeNodeFlags.CAT_EXCLUDED) && !bag.hasFlag(ITreeNodeFlags.CAT_MISSING)))
					listed = true;
			}
			if (listed) {
				// the categories one by one, as they were arranged
				buffer.append('[');
				boolean first = true;
				for (CatBag bag : node.getCatVector()) {
					// Totals go into TOTAL= below; excluded categories and the empty placeholder
					// stay out of the list.
					if (bag.hasFlag(ITreeNodeFlags.CAT_TOTAL) || bag.hasFlag(ITreeNodeFlags.CAT_EXCLUDED)
							|| bag.hasFlag(ITreeNodeFlags.CAT_EMPTY_DEFAULT))
						continue;
					if (!first)
						buffer.append(", ");
					first = false;
					if (bag.hasFlag(ITreeNodeFlags.CAT_COMPUTED))
						buffer.append(bag.getName());
					else if (bag.hasFlag(ITreeNodeFlags.CAT_SUBTOTAL))
						buffer.append("SUBTOTAL=").append(quote(bag.getLabel()));
					else
						buffer.append(bag.getInsertString().replace("[", "").replace("]", ""));
				}
				// OTHERNM follows the listed categories, with a comma only when something came
				// before it.
				if ((flags & TreeNode.NODE_OTHER_NM) != 0)
					buffer.append(first ? "" : ", ").append("OTHERNM");
				buffer.append(']');
			} else {
				buffer.append("ORDER=").append((flags & ITreeNodeFlags.NODE_SORT_DESCENDING) != 0 ? "D" : "A");
				buffer.append(" KEY=");
				if ((flags & ITreeNodeFlags.NODE_SORT_BY_LABEL) != 0)
					buffer.append("LABEL");
				else if ((flags & ITreeNodeFlags.NODE_SORT_BY_COUNT) != 0)
					buffer.append("COUNT");
				else if ((flags & ITreeNodeFlags.NODE_SORT_BY_STAT) != 0 && node.getStrSyntaxStat().length() > 0)
					buffer.append(node.getStrSyntaxStat());
				else
					buffer.append("VALUE");
				buffer.append(" EMPTY=").append((flags & ITreeNodeFlags.NODE_EMPTY_CATEGORIES) != 0 ? "INCLUDE" : "EXCLUDE");
				if ((flags & ITreeNodeFlags.NODE_MISSING_CATEGORIES) != 0)
					buffer.append(" MISSING=INCLUDE");
			}
			if (total != null)
				buffer.append(" TOTAL=YES LABEL=").append(quote(total.getLabel()))
						.append(" POSITION=").append(node.getTotalsBefore() ? "BEFORE" : "AFTER");
		}
	}

	private static String quote(String s) {
		// Null becomes '' and inner quotes are doubled.
		return "'" + (s == null ? "" : s.replace("'", "''")) + "'";
	}
}
