/*
 * Signals an engine failure as a VisException, passing on a message, an error code and an optional
 * source object id; the two-argument constructor passes null for the id.
 */
package com.ibm.vis.exceptions.internal;

import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.VisException;

/**
 * Exception thrown from within the engine
 */
public class EngineException extends VisException {

    public EngineException(String message, ErrorCode errCode) {
        super(message, errCode, null);
    }

    public EngineException(String message, ErrorCode errCode, String sourceObjectId) {
        super(message, errCode, sourceObjectId);
    }
}
