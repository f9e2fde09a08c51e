package com.qualara.pev.driver.odbc.init;

import com.qualara.pev.driver.Copyright;

/**
 * This thread is primarily used to hold a reference to the 
 * correct class loader for this driver and data provider.<br><br>
 */
@Copyright("\r\n" + 
		"\r\n" + 
		"Licensed Materials - Property of Acme\r\n"
		+ "\r\n" + 
		"Acme Products: Collaboration and Deployment Services\r\n"
		+ "\r\n" + 
		"\u00A9 Copyright Acme Corp. 2000, 2011\r\n" + 
		"\r\n" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n"
		+ "Schedule Contract with Acme Corp.\r\n" + 
		"\r\n")
final class OdbcClassLoaderThread extends Thread 
{
	/**
	 * Debug mode flag of this thread class.<br><br>
	 */
	private static final boolean DEBUG = false;
	
	/**
	 * Constructor.<br><br>
	 * 
	 * @param cl the class loader to store and configure this thread with
	 */
	public OdbcClassLoaderThread(final ClassLoader cl)
	{
		m_persistedClassLoader = cl;
		// Also used as the context class loader, so code running on this thread resolves classes
		// through the stored loader.
		setContextClassLoader(m_persistedClassLoader);
		// As a daemon it never keeps the JVM running once other threads have finished.
		setDaemon(true);
		setName(THREAD_NAME);
		setPriority(MIN_PRIORITY);
	}

	/**
	 * This method is called when this thread is started. It waits 
	 * indefinitely so the thread stays alive until interrupted.<br><br>
	 */
	public void run() 
	{
		try 
		{
			// Loops around wait() so that a spurious wakeup does not end the thread; only an
			// interrupt does, after which lookups of the loader return null.
			while (true)
			{
		        synchronized (this)
		        {
			        wait();
		        }
			}
		}
		catch (InterruptedException ex)
		{
			// interrupted: let the thread end
		}
	}

	/** 
	 * This method returns the class loader stored by this thread.<br><br>
	 * 
	 * @return the persisted ClassLoader
	 */
	public ClassLoader getPersistedClassLoader()
	{
		return (m_persistedClassLoader);
	}

	/**
	 * The name by which J_OdbcClassLoaderHelper finds this thread.<br><br>
	 */
	protected static final String THREAD_NAME = "Enterprise View Driver - Loader";

	/**
	 * The class loader stored by this class.<br><br>
	 */
	private final ClassLoader m_persistedClassLoader;
}
