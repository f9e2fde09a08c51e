package com.qualara.ae.pathservice;

/**
 * What a resolved path will be used for.
 */
public enum Operation {
	/**
	 * Each value maps to one ProjectFileResolver method. READ is PathServiceImpl's default branch.
	 */
	READ, WRITE, DELETE
}
