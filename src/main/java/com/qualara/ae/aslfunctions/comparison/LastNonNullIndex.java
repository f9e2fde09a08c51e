/*
 * Exposes a one-argument language function of type [T] -> Int that returns the zero-based position
 * of the last non-null list element, or -1 when there is none.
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
 * Return the index of the last non null element of a list. 
 * Returns -1 if all the elements are null elements.
 */
public class LastNonNullIndex extends FunctionDef {

	private TypeParam t = new TypeParam("T");
    private FunctionType functionType = new FunctionType(new ListType(t), IntType.get());

    public String getName() {
        return "lastNonNullIndex";
    }

    public FunctionType getType() {
        return functionType;
    }

    @Override
    public Object apply(final Object arg) throws EvaluationException {
    	
    	VList inputList = (VList) arg;
        // A null list yields null rather than -1.
        if(inputList==null) return null;
        int count = 0;
        // The result starts at -1 and is overwritten at each non-null element, so the whole list
        // is scanned: [4, null, 6, null] gives 2.
        int lastNonNullIndex = -1;
        for (Object object : inputList) {
            if(object!=null) {
                lastNonNullIndex = count;
            }
            count++;
        }
        // An empty list, or one holding only nulls, leaves -1 in place.
        return (long) lastNonNullIndex;
    }
    
}
