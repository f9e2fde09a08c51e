/*
 * Exposes a one-argument language function typed Char to Boolean that tests whether a character is
 * a Unicode letter of any case. For example, 'q', 'Q' and 'é' give true, while '3' and ' ' give
 * false.
 */
package com.qualara.ae.aslfunctions.chars;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * Return true if the Character represents a letter.
 * It can be either upper or lower case.
 *
 */
public class IsAlphaCode extends FunctionDef {
    protected Type[] argTypes = new Type[0];

    public String getName() {
        return "isAlphaCode";
    }

    public FunctionType getType() {
        return new FunctionType(CharType.get(),BooleanType.get());
    }

    @Override
    public Object apply(Object o) throws EvaluationException {
        // A null argument, or any value that is not a Character, yields null rather than false, so
        // an absent value stays absent in the result.
        if (o != null && o instanceof Character) {

            return Character.isLetter( ((Character)o).charValue());
        } else {
            return null;
        }
    }
}
