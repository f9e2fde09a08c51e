/*
 * Takes a substring by start position and length, curried as the position, then the length, then
 * the string. Each of the first two applies casts its argument to Long at once, so a non-Long
 * argument fails before the string is supplied. The innermost apply checks for nulls and cuts the
 * string.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.AslCompilerMessages;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.i18n.LocMsg;

public class SubString extends FunctionDef {

	@Override
	public String getName() {
		return "subString";
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(IntType.get(), new FunctionType(IntType.get(), new FunctionType(StringType.get(), StringType.get())));
	}
	
	@Override
	public Object apply(final Object value) throws EvaluationException {
		final Long posObj = (Long) value;
		
		return new FunctionDef() {

			@Override
			public FunctionType getType() {
				return new FunctionType(IntType.get(), new FunctionType(StringType.get(), StringType.get()));
			}
			
			@Override
			public Object apply(final Object value) throws EvaluationException {
				final Long lenghtObj = (Long) value;
				return new FunctionDef() {

					@Override
					public FunctionType getType() {
						return new FunctionType(StringType.get(), StringType.get());
					}
					
					@Override
					public Object apply(final Object value) throws EvaluationException {
						String stringObj = (String) value;
						if(posObj == null || stringObj == null || lenghtObj == null) {
							return null;
						}
						try {
							// The end is computed as position plus length in int arithmetic, so
							// position 1 and length 3 on "abcdef" give "bcd", and a length of 0
							// gives "".
							return stringObj.substring(posObj.intValue(), posObj.intValue() + lenghtObj.intValue());
						} catch(IndexOutOfBoundsException e) {
							return null;
						} catch(Exception e) {
							// Any other exception is wrapped in an EvaluationException with
							// UNKNONW_ERROR and the original message.
							throw new EvaluationException(new LocMsg(AslCompilerMessages.UNKNONW_ERROR), e.getMessage());
						}
					}
				};
			}
		};
	}
}
