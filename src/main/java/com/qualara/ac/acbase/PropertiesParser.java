/*
 * Reads integer properties with a fallback: a missing key or text that does not parse as an
 * integer gives the caller's default.
 */
package com.qualara.ac.acbase;

import java.util.Properties;

/** Typed reading of properties; a missing or malformed value gives the default. */
public class PropertiesParser {

    private final Properties props;

    public PropertiesParser(Properties props) {
        this.props = props == null ? new Properties() : props;
    }

    public Integer getInt(String name, Integer def) {
        String v = props.getProperty(name);
        try {
            return v == null ? def : Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public int getInt(String name, int def) {
        // Null as the inner default lets the primitive default apply on both paths.
        Integer v = getInt(name, (Integer) null);
        return v == null ? def : v;
    }
}
