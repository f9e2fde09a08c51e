/*
 * Curried string function allButLast(n)(s) that drops the last n characters of s. Null inputs, n
 * greater than the length and negative n all yield null.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

public class AllButLast extends FunctionDef
{
	@Override
	public String getName()
	{
		return "allButLast";
	}

	@Override
	public FunctionType getType()
	{
		/* allButLast(lastN)(original) -> string */
		return new FunctionType(
				IntType.get(),
				new FunctionType(
						StringType.get(),
						StringType.get()));
	}

	@Override
	public Object apply(final Object lastN) throws EvaluationException
	{
		return new FunctionDef()
		{
			@Override
			public FunctionType getType()
			{
				/* allButLast(lastN)(original) -> string */
				return new FunctionType(
						StringType.get(),
						StringType.get());
			}

			@Override
			public Object apply(Object originalStringObj) throws EvaluationException
			{
				if (originalStringObj == null || lastN == null)
				{
					return null;
				}

				try
				{
					String s = (String)originalStringObj;
					Number n = (Number)lastN;

					int len = s.length();

					// Only the upper bound is checked here; a negative n makes the substring end
					// index exceed the length, and that case is caught below.
					if (n.longValue() > len)
					{
						return null;
					}

					// For "hello" and 2 the end index is 5 - 2 = 3, giving "hel"; an n equal to
					// the length gives "".
					return s.substring(0, s.length() - ((Long)lastN).intValue());
				}
				catch (IndexOutOfBoundsException ex)
				{
					// Reached for a negative n: for example, n = -1 on "hello" asks for
					// substring(0, 6).
					return null;
				}
			}
		};
	}

}
