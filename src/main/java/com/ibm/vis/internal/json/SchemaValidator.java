/*
 * Checks a JSON value against a schema by walking both together from the root. check resolves any
 * $ref, tests type, enum and numeric range, tries the anyOf and oneOf alternatives, then descends
 * through checkObject or checkArray, which call check again for each property or element with a
 * longer path. All findings go into the one Diagnostic passed down, so its severity ends as the
 * worst found. Unknown properties become fixable warnings that carry their object and key, which
 * fixWarnings later removes.
 */
package com.ibm.vis.internal.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;

/**
 * Validates a JSON document against a JSON schema (the draft-04 keywords the specification schema
 * uses: $ref to "#/definitions/...", type, properties, required, additionalProperties, items,
 * enum, minimum, maximum, minItems, anyOf and oneOf). A property that the schema does not allow
 * is reported as a fixable warning; everything else that does not match is an error.
 */
public class SchemaValidator {

    /**
     * Error codes of the diagnostics made here; they differ from Diagnostic.FIXABLE (1001) and
     * from SpecValidator's version and schema codes (2010, 2011).
     */
    static final int TYPE_MISMATCH = 2001;
    static final int MISSING_REQUIRED = 2002;
    static final int NOT_IN_ENUM = 2003;
    static final int OUT_OF_RANGE = 2004;
    static final int NO_ALTERNATIVE = 2005;
    static final int BAD_REFERENCE = 2006;

    private final JSONObject rootSchema;

    public SchemaValidator(JSONObject schema) {
        this.rootSchema = schema;
    }

    /** Validates the document; the result's source paths are written like "$.grammar[0]". */
    public Diagnostic validate(Object document) {
        Diagnostic result = Diagnostic.ok("$");
        check(document, rootSchema, "$", null, null, result);
        return result;
    }

    /** Applies the fixes of all fixable warnings in the diagnostic (removes unknown properties). */
    public static void fixWarnings(Diagnostic diagnostic) {
        // The tree is flattened first so nested warnings are reached too; a warning whose key is
        // already gone is passed over, because fix checks containsKey.
        for (Diagnostic d : Diagnostic.flatten(diagnostic))
            d.fix();
    }

    private JSONObject resolve(JSONObject schema, String path, Diagnostic out) {
        // Follows chains of references for at most 32 hops; after that the schema reached is used
        // as it stands.
        int guard = 0;
        while (schema != null && BasicFactory.containsKey(schema, "$ref") && guard++ < 32) {
            String ref = (String) BasicFactory.getItem(schema, "$ref");
            Object target = ref.startsWith("#") ? rootSchema : null;
            // A reference starting with "#" is read from the root schema part by part:
            // "#/definitions/axis" gives "definitions" then "axis", and "#" alone yields the root
            // itself.
            for (String part : ref.length() > 2 ? ref.substring(2).split("/") : new String[0])
                target = BasicFactory.getItem(target, part);
            // A reference that does not end on an object schema is an error, and the value is not
            // checked any further.
            if (!(target instanceof JSONObject)) {
                out.add(new Diagnostic(Diagnostic.ERROR, BAD_REFERENCE, "unresolved schema reference " + ref, path));
                return null;
            }
            schema = (JSONObject) target;
        }
        return schema;
    }

    private static boolean hasType(Object value, String type) {
        if ("object".equals(type)) return BasicFactory.isObject(value);
        if ("array".equals(type)) return BasicFactory.isArray(value);
        if ("string".equals(type)) return BasicFactory.isString(value);
        if ("boolean".equals(type)) return BasicFactory.isBoolean(value);
        if ("null".equals(type)) return value == null;
        // Integer means a number with no fraction: 3 and 3.0 pass, while 2.5 fails because rint
        // gives 2.0.
        if ("integer".equals(type))
            return BasicFactory.isNumber(value) && ((Number) value).doubleValue() == Math.rint(((Number) value).doubleValue());
        if ("number".equals(type)) return BasicFactory.isNumber(value);
        return true;
    }

    private void check(Object value, JSONObject schema, String path, Object container, String key, Diagnostic out) {
        schema = resolve(schema, path, out);
        if (schema == null)
            return;
        Object type = BasicFactory.getItem(schema, "type");
        if (type != null) {
            boolean match = false;
            // A list of types matches when any one of them does, as with ["object","array"] for
            // the style property.
            if (type instanceof JSONArray) {
                for (Object t : (JSONArray) type)
                    match |= hasType(value, (String) t);
            } else {
                match = hasType(value, (String) type);
            }
            if (!match) {
                out.add(new Diagnostic(Diagnostic.ERROR, TYPE_MISMATCH, "expected " + type, path));
                // After a type mismatch the remaining keywords are skipped, so one wrong value
                // yields a single error rather than a cascade.
                return;
            }
        }
        Object en = BasicFactory.getItem(schema, "enum");
        if (en instanceof JSONArray && !containsValue((JSONArray) en, value))
            out.add(new Diagnostic(Diagnostic.ERROR, NOT_IN_ENUM, "value " + value + " is not one of " + en, path));
        // Range applies only to numbers, and both bounds are inclusive, so 0 passes a minimum of
        // 0.
        if (BasicFactory.isNumber(value)) {
            double d = ((Number) value).doubleValue();
            Object min = BasicFactory.getItem(schema, "minimum"), max = BasicFactory.getItem(schema, "maximum");
            if ((min instanceof Number && d < ((Number) min).doubleValue())
                    || (max instanceof Number && d > ((Number) max).doubleValue()))
                out.add(new Diagnostic(Diagnostic.ERROR, OUT_OF_RANGE, "value " + value + " is out of range", path));
        }
        checkAlternatives(value, schema, path, container, key, out);
        if (BasicFactory.isObject(value))
            checkObject((JSONObject) value, schema, path, out);
        else if (BasicFactory.isArray(value))
            checkArray((JSONArray) value, schema, path, out);
    }

    private void checkAlternatives(Object value, JSONObject schema, String path, Object container, String key, Diagnostic out) {
        for (String kw : new String[] { "anyOf", "oneOf" }) {
            Object alts = BasicFactory.getItem(schema, kw);
            if (!(alts instanceof JSONArray))
                continue;
            boolean any = false;
            for (Object alt : (JSONArray) alts) {
                // Each alternative is checked into a throwaway diagnostic; for both keywords the
                // first one without an error is enough and the rest are not tried, so warnings
                // from that alternative are not added to out.
                Diagnostic trial = Diagnostic.ok(path);
                check(value, (JSONObject) alt, path, container, key, trial);
                if (trial.getSeverity() < Diagnostic.ERROR) {
                    any = true;
                    break;
                }
            }
            if (!any)
                out.add(new Diagnostic(Diagnostic.ERROR, NO_ALTERNATIVE, "value matches none of the " + kw + " alternatives", path));
        }
    }

    private void checkObject(JSONObject value, JSONObject schema, String path, Diagnostic out) {
        Object required = BasicFactory.getItem(schema, "required");
        if (required instanceof JSONArray)
            for (Object r : (JSONArray) required)
                if (!value.containsKey(r))
                    out.add(new Diagnostic(Diagnostic.ERROR, MISSING_REQUIRED, "missing required property '" + r + "'", path));
        Object props = BasicFactory.getItem(schema, "properties");
        Object additional = BasicFactory.getItem(schema, "additionalProperties");
        for (String k : BasicFactory.keySet(value)) {
            // Property paths extend the object's path, e.g. "$.grammar[0]" with key elements gives
            // "$.grammar[0].elements".
            String p = path + "." + k;
            // Declared properties are checked against their schema; others get a fixable warning
            // when additionalProperties is false, are checked against it when it is a schema, and
            // otherwise pass unchecked.
            Object propSchema = BasicFactory.getItem(props, k);
            if (propSchema instanceof JSONObject)
                check(value.get(k), (JSONObject) propSchema, p, value, k, out);
            else if (Boolean.FALSE.equals(additional))
                out.add(new Diagnostic(Diagnostic.WARNING, Diagnostic.FIXABLE, "unknown property '" + k + "' is ignored", p, value, k));
            else if (additional instanceof JSONObject)
                check(value.get(k), (JSONObject) additional, p, value, k, out);
        }
    }

    private void checkArray(JSONArray value, JSONObject schema, String path, Diagnostic out) {
        Object minItems = BasicFactory.getItem(schema, "minItems");
        // minItems reuses OUT_OF_RANGE; an empty array fails any minItems of 1 or more.
        if (minItems instanceof Number && value.size() < ((Number) minItems).intValue())
            out.add(new Diagnostic(Diagnostic.ERROR, OUT_OF_RANGE, "needs at least " + minItems + " items", path));
        Object items = BasicFactory.getItem(schema, "items");
        // Only an object-valued items is applied, the same schema to every element; elements have
        // no key, so no container or key is passed.
        if (items instanceof JSONObject)
            for (int i = 0; i < value.size(); i++)
                check(value.get(i), (JSONObject) items, path + "[" + i + "]", null, null, out);
    }

    private static boolean containsValue(JSONArray values, Object value) {
        for (Object v : values) {
            // Numbers compare by double value, so an enum entry 1 matches a value of 1.0; null
            // matches only null, and other values use equals.
            if (v == null ? value == null
                    : (v instanceof Number && value instanceof Number)
                            ? ((Number) v).doubleValue() == ((Number) value).doubleValue() : v.equals(value))
                return true;
        }
        return false;
    }
}
