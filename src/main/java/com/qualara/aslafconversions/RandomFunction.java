/*
 * ASL function with no argument that returns a Real taken from the Randomizer supplied at
 * construction. Its argument is ignored, and each call draws the next value.
 */
package com.qualara.aslafconversions;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.NothingType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.analyticframework.api.Randomizer;

/**
 * ASL Function 'Random()'
 * 
 * Returns a random number.
 * This call requires a Randomizer to be specified.
 */

public class RandomFunction extends FunctionDef {
		
		
    public static FunctionType rndType = new FunctionType(NothingType.get(), RealType.get());
    private Randomizer randomizer;
    
    public RandomFunction(Randomizer randomizer) {
    	this.randomizer = randomizer;
    }

    public FunctionType getType() {
    	return rndType;
    }

    public java.lang.Object apply(java.lang.Object value) throws EvaluationException 
    {
	    // A missing randomizer yields a null result instead of an exception.
	    return randomizer == null ? null : randomizer.nextDouble();
    }

}
