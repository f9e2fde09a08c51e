package com.qualara.language;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Localized texts of one locale, read from a resource bundle. Text keys look like
 * "pager/navNext"; a name that carries the text prefix "$$" (such as the search field
 * "$$search/componentType") stands for the text of the key after the prefix.
 */
public class I18nText
{
    /** The prefix that marks a name as a text key. */
    public static final String TEXT_PREFIX = "$$";

    /**
     * Null means no bundle; then get returns every key unchanged.
     */
    private final ResourceBundle m_bundle;
    private final Locale m_locale;

    /**
     * @param bundle the texts; may be null, then every key reads as itself
     * @param locale the locale of the texts
     */
    public I18nText(ResourceBundle bundle, Locale locale)
    {
        m_bundle = bundle;
        m_locale = locale;
    }

    public Locale getLocale()
    {
        return m_locale;
    }

    /**
     * The text of a key; a key the bundle does not hold reads as the key itself.
     */
    public String get(String key)
    {
        // A null key returns null instead of reaching getString, which rejects null keys.
        if (m_bundle != null && key != null)
        {
            try
            {
                // A missing key is caught below, so a gap in the bundle shows the raw key rather
                // than failing.
                return m_bundle.getString(key);
            }
            catch (MissingResourceException e)
            {
                // falls through to the key
            }
        }
        return key;
    }

    /**
     * The text of a prefixed name, or the name as it stands when it has no prefix.
     */
    public String getIfPrefixed(String name)
    {
        if (name != null && name.startsWith(TEXT_PREFIX))
        {
            // For "$$search/componentType" the lookup key is "search/componentType".
            return get(name.substring(TEXT_PREFIX.length()));
        }
        return name;
    }
}
