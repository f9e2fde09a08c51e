/*
 * Describes the output of a tree model: which charts and tables it offers, which of them the
 * canvas view requests and in what formats and sizes, how two evaluation items share one pane, and
 * which localized description fits the tree algorithm. The constructor fills the inherited
 * specification list from shared and tree-specific specifications.
 * findFromSpecificModelSpecification maps an id string back to one of the two tree-specific
 * constants. getModelDescriptionHTML depends on setTreeModelType having been called first, and
 * returns null until then.
 */
package com.qualara.ac.output.tree;

import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.base.util.RepackageItem.Orientation;
import com.qualara.ac.output.base.util.RepackageItem.Type;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.common.TreeModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_CATEGORY;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_TYPES;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModel;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OutputModel_Tree extends AbstractOutputModelTwoInputs {
	
	/**
	 * Returned by getModelId here and by componentName in TreeStatsJsonGenerator, so changing it
	 * changes both identifiers together.
	 */
	public static final String SPSS_TREE_ENGINE = "tree";

	/**
	 * Holds the specifications only this model adds. Each pairs the id used in request items with
	 * the localization key for its title.
	 */
	public enum TREE_MODEL_SPECIFICATIONS implements MODEL_SPECIFICATIONS {
		// General
		table_TopDecisionRules("table.TopDecisionRules", "Top_Decision_Rules"), 
		chart_TreeDiagramChart("chart.TreeDiagramChart", "tree_diagram");

		private final String mSpecification;
		private final String mLocalizationKey;

		private TREE_MODEL_SPECIFICATIONS(final String _specification, final String key) {
			this.mSpecification = _specification;
			this.mLocalizationKey = key;
		}

		@Override
		public String getSpecificationId() {
			return this.mSpecification;
		}

		@Override
		public String getLocalizationKey() {
			return this.mLocalizationKey;
		}
	}

	/**
	 * Stays null until setTreeModelType is called, and getModelDescriptionHTML returns null while
	 * it is.
	 */
	private TreeModelType mModelType;

	/**
	 * Registers eleven specifications, each with its item type and the default chart or table
	 * formats. QualityChart is registered here but never requested by
	 * buildListOfRequestItemsForCanvas. Wrapping Arrays.asList in a new ArrayList makes the list
	 * resizable, because the list from Arrays.asList has a fixed size.
	 */
	public OutputModel_Tree() {
		// Populate the model specification list to allow calling classes to get
		// what they want
		this.mModelSpecifications = new ArrayList<ModelSpecification>(Arrays.asList(new ModelSpecification[] 
				{
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance, 						ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.chart_QualityChart, 						ITEM_TYPES.CHART, Default_Chart_Formats),
				
                new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.chart_EnsembleAccuracyChart,						ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasures,						ITEM_TYPES.TABLE, Default_Table_Formats),
				
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_ModelInformation, 				ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance, 						ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, TREE_MODEL_SPECIFICATIONS.table_TopDecisionRules, 		ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, TREE_MODEL_SPECIFICATIONS.chart_TreeDiagramChart, 				ITEM_TYPES.CHART, Default_Chart_Formats),
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrix, 				ITEM_TYPES.TABLE, Default_Table_Formats),				
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_BuildSettings, 						ITEM_TYPES.TABLE, Default_Table_Formats),
				new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary,						ITEM_TYPES.TABLE, Default_Table_Formats),
				
		}));
	}

	@Override
	public TREE_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(final String specificationID) {

		// Only the two tree-specific constants are scanned, so a shared id such as the model
		// performance chart's gives null. A null argument also gives null, because equals(null) is
		// false.
		for (TREE_MODEL_SPECIFICATIONS spec : TREE_MODEL_SPECIFICATIONS.values()) {
			if (spec.getSpecificationId().equals(specificationID)) {
				return (spec);
			}
		}

		return (null);
	}

	@Override
	protected List<_RequestedItem> buildListOfRequestItemsForCanvas(final Locale locale) {
		// Builds ten items, each with its own _FormatOptions so that setting one item's size never
		// affects another. The first four use the EVALUATION category and the other six use
		// MODELVIEWER.
		List<_RequestedItem> requestedItems = new ArrayList<>();
		
		// Populate request item list with content that we want displayed
		
		// chart
		_FormatOptions formatOptions = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
		formatOptions.setHtmlPageElements("no");
		// The 100-pixel height matches the 100px top pane that getRepackageInfo gives this chart.
		formatOptions.setImageSizeX(300);
		formatOptions.setImageSizeY(100);
		RequestResponseObjects._RequestedItem requestedItem = new RequestResponseObjects._RequestedItem(
				AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions);
		requestedItems.add(requestedItem);
		
		// JS chart
        _FormatOptions formatOptions1 = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        formatOptions1.setHtmlPageElements("no");
        // Only the width is set here, so the height stays at whatever _FormatOptions defaults to.
        formatOptions1.setImageSizeX(450);
        RequestResponseObjects._RequestedItem requestedItem1 = new RequestResponseObjects._RequestedItem(
                AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_EnsembleAccuracyChart.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptions1);
        requestedItems.add(requestedItem1);

		// table
		_FormatOptions formatOptionsTableEvaluation = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptionsTableEvaluation.setHtmlPageElements("no");
		RequestResponseObjects._RequestedItem requestedItemTableEvaluation = new RequestResponseObjects._RequestedItem(
				SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasures.getSpecificationId(), RequestResponseObjects.ITEM_CATEGORY.EVALUATION, formatOptionsTableEvaluation);
		requestedItems.add(requestedItemTableEvaluation);
		
		// datatables table
		_FormatOptions formatOptionsDataTable = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
		formatOptionsDataTable.setHtmlPageElements("no");
		RequestResponseObjects._RequestedItem requestedDataTable = new RequestResponseObjects._RequestedItem(
				SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrix.getSpecificationId(), ITEM_CATEGORY.EVALUATION, formatOptionsDataTable);
		requestedItems.add(requestedDataTable);

		// table
		_FormatOptions formatOptionsModelInformation = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptionsModelInformation.setHtmlPageElements("no");
		RequestResponseObjects._RequestedItem requestedItemModelInformation = new RequestResponseObjects._RequestedItem(
				SHARED_MODEL_SPECIFICATIONS.table_ModelInformation.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptionsModelInformation);
		requestedItems.add(requestedItemModelInformation);
		
		// chart
		_FormatOptions formatOptionsPredictorImportance = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString());
		formatOptionsPredictorImportance.setHtmlPageElements("no");
		// The feature importance chart gets the largest fixed size in this list, 600 by 500
		// pixels.
		formatOptionsPredictorImportance.setImageSizeX(600);
		formatOptionsPredictorImportance.setImageSizeY(500);
		RequestResponseObjects._RequestedItem requestedItemPredictorImportance = new RequestResponseObjects._RequestedItem(
				SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptionsPredictorImportance);
		requestedItems.add(requestedItemPredictorImportance);
		
		// table
		_FormatOptions formatOptionsTopDecisionRules = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptionsTopDecisionRules.setHtmlPageElements("no");
		RequestResponseObjects._RequestedItem requestedItemTopDecisionRules = new RequestResponseObjects._RequestedItem(
				TREE_MODEL_SPECIFICATIONS.table_TopDecisionRules.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptionsTopDecisionRules);
		requestedItems.add(requestedItemTopDecisionRules);
		
        // The tree diagram is requested as an interactive JS chart with no size set, like the
        // ensemble accuracy chart apart from its width.
        _FormatOptions formatOptionsTreeDiagram = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        formatOptionsTreeDiagram.setHtmlPageElements("no");
        RequestResponseObjects._RequestedItem requestedItemTreeDiagram = new RequestResponseObjects._RequestedItem(
                TREE_MODEL_SPECIFICATIONS.chart_TreeDiagramChart.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptionsTreeDiagram);
        requestedItems.add(requestedItemTreeDiagram);
		
		// table
		_FormatOptions formatOptionsBuildSettings = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptionsBuildSettings.setHtmlPageElements("no");
		RequestResponseObjects._RequestedItem requestedItemBuildSettings = new RequestResponseObjects._RequestedItem(
				SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptionsBuildSettings);
		requestedItems.add(requestedItemBuildSettings);
		
		// table
		_FormatOptions formatOptionsTrainingSummary = new _FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptionsTrainingSummary.setHtmlPageElements("no");
		RequestResponseObjects._RequestedItem requestedItemTrainingSummary = new RequestResponseObjects._RequestedItem(
				SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptionsTrainingSummary);
		requestedItems.add(requestedItemTrainingSummary);
		
		return(requestedItems);
	}

	@Override
	protected RepackageInfo getRepackageInfo(Locale locale) {
		// Repackages the model performance chart and the additional measures table into one pane
		// with a localized title and tooltip.
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale);
		RepackageInfo repackage = new RepackageInfo();
		
		RepackageItem item; 
		item = new RepackageItem();
		// The string ids must match the specification ids requested for the canvas so the items
		// land in these panes. The chart pane is 100px high and the table pane starts at top
		// 100px, so the table begins where the chart ends.
		item.addItem("chart.ModelPerformance", "combo_top_pane_div", " style=\"height: 100px;\"");
		item.addItem("table.AdditionalMeasures", "combo_bottom_pane_div", " style=\"top: 100px;\"");
		item.setTitle(localizationProcessor.process("Model_Evaluation"));
		item.setTooltip(localizationProcessor.process("Model_Evaluation_Description"));
		item.setOrientation(Orientation.TOPTOBOTTOM);
		item.setType(Type.STANDARD);
		repackage.addItem(item);

		return(repackage);
	}

	@Override
	public String getModelDisplayNameID() {
		return "IDS_GENERIC_TREE";
	}

	@Override
	public String getModelId() {
		return OutputModel_Tree.SPSS_TREE_ENGINE;
	}

	@Override
	public ModelType getModelType() {
		return ModelType.TREE;
	}

	@Override
	public String getModelDescriptionHTML(final Locale locale) {

		// A new processor is built on every call for the given locale. Enum constants are compared
		// by identity. CHAID, CRT and C5_0 each map to their own description key, and any other
		// type gives null.
		LocalizationProcessorBase lp = new CommonOutputLocalizationProcessor(locale);

		if (mModelType == TreeModelType.CHAID) {
			return lp.process("CHAID_TREE_Description");
		} else if (mModelType == TreeModelType.CRT) {
			return lp.process("CRT_TREE_Description");
		} else if (mModelType == TreeModelType.C5_0) {
            return lp.process("C5_Tree_Description");
        }

		return null;
	}

	/**
	 * Must be called before getModelDescriptionHTML for that method to return a description.
	 */
	public void setTreeModelType(TreeModelType modelType) {
		mModelType = modelType;
	}
}
