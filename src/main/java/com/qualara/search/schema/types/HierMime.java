/*
 * Enumerates three media-type strings, each constant holding its full text. A static map built
 * once from the constants gives fromValue a lookup from the exact string back to the constant.
 */
package com.qualara.search.schema.types;

import java.util.HashMap;
import java.util.Map;

public enum HierMime {

    APPLICATION_X_VND_SPSS_REPOSITORY_TOPIC("application/x-vnd.spss-repository-topic"),
    APPLICATION_X_VND_SPSS_REPOSITORY_FOLDER("application/x-vnd.spss-repository-folder"),
    APPLICATION_X_VND_SPSS_REPOSITORY_FOLDER_SUBMITTED("application/x-vnd.spss-repository-folder-submitted");
    private final String value;
    private final static Map<String, HierMime> enumConstants = new HashMap<String, HierMime>();

    static {
        // Keys are the full media-type strings, so lookups need the complete string.
        for (HierMime c: HierMime.values()) {
            HierMime.enumConstants.put(c.value, c);
        }
    }

    private HierMime(final String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * A no-op setter; the media type of a constant cannot be changed.
     */
    public void setValue(final String bogus) {
        return ;
    }

    /**
     * Only an exact string matches; a different case, a trailing parameter or null throws
     * IllegalArgumentException.
     */
    public static HierMime fromValue(final String value) {
        final HierMime c = HierMime.enumConstants.get(value);
        if (c == null) {
            throw new IllegalArgumentException(value);
        }
        return c;
    }

    /**
     * Gives the media-type string, not the constant name.
     */
    public String toString() {
        return value;
    }

}
