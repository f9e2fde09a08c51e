package com.obvezo.core.application.callback;

import java.util.List;

import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.session.SessionCallbackType;

/** Asks the application for the data model that results from operations on an input model. */
public class CreateDataModelRequest extends AbstractCallbackRequest {
    private final DataModel inputDataModel;
    private final List<?> operations;

    public CreateDataModelRequest(DataModel inputDataModel, List<?> operations) {
        // The operations list is both the payload and what getDataModelOperations returns, so both
        // give the same list. The input model is not in the payload.
        super(SessionCallbackType.data_model, operations);
        this.inputDataModel = inputDataModel;
        this.operations = operations;
    }

    public DataModel getInputDataModel() {
        return inputDataModel;
    }

    /** The operations, for example {@link com.obvezo.core.datamodel.ReplaceDataModelImpl}. */
    public List<?> getDataModelOperations() {
        return operations;
    }
}
