/*
 * Builds template-driven map output for prediction results. Extract reads the settings and input
 * record channel, and branches on the configured map type. For a hex-bin map it snaps each
 * record's integer x/y values to a bin centre and records the grid extents from the HexBinConfig;
 * for any other map type it collects the location fields plus the target field into a
 * field-name-to-values map. Generator later picks a template from the mapType parameter and fills
 * a model from the fields Extract stored, so Extract must run first and the status must still be
 * success.
 */
package com.qualara.ac.output.acstem.output;

import com.qualara.ac.output.acstem.container.Bin;
import com.qualara.ac.output.acstem.container.HexBinConfig;
import com.qualara.ac.output.acstem.settings.STEMArtifactKey;
import com.qualara.ac.output.acstem.settings.STEMOutputSettings;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.FilterRecords;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class PredictionBase extends StemOutputGenerateBase{
	public String copyright(){
		return "Copyright Example Corp. 2011";
	};

	private final static Logger log = Logger.getLogger(PredictionBase.class);
	
	/**
	 * Parallel lists filled by ExtractHexBinData: index i of binXDatas, binYDatas and targetDatas
	 * all describe the same kept record.
	 */
	private List<Double> binXDatas;
	private List<Double> binYDatas;
	private List<DataVal> targetDatas;
	/**
	 * Field name to that field's column of values, as returned by FilterRecords for the
	 * non-hex-bin map types.
	 */
	private HashMap<String,List<DataVal>> dataMap;
	private String geoKey;
	private String targetName;
	private List<String> locations;
	
	/**
	 * Grid spec values taken from the HexBinConfig in Extract; kept as Object because they are
	 * only passed through to the template model.
	 */
	private Object binCountX;
	private Object binWidthX;
	private Object binMaxX;
	private Object binMinX;
	private Object binCountY;
	private Object binWidthY;
	private Object binMaxY;
	private Object binMinY;
	
	private String geoJsonName;
	public PredictionBase(){
		
	}

	/**
	 * The template path is derived from the base path and the mapType, e.g. path
	 * "out/Prediction.vm" with mapType "geoMap" gives "out/Prediction" + "GeoMap" + ".vm" =
	 * "out/PredictionGeoMap.vm". Returns null when the status is not success or the mapType
	 * matches none of the three map kinds.
	 */
	public String Generator(TableGenerator tablegenerator, String path) {
		if (Status() != ProcessStatus.process_status.success){
			return null;
		}

		String outputName = paramParser.getString(ParameterTuple.ParameterKey.mapType.name());
		geoJsonName = paramParser.getString(ParameterTuple.ParameterKey.geoJsonName.name());
		String firstCharString = outputName.substring(0,1);
		String outputNamePath = outputName.replaceFirst(firstCharString, firstCharString.toUpperCase());
		// The path must contain ".vm"; otherwise lastIndexOf returns -1 and substring throws
		// StringIndexOutOfBoundsException.
		String pathTemp = path.substring(0, path.lastIndexOf(".vm"));
		String ret = null;
		if(outputName.equals(ParameterTuple.ParameterValue.geoMap.toString())){
			ret = GeneratorGeoMap(tablegenerator,pathTemp+outputNamePath+".vm");
		}else if(outputName.equals(ParameterTuple.ParameterValue.layoutMap.toString())){
			ret = GeneratorLayoutMap(tablegenerator,pathTemp+outputNamePath+".vm");
		}else if(outputName.equals(ParameterTuple.ParameterValue.hexBinMap.toString())){
			ret = GeneratorHexBinMap(tablegenerator,pathTemp+outputNamePath+".vm");
		}
		return ret;
	}
	
	/**
	 * Passes the three index-aligned lists so the template can pair each bin centre with its
	 * target value, plus the grid extents computed in Extract.
	 */
	private String GeneratorHexBinMap(TableGenerator tablegenerator,
			String path) {
		Map<String, Object> output = new HashMap<String, Object>();
		output.put("xBinData", binXDatas);
		output.put("yBinData", binYDatas);
		output.put("targetValue", targetDatas);
		output.put("targetName", targetName);
		output.put("binCountX", binCountX);
		output.put("binWidthX", binWidthX);
		output.put("binMaxX", binMaxX);
		output.put("binMinX", binMinX);
		output.put("binCountY", binCountY);
		output.put("binWidthY", binWidthY);
		output.put("binMaxY", binMaxY);
		output.put("binMinY", binMinY);
		output.put("geoJsonName", geoJsonName);
		return  tablegenerator.Generator(path, output);
	}
	private String GeneratorLayoutMap(TableGenerator tablegenerator,
			String path) {
		Map<String, Object> output = new HashMap<String, Object>();
		output.put("locations", locations);
		// The target column is looked up by name in dataMap, so it is null if the target field was
		// not among the extracted columns.
		output.put("targetsValue", dataMap.get(targetName));
		output.put("targetName", targetName);
		output.put("dataMap", dataMap);
		output.put("geoJsonName", geoJsonName);
		return  tablegenerator.Generator(path, output);
	}
	private String GeneratorGeoMap(TableGenerator tablegenerator,
			String path) {
		Map<String, Object> output = new HashMap<String, Object>();
		// geoKey is the first configured location field, so only that column is sent as the
		// geographic key.
		output.put("geoKeyValue", dataMap.get(geoKey));
		output.put("targetsValue", dataMap.get(targetName));
		output.put("targetName", targetName);
		output.put("geoJsonName", geoJsonName);
		return  tablegenerator.Generator(path, output);
	}

	/**
	 * A status that is already not success returns false without being changed; only a
	 * NullPointerException from the per-field null check switches the status to validate_failed.
	 */
	public boolean valid() {
		boolean result = true;
		
		try{
			if(!Status().equals(ProcessStatus.process_status.success))
				return false;
			ProcessStatus.validatenull4class(this);
		}catch(NullPointerException e){
			StatusReset(ProcessStatus.process_status.validate_failed, e);
			result = false;
		}
		
		return result;
	}

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		
		STEMOutputSettings settings = (STEMOutputSettings)parameters.get(ParametersType.SETTINGS);

		RecordChannel recordChannel = (RecordChannel) parameters.get(ParametersType.INPUTDATA);
		// A missing input channel marks the status extract_failed, logs, and aborts by throwing.
		if (null == recordChannel) {
			StatusReset(ProcessStatus.process_status.extract_failed, "[STP]");
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Input data is required for: " + "[STP]");
			}
			throw new OutputMessageException(OutputMessages.InputData_Missing, "[STP]");
		}
		
		// When no mapType is configured nothing is extracted and all data fields stay null.
		if(settings.hasParameterkey(STEMArtifactKey.Prediction, ParameterTuple.ParameterKey.mapType)){
			String mapType = (String)settings.getValue(STEMArtifactKey.Prediction, ParameterTuple.ParameterKey.mapType);
			
			if(mapType.equals(ParameterTuple.ParameterValue.hexBinMap.toString())){
				HexBinConfig hexBinConfig = (HexBinConfig)parameters.get(ParametersType.HEXBINCONFIG);
				
				if (null == hexBinConfig) {
					StatusReset(ProcessStatus.process_status.extract_failed, "missing hexbin config");
					if (log.isEnabledFor(Level.ERROR)) {
						log.error("[STP OutputComponent] illegal required: " + "missing hexbin config");
					}
	
					throw new OutputMessageException(OutputMessages.Specified_Container_Missing, ParametersType.HEXBINCONFIG, STEMArtifactKey.Prediction, "[STP]");
				}
	
				// ExtractHexBinData fills the bin and target lists as a side effect; its returned
				// column map is not used here.
				ExtractHexBinData(recordChannel, settings, hexBinConfig);
				//set spec 
				binWidthX = hexBinConfig.getBinConfigX().getBinWidth();
				binWidthY = hexBinConfig.getBinConfigY().getBinWidth();
				
				// Extents come from the first and last entries of the bin list, so an empty list
				// makes get(0) throw IndexOutOfBoundsException.
				Bin firstBin = hexBinConfig.getBins().get(0);
				Bin lastBin = hexBinConfig.getBins().get(hexBinConfig.getBins().size()-1);				
				binMinX = firstBin.getXCenter();
				binMinY = firstBin.getYCenter();
				binMaxX = lastBin.getXCenter();
				binMaxY = lastBin.getYCenter();
				
				// Count is inclusive of both ends, e.g. first XID 2 and last XID 9 give 9 - 2 + 1
				// = 8 bins; adding 1L makes the result a long.
				binCountX = lastBin.getXID() - firstBin.getXID() + 1L;
				binCountY = lastBin.getYID() - firstBin.getYID() + 1L;
				
			}else{
				dataMap = ExtractData(recordChannel, settings);
			}
		}
		
	}
	/**
	 * Requested fields are the location fields in configured order followed by the target, e.g.
	 * locations {"state","county"} and target "sales" give ["state","county","sales"] and geoKey
	 * "state".
	 */
	private HashMap<String,List<DataVal>> ExtractData(RecordChannel recordChannel,		STEMOutputSettings settings) {
		List<String> returnFieldNames = new ArrayList<String>();
		
		if(settings.hasParameterkey(STEMArtifactKey.Prediction, ParameterTuple.ParameterKey.locationFieldList)){
			List<String> temp = Arrays.asList((String[])settings.getValue(STEMArtifactKey.Prediction, ParameterTuple.ParameterKey.locationFieldList));
			locations = temp;
			returnFieldNames.addAll(temp);
		}
		
		// An empty or missing location list is reported through the extract-failed helper with the
		// Illegal_Required message.
		if(returnFieldNames.size() == 0){
			StatusReset_Extract_Failed(STEMArtifactKey.Prediction+": "+ParameterTuple.ParameterKey.locationFieldList, 
					 OutputMessages.Illegal_Required,
					 log);
		}
		
		settings.parameterkeyExistAssert(STEMArtifactKey.Prediction,ParameterTuple.ParameterKey.targetField,status);
		targetName = (String)settings.getValue(STEMArtifactKey.Prediction, ParameterTuple.ParameterKey.targetField);
		
		// The first location field becomes the geographic key used by GeneratorGeoMap.
		geoKey = locations.get(0);
		
		returnFieldNames.add(targetName);
		
		FilterRecords filterRecords = new FilterRecords();
		HashMap<String,List<DataVal>> ret = filterRecords.processRecords(
				recordChannel.getDataModel(),
				recordChannel.getRecordIterator(),
				returnFieldNames);
		
		if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
			log.debug(ret);
		}
		
		return ret;
	}
	
	/**
	 * Each call starts the three output lists afresh, so repeated Extract calls do not accumulate
	 * data.
	 */
	private HashMap<String,List<DataVal>> ExtractHexBinData(RecordChannel recordChannel,STEMOutputSettings settings, HexBinConfig hexBinConfig) {
		
		binXDatas = new ArrayList<Double>();
		binYDatas = new ArrayList<Double>();
		targetDatas = new ArrayList<DataVal>();
		
		List<String> returnFieldNames = new ArrayList<String>();
		
		//get binxfield and binyfield
		settings.parameterkeyExistAssert(STEMArtifactKey.Prediction, ParameterTuple.ParameterKey.binXKey,status);
		settings.parameterkeyExistAssert(STEMArtifactKey.Prediction, ParameterTuple.ParameterKey.binYKey,status);
		settings.parameterkeyExistAssert(STEMArtifactKey.Prediction, ParameterTuple.ParameterKey.targetField,status);
		
		returnFieldNames.add((String)settings.getValue(STEMArtifactKey.Prediction, ParameterTuple.ParameterKey.binXKey));
		returnFieldNames.add((String)settings.getValue(STEMArtifactKey.Prediction, ParameterTuple.ParameterKey.binYKey));
		targetName = (String)settings.getValue(STEMArtifactKey.Prediction, ParameterTuple.ParameterKey.targetField);
		returnFieldNames.add(targetName);
		
		FilterRecords filterRecords = new FilterRecords();
		HashMap<String,List<DataVal>> ret = filterRecords.processRecords(
				recordChannel.getDataModel(),
				recordChannel.getRecordIterator(),
				returnFieldNames);
		
		// Columns are read back by the names requested above, in the order binX, binY, target.
		List<DataVal> xDatas = ret.get(returnFieldNames.get(0));
		List<DataVal> yDatas = ret.get(returnFieldNames.get(1));
		List<DataVal> targetDatasTemp = ret.get(returnFieldNames.get(2));
		// All three lists are appended together or not at all, which keeps them index-aligned; the
		// x and y values must be IntVal or the casts throw ClassCastException.
		for(int i =0;i<xDatas.size();i++){
			Bin bin = hexBinConfig.getBin(((IntVal)xDatas.get(i)).getVal(), ((IntVal)yDatas.get(i)).getVal());
			//getBin may return null; such records are skipped
			if(bin != null){
				binXDatas.add(bin.getXCenter());
				binYDatas.add(bin.getYCenter());
				targetDatas.add(targetDatasTemp.get(i));
			}
		}
		
		return ret;
	}
}
