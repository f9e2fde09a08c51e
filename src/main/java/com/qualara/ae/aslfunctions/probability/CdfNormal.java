/*
 * Exposes the normal cumulative distribution as a three-step curried function
 * cdfNormal(X)(Mean)(Std). Each apply captures one argument in a final local and returns the next
 * FunctionDef. Only the innermost call reads all three and calls DistributionFunctions.cdfNorm. A
 * null argument yields null, a non-Number raises an evaluation error, a non-positive standard
 * deviation yields null, and a missing-value result is turned into null.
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

public class CdfNormal extends FunctionDef
{
	private static final String FUNCTION_NAME = "cdfNormal";
	
	/**
	 * The nested types mirror the currying: each level consumes one number, and the last one
	 * produces a real.
	 */
	public FunctionType getType()
	{
		/* cdfNormal(X, Mean, Std) */
		return new FunctionType(NumberType.get(),
				new FunctionType(NumberType.get(),
						new FunctionType(NumberType.get(), RealType.get())));
	}

	public Object apply(final Object fstInputValue) throws EvaluationException
	{	/* cdfNormal(X) */
		return new FunctionDef() {
			// This is the remaining type once X is bound: the mean, then the standard deviation.
			public FunctionType getType()
			{	
				return new FunctionType(NumberType.get(),
						new FunctionType(NumberType.get(), RealType.get()));
			}

			public Object apply(final Object sndInputValue) throws EvaluationException
			{	/* cdfNormal(X)(Mean) */
				return new FunctionDef() {
					public FunctionType getType()
					{	
						return new FunctionType(NumberType.get(), RealType.get());
					}

					public Object apply(Object trdInputValue) throws EvaluationException
					{	/* cdfNormal(X)(Mean)(Std) */
						if (fstInputValue != null && sndInputValue != null && trdInputValue != null)
						{
							// All three arguments must be numbers; the error lists only the first
							// argument, whichever position was wrong.
							if (fstInputValue instanceof Number && sndInputValue instanceof Number &&
									trdInputValue instanceof Number)
							{
								if (fstInputValue != null && sndInputValue != null && trdInputValue != null)
								{
									double result = com.qualara.math.MissingValue.getMissing();
				
									double X = ((Number)fstInputValue).doubleValue();
									double mean = ((Number)sndInputValue).doubleValue();
									double std = ((Number)trdInputValue).doubleValue();
									
									// A zero or negative spread returns null before the library is
									// called, so cdfNormal(1)(0)(0) gives null.
									if (std <= 0.0)
										return null;
									
									result = DistributionFunctions.cdfNorm(X, mean, std);
									
									// A missing result maps to null, so the caller handles it like
									// absent input.
									return com.qualara.math.MissingValue.isMissing(result) ? null : new Double(result);
								}
								else
									return null;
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
	
		};
	}

	public String getName()
	{
		return FUNCTION_NAME;
	}

}
