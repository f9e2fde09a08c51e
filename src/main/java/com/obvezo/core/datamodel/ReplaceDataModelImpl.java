package com.obvezo.core.datamodel;

/** A data model operation: use the data set with the given name instead of the input. */
public class ReplaceDataModelImpl {
    private final String newDatasetName;

    public ReplaceDataModelImpl(String newDatasetName) {
        // Carried to the application in the operations list of a CreateDataModelRequest.
        this.newDatasetName = newDatasetName;
    }

    public String getNewDatasetName() {
        return newDatasetName;
    }
}
