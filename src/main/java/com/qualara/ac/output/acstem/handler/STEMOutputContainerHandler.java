/*
 * Builds an InputContainer of parsed model objects from a list of named readable containers.
 * handle runs parseContainer and then checkContainer, and turns a ContainerNotFindException into a
 * null result. parseContainer walks the entry map that a subclass supplies, opens each matching
 * container, and parses its entry as XML or JSON. It pushes each result and also keeps certain
 * result types in fields (pmml, statxml, geoKeyMap, timeInformation, matrix streams). The steps
 * after the loop read those fields: the subclass's location helper, the matrix handler, the
 * notification and the final presence checks.
 */
package com.qualara.ac.output.acstem.handler;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.acstem.base.EntryInfo;
import com.qualara.ac.output.acstem.base.StemContainer_Type;
import com.qualara.ac.output.acstem.container.GeoKeyMap;
import com.qualara.ac.output.acstem.helper.LocationHelper;
import com.qualara.ac.output.acstem.settings.STEMOutputSettings;
import com.qualara.ac.output.acstem.stemdp.STEMDPTimeInformation;
import com.qualara.ac.output.acstem.xml.STEMXML;
import com.qualara.ac.output.base.ContainerNotFindException;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.MessagePool;
import com.qualara.ac.output.base.component.HandlerHelper;
import com.qualara.ac.output.base.component.InputContainerHandler;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.util.jsonalization.JsonReader;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.output.xmlhelper.exception.XMLParserException;
import com.qualara.analyticframework.api.container.ReadableContainer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Subclasses decide which containers are read through getContainerEntryMap and how locations are
 * built through genLocationHelper.
 */
public abstract class STEMOutputContainerHandler implements InputContainerHandler {
	private static final Logger log = Logger
			.getLogger(STEMOutputContainerHandler.class);
	/**
	 * Matrix CSV streams, filled only when the settings require a relation map, then handed to
	 * STEMMatrixHandler in handleMaxtir.
	 */
	protected InputStream covarianceInputStream;
	protected InputStream correlationInputStream;
	protected STEMXML pmml;
	protected StatXML statxml;
	protected GeoKeyMap geoKeyMap;
	protected STEMDPTimeInformation timeInformation;
	protected MessagePool messagePool;

	/**
	 * Only stores collaborators; the settings field it assigns is declared further down.
	 */
	public STEMOutputContainerHandler(STEMOutputSettings settings,
			MessagePool messagePool) {
		if (log.isEnabledFor(Level.INFO))
			log.info("Load STEMOutputContainerHandler");
		this.settings = settings;
		this.messagePool = messagePool;

	}

	protected STEMOutputSettings settings;

	/**
	 * Keys are matched against ReadableContainer.getName(); each EntryInfo gives the entry name,
	 * entry type, target class and container type used for the push.
	 */
	protected abstract Map<String, EntryInfo> getContainerEntryMap();

	public void clean() {

	}

	/**
	 * Any OutputMessageException from parsing or checking is unchecked and propagates to the
	 * caller; only ContainerNotFindException is mapped to null.
	 */
	public InputContainer handle(List<ReadableContainer> containerList) {
		if (log.isEnabledFor(Level.INFO))
			log.info("Enter handle");
		try {
			InputContainer container = parseContainer(containerList);
			checkContainer();
			return container;
		} catch (ContainerNotFindException e) {
			return null;
		}
	}

	/**
	 * Returns an empty InputContainer when containers are not required or the entry map is null.
	 */
	protected InputContainer parseContainer(List<ReadableContainer> containerList)
			throws ContainerNotFindException {
		if (log.isEnabledFor(Level.INFO))
			log.info("[STEM OutputComponent] parseXML() start");
		InputContainer ret = new InputContainer();
		Map<String, EntryInfo> conttainerEntryMap = getContainerEntryMap();
		if (settings.isRequiredContainer() && conttainerEntryMap != null) {
			try {
				// Keys with no container of that name are skipped here; checkContainer later
				// enforces the entries that are required.
				for (String key : conttainerEntryMap.keySet()) {
					ReadableContainer readableContainer = getContainerByName(
							containerList, key);
					if (readableContainer == null)
						continue;
					readableContainer.open();

					if (readableContainer == null) {
						if (log.isEnabledFor(Level.ERROR))
							log.error("Not enough container for " + key
									+ " output component");
						throw new OutputMessageException(
								OutputMessages.Container_Missing,
								new Object[] { key });
					}
					EntryInfo entryInfo = getContainerEntryMap().get(key);
					Object xml;
					// Only XML and Json entry types push anything; any other type leaves the
					// container unused.
					switch (entryInfo.getEntryType()) {
					case XML:
						xml = parseXML(readableContainer,
								entryInfo.getEntryName(),
								entryInfo.getClassName());
						ret.push(entryInfo.getContainerType(), xml,
								entryInfo.getClassName());
						// The covariance matrix is read from the same container as the STEMXML
						// entry, and the correlation matrix from the one holding the StatXML
						// entry.
						if (xml instanceof STEMXML) {
							pmml = (STEMXML) xml;
							if (settings.isRequiredRelationMap()) {
								covarianceInputStream = readableContainer
										.getEntry(
												"SpatialCovarianceMatrix.csv")
										.getData();
							}
						} else if (xml instanceof StatXML) {
							statxml = (StatXML) xml;
							if (settings.isRequiredRelationMap()) {
								correlationInputStream = readableContainer
										.getEntry(
												"CorrelationCovarianceMatrix.csv")
										.getData();
							}
						}
						break;
					case Json:
						Object json = parseJson(readableContainer,
								entryInfo.getEntryName(),
								entryInfo.getClassName());

						ret.push(entryInfo.getContainerType(), json,
								entryInfo.getClassName());
						if (json instanceof GeoKeyMap) {
							geoKeyMap = (GeoKeyMap) json;
						} else if (json instanceof STEMDPTimeInformation) {
							timeInformation = ((STEMDPTimeInformation) json);
						}
						break;
					}

				}

				// Runs after the loop so the subclass's helper and the matrix handler see pmml,
				// statxml and geoKeyMap as filled above.
				if (settings.isRequiredPmmlLocations()) {
					LocationHelper locationHelper = genLocationHelper();
					ret.push(StemContainer_Type.LOCATIONHELPER,
							locationHelper, LocationHelper.class);
					// The result is null when there are too many locations or no relation map is
					// required. The selection pushes below are then skipped.
					STEMMatrixHandler matrixHandler = handleMaxtir(locationHelper);
					if (matrixHandler != null && settings.isRequiredMultipleSelectMap()) {
						ret.push(
								StemContainer_Type.MULTIPLESELETEDERELATIONS,
								matrixHandler
										.generateMultipleSeletedRealtionship(),
								STEMMatrixHandler.MultipleSelectedRegions.class);
					}

					if (matrixHandler != null && settings.isRequiredSingleSelectMap()) {

						ret.push(StemContainer_Type.SINGLESELETEDRELATIONS,
								matrixHandler
										.getSingleSeletedRealtionship(settings
												.getSingleSelectedCount()),
								STEMMatrixHandler.SingleSelectedRegions.class);
					}
				}
				// statxml is an instance field that is not reset per call, so it holds whatever
				// the latest parse left there.
				Notification notification = new Notification();
				notification.Extract(statxml);
				ret.push(StemContainer_Type.NOTIFICATE, notification,
						Notification.class);

				// Closes every container in the list, including ones skipped in the loop and never
				// opened.
				for (ReadableContainer readableContainer : containerList) {
					readableContainer.close();
				}

				if (log.isEnabledFor(Level.INFO))
					log.info("[STEM OutputComponent] parseContainer() end");
			} catch (IOException e) {
				if (log.isEnabledFor(Level.ERROR))
					log.error("[STEM OutputComponent] parseContainer() IOException"
							+ e);
				throw new OutputMessageException(OutputMessages.Entry_Missing,
						new Object[0]);
			}
		}
		return ret;
	}
	
	/**
	 * Streams the entry through a SAX parser into an instance of className; encoding and parse
	 * errors both become Bad_XML_File.
	 */
	protected Object parseXML(ReadableContainer readableContainer,
			String entryName, Class<?> className) {
		if (log.isEnabledFor(Level.INFO))
			log.info("Enter parseXML: " + entryName);
		try {
			return ParserFactory
					.make()
					.getSaxParser()
					.process(HandlerHelper.newReader(readableContainer
							.getEntry(entryName).getData()), className);
		} catch (UnsupportedEncodingException e) {
			if (log.isEnabledFor(Level.ERROR))
				log.error("[STEM OutputComponent] parseXML() XMLParserException"
						+ e);

			throw new OutputMessageException(OutputMessages.Bad_XML_File,
					new Object[0]);

		} catch (XMLParserException e) {
			if (log.isEnabledFor(Level.ERROR))
				log.error("[STEM OutputComponent] parseXML() XMLParserException"
						+ e);

			throw new OutputMessageException(OutputMessages.Bad_XML_File,
					new Object[0]);

		}
	}

	public abstract LocationHelper genLocationHelper();

	/**
	 * Parses the entry as a JSONObject and maps it into className using the storage persistence
	 * profile; IOException becomes Entry_Missing.
	 */
	protected Object parseJson(ReadableContainer readableContainer,
			String entryName, Class<?> className) {
		if (log.isEnabledFor(Level.INFO))
			log.info("Enter parseJson");
		InputStream is = readableContainer.getEntry(entryName).getData();
		try {
			return new JsonReader(Persistence.PersistenceProfile.storage).readJson(
					className, JSONObject.parse(is));
		} catch (IOException e) {
			if (log.isEnabledFor(Level.ERROR))
				log.error("[STEM OutputComponent] parseXML() IOException" + e);
			throw new OutputMessageException(OutputMessages.Entry_Missing,
					new Object[0]);
		}
	}

	/**
	 * Yields a matrix handler only when PMML locations and a relation map are required and the
	 * location count is within the limit. Over the limit it records Too_Many_Locations in the
	 * message pool and returns null instead of throwing.
	 */
	private STEMMatrixHandler handleMaxtir(LocationHelper locationHelper) {
		if (log.isEnabledFor(Level.INFO))
			log.info("Enter handleMaxtir");
		if (settings.isRequiredPmmlLocations()) {
			if (settings
					.isTooManyLocations(locationHelper.getPmmlLocations()
							.size()))
				messagePool.put(OutputMessages.Too_Many_Locations,
						new Object[0]);
			else if (settings.isRequiredRelationMap())
				return new STEMMatrixHandler(covarianceInputStream,
						correlationInputStream, pmml, statxml, geoKeyMap,
						locationHelper);
		}
		return null;
	}

	/**
	 * Linear scan returning the first container whose name equals the key, or null if none does.
	 */
	private ReadableContainer getContainerByName(
			List<ReadableContainer> containerList, String name) {

		for (int i = 0; i < containerList.size(); i++) {
			if (containerList.get(i).getName().equals(name))
				return containerList.get(i);
		}
		return null;
	}

	/**
	 * Enforces after parsing that the geo-key and time JSON entries were found when the settings
	 * call for them.
	 */
	protected void checkContainer() {
		if (settings.isGeoKey()) {
			assertNull(geoKeyMap, "STEMDPGEO");
		}
		if (settings.isRequiredTimeRule()) {
			assertNull(timeInformation, "STEMDPTIME");
		}
	}

	/**
	 * Throws Parameter_Missing with the given name and "STP" when the object is null; it returns
	 * silently otherwise.
	 */
	protected void assertNull(Object object, String objectName) {
		if (null == object) {
			if (log.isEnabledFor(Level.ERROR))
				log.error("Container is missing for STP: " + objectName);
			throw new OutputMessageException(OutputMessages.Parameter_Missing,
					new Object[] { objectName, "STP" });
		}
	}
}
