package com.qualara.ae.encryption.provider.exception;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Failure while booting the encryption provider module; carries a localizable message.
 */
public class EncryptionProviderException extends LocException {

    private static final long serialVersionUID = 1L;

    public EncryptionProviderException(LocMsg msg) {
        super(msg);
    }

    /**
     * Keeps the cause of a failed module boot alongside the localizable message.
     */
    public EncryptionProviderException(LocMsg msg, Throwable cause) {
        super(msg, cause);
    }
}
