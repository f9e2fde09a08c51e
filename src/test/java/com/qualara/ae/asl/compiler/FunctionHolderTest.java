package com.qualara.ae.asl.compiler;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ae.asl.compiler.types.IntType;
import org.junit.jupiter.api.Test;

/** ASL functions are found by name and applied; polymorphic ones are built for their argument types. */
class FunctionHolderTest {

    @Test
    void appliesFunctionsByName() {
        FunctionHolder holder = new FunctionHolder();
        assertEquals("abc", holder.getFunction("lower").apply("ABC"));

        FunctionDef date = ((Polymorphic) holder.getFunction("date"))
            .buildWithArgTypes(IntType.get(), IntType.get(), IntType.get());
        assertEquals(18328.0, ((Number) date.applyAll(2020L, 3L, 7L)).doubleValue(), "days since 1970-01-01");
    }
}
