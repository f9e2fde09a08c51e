/*
 * Lists the ways a search term can be matched against a value, from term sets and patterns to
 * ranges. Each constant carries camel-case XML text, and a static map built from values() lets
 * fromValue convert that text back to the constant.
 */
package com.qualara.search.schema.types;

import java.util.HashMap;
import java.util.Map;

public enum MatchByType {

    ALLTERMS("allTerms"),
    ANYTERM("anyTerm"),
    NOTERMS("noTerms"),
    EXACTMATCH("exactMatch"),
    NOTEXACTMATCH("notExactMatch"),
    STARTSWITH("startsWith"),
    REGEX("regex"),
    GREATERTHANOREQUAL("greaterThanOrEqual"),
    GREATERTHAN("greaterThan"),
    LESSTHANOREQUAL("lessThanOrEqual"),
    LESSTHAN("lessThan"),
    WILDCARD("wildcard"),
    NOTWILDCARD("notWildcard"),
    BETWEEN("between"),
    NOTBETWEEN("notBetween");
    private final String value;
    private final static Map<String, MatchByType> enumConstants = new HashMap<String, MatchByType>();

    static {
        for (MatchByType c: MatchByType.values()) {
            // Built after every constant exists, so fromValue can resolve each of the texts.
            MatchByType.enumConstants.put(c.value, c);
        }
    }

    private MatchByType(final String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    /**
     * Does nothing; constants keep the text given at construction.
     */
    public void setValue(final String bogus) {
        return ;
    }

    /**
     * "greaterThanOrEqual" gives GREATERTHANOREQUAL, while "greaterthanorequal" or null throws
     * IllegalArgumentException with the input as its message.
     */
    public static MatchByType fromValue(final String value) {
        final MatchByType c = MatchByType.enumConstants.get(value);
        if (c == null) {
            throw new IllegalArgumentException(value);
        }
        return c;
    }

    /**
     * Returns the XML text, such as "notBetween" for NOTBETWEEN.
     */
    public String toString() {
        return value;
    }

}
