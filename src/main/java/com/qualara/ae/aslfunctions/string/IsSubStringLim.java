package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.validation.ValidationUtils;

/**
* Implements the function <code>
* {@literal isSubStringLim : String → Int → Int → Int → String → Int }
* </code>,
* returns null if at least one of the parameters is null.
* Returns -1 if position index of substring of interest within a source string 
* is before start number or after start limit number, or if the substring ends
* after end limit number.
* Note that number start of 0 means it is in the first position in String i.e. [0].
* Returns null if start number is negative or end limit number is greater than
* the source string length.
* Returns null if start number is later than start limit number or start limit number is later than end limit number logically.
*/
public class IsSubStringLim extends FunctionDef {

	private static final String FUNCTIONNAME = "isSubStringLim";
	
	@Override
	public String getName() {
		return FUNCTIONNAME;
	}

	@Override
	public FunctionType getType() {
		return new FunctionType(StringType.get(), new FunctionType(IntType.get(), new FunctionType(IntType.get(), new FunctionType(IntType.get(), new FunctionType(StringType.get(),IntType.get())))));
	}

	
    @Override
    public Object apply(final Object value) throws EvaluationException {
        final Object subStringOfobject = value;
        return new FunctionDef() {
            @Override
            public FunctionType getType() {
                return new FunctionType(IntType.get(), new FunctionType(IntType.get(), new FunctionType(IntType.get(), new FunctionType(StringType.get(),IntType.get()))));
            }
            @Override
            public Object apply(final Object value) throws EvaluationException {
                final Object startNo = value;
                return new FunctionDef() {

                    @Override
                    public FunctionType getType() {
						return new FunctionType(IntType.get(), new FunctionType(IntType.get(), new FunctionType(StringType.get(),IntType.get())));
                    }
                    @Override
                    public Object apply(final Object value) throws EvaluationException {
                        final Object startLim = value;
                        return new FunctionDef() {

                            @Override
                            public FunctionType getType() {
								return new FunctionType(IntType.get(), new FunctionType(StringType.get(),IntType.get()));
                            }
                            @Override
                            public Object apply(final Object value) throws EvaluationException {
                                final Object endLim = value;
                                return new FunctionDef() {

                                    @Override
                                    public FunctionType getType() {
										return new FunctionType(StringType.get(), IntType.get());
                                    }
                                    @Override
                                    public Object apply(final Object value) throws EvaluationException {
                                        Object targetString = value;
                    					// Any null argument makes the whole result null, before
                    					// any cast is tried.
                    					if (ValidationUtils.areAnyNull(new Object[] { subStringOfobject, startNo, startLim, endLim, targetString })) {
                                            return null;
                                        }
                    					int intStartNo = ((Long) startNo).intValue();
                    					int intStartLim = ((Long) startLim).intValue();
                    					int intEndLim = ((Long) endLim).intValue();
                    					// The bounds must satisfy 0 <= startNo <= startLim <=
                    					// endLim <= length; otherwise the result is null, not -1.
                    					if (intStartNo >= 0 && intStartNo <= intStartLim && intStartLim <= intEndLim
                    							&& intEndLim <= ((String) targetString).length()) {
                    						// Only the first occurrence is tested; a later one
                    						// inside the limits is not considered.
                    						int subStringPosition = ((String) targetString).indexOf((String) subStringOfobject);
                    						// The match must begin within [startNo, startLim] and
                    						// its last character must lie at or before endLim.
                    						// Example: "cd" in "abcdef" sits at 2 and ends at 3,
                    						// so endLim 3 passes and endLim 2 gives -1.
                    						if (subStringPosition >= intStartNo && subStringPosition <= intStartLim
                    								&& ((subStringPosition + ((String) subStringOfobject).length() - 1)) <= intEndLim) {
                    							return Long.valueOf(subStringPosition);
                    						}
                    						return Long.valueOf(-1);
                    					} else {
                    						return null;
                    					}
                                    }
                                };
                            }
                        };
                    }
                };
            }
        };
    }

}
