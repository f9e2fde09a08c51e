/*
 * Computes inference for one selected linear model: per-parameter estimates, standard errors,
 * t-tests, p-values and confidence intervals, a G matrix and covariance matrix, Type III effect
 * tests, and eta-squared effect sizes. The constructor reads the swept R matrix, the cross-product
 * matrix and the model's included-effect and redundancy bitsets. From these it builds the
 * effect-to-parameter tables, the reduced beta vector, the G matrix, a lite design matrix and the
 * model-level eta-squared values. collectStatsForTheSelectedModel then recomputes the information
 * criteria, scales G by the error mean square into the covariance matrix, fills the coefficient
 * table and optionally the Type III table, in that order. Results stay in fields that the getters
 * return.
 */
package com.qualara.ac.linear.model;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.acbase.FromCppClass;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmath.MeansXProdData;
import com.qualara.ac.acregres.LiteDesignMatrix;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.acregres.RegANOVA;
import com.qualara.ac.acregres.RegSettings;
import com.qualara.ac.acregres.RegrParameter;
import com.qualara.ac.acregres.RegrParameterStats;
import com.qualara.ac.acregres.TypeIIIStats;
import com.qualara.ac.acregres.modeltests.EffectAnalysisType;
import com.qualara.ac.acregres.modeltests.ModelEffectTest;
import com.qualara.ac.acregres.modeltests.ModelTestStats;
import com.qualara.ac.acregres.modeltests.TestStats;
import com.qualara.ac.linear.base.LinearMessageService;
import com.qualara.ac.linear.i18n.Messages;
import com.qualara.ac.linear.settings.InferenceSettings;
import com.qualara.ac.linear.settings.LinearSettings;
import com.qualara.ac.linear.settings.ModelSettings;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;
import com.qualara.math.statistics.DistributionFunctions;
import com.qualara.math.statistics.Power;
import com.qualara.utilities.i18n.LocMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Class represents and computes statistics which describes the inference of linear model (beta, standard error, t-test,
 * significance, and confidence interval for parameter)
 **/
@FromCppClass("LEInference")
public class Inference
{
	/**
	 * Returns a fixed notice string; no computation in this class reads it.
	 */
	public String copyright()
	{
		return "Copyright Example Corp. 2011";
	}

	/**
	 * Used only for error-level messages, each guarded by isEnabledFor(Level.ERROR).
	 */
	private static final Logger log = Logger.getLogger(Inference.class);

	private final LinearSettings settings;
	/**
	 * Design matrix over all candidate effects; parameter indices used throughout this class index
	 * into it, into fRedundancy and into modelInfo.beta.
	 */
	private LiteDesignMatrix designMatrix;
	/**
	 * Holds only the intercept parameter (when used) and the parameters of selected effects, in
	 * the same order as beta; built by generateLiteDesignMatrix.
	 */
	private LiteDesignMatrix liteDesignMatrix;
	private MeansXProdData meansXPD;
	/**
	 * Its last row and column hold the target; parameter rows are addressed by design-matrix index
	 * minus one when the intercept is used, because it has no intercept row.
	 */
	private DenseSymMatrix sweptR;
	private ModelInfo modelInfo;
	private DenseSymMatrix covarMatrix;
	/**
	 * One bit per candidate effect, excluding the intercept; with an intercept, bit i maps to
	 * design-matrix effect i + 1.
	 */
	private CCBitSet effSelectedFlag;
	/**
	 * One bit per design-matrix parameter; a set bit marks a redundant parameter.
	 */
	private CCBitSet fRedundancy;
	private RegANOVA modelANOVA; // we get members of this class, but we assign
																// it only in 1 place
	private List<TypeIIIStats> vTypeIIIStats;
	/**
	 * With an intercept, slot 0 is a placeholder that computeOtherStatsForBeta0 overwrites; each
	 * call of computeCoefficientsAndInference appends to this list without clearing it.
	 */
	private List<RegrParameterStats> vParamStats = new ArrayList<RegrParameterStats>();
	/**
	 * Per-effect count of non-redundant parameters; stays 0 for unselected effects and for effects
	 * with no first parameter.
	 */
	private int[] nNonRedundantLevels;
	/**
	 * Total parameter bits minus redundant bits, e.g. 10 bits with 3 set gives 7.
	 */
	private int nNonRedundantParam = 0;
	private double nCases;
	private DenseSymMatrix xProds;
	/**
	 * rYY is the last diagonal of sweptR and cYY the last diagonal of xProds; the constructor
	 * treats cYY * rYY as the error sum of squares when it fills a missing error mean square.
	 */
	private double rYY = Double.NaN, cYY = Double.NaN, sse;
	/**
	 * Residual degrees of freedom nCases - nNonRedundantParam, used for every t quantile, t
	 * p-value and standard error in this class.
	 */
	private double nMinusPStar = 0;
	private boolean bUseIntercept;
	/**
	 * beta0 comes from modelInfo.beta[0]; stdErrBeta0 is the square root of covarMatrix[0][0], or
	 * NaN when that entry is negative.
	 */
	private double beta0 = Double.NaN, stdErrBeta0 = Double.NaN;
	private int modelIndex;
    /**
     * Starts with zero rows; generateGMatrix fills it once, with one row per entry of beta.
     */
    private DenseSymMatrix gMatrix = new DenseSymMatrix();
    /**
     * Design-matrix indices of every parameter of the selected effects, in effect order, without
     * the intercept.
     */
    private List<Integer> usedParamsInModel = new ArrayList<Integer>();
	/**
	 * Parallel to vNEffParams: with an intercept, entry 0 is (first 0, count 1); then one entry
	 * per selected effect that has a first parameter.
	 */
	private List<Integer> vFirstEffParams = new ArrayList<Integer>();
	private List<Integer> vNEffParams = new ArrayList<Integer>();
	/**
	 * Layout is [beta0, used parameters...] with an intercept, otherwise just the used parameters
	 * in usedParamsInModel order.
	 */
	private double[] beta; /* reduced vector of beta coefficients */
	/**
	 * Two-sided t quantile for confidence intervals: a 0.95 confidence level gives idfT(0.5 +
	 * 0.475 = 0.975, nMinusPStar).
	 */
	private double percentile;

    /** The recomputed/more accurate model info criteria. */
    private ModelInfoCriteria modelInfoCriteria = new ModelInfoCriteria();

	/**
	 * Level of significance (between 0 and 1) for the F-Test.
	 */
	private double sigLevel;

	/**
	 * Patial eta-squared in model level and its 1 - alpha confidence interval.
	 */
	private double partialEtaSqModel = Double.NaN, partialEtaSqModelLB = Double.NaN, partialEtaSqModelUB = Double.NaN;

	/**
	 * Eta-squared in model level and its 1 - alpha confidence interval.
	 */
	private double etaSqModel = Double.NaN, etaSqModelLB = Double.NaN, etaSqModelUB = Double.NaN;

    /**
     * The design matrix parameter indices of the parameters used in the model.
     */
    private List<Integer> usedParamsOfConts = null;

    /**
     * The means of selected model effects.
     */
    private double[] meansOfSelectedEffects = null;

    /**
     * The standard deviations of selected model effects.
     */
    private double[] stdDevsOfSelectedEffects = null;

	/**
	 * The order of steps matters: beta0 must be read before generateUsedParamsInModel copies it
	 * into beta, and usedParamsInModel must exist before generateGMatrix and
	 * generateLiteDesignMatrix read it.
	 */
	public Inference(LinearSettings compSettings, LiteDesignMatrix pDesignMatrix, MeansXProdData pMeansXPD,
			DenseSymMatrix sweptR, ModelInfo selectedModel, int bestIndex, double nCases)
	{
		this.settings = compSettings;
		this.designMatrix = pDesignMatrix;
		this.meansXPD = pMeansXPD;
		this.sweptR = sweptR;
		this.modelInfo = selectedModel;
		this.nCases = nCases;
		this.modelIndex = bestIndex;
		this.effSelectedFlag = selectedModel.includedEffects;
		this.fRedundancy = selectedModel.redundancy;
		this.modelANOVA = selectedModel.aNOVA;
		// Starting error sum of squares; setSSE can replace it later.
		this.sse = selectedModel.aNOVA.getANOVARowOfError().getSumOfSquares();
		this.xProds = pMeansXPD.getXProds();
		this.bUseIntercept = settings.getRegSettings().isIntercept();
		this.sigLevel = settings.getInferenceSettings().getSigLevelForTest();

		// Counts all candidate effects, selected or not, so nNonRedundantLevels can be indexed by
		// effect bit.
		int effNum = this.effSelectedFlag.size();
		this.nNonRedundantLevels = ACUtils.newArray(effNum, 0);

		// The intercept occupies design-matrix effect 0, so it gets its own table entry before the
		// selected effects.
		if (this.bUseIntercept)
		{ // initialize the "first parameter to effects table" for intercept
			// effect
			this.vFirstEffParams.add(0);
			this.vNEffParams.add(1);
		}

		for (int i = 0; i < effNum; i++)
		{
			if (!this.effSelectedFlag.isIn(i))
			{
				continue;
			}

			// Shifts the effect bit index past the intercept effect when one is used.
			int firstParamIndex = this.designMatrix.getFirstParam4Effect(getEffIndxInDesignMatrix(i));
			int numParam = this.designMatrix.getNParams4Effect(getEffIndxInDesignMatrix(i));

			// Effects reported without a first parameter get no table entry, so later lookups by
			// usedEffectIndex skip them.
			if (firstParamIndex != -1)
			{
				// Subtracts the redundancy count returned for the effect's parameter range, e.g. 3
				// parameters with 1 redundant gives 2 levels.
				this.nNonRedundantLevels[i] = numParam - this.fRedundancy.inRangeS(firstParamIndex, numParam);
				this.vFirstEffParams.add(firstParamIndex);
				this.vNEffParams.add(numParam);
			}
		}

		// initialize statistics
		this.nNonRedundantParam = this.fRedundancy.size() - this.fRedundancy.inSet();
		int rMatrixSize = this.sweptR.getNRows();
		// Target diagonal of the swept matrix, i.e. the residual part left after sweeping.
		this.rYY = this.sweptR.getElem(rMatrixSize - 1, rMatrixSize - 1);
		int xProdsSize = this.xProds.getNRows();
		this.cYY = this.xProds.getElem(xProdsSize - 1, xProdsSize - 1);
		// For example, 100 cases with 7 non-redundant parameters gives 93.
		this.nMinusPStar = this.nCases - this.nNonRedundantParam;
		// The error mean square is filled only when it is missing and there are residual degrees
		// of freedom, e.g. cYY 400, rYY 0.25, 93 df gives 100 / 93.
		if (MissingValue.isMissing(this.modelANOVA.getANOVARowOfError().getMeanOfSquares()) && this.nMinusPStar > 0)
		{
			this.modelANOVA.getANOVARowOfError().setMeanOfSquares(this.cYY * this.rYY / this.nMinusPStar);
		}

		if (this.bUseIntercept)
		{
			this.beta0 = this.modelInfo.beta[0];
		}

		// Computed once here, so later changes to the confidence level do not affect intervals
		// built by this instance.
		this.percentile = DistributionFunctions.idfT(
				0.5 + ((settings.getRegSettings().getConfidenceLevel()) * 0.5), this.nMinusPStar);

		// generateUsedParamsInModel must run first, because both following steps read
		// usedParamsInModel.
		this.generateUsedParamsInModel();
		this.generateGMatrix();
		this.generateLiteDesignMatrix();

		// One-element arrays act as output parameters; the same three arrays are reused by the
		// eta-squared call below.
		double[] etaSq = new double[1];
		double[] etaSqLow = new double[1];
		double[] etaSqUp = new double[1];
		// Model-level partial eta-squared uses the model and error ANOVA rows.
		computePartialEtaSq(this.modelANOVA.getANOVARowOfModel().getSumOfSquares(), this.modelANOVA
				.getANOVARowOfError().getSumOfSquares(), this.modelANOVA.getANOVARowOfModel().getDegreeOfFreedom(),
				this.modelANOVA.getANOVARowOfError().getDegreeOfFreedom(), this.sigLevel, etaSq, etaSqLow, etaSqUp);
		this.partialEtaSqModel = etaSq[0];
		this.partialEtaSqModelLB = etaSqLow[0];
		this.partialEtaSqModelUB = etaSqUp[0];

		// Model-level eta-squared uses the model and total ANOVA rows; a bound whose noncentrality
		// search returns missing keeps the value left in the array by the previous call.
		computeEtaSq(this.modelANOVA.getANOVARowOfModel().getSumOfSquares(), this.modelANOVA.getANOVARowOfTotal()
				.getSumOfSquares(), this.modelANOVA.getANOVARowOfModel().getDegreeOfFreedom(), this.modelANOVA
				.getANOVARowOfTotal().getDegreeOfFreedom(), this.sigLevel, etaSq, etaSqLow, etaSqUp);
		this.etaSqModel = etaSq[0];
		this.etaSqModelLB = etaSqLow[0];
		this.etaSqModelUB = etaSqUp[0];
	}

	/**
	 * Returns nCases minus non-redundant parameters, which can differ from the error row's degrees
	 * of freedom returned by getDegreesOfFreedomError.
	 */
	public double getDegreeFreedom()
	{
		return this.nMinusPStar;
	}

	/**
	 * Updates only sse and rYY; the error mean square, covariance and statistics already computed
	 * are not refreshed.
	 */
	public void setSSE(double sse)
	{
		this.sse = sse;
		// rYY becomes the fraction of total sum of squares left unexplained, e.g. 30 / 120 = 0.25;
		// otherwise rYY keeps its value.
		if (sse >= 0. && this.modelANOVA.getANOVARowOfTotal().getSumOfSquares() > 0.)
		{
			this.rYY = sse / this.modelANOVA.getANOVARowOfTotal().getSumOfSquares();
		}
	}

	public DenseSymMatrix getCovarMatrix()
	{
		return this.covarMatrix;
	}

	/**
	 * Accepts an external covariance matrix only when its row count equals G's; the reference is
	 * stored, and on a mismatch the current matrix stays and false is returned.
	 */
	public boolean copyToCovarMatrix(DenseSymMatrix mCovar)
	{
		int nArgRows = mCovar.getNRows();
		int nGRows = this.gMatrix.getNRows();
		boolean bRes = (nArgRows == nGRows);

		if (bRes)
		{
			this.covarMatrix = mCovar;
		}
		return bRes;
	}

	public LiteDesignMatrix getLiteDesignMatrix()
	{
		return this.liteDesignMatrix;
	}

	public DenseSymMatrix getGMatrix()
	{
		return this.gMatrix;
	}

	/**
	 * Returns the internal array, so changes by the caller affect later Type III computations.
	 */
	public double[] getBeta()
	{
		return this.beta;
	}

	public int getNNonRedParams()
	{
		return this.nNonRedundantParam;
	}

	public int getModelIndex()
	{
		return this.modelIndex;
	}

	/**
	 * Returns the live list that computeCoefficientsAndInference appends to.
	 */
	public List<RegrParameterStats> getParamStats()
	{
		return this.vParamStats;
	}

	/**
	 * Maps an effect bit index to a design-matrix effect index, e.g. 2 becomes 3 with an intercept
	 * and stays 2 without.
	 */
	int getEffIndxInDesignMatrix(int effIndxInEffFlag)
	{
		int ret = -1;

		if (this.bUseIntercept)
		{
			ret = effIndxInEffFlag + 1;
		}
		else
		{
			ret = effIndxInEffFlag;
		}

		return ret;
	}

	/**
	 * Reads the regression settings through the field settings; the parameter objects are taken
	 * from the full design matrix, so the lite matrix order matches beta.
	 */
	void generateLiteDesignMatrix()
	{
		RegSettings regSettings = (this.settings.getFieldSettings()).getRegSettings();

		this.liteDesignMatrix = new LiteDesignMatrix(regSettings.getFactors(), regSettings.getCovariates());
		this.liteDesignMatrix.setDepVar(regSettings.getDependent());

		// Parameter 0 of the full design matrix is taken as the intercept parameter.
		ArrayList<RegrParameter> params = this.designMatrix.getParameters();
        
		if (regSettings.isIntercept())
		{
			this.liteDesignMatrix.addRegrParameter(params.get(0));
		}

        for (int i = 0; i < this.usedParamsInModel.size(); i++)
        {
            this.liteDesignMatrix.addRegrParameter(params.get(this.usedParamsInModel.get(i)));
        }
	}

	/**
	 * Rebuilds the used-parameter list and the reduced beta vector; it throws an internal error if
	 * a selected effect has no first parameter or a parameter index falls outside modelInfo.beta.
	 */
	void generateUsedParamsInModel()
	{
		this.usedParamsInModel.clear();

		// Every used parameter index must be a valid index into modelInfo.beta.
		int maxParamSize = this.modelInfo.beta.length;
		for (int i = 0; i < this.effSelectedFlag.size(); i++)
		{

			boolean isSelected = this.effSelectedFlag.isIn(i);
			if (isSelected)
			{
				int effIndxInDesignMatrix = i;
				if (this.bUseIntercept)
				{ // for intercept, we have to shift
					effIndxInDesignMatrix += 1; // it one place to the
																			// right, first multiplier
																			// in X-prod matrix is
																			// free
				}

				int firstParamIndex = this.designMatrix.getFirstParam4Effect(effIndxInDesignMatrix);
				int numParam = this.designMatrix.getNParams4Effect(effIndxInDesignMatrix);
                
				if (firstParamIndex == -1)
				{
					throw new ACException(ACMessages.INTERNAL_ERROR); // this should never happen
				}

				for (int indx = 0; indx < numParam; indx++)
				{
					int paramIndx = indx + firstParamIndex;
					if (paramIndx >= maxParamSize)
					{
						throw new ACException(ACMessages.INTERNAL_ERROR);
					}
					this.usedParamsInModel.add(paramIndx);
				}
			}
		}

		int size = this.usedParamsInModel.size();
		if (this.bUseIntercept)
		{
			size++;
		}

		// Size is the used parameter count plus one for the intercept, e.g. two effects of 2 and 3
		// parameters with an intercept give 6.
		this.beta = ACUtils.resize(this.beta, size);
		if (this.bUseIntercept)
		{
			this.beta[0] = this.beta0;
			for (int i = 0; i < this.usedParamsInModel.size(); i++)
			{
				this.beta[i + 1] = this.modelInfo.beta[(this.usedParamsInModel.get(i))];
			}
		}
		else
		{
			for (int i = 0; i < this.usedParamsInModel.size(); i++)
			{
				this.beta[i] = this.modelInfo.beta[(this.usedParamsInModel.get(i))];
			}
		}
	}

	/**
	 * Eta-squared is regSS / totalSS, with a confidence interval from noncentral F bounds. Invalid
	 * inputs or a perfect fit set all three outputs to missing and return false; the perfect-fit
	 * case also sends a warning. Example: regSS 40, totalSS 100, regDF 2, totalDF 20 gives eta 0.4
	 * and F = (40/2) / (60/18) = 6.0. Each bound is lambda / (lambda + totalDF - regDF); a bound
	 * whose search returns missing leaves that array entry unchanged.
	 */
	public static boolean computeEtaSq(double regSS, double totalSS, double regDF, double totalDF, double sigLevel,
			double[] etaSq, double[] etaSqLow, double[] etaSqUp)
	{
		// The closeness coefficient passed to almostEqual is totalDF, but never less than 32.
		double coeff = (totalDF > 32) ? totalDF : 32;
		// A perfect fit is either sums of squares or degrees of freedom that are almost equal,
		// both positive.
		boolean bPerfectFit = (regSS > 0. && totalSS > 0. && Power.almostEqual(totalSS, regSS, coeff))
				|| (regDF > 0. && totalDF > 0. && Power.almostEqual(totalDF, regDF, coeff));

		if (!(regSS >= 0. && totalSS > 0. && regDF >= 0. && totalDF > 0. && (totalSS > regSS || bPerfectFit)
				&& (totalDF > regDF || bPerfectFit) && sigLevel > 0. && sigLevel < 1.))
		{
			etaSq[0] = MissingValue.getMissing();
			etaSqLow[0] = MissingValue.getMissing();
			etaSqUp[0] = MissingValue.getMissing();
			return false;
		}

		// special case perfect fit
		if (bPerfectFit)
		{
			LinearMessageService.getIntance().sendWarningMessage(Messages.LE_PerfectFit);
			etaSq[0] = MissingValue.getMissing();
			etaSqLow[0] = MissingValue.getMissing();
			etaSqUp[0] = MissingValue.getMissing();
			return false;
		}

		etaSq[0] = regSS / totalSS;
		double statF = (regSS / regDF) / ((totalSS - regSS) / (totalDF - regDF));

		double lambdaLow = DistributionFunctions.findNCParamF(statF, regDF, totalDF - regDF, 1 - sigLevel);
		double lambdaUp = DistributionFunctions.findNCParamF(statF, regDF, totalDF - regDF, sigLevel);

		if (!MissingValue.isMissing(lambdaLow))
		{
			etaSqLow[0] = lambdaLow / (lambdaLow + totalDF - regDF);
		}

		if (!MissingValue.isMissing(lambdaUp))
		{
			etaSqUp[0] = lambdaUp / (lambdaUp + totalDF - regDF);
		}

		return true;
	}

    /**
     * Computes the G matrix from the scaled swept R matrix of the used parameters; with an intercept, the first
     * row and column hold the intercept terms.
     */
	void generateGMatrix()
	{
	    // already computed
	    if (this.gMatrix.getNRows() > 0)
	    {
	        // Later calls keep the first G matrix even if usedParamsInModel has changed since.
	        return;
	    }
	    
		// p excludes the intercept; means and standard deviations get one extra slot for the
		// target.
		int p = this.usedParamsInModel.size();
		double[] A11 = new double[p];
		double[] XT = new double[p];
		// Rebuilt on each computation so it lists exactly the parameters appended below.
		this.usedParamsOfConts = new ArrayList<>(p);
		// the last entry holds the target
		this.meansOfSelectedEffects = new double[p + 1];
		this.stdDevsOfSelectedEffects = new double[p + 1];

		DenseSymMatrix R11 = new DenseSymMatrix();
		R11.setNRows(p);

		// If the matrices are too small, this returns early, leaving A11, XT and R11 at zero and
		// usedParamsOfConts empty.
		getUsedBasicInfoToComputeG(A11, R11, XT, this.meansOfSelectedEffects, this.stdDevsOfSelectedEffects,
                this.usedParamsOfConts);

		DenseSymMatrix a11R11A11 = new DenseSymMatrix();
		a11R11A11.setNRows(p);

		// Scales R11 back by the inverse square roots of the cross-product diagonals to give the
		// unscaled block.
		fillInA11R11A11Matrix(A11, R11, a11R11A11);

		if (this.bUseIntercept)
		{ // add intercept
			// Case count from the means data; it must be positive, e.g. 50 cases give wn = 0.02
			// for the intercept term.
			double wn = this.meansXPD.getNCases();
			if (!(wn > 0.))
			{
				throw new ACException(ACMessages.INTERNAL_ERROR);
			}
			wn = 1. / wn; // inverse W
			// With an intercept, G grows to (p + 1) x (p + 1) with the intercept in row and column
			// 0.
			computeGMatrixWithIntercept(wn, a11R11A11, XT);
		}
		else
		{
		    // do not use the intercept.
			this.gMatrix = a11R11A11;
		}
	}

    /**
     * @return The parameter indices in {@code this.designMatrix.parameters} of the parameters used in the model.
     */
	public List<Integer> getUsedParamsOfConts()
    {
        // Null until generateGMatrix runs; the order matches usedParamsInModel.
        return this.usedParamsOfConts;
    }
	
    /**
     * Builds the G matrix with the intercept:
     * <pre>
     *   G[0][0]     = wn + x' * A11R11A11 * x
     *   G[0][j + 1] = G[j + 1][0] = -(A11R11A11 * x)[j]
     *   G[i + 1][j + 1] = A11R11A11[i][j]
     * </pre>
     * where x is the vector of means of the used parameters.
     */
    void computeGMatrixWithIntercept(double wn, DenseSymMatrix a11R11A11, double[] xT)
    {
        // p counts the used non-intercept parameters; G gets one extra leading row.
        final int p = a11R11A11.getNRows();
        this.gMatrix.setNRows(p + 1);
        
        DenseRectMatrix x = new DenseRectMatrix();
        x.setNRowsCols(p, 1);
        for (int i = 0; i < p; i++)
        {
            x.setElem(i, 0, xT[i]);
        }

        // Holds the product of the scaled block with the means vector.
        double[] A11R11A11X = new double[xT.length];
        double xTA11R11A11X = 0.;
        // If the product cannot be computed, the internal error at the end of this method is
        // thrown and G stays partly sized.
        if (a11R11A11.computeSV(xT, A11R11A11X))
        { // vAVTxT = [a11(m*m) * r11(m*m) * a11(m*m)] * x(m*1) = A11R11A11X = A11vS
            for (int i = 0; i < xT.length; i++)
            { 
                // Quadratic form x' M x; e.g. with p = 1, M = [2] and x = [3], M x = 6 and the sum
                // is 18, so G[0][0] = wn + 18.
                xTA11R11A11X += (xT[i] * A11R11A11X[i]); // xTA11R11A11X = xT' * A11vS
            }
            this.gMatrix.setElem(0, 0, wn + xTA11R11A11X);
            for (int j = 0; j < p; j++)
            {
                // The intercept border holds the negated products, so the covariance of the
                // intercept with each slope has the opposite sign of the mean-weighted term.
                this.gMatrix.setElem(0, j + 1, -A11R11A11X[j]);
            }

            for (int i = 0; i < A11R11A11X.length; i++)
            {
                this.gMatrix.setElem(i + 1, 0, -A11R11A11X[i]);
            }

            // Only the lower triangle, j <= i, is written, as for a symmetric matrix.
            for (int i = 0; i < a11R11A11.getNRows(); i++)
            {
                for (int j = 0; j <= i; j++)
                {
                    this.gMatrix.setElem(i + 1, j + 1, a11R11A11.getElem(i, j));
                }
            }
        }
        else
        {
            throw new ACException(ACMessages.INTERNAL_ERROR);
        }
    }

    /**
     * <pre>
     *  A11R11A11 = [a11 * R11 * a11]
     *    where:
     *    a11  = [aj, ]
     *    and aj = 1 / sqrt(cjj) if pj is non-redundant else 0
     * </pre>
     */
    void fillInA11R11A11Matrix(double[] a11, DenseSymMatrix r11, DenseSymMatrix a11R11A11)
    {
        // Fill in matrix a11 * R11 * a11
        a11R11A11.clear();
        // Each entry is a_i * r_ik * a_k; a zero scale for a redundant parameter zeroes its whole
        // row and column, e.g. a = [0.5, 0] and r00 = 4 give entry (0,0) = 1 and zeros in row and
        // column 1.
        final int p = a11.length;
        for (int i = 0; i < p; i++)
        {
            final double a11i = a11[i];
            for (int k = 0; k < p; k++)
            {
                final double a11k = a11[k];
                final double rik = r11.getElem(i, k);
                a11R11A11.setElem(i, k, a11i * rik * a11k);
            }
        }
    }

    /**
     * Collects the scaling factors, the swept R sub-matrix, the means and the standard deviations of the used
     * parameters; the last entry of {@code means} and {@code stdDevs} holds the target.
     */
	void getUsedBasicInfoToComputeG(double[] A11, DenseSymMatrix R11, double[] XT, double[] means,
            double[] stdDevs, List<Integer> usedParamsOfConts)
	{
		// Means are indexed by design-matrix parameter; the last entry belongs to the target.
		double[] xMean = this.meansXPD.getMeans();

		// Each source must have more rows than p, so that a target slot exists after the used
		// parameters.
		if (xMean.length <= A11.length || this.xProds.getNRows() <= A11.length || this.sweptR.getNRows() <= A11.length)
		{
			return;
		}

		for (int i = 0; i < this.usedParamsInModel.size(); i++)
		{
			int paramIndex = this.usedParamsInModel.get(i);

            double cii = this.xProds.getElem(paramIndex, paramIndex);
            // The variance divides by nCases - 1; e.g. cii = 99 with 100 cases gives variance 1 and
            // standard deviation 1.
            double weightedVariance = cii / (this.nCases - 1);
            // Each standard deviation is filled even for redundant parameters.
            stdDevs[i] = Math.sqrt(weightedVariance);
            double sqrtCii = Math.sqrt(cii);
            // A near-zero cross-product diagonal or a redundant bit gives a zero scale; otherwise
            // the scale is 1 / sqrt(cii), e.g. cii = 25 gives 0.2.
            if (Math.abs(sqrtCii) < 1e-12 || this.fRedundancy.isIn(paramIndex))
            { // if p(i) is redundant, set it to zero
                A11[i] = 0.; // This can avoid an ugly matrix multiplication in the
                                      // generateGMatrix();
            }
            else
            {
                A11[i] = 1. / sqrtCii;
            }

			// XT and means receive the same values; XT feeds the intercept border of G.
			XT[i] = (xMean[paramIndex]);
            means[i] = xMean[paramIndex];
            usedParamsOfConts.add(paramIndex);
		}

        // The target is the last diagonal entry; the same index picks its mean.
        int index = this.xProds.getDiagonal().length - 1;
		double cyy = this.xProds.getDiagonal()[index];
        double weightedVariance = cyy / (this.nCases - 1);
        int targetIndex = stdDevs.length - 1;
        stdDevs[targetIndex] = Math.sqrt(weightedVariance);
        means[targetIndex] = xMean[index];

		// Only the lower triangle of R11 is filled, mapping used parameter positions to
		// swept-matrix rows.
		for (int i = 0; i < this.usedParamsInModel.size(); i++)
		{
			int rowParamIndex = this.usedParamsInModel.get(i);

			// correct index by one to be able to access R matrix
			if (this.bUseIntercept)
			{
				// The swept matrix has no intercept row, so design-matrix indices shift down by
				// one.
				rowParamIndex--;
			}

			for (int j = 0; j <= i; j++)
			{
				int colParamIndex = this.usedParamsInModel.get(j);

				if (this.bUseIntercept)
				{
					colParamIndex--;
				}

				double item = this.sweptR.getElem(rowParamIndex, colParamIndex);
				// Entries larger than 1e-12 in magnitude are negated, e.g. -0.3 becomes 0.3;
				// near-zero entries are copied unchanged.
				if (Math.abs(item) > 1e-12)
				{
					R11.setElem(i, j, -item);
				}
				else
				{
					R11.setElem(i, j, item);
				}

			}
		}
	}

	/**
	 * Fills oneStat for one design-matrix parameter: a redundant parameter gets estimate 0, 0
	 * degrees of freedom and the redundant flag, with no standard error or test.
	 */
	void computeCoeffForOneParameter(int modelEffIndx, int paramIndx, DenseSymMatrix xProds, RegrParameterStats oneStat)
	{
		double rjy = Double.NaN, sqrtCjj = Double.NaN, rjj = Double.NaN;

		// use R matrix and sweep operator to compute
		// beta and inverse (xT * X)
		if (!this.fRedundancy.isIn(paramIndx))
		{
			// The last column of the swept matrix pairs each parameter with the target.
			int rMatrixSize = this.sweptR.getNRows();
			if (this.bUseIntercept)
			{ // for intercept, we have to shift
				rjy = this.sweptR.getElem(paramIndx - 1, rMatrixSize - 1);
				rjj = this.sweptR.getElem(paramIndx - 1, paramIndx - 1);
			}
			else
			{
				rjy = this.sweptR.getElem(paramIndx, rMatrixSize - 1);
				rjj = this.sweptR.getElem(paramIndx, paramIndx);
			}

			// The diagonal is negated, matching the sign flip applied to R11 entries.
			rjj = -rjj;

			double cjj = xProds.getElem(paramIndx, paramIndx);
			double tol = 0.;
			if (Math.abs(cjj) < tol)
			{ // the parameter is strongly redundant, so we can claim so
				oneStat.setParameterEstimate(0.);
				oneStat.setDegreeFreedom(0.);
				oneStat.setParameterIndex(paramIndx);
				oneStat.setIndexOfModelEffect(modelEffIndx);
				oneStat.setRedundantFlag(true);

				return;
			}

			// A non-positive cross-product diagonal or a negative target sum of squares raises an
			// internal error after logging.
			if (!(cjj > 0.) || !(cYY >= 0.))
			{ // sanity check, it should never happen
				if (log.isEnabledFor(Level.ERROR))
				{
					log.error("cjj < 0");
				}
				throw new ACException(ACMessages.INTERNAL_ERROR);
			}

			// The estimate rescales the swept entry by sqrt(cYY / cjj), e.g. rjy 0.5, cYY 400 and
			// cjj 100 give 0.5 * 2 = 1.0.
			sqrtCjj = Math.sqrt(cYY / cjj);
			oneStat.setParameterEstimate(rjy * sqrtCjj);

			// The cast truncates, so residual degrees of freedom below 1 leave the standard error
			// unset.
			if ((int) this.nMinusPStar > 0)
			{
				if (rjj * this.sse >= 0.)
				{
					// For example, rjj 2, sse 90, 9 df and cjj 5 give sqrt(180 / 45) = 2.
					oneStat.setStandardError(Math.sqrt(rjj * this.sse / (this.nMinusPStar * cjj)));
				}

				else
				{
					// A negative product is only logged; the standard error keeps whatever value
					// oneStat already holds.
					if (log.isEnabledFor(Level.ERROR))
					{
						log.error("rjj * fSSe < 0.0");
					}
				}

			}

			// The t-test and p-value need a positive standard error, but the interval is set for
			// any non-missing one, collapsing to the estimate when it is 0.
			if (!MissingValue.isMissing(oneStat.getStandardError()))
			{
				if (oneStat.getStandardError() > 0.)
				{

					oneStat.setTTest(oneStat.getParameterEstimate() / oneStat.getStandardError());
					// The p-value is two-sided: twice the upper tail of |t| under nMinusPStar
					// degrees of freedom.
					oneStat.setSignificance(2
							* (1. - DistributionFunctions.cdfT(Math.abs(oneStat.getTTest()), this.nMinusPStar)));

				}
				// For example, estimate 1.0, standard error 2 and 9 df (quantile about 2.262) give
				// about [-3.524, 5.524].
				oneStat.setConfIntervalLower(oneStat.getParameterEstimate() - oneStat.getStandardError()
						* this.percentile);
				oneStat.setConfIntervalUpper(oneStat.getParameterEstimate() + oneStat.getStandardError()
						* this.percentile);
			}

			oneStat.setDegreeFreedom(1.);
			oneStat.setParameterIndex(paramIndx);
			oneStat.setIndexOfModelEffect(modelEffIndx);
			oneStat.setRedundantFlag(false);
		}
		else
		{
			oneStat.setParameterEstimate(0.);
			oneStat.setDegreeFreedom(0.);
			oneStat.setParameterIndex(paramIndx);
			oneStat.setIndexOfModelEffect(modelEffIndx);
			oneStat.setRedundantFlag(true);
		}
	}

	//
	// This method returns selected model effects and fill in "redundancy" bitset for session interface
	//
	public ArrayList<ModelEffect> getSelectedModelEffects(CCBitSet redundancy)
	{
		ArrayList<com.qualara.ac.acregres.ModelEffect> selectedEffects = null;

		int usedIndex = 0;
		int usedEffectIndex = 0;
		if (this.bUseIntercept)
		{
			redundancy.set(0, true);
			usedIndex = 1;
			usedEffectIndex = 1;
		}

		if (this.effSelectedFlag != null)
		{
			int nIncludedEffects = this.effSelectedFlag.inSet();
			selectedEffects = new ArrayList<com.qualara.ac.acregres.ModelEffect>(nIncludedEffects);

			for (int i = 0; i < this.effSelectedFlag.size(); i++)
			{
				if (!this.effSelectedFlag.isIn(i))
				{
					continue;
				}

				selectedEffects.add(this.settings.getRegSettings().getModelEffects().get(i));

				// usedEffectIndex starts at 1 with an intercept, so entry 0 of the tables, the
				// intercept, is skipped.
				int numParams = this.vNEffParams.get(usedEffectIndex);

				for (int j = 0; j < numParams; j++)
				{
					// Inverts the redundancy bit, e.g. a redundant first parameter writes false.
					redundancy.set(usedIndex++,
							!this.fRedundancy.isIn(this.vFirstEffParams.get(usedEffectIndex) + j));
				}

				// The index stops at the last table entry, so it does not run past the end of the
				// list.
				if (usedEffectIndex < this.vNEffParams.size() - 1)
				{
					usedEffectIndex++;
				}
			}
		}

		return selectedEffects;
	}

	//
	// This method returns indexes of selected model effects for session interface
	//
	public ArrayList<Integer> getIndexesOfSelectedModelEffects()
	{
		ArrayList<Integer> indexesOfSelectedEffects = null;

		if (this.effSelectedFlag != null)
		{
			int nIncludedEffects = this.effSelectedFlag.inSet();
			indexesOfSelectedEffects = new ArrayList<Integer>(nIncludedEffects);
			int index = 0;

			for (int i = 0; i < this.effSelectedFlag.size(); i++)
			{
				if (this.effSelectedFlag.isIn(i))
				{
					indexesOfSelectedEffects.add(index++);
				}
			}
		}

		return indexesOfSelectedEffects;
	}

	//
	// This method returns the first param index of all parameters in selected model effects and its number for session
	// interface
	//
	public boolean getParamInfoOfModelEffects(List<Integer> firstParams, List<Integer> nParams)
	{
		boolean success = false;
		List<ModelEffect> selectedEffects = null;
		if (this.effSelectedFlag != null && this.beta != null && this.fRedundancy != null && this.vNEffParams != null
				&& this.vFirstEffParams != null)
		{
			int nIncludedEffects = this.effSelectedFlag.inSet();
			selectedEffects = new ArrayList<ModelEffect>(nIncludedEffects);
			CCBitSet redundancy = new CCBitSet(this.beta.length);
			List<Integer> effectIndices = new ArrayList<Integer>(nIncludedEffects + 1);

			int usedIndex = 0;
			int usedEffectIndex = 0;

			List<Integer> indicesForGMatrix = new ArrayList<Integer>();
			List<Integer> numForGMatrix = new ArrayList<Integer>();
			int indexForG = 0;

			if (this.bUseIntercept)
			{
				redundancy.set(0, true);
				usedEffectIndex = 1;
				usedIndex = 1;
				effectIndices.add(-1); // intercept
				indexForG = 1;
				indicesForGMatrix.add(0); // fill position of intercept: 0
				numForGMatrix.add(1); // number of params of intercept: 1
			}

			for (int i = 0; i < this.effSelectedFlag.size(); i++)
			{
				if (!this.effSelectedFlag.isIn(i))
					continue;

				selectedEffects.add(this.settings.getRegSettings().getModelEffects().get(i));
				effectIndices.add(i);
				int numParams = this.vNEffParams.get(usedEffectIndex);

				for (int j = 0; j < numParams; j++)
				{
					redundancy.set(usedIndex++,
							!this.fRedundancy.isIn(this.vFirstEffParams.get(usedEffectIndex) + j));
				}

				if (usedEffectIndex < this.vNEffParams.size() - 1)
				{
					usedEffectIndex++;
				}

				indicesForGMatrix.add(indexForG);
				// Offsets accumulate block sizes, so each effect's block starts right after the
				// previous one in G.
				indexForG = indexForG + numParams;
				numForGMatrix.add(numParams);
			}

			for (int i = 0; i < indicesForGMatrix.size(); i++)
			{
				firstParams.add(indicesForGMatrix.get(i));
			}

			for (int i = 0; i < numForGMatrix.size(); i++)
			{
				nParams.add(numForGMatrix.get(i));
			}

			if (firstParams.size() == nParams.size())
			{
				success = true;
			}
		}

		return success;
	}

	//
	// This method converts the model test results and fill fields in TypeIIIStats for session interface
	//
	public boolean fillTypeIIIStats(com.qualara.ac.acregres.modeltests.ModelTestStats pTestStats)
	{
		boolean success = false;
		int nIncludedEffects = this.effSelectedFlag.inSet();
		List<Integer> effectIndices = new ArrayList<Integer>(nIncludedEffects + 1);

		if (this.bUseIntercept)
		{
			effectIndices.add(-1); // intercept
		}

		for (int i = 0; i < this.effSelectedFlag.size(); i++)
		{
			if (this.effSelectedFlag.isIn(i))
			{
				effectIndices.add(i);
			}
		}

		this.vTypeIIIStats = new ArrayList<>();
		int nTests = pTestStats.getNumberOfTests();
		for (int eff = 0; eff < nTests; eff++)
		{
			TestStats pStats = pTestStats.getTestStats(eff);
			if (this.bUseIntercept && eff <= 0)
				continue;

			// The numerator degrees of freedom start as the number of rows in the test's contrast.
			int rj = pTestStats.getRowIndices(eff).size();
			TypeIIIStats leStats = new TypeIIIStats();
			leStats.setdF1(rj);
			leStats.setdF2(this.modelANOVA.getANOVARowOfError().getDegreeOfFreedom());
			leStats.setSig(pStats.getSig());
			leStats.setfStatistics(pStats.getWald());
			leStats.setEffectIndx(effectIndices.get(eff));

			// For example, F 4, error mean square 2.5 and 2 rows give mean square 10 and sum of
			// squares 20.
			if (!MissingValue.isMissing(leStats.getfStatistics()))
			{
				// we can compute this from F only in the case SSe is OK
				double meanSquare = leStats.getfStatistics() * this.modelANOVA.getANOVARowOfError().getMeanOfSquares();
				leStats.setTypeIIIMeanSquare(meanSquare);
				leStats.setTypeIIISumSquare(meanSquare * rj);
			}

			else if (rj > 0)
			{
				com.qualara.math.matrix.DenseRectMatrix pLMatrix = pTestStats.getLMatrix(eff); // L

				int[] vIndNonRed = new int[pLMatrix.getNRows()];			
				double dF1 = pLMatrix.findNonRedunIndices(1e-12, vIndNonRed, true);
				leStats.setdF1(dF1);

				com.qualara.math.matrix.DenseSymMatrix tempMatrix1 = this.gMatrix.computeRSRTrans(pLMatrix);
				
				double[] diag = tempMatrix1.getDiagonal();
				com.qualara.math.matrix.DenseSymMatrix tempMatrix2 = this.gMatrix.computeRSRTrans(pLMatrix);
				// A positive result marks a successful inversion; otherwise the sums of squares
				// stay unset.
				int res = tempMatrix1.cholInverse(diag, 1e-12, tempMatrix2);
				if (res > 0)
				{ // inverting matrix...done
					tempMatrix1 = tempMatrix2.computeRTransSR(pLMatrix);
					double sj = tempMatrix1.computeVSV(this.beta);
					leStats.setTypeIIISumSquare(sj);
					if (!MissingValue.isMissing(sj))
					{
						leStats.setTypeIIIMeanSquare(sj / rj);
					}
				}
			}

			double[] partialEtaSq = new double[1];
			double[] partialEtaSqLow = new double[1];
			double[] partialEtaSqUp = new double[1];
			computePartialEtaSq(leStats.getTypeIIISumSquare(), this.modelANOVA.getANOVARowOfError().getSumOfSquares(),
					leStats.getdF1(), this.modelANOVA.getANOVARowOfError().getDegreeOfFreedom(), this.sigLevel,
					partialEtaSq, partialEtaSqLow, partialEtaSqUp);
			leStats.setPartialEtaSquared(partialEtaSq[0]);
			leStats.setLowerCIPartialEtaSquared(partialEtaSqLow[0]);
			leStats.setUpperCIPartialEtaSquared(partialEtaSqUp[0]);

			double[] etaSq = new double[1];
			double[] etaSqLow = new double[1];
			double[] etaSqUp = new double[1];
			computeEtaSq(leStats.getTypeIIISumSquare(), this.modelANOVA.getANOVARowOfTotal().getSumOfSquares(),
					leStats.getdF1(), this.modelANOVA.getANOVARowOfTotal().getDegreeOfFreedom(), this.sigLevel, etaSq, etaSqLow,
					etaSqUp);
			leStats.setEtaSquared(etaSq[0]);
			leStats.setLowerCIEtaSquared(etaSqLow[0]);
			leStats.setUpperCIEtaSquared(etaSqUp[0]);

			this.vTypeIIIStats.add(leStats);
		}

		// The model row, effect index -2, copies the ANOVA model row and the model-level eta
		// values from the constructor.
		TypeIIIStats leStats = new TypeIIIStats();
		leStats.setSig(this.modelANOVA.getANOVARowOfModel().getpValue());
		leStats.setdF1(this.modelANOVA.getANOVARowOfModel().getDegreeOfFreedom());
		leStats.setdF2(this.modelANOVA.getANOVARowOfError().getDegreeOfFreedom());
		leStats.setTypeIIIMeanSquare(this.modelANOVA.getANOVARowOfModel().getMeanOfSquares());
		leStats.setTypeIIISumSquare(this.modelANOVA.getANOVARowOfModel().getSumOfSquares());
		leStats.setfStatistics(this.modelANOVA.getANOVARowOfModel().getfValue());
		leStats.setEffectIndx(-2);
		leStats.setPartialEtaSquared(this.partialEtaSqModel);
		leStats.setLowerCIPartialEtaSquared(this.partialEtaSqModelLB);
		leStats.setUpperCIPartialEtaSquared(this.partialEtaSqModelUB);
		leStats.setEtaSquared(this.etaSqModel);
		leStats.setLowerCIEtaSquared(this.etaSqModelLB);
		leStats.setUpperCIEtaSquared(this.etaSqModelUB);
		this.vTypeIIIStats.add(leStats);

		// The model row just added makes the list non-empty, so this returns true whenever the
		// method completes.
		if (!this.vTypeIIIStats.isEmpty())
		{
			success = true;
		}

		return success;
	}
	
	/**
	 * Computes the Type III SS table.
	 * 
	 * <p>Either fills the p-values of the tests (when {@code initSize} is positive) or refreshes the typeIII entries
	 *    in {@code vTypeIIIStats}.</p>
	 * 
	 * @param initSize the initial size of <code>typeIII SS</code>
	 * @param isFillTypeIIIStats - a boolean that's true if the typeIII SS are to be filled. 
	 * @return null if <code>{@code initSize}</code> is not positive, else pValues.
	 */
	public double[] computeTypeIIIStats(int initSize, boolean isFillTypeIIIStats)
	{
		// When filling is off, nothing is computed and vTypeIIIStats keeps its previous contents.
		if (!isFillTypeIIIStats)
		{
		    return null;
		}
		
		// for the covariance matrix
		if (this.covarMatrix == null)
		{
			// The covariance is computed from G only when no matrix has been set yet, e.g. by
			// copyToCovarMatrix.
			computeCovarMatrix();
		}
		
		int nIncludedEffects = this.effSelectedFlag.inSet();		
		// build up all condition for the construction of <code>ModelEffectTest</code> instance
		List<ModelEffect> selectedEffects = new ArrayList<ModelEffect>(nIncludedEffects);
		// Sized like beta; true marks a non-redundant parameter, with the intercept always true.
		CCBitSet redundancy = new CCBitSet(this.beta.length);
		List<Integer> effectIndices = new ArrayList<Integer>(nIncludedEffects + 1);

		int usedIndex = 0;
		int usedEffectIndex = 0;

		List<Integer> indicesForGMatrix = new ArrayList<Integer>();
		List<Integer> numForGMatrix = new ArrayList<Integer>();
		int indexForG = 0;

		if (this.bUseIntercept)
		{
		    redundancy.set(0, true);
		    usedEffectIndex = 1;
		    usedIndex = 1;
		    effectIndices.add(-1); // intercept
		    indexForG = 1;
		    indicesForGMatrix.add(0); // fill position of intercept: 0
		    numForGMatrix.add(1); // number of params of intercept: 1
		}

	    for (int i = 0; i < this.effSelectedFlag.size(); i++)
	    {
	        if (!this.effSelectedFlag.isIn(i))
	            continue;

	        selectedEffects.add(this.settings.getRegSettings().getModelEffects().get(i));
	        effectIndices.add(i);
	        int numParams = this.vNEffParams.get(usedEffectIndex);

	        for (int j = 0; j < numParams; j++)
	        {
	            // Inverts fRedundancy for each parameter of the effect, in design-matrix order.
	            redundancy.set(usedIndex++, !this.fRedundancy.isIn(this.vFirstEffParams.get(usedEffectIndex) + j));
	        }

	        if (usedEffectIndex < this.vNEffParams.size() - 1)
	        {
	            usedEffectIndex++;
	        }
	        
	        // Block offsets into G, e.g. with an intercept and effects of 2 and 3 parameters: 0,
	        // 1, 3.
	        indicesForGMatrix.add(indexForG);
	        indexForG = indexForG + numParams;
	        numForGMatrix.add(numParams);
	    }

	    // Writes the residual degrees of freedom into the shared regression settings passed to the
	    // tester below.
	    this.settings.getRegSettings().setDF(this.nMinusPStar);
	    
	    int[] firstParams = new int[indicesForGMatrix.size()];
	    for (int i = 0; i < indicesForGMatrix.size(); i++)
	    {
	        firstParams[i] = indicesForGMatrix.get(i);
	    }
	    int[] nParams = new int[numForGMatrix.size()];
	    for (int i = 0; i < numForGMatrix.size(); i++)
	    {
	        nParams[i] = numForGMatrix.get(i);
	    }

	    List<Double> paramEstim = ACUtils.toList(this.beta);	    
	    // Runs the Type III tests on beta with both G and the covariance, using the block offsets
	    // and sizes to pick each effect's parameters.
	    ModelEffectTest tester = new ModelEffectTest(this.settings.getRegSettings(), selectedEffects,
	            paramEstim, indicesForGMatrix, numForGMatrix, EffectAnalysisType.TYPEIII,
	            this.covarMatrix, this.gMatrix, redundancy);
		tester.testModelEffect();
		ModelTestStats pTestStats = tester.getTypeIIITestStats();
		
		// check <code>nTests</code>
		int nTests = pTestStats.getNumberOfTests(); 
		// A count mismatch is only logged; processing continues with nTests.
		if (effectIndices.size() != nTests)
		{
			if (log.isEnabledFor(Level.ERROR))
			{
				log.error("Inference::ComputeTypeIIIStats: nTests matches");
			}
		}
		
		double[] pValues = null;
		// A positive initSize switches to p-value mode; the array length is nTests, not initSize.
		if (initSize > 0)
		{
			pValues = new double[nTests];
		}
		
		// In p-value mode no rows are added and the model row is skipped, so the list ends empty.
		this.vTypeIIIStats = new ArrayList<>();
  
		InferenceSettings ifsettings = this.settings.getInferenceSettings();
		InferenceSettings.EffectSizeType efType = ifsettings.getModelEffectSizeType();
	    
	    for (int eff = 0; eff < nTests; eff++)
		{
	    	TestStats pStats = pTestStats.getTestStats(eff);

	    	// In p-value mode the intercept test is included, at position 0 when used.
	    	if(pValues != null && pValues.length > 0) 
		    {
		        pValues[eff] = pStats.getSig();
		    }
		    else
		    {
		        if (this.bUseIntercept && eff <= 0) // skip the intercept
	            {
	                continue;
	            }
	            
	            // For example, F 4, error mean square 2.5 and 2 rows give mean square 10 and sum
	            // of squares 20; without F, the same quadratic-form path as fillTypeIIIStats is
	            // used.
	            int rj = pTestStats.getRowIndices(eff).size();
	            TypeIIIStats leStats = new TypeIIIStats();
	            leStats.setdF1(rj);
	            leStats.setdF2(this.modelANOVA.getANOVARowOfError().getDegreeOfFreedom());
	            leStats.setSig(pStats.getSig()); 
	            leStats.setfStatistics(pStats.getWald());
	            leStats.setEffectIndx(effectIndices.get(eff));
	
	            if (!MissingValue.isMissing(leStats.getfStatistics()))
	            {	            
	                double meanSquare = leStats.getfStatistics()
	                        * this.modelANOVA.getANOVARowOfError().getMeanOfSquares(); // we can compute this from F only in the case SSe is OK
	                leStats.setTypeIIIMeanSquare(meanSquare);
	                leStats.setTypeIIISumSquare(meanSquare * rj);
	            }
	            else if (rj > 0)
	            {
	                DenseRectMatrix pLMatrix = pTestStats.getLMatrix(eff); // L
	
	                int[] vIndNonRed = new int[pLMatrix.getNRows()];	
	                double dF1 = pLMatrix.findNonRedunIndices(1e-12, vIndNonRed, true);
	                leStats.setdF1(dF1);
	
	                DenseSymMatrix tempMatrix1 = this.gMatrix.computeRSRTrans(pLMatrix);
	                
	                double[] diag = tempMatrix1.getDiagonal();
	                DenseSymMatrix tempMatrix2 = this.gMatrix.computeRSRTrans(pLMatrix);
	                int res = tempMatrix1.cholInverse(diag, 1e-12, tempMatrix2);
	                if (res > 0)
	                { // inverting matrix...done
	                    tempMatrix1 = tempMatrix2.computeRTransSR(pLMatrix);
	                    double sj = tempMatrix1.computeVSV(this.beta);
	                    leStats.setTypeIIISumSquare(sj);
	                    if (!MissingValue.isMissing(sj))
	                    {
	                        leStats.setTypeIIIMeanSquare(sj / rj);
	                    }
	                }
	            }
	
			    // The model effect-size setting selects which eta values are filled; None leaves
			    // them at their defaults.
			    if (efType != InferenceSettings.EffectSizeType.None)
			    {
					if(efType == InferenceSettings.EffectSizeType.PartialEtaSquared || efType == InferenceSettings.EffectSizeType.All) 
					{
						double[] partialEtaSq = new double[1];
						double[] partialEtaSqLow = new double[1];
						double[] partialEtaSqUp = new double[1];
						computePartialEtaSq(leStats.getTypeIIISumSquare(), this.modelANOVA.getANOVARowOfError().getSumOfSquares(),
						        leStats.getdF1(), this.modelANOVA.getANOVARowOfError().getDegreeOfFreedom(), this.sigLevel,
								partialEtaSq, partialEtaSqLow, partialEtaSqUp);
						leStats.setPartialEtaSquared(partialEtaSq[0]);
						leStats.setLowerCIPartialEtaSquared(partialEtaSqLow[0]);
						leStats.setUpperCIPartialEtaSquared(partialEtaSqUp[0]);
					}
					
					if(efType == InferenceSettings.EffectSizeType.EtaSquared || efType == InferenceSettings.EffectSizeType.All)
					{
						double[] etaSq = new double[1];
						double[] etaSqLow = new double[1];
						double[] etaSqUp = new double[1];
						computeEtaSq(leStats.getTypeIIISumSquare(), this.modelANOVA.getANOVARowOfTotal().getSumOfSquares(),
						        leStats.getdF1(), 
						        this.modelANOVA.getANOVARowOfTotal().getDegreeOfFreedom(),
								this.sigLevel, etaSq, etaSqLow, etaSqUp);
						leStats.setEtaSquared(etaSq[0]);
						leStats.setLowerCIEtaSquared(etaSqLow[0]);
						leStats.setUpperCIEtaSquared(etaSqUp[0]);
					}
				 } 
	
	            this.vTypeIIIStats.add(leStats);
	        }
		}
	    
	    if(pValues == null) 
	    {
	        TypeIIIStats leStats = new TypeIIIStats();
	        leStats.setSig(this.modelANOVA.getANOVARowOfModel().getpValue());
	        leStats.setdF1(this.modelANOVA.getANOVARowOfModel().getDegreeOfFreedom());
	        leStats.setdF2(this.modelANOVA.getANOVARowOfError().getDegreeOfFreedom());
	        leStats.setTypeIIIMeanSquare(this.modelANOVA.getANOVARowOfModel().getMeanOfSquares());
	        leStats.setTypeIIISumSquare(this.modelANOVA.getANOVARowOfModel().getSumOfSquares());
	        leStats.setfStatistics(this.modelANOVA.getANOVARowOfModel().getfValue());
	        leStats.setEffectIndx(-2);
			if (efType != InferenceSettings.EffectSizeType.None)
			{
				if(efType == InferenceSettings.EffectSizeType.PartialEtaSquared || efType == InferenceSettings.EffectSizeType.All) 
				{
					leStats.setPartialEtaSquared(this.partialEtaSqModel);
					leStats.setLowerCIPartialEtaSquared(this.partialEtaSqModelLB);
					leStats.setUpperCIPartialEtaSquared(this.partialEtaSqModelUB);
				}
				
				if(efType == InferenceSettings.EffectSizeType.EtaSquared || efType == InferenceSettings.EffectSizeType.All) 
				{
					leStats.setEtaSquared(this.etaSqModel);
					leStats.setLowerCIEtaSquared(this.etaSqModelLB);
					leStats.setUpperCIEtaSquared(this.etaSqModelUB);	
				}
			}	 
	        	        
	        this.vTypeIIIStats.add(leStats);
	    }
	    
	    return pValues;
	}
	
	//
	// This method returns type III stats (except the type III stats of intercept) are stored in the class variable
	// vTypeIIIStats.
	//
	public List<TypeIIIStats> getTypeIIIStats()
	{
		// Null until fillTypeIIIStats or computeTypeIIIStats builds the table; empty after p-value
		// mode.
		return this.vTypeIIIStats;
	}

	//
	// This method fill fields in RegrParameterStats for session interface
	//
	public void computeCoefficientsAndInference()
	{

		// The intercept standard error needs covarMatrix; if it is null, stdErrBeta0 keeps its
		// earlier value.
		if (this.bUseIntercept)
		{
			if (this.covarMatrix != null)
			{
				this.stdErrBeta0 = this.covarMatrix.getElem(0, 0);
				if (this.stdErrBeta0 >= 0.)
				{

					this.stdErrBeta0 = Math.sqrt(this.stdErrBeta0);
				}
				else
				{
					// The intercept is redundant
					this.stdErrBeta0 = Double.NaN;
				}
			}
		}

		RegrParameterStats oneStat;
		// Reserves slot 0 for the intercept; computeOtherStatsForBeta0 replaces it at the end.
		if (this.bUseIntercept)
		{
			oneStat = new RegrParameterStats();
			this.vParamStats.add(oneStat);
		}

		for (int i = 0; i < this.effSelectedFlag.size(); i++)
		{

			boolean isSelected = this.effSelectedFlag.isIn(i);
			if (isSelected)
			{
				int effIndxInDesignMatrix = getEffIndxInDesignMatrix(i);
				int firstParamIndex = this.designMatrix.getFirstParam4Effect(effIndxInDesignMatrix);
				int numParam = this.designMatrix.getNParams4Effect(effIndxInDesignMatrix);

				if (firstParamIndex == -1)
				{
					if (log.isEnabledFor(Level.ERROR))
					{
						log.error("");
					}
					throw new ACException(ACMessages.INTERNAL_ERROR); // this should never happen

				}

				// Every parameter of a selected effect is appended, redundant ones included with
				// their flag set.
				for (int indx = 0; indx < numParam; indx++)
				{
					oneStat = new RegrParameterStats();
					int paramIndx = indx + firstParamIndex;
					computeCoeffForOneParameter(effIndxInDesignMatrix, paramIndx, this.xProds, oneStat);
					boolean bRedun = oneStat.getRedundantFlag();
					if (!bRedun)
					{
						// compute partial eta-squared for non-redundant coefficients
						InferenceSettings.EffectSizeType esType = this.settings.getInferenceSettings()
								.getCoeffEffectSizeType();
						// Only the PartialEtaSquared coefficient setting fills effect sizes; other
						// values leave them unset.
						if (esType == InferenceSettings.EffectSizeType.PartialEtaSquared)
						{
							double[] etaSq = new double[1];
							double[] etaSqLow = new double[1];
							double[] etaSqUp = new double[1];
							// Uses the error row's degrees of freedom, not nMinusPStar.
							computePartialEtaSqForBeta(oneStat.getParameterEstimate(), oneStat.getStandardError(),
									this.modelANOVA.getANOVARowOfError().getDegreeOfFreedom(), this.sigLevel, etaSq,
									etaSqLow, etaSqUp);
							oneStat.setEffectSize(etaSq[0]);
							oneStat.setLowerCIEffectSize(etaSqLow[0]);
							oneStat.setUpperCIEffectSize(etaSqUp[0]);
						}

					}
					this.vParamStats.add(oneStat);
				}
			}
		}

		if (this.bUseIntercept)
		{
			// Runs last, so the placeholder at slot 0 already exists for set(0, ...).
			computeOtherStatsForBeta0();
		}
	}

	//
	// This method computes the covariance matrix
	//
	public void computeCovarMatrix()
	{
		// covar_matrix = G * MSe

		this.covarMatrix = new DenseSymMatrix(this.gMatrix);
		// Replaces any matrix set earlier; e.g. a G entry of 0.04 with a mean square of 2.5
		// becomes 0.1.
		double meanSquare = this.modelANOVA.getANOVARowOfError().getMeanOfSquares();
		if (!MissingValue.isMissing(meanSquare))
		{
			this.covarMatrix.multiplyByNumber(meanSquare);
		}

		else
		{
			// A missing error mean square makes every covariance entry NaN.
			double[] matr = this.covarMatrix.getMatrix();
			Arrays.fill(matr, Double.NaN);

		}
	}
	
	/**
	 * <pre>
	 * !--
	 * Checks if the missing AICC might be broken the following condition:
	 *     The selection criterion is {@link ModelSettings.SelectCriterion#AICC} and
	 *     the recomputed AICC value is missing and
	 *     there's no perfect fit warning sent. 
	 * --!
	 * </pre>
	 * 
	 * @param criterion the selection criterion which is from the input field settings
	 * @param AICC the more accurate AICC which is recompiled out from the model and its beta
	 * @return True if the conditions are all satistified
	 */
	private boolean isAICCMissWithoutPerfectFit(ModelSettings.SelectCriterion criterion, double AICC)
	{
        // True only when the criterion is AICC, the recomputed AICC is missing, and no warning
        // with the specific perfect-fit code is pending.
        boolean isTriggerWarning = false;
        if (criterion == ModelSettings.SelectCriterion.AICC && MissingValue.isMissing(AICC))
        {
            boolean hasPerfectFit = false;
            Set<LocMsg> msgs = LinearMessageService.getIntance().getWarningMessages();
            if (!msgs.isEmpty())
            {
                for (LocMsg msg : msgs)
                {
                    if (msg.getCode().equals("AEQLE0019W"))
                    {
                        hasPerfectFit = true;
                        break;
                    }
                }
            }

            if (!hasPerfectFit)
            {
                isTriggerWarning = true;
            }
        }
        
        return isTriggerWarning;
	}

    /**
     * Re-computes the model info criteria.
     * <pre>
     * !--
     * Equations:
     *   Let C = N * ln(SSE / N)  
     *     Xn.o.(Beta) is the number of non-redundant (Beta parameters)
     *   AIC = C + 2 * Xn.o.(Beta)
     *   AICC= C + (2 * Xn.o.(Beta) * N /(N - Xn.o.(Beta) - 1 ))
     *   SBC = C + Xn.o.(Beta) * ln(N)
     * --!
     * </pre>
     */
	public void recomputeModelInfoCriteria()
	{
	    // With sse at or below 1e-12, all three criteria keep their previous values. Example: N
	    // 100, SSE 50, 5 parameters gives C = 100 ln 0.5, about -69.31, so AIC is about -59.31 and
	    // SBC about -46.29.
	    if (this.sse > 1e-12) 
	    {
	        // a non-perfect fit scenario
	        double item1 = this.nCases * Math.log(this.sse / this.nCases); // A common part for other 3 = C
	        double item2 = 2.0 * this.nNonRedundantParam;
	        double item3 = this.nNonRedundantParam * Math.log(this.nCases);
	        
	        /* AICC */
	        if ((this.nMinusPStar - 1) > 0)
	        {
	            double item4 = (item2 * this.nCases) / (this.nMinusPStar - 1);
	            this.modelInfoCriteria.aICC = item1 + item4;
	        }

	        /*
	         * Check the AICC and set a warning when it is missing without a perfect fit.
	         */
	        if (this.isAICCMissWithoutPerfectFit(this.settings.getModelSettings().getSelectCriterion(),
	                this.modelInfoCriteria.aICC))
	        {
	            LinearMessageService.getIntance().sendWarningMessage(Messages.LE_AICCIsMissingWithoutPerfectFit);
	        }

	        /* AIC */
	        this.modelInfoCriteria.aIC = item1 + item2;

	        /* SBC */
	        this.modelInfoCriteria.sBC = item1 + item3;
	    } // if
	}

	/**
	 * The covariance must be built before coefficients, since the intercept standard error reads
	 * it. The Type III call uses initSize 0, so it builds the table rather than p-values.
	 */
	public void collectStatsForTheSelectedModel(boolean isFillTypeIIIStats)
	{
		recomputeModelInfoCriteria();
		computeCovarMatrix();
		computeCoefficientsAndInference();

		if (this.settings.getPostEstimationStatistics().isComputeTypeIII())
		{
            computeTypeIIIStats(0, isFillTypeIIIStats);
		}
	}
	
	/**
	 * Partial eta-squared is regSS / (regSS + residSS), and its F is (regSS / regDF) / (residSS /
	 * residDF). For example, regSS 20, residSS 60, regDF 2 and residDF 18 give eta 0.25, lambda 6
	 * and F 3. Negative inputs or a sigLevel outside (0, 1) give NaN outputs, an error log and
	 * false.
	 */
	public static boolean computePartialEtaSq(double regSS, double residSS, double regDF, double residDF,
			double sigLevel, double[] etaSq, double[] etaSqLow, double[] etaSqUp)
	{
		if (!(regSS >= 0. && residSS >= 0. && regDF >= 0. && residDF >= 0. && sigLevel > 0. && sigLevel < 1.))
		{
			etaSq[0] = Double.NaN;
			etaSqLow[0] = Double.NaN;
			etaSqUp[0] = Double.NaN;
			if (log.isEnabledFor(Level.ERROR))
				log.error("ComputePartialEtaSq failed.");

			return false;
		}

		// special case perfect fit
		if (residSS == 0. || residDF == 0.)
		{
			// Zero residual sum of squares or zero residual df counts as a perfect fit: a warning,
			// NaN outputs and false.
			LinearMessageService.getIntance().sendWarningMessage(Messages.LE_PerfectFit);
			etaSq[0] = Double.NaN;
			etaSqLow[0] = Double.NaN;
			etaSqUp[0] = Double.NaN;
			if (log.isEnabledFor(Level.ERROR))
				log.error("ComputePartialEtaSq failed.");

			return false;
		}

		// compute eta-squared
		etaSq[0] = regSS / (regSS + residSS);

		// compute noncentrality parameter and CI
		double lambda = residDF * regSS / residSS;
		double statF = lambda / regDF;
		double lambdaLow = DistributionFunctions.findNCParamF(statF, regDF, residDF, 1. - sigLevel);
		double lambdaUp = DistributionFunctions.findNCParamF(statF, regDF, residDF, sigLevel);

		// compute CI for partial eta-squared
		if (!MissingValue.isMissing(lambdaLow))
		{
			// Each bound maps a noncentrality value to eta by lambda / (lambda + residDF); a
			// missing search result leaves that entry as the caller passed it.
			etaSqLow[0] = lambdaLow / (lambdaLow + residDF);
		}

		if (!MissingValue.isMissing(lambdaUp))
		{
			etaSqUp[0] = lambdaUp / (lambdaUp + residDF);
		}

		return true;
	}

	/**
	 * Computes partial eta-squared and its 1 - alpha confidence interval.
	 * 
	 * @param beta - the beta coefficient.
	 * @param seBeta - the corresponding standard error.
	 * @param residDF - residual degrees of freedom.
	 * @param sigLevel - significance level (alpha).
	 * @param etaSq - a one element array to hold partial eta-squared.
	 * @param etaSqLow - a one element array to hold the lower limit of CI
	 * @param etaSqUp - a one element array to hold the upper limit of CI
	 * @return true when partial eta-squared are computed.
	 */
	public static boolean computePartialEtaSqForBeta(double beta, double seBeta, double residDF, double sigLevel,
			double[] etaSq, double[] etaSqLow, double[] etaSqUp)
	{

		// A missing or negative standard error, negative residual df, or a sigLevel outside (0, 1)
		// gives NaN outputs, an error log and false.
		if (MissingValue.isMissing(seBeta) || seBeta < 0. || residDF < 0. || sigLevel <= 0. || sigLevel >= 1.)
		{
			etaSq[0] = Double.NaN;
			etaSqLow[0] = Double.NaN;
			etaSqUp[0] = Double.NaN;
			if (log.isEnabledFor(Level.ERROR))
				log.error("computePartialEtaSqForBeta failed.");
			return false;
		}

		double tol = Math.sqrt(1e-12);
		// The standard error counts as negligible when it is below 1e-6 times |beta|.
		boolean bSmallSE = beta != 0. && (Math.abs(seBeta / beta) < tol);

		// compute noncentrality parameter and CI
		if (residDF > 0. && beta != 0. && !bSmallSE)
		{
			// compute partial eta-squared
			double bSq = beta * beta;
			double seSq = seBeta * seBeta;
			// Equals t^2 / (t^2 + df); e.g. beta 2, standard error 0.5 and 20 df give 16 / 36,
			// about 0.444.
			etaSq[0] = bSq / (bSq + residDF * seSq);
			double statF = bSq / seSq;
			double lambdaLow = DistributionFunctions.findNCParamF(statF, 1., residDF, 1. - sigLevel);
			double lambdaUp = DistributionFunctions.findNCParamF(statF, 1., residDF, sigLevel);

			// compute CI for partial eta-squared
			if (!MissingValue.isMissing(lambdaLow))
			{
				etaSqLow[0] = lambdaLow / (lambdaLow + residDF);
			}

			if (!MissingValue.isMissing(lambdaUp))
			{
				etaSqUp[0] = lambdaUp / (lambdaUp + residDF);
			}
		}
		else if (beta != 0. && bSmallSE)
		{ // perfect fit
			// A negligible standard error is treated as a perfect fit, setting the estimate and
			// both bounds to 1.
			etaSq[0] = 1.;
			etaSqLow[0] = 1.;
			etaSqUp[0] = 1.;
		}
		else
		{
			// A zero beta or zero residual df gives NaN outputs, yet still returns true.
			etaSq[0] = Double.NaN;
			etaSqLow[0] = Double.NaN;
			etaSqUp[0] = Double.NaN;
		}

		return true;
	}

	public ModelInfoCriteria getRecomputedModelInfoCriteria()
	{
	    // Holds the values from recomputeModelInfoCriteria, or the defaults if that never changed
	    // them.
	    return this.modelInfoCriteria;
	}
	
	 /**
     * Gets the degrees of freedom for error.
     * 
     * @return double
     */
    public double getDegreesOfFreedomError()
    {
        // Taken from the ANOVA error row; getDegreeFreedom returns nMinusPStar instead.
        return this.modelANOVA.getANOVARowOfError().getDegreeOfFreedom();
    }

    /**
     * Gets the array index of selected effects vs its mean.
     * 
     * @return double[]
     */
    public double[] getMeansOfSelectedEffects()
    {
        // Null until generateGMatrix runs; it has one entry per used parameter plus the target
        // last.
        return this.meansOfSelectedEffects;
    }

    /**
     * Gets the array index of selected effects vs its standard deviation.
     * 
     * @return double[]
     */
    public double[] getStdDevsOfSelectedEffects()
    {
        return this.stdDevsOfSelectedEffects;
    }

    /**
     * Replaces the placeholder at slot 0 with the intercept's estimate, standard error, t-test,
     * p-value and interval. It uses nMinusPStar and the same percentile as the slopes, with effect
     * and parameter index 0.
     */
    private void computeOtherStatsForBeta0()
    {
        RegrParameterStats beta0Stats = new RegrParameterStats();
        beta0Stats.setIndexOfModelEffect(0);
        beta0Stats.setParameterIndex(0);
        beta0Stats.setParameterEstimate(this.beta0);
        beta0Stats.setStandardError(this.stdErrBeta0);

        if (!MissingValue.isMissing(this.stdErrBeta0))
        {
            if (this.stdErrBeta0 > 0.)
            {
                beta0Stats.setTTest(beta0Stats.getParameterEstimate() / beta0Stats.getStandardError());
                beta0Stats.setSignificance(2 * (1.
                        - DistributionFunctions.cdfT(Math.abs(beta0Stats.getTTest()), this.nMinusPStar)));
            }

            beta0Stats.setConfIntervalLower(
                    beta0Stats.getParameterEstimate() - beta0Stats.getStandardError() * this.percentile);
            beta0Stats.setConfIntervalUpper(
                    beta0Stats.getParameterEstimate() + beta0Stats.getStandardError() * this.percentile);
        }

        beta0Stats.setDegreeFreedom(1.);
        beta0Stats.setRedundantFlag(false);

        this.vParamStats.set(0, beta0Stats);
    }
}
