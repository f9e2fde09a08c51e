package com.qualara.java_client.core.documents.data.format;

import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

import java.util.Locale;

/**
 * Formatter for use in Edit Fields in Dialogs. It formats and parses like
 * CellValueFormatter, building the formatter for the given format on construction.
 */
public class DlgEditFieldFormatter extends CellValueFormatter {
    /** Creates a formatter initialized with a default SPSSFormat */
    public DlgEditFieldFormatter() {
        super();
        // Builds the formatter at once so the shared static cache holds this format before first
        // use.
        buildFormatter(new SPSS_Format());
    }// end of DlgEditFieldFormatter constructor

    /**
     * Creates a formatter initialized with a given SPSSFormat
     * @param format information on how to parse/format the value
     */
    public DlgEditFieldFormatter(SPSS_Format format) {
        super();
        // A null format leaves the shared cache unchanged.
        buildFormatter(format);
    }// end of DlgEditFieldFormatter constructor

    /**
     * Creates a formatter initialized with a given SPSSFormat and Locale
     * @param format the format to use
     * @param locale the locale to use
     */
    public DlgEditFieldFormatter(SPSS_Format format, Locale locale) {
        super();
        buildFormatter(format, locale);
    }// end of DlgEditFieldFormatter constructor
}
