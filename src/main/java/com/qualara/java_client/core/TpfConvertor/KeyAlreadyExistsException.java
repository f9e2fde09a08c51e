/*
 * Checked exception for a key already present; getMessage and toString both return one fixed text.
 */
package com.qualara.java_client.core.TpfConvertor;

public class KeyAlreadyExistsException extends Exception
{
	private static final String sMessage = "This key is already present!";
	
	public String getMessage()
	{
		return sMessage;
	}
	public String toString()
	{
		return sMessage;
	}
}
