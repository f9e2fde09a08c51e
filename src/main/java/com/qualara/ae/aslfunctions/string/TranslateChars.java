/*
 * Implements the curried string function translateChars, which takes a search list, then a
 * replacement list, then a source string, and rewrites the source one character at a time. Each
 * apply returns a new FunctionDef that closes over the argument already given, and only the
 * innermost one does any work. That innermost function builds a CharReplacement from the two
 * lists, then copies each source character, substituting whatever the lookup returns for it.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.ae.asl.AslCompilerMessages;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Maps individual characters to other characters, so not necessarily substrings.
 *
 */
public class TranslateChars extends FunctionDef {

	@Override
	public String getName() {
		return "translateChars";
	}

	@Override
    public FunctionType getType(  ) {
        // The nested types describe three string arguments taken one at a time and a string
        // result; each inner getType peels off one level.
        return new FunctionType(StringType.get(),new FunctionType(StringType.get(),new FunctionType(StringType.get(),StringType.get())));
    }

	@Override
    public Object apply(final Object searchList) throws EvaluationException  {
        return new FunctionDef() {

            @Override
            public FunctionType getType() {
                return new FunctionType(StringType.get(),new FunctionType(StringType.get(),StringType.get()));
            }

            @Override
            public Object apply(final Object replaceList) throws EvaluationException {
                return new FunctionDef() {

                    @Override
                    public FunctionType getType() {
                        return new FunctionType(StringType.get(),StringType.get());
                    }

                    @Override
                    public Object apply(Object sourceString) throws EvaluationException {

                        // A null source gives null. Null lists are checked before the type checks,
                        // so they return the source unchanged and never throw.
                        if (sourceString == null) return null;
                        if (searchList == null || replaceList == null) return sourceString;
                        if ( ! ( searchList instanceof String )) {
                            throw new EvaluationException(new LocMsg(AslCompilerMessages.UNEXPECTED_TYPE, new Object[]{searchList}));
                        }
                        if ( ! ( replaceList instanceof String )) {
                            throw new EvaluationException(new LocMsg(AslCompilerMessages.UNEXPECTED_TYPE, new Object[]{replaceList}));
                        }
                        if ( ! ( sourceString instanceof String )) {
                            throw new EvaluationException(new LocMsg(AslCompilerMessages.UNEXPECTED_TYPE, new Object[]{sourceString}));
                        }
                        // The lookup is rebuilt on every call of the innermost function, so
                        // nothing carries over between evaluations.
                        CharReplacement charReplacement = new CharReplacement((String)searchList, (String)replaceList);
                        StringBuilder stringBuilder = new StringBuilder();
                        String _sourceString = (String) sourceString;
                        // An empty source skips the loop and returns an empty string.
                        for (int i = 0; i < _sourceString.length(); i++) {
                            char c = _sourceString.charAt(i);
                            // see if this char is in the searchList
                            Character replacement = charReplacement.get(c);
                            // A null lookup means the character has no replacement and is copied
                            // as it is.
                            if (replacement == null) {
                                stringBuilder.append(c);
                            } else {
                                stringBuilder.append(replacement);
                            }
                        }
                        return stringBuilder.toString();

                    }

                };

            }
        };
	}
}
