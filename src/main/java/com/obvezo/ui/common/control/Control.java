package com.obvezo.ui.common.control;

import com.obvezo.framework.common.data.DataModel;

/** A control that shows and edits the values of one or more properties. */
public interface Control {
    ControlManager getControlManager();

    /** The value of the named property, or null when this control does not hold it. */
    Object getControlValue(String propertyName);

    /**
     * Shows the value in the control for the named property.
     */
    void setControlValue(String propertyName, Object value);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isVisible();

    void setVisible(boolean visible);

    /** Starts listening to the controls the control's conditions depend on. */
    void attachToDependents();

    /**
     * Undoes attachToDependents; the two calls are meant to pair.
     */
    void detachFromDependents();

    void addControlListener(ControlListener listener);

    void removeControlListener(ControlListener listener);

    /**
     * Called when the data model the control reads has changed.
     */
    void dataModelUpdated(DataModel dataModel);
}
