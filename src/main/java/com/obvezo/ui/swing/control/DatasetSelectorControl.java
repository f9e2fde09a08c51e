/*
 * A combo box of CFEnum items whose value is the chosen item's label. setListItems swaps in a
 * fresh model and reselects the earlier value when an item equals it or has the same toString
 * text. Changes in the combo box raise control-value-changed events while the control is attached
 * as a listener.
 */
package com.obvezo.ui.swing.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;

import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.control.ControlManager;

/**
 * A drop-down list of the open data sets, filled by the application. The value is the label of
 * the chosen data set.
 */
public class DatasetSelectorControl extends AbstractSingleSwingControl implements ActionListener {
    private final boolean includeActiveDataset;

    public DatasetSelectorControl(boolean includeActiveDataset, boolean showLabel, boolean labelOption, boolean labelAbove,
            int labelWidth, ValueDescriptor valueDescriptor, String resourceKey, SwingResourceProvider resourceProvider,
            ControlManager controlManager) {
        super(showLabel, labelOption, labelAbove, labelWidth, valueDescriptor, resourceKey, resourceProvider, controlManager);
        this.includeActiveDataset = includeActiveDataset;
        setLayoutComponents(new JComponent[] { new JComboBox(new DefaultComboBoxModel()) });
    }

    public JComboBox getComboBox() {
        return (JComboBox) getLayoutComponent();
    }

    /** True when the active data set is to be listed too (the application marks it). */
    public boolean includeActiveDataset() {
        return includeActiveDataset;
    }

    /** Replaces the listed data sets; the earlier choice stays chosen when still listed. */
    public void setListItems(List<CFEnum> items) {
        // Read before the model is replaced. If the old choice is no longer listed, the new
        // model's first item stays selected, because DefaultComboBoxModel selects the first
        // element added to it.
        Object old = getControlValue();
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        for (CFEnum e : items)
            model.addElement(e);
        getComboBox().setModel(model);
        if (old != null)
            setControlValue(old);
    }

    public Object getControlValue() {
        Object o = getComboBox().getSelectedItem();
        // Selections that are not CFEnum, including null, are returned unchanged.
        return o instanceof CFEnum ? ((CFEnum) o).getLabel() : o;
    }

    /**
     * Null and unmatched values leave the selection as it is; the first match in list order wins.
     */
    public void setControlValue(Object value) {
        if (value == null)
            return;
        DefaultComboBoxModel model = (DefaultComboBoxModel) getComboBox().getModel();
        for (int i = 0; i < model.getSize(); i++) {
            Object o = model.getElementAt(i);
            if (o.equals(value) || o.toString().equals(value.toString())) {
                model.setSelectedItem(o);
                return;
            }
        }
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
