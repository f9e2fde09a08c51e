/*
 * Computes the arithmetic mean of the numeric elements of a list, skipping null and non-numeric
 * entries. It returns null for a null list or when no element is numeric.
 */
package com.qualara.ae.aslfunctions.stat;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.ListType;
import com.qualara.ae.asl.compiler.types.NumberType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.asl.values.VList;

public class MeanN extends FunctionDef
{

	@Override
	public String getName()
	{
		return "meanN";
	}
	
	@Override
	public FunctionType getType()
	{
		return new FunctionType(new ListType(NumberType.get()), RealType.get());
	}

	@Override
	public Object apply(Object value) throws EvaluationException
	{
		VList list = (VList)value;
		
		if (list == null)
			return null;
		
		double sum = 0;
		int count = 0;
		
		// Only Number elements count, so for [2, null, 4] the sum is 6 and the count is 2, giving
		// 3.0 rather than 2.0.
		for (Object obj : list)
		{
			if ((obj != null) && (obj instanceof Number))
			{
				Number val = (Number)obj;
				sum += val.doubleValue();
				count ++;
			}
		}
		
		// Guards against division by zero; an empty list or an all-null list returns null.
		if (count > 0)
		{
			double mean = sum / count;
			return Double.valueOf(mean);
		}
		else
			return null;
	}

}
