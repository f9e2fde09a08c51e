package com.qualara.ae.aslfunctions.math;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.aslfunctions.AslFunctionsMessages;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.validation.ValidationUtils;

/**
 * Returns result of the ToDegrees trig. function as a number in degrees
 */
public class ToDegrees extends FunctionDef
{
    public ToDegrees()
    {
    }
    
    /**
     * If the argument is of type Number:
     * Convert an angle measured in radians to an approximately equivalent angle measured in degrees (toDegrees(pi) -> 180)
     * 
     * @param arg argument to the function
     * @return  result of a call to the function
     */
    public Object apply(Object arg) throws EvaluationException
    {
        if(arg == null)
            return null;
        
        // Any Number kind is accepted and widened to double, so integer degrees like 180 also
        // work.
        if (arg instanceof Number)
        {
            // Widening loses precision only for longs beyond 2^53.
            Double fVal = ((Number)arg).doubleValue();
            fVal = ValidationUtils.checkDoubleValue(fVal);
            // Values rejected by the validator give null rather than a converted angle.
            if(fVal == null)
                return null;
            else
                return Math.toDegrees(fVal);
        }
        else
            throw new EvaluationException(new LocMsg(AslFunctionsMessages.CANNOT_APPLY_ON, new Object[] {
                    "toDegrees", arg}));
    }


    /**
     * Returns the name of the ASL function.
     *
     * @return  the name of the function as it appears in ASL code
     */
    public String getName()
    {
        return "toDegrees";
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
