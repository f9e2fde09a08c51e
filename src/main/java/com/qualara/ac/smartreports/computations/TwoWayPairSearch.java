package com.qualara.ac.smartreports.computations;

import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.acmath.AccumStats4InteractTests;
import com.qualara.ac.acmath.TopNKeeper;
import com.qualara.math.MissingValue;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Selects the first factor indices of the top K reports, ranked by their
 * accumulated statistics.
 */
public class TwoWayPairSearch {

   /**
    * 
    * Invoke the search algorithm, record the factor index list 
    * of the top K reports.
    * 
    * @param objs the accumulated report results.
    * @param K number of top reports to keep.
    * @return the first factor index of each kept report.
    */
   public static List<Integer> search(List<AccumStats4InteractTests> objs, int K) {
      // Logging is guarded so the message is only built when debug output is enabled.
      if (log.isEnabledFor(Level.DEBUG)) {
         log.debug("TwoWayPairSearch.search() begin");
      }
      
      // keep the top K reports
      TopNKeeper<Tuple2<AccumStats4InteractTests, Integer>> keeper = new TopNKeeper<Tuple2<AccumStats4InteractTests, Integer>>(
            K, 
            new Comparator<Tuple2<AccumStats4InteractTests, Integer>> () {

               // Orders by accumulated statistics, then by first factor index, and negates the
               // result so the keeper's ordering is reversed; the factor index makes equal
               // statistics order deterministically.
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
      
      // An empty list yields an empty result; a K larger than the number of usable reports returns
      // every usable report.
      for(AccumStats4InteractTests obj: objs) {
         // Reports whose fit measure is missing never enter the ranking, so the result can hold
         // fewer than K indices.
         if (!MissingValue.isMissing(obj.getFitMeasure())) {   // skip missing fit measures
            // Only the first factor index is kept, so for a two-way report the second factor is
            // dropped from the result.
            int[] factor = obj.getFactorIndices();
            
            keeper.update(new Tuple2<AccumStats4InteractTests, Integer>(obj, factor[0]));
         }
      }
      
      // collect the factor indices of the top K reports
      List<Integer> factorIndList = new ArrayList<Integer>();
      // The order of the returned indices is the order the keeper hands back its entries.
      List<Tuple2<AccumStats4InteractTests, Integer>> topK = keeper.getAll();
      for (Tuple2<AccumStats4InteractTests, Integer> obj : topK) {
         factorIndList.add(obj.second);
      }
      
      if (log.isEnabledFor(Level.DEBUG)) {
         log.debug("TwoWayPairSearch end");
      }
      
      return factorIndList;
      
   }
      
   public String copyright() { return "Copyright Northwind Software 2011"; }
   
//--------------------Private------------------------------------------//
   private static final Logger log = Logger.getLogger(TwoWayPairSearch.class);

}
