package com.ibm.spss.eas.adaptor.data.spi;

import com.ibm.spss.eas.adaptor.common.ASAdaptorException;

public interface DataIteratorProvider {
	/**
	 * Initialize external provider iterator.
	 * @throws ASAdaptorException
	 */
	public void initialize() throws ASAdaptorException;
	/**
	 * Get external provider iterator.
	 * @return The iterator over the provider's records
	 */
	public DataIterator getIterator() throws ASAdaptorException;
	/**
	 * Get the data model as an xml string.
	 * @return data model
	 */
	public String getDataModel();
	/**
	 * Returns the name of the input iterator
	 * @return The input iterator name
	 */
	public String getIteratorName();
	/**
	 * Indicates the provider has no more record and can dispose
	 */
	public void dispose();
	/**
	 * Cancel the provider.
	 */
	public void cancel();
	
	/**
	 * InputRecordChannelSpec uses this value for progress; a value of zero or less makes progress
	 * report 100.
	 */
	public long getRecordCount();
	
}
