package com.qualara.ae.aslfunctions.math;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.aslfunctions.AslFunctionsMessages;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.validation.ValidationUtils;

/**
 * Convert real number to integer.
 */
public class RealToInt extends FunctionDef
{
    /**
     * Creates a new RealToInt object.
     */
    public RealToInt()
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
        
        if (arg instanceof Double)
        {
            Double fVal = ((Double)arg);
            fVal = ValidationUtils.checkDoubleValue(fVal);
            // Values beyond the long range give null rather than the clamped value longValue would
            // produce. The 0 < and 0 > tests only pick which bound to check.
            if(fVal == null || (0 < fVal && fVal > Long.MAX_VALUE) || (0 > fVal && fVal < Long.MIN_VALUE))
                return null;
            else
                return fVal.longValue();
        }
        else if (arg instanceof Long)
            return arg;
        else
        {
            throw new EvaluationException(new LocMsg(AslFunctionsMessages.CANNOT_APPLY_ON, new Object[] {
                    "realToInt", arg}));
        }
    }

    /**
     * Returns the name of the ASL function.
     *
     * @return  the name of the function as it appears in ASL code
     */
    public String getName()
    {
        return "realToInt";
    }

    /**
     * Returns the type of the function.
     *
     * @return  the type of the function, e.g. real -> int
     */
    public FunctionType getType()
    {
        return new FunctionType(RealType.get(), IntType.get());
    }
}
