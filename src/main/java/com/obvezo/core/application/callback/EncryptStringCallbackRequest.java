package com.obvezo.core.application.callback;

import com.obvezo.framework.common.session.SessionCallbackType;

/** Asks the application to encrypt a string (a password for a syntax command). */
public class EncryptStringCallbackRequest extends AbstractCallbackRequest {
    public EncryptStringCallbackRequest(String string) {
        super(SessionCallbackType.encrypt_string, string);
    }

    public String getString() {
        // The only constructor stores a String, so this cast cannot fail.
        return (String) getRequest();
    }
}
