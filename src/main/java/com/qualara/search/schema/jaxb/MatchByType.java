package com.qualara.search.schema.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MatchByType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="MatchByType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="allTerms"/>
 *     &lt;enumeration value="anyTerm"/>
 *     &lt;enumeration value="noTerms"/>
 *     &lt;enumeration value="exactMatch"/>
 *     &lt;enumeration value="notExactMatch"/>
 *     &lt;enumeration value="startsWith"/>
 *     &lt;enumeration value="regex"/>
 *     &lt;enumeration value="greaterThanOrEqual"/>
 *     &lt;enumeration value="greaterThan"/>
 *     &lt;enumeration value="lessThanOrEqual"/>
 *     &lt;enumeration value="lessThan"/>
 *     &lt;enumeration value="wildcard"/>
 *     &lt;enumeration value="notWildcard"/>
 *     &lt;enumeration value="between"/>
 *     &lt;enumeration value="notBetween"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "MatchByType", namespace = "http://xml.qualara.com/search")
@XmlEnum
public enum MatchByType {

    /**
     * 
     * All of the terms must be present in the search hit
     * 
     */
    @XmlEnumValue("allTerms")
    ALL_TERMS("allTerms"),

    /**
     * 
     * Any of the terms may be present in the search hit
     * 
     */
    @XmlEnumValue("anyTerm")
    ANY_TERM("anyTerm"),

    /**
     * 
     * None of the terms may be present in the search hit
     * 
     */
    @XmlEnumValue("noTerms")
    NO_TERMS("noTerms"),

    /**
     * 
     * The search hit must match, exactly, what the user sent in the query search string
     * 
     */
    @XmlEnumValue("exactMatch")
    EXACT_MATCH("exactMatch"),

    /**
     * 
     * The search hit must NOT match, exactly, what the user sent in the query search string
     * 
     */
    @XmlEnumValue("notExactMatch")
    NOT_EXACT_MATCH("notExactMatch"),

    /**
     * 
     * One of the terms in the search hit must start with what the user sent in the query search string
     * 
     */
    @XmlEnumValue("startsWith")
    STARTS_WITH("startsWith"),

    /**
     * 
     * One of the terms in the search hit must match the language of the regular expression from the query
     * search string
     * 
     */
    @XmlEnumValue("regex")
    REGEX("regex"),

    /**
     * 
     * The value must be greater than or equal to the value sent in the query search string; valid for Numeric
     * values and dates
     * 
     */
    @XmlEnumValue("greaterThanOrEqual")
    GREATER_THAN_OR_EQUAL("greaterThanOrEqual"),

    /**
     * 
     * The value must be greater than value sent in the query search string; valid for Numeric values and dates
     * 
     */
    @XmlEnumValue("greaterThan")
    GREATER_THAN("greaterThan"),

    /**
     * 
     * The value must be less than or equal to the value sent in the query search string; valid for Numeric values
     * and dates
     * 
     */
    @XmlEnumValue("lessThanOrEqual")
    LESS_THAN_OR_EQUAL("lessThanOrEqual"),

    /**
     * 
     * The value must be less than the value sent in the query search string; valid for Numeric values and Dates
     * 
     */
    @XmlEnumValue("lessThan")
    LESS_THAN("lessThan"),

    /**
     * 
     * The search hit must match, wildcarded, what the user sent in the query search string; valid for Text values
     * 
     */
    @XmlEnumValue("wildcard")
    WILDCARD("wildcard"),

    /**
     * 
     * The search hit must NOT match, wildcarded, what the user sent in the query search string; valid for Text
     * values
     * 
     */
    @XmlEnumValue("notWildcard")
    NOT_WILDCARD("notWildcard"),

    /**
     * 
     * The values must be between the two range values sent in the query search string; valid for Numeric values
     * and Dates
     * 
     */
    @XmlEnumValue("between")
    BETWEEN("between"),

    /**
     * 
     * The values must not be between the two range values sent in the query search string; valid for Numeric
     * values and Dates
     * 
     */
    @XmlEnumValue("notBetween")
    NOT_BETWEEN("notBetween");
    private final String value;

    MatchByType(String v) {
        value = v;
    }

    /**
     * Returns the schema spelling, for example "greaterThanOrEqual", not the Java constant name,
     * and never null.
     */
    public String value() {
        return value;
    }

    /**
     * Maps a schema string back to its constant by a case-sensitive linear scan over values().
     * "allTerms" gives ALL_TERMS, while "ALL_TERMS", "allterms" or a string with spaces around it
     * matches nothing.
     */
    public static MatchByType fromValue(String v) {
        for (MatchByType c : MatchByType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unknown string ends here, and so does null, because equals(null) is false for every
        // constant. The message is the rejected input itself, or "null".
        throw new IllegalArgumentException(v);
    }

}
