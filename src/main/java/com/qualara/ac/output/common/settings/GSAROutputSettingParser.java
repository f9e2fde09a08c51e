/*
 * Turns the parameters of a GSAR request into GSAROutputSettings. The base parser fills the shared
 * settings first, then the required "artifacts" list is read one struct at a time. Each struct's
 * name is added to the requested list in request order and keyed to two parameter tuples, its JSON
 * type and its item class, both derived from the name by ParameterNamesHelper. A failure while
 * reading the list is rethrown as Illegal_Required.
 */
package com.qualara.ac.output.common.settings;

import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Reads a GSAR output request: the shared settings, then the "artifacts" list, each artifact a
 * struct whose "name" (such as "evaluation.ruleStatisticsTable") gives the visualization, its item
 * class and its kind.
 */
public class GSAROutputSettingParser extends OutputSettingParser {
	private final OutputParamsParser parser;

	public GSAROutputSettingParser(Parameters parameters) {
		super(parameters);
		this.parser = new OutputParamsParser(parameters);
	}

	public GSAROutputSettings parse() {
		GSAROutputSettings settings = new GSAROutputSettings();
		super.parse(settings);
		// This check runs before the try, so an absent list is reported as Parameter_Missing
		// rather than being wrapped as Illegal_Required.
		if (!parser.hasParam("artifacts")) {
			throw new OutputMessageException(OutputMessages.Parameter_Missing, new Object[] { "artifacts", "GSAR" });
		}
		// Anything thrown in here is wrapped as Illegal_Required with the exception as its first
		// argument. That covers the Parameter_Invalid from a non-list value and the
		// ClassCastException from an artifact that is not a struct or a name that is not a string.
		try {
			Iterator<ParamValue> artifacts = parser.getListValue("artifacts");
			List<String> visList = new ArrayList<String>();
			HashMap<String, List<ParameterTuple>> visParameters = new HashMap<String, List<ParameterTuple>>();
			while (artifacts.hasNext()) {
				Iterator<Parameter> members = ((StructParamValue) artifacts.next()).iterator();
				// An artifact without a "name" member keeps this empty name; if it has several,
				// the last one wins.
				String visName = "";
				while (members.hasNext()) {
					Parameter para = members.next();
					if (para.getName().equals("name")) {
						visName = ((StringParamValue) para.getValue()).getValue();
					}
				}
				List<ParameterTuple> tuples = new ArrayList<ParameterTuple>();
				// For "evaluation.ruleStatisticsTable" this gives json_type "table" and vis_clazz
				// "RuleStatistics".
				tuples.add(new ParameterTuple(ParameterTuple.ParameterKey.json_type, ParameterNamesHelper.parserArtifactJsonType(visName)));
				tuples.add(new ParameterTuple(ParameterTuple.ParameterKey.vis_clazz, ParameterNamesHelper.parserArtifactClass(visName)));
				visList.add(visName);
				// A repeated name appears twice in visList, while the map keeps only the tuples
				// put last.
				visParameters.put(visName, tuples);
			}
			settings.setRequestedWiz(visList);
			settings.setParameters(visParameters);
		} catch (Exception e) {
			throw new OutputMessageException(OutputMessages.Illegal_Required, new Object[] { e, "GSAR" });
		}
		return settings;
	}
}
