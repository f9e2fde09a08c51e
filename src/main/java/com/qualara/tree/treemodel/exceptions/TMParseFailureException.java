package com.qualara.tree.treemodel.exceptions;

import com.qualara.tree.copyright.Copyright;

/**
 * Runtime exception for a parse failure, carrying the underlying cause.
 */
@Copyright
public class TMParseFailureException extends TreeModelException
{
	/**
	 * Constructs a <code>TMParseFailureException</code> from the given cause.
	 *@param t The cause of this exception
	 */
	public TMParseFailureException (Throwable t) {
		super (t);
	}

	public TMParseFailureException (String strMessage, Throwable e) {
		super (strMessage, e);
	}
}
