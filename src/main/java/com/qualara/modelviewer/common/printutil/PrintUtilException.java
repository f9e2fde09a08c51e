package com.qualara.modelviewer.common.printutil;

import com.qualara.modelviewer.common.exceptions.ModelViewerException;
import com.qualara.modelviewer.copyright.Copyright;

/** Thrown by the print utilities when printing or a print decoration is given bad input or fails. */
@Copyright
public class PrintUtilException extends ModelViewerException {
	private static final long serialVersionUID = 1L;

	/**
	 * The cause ex may be null, as PrintUtil passes it for a null component.
	 */
	public PrintUtilException(String message, Throwable ex) {
		super(message, ex);
	}
}
