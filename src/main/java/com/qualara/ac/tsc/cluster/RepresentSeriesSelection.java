/*
 * Picks a small set of representative series for each cluster of a clustering result, in a map
 * step and a reduce step that share the per-label map representRecordsMap. In the map step,
 * proceedMapRecordChannel seeds one entry per cluster label and first adds the record nearest the
 * cluster mean. It then adds, round by round, the record farthest from the representatives already
 * chosen. mergeMapResults repeats those two passes over serialized map outputs, and
 * mergeReduceResults replaces entries wholesale. The getMapOut/getReduceOut/getFinalizerResult
 * methods then emit only clusters holding at least one representative. The constructor must run
 * first, because every pass reads the cluster results it captures.
 */
package com.qualara.ac.tsc.cluster;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.actimeseries.meta.SeriesRecord;
import com.qualara.ac.tsc.base.RepSeriesRecordIterator;
import com.qualara.ac.tsc.base.TSCUtility;
import com.qualara.ac.tsc.mr.RepresentSelectSharedData;
import com.qualara.ac.tsc.settings.TSCSettings;
import com.qualara.ac.tse.base.RepSeriesRecord;
import com.qualara.ac.tse.base.RepSeriesRecordChannel;
import com.qualara.ac.tse.cluster.ClusterRespresentSeries;
import com.qualara.ac.tse.cluster.ClusterResults;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;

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

public class RepresentSeriesSelection {
    public String copyright() {
        return "Copyright Example Company 2011";
    }

    private static Logger log = Logger.getLogger(RepresentSeriesSelection.class);

    private TSCSettings settings;

    /**
     * Per-label selection state read and written by every phase; only proceedMapRecordChannel
     * clears it, so the merge methods add to whatever it already holds.
     */
    private Map<String, ClusterRespresentSeries> representRecordsMap = new HashMap<String, ClusterRespresentSeries>();

    private ClusterResults clusterResults;

    /**
     * Passed to RepSeriesRecordIterator so that raw input records are turned into RepSeriesRecords
     * over these feature positions.
     */
    private List<Integer> featIndexList;

    public RepresentSeriesSelection(TSCSettings settings, RepresentSelectSharedData sharedData) {
        this.settings = settings;
        clusterResults = sharedData.getClusterResult();
        featIndexList = sharedData.getFeaturesIndexList();
    }

    /**
     * Rebuilds the map from scratch, one entry per cluster label, then runs the nearest pass once
     * and the fill pass over repeated fresh reads of the same channel; differing label and mean
     * list sizes throw an internal error before anything is added.
     */
    public void proceedMapRecordChannel(final RecordChannel inputRecordChannel) {
        representRecordsMap.clear();
        List<String> clusterLables = clusterResults.getClusterLableList();
        List<double[]> featMeansInClusters = clusterResults.getFeatMeansInClusters();
        if (clusterLables.size() == featMeansInClusters.size()) {
            for (int i = 0; i < clusterLables.size(); i++) {
                String clusterLabel = clusterLables.get(i);
                // The clone gives each entry its own means array, separate from the one held by
                // the shared cluster results.
                double[] featMeans = featMeansInClusters.get(i).clone();
                representRecordsMap.put(clusterLabel, new ClusterRespresentSeries(settings.getDistMeasureMethod(),
                        clusterLabel, featMeans));
            }

            // Must run before fillOtherPointsInCluster, whose distance is measured against the
            // representatives already chosen; this pass supplies the first one per cluster.
            fillNearestPointsWithCenter(getMapRecordIterator(inputRecordChannel));
            // A fresh iterator is built on every call because the fill pass scans the whole input
            // once per round.
            fillOtherPointsInCluster(new RepSeriesRecordChannel() {
                public Traversable<RepSeriesRecord> getRecordIterator() {
                    return getMapRecordIterator(inputRecordChannel);
                }
            }, getLableNumOfSeriesList(clusterResults));
        } else {
            throw new ACException(ACMessages.INTERNAL_ERROR);
        }
    }

    /**
     * Keyed by cluster label; clusters with no representative are dropped by
     * filterOutNoRepresentCluster.
     */
    public RecordIterator getMapOutRecordIterator() {
        return TSCUtility.asKeyedRecordIterator(filterOutNoRepresentCluster());
    }

    /**
     * The first record is read as a ClusterRespresentSeries. The loop then carries on with
     * whatever getNextClusterSeries hands back and stops when that is null. An entry is created
     * only for a label not yet present, so an existing entry keeps its own means and distance
     * measure. Each segment runs its own nearest pass, so a label seen in several segments can
     * gain one representative per segment.
     */
    public void mergeMapResults(final RecordChannel recordChannel) {
        RecordIterator it = recordChannel.getRecordIterator();
        ClusterRespresentSeries curMapResult = null;
        if (it.hasNext()) {
            curMapResult = ComponentUtils.readObject(ClusterRespresentSeries.class, it.next());
        }
        while (curMapResult != null) {
            ClusterRespresentSeries selectSeries = representRecordsMap.get(curMapResult.getClusterLabel());
            if (selectSeries == null) {
                representRecordsMap.put(curMapResult.getClusterLabel(), new ClusterRespresentSeries(curMapResult
                        .getDistanceMeasure(), curMapResult.getClusterLabel(), curMapResult.getFeatMeans()));
            }

            // The iterator is given the current header and the flag true; the final fill pass
            // below builds it with null and false instead.
            ReduceSeriesRecordIterator seriesIt = new ReduceSeriesRecordIterator(it, curMapResult, true);
            fillNearestPointsWithCenter(seriesIt);
            curMapResult = seriesIt.getNextClusterSeries();
        }

        fillOtherPointsInCluster(new RepSeriesRecordChannel() {
            public Traversable<RepSeriesRecord> getRecordIterator() {
                return new ReduceSeriesRecordIterator(recordChannel.getRecordIterator(), null, false);
            }
        }, getLableNumOfSeriesList(clusterResults));
    }

    /**
     * Unlike the map output, this emits the bare values with no key.
     */
    public RecordIterator getReduceOutRecordIterator() {
        if (log.isEnabledFor(Level.INFO)) {
            log.info("getReduceOutRecordIterator");
        }
        return TSCUtility.asRecordIterator(filterOutNoRepresentCluster().values());
    }

    /**
     * Each deserialized result replaces any entry with the same label, so the last record read for
     * a label wins; labels not in the channel keep their current entries.
     */
    public void mergeReduceResults(final RecordChannel recordChannel) {
        RecordIterator it = recordChannel.getRecordIterator();
        ClusterRespresentSeries curMapResult = null;
        while (it.hasNext()) {
            curMapResult = ComponentUtils.readObject(ClusterRespresentSeries.class, it.next());
            representRecordsMap.put(curMapResult.getClusterLabel(), curMapResult);
        }
    }

    /**
     * Flattens every cluster's representatives into one lazy stream. The map must not be
     * structurally changed while this is traversed, since it walks a live HashMap values iterator.
     */
    public Traversable<? extends SeriesRecord> getFinalizerResult() {
        logSelectedSeries();
        final Iterator<ClusterRespresentSeries> it = representRecordsMap.values().iterator();
        logSelectedSeries();
        Traversable<RepSeriesRecord> result = new Traversable<RepSeriesRecord>() {
            private RepSeriesRecord curRecord = null;

            private ClusterRespresentSeries curClusterSeries = null;

            private int curSerieIndex = 0;
            {
                // Prefetches so that hasNext is correct before the first next call; curRecord is
                // always one record ahead.
                fetchNextRecord();
            }

            public boolean hasNext() {
                return curRecord != null;
            }

            public RepSeriesRecord next() {
                RepSeriesRecord result = curRecord;
                fetchNextRecord();
                return result;
            }

            private void fetchNextRecord() {
                curRecord = null;
                // A cluster with zero representatives falls to the else branch, and the recursive
                // call moves straight to the next cluster; runs of empty clusters deepen the
                // recursion by one frame each.
                if (curClusterSeries != null && curSerieIndex < curClusterSeries.getNumOfRepresentSeries()) {
                    curRecord = curClusterSeries.getSeriesRecordList().get(curSerieIndex);
                    curSerieIndex++;
                } else if (it.hasNext()) {
                    curClusterSeries = it.next();
                    curSerieIndex = 0;
                    fetchNextRecord();
                }
            }
        };
        return result;
    }

    /**
     * Returns the field itself, so changes made by the caller change this object's state.
     */
    public Map<String, ClusterRespresentSeries> getRepresentRecordsMap() {
        return representRecordsMap;
    }

    /**
     * Makes one pass and keeps, per label, the record with the smallest getDistWithCenter; it then
     * adds at most one representative per label that appeared. For example, records at distances
     * 3, 1 and 1 in one label pick the first record at 1. Any record whose label has no entry
     * throws.
     */
    private void fillNearestPointsWithCenter(Traversable<RepSeriesRecord> it) {
        if (log.isEnabledFor(Level.INFO)) {
            log.info("Fill nearest point with center");
        }
        int size = representRecordsMap.size();
        Map<String, Double> minDistInClusters = new HashMap<String, Double>(size);
        Map<String, RepSeriesRecord> recordInClusters = new HashMap<String, RepSeriesRecord>(size);
        int numOfRecords = 0;
        while (it.hasNext()) {
            numOfRecords++;
            RepSeriesRecord record = it.next();
            String label = record.getClusterLabel();
            ClusterRespresentSeries clustSeries = representRecordsMap.get(label);
            if (clustSeries != null) {
                double dist = clustSeries.getDistWithCenter(record);
                // Strict greater-than keeps the earlier record on ties.
                if (minDistInClusters.get(label) == null || minDistInClusters.get(label) > dist) {
                    minDistInClusters.put(label, dist);
                    recordInClusters.put(label, record);
                }
            } else {
                throw new ACException(ACMessages.INTERNAL_ERROR);
            }
        }
        if (log.isEnabledFor(Level.INFO)) {
            log.info("Number of records:" + numOfRecords);
        }

        // Add the series nearest to the center of each cluster.
        for (Map.Entry<String, RepSeriesRecord> entry : recordInClusters.entrySet()) {
            ClusterRespresentSeries clustSeries = representRecordsMap.get(entry.getKey());
            if (clustSeries != null) {
                clustSeries.addRepresentSeries(entry.getValue());
            } else {
                throw new ACException(ACMessages.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Pairs each label with its series count minus one: a cluster of 5 series gives 4, and a
     * cluster of 1 gives 0 and is never filled. Differing list sizes throw.
     */
    private List<Tuple2<String, Long>> getLableNumOfSeriesList(ClusterResults results) {
        List<Long> numOfSeriesInClusters = results.getNumOfSeriesInClusters();
        List<String> clusterLables = results.getClusterLableList();
        List<Tuple2<String, Long>> nSeriesInClusters = new ArrayList<Tuple2<String, Long>>(numOfSeriesInClusters.size());
        if (clusterLables.size() == numOfSeriesInClusters.size()) {
            for (int i = 0; i < clusterLables.size(); i++) {
                nSeriesInClusters.add(new Tuple2<String, Long>(clusterLables.get(i),
                        numOfSeriesInClusters.get(i) - 1));
            }
        } else {
            throw new ACException(ACMessages.INTERNAL_ERROR);
        }
        return nSeriesInClusters;
    }

    /**
     * Greedy farthest-point filling. Each round rescans the channel, and for each active cluster
     * it adds the non-representative record whose minimum distance to the current representatives
     * is largest. The list is sorted by remaining count, largest first, because removeClusters
     * cuts everything after the first cluster that has overtaken its count.
     */
    private void fillOtherPointsInCluster(RepSeriesRecordChannel recordChannel,
            List<Tuple2<String, Long>> lableNumOfSeriesList) {
        if (log.isEnabledFor(Level.INFO)) {
            log.info("Fill other points");
        }
        // Sort the clusters by the number of series in descendent order.
        Collections.sort(lableNumOfSeriesList, new Comparator<Tuple2<String, Long>>() {
            public int compare(Tuple2<String, Long> o1, Tuple2<String, Long> o2) {
                return o2.second.compareTo(o1.second);
            }
        });
        // Save the list of cluster used for fill in.
        HashSet<String> useClusters = new HashSet<String>(lableNumOfSeriesList.size());
        for (int i = 0; i < lableNumOfSeriesList.size(); i++) {
            Tuple2<String, Long> tup = lableNumOfSeriesList.get(i);
            // Clusters whose count is zero or below never enter the fill set.
            if (tup.second > 0) {
                useClusters.add(tup.first);
            }
        }
        Map<String, Double> maxDistInClusters = new HashMap<String, Double>(useClusters.size());
        Map<String, RepSeriesRecord> recordInClusters = new HashMap<String, RepSeriesRecord>(useClusters.size());
        while (!useClusters.isEmpty()) {
            // This runs before every round, including the first, so clusters already at the
            // configured size or past their count are never scanned.
            removeClusters(useClusters, lableNumOfSeriesList);
            if (useClusters.isEmpty()) {
                break;
            }
            maxDistInClusters.clear();
            recordInClusters.clear();
            Traversable<RepSeriesRecord> seriesIt = recordChannel.getRecordIterator();
            while (seriesIt.hasNext()) {
                RepSeriesRecord record = seriesIt.next();
                String label = record.getClusterLabel();
                // Only consider the clusters still being filled in.
                if (useClusters.contains(label)) {
                    ClusterRespresentSeries clustSeries = representRecordsMap.get(label);
                    if (clustSeries != null) {
                        // Do not add the same series.
                        if (clustSeries.containSeriesID(record.getSeriesID())) {
                            // This avoids adding a series twice. A cluster whose records are all
                            // representatives gets no candidate and is dropped after the round,
                            // which is what lets the outer loop end.
                            continue;
                        }
                        double dist = clustSeries.getMinDistWithRepresents(record);
                        // Strict less-than keeps the earlier record on ties.
                        if (maxDistInClusters.get(label) == null || maxDistInClusters.get(label) < dist) {
                            maxDistInClusters.put(label, dist);
                            recordInClusters.put(label, record);
                        }
                    } else {
                        throw new ACException(ACMessages.INTERNAL_ERROR);
                    }
                }
            }
            // Add the series one by one by their labels.
            for (Map.Entry<String, RepSeriesRecord> entry : recordInClusters.entrySet()) {
                ClusterRespresentSeries clustSeries = representRecordsMap.get(entry.getKey());
                if (clustSeries != null) {
                    clustSeries.addRepresentSeries(entry.getValue());
                } else {
                    throw new ACException(ACMessages.INTERNAL_ERROR);
                }
            }
            // decrement the number of series in the cluster.
            decNumOfSeriesInClusters(lableNumOfSeriesList, recordInClusters.keySet());
            // remove the clusters that got no new series from the fill in cluster set.
            Iterator<String> it = useClusters.iterator();
            while (it.hasNext()) {
                if (!recordInClusters.containsKey(it.next())) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Mutates the tuples in place; the list keeps the order from the initial sort and is not
     * re-sorted.
     */
    private void decNumOfSeriesInClusters(List<Tuple2<String, Long>> lableNumOfSeriesList, Set<String> labels) {
        for (int i = 0; i < lableNumOfSeriesList.size(); i++) {
            Tuple2<String, Long> tup = lableNumOfSeriesList.get(i);
            if (labels.contains(tup.first)) {
                tup.second = tup.second - 1;
            }
        }
    }

    /**
     * Remove the cluster which has reached the required represent number or the cluster after the removed.
     * 
     * @param useClusters
     * @param lableNumOfSeriesList
     */
    private void removeClusters(Set<String> useClusters, List<Tuple2<String, Long>> lableNumOfSeriesList) {
        for (Map.Entry<String, ClusterRespresentSeries> entry : representRecordsMap.entrySet()) {
            if (entry.getValue().getNumOfRepresentSeries() >= settings.getNumInACluster()) {
                useClusters.remove(entry.getKey());
            }
        }
        // Remove by Lable after which the Cluster that has reached the
        // expected number of series.
        boolean removeBack = false;
        for (int i = 0; i < lableNumOfSeriesList.size(); i++) {
            Tuple2<String, Long> tup = lableNumOfSeriesList.get(i);
            ClusterRespresentSeries clustSeries = representRecordsMap.get(tup.first);
            if (clustSeries != null && clustSeries.getNumOfRepresentSeries() > tup.second) {
                removeBack = true;
            }
            if (removeBack) {
                useClusters.remove(tup.first);
            }
        }
    }

    /**
     * Shared by both output methods; also logs the selection.
     */
    private Map<String, ACSerializable> filterOutNoRepresentCluster() {
        Map<String, ACSerializable> result = new HashMap<String, ACSerializable>(representRecordsMap.size());
        for (Map.Entry<String, ClusterRespresentSeries> entry : representRecordsMap.entrySet()) {
            ClusterRespresentSeries repSeries = entry.getValue();
            // Output only the clusters which have associated represent series.
            if (repSeries.getNumOfRepresentSeries() >= 1) {
                result.put(entry.getKey(), repSeries);
            }
        }
        logSelectedSeries();
        return result;
    }

    /**
     * Logging happens only when INFO is enabled, but the map is walked regardless.
     */
    private void logSelectedSeries() {
        // Log the clusters which have associated represent series.
        for (Map.Entry<String, ClusterRespresentSeries> entry : representRecordsMap.entrySet()) {
            ClusterRespresentSeries repSeries = entry.getValue();
            if (repSeries.getNumOfRepresentSeries() >= 1) {
                if (log.isEnabledFor(Level.INFO)) {
                    log.info("Cluster label: " + entry.getKey());
                }
                for (RepSeriesRecord record : repSeries.getSeriesRecordList()) {
                    if (log.isEnabledFor(Level.INFO)) {
                        log.info("representatives: " + record.getSeriesID());
                    }
                }
            }
        }
    }

    /**
     * Each call takes a new raw iterator from the channel, so repeated calls restart the input
     * from its beginning.
     */
    private Traversable<RepSeriesRecord> getMapRecordIterator(RecordChannel inputRecordChannel) {
        RecordIterator rawIt = inputRecordChannel.getRecordIterator();
        final RepSeriesRecordIterator inIt = new RepSeriesRecordIterator(rawIt, settings, featIndexList);
        return new Traversable<RepSeriesRecord>() {
            public boolean hasNext() {
                return inIt.hasNext();
            }

            public RepSeriesRecord next() {
                return inIt.next();
            }
        };
    }
}
