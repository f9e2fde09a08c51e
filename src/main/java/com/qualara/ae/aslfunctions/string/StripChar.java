/*
 * Removes every occurrence of a character from a string, curried as the character and then the
 * string.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

public class StripChar extends FunctionDef {

	@Override
	public String getName() {
		return "stripChar";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(CharType.get(), new FunctionType(StringType.get(), StringType.get()));
	}
	
	@Override
	public Object apply(final Object charObject) throws EvaluationException {
		return new FunctionDef() {

			@Override
			public FunctionType getType() {
				return new FunctionType(StringType.get(), StringType.get());
			}
			
			@Override
			public Object apply(final Object stringObj) throws EvaluationException {
			
					// A null in either argument yields null.
					if(stringObj == null || charObject == null) {
						return null;
					}
					char ch;
					String str;
					// If either cast fails, the result is null instead of an exception.
					try {
						ch = (Character)charObject;
						str = (String)stringObj;
					} catch(Exception e) {
						 return null;
					}
					StringBuilder sb = new StringBuilder();
					
			        // Characters are copied one at a time, and those equal to ch are skipped,
			        // since appending "" adds nothing. For example, 'a' with "banana" gives "bnn".
			        for (int i = 0; i < str.length(); i++){
			           char c = str.charAt(i);
			          if(c == ch) {
			        	  sb.append("");
			          } else {
			        	  sb.append(c);
			          }
			        }
			        return sb.toString();
			}
		};
	} 
	
}
