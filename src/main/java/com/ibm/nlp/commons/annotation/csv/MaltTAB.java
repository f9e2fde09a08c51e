/*
 * Defines the tab-separated MaltTAB layout as Apache Commons CSV formats: one that names the four
 * columns as a header and one that drops the header.
 */
package com.ibm.nlp.commons.annotation.csv;

import org.apache.commons.csv.CSVFormat;

/**
 * MaltTAB conventions.
 */
public abstract class MaltTAB {

    /**
     * MaltTAB column names.
     */
    public enum HEADER {
        FORM,
        POSTAG,
        HEAD,
        DEPREL;
    }

    /**
     * An underscore maps to and from null, and empty lines are not skipped.
     */
    public static final CSVFormat FORMAT = CSVFormat.newFormat('\t')
            .withHeader(HEADER.class)
            .withNullString("_")
            .withIgnoreEmptyLines(false)
            .withRecordSeparator('\n');

    /**
     * Passing a null header removes the header line but keeps every other setting.
     */
    public static final CSVFormat FORMAT_WITHOUT_HEADER = MaltTAB.FORMAT.withHeader((String[]) null);

}
