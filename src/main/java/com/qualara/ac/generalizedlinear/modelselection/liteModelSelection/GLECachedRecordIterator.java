/*
 * Walks a list of cached double rows and presents each row as a Record through one reused wrapper
 * object.
 */
package com.qualara.ac.generalizedlinear.modelselection.liteModelSelection;

import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.math.MissingValue;

import java.util.List;

public class GLECachedRecordIterator implements RecordIterator {

	public String copyright() {
		return "Copyright Example Corp. 2011";
	}

	/**
	 * Record view of a double[]: a missing value gives the shared empty RealVal, and a null array
	 * or out-of-range index gives null.
	 */
	public static class GLECachedRecord implements Record{
		public String copyright() {
			return "Copyright Example Corp. 2011";
		}

		private double[] record = null;
		private DataVal missingVal = new RealVal();

		public void setData(double[] data) {
			record = data;
		}

		@Override
		public DataVal getField(int index) {
			if (null == record || index < 0 || index >= record.length)
				return null;
			if (MissingValue.isMissing(record[index]))
				return missingVal;
			else
				return new RealVal(record[index]);
		}

		@Override
		public int getNumFields() {
			// Requires setData to have been called first, because a null array throws here.
			return record.length;
		}

	}

	private List<double[]> data = null;
	private int pos = 0;
	private int dataSize = 0;
	private GLECachedRecord curRec = new GLECachedRecord();

	public GLECachedRecordIterator(List<double[]> cachedData) {
		data = cachedData;
		// The size is fixed here, so rows appended to the list later are never visited.
		dataSize = cachedData.size();
	}

	@Override
	public boolean hasNext() {
		return pos < dataSize;
	}

	@Override
	public Record next() {
		// The same curRec is returned each time, so a record kept by a caller changes on the next
		// call. There is no bounds check, so calling past the end fails in List.get.
		curRec.setData(data.get(pos));
		pos++;
		return curRec;
	}

	public float getProgress() {
		// For example, pos 25 of 100 rows gives 0.25; an empty list gives 0/0, which is NaN.
		return (float)pos/(float)dataSize;
	}

	public void setPos(int position) {
		pos = position;
	}

}
