package com.qualara.datarecord;

/** An integer value (64 bit). */
public class IntVal extends BaseVal<Long> {

    /**
     * One shared null instance; makeNull always returns this same object.
     */
    private static final IntVal NULL = new IntVal((Long) null);

    public IntVal(long val) {
        super(val);
    }

    public IntVal(Long val) {
        super(val);
    }

    public static IntVal makeNull() {
        return NULL;
    }

    /** The value; a NullPointerException for a null value (check isNull first). */
    public long getVal() {
        return val;
    }

    @Override
    protected DataType getValueType() {
        return DataType.INT;
    }
}
