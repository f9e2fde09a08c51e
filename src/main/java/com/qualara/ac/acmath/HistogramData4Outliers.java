package com.qualara.ac.acmath;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A histogram whose values below min or above max are not put in the end bins but kept apart as
 * the left and right outliers: their weighted mean and count.
 */
public class HistogramData4Outliers extends HistogramData {

	private static final long serialVersionUID = 1L;

	private double leftMean = 0.0, leftCount = 0.0, rightMean = 0.0, rightCount = 0.0;

	public HistogramData4Outliers() {
	}

	public HistogramData4Outliers(int nBins, double min, double max, boolean ifNeed2Bin) {
		super(nBins, min, max, ifNeed2Bin);
	}

	@Override
	public void updateData(double freqWeight, double regrWeight, double value) {
		double w = freqWeight * regrWeight;
		// Records whose combined weight is zero, negative or NaN are ignored.
		if (bad(value) || bad(w) || !(w > 0)) {
			return;
		}
		// Values equal to min or max stay in the bins; only values strictly outside them are
		// outliers.
		if (value < min) {
			leftCount += w;
			// The count is updated first, so the mean moves by w over the new count. For example,
			// mean 2 with count 1, plus 5 with weight 1, gives 3.5.
			leftMean += (value - leftMean) * w / leftCount;
			// Outliers still add to the total weight, though they are in no bin.
			totalWeight += w;
		} else if (value > max) {
			rightCount += w;
			rightMean += (value - rightMean) * w / rightCount;
			totalWeight += w;
		} else {
			addToBin(binOf(value), value, w);
		}
	}

	@Override
	public void merge(HistogramData other) {
		// A plain HistogramData brings only what the superclass merges and leaves the outliers
		// unchanged.
		super.merge(other);
		if (other instanceof HistogramData4Outliers) {
			HistogramData4Outliers o = (HistogramData4Outliers) other;
			// The means are pooled by the old counts, so this must come before the counts add. The
			// check avoids 0/0 when both sides are empty.
			if (leftCount + o.leftCount > 0) {
				leftMean = (leftMean * leftCount + o.leftMean * o.leftCount) / (leftCount + o.leftCount);
			}
			if (rightCount + o.rightCount > 0) {
				rightMean = (rightMean * rightCount + o.rightMean * o.rightCount) / (rightCount + o.rightCount);
			}
			leftCount += o.leftCount;
			rightCount += o.rightCount;
		}
	}

	/** @return {mean, weighted count} of the values below min */
	public double[] getLeftOutlierMeansCounts() {
		return new double[] { leftMean, leftCount };
	}

	/** @return {mean, weighted count} of the values above max */
	public double[] getRightOutlierMeansCounts() {
		return new double[] { rightMean, rightCount };
	}

	@Override
	public void writeObject(DataOutput out) throws IOException {
		super.writeObject(out);
		// Written after the superclass fields, in the order that readObject reads them.
		out.writeDouble(leftMean);
		out.writeDouble(leftCount);
		out.writeDouble(rightMean);
		out.writeDouble(rightCount);
	}

	@Override
	public Object readObject(DataInput in) throws IOException {
		super.readObject(in);
		leftMean = in.readDouble();
		leftCount = in.readDouble();
		rightMean = in.readDouble();
		rightCount = in.readDouble();
		return this;
	}
}
