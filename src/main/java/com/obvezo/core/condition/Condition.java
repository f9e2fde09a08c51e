package com.obvezo.core.condition;

import java.util.Set;

import com.obvezo.ui.common.control.ControlManager;

/** A condition on control values (enabling, showing or requiring a control). */
public interface Condition {
    /**
     * True when the condition holds for the current values held by the control manager.
     */
    boolean evaluate(ControlManager controlManager);

    /** The names of the controls whose values the condition reads. */
    Set<String> getControlNames();
}
