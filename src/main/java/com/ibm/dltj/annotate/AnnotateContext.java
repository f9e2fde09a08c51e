package com.ibm.dltj.annotate;

/**
 * Receiver of the feature structures that glosses make: a structure is created by type name and
 * referred to by the int handle returned, filled with features, then added at top level or under a
 * feature of its parent.
 */
public interface AnnotateContext {

	/**
	 * The handle is what the other methods take as fs.
	 */
	int createFS(String typeName) throws AnnotateException;

	/**
	 * Adds a completed structure at top level, not under a parent.
	 */
	void addFS(int fs) throws AnnotateException;

	/** Adds the last completed structure fs as the value of feature featName of its parent. */
	void addChildFS(int fs, String featName) throws AnnotateException;

	/**
	 * Sets a feature of the structure fs to an array of strings.
	 */
	void setStringArray(int fs, String featName, String[] value) throws AnnotateException;
}
