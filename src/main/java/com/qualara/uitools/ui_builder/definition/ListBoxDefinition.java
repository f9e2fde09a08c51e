package com.qualara.uitools.ui_builder.definition;

/**
 * A list of items of which one or several can be chosen; the syntax of the chosen items, joined by
 * the separator, goes into the control's syntax.
 */
public class ListBoxDefinition extends ListDefinition {

	/** How items are chosen: one; several; several, each by its own check box. */
	public enum SelectionType {
		single_select, multi_select, checkbox_select
	}

	/**
	 * By default one item is chosen at a time, and a single space goes between items.
	 */
	private SelectionType mSelectionType = SelectionType.single_select;
	private String mSeparator = " ";

	public ListBoxDefinition(QuoteHandlingType quoteHandling) {
		super(quoteHandling);
	}

	public SelectionType getSelectionType() {
		return mSelectionType;
	}

	public void setSelectionType(SelectionType type) {
		mSelectionType = type == null ? SelectionType.single_select : type;
	}

	/** What goes between the syntax of the chosen items. */
	public String getSeparator() {
		return mSeparator;
	}

	public void setSeparator(String separator) {
		// A null separator is taken as one space, never as no separator.
		mSeparator = separator == null ? " " : separator;
	}
}
