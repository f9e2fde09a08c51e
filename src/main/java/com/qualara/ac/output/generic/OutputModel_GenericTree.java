/*
 * Describes the generic tree model to the output layer: it registers which evaluation and
 * model-viewer items the model can produce, names the single PMML input, and supplies a fixed list
 * of requested items for the canvas along with a repackaging layout that places three evaluation
 * items on a CSS grid. The tree variant passed to setTreeModelType selects the localized
 * description that getModelDescriptionHTML returns, and until it is set that method returns null.
 * Tree-only items come from the nested specification enum, whose ids the lookup method matches
 * exactly.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.common.TreeModelType;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Support for Generic Tree Model.
 *
 */
public class OutputModel_GenericTree extends AbstractOutputModelTwoInputs {
    /**
     * Value returned by getModelId for this model.
     */
    public static final String GENERIC_TREE = "genericTree";
    /**
     * Tree variant; null until setTreeModelType is called, and only CHAID, CRT and C5_0 produce a
     * description.
     */
    private TreeModelType mModelType;
    /**
     * Model view specifications (tree models).
     */
    public enum TREE_MODEL_SPECIFICATIONS implements AbstractOutputModel.MODEL_SPECIFICATIONS
    {
        /**
         * Each constant pairs the specification id used in requests and lookups with the key used
         * to localize its name, e.g. table_TopDecisionRules is found by the id
         * "table.TopDecisionRules".
         */
        table_TopDecisionRules        ("table.TopDecisionRules", "Top_Decision_Rules"),
        chart_TreeDiagramChart         ("chart.TreeDiagramChart", "tree_diagram");

        private final String mSpecification;
        private final String mLocalizationKey;

        TREE_MODEL_SPECIFICATIONS(String specification, String localizationKey) {
            this.mSpecification = specification;
            this.mLocalizationKey = localizationKey;
        }

        public String getSpecificationId() {
            return mSpecification;
        }

        public String getLocalizationKey() {return mLocalizationKey;};
    }

    /**
     * Scans the tree-only constants in declaration order and returns the first whose id equals the
     * argument exactly, case included; ids of shared specifications, unknown ids and null all give
     * null, because equals(null) is false.
     */
    @Override
    public TREE_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(String specification) {
        TREE_MODEL_SPECIFICATIONS found = null;
        for (TREE_MODEL_SPECIFICATIONS mi : TREE_MODEL_SPECIFICATIONS.values()) {
            if (mi.getSpecificationId().equals(specification)) {
                found = mi;
                break;
            }
        }
        return found;
    }

    /**
     * Registers the items this model can produce, pairing each specification with its item type
     * and the default format set for that type; shared specifications come from the base class and
     * the two tree-only ones from the nested enum. Copying into a new ArrayList makes the list
     * resizable, unlike the fixed-size list that Arrays.asList returns.
     */
    public OutputModel_GenericTree() {
        mModelSpecifications = new ArrayList<AbstractOutputModel.ModelSpecification>(
                Arrays.asList(
                        new AbstractOutputModel.ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                        new AbstractOutputModel.ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasures, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
                        new AbstractOutputModel.ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ROCCurvePlot, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                        new AbstractOutputModel.ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_QualityChart, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                        new AbstractOutputModel.ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_EnsembleAccuracyChart, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                        new AbstractOutputModel.ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ModelInformation, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
                        new AbstractOutputModel.ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                        new AbstractOutputModel.ModelSpecification(this, TREE_MODEL_SPECIFICATIONS.table_TopDecisionRules, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
                        new AbstractOutputModel.ModelSpecification(this, TREE_MODEL_SPECIFICATIONS.chart_TreeDiagramChart, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                        new AbstractOutputModel.ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrix, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
                        new AbstractOutputModel.ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ROCCurvePlot, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                        new AbstractOutputModel.ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_PrecisionRecallPlot, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                        new AbstractOutputModel.ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ThresholdCurveChart, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                        new AbstractOutputModel.ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ObservedByPredictedChart, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                        new AbstractOutputModel.ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ResidualsByPredictedChart, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                        new AbstractOutputModel.ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ResidualHistogramChart, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats)
                ));
    }


    /**
     * Builds a new list on each call, so a caller can change it without affecting later calls.
     */
    public List<RequestResponseObjects._Input> getModelInputs() {
        ArrayList<RequestResponseObjects._Input> inputs = new ArrayList<RequestResponseObjects._Input>();
        // only the PMML input is used
        inputs.add(new RequestResponseObjects._Input("pmml", "uri_to_location"));
        return inputs;
    };



    /**
     * Returns a resource id for the display name rather than the name itself.
     */
    public String getModelDisplayNameID() {
        return "IDS_GENERIC_TREE";
    }

    @Override
    public String getModelId() {
        return GENERIC_TREE;
    }

    @Override
    public ModelType getModelType() {
        return ModelType.GENERIC_TREE;
    }

    /**
     * Returns fifteen requested items in a fixed order: the first eleven in the EVALUATION
     * category and the last four in MODELVIEWER. Every item sets page elements to "no", and width
     * and height are set only where given, e.g. the model performance chart is an HTML chart of
     * 300 by 100 while the ROC curve is 500 by 500.
     */
    protected List<RequestResponseObjects._RequestedItem> buildListOfRequestItemsForCanvas(Locale locale){
        List<RequestResponseObjects._RequestedItem> requestedItems = new ArrayList<RequestResponseObjects._RequestedItem>();

        // Each item gets its own format options object, so sizes set for one chart do not carry
        // over to the next.
        RequestResponseObjects._FormatOptions formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
        formatOptions.setHtmlPageElements("no");
        formatOptions.setImageSizeX(300);
        formatOptions.setImageSizeY(100);
        RequestResponseObjects._RequestedItem requestedItem = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions);
        requestedItems.add(requestedItem);

        RequestResponseObjects._FormatOptions formatOptions1 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions1.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem requestedItem1 = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasures.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions1);
        requestedItems.add(requestedItem1);

        RequestResponseObjects._FormatOptions formatOptions2 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
        formatOptions2.setHtmlPageElements("no");
        formatOptions2.setImageSizeX(500);
        formatOptions2.setImageSizeY(500);
        RequestResponseObjects._RequestedItem requestedItem2 = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_ROCCurvePlot.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions2);
        requestedItems.add(requestedItem2);

        // The quality chart uses the interactive format and sets no image size.
        RequestResponseObjects._FormatOptions formatOptions3 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        formatOptions3.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem requestedItem3 = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_QualityChart.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions3);
        requestedItems.add(requestedItem3);

        RequestResponseObjects._FormatOptions formatOptions4 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        formatOptions4.setHtmlPageElements("no");
        formatOptions4.setImageSizeX(450);
        RequestResponseObjects._RequestedItem requestedItem4 = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_EnsembleAccuracyChart.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions4);
        requestedItems.add(requestedItem4);

        RequestResponseObjects._FormatOptions formatOptions5 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions5.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem requestedItem5 = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrix.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions5);
        requestedItems.add(requestedItem5);

        RequestResponseObjects._FormatOptions formatOptions6 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
        formatOptions6.setHtmlPageElements("no");
        formatOptions6.setImageSizeX(500);
        formatOptions6.setImageSizeY(500);
        RequestResponseObjects._RequestedItem requestedItem6 = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_PrecisionRecallPlot.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions6);
        requestedItems.add(requestedItem6);

        RequestResponseObjects._FormatOptions formatOptions7 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        formatOptions7.setHtmlPageElements("no");
        formatOptions7.setImageSizeX(450);
        RequestResponseObjects._RequestedItem requestedItem7 = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_ThresholdCurveChart.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions7);
        requestedItems.add(requestedItem7);

        RequestResponseObjects._FormatOptions formatOptions8 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
        formatOptions8.setHtmlPageElements("no");
        formatOptions8.setImageSizeX(500); formatOptions8.setImageSizeY(500);
        RequestResponseObjects._RequestedItem requestedItem8 = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_ObservedByPredictedChart.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions8);
        requestedItems.add(requestedItem8);

        RequestResponseObjects._FormatOptions formatOptions9 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
        formatOptions9.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem requestedItem9 = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_ResidualsByPredictedChart.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions9);
        requestedItems.add(requestedItem9);

        RequestResponseObjects._FormatOptions formatOptions10 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
        formatOptions10.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem requestedItem10 = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_ResidualHistogramChart.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions10);
        requestedItems.add(requestedItem10);

        RequestResponseObjects._FormatOptions formatOptions11 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions11.setHtmlPageElements("no");
        // From here on the items belong to the MODELVIEWER category: model information, feature
        // importance and the two tree-only items.
        RequestResponseObjects._RequestedItem requestedItem11 = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_ModelInformation.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions11);
        requestedItems.add(requestedItem11);

        RequestResponseObjects._FormatOptions formatOptions12 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
        formatOptions12.setHtmlPageElements("no");
        formatOptions12.setImageSizeX(600);
        formatOptions12.setImageSizeY(500);
        RequestResponseObjects._RequestedItem requestedItem12 = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions12);
        requestedItems.add(requestedItem12);

        RequestResponseObjects._FormatOptions formatOptions13 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions13.setHtmlPageElements("no");
        // Tree-only specifications are reached through the nested enum, since they are not among
        // the shared ones.
        RequestResponseObjects._RequestedItem requestedItem13 = new RequestResponseObjects._RequestedItem(OutputModel_GenericTree.TREE_MODEL_SPECIFICATIONS.table_TopDecisionRules.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions13);
        requestedItems.add(requestedItem13);

        RequestResponseObjects._FormatOptions formatOptions14 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        formatOptions14.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem requestedItem14 = new RequestResponseObjects._RequestedItem(OutputModel_GenericTree.TREE_MODEL_SPECIFICATIONS.chart_TreeDiagramChart.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions14);
        requestedItems.add(requestedItem14);

        return requestedItems;
    }

    /**
     * Builds one grid-layout group whose title and tooltip are localized for the given locale. Its
     * three children are named by evaluation item ids, and each child's first class name ties it
     * to a grid-area rule in getContainerStylesForModelEvalPage, so renaming a class here needs
     * the same change in that style block.
     */
    protected RepackageInfo getRepackageInfo(Locale locale) {
        LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(locale);
        RepackageInfo repackage = new RepackageInfo();
        RepackageItem item;
        //Model Evaluation measures
        item = new RepackageItem();
        item.setTitle(localizationProcessor.process("Model_Evaluation"));
        item.setTooltip(localizationProcessor.process("Model_Evaluation_Description"));
        item.setContainerClassesStr("model_eval-grid-container");
        item.setContainerStylesStr(getContainerStylesForModelEvalPage());
        // define the "grid" elements
        item.addItem("chart.ModelPerformance", "model_eval_item_1 repackaged_item", ""); // id, className, style
        item.addItem("table.AdditionalMeasures", "model_eval_item_2 repackaged_item",    " style=\"margin-top: 0px; margin-bottom: 10px;\"");
        item.addItem("chart.ROCCurvePlot", "model_eval_item_3 repackaged_item",     " style=\"margin-top: 0px; margin-bottom: 10px;\"");
        // Marks the group as a grid layout, matching the container class and styles set above.
        item.setType(RepackageItem.Type.GRID_LAYOUT);
        repackage.addItem(item);

        return repackage;
    }

    /**
     * Returns a style block that lays out the three evaluation items on a two-column grid: the
     * performance chart spans the whole first row, and the second row holds the measures table on
     * the left and the ROC curve on the right, with a 10 pixel gap and 10 pixel padding.
     */
    private String getContainerStylesForModelEvalPage() {
        String stylesStr = "";
        stylesStr += "\t<style>\n"; // style for "grids"
        stylesStr += "\t\t.model_eval_item_1 { grid-area: model_performance_chart; }\n";
        stylesStr += "\t\t.model_eval_item_2 { grid-area: model_evaluations_measures_table; }\n";
        stylesStr += "\t\t.model_eval_item_3 { grid-area: roc_curve_chart; }\n";
        stylesStr += "\t\t.model_eval-grid-container {\n";
        stylesStr += "\t\t\tdisplay: grid;\n";
        stylesStr += "\t\t\tgrid-template-areas:\n";
        stylesStr += "\t\t\t\t'model_performance_chart model_performance_chart'\n";
        stylesStr += "\t\t\t\t'model_evaluations_measures_table roc_curve_chart';\n";
        stylesStr += "\t\t\tgrid-gap: 10px;\n";
        stylesStr += "\t\t\tpadding: 10px;\n";
        stylesStr += "\t\t}\n";
        // Inside an element with class mdlvr, shows the measures table's caption as a table
        // caption with 15 pixels of space below it.
        stylesStr += "\t\t.mdlvr .model_eval_item_2 caption { display: table-caption; margin-bottom: 15px; }\n";
        stylesStr += "\t</style>\n";
        return  stylesStr;
    }

    /**
     * Picks the description key from the tree variant; any other value, including null when
     * setTreeModelType was never called, returns null, so callers must handle a missing
     * description. A new localization processor is created for the given locale on each call.
     */
    @Override
    public String getModelDescriptionHTML(Locale locale) {
        LocalizationProcessorBase lp = new CommonOutputLocalizationProcessor(locale);
        if (mModelType == TreeModelType.CHAID) {
            return lp.process("CHAID_TREE_Description");
        }
        else if (mModelType == TreeModelType.CRT) {
            return lp.process("CRT_TREE_Description");
        }
        else if (mModelType == TreeModelType.C5_0) {
            return lp.process("C5_Tree_Description");
        }
        return null;
    }

    /**
     * Must be called before getModelDescriptionHTML for that method to return a description.
     */
    public void setTreeModelType(TreeModelType modelType) {
        mModelType = modelType;
    }

}
