package com.qualara.java_client.core.documents.output.lighttable;

/**
 * Class representing a single footnote which has appeared in the table.
 *
 */
public class Footnote {

	private String text;
	/**
	 * Used only to sort footnotes for display; see FootnoteHandler.getOrderedFootnotes.
	 */
	private int ordinal;
	private String marker;
	
	static String copyright() {
		return "\n\n(C) Copyright Example Corp. 2010.\n\n";
	}
	
	/**
	 * Constructor.
	 * @param text - The text of the footnote.
	 * @param marker - The marker to display for footnote.
	 * @param ordinal - The order in which the footnote appeared.
	 */
	public Footnote(String text, String marker, int ordinal) {
		this.text = text;
		this.marker = marker;
		this.ordinal = ordinal;
	}
	
	/*################################################################################*/
	/*#### Simple Getters  ############################################################*/
	/*################################################################################*/
	
	/**
	 * Public getter for text string
	 * @return - The text of the footnote.
	 */
	public String getText() {
		return text;
	}
	
	/**
	 * Public getter for marker string.
	 * @return - The marker displayed in the table for this footnote.
	 */
	public String getMarker() {
		return marker;
	}

	/**
	 * Public getter for our ordinal field.
	 * @return - The ordinal of this footnote (order in which it appears
	 * in the table).
	 */
	public int getOrdinal() {
		return ordinal;
	}

}
