/*
 * Production-mode output formats, each pairing the string used in job files, from getValue, with a
 * hasOptions flag. The flag is true for HTML, POWER_POINT, PDF and the three TEXT formats, and
 * false for the seven other formats.
 */
package com.qualara.java_client.core.documents.production;

/**
 *<br> OutputFormat
 *<br> The possible output formats supported when running in production mode.
 *
 */
public enum OutputFormat {
    VIEWER("viewer", false),
    VIEWER_PES("viewer-pes", false),
    WEB_REPORTS("web-reports", false),
    HTML("html", true),
    EXCEL("excel", false),
    EXCELX("excelx", false),
    EXCELM("excelm", false),
    WORD("word", false),
    POWER_POINT("power-point", true),
    PDF("pdf", true),
    TEXT_CODEPAGE("text-codepage", true),
    TEXT_UTF8("text-utf8", true),
    TEXT_UTF16("text-utf16", true);
    
    private final String value;
    private final boolean options;
    OutputFormat(String value, boolean options) { this.value = value; this.options = options; }
    public String getValue() { return this.value; }
    public boolean hasOptions() { return this.options; }
}
//End of file
