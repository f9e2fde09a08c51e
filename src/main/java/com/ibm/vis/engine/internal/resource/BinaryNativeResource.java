/*
 * Holds a raw byte array with a type and encoding label, and getData hands back the same array as
 * an Object without decoding it; the type and encoding are stored but never exposed.
 */
package com.ibm.vis.engine.internal.resource;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Corp. 2012\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n\r\n")
public class BinaryNativeResource implements INativeResource
{
	private String encoding = null ;
	private String type = null ;
	/**
	 * Protected so that subclasses can read or replace the bytes directly.
	 */
	protected byte[] data = null ;
	
	public BinaryNativeResource(String type, String encoding, byte[] data)
	{
		this.type = type ;
		this.encoding = encoding ;
		this.data = data ;
	}

	@Override
	public Object getData() 
	{
		return data;
	}
	
}
