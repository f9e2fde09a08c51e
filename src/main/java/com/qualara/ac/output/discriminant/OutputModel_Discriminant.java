/*
 * Describes the discriminant model to the two-input output framework. It lists the output items
 * the model offers, each with its item type and default formats. It also declares a single "spv"
 * input and provides the model's identity strings. A lookup maps a specification id to its
 * model-specific enum constant. It builds the ordered list of items requested for the canvas and
 * produces localized description HTML.
 */
package com.qualara.ac.output.discriminant;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._Input;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OutputModel_Discriminant extends AbstractOutputModelTwoInputs{

	public OutputModel_Discriminant(){
		// There are 15 specifications: the shared feature-importance chart, 11 discriminant
		// tables, the discriminant scatter plot, and two shared admin tables. Each one pairs this
		// model with a specification constant, an item type and the default format set for that
		// type. Charts use Default_Chart_Formats and tables use Default_Table_Formats.
		mModelSpecifications = new ArrayList<ModelSpecification>(Arrays.asList(
						new ModelSpecification( this,SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance,RequestResponseObjects.ITEM_TYPES.CHART,Default_Chart_Formats),
						new ModelSpecification( this,DC_MODEL_SPECIFICATIONS.table_AnalysisCaseProcessingSummary,RequestResponseObjects.ITEM_TYPES.TABLE,Default_Table_Formats),
						new ModelSpecification( this,DC_MODEL_SPECIFICATIONS.table_GroupStatistics,RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
						new ModelSpecification( this,DC_MODEL_SPECIFICATIONS.table_TestsOfEqualityOfGroupMeans,RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
	                    new ModelSpecification( this,DC_MODEL_SPECIFICATIONS.table_PooledWithinGroupsMatrices,RequestResponseObjects.ITEM_TYPES.TABLE,        Default_Table_Formats),
	                    new ModelSpecification( this,DC_MODEL_SPECIFICATIONS.table_CovarianceMatrices,RequestResponseObjects.ITEM_TYPES.TABLE,        Default_Table_Formats),
						new ModelSpecification( this,DC_MODEL_SPECIFICATIONS.table_StandardizedCDFCoefficients, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
						new ModelSpecification( this,DC_MODEL_SPECIFICATIONS.table_StructureMatrix, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
						new ModelSpecification( this,DC_MODEL_SPECIFICATIONS.table_CanonicalDiscriminantFunctionCoefficients, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
						new ModelSpecification( this,DC_MODEL_SPECIFICATIONS.table_FunctionsatGroupCentroids, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
						new ModelSpecification( this,DC_MODEL_SPECIFICATIONS.table_Eigenvalues, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
						new ModelSpecification( this,DC_MODEL_SPECIFICATIONS.table_SummaryWilksLambda, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
						new ModelSpecification( this,DC_MODEL_SPECIFICATIONS.chart_AllGroupsScatterPlot,RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
						
			            //the model admin items come last
			            new ModelSpecification( this,SHARED_MODEL_SPECIFICATIONS.table_BuildSettings,RequestResponseObjects.ITEM_TYPES.TABLE,        Default_Table_Formats),
			            new ModelSpecification( this,SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary,RequestResponseObjects.ITEM_TYPES.TABLE,        Default_Table_Formats)

						));
	}
	@Override
	public List<RequestResponseObjects._Input> getModelInputs() {
		ArrayList<_Input> inputs = new ArrayList<_Input>();
		// This is the only input, labelled "spv" with the value "uri_to_location". Its label must
		// stay equal to getPrimaryInputLabel. A new list is built on every call.
		inputs.add(new RequestResponseObjects._Input("spv","uri_to_location"));
		return inputs; 
	}
	@Override
	public String getModelDisplayNameID() {
		// This is a localization key, not display text.
		return "IDS_SPSS_DISCRIMINANT";
	}
	@Override
	public String getModelId() {
		// This id matches the "discriminant" id used by DSCOutputModel and by the generator's
		// componentName.
		return "discriminant";
	}
	@Override
	public ModelType getModelType() {
		return ModelType.DISCRIMINANT; 
	}
	@Override
	public String getPrimaryInputLabel() {
		// This must equal the input name declared in getModelInputs.
		return "spv"; 
	}


	/**
	 * model specific items. 
	 * name - the specification ID, as with all enum names starts with table or chart so can be easily searched
	 * l10n - localization key 
	 */
	public static enum DC_MODEL_SPECIFICATIONS implements MODEL_SPECIFICATIONS{
		/**
		 * Specification ids start with "table." or "chart.". The constant name and the id do not
		 * always match: table_SummaryWilksLambda has the id "table.WilksLambda". Lookups by id
		 * must therefore use the id string, not the constant name.
		 */
		table_AnalysisCaseProcessingSummary("table.AnalysisCaseProcessingSummary","IDS_Analysis_Case_Processing_Summary"),
		table_GroupStatistics("table.GroupStatistics","IDS_Group_Statistics"),
		table_TestsOfEqualityOfGroupMeans("table.TestsOfEqualityOfGroupMeans","IDS_Tests_Of_Equality_Of_Group_Means"),
		table_PooledWithinGroupsMatrices("table.PooledWithinGroupsMatrices", "IDS_PooledWithin_Groups_Matrices"),
		table_CovarianceMatrices("table.CovarianceMatrices", "IDS_Covariance_Matrices"),
		table_Eigenvalues("table.Eigenvalues", "IDS_Eigenvalues"),
		table_SummaryWilksLambda("table.WilksLambda", "IDS_SummaryWilksLambda"),
		table_StandardizedCDFCoefficients("table.StandardizedCDFCoefficients","IDS_StandardizedCDFCoefficients"),
		table_StructureMatrix("table.StructureMatrix","IDS_StructureMatrix"),
		table_CanonicalDiscriminantFunctionCoefficients("table.CanonicalDiscriminantFunctionCoefficients","IDS_CanonicalDiscriminantFunctionCoefficients"),
		table_FunctionsatGroupCentroids("table.FunctionsatGroupCentroids","IDS_FunctionsatGroupCentroids"),
		/**
		 * Unlike the table keys, this localization key is a chart title key without the IDS_
		 * prefix.
		 */
		chart_AllGroupsScatterPlot("chart.AllGroupsScatterPlot","All_Groups_Scatter_Plot_title");

		private final String mSpecification;
		private final String mLocalizationKey;

		DC_MODEL_SPECIFICATIONS(String spec, String locKey){
			mSpecification = spec;
			mLocalizationKey = locKey; 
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

	@Override
	public DC_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(String spec) {
		// This is a linear, case-sensitive scan over the 12 discriminant constants only. Shared
		// ids such as the feature-importance or build-settings ids are not found here, and neither
		// is null. Both cases return null. For example, "table.WilksLambda" yields
		// table_SummaryWilksLambda, while "table.SummaryWilksLambda" yields null.
		for (DC_MODEL_SPECIFICATIONS d : DC_MODEL_SPECIFICATIONS.values()){
			if (d.getSpecificationId().equals(spec))
				return d;
		}
		return null;
	}

	protected List<RequestResponseObjects._RequestedItem>  buildListOfRequestItemsForCanvas(Locale locale){
		// The canvas list holds 15 items in a fixed order. The scatter plot comes first as
		// interactive JS under the EVALUATION category. Feature importance follows as a 600 by 500
		// HTML chart, and 13 HTML tables come after it. Every item after the first is in the
		// MODELVIEWER category.
		List<RequestResponseObjects._RequestedItem> requestedItems = new ArrayList<RequestResponseObjects._RequestedItem>();

		_FormatOptions formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		// Every item in this list sets HTML page elements to "no".
		formatOptions.setHtmlPageElements("no");
        _RequestedItem requestedItem = new _RequestedItem(
	    		DC_MODEL_SPECIFICATIONS.chart_AllGroupsScatterPlot.getSpecificationId(),RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions);
        requestedItems.add(requestedItem);

		// A new options object is built for each item instead of changing the previous one. The
		// size settings below therefore never alter the scatter plot's options.
		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
		formatOptions.setHtmlPageElements("no");
		// Only the feature-importance chart gets an explicit image size; the table items set none.
		formatOptions.setImageSizeX(600);
		formatOptions.setImageSizeY(500);
        requestedItem = new _RequestedItem(
	    		SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(),RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
        requestedItems.add(requestedItem);
		
		// From here on every item is an HTML table with the same options, built fresh each time.
		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
        requestedItem = new _RequestedItem(
	    		DC_MODEL_SPECIFICATIONS.table_AnalysisCaseProcessingSummary.getSpecificationId(),RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
        requestedItems.add(requestedItem);
        
		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
        requestedItem = new _RequestedItem(
	    		DC_MODEL_SPECIFICATIONS.table_GroupStatistics.getSpecificationId(),RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
        requestedItems.add(requestedItem);
        
        formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
        requestedItem = new _RequestedItem(
        		DC_MODEL_SPECIFICATIONS.table_TestsOfEqualityOfGroupMeans.getSpecificationId(),RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
        requestedItems.add(requestedItem);
        
        formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
        requestedItem = new _RequestedItem(
        		DC_MODEL_SPECIFICATIONS.table_PooledWithinGroupsMatrices.getSpecificationId(),RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
        requestedItems.add(requestedItem);   
            
        formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
        requestedItem = new _RequestedItem(
        		DC_MODEL_SPECIFICATIONS.table_CovarianceMatrices.getSpecificationId(),RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
        requestedItems.add(requestedItem);
        
        formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
        // Here Eigenvalues and Wilks' lambda come before the coefficient and structure tables.
        // That order differs from the one in mModelSpecifications.
        requestedItem = new _RequestedItem(
        		DC_MODEL_SPECIFICATIONS.table_Eigenvalues.getSpecificationId(),RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
        requestedItems.add(requestedItem);
        
        formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
        requestedItem = new _RequestedItem(
        		DC_MODEL_SPECIFICATIONS.table_SummaryWilksLambda.getSpecificationId(),RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
        requestedItems.add(requestedItem);
        
        formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(
				DC_MODEL_SPECIFICATIONS.table_StandardizedCDFCoefficients.getSpecificationId(),RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(
				DC_MODEL_SPECIFICATIONS.table_StructureMatrix.getSpecificationId(),RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(
				DC_MODEL_SPECIFICATIONS.table_CanonicalDiscriminantFunctionCoefficients.getSpecificationId(),RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);

		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(
				DC_MODEL_SPECIFICATIONS.table_FunctionsatGroupCentroids.getSpecificationId(),RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);
		
		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
        // The two shared admin tables are requested last.
        requestedItem = new _RequestedItem(
				SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(),RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);
		
		formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
        requestedItem = new _RequestedItem(
				SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(),RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, formatOptions);
		requestedItems.add(requestedItem);
		
		return requestedItems;
	}

	@Override
	public String getModelDescriptionHTML(Locale locale) {
		// Both the description and the model name are looked up through the common localization
		// processor for the given locale. They are then passed to createHelpText, whose last
		// argument is null.
		LocalizationProcessorBase lp = new CommonOutputLocalizationProcessor(locale);
		String extractedHelp = lp.process("Discriminant_Description");
		String help = createHelpText(lp, extractedHelp, lp.process("Discriminant_Name"), null);
		return help;
	}
}
