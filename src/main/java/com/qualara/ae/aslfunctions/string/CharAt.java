/*
 * Curried function charAt(s)(pos) that returns the character at a zero-based position. It returns
 * null when either argument is null or when the position is outside the string.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * charAt(StringObj)(Position) -> Character
 */
public class CharAt extends FunctionDef
{
	@Override
	public String getName()
	{
		return "charAt";
	}

	@Override
	public FunctionType getType()
	{
		/**
		 * charAt(stringObj)(position) -> charObj
		 */
		return new FunctionType(
				StringType.get(), 
				new FunctionType(
						IntType.get(), 
						CharType.get()
				));
	}

	@Override
	public Object apply(final Object stringObj) throws EvaluationException
	{
		return new FunctionDef()
		{
			@Override
			public FunctionType getType()
			{
				return new FunctionType(
						IntType.get(),
						CharType.get()
				);
			}

			@Override
			public Object apply(Object posObject) throws EvaluationException
			{
				if (stringObj == null || posObject == null)
					return null;

				try
				{
					// The position is read as a Long and narrowed to int; for "abc" and 1 the
					// result is 'b', boxed as a Character.
					return ((String) stringObj).charAt(((Long) posObject).intValue());
				}
				catch (IndexOutOfBoundsException ex)
				{
					// Negative or too-large positions, such as 3 on "abc", return null here rather
					// than raising an error.
					return null;
				}
			}
		};
	}

}
