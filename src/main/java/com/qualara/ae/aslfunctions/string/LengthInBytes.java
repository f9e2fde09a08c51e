package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;

import java.nio.charset.Charset;

/**
 * Implements the function <code>
 * {@literal lengthInBytes : String → Int }
 * </code>
 * returning the length of the string in bytes, which assumes UTF-8 encoding
 * 
 */
public class LengthInBytes extends FunctionDef {

	@Override
	public String getName() {
		return "lengthInBytes";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(StringType.get(), IntType.get());
	}

	@Override
	public Object apply(final Object value) throws EvaluationException {

		Object obj = value;
		
		if(obj != null) {
			// Encoded as UTF-8 regardless of the platform default; for example "é" counts as 2
			// bytes.
			int length = ((String) obj).getBytes(Charset.forName("UTF-8")).length;//length of contents of the string in bytes
			return Long.valueOf(length);
		} else{
			return null;
		}
	}

}
