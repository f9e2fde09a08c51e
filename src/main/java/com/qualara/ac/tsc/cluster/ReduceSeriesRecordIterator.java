/*
 * Streams the representative series records of clusters whose descriptions are read one by one
 * from a raw record iterator. Each raw record is deserialized into a ClusterRespresentSeries, and
 * that object's records are returned in list order. With oneItPerCluster set, iteration ends at
 * the first description whose label differs from the current cluster. That description is kept for
 * getNextClusterSeries, so the caller can start the next iterator from it.
 */
package com.qualara.ac.tsc.cluster;

import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.tse.base.RepSeriesRecord;
import com.qualara.ac.tse.cluster.ClusterRespresentSeries;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;

public class ReduceSeriesRecordIterator implements Traversable<RepSeriesRecord>{

    private RepSeriesRecord curRecord=null;

    private ClusterRespresentSeries curClusterSeries=null;

    private int curSerieIndex=0;

    private RecordIterator rawIt=null;

    /**
     * Holds the description that ended iteration. It has already been consumed from rawIt, so this
     * field is the only way to reach it.
     */
    private ClusterRespresentSeries nextClusterSeries=null;

    private boolean oneItPerCluster=true;

    public ReduceSeriesRecordIterator(RecordIterator rawIt,ClusterRespresentSeries curClusterSeries,boolean oneItPerCluster){
        this.rawIt=rawIt;
        this.curClusterSeries=curClusterSeries;
        this.oneItPerCluster=oneItPerCluster;
        fetchNextRecord();
    }

    public boolean hasNext(){
        return curRecord!=null;
    }

    public RepSeriesRecord next(){
        RepSeriesRecord result=curRecord;
        fetchNextRecord();
        return result;
    }

    public ClusterRespresentSeries getNextClusterSeries(){
        return nextClusterSeries;
    }

    private void fetchNextRecord(){
        curRecord=null;

        if(curClusterSeries!=null&&curSerieIndex<curClusterSeries.getNumOfRepresentSeries()){
            curRecord=curClusterSeries.getSeriesRecordList().get(curSerieIndex);
            curSerieIndex++;
        }else if(rawIt.hasNext()){
            ClusterRespresentSeries clusterSeries=ComponentUtils.readObject(ClusterRespresentSeries.class, rawIt.next());
            // A null current cluster accepts any label. Example: labels A, A, B with
            // oneItPerCluster true yield the records of both A descriptions, then stop with B
            // stored.
            if((curClusterSeries==null)||(oneItPerCluster==false)||(clusterSeries.getClusterLabel().equals(curClusterSeries.getClusterLabel()))){
                curClusterSeries=clusterSeries;
                curSerieIndex=0;
                // Recurses to return the new cluster's first record. A description with no
                // representative series recurses again into the next raw record.
                this.fetchNextRecord();
            }else{
                nextClusterSeries=clusterSeries;
            }
        }
    }

}
