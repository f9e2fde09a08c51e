package com.qualara.datarecord;

/** A row of data: a fixed number of typed field values. */
public interface Record {

    /**
     * pos runs from 0 to getNumFields() - 1.
     */
    DataVal getField(int pos);

    int getNumFields();
}
