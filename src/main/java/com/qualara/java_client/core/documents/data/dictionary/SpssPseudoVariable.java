/*
 * Declares a plain SpssVariable subtype whose no-argument constructor adds nothing to the base
 * class.
 */
package com.qualara.java_client.core.documents.data.dictionary;

public class SpssPseudoVariable extends com.qualara.java_client.core.documents.data.dictionary.SpssVariable 
{

	/**
	 * Default Constructor
	 */
	public SpssPseudoVariable()
	{
		super();
	}
}
