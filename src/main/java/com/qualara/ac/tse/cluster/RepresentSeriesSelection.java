package com.qualara.ac.tse.cluster;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.actimeseries.meta.SeriesRecord;
import com.qualara.ac.tse.base.RepSeriesRecord;
import com.qualara.ac.tse.base.RepSeriesRecordChannel;
import com.qualara.ac.tse.base.RepSeriesRecordIterator;
import com.qualara.ac.tse.base.TSEUtility;
import com.qualara.ac.tse.mr.RepresentSelectSharedData;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;
import com.qualara.math.statistics.Power;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * This class selects represent series
 * 
 */
public class RepresentSeriesSelection 
{

    /**
     * Returns the copyright notice
     */
    public String copyright()
    {
        return "Copyright Example Vendor 2011";
    }
    /**
     * Logger of class RepresentSeriesSelection
     */
    private static Logger log = Logger.getLogger(RepresentSeriesSelection.class);

    /**
     * The tolerance for float compare
     */
    private static final double COEF_TOL = 32.0;

    /**
     * The TSE settings
     */
    private TSESettings settings;

    /**
     * The map of cluster label and ClusterRespresentSeries
     */
    private Map<String, ClusterRespresentSeries> representRecordsMap = new HashMap<String, ClusterRespresentSeries>();

    /**
     * Contains all cluster results
     */
    private ClusterResults clusterResults;

    /**
     * The variable list
     */
    private VarList varList;

    /**
     * The feature index list
     */
    private List<Integer> featIndexList;

    /**
     * The mean of statistics
     */
    private double[] mean;

    /**
     * The variance of statistics
     */
    private double[] variance;

    /**
     * RepresentSeriesSelection constructor
     * 
     * @param settings
     *            The TSE settings
     * @param sharedData
     *            represent select shared data
     */
    public RepresentSeriesSelection(TSESettings settings, RepresentSelectSharedData sharedData) 
    {
        this.settings = settings;
        this.clusterResults = sharedData.getClusterResult();
        this.featIndexList = sharedData.getFeaturesIndexList();
        this.varList = sharedData.getVarList();
        this.mean = sharedData.getMean();
        this.variance = sharedData.getVariance();
    }

    /**
     * Processes the records of the input record channel and selects the
     * represent series of each cluster.
     * 
     * @param inputRecordChannel
     *            The input record channel
     */
    public void proceedMapRecordChannel(RecordChannel inputRecordChannel) 
    {
        // Initialize the represent series of each cluster
        representRecordsMap.clear();
        List<String> clusterLables = clusterResults.getClusterLableList();
        List<double[]> featMeansInClusters = clusterResults.getFeatMeansInClusters();

        // Labels and feature means are paired by index, so their lists must have the same length.
        if (clusterLables.size() != featMeansInClusters.size())
            throw new ACException(ACMessages.INTERNAL_ERROR);

        for (int i = 0; i < clusterLables.size(); i++) 
        {
            String clusterLabel = clusterLables.get(i);
            // The means are cloned so the cluster series does not share arrays with
            // clusterResults.
            double[] featMeans = featMeansInClusters.get(i).clone();
            representRecordsMap.put(clusterLabel, new ClusterRespresentSeries(settings.getDistMeasureMethod(), clusterLabel, featMeans));
        }

        // The input channel is read twice: once to pick the record nearest each center, and again
        // on each round of fillOtherPointsInCluster. The channel must therefore give a fresh
        // iterator on every call.
        fillNearestPointsWithCenter(getMapRecordIterator(inputRecordChannel), false);

        fillOtherPointsInCluster(new RepSeriesRecordChannel() 
        {

            @Override
            public Traversable<RepSeriesRecord> getRecordIterator() 
            {
                return getMapRecordIterator(inputRecordChannel);
            }
        }, getLableNumOfSeriesList(clusterResults));
    }

    /**
     * Get the map output of the clusters which have represent series
     * 
     * @return keyed record iterator of the clusters
     */
    public RecordIterator getMapOutRecordIterator() 
    {
        return TSEUtility.asKeyedRecordIterator(filterOutNoRepresentCluster());
    }

    /**
     * Merges a number of map result datasets.
     * 
     * @param recordChannel
     *            The input record channel
     */
    public void mergeMapResults(RecordChannel recordChannel) 
    {
        RecordIterator it = recordChannel.getRecordIterator();
        ClusterRespresentSeries curMapResult = null;

        // The records are expected to be grouped by cluster label. Each ReduceSeriesRecordIterator
        // consumes one group and hands back the first record of the next group.
        if (it.hasNext()) 
        {
            curMapResult = ComponentUtils.readObject(ClusterRespresentSeries.class, it.next());
        }

        while (curMapResult != null) 
        {
            ClusterRespresentSeries selectSeries = representRecordsMap.get(curMapResult.getClusterLabel());
            if (selectSeries == null) 
            {
                // The first map result seen for a label supplies the center and initial ID set.
                // Later results for that label add their IDs through setSelectedClusterSeries.
                selectSeries = new ClusterRespresentSeries(curMapResult.getDistanceMeasure(), curMapResult.getClusterLabel(), curMapResult.getFeatMeans(), curMapResult.getAllSeriesIDSet());
                representRecordsMap.put(curMapResult.getClusterLabel(), selectSeries);
            }
            ReduceSeriesRecordIterator seriesIt = new ReduceSeriesRecordIterator(it, curMapResult, true);
            seriesIt.setSelectedClusterSeries(selectSeries);
            // With isMerge true, series IDs are not re-added; they come from the map results' ID
            // sets instead.
            fillNearestPointsWithCenter(seriesIt, true);
            curMapResult = seriesIt.getNextClusterSeries();
        }

        fillOtherPointsInCluster(new RepSeriesRecordChannel() 
        {

            @Override
            public Traversable<RepSeriesRecord> getRecordIterator() 
            {
                return new ReduceSeriesRecordIterator(recordChannel.getRecordIterator(), null, false);
            }
        }, getLableNumOfSeriesList(clusterResults));
    }

    /**
     * Get the reduce output of the clusters which have represent series
     * 
     * @return record iterator of the clusters
     */
    public RecordIterator getReduceOutRecordIterator() 
    {
        return TSEUtility.asRecordIterator(filterOutNoRepresentCluster().values());
    }

    /**
     * Merges the reduce result datasets
     * 
     * @param recordChannel
     *            The input record channel
     */
    public void mergeReduceResults(RecordChannel recordChannel) 
    {
        RecordIterator it = recordChannel.getRecordIterator();
        ClusterRespresentSeries curMapResult = null;

        while (it.hasNext()) 
        {
            curMapResult = ComponentUtils.readObject(ClusterRespresentSeries.class, it.next());
            // A later record with the same label replaces an earlier one.
            representRecordsMap.put(curMapResult.getClusterLabel(), curMapResult);
        }
    }

    /**
     * Return the final results of the finalization.
     * 
     * @return traverser
     */
    public Traversable<? extends SeriesRecord> getFinalizerResult() 
    {
        // logSelectedSeries is called twice. Both calls only write debug output.
        logSelectedSeries();
        // Output the final results
        final Iterator<ClusterRespresentSeries> it = representRecordsMap.values().iterator();
        logSelectedSeries();
        Traversable<RepSeriesRecord> result = new Traversable<RepSeriesRecord>() 
        {

            private RepSeriesRecord curRecord = null;

            private ClusterRespresentSeries curClusterSeries = null;

            private int curSerieIndex = 0;

            {
                // The first record is prefetched in the instance initializer, so hasNext() is
                // correct from the start.
                fetchNextRecord();
            }

            @Override
            public boolean hasNext() 
            {
                return curRecord != null;
            }

            @Override
            public RepSeriesRecord next() 
            {
                RepSeriesRecord result = curRecord;
                fetchNextRecord();
                return result;
            }

            private void fetchNextRecord() 
            {
                curRecord = null;
                if (curClusterSeries != null && curSerieIndex < curClusterSeries.getNumOfRepresentSeries()) 
                {
                    curRecord = curClusterSeries.getSeriesRecordList().get(curSerieIndex);                 
                    curSerieIndex++;
                } else if (it.hasNext()) 
                {
                    curClusterSeries = it.next();
                    curSerieIndex = 0;
                    fetchNextRecord();
                }
            }

        };
        return result;
    }

    /**
     * Get representRecordsMap
     * 
     * @return the map contains represent series info for each cluster
     */
    public Map<String, ClusterRespresentSeries> getRepresentRecordsMap() 
    {
        return representRecordsMap;
    }

    /**
     * Select the series records nearest with the center
     * 
     * @param it
     *            input iterator of record
     * @param isMerge
     *            if is merging, ignore the all series ID set
     */
    private void fillNearestPointsWithCenter(Traversable<RepSeriesRecord> it, boolean isMerge) 
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("Fill nearest point with center");
        }
        int size = representRecordsMap.size();
        Map<String, Double> minDistInClusters = new HashMap<String, Double>(size);
        Map<String, RepSeriesRecord> recordInClusters = new HashMap<String, RepSeriesRecord>(size);
        int numOfRecords = 0;
        while (it.hasNext())
        {
            numOfRecords++;
            RepSeriesRecord record = it.next();
            String label = record.getClusterLabel();

            ClusterRespresentSeries clustSeries = representRecordsMap.get(label);
            if (clustSeries == null) 
            {
                // Every record's label must be among the clusters set up beforehand; an unknown
                // label is treated as an internal error.
                throw new ACException(ACMessages.INTERNAL_ERROR);
            }

            if (!isMerge) 
            {
                clustSeries.getAllSeriesIDSet().add(TSEUtility.generateContainerKey(TSEUtility.encodeSeriesID(record.getSeriesID(), varList, settings)));
            }

            double dist = clustSeries.getDistWithCenter(record);
            Double minDist = minDistInClusters.get(label);

            // A distance that is almost equal to the current minimum does not replace it, so the
            // earliest of near-tied records is kept.
            if (updateMinDist(minDist, dist)) 
            {
                minDistInClusters.put(label, dist);
                recordInClusters.put(label, record);
            }
        }
        
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("Number of records:" + numOfRecords);
        }

        for (Map.Entry<String, RepSeriesRecord> entry : recordInClusters.entrySet()) 
        {
            ClusterRespresentSeries clustSeries = representRecordsMap.get(entry.getKey());
            if (clustSeries != null) 
            {
                // Each call adds at most one represent series per cluster: the nearest record
                // seen.
                clustSeries.addRepresentSeries(entry.getValue());
            } else 
            {
                throw new ACException(ACMessages.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Return true if there is no current minimum, or if dist is less than the
     * current minimum and the two doubles are not almost equal
     * 
     * @param curMin
     *            current minimum value
     * @param dist
     *            distance
     * @return true if current minimum value is large than distance
     */
    private boolean updateMinDist(Double curMin, double dist) 
    {
        // This relies on && binding tighter than ||. It returns true when curMin is null, or when
        // dist is smaller and not within COEF_TOL of curMin.
        return (curMin == null || !Power.almostEqual(curMin, dist, COEF_TOL) && dist < curMin);
    }

    /**
     * Return true if there is no current maximum, or if dist is larger than the
     * current maximum and the two doubles are not almost equal
     * 
     * @param curMax
     *            current maximum value
     * @param dist
     *            distance
     * @return true if distance is larger than current maximum value
     */
    private boolean updateMaxDist(Double curMax, double dist) 
    {
        // Like updateMinDist, but for the maximum. Near-ties keep the earlier record.
        return (curMax == null || !Power.almostEqual(curMax, dist, COEF_TOL) && dist > curMax);
    }

    /**
     * Get a list of cluster label and the number of series records corresponing
     * with each cluster label
     * 
     * @param results
     *            cluster results
     * @return a list of cluster labels and counts
     */
    private List<Tuple2<String, Long>> getLableNumOfSeriesList(ClusterResults results) 
    {
        List<Long> numOfSeriesInClusters = results.getNumOfSeriesInClusters();
        List<String> clusterLables = results.getClusterLableList();
        List<Tuple2<String, Long>> nSeriesInClusters = new ArrayList<Tuple2<String, Long>>(numOfSeriesInClusters.size());

        if (clusterLables.size() != numOfSeriesInClusters.size()) 
        {
            throw new ACException(ACMessages.INTERNAL_ERROR);
        }

        for (int i = 0; i < clusterLables.size(); i++) 
        {
            // One is subtracted for the represent series already taken as nearest to the center.
            // For example, a cluster of 4 series allows 3 more picks, and a cluster of 1 series
            // gets 0 and is never used.
            nSeriesInClusters.add(new Tuple2<String, Long>(clusterLables.get(i), numOfSeriesInClusters.get(i)-1));
        }
        return nSeriesInClusters;
    }

    /**
     * Select other represent series
     * 
     * @param recordChannel
     *            record channel
     * @param lableNumOfSeriesList
     *            list of cluster label and count
     */
    private void fillOtherPointsInCluster(RepSeriesRecordChannel recordChannel, List<Tuple2<String, Long>> lableNumOfSeriesList) 
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("Fill other points");
        }
        //Order list in number of series records descending order
        Collections.sort(lableNumOfSeriesList, new Comparator<Tuple2<String, Long>>() 
        {
            @Override
            public int compare(Tuple2<String, Long> o1, Tuple2<String, Long> o2) 
            {
                // Counts are sorted in descending order. removeClusters depends on this order.
                return o2.second.compareTo(o1.second);
            }
        });

        HashSet<String> useClusters = new HashSet<String>(lableNumOfSeriesList.size());
        for (int i = 0; i < lableNumOfSeriesList.size(); i++) 
        {
            Tuple2<String, Long> tup = lableNumOfSeriesList.get(i);
            // Clusters with no remaining series are excluded from the start.
            if (tup.second > 0) 
            {
                useClusters.add(tup.first);
            }
        }

        Map<String, Double> maxDistInClusters = new HashMap<String, Double>(useClusters.size());
        Map<String, RepSeriesRecord> recordInClusters = new HashMap<String, RepSeriesRecord>(useClusters.size());

        // Each round makes one full pass over the channel and adds at most one series per cluster:
        // the record whose minimum distance to the existing represent series is largest. This is
        // farthest-point selection.
        while (!useClusters.isEmpty()) 
        {
            removeClusters(useClusters, lableNumOfSeriesList);

            if (useClusters.isEmpty()) 
            {
                break;
            }

            maxDistInClusters.clear();
            recordInClusters.clear();
            Traversable<RepSeriesRecord> seriesIt = recordChannel.getRecordIterator();
            while (seriesIt.hasNext()) 
            {
                RepSeriesRecord record = seriesIt.next();
                String label = record.getClusterLabel();
                if (useClusters.contains(label)) 
                {

                    ClusterRespresentSeries clustSeries = representRecordsMap.get(label);
                    if (clustSeries == null) 
                    {
                        throw new ACException(ACMessages.INTERNAL_ERROR);
                    }

                    // Records already chosen are skipped so that no series is picked twice.
                    if (!clustSeries.containSeriesID(record.getSeriesID())) 
                    {
                        double dist = clustSeries.getMinDistWithRepresents(record);
                        if (updateMaxDist(maxDistInClusters.get(label), dist)) 
                        {
                            maxDistInClusters.put(label, dist);
                            recordInClusters.put(label, record);
                        }
                    }
                }
            }

            for (Map.Entry<String, RepSeriesRecord> entry : recordInClusters.entrySet()) 
            {
                ClusterRespresentSeries clustSeries = representRecordsMap.get(entry.getKey());
                if (clustSeries != null) 
                {
                    clustSeries.addRepresentSeries(entry.getValue());
                } else 
                {
                    throw new ACException(ACMessages.INTERNAL_ERROR);
                }
            }

            // The remaining count drops by one only for clusters that got a series this round.
            decNumOfSeriesInClusters(lableNumOfSeriesList, recordInClusters.keySet());

            Iterator<String> it = useClusters.iterator();
            while (it.hasNext()) 
            {
                // A cluster that found no candidate this round is dropped, which guarantees the
                // loop ends.
                if (!recordInClusters.containsKey(it.next())) {
                    it.remove();
                }
            }
        }
    }

    /**
     * decrease the number of series records of one cluster
     * 
     * @param lableNumOfSeriesList
     *            list of cluster labels and counts
     * @param labels
     *            labels of the clusters to decrease
     */
    private void decNumOfSeriesInClusters(List<Tuple2<String, Long>> lableNumOfSeriesList, Set<String> labels) 
    {
        for (int i = 0; i < lableNumOfSeriesList.size(); i++) 
        {
            Tuple2<String, Long> tup = lableNumOfSeriesList.get(i);
            if (labels.contains(tup.first)) 
            {
                tup.second--;
            }
        }
    }

    /**
     * Remove clusters when selected enough represent series
     * 
     * @param useClusters
     *            cluster label containers
     * @param lableNumOfSeriesList
     *            list of cluster labels and counts
     */
    private void removeClusters(Set<String> useClusters, List<Tuple2<String, Long>> lableNumOfSeriesList) 
    {

        for (Map.Entry<String, ClusterRespresentSeries> entry : representRecordsMap.entrySet()) 
        {
            // Clusters that have reached the per-cluster limit set in settings are dropped.
            if (entry.getValue().getNumOfRepresentSeries() >= settings.getNumInACluster()) 
            {
                useClusters.remove(entry.getKey());
            }
        }

        boolean removeBack = false;
        for (int i = 0; i < lableNumOfSeriesList.size(); i++) 
        {
            Tuple2<String, Long> tup = lableNumOfSeriesList.get(i);
            ClusterRespresentSeries clustSeries = representRecordsMap.get(tup.first);
            // Once one cluster in the sorted list has more represent series than its remaining
            // count, it and every later (smaller) cluster are dropped. removeBack stays true for
            // the rest of the loop.
            if (clustSeries != null && clustSeries.getNumOfRepresentSeries() > tup.second) 
            {
                removeBack = true;
            }
            if (removeBack) 
            {
                useClusters.remove(tup.first);
            }
        }
    }

    /**
     * Filter out no represent cluster
     * 
     * @return a map of cluster label and represent series records
     */
    private Map<String, ACSerializable> filterOutNoRepresentCluster() 
    {
        Map<String, ACSerializable> result = new HashMap<String, ACSerializable>(representRecordsMap.size());

        for (Map.Entry<String, ClusterRespresentSeries> entry : representRecordsMap.entrySet()) 
        {
            ClusterRespresentSeries repSeries = entry.getValue();
            // Clusters with no represent series are left out of the output.
            if (repSeries.getNumOfRepresentSeries() >= 1) 
            {
                result.put(entry.getKey(), repSeries);
            }
        }
        logSelectedSeries();
        return result;
    }

    /**
     * Log the selected represent series.
     */
    private void logSelectedSeries() 
    {
        for (Map.Entry<String, ClusterRespresentSeries> entry : representRecordsMap.entrySet()) 
        {
            ClusterRespresentSeries repSeries = entry.getValue();

            if (repSeries.getNumOfRepresentSeries() >= 1) 
            {
                if (log.isEnabledFor(Level.DEBUG))
                {
                    log.debug("Cluster label: " + entry.getKey());
                }
                for (RepSeriesRecord record : repSeries.getSeriesRecordList()) 
                {
                    if (log.isEnabledFor(Level.DEBUG))
                    {
                        log.debug("representatives: " + record.getSeriesID());
                    }
                }
            }
        }
    }

    /**
     * Generates series and corresponding features from input records
     * 
     * @param inputRecordChannel
     *            input record
     * @return traverser
     */
    private Traversable<RepSeriesRecord> getMapRecordIterator(RecordChannel inputRecordChannel) 
    {
        RecordIterator rawIt = inputRecordChannel.getRecordIterator();
        final RepSeriesRecordIterator inIt = new RepSeriesRecordIterator(rawIt, settings, featIndexList);
        return new Traversable<RepSeriesRecord>() 
        {

            @Override
            public boolean hasNext() 
            {
                return inIt.hasNext();
            }

            @Override
            public RepSeriesRecord next() 
            {
                RepSeriesRecord oneRec = inIt.next();
                // Features are standardized with the shared mean and variance only when all three
                // arrays have the same length. Otherwise the raw features pass through unchanged.
                if(mean != null && variance != null && oneRec.getFeatures() != null &&
                    mean.length == variance.length && mean.length == oneRec.getFeatures().length)
                {
                    for(int i = 0; i < mean.length; i++)
                    {
                        // Features with zero variance are left unscaled to avoid dividing by zero.
                        // Scaling writes into the record's own feature array.
                        if(Double.compare(variance[i], 0.0) > 0)
                        {
                            oneRec.getFeatures()[i] = ( oneRec.getFeatures()[i] - mean[i]) / Math.sqrt(variance[i]);
                        }
                    }
                }
                return oneRec;
            }
        };
    }
}
