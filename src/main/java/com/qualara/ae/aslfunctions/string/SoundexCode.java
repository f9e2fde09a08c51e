/*
 * Computes the Soundex code of a string, so "Robert" gives "R163", using one Apache Commons Codec
 * Soundex encoder held in a static field and shared by every call. Null input gives null.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

import org.apache.commons.codec.language.Soundex;

public class SoundexCode extends FunctionDef {
	
	private static final String FUNCTIONNAME = "soundEx";
	private static Soundex soundex = new Soundex();

	@Override
	public String getName() {
		return FUNCTIONNAME;
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(StringType.get(), StringType.get());
	}
	
	@Override
	public Object apply(Object object) throws EvaluationException {
		// sCode starts as null, so both a null input and a caught encoding failure return null.
		String sCode = null;
		if (object != null) {
			try {
				sCode = soundex.encode((String) object);
			} catch (IllegalArgumentException exc) {
				// input that cannot be encoded yields null
			}
		}
		return sCode;
	}
	
}
