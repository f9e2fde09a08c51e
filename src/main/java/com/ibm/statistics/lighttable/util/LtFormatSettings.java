package com.ibm.statistics.lighttable.util;

/**
 * The light table's number format settings (locale, digit grouping, decimal point, custom
 * currencies ...): the client's LtFormatSettings under the name the model output layer uses.
 */
public class LtFormatSettings extends com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings {
}
