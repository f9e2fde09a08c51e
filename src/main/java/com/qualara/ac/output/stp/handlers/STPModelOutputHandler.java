/*
 * Turns the STP model containers into an STP output object and its statistics JSON. The
 * constructor rejects settings that report an invalid or missing message. parseXML opens the
 * containers, picks each one by name, parses the PMML and StatXML documents and the JSON side
 * files, checks that the ones the settings require arrived, and can derive locations and region
 * relationships through LocationHelper and STPMatrixHandler. handleFields builds the data model
 * from StatXML plus the input and data-preparation field lists. buildAnalyticObject hands all of
 * this state to STPOutput as one parameter map, and writeOutput renders the stats JSON from the
 * output object; each step reads fields that the earlier ones fill.
 */
package com.qualara.ac.output.stp.handlers;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.aobase.OutputDataObject;
import com.qualara.ac.output.aobase.OutputHandler;
import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.FieldsHandler;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.OutputContainerWriter;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.data.field.OutputDataModelField;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.common.settings.OutputSettings;
import com.qualara.ac.output.stp.Locations;
import com.qualara.ac.output.stp.helper.LocationHelper;
import com.qualara.ac.output.stp.json.GeoKeyMap;
import com.qualara.ac.output.stp.json.HexBinConfig;
import com.qualara.ac.output.stp.json.STEMDPTimeInformation;
import com.qualara.ac.output.stp.output.STPOutput;
import com.qualara.ac.output.stp.settings.STPOutputSettings;
import com.qualara.ac.output.stp.xmldata.STPXML;
import com.qualara.ac.output.util.jsonalization.JsonReader;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.output.xmlhelper.exception.XMLParserException;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.pull.RecordChannel;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright()
public class STPModelOutputHandler extends OutputHandler {

	/**
	 * The log4j Logger for STP
	 */
	private static final Logger log = Logger.getLogger(STPModelOutputHandler.class);
	
	/**
	 * PMML File for STP
	 */
	private STPXML pmml;
	
	/**
	 * Stat XML File for STP
	 */
	private StatXML statxml;

	/**
     * Settings for STP
     */
	private STPOutputSettings settings;
	
	/**
	 * Covariance input stream file
	 */
	private InputStream covarianceInputStream;
	
	/**
	 * Correlation input stream file
	 */
	private InputStream correlationInputStream;
	
	/**
	 * Notification for STP
	 */
	private Notification notification;
	
	/**
	 * Single selected relation ship map
	 */
	private STPMatrixHandler.SingleSelectedRegions singleSelectedRegions;
	
	/**
	 * Mutiple selected relation ship map
	 */
	private STPMatrixHandler.RelatedRegions multipleSelectedRegions;
	
	/**
	 * Time index information
	 */
	private STEMDPTimeInformation timeInformation;
	
	/**
	 * Map tile container (hexbin) informaion
	 */
	private HexBinConfig hexBinInformation;
	
	/**
	 * Field map information
	 */
	private GeoKeyMap geoKeyMap;
	
	/**
	 * Location information
	 */
	private Locations pmmlLocation;
	
	/**
	 * Location helper for region names/location names
	 */
	private LocationHelper locationHelper;
	
	/**
	 * Set by handleFields only when FieldsHandler returns a non-null field list;
	 * buildAnalyticObject passes it on only when it is set.
	 */
	private DataModel dataModel;
	
	public STPModelOutputHandler(List<ReadableContainer> containerList,
			OutputSettings settings, RecordChannel inputData,
			ACMessageService msgService) {
		super(containerList, inputData, msgService);
		// The cast means any settings object that is not an STPOutputSettings fails here with a
		// ClassCastException.
		this.settings = (STPOutputSettings) settings;
		// An invalid-settings message takes priority over a missing-settings message; if the
		// settings are invalid but both messages are empty, construction goes on without an error.
		if (true !=  settings.isValid()) {
			if (false == settings.getInvalidMessage().isEmpty()) {
				log.error("Settings is invalid for STP: " + settings.getInvalidMessage());
				throw new OutputMessageException(OutputMessages.Illegal_Required, new Object[]{settings.getInvalidMessage(), "STP"});
			}
			if (false == settings.getMissingMessage().isEmpty()) {
				log.error("Settings is missing for STP: " + settings.getMissingMessage());
				throw new OutputMessageException(OutputMessages.Parameter_Missing, new Object[]{settings.getMissingMessage(), "STP"});
			}
		}
		// Created empty here and filled from StatXML in buildAnalyticObject.
		notification = new Notification();
	}

	@Override
	public void parseXML() {
		// When no containers are required, every parsed field stays null and the later steps work
		// only from the input data.
		if (false == settings.isRequiredContainer()) {
			return;
		}
		int containerNum = containerList.size();
	    try{
	    	for (int i = 0; i < containerNum; i++) {
				ReadableContainer readableContainer = containerList.get(i);
				// Containers stay open until after the matrix handling below, because the
				// covariance and correlation streams kept from their entries are read there.
				readableContainer.open();
				// Names are compared ignoring case; a container with any other name is opened and
				// closed but otherwise ignored.
				if (0 == readableContainer.getName().compareToIgnoreCase("STPPMML")) {
					pmml = ParserFactory.make().getSaxParser().process(
									OutputHandler.newReader(
										readableContainer.getEntry("STPXML.xml").getData()
									), STPXML.class
									);
					// Only the stream is kept here; STPMatrixHandler reads the CSV later.
					if (true == settings.isRequiredRelationMap()) {
						covarianceInputStream = readableContainer.getEntry("SpatialCovarianceMatrix.csv").getData();
					}
				} else if (0 == readableContainer.getName().compareToIgnoreCase("STPSTATXML")) {
					statxml = ParserFactory.make().getSaxParser().process(
									OutputHandler.newReader(
											readableContainer.getEntry("StatXML.xml").getData()
										), StatXML.class
									);
					if (true == settings.isRequiredRelationMap()) {
						correlationInputStream = readableContainer.getEntry("CorrelationCovarianceMatrix.csv").getData();
					}
				} else if (0 == readableContainer.getName().compareToIgnoreCase("STEMDPGEO")) {
				    // The geo map and time rule entries are optional inside their containers; if
				    // one is absent the field stays null and check() decides whether that is an
				    // error.
				    if (null != readableContainer.getEntry("GeoMapTable.json")) {
				    	InputStream is = readableContainer.getEntry("GeoMapTable.json").getData();
						geoKeyMap = new JsonReader(Persistence.PersistenceProfile.storage).readJson(GeoKeyMap.class, JSONObject.parse(is));
				    }
				} else if (0 == readableContainer.getName().compareToIgnoreCase("STEMDPTIME")) {					
					if (null != readableContainer.getEntry("TimeIndexGenerationRule.json")) {
						InputStream is = readableContainer.getEntry("TimeIndexGenerationRule.json").getData();
						timeInformation = new JsonReader(Persistence.PersistenceProfile.storage).readJson(STEMDPTimeInformation.class, JSONObject.parse(is));
					}
				} else if (0 == readableContainer.getName().compareToIgnoreCase("HEXBININFO")) {
					InputStream is = readableContainer.getEntry("hexBinConfig").getData();
					hexBinInformation = new JsonReader(Persistence.PersistenceProfile.storage).readJson(HexBinConfig.class, JSONObject.parse(is));
				}
			}
	    	// Runs after the loop, so a required container counts as absent only once every
	    	// container has been seen.
	    	check();
	    	if (true == settings.isRequiredModel()) {
	    		locationHelper = new LocationHelper(settings, pmml, statxml, geoKeyMap);
	    		pmmlLocation = locationHelper.getPmmlLocations();
				// With too many locations only a warning is sent; the relation matrices are
				// skipped and both selected-region fields stay null, as they also do for 3D
				// locations.
				if (true == settings.isTooManyLocations(pmmlLocation.size())) {
					acMessageService.sendWarningMessage(OutputMessages.Too_Many_Locations, new Object[]{});
				} else if (false == LocationHelper.is3DLocation(statxml) && settings.isRequiredRelationMap()){
					STPMatrixHandler handler = new STPMatrixHandler(covarianceInputStream , correlationInputStream, settings, pmml, statxml, geoKeyMap, locationHelper);
					handler.handle();
					if (true == settings.isRequiredMultipleSelectMap()) {
						multipleSelectedRegions = handler.getMultipleSeletedRealtionship();
					}
					if (true == settings.isRequiredSingleSelectMap()) {
						singleSelectedRegions = handler.getSingleSeletedRealtionship();
					}
				}
	    	}
			for (ReadableContainer readableContainer : containerList) {
				readableContainer.close();
			}
	    } catch ( XMLParserException e) {
	    	log.error("[STP OutputComponent] parseXML() XMLParserException" + e);
	        throw new OutputMessageException(OutputMessages.Bad_XML_File, new Object[]{});
	    } catch (IOException e) {
	    	log.error("[STP OutputComponent] parseXML() IOException" + e);
	    	throw new OutputMessageException(OutputMessages.Entry_Missing, new Object[]{});
        }
	}

	/**
	 * Each test pairs a settings flag with the field that parseXML fills from the named container;
	 * the first empty one aborts with Parameter_Missing naming that container.
	 */
	private void check() {
		if (true == settings.isRequiredModel()) {
			assertNull(statxml, "STPSTATXML");
			assertNull(pmml, "STPPMML");
		}
		if (true  == settings.isGeoKey()){
			assertNull(geoKeyMap, "STEMDPGEO");
		}
		if (true == settings.isRequiredTimeRule()) {
			assertNull(timeInformation, "STEMDPTIME");
		}
		if (true == settings.isHexBin()) {
			assertNull(hexBinInformation, "HEXBININFO");
		}
	}
	
	/**
	 * Throws Parameter_Missing with the container name and "STP" when the object is null, and
	 * returns quietly otherwise.
	 */
	private void assertNull(Object object, String objectName) {
		if (null == object) {
			log.error("Container is missing for STP: " + objectName);
			throw new OutputMessageException(OutputMessages.Parameter_Missing, new Object[]{objectName, "STP"});
		}
	}

	@Override
	public void handleFields() {
		FieldsHandler fieldsHandler = new FieldsHandler(statxml);
		List<OutputDataModelField> fields = null;
		// Input record fields are merged only when there is an input channel and the settings ask
		// for data.
		if (null != inputData && true == settings.isRequiredData()) {
			fieldsHandler.mergeInputRecordsDataModel(inputData.getDataModel());
		}
		// The list is fetched after the input-record merge and before the time-rule and geo-map
		// data models are merged.
		fields = fieldsHandler.getFields();
		if (null != timeInformation 
				&& null != timeInformation.getInnerUsedInfo().getDataModel()) {
			fieldsHandler.mergeDPDataModel(timeInformation.getInnerUsedInfo().getDataModel().getFieldList());
		}
		if (null != geoKeyMap 
				&& null != geoKeyMap.getInnerUsedInfo()
				&& null != geoKeyMap.getInnerUsedInfo().getDataModel()) {
			fieldsHandler.mergeDPDataModel(geoKeyMap.getInnerUsedInfo().getDataModel().getFieldList());
		}
		if (null != fields) {
			// Field formats come from StatXML when it was parsed; otherwise the model gets null
			// formats.
			dataModel = new DataModel(fields, (null == statxml) ? null : statxml.getDataModel().getFieldFormats());
		}
	}
	
	@Override
	public OutputDataObject buildAnalyticObject() {
		// Fills the notification from StatXML before it goes into the map.
		notification.Extract(statxml);
		STPOutput stpOutput = new STPOutput();
		Map<ParametersType, Object> parameters = new HashMap<ParametersType, Object>();
		// These seven entries are always put, even when their value is null, such as the region
		// maps when no relation map was built; the entries after them are added only when set.
		parameters.put(ParametersType.STPXML, pmml);
		parameters.put(ParametersType.STATXML, statxml);
		parameters.put(ParametersType.NOTIFICATE, notification);
		parameters.put(ParametersType.SETTINGS, settings);
		parameters.put(ParametersType.SINGLESELETEDRELATIONS, singleSelectedRegions);
		parameters.put(ParametersType.MULTIPLESELETEDERELATIONS, multipleSelectedRegions);
		parameters.put(ParametersType.ACMESSAGESERVICE, acMessageService);
		if (null != inputData) {
			parameters.put(ParametersType.INPUTDATA, inputData);
		}
		if (null != geoKeyMap) {
			parameters.put(ParametersType.GEOKEYMAP, geoKeyMap);
		}
		if (null != timeInformation) {
			parameters.put(ParametersType.TIMEINDEXGENERATERULE, timeInformation);
		}
		if (null != pmmlLocation) {
			parameters.put(ParametersType.PMMLLOCATION, pmmlLocation);
		}
		if (null != locationHelper) {
			parameters.put(ParametersType.LOCATIONHELPER, locationHelper);
		}
		if (null != hexBinInformation) {
			parameters.put(ParametersType.HEXBINCONFIG, hexBinInformation);
		}
		if (null != dataModel) {
			parameters.put(ParametersType.DATAMODEL, dataModel);
		}
		// Extract takes its inputs from this map before the object is returned.
		stpOutput.Extract(parameters);
		return stpOutput;
	}

	@Override
	public void writeOutput(OutputContainerWriter writer) {
		// The container is created, written once with the stats JSON as statJson.json, and then
		// the writer is closed.
		writer.buildOutputContainer("stpStatJSON");
		// The JSON is rendered for the client's locale and the settings' parameters, using the
		// STPDescription.vm template name.
		String statJson = this.getOutputObject().getStatsJson(settings.getClientLocale(), settings.getParameters(), "STPDescription.vm");
		writer.writeOutput("stpStatJSON", statJson, "statJson.json");
		writer.close();
	}	
}
