/*
 * Exposes a one-argument language function typed Char to Boolean that reports whether a character
 * is an upper-case letter, and passes a null argument through as null.
 */
package com.qualara.ae.aslfunctions.chars;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * Return true if the Character represents an upper case letter.
 *
 */
public class IsUpperCode extends FunctionDef {

    public String getName() {
        return "isUpperCode";
    }

    public FunctionType getType() {
        return new FunctionType(CharType.get(),BooleanType.get());
    }

    @Override
    public Object apply(Object o) throws EvaluationException {
        if (o != null) {

            // Character.isUpperCase follows Unicode case, so 'A' and 'É' give true, while 'a', '9'
            // and letters without case give false. The argument is cast directly, so a
            // non-Character value raises ClassCastException.
            if (Character.isUpperCase(((Character)o).charValue())) {
                return Boolean.valueOf(true);
            } else {
                return Boolean.valueOf(false);
            }

        } else {
            return null;
        }
    }
}
