package com.qualara.ac.acmath;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.math.matrix.DenseSymMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Weighted means and cross-products of the columns of a design row (the response last). With an
 * intercept the cross-products are corrected for the means (sums of squares and cross-products of
 * the deviations); without one they are the raw sums of products. Two data sets are pooled with
 * {@link #merge(MeansXProdData)}.
 */
public class MeansXProdData implements ACSerializable, Cloneable {

	private static final long serialVersionUID = 1L;

	protected int nVars = 0;
	protected boolean intercept = true;
	/** Sum of the case weights */
	protected double nCases = 0.0;
	protected double[] means = new double[0];
	protected DenseSymMatrix xProds = new DenseSymMatrix(0);

	public MeansXProdData() {
	}

	public MeansXProdData(int nVars, boolean intercept) {
		setNVars(nVars);
		this.intercept = intercept;
	}

	/** Size the data for nVars columns and clear it. */
	public void setNVars(int n) {
		nVars = n;
		means = new double[n];
		xProds = new DenseSymMatrix(n);
		nCases = 0.0;
	}

	public int getNVars() {
		return nVars;
	}

	public void setIntercept(boolean b) {
		intercept = b;
	}

	public boolean isIntercept() {
		return intercept;
	}

	public double getNCases() {
		return nCases;
	}

	public double[] getMeans() {
		return means;
	}

	public DenseSymMatrix getXProds() {
		return xProds;
	}

	/**
	 * Pool another data set of the same columns into this one. Corrected cross-products add up
	 * with the between-means term d_i*d_j*W1*W2/(W1+W2), d being the difference of the means.
	 * 
	 * @return false when the sizes or the kind of cross-products differ
	 */
	public boolean merge(MeansXProdData other) {
		// A null other object gives false. An empty one changes nothing and succeeds only if the
		// sizes agree; its intercept flag is not compared.
		if (other == null || other.nCases == 0.0) {
			return other != null && other.nVars == nVars;
		}
		if (other.nVars != nVars || other.intercept != intercept) {
			return false;
		}
		// For example, W1 = 2 with mean 1 and W2 = 2 with mean 3 give d = 2 and f = 1. The
		// corrected Sxx grows by 4 and the mean becomes 2.
		double w1 = nCases, w2 = other.nCases, w = w1 + w2;
		double[] d = new double[nVars];
		for (int i = 0; i < nVars; i++) {
			d[i] = other.means[i] - means[i];
		}
		// The zero check covers weights that cancel to a sum of zero.
		double f = (w == 0.0) ? 0.0 : w1 * w2 / w;
		for (int i = 0; i < nVars; i++) {
			// Only the lower triangle (j <= i) is written.
			for (int j = 0; j <= i; j++) {
				double v = xProds.getElem(i, j) + other.xProds.getElem(i, j);
				if (intercept) {
					v += d[i] * d[j] * f;
				}
				xProds.setElem(i, j, v);
			}
		}
		for (int i = 0; i < nVars; i++) {
			means[i] += (w == 0.0) ? 0.0 : d[i] * w2 / w;
		}
		nCases = w;
		return true;
	}

	@Override
	public MeansXProdData clone() {
		MeansXProdData c;
		try {
			c = (MeansXProdData) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
		c.means = means.clone();
		// The means array and the matrix are copied, so the clone shares no state with this
		// object.
		c.xProds = new DenseSymMatrix(xProds);
		return c;
	}

	/**
	 * The field order must match readObject.
	 */
	public void writeObject(DataOutput out) throws IOException {
		out.writeInt(nVars);
		out.writeBoolean(intercept);
		out.writeDouble(nCases);
		ACSerializationUtils.writeDoubleArray(means, out);
		ACSerializationUtils.writeDenseSymMatrix(xProds, out);
	}

	public Object readObject(DataInput in) throws IOException {
		nVars = in.readInt();
		intercept = in.readBoolean();
		nCases = in.readDouble();
		means = ACSerializationUtils.readDoubleArray(in);
		xProds = ACSerializationUtils.readDenseSymMatrix(in);
		return this;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [nVars=" + nVars + ", intercept=" + intercept + ", nCases=" + nCases + "]";
	}
}
