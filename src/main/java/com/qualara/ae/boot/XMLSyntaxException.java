package com.qualara.ae.boot;

/**
 * Thrown when a boot configuration XML file (ASModules.xml, analytics-cluster.xml) is well formed
 * but does not follow the expected layout.
 */
public class XMLSyntaxException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * This exception is checked, so callers must catch or declare it.
     */
    public XMLSyntaxException(String message) {
        super(message);
    }

    public XMLSyntaxException(String message, Throwable cause) {
        super(message, cause);
    }
}
