/*
 * Renders list and combo-box items as text. getText turns CFEnum values into localized labels and
 * other values into toString, or "" for null. getListCellRendererComponent hands that text to the
 * default renderer.
 */
package com.obvezo.ui.swing.common;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.EnumerationValueDescriptor;
import com.obvezo.framework.ui.swing.SwingResourceProvider;

/**
 * Shows enum values by their localized labels: the descriptor's resource key of the value, else
 * "enumResourceKey.label"; the plain label when no resource has it.
 */
public class EnumListRenderer extends DefaultListCellRenderer {
    private static final long serialVersionUID = 1L;
    private final EnumerationValueDescriptor descriptor;
    private final SwingResourceProvider provider;
    private final String enumResourceKey;

    public EnumListRenderer(JComboBox comboBox, EnumerationValueDescriptor descriptor, SwingResourceProvider provider, String enumResourceKey) {
        this.descriptor = descriptor;
        this.provider = provider;
        this.enumResourceKey = enumResourceKey;
    }

    public String getText(Object value) {
        if (!(value instanceof CFEnum))
            return value == null ? "" : value.toString();
        CFEnum e = (CFEnum) value;
        // With no descriptor, or no key from it, the key is composed, so enumResourceKey "status"
        // and label "OPEN" give "status.OPEN".
        String key = descriptor == null ? null : descriptor.getResourceKey(e);
        if (key == null)
            key = enumResourceKey + "." + e.getLabel();
        // Without a provider, or when it has no label for the key, the enum's own label is shown.
        String label = provider == null ? null : provider.getLabel(key);
        return label != null ? label : e.getLabel();
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        // The text is passed instead of the value, so the default renderer shows the localized
        // label rather than the value's toString.
        return super.getListCellRendererComponent(list, getText(value), index, isSelected, cellHasFocus);
    }
}
