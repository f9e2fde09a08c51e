/*
 * Collects the results an upstream time-series step left in named containers and turns them into
 * one statistics JSON container. parseXML finds the TSE, TSEMAP and TSDP containers by name,
 * ignoring case. It parses the XML and JSON entries of TSE into fields, keeps the TSEMAP entries
 * as raw streams and reads the TSDP entries into data-quality objects. buildAnalyticObject hands
 * all of these fields to a single TSEOutput, so parseXML has to fill them first. writeOutput
 * renders the statistics JSON from that object and only then closes TSEMAP, because the streams it
 * holds came from that container.
 */
package com.qualara.ac.output.tse;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.aobase.OutputDataObject;
import com.qualara.ac.output.aobase.OutputHandler;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.OutputContainerWriter;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.common.settings.OutputSettings;
import com.qualara.ac.outputcommon.timeseries.data.TSDPDataQuality;
import com.qualara.ac.outputcommon.timeseries.data.TSDPOutput;
import com.qualara.ac.output.tse.input.TSEOutputJson;
import com.qualara.ac.output.tse.output.TSEOutput;
import com.qualara.ac.output.tse.settings.TSEOutputSettings;
import com.qualara.ac.output.util.jsonalization.JsonReader;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.output.xmlhelper.exception.XMLParserException;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.pull.RecordChannel;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class TSEModelOutputHandler extends OutputHandler {
	private Logger log = Logger.getLogger(TSEModelOutputHandler.class);
	
	// Output Settings
	private TSEOutputSettings tseSettings;

	//containers
	private Map<String, InputStream> univariateContentList; // Map entry name (without ".json") -> content
	/**
	 * Keys are TSDP entry names with the last ".json" cut off. The map stays null when there is no
	 * TSDP container, when it has no entries, or when reading fails before the map is created.
	 */
	private Map<String, TSDPDataQuality> tsdpDataQualityMap;
	//xml
	private StatXML tseStatXML;
	private PMML clusterPMML;
	private StatXML clusterStatXML;
	//json
	private TSEOutputJson tseOutputJson;
	/**
	 * Filled from a TSE entry whose lowercase name ends with tsdpoutput.json or tsdpout.json;
	 * otherwise null.
	 */
	private TSDPOutput tsdpOutput;
	
	
	/**
	 * The settings are cast to TSEOutputSettings, so settings of any other type fail here with a
	 * ClassCastException.
	 */
	public TSEModelOutputHandler(List<ReadableContainer> containerList, RecordChannel inputData, ACMessageService msgService, OutputSettings settings) {
		super(containerList, inputData, msgService);
		tseSettings = (TSEOutputSettings)settings;
	}

	/**
	 * Assigned in parseXML. tseMapContainer is left open there and is closed in writeOutput.
	 */
	ReadableContainer tseContainer = null;
	ReadableContainer tseMapContainer = null;
	ReadableContainer tsdpContainer = null;
	
	/**
	 * Stays null unless a tsemessage.json entry exists. If extraction fails, the newly created
	 * object is kept anyway.
	 */
	private Notification notification = null;
	
	private static final String TSE_CONTAINER = "TSE";
	private static final String TSE_MAP_CONTAINER = "TSEMAP";
	private static final String TSDP_CONTAINER = "TSDP";
	public static final String STATJSON_CONTAINER = "tseStatJSON";

	@Override
	public void parseXML() {
		log.debug("Start parseXML()");
		// Names are compared ignoring case, so "tse" matches TSE. When several containers share a
		// name, the last one in the list is kept.
		for (int i = 0; i < containerList.size(); i++) {
			ReadableContainer tempContainer = containerList.get(i);
			if (0 == tempContainer.getName().compareToIgnoreCase(TSE_CONTAINER))
				tseContainer = tempContainer;
			if (0 == tempContainer.getName().compareToIgnoreCase(TSE_MAP_CONTAINER))
				tseMapContainer = tempContainer;
			if (0 == tempContainer.getName().compareToIgnoreCase(TSDP_CONTAINER))
				tsdpContainer = tempContainer;
		}
		// Only TSE is required. TSEMAP and TSDP are optional, and their fields stay null when
		// absent.
		if (tseContainer == null) {
			throw new OutputMessageException(OutputMessages.Container_Missing, new Object[]{TSE_CONTAINER});
		}

		tseContainer.open();
		Set<String> entries = tseContainer.getEntriesSet();
		if (entries.isEmpty()) {
			throw new OutputMessageException(OutputMessages.Entry_Missing, new Object[]{TSE_CONTAINER});
		}

		Iterator<String> ent_iter = entries.iterator();
		ContainerReadEntry content = null;
		// Created before any TSEMAP handling, so TSEOutput receives an empty map rather than null
		// when TSEMAP is missing.
		univariateContentList = new HashMap<String, InputStream>();
		while (ent_iter.hasNext()) {
			try {
				content = tseContainer.getEntry(ent_iter.next());
				// Names are lowercased so that matching ignores case. XML entries must match
				// exactly, while JSON entries match by suffix. For example, "Model_TSEOutput.json"
				// becomes "model_tseoutput.json" and is read as tseOutputJson. A later entry of
				// the same kind overwrites an earlier one.
				String name = content.getName().toLowerCase();
				// Dispatch the entry by its name
				if (name.equals("statxml.xml")) {
					tseStatXML = ParserFactory.make().getSaxParser()
							.process(OutputHandler.newReader(content.getData()), StatXML.class);
				} else if(name.equals("clusterpmml.xml")) {
					clusterPMML = ParserFactory.make().getSaxParser()
							.process(OutputHandler.newReader(content.getData()), PMML.class);
				} else if(name.equals("clusterstatxml.xml")) {
					clusterStatXML = ParserFactory.make().getSaxParser()
							.process(OutputHandler.newReader(content.getData()), StatXML.class);
				} else if(name.endsWith("tsdpoutput.json") || name.endsWith("tsdpout.json")) {
					tsdpOutput = new JsonReader(Persistence.PersistenceProfile.storage).readJson(TSDPOutput.class,
							JSONObject.parse(OutputHandler.newReader(content.getData())));
				} else if (name.endsWith("tseoutput.json")) {
					tseOutputJson = new JsonReader(Persistence.PersistenceProfile.storage).readJson(TSEOutputJson.class,
							JSONObject.parse(OutputHandler.newReader(content.getData())));
				} else if (name.endsWith("tsemessage.json")) {
					// A bad message file is only logged, so it never stops the rest of the output
					// from being produced.
					try {
						notification = new Notification();
						notification.Extract(JSONObject.parse(OutputHandler.newReader(content.getData())));
					} catch (Exception e) {
						log.info("message file extract failed", e);
					}
				} else {
					log.debug("Unrecognize file" + name);
				}
			} catch (XMLParserException e) {
				log.error("Parsing TSE xml faced a problem", e);
				throw new OutputMessageException(OutputMessages.Bad_XML_File);
			} catch (IOException e) {
				log.error("Can't find entry", e);
				throw new OutputMessageException(OutputMessages.Entry_Missing);
			}
		}

		try {
			// An error while closing is ignored.
			tseContainer.close();
		} catch (IOException e) {
		}
 
		// Entries are stored as unread streams, keyed by the lowercase name cut at the first
		// ".json". For example, "Series1.JSON" becomes "series1", and a name without ".json" is
		// kept whole.
		if (tseMapContainer != null) {
			tseMapContainer.open();
			Set<String> mapEntries = tseMapContainer.getEntriesSet();
			Iterator<String> map_ent_iter = mapEntries.iterator();
			while (map_ent_iter.hasNext()) {
				ContainerReadEntry entry = tseMapContainer.getEntry(map_ent_iter.next());
				String name = entry.getName().toLowerCase();
				if (name.endsWith(".json"))
					name = name.substring(0, name.indexOf(".json"));
				univariateContentList.put(name, entry.getData());
			}
		}
		// Unlike TSEMAP, keys here keep their original case and are cut at the last ".json", so
		// "Sales.json" becomes "Sales". Entries without that suffix are skipped, and any exception
		// is swallowed, which can leave the map partly filled.
		if(tsdpContainer != null){
			try{
				tsdpContainer.open();
				Set<String> tsdpEntries = tsdpContainer.getEntriesSet();
				if (tsdpEntries.size() > 0) {
					tsdpDataQualityMap = new HashMap<String, TSDPDataQuality>();
					Iterator<String> tsdpEntry_iter = tsdpEntries.iterator();
					while (tsdpEntry_iter.hasNext()) {
						String entryName = tsdpEntry_iter.next();
						if (entryName.endsWith(".json")) {
							String entry_key = entryName.substring(0, entryName.lastIndexOf(".json"));
							TSDPDataQuality dataQuality = new JsonReader(Persistence.PersistenceProfile.storage).readJson(TSDPDataQuality.class,
									JSONObject.parse(tsdpContainer.getEntry(entryName).getData()));
							tsdpDataQualityMap.put(entry_key, dataQuality);
						}
					}
				}
				tsdpContainer.close();
			}catch (Exception ex) {
			}
		}
		log.debug("End parseXML()");
	}

	/**
	 * No field handling is needed, because parseXML already holds everything TSEOutput uses.
	 */
	@Override
	public void handleFields() {
	}

	@Override
	public OutputDataObject buildAnalyticObject() {
		// inputData is null when no record channel was supplied, so the data model and record
		// iterator are then passed as null.
		return new TSEOutput(tseStatXML, clusterPMML, clusterStatXML, tseOutputJson, tsdpOutput, 
				univariateContentList, inputData == null ? null : inputData.getDataModel(),
				inputData == null ? null : inputData.getRecordIterator(), tseSettings, tsdpDataQualityMap, notification);
	}

	@Override
	public void writeOutput(OutputContainerWriter writer) {
		// Expects the output object to be the TSEOutput created by buildAnalyticObject.
		TSEOutput tseOutput = (TSEOutput) getOutputObject();
		
		// The stats JSON is built from the client locale, the parameters and the TSEDescription.vm
		// template.
		String statJSON = tseOutput.getStatsJson(tseSettings.getClientLocale().toString(),
				tseSettings.getParameters(), "TSEDescription.vm");

		try {
			// TSEMAP is closed only after the stats JSON exists, since the univariate streams
			// given to TSEOutput were read from it. Close errors are ignored.
			if (tseMapContainer != null) tseMapContainer.close();
		} catch (IOException e) {
		}
		// Writes one container holding a single statJson.json entry, then closes the writer.
		writer.buildOutputContainer(STATJSON_CONTAINER);
		writer.writeOutput(STATJSON_CONTAINER, statJSON, "statJson.json");
		writer.close();
	}
}
