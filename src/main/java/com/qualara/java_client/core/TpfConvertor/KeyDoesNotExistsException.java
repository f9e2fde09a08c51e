/*
 * Checked exception thrown by SerializeArchiveData.getObject for a missing key; getMessage and
 * toString return one fixed text.
 */
package com.qualara.java_client.core.TpfConvertor;

public class KeyDoesNotExistsException extends Exception
{
	private static final String sMessage = "This specified key is not present!";
	
	public String getMessage()
	{
		return sMessage;
	}
	
	public String toString()
	{
		return sMessage;
	}
}
