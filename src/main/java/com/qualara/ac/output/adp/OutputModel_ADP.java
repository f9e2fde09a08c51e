/*
 * Declares the output model for ADP results, covering the 30 table and chart items it can produce,
 * how each is requested for the canvas, and how the results are arranged on the page. The
 * constructor registers one ModelSpecification per ADP_SPECIFICATIONS constant, and
 * findFromSpecificModelSpecification maps an incoming specification id back to its constant.
 * buildListOfRequestItemsForCanvas asks for every item with its output format, size and sort
 * settings. getRepackageInfo then groups the rendered items into four panels, two of them CSS
 * grids whose rules come from the two style helpers. getCustomHtmlBeforeItemHtml adds a checkbox
 * above the predictors table.
 */
package com.qualara.ac.output.adp;

import com.qualara.ac.output.adp.output.data.ADPLocalizationProcessor;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._Input;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Adds nothing to the inherited behaviour except the ADP item catalogue, the input description and
 * the page layout. Item identity is held in two places that have to stay in step. One is the
 * ADP_SPECIFICATIONS enum, read by the constructor and the request builder. The other is the
 * string literals in getRepackageInfo and getCustomHtmlBeforeItemHtml, which repeat the
 * specification ids verbatim.
 */
public class OutputModel_ADP extends AbstractOutputModelTwoInputs {

	/**
	 * Fills the inherited mModelSpecifications list once per instance, so every other inherited
	 * method that reads it sees the full catalogue as soon as construction ends.
	 */
	public OutputModel_ADP()
	{
		// The superclass constructor runs first, so whatever it leaves in mModelSpecifications is
		// replaced by the assignment on the next statement rather than appended to.
		super();
		// Registers all 30 ADP_SPECIFICATIONS constants exactly once, in enum declaration order.
		// The 13 "chart." ids get ITEM_TYPES.CHART with Default_Chart_Formats, and the 17 "table."
		// ids get ITEM_TYPES.TABLE with Default_Table_Formats. A constant added to the enum is not
		// registered until a matching entry is added here with the type that fits its prefix. The
		// list is wrapped in a new ArrayList because Arrays.asList alone is fixed-size and cannot
		// be added to later.
		mModelSpecifications = new ArrayList<AbstractOutputModel.ModelSpecification>(
				Arrays.asList(
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_FieldProcessingSummary, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_FieldsList, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.chart_PredictivePower, 
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_TargetInteractive, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.chart_ContinuousTargetDistributionOriginal, 
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.chart_ContinuousTargetDistributionTransformed, 
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.chart_CategoricalTargetDistributionOriginal, 
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.chart_CategoricalTargetDistributionTransformed, 
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.chart_TargetMissingValuesPieOriginal, 
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.chart_TargetMissingValuesPieTransformed, 
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_TargetFieldTransformationDetails, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_PredictorsInteractive, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, 
						ADP_SPECIFICATIONS.chart_ContinuousPredictorDistributionOriginal, 
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.chart_ContinuousPredictorDistributionTransformed, 
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.chart_CategoricalPredictorDistributionOriginal, 
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.chart_CategoricalPredictorDistributionTransformed, 
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.chart_PredictorMissingValuesPieOriginal, 
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.chart_PredictorMissingValuesPieTransformed, 
						RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_PredictorFieldTransformationDetails, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_ActionSummary, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_TextFieldActions, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_DateAndTimePredictorActions, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_PredictorScreeningActions, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_MeasurementLevelActions, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_OutlierActions, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_MissingValueActions, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_TargetActions, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_CategoricalPredictorActions, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_ContinuousPredictorTransformActions, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, ADP_SPECIFICATIONS.table_ContinuousPredictorActions, 
						RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats)
				));
	}
	
    /**
     * Declares a single input, named "pmml", described by the string "uri_to_location".
     */
    @Override
    public List<_Input> getModelInputs() {
        // Builds a new list on each call, so a caller that adds to or removes from the result does
        // not change what later calls return.
        ArrayList<_Input> inputs = new ArrayList<_Input>();
        inputs.add(new _Input("pmml", "uri_to_location"));
        return inputs;
    }

	@Override
	public String getModelDisplayNameID() 
	{
		// Returns an identifier string, not readable text, and it differs from the localization
		// keys used in ADP_SPECIFICATIONS.
		return "IDS_ADP";
	}

    public String getModelId() {
        // This id is lower-case and is a separate value from the ModelType.ADP constant returned
        // by getModelType.
        return "adp";
    }

    @Override
    public ModelType getModelType() {
        return ModelType.ADP;
    }
    
    @Override
    public String getPrimaryInputLabel() {
    	// Returned as a fixed label for the primary input. It is a separate value from the "pmml"
    	// name declared in getModelInputs.
    	return "spv";
    }
	
    /**
     * Each constant pairs a specification id with a localization key. The id has the form
     * "table.X" or "chart.X", and the key has the form "ADP_X" for the same X. The ids are what
     * requests carry and what findFromSpecificModelSpecification matches on. Every id must be
     * unique, because a lookup returns only the first match.
     */
    public enum ADP_SPECIFICATIONS implements MODEL_SPECIFICATIONS {
    	/**
    	 * The constant name is its id with the first dot replaced by an underscore. The one
    	 * exception is chart_PredictivePower, whose id is chart.PredictivePowerChart, which is why
    	 * the repackage layout uses that longer string.
    	 */
    	table_FieldProcessingSummary("table.FieldProcessingSummary", "ADP_FieldProcessingSummary"),
    	table_FieldsList("table.FieldsList", "ADP_FieldsList"),
    	chart_PredictivePower("chart.PredictivePowerChart", "ADP_PredictivePower"),
    	table_TargetInteractive("table.TargetInteractive", "ADP_TargetInteractive"),
    	chart_ContinuousTargetDistributionOriginal("chart.ContinuousTargetDistributionOriginal", "ADP_ContinuousTargetDistributionOriginal"),
    	chart_ContinuousTargetDistributionTransformed("chart.ContinuousTargetDistributionTransformed", "ADP_ContinuousTargetDistributionTransformed"),
    	chart_CategoricalTargetDistributionOriginal("chart.CategoricalTargetDistributionOriginal", "ADP_CategoricalTargetDistributionOriginal"),
    	chart_CategoricalTargetDistributionTransformed("chart.CategoricalTargetDistributionTransformed", "ADP_CategoricalTargetDistributionTransformed"),
    	chart_TargetMissingValuesPieOriginal("chart.TargetMissingValuesPieOriginal", "ADP_TargetMissingValuesPieOriginal"),
    	chart_TargetMissingValuesPieTransformed("chart.TargetMissingValuesPieTransformed", "ADP_TargetMissingValuesPieTransformed"),
    	table_TargetFieldTransformationDetails("table.TargetFieldTransformationDetails", "ADP_TargetFieldTransformationDetails"),
    	table_PredictorsInteractive("table.PredictorsInteractive", "ADP_PredictorsInteractive"),
    	chart_ContinuousPredictorDistributionOriginal("chart.ContinuousPredictorDistributionOriginal", "ADP_ContinuousPredictorDistributionOriginal"),
    	chart_ContinuousPredictorDistributionTransformed("chart.ContinuousPredictorDistributionTransformed", "ADP_ContinuousPredictorDistributionTransformed"),
    	chart_CategoricalPredictorDistributionOriginal("chart.CategoricalPredictorDistributionOriginal", "ADP_CategoricalPredictorDistributionOriginal"),
    	chart_CategoricalPredictorDistributionTransformed("chart.CategoricalPredictorDistributionTransformed", "ADP_CategoricalPredictorDistributionTransformed"),
    	chart_PredictorMissingValuesPieOriginal("chart.PredictorMissingValuesPieOriginal", "ADP_PredictorMissingValuesPieOriginal"),
    	chart_PredictorMissingValuesPieTransformed("chart.PredictorMissingValuesPieTransformed", "ADP_PredictorMissingValuesPieTransformed"),
    	table_PredictorFieldTransformationDetails("table.PredictorFieldTransformationDetails", "ADP_PredictorFieldTransformationDetails"),
    	
    	/**
    	 * The constants from here to the end are the action tables. The first one is shown on the
    	 * left of the action panel, and the rest share its right pane.
    	 */
    	table_ActionSummary("table.ActionSummary", "ADP_ActionSummary"),
    	table_TextFieldActions("table.TextFieldActions", "ADP_TextFieldActions"),
    	table_DateAndTimePredictorActions("table.DateAndTimePredictorActions", "ADP_DateAndTimePredictorActions"),
    	table_PredictorScreeningActions("table.PredictorScreeningActions", "ADP_PredictorScreeningActions"),
    	table_MeasurementLevelActions("table.MeasurementLevelActions", "ADP_MeasurementLevelActions"),
    	table_OutlierActions("table.OutlierActions", "ADP_OutlierActions"),
    	table_MissingValueActions("table.MissingValueActions", "ADP_MissingValueActions"),
    	table_TargetActions("table.TargetActions", "ADP_TargetActions"),
    	table_CategoricalPredictorActions("table.CategoricalPredictorActions", "ADP_CategoricalPredictorActions"),
    	table_ContinuousPredictorTransformActions("table.ContinuousPredictorTransformActions", 
    			"ADP_ContinuousPredictorTransformActions"),
    	table_ContinuousPredictorActions("table.ContinuousPredictorActions", "ADP_ContinuousPredictorActions");
    	
        /**
         * The id compared against incoming specification strings, and the value every
         * _RequestedItem in buildListOfRequestItemsForCanvas is built from.
         */
        private final String mSpecification;
        /**
         * Kept for callers of getLocalizationKey. Nothing in this class reads it; the panel titles
         * in getRepackageInfo use their own keys.
         */
        private final String mLocalizationKey;
        /**
         * Both values are fixed when the enum class loads, and both fields are final, so each
         * constant's id and key stay the same for the whole run.
         */
        ADP_SPECIFICATIONS(final String specification, final String localizationKey)
        {
			mSpecification = specification;
			mLocalizationKey = localizationKey;
        }

        public String getSpecificationId()
        {
        	// Returns the id exactly as declared, with no case change. Matching in
        	// findFromSpecificModelSpecification is therefore case-sensitive.
        	return mSpecification;
        }
    	
    	public String getLocalizationKey()
    	{
    		// Returns the "ADP_"-prefixed key; turning it into text is left to the caller.
    		return mLocalizationKey;
    	}
    }	
    
	/**
	 * Resolves an id string to its constant, for example "table.OutlierActions" to
	 * table_OutlierActions. An unknown id gives null, and so does a null argument, because
	 * equals(null) is false for every constant. Callers must handle a null result.
	 */
	@Override
	public ADP_SPECIFICATIONS findFromSpecificModelSpecification(final String specification)
	{
		// A linear scan over all 30 constants. A miss compares against every one of them before
		// returning null.
		for (ADP_SPECIFICATIONS s : ADP_SPECIFICATIONS.values())
		{
			// The comparison calls equals on the constant's id, not on the argument, which is why
			// a null argument cannot throw here.
			if (s.getSpecificationId().equals(specification))
			{
				return s;
			}
		}
		// We didn't find a match, return null
		return null;
	}

	/**
	 * Returns one MODELVIEWER request per specification, 30 in all. Each request carries its own
	 * _FormatOptions object, so changing one item's options never affects another. The chart order
	 * here differs from the constructor: all three "Original" target charts come before the three
	 * "Transformed" ones, and the predictor charts follow the same pattern.
	 */
	@Override
	protected List<_RequestedItem> buildListOfRequestItemsForCanvas(final Locale locale) {
		// A new list per call; the items are appended in the order the page requests them.
		List<RequestResponseObjects._RequestedItem> requestedItems = new ArrayList<RequestResponseObjects._RequestedItem>();
		
		// Field Processing Summary
		_FormatOptions fieldProcessingSummaryOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		// Every item in this method is requested with HTML page elements set to "no". Each item is
		// therefore asked for as a fragment to embed in the combined page rather than as a
		// standalone page.
		fieldProcessingSummaryOptions.setHtmlPageElements("no");
		_RequestedItem fieldProcessingSummaryItem = new _RequestedItem(ADP_SPECIFICATIONS.table_FieldProcessingSummary.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, fieldProcessingSummaryOptions);
		requestedItems.add(fieldProcessingSummaryItem);

		// Fields List
		_FormatOptions fieldsListOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
		fieldsListOptions.setHtmlPageElements("no");
		// The sort index and direction arrays are parallel, so position i of one pairs with
		// position i of the other. Here they mean: sort by column 0, ascending.
		int[] fieldsListSortIndecies = {0};
		String[] fieldsListDirections = {"asc"};
		// The two arrays are turned into a sort description by JSONUtils and attached as a string.
		// Only items using the DATATABLES_TABLE format get one, namely this list and the
		// predictors table.
		fieldsListOptions.setTableSortJson(JSONUtils.buildDataTablesSortTableJson(fieldsListSortIndecies, fieldsListDirections));
		_RequestedItem fieldsListItem = new _RequestedItem(ADP_SPECIFICATIONS.table_FieldsList.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, fieldsListOptions);
		requestedItems.add(fieldsListItem);

		// Predictive Power
		_FormatOptions predictivePowerOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		predictivePowerOptions.setHtmlPageElements("no");
		// The predictive power chart is the largest item, at 680 by 474. Every other chart is 240
		// wide so that it fits its cell in the grid layouts built in getRepackageInfo.
		predictivePowerOptions.setImageSizeX(680);
		predictivePowerOptions.setImageSizeY(474);
		_RequestedItem predictivePowerItem = new _RequestedItem(ADP_SPECIFICATIONS.chart_PredictivePower.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, predictivePowerOptions);
		requestedItems.add(predictivePowerItem);
		
		// Target Interactive
		_FormatOptions targetInteractiveOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		targetInteractiveOptions.setHtmlPageElements("no");
		_RequestedItem targetInteractiveItem = new _RequestedItem(ADP_SPECIFICATIONS.table_TargetInteractive.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, targetInteractiveOptions);
		requestedItems.add(targetInteractiveItem);
		
		// Original Continuous Target Distribution
		_FormatOptions continuousTargetOriginalOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		continuousTargetOriginalOptions.setHtmlPageElements("no");
		// Distribution charts are 240 by 160. The missing-value pies further down are 240 by 100,
		// shorter to fit the middle grid row.
		continuousTargetOriginalOptions.setImageSizeX(240);
		continuousTargetOriginalOptions.setImageSizeY(160);
		_RequestedItem continuousTargetOriginalItem = new _RequestedItem(ADP_SPECIFICATIONS.chart_ContinuousTargetDistributionOriginal.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, continuousTargetOriginalOptions);
		// The continuous and categorical versions of a target chart are both requested.
		// getRepackageInfo places both into the same grid cell.
		requestedItems.add(continuousTargetOriginalItem);
		
		// Original Categorical Target Distribution
		_FormatOptions categoricalTargetOriginalOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		categoricalTargetOriginalOptions.setHtmlPageElements("no");
		categoricalTargetOriginalOptions.setImageSizeX(240);
		categoricalTargetOriginalOptions.setImageSizeY(160);
		_RequestedItem categoricalTargetOriginalItem = new _RequestedItem(ADP_SPECIFICATIONS.chart_CategoricalTargetDistributionOriginal.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, categoricalTargetOriginalOptions);
		requestedItems.add(categoricalTargetOriginalItem);
		
		// Original Target Missing Values
		_FormatOptions targetMissingOriginalOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		targetMissingOriginalOptions.setHtmlPageElements("no");
		targetMissingOriginalOptions.setImageSizeX(240);
		// 100 rather than 160: the missing-value pie uses a shorter height than the distribution
		// charts.
		targetMissingOriginalOptions.setImageSizeY(100);
		_RequestedItem targetMissingOriginalItem = new _RequestedItem(ADP_SPECIFICATIONS.chart_TargetMissingValuesPieOriginal.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, targetMissingOriginalOptions);
		requestedItems.add(targetMissingOriginalItem);
		
		// Transformed Continuous Target Distribution
		_FormatOptions continuousTargetTransformedOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		continuousTargetTransformedOptions.setHtmlPageElements("no");
		continuousTargetTransformedOptions.setImageSizeX(240);
		continuousTargetTransformedOptions.setImageSizeY(160);
		_RequestedItem continuousTargetTransformedItem = new _RequestedItem(ADP_SPECIFICATIONS.chart_ContinuousTargetDistributionTransformed.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, continuousTargetTransformedOptions);
		requestedItems.add(continuousTargetTransformedItem);
		
		// Transformed Categorical Target Distribution
		_FormatOptions categoricalTargetTransformedOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		categoricalTargetTransformedOptions.setHtmlPageElements("no");
		categoricalTargetTransformedOptions.setImageSizeX(240);
		categoricalTargetTransformedOptions.setImageSizeY(160);
		_RequestedItem categoricalTargetTransformedItem = new _RequestedItem(ADP_SPECIFICATIONS.chart_CategoricalTargetDistributionTransformed.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, categoricalTargetTransformedOptions);
		requestedItems.add(categoricalTargetTransformedItem);
		
		// Transformed Target Missing Values
		_FormatOptions targetMissingTransformedOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		targetMissingTransformedOptions.setHtmlPageElements("no");
		targetMissingTransformedOptions.setImageSizeX(240);
		targetMissingTransformedOptions.setImageSizeY(100);
		_RequestedItem targetMissingTransformedItem = new _RequestedItem(ADP_SPECIFICATIONS.chart_TargetMissingValuesPieTransformed.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, targetMissingTransformedOptions);
		requestedItems.add(targetMissingTransformedItem);
		
		// Target Field Transformation Details
		_FormatOptions targetFieldTransformationOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		// Plain HTML_TABLE with no sort description. Only the two DATATABLES_TABLE items set one.
		targetFieldTransformationOptions.setHtmlPageElements("no");
		_RequestedItem targetFieldTransformationItem = new _RequestedItem(ADP_SPECIFICATIONS.table_TargetFieldTransformationDetails.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, targetFieldTransformationOptions);
		requestedItems.add(targetFieldTransformationItem);
		
		// Predictor Interactive
		_FormatOptions predictorsInteractiveOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
		predictorsInteractiveOptions.setHtmlPageElements("no");
		// Sorts the predictors table on column 3 in descending order. If the table's column order
		// changes, this index has to change with it.
		int[] predictorsSortIndecies = {3};
		String[] predictorsDirections = {"desc"};
		// Built the same way as the fields list sort, with one index and one direction. Arrays of
		// unequal length would break the index-to-direction pairing.
		predictorsInteractiveOptions.setTableSortJson(JSONUtils.buildDataTablesSortTableJson(predictorsSortIndecies, predictorsDirections));
		_RequestedItem predictorsInteractiveItem = new _RequestedItem(ADP_SPECIFICATIONS.table_PredictorsInteractive.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, predictorsInteractiveOptions);
		requestedItems.add(predictorsInteractiveItem);
		
		// Original Continuous Predictor Distribution
		_FormatOptions continuousPredictorOriginalOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		continuousPredictorOriginalOptions.setHtmlPageElements("no");
		continuousPredictorOriginalOptions.setImageSizeX(240);
		continuousPredictorOriginalOptions.setImageSizeY(160);
		// The predictor charts mirror the six target charts, with the same format and sizes. Their
		// visibility is handled in the layout, where they start hidden.
		_RequestedItem continuousPredictorOriginalItem = new _RequestedItem(ADP_SPECIFICATIONS.chart_ContinuousPredictorDistributionOriginal.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, continuousPredictorOriginalOptions);
		requestedItems.add(continuousPredictorOriginalItem);
		
		// Original Categorical Predictor Distribution
		_FormatOptions categoricalPredictorOriginalOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		categoricalPredictorOriginalOptions.setHtmlPageElements("no");
		categoricalPredictorOriginalOptions.setImageSizeX(240);
		categoricalPredictorOriginalOptions.setImageSizeY(160);
		_RequestedItem categoricalPredictorOriginalItem = new _RequestedItem(ADP_SPECIFICATIONS.chart_CategoricalPredictorDistributionOriginal.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, categoricalPredictorOriginalOptions);
		requestedItems.add(categoricalPredictorOriginalItem);
		
		// Original Predictor Missing Values
		_FormatOptions predictorMissingOriginalOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		predictorMissingOriginalOptions.setHtmlPageElements("no");
		predictorMissingOriginalOptions.setImageSizeX(240);
		predictorMissingOriginalOptions.setImageSizeY(100);
		_RequestedItem predictorMissingOriginalItem = new _RequestedItem(ADP_SPECIFICATIONS.chart_PredictorMissingValuesPieOriginal.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, predictorMissingOriginalOptions);
		requestedItems.add(predictorMissingOriginalItem);
		
		// Transformed Continuous Predictor Distribution
		_FormatOptions continuousPredictorTransformedOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		continuousPredictorTransformedOptions.setHtmlPageElements("no");
		continuousPredictorTransformedOptions.setImageSizeX(240);
		continuousPredictorTransformedOptions.setImageSizeY(160);
		_RequestedItem continuousPredictorTransformedItem = new _RequestedItem(ADP_SPECIFICATIONS.chart_ContinuousPredictorDistributionTransformed.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, continuousPredictorTransformedOptions);
		requestedItems.add(continuousPredictorTransformedItem);
		
		// Transformed Categorical Predictor Distribution
		_FormatOptions categoricalPredictorTransformedOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		categoricalPredictorTransformedOptions.setHtmlPageElements("no");
		categoricalPredictorTransformedOptions.setImageSizeX(240);
		categoricalPredictorTransformedOptions.setImageSizeY(160);
		_RequestedItem categoricalPredictorTransformedItem = new _RequestedItem(ADP_SPECIFICATIONS.chart_CategoricalPredictorDistributionTransformed.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, categoricalPredictorTransformedOptions);
		requestedItems.add(categoricalPredictorTransformedItem);
		
		// Transformed Predictor Missing Values
		_FormatOptions predictorMissingTransformedOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		predictorMissingTransformedOptions.setHtmlPageElements("no");
		predictorMissingTransformedOptions.setImageSizeX(240);
		predictorMissingTransformedOptions.setImageSizeY(100);
		_RequestedItem predictorMissingTransformedItem = new _RequestedItem(ADP_SPECIFICATIONS.chart_PredictorMissingValuesPieTransformed.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, predictorMissingTransformedOptions);
		requestedItems.add(predictorMissingTransformedItem);
		
		// Predictor Field Transformation Details
		_FormatOptions predictorFieldTransformationOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		predictorFieldTransformationOptions.setHtmlPageElements("no");
		_RequestedItem predictorFieldTransformationItem = new _RequestedItem(ADP_SPECIFICATIONS.table_PredictorFieldTransformationDetails.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, predictorFieldTransformationOptions);
		requestedItems.add(predictorFieldTransformationItem);
		
		// Action Summary
		_FormatOptions actionSummaryOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		// The action tables all use plain HTML_TABLE with no size or sort options. They differ
		// only in the specification id they request.
		actionSummaryOptions.setHtmlPageElements("no");
		_RequestedItem actionSummaryItem = new _RequestedItem(ADP_SPECIFICATIONS.table_ActionSummary.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, actionSummaryOptions);
		requestedItems.add(actionSummaryItem);
		
		// Text Field Actions Table
		_FormatOptions textFieldActionsOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		textFieldActionsOptions.setHtmlPageElements("no");
		_RequestedItem textFieldActionsItem = new _RequestedItem(ADP_SPECIFICATIONS.table_TextFieldActions.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, textFieldActionsOptions);
		requestedItems.add(textFieldActionsItem);
		
		// Date and Time Predictor Actions Table
		_FormatOptions dateAndTimeActionsOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		dateAndTimeActionsOptions.setHtmlPageElements("no");
		_RequestedItem dateAndTimeActionsItem = new _RequestedItem(ADP_SPECIFICATIONS.table_DateAndTimePredictorActions.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, dateAndTimeActionsOptions);
		requestedItems.add(dateAndTimeActionsItem);
		
		// Predictor Screening Actions Table
		_FormatOptions predictorScreeningActionsOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		predictorScreeningActionsOptions.setHtmlPageElements("no");
		_RequestedItem predictorScreeningActionsItem = new _RequestedItem(ADP_SPECIFICATIONS.table_PredictorScreeningActions.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, predictorScreeningActionsOptions);
		requestedItems.add(predictorScreeningActionsItem);
		
		// Measurement Level Actions Table
		_FormatOptions measurementLevelActionsOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		measurementLevelActionsOptions.setHtmlPageElements("no");
		_RequestedItem measurementLevelActionsItem = new _RequestedItem(ADP_SPECIFICATIONS.table_MeasurementLevelActions.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, measurementLevelActionsOptions);
		requestedItems.add(measurementLevelActionsItem);
		
		// Outlier Actions Table
		_FormatOptions outlierActionsOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		outlierActionsOptions.setHtmlPageElements("no");
		_RequestedItem outlierActionsItem = new _RequestedItem(ADP_SPECIFICATIONS.table_OutlierActions.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, outlierActionsOptions);
		requestedItems.add(outlierActionsItem);
		
		// Missing Value Actions Table
		_FormatOptions missingValueActionsOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		missingValueActionsOptions.setHtmlPageElements("no");
		_RequestedItem missingValueActionsItem = new _RequestedItem(ADP_SPECIFICATIONS.table_MissingValueActions.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, missingValueActionsOptions);
		requestedItems.add(missingValueActionsItem);
		
		// Target Actions Table
		_FormatOptions targetActionsOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		targetActionsOptions.setHtmlPageElements("no");
		_RequestedItem targetActionsItem = new _RequestedItem(ADP_SPECIFICATIONS.table_TargetActions.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, targetActionsOptions);
		requestedItems.add(targetActionsItem);
		
		// Categorical Predictor Actions Table
		_FormatOptions categoricalPredictorActionsOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		categoricalPredictorActionsOptions.setHtmlPageElements("no");
		_RequestedItem categoricalPredictorActionsItem = new _RequestedItem(ADP_SPECIFICATIONS.table_CategoricalPredictorActions.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, categoricalPredictorActionsOptions);
		requestedItems.add(categoricalPredictorActionsItem);
		
		// Continuous Predictor Transform Actions Table
		_FormatOptions continuousPredictorTransformActionsOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		continuousPredictorTransformActionsOptions.setHtmlPageElements("no");
		_RequestedItem continuousPredictorTransformActionsItem = new _RequestedItem(ADP_SPECIFICATIONS.table_ContinuousPredictorTransformActions.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, continuousPredictorTransformActionsOptions);
		requestedItems.add(continuousPredictorTransformActionsItem);
		
		// Continuous Predictor Actions Table
		_FormatOptions continuousPredictorActionsOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		continuousPredictorActionsOptions.setHtmlPageElements("no");
		// The last request; its id matches the final enum constant, so every constant has been
		// requested by this point.
		_RequestedItem continuousPredictorActionsItem = new _RequestedItem(ADP_SPECIFICATIONS.table_ContinuousPredictorActions.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, continuousPredictorActionsOptions);
		requestedItems.add(continuousPredictorActionsItem);
		
		// Returns 30 items, one per ADP_SPECIFICATIONS constant. A constant added to the enum is
		// not requested unless a block is added above.
		return requestedItems;
	}
	
	/**
	 * Groups the rendered items into four panels, in order: field processing, target, predictors
	 * and actions. Each panel gets a title and a tooltip. Items are attached by the same id
	 * strings used in the requests. A null locale throws a NullPointerException at the first line,
	 * when toString is called on it.
	 */
	@Override
	protected RepackageInfo getRepackageInfo(final Locale locale) 
	{
		// The common localization processor is used for panel titles and tooltips. The predictors
		// checkbox label uses the ADP-specific processor instead.
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale.toString());
		RepackageInfo repackage = new RepackageInfo();
		
		// Field Processing Summary (Left side field processing summary table, Right side field list and predictive power chart)
		RepackageItem fieldProcessingItem = new RepackageItem();
		// The title key and its tooltip key differ only by the "_description" suffix. The same
		// pattern is repeated for each panel.
		fieldProcessingItem.setTitle(localizationProcessor.process("FieldProcessingSummary"));
		fieldProcessingItem.setTooltip(localizationProcessor.process("FieldProcessingSummary_description"));
		// The arguments are the item id, the class of the container it goes into, and an inline
		// style attribute that starts with a space. The left pane table is given 90% height, while
		// items in the right pane keep their natural height.
		fieldProcessingItem.addItem("table.FieldProcessingSummary", "combo_left_pane_div", " style=\"position: initial; height: 90%;\"");
		fieldProcessingItem.addItem("table.FieldsList", "combo_right_pane_div", " style=\"position: initial; height: initial;\"");
		// Uses the id chart.PredictivePowerChart, not chart.PredictivePower. It must equal the id
		// of chart_PredictivePower or the item would not be matched.
		fieldProcessingItem.addItem("chart.PredictivePowerChart", "combo_right_pane_div", " style=\"position: initial; height: initial;\"");
		// STANDARD with SIDEBYSIDE puts the left and right pane containers next to each other.
		// Percentage 0 is passed unchanged; this class does not say how it is used.
		fieldProcessingItem.setType(RepackageItem.Type.STANDARD);
		fieldProcessingItem.setOrientation(RepackageItem.Orientation.SIDEBYSIDE);
		fieldProcessingItem.setPercentage(0);
		repackage.addItem(fieldProcessingItem);
		
		// Target Interactive
		RepackageItem targetItem = new RepackageItem();
		targetItem.setTitle(localizationProcessor.process("TargetInteractive"));
		targetItem.setTooltip(localizationProcessor.process("TargetInteractive_description"));
		// The class name must match the container selector in
		// getContainerStylesForTargetInteractive, or the grid rules will not apply.
		targetItem.setContainerClassesStr("target-grid-container");
		// The style block is attached to this panel only. The predictors panel gets its own block
		// with different class names, so the two grids do not affect each other.
		targetItem.setContainerStylesStr(getContainerStylesForTargetInteractive());
		targetItem.addItem("table.TargetInteractive", "target_details_item_1", "");
		// The continuous and categorical original charts both use target_details_item_2, and the
		// transformed charts both use item_3. The same grid cell is therefore shared by two
		// charts.
		targetItem.addItem("chart.ContinuousTargetDistributionOriginal", "target_details_item_2", "");
		targetItem.addItem("chart.ContinuousTargetDistributionTransformed", "target_details_item_3", "");
		targetItem.addItem("chart.CategoricalTargetDistributionOriginal", "target_details_item_2", "");
		targetItem.addItem("chart.CategoricalTargetDistributionTransformed", "target_details_item_3", "");
		targetItem.addItem("chart.TargetMissingValuesPieOriginal", "target_details_item_4", "");
		targetItem.addItem("chart.TargetMissingValuesPieTransformed", "target_details_item_5", "");
		// Item 6 maps to the grid area that spans the second and third columns of the bottom row.
		targetItem.addItem("table.TargetFieldTransformationDetails", "target_details_item_6", "");
		// GRID_LAYOUT places items using the class names given above instead of the left and right
		// panes used by STANDARD.
		targetItem.setType(RepackageItem.Type.GRID_LAYOUT);
		repackage.addItem(targetItem);
		
		// Predictors Interactive
		RepackageItem predictorsItem = new RepackageItem();
		predictorsItem.setTitle(localizationProcessor.process("PredictorsInteractive"));
		predictorsItem.setTooltip(localizationProcessor.process("PredictorsInteractive_description"));
		predictorsItem.setContainerClassesStr("predictors-grid-container");
		predictorsItem.setContainerStylesStr(getContainerStylesForPredictorsInteractive());
		// Only the table starts out visible. Every other predictor item below starts with display:
		// none.
		predictorsItem.addItem("table.PredictorsInteractive", "predictor_details_item_1", "");
		// Hidden at first, like the rest of this panel's charts. The style is inline, so whatever
		// reveals them has to override the inline display value.
		predictorsItem.addItem("chart.ContinuousPredictorDistributionOriginal", "predictor_details_item_2", " style=\"display: none;\"");
		predictorsItem.addItem("chart.ContinuousPredictorDistributionTransformed", "predictor_details_item_3", " style=\"display: none;\"");
		predictorsItem.addItem("chart.CategoricalPredictorDistributionOriginal", "predictor_details_item_2", " style=\"display: none;\"");
		predictorsItem.addItem("chart.CategoricalPredictorDistributionTransformed", "predictor_details_item_3", " style=\" display: none;\"");
		predictorsItem.addItem("chart.PredictorMissingValuesPieOriginal", "predictor_details_item_4", " style=\"display: none;\"");
		predictorsItem.addItem("chart.PredictorMissingValuesPieTransformed", "predictor_details_item_5", " style=\"display: none;\"");
		predictorsItem.addItem("table.PredictorFieldTransformationDetails", "predictor_details_item_6", " style=\"display: none;\"");
		predictorsItem.setType(RepackageItem.Type.GRID_LAYOUT);
		repackage.addItem(predictorsItem);
		
		// Action Summary(Left side action summary table, Right side other actions tables)
		RepackageItem actionItem = new RepackageItem();
		actionItem.setTitle(localizationProcessor.process("ActionSummary"));
		actionItem.setTooltip(localizationProcessor.process("ActionSummary_description"));
		// The action summary is the only table visible at first. It sits on the left, like the
		// field processing summary in the first panel.
		actionItem.addItem("table.ActionSummary", "combo_left_pane_div", " style=\"position: initial; height: 90%;\"");
		// The nine detail tables share the right pane and each one starts hidden, so only the
		// tables that are later shown take up space.
		actionItem.addItem("table.TextFieldActions", "combo_right_pane_div", " style=\"position: initial; height: initial; display: none;\"");
		actionItem.addItem("table.DateAndTimePredictorActions", "combo_right_pane_div", " style=\"position: initial; height: initial; display: none;\"");
		actionItem.addItem("table.PredictorScreeningActions", "combo_right_pane_div", " style=\"position: initial; height: initial; display: none;\"");
		actionItem.addItem("table.MeasurementLevelActions", "combo_right_pane_div", " style=\"position: initial; height: initial; display: none;\"");
		actionItem.addItem("table.OutlierActions", "combo_right_pane_div", " style=\"position: initial; height: initial; display: none;\"");
		actionItem.addItem("table.MissingValueActions", "combo_right_pane_div", " style=\"position: initial; height: initial; display: none;\"");
		actionItem.addItem("table.TargetActions", "combo_right_pane_div", " style=\"position: initial; height: initial; display: none;\"");
		actionItem.addItem("table.CategoricalPredictorActions", "combo_right_pane_div", " style=\"position: initial; height: initial; display: none;\"");
		// This table alone has a 10px bottom margin, which separates it from the continuous
		// predictor actions table placed after it in the same pane.
		actionItem.addItem("table.ContinuousPredictorTransformActions", "combo_right_pane_div", " style=\"position: initial; height: initial; margin-bottom: 10px; display: none;\"");
		actionItem.addItem("table.ContinuousPredictorActions", "combo_right_pane_div", " style=\"position: initial; height: initial; display: none;\"");
		actionItem.setType(RepackageItem.Type.STANDARD);
		actionItem.setOrientation(RepackageItem.Orientation.SIDEBYSIDE);
		actionItem.setPercentage(0);
		repackage.addItem(actionItem);
		
		// Returns the four panels in the order they were added.
		return repackage;
	}
	
	/**
	 * Builds a style block that turns target-grid-container into a three-column, three-row CSS
	 * grid. The classes target_details_item_1 to _6 are the ones assigned in getRepackageInfo, and
	 * each is mapped to a named area.
	 */
	private String getContainerStylesForTargetInteractive()
	{
		String stylesStr = "";
		stylesStr += "\t<style>\n";
		// Each rule links one item class to a grid area. Items 2 and 3 each hold two charts, so
		// every chart placed in those classes lands in the same cell.
		stylesStr += "\t\t.target_details_item_1 { grid-area: target_details_table; }\n";
		stylesStr += "\t\t.target_details_item_2 { grid-area: target_distribution_original; }\n";
		stylesStr += "\t\t.target_details_item_3 { grid-area: target_distribution_transformed; }\n";
		stylesStr += "\t\t.target_details_item_4 { grid-area: target_missing_values_original; }\n";
		stylesStr += "\t\t.target_details_item_5 { grid-area: target_missing_values_transformed; }\n";
		stylesStr += "\t\t.target_details_item_6 { grid-area: target_transformation_details; }\n";
		stylesStr += "\t\t.target-grid-container {\n";
		stylesStr += "\t\t\tdisplay: grid;\n";
		// The table area appears in all three rows of the first column, so it spans the full
		// height. In the third row, target_transformation_details is written twice, so it spans
		// the second and third columns.
		stylesStr += "\t\t\tgrid-template-areas:\n";
		stylesStr += "\t\t\t\t'target_details_table target_distribution_original target_distribution_transformed'\n";
		stylesStr += "\t\t\t\t'target_details_table target_missing_values_original target_missing_values_transformed'\n";
		// The semicolon closes grid-template-areas only after the third row string. Each row
		// string must name three areas, or the template stops being a valid rectangle grid.
		stylesStr += "\t\t\t\t'target_details_table target_transformation_details target_transformation_details';\n";
		// These values add a 10px gap between cells and 10px padding inside the container.
		stylesStr += "\t\t\tgrid-gap: 10px;\n";
		stylesStr += "\t\t\tpadding: 10px;\n";
		stylesStr += "\t\t}\n";
		stylesStr += "\t</style>\n";
		return stylesStr;
	}
	
	/**
	 * Same layout as the target grid, with predictor_ class and area names. Predictor item classes
	 * map to these areas, and the container class matches predictors-grid-container set in
	 * getRepackageInfo.
	 */
	private String getContainerStylesForPredictorsInteractive()
	{
		String stylesStr = "";
		stylesStr += "\t<style>\n";
		stylesStr += "\t\t.predictor_details_item_1 { grid-area: predictor_details_table; }\n";
		stylesStr += "\t\t.predictor_details_item_2 { grid-area: predictor_distribution_original; }\n";
		stylesStr += "\t\t.predictor_details_item_3 { grid-area: predictor_distribution_transformed; }\n";
		stylesStr += "\t\t.predictor_details_item_4 { grid-area: predictor_missing_values_original; }\n";
		stylesStr += "\t\t.predictor_details_item_5 { grid-area: predictor_missing_values_transformed; }\n";
		stylesStr += "\t\t.predictor_details_item_6 { grid-area: predictor_transformation_details; }\n";
		stylesStr += "\t\t.predictors-grid-container {\n";
		stylesStr += "\t\t\tdisplay: grid;\n";
		stylesStr += "\t\t\tgrid-template-areas:\n";
		stylesStr += "\t\t\t\t'predictor_details_table predictor_distribution_original predictor_distribution_transformed'\n";
		stylesStr += "\t\t\t\t'predictor_details_table predictor_missing_values_original predictor_missing_values_transformed'\n";
		// As in the target grid, the transformation details area is repeated across the last two
		// columns of the bottom row.
		stylesStr += "\t\t\t\t'predictor_details_table predictor_transformation_details predictor_transformation_details';\n";
		stylesStr += "\t\t\tgrid-gap: 10px;\n";
		stylesStr += "\t\t\tpadding: 10px;\n";
		stylesStr += "\t\t}\n";
		stylesStr += "\t</style>\n";
		return stylesStr;
	}

	/**
	 * Returns extra HTML to insert before an item. Only table.PredictorsInteractive gets any;
	 * every other id gets an empty string. A null itemId throws, because equals is called on it.
	 */
	@Override
	protected String getCustomHtmlBeforeItemHtml(final String itemId, final String uuidStr, final Locale locale) 
	{
		// The empty default is what every item other than the predictors table receives.
		String htmlStr = "";

		// Checkbox that toggles the non-recommended predictors in the predictors table
		if (itemId.equals("table.PredictorsInteractive"))
		{
			// Uses the ADP-specific localization processor, unlike the common processor used for
			// panel titles, because the label key is looked up there.
			LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(locale.toString());
			String labelStr = localizationProcessor.process("IncludeNonRecommendedPredictors");
			htmlStr = "<label>" + labelStr + ": </label>\n";
			// The checkbox starts checked, so all predictors are included by default. Its id ends
			// with uuidStr, which keeps the id unique when more than one output is on the same
			// page. The click handler passes the new checked state and the same uuid to
			// ADPViewer.showFieldsInPredictorDetailsTable.
			htmlStr += "<input style=\"margin-left:10px\" type='checkbox' checked='checked'id='PredictorsInteractive_ShowFields_" + uuidStr + "' onclick=\"ADPViewer.showFieldsInPredictorDetailsTable($(this).is(':checked'), '" + uuidStr +  "')\"/>\n";
			// The label's for value repeats the checkbox id exactly, including the uuid suffix,
			// which links the label to the checkbox.
			htmlStr += "<label for='PredictorsInteractive_ShowFields_" + uuidStr + "'></label>\n";
		}
		
		// Returned for every id, either empty or holding the three lines of label and checkbox
		// markup.
		return htmlStr;
	}
	
    @Override
    public String getModelDescriptionHTML(Locale locale) {
        // This localization processor is constructed with the Locale object itself. The other
        // methods pass locale.toString() instead.
        LocalizationProcessorBase lp = new CommonOutputLocalizationProcessor(locale);
        // Returns the localized text for the description key as the model's description HTML.
        return lp.process("Auto_Data_Prep_Description");
    }
	
}
