/*
 * Curried concatenation concat(a)(b) that treats a null side as absent. Both null gives null, one
 * null returns the other unchanged, and otherwise the result is a followed by b.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

public class Concat extends FunctionDef
{

	@Override
	public String getName()
	{
		return "concat";
	}

	@Override
	public FunctionType getType()
	{
		/* concat(string)(string) -> string */
		return new FunctionType(
				StringType.get(),
				new FunctionType(
						StringType.get(),
						StringType.get()
				));
	}

	@Override
	public Object apply(Object value) throws EvaluationException
	{
		// The cast accepts null, but a non-string fails as soon as the first argument is applied
		// rather than when the second one arrives.
		final Object firstStringObj = (String)value;
		return new FunctionDef()
		{
			@Override
			public FunctionType getType()
			{
				/* concat(string)(string) -> string */
				return new FunctionType(
						StringType.get(),
						StringType.get());
			}

			@Override
			public Object apply(Object value) throws EvaluationException
			{
				Object secondStringObj = (String)value;

				// Only the both-null case yields null, so concat("ab")(null) gives "ab" where the
				// other string functions here would give null.
				if (firstStringObj == null && secondStringObj == null)
					return null;

				if (firstStringObj != null && secondStringObj == null)
					return firstStringObj;

				if (firstStringObj == null && secondStringObj != null)
					return secondStringObj;

				return ((String)firstStringObj).concat((String)secondStringObj);
			}
		};
	}
}
