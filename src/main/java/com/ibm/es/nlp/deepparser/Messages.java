package com.ibm.es.nlp.deepparser;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Internal strings associated with the deep parser package, retrievable through
 * this local class.
 * 
 */
public abstract class Messages {
    public static final String BUNDLE_NAME = "com.ibm.es.nlp.deepparser.messages";
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
            .getBundle(BUNDLE_NAME);

    /**
     * Method to return specified value to the base package, identified by the
     * key @param key, prefixed with the current thread id.
     * 
     * @param key
     *            -- item key
     * @return resolved value or key enclosed in '!', if no such value is defined
     */
    public static String getMessage(final String key) {
        // The text is wrapped by the "thread.id" pattern, with the thread id as argument {0} and
        // the message as {1}. If either key is missing, the key is returned between '!' marks,
        // e.g. "!error.parameter!".
        try {
            return MessageFormat.format(RESOURCE_BUNDLE.getString("thread.id"),
                            Long.toString(Thread.currentThread().getId()),
                            RESOURCE_BUNDLE.getString(key));
        } catch (final MissingResourceException e) {
            return '!' + key + '!';
        }
    }

    /**
     * Method to return specified value to the base package, identified by the
     * key @param key, and formatted with 'formatted output'.
     * 
     * @param key
     *            key to item
     * @param args
     *            formatting arguments
     * 
     * @return properly formatted message or marked up key
     */
    public static String getFormattedMessage(final String key,
            final Object... args) {
        try {
            // The keyed text is formatted with args first, so here its quotes and braces are
            // MessageFormat syntax. In getMessage the same text is only an argument and is
            // inserted as is.
            return MessageFormat.format(RESOURCE_BUNDLE.getString("thread.id"),
                            Long.toString(Thread.currentThread().getId()),
                            MessageFormat.format(RESOURCE_BUNDLE.getString(key),
                                    args));
        } catch (final MissingResourceException e) {
            return '!' + key + '!';
        }
    }

}
