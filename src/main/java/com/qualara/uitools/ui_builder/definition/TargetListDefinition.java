package com.qualara.uitools.ui_builder.definition;

/**
 * A list that variables are moved into from the source list; it takes one variable or (multi
 * item) several. The names of its variables, joined by the separator, go into its syntax.
 */
public class TargetListDefinition extends VarListDefinition {

	private boolean mMultiItem = true;
	/**
	 * By default several variables are allowed, joined by one space; a null separator also gives
	 * one space.
	 */
	private String mSeparator = " ";

	public TargetListDefinition() {
	}

	public boolean isMultiItemList() {
		return mMultiItem;
	}

	public void setIsMultiItemList(boolean multi) {
		mMultiItem = multi;
	}

	public String getSeparator() {
		return mSeparator;
	}

	public void setSeparator(String separator) {
		mSeparator = separator == null ? " " : separator;
	}
}
