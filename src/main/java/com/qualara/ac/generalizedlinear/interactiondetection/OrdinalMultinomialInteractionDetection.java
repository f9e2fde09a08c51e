package com.qualara.ac.generalizedlinear.interactiondetection;

import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.linkfunctions.LinkFunction;
import com.qualara.ac.acregres.linkfunctions.LinkFunctionFactory;
import com.qualara.ac.generalizedlinear.settings.GLESettings;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Interaction test of two factors on an ordinal target with the cumulative link model of the
 * settings, P(target &lt;= c) = F(theta_c - location). Both models are fitted to the table by Fisher
 * scoring with step halving: the full one with a location per cell of the two factors, the
 * reduced one with the locations of the two main effects (the last category of each factor as
 * reference). The interaction has one parameter per degree of freedom of the factors.
 */
public class OrdinalMultinomialInteractionDetection extends CategoricalTargetInteraction {

	private static final long serialVersionUID = 1L;

	/**
	 * LOGIT is kept when the settings give no link.
	 */
	private LinkFunctionType linkType = LinkFunctionType.LOGIT;

	public OrdinalMultinomialInteractionDetection() {
	}

	public OrdinalMultinomialInteractionDetection(int nTargetCategs, int nFactor1Categs, int nFactor2Categs,
			int targetX, int factor1X, int factor2X, int weightX, GLESettings settings) {
		super(nTargetCategs, nFactor1Categs, nFactor2Categs, targetX, factor1X, factor2X, weightX);
		if (settings.getLinkFunctionType() != null) {
			linkType = settings.getLinkFunctionType();
		}
	}

	@Override
	protected int paramsPerDf() {
		return 1;
	}

	@Override
	protected double fitFull() {
		// One indicator per cell, with the last cell as the reference. For example, 3 x 2 factors
		// give q = 5.
		int q = nF1 * nF2 - 1;
		double[][] x = new double[nF1 * nF2][q];
		for (int cell = 0; cell < q; cell++) {
			x[cell][cell] = 1.0;
		}
		return fit(x, q);
	}

	@Override
	protected double fitReduced() {
		// The first nF1 - 1 columns hold factor1 and the rest hold factor2. For example, with nF1
		// = 3 and nF2 = 2, cell (1, 0) sets columns 1 and 2.
		int q = nF1 - 1 + nF2 - 1;
		double[][] x = new double[nF1 * nF2][q];
		for (int i = 0; i < nF1; i++) {
			for (int j = 0; j < nF2; j++) {
				if (i < nF1 - 1) {
					x[i * nF2 + j][i] = 1.0;
				}
				if (j < nF2 - 1) {
					x[i * nF2 + j][nF1 - 1 + j] = 1.0;
				}
			}
		}
		return fit(x, q);
	}

	/** Maximizes sum n log(pi) over the thresholds and the location coefficients of x */
	private double fit(double[][] x, int q) {
		LinkFunction link = LinkFunctionFactory.createLinkFunction(linkType, 1.0);
		// u holds the t thresholds first, then the q location coefficients, which start at 0.
		int t = nTarget - 1, p = t + q;
		double[] u = new double[p];
		double total = 0;
		double[] cum = new double[nTarget];
		// k % nTarget is the target category, so cum holds the weighted target margin over all
		// cells.
		for (int k = 0; k < counts.length; k++) {
			cum[k % nTarget] += counts[k];
			total += counts[k];
		}
		double acc = 0;
		for (int c = 0; c < t; c++) {
			acc += cum[c];
			// The smoothed cumulative share is kept inside (1e-6, 1 - 1e-6) so the link stays
			// finite. For example, acc = 30 and total = 99 give 0.31.
			u[c] = link.compute(Math.min(Math.max((acc + 0.5) / (total + 1), 1e-6), 1 - 1e-6));
		}
		double ll = logLik(x, u, link, null, null);
		for (int it = 0; it < 100; it++) {
			double[] g = new double[p];
			double[][] info = new double[p][p];
			logLik(x, u, link, g, info);
			for (int a = 0; a < p; a++) {
				// A non-positive diagonal is set to 1 so that a parameter with no information does
				// not block the solve.
				if (info[a][a] <= 0) {
					info[a][a] = 1.0;
				}
			}
			double[] step = solve(info, g);
			if (step == null) {
				break;
			}
			double f = 1.0, next = Double.NEGATIVE_INFINITY;
			double[] v = new double[p];
			// Halves the Fisher step up to 30 times and accepts the first point that does not
			// lower the log-likelihood by more than 1e-12.
			for (int h = 0; h < 30; h++) {
				for (int k = 0; k < p; k++) {
					v[k] = u[k] + f * step[k];
				}
				next = logLik(x, v, link, null, null);
				if (next >= ll - 1e-12) {
					break;
				}
				f /= 2;
			}
			// No acceptable step was found, so the current estimate is kept.
			if (!(next >= ll - 1e-12)) {
				break;
			}
			double change = next - ll;
			u = v.clone();
			ll = next;
			// A relative tolerance, so large likelihoods converge as readily as small ones.
			if (Math.abs(change) < 1e-10 * (1 + Math.abs(ll))) {
				break;
			}
		}
		return ll;
	}

	/** The log-likelihood at u; with g and info also its gradient and expected information */
	private double logLik(double[][] x, double[] u, LinkFunction link, double[] g, double[][] info) {
		int t = nTarget - 1, q = x.length > 0 ? x[0].length : 0;
		double ll = 0;
		for (int cell = 0; cell < nF1 * nF2; cell++) {
			// Cells without data contribute nothing and constrain no parameter.
			if (cellCounts[cell] <= 0) {
				continue;
			}
			double loc = 0;
			for (int k = 0; k < q; k++) {
				loc += x[cell][k] * u[t + k];
			}
			double[] gam = new double[t], dF = new double[t];
			for (int c = 0; c < t; c++) {
				// gam[c] is P(target <= c) for this cell.
				gam[c] = link.getInverseValue(u[c] - loc);
				// The reciprocal of the link derivative at gam is dgam/deta.
				dF[c] = 1.0 / link.get1stDerivativeValue(gam[c]);
			}
			for (int c = 0; c < nTarget; c++) {
				// Category probabilities are the differences of cumulative ones. The last category
				// gets 1 - gam[t-1].
				double pi = (c < t ? gam[c] : 1.0) - (c > 0 ? gam[c - 1] : 0.0);
				double ncount = counts[cell * nTarget + c];
				// An observed category with zero probability gives minus infinity, so step halving
				// rejects that point.
				if (!(pi > 0)) {
					if (ncount > 0) {
						return Double.NEGATIVE_INFINITY;
					}
					continue;
				}
				ll += ncount * Math.log(pi);
				if (g == null) {
					continue;
				}
				double[] d = new double[t + q];
				if (c < t) {
					d[c] += dF[c];
				}
				if (c > 0) {
					d[c - 1] -= dF[c - 1];
				}
				// Location enters as -loc, so dpi/dloc = -(dF[c] - dF[c-1]).
				double db = (c < t ? dF[c] : 0.0) - (c > 0 ? dF[c - 1] : 0.0);
				for (int k = 0; k < q; k++) {
					d[t + k] = -db * x[cell][k];
				}
				for (int a = 0; a < d.length; a++) {
					g[a] += ncount * d[a] / pi;
					for (int b = 0; b < d.length; b++) {
						// Expected information uses the cell total, since the expected count of c
						// is n(i, j) * pi.
						info[a][b] += cellCounts[cell] * d[a] * d[b] / pi;
					}
				}
			}
		}
		return ll;
	}

	/** Solves info s = g (Gaussian elimination with pivoting); null when singular */
	private static double[] solve(double[][] a, double[] b) {
		int n = b.length;
		double[][] m = new double[n][n + 1];
		for (int i = 0; i < n; i++) {
			System.arraycopy(a[i], 0, m[i], 0, n);
			m[i][n] = b[i];
		}
		for (int col = 0; col < n; col++) {
			int piv = col;
			for (int r = col + 1; r < n; r++) {
				if (Math.abs(m[r][col]) > Math.abs(m[piv][col])) {
					piv = r;
				}
			}
			// A pivot below 1e-12 counts as singular. The null return ends the fitting at the
			// current estimate.
			if (Math.abs(m[piv][col]) < 1e-12) {
				return null;
			}
			double[] tmp = m[col];
			m[col] = m[piv];
			m[piv] = tmp;
			// Elimination clears every other row (Gauss-Jordan), so each unknown is its right-hand
			// side over the diagonal.
			for (int r = 0; r < n; r++) {
				if (r != col) {
					double f = m[r][col] / m[col][col];
					for (int k = col; k <= n; k++) {
						m[r][k] -= f * m[col][k];
					}
				}
			}
		}
		double[] s = new double[n];
		for (int i = 0; i < n; i++) {
			s[i] = m[i][n] / m[i][i];
		}
		return s;
	}

	@Override
	public void writeObject(DataOutput out) throws IOException {
		super.writeObject(out);
		// The link is written after the base fields, so readObject must read it in the same
		// position.
		out.writeUTF(linkType.name());
	}

	@Override
	public Object readObject(DataInput in) throws IOException {
		super.readObject(in);
		// valueOf throws IllegalArgumentException for a name that is not a constant.
		linkType = LinkFunctionType.valueOf(in.readUTF());
		return this;
	}
}
