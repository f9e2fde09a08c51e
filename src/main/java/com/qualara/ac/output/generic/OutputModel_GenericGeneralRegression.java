/*
 * Defines the outputs of a generic general regression model: the tables and charts it can produce,
 * the one input it takes, and how a canvas view requests and lays out those outputs. The
 * constructor registers the available output specifications, mixing shared entries with the two
 * entries from the nested enum. findFromSpecificModelSpecification maps an id string back to one
 * of those two enum entries. buildListOfRequestItemsForCanvas picks a render format for each
 * requested item and puts it under evaluation or model viewer, while getRepackageInfo places three
 * evaluation items on one CSS grid page styled by getContainerStylesForModelEvalPage. Apart from
 * the inherited specification list, the methods keep no state, and each call builds new objects.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.RequestResponseObjects.VISUALIZATION_FORMATS;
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
 * Uses mModelSpecifications, SHARED_MODEL_SPECIFICATIONS and the default chart and table format
 * lists, none of which are declared in this class.
 */
public class OutputModel_GenericGeneralRegression extends AbstractOutputModelTwoInputs {

	//The id
	public static final String GENERIC_GENREG = "genericGeneralRegression"; //$NON-NLS-1$

	/**
	 * Output items that belong only to this model. Each pairs the id used in requests and lookups
	 * with the localization key for its title.
	 */
	public enum GENREG_MODEL_SPECIFICATIONS implements AbstractOutputModel.MODEL_SPECIFICATIONS {
		table_IterationHistory("table.IterationHistory","Iteration_History"), //$NON-NLS-1$ //$NON-NLS-2$
		table_BoundariesAndPredictions("table.BoundariesAndPredictions", "Boundaries_And_Predictions"); //$NON-NLS-1$ //$NON-NLS-2$
		private final String mSpecification;
		private final String mLocalizationKey;
		GENREG_MODEL_SPECIFICATIONS(String specification, String localizationKey) {
			mSpecification = specification;
			mLocalizationKey = localizationKey;
		}
		/**
		 * findFromSpecificModelSpecification matches against this value, so each constant needs a
		 * distinct id.
		 */
		public String getSpecificationId() {return mSpecification;}
		public String getLocalizationKey(){ return mLocalizationKey ;}
	}

	public OutputModel_GenericGeneralRegression() {

		// Registers 15 specifications, each tied to the CHART or TABLE item type and the default
		// formats for that type. The ArrayList copy keeps the list resizable, because the list
		// from Arrays.asList alone has a fixed size.
		mModelSpecifications = new ArrayList<>(Arrays.asList(
				new ModelSpecification(this,SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this,SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasures,RequestResponseObjects.ITEM_TYPES.TABLE,Default_Table_Formats),
				new ModelSpecification(this,SHARED_MODEL_SPECIFICATIONS.table_ModelInformation,RequestResponseObjects.ITEM_TYPES.TABLE,Default_Table_Formats),
				new ModelSpecification(this,GENREG_MODEL_SPECIFICATIONS.table_IterationHistory,RequestResponseObjects.ITEM_TYPES.TABLE,Default_Table_Formats),
				new ModelSpecification(this,SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this,SHARED_MODEL_SPECIFICATIONS.table_ParameterEstimates,RequestResponseObjects.ITEM_TYPES.TABLE,Default_Table_Formats),
				new ModelSpecification(this,SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrix,RequestResponseObjects.ITEM_TYPES.TABLE,Default_Table_Formats),
				new ModelSpecification(this,SHARED_MODEL_SPECIFICATIONS.chart_ROCCurvePlot, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this,SHARED_MODEL_SPECIFICATIONS.chart_ThresholdCurveChart,RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this,GENREG_MODEL_SPECIFICATIONS.table_BoundariesAndPredictions,RequestResponseObjects.ITEM_TYPES.TABLE,Default_Table_Formats),
				new ModelSpecification(this,SHARED_MODEL_SPECIFICATIONS.chart_ObservedByPredictedChart, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this,SHARED_MODEL_SPECIFICATIONS.chart_ResidualsByPredictedChart, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this,SHARED_MODEL_SPECIFICATIONS.chart_ResidualHistogramChart,RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this,SHARED_MODEL_SPECIFICATIONS.table_BuildSettings,RequestResponseObjects.ITEM_TYPES.TABLE,Default_Table_Formats),
				new ModelSpecification(this,SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary,RequestResponseObjects.ITEM_TYPES.TABLE,Default_Table_Formats)
		));	
	}

	/**
	 * The model takes a single PMML input given by its location.
	 */
	@Override
	public List<_Input> getModelInputs(){
		// A new list is built on every call, so a caller that changes the returned list does not
		// affect later calls.
		List<_Input> modelInputs = new ArrayList<_Input>();
		modelInputs.add(new _Input("pmml","uri_to_location"));
		return modelInputs;
	}

	@Override
	public String getModelDisplayNameID() { return "IDS_GENERIC_GENREG"; }

	/**
	 * Returns the same constant as GENERIC_GENREG, so code that compares model ids can use either
	 * one.
	 */
	public String getModelId() { return GENERIC_GENREG; }

	@Override
	public ModelType getModelType() { return ModelType.GENERIC_GENREG; }

	@Override
	public GENREG_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(String specification) {
		// Searches only the two model-specific constants, in declaration order. For example,
		// "table.IterationHistory" returns table_IterationHistory, while a shared id such as the
		// model performance chart's, or any unknown string, falls through to null. A null argument
		// also gives null, because String.equals(null) is false.
		for(GENREG_MODEL_SPECIFICATIONS models:GENREG_MODEL_SPECIFICATIONS.values()) {
			if(models.getSpecificationId().equals(specification))
				return models;
		}
		// Callers must handle null, which means the id is not one of this model's own
		// specifications.
		return null;
	}

	@Override
	protected List<_RequestedItem> buildListOfRequestItemsForCanvas(Locale locale) {
		// Items keep the order they are added in: 9 evaluation items first, then 7 model viewer
		// items. Each item gets its own _FormatOptions object, so changing one item's size or
		// format does not affect the others.
		List<_RequestedItem> requestedItems = new ArrayList<>();

		// Evaluation
		_FormatOptions f1 = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
		// Every item in this method is given "no" for its HTML page elements.
		f1.setHtmlPageElements("no"); //$NON-NLS-1$	
		// Sets 300 by 100, a wide and short shape for the performance chart. The chart plots below
		// use 500 by 500.
		f1.setImageSizeX(300);
		f1.setImageSizeY(100);
		_RequestedItem i1 = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION,f1);
		requestedItems.add(i1);

		_FormatOptions f2 = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		f2.setHtmlPageElements("no"); //$NON-NLS-1$
		_RequestedItem i2 = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasures.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION,f2);
		requestedItems.add(i2);		

		_FormatOptions f3 = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
		f3.setHtmlPageElements("no"); //$NON-NLS-1$
		f3.setImageSizeX(500);
		f3.setImageSizeY(500);
		_RequestedItem i3 = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_ROCCurvePlot.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION,f3);
		requestedItems.add(i3);

		_FormatOptions f4 = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		f4.setHtmlPageElements("no"); //$NON-NLS-1$
		_RequestedItem i4 = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrix.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION,f4);
		requestedItems.add(i4);

		_FormatOptions f5 = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
		f5.setHtmlPageElements("no"); //$NON-NLS-1$
		f5.setImageSizeX(500);
		f5.setImageSizeY(500);
		_RequestedItem i5 = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_PrecisionRecallPlot.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION,f5);
		requestedItems.add(i5);

		// The threshold curve uses the interactive format and sets only the width to 450. Its
		// height is left to whatever the format options default to.
		_FormatOptions f6 = new _FormatOptions(VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		f6.setHtmlPageElements("no"); //$NON-NLS-1$
		f6.setImageSizeX(450);
		_RequestedItem i6 = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_ThresholdCurveChart.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION,f6);
		requestedItems.add(i6);

		_FormatOptions f7 = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
		f7.setHtmlPageElements("no"); //$NON-NLS-1$
		f7.setImageSizeX(500);
		f7.setImageSizeY(500);
		_RequestedItem i7 = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_ObservedByPredictedChart.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION,f7);
		requestedItems.add(i7);

		// No image size is set for the residual charts, so their defaults apply.
		_FormatOptions f8 = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
		f8.setHtmlPageElements("no"); //$NON-NLS-1$
		_RequestedItem i8 = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_ResidualsByPredictedChart.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION,f8);
		requestedItems.add(i8);

		_FormatOptions f9 = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
		f9.setHtmlPageElements("no"); //$NON-NLS-1$
		_RequestedItem i9 = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_ResidualHistogramChart.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION,f9);
		requestedItems.add(i9);

		// Model Viewer
		_FormatOptions f10 = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		// From here on, each item is placed under the model viewer category instead of evaluation.
		f10.setHtmlPageElements("no"); //$NON-NLS-1$
		_RequestedItem i10 = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_ModelInformation.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,f10);
		requestedItems.add(i10);

		// Iteration history, parameter estimates, and boundaries and predictions use the
		// DATATABLES table format. The other tables use plain HTML tables.
		_FormatOptions f11 = new _FormatOptions(VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
		f11.setHtmlPageElements("no"); //$NON-NLS-1$
		_RequestedItem i11 = new _RequestedItem(GENREG_MODEL_SPECIFICATIONS.table_IterationHistory.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,f11);
		requestedItems.add(i11);

		_FormatOptions f12 = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
		f12.setHtmlPageElements("no"); //$NON-NLS-1$
		// Feature importance is the only chart sized 600 by 500.
		f12.setImageSizeX(600);
		f12.setImageSizeY(500);
		_RequestedItem i12 = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,f12);
		requestedItems.add(i12);

		_FormatOptions f13 = new _FormatOptions(VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
		f13.setHtmlPageElements("no"); //$NON-NLS-1$
		_RequestedItem i13 = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_ParameterEstimates.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,f13);
		requestedItems.add(i13);

		_FormatOptions f14 = new _FormatOptions(VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
		f14.setHtmlPageElements("no"); //$NON-NLS-1$
		_RequestedItem i14 = new _RequestedItem(GENREG_MODEL_SPECIFICATIONS.table_BoundariesAndPredictions.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,f14);
		requestedItems.add(i14);

		_FormatOptions f15 = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		f15.setHtmlPageElements("no"); //$NON-NLS-1$
		_RequestedItem i15 = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,f15);
		requestedItems.add(i15);

		_FormatOptions f16 = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		f16.setHtmlPageElements("no"); //$NON-NLS-1$
		_RequestedItem i16 = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,f16);
		requestedItems.add(i16);

		return requestedItems;	

	}

	/**
	 * Groups the model evaluation items into a single grid layout page.
	 */
	@Override
	protected RepackageInfo getRepackageInfo(Locale locale) {
		// A new localization processor is made for the given locale on each call. The title and
		// tooltip are looked up by key through it.
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(locale);		
		RepackageInfo repackage = new RepackageInfo();

		// create the repackage item
		RepackageItem item = new RepackageItem();					
		item.setTitle(localizationProcessor.process("Model_Evaluation"));  //$NON-NLS-1$
		item.setTooltip(localizationProcessor.process("Model_Evaluation_Description")); //$NON-NLS-1$
		// This class name must match the .model_eval-grid-container selector in the generated
		// styles. If either one is renamed without the other, the items lose their grid placement.
		item.setContainerClassesStr("model_eval-grid-container");
		item.setContainerStylesStr(getContainerStylesForModelEvalPage());
		// Each added item carries the model_eval_item_N class, which the stylesheet maps to a grid
		// area. The third argument is an inline style string; it is empty for the performance
		// chart, and the table and ROC chart get zero top margin and a 10px bottom margin.
		item.addItem("chart.ModelPerformance", "model_eval_item_1 repackaged_item","");
		item.addItem("table.AdditionalMeasures", "model_eval_item_2 repackaged_item", " style=\"margin-top: 0px; margin-bottom: 10px;\"");
		item.addItem("chart.ROCCurvePlot", "model_eval_item_3 repackaged_item", " style=\"margin-top: 0px; margin-bottom: 10px;\"");
		// GRID_LAYOUT marks the item as a grid page, matching the display: grid container style.
		item.setType(RepackageItem.Type.GRID_LAYOUT);
		// Only this one page is added. Other requested items are not included in it.
		repackage.addItem(item);

		return repackage;
	}

	/**
	 * Builds a style block of two grid rows. The performance chart spans both columns of the first
	 * row, and the measures table and the ROC chart sit left and right in the second row, with a
	 * 10px gap and 10px padding. The area names here must match the item classes added in
	 * getRepackageInfo.
	 */
	private String getContainerStylesForModelEvalPage(){
		String stylesStr = "";
		stylesStr += "\t<style>\n";
		stylesStr += "\t\t.model_eval_item_1 { grid-area: model_performance_chart; }\n";
		stylesStr += "\t\t.model_eval_item_2 { grid-area: model_evaluations_measures_table; }\n";
		stylesStr += "\t\t.model_eval_item_3 { grid-area: roc_curve_chart; }\n";

		stylesStr += "\t\t.model_eval-grid-container {\n";
		stylesStr += "\t\t\tdisplay: grid;\n";
		stylesStr += "\t\t\tgrid-template-areas:\n";
		stylesStr += "\t\t\t\t'model_performance_chart model_performance_chart'\n";
		stylesStr += "\t\t\t\t'model_evaluations_measures_table roc_curve_chart';\n";
		stylesStr += "\t\t\tgrid-gap: 10px;\n";
		stylesStr += "\t\t\tpadding: 10px;\n";
		stylesStr += "\t\t}\n";
		// This rule applies only under an .mdlvr ancestor. It shows the measures table's caption
		// as a table caption, with 15px of space beneath it.
		stylesStr += "\t\t.mdlvr .model_eval_item_2 caption { display: table-caption; margin-bottom: 15px; }\n";
		stylesStr += "\t</style>\n";
		return stylesStr;
	}

	/**
	 * Returns null for every locale, so callers receive no description HTML from this model.
	 */
	@Override
	public String getModelDescriptionHTML(Locale locale) {
		CommonOutputLocalizationProcessor localizationProcessor = new CommonOutputLocalizationProcessor(locale);
		return null;
	}


}
