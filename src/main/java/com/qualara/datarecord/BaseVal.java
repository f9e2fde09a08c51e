package com.qualara.datarecord;

/**
 * Common base of the single values: null handling, equality and ordering.
 * Null values sort before any other value; values of different types sort by type.
 */
abstract class BaseVal<T> implements DataVal, java.io.Serializable {

    protected final T val;

    protected BaseVal(T val) {
        this.val = val;
    }

    @Override
    public boolean isNull() {
        return val == null;
    }

    @Override
    public Object getUnderlyingValue() {
        return val;
    }

    /** The type of the value: the NULL_ variant for a null value. */
    @Override
    public DataType getDataType() {
        return val == null ? getValueType().toNullType() : getValueType();
    }

    /** The (non-null) type of the values of this class. */
    protected abstract DataType getValueType();

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public int compareTo(DataVal o) {
        if (o == null) {
            return 1;
        }
        Object ov = o.getUnderlyingValue();
        if (val == null || ov == null) {
            // Null sorts before any value, and two nulls compare equal whatever their types.
            return val == null ? (ov == null ? 0 : -1) : 1;
        }
        if (getDataType() != o.getDataType()) {
            // Mixed numeric types compare by value: IntVal 3 against a RealVal of 2.5 is positive.
            // DATE, TIME and TIMESTAMP hold Doubles, so they compare with numbers this way too.
            if (val instanceof Number && ov instanceof Number) {
                return Double.compare(((Number) val).doubleValue(), ((Number) ov).doubleValue());
            }
            // Other mixed types follow the declaration order of DataType, so an INT sorts before a
            // STRING.
            return getDataType().compareTo(o.getDataType());
        }
        if (val instanceof Comparable) {
            return ((Comparable) val).compareTo(ov);
        }
        // Values that are not Comparable count as equal.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Equality needs the same value type, so IntVal 1 and a RealVal of 1.0 are not equal
        // although compareTo gives 0. Two nulls of one type are equal.
        if (!(o instanceof DataVal) || ((DataVal) o).getDataType().toValueType() != getValueType()) {
            return false;
        }
        Object ov = ((DataVal) o).getUnderlyingValue();
        return val == null ? ov == null : val.equals(ov);
    }

    @Override
    public int hashCode() {
        return val == null ? 0 : val.hashCode();
    }

    @Override
    public String toString() {
        return val == null ? "$null$" : val.toString();
    }
}
