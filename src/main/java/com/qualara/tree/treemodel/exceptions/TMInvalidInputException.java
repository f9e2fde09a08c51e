package com.qualara.tree.treemodel.exceptions;

import com.qualara.tree.copyright.Copyright;

/**
 * Runtime exception for a rejected argument; the message is the name of the call that refused the
 * value.
 */
@Copyright
public class TMInvalidInputException extends TreeModelException {

	/**
	 * Constructs a <code>TMInvalidInputException</code>.
	 *
	 *@param strMessage A message describing the exception reason.
	 *@param e The cause of this exception, may be <code>null</code>.
	 */
	public TMInvalidInputException(String strMessage, Throwable e)
	{
		super(strMessage, e);
	}
}
