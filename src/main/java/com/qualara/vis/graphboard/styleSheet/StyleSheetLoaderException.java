package com.qualara.vis.graphboard.styleSheet;

/** The style sheets of a folder or repository location cannot be listed or read. */
public class StyleSheetLoaderException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * For failures with no underlying exception, such as no repository.
     */
    public StyleSheetLoaderException(String message) {
        super(message);
    }

    public StyleSheetLoaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
