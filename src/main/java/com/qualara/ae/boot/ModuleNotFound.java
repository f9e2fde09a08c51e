/*
 * Unchecked exception recorded as the failure reason for a listed module that lookup did not find;
 * each constructor passes straight to RuntimeException.
 */
package com.qualara.ae.boot;

/**
 * Thrown when a module is not found
 */
public class ModuleNotFound extends RuntimeException {

    public ModuleNotFound() {
        super();
    }

    public ModuleNotFound(String message, Throwable cause) {
        super(message, cause);
    }

    public ModuleNotFound(String message) {
        super(message);
    }

    public ModuleNotFound(Throwable cause) {
        super(cause);
    }
    
    
}
