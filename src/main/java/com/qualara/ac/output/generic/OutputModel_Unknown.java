/*
 * Describes a fallback output model whose id is unknownModel and whose model type is UNKNOWN. Its
 * constructor registers the chart and table specifications it supports.
 * buildListOfRequestItemsForCanvas turns a subset of those specifications into requested items,
 * each with its own rendering format and size. getRepackageInfo then groups items, by string ID,
 * into titled evaluation panels; the CSS built by getContainerStylesForModelEvalPage lays out the
 * first panel. getCommonItemIDs supplies a separate list of evaluation IDs to the base class,
 * which calls these overrides.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_CATEGORY;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_TYPES;
import com.qualara.ac.output.publicapi.RequestResponseObjects.VISUALIZATION_FORMATS;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._Input;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Declares no fields of its own apart from the id constant. Every list these overrides return is
 * built fresh on each call, so a caller can change one without affecting later calls.
 */
public class OutputModel_Unknown extends AbstractOutputModelTwoInputs {

	/**
	 * Returned by getModelId, so this string is the id that callers and requests use for this
	 * model.
	 */
	public static final String UNKNOWN_MODEL = "unknownModel";


	/**
	 * Registers only shared specifications; the nested model-specific enum declares none, so
	 * nothing model-specific is offered.
	 */
	public OutputModel_Unknown() {

		// Each entry pairs a shared specification with its item type and the matching default
		// formats: charts use Default_Chart_Formats and tables use Default_Table_Formats. Keep
		// that pairing when adding an entry.
		mModelSpecifications = new ArrayList<>(Arrays.asList(

				/*
				 * -Model Evaluation
				 * -Feature Importance
				 * -Model Information
				 * -Predictive Probability
				 * -Interpretation
				 * -Additional Measures
				 * -Decision Chart
				 * -Ensemble Model
				 */

				// -- Evaluation
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.chart_ChurnLineChart, ITEM_TYPES.CHART, Default_Chart_Formats ),

				// -- Predictive Probability
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.chart_MeasuresBarChart, ITEM_TYPES.CHART, Default_Chart_Formats ),

				// -- Decision Chart
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.table_ProfitMatrix, ITEM_TYPES.TABLE, Default_Table_Formats ),

				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.chart_CostProfitProfitRateChart, ITEM_TYPES.CHART, Default_Chart_Formats ),

				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.chart_ROCPrecisionRecallChart, ITEM_TYPES.CHART, Default_Chart_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.table_EnsembleModel, ITEM_TYPES.TABLE, Default_Table_Formats ),

				// -- model evaluation
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance, ITEM_TYPES.CHART, Default_Chart_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasuresArray, ITEM_TYPES.TABLE, Default_Table_Formats ),

				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.table_ModelInformation, ITEM_TYPES.TABLE, Default_Table_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.table_ParameterEstimates, ITEM_TYPES.TABLE, Default_Table_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance, ITEM_TYPES.CHART, Default_Chart_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrixArray, ITEM_TYPES.TABLE, Default_Table_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.chart_ROCCurvePlot, ITEM_TYPES.CHART, Default_Chart_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.chart_PrecisionRecallPlot, ITEM_TYPES.CHART, Default_Chart_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.chart_ThresholdCurveChart, ITEM_TYPES.CHART, Default_Chart_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.chart_ThresholdCurvePlot, ITEM_TYPES.CHART, Default_Chart_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.chart_ObservedByPredictedChart, ITEM_TYPES.CHART, Default_Chart_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.chart_ResidualsByPredictedChart, ITEM_TYPES.CHART, Default_Chart_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.chart_ResidualHistogramChart, ITEM_TYPES.CHART, Default_Chart_Formats ),

				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.table_PipelineTransformation, ITEM_TYPES.TABLE, Default_Table_Formats )

			    ) );
	}

	/**
	 * Declares a single input named pmml whose value is the placeholder text uri_to_location.
	 */
	@Override
	public List<_Input> getModelInputs() {
		ArrayList<_Input> inputs = new ArrayList<_Input>();
		inputs.add( new _Input( "pmml", "uri_to_location" ) );
		return inputs;
	}

	/**
	 * Returns a localization key, not display text, so a new key needs matching localized strings.
	 */
	@Override
	public String getModelDisplayNameID() {
		return "IDS_UNKNOWN_MODEL";
	}

	@Override
	public String getModelId() {
		return UNKNOWN_MODEL;
	}

	/**
	 * Returns null for every locale, so callers get no HTML description for this model.
	 */
	@Override
	public String getModelDescriptionHTML( Locale _locale ) {
		return null;
	}

	@Override
	public ModelType getModelType() {
		return ModelType.UNKNOWN;
	}

	/**
	 * Enum used as the model-specific specification table, which
	 * findFromSpecificModelSpecification searches by id.
	 */
	public enum UNKNOWN_MODEL_SPECIFICATIONS implements MODEL_SPECIFICATIONS {
		/**
		 * The lone semicolon ends an empty constant list, so values() is empty and the enum only
		 * carries the constructor and accessors below.
		 */
		;

		/**
		 * Holds the id that appears in requests and responses, compared with equals during lookup.
		 */
		private final String	mSpecification;
		private final String	mLocalizationKey;

		/**
		 *
		 * @param _modelSpecification
		 *            the ID of the specification (used in requests/responses)
		 * @param _localizationKey
		 *            a key used to look up localized strings
		 */
		UNKNOWN_MODEL_SPECIFICATIONS( String _modelSpecification, String _localizationKey ) {
			this.mSpecification = _modelSpecification;
			this.mLocalizationKey = _localizationKey;
		}

		/**
		 * Returns the stored id, which findFromSpecificModelSpecification compares with the
		 * requested string.
		 */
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
	 * Scans the constants of the nested enum for an exact, case-sensitive id match and returns the
	 * first match.
	 */
	@Override
	public UNKNOWN_MODEL_SPECIFICATIONS findFromSpecificModelSpecification( String _src ) {
		// Because the enum declares no constants, this loop never runs, so every call falls
		// through to null whatever _src holds, null included.
		for( UNKNOWN_MODEL_SPECIFICATIONS spec : UNKNOWN_MODEL_SPECIFICATIONS.values() ) {
			if( spec.getSpecificationId().equals( _src ) ) {
				return spec;
			}
		}
		// Null means no match, so callers must check the result before using it.
		return null;
	}

	/**
	 * Builds requests in a fixed order, and the list keeps that order. Every request sets
	 * htmlPageElements to no.
	 */
	@Override
	protected List<_RequestedItem> buildListOfRequestItemsForCanvas( Locale _locale ) {
		// The first fifteen requests use ITEM_CATEGORY.EVALUATION. The model information, pipeline
		// transformation, parameter estimates and feature importance requests use MODELVIEWER.
		List<_RequestedItem> response = new ArrayList<>();

		/*
		 * Model Evaluation Page
		 */

		_FormatOptions churnChartOptions = new _FormatOptions( VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString() );
		// Asks for the chart without HTML page elements, since the canvas places it inside its own
		// page.
		churnChartOptions.setHtmlPageElements( "no" );
		// Sets a 420 by 400 image size for this chart; each chart below sets its own size.
		churnChartOptions.setImageSizeX( 420 );
		churnChartOptions.setImageSizeY( 400 );
		// The request id comes from the shared specification, so it stays in step with the
		// specification registered in the constructor.
		_RequestedItem chartChurnRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.chart_ChurnLineChart.getSpecificationId(),
				ITEM_CATEGORY.EVALUATION, churnChartOptions );
		response.add( chartChurnRequest );

		// measures bar chart
		_FormatOptions barchartOptions = new _FormatOptions( VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString() );
		barchartOptions.setHtmlPageElements( "no" );
		barchartOptions.setImageSizeX( 330 );
		barchartOptions.setImageSizeY( 280 );
		final _RequestedItem barchartRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.chart_MeasuresBarChart.getSpecificationId(),
				ITEM_CATEGORY.EVALUATION, barchartOptions );
		response.add( barchartRequest );

		// cost profit chart
		_FormatOptions costProfitProfitOptions = new _FormatOptions( VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString() );
		costProfitProfitOptions.setHtmlPageElements( "no" );
		costProfitProfitOptions.setImageSizeX( 460 );
		costProfitProfitOptions.setImageSizeY( 400 );
		_RequestedItem chartCostProfitRequest = new _RequestedItem(
				SHARED_MODEL_SPECIFICATIONS.chart_CostProfitProfitRateChart.getSpecificationId(), ITEM_CATEGORY.EVALUATION, costProfitProfitOptions );
		response.add( chartCostProfitRequest );

		// profit matrix table
		_FormatOptions profitMatrixOptions = new _FormatOptions( VISUALIZATION_FORMATS.HTML_TABLE.toString() );
		profitMatrixOptions.setHtmlPageElements( "no" );
		_RequestedItem profitMatrixRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.table_ProfitMatrix.getSpecificationId(), ITEM_CATEGORY.EVALUATION,
				profitMatrixOptions );
		response.add( profitMatrixRequest );

		// roc precision recall chart
		_FormatOptions rocPrecisionOptions = new _FormatOptions( VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString() );
		// Unlike the other sized charts, this one sets only a width of 450 and leaves its height
		// unset.
		rocPrecisionOptions.setHtmlPageElements( "no" );
		rocPrecisionOptions.setImageSizeX( 450 );
		_RequestedItem chartRocPrecisionRequest = new _RequestedItem(
				SHARED_MODEL_SPECIFICATIONS.chart_ROCPrecisionRecallChart.getSpecificationId(), ITEM_CATEGORY.EVALUATION, rocPrecisionOptions );
		response.add( chartRocPrecisionRequest );

		// ensemble model table
		_FormatOptions ensembleModelOptions = new _FormatOptions( VISUALIZATION_FORMATS.HTML_TABLE.toString() );
		ensembleModelOptions.setHtmlPageElements( "no" );
		_RequestedItem ensembleModelRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.table_EnsembleModel.getSpecificationId(), ITEM_CATEGORY.EVALUATION,
				ensembleModelOptions );
		response.add( ensembleModelRequest );

		// From here the charts use HTML_CHART instead of the interactive Brunel format. The next
		// three requests are the items of the first panel built by getRepackageInfo.
		_FormatOptions modelPerformanceOptions = new _FormatOptions( VISUALIZATION_FORMATS.HTML_CHART.toString() );
		modelPerformanceOptions.setHtmlPageElements( "no" );
		modelPerformanceOptions.setImageSizeX( 300 );
		modelPerformanceOptions.setImageSizeY( 100 );
		_RequestedItem modelPerformanceRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance.getSpecificationId(), ITEM_CATEGORY.EVALUATION,
				modelPerformanceOptions );
		response.add( modelPerformanceRequest );

		_FormatOptions rocCurvePlotOptions = new _FormatOptions( VISUALIZATION_FORMATS.HTML_CHART.toString() );
		rocCurvePlotOptions.setHtmlPageElements( "no" );
		rocCurvePlotOptions.setImageSizeX( 480 );
		rocCurvePlotOptions.setImageSizeY( 480 );
		_RequestedItem rocCurvePlotRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.chart_ROCCurvePlot.getSpecificationId(), ITEM_CATEGORY.EVALUATION,
				rocCurvePlotOptions );
		response.add( rocCurvePlotRequest );

		// Measure and confusion tables use DATATABLES_TABLE_ARRAY, while model information uses
		// HTML_TABLE and the pipeline and parameter tables use DATATABLES_TABLE.
		_FormatOptions addMeasuresOptions = new _FormatOptions( VISUALIZATION_FORMATS.DATATABLES_TABLE_ARRAY.toString() );
		addMeasuresOptions.setHtmlPageElements( "no" );
		_RequestedItem addMeasuresRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasuresArray.getSpecificationId(), ITEM_CATEGORY.EVALUATION,
				addMeasuresOptions );
		response.add( addMeasuresRequest );

		_FormatOptions confusionOptions = new _FormatOptions( VISUALIZATION_FORMATS.DATATABLES_TABLE_ARRAY.toString() );
		confusionOptions.setHtmlPageElements( "no" );
		_RequestedItem confusionRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrixArray.getSpecificationId(), ITEM_CATEGORY.EVALUATION,
				confusionOptions );
		response.add( confusionRequest );

		_FormatOptions precRecallOptions = new _FormatOptions( VISUALIZATION_FORMATS.HTML_CHART.toString() );
		precRecallOptions.setHtmlPageElements( "no" );
		precRecallOptions.setImageSizeX( 500 );
		precRecallOptions.setImageSizeY( 500 );
		_RequestedItem precRecallRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.chart_PrecisionRecallPlot.getSpecificationId(), ITEM_CATEGORY.EVALUATION,
				precRecallOptions );
		response.add( precRecallRequest );

		// Requests chart_ThresholdCurvePlot at 600 by 600. chart_ThresholdCurveChart is registered
		// in the constructor but gets no request here.
		_FormatOptions scoreRangeOptions = new _FormatOptions( VISUALIZATION_FORMATS.HTML_CHART.toString() );
		scoreRangeOptions.setHtmlPageElements( "no" );
		scoreRangeOptions.setImageSizeX( 600 );
		scoreRangeOptions.setImageSizeY( 600 );
		_RequestedItem scoreRangeRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.chart_ThresholdCurvePlot.getSpecificationId(), ITEM_CATEGORY.EVALUATION,
				scoreRangeOptions );
		response.add( scoreRangeRequest );

		// obs vs predicted
		_FormatOptions obsByPredOptions = new _FormatOptions( VISUALIZATION_FORMATS.HTML_CHART.toString() );
		obsByPredOptions.setHtmlPageElements( "no" );
		obsByPredOptions.setImageSizeX( 500 );
		obsByPredOptions.setImageSizeY( 500 );
		_RequestedItem obsByPredRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.chart_ObservedByPredictedChart.getSpecificationId(), ITEM_CATEGORY.EVALUATION,
				obsByPredOptions );
		response.add( obsByPredRequest );

		// residuals by predict
		final _FormatOptions residPredOptions = new _FormatOptions( VISUALIZATION_FORMATS.HTML_CHART.toString() );
		// Neither residual chart sets an image size, so its size is whatever _FormatOptions leaves
		// unset.
		residPredOptions.setHtmlPageElements( "no" );
		final _RequestedItem residPredRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.chart_ResidualsByPredictedChart.getSpecificationId(), ITEM_CATEGORY.EVALUATION,
				residPredOptions );
		response.add( residPredRequest );

		// residual hist
		final _FormatOptions residHistOptions = new _FormatOptions( VISUALIZATION_FORMATS.HTML_CHART.toString() );
		residHistOptions.setHtmlPageElements( "no" );
		final _RequestedItem residHistRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.chart_ResidualHistogramChart.getSpecificationId(), ITEM_CATEGORY.EVALUATION,
				residHistOptions );
		response.add( residHistRequest );

		// Model Information
		_FormatOptions modelInfoOptions = new _FormatOptions( VISUALIZATION_FORMATS.HTML_TABLE.toString() );
		modelInfoOptions.setHtmlPageElements( "no" );
		// The last four requests move to the MODELVIEWER category, separating model description
		// items from evaluation output.
		_RequestedItem modelInfoRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.table_ModelInformation.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER,
				modelInfoOptions );
		response.add( modelInfoRequest );

		// Pipeline Transformation table
		_FormatOptions rescalOptions = new _FormatOptions( VISUALIZATION_FORMATS.DATATABLES_TABLE.toString() );
		rescalOptions.setHtmlPageElements( "no" );
		_RequestedItem rescalRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.table_PipelineTransformation.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER,
				rescalOptions );
		response.add( rescalRequest );

		// Parameter Estimates table
		_FormatOptions parameterEstOptions = new _FormatOptions( VISUALIZATION_FORMATS.DATATABLES_TABLE.toString() );
		parameterEstOptions.setHtmlPageElements( "no" );
		_RequestedItem parameterEstRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.table_ParameterEstimates.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER,
				parameterEstOptions );
		response.add( parameterEstRequest );

		// feature importance
		_FormatOptions featureImportanceOptions = new _FormatOptions( VISUALIZATION_FORMATS.HTML_CHART.toString() );
		featureImportanceOptions.setHtmlPageElements( "no" );
		featureImportanceOptions.setImageSizeX( 800 );
		featureImportanceOptions.setImageSizeY( 450 );
		_RequestedItem featureImportanceRequest = new _RequestedItem( SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER,
				featureImportanceOptions );
		response.add( featureImportanceRequest );

		return response;
	}

	/**
	 * Builds four panels in order: a styled evaluation grid, then three side-by-side pairs.
	 */
	@Override
	protected RepackageInfo getRepackageInfo(Locale _locale) {
		// The evaluation title and tooltip keys are looked up with the generic processor; the
		// variable is reassigned before the other panels.
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor( _locale );

		final RepackageInfo repackageInfo = new RepackageInfo();

		/* Model Evaluation */
		final RepackageItem modelEvaluationItem = new RepackageItem();

		// Title and tooltip come from localization keys for the current locale.
		modelEvaluationItem.setTitle( localizationProcessor.process( "Model_Evaluation" ) );
		modelEvaluationItem.setTooltip( localizationProcessor.process( "Model_Evaluation_Description" ));

		// create css
		modelEvaluationItem.setContainerClassesStr( "model_eval-grid-container" );
		// The container class set above and the item classes below must match the selectors
		// produced by getContainerStylesForModelEvalPage, or the layout rules will not apply.
		modelEvaluationItem.setContainerStylesStr( getContainerStylesForModelEvalPage() );

		// Items are referenced by literal string IDs rather than through
		// SHARED_MODEL_SPECIFICATIONS, so renaming a specification does not update them here. The
		// third argument is extra attribute text: empty here, and a style attribute with a leading
		// space for the next two items.
		modelEvaluationItem.addItem( "chart.ModelPerformance", "model_eval_item_1 repackaged_item", "" );
		modelEvaluationItem.addItem( "chart.ROCCurvePlot", "model_eval_item_2 repackaged_item", " style=\"margin-top: 0px; margin-bottom: 10px;\"" );
		modelEvaluationItem.addItem( "table.AdditionalMeasuresArray", "model_eval_item_3 repackaged_item", " style=\"margin-top: 0px; margin-bottom: 10px;\"" );

		// Only this panel is set to STANDARD; the three side-by-side panels set an orientation
		// instead.
		modelEvaluationItem.setType( RepackageItem.Type.STANDARD ); // this is a standard repackage item

		repackageInfo.addItem( modelEvaluationItem );

		// The remaining titles and tooltips use common output keys. Moving this line changes which
		// processor resolves them.
		localizationProcessor = new CommonOutputLocalizationProcessor( _locale );

		// Charts
		final RepackageItem chartsKeyToIncludeSBS = new RepackageItem();
		// Pairs the churn line chart with the measures bar chart, in that order.
		chartsKeyToIncludeSBS.addItem( "chart.ChurnLineChart" );
		chartsKeyToIncludeSBS.addItem( "chart.MeasuresBarChart" );
		chartsKeyToIncludeSBS.setTitle( localizationProcessor.process( "Predictive_Probability_Chart" ) );
		chartsKeyToIncludeSBS.setTooltip( localizationProcessor.process("Predictive_Probability_Chart_Description" ) );
		// Both items in the pair sit side by side with no divider between them.
		chartsKeyToIncludeSBS.setOrientation( RepackageItem.Orientation.SIDEBYSIDE );
		chartsKeyToIncludeSBS.setRequireDivider( false );
		// Each panel sets its own percentage: 55 here, 60 for the decision pair and 50 for the
		// ensemble pair. addPercentageToStyle(true) asks for that value to be added to the style.
		chartsKeyToIncludeSBS.setPercentage( 55 );
		chartsKeyToIncludeSBS.addPercentageToStyle( true );
		repackageInfo.addItem( chartsKeyToIncludeSBS );

		// Decision chart and profit matrix
		final RepackageItem profitSBS = new RepackageItem();
		// Puts the cost-profit chart first and the profit matrix table second.
		profitSBS.addItem( "chart.CostProfitProfitRateChart" );
		profitSBS.addItem( "table.ProfitMatrix" );
		profitSBS.setTitle( localizationProcessor.process( "Decision_Chart" ) );
		profitSBS.setTooltip( localizationProcessor.process("Decision_Chart_Description" ) );
		profitSBS.setOrientation( RepackageItem.Orientation.SIDEBYSIDE );
		profitSBS.setRequireDivider( false );
		profitSBS.setPercentage( 60 );
		profitSBS.addPercentageToStyle( true );
		repackageInfo.addItem( profitSBS );

		// Ensemble model chart and table
		final RepackageItem ensembleModelSBS = new RepackageItem();
		// Groups the ROC precision-recall chart with the ensemble model table under the
		// Ensemble_Model title.
		ensembleModelSBS.addItem( "chart.ROCPrecisionRecallChart" );
		ensembleModelSBS.addItem( "table.EnsembleModel" );
		ensembleModelSBS.setTitle( localizationProcessor.process( "Ensemble_Model" ) );
		ensembleModelSBS.setTooltip( localizationProcessor.process("Ensemble_Model_Description" ) );
		ensembleModelSBS.setOrientation( RepackageItem.Orientation.SIDEBYSIDE );
		ensembleModelSBS.setRequireDivider( false );
		ensembleModelSBS.setPercentage( 50 );
		ensembleModelSBS.addPercentageToStyle( true );
		repackageInfo.addItem( ensembleModelSBS );

		// The panels are returned in the order they were added above.
		return repackageInfo;
	}

	/**
	 * Returns a style block as plain text, with tabs and newlines for readability. The selectors
	 * must match the class names passed in getRepackageInfo.
	 */
	private String getContainerStylesForModelEvalPage(){
		String itemStyles = "";
		itemStyles += "\t<style>\n";
		// Item 1 takes the full row. Because the container wraps, items 2 and 3 share the next row
		// at 45% and 40%, which adds up to 85% and leaves 15% of the row free.
		itemStyles += "\t\t.model_eval_item_1 { width: 100% }\n";
		itemStyles += "\t\t.model_eval_item_2 { width: 45% }\n";
		itemStyles += "\t\t.model_eval_item_3 { width: 40% }\n";
		// The container is a wrapping flex row; wrapping is what moves items 2 and 3 below the
		// full-width item 1.
		itemStyles += "\t\t.model_eval-grid-container {\n";
		itemStyles += "\t\t\tdisplay: flex;\n";
		itemStyles += "\t\t\tflex-direction: row;\n";
		itemStyles += "\t\t\tflex-wrap: wrap;\n";
		itemStyles += "\t\t\tgrid-template-areas:\n";
		itemStyles += "\t\t\t\t'model_performance_chart model_performance_chart'\n";
		itemStyles += "\t\t\t\t'roc_curve_chart model_evaluations_measures_table';\n";
		itemStyles += "\t\t}\n";
		// Shows the caption of the measures table, item 3, as a table caption with 15px below it,
		// but only inside an element with the mdlvr class.
		itemStyles += "\t\t.mdlvr .model_eval_item_3 caption { display: table-caption; margin-bottom: 15px; }\n";
		itemStyles += "\t</style>\n";
		return itemStyles;
	}

	/**
	 *
	 * @return a list of item IDs to include on the model evaluation page.
	 *
	 */
	@Override
	protected List<String> getCommonItemIDs() {
		// Returns a new Vector on each call, in the order the IDs are added.
		List<String> response = new Vector<String>();

		// The six IDs are literal strings. chart.ThresholdPlot is spelled differently from the
		// chart.ThresholdCurvePlot and chart.ThresholdCurveChart specifications, so check the
		// exact ID when editing.
		response.add( "chart.ModelPerformance" );
		response.add( "table.AdditionalMeasuresArray" );
		response.add( "chart.ROCCurvePlot" );
		response.add( "table.ConfusionMatrixArray" );
		response.add( "chart.PrecisionRecallPlot" );
		response.add( "chart.ThresholdPlot" );

		return response;
	}
}
