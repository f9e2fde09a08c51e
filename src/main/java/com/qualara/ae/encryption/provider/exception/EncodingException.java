package com.qualara.ae.encryption.provider.exception;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

/**
 * Failure while encoding or decoding encrypted data; carries a localizable message.
 */
public class EncodingException extends LocException {

    private static final long serialVersionUID = 1L;

    public EncodingException(LocMsg msg) {
        super(msg);
    }

    /**
     * Keeps the underlying exception as cause alongside the localizable message.
     */
    public EncodingException(LocMsg msg, Throwable cause) {
        super(msg, cause);
    }
}
