/*
 * Builds a model variable either empty or copied from another SpssVariable; a failed copy is only
 * printed, leaving the object partly filled.
 */
package com.qualara.java_client.core.documents.data.dictionary;

public class SpssRandomVariable extends SpssModelVariable
{
	public SpssRandomVariable()
	{
		super();
	}
	
	public SpssRandomVariable( SpssVariable varIn ) 
	{
		super();
	
		try
		{
			this.copy( varIn );
		}
		catch( Exception ignore )
		{
			ignore.printStackTrace();
		}
	}
}
