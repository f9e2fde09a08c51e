/*
 * Holds text as raw bytes and decodes them to a String on the first getData call, using the given
 * encoding or utf-8 when none was set. Later calls return the same decoded String. setStringData
 * supplies or replaces the text directly, and once a non-null string is present the bytes are not
 * decoded again.
 */
package com.ibm.vis.engine.internal.resource;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.uriHandlers.AbstractURIHandler;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Corp. 2012\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n\r\n")
public class TextNativeResource implements INativeResource
{
	private static final String DEFAULT_TEXT_ENCODING = "utf-8" ;
	private String encoding = null ;
	private byte[] data = null ;
	private String type = null ;
	private String stringData = null ;
	
	public TextNativeResource(String type, String encoding, byte[] data)
	{
		this.type = type ;
		this.encoding = encoding ;
		this.data = data ;
	}

	@Override
	public Object getData() 
	{
		if(stringData == null && data != null)
		{
			// The default is written back into the field, so encoding records the charset that was
			// actually used.
			encoding = ((encoding != null)?encoding :DEFAULT_TEXT_ENCODING) ;
			stringData = AbstractURIHandler.convertByteArrayToString(data, encoding);
		}
		
		return stringData;
	}
	
	public void setStringData(String stringData) 
	{
		this.stringData = stringData;
	}
	
}
