package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.canvas.CanvasValue;
import com.qualara.uitools.canvas.CanvasVariable;
import com.qualara.uitools.canvas.ICanvasVariable;
import com.qualara.uitools.res.ITableStats;

import java.awt.Rectangle;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * A node of a dimension of a table canvas. The root node of a dimension holds no variable; its
 * children are the variables stacked in the dimension, and the children of a variable node are the
 * variables nested in it. A variable node keeps its categories (CatBag, with totals, subtotals,
 * computed and missing categories), its summary statistics and those of its totals, its node flags
 * (ITreeNodeFlags NODE_*: sort key and order, empty and missing categories) and the statistic the
 * categories are sorted by.
 */
public class TreeNode implements ITreeNodeFlags, Cloneable {

	/** Node flag: the other, non-missing values are a category. */
	public static final int NODE_OTHER_NM = 0x40000;

	private static int sVarLabelDefaults = 0x40;
	/**
	 * Categories start shown with both value and label (1536).
	 */
	private static int sCatLabelDefaults = 1536;
	/** The statistics a new node of each kind starts with. */
	private static Map<StatPack.StatType, Vector<StatPack>> sDefaultStats = new HashMap<StatPack.StatType, Vector<StatPack>>();

	private int mNodeFlags;
	private int mDepth;
	private ICanvasVariable mNodeVar;
	private TreeNode mParent;
	private Vector<TreeNode> mChildren = new Vector<TreeNode>();
	private Vector<CatBag> mCatVector = new Vector<CatBag>();
	private Vector<StatPack> mStatistics = new Vector<StatPack>();
	private Vector<StatPack> mTotalsStatistics = new Vector<StatPack>();
	private boolean mTotalsBefore = false;
	private String mStrSortStat = "";
	private String mStrSyntaxStat = "";
	/** Where the node was drawn last (canvas coordinates). */
	Rectangle mBounds;

	/**
	 * A node with the flags, at the depth (0 for a root), of the variable (null for a root), under
	 * the parent (null for a root).
	 */
	public TreeNode(int nodeFlags, int depth, ICanvasVariable var, TreeNode parent) {
		mNodeFlags = nodeFlags;
		mDepth = depth;
		mNodeVar = var;
		mParent = parent;
	}

	/** The output label options of variables (see the output label preferences). */
	public static void setVarLabelDefaults(int options) {
		sVarLabelDefaults = options;
	}

	public static void setCatLabelDefaults(int options) {
		sCatLabelDefaults = options;
	}

	/**
	 * The category as the output label options show it: its label (1024), its value (512) or both
	 * (1536); a category without a label shows its value.
	 */
	public static String getCategoryText(CatBag bag) {
		// E.g. value 1 with label Male: 1536 gives "1 Male", 1024 "Male", 512 "1"; with neither
		// bit set the label is shown too.
		boolean labels = (sCatLabelDefaults & 1024) != 0;
		boolean values = (sCatLabelDefaults & 512) != 0;
		if (bag.getLabel().length() == 0 || (values && !labels))
			return bag.getFormattedValue();
		return values ? bag.getFormattedValue() + " " + bag.getLabel() : bag.getLabel();
	}

	/** Forgets the statistics new nodes were given, so the next ones start from the built-in defaults. */
	public static void clearStaticDefaultStats() {
		sDefaultStats.clear();
	}

	/** The statistics a new node of the kind gets: Count for categories, Mean for scale variables. */
	public static Vector<StatPack> getDefaultStats(StatPack.StatType type) {
		Vector<StatPack> stats = sDefaultStats.get(type);
		if (stats == null) {
			stats = new Vector<StatPack>();
			// Mean with 2 decimals for scale nodes, Count with 0 for every categorical kind.
			int stat = type == StatPack.StatType.eST_Scale ? ITableStats.STAT_MEAN : ITableStats.STAT_COUNT;
			stats.add(new StatPack(stat, StatFormat.getDefaultFormat(stat), type == StatPack.StatType.eST_Scale ? 2 : 0));
			sDefaultStats.put(type, stats);
		}
		// A copy each time, so nodes share no StatPack with the cache or with each other.
		return cloneStats(stats);
	}

	public boolean isRootNode() {
		return mParent == null && mNodeVar == null;
	}

	public boolean isLeaf() {
		return mChildren.isEmpty();
	}

	public TreeNode getParent() {
		return mParent;
	}

	public int getDepth() {
		return mDepth;
	}

	public Vector<TreeNode> getChildren() {
		return mChildren;
	}

	/** Puts the child at the index (at the end for -1 or an index past it). */
	public void insertChild(TreeNode child, int index) {
		// The child is not taken out of a former parent's list; callers remove it first. Its whole
		// subtree gets new depths, so a node moved to another level stays consistent.
		child.mParent = this;
		child.setDepth(mDepth + 1);
		if (index < 0 || index > mChildren.size())
			mChildren.add(child);
		else
			mChildren.insertElementAt(child, index);
	}

	public void removeChild(TreeNode child) {
		// The parent link is cleared only when the child was in this list.
		if (mChildren.remove(child))
			child.mParent = null;
	}

	private void setDepth(int depth) {
		mDepth = depth;
		for (TreeNode c : mChildren)
			c.setDepth(depth + 1);
	}

	/** The nearest ancestor whose variable is a scale variable, or null. */
	public TreeNode findScaleParent() {
		for (TreeNode p = mParent; p != null; p = p.mParent) {
			// A root has no variable and is passed over.
			if (p.mNodeVar != null && !p.mNodeVar.isCategorical())
				return p;
		}
		return null;
	}

	public ICanvasVariable getNodeVar() {
		return mNodeVar;
	}

	/** The name of the node's variable ("" for a root). */
	public String getVarName() {
		return mNodeVar == null ? "" : mNodeVar.getName();
	}

	/** The node's text: the variable's label or its name, as the variable lists show them. */
	public String getNodeLabel() {
		if (mNodeVar == null)
			return "";
		return (sVarLabelDefaults & 0x40) != 0 ? mNodeVar.getLabel() : mNodeVar.getName();
	}

	/** The node's text, with the name after the label when withName is true and they differ. */
	public String getNodeLabel(boolean withName) {
		String label = getNodeLabel();
		// E.g. label "Age group" for variable agegrp gives "Age group [agegrp]"; when names are
		// shown, label and name are equal and no brackets are added.
		if (withName && mNodeVar != null && !label.equals(mNodeVar.getName()))
			return label + " [" + mNodeVar.getName() + "]";
		return label;
	}

	/** The kind of the node's variable, by the statistics it offers. */
	public StatPack.StatType getStatType() {
		// A root, having no variable, counts as scale.
		if (mNodeVar == null || !mNodeVar.isCategorical())
			return StatPack.StatType.eST_Scale;
		if (mNodeVar.isMultipleResponse())
			return StatPack.StatType.eST_MultipleResponse;
		// Var type 0 gives the numeric kind; any other value gives the string kind.
		return mNodeVar.getVarType() == 0 ? StatPack.StatType.eST_CategoricalNumeric : StatPack.StatType.eST_CategoricalString;
	}

	public Vector<StatPack> getStatistics() {
		return mStatistics;
	}

	public void setStatistics(Vector<StatPack> stats) {
		mStatistics = stats == null ? new Vector<StatPack>() : stats;
	}

	public Vector<StatPack> getTotalsStatistics() {
		return mTotalsStatistics;
	}

	public void setTotalsStatistics(Vector<StatPack> stats) {
		mTotalsStatistics = stats == null ? new Vector<StatPack>() : stats;
	}

	/** The number of statistics of the node's totals (and subtotals and computed categories). */
	public int getTotalStatisticCount() {
		// Only the node's totals statistics count, not the statistics kept on its categories.
		return mTotalsStatistics.size();
	}

	/** Whether a computed category's expression uses a total or subtotal of the node. */
	public boolean hasTotalsSubtotalInCompExp() {
		for (CatBag bag : mCatVector) {
			if (bag.hasFlag(CAT_COMPUTED)) {
				// A plain substring test with case ignored: any expression holding TOTAL, SUBTOTAL
				// among them, counts.
				String expr = bag.getFormattedValue().toUpperCase();
				if (expr.contains("TOTAL"))
					return true;
			}
		}
		return false;
	}

	public int getNodeFlags() {
		return mNodeFlags;
	}

	public void setNodeFlags(int flags) {
		mNodeFlags = flags;
	}

	public Vector<CatBag> getCatVector() {
		return mCatVector;
	}

	public void setCatVector(Vector<CatBag> cats) {
		mCatVector = cats == null ? new Vector<CatBag>() : cats;
	}

	/**
	 * The category at the index, counting all categories, or only the categories that are shown
	 * (not excluded) when visibleOnly is true; null past the end.
	 */
	public CatBag getCategory(int index, boolean visibleOnly) {
		// E.g. categories A, B (excluded), C: index 1 gives C when visibleOnly, B otherwise.
		int n = 0;
		for (CatBag bag : mCatVector) {
			if (visibleOnly && bag.hasFlag(CAT_EXCLUDED))
				continue;
			if (n++ == index)
				return bag;
		}
		return null;
	}

	/** The number of categories, or of those shown when visibleOnly is true. */
	public int categoryCount(boolean visibleOnly) {
		int n = 0;
		for (CatBag bag : mCatVector) {
			if (!visibleOnly || !bag.hasFlag(CAT_EXCLUDED))
				n++;
		}
		return n;
	}

	/** The index of the category of the missing values, or -1. */
	public int getMissingCatIdx() {
		for (int i = 0; i < mCatVector.size(); i++) {
			if (mCatVector.get(i).hasFlag(CAT_MISSING))
				return i;
		}
		return -1;
	}

	/**
	 * Removes the categories before they are set again, keeping the category of the missing values;
	 * with keepValues (several nodes edited at once) the value categories are kept too and only the
	 * totals, subtotals and computed categories go.
	 */
	public void clearCategories(boolean keepValues) {
		Vector<CatBag> kept = new Vector<CatBag>();
		for (CatBag bag : mCatVector) {
			boolean derived = bag.hasFlag(CAT_TOTAL) || bag.isSubtotalOrCompCat();
			// The missing-values category is kept in both modes; without keepValues it is the only
			// one left.
			if (bag.hasFlag(CAT_MISSING) || (keepValues && !derived))
				kept.add(bag);
		}
		mCatVector = kept;
	}

	/** Sorts the value categories; totals keep their place at the start or the end. */
	public void sortCategories(CatSortInfo info) {
		// Only value categories are reordered; totals, subtotals, computed and missing categories
		// keep their exact places and the sorted values fill the value slots. E.g. [Total, 3, 1,
		// 2, Missing] sorted by value gives [Total, 1, 2, 3, Missing].
		Vector<CatBag> values = new Vector<CatBag>();
		for (CatBag bag : mCatVector) {
			if (!bag.hasFlag(CAT_TOTAL) && !bag.isSubtotalOrCompCat() && !bag.hasFlag(CAT_MISSING))
				values.add(bag);
		}
		values.sort(info);
		Vector<CatBag> sorted = new Vector<CatBag>();
		int next = 0;
		for (CatBag bag : mCatVector) {
			if (!bag.hasFlag(CAT_TOTAL) && !bag.isSubtotalOrCompCat() && !bag.hasFlag(CAT_MISSING))
				sorted.add(values.get(next++));
			else
				sorted.add(bag);
		}
		mCatVector = sorted;
	}

	/** Whether the two nodes show the same statistics (so their categories can be edited together). */
	public boolean sharesCategories(TreeNode other) {
		// List equality compares the StatPacks in order by id and variable only, so different
		// labels or formats still count as shared.
		return other != null && mStatistics.equals(other.mStatistics) && getStatType() == other.getStatType();
	}

	/**
	 * Whether the category at the index is the same in both nodes: by value, and also by label when
	 * compareLabels, and also by flags when compareFlags.
	 */
	public boolean equalCategoryInfo(TreeNode other, int index, boolean compareLabels, boolean compareFlags) {
		CatBag a = getCategory(index, false);
		CatBag b = other.getCategory(index, false);
		// Both past the end counts as equal; only one past the end counts as different.
		if (a == null || b == null)
			return a == b;
		if (!a.getFormattedValue().equals(b.getFormattedValue()))
			return false;
		if (compareLabels && !a.getLabel().equals(b.getLabel()))
			return false;
		return !compareFlags || a.getCatFlags() == b.getCatFlags();
	}

	public boolean getTotalsBefore() {
		return mTotalsBefore;
	}

	public void setTotalsBefore(boolean before) {
		mTotalsBefore = before;
	}

	public String getStrSortStat() {
		return mStrSortStat;
	}

	public void setStrSortStat(String stat) {
		mStrSortStat = stat == null ? "" : stat;
	}

	public String getStrSyntaxStat() {
		return mStrSyntaxStat;
	}

	public void setStrSyntaxStat(String stat) {
		mStrSyntaxStat = stat == null ? "" : stat;
	}

	/** Fills the categories from the variable's value labels (and one for its missing values). */
	void loadDefaultCategories() {
		mCatVector.clear();
		// Scale variables and roots get no categories, not even the missing one.
		if (mNodeVar == null || !mNodeVar.isCategorical())
			return;
		Map<CanvasValue, String> labels = mNodeVar.getValueLabels();
		if (labels == null || labels.isEmpty()) {
			// the categories are only known from the data when the table is run
			mCatVector.add(new CatBag("", "", Double.NaN, CAT_FROM_DATA | CAT_EMPTY_DEFAULT));
		} else {
			for (Map.Entry<CanvasValue, String> e : labels.entrySet()) {
				CanvasValue v = e.getKey();
				// Values declared missing get no category of their own; the single MISSING
				// category added at the end stands for them.
				if (mNodeVar.isMissingValue(v))
					continue;
				// placeholders of a variable without value labels: its categories come from the data
				int flags = (mNodeVar instanceof CanvasVariable && ((CanvasVariable) mNodeVar).isDefaultCategories())
						? CAT_FROM_DATA | CAT_EMPTY_DEFAULT : 0;
				// String values carry NaN as their number.
				mCatVector.add(new CatBag(v.toString(), e.getValue(), v.isString() ? Double.NaN : v.getNum(), flags));
			}
		}
		// the missing values are listed, excluded until they are asked for
		mCatVector.add(new CatBag("MISSING", "Missing", Double.NaN, CAT_MISSING | CAT_EXCLUDED));
	}

	/** A copy of the node with copies of its categories, statistics and children. */
	public TreeNode clone() throws CloneNotSupportedException {
		// super.clone keeps the parent link and the variable, so the copy points to the original's
		// parent without being among its children until a caller inserts it.
		TreeNode n = (TreeNode) super.clone();
		n.mCatVector = CatBag.getClonedCatBags(mCatVector);
		n.mStatistics = cloneStats(mStatistics);
		n.mTotalsStatistics = cloneStats(mTotalsStatistics);
		n.mChildren = new Vector<TreeNode>();
		for (TreeNode c : mChildren) {
			TreeNode cc = c.clone();
			cc.mParent = n;
			n.mChildren.add(cc);
		}
		// The copy has not been drawn yet.
		n.mBounds = null;
		return n;
	}

	/** Copies of the statistics. */
	public static Vector<StatPack> cloneStats(Vector<StatPack> stats) {
		Vector<StatPack> out = new Vector<StatPack>();
		try {
			if (stats != null)
				for (StatPack p : stats)
					out.add((StatPack) p.clone());
		} catch (CloneNotSupportedException e) {
			// Turns the checked exception into an Error, as StatPack supports clone.
			throw new InternalError(e.toString());
		}
		return out;
	}

	/** Writes the node and its children. */
	void serializeOut(DataOutputStream out) throws IOException {
		// The order of writes here has to match serializeIn step by step; the stream holds no
		// field names. Depth, parent and bounds are not written.
		out.writeInt(mNodeFlags);
		out.writeBoolean(mNodeVar != null);
		if (mNodeVar != null)
			toCanvasVariable(mNodeVar).serializeOut(out);
		out.writeBoolean(mTotalsBefore);
		out.writeUTF(mStrSortStat);
		out.writeUTF(mStrSyntaxStat);
		out.writeInt(mCatVector.size());
		for (CatBag bag : mCatVector) {
			out.writeUTF(bag.getFormattedValue());
			out.writeUTF(bag.getLabel());
			// A null name is written as "" and read back as no name.
			out.writeUTF(bag.getName() == null ? "" : bag.getName());
			out.writeDouble(bag.getRawValue());
			out.writeInt(bag.getCatFlags());
			// Missing category statistics go out as an empty list, and an empty list comes back as
			// null.
			writeStats(out, bag.getStatPacks() == null ? new Vector<StatPack>() : bag.getStatPacks());
		}
		writeStats(out, mStatistics);
		writeStats(out, mTotalsStatistics);
		out.writeInt(mChildren.size());
		for (TreeNode c : mChildren)
			c.serializeOut(out);
	}

	/** Reads a node written by serializeOut, with its children, under the parent. */
	static TreeNode serializeIn(DataInputStream in, TreeNode parent) throws IOException {
		int flags = in.readInt();
		ICanvasVariable var = in.readBoolean() ? CanvasVariable.serializeIn(in) : null;
		// Depth is rebuilt from the parent, 0 when there is none.
		TreeNode n = new TreeNode(flags, parent == null ? 0 : parent.mDepth + 1, var, parent);
		n.mTotalsBefore = in.readBoolean();
		n.mStrSortStat = in.readUTF();
		n.mStrSyntaxStat = in.readUTF();
		int cats = in.readInt();
		for (int i = 0; i < cats; i++) {
			CatBag bag = new CatBag(in.readUTF(), in.readUTF(), 0, 0);
			String name = in.readUTF();
			if (name.length() > 0)
				bag.setName(name);
			bag.setRawValue(in.readDouble());
			bag.setCatFlags(in.readInt());
			Vector<StatPack> packs = readStats(in);
			bag.setStatPacks(packs.isEmpty() ? null : packs);
			n.mCatVector.add(bag);
		}
		n.mStatistics = readStats(in);
		n.mTotalsStatistics = readStats(in);
		int children = in.readInt();
		for (int i = 0; i < children; i++)
			n.mChildren.add(serializeIn(in, n));
		return n;
	}

	private static CanvasVariable toCanvasVariable(ICanvasVariable v) {
		if (v instanceof CanvasVariable)
			return (CanvasVariable) v;
		CanvasVariable c = new CanvasVariable(v.getVarType(), v.getMeasurement(), v.isDefaultMeasurementLevel());
		c.setName(v.getName());
		c.setLabel(v.getLabel());
		return c;
	}

	private static void writeStats(DataOutputStream out, Vector<StatPack> stats) throws IOException {
		out.writeInt(stats.size());
		for (StatPack p : stats) {
			out.writeInt(p.getStatValue());
			out.writeUTF(p.getStatLabel());
			// The enum constant's name is written, so renaming a StatFormat constant makes valueOf
			// throw when saved canvases are read back.
			out.writeUTF(p.getStatFormat().name());
			out.writeInt(p.getDecimals());
			out.writeInt(p.getOrderIndex());
			out.writeUTF(p.getVariableName());
		}
	}

	private static Vector<StatPack> readStats(DataInputStream in) throws IOException {
		Vector<StatPack> stats = new Vector<StatPack>();
		int n = in.readInt();
		for (int i = 0; i < n; i++) {
			// Java evaluates arguments left to right, so the reads follow the written order: id,
			// label, format, decimals, order index.
			StatPack p = new StatPack(in.readInt(), in.readUTF(), StatFormat.valueOf(in.readUTF()), in.readInt(), in.readInt());
			p.setVariableName(in.readUTF());
			stats.add(p);
		}
		return stats;
	}

	public String toString() {
		return getNodeLabel();
	}
}
