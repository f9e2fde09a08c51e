/*
 * Curried function count(s)(t) that counts the occurrences of t in s, including overlapping ones,
 * and returns the count as a long. A null on either side gives null.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

public class Count extends FunctionDef
{
	@Override
	public String getName()
	{
		return "count";
	}

	@Override
	public FunctionType getType()
	{
		/* count(original)(target) -> int */
		return new FunctionType(
				StringType.get(),
				new FunctionType(
						StringType.get(),
						IntType.get()));
	}

	@Override
	public Object apply(final Object firstStringObj) throws EvaluationException
	{
		return new FunctionDef()
		{
			@Override
			public FunctionType getType()
			{
				/* count(original)(target) -> int */
				return new FunctionType(
						StringType.get(),
						IntType.get());
			}

			@Override
			public Object apply(Object secondStringObj) throws EvaluationException
			{
				if (firstStringObj == null || secondStringObj == null)
					return null;

				int count = 0;
				int pos = 0;

				// The loop stops when indexOf reports no match (-1) or when pos has moved to the
				// end of s; an empty s gives 0.
				while (pos >= 0 && pos < ((String)firstStringObj).length())
				{
					pos = ((String)firstStringObj).indexOf((String)secondStringObj, pos);

					if (pos >= 0)
					{
						// Advancing by one rather than by the target length counts overlaps: "aaa"
						// with "aa" matches at 0 and 1, giving 2. An empty target matches at every
						// index, so "abc" with "" gives 3.
						pos++;
						count++;
					}
				}
				
				return (long)count;
			}
		};
	}
}
