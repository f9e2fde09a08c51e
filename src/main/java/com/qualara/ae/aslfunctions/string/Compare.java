/*
 * Curried comparison compare(a)(b) that returns the String.compareTo result as a long, or null
 * when either side is null.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

public class Compare extends FunctionDef
{
	@Override
	public String getName()
	{
		return "compare";
	}

	@Override
	public FunctionType getType()
	{
		/*
		 * (stringObj)(stringObj) -> int
		 */
		return new FunctionType(StringType.get(), new FunctionType(StringType.get(), IntType.get()));
	}

	@Override
	public Object apply(final Object firstStringObj) throws EvaluationException
	{
		return new FunctionDef()
		{
			@Override
			public FunctionType getType()
			{
				return new FunctionType(StringType.get(), IntType.get());
			}

			@Override
			public Object apply(Object secondStringObj) throws EvaluationException
			{
				// compareTo gives the difference of the first mismatched chars, or of the lengths.
				// For example, "abc" against "abd" gives -1, and "ab" against "abc" gives -1.
				return firstStringObj == null || secondStringObj == null ? null : (long)((String)firstStringObj).compareTo((String)secondStringObj);
			}
		};
	}
}
