package com.qualara.ac.linear.interactiondetection;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.Tuple4;
import com.qualara.ac.acmath.InteractCovarFactorForContTarget;
import com.qualara.ac.acmath.InteractTwoFactorsForContTarget;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.stats.ContinuousStats;
import com.qualara.ac.acregres.RegSettings;
import com.qualara.ac.linear.base.LinearUtils;
import com.qualara.ac.linear.settings.DetectInteractionSettings;
import com.qualara.math.MissingValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiple job class for DetectInteraction
 * It splits jobs according to the memory usage of MAPPRE.
 * Here we put all interactions' information into DetectInteractionState, and 
 * splits it only when the memory usage exceed the max memory threshold.
 *
 */
public class DetectInteractionMultipleJobs {

  public String copyright() {
      return "Copyright IBM Corp. 2011";
  }
  
  /**
   * Per-cell memory weights used to budget interactions: a factor pair costs 24 * c1 * c2, a
   * covariate-factor pair 48 * c.
   */
  private final int TWOFACTORS_CATEGORY = 24; 
  private final int COV2FACTOR_CATEGORY = 48; 
   
  private int                                  jobStateIndexes = 0;
  private List<DetectInteractionState>         jobStates       = null;
  /** All the DetectInteractionResults of all the jobs. */
  private List<ACSerializable>                 jobResults      = null; 
  /**
   * Memory budget per mapper, in the same units as the weights above.
   */
  private final double                         MAX_MEM_MAPPER;
   
  /** Constructor */
  public DetectInteractionMultipleJobs(DetectInteractionSettings dISettings, 
                                       RegSettings regSettings,
      final VarList varList, List<Integer> factors, 
      List<Integer> factorsCategories, List<Integer> covariates) {

      MAX_MEM_MAPPER = dISettings.getMaxMemInOneMapper();

      this.jobStates = createJobStates(dISettings, regSettings, varList, factors, factorsCategories, covariates);
     
      this.jobResults = new ArrayList<ACSerializable>(this.jobStates.size());
  }   

  /** return the total number of jobs */
  public int getNumOfJobs() {
      return this.jobStates.size();
  }

  /** Check if it's the first job */
  public boolean isFirstJob() {
      // jobStateIndexes counts jobs already handed out, so it is 1 right after the first
      // getJobState call.
      return this.jobStateIndexes == 1;
  }  
    
  /** Check if it's the last job */
  public boolean isLastJob() {
      return this.jobStateIndexes == this.jobStates.size();
  }

  /** Check if more job left */
  public boolean hasNextJob() {
      return this.jobStateIndexes < this.jobStates.size();
  }

  /** Get job state */
  public DetectInteractionState getJobState() {
      // Advances the cursor; call only while hasNextJob is true, otherwise the list index is out
      // of range.
      return this.jobStates.get(this.jobStateIndexes++);
  }  

  /** Add post-MR results. */
  public void addJobResult( ACSerializable mergedResult) {
      this.jobResults.add(mergedResult);
  }

  /** Get joined results */
  public ACSerializable getJoinResults() {
      // Stays null when no job results were added.
      DetectInteractionResult finalizerResult = null;
      
      if (!this.jobResults.isEmpty()) {
        
        // The first result is deserialized and used as the base; interactions of the remaining
        // jobs are appended to it in job order.
        finalizerResult = LinearUtils.readObject(DetectInteractionResult.class, LinearUtils.createDataInput(this.jobResults.get(0)));

        List<InteractTwoFactorsForContTarget> twoFactors = finalizerResult.getTwoFactorInter();
        if (null == twoFactors) {
            twoFactors = new ArrayList<InteractTwoFactorsForContTarget>();
        }
        
        List<InteractCovarFactorForContTarget> cov2Factor = finalizerResult.getCovariateFactorInter();
        if (null == cov2Factor) {
          cov2Factor = new ArrayList<InteractCovarFactorForContTarget>();
        }
        for (int i = 1; i < this.jobResults.size(); i++) {
          DetectInteractionResult srcResult = LinearUtils.readObject(DetectInteractionResult.class, LinearUtils.createDataInput(this.jobResults.get(i))); 

          if (null != srcResult.getTwoFactorInter()) {
            twoFactors.addAll(srcResult.getTwoFactorInter());
          }

          if (null != srcResult.getCovariateFactorInter()) {
            cov2Factor.addAll(srcResult.getCovariateFactorInter());
          }
        }
        
        finalizerResult.setTwoFactorInter(twoFactors);
        finalizerResult.setCovariateFactorInter(cov2Factor);
     }
      
      return finalizerResult;
  }

  /** Get the target min
  *
  * @param targetVar
  *            Target variable
  *
  * @return Min of the target
  */
private double getTargetMin(Variable targetVar) {
    // Missing when the target has no stats; the cast assumes the target is continuous.
    double targetMin = MissingValue.getMissing();
    
    if(targetVar.getStats() != null) {
        ContinuousStats contStats = (ContinuousStats)targetVar.getStats();
        if (contStats != null) {
            targetMin = contStats.getMin();
        }
    }

    return targetMin;
}

 /** Get the target max
 *
 * @param targetVar
 *            Target variable
 *
 * @return Max of the target
 */
private double getTargetMax(Variable targetVar) {
    double targetMax = MissingValue.getMissing();
    
    if(targetVar.getStats() != null) {
        ContinuousStats contStats = (ContinuousStats)targetVar.getStats();
        if (contStats != null) {
            targetMax = contStats.getMax();
        }
    }

    return targetMax;
}

  /** Create job states */
  private List<DetectInteractionState> createJobStates(DetectInteractionSettings dISettings, 
                                           RegSettings regSettings,
                                          final VarList varList, List<Integer> factors,
                                          List<Integer> factorsCategories, List<Integer> covariates) {

    // Null when two-way interaction detection is off, so getNumOfJobs would then fail on null.
    List<DetectInteractionState> allJobStates = null;
    
    if (dISettings.isDetectTwoWayInteraction()) {
      allJobStates = new ArrayList<DetectInteractionState>();
    
      int target = regSettings.getDependent();
      Variable targetVar = varList.getVar(target);
      double targetMin = getTargetMin(targetVar);
      double targetMax = getTargetMax(targetVar);
      int freqWeight = regSettings.getFrequencyWeightVar();
      
      // The first state is always created, so even with no interactions there is one job.
      DetectInteractionState state = new DetectInteractionState(target, targetMin, targetMax, freqWeight);
      allJobStates.add(state);
     
      // Remaining budget of the last state is returned so covariate pairs keep filling that state
      // before a new one is opened.
      double memUsage = addJobStateForTwoFactors(factors, factorsCategories, allJobStates);
      
      addJobStateForCov2Factor(factors, factorsCategories, covariates, memUsage, allJobStates);
    } 
    return allJobStates;
  }

  
   /**
   *
   * @param factors
   * @param factorsCategories
   * @param allJobStates
   * @return memory usage accounted to the last job state
   * 
   * Algorithm for two factors:
   * 1) put interactions until reaching max num, then create new DetectInteractionState.
   * 2) update the state and goto next factor pair
   */
  private double addJobStateForTwoFactors(List<Integer> factors, List<Integer> factorsCategories, 
      List<DetectInteractionState> allJobStates) {
    double memUsage = 0.0;
    DetectInteractionState state = allJobStates.get(0);
    // Visits each unordered factor pair once, pairing every factor with the ones before it.
    for (int fac1 = 1; fac1 < factors.size(); fac1++) {
      for (int fac2 = 0; fac2 < fac1; fac2++) {
        Integer categories1 = factorsCategories.get(fac1);
        Integer categories2 = factorsCategories.get(fac2);
        Integer predictor1 = factors.get(fac1);
        Integer predictor2 = factors.get(fac2);
        // Example: factors with 3 and 4 categories add 24 * 3 * 4 = 288 to the usage.
        memUsage = memUsage + TWOFACTORS_CATEGORY * categories1 * categories2;
        // A new state starts when the budget is exceeded, but its counter resets to 0 instead of
        // to this pair's cost; a single pair larger than the budget still gets a state of its own.
        if (memUsage > MAX_MEM_MAPPER) {
          memUsage = 0;
          state =  new DetectInteractionState(state.getTarget(),
                                                state.getTargetMin(),
                                                state.getTargetMax(),
                                                state.getFreqWeight());
          allJobStates.add(state);
        }
        state.addTwoFactorsTuple4(new Tuple4<Integer, Integer, Integer, Integer>(categories1, categories2, predictor1, predictor2));
      }
    }
    return memUsage;
  }

  /**
   * 
   * @param factors
   * @param factorsCategories
   * @param covariates
   * @param memUsage
   * @param allJobStates
   * @return memory usage accounted to the last job state
   * 
   * Algorithm for covariates:
   * 1) put interactions until reaching max num, then create new DetectInteractionState.
   * 2) update the state and goto next factor pair
   */
  private double addJobStateForCov2Factor(List<Integer> factors, List<Integer> factorsCategories, 
      List<Integer> covariates, double memUsage, List<DetectInteractionState> allJobStates) {
    DetectInteractionState state;
    state = allJobStates.get(allJobStates.size() - 1);
    // The covariate side is recorded with a category count of 1.
    final Integer LEVEL2 = 1;
    for (int cov = 0; cov < covariates.size(); cov++) {
      for (int fac = 0; fac < factors.size(); fac++) {
        Integer categories = factorsCategories.get(fac);
        Integer predictor1 = factors.get(fac);
        Integer predictor2 = covariates.get(cov);
        
        // Example: a factor with 5 categories adds 48 * 5 = 240.
        memUsage = memUsage + COV2FACTOR_CATEGORY * categories;
        if (memUsage > MAX_MEM_MAPPER) {
          memUsage = 0;
          state =  new DetectInteractionState(state.getTarget(),
                                                state.getTargetMin(),
                                                state.getTargetMax(),
                                                state.getFreqWeight());
          allJobStates.add(state);
        }
        state.addCov2FactorTuple4(new Tuple4<Integer, Integer, Integer, Integer>(categories, LEVEL2, predictor1, predictor2));
      }
    }
    return memUsage;
  }  
}
