package com.qualara.vizimager.iocv.iocvfactory;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/** Formats the messages of a resource bundle with their arguments. */
public class MessageFormatter
{
    private final ResourceBundle fBundle;

    /** @param bundleName the base name of the bundle holding the messages */
    public MessageFormatter( String bundleName )
    {
        // Throws MissingResourceException when no bundle of that name is found for the default
        // locale.
        fBundle = ResourceBundle.getBundle( bundleName );
    }

    /** The message of the key with the arguments put in for {0}, {1}, ... */
    public String formatMessage( String key, Object[] args )
    {
        // A missing key throws MissingResourceException. A single quote in a message must be
        // doubled, because MessageFormat reads it as quoting.
        return MessageFormat.format( fBundle.getString( key ), args );
    }
}
