/*
 * Receives a control's value and selection changes, each as a ControlEvent.
 */
package com.obvezo.ui.common.control;

import java.util.EventListener;

public interface ControlListener extends EventListener {
    void controlValueChanged(ControlEvent event);

    void controlSelectionChanged(ControlEvent event);
}
