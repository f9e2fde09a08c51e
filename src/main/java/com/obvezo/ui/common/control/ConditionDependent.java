package com.obvezo.ui.common.control;

/** Something whose state depends on conditions (enabled, visible, required). */
public interface ConditionDependent {
    /**
     * Each evaluate method recomputes one state from the dependent's current conditions.
     */
    void evaluateEnabledCondition();

    void evaluateVisibleCondition();

    void evaluateRequiredCondition();

    /** One of the dependent's condition supports saw a change that may alter its condition. */
    void notifyConditionDependent(ConditionSupport support);
}
