package com.qualara.ae.encryption.provider.exception;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Failure while reading or writing the keystore; carries a localizable message.
 */
public class KeystoreException extends LocException {

    private static final long serialVersionUID = 1L;

    /**
     * Keeps the underlying failure as the cause, so its stack trace survives the localized
     * message.
     */
    public KeystoreException(LocMsg msg) {
        super(msg);
    }

    /**
     * Use this form when wrapping a lower-level failure, so the original cause stays attached.
     */
    public KeystoreException(LocMsg msg, Throwable cause) {
        super(msg, cause);
    }
}
