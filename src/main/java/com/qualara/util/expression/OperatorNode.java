package com.qualara.util.expression;

/**
 * An operator. Logical operators are numbered from 201 (OR, AND, NOT), relational ones from 301
 * (greater, greater or equal, less, less or equal, equal, not equal).
 */
public class OperatorNode extends Node {
    public static final short OR = 201;
    public static final short AND = 202;
    public static final short NOT = 203;
    public static final short GREATER = 301;
    public static final short GREATER_EQUAL = 302;
    public static final short LESS = 303;
    public static final short LESS_EQUAL = 304;
    public static final short EQUAL = 305;
    public static final short NOT_EQUAL = 306;
    /**
     * Indexed by the type minus GREATER, so the order must follow the constants 301 to 306.
     */
    private static final String[] SYMBOLS = {">", ">=", "<", "<=", "=", "!="};

    private final short operatorType;

    public OperatorNode(short operatorType) {
        this.operatorType = operatorType;
    }

    public short getOperatorType() {
        return operatorType;
    }

    /** The operator as written: OR, AND, NOT or a relational symbol. */
    public String getSymbol() {
        if (operatorType >= GREATER && operatorType <= NOT_EQUAL) {
            // For example, LESS (303) gives index 2, which is "<".
            return SYMBOLS[operatorType - GREATER];
        }
        // A type that is not known prints as its number.
        return operatorType == OR ? "OR" : operatorType == AND ? "AND" : operatorType == NOT ? "NOT" : Short.toString(operatorType);
    }

    public boolean isRelational() {
        return operatorType >= GREATER && operatorType <= NOT_EQUAL;
    }

    @Override
    public String toString() {
        return getSymbol();
    }
}
