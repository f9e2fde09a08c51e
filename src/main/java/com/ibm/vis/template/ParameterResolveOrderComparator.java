package com.ibm.vis.template;

import java.util.Comparator;

/**
 * Orders parameters for resolution: those writing shallower targets first, so that a parameter
 * replacing a whole object does not overwrite a value set inside it; then in declaration order.
 */
public class ParameterResolveOrderComparator implements Comparator<Parameter> {

    @Override
    public int compare(Parameter a, Parameter b) {
        int c = Integer.compare(a.getTargetDepth(), b.getTargetDepth());
        return c != 0 ? c : Integer.compare(a.getIndex(), b.getIndex());
    }
}
