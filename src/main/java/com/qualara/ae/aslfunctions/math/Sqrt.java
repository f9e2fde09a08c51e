package com.qualara.ae.aslfunctions.math;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.aslfunctions.AslFunctionsMessages;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.validation.ValidationUtils;

/**
 * Takes the square root of a real or integer number, and returns it as real number.
 */
public class Sqrt extends FunctionDef
{
    /**
     * Creates a new Sqrt object.
     */
    public Sqrt()
    {
    }

    /**
     * Apply the operator.
     * @param arg the argument to the operator
     * @return the result
     * @throws EvaluationException if an error occurs
     */
    public Object apply(Object arg) throws EvaluationException
    {
        if(arg == null)
            return null;
        
        if (arg instanceof Number)
        {
            // Integers are widened to double so the result is always real: sqrt(9) gives 3.0.
            Double fVal = ((Number)arg).doubleValue();
            fVal = ValidationUtils.checkDoubleValue(fVal);
            // Values rejected by the validator give null before sqrt runs.
            if(fVal == null)
                return null;
            fVal = Math.sqrt(fVal);
            // A negative argument makes sqrt return NaN, which is reported as null rather than as
            // a number.
            return (Double.isNaN(fVal) ? null : fVal);
        }
        else throw new EvaluationException(new LocMsg(AslFunctionsMessages.CANNOT_APPLY_ON, new Object[] {
                "sqrt", arg }));
    }

    /**
     * Returns the name of the ASL function.
     *
     * @return  the name of the function as it appears in ASL code
     */
    public String getName()
    {
        return "sqrt";
    }

    /**
     * Returns the type of the function.
     *
     * @return  the type of the function, e.g. real -> int
     */
    public FunctionType getType()
    {
        return new FunctionType(RealType.get(), RealType.get());
    }
}
