package com.qualara.ae.aslfunctions.math;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.NumberType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.aslfunctions.AslFunctionsMessages;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.validation.ValidationUtils;

/**
 * Returns result of the sign function.
 */
public class Sign extends FunctionDef implements Polymorphic
{
    
    protected Type[] argTypes = new Type[0]; 
    
    /**
     * Creates a new Sign object.
     */
    public Sign()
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
    	Double fVal = null;
    	Object fResult = null;
        if(arg == null)
            return null;
        
        if (arg instanceof Number)
        {
            // Both Long and Double go through double so one signum call serves both.
            fVal = ((Number)arg).doubleValue();
            fVal = ValidationUtils.checkDoubleValue(fVal);
            if(fVal == null)
                return null;
            // signum yields -1.0, 0.0 or 1.0, and keeps the sign of zero for -0.0.
            fResult = Math.signum(fVal);
            // The result keeps the argument's kind: a Long argument gets a long -1, 0 or 1.
            if (arg instanceof Double)
                return fResult;
            else if (arg instanceof Long)
                return ((Double)fResult).longValue();
        }
        
        // Reached for non-Number arguments and for Number kinds other than Double or Long.
        throw new EvaluationException(new LocMsg(AslFunctionsMessages.CANNOT_APPLY_ON, new Object[] {
                "sign", arg}));
        
    }

    /**
     * Returns the name of the ASL function.
     *
     * @return  the name of the function as it appears in ASL code
     */
    public String getName()
    {
        return "sign";
    }

    /**
     * Returns the type of the function.
     *
     * @return  the type of the function, e.g. real -> int
     */
    public FunctionType getType()
    {
        // Mirrors apply: int stays int, real stays real, and with no or other types it is number
        // -> number.
        if((argTypes.length == 1) && (argTypes[0] instanceof IntType))
            return new FunctionType(argTypes[0], argTypes[0]);
        else if((argTypes.length == 1) && (argTypes[0] instanceof RealType))
            return new FunctionType(RealType.get(), RealType.get());
        else 
            return new FunctionType(NumberType.get(), NumberType.get());
    }

    /**
     * Build a new instance of the function definition using the given
     * atrribute types.
     * @param types the types of the attributes
     * @return a new function definition
     */
    public Sign buildWithArgTypes(Type... types)
    {
        Sign fn = new Sign();
        // The types array is kept as given, not copied.
        fn.argTypes = types;
        return fn;
    }
}
