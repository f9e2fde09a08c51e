/*
 * Mutable pair of doubles with value equality, hashing, cloning and an ordering by first and then
 * second. It builds all of these from the two values' bit patterns or Double.compare, so NaN
 * counts as a value equal to itself.
 */
package com.qualara.ac.acbase;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;

public class DDPair implements Comparable<DDPair>, Cloneable
{

	public double first;
	public double second;
	
	public String copyright()
	{return "Copyright IBM Corp. 2011";}
	
	public DDPair(){}
	
	public DDPair(double first, double second)
	{
		this.first = first;
		this.second = second;
	}
	
	/**
	 * Both values are NaN; such pairs are equal to each other under equals and sort after every
	 * pair with ordinary values.
	 */
	public static DDPair newMissingPair()
	{return new DDPair(Double.NaN, Double.NaN);}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		long temp;
		temp = Double.doubleToLongBits(first);
		// Folds each value's 64 bits into 32 as Double.hashCode does and combines them with 31, so
		// equal bit patterns give equal hashes, matching equals.
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(second);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}
	
	@Override
	public DDPair clone()
	{
		// Only two primitive fields are copied, so the shallow copy from super.clone is a full,
		// independent copy.
		try
		{return (DDPair)super.clone();}
		catch (CloneNotSupportedException e)
		{throw new ACException(e, ACMessages.INTERNAL_ERROR);}
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{return true;}
		if (obj == null)
		{return false;}
		if (getClass() != obj.getClass())
		{return false;}
		final DDPair other = (DDPair) obj;
		// Comparing bits makes NaN equal to NaN but 0.0 different from -0.0, the same rules
		// Double.compare uses in compareTo.
		if (Double.doubleToLongBits(first) != Double.doubleToLongBits(other.first))
		{return false;}
		if (Double.doubleToLongBits(second) != Double.doubleToLongBits(other.second))
		{return false;}
		return true;
	}
	
	@Override
	public String toString()
	{
		return "DDPair [first=" + first + ", second=" + second + "]";
	}

	public int compareTo(DDPair o)
	{
		// Double.compare orders -0.0 before 0.0 and NaN after all numbers. For example, (1, 5)
		// against (1, 7) ties on first and gives -1 from second.
		int result = Double.compare(first, o.first);
		if(result == 0)
		{result = Double.compare(second, o.second);}
		return result;
	}
}
