package com.qualara.vis.graphboard.template;

import java.awt.event.KeyEvent;
import java.util.Locale;

import com.qualara.vis.graphboard.GraphboardInternationalization;

/** Helpers of the template dialogs. */
public final class TemplateHelper {
    private TemplateHelper() {
    }

    /**
     * The mnemonic key code of a message key (its text's first character in the locale), or of the
     * default character when the key has no text.
     */
    public static int getMnemonic(String key, char defaultChar, Locale locale) {
        String text = GraphboardInternationalization.getLocalizedMessage(key, locale);
        // A text equal to the key counts as missing, so the default character is used then too.
        char c = text == null || text.length() == 0 || text.equals(key) ? defaultChar : text.charAt(0);
        // Upper-cased first because letter key codes equal the upper-case characters.
        return KeyEvent.getExtendedKeyCodeForChar(Character.toUpperCase(c));
    }
}
