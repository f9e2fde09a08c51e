/*
 * Finds the first position of a character in a string, curried as the character and then the
 * string. It returns -1 when the character is absent, and null when either argument is null.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.validation.ValidationUtils;

public class StrMember extends FunctionDef {

	private static final String FUNCTIONNAME = "strMember";
	@Override
	public String getName() {
		return FUNCTIONNAME;
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(CharType.get(), new FunctionType(StringType.get(), IntType.get()));
	}
	
	@Override
	public Object apply(Object charObj) throws EvaluationException {
		return new FunctionDef() {

			@Override
			public FunctionType getType() {
				return new FunctionType(StringType.get(), IntType.get());
			}
			
			@Override
			public Object apply(Object stringObj) throws EvaluationException {
				if(ValidationUtils.areAnyNull(charObj, stringObj)) {
					return null;
				} else {
					// indexOf searches from index 0 and the int is widened to long, so 'b' in
					// "abcb" gives 1 and 'z' gives -1.
					long indexValue = ((String) stringObj).indexOf((Character)charObj);
					return indexValue;
				}
			}
		}; 
	}
}
