/*
 * A single-line text field whose value is its text, converted to an Integer or Double when the
 * descriptor's value type asks for one. While the control listens, every document insertion,
 * removal or attribute change is reported as a change of its property.
 */
package com.obvezo.ui.swing.control;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.control.ControlManager;

/**
 * A text box. The value is the text, converted to an Integer or Double for numeric properties
 * (text that does not parse gives null).
 */
public class TextBoxControl extends AbstractSingleSwingControl implements DocumentListener {
    public TextBoxControl(boolean showLabel, boolean labelOption, boolean labelAbove, int labelWidth,
            ValueDescriptor valueDescriptor, String resourceKey, SwingResourceProvider resourceProvider,
            ControlManager controlManager) {
        super(showLabel, labelOption, labelAbove, labelWidth, valueDescriptor, resourceKey, resourceProvider, controlManager);
        setLayoutComponents(new JComponent[] { new JTextField(20) });
    }

    public JTextField getTextField() {
        return (JTextField) getLayoutComponent();
    }

    public Object getControlValue() {
        String text = getTextField().getText();
        // Without a descriptor the text is treated as a string.
        ValueType type = getValueDescriptor() == null ? ValueType.STRING : getValueDescriptor().getValueType();
        try {
            // Numeric text is trimmed first: " 42 " gives 42, blank text gives null, and "12a"
            // throws and yields null.
            if (type == ValueType.INTEGER)
                return text.trim().isEmpty() ? null : Integer.valueOf(text.trim());
            if (type == ValueType.DOUBLE)
                return text.trim().isEmpty() ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        // Any other type gets the raw, untrimmed text.
        return text;
    }

    public void setControlValue(Object value) {
        // Null clears the field. Replacing text can raise both a removal and an insertion, so a
        // listening control may report two changes for one call.
        getTextField().setText(value == null ? "" : value.toString());
    }

    protected void addAsComponentListener() {
        getTextField().getDocument().addDocumentListener(this);
    }

    protected void removeAsComponentListener() {
        getTextField().getDocument().removeDocumentListener(this);
    }

    public void insertUpdate(DocumentEvent e) {
        fireControlValueChangedEvent(getPropertyName());
    }

    public void removeUpdate(DocumentEvent e) {
        fireControlValueChangedEvent(getPropertyName());
    }

    public void changedUpdate(DocumentEvent e) {
        fireControlValueChangedEvent(getPropertyName());
    }
}
