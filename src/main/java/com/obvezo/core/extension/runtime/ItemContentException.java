package com.obvezo.core.extension.runtime;

/** An execution document that lacks an element or attribute it must have. */
public class ItemContentException extends Exception {
    /**
     * The fixed serial version keeps serialized forms compatible while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    public ItemContentException(String message) {
        super(message);
    }
}
