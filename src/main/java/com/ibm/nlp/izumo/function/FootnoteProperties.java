package com.ibm.nlp.izumo.function;

/**
 * Footnote keys are fully qualified names, which keeps them apart from other pipeline stages'
 * footnotes.
 */
public abstract class FootnoteProperties {

    /**
     * <p>Footnote key: The number of <tt>token</tt> annotations processed in <tt>posAnalysis</tt> task.</p>
     */
    public static final String POS_PROCESSED_TOKEN = "com.ibm.nlp.izumo.function.pos.processedTokens";

    /**
     * <p>Footnote key: The number of <tt>token</tt> annotation processed in <tt>dpAnalysis</tt> task.</p>
     */
    public static final String DP_PROCESSED_TOKEN = "com.ibm.nlp.izumo.function.dp.processedTokens";

}
