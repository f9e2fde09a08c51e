package com.qualara.modelviewer.treeviewer.core.exceptions;

import com.qualara.modelviewer.copyright.Copyright;

/**
 * Exception thrown by failures in the ChartRenderer classes
 *
 */
@Copyright
public class ChartRendererException extends TreeViewerException {

    /**
     * constructor
     * @param pException - the exception from which this exception came
     */
    public ChartRendererException(Throwable pException) {
        // The cause's message becomes this exception's message through the superclass constructor.
        super(pException);
    }

    /**
     * constructor
     * @param pMessage - the message for this exception
     * @param pException - the exception from which this exception came
     */
    public ChartRendererException(String pMessage, Throwable pException) {
        // pException may be null when there is no underlying cause.
        super(pMessage, pException);
    }
}
