/*
 * Base for controls whose value is the list of names held in a FieldList inside a scroll pane. Two
 * listeners sit on the same list model. One, added in the constructor, pushes the current names to
 * every registered ComboBoxEnumControl on each change. The control itself, added and removed
 * through addAsComponentListener and removeAsComponentListener, turns each change into a
 * control-value-changed event for its property. Because setControlValue clears and then refills
 * the model, one call can raise up to two such events.
 */
package com.obvezo.ui.swing.control;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.swing.common.FieldList;

/**
 * A control whose value is the list of field names it shows. Combo boxes that take their values
 * from the list (list listeners) get the names again whenever the list changes.
 */
public abstract class AbstractFieldListControl extends AbstractSingleSwingControl implements ListDataListener {
    private final FieldList fieldList = new FieldList();
    private final List<ComboBoxEnumControl> listListeners = new ArrayList<ComboBoxEnumControl>();

    protected AbstractFieldListControl(boolean showLabel, boolean labelOption, boolean labelAbove, int labelWidth,
            ValueDescriptor valueDescriptor, String resourceKey, SwingResourceProvider resourceProvider,
            ControlManager controlManager) {
        super(showLabel, labelOption, labelAbove, labelWidth, valueDescriptor, resourceKey, resourceProvider, controlManager);
        // This listener stays for the control's whole life, so the combo boxes follow the list
        // even while the control's own listener is detached.
        fieldList.getFieldListModel().addListDataListener(new ListDataListener() {
            public void intervalAdded(ListDataEvent e) {
                notifyListListeners();
            }

            public void intervalRemoved(ListDataEvent e) {
                notifyListListeners();
            }

            public void contentsChanged(ListDataEvent e) {
                notifyListListeners();
            }
        });
        // The scroll pane is the only layout component; the list itself is reached through
        // getFieldList.
        setLayoutComponents(new JComponent[] { new JScrollPane(fieldList) });
    }

    public FieldList getFieldList() {
        return fieldList;
    }

    /**
     * A new listener gets the current names at once instead of waiting for the next change; adding
     * the same listener again is ignored.
     */
    public void addListListener(ComboBoxEnumControl listener) {
        if (!listListeners.contains(listener)) {
            listListeners.add(listener);
            listener.setPastedValues(new Vector<String>(fieldList.getFieldListModel().getElements()));
        }
    }

    public void removeListListener(ComboBoxEnumControl listener) {
        listListeners.remove(listener);
    }

    private void notifyListListeners() {
        Vector<String> names = new Vector<String>(fieldList.getFieldListModel().getElements());
        // Iterates over a copy, so a listener may add or remove listeners during the call; every
        // listener receives the same Vector of names.
        for (ComboBoxEnumControl l : new ArrayList<ComboBoxEnumControl>(listListeners))
            l.setPastedValues(names);
    }

    public Object getControlValue() {
        return fieldList.getFieldListModel().getElements();
    }

    /** Shows the names given as a collection, an array or one name; null empties the list. */
    @SuppressWarnings("unchecked")
    public void setControlValue(Object value) {
        // Clearing first makes the result exactly the given names, with repeats and null elements
        // dropped; a single empty string, like null, leaves the list empty.
        fieldList.getFieldListModel().removeAll();
        if (value instanceof Collection)
            fieldList.getFieldListModel().addElements(toStrings((Collection<Object>) value));
        else if (value instanceof Object[])
            fieldList.getFieldListModel().addElements(toStrings(Arrays.asList((Object[]) value)));
        else if (value != null && value.toString().length() > 0)
            fieldList.getFieldListModel().addElements(Arrays.asList(value.toString()));
    }

    private static List<String> toStrings(Collection<Object> values) {
        List<String> l = new ArrayList<String>();
        for (Object o : values)
            if (o != null)
                l.add(o.toString());
        return l;
    }

    protected void addAsComponentListener() {
        fieldList.getFieldListModel().addListDataListener(this);
    }

    protected void removeAsComponentListener() {
        fieldList.getFieldListModel().removeListDataListener(this);
    }

    public void intervalAdded(ListDataEvent e) {
        fireControlValueChangedEvent(getPropertyName());
    }

    public void intervalRemoved(ListDataEvent e) {
        fireControlValueChangedEvent(getPropertyName());
    }

    public void contentsChanged(ListDataEvent e) {
        fireControlValueChangedEvent(getPropertyName());
    }
}
