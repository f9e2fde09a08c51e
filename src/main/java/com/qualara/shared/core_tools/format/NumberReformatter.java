package com.qualara.shared.core_tools.format;

/**
 * The number reformatter under the package the formatters now live in; the implementation is that
 * of the client core's documents.data.format NumberReformatter.
 */
public class NumberReformatter extends com.qualara.java_client.core.documents.data.format.NumberReformatter {

    public NumberReformatter() {
        super();
    }
}
