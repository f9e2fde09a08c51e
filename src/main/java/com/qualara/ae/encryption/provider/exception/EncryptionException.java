package com.qualara.ae.encryption.provider.exception;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Failure while encrypting or decrypting data; carries a localizable message.
 */
public class EncryptionException extends LocException {

    private static final long serialVersionUID = 1L;

    public EncryptionException(LocMsg msg) {
        super(msg);
    }

    /**
     * Keeps the underlying exception as cause alongside the localizable message.
     */
    public EncryptionException(LocMsg msg, Throwable cause) {
        super(msg, cause);
    }
}
