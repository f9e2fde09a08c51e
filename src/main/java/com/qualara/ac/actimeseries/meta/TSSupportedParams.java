package com.qualara.ac.actimeseries.meta;

import java.util.ArrayList;
import java.util.List;

import com.qualara.analyticframework.api.parameters.values.types.StringParamType;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;

/**
 * The parameters that every time series component takes (read by TSSettings): the dimension
 * fields, the metric field and the list field of the values of each series. All are optional:
 * a component may fill them in from the output of an earlier step.
 */
public class TSSupportedParams {

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	/**
	 * The trailing true marks each parameter optional; dimFieldList takes a list of strings,
	 * metricField and valuesField a single string each.
	 */
	public static List<ExpectParam> getSupportedParams() {
		List<ExpectParam> l = new ArrayList<ExpectParam>();
		l.add(new ExpectParam("dimFieldList", new ExpectListParam(new StringParamType()), true));
		l.add(new ExpectParam("metricField", new ExpectStringParam(), true));
		l.add(new ExpectParam("valuesField", new ExpectStringParam(), true));
		return l;
	}
}
