/*
 * Defines the output model for a logistic regression result that is read from two inputs, an "spv"
 * and a "pmml" location, with "spv" as the primary one. The constructor registers thirteen model
 * specifications, mixing shared ones with the three model-specific constants in
 * LOGISTIC_REGRESSION_SPECIFICATIONS, which findFromSpecificModelSpecification resolves back from
 * their id strings. buildListOfRequestItemsForCanvas turns the specification ids into requested
 * items with HTML format options, asking for four tables twice with instance 0 and 1.
 * getRepackageInfo then groups those same four ids, each with its "#1" companion, into stacked
 * items with localized titles and tooltips.
 */
package com.qualara.ac.output.lgreg;

import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.base.util.RepackageItem.Orientation;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.lgreg.output.data.LGREGLocalizationProcessor;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_CATEGORY;
import com.qualara.ac.output.publicapi.RequestResponseObjects.VISUALIZATION_FORMATS;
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
 * SPSS Logistic Regression Output Definition
 * 
 */
public class OutputModel_LGREG extends AbstractOutputModelTwoInputs {
    
    /**
     * Defines the input requirements of this model
     */
    @Override
    public List<RequestResponseObjects._Input> getModelInputs() {
	// A new list is built on every call, holding the "spv" input first and the "pmml" input
	// second, both with the same "uri_to_location" value.
	ArrayList<RequestResponseObjects._Input> inputs = new ArrayList<RequestResponseObjects._Input>();
	inputs.add(new RequestResponseObjects._Input("spv", "uri_to_location"));
	inputs.add(new RequestResponseObjects._Input("pmml", "uri_to_location"));
	return inputs;
    }

    @Override
    public String getModelDisplayNameID() {
	// Returns a localization key string rather than display text, so it is resolved by whatever
	// localization step the caller applies.
	return "IDS_SPSS_LOGISTIC_REGRESSION";
    }
    
    /**
     * The model ID
     */
    @Override
    public String getModelId() {
	// The same string is used as this model's package segment and the directory of its
	// localization processor.
	return "lgreg";
    }
    
    @Override
    public ModelType getModelType(){
	return ModelType.LOGISTIC_REGRESSION;
    }
    
    /**
     * The key identifying the input that is targetting the SPV file
     */
    @Override
    public String getPrimaryInputLabel() {
	// Must stay equal to the first label declared in getModelInputs; renaming one of the two "spv"
	// strings without the other leaves the primary label pointing at no declared input.
	return "spv";
    }


    /**
     * Defines the set of supported specifications for this specific model type
     */
    public enum LOGISTIC_REGRESSION_SPECIFICATIONS implements MODEL_SPECIFICATIONS {
	/**
	 * Each constant pairs a specification id, used in requests and matched exactly by
	 * findFromSpecificModelSpecification, with a localization key; for example
	 * table_Classification pairs "table.Classification" with "IDS_LGREG_ClassificationTable",
	 * which getRepackageInfo also uses as a title key.
	 */
	table_ANOVA("table.ANOVA", "IDS_LGREG_ANOVA"), 
	table_ModelSummary("table.ModelSummary", "IDS_LGREG_ModelSummary"),
	table_Classification("table.Classification", "IDS_LGREG_ClassificationTable"),;
	
	/**
	 * Both fields are final and set once in the constructor, so each constant's id and key are
	 * fixed.
	 */
	private final String mSpecification;
	private final String mLocalizationKey;
	
	private LOGISTIC_REGRESSION_SPECIFICATIONS(String specification, String localizationKey) {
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
    

    
    @Override
    public LOGISTIC_REGRESSION_SPECIFICATIONS findFromSpecificModelSpecification(String specification){
	// Linear scan over the three constants with case-sensitive equals: "table.ModelSummary"
	// returns table_ModelSummary, while "table.modelsummary" or a shared id such as
	// "table.BuildSettings" falls through; a null argument also falls through because equals(null)
	// is false, not an exception.
	for(LOGISTIC_REGRESSION_SPECIFICATIONS s : LOGISTIC_REGRESSION_SPECIFICATIONS.values()){
	    if(s.getSpecificationId().equals(specification)) return s;
	}
	// Callers must handle null, which is also the result for every shared specification id, since
	// only this enum is searched.
	return null;
    }
    

    public OutputModel_LGREG() {
	super();
	    // Assigns the inherited specification list after super() has run; wrapping Arrays.asList
	    // in an ArrayList gives a resizable list. Thirteen entries are registered: one chart with
	    // the default chart formats and twelve tables with the default table formats, including
	    // all three model-specific constants.
	    mModelSpecifications = new ArrayList<ModelSpecification>(Arrays.asList(new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats), 
		    new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_CaseProcessingSummary, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
		    new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_DependentVariableEncoding, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
		    new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_CategoricalVariableCodings, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
		    new ModelSpecification(this, LOGISTIC_REGRESSION_SPECIFICATIONS.table_Classification,
			    RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
			    new ModelSpecification(this, LOGISTIC_REGRESSION_SPECIFICATIONS.table_ModelSummary,
			    	    RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
		    new ModelSpecification(this, LOGISTIC_REGRESSION_SPECIFICATIONS.table_ANOVA,
			    RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats), 
		    new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_OmnibusTestsOfModelCoefficients,
			    RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats), 
		    new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_VariablesInTheEquation,
			    RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats), 
		    new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_VariablesNotInTheEquation,
			    RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
		    new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ModelIfTermRemoved,
			    RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
		    new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_BuildSettings,
			    RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
		    new ModelSpecification(this, AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary,
			    RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats)));
		   

    }

    /**
     * Defines the list of requested items for the Canvas. 
     */
    @Override
    protected List<_RequestedItem> buildListOfRequestItemsForCanvas(Locale locale) {
	// Builds seventeen requests in a fixed order; the list keeps insertion order. The
	// Classification, ANOVA and ModelSummary tables are filed under EVALUATION and all others
	// under MODELVIEWER.
	List<_RequestedItem> requestedItems = new ArrayList<>();
	// configure table.Classification
	_FormatOptions fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
	fo.setHtmlPageElements("no");
	// Classification, OmnibusTestsOfModelCoefficients, VariablesInTheEquation and
	// VariablesNotInTheEquation are each requested twice, with instance 0 and then 1; requests
	// that never call setInstance keep the default of _FormatOptions.
	fo.setInstance(0);
	_RequestedItem requestItem = new _RequestedItem(LOGISTIC_REGRESSION_SPECIFICATIONS.table_Classification.getSpecificationId(),
		ITEM_CATEGORY.EVALUATION, fo);
	requestedItems.add(requestItem); //classification table instance 1
	
	fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
	fo.setHtmlPageElements("no");
	// Second request for the same Classification id; only the instance number differs from the
	// previous one.
	fo.setInstance(1);
	requestItem = new _RequestedItem(LOGISTIC_REGRESSION_SPECIFICATIONS.table_Classification.getSpecificationId(),
		ITEM_CATEGORY.EVALUATION, fo);
	requestedItems.add(requestItem); //classification table instance 2

	fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
	fo.setHtmlPageElements("no");
	requestItem = new _RequestedItem(LOGISTIC_REGRESSION_SPECIFICATIONS.table_ANOVA.getSpecificationId(),
		ITEM_CATEGORY.EVALUATION, fo);
	requestedItems.add(requestItem); //anova
	
	fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
	fo.setHtmlPageElements("no");
	requestItem = new _RequestedItem(LOGISTIC_REGRESSION_SPECIFICATIONS.table_ModelSummary.getSpecificationId(),
		ITEM_CATEGORY.EVALUATION, fo);
	requestedItems.add(requestItem); //model summary
	
	fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
	fo.setHtmlPageElements("no");
	// The feature importance chart is the only request using HTML_CHART, and the only one given an
	// explicit image size of 600 by 500.
	fo.setImageSizeX(600);
	fo.setImageSizeY(500);
	requestItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(),
		ITEM_CATEGORY.MODELVIEWER, fo);
	requestedItems.add(requestItem); //feature importance chart
	
	fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
	fo.setHtmlPageElements("no");
	requestItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_CaseProcessingSummary.getSpecificationId(),
		ITEM_CATEGORY.MODELVIEWER, fo);
	requestedItems.add(requestItem); //case processing summary

	fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
	fo.setHtmlPageElements("no");
	requestItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_DependentVariableEncoding.getSpecificationId(),
		ITEM_CATEGORY.MODELVIEWER, fo);
	requestedItems.add(requestItem); //dep variable encoding table

	fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
	fo.setHtmlPageElements("no");
	requestItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_CategoricalVariableCodings.getSpecificationId(),
		ITEM_CATEGORY.MODELVIEWER, fo);
	requestedItems.add(requestItem); //categorical variable coding table

	fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
	fo.setHtmlPageElements("no");
	// First of the paired omnibus requests; getRepackageInfo lists this id as both
	// "table.OmnibusTestsOfModelCoefficients" and "table.OmnibusTestsOfModelCoefficients#1".
	fo.setInstance(0);
	requestItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_OmnibusTestsOfModelCoefficients.getSpecificationId(),
		ITEM_CATEGORY.MODELVIEWER, fo);
	requestedItems.add(requestItem); //omnibus table instance 1
	
	fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
	fo.setHtmlPageElements("no");
	fo.setInstance(1);
	requestItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_OmnibusTestsOfModelCoefficients.getSpecificationId(),
		ITEM_CATEGORY.MODELVIEWER, fo);
	requestedItems.add(requestItem); //omnibus table instance 2
	
	
	fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
	fo.setHtmlPageElements("no");
	fo.setInstance(0);
	requestItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_VariablesInTheEquation.getSpecificationId(),
		ITEM_CATEGORY.MODELVIEWER, fo);
	requestedItems.add(requestItem); //VariablesInTheEquation table instance 1
	
	fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
	fo.setHtmlPageElements("no");
	fo.setInstance(1);
	requestItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_VariablesInTheEquation.getSpecificationId(),
		ITEM_CATEGORY.MODELVIEWER, fo);
	requestedItems.add(requestItem); //VariablesInTheEquation table instance 2
	
	fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
	fo.setHtmlPageElements("no");
	requestItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_ModelIfTermRemoved.getSpecificationId(),
		ITEM_CATEGORY.MODELVIEWER, fo);
	requestedItems.add(requestItem); //table.ModelIfTermRemoved
	
	fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
	fo.setHtmlPageElements("no");
	fo.setInstance(0);
	requestItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_VariablesNotInTheEquation.getSpecificationId(),
		ITEM_CATEGORY.MODELVIEWER, fo);
	// VariablesNotInTheEquation, instance 0.
	requestedItems.add(requestItem); 
	
	fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
	fo.setHtmlPageElements("no");
	fo.setInstance(1);
	requestItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_VariablesNotInTheEquation.getSpecificationId(),
		ITEM_CATEGORY.MODELVIEWER, fo);
	// VariablesNotInTheEquation, instance 1.
	requestedItems.add(requestItem); 

	fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
	fo.setHtmlPageElements("no");
	requestItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(),
		ITEM_CATEGORY.MODELVIEWER, fo);
	requestedItems.add(requestItem); //table.BuildSettings
	
	fo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
	fo.setHtmlPageElements("no");
	requestItem = new _RequestedItem(AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(),
		ITEM_CATEGORY.MODELVIEWER, fo);
	requestedItems.add(requestItem); //table.TrainingSummary
      
	// The list ends with BuildSettings and TrainingSummary, which are requested once each.
	return requestedItems;
    }
    
    
    @Override
    protected RepackageInfo getRepackageInfo(Locale locale) {
	// The processor receives the locale's string form, for example "en_US" for Locale.US, and
	// resolves every title and tooltip key below.
	LocalizationProcessorBase lp = new LGREGLocalizationProcessor(locale.toString());
		RepackageInfo repackage = new RepackageInfo();
	RepackageItem item = new RepackageItem();
	// Each repackage item lists a plain id and the same id with a "#1" suffix; these are the four
	// ids requested with instance 0 and 1 in buildListOfRequestItemsForCanvas, so adding a new
	// pair there calls for a matching item here.
	item.addItem("table.OmnibusTestsOfModelCoefficients");
	item.addItem("table.OmnibusTestsOfModelCoefficients#1");
	item.setTitle(lp.process("IDS_Omnibus_Tests_Model_Coefficients"));
	item.setTooltip(lp.process("Omnibus_Tests_Of_Model_Coefficients_description"));
	// Every item uses the same top-to-bottom orientation and a percentage of 0; only the ids,
	// title key and tooltip key change from item to item.
	item.setOrientation(Orientation.TOPTOBOTTOM);
	item.setPercentage(0);
	repackage.addItem(item);
	
	item = new RepackageItem();
	item.addItem("table.VariablesInTheEquation");
	item.addItem("table.VariablesInTheEquation#1");
	item.setTitle(lp.process("IDS_Variables_In_The_Equation"));
	item.setTooltip(lp.process("VariablesInTheEquation_Description"));
	item.setOrientation(Orientation.TOPTOBOTTOM);
	item.setPercentage(0);
	repackage.addItem(item);
	
	item = new RepackageItem();
	item.addItem("table.VariablesNotInTheEquation");
	item.addItem("table.VariablesNotInTheEquation#1");
	item.setTitle(lp.process("IDS_Variables_Not_In_The_Equation"));
	item.setTooltip(lp.process("Variables_Not_In_The_Equation_description"));
	item.setOrientation(Orientation.TOPTOBOTTOM);
	item.setPercentage(0);
	repackage.addItem(item);
	
	// Unlike the three shared tables above, this title key is the same key that the
	// table_Classification constant carries.
	item = new RepackageItem();
	item.addItem("table.Classification");
	item.addItem("table.Classification#1");
	item.setTitle(lp.process("IDS_LGREG_ClassificationTable"));
	item.setTooltip(lp.process("Classification_table_description"));
	item.setOrientation(Orientation.TOPTOBOTTOM);
	item.setPercentage(0);
	repackage.addItem(item);
	
	// Items appear in the order they were added: omnibus tests, variables in the equation,
	// variables not in the equation, then classification.
	return repackage;
	
    }

    /**
     * Callers receive null as the description for any locale; the localization processor built
     * here is not used in producing the result.
     */
    @Override
    public String getModelDescriptionHTML(Locale locale) {
	CommonOutputLocalizationProcessor localizationProcessor = new CommonOutputLocalizationProcessor(locale);
	return null;
    }
    

}
