/*
 * Accumulates one-way and/or two-way interaction-test statistics over a stream of records for one
 * mapper task, producing an SRMRResult. initialize only stores the parameters, variable list,
 * progress listener and cancel flag. The first processRecords call parses the settings and builds
 * the result's accumulators. Each record is then fed to every enabled accumulator unless its
 * target or weight rules it out or, under list-wise deletion, a predictor is missing. Skipped
 * records are tallied, raw and weighted, and the totals are added to every accumulator when the
 * call ends.
 */
package com.qualara.ac.smartreports.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.CancelInfo;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmath.AccumStats4InteractTests;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.stats.ContinuousStats;
import com.qualara.ac.smartreports.base.ProgressListener;
import com.qualara.ac.smartreports.base.SRRecordIterator;
import com.qualara.ac.smartreports.settings.BaseSettings;
import com.qualara.ac.smartreports.settings.FieldSettings;
import com.qualara.ac.smartreports.settings.SRSettingTags;
import com.qualara.ac.smartreports.settings.SettingForTestType;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.math.MissingValue;
import com.qualara.utilities.control.Progressable;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Mapper of SmartReports.
 */
public class SRMapper implements Progressable {
    /**
     * Copyright statement.
     * 
     * @return Copyright statement.
     */
    public String copyright() {
        return "Copyright Example Ltd. 2011";
    }

    /**
     * Log4j class injection.
     */
    private static final Logger log = Logger.getLogger(SRMapper.class);

    /** Mapper result. */
    private SRMRResult result = null;

    /** Cancel information. */
    private CancelInfo cancelInfo = null;

    /** Variable settings. */
    private FieldSettings fieldSettings = null;

    /** Test-type setting. */
    private SettingForTestType testTypeSetting = null;

    /** Base settings. */
    private BaseSettings baseSettings = null;

    /** Variables list. */
    private VarList varList = null;

    /** Parameter. */
    private Parameters parameters = null;

    /** Is target continuous. */
    private boolean isContTarget = true;

    /** Include one-way test. */
    private boolean includeOneWayTest = false;

    /** Include two-way test. */
    private boolean includeTwoWayTest = false;

    /** Target index. */
    private int targetInd = -1;

    /** Frequency variable index. */
    private int freqWeightInd = -1;

    /** Factor indices. */
    private List<Integer> factorInds = null;

    /** Progress listener. */
    private ProgressListener progressListener = null;

    /** Use list-wise deletion of missing values or use pair-wise deletion. */
    private boolean useListwiseDelete = false;

    /**
     * Initialize.
     * 
     * @param parameters
     *            Parameters.
     * @param varList
     *            Variables list.
     * @param progress
     *            Progress listener.
     * @param ci
     *            Cancel information.
     */
    public void initialize(Parameters parameters, VarList varList, ProgressListener progress, CancelInfo ci) {
        if (log.isDebugEnabled()) {
            log.debug("Initialization begin");
        }

        // Only references are stored here; settings are parsed later, on the first processRecords
        // call, so initialize must run before it.
        this.parameters = parameters;

        this.varList = varList;

        this.progressListener = progress;

        // cancelInfo and progressListener are read for every record in processRecords, so they
        // must be non-null by then.
        cancelInfo = ci;

        if (log.isDebugEnabled()) {
            log.debug("Initialization end");
        }
    }

    /**
     * Initialize report tables.
     */
    private void initReportTables() {
        // parse settings

        fieldSettings = new FieldSettings();
        // Settings are built from the parameters stored by initialize; the field settings also use
        // varList.
        fieldSettings.parseAndValidateParameters(parameters, varList);

        testTypeSetting = new SettingForTestType();
        testTypeSetting.parseAndValidateParameters(parameters);

        baseSettings = new BaseSettings();
        baseSettings.parseAndValidateParameters(parameters);

        // assign variables used

        targetInd = fieldSettings.getTargetIndex();
        freqWeightInd = fieldSettings.getFreWeightIndex();
        // factorInds holds the record-array positions of the predictors and is scanned for every
        // record under list-wise deletion.
        factorInds = fieldSettings.getInputIndexList();

        // factorLevels lines up with factorInds: entry i is the category count of predictor
        // factorInds.get(i), and it is passed to every result initializer.
        List<Integer> factorLevels = new ArrayList<Integer>();
        for (Integer ind : factorInds) {
            factorLevels.add(varList.getVar(ind).getEncoder().getNumOfCategories());
        }

        useListwiseDelete = baseSettings.isUseListwiseDelete();

        // thresholdL is passed only to the two-way initializers.
        int thresholdL = baseSettings.getThresholdL();

        // test-type

        if (testTypeSetting.getTestType() == SRSettingTags.TestType.one_way) {
            includeOneWayTest = true;
        } else if (testTypeSetting.getTestType() == SRSettingTags.TestType.two_way) {
            includeTwoWayTest = true;
        } else {
            // Any test type other than one_way or two_way enables both tests; both flags start
            // false and are only ever set to true here.
            includeOneWayTest = true;
            includeTwoWayTest = true;
        }

        // target type

        isContTarget = varList.getTarget().isContinuous();

        if (log.isDebugEnabled()) {
            if (log.isDebugEnabled()) {
                log.debug("Test type: " + testTypeSetting.getTestType().toString());
            }
            if (log.isDebugEnabled()) {
                log.debug("Is target continuous: " + isContTarget);
            }
        }

        // init result

        result = new SRMRResult();

        // init each test

        if (isContTarget) {
            if (includeOneWayTest) {
                // A continuous target supplies its min and max, so its stats must be a
                // ContinuousStats or the cast fails.
                result.initOneWayTestResultForContTarget(targetInd, ((ContinuousStats) varList.getTarget().getStats())
                        .getMin(), ((ContinuousStats) varList.getTarget().getStats()).getMax(), factorInds, factorLevels, freqWeightInd);
            }

            if (includeTwoWayTest) {
                result.initTwoWayTestResultForContTarget(targetInd, ((ContinuousStats) varList.getTarget().getStats())
                        .getMin(), ((ContinuousStats) varList.getTarget().getStats()).getMax(), factorInds, factorLevels, thresholdL,
                        freqWeightInd, new PredictorPairs(false));
            }
        } else {
            // A categorical target supplies its number of categories instead of a range.
            int targetLevel = varList.getVar(targetInd).getEncoder().getNumOfCategories();

            if (includeOneWayTest) {
                result.initOneWayTestResultForCatTarget(targetInd, targetLevel, factorInds, factorLevels, freqWeightInd);
            }

            if (includeTwoWayTest) {
                result.initTwoWayTestResultForCatTarget(targetInd, targetLevel, factorInds, factorLevels, thresholdL,
                        freqWeightInd, new PredictorPairs(false));
            }
        }
    }

    /**
     * Process records.
     * 
     * @param recordIterator
     *            Record iterator.
     */
    public void processRecords(RecordIterator recordIterator) {
        if (log.isDebugEnabled()) {
            log.debug("Process record begin");
        }

        SRRecordIterator iter = new SRRecordIterator(recordIterator, varList);

        // An empty input throws before the tables are built, so result stays null and getResult
        // returns null unless an earlier call filled it.
        if (!iter.hasNext()) {
            if (log.isEnabledFor(org.apache.log4j.Level.WARN)) {
                log.warn("ERROR: No records found");
            }
            throw new ACException(ACMessages.RECORD_NO_RECORD);
        }

        // Tables are built once, on the first call; later calls keep adding records into the same
        // accumulators.
        if (result == null) {
            initReportTables();
        }

        // These tallies are local, so each call adds only the records it skipped itself to the
        // accumulators at the end.
        double unweightedMissCount = 0d;
        double weightedMissCount = 0d;

        boolean hasMissingValue;

        // caseNum counts every record read, whether kept or skipped.
        int caseNum = 0;
        double weight;

        List<AccumStats4InteractTests> accumStatsOneWay = result.getAccumStatsForOneWay();
        List<AccumStats4InteractTests> accumStatsTwoWay = result.getAccumStatsForTwoWay();

        // Cancellation ends the loop early, but the missing counts gathered so far are still added
        // below.
        while (iter.hasNext() && !cancelInfo.isCanceled()) {
            log.trace(iter.getProgress() + "has been processed"); 

            progressListener.setProgress(iter.getProgress());

            double[] recVals = iter.next();

            // only consider case with non-missing target and non-missing, positive weight
            weight = freqWeightInd >= 0 ? recVals[freqWeightInd] : 1.0;

            // A record is skipped when its target is missing or its weight is missing or not
            // greater than zero; without a frequency field the weight is 1.0. The negated
            // comparison also rejects NaN, which never compares greater than zero.
            if (MissingValue.isMissing(recVals[targetInd]) || MissingValue.isMissing(weight) || !(weight > 0.0)) {
                unweightedMissCount++;
                // A skipped record always adds 1 to the raw count but adds its weight only when
                // that weight is usable. For example, a missing target with weight 3 adds 1 and 3,
                // while weight -2 adds 1 and 0.
                if (!MissingValue.isMissing(weight) && weight > 0.0) {
                    weightedMissCount += weight;
                }
            } else {
                // Under list-wise deletion a record with any missing predictor is dropped from all
                // tests. Under pair-wise deletion every record is passed on with the flag set to
                // true, and no predictor check is made here.
                if (useListwiseDelete) {
                    // list-wise deletion

                    hasMissingValue = hasMissingValueInPredictors(recVals);

                    if (!hasMissingValue) {
                        // has no missing value: update the records into each result
                        if (includeOneWayTest) {
                            for (AccumStats4InteractTests oneWayReport : accumStatsOneWay) {
                                oneWayReport.update(recVals, false);
                            }
                        }

                        if (includeTwoWayTest) {
                            for (AccumStats4InteractTests twoWayReport : accumStatsTwoWay) {
                                twoWayReport.update(recVals, false);
                            }
                        }
                    } else {
                        // has missing value, skip
                        unweightedMissCount++;
                        // The weight is known to be positive on this branch, so it is added in
                        // full.
                        weightedMissCount += weight;
                    }
                } else {
                    // pair-wise deletion

                    if (includeOneWayTest) {
                        for (AccumStats4InteractTests oneWayReport : accumStatsOneWay) {
                            oneWayReport.update(recVals, true);
                        }
                    }

                    if (includeTwoWayTest) {
                        for (AccumStats4InteractTests twoWayReport : accumStatsTwoWay) {
                            twoWayReport.update(recVals, true);
                        }
                    }
                }
            }

            caseNum++;
        }

        // Every accumulator of each enabled test receives the same two totals.
        if (includeOneWayTest) {
            for (AccumStats4InteractTests oneWayReport : accumStatsOneWay) {
                oneWayReport.addMissingCounts(unweightedMissCount, weightedMissCount);
            }
        }

        if (includeTwoWayTest) {
            for (AccumStats4InteractTests twoWayReport : accumStatsTwoWay) {
                twoWayReport.addMissingCounts(unweightedMissCount, weightedMissCount);
            }
        }

        if (log.isDebugEnabled()) {
            if (log.isDebugEnabled()) {
                log.debug("Process record ended, " + caseNum + "records processed.\n");
            }
        }
    }

    /**
     * Test whether current record has any missing value in all predictors.
     * 
     * @param recVals
     *            Current record values.
     * @return Whether current record has any missing value in all predictors or not.
     */
    private boolean hasMissingValueInPredictors(double[] recVals) {
        boolean ret = false;

        // The scan stops at the first missing predictor; with no predictors the result is false,
        // so no record is dropped.
        for (int i = 0; i < factorInds.size() && !ret; i++) {
            if (MissingValue.isMissing(recVals[factorInds.get(i)])) {
                ret = true;
            }
        }

        return ret;
    }

    /**
     * Get result.
     * 
     * @return result.
     */
    public ACSerializable getResult() {
        // Null until processRecords has built the tables.
        return result;
    }

    /**
     * Get progress from the progress listener.
     * 
     * @return Progress.
     */
    public float getProgress() {
        // Requires initialize to have set the listener.
        return progressListener.getProgress();
    }

}
