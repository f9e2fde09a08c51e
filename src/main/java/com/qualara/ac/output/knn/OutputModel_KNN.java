/*
 * Describes the KNN model's output catalogue: which artifacts it can produce, which of them the
 * canvas view requests and with what formats, and how some are grouped into combined panes. The
 * constructor registers twelve model specifications, each typed as chart or table with the default
 * formats. Some come from the shared set in AbstractOutputModel and the rest from the KNN enum
 * below. The enum pairs specification ids such as "chart.KPeers" with localization keys, and
 * findFromSpecificModelSpecification maps ids back to enum constants. The canvas request list and
 * the repackaging layout both refer to these same ids, the latter as literal strings, so a changed
 * id has to be changed in every place.
 */
package com.qualara.ac.output.knn;

import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.knn.output.data.KNNOutputResourceBundle;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OutputModel_KNN extends AbstractOutputModelTwoInputs {

    /**
     * Builds the list that mModelSpecifications holds. Shared specifications are mixed with six
     * KNN constants: table_ModelInformation, the two error log charts, the predictor space chart,
     * the focal point table and the peers chart. Each entry is tagged CHART or TABLE and given the
     * matching default format set.
     */
    public OutputModel_KNN() {
        mModelSpecifications = new ArrayList<ModelSpecification>(Arrays.asList(
                new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasures, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(this, KNN_MODEL_SPECIFICATIONS.table_ModelInformation, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                // KNN Plots
                new ModelSpecification(this, KNN_MODEL_SPECIFICATIONS.chart_KSelectionErrorLog, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                new ModelSpecification(this, KNN_MODEL_SPECIFICATIONS.chart_FeatureSelectionErrorLog, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrix, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(this, KNN_MODEL_SPECIFICATIONS.chart_KPredictorSpace, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                new ModelSpecification(this, KNN_MODEL_SPECIFICATIONS.table_KFocalPoint, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(this, KNN_MODEL_SPECIFICATIONS.chart_KPeers, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_BuildSettings, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats)
                ));

    }

    /**
     * Declares a single input labeled "pmml", the same label that getPrimaryInputLabel returns, so
     * those two values must agree.
     */
    @Override
    public List<RequestResponseObjects._Input> getModelInputs() {
        ArrayList<RequestResponseObjects._Input> inputs = new ArrayList<>();
        inputs.add(new RequestResponseObjects._Input("pmml", "uri_to_location"));
        return inputs;
    }

    @Override
    public String getModelDisplayNameID() {
        // Returns a localization key for the display name, not the display text itself.
        return "IDS_SPSS_KNN";
    }

    @Override
    public String getModelId() {
        // Same "knn" id that KNNOutputModel.getModelId and the generator's componentName return.
        return "knn";
    }

    @Override
    public ModelType getModelType() {
        return ModelType.KNN;
    }

    @Override
    public String getPrimaryInputLabel() {
        return "pmml";
    }

    /**
     * Enumeration of KNN Model Specifications
     */
    public static enum KNN_MODEL_SPECIFICATIONS implements MODEL_SPECIFICATIONS {

        /**
         * Each constant pairs the specification id used in requests and repackaging with the
         * localization key used for its title. table_ModelInformation uses a key without the
         * IDS_KNN prefix that the other five use.
         */
        table_ModelInformation("table.ModelInformation", "Model_Information"),
        chart_KSelectionErrorLog("chart.KSelectionErrorLog", "IDS_KNN_K_Selection_Error_Log"),
        chart_FeatureSelectionErrorLog("chart.FeatureSelectionErrorLog", "IDS_KNN_Feature_Selection_Error_Log"),
        chart_KPredictorSpace("chart.KPredictorSpace", "IDS_KNN_K_Predictor_Space"),
        table_KFocalPoint("table.KFocalPoint", "IDS_KNN_Focal_Point_Table"),
        chart_KPeers("chart.KPeers", "IDS_KNN_K_Peers");

        private KNN_MODEL_SPECIFICATIONS(String s, String l) {
            mSpecification = s;
            mLocalizationKey = l;
        }

        @Override
        public String getSpecificationId() {
            return mSpecification;
        }

        @Override
        public String getLocalizationKey() {
            return mLocalizationKey;
        }
        /**
         * Set once per constant by the private constructor and never changed afterwards.
         */
        private final String mSpecification;
        private final String mLocalizationKey;
    }

    @Override
    public KNN_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(String specification) {
        // Does a linear scan over the six KNN constants only, so shared ids such as
        // "chart.ModelPerformance" return null here. An unknown id also returns null, and so does
        // a null id, because equals on a non-null id returns false for null.
        for (KNN_MODEL_SPECIFICATIONS s : KNN_MODEL_SPECIFICATIONS.values()) {
            if (s.getSpecificationId().equals(specification)) {
                return s;
            }
        }
        return null;
    }

    @Override
    protected List<RequestResponseObjects._RequestedItem> buildListOfRequestItemsForCanvas(Locale locale) {
        // Requests all twelve registered specifications, each with HTML page elements set to "no".
        // The performance chart, additional measures and confusion matrix are filed under
        // EVALUATION, and the other nine under MODELVIEWER.
        List<RequestResponseObjects._RequestedItem> requestedItems = new ArrayList<RequestResponseObjects._RequestedItem>();
        
        // model performance
        RequestResponseObjects._FormatOptions formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
        formatOptions.setHtmlPageElements("no");
        // A 300 by 100 chart; the height of 100 matches the 100px top pane given to this chart in
        // getRepackageInfo.
        formatOptions.setImageSizeX(300);
        formatOptions.setImageSizeY(100);
        RequestResponseObjects._RequestedItem requestedItem = new RequestResponseObjects._RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions);
        requestedItems.add(requestedItem);

        // Additional Measures Table
        RequestResponseObjects._FormatOptions formatOptions1 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions1.setHtmlPageElements("no");

        RequestResponseObjects._RequestedItem requestedItem1 = new RequestResponseObjects._RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasures.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions1);
        requestedItems.add(requestedItem1);

        // Confusion Matrix
        RequestResponseObjects._FormatOptions formatOptions2 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions2.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem requestedItem2 = new RequestResponseObjects._RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrix.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions2);
        requestedItems.add(requestedItem2);

        // Model Information Table
        RequestResponseObjects._FormatOptions formatOptions3 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions3.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem requestedItem3 = new RequestResponseObjects._RequestedItem(OutputModel_KNN.KNN_MODEL_SPECIFICATIONS.table_ModelInformation.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions3);
        requestedItems.add(requestedItem3);

        // Feature Importance Chart
        RequestResponseObjects._FormatOptions formatOptions4 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
        formatOptions4.setHtmlPageElements("no");
        // The feature importance chart gets a larger 600 by 500 size than the performance chart.
        formatOptions4.setImageSizeX(600);
        formatOptions4.setImageSizeY(500);
        RequestResponseObjects._RequestedItem requestedItem4 = new RequestResponseObjects._RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions4);
        requestedItems.add(requestedItem4);

        // K Selection Error Chart
        RequestResponseObjects._FormatOptions formatOptions5 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        // The KNN-specific charts use INTERACTIVE_JS_BRUNEL instead of the HTML_CHART format used
        // for the shared charts.
        formatOptions5.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem requestedItem5 = new RequestResponseObjects._RequestedItem(KNN_MODEL_SPECIFICATIONS.chart_KSelectionErrorLog.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions5);
        requestedItems.add(requestedItem5);

        // Feature Selection Error Chart
        RequestResponseObjects._FormatOptions formatOptions6 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        formatOptions6.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem requestedItem6 = new RequestResponseObjects._RequestedItem(KNN_MODEL_SPECIFICATIONS.chart_FeatureSelectionErrorLog.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions6);
        requestedItems.add(requestedItem6);

        // K Predictor Space Plot
        RequestResponseObjects._FormatOptions formatOptions7 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        formatOptions7.setHtmlPageElements("no");
        // Only the height is set for the predictor space plot; the width is left unset.
        formatOptions7.setImageSizeY(320);
        RequestResponseObjects._RequestedItem requestedItem7 = new RequestResponseObjects._RequestedItem(KNN_MODEL_SPECIFICATIONS.chart_KPredictorSpace.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions7);
        requestedItems.add(requestedItem7);

        // K Focal Table
        RequestResponseObjects._FormatOptions formatOptions8 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
        // The focal point table is the only table requested as DATATABLES_TABLE; the other tables
        // use HTML_TABLE.
        formatOptions8.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem requestedItem8 = new RequestResponseObjects._RequestedItem(KNN_MODEL_SPECIFICATIONS.table_KFocalPoint.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions8);
        requestedItems.add(requestedItem8);

        // K Peers Plot
        RequestResponseObjects._FormatOptions formatOptions9 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        formatOptions9.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem requestedItem9 = new RequestResponseObjects._RequestedItem(KNN_MODEL_SPECIFICATIONS.chart_KPeers.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions9);
        requestedItems.add(requestedItem9);

        // The build settings and training summary tables close the list as plain HTML tables under
        // MODELVIEWER.
        RequestResponseObjects._FormatOptions formatOptions10 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions10.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem requestedItem10 = new RequestResponseObjects._RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions10);
        requestedItems.add(requestedItem10);

        RequestResponseObjects._FormatOptions formatOptions11 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions11.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem requestedItem11 = new RequestResponseObjects._RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions11);
        requestedItems.add(requestedItem11);

        return requestedItems;
    }

    @Override
    protected RepackageInfo getRepackageInfo(Locale locale) {
        // Titles and tooltips are looked up in the KNN resource bundle under the locale's string
        // form, such as "en_US" for Locale.US. A null locale would throw a NullPointerException at
        // this call.
        LocalizationProcessorBase localizationProcessor = new CommonLocalizationProcessor(KNNOutputResourceBundle.getDefaultResourceBundleName(), locale.toString());
        RepackageInfo repackage = new RepackageInfo();
        RepackageItem item1 = new RepackageItem();
        item1.setTitle(localizationProcessor.process("Model_Evaluation"));
        item1.setTooltip(localizationProcessor.process("Model_Evaluation_Description"));
        // The evaluation pane stacks the performance chart in a 100px top pane and places the
        // additional measures table 100px down, so the two do not overlap. These literal ids must
        // match the shared specification ids requested above.
        item1.addItem("chart.ModelPerformance", "combo_top_pane_div", " style=\"height: 100px;\"");
        item1.addItem("table.AdditionalMeasures", "combo_bottom_pane_div", " style=\"top: 100px;\"");
        item1.setOrientation(RepackageItem.Orientation.TOPTOBOTTOM);
        item1.setType(RepackageItem.Type.STANDARD);
        repackage.addItem(item1);

        RepackageItem item2_1 = new RepackageItem();
        // The grouped pane reuses the focal point table's localization key as its title.
        item2_1.setTitle(localizationProcessor.process("IDS_KNN_Focal_Point_Table"));
        item2_1.setTooltip(localizationProcessor.process("K_Focal_Point_Description"));
        // Groups the predictor space chart, the focal point table and the peers chart, in that
        // order, into one CONTROLLER item with its controller in the FIRST position.
        item2_1.addItem("chart.KPredictorSpace");
        item2_1.addItem("table.KFocalPoint");
        item2_1.addItem("chart.KPeers");
        item2_1.setOrientation(RepackageItem.Orientation.TOPTOBOTTOM);
        item2_1.setPercentage(0);
        item2_1.setType(RepackageItem.Type.CONTROLLER);
        item2_1.setControllerPosition(RepackageItem.ControllerPosition.FIRST);
        repackage.addItem(item2_1);

        return repackage;
    }
    
    @Override
    public String getModelDescriptionHTML(Locale locale) {
        // Looks up the description through the common output localization processor, not through
        // the KNN bundle used in getRepackageInfo.
        LocalizationProcessorBase lp = new CommonOutputLocalizationProcessor(locale);
        
        return lp.process("KNN_Model_Description");
    }
}
