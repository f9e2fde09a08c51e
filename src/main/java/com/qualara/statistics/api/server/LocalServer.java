/*
 * Marks the local server option; it carries no settings or behaviour.
 */
package com.qualara.statistics.api.server;

public class LocalServer implements IServer{

	public LocalServer(){
		super();
	}
}
