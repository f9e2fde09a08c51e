/*
 * Compares two strings by Soundex, curried as the first string and then the second. The result is
 * the library's difference score, the count of matching characters in the two codes from 0 to 4,
 * so "Robert" and "Rupert" (both R163) give 4.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.validation.ValidationUtils;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.language.Soundex;

public class SoundexDifference extends FunctionDef {

	private static final String FUNCTIONNAME = "soundExDifference";
	private static Soundex soundex = new Soundex();

	@Override
	public String getName() {
		return FUNCTIONNAME;
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(StringType.get(), new FunctionType(StringType.get(), IntType.get()));
	}

	@Override
	public Object apply(Object stringObj1) throws EvaluationException {
		return new FunctionDef() {

			@Override
			public FunctionType getType() {
				return new FunctionType(StringType.get(), IntType.get());
			}

			@Override
			public Object apply(Object stringObj2) throws EvaluationException {
				// A null in either string yields null.
				if (ValidationUtils.areAnyNull(stringObj1, stringObj2)) {
					return null;
				} else {
					// sDiff stays null when either caught exception interrupts the comparison.
					Long sDiff = null;
					try {
						// The int score is widened to long, so it is returned as a Long like the
						// other integer results in these functions.
						sDiff = (long) soundex.difference((String) stringObj1, (String) stringObj2);
					} catch (EncoderException e) {
						// encoding failures yield null
					} catch (IllegalArgumentException e) {
						// input that cannot be encoded yields null
					}
					return sDiff;
				}
			}
		};
	}
}
