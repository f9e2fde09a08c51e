/*
 * Property keys for metadata: URI, locale, and trace entries for caller, time, configuration and
 * duration.
 */
package com.ibm.nlp.commons.annotation.property.name;

public interface MetadataPropertyName {

	String URI = "uri";

	String LOCALE = "locale";

	String TRACE_CALLER = "trace:caller";

	String TRACE_TIMESTAMP = "trace:date";

	String TRACE_CONFIGURATION = "trace:configuration";

	String TRACE_DURATION = "trace:duration";

}
