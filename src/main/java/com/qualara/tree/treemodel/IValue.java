package com.qualara.tree.treemodel;

import com.qualara.tree.copyright.Copyright;

/**
 * A value represents either a continuous value, a nominal value or an action
 */
@Copyright
public interface IValue {

    /**
     * String value type
     */
    public static final short STRING = 0;

    /**
     * Numeric value type
     */
    public static final short NUMERIC = 1;

    /**
     * Valid value property
     */
    public static final short PROPERTY_VALID = 0;

    /**
     * Invalid value property; as an example the value 5 of a variable with two
     * categories 3 & 4
     */
    public static final short PROPERTY_INVALID = 1;

    /**
     * Missing value property
     */
    public static final short PROPERTY_MISSING = 2;

    /**
     * The type for this value, which makes it possible to determine the type
     * for this value
     * 
     * @return the type of the value
     */
    public short getType();

    /**
     * Get the string data for this value
     * 
     * @return The string data or null if the array has not been set as string
     *         data
     */
    public String getStringValue();

    /**
     * Get the double data for this value
     * 
     * @return The double data
     */
    public double getDoubleValue();

    /**
     * Get the label for the value.
     * 
     * @return
     */
    public String getLabel();

    /**
     * Get the label with quotes if it is a string label and if it has spaces in
     * it.
     * 
     * @param returnInPMMLFormat
     *            If true, then quotes in Value if present will be replaces with
     *            "&#34;" and this will be returned :)
     * @return
     */
    public String getLabel(boolean returnInPMMLFormat);

    /**
     * Get the property for this value
     * 
     * @return the property for this value
     */
    public short getProperty();

}
