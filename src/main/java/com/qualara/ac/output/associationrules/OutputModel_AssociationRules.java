/*
 * Describes the association rules output model to the shared two-input model framework: which
 * tables it can produce, how they are identified and localized, and which of them the canvas asks
 * for, in what format. The nested enum pairs each rules-specific table id with its localization
 * key. The constructor combines all thirteen enum constants with the shared model information and
 * training summary tables, giving fifteen table specifications. findFromSpecificModelSpecification
 * maps a table id back to an enum constant. buildListOfRequestItemsForCanvas requests each of the
 * fifteen tables exactly once, as either a plain HTML table or a sortable table. The model
 * declares a single PMML input.
 */
package com.qualara.ac.output.associationrules;

import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * This class defines the model specifications of the Association Rules output model
 * and overrides the buildListOfRequestItemsForCanvas() method to specify the particular
 * items that we wish to have returned.
 */
public class OutputModel_AssociationRules extends AbstractOutputModelTwoInputs {
	
	// Our globally defined model ID
	public static final String MODEL_ID_SPSS_ASSOCIATION_RULES = "associationrules";
	
	///////////////////////////////////////////////////////////////////////////////////////////
	// The following enumeration provides the specification IDs and localization keys
	// applicable to our output model.
	///////////////////////////////////////////////////////////////////////////////////////////
	
	public enum AR_MODEL_SPECIFICATIONS implements MODEL_SPECIFICATIONS {
		/**
		 * Each constant holds a table's specification id, which is used in requests and in
		 * findFromSpecificModelSpecification, and a localization key for the table's name. The
		 * declaration order differs from the order used by the constructor and the canvas list,
		 * which place condition support right after confidence. If two constants ever shared an
		 * id, the lookup would always return the earlier one.
		 */
		table_Rules("table.Rules","Rules"),
		table_BuildSettings("table.BuildSettings","Build_Settings"),
		table_RecordSummary("table.RecordSummary","Record_Summary_table"),
		table_FieldTransformations("table.FieldTransformations","Field_Transformations_table"),
		table_ExcludedInputs("table.ExcludedInputs","Excluded_Inputs_table"),
		table_RuleStatistics("table.RuleStatistics","Rule_Statistics_table"),
		table_MostFrequentValues("table.MostFrequentValues","Most_Frequent_Values_table"),
		table_MostFrequentFields("table.MostFrequentFields","Most_Frequent_Fields_table"),
		table_InterestingRulesByConfidence("table.InterestingRulesByConfidence","Confidence_table"),
		table_InterestingRulesByRuleSupport("table.InterestingRulesByRuleSupport","Rule_Support_table"),
		table_InterestingRulesByDeployability("table.InterestingRulesByDeployability","Rule_By_Deployability_table"),
		table_InterestingRulesByLift("table.InterestingRulesByLift","Rule_by_lift_table"),
		table_InterestingRulesByConditionSupport("table.InterestingRulesByConditionSupport","Rule_by_condition_support_table");

		
		/**
		 * The first argument becomes the id returned by getSpecificationId, and the second becomes
		 * the key returned by getLocalizationKey.
		 */
		private AR_MODEL_SPECIFICATIONS(String articleID, String localizationKey){
			mSpecification = articleID;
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
		
		/**
		 * Both values are final and set only by the enum constructor, so each constant's id and
		 * key are fixed.
		 */
		private final String mSpecification;
		private final String mLocalizationKey;
		
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////
	// Construct our model specifications, associate them with this output model parent class,
	// and add them to the model specification array list.
	///////////////////////////////////////////////////////////////////////////////////////////
	
	public OutputModel_AssociationRules() {
		
		// Create and add our enumeration specifications to our list
		mModelSpecifications = new ArrayList<ModelSpecification>(Arrays.asList(
			new ModelSpecification(
				this, 
				SHARED_MODEL_SPECIFICATIONS.table_ModelInformation, 
				RequestResponseObjects.ITEM_TYPES.TABLE, 
				Default_Table_Formats), 
			new ModelSpecification(
				this, 
				AR_MODEL_SPECIFICATIONS.table_Rules, 
				RequestResponseObjects.ITEM_TYPES.TABLE, 
				Default_Table_Formats), 
			new ModelSpecification(
				this, 
				AR_MODEL_SPECIFICATIONS.table_BuildSettings, 
				RequestResponseObjects.ITEM_TYPES.TABLE, 
				Default_Table_Formats), 
			new ModelSpecification(
				this, 
				AR_MODEL_SPECIFICATIONS.table_RecordSummary, 
				RequestResponseObjects.ITEM_TYPES.TABLE, 
				Default_Table_Formats), 
			new ModelSpecification(
				this, 
				AR_MODEL_SPECIFICATIONS.table_FieldTransformations, 
				RequestResponseObjects.ITEM_TYPES.TABLE, 
				Default_Table_Formats), 
			new ModelSpecification(
				this, 
				AR_MODEL_SPECIFICATIONS.table_ExcludedInputs, 
				RequestResponseObjects.ITEM_TYPES.TABLE, 
				Default_Table_Formats), 
			new ModelSpecification(
				this, 
				AR_MODEL_SPECIFICATIONS.table_RuleStatistics, 
				RequestResponseObjects.ITEM_TYPES.TABLE, 
				Default_Table_Formats), 
			new ModelSpecification(
				this, 
				AR_MODEL_SPECIFICATIONS.table_MostFrequentValues, 
				RequestResponseObjects.ITEM_TYPES.TABLE, 
				Default_Table_Formats), 
			new ModelSpecification(
				this, 
				AR_MODEL_SPECIFICATIONS.table_MostFrequentFields, 
				RequestResponseObjects.ITEM_TYPES.TABLE, 
				Default_Table_Formats), 
			new ModelSpecification(
				this, 
				AR_MODEL_SPECIFICATIONS.table_InterestingRulesByConfidence, 
				RequestResponseObjects.ITEM_TYPES.TABLE, 
				Default_Table_Formats), 
			new ModelSpecification(
				this, 
				AR_MODEL_SPECIFICATIONS.table_InterestingRulesByConditionSupport, 
				RequestResponseObjects.ITEM_TYPES.TABLE, 
				Default_Table_Formats), 
			new ModelSpecification(
				this, 
				AR_MODEL_SPECIFICATIONS.table_InterestingRulesByRuleSupport, 
				RequestResponseObjects.ITEM_TYPES.TABLE, 
				Default_Table_Formats), 
			new ModelSpecification(
				this, 
				AR_MODEL_SPECIFICATIONS.table_InterestingRulesByDeployability, 
				RequestResponseObjects.ITEM_TYPES.TABLE, 
				Default_Table_Formats), 
			new ModelSpecification(
				this, 
				AR_MODEL_SPECIFICATIONS.table_InterestingRulesByLift, 
				RequestResponseObjects.ITEM_TYPES.TABLE, 
				Default_Table_Formats), 		  
			new ModelSpecification(
				this, 
				SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary, 
				RequestResponseObjects.ITEM_TYPES.TABLE, 
				Default_Table_Formats)
			));
			
	}

	///////////////////////////////////////////////////////////////////////////////////////////
	// Here we provide the localization key of the display name for the model.
	///////////////////////////////////////////////////////////////////////////////////////////
	
	@Override
    public String getModelDisplayNameID() {
        // This is a localization key for the model's name, separate from the id returned by
        // getModelId.
        return "IDS_ASSOCIATION_RULES";
    }

	@Override
	public String getModelId() {
		// ARStatsJsonGenerator returns the same constant as its component name.
		return MODEL_ID_SPSS_ASSOCIATION_RULES;
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////
	// Here we provide a mapping of our model to a ModelType enumeration.
	///////////////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public ModelType getModelType() {
		return ModelType.ASSOCIATION_RULES;
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////
	// Here we provide the localized model description.
	///////////////////////////////////////////////////////////////////////////////////////////
    
    @Override
	public String getModelDescriptionHTML(Locale clientLocale) { 
		// A new processor is created on each call for the given locale, so nothing is cached
		// between calls. The description key is resolved through the common output processor, not
		// through the rules resource bundle used by ARStatsJsonGenerator.
		LocalizationProcessorBase lp = new CommonOutputLocalizationProcessor(clientLocale);
		return lp.process("Association_Rules_Description");
	}
    
	///////////////////////////////////////////////////////////////////////////////////////////
	// Here we look up one of our AR output specifications by its specification ID.
	///////////////////////////////////////////////////////////////////////////////////////////
	
	@Override
    public MODEL_SPECIFICATIONS findFromSpecificModelSpecification(
			String aSpecification) {
		// Scans the constants in declaration order, and the first exact, case-sensitive match
		// wins; for example, "table.RuleStatistics" yields table_RuleStatistics.
		for (AR_MODEL_SPECIFICATIONS aEnum : AR_MODEL_SPECIFICATIONS.values()) {
			if (aEnum.getSpecificationId().equals(aSpecification)){
				return aEnum;
			}
		}
    	// Returns null when no constant of this enum has the given id. The shared tables used in
    	// the constructor are not searched here.
    	return null;
    }

	///////////////////////////////////////////////////////////////////////////////////////////
	// This override specifies the items and their formats that we request for the canvas.
	///////////////////////////////////////////////////////////////////////////////////////////
	    
	@Override
    protected List<RequestResponseObjects._RequestedItem> buildListOfRequestItemsForCanvas(Locale clientLocale) {
				
		// Items are appended in a fixed order, and the list ends with fifteen entries, one for
		// each specification built in the constructor.
		List<RequestResponseObjects._RequestedItem> objectsRequested = new ArrayList<RequestResponseObjects._RequestedItem>();
		
		// Vanilla HTML artifact for the Model_Information table. 
		RequestResponseObjects._FormatOptions formatOptions =
			new RequestResponseObjects._FormatOptions(
				RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		// Every format object created in this method gets the value "no" here. Each item also has
		// its own format object rather than sharing one.
		formatOptions.setHtmlPageElements("no");
		// Model information is a shared specification, so its id comes from
		// SHARED_MODEL_SPECIFICATIONS rather than from this model's enum.
		RequestResponseObjects._RequestedItem objectRequested = 
			new RequestResponseObjects._RequestedItem (
				SHARED_MODEL_SPECIFICATIONS.table_ModelInformation.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, 
				formatOptions);
		objectsRequested.add(objectRequested);
		
		// Sortable table with a custom default sorting for the Rules table - sort descending on column 4
		RequestResponseObjects._FormatOptions formatOptions2 =
				new RequestResponseObjects._FormatOptions(
					RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
		formatOptions2.setHtmlPageElements("no");
		// One sort column, 4, is paired with one direction, "desc". The two arrays have equal
		// length here and are passed together to buildDataTablesSortTableJson, whose result
		// becomes the table's default sort.
		int []cols = {4}; // Sort column number
		String []colDir = {"desc"}; // Sort direction
		formatOptions2.setTableSortJson(JSONUtils.buildDataTablesSortTableJson(cols, colDir)); // Add the right markup to the Sort Spec
		objectRequested = 
			new RequestResponseObjects._RequestedItem(
				AR_MODEL_SPECIFICATIONS.table_Rules.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
				formatOptions2);
		// Rules is the second item, after model information, in both this list and the
		// constructor's list.
		objectsRequested.add(objectRequested);

		// Sortable table
		RequestResponseObjects._FormatOptions formatOptions3 =
				new RequestResponseObjects._FormatOptions(
					RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
		formatOptions3.setHtmlPageElements("no");
		// Rule statistics, most frequent values and most frequent fields are the only items filed
		// under EVALUATION; every other item in the list uses MODELVIEWER.
		objectRequested = 
			new RequestResponseObjects._RequestedItem(
				AR_MODEL_SPECIFICATIONS.table_RuleStatistics.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.EVALUATION,
				formatOptions3);
		objectsRequested.add(objectRequested);

		// Sortable table with a custom default sorting for the Most Frequent Values table - sort descending on column 3
		RequestResponseObjects._FormatOptions formatOptions3a =
				new RequestResponseObjects._FormatOptions(
					RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
		formatOptions3a.setHtmlPageElements("no");
		// Most frequent values sorts on column 3 descending, whereas rules sorts on column 4.
		// These two are the only items in the list that are given a default sort.
		int []cols3a = {3}; // Sort column number 
		String []colDir3a = {"desc"}; // Sort direction
		formatOptions3a.setTableSortJson(JSONUtils.buildDataTablesSortTableJson(cols3a, colDir3a)); 
		objectRequested = 
			new RequestResponseObjects._RequestedItem(
				AR_MODEL_SPECIFICATIONS.table_MostFrequentValues.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.EVALUATION,
				formatOptions3a);
		objectsRequested.add(objectRequested);

		// Sortable table
		RequestResponseObjects._FormatOptions formatOptions4 =
				new RequestResponseObjects._FormatOptions(
					RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
		formatOptions4.setHtmlPageElements("no");
		// Like rule statistics, most frequent fields is sortable but has no default sort.
		objectRequested = 
			new RequestResponseObjects._RequestedItem(
				AR_MODEL_SPECIFICATIONS.table_MostFrequentFields.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.EVALUATION,
				formatOptions4);
		objectsRequested.add(objectRequested);

		// Vanilla HTML artifact for the Build Settings table. 
		RequestResponseObjects._FormatOptions formatOptions5 =
			new RequestResponseObjects._FormatOptions(
				RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions5.setHtmlPageElements("no");
		// Build settings, record summary, field transformations and excluded inputs are requested
		// as plain HTML tables, as are model information and training summary. Every other item
		// uses the sortable format.
		objectRequested = 
			new RequestResponseObjects._RequestedItem (
				AR_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, 
				formatOptions5);
		objectsRequested.add(objectRequested);

		// Vanilla HTML artifact for the Record Summary table. 
		RequestResponseObjects._FormatOptions formatOptions6 =
			new RequestResponseObjects._FormatOptions(
				RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions6.setHtmlPageElements("no");
		objectRequested = 
			new RequestResponseObjects._RequestedItem (
				AR_MODEL_SPECIFICATIONS.table_RecordSummary.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, 
				formatOptions6);
		objectsRequested.add(objectRequested);

		// Vanilla HTML artifact for the Field Transformations table. 
		RequestResponseObjects._FormatOptions formatOptions7 =
			new RequestResponseObjects._FormatOptions(
				RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions7.setHtmlPageElements("no");
		objectRequested = 
			new RequestResponseObjects._RequestedItem (
				AR_MODEL_SPECIFICATIONS.table_FieldTransformations.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, 
				formatOptions7);
		objectsRequested.add(objectRequested);

		// Vanilla HTML artifact for the Excluded Inputs table. 
		RequestResponseObjects._FormatOptions formatOptions8 =
			new RequestResponseObjects._FormatOptions(
				RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptions8.setHtmlPageElements("no");
		objectRequested = 
			new RequestResponseObjects._RequestedItem (
				AR_MODEL_SPECIFICATIONS.table_ExcludedInputs.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, 
				formatOptions8);
		objectsRequested.add(objectRequested);

		// Sortable table
		RequestResponseObjects._FormatOptions formatOptions13 = 
				new RequestResponseObjects._FormatOptions(
					RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
		formatOptions13.setHtmlPageElements("no");

		// Five interesting rules tables follow, ranked by confidence, condition support, rule
		// support, deployability and lift. Each is sortable, in the MODELVIEWER category, with no
		// default sort. Their order matches the constructor's list rather than the enum's
		// declaration order, which puts condition support last.
		objectRequested = 
				new RequestResponseObjects._RequestedItem(
					AR_MODEL_SPECIFICATIONS.table_InterestingRulesByConfidence.getSpecificationId(),
					RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
					formatOptions13);
			objectsRequested.add(objectRequested);

			// Sortable table
			RequestResponseObjects._FormatOptions formatOptions14 = 
					new RequestResponseObjects._FormatOptions(
						RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
			formatOptions14.setHtmlPageElements("no");
	
			objectRequested = 
					new RequestResponseObjects._RequestedItem(
						AR_MODEL_SPECIFICATIONS.table_InterestingRulesByConditionSupport.getSpecificationId(),
						RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
						formatOptions14);
				objectsRequested.add(objectRequested);

			// Sortable table
			RequestResponseObjects._FormatOptions formatOptions15 = 
					new RequestResponseObjects._FormatOptions(
						RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
			formatOptions15.setHtmlPageElements("no");
	
			objectRequested = 
					new RequestResponseObjects._RequestedItem(
						AR_MODEL_SPECIFICATIONS.table_InterestingRulesByRuleSupport.getSpecificationId(),
						RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
						formatOptions15);
				objectsRequested.add(objectRequested);

				// Sortable table
				RequestResponseObjects._FormatOptions formatOptions16 = 
						new RequestResponseObjects._FormatOptions(
							RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
				formatOptions16.setHtmlPageElements("no");
		
				objectRequested = 
						new RequestResponseObjects._RequestedItem(
							AR_MODEL_SPECIFICATIONS.table_InterestingRulesByDeployability.getSpecificationId(),
							RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
							formatOptions16);
					objectsRequested.add(objectRequested);

				// Sortable table
				RequestResponseObjects._FormatOptions formatOptions17 = 
						new RequestResponseObjects._FormatOptions(
							RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
				formatOptions17.setHtmlPageElements("no");
		
				objectRequested = 
						new RequestResponseObjects._RequestedItem(
							AR_MODEL_SPECIFICATIONS.table_InterestingRulesByLift.getSpecificationId(),
							RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER,
							formatOptions17);
					// Lift is the last of the sortable tables; the only item after it is plain
					// HTML.
					objectsRequested.add(objectRequested);

		// Vanilla HTML artifact for the Training Summary table. 
		RequestResponseObjects._FormatOptions formatOptionsHTMLTraining = 
				new RequestResponseObjects._FormatOptions(
					RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		formatOptionsHTMLTraining.setHtmlPageElements("no");
		// Training summary is requested last, matching its place at the end of the constructor's
		// list.
		objectRequested = 
			new RequestResponseObjects._RequestedItem (
				SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(),
				RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, 
				formatOptionsHTMLTraining);
		objectsRequested.add(objectRequested);
	
    	// A new list is built on each call, so a caller that changes it does not affect later
    	// calls.
    	return objectsRequested;
    }
	
	///////////////////////////////////////////////////////////////////////////////////////////
	// Here we specify the inputs of the model.
	///////////////////////////////////////////////////////////////////////////////////////////
	
    @Override
    public List<RequestResponseObjects._Input> getModelInputs() { 
    	// Exactly one input is declared, named "pmml", with "uri_to_location" as its second
    	// argument; a new list is returned on each call.
    	ArrayList<RequestResponseObjects._Input> inputs = new ArrayList<RequestResponseObjects._Input>();    
        inputs.add(new RequestResponseObjects._Input("pmml", "uri_to_location"));
    	return inputs;  	
    }
    
}
