/*
 * Reads TCM model output containers into objects, assembles them into a TCMOutput, and writes that
 * output's localized stats JSON into a new container. parseXML finds containers by name, ignoring
 * case. The TCM container is required; the TSDP, outlier, root-cause and scenario containers are
 * optional and leave their fields null when absent. buildAnalyticObject passes every parsed field,
 * plus the input data and settings, to TCMOutput. writeOutput later casts the base class's output
 * object back to TCMOutput. XML and I/O failures during parsing surface as OutputMessageException.
 */
package com.qualara.ac.output.tcm.handlers;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.tcm.data.OutlierDetection;
import com.qualara.ac.output.tcm.data.RootCauseAnalysis;
import com.qualara.ac.output.tcm.data.ScenarioAnalysis;
import com.qualara.ac.output.tcm.output.TCMOutput;
import com.qualara.ac.output.tcm.settings.TCMOutputSettings;
import com.qualara.ac.output.tcm.xmldata.StatXML;
import com.qualara.ac.output.tcm.xmldata.TCMXML;
import com.qualara.ac.output.util.jsonalization.JsonReader;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.output.xmlhelper.exception.XMLParserException;
import com.qualara.ac.output.xmlhelper.sax.SaxParser;
import com.qualara.ac.outputcommon.timeseries.data.TSDPDataQuality;
import com.qualara.ac.outputcommon.timeseries.data.TSDPOutput;
import com.qualara.ac.output.aobase.OutputDataObject;
import com.qualara.ac.output.aobase.OutputHandler;
import com.qualara.ac.output.common.OutputContainerWriter;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.common.settings.OutputSettings;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.targetpredictormap.TargetPredictorMap;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TCMModelOutputHandler extends OutputHandler {

	private Logger log = LogManager.getLogger(TCMModelOutputHandler.class);

	/**
	 * These names are compared ignoring case, so "tcm" also matches.
	 */
	private static final String TCM_CONTAINER = "TCM";
	private static final String TCM_OD_CONTAINER = "TCMOD";
	private static final String TCM_RCA_CONTAINER = "TCMRCA";
	private static final String TCM_SA_CONTAINER = "TCMSA";
	private static final String TSDP_CONTAINER = "TSDP";

	/**
	 * The stats JSON is stored in a container of this name under the entry statJson.json.
	 */
	public static final String STATJSON_CONTAINER = "tcmStatJson";

	private List<TCMXML> tcmXMLList;
	private List<ScenarioAnalysis> saList;
	private List<OutlierDetection> odList;
	private List<RootCauseAnalysis> rcaList;
	/**
	 * Keyed by TSDP entry name without ".json". Null when the TSDP container is absent or has no
	 * entries.
	 */
	private Map<String, TSDPDataQuality> tsdpDataQualityMap;

	private StatXML tcmStatXML;
	private TargetPredictorMap tcmGraph;
	private TSDPOutput tsdpOutput;

	private DataModel inputDataModel;
	private RecordIterator inputDataIter;

	private TCMOutputSettings tcmSettings;

	public TCMModelOutputHandler(List<ReadableContainer> containerList,
			OutputSettings settings, DataModel dataModel,
			RecordIterator iter, ACMessageService msgService) {
		super(containerList ,msgService);
		// The cast fails with ClassCastException unless the settings are TCMOutputSettings.
		this.tcmSettings = (TCMOutputSettings) settings;
		this.inputDataModel = dataModel;
		this.inputDataIter = iter;
	}

	@Override
	public void parseXML() {
		try {
			ReadableContainer tcmContainer = null;
			ReadableContainer tcmodContainer = null;
			ReadableContainer tcmrcaContainer = null;
			ReadableContainer tcmsaContainer = null;
			ReadableContainer tsdpContainer = null;
			// If two containers share a name, the last one in the list wins.
			for (int i = 0; i < this.containerList.size(); i++) {
				ReadableContainer readableContainer = this.containerList.get(i);
				if (0 == readableContainer.getName().compareToIgnoreCase(
						TCM_CONTAINER)) {
					tcmContainer = readableContainer;
				} else if (0 == readableContainer.getName()
						.compareToIgnoreCase(TCM_OD_CONTAINER)) {
					tcmodContainer = readableContainer;
				} else if (0 == readableContainer.getName()
						.compareToIgnoreCase(TCM_RCA_CONTAINER)) {
					tcmrcaContainer = readableContainer;
				} else if (0 == readableContainer.getName()
						.compareToIgnoreCase(TCM_SA_CONTAINER)) {
					tcmsaContainer = readableContainer;
				} else if (0 == readableContainer.getName()
						.compareToIgnoreCase(TSDP_CONTAINER)) {
					tsdpContainer = readableContainer;
				}
			}
			if (tcmContainer == null) {
				// Only the TCM container is mandatory here.
				throw new OutputMessageException(OutputMessages.Container_Missing, TCM_CONTAINER);
			}
			tcmContainer.open();
			Set<String> entries = tcmContainer.getEntriesSet();
			if (entries.isEmpty()) {
				throw new OutputMessageException(OutputMessages.Entry_Missing, TCM_CONTAINER);
			}
			Iterator<String> entryIter = entries.iterator();
			ContainerReadEntry tcmStatXMLEntry = null;
			ContainerReadEntry tcmGraphEntry = null;
			ContainerReadEntry tsdpOutputEntry = null;
			ContainerReadEntry entry;
			List<ContainerReadEntry> tcmXMLEntries = new ArrayList<ContainerReadEntry>();
			while (entryIter.hasNext()) {
				entry = tcmContainer.getEntry(entryIter.next());
				// Lower-casing makes the match ignore case, so "StatXML.xml" counts as the stat
				// XML.
				String entryName = entry.getName().toLowerCase();
				if (entryName.equals("statxml.xml")) {
					tcmStatXMLEntry = entry;
					continue;
				}
				if (entryName.equals("tcmgraph.json")) {
					tcmGraphEntry = entry;
					continue;
				}
				if (entryName.equals("tsdpoutput.json")) {
					tsdpOutputEntry = entry;
					continue;
				}
				// Every other ".xml" entry is treated as a TCM model XML. Other entries, such as a
				// ".txt" file, are skipped.
				if (entryName.endsWith(".xml")) {
					tcmXMLEntries.add(entry);
				}
			}
			// All three named entries and at least one TCM model XML must be present.
			if (tcmStatXMLEntry == null || tcmGraphEntry == null
					|| tsdpOutputEntry == null || tcmXMLEntries.isEmpty()) {
				throw new OutputMessageException(OutputMessages.Entry_Missing, TCM_CONTAINER);
			}
			SaxParser parser = ParserFactory.make().getSaxParser();
			this.tcmStatXML = parser.process(
					newReader(tcmStatXMLEntry.getData()), StatXML.class);
			this.tcmGraph = new TargetPredictorMap();
			// A graph that cannot be read is not fatal: tcmGraph becomes null and is passed on as
			// null.
			if (!this.tcmGraph.fromJSON(tcmGraphEntry.getData())) {
				log.error("Can't get information from tcm graph json file!");
				this.tcmGraph = null;
			}
			Iterator<ContainerReadEntry> tcmXMLEntryIter = tcmXMLEntries
					.iterator();
			// One TCMXML is parsed per XML entry, in the entry set's iteration order.
			this.tcmXMLList = new ArrayList<TCMXML>(tcmXMLEntries.size());
			while (tcmXMLEntryIter.hasNext()) {
				this.tcmXMLList.add(parser.process(
						newReader(tcmXMLEntryIter.next().getData()),
						TCMXML.class));
			}
			JSONObject jsonObject = JSONObject.parse(newReader(tsdpOutputEntry
					.getData()));
			this.tsdpOutput = new JsonReader(Persistence.PersistenceProfile.storage)
					.readJson(TSDPOutput.class, jsonObject);

			tcmContainer.close();

			if (tsdpContainer != null) {
				tsdpContainer.open();
				Set<String> tsdpEntries = tsdpContainer.getEntriesSet();
				// An empty TSDP container leaves the map null, not empty.
				if (tsdpEntries.size() > 0) {
					tsdpDataQualityMap = new HashMap<String, TSDPDataQuality>();
					Iterator<String> tsdpEntry_iter = tsdpEntries.iterator();
					while (tsdpEntry_iter.hasNext()) {
						String entryName = tsdpEntry_iter.next();
						if (entryName.endsWith(".json")) {
							// For example, "sales.json" gives the key "sales". Entries not ending
							// in ".json" are skipped.
							String entry_key = entryName.substring(0,
									entryName.lastIndexOf(".json"));
							TSDPDataQuality dataQuality = new JsonReader(
									Persistence.PersistenceProfile.storage).readJson(
									TSDPDataQuality.class,
									JSONObject.parse(new InputStreamReader(
											tsdpContainer.getEntry(entryName)
													.getData(), "UTF-8")));
							tsdpDataQualityMap.put(entry_key, dataQuality);
						}
					}
				}
				tsdpContainer.close();
			}

			// These unchecked casts hold because parseContainer only adds objects read as the
			// given class. A list is null when its container is absent or reading it failed.
			this.saList = (List<ScenarioAnalysis>) parseContainer(
					tcmsaContainer, ScenarioAnalysis.class, "scenarioAnalysis");

			this.odList = (List<OutlierDetection>) parseContainer(
					tcmodContainer, OutlierDetection.class, "outlierDetection");

			this.rcaList = (List<RootCauseAnalysis>) parseContainer(
					tcmrcaContainer, RootCauseAnalysis.class,
					"rootCauseAnalysis");

		} catch (XMLParserException e) {
			log.error("Parsing TCM xml faced a problem", e);
			throw new OutputMessageException(OutputMessages.Bad_XML_File);
		} catch (IOException e) {
			log.error("Can't find entry", e);
			throw new OutputMessageException(OutputMessages.Entry_Missing);
		}
	}

	@SuppressWarnings("deprecation")
	private List<?> parseContainer(ReadableContainer container, Class<?> clazz,
			String root) {
		// An absent container yields null, not an empty list.
		if (container == null) {
			return null;
		}
		try {
			List<Object> aList = null;
			aList = new ArrayList<Object>();
			container.open();
			Set<String> entriesSet = container.getEntriesSet();
			Iterator<String> iter = entriesSet.iterator();
			Object obj;
			String name;
			ContainerReadEntry entry;
			while (iter.hasNext()) {
				name = iter.next();
				entry = container.getEntry(name);
				// Matches any entry whose name contains "json" anywhere, not only as a suffix. The
				// object under the root key is read as clazz.
				if (entry.getName().contains("json")) {
					obj = new JsonReader(Persistence.PersistenceProfile.storage).readJson(clazz,(JSONObject)JSONObject.parse(new InputStreamReader(entry.getData(), "UTF-8")).get(root));
					aList.add(obj);
				}
			}
			container.close();
			return aList;
		} catch (IOException e) {
			// The I/O error is swallowed, so callers see null just as for an absent container.
			return null;
		}

	}

	@Override
	public void handleFields() {
		/*
		 * For now no fields need to be handled
		 */
	}

	@Override
	public OutputDataObject buildAnalyticObject() {
		TCMOutput tcm_out = new TCMOutput();
		tcm_out.setInputDataModel(this.inputDataModel);
		tcm_out.setInputRecordIter(this.inputDataIter);
		tcm_out.setTcmGraph(this.tcmGraph);
		tcm_out.setTcmStatXML(this.tcmStatXML);
		tcm_out.setTcmXMLList(this.tcmXMLList);
		tcm_out.setTsdpOutput(this.tsdpOutput);
		tcm_out.setOutlierDetectionList(this.odList);
		tcm_out.setScenarioAnalysisList(this.saList);
		tcm_out.setRootCauseAnalysisList(this.rcaList);
		tcm_out.setOutputSettings(this.tcmSettings);
		tcm_out.setTsdpDataQualityMap(this.tsdpDataQualityMap);
		// init runs after every setter, so TCMOutput starts with its full state.
		tcm_out.init();
		return tcm_out;
	}

	@Override
	public void writeOutput(OutputContainerWriter writer) {
		// The cast assumes the output object is the TCMOutput built by buildAnalyticObject.
		TCMOutput tcm_out = (TCMOutput) this.getOutputObject();
		// Passes the client locale as a string, the raw parameters, and the TCMDescription.vm
		// template name.
		String statJSON = tcm_out.getStatsJson(this.tcmSettings.getClientLocale().toString(), this.tcmSettings.getParameters(), "TCMDescription.vm");
		writer.buildOutputContainer(STATJSON_CONTAINER);
		writer.writeOutput(STATJSON_CONTAINER, statJSON, "statJson.json");
		// Closing the writer finishes output; the component's channel later lists the writer's
		// containers.
		writer.close();
	}

}
