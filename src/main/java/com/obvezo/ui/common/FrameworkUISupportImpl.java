package com.obvezo.ui.common;

import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.extension.runtime.FrameworkAction;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.ui.common.FrameworkUISupport;
import com.obvezo.framework.ui.common.UISession;
import com.obvezo.ui.common.control.ControlManager;

/** Carries out framework actions for the user interfaces of a session. */
public class FrameworkUISupportImpl implements FrameworkUISupport {
    private final UISession session;

    public FrameworkUISupportImpl(UISession session) {
        this.session = session;
    }

    public UISession getUISession() {
        return session;
    }

    /**
     * executeFeature: stores the control values in the feature and runs it to fill the named
     * container; resetFeature: puts the defaults back and shows them; validateFeature: stores the
     * control values. Returns false when the action fails.
     */
    public boolean handleFeatureAction(FeatureImpl feature, ControlManager controlManager, FrameworkAction action, String containerName) {
        switch (action) {
        case executeFeature:
            // Control values are stored first so the feature runs with what the user entered.
            if (controlManager != null)
                controlManager.applyToPropertySetProvider();
            // Without a container name nothing runs, and the action counts as failed.
            return containerName != null && feature.updateContainer(containerName);
        case resetFeature:
            // Defaults are set before the controls refresh; refreshing first would show the old
            // values.
            for (java.util.Map.Entry<String, ValueDescriptor> e : feature.getFeatureDescriptor().getPropertyValueDescriptors().entrySet())
                feature.setProperty(e.getKey(), e.getValue().getDefaultValue());
            if (controlManager != null)
                controlManager.refreshFromPropertySetProvider();
            return true;
        case validateFeature:
            if (controlManager != null)
                controlManager.applyToPropertySetProvider();
            return true;
        default:
            // Any other action is not handled here and reports failure.
            return false;
        }
    }
}
