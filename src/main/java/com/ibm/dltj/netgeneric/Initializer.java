package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

/**
 * An object with a modification cycle: startModify prepares the working structures, endModify
 * releases them and compacts, reset empties the object.
 */
public interface Initializer {

	/**
	 * Opens the modification cycle that endModify closes.
	 */
	void startModify() throws DLTException;

	void endModify();

	void reset();
}
