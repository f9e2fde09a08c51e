package com.qualara.uitools.canvas.tables;

/**
 * The flags of the categories (CatBag) and of the variable nodes (TreeNode) of a table canvas.
 */
public interface ITreeNodeFlags {

	// ---- category flags ----
	/** The category is excluded (listed, but not shown in the table). */
	int CAT_EXCLUDED = 0x1;
	/**
	 * A subtotal sums some categories; a total sums all of them.
	 */
	int CAT_SUBTOTAL = 0x2;
	int CAT_TOTAL = 0x4;
	/** The category of the missing values. */
	int CAT_MISSING = 0x8;
	/** A total shown before (rather than after) the categories it sums. */
	int CAT_TOTAL_BEFORE = 0x10;
	/** A subtotal or computed category placed above the categories it sums. */
	int CAT_POSITION_ABOVE = 0x20;
	/** The categories a subtotal or computed category sums are hidden. */
	int CAT_HIDE_SUMMED = 0x40;
	/** A computed category (its value is an expression over other categories). */
	int CAT_COMPUTED = 0x80;
	/** The statistics of the category were set apart from the variable's. */
	int CAT_OWN_STATS = 0x100;
	/** Categories that are value ranges rather than single values. */
	int CAT_RANGE = 0x200;
	/** Categories taken from the data at run time, not from value labels. */
	int CAT_FROM_DATA = 0x400;
	/** Stand-in categories of a variable without value labels. */
	int CAT_EMPTY_DEFAULT = 0x800;
	/** The flags above that belong to the variable rather than to one category. */
	int CAT_SPECIAL_MASK = CAT_RANGE | CAT_FROM_DATA | CAT_EMPTY_DEFAULT;
	/** A category beyond those that can be picked one by one. */
	int CAT_NOT_SELECTABLE = 0x1000;
	/** The category of the other, non-missing values. */
	int CAT_OTHER = 0x2000;

	// ---- node flags ----
	int NODE_SORT_BY_VALUE = 0x100;
	/**
	 * Node flags reuse the bits 0x100 to 0x1000 of the category flags, so they belong only in node
	 * flags and must never be mixed into a category's flags.
	 */
	int NODE_SORT_BY_LABEL = 0x200;
	int NODE_SORT_BY_COUNT = 0x400;
	int NODE_SORT_BY_SET = 0x800;
	int NODE_SORT_BY_STAT = 0x1000;
	/**
	 * Clears or picks out the sort key as a whole before another one is set.
	 */
	int NODE_SORT_MASK = NODE_SORT_BY_VALUE | NODE_SORT_BY_LABEL | NODE_SORT_BY_COUNT | NODE_SORT_BY_SET | NODE_SORT_BY_STAT;
	/**
	 * Ascending and descending are separate bits, not one bit and its absence.
	 */
	int NODE_SORT_ASCENDING = 0x4000;
	int NODE_SORT_DESCENDING = 0x8000;
	/** Categories without cases are shown. */
	int NODE_EMPTY_CATEGORIES = 0x10000;
	/** The missing values are shown as categories. */
	int NODE_MISSING_CATEGORIES = 0x20000;
}
