/*
 * Accumulates weighted cross-product statistics for one slice of data and combines partial results
 * from several slices into one. Training statistics live in a ProvMeans object. Once testXProducts
 * is non-null, through prepare4ASE, a setter, merge or readObject, the result also carries the
 * test sums X'WX, X'Wy and y'Wy. The target min/max, weighted case counts, univariate stats and
 * record counters are kept alongside. merge folds another result into this one field by field, and
 * writeObject/readObject stream the same fields in one fixed order, with the test block present
 * only when test products exist.
 */
package com.qualara.ac.linear.correlationmatrix;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.acmath.ProvMeans;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseSymMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Class CorrMatResult
 * 
 * Be careful, in case of ASE, this class has cross-products for two data sets:
 * train and test.
 * 
 * If we want to extract mean/covariance matrix for the test data set, we should
 * extract it as train is extracted in class ProvMeans.
 * 
 * The order in which data sets are mentioned in the ProvMeans cross-products
 * objects :
 * 
 * - 'train' first
 * 
 * - 'test' second
 */
public class CorrMatResult implements ACSerializable, Cloneable, Mergeable<CorrMatResult> {

    private static Logger log = Logger.getLogger(CorrMatResult.class);

    // statistics/cross-products for 'predictors' in training data sets
    private ProvMeans trainXProducts = new ProvMeans();

    // statistics/cross-products for 'predictors' in test data sets
    private ProvMeans testXProducts;

    // regression cross-products for predictors of test data (X'WX)
    private DenseSymMatrix testXPrimeX;

    // regression test cross-products matrix for predictor and response:
    // (X'*W*y): vector of size = number_of_predictors
    private double[] testXPrimeY = new double[0];

    private double testYPrimeY = 0.0d; // (y'*w*y): product W*y*y

    /**
     * The bounds start at +/- infinity so the first non-missing target value replaces both, and
     * they stay infinite if no value is ever seen.
     */
    private double minTargetVal = Double.POSITIVE_INFINITY;
    private double maxTargetVal = Double.NEGATIVE_INFINITY;

    /**
     * Weighted case totals, added to by updateTrainCaseCount/updateTestCaseCount and by merge;
     * they are doubles because the weights need not be whole numbers.
     */
    private double nCasesTrain = 0.0d;
    private double nCasesTest = 0.0d;

    /**
     * Null until setUniStats or readObject sets it; merge calls merge on it, so it must be set
     * before this result is merged into.
     */
    private CorrMatUniStats uniStats = null;

//   Number of Unweighted records processed by all processors
    private long nUnweightedTotalRecords = 0;

//   Number of Unweighted "valid" records processed by all processors
    private long nUnweightedValidRecords = 0;

//   Number of weighted records processed by all processors
    private long nWeightedTotalRecords = 0;

//   Number of weighted "valid" records processed by all processors
    private long nWeightedValidRecords = 0;

//   number of results accumulated
    private int nResults = 0;


    /**
     * Train products are cloned when absent here and merged otherwise, and a failed ProvMeans
     * merge is logged and raised as an internal error. Test-side sums and counts are added only
     * when cr carries test products, so merging a train-only result leaves them untouched.
     */
    @Override
    public void merge(CorrMatResult cr) {
        if (trainXProducts == null) {
            trainXProducts = cr.getTrainXProducts().clone();
        } else {
            if (!trainXProducts.merge(cr.getTrainXProducts())) {
                if (log.isEnabledFor(Level.ERROR)) log.error("Error occured on merging cross-products for training data");
                throw new ACException(ACMessages.INTERNAL_ERROR);
            }
        }
        // The train case count is added whether or not cr has test data.
        updateTrainCaseCount(cr.getFreqCountForTrainData());
        if (cr.getTestXProducts() != null) {
            if (testXProducts == null) {
                testXProducts = cr.getTestXProducts().clone();
            } else {
                if (!testXProducts.merge(cr.getTestXProducts())) {
                    if (log.isEnabledFor(Level.ERROR)) log.error("Error occured on merging cross-products for testing data");
                    throw new ACException(ACMessages.INTERNAL_ERROR);
                }
            }
            // The matrix and vector adders reset this side to zeros when sizes differ; an
            // absent testXPrimeX is created empty before the first merge.
            if (testXPrimeX == null)
                testXPrimeX = new DenseSymMatrix();
            // Same-size inputs add element by element; if this side holds 3x3 sums and cr's matrix
            // is 4x4, this side is resized and cleared first, leaving only cr's values.
            addToXTransWXForASE(cr.getXTransWXForASE());
            addToXTransWYForASE(cr.getXTransWYForASE());
            addToYTransWYForASE(cr.getYTransWYForASE());
            updateTestCaseCount(cr.getFreqCountForTestData());
        }

        // Taking the lower min and the higher max widens the range correctly; a partition
        // with no values still holds +/- infinity, which never changes the bounds here.
        minTargetVal = Math.min(minTargetVal, cr.getMinTargetValue());
        maxTargetVal = Math.max(maxTargetVal, cr.getMaxTargetValue());

        // Requires uniStats to be non-null on this side.
        uniStats.merge(cr.getUniStats());

        nUnweightedTotalRecords += cr.getUnweightedTotalRecords();
        nUnweightedValidRecords += cr.getUnweightedValidRecords();
        nWeightedTotalRecords += cr.getWeightedTotalRecords();
        nWeightedValidRecords += cr.getWeightedValidRecords();

        // Counts the results folded in by merge, as reported by getNMerged; it is not part of the
        // serialized form.
        ++nResults;

        return;
    }


//   return number of items accumulated in the result
    public int getNMerged() {
        return nResults;
    }


    @Override
    public Object readObject(DataInput in) throws IOException {
        // Reads fields in exactly the order writeObject writes them, so any change to one method
        // must be mirrored in the other.
        trainXProducts = ACSerializationUtils.readObject(ProvMeans.class, in);
        testXProducts = ACSerializationUtils.readObject(ProvMeans.class, in);

        // Cleared first so that, when the stream holds no test block, no matrix from earlier
        // contents survives.
        testXPrimeX = null;
        if (testXProducts != null) {
            testXPrimeX = ACSerializationUtils.readDenseSymMatrix(in);
            testXPrimeY = ACSerializationUtils.readDoubleArray(in);
            testYPrimeY = in.readDouble();
        }

        minTargetVal = in.readDouble();
        maxTargetVal = in.readDouble();

        nCasesTrain = in.readDouble();
        nCasesTest = in.readDouble();

        uniStats = ACSerializationUtils.readObject(CorrMatUniStats.class, in);

        nUnweightedTotalRecords = in.readLong();
        nUnweightedValidRecords = in.readLong();
        nWeightedTotalRecords = in.readLong();
        nWeightedValidRecords = in.readLong();

        return this;
    }


    /**
     * Writes train products, test products, the optional test block, target range, case counts,
     * uni-stats and the four record counters, in that order.
     */
    @Override
    public void writeObject(DataOutput out) throws IOException {

        ACSerializationUtils.writeObject(ProvMeans.class, trainXProducts, out);
        ACSerializationUtils.writeObject(ProvMeans.class, testXProducts, out);

        // The test matrix, vector and scalar are written only with test products, matching the
        // null check readObject uses to decide whether to read them.
        if (testXProducts != null) {
            ACSerializationUtils.writeDenseSymMatrix(testXPrimeX, out);
            ACSerializationUtils.writeDoubleArray(testXPrimeY, out);
            out.writeDouble(testYPrimeY);
        }

        out.writeDouble(minTargetVal);
        out.writeDouble(maxTargetVal);

        out.writeDouble(nCasesTrain);
        out.writeDouble(nCasesTest);

        ACSerializationUtils.writeObject(CorrMatUniStats.class, uniStats, out);

        out.writeLong(nUnweightedTotalRecords);
        out.writeLong(nUnweightedValidRecords);
        out.writeLong(nWeightedTotalRecords);
        out.writeLong(nWeightedValidRecords);

        return;
    }


    /*
     * PREPARATION AND ELEMENT ACCESS
     */
    public void prepare4ASE() {
        // Turns on test-data accumulation: a non-null testXProducts makes merge, writeObject and
        // getTotalWeightedCaseCount include the test fields, and the empty matrix lets
        // addToXTransWXForASE size it on first use.
        testXProducts = new ProvMeans();
        testXPrimeX = new DenseSymMatrix();
    }


    public void setTestDataResultForASE(DenseSymMatrix matZPrimeZ) {
        // The matrix's last row and column belong to the response, so for a 4x4 input nParams is
        // 3: elements 0..2 of row 3 become X'Wy and element (3,3) becomes y'Wy, while testXPrimeX
        // comes from extractFirstNRows.
        int nParams = matZPrimeZ.getNRows() - 1;
        testXPrimeX = matZPrimeZ.extractFirstNRows();

        // The vector is reallocated only when too short; a longer existing array keeps its
        // trailing entries beyond nParams.
        if (testXPrimeY.length < nParams)
            testXPrimeY = new double[nParams];
        matZPrimeZ.extractPartOfLastRow(0, nParams, testXPrimeY);
        testYPrimeY = matZPrimeZ.getElem(nParams, nParams);
    }


    /**
     * Adds matXPrimeX element-wise through computeAXpY with factor 1.0; an empty input is ignored.
     */
    public void addToXTransWXForASE(DenseSymMatrix matXPrimeX) {
        int nRows = matXPrimeX.getNRows();

        if (nRows > 0) {
            // A size mismatch discards the current sums by resizing and clearing, so only
            // same-size partials accumulate.
            if (nRows != testXPrimeX.getNRows()) {
                testXPrimeX.resize(nRows);
                testXPrimeX.clear();
            }
            testXPrimeX.computeAXpY(1.0, matXPrimeX);
        }
    }


    /**
     * An empty vector leaves the sums unchanged; a different length replaces the array with zeros
     * before adding, so adding [1,2] to a 3-element sum yields [1,2].
     */
    public void addToXTransWYForASE(double[] vecXPrimeY) {
        int nElems = vecXPrimeY.length;

        if (nElems > 0) {
            if (nElems != testXPrimeY.length) {
                testXPrimeY = new double[nElems];
                java.util.Arrays.fill(testXPrimeY, 0.0);
            }
            for (int i = 0; i < nElems; ++i)
                testXPrimeY[i] += vecXPrimeY[i];
        }

    }


    public void addToYTransWYForASE(double valYPrimeY) {
        testYPrimeY += valYPrimeY;
    }

    /*
     * End of PREPARATION AND ACCESS
     */


    /*
     * ACCESS to RESULT CELL FIELDS
     */
    public ProvMeans getTrainXProducts() {
        return trainXProducts;
    }


    public void setTrainXProducts(ProvMeans provMeans) {
        this.trainXProducts = provMeans;
    }


    public ProvMeans getTestXProducts() {
        return testXProducts;
    }


    public void setTestXProducts(ProvMeans provMeans) {
        this.testXProducts = provMeans;
    }


    public DenseSymMatrix getXTransWXForASE() {
        return testXPrimeX;
    }


    public double[] getXTransWYForASE() {
        return testXPrimeY;
    }


    public double getYTransWYForASE() {
        return testYPrimeY;
    }


    /**
     * The test count is added only when test products exist, e.g. 80 train and 20 test give 100,
     * but 80 alone without test products.
     */
    public double getTotalWeightedCaseCount() {
        if (testXProducts != null) {
            return nCasesTest + nCasesTrain;
        } else
            return nCasesTrain;
    }


    public double getFreqCountForTestData() {
        return nCasesTest;
    }


    public double getFreqCountForTrainData() {
        return nCasesTrain;
    }

    /*
     * Get/Set methods for Max/Min Y values
     */
    public void updateTargetRange(double tarVal) {
        // Missing values are skipped; after 5.0 and then 2.0 the range is [2.0, 5.0], and a single
        // value sets both bounds.
        if (!MissingValue.isMissing(tarVal)) {
            if (tarVal < minTargetVal)
                minTargetVal = tarVal;
            if (tarVal > maxTargetVal)
                maxTargetVal = tarVal;
        }
    }


    public double getMaxTargetValue() {
        return maxTargetVal;
    }


    public double getMinTargetValue() {
        return minTargetVal;
    }


    public void updateTrainCaseCount(double n) {
        nCasesTrain += n;
    }


    public void updateTestCaseCount(double n) {
        nCasesTest += n;
    }


    // -----------------------------------------------------------------------------------
    // setting and access methods for:
    // - uni-stats
    // - weighted/unweighted total/valid records
    // -----------------------------------------------------------------------------------
    public void setUniStats(CorrMatUniStats uniStats) {
        this.uniStats = uniStats;
    }


    public CorrMatUniStats getUniStats() {
        return uniStats;
    }


    public void setUnweightedTotalRecords(long nUnweightedTotalRecords) {
        this.nUnweightedTotalRecords = nUnweightedTotalRecords;
    }


    public void setUnweightedValidRecords(long nUnweightedValidRecords) {
        this.nUnweightedValidRecords = nUnweightedValidRecords;
    }


    public void setWeightedTotalRecords(long nWeightedTotalRecords) {
        this.nWeightedTotalRecords = nWeightedTotalRecords;
    }


    public void setWeightedValidRecords(long nWeightedValidRecords) {
        this.nWeightedValidRecords = nWeightedValidRecords;
    }


    public long getUnweightedTotalRecords() {
        return nUnweightedTotalRecords;
    }


    public long getUnweightedValidRecords() {
        return nUnweightedValidRecords;
    }


    public long getWeightedTotalRecords() {
        return nWeightedTotalRecords;
    }


    public long getWeightedValidRecords() {
        return nWeightedValidRecords;
    }


    /**
     * super.clone copies the primitive fields; each non-null ProvMeans, matrix, array and
     * uni-stats member is then replaced by its own clone rather than shared with this object.
     */
    @Override
    public CorrMatResult clone() {

        try {
            CorrMatResult newResult = (CorrMatResult) super.clone();
            if (trainXProducts != null)
                newResult.trainXProducts = trainXProducts.clone();
            if (testXProducts != null)
                newResult.testXProducts = testXProducts.clone();
            if (testXPrimeX != null)
                newResult.testXPrimeX = testXPrimeX.clone();
            if (testXPrimeY != null)
                newResult.testXPrimeY = testXPrimeY.clone();

            if (uniStats != null)
                newResult.uniStats = uniStats.clone();

            return newResult;

        } catch (CloneNotSupportedException e) {
            // This should never happen since we are cloneable
        }
        // Reached only if super.clone throws, which the Cloneable declaration rules out.
        return null;
    }


    @Override
    public String toString() {
        final String sFormat = "CorrMatResult [trainXProducts=%s, testXProducts=%s, testXPrimeX=%s, testXPrimeY=%s, testYPrimeY=%s, minTargetVal=%s, maxTargetVal=%s, "
                + "nCasesTrain=%s, nCasesTest=%s, uniStats=%s, nUnweightedTotalRecords=%s, nUnweightedValidRecords=%s, nWeightedTotalRecords=%s, nWeightedValidRecords=%s, nResults=%s]";
        // Arrays.toString is used so the vector's contents appear instead of an array reference.
        return String.format(sFormat,
                trainXProducts,
                testXProducts,
                testXPrimeX,
                java.util.Arrays.toString(testXPrimeY),
                testYPrimeY,
                minTargetVal,
                maxTargetVal,
                nCasesTrain,
                nCasesTest,
                uniStats,
                nUnweightedTotalRecords,
                nUnweightedValidRecords,
                nWeightedTotalRecords,
                nWeightedValidRecords,
                nResults);
    }
}
