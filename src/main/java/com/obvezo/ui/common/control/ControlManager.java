package com.obvezo.ui.common.control;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.obvezo.core.container.ContainerSetProvider;
import com.obvezo.core.property.PropertySetProvider;
import com.obvezo.framework.common.core.Properties;

/**
 * The controls of a user interface by property name, bound to the object whose properties they
 * edit. A sub-manager (a sub-dialog) has a parent and a path; property names are looked up there
 * first, then in the parent.
 */
public class ControlManager {
    /**
     * Insertion order is kept, so controls are refreshed, applied and attached in the order they
     * were added. Adding a name again replaces its control in place.
     */
    private final Map<String, Control> controls = new LinkedHashMap<String, Control>();
    private final ControlManager parent;
    private final String path;
    private Object propertiedObject;

    public ControlManager(Object propertiedObject) {
        this(null, "", propertiedObject);
    }

    public ControlManager(ControlManager parent, String path, Object propertiedObject) {
        this.parent = parent;
        // A null path becomes the empty path the root uses.
        this.path = path == null ? "" : path;
        this.propertiedObject = propertiedObject;
    }

    public ControlManager getRootControlManager() {
        // Walks up the parents; a manager without a parent is its own root.
        return parent == null ? this : parent.getRootControlManager();
    }

    public String getControlManagerPath() {
        return path;
    }

    /** The feature (or other property holder) the controls edit. */
    public Object getPropertiedObject() {
        return propertiedObject;
    }

    public void setPropertiedObject(Object propertiedObject) {
        this.propertiedObject = propertiedObject;
    }

    public void addControl(String propertyName, Control control) {
        controls.put(propertyName, control);
    }

    /** The control of the property, or null. */
    public Control getControl(String propertyName) {
        Control c = controls.get(propertyName);
        // The parent chain is asked only when this manager has no entry, so a local control hides
        // a parent's control of the same name.
        return c == null && parent != null ? parent.getControl(propertyName) : c;
    }

    public List<String> getPropertyNames() {
        return new ArrayList<String>(controls.keySet());
    }

    public List<Control> getControls() {
        return new ArrayList<Control>(controls.values());
    }

    private Properties properties() {
        // Null unless the object is a PropertySetProvider; refresh and apply then do nothing.
        return propertiedObject instanceof PropertySetProvider ? ((PropertySetProvider) propertiedObject).getProperties() : null;
    }

    /** Shows the property values of the propertied object in the controls. */
    public void refreshFromPropertySetProvider() {
        Properties p = properties();
        if (p == null)
            return;
        for (Map.Entry<String, Control> e : controls.entrySet()) {
            Object v = p.getProperty(e.getKey());
            // Null property values are not pushed, so such a control keeps what it showed.
            if (v != null)
                e.getValue().setControlValue(e.getKey(), v);
        }
    }

    /** Stores the control values as the property values of the propertied object. */
    public void applyToPropertySetProvider() {
        Properties p = properties();
        if (p == null)
            return;
        // Every control's value is written, including null when the control does not hold the
        // property.
        for (Map.Entry<String, Control> e : controls.entrySet())
            p.setProperty(e.getKey(), e.getValue().getControlValue(e.getKey()));
    }

    /** The holder of the propertied object's containers, or null when it holds none. */
    public ContainerSetProvider getContainerSetProvider() {
        // Read from the root manager's object, so sub-dialogs share the root's containers.
        Object o = getRootControlManager().getPropertiedObject();
        return o instanceof ContainerSetProvider ? (ContainerSetProvider) o : null;
    }

    public void attachControls() {
        // Only this manager's own controls; sub-managers are not walked.
        for (Control c : controls.values())
            c.attachToDependents();
    }

    public void detachControls() {
        for (Control c : controls.values())
            c.detachFromDependents();
    }
}
