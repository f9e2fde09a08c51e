package com.qualara.datarecord;

/** A string value. */
public class StringVal extends BaseVal<String> {

    /**
     * makeNull returns this same instance for every null string. It is not a new object per call.
     */
    private static final StringVal NULL = new StringVal(null);

    public StringVal(String val) {
        super(val);
    }

    public static StringVal makeNull() {
        return NULL;
    }

    /** The value, or null for a null value. */
    public String getVal() {
        return val;
    }

    @Override
    protected DataType getValueType() {
        return DataType.STRING;
    }
}
