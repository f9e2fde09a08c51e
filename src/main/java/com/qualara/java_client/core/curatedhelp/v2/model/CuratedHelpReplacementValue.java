/*
 * Plain bean with four independent settings: an English text with a flag for it, and a regular
 * expression with an equation string; nothing here checks which of them are set.
 */
package com.qualara.java_client.core.curatedhelp.v2.model;

/** How a range bound is found in the output: an English text, or a regular expression and an equation. */
public class CuratedHelpReplacementValue {

    private String englishText;
    private boolean englishTextOnFootnote;
    /**
     * Held as raw strings; the pattern is not compiled or checked here, so a bad expression only
     * fails where it is used.
     */
    private String regularExpression;
    private String regularExpressionEquation;

    public String getEnglishText() {
        return englishText;
    }

    public void setEnglishText(String englishText) {
        this.englishText = englishText;
    }

    public boolean isEnglishTextOnFootnote() {
        return englishTextOnFootnote;
    }

    public void setEnglishTextOnFootnote(boolean englishTextOnFootnote) {
        this.englishTextOnFootnote = englishTextOnFootnote;
    }

    public String getRegularExpression() {
        return regularExpression;
    }

    public void setRegularExpression(String regularExpression) {
        this.regularExpression = regularExpression;
    }

    public String getRegularExpressionEquation() {
        return regularExpressionEquation;
    }

    public void setRegularExpressionEquation(String regularExpressionEquation) {
        this.regularExpressionEquation = regularExpressionEquation;
    }
}
