package com.obvezo.core.application.callback;

import com.obvezo.framework.common.session.SessionCallbackType;

/** Asks the application to decrypt a string it encrypted before. */
public class DecryptStringCallbackRequest extends AbstractCallbackRequest {
    public DecryptStringCallbackRequest(String string) {
        super(SessionCallbackType.decrypt_string, string);
    }

    public String getString() {
        // The only constructor stores a String, so this cast cannot fail.
        return (String) getRequest();
    }
}
