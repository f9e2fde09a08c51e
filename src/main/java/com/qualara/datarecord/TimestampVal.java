/*
 * A timestamp held as a RealVal double; its TIMESTAMP value type makes BaseVal report TIMESTAMP or
 * NULL_TIMESTAMP, which RecordBinary writes as code 5 or 13.
 */
package com.qualara.datarecord;

/** A timestamp value, held as seconds since 1970-01-01 00:00 (UTC). */
public class TimestampVal extends RealVal {

    private static final TimestampVal NULL = new TimestampVal((Double) null);

    public TimestampVal(double val) {
        super(val);
    }

    public TimestampVal(Double val) {
        super(val);
    }

    public static TimestampVal makeNull() {
        return NULL;
    }

    @Override
    protected DataType getValueType() {
        return DataType.TIMESTAMP;
    }
}
