/*
 * Checks that SqlFunctionRegistrar looks up a function by database name, function name and a list
 * of typed arguments, and that the SqlFunctionDef it returns renders that database's SQL through
 * toSql and reports a result type through getSqlType. Lookup does not reject bad arguments: a
 * wrong argument count or incompatible types surface only as a SqlFunctionException from toSql. A
 * returned SqlFunctionDef can itself be passed as an argument to a further lookup, so calls nest.
 */
package com.qualara.ae.sql.function;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ae.sql.function.SqlArgumentDef.SqlType;
import com.qualara.ae.sql.function.exception.SqlFunctionException;
import java.util.Arrays;
import java.util.Collections;
import org.junit.jupiter.api.Test;

/** The engine's SQL function library: a function is looked up per database and rendered as SQL. */
class SqlFunctionRegistrarTest {

    private final SqlFunctionRegistrar registrar = new SqlFunctionRegistrar();

    @Test
    void rendersTheDatabasesOwnFunction() throws Exception {
        // The quoted literal keeps its quotes in the output and the field renders as its bare
        // column name, with 1 subtracted from the position result.
        SqlFunctionDef f = registrar.getFunction("mysql", "isSubString",
            Arrays.asList(new SqlArgumentDef("'ab'", SqlType.Str), SqlArgumentDef.field("NAME", SqlType.Str)));
        assertEquals("position('ab' IN NAME)-1", f.toSql());
    }

    @Test
    void refusesWrongArgumentCountAndIncompatibleTypes() throws Exception {
        // getFunction still returns a definition for mean with no arguments, so assertThrows wraps
        // the toSql reference and not the lookup.
        SqlFunctionDef noArgs = registrar.getFunction("oracle", "mean", Collections.<SqlArgumentDef>emptyList());
        assertThrows(SqlFunctionException.class, noArgs::toSql);

        // An Int field compared with a Str literal: the mismatch is likewise reported only when
        // rendering.
        SqlFunctionDef mixed = registrar.getFunction("oracle", "==", Arrays.asList(
            SqlArgumentDef.field("AGE", SqlType.Int), new SqlArgumentDef("'a'", SqlType.Str)));
        assertThrows(SqlFunctionException.class, mixed::toSql);
    }

    @Test
    void isSubStringFromAnIndexSearchesToTheLastCharacter() throws Exception {
        // The arguments are the searched literal, a start index of 1 and the field. The expected
        // SUBSTR starts at 2 and takes LENGTH(NAME)-(2)+1 characters, so a 5-character name gives
        // 4 characters, positions 2 to 5, reaching the last one.
        SqlFunctionDef f = registrar.getFunction("netezza", "isSubString", Arrays.asList(
            new SqlArgumentDef("'c'", SqlType.Str), new SqlArgumentDef("1", SqlType.Int), SqlArgumentDef.field("NAME", SqlType.Str)));
        assertTrue(f.toSql().contains("SUBSTR(NAME,2,LENGTH(NAME)-(2)+1)"), f.toSql());
    }

    @Test
    void bitNotTakesAnIntegerField() throws Exception {
        SqlFunctionDef f = registrar.getFunction("oracle", "bitNot", Arrays.asList(SqlArgumentDef.field("FLAGS", SqlType.Int)));
        assertEquals(SqlType.Int, f.getSqlType());
    }

    @Test
    void nowIsATimestampThatDateFunctionsTake() throws Exception {
        // now takes no arguments and is then passed whole as the argument of year, where it
        // renders as CURRENT_TIMESTAMP.
        SqlFunctionDef now = registrar.getFunction("sqlserver", "now", Collections.<SqlArgumentDef>emptyList());
        assertEquals(SqlType.Timestamp, now.getSqlType());
        assertEquals("{fn YEAR(CURRENT_TIMESTAMP)}",
            registrar.getFunction("sqlserver", "year", Arrays.asList(now)).toSql());
    }

    @Test
    void maxNKeepsANestedCallWhole() throws Exception {
        // The list is one argument whose first element is a composed expression containing a
        // comma; the expected text keeps it as a single parenthesised operand.
        SqlArgumentDef list = new ListSqlArgumentDef(Arrays.asList(
            new SqlArgumentDef("COALESCE(A,B)", SqlType.Int), SqlArgumentDef.field("C", SqlType.Int)));
        // The first value wins when it is non-null and the second is null or not greater, then the
        // second when non-null, else NULL, so one null operand does not make the result null.
        assertEquals("CASE WHEN (COALESCE(A,B)) IS NOT NULL AND ((C) IS NULL OR (COALESCE(A,B))>=(C))"
            + " THEN (COALESCE(A,B)) WHEN (C) IS NOT NULL THEN (C) ELSE NULL END",
            registrar.getFunction("teradata", "maxN", Arrays.asList(list)).toSql());
    }

    @Test
    void strMemberGivesAnIntegerPosition() throws Exception {
        for (String db : Arrays.asList("sybaseiq", "teradata")) {
            SqlFunctionDef f = registrar.getFunction(db, "strMember", Arrays.asList(
                new SqlArgumentDef("'b'", SqlType.Chr), SqlArgumentDef.field("NAME", SqlType.Str)));
            assertEquals(SqlType.Int, f.getSqlType(), db);
        }
    }

    @Test
    void locCharGivesAnIntegerPositionThatArithmeticKeepsInteger() throws Exception {
        SqlFunctionDef locChar = registrar.getFunction("mysql", "locChar", Arrays.asList(
            new SqlArgumentDef("'b'", SqlType.Chr), new SqlArgumentDef("0", SqlType.Int), SqlArgumentDef.field("NAME", SqlType.Str)));
        assertEquals(SqlType.Int, locChar.getSqlType());
        // The sum stays Int only if the position type carries through the arithmetic.
        SqlFunctionDef next = registrar.getFunction("mysql", "+", Arrays.asList(locChar, new SqlArgumentDef("1", SqlType.Int)));
        assertEquals(SqlType.Int, next.getSqlType());
        assertEquals(SqlType.Int, registrar.getFunction("netezza", "locChar", Arrays.asList(
            new SqlArgumentDef("'b'", SqlType.Chr), new SqlArgumentDef("0", SqlType.Int), SqlArgumentDef.field("NAME", SqlType.Str))).getSqlType());
    }

    @Test
    void toUnicodeEscapesAStringLiteralAndRefusesAColumn() throws Exception {
        // The Java literal holds a real tab; the expected output holds a backslash and t, with the
        // quotes kept.
        assertEquals("'a\\tb'", registrar.getFunction("oracle", "toUnicode",
            Arrays.asList(new SqlArgumentDef("'a\tb'", SqlType.Str))).toSql());
        SqlFunctionDef column = registrar.getFunction("oracle", "toUnicode",
            Arrays.asList(SqlArgumentDef.field("NAME", SqlType.Str)));
        assertThrows(SqlFunctionException.class, column::toSql);
    }
}
