/*
 * Turns the automated data preparation processing summary held in a PMML input into a one-column
 * pivot table of field counts. extract copies the summary's counts into fields and counts the
 * fields that have a predictive power value; generate reads those fields to add rows for the
 * target, the predictors, the recommended predictors with their breakdown sub-rows, and the unused
 * predictors, then caches the built TableCreator. generateJSONObject reuses that cached table,
 * building it first when needed, so extract must run before either generate path. Clickable row
 * headers also get a tooltip and a call to ADPViewer.filterTable for the client.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.adp.output.data.ADPLocalizationProcessor;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.adp.AutomatedDataPreparation;
import com.qualara.ac.output.xmldata.pmml.adp.ProcessingSummary;
import com.qualara.ac.output.xmldata.pmml.adp.Summary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the counts read by extract between calls; a count left null by the summary makes generate
 * leave out that row or sub-row.
 */
public class FieldProcessingSummary implements GeneratorBase {
    /**
     * Starts true and extract only ever sets it true, so the checks in getTableCreator in practice
     * depend on tableCreator alone.
     */
    private boolean extractSuccess = true;
    /**
     * Table cached by the last generate; null means the next getTableCreator call builds it again.
     */
    private TableCreator tableCreator;
    
    private Integer target;
    private Integer originalIputFields;

	private Integer recommendedTotal;
	private Integer recommendedOriginalFields;
    private Integer recommendedTransformationsOfOriginalFields;
	private Integer recommendedDerivedFromDateTime;
    private Integer recommendedConstructed;

	private Integer originalFieldsNotUsed;
	/**
	 * Decides only whether the recommended row header gets a tooltip and a filter action, not
	 * whether that row appears.
	 */
	private Integer fieldsWithPredictivePower;
	private Integer recommendedTarget;
	private Integer recommendedTransformTarget;

    
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
						InputContainer inputContainer) {
		// Clearing the cached table makes the next getTableCreator call rebuild it from the counts
		// read here.
		tableCreator = null;		
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (null != pmml) {
			AutomatedDataPreparation adp = pmml.getAutomatedDataPreparation();
			if (null != adp) {
				Summary summary = adp.getSummary();
				ProcessingSummary ps = summary.getProcessingSummary();
				if (null != ps) {
				    target = ps.getTarget();
				    originalIputFields = ps.getOriginalIputFields();
					recommendedTotal = ps.getRecommendedTotal();
				    recommendedOriginalFields = ps.getRecommendedOriginalFields();
				    recommendedTransformationsOfOriginalFields = ps.getRecommendedTransformationsOfOriginalFields();
					recommendedDerivedFromDateTime = ps.getRecommendedDerivedFromDateTime();
				    recommendedConstructed = ps.getRecommendedConstructed();
				    originalFieldsNotUsed = ps.getOriginalFieldsNotUsed();
				    // Computed from the data and transformation dictionaries rather than taken
				    // from the processing summary.
				    fieldsWithPredictivePower = getNumberOfFieldsWithPredictivePower(pmml);
				}
			}
		}
		// The result is true even when no PMML or summary was found, in which case no counts are
		// read.
		extractSuccess = true;
		return Boolean.valueOf(extractSuccess);
	}
	
	@Override
	public Boolean validate() {
		// No check is made on the counts; generate simply leaves out rows whose counts are null or
		// negative.
		return true;
	}
	
    /**
     * Build and return the table node object.
     * 
     * @return the table node object
     */
    public NodeBase generate(OutputSettingBase outputSettings) {    		
		// generate localizes with the ADP processor, while generateJSONObject later sets the
		// common one on the same table.
		LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());
    	
    	TableCreator tc = new TableCreator(localizationProcessor);
        tc.setTitle("FieldProcessingSummary");
        
        tc.addRowDimension("Fields");
        tc.addColumnDimension("Statistics").hideText();
            
        tc.addColumn("N");
        // Applies to the N column just added, so counts are shown with no decimal places.
        tc.setColumnDecimals(0);
        
        // Every filter call built below passes this UUID as its third argument, with each '-'
        // turned into '_', e.g. 12ab-34cd becomes 12ab_34cd.
        String uuidStr = outputSettings.getUUID().toString();
        uuidStr = uuidStr.replace('-', '_');
        
        //
        // add the target row
        //
        if (null != target && target.intValue() >= 0) {
        	// addRowU returns the header cell of the new row; when it is null, no tooltip, action
        	// or value cell is added for that row.
        	CellText targetRowHeader = tc.addRowU(localizationProcessor.process("Target"));
        	if (null != targetRowHeader) {
        		// add a tooltip to the row header cell
        		if (target.intValue() > 0) {
        			// Only a positive count gets the tooltip and filter action; a count of zero
        			// still shows its row and value.
        			targetRowHeader.addAttribute("title", localizationProcessor.process("Target_Tooltip"));	
        			
        			// add onclick action to filter the table
        		    targetRowHeader.addOneClass("action_item");
        		    // Builds a call of the form ADPViewer.filterTable('target', localized Target
        		    // text, uuid).
        		    targetRowHeader.addEvent("onclick", createFilterTableFunctionString("Target", uuidStr, localizationProcessor));
        		}
        		// The count fills the single N column of the row just started.
        		tc.addCell(target);
        	}
        }
        
        //
        // add the input row
        //
        if (null != originalIputFields && originalIputFields.intValue() >= 0) {
        	CellText originalIputFieldsRowHeader = tc.addRowU(localizationProcessor.process("Predictors"));
        	if (null != originalIputFieldsRowHeader) {
        		// add a tooltip to the row header cell
        		if (originalIputFields.intValue() > 0) {
        			originalIputFieldsRowHeader.addAttribute("title", localizationProcessor.process("Predictors_Tooltip"));  
        			
        			// add onclick action to filter the table
        			originalIputFieldsRowHeader.addOneClass("action_item");
        			// Predictors has no case of its own in createFilterTableFunctionString, so it
        			// falls back to the 'predictor' filter.
        			originalIputFieldsRowHeader.addEvent("onclick", createFilterTableFunctionString("Predictors", uuidStr, localizationProcessor));
        		}
        		tc.addCell(originalIputFields);
        	}
        }
       
        //
        // add the recommended for use in analysis row
        //
    	CellText recommendedPredictors = tc.addRowU(localizationProcessor.process("PredictorsRecommendedForUseInAnalysis"));
    	// Unlike the other rows, this header row is added even when all its counts are null, and
    	// whether it is clickable follows fieldsWithPredictivePower rather than its own counts.
    	if (null != recommendedPredictors) {
    		// add a tooltip to the row header cell
    		if (null != fieldsWithPredictivePower && fieldsWithPredictivePower.intValue() > 0) {
    			recommendedPredictors.addAttribute("title", localizationProcessor.process("PredictorsRecommendedForUseInAnalysis_Tooltip"));  
    			
    			// add onclick action to filter the table
    			recommendedPredictors.addOneClass("action_item");
    			recommendedPredictors.addEvent("onclick", createFilterTableFunctionString("PredictorsRecommendedForUseInAnalysis", uuidStr, localizationProcessor));
    		}  	
    		
    		// The 'narrow' class is added whether or not the header is clickable.
    		recommendedPredictors.addOneClass("narrow");
    		
    		//
    		// total predictors recommended for use in analysis
    		//
            if (null != recommendedTotal && recommendedTotal.intValue() >= 0) {
            	// Each addChild adds a sub-row label under the header and the addCell right after
            	// it fills that sub-row, so the two calls must stay paired in this order; a null
            	// or negative count drops both.
            	recommendedPredictors.addChild("RecommendedTotal");
            	tc.addCell(recommendedTotal);
            }
            
    		//
    		// original fields recommended for use in analysis
    		//
            if (null != recommendedOriginalFields && recommendedOriginalFields.intValue() >= 0) {
            	recommendedPredictors.addChild("RecommendedOriginalFields");
            	tc.addCell(recommendedOriginalFields);
            }

    		//
    		// transformations of original fields recommended for use in analysis
    		//
            if (null != recommendedTransformationsOfOriginalFields && recommendedTransformationsOfOriginalFields.intValue() >= 0) {
            	recommendedPredictors.addChild("RecommendedTransformationsOfOriginalFields");
            	tc.addCell(recommendedTransformationsOfOriginalFields);
            }
            
    		//
    		// derived from date/time recommended for use in analysis
    		//
            if (null != recommendedDerivedFromDateTime && recommendedDerivedFromDateTime.intValue() >= 0) {
            	recommendedPredictors.addChild("RecommendedDerivedFromDateTime");
            	tc.addCell(recommendedDerivedFromDateTime);
            }
            
    		//
    		// constructed fields recommended for use in analysis
    		//
            if (null != recommendedConstructed && recommendedConstructed.intValue() >= 0) {
            	recommendedPredictors.addChild("RecommendedConstructed");
            	tc.addCell(recommendedConstructed);
            }
    	}
        
        //
        // add the original fields not used row
        //
    	if (null != originalFieldsNotUsed && originalFieldsNotUsed.intValue() >= 0) {
    		CellText originalIputFieldsNotUsedRowHeader = tc.addRowU(localizationProcessor.process("PredictorsNotUsed"));
    		if (null != originalIputFieldsNotUsedRowHeader) {
    			// add a tooltip to the row header cell
    			if (originalFieldsNotUsed.intValue() > 0) {
    				originalIputFieldsNotUsedRowHeader.addAttribute("title", localizationProcessor.process("PredictorsNotUsed_Tooltip")); 
        			
        			// add onclick action to filter the table
    				originalIputFieldsNotUsedRowHeader.addOneClass("action_item");
    				// Maps to the 'unused_predictor' filter.
    				originalIputFieldsNotUsedRowHeader.addEvent("onclick", createFilterTableFunctionString("PredictorsNotUsed", uuidStr, localizationProcessor));
    			} 
        		tc.addCell(originalFieldsNotUsed);
    		}
    	}

        
        // The JSON is taken before the table is cached; generateJSONObject later exports the same
        // cached table with other settings.
        String json = tc.getJSON();
        tableCreator = tc;
        
        // Wrapped as a pivotTable leaf named FieldProcessingSummary with its localized
        // description; the last argument is null.
        return new LeafJson("FieldProcessingSummary", LeafJson.JSON_TYPE.pivotTable, "FieldProcessingSummary", localizationProcessor.process("FieldProcessingSummary_description"), json, null);
    }
    
    /**
     * Counts the non-target, used fields (and their derived fields) that have a predictive power value.
     */
    public static int getNumberOfFieldsWithPredictivePower(PMML pmml) {
		// Counts each data field that is neither target nor unused and whose predictive power is a
		// number, plus its matching derived field when that has one too, so one field adds up to
		// two; e.g. power 0.4 with a derived field whose power is NaN adds 1.
		int numberOfFieldsWithPredictivePower = 0;
    	DataDictionary dict = pmml.getDataDictionary();
    	if ( null != dict ) {
    		TransformationDictionary transformationDictionary = pmml.getTransformationDictionary();
    		// With no transformation dictionary this stays empty, so the lookups below find no
    		// derived fields.
    		List<DerivedField> derivedFieldList = new ArrayList<DerivedField>();
    		if (null != transformationDictionary) {
    			derivedFieldList = transformationDictionary.getDerivedFieldList();
    		}
    		List<DataField> dataFieldsList = dict.getDataFieldList();
    		if ( null != dataFieldsList ) {
    			for ( int i=0; i<dataFieldsList.size(); i++ ) {	
    			     DataField dataField = dataFieldsList.get(i);

    			     // Matched by source field name, so only the first derived field built from
    			     // this data field is considered.
    			     DerivedField derivedField = getDerivedField(derivedFieldList, dataField.getName());
    			     // Target status is judged against the whole derived list, unused status
    			     // against this data field and its derived field.
    			     if ( !(FieldsList.isFieldTarget(dataField, derivedFieldList) || FieldsList.isFieldUnused(dataField, derivedField)) ) {
    	            	 if (!PredictivePowerChart.getPredictivePowerValue(dataField).isNaN()) {     	            		 
					     	numberOfFieldsWithPredictivePower++;
    		             }
		            	 if (null != derivedField &&!PredictivePowerChart.getPredictivePowerValue(derivedField).isNaN()) {
					     	numberOfFieldsWithPredictivePower++;
    		             }
    			     }
    			}
    		}
    	}
    	return numberOfFieldsWithPredictivePower;
    }
    	    
    /**
     * Finds the derived field whose source field has the given name.
     */
    public static DerivedField getDerivedField(List<DerivedField> derivedFieldList, String fieldName) {
        // Linear scan that returns the first derived field whose source name equals fieldName, or
        // null when none does; each field checked must have a non-null source name.
        Iterator<DerivedField> derivedFieldListIt = derivedFieldList.iterator();
        while (derivedFieldListIt.hasNext()) {
        	DerivedField derivedField = derivedFieldListIt.next();
        	if (derivedField.getSourceFieldName().equals(fieldName)) {
        		return derivedField;
        	}
        }
        return null;
    }
        
    /**
     * Builds the client-side call that filters the table for the given action.
     */
    private String createFilterTableFunctionString(String actionKey, String uuid, LocalizationProcessorBase localizationProcessor) {
		// Both quote kinds are removed so the localized text cannot close the single-quoted
		// argument in the call string, e.g. Don't becomes Dont.
		String actionStr = localizationProcessor.process(actionKey);
		actionStr = actionStr.replace("'", "");
		actionStr = actionStr.replace("\"", "");
		
		// Predictors and any key not listed below use this default filter.
		String actionFilterKey = "predictor";
		if (actionKey.equals("Target")) {
			actionFilterKey = "target";
		} else if (actionKey.equals("PredictorsNotUsed")) {
		    actionFilterKey = "unused_predictor";
		} else if (actionKey.equals("PredictorsRecommendedForUseInAnalysis")) {
		    actionFilterKey = "recommended_predictor";
		}
    	// For example, the key Target localized as Target with uuid a_b gives
    	// ADPViewer.filterTable('target', 'Target', 'a_b').
    	String cellContentStr = "ADPViewer.filterTable('" + actionFilterKey + "', '" + actionStr + "', '" + uuid.toString() + "')";
    	return cellContentStr;
    }

    /**
     * Build and return the table JSON object.
     * 
     * @return the table object
     */
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		// This localizer replaces the ADP one the table was built with, just before export.
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		
    	// Null when no table can be produced, and the caller then gets null.
    	TableCreator tc = getTableCreator(outputSettings);
    	if (tc!=null){
    		tc.setLocalizer(localizationProcessor);
    		tc.setTableSelfName("FieldProcessingSummary");
    		tc.setTranslatedTableDescription(localizationProcessor.process("FieldProcessingSummary_description"));
            return tc.getJSONObject(true);
    	}
    	return null;
    	
    }
    
    public void setInstance(String meta) {
		// not used for this generator class
   }
    
    private TableCreator getTableCreator(OutputSettingBase outputSettings) {
    	// The table is returned only when extraction succeeded; it is built here when generate has
    	// not run yet, and its dimension labels are hidden first.
    	if (extractSuccess && null == tableCreator) {
    		generate(outputSettings);
    	}
    	if (extractSuccess && null != tableCreator) {
    		tableCreator.hideColumnDimension();
    		tableCreator.hideRowDimension();
    		return tableCreator;
    	}
    	return null;
    }
}
