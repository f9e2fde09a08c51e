package com.qualara.java_client.core.documents;

/**
 * Enumeration of different document types.
 */
public enum DocType {
	
	DE_DOC, 
	
	/**
	 * NO_DOC means no document type applies.
	 */
	SYNTAX_DOC, OUTPUT_DOC, SCRIPT_DOC, PRODUCTION_DOC, UI_BUILDER_DOC, SPO_DOC, NO_DOC;
}
