package com.qualara.ae.orcinput.split.hive.readers;

import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.ListVal;
import com.qualara.datarecord.OpaqueVal;

/**
 * Readers for columns that cannot be converted into their field: every value reads as null of the
 * field's kind.
 */
public class NullFieldReaders {

    /**
     * Only holds reader classes.
     */
    private NullFieldReaders() {
    }

    /**
     * Used for non-primitive fields: every value reads as a null list.
     */
    public static class ListNullFieldReader implements FieldReader {
        @Override
        public DataVal getFieldFrom(Object value) {
            return ListVal.makeNull();
        }
    }

    /**
     * Used for column types with no conversion: every value reads as a null opaque value.
     */
    public static class OpaqueNullFieldReader implements FieldReader {
        @Override
        public DataVal getFieldFrom(Object value) {
            return OpaqueVal.makeNull();
        }
    }
}
