package com.obvezo.core.application.callback;

import java.util.List;

import com.obvezo.framework.common.session.SessionCallbackType;

/**
 * Asks the application whether a condition it defines holds (for example "is_licensed_for");
 * the payload is the list of the condition's arguments.
 */
public class ApplicationConditionRequest extends AbstractCallbackRequest {
    /**
     * Names the condition to test. It is kept apart from the payload, which holds only the
     * arguments.
     */
    private final String callbackId;

    public ApplicationConditionRequest(String callbackId, List<?> arguments) {
        // The argument list itself is the payload.
        super(SessionCallbackType.application_condition, arguments);
        this.callbackId = callbackId;
    }

    public String getCallbackId() {
        return callbackId;
    }
}
