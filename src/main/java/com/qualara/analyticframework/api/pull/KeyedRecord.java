package com.qualara.analyticframework.api.pull;

import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.control.Copyable;

/**
 * A datum tagged with a key. When wrapped by a {@link NamedRecord}, this type can be used to tag internal grouped data
 * structures.
 */
public class KeyedRecord implements Record, Copyable<KeyedRecord> {
    /**
     * The key is passed through as given and may be null.
     */
    private String key;
    private Record record;

    /**
     * Create a record tagged with the given key.
     *  
     * @param key key to tag the record with. Clients can use this key to associate arbitrary metadata to the record
     * @param rec the DataVals that this Record wraps.
     *
     * @see NamedRecord
     */
    public KeyedRecord(String key, Record rec) {
        this.key = key;
        this.record = rec;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public DataVal getField(int pos) {
        return record.getField(pos);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getNumFields() {
        return record.getNumFields();
    }
    
    public String getKey() {
        return key;
    }
    
    public Record getRecord() {
        return record;
    }
    
    @Override
    public KeyedRecord copy() {
        // The copy snapshots the field values into an eager record, so it no longer reads through
        // the original wrapped record.
        return new KeyedRecord(key, eagerRecord());
    }
    
    // Copies all field values of the wrapped record into an eagerly loaded record.
    private Record eagerRecord() {
        // A null wrapped record stays null in the copy rather than failing.
        if(record==null){
            return null;
        }else{
            int num = record.getNumFields();
            // One slot per field; a record with zero fields gives an empty array.
            DataVal values[] = new DataVal[num];
            for (int i=0; i < num; i++) {
                values[i] = record.getField(i);
            }
            
            return new EagerRecord(values);
        }
    }
    
    /**
     * Eagerly loaded {@link Record}.
     */
    protected static class EagerRecord implements Record {
        /**
         * The array is kept as passed, not copied, so later changes by the caller show through.
         */
        protected final DataVal values[];
        
        public EagerRecord(DataVal recValues[]) {
            this.values = recValues;
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
        public DataVal getField(int pos) {
            // Throws ArrayIndexOutOfBoundsException for pos outside 0 to length minus 1.
            return values[pos];
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getNumFields() {
            return values.length;
        }
    }
}
