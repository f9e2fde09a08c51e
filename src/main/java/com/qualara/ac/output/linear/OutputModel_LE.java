/*
 * Describes the output model whose id is "le": it registers the tables and charts the model can
 * produce, builds the ordered list of items a canvas view requests, and groups two evaluation
 * items into one combined pane. The class fills the inherited mModelSpecifications list in its
 * constructor and overrides base-class hooks that return ids, a model type, specification lookups,
 * the canvas request list and repackaging data. Localized text comes from a
 * CommonOutputLocalizationProcessor created for the given locale on each call that needs it. No
 * state is kept beyond the specification list built at construction.
 */
package com.qualara.ac.output.linear;

import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Output model with two inputs, inherited from AbstractOutputModelTwoInputs, which supplies the
 * default chart and table format sets used below.
 */
public class OutputModel_LE extends AbstractOutputModelTwoInputs {

	/**
	 * Specifications that this model defines itself, beside the shared ones in
	 * AbstractOutputModel. Each constant pairs the id used to request an item with the key used to
	 * localize its name.
	 */
	public enum LE_MODEL_SPECIFICATIONS implements AbstractOutputModel.MODEL_SPECIFICATIONS {

		table_ModelInformations("table.ModelInformations", "Model_Informations"),
		/**
		 * The specification id ends in "JS" while the localization key does not, so the two
		 * strings cannot be derived from each other and must be kept in step by hand.
		 */
		chart_ResidualsByPredicted("chart.ResidualsByPredictedJS", "Residuals_By_Predicted");

		/**
		 * Id matched by findFromSpecificModelSpecification and sent in requests.
		 */
		private final String mSpecification;
		/**
		 * Key handed to the localization layer to look up the item's display name.
		 */
		private final String mLocalizationKey;

		private LE_MODEL_SPECIFICATIONS(String specification, String localizationKey) {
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
	};

	/**
	 * Returned by getModelId; public so that other code can compare against it without creating an
	 * instance.
	 */
	public static final String MODEL_ID_SPSS_LINEAR_ENGINE = "le";

	/**
	 * Registers 13 specifications, mixing shared and model-specific ones. Each chart is paired
	 * with Default_Chart_Formats and each table with Default_Table_Formats, and the ITEM_TYPES
	 * value must match that pairing.
	 */
	public OutputModel_LE() {
		super();

		// Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to let the
		// inherited field be added to or removed from later.
		mModelSpecifications = new ArrayList<>(
			Arrays.asList(new AbstractOutputModel.ModelSpecification[] {
				new AbstractOutputModel.ModelSpecification(this,
					AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance, RequestResponseObjects.ITEM_TYPES.CHART,
					Default_Chart_Formats),
				new AbstractOutputModel.ModelSpecification(this,
					AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasures, RequestResponseObjects.ITEM_TYPES.TABLE,
					Default_Table_Formats),
				new AbstractOutputModel.ModelSpecification(this,
					LE_MODEL_SPECIFICATIONS.table_ModelInformations, RequestResponseObjects.ITEM_TYPES.TABLE,
					Default_Table_Formats),

				new AbstractOutputModel.ModelSpecification(this,
					AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_RecordsSummary, RequestResponseObjects.ITEM_TYPES.TABLE,
					Default_Table_Formats),

				new AbstractOutputModel.ModelSpecification(this,
					AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance, RequestResponseObjects.ITEM_TYPES.CHART,
					Default_Chart_Formats),
				new AbstractOutputModel.ModelSpecification(this,
					AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TestsofModelEffectsTable, RequestResponseObjects.ITEM_TYPES.TABLE,
					Default_Table_Formats),
				new AbstractOutputModel.ModelSpecification(this,
					AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ParameterEstimates, RequestResponseObjects.ITEM_TYPES.TABLE,
					Default_Table_Formats),
				new AbstractOutputModel.ModelSpecification(this,
					AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ObservedByPredictedChart, RequestResponseObjects.ITEM_TYPES.CHART,
					Default_Chart_Formats),
				new AbstractOutputModel.ModelSpecification(this,
					AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ResidualsByPredictedChart, RequestResponseObjects.ITEM_TYPES.CHART,
					Default_Chart_Formats),

				new AbstractOutputModel.ModelSpecification(this,
					AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_NormalPPlotResidualsChart, RequestResponseObjects.ITEM_TYPES.CHART,
					Default_Chart_Formats),
				new AbstractOutputModel.ModelSpecification(this,
					AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ResidualHistogramChart, RequestResponseObjects.ITEM_TYPES.CHART,
					Default_Chart_Formats),
				new AbstractOutputModel.ModelSpecification(this,
					AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_BuildSettings, RequestResponseObjects.ITEM_TYPES.TABLE,
					Default_Table_Formats),
				new AbstractOutputModel.ModelSpecification(this,
					AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary, RequestResponseObjects.ITEM_TYPES.TABLE,
					Default_Table_Formats),

			})
		);
	}

	/**
	 * Returns a resource id rather than display text.
	 */
	@Override
	public String getModelDisplayNameID() {
		return "IDS_LINEAR_ENGINE";
	}

	@Override
	public String getModelId() {
		return MODEL_ID_SPSS_LINEAR_ENGINE;
	}

	/**
	 * Enum counterpart of the string id returned by getModelId.
	 */
	@Override
	public ModelType getModelType() {
		return ModelType.LE;
	}

	/**
	 * Linear search over only the two constants of LE_MODEL_SPECIFICATIONS, comparing exact
	 * strings. For example "table.ModelInformations" yields table_ModelInformations, and any other
	 * string yields null. Because the stored id is the receiver of equals, a null argument also
	 * yields null rather than throwing.
	 */
	@Override
	public LE_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(String specification) {
		for (LE_MODEL_SPECIFICATIONS modelSpec : LE_MODEL_SPECIFICATIONS.values()) {
			if (modelSpec.getSpecificationId().equals(specification))
				return modelSpec;
		}
		// Callers must handle null when the id is not one of this model's own specifications.
		return null;
	}

	/**
	 * Builds a fixed list of 17 items in display order: 6 in the EVALUATION category first, then
	 * 11 in MODELVIEWER. Each item gets a newly built _FormatOptions; the two local variables are
	 * only reused as names. The locale parameter is not read here.
	 */
	@Override
	protected List<RequestResponseObjects._RequestedItem> buildListOfRequestItemsForCanvas(Locale locale) {

		List<RequestResponseObjects._RequestedItem> requestedItems = new ArrayList<RequestResponseObjects._RequestedItem>();

		// Reassigned before each item; declared once so that every block below follows the same
		// three steps of options, item and add.
		RequestResponseObjects._FormatOptions formatOptions;
		RequestResponseObjects._RequestedItem requestedItem;

		// RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString()	// visualizationFormat
			);
		// Each item in this method is requested without HTML page elements.
		formatOptions.setHtmlPageElements("no");
		// A wide, short strip of 300 by 100; the height of 100 matches the 100px pane height given
		// to this same chart in getRepackageInfo.
		formatOptions.setImageSizeX(300);
		formatOptions.setImageSizeY(100);

		// The specification id comes from the shared enum, so a renamed id there changes what is
		// requested here.
		requestedItem = new RequestResponseObjects._RequestedItem(
			AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.EVALUATION,	// category
			formatOptions	// formatOptions
		);
		// Insertion order is the only ordering applied; the list is returned as built.
		requestedItems.add(requestedItem);

		// RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString()	// visualizationFormat
			);
		formatOptions.setHtmlPageElements("no");

		requestedItem = new RequestResponseObjects._RequestedItem(
			AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasures.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.EVALUATION,	// category
			formatOptions	// formatOptions
		);
		requestedItems.add(requestedItem);

		// RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString()	// visualizationFormat
			);
		formatOptions.setHtmlPageElements("no");
		// Square 500 by 500 size; the normal P-P plot below uses the same size.
		formatOptions.setImageSizeX(500);
		formatOptions.setImageSizeY(500);

		requestedItem = new RequestResponseObjects._RequestedItem(
			AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ObservedByPredictedChart.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.EVALUATION,	// category
			formatOptions	// formatOptions
		);
		requestedItems.add(requestedItem);

		// RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString()	// visualizationFormat
			);
		// No image size is set for the residuals chart, so it keeps whatever size _FormatOptions
		// starts with; the residual histogram below is treated the same way.
		formatOptions.setHtmlPageElements("no");

		requestedItem = new RequestResponseObjects._RequestedItem(
			AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ResidualsByPredictedChart.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.EVALUATION,	// category
			formatOptions	// formatOptions
		);
		requestedItems.add(requestedItem);

		// RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString()	// visualizationFormat
			);
		formatOptions.setHtmlPageElements("no");
		formatOptions.setImageSizeX(500);
		formatOptions.setImageSizeY(500);

		requestedItem = new RequestResponseObjects._RequestedItem(
			AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_NormalPPlotResidualsChart.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.EVALUATION,	// category
			formatOptions	// formatOptions
		);
		requestedItems.add(requestedItem);

		// RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString()	// visualizationFormat
			);
		formatOptions.setHtmlPageElements("no");

		requestedItem = new RequestResponseObjects._RequestedItem(
			AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ResidualHistogramChart.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.EVALUATION,	// category
			formatOptions	// formatOptions
		);
		requestedItems.add(requestedItem);

		// RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString()	// visualizationFormat
			);
		// First MODELVIEWER item. Every item from here to the end uses that category instead of
		// EVALUATION.
		formatOptions.setHtmlPageElements("no");

		requestedItem = new RequestResponseObjects._RequestedItem(
			LE_MODEL_SPECIFICATIONS.table_ModelInformations.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,	// category
			formatOptions	// formatOptions
		);
		requestedItems.add(requestedItem);

		// RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString()	// visualizationFormat
			);
		// Records summary, tests of model effects and parameter estimates use DATATABLES_TABLE.
		// The other tables in this list use HTML_TABLE.
		formatOptions.setHtmlPageElements("no");

		requestedItem = new RequestResponseObjects._RequestedItem(
			AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_RecordsSummary.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,	// category
			formatOptions	// formatOptions
		);
		requestedItems.add(requestedItem);

		// RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString()	// visualizationFormat
			);
		formatOptions.setHtmlPageElements("no");
		// Feature importance is the only chart sized 600 by 500, wider than it is tall.
		formatOptions.setImageSizeX(600);
		formatOptions.setImageSizeY(500);

		requestedItem = new RequestResponseObjects._RequestedItem(
			AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,	// category
			formatOptions	// formatOptions
		);
		requestedItems.add(requestedItem);

		// RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString()	// visualizationFormat
			);
		formatOptions.setHtmlPageElements("no");

		requestedItem = new RequestResponseObjects._RequestedItem(
			AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TestsofModelEffectsTable.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,	// category
			formatOptions	// formatOptions
		);
		requestedItems.add(requestedItem);

		// RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString()	// visualizationFormat
			);
		formatOptions.setHtmlPageElements("no");

		requestedItem = new RequestResponseObjects._RequestedItem(
			AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ParameterEstimates.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,	// category
			formatOptions	// formatOptions
		);
		requestedItems.add(requestedItem);

		// RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString()	// visualizationFormat
			);
		formatOptions.setHtmlPageElements("no");

		// Build settings and training summary follow the parameter estimates as plain HTML tables
		// in the same category.
		requestedItem = new RequestResponseObjects._RequestedItem(
			AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,	// category
			formatOptions	// formatOptions
		);
		requestedItems.add(requestedItem);

		// RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString()	// visualizationFormat
			);
		formatOptions.setHtmlPageElements("no");

		requestedItem = new RequestResponseObjects._RequestedItem(
			AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,	// category
			formatOptions	// formatOptions
		);
		requestedItems.add(requestedItem);

		// RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString()	// visualizationFormat
			);
		formatOptions.setHtmlPageElements("no");

		// The last four items, three charts and one table, are requested with no image size.
		requestedItem = new RequestResponseObjects._RequestedItem(
			AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_EnsembleQuality.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,	// category
			formatOptions	// formatOptions
		);
		requestedItems.add(requestedItem);

		// RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString()	// visualizationFormat
			);
		formatOptions.setHtmlPageElements("no");

		requestedItem = new RequestResponseObjects._RequestedItem(
			AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_PredictorFrequency.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,	// category
			formatOptions	// formatOptions
		);
		requestedItems.add(requestedItem);

		// RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString()	// visualizationFormat
			);
		formatOptions.setHtmlPageElements("no");

		requestedItem = new RequestResponseObjects._RequestedItem(
			AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_EnsembleAccuracy.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,	// category
			formatOptions	// formatOptions
		);
		requestedItems.add(requestedItem);

		// RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE
		formatOptions = new RequestResponseObjects._FormatOptions(
			RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString()	// visualizationFormat
			);
		formatOptions.setHtmlPageElements("no");

		requestedItem = new RequestResponseObjects._RequestedItem(
			AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ComponentModelDetails.getSpecificationId(),	// specification
			RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,	// category
			formatOptions	// formatOptions
		);
		requestedItems.add(requestedItem);

		// A new list is returned on every call, so a caller may change it without affecting later
		// calls.
		return requestedItems;
	}

	/**
	 * Describes one combined pane that stacks the model performance chart above the additional
	 * measures table, with a localized title and tooltip.
	 */
	@Override
	protected RepackageInfo getRepackageInfo(Locale locale) {

		// Created per call for the requested locale; the title and tooltip below are both resolved
		// through this processor.
		LocalizationProcessorBase localizationProcessorLE = new CommonOutputLocalizationProcessor(locale);

		RepackageInfo repackageInfo = new RepackageInfo();
		RepackageItem repackageItem;

		repackageItem = new RepackageItem();
		// The top pane is fixed at 100px high. The second argument is a CSS class list and the
		// third is an attribute fragment that begins with a space.
		repackageItem.addItem("chart.ModelPerformance", "combo_top_pane_div regression", " style=\"height: 100px;\"");
		// The bottom pane starts at top 100px, exactly where the 100px top pane ends; changing one
		// height without the other would overlap the panes or leave a gap.
		repackageItem.addItem("table.AdditionalMeasures", "combo_bottom_pane_div regression", " style=\"top: 100px;\"");
		// "Model_Evaluation" and "Model_Evaluation_Description" are localization keys, not literal
		// display text.
		repackageItem.setTitle(localizationProcessorLE.process("Model_Evaluation"));
		repackageItem.setTooltip(localizationProcessorLE.process("Model_Evaluation_Description"));
		// TOPTOBOTTOM orientation matches the top and bottom pane classes given to the two items
		// above.
		repackageItem.setOrientation(RepackageItem.Orientation.TOPTOBOTTOM);
		repackageItem.setType(RepackageItem.Type.STANDARD);
		// Only one group is added, so the returned info holds exactly this one repackaged item.
		repackageInfo.addItem(repackageItem);

		return repackageInfo;
	}

	/**
	 * Returns the localized text stored under "Linear_AS_Model_Description" for the given locale.
	 * A new processor is created on each call.
	 */
	@Override
	public String getModelDescriptionHTML(Locale locale) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale);

		return localizationProcessor.process("Linear_AS_Model_Description");
	}
}
