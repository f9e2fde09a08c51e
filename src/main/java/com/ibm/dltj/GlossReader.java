package com.ibm.dltj;

/**
 * Turns the gloss numbers stored in a net being read into the objects the nodes keep until the
 * glosses themselves are read (see BackMapper).
 */
public interface GlossReader {
	/**
	 * Called while a net is read, before its glosses exist. The result is replaced later.
	 */
	Object recalc(int glossNumber) throws DLTException;
}
