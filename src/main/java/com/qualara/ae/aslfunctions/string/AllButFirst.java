/*
 * Curried string function allButFirst(n)(s) that drops the first n characters of s. It returns
 * null when either argument is null or when n lies outside 0 to the string length.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

public class AllButFirst extends FunctionDef
{

	@Override
	public String getName()
	{
		return "allButFirst";
	}

	@Override
	public FunctionType getType()
	{
		/* allButFirst(firstN)(original) -> string */
		return new FunctionType(
				IntType.get(),
				new FunctionType(
						StringType.get(),
						StringType.get()));
	}

	@Override
	public Object apply(final Object firstN) throws EvaluationException
	{
		return new FunctionDef()
		{
			@Override
			public FunctionType getType()
			{
				/* allButFirst(firstN)(original) -> string */
				return new FunctionType(
						StringType.get(),
						StringType.get());
			}

			@Override
			public Object apply(Object originalStringObj) throws EvaluationException
			{
				if (originalStringObj == null || firstN == null)
					return null;

				if ((originalStringObj == null) || (firstN == null))
				{
					return null;
				}

				String s = (String)originalStringObj;
				Number n = (Number)firstN;
				int len = s.length();

				// Bounds are checked on the long value, so for "hello" n = 5 gives "" and n = 6
				// gives null.
				if (n.longValue() > len || n.longValue() < 0)
				{
					return null;
				}

				// Reads the count as a Long, matching the long values that Count and Compare
				// produce for IntType; "hello" with 2 returns "llo".
				return s.substring(((Long)firstN).intValue());
			}
		};
	}
}
