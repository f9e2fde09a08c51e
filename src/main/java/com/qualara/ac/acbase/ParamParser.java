/*
 * Reads component parameters by name as typed values. Every getter goes through one lookup that
 * gives null for a missing parameter or value, so callers test for null rather than catch. getInt
 * narrows getLong, which checks getDouble, so the integer rules build on the number rules; list
 * getters unwrap a list value first. A value that cannot be read as the asked kind throws a
 * settings error that names it.
 */
package com.qualara.ac.acbase;

import java.util.ArrayList;
import java.util.List;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;

/**
 * Typed reading of component parameters. A getter gives null when the parameter is absent or
 * has no value; a value of the wrong kind is a settings error. Numbers are converted between
 * integer and real, and numbers and booleans given as strings are parsed.
 */
public class ParamParser {

    /**
     * May be null; every lookup then reports each parameter as absent.
     */
    private final Parameters parameters;

    private ParamParser(Parameters parameters) {
        this.parameters = parameters;
    }

    public static ParamParser getParser(Parameters parameters) {
        return new ParamParser(parameters);
    }

    /**
     * Null when the parameters, the named parameter or its value is absent, or when the value
     * reports no content; otherwise the value's raw object.
     */
    private Object raw(String name) {
        Parameter<?> p = parameters == null ? null : parameters.getParameter(name);
        ParamValue v = p == null ? null : p.getValue();
        return v == null || !v.hasValue() ? null : v.getRawValue();
    }

    /** Whether the parameter is there with a value. */
    public boolean hasParam(String name) {
        return raw(name) != null;
    }

    /**
     * Returned rather than thrown, so callers write throw wrongType(...); the message detail reads
     * like count=abc.
     */
    private static ACException wrongType(String name, Object v) {
        return new ACException(ACMessages.SETTINGS_ERROR, name + "=" + v);
    }

    /**
     * Numbers convert directly; anything else is parsed from its trimmed text, so " 3.5 " gives
     * 3.5 and "abc" throws.
     */
    private static Double toDouble(String name, Object v) {
        if (v == null) {
            return null;
        }
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        try {
            return Double.valueOf(v.toString().trim());
        } catch (NumberFormatException e) {
            throw wrongType(name, v);
        }
    }

    public String getString(String name) {
        Object v = raw(name);
        return v == null ? null : v.toString();
    }

    public Boolean getBool(String name) {
        Object v = raw(name);
        if (v == null || v instanceof Boolean) {
            return (Boolean) v;
        }
        String s = v.toString().trim();
        // Case does not matter, so "TRUE" gives true, while "yes" or "1" throw.
        if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false")) {
            return Boolean.valueOf(s);
        }
        throw wrongType(name, v);
    }

    public Double getDouble(String name) {
        return toDouble(name, raw(name));
    }

    public Long getLong(String name) {
        Double d = getDouble(name);
        if (d == null) {
            return null;
        }
        // Rejects fractions: 3.0 gives 3 and 2.5 throws; NaN also throws because it never equals
        // itself.
        if (d != Math.rint(d)) {
            throw wrongType(name, d);
        }
        return d.longValue();
    }

    public Integer getInt(String name) {
        Long l = getLong(name);
        return l == null ? null : Integer.valueOf(l.intValue());
    }

    private List<Object> list(String name) {
        Parameter<?> p = parameters == null ? null : parameters.getParameter(name);
        ParamValue v = p == null ? null : p.getValue();
        if (v == null || !v.hasValue()) {
            return null;
        }
        // A single value where a list is expected is a settings error, not a one-element list.
        if (!(v instanceof ListParamValue)) {
            throw wrongType(name, v.getRawValue());
        }
        List<Object> l = new ArrayList<Object>();
        for (ParamValue e : (ListParamValue) v) {
            // Nested lists stay ListParamValue objects so getStringListList can walk them; other
            // elements become raw values, with null kept in place.
            l.add(e == null ? null : e instanceof ListParamValue ? e : e.getRawValue());
        }
        return l;
    }

    /** The elements of a list parameter as strings. */
    public List<String> getStringList(String name) {
        List<Object> l = list(name);
        if (l == null) {
            return null;
        }
        List<String> r = new ArrayList<String>();
        for (Object o : l) {
            r.add(o == null ? null : o.toString());
        }
        return r;
    }

    public List<Double> getDoubleList(String name) {
        List<Object> l = list(name);
        if (l == null) {
            return null;
        }
        List<Double> r = new ArrayList<Double>();
        for (Object o : l) {
            r.add(toDouble(name, o));
        }
        return r;
    }

    /** The elements of a list of lists as strings. */
    public List<List<String>> getStringListList(String name) {
        List<Object> l = list(name);
        if (l == null) {
            return null;
        }
        List<List<String>> r = new ArrayList<List<String>>();
        for (Object o : l) {
            // Every element must itself be a list; one plain value fails the whole parameter.
            if (!(o instanceof ListParamValue)) {
                throw wrongType(name, o);
            }
            List<String> inner = new ArrayList<String>();
            for (ParamValue e : (ListParamValue) o) {
                inner.add(e == null || e.getRawValue() == null ? null : e.getRawValue().toString());
            }
            r.add(inner);
        }
        return r;
    }
}
