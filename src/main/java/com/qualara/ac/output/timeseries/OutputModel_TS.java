/*
 * Describes the time series output model as a fixed set of tables and charts, each identified by a
 * specification ID and a localization key. The constructor registers seven of them with their item
 * type and default formats. buildListOfRequestItemsForCanvas requests the same seven, in the same
 * order, as HTML tables, an HTML chart or interactive charts. getRepackageInfo then groups the ACF
 * and PACF correlograms into one stacked item with a localized title and tooltip.
 * findFromSpecificModelSpecification maps an ID string back to its enum constant.
 */
package com.qualara.ac.output.timeseries;

import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.timeseries.output.data.LocalizationProcessor;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The model for Time Series output. This class provides overall Time Series
 * output model related information.
 *
 */
public class OutputModel_TS extends AbstractOutputModelTwoInputs {

    /**
     * Time Series model specific available specifications.
     *
     */
    public static enum TS_MODEL_SPECIFICATIONS implements MODEL_SPECIFICATIONS {

        /**
         * The model information table.
         */
        table_ModelInformation("table.ModelInformation", "Model_Informations"),
        /**
         * The temporal information summary table.
         */
        table_TemporalInformationSummary("table.TemporalInformationSummary",
                "Temporal_Information_Summary"),
        /**
         * The Correlogram canvas chart art.
         */
        chart_TSCorrelogram("chart.TSCorrelogram",
                "Correlogram"),
        /**
         * The Correlogram ACF canvas chart art.
         */
        chart_TSCorrelogramACF("chart.TSCorrelogramACF",
                "Correlogram"),
        /**
         * The Correlogram PACF canvas chart art.
         */
        chart_TSCorrelogramPACF("chart.TSCorrelogramPACF",
                "Correlogram"),
        /**
         * The parameter estimate table.
         */
        table_ParameterEstimates("table.ParameterEstimates", "Parameter_Estimates"),
        /**
         * The TS outliers table.
         */
        table_TSOutliers("table.TSOutliers", "Outliers");

        /**
         * Specification ID, such as "table.TSOutliers", that findFromSpecificModelSpecification
         * compares against the requested name.
         */
        private final String mSpecification;
        /**
         * Localization key for the label; the correlogram, ACF and PACF constants all share
         * "Correlogram", so they resolve to the same localized text.
         */
        private final String mLocalizationKey;

        private TS_MODEL_SPECIFICATIONS(String specification, String localizationKey) {
            mSpecification = specification;
            mLocalizationKey = localizationKey;
        }

        @Override
        public String getSpecificationId() {
            return mSpecification;
        }

        @Override
        public String getLocalizationKey() {
            return mLocalizationKey;
        }
    }

    /**
     * The Time Series output model ID.
     */
    public static final String SPSS_TIME_SERIES = "ts";

    /**
     * Constructor. Creates a new Time Series output model instance.
     */
    public OutputModel_TS() {
        // Registration order is table, table, shared feature importance chart, ACF, PACF, then two
        // tables. Copying into an ArrayList makes the list resizable, which the fixed-size list
        // from Arrays.asList would not be.
        mModelSpecifications = new ArrayList<ModelSpecification>(Arrays.asList(new ModelSpecification[]{
                    new ModelSpecification(this,
                    TS_MODEL_SPECIFICATIONS.table_TemporalInformationSummary,
                    RequestResponseObjects.ITEM_TYPES.TABLE,
                    Default_Table_Formats),
                    new ModelSpecification(this,
                    TS_MODEL_SPECIFICATIONS.table_ModelInformation,
                    RequestResponseObjects.ITEM_TYPES.TABLE,
                    Default_Table_Formats),
                    new ModelSpecification(this,
                    SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance,
                    RequestResponseObjects.ITEM_TYPES.CHART,
                    Default_Chart_Formats),
                    new ModelSpecification(this,
                    TS_MODEL_SPECIFICATIONS.chart_TSCorrelogramACF,
                    RequestResponseObjects.ITEM_TYPES.CHART,
                    Default_Chart_Formats),
                    new ModelSpecification(this,
                    TS_MODEL_SPECIFICATIONS.chart_TSCorrelogramPACF,
                    RequestResponseObjects.ITEM_TYPES.CHART,
                    Default_Chart_Formats),                    
                    new ModelSpecification(this,
                    TS_MODEL_SPECIFICATIONS.table_ParameterEstimates,
                    RequestResponseObjects.ITEM_TYPES.TABLE,
                    Default_Table_Formats),
                    new ModelSpecification(this,
                    TS_MODEL_SPECIFICATIONS.table_TSOutliers,
                    RequestResponseObjects.ITEM_TYPES.TABLE,
                    Default_Table_Formats)}));
    }

    /**
     * Resource ID that the display name is localized from, not the display text itself.
     */
    @Override
    public String getModelDisplayNameID() {
        return "IDS_TIME_SERIES";
    }

    @Override
    public String getModelId() {
        return SPSS_TIME_SERIES;
    }

    @Override
    public ModelType getModelType() {
        return ModelType.TS;
    }

    @Override
    public TS_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(String specification) {
        // Linear scan over every constant of this enum only, so a shared ID such as the feature
        // importance chart is not found here; for example "chart.TSCorrelogramPACF" returns
        // chart_TSCorrelogramPACF.
        for (TS_MODEL_SPECIFICATIONS s : TS_MODEL_SPECIFICATIONS.values()) {
            // equals is called on the constant's own ID, so a null argument matches nothing and
            // ends in the null return instead of throwing.
            if (s.getSpecificationId().equals(specification)) {
                return s;
            }
        }

        // Unknown or null IDs yield null, which callers must check.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<RequestResponseObjects._RequestedItem> buildListOfRequestItemsForCanvas(Locale locale) {

        // Items are added in the same order as the specifications registered in the constructor,
        // so the canvas shows them in that sequence.
        List<RequestResponseObjects._RequestedItem> requestedItems = new ArrayList<RequestResponseObjects._RequestedItem>();

        // Create and add "Temporal Information Summary" table item.
        RequestResponseObjects._FormatOptions tableFormat = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        // Every format in this method sets HTML page elements to "no", including the chart
        // formats.
        tableFormat.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem table = new RequestResponseObjects._RequestedItem(TS_MODEL_SPECIFICATIONS.table_TemporalInformationSummary.getSpecificationId(),
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
                tableFormat);
        requestedItems.add(table);
        
        // Create and add "Model Information" table item.
        RequestResponseObjects._FormatOptions tableFormat1 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        tableFormat1.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem table1 = new RequestResponseObjects._RequestedItem(TS_MODEL_SPECIFICATIONS.table_ModelInformation.getSpecificationId(),
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
                tableFormat1);
        requestedItems.add(table1);
        
        // Create and add "Predictor Importance" chart item.
        RequestResponseObjects._FormatOptions chartFormat = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
        chartFormat.setHtmlPageElements("no");
        // Only the predictor importance chart gets both dimensions, 600 by 500.
        chartFormat.setImageSizeX(600) ;
        chartFormat.setImageSizeY(500) ;
        
        RequestResponseObjects._RequestedItem chart = new RequestResponseObjects._RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(),
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
                chartFormat);
        
        requestedItems.add(chart);

        // Create and add "Correlogram ACF" chart item.
        RequestResponseObjects._FormatOptions interactiveChartFormat1 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        interactiveChartFormat1.setHtmlPageElements("no");
        
        RequestResponseObjects._RequestedItem interactiveChart1 = new RequestResponseObjects._RequestedItem(TS_MODEL_SPECIFICATIONS.chart_TSCorrelogramACF.getSpecificationId(),
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
                interactiveChartFormat1);
        // Only the height, 220, is set for the ACF chart, after the item already holds this format
        // object; the width is left at the format's default.
        interactiveChartFormat1.setImageSizeY(220) ;
        requestedItems.add(interactiveChart1);        
        
        // Create and add "Correlogram PACF" chart item.
        RequestResponseObjects._FormatOptions interactiveChartFormat2 = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        interactiveChartFormat2.setHtmlPageElements("no");

        RequestResponseObjects._RequestedItem interactiveChart2 = new RequestResponseObjects._RequestedItem(TS_MODEL_SPECIFICATIONS.chart_TSCorrelogramPACF.getSpecificationId(),
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
                interactiveChartFormat2);
        // Same 220 height as the ACF chart, so the two correlograms match when stacked by
        // getRepackageInfo.
        interactiveChartFormat2.setImageSizeY(220) ;
        requestedItems.add(interactiveChart2);        
        
        // Create and add "Parameter Estimates" table item.
        RequestResponseObjects._FormatOptions estimatesFormat = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        estimatesFormat.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem estimates = new RequestResponseObjects._RequestedItem(TS_MODEL_SPECIFICATIONS.table_ParameterEstimates.getSpecificationId(),
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
                estimatesFormat);
        requestedItems.add(estimates);
        
        // Create and add "TS Outliers" table item.
        RequestResponseObjects._FormatOptions outliersFormat = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        outliersFormat.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem outliers = new RequestResponseObjects._RequestedItem(TS_MODEL_SPECIFICATIONS.table_TSOutliers.getSpecificationId(),
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
                outliersFormat);
        requestedItems.add(outliers);                

        return requestedItems;
    }

    @Override
    public String getModelDescriptionHTML(Locale locale) {

        // The description comes from the shared output localization processor rather than the time
        // series one used in getRepackageInfo.
        LocalizationProcessorBase lp = new CommonOutputLocalizationProcessor(locale);
        return lp.process("Time_Series_Model_Description");
    }

    @Override
    protected RepackageInfo getRepackageInfo(Locale locale) {
        // Only the language code of the locale is passed, so any country or variant part is
        // dropped for these lookups.
        LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(locale.getLanguage());

        RepackageInfo repackage = new RepackageInfo();

        RepackageItem item = new RepackageItem();
        item.setTitle(localizationProcessor.process("Correlogram_Title"));
        item.setTooltip(localizationProcessor.process("Correlogram_description")); 
        // The ACF ID is added before the PACF ID, and with top-to-bottom orientation ACF sits
        // above PACF.
        item.addItem(TS_MODEL_SPECIFICATIONS.chart_TSCorrelogramACF.getSpecificationId());
        item.addItem(TS_MODEL_SPECIFICATIONS.chart_TSCorrelogramPACF.getSpecificationId());
        item.setOrientation(RepackageItem.Orientation.TOPTOBOTTOM);
 
        item.setPercentage(45);

        repackage.addItem(item);

        return repackage;
    }
}
