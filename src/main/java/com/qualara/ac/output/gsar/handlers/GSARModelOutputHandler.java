/*
 * Drives GSAR output over a list of input containers. parseXML reads the PMML, StatXML and
 * field-history containers into fields. handleFields then turns the StatXML fields and the history
 * into GSAR fields. buildAnalyticObject feeds the parsed documents, settings, those fields and a
 * notification into a GSAROutput, and writeOutput renders its stats JSON into the output
 * container. The steps share state only through instance fields, so handleFields has to run before
 * buildAnalyticObject, or the FIELDS parameter is null.
 */
package com.qualara.ac.output.gsar.handlers;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.aobase.OutputDataObject;
import com.qualara.ac.output.aobase.OutputHandler;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.OutputContainerWriter;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.common.settings.GSAROutputSettings;
import com.qualara.ac.output.gsar.data.field.GSARField;
import com.qualara.ac.output.gsar.data.field.GSARGlobalFields;
import com.qualara.ac.output.gsar.helper.FieldHistoryInfo;
import com.qualara.ac.output.gsar.output.GSAROutput;
import com.qualara.ac.output.log.Logger;
import com.qualara.ac.output.log.LoggerFactory;
import com.qualara.ac.output.util.jsonalization.JsonReader;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.output.xmlhelper.exception.XMLParserException;
import com.qualara.analyticframework.api.container.ReadableContainer;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GSARModelOutputHandler extends OutputHandler {

    private static final Logger log = LoggerFactory.getLogger(GSARModelOutputHandler.class);
    private PMML pmml;
    private StatXML statxml;
    private List<FieldHistoryInfo> fieldHistoryInfos; //fieldHistoryInfo indicates the relationship between PMMLfield and the original field
    /**
     * settings and notification are set only by the two-argument constructor, and
     * buildAnalyticObject and writeOutput dereference them.
     */
    private GSAROutputSettings settings;
    private GSARGlobalFields globalFields;
    private Notification notification;
    private List<GSARField> fields;


    /**
     * Name of the container that writeOutput creates and fills with statJson.json.
     */
    public static final String STATJSON_CONTAINER = "gsarStatJSON";

    /**
     * Input container names, matched ignoring case; a container with any other name is opened and
     * closed without being read.
     */
    private final String PMMLNAME = "GSARPMML";
    private final String STATXMLNAME = "GSARSTATXML";
    private final String GTTHISTORY = "GTTHISTORY";

    /**
     * Entries read from the PMML and StatXML containers respectively.
     */
    private final String PMMLENTRYNAME = "PMML.xml";
    private final String STATXMLENTRYNAME = "StatXML.xml";

    public GSARModelOutputHandler(List<ReadableContainer> containerList, GSAROutputSettings settings) {
        super(containerList);
        this.settings = settings;
        this.notification = new Notification();
    }

    public GSARModelOutputHandler(List<ReadableContainer> containerList) {
        super(containerList);
    }

    @Override
    public void parseXML() {
        try {
            // Stays true until a StatXML container is seen; if it is still true after the loop,
            // Container_Missing is thrown. PMML and history containers are not checked this way.
            boolean closeStatJSONContainer = true;
            for (int i = 0; i < containerList.size(); i++) {
                ReadableContainer pair = containerList.get(i);
                pair.open();

                if (0 == pair.getName().compareToIgnoreCase(PMMLNAME)) {
                    pmml = ParserFactory.make().getSaxParser()
                            .process(newReader(pair.getEntry(PMMLENTRYNAME).getData()), PMML.class);
                } else if (0 == pair.getName().compareToIgnoreCase(STATXMLNAME)) {
                    closeStatJSONContainer = false;
                    statxml = ParserFactory.make().getSaxParser()
                            .process(newReader(pair.getEntry(STATXMLENTRYNAME).getData()), StatXML.class);
                } else if (0 == pair.getName().compareToIgnoreCase(GTTHISTORY)) {

                    String entryName = null;
                    // The first entry is whichever one the set's iterator yields first. A null or
                    // empty set throws Entry_Missing.
                    Set<String> entriesSet = pair.getEntriesSet();
                    if (entriesSet != null && !entriesSet.isEmpty()) {
                        // only the first entry is read
                        for (String entryName2 : entriesSet) {
                            entryName = entryName2;
                            break;
                        }

                        JSONArray jsonDataArray = JSONArray.parse(pair.getEntry(entryName).getData());

                        JsonReader jsonReader = new JsonReader(Persistence.PersistenceProfile.storage);

                        fieldHistoryInfos = jsonReader.readJsonArray(FieldHistoryInfo.class, jsonDataArray);
                    } else {
                        throw new OutputMessageException(OutputMessages.Entry_Missing);
                    }

                }
                pair.close();
            }
            if (closeStatJSONContainer) {
                throw new OutputMessageException(OutputMessages.Container_Missing, "GSAR");
            }
        } catch (XMLParserException e) {
            log.trace("Parse GSAR error");
            throw new OutputMessageException(OutputMessages.Bad_XML_File);

        } catch (IOException e) {
            log.trace("Parse GSAR error");
            throw new OutputMessageException(OutputMessages.Entry_Missing);
        }
    }

    @Override
    public OutputDataObject buildAnalyticObject() {

        // Runs before the parameter map is built, and the same Notification object is then passed
        // to GSAROutput as NOTIFICATE.
        notification.Extract(pmml, statxml);

        GSAROutput gsarOutput = new GSAROutput();

        Map<ParametersType, Object> parameters = new HashMap<ParametersType, Object>();
        parameters.put(ParametersType.SETTINGS, settings);
        parameters.put(ParametersType.FIELDS, globalFields);
        parameters.put(ParametersType.NOTIFICATE, notification);
        gsarOutput.Extract(pmml, statxml, parameters);


        return gsarOutput;
    }


    @Override
    public void writeOutput(OutputContainerWriter outputContainer) {
        // The stats JSON comes from getOutputObject, rendered with the client locale, the settings
        // parameters and the GSARDescription.vm template. It is stored as the single entry
        // statJson.json before the container is closed.
        outputContainer.buildOutputContainer(STATJSON_CONTAINER);
        String jsonContent = getOutputObject().getStatsJson(settings.getClientLocale(), settings.getParameters(), "GSARDescription.vm");
        outputContainer.writeOutput(STATJSON_CONTAINER, jsonContent, "statJson.json");
        outputContainer.close();
    }

    @Override
    public void handleFields() {
        // fieldHistoryInfos is null when no GTTHISTORY container was read, and then each field
        // keeps its own name as its original name.
        GSARFieldsHandler handler = new GSARFieldsHandler();
        fields = handler.handle(pmml, statxml, fieldHistoryInfos);
        globalFields = new GSARGlobalFields(fields);
    }


}
