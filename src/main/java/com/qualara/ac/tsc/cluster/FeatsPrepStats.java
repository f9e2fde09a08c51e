/*
 * Gathers per-field range and second-moment statistics over numeric records so that features can
 * be screened before clustering. A mapper calls processRecordIterator on its split and serializes
 * the result with writeObject. A reducer then calls mergeMapResults, which reads each serialized
 * mapper result back through readObject and folds it into this instance. After that,
 * createUsedFeatureList turns the merged statistics into one keep-or-drop flag per field. The
 * range list and the moment list are parallel: index i in each describes field i of the record.
 */
package com.qualara.ac.tsc.cluster;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.tsc.settings.TSCSettings;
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

import org.apache.log4j.Logger;

/**
 * feature preparation statistics
 */
public class FeatsPrepStats  implements ACSerializable {

    public  String copyright() {
        return "Copyright Example Vendor 2011";
    }
    
    private static Logger log = Logger.getLogger(FeatsPrepStats.class);

    /**
     * serial version id
     */
    private static final long serialVersionUID = -2641592630075674583L;

    /**
     * range statistics for each numerical feature, numOfFeat * 1
     */
    protected List<RangeStat> rangeStatList;

    /**
     * second moments for each numerical feature, numOfFeat * 1
     */
    protected List<MRMoment2Stat> m2StatList;

    /**
     * whether current feature is used
     */
    protected List<Boolean> usedFeatureList;

    /**
     * number of time series
     */
    protected long numOfTimeSeries = 0;
    
    /**
     * process one map with given record iterator 
     * @param recordIterator record iterator
     */
    public void processRecordIterator(RecordIterator recordIterator) {
        // Both lists are created on the first record and sized from its field count, so an empty
        // iterator leaves them null and numOfTimeSeries unchanged.
        while (recordIterator.hasNext()) {
            Record record = recordIterator.next();
            numOfTimeSeries++;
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
            for (int i = 0; i < record.getNumFields(); i++) {
                // Every field is converted to a double and fed to both the range statistic and the
                // moment statistic for its index.
                double value = ACUtils.doubleValue(record.getField(i));
                rangeStatList.get(i).update(value);
                m2StatList.get(i).update(value, 1);
            }
        }
    }

    /**
     * merge mapper output
     * @param mapResults map output result
     */
    public void mergeMapResults(RecordIterator mapResults) {
        while (mapResults.hasNext()) {
            Record record = mapResults.next();
            // Each incoming record carries one serialized FeatsPrepStats. Its series count is
            // added before any skip below, so every mapper's count is included even when its lists
            // are not merged.
            FeatsPrepStats mapStat = ComponentUtils.readObject(FeatsPrepStats.class, record);
            numOfTimeSeries += mapStat.getNumOfTimeSeries();
            // The first result that arrives while this instance has no lists is adopted by
            // reference rather than copied, and `continue` keeps it from being merged into itself.
            // If that result's lists are also null, the next result is adopted instead.
            if ((rangeStatList == null) || (m2StatList == null)) {
                rangeStatList = mapStat.rangeStatList;
                m2StatList = mapStat.m2StatList;
                continue;
            }
            // A mapper whose split held no records has no statistics to merge.
            if ((mapStat.rangeStatList == null) || mapStat.rangeStatList.isEmpty()
                    || (mapStat.m2StatList == null) || mapStat.m2StatList.isEmpty()) {
                continue;
            }
            // Only the mapper's max and min are passed to update, so the local range is widened by
            // those two endpoints rather than by every value the mapper saw.
            if (rangeStatList.size() == mapStat.rangeStatList.size()) {
                int i = 0;
                for (RangeStat mapRange : mapStat.rangeStatList) {
                    rangeStatList.get(i).update(mapRange.getMax());
                    rangeStatList.get(i).update(mapRange.getMin());
                    i++;
                }
                // The moment lists are size-checked only after the ranges have already been
                // updated. A mismatch here therefore throws after the range list has been partly
                // changed.
                if (m2StatList.size() == mapStat.m2StatList.size()) {
                    int i1 = 0;
                    for (MRMoment2Stat mapM2Stat : mapStat.m2StatList) {
                        m2StatList.get(i1).merge(mapM2Stat);
                        i1++;
                    }
                } else {
                    throw new ACException(ACMessages.INTERNAL_ERROR);
                }
            } else {
                // Results whose feature counts differ cannot be matched index by index, so the
                // merge stops with an internal error.
                throw new ACException(ACMessages.INTERNAL_ERROR);
            }
        }
    }

    /**
     * ACSerializeable method
     * 
     * @param dataOutput DataOutput
     * @throws IOException exception
     */
    public void writeObject(DataOutput dataOutput) throws IOException {
        // Fields are written as range list, moment list, used flags and then count. readObject
        // must read them back in exactly this order.
        ACSerializationUtils.writeObjectList(RangeStat.class, rangeStatList, dataOutput);
        ACSerializationUtils.writeObjectList(MRMoment2Stat.class, m2StatList, dataOutput);
        ACSerializationUtils.writeBoolList(usedFeatureList, dataOutput);
        dataOutput.writeLong(numOfTimeSeries);
    }

    /**
     * ACSerializeable method
     * 
     * @param dataInput DataInput
     * @return Returns this object
     * @throws IOException exception
     */
    @Override
    public FeatsPrepStats readObject(DataInput dataInput) throws IOException {
        // The used-feature flags are restored from the stream only if they were set on the writing
        // side before writeObject ran.
        rangeStatList = ACSerializationUtils.readObjectArrayList(RangeStat.class, dataInput);
        m2StatList = ACSerializationUtils.readObjectArrayList(MRMoment2Stat.class, dataInput);
        usedFeatureList = ACSerializationUtils.readBoolArrayList(dataInput);
        numOfTimeSeries = dataInput.readLong();
        return this;
    }

    /**
     * Getter of range statistics
     * @return the rangeStatList
     */
    public List<RangeStat> getRangeStatList() {
        return rangeStatList;
    }

    /**
     * Getter of second moments list
     * @return the m2StatList
     */
    public List<MRMoment2Stat> getM2StatList() {
        return m2StatList;
    }

    /**
     * Getter of usedFeatureList
     * @return usedFeatureList
     */
    public List<Boolean> getUsedFeatureList() {
        return usedFeatureList;
    }

    /**
     * Getter of number of time series
     * @return numOfTimeSeries
     */
    public long getNumOfTimeSeries() {
        return numOfTimeSeries;
    }

    /**
     * Create used feature list
     * 
     * @param settings tsc settings
     */
    public void createUsedFeatureList(TSCSettings settings) {
        // This method should run after merging. When no moment statistics exist, usedFeatureList
        // is left as it was.
        if (m2StatList != null) {
            usedFeatureList = new ArrayList<Boolean>(m2StatList.size());
            int i = 0;
            for (MRMoment2Stat m2Stat : m2StatList) {
                boolean use = true;
                CoefVariance coefVar = m2Stat.getDerivedStats();
                // A field is dropped when more than 70% of its values are missing, for example at
                // a missing share of 0.8.
                if (coefVar.getMissingPercentage() > 0.7) {
                    use = false;
                }
                // A field is also dropped when its coefficient of variation is present and smaller
                // than 0.05 in absolute value, for example -0.03. A missing coefficient skips this
                // test.
                if (use && !MissingValue.isMissing(coefVar.getCoefVariance())
                        && Math.abs(coefVar.getCoefVariance()) < 0.05) {
                    use = false;
                }
                if (use && (rangeStatList != null)) {
                    // The range at the same index as the moment statistic is used. A field whose
                    // max equals its min holds a single value and is dropped.
                    RangeStat range = rangeStatList.get(i);
                    if (range.getMax() == range.getMin()) {
                        use = false;
                    }
                }
                usedFeatureList.add(use);
                i++;
            }
        }
    }
    
    
}
