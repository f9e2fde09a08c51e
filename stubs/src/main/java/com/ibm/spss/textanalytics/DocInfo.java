// Stand-in for the text analytics library's DocInfo (com.ibm.spss.textanalytics), the maker's
// package, which is not fetched. Written from the callers' use only: the REST API names with
// DocSearchKind how the words of a query are found in a document.
package com.ibm.spss.textanalytics;

/**
 * What is known of one document of a text analytics repository.
 */
public class DocInfo {

	/** How the terms of a query are matched against a document's text. */
	public enum DocSearchKind {
		/** A term matches whole words, whatever their case. */
		TERM,
		/** A term matches wherever its exact text (same case) appears, also inside words. */
		EXACT
	}
}
