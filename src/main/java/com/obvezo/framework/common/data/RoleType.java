package com.obvezo.framework.common.data;

/** The role a field plays in a model. */
public enum RoleType {
    none, input, target, both, partition, split, freqWeight, recordId
}
