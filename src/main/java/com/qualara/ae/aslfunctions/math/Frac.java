package com.qualara.ae.aslfunctions.math;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.aslfunctions.AslFunctionsMessages;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.validation.ValidationUtils;

/**
 * Calculate the fractional part of a number.
 */
public class Frac extends FunctionDef implements Polymorphic
{
    /**
     * Empty until buildWithArgTypes sets it, so getType on an unbuilt instance falls through to
     * real -> real.
     */
    protected Type[] argTypes = new Type[0]; 
    /**
     * Creates a new Frac object.
     */
    public Frac()
	{
    }

    /**
     * Apply the operator and returns the fractional part of the argument.
     * @param arg the argument to the operator
     * @return the fractional part, or null for invalid values
     * @throws EvaluationException if an error occurs.
     */
    public Object apply(Object arg) throws EvaluationException
    {
        if(arg == null)
            return null;
        
        if (arg instanceof Double)
        {
        	Double fVal = ((Double)arg);
            // The validator may yield null, which is passed on as a null result.
            fVal = ValidationUtils.checkDoubleValue(fVal);
            if(fVal == null)
                return null;
            if (fVal >= 0)
            {
                // For non-negatives this is the part past the floor: 2.75 gives 0.75.
                return fVal - Math.floor(fVal);
            }
            else
            {
                // For negatives this yields fVal - ceil(fVal), keeping the sign: -2.75 gives
                // -0.75. A zero difference is returned unnegated so -3.0 gives 0.0, not -0.0.
                return ((Math.ceil(fVal) - fVal) == 0 ? Math.ceil(fVal) - fVal : -(Math.ceil(fVal) - fVal));
            }
        }
        else if (arg instanceof Long)
            return 0L;
        else
        {
            throw new EvaluationException(new LocMsg(AslFunctionsMessages.CANNOT_APPLY_ON, new Object[] {
                    "frac", arg}));
        }
    }

    /**
     * Returns the name of the ASL function.
     *
     * @return  the name of the function as it appears in ASL code
     */
    public String getName()
    {
        return "frac";
    }

    /**
     * Returns the type of the function.
     *
     * @return  the type of the function, e.g. real -> int
     */
    public FunctionType getType()
    {
        // An int argument keeps its own type on both sides; anything else is typed real -> real.
        if((argTypes.length == 1) && (argTypes[0] instanceof IntType))
            return new FunctionType(argTypes[0], argTypes[0]);
        else if((argTypes.length == 1) && (argTypes[0] instanceof RealType))
            return new FunctionType(RealType.get(), RealType.get());
        else 
            return new FunctionType(RealType.get(), RealType.get());
    }

    /**
     * Build a new instance of the function definition using the given
     * atrribute types.
     * @param types the types of the attributes
     * @return a new function definition
     */
    public Frac buildWithArgTypes(Type... types)
    {
        Frac func = new Frac();
        // The types array is kept as given, not copied.
        func.argTypes = types;
        return func;
    }

}
