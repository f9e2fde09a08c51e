package com.qualara.uitools.ui_builder.definition;

/**
 * A control of a custom dialog that contributes syntax: the control's syntax is a template in
 * which the dialog's self value (%%ThisValue%%) stands for what the user entered or chose, and how
 * that value is quoted is set by the quote handling of the control.
 */
public abstract class ControlDefinition extends PanelElementDefinition {

	/**
	 * How the value is put into the syntax: Syntax as entered; Quoted within quotes (inner quotes
	 * doubled); None no quotes added and none doubled.
	 */
	public enum QuoteHandlingType {
		Syntax, Quoted, None
	}

	/**
	 * By default a control's syntax is just its quoted value.
	 */
	private String mControlSyntax = DialogDefinition.getSelfValue();
	private QuoteHandlingType mQuoteHandling = QuoteHandlingType.Syntax;

	protected ControlDefinition() {
	}

	protected ControlDefinition(QuoteHandlingType quoteHandling) {
		mQuoteHandling = quoteHandling == null ? QuoteHandlingType.Syntax : quoteHandling;
	}

	public String getControlSyntax() {
		return mControlSyntax;
	}

	public void setControlSyntax(String syntax) {
		mControlSyntax = syntax == null ? "" : syntax;
	}

	public QuoteHandlingType getQuoteHandling() {
		return mQuoteHandling;
	}

	public void setQuoteHandling(QuoteHandlingType quoteHandling) {
		mQuoteHandling = quoteHandling == null ? QuoteHandlingType.Syntax : quoteHandling;
	}

	/** The value as it goes into the syntax, quoted as the control's quote handling says. */
	public String quote(String value) {
		// A null value removes the self value from the syntax.
		if (value == null) {
			return "";
		}
		switch (mQuoteHandling) {
		case Quoted:
			// For example, He said "hi" becomes "He said ""hi""".
			return "\"" + value.replace("\"", "\"\"") + "\"";
		// Syntax and None both insert the value unchanged here.
		default:
			return value;
		}
	}

	/** The control's syntax with the value put in for the self value. */
	public String fillSyntax(String value) {
		// Every occurrence is replaced, as literal text rather than a regex.
		return mControlSyntax.replace(DialogDefinition.getSelfValue(), quote(value));
	}
}
