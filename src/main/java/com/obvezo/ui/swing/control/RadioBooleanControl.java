/*
 * Shows a Boolean property as a pair of grouped radio buttons in a flow panel, labelled by
 * resource keys formed by adding ".true" and ".false" to the control's key. The value is whether
 * the true button is selected. A ButtonGroup keeps at most one button selected, and the false
 * button starts selected, so a new control reads false. Both buttons report clicks as
 * control-value-changed events while the control is attached.
 */
package com.obvezo.ui.swing.control;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.control.ControlManager;

/** Two radio buttons (resource keys key.true and key.false) for a Boolean property. */
public class RadioBooleanControl extends AbstractSingleSwingControl implements ActionListener {
    private final JRadioButton trueButton;
    private final JRadioButton falseButton;

    public RadioBooleanControl(boolean showLabel, boolean labelOption, boolean labelAbove, int labelWidth,
            ValueDescriptor valueDescriptor, String resourceKey, SwingResourceProvider resourceProvider,
            ControlManager controlManager) {
        super(showLabel, labelOption, labelAbove, labelWidth, valueDescriptor, resourceKey, resourceProvider, controlManager);
        trueButton = createRadioButton(resourceKey + ".true", resourceProvider);
        falseButton = createRadioButton(resourceKey + ".false", resourceProvider);
        ButtonGroup group = new ButtonGroup();
        group.add(trueButton);
        group.add(falseButton);
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));
        panel.add(trueButton);
        panel.add(falseButton);
        falseButton.setSelected(true);
        setLayoutComponents(new JComponent[] { panel });
    }

    public Object getControlValue() {
        return Boolean.valueOf(trueButton.isSelected());
    }

    /** Accepts a Boolean or its text; anything else counts as false. */
    public void setControlValue(Object value) {
        // For example, "TRUE" selects the true button, while "yes", 1 or null select the false
        // one, because Boolean.parseBoolean accepts only "true", ignoring case.
        boolean b = value instanceof Boolean ? ((Boolean) value).booleanValue() : value != null && Boolean.parseBoolean(value.toString());
        trueButton.setSelected(b);
        // The false button has to be selected explicitly, because a ButtonGroup does not select
        // another button when one is set to false.
        falseButton.setSelected(!b);
    }

    protected void addAsComponentListener() {
        trueButton.addActionListener(this);
        falseButton.addActionListener(this);
    }

    protected void removeAsComponentListener() {
        trueButton.removeActionListener(this);
        falseButton.removeActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        fireControlValueChangedEvent(getPropertyName());
    }
}
