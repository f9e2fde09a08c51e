package com.qualara.datarecord;

/** A time of day value, held as seconds since midnight. */
public class TimeVal extends RealVal {

    private static final TimeVal NULL = new TimeVal((Double) null);

    public TimeVal(double val) {
        super(val);
    }

    public TimeVal(Double val) {
        super(val);
    }

    public static TimeVal makeNull() {
        return NULL;
    }

    /**
     * This gives TIME in place of REAL, so a TimeVal is written with the TIME code. It is read
     * back as a TimeVal.
     */
    @Override
    protected DataType getValueType() {
        return DataType.TIME;
    }
}
