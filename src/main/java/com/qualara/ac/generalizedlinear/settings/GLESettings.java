/*
 * Holds the configuration for one generalized linear model run on top of the parent RegSettings.
 * It covers response encoding, offset, scale and ancillary parameter choices, diagnostic switches
 * and limits, and nested settings for interaction detection, variable selection and automatic
 * model selection. The constructor binds the object to a VarList and creates the optimizer
 * settings, the two lists and the three nested settings objects, so their getters return non-null
 * until a setter replaces them. getDepValByCategory and getDependentSize combine the inherited
 * distribution type with dependentType, targetRefLevelValue and the dependent variable's encoder
 * to produce 0/1 indicators and category counts; the other members are unvalidated field
 * accessors.
 */
package com.qualara.ac.generalizedlinear.settings;

import com.qualara.ac.acmath.optimizer.OptimSettings;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acregres.DependentType;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.OffsetType;
import com.qualara.ac.acregres.RefCategType;
import com.qualara.ac.acregres.RegSettings;
import com.qualara.ac.acregres.SortOrderType;
import com.qualara.ac.acregres.emmeans.EmmeansSpec;
import com.qualara.ac.acregres.modeltests.EffectAnalysisType;
import com.qualara.ac.generalizedlinear.base.MapReduceJob;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Relies on the inherited getDistributionType and getDependent, which the two derived methods
 * below call unqualified, so the parent's state must be filled in before those methods give
 * meaningful results.
 */
public class GLESettings extends RegSettings
{
	/**
	 * Fixed serialization id: Java treats serialized instances as compatible only while this value
	 * matches, so it should change if the field set changes incompatibly.
	 */
	private static final long serialVersionUID = -903006602246075924L;

    /**
     * Returns a constant notice string and reads no instance state.
     */
    public String copyright()
    {
        return "Copyright Sample Vendor 2011";
    }
	
	/**
	 * Initial value for distParam, the negative binomial ancillary parameter, as the field
	 * initializer below shows.
	 */
	private final static double		defaultAncillaryForNegBin			 = 1.0;
	/**
	 * Starting value for iterationHistory; per the field comment below, -1 and 0 are the special
	 * settings.
	 */
	private final static int		defaultIterationHistory				 = 1;

	/**
	 * Stays null until setDependentType is called, and while null isSingleDependentForBinomial is
	 * false, so getDepValByCategory skips its binomial branch.
	 */
	private DependentType			dependentType						 = null;
	/**
	 * Column indexes here and below start at -1 until a setter assigns one; this class never
	 * checks them against the variable list.
	 */
	private int						trialsField							 = -1;

	private int						recordIdField						 = -1;

	/**
	 * Constant trials value, kept beside trialsField; this class does not choose between the two.
	 */
	private double					trialsVal							 = 1.0;

	/**
	 * Default ordering and reference category for the response levels; getDepValByCategory uses
	 * only the numeric targetRefLevelValue, not these enums.
	 */
	private SortOrderType			targetSortOrder						 = SortOrderType.ASCENDING;
	private RefCategType			targetRefLevel						 = RefCategType.LAST_CATEG;
	// targetRefLevelValue is valid only when targetRefLevel is FIRST_CATEGORY or LAST_CATEGORY
	private int						targetRefLevelValue					 = -1;

	/**
	 * Offset source defaults to NONE; the field index and constant value are stored side by side
	 * and this class does not decide which one applies.
	 */
	private OffsetType				offsetType							 = OffsetType.NONE;
	private int						offsetField							 = -1;
	private double					offsetValue							 = 0.0D;

	/**
	 * Bin count, default 5, stored without a range check.
	 */
	private int						binNum								 = 5;
	
	private SortOrderType           factorSortOrder                      = SortOrderType.ASCENDING;

	/**
	 * Begins at the negative binomial default of 1.0 even when another distribution is chosen
	 * later.
	 */
	private double					distParam							 = defaultAncillaryForNegBin;
	/**
	 * Link type and its parameter have no initializer, so they read as null and 0.0 until set.
	 */
	private LinkFunctionType		linkFunctionType;
	private double					linkParam;

	private LLType					logLikeFuncType						 = LLType.FULL;

	// Emmeans
	private List<EmmeansSpec>		emmeansSettingList					 = null;

	/**
	 * Assigned a new OptimSettings in the constructor, so the getter never returns null unless
	 * setOptSettings passes null.
	 */
	private OptimSettings			optimizeSettings;

	// Normal, Poisson, Bimomial,  value = 1.
	// Gamma estimate = 1/(scale parameter). 
	// Negative Binomial value = 1.   
	// In the UI parameter estimate tab, the value of the "Fixed Value" will be 1 after selecting the distribution as "Normal, Poisson, Bimomial, Negative Binomial",
	// and the value for the "Fixed Value" will be 1/(scale parameter) for the distribution "Gamma".
	private ScaleParaEstType		scaleParaEstType;
	/**
	 * Defaults to 0.0 because it has no initializer; the comment above describes the value callers
	 * are expected to store.
	 */
	private double					scaleParaFixedValue;

	/**
	 * Null until setNegBinomAncParaEst is called.
	 */
	private ScaleParaEstType		negBinomAncParaEst;

	// In parameter estimate tab, you can specify the initial value for following distribution, they are NEGBIN, NORMAL and GAMMA.
	// The label for Specify Value is "Ancillary", for Gamma it is "Scale".
	private boolean					useSpecifyIntialValues				 = false;
	/**
	 * Replaced by an empty list in the constructor; the setter stores the caller's list as is.
	 */
	private List<Double>			paraEstInitialValues				 = null;
	
	// -1 => all iterations, 0 => None.
	private int                     iterationHistory                     = defaultIterationHistory;

	// Effect Analysis
	private EffectAnalysisType		analysisType						 = EffectAnalysisType.TYPEIII;

	/**
	 * Starts as UNKNOWN until setJobType records which MapReduce job uses these settings.
	 */
	private MapReduceJob			jobType								 = MapReduceJob.UNKNOWN;

	private boolean					lMatrixTag							 = false;
	private boolean                 GEFTag                               = false;
	
	private boolean                 expParamTag                          = false;

	/**
	 * Public and set by the constructor; getDependentSize looks the dependent variable up here, so
	 * for ordinal or nominal models a null list fails there.
	 */
	public VarList                  varList                              = null;
	
	private boolean                 estNegbinK                           = false;
	private boolean                 estPhi                               = false;

	private boolean                 correlationMatrixTag                 = false;
	
	/**
	 * Each instance draws a fresh value in [0, 1) at construction, so two objects built without
	 * setRandomSeed get different seeds.
	 */
	private double                  randomSeed                           = new Random().nextDouble();
	/**
	 * Stored as a whole percentage, default 70, with no bounds check.
	 */
	private int                     partitionPercentage                  = 70;
	
	/**
	 * These three flags start true and are only read back through their getters.
	 */
	private boolean                 isSetDist        =  true;
	private boolean                 isSetLinkFunc    =  true;
	private boolean                 isSetModelEffects = true;
	
	/**
	 * Default significance level 0.05, stored without validation.
	 */
	private double                  sigLevel         = 0.05;
	
	private int                     plotCutPointNum  = 19; //if <4, the lift chart may happen exception
	/**
	 * Upper limits for plot bins, reported outliers and ROC probability points; stored as given,
	 * no minimum is enforced.
	 */
	private int                     plotMaxFacBinNum = 100;
	private int                     outlierMaxNum    = 100;
	private int                 	rocProbMaxNum    = 400;
	/**
	 * Critical probability selection defaults to GMean.
	 */
	private CritProbSelType         critProbSelType  = CritProbSelType.GMean;
	private boolean                 conductRocCurve       = true;
	private boolean                 conductInflOutliers   = true;
	private boolean                 conductDiagPlot       = true;
	private boolean                 conductTrendAnalysis  = true;
	
	/**
	 * The three nested settings start null here and are replaced in the constructor, so a fresh
	 * object always has non-null instances.
	 */
	private InteractionDetectSettings interDetectSettings = null;
	private VarSelectionSettings    varSelectSettings = null;

	private AutoModelSelectionSettings autoModelSelectSettings = null;

	/**
	 * Size limits stored for other code to compare against; nothing in this class applies them.
	 */
	private int                     maxParameterSize = 5000;
	private int                     modelEffectsThreshold = 300;

	private boolean			        covMatrixOutputTag = false;

	private boolean			        PMMLVersion4_0 = true;
	
	/**
	 * Stores the variable list first, then allocates every collection and nested settings object,
	 * so an instance is usable without further setup calls.
	 */
	public GLESettings(VarList varList)
	{
		this.varList = varList;

		optimizeSettings = new OptimSettings();
		emmeansSettingList = new ArrayList<EmmeansSpec>();
		paraEstInitialValues = new ArrayList<Double>();

		lMatrixTag = false;
		
		interDetectSettings = new InteractionDetectSettings();
		varSelectSettings = new VarSelectionSettings();
        autoModelSelectSettings = new AutoModelSelectionSettings();
	}

	public double getDistParam()
	{
		return distParam;
	}

	public void setDistParam(double para)
	{
		distParam = para;
	}

	public LinkFunctionType getLinkFunctionType()
	{
		return linkFunctionType;
	}

	public void setLinkFunctionType(LinkFunctionType type)
	{
		linkFunctionType = type;
	}

	public double getLinkParam()
	{
		return linkParam;
	}

	public void setLinkParam(double para)
	{
		linkParam = para;
	}

	/**
	 * Returns the live list, so changes a caller makes to it change these settings directly.
	 */
	public List<EmmeansSpec> getEMmeansSetting()
	{
		return emmeansSettingList;
	}

	/**
	 * Keeps a reference to the given list rather than copying it; later edits by the caller show
	 * up here.
	 */
	public void setEMmeansSetting(List<EmmeansSpec> emmeansSettingsList)
	{
		emmeansSettingList = emmeansSettingsList;
	}

	public OptimSettings getOptSettings()
	{
		return optimizeSettings;
	}

	public void setOptSettings(OptimSettings settings)
	{
		optimizeSettings = settings;
	}

	public ScaleParaEstType getScaleParaEstType()
	{
		return scaleParaEstType;
	}

	public void setScaleParaEstType(ScaleParaEstType type)
	{
		scaleParaEstType = type;
	}

	public double getScaleParaFixedValue()
	{
		return scaleParaFixedValue;
	}

	public void setScaleParaFixedValue(double val)
	{
		scaleParaFixedValue = val;
	}

	public ScaleParaEstType getNegBinomAncParaEst()
	{
		return negBinomAncParaEst;
	}

	public void setNegBinomAncParaEst(ScaleParaEstType type)
	{
		negBinomAncParaEst = type;
	}

	/**
	 * Returns the live list; the setter below stores the caller's list by reference in the same
	 * way.
	 */
	public List<Double> getParaEstInitialValues()
	{
		return paraEstInitialValues;
	}

	public void setParaEstInitialValues(List<Double> initValues)
	{
		paraEstInitialValues = initValues;
	}
	
	// -1 => all iterations, 0 => None.
	public int getIterHistory ()
	{
		return iterationHistory ;
	}
	
	public void setIterHistory (int i)
	{
		iterationHistory = i;
	}

	public boolean isUseSpecifyIntialValues()
	{
		return useSpecifyIntialValues;
	}

	public void setUseSpecifyIntialValues(boolean tag)
	{
		useSpecifyIntialValues = tag;
	}

	public EffectAnalysisType getAnalysisType()
	{
		return analysisType;
	}

	public void setAnalysisType(EffectAnalysisType type)
	{
		analysisType = type;
	}

	public SortOrderType getTargetSortOrder()
	{
		return targetSortOrder;
	}

	public void setTargetSortOrder(SortOrderType type)
	{
		targetSortOrder = type;
	}

	public RefCategType getTargetRefLevel()
	{
		return targetRefLevel;
	}

	public void setTargetRefLevel(RefCategType type)
	{
		targetRefLevel = type;
	}

	public OffsetType getOffsetType()
	{
		return offsetType;
	}

	public void setOffsetType(OffsetType type)
	{
		offsetType = type;
	}

	public int getOffsetField()
	{
		return offsetField;
	}

	public void setOffsetField(int index)
	{
		offsetField = index;
	}

	public double getOffsetValue()
	{
		return offsetValue;
	}

	public void setOffsetValue(double val)
	{
		offsetValue = val;
	}

	public int getBinNum()
	{
		return binNum;
	}

	public void setBinNum(int num)
	{
		binNum = num;
	}

	public DependentType getDependentType()
	{
		return dependentType;
	}

	public void setDependentType(DependentType type)
	{
		dependentType = type;
	}

	public int getTrialsField()
	{
		return trialsField;
	}

	public void setTrialsField(int index)
	{
		trialsField = index;
	}

	public int getTargetRefLevelValue()
	{
		return targetRefLevelValue;
	}

	public void setTargetRefLevelValue(int val)
	{
		targetRefLevelValue = val;
	}
	
	public SortOrderType getFactorSortOrder()
    {
        return factorSortOrder;
    }

	public void setFactorSortOrder(SortOrderType factorSortOrder)
    {
        this.factorSortOrder = factorSortOrder;
    }
	
	public MapReduceJob getJobType()
	{
		return jobType;
	}

	public void setJobType(MapReduceJob jobType)
	{
		this.jobType = jobType;
	}

	/**
	 * Converts a raw dependent value into an indicator. For a single-column binomial model the
	 * result is 1.0 only for the value picked by targetRefLevelValue: with ref value 0, dependent
	 * 1.0 gives 1.0 and 0.0 gives 0.0; with any other ref value, including the default -1,
	 * dependent 0.0 gives 1.0. For ordinal or nominal models it is 1.0 when the value lies in [0,
	 * category count). Any other distribution returns the input unchanged.
	 */
	public double getDepValByCategory(double dependent)
	{
		double result = dependent;

		if (isSingleDependentForBinomial())
		{
			result = 0.0;
			// Only a ref value of exactly 0 selects 1.0 as the counted level; every other value,
			// such as the unset -1, counts 0.0 instead.
			if (getTargetRefLevelValue() == 0)
			{
				if (dependent == 1.0)
				{
					result = 1.0;
				}
			}
			else
			{
				if (dependent == 0.0)
				{
					result = 1.0;
				}
			}
		}

		// This check runs after the binomial one; the two cannot both match because BINOMIAL
		// differs from ORDINAL and NOMINAL. Example with 3 categories: 2.0 gives 1.0, while 3.0
		// and -1.0 give 0.0.
		DistributionType distType = getDistributionType();
		if ((distType == DistributionType.ORDINAL) || (distType == DistributionType.NOMINAL))
		{
			result = 0.0;
			if (dependent >= 0.0 && dependent < getDependentSize())
			{
				result = 1.0;
			}
		}

		return result;
	}

	/**
	 * True only when both the inherited distribution is BINOMIAL and dependentType is SINGLE; a
	 * null dependentType makes it false.
	 */
	public boolean isSingleDependentForBinomial()
	{
		return  ((getDistributionType() == DistributionType.BINOMIAL) && (getDependentType() == DependentType.SINGLE));
	}

	public boolean getLMatrixTag()
	{
		return lMatrixTag;
	}

	public void setLMatrixTag(boolean tag)
	{
		lMatrixTag = tag;
	}
	
	/**
	 * Counts response categories: 2 for a single-column binomial, the encoder's category count for
	 * ordinal or nominal, and 0 for every other case, including multi-column binomial.
	 */
	public int getDependentSize()
	{
		int result = 0;
		DistributionType distType = getDistributionType();
		if (isSingleDependentForBinomial())
		{
			result = 2;
		}
		else if ((distType == DistributionType.ORDINAL) || (distType == DistributionType.NOMINAL))
		{
			// Requires varList to be set and to hold the variable named by getDependent, with an
			// encoder attached; the encoder supplies the count.
			Variable dependentVar = varList.getVar(getDependent());
			result = dependentVar.getEncoder().getNumOfCategories();
		}

		return result;
	}

	public void setTrialsVal(double trialsValue)
	{
		trialsVal = trialsValue;
	}

	public double getTrialsVal()
	{
		return trialsVal;
	}
	
	public void setLogLikeFuncType(LLType logLikeFuncType)
	{
		this.logLikeFuncType = logLikeFuncType;
	}

	public LLType getLogLikeFuncType()
	{
		return logLikeFuncType;
	}
	
	/**
	 * Declared beside its accessors rather than with the other fields; defaults to false.
	 */
	private boolean fbNegBin0 = false;
	public void setNegBin0(boolean bNegBin0)
	{
		this.fbNegBin0 = bNegBin0;
	}

	public boolean isNegBin0()
	{
		return fbNegBin0;
	}
	
	public void setGEFTag(boolean gEFTag)
    {
        this.GEFTag = gEFTag;
    }
	public boolean isGEFTag()
    {
        return GEFTag;
    }

	public void setExpParamTag(boolean expParamTag)
    {
        this.expParamTag = expParamTag;
    }
	public boolean isExpParamTag()
    {
        return this.expParamTag;
    }
	
	public void setEstNegbinK(boolean estNegbinK)
	{
		this.estNegbinK = estNegbinK;
	}
	public boolean isEstNegbinK()
	{
		return this.estNegbinK;
	}

	public void setEstPhi(boolean estPhi)
	{
		this.estPhi = estPhi;
	}
	public boolean isEstPhi()
	{
		return this.estPhi;
	}
	
	public void setCorrelationMatrixTag(boolean tag)
    {
        correlationMatrixTag = tag;
    }

    public boolean getCorrelationMatrixTag()
    {
        return correlationMatrixTag;
    }
    
    /**
     * Overrides the random draw made at construction, so a fixed seed gives the same value on
     * every run.
     */
    public void setRandomSeed(double randomSeed)
    {
        this.randomSeed = randomSeed;
    }
    public double getRandomSeed()
    {
        return randomSeed;
    }
    
    /**
     * Stored as given; no check keeps it between 0 and 100.
     */
    public void setPartitionPercentage(int partitionPercentage)
    {
        this.partitionPercentage = partitionPercentage;
    }
    public int getPartitionPercentage()
    {
        return partitionPercentage;
    }

    public void setIsSetDist(boolean isSetDist)
    {
        this.isSetDist = isSetDist;
    }

    public boolean getIsSetDist()
    {
        return isSetDist;
    }
    
    public void setIsSetLinkFunc(boolean isSetLinkFunc)
    {
        this.isSetLinkFunc = isSetLinkFunc;
    }

    public boolean getIsSetLinkFunc()
    {
        return isSetLinkFunc;
    }
    
    public void setIsSetModelEffects(boolean isSetModelEffects)
    {
        this.isSetModelEffects = isSetModelEffects;
    }

    public boolean getIsSetModelEffects()
    {
        return isSetModelEffects;
    }
    
    public double getSigLevel()
    {
        return sigLevel;
    }

    public void setSigLevel(double sigLevel)
    {
        this.sigLevel = sigLevel;
    }


    public int getPlotCutPointNum()
    {
        return plotCutPointNum;
    }

    public void setPlotCutPointNum(int plotCutPointNum)
    {
        this.plotCutPointNum = plotCutPointNum;
    }


    public int getPlotMaxFacBinNum()
    {
        return plotMaxFacBinNum;
    }

    public void setPlotMaxFacBinNum(int plotMaxFacBinNum)
    {
        this.plotMaxFacBinNum = plotMaxFacBinNum;
    }

    
    public boolean isConductInflOutliers()
    {
        return conductInflOutliers;
    }

    public void setConductInflOutliers(boolean conductInflOutliers)
    {
        this.conductInflOutliers = conductInflOutliers;
    }
    
    public boolean isConductDiagPlot()
    {
        return conductDiagPlot;
    }

    public void setConductDiagPlot(boolean conductDiagPlot)
    {
        this.conductDiagPlot = conductDiagPlot;
    }

    
    public boolean isConductTrendAnalysis()
    {
        return conductTrendAnalysis;
    }

    public void setConductTrendAnalysis(boolean conductTrendAnalysis)
    {
        this.conductTrendAnalysis = conductTrendAnalysis;
    }

    public InteractionDetectSettings getInterDetectSettings()
    {
        return interDetectSettings;
    }

    public void setInterDetectSettings(InteractionDetectSettings interDetectSettings)
    {
        this.interDetectSettings = interDetectSettings;
    }
    
    public VarSelectionSettings getVarSelectSettings()
    {
        return varSelectSettings;
    }

    public void setVarSelectSettings(VarSelectionSettings varSelectSettings)
    {
        this.varSelectSettings = varSelectSettings;
    }

    public AutoModelSelectionSettings getAutoModelSelectSettings() {
        return autoModelSelectSettings;
    }

    public void setAutoModelSelectSettings(AutoModelSelectionSettings autoModelSelectSettings) {
        this.autoModelSelectSettings = autoModelSelectSettings;
    }

    public void setOutlierMaxNum(int outlierMaxNum)
    {
        this.outlierMaxNum = outlierMaxNum;
    }
    
    public int getOutlierMaxNum()
    {
        return outlierMaxNum;
    }
    
    public void setRocProbMaxNum(int rocProbMaxNum)
    {
        this.rocProbMaxNum = rocProbMaxNum;
    }
    
    public int getRocProbMaxNum()
    {
        return rocProbMaxNum;
    }
    
    public void setCritProbSelType(CritProbSelType critProbSelType)
    {
        this.critProbSelType = critProbSelType;
    }
    public CritProbSelType getCritProbSelType()
    {
        return critProbSelType;
    }
    
    public void setConductRocCurve(boolean conductRocCurve)
    {
        this.conductRocCurve = conductRocCurve;
    }
    
    public boolean isConductRocCurve()
    {
        return conductRocCurve;
    }

    public void setRecordIdField(int recordIdField)
    {
        this.recordIdField = recordIdField;
    }
    
    public int getRecordIdField()
    {
        return recordIdField;
    }

    /**
     * Stored only; comparing a model's parameter count against this limit happens outside this
     * class.
     */
    public void setMaxParameterSize(int maxParameterSize) {
        this.maxParameterSize = maxParameterSize;
    }

    public int getMaxParameterSize() {
        return maxParameterSize;
    }


    public void setModelEffectsThreshold(int modelEffectsThreshold) {
        this.modelEffectsThreshold = modelEffectsThreshold;
    }

    public int getModelEffectsThreshold() {
        return modelEffectsThreshold;
    }

    public boolean isCovMatrixOutputTag() {
        return covMatrixOutputTag;
    }

    public void setCovMatrixOutputTag(boolean covMatrixOutputTag) {
        this.covMatrixOutputTag = covMatrixOutputTag;
    }

    public boolean isPMMLVersion4_0() {
        return PMMLVersion4_0;
    }

    public void setPMMLVersion4_0(boolean PMMLVersion4_0) {
        this.PMMLVersion4_0 = PMMLVersion4_0;
    }
}
