/*
 * Exposes a language function typed Char to Int that returns the UTF-16 code unit of a character,
 * the reverse of unicodeChar for codes 0 to 65535, with null passed through.
 */
package com.qualara.ae.aslfunctions.chars;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * Translate Characters to unicode.
 *
 */
public class UnicodeValue extends FunctionDef {

    public String getName() {
        return "unicodeValue";
    }

    public FunctionType getType() {
        return new FunctionType(CharType.get(),IntType.get());
    }

    @Override
    public Object apply(Object o) throws EvaluationException {
        if (o != null) {
            Character charVal = (Character) o;

            int returnVal = charVal.charValue();
            // The value is boxed as a Long, the same form the counting functions here return for
            // Int results. For example, 'A' gives 65L.
            return (long) returnVal;

        } else {
            return null;
        }
    }
}
