package com.obvezo.integration.tm1.data.importer;

/**
 * Importer interface is used to import data.
 * 
 *
 */
public interface Importer {

	/**
	 * Runs the whole import on the calling thread; the results are delivered through the
	 * importer's data buffer.
	 */
	public abstract void doImport();

}
