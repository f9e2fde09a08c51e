/*
 * Final merge step for smart reports. `initFinalizer` must run first: it parses the settings,
 * derives the significance thresholds from the target type and initializes a `TabularReportRank`
 * in either three-group or top-N mode. `mergeReducerResults` then reads each keyed `SRMRResult`
 * record and feeds its one-way and two-way statistics into that ranking while counting reports.
 * When `setForOneWayJob(true)` was called beforehand, it also keeps the top K one-way reports and
 * records their factor indices. Callers read the outcome through `getRanking`,
 * `getNumTotalReports` and `getSelectedOneWayFactorList`.
 */
package com.qualara.ac.smartreports.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.acmapreduce.Finalizer;
import com.qualara.ac.acmath.AccumStats4InteractTests;
import com.qualara.ac.acmath.TopNKeeper;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.smartreports.base.SRUtility;
import com.qualara.ac.smartreports.computations.TabularReportRank;
import com.qualara.ac.smartreports.settings.SRSettings;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class MultiKeyFinalizer implements Finalizer {

   @Override
   public void initFinalizer(Parameters parameters, VarList varList, DataInput sharedData) {
      // Kept so that selected factor indices can be resolved to field names for logging during the
      // merge.
      m_varList = varList;
      
      settings = new SRSettings();
      // Parse end validate parameters.
      settings.parseAndValidateParameters(parameters, varList);
      
      // These defaults describe a continuous target. `nTargetCats` stays -1 unless the target
      // field is categorical, and only the categorical branch below reads it.
      boolean isTargetCont = true;
      int nTargetCats = -1;
      int targetIndex = settings.getFieldSettings().getTargetIndex();
      if (varList.getVar(targetIndex).isCategorical()) {
    	  isTargetCont = false;
    	  nTargetCats = varList.getVar(targetIndex).getEncoder().getNumOfCategories();
      }
      
      // Measure threshold to determine if it is a significant report
      double tMeasure = 0.1;
      double effectT1 = 0.02;
      double effectT2 = 0.02;
      if (isTargetCont) {
    	  tMeasure = settings.getContSettings().getMeasureCont();
    	  //for continuous target, don't use effect size to threshold result
    	  effectT1 = Double.MAX_VALUE;
    	  // For a continuous target, the two-way effect threshold comes from the eta-squared
    	  // setting.
    	  effectT2 = settings.getContSettings().getMeasureEtaSquareForTwoWay();
      } else {
    	  tMeasure = settings.getCatSettings().getMeasureCat();
    	  if (tMeasure < 0) { //a negative threshold means: derive it from the number of target categories
    		  // Example: with 4 target categories the threshold becomes 1.1/4 = 0.275. The
    		  // division is done in double arithmetic, so zero categories give Infinity rather
    		  // than an exception.
    		  tMeasure = 1.1/nTargetCats;
    	  }
    	  effectT1 =  settings.getCatSettings().getMeasureAdjM4OneWay();
    	  effectT2 =  settings.getCatSettings().getMeasureAdjM4TwoWay();
      }
      
      ranking = new TabularReportRank();
      // Three-group mode also needs the largest input field index. Example: inputs [3, 7, 5] give
      // `maxPredictor` 7, and an empty input list leaves it 0.
      if (settings.getBaseSettings().isProduce3Groups()) {
         List<Integer> predictors = settings.getFieldSettings().getInputIndexList();
         int maxPredictor = 0;
         for (Integer pred : predictors) {
        	 if (pred > maxPredictor) {
        		 maxPredictor = pred;
        	 }
         }
         ranking.init(settings.getBaseSettings().getSigLevel(), isTargetCont, 
               settings.getBaseSettings().getTopQOneWay(),
               settings.getBaseSettings().getTopPTwoWayReports(),
               settings.getBaseSettings().getTopRTwoWayReports(),
               tMeasure, effectT1, effectT2, maxPredictor);
      } else {
         // Without three groups, the ranking keeps a single top-N list and also takes the `getA()`
         // setting.
         ranking.init(settings.getBaseSettings().getSigLevel(), isTargetCont, 
               settings.getBaseSettings().getTopN(), tMeasure, effectT1, effectT2,
        		 settings.getBaseSettings().getA());
      }
   }

   @Override
   /**
    * Merge all result from mappers, get the sort results.
    * 
    * @param reducerResults Results from mappers.
    */
   public void mergeReducerResults(RecordIterator reducerResults) {
      if (log.isEnabledFor(Level.DEBUG)) {
         log.debug("merge reducer results");
      }
      
      // The keeper exists only for a one-way job and stays null otherwise. Every later use is
      // guarded by `isForOneWayJob`, so the flag must not change between here and the end of the
      // merge.
      TopNKeeper<Tuple2<AccumStats4InteractTests, Integer>> twoPairSearchKeeper = null;
      if (this.isForOneWayJob) {
            twoPairSearchKeeper = new TopNKeeper<Tuple2<AccumStats4InteractTests, Integer>>(
                  this.settings.getBaseSettings().getThresholdK(),
                  new Comparator<Tuple2<AccumStats4InteractTests, Integer>> () {

                     // Orders first by the statistics' own `compareTo`; only when that ties is the
                     // first factor index compared. The sign is then negated, so the keeper sees
                     // the reverse of that natural order.
                     @Override
                     public int compare(Tuple2<AccumStats4InteractTests, Integer> o1,
                           Tuple2<AccumStats4InteractTests, Integer> o2) {
                        // tie-breaker: compare by factor index
                        int ret = o1.first.compareTo(o2.first);
                        if(ret == 0) {
                           ret = o1.second.compareTo(o2.second);
                        }
                        return -ret;
                     }
               
            });
      }
      int nKey = 0;
      while (reducerResults.hasNext()) {
         
         Record keyedRecord = reducerResults.next();

         // Each reducer record holds one serialized `SRMRResult` for a single key.
         SRMRResult mapResult = (SRMRResult)SRUtility.readObject(SRMRResult.class, keyedRecord);
         
         List<AccumStats4InteractTests> oneWayReports = mapResult.getAccumStatsForOneWay();
         if (oneWayReports != null) {
            for (AccumStats4InteractTests obj : oneWayReports) {
               
               ranking.addOneWayReport(obj);
               // A one-way report counts toward both totals, while a two-way report only counts
               // toward the mixed total. Example: 5 one-way and 10 two-way reports give [5, 15].
               // The counts are never reset, so repeated merges keep adding to them.
               numTotalReports[0]++;
               numTotalReports[1]++;
               // Reports with a missing fit measure are still ranked and counted, but they are
               // never candidates for one-way selection.
               if (this.isForOneWayJob && !MissingValue.isMissing(obj.getFitMeasure())) {
                  int[] factor = obj.getFactorIndices();
               
                  // A one-way report has a single predictor, so `factor[0]` is the factor index
                  // that gets stored with it.
                  twoPairSearchKeeper.update(new Tuple2<AccumStats4InteractTests, Integer>(obj, factor[0]));
               }
            }
         }
         
         List<AccumStats4InteractTests> twoWayReports = mapResult.getAccumStatsForTwoWay();
         if (twoWayReports != null) {
            for (AccumStats4InteractTests obj : twoWayReports) {
               
               ranking.addTwoWayReport(obj);
               
               numTotalReports[1]++;
            }
         }
         
         if (log.isDebugEnabled()) {
            if (log.isEnabledFor(Level.DEBUG)) {
               log.debug("Proceeding key:" + mapResult.getKey());
            }            
         }
         // Counts records (keys), not reports; it is only used for the debug message at the end.
         nKey++;
      }
      
      if (this.isForOneWayJob) {
         // Rebuilt on each merge in the order `getAll` returns the kept entries, so it holds at
         // most `getThresholdK()` indices.
         selectedOneWayFactorList = new ArrayList<Integer>();
         List<Tuple2<AccumStats4InteractTests, Integer>> topK = twoPairSearchKeeper.getAll();
         for (Tuple2<AccumStats4InteractTests, Integer> obj : topK) {
            selectedOneWayFactorList.add(obj.second);
            if (log.isDebugEnabled()) {
               if (log.isEnabledFor(Level.DEBUG)) {
                  // The stored factor index is a field index into the variable list, which is why
                  // it can be used to look up the field's name.
                  log.debug("Selected one-way report name: " + m_varList.getVar(obj.second).getName());
               }
            }
         }
      }
      
      if (log.isDebugEnabled()) {
         if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("Number of key: " + nKey);
         }         
         if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("merge reducer results end");
         }         
      }
   }

   @Override
   public ACSerializable getFinalizerResult() {
      // can return null as all outputs are handled through the ranking object.
      return null;
   }
   
   /**
    * Get number of total reports: the first element counts the one-way reports,
    * the second element counts all reports of the mixed group.
    * @return the report counts
    */
   public int[] getNumTotalReports() {
      if (log.isDebugEnabled()) {
         if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("Number of total reports in one-way group: " + numTotalReports[0]);
         }         
         if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("Number of total reports in mixed group: " + numTotalReports[1]);
         }         
      }
      // Returns the field array itself, so a caller that writes into it changes the finalizer's
      // counts.
      return numTotalReports;
   }
   
   /**
    * Get ranking object, which contains the results.
    * 
    * @return the ranking object
    */
   public TabularReportRank getRanking() {
      return ranking;
   }
   
   public boolean isForOneWayJob() {
      // Reflects whatever `setForOneWayJob` last set; it is false until then.
      return isForOneWayJob;
   }

   public void setForOneWayJob(boolean isForOneWayJob) {
      // Must be called before `mergeReducerResults` for one-way selection to take place.
      this.isForOneWayJob = isForOneWayJob;
   }
   
   public List<Integer> getSelectedOneWayFactorList() {
      // Null until a merge has run with `isForOneWayJob` true.
      return this.selectedOneWayFactorList;
   }
   

   public String copyright() { return "Copyright Northwind Software 2011"; }
   
   
//-------------------------Private------------------------------------------------
   private static final Logger log = Logger.getLogger(MultiKeyFinalizer.class);
   
   /**
    * Built and validated in `initFinalizer`; the merge reads the K threshold from it.
    */
   private SRSettings settings = null;
   
   private VarList m_varList = null;
   
   //The object used to compute the iteration rank
   private TabularReportRank ranking = null;
   
   // The number of total reports: one-way group and mixed group
   private int[] numTotalReports = new int[2];
   
   // true if the current job is for one-way reports; then the top K one-way
   // factors are selected while merging.
   private boolean isForOneWayJob = false;
   
   // The selected factor index list for two way-interaction report if it need to produce
   // the a mixed report.
   private List<Integer> selectedOneWayFactorList = null;
      
}
