package com.qualara.utilities.locale;

import java.util.Locale;

/** Locale helpers. */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * The locale named like "en", "en_US", "ar_ae" or "ja_JP_JP" (parts separated by "_" or "-");
     * the default locale for null or an empty name.
     */
    public static Locale valueOf(String name) {
        if (name == null || name.trim().isEmpty()) {
            return Locale.getDefault();
        }
        // A limit of 3 keeps the variant whole with its separators: "ja_JP_JP_x" gives the variant
        // "JP_x". The variant's case is kept as given.
        String[] p = name.trim().split("[_-]", 3);
        String lang = p[0].toLowerCase(Locale.ROOT);
        String country = p.length > 1 ? p[1].toUpperCase(Locale.ROOT) : "";
        String variant = p.length > 2 ? p[2] : "";
        return new Locale(lang, country, variant);
    }
}
