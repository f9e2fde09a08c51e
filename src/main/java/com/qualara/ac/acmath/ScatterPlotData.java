/*
 * Bins each case into a grid cell, updating the cell's count, running means and weight plus the
 * plot totals; merge combines plots cell by cell with count-weighted means. getVariateData
 * rebuilds its output from the cells on every call, and writeObject and readObject move the state
 * in one fixed order.
 */
package com.qualara.ac.acmath;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmapreduce.ListMergeable;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.acxml.variatedata.VariateData;
import com.qualara.ac.acxml.variatedata.XMLCoordinates;
import com.qualara.ac.acxml.variatedata.XMLCounts;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A binned scatter plot of y by x: the rectangle [minX, maxX] x [minY, maxY] is cut into
 * nBinsX x nBinsY equal cells (values outside go to the edge cells), and each cell keeps its
 * frequency-weighted count, the sum of its frequency times regression weights and the
 * (frequency-weighted) means of x and y of its cases. The plot's variate data has three
 * coordinates, x, y and the count, one point per non-empty cell: the cell means with ifNeed2Bin,
 * else the cell centers.
 */
public class ScatterPlotData implements ACSerializable, Mergeable<ScatterPlotData>, ListMergeable<ScatterPlotData> {

	private static final long serialVersionUID = 1L;

	protected int nBinsX = 0;
	protected int nBinsY = 0;
	protected double minX = 0.0;
	protected double minY = 0.0;
	protected double maxX = 0.0;
	protected double maxY = 0.0;
	/**
	 * (max - min) / bins; zero or negative when max <= min, and then bin puts every value in cell
	 * 0.
	 */
	protected double stepLenX = 0.0;
	protected double stepLenY = 0.0;
	protected boolean ifNeed2Bin = true;
	protected double[][] vvNCases = new double[0][0];
	protected double[][] vvWeight = new double[0][0];
	protected double[][] vvXMeans = new double[0][0];
	protected double[][] vvYMeans = new double[0][0];
	/** Number of cases, their total frequency weight and total frequency times regression weight */
	protected double nCases = 0.0;
	protected double totalFreqWeight = 0.0;
	protected double weight = 0.0;
	/**
	 * Counts merges of a non-null plot.
	 */
	protected int nMerged = 0;
	/** Which combination (of factor categories) the plot belongs to, and how many there are */
	protected int combinationNumber = 0;
	protected int combinationMaxNumber = 0;
	protected VariateData variateData = newVariateData();

	public ScatterPlotData() {
	}

	public ScatterPlotData(int nBinsX, int nBinsY, double minX, double minY, double maxX, double maxY, boolean ifNeed2Bin) {
		// At least one bin per axis, so the cell arrays are never empty after this constructor.
		this.nBinsX = Math.max(1, nBinsX);
		this.nBinsY = Math.max(1, nBinsY);
		this.minX = minX;
		this.minY = minY;
		this.maxX = maxX;
		this.maxY = maxY;
		this.ifNeed2Bin = ifNeed2Bin;
		stepLenX = (maxX - minX) / this.nBinsX;
		stepLenY = (maxY - minY) / this.nBinsY;
		vvNCases = new double[this.nBinsX][this.nBinsY];
		vvWeight = new double[this.nBinsX][this.nBinsY];
		vvXMeans = new double[this.nBinsX][this.nBinsY];
		vvYMeans = new double[this.nBinsX][this.nBinsY];
	}

	/**
	 * Three empty coordinate lists of doubles; the third is labelled as the frequency count.
	 */
	private static VariateData newVariateData() {
		VariateData d = new VariateData();
		d.setCounts(new XMLCounts());
		List<XMLCoordinates> coords = new ArrayList<XMLCoordinates>();
		for (int i = 0; i < 3; i++) {
			XMLCoordinates c = new XMLCoordinates();
			c.setDoubleVals(new ArrayList<Double>());
			c.setType(1);
			coords.add(c);
		}
		coords.get(2).setFeature("frequency");
		coords.get(2).setStatistic("count");
		d.setCoordinates(coords);
		return d;
	}

	private static int bin(double v, double min, double step, int n) {
		// The negated test also catches a NaN step.
		if (!(step > 0)) {
			return 0;
		}
		// With min 0, step 2.5 and 4 bins: 7 gives floor(2.8) = 2; 10 (the max) gives 4, clamped
		// to 3; -1 is clamped to 0.
		return Math.max(0, Math.min(n - 1, (int) Math.floor((v - min) / step)));
	}

	private static boolean bad(double v) {
		return Double.isNaN(v) || MissingValue.isMissing(v);
	}

	/** Add a case (skipped when a value is missing or the frequency weight is not positive). */
	public void updateData(double freqWeight, double regrWeight, double x, double y) {
		// The empty-array check covers a plot from the no-arg constructor.
		if (bad(x) || bad(y) || bad(freqWeight) || !(freqWeight > 0) || vvNCases.length == 0) {
			return;
		}
		int i = bin(x, minX, stepLenX, nBinsX), j = bin(y, minY, stepLenY, nBinsY);
		// The count grows first so the running means divide by the new count: a cell with mean 2
		// and count 1 that gets x = 5 with weight 2 has count 3 and mean 2 + 3 * 2 / 3 = 4.
		vvNCases[i][j] += freqWeight;
		vvXMeans[i][j] += (x - vvXMeans[i][j]) * freqWeight / vvNCases[i][j];
		vvYMeans[i][j] += (y - vvYMeans[i][j]) * freqWeight / vvNCases[i][j];
		// A missing regression weight counts as 1.
		double w = bad(regrWeight) ? freqWeight : freqWeight * regrWeight;
		vvWeight[i][j] += w;
		// One per call, whatever the frequency weight.
		nCases += 1;
		totalFreqWeight += freqWeight;
		weight += w;
	}

	public void merge(ScatterPlotData other) {
		if (other == null) {
			return;
		}
		// Only cells on both grids are combined; the totals below still add all of the other
		// plot's.
		for (int i = 0; i < nBinsX && i < other.nBinsX; i++) {
			for (int j = 0; j < nBinsY && j < other.nBinsY; j++) {
				double t = vvNCases[i][j] + other.vvNCases[i][j];
				// Skips 0/0 for a cell empty in both plots.
				if (t > 0) {
					// Two cases of mean 1 and three of mean 6 give (2 + 18) / 5 = 4.
					vvXMeans[i][j] = (vvXMeans[i][j] * vvNCases[i][j] + other.vvXMeans[i][j] * other.vvNCases[i][j]) / t;
					vvYMeans[i][j] = (vvYMeans[i][j] * vvNCases[i][j] + other.vvYMeans[i][j] * other.vvNCases[i][j]) / t;
				}
				// Set after the means, which need the old counts.
				vvNCases[i][j] = t;
				vvWeight[i][j] += other.vvWeight[i][j];
			}
		}
		nCases += other.nCases;
		totalFreqWeight += other.totalFreqWeight;
		weight += other.weight;
		nMerged++;
	}

	/**
	 * Null elements are skipped by the single merge.
	 */
	public void merge(List<ScatterPlotData> others) {
		for (ScatterPlotData o : others) {
			merge(o);
		}
	}

	public void setCombinationNumber(int combinationNumber) {
		this.combinationNumber = combinationNumber;
	}

	public void setCombinationMaxNumber(int combinationMaxNumber) {
		this.combinationMaxNumber = combinationMaxNumber;
	}

	public double getTotalFreqWeight() {
		return totalFreqWeight;
	}

	/**
	 * The getters return the live cell arrays.
	 */
	public double[][] getNCases() {
		return vvNCases;
	}

	public double[][] getXMeans() {
		return vvXMeans;
	}

	public double[][] getYMeans() {
		return vvYMeans;
	}

	/**
	 * @return the plot as variate data: the coordinates of x, y and the count of the non-empty cells
	 */
	public VariateData getVariateData(String varXName, String varXFeature, String varXStat, String varYName,
			String varYFeature, String varYStat) {
		// Rebuilt on every call, so repeated calls do not append duplicate points; the field keeps
		// the last result.
		variateData = newVariateData();
		List<XMLCoordinates> c = variateData.getCoordinates();
		c.get(0).setField(varXName);
		c.get(0).setFeature(varXFeature);
		c.get(0).setStatistic(varXStat);
		c.get(1).setField(varYName);
		c.get(1).setFeature(varYFeature);
		c.get(1).setStatistic(varYStat);
		variateData.getCounts().setTotalFreq(totalFreqWeight);
		variateData.getCounts().setTotalCount(nCases);
		// Points go out with i in the outer loop, and the three lists stay aligned index by index.
		for (int i = 0; i < vvNCases.length; i++) {
			for (int j = 0; j < vvNCases[i].length; j++) {
				if (vvNCases[i][j] > 0) {
					// Without ifNeed2Bin the cell center is used: min 0, step 2.5, i = 1 gives
					// 3.75.
					c.get(0).getDoubleVals().add(ifNeed2Bin ? vvXMeans[i][j] : minX + (i + 0.5) * stepLenX);
					c.get(1).getDoubleVals().add(ifNeed2Bin ? vvYMeans[i][j] : minY + (j + 0.5) * stepLenY);
					c.get(2).getDoubleVals().add(vvNCases[i][j]);
				}
			}
		}
		return variateData;
	}

	/**
	 * Row count first, then each row with its own length.
	 */
	private static void writeMatrix(double[][] m, DataOutput out) throws IOException {
		out.writeInt(m.length);
		for (double[] r : m) {
			ACSerializationUtils.writeDoubleArray(r, out);
		}
	}

	private static double[][] readMatrix(DataInput in) throws IOException {
		double[][] m = new double[in.readInt()][];
		for (int i = 0; i < m.length; i++) {
			m[i] = ACSerializationUtils.readDoubleArray(in);
		}
		return m;
	}

	/**
	 * readObject must read exactly this order: two ints, nine doubles, a boolean, three ints, four
	 * matrices.
	 */
	public void writeObject(DataOutput out) throws IOException {
		out.writeInt(nBinsX);
		out.writeInt(nBinsY);
		for (double d : new double[] { minX, minY, maxX, maxY, stepLenX, stepLenY, nCases, totalFreqWeight, weight }) {
			out.writeDouble(d);
		}
		out.writeBoolean(ifNeed2Bin);
		out.writeInt(nMerged);
		out.writeInt(combinationNumber);
		out.writeInt(combinationMaxNumber);
		writeMatrix(vvNCases, out);
		writeMatrix(vvWeight, out);
		writeMatrix(vvXMeans, out);
		writeMatrix(vvYMeans, out);
	}

	/**
	 * variateData is not stored; getVariateData rebuilds it.
	 */
	public Object readObject(DataInput in) throws IOException {
		nBinsX = in.readInt();
		nBinsY = in.readInt();
		minX = in.readDouble();
		minY = in.readDouble();
		maxX = in.readDouble();
		maxY = in.readDouble();
		stepLenX = in.readDouble();
		stepLenY = in.readDouble();
		nCases = in.readDouble();
		totalFreqWeight = in.readDouble();
		weight = in.readDouble();
		ifNeed2Bin = in.readBoolean();
		nMerged = in.readInt();
		combinationNumber = in.readInt();
		combinationMaxNumber = in.readInt();
		vvNCases = readMatrix(in);
		vvWeight = readMatrix(in);
		vvXMeans = readMatrix(in);
		vvYMeans = readMatrix(in);
		return this;
	}

	@Override
	public String toString() {
		return "ScatterPlotData [nBinsX=" + nBinsX + ", nBinsY=" + nBinsY + ", nCases=" + nCases + ", totalFreqWeight="
				+ totalFreqWeight + "]";
	}
}
