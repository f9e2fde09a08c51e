/*
 * Exposes the chi-square cumulative distribution as a curried two-argument function. apply takes
 * the value X and returns a one-argument function that takes the degrees of freedom and then calls
 * DistributionFunctions.cdfChi. A null argument yields null, a non-numeric argument raises an
 * evaluation error, and a missing-value result from the library is turned into null.
 */
package com.qualara.ae.aslfunctions.probability;

import com.qualara.ae.asl.AslCompilerMessages;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.NumberType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.DistributionFunctions;
import com.qualara.utilities.i18n.LocMsg;

public class CdfChiSquare extends FunctionDef
{
	private static final String FUNCTION_NAME = "cdfChiSquare";
	
	public FunctionType getType()
	{
		// The outer type is a number returning a function from number to real, which matches the
		// two-step currying in apply.
		return new FunctionType(NumberType.get(),
				new FunctionType(NumberType.get(), RealType.get()));
	}

	public Object apply(final Object fstInputValue) throws EvaluationException
	{
		return new FunctionDef() {
			public FunctionType getType()
			{
				return new FunctionType(
						NumberType.get(),
						RealType.get());
			}

			public Object apply(Object sndInputValue) throws EvaluationException
			{
				// Starts as the missing marker, so any path that leaves it unset still maps to
				// null below.
				double result = com.qualara.math.MissingValue.getMissing();

				if (fstInputValue != null && sndInputValue != null)
				{
					// Both values must be Number; the error message carries only the first
					// argument, even when the second one has the wrong type.
					if (fstInputValue instanceof Number && sndInputValue instanceof Number)
					{
						if (fstInputValue != null && sndInputValue != null)
						{
							double X = ((Number)fstInputValue).doubleValue();
							double df = ((Number)sndInputValue).doubleValue();
			
							// Argument order follows the currying: X comes from the first call and
							// the degrees of freedom from the second.
							result = DistributionFunctions.cdfChi(X, df);
						}
						// A missing result becomes null rather than a Double, so callers see it
						// the same way as a null input.
						return com.qualara.math.MissingValue.isMissing(result) ? null : new Double(result);
					}
					else
						throw new EvaluationException(new LocMsg(
								AslCompilerMessages.UNEXPECTED_TYPE,
								new Object[]{fstInputValue}));
				}
				else
					return null;
			}
		};
	}

	public String getName() {
		return FUNCTION_NAME;
	}

}
