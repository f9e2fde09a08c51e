/*
 * Turns each time series read from a raw record iterator into a numeric feature record. The same
 * set of statistics is computed on the series and on its differenced form, and the two results are
 * placed in one vector. An optional FeaturesFilter can drop unused features; in that case a series
 * whose kept features include a missing value is skipped. The constructor reads the first series
 * ahead of time, and that first pass is the only one that records field names and summaries for
 * the output data model. After construction, hasNext and next serve records through a one-record
 * lookahead.
 */
package com.qualara.ac.tse.cluster;

import com.qualara.ac.acmetadata.UniqueNameGenerator;
import com.qualara.ac.acmetadata.record.ChainedRecord;
import com.qualara.ac.actimeseries.meta.SeriesRecord;
import com.qualara.ac.actimeseries.meta.SeriesRecordIterator;
import com.qualara.ac.tse.base.TSEUtility;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.ac.tse.transformation.Transformation;
import com.qualara.ac.tse.transformation.impl.DiffTransformation;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.dataSummaries.ContinuousStat;
import com.qualara.datamodel.dataSummaries.DatasetSummaries;
import com.qualara.datamodel.dataSummaries.FieldSummaries;
import com.qualara.datamodel.dataSummaries.FieldSummary;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.math.MissingValue;

import java.util.Arrays;
import java.util.List;

/**
 * Iterator of SeriesRecords, generates and returns new records based 
 * on the corresponding SeriesRecords with features. 
 */
public class FeaturesGenerator implements RecordIterator {

    /**
     * 
     * @return the string copyright.
     */
    public String copyright() {
        return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
    }

    private SeriesRecordIterator innerRecordIterator;
    /**
     * Stays 0 until the first series is processed, then fixes the length of every later feature
     * array.
     */
    private int numOfFeatures;
    private TSESettings settings;
    private Transformation diffTransformation;
    /**
     * Both builders are used only during construction and are set to null at its end.
     */
    private Fields.Builder fieldBuilder = null;
    private FieldSummaries.Builder fiesSum = null;
    private DataModel outputDataModel = null;
    private boolean includeInputRecord;
    private ChainedRecord curRecord = null; // null for no more record
    private UniqueNameGenerator uniqueNameGenerator;
    private FeaturesFilter filter;
    /**
     * Per-feature means and variances, indexed by the unfiltered feature position and used only to
     * attach field summaries.
     */
    private double[] fmean = null;
    private double[] fvariance = null;

    /**
     * Constructs the iterator. Creates field in the process.
     * 
     * @param rawRecordItrator
     *            Input record iterator
     * @param inputDataModel
     *            Data model of the input records.
     * @param settings
     *            Parameter settings.
     * @param includeInput
     *            Shall include input record.
     * @param filter
     *            the implementation of filter.
     * @param meanVarList
     *            Mean and variance of each feature, may be null.
     */
    public FeaturesGenerator(RecordIterator rawRecordItrator,
            DataModel inputDataModel, TSESettings settings, boolean includeInput,
            FeaturesFilter filter, List<FeaturesMeanVariance> meanVarList) {
        innerRecordIterator = new SeriesRecordIterator(rawRecordItrator, settings);
        this.settings = settings;
        includeInputRecord = includeInput;
        this.filter = filter;
        // Applied to each series before the second round of statistics, which produces the diff_
        // features.
        diffTransformation = new DiffTransformation(1);

        uniqueNameGenerator = new UniqueNameGenerator(inputDataModel);
        fieldBuilder = new Fields.Builder();
        if (meanVarList != null) {
            fmean = new double[meanVarList.size()]; 
            fvariance = new double[meanVarList.size()]; 
            for(int i = 0;i < meanVarList.size();i ++) {
                this.fmean[i] = meanVarList.get(i).getfMean();
                this.fvariance[i] = meanVarList.get(i).getfVariance();
            }
        } else {
            fmean = null;
            fvariance = null;
        }       
        fiesSum = new FieldSummaries.Builder();
        // Prefetching here triggers the first generateFeatures call, which is the only call where
        // addField records fields; the fields are recorded even if that series is then skipped for
        // missing values.
        fetchNextRecord();

        Fields featFields = fieldBuilder.build();
        // No fields means the iterator held no series at all, so the model comes from the settings
        // and the used-feature flags instead.
        if (featFields.getNumberOfFields() == 0) {
            // no record produced any feature fields, build the data model from the settings
            outputDataModel = TSEUtility.getClusterDataModel(inputDataModel, settings, 
                filter != null ? filter.getUsedFeatureList() : null, meanVarList);
        } else {
            // The anonymous subclass fills the model's fields and summaries in an instance
            // initializer; the summaries hold entries only when meanVarList was given.
            outputDataModel = new DataModel() {
                {
                    fields = featFields;
                    if (fiesSum != null) {
                        dataSummaries = new DatasetSummaries() {
                            {
                                fieldSummaries = fiesSum.build();
                            }
                        };
                    }
                }
            };
            // Fields were recorded for every feature before filtering, so unused ones are removed
            // here to match the filtered records.
            if (filter != null) {
                outputDataModel = 
                    TSEUtility.filterUnusedFeatures(outputDataModel, 
                                                    filter.getUsedFeatureList());
            }
        }
        // Input fields come first, matching the raw-then-features order of each ChainedRecord.
        if (includeInputRecord) {
            outputDataModel = TSEUtility.mergeDataModel(inputDataModel, outputDataModel);
        }
        
        // Clearing the builders makes addField return early from now on.
        fieldBuilder = null;
        fiesSum = null;
        fmean = null;
        fvariance = null;
    }

    public DataModel getOutputDataModel() {
        return outputDataModel;
    }

    @Override
    public boolean hasNext() {
        // curRecord is the record already prefetched; null means the input is exhausted.
        return curRecord != null;
    }

    @Override
    public Record next() {
        // Returns the prefetched record and reads the next one; once the input is exhausted this
        // returns null.
        Record result = curRecord;
        fetchNextRecord();
        return result;
    }

    public float getProgress() {
        return innerRecordIterator.getProgress();
    }

    private void fetchNextRecord() {
        // Reset first so that running out of input leaves curRecord null.
        curRecord = null;
        SeriesRecord record;
        while (innerRecordIterator.hasNext()) {
            record = innerRecordIterator.next();
            // Features are always computed on the full, unfiltered vector, so its indexes match
            // usedFeatureList.
            final double[] feats = generateFeatures(record);
            double[] usedFeat = feats;
            if (filter != null) {
                usedFeat = filter.apply(feats);
                // The missing-value check runs only with a filter; without one, missing features
                // pass through and appear as null values.
                if (hasMissing(usedFeat)) {
                    continue;
                }
            }
            if (!includeInputRecord) {
                curRecord = new ChainedRecord(new Record[] { asRecord(usedFeat) });
            } else {
                curRecord = new ChainedRecord(new Record[] { record.getRawRecord(),
                        asRecord(usedFeat) });
            }
            break;
        }
    }

    private boolean hasMissing(double[] features) {
        boolean result = false;
        for (double d : features) {
            if (MissingValue.isMissing(d)) {
                result = true;
                break;
            }
        }
        
        return result;
    }

    /**
     * Wraps the array without copying it, and turns missing entries into null real values.
     */
    private Record asRecord(final double[] values) {
        return new Record() {
            @Override
            public DataVal getField(int pos) {
                double value = values[pos];
                if (MissingValue.isMissing(value)) {
                    return RealVal.makeNull();
                }
                return new RealVal(value);
            }

            @Override
            public int getNumFields() {
                return values.length;
            }
        };
    }

    /**
     * The first call cannot yet know how many features exist, so it writes into a 100-slot scratch
     * array, then fixes numOfFeatures and trims the array; later series must produce the same
     * number of features to fit.
     */
    private double[] generateFeatures(SeriesRecord record) {
        double[] result;
        if (numOfFeatures < 1) {
            result = new double[100];
        } else {
            result = new double[numOfFeatures];
        }
        
        FeaturesStatistics feaStats = new FeaturesStatistics(settings, false);
        feaStats.compute(record.getSeriesData());
        // The raw-series features fill the array from index 0, and the returned next free index is
        // where the differenced-series features begin; for example, 12 values from each pass give
        // nextIndex 24 and an array cut to 24.
        int nextIndex = fillFeatures(feaStats, result, 0, false);
        FeaturesStatistics diffFeaStats = new FeaturesStatistics(settings, true);
        diffFeaStats.compute(diffTransformation.apply(record.getSeriesData()));
        nextIndex = fillFeatures(diffFeaStats, result, nextIndex, true);
        if (numOfFeatures < 1) {
            numOfFeatures = nextIndex;
            result = Arrays.copyOf(result, numOfFeatures);
        }
        return result;
    }

    /**
     * Writes the statistics in a fixed order and passes addField the same index used in the array,
     * so field positions, array slots and fmean/fvariance entries stay aligned; it returns the
     * next free index.
     */
    private int fillFeatures(FeaturesStatistics feaStats, double[] feaArr,
            int curFeaIndex, boolean isDiff) {
        int result = curFeaIndex;
        
        // Mean
        feaArr[result] = feaStats.getMomStats().getMean();
        addField("mean", isDiff, result++); //$NON-NLS-1$
        // Standard Deviation
        feaArr[result] = feaStats.getMomStats().getStdDev();
        addField("stdDev", isDiff, result++); //$NON-NLS-1$
        // Maximum
        feaArr[result] = feaStats.getRangeStats().getMax();
        addField("max", isDiff, result++); //$NON-NLS-1$
        // Minimum
        feaArr[result] = feaStats.getRangeStats().getMin();
        addField("min", isDiff, result++); //$NON-NLS-1$
        // Range
        feaArr[result] = feaStats.getRangeStats().getRange();
        addField("range", isDiff, result++); //$NON-NLS-1$
        // Skewness
        feaArr[result] = feaStats.getMomStats().getSkewness();
        addField("skew", isDiff, result++); //$NON-NLS-1$
        // Kurtosis
        feaArr[result] = feaStats.getMomStats().getKurtosis();
        addField("kurt", isDiff, result++); //$NON-NLS-1$
        
        // Autocorrelation
        int i=0;
        // Adds one feature for each value in the autocorrelation array, named ac0, ac1 and so on.
        for (double value : feaStats.getAutoCorrelation().getCorrArr()) {// for 
                                                                         // each 
                                                                         // value
            feaArr[result] = value;
            addField("ac"+i, isDiff, result++); //$NON-NLS-1$
            i++;
        }
        // Partial Autocorrelation
        i = 0;
        // Because lag 0 is skipped, partial autocorrelation names start at pc1.
        for (double value : feaStats.getAutoCorrelation().getPartCorrArr()) {// for 
                                                                             // each
                                                                             // value
            if(i > 0){   // 0 lag partial autocorrelation constant 
                feaArr[result] = value;
                addField("pc"+i, isDiff, result++); //$NON-NLS-1$
            }
            i++;
        }
        // Seasonal SENS Slope Estimate
        if (feaStats.getSeason() != null) {
            // The seasonal and time-correlation features appear only when those statistics exist,
            // so the feature count can vary with the settings.
            feaArr[result] = feaStats.getSeason().getSens();
            addField("sea", isDiff, result++); //$NON-NLS-1$
        }
        // TimeCorr Coefficient
        if (feaStats.getTimeCorr() != null) {
            feaArr[result] = feaStats.getTimeCorr().getTimeCorr();
            addField("tc", isDiff, result++); //$NON-NLS-1$
        }
        return result;
    }

    private void addField(String name, boolean isDiff, final int ind) {
        // Fields are recorded only during the first series while the builder still exists.
        if (fieldBuilder == null || numOfFeatures > 0) {
            return;
        }
        if (isDiff) {
            name = "diff_" + name; //$NON-NLS-1$
        }
        // The prefixed name is passed through the generator built from the input data model before
        // use.
        name = uniqueNameGenerator.getUniqueName(name);
        Field.Builder one = new Field.Builder();
        // A summary is attached only when per-feature statistics were supplied, and ind selects
        // the entry for this unfiltered position.
        if (fmean != null && fvariance != null) {
            ContinuousStat conStat = new ContinuousStat() {
                {
                    // ind is final so that this anonymous initializer can read it.
                    this.variance = fvariance[ind];
                    this.mean = fmean[ind];
                }
            };
            FieldSummary.Builder fieSum = new FieldSummary.Builder();
            fieSum.setFieldName(name);
            fieSum.setContinuousStatisticsExt(conStat);
            fiesSum.addFieldSummary(fieSum.build());
        }
        
        one.setName(name);
        one.setStorage(Storage.REAL);
        one.setMeasure(Measure.CONTINUOUS);
        one.setRole(Role.INPUT);
        fieldBuilder.addField(one.build());
    }
}
