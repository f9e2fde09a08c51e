/*
 * An exception that carries a localizable message alongside the usual exception message. Every
 * constructor leads to the three-argument one. That constructor uses the plain message when one is
 * given; otherwise it uses the text localized for the default locale at construction time. It
 * keeps the localizable message so the text can be looked up later in other locales.
 */
package com.qualara.utilities.i18n;

import java.util.Locale;

/**
 * An unchecked exception that carries a localizable message. The optional plain message is
 * for logs; getMessage() otherwise gives the localized text in the default locale.
 */
public class LocException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final LocMsg locMsg;

    public LocException(LocMsg locMsg) {
        this(locMsg, null, null);
    }

    public LocException(LocMsg locMsg, String message) {
        this(locMsg, message, null);
    }

    public LocException(LocMsg locMsg, Throwable cause) {
        this(locMsg, null, cause);
    }

    public LocException(LocMsg locMsg, String message, Throwable cause) {
        // Example: with the message "disk full", getMessage() returns that text even though locMsg
        // is set; with no message and no locMsg it returns null.
        super(message != null ? message : (locMsg == null ? null : locMsg.getLocalizedMessage(Locale.getDefault())), cause);
        this.locMsg = locMsg;
    }

    public LocException(LocMsgId locMsgId, Object... params) {
        this(new LocMsg(locMsgId, params));
    }

    public LocException(LocMsgId locMsgId, String message, Throwable cause, Object... params) {
        this(new LocMsg(locMsgId, params), message, cause);
    }

    public LocException(LocMsgId locMsgId, Throwable cause, Object... params) {
        this(new LocMsg(locMsgId, params), cause);
    }

    public LocMsg getLocMsg() {
        return locMsg;
    }

    /**
     * When a localizable message exists it takes priority over the plain message, so the locale
     * argument matters only in that case.
     */
    public String getLocalizedMessage(Locale locale) {
        return locMsg == null ? getMessage() : locMsg.getLocalizedMessage(locale);
    }

    @Override
    public String getLocalizedMessage() {
        return locMsg == null ? getMessage() : locMsg.getLocalizedMessage(Locale.getDefault());
    }
}
