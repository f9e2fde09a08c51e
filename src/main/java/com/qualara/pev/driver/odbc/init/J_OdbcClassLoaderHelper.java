package com.qualara.pev.driver.odbc.init;

import com.qualara.pev.driver.Copyright;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * This class helps manage control of the driver or data provider's 
 * classloader, which is not necessarily the system class loader. In
 * particular, it specifies and fixes up the correct context class
 * loader.<br><br>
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
public final class J_OdbcClassLoaderHelper
{

	/**
	 * Debug mode flag of this helper class.<br><br>
	 */
	private static final boolean DEBUG = false;
	
	/**
	 * Private constructor to prevent instantiation.<br><br>
	 */
	private J_OdbcClassLoaderHelper() 
	{
		// never called
	}
	
	/**
	 * Creates the shared classloader inside a doPrivileged block and 
	 * persists it in a loader thread, unless a persisted loader 
	 * already exists.<br><br>
	 * 
	 * @param urls the URLs to include in the class loader
	 * @return true if a new loader is created, false otherwise
	 */
	public static boolean configureClassLoader(final URL[] urls)
	{
		boolean returnValue = false;
		// Only the first call creates a loader; while the loader thread is alive, later calls
		// return false and keep the first loader.
		if (J_OdbcClassLoaderHelper.getPersistedClassLoader() == null)
		{
			// The parent is the extension loader rather than the system loader, so classes from
			// the system class path are not seen through the new loader.
			final ClassLoader extensionClassLoader =
					ClassLoader.getSystemClassLoader().getParent();
			final URLClassLoader newClassLoader =
					AccessController.doPrivileged(
							new PrivilegedAction<URLClassLoader>() 
					{
						public URLClassLoader run()
						{
							final URLClassLoader urlClassLoader = 
								new URLClassLoader(urls, extensionClassLoader);
							// The thread keeps the loader reachable and lets code under another
							// loader find it by thread name.
							final OdbcClassLoaderThread classLoaderThread =
								new OdbcClassLoaderThread(urlClassLoader);
							classLoaderThread.start();
							synchronized (J_OdbcClassLoaderHelper.m_cachedClassLoader)
							{
								J_OdbcClassLoaderHelper.m_cachedClassLoader.set(urlClassLoader);
							}
							return (urlClassLoader);
						}
					});
			returnValue = true;
		}
		return returnValue;
	}
	
	/**
	 * This method returns the class loader that has been configured 
	 * for use across both driver and data provider components.<br><br>
	 * 
	 * @return the appropriate class loader
	 */
	public static ClassLoader getClassLoader()
	{
		// The lazy lookup handles callers whose copy of this class did not create the loader
		// itself, so its cache starts empty.
		if (J_OdbcClassLoaderHelper.m_cachedClassLoader.get() == null)
		{
			synchronized (J_OdbcClassLoaderHelper.m_cachedClassLoader)
			{
				J_OdbcClassLoaderHelper.m_cachedClassLoader.set(
					J_OdbcClassLoaderHelper.getPersistedClassLoader());
			}
		}
		return (J_OdbcClassLoaderHelper.m_cachedClassLoader.get());
	}
	
	/**
	 * Looks through the JVM's active threads for the one whose name 
	 * is OdbcClassLoaderThread.THREAD_NAME, then calls 
	 * getPersistedClassLoader on it via reflection.<br><br>
	 * 
	 * We use reflection because the class loader may be different 
	 * to this class's loader.
	 * 
	 * @return the appropriate class loader
	 */
	private static ClassLoader getPersistedClassLoader()
	{
		ClassLoader returnLoader = null;
		// A thread can only be found this way while it is alive, so this returns null once the
		// loader thread has ended.
		final Map<Thread, StackTraceElement[]> threads = Thread.getAllStackTraces();
		
		for (final Thread thread : threads.keySet())
		{
			// Only threads with this exact name are examined.
			if (OdbcClassLoaderThread.THREAD_NAME.compareTo(thread.getName()) != 0)
			{
				continue;
			}
			
			// The method is called by reflection because the thread class may come from another
			// loader, so a cast to OdbcClassLoaderThread could fail.
			final Class<?> threadClass = thread.getClass();
			
			try
			{
				final Method getClassLoaderMethod =
					threadClass.getMethod("getPersistedClassLoader");
				getClassLoaderMethod.setAccessible(true);
				returnLoader = (ClassLoader)
					getClassLoaderMethod.invoke(thread);
				break;
			}
			catch (IllegalAccessException ex)
			{
				// try the next thread
			}
			catch (InvocationTargetException ex)
			{
				// try the next thread
			}
			catch (NoSuchMethodException ex)
			{
				// try the next thread
			}
		}
		return returnLoader;
	}
	
	/**
	 * This method sets the current thread's context classloader to 
	 * the classloader for the driver or data provider.<br><br>
	 */
	public static void setContextClassLoader()
	{
		final ClassLoader backupContextClassLoader = m_backupContextClassLoader.get();
		
		// The context loader of the current thread is replaced with the shared loader, which may
		// be null if none has been configured yet.
		final ClassLoader newContextClassLoader = J_OdbcClassLoaderHelper.getClassLoader();
		
		Thread.currentThread().setContextClassLoader(newContextClassLoader);
	}
	
	/**
	 * This method restores the current thread's original context 
	 * classloader.<br><br>
	 */
	public static void restoreContextClassLoader()
	{
		// On first use in a thread, the backup is whatever context loader is in place at that
		// moment, so calling this after setContextClassLoader restores the shared loader instead
		// of the original one.
		final ClassLoader backupContextClassLoader = m_backupContextClassLoader.get();			

		Thread.currentThread().setContextClassLoader(backupContextClassLoader);
	}
		
	/**
	 * This field holds the class loader responsible for loading the 
	 * driver or data provider for any given URLs.<br><br>
	 */
	private static AtomicReference<ClassLoader> m_cachedClassLoader = 
			new AtomicReference<ClassLoader>();
	
	/**
	 * This field stores each thread's initial context classloader in a
	 * thread local, so that it can be restored later.<br><br>
	 */
	private static ThreadLocal<ClassLoader> m_backupContextClassLoader =
        new ThreadLocal<ClassLoader>() 
			{ 
    			// Captured lazily, once per thread, on the first get().
    			protected synchronized ClassLoader initialValue() 
    			{ 
    				return (Thread.currentThread().getContextClassLoader());
    			}
			};
}
