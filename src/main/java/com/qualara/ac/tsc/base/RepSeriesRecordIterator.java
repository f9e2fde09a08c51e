/*
 * Wraps SeriesRecordIterator so that each series record it yields also carries a feature vector
 * and a cluster label read from the record's raw fields, packaged as a RepSeriesRecord.
 */
package com.qualara.ac.tsc.base;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.actimeseries.meta.SeriesRecord;
import com.qualara.ac.actimeseries.meta.SeriesRecordIterator;
import com.qualara.ac.tsc.settings.TSCSettings;
import com.qualara.ac.tse.base.RepSeriesRecord;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;

import java.util.List;

public class RepSeriesRecordIterator extends SeriesRecordIterator {
	
	protected List<Integer> featureIndexList;
	/**
	 * Boxed so that null can mean no explicit label column; the constructor sets it to null.
	 */
	protected Integer indexOfClusterLabel;

    public String copyright() {
        return "Copyright Example Vendor 2011";
    }
	
	public RepSeriesRecordIterator(RecordIterator rawRecordIterator, TSCSettings settings, 
			List<Integer> featureIndexList) {
		super(rawRecordIterator, settings);
		this.featureIndexList = featureIndexList;
		this.indexOfClusterLabel = null;
	}
	
	@Override
	public RepSeriesRecord next() {
		SeriesRecord seriesRecord = super.next();
		Record rawRecord = seriesRecord.getRawRecord();
		
		// Features follow featureIndexList order: with indexes [2, 5], features[0] is raw field 2
		// and features[1] is raw field 5, each converted by ACUtils.doubleValue.
		double[] features = new double[featureIndexList.size()];
		for (int i = 0; i < featureIndexList.size(); ++i) {
			features[i] = ACUtils.doubleValue(rawRecord.getField(featureIndexList.get(i)));
		}
		
		// without an explicit label index, the cluster label is the last field
		String clusterLable = null;
		if(indexOfClusterLabel == null) {
			// A record with 6 fields gives field 5; a null field here throws NullPointerException
			// from toString.
			clusterLable = rawRecord.getField(rawRecord.getNumFields() - 1).toString();
		}
		else {
			clusterLable = rawRecord.getField(indexOfClusterLabel).toString();
		}
		
		return new RepSeriesRecord(seriesRecord, features, clusterLable);
	}
	
}
