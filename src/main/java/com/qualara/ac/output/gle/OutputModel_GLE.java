/*
 * Describes the output of a generalized linear model for rendering: which tables and charts it can
 * produce, which of them a canvas requests by default, and how the evaluation items are grouped.
 * The constructor fills the inherited mModelSpecifications list, pairing each item id with an item
 * type and default formats. buildListOfRequestItemsForCanvas turns a fixed selection of ids into
 * requested items, each with its own format options and a category of EVALUATION or MODELVIEWER.
 * getRepackageInfo then merges the performance chart and the additional measures table into one
 * titled evaluation box, and the remaining methods return the model's identity and localized text.
 */
package com.qualara.ac.output.gle;

import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.base.util.RepackageItem.Orientation;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Builds on the two-input output model base class, adding only GLE-specific item definitions, the
 * canvas request list and the evaluation layout.
 */
public class OutputModel_GLE extends AbstractOutputModelTwoInputs {

	/**
	 * Returned by getModelId as this model's identifier.
	 */
	public final static String SPSS_GENERALIZED_LINEAR_ENGINE = "gle";

	/**
	 * Item definitions that only this model adds. Every other item it uses comes from
	 * AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS, so findFromSpecificModelSpecification only
	 * ever resolves these two constants.
	 */
	public static enum GLE_MODEL_SPECIFICATIONS implements AbstractOutputModel.MODEL_SPECIFICATIONS {

		table_ModelInformations("table.ModelInformations", "Model_Informations"),
		chart_ResidualByPredicted("chart.ResidualsByPredicted", "Residuals_By_Predicted");

		/**
		 * The first argument is the id used in requests and lookups, and the second is the key
		 * passed to localization for the item's display name.
		 */
		private GLE_MODEL_SPECIFICATIONS(String specification, String localizationKey) {
			this.mSpecification = specification;
			this.mLocalizationKey = localizationKey;
		}

		@Override
		public String getSpecificationId() {
			return this.mSpecification;
		}

		@Override
		public String getLocalizationKey() {
			return this.mLocalizationKey;
		}

		/**
		 * Both fields are final and set once per constant, so the id and key of a constant never
		 * change at run time.
		 */
		private final String mSpecification;
		private final String mLocalizationKey;
	}

	@Override
	public String getModelId() {
		return SPSS_GENERALIZED_LINEAR_ENGINE;
	}

	@Override
	public ModelType getModelType() {
		return ModelType.GLE;
	}

	/**
	 * Registers the 17 items this model can produce, each with its item type and the base class's
	 * default chart or table formats. Arrays.asList gives a fixed-size view, so copying it into a
	 * new ArrayList lets the list later be added to or removed from.
	 */
	@SuppressWarnings("unchecked")
	public OutputModel_GLE() {
		this.mModelSpecifications = new ArrayList<AbstractOutputModel.ModelSpecification>(Arrays.asList(
				new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance,
						RequestResponseObjects.ITEM_TYPES.CHART, this.Default_Chart_Formats),
				new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasures,
						RequestResponseObjects.ITEM_TYPES.TABLE, this.Default_Table_Formats),
				new ModelSpecification(this, GLE_MODEL_SPECIFICATIONS.table_ModelInformations, RequestResponseObjects.ITEM_TYPES.TABLE,
						this.Default_Table_Formats),
				new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_CaseProcessingSummary,
						RequestResponseObjects.ITEM_TYPES.TABLE, this.Default_Table_Formats),
				new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_RecordsSummary,
						RequestResponseObjects.ITEM_TYPES.TABLE, this.Default_Table_Formats),
				new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance,
						RequestResponseObjects.ITEM_TYPES.CHART, this.Default_Chart_Formats),
				new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TestsofModelEffectsTable,
						RequestResponseObjects.ITEM_TYPES.TABLE, this.Default_Table_Formats),
				new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrix,
						RequestResponseObjects.ITEM_TYPES.TABLE, this.Default_Table_Formats),
				new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ParameterEstimates,
						RequestResponseObjects.ITEM_TYPES.TABLE, this.Default_Table_Formats),
				new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ObservedByPredictedChart,
						RequestResponseObjects.ITEM_TYPES.CHART, this.Default_Chart_Formats),
				new ModelSpecification(this, GLE_MODEL_SPECIFICATIONS.chart_ResidualByPredicted, RequestResponseObjects.ITEM_TYPES.CHART,
						this.Default_Chart_Formats),
				new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ResidualHistogramChart,
						RequestResponseObjects.ITEM_TYPES.CHART, this.Default_Chart_Formats),
				new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_NormalPPlotResidualsChart,
						RequestResponseObjects.ITEM_TYPES.CHART, this.Default_Chart_Formats),
				new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ROCCurvePlot,
						RequestResponseObjects.ITEM_TYPES.CHART, this.Default_Chart_Formats),
				new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_PrecisionRecallPlot,
						RequestResponseObjects.ITEM_TYPES.CHART, this.Default_Chart_Formats),
				new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_BuildSettings,
						RequestResponseObjects.ITEM_TYPES.TABLE, this.Default_Table_Formats),
				new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary,
						RequestResponseObjects.ITEM_TYPES.TABLE, this.Default_Table_Formats)

		));
	}

	/**
	 * Returns a localization key for the model's display name, not the display text itself.
	 */
	@Override
	public String getModelDisplayNameID() {
		return "IDS_GENERALIZED_LINEAR_MODEL";
	}

	/**
	 * Does a linear, case-sensitive search of this model's own enum by id. For example,
	 * "chart.ResidualsByPredicted" returns chart_ResidualByPredicted. Any id that neither constant
	 * carries, including shared ids and null (equals(null) is false), yields null.
	 */
	@Override
	public GLE_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(String specification) {
		for (GLE_MODEL_SPECIFICATIONS theSpec : GLE_MODEL_SPECIFICATIONS.values()) {
			if (theSpec.getSpecificationId().equals(specification)) {
				return theSpec;
			}
		}
		return null;
	}

	/**
	 * Builds the default request list in display order, with nine EVALUATION items followed by ten
	 * MODELVIEWER items. Each item gets a newly created _FormatOptions, so no two items hold the
	 * same options object even though the local variable is reused. Every item sets HTML page
	 * elements to "no".
	 */
	@Override
	protected List<_RequestedItem> buildListOfRequestItemsForCanvas(Locale locale) {
		List<_RequestedItem> requestedItems = new ArrayList<RequestResponseObjects._RequestedItem>();
		_FormatOptions formatOptions;
		
		_RequestedItem requestedItem;

		// Sizes the model performance chart at 300 by 100, a short strip whose height matches the
		// 100px top pane that getRepackageInfo gives this chart.
		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
		formatOptions.setHtmlPageElements("no");
		formatOptions.setImageSizeX(300);
		formatOptions.setImageSizeY(100);
		requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions);
		requestedItems.add(requestedItem);

		// The additional measures table is plain HTML and fills the bottom pane under the
		// performance chart in the evaluation box.
		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasures.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions);
		requestedItems.add(requestedItem);

		// The confusion matrix uses the DATATABLES_TABLE format rather than HTML_TABLE, as do the
		// records summary, model effects tests, parameter estimates, omnibus test and goodness of
		// fit tables below.
		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrix.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions);
		requestedItems.add(requestedItem);


		// The observed-by-predicted, normal P-P, ROC and precision-recall charts all request a
		// square 500 by 500 image.
		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
		formatOptions.setHtmlPageElements("no");
		formatOptions.setImageSizeX(500);
		formatOptions.setImageSizeY(500);
		requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ObservedByPredictedChart.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions);
		requestedItems.add(requestedItem);


		// No image size is set for this chart or the residual histogram, so they take whatever
		// size _FormatOptions uses by default.
		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(GLE_MODEL_SPECIFICATIONS.chart_ResidualByPredicted.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions);
		requestedItems.add(requestedItem);

		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ResidualHistogramChart.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions);
		requestedItems.add(requestedItem);


		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
		formatOptions.setHtmlPageElements("no");
		formatOptions.setImageSizeX(500);
		formatOptions.setImageSizeY(500);
		requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_NormalPPlotResidualsChart.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions);
		requestedItems.add(requestedItem);


		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
		formatOptions.setHtmlPageElements("no");
		formatOptions.setImageSizeX(500);
		formatOptions.setImageSizeY(500);
		requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ROCCurvePlot.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions);
		requestedItems.add(requestedItem);

		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
		formatOptions.setHtmlPageElements("no");
		formatOptions.setImageSizeX(500);
		formatOptions.setImageSizeY(500);
		requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_PrecisionRecallPlot.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions);
		requestedItems.add(requestedItem);

		// All items from here on belong to MODELVIEWER instead of EVALUATION, starting with the
		// model information table that only this model defines.
		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(GLE_MODEL_SPECIFICATIONS.table_ModelInformations.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_RecordsSummary.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_CaseProcessingSummary.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		// Feature importance is the only chart sized 600 by 500, wider than it is tall.
		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
		formatOptions.setHtmlPageElements("no");
		formatOptions.setImageSizeX(600);
		formatOptions.setImageSizeY(500);
		requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TestsofModelEffectsTable.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ParameterEstimates.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);
		
		// Like every other item, the omnibus test is requested by the id that getSpecificationId
		// returns from its shared constant.
		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
        formatOptions.setHtmlPageElements("no");
        requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_OmnibusTest.getSpecificationId(),
            RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
        requestedItems.add(requestedItem);
 	    
 	    formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
        formatOptions.setHtmlPageElements("no");
        requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_GoodnessOfFit.getSpecificationId(),
            RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
        requestedItems.add(requestedItem);

		// The build settings and training summary tables close the list as plain HTML tables.
		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);
		
		
		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		// Returns a new list on each call, so callers can change it without affecting later calls.
		return requestedItems;
	}

	/**
	 * Builds a layout with a single evaluation box that stacks the performance chart above the
	 * additional measures table. The items are named by literal id strings rather than through the
	 * enum constants, so a change to those specification ids would not carry over here.
	 */
	@Override
	protected RepackageInfo getRepackageInfo(Locale locale) {
		/* Evaluation box */
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale);
		RepackageInfo repackage = new RepackageInfo();

		RepackageItem item = new RepackageItem();
		// The top pane is 100px high and the bottom pane starts at 100px from the top, so the
		// table begins exactly where the chart ends. Changing one value without the other makes
		// the panes overlap or leaves a gap.
		item.addItem("chart.ModelPerformance", "combo_top_pane_div", " style=\"height: 100px;\"");
		item.addItem("table.AdditionalMeasures", "combo_bottom_pane_div", " style=\"top: 100px;\"");
		// The title and tooltip are localization keys resolved for the caller's locale at build
		// time.
		item.setTitle(localizationProcessor.process("Model_Evaluation"));
		item.setTooltip(localizationProcessor.process("Model_Evaluation_Description"));
		// TOPTOBOTTOM matches the pane layout above, with the chart first and the table beneath
		// it.
		item.setOrientation(Orientation.TOPTOBOTTOM);
		item.setType(RepackageItem.Type.STANDARD);
		repackage.addItem(item);

		return repackage;
	}

	/**
	 * Resolves the model description through the same common localization processor, using the
	 * caller's locale.
	 */
	@Override
	public String getModelDescriptionHTML(Locale locale) {
		LocalizationProcessorBase lp = new CommonOutputLocalizationProcessor(locale);
		return lp.process("Generalized_Linear_Model_Description");
	}

}
