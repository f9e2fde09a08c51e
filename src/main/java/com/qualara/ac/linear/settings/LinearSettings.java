/*
 * Builds the full linear regression configuration by running several settings parsers in a fixed
 * order over one parameter set and variable list. Field settings come first, because their
 * RegSettings supplies the counts that size the interaction and model settings. Post-estimation
 * settings must come before inference, because the inference constructor takes their EMMEANS flag.
 * The inference results are then written back into the shared RegSettings and into a new
 * EmmeansSpec.
 */
package com.qualara.ac.linear.settings;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.acregres.RegSettings;
import com.qualara.ac.acregres.emmeans.EmmeansSpec;
import com.qualara.analyticframework.api.parameters.Parameters;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * LinearSettings includes all settings information
 */
public class LinearSettings {
	public String copyright(){return "Copyright Example Vendor 2011";}
	
	private static Logger log = Logger.getLogger(LinearSettings.class);

	private FieldSettings fieldSettings;
	private DetectInteractionSettings detectInteractionSettings;
	private ModelSettings modelSettings; 
	private boolean isIgnoreFillFactorTable; //Ignore Fill Factor Table Computation
	
	private InferenceSettings inferenceSettings;
	private PostEstimationStatisticsSettings postEstimationStatisticsSettings;
	private EmmeansSpec emMeansSpec;
	
	/**
	 * Field and model settings start non-null so their getters work before any parse; the other
	 * components stay null until parseParameters builds them.
	 */
	public LinearSettings() {
		fieldSettings = new FieldSettings();
		detectInteractionSettings = null;
		modelSettings = new ModelSettings();
		isIgnoreFillFactorTable = false;
		
		inferenceSettings = null;
		postEstimationStatisticsSettings = null;
		emMeansSpec = null;	
	}
	
	public void parseParameters(Parameters parameters, VarList varList) 
	{		
		//reset all settings
    	resetAllSettings();
    	
		// Every component was nulled first, so if any step throws, the components not yet built
		// read as null rather than as leftovers from an earlier parse.
		try {
			
			//Linear Regression specification
			fieldSettings = new FieldSettings();
			fieldSettings.parseParameters(parameters, varList);
			RegSettings regSettings = fieldSettings.getRegSettings();
			
		    //detect interaction effect
			detectInteractionSettings = new DetectInteractionSettings(regSettings.getFactors().size(), 
					regSettings.getFactorSizes(), regSettings.getCovariates().size() );
			// Built from the factor count, the level count of each factor and the covariate count
			// gathered by the field parse.
			detectInteractionSettings.parseParameters(parameters, varList);

			//Model Effects to be considered
	        ArrayList<ModelEffect> modelEffects = createModelEffects(regSettings.getFactors(), regSettings.getCovariates());
	        // Holds main effects only at this point; addCovSquareTermToRegSettings may later
	        // append square terms to this same list.
	        regSettings.setModelEffects(modelEffects);

	        //model settings
	        modelSettings = new ModelSettings(regSettings.getModelEffects().size());
			// The model settings were sized by the main-effect count, so the effects must be set
			// before this point.
			modelSettings.parseParameters(parameters, varList);
			// Example: with only covariates and selection criterion ASE the flag stays false; with
			// only covariates and no selection, or any other criterion, it becomes true. Any
			// factor keeps it false.
			if (fieldSettings.isAllContinuous()){
				if(modelSettings.isNone()){
					isIgnoreFillFactorTable = true;
				}else{
					if (modelSettings.getSelectCriterion() != ModelSettings.SelectCriterion.ASE)
						isIgnoreFillFactorTable = true;
				}
			}
			
			//post estimate statistics
			postEstimationStatisticsSettings = new PostEstimationStatisticsSettings();
			// Must be parsed before inference, because the inference constructor below needs its
			// EMMEANS flag.
			postEstimationStatisticsSettings.parseParameters(parameters, varList);
			regSettings.setFactorsCombination( postEstimationStatisticsSettings.getFactorsCombinationThreshold() ) ;
			
		    //inference
			inferenceSettings = new InferenceSettings(postEstimationStatisticsSettings.isComputeEMMEANS()) ;
			inferenceSettings.parseParameters(parameters, varList);
			// Confidence level and p-adjustment are copied into the RegSettings owned by
			// fieldSettings, so getRegSettings reflects them.
			regSettings.setConfidenceLevel( inferenceSettings.getConfidenceLevel() );
			regSettings.setPAdjustment( inferenceSettings.getPAdjustType() );
			
			//EM means spec
			emMeansSpec = new EmmeansSpec();
			emMeansSpec.setContrastType( inferenceSettings.getConstractType());
			emMeansSpec.setPAdjust( inferenceSettings.getPAdjustType() );
						
        } catch(ACException e) {
        	// Known errors are logged and rethrown as they are; any other exception is logged and
        	// wrapped in an ACException with SETTINGS_ERROR, so callers only ever see ACException.
        	if (log.isEnabledFor(Level.ERROR)) {
            	log.error("Parsing parameters failed", e);
			}
            throw e;
        } catch (Exception e) {
        	if (log.isEnabledFor(Level.ERROR)) {
				log.error("Parsing parameters failed", e);
			}
			throw new ACException(ACMessages.SETTINGS_ERROR, e);
		}       
	}
	
	public FieldSettings getFieldSettings(){
		return fieldSettings;
	}
	
	public List<ModelEffect> getModelEffects(){
		// Returns the list held by RegSettings itself, so changes made through it, such as added
		// square terms, are shared.
		if (fieldSettings.getRegSettings() != null)
			return fieldSettings.getRegSettings().getModelEffects();
		else
			return null;
	}
	
	public RegSettings getRegSettings(){
		return fieldSettings.getRegSettings();
	}
	
	public DetectInteractionSettings getDetectInteractionSettings(){
		return detectInteractionSettings;
	}
	
	public ModelSettings getModelSettings(){
		return modelSettings;
	}

	public boolean isIgnoreFillFactorTable(){
		return isIgnoreFillFactorTable;
	}
	
	public InferenceSettings getInferenceSettings(){
		return inferenceSettings;
	}
	
	public PostEstimationStatisticsSettings getPostEstimationStatistics(){
		return postEstimationStatisticsSettings;
	}
	
	public EmmeansSpec getEmmeansOptions(){
		return emMeansSpec;
	}
	
	/**
	 * Add covariate squre terms to list if user requires;
	 */
    public void addCovSquareTermToRegSettings() 
    {		
		//Add the square terms to Model Effects
		if (detectInteractionSettings.isDetectTwoWayInteraction()){
			
			// Reached only when two-way interaction detection is on; parseParameters must have run
			// first so that detectInteractionSettings is set.
			RegSettings regSettings = fieldSettings.getRegSettings();
			List<Integer> covariatesIndexList = regSettings.getCovariates(); //index of all continous covs
            List<ModelEffect> modelEffects = regSettings.getModelEffects();
						
			// Each covariate gets one effect that lists it twice, which is its square; for
			// example, covariates 3 and 5 append 3*3 and 5*5. A second call appends the same terms
			// again.
			for (Integer idx : covariatesIndexList) {
		        ModelEffect newME = new ModelEffect();
		        newME.addCovariate(idx);
		        newME.addCovariate(idx);
		      
		        ArrayList<Integer> varInd = new ArrayList<Integer>();
		        varInd.add(idx);
		        varInd.add(idx);
		        newME.setVarsIndicesForTheEffectInSetting(varInd);
			    		    
		        modelEffects.add(newME);
		    }
		}
    }            	
    
    /**
     * Reset All Settings
     */
    private void resetAllSettings() 
    {
    	fieldSettings = null;
    	detectInteractionSettings = null;
    	modelSettings = null; 
    	isIgnoreFillFactorTable = false;
    	
    	inferenceSettings = null;
    	postEstimationStatisticsSettings = null;
    	emMeansSpec = null;	
    }
    
    
    //Model Effects to be considered
    protected ArrayList<ModelEffect> createModelEffects(List<Integer> factorsIndexList, List<Integer> covariatesIndexList) 
    {
        // One main effect per variable, with all factors first and then all covariates; for
        // example, factors 1 and 2 with covariate 4 give effects in the order 1, 2, 4. A null list
        // adds nothing.
        ArrayList<ModelEffect> modelEffects = new ArrayList<ModelEffect>();
        
        if(null != factorsIndexList) {
	        for (Integer idx : factorsIndexList) {
		        ModelEffect newME = new ModelEffect();
		        newME.addNewFactor(idx);
		        
		        ArrayList<Integer> varInd = new ArrayList<Integer>();
		        varInd.add(idx);
		        newME.setVarsIndicesForTheEffectInSetting(varInd);
		        
		        modelEffects.add(newME);
		    }
        }

        if(null != covariatesIndexList) {
	        for (Integer idx : covariatesIndexList) {
		        ModelEffect newME = new ModelEffect();
		        newME.addCovariate(idx);
		        
		        ArrayList<Integer> varInd = new ArrayList<Integer>();
		        varInd.add(idx);
		        newME.setVarsIndicesForTheEffectInSetting(varInd);
		        
		        modelEffects.add(newME);
	        }
        }
        
        return modelEffects;

    }

	@Override
	public String toString() {
		String settingStr;
		settingStr = "LinearSettings [fieldSettings=" + fieldSettings;
		settingStr += ", detectInteractionSettings=" + detectInteractionSettings;
		settingStr += ", modelSettings=" + modelSettings;		
		settingStr += ", isIgnoreFillFactorTable=" + isIgnoreFillFactorTable;
		settingStr += ", inferenceSettings=" + inferenceSettings;
		settingStr += ", postEstimationStatisticsSettings=" + postEstimationStatisticsSettings;
		settingStr += ", emMeansSpec=" + emMeansSpec;		
		settingStr += "]";
		return settingStr;
	}


}
