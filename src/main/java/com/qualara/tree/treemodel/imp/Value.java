package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.debug.Debug;
import com.qualara.tree.treemodel.IValue;

@Copyright
public class Value implements IValue
{
    private double mDoubleValue;
	private String mStringValue;
	private String mLabel;
	private short mType;
	private short mProperty;

     /**
    * Construct from a string value
    *
    * @param value a string representation of the value
    */
	public Value(final String value)
	{
		// initialize with defaults
		mDoubleValue = 0.0;
		mStringValue = value;
		mLabel = "";
        // A string value keeps the double field at 0.0; getDoubleValue will assert.
        mType = STRING;
        mProperty = PROPERTY_VALID;   
	}

    /**
    * Construct from an double (numeric) value
    *
    * @param value a double representation of the value
    */
	public Value(final double value)
	{
		// initialize with defaults
		mDoubleValue = 0.0;
        mStringValue = null;
		mLabel = "";
        mType = NUMERIC; 

		// now make correct type
		mDoubleValue = value;
		// A numeric value also carries its text form, e.g. 2 gives "2.0". setDoubleValue
		// refreshes this text.
		mStringValue = String.valueOf(mDoubleValue);

        mProperty = PROPERTY_VALID;	

	}

    /**
    * Retrieves the type of IValue object
    * 
    * @return short representation of the type
    * Postcondition: (return == 1 || return == 0)
    */
	public short getType()
	{
		Debug._assert(((mType == NUMERIC) || (mType == STRING)),"Invalid IValue type");  
		return mType;
	}
    

    /**
    * Returns a string representation of the current value
    *
    * @return a string representation of the IValue
    */
	public String getStringValue()
	{
		return mStringValue;
	}


    /**
    * Sets up the string value of the IValue
    *
    * @param the new value to become the string value of the IValue
    * Precondition: val is of the valid expected format
    */
	public void setStringValue(final String val)
	{
		// Asserts the value is a string type; the type is never switched from numeric.
		Debug._assert(mType == STRING, "Illegal Value.setStringValue call");
	    mType = STRING;
		mStringValue = val;
	}

    /**
    * Returns a double representation of the current value
    *
    * @return double value of the current value
    * Existence: Is Numeric Value
    */
	public double getDoubleValue()
	{
		Debug._assert (mType == NUMERIC,"Illegal Value.getAsDouble call");   
		return mDoubleValue;
	}

    /**
    * Sets up the double value of the IValue
    *
    * @param val the new value to become the double value of the IValue
    * Precondition: val is a valid double
    */
	public void setDoubleValue(final double val)
	{
		// Only numeric values may be set this way. The string form follows the new value.
		Debug._assert(mType == NUMERIC,"Illegal Value.getAsDouble call");  
		mType = NUMERIC;
		mDoubleValue = val;
		mStringValue = String.valueOf(mDoubleValue);
	}

    /**
    * Returns a label for the IValue
    *
    * @return label of the IValue
    */
	public String getLabel()
	{
		return mLabel;
	}
    
    /**
    * Returns a label for the IValue
    *
    * @return label of the IValue
    */
	public String getLabel(boolean usingVariableLabels)
	{
		String retVal;
		if (usingVariableLabels)
		{
			if ((mLabel != null) && !(mLabel.equals("")))
			{
				retVal = mLabel;
			}
			else
			{
				retVal = mStringValue;
			}
		}
		else
		{
			retVal = mStringValue;
		}
		return retVal;
	}
    /**
    * Sets the labels for the IValue
    * 
    * @param label new label to become of the IValue
    */
	public void setLabel(final String label)
	{
		mLabel = label;
	}

    /**
    * Returns the property associated with the IValue
    *
    * @return property of th IValue
    * Possible return values: 0, 1, 2
    */
	public short getProperty()
	{
		return mProperty;
	}
    

    /**
    * Sets up the property of the IValue
    *
    * @param the new property to become the substantiated property of 
    *        the IValue
    * @precondition: (prop == 0) || (prop == 1) || (prop == 2) 
    */
	public void setProperty(short prop)
	{
		if (prop == PROPERTY_VALID)
		{
			mProperty = prop;
		}
		else if (prop == PROPERTY_INVALID)
		{
			mProperty = prop;
		}
		else if (prop == PROPERTY_MISSING)
		{
			mProperty = prop;
		}
	}

    /**
    * Displays the current value as a group of strings which  
    * outlines the type, the label, the property, and the value
    */
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("Value: label = \"" + mLabel + "\", Type = " + mType + ", DoubleValue = " +
					mDoubleValue + ", StringValue = \"" + mStringValue + "\", Property = " +
					mProperty);
		return buf.toString();
	}

}
