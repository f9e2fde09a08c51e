/*
 * Holds what the JSON writer exports: a list of cross-correlations and two maps keyed by cluster
 * label. fillClusterRepSeriesAndAllSeries fills those maps from cluster results. Representative
 * series IDs are encoded into container keys, while the all-series IDs are copied unchanged. Both
 * maps are created empty, so they are never null.
 */
package com.qualara.ac.tse.output;

import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.tse.base.RepSeriesRecord;
import com.qualara.ac.tse.base.TSEUtility;
import com.qualara.ac.tse.cluster.ClusterRespresentSeries;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.ac.tse.statistics.impl.CrossCorrelation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TSEOutputResult {
    public String copyright(){return "Copyright Example Vendor 2011";}

    private List<CrossCorrelation> ccf;
    private Map<String, List<String>> repSeries = new HashMap<String, List<String>>();
    private Map<String, List<String>> allSeries = new HashMap<String, List<String>> ();

    public List<CrossCorrelation> getCCF() {
        return ccf;
    }

    public void setCCF(List<CrossCorrelation> ccf) {
        this.ccf = ccf;
    }

    public Map<String, List<String>> getRepSeries() {
        return repSeries;
    }

   

    public Map<String, List<String>> getAllSeries() {
        return allSeries;
    }
    
    public void fillClusterRepSeriesAndAllSeries(Map<String, ClusterRespresentSeries>reps, VarList varList, TSESettings settings){
        for(Map.Entry<String, ClusterRespresentSeries> entry  : reps.entrySet()){
            List<String> oneReps = new ArrayList<String>();
            List<String> oneAlls = new ArrayList<String>();
            // All-series IDs are stored as they come from the cluster, without the encoding
            // applied to representatives.
            oneAlls.addAll(entry.getValue().getAllSeriesIDSet());
            for(RepSeriesRecord oneRep : entry.getValue().getSeriesRecordList()){
                // Encodes through the overload that takes the whole settings object, then joins
                // the resulting ints into one key string.
                oneReps.add(TSEUtility.generateContainerKey(TSEUtility.encodeSeriesID(oneRep.getSeriesID(),varList,settings)));
            }
            // put replaces any lists already stored under the same label, so a repeated call
            // overwrites clusters with matching keys and keeps the others.
            this.repSeries.put(entry.getKey(), oneReps);
            this.allSeries.put(entry.getKey(), oneAlls);
        }
    }
    

}
