package com.obvezo.ui.common.action;

import com.obvezo.framework.common.session.SessionCallbackType;
import com.obvezo.framework.ui.common.UICallbackRequest;

/**
 * Asks the application to carry out an action of a feature's user interface (the payload is the
 * action name, for example "savePMML"; the parameter, for example a container id).
 */
public class RunUIActionRequest extends UICallbackRequest {
    private final String parameter;

    public RunUIActionRequest(String action, String parameter, Object uiHandle) {
        // The action name is the request payload; the parameter is kept here unchecked.
        super(SessionCallbackType.run_ui_action, action, uiHandle);
        this.parameter = parameter;
    }

    public String getParameter() {
        return parameter;
    }
}
