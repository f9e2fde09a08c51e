/*
 * Describes the decision list output model: the charts and tables it can produce, the default
 * items requested for canvas display, its single PMML input and its localized title and display
 * name. The constructor registers eight artifact specifications in the inherited specification
 * list, mixing shared ones with the two model-specific entries of the nested enum, and
 * findFromSpecificModelSpecification maps an id string back to one of those two enum constants.
 * The rule set variant held in mModelType chooses between C5 and decision list texts, so
 * setRulesetModelType has to be called before the title or display name is read for the C5 text to
 * appear.
 */
package com.qualara.ac.output.decisionlist;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.common.RuleSetModelType;
import com.qualara.ac.output.decisionlist.output.data.DLLocalizationProcessor;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OutputModel_DecisionList extends AbstractOutputModelTwoInputs {

    /**
     * Starts as UNDEFINED; both the description and the display name treat every value other than
     * C5 as a decision list.
     */
    private RuleSetModelType mModelType = RuleSetModelType.UNDEFINED;

    /**
     * Each constant pairs the artifact id used in requests, such as "table.ListofDecisionRules",
     * with the localization key of its title.
     */
    public enum DL_MODEL_SPECIFICATIONS implements AbstractOutputModel.MODEL_SPECIFICATIONS {
        table_ListofDecisionRules("table.ListofDecisionRules", "IDS_DL_List_Decision_Rules"),
        table_ModelInformation("table.ModelInformation", "Model_Information");

        private final String mSpecification;
        private final String mLocalizationKey;

        DL_MODEL_SPECIFICATIONS(String specification, String localizationKey) {
            this.mSpecification = specification;
            this.mLocalizationKey = localizationKey;
        }

        public String getSpecificationId() {
            return mSpecification;
        }

        public String getLocalizationKey() {
            return mLocalizationKey;
        }
    }

    /**
     * Exact, case-sensitive linear match over the two constants; any other id, including shared
     * ones like the confusion matrix table, returns null, and a null argument also yields null
     * because equals(null) is false.
     */
    @Override
    public DL_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(String specification) {
        for (DL_MODEL_SPECIFICATIONS s : DL_MODEL_SPECIFICATIONS.values()) {
            if (s.getSpecificationId().equals(specification)) {
                return s;
            }
        }

        return null;
    }

    /**
     * Builds eight requests in a fixed order: the three EVALUATION items (performance chart,
     * additional measures, confusion matrix) come first, then the five MODELVIEWER items.
     */
    protected List<RequestResponseObjects._RequestedItem> buildListOfRequestItemsForCanvas(Locale locale) {
        List<RequestResponseObjects._RequestedItem> requestedItems = new ArrayList<RequestResponseObjects._RequestedItem>();
        RequestResponseObjects._FormatOptions formatOptions;
        RequestResponseObjects._RequestedItem requestedItem;

        // The performance chart is requested as a small 300 by 100 HTML chart.
        formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
        formatOptions.setHtmlPageElements("no");
        formatOptions.setImageSizeX(300);
        formatOptions.setImageSizeY(100);

        requestedItem = new RequestResponseObjects._RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance.getSpecificationId(),
                RequestResponseObjects.ITEM_CATEGORY.EVALUATION,
                formatOptions);

        requestedItems.add(requestedItem);

        // Tables set no image size, only the page-element option shared by every item.
        formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions.setHtmlPageElements("no");

        requestedItem = new RequestResponseObjects._RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasures.getSpecificationId(),
                RequestResponseObjects.ITEM_CATEGORY.EVALUATION,
                formatOptions);

        requestedItems.add(requestedItem);


        formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions.setHtmlPageElements("no");

        requestedItem = new RequestResponseObjects._RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrix.getSpecificationId(),
                RequestResponseObjects.ITEM_CATEGORY.EVALUATION,
                formatOptions);

        requestedItems.add(requestedItem);

        formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions.setHtmlPageElements("no");

        // Model information is the first of the model viewer items, followed by feature
        // importance, the rule list, build settings and training summary.
        requestedItem = new RequestResponseObjects._RequestedItem(DL_MODEL_SPECIFICATIONS.table_ModelInformation.getSpecificationId(),
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
                formatOptions);

        requestedItems.add(requestedItem);

        // Feature importance gets a much larger 600 by 500 chart than the performance chart.
        formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
        formatOptions.setHtmlPageElements("no");
        formatOptions.setImageSizeX(600);
        formatOptions.setImageSizeY(500);

        requestedItem = new RequestResponseObjects._RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(),
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
                formatOptions);

        requestedItems.add(requestedItem);

        // The rule list is the only item requested in the DataTables table format; every other
        // table uses plain HTML_TABLE.
        formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
        formatOptions.setHtmlPageElements("no");

        requestedItem = new RequestResponseObjects._RequestedItem(DL_MODEL_SPECIFICATIONS.table_ListofDecisionRules.getSpecificationId(),
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
                formatOptions);

        requestedItems.add(requestedItem);

        formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions.setHtmlPageElements("no");

        requestedItem = new RequestResponseObjects._RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(),
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
                formatOptions);

        requestedItems.add(requestedItem);

        formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions.setHtmlPageElements("no");

        requestedItem = new RequestResponseObjects._RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(),
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
                formatOptions);

        requestedItems.add(requestedItem);

        return requestedItems;
    }


    /**
     * Registers two charts with the default chart formats and six tables with the default table
     * formats; this order differs from the canvas request order, with the confusion matrix sixth
     * here but third there.
     */
    public OutputModel_DecisionList() {
        mModelSpecifications = new ArrayList<ModelSpecification>(Arrays.asList(new ModelSpecification[]{
                new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasures, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(this, DL_MODEL_SPECIFICATIONS.table_ModelInformation, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
                new ModelSpecification(this, DL_MODEL_SPECIFICATIONS.table_ListofDecisionRules, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrix, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_BuildSettings, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats)
        }));
    }


    public String getModelDescriptionHTML(Locale locale) {
        // Only the language part of the locale is used, so for example Locale "fr_CA" is localized
        // as "fr".
        LocalizationProcessorBase lp = new DLLocalizationProcessor(locale.getLanguage());

        // DECISIONLIST and UNDEFINED both produce the decision list title; only C5 selects the C5
        // rule set title key.
        if (mModelType == RuleSetModelType.DECISIONLIST) {
            return lp.process("decision_list_title_info");
        } else if (mModelType == RuleSetModelType.C5) {
            return lp.process("C5_Ruleset_title_info");
        } else {
            return lp.process("decision_list_title_info");
        }
    }

    public void setRulesetModelType(RuleSetModelType modelType) {
        this.mModelType = modelType;
    }


    /**
     * Declares one input named "pmml" whose value is given as "uri_to_location", the same label
     * returned by getPrimaryInputLabel.
     */
    public List<RequestResponseObjects._Input> getModelInputs() {
        ArrayList<RequestResponseObjects._Input> inputs = new ArrayList<RequestResponseObjects._Input>();

        inputs.add(new RequestResponseObjects._Input("pmml", "uri_to_location"));

        return inputs;
    }


    public String getModelDisplayNameID() {
        // Returns a resource id rather than display text; C5 maps to the C5 rule set id and every
        // other value to the decision list id.
        if (mModelType == RuleSetModelType.C5) {
            return "IDS_SPSS_C5_RULESET";
        } else if (mModelType == RuleSetModelType.DECISIONLIST) {
            return "IDS_SPSS_DECISION_LIST";
        } else {
            return "IDS_SPSS_DECISION_LIST";
        }
    }


    public String getModelId() {
        // Matches the "decisionlist" id returned by DLOutputModel.getModelId and
        // DLStatsJsonGenerator.componentName.
        return "decisionlist";
    }


    public ModelType getModelType() {
        return ModelType.DECISION_LIST;
    }

    public String getPrimaryInputLabel() {
        return "pmml";
    }
}
