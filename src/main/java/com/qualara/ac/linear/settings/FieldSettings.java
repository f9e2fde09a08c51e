package com.qualara.ac.linear.settings;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.VariableRole;
import com.qualara.ac.acmetadata.stats.ContinuousStats;
import com.qualara.ac.acregres.RegSettings;
import com.qualara.ac.linear.base.LinearMessageService;
import com.qualara.ac.linear.i18n.Messages;
import com.qualara.analyticframework.api.parameters.Parameters;

import java.util.ArrayList;
import java.util.List;

/**
 * FieldSettings includes predictors settings, target settings, frequency weight setting, regression weight
 * settings and record ID settings.
 */

public class FieldSettings 
{
	public String copyright(){return "Copyright Example Vendor 2011";}

	private RegSettings regSettings; //linear regression settings
	
	private List<String> constantInputNamesList ;     //constant fields in input list
	private List<String> unknownInputNamesList ;      //unknown measure level fields in input list
	private List<String> typelessInputNamesList ;     //typeless fields in input list
	
	private List<Integer> recordIDIndexList ;         //keeps index of record ID fields
	private ArrayList<Integer> inputVarsIndexList ;    //input fields
	
	private boolean isAddOneConstWithoutIntercept;    //Add 1 as Const If No Intercept Given
	
	/**
	 * Every list starts null, not empty, and stays null until an entry is added. The null checks
	 * in validateIntercept and collectWarningMessages rely on that to tell "no such fields" apart
	 * from "some".
	 */
	public FieldSettings() {
		regSettings = new RegSettings();
		constantInputNamesList = null;
		unknownInputNamesList = null;
		typelessInputNamesList = null;
		
		recordIDIndexList = null;
		inputVarsIndexList = null;
		
		isAddOneConstWithoutIntercept = false;
	}
	
	/**
	 * Order matters. Predictors are parsed after the intercept because removeConstantPredictors
	 * reads the intercept flag. Weights and record IDs go last so their indexes land after the
	 * predictor indexes in inputVarsIndexList.
	 */
	public void parseParameters(Parameters parameters, VarList varList)
    {
		//reset all settings
    	resetAllSettings();
    	
        ParamParser parser = ParamParser.getParser(parameters);
        try {
        	
        	parseIntercept(parser);
        	//factors(categorical fields) and covariates(continuous fields)
         	parseAndValidatePredictors(parser, varList);
        	
         	//target
        	parseAndValidateTarget(parser, varList);
        	
        	//frequency weight variable
        	int freqWeightVarIndex = parseFreqWeightVar(varList);
        	    		
          	//regression weight variable
        	int regrWeightVarIndex = parseRegrWeightVar(parser, varList);
        	
        	//record ID fields
        	recordIDIndexList = parseRecordIDFieldList(parser, varList);

         	// Indexes are appended without a duplicate check, so a field that is both a predictor
         	// and a weight appears twice.
         	updateInputVarIndexList(freqWeightVarIndex, regrWeightVarIndex, recordIDIndexList);
        	
        } catch(ACException e) {
            throw e;
        }       
    }
	
	public RegSettings getRegSettings(){
		return regSettings;
	}
	
	public List<String> getUnknownInputNames(){
		return unknownInputNamesList;
	}

	public List<String> getTypelessInputNames(){
		return typelessInputNamesList;
	}
	
	public List<String> getConstantInputNames(){
		return constantInputNamesList;
	}
	
	public List<Integer> getRecordIDIndexList(){
		return recordIDIndexList;
	}
    
    public ArrayList<Integer> getInputVarsIndexes() 
    {
    	return inputVarsIndexList;
    }
    
    public boolean isAllContinuous(){
    	if (regSettings.getFactors().isEmpty() && !regSettings.getCovariates().isEmpty())
    		return true;
    	else
    		return false;
    }
    
        
    /**
     * Reset all Settings
     */
    private void resetAllSettings() 
    {
    	regSettings = new RegSettings();
    	
		recordIDIndexList = null;		
		inputVarsIndexList = null;	
		
		unknownInputNamesList = null;
		typelessInputNamesList = null;
		constantInputNamesList = null;	
		
		isAddOneConstWithoutIntercept = false;
    }

    /**
     * Parse Intercept
     * @param parser
     */
    private void parseIntercept(ParamParser parser) 
    {        
    	// The intercept defaults to true when the parameter is absent.
    	boolean isIntercept = true;
        if(parser.hasParam("intercept")) {
        	isIntercept = parser.getBool("intercept");
        }
        // With an intercept the flag is set at once, so every constant predictor is dropped.
        // Without one, the first qualifying constant field may stand in for the constant term.
        if (isIntercept == true)
        	isAddOneConstWithoutIntercept = true;        
        regSettings.setInterceptUse(isIntercept);
    }
 
	/**
	 * Parse Input Fields
	 * First will find the constant fields, unknow fields and typeless fields.
	 * Then add the remaining fields to categorical Fields and continuous Fields 
	 * @param parser
	 * @param varList
	 */
	private void parseAndValidatePredictors(ParamParser parser, VarList varList) 
	{
		// A constant field whose role becomes None stays in varList. Only the factor and covariate
		// lists and inputVarsIndexList skip it.
		List<Integer> inputIndexes = varList.indexesOfInputs(); 

		for(Integer varIndex : inputIndexes){
			Variable curVar = varList.getVar(varIndex) ;
			if (curVar.isConstant()){
				//	Deal with Constant Fields
				if (false == removeConstantPredictors(curVar)){		
					// Add the fields to Factor/Covariate list
					addFactorOrCovariate(varList, varIndex);
				}	
			} else {		
				// Unknown or typeless measure levels never reach the model. Only their names are
				// kept, for the warning.
				if (curVar.getMeasureLevel() == MeasureLevel.Unknown){
		        	//Unknown is not allowed
					removeUnknownPredictors(curVar);			
				} else if (curVar.getMeasureLevel() == MeasureLevel.Typeless){
					//	Typeless is not allowed 
					removeTypelessPredictors(curVar);
				} else {
					// Add the fields to Factor/Covariate list
					addFactorOrCovariate(varList, varIndex);
				}
			}
		}
						
		// This throws when no factor or covariate survives, so the target is never examined in
		// that case.
		validateIntercept(parser, varList);
		
		//popup warning warningMessages and information messages
		collectWarningMessages();
	}
	
	/**
	 * Check whether Intercept and/or Predictors are selected or not.
	 * @param parser
	 * @param varList
	 */
	private void validateIntercept(ParamParser parser, VarList varList) 
	{
		if (regSettings.getFactors().isEmpty() && regSettings.getCovariates().isEmpty()) {              
            // The more specific message is used only when every rejected field was constant. If
            // any were unknown or typeless as well, the generic no-predictor message is thrown.
            if(constantInputNamesList != null && unknownInputNamesList == null && typelessInputNamesList == null) {
                throw new ACException(Messages.LE_AllConstantPredictors);
            } else {
                throw new ACException(Messages.LE_NoPredictor);
            }
        } 
	}
	
	/**
	 * Remove constant Fields
	 * @return
	 */
	private boolean removeConstantPredictors(Variable curVar) 
	{
        // At most one constant field is kept, and only without an intercept. A categorical field
        // qualifies with exactly one category, and a continuous field with known stats and a
        // minimum other than 0.0. A continuous field of all zeros would add nothing as a constant
        // term. Once one is kept, the flag blocks any others.
        boolean removeConst = true;
        
		// The list is created even when nothing is removed. A kept constant therefore still makes
		// the constant warning fire, with an empty list.
		if (constantInputNamesList == null) 
			constantInputNamesList = new ArrayList<String>();
		
		if ((regSettings.isIntercept() == false) && (isAddOneConstWithoutIntercept == false)){ 
		    if(curVar.isCategorical() && curVar.getEncoder().getNumOfCategories() == 1) {
                removeConst = false;
            } else if(curVar.isContinuous()) { 
                // The cast assumes a continuous field always carries ContinuousStats. Null stats
                // mean the field is removed.
                ContinuousStats stats = (ContinuousStats)curVar.getStats();
                if(stats != null && stats.getMin() != 0.0) { 
                    removeConst = false;
                }
            }
			
			if (!removeConst)
				isAddOneConstWithoutIntercept = true;                
		}
		
		if (removeConst) {
			// Role None takes the field out of the input set seen by later steps.
			curVar.setRole(VariableRole.None);
			constantInputNamesList.add(curVar.getName());		
		}
		
		return removeConst;
	}

	/**
	 * Remove Unknown input Fields
	 * @param curVar
	 */
	private void removeUnknownPredictors(Variable curVar) 
	{
		if (unknownInputNamesList == null){
			unknownInputNamesList = new ArrayList<String>();
		}
		curVar.setRole(VariableRole.None);
		unknownInputNamesList.add(curVar.getName());
	}

	/**
	 * Remove Typeless input Fields
	 * @param curVar
	 */ 
	private void removeTypelessPredictors(Variable curVar) 
	{
		if (typelessInputNamesList == null){
			typelessInputNamesList = new ArrayList<String>();
		}
		curVar.setRole(VariableRole.None);
		typelessInputNamesList.add(curVar.getName());
	}

	/**
	 * Add remaining fields to  Categorical input Fields
	 * Or add remaining fields to Continuous input Fields
	 * @param varList
	 * @param varIndex
	 */
	private void addFactorOrCovariate(VarList varList, Integer varIndex) {
		
		// Fields that are neither categorical nor continuous are silently skipped here, with no
		// warning and no index.
		if (inputVarsIndexList == null) {
			inputVarsIndexList = new ArrayList<Integer>();
		}
		
        if(varList.getVar(varIndex).isCategorical()) {
        	int nLevels = varList.getVar(varIndex).getEncoder().getNumOfCategories();
        	// The level count goes with the factor, e.g. 3 categories gives addFactor(idx, 3).
        	regSettings.addFactor(varIndex, nLevels);
			inputVarsIndexList.add(varIndex);
        } else if(varList.getVar(varIndex).isContinuous()){
        	regSettings.addCovariate(varIndex);
			inputVarsIndexList.add(varIndex);
        }
	} 
	
	/**
	 * Show out WarningMessages and information
	 */
	private void collectWarningMessages(){
		
		// A warning is sent for each non-null list, including an empty one.
		if (constantInputNamesList != null) {
			LinearMessageService.getIntance().sendWarningMessage(Messages.LE_SomeConstantPredictors, 
					new Object[] {constantInputNamesList});
		}

		if (unknownInputNamesList != null) {
			LinearMessageService.getIntance().sendWarningMessage(Messages.LE_SomeUnknownPredictors, 
					new Object[] {unknownInputNamesList});
		}
		
		if (typelessInputNamesList != null) {
			LinearMessageService.getIntance().sendWarningMessage(Messages.LE_SomeTypelessPredictors, 
					new Object[] {typelessInputNamesList});
		}
		
	}	
	
	
	/**
	 * Parse And Validate TargetField. 
	 * @param parser
	 * @param varList
	 */
	private void parseAndValidateTarget(ParamParser parser, VarList varList) 
	{
        // -1 means varList has no target role.
        int targetIndex = varList.indexOfTarget() ;
        
        if (targetIndex == -1) {
        	throw new ACException(ACMessages.METADATA_NO_TARGET);
        }
    	Variable targetVar = varList.getVar(targetIndex);
    	if (targetVar.isConstant()){
        	throw new ACException(ACMessages.METADATA_TARGET_CONSTANT, targetVar.getName());
    	}
        // Only a continuous target is accepted. The constant check comes first, so a constant
        // categorical target reports as constant.
        if(!targetVar.isContinuous()) {
        	throw new ACException(Messages.LE_InvalidTargetField);
        }   
        
        regSettings.setDependent(targetIndex);
	}
	
	/**
	 * Parse Frequency Weight Fields
	 * @param varList
	 * @return
	 */
	private int parseFreqWeightVar(VarList varList){
		
        int freqWeightVarIndex = varList.indexOfFrequenceWeight();
               	
        if (freqWeightVarIndex != -1){
       		regSettings.setFrequencyWeightVar(freqWeightVarIndex);      		
        }
        return freqWeightVarIndex;
	}
	
	/**
	 * parse Regression Weight Fields
	 * @param parser
	 * @param varList
	 * @return
	 */
	private int parseRegrWeightVar(ParamParser parser, VarList varList){

		int regrWeightVarIndex = -1;
    	if(parser.hasParam("regressionWeightField")) {
    		// A name not found in varList gives -1 and is ignored without any error.
    		regrWeightVarIndex = varList.indexOf(parser.getString("regressionWeightField"));   

            if(regrWeightVarIndex !=-1){
        		regSettings.setRegrWeightVar(regrWeightVarIndex); 
            }    
    	}
    	
    	return regrWeightVarIndex;
	}
	
	/**
	 * Parse record ID fields
	 * @param parser
	 * @param varList
	 * @return
	 */	
	private List<Integer> parseRecordIDFieldList(ParamParser parser, VarList varList){

		// This local shadows the field. The caller assigns the result, which stays null when the
		// parameter is absent or empty.
		List<Integer> recordIDIndexList = null;
		
    	if(parser.hasParam("recordIDFieldList")) {  	
	       	List<String> recordIds = parser.getStringList("recordIDFieldList");
	       	if(recordIds.size() > 0) {
	       		recordIDIndexList = new ArrayList<Integer>(recordIds.size()) ;   		       	
	            // Order follows varList, not the requested list. A name counts only if its field
	            // also has the RecordId role.
	            for(int i = 0; i < varList.size(); ++i) {
	                Variable var = varList.getVar(i);
	                if (var.getRole() == VariableRole.RecordId) {
		                if( recordIds.contains(var.getName()) ) {
		                	recordIDIndexList.add(i);
		                }
	                }
	            }
	        }
    	}  

		return recordIDIndexList;
	}	
	
	/**
	 * add basic fields indices to inputVarsIndexList.
	 * @param freqWeightIndex
	 * @param regrWeightIndex
	 * @param recordIDIndexes
	 */
	private void updateInputVarIndexList(int freqWeightIndex, int regrWeightIndex, List<Integer> recordIDIndexes)
	{
		if(null == inputVarsIndexList) {
			inputVarsIndexList = new ArrayList<Integer>();
		}
		
		if(freqWeightIndex != -1){
			inputVarsIndexList.add(freqWeightIndex) ;
		}

		if(regrWeightIndex != -1){
			inputVarsIndexList.add(regrWeightIndex) ;
		}
		
		if(null != recordIDIndexes && recordIDIndexes.size() > 0 ) {
            for (int i = 0; i < recordIDIndexes.size(); ++i) {
            	inputVarsIndexList.add(recordIDIndexes.get(i)) ;
            }
        }
	}
		
}
