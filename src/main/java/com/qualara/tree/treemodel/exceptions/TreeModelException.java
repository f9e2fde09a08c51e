package com.qualara.tree.treemodel.exceptions;

import com.qualara.tree.copyright.Copyright;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.sql.SQLException;

/**
 * The base class for all tree model exceptions.
 */
@Copyright
public class TreeModelException extends RuntimeException
{	
	/*
	 * Data for this Exception
	 * fDetailMessage:  Description of the Exception
	 * fOriginalThrowable:  Original Exception which resulted in creating
	 * 						this TreeModelException
	 */
	private Throwable fOriginalThrowable = null;
	/**
	 * Kept separately from the superclass message, so getMessage returns only this field and never
	 * the cause's text.
	 */
	private String fDetailMessage = null;
	
	/**
	 * Constructs a <code>TreeModelException</code> with the specified original
	 * throwable.
	 * 
	 * @param e				A <code>Throwable</code> which is the 
	 * 						original exception.
	 */
	public TreeModelException( Throwable e ) {
		// The message stays null here, so getMessage returns null for exceptions built from a
		// cause alone.
		fOriginalThrowable = e;
	}
	
	/**
	 * Constructs a <code>TreeModelException</code> with the specified detail 
	 * message and original throwable.
	 * 
	 * @param strMessage	A detailed msg describing the exception reason.
	 * @param e				A <code>Throwable</code> which is the original 
	 * 						exception
	 */	
	public TreeModelException( String strMessage, Throwable e ) {
		fDetailMessage = strMessage;
		fOriginalThrowable = e;
	}
	
	/**
	 * Constructs a <code>TreeModelException</code> with the specified detail 
	 * message.
	 * 
	 * @param strMessage A detail msg describing the exception reason.
	 */	
	public TreeModelException( String strMessage ) {
		fDetailMessage = strMessage;
		fOriginalThrowable = null;
	}
	
	/**
	 * Returns the detail message for this <code>TreeModelException</code>.
	 * 
	 * @return The detail message or <code>null</code> if it does not exist.
	 */	
	public String getMessage( ) {
		return fDetailMessage;
	}
	
	/**
	 * Prints the call stack of this <code>TreeModelException</code>.
	 */
	public void printStackTrace( ) {
		// When a cause is set, only the cause's trace is printed and this exception's own frames
		// are not.
		if( fOriginalThrowable != null ) {
			// An SQLException can chain further exceptions through getNextException, which is
			// separate from getCause; each one in the chain is printed in turn.
			if( fOriginalThrowable instanceof SQLException ) {
				SQLException sqle = ( SQLException )fOriginalThrowable;
				while( sqle != null ) {
					sqle.printStackTrace( );
					sqle = sqle.getNextException( );
				}
			} else {
				fOriginalThrowable.printStackTrace( );
			}
		} else {
			// With no cause, the ordinary trace of this exception is printed.
			super.printStackTrace( );
		}
	}
	
	/**
	 * Prints the call stack of this <code>TreeModelException</code> to the
	 * specified <code>PrintStream</code>.
	 * 
	 * @param ps The print stream to which to write the stack trace.
	 */
	public void printStackTrace( PrintStream ps ) {
		// Follows the same rules as the no-argument form, but writes to the given stream.
		if( fOriginalThrowable != null ) {
			if( fOriginalThrowable instanceof SQLException ) {
				SQLException sqle = ( SQLException )fOriginalThrowable;
				while( sqle != null ) {
					sqle.printStackTrace( ps );
					sqle = sqle.getNextException( );
				} 
			} else {
				fOriginalThrowable.printStackTrace( ps );
			}
		} else {
			super.printStackTrace( ps );
		}
	}
	
	/**
	 * Prints the call stack of this <code>TreeModelException</code> to the
	 * specified <code>PrintWriter</code>.
	 * 
	 * @param pw The PrintWriter to which to write the stack trace.
	 */
	public void printStackTrace( PrintWriter pw ) {
		// Follows the same rules as the no-argument form, but writes to the given writer.
		if( fOriginalThrowable != null ) {
			if( fOriginalThrowable instanceof SQLException ) {
				SQLException sqle = ( SQLException )fOriginalThrowable;
				while( sqle != null ) {
					sqle.printStackTrace( pw );
					sqle = sqle.getNextException( );
				}
			} else {
				fOriginalThrowable.printStackTrace( pw );
			}
		} else {
			super.printStackTrace( pw );
		}
	}
	
	/*
	 *  Getter methods
	 */
	
	/**
	 * Returns the original throwable for this <code>TreeModelException</code>.
	 * 
	 * @return The original throwable or <code>null</code> if it does not 
	 * exist.
	 */	
	public Throwable getOriginalThrowable( ) {
		return fOriginalThrowable;
	}
}
