package com.obvezo.ui.common.control;

import java.util.EventObject;

/** A change of value or selection in a control; names the property (value path) that changed. */
public class ControlEvent extends EventObject {
    private static final long serialVersionUID = 1L;
    private final String propertyName;

    public ControlEvent(Control source, String propertyName) {
        super(source);
        this.propertyName = propertyName;
    }

    public Control getControl() {
        // The cast holds because the constructor accepts only a Control as source.
        return (Control) getSource();
    }

    public String getPropertyName() {
        return propertyName;
    }
}
