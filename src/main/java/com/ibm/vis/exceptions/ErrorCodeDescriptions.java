package com.ibm.vis.exceptions;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Descriptions of the error codes. A resource bundle named after this class supplies localized
 * texts where one is installed; otherwise the description is made from the code's name
 * (SPEC_PARSE_FAIL gives "Spec parse fail").
 */
final class ErrorCodeDescriptions {

    private static final String BUNDLE = "com.ibm.vis.exceptions.ErrorCodeDescriptions";

    private ErrorCodeDescriptions() {
    }

    static String getDescription(ErrorCode code) {
        // Always asks for English.
        return getLocalizedDescription(code, Locale.ENGLISH.getLanguage());
    }

    /** The description in the given language; null selects the default language. */
    static String getLocalizedDescription(ErrorCode code, String language) {
        if (code == null)
            return null;
        // null uses the JVM default locale; otherwise the value is read as a language tag such as
        // "fr".
        Locale locale = (language == null) ? Locale.getDefault() : Locale.forLanguageTag(language);
        try {
            // Keys are the constant names. A missing bundle or a missing key both raise
            // MissingResourceException and fall back to the generated text.
            return ResourceBundle.getBundle(BUNDLE, locale).getString(code.name());
        } catch (MissingResourceException e) {
            // Lower-casing uses English so the result does not depend on the default locale.
            String text = code.name().replace('_', ' ').toLowerCase(Locale.ENGLISH);
            return Character.toUpperCase(text.charAt(0)) + text.substring(1);
        }
    }
}
