package com.qualara.ac.tse.cluster;

import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.tse.base.RepSeriesRecord;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;

/**
 * Iterating the RepSeriesRecord
 * 
 */
public class ReduceSeriesRecordIterator implements Traversable<RepSeriesRecord> 
{

    /**
     * Current iterated RepSeriesRecord
     */
    private RepSeriesRecord curRecord = null;

    /**
     * ClusterRespresentSeries corresponding with current iterated
     * RepSeriesRecord
     */
    private ClusterRespresentSeries curClusterSeries = null;

    /**
     * The index of iterating the series record
     */
    private int curSerieIndex = 0;

    /**
     * Record iterator
     */
    private RecordIterator rawIt = null;

    /**
     * Next ClusterRespresentSeries
     */
    private ClusterRespresentSeries nextClusterSeries = null;

    /**
     * If only iterate records in one cluster at one time
     */
    private boolean oneItPerCluster = true;

    /**
     * Constructor, initialize iterator
     * 
     * @param rawIt
     *            input iterator
     * @param curClusterSeries
     *            The ClusterRespresentSeries object which record is
     *            iterating
     * @param oneItPerCluster
     *            If only iterate records in one cluster at one time
     */
    public ReduceSeriesRecordIterator(RecordIterator rawIt, ClusterRespresentSeries curClusterSeries,
            boolean oneItPerCluster) 
    {
        // The first record is fetched here, so hasNext() is valid straight after construction.
        this.rawIt = rawIt;
        this.curClusterSeries = curClusterSeries;
        this.oneItPerCluster = oneItPerCluster;
        fetchNextRecord();
    }

    /**
     * Set selected cluster series
     * 
     * @param selectClusterSeries
     *            the selected cluster series
     */
    public void setSelectedClusterSeries(ClusterRespresentSeries selectClusterSeries) 
    {
        // Series IDs of every cluster record read after this call are added to the given series.
        // Records already read by the constructor are not added.
        selectedClusterSeries = selectClusterSeries;
    }

    private ClusterRespresentSeries selectedClusterSeries;

    @Override
    public boolean hasNext() {
        return curRecord != null;
    }

    @Override
    public RepSeriesRecord next() 
    {
        // The iterator reads one record ahead; next() returns the held record and prefetches the
        // following one. Once hasNext() is false, it returns null.
        RepSeriesRecord result = curRecord;
        fetchNextRecord();
        return result;
    }

    /**
     * Get next ClusterRespresentSeries object which is corresponding to next
     * cluster label
     * 
     * @return next ClusterRespresentSeries object
     */
    public ClusterRespresentSeries getNextClusterSeries() 
    {
        return nextClusterSeries;
    }

    /**
     * fetch the next series record
     */
    private void fetchNextRecord() 
    {
        curRecord = null;
        // This first drains the represent series of the current cluster record, then reads the
        // next cluster record from the raw iterator.
        if (curClusterSeries != null && curSerieIndex < curClusterSeries.getNumOfRepresentSeries()) 
        {

            curRecord = curClusterSeries.getSeriesRecordList().get(curSerieIndex);
            curSerieIndex++;

        } else if (rawIt.hasNext()) 
        {

            ClusterRespresentSeries clusterSeries = ComponentUtils.readObject(ClusterRespresentSeries.class, rawIt.next());
            // With oneItPerCluster set, iteration stops at the first record whose label differs.
            // That record is kept as nextClusterSeries so the caller can resume from it, since it
            // has already been consumed from rawIt.
            if ((curClusterSeries == null) || (!oneItPerCluster) || (clusterSeries.getClusterLabel().equals(curClusterSeries.getClusterLabel()))) 
            {
                curClusterSeries = clusterSeries;
                curSerieIndex = 0;
                if (selectedClusterSeries != null) 
                {
                    selectedClusterSeries.getAllSeriesIDSet().addAll(clusterSeries.getAllSeriesIDSet());
                }
                // This recursion skips cluster records that hold no represent series. Each call
                // consumes one raw record.
                fetchNextRecord();
            } else 
            {
                nextClusterSeries = clusterSeries;
            }
        }
    }
}
