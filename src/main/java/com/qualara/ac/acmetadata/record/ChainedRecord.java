package com.qualara.ac.acmetadata.record;

import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chained record lists multiple records and exposes their fields as one
 * continuous record.
 * 
 */
public class ChainedRecord implements Record {

    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    /**
     * Order matters: field positions are counted across records in this list order.
     */
    protected List<Record> records = new ArrayList<Record>();

    /**
     * Varargs are wrapped as a list and each record is appended in order.
     */
    public ChainedRecord(Record... records) {
        this(Arrays.asList(records));
    }

    public ChainedRecord(List<Record> records) {
        for (Record record : records) {
            addRecord(record);
        }
    }

    /**
     * Add a record to the end of the record list.
     * 
     * @param record
     *            the pluggable record
     */
    public void addRecord(Record record) {
        records.add(record);
    }

    /**
     * Reset the record.
     * 
     * @param pos
     *            the index of the records
     * @param record
     *            the new record
     */
    public void setRecord(int pos, Record record) {
        // An out-of-range position is ignored silently and no exception is thrown.
        if (pos >= 0 && pos < records.size()) {
            records.set(pos, record);
        }
    }

    /**
     * Get the size of the records.
     * 
     * @return the number of the records
     */
    public int getNumRecords() {
        return records.size();
    }

    /**
     * @see Record.getField
     * @param pos
     *            the index of the field
     * @return the dataval
     */
    public DataVal getField(int pos) {
        // Stays null when pos is negative or not below the total field count.
        DataVal result = null;
        int index = 0;
        for (Record record : records) {
            // Example: with records of 3 and 2 fields, pos 4 maps to field 1 of the second record.
            if (pos >= index && pos < index + record.getNumFields()) {
                result = record.getField(pos - index);
                break;
            }
            index += record.getNumFields();
        }

        return result;
    }

    /**
     * Get the number of the fields of many records.
     * 
     * @return the field size.
     */
    public int getNumFields() {
        // Summed fresh on each call, so records added later or resized records are counted.
        int result = 0;
        for (int i = 0; i < records.size(); ++i) {
            result += records.get(i).getNumFields();
        }
        return result;
    }
}
