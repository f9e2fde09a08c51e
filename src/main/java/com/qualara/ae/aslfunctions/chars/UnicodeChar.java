/*
 * Exposes a language function typed Int to Char that turns a numeric code into the character with
 * that UTF-16 code unit, giving null for a null or negative argument.
 */
package com.qualara.ae.aslfunctions.chars;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.exception.EvaluationException;

/**
 * Create a Character from a unicode.
 *
 */
public class UnicodeChar extends FunctionDef {

    public String getName() {
        return "unicodeChar";
    }

    public FunctionType getType() {
        return new FunctionType(IntType.get(),CharType.get());
    }

    @Override
    public Object apply(Object o) throws EvaluationException {
        if (o != null) {
            // Any Number is accepted and narrowed with intValue, so a fractional part is dropped
            // before the range check.
            int intVal = ((Number) o).intValue();
            if (intVal < 0) {
                return null;
            } else {
                // The char cast keeps only the low 16 bits, so 65 gives 'A', and 65601 also gives
                // 'A' because 65601 − 65536 = 65.
                return (char) intVal;
            }
        } else {
            return null;
        }
    }
}
