package com.ibm.vis.engine;

/**
 * All the formatting hooks of an integrator in one object, as used by generated content that
 * names its values by resource context; each method returns null to leave the value to the
 * engine.
 */
public interface DataFormatter extends DateFormatter, NumberFormatter, StringFormatter {

    /**
     * Same signature as DateFormatter.formatDate, so one method implements both; here the int and
     * strings are read as precision, context, node and style.
     */
    String formatDate(Object date, int partialPrecision, String context, String node, String style);

    /**
     * Same parameter types as LocalizedDateFormatter.formatLocalizedDate, so a class implementing
     * both needs one method.
     */
    String formatLocalizedDate(Object date, int partialPrecision, String context, String node, String localizedStyle,
            String locale, String style);

    /**
     * Overrides StringFormatter.formatString with the same signature.
     */
    String formatString(String s, int precision, String context, String node);

    /**
     * Overrides NumberFormatter.formatNumber with the same signature.
     */
    String formatNumber(Number n, int decimalDigits, String context, double minDigits, double maxDigits,
            String formatString, String flags);

    /**
     * Same parameter types as LocalizedNumberFormatter.formatLocalizedNumber.
     */
    String formatLocalizedNumber(Number n, int decimalDigits, String context, double minDigits, double maxDigits,
            String format, String flags, String locale);
}
