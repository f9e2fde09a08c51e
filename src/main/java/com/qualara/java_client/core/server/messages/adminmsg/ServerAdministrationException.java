/*
 * Checked exception that adds no state and only forwards a message, a cause or both to Exception's
 * constructors.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

public class ServerAdministrationException extends Exception
{
	public ServerAdministrationException( String message )
	{
		super( message );
	}
	
	public ServerAdministrationException( Throwable cause )
	{
		super( cause );
	}
	
	public ServerAdministrationException( String message, Throwable cause )
	{
		super( message, cause );
	}
	
	public ServerAdministrationException(){
		super();
	}
}
