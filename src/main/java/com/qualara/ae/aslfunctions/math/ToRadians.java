package com.qualara.ae.aslfunctions.math;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.aslfunctions.AslFunctionsMessages;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.validation.ValidationUtils;

/**
 * Returns result of the ToRadians trig. function as a number in radians
 */
public class ToRadians extends FunctionDef
{
    /**
     * Creates a new ToRadians object.
     *
     */
    public ToRadians()
    {
    }

    
    /**
     * If the argument is of type Number:
     * Convert an angle measured in degrees to an approximately equivalent angle measured in radians (toRadians(180) -> pi)
     * @param arg argument to the function
     * @return  result of a call to the function
     */
    public Object apply(Object arg) throws EvaluationException
    {
        if(arg == null)
            return null;
        
        if (arg instanceof Number)
        {
            // Any Number kind is widened to double, so integer input such as 90 is accepted.
            Double fVal = ((Number)arg).doubleValue();
            fVal = ValidationUtils.checkDoubleValue(fVal);
            // Values rejected by the validator give null rather than a converted angle.
            if(fVal == null)
                return null;
            else
                return Math.toRadians(fVal);       
        }
        else
            throw new EvaluationException(new LocMsg(AslFunctionsMessages.CANNOT_APPLY_ON, new Object[] {
                    "toRadians", arg}));
    }


    /**
     * Returns the name of the ASL function.
     *
     * @return  the name of the function as it appears in ASL code
     */
    public String getName()
    {
        return "toRadians";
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
