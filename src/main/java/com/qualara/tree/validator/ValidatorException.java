package com.qualara.tree.validator;

import com.qualara.tree.copyright.Copyright;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.sql.SQLException;

/**
 * This exception class is used not only for ValidatorExceptions but
 * also as a general purpose exception class for presenting the
 * messages to front end and dumping out details to log file for
 * debugging.
 * 
 */
@Copyright
@SuppressWarnings("serial")
public class ValidatorException extends RuntimeException
{
	/**
	 * The original throwable.
	 */
	private Throwable fOriginalThrowable = null;
	
	/**
	 * The default message.
	 */
	private String fDetailMessage = null;
	
	/**
	 * 
	 * Creates an exception with the original throwable.
	 *
     * 
     * @param aOriginalThrowable
	 */
  public ValidatorException( Throwable aOriginalThrowable )
	{
		// The message stays null, so getMessage returns null for this constructor.
		fOriginalThrowable = aOriginalThrowable;
	}

	/**
	 * 
	 * Creates an exception with both a message and the original throwable.
	 * 
     * @param aMessage
     * @param aOriginalThrowable
	 */
  public ValidatorException( String aMessage, Throwable aOriginalThrowable )
	{
		fDetailMessage = aMessage;
		fOriginalThrowable = aOriginalThrowable;
	}

	/**
	 * 
	 * Creates an exception with just a message.
	 * 
     * @param aMessage
	 */
  public ValidatorException( String aMessage )
	{
		fDetailMessage = aMessage;
		fOriginalThrowable = null;
	}

	
	/**
	 * Overrides.
	 * 
	 */
	@Override
	public String getMessage()
	{
		// Returns null for exceptions built from a throwable alone, since only the message
		// constructors set the detail message.
		return fDetailMessage;
	}

	
	/**
	 * Overrides.
	 * 
	 */
	@Override
	public void printStackTrace()
	{
		// When a cause exists its trace replaces this exception's own trace entirely.
		if( fOriginalThrowable != null )
		{
			if( fOriginalThrowable instanceof SQLException )
			{
				SQLException exception = (SQLException) fOriginalThrowable;
				// SQLException chains further errors through getNextException, which getCause does
				// not follow, so each one is printed in turn.
				while( exception != null )
				{
					exception.printStackTrace();
					exception = exception.getNextException();
				}
			}
			else
			{
				fOriginalThrowable.printStackTrace();
			}
		}
		else
		{
			super.printStackTrace();
		}
	}
	
	/**
	 * Overrides.
	 * 
     * @param aOutput
	 */
	@Override
	public void printStackTrace( PrintStream aOutput )
	{
		// Same rule as printStackTrace(), written to the given stream.
		if( fOriginalThrowable != null )
		{
			if( fOriginalThrowable instanceof SQLException )
			{
				SQLException exception = (SQLException) fOriginalThrowable;
				while( exception != null )
				{
					exception.printStackTrace( aOutput );
					exception = exception.getNextException();
				}
			}
			else
			{
				fOriginalThrowable.printStackTrace( aOutput );
			}
		}
		else
		{
			super.printStackTrace( aOutput );
		}
	}

	
	/**
	 * Overrides.
	 * 
     * @param aPrinter
	 */
  @Override
	public void printStackTrace( PrintWriter aPrinter )
	{
		// Same rule as printStackTrace(), written to the given writer.
		if( fOriginalThrowable != null )
		{
			if( fOriginalThrowable instanceof SQLException )
			{
				SQLException exception = (SQLException) fOriginalThrowable;
				while( exception != null )
				{
					exception.printStackTrace( aPrinter );
					exception = exception.getNextException();
				}
			}
			else
			{
				fOriginalThrowable.printStackTrace( aPrinter );
			}
		}
		else
		{
			super.printStackTrace( aPrinter );
		}
	}

	
	/**
	 * 
	 * Returns the original exception.
	 * 
     * @return Throwable
	 */
  public Throwable getOriginalThrowable()
	{
		return fOriginalThrowable;
	}
	
	
}
