package com.qualara.modelviewer.risktablemodel.exceptions;

import com.qualara.modelviewer.common.exceptions.ModelViewerException;
import com.qualara.modelviewer.copyright.Copyright;

/**
 * This class represents an runtime exception which should be thrown if there is
 * a problem with the contents of the object at runtime in the RiskTableModel engine.
 *
 *
 * @see ModelViewerException
 */
@Copyright

public class RiskTableModelException extends ModelViewerException
{
	/**
	 * Constructs a <code>RiskTableModelException</code> with the cause of the Exception.
	 *
	 * @param pCause The cause of the Exception.
	 * 
	 * @see ModelViewerException#ModelViewerException(java.lang.Throwable)
	 *
	 */
	public RiskTableModelException(Throwable pCause)
	{
		// Passing a null cause is allowed by Throwable and leaves the cause unset.
		super(pCause);
	}

	/**
	 * Constructs a <code>RiskTableModelException</code> with the error message and a cause
	 * of the Exception.
	 *
	 * @param pErrorMessage A Message explaining the nature of the Exception.
	 * @param pCause The cause of the Exception.
	 * 
	 * @see ModelViewerException#ModelViewerException(java.lang.String, java.lang.Throwable)
	 *
	 */
	public RiskTableModelException(String pErrorMessage, Throwable pCause)
	{
		// The risk table code passes null as the cause when the failure is a bad argument rather
		// than a caught exception.
		super(pErrorMessage, pCause);
	}
}
