/*
 * Merges the SRMRResult objects produced by mappers into one result, position by position over
 * their one-way and two-way accumulator lists. The first result received becomes the target object
 * itself, and later ones are merged into it. The accumulators in every incoming result must
 * therefore match the first in count and order. initialize must run first, because addObjects
 * checks the cancel flag and getProgress reads the listener it sets. A failed merge is reported as
 * an ACException.
 */
package com.qualara.ac.smartreports.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.CancelInfo;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmath.AccumStats4InteractTests;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.smartreports.base.ProgressListener;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.utilities.control.Progressable;

import java.util.List;

import org.apache.log4j.Logger;

public class SRReducer implements Progressable {
    /**
     * Copyright statement.
     * 
     * @return Copyright statement.
     */
    public String copyright() {
        return "Copyright Example Ltd. 2011";
    }
    private static final Logger log = Logger.getLogger(SRReducer.class);

    SRMRResult result = null;

    private CancelInfo cancelInfo = null;

    /**
     * Number of mapper results taken in; while it is zero, the next result added is adopted as the
     * result instead of being merged.
     */
    int nMapperResults = 0;

    /** Progress listener. */
    ProgressListener progressListener = null;

    /**
     * Starts with an empty SRMRResult, which is replaced by the first mapper result added;
     * parameters and varList are not used here.
     */
    public void initialize(Parameters parameters, VarList varList, ProgressListener progress, CancelInfo ci) {
        if (log.isDebugEnabled()) {
            log.debug("Reducer initialization start");
        }
        result = new SRMRResult();
        progressListener = progress;
        cancelInfo = ci;
        if (log.isDebugEnabled()) {
            log.debug("Reducer initialization end");
        }
    }

    /**
     * Add objects.
     * 
     * @param mapperResults
     *            Mapper results.
     */
    public void addObjects(List<SRMRResult> mapperResults) {
        // check validity of mapperResult
        if (mapperResults.size() <= 0) {
            return;
        }

        int startInd = 0;

        // When nothing has been taken in yet, the first list entry is adopted and merging starts
        // from the second. For example, a first call with three results adopts index 0, merges 1
        // and 2, and leaves nMapperResults at 3.
        if (nMapperResults == 0) {
            result = mapperResults.get(0);
            nMapperResults++;
            startInd = 1;
        }

        boolean ret = true;

        // The lists are read after any adoption above, so merges change the adopted mapper object
        // in place.
        List<AccumStats4InteractTests> accumStatsOneWay = result.getAccumStatsForOneWay();
        List<AccumStats4InteractTests> accumStatsTwoWay = result.getAccumStatsForTwoWay();

        // Cancellation is checked before each result; results not reached are neither merged nor
        // counted.
        for (int i = startInd; i < mapperResults.size() && !cancelInfo.isCanceled(); i++) {
            List<AccumStats4InteractTests> addToOneWay = mapperResults.get(i).getAccumStatsForOneWay();
            List<AccumStats4InteractTests> addToTwoWay = mapperResults.get(i).getAccumStatsForTwoWay();

            int oneWayIndex = 0;
            // Merging stops at the first merge that returns false; ret then stays false, so the
            // two-way loop is skipped and the exception below is thrown.
            while (oneWayIndex < accumStatsOneWay.size() && ret) {
                ret = accumStatsOneWay.get(oneWayIndex).merge(addToOneWay.get(oneWayIndex));
                oneWayIndex++;
            }

            int twoWayIndex = 0;
            while (twoWayIndex < accumStatsTwoWay.size() && ret) {
                ret = accumStatsTwoWay.get(twoWayIndex).merge(addToTwoWay.get(twoWayIndex));
                twoWayIndex++;
            }

            if (!ret) {
                throw new ACException(ACMessages.MATH_COMPUTATION_ERROR);
            }

            nMapperResults++;
        }
    }

    /**
     * Add object.
     * 
     * @param mapperResult
     *            Mapper result.
     */
    public void addObject(SRMRResult mapperResult) {
        // A null result is ignored and not counted.
        if (mapperResult == null) {
            return;
        } else if (nMapperResults == 0) {
            // The first result is adopted as it is, and the empty result made in initialize is
            // discarded.
            result = mapperResult;
        } else {
            boolean ret = true;

            List<AccumStats4InteractTests> accumStatsOneWay = result.getAccumStatsForOneWay();
            List<AccumStats4InteractTests> accumStatsTwoWay = result.getAccumStatsForTwoWay();

            List<AccumStats4InteractTests> addToOneWay = mapperResult.getAccumStatsForOneWay();
            List<AccumStats4InteractTests> addToTwoWay = mapperResult.getAccumStatsForTwoWay();

            int oneWayIndex = 0;
            while (oneWayIndex < accumStatsOneWay.size() && ret) {
                ret = accumStatsOneWay.get(oneWayIndex).merge(addToOneWay.get(oneWayIndex));
                oneWayIndex++;
            }

            int twoWayIndex = 0;
            while (twoWayIndex < accumStatsTwoWay.size() && ret) {
                ret = accumStatsTwoWay.get(twoWayIndex).merge(addToTwoWay.get(twoWayIndex));
                twoWayIndex++;
            }

            if (!ret) {
                throw new ACException(ACMessages.MATH_COMPUTATION_ERROR);
            }
        }

        // The count rises in both the adopted and the merged case.
        nMapperResults++;
    }

    /**
     * @return the result
     */
    public ACSerializable getResult() {
        return result;
    }

    public void setCancelInfo(CancelInfo cancelInfo) {
        this.cancelInfo = cancelInfo;
    }

    public float getProgress() {

        return progressListener.getProgress();
    }
}
