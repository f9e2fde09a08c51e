/*
 * Collects prediction results from an input record channel and renders them through one of three
 * map templates. Extract reads the settings and, depending on the mapType configured for
 * action.prediction, fills either hex-bin lists and grid bounds from a HexBinConfig or a map from
 * field name to values from the records. Generator then picks a template by the mapType in its own
 * parameters and hands the matching fields to the TableGenerator. Extract must run first, and the
 * mapType given to Generator should match the one in settings, since each extract path fills only
 * its own fields. One ProcessStatus records failures, and Generator returns null whenever it is
 * not success.
 */
package com.qualara.ac.output.stp.output;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.MapProjectionType;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.FilterRecords;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.stp.json.Bin;
import com.qualara.ac.output.stp.json.HexBinConfig;
import com.qualara.ac.output.stp.settings.STPOutputSettings;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class Prediction implements Extractor2
{
	private static final Logger log = Logger.getLogger(Prediction.class);
	/**
	 * Filled together in ExtractHexBinData with binYDatas and targetDatas, so index i in all three
	 * refers to the same kept record.
	 */
	private List<Double>        binXDatas;
	private List<Double>        binYDatas;
	private List<DataVal>       targetDatas;
	/**
	 * Maps each location field and the target field to their values; only the non-hex-bin path
	 * fills it.
	 */
	private HashMap<String, List<DataVal>> dataMap;
	/**
	 * Name of the first location field, set in ExtractData.
	 */
	private String					geoKey;
	private String					targetName;
	private List<String>			locations;
	/**
	 * The bin bounds are held as Object and go to the template unchanged; the counts are boxed
	 * from the +1L arithmetic in Extract.
	 */
	private Object					binCountX;
	private Object					binWidthX;
	private Object					binMaxX;
	private Object					binMinX;

	private Object					binCountY;
	private Object					binWidthY;
	private Object					binMaxY;
	private Object					binMinY;

	private String					geoJsonName;
	private STPOutputSettings settings;

	/**
	 * Defaults to the simple projection name until Extract replaces it with the project name from
	 * the settings for action.prediction.
	 */
	private String					RaveProjectName	= MapProjectionType.simple.name();

	/**
	 * Dispatches on mapType to one of three templates; an unknown mapType or a non-success status
	 * returns null.
	 */
	public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters)
	{
		// The status is checked before parsing, so a failed extraction yields null without reading
		// the parameters.
		if (Status() != ProcessStatus.process_status.success) {
			return null;
		}
		Map<ParameterTuple.ParameterKey, Object> para = null;
		para = ParameterTuple.parse(parameters);
		String outputName = (String) para.get(ParameterTuple.ParameterKey.mapType);
		// Kept in a field because each of the three generators reads geoJsonName from here.
		this.geoJsonName = (String) para.get(ParameterTuple.ParameterKey.geoJsonName);
		// Template name is the mapType with its first letter upper-cased, e.g. "geoMap" gives
		// "...GeoMap.vm".
		String firstCharString = outputName.substring(0, 1);
		String outputNamePath = outputName.replaceFirst(firstCharString, firstCharString.toUpperCase());
		// Cuts at the last ".vm", so path must contain it; for example "out/Prediction.vm" with
		// "GeoMap" gives "out/PredictionGeoMap.vm".
		String pathTemp = path.substring(0, path.lastIndexOf(".vm"));

		String ret = null;
		// Matching uses case-sensitive equals, so mapType must be spelled exactly as the enum
		// value.
		if (outputName.equals(ParameterTuple.ParameterValue.geoMap.toString())) {
			ret = GeneratorGeoMap(tablegenerator, pathTemp + outputNamePath + ".vm");
		} else if (outputName.equals(ParameterTuple.ParameterValue.layoutMap.toString())) {
			ret = GeneratorLayoutMap(tablegenerator, pathTemp + outputNamePath + ".vm");
		} else if (outputName.equals(ParameterTuple.ParameterValue.hexBinMap.toString())) {
			ret = GeneratorHexBinMap(tablegenerator, pathTemp + outputNamePath + ".vm");
		}

		return ret;
	}

	private String GeneratorHexBinMap(TableGenerator tablegenerator, String path)
	{
		Map<String, Object> output = new HashMap<String, Object>();
		// The three lists are the filtered, index-aligned values built in ExtractHexBinData.
		output.put("xBinData", this.binXDatas);
		output.put("yBinData", this.binYDatas);
		output.put("targetValue", this.targetDatas);
		output.put("targetName", this.targetName);
		output.put("binCountX", this.binCountX);
		output.put("binWidthX", this.binWidthX);
		output.put("binMaxX", this.binMaxX);
		output.put("binMinX", this.binMinX);
		output.put("binCountY", this.binCountY);
		output.put("binWidthY", this.binWidthY);
		output.put("binMaxY", this.binMaxY);
		output.put("binMinY", this.binMinY);
		output.put("geoJsonName", this.geoJsonName);

		return tablegenerator.Generator(path, output);
	}

	private String GeneratorLayoutMap(TableGenerator tablegenerator, String path)
	{
		Map<String, Object> output = new HashMap<String, Object>();
		output.put("locations", this.locations);
		// The same target list is also reachable inside dataMap under targetName.
		output.put("targetsValue", this.dataMap.get(targetName));
		output.put("targetName", this.targetName);
		output.put("dataMap", this.dataMap);
		output.put("geoJsonName", this.geoJsonName);
		return tablegenerator.Generator(path, output);
	}

	private String GeneratorGeoMap(TableGenerator tablegenerator, String path)
	{
		Map<String, Object> output = new HashMap<String, Object>();
		// Holds the values of the first location field, the key the geo map joins on.
		output.put("geoKeyValue", this.dataMap.get(geoKey));
		output.put("targetsValue", this.dataMap.get(targetName));
		output.put("targetName", this.targetName);
		output.put("geoJsonName", this.geoJsonName);
		output.put("RaveProjectName", this.RaveProjectName);
		return tablegenerator.Generator(path, output);
	}

	public boolean Validate()
	{
		boolean result = true;
		try
		{
			if (!(Status().equals(ProcessStatus.process_status.success))) {
				return false;
			}
			// A NullPointerException from this check is caught below and recorded as
			// validate_failed, so the method returns false instead of throwing.
			ProcessStatus.validatenull4class(this);
		}
		catch (NullPointerException e)
		{
			StatusReset(ProcessStatus.process_status.validate_failed, e);
			result = false;
		}
		return result;
	}

	@Override
	public void Extract(Map<ParametersType, Object> parameters)
	{
		// Not guarded: a missing settings entry fails on the next line with a
		// NullPointerException, since Extract has no catch.
		settings = (STPOutputSettings) parameters.get(ParametersType.SETTINGS);
		// The projection name is read before the input check, so settings must not be null even
		// when input data is missing.
		RaveProjectName = settings.getProjectName("action.prediction");

		RecordChannel recordChannel = (RecordChannel) parameters
				.get(ParametersType.INPUTDATA);
		// Missing input records the failure in status first, then throws InputData_Missing.
		if (null == recordChannel) {
			StatusReset(ProcessStatus.process_status.extract_failed, "[STP]");
			log.error("Input data is required for: [STP]");
			throw new OutputMessageException(OutputMessages.InputData_Missing, new Object[]{"[STP]"});
		}
		// With no mapType in the settings nothing is extracted and every map field stays null.
		if (settings.hasParameterkey("action.prediction", ParameterTuple.ParameterKey.mapType)) {
			String mapType = (String) settings.getValue("action.prediction", ParameterTuple.ParameterKey.mapType);
			// Only an exact hexBinMap match takes this branch; every other mapType, geoMap and
			// layoutMap included, goes to ExtractData.
			if (mapType.equals(ParameterTuple.ParameterValue.hexBinMap.toString())) {
				HexBinConfig hexBinConfig = (HexBinConfig) parameters.get(ParametersType.HEXBINCONFIG);
				if (null == hexBinConfig) {
					StatusReset(ProcessStatus.process_status.extract_failed, "missing hexbin config");
					log.error("[STP OutputComponent] illegal required: missing hexbin config");
					throw new OutputMessageException(OutputMessages.Specified_Container_Missing, new Object[]{
							ParametersType.HEXBINCONFIG, "action.prediction", "[STP]"});
				}
				// The per-record lists come from the records, while the grid widths and corners
				// below come only from the config.
				this.ExtractHexBinData(recordChannel, settings, hexBinConfig);

				this.binWidthX = hexBinConfig.getBinConfigX().getBinWidth();
				this.binWidthY = hexBinConfig.getBinConfigY().getBinWidth();

				// Takes the first and last bins as the grid corners, so the bin list must be
				// non-empty and ordered from lowest to highest ids.
				Bin firstBin = hexBinConfig.getBins().get(0);
				Bin lastBin = hexBinConfig.getBins().get(hexBinConfig.getBins().size() - 1);

				this.binMinX = firstBin.getXCenter();
				this.binMinY = firstBin.getYCenter();
				this.binMaxX = lastBin.getXCenter();
				this.binMaxY = lastBin.getYCenter();
				// Counts are inclusive id spans, e.g. X ids 3 to 7 give 5 bins.
				this.binCountX = (lastBin.getXID() - firstBin.getXID() + 1L);
				this.binCountY = (lastBin.getYID() - firstBin.getYID() + 1L);
			} else {
				this.dataMap = this.ExtractData(recordChannel, settings);
			}
		}
	}

	private HashMap<String, List<DataVal>> ExtractData(RecordChannel recordChannel,
			STPOutputSettings settings)
	{
		// Field order is the location fields first, then the target field last.
		List<String> returnFieldNames = new ArrayList<String>();
		if (settings.hasParameterkey("action.prediction", ParameterTuple.ParameterKey.locationFieldList)) {
			List<String> temp = Arrays
					.asList((String[]) settings.getValue("action.prediction", ParameterTuple.ParameterKey.locationFieldList));
			// locations is the list view that Arrays.asList builds over the array from settings.
			this.locations = temp;
			returnFieldNames.addAll(temp);
		}
		// The throw inside StatusReset_Extract_Failed stops here, so locations is never null on
		// the next steps.
		if (returnFieldNames.size() == 0) {
			this.StatusReset_Extract_Failed("action.prediction: " + ParameterTuple.ParameterKey.locationFieldList,
					OutputMessages.Illegal_Required);
		}
		// The target field key is asserted before it is read, with the shared status passed in.
		settings.parameterkeyExistAssert("action.prediction", ParameterTuple.ParameterKey.targetField, status);
		targetName = (String) settings.getValue("action.prediction", ParameterTuple.ParameterKey.targetField);
		// The first location field doubles as the geo key that the geo map joins on.
		geoKey = locations.get(0);
		returnFieldNames.add(targetName);
		FilterRecords filterRecords = new FilterRecords();
		// processRecords returns values keyed by field name for the requested fields only.
		HashMap<String, List<DataVal>> ret = filterRecords.processRecords(recordChannel.getDataModel(),
				recordChannel.getRecordIterator(), returnFieldNames);
		if (log.isDebugEnabled())
		{
			log.debug(ret);
		}
		return ret;
	}

	/**
	 * Keeps only records whose x and y ids fall in a known bin, so the three lists stay aligned
	 * index by index and may be shorter than the input.
	 */
	private HashMap<String, List<DataVal>> ExtractHexBinData(RecordChannel recordChannel,
			STPOutputSettings settings, HexBinConfig hexBinConfig)
	{
		this.binXDatas = new ArrayList<Double>();
		this.binYDatas = new ArrayList<Double>();
		this.targetDatas = new ArrayList<DataVal>();
		List<String> returnFieldNames = new ArrayList<String>();
		// All three keys are asserted before any is read, so a missing key stops before the
		// records are processed.
		settings.parameterkeyExistAssert("action.prediction", ParameterTuple.ParameterKey.binXKey, status);
		settings.parameterkeyExistAssert("action.prediction", ParameterTuple.ParameterKey.binYKey, status);
		settings.parameterkeyExistAssert("action.prediction", ParameterTuple.ParameterKey.targetField, status);
		returnFieldNames.add((String) settings.getValue("action.prediction", ParameterTuple.ParameterKey.binXKey));
		returnFieldNames.add((String) settings.getValue("action.prediction", ParameterTuple.ParameterKey.binYKey));
		targetName = (String) settings.getValue("action.prediction", ParameterTuple.ParameterKey.targetField);
		returnFieldNames.add(targetName);
		FilterRecords filterRecords = new FilterRecords();
		HashMap<String, List<DataVal>> ret = filterRecords.processRecords(recordChannel.getDataModel(),
				recordChannel.getRecordIterator(), returnFieldNames);

		// Lookups follow insertion order: index 0 is the x key, 1 the y key and 2 the target
		// field.
		List<DataVal> xDatas = ret.get(returnFieldNames.get(0));
		List<DataVal> yDatas = ret.get(returnFieldNames.get(1));
		List<DataVal> targetDatasTemp = ret.get(returnFieldNames.get(2));

		// The loop runs over the x values, so the y and target lists must be at least as long.
		for (int i = 0; i < xDatas.size(); i++) {
			// The bin key fields must hold integer values; any other value type fails the cast.
			Bin bin = hexBinConfig.getBin(((IntVal) xDatas.get(i)).getVal(), ((IntVal) yDatas.get(i)).getVal());
			if (bin != null) {
				this.binXDatas.add(bin.getXCenter());
				this.binYDatas.add(bin.getYCenter());
				this.targetDatas.add(targetDatasTemp.get(i));
			}
		}

		// The raw filtered map is returned but Extract ignores it and uses only the lists stored
		// on fields.
		return ret;
	}

	/**
	 * One status object per instance, read by Generator and Validate and also passed to the
	 * settings key assertions.
	 */
	private ProcessStatus status = new ProcessStatus();

	public ProcessStatus.process_status Status()
	{
		return status.getstatus();
	}

	public void StatusReset(ProcessStatus.process_status status, Exception e)
	{
		this.status.setstatus(status, e);
	}

	public void StatusReset(ProcessStatus.process_status status, String message)
	{
		this.status.setstatus(status, message);
	}

	/**
	 * Always throws after recording the failure, so callers never continue past it.
	 */
	public void StatusReset_Extract_Failed(String message, OutputMessages outputMessage)
	{
		// The status is set before logging and throwing, so Status() shows extract_failed even if
		// a caller catches the exception.
		StatusReset(ProcessStatus.process_status.extract_failed, message);
		log.error("[STP OutputComponent] illegal required: " + message);
		throw new OutputMessageException(outputMessage, new Object[]{message, "[STP]"});
	}

}
