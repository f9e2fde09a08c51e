/*
 * Registers the anomaly detection model with the two-input output framework. An enum adds the
 * model's own chart and table specifications to the shared ones. The constructor lists the eight
 * items the model offers, along with their default formats. The canvas request list asks for those
 * same eight items in the same order, and each item gets its own format and sort options. Lookups
 * from a specification id to an enum constant search only the model-specific enum, and the model
 * takes two inputs, "pmml" and "anomaly_xml".
 */
package com.qualara.ac.output.anomalydetection;

import com.qualara.ac.output.anomalydetection.output.data.ADOutputResourceBundle;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.RequestResponseObjects.VISUALIZATION_FORMATS;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._Input;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OutputModel_AnomalyDetection extends AbstractOutputModelTwoInputs
{
    /**
     * Returned by getModelId, and it equals the component name "anomalydetection" that
     * ADStatsJsonGenerator reports.
     */
    public static final String MODEL_ID_SPSS_ANOMALY_DETECTION = "anomalydetection";

    /**
     * Defines specifications for the anomaly detection tables and charts
     */
    public static enum AD_MODEL_SPECIFICATIONS implements MODEL_SPECIFICATIONS
    {
    	/**
    	 * Each constant pairs a specification id of the form "kind.Name" with a resource key: the
    	 * two charts use plain keys such as "cluster_sizes", while the tables use keys prefixed
    	 * "IDS_AD_".
    	 */
    	chart_ClusterSizeChart("chart.ClusterSizeChart","cluster_sizes"),
    	chart_ClusterComparisonBoxplot("chart.ClusterComparisonBoxplot", "cluster_comparison"),
    	
        table_Anomalies("table.Anomalies", "IDS_AD_Anomalies"),
        table_ScaleFeatureProfile("table.ScaleFeatureProfile", "IDS_AD_Scale_Feature_Profile"),
        table_CategoricalFeatureProfile("table.CategoricalFeatureProfile", "IDS_AD_Categorical_Feature_Profile");

        /**
         * Matched exactly against request strings in findFromSpecificModelSpecification.
         */
        private final String mSpecification;
        /**
         * Key into the localization resources for this item's display text.
         */
        private final String mLocalizationKey;

        /**
         * Enum constructors are implicitly private, and both values are fixed per constant at
         * class load.
         */
        private AD_MODEL_SPECIFICATIONS(String inSpecification, String inLocalizationKey)
        {
            mSpecification = inSpecification;
            mLocalizationKey = inLocalizationKey;
        }

        public String getSpecificationId()
        {
            return mSpecification;
        }

        public String getLocalizationKey()
        {
            return mLocalizationKey;
        }
    }

    public OutputModel_AnomalyDetection()
    {
        // add tables, charts, ...
        mModelSpecifications = new ArrayList<ModelSpecification>(Arrays.asList(
            new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_ModelInformation,
                    RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),

            new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance,
                    RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),

	        new ModelSpecification(this, AD_MODEL_SPECIFICATIONS.chart_ClusterSizeChart,
		               RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),

            new ModelSpecification(this, AD_MODEL_SPECIFICATIONS.table_Anomalies,
                    RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),

            new ModelSpecification(this, AD_MODEL_SPECIFICATIONS.table_ScaleFeatureProfile,
                    RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),

            new ModelSpecification(this,
                AD_MODEL_SPECIFICATIONS.table_CategoricalFeatureProfile, RequestResponseObjects.ITEM_TYPES.TABLE,
                Default_Table_Formats),

            new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_BuildSettings,
                RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
            
            new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary,
                    RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats)
            ));
    }

    /** Returns name to be displayed in UI */
    @Override
    public String getModelDisplayNameID()
    {
        // A resource id for the display name, not the literal text shown.
        return "IDS_ANOMALY_DETECTION";
    }

    /** Returns model id.
     * */
    @Override
    public String getModelId()
    {
        return MODEL_ID_SPSS_ANOMALY_DETECTION;
    }

    /** Returns model type */
    @Override
    public ModelType getModelType()
    {
        return ModelType.ANOMALY_DETECTION;
    }

    /** Returns String specifying the model description */
    @Override
    public String getModelDescriptionHTML(Locale inLocale)
    {
        // Only the language part of the locale is passed, so fr_CA and fr_FR both look up with
        // "fr", and a null locale throws NullPointerException here.
        LocalizationProcessorBase localizationProcessor = new CommonLocalizationProcessor( 
            ADOutputResourceBundle.getResourceBundleName(), inLocale.getLanguage());
        
        // The description is the localized text stored under "anomaly_node_title_info".
        final String output = localizationProcessor.process("anomaly_node_title_info");

        return output;
    }

    @Override
    public MODEL_SPECIFICATIONS findFromSpecificModelSpecification(String inRequestSpecification)
    {
        // Linear scan over the five model-specific constants with an exact, case-sensitive match.
        // Shared ids such as "table.ModelInformation" are not among them and return null here.
        for (AD_MODEL_SPECIFICATIONS modelSpec : AD_MODEL_SPECIFICATIONS.values())
        {
            if (modelSpec.getSpecificationId().equals(inRequestSpecification))
            {
                return modelSpec;
            }
        }
        return null;
    }
    
    /**
     * Returns requested items list for canvas.
     */
    @Override
    protected List<_RequestedItem> buildListOfRequestItemsForCanvas(Locale inLocale) {
        // A new list is built on each call, and each of the eight items sets htmlPageElements to
        // "no".
        List<_RequestedItem> items = new ArrayList<RequestResponseObjects._RequestedItem>();

        //Table - Model Information
        _FormatOptions tableModelInformationOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        tableModelInformationOptions.setHtmlPageElements("no");
        _RequestedItem requestTableModelInformation =
            new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_ModelInformation.getSpecificationId(), tableModelInformationOptions);
        items.add(requestTableModelInformation);

        //Chart - Feature Importance Bar Chart
        _FormatOptions barchartFIOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
        barchartFIOptions.setHtmlPageElements("no");
        // Only the feature importance chart gets an explicit 600 by 500 image size, and no size is
        // set for the cluster size chart.
        barchartFIOptions.setImageSizeX(600);
        barchartFIOptions.setImageSizeY(500);
        _RequestedItem requestBarchartFI =
            new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(), barchartFIOptions);
        items.add(requestBarchartFI);

	    	//Chart - Cluster Sizes
	        _FormatOptions clusterSizeOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
	        clusterSizeOptions.setHtmlPageElements("no");
	        _RequestedItem requestClusterSize =
	            new _RequestedItem(AD_MODEL_SPECIFICATIONS.chart_ClusterSizeChart.getSpecificationId(), clusterSizeOptions);
	        items.add(requestClusterSize);       
        
        //Table - Anomalies
        _FormatOptions tableAnomaliesOptions =
            new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
        tableAnomaliesOptions.setHtmlPageElements("no");
        // Column 0 is paired with "asc", giving one ascending sort on the first column, and the
        // two scale and categorical profile tables repeat the same setting.
        int[] Anomaliessortcol = new int[] {0};
        String[] Anomaliessortimip = new String[] {"asc"};
        tableAnomaliesOptions.setTableSortJson(JSONUtils.buildDataTablesSortTableJson(Anomaliessortcol, Anomaliessortimip));
        _RequestedItem requestTableAnomalies =
            new _RequestedItem(AD_MODEL_SPECIFICATIONS.table_Anomalies.getSpecificationId(), tableAnomaliesOptions);
        items.add(requestTableAnomalies);

        //Table - Scale Feature Profile
        _FormatOptions tableScaleProfileOptions =
            new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
        tableScaleProfileOptions.setHtmlPageElements("no");
        int[] scaleProfilesortcol = new int[] {0};
        String[] scaleProfilesortimip = new String[] {"asc"};
        tableScaleProfileOptions.setTableSortJson(JSONUtils.buildDataTablesSortTableJson(scaleProfilesortcol, scaleProfilesortimip));
        _RequestedItem requestTableScaleProfile =
            new _RequestedItem(AD_MODEL_SPECIFICATIONS.table_ScaleFeatureProfile.getSpecificationId(), tableScaleProfileOptions);
        items.add(requestTableScaleProfile);

        //Table - Categorical Feature Profile
        _FormatOptions tableCategoricalProfileOptions =
            new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
        tableCategoricalProfileOptions.setHtmlPageElements("no");
        int[] categoricalProfilesortcol = new int[] {0};
        String[] categoricalProfilesortimip = new String[] {"asc"};
        tableCategoricalProfileOptions.setTableSortJson(JSONUtils.buildDataTablesSortTableJson(categoricalProfilesortcol,categoricalProfilesortimip));
        _RequestedItem requestTableCategoricalProfile =
            new _RequestedItem(AD_MODEL_SPECIFICATIONS.table_CategoricalFeatureProfile.getSpecificationId(),
                tableCategoricalProfileOptions);
        items.add(requestTableCategoricalProfile);

        //Table - BuildSetting
        _FormatOptions tableBuildSettingOptions =
                new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        tableBuildSettingOptions.setHtmlPageElements("no");
        // Build settings and training summary are the only items built with the MODELVIEWER
        // category argument.
        _RequestedItem requestTableBuildSetting =
                new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(),
                        RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, tableBuildSettingOptions);
        items.add(requestTableBuildSetting);

        //Table - TrainingSummary
        _FormatOptions tableTrainingSummaryOptions =
            new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
        tableTrainingSummaryOptions.setHtmlPageElements("no");
        _RequestedItem requestTableTrainingSummary =
            new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(),
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, tableTrainingSummaryOptions);
        items.add(requestTableTrainingSummary);
        
        return items;
    }
    @Override
    public List<RequestResponseObjects._Input> getModelInputs() {
        // Two inputs in a fixed order, "pmml" then "anomaly_xml", each paired with the value
        // "uri_to_location".
        List<_Input> inputList = new ArrayList<RequestResponseObjects._Input>();
        inputList.add(new _Input("pmml", "uri_to_location"));
        inputList.add(new _Input("anomaly_xml", "uri_to_location"));

        return inputList;
    }
}
