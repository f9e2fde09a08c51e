/*
 * Declares an exception for the gains table model that adds no state and passes its cause, and
 * optionally a message, straight to the parent constructors.
 */
package com.qualara.modelviewer.gainstablemodel.exceptions;

import com.qualara.modelviewer.common.exceptions.ModelViewerException;
import com.qualara.modelviewer.copyright.Copyright;

@Copyright
public class GainsTableModelException extends ModelViewerException
{

  public GainsTableModelException(Throwable pRootCause)
  {
    super(pRootCause);
  }

  /**
   * Constructor.
   *
   * @param pMessage    Cause of failure.
   * @param pRootCause  Original exception.
   */
  public GainsTableModelException(String pMessage, Throwable pRootCause)
  {
    // GainsTableModel passes a null root cause when it raises its own argument or status errors.
    super(pMessage, pRootCause);
  }

}
