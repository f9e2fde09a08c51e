package com.qualara.ac.generalizedlinear.interactiondetection.pseudoandnominal.nominal;

import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.generalizedlinear.interactiondetection.CategoricalTargetInteraction;
import com.qualara.ac.generalizedlinear.settings.GLESettings;

/**
 * Interaction test of two factors on a nominal target (multinomial logit). With the interaction,
 * every cell of the two factors has its own target distribution: lFull = sum n(i,j,c) log(n(i,j,c)
 * / n(i,j)). The main-effects logit model is the log-linear model with the margins [ij], [ic] and
 * [jc], fitted by iterative proportional fitting: lReduced = sum n(i,j,c) log(m(i,j,c) / n(i,j)).
 * The interaction has (target categories - 1) parameters per degree of freedom of the factors.
 */
public class TwoWayInteractionNomialTargetImpl extends CategoricalTargetInteraction {

	private static final long serialVersionUID = 1L;

	public TwoWayInteractionNomialTargetImpl() {
	}

	public TwoWayInteractionNomialTargetImpl(int nTargetCategs, int nFactor1Categs, int nFactor2Categs, int targetX,
			int factor1X, int factor2X, int weightX, DistributionType type, GLESettings settings) {
		super(nTargetCategs, nFactor1Categs, nFactor2Categs, targetX, factor1X, factor2X, weightX);
	}

	@Override
	protected int paramsPerDf() {
		// Kept at least 1, so a single target category still gives a positive count.
		return Math.max(nTarget - 1, 1);
	}

	@Override
	protected double fitFull() {
		double l = 0;
		for (int i = 0; i < nF1; i++) {
			for (int j = 0; j < nF2; j++) {
				double nij = cellCounts[i * nF2 + j];
				for (int c = 0; c < nTarget; c++) {
					double x = n(i, j, c);
					if (x > 0) {
						// x > 0 implies nij > 0, so the log never divides by zero.
						l += x * Math.log(x / nij);
					}
				}
			}
		}
		return l;
	}

	@Override
	protected double fitReduced() {
		int size = counts.length;
		double[] m = new double[size];
		for (int k = 0; k < size; k++) {
			// Empty cells start at 0. Proportional scaling keeps a zero at zero, so structural
			// zeros stay empty.
			m[k] = cellCounts[k / nTarget] > 0 ? 1.0 : 0.0;
		}
		double[] ic = new double[nF1 * nTarget], jc = new double[nF2 * nTarget];
		for (int i = 0; i < nF1; i++) {
			for (int j = 0; j < nF2; j++) {
				for (int c = 0; c < nTarget; c++) {
					ic[i * nTarget + c] += n(i, j, c);
					jc[j * nTarget + c] += n(i, j, c);
				}
			}
		}
		// Up to 200 sweeps, stopping once no fitted value moves by 1e-10.
		for (int it = 0; it < 200; it++) {
			double change = 0;
			// [ij] margin
			for (int cell = 0; cell < nF1 * nF2; cell++) {
				double s = 0;
				for (int c = 0; c < nTarget; c++) {
					s += m[cell * nTarget + c];
				}
				for (int c = 0; c < nTarget; c++) {
					// Scales the fitted counts of each cell to sum to its observed total.
					double v = s > 0 ? m[cell * nTarget + c] * cellCounts[cell] / s : 0;
					change = Math.max(change, Math.abs(v - m[cell * nTarget + c]));
					m[cell * nTarget + c] = v;
				}
			}
			// [ic] and [jc] margins
			for (int side = 0; side < 2; side++) {
				double[] target = side == 0 ? ic : jc;
				double[] fitted = new double[target.length];
				for (int i = 0; i < nF1; i++) {
					for (int j = 0; j < nF2; j++) {
						for (int c = 0; c < nTarget; c++) {
							fitted[(side == 0 ? i : j) * nTarget + c] += m[(i * nF2 + j) * nTarget + c];
						}
					}
				}
				for (int i = 0; i < nF1; i++) {
					for (int j = 0; j < nF2; j++) {
						for (int c = 0; c < nTarget; c++) {
							int t = (side == 0 ? i : j) * nTarget + c, k = (i * nF2 + j) * nTarget + c;
							// Scales to the observed factor-by-target margin. A zero fitted margin
							// gives 0.
							double v = fitted[t] > 0 ? m[k] * target[t] / fitted[t] : 0;
							change = Math.max(change, Math.abs(v - m[k]));
							m[k] = v;
						}
					}
				}
			}
			if (change < 1e-10) {
				break;
			}
		}
		double l = 0;
		for (int k = 0; k < size; k++) {
			double x = counts[k];
			if (x > 0) {
				// Only observed counts add to the sum, and each one has a positive cell total.
				l += x * Math.log(m[k] / cellCounts[k / nTarget]);
			}
		}
		return l;
	}
}
