package com.qualara.datarecord;

/** A real (double) value; also the base of the date and time values, which are held as reals. */
public class RealVal extends BaseVal<Double> {

    /**
     * makeNull always returns this single null instance.
     */
    private static final RealVal NULL = new RealVal((Double) null);

    /** A null (missing) real value. */
    public RealVal() {
        // This gives a new null value, separate from the shared one that makeNull returns.
        super(null);
    }

    public RealVal(double val) {
        super(val);
    }

    public RealVal(Double val) {
        super(val);
    }

    public static RealVal makeNull() {
        return NULL;
    }

    /** The value, or null for a null value. */
    public Double getVal() {
        return val;
    }

    @Override
    protected DataType getValueType() {
        return DataType.REAL;
    }
}
