/*
 * Reports schema validation failures as a VisException; getMessage returns the stored Diagnostic's
 * text instead of the document name given to the superclass as its message.
 */
package com.ibm.vis.exceptions.internal;

import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.VisException;
import com.ibm.vis.internal.json.Diagnostic;

/**
 * Exception resulted from validation against a schema.
 */
public class SchemaValidationException extends VisException {

    private final Diagnostic validationErrors;

    public SchemaValidationException(ErrorCode errCode, String docName, Diagnostic document) {
        super(docName, errCode, null);
        validationErrors = document;
    }

    @Override
    public String getMessage() {
        // Throws NullPointerException if the exception was built with a null Diagnostic.
        return validationErrors.toString();
    }
}
