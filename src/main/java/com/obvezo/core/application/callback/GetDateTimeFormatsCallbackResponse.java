package com.obvezo.core.application.callback;

public class GetDateTimeFormatsCallbackResponse extends DefaultCallbackResponse {
    private String attribute;

    public String getAtrribute() {
        return attribute;
    }

    /** Sets the pattern found (the name keeps the spelling callers use). */
    public void setAtrribute(String attribute) {
        this.attribute = attribute;
        // Also set as the generic response, so a reader of getResponse sees the pattern.
        setResponse(attribute);
    }
}
