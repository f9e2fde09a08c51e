package com.qualara.ae.orcinput.split.hive.readers;

import com.qualara.datarecord.DataVal;

/**
 * Converts the value of one ORC column, as its Hive object inspector presents it, into the value
 * of the data model field it is read into.
 */
public interface FieldReader {
    /**
     * Callers pass null for a null cell. The result is then a null of the field's kind.
     */
    DataVal getFieldFrom(Object value);
}
