/*
 * Looks up ASL functions by name in a fresh FunctionHolder and applies them, either directly or,
 * for polymorphic ones, after building a concrete FunctionDef for given argument types. Two tests
 * put a time limit on calls with an empty substring, so a call that never returns fails the test
 * instead of hanging it.
 */
package com.qualara.ae.asl.compiler;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import java.time.Duration;
import org.junit.jupiter.api.Test;

/** ASL functions are found by name and applied; polymorphic ones are built for their argument types. */
class FunctionHolderTest {

    @Test
    void appliesFunctionsByName() {
        FunctionHolder holder = new FunctionHolder();
        assertEquals("abc", holder.getFunction("lower").apply("ABC"));

        // date is polymorphic, so the lookup result is cast and specialised for three integer
        // arguments before applyAll can run it. The result is compared as a double, so any Number
        // type passes.
        FunctionDef date = ((Polymorphic) holder.getFunction("date"))
            .buildWithArgTypes(IntType.get(), IntType.get(), IntType.get());
        assertEquals(18328.0, ((Number) date.applyAll(2020L, 3L, 7L)).doubleValue(), "days since 1970-01-01");
    }

    @Test
    void hoursDifferenceFromATimeToATimestampTakesOnlyTheTimestampsTimeOfDay() {
        FunctionHolder holder = new FunctionHolder();
        FunctionDef hoursDifference = ((Polymorphic) holder.getFunction("hoursDifference"))
            .buildWithArgTypes(TimeType.get(), TimestampType.get());
        // 01:00 to 02:00 on day 10
        assertEquals(1.0, ((Number) hoursDifference.applyAll(3600.0, 10 * 86400.0 + 7200.0)).doubleValue(), 1e-9);
    }

    @Test
    void isMidStringOfAnEmptySubstringInAShortStringEnds() {
        FunctionHolder holder = new FunctionHolder();
        // assertTimeoutPreemptively runs the call on another thread and fails after ten seconds,
        // so an endless loop ends the test rather than the build.
        assertEquals(0L, assertTimeoutPreemptively(Duration.ofSeconds(10), () -> holder.getFunction("isMidString").applyAll("", "a")));
    }

    @Test
    void isSubStringCountOfAnEmptySubstringWithCountZeroEnds() {
        FunctionHolder holder = new FunctionHolder();
        assertEquals(-1L, assertTimeoutPreemptively(Duration.ofSeconds(10), () -> holder.getFunction("isSubStringCount").applyAll("", 0L, "ab")));
    }

    @Test
    void stripAnyCharTakesADoubledDashLiterally() {
        FunctionHolder holder = new FunctionHolder();
        // The result xy shows the set is a, dash and z. Read as a range from a to z, the set would
        // also strip x and y.
        assertEquals("xy", holder.getFunction("stripAnyChar").applyAll("a--z", "x-yaz"));
    }
}
