package com.obvezo.core.extension.exception;

import com.obvezo.framework.common.PaswException;

/** An extension specification that does not have the expected structure. */
public class PaswSpecificationFormatError extends PaswException {
    /**
     * Fixed, so the serialized form keeps the same identity across recompiles.
     */
    private static final long serialVersionUID = 1L;

    public PaswSpecificationFormatError(String message) {
        super(message);
    }
}
