/*
 * A concrete AbstractFieldListControl that adds nothing and passes every argument through
 * unchanged; its value, listeners and layout all come from the base class.
 */
package com.obvezo.ui.swing.control;

import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.control.ControlManager;

/** A list of several chosen fields edited in place. */
public class MultiFieldChooserControl extends AbstractFieldListControl {
    /**
     * The value descriptor supplies the property name that the base class edits.
     */
    public MultiFieldChooserControl(boolean showLabel, boolean labelOption, boolean labelAbove, int labelWidth,
            ValueDescriptor valueDescriptor, String resourceKey, SwingResourceProvider resourceProvider,
            ControlManager controlManager) {
        super(showLabel, labelOption, labelAbove, labelWidth, valueDescriptor, resourceKey, resourceProvider, controlManager);
    }
}
