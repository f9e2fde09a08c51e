/*
 * Holds the results of a generalized linear model fit, which the fitting code fills in through
 * setters after the constructor fixes the settings, variable list and design matrix. Most getters
 * hand back what was stored, or null, NaN or zero until it is set. A few values are derived on
 * demand. The parameter list is rebuilt from the design matrix on each call. The marginal means
 * are built lazily from the stored inference and cached until a new inference is set. The scaled
 * fit statistics depend on which scale parameter the settings select. The information criteria are
 * computed only by setInfoCriteria, so their getters return NaN before that call.
 */
package com.qualara.ac.generalizedlinear.model;

import com.qualara.ac.acbase.IIPair;
import com.qualara.ac.acmath.ScatterPlotData;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.acregres.RegrParameter;
import com.qualara.ac.acregres.RegrParameterStats;
import com.qualara.ac.acregres.emmeans.EmmeansSpec;
import com.qualara.ac.acregres.emmeans.Marginals;
import com.qualara.ac.acregres.modeltests.ModelTestStats;
import com.qualara.ac.acregres.modeltests.TestStats;
import com.qualara.ac.generalizedlinear.innerscore.InfluentialOutlier;
import com.qualara.ac.generalizedlinear.innerscore.ROCCurveCompute;
import com.qualara.ac.generalizedlinear.output.ModelSelectionHistory;
import com.qualara.ac.generalizedlinear.postestimation.ClassificationTable;
import com.qualara.ac.generalizedlinear.postestimation.DeviancePearson;
import com.qualara.ac.generalizedlinear.postestimation.LagrangeTest;
import com.qualara.ac.generalizedlinear.postestimation.ModelEffectTestStats;
import com.qualara.ac.generalizedlinear.postestimation.OmnibusTest;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The results of a generalized linear model for its output: the parameters and their statistics,
 * the goodness of fit (deviance and Pearson chi-square, raw, scaled by the scale parameter and
 * divided by their degrees of freedom), the log-likelihood and the information criteria, the
 * omnibus, Lagrange multiplier and effect tests, the iteration history, the case counts and the
 * diagnostics (classification table, ROC curve, residual plot, influential cases).
 * <p>
 * The information criteria, with the log-likelihood l, k estimated parameters (the non-redundant
 * ones, and the scale or ancillary parameter when estimated by maximum likelihood) and n the
 * weighted number of cases: AIC = -2l + 2k, AICC = -2l + 2kn/(n-k-1), BIC = -2l + k log n and CAIC
 * = -2l + k (log n + 1).
 */
public class OutputStats {

	/**
	 * The settings, variable list and design matrix are fixed at construction, and the derived
	 * values below read them on every call.
	 */
	private final GLESettings settings;
	private final VarList varList;
	private final DesignMatrix designMatrix;

	/**
	 * Source of the parameter statistics, covariance matrices and the beta used for marginal
	 * means. While it is null, the getters that use it return null.
	 */
	private Inference inference;
	private DeviancePearson deviancePearson;
	private OmnibusTest omnibusTest;
	private LagrangeTest lagrangeTest;
	private ClassificationTable classificationTable;
	private ModelEffectTestStats modelEffectTest;
	private IterationHistory iterationHistory;
	private ModelSelectionHistory modelSelectionHistory;
	private ROCCurveCompute rocCurve;
	private ScatterPlotData scatterPlot;
	private List<InfluentialOutlier> influentialOutliers;
	private DenseSymMatrix hessian;
	private double[] gradient;
	/**
	 * Cache built by getMarginals. setInference clears it so that it is rebuilt from the new
	 * estimates.
	 */
	private Marginals marginals;

	private double logLikelihood = Double.NaN;
	private double adjLogLikelihood = Double.NaN;
	/**
	 * Stay NaN until setInfoCriteria runs, because no other code assigns them.
	 */
	private double aic = Double.NaN, aicc = Double.NaN, bic = Double.NaN, caic = Double.NaN;
	/**
	 * Counts default to zero when no setter has been called.
	 */
	private long totalCases, totalFreq, droppedCases, droppedFreq;

	public OutputStats(GLESettings settings, VarList varList, DesignMatrix designMatrix) {
		this.settings = settings;
		this.varList = varList;
		this.designMatrix = designMatrix;
	}

	public GLESettings getSettings() {
		return settings;
	}

	public VarList getVarList() {
		return varList;
	}

	/**
	 * @return the fixed parameters of the design: the intercept, then for each effect one per
	 *         combination of the categories of its factors (the first factor varying slowest)
	 */
	public List<RegrParameter> getParameters() {
		// A new list is built on each call, so callers may change it without affecting later
		// calls.
		List<RegrParameter> params = new ArrayList<RegrParameter>();
		if (designMatrix.hasIntercept()) {
			params.add(new RegrParameter());
		}
		List<ModelEffect> effects = designMatrix.getModelEffects();
		// getNParams4Effect counts the intercept as effect 0 when it is present, so effect e is
		// looked up at e+1.
		int first = designMatrix.hasIntercept() ? 1 : 0;
		for (int e = 0; e < effects.size(); e++) {
			ModelEffect eff = effects.get(e);
			int count = designMatrix.getNParams4Effect(e + first);
			int nf = eff.getNFactors();
			int[] sizes = new int[nf];
			for (int i = 0; i < nf; i++) {
				// A factor missing from the settings' factor list, or one with size 0, counts as
				// size 1, so covariates add no category index.
				int pos = settings.getFactors().indexOf(eff.getFactors().get(i));
				sizes[i] = pos < 0 ? 1 : Math.max(1, settings.getFactorSizes().get(pos));
			}
			int[] cats = new int[nf];
			// Decodes k as a mixed-radix number with the last factor varying fastest. With sizes
			// {2,3}, k=4 gives cats {1,1} and k=5 gives {1,2}.
			for (int k = 0; k < count; k++) {
				int rest = k;
				for (int i = nf - 1; i >= 0; i--) {
					cats[i] = rest % sizes[i];
					rest /= sizes[i];
				}
				RegrParameter p = new RegrParameter();
				p.setupFromEffect(eff, e, cats);
				params.add(p);
			}
		}
		return params;
	}

	public void setInference(Inference inference) {
		this.inference = inference;
		// Dropping the cached marginals forces getMarginals to rebuild them from the new beta and
		// covariance.
		this.marginals = null;
	}

	/**
	 * @return the estimated marginal means of the settings' requests, on the fitted estimates
	 *         (covariates at their means unless a request gives values), or null before the fit
	 */
	public Marginals getMarginals() {
		// Marginals are built only once a fitted beta exists. Before that, this returns null and
		// the wrappers below cannot be used.
		if (marginals == null && inference != null && inference.getBeta() != null) {
			// Without factor tables, null covariate means are passed on.
			double[] means = designMatrix.getFactorTables() == null ? null
					: designMatrix.getFactorTables().getMeanCovarValues();
			marginals = new Marginals(settings, settings.getEMmeansSetting(), designMatrix, inference.getBeta(), means,
					settings.getLinkFunctionType(), settings.getLinkParam());
			// The covariance and the redundancy flags from the same inference are attached, so the
			// tests match the estimates.
			marginals.setEmmeansTesting(inference.getCovMatrix(), inference.getRedundency(), MissingValue.getMissing());
		}
		return marginals;
	}

	/** The means of a request (see {@link Marginals#getEmmeansStats}) */
	public void getEmmeansStats(int index, EmmeansSpec spec, ArrayList<Integer> factors,
			ArrayList<ArrayList<Integer>> cates, DenseRectMatrix lMatrix, ArrayList<Double> means,
			ArrayList<Double> stdErrs, ArrayList<Double> lower, ArrayList<Double> upper) {
		// Requires a fitted inference, since getMarginals returns null without one.
		getMarginals().getEmmeansStats(index, factors, cates, lMatrix, means, stdErrs, lower, upper);
	}

	/** The contrast tests of a request (see {@link Marginals#getContrastTests}) */
	public void getContrastEmmeanmsTests(int index, EmmeansSpec spec, int nTests, ArrayList<Integer> factors,
			ArrayList<ArrayList<Integer>> cates, DenseRectMatrix lMatrix, ArrayList<Double> estimates,
			ArrayList<Double> stdErrs, ArrayList<Double> df, ArrayList<Double> chi, ArrayList<Double> adjSig,
			ArrayList<Double> lower, ArrayList<Double> upper, ArrayList<TestStats> overall) {
		getMarginals().getContrastTests(index, factors, cates, lMatrix, estimates, stdErrs, df, chi, adjSig, lower,
				upper, overall);
	}

	/** The pairwise comparisons of a request (see {@link Marginals#getPairWiseTests}) */
	public void getPairWiseEmmeanmsTests(int index, EmmeansSpec spec, int nTests, ArrayList<Integer> factors,
			ArrayList<ArrayList<Integer>> cates, ArrayList<Double> estimates, ArrayList<Double> stdErrs,
			ArrayList<Double> df, ArrayList<Double> chi, ArrayList<Double> adjSig, ArrayList<Double> lower,
			ArrayList<Double> upper) {
		getMarginals().getPairWiseTests(index, factors, cates, estimates, stdErrs, df, chi, adjSig, lower, upper);
	}

	/** The overall tests of the pairwise comparisons of a request, per segment */
	public void getPairWiseOverallTests(int index, ArrayList<ArrayList<IIPair>> segments, ArrayList<TestStats> tests) {
		getMarginals().getPairWiseOverallTests(index, segments, tests);
	}

	public List<RegrParameterStats> getParamStats() {
		return inference == null ? null : inference.getParamStatsList();
	}

	public RegrParameterStats getScaleParamStats() {
		return inference == null ? null : inference.getScaleParamStats();
	}

	public RegrParameterStats getAncParamStats() {
		return inference == null ? null : inference.getAncParamStats();
	}

	public DenseSymMatrix getCovMarix() {
		return inference == null ? null : inference.getCovMatrix();
	}

	public DenseSymMatrix getCorMarix() {
		return inference == null ? null : inference.getCorMatrix();
	}

	public void setDeviancePearson(DeviancePearson dp) {
		this.deviancePearson = dp;
	}

	/** The scale parameter the fit used (1 for the distributions without one) */
	private double scale() {
		// Poisson, binomial, negative binomial, nominal and ordinal models use a scale of 1.
		DistributionType d = settings.getDistributionType();
		if (d == DistributionType.POISSON || d == DistributionType.BINOMIAL || d == DistributionType.NEG_BINOMIAL
				|| d == DistributionType.NOMINAL || d == DistributionType.ORDINAL) {
			return 1.0;
		}
		ScaleParaEstType t = settings.getScaleParaEstType();
		// A fixed scale returns the user's value unchanged.
		if (t == ScaleParaEstType.FIXED) {
			return settings.getScaleParaFixedValue();
		}
		// Maximum likelihood uses the estimated scale parameter when inference supplies one.
		if (t == ScaleParaEstType.MLE && getScaleParamStats() != null) {
			return getScaleParamStats().getParameterEstimate();
		}
		// Otherwise the estimate from deviancePearson is used, or 1 when no goodness-of-fit
		// statistics have been set.
		return deviancePearson == null ? 1.0 : deviancePearson.getEstPhiByDP();
	}

	public double getDeviance() {
		return deviancePearson == null ? Double.NaN : deviancePearson.getDeviance();
	}

	public double getPearson() {
		return deviancePearson == null ? Double.NaN : deviancePearson.getPearson();
	}

	public double getFreedomDP() {
		return deviancePearson == null ? Double.NaN : deviancePearson.getFreedom();
	}

	public double getScaleDeviance() {
		// A missing deviance gives NaN here. A deviance of 10 with scale 2 gives 5.
		return getDeviance() / scale();
	}

	public double getScalePearson() {
		return getPearson() / scale();
	}

	public double getDevianceByDivFreedom() {
		// Zero or NaN degrees of freedom give the missing value instead of a division. Deviance 12
		// with 4 df gives 3.
		return getFreedomDP() > 0 ? getDeviance() / getFreedomDP() : MissingValue.getMissing();
	}

	public double getPearsonByDivFreedom() {
		return getFreedomDP() > 0 ? getPearson() / getFreedomDP() : MissingValue.getMissing();
	}

	public void setLogLikehood(double ll) {
		this.logLikelihood = ll;
	}

	public double getLogLikehood() {
		return logLikelihood;
	}

	public void setAdjLogLikelihood(double ll) {
		this.adjLogLikelihood = ll;
	}

	public double getAdjLogLikelihood() {
		return adjLogLikelihood;
	}

	/**
	 * @param ll the log-likelihood
	 * @param nCases the weighted number of cases
	 * @param redundancy the non-redundant parameters (set bits)
	 */
	public void setInfoCriteria(double ll, long nCases, CCBitSet redundancy) {
		// Starts from the fixed parameters of the design before the target categories are taken
		// into account.
		int nReg = designMatrix.getNFixedParameters();
		int nCats = varList == null ? 0 : varList.getNumOfTargetCategories();
		// Nominal targets repeat the fixed parameters for each non-reference category. With 4
		// parameters and 3 categories, that gives 8.
		if (settings.getDistributionType() == DistributionType.NOMINAL) {
			nReg *= Math.max(nCats - 1, 1);
		} else if (settings.getDistributionType() == DistributionType.ORDINAL) {
			nReg += Math.max(nCats - 1, 0);
		}
		// With a redundancy set, only its set bits among the first nReg positions are counted.
		// Without one, every parameter counts.
		double k = redundancy == null ? nReg : redundancy.inRange(0, Math.min(nReg, redundancy.size()) - 1);
		// An estimated scale or negative binomial parameter adds one to k.
		if (settings.isEstPhi() || settings.isEstNegbinK()) {
			k += 1;
		}
		double n = nCases;
		// With ll=-50, k=3 and n=20, AIC is 106 and AICC is 100 + 120/16 = 107.5.
		aic = -2 * ll + 2 * k;
		// AICC is missing when n-k-1 is not positive, as with n=4 and k=3.
		aicc = n - k - 1 > 0 ? -2 * ll + 2 * k * n / (n - k - 1) : MissingValue.getMissing();
		// For the same example, BIC is about 108.99 and CAIC about 111.99, since ln 20 is about
		// 2.996.
		bic = -2 * ll + k * Math.log(n);
		caic = -2 * ll + k * (Math.log(n) + 1);
	}

	public double getAICValue() {
		return aic;
	}

	public double getAICCValue() {
		return aicc;
	}

	public double getBICValue() {
		return bic;
	}

	public double getCAICValue() {
		return caic;
	}

	public void setOmnibusTest(OmnibusTest test) {
		this.omnibusTest = test;
	}

	public OmnibusTest getOmnibusTest() {
		return omnibusTest;
	}

	public void setLagrangeTest(LagrangeTest test) {
		this.lagrangeTest = test;
	}

	public LagrangeTest getLagrangeTest() {
		return lagrangeTest;
	}

	public void setClassificationTable(ClassificationTable table) {
		this.classificationTable = table;
	}

	public ClassificationTable getClassificationTable() {
		return classificationTable;
	}

	public void setModelEffectTest(ModelEffectTestStats test) {
		this.modelEffectTest = test;
	}

	public ModelEffectTestStats getModelEffectTestStats() {
		return modelEffectTest;
	}

	public ModelTestStats getTypeITestResult() {
		// Null until setModelEffectTest has been called.
		return modelEffectTest == null ? null : modelEffectTest.getTypeITestStats();
	}

	public ModelTestStats getTypeIIITestResult() {
		return modelEffectTest == null ? null : modelEffectTest.getTypeIIITestStats();
	}

	public void setIterationHistory(IterationHistory history) {
		this.iterationHistory = history;
	}

	public IterationHistory getIterationHistory() {
		return iterationHistory;
	}

	public void setModelSelectionHistory(ModelSelectionHistory history) {
		this.modelSelectionHistory = history;
	}

	public ModelSelectionHistory getModelSelectionHistory() {
		return modelSelectionHistory;
	}

	public void setRocCurve(ROCCurveCompute roc) {
		this.rocCurve = roc;
	}

	public ROCCurveCompute getRocCurve() {
		return rocCurve;
	}

	public void setScatterPlotOfSDRByPLP(ScatterPlotData data) {
		this.scatterPlot = data;
	}

	public ScatterPlotData getScatterPlotOfSDRByPLP() {
		return scatterPlot;
	}

	public void setInfluentialOutlierList(List<InfluentialOutlier> list) {
		this.influentialOutliers = list;
	}

	public List<InfluentialOutlier> getInfluentialOutlierList() {
		return influentialOutliers;
	}

	public void setHessianMatrix(DenseSymMatrix hessian) {
		this.hessian = hessian;
	}

	public DenseSymMatrix getHessianMatrix() {
		return hessian;
	}

	public void setGradientVector(double[] gradient) {
		this.gradient = gradient;
	}

	public double[] getGradientVector() {
		return gradient;
	}

	public void setTotalCasesCount(long n) {
		this.totalCases = n;
	}

	public long getTotalCaseCount() {
		return totalCases;
	}

	public void setTotalFreqWeight(long n) {
		this.totalFreq = n;
	}

	public long getTotalFreqWeight() {
		return totalFreq;
	}

	public void setDropCaseCount(long n) {
		this.droppedCases = n;
	}

	public long getDroppedCaseCount() {
		return droppedCases;
	}

	public void setDropFreqWeight(long n) {
		this.droppedFreq = n;
	}

	public long getDroppedFreqWeight() {
		return droppedFreq;
	}
}
