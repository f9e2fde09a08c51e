package com.qualara.shared.custom_gui.ui_builder.preview;

import java.util.Locale;

import com.obvezo.framework.common.application.Application;
import com.obvezo.framework.common.session.FrameworkSessionSupport;
import com.obvezo.framework.common.session.SessionCallbackRequest;
import com.obvezo.framework.common.session.SessionCallbackResponse;
import com.obvezo.framework.common.session.SessionCallbackType;
import com.obvezo.framework.ui.common.FrameworkUISupport;
import com.obvezo.framework.ui.common.UISession;

/**
 * The session a dialog runs in while the custom dialog builder previews it: everything comes
 * from the builder's own session, but a preview runs nothing, so requests to execute a feature
 * or to carry out a user-interface action are refused.
 */
public class PreviewSession implements UISession {
    private final UISession base;

    /**
     * Every method delegates to base, so it must not be null.
     */
    public PreviewSession(UISession base) {
        this.base = base;
    }

    public Application getApplication() {
        return base.getApplication();
    }

    public Locale getResourceLocale() {
        return base.getResourceLocale();
    }

    public Locale getNumericLocale() {
        return base.getNumericLocale();
    }

    public boolean handleCallback(SessionCallbackRequest request, SessionCallbackResponse response) {
        SessionCallbackType type = request.getCallbackType();
        // A preview must run nothing, so these two callback types are answered with false and
        // never reach the builder's session. All other callbacks and every getter pass straight
        // through.
        if (type == SessionCallbackType.execute_feature || type == SessionCallbackType.run_ui_action)
            return false;
        return base.handleCallback(request, response);
    }

    public FrameworkSessionSupport getFrameworkSessionSupport() {
        return base.getFrameworkSessionSupport();
    }

    public Object getPreferenceValue(String key) {
        return base.getPreferenceValue(key);
    }

    public FrameworkUISupport getFrameworkUISupport() {
        return base.getFrameworkUISupport();
    }
}
