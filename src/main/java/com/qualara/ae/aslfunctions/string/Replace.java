/*
 * Replaces every occurrence of one substring with another, curried as the old text, then the new
 * text, then the original string. The first two applies only capture their arguments in nested
 * FunctionDefs, and the innermost apply does the work.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * ASL function "replace" in String category
 */
public class Replace extends FunctionDef {

	@Override
	public String getName() {
		return "replace";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(StringType.get(), new FunctionType(StringType.get(), new FunctionType(StringType.get(), StringType.get())));
	}

	@Override
	public Object apply(final Object oldStr) throws EvaluationException {
		return new FunctionDef() {

			@Override
			public FunctionType getType() {
				return new FunctionType(StringType.get(), new FunctionType(StringType.get(), StringType.get()));
			}
			
			@Override
			public Object apply(final Object newStr) throws EvaluationException {
				return new FunctionDef() {

					@Override
					public FunctionType getType() {
						return new FunctionType(StringType.get(), StringType.get());
					}
					
					@Override
					public Object apply(Object originalStrObj) throws EvaluationException {
						// A null in any of the three arguments yields null.
						if(originalStrObj == null || oldStr == null || newStr == null) {
							return null;
						}
						// toString is used instead of a cast, so any non-null object is accepted
						// and converted.
						String originalString = originalStrObj.toString();
						String strOld = oldStr.toString();
						String strNew = newStr.toString();
						// An empty old string leaves the original unchanged, because
						// String.replace with an empty target would insert the new text between
						// every character.
						if(strOld.length() > 0) {
							originalString = originalString.replace(strOld, strNew);
						}
						return originalString;
					}
				};
			}
		};
	}
}
