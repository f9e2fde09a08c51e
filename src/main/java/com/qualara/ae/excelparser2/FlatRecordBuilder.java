/*
 * Wraps an SSRow as a Record that reads through to the row on each call instead of copying it;
 * field index maps directly to position in the row.
 */
package com.qualara.ae.excelparser2;

import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;

class FlatRecordBuilder implements RecordBuilder {

	@Override
	public Record createRecord(final SSRow row) {
		return new Record() {

			@Override
			public DataVal getField(int index) {
				return row.get(index).getDataVal();
			}

			@Override
			public int getNumFields() {
				return row.size();
			}
		};
	}

}
