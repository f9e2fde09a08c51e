package com.qualara.pes.util;

import java.util.StringTokenizer;
import java.util.Vector;

/** String helpers of the repository client. */
public final class StringUtil {

    /** Separator of keywords in a keyword string, for example "x;y". */
    public static final String KEYWORD_DELIMITER = ";";

    private StringUtil() {
    }

    /**
     * Splits a keyword string at ';' into trimmed keywords; empty entries are skipped and a null
     * string gives an empty vector.
     */
    public static Vector<String> getKeywordsAsVector(String keywords) {
        Vector<String> result = new Vector<String>();
        if (keywords != null) {
            // StringTokenizer already drops empty entries, but blank ones survive it and are
            // dropped after trimming. For example, " a ; ;b;" gives [a, b].
            StringTokenizer st = new StringTokenizer(keywords, KEYWORD_DELIMITER);
            while (st.hasMoreTokens()) {
                String keyword = st.nextToken().trim();
                if (keyword.length() > 0)
                    result.add(keyword);
            }
        }
        return result;
    }
}
