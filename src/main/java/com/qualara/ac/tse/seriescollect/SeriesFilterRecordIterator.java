/*
 * Adapts a SeriesRecordIterator to the plain RecordIterator contract. The raw iterator and
 * settings are wrapped at construction, and hasNext, next and getProgress all delegate to that
 * wrapper.
 */
package com.qualara.ac.tse.seriescollect;

import com.qualara.ac.actimeseries.meta.SeriesRecord;
import com.qualara.ac.actimeseries.meta.SeriesRecordIterator;
import com.qualara.ac.tse.settings.TSESettings;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.Record;

public class SeriesFilterRecordIterator implements RecordIterator {
	public String copyright(){ return "Copyright Sample Vendor 2011"; }

	protected SeriesRecordIterator seriesRecordItrator;

	public SeriesFilterRecordIterator(RecordIterator rawRecordItrator, TSESettings settings) {
		seriesRecordItrator = new SeriesRecordIterator(rawRecordItrator, settings);
	}

	public boolean hasNext() {
		return seriesRecordItrator.hasNext();
	}

	public Record next(){
		// Callers receive the raw Record carried by each SeriesRecord, not the SeriesRecord
		// itself.
		SeriesRecord seriesRecord = seriesRecordItrator.next();
		return seriesRecord.getRawRecord();
	}

	public float getProgress(){
		return seriesRecordItrator.getProgress();
	}

}
