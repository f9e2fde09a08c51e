/*
 * Exposes a one-argument language function of type [T] -> Int that counts the null elements of a
 * list. Unlike the curried counters, it takes the list directly.
 */
package com.qualara.ae.aslfunctions.comparison;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.ListType;
import com.qualara.ae.asl.compiler.typesystem.TypeParam;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.asl.values.VList;

/**
 * Returns the number of null elements of a list.
 */
public class CountNulls extends FunctionDef {

	private TypeParam t = new TypeParam("T");
    private FunctionType ft = new FunctionType(new ListType(t), IntType.get() );

    public String getName() {
        return "countNulls";
    }

    public FunctionType getType() {
        return ft;
    }

    @Override
    public Object apply(final Object firstObj) throws EvaluationException {
    	
    	VList inputList = (VList) firstObj;
    	
    	// A null list yields null, while an empty list yields 0. For [1, null, null], the loop
    	// below counts 2.
    	if( inputList == null )
    		return null;  
    	
        int count = 0;
        for (Object object : inputList) {
            if (object==null) {
                count++;
            }
        }
        // The count is returned as a Long, the form used for Int results.
        return (long) count;
    }
}
