package com.qualara.ac.output.format.formatter;

/**
 * A formatter whose results are built from values that another formatter (the value formatter,
 * none: the values as they are) formats.
 */
public abstract class RecursiveFormatter extends Formatter {
	protected Formatter valueFormatter;

	public Formatter getValueFormatter() {
		return valueFormatter;
	}

	/**
	 * Passing null returns to using the values as they are.
	 */
	public void setValueFormatter(Formatter valueFormatter) {
		this.valueFormatter = valueFormatter;
	}
}
