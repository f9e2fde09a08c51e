/*
 * Opens the input container and picks the entry whose MIME type is the statistics XML type, or
 * else the entry under the first key of its entry set. It then streams that entry with StAX until
 * the first DatasetSummaries start element, which DatasetSummaries.read consumes from the same
 * reader. ACException and XMLStreamException raised along the way are both rewrapped as
 * XML_EXPORT_ERROR, while other runtime exceptions pass through as they are.
 */
package com.qualara.ac.upds.update;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acxml.XMLHelper;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.datamodel.dataSummaries.DatasetSummaries;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.mimetype.MimeType;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Set;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.XMLEvent;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * @ingroup ACARC_UPDS
 *
 * +++++++++++++++++++++++++
 * + Name
 * +++++++++++++++++++++++++
 * STATXML handler for Update Dataset Summaries Component.
 *
 *
 * +++++++++++++++++++++++++
 * + Parallel
 * +++++++++++++++++++++++++
 * NonThreadSafe
 */

public class StatXMLHandler {
	public String copyright() {
		return "Copyright Acme Software 2011";
    }

    private static final Logger log = Logger.getLogger(StatXMLHandler.class);

	private ReadableContainer inputContainer = null;

	public StatXMLHandler(ComponentContext context, ReadableContainer inputContainer) {
		this.inputContainer = inputContainer;
	}

	public DatasetSummaries readDatasetSummaries() {
        if (log.isEnabledFor(Level.DEBUG))
            log.debug("[upds statxmlhandler] readDatasetSummaries() Enter");

    	DatasetSummaries datasetSummaies = null;
		try {

			inputContainer.open();
			Set<String> entrySet = inputContainer.getEntriesSet();
			// A match by MIME type wins over any entry name; the entry set is fetched first so the
			// fallback below can use it.
			ContainerReadEntry entry = inputContainer.getEntryByMimeType(MimeType.APPLICATION_VND_SPSS_STAT_XML.getMimeType());
			if (entry == null) {
				// fall back to the first entry of the container
				String key = null;
				// Only the first key the set's iterator yields is tried; with an empty container
				// the entry stays null.
				Iterator<String> keyIter = entrySet.iterator();
				if (keyIter.hasNext()) {
					key = keyIter.next();
					entry = inputContainer.getEntry(key);
				}
			}
			if (entry==null) {
                if (log.isEnabledFor(Level.ERROR))
                    log.error("PIPMMLHandler - the input PMML is not found.");
				// Thrown inside the try, so it reaches callers wrapped again as XML_EXPORT_ERROR.
				throw new ACException(ACMessages.PMML_NOT_EXISTING);
			}

			InputStream inputStream = entry.getData();

	        XMLStreamReader reader = null;
        	boolean isDone = false;
        	int ievent;
        	String stag;

				ievent = 0;
				stag = null;

				try {
					XMLInputFactory factory = XMLInputFactory.newInstance();
					// With DTD support and external entities switched off, the parser does not
					// process document type declarations or load outside resources named in the
					// entry's content.
					factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
					factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
					reader = factory.createXMLStreamReader(inputStream);
				} catch (Exception e) {
					throw new ACException(e, ACMessages.STATXML_NOT_EXISTING);
				}

				while (!isDone) {
					// The loop ends only once isDone is set, so it keeps asking XMLHelper.nextTag
					// for tags until a start element whose local name is DatasetSummaries appears,
					// whatever its namespace.
					ievent = XMLHelper.nextTag(reader);
					stag = reader.getLocalName();

					if (ievent == XMLEvent.START_ELEMENT && stag.equals("DatasetSummaries"))
					{
						datasetSummaies = new DatasetSummaries();
						datasetSummaies.read(reader);
						isDone=true;
					}
				}
				if(isDone)
					reader.close();

        		// The container is closed at the end of a successful read, after the reader.
        		IOUtils.close(inputContainer);
		} catch (ACException e) {
			throw new ACException(e, ACMessages.XML_EXPORT_ERROR);
		} catch (XMLStreamException e) {
			throw new ACException(e, ACMessages.XML_EXPORT_ERROR);
		}
        if (log.isEnabledFor(Level.DEBUG))
            log.debug("[upds statxmlhandler] readDatasetSummaries() Exit");

		return datasetSummaies;

    }


}
