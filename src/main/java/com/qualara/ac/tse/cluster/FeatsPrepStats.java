/*
 * Gathers per-field statistics over feature records so that a feature-selection step can decide
 * which features to keep. processRecordIterator builds range, moment and mean/variance
 * accumulators from raw records, one accumulator per field position. mergeMapResults folds
 * serialized partial results from mappers into this instance. createUsedFeatureList then turns the
 * merged statistics into one keep/drop flag per feature. writeObject and readObject carry all four
 * lists and the series count between those stages.
 */
package com.qualara.ac.tse.cluster;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.ac.tse.statistics.impl.CoefVariance;
import com.qualara.ac.tse.statistics.impl.MRMoment2Stat;
import com.qualara.ac.tse.statistics.impl.RangeStat;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Contains stats related to calculation of features.
 *
 */
public class FeatsPrepStats implements ACSerializable {
    /**
     * 
     * @return the string copyright
     */
    public String copyright() {
        return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
    }
    /**
     * Logger of this class.
     */
    private static Logger log = Logger.getLogger(FeatsPrepStats.class);
    
    private static final long serialVersionUID = -2641592630075674583L;
    /**
     * Index i in each of the three statistics lists refers to field i of the feature records;
     * these lists stay null until the first record is processed or a mapper result is adopted.
     */
    protected List<RangeStat> rangeStatList;
    protected List<MRMoment2Stat> m2StatList;
    /**
     * Only set by createUsedFeatureList or readObject; it has one flag per entry of m2StatList.
     */
    protected List<Boolean> usedFeatureList;
    protected List<FeaturesMeanVariance> featMeanVariance;
    protected long numOfTimeSeries = 0;

    /**
     * Process the input record iterator, and update FeatPreparationStats 
     * according to features in the iterator.
     * @param recordInterator the input record iterator
     */
    public void processRecordIterator(RecordIterator recordInterator) {
        // Every record counts as one time series, and all of its fields feed the three
        // accumulators at the same index.
        while (recordInterator.hasNext()) {
            Record record = recordInterator.next();
            numOfTimeSeries++;
            // The lists are sized from the first record only, so later records are expected to
            // carry the same number of fields.
            if (rangeStatList == null) {
                rangeStatList = new ArrayList<RangeStat>(record.getNumFields());
                for (int i = 0; i < record.getNumFields(); i++) {
                    rangeStatList.add(new RangeStat());
                }
            }
            if (m2StatList == null) {
                m2StatList = new ArrayList<MRMoment2Stat>(record.getNumFields());
                for (int i = 0; i < record.getNumFields(); i++) {
                    m2StatList.add(new MRMoment2Stat());
                }
            }
            if (featMeanVariance == null) {
                featMeanVariance = new ArrayList<FeaturesMeanVariance>(
                        record.getNumFields());
                for (int i = 0; i < record.getNumFields(); i++) {
                    featMeanVariance.add(new FeaturesMeanVariance());
                }
            }
            for (int i = 0; i < record.getNumFields(); i++) {
                double value = ACUtils.doubleValue(record.getField(i));
                rangeStatList.get(i).update(value);
                // Each value enters the moment statistic with weight 1.0, so a record contributes
                // exactly one observation per field.
                m2StatList.get(i).update(value, 1.0);
                // FeaturesMeanVariance.update ignores missing values and keeps a running mean and
                // sample variance (divisor N-1) for the field.
                featMeanVariance.get(i).update(value);
            }

        }
    }

    /**
     * The results of mappers, which are ready to be merged.
     * @param mapResults the results of mappers
     */
    public void mergeMapResults(RecordIterator mapResults) {
        // Each record holds one serialized FeatsPrepStats from a mapper; its counts and statistics
        // are combined into this instance field by field.
        while (mapResults.hasNext()) {
            Record record = mapResults.next();
            FeatsPrepStats mapStat = ComponentUtils.readObject(
                    FeatsPrepStats.class, record);
            // The series count is added even when the mapper's lists are null, so a mapper with no
            // records changes nothing else.
            numOfTimeSeries += mapStat.getNumOfTimeSeries();
            // If any local list is still null, this instance adopts the mapper's lists as they
            // are, sharing them rather than merging.
            if (rangeStatList == null || m2StatList == null || featMeanVariance == null) {
                rangeStatList = mapStat.rangeStatList;
                m2StatList = mapStat.m2StatList;
                featMeanVariance = mapStat.featMeanVariance;
            } else if (mapStat.rangeStatList != null && mapStat.m2StatList != null
                    && mapStat.featMeanVariance != null) {
                // A mapper whose split held no records has null lists and is skipped.
                // Ranges are combined by feeding each mapper's max and min as ordinary values.
                if (rangeStatList.size() == mapStat.rangeStatList.size()) {
                    int i = 0;
                    for (RangeStat mapRange : mapStat.rangeStatList) {
                        rangeStatList.get(i).update(mapRange.getMax());
                        rangeStatList.get(i).update(mapRange.getMin());
                        i++;
                    }
                } else {
                    // The mapper disagrees with this instance on the number of features, so the
                    // results cannot be paired by index.
                    throw new ACException(ACMessages.INTERNAL_ERROR);
                }
                if (featMeanVariance.size() == mapStat.featMeanVariance.size()) {
                    int i = 0;
                    for (FeaturesMeanVariance mapFeatMeanVar : mapStat
                            .getFeatMeanVariance()) {
                        // The merge pools weights, means and sample variances: a mapper with
                        // weight 2, mean 1 and variance 2 merged with another of weight 2, mean 3
                        // and variance 2 gives weight 4, mean 2 and variance 8/3, the same as for
                        // the values 0, 2, 2, 4.
                        featMeanVariance.get(i).merge(mapFeatMeanVar);
                        i++;
                    }
                } else {
                    throw new ACException(ACMessages.INTERNAL_ERROR);
                }
                if (m2StatList.size() == mapStat.m2StatList.size()) {
                    int i = 0;
                    for (MRMoment2Stat mapM2Stat : mapStat.m2StatList) {
                        m2StatList.get(i).merge(mapM2Stat);
                        i++;
                    }
                }
                else {
                    throw new ACException(ACMessages.INTERNAL_ERROR);
                }
            }
        }
    }

    /**
     * The write order here must match the read order in readObject: range list, moment list,
     * mean/variance list, used-feature flags, then the series count.
     */
    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {
        ACSerializationUtils.writeObjectList(RangeStat.class, rangeStatList, dataOutput);
        ACSerializationUtils.writeObjectList(MRMoment2Stat.class, m2StatList, dataOutput);
        ACSerializationUtils.writeObjectList(FeaturesMeanVariance.class, featMeanVariance, dataOutput);
        ACSerializationUtils.writeBoolList(usedFeatureList, dataOutput);
        
        dataOutput.writeLong(numOfTimeSeries);
    }

    /**
     * Replaces all state of this instance with the decoded values and returns the instance itself.
     */
    @Override
    public FeatsPrepStats readObject(DataInput dataInput) throws IOException {
        rangeStatList = ACSerializationUtils.readObjectArrayList(RangeStat.class,
                dataInput);
        m2StatList = ACSerializationUtils.readObjectArrayList(
                MRMoment2Stat.class, dataInput);
        featMeanVariance = ACSerializationUtils.readObjectArrayList(
                FeaturesMeanVariance.class, dataInput);
        usedFeatureList = ACSerializationUtils.readBoolArrayList(dataInput);
        numOfTimeSeries = dataInput.readLong();
        return this;
    }

    /**
     * 
     * @return the range statistics
     */
    public List<RangeStat> getRangeStatList() {
        // Returns the internal list itself, so changes made by a caller affect this object.
        return rangeStatList;
    }

    /**
     * 
     * @return the moment statistics (up to 2)
     */
    public List<MRMoment2Stat> getM2StatList() {
        return m2StatList;
    }

    /**
     * 
     * @return the mean variance for features.
     */
    public List<FeaturesMeanVariance> getFeatMeanVariance() {
        return featMeanVariance;
    }

    /**
     * 
     * @return the list of used feature.
     */
    public List<Boolean> getUsedFeatureList() {
        return usedFeatureList;
    }

    /**
     * 
     * @return the number of time series.
     */
    public long getNumOfTimeSeries() {
        return numOfTimeSeries;
    }

    /**
     * Create the list of used feature according the input parameter settings. 
     * @param settings the parameter settings.
     */
    public void createUsedFeatureList(TSESettings settings) {
        // Leaves usedFeatureList unchanged when no statistics exist; otherwise it rebuilds the
        // list so that its index i matches feature i in every statistics list.
        if (m2StatList != null) {
            usedFeatureList = new ArrayList<Boolean>(m2StatList.size());
            int i = 0;
            boolean use;
            for (MRMoment2Stat m2Stat : m2StatList) {
                use = true;
                CoefVariance coefVar = m2Stat.getDerivedStats();
                // A feature whose share of missing values is above the threshold is dropped first,
                // and the later tests are then skipped.
                if (coefVar.getMissingPercentage() > settings.getMissingThreshold()) {
                    use = false;
                }
                // The coefficient of variation is tested only when it is not missing; an absolute
                // value below the threshold marks a feature that barely varies relative to its
                // mean.
                if (use && !MissingValue.isMissing(coefVar.getCoefVariance()) 
                        && Math.abs(coefVar.getCoefVariance()) < 
                        settings.getCoefVarThreshold()) {
                    use = false;
                }

                if (use && rangeStatList != null) {
                    RangeStat range = rangeStatList.get(i);
                    // Equal maximum and minimum mean that the feature never changed across the
                    // series.
                    if (range.getMax() == range.getMin()) {
                        use = false;
                    }
                }
                if (!use) {
                    if (log.isEnabledFor(Level.DEBUG)) {
                        log.debug("Feature "+i+" is excluded because"+coefVar);
                    }
                }
                if (use) {
                    // This relies on featMeanVariance having an entry at i, which holds when the
                    // lists were built or adopted together; an exact variance of 0 drops the
                    // feature.
                    if (Double.compare(this.featMeanVariance.get(i).getfVariance(), 
                            0d) == 0) {
                        use = false;
                        if (log.isEnabledFor(Level.DEBUG)) {
                            log.debug("Feature "+i+" is excluded because Variance is 0");
                        }
                    }
                }
                // One flag is added for each moment statistic, so FeaturesFilter can walk the list
                // alongside the unfiltered feature vector.
                usedFeatureList.add(use);
                i++;
            }
        }
    }
}
