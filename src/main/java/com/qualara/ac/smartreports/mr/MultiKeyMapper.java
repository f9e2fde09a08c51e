/*
 * Mapper that accumulates one-way and two-way report statistics over input records. `initMapper`
 * stores the field list and parameters and reads predictor pairs from the shared data.
 * `processRecords` builds the report accumulators on its first call that sees records, updates
 * them for each usable record and adds the missing-record counts. It then splits the results into
 * one `SRMRResult` per report key, which `getMapperResults` exposes.
 */
package com.qualara.ac.smartreports.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmapreduce.Mapper;
import com.qualara.ac.acmath.AccumStats4InteractTests;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.stats.ContinuousStats;
import com.qualara.ac.smartreports.base.SRRecordIterator;
import com.qualara.ac.smartreports.base.SRUtility;
import com.qualara.ac.smartreports.settings.BaseSettings;
import com.qualara.ac.smartreports.settings.FieldSettings;
import com.qualara.ac.smartreports.settings.SRSettingTags;
import com.qualara.ac.smartreports.settings.SettingForTestType;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Mapper that accumulates the one-way and two-way report statistics.
 */
public class MultiKeyMapper implements Mapper {

   @Override
   public void initMapper(Parameters parameters, VarList varList, DataInput sharedData) {
      if (log.isEnabledFor(Level.DEBUG)) {
         log.debug("Initialization begin");
      }
      
      this.varList = varList;
      this.parameters = parameters;
      
      try {
          // A `PredictorPairs` object is created even without shared data, so the two-way setup
          // always receives a non-null object.
          predictorPairs = new PredictorPairs();
    	  if (sharedData != null)
          {
              predictorPairs.readObject(sharedData);
          }          
      }
      catch (IOException e)
      {
          // Any read failure surfaces as an `ACException` carrying the serialization error
          // message.
          throw new ACException(ACMessages.SERIALIZATION_ERROR);
      }
      
      if (log.isEnabledFor(Level.DEBUG)) {
         log.debug("Initialization end");
      }
   }

   /**
    * Process input records, accumulate the report statistics and
    * split them into keyed results.
    * 
    * @param recordIterator The record iterator object.
    */
   @Override
   public void processRecords(RecordIterator recordIterator) {
      if (log.isEnabledFor(Level.DEBUG)) {
         log.debug("Process record begin");
      }
      
      SRRecordIterator iter = new SRRecordIterator(recordIterator, 
            this.varList);
      
      // With no records, the method returns before the tables are built and before `mapperResults`
      // is replaced, so the earlier results stay in place.
      if (!iter.hasNext()) {
         if (log.isEnabledFor(Level.WARN)) {
            log.warn("ERROR: No records found");
         }
         return;
      }
      
      // The tables are built only once. Later calls reuse the same accumulators, so statistics and
      // missing counts keep growing across calls.
      if (result == null) {
         initReportTables();
      }
      
      // These missing counters are local to one call, and their totals are added to every report
      // after the loop.
      double unweightedMissCount = 0, weightedMissCount = 0;
      int count = 0;
      List<AccumStats4InteractTests> accumStatsOneWay = this.result.getAccumStatsForOneWay();
      List<AccumStats4InteractTests> accumStatsTwoWay = this.result.getAccumStatsForTwoWay();
      while (iter.hasNext()) {
         log.trace(iter.getProgress() + "has been processed");
            
         double[] recVals = iter.next();
         // Without a frequency weight field, every record weighs 1.0.
         double weight = freqWeightInd >= 0 ? recVals[freqWeightInd] : 1.0;
         
         // Skip missing records
         if (MissingValue.isMissing(recVals[targetInd]) || 
               MissingValue.isMissing(weight) || !(weight > 0)) {
            unweightedMissCount++;
            if (!MissingValue.isMissing(weight) && weight > 0) {
               weightedMissCount += weight;
            }
            
         } else {            
            if (useListwiseDelete) {
               // Under listwise deletion, a record with any missing predictor is left out of every
               // report and counted as missing instead.
               if (hasMissingValueInPredictors(recVals)) {
                  unweightedMissCount++;
                  weightedMissCount += weight;
               }
               else {
                  // update
                   if (includeOneWayTest) {
                       for (AccumStats4InteractTests oneWayReport : accumStatsOneWay) {
                    	   // Here the second argument is false, while the branch without listwise
                    	   // deletion passes true.
                    	   oneWayReport.update(recVals, false); 
                       }
                   }
                   
                   if (includeTwoWayTest) {
                       for (AccumStats4InteractTests twoWayReport : accumStatsTwoWay) {
                    	   twoWayReport.update(recVals, false); 
                       }
                   }
               }
            }
            else {
               // update
                if (includeOneWayTest) {
                    // Without listwise deletion, every record with a valid target and weight
                    // updates each report, whatever its predictor values.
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
         
         // Counts every record read, including those skipped as missing; it is only used in the
         // debug message.
         count++;         
      }

      if (includeOneWayTest) {
          for (AccumStats4InteractTests oneWayReport : accumStatsOneWay) {
              // Every report of each included type receives the same per-call totals.
              oneWayReport.addMissingCounts(unweightedMissCount, weightedMissCount);
          }
      }
      
      if (this.includeTwoWayTest) {
          for (AccumStats4InteractTests twoWayReport : accumStatsTwoWay) {
              twoWayReport.addMissingCounts(unweightedMissCount, weightedMissCount);
          }
      }
      
      // Split map results by key
      mapperResults = spiltMapResults(this.result);
      
      if (log.isEnabledFor(Level.DEBUG)) {
         log.debug("Process record ended, " + count + "records processed.\n");
      }
   }
   
   public Map<String, ACSerializable> getMapperResults() {
      return this.mapperResults;
   }
   
   public String copyright() { return "Copyright Northwind Software 2011"; }

   
   /**
    * Parses the field, test-type and base settings. From them it derives the target, weight and
    * input indices along with each input's category count, then creates the result with
    * accumulators for the requested test types.
    */
   private void initReportTables() {
      if (log.isEnabledFor(Level.DEBUG)) {
         log.debug("initReportTables begin");
      }      

      fieldSettings = new FieldSettings();
      fieldSettings.parseAndValidateParameters(this.parameters, this.varList);
      
      testTypeSetting = new SettingForTestType();
      testTypeSetting.parseAndValidateParameters(this.parameters);
      
      baseSettings = new BaseSettings();
      baseSettings.parseAndValidateParameters(this.parameters);
      
      targetInd = fieldSettings.getTargetIndex();
      freqWeightInd = fieldSettings.getFreWeightIndex();
      factorInds = fieldSettings.getInputIndexList();
      List<Integer> factorLevels = new ArrayList<Integer>();
      for (Integer ind : factorInds) {
         // `factorLevels` runs parallel to `factorInds`, holding the encoder's category count for
         // each input at the same position.
         factorLevels.add(this.varList.getVar(ind).getEncoder().getNumOfCategories());
      }
      
      this.useListwiseDelete = baseSettings.isUseListwiseDelete();
      int thresholdL = baseSettings.getThresholdL();
      
      // `one_way` enables only one-way reports, `two_way` only two-way reports, and any other test
      // type enables both.
      if (testTypeSetting.getTestType() == SRSettingTags.TestType.one_way) {
         this.includeOneWayTest = true;
      } else if (testTypeSetting.getTestType() == SRSettingTags.TestType.two_way) {
         this.includeTwoWayTest = true;
      } else {
          this.includeOneWayTest = true;
          this.includeTwoWayTest = true;
      }
      
      if (log.isDebugEnabled()) {
         if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("Test type: " + testTypeSetting.getTestType().toString());
         }          
      }
      
      this.isContTarget = this.varList.getTarget().isContinuous();
      if (log.isDebugEnabled()) {
         if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("Is target continuous: " + this.isContTarget);            
         }         
      }
      
      result = new SRMRResult();
      if (this.isContTarget) {
          if (this.includeOneWayTest) {
              // For a continuous target, its minimum and maximum come from the target's
              // statistics, which must be `ContinuousStats` for the cast to succeed.
              result.initOneWayTestResultForContTarget(this.targetInd, ((ContinuousStats)this.varList.
                      getTarget().getStats()).getMin(), ((ContinuousStats)this.varList.getTarget().
                         getStats()).getMax(), factorInds, factorLevels, freqWeightInd);          	  
          }

          if (this.includeTwoWayTest) {
              // Two-way accumulators additionally take the L threshold and the predictor pairs
              // read in `initMapper`.
              result.initTwoWayTestResultForContTarget(this.targetInd, ((ContinuousStats)this.varList.
                      getTarget().getStats()).getMin(), ((ContinuousStats)this.varList.getTarget().
                         getStats()).getMax(), factorInds, factorLevels, thresholdL, freqWeightInd, predictorPairs);          	  

          }
      }
      else {
          // categorical target
			int targetLevel = this.varList.getVar(this.targetInd).getEncoder()
					.getNumOfCategories();
          // For a categorical target, its category count replaces the min/max range.
          if (this.includeOneWayTest) {
              result.initOneWayTestResultForCatTarget(this.targetInd, 
                 targetLevel, factorInds, factorLevels, freqWeightInd);              
          }

          if (this.includeTwoWayTest) {
              result.initTwoWayTestResultForCatTarget(this.targetInd, 
                 targetLevel, factorInds, factorLevels, thresholdL, freqWeightInd, predictorPairs);

          }
      }

      if (log.isEnabledFor(Level.DEBUG)) {
         log.debug("initReportTables end");
      }
   }

   private boolean hasMissingValueInPredictors(double[] recVals) {
      boolean ret = false;
      
      // The loop stops at the first missing predictor value; an empty input list never reports a
      // missing value.
      for (int i = 0; i < factorInds.size() && !ret; i++) {
         if (MissingValue.isMissing(recVals[factorInds.get(i)])) {
            ret = true;
         }
      }
      
      return ret;
   }
   
   /**
    * Split the result to one-pair based results, for each one pair, we put the
    * results in different object.
    * 
    * @param mapResult
    * @return the map from key to the SRMRResult of that key.
    */
   private Map<String, ACSerializable> spiltMapResults(SRMRResult mapResult) {      
      // Reads the `result` field, which is the object the only caller passes in. Each report
      // becomes its own `SRMRResult`, tagged with its key and the target type.
      Map<String, ACSerializable> splitResults = new HashMap<String, ACSerializable> ();
      
      List<AccumStats4InteractTests> accumStatsOneWay = result.getAccumStatsForOneWay();
      List<AccumStats4InteractTests> accumStatsTwoWay = result.getAccumStatsForTwoWay();

      // One-way reports
      for (int index = 0; index < accumStatsOneWay.size(); index++) {
         AccumStats4InteractTests report = accumStatsOneWay.get(index);
         int[] factorInds = report.getFactorIndices();  //one-way factor indices have only one predictor
         // One-way key example: factor index 3 gives the key "3".
         String key = Integer.toString(factorInds[0]);
         
         SRMRResult keyResult = new SRMRResult();
         keyResult.key = key;
         keyResult.isForContTarget = this.isContTarget;
         List<AccumStats4InteractTests> oneWayKeyResult = keyResult.getAccumStatsForOneWay();
         oneWayKeyResult.add(report);
         SRUtility.addToMap(splitResults, key, keyResult);
      }
      
      // Two-way reports
      for (int index = 0; index < accumStatsTwoWay.size(); index++) {
         AccumStats4InteractTests report = accumStatsTwoWay.get(index);
         int[] factorInds = report.getFactorIndices();
         // Two-way key example: factor indices 3 and 7 give "3+7", so the key depends on the order
         // in which the report stores its two indices.
         String key = Integer.toString(factorInds[0]) + "+" + Integer.toString(factorInds[1]);
         
         SRMRResult keyResult = new SRMRResult();
         keyResult.key = key;
         keyResult.isForContTarget = this.isContTarget;
         List<AccumStats4InteractTests> twoWayKeyResult = keyResult.getAccumStatsForTwoWay();
         twoWayKeyResult.add(report);            
         SRUtility.addToMap(splitResults, key, keyResult);  
      }

      if (log.isDebugEnabled()) {
         if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("Number of key: " + splitResults.size());
         }         
         if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("Proceed " + splitResults.keySet() + " keys");            
         }         
      }
      
      return splitResults;
   }

//----------------------Private----------------------------------------
   private static Logger log = Logger.getLogger(MultiKeyMapper.class);
   
   private VarList varList = null;
   private Parameters parameters = null;
   /**
    * Starts as an empty map, so `getMapperResults` never returns null, even before any records are
    * processed.
    */
   private Map<String, ACSerializable> mapperResults = new HashMap<String, ACSerializable>();
   /**
    * Null until the first call with records builds the tables; that null check is what makes the
    * setup run only once.
    */
   private SRMRResult result = null;
   
   private FieldSettings fieldSettings = null;
   private SettingForTestType testTypeSetting = null;
   private BaseSettings baseSettings = null;
   
   // true if the target is continuous; false if the targe tis categorical
   private boolean isContTarget = true;

   // true if the one-way report is asked to be computed or for mixed calc
   private boolean includeOneWayTest = false;
   
   // true if the two-way report is asked to be computed or for mixed calc
   private boolean includeTwoWayTest = false;
   
   private int targetInd = -1;

   /**
    * Stays negative when there is no frequency weight field, which makes every record weigh 1.0.
    */
   private int freqWeightInd = -1;
   
   /**
    * The input field indices from the field settings. Inside `spiltMapResults`, a local variable
    * of the same name holds a report's own indices instead.
    */
   private List<Integer> factorInds = null;
   
   private boolean useListwiseDelete = false;
   
   /**
    * Filled from shared data in `initMapper` and used only when the two-way accumulators are set
    * up.
    */
   PredictorPairs predictorPairs = null;

}
