/*
 * Reads the training-summary messages of the first PMML model in a StatXML input and lays them out
 * as a summary table of algorithm, model type, stream, user, date, build application and build
 * time. extract must run first, because it fills the instance fields that getTableCreator later
 * reads. generate and generateJSONObject each build a fresh table from those fields and return
 * null unless the table reports more than two rows.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Message;
import com.qualara.ac.output.xmldata.statxml.common.PrintableValue;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.List;

public class TrainingSummary implements GeneratorBase {

    /**
     * Messages of the training summary, kept from the last extract call.
     */
    private List<Message> msgList = null;
    private String algorithmName = null;
    private String modelType = null;
    private String streamName = null;
    private String userName = null;
    private String date = null;
    /**
     * Starts empty rather than null, so the build-application row is skipped when no such message
     * is read; version is shown after the name, separated by a space.
     */
    private String application = "";
    private String version = "";
    /**
     * Holds hour, minute and second in that order, with three entries added for each build-time
     * message.
     */
    private List<String> buildTime = new ArrayList();

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {

        // Without a StatXML container this lookup yields null, and extract reports that there is
        // nothing to show.
        StatXML statXML = (StatXML)inputContainer.getContainerWithoutException(ContainerType.STATXML);

        if (statXML == null || statXML.getPMMLModelList().get(0).getTrainingSummary() == null){
            return false;
        }else{
            msgList = statXML.getPMMLModelList().get(0).getTrainingSummary().getMessageList();

            if (msgList == null || msgList.size() == 0){
                return false;
            }

            Boolean isValid = false;

            // Each message is matched by the label of its first printable value, and that value is
            // stored in the matching field; unknown labels are ignored.
            for (Message msg : msgList ){

                String label = msg.getPrintableList().get(0).getLabel();
                String value = msg.getPrintableList().get(0).getValue();

                if (label.equals("ModelSummaryAlgorithm_name")){
                    algorithmName = value;
                    isValid = true;
                }else if (label.equals("ModelSummaryType_type")){
                    modelType = value;
                    isValid = true;
                }else if (label.equals("ModelSummaryStream_stream")){
                    streamName = value;
                    isValid = true;
                }else if (label.equals("ModelSummaryUser_name")){
                    userName = value;
                    isValid = true;
                }else if (label.equals("ModelSummaryDate_date")){
                    date = value;
                    isValid = true;
                }else if (label.equals("ModelSummaryBuildApplication_name_version")){
                    // The application message carries the name in its first printable and the
                    // version in its second.
                    application = msg.getPrintableList().get(0).getValue();
                    version = msg.getPrintableList().get(1).getValue();
                    isValid = true;
                }else if (label.equals("ModelSummaryBuildTime_time")){
                    // The build-time message carries three printables: hour, minute and second.
                    buildTime.add(msg.getPrintableList().get(0).getValue());
                    buildTime.add(msg.getPrintableList().get(1).getValue());
                    buildTime.add(msg.getPrintableList().get(2).getValue());
                    isValid = true;
                }
            }

            // Extraction succeeds only when at least one label was recognised.
            if (!isValid) return false;
        }
        return true;
    }

    @Override
    public Boolean validate() {
        // Has no checks and always accepts.
        return true;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());

        // The table is rebuilt from the current fields on every call, and a table with two rows or
        // fewer yields no output.
        TableCreator tc = getTableCreator(outputSettings);
        if (tc != null && tc.getNumRows() > 2) {
            String json = tc.getJSON();
            // Wraps the table JSON in a pivot-table leaf named TrainingSummary, with the localised
            // description.
            return new LeafJson("TrainingSummary", LeafJson.JSON_TYPE.pivotTable, "TrainingSummary", localizationProcessor.process("Training_Summary_Description"), json, null);
        } else {
            return null;
        }
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());

        TableCreator tc = getTableCreator(outputSettings);
        if (tc != null && tc.getNumRows() > 2) {
            // Names and describes the table before it is serialised.
            tc.setTableSelfName("TrainingSummary");
            tc.setTranslatedTableDescription(localizationProcessor.process("Training_Summary_Description"));
            return tc.getJSONObject(true);
        } else {
            return null;
        }
    }

    private TableCreator getTableCreator(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        new OutputJsonGenerator(localizationProcessor, new ResourceLoader());

        // Rows are added in a fixed order: algorithm, type, stream, user, date, application, build
        // time.
        TableCreator tc = new TableCreator(localizationProcessor);
        tc.setTitle("Training_Summary");//title Training_Summary
        tc.addRowDimensionU("TrainingSummary").hideText() ;

        // rowIdx is the index of the row just added and is passed to setRowString, so it rises
        // only when a row is actually added; skipped optional rows keep later indices contiguous.
        int rowIdx = 0;

        // without a translation, strip the key prefix from the algorithm name
        String localAlgName = localizationProcessor.process(this.algorithmName);
        // For example, if "algorithmName.Tree" has no translation, process returns it unchanged
        // and the cell shows "Tree"; a translated name is shown as translated.
        if (localAlgName.equals(this.algorithmName) && this.algorithmName.startsWith("algorithmName."))
            localAlgName = localAlgName.substring("algorithmName.".length());

        tc.addRow("ModelSummaryAlgorithm_name");//Algorithm
        tc.setRowString(rowIdx);
        tc.addCellU(localAlgName);
        rowIdx++;

        tc.addRow("ModelSummaryType_type");//Model Type
        tc.setRowString(rowIdx);
        // The model type is localised, whereas the stream, user and date values are shown as read.
        tc.addCellU(localizationProcessor.process(modelType));
        rowIdx++;

        // The stream and user rows appear only for non-null, non-empty values.
        if (streamName != null && !streamName.equals("")){
            tc.addRow("ModelSummaryStream_stream");//Stream
            tc.setRowString(rowIdx);
            tc.addCellU(streamName);
            rowIdx++;
        }

        if (userName != null && !userName.equals("")){
            tc.addRow("ModelSummaryUser_name");//User
            tc.setRowString(rowIdx);
            tc.addCellU(userName);
            rowIdx++;
        }

        tc.addRow("ModelSummaryDate_date");//Date
        tc.setRowString(rowIdx);
        tc.addCellU(date);
        rowIdx++;

        if ((application != null && !application.equals(""))){
            tc.addRow("ModelSummaryBuildApplication_name_version");//Build Application
            tc.setRowString(rowIdx);
            // For example, application "App" with version "2.1" gives the cell "App 2.1".
            tc.addCellU(application + " " + version);
            rowIdx++;
        }

        // Requires the build-time message to have been read; with no such message the list is
        // empty and the row is skipped.
        if (!buildTime.isEmpty()) {
            String hour = buildTime.get(0);
            String minute = buildTime.get(1);
            String second = buildTime.get(2);
            // The three parts fill the placeholders of the localised build-time pattern; this
            // local variable shadows the field from here on.
            String buildTime = localizationProcessor.process("ModelSummaryBuildTime_value", new String[] { hour, minute, second});

            tc.addRow("ModelSummaryBuildTime_time");
            tc.setRowString(rowIdx);
            tc.addCellU(buildTime);
            rowIdx++;
        }
        return tc;
    }

    @Override
    public void setInstance(String meta) {
    }
}
