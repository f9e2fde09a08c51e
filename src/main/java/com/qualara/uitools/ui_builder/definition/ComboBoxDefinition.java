package com.qualara.uitools.ui_builder.definition;

/**
 * A drop-down list; the chosen item's syntax goes into the control's syntax.
 */
public class ComboBoxDefinition extends ListDefinition {

	private boolean mEditable = false;

	/**
	 * Quote handling is fixed here at construction. The base class turns null into Syntax.
	 */
	public ComboBoxDefinition(QuoteHandlingType quoteHandling) {
		super(quoteHandling);
	}

	/** Whether a value can be typed in besides the items. */
	public boolean isEditable() {
		return mEditable;
	}

	public void setEditable(boolean editable) {
		mEditable = editable;
	}
}
