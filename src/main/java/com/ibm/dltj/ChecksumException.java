package com.ibm.dltj;

/**
 * The checksum stored in a dictionary file does not match its contents.
 */
public class ChecksumException extends DLTException {

	private static final long serialVersionUID = 1L;

	public ChecksumException() {
		// The message is the bundle text, or the marked key if the bundle lacks it.
		super(Messages.getString("error.dict.checksum")); //$NON-NLS-1$
	}
}
