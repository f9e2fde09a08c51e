package com.qualara.pes.util;

import java.util.Locale;

/** Locale-bound formatting settings of the repository client. */
public class FormatHelper {
    private final Locale locale;

    public FormatHelper(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }
}
