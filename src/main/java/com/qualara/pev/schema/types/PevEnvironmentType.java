package com.qualara.pev.schema.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * SPSS PEV Java class for the enumeration representing the possible
 * environments for PEV information.
 */
@Deprecated
public class PevEnvironmentType implements Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * The internal type identifier for {@link #ANALYTIC}.
     */
    public static final int ANALYTIC_TYPE = 0;

    /**
     * The internal type identifier for {@link #OPERATIONAL}.
     */
    public static final int OPERATIONAL_TYPE = 1;

    /**
     * The internal type identifier for {@link #REPORTING}.
     */
    public static final int REPORTING_TYPE = 2;

    /**
     * For analytic environment types.
     */
    public static final PevEnvironmentType ANALYTIC =
                            new PevEnvironmentType(ANALYTIC_TYPE, "analytic");

    /**
     * For operational environment types
     */
    public static final PevEnvironmentType OPERATIONAL =
                        new PevEnvironmentType(OPERATIONAL_TYPE, "operational");
    /**
     * For reporting environment types.
     */
    public static final PevEnvironmentType REPORTING =
                            new PevEnvironmentType(REPORTING_TYPE, "reporting");

    /**
     * A hash table containing all of the possible enumeration values.
     */
    private static Hashtable _memberTable = init();

    /**
     * The internal representation of the identifier for this
     * {@link PevEnvironmentType}.
     */
    private final int    type;

    /**
     * The Java String representation of this {@link PevEnvironmentType}.
     */
    private       String stringValue = null;

    //----------------/
    //- Constructors -/
    //----------------/

    /**
     * Private constructor which should not be used except internally, when
     * "declaring" the SPSS PEV Java object representation of this enumeration.
     * 
     * @param type internal PevEnvironmentType type identifier.
     * @param value The Java String representation of this 
     * {@link PevEnvironmentType}.
     * @see #ANALYTIC
     * @see #OPERATIONAL
     * @see #REPORTING
     */
    private PevEnvironmentType(int type, String value) {
        this.type = type;
        this.stringValue = value;
    } //-- PevEnvironmentType(int, String)


    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns an enumeration of all possible 
     * {@link PevEnvironmentType}
     * 
     * @return An Enumeration over all possible {@link PevEnvironmentType}s.
     */
    public static Enumeration enumerate() {
        return _memberTable.elements();
    } //-- Enumeration enumerate()

    
    /**
     * Returns the internal identifier for this {@link PevEnvironmentType}.
     * 
     * @return The <CODE>int</CODE> representing the identifier for this 
     * {@link PevEnvironmentType}.
     */
    public int getType() {
        return this.type;
    }
    
    
    /**
     * Initializes all of the members {@link PevEnvironmentType}s into a {@link 
     * Hashtable}. These will be the possible values for the enumeration
     * 
     * @return A {@link Hashtable} containing all possible 
     * {@link PevEnvironmentType}
     * values.
     */
    private static Hashtable init() {
        // This table is filled from the constants above, so it must be built after they are
        // assigned; static initializers run in source order, and moving _memberTable above them
        // would store nulls and fail on put.
        Hashtable members = new Hashtable();
        
        // Keys must match the constructor strings exactly, since valueOf and readResolve both
        // resolve through this table.
        members.put("analytic",     ANALYTIC);
        members.put("operational",  OPERATIONAL);
        members.put("reporting",    REPORTING);
        
        return members;
    } //-- Hashtable init()


    /**
     * Method invoked during deserialization to return the singular {@link 
     * PevEnvironmentType} instance corresponding to the deserialized object.
     * 
     * @return the shared instance matching this de-serialized object.
     */
    private Object readResolve() {
        // Returns the shared constant instead of the deserialized copy, keeping == comparisons
        // valid across serialization.
        return valueOf(this.stringValue);
    } //-- Object readResolve() 


    /**
     * Returns the Java String representing this {@link PevEnvironmentType}.
     * 
     * @return The Java {@link String} representing this 
     * {@link PevEnvironmentType}.
     */
    @Override
    public String toString() {
        return this.stringValue;
    } //-- toString()


    /**
     * Returns the corresponding {@link PevEnvironmentType} instance for the 
     * given Java {@link String} representation of it.
     * 
     * @return The corresponding {@link PevEnvironmentType} instance for the 
     * given Java {@link String} representation of it.
     * @throws IllegalArgumentException if the given Java String is not a valid
     * representation of a {@link PevEnvironmentType}.
     */
    public static PevEnvironmentType valueOf(String string) 
      throws IllegalArgumentException {
        Object obj = null;

        // Null skips the lookup and falls through to the exception, because Hashtable rejects null
        // keys.
        if (string != null) obj = _memberTable.get(string);
        if (obj == null) {
            // Concatenating with "" keeps a null argument printable as "null" in the message.
            String err = "" + string + " is not a valid PevEnvironmentType";
            throw new IllegalArgumentException(err);
        }
        
        return (PevEnvironmentType) obj;
    } //-- PevEnvironmentType valueOf(String)
}
