/*
 * Exposes a one-argument language function typed Char to Boolean that reports whether a character
 * is a decimal digit, and passes a null argument through as null.
 */
package com.qualara.ae.aslfunctions.chars;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * Return true if the Character represents a digit.
 *
 */
public class IsNumberCode extends FunctionDef {

    public String getName() {
        return "isNumberCode";
    }

    public FunctionType getType() {
        return new FunctionType(CharType.get(),BooleanType.get());
    }

    @Override
    public Object apply(Object o) throws EvaluationException {
        if (o != null) {

            // Character.isDigit accepts any Unicode decimal digit, not only '0' to '9'. For
            // example, '7' gives true, while 'x', '.' and '-' give false. The argument is cast
            // directly, so a non-Character value raises ClassCastException.
            if (Character.isDigit(((Character)o).charValue())) {
                return Boolean.valueOf(true);
            } else {
                return Boolean.valueOf(false);
            }

        } else {
            return null;
        }
    }
}
