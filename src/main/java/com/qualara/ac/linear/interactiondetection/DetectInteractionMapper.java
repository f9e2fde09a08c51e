/*
 * Accumulates interaction statistics for a continuous target over one partition of records.
 * initMapper reads the job's DetectInteractionState from shared data and wraps it in a
 * DetectInteractionResult. processRecords passes every record that survives the VarList filter to
 * each of that result's two-factor and covariate-by-factor accumulators. getMapperResults returns
 * the result keyed by the task id and then drops its reference.
 */
package com.qualara.ac.linear.interactiondetection;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acmapreduce.Mapper;
import com.qualara.ac.acmath.InteractCovarFactorForContTarget;
import com.qualara.ac.acmath.InteractTwoFactorsForContTarget;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.record.FilterRecordIterator;
import com.qualara.ac.linear.base.LinearUtils;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordIterator;

import java.io.DataInput;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class DetectInteractionMapper implements Mapper {

    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    private static final Logger log = Logger.getLogger(DetectInteractionMapper.class);

    private VarList         varList      = null;
    private DetectInteractionResult      interDetecResult    = null;
    private String          taskId;

    @Override
    public void initMapper(Parameters parameters, VarList varList, DataInput sharedData) {

        this.varList = varList;
        taskId = LinearUtils.getTaskId(parameters);

        // Without shared data no result is built, and processRecords then returns without reading
        // any record.
        if (null == sharedData) {
            return;
        }
        DetectInteractionState jobState = LinearUtils.readObject(DetectInteractionState.class, sharedData);
        this.interDetecResult = new DetectInteractionResult(jobState);
    }

    @Override
    public void processRecords(RecordIterator recordIterator) {
        FilterRecordIterator filterRecordIterator = new FilterRecordIterator(recordIterator, varList);
        if (!filterRecordIterator.hasNext() || null == interDetecResult)  {
            return;
        }

        int skipRecs = 0;
         
        //For two factor interactions
        InteractTwoFactorsForContTarget interTwoFactors = null;
        // Either list may be null when a job holds only one kind of interaction; a zero count then
        // skips its loop.
        int numTwoFactor = 0;
        if (null != interDetecResult.getTwoFactorInter()) {
          numTwoFactor = interDetecResult.getTwoFactorInter().size();
        }
         
        //For covariate interations
        InteractCovarFactorForContTarget  interCovarFactor = null;
        int numCovariateFactor = 0;
        if (null != interDetecResult.getCovariateFactorInter()) {
          numCovariateFactor = interDetecResult.getCovariateFactorInter().size();
        }
         
        while(filterRecordIterator.hasNext()) {
            double[] record = filterRecordIterator.next();
          
          for (int i = 0; i < numTwoFactor; i++) {
            interTwoFactors = this.interDetecResult.getTwoFactorInter().get(i);
            if (!interTwoFactors.update(record, true)) {
                // This counts failed updates, not records: one record rejected by three
                // accumulators adds three.
                skipRecs++;
            }
          }
          
          for (int i = 0; i < numCovariateFactor; i++) {
            interCovarFactor = this.interDetecResult.getCovariateFactorInter().get(i);
            if(!interCovarFactor.update(record, true)) {
                skipRecs++;
            }
          }
          

        }
        
        if (log.isDebugEnabled()) {
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Records = " + filterRecordIterator.getNValidRecords());
            }
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("SkipRecs = " + skipRecs);
            }
        }       
    }

    @Override
    public Map<String, ACSerializable> getMapperResults() {
        Map<String, ACSerializable> result = LinearUtils.createResults(taskId, interDetecResult);
        // Clearing the field makes any later processRecords call return at the null check.
        interDetecResult = null;
        return result;
    }
}
