/*
 * Implements the polymorphic hash function, which maps a value of any type to an integer. Null
 * gives a fixed value, and any other value gives its own hashCode widened to a long.
 */
package com.qualara.ae.aslfunctions;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.compiler.typesystem.TypeParam;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.validation.ValidationUtils;

public class Hash extends FunctionDef implements Polymorphic {

	private TypeParam t = new TypeParam("T");
	private FunctionType ft = new FunctionType(t, IntType.get());
	
	@Override
	public Object apply(Object value) throws EvaluationException {
		
	    Object lv = value;
	    if (lv == null) {
	        return NULL_HASH;
	    }
	    // A double is first passed to ValidationUtils.checkDoubleValue, and when that yields null
	    // the hash is null rather than a number.
	    if (lv instanceof Double) {
	    	Double doubleValue = ValidationUtils.checkDoubleValue((Double) lv);
	    	if (doubleValue == null) {
	    		return null;
	    	}
	    } 
	    return new Long(lv.hashCode());
	}

	@Override
	public String getName() {
		return "hash";
	}

	@Override
	public FunctionType getType() {
		return ft;
	}

	@Override
	public FunctionDef buildWithArgTypes(Type ...argTypes) {
		return new Hash();
	}
	
	private static Long NULL_HASH = new Long(71); 
	 


}
