/*
 * Turns a clustering run's result containers into a cluster output object and a statistics JSON
 * file. The constructor validates the settings. parseXML reads the PMML and StatXML documents from
 * the containers named for them. handleFields derives the data model, clustering fields and
 * within-cluster profiles from both documents. buildAnalyticObject passes all of that to a
 * ClusterOutput, and writeOutput renders the stats JSON. The steps share state only through the
 * instance fields, so they must run in that order: handleFields dereferences pmml and statxml, and
 * buildAnalyticObject reads what handleFields set.
 */
package com.qualara.ac.output.cluster.handlers;

import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.aobase.OutputDataObject;
import com.qualara.ac.output.aobase.OutputHandler;
import com.qualara.ac.output.cluster.data.WithinClusterProfile;
import com.qualara.ac.output.cluster.data.field.ClusterFields;
import com.qualara.ac.output.cluster.helper.ClusterModelHelper;
import com.qualara.ac.output.cluster.output.ClusterOutput;
import com.qualara.ac.output.cluster.settings.ClusterOutputSettings;
import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.FieldsHandler;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.OutputContainerWriter;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.data.field.OutputDataModelField;
import com.qualara.ac.output.common.data.field.TransformationDictionaryInfo;
import com.qualara.ac.output.common.data.field.TransformationHandler;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.common.settings.OutputSettings;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.cluster.ClusteringField;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.output.xmlhelper.exception.XMLParserException;
import com.qualara.analyticframework.api.container.ReadableContainer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class ClusterModelOutputHandler extends OutputHandler {
    private static final Logger log = Logger.getLogger(ClusterModelOutputHandler.class);
    private PMML pmml;
    private StatXML statxml;
    private ClusterOutputSettings settings;
    private Notification notification;
    private DataModel dataModel;
    private ClusterFields clusterFields;
    private WithinClusterProfile withinClusterProfiles;
    private TransformationDictionaryInfo trans;

    public ClusterModelOutputHandler(List<ReadableContainer> containerList, OutputSettings settings, ACMessageService msgService) {
        super(containerList, msgService);
        // The cast runs before validation, so settings of any other subclass fail with
        // ClassCastException rather than an output message.
        this.settings = (ClusterOutputSettings) settings;
        // The invalid message takes precedence over the missing one. If isValid is false but both
        // messages are empty, construction still succeeds.
        if (!settings.isValid()) {
            if (!settings.getInvalidMessage().isEmpty()) {
                log.error("Settings is invalid for CLuster: "
                    + settings.getInvalidMessage());
                throw new OutputMessageException(
                    OutputMessages.Illegal_Required,
                    new Object[] { settings.getInvalidMessage(), "CLuster" });
            } else if (!settings.getMissingMessage().isEmpty()) {
                log.error("Settings is missing for CLuster: "
                    + settings.getMissingMessage());
                throw new OutputMessageException(
                    OutputMessages.Parameter_Missing,
                    new Object[] { settings.getMissingMessage(), "CLuster" });
            }
        }
        // Starts empty and is filled from statxml in buildAnalyticObject.
        notification = new Notification();
    }

    @Override
    public void parseXML() {
        int containerNum = containerList.size();
        try {
            for (int i = 0; i < containerNum; i++) {
                ReadableContainer readableContainer = containerList.get(i);
                readableContainer.open();
                // Names match case-insensitively, so a container named "pmml" is accepted.
                // Containers with other names are opened and ignored, and if two match, the later
                // one's parse replaces the earlier.
                if (0 == readableContainer.getName().compareToIgnoreCase(
                    "PMML")) {
                    pmml = ParserFactory
                        .make()
                        .getSaxParser()
                        .process(
                            newReader(readableContainer.getEntry("PMML.xml")
                                .getData()), PMML.class);
                } else if (0 == readableContainer.getName()
                    .compareToIgnoreCase("STATXML")) {
                    statxml = ParserFactory
                        .make()
                        .getSaxParser()
                        .process(
                            newReader(readableContainer.getEntry("StatXML.xml")
                                .getData()), StatXML.class);
                }
            }
            // The containers are closed before check, so a missing document is reported only after
            // every container is closed.
            for (ReadableContainer readableContainer : containerList) {
                readableContainer.close();
            }
            // Absence is checked only after all containers are read, because either document may
            // come from any position in the list.
            check();
        } catch (XMLParserException e) {
            log.error("[CLuster OutputComponent] parseXML() XMLParserException" + e);
            // The parser's detail goes only to the log; the thrown message carries no arguments.
            throw new OutputMessageException(OutputMessages.Bad_XML_File,
                new Object[] {});
        } catch (IOException e) {
            log.error("[CLuster OutputComponent] parseXML() IOException" + e);
            // Raised when opening a container or reading its entry fails, for example when a PMML
            // container has no PMML.xml entry.
            throw new OutputMessageException(OutputMessages.Entry_Missing,
                new Object[] {});
        }
    }

    /**
     * StatXML is checked first, so when both documents are missing the error names STATXML.
     */
    private void check() {
        assertNull(statxml, "STATXML");
        assertNull(pmml, "PMML");
    }

    /**
     * Despite its name, this throws Parameter_Missing when the object is null and returns quietly
     * otherwise.
     */
    private void assertNull(Object object, String objectName) {
        if (null == object) {
            log.error("Container is missing for CLuster: " + objectName);
            throw new OutputMessageException(OutputMessages.Parameter_Missing,
                new Object[] { objectName, "CLuster" });
        }
    }

    @Override
    public void handleFields() {
        FieldsHandler fieldsHandler = new FieldsHandler(statxml);
        // Field definitions start from StatXML and are then merged with the PMML data dictionary.
        fieldsHandler.mergeDataDictionary(pmml.getDataDictionary());
        List<OutputDataModelField> fields = fieldsHandler.getFields();
        dataModel = new DataModel(fields, statxml == null ? null : statxml.getDataModel().getFieldFormats());
        trans = new TransformationDictionaryInfo(pmml.getTransformationDictionary());
        TransformationHandler handler = new TransformationHandler();
        List<String> clusteringFieldName = new ArrayList<>();
        // Names keep the order of the model's clustering field list and are resolved against the
        // data dictionary and the transformations.
        for (ClusteringField field : pmml.getClusteringModel().getClusteringFieldList()) {
            clusteringFieldName.add(field.getField());
        }
        clusterFields = new ClusterFields(handler.generateFields(clusteringFieldName, pmml.getDataDictionary(), trans));

        // This must follow the ClusterFields construction, because the helper needs those fields
        // to build the profiles.
        ClusterModelHelper clusterModelHelper = new ClusterModelHelper(pmml, statxml, trans, clusterFields);
        withinClusterProfiles = clusterModelHelper.generateWithinClusterProfile();
    }

    @Override
    public OutputDataObject buildAnalyticObject() {
        //extract all objects for clustering
        notification.Extract(statxml, "Clustering");
        // Every consumer input goes into one map keyed by ParametersType, so ClusterOutput.Extract
        // takes each piece by key.
        ClusterOutput CLusterOutput = new ClusterOutput();
        Map<ParametersType, Object> parameters = new HashMap<>();
        parameters.put(ParametersType.PMML, pmml);
        parameters.put(ParametersType.STATXML, statxml);
        parameters.put(ParametersType.NOTIFICATE, notification);
        parameters.put(ParametersType.SETTINGS, settings);
        parameters.put(ParametersType.CLUSTERFIELDS, clusterFields);
        parameters.put(ParametersType.CLUSTERPROFILES, withinClusterProfiles);
        parameters.put(ParametersType.TRANSFORMATION, trans);
        // dataModel is null only if handleFields did not run. In that case DATAMODEL is left out
        // rather than mapped to null.
        if (dataModel != null) {
            parameters.put(ParametersType.DATAMODEL, dataModel);
        }
        CLusterOutput.Extract(parameters);
        return CLusterOutput;
    }

    @Override
    public void writeOutput(OutputContainerWriter writer) {
        // The container name must match the one passed to writeOutput on the next lines.
        writer.buildOutputContainer("clusterStatJSON");
        // The stats JSON is rendered with the client locale and parameters from the settings,
        // through the ClusterDescription.vm template.
        String statJson = getOutputObject().getStatsJson(settings.getClientLocale(), settings.getParameters(), "ClusterDescription.vm");
        writer.writeOutput("clusterStatJSON", statJson, "statJson.json");
        // Closing here ends the writer's use, so no further output can be added after this method.
        writer.close();
    }
}
