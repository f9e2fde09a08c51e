package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * Implements the function <code>
 * {@literal last : String → String }
 * </code>,  
 * showing what the last string character is.
 * 
 */
public class Last extends FunctionDef {

	@Override
	public String getName() {

		return "last";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(StringType.get(), StringType.get());
	}

	@Override
	public Object apply(final Object value) throws EvaluationException {

		Object obj = value;
		
		if(obj != null){
			
			// For an empty string, length - 1 is -1 and charAt throws, which is caught below to
			// yield null.
			try{//get the last character
				Character last = ((String)obj).charAt(((String)obj).length() - 1);
				
				return Character.toString(last.charValue());
				
			}catch(IndexOutOfBoundsException e){//on error return null
				
				return null;
			}
			
		}else{
			
			return null;
		}
	}

}
