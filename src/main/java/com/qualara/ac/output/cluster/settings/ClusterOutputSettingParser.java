/*
 * Builds cluster output settings from the component parameters: the base parser fills the common
 * settings first, then each entry of the required "artifacts" list becomes a requested artifact.
 * Each entry is a struct whose "name" parameter gives the artifact name, and ParameterNamesHelper
 * derives from that name the JSON type and class name stored with it. The collected names and the
 * per-name tuples are written into the settings together once the whole list has been read. Any
 * exception while reading the list is rethrown as an OutputMessageException tagged
 * Illegal_Required for "Cluster".
 */
package com.qualara.ac.output.cluster.settings;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.common.settings.OutputParamsParser;
import com.qualara.ac.output.common.settings.OutputSettingParser;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 * parse settings for cluster result
 * 
 *
 */
@Copyright
public class ClusterOutputSettingParser extends OutputSettingParser {
	private final static Logger log = Logger.getLogger(ClusterOutputSettingParser.class);
	/**
	 * Second view over the same Parameters, used only for the presence check and list read of
	 * "artifacts".
	 */
	private OutputParamsParser parser;

	public ClusterOutputSettingParser(Parameters parameters) {
		super(parameters);
		this.parser = new OutputParamsParser(parameters);
	}

	/**
	 * parse the settings
	 * 
	 * @return the parsed cluster output settings
	 */
	public ClusterOutputSettings parse() {
		ClusterOutputSettings settings = new ClusterOutputSettings();
		// Common settings are filled before the cluster-specific part, so both end up in the one
		// object returned.
		super.parse(settings);
		// The check sits outside the try block, so a missing list reports Parameter_Missing rather
		// than being rewrapped as Illegal_Required.
		if (!parser.hasParam("artifacts")) {
			throw new OutputMessageException(OutputMessages.Parameter_Missing, new Object[] { "artifacts", "Cluster" });
		}
		try {
			Iterator<ParamValue> requestVisIter = parser.getListValue("artifacts");
			List<String> visList = new ArrayList<String>();
			HashMap<String, List<ParameterTuple>> visParametersMap = new HashMap<String, List<ParameterTuple>>();
			while (requestVisIter.hasNext()) {
				// An entry that is not a struct throws ClassCastException here, which the catch
				// below turns into Illegal_Required.
				StructParamValue visItem = (StructParamValue) requestVisIter.next();
				Iterator<Parameter> visItemIter = visItem.iterator();
				// Defaults stay empty when an entry has no "name" parameter, so such an entry is
				// recorded under the empty name with empty JSON type and class.
				String visName = "";
				String visClazz = "";
				String visJsonType = "";
				List<ParameterTuple> visParaList = new ArrayList<ParameterTuple>();
				while (visItemIter.hasNext()) {
					Parameter para = visItemIter.next();
					// parse the artifact name, visualization json type and
					// visualization class name
					if (para.getName().equals("name")) {
						visName = ((StringParamValue) para.getValue()).getValue();
						visJsonType = ParameterNamesHelper.parserArtifactJsonType(visName);
						visClazz = ParameterNamesHelper.parserArtifactClass(visName);
					}
				}
				// set visualization name, json type and class name
				visList.add(visName);
				visParaList.add(new ParameterTuple(ParameterTuple.ParameterKey.json_type, visJsonType));
				visParaList.add(new ParameterTuple(ParameterTuple.ParameterKey.vis_clazz, visClazz));
				visParametersMap.put(visName, visParaList);
			}
			// set all the requested output objects
			settings.setRequestedWiz(visList);
			settings.setParameters(visParametersMap);
		} catch (Exception e) {
			// The caught exception itself is passed as the first message argument.
			throw new OutputMessageException(OutputMessages.Illegal_Required, new Object[] { e, "Cluster" });
		}
		return settings;
	}
}
