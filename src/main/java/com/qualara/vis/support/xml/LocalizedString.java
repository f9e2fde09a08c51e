package com.qualara.vis.support.xml;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A text kept in several languages (as in XML elements with a lang attribute): toString gives the
 * text of the locale set, else of its language, else the text without language.
 */
public class LocalizedString implements Serializable {
    private static final long serialVersionUID = 1L;
    private final Map<String, String> mTexts = new LinkedHashMap<String, String>();
    /**
     * The default locale is read once per instance; later changes to the JVM default do not affect
     * it.
     */
    private Locale mLocale = Locale.getDefault();

    public LocalizedString(String defaultText) {
        // A null default leaves the map empty, so get returns null until a text is put.
        if (defaultText != null) {
            mTexts.put("", defaultText);
        }
    }

    /** Sets the text of a language tag ("" or null: the text without language, e.g. "fr", "pt-BR"). */
    public void put(String languageTag, String text) {
        // Keys are normalized to match the lowercased tag in get: "pt_BR" is stored as "pt-br".
        mTexts.put(languageTag == null ? "" : languageTag.replace('_', '-').toLowerCase(Locale.ROOT), text);
    }

    public void setLocale(Locale locale) {
        // A null locale restores the default, so mLocale is never null.
        mLocale = locale == null ? Locale.getDefault() : locale;
    }

    public Locale getLocale() {
        return mLocale;
    }

    /** The text for the locale; null when there is none at all. */
    public String get(Locale locale) {
        // locale must not be null. Lookup order: full tag, then language, then the text without
        // language, then the first text stored. Example: Locale("pt", "BR") tries "pt-br", then
        // "pt", then "".
        String tag = locale.toLanguageTag().toLowerCase(Locale.ROOT);
        String text = mTexts.get(tag);
        if (text == null) {
            text = mTexts.get(locale.getLanguage().toLowerCase(Locale.ROOT));
        }
        if (text == null) {
            text = mTexts.get("");
        }
        if (text == null && !mTexts.isEmpty()) {
            // LinkedHashMap keeps insertion order, so this is the earliest text put.
            text = mTexts.values().iterator().next();
        }
        return text;
    }

    @Override
    public String toString() {
        return get(mLocale);
    }
}
