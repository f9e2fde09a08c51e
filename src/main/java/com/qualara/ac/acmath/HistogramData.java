package com.qualara.ac.acmath;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.acxml.variatedata.VariateData;
import com.qualara.ac.acxml.variatedata.XMLCoordinates;
import com.qualara.ac.acxml.variatedata.XMLCounts;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A histogram of a variable over nBins equal bins of [min, max]: the weighted count and the weighted
 * mean of the values of each bin. Values outside the range go to the end bins (see
 * {@link HistogramData4Outliers} for keeping them apart). The weight of a value is its frequency
 * weight times its regression weight. With ifNeed2Bin the coordinates of the plot are the means of
 * the bins, else the centers of the bins.
 */
public class HistogramData implements ACSerializable, Mergeable<HistogramData> {

	private static final long serialVersionUID = 1L;

	protected int nBins = 0;
	protected double min = 0.0;
	protected double max = 0.0;
	protected boolean ifNeed2Bin = true;
	protected double[] nCases = new double[0];
	protected double[] means = new double[0];
	protected double totalWeight = 0.0;
	protected int nMerged = 0;

	public HistogramData() {
	}

	public HistogramData(int nBins, double min, double max, boolean ifNeed2Bin) {
		this.nBins = Math.max(1, nBins);
		this.min = min;
		this.max = max;
		this.ifNeed2Bin = ifNeed2Bin;
		nCases = new double[this.nBins];
		means = new double[this.nBins];
	}

	protected double step() {
		return (max - min) / nBins;
	}

	/** @return the bin of the value, clamped to the end bins */
	protected int binOf(double v) {
		if (!(max > min)) {
			return 0;
		}
		int b = (int) Math.floor((v - min) / step());
		return Math.max(0, Math.min(nBins - 1, b));
	}

	protected static boolean bad(double v) {
		return Double.isNaN(v) || com.qualara.math.MissingValue.isMissing(v);
	}

	/** Add a value with its frequency and regression weights (skipped when missing or not positive). */
	public void updateData(double freqWeight, double regrWeight, double value) {
		double w = freqWeight * regrWeight;
		if (bad(value) || bad(w) || !(w > 0)) {
			return;
		}
		addToBin(binOf(value), value, w);
	}

	protected void addToBin(int b, double value, double w) {
		nCases[b] += w;
		means[b] += (value - means[b]) * w / nCases[b];
		totalWeight += w;
	}

	public void merge(HistogramData other) {
		if (other == null) {
			return;
		}
		for (int b = 0; b < nBins && b < other.nBins; b++) {
			double t = nCases[b] + other.nCases[b];
			if (t > 0) {
				means[b] = (means[b] * nCases[b] + other.means[b] * other.nCases[b]) / t;
			}
			nCases[b] = t;
		}
		totalWeight += other.totalWeight;
		nMerged++;
	}

	public double[] getMeansArray() {
		return means;
	}

	public double[] getNCasesArray() {
		return nCases;
	}

	/** @return the nBins + 1 cut points of the bins, min first */
	public double[] getBinsCutPoints() {
		double[] cuts = new double[nBins + 1];
		for (int i = 0; i <= nBins; i++) {
			cuts[i] = min + i * step();
		}
		return cuts;
	}

	public double getTotalWeight() {
		return totalWeight;
	}

	/**
	 * @return the histogram as variate data: the bin coordinates (means or centers) of the
	 *         non-empty bins and their counts
	 */
	public VariateData getVariateData(String varName, String varFeature, String varStat) {
		VariateData data = new VariateData();
		XMLCounts counts = new XMLCounts();
		counts.setTotalFreq(totalWeight);
		data.setCounts(counts);
		XMLCoordinates x = new XMLCoordinates(), n = new XMLCoordinates();
		x.setField(varName);
		x.setFeature(varFeature);
		x.setStatistic(varStat);
		x.setDoubleVals(new ArrayList<Double>());
		n.setStatistic("count");
		n.setDoubleVals(new ArrayList<Double>());
		for (int b = 0; b < nBins; b++) {
			if (nCases[b] > 0) {
				x.getDoubleVals().add(ifNeed2Bin ? means[b] : min + (b + 0.5) * step());
				n.getDoubleVals().add(nCases[b]);
			}
		}
		List<XMLCoordinates> coords = new ArrayList<XMLCoordinates>();
		coords.add(x);
		coords.add(n);
		data.setCoordinates(coords);
		return data;
	}

	public void writeObject(DataOutput out) throws IOException {
		out.writeInt(nBins);
		out.writeDouble(min);
		out.writeDouble(max);
		out.writeBoolean(ifNeed2Bin);
		ACSerializationUtils.writeDoubleArray(nCases, out);
		ACSerializationUtils.writeDoubleArray(means, out);
		out.writeDouble(totalWeight);
		out.writeInt(nMerged);
	}

	public Object readObject(DataInput in) throws IOException {
		nBins = in.readInt();
		min = in.readDouble();
		max = in.readDouble();
		ifNeed2Bin = in.readBoolean();
		nCases = ACSerializationUtils.readDoubleArray(in);
		means = ACSerializationUtils.readDoubleArray(in);
		totalWeight = in.readDouble();
		nMerged = in.readInt();
		return this;
	}
}
