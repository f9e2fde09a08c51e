package com.ibm.nlp.izumo.function.ja.syntactic.value;

/**
 * JPOS codes (the Japanese part-of-speech codes of JKOM.toJPOS) in readable form: the coarse
 * class of LALJPOS followed by the code, e.g. "mei/4".
 */
public final class JPOS {

    private JPOS() {
    }

    public static String toString(int jpos) {
        final LALJPOS c = LALJPOS.getJWJPOS(jpos);
        // A code for which getJWJPOS finds no class is shown under SONOTA, never as "null".
        return (c != null ? c : LALJPOS.SONOTA) + "/" + jpos;
    }
}
