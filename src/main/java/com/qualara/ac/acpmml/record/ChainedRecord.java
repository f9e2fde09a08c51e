package com.qualara.ac.acpmml.record;

import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;

import java.util.ArrayList;
import java.util.List;

/**
 * A record made of several records one after the other: its fields are the fields of the first
 * record, then those of the second, and so on. The parts can be replaced (setRecord), so one
 * chained record can be reused for each row.
 */
public class ChainedRecord implements Record {

	private final List<Record> records = new ArrayList<Record>();

	public ChainedRecord(Record first) {
		// The first part is always present, so index 0 is valid for setRecord and getRecord.
		records.add(first);
	}

	/** Adds a record after the others. */
	public void addRecord(Record record) {
		records.add(record);
	}

	/** Replaces the record at the index (0 for the first). */
	public void setRecord(int index, Record record) {
		records.set(index, record);
	}

	public Record getRecord(int index) {
		return records.get(index);
	}

	@Override
	public DataVal getField(int pos) {
		// Walks the parts in order, subtracting each part's size. With parts of 3 and 2 fields,
		// position 4 is field 1 of the second part.
		int p = pos;
		for (Record r : records) {
			int n = r.getNumFields();
			if (p < n) {
				return r.getField(p);
			}
			p -= n;
		}
		throw new IndexOutOfBoundsException("Field " + pos + " of " + getNumFields());
	}

	@Override
	public int getNumFields() {
		// Summed on every call, so it follows parts replaced by setRecord.
		int n = 0;
		for (Record r : records) {
			n += r.getNumFields();
		}
		return n;
	}
}
