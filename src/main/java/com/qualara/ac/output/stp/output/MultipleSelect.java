/*
 * Reads settings, locations and records from a parameter map in Extract, then renders Velocity
 * templates into HTML for a multiple-selection view made of a map, a correlation or covariance
 * table with a filter table, and a time plot. Extract must run before Generator: it fills the
 * shared fields (relatedRegions, the target lists, timeValue and the two flags) that the
 * Generator* methods read. Generator validates the status, renders each requested output into a
 * map keyed by part name, and then renders the "All" template with that map. When
 * isTooManyLocations or is3DDimesions is set, Extract returns early, and the map, plot and filter
 * parts render as null. Failures are recorded in the ProcessStatus field and reported by throwing
 * OutputMessageException.
 */
package com.qualara.ac.output.stp.output;

import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.MapProjectionType;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParameterTuple.ParameterKey;
import com.qualara.ac.output.common.ParameterTuple.ParameterValue;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.TableFilter2VM;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.CycTime;
import com.qualara.ac.output.common.data.DPTimeHelper;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.common.data.FilterRecords;
import com.qualara.ac.output.common.data.vm.MultipleSelectColorCycle;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.stp.Location;
import com.qualara.ac.output.stp.Locations;
import com.qualara.ac.output.stp.handlers.STPMatrixHandler;
import com.qualara.ac.output.stp.handlers.STPMatrixHandler.MultipleSelectedRegions;
import com.qualara.ac.output.stp.helper.LocationHelper;
import com.qualara.ac.output.stp.json.STEMDPTimeInformation;
import com.qualara.ac.output.stp.settings.STPOutputSettings;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DataVal.DataType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class MultipleSelect implements Extractor2 {

	private static final Logger log = Logger.getLogger(MultipleSelect.class);

	/**
	 * Holds the highlight indices and model locations used by the map and filter table; it is only
	 * assigned when the settings require the multiple-select map.
	 */
	private STPMatrixHandler.MultipleSelectedRegions relatedRegions;

	/**
	 * Each target is a key of the record map from FilterRecords, in keySet order; genTargetsName
	 * compares it with the string form of each filter location's values.
	 */
	private ArrayList<String> targets;
	private ArrayList<String> targetsName;
	/**
	 * targetsValue and targetsIndex are parallel lists: entry k is a target value and the position
	 * in targets of the target it came from.
	 */
	private List<Object> targetsValue;
	private List<Integer> targetsIndex;
	private String targetFieldName;
	/**
	 * Built lazily by getSelectedLocation and then reused unchanged.
	 */
	private List<Location> selected;

	private STPOutputSettings settings;
	private STEMDPTimeInformation timeMap;
	private String[] timeFields;

	private String geoJsonName;
	private DPTimeHelper.TimeValue timeValue;
	private DPTimeHelper timeHelper;
	private Locations pmmlLocations;
	private Locations selectedLocations;
	private LocationHelper locationHelper;

	private RecordChannel recordChannel;
	private boolean isTooManyLocations;
	private StatXML statXml;
	private boolean is3DDimesions;
	private ACMessageService acMsgService;
	/**
	 * Default projection name, replaced in Extract by the configured one.
	 */
	private String RaveProjectName = MapProjectionType.simple.name();

	// 相应主控接口传入的参数,主要包括输出表格,绘图,字段名等
	public String Generator(TableGenerator tablegenerator, String path,
							List<ParameterTuple> parameters) {
		// Validate fails when an earlier step has already set a non-success status, so nothing is
		// rendered.
		if (!Validate()) {
			return null;
		}
		// parameter是存放主控的参数对map
		Map<ParameterKey, Object> para = null;
		para = ParameterTuple.parse(parameters);
		// 返回的html代码
		String ret = "";
		//获取velocity模版文件路径
		String[] outputs = (String[]) para.get(ParameterKey.output);
		// Strips the ".vm" suffix so sibling templates can be named from it, e.g.
		// "x/MultipleSelect.vm" gives "x/MultipleSelect" and then "x/MultipleSelectGeoMap.vm"; a
		// path without ".vm" makes substring throw StringIndexOutOfBoundsException.
		String pathTemp = path.substring(0, path.lastIndexOf(".vm"));
		Map<String, String> allDimension = new HashMap<String, String>();

		// Each output must be a ParameterValue constant name, otherwise valueOf throws
		// IllegalArgumentException.
		for (String output : outputs) {
			ParameterTuple.ParameterValue paraValue = ParameterTuple.ParameterValue
					.valueOf(output);

			// 传参调用后台算法生成数据结果，之后通过GeneratorALL渲染velocity输出html
			// 以下四个类型都由此格式构成
			if (paraValue.equals(ParameterTuple.ParameterValue.map)) {
				geoJsonName = (String) para.get(ParameterKey.geoJsonName);

				// 根据是否是geoKey调用GeneratorGeoMap和GeneratorLayoutMap
				if (settings.isGeoKey()) {
					allDimension.put("msMap", GeneratorGeoMap(tablegenerator, pathTemp + "GeoMap" + ".vm"));
				} else {
					allDimension.put("msMap", GeneratorLayoutMap(tablegenerator, pathTemp + "LayoutMap" + ".vm"));
				}
			} else {
				// Upper-cases the first letter to build the template name, e.g. "plot" becomes
				// "Plot", so the template is "x/MultipleSelectPlotTime.vm" or
				// "x/MultipleSelectPlotStr.vm".
				String firstCharString = output.substring(0, 1);
				String outputName = output.replaceFirst(firstCharString, firstCharString
						.toUpperCase());
				// Both table outputs write the "TableFilter" entry, so requesting both renders it
				// twice and keeps the second result.
				if (output.equalsIgnoreCase(ParameterValue.correlationTable.toString())) {
					allDimension.put("TableFilter", GeneratorTableFilter(tablegenerator, pathTemp + "TableFilter.vm"));
					allDimension.put("correlationTable", GeneratoCorrelationTable(tablegenerator, pathTemp +
							outputName + ".vm"));
				} else if (output.equalsIgnoreCase(ParameterValue.covarianceTable.toString())) {
					allDimension.put("TableFilter", GeneratorTableFilter(tablegenerator, pathTemp + "TableFilter.vm"));
					allDimension.put("covarianceTable", GeneratoCovarianceTable(tablegenerator, pathTemp +
							outputName +
							".vm"));
				} else if (output.equalsIgnoreCase(ParameterValue.plot.toString())) {
					// Standard time values use the "Time" plot template; a missing timeValue or
					// non-standard time uses "Str".
					if (timeValue != null && timeValue.getIsStdTime()) {
						allDimension.put("msPlot", GeneratorPlot(tablegenerator, pathTemp +
								outputName + "Time" +
								".vm"));
					} else {
						allDimension.put("msPlot", GeneratorPlot(tablegenerator, pathTemp +
								outputName + "Str" +
								".vm"));
					}
				}
			}
		}
		// Parts skipped because of the flags are stored as null values, and the All template
		// receives them that way.
		ret = GeneratorALL(tablegenerator, pathTemp + "All" + ".vm", allDimension);

		if (log.isDebugEnabled()) {
			log.debug(ret);
		}

		return ret;
	}

	/**
	 *
	 * @param tablegenerator  用于渲染的类
	 * @param path  需要渲染的模版文件路径，后缀名.vm
	 * @return string
	 */
	private String GeneratorTableFilter(TableGenerator tablegenerator, String path) {
		// Extract returns before relatedRegions is set in these two cases, so building the filter
		// would fail.
		if (isTooManyLocations || is3DDimesions) {
			return null;
		}
		List<Location> locations = getSelectedLocation();
		// The same selected locations serve as both rows and columns, giving a square table whose
		// row and column colours cycle through 5 steps.
		TableFilter2VM<Location> tableFilter = new TableFilter2VM<Location>(null, locations,
				locations);
		tableFilter.setRowColorCycle(new MultipleSelectColorCycle());
		tableFilter.setColumnColorCycle(new MultipleSelectColorCycle());
		tableFilter.setColorCycleCount(5);
		return tablegenerator.Generator(path, tableFilter);
	}

	/**
	 * 生成最终的输出，使用输入的allDimension渲染出模板文件返回html
	 * @param tablegenerator 用于渲染的类
	 * @param path 需要渲染的模版文件路径，后缀名.vm
	 * @param allDimension 相关参数结果map
	 * @return string
	 */
	private String GeneratorALL(TableGenerator tablegenerator, String path, Map<String, String> allDimension) {
		return tablegenerator.Generator(path, allDimension);
	}
	private String GeneratorPlot(TableGenerator tablegenerator, String path) {
		if (isTooManyLocations || is3DDimesions) {
			return null;
		}

		Map<String, Object> output = new HashMap<String, Object>();
		output.put("targets", targets);
		output.put("targetsName", targetsName);

		// Time keys are only added when a time conversion ran during Extract.
		if (timeValue != null) {
			output.put("timesValueIndex", timeValue.getTimesValueIndex());
			output.put("timesValue", timeValue.getTimesValue());
			output.put("timeFormat", timeValue.getTimeFormat());
			output.put("timeUnit", timeValue.getTimeUnit());
			output.put("dateTimeFormat", timeValue.getDateTimeFormat());
		}

		output.put("targetsValue", targetsValue);
		output.put("targetsIndex", targetsIndex);
		output.put("targetFieldName", targetFieldName);
		output.put("selectedLocations", selectedLocations);
		output.put("isGeoKey", settings.isGeoKey());
		return tablegenerator.Generator(path, output);
	}

	/**
	 * The table templates receive the flags instead of being skipped, so the template decides what
	 * to show for too many or 3D locations.
	 */
	private String GeneratoCorrelationTable(TableGenerator tablegenerator, String path) {
		Map<String, Object> output = new HashMap<String, Object>();
		output.put("isTooManyLocations", isTooManyLocations);
		output.put("relatedRegions", relatedRegions);
		output.put("is3DDimesions", is3DDimesions);
		return tablegenerator.Generator(path, output);
	}

	private String GeneratoCovarianceTable(TableGenerator tablegenerator,
										   String path) {
		Map<String, Object> output = new HashMap<String, Object>();
		output.put("isTooManyLocations", isTooManyLocations);
		output.put("relatedRegions", relatedRegions);
		output.put("is3DDimesions", is3DDimesions);
		return tablegenerator.Generator(path, output);
	}

	private String GeneratorGeoMap(TableGenerator tablegenerator, String path) {
		if (isTooManyLocations || is3DDimesions) {
			return null;
		}

		Map<String, Object> output = new HashMap<String, Object>();
		output.put("selected", genSelected());
		output.put("geoJsonName", geoJsonName);
		output.put("RaveProjectName", RaveProjectName);
		output.put("relatedRegions", relatedRegions);
		return tablegenerator.Generator(path, output);
	}

	/**
	 * Returns one slot per model location: 0 for slots that are not highlighted and the 1-based
	 * highlight order for highlighted ones. For example, 5 locations with highlights [3, 1] give
	 * [0, 2, 0, 1, 0]; an index outside the list throws ArrayIndexOutOfBoundsException.
	 */
	private Integer[] genSelected() {
		List<Integer> defaultSelected = relatedRegions.getHightLights();
		Integer[] temp = new Integer[relatedRegions.getPmmlLocations().getLocationList().size()];
		Arrays.fill(temp, 0);
		int order = 1;
		for (int i : defaultSelected) {
			temp[i] = order;
			order++;
		}
		return temp;
	}
	private List<Location> getSelectedLocation() {

		// The list is computed once, so later changes to relatedRegions are not reflected.
		if (selected == null) {
			selected = new ArrayList<Location>();

			List<Integer> defaultSelected = relatedRegions.getHightLights();
			for (Integer index : defaultSelected) {
				selected.add(relatedRegions
						.getPmmlLocations().getLocation(index));
			}
		}

		return selected;
	}

	private String GeneratorLayoutMap(TableGenerator tablegenerator, String path) {
		if (isTooManyLocations || is3DDimesions) {
			return null;
		}
		Map<String, Object> output = new HashMap<String, Object>();
		output.put("geoJsonName", geoJsonName);
		// The layout template gets the selection as a List while the geo template gets the raw
		// array.
		output.put("selected", Arrays.asList(genSelected()));
		output.put("relatedRegions", relatedRegions);
		return tablegenerator.Generator(path, output);
	}

	public boolean Validate() {

		boolean result = true;

		try {
			if (!Status().equals(process_status.success)) {
				return false;
			}

			// A NullPointerException from the null check of this object's fields is recorded as
			// validate_failed instead of being thrown.
			ProcessStatus.validatenull4class(this);
		} catch (NullPointerException e) {
			StatusReset(process_status.validate_failed, e);
			result = false;
		}

		return result;
	}

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		try {
			settings = (STPOutputSettings) parameters.get(ParametersType.SETTINGS);
			statXml = (StatXML) parameters.get(ParametersType.STATXML);
			RaveProjectName = settings.getProjectName("interpretation.multipleSelect");
			acMsgService = (ACMessageService) parameters.get(ParametersType.ACMESSAGESERVICE);

			// Without a required model, pmmlLocations stays null, and an all-relationship request
			// is then treated as too many locations.
			if (settings.isRequiredModel()) {
				pmmlLocations = (Locations) parameters.get(ParametersType.PMMLLOCATION);
				locationHelper = (LocationHelper) parameters.get(ParametersType.LOCATIONHELPER);
			}

			if (settings.isRequiredAllRelationship()) {
				// The early return leaves relatedRegions and the plot data unset; this is why the
				// map, plot and filter generators check the flag first.
				if (pmmlLocations == null || settings.isTooManyLocations(pmmlLocations.size())) {
					isTooManyLocations = true;
					log.warn("[STP OutputComponent] illegal required: Too Many Locations");
					return;
				}
			}

			// 3D data also stops extraction; the warning is only sent when a message service was
			// supplied.
			if (LocationHelper.is3DLocation(statXml)) {
				if (acMsgService != null) {
					acMsgService.sendWarningMessage(OutputMessages.NotSupport_3D_Dimessions_Multiple);
				}
				is3DDimesions = true;
				return;
			}

			timeMap = (STEMDPTimeInformation) parameters.get(ParametersType.TIMEINDEXGENERATERULE);
			if (settings.isRequiredMultipleSelectMap()) {
				relatedRegions = (MultipleSelectedRegions) parameters.get(ParametersType.MULTIPLESELETEDERELATIONS);
				if (null == relatedRegions) {
					StatusReset(process_status.extract_failed, "corelation Matrix is missing");
					log.error("[STP OutputComponent] illegal required: corelation Matrix is missing");
					throw new OutputMessageException(OutputMessages.Illegal_Required,
							new Object[]{"corelation Matrix is missing", "[STP]"});
				}
			}

			// Records are only read and converted when plot is among the configured outputs.
			if (settings.hasValue("interpretation.multipleSelect", ParameterKey.output,
					ParameterValue.plot)) { // need plot
				recordChannel = (RecordChannel) parameters.get(ParametersType.INPUTDATA);
				timeHelper = new DPTimeHelper();
				HashMap<String, List<DataVal>> dataMap = ExtratData(recordChannel.getDataModel(),
						recordChannel.getRecordIterator(), settings);
				handleLocationMap(dataMap);
				genTargetsName();
			}
		} catch (NullPointerException e) {
			StatusReset(process_status.extract_failed, e);
			log.error("[STP OutputComponent] illegal required: " + e);
			throw new OutputMessageException(OutputMessages.Illegal_Required, new Object[]{e, "[STP]"});
		}
	}

	/**
	 * One DataVal list per filter location, in location-list order, so index j also addresses
	 * getLocation(j) in genTargetsName.
	 */
	private List<List<DataVal>> filterValues;
	private String[] filterFieldNames;

	private HashMap<String, List<DataVal>> ExtratData(DataModel dataModel,
													  RecordIterator recordIterator, STPOutputSettings settings) {
		timeFields = (String[]) settings.getValue(
				"interpretation.multipleSelect",
				ParameterTuple.ParameterKey.timeFieldList);

		if (timeFields == null || timeFields.length < 1) {
			StatusReset(process_status.extract_failed, "[STP]");
			log.error("Input data is required for: " + "[STP]");
			throw new OutputMessageException(OutputMessages.Illegal_Required, "[STP]");
		}

		if (null == dataModel || null == recordIterator) {
			StatusReset(process_status.extract_failed, "[STP]");
			log.error("Input data is required for: " + "[STP]");
			throw new OutputMessageException(OutputMessages.InputData_Missing, "[STP]");
		}

		if (this.settings.hasParameterkey("interpretation.multipleSelect", ParameterKey.isTimeSerial)) {
			// Time-serial mode accepts exactly one time field; the flag is only read when the key
			// exists.
			if ((Boolean) this.settings.getValue("interpretation.multipleSelect", ParameterKey.isTimeSerial) && timeFields.length != 1) {
				StatusReset(process_status.extract_failed, "[STP]");
				log.error("Time Serial Field should be only one: " + "[STP]");
				throw new OutputMessageException(OutputMessages.TimeSerial_Field_Only_One);
			}
		}

		filterFieldNames = (String[]) settings.getValue(
				"interpretation.multipleSelect",
				ParameterTuple.ParameterKey.locationFieldList);

		// Computed even when the model locations are used for filtering, because the plot template
		// always receives selectedLocations.
		selectedLocations = getPlotSelectedLocations(this.settings, locationHelper, pmmlLocations);

		Locations locations = null;
		if (settings.isRequiredAllRelationship()) {
			locations = pmmlLocations;
		} else {
			locations = selectedLocations;
		}

		List<Location> filterLocations = locations.getLocationList();

		filterValues = new ArrayList<List<DataVal>>();
		// The value type comes from the first location field in the data model; layout (non-geo)
		// keys are always converted as REAL.
		DataType dataType = DataHelper.getDataTypeFromDataModel(dataModel, filterFieldNames[0]);
		if (!settings.isGeoKey()) {
			dataType = DataType.REAL;
		}
		for (int i = 0; i < filterLocations.size(); i++) {
			Location location = filterLocations.get(i);
			filterValues.add(location.toDataValueList(settings.isGeoKey(), dataType));
		}

		// Return fields are the time fields followed by the target field, and handleLocationMap
		// reads each record group in that same order.
		List<String> returnFieldNames = new ArrayList<String>();
		returnFieldNames.addAll(Arrays.asList(timeFields));

		targetFieldName = (String) settings.getValue(
				"interpretation.multipleSelect",
				ParameterTuple.ParameterKey.targetField);

		returnFieldNames.add(targetFieldName);

		FilterRecords filterRecords = new FilterRecords();

		return filterRecords.processRecords(dataModel, recordIterator,
				filterFieldNames, filterValues, returnFieldNames
						.toArray(new String[0]));
	}

	/**
	 * For each target, the name of the first filter location whose values match is added; targets
	 * with no match or a null location add nothing, so the two lists line up only when every
	 * target matches.
	 */
	private void genTargetsName(){
		targetsName = new ArrayList<String>();
		for (int i = 0; i < targets.size(); i++) {
			for (int j = 0; j < filterValues.size(); j++) {
				if (valuesToString(filterValues.get(j)).equals(targets.get(i))) {
					Location location = (settings.isRequiredAllRelationship() ? pmmlLocations : selectedLocations).getLocation(j);
					if (location != null) {
						targetsName.add(location.getGeoKeyNames());
					}
					break;
				}
			}
		}
	}

	private String valuesToString(List<DataVal> value) {
		// A single value gives its own string, while several values give the list form, e.g. "[a,
		// b]".
		return value.size() == 1 ? value.get(0).toString() : value.toString();
	}

	private void handleLocationMap(HashMap<String, List<DataVal>> rawMap) {
		targets = new ArrayList<String>();
		targetsValue = new ArrayList<Object>();
		targetsIndex = new ArrayList<Integer>();
		// With one time field the values alternate time, target: [t1, v1, t2, v2] gives times t1,
		// t2 and values v1, v2, each tagged with the current target index.
		if (timeFields.length == 1) {
			int index = 0;
			ArrayList<DataVal> timesDataValue = new ArrayList<DataVal>();
			for (String target : rawMap.keySet()) {
				targets.add(target);
				List<DataVal> vals = rawMap.get(target);
				// Times from every target go into one list, in the same order as targetsValue, so
				// convertTimeIndex converts them all together.
				for (int i = 0; i < vals.size(); i++) {
					if (0 == i % 2) {
						timesDataValue.add(vals.get(i));
					} else {
						targetsValue.add(DataHelper.toValue(vals.get(i)));
						targetsIndex.add(index);
					}
				}
				index++;
			}
			convertTimeIndex(timesDataValue);
		} else {
			// With n time fields each record takes n+1 slots, and offset counts the value slots
			// already passed. For n=2: temp takes slots 0,1 with the value at 2, then slots 3,4
			// with the value at 5; a trailing incomplete group is dropped.
			int index = 0;
			List<CycTime<DataVal>> cycTimesList = new ArrayList<CycTime<DataVal>>();
			for (String target : rawMap.keySet()) {
				targets.add(target);
				List<DataVal> vals = rawMap.get(target);
				int valuIndex = 0;
				int offset = 0;
				for (int i = 0; i < vals.size();) {
					List<DataVal> temp = new ArrayList<DataVal>();
					for (int j = 0; j < timeFields.length; j++) {
						int tempIndex = valuIndex * timeFields.length + j + offset;
						if (tempIndex >= vals.size()) {
							break;
						}
						temp.add(vals.get(tempIndex));
					}
					i = valuIndex * timeFields.length + timeFields.length + offset;
					offset++;
					if (i >= vals.size()) {
						break;
					}
					CycTime<DataVal> time = new CycTime<DataVal>(temp);
					cycTimesList.add(time);
					// Unlike the single-field branch, the raw DataVal is stored here rather than
					// the result of DataHelper.toValue.
					targetsValue.add(vals.get(i));
					targetsIndex.add(index);
					valuIndex++;
				}
				index++;
			}
			timeValue = timeHelper.convertTimeIndex(cycTimesList);
		}
	}

	private void convertTimeIndex(ArrayList<DataVal> timesDataValue) {
		if (timeFields.length == 1) {
			if (settings.hasParameterkey("interpretation.multipleSelect", ParameterKey.isTimeSerial)
					&& (Boolean) settings.getValue("interpretation.multipleSelect", ParameterKey.isTimeSerial)) {
				// Time-serial mode maps the times through the rule supplied by the caller;
				// otherwise the field's type in the data model drives the conversion.
				timeValue = timeHelper.convertTimeIndex(timeMap.getTimeValue(), timesDataValue, settings);
			} else {
				String fieldName = ((String[]) settings.getValue("interpretation.multipleSelect",
						ParameterKey.timeFieldList))[0];
				timeValue = timeHelper.convertTimeIndex(timesDataValue, fieldName, settings, recordChannel.getDataModel());
			}
		}
	}

	private ProcessStatus status = new ProcessStatus();

	public process_status Status() {
		return status.getstatus();
	}

	public void StatusReset(process_status status, Exception e) {
		this.status.setstatus(status, e);
	}

	public void StatusReset(process_status status, String message) {
		this.status.setstatus(status, message);
	}

	/**
	 * When the plot needs the model, the helper's selected indices are looked up in pmmlLocations,
	 * and both must be non-null; otherwise the locations configured in the settings are used.
	 */
	public Locations getPlotSelectedLocations(STPOutputSettings settings,
											  LocationHelper locationHelper, Locations pmmlLocations
	) {
		Locations ret = null;
		if (settings.isPlotRequiredModel()) {
			ret = new Locations();
			Integer[] selecteds = locationHelper.getMultipleSelectedLocations();
			for (Integer selected : selecteds) {
				ret.add(pmmlLocations.getLocation(selected.intValue()));
			}
		} else {
			ret = settings.getMultipleSelectedLocations();
		}
		return ret;
	}
}
