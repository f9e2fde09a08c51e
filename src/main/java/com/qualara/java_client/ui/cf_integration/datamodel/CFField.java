package com.qualara.java_client.ui.cf_integration.datamodel;

import com.obvezo.framework.common.ExtendedValue;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.MissingValueDescriptor;
import com.obvezo.framework.common.data.ModelOutputDescriptor;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.data.ValidValueDescriptor;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.ui.utilities.SpssDateFormatHelper;
import com.qualara.shared.core_tools.format.ValueFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Vector;

/**
 * Wraps one variable as a CF Field. The split and weight flags and both descriptors are fixed when
 * the field is built. Everything else is read live from the variable on each call.
 */
public class CFField implements Field {

    /** 
     * Holds a reference to the PDO variable that's represented
     * by this class. 
     */
    private ISpssVariable mVariable ;
    /** 
     * Holds a reference to an MissingValueDescriptor for the 
     * PDO variable that's represented
     * by this class. 
     */
    private CFMissingValueDescriptor mMissingDef ;
    /** indicates if this variable that's represented by this class is 
     * a Weight variable. 
     */
    private boolean mIsWeightVar ;
    /** 
     * indicates if this variable that's represented by this class is 
     * a dataset split variable. 
     */
    private boolean mIsSplitVar ;
    /** 
     * Holds a reference to an CFValidValueDescriptor for the 
     * PDO variable that's represented
     * by this class. 
     */
    private CFValidValueDescriptor mValueDef ;

    /**
     * Extended values belong to this field only and are lost when the model's field cache is
     * cleared and the field is rebuilt.
     */
    private Map<ExtendedValue, Object> extendedValues = new HashMap<ExtendedValue, Object>();

    private boolean mIsDimensionVar;

    /**
     * Creates a new instance of CFField.
     * 
     * @param var  the PDO variable to wrap with this CFField
     * @param bIsSplitVar indicates if this variable that's represented by this class is 
     * a dataset split variable.
     * @param bIsWeightVar indicates if this variable that's represented by this class is 
     * a Weight variable.
     */
    public CFField(ISpssVariable var, 
                       boolean bIsSplitVar, 
                       boolean bIsWeightVar) {
        mVariable  = var ;
        mMissingDef = new CFMissingValueDescriptor(var) ;
        mIsSplitVar = bIsSplitVar ;
        mIsWeightVar = bIsWeightVar ;
        mValueDef = new CFValidValueDescriptor(var);
    }

    // CFField methods
    // ===================
    /**
     * Get the field name.
     */
    @Override
    public String getFieldName() {
        return mVariable.getName();
    }
    
    /**
     * Get the field label.
     */
    public String getFieldLabel() {
        return mVariable.getLabel();
    }

    /**
     * Get the field measurement level.
     * 
     * @return - the MeasurementType for this field
     */
    @Override
    public MeasurementType getFieldMeasurement() {
        return measurementLevelToType( mVariable.getMeasurementLevel() ) ;
    }

    /**
     * Get the field storage type.
     * 
     * @return the StorageType for this field
     */
    @Override
    public StorageType getFieldStorage() {
        StorageType type = StorageType.real;
        FormatType formatType = mVariable.getFormat().getFormatType();

        // The string test comes first, so a string variable is reported as string even if its
        // format type is a date or time one. A numeric variable without a date or time format
        // stays real.
        if ( mVariable.getType() > 0 ) {
            // string
            type = StorageType.string ;
        } else if ( formatType.isDateOrTimeFormat() ) {
            
            // possibly date or time
            if ( formatType == FormatType.TIME 
                    || formatType == FormatType.DTIME
                    || formatType == FormatType.MTIME ) {
                
                // time only 
                type = StorageType.time ;
                
            } else if ( formatType == FormatType.DATETIME 
                    || formatType == FormatType.YMDHMS ) {
                
                // timestamp
                type = StorageType.timestamp ;
                
            } else {
                // date only
                type = StorageType.date ;
            }
            
        }
        return type;
    }

    /***
     * Gets the date or time pattern for this variable.  Note: this
     * pattern is for a SimpleDateFormat.  The
     * results should be read as: "" if this field does not have
     * a date or time storage type, or if the result is
     * a SimpleDateFormat pattern, as described by class SimpleDateFormat.
     *   
     * @return String date or time pattern for this field (e.g. "MM/dd/yyyy")
     */
    public String getDateTimePattern() {
        FormatType formatType = mVariable.getFormat().getFormatType();
        int decimals = mVariable.getFormat().getDecimals();

        String sPattern = "";
        
        // possible date or time
        if ( formatType.isDateOrTimeFormat() ) {
            // The key width excludes the decimals. For example, width 11 with 2 decimals looks up
            // width 9. The pattern stays "" when no close format is found.
            SpssDateFormatHelper dateFormatHelper = SpssDateFormatHelper.getClosestSpssDateFormatForFormatKey(
                    formatType.toString(), mVariable.getFormat().getWidth() - decimals);
            
            if ( dateFormatHelper != null ) {
                sPattern = dateFormatHelper.getSimpleDateFormatPattern();
            }
            
        }
        
        return sPattern ;
    }
    
    /***
     * Gets the ISO-8601-compatible date, time or date/time pattern for this variable.  Note: this
     * pattern is for a SimpleDateFormat.  The
     * results should be read as: "" if this field does not have
     * a date or time storage type, or if the result is
     * a SimpleDateFormat pattern, as described by class SimpleDateFormat.
     *   
     * @return String date or time pattern for this field (e.g. "MM/dd/yyyy")
     */
    public String getISO8601TimePattern() {
        FormatType formatType = mVariable.getFormat().getFormatType();

        String sPattern = "";
        
        // possible date or time
        if ( formatType.isDateOrTimeFormat() ) {
            
            int decimals = mVariable.getFormat().getDecimals();

            // TIME looks up the helper with the full width, while YMDHMS and MTIME below subtract
            // the decimals first.
            if ( formatType == FormatType.TIME ) {
                SpssDateFormatHelper dateFormatHelper = SpssDateFormatHelper.getClosestSpssDateFormatForFormatKey(
                        formatType.toString(), mVariable.getFormat().getWidth() );
                
                if ( dateFormatHelper != null ) {
                    sPattern = dateFormatHelper.getSimpleDateFormatPattern();
                }
   
            } else if ( formatType == FormatType.DTIME ) {
                    
                // DTIME and DATETIME always get fixed default ISO patterns, whatever their width.
                sPattern = SpssDateFormatHelper.eDEFAULT_ISO_TIME.getSimpleDateFormatPattern() ;

            } else if ( formatType == FormatType.DATETIME ) {
                
                sPattern = SpssDateFormatHelper.eDEFAULT_ISO_DATETIME.getSimpleDateFormatPattern();

            } else if ( formatType == FormatType.YMDHMS 
                        || formatType == FormatType.MTIME ) {
                
                SpssDateFormatHelper dateFormatHelper = SpssDateFormatHelper.getClosestSpssDateFormatForFormatKey(
                        formatType.toString(), mVariable.getFormat().getWidth() - decimals);
                
                if ( dateFormatHelper != null ) {
                    sPattern = dateFormatHelper.getSimpleDateFormatPattern();
                }
         
            } else {

                // Every other date format gets the default ISO date pattern.
                sPattern = SpssDateFormatHelper.eDEFAULT_ISO_DATE.getSimpleDateFormatPattern() ;

            }
        }
        
        return sPattern;
    }
    
    /**
     * Get the field role.
     * 
     * @return  - the RoleType that describes the role of this field
     */
    @Override
    public RoleType getFieldRole() {
        RoleType roleType ;

        // Precedence is split, then weight, then the variable's own role. A variable that is both
        // split and weight reports split.
        if (mIsSplitVar) {
            // if this is defined as a split var, then this field has no other role
            roleType = RoleType.split ;
        } else if (mIsWeightVar) {
            roleType = RoleType.freqWeight;
        } else {
            Role role = mVariable.getRole();
            switch (role) {
                case both:
                    roleType = RoleType.both;
                break;
                case input:
                    roleType = RoleType.input;
                break;
                case partition:
                    roleType = RoleType.partition;
                break;
                case split:
                    roleType = RoleType.split;
                break;
                case target:
                    roleType = RoleType.target;
                break;
                // Any role not listed above, including ones added later, maps to none.
                default:
                    roleType = RoleType.none;
            }
        }

        return roleType;
    }

    /**
     * Get the string field length.
     * 
     * @return the String storage length for this field. A value of 0 
     *  means that this Field is not a string type.
     */
    public int getStringLength() {
        // short type == 0 means numeric storage used by PDO
        // short type > 0 means the variable is a string.
        short type = mVariable.getType();
        // For strings the type value is the storage length. For example, a type of 8 means 8
        // characters, and 0 means numeric.
        return (type == 0) ? 0 : type ; 
    }

    /***
     * Return whether this field is derived from a model (scoring).
     * @return always false for this implementation
     */
    public boolean isModelOutputField() {
        return false;
    }
    
    /***
     * Return a description of the model output this field represents, if any.
     * @return always null for this implementation
     */
    @Override
    public ModelOutputDescriptor getModelOutputDescriptor() {
        return  null;
    }
    
    /**
     * Get the ValidValueDescriptor that describes the range of valid values for this field.
     * 
     * @return the ValidValueDescriptor for this field
     */
    public ValidValueDescriptor getValidValueDescriptor(){
        return mValueDef ;
    }

    /**
     * @return if the field contains a ValidValueDescriptor
     */
    public boolean hasValidValueDescriptor(){
        // Having any value counts as having a descriptor.
        return (mValueDef.getValueCount() > 0);
    }
    
    /**
     * Get the number of values available to build a field value descriptor.
     * 
     * @return  The number of values available to build a field value descriptor.
     */
    public int getFieldValueCount() {
        // counts the value label keys that are not missing values
        Iterator keys = getValueLabelKeys() ;
        // Uses the same filter as getFieldValues, so this always equals the number of values it
        // returns.
        int count = 0 ;
        while (keys.hasNext()) {
            if (!isMissingValue(keys.next())) {
                ++count ;
            }
        }
        return count ;
    }

    /**
     * Get the flag false value for this field.
     * 
     * @return The flag false value for this field.
     */
    public Object getFlagFalse() {
        // does not apply to SPSS variables
        return null ;
    }

    /**
     * Get the flag true value for this field.
     * 
     * @return The flag true value for this field.
     */
    public Object getFlagTrue() {
        // does not apply to SPSS variables
        return null ;
    }

    /**
     * Get the lower bound for the values in this field.
     * 
     * @return The lower bound for the values in this field.
     */
    public Number getRangeLowerBound() {
        // does not apply to SPSS variables
        return null ;
    }

    /**
     * Get the upper bound for the values in this field.
     * 
     * @return The upper bound for the values in this field.
     */
    public Number getRangeUpperBound() {
        // does not apply to SPSS variables
        return null ;
    }

    /**
     * Is the range for this field known?
     * 
     * @return True if the range for this field is known.
     */
    public boolean isRangeKnown() {
        // does not apply to SPSS variables
        return false ;
    }

    /**
     * Get the list of values.
     * 
     * @return The list of values for this field.
     */

    public Iterator<Object> getFieldValues() {
        // Values keep the order of the value label keys, with missing values removed.
        LinkedList<Object> values = new LinkedList<Object>();
        Iterator keys = getValueLabelKeys() ;
        while (keys.hasNext()) {
            Object key = keys.next() ;
            if (!isMissingValue(key)) {
                values.add(key) ;
            }
        }
        return values.iterator() ;
    }
    
    /**
     * Is the value a valid value for this field?
     * 
     * @param val - the object to check
     * @return true if the variable is a string, or if the value is a Number for a numeric variable.
     */

    public boolean isValidValue(Object val) {
        // A string variable accepts any object. A numeric one accepts only Number, so "3" is
        // rejected for a numeric variable.
        return (mVariable.getType() > 0) ||  // valid if it's a string (all values allowed for string var)
                (val instanceof Number && mVariable.getType() == 0) ;  // valid if Number and numeric type
    }

    /**
     * Is the value a missing value for this field?
     * 
     * @param value - the Object to check
     * @return True if the value is a missing value for this field.
     */
    
    public boolean isMissingValue(Object value) {
        // A Number is checked by its double value and anything else by toString. A null value
        // throws NullPointerException.
        if (value instanceof Number)
            return mVariable.isMissing(((Number)value).doubleValue());
        else
            return mVariable.isMissing(value.toString());
    }
    
    /**
     * Does this object have a missing value descriptor?
     *
     * @return true if this field has a missing value descriptor
     */
    public boolean hasMissingValueDescriptor() {
        return mMissingDef.getValueCount() > 0 ;
    }

    /**
     * Get the MissingValueDescriptor for this field.
     * 
     * @return The MissingValueDescriptor for this field.
     */
    public MissingValueDescriptor getMissingValueDescriptor() {
        return mMissingDef ;
    }

    /**
     * Is this field treated as an unordered set?
     * 
     * @return true if this field is treated as an unordered set
     */
    public boolean isMeasureUnorderedSet() {
        // An unknown level makes all three measure tests false, even though getFieldMeasurement
        // reports unknown as nominal or continuous.
        return (mVariable.getMeasurementLevel() == MeasurementLevel.nominal) ;
    }

    /**
     * Is this field treated as an ordered set?
     * 
     * @return true if this field is treated as an ordered set
     */
    public boolean isMeasureOrderedSet() {
        return (mVariable.getMeasurementLevel() == MeasurementLevel.ordinal) ;
    }

    /**
     * Is this field treated as a flag?
     * 
     * @return true if this field is treated as a flag
     */
    public boolean isMeasureFlag() {
        // does not apply to SPSS variables
        return false ;
    }

    /**
     * Is this field treated as a continuous variable?
     * 
     * @return true if this field is treated as a continuous variable
     */
    public boolean isMeasureContinuous() {
        return (mVariable.getMeasurementLevel() == MeasurementLevel.scale);
    }

    /**
     * Is this field treated as a discrete variable?
     * 
     * @return true if this field is treated as a discrete variable
     */
    public boolean isMeasureDiscrete() {
        // does not apply to SPSS variables
        return false ;
    }

    /**
     * Is this field stored as an integer?
     * 
     * @return true if this field is stored as an integer
     */
    public boolean isStorageInteger() {
        // since SPSS Statistics does not differentiate between integer vs real vars,
        // return true here if type is numeric
        return (mVariable.getType() == 0) ;
    }

    /**
     * Is this field stored as a decimal?
     * 
     * @return true if this field is stored as a decimal
     */
    public boolean isStorageDecimal() {
        // since SPSS Statistics does not differentiate between integer vs real vars,
        // return true here if type is numeric
        return  (mVariable.getType() == 0);
    }

    /**
     * Is this field stored as a string?
     * 
     * @return if the field is storage as a String
     */
    public boolean isStorageString() {
        // holds true if type is a string
        return (mVariable.getType() > 0 ) ;
    }
    
    /**
     * Is this field stored as a datetime?
     * 
     * @return if the field is storage as a datetime
     */
    public boolean isStorageDateTime() {
        // PDO does not distinguish between date fields and datetime fields
        return (mVariable.getFormat().getFormatType().isDateOrTimeFormat());
    }
    
    public boolean isDimensionVar() {
        // Any non-empty set of dimension values makes this a dimension variable, and
        // CFDataModel.fieldIterator leaves such fields out.
        return (mVariable.getDimensionValues() != null && 
                mVariable.getDimensionValues().size() > 0);
    }
    
    // implementation of the Field interface methods
    // ==============================================
    /**
    * Returns an Iterator over all value keys that are used in the value label map.
    * Keys are Strings for string variables and Doubles for numeric variables.
    */
    @Override
    public Iterator<Object> getValueLabelKeys() {
        // Rebuilt on every call, in the iteration order of the label entries. The key type follows
        // the storage test, so all keys of one field share a type.
        ArrayList<Object> keys = new ArrayList<Object>() ;
        Iterator iter ;
        
        boolean bStringType = isStorageString() ;
        iter = mVariable.getValueLabels().getValueLabelEntries().iterator();
        
        while (iter.hasNext()) {
            if (bStringType)
                keys.add(((OBS)((Map.Entry)iter.next()).getKey()).getString());
            else
                keys.add(((OBS)((Map.Entry)iter.next()).getKey()).getNum());
        }
        
        return keys.iterator() ;
    }
    
   /**
    * Returns the value label stored for the given value.
    */
    @Override
    public String getValueLabel(Object value) {
        OBS theObs ;
        // A Number is widened to double, so an Integer 3 and a Double 3.0 find the same label.
        // Anything else is matched by its toString.
        if (value instanceof Number)
            theObs = new OBS(((Number)value).doubleValue()) ;
        else
            theObs = new OBS(value.toString()) ;
        return mVariable.getValueLabels().get(theObs);
    }

    /**
    * Adjust a value whose type is Double so it's either:
    *   - a Date if the variable it's been read from is a date type
    *   - untouched (a Double) otherwise
    */
    public static Object reconcileDateValue( ISpssVariable var, Double value ) {
        // Null and missing values are returned unchanged, so a missing value of a date variable
        // stays a Double rather than a Date.
        if ( value != null && !var.isMissing( value.doubleValue() )) {
            if ( var.getFormat().getFormatType().isDateOrTimeFormat() ) {
                // turn value into a Date object
                long correctedSinceEpoch = ValueFormatter.convertDateDoubleToLong(value);
                return new Date(correctedSinceEpoch);
            } 
            // else variable is a number type.
        } 

        return value;
    }
    
    private MeasurementType measurementLevelToType( MeasurementLevel mLevel){
        MeasurementType mType;
        switch (mLevel){
            case nominal:
                mType = MeasurementType.nominal;
            break;
            case ordinal:
                mType = MeasurementType.ordinal;
            break;
            case scale:
                mType = MeasurementType.continuous;
            break;
            // An unknown level is guessed from storage: strings report nominal, numerics report
            // continuous. Only levels outside these four report unknown.
            case unknown:
                // report this as continuous if ! isStorageString or as nominal if true
                if (mVariable.getType() > 0) {
                    // string type
                    mType = MeasurementType.nominal;
                }
                else {
                    // numeric type
                    mType = MeasurementType.continuous;
                }
            break;
            default:
                mType = MeasurementType.unknown;
            break;
        }
        return mType;
    }

    public Object getExtendedValue(ExtendedValue key) {
        return extendedValues.get(key);
    }
    
    public void setExtendedValue(ExtendedValue key, Object value) {
        extendedValues.put(key, value);
    }
    
    public boolean containsExtendedValue(ExtendedValue key) {
        return extendedValues.containsKey(key);
    }
    
    public Iterator<ExtendedValue> extendedValueTypes() {
        return extendedValues.keySet().iterator();
    }
    /**
     * Get the values for the supplied attribute.
     * @param name - used to get the values of an attribute associated with the variable
     * @return a Vector&lt;String&gt; of attribute values
     */
    public Vector<String> getAttributeValues(String name) {
        return mVariable.getAttributeValues(name);
    }
}
