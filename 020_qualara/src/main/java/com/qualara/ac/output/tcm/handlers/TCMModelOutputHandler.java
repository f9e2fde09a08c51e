/*
 * Turns the analysis containers of a model run into the inputs of a TCMOutput, then writes that
 * output's statistics as JSON. parseXML finds the containers by case-insensitive name. It requires
 * the "TCM" container to hold a stat XML, a graph JSON, a TSDP output JSON and at least one more
 * XML entry, and it parses each of them. The optional TSDP, outlier, root-cause and scenario
 * containers fill the data-quality map and the three lists, or leave them null.
 * buildAnalyticObject passes every parsed field to a new TCMOutput and calls init on it.
 * writeOutput casts the base class's output object to TCMOutput and writes its stats JSON, so
 * parseXML must run first.
 */
package com.qualara.ac.output.tcm.handlers;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.aobase.OutputDataObject;
import com.qualara.ac.output.aobase.OutputHandler;
import com.qualara.ac.output.common.OutputContainerWriter;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.i18n.gen.OutputMessages;
import com.qualara.ac.output.common.settings.OutputSettings;
import com.qualara.ac.output.tcm.data.OutlierDetection;
import com.qualara.ac.output.tcm.data.RootCauseAnalysis;
import com.qualara.ac.output.tcm.data.ScenarioAnalysis;
import com.qualara.ac.output.tcm.data.TSDPDataQuality;
import com.qualara.ac.output.tcm.data.TSDPOutput;
import com.qualara.ac.output.tcm.output.TCMOutput;
import com.qualara.ac.output.tcm.settings.TCMOutputSettings;
import com.qualara.ac.output.tcm.xmldata.StatXML;
import com.qualara.ac.output.tcm.xmldata.TCMXML;
import com.qualara.ac.output.util.jsonalization.JsonReader;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.output.xmlhelper.exception.XMLParserException;
import com.qualara.ac.output.xmlhelper.sax.SaxParser;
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

import org.apache.log4j.Logger;

public class TCMModelOutputHandler extends OutputHandler {

	private Logger log = Logger.getLogger(TCMModelOutputHandler.class);

	private static final String TCM_CONTAINER = "TCM";
	private static final String TCM_OD_CONTAINER = "TCMOD";
	private static final String TCM_RCA_CONTAINER = "TCMRCA";
	private static final String TCM_SA_CONTAINER = "TCMSA";
	private static final String TSDP_CONTAINER = "TSDP";

	/**
	 * Name of the output container that writeOutput creates and fills with the single
	 * "statJson.json" entry.
	 */
	public static final String STATJSON_CONTAINER = "tcmStatJson";

	private List<TCMXML> tcmXMLList;
	private List<ScenarioAnalysis> saList;
	private List<OutlierDetection> odList;
	private List<RootCauseAnalysis> rcaList;
	private Map<String, TSDPDataQuality> tsdpDataQualityMap;
	private StatXML tcmStatXML;
	private TargetPredictorMap tcmGraph;
	private TSDPOutput tsdpOutput;
	private DataModel inputDataModel;
	private RecordIterator inputDataIter;
	private TCMOutputSettings tcmSettings;

	/**
	 * The settings must actually be a TCMOutputSettings; the cast below throws ClassCastException
	 * for any other OutputSettings subtype.
	 */
	public TCMModelOutputHandler(List<ReadableContainer> containerList, OutputSettings settings, DataModel dataModel,
			RecordIterator iter, ACMessageService msgService) {
		super(containerList, msgService);
		tcmSettings = (TCMOutputSettings) settings;
		inputDataModel = dataModel;
		inputDataIter = iter;
	}

	@Override
	public void parseXML() {
		try {
			ReadableContainer tcmContainer = null;
			ReadableContainer tcmodContainer = null;
			ReadableContainer tcmrcaContainer = null;
			ReadableContainer tcmsaContainer = null;
			ReadableContainer tsdpContainer = null;
			// Names are compared ignoring case, so "tcm" and "TCM" both match. If two containers
			// match the same name, the later one in the list wins, and names that match none of
			// the five constants are ignored.
			for (int i = 0; i < containerList.size(); i++) {
				ReadableContainer readableContainer = containerList.get(i);
				if (0 == readableContainer.getName().compareToIgnoreCase(TCM_CONTAINER)) {
					tcmContainer = readableContainer;
				} else if (0 == readableContainer.getName().compareToIgnoreCase(TCM_OD_CONTAINER)) {
					tcmodContainer = readableContainer;
				} else if (0 == readableContainer.getName().compareToIgnoreCase(TCM_RCA_CONTAINER)) {
					tcmrcaContainer = readableContainer;
				} else if (0 == readableContainer.getName().compareToIgnoreCase(TCM_SA_CONTAINER)) {
					tcmsaContainer = readableContainer;
				} else if (0 == readableContainer.getName().compareToIgnoreCase(TSDP_CONTAINER)) {
					tsdpContainer = readableContainer;
				}

			}
			// Only the TCM container is mandatory. The other four stay null when absent, and the
			// code below treats null as "no data" for each of them.
			if (tcmContainer == null) {
				throw new OutputMessageException(OutputMessages.Container_Missing, new Object[] { TCM_CONTAINER });
			}

			tcmContainer.open();
			Set<String> entries = tcmContainer.getEntriesSet();
			if (entries.isEmpty()) {
				throw new OutputMessageException(OutputMessages.Entry_Missing, new Object[] { TCM_CONTAINER });
			}
			Iterator<String> entryIter = entries.iterator();
			ContainerReadEntry tcmStatXMLEntry = null;
			ContainerReadEntry tcmGraphEntry = null;
			ContainerReadEntry tsdpOutputEntry = null;
			List<ContainerReadEntry> tcmXMLEntries = new ArrayList<ContainerReadEntry>();
			// Entry names are lowercased before matching. The three fixed names are tested first,
			// so "StatXML.xml" is taken as the stat entry and not added to tcmXMLEntries, even
			// though it ends with ".xml". Every other ".xml" entry becomes a model XML, and
			// entries with any other extension are ignored.
			while (entryIter.hasNext()) {
				ContainerReadEntry entry = tcmContainer.getEntry(entryIter.next());
				String entryName = entry.getName().toLowerCase();
				if (entryName.equals("statxml.xml")) {
					tcmStatXMLEntry = entry;
				} else if (entryName.equals("tcmgraph.json")) {
					tcmGraphEntry = entry;
				} else if (entryName.equals("tsdpoutput.json")) {
					tsdpOutputEntry = entry;
				} else if (entryName.endsWith(".xml")) {
					tcmXMLEntries.add(entry);
				}
			}

			// All four kinds of entry must be present. Lacking any one of them raises the same
			// Entry_Missing message, which names the TCM container.
			if (tcmStatXMLEntry == null || tcmGraphEntry == null || tsdpOutputEntry == null || tcmXMLEntries.isEmpty()) {
				throw new OutputMessageException(OutputMessages.Entry_Missing, new Object[] { TCM_CONTAINER });
			}

			SaxParser parser = ParserFactory.make().getSaxParser();
			tcmStatXML = parser.process(OutputHandler.newReader(tcmStatXMLEntry.getData()), StatXML.class);

			tcmGraph = new TargetPredictorMap();
			// A graph that cannot be read is not fatal. The error is logged and tcmGraph becomes
			// null, so TCMOutput receives a null graph rather than an empty one.
			if (!tcmGraph.fromJSON(tcmGraphEntry.getData())) {
				log.error("Can't get information from tcm graph json file!");
				tcmGraph = null;
			}

			Iterator<ContainerReadEntry> tcmXMLEntryIter = tcmXMLEntries.iterator();
			// The list keeps the iteration order of the container's entry set, and holds one
			// parsed TCMXML per collected entry.
			tcmXMLList = new ArrayList<TCMXML>(tcmXMLEntries.size());
			while (tcmXMLEntryIter.hasNext()) {
				tcmXMLList.add(parser.process(OutputHandler.newReader(tcmXMLEntryIter.next().getData()), TCMXML.class));
			}

			tsdpOutput = (TSDPOutput) new JsonReader(Persistence.PersistenceProfile.storage).readJson(TSDPOutput.class,
					JSONObject.parse(OutputHandler.newReader(tsdpOutputEntry.getData())));

			tcmContainer.close();

			// get data quality
			if (tsdpContainer != null) {
				tsdpContainer.open();
				Set<String> tsdpEntries = tsdpContainer.getEntriesSet();
				// A TSDP container with no entries leaves tsdpDataQualityMap null rather than
				// empty, the same as having no TSDP container at all.
				if (tsdpEntries.size() > 0) {
					tsdpDataQualityMap = new HashMap<String, TSDPDataQuality>();
					Iterator<String> tsdpEntry_iter = tsdpEntries.iterator();
					while (tsdpEntry_iter.hasNext()) {
						String entryName = tsdpEntry_iter.next();
						if (entryName.endsWith(".json")) {
							// The map key is the entry name with its last ".json" removed, for
							// example "sales.json" gives "sales". Entries that do not end in
							// ".json" are skipped.
							String entry_key = entryName.substring(0, entryName.lastIndexOf(".json"));
							TSDPDataQuality dataQuality = (TSDPDataQuality) (new JsonReader(Persistence.PersistenceProfile.storage))
									.readJson(TSDPDataQuality.class, JSONObject.parse(new InputStreamReader(
											tsdpContainer.getEntry(entryName).getData(), "UTF-8")));

							tsdpDataQualityMap.put(entry_key, dataQuality);
						}
					}
				}
				tsdpContainer.close();
			}

			// Unchecked casts of parseContainer's wildcard lists. Each result is null when its
			// container is absent or could not be read.
			saList = (List<ScenarioAnalysis>) parseContainer(tcmsaContainer, ScenarioAnalysis.class, "scenarioAnalysis");
			odList = (List<OutlierDetection>) parseContainer(tcmodContainer, OutlierDetection.class, "outlierDetection");
			rcaList = (List<RootCauseAnalysis>) parseContainer(tcmrcaContainer, RootCauseAnalysis.class,
					"rootCauseAnalysis");
		} catch (XMLParserException e) {
			log.error("Parsing TCM xml faced a problem", e);
			throw new OutputMessageException(OutputMessages.Bad_XML_File, new Object[] {});
		} catch (IOException e) {
			log.error("Can't find entry", e);
			throw new OutputMessageException(OutputMessages.Entry_Missing, new Object[] {});
		}
	}

	/**
	 * Collects one object of clazz for each entry whose name contains "json" anywhere, such as
	 * "a.json" or "json_1.txt". Each object is read from the value under the root key of that
	 * entry's JSON document. It returns null both when the container is absent and when an
	 * IOException occurs, so callers cannot tell these cases apart.
	 */
	private List<?> parseContainer(ReadableContainer container, Class<?> clazz, String root) {
		if (container == null)
			return null;
		try {
			List<Object> aList = new ArrayList<Object>();
			container.open();
			Set<String> entriesSet = container.getEntriesSet();
			for (String name : entriesSet) {
				ContainerReadEntry entry = container.getEntry(name);
				if (entry.getName().contains("json")) {
					Object obj = (new JsonReader(Persistence.PersistenceProfile.storage)).readJson(clazz,
							(JSONObject) (JSONObject.parse(new InputStreamReader(entry.getData(), "UTF-8"))).get(root));
					aList.add(obj);
				}
			}
			container.close();
			return aList;
		} catch (IOException e) {
			return null;
		}

	}

	@Override
	public void handleFields() {

	}

	/**
	 * Fields are handed over by reference. init is called only after every setter, so it sees all
	 * parsed values, including any that stayed null.
	 */
	@Override
	public OutputDataObject buildAnalyticObject() {
		TCMOutput tcm_out = new TCMOutput();
		tcm_out.setInputDataModel(inputDataModel);
		tcm_out.setInputRecordIter(inputDataIter);
		tcm_out.setTcmGraph(tcmGraph);
		tcm_out.setTcmStatXML(tcmStatXML);
		tcm_out.setTcmXMLList(tcmXMLList);
		tcm_out.setTsdpOutput(tsdpOutput);
		tcm_out.setOutlierDetectionList(odList);
		tcm_out.setScenarioAnalysisList(saList);
		tcm_out.setRootCauseAnalysisList(rcaList);
		tcm_out.setOutputSettings(tcmSettings);
		tcm_out.setTsdpDataQualityMap(tsdpDataQualityMap);
		tcm_out.init();
		return tcm_out;
	}

	@Override
	public void writeOutput(OutputContainerWriter writer) {

		TCMOutput tcm_out = (TCMOutput) getOutputObject();
		// The stats JSON is rendered with the client locale's string form, the settings parameters
		// and the "TCMDescription.vm" template.
		String statJSON = tcm_out.getStatsJson(tcmSettings.getClientLocale().toString(), tcmSettings.getParameters(),
				"TCMDescription.vm");

		// The container has to be built before anything is written into it. The writer is closed
		// right after the single entry is written.
		writer.buildOutputContainer(STATJSON_CONTAINER);
		writer.writeOutput(STATJSON_CONTAINER, statJSON, "statJson.json");
		writer.close();

	}

}
