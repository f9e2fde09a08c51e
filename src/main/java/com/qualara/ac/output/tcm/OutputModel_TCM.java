/*
 * Describes a temporal causal modeling output model by naming a fixed set of tables and charts,
 * each identified by the specification id of a value in the private enum at the bottom. The
 * constructor turns every enum value into a ModelSpecification in the inherited
 * mModelSpecifications list. The overrides then refer back to those same id strings:
 * buildListOfRequestItemsForCanvas picks nine of them with per-item formats and categories,
 * getRepackageInfo pairs histogram and dotplot charts under localized titles, and getCommonItemIDs
 * lists four more. Because the ids are repeated as literals outside the enum, a renamed id must be
 * changed in every place that spells it.
 */
package com.qualara.ac.output.tcm;

import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.base.util.RepackageItem.ControllerPosition;
import com.qualara.ac.output.base.util.RepackageItem.Orientation;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Holds no per-instance state of its own beyond the specification list the constructor fills in
 * the inherited mModelSpecifications field.
 */
public class OutputModel_TCM extends AbstractOutputModelTwoInputs {

	/**
	 * Returned by getModelId as the identifier of this model.
	 */
	public static final String SPSS_TEMPORALCAUSALMODELING = "temporalcausalmodeling";
	
	public static final String DROPDOWN_ID = "TCM";
	public static final String FILTER_FIELD_NAME = "filterField";
	
	
	
	public OutputModel_TCM() {

		// Builds 23 specifications, one for each of the 23 enum values, so each enum entry appears
		// here exactly once. Tables get Default_Table_Formats and charts get
		// Default_Chart_Formats. A new enum value needs its own line here to be registered.
		mModelSpecifications = new ArrayList<ModelSpecification>(Arrays.asList(

				/* Model Viewer Specifications
			   	*******************************************************************************************************/
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.table_ModelSpecification, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats), 
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.table_TemporalInformationSummary, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.table_TransformedTimeSeries, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.table_ModelStatistics, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.table_SeriesWithOutliers, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.table_ForecastedValuesForModel, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.table_ForecastedValuesforTargets, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.table_ForecastedValuesforScenario, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.table_Outliers, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),

				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.table_ParameterEstimatesfortarget,
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.table_Scenario,
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.table_Test_of_Model_Effects_for_target,
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),

				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.chart_OverallModelQualityHistogramRMSPE,
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.chart_OverallModelQualityDotplotRMSPE,
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.chart_OverallModelQualityHistogramRMSE,
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.chart_OverallModelQualityDotplotRMSE,
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.chart_OverallModelQualityHistogramR2,
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.chart_OverallModelQualityDotplotR2,
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.chart_OutlierDistributionHistogram,
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.chart_OutlierDistributionDotplot,
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),

				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.chart_ObservedByPredicted,
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.chart_ObservedPredictedSeries,
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				
				new ModelSpecification(this, TCM_MODEL_SPECIFICATIONS.chart_ImpactDiagram,
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats)
		));
	}

	
    /**
     * Returns a resource key, not display text; resolving it to a name is left to the caller.
     */
    @Override
    public String getModelDisplayNameID() {
        return "IDS_SPSS_TCM";
    }
    
    
	@Override
	public String getModelId() {
		return SPSS_TEMPORALCAUSALMODELING;
	}
	
	
	@Override
	public ModelType getModelType() {
		return ModelType.TCM;
	}
	
	
	@Override
	public String getModelDescriptionHTML(Locale locale) {
		// A new processor is built on every call from the locale's language alone, so "en_GB" and
		// "en_US" both load the "en" messages. The bundle name matches the one in
		// getRepackageInfo.
		final LocalizationProcessorBase lp = new CommonLocalizationProcessor("com.qualara.ac.output.tcm.resources.OutputMessages", locale.getLanguage()); //$NON-NLS-1$
		
		// Returns the localized text for the key tcm_node_title as the description.
		return lp.process("tcm_node_title"); //$NON-NLS-1$
	}
	
	
	/**
	 * Scans the enum in declaration order and returns the first value whose specification id
	 * equals id. The enum's ids are all distinct, so at most one can match. A null or unknown id
	 * matches nothing, because equals(null) is false, and the method returns null. The search
	 * covers only this model's enum values.
	 */
	public MODEL_SPECIFICATIONS findFromSpecificModelSpecification(final String id) {
		for (TCM_MODEL_SPECIFICATIONS spec : TCM_MODEL_SPECIFICATIONS.values()) {
			if (spec.getSpecificationId().equals(id)) {
				return spec;
			}
		}
		return null;
	}

	
    @Override
    protected List<_RequestedItem> buildListOfRequestItemsForCanvas(
            final Locale locale) {
    	 // Builds nine requests in a fixed order. Entries 0 to 2 are MODELVIEWER, 3 to 5 are
    	 // EVALUATION, and 6 to 8 are INTERPRETATION. Each request gets its own _FormatOptions
    	 // instance, and every one sets html page elements to "no". The locale argument plays no
    	 // part in the result.
    	 final List<_RequestedItem> requestedItems = new ArrayList<_RequestedItem>();
    	 
    	 	//Model Viewer
    	    //Specification Table
			final _FormatOptions formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
			// The same "no" setting is repeated on all nine format options, so a request added
			// here keeps the set consistent only if it does the same.
			formatOptions.setHtmlPageElements("no");
			final _RequestedItem requestedItem = new _RequestedItem(
					TCM_MODEL_SPECIFICATIONS.table_ModelSpecification.getSpecificationId(),
					RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
			requestedItems.add(requestedItem);
			
    	    //Temporal Information Table
			final _FormatOptions formatOptions1 = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
			formatOptions1.setHtmlPageElements("no");
			final _RequestedItem requestedItem1 = new _RequestedItem(
					TCM_MODEL_SPECIFICATIONS.table_TemporalInformationSummary.getSpecificationId(),
					RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions1);
			requestedItems.add(requestedItem1);
			
    	    //Transformed Time Series Table
			final _FormatOptions formatOptions2 = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
			formatOptions2.setHtmlPageElements("no");
			final _RequestedItem requestedItem2 = new _RequestedItem(
					TCM_MODEL_SPECIFICATIONS.table_TransformedTimeSeries.getSpecificationId(),
					RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions2);
			requestedItems.add(requestedItem2);
			
			//Evaluation
			
			//Model Statistic Table
			final _FormatOptions formatOptions3 = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
			formatOptions3.setHtmlPageElements("no");
			final _RequestedItem requestedItem3 = new _RequestedItem(
					TCM_MODEL_SPECIFICATIONS.table_ModelStatistics.getSpecificationId(),
					RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions3);
			requestedItems.add(requestedItem3);
			
			// The only chart in the canvas list. It uses the INTERACTIVE_JS_BRUNEL format instead
			// of a table format, and its id, chart.ObservedPredictedSeries, also appears in
			// getCommonItemIDs.
			final _FormatOptions formatOptions4 = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
			formatOptions4.setHtmlPageElements("no");
			final _RequestedItem requestedItem4 = new _RequestedItem(
					TCM_MODEL_SPECIFICATIONS.chart_ObservedPredictedSeries.getSpecificationId(),
					RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions4);
			requestedItems.add(requestedItem4);
			
			// Requests forecasted values for targets. The two other forecasted value tables and
			// the scenario table are registered as specifications but are not requested here.
			final _FormatOptions formatOptions5 = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
			formatOptions5.setHtmlPageElements("no");
			final _RequestedItem requestedItem5 = new _RequestedItem(
					TCM_MODEL_SPECIFICATIONS.table_ForecastedValuesforTargets.getSpecificationId(),
					RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions5);
			requestedItems.add(requestedItem5);
			
			// Test of model effects and, below, parameter estimates use the DATATABLES_TABLE_ARRAY
			// variant. Both ids are also listed in getCommonItemIDs.
			final _FormatOptions formatOptions6 = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE_ARRAY.toString());
			formatOptions6.setHtmlPageElements("no");
			final _RequestedItem requestedItem6 = new _RequestedItem(
					TCM_MODEL_SPECIFICATIONS.table_Test_of_Model_Effects_for_target.getSpecificationId(),
					RequestResponseObjects.ITEM_CATEGORY.INTERPRETATION, formatOptions6);
			requestedItems.add(requestedItem6);
			
    	    //Series with Outliers Table
			final _FormatOptions formatOptions7 = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
			formatOptions7.setHtmlPageElements("no");
			final _RequestedItem requestedItem7 = new _RequestedItem(
					TCM_MODEL_SPECIFICATIONS.table_SeriesWithOutliers.getSpecificationId(),
					RequestResponseObjects.ITEM_CATEGORY.INTERPRETATION, formatOptions7);
			requestedItems.add(requestedItem7);
			
			final _FormatOptions formatOptions8 = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE_ARRAY.toString());
			formatOptions8.setHtmlPageElements("no");
			final _RequestedItem requestedItem8 = new _RequestedItem(
					TCM_MODEL_SPECIFICATIONS.table_ParameterEstimatesfortarget.getSpecificationId(),
					RequestResponseObjects.ITEM_CATEGORY.INTERPRETATION, formatOptions8);
			requestedItems.add(requestedItem8);
		
	        return requestedItems;
      
    }
    
    
	@Override
	protected RepackageInfo getRepackageInfo(final Locale studioLocale) {
		// Uses the same bundle and language-only lookup as getModelDescriptionHTML. The title and
		// tooltip keys below must exist in that bundle.
		final LocalizationProcessorBase localizationProcessor = new CommonLocalizationProcessor("com.qualara.ac.output.tcm.resources.OutputMessages", studioLocale.getLanguage()); //$NON-NLS-1$

		// Builds four groups, each holding a histogram followed by its dotplot, laid out top to
		// bottom with percentage 0. The chart id strings must equal the enum specification ids
		// exactly; for example, "chart.OverallModelQualityDotRMSPE_spv" is the id of
		// chart_OverallModelQualityDotplotRMSPE.
		final RepackageInfo repackage = new RepackageInfo();

		final RepackageItem item1 = new RepackageItem();
		item1.setTitle(localizationProcessor.process("Overall_Model_Quality_RMSPE")); //$NON-NLS-1$
		item1.setTooltip(localizationProcessor
				.process("Overall_Model_Quality_RMSPE_Description")); //$NON-NLS-1$
		item1.addItem("chart.OverallModelQualityHistogramRMSPE_spv"); //$NON-NLS-1$
		item1.addItem("chart.OverallModelQualityDotRMSPE_spv"); //$NON-NLS-1$
		item1.setOrientation(Orientation.TOPTOBOTTOM);
		item1.setPercentage(0);
		// item1 leaves the controller position at whatever RepackageItem defaults to, while items
		// 2 to 4 set it to FIRST.
		repackage.addItem(item1);

		final RepackageItem item2 = new RepackageItem();
		item2.setTitle(localizationProcessor.process("Overall_Model_Quality_RMSE")); //$NON-NLS-1$
		item2.setTooltip(localizationProcessor.process("Overall_Model_Quality_RMSE_Description")); //$NON-NLS-1$
		item2.addItem("chart.OverallModelQualityHistogramRMSE_spv"); //$NON-NLS-1$
		item2.addItem("chart.OverallModelQualityDotRMSE_spv"); //$NON-NLS-1$
		item2.setOrientation(Orientation.TOPTOBOTTOM);
		item2.setPercentage(0);
		// Set to FIRST, as for items 3 and 4.
		item2.setControllerPosition(ControllerPosition.FIRST);
		repackage.addItem(item2);

		final RepackageItem item3 = new RepackageItem();
		item3.setTitle(localizationProcessor.process("Overall_Model_Quality_R2")); //$NON-NLS-1$
		item3.setTooltip(localizationProcessor.process("Overall_Model_Quality_R2_Description")); //$NON-NLS-1$
		item3.addItem("chart.OverallModelQualityHistogramR2_spv"); //$NON-NLS-1$
		item3.addItem("chart.OverallModelQualityDotR2_spv"); //$NON-NLS-1$
		item3.setOrientation(Orientation.TOPTOBOTTOM);
		item3.setPercentage(0);
		item3.setControllerPosition(ControllerPosition.FIRST);
		repackage.addItem(item3);

		final RepackageItem item4 = new RepackageItem();
		item4.setTitle(localizationProcessor.process("Outlier_Distribution")); //$NON-NLS-1$
		item4.setTooltip(localizationProcessor.process("Outlier_Distribution_Description")); //$NON-NLS-1$
		// The outlier pair uses the ids of chart_OutlierDistributionHistogram and
		// chart_OutlierDistributionDotplot; note the dotplot id ends in "Dot_spv", not "Dotplot".
		item4.addItem("chart.OutlierDistributionHistogram_spv"); //$NON-NLS-1$
		item4.addItem("chart.OutlierDistributionDot_spv"); //$NON-NLS-1$
		item4.setOrientation(Orientation.TOPTOBOTTOM);
		item4.setPercentage(0);
		item4.setControllerPosition(ControllerPosition.FIRST);
		repackage.addItem(item4);

		return repackage;
	}

	
	@Override
	protected List<String> getCommonItemIDs() {
		// A new list is built on each call, so callers can change it without affecting later
		// calls. All four strings are enum specification ids. Three of them are also requested on
		// the canvas, while chart.ImpactDiagram_spv is not.
		final List<String> ids = new Vector<String>();
		// No "_spv" suffix here, matching the enum id of chart_ObservedPredictedSeries exactly.
		ids.add("chart.ObservedPredictedSeries"); //$NON-NLS-1$
		ids.add("chart.ImpactDiagram_spv"); //$NON-NLS-1$		
		ids.add("table.TestofModelEffectsfortarget_spv"); //$NON-NLS-1$
		ids.add("table.ParameterEstimatesfortarget_spv"); //$NON-NLS-1$
		return ids;
	}	
	
	/**
	 * Pairs each item's specification id with its localization key. Most ids end in "_spv", but
	 * chart.ObservedPredictedSeries and table.ModelStatistics do not, so literals elsewhere in the
	 * class must copy each id character for character.
	 */
	private enum TCM_MODEL_SPECIFICATIONS implements AbstractOutputModel.MODEL_SPECIFICATIONS {
		/*
		 *  Model Specifications
		 ******************************************************************************************/
		
		table_ModelSpecification("table.ModelSpecifications_spv", "Model_Specifications"),
		
		/**
		 * The id says "TemporalInformation" while the constant and key say "Summary"; lookups by
		 * findFromSpecificModelSpecification go by the id string.
		 */
		table_TemporalInformationSummary("table.TemporalInformation_spv", "Temporal_Information_Summary"),
		
		
		/*
		 *  Evaluation Specifications...
		 *************************************************************************************/
		chart_OverallModelQualityHistogramRMSPE("chart.OverallModelQualityHistogramRMSPE_spv", "Overall_Model_Quality_Histogram_RMSPE"), 
		chart_OverallModelQualityHistogramRMSE("chart.OverallModelQualityHistogramRMSE_spv", "Overall_Model_Quality_Histogram_RMSE"), 
		chart_OverallModelQualityHistogramR2("chart.OverallModelQualityHistogramR2_spv", "Overall_Model_Quality_Histogram_R2"), 
		
		chart_OverallModelQualityDotplotRMSPE("chart.OverallModelQualityDotRMSPE_spv", "Overall_Model_Quality_Dotplot_RMSPE"), 
		chart_OverallModelQualityDotplotRMSE("chart.OverallModelQualityDotRMSE_spv", "Overall_Model_Quality_Dotplot_RMSE"), 
		chart_OverallModelQualityDotplotR2("chart.OverallModelQualityDotR2_spv", "Overall_Model_Quality_Dotplot_R2"), 
				
		chart_OutlierDistributionHistogram("chart.OutlierDistributionHistogram_spv", "Outlier_Distribution_Histogram"),
		chart_OutlierDistributionDotplot("chart.OutlierDistributionDot_spv", "Outlier_Distribution_Dotplot"),
		/**
		 * Shares the localization key "Observed_And_Predicted_Series" with
		 * chart_ObservedPredictedSeries, so both resolve to the same label while keeping distinct
		 * ids.
		 */
		chart_ObservedByPredicted("chart.ObservedAndPredicted_spv", "Observed_And_Predicted_Series"),

		table_Test_of_Model_Effects_for_target("table.TestofModelEffectsfortarget_spv", "Test_of_Model_Effects_for_target"),
		/**
		 * The id is "table.Transformations_spv", unrelated in spelling to the constant name; the
		 * canvas request and lookups use this id.
		 */
		table_TransformedTimeSeries("table.Transformations_spv", "Transformations"),
		//Model Statistics Table
		table_ModelStatistics("table.ModelStatistics", "tcm_model_fit_statistics"),
		
		/**
		 * Another lowercase key; the id keeps the usual "_spv" suffix.
		 */
		table_SeriesWithOutliers("table.SeriesWithOutliers_spv", "series_with_outliers"),
		table_ForecastedValuesForModel("table.ForecastedValuesForModel_spv", "Forecasted_Values_for_Model"),
		table_ForecastedValuesforTargets("table.ForecastedValuesforTargets_spv", "Forecasted_Values_for_Targets"),
		table_ForecastedValuesforScenario("table.ForecastedValuesforScenario_spv", "Forecasted_Values_for_Scenario"),
		
		
		/*
		 *  Interpretations Specifications
		 **************************************************************************************/
		chart_ImpactDiagram("chart.ImpactDiagram_spv", "Impact_Diagram_Chart"),
		table_ParameterEstimatesfortarget("table.ParameterEstimatesfortarget_spv", "Parameter_Estimates_for_target"),
		table_Scenario("table.Scenario_spv", "Scenario"),
		
		/**
		 * The id lacks "_spv" and is requested on the canvas in INTERACTIVE_JS_BRUNEL format.
		 */
		chart_ObservedPredictedSeries("chart.ObservedPredictedSeries", "Observed_And_Predicted_Series"),
		table_Outliers("table.Outliers_spv", "Outliers");
		

		/*
		 * Constructor...
		 */
		private TCM_MODEL_SPECIFICATIONS(final String specification, final String localizationKey) {
			// Both values are fixed at declaration and never change, so an enum value's id and key
			// are the same for the whole run.
			mSpecification = specification;
			mLocalizationKey = localizationKey;
		}

		// Returns the specification id of this enum.
		@Override
		public String getSpecificationId() {
			// Used by the canvas requests, by findFromSpecificModelSpecification and, via
			// ModelSpecification, wherever the inherited code reads it.
			return mSpecification;
		}

		// The specification id of this enum value
		private final String mSpecification;

		// The localization key - this is the key to the localized
		// value in the localization resources (properties) file.
		@Override
		public String getLocalizationKey() {
			return mLocalizationKey;
		}

		/**
		 * Read only through getLocalizationKey; keys need not be unique, as the two observed and
		 * predicted entries show.
		 */
		private final String mLocalizationKey;
	}
	
	

}
