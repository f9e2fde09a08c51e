package com.qualara.java_client.core.documents.data.dictionary;

/** Direction of a variable list sort. */
public enum SpssVariableSortDirection {
    ascending,
    /**
     * Negates each comparison; a null direction is taken as ascending.
     */
    descending
}
