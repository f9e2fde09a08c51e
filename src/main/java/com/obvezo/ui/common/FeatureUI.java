package com.obvezo.ui.common;

import java.util.List;

import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.ui.common.UIElement;
import com.obvezo.framework.ui.common.UISession;
import com.obvezo.ui.common.control.ControlManager;

/** The user interface of a feature: its controls, bound to the feature's properties. */
public interface FeatureUI {
    /**
     * The feature whose properties these controls show and edit.
     */
    Feature getFeature();

    /**
     * The manager that binds the controls to the feature's properties by name.
     */
    ControlManager getControlManager();

    UIElement getUIElement();

    UISession getUISession();

    /** The value the control of the property shows, or null when no control holds it. */
    Object getControlValue(String propertyName);

    void setControlValue(String propertyName, Object value);

    /** The components focus moves through, in order. */
    List<Object> getFocusableComponents();

    /** Puts every property back to its default and shows it. */
    void reset();
}
