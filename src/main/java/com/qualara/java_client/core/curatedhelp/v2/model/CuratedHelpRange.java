/*
 * Plain bean for one bound of a value range: a Double value, an operator string, a replacement
 * value describing how to obtain the bound, and a second Double with a flag.
 */
package com.qualara.java_client.core.curatedhelp.v2.model;

/** One bound of a value range: the value, the operator (inclusive or not) and how to find it in the output. */
public class CuratedHelpRange {

    /**
     * Double wrappers, so an absent value is null rather than 0.
     */
    private Double value;
    private String op;
    private CuratedHelpReplacementValue replacementValue;
    private Double regularExpressionValue;
    /**
     * Starts false; it is set independently of regularExpressionValue, so nothing here keeps the
     * two in step.
     */
    private boolean foundRegularExpressionValue;

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public CuratedHelpReplacementValue getReplacementValue() {
        return replacementValue;
    }

    public void setReplacementValue(CuratedHelpReplacementValue replacementValue) {
        this.replacementValue = replacementValue;
    }

    public Double getRegularExpressionValue() {
        return regularExpressionValue;
    }

    public void setRegularExpressionValue(Double regularExpressionValue) {
        this.regularExpressionValue = regularExpressionValue;
    }

    public boolean isFoundRegularExpressionValue() {
        return foundRegularExpressionValue;
    }

    public void setFoundRegularExpressionValue(boolean foundRegularExpressionValue) {
        this.foundRegularExpressionValue = foundRegularExpressionValue;
    }
}
