package com.qualara.java_client.ui.dialogs.base.graphs;

import java.util.Locale;

/**
 * A dialog whose resource strings can be looked up for a given output language (locale) rather than the UI
 * language, e.g. the chart builder, whose chart titles and labels go into the output. ResourceAccessor passes
 * getOLResString to such a top-level dialog; other dialogs answer with their default resource string.
 */
public interface IOLResStringSource {

    /**
     * @param key The resource key.
     * @param locale The output language.
     * @return The string for the key from the dialog's resource bundle for that locale.
     */
    String getOLResString(String key, Locale locale);
}
