package com.qualara.ac.acregres;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A row of an analysis-of-variance table: sum of squares, degrees of freedom, mean square, F and
 * its significance (missing where the row has none, as for the error and total rows).
 */
public class RegANOVARow implements ACSerializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private double sumOfSquares = MissingValue.getMissing();
	private double df = MissingValue.getMissing();
	private double meanOfSquares = MissingValue.getMissing();
	private double fValue = MissingValue.getMissing();
	private double sig = MissingValue.getMissing();

	public RegANOVARow() {
	}

	/** A row whose mean square is ss/df (missing when df is not positive). */
	public RegANOVARow(double sumOfSquares, double df) {
		this.sumOfSquares = sumOfSquares;
		this.df = df;
		// A df of 0 or less leaves MS missing. For example, SS 70 on 17 df gives MS ≈ 4.118. F and
		// significance are never set here.
		this.meanOfSquares = df > 0 ? sumOfSquares / df : MissingValue.getMissing();
	}

	public double getSumOfSquares() {
		return sumOfSquares;
	}

	public double getDegreeOfFreedom() {
		return df;
	}

	public double getMeanOfSquares() {
		return meanOfSquares;
	}

	public void setMeanOfSquares(double meanOfSquares) {
		this.meanOfSquares = meanOfSquares;
	}

	public double getfValue() {
		return fValue;
	}

	public void setfValue(double fValue) {
		this.fValue = fValue;
	}

	public double getpValue() {
		return sig;
	}

	public void setpValue(double sig) {
		this.sig = sig;
	}

	@Override
	public RegANOVARow clone() {
		try {
			// Every field is a primitive double, so the shallow Object.clone gives a fully
			// independent copy.
			return (RegANOVARow) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
	}

	/**
	 * The five doubles are written in a fixed order. readObject reads them back in the same order,
	 * so the two must change together.
	 */
	public void writeObject(DataOutput out) throws IOException {
		out.writeDouble(sumOfSquares);
		out.writeDouble(df);
		out.writeDouble(meanOfSquares);
		out.writeDouble(fValue);
		out.writeDouble(sig);
	}

	public RegANOVARow readObject(DataInput in) throws IOException {
		sumOfSquares = in.readDouble();
		df = in.readDouble();
		meanOfSquares = in.readDouble();
		fValue = in.readDouble();
		sig = in.readDouble();
		return this;
	}

	@Override
	public String toString() {
		return "RegANOVARow [SS=" + sumOfSquares + ", df=" + df + ", MS=" + meanOfSquares + ", F=" + fValue + ", sig=" + sig + "]";
	}
}
