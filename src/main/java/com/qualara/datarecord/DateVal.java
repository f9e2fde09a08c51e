package com.qualara.datarecord;

/** A date value, held as seconds since 1970-01-01 (UTC) like the other date/time values. */
public class DateVal extends RealVal {

    /**
     * One shared null instance; makeNull always returns this same object.
     */
    private static final DateVal NULL = new DateVal((Double) null);

    public DateVal(double val) {
        super(val);
    }

    public DateVal(Double val) {
        super(val);
    }

    public static DateVal makeNull() {
        return NULL;
    }

    @Override
    protected DataType getValueType() {
        return DataType.DATE;
    }
}
