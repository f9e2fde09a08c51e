package com.qualara.ac.output.tse.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.aobase.LocalizationProcessor;
import com.qualara.ac.output.aobase.OutputDataObject;
import com.qualara.ac.output.aobase.ResourceLoader;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.ExtractorBase;
import com.qualara.ac.output.common.FieldsHandler;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.TimeFormat;
import com.qualara.ac.output.tse.input.TSEOutputJson;
import com.qualara.ac.output.tse.input.TSEUnivariateContent;
import com.qualara.ac.output.tse.settings.TSEOutputSettings;
import com.qualara.ac.output.tse.util.FormattedTimePoint;
import com.qualara.ac.output.tse.util.SeriesNameEncoder;
import com.qualara.ac.output.util.jsonalization.JsonReader;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.timeseries.data.TSDPDataQuality;
import com.qualara.ac.outputcommon.timeseries.data.TSDPOutput;
import com.qualara.analyticframework.api.pull.RecordIterator;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * The TSE (time series exploration) output: what the TSE, TSEMAP and TSDP containers hold, and the
 * items it builds from them per series. A requested item (its vis_clazz: UnitRootTest or
 * VarianceAnalysis) is built for each series of its seriesList (all series of the TSEMAP container,
 * in name order, when the request names none; at most maxNumber of them when given) and gives one
 * table per series that has its results; the item's stat JSON is the array of these tables.
 */
public class TSEOutput extends OutputDataObject {
	private static final Logger log = Logger.getLogger(TSEOutput.class);
	/**
	 * An item's template is Template_Path + its vis_clazz + ".vm", for example
	 * .../vm/UnitRootTest.vm.
	 */
	private static final String Template_Path = "/com/qualara/ac/output/tse/vm/";

	private final StatXML tseStatXML;
	private final TSDPOutput tsdpOutput;
	/** The TSEMAP entries by series name (lower case), read when a series is first asked for. */
	private final Map<String, InputStream> univariateContentList;
	/**
	 * Caches each series' parsed results by lower-case name. It also holds null for series that
	 * are missing or unreadable, so they aren't tried again.
	 */
	private final Map<String, TSEUnivariateContent> univariateContents = new HashMap<String, TSEUnivariateContent>();
	private final com.qualara.datamodel.DataModel inputDataModel;
	private final TSEOutputSettings tseOutputSettings;
	/**
	 * Built on first use and kept. An empty list is kept too.
	 */
	private List<String> formattedTimePoint;

	/**
	 * The cluster model (PMML and StatXML), the TSE output entry (CCF and clusters), the input
	 * records, the series' data quality and the notifications are read by none of the TSE items
	 * (UnitRootTest, VarianceAnalysis), so they are not kept.
	 */
	public TSEOutput(StatXML tseStatXML, PMML clusterPMML, StatXML clusterStatXML, TSEOutputJson tseOutputJson,
			TSDPOutput tsdpOutput, Map<String, InputStream> univariateContentList,
			com.qualara.datamodel.DataModel inputDataModel, RecordIterator inputRecordIter,
			TSEOutputSettings tseOutputSettings, Map<String, TSDPDataQuality> tsdpDataQualityMap,
			Notification notification) {
		this.tseStatXML = tseStatXML;
		this.tsdpOutput = tsdpOutput;
		this.univariateContentList = univariateContentList;
		this.inputDataModel = inputDataModel;
		this.tseOutputSettings = tseOutputSettings;
	}

	@Override
	public String getStatsJson(String local, Map<String, List<ParameterTuple>> requestVisParaMap, String descriptionVm) {
		// One generator, with the request's locale, serves every item and the description
		// template.
		TableGenerator generator = new TableGenerator(new LocalizationProcessor(local), new ResourceLoader());
		Map<String, String> statsJsonMap = new HashMap<String, String>();
		for (String visName : requestVisParaMap.keySet()) {
			List<ParameterTuple> parameters = requestVisParaMap.get(visName);
			Map<ParameterTuple.ParameterKey, Object> paraMap = ParameterTuple.parse(parameters);
			String visClazz = (String) paraMap.get(ParameterTuple.ParameterKey.vis_clazz);
			StringBuilder json = new StringBuilder("[");
			for (String series : getSeries(paraMap)) {
				// A series without readable results adds no table.
				TSEUnivariateContent content = getUnivariateContent(series);
				if (content == null) {
					continue;
				}
				ExtractorBase item;
				if ("UnitRootTest".equals(visClazz)) {
					item = new UnitRootTest(this, series, content);
				} else if ("VarianceAnalysis".equals(visClazz)) {
					item = new VarianceAnalysis(this, series, content);
				} else {
					// An unknown vis_clazz stops this item's loop, so its stats stay "[]".
					log.debug("No TSE item " + visClazz + " for " + visName);
					break;
				}
				// A series whose item fails Validate adds no table, and the other series go on.
				if (!item.Validate()) {
					continue;
				}
				String table = item.Generator(generator, Template_Path + visClazz + ".vm", parameters);
				if (table != null) {
					// json starts as "[", length 1, so a comma is written only before the second
					// and later tables.
					json.append(json.length() > 1 ? "," : "").append(table);
				}
			}
			// Every requested item gets an entry, even when it has no tables: "[]".
			statsJsonMap.put(visName, json.append("]").toString());
		}
		// Put last, so it replaces any item keyed "DataModel".
		statsJsonMap.put("DataModel", getDataModel());
		return generator.Generator(Template_Path + descriptionVm, statsJsonMap);
	}

	/** The series the item is asked for (names as the TSEMAP container keys them, but in any case). */
	private List<String> getSeries(Map<ParameterTuple.ParameterKey, Object> paraMap) {
		// When no names come back, every series of the TSEMAP container is taken, sorted by name
		// through the TreeSet.
		String[] requested = SeriesNameEncoder.formEncodedSeriesName(this, paraMap.get(ParameterTuple.ParameterKey.seriesList));
		List<String> series = requested != null ? Arrays.asList(requested)
				: new ArrayList<String>(new TreeSet<String>(univariateContentList.keySet()));
		Object maxNumber = paraMap.get(ParameterTuple.ParameterKey.maxNumber);
		// maxNumber keeps the first n series; for example, "3" with 5 series keeps 3. A value not
		// below the count keeps all. A non-numeric value throws NumberFormatException.
		if (maxNumber != null && Integer.parseInt(maxNumber.toString().trim()) < series.size()) {
			series = series.subList(0, Integer.parseInt(maxNumber.toString().trim()));
		}
		return series;
	}

	/** The series' results of the TSEMAP container; null when it has none or they can't be read. */
	private TSEUnivariateContent getUnivariateContent(String series) {
		// The TSEMAP keys are lower case, so a request may name a series in any case.
		String key = series.toLowerCase();
		// containsKey, not a null check, so a cached null is not read again. This matters because
		// reading consumes the stream.
		if (!univariateContents.containsKey(key)) {
			TSEUnivariateContent content = null;
			InputStream in = univariateContentList.get(key);
			if (in != null) {
				try {
					content = new JsonReader(Persistence.PersistenceProfile.storage).readJson(TSEUnivariateContent.class,
							JSONObject.parse(new InputStreamReader(in, "UTF-8")));
				} catch (Exception e) {
					log.info("TSE results of series " + series + " unreadable", e);
				}
			}
			univariateContents.put(key, content);
		}
		return univariateContents.get(key);
	}

	/**
	 * The time points of the prepared series as the request shows them (cyclic periods as their
	 * cycles, other times in the request's date, time or timestamp pattern and time zone); none
	 * without the TSDP output.
	 */
	public List<String> getFormattedTimePoint() {
		if (formattedTimePoint == null) {
			if (tsdpOutput == null || tsdpOutput.getOutput() == null) {
				formattedTimePoint = new ArrayList<String>();
			} else {
				// The TSDP time format name must be a TimeFormat constant, or valueOf throws
				// IllegalArgumentException.
				String pattern = tseOutputSettings.getDateTimeFormat(TimeFormat.valueOf(tsdpOutput.getOutput().getTimeFormat()));
				formattedTimePoint = FormattedTimePoint.formattedTimePoint(tsdpOutput, pattern, tseOutputSettings.getTimeZone());
			}
		}
		return formattedTimePoint;
	}

	public TSEOutputSettings getTseOutputSettings() {
		return tseOutputSettings;
	}

	/** The fields of the TSE StatXML, then those of the TSDP data model and the input records that it lacks. */
	@Override
	public String getDataModel() {
		FieldsHandler handler = new FieldsHandler(tseStatXML);
		// Merged only when the TSDP output carries a data model.
		if (tsdpOutput != null && tsdpOutput.getInnerUsedInfo() != null && tsdpOutput.getInnerUsedInfo().getDataModel() != null) {
			handler.mergeDPDataModel(tsdpOutput.getInnerUsedInfo().getDataModel().getFieldList());
		}
		handler.mergeInputRecordsDataModel(inputDataModel);
		// Without a TSE StatXML or its data model, no field formats are passed.
		return new DataModel(handler.getFields(), tseStatXML == null || tseStatXML.getDataModel() == null ? null
				: tseStatXML.getDataModel().getFieldFormats()).generateDataModel();
	}

	@Override
	public String getSummaryInsightId() {
		// The TSE output has no summary insight.
		return null;
	}

	@Override
	protected String Template_Path() {
		return Template_Path;
	}
}
