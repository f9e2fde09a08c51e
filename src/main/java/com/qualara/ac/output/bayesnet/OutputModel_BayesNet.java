/*
 * Describes the Bayes net model to the shared two-input output model framework. It covers which
 * output items the model can produce, how spec strings map to its own specifications, the single
 * PMML input it takes, and its ids and display name key. The constructor registers eight
 * specifications, mixing shared ones with members of the model-specific enum. The canvas list
 * requests eight items in a fixed order, three evaluation items followed by five model viewer
 * items, each with its own format options. The model description is produced by localizing a
 * tooltip key for the language of the given locale.
 */
package com.qualara.ac.output.bayesnet;

import com.qualara.ac.output.bayesnet.output.data.BNLocalizationProcessor;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_CATEGORY;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_TYPES;
import com.qualara.ac.output.publicapi.RequestResponseObjects.VISUALIZATION_FORMATS;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._Input;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OutputModel_BayesNet extends AbstractOutputModelTwoInputs {

	public OutputModel_BayesNet() {
		
		
		super();
		
		// Each entry pairs a specification with its item type and that type's default formats.
		// Charts get Default_Chart_Formats and tables get Default_Table_Formats.
		mModelSpecifications = new ArrayList<ModelSpecification>( Arrays.asList(
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance, ITEM_TYPES.CHART, Default_Chart_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasures, ITEM_TYPES.TABLE, Default_Table_Formats ),
				new ModelSpecification( this, DL_MODEL_SPECIFICATIONS.table_ModelInformation, ITEM_TYPES.TABLE, Default_Table_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance, ITEM_TYPES.CHART, Default_Chart_Formats ),
				new ModelSpecification( this, DL_MODEL_SPECIFICATIONS.chart_BNNetworkGraphChart, ITEM_TYPES.CHART, Default_Chart_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrix, ITEM_TYPES.TABLE, Default_Table_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.table_BuildSettings, ITEM_TYPES.TABLE, Default_Table_Formats ),
				new ModelSpecification( this, SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary, ITEM_TYPES.TABLE, Default_Table_Formats )				
				 ));
		
		
	}
	
	/**
	 * Specifications specific to this model. Each holds the spec id used in requests and the key
	 * used to look up its localized name.
	 */
	public enum DL_MODEL_SPECIFICATIONS implements MODEL_SPECIFICATIONS {

		table_ModelInformation("table.ModelInformation", "Model_Information"), 
		chart_BNNetworkGraphChart("chart.BNNetworkGraphChart", "BN_Network_Graph_Chart"), 
		table_ConditionalProbabilities("table.ConditionalProbabilities", "Conditional_Probabilities");

		private final String mSpecification;
		private final String mLocalizationKey;

		private DL_MODEL_SPECIFICATIONS(String specification, String localizationKey) {
			mSpecification = specification;
			mLocalizationKey = localizationKey;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.qualara.ac.outputcommon.model.AbstractOutputModel.MODEL_SPECIFICATIONS#getSpecificationId()
		 */
		@Override
		public String getSpecificationId() {
			return mSpecification;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.qualara.ac.outputcommon.model.AbstractOutputModel.MODEL_SPECIFICATIONS#getLocalizationKey()
		 */
		@Override
		public String getLocalizationKey() {
			return mLocalizationKey;
		}

	}
	
	/* (non-Javadoc)
	 * @see com.qualara.ac.outputcommon.model.AbstractOutputModel#findFromSpecificModelSpecification(java.lang.String)
	 */
	@Override
	public DL_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(String inSpecString) {

		/* get specification  from the Enum          */
		DL_MODEL_SPECIFICATIONS spec = null;
		// Linear scan of the enum members by exact, case-sensitive spec id, where the first match
		// wins. For example, table.ModelInformation yields table_ModelInformation, while an id in
		// a different case, or one not defined here, leaves spec null.
		for (DL_MODEL_SPECIFICATIONS multi : DL_MODEL_SPECIFICATIONS.values()) {
			if (multi.getSpecificationId().equals(inSpecString))
			{
				spec = multi;
				break;
			}
		}
		return spec;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.ac.outputcommon.model.AbstractOutputModel#getModelInputs()
	 */
	@Override
	public List<_Input> getModelInputs() {
		List<_Input> modelInputs = new ArrayList<_Input>();

		// Only one input is declared even though the base is the two-input model. Its name, pmml,
		// matches getPrimaryInputLabel.
		modelInputs.add(new _Input("pmml", "uri_to_location"));

		return modelInputs;
	}
	
	/** There is just one PMML file, this is used by the UI to describe the model */
	@Override
	public String getPrimaryInputLabel() {
		return "pmml";
	}

	/* (non-Javadoc)
	 * @see com.qualara.ac.outputcommon.model.AbstractOutputModel#getModelDisplayNameID()
	 */
	@Override
	public String getModelDisplayNameID() {
		return "IDS_SPSS_BAYES_NET";
	}

	@Override
	public String getModelId() {
		
		// Same id as BNOutputModel.getModelId and BNStatsJsonGenerator.componentName, so all three
		// agree on bayesnet.
		return "bayesnet";
		
	}
	/* (non-Javadoc)
	 * @see com.qualara.ac.outputcommon.model.AbstractOutputModel#getModelType()
	 */
	@Override
	public ModelType getModelType() {

		return ModelType.BAYES_NET;
		
	}
	
	@Override
	protected List<_RequestedItem> buildListOfRequestItemsForCanvas(Locale locale) {
		
		// Items are appended in a fixed order: model performance, additional measures and
		// confusion matrix as evaluation items, then five model viewer items.
		List<_RequestedItem> listOfRequestedItemsForOutputCanvas = new ArrayList<_RequestedItem>();
		
		// Every item turns HTML page elements off. Charts also set an image size, here 300 by 100,
		// while tables leave the size at its default.
		_FormatOptions formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
		formatOptions.setHtmlPageElements("no");
		formatOptions.setImageSizeX(300);
		formatOptions.setImageSizeY(100);
		_RequestedItem requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_ModelPerformance.getSpecificationId(),
				ITEM_CATEGORY.EVALUATION, formatOptions );

		listOfRequestedItemsForOutputCanvas.add(requestedItem);
		
		// A new options object is made for each item, so the chart size set just above does not
		// carry over into this table.
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasures.getSpecificationId(),
				ITEM_CATEGORY.EVALUATION, formatOptions);
		listOfRequestedItemsForOutputCanvas.add(requestedItem);
								
		
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_ConfusionMatrix.getSpecificationId(), ITEM_CATEGORY.EVALUATION, formatOptions);
		listOfRequestedItemsForOutputCanvas.add(requestedItem);
										
				

		formatOptions = new _FormatOptions( VISUALIZATION_FORMATS.HTML_TABLE.toString() );
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem( DL_MODEL_SPECIFICATIONS.table_ModelInformation.getSpecificationId(),
				ITEM_CATEGORY.MODELVIEWER, formatOptions);
		listOfRequestedItemsForOutputCanvas.add(requestedItem);				

		// chart_FeatureImportance
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
		formatOptions.setHtmlPageElements("no");
		formatOptions.setImageSizeX(600);
		formatOptions.setImageSizeY(500);
		requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
		listOfRequestedItemsForOutputCanvas.add(requestedItem);

		// chart_BNNetworkGraphChart
		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
		formatOptions.setHtmlPageElements("no");
		formatOptions.setImageSizeX(550);
		formatOptions.setImageSizeY(300);
		requestedItem = new _RequestedItem(DL_MODEL_SPECIFICATIONS.chart_BNNetworkGraphChart.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
		listOfRequestedItemsForOutputCanvas.add(requestedItem);

		

		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
		listOfRequestedItemsForOutputCanvas.add(requestedItem);
		

		formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions.setHtmlPageElements("no");
		requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptions);
		listOfRequestedItemsForOutputCanvas.add(requestedItem);
		
		
		
		return listOfRequestedItemsForOutputCanvas;
	}

	@Override
	public String getModelDescriptionHTML(Locale locale) {
		// Only the language part of the locale is passed, so a locale such as en_US is processed
		// as en.
		LocalizationProcessorBase lp = new BNLocalizationProcessor(locale.getLanguage());
		String ret = lp.process("model_title_tooltip");
		return ret;
	}	
	
}
