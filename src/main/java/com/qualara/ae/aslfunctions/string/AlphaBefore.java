/*
 * Curried predicate alphaBefore(a)(b) that is true when string a sorts at or before b by
 * String.compareTo. That ordering compares UTF-16 code units, so it is case-sensitive and ignores
 * locale. A null argument gives null, and a non-string raises an evaluation error naming the
 * offending value.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.AslCompilerMessages;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.i18n.LocMsg;

public class AlphaBefore extends FunctionDef
{
	@Override
	public String getName()
	{
		return "alphaBefore";
	}

	@Override
	public FunctionType getType()
	{
		/* alphaBefore(first)(second) -> bool */
		return new FunctionType(
				StringType.get(),
				new FunctionType(
						StringType.get(),
						BooleanType.get()));
	}

	@Override
	public Object apply(final Object firstStringObj) throws EvaluationException
	{
		return new FunctionDef()
		{
			@Override
			public FunctionType getType()
			{
				/* alphaBefore(first)(second) -> bool */
				return new FunctionType(
						StringType.get(),
						BooleanType.get());
			}

			@Override
			public Object apply(Object secondStringObj) throws EvaluationException
			{
				if (firstStringObj == null || secondStringObj == null)
					return null;

				if (!(firstStringObj instanceof String))
					throw new EvaluationException(new LocMsg(AslCompilerMessages.UNEXPECTED_TYPE, new Object[] { firstStringObj }));

				if (!(secondStringObj instanceof String))
					throw new EvaluationException(new LocMsg(AslCompilerMessages.UNEXPECTED_TYPE, new Object[] { secondStringObj }));

				// compareTo orders by char values, so "B" sorts before "a" because uppercase
				// letters have smaller codes.
				int compare = ((String)firstStringObj).compareTo((String)secondStringObj);
				// Equal strings count as before, so alphaBefore("x")("x") is true.
				return compare <= 0;
			}
		};
	}
}
