/*
 * Turns one provider field description into a FieldSpec and converts each raw value of that field
 * into a double for the row arrays. The constructor picks a conversion mode from the field's
 * categories and unit, and convertValue dispatches on that mode for every value. The undecided
 * categorical mode switches itself to a number mode or a string mode on the first real value, and
 * later values must match that kind. Strings seen in string mode are numbered in order of first
 * appearance, and getCategories exposes them so callers can refresh category lists after rows are
 * read. makeFieldSpec copies the descriptive attributes and builds a FormatSpec only when some
 * format attribute is set.
 */
package com.ibm.vis.engine.dataProviderService.internal;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.dataProviderService.DataProviderField;
import com.ibm.vis.engine.internal.grammar.units.Unit;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.DateUtil;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.spec.internal.FieldSpec;
import com.ibm.vis.spec.internal.FormatSpec;
import com.ibm.vis.spec.internal.NegativeFormatSpec;
import com.ibm.vis.spec.internal.NoSpaceFormatSpec;
import com.ibm.vis.spec.internal.ScientificSpec;
import com.ibm.vis.spec.internal.ZeroFormatSpec;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Part of the implementation of the data provider interface. Represents a single field description
 * in the spec and converts values returned from the data provider getFirstRow/getNextRow methods.
 */
@Copyright("\r\n" + 
            "\r\n" + 
            "Licensed Materials - Property of IBM\r\n" + 
            "\r\n" + 
            "IBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n" + 
            "\r\n" +
            "(C) Copyright IBM Corp. 2014\r\n" + 
            "\r\n" + 
            "US Government Users Restricted Rights - Use, duplication or\r\n" + 
            "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" + 
            "\r\n")
@OnDemandLoad("com/ibm/vis/layers/dataProviderLayer")
class DataProviderFieldConverter {
    
	/**
	 * Construct the converter.
	 * @param field the original code-provided field.
	 */
	DataProviderFieldConverter(DataProviderField field)
    {
        this.field = field;
        
        String[] categories = field.getCategories();
        // The count is fixed here from the array length at construction, and later index checks
        // and the copy in getCategories use it rather than the current array length.
        numDefinedCategories = (categories == null) ? 0 : categories.length;
        // With no unit, unit stays null, so a field without categories falls through to the
        // continuous mode; otherwise the unit string is looked up with RATIO or CATEGORICAL as the
        // second argument, depending on whether categories exist.
        unit = (field.getUnit() == null) ? null : Unit.get(field.getUnit(),
                (categories == null) ? Unit.RATIO : Unit.CATEGORICAL);
        // Defined categories are checked first, so a field that has categories converts as
        // category indices whatever its unit.
        if (categories != null) {
            // Use internal ids, which are found by looking up each value string
            fieldType = FIELD_DEFINED_CATEGORIES;
            categoryToIndex = new HashMap<String,Integer>();
            for (int i = 0; i < categories.length; i++) {
                // If a category string appears twice, the later position overwrites the earlier
                // one, so lookups return the last index.
                categoryToIndex.put(categories[i], i);
            }
        } else if (Unit.CATEGORICAL == unit) {
            // Determined number or string based on first value returned
            fieldType = FIELD_CATEGORICAL;
        } else if (unit == Unit.DATE || unit == Unit.TIME || unit == Unit.TIMESTAMP) {
            fieldType = FIELD_TIME;
        } else {
            fieldType = FIELD_CONTINUOUS;
        }
    }
    
    /**
	 * Convert a value returned by the data provider.
	 * @param value the incoming value.
	 * @return the outgoing value.
	 * @throws EngineException if the value cannot be converted
	 */
	double convertValue(Object value)
    {
        // Null and NaN values become NaN before dispatch, so a missing value never decides the
        // categorical mode and never adds a category.
        if (value == null) {
            return Double.NaN;
        }
        if (BasicFactory.isNumber(value)) {
            if (Double.isNaN(((Number)value).doubleValue())) {
                return Double.NaN;
            }
        }
        // fieldType can change during conversion, from FIELD_CATEGORICAL to a number or string
        // mode, so the mode is read again on every call.
        switch (fieldType) {
        case FIELD_DEFINED_CATEGORIES:
            return convertDefinedCategories(value);
        case FIELD_CATEGORICAL:
            return convertCategorical(value);
        case FIELD_CATEGORICAL_NUMBER:
            return convertCategoricalNumber(value);
        case FIELD_CATEGORICAL_STRING:
            return convertCategoricalString(value);
        case FIELD_TIME:
            return convertTime(value);
        case FIELD_CONTINUOUS:
            return convertContinuous(value);
        default:
            throw new EngineException("An internal error occurred in data conversion: field type " + fieldType,
                    ErrorCode.DATA_PROVIDER_CONVERSION);
        }
    }

    private double convertDefinedCategories(Object value)
    {
        if (BasicFactory.isString(value)) {
            String v = (String)value;
            // The match is on the exact string; with categories {"a","b"}, the value "b" converts
            // to 1.
            Integer out = categoryToIndex.get((String)value);
            if (out == null) {
                throw new EngineException("The string '" + v + "' does not appear in the \"categories\" of field " + field.getName(),
                        ErrorCode.DATA_PROVIDER_CONVERSION);
            }
            return out.doubleValue();
        } else if (BasicFactory.isNumber(value)) {
            double dvalue = ((Number)value).doubleValue();
            int ivalue = (int) Math.floor(dvalue);
            // A number must be a whole index in [0, numDefinedCategories); with three categories,
            // 2.0 gives 2, while 2.5, 3 and -1 throw.
            if (Math.floor(dvalue) != dvalue || ivalue < 0 || ivalue >= numDefinedCategories) {
                throw new EngineException("The value '" + dvalue + "' is not a legal index for the \"categories\" of field " + field.getName(),
                        ErrorCode.DATA_PROVIDER_CONVERSION);
            }
            return ivalue;
        } else {
            throw new EngineException("Illegal data value returned by data provider for field '" + field.getName()
                    + "'; for fields with \"categories\" only number and string are allowed",
                    ErrorCode.DATA_PROVIDER_CONVERSION);
        }
    }
        
    private double convertCategorical(Object value)
    {
        if (BasicFactory.isNumber(value)) {
            // The mode is never switched back, so once numbers come first a later string fails in
            // convertCategoricalNumber.
            fieldType = FIELD_CATEGORICAL_NUMBER;
            return convertCategoricalNumber(value);
        } else if (BasicFactory.isString(value)) {
            fieldType = FIELD_CATEGORICAL_STRING;
            // The map and list are created only in string mode; in number mode categoryList stays
            // null, and getCategories then returns null.
            categoryToIndex = new HashMap<String,Integer>();
            categoryList = new ArrayList<String>();
            return convertCategoricalString(value);
        } else {
            throw new EngineException("Illegal data value returned by data provider for field '" + field.getName()
                    + "'; for unit:categorical fields only number and string are allowed" + field.getName(),
                    ErrorCode.DATA_PROVIDER_CONVERSION);
        }
    }

    private double convertCategoricalNumber(Object value)
    {
        if (BasicFactory.isNumber(value)) {
            double out = ((Number)value).doubleValue();
            // Only non-negative whole numbers pass; 4.0 gives 4, while 4.5 and -1 throw.
            if (out == Math.floor(out) && out >= 0) {
                return out;
            }
        }
        throw new EngineException("Illegal data value returned by data provider for field '" + field.getName()
                + "'; only non-negative integers are allowed in this field" + field.getName(),
                ErrorCode.DATA_PROVIDER_CONVERSION);
    }

    private double convertCategoricalString(Object value)
    {
        if (BasicFactory.isString(value)) {
            String v = (String)value;
            int out;
            Integer mapped = categoryToIndex.get(v);
            if (mapped != null) {
                out = mapped;
            } else {
                // A new string gets the current list size as its index, so indices run 0, 1, 2 in
                // first-seen order; the values "x", "y", "x" give 0, 1, 0 and the categories
                // ["x","y"].
                out = categoryList.size();
                categoryToIndex.put(v, out);
                categoryList.add(v);
            }
            return out;
        } else {
            throw new EngineException("Illegal data value returned by data provider for field '" + field.getName()
                    + "'; only strings are allowed in this field" + field.getName(),
                    ErrorCode.DATA_PROVIDER_CONVERSION);
        }
    }

    private double convertTime(Object value)
    {
        // Numbers pass through unchanged, with no conversion by unit; other values are accepted
        // only if DateUtil can turn them into a date, which is then converted using this field's
        // unit.
        if (BasicFactory.isNumber(value)) { 
            return ((Number)value).doubleValue();
        } else {
            Object date = DateUtil.INSTANCE.asDate(value);
            if (date != null) {
                return DateUtil.INSTANCE.fromDateObject(date, unit);
            } else {
                throw new EngineException("Illegal data value returned by data provider for field '" + field.getId()
                        + "'; for time fields only number and date are allowed" + field.getId(),
                        ErrorCode.DATA_PROVIDER_CONVERSION);
            }
        }
    }

    private double convertContinuous(Object value)
    {
        if (BasicFactory.isNumber(value)) {
            return ((Number)value).doubleValue();
        } else {
            throw new EngineException("Illegal data value returned by data provider for field '" + field.getName()
                    + "'; for continuous fields only number is allowed" + field.getName(),
                    ErrorCode.DATA_PROVIDER_CONVERSION);
        }
    }

    /**
	 * Get the category strings array from this field.
	 * @return the category strings array to insert in the spec. If the code-provided field has
	 * <code>null</code>, the categories collected so far are used, which may be <code>null</code>.
	 */
	String[] getCategories()
    {
        String[] out = null;
        // The provider's categories are read again on each call and copied up to the length
        // recorded at construction.
        if (field.getCategories() != null) {
            // Defined categories are final; make defensive copy
            out = new String[numDefinedCategories];
            String[] inputCategories = field.getCategories(); 
            for (int i = 0; i < numDefinedCategories; i++) {
                out[i] = inputCategories[i];
            }
        } else {
            // In the undecided, number, time and continuous modes categoryList is null, so this
            // returns null until a string value arrives in categorical mode; that is why
            // categories read after the rows can differ from those put in the spec earlier.
            if (categoryList != null) {
                // Make defensive copy
                out = categoryList.toArray(new String[categoryList.size()]);
            }
        }
        return out;
    }
    
    /**
	 * Make the spec field object.
	 * @return the spec object.
	 */
	FieldSpec makeFieldSpec()
    {
        FieldSpec out = new FieldSpec();
        out.id = field.getName();
        out.label = field.getLabel();
        out.unit = field.getUnit();    
        out.key = field.isKey();
        out.min = field.getMin();
        out.max = field.getMax();
        out.granularity = field.getGranularity();
        out.timeZone = field.getTimeZone();
        
        // The order array is copied element by element, so later changes to the spec's array do
        // not reach the provider's array.
        Number[] order = field.getOrder();
        if (order != null) {
            int len = order.length;
            out.order = new Number[len];
            for (int i = 0; i < len; i++) {
                out.order[i] = order[i];
            }
        }

        // When the spec is built before any value has been converted, only defined categories are
        // filled in here, and collected strings appear only through a later getCategories call.
        out.categories = getCategories();
        
        out.format = makeFormatSpec();
        return out;
    }
    
    private FormatSpec makeFormatSpec()
    {
        // The flag records whether any format attribute was set, so a field with none gets a null
        // format rather than an empty FormatSpec.
        boolean any = false;
        FormatSpec out = new FormatSpec();

        String prefix = field.getPrefix();
        if (prefix != null) {
            out.prefix = prefix;
            any = true;
        }
        String suffix = field.getSuffix();
        if (suffix != null) {
            out.suffix = suffix;
            any = true;
        }
        String numericPattern = field.getNumericPattern();
        if (numericPattern != null) {
            out.numericPattern = numericPattern;
            any = true;
        }
        String datePattern = field.getDatePattern();
        if (datePattern != null) {
            out.datePattern = datePattern;
            any = true;
        }
        String scientificPattern = field.getScientificPattern();
        if (scientificPattern != null) {
            out.scientificPattern = scientificPattern;
            any = true;
        }
        String fitMethod = field.getFitMethod();
        if (fitMethod != null) {
            out.fitMethod = fitMethod;
            any = true;
        }
        String zfnp = field.getZeroFormatNumericPattern();
        String zfsp = field.getZeroFormatScientificPattern();
        // The zero format is created if either pattern is given, and the pattern that is missing
        // stays null inside it; the negative format below follows the same rule.
        if (zfnp != null || zfsp != null) {
            out.zeroFormat = new ZeroFormatSpec();
            out.zeroFormat.numericPattern = zfnp;
            out.zeroFormat.scientificPattern = zfsp;
            any = true;
        }
        String nfnp = field.getNegativeFormatNumericPattern();
        String nfsp = field.getNegativeFormatScientificPattern();
        if (nfnp != null || nfsp != null) {
            out.negativeFormat = new NegativeFormatSpec();
            out.negativeFormat.numericPattern = nfnp;
            out.negativeFormat.scientificPattern = nfsp;
            any = true;
        }
        String nsfp = field.getNoSpaceFormatPattern();
        if (nsfp != null) {
            out.noSpaceFormat = new NoSpaceFormatSpec();
            out.noSpaceFormat.pattern = nsfp;
            any = true;
        }
        
        // A scientific string takes precedence, and the lower and upper bounds are read only when
        // that string is null; a bound object is built if at least one bound is given.
        String scientificString = field.getScientificString();
        if (scientificString != null) {
            out.scientific = scientificString;
            any = true;
        } else {
            Number lower = field.getScientificLower();
            Number upper = field.getScientificUpper();
            if (lower != null || upper != null) {
                ScientificSpec ss = new ScientificSpec();
                ss.lower = lower;
                ss.upper = upper;
                out.scientific = ss;
                any = true;
            }
        }
        
        return any ? out : null;
    }
    
    private DataProviderField field;
    
    /**
     * Each mode below selects one convert method in convertValue; FIELD_CATEGORICAL lasts only
     * until the first real value arrives.
     */
    private static final int FIELD_DEFINED_CATEGORIES = 0;
    private static final int FIELD_CATEGORICAL = 1;
    private static final int FIELD_CATEGORICAL_NUMBER = 2;
    private static final int FIELD_CATEGORICAL_STRING = 3;
    private static final int FIELD_TIME = 4;
    private static final int FIELD_CONTINUOUS = 5;
    /**
     * fieldType is the only mode field that changes after construction, while unit and
     * numDefinedCategories stay fixed.
     */
    private int fieldType;
    private final Unit unit;
        
    private final int numDefinedCategories;
    /**
     * The map serves both the defined-categories mode, filled in the constructor, and the string
     * mode, filled as values arrive; categoryList keeps the string-mode order for getCategories.
     */
    private HashMap<String,Integer> categoryToIndex;
    private ArrayList<String> categoryList;
}
