/*
 * Wraps one engine execution result as a `DataIterator`, reading records from that result's record
 * channel. `next()` wraps each engine `Record` in an inner `DataRecordImp`. Its typed getters
 * return a value only when the field at that index holds a non-null value of the matching type.
 * `dispose()` discards the result, and `disposed()` reports whether that discard succeeded.
 * `ExecutionAdaptor.dispose` checks that flag and passes undisposed iterators to
 * `AnalyticServerAdaptor` for later cleanup.
 */
package com.ibm.spss.eas.adaptor.data;

import com.ibm.json.java.JSONArray;
import com.ibm.spss.eas.adaptor.common.DataValueHelper;
import com.ibm.spss.eas.adaptor.data.spi.DataIterator;
import com.ibm.spss.eas.adaptor.data.spi.DataRecord;
import com.qualara.ae.client.meta.records.RecordChannelExecutionResult;
import com.qualara.ae.client.meta.records.RecordIteratorSpec;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DateVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.ListVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.datarecord.TimeVal;
import com.qualara.datarecord.TimestampVal;

public class OutputIterator implements DataIterator {
	
	/**
	 * The name, data model and discard all come from this one result, so they always describe the
	 * same channel.
	 */
	private RecordChannelExecutionResult rcp;
	
	private RecordIteratorSpec iterator;
	
	private boolean disposed;
	
	public OutputIterator(RecordChannelExecutionResult rcp) {
		this.rcp = rcp;
		// The record iterator is taken once, here, and `hasNext`/`next` share it, so the records
		// can be read in a single pass only.
		this.iterator = rcp.getRecordChannel().getRecordIterator();
		disposed = false;
	}
	
	public String getName() {
		return rcp.getRecordChannel().getName();
	}
	
	public String getDataModel() {
		return rcp.getRecordChannel().getDataModel().toXmlString();
	}
	
	public boolean hasNext() {
		return iterator.hasNext();
	}
	
	public DataRecord next() {
		Record record = iterator.next();
		return new DataRecordImp(record);
	}
	
	public void dispose() {
		if (!disposed) {
			// The flag takes whatever `discard()` returns, so a discard that reports false leaves
			// the iterator undisposed and a later `dispose()` call tries again.
			disposed = rcp.discard();
		}
	}

	public boolean disposed() {
		return disposed ;
	}
	
	/**
	 * Views one engine record through the `DataRecord` getters without copying it. A missing
	 * field, a null value or a value of another type yields null rather than an exception or a
	 * conversion: `getLongValue` on a `RealVal` field returns null.
	 */
	private class DataRecordImp implements DataRecord {
		
		private Record r;
		
		DataRecordImp(Record r) {
			this.r = r;
		}

		public Long getLongValue(int index) {
			DataVal val = r.getField(index);
			Long result = null;
			if (val != null && val instanceof IntVal && !val.isNull())
				result = ((IntVal) val).getVal();
			return result;
		}

		public Double getDoubleValue(int index) {
			DataVal val = r.getField(index);
			Double result = null;
			if (val != null && val instanceof RealVal && !val.isNull())
				result = ((RealVal) val).getVal();
			return result;
		}

		public String getStringValue(int index) {
			DataVal val = r.getField(index);
			String result = null;
			if (val != null && val instanceof StringVal && !val.isNull())
				result = ((StringVal) val).getVal();
			return result;
		}

		public Double getTimeValue(int index) {
			DataVal val = r.getField(index);
			Double result = null;
			if (val != null && val instanceof TimeVal && !val.isNull())
				result = ((TimeVal) val).getVal();
			return result;
		}

		public Double getDateValue(int index) {
			DataVal val = r.getField(index);
			Double result = null;
			if (val != null && val instanceof DateVal && !val.isNull())
				result = ((DateVal) val).getVal();
			return result;
		}

		public Double getTimestampValue(int index) {
			DataVal val = r.getField(index);
			Double result = null;
			if (val != null && val instanceof TimestampVal && !val.isNull())
				result = ((TimestampVal) val).getVal();
			return result;
		}

		/**
		 * List fields come back as a `JSONArray` built by `DataValueHelper`;
		 * `InputRecordChannelSpec` turns such arrays back into `ListVal` on the input side.
		 */
		public JSONArray getListValue(int index) {
			DataVal val = r.getField(index);
			JSONArray result = null;
			if (val != null && val instanceof ListVal && !val.isNull())
				result = DataValueHelper.serializeListValue((ListVal) val);
			return result;
		}
		
	}
	
}
