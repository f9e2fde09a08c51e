package com.qualara.java_client.core.documents.data.format;

import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

import java.util.Locale;

/**
 * Value formatter that builds its formatters for the US locale.
 *
 */
public class XMLValueFormatter extends ValueFormatter {
	/**
	 * Callers that give no locale get US formatters, so separators and month names do not depend
	 * on the host locale.
	 */
	@Override
	public java.text.Format buildFormatter(SPSS_Format spssFormat) {
	    return buildFormatter(spssFormat, Locale.US);
	}
}
