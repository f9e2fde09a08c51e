/*
 * Turns framework Parameters into TSEOutputSettings. The common settings are filled first by the
 * superclass. Then come the TSE-only values: a required artifacts list, an optional isEncoded flag
 * and a required locale. Each artifact is a struct. Its name field gives the artifact name and,
 * through ParameterNamesHelper, its class. Its other fields become ParameterTuples chosen by key.
 * The encoding flags are set before the artifacts are walked, because series and pair lists are
 * read differently depending on whether isEncoded was supplied.
 */
package com.qualara.ac.output.tse.settings;

import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.common.settings.OutputParamsParser;
import com.qualara.ac.output.common.settings.OutputSettingParser;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This parser deal with both common and TSE specific parameters
 *
 *
 */
public class TSEOutputSettingParser extends OutputSettingParser {

	private static final Logger log = Logger.getLogger(TSEOutputSettingParser.class);
	/**
	 * Reads from the same Parameters object that is handed to the superclass.
	 */
	private OutputParamsParser parser;

	public TSEOutputSettingParser(Parameters parameters) {
		super(parameters);
		log.trace("TSEOutputSettingParser() start");
		parser = new OutputParamsParser(parameters);
		log.trace("TSEOutputSettingParser() end");
	}

	public TSEOutputSettings parse() {
		log.trace("parse() start");
		TSEOutputSettings settings = new TSEOutputSettings();
		super.parse(settings);
		// Checked after the common settings are parsed, so problems in the common part are
		// reported before a missing artifacts list.
		if (!parser.hasParam("artifacts"))
			throw new OutputMessageException(OutputMessages.Parameter_Missing, "artifacts", "TSE");
		// hasEncoded records only whether the flag was sent; isEncoded holds its value. With no
		// isEncoded parameter, hasEncoded is false and isEncoded keeps its default false.
		if (parser.hasParam("isEncoded")){
			settings.setHasEncoded(true);
			settings.setEncoded(parser.getBool("isEncoded"));
		}
		else{
			settings.setHasEncoded(false);
		}
		Iterator<ParamValue> requestVisIter = parser.getListValue("artifacts");
		List<String> visList = new ArrayList<String>();
		HashMap<String, List<ParameterTuple>> visParametersMap = new HashMap<String, List<ParameterTuple>>();
		while (requestVisIter.hasNext()){
			// Every artifact entry must be a struct; any other value type fails the cast.
			StructParamValue visItem = (StructParamValue) requestVisIter.next();
			Iterator<Parameter> visItemIter = visItem.iterator();
			// If the struct has no name field, the artifact is still added with these initial
			// values.
			String visName = "";
			String visClazz = "";
			List<ParameterTuple> visParaList = new ArrayList<ParameterTuple>();
			while(visItemIter.hasNext()){
				final Parameter para = visItemIter.next();
				if (para.getName().equals("name")){
					visName = ((StringParamValue) para.getValue()).getValue();
					visClazz = ParameterNamesHelper.parserArtifactClass(visName);
				}else{
					// valueOf throws IllegalArgumentException for a field name that is not a
					// ParameterKey, so one unknown field aborts the whole parse. Known keys not
					// matched below are dropped.
					final ParameterTuple.ParameterKey paraKey = ParameterTuple.ParameterKey.valueOf(para.getName());
					// These keys become a String array; every list element must be a string value.
					if (ParameterTuple.ParameterKey.clusterList.equals(paraKey)
							|| ParameterTuple.ParameterKey.requestTable.equals(paraKey)
							|| ParameterTuple.ParameterKey.requestViz.equals(paraKey)) {
						final Iterator<ParamValue> value_input_iter = ((ListParamValue) para.getValue()).iterator();
						final List<String> value_output_iter = new ArrayList<String>();
						while (value_input_iter.hasNext()) {
							value_output_iter.add(((StringParamValue) value_input_iter.next()).getValue());
						}
						visParaList.add(new ParameterTuple(paraKey, value_output_iter.toArray(new String[0])));
					}
					/*
					 * Series list need handle both cases: non-encoded name string list input and encoded 
					 * name list input
					 */
					if (ParameterTuple.ParameterKey.seriesList.equals(paraKey) 
							|| ParameterTuple.ParameterKey.pairsList.equals(paraKey)){
						// When isEncoded was sent, true or false, the raw list value is stored
						// instead of a String array, so readers of this tuple must handle both
						// shapes.
						if (!settings.isHasEncoded()){
							// no encoding from client
							final Iterator<ParamValue> value_input_iter = ((ListParamValue) para.getValue()).iterator();
							final List<String> value_output_iter = new ArrayList<String>();
							while (value_input_iter.hasNext()) {
								value_output_iter.add(((StringParamValue) value_input_iter.next()).getValue());
							}
							visParaList.add(new ParameterTuple(paraKey, value_output_iter.toArray(new String[0])));
						} else {
							// encoding from client, pass on the raw list value
							final ListParamValue targetValue = (ListParamValue) para.getValue();
							visParaList.add(new ParameterTuple(paraKey, targetValue.getRawValue()));
						}
					}
					// maxNumber is kept as a single string, not converted to a number.
					if (ParameterTuple.ParameterKey.maxNumber.equals(paraKey)){
						visParaList.add(new ParameterTuple(paraKey, ((StringParamValue) para.getValue()).getValue()));
					}
				}
			}
			// A repeated artifact name appears twice in the list, but the map keeps only the
			// parameters of the last one.
			visList.add(visName);
			// The class tuple always comes last in each artifact's parameter list.
			visParaList.add(new ParameterTuple(ParameterTuple.ParameterKey.vis_clazz, visClazz));
			visParametersMap.put(visName, visParaList);
		}
		settings.setRequestedWiz(visList);
		settings.setParameters(visParametersMap);
		// Checked only after all artifacts are parsed, so a bad artifact is reported before a
		// missing locale.
		parser.parameterExistAssert("locale", "TSE");
		settings.setClientLocale(parser.getString("locale"));
		log.trace("parse() end");
		return settings;
	}

}
