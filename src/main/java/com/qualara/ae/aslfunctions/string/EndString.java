/*
 * Curried function endString(n)(s) that returns the last n characters of s. An n larger than the
 * length returns the whole string; a negative n or a null argument returns null.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

public class EndString extends FunctionDef
{
	@Override
	public String getName()
	{
		return "endString";
	}

	@Override
	public FunctionType getType()
	{
		/* endString(int)(string) -> string */
		return new FunctionType(
				IntType.get(),
				new FunctionType(
						StringType.get(), 
						StringType.get())
				);
	}

	@Override
	public Object apply(final Object intNumberObj) throws EvaluationException
	{
		return new FunctionDef()
		{
			@Override
			public FunctionType getType()
			{
				return new FunctionType(
						StringType.get(),
						StringType.get());
			}

			@Override
			public Object apply(Object stringObj) throws EvaluationException
			{
				if (stringObj == null || intNumberObj == null)
					return null;

				int strLength = ((String) stringObj).length();
				String str = (String) stringObj;
				Number number = (Number) intNumberObj;

				// Negative counts are rejected rather than treated as zero.
				if (number.intValue() < 0)
				{
					return null;
				}
				else
				{
					// For "hello" and 3 the start is 5 - 3 = 2, giving "llo"; for n = 9 the start
					// is -4, which is clamped to 0 so the whole string comes back.
					int subStart = strLength - number.intValue();
					if (subStart < 0)
					{
						subStart = 0;
					}
					return str.substring(subStart);
				}
			}
		};
	}

}
