package com.qualara.java_client.core.common;

import java.util.Locale;

/** Told when the processor's locale, the interface language or the character set changes. */
public interface ILocaleListener {

    public void notifySpssLocaleChange(Locale locale);

    public void notifyILangChange(Locale locale);

    /**
     * The charset arrives as a name string, not as a Charset object.
     */
    public void notifyCharsetChange(String charsetName);
}
