/*
 * Describes the SLRM model to the output layer: the items it can produce, the one extra input it
 * needs, its ids and its localized description. The constructor registers six specifications, and
 * the canvas request asks for five of them with fixed formats. The SLRM enum maps each
 * specification id to a localization key, and findFromSpecificModelSpecification turns an id back
 * into an enum constant. getDropdownId is static, so callers can read the view dropdown id without
 * an instance.
 */
package com.qualara.ac.output.slrm;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.slrm.output.data.SLRMLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OutputModel_SLRM extends AbstractOutputModelTwoInputs {
	private static final String VIEW_DROPDOWN_ID = "SLRM_VIEW";

	public OutputModel_SLRM() {
		// Registers the items in display order: the SLRM model information table and three charts
		// from the enum below, then the shared build settings and training summary tables. Tables
		// get the default table formats and charts get the default chart formats. Wrapping the
		// Arrays.asList result in an ArrayList gives a resizable list instead of a fixed-size one.
		mModelSpecifications = new ArrayList<>(Arrays.asList(new AbstractOutputModel.ModelSpecification(this, SLRM_MODEL_SPECIFICATIONS.table_ModelInformation, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
												new AbstractOutputModel.ModelSpecification(this, SLRM_MODEL_SPECIFICATIONS.chart_ModelPerformanceChart, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
												new AbstractOutputModel.ModelSpecification(this, SLRM_MODEL_SPECIFICATIONS.chart_PredictorImportance, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
												new AbstractOutputModel.ModelSpecification(this, SLRM_MODEL_SPECIFICATIONS.chart_AssociationWithResponseChart, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
												new AbstractOutputModel.ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_BuildSettings, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
												new AbstractOutputModel.ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats)
												));
	}

	/**
	 * Declares a single extra input, named graphicsxml and supplied as a location.
	 */
	public List<RequestResponseObjects._Input> getModelInputs() {
		ArrayList<RequestResponseObjects._Input> inputs = new ArrayList<> ();
		inputs.add(new RequestResponseObjects._Input("graphicsxml", "uri_to_location"));
		return inputs;
	}
	public String getModelDisplayNameID() { return "IDS_SPSS_SLRM";	}
	public static String getDropdownId() { return VIEW_DROPDOWN_ID; }
	public String getModelId() { return "slrm";	}
	public ModelType getModelType() { return ModelType.SLRM;}
	public String getPrimaryInputLabel() { return "moksha_json"; }

	/**
	 * Each constant pairs the specification id used in requests with the key used to look up its
	 * localized label. findFromSpecificModelSpecification matches on the id.
	 */
	public enum SLRM_MODEL_SPECIFICATIONS implements AbstractOutputModel.MODEL_SPECIFICATIONS {
		// Tables
		table_ModelInformation("table.ModelInformation", "Model_Information"),
		// Charts
		chart_ModelPerformanceChart("chart.ModelPerformanceChart", "Model_Performance_Chart"),
		chart_PredictorImportance("chart.PredictorImportance", "Predictor_Importance"),
		chart_AssociationWithResponseChart("chart.AssociationWithResponseChart", "Association_With_Response");

		private final String mSpecification;
		private final String mLocalizationKey;
		SLRM_MODEL_SPECIFICATIONS(String specification, String localizationKey) {
			mSpecification = specification;
			mLocalizationKey = localizationKey;
		}
		public String getSpecificationId() { return mSpecification; }
		public String getLocalizationKey() { return mLocalizationKey; }
	}

	@Override
	public SLRM_MODEL_SPECIFICATIONS findFromSpecificModelSpecification( String specification ) {
		// Linear scan over the four SLRM constants only, so shared specifications such as build
		// settings are never returned. An unknown id falls through to null, and so does a null id,
		// because equals(null) is false.
		for (SLRM_MODEL_SPECIFICATIONS s : SLRM_MODEL_SPECIFICATIONS.values() ){
			if( s.getSpecificationId().equals( specification ) ) {
				return  s;
			}
		}

		return null;
	}

	@Override
	protected List<RequestResponseObjects._RequestedItem> buildListOfRequestItemsForCanvas(Locale locale) {
		// Requests the three SLRM charts as interactive Brunel JavaScript, then the build settings
		// and training summary as HTML tables, each with HTML page elements set to no. The model
		// information table registered in the constructor is not requested, and the locale
		// argument is not used.
		List<RequestResponseObjects._RequestedItem> requestedItems = new ArrayList<RequestResponseObjects._RequestedItem>();

		// Each item gets its own format options object rather than sharing one, so changing one
		// item's options leaves the others unchanged.
		RequestResponseObjects._FormatOptions performanceFormatOptions = new RequestResponseObjects._FormatOptions (RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		performanceFormatOptions.setHtmlPageElements("no");
		RequestResponseObjects._RequestedItem performanceRequestedItem = new RequestResponseObjects._RequestedItem (SLRM_MODEL_SPECIFICATIONS.chart_ModelPerformanceChart.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, performanceFormatOptions );
		requestedItems.add(performanceRequestedItem);

		RequestResponseObjects._FormatOptions importanceFormatOptions = new RequestResponseObjects._FormatOptions (RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		importanceFormatOptions.setHtmlPageElements("no");
		RequestResponseObjects._RequestedItem importanceRequestedItem = new RequestResponseObjects._RequestedItem (SLRM_MODEL_SPECIFICATIONS.chart_PredictorImportance.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, importanceFormatOptions );
		requestedItems.add(importanceRequestedItem);

		RequestResponseObjects._FormatOptions associationFormatOptions = new RequestResponseObjects._FormatOptions (RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		associationFormatOptions.setHtmlPageElements("no");
		RequestResponseObjects._RequestedItem associationRequestedItem = new RequestResponseObjects._RequestedItem (SLRM_MODEL_SPECIFICATIONS.chart_AssociationWithResponseChart.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, associationFormatOptions );
		requestedItems.add(associationRequestedItem);

		RequestResponseObjects._FormatOptions buildSettingsFormatOptions = new RequestResponseObjects._FormatOptions (RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		buildSettingsFormatOptions.setHtmlPageElements("no");
		RequestResponseObjects._RequestedItem buildSettingsRequestedItem = new RequestResponseObjects._RequestedItem (AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, buildSettingsFormatOptions );
		requestedItems.add(buildSettingsRequestedItem);

		RequestResponseObjects._FormatOptions trainingSummaryFormatOptions = new RequestResponseObjects._FormatOptions (RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		trainingSummaryFormatOptions.setHtmlPageElements("no");
		RequestResponseObjects._RequestedItem trainingSummaryRequestedItem = new RequestResponseObjects._RequestedItem (AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, trainingSummaryFormatOptions );
		requestedItems.add(trainingSummaryRequestedItem);

		return (requestedItems);
	}
	
	@Override
	public String getModelDescriptionHTML(Locale locale) {
		// Only the language part of the locale is passed, so a Canadian French locale is reduced
		// to fr and its region is dropped.
		LocalizationProcessorBase lp = new SLRMLocalizationProcessor(locale.getLanguage());
		return lp.process("SLRM_MODEL_DESCRIPTION");
	}

}
