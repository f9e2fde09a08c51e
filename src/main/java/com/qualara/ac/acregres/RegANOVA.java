package com.qualara.ac.acregres;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import org.apache.commons.math3.distribution.FDistribution;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The analysis of variance of a regression model: the model row (SSR on p degrees of freedom,
 * F = MSR/MSE with its upper-tail significance on (p, n-p-1)), the error row (SSE on the error
 * degrees of freedom) and the corrected total (SST = SSR + SSE).
 */
public class RegANOVA implements ACSerializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private RegANOVARow model = null;
	private RegANOVARow error = null;
	private RegANOVARow total = null;

	public RegANOVA() {
	}

	/**
	 * @param ssModel the regression sum of squares
	 * @param dfModel its degrees of freedom (the non-redundant parameters besides the intercept)
	 * @param ssError the residual sum of squares
	 * @param dfError its degrees of freedom
	 */
	public RegANOVA(double ssModel, double dfModel, double ssError, double dfError) {
		compute(ssModel, dfModel, ssError, dfError);
	}

	/**
	 * Replaces all three rows. F and its significance are set on the model row only when both
	 * degrees of freedom and the MSE are positive; otherwise they stay missing.
	 */
	public void compute(double ssModel, double dfModel, double ssError, double dfError) {
		model = new RegANOVARow(ssModel, dfModel);
		error = new RegANOVARow(ssError, dfError);
		// The total adds both sums and both df. For example, SSR 30 on 2 df plus SSE 70 on 17 df
		// gives SST 100 on 19 df.
		total = new RegANOVARow(ssModel + ssError, dfModel + dfError);
		// Requiring MSE > 0 keeps F finite, with no division by zero.
		if (dfModel > 0 && dfError > 0 && error.getMeanOfSquares() > 0) {
			double f = model.getMeanOfSquares() / error.getMeanOfSquares();
			model.setfValue(f);
			// This is the upper tail, 1 - CDF(F). A CDF that rounds to 1 or above yields exactly
			// 0, never a negative p.
			model.setpValue(new FDistribution(null, dfModel, dfError).cumulativeProbability(f) >= 1.0 ? 0.0 : 1.0 - new FDistribution(null, dfModel, dfError).cumulativeProbability(f));
		}
	}

	public RegANOVARow getANOVARowOfModel() {
		return model;
	}

	public RegANOVARow getANOVARowOfError() {
		return error;
	}

	public RegANOVARow getANOVARowOfTotal() {
		return total;
	}

	@Override
	public RegANOVA clone() {
		RegANOVA a = new RegANOVA();
		// Each row is copied, so setters called on the clone's rows leave this object unchanged.
		a.model = model == null ? null : model.clone();
		a.error = error == null ? null : error.clone();
		a.total = total == null ? null : total.clone();
		return a;
	}

	/**
	 * Rows are written as model, error, total. readObject reads the same order, so the two must
	 * change together.
	 */
	public void writeObject(DataOutput out) throws IOException {
		ACSerializationUtils.writeObject(RegANOVARow.class, model, out);
		ACSerializationUtils.writeObject(RegANOVARow.class, error, out);
		ACSerializationUtils.writeObject(RegANOVARow.class, total, out);
	}

	public RegANOVA readObject(DataInput in) throws IOException {
		model = ACSerializationUtils.readObject(RegANOVARow.class, in);
		error = ACSerializationUtils.readObject(RegANOVARow.class, in);
		total = ACSerializationUtils.readObject(RegANOVARow.class, in);
		return this;
	}

	@Override
	public String toString() {
		return "RegANOVA [model=" + model + ", error=" + error + ", total=" + total + "]";
	}
}
