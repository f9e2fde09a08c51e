package com.obvezo.integration.tm1.session;

/**
 * A process of a planning server, run with a JSON body of name/value parameters.
 */
public class Process
{
	private final com.obvezo.integration.tm1.resources.tm1.server.Process process;

	/**
	 * Package-private, so callers get a Process only from the session classes, which hand over the
	 * server resource.
	 */
	Process(com.obvezo.integration.tm1.resources.tm1.server.Process process)
	{
		this.process = process;
	}

	public void exec(String parameters) throws SessionException
	{
		// The parameters string is passed on unchanged.
		process.exec(parameters);
	}
}
