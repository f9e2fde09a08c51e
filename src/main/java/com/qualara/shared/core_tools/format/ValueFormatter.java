package com.qualara.shared.core_tools.format;

/**
 * The value formatter under the package the formatters now live in; the implementation (formats
 * by SPSS format type, date conversions) is that of the client core's documents.data.format
 * ValueFormatter, whose static methods and abstract formatting methods this class inherits.
 */
public abstract class ValueFormatter extends com.qualara.java_client.core.documents.data.format.ValueFormatter {
}
