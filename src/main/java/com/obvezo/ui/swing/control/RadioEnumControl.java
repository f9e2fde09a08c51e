/*
 * Shows an enumerated property as a column of radio buttons, one per descriptor value, in one
 * button group so at most one is selected. The map from value to button is the only state. Reading
 * the control scans the map for the selected button, and writing it selects the matching buttons.
 * The listener hooks attach this control to every button, so a click reports a change of the
 * property.
 */
package com.obvezo.ui.swing.control;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.EnumerationValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.control.ControlManager;

/** One radio button per value of an enumerated property, stacked. */
public class RadioEnumControl extends AbstractSingleSwingControl implements ActionListener {
    /**
     * Linked, so iteration keeps the descriptor's value order.
     */
    private final Map<CFEnum, JRadioButton> buttons = new LinkedHashMap<CFEnum, JRadioButton>();

    public RadioEnumControl(boolean showLabel, boolean labelOption, boolean labelAbove, int labelWidth,
            ValueDescriptor valueDescriptor, String resourceKey, SwingResourceProvider resourceProvider,
            ControlManager controlManager) {
        super(showLabel, labelOption, labelAbove, labelWidth, valueDescriptor, resourceKey, resourceProvider, controlManager);
        EnumerationValueDescriptor enums = (EnumerationValueDescriptor) valueDescriptor;
        ButtonGroup group = new ButtonGroup();
        JPanel panel = new JPanel(new GridLayout(0, 1));
        for (CFEnum e : enums.getValues()) {
            String key = enums.getResourceKey(e);
            // The descriptor's own key wins; otherwise key "mode" and label "fast" give
            // "mode.fast".
            JRadioButton b = createRadioButton(key != null ? key : resourceKey + "." + e.getLabel(), resourceProvider);
            group.add(b);
            panel.add(b);
            buttons.put(e, b);
        }
        // Setting the selection in code fires no action event, so the default is chosen without
        // reporting a change.
        setControlValue(enums.getDefaultValue());
        setLayoutComponents(new JComponent[] { panel });
    }

    public Object getControlValue() {
        for (Map.Entry<CFEnum, JRadioButton> e : buttons.entrySet())
            if (e.getValue().isSelected())
                return e.getKey();
        // Null when no button is selected, as when the default is null or matches no value.
        return null;
    }

    /** Selects the value (a CFEnum, or a label); an unknown value changes nothing. */
    public void setControlValue(Object value) {
        if (value == null)
            return;
        // Matches by equality or by label text; if several values match, the last in order stays
        // selected, since the group clears the others.
        for (Map.Entry<CFEnum, JRadioButton> e : buttons.entrySet())
            if (e.getKey().equals(value) || e.getKey().getLabel().equals(value.toString()))
                e.getValue().setSelected(true);
    }

    protected void addAsComponentListener() {
        for (JRadioButton b : buttons.values())
            b.addActionListener(this);
    }

    protected void removeAsComponentListener() {
        for (JRadioButton b : buttons.values())
            b.removeActionListener(this);
    }

    public void actionPerformed(ActionEvent e) {
        fireControlValueChangedEvent(getPropertyName());
    }
}
