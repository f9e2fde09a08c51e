package com.qualara.officeopenxml;

/**
 * Thrown when a template entry that an Office Open XML writer copies into its package cannot be
 * found among the resources or cannot be read.
 */
public class TemplateEntryException extends Exception
{
	private static final long serialVersionUID = 1L;

	public TemplateEntryException(String message)
	{
		super(message);
	}

	/**
	 * Keeps the cause, such as the IOException raised while reading a template entry.
	 */
	public TemplateEntryException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
