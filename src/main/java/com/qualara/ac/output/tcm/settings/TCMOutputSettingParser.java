/*
 * Turns the raw analytic-framework parameters of a TCM output request into a TCMOutputSettings
 * object. The constructor wraps the same parameters in an OutputParamsParser. parse first lets the
 * base class fill the common settings. It then reads the required artifacts list into an ordered
 * list of requested names plus a per-name list of typed parameter tuples, followed by the required
 * locale and several optional flags. getDoubleVal normalises the numeric values of the two
 * standard time keys.
 */
package com.qualara.ac.output.tcm.settings;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParameterTuple.ParameterKey;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.common.settings.OutputParamsParser;
import com.qualara.ac.output.common.settings.OutputSettingParser;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.RealParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Copyright
public class TCMOutputSettingParser extends OutputSettingParser {

	private static final Logger log = LogManager.getLogger(TCMOutputSettingParser.class);

	/**
	 * Helper over the same Parameters given to the base class; parse uses it for every presence
	 * check and typed read.
	 */
	private OutputParamsParser parser;

	public TCMOutputSettingParser(Parameters parameters) {
		super(parameters);
		log.trace("[TCM ouputComponent] TCMOutputSettingParser() start");
		this.parser = new OutputParamsParser(parameters);
		log.trace("[TCM ouputComponent] TCMOutputSettingParser() end");
	}

	/**
	 * parser parameter from outputParameters
	 * 
	 * @return TCMOutputSettings
	 */
	public TCMOutputSettings parse() {
		log.trace("[TCM]Setting parse start");

		TCMOutputSettings settings = new TCMOutputSettings();

		// Base-class fields are filled first, so the TCM-specific reads below only add to the same
		// settings object.
		super.parse(settings);

		// A missing artifacts list is a hard error, reported with the parameter name and the
		// component label.
		if (!parser.hasParam("artifacts")) {
			throw new OutputMessageException(OutputMessages.Parameter_Missing, new Object[] { "artifacts", "TCM" });
		}
		Iterator<ParamValue> requestVisIter = parser.getListValue("artifacts");
		List<String> visList = new ArrayList<String>();
		HashMap<String, java.util.List<ParameterTuple>> visParametersMap = new HashMap<String, java.util.List<ParameterTuple>>();
		while (requestVisIter.hasNext()) {
			// Each artifact is expected to be a struct; any other value type fails this cast.
			StructParamValue visItem = (StructParamValue) requestVisIter.next();
			Iterator<Parameter> visItemIter = visItem.iterator();
			String visName = "", visClazz = "", visJsonType = "";
			List<ParameterTuple> visParaList = new ArrayList<ParameterTuple>();

			while (visItemIter.hasNext()) {
				Parameter para = visItemIter.next();
				// The name entry is not stored as a tuple; it becomes the map key and drives the
				// derived JSON type and class, which are appended after the loop.
				if (para.getName().equals("name")) {
					visName = ((StringParamValue) para.getValue()).getValue();
					visJsonType = ParameterNamesHelper.parserVisJsonType(visName);
					visClazz = ParameterNamesHelper.parserVizClass(visName);
					continue;
				}
				// Enum valueOf throws IllegalArgumentException for a name with no matching
				// ParameterKey, so an unknown field aborts parsing; known keys without a branch
				// below are dropped.
				ParameterKey paraKey = ParameterKey.valueOf(para.getName());
				if (ParameterKey.target.equals(paraKey)) {
					ListParamValue targetValue = ((ListParamValue) para.getValue());
					visParaList.add(new ParameterTuple(paraKey, targetValue.getRawValue()));
				} else if (ParameterKey.modelQuality.equals(paraKey)) {
					ParamValue modelQualityMethods = para.getValue();
					visParaList.add(new ParameterTuple(paraKey, modelQualityMethods.getRawValue()));
				} else if (ParameterKey.stdStartTime.equals(paraKey) || ParameterKey.stdEndTime.equals(paraKey)) {
					// Integer and real values are both accepted and stored as Double, e.g. an int
					// 5 becomes 5.0.
					Double val = getDoubleVal(para.getValue());
					visParaList.add(new ParameterTuple(paraKey, val));
				} else if (ParameterKey.nonStdStartTime.equals(paraKey) || ParameterKey.nonStdEndTime.equals(paraKey)) {
					ListParamValue listValue = ((ListParamValue) para.getValue());
					visParaList.add(new ParameterTuple(paraKey, listValue.getRawValue()));
				} else if (ParameterKey.level.equals(paraKey)) {
					IntParamValue intValue = ((IntParamValue) para.getValue());
					visParaList.add(new ParameterTuple(paraKey, intValue.getValue()));
				}
			}
			// visList keeps request order and any duplicates, while the map keeps only the last
			// parameter list for a repeated name.
			visList.add(visName);
			// These two derived tuples always come last in each list, after the item's own fields.
			visParaList.add(new ParameterTuple(ParameterKey.json_type, visJsonType));
			visParaList.add(new ParameterTuple(ParameterKey.vis_clazz, visClazz));
			visParametersMap.put(visName, visParaList);
		}
		settings.setRequestedWiz(visList);
		settings.setParameters(visParametersMap);

		// Locale is required and is checked before it is read.
		parser.parameterExistAssert("locale", "TCM");
		settings.setClientLocale(parser.getString("locale"));

		// Optional settings are set only when present, so absent ones keep whatever value
		// TCMOutputSettings starts with.
		if (parser.hasParam("forecasted")) {
			settings.setForecastedTimePoint(parser.getInt("forecasted"));
		}

		if (parser.hasParam("isEncoded")) {
			settings.setEncoded(parser.getBool("isEncoded"));
		}

		if (parser.hasParam("topModel")) {
			settings.setTopModel(parser.getInt("topModel"));
		}

		if (parser.hasParam("topModelPercent")) {
			settings.setTopModelPercent(parser.getInt("topModelPercent"));
		}

		if (parser.hasParam("topModelQuality")) {
			settings.setTopModelQaulity(parser.getString("topModelQuality"));
		}

		if (parser.hasParam("autoScenarioTargetDetection")) {
			settings.setAutoScenarioTargetDetection(parser.getBool("autoScenarioTargetDetection"));
		}

		log.trace("[TCM] Setting parse end");

		return settings;
	}

	/**
	 * Returns null for any value that is neither an integer nor a real, and the caller stores that
	 * null as the tuple value.
	 */
	private Double getDoubleVal(ParamValue paraValue) {
		if ((paraValue instanceof IntParamValue)) {
			return ((IntParamValue) paraValue).getValue().doubleValue();
		} else if ((paraValue instanceof RealParamValue)) {
			return ((RealParamValue) paraValue).getValue();
		}
		return null;
	}
}
