/*
 * Builds the Swing panel for a feature and ties each control to a property through a
 * ControlManager. The constructor, for a FeatureImpl only, walks the property descriptors, picks a
 * control for each property, registers it with the manager under the property name and adds it as
 * a panel row. It then gives every control the input data model, asks the manager to refresh from
 * the property set and finally to attach the controls, in that order. Reads and writes by property
 * name go through the manager, and reset writes each descriptor's default back to the feature
 * before refreshing.
 */
package com.obvezo.ui.swing.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

import com.obvezo.core.condition.TrueCondition;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.framework.common.core.EnumerationValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.ui.common.UIElement;
import com.obvezo.framework.ui.common.UISession;
import com.obvezo.framework.ui.swing.ExtensionObjectSwingUI;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.common.control.Control;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.swing.control.AbstractSwingControl;
import com.obvezo.ui.swing.control.ComboBoxEnumControl;
import com.obvezo.ui.swing.control.DatasetSelectorControl;
import com.obvezo.ui.swing.control.DefaultControlPanel;
import com.obvezo.ui.swing.control.RadioEnumControl;
import com.obvezo.ui.swing.control.ServerBrowserControl;
import com.obvezo.ui.swing.control.RadioBooleanControl;
import com.obvezo.ui.swing.control.SingleFieldChooserControl;
import com.obvezo.ui.swing.control.TargetFieldChooserControl;
import com.obvezo.ui.swing.control.TextBoxControl;

/**
 * The Swing user interface of a feature: one control per declared property (a combo box for an
 * enumeration, radio buttons for a flag, a field chooser or field list for field names, a text
 * box otherwise), labelled by the property's resource key, laid out in a DefaultControlPanel.
 */
public class SwingFeatureUI implements FeatureUI, ExtensionObjectSwingUI {
    private final Feature feature;
    private final UISession session;
    private final ControlManager controlManager;
    private final DefaultControlPanel panel = new DefaultControlPanel();

    public SwingFeatureUI(Feature feature, UISession session, SwingResourceProvider provider) {
        this.feature = feature;
        this.session = session;
        this.controlManager = new ControlManager(feature);
        // A feature that is not a FeatureImpl gets no controls from this loop, so the panel stays
        // empty.
        if (feature instanceof FeatureImpl) {
            for (Map.Entry<String, ValueDescriptor> e : ((FeatureImpl) feature).getFeatureDescriptor().getPropertyValueDescriptors().entrySet()) {
                // The control type the descriptor gives for this property takes precedence over
                // the value type; see newControl.
                AbstractSwingControl c = newControl(e.getKey(), e.getValue(),
                        ((FeatureImpl) feature).getFeatureDescriptor().getPropertyControlType(e.getKey()), provider);
                // Controls with no condition in the specification are always enabled and shown.
                c.setEnabledCondition(TrueCondition.INSTANCE);
                c.setVisibleCondition(TrueCondition.INSTANCE);
                controlManager.addControl(e.getKey(), c);
                panel.addControl(c);
            }
        }
        // A missing provider still reaches every control, as a null data model, rather than the
        // call being skipped.
        DataModelProvider input = feature.getInputDataModelProvider();
        for (Control c : controlManager.getControls())
            c.dataModelUpdated(input == null ? null : input.getDataModel());
        controlManager.refreshFromPropertySetProvider();
        controlManager.attachControls();
    }

    /**
     * A known control type name wins first, in the order of the checks; otherwise the descriptor
     * decides. A null or unknown type matches none of the names. For example, "radioButtons" on a
     * non-enumeration descriptor falls through to the value type checks, and a FIELD_NAME property
     * with no type gets TargetFieldChooserControl when it is a collection and
     * SingleFieldChooserControl when it is not.
     */
    private AbstractSwingControl newControl(String name, ValueDescriptor d, String controlType, SwingResourceProvider provider) {
        if ("radioButtons".equals(controlType) && d instanceof EnumerationValueDescriptor)
            return new RadioEnumControl(true, true, true, 1, d, name, provider, controlManager);
        if ("radioBoolean".equals(controlType))
            return new RadioBooleanControl(true, true, false, 1, d, name, provider, controlManager);
        if ("textBox".equals(controlType))
            return new TextBoxControl(true, true, false, 1, d, name, provider, controlManager);
        if ("fieldChooser".equals(controlType))
            return new SingleFieldChooserControl(true, true, false, 1, d, name, provider, controlManager);
        if ("fieldList".equals(controlType))
            return new TargetFieldChooserControl(true, true, true, 1, d, name, provider, controlManager);
        if ("datasetSelector".equals(controlType))
            return new DatasetSelectorControl(true, true, true, false, 1, d, name, provider, controlManager);
        if ("serverBrowser".equals(controlType))
            return new ServerBrowserControl(true, true, false, 1, d, name, provider, controlManager);
        // Enumerations arrive here only when no type name matched, so "radioButtons" alone
        // switches them from a combo box to radio buttons.
        if (d instanceof EnumerationValueDescriptor)
            return new ComboBoxEnumControl(false, null, null, null, false, true, true, false, 1, d, name, name, provider,
                    controlManager, new ArrayList<Object>());
        if (d.getValueType() == ValueType.BOOLEAN)
            return new RadioBooleanControl(true, true, false, 1, d, name, provider, controlManager);
        if (d.getValueType() == ValueType.FIELD_NAME)
            return d.isCollection() ? new TargetFieldChooserControl(true, true, true, 1, d, name, provider, controlManager)
                    : new SingleFieldChooserControl(true, true, false, 1, d, name, provider, controlManager);
        // Any other value type falls back to a text box.
        return new TextBoxControl(true, true, false, 1, d, name, provider, controlManager);
    }

    public Feature getFeature() {
        return feature;
    }

    public ControlManager getControlManager() {
        return controlManager;
    }

    public UIElement getUIElement() {
        return panel;
    }

    public UISession getUISession() {
        return session;
    }

    /**
     * Null when no control is registered under the name; a single-property control also returns
     * null for any name other than its own.
     */
    public Object getControlValue(String propertyName) {
        Control c = controlManager.getControl(propertyName);
        return c == null ? null : c.getControlValue(propertyName);
    }

    /**
     * Names with no registered control are ignored.
     */
    public void setControlValue(String propertyName, Object value) {
        Control c = controlManager.getControl(propertyName);
        if (c != null)
            c.setControlValue(propertyName, value);
    }

    /**
     * Collects, in the manager's control order, the layout components of each
     * AbstractSwingControl; other Control kinds add nothing.
     */
    public List<Object> getFocusableComponents() {
        List<Object> list = new ArrayList<Object>();
        for (Control c : controlManager.getControls())
            if (c instanceof AbstractSwingControl)
                for (JComponent comp : ((AbstractSwingControl) c).getLayoutComponents())
                    list.add(comp);
        return list;
    }

    /**
     * Defaults are written to the feature rather than to the controls, and the refresh then
     * carries them into the controls; a feature that is not a FeatureImpl only gets the refresh.
     */
    public void reset() {
        if (feature instanceof FeatureImpl)
            for (Map.Entry<String, ValueDescriptor> e : ((FeatureImpl) feature).getFeatureDescriptor().getPropertyValueDescriptors().entrySet())
                feature.setProperty(e.getKey(), e.getValue().getDefaultValue());
        controlManager.refreshFromPropertySetProvider();
    }
}
