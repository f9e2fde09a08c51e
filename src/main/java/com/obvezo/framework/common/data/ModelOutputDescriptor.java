package com.obvezo.framework.common.data;

/** Describes a field that a model creates: the model that made it and the target it predicts. */
public interface ModelOutputDescriptor {
    String getModelName();

    String getTargetFieldName();

    /** The kind of value the model writes into this field. */
    ModelOutputRole getModelOutputRole();

    /** The target value this output refers to, such as the category whose probability it holds; null if none. */
    Object getValue();

    /** The name of the target field this output belongs to (same as {@link #getTargetFieldName()}). */
    default String getTargetField() {
        // Implementations need only getTargetFieldName; unless overridden, both return the same
        // name.
        return getTargetFieldName();
    }
}
