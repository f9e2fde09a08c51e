package com.qualara.ae.aslfunctions.math;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.math.random.MCRNGUTwister;
import com.qualara.utilities.validation.ValidationUtils;

/**
 * This class handles the random() ASL function.
 *
 * This function is polymorphic with respect to its arguments.
 */
public class Random extends FunctionDef implements Polymorphic
{
	/**The random number generator*/
    protected MCRNGUTwister mtRandom;
    
    /**boolen value to check the initialization of seed*/
    protected boolean initialized = false;
    
    /**types of the arguments of the function*/
    private Type[] argTypes;
    
    /**instance of the multiplier */
    protected Object multiplyer;
    
    /**instance of the seeded random type function*/
    protected FunctionType seededRandomType;
    
    /**
     * Creates a new random object.
     */
    public Random()
    {   	
    }

    /**
     * Function applied to the seed; it produces the random value
     * scaled by the multiplier.
     */
    private FunctionDef seededRandom = new FunctionDef()
    {
        /**
         * Applies the seeds to the random number generator and generate random numbers
         * @return  the result of applying the seed.
         * @param   arg the argument of the function
         */
        public Object apply(Object arg) throws EvaluationException
        {
            Long seed = (Long)arg;
            int type = -1;
            if(!initialized)
            {
            	// The generator is seeded only on the first call per instance; later seeds are
            	// ignored, so one built instance gives one sequence.
            	mtRandom = new MCRNGUTwister(seed.longValue());
            	initialized = true;
            }
            if(multiplyer == null)
                return null;
            else if (multiplyer instanceof Double)
                type = 1;
            else if (multiplyer instanceof Long)
                type = 0;
            
            if(type == 1)
            {
            	double mValue = mtRandom.nextDouble();
                if(ValidationUtils.checkDoubleValue((Double)multiplyer) == null)
                    return null;
                else
                    return (mValue == 0 ? multiplyer : mValue * (Double)multiplyer);
            }
            else if(type == 0)
            {
                // The double draw in [0,1) is scaled and truncated: a draw of 0.37 with multiplier
                // 10 gives 3.
                long mValue = (long)(mtRandom.nextDouble() * (Long)multiplyer);
                // A zero result is replaced by the multiplier itself, so the int range is
                // 1..multiplier, never 0.
                return (mValue == 0 ? multiplyer : mValue);            	
            }
            // A multiplier that is neither Double nor Long gives null.
            return null;
        }

        public FunctionType getType()
        {
            return seededRandomType;
        }
    };

    /**
     * Applies the randomization function and returns the result as an ASL function
     * that can be applied to the result of multiplying factor
     *
     * @param   arg the argument of the function
     * @return  the randomization function
     * @throws EvaluationException
     */
    public Object apply(Object arg) throws EvaluationException
    {
        // The multiplier is stored on the instance, so the seeded function returned below reads
        // whatever the latest apply call set.
        multiplyer = arg;
        // With two argument types the caller supplies the seed by applying the returned function;
        // otherwise a fixed seed of 0 is used.
        if (argTypes.length==2)
            return seededRandom;
        else
            return seededRandom.apply(0L);
    }

    /**
     * Returns the name of the ASL function.
     *
     * @return  the name of the function as it appears in ASL code
     */
    public String getName()
    {
        return "random";
    }

    /**
     * Returns the type of the function.
     *
     * @return  the type of the function, e.g. real -> int
     */
    public FunctionType getType()
    {
        if(argTypes!= null && argTypes.length > 0)
        {
        	if(argTypes[0] instanceof IntType)
        		seededRandomType = new FunctionType(argTypes[0], argTypes[0]);
        	if(argTypes[0] instanceof RealType)
        		seededRandomType = new FunctionType(IntType.get(), RealType.get());
        	// seededRandomType must be set here before the returned seeded function reports its
        	// type; it stays null for argument types other than int or real.
        	return (argTypes.length==2) ? new FunctionType(argTypes[0], seededRandomType) :
                new FunctionType(argTypes[0], argTypes[0]);
        }
        else 
            return new FunctionType(RealType.get(), RealType.get());
    }

    /**
     * Build a new instance of the function definition using the given
     * atrribute types.
     * @param types the types of the attributes
     * @return a new function definition
     */
    public Random buildWithArgTypes(Type... types)
    {
        Random fn = new Random();
        fn.initialized = false;
        fn.argTypes = types;
        return fn;
    }
}
