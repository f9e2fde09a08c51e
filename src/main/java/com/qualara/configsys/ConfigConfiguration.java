/*
 * Reads a shared configuration property as a whole number, returning the caller's default when the
 * key is unset or its trimmed value does not parse.
 */
package com.qualara.configsys;

/** The {@link Config} of the shared configuration properties ({@link Configuration}). */
public class ConfigConfiguration implements Config
{
    public int getPropertyValue(String key, int defaultValue)
    {
        String value = Configuration.getPropertyValue(key);
        if (value == null)
        {
            return defaultValue;
        }
        try
        {
            // Trimming lets " 42 " parse to 42, while "4.2" or "12abc" throws and falls through to
            // the default.
            return Integer.parseInt(value.trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }
}
