/*
 * Reads the inference options for a linear regression from a parameter set into fields that other
 * settings classes read through getters. parseParameters first restores every option except the
 * EMMEANS flag to its default. It then overrides an option only when its named parameter is
 * present, so an absent key keeps the default rather than the value from an earlier parse. The
 * EMMEANS flag is fixed at construction and decides whether the contrast and p-adjustment options
 * are parsed at all. The string matches are exact and case-sensitive, and any unrecognized text
 * falls back to the default.
 */
package com.qualara.ac.linear.settings;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.ContrastType;
import com.qualara.ac.acregres.PAdjustType;
import com.qualara.ac.acregres.RegConstants.RobustType;
import com.qualara.analyticframework.api.parameters.Parameters;

/**
 * Inference Settings
 */
public class InferenceSettings 
{
	public String copyright(){return "Copyright Example Vendor 2011";}

	//EffectSizeType of Model Effects and Coefficients
	public enum EffectSizeType {
		None,
		PartialEtaSquared,
		EtaSquared,
		All
	}
	

	/**
	 * Set by the constructor and left alone by resetAllSettings, so this initializer value is
	 * always overwritten.
	 */
	private boolean isComputeEMMEANS = true;      

	private double CIn = 0.95;                    // confidence interval percentage
	private ContrastType eConstractType = ContrastType.NONE;        // contrast type
	private PAdjustType ePAdjustType = PAdjustType.LSD;       // p adjustment
	private boolean homoTest = true;              // homogenous variance
	private double sigLevel = 0.05;                   // significance level for test
	
	private RobustType eRobustEstimator = RobustType.RobustHC0;
	private EffectSizeType eESTForModelEffects = EffectSizeType.None;
	private EffectSizeType eESTForCoefficients = EffectSizeType.None;
	
	
	/**
	 * Package-private, so only classes in this package can build it; LinearSettings passes in the
	 * EMMEANS flag from the post-estimation settings.
	 */
	InferenceSettings(boolean isComputeEMMEANS)
	{
		this.isComputeEMMEANS = isComputeEMMEANS ;
	}
	
	/**
	 * Parse Parameters
	 * @param parameters
	 * @param varList
	 */
	public void parseParameters(Parameters parameters, VarList varList)
    {        	
		// Without this reset, an option left out of this call would keep whatever an earlier call
		// had parsed.
		resetAllSettings();
		
        try {
            ParamParser parser = ParamParser.getParser(parameters);

            //Confidence Interval
            if(parser.hasParam("CIn")) {
            	CIn = parser.getDouble("CIn");
            }
                        	
        	// When EMMEANS are not computed, contrast and p-adjustment stay at the NONE and LSD
        	// defaults set by the reset.
        	if (isComputeEMMEANS)
			{
        		//Contrast Type(not functional yet)
        		eConstractType = parseContrastType(parser);
        		ePAdjustType = parsePAdjustType(parser);
			}
        	
        	//homogeneity of variance test
           	if(parser.hasParam("homoTest")) {
            	homoTest = parser.getBool("homoTest");
            }

           	//significance level for test
           	if(parser.hasParam("sigLevel")) {
        		sigLevel = parser.getDouble("sigLevel");
            }
                     
           	//Robust Estimator
           	eRobustEstimator = parseRobustEstimator(parser);
           	eESTForModelEffects = parseEffectSizeTypeForModelEffects(parser);
           	eESTForCoefficients = parseEffectSizeTypeForCoeffients(parser);
        }
        catch(ACException e) {
            // ACException is rethrown unchanged; other runtime exceptions are not caught here and
            // also propagate.
            throw e;
        }       
    }
	
	/**
	 * Reset All Settings
	 */
    private void resetAllSettings() 
    {
     	CIn = 0.95;        
    	eConstractType = ContrastType.NONE;       
    	ePAdjustType = PAdjustType.LSD;      
    	homoTest = true;         	
    	sigLevel = 0.05;
    	
    	eRobustEstimator = RobustType.RobustHC0;
    	eESTForModelEffects = EffectSizeType.None;
    	eESTForCoefficients = EffectSizeType.None;
    }
    
    /**
     * Parse ContrastType
     * @param parser
     * @return
     */
    private ContrastType parseContrastType(ParamParser parser)
    {
    	// Only the string none is matched, and it maps to the same NONE used as the default, so
    	// every input, present or not, returns NONE.
    	ContrastType etype = ContrastType.NONE;

    	if (parser.hasParam("contrastType")) {
        	
        	String type = parser.getString("contrastType");
        	if (type.compareTo("none") == 0)
        		etype = ContrastType.NONE;
    	}
    	
    	return etype;
    }
    
    /**
     * Parse PAdjustType
     * @param parser
     * @return
     */
    private PAdjustType parsePAdjustType(ParamParser parser)
    {
    	// Likewise, only LSD is matched and it equals the default, so the result is LSD for any
    	// input.
    	PAdjustType etype = PAdjustType.LSD;

    	if (parser.hasParam("pAdjustment")) {
        	
        	String type = parser.getString("pAdjustment");
        	if (type.compareTo("LSD") == 0)
        		etype = PAdjustType.LSD;
    	}
    	
    	return etype;
    }
    
	/**
	 * Parse Robust Estimator.
	 * @param parser
	 * @return
	 */
	private RobustType parseRobustEstimator(ParamParser parser)
	{
		RobustType etype = RobustType.RobustHC0;
		
    	// HC1, HC2 and HC3 select their types exactly as written; any other text, including HC0 or
    	// hc1, keeps RobustHC0.
    	if (parser.hasParam("robustEstimator")){
        	String type = parser.getString("robustEstimator");        	
        	if(type.compareTo("HC1") == 0) {
        		etype = RobustType.RobustHC1;
        	} else if(type.compareTo("HC2") == 0) {
        		etype = RobustType.RobustHC2;
        	} else if(type.compareTo("HC3") == 0) {
        		etype = RobustType.RobustHC3;
        	}
    	}
    	
		return etype;
	}
	

	/**
	 * Parse Effect Size Type For Model Effects.
	 * @param parser
	 * @return
	 */
	private EffectSizeType parseEffectSizeTypeForModelEffects(ParamParser parser)
	{
		EffectSizeType etype = EffectSizeType.None;

		// For example, effectSizeTypeForModelEffects=EtaSquared gives EtaSquared, while a misspelt
		// value gives None without any error.
		if (parser.hasParam("effectSizeTypeForModelEffects")){
        	String eModelEffects = parser.getString("effectSizeTypeForModelEffects");
        	if(eModelEffects.compareTo("PartialEtaSquared") == 0) {
        		etype = EffectSizeType.PartialEtaSquared;
        	}else if(eModelEffects.compareTo("EtaSquared") == 0) {
        		etype = EffectSizeType.EtaSquared;
        	}else if(eModelEffects.compareTo("All") == 0) {
        		etype = EffectSizeType.All;
        	}
    	}
		return etype;
	}
	
	/**
	 * Parse Effect Size Type For Coeffients.
	 * @param parser
	 * @return
	 */
	private EffectSizeType parseEffectSizeTypeForCoeffients(ParamParser parser)
	{
		EffectSizeType etype = EffectSizeType.None;

		// Coefficients accept only PartialEtaSquared; EtaSquared or All here yield None.
		if (parser.hasParam("effectSizeTypeForCoefficients")){
        	String eCoefficients = parser.getString("effectSizeTypeForCoefficients");
        	if(eCoefficients.compareTo("PartialEtaSquared") == 0) {
        		etype = EffectSizeType.PartialEtaSquared;
        	}
    	}
		return etype;
	}
	
	public double getConfidenceLevel(){
		return CIn;
	}
	
	public double getSigLevelForTest(){
		return sigLevel;
	}
	
	public boolean isHomoTest(){
		return homoTest;
	}
	
	public ContrastType getConstractType(){
		return eConstractType;
	}
	
	public PAdjustType getPAdjustType(){
		return ePAdjustType;
	}
	
	public RobustType getRobustEstimatorType(){
		return eRobustEstimator;
	}
	
	public EffectSizeType getModelEffectSizeType(){
		return eESTForModelEffects;
	}
	
	public EffectSizeType getCoeffEffectSizeType(){
		return eESTForCoefficients;
	}
	

	/**
	 * Includes the EMMEANS flag fixed at construction, so the output shows why contrast and
	 * p-adjustment may still be at their defaults.
	 */
	@Override
	public String toString() {
		//print all private fields 
		String settingStr = "LEInferenceSettings [isComputeEMMEANS=" + isComputeEMMEANS  
		+ ", CIn=" + CIn + ", eConstractType=" + eConstractType
		+ ", ePAdjustType=" + ePAdjustType
		+ ", homoTest=" + homoTest + ", sigLevel=" + sigLevel
		+ ", eRobustEstimator=" + eRobustEstimator
		+ ", eESTForModelEffects=" + eESTForModelEffects
		+ ", eESTForCoefficients=" + eESTForCoefficients ;
		settingStr += "]";
		return settingStr;
	}
	
}
