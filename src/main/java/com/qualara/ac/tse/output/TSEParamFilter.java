/*
 * Decides which parameters are kept in output by rejecting any whose name is in a fixed set of
 * eight internal names. Every other parameter is accepted.
 */
package com.qualara.ac.tse.output;

import com.qualara.ac.acbase.ParamFilter;
import com.qualara.analyticframework.api.parameters.Parameter;

import java.util.HashSet;
import java.util.Set;

public class TSEParamFilter implements ParamFilter{
     public String copyright(){return "Copyright Example Vendor 2011";}
    /**
     * Built once in the static block and only read afterwards.
     */
    private static Set<String> nonOutputParams;
    static {
        nonOutputParams = new HashSet<String>();
        nonOutputParams.add("mrJob");
        nonOutputParams.add("dimFieldList");
        nonOutputParams.add("metricField");
        nonOutputParams.add("valuesField");
        nonOutputParams.add("numOfTimeSeries");
        nonOutputParams.add("source");
        nonOutputParams.add("encodeSeriesID");
        nonOutputParams.add("seasonalPeriod");
        
    }
    @Override
    public boolean accept(Parameter param) {
        // Matching is an exact, case-sensitive String comparison through the HashSet, so a name
        // that differs only in case is accepted.
        if (nonOutputParams.contains(param.getName()))
            return false;
        
        return true;
    }
}
