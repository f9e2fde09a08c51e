package com.qualara.datarecord;

/**
 * A single typed value of a record field. A value may be null (missing) whatever its type.
 */
public interface DataVal extends Comparable<DataVal> {

    /**
     * The value types. A null value has the NULL_ variant of its type. The int codes are the
     * ones written to binary data streams.
     */
    enum DataType {
        /**
         * The codes are written to binary streams, so existing codes must never change.
         */
        INT(0), REAL(1), STRING(2), DATE(3), TIME(4), TIMESTAMP(5), LIST(6), OPAQUE(7),
        NULL_INT(8), NULL_REAL(9), NULL_STRING(10), NULL_DATE(11), NULL_TIME(12), NULL_TIMESTAMP(13),
        NULL_LIST(14), NULL_OPAQUE(15);

        private final int code;

        DataType(int code) {
            this.code = code;
        }

        public int toInt() {
            return code;
        }

        public static DataType fromInt(int code) {
            for (DataType t : values()) {
                if (t.code == code) {
                    return t;
                }
            }
            throw new IllegalArgumentException("Unknown data type code " + code);
        }

        public boolean isNullType() {
            // Relies on every NULL_ code being at least NULL_INT's code, 8.
            return code >= NULL_INT.code;
        }

        /** The type of a null value of this type (itself for a null type). */
        public DataType toNullType() {
            // Relies on each NULL_ constant being declared exactly 8 places after its value type:
            // DATE (ordinal 3) maps to NULL_DATE (ordinal 11).
            return isNullType() ? this : values()[ordinal() + 8];
        }

        /** The type of a non-null value of this type (itself for a non-null type). */
        public DataType toValueType() {
            return isNullType() ? values()[ordinal() - 8] : this;
        }

        /** Whether values of this type are RealVals: REAL, DATE, TIME and TIMESTAMP (null or not). */
        public boolean isRealType() {
            DataType t = toValueType();
            return t == REAL || t == DATE || t == TIME || t == TIMESTAMP;
        }
    }

    DataType getDataType();

    boolean isNull();

    /** The plain Java value (Long, Double, String, ByteBuffer, List), or null for a null value. */
    Object getUnderlyingValue();
}
