/*
 * Exposes a curried language function of type T -> [T] -> Int that gives the zero-based position
 * of the last list element equal to a given value, or -1. The outer apply captures the value in an
 * anonymous FunctionDef, which scans each list it receives. The Polymorphic hook hands back a
 * fresh instance regardless of argument types.
 */
package com.qualara.ae.aslfunctions.comparison;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.ListType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.compiler.typesystem.TypeParam;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.asl.values.VList;

/**
 * Return the index of the last element which is equal to the first argument. 
 * Returns -1 if none of the elements are equal to the first argument.
 */
public class LastIndex extends FunctionDef implements Polymorphic {

	private TypeParam t = new TypeParam("T");
    private final FunctionType DEFAULT_FUNCTION_TYPE = new FunctionType(t, new FunctionType(new ListType(t), IntType.get()));

    public String getName() {
        return "lastIndex";
    }

    public FunctionType getType() {
        return DEFAULT_FUNCTION_TYPE;
    }

    @Override
    public Object apply(final Object firstObj) throws EvaluationException {
    	
    	return new FunctionDef() {			
			public FunctionType getType() {
				return new FunctionType(new ListType(t), IntType.get());
			}
			@Override
			public Object apply(Object arg0) throws EvaluationException {
				VList inputList = (VList) arg0;
	        	// Only the list is null-checked, so a null first value finds the last null
	        	// element: null against [null, 1, null] gives 2.
	        	if(inputList==null) return null;
	            int count = 0;
	            // The result starts at -1 and is overwritten at each match. The whole list is
	            // always scanned and the final match wins: 2 against [2, 5, 2.0] gives 2.
	            int lastIndex = -1;
	            for (Object object : inputList) {
	                // Matching follows countEqual: strings by compareTo equal to zero, numbers by
	                // equal double values, and otherwise null with null.
	                if ((firstObj instanceof String && object instanceof String && ((String)firstObj).compareTo((String)object)==0) || 
	                		(firstObj instanceof Number && object instanceof Number && ((Number)firstObj).doubleValue()==(((Number)object).doubleValue())) ||
	                		(firstObj == null && object == null)   ) {
	                    lastIndex = count;
	                }
	                count++;
	            }
	            // The result is -1 when nothing matched, including for an empty list.
	            return (long) lastIndex;
			}
		};
    	
    }
    
    @Override
	public FunctionDef buildWithArgTypes(Type... argTypes) {
		return new LastIndex();
	}
    
}
