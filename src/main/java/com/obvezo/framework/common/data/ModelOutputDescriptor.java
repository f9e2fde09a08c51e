package com.obvezo.framework.common.data;

/** Describes a field that a model creates: the model that made it and the target it predicts. */
public interface ModelOutputDescriptor {
    String getModelName();

    String getTargetFieldName();
}
