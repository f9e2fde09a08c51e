package com.qualara.java_client.core.documents.data.dictionary;

/** How variable lists are ordered: as in the file, by name (or label), by measurement level, or not. */
public enum SpssVariableSortType {
    /**
     * Compares everything as equal, so a stable sort keeps the order.
     */
    none,
    file,
    alpha,
    measurement
}
