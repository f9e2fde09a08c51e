/*
 * Picks the schema version of a specification, loads that schema or, when none is installed, the
 * built-in basic structure, and hands the work to SchemaValidator. A version that cannot be parsed
 * or a schema that cannot be read is returned as a diagnostic with one error rather than thrown.
 */
package com.ibm.vis.internal.json;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.ResourceUtil;
import com.ibm.vis.engine.internal.util.Version;
import com.ibm.vis.exceptions.VisException;

import java.io.IOException;

/**
 * Validates a visualization specification against the schema of its version (the "version"
 * property, else the given default, else the current version). The schema comes from
 * {@link ResourceUtil#getRaveSchema(Version)}; where none is installed, the basic structure of a
 * specification is checked instead.
 */
public final class SpecValidator {

    /**
     * Used when the specification has no string "version" and no default version is given.
     */
    static final String CURRENT_VERSION = "7.1";

    static final int INVALID_VERSION = 2010;
    static final int NO_SCHEMA = 2011;

    /** The structure every specification has: used when no schema resource is installed. */
    private static final String BASIC_SCHEMA = "{\"type\":\"object\",\"properties\":{"
            + "\"version\":{\"type\":\"string\"},\"id\":{\"type\":\"string\"},"
            + "\"size\":{\"type\":\"object\",\"properties\":{\"width\":{\"type\":\"number\",\"minimum\":0},"
            + "\"height\":{\"type\":\"number\",\"minimum\":0}}},"
            + "\"data\":{\"type\":\"array\",\"items\":{\"type\":\"object\",\"properties\":{"
            + "\"id\":{\"type\":\"string\"},\"fields\":{\"type\":\"array\",\"items\":{\"type\":\"object\"}},"
            + "\"rows\":{\"type\":\"array\",\"items\":{\"type\":\"array\"}}}}},"
            + "\"grammar\":{\"type\":\"array\",\"items\":{\"type\":\"object\",\"properties\":{"
            + "\"coordinates\":{\"type\":\"object\"},\"elements\":{\"type\":\"array\",\"items\":{"
            + "\"type\":\"object\",\"required\":[\"type\"],\"properties\":{\"type\":{\"type\":\"string\"}}}}}}},"
            + "\"legends\":{\"type\":\"array\"},\"titles\":{\"type\":\"array\"},"
            + "\"style\":{\"type\":[\"object\",\"array\"]},\"localization\":{\"type\":\"object\"}}}";

    private SpecValidator() {
    }

    public static Diagnostic validate(JSONObject spec) {
        return validateWith(spec, null);
    }

    public static Diagnostic validateWith(JSONObject spec, Version defaultVersion) {
        Version version;
        Object v = BasicFactory.getItem(spec, "version");
        try {
            // Only a string version is read; a missing one, or one of another JSON type such as
            // the number 7.1, falls back to the default and then to CURRENT_VERSION.
            version = (v instanceof String) ? Version.parseVersion((String) v)
                    : (defaultVersion != null ? defaultVersion : Version.parseVersion(CURRENT_VERSION));
        } catch (VisException e) {
            Diagnostic d = Diagnostic.ok("$");
            // The error points at $.version, and the root diagnostic takes its ERROR severity
            // through add.
            d.add(new Diagnostic(Diagnostic.ERROR, INVALID_VERSION, "invalid version " + v, "$.version"));
            return d;
        }
        JSONObject schema;
        try {
            schema = ResourceUtil.getRaveSchema(version);
            // The basic schema sets no additionalProperties, so it yields errors only and never
            // fixable warnings; an element without "type", for instance, is a missing-required
            // error.
            if (schema == null)
                schema = JSONObject.parse(BASIC_SCHEMA);
        } catch (IOException e) {
            Diagnostic d = Diagnostic.ok("$");
            // Reading the installed schema and parsing the basic one can both raise IOException,
            // and either ends here.
            d.add(new Diagnostic(Diagnostic.ERROR, NO_SCHEMA, "cannot read the schema of version " + version + ": " + e.getMessage(), "$"));
            return d;
        }
        return new SchemaValidator(schema).validate(spec);
    }
}
