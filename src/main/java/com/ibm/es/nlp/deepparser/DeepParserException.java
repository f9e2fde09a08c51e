/*
 * Checked exception for deep parser failures; as a DLTException, it is caught by any code that
 * catches that type.
 */
package com.ibm.es.nlp.deepparser;

import com.ibm.dltj.DLTException;

public class DeepParserException extends DLTException {

    private static final long serialVersionUID = -2456436739488358377L;

    public DeepParserException() {
        super();
    }

    public DeepParserException(final String message) {
        super(message);
    }

    public DeepParserException(final Throwable cause) {
        super(cause);
    }

    public DeepParserException(final String message, final Throwable cause) {
        super(message, cause);
    }

}
