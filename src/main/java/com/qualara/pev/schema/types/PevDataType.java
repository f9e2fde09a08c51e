package com.qualara.pev.schema.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * SPSS PEV Java class for the enumeration representing the possible
 * datatypes in PEV.
 */
@Deprecated
public class PevDataType implements Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * The internal type identifier for {@link #BOOLEAN}.
     */
    public static final int BOOLEAN_TYPE = 0;

    /**
     * The internal type identifier for {@link #DATE}.
     */
    public static final int DATE_TYPE = 1;

    /**
     * The internal type identifier for {@link #DAYTIME}.
     */
    public static final int DAYTIME_TYPE = 2;

    /**
     * The internal type identifier for {@link #DECIMAL}.
     */
    public static final int DECIMAL_TYPE = 3;

    /**
     * The internal type identifier for {@link #DOUBLE}.
     */
    public static final int DOUBLE_TYPE = 4;

    /**
     * The internal type identifier for {@link #FLOAT}.
     */
    public static final int FLOAT_TYPE = 5;

    /**
     * The internal type identifier for {@link #INTEGER}.
     */
    public static final int INTEGER_TYPE = 6;

    /**
     * The internal type identifier for {@link #LONG}.
     */
    public static final int LONG_TYPE = 7;

    /**
     * The internal type identifier for {@link #STRING}.
     */
    public static final int STRING_TYPE = 8;

    /**
     * The internal type identifier for {@link #TIMESTAMP}.
     */
    public static final int TIMESTAMP_TYPE = 9;

    /**
     * For boolean members.
     */
    public static final PevDataType BOOLEAN =
                            new PevDataType(BOOLEAN_TYPE, "boolean");

    /**
     * For date members.
     */
    public static final PevDataType DATE = new PevDataType(DATE_TYPE, "date");

    /**
     * For daytime duration members.
     */
    public static final PevDataType DAYTIME =
                            new PevDataType(DAYTIME_TYPE, "daytime");

    /**
     * For decimal members.
     */
    public static final PevDataType DECIMAL =
                            new PevDataType(DECIMAL_TYPE, "decimal");

    /**
     * For double members.
     */
    public static final PevDataType DOUBLE =
                            new PevDataType(DOUBLE_TYPE, "double");

    /**
     * For float members.
     */
    public static final PevDataType FLOAT =
                            new PevDataType(FLOAT_TYPE, "float");

    /**
     * For integer members.
     */
    public static final PevDataType INTEGER =
                            new PevDataType(INTEGER_TYPE, "integer");

    /**
     * For long members.
     */
    public static final PevDataType LONG = new PevDataType(LONG_TYPE, "long");

    /**
     * For string members.
     */
    public static final PevDataType STRING =
                            new PevDataType(STRING_TYPE, "string");

    /**
     * For timestamp members.
     */
    public static final PevDataType TIMESTAMP =
                            new PevDataType(TIMESTAMP_TYPE, "timestamp");

    /**
     * A hash table containing all of the possible enumeration values.
     */
    private static Hashtable _memberTable = init();

    /**
     * The internal representation of the identifier for this
     * {@link PevDataType}.
     */
    private final int    type;

    /**
     * The Java String representation of this {@link PevDataType}.
     */
    private       String stringValue = null;

    //----------------/
    //- Constructors -/
    //----------------/

    /**
     * Private constructor which should not be used except internally, when
     * "declaring" the SPSS PEV Java object representation of this enumeration.
     *
     * @param type internal PevDataType type identifier.
     * @param value The Java String representation of this
     * {@link PevDataType}.
     * @see #BOOLEAN
     * @see #DATE
     * @see #DAYTIME
     * @see #DECIMAL
     * @see #DOUBLE
     * @see #FLOAT
     * @see #INTEGER
     * @see #LONG
     * @see #STRING
     * @see #TIMESTAMP
     */
    private PevDataType(int type, String value) {
        this.type = type;
        this.stringValue = value;
    } //-- PevDataType(int, String)


    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns an enumeration of all possible
     * {@link PevDataType}
     *
     * @return An Enumeration over all possible {@link PevDataType}s.
     */
    public static Enumeration enumerate() {
        // Returns the table's values in no fixed order, since Hashtable does not preserve
        // insertion order; callers must not rely on the order of the constants.
        return _memberTable.elements();
    } //-- Enumeration enumerate()


    /**
     * Returns the internal identifier for this {@link PevDataType}.
     *
     * @return The <CODE>int</CODE> representing the identifier for this
     * {@link PevDataType}.
     */
    public int getType() {
        return this.type;
    }


    /**
     * Initializes all of the members {@link PevDataType}s into a {@link
     * Hashtable}. These will be the possible values for the enumeration
     *
     * @return A {@link Hashtable} containing all possible {@link PevDataType}
     * values.
     */
    private static Hashtable init() {
        // The keys here must equal the strings passed to the constructors, because readResolve
        // looks up the deserialized stringValue in this table; a mismatch makes deserialization
        // throw IllegalArgumentException.
        Hashtable members = new Hashtable();

        members.put("boolean",    BOOLEAN);
        members.put("date",       DATE);
        members.put("daytime",    DAYTIME);
        members.put("decimal",    DECIMAL);
        members.put("double",     DOUBLE);
        members.put("float",      FLOAT);
        members.put("integer",    INTEGER);
        members.put("long",       LONG);
        members.put("string",     STRING);
        members.put("timestamp",  TIMESTAMP);

        return members;
    } //-- Hashtable init()


    /**
     * Method invoked during deserialization to return the singular {@link
     * PevDataType} instance corresponding to the deserialized object.
     *
     * @return the shared instance matching this de-serialized object.
     */
    private Object readResolve() {
        // Swaps the freshly deserialized copy for the shared constant, so identity comparison with
        // == against BOOLEAN, DATE and the rest keeps working after serialization.
        return valueOf(this.stringValue);
    } //-- Object readResolve()


    /**
     * Returns the Java String representing this {@link PevDataType}.
     *
     * @return The Java {@link String} representing this {@link PevDataType}.
     */
    @Override
    public String toString() {
        return this.stringValue;
    } //-- toString()


    /**
     * Returns the corresponding {@link PevDataType} instance for the given
     * Java {@link String} representation of it.
     *
     * @return The corresponding {@link PevDataType} instance for the given
     * Java {@link String} representation of it.
     * @throws IllegalArgumentException if the given Java String is not a valid
     * representation of a {@link PevDataType}.
     */
    public static PevDataType valueOf(String string)
      throws IllegalArgumentException {
        // A null argument and an unknown name both end in IllegalArgumentException; null never
        // reaches Hashtable.get, which would throw NullPointerException.
        Object obj = null;

        // The lookup is case sensitive, so "Boolean" is rejected while "boolean" returns BOOLEAN.
        if (string != null) obj = _memberTable.get(string);
        if (obj == null) {
            // The empty-string prefix lets a null argument print as "null is not a valid
            // PevDataType" instead of failing.
            String err = "" + string + " is not a valid PevDataType";
            throw new IllegalArgumentException(err);
        }

        return (PevDataType) obj;
    } //-- PevDataType valueOf(String)
}
