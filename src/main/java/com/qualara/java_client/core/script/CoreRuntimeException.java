/*
 * Unchecked exception that carries a numeric code and a separate cause string beside its message;
 * the constructor sets all three and the getters return them unchanged.
 */
package com.qualara.java_client.core.script;

/**
  * Runtime Exception class
 * 
 */
public class CoreRuntimeException extends RuntimeException implements ISpssException {
	
	private int mExceptionCode = 0;
    private String mExceptionCause = "";

	private static final long serialVersionUID = 3360055654692762368L;

    public CoreRuntimeException(int exCode, String exMessage, String exCause) {
        super(exMessage);
        this.mExceptionCode = exCode;
        // exCause is stored as given, so passing null replaces the empty-string default and
        // getExceptionCause then returns null.
        this.mExceptionCause = exCause;        
    }
    public String getExceptionCause() {
        return mExceptionCause;
    }

    public int getExceptionCode() {
        return mExceptionCode;
    }

    /**
     * Returns the message passed to the constructor, held by the superclass.
     */
    public String getExceptionMessage() {
        return getMessage();
    }
}
