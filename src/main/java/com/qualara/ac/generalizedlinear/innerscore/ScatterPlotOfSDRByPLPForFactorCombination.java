/*
 * Accumulates per-case pairs of PLP and SDR values with their frequency weights in three parallel
 * lists, then turns them into a binned scatter plot with a trend test. Cases arrive through
 * updateData or through merge, which appends another instance's lists. writeObject and readObject
 * carry the lists after the superclass state. getVariateData comes last: it sorts copies of the
 * values and places cut points between neighbouring sorted values. It bins every case, stores
 * weighted cell means in the inherited grids and hands those grids to
 * TrendAnalysisFromDiagnosticsPlots. It then copies the t statistic, p-value and partial
 * correlation, plus the non-empty cells, into the inherited variateData.
 */
package com.qualara.ac.generalizedlinear.innerscore;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmapreduce.ListMergeable;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.acmath.ScatterPlotData;
import com.qualara.ac.acxml.variatedata.VariateData;
import com.qualara.ac.acxml.variatedata.XMLCoordinates;
import com.qualara.ac.generalizedlinear.settings.GLESettings;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ScatterPlotOfSDRByPLPForFactorCombination extends ScatterPlotData implements ACSerializable,
        ListMergeable<ScatterPlotData>, Mergeable<ScatterPlotData> {

    private static double EPSILON = 1e-12;

    /**
     * Three parallel lists: index i in each holds the same case's PLP, SDR and frequency weight.
     * Every method that adds to them adds to all three, so their sizes stay equal.
     */
    private ArrayList<Double> plpList = null;
    private ArrayList<Double> sdrList = null;
    private ArrayList<Double> freqWeightList = null;
    /**
     * Passed unchanged to the trend analysis, where the distribution type decides whether a column
     * is summarised by its mean or its median.
     */
    private GLESettings gleSettings;

    private static final long serialVersionUID = -6806095709266232570L;

    /**
     * Init of the value lists: plpList, sdrList, freqWeightList
     * 
     * @param ss
     *            Structure includes GLM relative settings.
     */
    public ScatterPlotOfSDRByPLPForFactorCombination(GLESettings ss) {
        this.gleSettings = ss;
        this.plpList = new ArrayList<Double>();
        this.sdrList = new ArrayList<Double>();
        this.freqWeightList = new ArrayList<Double>();
    }

    /**
     * Collects the values of one case.
     * 
     * @param freqWeight
     *            Frequency weight.
     * @param regrWeight
     *            Regression weight.
     * @param plp1
     *            Value of PLP.
     * @param sdr
     *            Value of SDR.
     */
    @Override
    public void updateData(double freqWeight, double regrWeight, double plp1, double sdr) {
        // regrWeight is not stored; only the frequency weight takes part in the later binning and
        // weighted means.
        this.freqWeightList.add(freqWeight);
        this.plpList.add(plp1);
        this.sdrList.add(sdr);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.ac.acbase.ACSerializable#readObject(java.io.DataInput)
     */
    @Override
    public Object readObject(DataInput dataInput) throws IOException {

        // Deserialze vv[]
        super.readObject(dataInput);

        // Arrays are read in the same order writeObject writes them: PLP, then SDR, then frequency
        // weight.
        double[] lpPackArr = ACSerializationUtils.readDoubleArray(dataInput);
        double[] sdrPackArr = ACSerializationUtils.readDoubleArray(dataInput);
        double[] frequencyPackArr = ACSerializationUtils.readDoubleArray(dataInput);
        // The loop length comes from the PLP array, so the other two arrays need at least as many
        // entries. Values are appended, so reading into an instance that already holds cases adds
        // to them.
        for (int i = 0; i < lpPackArr.length; i++) {
            this.plpList.add(lpPackArr[i]);
            this.sdrList.add(sdrPackArr[i]);
            this.freqWeightList.add(frequencyPackArr[i]);
        }
        return this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.ac.acbase.ACSerializable#writeObject(java.io.DataOutput)
     */
    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {

        super.writeObject(dataOutput);
        // The lists are unpacked into primitive arrays because the utility writes double arrays.
        // The single loop relies on the three lists having equal size.
        double[] lpPackArr = new double[this.plpList.size()];
        double[] sdrPackArr = new double[this.sdrList.size()];
        double[] frequencyPackArr = new double[this.freqWeightList.size()];
        for (int i = 0; i < this.plpList.size(); i++) {
            lpPackArr[i] = this.plpList.get(i);
            sdrPackArr[i] = this.sdrList.get(i);
            frequencyPackArr[i] = this.freqWeightList.get(i);
        }
        ACSerializationUtils.writeDoubleArray(lpPackArr, dataOutput);
        ACSerializationUtils.writeDoubleArray(sdrPackArr, dataOutput);
        ACSerializationUtils.writeDoubleArray(frequencyPackArr, dataOutput);
    }

    @Override
    public String toString() {
        return "ScatterPlotOfSDRByPLP=[ifNeed2Bin=" + this.ifNeed2Bin + ", maxX=" + this.maxX + ", maxY=" + this.maxY
                + ", minX=" + this.minX + ", minY=" + this.minY + ", nBinsX=" + this.nBinsX + ", nBinsY="
                + this.nBinsY + ", nCases=" + this.nCases + ", nMerged=" + this.nMerged + ", stepLenX=" + this.stepLenX
                + ", stepLenY=" + this.stepLenY + ", totalFreqWeight=" + this.totalFreqWeight + ", variateData="
                + this.variateData + ", vvNCases=" + Arrays.deepToString(this.vvNCases) + ", vvWeight="
                + Arrays.deepToString(this.vvWeight) + ", vvXMeans=" + Arrays.deepToString(this.vvXMeans)
                + ", vvYMeans=" + Arrays.deepToString(this.vvYMeans) + ", weight=" + this.weight + ",plpList="
                + plpList.toString() + ",sdrList=" + sdrList.toString() + ",frewWeightList="
                + freqWeightList.toString() + "]";
    }

    /**
     * @param arr
     * @param v
     * @return the bin index of v in arr
     */
    public static int getBin(double arr[], double v) {
        // Returns the first i with arr[i] < v <= arr[i+1], and falls back to 0 when no interval
        // matches, for example when v is NaN. With arr = {-inf, 2, 4, +inf}, v = 3 gives 1 and v =
        // 5 gives 2.
        int findedIndex = 0;
        for (int i = 0; i < arr.length - 1; i++)
            if (v > arr[i] && v <= arr[i + 1]) {
                findedIndex = i;
                break;
            }

        return findedIndex;
    }

    /**
     * Get the varaite data.
     * 
     * @param varXName
     *            Name of X variable.
     * @param varXFeature
     *            Feature name of X variable.
     * @param varXStat
     *            Statistic of X variable.
     * @param varYName
     *            Name of Y variable.
     * @param varYFeature
     *            Feature name of YX variable.
     * @param varYStat
     *            Statistic of Y variable.
     * @return VariateData class
     */
    @Override
    public VariateData getVariateData(String varXName, String varXFeature, String varXStat, String varYName,
            String varYFeature, String varYStat) {

        // Only copies are sorted, which leaves the lists in case order; the binning loop below
        // needs that order to keep each case's PLP, SDR and weight together.
        ArrayList<Double> plp = new ArrayList<Double>(this.plpList);
        ArrayList<Double> sdr = new ArrayList<Double>(this.sdrList);

        Collections.sort(plp);
        Collections.sort(sdr);

        // There is one cut more than there are values: n points give n intervals, so bins run from
        // 0 to n-1 and the last row and column of each grid stay zero.
        int nXCuts = plp.size() + 1;
        int nYCuts = sdr.size() + 1;
        double[] xCuts = new double[nXCuts];
        double[] yCuts = new double[nYCuts];
        this.vvNCases = new double[nXCuts][nYCuts];
        this.vvXMeans = new double[nXCuts][nYCuts];
        this.vvYMeans = new double[nXCuts][nYCuts];

        xCuts[0] = Double.NEGATIVE_INFINITY;
        xCuts[nXCuts - 1] = Double.POSITIVE_INFINITY;
        int index = 1;

        // Interior cuts are midpoints of neighbouring sorted values, so each distinct value gets
        // its own interval. For PLP values 1, 3 and 5 the cuts are -inf, 2, 4, +inf. Equal values
        // such as 2 and 2 give a cut of 2, and both cases fall in bin 0 because the upper bound is
        // inclusive.
        for (int i = 0; i < plp.size() - 1; i++) {
            double t1 = plp.get(i);
            double t2 = plp.get(i + 1);
            xCuts[index++] = (t1 + t2) / 2;
        }

        yCuts[0] = Double.NEGATIVE_INFINITY;
        yCuts[nYCuts - 1] = Double.POSITIVE_INFINITY;
        index = 1;

        for (int i = 0; i < sdr.size() - 1; i++) {
            double t1 = sdr.get(i);
            double t2 = sdr.get(i + 1);
            yCuts[index++] = (t1 + t2) / 2;
        }

        // Walks the unsorted lists so that index i still refers to one case in all three lists.
        int count = this.plpList.size();

        for (int i = 0; i < count; i++) {
            double plpV = this.plpList.get(i);
            double sdrV = this.sdrList.get(i);
            double fw = this.freqWeightList.get(i);
            int xBin = getBin(xCuts, plpV);
            int yBin = getBin(yCuts, sdrV);
            // These inherited totals are added to, not reset, so each call adds its cases on top
            // of what they already held.
            this.nCases += 1;
            this.totalFreqWeight += fw;
            // Cells hold weighted sums at this point. vvNCases is the summed frequency weight of a
            // cell, not a count of cases.
            this.vvNCases[xBin][yBin] += fw;
            this.vvXMeans[xBin][yBin] += fw * plpV;
            this.vvYMeans[xBin][yBin] += fw * sdrV;
        }

        for (int i = 0; i < nXCuts; i++) {
            for (int j = 0; j < nYCuts; j++) {
                // Turns the weighted sums into weighted means. Cells with zero total weight are
                // skipped, so no division by zero occurs and those cells stay 0.
                if (this.vvNCases[i][j] > 0.0) {
                    this.vvYMeans[i][j] /= this.vvNCases[i][j];
                    this.vvXMeans[i][j] /= this.vvNCases[i][j];
                }
            }
        }
        // The grids are passed by reference, with the first index being the PLP bin and the second
        // the SDR bin. The false argument selects the trend-data branch that is not for the normal
        // case.
        TrendAnalysisFromDiagnosticsPlots tfp = new TrendAnalysisFromDiagnosticsPlots(this.vvXMeans, this.vvYMeans,
                this.vvNCases, this.combinationNumber, this.combinationMaxNumber, false, this.gleSettings);
        tfp.trandAnalysis();

        this.variateData.setTStatistic(tfp.getTStatistic());
        this.variateData.setPValue(tfp.getPValue());
        this.variateData.setPartialCorrelation(tfp.getPartialCorrelation());
        // Assumes variateData already has coordinate entries 0 and 1, plus entry 2 used below,
        // holding X, Y and cell weight.
        this.variateData.getCoordinates().get(0).setFeature(varXFeature);
        this.variateData.getCoordinates().get(0).setField(varXName);
        this.variateData.getCoordinates().get(0).setStatistic(varXStat);
        this.variateData.getCoordinates().get(1).setFeature(varYFeature);
        this.variateData.getCoordinates().get(1).setField(varYName);
        this.variateData.getCoordinates().get(1).setStatistic(varYStat);

        // The zero-total-frequency guard fills the points only once, so a later call on the same
        // object does not append them again. Points follow PLP-bin-then-SDR-bin order, with one
        // point per cell of positive weight.
        if (this.variateData.getCounts().getTotalFreq() == 0) {
            this.variateData.getCounts().setTotalFreq(this.totalFreqWeight);

            /*-Update the variate data. */
            for (int i = 0; i < nXCuts; i++) {
                for (int j = 0; j < nYCuts; j++) {
                    if (this.vvNCases[i][j] > 0) {
                        this.variateData.getCoordinates().get(0).getDoubleVals().add(
                                this.vvXMeans[i][j]);
                        this.variateData.getCoordinates().get(1).getDoubleVals().add(
                                this.vvYMeans[i][j]);
                        this.variateData.getCoordinates().get(2).getDoubleVals().add(
                                this.vvNCases[i][j]);
                    }
                }
            }

        }

        return this.variateData;
    }

    /**
     * @see com.qualara.ac.acmapreduce.Mergeable#merge(java.lang.Object)
     */
    @Override
    public void merge(ScatterPlotData another) {
        // Only data from instances of this class is appended, but any other ScatterPlotData still
        // counts toward nMerged.
        if (another instanceof ScatterPlotOfSDRByPLPForFactorCombination) {
            ScatterPlotOfSDRByPLPForFactorCombination a = (ScatterPlotOfSDRByPLPForFactorCombination) another;
            this.plpList.addAll(a.plpList);
            this.sdrList.addAll(a.sdrList);
            this.freqWeightList.addAll(a.freqWeightList);
        }
        this.nMerged++;
    }

    /**
     * Merges each of the others into this one.
     * 
     * @see com.qualara.ac.acmapreduce.ListMergeable#merge(java.util.List)
     */
    @Override
    public void merge(List<ScatterPlotData> others) {
        // Merges in list order, so the appended cases keep that order.
        Iterator<ScatterPlotData> it = others.iterator();
        while (it.hasNext()) {
            ScatterPlotData another = it.next();
            merge(another);
        }

    }

}
