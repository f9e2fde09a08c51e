package com.obvezo.core.application.callback;

import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * Asks the application for the date/time pattern of a field; an attribute "ISO8601_name" asks
 * for the ISO pattern of field "name".
 */
public class GetDateTimeFormatsCallbackRequest extends AbstractCallbackRequest {
    public GetDateTimeFormatsCallbackRequest(String attributeName) {
        super(SessionCallbackType.get_datetime_formats, attributeName);
    }

    public String getAttributeName() {
        // The only constructor stores a String, so this cast cannot fail.
        return (String) getRequest();
    }
}
