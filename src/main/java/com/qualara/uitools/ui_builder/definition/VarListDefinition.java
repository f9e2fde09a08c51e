package com.qualara.uitools.ui_builder.definition;

/**
 * A list of variables. The filter bits say which variables it shows: by type (numeric, string,
 * date/time), by measurement level (scale, ordinal, nominal) and whether multiple response sets
 * are shown; a variable must pass both a type and a level bit.
 */
public abstract class VarListDefinition extends ControlDefinition {

	public static final int NUMERIC_BIT = 0x01;
	public static final int STRING_BIT = 0x02;
	public static final int DATETIME_BIT = 0x04;
	public static final int SCALE_BIT = 0x10;
	public static final int ORDINAL_BIT = 0x20;
	public static final int NOMINAL_BIT = 0x40;
	public static final int MRVARS_BIT = 0x100;

	/** All types and levels; no multiple response sets. */
	public static final int DEFAULT_FILTER = NUMERIC_BIT | STRING_BIT | DATETIME_BIT | SCALE_BIT | ORDINAL_BIT | NOMINAL_BIT;

	/**
	 * DEFAULT_FILTER is 0x77: every type and level bit, with MRVARS_BIT (0x100) left out.
	 */
	private int mFilter = DEFAULT_FILTER;

	protected VarListDefinition() {
	}

	public int getFilterFlags() {
		return mFilter;
	}

	public void setFilterFlags(int flags) {
		// Any value is stored as given, and bits outside the named ones are kept.
		mFilter = flags;
	}

	public void setIncluded(int bit, boolean included) {
		// A mask of several bits sets or clears them all at once.
		mFilter = included ? mFilter | bit : mFilter & ~bit;
	}

	/** Whether the filter bit (a type, a level, or MRVARS_BIT) is set. */
	public boolean isIncluded(int bit) {
		// With a mask of several bits, this is true when any one of them is set.
		return (mFilter & bit) != 0;
	}
}
