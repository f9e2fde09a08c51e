package com.qualara.modelviewer.treeviewer.core.exceptions;

import com.qualara.modelviewer.common.exceptions.ModelViewerException;
import com.qualara.modelviewer.copyright.Copyright;

/**
 * Exception thrown by Tree Viewer failures.
 *
 */
@Copyright
public class TreeViewerException extends ModelViewerException {

    /**
     * constructor
     * @param pException - the exception from which this exception came
     */
    public TreeViewerException(Throwable pException) {
        // This is the root of the tree viewer exceptions, and TVUtil wraps ModelViewerException
        // into it.
        super(pException);
    }

    /**
     * constructor
     * @param pMessage - the message for this exception
     * @param pException - the exception from which this exception came
     */
    public TreeViewerException(String pMessage, Throwable pException) {
        // pMessage may be null. TVUtil passes null when it only wraps a cause.
        super(pMessage, pException);
    }
}
