package com.qualara.java_client.core.documents;

/**
 * DocType is a collection of document types.
 */
public enum DocType {
    /**
     * Enum constants; reordering them changes ordinal values.
     */
    DE_DOC, SYNTAX_DOC, OUTPUT_DOC, WORKBOOK_DOC, SCRIPT_DOC, PRODUCTION_DOC, UI_BUILDER_DOC, SPO_DOC, NO_DOC;
}
