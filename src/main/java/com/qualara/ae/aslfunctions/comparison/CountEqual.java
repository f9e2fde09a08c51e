/*
 * Exposes a curried language function of type T -> [T] -> Int that counts how many list elements
 * equal a given value. Applying it to the value returns an anonymous FunctionDef that captures
 * that value, so the outer call must come first, and the inner function can then be applied to any
 * number of lists. The Polymorphic hook hands back a fresh instance with the generic type.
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
 * Returns the number of elements which are equal to the first argument.
 */
public class CountEqual extends FunctionDef implements Polymorphic {

	private TypeParam t = new TypeParam("T");
    private final FunctionType DEFAULT_FUNCTION_TYPE = new FunctionType(t, new FunctionType(new ListType(t), IntType.get()));

    public String getName() {
        return "countEqual";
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
	        	// A null list, or a null first value, makes the whole result null rather than 0.
	        	if(inputList==null || firstObj==null) return null;
	            int count = 0;
	            for (Object object : inputList) {
	                // Strings match when compareTo returns zero, and numbers match when their
	                // double values are equal, so 2 and 2.0 count as equal. A String never matches
	                // a Number, and elements of other types or null are not counted. For 2 against
	                // [2, 2.0, 3, null], the result is 2.
	                if ((firstObj instanceof String && object instanceof String && ((String)firstObj).compareTo((String)object)==0) || 
	                		(firstObj instanceof Number && object instanceof Number && ((Number)firstObj).doubleValue()==(((Number)object).doubleValue())) ||
	                		(firstObj == null && object == null)  ) {
	                    count++;
	                }
	            }
	            // The count is returned as a Long, the form used for Int results.
	            return (long) count;
			}
		};
    	
    }
    
    @Override
	public FunctionDef buildWithArgTypes(Type... argTypes) {
		// The argument types are not consulted; every call yields a new instance with the T -> [T]
		// -> Int type.
		return new CountEqual();
	}
    
}
