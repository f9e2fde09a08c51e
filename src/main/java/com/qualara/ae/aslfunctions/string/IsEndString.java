/*
 * Curried function isEndString(sub)(s) that returns the index in s where a trailing match of sub
 * begins, or -1 when s does not end with sub. A null on either side gives null.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

public class IsEndString extends FunctionDef
{
	/**
	 * A single boxed -1 is shared and returned for every non-match.
	 */
	private static Long MINUS_ONE = Long.valueOf(-1);

	@Override
	public String getName()
	{
		return "isEndString";
	}

	@Override
	public FunctionType getType()
	{
	    /* isEndString(subString)(original)
		   Returns the position at which subString ends the original string, or -1 if it doesn't. */
		return new FunctionType(
				StringType.get(),
				new FunctionType(
						StringType.get(),
						IntType.get()));
	}

	@Override
	public Object apply(final Object subStringObj) throws EvaluationException
	{
		return new FunctionDef()
		{
			@Override
			public FunctionType getType()
			{
				/* isEndString(subString)(original) -> start position of the end match, or -1. */
				return new FunctionType(
						StringType.get(),
						IntType.get());
			}

			@Override
			public Object apply(Object stringObj) throws EvaluationException
			{
				if (subStringObj == null || stringObj == null)
					return null;

				// For "filename.txt" and ".txt" the result is 12 - 4 = 8; an empty sub always
				// matches and returns the length of s.
				if (((String)stringObj).endsWith((String)subStringObj))
					return (long)(((String)stringObj).length() - ((String)subStringObj).length());

				return MINUS_ONE;
			}
		};
	}
}
