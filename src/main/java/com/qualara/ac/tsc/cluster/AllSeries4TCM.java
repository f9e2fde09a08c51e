package com.qualara.ac.tsc.cluster;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.tsc.base.RepSeriesRecordIterator;
import com.qualara.ac.tsc.base.TSCUtility;
import com.qualara.ac.tsc.mr.AllRepSelectRedSharedData;
import com.qualara.ac.tsc.settings.TSCSettings;
import com.qualara.ac.tse.base.RepSeriesRecord;
import com.qualara.ac.tse.cluster.ClusterRespresentSeries;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * The class to generate all series ids for TCM: all series id + other representative series' ids
 *
 */
public class AllSeries4TCM {
    public  String copyright() {
        return "Copyright Example Vendor 2011";
    }

    private static Logger log = Logger.getLogger(AllSeries4TCM.class);

    /**
     * tsc settings
     */
    private TSCSettings settings;
    
	
	/**
	 * map of clusterLabel and AllSeriesResult
	 */
	private Map<String, AllSeriesResult> allSeriesMap = new HashMap<String, AllSeriesResult>();
    
	
    /**
     * key represents the cluster label; value represents the representative series in all clusters
     */
    private Map<String, ClusterRespresentSeries> repSeries = null;
    
    List<String> clusterLables;
    
    /** content feature index list. */
	private List<Integer> featIndexList;
    
	
    /**
     * Constructor 
     * @param settings
     * @param sharedData
     */
    public AllSeries4TCM(TSCSettings settings, AllRepSelectRedSharedData sharedData) {
    	this.settings = settings;
    	this.clusterLables = sharedData.getClusterLabelList();
    	this.featIndexList = sharedData.getFeaturesIndexList();
        this.repSeries = sharedData.getRepSeries();
    }
    
    /**
     * fill all series ids
     * @param inputRecordChannel input record channel
     */
    public void proceedMapRecordChannel(RecordChannel inputRecordChannel) {
        // Every label from the shared data gets an empty result before reading, so a record whose
        // label is not in that list is an internal error, while a label with no records stays
        // empty.
        allSeriesMap.clear();
        for (int i = 0; i < clusterLables.size(); i++) {
            String clusterLabel = clusterLables.get(i);
            allSeriesMap.put(clusterLabel, new AllSeriesResult(clusterLabel));
        }
        // Each call clears the map first, so only the last input channel given to this object is
        // kept.
        fillAllSeriesID(getMapRecordIterator(inputRecordChannel));
    }

    /**
     * Get the map output record iterator
     * 
     * @return the map output record iterator
     */
    public RecordIterator getMapOutRecordIterator() {
       // Clusters with no series ids are dropped, so the map output holds only labels that saw at
       // least one record, keyed by label.
       return TSCUtility.asKeyedRecordIterator(filterOutNoSeriesIDCluster());
    }

    /**
     * merge mapper output
     * @param recordChannel mapper output
     */
    public void mergeMapResults(RecordChannel recordChannel) {
        // The first record is read before the map is cleared, so a channel with no records still
        // leaves an empty map and nothing is emitted.
        RecordIterator it = recordChannel.getRecordIterator();
        AllSeriesResult curMapResult = null;
        if (it.hasNext()) {
            curMapResult = ComponentUtils.readObject(AllSeriesResult.class, it.next());
        }
        allSeriesMap.clear();
        while (curMapResult != null) {
            // Several mappers can send a result for the same label; the first one is kept as the
            // holder and later id lists are appended, so duplicate ids across mappers are not
            // removed.
            AllSeriesResult oneSeriesIDs = allSeriesMap.get(curMapResult.getClusterLabel());
            if (oneSeriesIDs != null) {
                oneSeriesIDs.getSeriesIDList().addAll(curMapResult.getSeriesIDList());
            } else {
                allSeriesMap.put(curMapResult.getClusterLabel(), curMapResult);
            }
            if (it.hasNext()) {
                curMapResult = ComponentUtils.readObject(AllSeriesResult.class, it.next());
            } else {
                curMapResult = null;
            }
        }
        //Put other representive series IDs except its own representative series
        for (Map.Entry<String, AllSeriesResult> entry : allSeriesMap.entrySet()) {
            String curKey = entry.getKey();
            // With no representative series the other-representative lists stay as read from the
            // mapper output.
            if (repSeries != null) {
                for (Map.Entry<String, ClusterRespresentSeries> reps : repSeries.entrySet()) {
                    if (reps.getKey().equals(curKey)) {
                        continue;
                    }
                    for (RepSeriesRecord onerep : reps.getValue().getSeriesRecordList()) {
                        entry.getValue().getOtherRepSeriesIDList().add(onerep.getSeriesID());
                    }
                }
            }
        }
        
    }

    /**
     * Get reduce output record iterator
     * 
     * @return reduce output record iterator
     */
    public RecordIterator getReduceOutRecordIterator() {
        // The reduce output is the merged results without keys, again with the empty clusters
        // removed.
        return TSCUtility.asRecordIterator(filterOutNoSeriesIDCluster().values());
    }
    
    
    /**
     * Fill all series id according its label
     * @param it Traversable
     */
    private void fillAllSeriesID(Traversable<RepSeriesRecord> it) {
    	if (log.isEnabledFor(Level.INFO)) {
            log.info("fillAllSeriesID");
        }
    	// The count is used only for the log line at the end.
    	int numOfRecords = 0; 
    	while (it.hasNext()) {
    		numOfRecords++;
    		RepSeriesRecord record = it.next();
    		String label = record.getClusterLabel();
    		AllSeriesResult curResult = allSeriesMap.get(label);
    		// A missing label stops the whole pass with an exception, leaving the map partly
    		// filled.
    		if (curResult != null) {
    			curResult.addSeriesIDFromRecord(record);
    		} else {
                if (log.isEnabledFor(Level.ERROR)) {
                    log.error("Current Label not exist");
                }
    			throw new ACException(ACMessages.INTERNAL_ERROR);
    		}
    	}
    	if (log.isEnabledFor(Level.INFO)) {
            log.info("Number of records:" + numOfRecords);
        }    	
    }
    
    /**
     * Filter out the clusters which don't have series ids
     * @return map of valid series clusters
     */
    private Map<String,ACSerializable> filterOutNoSeriesIDCluster() {
        // Only the size is taken from the source map; results are shared, not copied.
        Map<String,ACSerializable> result = new HashMap<String,ACSerializable>(allSeriesMap.size());
        for ( Map.Entry<String, AllSeriesResult> entry : allSeriesMap.entrySet()) {
            AllSeriesResult curSeriesIDs = entry.getValue();
            if (curSeriesIDs.getSeriesIDList().size() >= 1) {
                result.put(entry.getKey(), curSeriesIDs);
            }
        }
        return result;
    }
    

	/**
	 * Get the repseries iterator along with the given input record channel
	 * @param inputRecordChannel input record channel
	 * @return the repseries iterator
	 */
    private Traversable<RepSeriesRecord> getMapRecordIterator(RecordChannel inputRecordChannel) {
    	final RecordIterator rawIt = inputRecordChannel.getRecordIterator();
    	// The raw records are turned into series records using the shared feature index list, so
    	// the feature list must match the layout of the input records.
    	final RepSeriesRecordIterator inIt = new RepSeriesRecordIterator(rawIt,
    			settings, featIndexList);
    	// This wraps the iterator only to expose it as a Traversable; it does not buffer or
    	// filter.
    	return new Traversable<RepSeriesRecord>(){

			@Override
			public boolean hasNext() {
				return inIt.hasNext();
			}

			@Override
			public RepSeriesRecord next() {
				return inIt.next();
			}
    		
    	};
    }

}
