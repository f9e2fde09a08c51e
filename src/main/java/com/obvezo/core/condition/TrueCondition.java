package com.obvezo.core.condition;

import java.util.Collections;
import java.util.Set;

import com.obvezo.ui.common.control.ControlManager;

/** The condition that always holds (a control that is always enabled and shown). */
public final class TrueCondition implements Condition {
    /**
     * The only instance, since the constructor is private.
     */
    public static final TrueCondition INSTANCE = new TrueCondition();

    private TrueCondition() {
    }

    public boolean evaluate(ControlManager controlManager) {
        return true;
    }

    public Set<String> getControlNames() {
        // Reads no control, so no change of a control value changes the result.
        return Collections.emptySet();
    }
}
