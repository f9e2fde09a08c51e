package com.qualara.modelviewer.treeviewer.core.exceptions;

import com.qualara.modelviewer.copyright.Copyright;

/**
 * Exception thrown by TreeRenderer failures
 *
 */
@Copyright
public class TreeRendererException extends TreeViewerException {

    /**
     * constructor
     * @param pException - the exception from which this exception came
     */
    public TreeRendererException(Throwable pException) {
        // Used to rethrow a lower-level failure as a renderer failure.
        super(pException);
    }

    /**
     * constructor
     * @param pMessage - the message for this exception
     * @param pException - the exception from which this exception came
     */
    public TreeRendererException(String pMessage, Throwable pException) {
        // UpperLabelElement throws this with a literal message and a null cause.
        super(pMessage, pException);
    }
}
