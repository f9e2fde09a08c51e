package com.qualara.ac.tse.base;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.actimeseries.meta.SeriesRecord;
import com.qualara.ac.actimeseries.meta.SeriesRecordIterator;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;

import java.util.List;

/**
 * This class is inherits {@see com.qualara.ac.actimeseries.meta.SeriesRecordIterator}.
 * it is implemented for the Cluster MR job in TSE.
 * 
 *
 */
public class RepSeriesRecordIterator extends SeriesRecordIterator {

    public String copyright() {
        return "Copyright Example Corp. 2011";
    }


    /**
     * Construct an object of {@see RepSeriesRecordIterator}
     * @param rawRecordIterator  A given  {@see com.qualara.analyticframework.api.pull.RecordIterator} object the interator
     * @param settings  The settings of TSE component
     * @param featureIndexList  The index list of the features of the time series
     */
    public RepSeriesRecordIterator(RecordIterator rawRecordIterator, TSESettings settings, List<Integer> featureIndexList){
    	super( rawRecordIterator, settings);
    	this.featureIndexList = featureIndexList;
    	// -1 means no label index is set, and next() then reads the label from the last field.
    	this.indexOfClusterLabel = -1;
    }


    
    ///////////////////////////////////////
    //Traversable functions
    ///////////////
    @Override
    public RepSeriesRecord next() {
      SeriesRecord seriesRecord =  super.next();
      Record rawRecord =  seriesRecord.getRawRecord();
      // One feature is read per configured index, in list order, so features[i] corresponds to
      // featureIndexList.get(i).
      double[] features = new double[featureIndexList.size()];
      for (int i = 0; i<featureIndexList.size(); i++){
    	  features[i] = ACUtils.doubleValue(rawRecord.getField(featureIndexList.get(i)));
      }
      String clusterLable = null;
      // without a known index, the cluster label is taken from the last field
      if (indexOfClusterLabel==-1){
    	  // This needs the raw record to have at least one field and a non-null last field, or
    	  // toString fails.
    	  clusterLable = rawRecord.getField(rawRecord.getNumFields()-1).toString();
      }
      else{
    	  clusterLable = rawRecord.getField(indexOfClusterLabel).toString();
      }
      return new RepSeriesRecord(seriesRecord, features, clusterLable);
    }


	/** Store the feature index list  */
	protected List<Integer> featureIndexList ;
	
	/** Store the index of the cluster label field */
	protected int indexOfClusterLabel;
	
}
