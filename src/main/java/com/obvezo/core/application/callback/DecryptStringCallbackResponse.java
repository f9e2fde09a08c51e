/*
 * Response carrying a decrypted string; setting it also stores it as the generic response, so both
 * getters agree.
 */
package com.obvezo.core.application.callback;

public class DecryptStringCallbackResponse extends DefaultCallbackResponse {
    private String decryptedString;

    public String getDecryptedString() {
        return decryptedString;
    }

    public void setDecryptedString(String decryptedString) {
        this.decryptedString = decryptedString;
        setResponse(decryptedString);
    }
}
