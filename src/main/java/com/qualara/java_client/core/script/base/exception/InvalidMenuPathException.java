/*
 * A checked BaseException subtype; each constructor forwards its arguments to the matching
 * BaseException constructor, so catching BaseException also catches this type.
 */
package com.qualara.java_client.core.script.base.exception;

public class InvalidMenuPathException extends BaseException {

    public InvalidMenuPathException() {
        super();
    }

    public InvalidMenuPathException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidMenuPathException(String message) {
        super(message);
    }

    public InvalidMenuPathException(Throwable cause) {
        super(cause);
    }
}
