/*
 * Passes control changes on to a condition's dependent. attachListeners registers this object on
 * every control the condition names, found through the root control manager, and each value or
 * selection change calls the dependent back with this support.
 */
package com.obvezo.ui.common.control;

import com.obvezo.core.condition.Condition;

/**
 * Keeps one condition of a dependent and, while attached, listens to the controls the condition
 * reads; any change there makes the dependent re-evaluate.
 */
public class ConditionSupport implements ControlListener {
    private final ConditionDependent dependent;
    private Condition condition;

    public ConditionSupport(ConditionDependent dependent) {
        this.dependent = dependent;
    }

    public Condition getCondition() {
        return condition;
    }

    /**
     * Replacing the condition while it is attached leaves the old listeners in place, so detach
     * first.
     */
    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void attachListeners(ControlManager controlManager) {
        // With no condition or no manager there is nothing to attach, and named controls that do
        // not exist are skipped.
        if (condition == null || controlManager == null)
            return;
        for (String name : condition.getControlNames()) {
            Control c = controlManager.getRootControlManager().getControl(name);
            if (c != null)
                c.addControlListener(this);
        }
    }

    public void detachListeners(ControlManager controlManager) {
        if (condition == null || controlManager == null)
            return;
        for (String name : condition.getControlNames()) {
            Control c = controlManager.getRootControlManager().getControl(name);
            if (c != null)
                c.removeControlListener(this);
        }
    }

    public void controlValueChanged(ControlEvent event) {
        // Passing this support lets the dependent tell which of its supports changed.
        dependent.notifyConditionDependent(this);
    }

    public void controlSelectionChanged(ControlEvent event) {
        dependent.notifyConditionDependent(this);
    }
}
