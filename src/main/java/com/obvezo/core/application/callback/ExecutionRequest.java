package com.obvezo.core.application.callback;

import com.obvezo.framework.common.extension.runtime.ExecutionHandle;
import com.obvezo.framework.common.session.SessionCallbackType;

/** Asks the application to run a feature on the back end; the payload is the run's handle. */
public class ExecutionRequest extends AbstractCallbackRequest {
    public ExecutionRequest(ExecutionHandle handle) {
        super(SessionCallbackType.execute_feature, handle);
    }

    /**
     * Narrows the return type. The constructor takes only an ExecutionHandle, so the cast holds; a
     * null handle gives null.
     */
    @Override
    public ExecutionHandle getRequest() {
        return (ExecutionHandle) super.getRequest();
    }
}
