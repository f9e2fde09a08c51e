package com.qualara.language;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The localized texts of the server components (the bundle {@link #BUNDLE}). */
public final class StringWorks
{
    /** The resource bundle of the texts, keyed like "pager/navNext". */
    public static final String BUNDLE = "com.qualara.language.StringWorks";

    /**
     * Holds only static access to the bundle.
     */
    private StringWorks()
    {
    }

    /** The texts of the locale; where no bundle is found, every key reads as itself. */
    public static I18nText getI18nText(Locale locale)
    {
        ResourceBundle bundle = null;
        try
        {
            // getBundle applies the usual locale fallback; the exception comes only when no bundle
            // at all is found.
            bundle = ResourceBundle.getBundle(BUNDLE, locale);
        }
        catch (MissingResourceException e)
        {
            // keys read as themselves
        }
        return new I18nText(bundle, locale);
    }
}
