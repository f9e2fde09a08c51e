/*
 * Static helpers that read output parameters: they turn the artifacts list into a map by name,
 * split artifact names at their first dot, and wrap a struct value into a parameter parser.
 */
package com.qualara.ac.output.base.impl;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class OutputParamUtil {
    /**
     * Parses the artifacts parameter into a map keyed by artifact name.
     */
	public static Map<String, StructParamValue> parseArtifacts(Parameters parameters) {
		// Null parameters give null rather than an empty map. Each list item must be a struct
		// whose name entry is a string value; any other type makes the casts throw
		// ClassCastException.
		if (parameters == null)
			return null;
		final Map<String, StructParamValue> artifacts = new HashMap<>();
		Parameter paraArtifacts = parameters.getParameter("artifacts");
		ListParamValue paramValue = (ListParamValue) paraArtifacts.getValue();
		for (final Iterator<ParamValue> requestVisIter = paramValue.iterator(); requestVisIter.hasNext(); ) {
			StructParamValue visItem = (StructParamValue) requestVisIter.next();
			final String name = ((StringParamValue) visItem.get("name").getValue()).getValue();
			// When two items share a name, only the later one is kept.
			artifacts.put(name, visItem);
		}
		return artifacts;
	}

    /**
     * Eg:
     * statisticsTable.goodnessOfFit --> statisticsTable
     */
	public static String getSectionName(String name){

        if(!name.contains(".")) return name;

        // Only the first dot splits the name, so a.b.c gives the section a.
        return name.substring(0, name.indexOf("."));
    }

    /**
     * Eg:
     * statisticsTable.goodnessOfFit --> goodnessOfFit
     */
    public static String getClassName(String name){

        if(!name.contains(".")) return name;

        // For a.b.c this gives b.c. A name without a dot serves as both its own section and its
        // own class name.
        return name.substring(name.indexOf(".") + 1);

    }

	public static ParamParser getParamParser(StructParamValue paramValue) {
        Parameters parameters = new Parameters(paramValue);
        ParamParser parser = ParamParser.getParser(parameters);

        return parser;
    }
}
