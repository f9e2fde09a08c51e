package com.qualara.ac.acbase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.RealParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectBoolParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectIntParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectRealParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;

/**
 * Builds the list of parameters a component supports, each with its default value and, for
 * numbers, its allowed range (bounds inclusive unless stated). All of them are optional: a
 * parameter the user leaves out takes its default.
 */
public class ExpectParamGenerator {

    /**
     * Parameters keep the order in which they were added.
     */
    private final List<Parameter> params = new ArrayList<Parameter>();

    public void addExpectParam(ExpectParam p) {
        // The name is not checked: adding the same name twice keeps both entries in the list.
        params.add(p);
    }

    /** Adds each of the given expected parameters (for example those shared by a family of components). */
    public void addExpectParamList(List<? extends ExpectParam> l) {
        params.addAll(l);
    }

    private void add(String name, com.qualara.analyticframework.componentapi.expectedparams.ExpectParamValue v) {
        params.add(new ExpectParam(name, v, true));
    }

    public void addBoolParam(String name, boolean def) {
        add(name, new ExpectBoolParam(def));
    }

    public void addIntParam(String name, int def) {
        add(name, new ExpectIntParam(def));
    }

    public void addIntParam(String name, int def, int min, int max) {
        // Both bounds are allowed: min 1 and max 10 accept 1 and 10.
        addIntParam(name, def, min, max, true, true);
    }

    /** An int parameter within min and max; the flags say whether each bound itself is allowed. */
    public void addIntParam(String name, int def, final int min, final int max, final boolean minIncluded, final boolean maxIncluded) {
        // An anonymous subclass whose initializer sets the range fields after the ExpectIntParam
        // constructor has stored the default.
        add(name, new ExpectIntParam(def) {
            {
                // The bounds are stored as longs, the same fields addLongParam sets.
                minValue = (long) min;
                maxValue = (long) max;
                // False excludes the bound itself: min 0 with minIncluded false requires a value
                // above 0.
                greaterThanOrEquals = minIncluded;
                lessThanOrEquals = maxIncluded;
            }
        });
    }

    public void addLongParam(String name, long def, final long min, final long max) {
        // The inclusion flags are left as ExpectIntParam sets them.
        add(name, new ExpectIntParam(def) {
            {
                minValue = min;
                maxValue = max;
            }
        });
    }

    public void addRealParam(String name, double def) {
        add(name, new ExpectRealParam(def));
    }

    public void addRealParam(String name, double def, double min, double max) {
        addRealParam(name, def, min, max, true, true);
    }

    /** A real parameter within min and max; the flags say whether each bound itself is allowed. */
    public void addRealParam(String name, double def, final double min, final double max, final boolean minIncluded, final boolean maxIncluded) {
        add(name, new ExpectRealParam(def) {
            {
                minValue = min;
                maxValue = max;
                greaterThanOrEquals = minIncluded;
                lessThanOrEquals = maxIncluded;
            }
        });
    }

    /** A list of reals defaulting to the given values (the bounds document the elements' range). */
    public void addRealListParam(String name, double min, double max, Double[] defaults) {
        List<ParamValue> l = new ArrayList<ParamValue>();
        // Each default becomes one RealParamValue, so the default list keeps the given order and
        // length.
        for (Double d : defaults) {
            l.add(new RealParamValue(d));
        }
        add(name, new ExpectListParam(l));
    }

    public void addStringParam(String name, String def) {
        add(name, new ExpectStringParam(def));
    }

    /** A string parameter that must be one of the allowed values. */
    public void addStringParam(String name, String def, String... allowed) {
        add(name, new ExpectStringParam(def, allowed));
    }

    public void addStringParam(String name, String def, List<String> allowed) {
        add(name, new ExpectStringParam(def, allowed));
    }

    public void addStringListParam(String name, String[] defaults) {
        List<ParamValue> l = new ArrayList<ParamValue>();
        for (String s : defaults) {
            l.add(new StringParamValue(s));
        }
        add(name, new ExpectListParam(l));
    }

    public Parameters getParameters() {
        return new Parameters(params);
    }

    public List<Parameter> getParameterList() {
        // The list is a copy, so a caller changing it leaves this generator alone. The Parameter
        // objects themselves are shared.
        return new ArrayList<Parameter>(params);
    }

    @Override
    public String toString() {
        return Arrays.toString(params.toArray());
    }
}
