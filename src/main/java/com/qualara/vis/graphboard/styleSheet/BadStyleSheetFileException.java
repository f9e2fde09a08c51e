package com.qualara.vis.graphboard.styleSheet;

/** A style sheet whose text is not a well-formed style sheet (VizML style elements). */
public class BadStyleSheetFileException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Keeps the underlying error as the cause.
     */
    public BadStyleSheetFileException(String message, Throwable cause) {
        super(message, cause);
    }
}
