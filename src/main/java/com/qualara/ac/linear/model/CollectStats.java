package com.qualara.ac.linear.model;

import com.qualara.ac.acmath.MeansXProdData;
import com.qualara.ac.acregres.LiteDesignMatrix;
import com.qualara.ac.acregres.RegANOVA;
import com.qualara.ac.linear.settings.ModelSettings.SelectCriterion;
import com.qualara.ac.linear.settings.ModelSettings.SelectionMethod;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

/**
 * The statistics of one candidate model of the selection: its ANOVA, summary (R squared, adjusted
 * R squared) and information criteria, from the swept correlation matrix R (target last):
 * SSE = R[y][y] * Syy, SST = Syy (the corrected target sum of squares with an intercept, the raw one
 * without), on p* = the non-redundant parameters of the selected effects. Without a swept matrix the
 * backup (unswept) matrix is swept on the non-redundant parameters of the model first.
 */
public class CollectStats {

	private final LiteDesignMatrix designMatrix;
	private final MeansXProdData meansXPD;
	private DenseSymMatrix rMatrix;
	private final CCBitSet selectedEffects;
	private final double[] paramEstimates;
	private final CCBitSet redundancy;
	private final boolean intercept;
	private final double nSamples;
	private final ModelInfo previousModel;
	private final DenseSymMatrix rMatrixBackUp;
	private final double tolerance;
	private RegANOVA modelANOVA = null;
	private final ModelSumStats modelSummaryStats = new ModelSumStats();
	private final ModelInfoCriteria modelInfoCriteria = new ModelInfoCriteria();
	private double criterion = Double.NaN;

	/**
	 * @param rMatrix the R matrix swept on the model's parameters, or null to sweep rMatrixBackUp
	 * @param previousModel the model the selection came from, or null
	 */
	public CollectStats(LiteDesignMatrix designMatrix, MeansXProdData meansXPD, DenseSymMatrix rMatrix,
			CCBitSet selectedEffects, double[] beta, CCBitSet redundancy, boolean intercept, double nSamples,
			ModelInfo previousModel, DenseSymMatrix rMatrixBackUp, double tolerance) {
		this.designMatrix = designMatrix;
		this.meansXPD = meansXPD;
		this.rMatrix = rMatrix;
		// Cloned so that later changes to the caller's flags do not alter this model's statistics.
		this.selectedEffects = selectedEffects.clone();
		this.paramEstimates = beta;
		this.redundancy = redundancy.clone();
		this.intercept = intercept;
		this.nSamples = nSamples;
		this.previousModel = previousModel;
		this.rMatrixBackUp = rMatrixBackUp;
		this.tolerance = tolerance;
	}

	/**
	 * @param vNNRedundancyLevels the number of non-redundant parameters of each effect (the
	 *            intercept left out); null to count them from the redundancy flags
	 * @param crit the value of the selection criterion for this model
	 * @return false when the statistics cannot be computed
	 */
	public boolean computeStatistics(int[] vNNRedundancyLevels, SelectCriterion selectCrit, double crit,
			SelectionMethod method) {
		int startPos = intercept ? 1 : 0;
		int nParams = designMatrix.getNParameters();
		int yAll = meansXPD.getXProds().getNRows() - 1;
		// The target's row in R comes after all the non-intercept parameters.
		int yR = nParams - startPos;
		if (rMatrix == null) {
			if (rMatrixBackUp == null) {
				return false;
			}
			// Swept on a copy so the backup stays unswept for other models.
			rMatrix = new DenseSymMatrix(rMatrixBackUp);
			for (int e = 0; e < selectedEffects.size(); e++) {
				if (!selectedEffects.get(e)) {
					continue;
				}
				// Effect indices in the flags leave out the intercept effect, which is design
				// effect 0 when present.
				int first = designMatrix.getFirstParam4Effect(e + startPos), n = designMatrix.getNParams4Effect(e + startPos);
				for (int p = first; n > 0 && p < first + n && p < nParams; p++) {
					int row = p - startPos;
					// The same tolerance rule as BuilderUtils, so redundant or near-singular
					// pivots stay out.
					if (!redundancy.get(p) && rMatrix.getElem(row, row) >= tolerance) {
						BuilderUtils.sweep(rMatrix, row, false);
					}
				}
			}
		}
		double pStar = 0;
		if (vNNRedundancyLevels != null) {
			for (int e = 0; e < vNNRedundancyLevels.length && e < selectedEffects.size(); e++) {
				if (selectedEffects.get(e)) {
					pStar += vNNRedundancyLevels[e];
				}
			}
		} else {
			// not given: the non-redundant parameters of the selected effects of the design
			for (int e = 0; e < selectedEffects.size(); e++) {
				if (!selectedEffects.get(e)) {
					continue;
				}
				int first = designMatrix.getFirstParam4Effect(e + startPos), n = designMatrix.getNParams4Effect(e + startPos);
				for (int p = first; n > 0 && p < first + n; p++) {
					if (redundancy == null || !redundancy.get(p)) {
						pStar++;
					}
				}
			}
		}
		double syy = meansXPD.getXProds().getElem(yAll, yAll);
		if (!intercept) {
			// the raw sum of squares: corrected plus n * mean^2 when the cross-products are corrected
			syy += meansXPD.isIntercept() ? meansXPD.getNCases() * meansXPD.getMeans()[yAll] * meansXPD.getMeans()[yAll] : 0.0;
		}
		// Clamped at 0 because rounding can make the swept diagonal slightly negative.
		double sse = Math.max(0.0, rMatrix.getElem(yR, yR)) * syy;
		// dfError is n - p* - 1 with an intercept. Zero is allowed; a negative value fails.
		double dfModel = pStar, dfError = nSamples - pStar - startPos;
		if (dfError < 0) {
			return false;
		}
		modelANOVA = new RegANOVA(syy - sse, dfModel, sse, dfError);
		modelSummaryStats.compute(sse, syy, dfError, nSamples, intercept);
		// The intercept is counted among the parameters of the information criteria.
		modelInfoCriteria.compute(nSamples, sse, pStar + startPos);
		criterion = crit;
		return true;
	}

	public RegANOVA getModelANOVA() {
		return modelANOVA;
	}

	public ModelSumStats getModelSummaryStats() {
		return modelSummaryStats;
	}

	public ModelInfoCriteria getModelInfoCriteria() {
		return modelInfoCriteria;
	}

	public double[] getParamEstimates() {
		return paramEstimates;
	}

	/** @return the parameters that are redundant (set) */
	public CCBitSet getRedundancyIndicators() {
		return redundancy;
	}

	public CCBitSet getSelectedEffects() {
		return selectedEffects;
	}

	public double getCriterion() {
		return criterion;
	}

	public ModelInfo getPreviousModel() {
		return previousModel;
	}
}
