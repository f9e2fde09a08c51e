package com.obvezo.core.condition;

import java.util.Collections;
import java.util.Set;

import com.obvezo.ui.common.control.ControlManager;

/** The condition that never holds (a control that is never required). */
public final class FalseCondition implements Condition {
    /**
     * The only instance, since the constructor is private.
     */
    public static final FalseCondition INSTANCE = new FalseCondition();

    private FalseCondition() {
    }

    public boolean evaluate(ControlManager controlManager) {
        return false;
    }

    public Set<String> getControlNames() {
        // Reads no control, so no change of a control value changes the result.
        return Collections.emptySet();
    }
}
