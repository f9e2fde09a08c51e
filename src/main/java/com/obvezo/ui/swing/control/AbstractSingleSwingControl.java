package com.obvezo.ui.swing.control;

import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.control.ControlManager;

/** A Swing control that edits exactly one property, the one its value descriptor names. */
public abstract class AbstractSingleSwingControl extends AbstractSwingControl {
    /**
     * May be null; the property name is then null too.
     */
    private final ValueDescriptor valueDescriptor;

    public AbstractSingleSwingControl(boolean showLabel, boolean labelOption, boolean labelAbove, int labelWidth,
            ValueDescriptor valueDescriptor, String resourceKey, SwingResourceProvider resourceProvider,
            ControlManager controlManager) {
        super(showLabel, labelOption, labelAbove, labelWidth, resourceKey, resourceProvider, controlManager);
        this.valueDescriptor = valueDescriptor;
    }

    public ValueDescriptor getValueDescriptor() {
        return valueDescriptor;
    }

    public String getPropertyName() {
        return valueDescriptor == null ? null : valueDescriptor.getPropertyName();
    }

    public abstract Object getControlValue();

    public abstract void setControlValue(Object value);

    /** The value when the name is this control's property (or null as the name), else null. */
    public Object getControlValue(String propertyName) {
        // A control without a descriptor answers only to a null name.
        if (propertyName == null || propertyName.equals(getPropertyName()))
            return getControlValue();
        return null;
    }

    /** Sets the value when the name is this control's property (or null as the name). */
    public void setControlValue(String propertyName, Object value) {
        // Any other name is ignored without error.
        if (propertyName == null || propertyName.equals(getPropertyName()))
            setControlValue(value);
    }
}
