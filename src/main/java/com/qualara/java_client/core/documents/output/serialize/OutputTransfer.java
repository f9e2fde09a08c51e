/*
 * Serializable holder for a serialized output byte array, used as the data class of the native
 * clipboard flavor.
 */
package com.qualara.java_client.core.documents.output.serialize;

import java.io.Serializable;

public class OutputTransfer implements Serializable 
{
	public OutputTransfer( byte[] aBytes )
	{
		mBytes = aBytes;
	}
	
	public byte[] getBytes()
	{
		return mBytes;
	}
	
	protected byte[] mBytes;
}
