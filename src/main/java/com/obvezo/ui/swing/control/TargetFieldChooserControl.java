package com.obvezo.ui.swing.control;

import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.control.ControlManager;

/** The list a field allocator moves chosen fields into (a target or input list). */
public class TargetFieldChooserControl extends AbstractFieldListControl {
    /**
     * Adds no behaviour of its own: every argument passes unchanged to AbstractFieldListControl,
     * which does all the work of the list.
     */
    public TargetFieldChooserControl(boolean showLabel, boolean labelOption, boolean labelAbove, int labelWidth,
            ValueDescriptor valueDescriptor, String resourceKey, SwingResourceProvider resourceProvider,
            ControlManager controlManager) {
        super(showLabel, labelOption, labelAbove, labelWidth, valueDescriptor, resourceKey, resourceProvider, controlManager);
    }
}
