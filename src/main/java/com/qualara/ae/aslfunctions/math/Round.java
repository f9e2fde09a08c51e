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
 * Rounds a number to the nearest integer, halves away from zero.
 */
public class Round extends FunctionDef
{
    public Round()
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
        // The cast runs before the null check, so a non-Number argument fails here with
        // ClassCastException, not the EvaluationException below.
        Number nVal = (Number) arg;
        
        if(arg == null)
            return null;
        
        if (nVal instanceof Double)
        {
            Double fVal = nVal.doubleValue();
            fVal = ValidationUtils.checkDoubleValue(fVal);
            if(fVal == null)
                return null;
            else
            {
            	double tmp = 0.0;
            	// Shifting by half away from zero then truncating rounds halves outward: 2.5 gives
            	// 3.0 then 3, -2.5 gives -3.0 then -3.
            	if(fVal < 0) 
            		tmp = fVal - 0.5;
            	else 
            		tmp = fVal + 0.5;

            	// Out-of-range results give null instead of the saturated long cast.
            	if((tmp > Long.MAX_VALUE) || (tmp < Long.MIN_VALUE)) return null;
            	return (long)tmp;
            }
        }
        else if (arg instanceof Long)
            return arg;
        else
            throw new EvaluationException(new LocMsg(AslFunctionsMessages.CANNOT_APPLY_ON, new Object[] {
                    "round", arg}));
    }

    /**
     * Returns the name of the ASL function.
     *
     * @return  the name of the function as it appears in ASL code
     */
    public String getName()
    {
        return "round";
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
