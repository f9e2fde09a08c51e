/*
 * Offers the data model's field names in a non-editable drop-down, with an empty first entry
 * meaning no field. Each data model update rebuilds the list, restores the previous choice, then
 * pushes the new names to every registered combo box control; a combo box added later gets the
 * current names at once. Reading turns the empty entry into null, and setting a name the list
 * lacks appends it.
 */
package com.obvezo.ui.swing.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;

import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.FieldSortDirection;
import com.obvezo.framework.common.data.FieldSortMode;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.control.ControlManager;

/**
 * A drop-down list of the data model's fields; the value is the chosen field name (null for
 * none). Combo boxes that take their values from the field list get the names whenever the data
 * model changes.
 */
public class SingleFieldChooserControl extends AbstractSingleSwingControl implements ActionListener {
    private final List<ComboBoxEnumControl> listListeners = new ArrayList<ComboBoxEnumControl>();

    public SingleFieldChooserControl(boolean showLabel, boolean labelOption, boolean labelAbove, int labelWidth,
            ValueDescriptor valueDescriptor, String resourceKey, SwingResourceProvider resourceProvider,
            ControlManager controlManager) {
        super(showLabel, labelOption, labelAbove, labelWidth, valueDescriptor, resourceKey, resourceProvider, controlManager);
        // Starts empty; entries arrive only through dataModelUpdated or setControlValue.
        JComboBox combo = new JComboBox(new DefaultComboBoxModel());
        combo.setEditable(false);
        setLayoutComponents(new JComponent[] { combo });
    }

    public JComboBox getComboBox() {
        return (JComboBox) getLayoutComponent();
    }

    private Vector<String> fieldNames() {
        Vector<String> names = new Vector<String>();
        DefaultComboBoxModel m = (DefaultComboBoxModel) getComboBox().getModel();
        // Null entries are skipped but the leading empty entry is kept, so listeners receive "" as
        // their first name.
        for (int i = 0; i < m.getSize(); i++)
            if (m.getElementAt(i) != null)
                names.add(m.getElementAt(i).toString());
        return names;
    }

    @Override
    public void dataModelUpdated(DataModel dataModel) {
        // Read before the model is replaced, since the new model starts with its first entry, the
        // empty one, selected.
        Object old = getControlValue();
        DefaultComboBoxModel m = new DefaultComboBoxModel();
        m.addElement("");
        if (dataModel != null) {
            for (Iterator<Field> it = dataModel.fieldIterator(FieldSortMode.natural, FieldSortDirection.ascending, false); it.hasNext();)
                m.addElement(it.next().getFieldName());
        }
        getComboBox().setModel(m);
        // A field that no longer exists is appended back, so the saved choice survives: old "age"
        // with fields "id", "name" gives entries "", "id", "name", "age" with "age" selected.
        setControlValue(old);
        Vector<String> names = fieldNames();
        // Iterates over a copy so a listener may register or remove itself during the update.
        for (ComboBoxEnumControl l : new ArrayList<ComboBoxEnumControl>(listListeners))
            l.setPastedValues(names);
    }

    public void addListListener(ComboBoxEnumControl listener) {
        // Duplicates are ignored; a new listener is filled with the current names at once.
        if (!listListeners.contains(listener)) {
            listListeners.add(listener);
            listener.setPastedValues(fieldNames());
        }
    }

    public void removeListListener(ComboBoxEnumControl listener) {
        listListeners.remove(listener);
    }

    public Object getControlValue() {
        Object o = getComboBox().getSelectedItem();
        // The empty entry and no selection both read as null.
        return o == null || o.toString().length() == 0 ? null : o.toString();
    }

    /** Chooses the named field, adding the name when the list does not hold it yet. */
    public void setControlValue(Object value) {
        DefaultComboBoxModel m = (DefaultComboBoxModel) getComboBox().getModel();
        if (value == null || value.toString().length() == 0) {
            // Selects the empty entry placed first by dataModelUpdated, or nothing while the list
            // is still empty.
            m.setSelectedItem(m.getSize() > 0 ? m.getElementAt(0) : null);
            return;
        }
        String name = value.toString();
        // getIndexOf compares by equals, so a name already listed is not added twice.
        if (m.getIndexOf(name) < 0)
            m.addElement(name);
        m.setSelectedItem(name);
    }

    protected void addAsComponentListener() {
        getComboBox().addActionListener(this);
    }

    protected void removeAsComponentListener() {
        getComboBox().removeActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        fireControlValueChangedEvent(getPropertyName());
    }
}
