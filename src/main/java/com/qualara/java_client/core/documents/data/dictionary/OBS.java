package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.shared.core_tools.dictionary.IDataSrc;

/**
 * This class represents an observation within the spss dataset
 * It has a variable to measure and a value which may be a string or a number
 * 
 * 
 *
 */
public class OBS implements Cloneable, Comparable // <-- to permit copy and comparison duties
{
	/**
	 * The number of bytes this serialized oject will occupy
	 */
	public static final int SIZE_OF_SERIAL_OBS = 8;

	protected String mStrValue = null; // <-- if this var is defined: isString() is ture
	protected double mValue = 0;       // <-- else we use this value
	protected boolean mEmpty = false;  // <-- true if not defined yet
	protected boolean mImputed = false; // <-- true if imputed
	
	/**
	 * Constructor for empty OBS
	 */
	public OBS()
	{
		this(0);
		setEmpty(true);
	}
	
	/**
	 * Constructor for a numeric OBS
	 * @param value the value to store
	 */
	public OBS(double value)
	{
		mValue = value;
	}
	
	/**
	 * Constructor for a string OBS
	 * @param strValue  the string to store
	 */
	public OBS(String strValue)
	{
		// A null argument gives a non-empty numeric OBS holding 0, since isString tests for null.
		mStrValue = strValue;
	}
	
	/**
	 * Clones the observation to a new OBS
	 * @return the cloned OBS
	 * @throws CloneNotSupportedException if it cannot be cloned - shouldn't happen
	 */
	public Object clone() throws CloneNotSupportedException
	{
		// This is a shallow copy; both copies refer to the same immutable String.
		return super.clone();
	}

	/**
	 * Copies the passed OBS to this
	 * @param other the OBS to clone
	 */
	public void set (OBS other)
	{
		if (other != null)
		{
			mValue = other.mValue;
			mStrValue = other.mStrValue;
			mImputed = other.mImputed;
		} 
		else
		{
			mValue = 0;
			mStrValue = null;
			mImputed = false;
		}
		// This runs after the copy so the null case is cleared too. The result is empty when
		// other is null or when other is empty.
		setEmpty (other == null || other.mEmpty);
	}

	/**
	 * Sets the empty flag; when set, the string and numeric values are cleared
	 * @param bIsEmpty  true to set to empty
 	 */
	public void setEmpty(boolean bIsEmpty)
	{
		mEmpty = bIsEmpty;
		// Values are cleared only when the flag is set to true; setEmpty(false) keeps whatever
		// values are present.
		if(isEmpty())
		{
			mStrValue =  null;
			mValue    = 0;
		}
	}

	/**
	 * Returns whether this OBS represents an empty value
	 * @return true if this represents an empty value
	 */
	public boolean isEmpty()
	{
		return mEmpty;
	}
	
	/**
	 * Returns whether this OBS represents a string value
	 * @return  true if this represents a string value
	 */
	public boolean isString()
	{
		return null != mStrValue;
	}
	/**
	 * Returns whether this OBS represents a imputed value
	 * @return  true if this represents a imputed value
	 */
	public boolean isImputed()
	{
		return mImputed;
	}
	/**
	 * set Imputed flag or reset it.
	 * @param isImputed  true if this represents a imputed value
	 */
	public void setImputed(boolean isImputed)
	{
		mImputed=isImputed;
	}
	/**
	 * Return whether this OBS value is equal to the system-missing indicator
	 * @param dataSrc the data source for the system-missing indicator
	 * @return true if the value is equal to the system-missing indicator
	 */
	public boolean isMissing(IDataSrc dataSrc)
	{
		// An empty OBS always counts as missing, and a string is never system-missing. dataSrc is
		// read only for a non-empty numeric OBS, so null is accepted otherwise.
		return (isEmpty()) || ((!isString()) && (mValue == dataSrc.getSystemMissing()));
	}	
	
	/**
	 * Retrieve the numeric observation value in this OBS
	 * @return  the numeric value for this OBS
	 */
	public double getNum()
	{
		return mValue;
	}
	
	/**
	 * Retrieve the string observation value in this OBS
	 * @return  the string value for this OBS
	 */
	public String getString()
	{
		return mStrValue;
	}
	
	/**
	 * Sets the numeric observation value.
	 * Any string info will be cleared and any missing or null values will be cleared
	 * @param value the numeric value to set this OBS to
	 */
	public void setNum(double value)
	{
		mValue = value;
		mStrValue = null;
		setEmpty(false);
	}
	
	/**
	 * Sets the string observation value.
	 * Any numeric info will be cleared and any missing or null values will be cleared
	 * @param strValue the string value to set this OBS to
	 */
	public void setString(String strValue)
	{
		mStrValue = strValue;
		mValue = 0;
		setEmpty(false);
	}
	
	/**
	 *
	 * This provides value equality
	 * Both objects must be the same type of object
	 * 
	 * @param o the object to compare to
	 * @return true if the objects are equivalent
	 */
	public boolean equals(Object o)
	{
		if(false == (o instanceof OBS))
			return false;
		
		OBS other = (OBS)o;
		boolean bAreEqual = false;

		// Neither the empty nor the imputed flag takes part, so an empty OBS equals new OBS(0). A
		// string OBS never equals a numeric one.
		if (isString() == other.isString())
		{
			if(isString())
			{
				// Trailing whitespace is ignored here, so "ab " equals "ab".
				bAreEqual = SPSS_Format.rightTrim(mStrValue).equals(SPSS_Format.rightTrim(other.mStrValue));
			} 
			else
			{
				bAreEqual = equalTo(mValue,other.mValue);
			}
		}
		return bAreEqual;
	}

	/**
	 * Consistent with equals: strings hash without trailing whitespace; numbers compare with a
	 * tolerance, so they all share one hash.
	 */
	public int hashCode()
	{
		return isString() ? SPSS_Format.rightTrim(mStrValue).hashCode() : 0;
	}
	
	/**
	 *
	 * This method comparisons other values
	 *
	 * @param oCompareTo the object to compare to
	 * @return 0 if equal
	 */
	public int compareTo(Object oCompareTo)
	{
		int nCompareResult = 0;

		// A non-OBS argument throws ClassCastException, and null throws NullPointerException on
		// the next line.
		OBS otherObs = (OBS) oCompareTo;
		boolean bIsStrObs = isString();
		if (bIsStrObs != otherObs.isString())
		{
			// Numeric OBS values, empty ones included, sort before string ones.
			nCompareResult = bIsStrObs ? 1 : -1;
		}
		else
		{
			if(bIsStrObs)
			{
				String strVal1 = mStrValue;
				String strVal2 = otherObs.getString();
				// Unlike equals, trailing whitespace counts here, so "ab " sorts after "ab".
				nCompareResult = strVal1.compareTo(strVal2);
			}
			else
			{
				double dVal1 = mValue;
				double dVal2 = otherObs.getNum();
				nCompareResult = equalTo(dVal1,dVal2)? 0 : (dVal1 > dVal2) ? 1 : -1;
			}
		}

		return nCompareResult;
	}
	
	/**
	 * Compares numbers for equality.  It is an absolute value comparison
	 * except values less than 1E-10 which are compared using string-value
	 * of number resulting from Double.toString
	 * @return true if val1 == val2. 
	 */
	public static boolean equalTo(double val1, double val2)
	{
		// Only val1 decides which rule applies. At or below 1E-10 the Double.toString forms must
		// match exactly, so 0.0 and -0.0 differ. Otherwise the gap must be at most 1E-15, which
		// near 1.0 allows about four ulps and from 8 upward only exact equality. NaN never equals
		// anything.
		if(Math.abs(val1) <= 1E-10)
			return Double.toString(val1).equals(
				Double.toString(val2));
		
		//tolerance to use when comparing absolute values
		//of large numbers
		double tol = 1E-15;
		return val1 >= val2 ? (val1 - val2) <= tol : (val2 - val1) <= tol;
	} 	
}
