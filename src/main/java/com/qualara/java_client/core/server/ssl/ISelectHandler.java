/*
 * Method-less common supertype of the connect and read/write selector handlers.
 */
package com.qualara.java_client.core.server.ssl;

public interface ISelectHandler{
	
}
