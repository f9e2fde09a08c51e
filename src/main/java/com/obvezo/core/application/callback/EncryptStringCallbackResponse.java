/*
 * Response carrying an encrypted string; the setter also stores it as the generic response, so
 * getResponse returns the same value.
 */
package com.obvezo.core.application.callback;

public class EncryptStringCallbackResponse extends DefaultCallbackResponse {
    private String encryptedString;

    public String getEncryptedString() {
        return encryptedString;
    }

    public void setEncryptedString(String encryptedString) {
        this.encryptedString = encryptedString;
        setResponse(encryptedString);
    }
}
