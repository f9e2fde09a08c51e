package com.qualara.java_client.core.common;

/**
 * The licensable options of the product. The value is the option code used with the licensing
 * component and in the backend's option messages; INVALID stands for an unknown code.
 */
public enum LicenseOption {
    INVALID(-1, ""),
    BASE(0, "B"),
    PRO_STATS(1, "P"),
    ADVANCED_STATS(2, "A"),
    TRENDS(3, "T"),
    CUSTOM_TABLES(4, "C"),
    CONJOINT(5, "J"),
    MISSING_VALUES(6, "M"),
    TREEVIEW(7, "V"),
    CYTEL(8, "X"),
    VALIDATEDATA(9, "D"),
    COMPLEX_SAMPLE(10, "S"),
    MARKET_RESEARCH(11, "R"),
    NEURAL_NETWORK(12, "N"),
    RFM(13, "F"),
    BOOTSTRAPPING(14, "O"),
    EXTENDED_BASE(15, "E"),
    PES(16, "Y"),
    MAPX(17, "G");

    private final int mValue;
    private final String mShortForm;

    LicenseOption(int value, String shortForm) {
        mValue = value;
        mShortForm = shortForm;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Same code as getValue.
     */
    public int getIntValue() {
        return mValue;
    }

    /** One-letter form used when listing the licensed options. */
    public String getShortForm() {
        return mShortForm;
    }

    /**
     * The option's name for messages: the words of the constant in title case, e.g. "Custom
     * Tables" for CUSTOM_TABLES.
     */
    public String getDescription() {
        StringBuilder sb = new StringBuilder();
        for (String word : name().split("_")) {
            // Consecutive underscores produce empty words; skipping them avoids double spaces.
            if (word.isEmpty())
                continue;
            if (sb.length() > 0)
                sb.append(' ');
            // Locale.ROOT keeps the result independent of the default locale; a Turkish locale
            // would otherwise lowercase "I" to a dotless i. "EXTENDED_BASE" gives "Extended Base".
            sb.append(word.charAt(0)).append(word.substring(1).toLowerCase(java.util.Locale.ROOT));
        }
        return sb.toString();
    }

    /** The option with the given code, INVALID if there is none. */
    public static LicenseOption getOption(int value) {
        // getOption(-1) finds INVALID through its own code.
        for (LicenseOption o : values()) {
            if (o.mValue == value)
                return o;
        }
        return INVALID;
    }
}
