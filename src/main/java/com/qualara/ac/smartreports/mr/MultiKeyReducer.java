/*
 * Merges keyed mapper outputs into one statistics result per key and then finishes the statistics.
 * initReducer builds the settings that supply convergence limits. mergeMapperResults reads each
 * record as an SRMRResult, folds consecutive records that share a key into the first one through
 * addObject, stores each finished group, and then runs computeResultStatistics over every stored
 * result. The fields result and nMapperResults carry the group being folded between the merge loop
 * and addObject. getReduceResults returns whatever the last merge produced.
 */
package com.qualara.ac.smartreports.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmapreduce.Reducer;
import com.qualara.ac.acmath.AccumStats4InteractTests;
import com.qualara.ac.acmath.InteractTwoFactorsForContTarget;
import com.qualara.ac.acmath.TwowayLRTestForCategTarget;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.smartreports.base.SRUtility;
import com.qualara.ac.smartreports.settings.SRSettings;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;

import java.io.DataInput;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class MultiKeyReducer implements Reducer {

  public String copyright() {
    return "Copyright Example Vendor 2011";
  }

  private static Logger log = Logger.getLogger(MultiKeyReducer.class);
  /**
   * Replaced as a whole at the end of mergeMapperResults, so before any merge it is an empty map.
   */
  private Map<String, ACSerializable> reducerResults = new HashMap<String, ACSerializable>();
  SRSettings settings = null;
  /**
   * Accumulator for the key being merged: the first SRMRResult of each group, into which later
   * results of that group are merged in place.
   */
  SRMRResult result = null;
  /**
   * Count of mapper results folded into result for the current key; zero makes addObject take the
   * next result as the new accumulator instead of merging it.
   */
  int nMapperResults = 0;
  
  
  /**
   * Initializes the reducer by parsing and validating the settings.
   * Does nothing when {@code varList} is null.
   *
   * @param parameters  the {@link Parameters} instance.
   * @param varList     the {@link VarList} instance.
   * @param sharedData  the shared data (not used).
   */
  public void initReducer(Parameters parameters, VarList varList, DataInput sharedData) {
    
    if (log.isEnabledFor(Level.DEBUG))
        log.debug("Reducer initialization start"); 
  
    // When varList is null, settings stays unset; computeResultStatistics reads convergence limits
    // from settings whenever a result has two-way tests.
    if (varList == null) return;
    settings = new SRSettings();
    settings.parseAndValidateParameters(parameters, varList);
  
    if (log.isEnabledFor(Level.DEBUG))
      log.debug("Reducer initialization end");
  }
  /**
   * Gets the results of the reduce phase, keyed by result key.
   *
   * @return the map from key to reduced result.
   */
  public Map<String, ACSerializable> getReduceResults() {
    return reducerResults;

  }
  /**
   * Merges the mapper results.
   * <p>
   * Consecutive records with the same key are merged into one result; the statistics of each
   * merged result are then computed.
   */
  public void mergeMapperResults(RecordIterator iterator) {
   
    if (log.isEnabledFor(Level.DEBUG))
        log.debug("merge map results");
      
    // Built locally and published to reducerResults only after all statistics are computed.
    Map<String, ACSerializable> redResults = new HashMap<String, ACSerializable>();   
    String currentKey = null;
   
    
    while (iterator.hasNext()) {
        
      Record keyedRecord = iterator.next();   
      SRMRResult mapResult = (SRMRResult) SRUtility.readObject(SRMRResult.class, keyedRecord);
    
      String mapKey = mapResult.getKey(); 
      // The first record opens a group for its key.
      if(currentKey == null) {
          currentKey = mapKey;
          nMapperResults = 0;
      }
  
      // Grouping is by runs: a key change closes the previous group, so records with the same key
      // are expected to arrive next to each other. Example: keys A, A, B give group A with two
      // merged results and group B with one; A is stored when B arrives, and B is stored after the
      // loop.
      if (!mapKey.equals(currentKey)) {

          SRUtility.addToMap(redResults, currentKey, result);
          currentKey = mapKey;
          nMapperResults = 0;
        }     	    	  
      addObject(mapResult);
    }
     
    // No key change ever closes the final group, so it is stored here.
    if (result != null)
        SRUtility.addToMap(redResults, currentKey, result);

    if (log.isDebugEnabled()) {
          if (log.isEnabledFor(Level.DEBUG))
              log.debug("Number of key: " + redResults.size());
              if (log.isEnabledFor(Level.DEBUG))
                  log.debug("Proceed " + redResults.keySet().toString() + " keys");
     }
      
      //compute statistics  
      for (Map.Entry<String,ACSerializable> entry : redResults.entrySet()) {
          
          SRMRResult mapResult = (SRMRResult) entry.getValue();
          computeResultStatistics(mapResult);      
     }
     reducerResults = redResults;
  
  }
  
  /**
   * Finishes each accumulator of one merged result. One-way tests compute directly. A two-way test
   * for a continuous target gets its maximum iterations and tolerance from the continuous
   * settings. Any other two-way test is cast to the categorical two-way test, and its inner and
   * outer convergence limits must be set before computeStatistics runs.
   */
  private void computeResultStatistics(SRMRResult result) {
      
      
      List<AccumStats4InteractTests> oneWayResults = result.getAccumStatsForOneWay();
      if (oneWayResults != null) {
          for (AccumStats4InteractTests obj : oneWayResults) {
              obj.computeStatistics();
          }
      }  
      
      List<AccumStats4InteractTests> twoWayResults = result.getAccumStatsForTwoWay();
      if (twoWayResults != null) {
          for (AccumStats4InteractTests obj : twoWayResults) {
              if (obj instanceof InteractTwoFactorsForContTarget) {
                  InteractTwoFactorsForContTarget temp = (InteractTwoFactorsForContTarget) obj;
                  temp.computeStatistics(settings.getContSettings().getMaxIterForCont(), settings.getContSettings().getTolForCont());
              } else {
                  TwowayLRTestForCategTarget temp = (TwowayLRTestForCategTarget) obj;
                  temp.setParams4Convergence(settings.getCatSettings().getMaxIterCatInner(),  
                          settings.getCatSettings().getMaxIterCatOuter(), settings.getCatSettings().getTolCategInner(),
                          settings.getCatSettings().getTolCategOuter() );
                  temp.computeStatistics();
              }
             
          }
      }  
      
  }
  /**
   * Folds one mapper result into the current accumulator. Merging pairs the lists by position, so
   * every mapper must build its one-way and two-way lists in the same order, with at least as many
   * entries as the accumulator has.
   */
  private void addObject(SRMRResult mapperResult) {

      if (mapperResult == null)
          return;
      if (nMapperResults == 0)
        result = mapperResult;
      else {
    	    	  	
        boolean ret = true;
        List<AccumStats4InteractTests> accumStatsOneWay = result.getAccumStatsForOneWay();
        List<AccumStats4InteractTests> accumStatsTwoWay = result.getAccumStatsForTwoWay();
        
        List<AccumStats4InteractTests> addToOneWay = mapperResult.getAccumStatsForOneWay();
        List<AccumStats4InteractTests> addToTwoWay = mapperResult.getAccumStatsForTwoWay();        
        
        // The ret condition stops at the first merge that reports failure, leaving later entries
        // unmerged; the failure is raised below.
        for (int j = 0; j < accumStatsOneWay.size() && ret; j++) {
        	ret = (accumStatsOneWay.get(j)).merge(addToOneWay.get(j));
        }
        
        for (int j = 0; j < accumStatsTwoWay.size() && ret; j++) {
        	ret = (accumStatsTwoWay.get(j)).merge(addToTwoWay.get(j));
        }		
 
        // A failed merge in either list aborts the whole reduce with a computation error.
        if (!ret)
          throw new ACException(ACMessages.MATH_COMPUTATION_ERROR);
      }
      nMapperResults++;
      
    
  }
}
