package com.qualara.ac.linear.model;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.acbase.DDPair;
import com.qualara.ac.acbase.DIPair;
import com.qualara.ac.acbase.FromCppClass;
import com.qualara.ac.acbase.IIPair;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmath.MeansXProdData;
import com.qualara.ac.acmath.ProvMeans;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.LiteDesignMatrix;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.acregres.RegANOVA;
import com.qualara.ac.acregres.RegSettings;
import com.qualara.ac.acregres.RegrParameter;
import com.qualara.ac.linear.base.LinearMessageService;
import com.qualara.ac.linear.i18n.Messages;
import com.qualara.ac.linear.settings.LinearSettings;
import com.qualara.ac.linear.settings.ModelSettings;
import com.qualara.ac.linear.settings.ModelSettings.RulesEnterOrRemove;
import com.qualara.ac.linear.settings.ModelSettings.SelectCriterion;
import com.qualara.ac.linear.settings.ModelSettings.SelectionMethod;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.matrix.SymMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Holds the whole state of one model build, so an instance is meant to be driven through one
 * sequence of setup, selection and completion calls.
 */
@FromCppClass("LEModelBuilder")
public class ModelBuilder
{
	public String	copyright()				{return "Copyright IBM Corp. 2011";}

	/**
	 * Result of one entry or removal step: NewModel means the model changed, NoUpdate means no
	 * candidate qualified, RepeatedModel means the step limit was already reached, Stop ends the
	 * search at once, and Error aborts the build.
	 */
	public enum ModelStatus
	{
		RepeatedModel,
		NewModel,
		NoUpdate,
		Stop,
		Error,
	}

	private final static Logger	log					= Logger.getLogger(ModelBuilder.class);

	private final LinearSettings	settings;
	private final RegSettings		regSettings;
	private final ModelSettings		modelSettings;
	private final VarList			varList;
	
	private int						nValidTestCases		= 0;
	private boolean					bIsModelBuilt		= false;
	private LiteDesignMatrix			designMatrix;
	private ProvMeans					meansXPD;
	/**
	 * Correlation matrix over the parameters without the intercept, with the dependent variable in
	 * the last row (yIndex); it is swept in place, so after sweeping its y diagonal holds 1 -
	 * R-squared of the current model.
	 */
	private DenseSymMatrix				rMatrix;
	/**
	 * Unswept copy taken by computeR(false); setModelManager and getFinalModel restart from it
	 * when the current rMatrix has already been swept.
	 */
	private DenseSymMatrix				rMatrixBackUp;
	private Inference					inference;
	private OutputStats					outputStats;

	private DenseSymMatrix				testXPrimeX;
	private ProvMeans					trainCrossProd		= new ProvMeans();
	private MeansXProdData				testCrossProd		= new MeansXProdData();
	private double[]					testXPrimeY;
	private double						testYPrimeY;

	/**
	 * One bit per effect, intercept excluded; set means the effect is in the current model.
	 */
	private CCBitSet					selectedEffectFlags	= new CCBitSet();
	private int[]						vIndicesSelectEff;
	private double[]					paramEstimates;	//vector to keep current model parameters (to be output)
	private List<RegrParameter>			parameters;

	/**
	 * Beta vectors per dependent variable; getBeta writes slot 0 for the single dependent, and
	 * each call replaces that slot, so callers read vBeta.get(0) right after calling it.
	 */
	private List<double[]>				vBeta				= new ArrayList<double[]>();

	/**
	 * One bit per rMatrix row, set when that row has been swept; row index equals parameter index
	 * minus startPos.
	 */
	private CCBitSet					bitSweep;
	/**
	 * One bit per design parameter, intercept included at 0; a set bit means the parameter is not
	 * swept, so it counts as redundant or not in the model.
	 */
	private CCBitSet					redundancy;
	/**
	 * Offset between design parameter indices and rMatrix rows: 1 when the intercept exists, 0
	 * otherwise.
	 */
	private int							startPos;
	/**
	 * First design parameter index of each effect, indexed by effect with the intercept skipped.
	 */
	private int[]						vFirstParamIndices;
	/**
	 * Number of design parameters of each effect; 1 for a covariate, more for a factor.
	 */
	private int[]						vNCategories;
	/**
	 * Number of non-aliased parameters per effect, used as its degrees of freedom in the criteria;
	 * it starts as a copy of vNCategories and is updated when an effect is tried for entry.
	 */
	private int[]						vNNRedundancyLevels;
	private int							nEffects;
	private int							maxNEffects;
	private int							minNEffects;
	/**
	 * Total weighted case count; BuilderUtils takes its value when setCrossProductsMatrix runs, so
	 * setTotalWeightedCase must come first.
	 */
	private double						nSamples;
	private long						nUnweightedTotalRecords	= 0;
	private long						nUnweightedValidRecords	= 0;
	private long						nWeightedTotalRecords	= 0;
	private long						nWeightedValidRecords	= 0;
	private List<List<Integer>>			vIndicesVarUsed		= new ArrayList<List<Integer>>();
	private SelectCriterion				selectCrit;
	/**
	 * Criterion value of the current model; every candidate step is compared against it and it is
	 * replaced when a step is accepted.
	 */
	private double						currentCrit;
	private ModelManager				modelManager		= new ModelManager();
	private ModelInfo					finalModel;
	private RegANOVA					anova				= new RegANOVA();

	private double[]					vPredictorImportance;

	private double						sysTolerance;
	/**
	 * Per-effect status of the last computed criterion, used to spot infinite or system-missing
	 * values during candidate choice.
	 */
	private ValueStatus[]				vStatus;
	private boolean[]					vbCandidateEffects;
	/**
	 * Non-null only during the forward pass of the hybrid search in computeEstimates; while set,
	 * each step records a bare model here instead of computing statistics and filling
	 * modelManager.
	 */
	private ModelManager				modelManagerForHbrid;								//for hybrid

	private double						toleranceForSSE		= 0.0;
	private BuilderUtils				builderUtils;
	
	/**
	 * Scratch copy of rMatrix made afresh for every trial entry or removal, so the trial sweeps
	 * leave the current model untouched.
	 */
	private DenseSymMatrix			tmpMatrix = new DenseSymMatrix();
	private ModelSettings.RulesEnterOrRemove ruleEnterRemove;

	/**
	 * Set when prepareStructures received a non-empty subset of effects to use.
	 */
	private boolean isSelectedEffects = false;
	/**
	 * Cleared when that subset is smaller than the settings' effect list;
	 * isIncludeAllInputsInFinalModel then reports false.
	 */
	private boolean isSelectedAllEffectsByTwoSearchWay = true;
	private List<Integer> selectedFactors = null;
	private List<Integer> selectedFactorsCategories = null;
	private List<Integer> selectedCovariates = null;


	public ModelBuilder(LinearSettings theSettings, VarList theVarList)
	{
		super();
		settings = theSettings;
		varList = theVarList;
		regSettings = settings.getRegSettings();
		modelSettings = settings.getModelSettings();
		ruleEnterRemove = modelSettings.getForwardStepwiseRule();

		// The regression tolerance is the pivot threshold for every sweep and the near-zero cutoff
		// for diagonals in computeR.
		sysTolerance = regSettings.getTolerance();
		if (regSettings.isIntercept())
		{
			startPos = 1;
		}
		else
		{
			startPos = 0;
		}

		// Only automatic selection asks the manager to keep a ranking of the top N models by the
		// chosen criterion.
		if (modelSettings.getSelectionMethod() == ModelSettings.SelectionMethod.AutoModelSelection)
		{
			modelManager.setForTopNModels(modelSettings.getSelectCriterion(), modelSettings.getTopNForBestSubset());
		}
	}

	// creates main effects (and optionally squared covariate terms) for the user selected effects
	private ArrayList<ModelEffect> createModelEffects(List<Integer> factorsIndexList, List<Integer> covariatesIndexList, boolean isAddSquareTermOfCovariates)
	{
		// Effects are appended as factors, then covariates, then squared covariates, and this
		// order defines the effect indices used later; for example factors [3] and covariates [5,
		// 7] with squares give F3, C5, C7, C5*C5, C7*C7.
		ArrayList<ModelEffect> modelEffects = new ArrayList<ModelEffect>();

		//only main effects
		if (factorsIndexList != null)
		{
			for(Integer idx: factorsIndexList)
			{
				ModelEffect newME = new ModelEffect();
				newME.addNewFactor(idx);

				ArrayList<Integer> varInd = new ArrayList<Integer>();
				varInd.add(idx);
				newME.setVarsIndicesForTheEffectInSetting(varInd);//set the variable indices for this effect

				modelEffects.add(newME);
			}
		}

		if (covariatesIndexList != null)
		{
			for(Integer idx: covariatesIndexList)
			{
				ModelEffect newME = new ModelEffect();
				newME.addCovariate(idx);

				ArrayList<Integer> varInd = new ArrayList<Integer>();
				varInd.add(idx);
				newME.setVarsIndicesForTheEffectInSetting(varInd);//set the variable indices for this effect

				modelEffects.add(newME);
			}

			if(isAddSquareTermOfCovariates)
			{
				for(Integer idx: covariatesIndexList)
				{
					ModelEffect newME = new ModelEffect();
					newME.addCovariate(idx);
					// Adding the same covariate twice makes the effect its square.
					newME.addCovariate(idx);

					ArrayList<Integer> varInd = new ArrayList<Integer>();
					varInd.add(idx);
					varInd.add(idx);
					newME.setVarsIndicesForTheEffectInSetting(varInd);//set the variable indices for this effect

					modelEffects.add(newME);
				}
			}
		}

		return modelEffects;
	}

	// creates the main effects for Y,X, restricted to the user selected effects when given
	public void prepareStructures(int selectedEffects[])
	{
		// An empty or null array uses every variable in the settings.
		if(selectedEffects!=null && selectedEffects.length>0)
		{
			int numOfEffects = regSettings.getModelEffects().size();
			// Fewer selected effects than available means the user narrowed the inputs.
			if(numOfEffects > selectedEffects.length)
				isSelectedAllEffectsByTwoSearchWay = false;

			this.isSelectedEffects = true;
			// This must run before the effect list is replaced below, because selectedEffects
			// index the original list in the settings.
			createMainEffectsParameters(selectedEffects);

			// The settings' effect list is replaced by main effects of the selected variables plus
			// squared covariates, so later effect indices refer to this new list.
			ArrayList<ModelEffect> modelEffects = createModelEffects(this.getSelectedFactors(), this.getSelectedCovariates(), true);
			regSettings.setModelEffects(modelEffects);
		}
		else
		{
			createMainEffectsParameters();	//to create main effects parameters for Y,X
		}
	}

	public void prepareStructures()
	{
		createMainEffectsParameters();	//to create main effects parameters for Y,X
	}

	// creates the main effects parameters for model building using only the user selected effects
	public void createMainEffectsParameters(int selectedEffects[])
	{
		// Collects each variable once even if several selected effects share it; within an effect
		// covariates come before factors.
		List<Integer> predictors = new ArrayList<Integer>();

		List<ModelEffect> modelEffects = regSettings.getModelEffects();
		List<Integer> factorsIndexes = regSettings.getFactors();
		List<Integer> factorsCategories = regSettings.getFactorSizes();
		this.selectedFactors = new ArrayList<Integer>();
		this.selectedFactorsCategories = new ArrayList<Integer>();
		this.selectedCovariates = new ArrayList<Integer>();

		// With nothing to select, the lists stay empty and the design matrix ends up with only the
		// intercept effect, if one is requested.
		if(!modelEffects.isEmpty() && selectedEffects.length>0)
		{
			//for factors,use its categories in factorsIndexes
			for(int i=0; i<selectedEffects.length; i++)
			{
				int effIndex = selectedEffects[i];
				ModelEffect curEffect = modelEffects.get(effIndex);

				if(curEffect.getNCovariates()>0)//has covariates
				{
					ArrayList<Integer> curCovariates = curEffect.getCovariates();
					for(int varIndex=0; varIndex<curCovariates.size(); varIndex++)
					{
						Integer covIndex = curCovariates.get(varIndex);
						if(!predictors.contains(covIndex))
						{
							 predictors.add(covIndex);
							 this.selectedCovariates.add(covIndex);
						}
					}
				}

				if(curEffect.getNFactors()>0)//has factors
				{
					ArrayList<Integer> curFactors = curEffect.getFactors();
					for(int varIndex=0; varIndex<curFactors.size(); varIndex++)
					{
						Integer facIndex = curFactors.get(varIndex);
						if(!predictors.contains(facIndex))
						{
							 predictors.add(facIndex);
							 this.selectedFactors.add(facIndex);

							 // A factor is given a category count only when it appears in the
							 // settings' factor list, whose factor sizes run parallel to it.
							 if(factorsIndexes.contains(facIndex))
							 {
								 int cateIndex = factorsIndexes.indexOf(facIndex);
								 this.selectedFactorsCategories.add(factorsCategories.get(cateIndex));
							 }
						}
					}
				}
			}
		}

		designMatrix = new LiteDesignMatrix(this.selectedFactors, this.selectedCovariates);
		designMatrix.setDepVar(regSettings.getDependent());
		selectCrit = modelSettings.getSelectCriterion();

		// A return of -1 signals failure and ends the build with an internal error.
		if(designMatrix.createMainEffectsParams(predictors, this.selectedFactorsCategories, regSettings.isIntercept())==-1) //if even model effects is null,still create intercept effect
		{
			if (log.isEnabledFor(Level.ERROR))
			{
				log.error("failed to create main effects params.");
			}
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}
	}

	public boolean isSelectedEffects() {
		return isSelectedEffects;
	}

	public List<Integer> getSelectedFactors() {
		return selectedFactors;
	}

	public List<Integer> getSelectedFactorsCategories() {
		return selectedFactorsCategories;
	}

	public List<Integer> getSelectedCovariates() {
		return selectedCovariates;
	}

	public void createMainEffectsParameters()
	{
		// Uses every factor and covariate in the settings, factors first, with the settings'
		// factor sizes in the same order.
		designMatrix = new LiteDesignMatrix(regSettings.getFactors(), regSettings.getCovariates());
		designMatrix.setDepVar(regSettings.getDependent());
		selectCrit = modelSettings.getSelectCriterion();

		List<Integer> predictors = new ArrayList<Integer>(); //like the predictors in RegSettings

		predictors.addAll(regSettings.getFactors());
		predictors.addAll(regSettings.getCovariates());

        if(designMatrix.createMainEffectsParams(predictors, regSettings.getFactorSizes(), regSettings.isIntercept())==-1) //if even model effects is null,still create intercept effect
        {
                if (log.isEnabledFor(Level.ERROR))
                {
                        log.error("failed to create main effects params.");
                }
                throw new ACException(ACMessages.INTERNAL_ERROR);
        }
	}

	public void createRegrParameters()
	{
		// The intercept is left out of the effect count, so effect i maps to design effect i +
		// startPos; for example intercept plus one 3-level factor and one covariate gives 3 design
		// effects and nEffects = 2.
		nEffects = designMatrix.getNEffects() - startPos; //skip the intercept (as if it would not be included in any model)
		vNCategories = ACUtils.resize(vNCategories, nEffects, 1);
		vFirstParamIndices = ACUtils.resize(vFirstParamIndices, nEffects, 0);

		for (int i = 0; i < nEffects; i++)
		{
			vFirstParamIndices[i] = designMatrix.getFirstParam4Effect(i + startPos); //From which row does this effect start
			vNCategories[i] = designMatrix.getNParams4Effect(i + startPos); //How many parameters does this effect have

			// -1 from either lookup means the design matrix does not know the effect, which is
			// treated as an internal error.
			if (vFirstParamIndices[i] == -1 || vNCategories[i] == -1)
			{
				if (log.isEnabledFor(Level.ERROR))
				{
					log.error("failed to get first param and number params for effect.");
				}
				throw new ACException(ACMessages.INTERNAL_ERROR);
			}
		}

		int nVars = designMatrix.getNParameters();
		redundancy = new CCBitSet(nVars);
		// Every parameter starts as redundant and loses that mark only when its row is swept into
		// a model.
		redundancy.negate();
		if (startPos == 1)
		{
			//the intercept is never redundant
			redundancy.set(0, false);
		}

		// Starts with no effects selected; forward stepwise grows the model from this empty state.
		selectedEffectFlags = new CCBitSet(nEffects);
	}

	public LiteDesignMatrix getLiteDesignMatrix()
	{
		return designMatrix;
	}

	public double getCookDistThreshold()
	{
		// Returns 4 / (n - p) when cases exceed non-redundant parameters, else 1; for example n =
		// 104 and p = 4 give 0.04. The inference object must exist, so completeModelBuilding or
		// createCovMatrixAsJMatrix has to run first.
		double ret = 1.0;
		if (nSamples > inference.getNNonRedParams())
		{
			ret = 4.0 / (nSamples - inference.getNNonRedParams());
		}
		return ret;
	}

	public void setTotalWeightedCase(double nCases)
	{
		nSamples = nCases;
	}

	public void setUnweightedTotalRecords(long nUnweightedTotalRecords)
	{
		this.nUnweightedTotalRecords = nUnweightedTotalRecords;
	}

	public void setUnweightedValidRecords(long nUnweightedValidRecords)
	{
		this.nUnweightedValidRecords = nUnweightedValidRecords;
	}

	public void setWeightedTotalRecords(long nWeightedTotalRecords)
	{
		this.nWeightedTotalRecords = nWeightedTotalRecords;
	}

	public void setWeightedValidRecords(long nWeightedValidRecords)
	{
		this.nWeightedValidRecords = nWeightedValidRecords;
	}

	public boolean isModelBuilt()
	{
		return bIsModelBuilt;
	}

	public OutputStats getOutputStats()
	{
		return outputStats;
	}

	public Inference getInference()
	{
		return inference;
	}

	public void setCrossProductsMatrix(ProvMeans crpr)
	{
		trainCrossProd = crpr;
		// Both fields refer to the same object, so the merge in refitModel also changes the
		// training cross products.
		meansXPD = trainCrossProd;

		// Builds a new correlation matrix and its backup and an empty bitSweep.
		computeR(false);

		//BuilderUtils is created here since it is a prerequisite of enter selection
		ModelSettings.SelectCriterion selectCriterion = settings.getModelSettings().getSelectCriterion();
		// Needs nEffects, vFirstParamIndices and vNCategories from createRegrParameters and
		// nSamples from setTotalWeightedCase, so those calls must come earlier.
		builderUtils = new BuilderUtils(settings.getRegSettings().getTolerance(), settings.getRegSettings()
				.isIntercept(), nEffects, selectCriterion, nSamples, vFirstParamIndices, vNCategories,
				trainCrossProd.getXProds(), trainCrossProd.getMeans(), designMatrix.getNParameters());
	}

	public void computeR(boolean bRefit)
	{
		SymMatrix matrix = meansXPD.getXProds();
		// The cross-product matrix includes the intercept row when there is one, which is dropped
		// here, and keeps the dependent variable as its last row.
		int sizeSweep = matrix.getNRows();
		sizeSweep -= (startPos);
		
		// A refit reuses the existing matrices and keeps bitSweep and the backup untouched.
		if (!bRefit)
		{			
			rMatrix = new DenseSymMatrix(sizeSweep);
			rMatrixBackUp = new DenseSymMatrix(sizeSweep);
		}
		rMatrix.clear();
		
		// correlation matrix from the cross products
		for (int i = startPos; i < sizeSweep + startPos; i++)
		{
		     double sii = matrix.getElem(i, i);
		     for (int j = startPos; j <= i; j++)
		     {
		             double sjj = matrix.getElem(j, j);
		             // A zero or near-zero variance on either side gives correlation 0, so
		             // constant columns cannot enter through spurious correlations.
		             if (sii < sysTolerance || sjj < sysTolerance)
		             {
		             	//At lease one "0" or "near zero" in the diagonals
		                     rMatrix.setElem(i-startPos, j-startPos, 0);
		             }
		             else
		             {
		                     double  sij = matrix.getElem(i, j);
		                     // Standard correlation from cross products; for example sii = 4, sjj
		                     // = 9 and sij = 3 give 3 / 6 = 0.5.
		                     double rij =  sij / Math.sqrt(sii * sjj);
		                     rMatrix.setElem(i-startPos, j-startPos, rij);
		             }
		     }
		}
		
		if (!bRefit)
		{
			rMatrixBackUp = rMatrix.clone();			
			bitSweep = new CCBitSet(sizeSweep);
		}
	}

	// computes the parameter estimates for the effects in selEffFlags from the swept matrix
	void getBeta(int yIndex, CCBitSet selEffFlags, CCBitSet pBitSweep, SymMatrix pSymMatrix)
	{
		SymMatrix matrix = meansXPD.getXProds();
		int xSize = designMatrix.getNParameters();
		// With yIndex = nParameters - startPos this is always 0 for the single dependent; for
		// example 5 parameters with intercept give 4 - 5 + 1 = 0.
		int nVBeta = yIndex - xSize + startPos;
		if (nVBeta > vBeta.size() - 1)
			ACUtils.resize(vBeta, nVBeta + 1);

		// Raw cross product of y, needed to scale standardized coefficients back to the data's
		// units.
		double syy = matrix.getElem(yIndex + startPos, yIndex + startPos);

		double[] beta = ACUtils.newArray(xSize, 0.0);

		paramEstimates = ACUtils.resize(paramEstimates, xSize, 0.0);

		for (int i = 0; i < nEffects; i++)
		{
			if (!selEffFlags.isIn(i))
				continue;
			for (int j = 0; j < vNCategories[i]; j++)
			{
				int indexPara = vFirstParamIndices[i] + j;
				int effIndex = indexPara - startPos;
				// Only swept rows carry a coefficient; parameters of the effect that were not
				// swept keep 0 in beta.
				if (pBitSweep.isIn(effIndex))
				{
					// After sweeping, the (parameter, y) element of the correlation matrix is the
					// standardized regression coefficient.
					paramEstimates[indexPara] = pSymMatrix.getElem(effIndex, yIndex);
					double sjj = matrix.getElem(indexPara, indexPara);
					if (sjj != 0.0)
						beta[indexPara] = paramEstimates[indexPara] * Math.sqrt(syy / sjj);
				}
			}
		}

		// The intercept is derived from means only when the model has one.
		if (startPos == 1)
		{
			getIntercept(beta, selEffFlags, pBitSweep, yIndex);
			paramEstimates[0] = beta[0];
		}

		vBeta.set(nVBeta, beta);
	}

	public List<double[]> getBetaByList()
	{
		return vBeta;
	}

	void getIntercept(double[] beta, CCBitSet selEffFlags, CCBitSet pBitSweep, int yIndex)
	{
		double[] means = meansXPD.getMeans();
		// Starts from the mean of y and subtracts each swept parameter's mean times its beta, so
		// it needs the slopes that getBeta fills in first; for example mean y 10, mean x 2 and
		// slope 1.5 give 7.
		beta[0] = means[yIndex + startPos];
		int indexPara;

		for (int i = 0; i < nEffects; i++)
		{
			if (!selEffFlags.isIn(i))
				continue;
			// Starts one before the first parameter because the index is incremented before each
			// use.
			indexPara = vFirstParamIndices[i] - 1;

			for (int j = 0; j < vNCategories[i]; j++)
			{
				indexPara++;
				if (pBitSweep.isIn(indexPara - startPos))
				{
					beta[0] -= means[indexPara] * beta[indexPara]; //b0 = avg(y) - sum(bj * avg(xj))
				}
			}
		}
	}

	public void setTestDataObjects(MeansXProdData crpr, DenseSymMatrix pTestXPrimeX, double[] vTestXPrimeY,
			double testYPrimeY)
	{
		testCrossProd = crpr;
		// The test X'X is copied; the X'Y vector is kept as given.
		testXPrimeX = new DenseSymMatrix(pTestXPrimeX);
		testXPrimeY = vTestXPrimeY;
		this.testYPrimeY = testYPrimeY;
		// builderUtils must already exist, so this has to follow setCrossProductsMatrix.
		builderUtils.setSomeValsToComputeASE(testXPrimeX, testXPrimeY, this.testYPrimeY);
	}

	public void computeEstimates(boolean[] bNeedBSInHybrid, List<Integer> vIndicesEffFixed4Hybrid)
	{
		// A fresh statistics collector each time, so earlier collected model statistics are
		// discarded.
		outputStats = new OutputStats(settings, designMatrix, meansXPD);
		outputStats.setWeightedCasesCount(nSamples);

		ModelSettings modelSettings = settings.getModelSettings();
		// Counts the effects in the settings and shadows the field of the same name within this
		// method.
		int nEffects = settings.getModelEffects().size();

		// Both outputs are reset so the caller sees no hybrid request unless the automatic branch
		// sets one.
		bNeedBSInHybrid[0] = false;
		vIndicesEffFixed4Hybrid.clear();

		switch (settings.getModelSettings().getSelectionMethod())
		{
			case AutoModelSelection:
			{
				// When there are no more effects than the best-subset limit, this method does
				// nothing for automatic selection; otherwise a forward pass runs first to shrink
				// the candidate set.
				if (nEffects > modelSettings.getMaxEffsForSubset())
				{
					maxNEffects = nEffects;
					minNEffects = 0;
					modelManagerForHbrid = new ModelManager();
					// Passing false records each step only in modelManagerForHbrid, with no
					// statistics and no output.
					forwardStepwiseSelect(false);
					int foundEffects = selectedEffectFlags.inSet();

					double[] crit = new double[]
					{ 0.0 };
					// The criterion is computed here, but the statistics are not added to the
					// output.
					CollectStats pModelStats = computeModelInfoCritAndSumStats(crit, true, false); //this model is not added to the collected stats here
					if (pModelStats != null)
					{
						int yIndex = designMatrix.getNParameters() - startPos;

						// Recomputes the betas of the forward model because they are stored with
						// it.
						getBeta(yIndex, selectedEffectFlags, bitSweep, rMatrix); //betas must be present when calling addModel

						//the hybrid variable selection after forward selection
						modelManager.addModel(selectedEffectFlags, vBeta.get(0), //for hybrid
								crit[0], 1.0 - rMatrix.getElem(yIndex, yIndex), pModelStats.getModelANOVA(),
								redundancy, Double.NaN);

						// More than twice the subset limit is too many to search; the forward path
						// models then replace the main manager and no best-subset pass is
						// requested. For example with a limit of 20, 45 found effects takes this
						// branch.
						if (foundEffects > 2 * modelSettings.getMaxEffsForSubset()) //too many effects left for best subset in hybrid so we also show a warning!
						{
							LinearMessageService.getIntance().sendWarningMessage(
									Messages.LE_TooManyEffectsForBestSubsets);
							modelManager = modelManagerForHbrid.clone();
							modelManagerForHbrid = null;
						}
						else
						{
							LinearMessageService.getIntance().sendWarningMessage(
									Messages.LE_NotAllEffectsSelectedForBestSubsets);
							bNeedBSInHybrid[0] = true;// need best subset
							// Between the limit and twice the limit, the best-p excess effects are
							// fixed so that only the limit remains free; for example 25 found and
							// a limit of 20 fix 5.
							if (foundEffects > modelSettings.getMaxEffsForSubset())
							{
								selectEffectsIntoHybridModel(vIndicesEffFixed4Hybrid);
							}
						}
					}
					else
						throw new ACException(ACMessages.INTERNAL_ERROR);
				}
			}
			break;

			case None:
				// With no selection, every effect is swept in at once and one model is stored.
				enterSelect();
				break;

			case ForwardStepwise:
			{
				if (settings.getModelSettings().isUseCustomMaxEffects())
				{
					// The custom maximum is capped by the number of effects; for example 10 on a
					// 6-effect model becomes 6.
					maxNEffects = settings.getModelSettings().getMaxNEffects(); //"maxneffects" is set
					if (maxNEffects > nEffects)
						maxNEffects = nEffects;
				}
				else
					maxNEffects = nEffects;

				// stopping rules for maxeffects and maxsteps are the responsibility of the 
				// forward stepwise loop detailed in ModelBuilder.forwardStepwiseSelect()
				minNEffects = 0;
				forwardStepwiseSelect(true);
			}
			break;
		}

	}

	public DenseSymMatrix createCovMatrixAsJMatrix()
	{
		// Uses the first stored model and gives it the betas in vBeta[0], so getBeta must last
		// have run for that model.
		ModelInfo modelInfo = modelManager.getModelInfo(0);
		modelInfo.beta = vBeta.get(0);

		// Index -1 is passed instead of a model position.
		inference = new Inference(settings, designMatrix, meansXPD, rMatrix, modelInfo, -1, nSamples); //to compute the covariance matrix for the model

		inference.computeCovarMatrix();
		return inference.getCovarMatrix();
	}

	public int[] selectSignificantMainEffectsFromPValues(double signLevel, int m1InteractionEffects, int m2MainEffects,
			double[] pValues)
	{
		// The p-values carry the intercept first when there is one, so indexP counts selected
		// effects and is shifted by startPos.
		int nSize = pValues.length - startPos;
		List<DIPair> pvIndex = new ArrayList<DIPair>(nSize);

		int indexP = 0;
		for (int i = 0; i < nEffects; i++)
		{
			if (selectedEffectFlags.isIn(i)) //not consider the intercept term
			{
				double curValue = pValues[indexP + startPos];
				DIPair pvInd = new DIPair();
				pvInd.first = curValue;
				pvInd.second = i;
				indexP++;
				// Only effects below the significance level can take part in interactions.
				if (curValue < signLevel)
					pvIndex.add(pvInd);
			}
		}

		int mSignMainEffects = pvIndex.size();
		if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG))
		{
			log.debug("Significant main effects = " + mSignMainEffects);
		}

		// At least two significant effects are needed to form a pair, and more than
		// m1InteractionEffects is too many; either case sends a warning and returns null.
		if (mSignMainEffects < 2 || mSignMainEffects > m1InteractionEffects)
		{
			LinearMessageService.getIntance().sendWarningMessage(Messages.LE_TurnOffInteraction);
			return null;
		}
		// The tie scan below stops at the first larger p-value, so it relies on this sort giving
		// ascending p-values.
		Collections.sort(pvIndex);

		//set top n number of effects based on user choice
		int nTop = mSignMainEffects;
		// Keeps at most m2MainEffects effects.
		if (nTop > m2MainEffects)
			nTop = m2MainEffects;

		//resort based on the number of categories when some effects have the same p value
		List<IIPair> vSamePValEffects = new ArrayList<IIPair>();
		// The p-value at the cutoff position decides which tied entries are reordered.
		double pVal = pvIndex.get(nTop - 1).first;
		int minTieIndex = -1;
		for (int i = 0; i < pvIndex.size(); i++)
		{
			if (pVal == pvIndex.get(i).first)
			{
				int indexC = pvIndex.get(i).second;
				// Ties are ordered by IIPair's order on (category count, effect index), so effects
				// sharing the cutoff p-value are ranked by how many parameters they have.
				IIPair pIndex = new IIPair(vNCategories[indexC], indexC);//Note: need the effect's number of categories
				vSamePValEffects.add(pIndex);
				if (minTieIndex == -1)
					minTieIndex = i;
			}
			else if (pvIndex.get(i).first > pVal)
				break;
		}

		if (vSamePValEffects.size() > 1)
		{
			Collections.sort(vSamePValEffects);

			int nSizeEffSame = vSamePValEffects.size();
			indexP = minTieIndex;
			for (int i = 0; i < nSizeEffSame; i++)
			{
				// Writes the reordered effect indices back into the same block of positions that
				// the tied entries held, starting at the first tie.
				pvIndex.get(indexP++).second = vSamePValEffects.get(i).second;
			}
		}

		int[] vIndicesSignMainEffects = new int[nTop];
		for (int i = 0; i < nTop; i++)
		{
			int indexEff = pvIndex.get(i).second;
			vIndicesSignMainEffects[i] = indexEff;
		}

		return vIndicesSignMainEffects;
	}

	public void selectEffectsIntoHybridModel(List<Integer> vIndicesEffFixed4Hybrid)
	{
		//computes type III p-values to choose the effects fixed in the hybrid model
		ModelInfo modelInfo = modelManager.getModelInfo(0);
		// Type III p-values of the forward model decide which effects are fixed before the
		// best-subset search.
		Inference modelInference = new Inference(settings, designMatrix, meansXPD, rMatrix, modelInfo, -1, nSamples);
		double[] pValue = modelInference.computeTypeIIIStats(selectedEffectFlags.inSet(), true);
		int nSize = pValue.length - startPos;
		List<DIPair> pvIndex = new ArrayList<DIPair>(nSize);
		int indexP = 0;

		for (int i = 0; i < nEffects; i++)
		{
			if (selectedEffectFlags.isIn(i))
			{
				DIPair pvInd = new DIPair();
				pvInd.first = pValue[indexP + startPos];
				pvInd.second = i;

				pvIndex.add(pvInd);
				indexP++;
			}
		}
		Collections.sort(pvIndex);

		int nEffSelected = selectedEffectFlags.inSet();
		// Only called when selected effects exceed the subset limit, so nTop is at least 1; for
		// example 25 selected and a limit of 20 fix the 5 with the smallest p-values.
		int nTop = nEffSelected - settings.getModelSettings().getMaxEffsForSubset();

		int minTieIndex = -1;
		List<IIPair> vSamePValEffects = new ArrayList<IIPair>();
		// Ties at the cutoff p-value are ranked by category count in the same way as in
		// selectSignificantMainEffectsFromPValues.
		double pVal = pvIndex.get(nTop - 1).first;	
		for (int i = 0; i < pvIndex.size(); i++)
		{
			if (pVal == pvIndex.get(i).first)
			{
				int indexC = pvIndex.get(i).second;// indexC to which original effect index in designMatrix
				IIPair pIndex = new IIPair(vNCategories[indexC], indexC);//Note: need the effect's number of categories
				vSamePValEffects.add(pIndex);
				if (minTieIndex == -1)
					minTieIndex = i;
			}
			else if (pvIndex.get(i).first > pVal)
				break;
		}

		if (vSamePValEffects.size() > 1)
		{
			Collections.sort(vSamePValEffects);

			int nSizeEffSame = vSamePValEffects.size();
			indexP = minTieIndex;
			for (int i = 0; i < nSizeEffSame; i++)
			{
				pvIndex.get(indexP++).second = vSamePValEffects.get(i).second;
			}
		}

		for (int i = 0; i < nTop; i++)
		{
			int indexEff = pvIndex.get(i).second;
			vIndicesEffFixed4Hybrid.add(indexEff);
		}
	}

	public boolean updateMatrixRAndFlags(int index, int nEff, boolean bEnter)
	{
		// The flag is flipped before the lookup so the manager can check whether the resulting
		// model was already visited.
		selectedEffectFlags.set(index, bEnter);
		boolean rsltFlag = modelManager.hasModel(selectedEffectFlags);
		if (!rsltFlag)
		{
			List<Integer> indicesSweep = new ArrayList<Integer>();
			for (int i = 0; i < vNCategories[index]; i++)
			{
				int indexBit = vFirstParamIndices[index] + i - startPos;
				// XOR keeps only the parameters whose swept state differs from the target: entry
				// sweeps the unswept rows and removal sweeps the swept ones back, since sweeping
				// the same row twice undoes it. For example with rows 3 swept and 4 unswept, entry
				// sweeps only row 4.
				if (bitSweep.isIn(indexBit) ^ bEnter)
					indicesSweep.add(indexBit);
			}

			double tol = settings.getRegSettings().getTolerance();

			// this sweep could change the tolerance as a side effect. 
			// but there is no easy way to return and deal with this change. 
			rMatrix.sweepOnSelected(ACUtils.toArray(indicesSweep), tol, bitSweep, false, null);

			for (int i = 0; i < vNCategories[index]; i++)
			{
				int indexBit = vFirstParamIndices[index] + i;
				// Redundancy is indexed by parameter, so it is the bitSweep bit shifted back by
				// startPos and negated.
				redundancy.set(indexBit, !bitSweep.isIn(indexBit - startPos));
			}
			rsltFlag = true;
		}
		else
		{
			// A model already in the manager is not rebuilt; the flag is restored and false tells
			// the caller that nothing changed.
			selectedEffectFlags.set(index, !bEnter); //selectedEffectFlags is restored
			rsltFlag = false;
		}
		return rsltFlag;
	}

	/**
	 * An effect counts as selected when at least one of its parameters is in the sweep set. The
	 * sweep set is the Hessian's, which holds the intercept, so it is indexed by parameter.
	 */
	public void updateSelectedEffectFlags(CCBitSet bitSweep)
	{
		selectedEffectFlags = new CCBitSet(nEffects);
		for (int i = 0; i < nEffects; i++)
		{
			// here we conclude that an effect has been removed when all its parameters 
			// are not in the sweep set    
			for (int j = 0; j < vNCategories[i]; j++)
			{
				// Unlike enterSelect, no startPos offset is subtracted, because this sweep set is
				// indexed by parameter.
				if (bitSweep.isIn(vFirstParamIndices[i] + j))
				{
					selectedEffectFlags.set(i, true);
					break;
				}
			}
		}
	}

	public void enterSelect()
	{
		// The dependent variable is the last row of rMatrix.
		int yIndex = designMatrix.getNParameters() - startPos;
		// Every parameter row before y is pivoted, so all effects enter at once.
		int nPivots = designMatrix.getNParameters() - startPos; //Find all new aliased parameters in dependent-variable rows
		double t = settings.getRegSettings().getTolerance();

		double[] sumOfLog = new double[1];
		// Rows whose pivot falls below tolerance are skipped and remain unset in bitSweep, which
		// marks them as aliased.
		boolean bRslt = rMatrix.sweepOnMany(nPivots, t, false, bitSweep, sumOfLog, false, null);
		if (!bRslt)
		{
			if (log.isEnabledFor(Level.ERROR))
			{
				log.error("failed to sweep matrix.");
			}
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}

		// recomputing the redundancy structure here from the bitsweep after sweeping on many does not change       
		for (int i = 0; i < bitSweep.size(); i++)
		{
			redundancy.set(i + startPos, !bitSweep.isIn(i));
		}

		// but updating selectedEffectFlags now does change !!!
		selectedEffectFlags = new CCBitSet(nEffects);
		// An effect counts as selected when any of its parameters was swept, so an effect is
		// dropped only when all of its parameters are aliased.
		for (int i = 0; i < nEffects; i++)
		{
			// here we conclude that an effect has been removed when all its parameters
			// are not in the sweep set    
			for (int j = 0; j < vNCategories[i]; j++)
			{
				if (bitSweep.isIn(vFirstParamIndices[i] + j - startPos))
				{
					selectedEffectFlags.set(i, true);
					break;
				}
			}
		}

		// Counts selected effects, used for the two warnings about effects left out.
		int nEffectSelected = selectedEffectFlags.inRange(0, nEffects - 1);
		if (nEffects > nEffectSelected)
		{
			LinearMessageService.getIntance().sendWarningMessage(Messages.LE_SomeEffectsNotIncludedFinalModel);
		}

		vIndicesVarUsed.clear();
		List<ModelEffect> mEff = settings.getModelEffects();
		int sizeEffs = mEff.size();
		// Lists the variable indices of each settings effect, factors first and then covariates.
		ACUtils.resize(vIndicesVarUsed, sizeEffs);

		//list for selected index field by field
		for (int i = 0; i < sizeEffs; i++)
		{
			List<Integer> indiceFactor = mEff.get(i).getFactors(); //get factor indices
			List<Integer> indiceCov = mEff.get(i).getCovariates(); //get covariate indic
			List<Integer> oneIEffect = new ArrayList<Integer>(); //put it into the one effect index vector

			if (indiceFactor != null)
			{
				oneIEffect.addAll(indiceFactor);
			}

			if (indiceCov != null)
			{
				oneIEffect.addAll(indiceCov);
			}

			vIndicesVarUsed.set(i, oneIEffect);
		}

		if (nEffects > nEffectSelected)
		{
			LinearMessageService.getIntance().sendWarningMessage(Messages.LE_NotAllEffectsSelectedForNone);
		}

		// Betas must exist before the statistics and the stored model use vBeta[0].
		getBeta(yIndex, selectedEffectFlags, bitSweep, rMatrix); //betas must be present when calling addModel

		//compute the model info and get the criterion from the model summary
		double[] crit = new double[]
		{ 0.0 };
		// Computes the criterion and also adds the statistics to the output.
		CollectStats pModelStats = computeModelInfoCritAndSumStats(crit, true, true);

		if (pModelStats != null)
		{
			// The one model of the no-selection case is stored with NaN in place of a step
			// statistic.
			modelManager.addModel(selectedEffectFlags, vBeta.get(0),

					crit[0], 1.0 - rMatrix.getElem(yIndex, yIndex), pModelStats.getModelANOVA(), redundancy,
					Double.NaN); //no effect in None case
		}
		else
			throw new ACException(ACMessages.INTERNAL_ERROR);
	}

	public CollectStats computeModelInfoCritAndSumStats(double[] crit, boolean bComputeCrit, boolean bAddInCollect)//Summary table is a part of CollectStats
	{
		// Statistics are taken for the current selectedEffectFlags and vBeta[0], so callers must
		// run getBeta for the current model first.
		CollectStats modelStats = new CollectStats(designMatrix, meansXPD, //get collectStats for the current model
				rMatrix, selectedEffectFlags, vBeta.get(0), redundancy, settings.getRegSettings().isIntercept(),
				nSamples, modelManager.getLastModel(), null, 0.00000000001);
		if (modelStats != null)
		{
			// A failure returns null, and every caller turns that into an internal error or skips
			// storing the model.
			boolean status = modelStats.computeStatistics(vNNRedundancyLevels, selectCrit, currentCrit,
					settings.getModelSettings().getSelectionMethod());
			if (!status)
				return null;


			ModelSumStats modelSumStats = modelStats.getModelSummaryStats();

			if (selectCrit == SelectCriterion.ASE)
			{
				// CollectStats does not compute ASE; it is computed from the betas when the
				// criterion is wanted, otherwise the value already held in crit is used.
				if (bComputeCrit) //which means this is the very time we compute the crit
					modelSumStats.aSE = builderUtils.computeASE(vBeta.get(0)); //ASE is not computed in CollectStats
				else //here we already got crit when addModel is called, so we use it directly
					modelSumStats.aSE = crit[0];
			}
			// The criterion is read from the summary only when requested: ASE, adjusted R-squared
			// or AICC, and NaN for F statistics, where p-values drive the steps instead.
			if (bComputeCrit)
			{
				switch (selectCrit)
				{
					case ASE:
						crit[0] = modelSumStats.aSE;
						break;
					case ARS:
						crit[0] = modelSumStats.adjRSquare;
						break;
					case AICC:
						crit[0] = modelStats.getModelInfoCriteria().aICC;
						break;
					case FStats:
						crit[0] = Double.NaN;
						break;
				}
			}

			// Skipped when no output collector exists or the caller wants the model kept out of
			// the output.
			if (bAddInCollect && outputStats != null)
				outputStats.addOneCollectStats(modelStats, -1);


			anova = modelStats.getModelANOVA();
		}
		return modelStats;
	}

	public void forwardStepwiseSelect(boolean bCareModelManager)
	{
		long start = System.currentTimeMillis();

		if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG))
		{
			log.debug("Is adaptive for best subset ? " + !bCareModelManager);
		}

		int nFixedParams = designMatrix.getNParameters();
		int yIndex = nFixedParams - startPos;
		// Degrees of freedom start as full category counts until trial sweeps reveal aliased
		// parameters.
		vNNRedundancyLevels = vNCategories.clone();					//initialize vNNRedundancyLevels
		vStatus = ACUtils.newArray(nEffects, ValueStatus.Normal); 	//at least all effects are treated as Normal at the beginning
		DDPair critVal = new DDPair(); 								//critVal.first will represent crit - assigned the value later twice
		// Betas of the starting model are needed for its ASE.
		getBeta(yIndex, selectedEffectFlags, bitSweep, rMatrix);	//Get beta parameter estimates to compute ASE in best susbet

		if (selectCrit == SelectCriterion.ASE)
		{
			critVal.first = builderUtils.computeASE(vBeta.get(0));//vBeta.get(0) is a double[]
		}
		else
		{
			// this output is only needed for FStats, ARS, AICC, 
			// but we still need to compute something for the first model in best susbet
			// its content is not displayed for ASE 
			DenseSymMatrix mXProds = meansXPD.getXProds();
			mXProds.getElem(nFixedParams, nFixedParams);
			ValueStatus[] valueStatus = new ValueStatus[]
			{ ValueStatus.Normal };
			// lStar is 1 only for F statistics and 0 for the other criteria.
			int lStar = 0;
			if (selectCrit == SelectCriterion.FStats)
				lStar = 1;

			// Scores the starting model with no parameters and unchanged y diagonal (1.0 before
			// and after).
			critVal = builderUtils.computeOneEffCriterion(0, lStar, 1.0, 1.0, true, vBeta.get(0),
					valueStatus);
			if (valueStatus[0] == ValueStatus.SysMissing)
			{
				// A system-missing starting criterion means no usable cases.
				throw new ACException(Messages.LE_NoValidCases);
			}
		}
		currentCrit = critVal.first;

		// this block means "if we are not in best subset"
		if (bCareModelManager)
		{
			double[] crit = new double[]
			{ currentCrit };
			// Passing false keeps the criterion just computed, except that for ASE it is written
			// into the summary.
			CollectStats pModelStats = computeModelInfoCritAndSumStats(crit, false, true);
			currentCrit = crit[0];
			if (pModelStats == null)
			{
				throw new ACException(ACMessages.INTERNAL_ERROR);
			}
			else
			{
				modelManager.addModel(selectedEffectFlags, vBeta.get(0), currentCrit, 1.0 - rMatrix.getElem(yIndex,
						yIndex), pModelStats.getModelANOVA(), redundancy, critVal.second);
			}
		}
		else if (modelManagerForHbrid != null)
		{
			ModelInfo model = new ModelInfo();
			model.includedEffects = selectedEffectFlags.clone();
			model.beta = vBeta.get(0);
			model.criterion = currentCrit;
			model.redundancy = redundancy.clone();
			model.r2 = 1.0 - rMatrix.getElem(yIndex, yIndex);

			modelManagerForHbrid.addModel(model);
		}

		int[] optCounts = new int[]
		{ 0 };
		double lastRemove = Double.NEGATIVE_INFINITY;

		int enterCounts = 0; // for debug purpose
		int removeCounts = 0; // for debug purpose
		double substraction = 0.0;

		ModelStatus iModelStatsE = ModelStatus.NewModel;
		ModelStatus iModelStatsR = ModelStatus.NewModel;
		
		// Each accepted entry and each accepted removal counts as one step toward the maximum
		// number of steps.
		while (optCounts[0] < settings.getModelSettings().getUseCustomMaxSteps())
		{
			int iChangeOptCount = optCounts[0];

			// Entry step; with bCareModelManager it also stores the new model.
			iModelStatsE = updateEffectList(true, yIndex, optCounts, bCareModelManager);//enter into the model, and the addModel is included inside

			enterCounts++;

			if (iModelStatsE == ModelStatus.Error)
				throw new ACException(ACMessages.INTERNAL_ERROR);


			// Warns only on the step that crossed the limit, not on every later check.
			if ((iChangeOptCount != optCounts[0]) && (optCounts[0] >= settings.getModelSettings().getUseCustomMaxSteps()))
			{
				LinearMessageService.getIntance().sendWarningMessage(Messages.LE_StepwiseReachMaxSteps);
			}

			// Any entry result other than NewModel ends the loop, including Stop and the step
			// limit; zero steps means no effect ever entered.
			if (iModelStatsE != ModelStatus.NewModel)//meaning the there is no candidate, no more looping
			{
				if (optCounts[0] == 0)
				{
					LinearMessageService.getIntance().sendWarningMessage(Messages.LE_NoEffectsSelected);
				}
				break;
			}

			iChangeOptCount = optCounts[0];

			// The removal step keeps removing effects until none qualifies.
			iModelStatsR = updateEffectList(false, yIndex, optCounts, bCareModelManager);

			removeCounts++;
			lastRemove = currentCrit;

			if (iModelStatsR == ModelStatus.Error)
				throw new ACException(ACMessages.INTERNAL_ERROR);

			if ((iChangeOptCount != optCounts[0]) && (optCounts[0] >= settings.getModelSettings().getUseCustomMaxSteps()))
			{
				LinearMessageService.getIntance().sendWarningMessage(Messages.LE_StepwiseReachMaxSteps);
			}

			// Ends the loop when neither step changed the model, the step limit was reported, or a
			// step asked to stop.
			if ((iModelStatsE == ModelStatus.NoUpdate && iModelStatsR == ModelStatus.NoUpdate)
					|| (iModelStatsE == ModelStatus.RepeatedModel || iModelStatsR == ModelStatus.RepeatedModel)
					|| (iModelStatsE == ModelStatus.Stop||iModelStatsR == ModelStatus.Stop))
				break;
		}

		if (log.isDebugEnabled())
		{
			if (log.isEnabledFor(Level.DEBUG))
			{
				log.debug("[FD] : enter counts = " + enterCounts);
			}
			if (log.isEnabledFor(Level.DEBUG))
			{
				log.debug("[FD] : remove counts = " + removeCounts);
			}
		}

		if (log.isDebugEnabled())
		{
			long end = System.currentTimeMillis();
			if (log.isEnabledFor(Level.DEBUG))
			{
				log.debug("ForwardStepwise times : " + (end - start));
			}
		}
	}

	void refitModel(int indexModel)//refits the model on the training data merged with the test data
	{
		// The test cross products are merged into the training data, so the model is refit on both
		// samples.
		meansXPD.merge(testCrossProd);
		// Recomputes the correlations in place and keeps bitSweep and the unswept backup.
		computeR(true);

		int nFixedParams = designMatrix.getNParameters();
		int yIndex = nFixedParams - startPos;
		ModelInfo pModel = modelManager.getModelInfo(indexModel);

		selectedEffectFlags = pModel.includedEffects.clone(); //use a clone, otherwise updating bitSweep will change this flag as well
		// Marks the rows to be swept from the model's redundancy; the last row (y) is left out.
		for (int i = 0; i < bitSweep.size() - 1; i++)
		{
			bitSweep.set(i, !pModel.redundancy.isIn(i + startPos));
		}

		int sweepCount = bitSweep.inRange(0, yIndex);
		int[] vIndices = ACUtils.newArray(sweepCount, 0);
		int indexSweep = 0;

		for (int i = 0; i < yIndex; i++)
		{
			if (bitSweep.isIn(i))
			{
				vIndices[indexSweep++] = i;
				// The bits are cleared before the sweep because sweepOnSelected sets them again as
				// it pivots each row on the fresh matrix.
				bitSweep.set(i, false);
			}
		}

		//sweep on the indices of the current model using the regression tolerance
		double tol = settings.getRegSettings().getTolerance();
		rMatrix.sweepOnSelected(vIndices, tol, bitSweep, false, null);

		// Betas, R-squared and statistics of the stored model are replaced with the refit values.
		getBeta(yIndex, selectedEffectFlags, bitSweep, rMatrix);
		pModel.beta = vBeta.get(0);
		pModel.r2 = 1.0 - rMatrix.getElem(yIndex, yIndex);
		CollectStats pModelStats = new CollectStats(designMatrix, meansXPD, rMatrix, pModel.includedEffects, pModel.beta,
				pModel.redundancy, settings.getRegSettings().isIntercept(), nSamples, pModel, null, 0.00000000001);

		pModelStats.computeStatistics(vNNRedundancyLevels, selectCrit, pModel.criterion, SelectionMethod.ForwardStepwise);	
		
		// The statistics are stored at the model's own position.
		outputStats.addOneCollectStats(pModelStats, indexModel);
		pModel.aNOVA = pModelStats.getModelANOVA();
	}
	
	public ModelInfo getFinalModelInfo()
	{
		return finalModel;
	}

	public int getFinalModel()
	{
		int indexFinal = 0;
		// At least one model must have been stored by a selection run.
		if (modelManager.getNModels() <= 0)
		{
			if (log.isEnabledFor(Level.ERROR))
			{
				log.error("There is no any model.");
			}
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}
		if (settings.getModelSettings().getSelectionMethod() == SelectionMethod.AutoModelSelection)
		{
			// For automatic selection the manager ranks the stored models by the criterion.
			indexFinal = modelManager.selectBestModel();

			if (modelManager.getNModels() == -1)
			{
				int nFixedParams = designMatrix.getNParameters();
				int yIndex = nFixedParams - startPos;
				getBeta(yIndex, selectedEffectFlags, bitSweep, rMatrix); //betas must be present when calling addModel
				double[] crit = new double[]
				{ 0.0 };
				CollectStats pModelStats = computeModelInfoCritAndSumStats(crit, true, true);
				if (pModelStats == null)
					throw new ACException(ACMessages.INTERNAL_ERROR);
				modelManager.addModel(selectedEffectFlags, vBeta.get(0), crit[0], 1.0 - rMatrix.getElem(yIndex, yIndex), pModelStats.getModelANOVA(), redundancy, Double.NaN);

				indexFinal = 0;
			}
			else
			{
				//compute the statistics for each collected model
				for (int i = 0; i < modelManager.getNModels(); i++)
				{
					ModelInfo pModel = modelManager.getModelInfo(i);
					CollectStats pModelStats = new CollectStats(designMatrix, meansXPD, null,
							pModel.includedEffects, pModel.beta, pModel.redundancy, settings.getRegSettings()
									.isIntercept(), nSamples, null, rMatrixBackUp, settings.getRegSettings()
									.getTolerance());

					pModelStats.computeStatistics(vNNRedundancyLevels, selectCrit, pModel.criterion,
							SelectionMethod.ForwardStepwise);
					pModel.aNOVA = pModelStats.getModelANOVA();
					outputStats.addOneCollectStats(pModelStats, -1);
				}
			}
		}
		else
			indexFinal = modelManager.getNModels()-1;//the last model

		return indexFinal;
	}

	private boolean isIncludeAllInputsInFinalModel(CCBitSet selectedEffects, CCBitSet includesEffects) {
		boolean isIncludeAllInputs = false;

		// When the user narrowed the inputs, the comparison below cannot tell whether all inputs
		// were included, so it reports false.
		if(isSelectedEffects && !isSelectedAllEffectsByTwoSearchWay)// when user reduced selected inputs(effects),can not use current way to deter if all included at the beginning
			isIncludeAllInputs = false;
		else if(selectedEffects.size() == selectedEffects.inSet())
		{
			int allEffects = selectedEffects.size();
			int trueEffects = selectedEffects.inSet();
			if(allEffects == trueEffects)
			{
				int finalEffects = includesEffects.size();
				if(allEffects == finalEffects)
				{
					if(selectedEffects.equals(includesEffects))
						isIncludeAllInputs = true;
				}
			}
		}
		return isIncludeAllInputs;
	}

	public void completeModelBuilding()
	{
		int indexFinal = getFinalModel();
		this.finalModel = this.modelManager.getModelInfo(indexFinal);

		// With ASE the test data were used for choosing, so the chosen model is refit on training
		// and test data together.
		if (settings.getModelSettings().getSelectionMethod() != SelectionMethod.None)
		{
			if (settings.getModelSettings().getSelectCriterion() == SelectCriterion.ASE)
			{
				refitModel(indexFinal);
			}
		}
		int yIndex = designMatrix.getNParameters() - startPos;
		// Betas of the final effects are taken from the current sweep state.
		getBeta(yIndex, finalModel.includedEffects, bitSweep, rMatrix);
		finalModel.beta = vBeta.get(0);
		// Inference for the final model feeds the covariance matrix and Cook's distance threshold.
		inference = new Inference(settings, designMatrix, meansXPD, rMatrix, finalModel, indexFinal, nSamples); //to compute the covariance matrix for the best model

		//warn when the final model includes all inputs
		if (isIncludeAllInputsInFinalModel(selectedEffectFlags, finalModel.includedEffects))
			LinearMessageService.getIntance().sendWarningMessage(Messages.LE_AllInputsIncludedFinalModel);

		outputStats.setEffectFlags(finalModel.includedEffects);
		// The redundancy passed along marks which parameter estimates are aliased.
		outputStats.setParamEstimates(vBeta.get(0), redundancy);
		outputStats.computeMeanValues();

		outputStats.setRecordsSummary(nUnweightedTotalRecords, nUnweightedValidRecords, nWeightedTotalRecords,
				nWeightedValidRecords);
	}

	public void setModelManager(ModelManager mm)
	{
		// Takes a manager holding models found elsewhere, picks its best model and rebuilds this
		// builder's sweep state for it.
		modelManager = mm;

		int bestModelIndex = modelManager.selectBestModel();
		finalModel = modelManager.getModelInfo(bestModelIndex);

		CCBitSet effectFlags = finalModel.includedEffects;
		redundancy = finalModel.redundancy.clone();
		// Starts from a fresh copy of the unswept correlation matrix, with redundancy and bitSweep
		// cleared, so the included effects can be swept in again.
		rMatrix = rMatrixBackUp.clone();

		redundancy.clear();
		bitSweep.clear();

		//rebuild the swept matrix and flags for the effects of the best model
		int nEffects = effectFlags.size();
		selectedEffectFlags.clear();
		for (int i = 0; i < nEffects; i++)
		{
			if (effectFlags.isIn(i))
			{
				// Enters each included effect in turn, updating flags, sweep bits, redundancy and
				// the matrix together.
				builderUtils.updateMatrixRAndFlags(i, selectedEffectFlags, bitSweep, redundancy, rMatrix);
			}
		}
	}

	public void addFactorFactorInteractionEffect(int factor1, int factor2, DenseRectMatrix cnts)
	{
		// Factor indices are put in ascending order before the effect is created.
		if (factor1 > factor2)
		{
			int tmp = factor2;
			factor2 = factor1;
			factor1 = tmp;
		}

		// -1 means the design matrix could not add the effect.
		int res = designMatrix.addFactorFactorEffect(factor1, factor2, cnts);

		if (res == -1)
		{
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}

		//skip any operation on ModelEffect if getModelEffects() returns null

		List<ModelEffect> modelEffects = regSettings.getModelEffects();
		if (modelEffects != null)
		{
			ModelEffect effect = new ModelEffect();

			effect.addNewFactor(factor1);
			effect.addNewFactor(factor2);

			ArrayList<Integer> factors = new ArrayList<Integer>(2);
			factors.add(factor1);
			factors.add(factor2);

			effect.setVarsIndicesForTheEffectInSetting(factors); //set the variable indices for this effect

			// The settings' effect list grows together with the design matrix, so effect index i
			// means the same effect in both when the entry rules read the settings list.
			regSettings.addModelEffect(effect);
		}
	}

	public void addFactorCovarInteractionEffect(int factor, int covar, double[] cnts)

	{
		int res = designMatrix.addFactorCovarEffect(factor, covar, cnts);

		if (res == -1)
		{
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}

		//skip any operation on ModelEffect if getModelEffects() returns null

		List<ModelEffect> modelEffects = regSettings.getModelEffects();
		if (modelEffects != null)
		{
			ModelEffect effect = new ModelEffect();

			effect.addNewFactor(factor);
			effect.addCovariate(covar);

			ArrayList<Integer> predictors = new ArrayList<Integer>(2);
			predictors.add(covar);
			// Variable indices are listed covariate first, then factor, while the effect itself
			// adds the factor first.
			predictors.add(factor);

			effect.setVarsIndicesForTheEffectInSetting(predictors); //set the variable indices for this effect
			regSettings.addModelEffect(effect);
		}
	}

	public boolean getConditionB(DenseSymMatrix pInvRl)
	{
		// After sweeping, the diagonal of a swept row of a correlation matrix is the inverse of
		// that parameter's tolerance.
		double t = settings.getModelSettings().getToleranceToEnter();

		for (int k = 0; k < selectedEffectFlags.size(); k++)
		{
			if (selectedEffectFlags.isIn(k))
			{
				int indexK = vFirstParamIndices[k] - startPos;//vector index here
				// The largest absolute diagonal among the effect's rows stands for the whole
				// effect.
				double rkkp = pInvRl.getElem(indexK, indexK);
				rkkp = Math.abs(rkkp);

				if (vNCategories[k] == 1)
				{
					// Fails when inverse tolerance times the threshold exceeds 1, which means some
					// parameter's tolerance dropped below the threshold; for example threshold
					// 0.0001 and diagonal 20000 give 2.
					if (rkkp * t > 1.0)
						return false;
				}
				else if (vNCategories[k] > 1)
				{
					for (int s = 1; s < vNCategories[k]; s++)
					{
						indexK++;
						double rksksp = pInvRl.getElem(indexK, indexK);
						rksksp = Math.abs(rksksp);
						if (rksksp > rkkp)
							rkkp = rksksp;
					}

					if (rkkp * t > 1.0)
						return false;

				}
			}
		}

		return true;
	}

	public int getFirstIndexOfCandidate(double[] vCrit, boolean bEnter, boolean[] pvbConditionB, boolean[] pvbRuleEnter)
	{       
		// For entry, returns the first index whose condition B holds; condition B is set only for
		// unselected effects, so that index is a candidate. For removal, returns the first
		// selected effect. The rule flags are not read here.
		for (int i = 0; i < vCrit.length; i++)
		{
			boolean bConditionB = pvbConditionB == null ? true : pvbConditionB[i];

			if (bEnter)
			{
				if (bConditionB)
				{
					return i;
				}
			}
			else
			{
				if (bEnter ^ selectedEffectFlags.isIn(i))
				{
					return i;
				}
			}
		}

		return -1;
	}

	public int findMinOrMaxValue(double[] vCrit, boolean bMin, boolean bEnter, boolean[] pvbConditionB,
			boolean[] pvbRuleEnter)
	{
		int indexExtremum = getFirstIndexOfCandidate(vCrit, bEnter, pvbConditionB, pvbRuleEnter);

		// -1 when no candidate exists.
		if (indexExtremum < 0)
		{
            return indexExtremum;
		}

		double dExtremum = vCrit[indexExtremum];

		for (int i = indexExtremum + 1; i < vCrit.length; i++)
		{
			if (bEnter)
			{
				// Entry candidates that would break the tolerance are skipped.
				boolean bConditionB = pvbConditionB == null ? true : pvbConditionB[i];

				if (!bConditionB)
					continue;
			}
			
			boolean bRule = pvbRuleEnter == null ? true : pvbRuleEnter[i];

            if (!bRule)
			{
				continue;
			}

			// Entry looks for unselected effects and removal for selected ones.
			boolean bFindEff = bEnter ^ selectedEffectFlags.isIn(i);

			if (bFindEff && vStatus[i] != ValueStatus.SysMissing)
			{
				// An infinite value in the sought direction cannot be beaten, so it is returned at
				// once.
				if ((vStatus[i] == ValueStatus.PositiveInfinite) && (bMin == false))
				{
					return i; //candidate for entry with +inf ASE
				}

				if ((vStatus[i] == ValueStatus.NegativeInfinite) && (bMin == true))
				{
					return i; //candidate for release with -inf AICC
				}

				boolean bFindExtremum = dExtremum > vCrit[i];
				// here we need a boolean XOR that can only be achieved by inverting one of the booleans
				bFindExtremum = !(bFindExtremum ^ bMin);

				if (bFindExtremum)
				{
					dExtremum = vCrit[i];
					indexExtremum = i;
				}
			}
		}

		return indexExtremum;
	}

	public int getBestCandidateForEnter(double[] vCrit1, double[] vCrit2, boolean[] vbConditionB, boolean[] vbRuleEnter)
	{
		// Adjusted R-squared picks the largest value, F statistics the smallest p-value with F as
		// tie-breaker, and ASE or AICC the smallest value.
		if (selectCrit == SelectCriterion.ARS)
		{
			return findMinOrMaxValue(vCrit1, false, true, vbConditionB, vbRuleEnter);
		}
		else if (selectCrit == SelectCriterion.FStats)
		{
			int indexMinP = getFirstIndexOfCandidate(vCrit1, true, null, null);
			double dMinP = vCrit1[indexMinP];
			int nvSize = vCrit1.length;
			// we should restrict ourselves to a single pair of values
			// and we should only test when conditionB and ruleEnter are satisfied
			for (int i = 0; i < nvSize; i++)
			{
				// Restarts from the first unselected effect that passes both condition B and the
				// rule.
				if (!selectedEffectFlags.isIn(i))
				{
					// there could be sysmissing on top for all indices such that not selectedEffectFlags.isIn(i)
					if (vStatus[i] == ValueStatus.SysMissing)
					{
						// A system-missing unselected effect is returned at once, and
						// selectOneEffectToModel then stops the search.
						return i;   // this is an absorbing state
					}
					if( vbConditionB[i] && vbRuleEnter[i] )
					{
						indexMinP = i;
						dMinP = vCrit1[i];
						break;
					}
				}
			}
			List<IIPair> indiceSameP = new ArrayList<IIPair>();
			IIPair tmp = new IIPair();
			tmp.first = vNCategories[indexMinP];
			tmp.second = indexMinP;
			indiceSameP.add(tmp.clone());

			// Counts the single-parameter effects among those tied at the smallest p-value.
			int nCountsContinuous = 0;
			if (tmp.first == 1)
				nCountsContinuous = 1;

			for (int i = indexMinP + 1; i < nvSize; i++)
			{
				if (!selectedEffectFlags.isIn(i) && vbConditionB[i] && vbRuleEnter[i]
						&& vStatus[i] != ValueStatus.SysMissing)
				{
					if (dMinP > vCrit1[i])
					{
						dMinP = vCrit1[i];
						indexMinP = i;

						// A smaller p-value discards the earlier tie list.
						indiceSameP.clear();
						tmp.first = vNCategories[i];  //p
						tmp.second = i;//indices
						indiceSameP.add(tmp.clone());
						if (tmp.first == 1)
							nCountsContinuous = 1;
						else
							nCountsContinuous = 0;
					}
					else if (dMinP == vCrit1[i])
					{
						tmp.first = vNCategories[i];
						tmp.second = i;
						indiceSameP.add(tmp.clone());
						if (tmp.first == 1)
							nCountsContinuous++;
					}
				}
			}

			int sizeSameP = indiceSameP.size();
			if (sizeSameP > 0)
			{
				Collections.sort(indiceSameP);
				// Among tied single-parameter effects the largest F wins; for example effects 2 (F
				// = 5) and 6 (F = 7), both with one parameter, give effect 6.
				if (nCountsContinuous > 0)
				{
					int indexMaxF = indiceSameP.get(0).second;//using normal P.
					double dMaxF = vCrit2[indexMaxF];

					for (int i = 1; i < nCountsContinuous; i++)//include the same.
					{
						int indexCrit2 = indiceSameP.get(i).second;
						if (dMaxF < vCrit2[indexCrit2])
						{
							indexMaxF = indexCrit2;
							dMaxF = vCrit2[indexCrit2];
						}
					}

					indexMinP = indexMaxF;
				}
				else
					indexMinP = indiceSameP.get(0).second;//using ordered P.
			}

			return indexMinP;
		}
		else
			return findMinOrMaxValue(vCrit1, true, true, vbConditionB, vbRuleEnter);
	}

	public int getWorstEffectInModel(double[] vCrit1, double[] vCrit2, boolean[] pvbRuleEnter)
	{
		// Adjusted R-squared removes the effect whose removal leaves the largest value, F
		// statistics the effect with the largest p-value, and ASE or AICC the smallest value after
		// removal.
		if (selectCrit == SelectCriterion.ARS)
		{
			return findMinOrMaxValue(vCrit1, false, false, null, pvbRuleEnter);
		}
		else if (selectCrit == SelectCriterion.FStats)
		{
			int indexMaxP = getFirstIndexOfCandidate(vCrit1, false, null, pvbRuleEnter);
			double dMaxP = vCrit1[indexMaxP];
			int nvSize = vCrit1.length;

			List<IIPair> indicesSameP = new ArrayList<IIPair>();
			IIPair tmp = new IIPair();
			tmp.first = vNCategories[indexMaxP];
			tmp.second = indexMaxP;
			indicesSameP.add(tmp.clone());

			int nCountsFactors = 0;
			if (tmp.first > 1)
				nCountsFactors = 1;

			// Only selected effects are compared here; rule flags are not checked in this scan.
			for (int i = indexMaxP + 1; i < nvSize; i++)
			{
				if (selectedEffectFlags.isIn(i))
				{
					// A larger p-value discards the earlier tie list.
					if (dMaxP < vCrit1[i])
					{
						dMaxP = vCrit1[i];
						indexMaxP = i;

						indicesSameP.clear();
						tmp.first = vNCategories[i];  //p
						tmp.second = i;//indices
						indicesSameP.add(tmp.clone());
						if (tmp.first < 1)
							nCountsFactors = 1;
						else
							nCountsFactors = 0;
					}
					else if (dMaxP == vCrit1[i])
					{
						tmp.first = vNCategories[i];
						tmp.second = i;
						indicesSameP.add(tmp.clone());

						if (tmp.first < 1)
							nCountsFactors++;
					}
				}
			}

			int sizeSameP = indicesSameP.size();
			if (sizeSameP > 0)
			{
				Collections.sort(indicesSameP);

				if (nCountsFactors > 0)
				{
					indexMaxP = indicesSameP.get(sizeSameP - 1).second;//using normal F
				}
				else
				{
					// Among tied effects the smallest F is removed; for example effects 1 (F =
					// 2.0) and 3 (F = 1.5), both with one parameter, give effect 3.
					int indexMinF = indicesSameP.get(0).second;//using minimal F
					double dMinF = vCrit2[indexMinF];

					for (int i = 1; i < sizeSameP - nCountsFactors; i++)//include the same.
					{
						int indexCrit2 = indicesSameP.get(i).second;
						if (dMinF > vCrit2[indexCrit2])
						{
							indexMinF = indexCrit2;
							dMinF = vCrit2[indexCrit2];
						}
					}

					indexMaxP = indexMinF;
				}
			}

			return indexMaxP;
		}
		else
			return findMinOrMaxValue(vCrit1, true, false, null, pvbRuleEnter);
	}

	public DenseSymMatrix getRMatrix()
	{
		// Returns the live matrix, which reflects the latest sweeps.
		return rMatrix;
	}

	public int[] getFirstParamIndOfEffects()
	{
		return vFirstParamIndices;
	}

	public int[] getNParamsOfEffects()
	{
		return vNCategories;
	}

	public ProvMeans getCrossProductsMatrix()
	{
		return meansXPD;
	}

	public DenseSymMatrix getTestXPrimeX()
	{
		return testXPrimeX;
	}

	public double[] getTestXPrimeY()
	{
		return testXPrimeY;
	}

	public double getTestYPrimeY()
	{
		return testYPrimeY;
	}

	public int getNFixedParameters()
	{
		return designMatrix.getNParameters();
	}

	public CCBitSet getSelectedEffectFlags()
	{
		return selectedEffectFlags;
	}

	public CCBitSet getRedundancy()
	{
		return redundancy;
	}

	public CCBitSet getBitSweep()
	{
		// Bits are indexed by rMatrix row, that is parameter index minus startPos.
		return bitSweep;
	}

	// computes the entry criteria for every effect not yet in the model
	private void computeFToEnter(int yIndex, int pAsterisk, double tolToEnter, double[] crit1, double[] crit2, boolean[] vbConditionB,
			boolean[] vbRuleEnter)
	{
		int lAsterisk = 0;
		double ryy = 0.;
		double ryys = 0.;
		DDPair tmpCritV = new DDPair();
		int indexI = 0;

		CCBitSet tmpSweep = new CCBitSet();
		double tol = settings.getRegSettings().getTolerance();
		// Original diagonal, passed to every trial sweep.
		double[] vDiag = rMatrix.getDiagonal();

		List<ModelEffect> vEffects = settings.getModelEffects();

		for (int i = 0; i < nEffects; i++)
		{
			// The rule flag defaults to true, so it blocks nothing unless an entry rule is checked
			// below.
			vbRuleEnter[i] = true;
			if (!selectedEffectFlags.isIn(i))
			{
				indexI = vFirstParamIndices[i] - startPos;

				// we have to find the max element among the list of indice, suppose there are vNCategories[i] indice to consider                	
				double maxDiagonalV = rMatrix.getElem(indexI, indexI);
				int[] tmpIndices = ACUtils.newArray(vNCategories[i], -1);
				tmpIndices[0] = indexI;

				for (int j = 1; j < vNCategories[i]; j++)
				{
					indexI++;
					tmpIndices[j] = indexI;

					double rii = rMatrix.getElem(indexI, indexI);
					if (maxDiagonalV < rii)
						maxDiagonalV = rii;
				}

				// we check the tolerance when entering
				// we do not need to everytime refactorize the new matrix
				if (maxDiagonalV < tolToEnter)
				{
					vbConditionB[i] = false;
				}
				else
				{
					// The trial sweep runs on copies, so rMatrix and bitSweep still describe the
					// current model afterwards.
					tmpSweep = bitSweep.clone();
					tmpMatrix = new DenseSymMatrix(rMatrix);//copy the rMatrix before sweeping
					
					tmpMatrix.sweepOnSelected(tmpIndices, tol, tmpSweep, false, vDiag);
					
					// we now check a second time the same tolerance
					// using the matrix "tmpMatrix " that has changed through the sweep					
					vbConditionB[i] = getConditionB(tmpMatrix);					
					if (vbConditionB[i])
					{
						if (selectCrit == ModelSettings.SelectCriterion.ASE)
						{
							// The flag is set only for the ASE computation and cleared after it;
							// getBeta overwrites vBeta[0] on every trial, so the caller recomputes
							// betas after choosing.
							selectedEffectFlags.set(i);//restored after computing the ASE
							getBeta(yIndex, selectedEffectFlags, tmpSweep, tmpMatrix);
							crit1[i] = builderUtils.computeASE(vBeta.get(0));
							selectedEffectFlags.set(i, false);
						}
						else
						{
							// Counts the effect's rows that the trial actually swept, which become
							// its degrees of freedom; for example 4 parameters with one aliased
							// give 3.
							lAsterisk = tmpSweep.inRange(tmpIndices[0], tmpIndices[0] + vNCategories[i] - 1);
							vNNRedundancyLevels[i] = lAsterisk;

							// The y diagonal before and after the trial is the unexplained
							// fraction, so its drop is the gain from entering.
							ryys = tmpMatrix.getElem(yIndex, yIndex);
							ryy = rMatrix.getElem(yIndex, yIndex);
							
							ValueStatus[] tempStatus = new ValueStatus[]
							{ ValueStatus.Normal };
							
							tmpCritV = builderUtils.computeOneEffCriterion(pAsterisk, vNNRedundancyLevels[i], ryy, ryys,
									true, vBeta.get(0), tempStatus);
							vStatus[i] = tempStatus[0];
							if( vStatus[i] == ValueStatus.SysMissing )
							{
								// turn off the found effect if p=sysmiss already at the critical values stage
								vbConditionB[i] = false;
							}

							crit1[i] = tmpCritV.first;
							crit2[i] = tmpCritV.second;
						}

						// unnecessary to compute and check vbRuleEnter[i] if the tolerance
		            	// condition is not satisfied
						if (ruleEnterRemove !=  RulesEnterOrRemove.Single)
						{
							vbRuleEnter[i] = BuilderUtils.checkEffectCandidate(vEffects, selectedEffectFlags, i, true, ruleEnterRemove);
						}
					}
				}
			}
		}
	}

	// computes the removal criteria for every effect in the model
	private void computeFToRemove(int yIndex, int pAsterisk, double[] vCrit1, double[] vCrit2,
			boolean[] vbRuleRemove)
	{
		double ryy = 0.;
		double ryys = 0.;
		DDPair tmpCritV = new DDPair();
		double tol = settings.getRegSettings().getTolerance();
		double[] vDiag = rMatrix.getDiagonal();

		List<ModelEffect> vEffects = settings.getModelEffects();

		for (int i = 0; i < nEffects; i++)
		{
			// Defaults to allowed so a rule can only block removal.
			vbRuleRemove[i] = true;

			if (selectedEffectFlags.isIn(i))
			{
				int indexI = vFirstParamIndices[i] - startPos;
				ryy = rMatrix.getElem(yIndex, yIndex);

				List<Integer> tmpIndices = new ArrayList<Integer>();
				for (int j = 0; j < vNCategories[i]; j++)
				{
					//only the swept parameters of the effect are swept back
					if (bitSweep.isIn(indexI))
						tmpIndices.add(indexI);

					indexI++;
				}

				CCBitSet tmpSweep = bitSweep.clone();
				tmpMatrix = new DenseSymMatrix(rMatrix);
				tmpMatrix.sweepOnSelected(ACUtils.toArray(tmpIndices), tol, tmpSweep, false, vDiag);

				if (selectCrit == ModelSettings.SelectCriterion.ASE)
				{
					// The flag is cleared only for the ASE computation and restored after it.
					selectedEffectFlags.set(i, false);
					getBeta(yIndex, selectedEffectFlags, tmpSweep, tmpMatrix);
					vCrit1[i] = builderUtils.computeASE(vBeta.get(0));
					selectedEffectFlags.set(i);
				}
				else
				{
					ryys = tmpMatrix.getElem(yIndex, yIndex);

					ValueStatus[] tempStatus = new ValueStatus[]
					{ ValueStatus.Normal };
					// false marks a removal; the degrees of freedom are those recorded when the
					// effect entered.
					tmpCritV = builderUtils.computeOneEffCriterion(pAsterisk, vNNRedundancyLevels[i], ryy, ryys, false,
							vBeta.get(0), tempStatus);
					vStatus[i] = tempStatus[0];

					vCrit1[i] = tmpCritV.first;
					vCrit2[i] = tmpCritV.second;
				}

				// always compute and check vbRuleRemove[i]
				if (ruleEnterRemove !=  RulesEnterOrRemove.Single)
				{
					vbRuleRemove[i] = BuilderUtils.checkEffectCandidate(vEffects, selectedEffectFlags, i, false,
							ruleEnterRemove);
				}
			}
		}
	}

	// selects the best candidate effect and enters it into the model
	private ModelStatus selectOneEffectToModel(double[] vCrit1, double[] vCrit2, boolean[] vbConditionB, boolean[] vbRuleEnter,
			int[] indexEffEnter)
	{
		indexEffEnter[0] = getBestCandidateForEnter(vCrit1, vCrit2, vbConditionB, vbRuleEnter);
		// No eligible candidate leaves the model as it is.
		if (indexEffEnter[0] < 0)
			return ModelStatus.NoUpdate;

		int sizeEff = selectedEffectFlags.inRange(0, nEffects - 1);

		//we keep this check of maxnNeffects
		if (maxNEffects <= sizeEff)
		{
			LinearMessageService.getIntance().sendWarningMessage(Messages.LE_ReachMaxEffects, maxNEffects);
			return ModelStatus.Stop;
		}
		
		//stop when ARS is +inf or AICC is -inf
		if (vStatus[indexEffEnter[0]] == ValueStatus.PositiveInfinite && selectCrit == ModelSettings.SelectCriterion.ARS)
		{
			currentCrit = vCrit1[indexEffEnter[0]];
			updateMatrixRAndFlags(indexEffEnter[0], sizeEff, true);
			return ModelStatus.Stop;
		}
		else if (vStatus[indexEffEnter[0]] == ValueStatus.NegativeInfinite && selectCrit == ModelSettings.SelectCriterion.AICC)
		{
			currentCrit = vCrit1[indexEffEnter[0]];
			updateMatrixRAndFlags(indexEffEnter[0], sizeEff, true);
			return ModelStatus.Stop;
		}
		else if (vStatus[indexEffEnter[0]] == ValueStatus.SysMissing)
		{
			return ModelStatus.Stop;
		}

		// these conditions are where one select between candidates and abort otherwise
		// this criterion makes no sense when ASE (lower is always better)
		if (selectCrit == ModelSettings.SelectCriterion.FStats)
		{
			// For F statistics, the candidate enters only when its p-value is at most the entry
			// probability.
			if (vCrit1[indexEffEnter[0]] > settings.getModelSettings().getProbIn())
				return ModelStatus.NoUpdate;
		}
		else if (selectCrit == ModelSettings.SelectCriterion.ARS)
		{
			// Adjusted R-squared must not fall, and for ASE or AICC the value must not rise; for
			// example a current ASE of 2.5 rejects a candidate of 2.7.
			if (currentCrit > vCrit1[indexEffEnter[0]])
				return ModelStatus.NoUpdate;
		}
		else
		{
			if (currentCrit < vCrit1[indexEffEnter[0]])
				return ModelStatus.NoUpdate;
		}

		currentCrit = vCrit1[indexEffEnter[0]];

		// false means the resulting model was already in the manager, which counts as no change.
		boolean bRslt = updateMatrixRAndFlags(indexEffEnter[0], sizeEff, true);
		if (!bRslt)
			return ModelStatus.NoUpdate;

		return ModelStatus.NewModel;
	}

	// selects the worst effect in the model and removes it
	private ModelStatus removeOneEffectFromModel(double[] critValue1, double[] critValue2, boolean[] vbRuleRemove, int[] iEffRemove)
	{
		iEffRemove[0] = getWorstEffectInModel(critValue1, critValue2, vbRuleRemove);
		if (iEffRemove[0] < 0)
			return ModelStatus.NoUpdate;

		//we keep this check of minnNeffects
		int sizeEff = selectedEffectFlags.inRange(0, nEffects - 1);
		// Falling below the minimum effect count makes no change and raises no error.
		if (sizeEff < minNEffects)
		{
			// we do not throw an exception
			return ModelStatus.NoUpdate;
		}

		// these conditions are where one select between candidates and abort otherwise
		// this criterion makes no sense for ASE (larger is always worst)
		if (selectCrit == ModelSettings.SelectCriterion.FStats)
		{
			// For F statistics, an effect is removed only when its p-value reaches the removal
			// probability.
			if (critValue1[iEffRemove[0]] < settings.getModelSettings().getProbOut())
				return ModelStatus.NoUpdate;
		}
		else if (selectCrit == ModelSettings.SelectCriterion.ARS)
		{
			// Removal must not lower adjusted R-squared, nor raise ASE or AICC.
			if (currentCrit > critValue1[iEffRemove[0]])
				return ModelStatus.NoUpdate;
		}
		else
		{
			if (currentCrit < critValue1[iEffRemove[0]])
				return ModelStatus.NoUpdate;
		}

		currentCrit = critValue1[iEffRemove[0]];

		boolean bRslt = updateMatrixRAndFlags(iEffRemove[0], sizeEff, false);
		if (!bRslt)
		{
			return ModelStatus.NoUpdate;
		}

		return ModelStatus.NewModel;
	}

	private ModelStatus updateEffectList(boolean bEnter, int yIndex, int[] optCounts, boolean bCareModelManager)
	{
		// Once the step limit is reached, nothing more is tried.
		if (optCounts[0] >= settings.getModelSettings().getUseCustomMaxSteps())
		{
			return ModelStatus.RepeatedModel;
		}

		double tolToEnter = settings.getModelSettings().getToleranceToEnter();

		int pAsterisk = 0;
		// pAsterisk sums the degrees of freedom of the included effects, that is the current
		// parameter count; for example levels 1 and 3 give 4. ASE does not use it.
		if (selectCrit != ModelSettings.SelectCriterion.ASE)
		{
			for (int i = 0; i < nEffects; i++)
			{
				if (selectedEffectFlags.isIn(i))
					pAsterisk += vNNRedundancyLevels[i];
			}
		}

		boolean bNewModel = true;
		ModelStatus mdlStatus = ModelStatus.NewModel;

		if (bEnter)
		{
			int nEff = selectedEffectFlags.inRange(0, nEffects - 1);
			// When every effect is already in, nothing can enter.
			if (nEff == nEffects)
			{
				return ModelStatus.NoUpdate;
			}

            // set sizes of the vectors
            double[] crit1 = ACUtils.newArray(nEffects, 0.0); // pP
            double[] crit2 = ACUtils.newArray(nEffects, 0.0); // pF
            boolean[] vbConditionB = ACUtils.newArray(nEffects, false);
            boolean[] vbRuleEnter = ACUtils.newArray(nEffects, false);
            
            // enter effects into the model
            computeFToEnter(yIndex, pAsterisk, tolToEnter, crit1, crit2, vbConditionB, vbRuleEnter);
            
            int[] indexEff = new int[1];
            mdlStatus = selectOneEffectToModel(crit1, crit2, vbConditionB, vbRuleEnter, indexEff);
            vbCandidateEffects = vbConditionB;	    	
            // Counts as a step either a new model or the stop that follows an infinite-criterion
            // entry, which did enter an effect; the effect-limit stop leaves the count equal to
            // maxNEffects and the system-missing stop enters nothing.
            boolean bStatus = mdlStatus == ModelStatus.NewModel || (mdlStatus == ModelStatus.Stop && maxNEffects != selectedEffectFlags.inRange(0, nEffects - 1) && (vStatus[indexEff[0]] != ValueStatus.SysMissing));
            if (bStatus)
            {
                optCounts[0]++;
            }
            // after entry we need to recompute beta estimates and also recompute the ASE value
            if (!bStatus)
            {
                // Statuses that did not change the model return before any model is recorded.
                return mdlStatus;
            }
            // Betas of the updated model replace the trial values left in vBeta[0].
            getBeta(yIndex, selectedEffectFlags, bitSweep, rMatrix);

            if (modelManagerForHbrid != null)
            {
            	ModelInfo model = new ModelInfo();
            	model.includedEffects = selectedEffectFlags.clone();
            	model.beta = vBeta.get(0);
            	model.criterion = currentCrit;
            	model.redundancy = redundancy.clone();
            	model.r2 = 1.0 - rMatrix.getElem(yIndex, yIndex);
				
            	modelManagerForHbrid.addModel(model);            	
            }
            else//not for best subset in hybrid
            {
            	CollectStats pModelStats = null;
            	
            	double[] critTemp = new double[] {crit1[indexEff[0]]};
                // false keeps the chosen candidate's criterion rather than recomputing it.
                pModelStats = computeModelInfoCritAndSumStats(critTemp, false, true);
                crit1[indexEff[0]] = critTemp[0];
		
            	if (bNewModel)
            	{
                    modelManager.addModel(selectedEffectFlags, vBeta.get(0),
                    		crit1[indexEff[0]], 1.0 - rMatrix.getElem(yIndex, yIndex), pModelStats.getModelANOVA(), redundancy, crit2[indexEff[0]]);
            	}
            	else
            	{
            		return ModelStatus.Error;
            	}
            }
		}
		else
		{
			boolean bExistCandidate = true;
			// Repeats removal until removeOneEffectFromModel reports something other than NewModel
			// or Stop, or the model is empty; each removal counts as a step and is recorded.
			while (bExistCandidate)
			{
				int nEff = selectedEffectFlags.inRange(0, nEffects - 1);
				if (nEff == 0)
				{
					return ModelStatus.NoUpdate;
				}

                // set sizes of the vectors
				double[] crit1 = ACUtils.newArray(nEffects, 0.0); 		// pP
				double[] crit2 = ACUtils.newArray(nEffects, 0.0); 		// pF
				boolean[] vbRuleRemove = ACUtils.newArray(nEffects, false);
				
				// try to remove effects from the model
				computeFToRemove(yIndex, pAsterisk, crit1, crit2, vbRuleRemove);				
                int[] iEffRemove = new int[1];                
                mdlStatus = removeOneEffectFromModel(crit1, crit2, vbRuleRemove, iEffRemove);

                if ((mdlStatus != ModelStatus.NewModel) && (mdlStatus != ModelStatus.Stop))
                {
                    return mdlStatus;
                }
                
                optCounts[0]++;

				// after removal we need to recompute beta estimates and also recompute the ASE value
				getBeta(yIndex, selectedEffectFlags, bitSweep, rMatrix);
					
				if (modelManagerForHbrid != null)
				{
					ModelInfo model = new ModelInfo();
					model.includedEffects = selectedEffectFlags.clone();
					model.beta = vBeta.get(0);
					model.criterion = currentCrit;
					model.redundancy = redundancy.clone();
					model.r2 = 1.0 - rMatrix.getElem(yIndex, yIndex);
					
					modelManagerForHbrid.addModel(model);
				}
				else
				{
					CollectStats pModelStats = null;
					double[] critTemp = new double[]{crit1[iEffRemove[0]]};
					
					pModelStats = computeModelInfoCritAndSumStats(critTemp, false, true);		                    
					// The removed-effect model is recorded only when its statistics could be
					// computed.
					if (pModelStats != null)
					{
						crit1[iEffRemove[0]] = critTemp[0];
						
						modelManager.addModel(selectedEffectFlags, vBeta.get(0), crit1[iEffRemove[0]], 1.0 - rMatrix.getElem(yIndex,yIndex), pModelStats.getModelANOVA(), redundancy, crit2[iEffRemove[0]]);
					}
				}
			}
		}
		return mdlStatus;
	}
}
